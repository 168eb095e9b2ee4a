/*
 * Writes bitmaps into a directory as JPEG files at quality 50 and returns the new file's path, and
 * can also halve a bitmap's width and height before saving. Both save methods create the directory
 * if it is missing and build a timestamped file name. They recycle the bitmap after a successful
 * write and print I/O errors instead of rethrowing them. Because of this, the caller receives a
 * path even when nothing was written. saveBitmap takes its name suffix from the caller, while
 * saveBitmapDan uses a static counter.
 */
package com.ixdarex.administrator.jnhuaruiyuan.imgupload;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveBitmapToPhone {

    /**
     * Suffix for saveBitmapDan names; starts at 1 and grows by one per call for the life of the
     * process.
     */
    private static int count=1;

    public static String saveBitmap(Bitmap bitmap, String path, int i) {
        Log.i("图片路径",path);
        File appDir = new File(path);
        if (!appDir.exists()) {
            // mkdir creates only the last path segment and its result is ignored. If a parent is
            // missing, FileOutputStream later throws FileNotFoundException, which the catch below
            // only prints.
            appDir.mkdir();
        }
        // The pattern has year, month, day, seconds and milliseconds but no hours or minutes. Two
        // calls with the same i, second and millisecond in different minutes of one day give the
        // same name, and the later file replaces the earlier.
        SimpleDateFormat format=new SimpleDateFormat("yyyyMMddssSSS");
        String filename="MT"+format.format(new Date())+i+".jpg";
        File file = new File(path,filename);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // Quality is on a 0–100 scale, so 50 trades detail for size; the bytes are written
            // before compress returns.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);  //质量压缩50
            fileOutputStream.flush();
            fileOutputStream.close();
            // The bitmap is recycled here, so after a successful save the caller must not draw or
            // reuse it.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();   //回收图片
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    // On success the stream was already closed above, and closing a
                    // FileOutputStream again does nothing.
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The path is returned even if writing failed, so the return value alone does not show
        // whether the file exists.
        return file.getPath().toString();
    }
    /**
     * 长宽各缩小为原来的1/2（像素为四分之一），供压缩后再保存上传
     */
    public static Bitmap compressScale(Bitmap bitmap) {
        // Integer halving with a floor of 1, for example 1001x3 becomes 500x1. Math.max stops a
        // one-pixel side from becoming 0, which createScaledBitmap rejects. The input bitmap is
        // not recycled.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
    }

    public static String saveBitmapDan(Bitmap bitmap, String path) {
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        SimpleDateFormat format=new SimpleDateFormat("yyyyMMddssSSS");
        String filename="cheyuan"+format.format(new Date())+count+".jpg";
        // The counter advances before the write, so a failed save still uses up a number.
        count++;
        File file = new File(path,filename);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);  //质量压缩50
            fileOutputStream.flush();
            fileOutputStream.close();
            if (!bitmap.isRecycled()) {
                bitmap.recycle();   //回收图片
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getPath().toString();
    }
}
