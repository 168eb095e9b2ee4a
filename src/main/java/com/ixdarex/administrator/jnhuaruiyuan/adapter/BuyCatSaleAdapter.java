/*
 * Binds each car listing row: title, a line with year, mileage and name, cover picture, price,
 * status badges, and an ad banner at a few fixed rows. Rows come from getItem(position) on the
 * list handed to AllBaseAdapter. The banner data comes from the static SaleCarActivity.selectList,
 * so that list must be filled before rows 0, 6, 12, 18 or 26 are bound. Tapping a row opens
 * CarDetailActivity, and tapping a banner opens WxPayActivity. Rows are recycled through a
 * ViewHolder kept in the view tag, so every branch below sets visibility and text both ways.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.MyApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WxPayActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.LruCatchUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class BuyCatSaleAdapter extends AllBaseAdapter<CarAll.JdataBean> {
    private Context context;
    private List<CarAll.JdataBean> list;

    public BuyCatSaleAdapter(List<CarAll.JdataBean> list,
                             Context context) {
        super(list, context);
        this.list = list;

        this.context = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // The holder is final so the click listeners built below can reach the views of this row.
        final ViewHolder holder;
        // A recycled row keeps its old holder and old view state. Each field set further down must
        // therefore be reset in both branches, or values from an earlier car would show.
        if (null == v) {

            v = LayoutInflater.from(context)
                    .inflate(R.layout.activity_buycar_item, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {

            holder = (ViewHolder) v.getTag();
        }
        final CarAll.JdataBean item = getItem(position);
        if (item.getCBI_Title() == null) {
            holder.buycarTitle.setText("");
        } else {
            holder.buycarTitle.setText( "" + item.getCBI_Title());
        }
        String price = "";
        String mileage = "";
        // Using US symbols makes the decimal separator always '.', so Double.valueOf can parse the
        // formatted text whatever the device locale is.
        DecimalFormat df = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        // Prices are divided by 10000 so they display in units of 万. For example, 125800 becomes
        // 12.58, which is shown as "12.58".
        double carprice = item.getCBI_SellPrice() / 10000.0;
        // Formatting and parsing back turns 120000 into 12.0, and Double's string form gives
        // "12.0". The stripping step below then cuts that to "12".
        price = "" + Double.valueOf(df.format(carprice)).doubleValue();
        double carmileage = item.getCBI_Mileage();

        // For example, a mileage of 35000 gives "3.5", and a mileage of 30000 gives "3.0".
        mileage = "" + carmileage / 10000.0;

        // Zeros are stripped only when a decimal point is present, so the integer zeros in a value
        // like "100" stay. "12.0" first loses the trailing zero to become "12.", then loses the
        // dot to become "12".
        if (price.indexOf(".") > 0) {
            price = price.replaceAll("0+?$", "");
            price = price.replaceAll("[.]$", "");
        }
        if (mileage.indexOf(".") > 0) {
            mileage = mileage.replaceAll("0+?$", "");
            mileage = mileage.replaceAll("[.]$", "");
        }

        // This pattern always gives exactly one decimal place. "3" is shown as "3.0", and 12.3456
        // is shown as "12.3".
        DecimalFormat dfmileage = new DecimalFormat("######0.0");
        double mileages = Double.parseDouble(mileage);
        // The four cases build the text "[year/]mileage万公里/[name]". The year part appears only
        // when CBI_OnDate is set, and is converted through DateUtils. The name is appended only
        // when S_Name is set.
        if (item.getS_Name() == null) {
            if (item.getCBI_OnDate() == null) {
                holder.buycarModel.setText(dfmileage.format(mileages)
                        + "万公里/");
            } else {
                holder.buycarModel.setText(DateUtils.timeyear(""+DateUtils.datamou(item.getCBI_OnDate().toString())) + "/"
                        + dfmileage.format(mileages)
                        + "万公里/");
            }
        } else {
            if (item.getCBI_OnDate() == null) {
                holder.buycarModel.setText(dfmileage.format(mileages)
                        + "万公里/" + item.getS_Name());
            } else {
                holder.buycarModel.setText(DateUtils.timeyear(""+DateUtils.datamou(item.getCBI_OnDate().toString())) + "/"
                        + dfmileage.format(mileages)
                        + "万公里/" + item.getS_Name());
            }
        }

        // Whether a picture exists is decided by CBI_CoverPic, but the image loaded is
        // CBI_CoverPicMiddle. RGB_565 uses two bytes per pixel instead of four.
        if (item.getCBI_CoverPic()!=null&&!item.getCBI_CoverPic().toString().equals("")) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage(item.getCBI_CoverPicMiddle(),
                    holder.buycarImg, options);

        } else {
            // This cancels any load still pending on the recycled ImageView, so an earlier row's
            // picture cannot arrive later over the placeholder.
            ImageLoader.getInstance().cancelDisplayTask(holder.buycarImg);
            holder.buycarImg.setImageResource(R.mipmap.nopic);

        }
        DecimalFormat df1 = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        double carprice1 = item.getCBI_ActivePrice() / 10000.0;
        String activePrice = "" + Double.valueOf(df1.format(carprice1)).doubleValue();

        if (activePrice.indexOf(".") > 0) {
            activePrice = activePrice.replaceAll("0+?$", "");
            activePrice = activePrice.replaceAll("[.]$", "");
        }
        // The discount layout shows only when the active price is positive and below the sell
        // price. For example, sell 128000 and active 118000 display "11.8万" next to a
        // struck-through "12.8万". The same test chooses the "state" extra in the row click.
        if (item.getCBI_ActivePrice() > 0 && item.getCBI_ActivePrice() < item.getCBI_SellPrice()) {
            holder.buycarprice.setText(activePrice + "万");
            holder.zhijiang.setVisibility(View.VISIBLE);
            holder.yuanbuycarprice.setVisibility(View.VISIBLE);
            // The strike-through flag is OR-ed into the paint and stays set on this recycled view.
            // The else branch hides the view instead of clearing the flag.
            holder.yuanbuycarprice.getPaint().setFlags(holder.yuanbuycarprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.yuanbuycarprice.setText(price + "万");
            holder.newcar_price_tv.setText("");
        } else {
            holder.buycarprice.setText(price + "万");
            holder.zhijiang.setVisibility(View.GONE);
            // INVISIBLE keeps the original price's space in the layout, while GONE would let the
            // row reflow.
            holder.yuanbuycarprice.setVisibility(View.INVISIBLE);
            DecimalFormat df3 = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
            double newprice = item.getCM_Price() / 10000.0;
            double newcarprice = Double
                    .parseDouble(df3.format(newprice));
            String newcarprice1 = "" + newcarprice;
            if (newcarprice1.indexOf(".") > 0) {
                newcarprice1 = newcarprice1.replaceAll("0+?$", "");
                newcarprice1 = newcarprice1.replaceAll("[.]$", "");
            }
            // The new-car price is shown, struck through, only when CM_Price rounds to more than
            // zero. Otherwise the text is cleared.
            if (newcarprice > 0) {
                holder.newcar_price_tv.setText(newcarprice1 + "万");
                holder.newcar_price_tv.getPaint().setFlags(holder.newcar_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.newcar_price_tv.setText("");
            }
        }

        // CBI_State 3 shows yishou and 4 shows yiding. Any other value hides both.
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


        // Each badge shows only when its field equals the exact code tested, and is hidden
        // otherwise.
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

        // renzheng shows only when CEI_NAME is present (not null, "" or the literal "null") and
        // the car type is not 3. It is therefore never shown together with zhiying.
        if (item.getCEI_NAME() == null ||  item.getCEI_NAME().equals("null")|| item.getCEI_NAME().equals("")) {
            holder.renzheng.setVisibility(View.GONE);
        } else {
            if (item.getCBI_CarType() == 3) {
                holder.renzheng.setVisibility(View.GONE);
            } else {
                holder.renzheng.setVisibility(View.VISIBLE);
            }
        }


        // The listener is replaced on every bind so that it captures this row's item rather than
        // the item a recycled view last held.
        holder.carLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CarDetailActivity.class);
                intent.putExtra("url", "" + item.getCBI_NO());
                intent.putExtra("CBI_State", item.getCBI_State());
                if (item.getCBI_ActivePrice() > 0&&item.getCBI_ActivePrice() < item.getCBI_SellPrice()) {
                    intent.putExtra("state", 3);
                } else {
                    intent.putExtra("state", 0);
                }

                context.startActivity(intent);

            }
        });

        // Banner rows 0, 6, 12, 18 and 26 map to selectList entries 0 to 4. Every other row hides
        // the banner.
        if (position == 0) {
            publicpos(holder.guanggaowei, holder.guanggaoimg, 0);
        } else if (position == 6) {
            publicpos(holder.guanggaowei, holder.guanggaoimg, 1);

        } else if (position == 12) {
            publicpos(holder.guanggaowei, holder.guanggaoimg, 2);
        } else if (position == 18) {
            publicpos(holder.guanggaowei, holder.guanggaoimg, 3);
        } else if (position == 26) {
            publicpos(holder.guanggaowei, holder.guanggaoimg, 4);
        } else {
            holder.guanggaowei.setVisibility(View.GONE);
        }
        // Closing hides the banner only on this view. The next bind of a banner row calls
        // publicpos again, which can show it once more.
        holder.guanggaoclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.guanggaowei.setVisibility(View.GONE);
            }
        });
        return v;
    }
    /**
     * When selectList has no entry at pos, this method hides the banner. A
     * picture that is null, "" or "null" hides it.
     */
    private void publicpos(final RelativeLayout rel, ImageView img, final int pos) {
        if (SaleCarActivity.selectList.size() > pos) {
            if (SaleCarActivity.selectList.get(pos).getAS_Picture() != null && !SaleCarActivity.selectList.get(pos).getAS_Picture().equals("null") && !SaleCarActivity.selectList.get(pos).getAS_Picture().equals("")) {
                rel.setVisibility(View.VISIBLE);
                LruCatchUtils.lrucatch(context, SaleCarActivity.selectList.get(pos).getAS_Picture(), img, StaticState.BANNERWITH, StaticState.BANNERHEIGHT);
                // On tap, AS_MURL is preferred over AS_URL. If neither is a usable string, the tap
                // does nothing.
                rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry is read from selectList when tapped, not when bound, so the
                        // tap follows whatever that index holds at that moment.
                        if (SaleCarActivity.selectList.get(pos).getAS_MURL() != null && !SaleCarActivity.selectList.get(pos).getAS_MURL().equals("") && !SaleCarActivity.selectList.get(pos).getAS_MURL().equals("null")) {
                            Intent intent = new Intent(context, WxPayActivity.class);
                            intent.putExtra("url", SaleCarActivity.selectList.get(pos).getAS_MURL());
                            intent.putExtra("urltitle", SaleCarActivity.selectList.get(pos).getAS_Title());
                            context.startActivity(intent);

                        } else if (SaleCarActivity.selectList.get(pos).getAS_URL() != null && !SaleCarActivity.selectList.get(pos).getAS_URL().equals("") && !SaleCarActivity.selectList.get(pos).getAS_URL().equals("null")) {
                            Intent intent = new Intent(context, WxPayActivity.class);
                            intent.putExtra("url", SaleCarActivity.selectList.get(pos).getAS_URL());
                            intent.putExtra("urltitle", SaleCarActivity.selectList.get(pos).getAS_Title());
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                rel.setVisibility(View.GONE);
            }
        } else {
            rel.setVisibility(View.GONE);
        }
    }
    /**
     * Holds the row's views, looked up once when a row is inflated and then reused on every rebind
     * of that row.
     */
    class ViewHolder {
        private LinearLayout carLinear;
        private RelativeLayout guanggaowei;
        private ImageView guanggaoimg;
        private TextView buycarTitle, buycarModel, buycarprice, yiding, guanggaoclose, newcar_price_tv;
        private ImageView buycarImg, yishou, zhijiang;
        private Button zhibao, qitian, guohu, renzheng, zhiying, yikoujia;
        private TextView  yuanbuycarprice;

        public ViewHolder(View view) {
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
            zhiying = (Button) view.findViewById(R.id.zhiying);
            zhibao = (Button) view.findViewById(R.id.zhibao);
            qitian = (Button) view.findViewById(R.id.qitian);
            guohu = (Button) view.findViewById(R.id.guohu);
            renzheng = (Button) view.findViewById(R.id.renzheng);
            yikoujia = (Button) view.findViewById(R.id.yikoujia);
            // guanggaoclose is drawn with the MyApplication.typicon typeface.
            guanggaoclose.setTypeface( MyApplication.typicon);

        }

    }

}
