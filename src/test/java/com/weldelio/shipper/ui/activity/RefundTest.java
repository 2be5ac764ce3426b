/*
 * Seeds a published, bid-on order as status 6 with a driver, adds a driver's refund request
 * through OrderCommands.refund, and opens the refund screen on the returned id. It checks that the
 * reason button and remark come from the request. It then refuses and confirms, reads refundStatus
 * from the stored order, and opens a fresh order detail to find the refusal notice.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.OrderCommands;
import stub.start.Robot;

/**
 * A driver's refund request shows in the refund screen with its reason and remark; the
 * shipper's refusal is kept and the order detail then shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @Test
    public void aDriversRefundRequestIsShownAndRefused() {
        OrdersTestSupport.login();
        JsonObject order = OrdersTestSupport.publish();
        String id = OrdersTestSupport.id(order);
        OrderCommands.bid(OrdersTestSupport.store(), id);
        synchronized (OrdersTestSupport.store()) {
            order.addProperty("status", "6");
            order.addProperty("driverId", "D8001");
            order.addProperty("driverName", "王建国");
        }
        // refund returns the request's id, which the refund screen takes as the first value of its
        // InfoExtra.
        String refundId = OrderCommands.refund(OrdersTestSupport.store(), id);

        V3_RefundInfoActivity info = (V3_RefundInfoActivity) Robot.start(
                OrdersTestSupport.withData(V3_RefundInfoActivity.class, new InfoExtra(refundId, "1", "0")));
        assertEquals("没有按时提货", ((Button) info.findViewById(R.id.btn_0)).getText().toString());
        assertEquals("货主未按时备货，等待超过两小时", ((TextView) info.findViewById(R.id.tv_remark)).getText().toString());
        OrdersTestSupport.tap(info.findViewById(R.id.btn_no));
        OrdersTestSupport.confirmDialog();
        // refundStatus 4 is what the refusal leaves on the stored order.
        assertEquals("4", order.get("refundStatus").getAsString());

        // A new detail is opened after the refusal, so the notice must come from the stored refund
        // state rather than from anything the refund screen passed on.
        V4_OrderInfoActivity detail = (V4_OrderInfoActivity) Robot.start(
                OrdersTestSupport.withData(V4_OrderInfoActivity.class, new InfoExtra(id)));
        assertTrue(Robot.texts(detail.getWindow().getDecorView()).contains("交易提示：已拒绝司机的退款申请。"));
    }
}
