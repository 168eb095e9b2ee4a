/*
 * Inflates the activity_hisqueryorders_item layout once per recycled row and returns it for each
 * position of the list given to the base class. No item data is written into the row, so every
 * position shows the layout as inflated.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdarex.administrator.jnhuaruiyuan.R;

import java.util.List;

public class HisQueryOrdersAdapter extends AllBaseAdapter {

    private Context mContext;

    public HisQueryOrdersAdapter(List list, Context context) {
        super(list, context);
        this.mContext = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The view is inflated only when none is offered for recycling. The tag keeps the holder
        // with the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_hisqueryorders_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        return convertView;
    }

    class ViewHolder {
        public ViewHolder(View mView) {
        }
    }
}
