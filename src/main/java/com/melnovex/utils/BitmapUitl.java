package com.melnovex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片按比例缩小和保存
 */
public class BitmapUitl {

    /**
     * Decodes the image smaller, so that it keeps about scale percent of its pixels (scale 25 halves
     * each side).
     */
    public static Bitmap getSmallBitmap(String filePath, int scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, (int) Math.round(Math.sqrt(100.0 / Math.max(1, scale))));
        return BitmapFactory.decodeFile(filePath, options);
    }

    /** Writes the bitmap as a JPEG to path, making its folder if needed. */
    public static void saveFile(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }
}
