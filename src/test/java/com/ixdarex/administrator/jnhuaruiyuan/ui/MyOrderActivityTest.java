/*
 * Signs a user in from a fresh launch through the "me" tab and opens the order list. It checks the
 * first row under the cancelled filter and then the completed filter, before opening a completed
 * order's details and reading its adviser's call intent. firstRow joins the order number and
 * status of the list's first child with a space.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My orders by state, from the "me" tab; follow one of them and call its adviser. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    @Test
    public void myOrdersAreListedByStateAndOneOpensWithItsAdviserToCall() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("bt_start");
        app.tap("four_tab");
        app.type("name_edit", "13800000000");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        // Signing in returns to the me tab, whose first buy entry opens the order list.
        app.item("pn_buy_rv", 0);
        assertEquals(MyOrderActivity.class, app.current().getClass());

        // An order left unpaid past its time counts as cancelled.
        app.tap("mw_cancel_ll");
        assertEquals("DD202003010002 订单取消", firstRow(app));
        app.tap("mw_complete_ll");
        assertEquals("DD201912010001 订单完成", firstRow(app));

        // order_action_tv is tapped while the completed filter is shown, so it opens the completed
        // order's details.
        app.tap("order_action_tv");
        assertEquals(ConfirmationOrderDetailsActivity.class, app.current().getClass());
        assertEquals("购车完成", app.text("cd_loading_tv"));
        assertEquals("2019-12-20 15:00:00", app.text("cd_closedatava_tv"));
        assertEquals("张伟", app.text("cd_name_tv"));
        app.view("cd_contact_tv").performClick(); // the dialer is outside the app
        // The shadow application only records the started intent instead of running it, so its
        // data can be read here.
        Intent call = shadowOf(app.app).getNextStartedActivity();
        assertEquals("tel:13600000001", call.getDataString());
    }

    private static String firstRow(AppDriver app) {
        RecyclerView list = app.view("myo_rv");
        // The count check makes an empty list fail as an assertion instead of as a
        // NullPointerException from getChildAt(0).
        assertTrue(list.getChildCount() > 0);
        return ((TextView) list.getChildAt(0).findViewById(R.id.order_num_tv)).getText() + " "
                + ((TextView) list.getChildAt(0).findViewById(R.id.order_status_tv)).getText();
    }
}
