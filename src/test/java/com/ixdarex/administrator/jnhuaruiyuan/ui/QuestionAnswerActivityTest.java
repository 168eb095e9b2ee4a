/*
 * Tests for the Q&A home, the answer list with its solved, category and keyword filters, a
 * question's details with answers and related questions, and liking an answer with and without a
 * login. rows renders every item of a ListView or RecyclerView through its adapter, not only the
 * items on screen. texts walks each item's views depth first and joins the visible, non-empty
 * texts with " | ". The assertions compare these joined strings, so changing which texts an item
 * layout shows, or their order, changes the expected values. home opens the Q&A screen directly;
 * the first test reaches it from the header menu instead.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Q&A home, the question list, a question with its answers, liking an answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerActivityTest {
    /** The Q&A home as the header menu's "问答" entry opens it. */
    static AppDriver home() {
        AppDriver app = new AppDriver();
        // Opening the activity directly skips the launcher and the header menu.
        app.open(QuestionAnswerActivity.class);
        return app;
    }

    /** Each row of a list (ListView or RecyclerView) as the adapter draws it: its shown texts joined by " | ", one row a line. */
    static String rows(AppDriver app, String idName) {
        View list = app.view(idName);
        StringBuilder out = new StringBuilder();
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // A new holder is created and bound for each position, so items off screen are
                // included and the list's laid-out children are not used.
                RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                texts(holder.itemView, out, "");
                out.append('\n');
            }
        } else {
            for (int i = 0; i < ((ListView) list).getAdapter().getCount(); i++) {
                // getView with a null convertView inflates a new row each time, so every adapter
                // position is rendered whatever the scroll position.
                texts(((ListView) list).getAdapter().getView(i, null, (ListView) list), out, "");
                out.append('\n');
            }
        }
        return out.toString();
    }

    /**
     * texts appends the view's text if it is a visible TextView with text; otherwise it recurses
     * into a visible ViewGroup's children. It returns the separator to use next: "" until the
     * first text is written, then " | ". So a row with texts A and B gives "A | B", and a hidden
     * group adds nothing, children included.
     */
    private static String texts(View view, StringBuilder out, String sep) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(sep).append(((TextView) view).getText());
            return " | ";
        }
        // The visibility and type checks are in the loop condition, so a hidden view or a view
        // that is not a group ends the loop at once.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sep = texts(((ViewGroup) view).getChildAt(i), out, sep);
        }
        return sep;
    }

    @Test
    public void homeFromHeaderMenuShowsCountHotFeaturedAndCategories() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("bt_start");
        app.tap("five_tab");
        app.tap("menu");
        // Item 8 of the header menu is the entry that opens the Q&A home.
        app.item("newmenurecyclerView", 8);
        assertEquals(QuestionAnswerActivity.class, app.current().getClass());
        // At least 5 questions are required, so adding more questions does not break the count.
        assertTrue(Integer.parseInt(app.text("tiwennum")) >= 5);
        assertTrue(rows(app, "aswermylistview").startsWith("5万预算买什么二手车好？ | 40人觉得有用 | 买车\n新手买SUV还是轿车？ | 30人觉得有用 | 买车\n"
                + "外地车过户到济南需要什么手续？ | 25人觉得有用 | 过户\n"));
        assertTrue(rows(app, "jignxuanlistview").startsWith("5万预算买什么二手车好？ | 推荐英朗或朗逸手动挡，省油耐用。\n"));

        // zhankaiimg toggles the category list: the first tap shows its five entries, and the
        // second hides it as GONE.
        app.tap("zhankaiimg");
        assertEquals("热门问题\n买车\n过户\n卖车\n保养\n", rows(app, "answerrecyclerView"));
        app.tap("zhankaiimg");
        assertEquals(View.GONE, app.current().findViewById(R.id.answerrecyclerView).getVisibility());
    }

    @Test
    public void listFiltersByStateCategoryAndKeyword() {
        AppDriver app = home();
        app.tap("aswerbutton");
        assertEquals(AnswerListActivity.class, app.current().getClass());
        // The list opens on the resolved state, so the unresolved question is absent.
        String resolved = rows(app, "wenda_rv");
        assertTrue(resolved, resolved.contains("5万预算买什么二手车好？") && resolved.contains("外地车过户到济南需要什么手续？"));
        assertFalse(resolved, resolved.contains("二手车怎么卖价格高？"));

        app.tap("unsolved_ll");
        String unsolved = rows(app, "wenda_rv");
        assertTrue(unsolved, unsolved.contains("二手车怎么卖价格高？ | 12人觉得有用 | 卖车\n"));
        assertFalse(unsolved, unsolved.contains("5万预算买什么二手车好？"));

        app.tap("resolved_ll");
        // After returning to resolved, category item 2 leaves one question.
        app.item("wenda_type_rv", 2);
        assertEquals("外地车过户到济南需要什么手续？ | 25人觉得有用 | 过户\n", rows(app, "wenda_rv"));

        // A keyword with no match shows the empty layout and hides the refresh layout that holds
        // the list.
        app.type("lsousuowenda", "没有这个问题");
        app.tap("lsousuobutton");
        assertEquals(View.VISIBLE, app.view("noframelayout").getVisibility());
        assertEquals(View.GONE, app.current().findViewById(R.id.wenda_srl).getVisibility());
    }

    @Test
    public void aPickedCategoryStaysOnRefresh() {
        AppDriver app = home();
        app.tap("aswerbutton");
        app.item("wenda_type_rv", 2);
        ((AnswerListActivity) app.current()).onRefresh(); // the list pulled down
        app.wait(2);
        assertEquals("外地车过户到济南需要什么手续？ | 25人觉得有用 | 过户\n", rows(app, "wenda_rv"));
    }

    @Test
    public void searchFromHomeOpensMatchingQuestionWithAnswersAndRelated() {
        AppDriver app = home();
        app.type("woyaowen", "预算");
        app.tap("sousuo");
        assertEquals("5万预算买什么二手车好？ | 40人觉得有用 | 买车\n", rows(app, "wenda_rv"));

        app.item("wenda_rv", 0);
        assertEquals(QuestionAnswerDetailsActivity.class, app.current().getClass());
        assertEquals("5万预算买什么二手车好？", app.text("wentitle"));
        // The expected texts end in " | " as the screen itself shows them.
        assertEquals("买车 | ", app.text("pinggutitle"));
        assertEquals("被浏览40次 | ", app.text("beiliulanshu"));
        String answers = rows(app, "pinglunlistview");
        assertTrue(answers, answers.startsWith("评论于 03-01 | 诚信车行 | 推荐英朗或朗逸手动挡，省油耐用。 | "));
        assertTrue(answers, answers.contains("\n评论于 03-02 | 顺达经纪 | 也可以看看飞度，保值率高。 | "));
        // The related list holds the other question of the same category.
        assertEquals("新手买SUV还是轿车？ | 30人觉得有用 | 买车\n", rows(app, "woanlistview"));

        // Picking a related question reloads the details screen with that question's title.
        app.item("woanlistview", 0);
        assertEquals("新手买SUV还是轿车？", app.text("wentitle"));
        app.tap("xianguangengduo");
        assertEquals(AnswerListActivity.class, app.current().getClass());
    }

    @Test
    public void likeAnAnswerOnceLoggedInAndTakeItBack() {
        AppDriver app = home();
        app.item("jignxuanlistview", 1);
        assertEquals("外地车过户到济南需要什么手续？", app.text("wentitle"));
        // The likes text is read before login so the refused tap can be shown to leave it
        // unchanged.
        String before = app.text("pinguseful_tv");
        app.tap("pingfabulous_img");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(before, app.text("pinguseful_tv"));

        app.back();
        // Two backs leave the details screen and the home before logging in.
        app.back();
        SignIn.logIn(app, "13800000000", "123456");
        app.open(QuestionAnswerActivity.class);
        app.item("jignxuanlistview", 1);
        // The count is parsed from the shown text, so "5人觉得很赞" gives 5, and the tap must make it
        // 6.
        int likes = Integer.parseInt(before.replace("人觉得很赞", ""));
        app.tap("pingfabulous_img");
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals((likes + 1) + "人觉得很赞", app.text("pinguseful_tv"));

        // Reopening the same question shows the like was kept; a second tap removes it and
        // restores the first count.
        app.back();
        app.item("jignxuanlistview", 1);
        assertEquals((likes + 1) + "人觉得很赞", app.text("pinguseful_tv"));
        app.tap("pingfabulous_img");
        assertEquals("已取消点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(likes + "人觉得很赞", app.text("pinguseful_tv"));
    }
}
