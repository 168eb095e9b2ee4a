/*
 * Shows each label string in a row's TextView and reports a tap on that text through the
 * LableClick callback passed to the constructor.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;

import java.util.List;

/**
 * Description: 标签适配器
 */

public class ChoiceCarBrandLabelAdapter extends BaseRecyclerAdapter<String> {

    private List<String> data;
    private LableClick lableClick;

    public ChoiceCarBrandLabelAdapter(Context context, List<String> data, int layoutId, LableClick lableClick) {
        super(context, data, layoutId);
        this.data = data;
        this.lableClick = lableClick;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final String item, int position, boolean isScrolling) {
        TextView textView = holder.getTextView(R.id.content_tv);
        textView.setText(item);
        // The listener sits on this TextView alone and is replaced on every bind, so a recycled
        // row reports its current label.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lableClick.onLableClick(item);
            }
        });
    }

    /**
     * Receives the label text itself, not its position.
     */
    public interface LableClick {
        void onLableClick(String item);
    }
}
