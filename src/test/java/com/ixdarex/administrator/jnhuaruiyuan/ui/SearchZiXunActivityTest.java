/*
 * Searches the news list from its search screen. It checks that the query filters the list, is
 * saved to the history and is added to the hot words, and that closing the search restores the
 * full list. words reads a row of chips as one string, so the rows can be compared with a single
 * assertion.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching the news of NewsNewActivity (nothing starts it: by intent), with the search history and hot words. */
@RunWith(RobolectricTestRunner.class)
public class SearchZiXunActivityTest {
    /** The words shown in a row of word chips. */
    private static String words(AppDriver app, String flow) {
        // Each chip holds a history_title_tv; its text is appended with a trailing slash.
        ViewGroup chips = app.view(flow);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < chips.getChildCount(); i++) {
            out.append(((TextView) chips.getChildAt(i).findViewById(R.id.history_title_tv)).getText()).append('/');
        }
        // For chips 保值率 and 过户 this gives "保值率/过户/". With no chips it gives "".
        return out.toString();
    }

    @Test
    public void aSearchFiltersTheNewsAndIsKeptInTheHistoryAndTheHotWords() {
        AppDriver app = new AppDriver();
        app.open(NewsNewActivity.class);
        app.tap("zixunsearch_img");
        assertEquals(SearchZiXunActivity.class, app.current().getClass());
        // Before any search the history is empty, and two hot words are shown.
        assertEquals("", words(app, "se_history_fl"));
        assertEquals("保值率/过户/", words(app, "se_select_fl"));

        app.type("search_selecttitle_et", "二手");
        app.tap("search_select_img");
        assertEquals(NewsNewActivity.class, app.current().getClass());
        assertEquals("二手", app.text("new_selecttitle_et"));
        RecyclerView list = app.view("zixun_rv");
        // Four matching articles plus one other item at position 0, which the loop skips.
        assertEquals(1 + 4, list.getAdapter().getItemCount());
        for (int i = 1; i < 5; i++) {
            // A position is bound only after scrolling to it and settling. Until then its view
            // holder is null.
            list.scrollToPosition(i);
            app.settle();
            assertTrue(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.zixun_title_tv)).getText().toString().contains("二手"));
        }

        app.tap("zixunsearch_img");
        assertEquals("二手/", words(app, "se_history_fl"));
        // The word searched is added at the end of the hot words.
        assertEquals("保值率/过户/二手/", words(app, "se_select_fl"));
        app.tap("search_close_tv");
        // Closing the search and tapping new_select_ll hides the search bar and brings back all
        // ten articles.
        app.tap("new_select_ll");
        assertEquals(View.GONE, app.current().findViewById(R.id.new_select_ll).getVisibility());
        assertEquals(1 + 10, list.getAdapter().getItemCount());
    }
}
