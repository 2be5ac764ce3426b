/*
 * Each test seeds a payer with balance 300 and a paid recharge bill (charged), plus a payee with
 * balance 0. payee walks from the 转账 row through the mobile screen to the amount screen. send
 * types an amount, taps next and confirms the dialog that follows. Results are read from the stub
 * accounts' active and frozen amounts and from the transfer flows in the store.
 */
package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stub.server.WalletFlowCommands;
import stub.server.WalletServer;
import stub.start.Robot;

/**
 * A transfer to another wallet user's mobile is checked against the balance the screen shows,
 * confirmed with the pay password and kept by the platform as created, not yet moved; when the
 * balance the platform keeps has dropped meanwhile, the transfer is refused with 账户余额不足.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /**
     * The payee's account has to be created before this call, as both tests do.
     */
    private static TransfersTwoActivity payee(String payer, String payeeMobile) {
        Activity home = WalletRobot.enterWallet(payer);
        WalletRobot.row(home, "gv_user", "转账");
        TransfersActivity transfers = WalletRobot.await(TransfersActivity.class);
        assertNotNull("transfer screen", transfers);
        WalletRobot.type(transfers, "et_transfers_mobile", payeeMobile);
        WalletRobot.click(transfers, "btn_transfers_next");
        TransfersTwoActivity two = WalletRobot.await(TransfersTwoActivity.class);
        assertNotNull("amount screen", two);
        return two;
    }

    private static void send(TransfersTwoActivity two, String amount) {
        WalletRobot.type(two, "et_transfers_money", amount);
        WalletRobot.click(two, "btn_transfers_next");
        PersonalRobot.confirmDialog();
    }

    /** A recharge paid before: a first transfer needs one. */
    private static void charged(WalletServer.Account a) {
        JsonObject bill = new JsonObject();
        bill.addProperty("ordertype", "1");
        // The orderid is built from the wallet id, so each account's bill gets its own id.
        bill.addProperty("orderid", "C" + a.walletid);
        bill.addProperty("billmsg", "余额充值");
        bill.addProperty("amt", "500.00");
        // status "2" marks the recharge as paid, which is what a first transfer needs. The amount
        // screen still shows 300.00 afterwards, so amt 500.00 does not count towards the balance
        // shown.
        bill.addProperty("status", "2");
        bill.addProperty("time", String.valueOf(System.currentTimeMillis()));
        WalletRobot.platform().addBill(a, bill, null);
    }

    @Test
    public void transferIsConfirmedAndKeptAsCreated() {
        WalletServer.Account payer = WalletRobot.user("13800000903", "钱转一", "510104199001010903", "147258", "300");
        charged(payer);
        WalletServer.Account payee = WalletRobot.user("13800000913", "钱收一", "510104199001010913", "147258", "0");
        TransfersTwoActivity two = payee("13800000903", "13800000913");
        assertEquals("钱收一", WalletRobot.text(two, "tv_transfers_name"));
        // Polled, because the available balance appears on the screen only after it opens. 300
        // shows as 300.00.
        assertTrue("balance shown", WalletRobot.until(() -> "300.00".equals(WalletRobot.text(two, "tv_transfers_unit"))));

        // 400 is above the 300.00 shown, so the screen itself refuses with 可用金额不足 and the test
        // goes on without a pad. 100 lies within the balance.
        send(two, "400");
        assertEquals("可用金额不足！", WalletRobot.toast("可用金额不足！"));
        send(two, "100");
        WalletConfirmActivity confirm = WalletRobot.await(WalletConfirmActivity.class);
        assertNotNull("pay password pad", confirm);
        WalletRobot.pad(confirm, "gv_confirm_pwd", "147258");
        WalletPaySuccActivity done = WalletRobot.await(WalletPaySuccActivity.class);
        assertNotNull("result screen", done);
        assertEquals("￥100.00", WalletRobot.text(done, "tv_paysucc_msg"));
        // The payee still has 0, and the payer has 100 frozen: the transfer is created, not moved.
        // signum() is 0 for a zero of any scale.
        assertEquals(0, payee.activeamount.signum());
        assertEquals(0, payer.freezeamount.compareTo(new BigDecimal("100")));

        // The history is started straight from the application by Intent, not through a screen of
        // the flow.
        TransfersChargeRecordListActivity records = (TransfersChargeRecordListActivity) Robot.start(
                new android.content.Intent(Robot.app(), TransfersChargeRecordListActivity.class));
        ListView list = (ListView) WalletRobot.view(records, "lv_content");
        // Waits for drawn rows holding 创建订单, the created-not-moved state. The next line then
        // checks the -100.00 amount.
        assertTrue("listed", WalletRobot.until(() -> list.getChildCount() > 0 && Robot.texts(list).contains("创建订单")));
        assertTrue(Robot.texts(list).toString(), Robot.texts(list).contains("-100.00"));
    }

    @Test
    public void transferAboveTheKeptBalanceIsRefused() {
        WalletServer.Account payer = WalletRobot.user("13800000904", "钱转二", "510104199001010904", "147258", "300");
        charged(payer);
        WalletRobot.user("13800000914", "钱收二", "510104199001010914", "147258", "0");
        TransfersTwoActivity two = payee("13800000904", "13800000914");
        assertTrue("balance shown", WalletRobot.until(() -> "300.00".equals(WalletRobot.text(two, "tv_transfers_unit"))));
        // The server-side balance drops to 50 after the screen has read 300.00. The screen's own
        // check on 100 therefore passes, and only the platform refuses.
        payer.activeamount = new BigDecimal("50");

        send(two, "100");
        WalletConfirmActivity confirm = WalletRobot.await(WalletConfirmActivity.class);
        WalletRobot.pad(confirm, "gv_confirm_pwd", "147258");
        // The toast text begins with a space and is matched exactly.
        assertEquals(" 账户余额不足", WalletRobot.toast(" 账户余额不足"));
        // No transfer flow is stored and the 50 is untouched, so the refusal came before anything
        // was kept.
        assertEquals(0, WalletFlowCommands.flows(Robot.server().store).list("transfer", payer).size());
        assertEquals(0, payer.activeamount.compareTo(new BigDecimal("50")));
    }
}
