/*
 * Recycles customer-tracking rows through a ViewHolder and gives each row's details text a click
 * action. The click opens CustomerTrackDetailsActivity, passing the record's Cti_id as the
 * "trackInfoId" extra; the record's other fields are not bound to the row here.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CustomerTrack;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CustomerTrackDetailsActivity;

import java.util.List;

/**
 * Description : 客户追踪详情适配器
 */

public class CustomerTrackInfoAdapter extends AllBaseAdapter<CustomerTrack.JdataBean.MainBean> {
    private List<CustomerTrack.JdataBean.MainBean> list;
    private Context mcontext;

    public CustomerTrackInfoAdapter(List<CustomerTrack.JdataBean.MainBean> list, Context mcontext) {
        super(list, mcontext);
        this.mcontext = mcontext;
        this.list = list;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // 设置需要绑定的布局
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.activity_customertrack_item, null);

            viewHolder = new ViewHolder(convertView);

            // 把viewHolder绑定到convertView上
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listener can capture the record bound to this position.
        final CustomerTrack.JdataBean.MainBean mainBean = getItem(position);
        // The listener is replaced on every bind, so a recycled row opens the record it shows now,
        // not the one it was inflated for.
        viewHolder.xiangqingtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, CustomerTrackDetailsActivity.class);
                intent.putExtra("trackInfoId", mainBean.getCti_id());
                mcontext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the details TextView so that rebinding skips findViewById.
     */
    class ViewHolder {

        private TextView xiangqingtext;

        public ViewHolder(View view) {

            xiangqingtext = (TextView) view.findViewById(R.id.xiangqingtext);
        }

    }
}
