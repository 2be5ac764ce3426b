/*
 * Null-safe string checks and defaults, formatting from a literal or from a string resource, and
 * UTF-8 decoding of bytes.
 */
package com.weldelio.common.utils;

import com.weldelio.common.App;

import java.io.UnsupportedEncodingException;

/**
 * 字符串工具。
 */
public class StringUtils {

    /** null 或长度为 0 */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** null 或只含空白 */
    public static boolean isBlank(String str) {
        // trim removes only characters up to and including the space character. So " \t\n" counts
        // as blank, but a full-width space does not.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String nullToDefault(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }

    public static String format(String format, Object... args) {
        // Uses the default locale, so number formatting can differ between devices.
        return String.format(format, args);
    }

    public static String format(int resId, Object... args) {
        // Formats through the application's resources, so the result follows the app's locale.
        return App.getInstance().getString(resId, args);
    }

    /** 按 UTF-8 解码，null 得到 "" */
    public static String byteArrayToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(bytes);
        }
    }
}
