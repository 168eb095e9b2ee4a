/*
 * Walks the transfer-news screens through AppDriver under Robolectric: the list reached from the
 * transfer page's "more", an article's fields, its share text, and its favourite toggle. Each test
 * builds its own AppDriver, so no screen carries over between tests. The favourite test signs in
 * first, because the mark is kept by the backend and is read again when the article reopens. The
 * last test stays signed out, so the favourite tap lands on the login screen instead.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Transfer news from the transfer page's "more", an article, its share and its favourite mark. */
@RunWith(RobolectricTestRunner.class)
public class GuoHuDetailsActivityTest {
    @Test
    public void theNewsListOpensAnArticleThatIsShared() {
        AppDriver app = new AppDriver();
        app.open(TransferActivity.class);
        // The "more" link under the transfer page's news opens GuoHuListActivity, whose rows
        // d.show() prints as "row N: title".
        app.tap("zixunmore_tv");
        assertEquals(GuoHuListActivity.class, app.current().getClass());
        assertEquals("最新动态", app.text("title"));
        assertTrue(app.show().contains("row 2: 车管所周末照常办理过户"));

        // Row 1 of the list opens the article whose title, type and author lines are checked
        // below.
        app.item("list", 1);
        assertEquals(GuoHuDetailsActivity.class, app.current().getClass());
        assertEquals("过户前要查清车辆违章和抵押", app.text("newdetailtitle"));
        assertEquals("类型：最新动态", app.text("newauthortype"));
        assertEquals("作者：过户专员", app.text("newtransnum"));

        app.view("guofenxiang").performClick(); // the share sheet is outside the app
        // Sharing starts a chooser, so the shared text sits on the chooser's EXTRA_INTENT rather
        // than on the started intent itself.
        Intent sent = shadowOf(app.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the article title, a newline, then the article's link.
        assertEquals("过户前要查清车辆违章和抵押\nhttp://m.usedcar.example/guohu/2", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aSignedInUserSavesAnArticleAndRemovesItAgain() {
        AppDriver app = new AppDriver();
        SignIn.logIn(app, "13800000007", "123456");
        app.open(TransferActivity.class);
        app.item("guohuView", 2);
        assertEquals("车管所周末照常办理过户", app.text("newdetailtitle"));
        assertEquals("收藏", app.text("guoshoucangtext"));
        // The same view toggles the mark; its label flips between 收藏 and 已收藏 and a toast reports
        // each change.
        app.tap("guoshoucang");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        app.back();

        app.item("guohuView", 2); // the backend keeps the mark
        assertEquals("已收藏", app.text("guoshoucangtext"));
        app.tap("guoshoucang");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏", app.text("guoshoucangtext"));
    }

    @Test
    public void aSignedOutUserIsSentToLogIn() {
        AppDriver app = new AppDriver();
        // Opened straight by intent with only a "url" extra, so no sign-in step has run before the
        // tap.
        app.open(new Intent(app.app, GuoHuDetailsActivity.class).putExtra("url", "1"));
        app.tap("guoshoucang");
        assertEquals(SignActivity.class, app.current().getClass());
    }
}
