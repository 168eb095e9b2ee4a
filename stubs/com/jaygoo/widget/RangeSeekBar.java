// Stand-in for the jaygoo RangeSeekBar (library not served): a bar with two thumbs that the user
// drags between android:min (default 0) and android:max (default 100) given in the layout, with a
// text above each thumb. Every change is reported, with isFromUser true for drags.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The bar's size, colours and thumb radius are fixed here, and none of the library's styling, step
 * or single-thumb mode settings are read.
 */
public class RangeSeekBar extends View {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
    }

    private final float min;
    private final float max;
    private float left;
    private float right;
    private String leftDescription = "";
    private String rightDescription = "";
    private boolean draggingLeft;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bounds are read as whole numbers from the android namespace here, while the library
        // reads its bounds from its own app attributes.
        min = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID, "min", 0);
        max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID, "max", 100);
        left = min;
        right = max;
        float density = getResources().getDisplayMetrics().density;
        radius = 10 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float leftValue, float rightValue) {
        left = Math.max(min, Math.min(leftValue, rightValue));
        right = Math.min(max, Math.max(leftValue, rightValue));
        changed(false);
    }

    public void setLeftProgressDescription(String description) {
        leftDescription = description;
        invalidate();
    }

    public void setRightProgressDescription(String description) {
        rightDescription = description;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius * 2 + paint.getTextSize() * 2), heightMeasureSpec));
    }

    private float x(float value) {
        return radius + (getWidth() - 2 * radius) * (value - min) / (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - radius;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(x(min), y, x(max), y, paint);
        paint.setColor(Color.rgb(0xff, 0x58, 0x36));
        canvas.drawLine(x(left), y, x(right), y, paint);
        canvas.drawCircle(x(left), y, radius, paint);
        canvas.drawCircle(x(right), y, radius, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(leftDescription, x(left), y - radius * 1.5f, paint);
        canvas.drawText(rightDescription, x(right), y - radius * 1.5f, paint);
    }

    /** The thumb nearer the touch follows the finger and stops at the other thumb. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = min + (event.getX() - radius) / (getWidth() - 2 * radius) * (max - min);
        value = Math.max(min, Math.min(max, value));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - left) < Math.abs(value - right) || (left == right && value < left);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (draggingLeft) {
                    left = Math.min(value, right);
                } else {
                    right = Math.max(value, left);
                }
                changed(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, left, right, fromUser);
        }
    }
}
