package com.baidu.mobstat.autotrace;

import android.view.MotionEvent;

/**
 * Listener that MyWindowCallBacks lets see each touch before the window handles it. The name is
 * the one MyWindowCallBacks uses (the binary name of a nested IDispatchTouchEvent).
 */
public interface MyWindowCallBacks$IDispatchTouchEvent {
    void dispatchTouchEvent(MotionEvent event);
}
