/*
 * Supplies the pages of a RollViewPager banner. Each page is a new ResizableImageView loaded
 * through LruCatchUtils from the entry's "img" value at the StaticState banner size. When that
 * value is null, empty or "null", the nopic placeholder is shown instead. A tap passes the entry's
 * "url" to WebViewJump.webViewJump. When that returns false, the URL opens in WxPayActivity titled
 * "详情页"; when it returns true, the tap is only logged here.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WxPayActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.LruCatchUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WebViewJump;
import com.ixdarex.administrator.jnhuaruiyuan.view.ResizableImageView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.ArrayList;
import java.util.Map;

/**
 * 广告轮播图adapter
 */


public  class RollViewAdapter extends StaticPagerAdapter {
    /**
     * Each map is read by the keys "img" and "url", and getCount returns the list's size.
     */
    private ArrayList<Map<String, String>> imglist;
    private Context context;

    public RollViewAdapter(Context context,ArrayList<Map<String, String>> imglist) {
        this.imglist = imglist;
        this.context=context;
    }

    @Override
    public View getView(final ViewGroup container, final int position) {
        // Built from the container's context, while image loading and WebViewJump use the context
        // given to the constructor.
        ResizableImageView imageView = new ResizableImageView(container.getContext());
        if(imglist.get(position).get("img")!=null&&!imglist.get(position).get("img").equals("")&&!imglist.get(position).get("img").equals("null")) {
            LruCatchUtils.lrucatch(context,imglist.get(position).get("img"),imageView,StaticState.BANNERWITH,StaticState.BANNERHEIGHT);
        }else{
            imageView.setImageResource(R.mipmap.nopic);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A true result means WebViewJump handled the link itself, so no activity is
               // started here.
               boolean value= WebViewJump.webViewJump(context,imglist.get(position).get("url"));
                if(value){
                    MyLog.i("是本地界面",imglist.get(position).get("url"));

                }else {
                    // Started from the container's context, which is the context hosting the pager
                    // view.
                    Intent intent = new Intent(container.getContext(), WxPayActivity.class);
                    intent.putExtra("url", imglist.get(position).get("url"));
                    intent.putExtra("urltitle", "详情页");
                    container.getContext().startActivity(intent);
                    MyLog.i("网络地址",imglist.get(position).get("url"));
                }
            }
        });
        return imageView;
    }

    @Override
    public int getCount() {
        return imglist.size();
    }
}
