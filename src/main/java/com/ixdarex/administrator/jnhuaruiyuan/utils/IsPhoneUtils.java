package com.ixdarex.administrator.jnhuaruiyuan.utils;

/**
 * Checks a mainland China mobile number: 11 digits starting with 1 and a second digit 3–9.
 */
public class IsPhoneUtils {

    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
    }
}
