package com.melnovex.utils;

import android.os.Environment;

import java.io.File;

/**
 * SD 卡上的目录和文件
 */
public class SdcardUtils {

    /** SD 卡根路径，以 "/" 结尾 */
    private final String SDPATH = Environment.getExternalStorageDirectory().getPath() + "/";

    public String getSDPATH() {
        return SDPATH;
    }

    public static boolean existSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Is there a file or folder of this name under the SD card root? */
    public boolean isFileExist(String fileName) {
        return new File(SDPATH + fileName).exists();
    }

    /** Makes a folder under the SD card root. */
    public File creatSDDir(String dirName) {
        File dir = new File(SDPATH + dirName);
        dir.mkdirs();
        return dir;
    }

    /** Does this full path exist? */
    public boolean fileExit(String path) {
        return new File(path).exists();
    }

    /** Makes the folder name inside the folder parentPath. */
    public File creatFileDir(String parentPath, String name) {
        File dir = new File(parentPath, name);
        dir.mkdirs();
        return dir;
    }

    /** Deletes the file, or the folder with all it holds. */
    public static void deleteFolder(String path) {
        FileUtils.deleteDir(new File(path));
    }
}
