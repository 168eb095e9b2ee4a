/*
 * Finds a media-store content Uri for an image file. It first looks for a row whose DATA column
 * equals the file's absolute path. If no row matches and the file exists, it inserts a new row for
 * that path. It returns null when the file is missing.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 图片文件转成媒体库的 content Uri（网页上传文件用）
 */
public class UilPathUtils {

    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // The row id becomes the last path segment of the images table Uri, so id 42 gives
                // a Uri ending in "/42".
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        } finally {
            // Closing in finally frees the cursor on the early return too.
            if (cursor != null) {
                cursor.close();
            }
        }
        // A missing file is never inserted into the media store.
        if (!imageFile.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
