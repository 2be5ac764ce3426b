/*
 * Changes the password from the personal tab's settings, logs out, and proves the change took
 * effect by logging in again. The steps run in a fixed order: a mismatched confirmation, a wrong
 * old password, the correct change, logout, the old password, then the new one. Each step relies
 * on the field values typed before it.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.weldelio.common.R;
import com.weldelio.shipper.ui.activity.V3_LoginActivity;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Store;
import stub.start.Robot;

/**
 * In the settings the password is changed (a wrong old password or a mismatched
 * confirmation is refused), logging out returns to the login screen, and there the old password
 * fails while the new one logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void changesThePasswordAndLogsOut() {
        // newUser returns the store's record; its password field is compared below to check that a
        // refused change leaves it untouched.
        Store.User user = PersonalRobot.newUser("13800000621", "oldpass1", "吴设置");
        V3_MainActivity main = PersonalRobot.login("13800000621", "oldpass1");
        PersonalRobot.personalTab(main);
        PersonalRobot.tap(main, R.id.iv_more_setting);
        V3_MoreSettingActivity settings = Robot.until(V3_MoreSettingActivity.class);
        assertNotNull(settings);

        PersonalRobot.tap(settings, R.id.rl_pwdChange);
        AlterPasswordActivity alter = Robot.until(AlterPasswordActivity.class);
        Robot.type(alter, R.id.et_old_pwd, "oldpass1");
        Robot.type(alter, R.id.et_new_pwd, "newpass2");
        Robot.type(alter, R.id.et_confirm_pwd, "newpass3");
        PersonalRobot.tap(alter, R.id.btn_submit);
        // Only the confirmation differs from the new password here, so this toast comes from the
        // mismatch check.
        assertEquals("两次输入的新密码不一致!", Robot.latestToast());

        Robot.type(alter, R.id.et_old_pwd, "wrongpass");
        // The confirmation is now set to match, so this attempt can fail only on the old password.
        Robot.type(alter, R.id.et_confirm_pwd, "newpass2");
        PersonalRobot.tap(alter, R.id.btn_submit);
        assertEquals("原密码错误", Robot.latestToast());
        // The store keeps an md5 of the password, and it is still the md5 of the old one.
        assertEquals(Store.md5("oldpass1"), user.password);

        Robot.type(alter, R.id.et_old_pwd, "oldpass1");
        // The new and confirm fields still hold newpass2 from the steps above, so only the old
        // password is retyped.
        PersonalRobot.tap(alter, R.id.btn_submit);
        assertEquals("修改密码成功!", Robot.latestToast());
        assertTrue(alter.isFinishing());

        // logout goes back to the login screen
        PersonalRobot.tap(settings, R.id.btn_logout);
        PersonalRobot.confirmDialog();
        V3_LoginActivity login = Robot.until(V3_LoginActivity.class);
        assertNotNull("login screen after logout", login);

        Robot.type(login, R.id.et_login_mobile, "13800000621");
        Robot.type(login, R.id.et_login_password, "oldpass1");
        PersonalRobot.tap(login, R.id.btn_login);
        Activity next = Robot.next();
        // A refused login either starts nothing or starts some screen other than the main one;
        // both count as refused.
        assertTrue("old password refused", next == null || !(next instanceof V3_MainActivity));

        Robot.type(login, R.id.et_login_password, "newpass2");
        PersonalRobot.tap(login, R.id.btn_login);
        assertNotNull(Robot.until(V3_MainActivity.class));
    }
}
