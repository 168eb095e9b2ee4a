/*
 * Turns the layout's XML children into a collapsible menu once inflation ends. Each child is
 * hidden and given a click handler, and a round "+" TextView is appended as the last child. A
 * shared open flag drives toggle, which shows or hides every child except the last, so the button
 * must remain the last child. Both the button and the items flip the flag.
 */
package com.ixdarex.administrator.jnhuaruiyuan.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * Floating menu: a round "+" button below the menu items, which are this layout's children from
 * the XML. The items stay hidden until the button is tapped; tapping an item closes the menu and
 * reports the item and its position (0 = first) to the listener.
 */
public class FloatingMenu extends LinearLayout {

    public interface OnItemMenuClickListener {
        void onItemMenuClick(View view, int position);
    }

    private OnItemMenuClickListener listener;
    private boolean open;

    public FloatingMenu(Context context) {
        this(context, null);
    }

    public FloatingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The count is taken before the button is added, so only XML children become items and
        // positions run from 0 to items - 1.
        final int items = getChildCount();
        for (int i = 0; i < items; i++) {
            // Copied into a final local so that each click handler keeps its own position.
            final int position = i;
            View item = getChildAt(i);
            item.setVisibility(GONE);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An item can only be tapped while it is visible, that is while the menu is
                    // open, so this toggle closes the menu before the listener is told.
                    toggle();
                    if (listener != null) {
                        listener.onItemMenuClick(v, position);
                    }
                }
            });
        }
        TextView button = new TextView(getContext());
        button.setId(R.id.floating_menu_button);
        button.setText("+");
        button.setTextSize(24);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#ff6633"));
        button.setBackground(circle);
        // 120x120 px, set here because the button is built in code and not inflated.
        button.setLayoutParams(new LayoutParams(120, 120));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        addView(button);
    }

    private void toggle() {
        open = !open;
        // The bound getChildCount() - 1 skips the button, which onFinishInflate appended last:
        // three items plus the button loops over children 0 to 2.
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
    }
}
