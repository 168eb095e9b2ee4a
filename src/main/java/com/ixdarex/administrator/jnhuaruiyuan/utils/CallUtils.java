package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Dials a phone number: opens the phone's dialer with the number filled in.
 */
public class CallUtils {

    public static void call(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
