/*
 * Binds each brand map to a row that shows its CB_BrandName. A letter header appears on the first
 * row and on any row whose CB_LetterNum differs from the previous row's, so a list sorted by
 * letter reads as sections. Tapping a row passes its whole map to the ContentClick callback given
 * at construction.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;

import java.util.List;
import java.util.Map;

/**
 * Description: 选择车品牌内容适配器
 */

public class ChoiceCarBrandContentAdapter extends BaseRecyclerAdapter<Map<String, String>> {

    /**
     * Read by index to compare each row's letter with the one before it; this assumes it holds the
     * same items, in the same order, that convert receives.
     */
    private List<Map<String, String>> data;
    private ContentClick contentClick;

    public ChoiceCarBrandContentAdapter(Context context, List<Map<String, String>> data, int layoutId, ContentClick contentClick) {
        super(context, data, layoutId);
        this.data = data;
        this.contentClick = contentClick;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final Map<String, String> item, int position, boolean isScrolling) {
        LinearLayout car_brand_ll = (LinearLayout) holder.getView(R.id.car_brand_ll);
        car_brand_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentClick.onContentItemClick(item);
            }
        });


        TextView labelTv = holder.getTextView(R.id.label_tv);
        TextView contentTv = holder.getTextView(R.id.content_tv);
        // Example: letters A, A, B show headers on rows 0 and 2 only. Visibility is set in every
        // branch because a recycled row may still show a header from earlier.
        if (position > 0) {
            String lastIndex = data.get(position - 1).get("CB_LetterNum");
            String currentIndex = data.get(position).get("CB_LetterNum");
            /* --- 如果不是第一个并且和前一个首字母不相同，就显示 --- */
            if (!currentIndex.equals(lastIndex)) {
                labelTv.setVisibility(View.VISIBLE);
                labelTv.setText(currentIndex);
            } else {
                labelTv.setVisibility(View.GONE);
            }
        } else {
            String currentIndex = data.get(position).get("CB_LetterNum");
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(currentIndex);
        }

        /* --- 内容 --- */
        contentTv.setText(data.get(position).get("CB_BrandName"));
    }


    /**
     * Receives the tapped row's full map, so the caller can read any key, not just the brand name.
     */
    public interface ContentClick {
        void onContentItemClick(Map<String, String> item);
    }
}
