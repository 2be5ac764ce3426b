package stub.start;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.weldelio.common.R;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.ui.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the stand-in server, runs the app under Robolectric from
 * the manifest's App and launcher, follows every activity the app starts and prints each screen.
 * On the guide it pages to the end and taps its button; on the login screen it logs in with
 * -Dmobile and -Dpassword. It stops at the main screen (or, while that is not in the app, at the
 * login result), or when the app starts nothing more.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dmobile=... -Dpassword=...
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** How long to wait for a delayed start (splash and login jumps wait CConstants.DELAYED_TIME). */
    private static final long WAIT_MILLIS = 1500;
    private static final int MAX_WAITS = 4;
    private static final int MAX_SCREENS = 30;

    @Test
    public void run() {
        String mobile = System.getProperty("mobile", "");
        String password = System.getProperty("password", "");
        Class<?> mainClass = RespectiveData.getMainActivityClass();
        Class<?> loginClass = RespectiveData.getLoginActivityClass();
        boolean loggedIn = false;

        Robot.server();
        System.out.println("== stand-in server started; launching the app");
        Activity a = Robot.launch();
        for (int screens = 0; a != null && screens < MAX_SCREENS; screens++) {
            print(a);
            if (mainClass != null && mainClass.isInstance(a)) {
                System.out.println("== reached the main screen");
                return;
            }
            if (a instanceof GuideActivity) {
                // the user pages to the last guide page and taps its button
                ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(3);
                Robot.settle();
                Robot.click(a, R.id.btn_guide);
            } else if (loginClass != null && loginClass.isInstance(a)) {
                if (loggedIn) {
                    System.out.println("== back on the login screen after logging in; stopping");
                    return;
                }
                loggedIn = true;
                System.out.println("== logging in as " + mobile);
                Robot.type(a, R.id.et_login_mobile, mobile);
                Robot.type(a, R.id.et_login_password, password);
                Robot.click(a, R.id.btn_login);
                print(a);
            }
            Activity next = Robot.next();
            for (int waits = 0; next == null && waits < MAX_WAITS; waits++) {
                Robot.later(WAIT_MILLIS);
                next = Robot.next();
            }
            if (next == null) {
                System.out.println("== the app starts no further screen; stopping at " + a.getClass().getSimpleName());
                print(Robot.current() != null ? Robot.current() : a);
                return;
            }
            a = next;
        }
    }

    private static void print(Activity a) {
        System.out.println("[screen] " + Robot.describe(a));
    }
}
