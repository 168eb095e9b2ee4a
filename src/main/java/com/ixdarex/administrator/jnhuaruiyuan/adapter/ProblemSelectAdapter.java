/*
 * Builds each list row for a selected question-and-answer entry by extending AllBaseAdapter and
 * supplying getItemView. A row shows the question title and the answer content rendered from HTML.
 * Tapping either the row's container or the answer text opens QuestionAnswerDetailsActivity with
 * the entry's AQ_ID as a string extra. Rows are recycled through a ViewHolder stored in the view's
 * tag.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ProblemSelection;
import com.ixdarex.administrator.jnhuaruiyuan.ui.QuestionAnswerDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.List;

/**
 * 问题精选适配器
 */

public class ProblemSelectAdapter extends AllBaseAdapter<ProblemSelection.JdataBean> {
   /**
    * The list given to the constructor, also passed to the superclass. getItemView and both click
    * listeners read entries from it by position.
    */
   private List<ProblemSelection.JdataBean> list;
    private Context context;
    public ProblemSelectAdapter(List<ProblemSelection.JdataBean> list, Context context) {
        super(list, context);
       this.list=list;
        this.context=context;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
       ViewHolder viewHolder;
            // A null convertView means there is no recycled row, so a new one is inflated and its
            // holder is stored in the tag. Otherwise the holder is read back from the tag.
            if (convertView == null) {
               convertView = LayoutInflater.from(context).inflate(R.layout.activity_problemselect_item, null);
                viewHolder = new ViewHolder(convertView);
                //将ViewHolder存储在View中
               convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
        viewHolder.problmtext.setText(list.get(position).getAQ_Title());
        MyLog.i("问题精选的内容",list.get(position).getAA_Content()+"----"+position);
        String pE_Description=list.get(position).getAA_Content();
        // Lets the answer text scroll inside its own view when it is taller than the view.
        viewHolder.problewebview.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Content counts as absent both when it is null and when it is the literal string "null".
        // In either case the text is cleared, so a recycled row does not keep the previous entry's
        // answer.
        if(list.get(position).getAA_Content()!=null&&!list.get(position).getAA_Content().equals("null")){
            viewHolder.problewebview.setText(Html.fromHtml(pE_Description));
        }else{
            viewHolder.problewebview.setText("");
        }
        // Each listener captures the final position, so a click opens the entry bound at that
        // time. Rebinding a recycled row replaces both listeners.
        viewHolder.jingxuanlin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, QuestionAnswerDetailsActivity.class);
                // Concatenation makes the id a String extra even if the bean returns a number.
                intent.putExtra("AQ_ID",""+list.get(position).getAQ_ID());
                context.startActivity(intent);

            }
        });
        viewHolder.problewebview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, QuestionAnswerDetailsActivity.class);
                intent.putExtra("AQ_ID",""+list.get(position).getAQ_ID());
                context.startActivity(intent);

            }
        });

        return convertView;
    }
    class ViewHolder{
        private TextView problmtext;
        private LinearLayout jingxuanlin;
        private TextView problewebview;

        public ViewHolder(View view){
            problmtext =(TextView)view.findViewById(R.id.problmtext);
            problewebview=(TextView)view.findViewById(R.id.problewebview);
            jingxuanlin=(LinearLayout)view.findViewById(R.id.jingxuanlin);
        }
    }
}
