/*
 * Renders the same activity_shoptuijian merchant row as the recycler factory, but as a list
 * adapter on AllBaseAdapter with a cached ViewHolder and Picasso. getItemView inflates only when
 * no convertView is given; it then keeps the holder in the view's tag, and later calls take it
 * back from there. Each bind hides the unused slots and loads S_LogoPreview with one retry, or a
 * placeholder. It then fills the labels and sets both click targets to open
 * MerchantInformationActivity for that merchant.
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
import com.ixdarex.administrator.jnhuaruiyuan.ui.MerchantInformationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopTuiJianAdapter extends AllBaseAdapter<ShopTui.JdataBean> {

    /**
     * Holds the same list reference that the constructor also passes to the base adapter.
     */
    private List<ShopTui.JdataBean> shopList;

    private Context mcontext;

    public ShopTuiJianAdapter(List<ShopTui.JdataBean> dataList, Context context) {
        super(dataList, context);
        shopList = dataList;
        mcontext = context;

    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means a fresh row. Otherwise the view is a reused one whose holder
        // was stored in its tag, which saves repeating findViewById.
        if (convertView == null) {
            // Inflated with a null parent, so the row's root layout params from XML are not
            // applied here.
            convertView = LayoutInflater.from(mcontext).inflate(
                    R.layout.activity_shoptuijian, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }


        // Hidden on each bind whether the view is new or reused, so these slots stay hidden in
        // every row.
        holder.shop_img1.setVisibility(View.GONE);
        holder.shop_img2.setVisibility(View.GONE);
        holder.shop_img3.setVisibility(View.GONE);
        holder.selectmorecar.setVisibility(View.GONE);

        // Fetched from the base adapter after the holder is ready; it is final so the Picasso
        // callback and both listeners can use it.
        final ShopTui.JdataBean item = getItem(position);

        if (item.getS_LogoPreview() != null && !item.getS_LogoPreview().equals("") && !item.getS_LogoPreview().equals("null")) {

            // The error callback reaches the image view through this reference.
            final ViewHolder finalViewHolder = holder;
            // The first load has an error placeholder and a callback whose success branch does
            // nothing.
            Picasso.with(mcontext).load(item.getS_LogoPreview()).error(R.mipmap.nopic).into(holder.shop_img, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    // Retry the load once on failure
                    Picasso.with(mcontext).load(item.getS_LogoPreview()).error(R.mipmap.nopic).into(finalViewHolder.shop_img);
                }
            });

        } else {
            // Null, empty or the text "null" skips Picasso entirely and shows nopic.
            holder.shop_img.setImageResource(R.mipmap.nopic);
        }

        // Plain concatenation, for example S_Weight 5 gives 荣誉值5 and an Onsale of 12 gives 在售12辆.
        holder.shop_horner.setText("荣誉值" + item.getS_Weight());
        holder.shop_sale.setText("在售" + item.getOnsale() + "辆");
        holder.shop_mousale.setText("月销量" + item.getV_Value() + "辆");
        holder.shop_title.setText("" + item.getS_Name());

        // Both branches set visibility, so a reused row does not keep the label from the previous
        // merchant.
        if (item.getST_ID()==1){
            holder.shop_zhiying.setVisibility(View.VISIBLE);
        }else {
            holder.shop_zhiying.setVisibility(View.GONE);
        }
        // Listeners are set on every bind, replacing any from the item this view showed before, so
        // a reused row never opens the wrong merchant.
        holder.shop_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, MerchantInformationActivity.class);
                // S_ID is sent as a String and shang as the int 1; the receiver must read them
                // with those types.
                intent.putExtra("S_ID", item.getS_ID() + "");
                intent.putExtra("shang", 1);

                MyLog.i("商铺id推荐商家", item.getS_ID() + "----------");

                mcontext.startActivity(intent);
            }
        });
        holder.shop_tui_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same intent as the go text, so the row and the button both lead to the same
                // merchant screen.
                Intent intent = new Intent(mcontext, MerchantInformationActivity.class);
                intent.putExtra("S_ID", item.getS_ID() + "");
                intent.putExtra("shang", 1);

                MyLog.i("商铺id推荐商家", item.getS_ID() + "----------");

                mcontext.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * Looks up every view of the row once in its constructor; getItemView keeps the instance in
     * the row's tag for reuse.
     */
    class ViewHolder {
        private ImageView shop_img;
        private TextView shop_title;
        private TextView shop_zhiying;
        private TextView shop_horner;
        private TextView shop_sale;
        private TextView shop_mousale;
        private TextView shop_go;
        private TextView selectmorecar;
        private LinearLayout shop_img_linear;
        private LinearLayout shop_tui_ll;

        /**
         * Containers for the three image slots; getItemView only ever sets them to GONE.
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

        public ViewHolder(View v) {
            this.shop_img = (ImageView) v.findViewById(R.id.shop_img);
            this.shop_title = (TextView) v.findViewById(R.id.shop_title);
            this.shop_zhiying = (TextView) v.findViewById(R.id.shop_zhiying);
            this.shop_horner = (TextView) v.findViewById(R.id.shop_horner);
            this.shop_sale = (TextView) v.findViewById(R.id.shop_sale);
            this.shop_mousale = (TextView) v.findViewById(R.id.shop_mousale);
            this.shop_go = (TextView) v.findViewById(R.id.shop_go);
            this.selectmorecar = (TextView) v.findViewById(R.id.selectmorecar);
            this.shop_img_linear = (LinearLayout) v.findViewById(R.id.shop_img_linear);
            this.shop_tui_ll = (LinearLayout) v.findViewById(R.id.shop_tui_ll);

            this.shop_img1 = (LinearLayout) v.findViewById(R.id.shop_img1);
            this.shop_img2 = (LinearLayout) v.findViewById(R.id.shop_img2);
            this.shop_img3 = (LinearLayout) v.findViewById(R.id.shop_img3);
            this.shop_lin_img1 = (ImageView) v.findViewById(R.id.shop_lin_img1);
            this.shop_lin_img2 = (ImageView) v.findViewById(R.id.shop_lin_img2);
            this.shop_lin_img3 = (ImageView) v.findViewById(R.id.shop_lin_img3);

            this.shop_lin_text1 = (TextView) v.findViewById(R.id.shop_lin_text1);
            this.shop_lin_text2 = (TextView) v.findViewById(R.id.shop_lin_text2);
            this.shop_lin_text3 = (TextView) v.findViewById(R.id.shop_lin_text3);
        }

    }
}
