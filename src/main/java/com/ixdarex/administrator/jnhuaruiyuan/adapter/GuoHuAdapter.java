/*
 * Renders each GuoHu entry as a list row that shows the title, author name, abstract, click count,
 * a formatted creation date and a thumbnail. Tapping the row's layout opens GuoHuDetailsActivity
 * for that entry. Rows are recycled through a ViewHolder stored in the view's tag, and items are
 * read through the base adapter's getItem. Images load asynchronously through Universal Image
 * Loader, with a placeholder shown while loading and on failure.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.GuoHu;
import com.ixdarex.administrator.jnhuaruiyuan.ui.GuoHuDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GuoHuAdapter extends AllBaseAdapter<GuoHu.JdataBean> {
    /**
     * Holds the same list reference that was passed to the base class.
     */
    private List<GuoHu.JdataBean> list;
    /**
     * Used both to inflate rows and to start the details activity.
     */
    private Context context;

    public GuoHuAdapter(List<GuoHu.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The layout is inflated and its holder is built only for a new row. A recycled row reuses
        // the holder from its tag, so every field below must be set on each call to overwrite what
        // the previous item left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_trans_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GuoHu.JdataBean item = getItem(position);
        // Appending "" converts values that are not strings to text, and a null value shows as the
        // text "null".
        holder.transtitle.setText(item.getTA_Title() + "");
        holder.transauthor.setText(item.getTAT_Name() + "");
        holder.transcontent.setText(item.getTA_Abstract() + "");
        holder.transnum.setText(item.getTA_FalseClickNum() + "");
        // The raw creation date is first parsed with DateUtils.datatime, and the result is then
        // formatted with DateUtils.timeri.
        holder.transday.setText(DateUtils.timeri(DateUtils.datatime(item.getCreateDate())));

        // When there is no picture URL, the placeholder is set directly. This also clears any
        // image that a recycled row was still showing.
        if (item.getTA_Picture() == null) {
            holder.transferimg.setImageResource(R.mipmap.nopic);
        } else {
            // The same placeholder is used while loading and on failure, and images are cached
            // both in memory and on disk. RGB_565 stores 2 bytes per pixel instead of 4, which
            // halves bitmap memory.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(item.getTA_Picture(), holder.transferimg, options);
        }

        // A new listener is attached on every bind, so a tap always refers to the item that is
        // bound now, captured as the final local item.
        holder.transLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GuoHuDetailsActivity.class);
                // The entry's ID is sent as a string under the "url" key. For example, an ID of 42
                // is sent as "42".
                intent.putExtra("url",item.getTA_ID()+"");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private TextView transtitle;
        private TextView transauthor;
        private TextView transcontent;
        private TextView transnum;
        private TextView transday;
        private ImageView transferimg;
        private LinearLayout transLinear;

        public ViewHolder(View item) {
            transferimg = (ImageView) item.findViewById(R.id.transferimg);
            transtitle = (TextView) item.findViewById(R.id.transtitle);
            transcontent = (TextView) item.findViewById(R.id.transcontent);
            transauthor = (TextView) item.findViewById(R.id.transauthor);
            transnum = (TextView) item.findViewById(R.id.transnum);
            transday = (TextView) item.findViewById(R.id.transday);
            transLinear = (LinearLayout) item.findViewById(R.id.transLinear);
        }
    }
}
