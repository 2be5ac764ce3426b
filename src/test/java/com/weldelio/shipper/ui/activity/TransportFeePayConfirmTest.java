/*
 * Builds the pay-confirm screen's extra by hand: a GoodsDetailOrderInfo with the order id, the
 * stored version and a 2000 transport fee, wrapped in TransportFeePayConfirmExtra(false). Tapping
 * the first confirm button must move the stored order from status 7 to 8.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.weldelio.common.model.GoodsDetailOrderInfo;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.extra.TransportFeePayConfirmExtra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.start.Robot;

/** Confirming receipt only (no freight payment) finishes the order, which goes to history. */
@RunWith(RobolectricTestRunner.class)
public class TransportFeePayConfirmTest {

    @Test
    public void confirmingReceiptFinishesTheOrder() {
        OrdersTestSupport.login();
        JsonObject order = OrdersTestSupport.publish();
        synchronized (OrdersTestSupport.store()) {
            order.addProperty("status", "7");
            order.addProperty("driverId", "D8001");
        }
        GoodsDetailOrderInfo info = new GoodsDetailOrderInfo();
        info.setOrderId(OrdersTestSupport.id(order));
        // The version is copied from the stored order so the request carries the version the store
        // currently holds.
        info.setVersion(order.get("version").getAsString());
        info.setTransportFee("2000");
        // The false flag is the receipt-only case this test covers, with no freight payment.
        TransportFeePayConfirmExtra extra = new TransportFeePayConfirmExtra(false);
        extra.setOrderInfo(info);

        TransportFeePayConfirmActivity a = (TransportFeePayConfirmActivity) Robot.start(
                OrdersTestSupport.withData(TransportFeePayConfirmActivity.class, extra));
        OrdersTestSupport.tap(a.findViewById(R.id.btn_pay_confrim1));

        assertEquals("8", OrdersTestSupport.status(order));
    }
}
