/*
 * Holds the current code as the view's own text. refresh replaces it with four characters drawn
 * from CHARS in a fresh dark colour, and isEqualsIgnoreCase compares input against that text.
 * Noise lines are drawn over the text at random positions on each draw, so they move whenever the
 * view redraws, while the code changes only through refresh.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Random;

/**
 * Image captcha: shows a random four-character code (letters and digits) crossed by random lines.
 * A tap draws a new code; isEqualsIgnoreCase checks what the user typed against the one shown.
 */
public class VerifyCode extends TextView {
    /**
     * The digits 0 and 1 and the letters I, O, i, l and o are left out of the pool.
     */
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    private final Random random = new Random();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerifyCode(Context context) {
        this(context, null);
    }

    public VerifyCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(20);
        setLetterSpacing(0.3f);
        setBackgroundColor(Color.parseColor("#eeeeee"));
        linePaint.setStrokeWidth(2);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        refresh();
    }

    /** Draws a new code. */
    public void refresh() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        setText(code);
        // Each colour channel stays below 120, which keeps the text dark against the light grey
        // background.
        setTextColor(Color.rgb(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
    }

    public boolean isEqualsIgnoreCase(String input) {
        // Case is ignored, so "ab3K" matches a shown "AB3k"; null input gives false.
        return getText().toString().equalsIgnoreCase(input);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < 4; i++) {
            linePaint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            // nextInt needs a positive bound, hence the +1: a view still sized 0 gets bound 1 and
            // lines at 0 rather than an exception.
            canvas.drawLine(random.nextInt(getWidth() + 1), random.nextInt(getHeight() + 1),
                    random.nextInt(getWidth() + 1), random.nextInt(getHeight() + 1), linePaint);
        }
    }
}
