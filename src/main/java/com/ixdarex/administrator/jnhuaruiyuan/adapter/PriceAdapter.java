/*
 * Feeds a RecyclerView with one text row per price tag from the given IndexPageModelBean,
 * inflating activity_level_item for each row. Tapping a row opens SaleCarActivity. Before the
 * launch it writes the tag's value into the static SaleCarActivity.c_price, passes that value
 * again as the "pricrename" extra, and stores the tag's sorting number under "pricecountid" in the
 * "select" shared preferences. Because all three are written before startActivity, they are
 * already in place when the new activity starts.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ConfigurationInformation;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;

/**
 * 价格区间的适配器
 */
public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.ViewHolder> {
    private Context context;
    /**
     * Source of every row. getItemCount and each bind read its price tag list, so that list must
     * not be null.
     */
    private ConfigurationInformation.JdataBean.IndexPageModelBean priceitem;
    public PriceAdapter(Context context, ConfigurationInformation.JdataBean.IndexPageModelBean priceitem) {
        this.context = context;
        this.priceitem=priceitem;
    }
    @Override
    public PriceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params and leaves adding the row to RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.activity_level_item,parent,false);
        return new PriceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PriceAdapter.ViewHolder holder, final int position) {
        // Concatenating with an empty string shows a null name as the text "null" instead of
        // throwing.
        holder.titleimg.setText(""+priceitem.getPriceTag().get(position).getName());
        holder.titleimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,SaleCarActivity.class);
                SaleCarActivity.c_price=priceitem.getPriceTag().get(position).getValue()+"";
                intent.putExtra("pricrecount",1);
                intent.putExtra("pricrename",priceitem.getPriceTag().get(position).getValue());
                // commit writes synchronously, so the sorting id is stored before startActivity
                // runs.
                context.getSharedPreferences("select", Context.MODE_PRIVATE).edit().putInt("pricecountid",priceitem.getPriceTag().get(position).getSorting()).commit();
               context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return priceitem.getPriceTag().size();
    }

    /**
     * Looks up titleimg once for each inflated row, so later binds reuse it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
    private ImageView menuimg;
    private TextView titleimg;
    public ViewHolder(View itemView) {
        super(itemView);
        titleimg=(TextView)itemView.findViewById(R.id.titleimg);
    }
    }
    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
