/*
 * Renders each score-deduction record as a list row that shows its description, its score and a
 * formatted date. Rows are recycled through a ViewHolder kept in the view's tag, and each record
 * is read through the base adapter's getItem by position.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.IntegralJian;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.List;

/**
 * 货币码的扣减加入到ListView数据适配器
 */
public class IntegralJianAdapter extends AllBaseAdapter<IntegralJian.JdataBean> {
    private Context context;
    private List<IntegralJian.JdataBean> list;

    public IntegralJianAdapter(List<IntegralJian.JdataBean> list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // Logged on every bind, including binds of recycled rows.
        MyLog.i("jian", "-----");
        final ViewHolder holder;
        // The layout is inflated and the holder is created only for a new row. Recycled rows reuse
        // the tagged holder, and all three fields are rewritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_integral_jian_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        IntegralJian.JdataBean item = getItem(position);
        holder.igl_shou.setText(item.getUSL_Des());
        // No sign is added, so any minus sign must come from the value itself. For example, -5
        // shows as "-5" and 5 shows as "5".
        holder.igl_ji.setText(item.getUSL_Score() + "");
        // The date is parsed with DateUtils.datatime and then formatted with DateUtils.timedate,
        // the same way as in the increase list.
        holder.igl_day.setText(DateUtils.timedate(DateUtils.datatime(item.getUSL_Date())));

        return convertView;
    }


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
