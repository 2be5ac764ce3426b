/*
 * Forwards logging calls to android.util.Log. Messages are wrapped with String.valueOf, so a null
 * message is written as the text null.
 */
package com.weldelio.common.utils;

import android.util.Log;

/**
 * 日志工具：转发到 android.util.Log。
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        // The one-argument form always logs under the fixed tag "Logger".
        Log.d(TAG, String.valueOf(msg));
    }

    /** msg 按 String.valueOf 输出 */
    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, Throwable tr) {
        // An empty message is passed, so the throwable's stack trace carries all the detail.
        Log.d(tag, "", tr);
    }

    public static void e(String tag, Throwable tr) {
        Log.e(tag, "", tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
