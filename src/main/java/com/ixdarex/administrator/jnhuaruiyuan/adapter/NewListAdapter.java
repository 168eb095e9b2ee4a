/*
 * Turns TransferReservation.JdataBean items into list rows showing a title, an author, an
 * abstract, a click count, a formatted creation date and a picture, and opens
 * TransferDetailsActivity when a row is tapped. Rows are recycled through a ViewHolder stored as
 * the view's tag, so the view lookups run once per inflated row and each later bind only resets
 * the data and the click listener.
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.TransferReservation;
import com.ixdarex.administrator.jnhuaruiyuan.ui.TransferDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NewListAdapter extends AllBaseAdapter<TransferReservation.JdataBean> {
    private List<TransferReservation.JdataBean> list;
    private Context context;

    public NewListAdapter(List<TransferReservation.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        NewListAdapter.ViewHolder viewHolder = null;
        if (convertView == null) {
            // A null convertView means there is nothing to recycle, so a new row is inflated and
            // its holder is attached as the tag; otherwise the holder stored on the recycled view
            // is reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_trans_item, null);
            viewHolder = new NewListAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NewListAdapter.ViewHolder) convertView.getTag();
        }
        final TransferReservation.JdataBean item = getItem(position);

        // Concatenating with "" turns a null title, abstract or count into the text "null" instead
        // of throwing.
        viewHolder.transtitle.setText("" + item.getEA_Title());
        // The author is blanked both when it is null and when it is the literal string "null".
        // Setting "" explicitly matters because a recycled row would otherwise keep the previous
        // item's author.
        if (item.getEA_Author() != null && !item.getEA_Author().equals("null")) {
            viewHolder.transauthor.setText("" + item.getEA_Author());
        } else {
            viewHolder.transauthor.setText("");
        }
        viewHolder.transcontent.setText("" + item.getEA_Abstract());
        viewHolder.transnum.setText("" + item.getEA_TrueClickNum());
        viewHolder.transday.setText(DateUtils.timeri(DateUtils.datatime(item.getCreateDate())));
        // Only null gets the local placeholder directly; any other value, an empty string
        // included, goes to the image loader.
        if (item.getEA_Picture() == null) {
            viewHolder.transferimg.setImageResource(R.mipmap.nopic);
        } else {
            // Shows the same placeholder while loading and on any failure, and caches in memory
            // and on disk. RGB_565 uses 2 bytes per pixel instead of 4, so a 400×300 image takes
            // 240,000 bytes rather than 480,000.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic)//设置图片在下载期间显示的图片
                    .showImageOnFail(R.mipmap.nopic)//设置图片一切错误情况下显示的图片
                    .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                    .cacheOnDisk(true)//设置下载的图片时否缓存在SD卡中
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();//构造一个对象
            ImageLoader.getInstance().displayImage(item.getEA_Picture(), viewHolder.transferimg, options);
        }

        // The listener is replaced on every bind so that a recycled row opens the item it now
        // shows. The item is final so the anonymous class can capture it.
        viewHolder.transLinear.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                Intent intent = new Intent(context, TransferDetailsActivity.class);
                // The item's EA_ID travels as a string in the "url" extra, so 57 becomes "57".
                intent.putExtra("url", item.getEA_ID()+"");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the seven child views of one row, found by id when the row is inflated.
     */
    class ViewHolder {
        private ImageView transferimg;
        private TextView transtitle;
        private TextView transcontent;
        private TextView transauthor;
        private TextView transnum;
        private TextView transday;
        private LinearLayout transLinear;

        public ViewHolder(View view) {
            transferimg = (ImageView) view.findViewById(R.id.transferimg);
            transtitle = (TextView) view.findViewById(R.id.transtitle);
            transcontent = (TextView) view.findViewById(R.id.transcontent);
            transauthor = (TextView) view.findViewById(R.id.transauthor);
            transnum = (TextView) view.findViewById(R.id.transnum);
            transday = (TextView) view.findViewById(R.id.transday);
            transLinear = (LinearLayout) view.findViewById(R.id.transLinear);
        }
    }
}
