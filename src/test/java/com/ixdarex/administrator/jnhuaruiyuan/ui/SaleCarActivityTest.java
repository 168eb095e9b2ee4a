/*
 * Checks the buy tab's car list against known cars as sort, price, source-type and city filters
 * are applied and removed. It also checks that a filter is saved as a subscription only for a
 * signed-in user. The helper cars reads the title of every row of buycarListView. The other test
 * files reuse it and the title constants.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.BuyCarSteps.position;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.BuyCarSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Browse the cars for sale (sort, price, source type, city) and save the filter as a subscription. */
@RunWith(RobolectricTestRunner.class)
public class SaleCarActivityTest {
    /**
     * Titles as the buy list shows them. ACCORD_SOLD and LAVIDA_QINGDAO must not appear in the
     * default list.
     */
    static final String LAVIDA = "大众 朗逸 2018款 1.6L 自动舒适版", SYLPHY = "日产 轩逸 2016款 1.6XE 自动舒适版",
            EXCELLE = "别克 英朗 2015款 1.5L 手动进取型", TANG = "比亚迪 唐 2018款 2.0T 自动四驱智联型",
            ACCORD_SOLD = "本田 雅阁 2014款 2.0L 自动豪华版", LAVIDA_QINGDAO = "大众 朗逸 2015款 1.6L 手动风尚版";

    /**
     * Row titles of the buy list, in shown order, through BuyCarSteps.rows.
     */
    static List<String> cars(AppDriver d) {
        return rows(d, "buycarListView", R.id.buycarTitle);
    }

    @Test
    public void buyTabSortsAndFiltersTheCarsForSale() {
        AppDriver d = BuyCarSteps.start();
        d.tap("two_tab");
        List<String> cars = cars(d);
        assertTrue(cars.contains(LAVIDA) && cars.contains(TANG));
        // The default list leaves out the sold car and the car from another city.
        assertFalse(cars.contains(ACCORD_SOLD) || cars.contains(LAVIDA_QINGDAO));

        d.tap("defaultp");
        d.item("choiceSortGroup", 2); // 价格最低
        d.tap("choicebtn");
        cars = cars(d);
        // Lowest price first puts the four cars in the order EXCELLE, SYLPHY, LAVIDA, TANG.
        assertTrue(cars.indexOf(EXCELLE) < cars.indexOf(SYLPHY) && cars.indexOf(SYLPHY) < cars.indexOf(LAVIDA)
                && cars.indexOf(LAVIDA) < cars.indexOf(TANG));

        d.tap("selectprice");
        d.item("choicepriceGroup", 5); // 5-8万
        // The chosen price range shows as a label chip.
        assertEquals("5-8万", d.text("lable_tv"));
        cars = cars(d);
        assertTrue(cars.contains(SYLPHY) && cars.contains(LAVIDA));
        assertFalse(cars.contains(EXCELLE) || cars.contains(TANG));

        d.tap("typetp");
        d.item("choicegoodGroup", 3); // 商家二手车
        cars = cars(d);
        assertTrue(cars.contains(SYLPHY));
        // The source-type filter combines with the price range, so LAVIDA drops out and SYLPHY
        // stays.
        assertFalse(cars.contains(LAVIDA));

        d.tap("lable_close_img"); // the price chip
        cars = cars(d);
        // Removing the price chip keeps the source-type filter: EXCELLE returns, while LAVIDA and
        // TANG stay out.
        assertTrue(cars.contains(SYLPHY) && cars.contains(EXCELLE));
        assertFalse(cars.contains(LAVIDA) || cars.contains(TANG));
    }

    @Test
    public void cityDrawerShowsTheCarsOfTheChosenCity() {
        AppDriver d = BuyCarSteps.start();
        d.tap("two_tab");
        d.tap("city_name");
        // The city row is found by its text, not by a fixed index.
        d.item("country_lvcountry", position(d, "country_lvcountry", R.id.tv_city_name, "青岛市"));
        assertEquals("青岛市", d.text("city_name"));
        List<String> cars = cars(d);
        assertTrue(cars.contains(LAVIDA_QINGDAO));
        assertFalse(cars.contains(LAVIDA));
    }

    @Test
    public void subscribingSavesTheFilterAndCancellingRemovesIt() {
        AppDriver d = BuyCarSteps.startSignedIn();
        d.tap("two_tab");
        d.tap("selectprice");
        d.item("choicepriceGroup", 6); // 8-12万
        // The subscribe text shows only while the current filter is not subscribed.
        assertEquals("订阅", d.text("dingyuetext"));
        d.tap("dingyuetext");
        assertEquals("订阅成功", d.text("dialog_title_tv"));
        d.tap("dialog_look_tv");
        assertEquals(MySubscriptionActivity.class, d.current().getClass());
        // The subscription list must hold at least one row after saving.
        assertTrue(rows(d, "data_rl", R.id.new_car_num_tv).size() > 0);
        // After going back, the success dialog is still open over the list and must be closed
        // before the list can be read.
        d.back();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.onBackPressed(); // the dialog still shown over the list (the driver sees only the newest one)
            }
        }
        d.settle();
        // An empty text means the filter is now subscribed.
        assertEquals("", d.text("dingyuetext")); // shown as subscribed

        d.tap("dingyuetext");
        assertEquals("取消订阅", d.text("dialog_title_tv"));
        d.tap("dialog_determine_tv");
        // Confirming the cancel brings back the subscribe text.
        assertEquals("订阅", d.text("dingyuetext"));
    }

    @Test
    public void subscribingWithoutSigningInIsRefused() {
        AppDriver d = BuyCarSteps.start();
        d.tap("two_tab");
        d.tap("selectprice");
        d.item("choicepriceGroup", 4);
        d.tap("dingyuetext");
        assertEquals("订阅失败", d.text("dialog_title_tv"));
        assertEquals("请先登录", d.text("dialog_count_tv"));
        // A refused subscription leaves the text unchanged.
        assertEquals("订阅", d.text("dingyuetext"));
    }
}
