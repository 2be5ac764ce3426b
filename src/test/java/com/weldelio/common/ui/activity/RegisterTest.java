package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.weldelio.common.R;
import com.weldelio.shipper.ui.activity.V3_LoginActivity;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.PersonalCommands;
import stub.server.Store;
import stub.start.Robot;

/**
 * C11: from the login screen through the service protocol to registration with the check code the
 * stand-in issued (a wrong code is refused), the real-name and identity pages in registration mode,
 * then logging in with the new account.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static final String MOBILE = "13800000611";

    @Test
    public void registersWithTheIssuedCodeAndLogsIn() {
        Store store = Robot.server().store;
        V3_LoginActivity login = (V3_LoginActivity) Robot.toLogin();
        Robot.tap(login, R.id.tv_register);
        ServiceProtocolActivity protocol = Robot.until(ServiceProtocolActivity.class);
        assertNotNull(protocol);

        // the protocol must be ticked first
        Robot.tap(protocol, R.id.btn_agree_and_register);
        assertEquals("必须先勾选同意560协议!", Robot.latestToast());
        assertNull(Robot.next());
        ((CheckBox) protocol.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        Robot.tap(protocol, R.id.btn_agree_and_register);
        RegisterActivity register = Robot.until(RegisterActivity.class);

        Robot.type(register, R.id.et_mobile, MOBILE);
        Robot.tap(register, R.id.btn_send_check_code);
        String code = PersonalCommands.issuedCode(store, MOBILE);
        assertNotNull("the stand-in issued a code", code);

        // a wrong code shows the stand-in's error and registers no one
        String wrong = code.equals("000000") ? "111111" : "000000";
        Robot.type(register, R.id.et_check_code, wrong);
        Robot.type(register, R.id.et_pwd, "newpass1");
        Robot.tap(register, R.id.btn_register);
        assertEquals("验证码错误", Robot.latestToast());
        assertFalse(store.users.containsKey(MOBILE));
        assertNull(Robot.next());

        Robot.type(register, R.id.et_check_code, code);
        Robot.tap(register, R.id.btn_register);
        assertTrue(store.users.containsKey(MOBILE));
        assertTrue("protocol page closed", protocol.isFinishing());

        // real-name page in registration mode: skip it
        V3_ApproveInfoActivity approve = Robot.until(V3_ApproveInfoActivity.class);
        assertNotNull(approve);
        Robot.tap(approve, R.id.tv_title_bar_right);
        PersonalRobot.confirmDialog();

        // identity page in registration mode: skip it too, which logs the new user in
        V5_PersonalInfoActivity info = Robot.until(V5_PersonalInfoActivity.class);
        assertNotNull(info);
        Robot.tap(info, R.id.tv_title_bar_right);
        PersonalRobot.confirmDialog();
        assertTrue("identity page closed after the login", info.isFinishing());

        // and the new account logs in on the login screen
        Robot.type(login, R.id.et_login_mobile, MOBILE);
        Robot.type(login, R.id.et_login_password, "newpass1");
        Robot.tap(login, R.id.btn_login);
        assertNotNull(Robot.until(V3_MainActivity.class));
    }
}
