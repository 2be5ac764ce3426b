// Stand-in for the Baidu map SDK (no registry serves it): the image of a marker or info window.
// It holds either a bitmap (from a view or bitmap) or a drawable resource id; it is never drawn,
// only kept and measured for tap hit-testing on the MapView.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    /** Width in pixels, 0 when only a resource id is held (not decoded). */
    int getWidth() {
        return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getWidth();
    }

    int getHeight() {
        return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getHeight();
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
