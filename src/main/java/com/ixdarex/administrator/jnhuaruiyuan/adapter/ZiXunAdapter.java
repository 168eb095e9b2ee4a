/*
 * Renders news rows from New.JdataBean items, each showing a picture, title, relative creation
 * time and article type; tapping a row opens NewCollDetailsActivity for that item. getItemView
 * reuses a recycled convertView when one is supplied, keeping a ViewHolder in its tag so the five
 * child lookups happen once per row. The picture either falls back to a local placeholder or is
 * handed to Universal Image Loader by URL. The context given to the constructor is used both to
 * inflate rows and to start the detail activity.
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.New;
import com.ixdarex.administrator.jnhuaruiyuan.ui.NewCollDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.FormatCurrentDataUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 资讯新闻适配器
 */

public class ZiXunAdapter extends AllBaseAdapter<New.JdataBean> {
    private List<New.JdataBean> list;
    private Context context;

    public ZiXunAdapter(
            List<New.JdataBean> list,
            Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is only inflated when the list has none to recycle. Every row created here is
        // tagged with its ViewHolder, which is why the cast in the else branch can rely on
        // getTag().
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_new_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final New.JdataBean item = getItem(position);
        // The picture counts as missing when it is null, empty, or the literal text "null". In
        // that case the nopic mipmap is set directly and no loading starts. Checking null first
        // keeps the equals calls from throwing.
        if (item.getAI_Pictures()==null||item.getAI_Pictures().equals("")||item.getAI_Pictures().equals("null")){
            holder.newimg.setImageResource(R.mipmap.nopic);
        }else {
            // The options show nopic while loading and on failure, and cache in memory and on
            // disk. Images decode as RGB_565, which uses 2 bytes per pixel instead of the 4 of
            // ARGB_8888. For example, a 400×300 bitmap takes 240,000 bytes rather than 480,000. A
            // new options object is built for each row bound.
            DisplayImageOptions options;
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            // The loader singleton must have been set up with init before this call, as Universal
            // Image Loader requires. The call returns immediately and the image arrives
            // asynchronously.
            ImageLoader.getInstance().displayImage(item.getAI_Pictures(), holder.newimg, options);
        }
        // String concatenation makes a null field display as the text "null" rather than throwing.
        holder.newtitle.setText("" + item.getAI_Title());
        // FormatCurrentDataUtils.getTimeRange turns the raw creation date into the text shown as
        // the row's time.
        holder.newday.setText("" + FormatCurrentDataUtils.getTimeRange(item.getCreateDate()));
        holder.newtype.setText("" + item.getArticleTypeName());
        //点击进入详情页面
        holder.newLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewCollDetailsActivity.class);
                intent.putExtra("aiid",item.getAI_ID());
                // The adapter's context starts the activity without FLAG_ACTIVITY_NEW_TASK, so it
                // needs to be an Activity context for the launch to succeed.
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * newtype is cast to Button and newLinear to LinearLayout. The matching elements in
     * activity_new_item must be those types, or subclasses of them, or construction throws
     * ClassCastException.
     */
    class ViewHolder {
        private ImageView newimg;
        private TextView newtitle;
        private TextView newday;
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
