package com.ixdarex.administrator.jnhuaruiyuan.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Plain BroadcastReceiver with a no-argument constructor.
 */
public class WeiXinPayResultReceiver extends BroadcastReceiver {
    public WeiXinPayResultReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // TODO: This method is called when the BroadcastReceiver is receiving
        // an Intent broadcast.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
