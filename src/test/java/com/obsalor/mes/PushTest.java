/*
 * Drives JPush custom messages end to end under Robolectric. Each push is sent as a broadcast,
 * then the test reads the shadow NotificationManager, the message-center table and the activities
 * started by notification clicks. Helpers build push JSON with rising publish times, switch the
 * app between foreground and background by setting the running process list, and find the single
 * notification a push added. Each test logs in first and sends pushes for the logged-in user's id.
 */
package com.obsalor.mes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.database.ShipperDao;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.JpushExtra;
import com.weldelio.common.model.extra.LoginExtra;
import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.common.ui.activity.MsgCenterTest;
import com.weldelio.common.ui.activity.SplashActivity;
import com.weldelio.common.ui.activity.V3_MsgSysDetailActivity;
import com.weldelio.common.ui.activity.dialog.V3_JpushDialogActivity;
import com.weldelio.shipper.logic.V3_MyOrderLogic;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.net.request.params.V3_AddInnerOrderParams;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.activity.v3_HistoryOrderInfo_DAIPINGJIA_CN_Activity;
import com.weldelio.shipper.ui.activity.v3_OrderInfo_ChengYunZhong_CN_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stub.server.OrderCommands;
import stub.server.Store;
import stub.start.Robot;

/**
 * A JPush custom message, delivered as the SDK does, goes through its strategy to a notification
 * or the foreground dialog, is stored for the message center, and its notification's click opens
 * the screen V3_JpushHandleMsgAction picks.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** Sends a push the way JPush delivers it: a broadcast to the app with the action and extras. */
    public static void push(String title, String alert, String json) {
        JPushInterface.push(title, alert, json);
        // notification ids are the clock's milliseconds: let it move on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
    }

    /**
     * Starting publish time in milliseconds. json() adds 1000 before use, so the first push of a
     * run gets 1717000001000 and the next 1717000002000.
     */
    private static long publishTime = 1717000000000L;

    /** A push's JSON; each one is published a second after the one before. */
    public static String json(String type, String businessType, String userId, String more) {
        publishTime += 1000;
        // more is pasted into data after businessType, so it must begin with a comma; e.g.
        // json("0", "1", "u", "") gives id P01, type 0 and data {businessType:1}.
        return "{\"id\":\"P" + type + businessType + "\",\"type\":\"" + type + "\",\"publishTime\":\"" + publishTime + "\","
                + "\"userId\":\"" + userId + "\",\"data\":{\"businessType\":\"" + businessType + "\"" + more + "}}";
    }

    public static void appInForeground(boolean foreground) {
        ActivityManager am = (ActivityManager) Robot.app().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        // Foreground lists this package as a foreground process; background lists no process at
        // all.
        if (foreground) {
            ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo();
            p.processName = Robot.app().getPackageName();
            p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            processes.add(p);
        }
        shadowOf(am).setProcesses(foreground ? processes : Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) Robot.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The one notification that is not among the earlier ones. */
    private static Notification added(List<Notification> earlier) {
        List<Notification> now = new ArrayList<>(notifications());
        // Whatever is left after removing the earlier list is what the last push added.
        now.removeAll(earlier);
        // Exactly one must be new; a push that added none or two fails here.
        assertEquals(1, now.size());
        return now.get(0);
    }

    private static BaseExtra extraOf(Intent intent) {
        return (BaseExtra) intent.getSerializableExtra(BaseExtra.getExtraName());
    }

    @Test
    public void eachTypeNotifiesOrShowsTheDialogIsStoredAndItsClickOpensItsScreen() throws Exception {
        MsgCenterTest.login();
        String uid = CMemoryData.getLoginResult().getUserId();
        // Baseline counts, so the test does not depend on what login already stored or showed.
        long stored = ShipperDao.getInstance().getMsgCenterMsgDao().countOf();
        // Background, so pushes become notifications rather than the dialog.
        appInForeground(false);

        // background: types 0, 1, 3, 4 and 6 give their notification, 5 none, an unknown type the default one
        String[][] pushes = {{"0", "1", ""}, {"1", "7", ""}, {"3", "12", ",\"orderId\":\"O1\",\"isInner\":\"0\""},
                {"4", "1", ""}, {"5", "1", ""},
                {"6", "1", ",\"noticeTitle\":\"平台公告\",\"noticeContent\":\"周六系统升级\""}, {"9", "1", ""}};
        // Each row is type, businessType and the extra data fields; the unknown type 9 checks the
        // fallback.
        int before = notifications().size();
        PendingIntent announcement = null;
        PendingIntent logout = null;
        for (String[] p : pushes) {
            // Snapshot before each push so added() can tell which notification belongs to this
            // push.
            List<Notification> earlier = new ArrayList<>(notifications());
            push("标题" + p[0], "内容" + p[0], json(p[0], p[1], uid, p[2]));
            if ("5".equals(p[0])) {
                assertEquals("type 5 shows nothing", earlier.size(), notifications().size());
            } else if ("9".equals(p[0])) {
                Notification nt = added(earlier);
                assertNull(nt.contentIntent);
                // Type 9 has no strategy of its own: no click intent and the default ticker.
                assertEquals(JpushController.DEFAULT_TICKER, nt.tickerText.toString());
            } else {
                Notification nt = added(earlier);
                assertEquals("标题" + p[0], nt.extras.getString(Notification.EXTRA_TITLE));
                assertEquals("内容" + p[0], nt.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
                Intent click = shadowOf(nt.contentIntent).getSavedIntent();
                // The click intent carries the push's type and businessType under MsgType and
                // businesstype.
                assertEquals(p[0], click.getStringExtra("MsgType"));
                assertEquals(p[1], click.getStringExtra("businesstype"));
                if ("6".equals(p[0])) {
                    announcement = nt.contentIntent;
                } else if ("1".equals(p[0])) {
                    logout = nt.contentIntent;
                }
            }
        }
        // Seven pushes, six notifications: only type 5 adds none.
        assertEquals(before + 6, notifications().size());
        // Storing does not depend on showing: types 5 and 9 are counted too.
        assertEquals("every push is stored", stored + pushes.length, ShipperDao.getInstance().getMsgCenterMsgDao().countOf());

        // a click on the announcement's notification (not the newest one) opens the announcement
        shadowOf(Robot.app()).clearNextStartedActivities();
        // Sending it and idling the main looper lets the click handling start its activities.
        announcement.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(Robot.app()).getNextStartedActivity();
        assertEquals(V3_MsgSysDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("周六系统升级", ((InfoExtra) extraOf(opened)).getInfo()[0]);
        // Besides the detail screen, the click also starts the main screen, the next intent in the
        // started-activity queue.
        assertEquals("over the main screen", RespectiveData.getMainActivityClass().getName(),
                shadowOf(Robot.app()).getNextStartedActivity().getComponent().getClassName());

        // a click on the forced-logout notification goes back to the splash screen, logged out
        logout.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent splash = shadowOf(Robot.app()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(LoginExtra.Type.LOG_OUT, ((LoginExtra) extraOf(splash)).getType());

        // foreground: an order push opens the dialog with its buttons
        appInForeground(true);
        shadowOf(Robot.app()).clearNextStartedActivities();
        // In the foreground the same order type starts V3_JpushDialogActivity instead of posting a
        // notification.
        push("订单", "请重新找车", json("3", "12", uid, ",\"orderId\":\"O1\",\"isAssigned\":\"0\""));
        Intent dialogIntent = shadowOf(Robot.app()).getNextStartedActivity();
        assertEquals(V3_JpushDialogActivity.class.getName(), dialogIntent.getComponent().getClassName());
        // Index 2 of the extra's info holds the alert text, shown as the dialog content.
        assertEquals("请重新找车", ((JpushExtra) extraOf(dialogIntent)).getInfo()[2]);
        Activity dialog = Robot.start(dialogIntent);
        assertEquals("请重新找车", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("重新找车", ((Button) dialog.findViewById(R.id.btn_left_confirm)).getText().toString());
        Robot.click(dialog, R.id.btn_right_confirm);
        assertTrue("暂不操作 closes the dialog", dialog.isFinishing());
    }

    /** Sends an order push in the background and clicks its notification. */
    private static void pushAndClick(String businessType, String uid, String orderId) throws Exception {
        // isInner "1" matches the in-city order the caller created.
        List<Notification> earlier = new ArrayList<>(notifications());
        push("订单", "查看详情", json("3", businessType, uid, ",\"orderId\":\"" + orderId + "\",\"isInner\":\"1\""));
        // Cleared after pushing and before the click, so only activities the click starts are
        // seen.
        shadowOf(Robot.app()).clearNextStartedActivities();
        added(earlier).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inCityOrderPushesOpenTheirScreenWithTheOrder() throws Exception {
        MsgCenterTest.login();
        String uid = CMemoryData.getLoginResult().getUserId();
        V3_MainActivity main = (V3_MainActivity) Robot.current();
        Store store = Robot.server().store;

        // an in-city order as the in-city entry screen publishes it, dealt with a driver who loads it
        V3_AddInnerOrderParams params = new V3_AddInnerOrderParams();
        // Load date is set 86400000 ms (one day) after now.
        V3_AddInnerOrderParams.Parameter p = params.getParameter();
        p.setDepartCityId("510105");
        p.setDepartDetail("西御街8号");
        p.setDepartLat("30.6740");
        p.setDepartLng("104.0620");
        p.setDestinationCityId("510104");
        p.setDestinationDetail("春熙路12号");
        p.setDestinationLat("30.6570");
        p.setDestinationLng("104.0830");
        p.setSenderMobile(MsgCenterTest.MOBILE);
        p.setReceiverMobile("13700000009");
        p.setLoadDate(String.valueOf(System.currentTimeMillis() + 86400000L));
        p.setCategory("2");
        p.setPackingStyle("1");
        p.setLoadType("1");
        p.setTruckId("4");
        p.setWeight("2");
        p.setFreightFee("300");
        p.setIsAssigned("0");
        new V3_OrderLogic(main, main).sendAddInnerOrder(params);
        Robot.settle();
        JsonObject order = null;
        // Reads of the server store are made under its lock. order ends as the last value the loop
        // visits, and the assertion below checks that it is in-city.
        synchronized (store) {
            for (JsonObject o : store.orders.values()) {
                order = o;
            }
        }
        assertEquals("1", order.get("isInner").getAsString());
        String id = order.get("orderId").getAsString();
        // A driver bids, giving the offer whose pre-order id and version the deal below uses.
        OrderCommands.bid(store, id);
        JsonObject offer;
        synchronized (store) {
            offer = OrderCommands.state(store).offers.get(id).get(0);
        }
        // The shipper settles on the first offer, passing the order's current version.
        new V3_MyOrderLogic(main).requestDetermineConclude(id, order.get("version").getAsString(),
                offer.get("preOrderId").getAsString(), offer.get("preOrderVersion").getAsString(), "", "0", "", "0", "");
        Robot.settle();
        // Accepting and loading moves the order into transit before the businessType 6 push.
        OrderCommands.driver(store, id, "accept");
        OrderCommands.driver(store, id, "load");
        Robot.settle();
        appInForeground(false);

        // businessType 6 on an in-city order opens the in-city in-transit screen showing its
        // serial number.
        pushAndClick("6", uid, id);
        v3_OrderInfo_ChengYunZhong_CN_Activity transit = Robot.until(v3_OrderInfo_ChengYunZhong_CN_Activity.class);
        assertNotNull("the in-city in-transit screen", transit);
        assertEquals(order.get("serialNo").getAsString(), ((TextView) transit.findViewById(R.id.tv_OrderID)).getText().toString());

        // signed for on that screen, the order waits for a rating; its push opens the in-city rating screen
        Robot.tap(transit, R.id.btn_qd);
        // Advances the clock 1100 ms before reading the latest dialog.
        Robot.later(1100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right_confirm).performClick();
        Robot.settle();
        synchronized (store) {
            // Status 8 is what the store holds after signing; push 9 then targets the rating
            // screen.
            assertEquals("8", order.get("status").getAsString());
        }
        pushAndClick("9", uid, id);
        v3_HistoryOrderInfo_DAIPINGJIA_CN_Activity rating = Robot.until(v3_HistoryOrderInfo_DAIPINGJIA_CN_Activity.class);
        assertNotNull("the in-city rating screen", rating);
        assertEquals(order.get("serialNo").getAsString(), ((TextView) rating.findViewById(R.id.tv_OrderID)).getText().toString());
    }

    @Test
    public void aMalformedPushGivesTheDefaultNotificationAndStoresNothing() throws Exception {
        MsgCenterTest.login();
        appInForeground(true);
        long stored = ShipperDao.getInstance().getMsgCenterMsgDao().countOf();
        List<Notification> earlier = new ArrayList<>(notifications());

        // Not JSON at all: the receiver's parse fails, so it never reaches the controller and
        // stores nothing, and the default notification appears even in the foreground.
        push("标题", "内容", "{not json");

        Notification nt = added(earlier);
        assertEquals(JpushController.DEFAULT_TICKER, nt.tickerText.toString());
        assertNull(nt.contentIntent);
        // Nothing stored, since the controller was never called.
        assertEquals(stored, ShipperDao.getInstance().getMsgCenterMsgDao().countOf());
    }

    @Test
    public void aPushWhoseDataIsNoObjectGivesTheDefaultNotification() throws Exception {
        MsgCenterTest.login();
        appInForeground(false);
        // Types that otherwise post their own notification.
        for (String type : new String[]{"0", "1", "3", "4", "6"}) {
            List<Notification> earlier = new ArrayList<>(notifications());
            // data is a string rather than an object, and no userId or id is given.
            push("标题", "内容", "{\"type\":\"" + type + "\",\"publishTime\":\"1717000000000\",\"data\":\"内容\"}");
            // Each type still notifies, but with the default ticker.
            assertEquals(JpushController.DEFAULT_TICKER, added(earlier).tickerText.toString());
        }
    }
}
