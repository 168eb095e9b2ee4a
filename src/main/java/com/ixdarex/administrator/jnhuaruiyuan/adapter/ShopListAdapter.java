/*
 * Holds no state; its static factory returns a BaseRecyclerAdapter bound to activity_shoptuijian
 * that fills one merchant row per bean. Each convert call hides the three image slots and the
 * selectmorecar text. It then loads the small logo with a rounded transform and writes the weight,
 * on-sale count, monthly sales and name. The zhiying label shows only when ST_ID is 1. The go text
 * and the whole row both open MerchantInformationActivity with the same extras.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ShopTui;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MerchantInformationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.GlideRoundTransform;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.List;

public class ShopListAdapter {


    /**
     * Context and list are final so the anonymous adapter can capture them; the context is used
     * both for Glide and for starting activities.
     */
    public static  BaseRecyclerAdapter<ShopTui.JdataBean> shopCarAdapter(final Context context, final List<ShopTui.JdataBean> list) {
        return new BaseRecyclerAdapter<ShopTui.JdataBean>(context, list, R.layout.activity_shoptuijian) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ShopTui.JdataBean item, final int position, boolean isScrolling) {
                // These are hidden on every bind, new or reused, so no row ever shows them.
                holder.getLinearLayout(R.id.shop_img1).setVisibility(View.GONE);
                holder.getLinearLayout(R.id.shop_img2).setVisibility(View.GONE);
                holder.getLinearLayout(R.id.shop_img3).setVisibility(View.GONE);
                holder.getTextView(R.id.selectmorecar).setVisibility(View.GONE);

                if (item.getS_Logo_s() != null && !item.getS_Logo_s().equals("") && !item.getS_Logo_s().equals("null")) {
                    // Uses the small logo field; a failed load shows nopic, and
                    // GlideRoundTransform is given the context and 8.
                    Glide.with(context).load(item.getS_Logo_s()).error(R.mipmap.nopic).transform(new BitmapTransformation[]{new GlideRoundTransform(context, 8)}).into(holder.getImageView(R.id.shop_img));
                } else {
                    holder.setImageResource(R.id.shop_img, R.mipmap.nopic);
                }
                // Labels are plain concatenation, so S_Weight 5 gives 荣誉值5, Onsale 12 gives 在售12辆
                // and V_Value 3 gives 月销量3辆.
                holder.setText(R.id.shop_horner, "荣誉值" + item.getS_Weight());
                holder.setText(R.id.shop_sale, "在售" + item.getOnsale() + "辆");
                holder.setText(R.id.shop_mousale, "月销量" + item.getV_Value() + "辆");
                // Prefixing an empty string makes a null name show as the text "null" instead of
                // throwing.
                holder.setText(R.id.shop_title, "" + item.getS_Name());


                // Both branches set visibility, so a recycled holder never keeps the label state
                // of an earlier row.
                if (item.getST_ID() == 1) {
                    holder.getTextView(R.id.shop_zhiying).setVisibility(View.VISIBLE);
                } else {
                    holder.getTextView(R.id.shop_zhiying).setVisibility(View.GONE);
                }

                holder.getTextView(R.id.shop_go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MerchantInformationActivity.class);
                        // S_ID travels as a String made by concatenation and shang as the int 1,
                        // so the receiving screen must read them with those types.
                        intent.putExtra("S_ID", item.getS_ID() + "");
                        intent.putExtra("shang", 1);

                        MyLog.i("商铺id推荐商家", item.getS_ID() + "----------");

                        context.startActivity(intent);
                    }
                });
                // Same intent as the go text, so tapping the button or anywhere in the row lands
                // on the same merchant screen.
                holder.getLinearLayout(R.id.shop_tui_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MerchantInformationActivity.class);
                        intent.putExtra("S_ID", item.getS_ID() + "");
                        intent.putExtra("shang", 1);

                        MyLog.i("商铺id推荐商家", item.getS_ID() + "----------");

                        context.startActivity(intent);
                    }
                });


            }
        };
    }


}
