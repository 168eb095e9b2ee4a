/*
 * Builds one list row per Intergral.JdataBean, showing the item's rule description as the title
 * and its score as text. The list and context go to AllBaseAdapter, which supplies
 * getItem(position). They are also kept here, where context drives inflation. getItemView inflates
 * a new row on every call, fills it through a ViewHolder, and stores that holder as the row's tag.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.MyApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Intergral;

import java.util.List;

/**
 * 转基分适配器
 */

public class ZhuanJiFenAdapter extends AllBaseAdapter<Intergral.JdataBean> {
    private Context context;
    private List<Intergral.JdataBean> zhuanjifenList;
    /**
     * Both arguments go to the superclass and into this class's own fields, so the same list
     * instance backs getItem and zhuanjifenList.
     */
    public ZhuanJiFenAdapter(List<Intergral.JdataBean> zhuanjifenList, Context context) {
        super(zhuanjifenList, context);
        this.context=context;
        this.zhuanjifenList = zhuanjifenList;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        // convertView is not checked here, so a recycled row handed in by the list is replaced by
        // a fresh inflation each time. Passing null as the parent means the layout root's own
        // layout parameters are not applied against the list.
        convertView = LayoutInflater.from(context).inflate(R.layout.activity_zhuanjifen_item, null);
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);

        final Intergral.JdataBean item = getItem(position);
        holder.biaoti_text.setText(item.getRuleDescription());
        // Prefixing "" turns the numeric score into a String, so setText(CharSequence) is chosen.
        // The setText(int) overload would treat the number as a string resource id instead.
        holder.jifen_text.setText(""+item.getScore());
        return convertView;
    }
    class ViewHolder{
        private TextView biaoti_text;
        private TextView jifen_text;
        private TextView tubiaoxi;
        /**
         * Resolves the three child views once per inflated row. The icon view gets the
         * application-wide typeface so its text draws with that font's glyphs.
         */
        public ViewHolder(View view) {
            biaoti_text = (TextView) view.findViewById(R.id.biaoti_text);
            jifen_text = (TextView) view.findViewById(R.id.jifen_text);
            tubiaoxi = (TextView) view.findViewById(R.id.tubiaoxi);
            tubiaoxi.setTypeface(MyApplication.typicon);
        }
    }

}
