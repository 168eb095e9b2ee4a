/*
 * Shows each string of a list as one text row, reusing rows through a ViewHolder that is kept in
 * the view's tag. The text for a position is read directly from the stored list instead of through
 * the base adapter's item accessor.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarDetails;

import java.util.List;

public class HighlightsAdapter extends AllBaseAdapter<CarDetails.JdataBean> {
    /**
     * The constructor accepts a raw List, so its elements must be strings for getItemView to read
     * them as text.
     */
    private List<String> stringlist;
    private Context context;

    public HighlightsAdapter(List stringlist, Context context) {
        super(stringlist, context);
        this.stringlist = stringlist;
        this.context = context;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The layout is inflated only when no recycled view is offered. Otherwise the holder is
        // taken back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_highlights_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The text is set on every bind, so a recycled row always shows the string for its new
        // position.
        holder.highlighttext.setText(stringlist.get(position));
        return convertView;
    }

    class ViewHolder {
        private TextView highlighttext;

        public ViewHolder(View item) {
            highlighttext = (TextView) item.findViewById(R.id.highlighttext);

        }
    }
}
