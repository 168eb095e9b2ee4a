/*
 * Binds each CarAll.JdataBean to a recycled activity_buycar_item row through a tag-stored
 * ViewHolder, showing only the sell price in 万 with no discount comparison. Title, model line,
 * cover picture and badge visibility follow the same field rules as the other list adapter. The
 * zhijiang icon, however, depends on the static SaleCarActivity.zhuan, so it is the same for every
 * row at a given moment. Tapping a row opens CarDetailActivity with the item's number and state.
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 车辆列表的适配器
 */

public class BuyCatListAdapter extends AllBaseAdapter<CarAll.JdataBean> {

    /**
     * Same list reference passed to the superclass, which supplies items through getItem.
     */
    private List<CarAll.JdataBean> list;

    private Context context;

    public BuyCatListAdapter(List<CarAll.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    /**
     * Called by the base adapter for each position; every view state is set on both branches so
     * recycled rows carry nothing over from their previous item.
     */
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // 创建一个容器对象
        ViewHolder holder = null;
        if (convertView == null) {
            // 加载布局
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_buycar_item, null);
            holder = new ViewHolder(convertView);
            // 赋值给convertView
            convertView.setTag(holder);
        } else {
            // 取出holder
            holder = (ViewHolder) convertView.getTag();
        }

        final CarAll.JdataBean item = getItem(position);
        if (item.getCBI_Title() == null) {
            holder.buycarTitle.setText("");
        } else {
            holder.buycarTitle.setText("" + item.getCBI_Title());
        }
        // Values are divided by 10000.0 to read in 万, then trailing zeros and a trailing dot are
        // stripped, so 150000 gives "15" and 125000 gives "12.5".
        String sellPrice = (item.getCBI_SellPrice() / 10000.0) + "";
        String mileage = (item.getCBI_Mileage() / 10000.0) + "";
        if (sellPrice.indexOf(".") > 0) {
            sellPrice = sellPrice.replaceAll("0+?$", "");
            sellPrice = sellPrice.replaceAll("[.]$", "");
        }
        if (mileage.indexOf(".") > 0) {
            mileage = mileage.replaceAll("0+?$", "");
            mileage = mileage.replaceAll("[.]$", "");
        }
        // Mileage is printed with two decimals, so 35000 gives "3.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        double mileage1 = Double.parseDouble(mileage);
        holder.buycarprice.setText(sellPrice + "万");
        if (item.getS_Name() == null) {
            // Uses the first four characters of CBI_OnDate, so the date must have at least four
            // characters or substring throws; S_Name is appended only when it is not null.
            holder.buycarModel.setText(item.getCBI_OnDate().substring(0,4) + "/" + df.format(mileage1) + "万公里/");
        } else {
            holder.buycarModel.setText(item.getCBI_OnDate().substring(0,4) + "/" + df.format(mileage1) + "万公里/" + item.getS_Name());
        }
        if (item.getCBI_CoverPic() != null && !item.getCBI_CoverPic().toString().equals("")) {
            // Uses the nopic placeholder while loading and on failure, with memory and disk
            // caching and RGB_565 decoding.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage(item.getCBI_CoverPic(), holder.buycarImg, options);
        } else {
            // An empty or null cover URL shows the placeholder directly, without starting a load.
            holder.buycarImg.setImageResource(R.mipmap.nopic);
        }

        // Rebound on every call so a recycled row opens the item it currently displays, captured
        // through the final local.
        holder.carLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarDetailActivity.class);
                intent.putExtra("url", item.getCBI_NO()+"");
                intent.putExtra("CBI_State",item.getCBI_State());
                context.startActivity(intent);
            }
        });

        // Reads static state shared with SaleCarActivity, so this icon changes for all rows
        // together, not per item.
        if (SaleCarActivity.zhuan==3) {
            holder.zhijiang.setVisibility(View.VISIBLE);
        } else {
            holder.zhijiang.setVisibility(View.GONE);
        }

        // Badges show only for exact codes: CarType 3, Zhibao 4, Qitian 6 and Yikoujia 3.
        if (item.getCBI_CarType() == 3) {
            holder.zhiying.setVisibility(View.VISIBLE);
        } else {
            holder.zhiying.setVisibility(View.GONE);
        }
        if (item.getZhibao() == 4) {
            holder.zhibao.setVisibility(View.VISIBLE);
        } else {
            holder.zhibao.setVisibility(View.GONE);
        }
        if (item.getQitian() == 6) {
            holder.qitian.setVisibility(View.VISIBLE);
        } else {
            holder.qitian.setVisibility(View.GONE);
        }

        if (item.getYikoujia() == 3) {
            holder.yikoujia.setVisibility(View.VISIBLE);
        } else {
            holder.yikoujia.setVisibility(View.GONE);
        }
        // renzheng shows for any non-null CEI_NAME, including an empty one. It stays hidden when
        // the zhiying, qitian and zhibao conditions all hold.
        if (item.getCEI_NAME()!= null) {
           if(item.getCBI_CarType() == 3 && item.getQitian() == 6 && item.getZhibao() == 4){
               holder.renzheng.setVisibility(View.GONE);
           }else{
               holder.renzheng.setVisibility(View.VISIBLE);
           }
        } else {
            holder.renzheng.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the row's child views once per inflated row; the badge views are cast to Button here.
     */
    class ViewHolder {
        private ImageView buycarImg,zhijiang;
        private TextView buycarTitle, buycarModel, buycarprice;
        private Button zhiying, zhibao, qitian, guohu, renzheng;
        private Button yikoujia;

        private LinearLayout carLinear;

        public ViewHolder(View view) {
            buycarImg = (ImageView) view.findViewById(R.id.buycarImg);
            zhijiang = (ImageView) view.findViewById(R.id.zhijiang);
            buycarTitle = (TextView) view.findViewById(R.id.buycarTitle);
            buycarModel = (TextView) view.findViewById(R.id.buycarModel);
            buycarprice = (TextView) view.findViewById(R.id.buycarprice);
            carLinear = (LinearLayout) view.findViewById(R.id.carLinear);
            zhiying = (Button) view.findViewById(R.id.zhiying);
            zhibao = (Button) view.findViewById(R.id.zhibao);
            qitian = (Button) view.findViewById(R.id.qitian);
            guohu = (Button) view.findViewById(R.id.guohu);
            renzheng = (Button) view.findViewById(R.id.renzheng);
            yikoujia = (Button) view.findViewById(R.id.yikoujia);

        }
    }

}
