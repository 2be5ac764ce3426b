/*
 * Checks the red-packet flow end to end against the stub server. An order carrying a red-packet
 * amount is seeded for the login mobile, and logging in reaches the main screen. The test then
 * checks three things in order: the interval the server reports is kept in memory, a repeating
 * alarm with that interval targets ShipperService through its action, and after a short wait the
 * red-packet web page opens with the amount. A link to another site is handled by the page's
 * WebView client and is not loaded.
 */
package com.weldelio.shipper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.gson.JsonObject;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.shipper.R;
import com.weldelio.shipper.ui.activity.V3_RedBagWebViewActivity;

import org.apache.cordova.CordovaWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import stub.server.Store;
import stub.start.Robot;

/**
 * The main screen starts ShipperService's red-packet check; the check asks the stand-in, takes
 * the interval it gives for the alarm (whose action resolves to the service through the manifest),
 * and opens the red-packet page for a red packet the user has not seen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipperServiceTest {

    @Test
    public void theMainScreenStartsTheCheckWhichSetsTheAlarmAndOpensTheRedPacket() throws Exception {
        Store store = Robot.server().store;
        // The store is changed under its own monitor, as every test here does when it edits stub
        // data.
        synchronized (store) {
            JsonObject order = new JsonObject();
            order.addProperty("ownerMobile", "13800000001");
            order.addProperty("redBagAmt", "8.88");
            // The owner mobile matches the login below, so the red packet belongs to the user who
            // signs in.
            store.orders.put("RB-ORDER-1", order);
        }
        assertNotNull("main screen", Robot.login("13800000001", "123456"));
        // 300000 ms is five minutes, the interval the stub returns for the check.
        assertEquals(300000L, CMemoryData.getRedBagServiceInterval());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) Robot.app().getSystemService(Context.ALARM_SERVICE));
        // The scheduled alarm repeats with the interval the server gave, not a fixed constant.
        assertEquals(300000L, alarms.peekNextScheduledAlarm().interval);
        Intent action = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(ShipperService.ACTION_CHECK_REDBAG, action.getAction());
        // Resolving the saved intent through the package manager proves the manifest declares the
        // service for this action.
        ResolveInfo service = Robot.app().getPackageManager().resolveService(action, 0);
        assertEquals(ShipperService.class.getName(), service.serviceInfo.name);

        // Lets 2.5 s of scheduled work run, so the check can finish and start the page.
        Robot.later(2500);
        Intent page = shadowOf(Robot.app()).getNextStartedActivity();
        assertNotNull("the red-packet page opens", page);
        assertEquals(V3_RedBagWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The first info entry is the amount taken from the order's redBagAmt.
        assertEquals("8.88", ((InfoExtra) page.getSerializableExtra(BaseExtra.getExtraName())).getInfo()[0]);
        CordovaWebView web = (CordovaWebView) Robot.start(page).findViewById(R.id.tutorialView);
        // True from shouldOverrideUrlLoading means the WebView does not load that URL itself.
        assertTrue("another site stays out", shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.example.com/"));
    }
}
