/*
 * Parses Base64 key text into RSA key objects on every call, through publicKey and privateKey,
 * then runs a PKCS#1 cipher or a SHA1withRSA signature over raw bytes. Encryption and verification
 * take the public key; decryption and signing take the private one. Signatures leave as
 * single-line Base64 and are read back through Base64Helper. Failures surface as thrown
 * exceptions.
 */
package com.welvora.encrypt;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 报文 RSA：公钥加密 / 私钥解密（RSA/ECB/PKCS1Padding），私钥签名 / 公钥验签（SHA1withRSA）。
 * 公钥为 Base64 的 X.509 编码，私钥为 Base64 的 PKCS#8 编码；签名为 Base64 文本。
 */
public class RSASignHelper {

    private static final String CIPHER = "RSA/ECB/PKCS1Padding";
    private static final String SIGNATURE = "SHA1withRSA";

    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey(publicKey));
        // A single doFinal with PKCS#1 padding accepts at most the key size in bytes minus 11, for
        // example 117 bytes for a 1024-bit key; longer data throws.
        return cipher.doFinal(data);
    }

    public static byte[] decryptByPrivateKey(byte[] data, String privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, privateKey(privateKey));
        return cipher.doFinal(data);
    }

    public static String sign(byte[] data, String privateKey) throws Exception {
        Signature signature = Signature.getInstance(SIGNATURE);
        signature.initSign(privateKey(privateKey));
        signature.update(data);
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    public static boolean verify(byte[] data, String publicKey, String sign) throws Exception {
        Signature signature = Signature.getInstance(SIGNATURE);
        signature.initVerify(publicKey(publicKey));
        signature.update(data);
        return signature.verify(Base64Helper.decode(sign));
    }

    private static PublicKey publicKey(String key) throws Exception {
        // X509EncodedKeySpec expects DER-encoded public key bytes, which is why the Base64 text is
        // decoded first.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64Helper.decode(key)));
    }

    private static PrivateKey privateKey(String key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64Helper.decode(key)));
    }
}
