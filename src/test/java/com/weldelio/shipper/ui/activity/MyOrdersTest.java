/*
 * Drives the shipper's orders tab end to end under Robolectric. Orders are put into the stub
 * server's store through OrdersTestSupport, and the main activity is started with Robot. Status
 * tabs are then tapped, and their list rows are drawn through the list adapter so they can be read
 * and clicked. Each test logs in first. The second test swaps the stub command for the order list
 * so that page 2 fails once, then checks that the list asks for it again.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stub.server.OrderCommands;
import stub.start.Robot;

/**
 * The orders tab of the main screen lists the shipper's published orders by status tab and
 * opens an order's detail; confirming receipt of a delivered order moves it to the history.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @Test
    public void listsOrdersAndConfirmsReceipt() {
        // Logging in comes first so the orders published below belong to the shipper whose list
        // the tab shows; count() later filters on the same mobile.
        OrdersTestSupport.login();
        JsonObject quoting = OrdersTestSupport.publish();
        JsonObject delivering = OrdersTestSupport.publish();
        // Under the store's lock, the same lock status() and count() take, the bid-on order is
        // moved to status 7 with a driver, so it belongs on the in-transit tab rather than the
        // quoting one.
        OrderCommands.bid(OrdersTestSupport.store(), OrdersTestSupport.id(delivering));
        synchronized (OrdersTestSupport.store()) {
            delivering.addProperty("status", "7");
            delivering.addProperty("driverId", "D8001");
            delivering.addProperty("driverName", "王建国");
            delivering.addProperty("driverMobile", "13900000001");
        }

        V3_MainActivity main = (V3_MainActivity) Robot.start(new Intent(Robot.app(), V3_MainActivity.class));
        Robot.click(main, R.id.rb_main_orders);
        View tab = main.getWindow().getDecorView();
        // Row 0 of the quoting tab must be the first order. row() draws it through the adapter
        // because the row's click listeners only exist once it is drawn.
        OrdersTestSupport.tap(main.findViewById(R.id.ll_daichengjia));
        View row = OrdersTestSupport.row(tab, R.id.lv_content, 0);
        assertEquals("报价中", ((TextView) row.findViewById(R.id.tv_orderstate)).getText().toString());
        OrdersTestSupport.tap(row.findViewById(R.id.ll_orderinfo));
        // Robot.until waits for the detail screen, whose order number must be the quoting order's
        // serialNo.
        V4_OrderInfoActivity detail = Robot.until(V4_OrderInfoActivity.class);
        assertNotNull(detail);
        assertEquals(quoting.get("serialNo").getAsString(), ((TextView) detail.findViewById(R.id.tv_OrderID)).getText().toString());

        // The in-transit tab's first row is the status-7 order, whose third button offers to
        // confirm receipt.
        OrdersTestSupport.tap(main.findViewById(R.id.ll_chengyuzhong));
        row = OrdersTestSupport.row(tab, R.id.lv_content, 0);
        assertEquals("确认签收", ((TextView) row.findViewById(R.id.tv_ThreeBtn2)).getText().toString());
        OrdersTestSupport.tap(row.findViewById(R.id.ll_ThreeBtn2));
        OrdersTestSupport.confirmDialog();

        // Confirming through the dialog must move the stored order to status 8 and open the
        // history screen.
        assertEquals("8", OrdersTestSupport.status(delivering));
        assertNotNull(Robot.until(V3_HistoryOrderActivity.class));
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        OrdersTestSupport.login();
        // Eleven orders are published so the list has a second page to ask for when scrolled to
        // its end.
        for (int i = 0; i < 11; i++) {
            OrdersTestSupport.publish();
        }
        V3_MainActivity main = (V3_MainActivity) Robot.start(new Intent(Robot.app(), V3_MainActivity.class));
        Robot.click(main, R.id.rb_main_orders);
        View tab = main.getWindow().getDecorView();
        // The wrapper records each requested page and throws only on the first request for page 2.
        // The list is scrolled to its end twice, so the second scroll has to ask for the page
        // again.
        List<String> pages = OrdersTestSupport.failingPageTwoOnce("ownerOrderCommandV220.myOrderList",
                () -> OrdersTestSupport.scrollToEndTwice((LoadMoreListView) main.findViewById(R.id.lv_content)));
        // The last two requests are the failed page 2 followed by its retry.
        assertEquals(Arrays.asList("2", "2"), pages.subList(pages.size() - 2, pages.size()));
        // Rows shown are this shipper's orders in statuses 1 to 7, capped at 20. For example, with
        // all eleven in range, min(20, 11) gives 11 rows.
        assertEquals(Math.min(20, OrdersTestSupport.count(1, 7)), OrdersTestSupport.rows(tab, R.id.lv_content));
    }
}
