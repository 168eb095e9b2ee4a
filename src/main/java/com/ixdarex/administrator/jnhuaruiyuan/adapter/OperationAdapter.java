/*
 * Shows Operation.JdataBean entries as list rows with a title, an operator name and a publication
 * time, with each of the last two placed after a fixed label. Rows are recycled through a tagged
 * ViewHolder whose fields ButterKnife fills when the holder is created.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Operation;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.List;

public class OperationAdapter extends AllBaseAdapter<Operation.JdataBean> {
    private Context context;
    private List<Operation.JdataBean> list;
    public OperationAdapter(List<Operation.JdataBean> list, Context context) {
        super(list, context);
        this.context=context;
        this.list=list;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A row is inflated only when there is nothing to recycle; its holder is bound once
            // here and is later recovered from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_operation_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Operation.JdataBean item = getItem(position);
        viewHolder.oiTitle.setText(item.getSL_Title());
        viewHolder.oiName.setText("操作人："+item.getUI_Name());
        // SL_CreateDate passes through DateUtils.datatime and then DateUtils.timewek before the
        // label is prepended.
        viewHolder.oiDay.setText("发布时间："+DateUtils.timewek(DateUtils.datatime(item.getSL_CreateDate())));
        // Logs the operator name on every bind, including binds caused by scrolling.
        MyLog.i("操作人",item.getUI_Name());
        return convertView;
    }
    class ViewHolder {
        @Bind(R.id.oi_title)
        TextView oiTitle;
        @Bind(R.id.oi_name)
        TextView oiName;
        @Bind(R.id.oi_day)
        TextView oiDay;

        public ViewHolder(View view) {
            // Fills the @Bind fields by id, so a missing view fails here rather than at its first
            // use.
            ButterKnife.bind(this, view);
        }
    }
}
