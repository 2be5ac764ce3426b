/*
 * Seeds two bills for one account on the platform, enters the wallet and opens the bill list from
 * the home grid. The list must show exactly the seeded bills. Tapping a row must open
 * OrderDetailActivity showing the recharge detail that was seeded with its bill.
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

import stub.server.WalletServer;
import stub.start.Robot;

/**
 * The bill list of the wallet shows the user's bills as the platform keeps them; a bill opens
 * its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class BillListTest {

    /**
     * Builds a bill as the platform lists it. Status is always "2", and time is the current epoch
     * milliseconds as a string, so every bill made here looks recent.
     */
    private static JsonObject bill(String type, String id, String msg, String amt, String sign) {
        JsonObject b = new JsonObject();
        b.addProperty("ordertype", type);
        b.addProperty("orderid", id);
        b.addProperty("billmsg", msg);
        b.addProperty("amt", amt);
        b.addProperty("status", "2");
        b.addProperty("plusAndreduce", sign);
        b.addProperty("time", String.valueOf(System.currentTimeMillis()));
        return b;
    }

    @Test
    public void showsTheUsersBillsAndOpensOne() {
        WalletServer.Account account = WalletRobot.user("13800000831", "钱账一", "510104199001010831", "147258", "10");
        // Detail fields handed to addBill alongside the recharge bill; the withdrawal gets an
        // empty detail object.
        JsonObject charge = new JsonObject();
        charge.addProperty("rechargeorderid", "C831");
        charge.addProperty("amount", "66.00");
        charge.addProperty("issuccess", "1");
        WalletRobot.platform().addBill(account, bill("1", "C831", "余额充值", "66.00", "+"), charge);
        WalletRobot.platform().addBill(account, bill("3", "T831", "余额提现", "20.00", "-"), new JsonObject());

        Activity home = WalletRobot.enterWallet("13800000831");
        WalletRobot.row(home, "gv_user", "账单");
        AllBillListActivity bills = WalletRobot.await(AllBillListActivity.class);
        assertNotNull("bill list", bills);
        ListView lv = (ListView) WalletRobot.view(bills, "lv_billlist");
        // Lets pending loads finish before the rows are counted.
        Robot.settle();
        // Subtracts header and footer views, which the adapter count includes, leaving only the
        // bill rows: the 2 seeded bills give 2.
        assertEquals(2, lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
        assertTrue(Robot.texts(lv).toString(), Robot.texts(lv).contains("余额提现"));
        assertTrue(Robot.texts(lv).toString(), Robot.texts(lv).contains("余额充值"));

        // Lets 1100 ms pass so the rows are laid out and getChildAt(1) is not null.
        Robot.later(1100);
        // The row at position 1 must be the recharge C831, as the detail check below requires.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        OrderDetailActivity detail = WalletRobot.await(OrderDetailActivity.class);
        assertNotNull("bill detail", detail);
        Robot.settle();
        // The detail screen must show the recharge order id.
        assertTrue(Robot.texts(detail.getWindow().getDecorView()).toString(),
                Robot.texts(detail.getWindow().getDecorView()).contains("C831"));
    }
}
