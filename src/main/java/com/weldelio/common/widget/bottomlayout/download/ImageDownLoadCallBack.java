/*
 * Reports an image download result: a normal and a highlighted drawable, or a failure.
 */
package com.weldelio.common.widget.bottomlayout.download;

import android.graphics.drawable.Drawable;

/**
 * 下面功能： 图片下载，并把图片转换为selector
 */
public interface ImageDownLoadCallBack {


    void onDownLoadSuccess(Drawable normalDrawable, Drawable highLightDrawable);

    void onDownLoadFailed();
}
