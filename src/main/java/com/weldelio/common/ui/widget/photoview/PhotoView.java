/*
 * Only passes both constructors through to the library view, so all zoom and gesture behaviour
 * comes from that parent.
 */
package com.weldelio.common.ui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可缩放的图片视图（评价大图浏览），即 PhotoView 库（com.github.chrisbanes.photoview:library）的视图
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
