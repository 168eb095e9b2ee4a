/*
 * Shows each String of the list in select_item_tv of layout_select_text_item, reusing a recycled
 * row when ListView supplies one.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

import java.util.List;

/**
 * 搜索联想词适配器：每行显示一个词，点击由列表的 OnItemClickListener 处理。
 */
public class SelectAdapter extends AllBaseAdapter<String> {
    private Context context;

    public SelectAdapter(List<String> list, Context context) {
        super(list, context);
        this.context = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with attachToRoot false keeps the row root's layout params without
            // adding the row to the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_select_text_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.select_item_tv)).setText(getItem(position));
        return convertView;
    }
}
