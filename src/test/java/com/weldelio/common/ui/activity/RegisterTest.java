/*
 * Walks registration from the login screen to the main activity. The path runs through the
 * protocol page and the register page, then through the approve and personal-info pages in
 * registration mode. The check code is never guessed: after the send button is tapped,
 * PersonalCommands.issuedCode reads the code the stub store recorded for that mobile. Each test
 * uses its own mobile, so each starts with no such user in the store. For the photo flow,
 * MediaScanner is registered as the MediaStore provider before the camera is asked for, so the
 * capture intent's output file can be resolved.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.CheckBox;

import com.weldelio.common.R;
import com.weldelio.common.config.CPersisData;
import com.weldelio.shipper.ui.activity.V3_LoginActivity;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stub.server.PersonalCommands;
import stub.server.Store;
import stub.start.Robot;

/**
 * From the login screen through the service protocol to registration with the check code the
 * stand-in issued (a wrong code is refused), the real-name and identity pages in registration mode
 * (skipped, or a photo submitted on the identity page), after which the new account is logged in,
 * remembered and on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The mobile registered by the first test; the second test uses a different number so the two
     * registrations never meet the same user.
     */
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
        // A null from Robot.next() shows the refused tap started no activity.
        assertNull(Robot.next());
        ((CheckBox) protocol.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        Robot.tap(protocol, R.id.btn_agree_and_register);
        RegisterActivity register = Robot.until(RegisterActivity.class);

        Robot.type(register, R.id.et_mobile, MOBILE);
        Robot.tap(register, R.id.btn_send_check_code);
        // This has to come after the send tap, which is what makes the store record a code for
        // this mobile.
        String code = PersonalCommands.issuedCode(store, MOBILE);
        assertNotNull("the stand-in issued a code", code);

        // a wrong code shows the stand-in's error and registers no one
        String wrong = code.equals("000000") ? "111111" : "000000";
        Robot.type(register, R.id.et_check_code, wrong);
        Robot.type(register, R.id.et_pwd, "newpass1");
        Robot.tap(register, R.id.btn_register);
        assertEquals("验证码错误", Robot.latestToast());
        assertFalse(store.users.containsKey(MOBILE));
        // The refused register tap starts no next screen either.
        assertNull(Robot.next());

        Robot.type(register, R.id.et_check_code, code);
        Robot.tap(register, R.id.btn_register);
        // Right after the tap with the correct code the store holds the user, and the protocol
        // page has been finished along with it.
        assertTrue(store.users.containsKey(MOBILE));
        assertTrue("protocol page closed", protocol.isFinishing());

        // real-name page in registration mode: skip it
        V3_ApproveInfoActivity approve = Robot.until(V3_ApproveInfoActivity.class);
        assertNotNull(approve);
        // In registration mode the title bar's right text is the skip action. It asks for
        // confirmation, which confirmDialog accepts.
        Robot.tap(approve, R.id.tv_title_bar_right);
        PersonalRobot.confirmDialog();

        // identity page in registration mode: skip it too, which logs the new user in
        V5_PersonalInfoActivity info = Robot.until(V5_PersonalInfoActivity.class);
        assertNotNull(info);
        Robot.tap(info, R.id.tv_title_bar_right);
        PersonalRobot.confirmDialog();
        // Skipping the identity page is what logs the user in, so the page finishes and the main
        // activity follows.
        assertTrue("identity page closed after the login", info.isFinishing());

        // and the new account is on the main screen
        assertNotNull(Robot.until(V3_MainActivity.class));
    }

    @Test
    public void registersWithAPhotoAndLandsLoggedIn() throws IOException {
        String mobile = "13800000612";
        Store store = Robot.server().store;
        V3_LoginActivity login = (V3_LoginActivity) Robot.toLogin();
        Robot.tap(login, R.id.tv_register);
        ServiceProtocolActivity protocol = Robot.until(ServiceProtocolActivity.class);
        ((CheckBox) protocol.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        Robot.tap(protocol, R.id.btn_agree_and_register);
        RegisterActivity register = Robot.until(RegisterActivity.class);
        Robot.type(register, R.id.et_mobile, mobile);
        Robot.tap(register, R.id.btn_send_check_code);
        // The issued code is typed directly, since the first test already covers the wrong-code
        // path.
        Robot.type(register, R.id.et_check_code, PersonalCommands.issuedCode(store, mobile));
        Robot.type(register, R.id.et_pwd, "newpass2");
        Robot.tap(register, R.id.btn_register);
        V3_ApproveInfoActivity approve = Robot.until(V3_ApproveInfoActivity.class);
        Robot.tap(approve, R.id.tv_title_bar_right);
        PersonalRobot.confirmDialog();

        // identity page: the shop-front photo from the device's camera, then submit
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        V5_PersonalInfoActivity info = Robot.until(V5_PersonalInfoActivity.class);
        Robot.tap(info, R.id.camera_mentouzhao);
        // Tapping the camera view opens a source dialog; tv_photo is the choice that sends the
        // capture intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a real 40 by 30 JPEG at the path the intent named, so the activity finds a
        // decodable file when the result arrives.
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data intent: the activity has to take the photo from the EXTRA_OUTPUT
        // file written above.
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Robot.tap(info, R.id.btn_submit);
        synchronized (store) {
            // A non-empty shipperImg1 in the stored profile shows the submit sent the image and
            // the server kept a value for it.
            assertFalse(store.users.get(mobile).profile.get("shipperImg1").getAsString().isEmpty());
        }

        // the new user is logged in, remembered, and on the main screen
        assertTrue("identity page closed after the login", info.isFinishing());
        // The user name and the auto-login flag show the new account was persisted as remembered.
        assertEquals(mobile, CPersisData.getUserName());
        assertTrue(CPersisData.getIsAutoLogin(mobile));
        assertNotNull(Robot.until(V3_MainActivity.class));
    }

    /**
     * The device's media scanner, which Android asks for the entry of the file a camera intent of
     * an app targeting an old SDK names; the entry is the file itself.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded; it has nothing to set up.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The other operations are not used by the photo flow and return null or 0.
            return null;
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
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
