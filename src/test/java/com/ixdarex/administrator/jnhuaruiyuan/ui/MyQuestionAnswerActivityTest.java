/*
 * Follows a signed-in user from the personal center to the question-and-answer screen and checks
 * both pager pages by their adapter data rather than by drawn rows. page finds a pager fragment by
 * class among the current activity's support fragments and unwraps its pull-to-refresh list. rows
 * walks that list's adapter past its headers and footers. The answer page's first row is then
 * clicked to open its question's detail screen.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyAnswerFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyQuestFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My questions and my answers, from the personal center; a row opens its question. */
@RunWith(RobolectricTestRunner.class)
public class MyQuestionAnswerActivityTest {
    /** The list of one page of the pager (both pages name it releaseListView). */
    private static ListView page(AppDriver app, Class<? extends Fragment> type) {
        // Only fragments already added to the manager are found, so a page that has not been
        // created yet ends in the AssertionError below.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return ((PullToRefreshListView) f.getView().findViewById(R.id.releaseListView)).getRefreshableView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The values under key of the list's rows, joined by "/". */
    private static String rows(ListView list, String key) {
        StringBuilder out = new StringBuilder();
        // The adapter count includes header and footer views, so these are subtracted and data
        // rows are read from index getHeaderViewsCount() on; with one header, no footer and two
        // rows the count is 3 and items 1 and 2 are read.
        for (int i = 0; i < list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount(); i++) {
            // Each item is cast to a Map, so the adapter must hold maps keyed by field name; a
            // missing key appends "null".
            out.append(((Map<?, ?>) list.getAdapter().getItem(i + list.getHeaderViewsCount())).get(key)).append('/');
        }
        return out.toString();
    }

    @Test
    public void myQuestionsAndAnswersListedNewestFirstAndOpenTheirQuestion() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("bt_start");
        app.tap("four_tab");
        app.type("name_edit", "13800000011");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        app.item("pn_other_rv", 1);
        assertEquals(MyQuestionAnswerActivity.class, app.current().getClass());
        // Each value is followed by '/', so the expected string ends with one; the newer question
        // is expected first.
        assertEquals("二手车买回来先做哪些保养？/二手车怎么卖价格高？/", rows(page(app, MyQuestFragment.class), "AQ_Title"));

        // Tab 1 brings up the answer page, so page can then find MyAnswerFragment.
        app.item("wendatab", 1);
        ListView answers = page(app, MyAnswerFragment.class);
        assertEquals("新手买SUV还是轿车？/", rows(answers, "AQ_Title"));
        assertEquals("看用途，家用轿车更省油。/", rows(answers, "AA_Content"));
        // The click goes to the anll view of the first data row, past any header rows, and settle
        // runs before the current activity is checked.
        answers.getChildAt(answers.getHeaderViewsCount()).findViewById(R.id.anll).performClick();
        app.settle();
        assertEquals(QuestionAnswerDetailsActivity.class, app.current().getClass());
        assertEquals("新手买SUV还是轿车？", app.text("wentitle"));
    }
}
