package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.os.Environment;

import java.io.File;

/**
 * 编辑后图片的保存文件
 */
public class FileUtils {

    /** A new file in Pictures/cheyuan (the folder CertificatesActivity clears), named by time. */
    public static File genEditFile() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cheyuan");
        folder.mkdirs();
        return new File(folder, "edit" + System.currentTimeMillis() + ".jpg");
    }
}
