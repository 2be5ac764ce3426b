/*
 * Drives the shipper app through PersonalRobot: it creates a user, logs in, switches to the
 * personal tab, then reads the profile views of V3_MainActivity and taps the sign-in rows. After
 * each tap, Robot.next() picks up the activity that tap started, so the taps and checks must stay
 * in this order. The record row only becomes visible after the first sign-in.
 */
package com.weldelio.shipper.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weldelio.common.ui.activity.V3_SigninHistoryActivity;
import com.weldelio.common.ui.activity.dialog.V3_SinginDialogActivity;
import com.weldelio.shipper.R;
import com.weldelio.shipper.ui.activity.V3_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.start.Robot;

/**
 * The personal centre shows the stand-in's data for the logged-in user; signing in adds a
 * record to the sign-in history, and a second sign-in the same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    @Test
    public void showsTheUserAndSigningInAddsARecord() {
        // The user must exist before login, and login returns the main activity that every later
        // lookup reads.
        PersonalRobot.newUser("13800000601", "pass601", "周签到");
        V3_MainActivity main = PersonalRobot.login("13800000601", "pass601");
        PersonalRobot.personalTab(main);

        assertEquals("周签到", text(main, R.id.tv_name));
        assertEquals("13800000601", text(main, R.id.tv_mobile));
        assertEquals("未认证", text(main, R.id.tv_real_name_approve));
        // The sign-in row is offered before today's sign-in; the record row checked below appears
        // only after it.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_signin).getVisibility());
        assertEquals("签到+5积分", text(main, R.id.tv_signin));

        PersonalRobot.tap(main, R.id.ll_signin);
        // Robot.next() must return the sign-in dialog activity here, before the record row is
        // tapped and its history screen is taken.
        assertTrue(Robot.next() instanceof V3_SinginDialogActivity);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_signin_record).getVisibility());
        // One sign-in for a new user gives a count of one.
        assertEquals("1", text(main, R.id.tv_signInCount));

        PersonalRobot.tap(main, R.id.ll_signin_record);
        Activity history = Robot.next();
        assertTrue(history instanceof V3_SigninHistoryActivity);
        ListView list = (ListView) history.findViewById(R.id.lv_signinhistroy);
        // Builds the first row straight from the adapter with no convertView, so the check does
        // not depend on the list having been laid out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("签到", ((TextView) row.findViewById(R.id.tv_cause)).getText().toString());
        assertEquals("5", text(history, R.id.tv_score));

        // the stand-in keeps one sign-in a day
        main.findViewById(R.id.ll_signin).performClick();
        // Runs pending work so the refusal toast exists when latestToast reads it.
        Robot.settle();
        assertEquals("今天已经签到过了", Robot.latestToast());
    }

    /**
     * Casts the found view to TextView, so an id naming another view type fails with
     * ClassCastException and a missing one with NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
