/*
 * Shows a row of type labels taken from typelist. Position 0 is highlighted with a fixed
 * background and white text, while every other row gets back the look captured when its holder was
 * built. Tapping any label collapses the answer list through QuestionAnswerActivity's static
 * fields. Tapping a label past position 0 also copies that type's AT_ID into the static AT_ID
 * fields of three fragments and opens AnswerListActivity. typelist is one ahead of alltypelist:
 * the label at position p maps to alltypelist entry p-1.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.AllQuestionsFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.PendingFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.ResolvedFragment;
import com.ixdarex.administrator.jnhuaruiyuan.ui.AnswerListActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.QuestionAnswerActivity;

import java.util.List;
import java.util.Map;

public class AswerTypeAdapter extends RecyclerView.Adapter<AswerTypeAdapter.ViewHolder> {
    private Context context;
    private List<Map<String,String>>  alltypelist;
    private  List<String> typelist;
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public AswerTypeAdapter(List<Map<String,String>> alltypelist, Context context){
        this.alltypelist=alltypelist;
        this.context=context;
    }
    /**
     * getItemCount and onBindViewHolder both read typelist, and only this constructor sets it; the
     * two-argument form leaves it null.
     */
    public AswerTypeAdapter(List<Map<String,String>> alltypelist, List<String>typelist,Context context){
        this.alltypelist=alltypelist;
        this.typelist=typelist;
        this.context=context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_aswer_type, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,  final int position) {
        // Row views are recycled, so the else branch must restore the saved background and
        // colours. Without it, a reused position-0 view would carry the highlight to another
        // position.
        if (position==0){
            holder.typetitle.setBackgroundResource(R.drawable.yellowbutton_back);
            holder.typetitle.setTextColor(context.getResources().getColor(R.color.colorWhrite));

        }else {
            holder.typetitle.setBackgroundDrawable(holder.defaultBackground);
            holder.typetitle.setTextColor(holder.defaultTextColors);
        }
        holder.typetitle.setText(typelist.get(position).toString());
        holder.typetitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if (position==0){
                     QuestionAnswerActivity.answerrecyclerView.setVisibility(View.GONE);
                     QuestionAnswerActivity.answerrecyclerView.setVisibility(View.GONE);
                     QuestionAnswerActivity.zhankaiimg.setImageResource(R.mipmap.blue_bottom);
                     QuestionAnswerActivity.count = 1;
                }else {
                     QuestionAnswerActivity.answerrecyclerView.setVisibility(View.GONE);
                     QuestionAnswerActivity.answerrecyclerView.setVisibility(View.GONE);
                     QuestionAnswerActivity.zhankaiimg.setImageResource(R.mipmap.blue_bottom);
                     QuestionAnswerActivity.count = 1;
                     Intent intent=new Intent(context,AnswerListActivity.class);
                     intent.putExtra("select","");
                     intent.putExtra("count",2);
                     // For a tap at position 2, the "AT_ID" text of alltypelist entry 1 is parsed
                     // to an int and written to all three fragments before startActivity.
                     // Integer.parseInt throws NumberFormatException if that value is absent or
                     // not numeric.
                     AllQuestionsFragment.AT_ID=Integer.parseInt(alltypelist.get(position-1).get("AT_ID"));
                     ResolvedFragment.AT_ID=Integer.parseInt(alltypelist.get(position-1).get("AT_ID"));
                     PendingFragment.AT_ID=Integer.parseInt(alltypelist.get(position-1).get("AT_ID"));
                     context.startActivity(intent);
                 }
            }
        });

    }

    @Override
    public int getItemCount() {
        return typelist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView typetitle;
        /**
         * These are read once, from the freshly inflated layout before any bind changes them, so
         * they hold the layout's own look that undoes the position-0 highlight.
         */
        private Drawable defaultBackground;
        private ColorStateList defaultTextColors;
        public ViewHolder(View itemView) {
            super(itemView);
            typetitle = (TextView) itemView.findViewById(R.id.typetitle);
            defaultBackground = typetitle.getBackground();
            defaultTextColors = typetitle.getTextColors();
        }
    }
}
