/*
 * Exercises the legacy order entry screens against the stub server. Orders are published through
 * V3_OrderLogic, wrapped as detail responses with Gson, and handed to the legacy in-city or
 * between-cities entry screen with isClone set. Submitting there must store a new order with a new
 * id that keeps the category, truck and any assigned driver. For an out-of-city copy, the pay
 * style decides whether the deposit question appears. An order opened from an offer's push
 * notification is edited on the legacy screen, where a new packing and a remark are kept, and the
 * legacy screen also shows a packing set on the newer entry screen.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obsalor.mes.PushTest;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V3_GetInnerOrderDetailResponse;
import com.weldelio.common.net.response.V3_GetOuterOrderDetailResponse;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.net.request.params.V3_AddInnerOrderParams;
import com.weldelio.shipper.net.request.params.V3_AddOuterOrderParams;
import com.weldelio.shipper.net.request.params.V3_AddOuterOrderParamsParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.server.OrderCommands;
import stub.start.Robot;

/**
 * A legacy out-of-city order handed to its legacy entry screen to be copied is published
 * again, with its goods category, as a new order that waits for offers; an order of the entry
 * screen, opened from its push, is edited there.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyEntryTest {

    /** Publishes a legacy out-of-city order, assigned to the driver if one is given; returns it as the stand-in keeps it. */
    private static JsonObject publishOuter(V3_MainActivity main, String driverId) {
        V3_AddOuterOrderParams params = new V3_AddOuterOrderParams();
        V3_AddOuterOrderParamsParameter p = params.getParameter();
        p.setDepartCityId("510105");
        p.setDepartLat("30.6740");
        p.setDepartLng("104.0620");
        p.setSenderMobile(MainTestSupport.MOBILE);
        p.setDestinationCityId("510703");
        p.setDestinationLat("31.4552");
        p.setDestinationLng("104.7569");
        p.setReceiverMobile("13700000009");
        p.setDistance("120000");
        // The load date is one day (86400000 ms) after the current time.
        p.setLoadDate(String.valueOf(System.currentTimeMillis() + 86400000L));
        p.setCategory("2");
        p.setPackingStyle("1");
        p.setLoadType("1");
        p.setTruckId("4");
        p.setWeight("8");
        p.setPayStyle("2");
        // The order counts as assigned only when a driver id is given. Otherwise, isAssigned is 0
        // and the driver id stays null.
        p.setIsAssigned(driverId == null ? "0" : "1");
        p.setDriverId(driverId);
        // The main activity serves as both arguments to the order logic.
        new V3_OrderLogic(main, main).sendAddOuterOrder(params);
        // Lets the request reach the stub before the newest stored order is read.
        Robot.settle();
        return MainTestSupport.newestOrder();
    }

    @Test
    public void aLegacyOrderIsCopiedAndPublished() {
        V3_MainActivity main = MainTestSupport.login();
        JsonObject order = publishOuter(main, null);

        // the legacy order screens pass the order's detail as the stand-in keeps it
        V3_GetOuterOrderDetailResponse detail = new Gson().fromJson(
                "{\"errorCode\":\"0\",\"result\":" + order + "}", V3_GetOuterOrderDetailResponse.class);
        Activity entry = Robot.start(new Intent(Robot.app(), V3_OrderEntryOutofCityGoodsActivity.class)
                .putExtra("V3_GetOuterOrderDetailResponse", detail).putExtra("isClone", true));
        // Pay style 2 on the source order shows up as the second checkbox being ticked.
        assertTrue("paid on receipt, as the order was", ((CheckBox) entry.findViewById(R.id.cb2)).isChecked());
        // With this pay style, submitting goes straight to the waiting map without the deposit
        // tip.
        MainTestSupport.tap(entry.findViewById(R.id.btn));
        assertNotNull("waiting for offers", Robot.until(V3_WaitDriverMapActivity.class));

        JsonObject copy = MainTestSupport.newestOrder();
        // Copying publishes a new order under a new id. It does not edit the original.
        assertNotEquals(order.get("orderId").getAsString(), copy.get("orderId").getAsString());
        assertEquals("2", copy.get("category").getAsString());
        assertEquals("4", copy.get("truckId").getAsString());
        // isInner 0 marks a between-cities order, and status 1 means it is waiting for offers.
        assertEquals("0", copy.get("isInner").getAsString());
        assertEquals("1", copy.get("status").getAsString());

        // another pay style asks first whether the freight is deposited
        entry = Robot.start(new Intent(Robot.app(), V3_OrderEntryOutofCityGoodsActivity.class)
                .putExtra("V3_GetOuterOrderDetailResponse", detail).putExtra("isClone", true));
        ((CheckBox) entry.findViewById(R.id.cb1)).setChecked(true);
        MainTestSupport.tap(entry.findViewById(R.id.btn));
        V3_DepositFreightTipActivity tip = Robot.until(V3_DepositFreightTipActivity.class);
        assertNotNull(tip);
        MainTestSupport.tap(tip.findViewById(R.id.btn_deposit));
        assertNotNull("waiting for offers", Robot.until(V3_WaitDriverMapActivity.class));
        JsonObject deposited = MainTestSupport.newestOrder();
        assertEquals("1", deposited.get("payStyle").getAsString());
        // Choosing the deposit stores pay style 1 with the freight fee marked as managed.
        assertEquals("1", deposited.get("isFreightFeeManaged").getAsString());
    }

    @Test
    public void anAssignedOrderIsCopiedWithItsDriver() {
        V3_MainActivity main = MainTestSupport.login();
        V3_AddInnerOrderParams params = new V3_AddInnerOrderParams();
        V3_AddInnerOrderParams.Parameter p = params.getParameter();
        p.setDepartCityId("510105");
        p.setDepartDetail("青羊大道1号");
        p.setDepartLat("30.6740");
        p.setDepartLng("104.0620");
        p.setSenderMobile(MainTestSupport.MOBILE);
        p.setDestinationCityId("510107");
        p.setDestinationDetail("武侯大道2号");
        p.setDestinationLat("30.6420");
        p.setDestinationLng("104.0430");
        p.setReceiverMobile("13700000009");
        p.setDistance("8000");
        p.setLoadDate(String.valueOf(System.currentTimeMillis() + 86400000L));
        p.setCategory("2");
        p.setPackingStyle("1");
        p.setLoadType("1");
        p.setTruckId("4");
        p.setWeight("8");
        p.setFreightFee("300");
        // The in-city order is published as assigned to driver D8001.
        p.setIsAssigned("1");
        p.setDriverId("D8001");
        new V3_OrderLogic(main, main).sendAddInnerOrder(params);
        Robot.settle();
        JsonObject order = MainTestSupport.newestOrder();

        V3_GetInnerOrderDetailResponse detail = new Gson().fromJson(
                "{\"errorCode\":\"0\",\"result\":" + order + "}", V3_GetInnerOrderDetailResponse.class);
        // The in-city legacy screen takes its detail under its own extra key.
        Activity entry = Robot.start(new Intent(Robot.app(), V3_OrderEntryInCityGoodsActivity.class)
                .putExtra("V3_GetInnerOrderDetailResponse", detail).putExtra("isClone", true));
        MainTestSupport.tap(entry.findViewById(R.id.btn));
        assertNotNull("waiting for offers", Robot.until(V3_WaitDriverMapActivity.class));
        JsonObject copy = MainTestSupport.newestOrder();
        assertNotEquals(order.get("orderId").getAsString(), copy.get("orderId").getAsString());
        assertEquals("1", copy.get("isAssigned").getAsString());
        // The copy keeps both the assigned flag and the same driver.
        assertEquals("D8001", copy.get("driverId").getAsString());

        // and so is one between cities
        order = publishOuter(main, "D8001");
        V3_GetOuterOrderDetailResponse outerDetail = new Gson().fromJson(
                "{\"errorCode\":\"0\",\"result\":" + order + "}", V3_GetOuterOrderDetailResponse.class);
        entry = Robot.start(new Intent(Robot.app(), V3_OrderEntryOutofCityGoodsActivity.class)
                .putExtra("V3_GetOuterOrderDetailResponse", outerDetail).putExtra("isClone", true));
        MainTestSupport.tap(entry.findViewById(R.id.btn));
        assertNotNull("waiting for offers", Robot.until(V3_WaitDriverMapActivity.class));
        copy = MainTestSupport.newestOrder();
        assertNotEquals(order.get("orderId").getAsString(), copy.get("orderId").getAsString());
        // The outer copy also gets a new id and keeps driver D8001.
        assertEquals("D8001", copy.get("driverId").getAsString());
    }

    @Test
    public void anEntryScreensOrderOpenedFromItsPushIsEditedThere() throws Exception {
        OrdersTestSupport.login();
        JsonObject order = OrdersTestSupport.publish();
        String id = OrdersTestSupport.id(order);

        // a driver's offer is pushed; its notification opens the legacy between-cities order screen
        PushTest.appInForeground(false);
        // The stub records a driver's bid on the order, which pushes the offer.
        OrderCommands.bid(MainTestSupport.store(), id);
        Robot.settle();
        List<Notification> shown = shadowOf((NotificationManager) Robot.app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Clears activities started earlier, so only what the notification opens is found.
        shadowOf(Robot.app()).clearNextStartedActivities();
        // Sends the newest notification's content intent, as if the user tapped it.
        shown.get(shown.size() - 1).contentIntent.send();
        // Runs the main looper so the started activity is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        Activity info = Robot.until(V3_OrderInfo_DaiChengJiao_CJ_Activity.class);
        // The update button on the legacy order screen opens the between-cities entry screen.
        MainTestSupport.tap(info.findViewById(R.id.btn_update));
        Activity entry = Robot.until(V3_OrderEntryOutofCityGoodsActivity.class);
        // The summary joins category, weight, packing and load type with commas. With no packing
        // picked, it shows 纸箱.
        assertEquals("no packing picked: the default one", "建材,重8吨,纸箱,一装一卸",
                ((TextView) entry.findViewById(R.id.tv_goodsinfo)).getText().toString());

        // another packing and a remark, kept as the deposit question is answered
        MainTestSupport.tap(entry.findViewById(R.id.tv_goodsinfo));
        Activity goods = Robot.until(V3_GoodsInfoActivity.class);
        // Tapping the packing row opens a popup grid of options, where 木箱 is picked.
        MainTestSupport.tap(goods.findViewById(R.id.rl_paking));
        MainTestSupport.pick((AdapterView<?>) MainTestSupport.popup().findViewById(R.id.gv_options), "木箱");
        MainTestSupport.tap(goods.findViewById(R.id.btn_confirm));
        // Hands the goods screen's result back to the entry screen that opened it.
        MainTestSupport.returnResult(goods, entry);
        Robot.type(entry, R.id.et_textRemark, "到了先打电话");
        MainTestSupport.tap(entry.findViewById(R.id.btn));
        // The deposit tip appears here as well, and declining it lets the edit be saved.
        MainTestSupport.tap(Robot.until(V3_DepositFreightTipActivity.class).findViewById(R.id.btn_not_deposit));
        synchronized (MainTestSupport.store()) {
            JsonObject edited = MainTestSupport.store().orders.get(id);
            // Version 2 shows the stored order was edited once in place, not copied.
            assertEquals("2", edited.get("version").getAsString());
            assertEquals("到了先打电话", edited.get("textRemark").getAsString());
        }

        Activity detail = Robot.start(OrdersTestSupport.withData(V4_OrderInfoActivity.class, new InfoExtra(id)));
        // The newer detail screen shows category and packing as 建材/木箱.
        assertTrue(((TextView) detail.findViewById(R.id.tv_HuoWuInfo)).getText().toString().startsWith("建材/木箱 "));

        // an order of the entry screen with a packing shows it on the legacy screen
        JsonObject packed = OrdersTestSupport.publish("食品饮料/木箱");
        info = Robot.start(OrdersTestSupport.withData(V3_OrderInfo_DaiChengJiao_CJ_Activity.class, new InfoExtra(OrdersTestSupport.id(packed))));
        MainTestSupport.tap(info.findViewById(R.id.btn_update));
        entry = Robot.until(V3_OrderEntryOutofCityGoodsActivity.class);
        // The legacy screen splits that text and places the packing third in its summary.
        assertEquals("食品饮料,重8吨,木箱,一装一卸", ((TextView) entry.findViewById(R.id.tv_goodsinfo)).getText().toString());
    }
}
