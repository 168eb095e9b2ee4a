package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    static void drag(AppDriver app, View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
        app.settle();
    }
    @Test
    public void scratch() {
        AppDriver app = new AppDriver();
        app.open(MyTransferActivity.class);
        PullToRefreshListView p = app.view("tra_lv");
        ListView l = p.getRefreshableView();
        l.setSelection(l.getCount() - 1);
        app.settle();
        System.out.println("XX before count=" + l.getAdapter().getCount() + " last=" + l.getLastVisiblePosition() + " h=" + p.getHeight());
        drag(app, p, p.getHeight() - 20, 20);
        System.out.println("XX after count=" + l.getAdapter().getCount() + " last=" + l.getLastVisiblePosition());
        System.out.println("XX " + app.show().replace("\n", "\nXX "));
    }
}
