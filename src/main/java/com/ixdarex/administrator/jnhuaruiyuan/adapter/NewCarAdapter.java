/*
 * Binds used-car listings into a RecyclerView, inflating activity_newcar_item for each holder. On
 * bind it fills the title, the price, a year/mileage/name line and a cover image. Price and
 * mileage are divided by 10000 and trimmed of trailing zeros before the 万 unit is appended.
 * Tapping a row opens CarDetailActivity with the car's CBI_NO as text under "url" and its
 * CBI_State under "CBI_State". The item lookup uses the same position for the outer list and for
 * that entry's jdata list.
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

public class NewCarAdapter extends RecyclerView.Adapter<NewCarAdapter.ViewHolder>{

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

    public NewCarAdapter (List<NewCar> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public NewCarAdapter.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.activity_newcar_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final NewCarAdapter.ViewHolder holder, int position) {
        // Position indexes both the outer list and that entry's jdata list, so entry n needs at
        // least n+1 jdata items.
        final NewCar.JdataBean item = list.get(position).getJdata().get(position);
        holder.newcarTitle.setText(""+item.getCBI_Title());


        // Dividing by 10000.0 expresses the value in units of 万 as a double string. For example, a
        // CBI_SellPrice of 158000 becomes "15.8".
        String pricestr = (""+item.getCBI_SellPrice()/10000.0);
        String mileage = (""+ item.getCBI_Mileage()/10000.0);
        String str = "万";
        // Zeros are stripped only when a dot is present, so a string such as "100" keeps its
        // zeros. Worked case: 100000 gives "10.0", the first regex removes the final 0 to leave
        // "10.", and the second removes the dot to give "10", shown as 10万.
        if(pricestr.indexOf(".")>0){
            pricestr = pricestr.replaceAll("0+?$", "");//去掉多余的0
            pricestr = pricestr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        // Mileage is trimmed the same way. For example, 35000 gives "3.5", which no regex changes,
        // and it is shown as 3.5万公里.
        if(mileage.indexOf(".")>0){
            mileage= mileage.replaceAll("0+?$", "");//去掉多余的0
            mileage = mileage.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        holder.newcarprice.setText(pricestr+str);
        if(null==item.getS_Name()){
            // The line starts with the first four characters of CBI_OnDate, so that string needs
            // at least four characters or substring throws. With no S_Name the line ends in a bare
            // slash.
            holder.newcarModel.setText(item.getCBI_OnDate().substring(0,4)+"/"+mileage+"万公里/");
        }else{
            holder.newcarModel.setText(item.getCBI_OnDate().substring(0,4)+"/"+mileage+"万公里/"+item.getS_Name());
        }
        // A null cover still goes through ImageLoader, with an empty URI and the same options,
        // instead of setting nopic directly.
        if(null==item.getCBI_CoverPic()){
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic).
                            cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage("", holder.newcarImg, options);
        }else {
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic).
                            cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage(item.getCBI_CoverPic(), holder.newcarImg, options);
        }
        // item is captured as final at bind time, so the click sends the listing this holder
        // currently shows. CBI_NO is concatenated with "" so the "url" extra is always a String.
        holder.carLinear.setOnClickListener(new View.OnClickListener() {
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
     * Caches the image, title, model line, price and clickable container once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView newcarImg;
        private TextView newcarTitle;
        private TextView newcarModel;
        private TextView newcarprice;
        private LinearLayout carLinear;


        public ViewHolder(View view) {
            super(view);
            newcarImg=(ImageView)view.findViewById(R.id.newcarImg);
            newcarTitle=(TextView)view.findViewById(R.id.newcarTitle);
            newcarModel=(TextView) view.findViewById(R.id.newcarModel);
            newcarprice=(TextView)view.findViewById(R.id.newcarprice);
            carLinear=(LinearLayout) view.findViewById(R.id.carLinear);
        }
    }

}
