/*
 * Signs in as a personal seller whose three cars are all off sale, opens 我的车辆 from the personal
 * centre, and checks the state tabs and the manage dialog's actions against the cars table read
 * through StoredInTests. myCars() reaches the screen, stored() finds a car's saved row by title,
 * and manage() opens the first car's dialog at one action. Each change is checked both on screen
 * and in the stored row.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.SellCarActivityTest.toast;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StoredInTests;

/** 我的车辆 from the personal centre, by state, and the manage dialog of a car (CarDialogAdapter). */
@RunWith(RobolectricTestRunner.class)
public class MyCarActivityTest {
    /** The start, past the guide, logged in as the personal seller 13800000015 (three cars, all off sale, the last 1015 waiting for review), on 我的车辆. */
    private static AppDriver myCars() {
        // Launch, past the guide, sign in, then the fourth tab and row 0 of its sale list.
        AppDriver d = new AppDriver();
        d.launch();
        d.tap("bt_start");
        SignIn.logIn(d, "13800000015", "123456");
        d.tap("four_tab");
        d.item("pn_sale_rv", 0);
        return d;
    }

    /** The seller's stored car with this title. */
    private static JsonObject stored(String title) throws Exception {
        // Filters the cars table by user id 15 and returns the first row whose title matches, else
        // fails the test.
        for (JsonElement car : JsonParser.parseString(StoredInTests.rows("cars", "CBI_UserID", "15")).getAsJsonArray()) {
            if (car.getAsJsonObject().get("CBI_Title").getAsString().equals(title)) {
                return car.getAsJsonObject();
            }
        }
        throw new AssertionError("no car " + title);
    }

    /** Opens the manage dialog of the first car and taps action 0 刷新, 1 推荐, 2 改价, 3 修改状态 or 4 编辑. */
    private static void manage(AppDriver d, int action) {
        // Always the first card's manage button, so the car shown first in the current tab is the
        // one acted on.
        d.tap("car_update_btn");
        d.item("recyclerViewxiang", action);
    }

    @Test
    public void aCarPutOnSaleIsListedOnSaleAndTakenOffAgain() throws Exception {
        AppDriver d = myCars();
        // Nothing is on sale at the start, so the empty view shows.
        assertEquals(View.VISIBLE, d.view("noframelayout").getVisibility());
        d.tap("mc_lower_ll");
        String title = d.text("buycarTitle");
        d.tap("car_upper_btn");
        assertEquals("修改成功", toast());
        // CBI_State is 1 after going on sale and 2 after being taken off, and the on-sale tab
        // lists the car only while it is 1.
        assertEquals(1, stored(title).get("CBI_State").getAsInt());
        d.tap("mc_issale_ll");
        assertEquals(title, d.text("buycarTitle"));

        d.tap("car_lower_btn");
        assertEquals(2, stored(title).get("CBI_State").getAsInt());
        d.tap("mc_issale_ll");
        assertEquals(View.VISIBLE, d.view("noframelayout").getVisibility());
    }

    @Test
    public void aCarWaitingForReviewIsNotYetOnSaleAndNotAmongThoseTakenOff() {
        AppDriver d = myCars();
        d.tap("mc_nosale_ll");
        // The car waiting for review counts only under the not-on-sale tab, one car, while the
        // taken-off tab holds the other two.
        assertEquals(1, ((RecyclerView) d.view("mycar_rv")).getAdapter().getItemCount());
        assertEquals("日产 轩逸 2016款 1.6XE 自动舒适版", d.text("buycarTitle"));
        d.tap("mc_lower_ll");
        assertEquals(2, ((RecyclerView) d.view("mycar_rv")).getAdapter().getItemCount());
        assertEquals("本田 雅阁 2014款 2.0L 自动豪华版", d.text("buycarTitle"));
    }

    @Test
    public void aCarIsRepricedPutOnSaleRefreshedForScoreAndEdited() throws Exception {
        AppDriver d = myCars();
        d.tap("mc_lower_ll");
        String title = d.text("buycarTitle");
        manage(d, 2);
        d.type("price_edt", "3.5");
        d.tap("price_btn");
        assertEquals("修改成功", toast());
        // The price is typed in units of ten thousand and stored in whole units: 3.5 becomes
        // 35000, and later 3.8 becomes 38000.
        assertEquals(35000, stored(title).get("CBI_SellPrice").getAsInt());

        manage(d, 3);
        d.item("zhaungspinner", 1); // 在售
        d.tap("zhuangtijiao");
        assertEquals(1, stored(title).get("CBI_State").getAsInt());
        d.tap("mc_issale_ll");
        assertEquals(title, d.text("buycarTitle"));
        // The score is read before the refresh so the 10-point cost can be checked against it.
        int score = JsonParser.parseString(StoredInTests.rows("users", "UI_ID", "15")).getAsJsonArray().get(0).getAsJsonObject().get("UI_Score").getAsInt();
        manage(d, 0);
        assertEquals("(消耗积分10)", d.text("xiaohaotext"));
        d.tap("quedingtext");
        assertEquals("刷新成功", toast());
        assertEquals(score - 10, JsonParser.parseString(StoredInTests.rows("users", "UI_ID", "15")).getAsJsonArray().get(0).getAsJsonObject().get("UI_Score").getAsInt());

        manage(d, 4);
        assertEquals(UpdateSellCarsActivity.class, d.current().getClass());
        // The edit screen opens filled with the car's title and current price.
        assertEquals(title, d.text("release_brand"));
        assertEquals("3.5", d.text("release_price"));
        d.type("release_price", "3.8");
        d.type("release_intro", "新换四条轮胎");
        d.tap("release_submit");
        assertEquals("修改成功", toast());
        assertEquals(MyCarActivity.class, d.current().getClass());
        assertEquals(38000, stored(title).get("CBI_SellPrice").getAsInt());
        assertEquals("新换四条轮胎", stored(title).get("CBI_OwnerIntro").getAsString());
        // Takes the car off sale again, back to the state myCars starts from.
        d.tap("car_lower_btn");
    }

    @Test
    public void theDialogRefusesWhatTheCarsStateOrTheSellerMayNotDo() {
        AppDriver d = myCars();
        d.tap("mc_lower_ll");
        manage(d, 0);
        // An off-sale car cannot be refreshed, and recommending needs an opened shop.
        assertEquals("不售状态无法进行刷新", toast());
        // A refusal leaves the dialog open, so the next action is tapped in the same list without
        // reopening it.
        d.item("recyclerViewxiang", 1);
        assertEquals("该功能只支持已开通的店铺使用", toast());
        d.item("recyclerViewxiang", 2);
        d.tap("price_btn");
        assertEquals("请输入正确的价格", toast());
        // 0.05 is below the 0.1 minimum, so it is refused after the empty price.
        d.type("price_edt", "0.05");
        d.tap("price_btn");
        assertEquals("价格不能小于0.1万", toast());
        // Closes the price box before the dialog is opened again for the state change.
        d.tap("priceclose");
        manage(d, 3);
        d.tap("zhuangtijiao");
        assertEquals("请选择要修改的状态", toast());
        // Choosing 已售 needs a sold price, so submitting without one is refused.
        d.item("zhaungspinner", 3); // 已售
        d.tap("zhuangtijiao");
        assertEquals("已售价格不能为空", toast());
    }
}
