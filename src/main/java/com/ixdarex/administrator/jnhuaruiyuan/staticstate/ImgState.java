/*
 * Holds five distinct int codes, 1 through 5, naming stages of picking and uploading photos, so
 * callers can switch on them.
 */
package com.ixdarex.administrator.jnhuaruiyuan.staticstate;

public class ImgState {

     public static final int TO_SELECT_PHOTO = 0x3;

    /**
     * 待上传
     **/
    public static final int TO_UPLOAD_FILE = 0x1;
    /**
     * 上传完成
     **/
    public static final int UPLOAD_FILE_DONE = 0x2;
    public static final int UPLOAD_INIT_PROCESS = 0x4;
    public static final int UPLOAD_IN_PROCESS = 0x5;
}
