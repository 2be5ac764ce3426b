/*
 * Adds, edits and deletes a frequent contact on a list screen built through an ActivityController,
 * so that the same list can be resumed after the edit. Checks are relative to the row count before
 * the test, and the stub server's copy is read through kept(). Validation messages come from the
 * add screen itself: a submit with no name is refused, and a mobile that is not valid is rejected
 * as soon as it is typed. A second test checks that a refused submit leaves the button usable.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.weldelio.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.TruckCommands;
import stub.start.Robot;

/**
 * A frequent contact added (filled in from the stand-in's user of that mobile), edited and
 * deleted shows so in the list; an empty name or a bad mobile shows the screen's message and
 * nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FrequentContactsTest {

    @Test
    public void addEditAndDeleteAContact() {
        TrucksTestSupport.login(TrucksTestSupport.MOBILE, "123456");
        // Built with the controller so the list can be cycled through its lifecycle after the edit
        // and reload from the server.
        ActivityController<V3_ContactsListActivity> controller = Robolectric.buildActivity(V3_ContactsListActivity.class,
                new Intent(Robot.app(), V3_ContactsListActivity.class)).setup();
        Robot.settle();
        V3_ContactsListActivity list = controller.get();
        // The user may already have contacts, so every later count is compared with this one.
        int before = TrucksTestSupport.rows(list, R.id.lv_content);

        Robot.click(list, R.id.fl_title_bar_right);
        V3_AddContactsActivity add = Robot.until(V3_AddContactsActivity.class);
        assertNotNull(add);
        Robot.click(add, R.id.btn_sub);
        assertEquals("请输入联系人姓名！", Robot.latestToast());
        // Eleven digits that still fail the screen's check bring the message on typing alone,
        // without a submit.
        Robot.type(add, R.id.et_mobile, "12345678901");
        assertEquals("输入手机号有误，请检查！", Robot.latestToast());
        // The stub server's count is unchanged, so neither refusal sent anything.
        assertEquals(before, kept());

        // a mobile of a user of the stand-in: the screen offers to fill in the name and area
        Robot.type(add, R.id.et_mobile, TrucksTestSupport.MOBILE2);
        // Typing a mobile of a registered user starts a lookup. Settle lets it return, and the
        // dialog it opens offers to fill in the form, which confirming does.
        Robot.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right_confirm).performClick();
        assertEquals("李货主", ((TextView) add.findViewById(R.id.et_username)).getText().toString());
        Robot.click(add, R.id.btn_sub);
        Robot.later(3500);
        // The new contact is expected as row 0.
        assertEquals(before + 1, TrucksTestSupport.rows(list, R.id.lv_content));
        assertEquals("李货主", name(list, 0));

        TrucksTestSupport.row(list, R.id.lv_content, 0).findViewById(R.id.iv_listitem_editor).performClick();
        V3_AddContactsActivity edit = Robot.until(V3_AddContactsActivity.class);
        assertNotNull(edit);
        // The editor opens already filled with the contact's mobile.
        assertEquals(TrucksTestSupport.MOBILE2, ((TextView) edit.findViewById(R.id.et_mobile)).getText().toString());
        Robot.type(edit, R.id.et_username, "李老板");
        Robot.click(edit, R.id.btn_sub);
        assertEquals("修改成功", Robot.latestToast());
        // Cycling the list's lifecycle reloads it, which is what brings the new name into row 0.
        controller.pause().stop().restart().start().resume();
        Robot.settle();
        assertEquals("李老板", name(list, 0));

        TrucksTestSupport.row(list, R.id.lv_content, 0).findViewById(R.id.iv_listitem_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right_confirm).performClick();
        Robot.settle();
        assertEquals(before, TrucksTestSupport.rows(list, R.id.lv_content));
        // After the delete, both the list and the stub server are back to the starting count.
        assertEquals(before, kept());
    }

    /** A submit refused for an empty name leaves the button tappable, so the filled-in form can be sent. */
    @Test
    public void aRefusedSubmitLeavesTheButtonTappable() {
        TrucksTestSupport.login(TrucksTestSupport.MOBILE, "123456");
        V3_AddContactsActivity add = (V3_AddContactsActivity) Robot.start(new Intent(Robot.app(), V3_AddContactsActivity.class));
        Robot.click(add, R.id.btn_sub);
        assertEquals("请输入联系人姓名！", Robot.latestToast());
        // The button is still clickable after the refusal, so the form can be sent once the name
        // is filled in.
        assertTrue(add.findViewById(R.id.btn_sub).isClickable());
    }

    private static String name(V3_ContactsListActivity list, int position) {
        // Reads the username text of the given row of the list.
        return ((TextView) TrucksTestSupport.row(list, R.id.lv_content, position).findViewById(R.id.tv_listitem_username)).getText().toString();
    }

    /** The user's contacts the stand-in keeps. */
    private static int kept() {
        // Reads the store under its own lock, as the tests do elsewhere. getOrDefault yields 0
        // when the user has no contact list on the server yet.
        synchronized (Robot.server().store) {
            return TruckCommands.state(Robot.server().store).contacts.getOrDefault(TrucksTestSupport.MOBILE, new java.util.ArrayList<>()).size();
        }
    }
}
