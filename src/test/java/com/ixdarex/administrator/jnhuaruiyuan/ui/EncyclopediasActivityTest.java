/*
 * Checks the encyclopedia: categories along the top, with the selected category's entries listed
 * below. An entry opens a details screen that shows its category and date and shares its title and
 * link. `rows` counts the entries list through its adapter, so the counts do not depend on what
 * has been laid out. The last test only opens the news screen that leads here and counts its
 * banner pages.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The encyclopedia by category and one entry, shared (NewsActivity, their caller, is started by nothing: by intent). */
@RunWith(RobolectricTestRunner.class)
public class EncyclopediasActivityTest {
    /**
     * The item count of the entries RecyclerView, for the category currently selected.
     */
    private static int rows(AppDriver app) {
        return ((RecyclerView) app.view("ep_typeve_rv")).getAdapter().getItemCount();
    }

    @Test
    public void theListShowsTheEntriesOfTheHighlightedCategory() {
        AppDriver app = new AppDriver();
        app.open(EncyclopediasActivity.class);
        // The first category is selected on open, and its first entry's title is shown large.
        assertEquals("过户", app.text("att_tv"));
        assertEquals(2, rows(app));
        assertEquals("过户需要哪些材料", app.text("attbig_tv"));

        // Picking the second category reloads the list with that category's entries.
        app.item("ep_type_rv", 1);
        assertEquals(2, rows(app));
        assertEquals("影响二手车估价的因素", app.text("attbig_tv"));
    }

    @Test
    public void anEntryOpensWithItsCategoryAndDateAndIsShared() {
        AppDriver app = new AppDriver();
        app.open(EncyclopediasActivity.class);
        // Third category, then its first entry.
        app.item("ep_type_rv", 2);
        app.item("ep_typeve_rv", 0);
        assertEquals(EncyclopediasCollDetailsActivity.class, app.current().getClass());
        assertEquals("交强险和商业险的区别", app.text("ecolltitle"));
        assertEquals("类型：保险", app.text("ecollsday"));
        assertEquals("2020-01-20", app.text("ecollsnum"));
        // The shared text is the entry's title, a newline, then its mobile link.
        assertEquals("交强险和商业险的区别\nhttp://m.carmarket.example/baike/5", NewCollDetailsActivityTest.shared(app, "enewfenxiang"));
    }

    @Test
    public void theirCallerShowsTheNewsBanner() {
        AppDriver app = new AppDriver();
        app.open(NewsActivity.class);
        // The banner pager holds two pages.
        assertEquals(2, ((RollPagerView) app.view("new_view_pager")).getViewPager().getAdapter().getCount());
    }
}
