/*
 * Shows brand tiles in a RecyclerView, built from a list of maps that each hold a title and an
 * image resource id. Taps are routed by the brand tag at the same position in the home page
 * configuration. A tag value of "0" opens the brand selection screen. Any other value sets
 * SaleCarActivity's static c_brand and opens the sale list for that brand. The tile list and the
 * configuration's brand tags must stay aligned by index, because the tile count comes from the map
 * list while clicks read the configuration.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ConfigurationInformation;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SlectBrandActivity;

import java.util.List;
import java.util.Map;

public class HomeBrandAdapter extends RecyclerView.Adapter<HomeBrandAdapter.ViewHolder> {
        /**
         * Each map must contain "title", shown through toString, and "img", an Integer drawable
         * resource id. A missing key throws a NullPointerException when the tile is bound.
         */
        private List<Map<String, Object>> list;
        private Context context;
        /**
         * Supplies the brand name and value for each position. It must be non-null and have at
         * least as many brand tags as there are tiles by the time a tile is tapped.
         */
        private ConfigurationInformation.JdataBean.IndexPageModelBean configitem = null;

        public HomeBrandAdapter(List<Map<String, Object>> list, Context context, ConfigurationInformation.JdataBean.IndexPageModelBean configitem) {
            this.list = list;
            this.context = context;
            this.configitem = configitem;
        }

        private OnItemClickLitener mOnItemClickLitener;



        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView menuimg;
            private TextView titleimg;
            private LinearLayout brandlinear;

            public ViewHolder(View item) {
                super(item);
                menuimg = (ImageView) item.findViewById(R.id.menuimg);
                titleimg = (TextView) item.findViewById(R.id.titleimg);
                brandlinear = (LinearLayout)item.findViewById(R.id.brandlinear);
            }
        }

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with false gives the row layout params from the RecyclerView, and
            // the RecyclerView attaches the row itself.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_brand_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.titleimg.setText(list.get(position).get("title").toString());
            // The cast requires the "img" value to be an Integer resource id. Any other type
            // throws a ClassCastException.
            holder.menuimg.setImageResource((Integer) list.get(position).get("img"));

            // position is captured when the tile is bound, and the click reads the brand tag at
            // that same index.
            holder.brandlinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //根据品牌列表灰色为0执行0跳转更多品牌界面
                    if(configitem.getBrandTag().get(position).getValue().equals("0")){
                        // For example, a tag whose value is "0" opens SlectBrandActivity with
                        // brandcount 3, the tag's name, and c_brand "0".
                        Intent intent = new Intent(context, SlectBrandActivity.class);
                        intent.putExtra("brandcount",3);
                        intent.putExtra("brandname",configitem.getBrandTag().get(position).getName());
                        intent.putExtra("c_brand",configitem.getBrandTag().get(position).getValue()+"");
                        context.startActivity(intent);
                    }else{
                        //直接点击品牌
                        SaleCarActivity.c_brand=configitem.getBrandTag().get(position).getValue()+"";
                        // The static c_brand is set before the activity starts, in addition to the
                        // "c_brand" extra. For example, a tag with value "5" sets c_brand to "5"
                        // and sends brandcount 1 with that name.
                        Intent intent = new Intent(context, SaleCarActivity.class);
                        intent.putExtra("brandcount",1);
                        intent.putExtra("brandname",configitem.getBrandTag().get(position).getName());
                        intent.putExtra("c_brand",configitem.getBrandTag().get(position).getValue()+"");
                        context.startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the tile list, not from the configuration's brand tags.
            return list.size();
        }

        public interface OnItemClickLitener
        {
            void onItemClick(View view, int position);
            void onItemLongClick(View view, int position);
        }

    }
