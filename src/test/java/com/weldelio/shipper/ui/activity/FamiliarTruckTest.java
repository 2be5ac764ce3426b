/*
 * Registers a fake contacts provider, logs in, and takes the familiar-truck list from empty to one
 * truck and back. The contacts screen reads the phone book through the provider registered under
 * ContactsContract.AUTHORITY, which returns two contacts. Inviting the contact who drives adds
 * that driver's truck on the stub server. The list started at the beginning, never restarted, then
 * shows it. Deleting it through the confirmation dialog empties the list again.
 */
package com.weldelio.shipper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.weldelio.common.ui.activity.contact.ContactListActivity;
import com.weldelio.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.start.Robot;

/**
 * From the familiar-truck list, "添加熟车" lists the phone's contacts; adding a contact who
 * drives here makes the driver's truck a familiar truck, which the list then shows; deleting it
 * (after the confirmation) empties the list again.
 */
@RunWith(RobolectricTestRunner.class)
public class FamiliarTruckTest {

    /** The phone's contacts: 张海 drives for the stand-in, 李小明 does not. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the uri, projection, selection and sort order, and always returns the same
            // two rows in this order, with the display name and number columns the contacts screen
            // reads.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            // The two numbers are written in different forms, one split by spaces and one with a
            // country prefix.
            c.addRow(new Object[]{"张海", "139 0000 0003"});
            c.addRow(new Object[]{"李小明", "+8613711112222"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aContactWhoDrivesBecomesAFamiliarTruckAndGoesWhenDeleted() {
        // Registered before the contacts screen opens, so the screen's query reaches PhoneBook and
        // not an empty provider.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        TrucksTestSupport.login(TrucksTestSupport.MOBILE, "123456");
        V3_TruckListActivity list = (V3_TruckListActivity) Robot.start(new Intent(Robot.app(), V3_TruckListActivity.class));
        // The list starts empty, so the counts of one and zero later on come from this test alone.
        assertEquals(0, TrucksTestSupport.rows(list, R.id.lv_content));

        Robot.click(list, R.id.fl_title_bar_right);
        ContactListActivity contacts = Robot.until(ContactListActivity.class);
        assertNotNull(contacts);
        // Both contacts are listed, whether or not they drive.
        assertEquals(2, TrucksTestSupport.rows(contacts, R.id.lv_contacts));
        // sorted by the names' initials: 李 (L) before 张 (Z)
        assertEquals("张海", ((TextView) TrucksTestSupport.row(contacts, R.id.lv_contacts, 1)
                .findViewById(R.id.adapter_list_index_tv_body)).getText().toString());
        // After sorting, row 1 is the contact who drives; its invite button is the one tapped.
        TrucksTestSupport.row(contacts, R.id.lv_contacts, 1).findViewById(R.id.invite_test).performClick();
        Robot.settle();
        Robot.later(1500);
        assertEquals("邀请成功", Robot.latestToast());

        // This is the same list instance started at the beginning, so it reloaded by itself while
        // the contacts screen was on top.
        assertEquals(1, TrucksTestSupport.rows(list, R.id.lv_content));
        assertEquals("张海", ((TextView) TrucksTestSupport.row(list, R.id.lv_content, 0).findViewById(R.id.tv_name)).getText().toString());

        TrucksTestSupport.row(list, R.id.lv_content, 0).findViewById(R.id.tv_deletecar).performClick();
        // Deleting asks for confirmation first; only the right confirm button sends the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right_confirm).performClick();
        Robot.settle();
        assertEquals(0, TrucksTestSupport.rows(list, R.id.lv_content));
    }
}
