/*
 * Tests adding and unbinding bank cards through the wallet screens, checking the UI against the
 * account kept by WalletRobot.platform(). Each test first binds one card on the platform, enters
 * the wallet, opens the card list from the home grid and runs addCard. addCard fills the add-card
 * screen, picks a bank in the popup and reaches the SMS code screen. The code is then read from
 * the platform's sms map, keyed by the bank mobile, so the test can type the right code or a
 * deliberately wrong one.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.WalletServer;
import stub.start.Robot;

/**
 * A card added from the card list with the SMS code the platform sent to the bank mobile shows
 * in the list and can be unbound; a wrong SMS code binds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /** A card number with a valid check digit. */
    private static String card(String base) {
        // Computes the check digit by the Luhn rule: walking the base from its rightmost digit,
        // every digit at an even index i is doubled, minus 9 if above 9. These are the digits that
        // become every second one from the right once the check digit is appended. For base "12":
        // 2 doubles to 4, 1 stays, sum 5, check digit (10 - 5) % 10 = 5, giving "125".
        int sum = 0;
        for (int i = 0; i < base.length(); i++) {
            int d = base.charAt(base.length() - 1 - i) - '0';
            if (i % 2 == 0) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        // The outer % 10 turns a sum already divisible by 10 into check digit 0 rather than 10.
        return base + (10 - sum % 10) % 10;
    }

    /**
     * Opens the card list from the home grid row and waits for it, failing the test instead of
     * returning null.
     */
    private static BankListActivity cardList(Activity home) {
        WalletRobot.row(home, "gv_user", "银行卡");
        BankListActivity list = WalletRobot.await(BankListActivity.class);
        assertNotNull("card list", list);
        return list;
    }

    /**
     * Counts adapter rows, which include any header or footer views the ListView holds.
     */
    private static int rows(Activity list) {
        return ((ListView) WalletRobot.view(list, "lv_banklist")).getAdapter().getCount();
    }

    /** Fills in the add-card screen (number, bank from the picker, bank mobile) and goes on. */
    private static BandBankCradSMSActivity addCard(BankListActivity list, String cardNo, String bankName, String mobile) {
        WalletRobot.click(list, "btn_add");
        AddBankCardActivity add = WalletRobot.await(AddBankCardActivity.class);
        assertNotNull("add-card screen", add);
        WalletRobot.type(add, "et_add_bankno", cardNo);
        WalletRobot.type(add, "et_add_mobile", mobile);
        WalletRobot.click(add, "rl_add_send");
        // Tapping the bank field opens a popup; letting 200 ms pass gives it time to show before
        // the latest popup window is taken.
        Robot.later(200);
        PopupWindow pop = shadowOf(Robot.app()).getLatestPopupWindow();
        assertNotNull("bank picker", pop);
        ListView banks = (ListView) pop.getContentView().findViewById(WalletRobot.view(add, "ll_add").getResources()
                .getIdentifier("lv_wallet_addbank", "id", add.getPackageName()));
        // Every row whose texts contain bankName is clicked, not only the first; the check below
        // requires the chosen name to end up in tv_add_send.
        for (int i = 0; i < banks.getAdapter().getCount(); i++) {
            View row = banks.getAdapter().getView(i, null, banks);
            if (Robot.texts(row).contains(bankName)) {
                banks.performItemClick(row, i, i);
            }
        }
        assertEquals(bankName, WalletRobot.text(add, "tv_add_send"));
        WalletRobot.click(add, "btn_add_next");
        BandBankCradSMSActivity sms = WalletRobot.await(BandBankCradSMSActivity.class);
        assertNotNull("SMS code screen", sms);
        return sms;
    }

    @Test
    public void addsACardWithTheSmsCodeAndUnbindsIt() {
        WalletServer.Account account = WalletRobot.user("13800000811", "钱卡一", "510104199001010811", "147258", "10");
        // One card is bound on the platform before the wallet is entered, so the card list starts
        // with one row.
        WalletRobot.platform().bindCard(account, "6222020200118110001", "ICBC", "13800000811");
        Activity home = WalletRobot.enterWallet("13800000811");
        BankListActivity list = cardList(home);
        assertEquals(1, rows(list));

        // card() appends a valid check digit to the 18-digit base, giving a 19-digit number.
        String cardNo = card("621700001000811234");
        BandBankCradSMSActivity sms = addCard(list, cardNo, "中国建设银行", "13800000811");
        // The platform records the code it sent under the bank mobile; reading it lets the test
        // type the right code.
        String code = WalletRobot.platform().sms.get("13800000811");
        assertNotNull("the platform sent a code", code);
        WalletRobot.type(sms, "et_band_code", code);
        WalletRobot.click(sms, "btn_band_confirm");
        // The SMS screen finishing marks the bind as done; until() polls for it.
        assertTrue("bound", WalletRobot.until(() -> sms.isFinishing()));
        assertEquals(2, account.cards.size());
        // Index 1, because index 0 is the card bound at the start.
        assertEquals(cardNo, account.cards.get(1).get("bankcardno").getAsString());

        // back on the card list: the new card is listed, and can be unbound
        BankListActivity again = (BankListActivity) Robot.start(new Intent(Robot.app(), BankListActivity.class));
        assertEquals(2, rows(again));
        ListView lv = (ListView) WalletRobot.view(again, "lv_banklist");
        // Lets 1100 ms pass so the list has laid out its rows; getChildAt only returns rows that
        // are laid out.
        Robot.later(1100);
        // The second row is the card just added; its delete control asks for confirmation, which
        // confirmDialog accepts.
        lv.getChildAt(1).findViewById(again.getResources().getIdentifier("tv_delete", "id", again.getPackageName())).performClick();
        PersonalRobot.confirmDialog();
        assertEquals("解绑成功", WalletRobot.toast("解绑成功"));
        // The list reloads after unbinding, so the row count is polled until it drops to one.
        assertTrue("list reloaded", WalletRobot.until(() -> rows(again) == 1));
        assertEquals(1, account.cards.size());
    }

    @Test
    public void aWrongSmsCodeBindsNothing() {
        WalletServer.Account account = WalletRobot.user("13800000812", "钱卡二", "510104199001010812", "147258", "10");
        WalletRobot.platform().bindCard(account, "6222020200118120001", "ICBC", "13800000812");
        Activity home = WalletRobot.enterWallet("13800000812");
        BandBankCradSMSActivity sms = addCard(cardList(home), card("621700001000812345"), "招商银行", "13800000812");
        String code = WalletRobot.platform().sms.get("13800000812");
        // Types a code that surely differs from the one sent: 111111 when the platform sent
        // 000000, otherwise 000000.
        WalletRobot.type(sms, "et_band_code", code.equals("000000") ? "111111" : "000000");
        WalletRobot.click(sms, "btn_band_confirm");
        assertEquals("手机短信验证码错误", WalletRobot.toast("手机短信验证码错误"));
        // The refused code leaves only the card bound at the start.
        assertEquals(1, account.cards.size());
    }
}
