/*
 * Fills one car row inside a subscription card with the cover image, title, price in units of ten
 * thousand, year and mileage, and opens the car detail screen when the row is tapped.
 * BaseRecyclerAdapter calls convert for each bound row, passing a holder that looks up views by
 * id.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarInfoBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 我的订阅项内部 车辆信息列表
 */
public class MySubscriptionItemCarAdapter extends BaseRecyclerAdapter<CarInfoBean> {

    private Context context;

    public MySubscriptionItemCarAdapter(Context context, List<CarInfoBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final CarInfoBean item, int position, boolean isScrolling) {
        // A null or empty cover path shows the placeholder directly and skips the image loader.
        if (item.getCBI_CoverPic_s() == null || item.getCBI_CoverPic_s().toString().equals("")) {
            holder.getImageView(R.id.car_img_iv).setImageResource(R.mipmap.nopic);
        } else {
            // The placeholder is shown while loading and on failure; RGB_565 uses two bytes per
            // pixel instead of four, which halves the bitmap memory for these thumbnails.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic) // resource or drawable
                    .showImageOnFail(R.mipmap.nopic) // resource or drawable
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(item.getCBI_CoverPic_s(), holder.getImageView(R.id.car_img_iv), options);
        }
        holder.setText(R.id.car_title_tv, item.getCBI_Title());
        // Price is divided by 10000, rounded to at most two decimals with a US dot separator, and
        // stripped of trailing zeros. Example: 125000 gives "12.5万"; 120000 formats as "12", is
        // reparsed as 12.0, and is trimmed back to "12万".
        DecimalFormat decimal = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        String price = decimal.format(item.getCBI_SellPrice() / 10000.0);
        // Reparsing also supplies a leading zero: 5000 formats as ".5" and becomes "0.5".
        Double d = Double.valueOf(price);
        price = d + "";
        if (price.indexOf(".") > 0) {
            //正则表达
            price = price.replaceAll("0+?$", "");//去掉后面无用的零
            price = price.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        price=price+"万";
        holder.setText(R.id.car_price_tv, price);
        // The year text comes from the on-date through two DateUtils helpers, followed by "年".
        String year = DateUtils.timeyear("" + DateUtils.datamou(item.getCBI_OnDate())) + "年";
        holder.setText(R.id.car_year_tv, year);
        double km = item.getCBI_Mileage();
        // Mileage example: 35000 gives "3.5". 120000 gives "12.0", which is trimmed to "12", and
        // then the "######0.0" format puts one decimal back, giving "12.0万公里". 12345 gives 1.2345,
        // which is rounded to "1.2".
        String kmTn = km / 10000 + "";
        if (kmTn.indexOf(".") > 0) {
            //正则表达
            kmTn = kmTn.replaceAll("0+?$", "");//去掉后面无用的零
            kmTn = kmTn.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        kmTn = new DecimalFormat("######0.0").format(Double.parseDouble(kmTn));
        kmTn = kmTn + "万公里";
        holder.setText(R.id.car_km_tv, kmTn);
        holder.getLinearLayout(R.id.my_sub_car_item_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarDetailActivity.class);
                // The car number is passed as a String under the key "url", together with the
                // car's state.
                intent.putExtra("url", item.getCBI_NO() + "");
                intent.putExtra("CBI_State", item.getCBI_State());
                context.startActivity(intent);
            }
        });
    }
}
