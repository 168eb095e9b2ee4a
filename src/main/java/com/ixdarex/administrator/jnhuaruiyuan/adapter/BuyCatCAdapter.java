/*
 * Binds car listings to reused rows, as the other adapter does, and adds new-car flag badges, a
 * seller-type label, a struck-through new-car reference price and an instalment down payment. A
 * row is inflated only when none is handed back for reuse, and its child views are cached in a
 * ViewHolder kept in the view's tag. Every visibility and text is reset on each bind because a
 * reused row keeps the previous item's state. Blocks run in a fixed order, and the instalment
 * block runs after the price block so that it can hide the price views that block made visible.
 * Tapping a row starts CarDetailActivity without finishing the current screen.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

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
 * Adapter over CarAll.JdataBean items for the listing that shows new-car flags and instalment
 * offers.
 */
public class BuyCatCAdapter extends AllBaseAdapter<CarAll.JdataBean> {
    /**
     * Used to inflate rows and to start the detail screen; unlike the other adapter, it is never
     * cast to Activity here.
     */
    private Context context;
    private List<CarAll.JdataBean> list;

    public BuyCatCAdapter(List<CarAll.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }


    /**
     * Fills one row for the item at position, reusing convertView and its ViewHolder when one is
     * passed in.
     */
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;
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

        // A null title becomes empty text instead of "null".
        if (item.getCBI_Title() == null) {
            holder.buycarTitle.setText("");
        } else {
            holder.buycarTitle.setText(item.getCBI_Title() + "");
        }

        // The three flag badges are independent, so any mix of them can show at once.
        if (item.isRefinement()) {
            holder.newcar_ji_tv.setVisibility(View.VISIBLE);

        } else {
            holder.newcar_ji_tv.setVisibility(View.GONE);

        }
        if (item.isTuiJian()) {
            holder.newcar_ding_tv.setVisibility(View.VISIBLE);

        } else {
            holder.newcar_ding_tv.setVisibility(View.GONE);

        }
        if (item.isZuiXin()) {
            holder.newcar_xin_tv.setVisibility(View.VISIBLE);

        } else {
            holder.newcar_xin_tv.setVisibility(View.GONE);
        }
        // Formatting with two decimals and US symbols produces a '.'-separated string that
        // Double.valueOf can parse in any locale.
        java.text.DecimalFormat df = new java.text.DecimalFormat(".##", new java.text.DecimalFormatSymbols(java.util.Locale.US));
        // Example: a price of 98000 gives 9.8; a price of 100000 gives "10.0", which the trimming
        // below reduces to "10".
        double sellPrice = Double.valueOf(df.format(item.getCBI_SellPrice() / 10000.00));
        String currentSellPrice = sellPrice + "";
        double m = item.getCBI_Mileage() / 10000.00;
        String milmeter = m + "";
        // Only strings that contain a '.' are trimmed, so integer digits are never stripped.
        if (currentSellPrice.indexOf(".") > 0) {
            currentSellPrice = currentSellPrice.replaceAll("0+?$", "");// 去掉多余的0
            currentSellPrice = currentSellPrice.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        if (milmeter.indexOf(".") > 0) {
            milmeter = milmeter.replaceAll("0+?$", "");// 去掉多余的0
            milmeter = milmeter.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        DecimalFormat df12 = new DecimalFormat("######0.00");
        // The mileage is formatted again with exactly two decimals, so a mileage of 123000 becomes
        // 12.3 and is shown as "12.30万公里".
        double shownMileage = Double.parseDouble(milmeter);


        // The date part appears only when CBI_OnDate is set, and S_Name is appended only when it
        // is non-null.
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
        // A non-empty cover address is loaded with nopic shown while loading and on failure, and
        // the image is cached in memory and on disk.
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
            // A pending load on this reused ImageView is cancelled first, so an earlier item's
            // image cannot later replace the placeholder.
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

        // The discount case requires an active price that is positive and below the sell price; in
        // that case the new-car reference price is hidden, so two struck-through prices never show
        // together.
        if (item.getCBI_ActivePrice() > 0 && item.getCBI_ActivePrice() < item.getCBI_SellPrice()) {
            holder.buycarprice.setText(curretjiesuoPrice + "万");
            holder.zhijiang.setVisibility(View.VISIBLE);
            holder.yuanbuycarprice.setVisibility(View.VISIBLE);
            // The strike-through flag is OR-ed into the paint and persists on the reused view; the
            // non-discount branch hides the view with INVISIBLE.
            holder.yuanbuycarprice.getPaint().setFlags(holder.yuanbuycarprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
            holder.yuanbuycarprice.setText(currentSellPrice + "万");
            holder.newcar_price_tv.setVisibility(View.GONE);
        } else {
            holder.buycarprice.setText(currentSellPrice + "万");
            holder.zhijiang.setVisibility(View.GONE);
            holder.yuanbuycarprice.setVisibility(View.INVISIBLE);
            // When there is no discount, CM_Price is scaled the same way. Example: 215000 becomes
            // 21.5 and is shown as "21.5万", struck through.
            double newcarPrice = Double.parseDouble(df.format(item.getCM_Price() / 10000.00));
            String newcarPriceText = newcarPrice + "";
            if (newcarPriceText.indexOf(".")>0){
                newcarPriceText = newcarPriceText.replaceAll("0+?$","");
                      newcarPriceText = newcarPriceText.replaceAll("[.]$",""
                );

            }
            // A reference price of zero or below hides the label instead of showing "0万".
            if (newcarPrice>0){
                holder.newcar_price_tv.setText(newcarPriceText+"万");
                holder.newcar_price_tv.getPaint().setFlags(holder.newcar_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
                holder.newcar_price_tv.setVisibility(View.VISIBLE);
            } else {
                holder.newcar_price_tv.setVisibility(View.GONE);
            }
        }


        // The label is made visible first and then set by car type: 3, -2, 1 and -1 each have
        // their own text, and any other value hides it.
        holder.zhiying.setVisibility(View.VISIBLE);
        if (item.getCBI_CarType() == 3) {
            holder.zhiying.setText("直营车");
        } else if (item.getCBI_CarType() == -2) {
            holder.zhiying.setText("4S店车");
        } else if (item.getCBI_CarType() == 1) {
            holder.zhiying.setText("个人车");
        } else if (item.getCBI_CarType() == -1) {
            holder.zhiying.setText("车商车辆");
        } else {
            holder.zhiying.setVisibility(View.GONE);
        }
        // Each badge shows only when its field equals its fixed code.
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
        // This block must run after the price block: for instalment items it hides yuanbuycarprice
        // and newcar_price_tv even if the price block showed them.
        if (item.isFenQi()) {

            // getDownPayment_W is concatenated as returned, with no scaling, unlike the prices
            // above.
            holder.shoufucarprice.setText("首付" + item.getDownPayment_W() + "万");
            holder.yuanbuycarprice.setVisibility(View.GONE);
            holder.newcar_price_tv.setVisibility(View.GONE);
            holder.fenqi.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared for items without instalments, so a reused row does not keep the
            // previous down payment.
            holder.shoufucarprice.setText("");
            holder.fenqi.setVisibility(View.GONE);
        }


        if (item.getCBI_CarType() == 3 && item.getCBI_CarType() == 6) {
            holder.renzheng.setVisibility(View.VISIBLE);

        } else {
            holder.renzheng.setVisibility(View.GONE);
        }

        // The listener is attached on every bind and captures the current item, so a reused row
        // opens the car it now shows; the current screen stays open.
        holder.carLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarDetailActivity.class);
                intent.putExtra("url", item.getCBI_NO() + "");
                intent.putExtra("CBI_State", item.getCBI_State());
                // "state" is 3 under the same discount test used for the price display, and 0
                // otherwise.
                if (item.getCBI_ActivePrice() > 0 && item.getCBI_ActivePrice() < item.getCBI_SellPrice()) {
                    intent.putExtra("state", 3);
                } else {
                    intent.putExtra("state", 0);
                }
                context.startActivity(intent);

            }
        });
        return v;
    }

    /**
     * Caches the row's child views once per inflated row, including the flag, reference-price and
     * instalment views that only this adapter uses.
     */
    class ViewHolder {
        private ImageView buycarImg, zhijiang, yishou;
        private TextView buycarTitle, buycarModel, buycarprice, yuanbuycarprice,shoufucarprice;
        LinearLayout carLinear;
        private TextView zhiying, zhibao, qitian, guohu, renzheng,yikoujia,fenqi;
        private LinearLayout car_ce_ll;
        private TextView newcar_ji_tv,newcar_ding_tv,newcar_xin_tv,newcar_price_tv;

        public ViewHolder(View v) {
            car_ce_ll = (LinearLayout) v.findViewById(R.id.car_ce_ll);
            buycarImg = (ImageView) v.findViewById(R.id.buycarImg);
            zhijiang = (ImageView) v.findViewById(R.id.zhijiang);
            yishou = (ImageView) v.findViewById(R.id.yishou);
            buycarTitle = (TextView) v.findViewById(R.id.buycarTitle);
            newcar_price_tv = (TextView) v.findViewById(R.id.newcar_price_tv);
            buycarModel = (TextView) v.findViewById(R.id.buycarModel);
            buycarprice = (TextView) v.findViewById(R.id.buycarprice);
            yuanbuycarprice = (TextView) v.findViewById(R.id.yuanbuycarprice);
            shoufucarprice = (TextView) v.findViewById(R.id.shoufucarprice);
            carLinear = (LinearLayout) v.findViewById(R.id.carLinear);
            zhiying = (TextView) v.findViewById(R.id.zhiying);
            zhibao = (TextView) v.findViewById(R.id.zhibao);
            qitian = (TextView) v.findViewById(R.id.qitian);
            guohu = (TextView) v.findViewById(R.id.guohu);
            renzheng = (TextView) v.findViewById(R.id.renzheng);
            yikoujia = (TextView) v.findViewById(R.id.yikoujia);
            fenqi = (TextView) v.findViewById(R.id.fenqi);
            newcar_ji_tv = (TextView) v.findViewById(R.id.newcar_ji_tv);
            newcar_ding_tv = (TextView) v.findViewById(R.id.newcar_ding_tv);
            newcar_xin_tv = (TextView) v.findViewById(R.id.newcar_xin_tv);
        }
    }
}
