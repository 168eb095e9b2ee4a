/*
 * Stands in for an existing Window.Callback, passing each window callback straight through to it
 * and returning its result, while an optional listener watches touch events. Both collaborators
 * are set in the constructor and never reassigned. For a touch, the listener runs first and the
 * wrapped callback runs after it. The listener therefore sees every touch the window dispatches,
 * including ones the wrapped callback later consumes or ignores. The listener returns nothing, so
 * it can observe touches but cannot change whether they are handled.
 */
package com.baidu.mobstat.autotrace;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * Every method dereferences the wrapped callback without a check, so it must be non-null before
 * the window delivers any callback.
 */
public class MyWindowCallBacks implements Window.Callback {
    /** Listener that MyWindowCallBacks lets see each touch before the window handles it. */
    public interface IDispatchTouchEvent {
        void dispatchTouchEvent(MotionEvent event);
    }

    /**
     * May be null; touches then pass through with no observer.
     */
    private IDispatchTouchEvent touchEventListener;
    private Window.Callback wrappedCallback;

    /**
     * Neither argument is checked here; the instance keeps the references it is given.
     */
    public MyWindowCallBacks(Window.Callback wrappedCallback, IDispatchTouchEvent touchEventListener) {
        this.wrappedCallback = wrappedCallback;
        this.touchEventListener = touchEventListener;
    }

    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.wrappedCallback.dispatchGenericMotionEvent(event);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return this.wrappedCallback.dispatchKeyEvent(event);
    }

    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.wrappedCallback.dispatchKeyShortcutEvent(event);
    }

    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.wrappedCallback.dispatchPopulateAccessibilityEvent(event);
    }

    /**
     * Returns only the wrapped callback's answer, so the window sees the touch as consumed or not
     * exactly as it would without this wrapper.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With this guard the wrapper works as a plain pass-through when no listener is supplied.
        if (this.touchEventListener != null) {
            this.touchEventListener.dispatchTouchEvent(event);
        }
        return this.wrappedCallback.dispatchTouchEvent(event);
    }

    public boolean dispatchTrackballEvent(MotionEvent event) {
        return this.wrappedCallback.dispatchTrackballEvent(event);
    }

    public void onActionModeFinished(ActionMode mode) {
        this.wrappedCallback.onActionModeFinished(mode);
    }

    public void onActionModeStarted(ActionMode mode) {
        this.wrappedCallback.onActionModeStarted(mode);
    }

    public void onAttachedToWindow() {
        this.wrappedCallback.onAttachedToWindow();
    }

    public void onContentChanged() {
        this.wrappedCallback.onContentChanged();
    }

    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.wrappedCallback.onCreatePanelMenu(featureId, menu);
    }

    public View onCreatePanelView(int featureId) {
        return this.wrappedCallback.onCreatePanelView(featureId);
    }

    public void onDetachedFromWindow() {
        this.wrappedCallback.onDetachedFromWindow();
    }

    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return this.wrappedCallback.onMenuItemSelected(featureId, item);
    }

    public boolean onMenuOpened(int featureId, Menu menu) {
        return this.wrappedCallback.onMenuOpened(featureId, menu);
    }

    public void onPanelClosed(int featureId, Menu menu) {
        this.wrappedCallback.onPanelClosed(featureId, menu);
    }

    public boolean onPreparePanel(int featureId, View v, Menu menu) {
        return this.wrappedCallback.onPreparePanel(featureId, v, menu);
    }

    public boolean onSearchRequested() {
        return this.wrappedCallback.onSearchRequested();
    }

    /**
     * Each overload is forwarded separately, so the wrapped callback receives the exact variant
     * and arguments that the window chose.
     */
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return this.wrappedCallback.onSearchRequested(searchEvent);
    }

    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.wrappedCallback.onWindowAttributesChanged(attrs);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        this.wrappedCallback.onWindowFocusChanged(hasFocus);
    }

    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.wrappedCallback.onWindowStartingActionMode(callback);
    }

    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.wrappedCallback.onWindowStartingActionMode(callback, type);
    }
}
