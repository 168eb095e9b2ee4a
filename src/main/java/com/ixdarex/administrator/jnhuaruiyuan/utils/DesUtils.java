/*
 * encrypt and decrypt share cipher, which builds a new Cipher on every call from the key's UTF-8
 * bytes, so calls share no cipher state.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES 加解密：请求头 appkey 和登录 cookie 用的编码。
 * DES/CBC/PKCS5Padding，密钥和向量都取 key 的前 8 个字节，密文为小写十六进制串（调用方再转大写）。
 */
public class DesUtils {

    public static String encrypt(String text, String key) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns the signed byte into 0..255, so each byte gives exactly
                // two hex digits. The padded ciphertext is a multiple of 8 bytes: a 5-byte text
                // gives 16 hex digits and an 8-byte text gives 32.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            // Any failure, such as a key shorter than 8 bytes, is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes the hex text encrypt gives (either case); returns null when it is not such a text.
     */
    public static String decrypt(String hex, String key) {
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                // Integer.parseInt with radix 16 accepts upper and lower case, so the upper-cased
                // text HeaderUtils sends decrypts as well.
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(bytes), "UTF-8");
        } catch (Exception e) {
            // Bad padding, a non-hex digit or a null text all end here.
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] keyBytes = key.getBytes("UTF-8");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // DESKeySpec reads the first 8 key bytes and the IV copies the same 8, so a key shorter
        // than 8 bytes makes this throw.
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes)),
                new IvParameterSpec(keyBytes, 0, 8));
        return cipher;
    }
}
