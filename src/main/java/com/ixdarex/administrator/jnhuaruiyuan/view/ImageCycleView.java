package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds the grid divider that the search and brand screens use on their keyword grids.
 */
public class ImageCycleView {

    /**
     * 1px light grey lines right of and under every cell of a grid.
     */
    public static class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();

        public DividerGridItemDecoration(Context context) {
            paint.setColor(Color.parseColor("#e5e5e5"));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 1, 1);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + 1, child.getBottom() + 1, paint);
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + 1, child.getBottom(), paint);
            }
        }
    }
}
