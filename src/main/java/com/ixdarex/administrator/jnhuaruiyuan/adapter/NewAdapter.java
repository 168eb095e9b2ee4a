/*
 * Binds article entries into a RecyclerView. onCreateViewHolder inflates activity_new_item and
 * wraps it in a ViewHolder that finds its views once. onBindViewHolder then fills each row with a
 * cached cover image, the title, a time text built from CreateDate, and the type name. Tapping a
 * row's LinearLayout opens NewDetailsActivity with the article's AI_ID under "aiid". getItemCount
 * reports the outer list size, and binding indexes each entry's jdata list at that same position.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.New;
import com.ixdarex.administrator.jnhuaruiyuan.ui.NewDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.FormatCurrentDataUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NewAdapter extends RecyclerView.Adapter<NewAdapter.ViewHolder>{

    private List<New> list;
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
     * The list is kept by reference, not copied. The context is used both to inflate rows and to
     * start the detail activity.
     */
    public NewAdapter (List<New> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public NewAdapter.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.activity_new_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final NewAdapter.ViewHolder holder, final int position) {
        // Row n reads element n of the n-th entry's jdata list, so entry n must hold at least n+1
        // jdata items or get throws IndexOutOfBoundsException. For example, row 2 needs
        // list.get(2).getJdata().size() >= 3.
        final New.JdataBean item = list.get(position).getJdata().get(position);

        // A missing picture can arrive as null, an empty string or the literal text "null", and
        // each case sets the bundled nopic image without starting a load. The null test comes
        // first so equals is never called on null.
        if(item.getAI_Pictures()==null||item.getAI_Pictures().equals("")||item.getAI_Pictures().equals("null")){
            holder.newimg.setImageResource(R.mipmap.nopic);
        }else {
            // One placeholder covers both loading and failure. RGB_565 uses 2 bytes per pixel
            // instead of 4, and the memory and disk caches let a row scrolled back into view avoid
            // a refetch.
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic).
                            cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage(item.getAI_Pictures(), holder.newimg, options);
        }
        // Prefixing "" turns a null field into the text "null" instead of passing null to setText.
        holder.newtitle.setText(""+item.getAI_Title());
        holder.newday.setText(""+ FormatCurrentDataUtils.getTimeRange(item.getCreateDate()));
        holder.newtype.setText(""+item.getArticleTypeName());
        // The listener is replaced on every bind, so a recycled row always opens the article it
        // currently shows.
        holder.newLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(context, NewDetailsActivity.class);
                intent1.putExtra("aiid",item.getAI_ID());
                context.startActivity(intent1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views so that rebinding a recycled row needs no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView newimg;
        private TextView newtitle;
        private TextView newday;
        private Button newtype;
        private LinearLayout newLinear;

        public ViewHolder(View view) {
            super(view);
            newimg=(ImageView)view.findViewById(R.id.newimg);
            newtitle=(TextView)view.findViewById(R.id.newtitle);
            newday=(TextView) view.findViewById(R.id.newday);
            newtype=(Button)view.findViewById(R.id.newtype);
            newLinear = (LinearLayout) view.findViewById(R.id.newLinear);
        }
    }

}
