/*
 * A static factory builds a BaseRecyclerAdapter over New.JdataBean items that fills
 * activity_new_item rows with a picture from a URL or a placeholder, the title, a time-range text
 * derived from the creation date, and the article type name.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.New;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.FormatCurrentDataUtils;

import java.util.List;

public class NewsListAdapter {

    public static BaseRecyclerAdapter<New.JdataBean> carAdapter(Context context, List<New.JdataBean> lists){
        BaseRecyclerAdapter<New.JdataBean> adapter = new BaseRecyclerAdapter<New.JdataBean>(context,lists,R.layout.activity_new_item) {

            @Override
            public void convert(BaseRecyclerHolder holder, final New.JdataBean item,int position,boolean isScrolling) {
                // A URL is used only when AI_Pictures is non-null, non-empty and not the literal
                // "null"; any of those three cases falls back to the nopic resource.
                if(item.getAI_Pictures()!=null&&!item.getAI_Pictures().equals("")&&!item.getAI_Pictures().equals("null")){
                    holder.setImageByUrl(R.id.newimg,item.getAI_Pictures());
                }else{
                    holder.setImageResource(R.id.newimg, R.mipmap.nopic);
                }
                holder.setText(R.id.newtitle,item.getAI_Title());
                // Appending "" hands setText a String whatever type getTimeRange returns.
                holder.setText(R.id.newday,FormatCurrentDataUtils.getTimeRange(item.getCreateDate()) + "");
                holder.setText(R.id.newtype,item.getArticleTypeName());
            }
        };

        return adapter;
    }
}
