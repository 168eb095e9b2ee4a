/*
 * Asks for both external-storage read and write permissions together when write has not been
 * granted yet. The user's answer goes to the activity's permission callback under request code 1.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks for the storage permissions (pictures, downloads) when the app does not hold them yet.
 */
public class SDJurisdictionUtils {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static void verifyStoragePermissions(Context context) {
        // Only the write permission is checked, and the read permission is requested along with
        // it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The cast needs an Activity context; any other context throws ClassCastException
            // here.
            ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
}
