/*
 * Binds question items to a ListView row, caching a ViewHolder in each inflated view's tag; each
 * bind writes title, usefulness count and category, hides the contact line, and makes the whole
 * row open the question's detail screen.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.XiangGuan;
import com.ixdarex.administrator.jnhuaruiyuan.ui.QuestionAnswerDetailsActivity;

import java.util.List;

/**
 * 问题列表适配器（ListView 版，与 PublickAdapter.answerListAdapter 同一行布局）：标题、类别、
 * 有用人数，点击进入问题详情。
 */
public class XiangGuanAdapter extends AllBaseAdapter<XiangGuan.JdataBean> {
    private Context context;

    public XiangGuanAdapter(List<XiangGuan.JdataBean> list, Context context) {
        super(list, context);
        this.context = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Null root: the row root's layout_* attributes are ignored.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_probleanswer_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final XiangGuan.JdataBean item = getItem(position);
        // A null title or the literal text "null" shows as empty; the category below uses the same
        // rule.
        holder.answer_title_tv.setText(item.getAQ_Title() != null && !item.getAQ_Title().equals("null") ? item.getAQ_Title() : "");
        // Hidden on every bind since this list never fills the contact field of the shared row
        // layout.
        holder.answer_contact_tv.setVisibility(View.GONE);
        // For example a count of 12 shows as "12人觉得有用".
        holder.answer_num_tv.setText(item.getAQ_FalseClickNum() + "人觉得有用");
        holder.answer_type_tv.setText(item.getAT_Title() != null && !item.getAT_Title().equals("null") ? item.getAT_Title() : "");
        // Set on the whole row and replaced per bind, so a reused view opens its current question.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionAnswerDetailsActivity.class);
                // The "" prefix sends AQ_ID as a String extra.
                intent.putExtra("AQ_ID", "" + item.getAQ_ID());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private TextView answer_title_tv, answer_contact_tv, answer_num_tv, answer_type_tv;

        public ViewHolder(View view) {
            answer_title_tv = (TextView) view.findViewById(R.id.answer_title_tv);
            answer_contact_tv = (TextView) view.findViewById(R.id.answer_contact_tv);
            answer_num_tv = (TextView) view.findViewById(R.id.answer_num_tv);
            answer_type_tv = (TextView) view.findViewById(R.id.answer_type_tv);
        }
    }
}
