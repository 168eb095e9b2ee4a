package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a page: opens the system share sheet with the title and the page's URL as text. (The
 * picture's URL is not attached: a share sheet takes a local file, not a web address.)
 */
public class ShareUrl {

    public static void showShare(Context context, String url, String imageUrl, String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title + "\n" + url);
        context.startActivity(Intent.createChooser(send, "分享到"));
    }
}
