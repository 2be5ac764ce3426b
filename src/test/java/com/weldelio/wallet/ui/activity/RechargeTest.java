/*
 * Each test first binds a card on the stub platform, because the recharge is paid by card. It then
 * goes from the home's 充值 row to WalletPayActivity and on to the pay password pad, after which the
 * flow reaches the bank side. Finally it checks the charge flows in the store: they stay unpaid
 * (issuccess "0"), and the balance keeps its start value.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.server.WalletFlowCommands;
import stub.server.WalletServer;
import stub.start.Robot;

/**
 * A recharge from the wallet home takes a whole-yuan amount only, is confirmed on the pay
 * password pad, stored by the platform and paid on the bank's page, which leaves it unpaid: the
 * recharge history lists it as 待支付. A bank that confirms card payments by SMS refuses a wrong
 * code, and with the right one the payment still ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void rechargeByCardIsStoredAndStaysUnpaid() {
        WalletServer.Account account = WalletRobot.user("13800000901", "钱充一", "510104199001010901", "147258", "100");
        // With this card the pad leads to the bank's page (PayViewActivity). The card of the
        // second test leads to the SMS code screen instead.
        WalletRobot.platform().bindCard(account, "6222020200119010001", "ICBC", "13800000901");
        Activity home = WalletRobot.enterWallet("13800000901");
        WalletRobot.row(home, "gv_user", "充值");
        WalletPayActivity pay = WalletRobot.await(WalletPayActivity.class);
        assertNotNull("recharge screen", pay);

        // the amount: whole yuan above zero only
        WalletRobot.type(pay, "edt_recharge_money", "12.5");
        // 12.5 has a fraction and 0 is not above zero, so the next button stays disabled for both.
        assertFalse(WalletRobot.view(pay, "btn_recharge_next").isEnabled());
        WalletRobot.type(pay, "edt_recharge_money", "0");
        assertFalse(WalletRobot.view(pay, "btn_recharge_next").isEnabled());
        // 200 is the first whole amount above zero, and the button becomes enabled before the
        // click.
        WalletRobot.type(pay, "edt_recharge_money", "200");
        assertTrue(WalletRobot.view(pay, "btn_recharge_next").isEnabled());
        WalletRobot.click(pay, "btn_recharge_next");

        WalletConfirmActivity confirm = WalletRobot.await(WalletConfirmActivity.class);
        assertNotNull("pay password pad", confirm);
        WalletRobot.pad(confirm, "gv_confirm_pwd", "147258");
        // The flow stops on the bank's page and nothing is done there, so the charge stays unpaid.
        assertNotNull("the bank's page", WalletRobot.await(PayViewActivity.class));

        List<JsonObject> charges = WalletFlowCommands.flows(Robot.server().store).list("charge", account);
        assertEquals(1, charges.size());
        // The stored amount carries two decimals: 200 typed becomes 200.00.
        assertEquals("200.00", charges.get(0).get("amount").getAsString());
        assertEquals("0", charges.get(0).get("issuccess").getAsString());
        // compareTo rather than equals, so 100 and 100.00 count as the same. The recharge has
        // added nothing to the balance.
        assertEquals(0, account.activeamount.compareTo(new java.math.BigDecimal("100")));

        WalletRobot.click(pay, "tv_title_bar_right");
        WalletChargeRecordListActivity records = WalletRobot.await(WalletChargeRecordListActivity.class);
        assertNotNull("recharge history", records);
        ListView list = (ListView) WalletRobot.view(records, "lv_content");
        // Counting adapter items ends the wait as soon as the single charge is loaded. settle then
        // lays the rows out, so getChildAt(0) is not null.
        assertTrue("listed", WalletRobot.until(() -> list.getAdapter().getCount() == 1));
        Robot.settle();
        // The first row's texts hold the status 待支付 and the amount with a plus sign, the opposite
        // sign of payments.
        List<String> row = Robot.texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains("待支付"));
        assertTrue(row.toString(), row.contains("+200.00"));
    }

    @Test
    public void smsConfirmedRechargeRefusesAWrongCodeAndStaysUnpaid() {
        WalletServer.Account account = WalletRobot.user("13800000910", "钱充二", "510104199001010910", "147258", "100");
        WalletRobot.platform().bindCard(account, "6217000010009100001", "CCB", "13800000910");
        WalletRobot.row(WalletRobot.enterWallet("13800000910"), "gv_user", "充值");
        WalletPayActivity pay = WalletRobot.await(WalletPayActivity.class);
        WalletRobot.type(pay, "edt_recharge_money", "50");
        WalletRobot.click(pay, "btn_recharge_next");
        // The right password on the pad sends this card's recharge on to SendSMSActivity, with a
        // toast saying a code was sent.
        WalletRobot.pad(WalletRobot.await(WalletConfirmActivity.class), "gv_confirm_pwd", "147258");
        SendSMSActivity sms = WalletRobot.await(SendSMSActivity.class);
        assertNotNull("SMS code screen", sms);
        assertEquals("验证码发送成功", WalletRobot.toast("验证码发送成功"));
        // The code the stub platform sent is read from its sms map under the card's mobile.
        String code = WalletRobot.platform().sms.get("13800000910");
        assertNotNull("the bank sent a code", code);

        // A six-digit code that is surely wrong is typed: 111111 if the real code happens to be
        // 000000, otherwise 000000.
        WalletRobot.type(sms, "et_band_code", code.equals("000000") ? "111111" : "000000");
        WalletRobot.click(sms, "btn_band_confirm");
        assertEquals("手机短信验证码错误", WalletRobot.toast("手机短信验证码错误"));
        WalletRobot.type(sms, "et_band_code", code);
        WalletRobot.click(sms, "btn_band_confirm");
        // The right code passes the SMS step, yet the payment ends with 支付未完成. The toast is polled
        // rather than read at once.
        assertTrue("unpaid", WalletRobot.until(() -> "支付未完成".equals(Robot.latestToast())));
        // The one charge made is still unpaid, and the balance is still 100.
        JsonObject charge = WalletFlowCommands.flows(Robot.server().store).list("charge", account).get(0);
        assertEquals("0", charge.get("issuccess").getAsString());
        assertEquals(0, account.activeamount.compareTo(new java.math.BigDecimal("100")));
    }
}
