/*
 * Renders each map in the list as one row whose text is the map's "AT_Title" value. A recycled
 * row's views are reached through a ViewHolder that is kept as the view's tag.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

import java.util.List;
import java.util.Map;

public class AnswerTypeAdapter extends AllBaseAdapter{
    private List<Map<String,String>> mapList;
    private Context context;
    public AnswerTypeAdapter(List<Map<String, String>> mapList, Context context) {
        super(mapList, context);
        this.context=context;
        this.mapList=mapList;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is on hand, so the layout is inflated and its
        // holder attached as the tag. Otherwise the holder attached earlier is read back, so the
        // lookups are not repeated.
        if (convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.activity_ansertype_item,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.wentifentext.setText(mapList.get(position).get("AT_Title"));
        return convertView;
    }
    class  ViewHolder{
        private  TextView wentifentext;
        public ViewHolder(View view){
            wentifentext= (TextView) view.findViewById(R.id.wentifentext);
        }
    }

    
}
