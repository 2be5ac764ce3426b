/*
 * Drives the game coin and good-luck coin screens of the wallet for one account with balance 300,
 * checking both the screen messages and the orders the server stores. Orders are read through
 * WalletFlowCommands.flows on Robot.server().store under the "coin" key. The same list object is
 * asserted again after later steps, so its size shows when an order was made and when one was not.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import stub.server.WalletFlowCommands;
import stub.server.WalletServer;
import stub.start.Robot;

/**
 * Game coins above the balance are refused on the screen; within it the order is made for the
 * game account, the pay password pad sends the payment and the platform leaves it unpaid; good-luck
 * coins need a well formed mobile before an order is made.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinTest {

    @Test
    public void coinOrdersAreCheckedMadeAndLeftUnpaid() {
        WalletServer.Account account = WalletRobot.user("13800000907", "钱币一", "510104199001010907", "147258", "300");
        Activity home = WalletRobot.enterWallet("13800000907");
        WalletRobot.row(home, "gv_user", "游戏币");
        GoldRechargeActivity gold = WalletRobot.await(GoldRechargeActivity.class);
        assertNotNull("game coin screen", gold);
        // Polls until the balance text shows the platform value, so the 500 below is checked
        // against a loaded balance.
        WalletRobot.until(() -> "300.00".equals(WalletRobot.text(gold, "tv_goldrecharge_balance")));

        WalletRobot.type(gold, "et_goldrecharge_account", "qy1001");
        // 500 is above the 300 balance, so the screen refuses it and opens no pad.
        WalletRobot.type(gold, "et_goldrecharge_money", "500");
        WalletRobot.click(gold, "btn_goldrecharge_next");
        assertEquals("可用金额不足！", WalletRobot.toast("可用金额不足！"));
        WalletRobot.type(gold, "et_goldrecharge_money", "50");
        WalletRobot.click(gold, "btn_goldrecharge_next");
        WalletConfirmActivity confirm = WalletRobot.await(WalletConfirmActivity.class);
        assertNotNull("pay password pad", confirm);
        WalletRobot.pad(confirm, "gv_confirm_pwd", "147258");
        // The payment fails on the platform, so the order stays at status 0 and the balance
        // remains 300.
        assertEquals("扣钱失败", WalletRobot.toast("扣钱失败"));
        List<JsonObject> coins = WalletFlowCommands.flows(Robot.server().store).list("coin", account);
        assertEquals(1, coins.size());
        assertEquals("qy1001", coins.get(0).get("username").getAsString());
        assertEquals("0", coins.get(0).get("status").getAsString());
        assertEquals(0, account.activeamount.compareTo(new BigDecimal("300")));

        WalletRobot.row(home, "gv_user", "好运购");
        GoodLuckPurchaseActivity luck = WalletRobot.await(GoodLuckPurchaseActivity.class);
        assertNotNull("good-luck coin screen", luck);
        // A 7-digit mobile is not well formed; the tap must make no order, which the unchanged
        // size below checks.
        WalletRobot.type(luck, "et_goodluck_account", "1380000");
        WalletRobot.type(luck, "et_goodluck_money", "20");
        WalletRobot.click(luck, "btn_goodluck_next");
        assertEquals(1, coins.size());
        WalletRobot.type(luck, "et_goodluck_account", "13800000917");
        WalletRobot.click(luck, "btn_goodluck_next");
        assertNotNull("pay password pad", WalletRobot.await(WalletConfirmActivity.class));
        // The well-formed mobile makes a second order as soon as the pad opens, before any
        // password is typed.
        assertEquals(2, coins.size());
        assertEquals("2", coins.get(0).get("sellid").getAsString());
    }
}
