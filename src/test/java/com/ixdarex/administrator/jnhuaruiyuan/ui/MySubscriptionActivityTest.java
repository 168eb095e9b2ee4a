/*
 * Creates two price subscriptions from the buy tab of a signed-in user, then checks the
 * subscription list reached from the me tab. It checks the newest entry and a known car among the
 * matches, then deletes one subscription, clears them all and tries to clear again when empty.
 * Counts come from BuyCarSteps.rows and are compared with what was found, so other stored
 * subscriptions don't break the test.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.BuyCarSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My subscriptions with their cars: delete one, then all. */
@RunWith(RobolectricTestRunner.class)
public class MySubscriptionActivityTest {
    /**
     * price is a position in choicepriceGroup, e.g. 4 for 3-5万; the helper subscribes to that
     * price and dismisses the confirmation dialog.
     */
    private static void subscribe(AppDriver d, int price) {
        d.tap("selectprice");
        d.item("choicepriceGroup", price);
        d.tap("dingyuetext");
        d.tap("dialog_determine_tv"); // 我知道了
    }

    @Test
    public void mySubscriptionsShowTheirCarsAndDeleteOneThenAll() {
        AppDriver d = BuyCarSteps.startSignedIn();
        d.tap("two_tab");
        subscribe(d, 4); // 3-5万
        subscribe(d, 5); // 5-8万
        d.tap("four_tab");
        d.item("pn_buy_rv", 1); // 车辆订阅
        assertEquals(MySubscriptionActivity.class, d.current().getClass());
        int saved = rows(d, "data_rl", R.id.new_car_num_tv).size();
        assertTrue(saved >= 2);
        // Only the first text_tv is read, so the subscription made last must be listed first.
        assertEquals("5-8万", d.text("text_tv")); // the newest first
        assertTrue(rows(d, "car_info_rl", R.id.car_title_tv).contains(SaleCarActivityTest.LAVIDA));

        d.tap("cancel_subscribe_tv");
        // cancel_subscribe_tv removes one subscription, so the count drops by exactly one.
        assertEquals(saved - 1, rows(d, "data_rl", R.id.new_car_num_tv).size());

        d.tap("clear_tv");
        assertEquals("已清空", ShadowToast.getTextOfLatestToast());
        // Looking up nodata_ll is the check that the empty state is shown after clearing.
        d.view("nodata_ll");
        d.tap("clear_tv");
        assertEquals("数据为空", ShadowToast.getTextOfLatestToast());
    }
}
