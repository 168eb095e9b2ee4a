/*
 * Lists city records, setting each row's single TextView to the record's C_Name and recycling rows
 * through a ViewHolder stored in the view's tag.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.City;

import java.util.List;

public class CityAdapter extends AllBaseAdapter<City.JdataBean>{
    private List<City.JdataBean> list;
    private Context context;
    public CityAdapter(List<City.JdataBean> list, Context context) {
        super(list, context);
        this.context=context;
        this.list=list;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated only when there is no view to recycle; otherwise the tagged holder is
        // reused, and the text is reset below on every bind.
        if (convertView == null) {
            // 设置需要绑定的布局
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_city_name, null);

            viewHolder = new ViewHolder(convertView);

            // 把viewHolder绑定到convertView上
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        City.JdataBean jdataBean = getItem(position);
        viewHolder.citytext.setText(jdataBean.getC_Name());
        return convertView;
    }

    /**
     * Holds the row's one TextView so that rebinding skips findViewById.
     */
    class ViewHolder {

        private TextView citytext;
        public ViewHolder(View view) {
            citytext = (TextView) view.findViewById(R.id.citytext);
        }

    }
}
