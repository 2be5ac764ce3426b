/*
 * View contract through which a QR code bitmap is handed to the screen.
 */
package com.weldelio.common.common.view.activity;

import android.graphics.Bitmap;

import com.weldelio.common.base.view.activity.IView;

public interface ShareDownloadView extends IView {
    void setQrCode(Bitmap bitmap);
}
