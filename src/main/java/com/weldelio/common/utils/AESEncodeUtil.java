/*
 * Encrypts and decrypts message text with AES in ECB mode with PKCS5 padding. The key is rebuilt
 * from the configured AES key string on every call, so a changed config value takes effect at
 * once. Encryption encodes the UTF-8 bytes and returns Base64 text on one line. Decryption
 * reverses each step in the opposite order.
 */
package com.weldelio.common.utils;

import android.util.Base64;

import com.weldelio.common.config.Config;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求/响应报文的AES加解密：AES/ECB/PKCS5Padding，密钥为配置项 aes_key 的UTF-8字节，
 * 密文为不换行的Base64文本。任何失败都返回 ""。
 */
public class AESEncodeUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 加密：明文 -> Base64密文
     */
    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // AES needs a 16, 24 or 32 byte key. A key string of any other UTF-8 length makes init
            // throw, and the call returns "".
            cipher.init(Cipher.ENCRYPT_MODE, getKey());
            // A null content throws here and is caught, so it also returns "".
            byte[] encrypted = cipher.doFinal(content.getBytes(UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 解密：Base64密文 -> 明文
     */
    public static String decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getKey());
            // The input must be Base64 without line breaks, as produced by encrypt. A wrong key or
            // broken text fails padding checks and returns "".
            byte[] decrypted = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(decrypted, UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static SecretKeySpec getKey() {
        return new SecretKeySpec(Config.getAesKey().getBytes(UTF_8), "AES");
    }
}
