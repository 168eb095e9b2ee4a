/*
 * Signs in through the "me" tab form, then opens my points and checks the total, the first rows of
 * the earned and spent lists, paging of the earned list, and the earn-more screen showing the same
 * total.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My points from "me": the total, what I earned (page by page) and what I spent; the points to earn more with. */
@RunWith(RobolectricTestRunner.class)
public class IntegralConsumeActivityTest {
    private final AppDriver d = new AppDriver();

    @Test
    public void pointsShowTheTotalWhatWasEarnedPageByPageAndWhatWasSpent() {
        // Launch, past the guide, then the real login form on the fourth tab, rather than the
        // SignIn helper.
        d.launch();
        d.tap("bt_start");
        d.tap("four_tab");
        d.type("name_edit", "13800000019");
        d.type("password_edit", "123456");
        d.tap("sign_button");
        d.tap("pn_integral_ll");
        assertEquals(IntegralConsumeActivity.class, d.current().getClass());
        assertEquals("800", d.text("zongjifen"));
        String shown = d.show();
        // The earned and spent lists each start at row 0, so both first rows are found in the same
        // dump.
        assertTrue(shown, shown.contains("row 0: 2020-03-22 15:00 | 车辆成交 | +20") && shown.contains("row 0: 2020-03-09 16:00 | 刷新店铺车辆 | -10"));

        // A pull with true loads the next page; a second pull then finds none and shows
        // StaticState.NODATA as a toast.
        d.pull("shua_recy", true);
        d.item("shua_recy", 11); // page 2 is appended below the rows shown
        assertTrue(d.show().contains("row 11: 2020-01-03 10:00 | 发布车源 | +100"));
        d.pull("shua_recy", true);
        assertEquals(StaticState.NODATA, ShadowToast.getTextOfLatestToast());

        d.tap("zhuanjifen");
        assertEquals(ZhuanJiFenActivity.class, d.current().getClass());
        // The earn-more screen shows the same total, 800.
        assertEquals("800", d.text("jifentext"));
    }
}
