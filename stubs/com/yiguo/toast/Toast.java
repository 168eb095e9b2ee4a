// Stand-in for the yiguo Toast library (library not served): the system toast behind the same
// makeText / setText / show calls.
package com.yiguo.toast;

import android.content.Context;

public class Toast {
    private final android.widget.Toast toast;

    private Toast(android.widget.Toast toast) {
        this.toast = toast;
    }

    public static Toast makeText(Context context, String text, int duration) {
        return new Toast(android.widget.Toast.makeText(context, text, duration));
    }

    public void setText(String text) {
        toast.setText(text);
    }

    public void show() {
        toast.show();
    }
}
