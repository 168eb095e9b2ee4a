/*
 * Shows a list of image paths, either http URLs or local sources, in a RecyclerView and loads each
 * with Glide. With the four-argument constructor and boo set to true, each item shows a close icon
 * that removes its entry from both originImages and mDatas, so the two lists must stay
 * index-aligned. The entry matching the plus-icon resource string hides its close icon, and
 * tapping it opens a multi-image selector with request code 1002. Tapping any other image records
 * its position and starts EditImageActivity with request code 1005. Results for both go to the
 * hosting Activity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.imgupload;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ReleaseSellCarsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.UpdateSellCarsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.FileUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.melnovex.utils.AppUtils;
import com.yjing.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class PostArticleImgAdapter extends RecyclerView.Adapter<PostArticleImgAdapter.MyViewHolder> {

    /**
     * Position of the last image sent to the editor; static, so it is shared by every adapter
     * instance and readable without one.
     */
    public static int clicknum;
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<String> mDatas;
    //存放源路径 判断是发布，还是修改
    private List<String> originImages=null;
    private boolean boo=false;
    public PostArticleImgAdapter(Context context, List<String> datas) {
        this.mDatas = datas;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);

    }
    //发布时，显示close
    public PostArticleImgAdapter(Context context, List<String> datas,List<String> originImages,boolean boo) {
        this.mDatas = datas;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.originImages=originImages;
        this.boo=boo;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_* attributes from XML are not
        // applied.
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_post_activity, null, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MyLog.i("走过的position",""+position+"--------------");

        // Items at position 10 or later keep their slot but hide the image; for example the
        // eleventh entry (position 10) shows nothing.
        if (position>=10){
            holder.imageView.setVisibility(View.GONE);
        }else {
            holder.imageView.setVisibility(View.VISIBLE);
        }
        MyLog.i("图片路径",mDatas.get(position).toString());
        // Paths containing "http" load with Glide's default caching. Any other path caches both
        // the source and the transformed result on disk.
        if (mDatas.get(position).toString().contains("http")){
            Glide.with(mContext).load(mDatas.get(position)).into(holder.imageView);
        }else{
            Glide.with(mContext).load(mDatas.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
        }

        if (boo){

            holder.loadimg_close.setVisibility(View.VISIBLE);
            holder.loadimg_close.setClickable(true);
        }else {
            holder.loadimg_close.setVisibility(View.GONE);
        }
        if (originImages!=null){
            // The plus tile is recognized by an exact match on the string resource plus package
            // name, "/mipmap/" and the resource id. Its close icon is hidden so it cannot be
            // removed.
            if (originImages.get(position).equals(mContext.getString(R.string.glide_plus_icon_string)+ AppUtils.getPackageInfo(mContext).packageName+"/mipmap/"+R.mipmap.posting_pic_more)){
                holder.loadimg_close.setVisibility(View.GONE);
            }
        }

        // The position is the one captured at bind time. notifyDataSetChanged rebinds every item,
        // so after a removal each listener gets a fresh index. originImages is removed first, so
        // an out-of-range index there leaves mDatas unchanged.
        holder.loadimg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                originImages.remove(position);
                mDatas.remove(position);
                notifyDataSetChanged();
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateSellCarsActivity.carjia=1;
                ReleaseSellCarsActivity.carjia=1;

                // The count is 10 minus the list size plus 1. For example, four entries including
                // the plus tile allow 10-4+1=7 more picks, so the three existing images plus seven
                // make ten. mContext must be an Activity, or the cast throws.
                if (originImages!=null && originImages.get(position).contains(mContext.getString(R.string.glide_plus_icon_string))){
                    MultiImageSelector selector=MultiImageSelector.create()
                            .showCamera(true)
                            .count(10-originImages.size()+1)
                            .multi();
                    selector.start((Activity) mContext, 1002);
                }else{
                    clicknum=position;
                    editImageClick(position,mDatas);
                }
            }
        });
    }
    //图片编辑
    private void editImageClick(int position, List<String> strings) {
        // The editor writes to a freshly generated file; the source path is also stored in
        // ReleaseSellCarsActivity.path before the editor starts.
        File file = FileUtils.genEditFile();
        //重新加图片，申明路径
        ReleaseSellCarsActivity.path=strings.get(position);
        EditImageActivity.start((Activity)mContext, 4/3f, strings.get(position), file.getAbsolutePath(),1005);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds the image and close-icon views found once when the item is inflated.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
       ImageView imageView;
       ImageView loadimg_close;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.sdv);
            loadimg_close=(ImageView)itemView.findViewById(R.id.loadimg_close);
        }
    }
}
