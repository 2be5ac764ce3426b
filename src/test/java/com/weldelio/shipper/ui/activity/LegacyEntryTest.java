package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldelio.common.net.response.V3_GetOuterOrderDetailResponse;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.net.request.params.V3_AddOuterOrderParams;
import com.weldelio.shipper.net.request.params.V3_AddOuterOrderParamsParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.start.Robot;

/**
 * P4: a legacy out-of-city order handed to its legacy entry screen to be copied is published
 * again, with its goods category, as a new order that waits for offers.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyEntryTest {

    @Test
    public void aLegacyOrderIsCopiedAndPublished() {
        V3_MainActivity main = MainTestSupport.login();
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
        p.setLoadDate(String.valueOf(System.currentTimeMillis() + 86400000L));
        p.setCategory("2");
        p.setPackingStyle("1");
        p.setLoadType("1");
        p.setTruckId("4");
        p.setWeight("8");
        p.setPayStyle("2");
        p.setIsAssigned("0");
        new V3_OrderLogic(main, main).sendAddOuterOrder(params);
        Robot.settle();
        JsonObject order = MainTestSupport.newestOrder();

        // the legacy order screens pass the order's detail as the stand-in keeps it
        V3_GetOuterOrderDetailResponse detail = new Gson().fromJson(
                "{\"errorCode\":\"0\",\"result\":" + order + "}", V3_GetOuterOrderDetailResponse.class);
        Activity entry = Robot.start(new Intent(Robot.app(), V3_OrderEntryOutofCityGoodsActivity.class)
                .putExtra("V3_GetOuterOrderDetailResponse", detail).putExtra("isClone", true));
        assertTrue("paid on receipt, as the order was", ((CheckBox) entry.findViewById(R.id.cb2)).isChecked());
        MainTestSupport.tap(entry.findViewById(R.id.btn));
        assertNotNull("waiting for offers", Robot.until(V3_WaitDriverMapActivity.class));

        JsonObject copy = MainTestSupport.newestOrder();
        assertNotEquals(order.get("orderId").getAsString(), copy.get("orderId").getAsString());
        assertEquals("2", copy.get("category").getAsString());
        assertEquals("4", copy.get("truckId").getAsString());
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
        assertEquals("1", deposited.get("isFreightFeeManaged").getAsString());
    }
}
