/*
 * Binds car listings to reused rows that show a title, a summary line, a cover image, a price and
 * status badges, and opens the detail screen when a row is tapped. getItemView inflates
 * activity_buycar_item only when no row is handed back for reuse, and keeps the row's child views
 * in a ViewHolder stored as the row's tag. A reused row still holds the previous item's state, so
 * every text and visibility is set again on each call, in both branches of each test. Raw prices
 * and mileage are divided by 10000 and shown with the 万 unit. Tapping a row finishes the hosting
 * activity and starts CarDetailActivity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Adapter over CarAll.JdataBean items; the base class supplies getItem and calls getItemView for
 * each row.
 */
public class BuyCatBAdapter extends AllBaseAdapter<CarAll.JdataBean> {

    /**
     * Used to inflate rows and to start the detail screen; the click handler casts it to Activity,
     * so this adapter must be built with an Activity context.
     */
    private Context context;
    private List<CarAll.JdataBean> list;

    public BuyCatBAdapter(List<CarAll.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }


    /**
     * Fills one row for the item at position, reusing convertView and its cached ViewHolder when
     * one is passed in.
     */
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        final ViewHolder holder;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.activity_buycar_item, null);
            holder = new ViewHolder(v);
            v.setTag(holder);

        } else {
            holder = (ViewHolder) v.getTag();
        }
        // This panel is hidden on every row of this list.
        holder.car_ce_ll.setVisibility(View.GONE);
        final CarAll.JdataBean item = getItem(position);

        // A null title is shown as empty text rather than the word "null" that string
        // concatenation would produce.
        if (item.getCBI_Title() == null) {
            holder.buycarTitle.setText("");
        } else {
            holder.buycarTitle.setText(item.getCBI_Title() + "");
        }
        // ".##" keeps at most two decimals, and US symbols force '.' as the separator, so
        // Double.valueOf can parse the result back whatever the device locale.
        java.text.DecimalFormat df = new java.text.DecimalFormat(".##", new java.text.DecimalFormatSymbols(java.util.Locale.US));
        // Example: a sell price of 125000 becomes 12.5 and then "12.5"; a sell price of 120000
        // becomes "12.0", which the trimming below turns into "12".
        double sellPrice = Double.valueOf(df.format(item.getCBI_SellPrice() / 10000.00));
        String currentSellPrice = sellPrice + "";
        double m = item.getCBI_Mileage() / 10000.00;
        String milmeter = m + "";
        // The check for a '.' keeps the zero-stripping regex off strings with no decimal point,
        // where the zeros are significant digits.
        if (currentSellPrice.indexOf(".") > 0) {
            currentSellPrice = currentSellPrice.replaceAll("0+?$", "");// 去掉多余的0
            currentSellPrice = currentSellPrice.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        if (milmeter.indexOf(".") > 0) {
            milmeter = milmeter.replaceAll("0+?$", "");// 去掉多余的0
            milmeter = milmeter.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        DecimalFormat df12 = new DecimalFormat("######0.00");
        // The mileage is parsed back and always shown with two decimals, so a mileage of 85000
        // becomes 8.5 and is shown as "8.50万公里".
        double shownMileage = Double.parseDouble(milmeter);


        // Four combinations: the date part is added only when CBI_OnDate is set, and S_Name only
        // when it is non-null; without a name the text ends in "/".
        if (item.getS_Name() == null) {
            if (item.getCBI_OnDate() == null) {
                holder.buycarModel.setText(df12.format(shownMileage) + "万公里/");
            } else {
                holder.buycarModel.setText(DateUtils.timeyear(DateUtils.datamou(item.getCBI_OnDate().toString()) + "") + "/" + df12.format(shownMileage) + "万公里" + "/");
            }
        } else {
            if (item.getCBI_OnDate() == null) {
                holder.buycarModel.setText(df12.format(shownMileage) + "万公里" + "/" + item.getS_Name());

            } else {
                holder.buycarModel.setText(DateUtils.timeyear(DateUtils.datamou(item.getCBI_OnDate().toString()) + "") + "/" + df12.format(shownMileage) + "万公里" + "/" + item.getS_Name());

            }
        }
        // The loader shows nopic while the image loads and when loading fails, and caches the
        // image in memory and on disk; RGB_565 halves bitmap memory compared with ARGB_8888.
        if (item.getCBI_CoverPic() != null && !item.getCBI_CoverPic().toString().equals("")) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic) // 设置图片在加载期间显示的图片
                    .showImageOnFail(R.mipmap.nopic) // 设置图片加载失败时显示的图片
                    .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                    .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();// 构建完成

            ImageLoader.getInstance().displayImage(item.getCBI_CoverPic(), holder.buycarImg, options);
        } else {
            // Any pending load for this reused ImageView is cancelled first, so an earlier item's
            // image cannot arrive later and replace the placeholder.
            ImageLoader.getInstance().cancelDisplayTask(holder.buycarImg);
            holder.buycarImg.setImageResource(R.mipmap.nopic);
        }

        // The active price is scaled and trimmed the same way as the sell price.
        double sellActivePrice = item.getCBI_ActivePrice();
        String curretjiesuoPrice = Double.valueOf(df.format((sellActivePrice / 10000.00)))+"";
        if (curretjiesuoPrice.indexOf(".") > 0) {
            curretjiesuoPrice = curretjiesuoPrice.replaceAll("0+?$", "");// 去掉多余的0
            curretjiesuoPrice = curretjiesuoPrice.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        // A discount shows only when the active price is positive and below the sell price.
        // Example: a sell price of 150000 and an active price of 128000 show "12.8万", with "15万"
        // struck through.
        if (item.getCBI_ActivePrice() > 0 && item.getCBI_ActivePrice() < item.getCBI_SellPrice()) {
            holder.buycarprice.setText(curretjiesuoPrice + "万");
            holder.zhijiang.setVisibility(View.VISIBLE);
            holder.yuanbuycarprice.setVisibility(View.VISIBLE);
            // The strike-through flag is OR-ed into the paint and stays on the view; the other
            // branch hides the view with INVISIBLE, which keeps its layout space.
            holder.yuanbuycarprice.getPaint().setFlags(holder.yuanbuycarprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
            holder.yuanbuycarprice.setText(currentSellPrice + "万");
        } else {
            holder.buycarprice.setText(currentSellPrice + "万");
            holder.zhijiang.setVisibility(View.GONE);
            holder.yuanbuycarprice.setVisibility(View.INVISIBLE);
        }

        // State 3 shows yishou and state 4 shows yiding; both badges are set in every branch, so a
        // reused row loses the other badge.
        if (item.getCBI_State() == 3) {
            holder.yishou.setVisibility(View.VISIBLE);
            holder.yiding.setVisibility(View.GONE);
        } else if (item.getCBI_State() == 4) {
            holder.yiding.setVisibility(View.VISIBLE);
            holder.yishou.setVisibility(View.GONE);
        } else {
            holder.yiding.setVisibility(View.GONE);
            holder.yishou.setVisibility(View.GONE);
        }
        // Each badge is shown only when its field equals its own fixed code.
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

        // renzheng stays hidden when CEI_NAME is null, the literal text "null" or empty, and also
        // when the zhiying, qitian and zhibao badges are all shown.
        if (item.getCEI_NAME() == null || item.getCEI_NAME().equals("null") || item.getCEI_NAME().equals("")) {
            holder.renzheng.setVisibility(View.GONE);
        } else {
            if (item.getCBI_CarType() == 3 && item.getQitian() == 6 && item.getZhibao() == 4) {
                holder.renzheng.setVisibility(View.GONE);
            } else {
                holder.renzheng.setVisibility(View.VISIBLE);

            }

        }


        // The listener is attached again on every bind, so a reused row opens the item it now
        // shows and not the earlier one.
        holder.carLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
                // The intent carries the car number as a string under "url" and the raw CBI_State.
                Intent intent = new Intent(context, CarDetailActivity.class);
                intent.putExtra("url", item.getCBI_NO() + "");
                intent.putExtra("CBI_State", item.getCBI_State());
                // "state" is 3 under the same discount test used for the price display, and 0
                // otherwise.
                if (item.getCBI_ActivePrice()>0 && item.getCBI_ActivePrice()<item.getCBI_SellPrice()){
                    intent.putExtra("state",3);
                }else{
                    intent.putExtra("state",0);
                }
                context.startActivity(intent);

            }
        });


        return v;
    }

    /**
     * Caches the row's child views once per inflated row; the findViewById calls run only in the
     * constructor.
     */
    class ViewHolder {
        private ImageView buycarImg, zhijiang,yishou;
        private TextView buycarTitle, buycarModel, buycarprice, yuanbuycarprice;
        LinearLayout carLinear;
        private TextView zhiying, zhibao, qitian, guohu, renzheng,yikoujia,yiding;
        private LinearLayout car_ce_ll;



        public ViewHolder(View v) {

            car_ce_ll = (LinearLayout) v.findViewById(R.id.car_ce_ll);
            buycarImg = (ImageView) v.findViewById(R.id.buycarImg);
            zhijiang = (ImageView) v.findViewById(R.id.zhijiang);
            yishou = (ImageView) v.findViewById(R.id.yishou);
            buycarTitle = (TextView) v.findViewById(R.id.buycarTitle);
            buycarModel = (TextView) v.findViewById(R.id.buycarModel);
            buycarprice = (TextView) v.findViewById(R.id.buycarprice);
            yiding = (TextView) v.findViewById(R.id.yiding);
            yuanbuycarprice = (TextView) v.findViewById(R.id.yuanbuycarprice);
            carLinear = (LinearLayout) v.findViewById(R.id.carLinear);
            zhiying = (TextView) v.findViewById(R.id.zhiying);
            zhibao = (TextView) v.findViewById(R.id.zhibao);
            qitian = (TextView) v.findViewById(R.id.qitian);
            guohu = (TextView) v.findViewById(R.id.guohu);
            renzheng = (TextView) v.findViewById(R.id.renzheng);
            yikoujia = (TextView) v.findViewById(R.id.yikoujia);

        }
    }
}
