package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bottom tabs put their pages in the main screen's body; a page that closes gives the body back to home. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppDriver d = new AppDriver();

    private Activity body() {
        return ((MainActivity) d.current()).getLocalActivityManager().getCurrentActivity();
    }

    @Test
    public void eachTabShowsItsPageAndMarksItsLabel() {
        d.open(MainActivity.class);
        assertEquals(HomeActivity.class, body().getClass());
        d.tap("two_tab");
        assertEquals(SaleCarActivity.class, body().getClass());
        assertEquals(Color.parseColor("#FF448EF6"), ((TextView) d.view("two_text")).getCurrentTextColor());
        assertEquals(Color.parseColor("#565555"), ((TextView) d.view("one_text")).getCurrentTextColor());
        d.tap("three_tab");
        assertEquals(SellCarActivity.class, body().getClass());

        // a page that closes itself (the header menu's jumps do) is handed to its tab host, as finish() does on a
        // device (Robolectric leaves a tab page's parent unset)
        ((MainActivity) d.current()).finishFromChild(body());
        d.settle();
        assertEquals(MainActivity.class, d.current().getClass());
        assertEquals(HomeActivity.class, body().getClass());
        assertEquals(Color.parseColor("#FF448EF6"), ((TextView) d.view("one_text")).getCurrentTextColor());

        SignIn.logIn(d, "13800000000", "123456");
        d.tap("four_tab"); // logged in: no login screen
        assertEquals(MainActivity.class, d.current().getClass());
        assertEquals(PersonalCenterNewActivity.class, body().getClass());
    }
}
