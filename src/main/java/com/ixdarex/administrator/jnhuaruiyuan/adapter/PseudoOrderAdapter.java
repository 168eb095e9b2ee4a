/*
 * Provides list rows inflated from activity_pseudoorder_item for a list of strings. A new row is
 * inflated only when no recycled view is given. Its ViewHolder is stored in the tag and read back
 * on reuse, and the row is returned as is.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

import java.util.List;

public class PseudoOrderAdapter extends AllBaseAdapter {
    private Context context;
    /**
     * The string entries given to the constructor, which are also handed to the base class.
     */
    private List<String> mapList;
    public PseudoOrderAdapter(List<String> mapList, Context context) {
        super(mapList, context);
        this.context=context;
        this.mapList=mapList;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_pseudoorder_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }
    /**
     * Finds the row's five text views once, so a recycled row does not repeat the lookups.
     */
    class ViewHolder{
        private TextView wei_ding_bao;
        private TextView wei_ding_ding;
        private TextView wei_ding_jin;
        private TextView wei_ding_day;
        private TextView wei_ding_vin;
        public ViewHolder(View view){
            wei_ding_day=(TextView)view.findViewById(R.id.wei_ding_day);
            wei_ding_bao=(TextView)view.findViewById(R.id.wei_ding_bao);
            wei_ding_vin=(TextView)view.findViewById(R.id.wei_ding_vin);
            wei_ding_ding=(TextView)view.findViewById(R.id.wei_ding_ding);
            wei_ding_jin=(TextView)view.findViewById(R.id.wei_ding_jin);
        }
    }
}
