/*
 * Puts the common preference helpers under the wallet package and adds string get and set on one
 * named preference file that all wallet keys share.
 */
package com.weldelio.wallet.utils;

import android.content.Context;

/**
 * 钱包包名下的 SPUtils，即 com.weldelio.common.utils.SPUtils，另有钱包数据文件的读写。
 */
public class SPUtils extends com.weldelio.common.utils.SPUtils {

    /** 钱包数据(版本号、资源列表、充值历史等)存在这个文件里 */
    public static final String WALLET_PREFS_NAME = "wallet";

    /** 没有时得到 "" */
    public static String getValueInSharedPreferences(Context context, String key) {
        return getPreferences(context, WALLET_PREFS_NAME).getString(key, "");
    }

    public static void setValueInSharedPreferences(Context context, String key, String value) {
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        getPreferences(context, WALLET_PREFS_NAME).edit().putString(key, value).commit();
    }
}
