/*
 * Fills a list of the user's answers: each row shows the question title, the answer's date and its
 * content, taken from a map of strings, and tapping the row opens the question's detail screen
 * keyed by its "AQ_ID". Rows reuse convertView and keep their looked-up views in a ViewHolder
 * stored as the view's tag.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.QuestionAnswerDetailsActivity;

import java.util.List;
import java.util.Map;

public class MyAnswerAdapter extends AllBaseAdapter {
    private List<Map<String, String>> list;
    private Context context;

    /**
     * The raw list is both handed to the base class and kept here as maps of strings, so both read
     * the same rows.
     */
    public MyAnswerAdapter(List list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getItemView(final int position, View convertView,
                            ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflating happens only when no recycled view is offered; otherwise the holder saved in
        // the tag is reused, which assumes every convertView came from this method.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.activity_myanswer_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.antitle.setText(list.get(position).get("AQ_Title"));//问答的名称
        viewHolder.andata.setText(list.get(position).get("AA_AddDate"));//回答创建的时间
        viewHolder.ancontent.setText(list.get(position).get("AA_Content"));//回答的内容
        //全部的布局
        viewHolder.anll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionAnswerDetailsActivity.class);
                //获取详情的接口所需要的参数
                intent.putExtra("AQ_ID",list.get(position).get("AQ_ID"));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private TextView antitle, andata, ancontent;
        private LinearLayout anll;

        public ViewHolder(View view) {
            antitle = (TextView) view.findViewById(R.id.antitle);
            andata = (TextView) view.findViewById(R.id.andata);
            ancontent = (TextView) view.findViewById(R.id.ancontent);
            anll = (LinearLayout) view.findViewById(R.id.anll);

        }
    }

}
