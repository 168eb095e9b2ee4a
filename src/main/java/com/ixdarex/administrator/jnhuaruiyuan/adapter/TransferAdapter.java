/*
 * Binds article rows for a RecyclerView: each bind picks the article, fills title, author,
 * abstract, click count and date, loads the picture through Universal Image Loader, and sets a tap
 * handler that opens the detail screen. The row count comes from the outer list, while the article
 * comes from that entry's jdata at the same index.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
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

/**
 * 评估文章列表适配器。The caller adds the same reply once per article, so row i shows article i of
 * the reply at position i. A tap opens TransferDetailsActivity with the article's EA_ID.
 */
public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.ViewHolder> {
    private List<TransferReservation> list;
    private Context context;

    public TransferAdapter(List<TransferReservation> list, Context context) {
        this.list = list;
        this.context = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView transferimg;
        private TextView transtitle, transcontent, transauthor, transnum, transday;
        private LinearLayout transLinear;

        public ViewHolder(View view) {
            super(view);
            transferimg = (ImageView) view.findViewById(R.id.transferimg);
            transtitle = (TextView) view.findViewById(R.id.transtitle);
            transcontent = (TextView) view.findViewById(R.id.transcontent);
            transauthor = (TextView) view.findViewById(R.id.transauthor);
            transnum = (TextView) view.findViewById(R.id.transnum);
            transday = (TextView) view.findViewById(R.id.transday);
            transLinear = (LinearLayout) view.findViewById(R.id.transLinear);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_trans_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row i reads jdata[i] of list entry i, so every entry needs at least i+1 articles; with
        // three copies of a three-article reply, row 2 reads list.get(2).getJdata().get(2), the
        // third article.
        final TransferReservation.JdataBean item = list.get(position).getJdata().get(position);
        // Prefixing "" turns a null title into the text "null".
        holder.transtitle.setText("" + item.getEA_Title());
        // Both a real null and the string "null" clear the author, so a reused row never keeps the
        // previous row's author.
        if (item.getEA_Author() != null && !item.getEA_Author().equals("null")) {
            holder.transauthor.setText(item.getEA_Author());
        } else {
            holder.transauthor.setText("");
        }
        holder.transcontent.setText("" + item.getEA_Abstract());
        holder.transnum.setText("" + item.getEA_FalseClickNum());
        holder.transday.setText(DateUtils.timeri(DateUtils.datatime(item.getCreateDate())));
        // Only null gets the placeholder here; any other value, even an empty one, goes to
        // ImageLoader, which shows nopic while loading and on failure.
        if (item.getEA_Picture() == null) {
            holder.transferimg.setImageResource(R.mipmap.nopic);
        } else {
            // Built anew on each bind; RGB_565 stores 2 bytes per pixel instead of 4 and has no
            // alpha, and memory plus disk caching spares scrolled-back rows a new download.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(item.getEA_Picture(), holder.transferimg, options);
        }
        // Replaced on each bind, so the captured item is the one this row shows now.
        holder.transLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TransferDetailsActivity.class);
                // The extra named "url" carries the article id as text.
                intent.putExtra("url", item.getEA_ID() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
