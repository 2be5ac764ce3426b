/*
 * One test drives a withdrawal on an account with balance 200. The account's bound card gets
 * branch fields, which the apply screen then shows. An amount under the minimum and one above the
 * balance are tried in turn, then 150 goes through the password pad. The split of the stub account
 * into active and frozen amounts is checked, and so is the history row.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import stub.server.WalletServer;
import stub.start.Robot;

/**
 * A withdrawal below the minimum or above what can be withdrawn is stopped on the screen; one
 * within is confirmed with the pay password, held by the platform (not remitted) and listed as 未汇款.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Test
    public void withdrawalIsCheckedAppliedAndListedNotRemitted() {
        WalletServer.Account account = WalletRobot.user("13800000902", "钱提一", "510104199001010902", "147258", "200");
        JsonObject card = WalletRobot.platform().bindCard(account, "6222020200119020001", "ICBC", "13800000902");
        // Branch fields are added to the card object bindCard returns. The apply screen later
        // shows bankaddress 高新支行 from it.
        card.addProperty("bankprovince", "四川");
        card.addProperty("bankcity", "成都");
        card.addProperty("bankaddress", "高新支行");
        Activity home = WalletRobot.enterWallet("13800000902");
        WalletRobot.row(home, "gv_user", "提现");
        CashApplyFirstActivity apply = WalletRobot.await(CashApplyFirstActivity.class);
        assertNotNull("withdraw screen", apply);
        // Polled, because the card's branch is filled into the field after the screen opens.
        assertTrue("card's branch shown", WalletRobot.until(() -> "高新支行".equals(WalletRobot.text(apply, "et_cash_bankname"))));

        // 5 is under the minimum withdrawal and 300 is above the 200 balance. Each click only
        // raises its toast, read with latestToast right after the click.
        WalletRobot.type(apply, "et_cash_money", "5");
        WalletRobot.click(apply, "btn_cash_next");
        assertEquals("您输入的金额小于最小提现金额，请重新输入", Robot.latestToast());
        WalletRobot.type(apply, "et_cash_money", "300");
        WalletRobot.click(apply, "btn_cash_next");
        assertEquals("您可用金额不足", Robot.latestToast());

        WalletRobot.type(apply, "et_cash_money", "150");
        WalletRobot.click(apply, "btn_cash_next");
        WalletConfirmActivity confirm = WalletRobot.await(WalletConfirmActivity.class);
        assertNotNull("pay password pad", confirm);
        WalletRobot.pad(confirm, "gv_confirm_pwd", "147258");
        WalletPaySuccActivity done = WalletRobot.await(WalletPaySuccActivity.class);
        assertNotNull("result screen", done);
        assertEquals("￥150.00", WalletRobot.text(done, "tv_paysucc_msg"));
        // 150 of the 200 moves from active to frozen, leaving 50 active and 150 frozen: the money
        // is held, not remitted.
        assertEquals(0, account.activeamount.compareTo(new BigDecimal("50")));
        assertEquals(0, account.freezeamount.compareTo(new BigDecimal("150")));

        WalletRobot.click(apply, "tv_title_bar_right");
        CashOrderRecordListActivity records = WalletRobot.await(CashOrderRecordListActivity.class);
        assertNotNull("withdrawal history", records);
        ListView list = (ListView) WalletRobot.view(records, "lv_content");
        // Waits for drawn rows holding 未汇款. The first row also carries the amount as -150.00.
        assertTrue("listed", WalletRobot.until(() -> list.getChildCount() > 0 && Robot.texts(list).contains("未汇款")));
        List<String> row = Robot.texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains("-150.00"));
    }
}
