/*
 * Opens MyTransferActivity directly and checks its generated rows through the driver's text dump.
 * The checks cover the first load, a pull that replaces the rows, a pull that adds more, and a
 * start date set through a date dialog.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The "my assessments" placeholder list (nothing starts it): refreshed, loaded further and given a date range. */
@RunWith(RobolectricTestRunner.class)
public class MyTransferActivityTest {
    @Test
    public void theListShowsItsRefreshedAndFurtherRowsAndTakesADate() {
        AppDriver app = new AppDriver();
        app.open(MyTransferActivity.class);
        assertEquals("我的评估", app.text("title"));
        assertTrue(app.show().contains("row 0: 品牌车系品牌车系品牌车系0"));

        // This pull replaces the rows, so row 0 changes; the next pull adds rows instead of
        // replacing them.
        app.pull("tra_lv", false);
        assertTrue(app.show().contains("row 0: 品牌车系品牌车系20"));
        app.pull("tra_lv", true);
        // Two adapter items are not data rows, so 40 data rows show as an adapter count of 42.
        assertEquals(40, ((PullToRefreshListView) app.view("tra_lv")).getRefreshableView().getAdapter().getCount() - 2);
        assertTrue(app.show().contains("品牌车系品牌车系39"));

        app.tap("tf_start");
        app.tap("button1");
        // Confirming the dialog unchanged keeps today's date, shown without zero padding;
        // Calendar's month is zero-based, hence the + 1.
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH), app.text("tf_start"));
    }
}
