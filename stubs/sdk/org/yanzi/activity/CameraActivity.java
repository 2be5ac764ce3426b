// Stand-in for the org.yanzi camera library (no registry serves it): instead of its own camera
// screen it asks the device's camera app (MediaStore.ACTION_IMAGE_CAPTURE) for a photo written
// to a new file in the app's pictures folder, and finishes with RESULT_OK and the file's path
// under "resultPath" - or RESULT_CANCELED when there is no camera app, the capture was
// cancelled or the file stayed empty. The "facing" extra (1 front, 0 back) is passed on as a
// hint the camera app may ignore; clipping ("isClipImage") is left to the caller. Needs a
// manifest entry like any activity.
package org.yanzi.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class CameraActivity extends Activity {
    /** The "type" extra value for a head photo. */
    public static final int TAKE_HEAD_PHOTO = 2;

    private static final int REQUEST_CAPTURE = 1;
    private static final String STATE_PATH = "stub_camera_path";
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            path = savedInstanceState.getString(STATE_PATH);
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        path = file.getAbsolutePath();
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        capture.putExtra("android.intent.extras.CAMERA_FACING", getIntent().getIntExtra("facing", 0));
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_PATH, path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode == RESULT_OK && path != null && new File(path).length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("resultPath", path));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
