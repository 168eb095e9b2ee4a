/*
 * Shows same-price car listings in a RecyclerView using the activity_sameprice_item layout. Each
 * bind fills the title, a price in 万 with trailing zeros removed, a line of year, mileage in 万公里
 * and optional S_Name, and the cover picture. A tap on the row container opens CarDetailActivity,
 * passing CBI_NO as text under "url" and CBI_State under "CBI_State". Items are looked up as the
 * position-th jdata element of the position-th list entry.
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.NewCar;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NewCarPriceAdapter extends RecyclerView.Adapter<NewCarPriceAdapter.ViewHolder>{

    private List<NewCar> list;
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
     * Stores the caller's list and context by reference; the context both inflates rows and
     * launches CarDetailActivity.
     */
    public NewCarPriceAdapter (List<NewCar> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public NewCarPriceAdapter.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.activity_sameprice_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final NewCarPriceAdapter.ViewHolder holder, int position) {
        // Both lookups use the same position, so the adapter relies on entry n carrying at least
        // n+1 jdata elements.
        final NewCar.JdataBean item = list.get(position).getJdata().get(position);
        holder.detailsTitle.setText(""+item.getCBI_Title());


        // The raw price and mileage are divided by 10000.0. For example, a mileage of 120000 gives
        // "12.0" before trimming.
        String pricestr = (""+item.getCBI_SellPrice()/10000.0);
        String mileage = (""+ item.getCBI_Mileage()/10000.0);
        String str = "万";
        // The dot check keeps zeros of a string without a decimal part. For example, "12.0" loses
        // its final 0 to become "12.", then its trailing dot to become "12", and the price reads
        // 12万.
        if(pricestr.indexOf(".")>0){
            pricestr = pricestr.replaceAll("0+?$", "");//去掉多余的0
            pricestr = pricestr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        // The same two-step trim applies to mileage, so 120000 also displays as 12万公里.
        if(mileage.indexOf(".")>0){
            mileage= mileage.replaceAll("0+?$", "");//去掉多余的0
            mileage = mileage.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        holder.detailsprice.setText(pricestr+str);
        // substring(0,4) takes the first four characters of CBI_OnDate and throws if the string is
        // shorter. A null S_Name leaves the text ending in "万公里/".
        if(null==item.getS_Name()){
            holder.detailsModel.setText(item.getCBI_OnDate().substring(0,4)+"/"+mileage+"万公里/");
        }else{
            holder.detailsModel.setText(item.getCBI_OnDate().substring(0,4)+"/"+mileage+"万公里/"+item.getS_Name());
        }
        // A missing cover is passed to ImageLoader as an empty URI with the same placeholder
        // options, not set as a resource.
        if(null==item.getCBI_CoverPic()){
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic).
                            cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage("", holder.detailsImg, options);
        }else {
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic).
                            cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage(item.getCBI_CoverPic(), holder.detailsImg, options);
        }
        // The handler closes over the final item from this bind, so recycled rows navigate to the
        // car they now display.
        holder.samelinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarDetailActivity.class);
                intent.putExtra("url",""+item.getCBI_NO());
                intent.putExtra("CBI_State", item.getCBI_State());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the row's views once so that rebinding reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView detailsImg;
        private TextView detailsTitle;
        private TextView detailsModel;
        private TextView detailsprice;
        private LinearLayout samelinear;


        public ViewHolder(View view) {
            super(view);
            detailsImg=(ImageView)view.findViewById(R.id.detailsImg);
            detailsTitle=(TextView)view.findViewById(R.id.detailsTitle);
            detailsModel=(TextView) view.findViewById(R.id.detailsModel);
            detailsprice=(TextView)view.findViewById(R.id.detailsprice);
            samelinear=(LinearLayout) view.findViewById(R.id.samelinear);
        }
    }

}
