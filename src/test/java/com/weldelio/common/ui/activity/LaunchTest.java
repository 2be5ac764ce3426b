/*
 * Starts the app from its launcher entry against a fresh stub server and follows which activity
 * each start path opens. The first test covers a first run, where resource versions and the area
 * dictionary are stored before the guide appears. The other two tests edit the shared JSON the
 * server answers with, to force either an upgrade dialog or a maintenance dialog. They restore it
 * in finally so that later tests see the default answer.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldelio.common.R;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.ui.activity.dialog.SystemUpdatingDialogActivity;
import com.weldelio.common.ui.activity.dialog.VersionUpgradeDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StartCommands;
import stub.start.Robot;

/** Launch -> guide on the first run (resources downloaded), upgrade and maintenance dialogs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstRunDownloadsResourcesAndShowsGuideThenLogin() {
        // The server is created before launching so the start requests have something to answer
        // them.
        Robot.server();
        Robot.launch();
        GuideActivity guide = (GuideActivity) Robot.next();
        // The versions stored on the device must equal the server's innerVersion entries for
        // resource type keys 2 and 1, which shows the downloads finished before the guide opened.
        assertEquals(versionOf("2"), CPersisData.getVersionCity());
        assertEquals(versionOf("1"), CPersisData.getVersionTruck());
        assertEquals("成都", AreaDataDict.getCityNameByCityID("510100"));

        ((ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(3);
        Robot.settle();
        Robot.click(guide, R.id.btn_guide);
        assertTrue(RespectiveData.getLoginActivityClass().isInstance(Robot.next()));
        // the guide shows once
        assertEquals("guide", com.weldelio.common.utils.SPUtils.getGuide(guide));
    }

    @Test
    public void newerVersionOnServerShowsUpgradeDialogAndLaterGoesOn() {
        JsonObject upgrade = StartCommands.state(Robot.server().store).app.getAsJsonObject("appUpgrade");
        String version = upgrade.get("version").getAsString();
        // The version is replaced with 9.0.0, and the old value is kept in version for the finally
        // block.
        upgrade.addProperty("version", "9.0.0");
        upgrade.addProperty("description", "新版本修复了若干问题");
        try {
            Robot.launch();
            Activity dialog = Robot.next();
            assertTrue(dialog instanceof VersionUpgradeDialogActivity);
            assertEquals("新版本修复了若干问题", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
            // btn_left_confirm dismisses the dialog and the start goes on. No guide flag is saved
            // in this test, so the next screen is the guide.
            Robot.click(dialog, R.id.btn_left_confirm);
            assertTrue(Robot.next() instanceof GuideActivity);
        } finally {
            upgrade.addProperty("version", version);
            upgrade.addProperty("description", "");
        }
    }

    @Test
    public void maintenanceShowsSystemUpdatingDialogAndStopsTheStart() {
        JsonObject maintenance = StartCommands.state(Robot.server().store).app.getAsJsonObject("maintenance");
        maintenance.addProperty("isAssert", "1");
        try {
            Robot.launch();
            Activity dialog = Robot.next();
            assertTrue(dialog instanceof SystemUpdatingDialogActivity);
            assertEquals(maintenance.get("text").getAsString(), ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
            // Three seconds of clock time pass with no new activity started and the dialog still
            // open, which shows the start stops at maintenance.
            Robot.later(3000);
            assertNull(Robot.next());
            assertFalse(dialog.isFinishing());
        } finally {
            maintenance.addProperty("isAssert", "0");
        }
    }

    /**
     * Looks up the server's innerVersion value for one resource type key.
     */
    private static String versionOf(String resourceType) {
        return StartCommands.state(Robot.server().store).resources.getAsJsonObject("innerVersion").get(resourceType).getAsString();
    }
}
