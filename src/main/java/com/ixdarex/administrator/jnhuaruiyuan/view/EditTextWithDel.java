/*
 * Keeps a clear mark at the right end of the box in step with its content. A text watcher checks
 * after each edit whether the box holds text and sets or removes the mark. A finger lifted over
 * the mark's area empties the box, which fires the watcher again and hides the mark.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * A search box with a delete mark at its right end while it holds text; tapping the mark empties
 * it.
 */
public class EditTextWithDel extends EditText {
    private final Drawable delete;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delete = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The bounds must be set by hand because setCompoundDrawables draws at the given bounds
        // and not at the intrinsic size; these 40 px are also the width onTouchEvent tests
        // against.
        delete.setBounds(0, 0, 40, 40);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDelete();
            }
        });
        // Runs once here as well, so text set from XML, which the super constructor applies before
        // the watcher exists, still gets the mark.
        showDelete();
    }

    private void showDelete() {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? delete : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the strip of the mark's width just inside the right padding: a width of
        // 600 with padding 20 gives x > 540. It counts only on finger-up and only while there is
        // text, so other touches reach EditText as usual.
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() > getWidth() - getPaddingRight() - delete.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
