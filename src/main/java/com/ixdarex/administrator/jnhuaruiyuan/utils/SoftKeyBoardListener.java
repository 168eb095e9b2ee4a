package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a screen's soft keyboard: the keyboard counts as shown while the window's visible area
 * is more than 200 px shorter than its root view.
 */
public class SoftKeyBoardListener {
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /** Height the keyboard covers now, 0 when hidden. */
    private static int keyboardHeight(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = root.getHeight() - visible.bottom;
        return covered > KEYBOARD_MIN_HEIGHT ? covered : 0;
    }

    public static boolean isInputMethodShowing(Context context) {
        return keyboardHeight(((Activity) context).getWindow().getDecorView()) > 0;
    }

    /** Calls keyBoardShow with its height when the keyboard comes up and keyBoardHide when it goes. */
    public static void setListener(Context context, final OnSoftKeyBoardChangeListener listener) {
        final View root = ((Activity) context).getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int shownHeight = 0;

            @Override
            public void onGlobalLayout() {
                int height = keyboardHeight(root);
                if (height > 0 && shownHeight == 0) {
                    listener.keyBoardShow(height);
                } else if (height == 0 && shownHeight > 0) {
                    listener.keyBoardHide(shownHeight);
                }
                shownHeight = height;
            }
        });
    }
}
