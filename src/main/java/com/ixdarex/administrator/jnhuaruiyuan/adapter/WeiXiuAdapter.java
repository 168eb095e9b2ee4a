/*
 * ListView adapter over article items: a ViewHolder is cached in each inflated row's tag, and
 * every bind sets the picture, title, relative time and type label, then points the row's tap at
 * NewCollDetailsActivity for that item.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.WeiXiu;
import com.ixdarex.administrator.jnhuaruiyuan.ui.NewCollDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.FormatCurrentDataUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 养车资讯适配器：与 ZiXunAdapter 同一行布局，点击进入资讯详情。
 */
public class WeiXiuAdapter extends AllBaseAdapter<WeiXiu.JdataBean> {
    private Context context;

    public WeiXiuAdapter(List<WeiXiu.JdataBean> list, Context context) {
        super(list, context);
        this.context = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A null root drops the row root's layout_* attributes.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_new_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final WeiXiu.JdataBean item = getItem(position);
        // Null, empty and the literal text "null" all count as no picture and show nopic without
        // starting a load.
        if (item.getAI_Pictures() == null || item.getAI_Pictures().equals("") || item.getAI_Pictures().equals("null")) {
            holder.newimg.setImageResource(R.mipmap.nopic);
        } else {
            // Same options as the other image lists: placeholder while loading and on failure,
            // memory and disk cache, RGB_565 at 2 bytes per pixel.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(item.getAI_Pictures(), holder.newimg, options);
        }
        holder.newtitle.setText("" + item.getAI_Title());
        // The "" prefix makes the value a String, so a null result from getTimeRange shows as
        // "null".
        holder.newday.setText("" + FormatCurrentDataUtils.getTimeRange(item.getCreateDate()));
        holder.newtype.setText("" + item.getArticleTypeName());
        // The handler is replaced on every bind so a recycled row opens the item it now shows.
        holder.newLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewCollDetailsActivity.class);
                // AI_ID goes in with the getter's own type, so the receiver must read "aiid" with
                // the matching getter.
                intent.putExtra("aiid", item.getAI_ID());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private ImageView newimg;
        private TextView newtitle;
        private TextView newday;
        /**
         * A Button that this adapter only fills with the article type name.
         */
        private Button newtype;
        private LinearLayout newLinear;

        public ViewHolder(View view) {
            newimg = (ImageView) view.findViewById(R.id.newimg);
            newtitle = (TextView) view.findViewById(R.id.newtitle);
            newday = (TextView) view.findViewById(R.id.newday);
            newtype = (Button) view.findViewById(R.id.newtype);
            newLinear = (LinearLayout) view.findViewById(R.id.newLinear);
        }
    }
}
