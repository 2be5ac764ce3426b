/*
 * Exercises the bid flow on orders published through OrdersTestSupport. A bid from OrderCommands
 * fills the bid list, and choosing one goes through the deal protocol to a signed deal. A bid also
 * reaches the message list and a notification, and the money dialog rejects a split that does not
 * add up. Each test logs in first, and publish returns the order's JsonObject from the store. The
 * assertions read that object again after the app acts, under the store lock where it is read
 * field by field.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obsalor.mes.PushTest;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.V3_MsgOrderActivity;
import com.weldelio.shipper.R;
import com.weldelio.shipper.ui.activity.dialog.V3_MoneyDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.server.OrderCommands;
import stub.start.Robot;

/**
 * The bid list shows the drivers' bids; choosing one leads to the deal protocol, and
 * confirming it signs the deal (the order waits for that driver). A bid is told to the shipper in
 * the message center and by a push whose notification opens the order. The pay-split dialog
 * refuses amounts that do not add up to the freight and answers nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingOrderListTest {

    @Test
    public void aChosenBidIsSignedAsTheDeal() {
        OrdersTestSupport.login();
        JsonObject order = OrdersTestSupport.publish();
        // After this single bid call, the list below is expected to show three rows.
        OrderCommands.bid(OrdersTestSupport.store(), OrdersTestSupport.id(order));

        V3_BiddingOrderListActivity list = (V3_BiddingOrderListActivity) Robot.start(
                OrdersTestSupport.withData(V3_BiddingOrderListActivity.class, new InfoExtra(OrdersTestSupport.id(order))));
        View root = list.getWindow().getDecorView();
        assertEquals(3, OrdersTestSupport.rows(root, R.id.lv_content));
        View first = OrdersTestSupport.row(root, R.id.lv_content, 0);
        // The first row's driver is kept so it can be compared with the order's driverName after
        // signing.
        String driver = ((TextView) first.findViewById(R.id.tv_name)).getText().toString();
        assertEquals("确认成交", ((TextView) first.findViewById(R.id.tv_TwoBtn2)).getText().toString());

        // Tapping ll_TwoBtn2, the container of the 确认成交 text, opens the deal protocol.
        OrdersTestSupport.tap(first.findViewById(R.id.ll_TwoBtn2));
        V3_DealProtocalActivity deal = Robot.until(V3_DealProtocalActivity.class);
        assertNotNull(deal);
        OrdersTestSupport.tap(deal.findViewById(R.id.btn_confirm));

        // Read back from the store, the order's status must be 2 and its driverName must be the
        // chosen row's driver.
        assertEquals("2", OrdersTestSupport.status(order));
        synchronized (OrdersTestSupport.store()) {
            assertEquals(driver, order.get("driverName").getAsString());
        }
    }

    @Test
    public void aBidIsToldInTheMessageCenterAndByANotificationThatOpensTheOrder() throws Exception {
        OrdersTestSupport.login();
        JsonObject order = OrdersTestSupport.publish();
        String serialNo = order.get("serialNo").getAsString();
        // The app is marked as not in the foreground before the bid, which this test relies on to
        // get a system notification.
        PushTest.appInForeground(false);
        OrderCommands.bid(OrdersTestSupport.store(), OrdersTestSupport.id(order));
        // settle lets the push and its handling run before the message list is opened.
        Robot.settle();

        Activity messages = Robot.start(new Intent(Robot.app(), V3_MsgOrderActivity.class));
        View newest = OrdersTestSupport.row(messages.getWindow().getDecorView(), R.id.lv_content, 0);
        String text = ((TextView) newest.findViewById(R.id.tv_content)).getText().toString();
        // The message has to contain the order's serial number followed by 报价2000元.
        assertTrue(text, text.contains(serialNo + "报价2000元"));

        List<Notification> notified = shadowOf((NotificationManager) Robot.app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertFalse(notified.isEmpty());
        // The newest notification is the last one in the list; sending its contentIntent acts as a
        // user's tap.
        notified.get(notified.size() - 1).contentIntent.send();
        Robot.settle();
        V3_OrderInfo_DaiChengJiao_CJ_Activity opened = Robot.until(V3_OrderInfo_DaiChengJiao_CJ_Activity.class);
        assertNotNull("the order opens", opened);
        assertEquals(serialNo, ((TextView) opened.findViewById(R.id.tv_OrderID)).getText().toString());
    }

    @Test
    public void aSplitThatDoesNotAddUpIsRefused() {
        OrdersTestSupport.login();
        Intent intent = new Intent(Robot.app(), V3_MoneyDialogActivity.class)
                .putExtra("totalMoney", "2000").putExtra("tag", "test").putExtra("isNeedRequestServer", false);
        V3_MoneyDialogActivity dialog = (V3_MoneyDialogActivity) Robot.start(intent);
        ((EditText) dialog.findViewById(R.id.et_TFMoney)).setText("1000");
        ((EditText) dialog.findViewById(R.id.et_DFMoney)).setText("500");
        // 1000 plus 500 gives 1500, short of the 2000 freight, so confirm is refused.
        Robot.click(dialog, R.id.btn_confirm);

        assertEquals("提付、到付、回单付之和须等于运费2000元", Robot.latestToast());
        // The dialog stays open after the refusal.
        assertFalse(dialog.isFinishing());
    }
}
