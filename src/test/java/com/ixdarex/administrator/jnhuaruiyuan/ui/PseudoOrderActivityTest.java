/*
 * Opens the report orders screen directly and counts the rows in its list.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The report orders with their fixed rows (opened by intent: nothing starts it). */
@RunWith(RobolectricTestRunner.class)
public class PseudoOrderActivityTest {
    @Test
    public void reportOrdersShowTheirTwentyRows() {
        AppDriver app = new AppDriver();
        app.open(PseudoOrderActivity.class);
        // The pull-to-refresh wrapper holds the actual ListView, which getRefreshableView returns.
        ListView list = ((PullToRefreshListView) app.view("weiListView")).getRefreshableView();
        // The adapter count includes header and footer views, so they are subtracted; exactly 20
        // data rows must remain.
        assertEquals(20, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }
}
