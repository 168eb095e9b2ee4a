/*
 * Builds news banner pages from a list of TuiJianBannerBean.JdataBean items. Each page inflates
 * activity_banner_item and loads the item's picture with Glide, or shows a placeholder. It also
 * shows the item's title. A click opens NewCollDetailsActivity with that item's AI_ID under
 * "aiid", and the page count is the list size.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.TuiJianBannerBean;
import com.ixdarex.administrator.jnhuaruiyuan.ui.NewCollDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

public class RollViewNewAdapter extends StaticPagerAdapter {
    private Context context;
    private List<TuiJianBannerBean.JdataBean> imglist;

    public RollViewNewAdapter(List<TuiJianBannerBean.JdataBean> imglist, Context context) {
        this.imglist = imglist;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        // Inflating with a null parent means layout params from the item XML's root are not
        // applied at this point.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_banner_item, null);
        ImageView bi_img = (ImageView) view.findViewById(R.id.bi_img);
        TextView bi_tv = (TextView) view.findViewById(R.id.bi_tv);

        MyLog.i("资讯轮播图", imglist.get(position).getAI_Pictures() + "----");

        // Only a picture value that is not null, not empty and not the text "null" is handed to
        // Glide; anything else gets nopic.
        if (imglist.get(position).getAI_Pictures() != null && !imglist.get(position).getAI_Pictures().toString().equals("") && !imglist.get(position).getAI_Pictures().toString().equals("null")) {
            Glide.with(context)
                    .load(imglist.get(position).getAI_Pictures())
                    .into(bi_img);
        } else {
            bi_img.setImageResource(R.mipmap.nopic);
        }
        // Unlike the picture, the title has no fallback: toString is called on it directly, so a
        // null AI_Title throws here.
        bi_tv.setText(imglist.get(position).getAI_Title().toString());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentnew = new Intent(context, NewCollDetailsActivity.class);
                // The item is looked up by the captured position when the click happens, so the
                // list is read at that moment, not when the page was built.
                intentnew.putExtra("aiid", imglist.get(position).getAI_ID());
                context.startActivity(intentnew);
            }
        });

        return view;
    }

    @Override
    public int getCount() {
        return imglist.size();
    }
}
