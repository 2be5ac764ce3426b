/*
 * Checks the personal tab for a user whose profile is marked as rejected in the stub store: first
 * the real-name row, then the approve page's message and re-upload button, then the registered
 * address on the personal-data page. One login drives all three screens in that order. The approve
 * page is closed before the data page is opened from the main activity.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Store;
import stub.start.Robot;

/**
 * The real-name page shows the stand-in's verdict (a rejection with its reason lets the user
 * upload again); the identity page fills the registered address from the location.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    @Test
    public void realNamePageShowsTheRejectionAndAllowsANewUpload() {
        Store.User u = PersonalRobot.newUser("13800000641", "pass641", "冯认证");
        // The profile is changed under the store's lock, as the other tests do when they touch the
        // store. This has to happen before login so that the personal tab is built from
        // approveStatus 6 and its remark.
        synchronized (Robot.server().store) {
            u.profile.addProperty("approveStatus", "6");
            u.profile.addProperty("approveRemark", "身份证照片不清晰");
        }
        V3_MainActivity main = PersonalRobot.login("13800000641", "pass641");
        PersonalRobot.personalTab(main);
        assertEquals("认证失败", ((TextView) main.findViewById(R.id.tv_real_name_approve)).getText().toString());

        PersonalRobot.tap(main, R.id.rl_real_name_approve);
        V3_ApproveInfoActivity approve = Robot.until(V3_ApproveInfoActivity.class);
        assertNotNull(approve);
        // The page puts a fixed prefix before approveRemark, so the expected text is 审核失败，
        // followed by the remark set above.
        assertEquals("审核失败，身份证照片不清晰", ((TextView) approve.findViewById(R.id.tv_approve)).getText().toString());
        Button upload = (Button) approve.findViewById(R.id.btn_registerPhoto);
        assertEquals(View.VISIBLE, upload.getVisibility());
        assertEquals("重 新 上 传", upload.getText().toString());
        // Closed here so that the next tap opens the personal-data page from the main screen and
        // not from the approve page.
        approve.finish();

        PersonalRobot.tap(main, R.id.rl_personal_data);
        V5_PersonalInfoActivity info = Robot.until(V5_PersonalInfoActivity.class);
        assertNotNull(info);
        // the registered address comes from the device's location
        assertTrue(((TextView) info.findViewById(R.id.tv_register_local)).getText().toString().contains("成都"));
    }
}
