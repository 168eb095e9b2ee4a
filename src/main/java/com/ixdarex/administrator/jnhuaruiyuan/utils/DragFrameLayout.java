/*
 * Moves itself by translation, not by relayout. It records the touch start and the translation at
 * that moment. Each move then sets translation to that start plus the finger's travel in screen
 * coordinates, clamped so the frame stays within its parent.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Floating frame (the "consult" button of many screens) that the user can drag anywhere inside its
 * parent. A touch that does not move beyond the touch slop still reaches the child as a tap.
 */
public class DragFrameLayout extends FrameLayout {
    private final int touchSlop;
    /**
     * Raw screen coordinates are used because the view's own coordinates shift as it is
     * translated.
     */
    private float downX, downY, startX, startY;
    private boolean dragging;

    public DragFrameLayout(Context context) {
        this(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger passes the slop on either axis, this returns true. The child
                // then receives a cancel, and the rest of the gesture goes to onTouchEvent.
                dragging = Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down event. It records the start the same way and
                // returns true to receive the moves.
                onInterceptTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) getParent();
                float x = startX + ev.getRawX() - downX;
                float y = startY + ev.getRawY() - downY;
                // keep the frame inside its parent
                setTranslationX(Math.max(-getLeft(), Math.min(x, parent.getWidth() - getRight())));
                setTranslationY(Math.max(-getTop(), Math.min(y, parent.getHeight() - getBottom())));
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
