/*
 * Binds each recommended-shop row. It inflates or reuses a row, loads the shop logo with Picasso,
 * fills the name, honour, on-sale and monthly-sales text, and fills up to three car tiles from the
 * shop's car list. Click handlers are attached again on every bind so they capture the current
 * row's item. The shop area, the enter-shop button and the more-cars button open
 * MerchantInformationActivity with the shop's S_ID, and each car tile opens CarDetailActivity with
 * that car's CBI_NO. Views that depend on the item are set on each bind, because a recycled row
 * keeps whatever the previous item left in it.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ShopTui;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MerchantInformationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * List adapter over ShopTui.JdataBean rows; items are read through the inherited getItem, and the
 * same list reference is also kept in shopList.
 */
public class ShopTuiJianLIstAdapter extends AllBaseAdapter<ShopTui.JdataBean> {
    private List<ShopTui.JdataBean> shopList;
    /**
     * Context used to inflate rows, to run Picasso loads and to start the merchant and car detail
     * activities.
     */
    private Context mcontext;

    public ShopTuiJianLIstAdapter(List<ShopTui.JdataBean> shopList, Context context){
        super(shopList,context);
        this.shopList = shopList;
        mcontext = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
          final ViewHolder holder;
        // A null convertView means there is no row to recycle, so activity_shoptuijian is inflated
        // once, its views are cached in a ViewHolder, and the holder is stored as the tag so later
        // binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.activity_shoptuijian, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // item is final so the Picasso callbacks and click listeners created below can capture it.
        final ShopTui.JdataBean item = getItem(position);

        //图片
        if (item.getS_LogoPreview() != null && !item.getS_LogoPreview().equals("")
                && !item.getS_LogoPreview().equals("null")) {
            final ViewHolder finalViewHolder = holder;
            // The preview logo is used only when it is non-null, non-empty and not the literal
            // text "null"; if that load fails, onError tries S_Logo once, and if that also fails
            // nopic is shown.
            Picasso.with(mcontext).load(item.getS_LogoPreview()).error(R.mipmap.nopic)
                    .into(holder.shop_img,new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                            // The second attempt uses the full logo S_Logo instead of the preview
                            // and attaches no callback, so there is no further retry after it.
                            Picasso.with(mcontext)
                                    .load(item.getS_Logo())
                                    .error(R.mipmap.nopic)//设置图片加载错误情况下的默认图片。
                                    .into(finalViewHolder.shop_img);
                        }
                    });//加载失败时改用原图重新加载一次


        } else {
            // Without a usable preview, the placeholder goes through Picasso rather than
            // setImageResource, so it replaces any load still pending on this recycled ImageView.
            Picasso.with(mcontext).load(R.mipmap.nopic)
                    .error(R.mipmap.nopic)
                    .into(holder.shop_img);
        }
        holder.shop_title.setText(item.getS_Name());
        // Labels are built by string concatenation, e.g. S_Weight 80 gives "荣誉值80" and Onsale 12
        // gives "在售12辆".
        holder.shop_horner.setText("荣誉值"+item.getS_Weight());
        holder.shop_sale.setText("在售"+item.getOnsale()+"辆");
        holder.shop_mousale.setText("月销量"+item.getV_Value()+"辆");

        // The direct-operation badge is shown only when ST_ID equals 1 and is hidden with GONE
        // otherwise, so a recycled row never keeps the previous shop's badge.
        if(item.getST_ID()==1){
            holder.shop_zhiying.setVisibility(View.VISIBLE);
        }else{
            holder.shop_zhiying.setVisibility(View.GONE);
        }

        // The enter-shop button and the whole row open the same merchant screen with shang set to
        // 1 and the shop id passed as a String, made by concatenating it with "".
        holder.shop_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mcontext, MerchantInformationActivity.class);
                intent.putExtra("shang",1);
                intent.putExtra("S_ID",""+item.getS_ID());
                MyLog.i("商铺id",item.getS_ID()+"--------");
                mcontext.startActivity(intent);
            }
        });

        holder.shop_tui_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mcontext, MerchantInformationActivity.class);
                intent.putExtra("shang",1);
                intent.putExtra("S_ID",""+item.getS_ID());
                MyLog.i("商铺id",item.getS_ID()+"--------");
                mcontext.startActivity(intent);
            }
        });
        // The car strip is shown only when the car list is non-null, its toString is neither
        // "null" nor empty, and it has at least one entry; otherwise the else branch hides it with
        // GONE.
        if (item.getCarList() != null && !item.getCarList().toString().equals("null")
                && !item.getCarList().toString().equals("") && item.getCarList().size() > 0) {

             holder.shop_img_linear.setVisibility(View.VISIBLE);

            if (item.getCarList() != null && item.getCarList().size() > 0) {
                //车辆封面图
                if (item.getCarList().get(0).getCBI_CoverPicPreview() != null
                        && !item.getCarList().get(0).getCBI_CoverPicPreview().equals("")
                        && !item.getCarList().get(0).getCBI_CoverPicPreview().equals("null")) {

                    final ViewHolder finalViewHolder1 = holder;
                    // Tile 1 loads the first car's preview cover; on failure onError requests the
                    // same preview URL once more, and if that fails too nopic is shown.
                    Picasso.with(mcontext).load(item.getCarList().get(0).getCBI_CoverPicPreview()).error(R.mipmap.nopic)
                            .into(holder.shop_lin_img1,new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError() {
                                    Picasso.with(mcontext)
                                            .load(item.getCarList().get(0).getCBI_CoverPicPreview())
                                            .error(R.mipmap.nopic)//设置图片加载错误情况下的默认图片。
                                            .into(finalViewHolder1.shop_lin_img1);
                                }
                            });//加载失败时重新加载一次
                } else {
                    // With no usable cover, any pending Picasso load on this recycled ImageView is
                    // cancelled first so it cannot finish later and overwrite the placeholder.
                    Picasso.with(mcontext).cancelRequest(holder.shop_lin_img1);
                    holder.shop_lin_img1.setImageResource(R.mipmap.nopic);
                }
                holder.shop_lin_text1.setText(item.getCarList().get(0).getCBI_Title());
            } else {
                holder.shop_lin_img2.setVisibility(View.INVISIBLE);
            }

            // Tiles 2 and 3 are filled only when the list holds more than one or more than two
            // cars; e.g. with two cars tile 2 is shown and tile 3 is set INVISIBLE.
            if (item.getCarList() != null && item.getCarList().size() > 1) {
                //车辆封面图
                if (item.getCarList().get(1).getCBI_CoverPicPreview() != null
                        && !item.getCarList().get(1).getCBI_CoverPicPreview().equals("")
                        && !item.getCarList().get(1).getCBI_CoverPicPreview().equals("null")) {

                    final ViewHolder finalViewHolder1 = holder;
                    Picasso.with(mcontext).load(item.getCarList().get(1).getCBI_CoverPicPreview()).error(R.mipmap.nopic)
                            .into(holder.shop_lin_img2,new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError() {
                                    Picasso.with(mcontext)
                                            .load(item.getCarList().get(1).getCBI_CoverPicPreview())
                                            .error(R.mipmap.nopic)//设置图片加载错误情况下的默认图片。
                                            .into(finalViewHolder1.shop_lin_img2);
                                }
                            });//加载失败时重新加载一次
                } else {
                    Picasso.with(mcontext).cancelRequest(holder.shop_lin_img2);
                    holder.shop_lin_img2.setImageResource(R.mipmap.nopic);
                }
                holder.shop_lin_text2.setText(item.getCarList().get(1).getCBI_Title());
                // Visibility is set in both branches on every bind because a recycled row may come
                // from a shop with a different number of cars; INVISIBLE keeps the tile's space in
                // the row.
                holder.shop_img2.setVisibility(View.VISIBLE);

            } else {
                holder.shop_img2.setVisibility(View.INVISIBLE);
            }

            if (item.getCarList() != null && item.getCarList().size() > 2) {
                //车辆封面图
                if (item.getCarList().get(2).getCBI_CoverPicPreview() != null
                        && !item.getCarList().get(2).getCBI_CoverPicPreview().equals("")
                        && !item.getCarList().get(2).getCBI_CoverPicPreview().equals("null")) {

                    final ViewHolder finalViewHolder1 = holder;
                    Picasso.with(mcontext).load(item.getCarList().get(2).getCBI_CoverPicPreview()).error(R.mipmap.nopic)
                            .into(holder.shop_lin_img3,new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError() {
                                    Picasso.with(mcontext)
                                            .load(item.getCarList().get(2).getCBI_CoverPicPreview())
                                            .error(R.mipmap.nopic)//设置图片加载错误情况下的默认图片。
                                            .into(finalViewHolder1.shop_lin_img3);
                                }
                            });//加载失败时重新加载一次
                } else {
                    Picasso.with(mcontext).cancelRequest(holder.shop_lin_img3);
                    holder.shop_lin_img3.setImageResource(R.mipmap.nopic);
                }
                holder.shop_lin_text3.setText(item.getCarList().get(2).getCBI_Title());
                holder.shop_img3.setVisibility(View.VISIBLE);

            } else {
                holder.shop_img3.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.shop_img_linear.setVisibility(View.GONE);
        }
        // Tile listeners read the car from the list when clicked, and the car number is sent as a
        // String in the "url" extra.
        holder.shop_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mcontext, CarDetailActivity.class);
                intent.putExtra("url",""+item.getCarList().get(0).getCBI_NO());
                MyLog.i("车辆编号1",""+item.getCarList().get(0).getCBI_NO());
                mcontext.startActivity(intent);
            }
        });

        holder.shop_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mcontext, CarDetailActivity.class);
                intent.putExtra("url",""+item.getCarList().get(1).getCBI_NO());
                MyLog.i("车辆编号2",""+item.getCarList().get(1).getCBI_NO());
                mcontext.startActivity(intent);
            }
        });

        holder.shop_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mcontext, CarDetailActivity.class);
                intent.putExtra("url",""+item.getCarList().get(2).getCBI_NO());
                MyLog.i("车辆编号3",""+item.getCarList().get(2).getCBI_NO());
                mcontext.startActivity(intent);
            }
        });


//更多车辆
        holder.selectmorecar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The more-cars button opens the merchant screen with the same extras as the shop
                // click, plus merchan set to 1.
                Intent intent=new Intent(mcontext, MerchantInformationActivity.class);
                intent.putExtra("shang",1);
                intent.putExtra("merchan",1);
                intent.putExtra("S_ID",""+item.getS_ID());
                mcontext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Caches a row's child views; one is created per inflated row and kept as that row's tag.
     */
    class ViewHolder {
        private LinearLayout shop_tui_ll;
        private ImageView shop_img;//商铺头像
        private TextView shop_title;//商铺名称
        private TextView shop_horner;//商铺荣誉值

        private TextView shop_zhiying;//直营标识
        private TextView shop_sale;//商铺在售
        private TextView shop_mousale;//商铺月销量
        private TextView shop_go;//进入车店
        private TextView selectmorecar;//更多车辆
        //商铺图片下面三张图片
        private LinearLayout shop_img_linear;
        /**
         * shop_img1 to shop_img3 are the clickable car tiles, each wrapping the ImageView and
         * title TextView with the same number below.
         */
        private LinearLayout shop_img1;
        private LinearLayout shop_img2;
        private LinearLayout shop_img3;

        private ImageView shop_lin_img1;
        private ImageView shop_lin_img2;
        private ImageView shop_lin_img3;

        private TextView shop_lin_text1;
        private TextView shop_lin_text2;
        private TextView shop_lin_text3;

        /**
         * Looks up every child by id once; an id not present in activity_shoptuijian leaves its
         * field null.
         */
        public ViewHolder(View view) {
            shop_tui_ll = (LinearLayout) view.findViewById(R.id.shop_tui_ll);
            shop_img = (ImageView) view.findViewById(R.id.shop_img);
            shop_title= (TextView) view.findViewById(R.id.shop_title);
            shop_zhiying= (TextView) view.findViewById(R.id.shop_zhiying);
            shop_horner= (TextView) view.findViewById(R.id.shop_horner);
            shop_sale= (TextView) view.findViewById(R.id.shop_sale);
            shop_mousale= (TextView) view.findViewById(R.id.shop_mousale);
            shop_go= (TextView) view.findViewById(R.id.shop_go);
            selectmorecar= (TextView) view.findViewById(R.id.selectmorecar);
            //商铺图片下面三张图片
            shop_img_linear = (LinearLayout) view.findViewById(R.id.shop_img_linear);
            shop_img1 = (LinearLayout) view.findViewById(R.id.shop_img1);
            shop_img2 = (LinearLayout) view.findViewById(R.id.shop_img2);
            shop_img3= (LinearLayout) view.findViewById(R.id.shop_img3);

            shop_lin_img1 = (ImageView) view.findViewById(R.id.shop_lin_img1);
            shop_lin_img2 = (ImageView) view.findViewById(R.id.shop_lin_img2);
            shop_lin_img3= (ImageView) view.findViewById(R.id.shop_lin_img3);

            shop_lin_text1 = (TextView) view.findViewById(R.id.shop_lin_text1);
            shop_lin_text2 = (TextView) view.findViewById(R.id.shop_lin_text2);
            shop_lin_text3= (TextView) view.findViewById(R.id.shop_lin_text3);

        }
    }

}
