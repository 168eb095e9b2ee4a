/*
 * Checks the article reader reached from the news tab: its title, type, neighbouring articles and
 * sharing. It also checks saving an article opened by intent with id 5, which needs a login first.
 * shared is package-visible and returns what a share button hands to the share sheet. The save
 * test reopens the article after each change, so the saved state it checks comes from the reopened
 * screen rather than the old one.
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

/** Reading an article (previous, next, share) and saving it. */
@RunWith(RobolectricTestRunner.class)
public class NewCollDetailsActivityTest {
    /** Taps a share button and returns the text the share sheet was given. */
    static String shared(AppDriver app, String button) {
        app.view(button).performClick();
        // peek leaves the intent queued and runs before settle, so the chooser is captured before
        // anything else starts.
        Intent chooser = shadowOf(app.app).peekNextStartedActivity();
        app.settle();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT, whose EXTRA_TEXT holds the
        // title and the link on two lines.
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void anArticleFromTheNewsTabLeadsToItsNeighboursAndIsShared() {
        AppDriver app = ZiXunActivityTest.newsTab();
        app.item("answerView", 1);
        assertEquals(NewCollDetailsActivity.class, app.current().getClass());
        assertEquals("国六标准实施，国五车还能买吗", app.text("colltitle"));
        assertEquals("类型：行业资讯", app.text("collstype"));
        // The article opened here has no next one, so the next title is empty.
        assertEquals("", app.text("NextTitle"));

        // The previous article replaces this one in the same screen and names the old one as its
        // next; a single back then lands on MainActivity.
        app.tap("ProvTitle");
        assertEquals("二手车行情周报：紧凑型车保值率领先", app.text("colltitle"));
        assertEquals("下一篇：国六标准实施，国五车还能买吗", app.text("NextTitle"));
        assertEquals("二手车行情周报：紧凑型车保值率领先\nhttp://m.usedcars.example/news/1", shared(app, "newfenxiang"));
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void savingAsksForTheLoginThenSavesAndRemovesTheArticle() {
        AppDriver app = new AppDriver();
        // Only an article id is passed and no user is signed in, so saving first leads to
        // SignActivity.
        app.open(new Intent(app.app, NewCollDetailsActivity.class).putExtra("aiid", 5));
        app.tap("shoucang");
        assertEquals(SignActivity.class, app.current().getClass());
        app.type("name_edit", "13800000016");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        // After sign-in the article screen comes back, still not saved.
        assertEquals(NewCollDetailsActivity.class, app.current().getClass());
        assertEquals("收藏", app.text("shoucangtext"));

        app.tap("shoucang");
        // The toast is expected as the last line of the driver's dump.
        assertTrue(app.show().endsWith("toast: 收藏成功"));
        app.back();
        app.open(new Intent(app.app, NewCollDetailsActivity.class).putExtra("aiid", 5));
        assertEquals("已收藏", app.text("shoucangtext"));

        app.tap("shoucang");
        assertTrue(app.show().endsWith("toast: 取消成功"));
        app.back();
        app.open(new Intent(app.app, NewCollDetailsActivity.class).putExtra("aiid", 5));
        assertEquals("收藏", app.text("shoucangtext"));
    }
}
