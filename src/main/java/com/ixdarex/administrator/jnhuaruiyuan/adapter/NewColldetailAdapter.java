/*
 * Lists related articles in a RecyclerView from a flat list of ReDianNew.JdataBean, one row per
 * element, showing each title and picture. Tapping a row finishes the hosting activity and then
 * starts NewCollDetailsActivity for that row's AI_ID, so the current details screen is swapped out
 * rather than stacked under the new one. The context given to the constructor must therefore be an
 * Activity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.app.Activity;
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.ReDianNew;
import com.ixdarex.administrator.jnhuaruiyuan.ui.NewCollDetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NewColldetailAdapter extends RecyclerView.Adapter<NewColldetailAdapter.ViewHolder>{

    private List<ReDianNew.JdataBean> list;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
        void onItemLongClick(View view , int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * context must be an Activity, because the click handler casts it to finish the host screen.
     */
    public NewColldetailAdapter(List<ReDianNew.JdataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public NewColldetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.activity_newcoll_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Position indexes the flat list directly, so any list size binds without an inner lookup.
        holder.newcotitleimg.setText(list.get(position).getAI_Title());
        // Only null gets the bundled placeholder directly. Any other value, including empty text,
        // is handed to the loader, which shows nopic while loading and on failure.
        if(list.get(position).getAI_Pictures()==null){
            holder.newcoimg.setImageResource(R.mipmap.nopic);
        }else {
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic).
                            cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage(list.get(position).getAI_Pictures(), holder.newcoimg, options);
        }
        // The click reads list.get(position) using the position captured when the row was bound.
        holder.enwcoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)context).finish();
                // finish() has already been called on the host, but startActivity still works from
                // that activity. Pressing back on the new screen therefore returns past the
                // finished one.
                Intent intent = new Intent(context, NewCollDetailsActivity.class);
                intent.putExtra("aiid",list.get(position).getAI_ID());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the picture, title and container of a row once per inflated layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView newcoimg;
        private TextView newcotitleimg;
        private LinearLayout enwcoLinear;
        public ViewHolder(View view) {
            super(view);
            newcoimg=(ImageView)view.findViewById(R.id.newcoimg);
            newcotitleimg=(TextView)view.findViewById(R.id.newcotitleimg);
            enwcoLinear=(LinearLayout) view.findViewById(R.id.enwcoLinear);
        }
    }
}
