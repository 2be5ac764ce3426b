/*
 * Logs a remembered user in automatically from the splash, then drops that session on the stub
 * server and sends a logout request, so the server answers that the user is not logged in. The app
 * must show the warning, clear the auto-login flag and restart at the splash. Because auto-login
 * is now off, the splash then opens the login screen.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.start.Robot;

/** A request the server answers "not logged in" logs the user out and returns to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private static final String MOBILE = "13800000002";

    @Test
    public void notLoggedInAnswerLogsOutToTheLoginScreen() {
        SPUtils.saveGuide(Robot.app(), "guide");
        CPersisData.setUserName(MOBILE);
        CPersisData.setPassword("654321");
        CPersisData.setLogintype("1");
        CPersisData.setIsRemember(MOBILE, true);
        CPersisData.setIsAutoLogin(MOBILE, true);
        Robot.server();
        Robot.launch();
        Robot.next();
        Robot.later(1500);
        // Confirms the auto-login worked before the session is taken away.
        assertEquals(MOBILE, Robot.server().store.userOfSession(CMemoryData.getSessionId()).mobile);

        // the server forgets the session (expired); the app's next request gets USER_NOT_LOGIN
        Robot.server().store.closeSession(CMemoryData.getSessionId());
        // Consumes the screen the auto-login opened before the request is made.
        Robot.next();
        // doLogOut is used here as a request that reaches the server with the dropped session.
        new MainLogic(Robot.current()).doLogOut();
        Robot.settle();

        assertEquals("请先登录", Robot.latestToast());
        assertTrue(Robot.until(SplashActivity.class) != null);
        assertFalse(CPersisData.getIsAutoLogin(MOBILE));
        // With auto-login cleared, the splash opens the login screen after its delay instead of
        // logging in.
        Robot.later(1500);
        Activity login = Robot.next();
        assertNotNull(login);
        assertTrue(RespectiveData.getLoginActivityClass().isInstance(login));
    }
}
