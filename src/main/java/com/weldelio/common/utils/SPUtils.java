/*
 * Stores strings in private SharedPreferences files. There is one fixed file and key for the guide
 * flag, plus generic get and put by file name.
 */
package com.weldelio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldelio.common.App;

/**
 * SharedPreferences 读写。
 */
public class SPUtils {

    /** 引导页是否看过，存在这个文件里 */
    public static final String GUIDE_PREFS_NAME = "guide";
    public static final String KEY_GUIDE = "guide";

    /** 看过引导页后保存的标记，没有时得到 "" */
    public static String getGuide(Context context) {
        return getPreferences(context, GUIDE_PREFS_NAME).getString(KEY_GUIDE, "");
    }

    public static void saveGuide(Context context, String value) {
        // commit writes synchronously on the calling thread before returning.
        getPreferences(context, GUIDE_PREFS_NAME).edit().putString(KEY_GUIDE, value).commit();
    }

    /** 从名为 fileName 的文件读 key */
    public static String getString(String key, String defaultValue, String fileName) {
        // Uses the application context, so callers pass only the file name.
        return getPreferences(App.getInstance(), fileName).getString(key, defaultValue);
    }

    /** 向名为 fileName 的文件写 key */
    public static void putString(String fileName, String key, String value) {
        // The argument order differs from getString: getString takes the key first and the file
        // last, while putString takes the file first.
        getPreferences(App.getInstance(), fileName).edit().putString(key, value).commit();
    }

    protected static SharedPreferences getPreferences(Context context, String fileName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
