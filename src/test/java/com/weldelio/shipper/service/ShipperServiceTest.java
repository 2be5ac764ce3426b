package com.weldelio.shipper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.gson.JsonObject;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.shipper.ui.activity.TrucksTestSupport;
import com.weldelio.shipper.ui.activity.V3_RedBagWebViewActivity;
import com.weldelio.shipper.utils.AlarmHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import stub.server.Store;
import stub.start.Robot;

/**
 * T7: the red-packet alarm starts ShipperService (the action resolves to it through the manifest);
 * its check asks the stand-in, takes the interval the stand-in gives for the next alarm, and opens
 * the red-packet page for a red packet the user has not seen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipperServiceTest {

    @Test
    public void theAlarmStartsTheServiceWhoseCheckOpensTheRedPacket() throws Exception {
        TrucksTestSupport.login(TrucksTestSupport.MOBILE, "123456");
        Store store = Robot.server().store;
        synchronized (store) {
            JsonObject order = new JsonObject();
            order.addProperty("ownerMobile", "13800000001");
            order.addProperty("redBagAmt", "8.88");
            store.orders.put("RB-ORDER-1", order);
        }
        CMemoryData.setRedBagServiceInterval(0);

        AlarmHelper.startService(Robot.app(), AlarmHelper.AlarmType.CHECK_REDBAG);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) Robot.app().getSystemService(Context.ALARM_SERVICE));
        PendingIntent operation = alarms.getNextScheduledAlarm().operation;
        Intent action = shadowOf(operation).getSavedIntent();
        assertEquals(ShipperService.ACTION_CHECK_REDBAG, action.getAction());
        ResolveInfo service = Robot.app().getPackageManager().resolveService(action, 0);
        assertEquals(ShipperService.class.getName(), service.serviceInfo.name);

        // the alarm goes off: the service runs the check
        operation.send();
        Intent started = shadowOf(Robot.app()).getNextStartedService();
        Robolectric.buildService(ShipperService.class, started).create().startCommand(0, 1);
        Robot.settle();
        assertEquals(300000L, CMemoryData.getRedBagServiceInterval());
        assertEquals(300000L, alarms.getNextScheduledAlarm().interval);

        Robot.later(2500);
        Intent page = shadowOf(Robot.app()).getNextStartedActivity();
        assertNotNull("the red-packet page opens", page);
        assertEquals(V3_RedBagWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("8.88", ((InfoExtra) page.getSerializableExtra(BaseExtra.getExtraName())).getInfo()[0]);
    }
}
