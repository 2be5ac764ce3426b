/*
 * Holds one decoded GIF frame's bitmap and delay, linked to the next frame through a singly linked
 * reference.
 */
package com.weldelio.common.ui.widget.gif;

import android.graphics.Bitmap;

/**
 * @Description gif parse
 **/
public class GifFrame {

    public GifFrame nextFrame = null; // 存帧的链表关系
    public Bitmap image;
    public int delay;

    public GifFrame(Bitmap im, int del) {
        image = im;
        delay = del;
    }
}
