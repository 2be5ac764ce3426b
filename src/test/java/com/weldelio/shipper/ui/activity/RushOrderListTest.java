/*
 * Opens the grab list for a bid-on order, reads the first driver's name from row 0 and taps that
 * row's assign action. The store must then hold status 2 and the same driver name, tying the row
 * shown to the driver the order was given to.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.OrderCommands;
import stub.start.Robot;

/** The grab list shows the drivers who want the order; assigning one makes them its driver. */
@RunWith(RobolectricTestRunner.class)
public class RushOrderListTest {

    @Test
    public void anAssignedDriverTakesTheOrder() {
        OrdersTestSupport.login();
        JsonObject order = OrdersTestSupport.publish();
        OrderCommands.bid(OrdersTestSupport.store(), OrdersTestSupport.id(order));

        V3_RushOrderListActivity list = (V3_RushOrderListActivity) Robot.start(
                OrdersTestSupport.withData(V3_RushOrderListActivity.class, new InfoExtra(OrdersTestSupport.id(order))));
        View root = list.getWindow().getDecorView();
        // The bid supplies three candidate rows; row 0 is the one that gets assigned.
        assertEquals(3, OrdersTestSupport.rows(root, R.id.lv_content));
        View first = OrdersTestSupport.row(root, R.id.lv_content, 0);
        String driver = ((TextView) first.findViewById(R.id.tv_name)).getText().toString();

        OrdersTestSupport.tap(first.findViewById(R.id.ll_TwoBtn2));

        assertEquals("2", OrdersTestSupport.status(order));
        // driverName is read under the store lock because the app's request handling shares this
        // order object.
        synchronized (OrdersTestSupport.store()) {
            assertEquals(driver, order.get("driverName").getAsString());
        }
    }
}
