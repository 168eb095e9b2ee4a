/*
 * Robolectric tests that start the app through AppDriver, go to the "me" tab and log in as a
 * seeded user, then check the profile texts, the counter rows and where the tab's entries lead. A
 * second test follows the message icon into the notice list. It checks that reading notices one at
 * a time, or all at once, clears their unread marks and brings back the icon's plain drawable. The
 * helpers row and unread read RecyclerView rows by adapter position, so they work only for rows
 * the list has already laid out.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "me" tab (MainActivity's fourth tab) and notices read from its message icon, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterNewActivityTest {
    /** From the launcher: guide, the "me" tab asks for the login, then shows the user's own page (user 13800000011 of the data file). */
    private static AppDriver meTab() {
        AppDriver app = new AppDriver();
        app.launch();
        // bt_start leaves the guide; with no one logged in yet, the "me" tab then shows the login
        // form that the next steps fill in.
        app.tap("bt_start");
        app.tap("four_tab");
        app.type("name_edit", "13800000011");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        // Checks that a good login returns to MainActivity instead of staying on the login screen,
        // so the later view lookups hit the tab's own views.
        assertEquals(MainActivity.class, app.current().getClass());
        return app;
    }

    /** The texts of a counter row ("3 车辆收藏"). */
    private static String row(AppDriver app, String list, int position) {
        RecyclerView rows = app.view(list);
        StringBuilder texts = new StringBuilder();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here; the cast below also needs every child of the row to be a TextView.
        ViewGroup row = (ViewGroup) rows.findViewHolderForAdapterPosition(position).itemView;
        for (int i = 0; i < row.getChildCount(); i++) {
            texts.append(((TextView) row.getChildAt(i)).getText()).append(' ');
        }
        // trim drops the space appended after the last child, so a row with two texts gives e.g.
        // "3 车辆收藏".
        return texts.toString().trim();
    }

    @Test
    public void meShowsTheProfilePointsAndCountersAndOpensThePersonalLists() {
        AppDriver app = meTab();
        assertEquals("车友小李", app.text("pn_title_tv"));
        assertEquals("13800000011", app.text("pn_account_tv"));
        assertEquals("60", app.text("pn_integralnum_tv"));
        // The counter rows are checked from position 1; position 0 of pn_cen_rv is not asserted.
        assertEquals("1 我的卡包", row(app, "pn_cen_rv", 1));
        assertEquals("1 店铺关注", row(app, "pn_cen_rv", 2));
        assertEquals("3 车辆收藏", row(app, "pn_cen_rv", 3));

        // The second item of pn_buy_rv must open the subscription list; back returns to
        // MainActivity before the settings icon is tapped.
        app.item("pn_buy_rv", 1);
        assertEquals(MySubscriptionActivity.class, app.current().getClass());
        app.back();
        app.tap("shezhiimg");
        assertEquals(SettingActivity.class, app.current().getClass());
    }

    @Test
    public void noticesAreReadOneByOneOrAllAtOnceAndTheRedDotGoes() {
        AppDriver app = meTab();
        ImageView dot = app.view("littlered");
        // getCreatedFromResId compares the resource the drawable was made from, which is how the
        // red-dot icon is told apart from the plain one.
        assertEquals(R.mipmap.messagewritered, shadowOf(dot.getDrawable()).getCreatedFromResId());

        app.tap("littlered");
        assertEquals(SystemMessageActivity.class, app.current().getClass());
        assertEquals("您关注的车辆降价了", app.text("mai_title_tv"));
        assertTrue(unread(app, 0));
        assertTrue(unread(app, 1));
        assertFalse(unread(app, 2));

        // Tapping the first notice marks only that one as read; the second stays unread until
        // earnesttv marks the rest.
        app.item("sm_rv", 0);
        assertFalse(unread(app, 0));
        assertTrue(unread(app, 1));

        app.tap("earnesttv");
        assertFalse(unread(app, 1));
        app.back();
        // The icon is looked up again after back and must now be the plain drawable, since no
        // notice is left unread.
        assertEquals(R.mipmap.messagewrite, shadowOf(((ImageView) app.view("littlered")).getDrawable()).getCreatedFromResId());
    }

    /** The row shows its "未读" mark. */
    private static boolean unread(AppDriver app, int position) {
        RecyclerView rows = app.view("sm_rv");
        // isShown is true only when the mark and all its ancestors are visible, so a GONE or
        // INVISIBLE mark counts as read.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mairenzheng_qdian_tv).isShown();
    }
}
