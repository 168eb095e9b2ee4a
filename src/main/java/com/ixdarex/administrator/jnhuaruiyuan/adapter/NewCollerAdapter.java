/*
 * Feeds the article collection list through AllBaseAdapter, which calls getItemView for each row.
 * Rows follow the convertView pattern, storing a ViewHolder in the view's tag. Each row shows the
 * picture, title, summary, type name, the AI_FalseClickNum count and a time text built by
 * DateUtils. Tapping a row opens NewCollDetailsActivity with the article's AI_ID under "aiid".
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.NewCollo;
import com.ixdarex.administrator.jnhuaruiyuan.ui.NewCollDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NewCollerAdapter extends AllBaseAdapter<NewCollo.JdataBean> {
    private Context context;
    private List<NewCollo.JdataBean> list;
    class ViewHolder{
        private ImageView colleimg;
        private TextView colletitle;
        private TextView collecontent;
        private TextView colleauthor;
        private TextView collenum;
        private TextView colleday;
        private LinearLayout colllinear;
        public ViewHolder(View view){
            colleimg=(ImageView)view.findViewById(R.id.colleimg);
            colletitle=(TextView)view.findViewById(R.id.colletitle);
            collecontent=(TextView)view.findViewById(R.id.collecontent);
            colleauthor=(TextView)view.findViewById(R.id.colleauthor);
            collenum=(TextView)view.findViewById(R.id.collenum);
            colleday=(TextView)view.findViewById(R.id.colleday);
            colllinear=(LinearLayout) view.findViewById(R.id.colllinear);
        }
    }
    /**
     * The list and context go to AllBaseAdapter and are also kept here. The context inflates rows
     * and starts the detail activity.
     */
    public NewCollerAdapter(List<NewCollo.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getItemView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder =null;
        // A layout is inflated only when there is no view to recycle, and its holder is saved as
        // the tag so reuse skips findViewById. Inflating with a null parent means the XML root's
        // layout params are not applied.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.activity_newcoller_item,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        // The row's item comes from AllBaseAdapter.getItem at index i.
        final NewCollo.JdataBean item = getItem(i);
       // Only a null picture gets nopic directly. Every non-null value, even an empty one, goes to
       // ImageLoader with nopic as the loading and failure image.
       if(item.getAI_Pictures()==null){
            holder.colleimg.setImageResource(R.mipmap.nopic);

        }else{
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic).
                            cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage(item.getAI_Pictures(), holder.colleimg, options);
        }
        // Concatenating with "" shows null fields as the text "null" instead of clearing the view.
        holder.colletitle.setText(""+item.getAI_Title());
        holder.collecontent.setText(""+item.getAI_Summary());
        holder.colleauthor.setText(""+item.getArticleTypeName());
        holder.collenum.setText(""+item.getAI_FalseClickNum());
        // CreateDate is first converted by DateUtils.datatime, and that result is turned into
        // display text by DateUtils.timeri.
        holder.colleday.setText(""+DateUtils.timeri(DateUtils.datatime(item.getCreateDate())));
        // Reattaching the listener on every call keeps a recycled row tied to the article it now
        // shows.
        holder.colllinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewCollDetailsActivity.class);
                intent.putExtra("aiid",item.getAI_ID());
                context.startActivity(intent);
            }
        });

        // Returns the recycled or newly inflated view, now holding this row's data.
        return convertView;
    }
}
