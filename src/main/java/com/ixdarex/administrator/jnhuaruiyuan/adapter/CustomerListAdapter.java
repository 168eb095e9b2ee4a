/*
 * Fills one ListView row per customer record: a ViewHolder is built once per inflated row and kept
 * in its tag, and each bind writes the name and three labelled values from the item fetched by
 * getItem.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CustomerTrackDetails;

import java.util.List;

/**
 * Description : 客户列表适配器，一行一个客户：姓名、手机、跟进阶段、状态
 */
public class CustomerListAdapter extends AllBaseAdapter<CustomerTrackDetails.JdataBean.CustomerInfoModelBean> {
    /**
     * Kept here because the base class keeps its own context private.
     */
    private Context mcontext;

    public CustomerListAdapter(List<CustomerTrackDetails.JdataBean.CustomerInfoModelBean> list, Context mcontext) {
        super(list, mcontext);
        this.mcontext = mcontext;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating with a null root drops the layout_* attributes of the row's root element.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.activity_customerlist_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A reused view always came from this method, so its tag is this ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CustomerTrackDetails.JdataBean.CustomerInfoModelBean item = getItem(position);
        viewHolder.clName.setText(item.getCI_Name());
        // A null field still prints, as the text "null" after its label.
        viewHolder.clMobile.setText("手机：" + item.getCI_Mobile());
        viewHolder.clStage.setText("跟进阶段：" + item.getCDCM_Name());
        viewHolder.clState.setText("客户状态：" + item.getBusinessState());
        return convertView;
    }

    class ViewHolder {
        private TextView clName;
        private TextView clMobile;
        private TextView clStage;
        private TextView clState;

        public ViewHolder(View view) {
            clName = (TextView) view.findViewById(R.id.cl_name);
            clMobile = (TextView) view.findViewById(R.id.cl_mobile);
            clStage = (TextView) view.findViewById(R.id.cl_stage);
            clState = (TextView) view.findViewById(R.id.cl_state);
        }
    }
}
