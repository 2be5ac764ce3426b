/*
 * Puts the common logger under the wallet package and adds i(msg), which logs at info level under
 * a fixed tag; String.valueOf turns a null message into "null".
 */
package com.weldelio.wallet.utils;

import android.util.Log;

/**
 * 钱包包名下的 Logger，即 com.weldelio.common.utils.Logger，另有只带内容的 i(msg)。
 */
public class Logger extends com.weldelio.common.utils.Logger {

    private static final String TAG = "Logger";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
