/*
 * Shows brand tiles from maps holding "title" text and an "img" drawable id, and handles a tap
 * according to SlectBrandActivity.brancount. A value of 3 opens SaleCarActivity for the brand. A
 * value of 15 writes the brand into SellBottomFragment's static filters and reloads its list. Any
 * other value returns the brand to the calling activity as a result. The brand id and name sent
 * come from two fixed arrays indexed by row position, not from the map list.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SellBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SlectBrandActivity;

import java.util.List;
import java.util.Map;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {
    private List<Map<String, Object>> list;
    private Context context;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public BrandAdapter(List<Map<String, Object>> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_brand_item, parent, false));
    }
    /**
     * The arrays are parallel, so index i of brandid pairs with index i of brandtitle, and each
     * holds nine entries. The map list must follow the same order, and a tap at position 9 or
     * above throws ArrayIndexOutOfBoundsException.
     */
    private String[] brandid={"17","80","5","26","65","4","67","25","78"};
    private String[] brandtitle={"大众","雪佛兰","别克","福特","起亚","本田","日产","丰田","现代"};
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titleimg.setText(list.get(position).get("title").toString());
        // The "img" value must be an Integer resource id; the cast throws if it holds another
        // type, and unboxing throws if it is null.
        holder.menuimg.setImageResource((int) list.get(position).get("img"));
     holder.brandlinear.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
              int a= SlectBrandActivity.brancount;
             if (a==3){
                 Intent intent=new Intent(context,SaleCarActivity.class);
                 SaleCarActivity.c_brand=brandid[position];
                 intent.putExtra("brandcount",1);
                 intent.putExtra("brandname",brandtitle[position]);
                 intent.putExtra("c_brand",brandid[position]+"");
                 context.startActivity(intent);
             }else if (a==15) {
                 // First SlectBrandActivity.newInstance is finished. Then series and models go
                 // back to "0" and the keyword to empty, the pinpaitext label shows the brand in
                 // orange, and xutilsCar reloads with HomeBottomFragment.C_ID.
                 SellBottomFragment.c_brand=brandid[position];
                 SlectBrandActivity.newInstance.finish();
                 SellBottomFragment.c_brand=brandid[position];
                 SellBottomFragment.c_series="0";
                 SellBottomFragment.c_models="0";
                 SellBottomFragment.keyword="";
                 SellBottomFragment.pinpaitext.setText(brandtitle[position]);
                 SellBottomFragment.pinpaitext.setTextColor(Color.parseColor("#ff5836"));
                 SellBottomFragment.xutilsCar(HomeBottomFragment.C_ID);
            } else {
                 // The context must be an Activity here. Result code 1013 carries the brand id and
                 // name, "0" for series and model ids, empty names and the colour text, and the
                 // caller receives them once this activity finishes.
                 Activity activity = (Activity) context;
                 Intent intent = new Intent();
                 intent.putExtra("CB_ID", brandid[position]);
                 intent.putExtra("CS_ID", "0");
                 intent.putExtra("CM_ID", "0");
                 intent.putExtra("CB_Name", brandtitle[position]);
                 intent.putExtra("CS_Name", "");
                 intent.putExtra("CM_Name", "");
                 intent.putExtra("color", "#ff5836");
                 intent.putExtra("title",brandtitle[position]);
                 activity.setResult(1013, intent);
                 activity.finish();
             }
         }
     });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView menuimg;
        private TextView titleimg;
        private LinearLayout brandlinear;

        public ViewHolder(View itemView) {
            super(itemView);
            menuimg = (ImageView) itemView.findViewById(R.id.menuimg);
            titleimg = (TextView) itemView.findViewById(R.id.titleimg);
            brandlinear = (LinearLayout) itemView.findViewById(R.id.brandlinear);
        }
    }
}
