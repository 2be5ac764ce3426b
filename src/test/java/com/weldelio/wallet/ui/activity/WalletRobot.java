package com.weldelio.wallet.ui.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldelio.common.ui.activity.GuideActivity;
import com.weldelio.shipper.R;
import com.weldelio.shipper.ui.activity.V3_LoginActivity;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.fragment.PersonalRobot;
import com.weldelio.wallet.utils.ResourceUtils;

import java.math.BigDecimal;

import stub.server.Store;
import stub.server.WalletServer;
import stub.start.Robot;

/**
 * What the wallet part's tests share: a user of the test's own with a wallet account in the
 * stand-in platform, logging in from the app's start and entering the wallet from the home tile,
 * typing on the wallet's password pad, and waiting for the toasts the wallet logic shows after its
 * own pause.
 */
final class WalletRobot {

    private WalletRobot() {
    }

    static WalletServer.State platform() {
        return WalletServer.state(Robot.server().store);
    }

    /** An app user and a wallet account of the test's own; payPwd null leaves the account new. */
    static WalletServer.Account user(String mobile, String name, String cerno, String payPwd, String balance) {
        // The login password is "pass" plus the mobile's last four digits: 13800000821 gives
        // pass0821. enterWallet builds the same password.
        PersonalRobot.newUser(mobile, "pass" + mobile.substring(7), name);
        Store store = Robot.server().store;
        // The account is opened and filled in under the store's lock, so code that locks the same
        // store never sees it half set.
        synchronized (store) {
            WalletServer.Account a = platform().open(mobile, name, cerno);
            a.activeamount = new BigDecimal(balance);
            // The amount that can be withdrawn starts equal to the balance.
            a.cashamount = new BigDecimal(balance);
            // With a null payPwd, paypwd and isagreetreaty stay as open leaves them.
            if (payPwd != null) {
                // Kept as MD5, which is what the tests compare against.
                a.paypwd = Store.md5(payPwd);
                a.isagreetreaty = "1";
            }
            return a;
        }
    }

    /**
     * Logs the user in from the app's start (past the first-run guide) and taps the wallet tile of
     * the home page.
     */
    static Activity enterWallet(String mobile) {
        Activity main = Robot.login(mobile, "pass" + mobile.substring(7));
        assertNotNull("main screen", main);
        PersonalRobot.tap(main, R.id.fl_my_wallet);
        Activity next = await(Activity.class);
        assertNotNull("a wallet screen", next);
        return next;
    }

    /**
     * The next screen of the given class the app starts, waiting in real time too: the wallet's
     * requests run on threads of their own, between which the app and the stand-in look quiet.
     */
    static <T extends Activity> T await(Class<T> wanted) {
        // A 10 s deadline in real time. Returns null when the screen never comes, so callers must
        // assert.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Screens of other classes are taken and dropped, so a later await cannot find them.
            Activity a = Robot.next();
            if (a == null) {
                Robot.settle();
                sleep(100);
            } else if (wanted.isInstance(a)) {
                return wanted.cast(a);
            }
        }
        return null;
    }

    /** Waits (real time too) until the condition holds; false when it never does. */
    static boolean until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Robot.settle();
            sleep(100);
        }
        // Checked once more after the deadline, so a condition met at the last moment still
        // counts.
        return condition.getAsBoolean();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    static View view(Activity a, String idName) {
        View v = a.findViewById(ResourceUtils.getIdByName(a, "id", idName));
        assertNotNull(idName, v);
        return v;
    }

    static String text(Activity a, String idName) {
        return ((TextView) view(a, idName)).getText().toString();
    }

    static void type(Activity a, String idName, String text) {
        ((TextView) view(a, idName)).setText(text);
        // Lets the screen react to the new text before the next step.
        Robot.settle();
    }

    static void click(Activity a, String idName) {
        Robot.later(1100);
        view(a, idName).performClick();
        Robot.settle();
    }

    /** Presses keys on the password pad (a GridView of keys) of a screen: digits, or 'C' for clear-all. */
    static void pad(Activity a, String gridIdName, String keys) {
        ViewGroup grid = (ViewGroup) view(a, gridIdName);
        Robot.settle();
        for (char c : keys.toCharArray()) {
            View key = null;
            for (int i = 0; i < grid.getChildCount(); i++) {
                View k = grid.getChildAt(i);
                TextView tv = k instanceof TextView ? (TextView) k : (TextView) k.findViewById(ResourceUtils.getIdByName(a, "id", "tv_content"));
                // The clear-all key is identified by its tag 9, not by its text.
                boolean clear = c == 'C' && tv != null && Integer.valueOf(9).equals(tv.getTag());
                // A digit key matches by its text; when several match, the last one is taken.
                if (tv != null && (clear || String.valueOf(c).contentEquals(tv.getText()))) {
                    key = tv;
                }
            }
            assertNotNull("key " + c, key);
            key.performClick();
            Robot.settle();
        }
    }

    /** Taps the row of a list or grid (a child holding a TextView with the text) of a screen. */
    static void row(Activity a, String listIdName, String text) {
        ViewGroup list = (ViewGroup) view(a, listIdName);
        Robot.settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Taps the first child whose texts include the text.
            if (Robot.texts(list.getChildAt(i)).contains(text)) {
                Robot.later(1100);
                list.getChildAt(i).performClick();
                Robot.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + Robot.texts(list));
    }

    /** Waits (real time: the wallet logic pauses two seconds before a failure toast) for a toast. */
    static String toast(String expected) {
        // 6 s covers the wallet's two-second pause before a failure toast.
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end && !expected.equals(Robot.latestToast())) {
            Robot.settle();
            sleep(100);
        }
        // Returns the latest toast even when it differs, so the caller's assertEquals shows what
        // actually came.
        return Robot.latestToast();
    }
}
