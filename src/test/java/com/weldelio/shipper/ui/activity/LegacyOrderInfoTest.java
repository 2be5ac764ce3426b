/*
 * Drives one per-status order screen twice. First it opens the screen with a freshly published
 * order and checks that the order's serialNo shows in tv_OrderID. Then it opens the screen with an
 * order whose status is overwritten to "9", expecting the screen to start the rated-history screen
 * and finish itself. Finally it launches that captured intent to check the handed-on screen shows
 * the same order. OrdersTestSupport supplies the login, the publishing and the shared store the
 * app's requests read.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.start.Robot;

/**
 * A per-status order screen shows an order of its status; given an order that has moved on
 * (rated), it hands it to the screen of that status and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyOrderInfoTest {

    @Test
    public void showsItsStatusAndHandsOnOthers() {
        OrdersTestSupport.login();
        JsonObject quoting = OrdersTestSupport.publish();
        V3_OrderInfo_DaiChengJiao_CJ_Activity a = (V3_OrderInfo_DaiChengJiao_CJ_Activity) Robot.start(
                OrdersTestSupport.withData(V3_OrderInfo_DaiChengJiao_CJ_Activity.class, new InfoExtra(OrdersTestSupport.id(quoting))));
        assertEquals(quoting.get("serialNo").getAsString(), ((TextView) a.findViewById(R.id.tv_OrderID)).getText().toString());

        JsonObject rated = OrdersTestSupport.publish();
        // The order object sits in the store the app's requests read, so it is edited under the
        // store's lock; the screen then finds status 9 when it loads.
        synchronized (OrdersTestSupport.store()) {
            rated.addProperty("status", "9");
        }
        V3_OrderInfo_DaiChengJiao_CJ_Activity b = (V3_OrderInfo_DaiChengJiao_CJ_Activity) Robot.start(
                OrdersTestSupport.withData(V3_OrderInfo_DaiChengJiao_CJ_Activity.class, new InfoExtra(OrdersTestSupport.id(rated))));
        // getNextStartedActivity pops the intent the screen started while loading; if none was
        // started this is null and the next line throws rather than failing an assertion.
        Intent next = shadowOf(Robot.app()).getNextStartedActivity();
        assertEquals(V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, b.isFinishing());
        // Starting the captured intent checks that it carries enough for the target screen to load
        // the same order on its own.
        V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity c = (V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity) Robot.start(next);
        assertEquals(rated.get("serialNo").getAsString(), ((TextView) c.findViewById(R.id.tv_OrderID)).getText().toString());
    }
}
