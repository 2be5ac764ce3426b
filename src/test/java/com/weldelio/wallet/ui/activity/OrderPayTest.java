/*
 * Drives the wallet's payment screens for orders of the app under Robolectric against the server
 * in stub.server. Three tests hand a freight order to the wallet through
 * BridgingCenter.OrderJumpWallet and follow it through the pay screens; the helper freight does
 * this for the later ones. They check the screens and the server's account, bills and orders after
 * the payment. One test starts the password pad directly to check the password-free limit. Tests
 * that change the server's shared data restore it in a finally block.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.weldelio.shipper.ui.fragment.PersonalRobot;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.OrderInfo;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.model.extra.base.BaseExtra;
import com.weldelio.wallet.utils.CheckUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stub.server.Store;
import stub.server.WalletFlowCommands;
import stub.server.WalletServer;
import stub.start.Robot;

/**
 * The freight of an order, handed to the wallet the way the order screens do
 * (BridgingCenter.OrderJumpWallet), shows with its amount; the payment order is made for the
 * driver, the pay password pad sends the payment from the balance, which the platform leaves
 * unpaid, and the bill list shows it as 未付款.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    @Test
    public void freightReachesThePayScreensAndStaysUnpaid() {
        WalletServer.Account payer = WalletRobot.user("13800000908", "钱付一", "510104199001010908", "147258", "1000");
        // An app user with no wallet yet. The server opens a wallet account for it when a payment
        // order names its user id.
        Store.User driver = PersonalRobot.newUser("13900000918", "pass0918", "王司机");
        Activity home = WalletRobot.enterWallet("13800000908");

        // what the freight payment screen hands over (V3_OrderLogic.createTransportFeeOrderInfo)
        OrderInfo freight = new OrderInfo();
        freight.setBusinessOrderId("B908001");
        freight.setTransportOrderId("Y908001");
        freight.setOrderMoney("800.00");
        freight.setReMark("成都-重庆 钢材");
        freight.setTransactionType("2");
        freight.setUseName(driver.name);
        freight.setUseMobile(driver.mobile);
        freight.setCreateTime("2026-03-01 10:00:00");
        freight.setType("1");
        freight.setSuccFlag("1");
        freight.setNotifyUrl("");
        freight.setPaymentOrderId("");
        freight.setSplitinfo("");
        // The payer's app user id is read from the server's store, so both ends of the order are
        // real users there.
        freight.setOutUserId(Robot.server().store.users.get("13800000908").userId);
        freight.setInUserId(driver.userId);
        // Starts the pay flow from the wallet home, as the order screens do.
        new BridgingCenter().OrderJumpWallet(home, freight, false);

        ConfirmPayInfoActivity info = WalletRobot.await(ConfirmPayInfoActivity.class);
        assertNotNull("order to pay", info);
        // The amount is shown with a minus sign as money going out.
        assertEquals("-800.00", WalletRobot.text(info, "tv_orderdetail_money"));
        assertEquals("王司机", WalletRobot.text(info, "tv_orderdetail_username"));
        WalletRobot.click(info, "btn_orderdetail_next");

        SubPwdPayActivity details = WalletRobot.await(SubPwdPayActivity.class);
        assertNotNull("pay details", details);
        assertTrue("balance chosen", WalletRobot.until(() -> "余额支付".equals(WalletRobot.text(details, "tv_subpay_detail_balance"))));
        WalletRobot.click(details, "btn_subpay_confirm");
        SubPwdPayConfirmActivity confirm = WalletRobot.await(SubPwdPayConfirmActivity.class);
        assertNotNull("pay password pad", confirm);
        WalletRobot.pad(confirm, "gv_confirm_pwd", "147258");
        // The server refuses a balance payment of an order not marked paid, so the pad ends in
        // this toast.
        assertEquals("扣钱失败", WalletRobot.toast("扣钱失败"));
        // A refused payment takes nothing from the balance.
        assertEquals(0, payer.activeamount.compareTo(new BigDecimal("1000")));

        // The payment order's bill is the payer's first bill: ordertype 2 with the freight amount.
        JsonObject bill = payer.bills.get(0);
        assertEquals("2", bill.get("ordertype").getAsString());
        assertEquals("800.00", bill.get("amt").getAsString());
        // The server keeps orders by the payment order id the bill carries. The order records the
        // business order id and the payee's name, and status 0 means not paid.
        JsonObject order = WalletRobot.platform().orders.get(bill.get("orderid").getAsString());
        assertEquals("B908001", order.get("merchantorderid").getAsString());
        assertEquals("王司机", order.get("inrealname").getAsString());
        assertEquals("0", order.get("orderstatus").getAsString());

        WalletRobot.row(home, "gv_user", "账单");
        AllBillListActivity bills = WalletRobot.await(AllBillListActivity.class);
        assertNotNull("bill list", bills);
        assertTrue("unpaid freight listed", WalletRobot.until(() -> Robot.texts(WalletRobot.view(bills, "lv_billlist")).contains("未付款")));
    }

    /** Password-free payment covers amounts up to the limit (200.00) only: 800.00 still asks for the pay password. */
    @Test
    public void passwordFreeAsksAboveTheLimit() {
        // Turns on password-free payment for this account before entering the wallet, so the
        // screens read it with the account.
        WalletRobot.user("13800000925", "钱付三", "510104199001010925", "147258", "1000").isopenpwdfree = "1";
        Activity home = WalletRobot.enterWallet("13800000925");
        // The extra's key comes from BaseExtra. When no earlier screen set it, a new name is made,
        // so the intent and the screen use the same key.
        if (BaseExtra.getExtraName() == null) {
            BaseExtra.setExtraName(CheckUtils.nextExtraName());
        }
        Activity confirm = Robot.start(new Intent(home, SubPwdPayConfirmActivity.class).putExtra(BaseExtra.getExtraName(),
                new WalletInfoExtra("1", "P925", "余额支付", "0", "1", "800.00", "")));
        // A visible payment panel means the pad still asks for the pay password at 800.00.
        assertEquals(View.VISIBLE, WalletRobot.view(confirm, "rl_payment").getVisibility());
    }

    /** The freight order of the payer to the driver, handed over as in the first case, opens its pay details. */
    private static SubPwdPayActivity freight(Activity home, String payer, Store.User driver, String id, String money) {
        // Same fields as the first test, with the business and transport ids built from id so each
        // test's orders differ.
        OrderInfo freight = new OrderInfo();
        freight.setBusinessOrderId("B" + id);
        freight.setTransportOrderId("Y" + id);
        freight.setOrderMoney(money);
        freight.setReMark("成都-重庆 钢材");
        freight.setTransactionType("2");
        freight.setUseName(driver.name);
        freight.setUseMobile(driver.mobile);
        freight.setCreateTime("2026-03-01 10:00:00");
        freight.setType("1");
        freight.setSuccFlag("1");
        freight.setNotifyUrl("");
        freight.setPaymentOrderId("");
        freight.setSplitinfo("");
        freight.setOutUserId(Robot.server().store.users.get(payer).userId);
        freight.setInUserId(driver.userId);
        new BridgingCenter().OrderJumpWallet(home, freight, false);
        // No null check here: a missing confirm screen fails inside this call, before the pay
        // details are awaited.
        WalletRobot.click(WalletRobot.await(ConfirmPayInfoActivity.class), "btn_orderdetail_next");
        return WalletRobot.await(SubPwdPayActivity.class);
    }

    /** The platform's 56贷 minimum (1,000.00) holds: an 800.00 freight is not offered 56贷. */
    @Test
    public void loan56KeepsThePlatformMinimum() {
        WalletServer.Account payer = WalletRobot.user("13800000936", "钱付四", "510104199001010936", "147258", "1000");
        // Both flags are set so that the 56贷 option would be offered were it not for the minimum.
        payer.isopenloans = "1";
        payer.isflashed = "1";
        // This is the server's live params data, edited in place.
        JsonObject limit = WalletFlowCommands.flows(Robot.server().store).data.getAsJsonObject("params").getAsJsonObject("3");
        limit.addProperty("cashminlimit", "1000.00");
        try {
            SubPwdPayActivity details = freight(WalletRobot.enterWallet("13800000936"),
                    "13800000936", PersonalRobot.newUser("13900000936", "pass0936", "赵司机"), "936001", "800.00");
            assertNotNull("pay details", details);
            assertTrue("the minimum shown", WalletRobot.until(() -> "1,000.00元及以上支付推荐使用".equals(WalletRobot.text(details, "tv_subpay_detail_100money"))));
            // 800.00 is below the 1,000.00 minimum, so the button to use 56贷 stays hidden.
            assertEquals(View.GONE, WalletRobot.view(details, "btn_subpay_detail_use").getVisibility());
        } finally {
            // Runs even when an assertion fails, so later tests see 100.00 and not the raised
            // minimum.
            limit.addProperty("cashminlimit", "100.00");
        }
    }

    /** A card payment confirmed by SMS code keeps its progress dialog while the bank is still processing it. */
    @Test
    public void smsConfirmedCardPaymentWaitsForTheBank() {
        // A zero balance, so the payment has to go through the bound card.
        WalletServer.Account payer = WalletRobot.user("13800000937", "钱付五", "510104199001010937", "147258", "0");
        WalletRobot.platform().bindCard(payer, "6217000010009370001", "CCB", "13800000937");
        SubPwdPayActivity details = freight(WalletRobot.enterWallet("13800000937"),
                "13800000937", PersonalRobot.newUser("13900000937", "pass0937", "孙司机"), "937001", "300.00");
        assertNotNull("pay details", details);
        WalletRobot.click(details, "rl_subpay_detail_balance");
        ListView modes = (ListView) WalletRobot.view(details, "lv_subpay_detail");
        // The list holds the balance first and then the bound cards, so more than one entry means
        // the card has loaded.
        assertTrue("card listed", WalletRobot.until(() -> modes.getAdapter().getCount() > 1));
        // Position 1 is the first entry after the balance, the bound card.
        modes.performItemClick(null, 1, 1);
        Robot.settle();
        WalletRobot.click(details, "btn_subpay_confirm");
        WalletRobot.pad(WalletRobot.await(SubPwdPayConfirmActivity.class), "gv_confirm_pwd", "147258");
        SendSMSActivity sms = WalletRobot.await(SendSMSActivity.class);
        assertNotNull("SMS code screen", sms);
        assertEquals("验证码发送成功", WalletRobot.toast("验证码发送成功"));
        // The server keeps the code it sent by the card's reserved mobile. The test types that
        // code back.
        WalletRobot.type(sms, "et_band_code", WalletRobot.platform().sms.get("13800000937"));
        WalletRobot.click(sms, "btn_band_confirm");
        JsonObject sub = WalletFlowCommands.flows(Robot.server().store).list("charge", payer).get(0);
        // Confirming an order not marked paid sets status 3, which the test waits for before
        // changing it.
        assertTrue("confirmed", WalletRobot.until(() -> "3".equals(sub.get("status").getAsString())));
        // Status 1 again means the screen's later checks keep seeing a payment in progress.
        sub.addProperty("status", "1"); // the bank is still processing it
        long polled = System.currentTimeMillis() + 4500;
        // Waits about 4.5 seconds of real time with the status at 1. The progress dialog must then
        // still be showing.
        WalletRobot.until(() -> System.currentTimeMillis() > polled);
        assertTrue("still waiting", ShadowDialog.getLatestDialog().isShowing());
        sub.addProperty("status", "3");
        // Once the status is back at 3, the screen drops the wait and shows the unpaid toast.
        assertTrue("unpaid", WalletRobot.until(() -> "支付未完成".equals(Robot.latestToast())));
    }
}
