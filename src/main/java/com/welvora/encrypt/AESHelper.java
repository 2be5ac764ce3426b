/*
 * Encrypts and decrypts text with AES, using the UTF-8 bytes of the key string directly as the
 * key. The key must therefore encode to 16, 24 or 32 bytes, or init throws. Each call builds a
 * fresh Cipher.
 */
package com.welvora.encrypt;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 报文 AES 加解密：AES/ECB/PKCS5Padding，密钥为随机字符串的 UTF-8 字节（32 位即 AES-256），密文为 Base64 文本。
 */
public class AESHelper {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String encrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(UTF8), "AES"));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(UTF8)), Base64.NO_WRAP);
    }

    public static String decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(UTF8), "AES"));
        // Decoding goes through Base64Helper, which also accepts the single-line output of
        // encrypt.
        return new String(cipher.doFinal(Base64Helper.decode(data)), UTF8);
    }
}
