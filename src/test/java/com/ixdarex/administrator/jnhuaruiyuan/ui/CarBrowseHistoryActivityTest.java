package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cars I looked at, as ContrastActivity's "浏览历史" opens them. */
@RunWith(RobolectricTestRunner.class)
public class CarBrowseHistoryActivityTest {
    /** Opens a car's page as a car-list row does. */
    private static void look(AppDriver app, String car) {
        app.open(new Intent(app.app, CarDetailActivity.class).putExtra("url", car).putExtra("CBI_State", 1).putExtra("typevalue", 0));
        app.back();
    }

    private static int rows(AppDriver app) {
        return ((RecyclerView) app.view("rs_rl")).getAdapter().getItemCount();
    }

    @Test
    public void theCarsLookedAtAreListedAlsoAfterTheAppIsStartedAgain() {
        StaticState.list.clear();
        AppDriver app = new AppDriver();
        look(app, "1002");
        look(app, "1006");
        app.open(new Intent(app.app, CarBrowseHistoryActivity.class));
        assertEquals(2, rows(app));
        app.back();

        // A new start of the app: the viewed set lives on only in what CarDetailActivity stored.
        StaticState.list.clear();
        app.open(new Intent(app.app, CarBrowseHistoryActivity.class));
        assertEquals(2, rows(app));
        assertEquals("大众 帕萨特 2017款 1.8T 自动尊荣版", app.text("buycarTitle"));
    }
}
