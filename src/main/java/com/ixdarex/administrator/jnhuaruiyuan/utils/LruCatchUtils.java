package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * Loads a web picture into an image view at width x height px, kept in Glide's LRU memory and disk
 * caches so a banner or list picture seen before comes back without a download. A picture that
 * cannot be had shows the no-picture placeholder.
 */
public class LruCatchUtils {

    public static void lrucatch(Context context, String url, ImageView imageView, int width, int height) {
        Glide.with(context).load(url).override(width, height).error(R.mipmap.nopic).into(imageView);
    }
}
