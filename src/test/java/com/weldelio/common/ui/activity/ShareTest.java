/*
 * Opens the share-or-download page from the personal tab and checks its two share buttons. The
 * iv_weixin button leads to a toast, and the SMS button starts the contact list with a share flag.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weldelio.common.R;
import com.weldelio.common.ui.activity.contact.ContactListActivity;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.start.Robot;

/**
 * Share/download from the personal centre: WeChat goes through ShareManager, SMS opens the
 * contact list in share mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void sharesByWeChatOrSms() {
        V3_MainActivity main = PersonalRobot.login("13800000001", "123456");
        PersonalRobot.personalTab(main);
        PersonalRobot.tap(main, R.id.rl_share_and_download);
        ShareOrDownloadActivity share = Robot.until(ShareOrDownloadActivity.class);
        assertNotNull(share);

        PersonalRobot.tap(share, R.id.iv_weixin);
        assertEquals("微信分享", Robot.latestToast());

        // A plain performClick is used here, and the started intent is read from the application's
        // shadow instead of waiting for the activity.
        share.findViewById(R.id.iv_sms).performClick();
        Intent sms = shadowOf(Robot.app()).getNextStartedActivity();
        assertEquals(ContactListActivity.class.getName(), sms.getComponent().getClassName());
        // With a default of true, the assertion fails if the extra is missing; false is what marks
        // share mode.
        assertFalse(sms.getBooleanExtra("addCarOrShare", true));
    }
}
