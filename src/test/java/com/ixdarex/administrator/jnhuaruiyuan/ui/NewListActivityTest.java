/*
 * Opens the transfer booking page directly and follows two of its article links into
 * NewListActivity. For the first link it checks the first title, a toast, and one article opened
 * in TransferDetailsActivity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The valuation articles of the transfer booking page, read in TransferDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class NewListActivityTest {
    @Test
    public void eachLinkListsItsArticlesAndAnArticleOpens() {
        AppDriver app = new AppDriver();
        app.open(TransferReservationActivity.class);
        app.tap("hangyenew");
        assertEquals(NewListActivity.class, app.current().getClass());
        assertTrue(app.show().endsWith("toast: 1/1"));
        assertEquals("二手车交易量连续三月上涨", app.text("transtitle"));

        app.item("newlistView", 1);
        assertEquals(TransferDetailsActivity.class, app.current().getClass());
        assertEquals("过户新规：全国通办", app.text("detailtitle"));
        assertEquals("作者：评估师老张\t03-10", app.text("authorday"));
        // Two backs leave the article and the list, so the second link can be tapped on the
        // booking page.
        app.back();
        app.back();

        app.tap("pingguan");
        // The second link fills the same list screen with its own articles, so only the first
        // title is checked.
        assertEquals("评估馆开放时间", app.text("transtitle"));
    }
}
