/*
 * Reaches OldActivity from the home page's fanhui button and drives its header menu. It checks
 * which entries open over the page and which close it, and the entry that opens a web page. It
 * also checks that personal entries send a guest to SignActivity with a sign extra, and no longer
 * do so after a login. menu is the shared path to an open menu.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page behind the home page's "fanhui" button; the header menu of inner screens, from that page. */
@RunWith(RobolectricTestRunner.class)
public class OldActivityTest {
    private final AppDriver d = new AppDriver();

    /** From the home page to OldActivity, with its header menu opened. */
    private void menu() {
        d.tap("fanhui");
        assertEquals(OldActivity.class, d.current().getClass());
        assertEquals("卖旧换新", d.text("title"));
        d.tap("menu");
    }

    @Test
    public void theHeaderMenuJumpsToItsScreensAndClosesTheOneItLeaves() {
        d.open(MainActivity.class);
        menu();
        // The menu holds fifteen entries, and the indexes used below are positions in it.
        assertEquals(15, ((RecyclerView) d.view("newmenurecyclerView")).getAdapter().getItemCount());
        d.item("newmenurecyclerView", 1); // 买车: opened over this page
        assertEquals(SaleCarActivity.class, d.current().getClass());
        d.back();
        assertEquals(OldActivity.class, d.current().getClass());
        d.tap("menu"); // shut again when the page came back
        // Entries that close the page leave MainActivity under the new screen, so back returns to
        // the home page.
        d.item("newmenurecyclerView", 5); // 评估: this page closes
        assertEquals(TransferReservationActivity.class, d.current().getClass());
        assertEquals("车辆评估", d.text("title"));
        d.back();
        assertEquals(MainActivity.class, d.current().getClass());

        menu();
        d.item("newmenurecyclerView", 13); // 维保查询
        assertEquals(WxPayActivity.class, d.current().getClass());
        // The web entry opens WxPayActivity with its page passed as the url extra.
        assertEquals("https://m.carsite.example/WeiBao/Query", d.current().getIntent().getStringExtra("url"));
        d.back();
        // finish closes OldActivity itself, which returns to the home page.
        d.tap("finish");
        assertEquals(MainActivity.class, d.current().getClass());
    }

    @Test
    public void thePersonalEntriesAskAGuestToLogInFirst() {
        d.open(MainActivity.class);
        menu();
        d.item("newmenurecyclerView", 7); // 发布车源
        assertEquals(SignActivity.class, d.current().getClass());
        // The sign extra is a string that differs by entry: 4 here and 2 for the personal center
        // below.
        assertEquals("4", d.current().getIntent().getStringExtra("sign"));
        d.back();
        d.tap("menu");
        d.item("newmenurecyclerView", 14); // 个人中心
        assertEquals(SignActivity.class, d.current().getClass());
        assertEquals("2", d.current().getIntent().getStringExtra("sign"));
        d.back();
        assertEquals(MainActivity.class, d.current().getClass());

        // After logging in, the same entry opens the personal center, which shows the user's
        // nickname, instead of SignActivity.
        SignIn.logIn(d, "13800000000", "123456");
        menu();
        d.item("newmenurecyclerView", 14);
        assertEquals(PersonalCenterNewActivity.class, d.current().getClass());
        assertTrue(d.show().contains("车友小王"));
    }
}
