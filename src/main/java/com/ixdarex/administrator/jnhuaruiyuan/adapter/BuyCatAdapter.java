/*
 * Fills each car row of a list adapter from a CarAll.JdataBean: title, a date, mileage and S_Name
 * summary, cover image, prices in units of ten thousand, and flags whose visibility follows
 * numeric codes on the item. When the active price is positive and below the sell price, the
 * active price is shown with the sell price struck through. Otherwise the sell price is shown,
 * with the new-car price struck through beside it. A tap opens CarDetailActivity with the car
 * number, state and a price flag. publicpos shows an image from SaleCarActivity.selectList at a
 * given index and opens WxPayActivity with its URL on tap.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.MyApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WxPayActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class BuyCatAdapter extends AllBaseAdapter<CarAll.JdataBean> {
    private List<CarAll.JdataBean> list;
    private Context context;

    public BuyCatAdapter(List<CarAll.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override

    public View getItemView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their earlier contents, so every view below is set in each branch.
        // Otherwise stale text, visibility or images from another car would stay on screen.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_buycar_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.car_ce_ll.setVisibility(View.GONE);
        final CarAll.JdataBean item = getItem(position);
        if (item.getCBI_Title() == null) {
            holder.buycarTitle.setText("");
        } else {
            holder.buycarTitle.setText("" + item.getCBI_Title());
        }
        // Locale.US symbols force a dot as the decimal separator, which Double.valueOf needs to
        // parse the text back, and ".##" keeps at most two decimals. For example, a sell price of
        // 123456 divides to 12.3456, formats to "12.35" and parses to 12.35.
        DecimalFormat decimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        String valmin = "" + Double.valueOf(decimalFormat.format(item.getCBI_SellPrice() / 10000.00)).doubleValue();
        // Mileage is divided but not rounded: 35000 gives "3.5".
        String valupmin = "" + item.getCBI_Mileage() / 10000.00;
        // Trailing zeros and then a bare trailing dot are stripped, so "15.0" becomes "15." and
        // then "15". The dot check keeps text without a fraction away from the zero strip, which
        // would turn "100" into "1".
        if (valmin.indexOf(".") > 0) {
            valmin = valmin.replaceAll("0+?$", "");
            valmin = valmin.replaceAll("[.]$", "");
        }
        if (valupmin.indexOf(".") > 0) {
            valupmin = valupmin.replaceAll("0+?$", "");
            valupmin = valupmin.replaceAll("[.]$", "");
        }
        // The pattern brings mileage back to exactly one decimal: 120000 gives "12.0", trimmed to
        // "12", parsed to 12.0 and shown as "12.0万公里/".
        DecimalFormat decimalmin = new DecimalFormat("######0.0");
        double lishu = Double.parseDouble(valupmin);
        // The four branches prefix the date only when CBI_OnDate is non-null and append S_Name
        // only when it is non-null.
        if (item.getS_Name() == null) {
            if (item.getCBI_OnDate() == null) {
                holder.buycarModel.setText(decimalmin.format(lishu) + "万公里/");
            } else {
                holder.buycarModel.setText(DateUtils.timeyear(DateUtils.datamou(item.getCBI_OnDate().toString()) + "")
                        + "/" + decimalmin.format(lishu) + "万公里/");
            }
        } else if (item.getCBI_OnDate() == null) {
            holder.buycarModel.setText(decimalmin.format(lishu) + "万公里/" + item.getS_Name());
        } else {
            holder.buycarModel.setText(DateUtils.timeyear(DateUtils.datamou(item.getCBI_OnDate().toString()) + "")
                    + "/" + decimalmin.format(lishu) + "万公里/" + item.getS_Name());
        }
        if (item.getCBI_CoverPic() == null || item.getCBI_CoverPic().toString().equals("")) {
            // Cancelling stops an image still loading for this recycled view from a previous car
            // from landing on top of the placeholder later.
            ImageLoader.getInstance().cancelDisplayTask(holder.buycarImg);
            holder.buycarImg.setImageResource(R.mipmap.nopic);
        } else {
            // nopic is shown while loading and on failure. RGB_565 stores two bytes per pixel
            // instead of four, and results are cached in memory and on disk.
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.nopic).showImageOnFail(R.mipmap.nopic).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage(item.getCBI_CoverPic(), holder.buycarImg, options);
        }
        String newval = "" + Double.valueOf(decimalFormat.format(item.getCBI_ActivePrice() / 10000.00)).doubleValue();
        if (newval.indexOf(".") > 0) {
            newval = newval.replaceAll("0+?$", "");
            newval = newval.replaceAll("[.]$", "");
        }
        // Cleared first because only the non-discount branch refills it, and only for a positive
        // price.
        holder.newcar_price_tv.setText("");
        // For example, sell 150000 and active 138000 show "13.8万" with "15万" struck through. An
        // active price of 0, or one at or above the sell price, shows the sell price.
        if (item.getCBI_ActivePrice() > 0 && item.getCBI_ActivePrice() < item.getCBI_SellPrice()) {
            holder.buycarprice.setText(newval + "万");
            holder.zhijiang.setVisibility(View.VISIBLE);
            holder.yuanbuycarprice.setVisibility(View.VISIBLE);
            holder.yuanbuycarprice.getPaint().setFlags(holder.yuanbuycarprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            holder.yuanbuycarprice.setText(valmin + "万");
        } else {
            holder.buycarprice.setText(valmin + "万");
            holder.zhijiang.setVisibility(View.GONE);
            // INVISIBLE hides the old price but keeps its layout space, unlike the GONE used for
            // zhijiang.
            holder.yuanbuycarprice.setVisibility(View.INVISIBLE);
            // The new-car price is trimmed like the others: 150000 gives "15万" and 123456 gives
            // "12.35万". It is set only when positive.
            String val = decimalFormat.format(item.getCM_Price() / 10000.00);
            double price = Double.parseDouble(val);
            String newval1 = "" + price;
            if (newval1.indexOf(".") > 0) {
                newval1 = newval1.replaceAll("0+?$", "");
                newval1 = newval1.replaceAll("[.]$", "");
            }
            if (price > 0) {
                holder.newcar_price_tv.setText(newval1 + "万");
                holder.newcar_price_tv.getPaint().setFlags(holder.newcar_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            }
        }
        // A CBI_State of 3 shows yishou, 4 shows yiding, and any other value hides both. Each
        // branch sets both views so a recycled row is reset.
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
        // A CBI_CarType of 3 also keeps renzheng hidden below, even when CEI_NAME has text.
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
        // CEI_NAME counts as empty when it is null, the literal text "null", or ""; the null test
        // runs first so equals is never called on null.
        if (item.getCEI_NAME() == null || item.getCEI_NAME().equals("null") || item.getCEI_NAME().equals("")) {
            holder.renzheng.setVisibility(View.GONE);
        } else {
            if (item.getCBI_CarType() == 3) {
                holder.renzheng.setVisibility(View.GONE);
            } else {
                holder.renzheng.setVisibility(View.VISIBLE);
            }
        }
        // The listener captures this row's final item, and each bind replaces the previous
        // listener, so a recycled row opens its current car.
        holder.carLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarDetailActivity.class);
                intent.putExtra("url", item.getCBI_NO() + "");
                intent.putExtra("CBI_State", item.getCBI_State());
                // This repeats the display's active-price test, so the detail screen gets state 3
                // exactly when the row showed a discount, and 0 otherwise.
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

    class ViewHolder {
        private LinearLayout car_ce_ll;
        private RelativeLayout guanggaowei;
        private TextView guanggaoclose;
        private TextView newcar_price_tv;//新车售价
        private ImageView guanggaoimg;
        private ImageView buycarImg;
        private ImageView zhijiang;
        private ImageView yishou;
        private TextView yiding;
        private TextView buycarTitle;
        private TextView buycarModel;
        private TextView buycarprice;
        private TextView yuanbuycarprice;
        private LinearLayout carLinear;
        private TextView zhiying;
        private TextView zhibao;
        private TextView qitian;
        private TextView guohu;
        private TextView renzheng;
        private TextView yikoujia;

        /**
         * Each view is looked up once per inflation, and guanggaoclose gets the
         * MyApplication.typicon typeface.
         */
        public ViewHolder(View view) {
            car_ce_ll = (LinearLayout) view.findViewById(R.id.car_ce_ll);
            guanggaowei = (RelativeLayout) view.findViewById(R.id.guanggaowei);
            guanggaoclose = (TextView) view.findViewById(R.id.guanggaoclose);
            newcar_price_tv = (TextView) view.findViewById(R.id.newcar_price_tv);
            guanggaoimg = (ImageView) view.findViewById(R.id.guanggaoimg);
            buycarImg = (ImageView) view.findViewById(R.id.buycarImg);
            zhijiang = (ImageView) view.findViewById(R.id.zhijiang);
            yishou = (ImageView) view.findViewById(R.id.yishou);
            yiding = (TextView) view.findViewById(R.id.yiding);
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
            guanggaoclose.setTypeface(MyApplication.typicon);
        }
    }

    /**
     * Does nothing unless pos is below selectList's size. It hides rl when AS_Picture is null,
     * "null" or empty. Otherwise it loads the picture with Picasso, falling back to nopic on
     * error, and a tap opens WxPayActivity with AS_URL and a fixed title.
     */
    private void publicpos(RelativeLayout rl, ImageView view, final int pos) {
        if (SaleCarActivity.selectList.size() > pos) {
            if (SaleCarActivity.selectList.get(pos).getAS_Picture() == null || SaleCarActivity.selectList.get(pos).getAS_Picture().equals("null") || SaleCarActivity.selectList.get(pos).getAS_Picture().equals("")) {
                rl.setVisibility(View.GONE);
            } else {
                rl.setVisibility(View.VISIBLE);
                Picasso.with(context).load(SaleCarActivity.selectList.get(pos).getAS_Picture()).
                        error(R.mipmap.nopic).into(view);
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent newIntent = new Intent(context, WxPayActivity.class);
                        if ((SaleCarActivity.selectList.get(pos).getAS_URL() != null) && !SaleCarActivity.selectList.get(pos).getAS_URL().equals("") && !SaleCarActivity.selectList.get(pos).getAS_URL().equals("null")) {

                        }
                        newIntent.putExtra("url", SaleCarActivity.selectList.get(pos).getAS_URL());
                        newIntent.putExtra("urltitle", "广告位");
                        context.startActivity(newIntent);
                    }
                });

            }
        }
    }
}
