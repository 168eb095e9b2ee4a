/*
 * Supplies one row per province from activity_prin_name and shows the province's P_Name. A
 * recycled row reuses the ViewHolder stored in its tag instead of looking up its text view again.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Province;

import java.util.List;

/**
 * 省份的适配器
 */
public class PronviceAdapter extends AllBaseAdapter<Province.JdataBean> {
    private List<Province.JdataBean> list;
    private Context context;
    public PronviceAdapter( List<Province.JdataBean> list, Context context) {
        super(list, context);
        this.context=context;
        this.list=list;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is passed in. The holder is then saved
        // in the tag so later reuse can skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_prin_name, null);
            viewHolder = new ViewHolder(convertView);
            //将ViewHolder存储在View中
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //getItem:获取当前项的数据
        Province.JdataBean jdataBean = getItem(position);
       // The entry comes from the inherited getItem, not from the list field kept here.
       viewHolder.printext.setText(jdataBean.getP_Name());

        return convertView;
    }
    class ViewHolder{
        private TextView printext;

        public ViewHolder(View view){
            printext=(TextView)view.findViewById(R.id.printext);
        }
    }
}
