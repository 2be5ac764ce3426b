package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldelio.common.ui.activity.SplashActivity;
import com.weldelio.common.utils.SPUtils;
import com.weldelio.shipper.R;

import stub.server.Store;
import stub.start.Robot;

/**
 * What the main part's tests share: logging in from the app's start, taps past the app's
 * one-second click debounce, the pop-up windows the pickers show, and handing a finished screen's
 * result back to the screen that asked for it (as Android does).
 */
final class MainTestSupport {

    static final String MOBILE = "13800000001";

    private MainTestSupport() {
    }

    /** From the launcher (guide already seen) through the login screen to the main screen, as the user does. */
    static V3_MainActivity login() {
        V3_MainActivity main = (V3_MainActivity) Robot.login(MOBILE, "123456");
        assertNotNull("main screen after login", main);
        return main;
    }

    /** Clicks a view a second after the last click (the app drops a click within a second of another). */
    static void tap(View v) {
        // 1100 ms rather than 1000, so the gap is clearly more than the one-second debounce.
        Robot.later(1100);
        v.performClick();
        Robot.settle();
    }

    /** The fragment the main screen shows now. */
    static Fragment shown(V3_MainActivity main) {
        // The list may hold null entries; the first added, unhidden fragment counts as shown, and
        // null comes back when none is.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f != null && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** The content of the pop-up window showing now. */
    static View popup() {
        PopupWindow p = shadowOf(Robot.app()).getLatestPopupWindow();
        assertNotNull("a pop-up", p);
        return p.getContentView();
    }

    /** Clicks the item of a grid or list whose text is the given one. */
    static void pick(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A fresh row per item (no convertView), so items not laid out on screen are found
            // too.
            View row = list.getAdapter().getView(i, null, (ViewGroup) list);
            if (Robot.texts(row).contains(text)) {
                // The fresh row stands in for the clicked view; the listener gets the same
                // position and id as a real tap.
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                Robot.settle();
                return;
            }
        }
        // No matching item fails the test rather than returning quietly.
        throw new AssertionError("no item " + text);
    }

    /** The visible view in a tree whose text is the given one. */
    static View withText(View root, String text) {
        // Only a whole-text match counts; the search is depth-first in child order and returns the
        // first hit.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Gives the result a finished screen set to the screen that started it for a result. */
    static void returnResult(Activity finished, Activity caller) {
        // The finished screen's own starting intent lets the caller's shadow find the request it
        // made for this result.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Robot.settle();
    }

    static Store store() {
        return Robot.server().store;
    }

    /** The newest order of the test user the stand-in keeps, or null. */
    static JsonObject newestOrder() {
        // The last matching order in the store's iteration is taken as the newest; each order must
        // carry ownerMobile.
        synchronized (store()) {
            JsonObject last = null;
            for (JsonObject o : store().orders.values()) {
                if (MOBILE.equals(o.get("ownerMobile").getAsString())) {
                    last = o;
                }
            }
            // A deep copy, so later store changes don't alter what the test holds and the test
            // can't alter the store.
            return last == null ? null : last.deepCopy();
        }
    }

    static int orderCount() {
        synchronized (store()) {
            // Counts every order in the store, not only the test user's.
            return store().orders.size();
        }
    }
}
