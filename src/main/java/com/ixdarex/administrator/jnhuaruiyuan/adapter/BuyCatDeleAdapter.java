/*
 * Binds each CarAll.JdataBean in a car list to a recycled row of the activity_buycar_item layout,
 * keeping the looked-up child views in a ViewHolder stored in the row's tag. getItemView converts
 * the raw sell price, active price and mileage into units of 万 and loads the cover picture through
 * Universal Image Loader. It turns badge views on or off from code values in the item and shows a
 * struck-through original price when a valid discount exists. Tapping the row opens
 * CarDetailActivity with the item's number, its state and a discount flag.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class BuyCatDeleAdapter extends AllBaseAdapter<CarAll.JdataBean> {

    /**
     * Same list reference handed to the superclass, which serves items through getItem.
     */
    private List<CarAll.JdataBean> list;

    private Context context;
    private View currentItemView;
    private int longClickPosition;

    public BuyCatDeleAdapter(List<CarAll.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;

    }

    /**
     * Every visibility and text below is set on both branches, because a recycled row still shows
     * whatever the previous item left on it.
     */
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // 创建一个容器对象
        ViewHolder holder = null;
        // Inflating with a null parent means the layout's root layout parameters are not resolved
        // against the list.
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
        // Hidden on every bind, so this adapter never shows that section, even on a recycled row.
        holder.car_ce_ll.setVisibility(View.GONE);

        final CarAll.JdataBean item = getItem(position);
        if (item.getCBI_Title() == null) {
            holder.buycarTitle.setText("");
        } else {
            holder.buycarTitle.setText("" + item.getCBI_Title());
        }
        // Dividing by 10000.0 expresses the values in 万, so a sell price of 150000 gives "15.0"
        // and a mileage of 35000 gives "3.5".
        String sellPrice = (item.getCBI_SellPrice() / 10000.0) + "";
        String mileage = (item.getCBI_Mileage() / 10000.0) + "";
        // Strips trailing zeros and then a trailing dot only when a decimal point exists, so
        // "15.0" becomes "15." and then "15", while "12.5" stays as it is.
        if (sellPrice.indexOf(".") > 0) {
            sellPrice = sellPrice.replaceAll("0+?$", "");
            sellPrice = sellPrice.replaceAll("[.]$", "");
        }
        if (mileage.indexOf(".") > 0) {
            mileage = mileage.replaceAll("0+?$", "");
            mileage = mileage.replaceAll("[.]$", "");
        }

        // The mileage is parsed again and always printed with two decimals, so "3.5" is shown as
        // "3.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        double mileage1 = Double.parseDouble(mileage);

        if (item.getS_Name() == null) {
            // The model line holds the first four characters of CBI_OnDate, then the mileage, then
            // S_Name when it is present; CBI_OnDate must have at least four characters or
            // substring throws.
            holder.buycarModel.setText(item.getCBI_OnDate().toString().substring(0, 4) + "/" + df.format(mileage1) + "万公里/");
        } else {
            holder.buycarModel.setText(item.getCBI_OnDate().toString().substring(0, 4) + "/" + df.format(mileage1) + "万公里/" + item.getS_Name());
        }

        if (item.getCBI_CoverPic() != null && !item.getCBI_CoverPic().toString().equals("")) {
            // Shows the nopic placeholder while loading and on failure, caches in memory and on
            // disk, and decodes as RGB_565 at two bytes per pixel.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage(item.getCBI_CoverPic(), holder.buycarImg, options);
        } else {
            // Cancelling first stops a still-pending load for this recycled ImageView from
            // replacing the placeholder with another item's picture.
            ImageLoader.getInstance().cancelDisplayTask(holder.buycarImg);
            holder.buycarImg.setImageResource(R.mipmap.nopic);
        }

        // The active price is trimmed the same way as the sell price, so 138000 becomes "13.8".
        String active =  (item.getCBI_ActivePrice() / 10000.0) + "";
        if (active.indexOf(".") > 0) {
            active = active.replaceAll("0+?$", "");//去掉多余的0
            active = active.replaceAll("[.]$", "");//如最后一位是.则去掉
        }

        // A discount counts only when the active price is positive and below the sell price. With
        // sell 150000 and active 138000, the row shows "13.8万" with "15万" struck through; an
        // active price of 0 or 150000 shows "15万" alone.
        if (item.getCBI_ActivePrice() > 0 && item.getCBI_ActivePrice() < item.getCBI_SellPrice()) {
            holder.buycarprice.setText(active + "万");
            holder.zhijiang.setVisibility(View.VISIBLE);
            holder.yuanbuycarprice.setVisibility(View.VISIBLE);
            // ORing the flag adds the strike-through and keeps the paint's other flags.
            holder.yuanbuycarprice.getPaint().setFlags(holder.yuanbuycarprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            holder.yuanbuycarprice.setText(sellPrice + "万");

        } else {
            holder.buycarprice.setText(sellPrice + "万");
            holder.zhijiang.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the original price's space in the layout.
            holder.yuanbuycarprice.setVisibility(View.INVISIBLE);
        }

        // Each badge appears only for one exact code: CarType 3, Zhibao 4, Qitian 6 and Yikoujia
        // 3.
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
        // renzheng needs a CEI_NAME that is not null, not the text "null" and not empty. Even then
        // it is hidden when the zhiying, qitian and zhibao conditions all hold together.
        if (item.getCEI_NAME() == null || item.getCEI_NAME().equals("null") || item.getCEI_NAME().equals("")) {
            holder.renzheng.setVisibility(View.GONE);
        } else {
            if (item.getCBI_CarType() == 3 && item.getQitian() == 6 && item.getZhibao() == 4) {
                holder.renzheng.setVisibility(View.GONE);
            } else {
                holder.renzheng.setVisibility(View.VISIBLE);
            }
        }


        // A new listener is set on every bind so that a recycled row opens the item it currently
        // shows, which is captured through the final local.
        holder.carLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarDetailActivity.class);

                intent.putExtra("url", "" + item.getCBI_NO());
                intent.putExtra("CBI_State", item.getCBI_State());
                // Repeats the display's discount test, so the detail screen gets state 3 exactly
                // when the row showed a discounted price, and 0 otherwise.
                if (item.getCBI_ActivePrice() > 0 && item.getCBI_ActivePrice() < item.getCBI_SellPrice()) {
                    intent.putExtra("state", 3);
                } else {
                    intent.putExtra("state", 0);
                }

                context.startActivity(intent);

            }
        });

        return convertView;
    }

    /**
     * Holds the row's child views, found once when the row is inflated, so recycled rows skip
     * findViewById.
     */
    class ViewHolder {
        private ImageView buycarImg,zhijiang, yishou;
        private TextView buycarTitle, buycarModel, buycarprice, yuanbuycarprice;
        private TextView zhiying, zhibao, qitian, guohu, renzheng;
        private TextView yikoujia;
        private LinearLayout car_ce_ll,carLinear,deletelinea;

        public ViewHolder(View view) {
            car_ce_ll = (LinearLayout) view.findViewById(R.id.car_ce_ll);
            buycarImg = (ImageView) view.findViewById(R.id.buycarImg);
            zhijiang = (ImageView) view.findViewById(R.id.zhijiang);
            yishou = (ImageView) view.findViewById(R.id.yishou);
            buycarTitle = (TextView) view.findViewById(R.id.buycarTitle);
            buycarModel = (TextView) view.findViewById(R.id.buycarModel);
            buycarprice = (TextView) view.findViewById(R.id.buycarprice);
            yuanbuycarprice = (TextView) view.findViewById(R.id.yuanbuycarprice);
            carLinear = (LinearLayout) view.findViewById(R.id.carLinear);
            zhiying = (TextView) view.findViewById(R.id.zhiying);
            zhibao = (TextView) view.findViewById(R.id.zhibao);
            qitian = (TextView) view.findViewById(R.id.qitian);
            guohu = (TextView) view.findViewById(R.id.guohu);
            renzheng = (TextView) view.findViewById(R.id.renzheng);
            yikoujia = (TextView) view.findViewById(R.id.yikoujia);

        }
    }
}
