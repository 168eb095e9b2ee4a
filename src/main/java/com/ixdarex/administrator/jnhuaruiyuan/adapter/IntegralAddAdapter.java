/*
 * Renders each score-increase record as a list row that shows its description, its score with a
 * "+" prefix, and a formatted date. Rows are recycled through a ViewHolder kept in the view's tag,
 * and each record is read through the base adapter's getItem by position.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.IntegralAdd;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.List;

/**
 * 货币码的增加加入ListView数据适配器
 */
public class IntegralAddAdapter extends AllBaseAdapter<IntegralAdd.JdataBean> {
    private Context context;
    private List<IntegralAdd.JdataBean> list;

    public IntegralAddAdapter(List<IntegralAdd.JdataBean> list, Context context) {
        super(list,context);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // Logged on every bind, including binds of recycled rows.
        MyLog.i("增加--", "-----");
        final ViewHolder holder;
        // The layout is inflated and the holder is created only for a new row. Recycled rows take
        // their holder from the tag, and all three fields are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_integral_add_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        IntegralAdd.JdataBean item = getItem(position);
        MyLog.i("USL_Des",item.getUSL_Des()+"-------");
        holder.igl_shou.setText(item.getUSL_Des());
        // The "+" marks the amount as an increase. For example, a score of 20 shows as "+20".
        holder.igl_ji.setText("+" + item.getUSL_Score());
        // The raw date is parsed with DateUtils.datatime and then formatted with
        // DateUtils.timedate.
        holder.igl_day.setText(DateUtils.timedate(DateUtils.datatime(item.getUSL_Date())));

        return convertView;
    }


    /**
     * Caches the three text views of a row, so findViewById runs only once per inflated layout.
     */
    class ViewHolder {
        private TextView igl_shou;
        private TextView igl_day;
        private TextView igl_ji;

        public ViewHolder(View item) {
            igl_day = (TextView) item.findViewById(R.id.igl_day);
            igl_shou = (TextView) item.findViewById(R.id.igl_shou);
            igl_ji = (TextView) item.findViewById(R.id.igl_ji);
        }
    }


}
