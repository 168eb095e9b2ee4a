/*
 * Logging facade whose methods all ignore their arguments and write nothing; v, d, w and e always
 * return 0, so callers only pay for building the strings.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

/**
 * 自定义错误日志等级类
 */
public class MyLog {
    private static int LOG_MAXLENGTH = 2000;
    public static final boolean isDebug = false;

    public static void i(String LogTag, String message) {
    }

    public static int v(String LogTag, String message) {
        return 0;
    }

    public static int d(String LogTag, String message) {
        return 0;
    }

    public static int w(String LogTag, String message) {
        return 0;
    }

    public static int e(String LogTag, String message) {
        return 0;
    }
}
