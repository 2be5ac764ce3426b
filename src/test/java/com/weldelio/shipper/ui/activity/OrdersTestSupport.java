package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.net.request.params.V4_AddOrderParams;
import com.weldelio.shipper.net.request.params.V4_AddOrderParamsParameter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;
import stub.server.Store;
import stub.start.Robot;

/**
 * What the orders part's tests share: logging in through the stand-in the way the login screen
 * does (with the city dictionary the resource update fetches), an order published the way the
 * entry screen publishes it, the intents the app builds, list rows and dialog buttons.
 */
final class OrdersTestSupport {

    static final String MOBILE = "13800000001";

    private OrdersTestSupport() {
    }

    /** From the app's start through the login screen to the main screen; waits for the cities the start's resource update writes. */
    static void login() {
        assertNotNull("main screen after login", Robot.login(MOBILE, "123456"));
        for (int i = 0; i < 50 && AreaDataDict.getFirstLevel().isEmpty(); i++) {
            Robot.later(100);
        }
        assertFalse("cities", AreaDataDict.getFirstLevel().isEmpty());
    }

    static Store store() {
        return Robot.server().store;
    }

    /**
     * An order the logged-in shipper publishes the way the entry screen sends it
     * (V3_OrderLogic.sendAddOrderV4: 成都青羊区 -> 重庆渝中区, 8 吨建材, 厢式 6.8 米, 2000 yuan paid at
     * pickup, not managed), as the stand-in then keeps it.
     */
    static JsonObject publish() {
        return publish("建材");
    }

    /** The same order with the goods name the entry screen sends ("goods" or "goods/packing"). */
    static JsonObject publish(String goodsName) {
        V4_AddOrderParamsParameter p = new V4_AddOrderParamsParameter();
        long now = System.currentTimeMillis();
        p.setDepartCityId("510105");
        p.setDepartDetail("西御街8号");
        p.setDepartLat("30.6668");
        p.setDepartLng("104.0614");
        p.setDestinationCityId("500103");
        p.setDestinationDetail("解放碑12号");
        p.setDestinationLat("29.5570");
        p.setDestinationLng("106.5770");
        p.setDistance("330000");
        p.setSender("张货主");
        p.setSenderMobile(MOBILE);
        p.setReceiver("王收货");
        p.setReceiverMobile("13700000009");
        p.setLoadDate(String.valueOf(now + 86400000L));
        p.setLoadDateType("1");
        p.setGoodsName(goodsName);
        p.setWeight("8");
        p.setVolume("0");
        p.setLoadType("1");
        p.setLoadTypeName("一装一卸");
        p.setTruckTypeId("4");
        p.setTruckLengthId("4");
        p.setIsCarpool("0");
        p.setIsAssigned("0");
        p.setTextRemark("轻拿轻放");
        p.setFreightFee("2000");
        p.setAheadFee("2000");
        p.setDeliveryFee("0");
        p.setBackFee("0");
        p.setPayStyle("4");
        p.setIsFreightFeeManaged("0");
        p.setIsAheadFeeManaged("0");
        p.setIsDeliveryFeeManaged("0");
        p.setAgencyFee("0");
        V4_AddOrderParams params = new V4_AddOrderParams();
        params.setParameter(p);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        int before = store().orders.size();
        new V3_OrderLogic(host, (BaseActivity) null).sendAddOrderV4(params);
        Robot.settle();
        synchronized (store()) {
            assertEquals("published", before + 1, store().orders.size());
            JsonObject newest = null;
            for (JsonObject o : store().orders.values()) {
                newest = o;
            }
            return newest;
        }
    }

    static String id(JsonObject order) {
        return order.get("orderId").getAsString();
    }

    static String status(JsonObject order) {
        synchronized (store()) {
            return order.get("status").getAsString();
        }
    }

    /** How many of the shipper's orders the stand-in has in statuses from..to. */
    static int count(int from, int to) {
        int n = 0;
        synchronized (store()) {
            for (JsonObject o : store().orders.values()) {
                int status = Integer.parseInt(o.get("status").getAsString());
                if (MOBILE.equals(o.get("ownerMobile").getAsString()) && status >= from && status <= to) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The intent BaseActivity.startActivityWithData builds. */
    static Intent withData(Class<?> screen, BaseExtra extra) {
        if (BaseExtra.getExtraName() == null) {
            BaseExtra.setExtraName(CommonUtils.nextExtraName());
        }
        return new Intent(Robot.app(), screen).putExtra(BaseExtra.getExtraName(), extra);
    }

    static ListAdapter adapter(View root, int listId) {
        ListAdapter adapter = ((ListView) root.findViewById(listId)).getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static int rows(View root, int listId) {
        ListAdapter adapter = adapter(root, listId);
        return adapter == null ? 0 : adapter.getCount();
    }

    /** A row of a list, drawn by its adapter (its click listeners are set while drawing). */
    static View row(View root, int listId, int position) {
        return adapter(root, listId).getView(position, null, (ListView) root.findViewById(listId));
    }

    /** Taps a view; waits out the click debounce of the app's listeners first. */
    static void tap(View v) {
        Robot.later(1100);
        v.performClick();
        Robot.settle();
    }

    /** Taps the right ("确定") button of the dialog on screen. */
    static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        tap(d.findViewById(R.id.btn_right_confirm));
    }

    /**
     * Runs the user's steps while the stand-in fails the first request of the command for page 2
     * (as when the network drops); returns the pages asked for, in order.
     */
    static List<String> failingPageTwoOnce(String destination, Runnable steps) throws ReflectiveOperationException {
        Field field = StubServer.class.getDeclaredField("commands");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        final StubServer.Command command = ((Map<String, StubServer.Command>) field.get(Robot.server())).get(destination);
        final List<String> pages = new ArrayList<>();
        Robot.server().add(destination, call -> {
            String page = call.params.getAsJsonObject("parameter").get("page").getAsString();
            synchronized (pages) {
                pages.add(page);
                if ("2".equals(page) && pages.indexOf("2") == pages.size() - 1) {
                    throw new StubServer.Failure("E_NET", "网络异常");
                }
            }
            return command.run(call);
        });
        try {
            steps.run();
        } finally {
            Robot.server().add(destination, command);
        }
        synchronized (pages) {
            return new ArrayList<>(pages);
        }
    }

    /** Scrolls a list to its last row twice, the second time after the scroll has come to rest. */
    static void scrollToEndTwice(LoadMoreListView list) {
        for (int i = 0; i < 2; i++) {
            list.setSelection(0);
            list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            list.setSelection(list.getCount() - list.getFooterViewsCount() - 1);
            Robot.settle();
        }
    }
}
