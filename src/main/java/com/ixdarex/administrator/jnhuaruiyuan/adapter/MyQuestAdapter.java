/*
 * Lists the user's own questions from a list of string maps, showing each title and its answer
 * count, and opens the question-answer details screen for the tapped row. Each map is read by the
 * keys AQ_Title, A_Count and AQ_ID.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.QuestionAnswerDetailsActivity;

import java.util.List;
import java.util.Map;

/**
 * Raw AllBaseAdapter type; items are read directly from the local list field rather than through
 * getItem.
 */
public class MyQuestAdapter extends AllBaseAdapter {//我的问答 adapter

    private Context context;
    private List<Map<String, String>> list;

    public MyQuestAdapter(List list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {

        // A null convertView gets a newly inflated row with its holder attached as the tag; a
        // recycled row reuses its saved holder.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_myqueswer_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.quswertitle.setText(list.get(position).get("AQ_Title"));

        // A missing A_Count shows up as "null" at the start of the answer-count text, because of
        // string concatenation.
        holder.qustionnum.setText((list.get(position).get("A_Count")) + "人回答了您的问题");

        // Only the wentichakan view reacts to taps; the captured position selects which AQ_ID is
        // passed to the details screen.
        holder.wentichakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionAnswerDetailsActivity.class);
                intent.putExtra("AQ_ID", list.get(position).get("AQ_ID"));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private TextView quswertitle, qustionnum, wentichakan;

        public ViewHolder(View v) {
            quswertitle = (TextView) v.findViewById(R.id.quswertitle);
            qustionnum = (TextView) v.findViewById(R.id.qustionnum);
            wentichakan = (TextView) v.findViewById(R.id.wentichakan);
        }
    }
}
