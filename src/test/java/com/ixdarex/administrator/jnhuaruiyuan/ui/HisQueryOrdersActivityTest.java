/*
 * Opens "my reports" directly and checks its title and that the pull-to-refresh list holds twenty
 * data rows.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "My reports" with its fixed rows (opened by intent: nothing starts it). */
@RunWith(RobolectricTestRunner.class)
public class HisQueryOrdersActivityTest {
    @Test
    public void myReportsShowTheirTwentyRows() {
        AppDriver app = new AppDriver();
        app.open(HisQueryOrdersActivity.class);
        assertEquals("我的报告", app.text("title"));
        ListView list = ((PullToRefreshListView) app.view("shua_recy")).getRefreshableView();
        // The adapter count includes any header and footer views the list adds, so they are
        // subtracted: 22 entries with one header and one footer give 20.
        assertEquals(20, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }
}
