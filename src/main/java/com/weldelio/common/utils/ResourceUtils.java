/*
 * Most methods read resources through the application singleton, so they need no Context and use
 * the app-wide configuration. getIdByName instead uses the Context passed in.
 */
package com.weldelio.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.weldelio.common.App;

/**
 * 通过 App 的 Resources 读取资源。
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return App.getInstance().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return App.getInstance().getResources().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return App.getInstance().getResources().getColor(resId);
    }

    public static int getInteger(int resId) {
        return App.getInstance().getResources().getInteger(resId);
    }

    public static float getDimension(int resId) {
        return App.getInstance().getResources().getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        return App.getInstance().getResources().getDrawable(resId);
    }

    public static Bitmap getBitmap(int resId) {
        // decodeResource returns a new Bitmap on each call, scaled for the screen density. It
        // returns null if the resource cannot be decoded.
        return BitmapFactory.decodeResource(App.getInstance().getResources(), resId);
    }

    /** 按类型("id"、"drawable"、"string" ...)和名字查资源 id，找不到得到 0 */
    public static int getIdByName(Context context, String type, String name) {
        // The package name of the passed context decides which package is searched. 0 means no
        // such resource.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
