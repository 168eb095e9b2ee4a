/*
 * Lists and searches user 13800000011's saved cars. loggedIn signs in first and then opens the
 * screen by intent, so the screen always sees a logged-in user; rows counts the recycler's adapter
 * items, which follow the search filter.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My saved cars, listed and searched (user 13800000011 saved 1003, 1002 and 1006 in the data file). */
@RunWith(RobolectricTestRunner.class)
public class CarCollectionActivityTest {
    /** Logs in (user 13800000011 of the data file) as a login-gated action does, then opens the screen as its caller does. */
    static AppDriver loggedIn(Class<?> screen) {
        // A static helper so other screens gated on login can reuse it.
        AppDriver app = new AppDriver();
        SignIn.logIn(app, "13800000011", "123456");
        app.open(new Intent(app.app, screen));
        return app;
    }

    private static int rows(AppDriver app) {
        return ((RecyclerView) app.view("cc_rv")).getAdapter().getItemCount();
    }

    @Test
    public void savedCarsAreListedLastSavedFirstAndSearchedByTitle() {
        AppDriver app = loggedIn(CarCollectionActivity.class);
        // All three saved cars show, the last saved at the top.
        assertEquals(3, rows(app));
        assertEquals("丰田 卡罗拉 2019款 1.2T 自动先锋版", app.text("buycarTitle"));

        app.type("cc_et", "帕萨特");
        // The filter takes effect when the search icon is tapped.
        app.tap("cc_img");
        assertEquals(1, rows(app));
        assertEquals("大众 帕萨特 2017款 1.8T 自动尊荣版", app.text("buycarTitle"));

        app.type("cc_et", "宝马");
        app.tap("cc_img");
        // With no match the empty placeholder shows and the refresh layout holding the list is
        // hidden.
        assertTrue(app.view("noframelayout").isShown());
        assertFalse(app.current().findViewById(R.id.cc_srl).isShown());
    }

    @Test
    public void reopenedAfterASearchTheScreenListsEverySavedCarAgain() {
        AppDriver app = loggedIn(CarCollectionActivity.class);
        app.type("cc_et", "帕萨特");
        app.tap("cc_img");
        app.back();
        // Reopening starts with an empty search box and the full list, so a search does not
        // outlive the screen.
        app.open(new Intent(app.app, CarCollectionActivity.class));
        assertEquals("", app.text("cc_et"));
        assertEquals(3, rows(app));
    }
}
