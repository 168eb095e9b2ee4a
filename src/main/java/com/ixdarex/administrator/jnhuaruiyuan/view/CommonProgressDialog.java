package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog of the app-update download (CheckUpdate keeps a field of this type).
 */
public class CommonProgressDialog extends ProgressDialog {

    public CommonProgressDialog(Context context) {
        super(context);
        setProgressStyle(STYLE_HORIZONTAL);
    }
}
