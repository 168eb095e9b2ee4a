/*
 * Lists the grade tags of the home page configuration as tappable text items, and the item count
 * comes from that grade tag list. A grade value of "0" opens SlectActivity with morecount 1. Any
 * other value sets SaleCarActivity's static c_cgid, sends levelcount 1 and the value as "c_cgid",
 * stores the value under "checount" in the private "select" preferences, and opens
 * SaleCarActivity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ConfigurationInformation;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SlectActivity;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {

        private Context context;
        /**
         * This is the only data source, since names, values and the count all come from its grade
         * tags. It must therefore be non-null before the RecyclerView asks for the count.
         */
        private ConfigurationInformation.JdataBean.IndexPageModelBean configitem = null;

        public LevelAdapter(Context context, ConfigurationInformation.JdataBean.IndexPageModelBean configitem) {
            this.configitem=configitem;
            this.context = context;
        }

        private OnItemClickLitener mOnItemClickLitener;



        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView titleimg;

            public ViewHolder(View item) {
                super(item);
                titleimg = (TextView) item.findViewById(R.id.titleimg);
            }
        }

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent and false gives the item layout params from the
            // RecyclerView without attaching it here.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_level_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Appending "" shows a null name as the text "null".
            holder.titleimg.setText(configitem.getGradeTag().get(position).getName()+"");

            holder.titleimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //根据多级列表灰色为0执行0跳转更多级界面
                    if(configitem.getGradeTag().get(position).getValue().equals("0")){
                        // For example, a tag with value "0" opens SlectActivity with morecount 1,
                        // and neither the static field nor the preferences change.
                        Intent intent = new Intent(context, SlectActivity.class);
                        intent.putExtra("morecount",1);
                        context.startActivity(intent);
                    }else{
                        //跳转含有车源的界面
                        Intent intent = new Intent(context, SaleCarActivity.class);
                        // The static field is set before startActivity, so SaleCarActivity can
                        // read the grade from it as well as from the extra.
                        SaleCarActivity.c_cgid=configitem.getGradeTag().get(position).getValue();
                        intent.putExtra("levelcount",1);
                        intent.putExtra("c_cgid",configitem.getGradeTag().get(position).getValue()+"");
                        // The grade value is also stored under "checount" in the "select"
                        // preferences.
                        SharedPreferences preferences = context.getSharedPreferences("select", Context.MODE_PRIVATE);
                        // The edit is held in the editor until commit is called.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("checount",configitem.getGradeTag().get(position).getValue());
                        context.startActivity(intent);
                        // commit writes "checount" synchronously before onClick returns. For
                        // example, a tag with value "3" stores "3".
                        editor.commit();
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the grade tags, so an empty tag list shows no items.
            return configitem.getGradeTag().size();
        }

        public interface OnItemClickLitener
        {
            void onItemClick(View view, int position);
            void onItemLongClick(View view, int position);
        }
    }
