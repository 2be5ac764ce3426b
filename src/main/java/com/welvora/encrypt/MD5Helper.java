/*
 * Hashes the text's UTF-8 bytes and renders each of the 16 digest bytes as two hex digits.
 */
package com.welvora.encrypt;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要：UTF-8 文本的 MD5，32 位小写十六进制。
 */
public class MD5Helper {

    public static String getMD5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // & 0xff lifts the signed byte into 0–255, so -1 prints "ff" and 10 prints "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
