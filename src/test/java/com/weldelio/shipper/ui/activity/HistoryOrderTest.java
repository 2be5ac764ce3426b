/*
 * Covers the shipper's order history screen. Orders published through the stub are given finished
 * statuses, and each tab's row count is compared with the stored orders in that tab's status
 * range. Re-enabling a cancelled order goes through the row's second button, a choice dialog and
 * the entry screen, and publishes it again with status 1. The load date is stored either as 随到随走
 * with type 3 or as a picked time in milliseconds with type 0. Deleting an expired order removes
 * it from the store. Other tests cover a page-two load that fails once and is retried with the
 * same page, and a refresh on a copied order's detail screen that starts nothing.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import stub.start.Robot;

/**
 * History lists the finished orders by tab; a cancelled order can be re-enabled (the entry
 * screen opens with it, to be loaded 随到随走 or on a date picked there, and sends it: it is
 * publishing again) and an expired one deleted (it leaves the list).
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryOrderTest {

    @Test
    public void listsFinishedOrdersReEnablesAndDeletes() {
        OrdersTestSupport.login();
        JsonObject received = OrdersTestSupport.publish();
        JsonObject expiredOne = OrdersTestSupport.publish();
        JsonObject cancelled = OrdersTestSupport.publish();
        // A fourth order keeps its publishing status, so it should appear in none of the history
        // tabs.
        OrdersTestSupport.publish();
        // Statuses are set under the store's monitor: 8 for the received order, 12 for the expired
        // one and 13 for the cancelled one.
        synchronized (OrdersTestSupport.store()) {
            received.addProperty("status", "8");
            received.addProperty("driverId", "D8001");
            received.addProperty("driverName", "王建国");
            expiredOne.addProperty("status", "12");
            cancelled.addProperty("status", "13");
        }

        V3_HistoryOrderActivity h = (V3_HistoryOrderActivity) Robot.start(new Intent(Robot.app(), V3_HistoryOrderActivity.class));
        View root = h.getWindow().getDecorView();
        // The screen opens on the to-rate tab, which lists statuses 8 and 10 together.
        assertEquals("opens on the orders to rate", OrdersTestSupport.count(8, 8) + OrdersTestSupport.count(10, 10),
                OrdersTestSupport.rows(root, R.id.lv_content));
        OrdersTestSupport.tap(h.findViewById(R.id.ll_quanbu));
        // The 全部 tab covers statuses 8 to 14, which leaves out the still-publishing order.
        assertEquals("history, not the quoting order", OrdersTestSupport.count(8, 14), OrdersTestSupport.rows(root, R.id.lv_content));
        OrdersTestSupport.tap(h.findViewById(R.id.ll_daipingjia));
        assertEquals("待评价", ((TextView) OrdersTestSupport.row(root, R.id.lv_content, 0).findViewById(R.id.tv_orderstate)).getText().toString());

        OrdersTestSupport.tap(h.findViewById(R.id.ll_yishixiao));
        // The 已失效 tab covers statuses 12 to 14, so it holds both the expired and the cancelled
        // order.
        int expired = OrdersTestSupport.count(12, 14);
        assertEquals(expired, OrdersTestSupport.rows(root, R.id.lv_content));
        // sent as it stands, the order is publishing again, to be loaded whenever a truck comes
        V4_OrderEntryActivity enable = reEnable(h);
        // With no date chosen, the entry screen shows 随到随走 as the load date.
        assertEquals("随到随走", ((TextView) enable.findViewById(R.id.tv_deliver_date)).getText().toString());
        submit(enable);
        // The top row was the cancelled order: after submitting, it is back to status 1
        // (publishing).
        assertEquals("1", OrdersTestSupport.status(cancelled));
        synchronized (OrdersTestSupport.store()) {
            assertEquals("随到随走", cancelled.get("loadDate").getAsString());
            // Load date type 3 goes with the 随到随走 text, unlike the 0 used for a picked date.
            assertEquals("3", cancelled.get("loadDateType").getAsString());
        }

        OrdersTestSupport.tap(h.findViewById(R.id.ll_yishixiao));
        // Reopening the tab reloads it, and the re-enabled order has left the expired range.
        assertEquals(expired - 1, OrdersTestSupport.rows(root, R.id.lv_content));
        // The first button on the row deletes the order, and the dialog confirms it.
        OrdersTestSupport.tap(OrdersTestSupport.row(root, R.id.lv_content, 0).findViewById(R.id.ll_TwoBtn1));
        OrdersTestSupport.confirmDialog();
        // Gives the delete request and the list reload a second to complete.
        Robot.later(1000);
        assertEquals(expired - 2, OrdersTestSupport.rows(root, R.id.lv_content));
        synchronized (OrdersTestSupport.store()) {
            assertFalse(OrdersTestSupport.store().orders.containsKey(OrdersTestSupport.id(expiredOne)));
        }
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        OrdersTestSupport.login();
        // Eleven expired orders are enough for the history to need a second page.
        for (int i = 0; i < 11; i++) {
            JsonObject expired = OrdersTestSupport.publish();
            synchronized (OrdersTestSupport.store()) {
                expired.addProperty("status", "12");
            }
        }
        V3_HistoryOrderActivity h = (V3_HistoryOrderActivity) Robot.start(new Intent(Robot.app(), V3_HistoryOrderActivity.class));
        View root = h.getWindow().getDecorView();
        OrdersTestSupport.tap(h.findViewById(R.id.ll_quanbu));
        // Page two fails once while the list is scrolled to the end twice. The return value lists
        // the page numbers that were requested.
        List<String> pages = OrdersTestSupport.failingPageTwoOnce("ownerOrderCommandV220.myOrderHistoryList",
                () -> OrdersTestSupport.scrollToEndTwice((LoadMoreListView) h.findViewById(R.id.lv_content)));
        // The last two requests both ask for page 2, so a failed page is requested again rather
        // than skipped.
        assertEquals(Arrays.asList("2", "2"), pages.subList(pages.size() - 2, pages.size()));
        // Once the retry succeeds, every history order is listed, up to 20 rows.
        assertEquals(Math.min(20, OrdersTestSupport.count(8, 14)), OrdersTestSupport.rows(root, R.id.lv_content));
    }

    /** A re-enabled order given a load date on the entry screen's time wheel is stored with that date. */
    @Test
    public void reEnabledOrderWithAPickedDateIsStoredWithIt() throws Exception {
        OrdersTestSupport.login();
        JsonObject cancelled = OrdersTestSupport.publish();
        synchronized (OrdersTestSupport.store()) {
            cancelled.addProperty("status", "13");
        }
        V3_HistoryOrderActivity h = (V3_HistoryOrderActivity) Robot.start(new Intent(Robot.app(), V3_HistoryOrderActivity.class));
        OrdersTestSupport.tap(h.findViewById(R.id.ll_yishixiao));
        V4_OrderEntryActivity enable = reEnable(h);
        OrdersTestSupport.tap(enable.findViewById(R.id.rl_deliver_date));
        // Confirming the time wheel without turning it keeps its default choice.
        MainTestSupport.withText(MainTestSupport.popup(), "确定").performClick();
        Robot.settle();
        // shown as "yyyy年MM月dd日 上午 9时"
        String[] picked = ((TextView) enable.findViewById(R.id.tv_deliver_date)).getText().toString().split(" ");
        submit(enable);
        synchronized (OrdersTestSupport.store()) {
            // For example, a date part plus 9 parsed with "yyyy年MM月dd日 H" gives that day at 9:00
            // local time in milliseconds, which is the value the store must hold as text.
            assertEquals(new SimpleDateFormat("yyyy年MM月dd日 H").parse(picked[0] + " " + picked[2].replace("时", "")).getTime() + "",
                    cancelled.get("loadDate").getAsString());
            // Type 0 marks a picked date, unlike type 3 for 随到随走.
            assertEquals("0", cancelled.get("loadDateType").getAsString());
        }
    }

    /** After copying an expired in-city order, pulling to refresh reloads the order rather than opening the copy again. */
    @Test
    public void refreshAfterACopyReloadsTheOrder() {
        OrdersTestSupport.login();
        JsonObject expired = OrdersTestSupport.publish();
        synchronized (OrdersTestSupport.store()) {
            // Status 14 falls in the expired range, which is what the in-city expired detail
            // screen handles.
            expired.addProperty("status", "14");
        }
        V3_HistoryOrderInfo_YISHIXIAO_CN_Activity info = (V3_HistoryOrderInfo_YISHIXIAO_CN_Activity) Robot.start(OrdersTestSupport.withData(
                V3_HistoryOrderInfo_YISHIXIAO_CN_Activity.class, new InfoExtra(OrdersTestSupport.id(expired))));
        OrdersTestSupport.tap(info.findViewById(R.id.btn_EnableOrderinfo));
        assertEquals(V3_OrderEntryInCityGoodsActivity.class.getName(),
                shadowOf(Robot.app()).getNextStartedActivity().getComponent().getClassName());
        // The refresh listener is called directly instead of simulating a pull gesture.
        info.refreshListener.onRefresh();
        Robot.settle();
        // The refresh reloads the order but does not start the copy screen a second time.
        assertNull(shadowOf(Robot.app()).getNextStartedActivity());
    }

    /** Taps 重新启用 on the first row the history shows and chooses to re-enable: the entry screen opens with the order. */
    private static V4_OrderEntryActivity reEnable(V3_HistoryOrderActivity h) {
        View row = OrdersTestSupport.row(h.getWindow().getDecorView(), R.id.lv_content, 0);
        // The second button's label confirms this row offers re-enabling.
        assertEquals("重新启用", ((TextView) row.findViewById(R.id.tv_TwoBtn2)).getText().toString());
        OrdersTestSupport.tap(row.findViewById(R.id.ll_TwoBtn2));
        Dialog choice = ShadowDialog.getLatestDialog();
        // The choice dialog is the latest one shown, and this view picks re-enabling in it.
        OrdersTestSupport.tap(choice.findViewById(R.id.tv_enableorder));
        Intent entry = shadowOf(Robot.app()).getNextStartedActivity();
        assertEquals(V4_OrderEntryActivity.class.getName(), entry.getComponent().getClassName());
        // The EnableOrder flag tells the entry screen to treat the order as re-enabled.
        assertTrue(entry.getBooleanExtra("EnableOrder", false));
        return (V4_OrderEntryActivity) Robot.start(entry);
    }

    /** Submits the entry screen without a freight deposit: the order publishes and the waiting map opens. */
    private static void submit(V4_OrderEntryActivity entry) {
        OrdersTestSupport.tap(entry.findViewById(R.id.btn_submit));
        // The deposit tip opens on submit, and declining the deposit lets the order publish.
        OrdersTestSupport.tap(Robot.until(V3_DepositFreightTipActivity.class).findViewById(R.id.btn_not_deposit));
        // Publishing is proven by the waiting-for-driver map opening.
        assertNotNull(Robot.until(V3_WaitDriverMapActivity.class));
    }
}
