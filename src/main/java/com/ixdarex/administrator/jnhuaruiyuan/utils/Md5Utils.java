/*
 * Hashes text encoded as UTF-8 with MD5 and returns the digest as lowercase hex, two digits per
 * byte, 32 characters in all.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要：请求签名 appPara 用的 32 位小写十六进制串
 */
public class Md5Utils {

    public static String md5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // The & 0xff widens the byte to an int in the range 0 to 255, so byte -1 becomes
                // 255 and prints as ff.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
