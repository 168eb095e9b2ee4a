/*
 * Shows keyword entries, read from maps, as tappable text items. A tap either opens the sale list
 * with the keyword as its title, or puts the keyword into a static search field and reloads
 * results, and then finishes the hosting activity. The map's "count" value picks the route. "1"
 * starts SaleCarActivity. "17" sets SellBottomFragment's static keyword and reloads with
 * HomeBottomFragment.C_ID. Any other value resets SaleCarActivity to page 1 and reloads with
 * HomeActivity.C_ID.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SellBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.ui.HomeActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;

import java.util.List;
import java.util.Map;

public class KeyWordAdapter extends RecyclerView.Adapter<KeyWordAdapter.ViewHolder> {
    private String[] num = {"0-1", "1-2", "2-3", "3-5", "5-8", "8-12", "12-18", "18-1000"};
    /**
     * Each map needs "CS_Name" for the label and "count" for the route. A missing "count" throws a
     * NullPointerException on tap.
     */
    private List<Map<String, String>> list;
    private Context context;

    public KeyWordAdapter(List<Map<String, String>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    private OnItemClickLitener mOnItemClickLitener;


    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView menuimg;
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
        // Uses the same single-text item layout as the grade list.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_level_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.titleimg.setText(list.get(position).get("CS_Name"));
        // The context must be an Activity, because every route ends by casting it and calling
        // finish.
        holder.titleimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a count of "1" with the name "SUV" starts SaleCarActivity with the
                // title "SUV" and selecount 1.
                if(list.get(position).get("count").equals("1")){
                    Intent intent = new Intent(context, SaleCarActivity.class);
                    intent.putExtra("title",list.get(position).get("CS_Name"));
                    intent.putExtra("selecount",1);
                    context.startActivity(intent);
                }else if(list.get(position).get("count").equals("17")){
                    // The static keyword is assigned before xutilsCar runs, so the reload uses the
                    // keyword that was tapped.
                    SellBottomFragment.keyword = list.get(position).get("CS_Name");
                    SellBottomFragment.xutilsCar(HomeBottomFragment.C_ID);
                }else{
                    SaleCarActivity.keyword = list.get(position).get("CS_Name");
                    // The page index is reset to 1 before reloading, so results for the new
                    // keyword start on the first page.
                    SaleCarActivity.p_pageindex =1;
                    SaleCarActivity.xutilsCar(HomeActivity.C_ID,1);
                }
                //结束当前
                ((Activity)context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count comes from the size of the map list.
        return list.size();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
