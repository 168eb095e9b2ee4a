/*
 * Holds the name of the app's own push message permission as a constant.
 */
package com.ixdarex.administrator.jnhuaruiyuan;

public final class Manifest {

    public static final class permission {

        public static final String JPUSH_MESSAGE = "com.ixdarex.administrator.jnhuaruiyuan.permission.JPUSH_MESSAGE";
    }
}
