/*
 * Opens MyWarrantyActivity directly and checks its two tabs of placeholder rows. It then drags the
 * warranty list to its end and leaves at once, to check the screen closes without a crash. Tabs
 * are switched by clicking the second tab view inside TabLayout's first child.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My vehicles and my warranties, placeholder rows in two tabs (nothing starts the screen: opened by intent). */
@RunWith(RobolectricTestRunner.class)
public class MyWarrantyActivityTest {
    @Test
    public void bothTabsShowTheirRows() {
        AppDriver app = new AppDriver();
        app.open(MyWarrantyActivity.class);
        TabLayout tabs = app.view("mwa_tab");
        assertEquals("我的车辆", tabs.getTabAt(0).getText());
        assertEquals("我的质保", tabs.getTabAt(1).getText());
        // getChildCount counts only attached rows, so all ten of each list are expected to be laid
        // out.
        assertEquals(10, ((RecyclerView) app.view("mycar_nei_rv")).getChildCount());
        assertEquals(10, ((RecyclerView) app.view("mycar_wai_rv")).getChildCount());

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        app.settle();
        // The warranty list is checked by its adapter count rather than by its drawn rows.
        assertEquals(10, ((RecyclerView) app.view("zhibao_rv")).getAdapter().getItemCount());
    }

    @Test
    public void leavingRightAfterReachingTheWarrantyListsEndDoesNotCrash() {
        AppDriver app = new AppDriver();
        app.open(MyWarrantyActivity.class);
        ((ViewGroup) ((TabLayout) app.view("mwa_tab")).getChildAt(0)).getChildAt(1).performClick();
        app.settle();
        RecyclerView list = app.view("zhibao_rv");
        // Each gesture presses near the bottom and lifts 10 pixels from the top, so the list
        // scrolls by almost its height; the loop stops once canScrollVertically(1) reports nothing
        // below.
        do { // a finger drags the list up and lets go, until its last row is shown
            long t = SystemClock.uptimeMillis();
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            for (int i = 0; i < actions.length; i++) {
                // All events share down time t and are 50 ms apart: down at t, moves at t+50 and
                // t+100, up at t+150, all in the middle of the list's width.
                MotionEvent e = MotionEvent.obtain(t, t + 50 * i, actions[i], list.getWidth() / 2f, i == 0 ? list.getHeight() - 10f : 10f, 0);
                list.dispatchTouchEvent(e);
                // recycle returns each event to MotionEvent's pool once it has been dispatched.
                e.recycle();
            }
            app.settle();
        } while (list.canScrollVertically(1));
        app.back();
        // Waiting gives delayed work started by reaching the end a chance to run after the screen
        // has gone; a null current means no activity is left.
        app.wait(3);
        assertNull(app.current());
    }
}
