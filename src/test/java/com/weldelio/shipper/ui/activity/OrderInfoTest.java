/*
 * Exercises the order detail screen against orders published into the shared store. The first test
 * reads a bid-on order's detail and opens the cancel entry of the title-bar menu. Instead of
 * driving the cancel screen, it takes the tag from the started intent's extra and posts the cancel
 * event itself with reason 3; the detail must then switch to the cancelled state. The second test
 * stacks two details and goes through the real cancel screen, checking that only the top detail's
 * order changes.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.event.V4_CancelOrderInfoBtnEvent;
import com.weldelio.shipper.model.extra.V4_CancelOrderinfoExtra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;
import stub.server.OrderCommands;
import stub.start.Robot;

/**
 * The order detail shows a published order, its actions for the quoting state and the drivers
 * who viewed it; cancelling through the title-bar menu (reason 3, as the cancel screen answers)
 * turns it into a cancelled order with delete and re-enable; with two details open, one above the
 * other, the cancel acts only on the order of the one that asked.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderInfoTest {

    @Test
    public void showsAQuotingOrderAndCancelsIt() {
        OrdersTestSupport.login();
        JsonObject order = OrdersTestSupport.publish();
        // The bid seeds driver activity on the order; the row count below expects three drivers
        // from it.
        OrderCommands.bid(OrdersTestSupport.store(), OrdersTestSupport.id(order));

        V4_OrderInfoActivity a = (V4_OrderInfoActivity) Robot.start(
                OrdersTestSupport.withData(V4_OrderInfoActivity.class, new InfoExtra(OrdersTestSupport.id(order))));
        assertEquals(order.get("serialNo").getAsString(), ((TextView) a.findViewById(R.id.tv_OrderID)).getText().toString());
        // In the quoting state the quote-list button shows and delete is hidden; after the cancel,
        // delete is expected to appear.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_BaoJiaList).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_DeleteOrder).getVisibility());
        assertEquals("3 drivers viewed it", 3, OrdersTestSupport.rows(a.getWindow().getDecorView(), R.id.lv_content));

        OrdersTestSupport.tap(a.findViewById(R.id.fl_title_bar_right));
        // getLatestPopupWindow returns the menu the title-bar tap showed; null means the tap
        // opened nothing.
        PopupWindow menu = shadowOf(Robot.app()).getLatestPopupWindow();
        assertNotNull(menu);
        OrdersTestSupport.tap(menu.getContentView().findViewById(R.id.ll_cancelOrder));
        Intent cancel = shadowOf(Robot.app()).getNextStartedActivity();
        assertEquals(V4_CancelOrderInfoActivity.class.getName(), cancel.getComponent().getClassName());
        // The extra is read under BaseExtra.getExtraName(), the key the screens' extras travel
        // under; its tag ties the event to this detail.
        V4_CancelOrderinfoExtra extra = (V4_CancelOrderinfoExtra) cancel.getSerializableExtra(BaseExtra.getExtraName());
        // The event is posted directly in place of the cancel screen's confirm, and that screen is
        // never started here; Robot.settle lets the detail handle the event and reload.
        EventBus.getDefault().post(new V4_CancelOrderInfoBtnEvent(3, extra.getTag()));
        Robot.settle();

        // 13 is the status the cancel request leaves; the detail then offers delete and re-enable
        // and shows 已撤销.
        assertEquals("13", OrdersTestSupport.status(order));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_DeleteOrder).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_EnableOrder).getVisibility());
        assertTrue(Robot.texts(a.getWindow().getDecorView()).contains("已撤销"));
    }

    @Test
    public void aCancelActsOnlyOnTheDetailThatAskedForIt() {
        OrdersTestSupport.login();
        JsonObject below = OrdersTestSupport.publish();
        JsonObject top = OrdersTestSupport.publish();
        // The first detail stays underneath and is still alive when the cancel arrives, so a
        // detail that ignored whose cancel it is would change this order too.
        Robot.start(OrdersTestSupport.withData(V4_OrderInfoActivity.class, new InfoExtra(OrdersTestSupport.id(below))));
        V4_OrderInfoActivity a = (V4_OrderInfoActivity) Robot.start(
                OrdersTestSupport.withData(V4_OrderInfoActivity.class, new InfoExtra(OrdersTestSupport.id(top))));

        OrdersTestSupport.tap(a.findViewById(R.id.fl_title_bar_right));
        OrdersTestSupport.tap(shadowOf(Robot.app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_cancelOrder));
        V4_CancelOrderInfoActivity cancel = Robot.until(V4_CancelOrderInfoActivity.class);
        assertNotNull("cancel reasons", cancel);
        // btn_confim is the cancel screen's confirm; its answer goes back carrying the tag of the
        // top detail that opened it.
        OrdersTestSupport.tap(cancel.findViewById(R.id.btn_confim));

        assertEquals("13", OrdersTestSupport.status(top));
        // 1 is the status a published order has before any change, as PublishOrderTest also
        // asserts.
        assertEquals("the order of the detail below stays", "1", OrdersTestSupport.status(below));
    }
}
