// Stand-in for the foamtrace photo picker (no registry serves it): instead of its own preview
// screen this is an ACTION_VIEW intent (image/*) for the photo at the current item, so the
// device's image viewer shows it. The viewer returns no "preview_result", so a caller waiting
// for a result gets RESULT_CANCELED and keeps its list; photos cannot be removed here. Paths with
// a scheme (http://, file://, content://) are used as they are, others as files.
package com.foamtrace.photopicker.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class PhotoPreviewIntent extends Intent {
    private ArrayList<String> paths;
    private int currentItem;

    public PhotoPreviewIntent(Context context) {
        super(Intent.ACTION_VIEW);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        pointAtCurrent();
    }

    public void setIsPreviewSelectedImages(boolean isPreviewSelectedImages) {
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        this.paths = paths;
        pointAtCurrent();
    }

    private void pointAtCurrent() {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        String path = paths.get(Math.max(0, Math.min(currentItem, paths.size() - 1)));
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        setDataAndType(uri, "image/*");
    }
}
