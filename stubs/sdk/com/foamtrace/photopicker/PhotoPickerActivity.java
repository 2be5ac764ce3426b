// Stand-in for the foamtrace photo picker (no registry serves it): instead of its own gallery
// screen it asks the device's document picker (ACTION_GET_CONTENT, image/*, several at once in
// MULTI mode), offering the camera app too when asked. Picked images are copied to files in the
// app's pictures folder; it finishes with RESULT_OK and the path list under "select_result":
// the paths already selected, then the new ones, at most the max total (in SINGLE mode only the
// new one). Cancelled or nothing picked gives RESULT_CANCELED. The driver flag (colours) is
// ignored. Needs a manifest entry like any activity.
package com.foamtrace.photopicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_SELECT_MODEL = "stub_picker_select_model";
    public static final String EXTRA_MAX_TOTAL = "stub_picker_max_total";
    public static final String EXTRA_SHOW_CAMERA = "stub_picker_show_camera";
    public static final String EXTRA_SELECTED_PATHS = "stub_picker_selected_paths";
    public static final String EXTRA_IS_DRIVER = "stub_picker_is_driver";
    public static final String EXTRA_RESULT = "select_result";

    private static final int REQUEST_PICK = 1;
    private static final String STATE_CAMERA_PATH = "stub_picker_camera_path";
    private String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString(STATE_CAMERA_PATH);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, model() == SelectModel.MULTI);
        Intent chooser = Intent.createChooser(pick, null);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            File file = newFile("camera_");
            cameraPath = file.getAbsolutePath();
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        }
        try {
            startActivityForResult(chooser, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAMERA_PATH, cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        List<String> picked = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            List<Uri> uris = new ArrayList<>();
            if (data != null && data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                String path = toFile(uri);
                if (path != null) {
                    picked.add(path);
                }
            }
            // No picked image but a result: the camera app was chosen and wrote its file.
            if (uris.isEmpty() && cameraPath != null && new File(cameraPath).length() > 0) {
                picked.add(cameraPath);
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, merge(picked)));
        }
        finish();
    }

    private SelectModel model() {
        SelectModel m = (SelectModel) getIntent().getSerializableExtra(EXTRA_SELECT_MODEL);
        return m == null ? SelectModel.MULTI : m;
    }

    private ArrayList<String> merge(List<String> picked) {
        ArrayList<String> result = new ArrayList<>();
        if (model() == SelectModel.SINGLE) {
            result.add(picked.get(0));
            return result;
        }
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_PATHS);
        if (selected != null) {
            result.addAll(selected);
        }
        result.addAll(picked);
        int max = getIntent().getIntExtra(EXTRA_MAX_TOTAL, Integer.MAX_VALUE);
        while (result.size() > max) {
            result.remove(result.size() - 1);
        }
        return result;
    }

    /** The image as a file path: file Uris as they are, others copied; null when unreadable. */
    private String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = newFile("pick_");
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
    }

    private File newFile(String prefix) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, prefix + System.nanoTime() + ".jpg");
    }
}
