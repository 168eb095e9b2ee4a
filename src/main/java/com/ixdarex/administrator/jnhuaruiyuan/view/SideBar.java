/*
 * Splits its height into equal cells, one for each index letter, and draws each letter in its
 * cell, with the touched one in blue. A touch maps its y position to a cell index. Only when that
 * index changes does it tell the listener and update the pop-up TextView. Lifting or cancelling
 * clears the choice and hides the pop-up. setIndexText can swap the letter list at any time and
 * redraws.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A–Z index bar beside a sorted list. It shows the index letters top to bottom (A–Z and '#' until
 * setIndexText gives the letters the list really has). Touching or sliding over a letter reports it
 * to the listener and shows it large in the given TextView until the finger lifts.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private List<String> letters = new ArrayList<>(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted cell, or -1 while nothing is touched.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(24);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexText(ArrayList<String> indexText) {
        letters = indexText;
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float cell = getHeight() / (float) letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            // The baseline sits a third of the text size below the cell's centre, to centre the
            // glyph roughly. A height of 540 with 27 letters gives cells of 20, so 'B' (i = 1) is
            // drawn at 20 + 10 + 8 = 38 with text size 24.
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Maps y to a cell: y = 250 on a height of 540 with 27 letters gives (int) 12.5 = 12,
        // which is 'M'. A finger slid well past either end gives an index out of range, which the
        // check below ignores, so the last letter stays.
        int index = (int) (event.getY() / getHeight() * letters.size());
        // Repeats on the same cell during a move are dropped, so the listener hears each letter
        // once each time the finger enters it.
        if (index != choose && index >= 0 && index < letters.size()) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(letters.get(index));
            }
            if (textDialog != null) {
                textDialog.setText(letters.get(index));
                textDialog.setVisibility(VISIBLE);
            }
            invalidate();
        }
        // Returning true for every event, ACTION_DOWN included, keeps the later move and up events
        // coming to this view.
        return true;
    }
}
