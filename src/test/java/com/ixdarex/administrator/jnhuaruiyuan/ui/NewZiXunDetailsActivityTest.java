/*
 * Opens articles of NewsNewActivity's list through the article helper and checks liking, saving
 * and commenting on NewZiXunDetailsActivity. One test uses a guest who signs in from the save
 * star, and one uses a guest who stays signed out. A third opens an id the server has no article
 * for and checks that the loading text is gone. Results are read from view texts and from the last
 * toast in the driver's dump.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Liking, saving and commenting on an article of the news list of NewsNewActivity (nothing starts it: by intent). */
@RunWith(RobolectricTestRunner.class)
public class NewZiXunDetailsActivityTest {
    /** Opens row {@code row} of the news list (row 0 is the banner). */
    private static AppDriver article(AppDriver app, int row) {
        app.open(NewsNewActivity.class);
        // Row indexes count the banner, so row 1 is the first article.
        app.item("zixun_rv", row);
        assertEquals(NewZiXunDetailsActivity.class, app.current().getClass());
        return app;
    }

    @Test
    public void aUserSignedInFromTheStarLikesSavesAndCommentsOnAnArticle() {
        AppDriver app = article(new AppDriver(), 2);
        assertEquals("预算10万买什么二手SUV", app.text("colltitle"));
        // The like count is the text of the like button itself.
        assertEquals("0", app.text("colle_fabulous_btn"));
        app.tap("shoucangimg");
        // Saving as a guest leads to SignActivity, and signing in returns to the same article.
        assertEquals(SignActivity.class, app.current().getClass());
        app.type("name_edit", "13800000016");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        assertEquals(NewZiXunDetailsActivity.class, app.current().getClass());

        app.tap("shoucangimg");
        assertTrue(app.show().endsWith("toast: 收藏成功"));
        app.tap("shoucangimg");
        assertTrue(app.show().endsWith("toast: 取消成功"));

        // Liking toggles: the first tap takes the count from 0 to 1 and the second takes it back
        // to 0.
        app.tap("colle_fabulous_btn");
        assertTrue(app.show().endsWith("toast: 点赞成功"));
        assertEquals("1", app.text("colle_fabulous_btn"));
        app.tap("colle_fabulous_btn");
        assertEquals("0", app.text("colle_fabulous_btn"));

        app.type("comment_tv", "很实用的建议");
        // After sending, the input is cleared and the comment count, padded with spaces, becomes
        // 1.
        app.tap("sendcommed_tv");
        assertEquals("", app.text("comment_tv"));
        assertEquals(" 1 ", app.text("coll_num_tv"));
        assertEquals(1, ((RecyclerView) app.view("comment_rcv")).getAdapter().getItemCount());
        assertEquals("车友小周", app.text("com_name_tv"));
        assertEquals("很实用的建议", app.text("com_content_tv"));
    }

    @Test
    public void withoutTheLoginALikeIsRefusedAndAnEmptyCommentIsNotSent() {
        AppDriver app = article(new AppDriver(), 1);
        assertEquals("二手车行情周报：紧凑型车保值率领先", app.text("colltitle"));
        assertEquals("1", app.text("colle_fabulous_btn"));
        // A guest's like is refused with a toast, and the count stays at the article's 1.
        app.tap("colle_fabulous_btn");
        assertTrue(app.show().endsWith("toast: 请先登录"));
        assertEquals("1", app.text("colle_fabulous_btn"));

        // Spaces alone count as empty, so nothing is sent and the comment count is unchanged.
        app.type("comment_tv", "  ");
        app.tap("sendcommed_tv");
        assertTrue(app.show().endsWith("toast: 写下你的想法"));
        assertEquals(" 1 ", app.text("coll_num_tv"));
    }

    @Test
    public void anArticleTheServerDoesNotFindTakesTheLoadingDialogAway() {
        AppDriver app = new AppDriver();
        // Per the test's name the server finds no article for id 999, and the loading text must
        // still be gone.
        app.open(new Intent(app.app, NewZiXunDetailsActivity.class).putExtra("aiid", 999));
        assertFalse(app.show().contains("加载中..."));
    }
}
