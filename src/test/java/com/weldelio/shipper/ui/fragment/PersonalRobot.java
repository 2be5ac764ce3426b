package com.weldelio.shipper.ui.fragment;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;

import com.weldelio.shipper.R;
import com.weldelio.shipper.ui.activity.V3_LoginActivity;
import com.weldelio.shipper.ui.activity.V3_MainActivity;

import org.robolectric.shadows.ShadowDialog;

import stub.server.Store;
import stub.start.Robot;

/**
 * Steps the personal part's tests share: log in from the app's start, open the personal-centre tab,
 * answer the app's confirm dialog, make a user in the stand-in.
 */
public class PersonalRobot {

    /** Starts the app, logs in on the login screen and returns the main screen. */
    public static V3_MainActivity login(String mobile, String password) {
        V3_MainActivity main = (V3_MainActivity) Robot.login(mobile, password);
        assertNotNull("main screen after login", main);
        return main;
    }

    /**
     * Clicks a view a second after the last click: the app's DebounceClickListener drops a click
     * that follows another within a second of the (paused) clock.
     */
    public static void tap(Activity a, int id) {
        // Robot.tap waits out the debounce before clicking.
        Robot.tap(a, id);
    }

    /** Switches the main screen to the personal-centre tab. */
    public static void personalTab(V3_MainActivity main) {
        Robot.click(main, R.id.rb_main_personal);
    }

    /** Presses the right ("确定") button of the dialog showing now. */
    public static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        // 1100 ms puts the click more than a second after the last one, so the debounce does not
        // drop it.
        Robot.later(1100);
        d.findViewById(R.id.btn_right_confirm).performClick();
        Robot.settle();
    }

    /** A user the stand-in knows, made for one test (the stand-in lives as long as the JVM). */
    public static Store.User newUser(String mobile, String password, String name) {
        Store store = Robot.server().store;
        // Locked because the store is shared and read under this same lock.
        synchronized (store) {
            // The store keeps Store.md5 of the password, not the password itself.
            Store.User u = store.addUser(mobile, Store.md5(password));
            u.name = name;
            return u;
        }
    }
}
