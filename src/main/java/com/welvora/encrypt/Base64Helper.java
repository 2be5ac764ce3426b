/*
 * Shared decoder for AESHelper and RSASignHelper; invalid Base64 makes decode throw
 * IllegalArgumentException.
 */
package com.welvora.encrypt;

import android.util.Base64;

/**
 * Base64 解码（容忍换行，与 Base64.DEFAULT 编码的文本相配）。
 */
public class Base64Helper {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
