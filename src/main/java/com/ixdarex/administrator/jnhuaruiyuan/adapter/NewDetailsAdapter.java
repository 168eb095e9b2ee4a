/*
 * Lists promotion notices from a list of string maps through AllBaseAdapter. Each row shows the
 * map's SN_Title and SN_Date values and reuses views through a tagged ViewHolder. A tap opens
 * PromotionActivity with the row's S_ID and SN_ID strings as extras.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.PromotionActivity;

import java.util.List;
import java.util.Map;

public class NewDetailsAdapter extends AllBaseAdapter {
    private Context context;
    private List<Map<String, String>> mapList;
    class ViewHolder {
        private TextView cuxiaotitle;
        private TextView cexiaoday;
        private LinearLayout newdetailsline;

        public ViewHolder(View view) {
            cuxiaotitle = (TextView) view.findViewById(R.id.cuxiaotitle);
            cexiaoday = (TextView) view.findViewById(R.id.cexiaoday);
            newdetailsline = (LinearLayout) view.findViewById(R.id.newdetailsline);
        }
    }
    /**
     * The raw List is assigned to List<Map<String,String>> without a check, so an element that is
     * not such a map fails only when a row reads it.
     */
    public NewDetailsAdapter(List list, Context context) {
        super(list, context);
        this.context = context;
        this.mapList = list;
    }
    @Override
    public View getItemView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A view is inflated only when none is offered for reuse, and its holder travels in the
        // tag so later binds skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_newdetails_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.cuxiaotitle.setText(mapList.get(position).get("SN_Title"));
        holder.cexiaoday.setText(mapList.get(position).get("SN_Date"));
        // The click reads mapList at the bound position when it is tapped, so it sends the ids of
        // whichever map sits at that index then.
        holder.newdetailsline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,PromotionActivity.class);
                intent.putExtra("S_ID",mapList.get(position).get("S_ID"));
                intent.putExtra("SN_ID",mapList.get(position).get("SN_ID"));
                context.startActivity(intent);
            }
        });

        return convertView;
    }
}
