/*
 * The tests go from the wallet home's 话费/流量 row to PhonePayActivity and type a mobile. They then
 * call buy, which taps an amount tile and presses confirm in the pay details dialog that opens.
 * The outcome is read from toasts, the stub account's balance and the phone flows kept in the
 * server store.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stub.server.WalletFlowCommands;
import stub.server.WalletServer;
import stub.start.Robot;

/**
 * Phone credit for a badly formed mobile is refused on the screen; for the user's mobile the
 * order is created, the pay password pad sends the payment, which the platform leaves unpaid
 * (扣钱失败), and the top-up history lists the order as 未付款.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneTopUpTest {

    /** Picks an amount and confirms the pay details dialog. */
    private static void buy(PhonePayActivity pay, String amount) {
        WalletRobot.row(pay, "gv_phonepay_money", amount);
        Dialog details = ShadowDialog.getLatestDialog();
        assertNotNull("pay details", details);
        // The dialog is left to settle and 1100 ms are let pass before its confirm button is
        // pressed.
        Robot.settle();
        Robot.later(1100);
        // The dialog's button is looked up by resource name through the activity's resources,
        // since the button lives in the dialog, not in the activity's layout.
        details.findViewById(pay.getResources().getIdentifier("btn_subpay_confirm", "id", pay.getPackageName())).performClick();
        Robot.settle();
    }

    @Test
    public void topUpIsCheckedCreatedAndLeftUnpaid() {
        WalletServer.Account account = WalletRobot.user("13800000905", "钱话一", "510104199001010905", "147258", "300");
        WalletRobot.row(WalletRobot.enterWallet("13800000905"), "gv_user", "话费/流量");
        PhonePayActivity pay = WalletRobot.await(PhonePayActivity.class);
        assertNotNull("phone credit screen", pay);
        // The field opens with the user's own mobile, grouped 3-4-4 with dashes: 13800000905 shows
        // as 138-0000-0905.
        assertEquals("138-0000-0905", WalletRobot.text(pay, "et_phonepay_mobile"));

        // Seven digits is not a whole mobile. buy therefore ends on the refusal toast, and no
        // order is made.
        WalletRobot.type(pay, "et_phonepay_mobile", "1380000");
        buy(pay, "50元");
        assertEquals("输入的手机号错误，请检查！", WalletRobot.toast("输入的手机号错误，请检查！"));

        WalletRobot.type(pay, "et_phonepay_mobile", "13800000905");
        buy(pay, "100元");
        WalletConfirmActivity confirm = WalletRobot.await(WalletConfirmActivity.class);
        assertNotNull("pay password pad", confirm);
        WalletRobot.pad(confirm, "gv_confirm_pwd", "147258");
        assertEquals("扣钱失败", WalletRobot.toast("扣钱失败"));
        // The balance is still 300, and exactly one phone flow exists. The refused 1380000 attempt
        // made none; the 100元 order made one.
        assertEquals(0, account.activeamount.compareTo(new BigDecimal("300")));
        assertEquals(1, WalletFlowCommands.flows(Robot.server().store).list("phone", account).size());

        // The title bar's right-hand text opens the history. pay is still alive under the pad, so
        // it can be tapped.
        WalletRobot.click(pay, "tv_title_bar_right");
        PhoneChargeRecordListActivity records = WalletRobot.await(PhoneChargeRecordListActivity.class);
        assertNotNull("top-up history", records);
        ListView list = (ListView) WalletRobot.view(records, "lv_content");
        // ListView.getChildCount counts only the row views laid out, not adapter items. The wait
        // therefore lasts until rows are actually drawn.
        assertTrue("listed", WalletRobot.until(() -> list.getChildCount() > 0 && Robot.texts(list).contains("未付款")));
        assertTrue(Robot.texts(list).toString(), Robot.texts(list).contains("话费充值"));
    }

    /** A dash typed where none belongs (after two digits) is dropped and the screen stays. */
    @Test
    public void strayDashIsDropped() {
        WalletRobot.user("13800000926", "钱话三", "510104199001010926", "147258", "300");
        WalletRobot.row(WalletRobot.enterWallet("13800000926"), "gv_user", "话费/流量");
        PhonePayActivity pay = WalletRobot.await(PhonePayActivity.class);
        assertNotNull("phone credit screen", pay);
        // After 13 is typed, a dash is appended straight to the Editable, which runs the field's
        // text watchers as a keystroke would. Reading back 13 shows the dash was taken out.
        WalletRobot.type(pay, "et_phonepay_mobile", "13");
        ((EditText) WalletRobot.view(pay, "et_phonepay_mobile")).getText().append("-");
        assertEquals("13", WalletRobot.text(pay, "et_phonepay_mobile"));
    }
}
