/*
 * Publishes an order for the logged-in user, opens the waiting map for it, and opens the cancel
 * reasons from that map's title bar, in that order, through publish(), waitFor() and
 * askToCancel(). The first test confirms the reason already chosen and reads the stored order
 * back. The second picks another reason, which leads to order entry. There the freight is changed
 * and the deposit is chosen, and the test checks that the same order was updated. Robot.settle()
 * follows each step that sends a request, so newestOrder() reads the stub server only after that
 * request has finished.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.net.request.params.V4_AddOrderParams;
import com.weldelio.shipper.net.request.params.V4_AddOrderParamsParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.start.Robot;

/**
 * While an order waits for offers, cancelling it with "不需要发货了" cancels it on the stand-in;
 * a reason that means "I filled it in wrong" reopens the order in order entry instead, and the
 * changed order is sent as an update.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {

    @Test
    public void cancellingWithAReasonCancelsTheOrder() {
        V3_MainActivity main = MainTestSupport.login();
        JsonObject order = publish(main);
        V3_WaitDriverMapActivity waiting = waitFor(order);

        V4_CancelOrderInfoActivity cancel = askToCancel(waiting);
        // Nothing is ticked by the test, so confirming sends the reason this box stands for, and
        // the stored cancelReason must be "3".
        assertTrue("the waiting screen offers the last reason", ((CheckBox) cancel.findViewById(R.id.cb3)).isChecked());
        cancel.findViewById(R.id.btn_confim).performClick();
        // Lets the cancel request and its callbacks finish before the stored order is read.
        // Without this, the order could still show its published status.
        Robot.settle();

        JsonObject now = MainTestSupport.newestOrder();
        assertEquals("13", now.get("status").getAsString());
        assertEquals("3", now.get("cancelReason").getAsString());
        // A successful cancel also finishes the waiting map it was asked from.
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void aWrongEntryReasonReopensTheOrderForChanges() {
        V3_MainActivity main = MainTestSupport.login();
        JsonObject order = publish(main);
        V4_CancelOrderInfoActivity cancel = askToCancel(waitFor(order));
        ((CheckBox) cancel.findViewById(R.id.cb2)).setChecked(true);
        cancel.findViewById(R.id.btn_confim).performClick();
        Robot.settle();

        V4_OrderEntryActivity entry = Robot.until(V4_OrderEntryActivity.class);
        assertNotNull("order entry with the order", entry);
        // While open for changes the order stays at status "1" and is not moved to "13".
        assertEquals("1", MainTestSupport.newestOrder().get("status").getAsString());
        // The freight is raised from the published 1500 to 1800, a value that can only be stored
        // if the edit was sent.
        Robot.type(entry, R.id.et_tihuofu, "1800");
        MainTestSupport.tap(entry.findViewById(R.id.btn_submit));
        V3_DepositFreightTipActivity deposit = Robot.until(V3_DepositFreightTipActivity.class);
        // Choosing to deposit turns isFreightFeeManaged from the published "0" into "1".
        MainTestSupport.tap(deposit.findViewById(R.id.btn_deposit));
        assertNotNull(Robot.until(V3_WaitDriverMapActivity.class));

        JsonObject now = MainTestSupport.newestOrder();
        // The same orderId with version "2" shows that the order was updated in place, not
        // published as a new order. The goods name is still the one publish() sent.
        assertEquals(order.get("orderId").getAsString(), now.get("orderId").getAsString());
        assertEquals("2", now.get("version").getAsString());
        assertEquals("1800", now.get("freightFee").getAsString());
        assertEquals("1", now.get("isFreightFeeManaged").getAsString());
        assertEquals("建材", now.get("goodsName").getAsString());
    }

    /** An order of the test user published through the app's order logic, as the deposit question sends it. */
    private static JsonObject publish(V3_MainActivity main) {
        V4_AddOrderParams params = new V4_AddOrderParams();
        V4_AddOrderParamsParameter p = params.getParameter();
        p.setDepartCityId("510105");
        p.setDepartLat("30.6740");
        p.setDepartLng("104.0620");
        p.setDepartDetail("西御街8号");
        p.setSender("张货主");
        p.setSenderMobile(MainTestSupport.MOBILE);
        p.setDestinationCityId("510703");
        p.setDestinationLat("31.4552");
        p.setDestinationLng("104.7569");
        p.setReceiverMobile("13700000009");
        // The load date is one day ahead (86400000 ms is 24 hours) of the current time, so it is
        // in the future whenever the test runs.
        p.setLoadDate(String.valueOf(System.currentTimeMillis() + 86400000L));
        p.setLoadDateType("0");
        p.setGoodsName("建材");
        p.setWeight("8");
        p.setTruckTypeId("4");
        p.setTruckLengthId("4");
        p.setIsCarpool("0");
        p.setIsAssigned("0");
        p.setAheadFee("1500");
        p.setFreightFee("1500");
        p.setIsFreightFeeManaged("0");
        // Sends the order through the app's own order logic, so the stored fields take the shape
        // the app produces; settle then lets that request complete.
        new V3_OrderLogic(main, main).sendAddOrderV4(params);
        Robot.settle();
        // The newest stored order is the one just published, and the tests compare against it.
        return MainTestSupport.newestOrder();
    }

    /** The waiting map as the deposit question opens it. */
    private static V3_WaitDriverMapActivity waitFor(JsonObject order) {
        // Passes the stored order's id and depart coordinates, with isOutofCity true, as the
        // extras of the waiting map.
        return (V3_WaitDriverMapActivity) Robot.start(new Intent(Robot.app(), V3_WaitDriverMapActivity.class)
                .putExtra("orderId", order.get("orderId").getAsString())
                .putExtra("departLat", order.get("departLat").getAsString())
                .putExtra("departLng", order.get("departLng").getAsString())
                .putExtra("isOutofCity", true));
    }

    /**
     * Taps the right side of the waiting map's title bar and asserts that the reasons screen
     * opened, so the callers never work with a null screen.
     */
    private static V4_CancelOrderInfoActivity askToCancel(V3_WaitDriverMapActivity waiting) {
        MainTestSupport.tap(waiting.findViewById(R.id.fl_title_bar_right));
        V4_CancelOrderInfoActivity cancel = Robot.until(V4_CancelOrderInfoActivity.class);
        assertNotNull("cancel reasons", cancel);
        return cancel;
    }
}
