/*
 * ListView adapter for pinned vehicles; a ViewHolder rides in each row's tag, and each bind shows
 * the title, the price and mileage scaled to units of ten thousand, and the pin period.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ZhiDing;

import java.util.List;

/**
 * 置顶车辆列表适配器：车辆标题、售价（万）和里程（万公里）、置顶起止时间。
 */
public class ZhiDingAdapter extends AllBaseAdapter<ZhiDing.JdataBean> {
    private Context context;

    public ZhiDingAdapter(List<ZhiDing.JdataBean> list, Context context) {
        super(list, context);
        this.context = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Parent is passed with attachToRoot false so the row's layout params apply.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_zhiding_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ZhiDing.JdataBean item = getItem(position);
        holder.title.setText("" + item.getCbi_title());
        // Dividing by 10000.00 yields a double: a price of 125000 and mileage of 36000 show as
        // "12.5万  3.6万公里", and a price of 100000 shows as "10.0万".
        holder.price.setText(item.getCbi_sellprice() / 10000.00 + "万  " + item.getCbi_mileage() / 10000.00 + "万公里");
        // Only an empty or missing start time means not pinned; the end time is printed as is, so
        // a null one reads "null".
        if (item.getStarttime() == null || item.getStarttime().equals("")) {
            holder.time.setText("未置顶");
        } else {
            holder.time.setText("置顶：" + item.getStarttime() + " 至 " + item.getEndtime());
        }
        return convertView;
    }

    class ViewHolder {
        private TextView title, price, time;

        public ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.zd_item_title);
            price = (TextView) view.findViewById(R.id.zd_item_price);
            time = (TextView) view.findViewById(R.id.zd_item_time);
        }
    }
}
