/*
 * Exercises the app's login paths against the stub server's user store. These are typing
 * credentials on the login screen, a rejected password, a session the server has dropped,
 * automatic login from the splash with remembered credentials, and a login handed over from
 * another edition through a switch key. The three typing tests reach the login screen through
 * toLoginScreen. Success is checked by resolving the app's current session id in the store. Where
 * the main activity class is null, the success check falls back to the login screen's result text.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StartCommands;
import stub.server.Store;
import stub.start.Robot;

/** Log in on the login screen, a wrong password, auto-login and switch login from the splash. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The tests below assume the server accepts this user with password 123456.
     */
    private static final String MOBILE = "13800000001";

    @Test
    public void loginWithKnownUserRemembersItAndLeavesTheLoginScreen() {
        Activity login = toLoginScreen();
        Robot.type(login, R.id.et_login_mobile, MOBILE);
        Robot.type(login, R.id.et_login_password, "123456");
        Robot.click(login, R.id.btn_login);

        assertLoggedIn(login);
        // A successful login stores the password and sets both the remember and auto-login flags
        // for this mobile.
        assertEquals("123456", CPersisData.getPassword());
        assertTrue(CPersisData.getIsRemember(MOBILE) && CPersisData.getIsAutoLogin(MOBILE));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() {
        Activity login = toLoginScreen();
        Robot.type(login, R.id.et_login_mobile, MOBILE);
        Robot.type(login, R.id.et_login_password, "654321");
        Robot.click(login, R.id.btn_login);

        assertEquals("密码错误，请重新输入", Robot.latestToast());
        assertNull(Robot.next());
        assertFalse(login.isFinishing());
        // After the rejected login, no user in the store owns the app's session id, and auto-login
        // stays off.
        assertNull(Robot.server().store.userOfSession(CMemoryData.getSessionId()));
        assertFalse(CPersisData.getIsAutoLogin(MOBILE));
    }

    @Test
    public void sessionTheServerNoLongerKnowsIsRenewedAndTheLoginRetried() {
        Activity login = toLoginScreen();
        // Replacing the session id before the click makes the first request carry a session the
        // server does not know. The id must change and the login must still succeed.
        CMemoryData.setSessionId("expired-session");
        Robot.type(login, R.id.et_login_mobile, MOBILE);
        Robot.type(login, R.id.et_login_password, "123456");
        Robot.click(login, R.id.btn_login);

        assertFalse("expired-session".equals(CMemoryData.getSessionId()));
        assertLoggedIn(login);
    }

    @Test
    public void rememberedUserIsLoggedInFromTheSplash() {
        // Saves the guide flag, credentials and flags that a prior login would leave, so the
        // launch goes to the splash and logs in by itself. The 1500 ms wait covers the splash
        // delay.
        SPUtils.saveGuide(Robot.app(), "guide");
        CPersisData.setUserName(MOBILE);
        CPersisData.setPassword("123456");
        CPersisData.setLogintype("1");
        CPersisData.setIsRemember(MOBILE, true);
        CPersisData.setIsAutoLogin(MOBILE, true);
        Robot.server();
        Robot.launch();
        Activity splash = Robot.next();
        assertTrue(splash instanceof SplashActivity);
        Robot.later(1500);

        assertLoggedIn(splash);
    }

    @Test
    public void switchKeyFromTheOtherEditionLogsIn() {
        SPUtils.saveGuide(Robot.app(), "guide");
        // Registers k-test as a switch key for MOBILE. The launch intent carries that key, login
        // type 1 and the same mobile.
        StartCommands.state(Robot.server().store).switchKeys.put("k-test", MOBILE);
        Intent intent = Robot.app().getPackageManager().getLaunchIntentForPackage(Robot.app().getPackageName());
        intent.putExtra("key", "k-test").putExtra("logintype", "1").putExtra("mobile", MOBILE);
        Robot.start(intent);
        Activity splash = Robot.next();
        Robot.later(1500);

        Store.User user = Robot.server().store.userOfSession(CMemoryData.getSessionId());
        assertEquals(MOBILE, user.mobile);
        assertEquals(user.userId, CPersisData.getUserID());
        Class<?> main = RespectiveData.getMainActivityClass();
        // The main-screen check runs only when the edition has a main activity class.
        if (main != null) {
            assertTrue(main.isInstance(Robot.next()));
            assertTrue(splash.isFinishing());
        }
    }

    /** Launch with the guide seen and no remembered user: the splash hands over to the login screen. */
    private static Activity toLoginScreen() {
        SPUtils.saveGuide(Robot.app(), "guide");
        Robot.server();
        Robot.launch();
        assertTrue(Robot.next() instanceof SplashActivity);
        // The splash waits before handing over, and 1500 ms of clock time is enough for it to open
        // the login screen.
        Robot.later(1500);
        Activity login = Robot.next();
        assertTrue(String.valueOf(login), RespectiveData.getLoginActivityClass().isInstance(login));
        return login;
    }

    /** The stand-in holds the app's session for the user; the app goes on to the main screen. */
    private static void assertLoggedIn(Activity from) {
        // The store maps the app's session id back to a user, so a null user here means the server
        // holds no session for the app.
        Store.User user = Robot.server().store.userOfSession(CMemoryData.getSessionId());
        assertEquals(MOBILE, user.mobile);
        assertTrue(CMemoryData.isLogin());
        assertEquals(user.userId, CMemoryData.getLoginResult().getUserId());
        Class<?> main = RespectiveData.getMainActivityClass();
        if (main != null) {
            assertTrue(main.isInstance(Robot.next()));
            assertTrue(from.isFinishing());
        } else if (RespectiveData.getLoginActivityClass().isInstance(from)) {
            // the main screen is not in the app yet: the login screen shows the result
            assertTrue(((TextView) from.findViewById(R.id.tv_login_result)).getText().toString().contains("张货主"));
        }
    }
}
