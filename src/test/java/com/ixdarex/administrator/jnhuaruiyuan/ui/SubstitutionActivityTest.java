/*
 * Drives the trade-in form reached from the home menu, then checks both the toasts and the row
 * kept by StoredInTests. form() logs in, opens the menu entry, confirms that a brand is required,
 * and picks both cars. One test submits the form and reads the stored exchange back as JSON. The
 * other walks through the phone and mileage checks in order.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.SellCarActivityTest.toast;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StoredInTests;

/** A trade-in request from the home menu's 车辆置换: my car, the car I want, my phone. */
@RunWith(RobolectricTestRunner.class)
public class SubstitutionActivityTest {
    /** The start, past the guide, logged in, on the trade-in form with both cars picked (大众 朗逸 for 丰田 卡罗拉). */
    private static AppDriver form() {
        AppDriver d = new AppDriver();
        d.launch();
        d.tap("bt_start");
        SignIn.logIn(d, "13800000015", "123456");
        // Menu item 6 opens the trade-in form.
        d.item("recyclerView", 6);
        d.tap("zhi_ti");
        assertEquals("品牌车系不能为空", toast());
        // pickBrand fills the current car. The wanted car is picked by row: brand 5, its first
        // series, then model row 1.
        SellCarActivityTest.pickBrand(d, "jiu_zhi");
        d.tap("xin_pin");
        d.item("brand_lvcountry", 5);
        d.item("sys_lvcountry", 0);
        d.item("el_list", 1);
        return d;
    }

    @Test
    public void aTradeInRequestIsKeptWithBothCarsAndThePhone() throws Exception {
        AppDriver d = form();
        assertEquals("丰田-卡罗拉-2019款 1.2T 自动先锋版", d.text("xin_pin"));
        String tel = SignIn.newPhone();
        d.type("jiu_li", "5");
        d.type("phoneedit", tel);
        d.tap("zhi_ti");

        assertEquals("您的置换信息已收到，稍后会向您确认，请注意查收哦~", toast());
        // A successful submit clears the phone field.
        assertEquals("", d.text("phoneedit"));
        // rows returns, as JSON, the exchanges rows whose tel matches. A fresh random number means
        // there is exactly one.
        JsonArray kept = JsonParser.parseString(StoredInTests.rows("exchanges", "tel", tel)).getAsJsonArray();
        assertEquals(1, kept.size());
        JsonObject exchange = kept.get(0).getAsJsonObject();
        // The stored row carries ids rather than names: the model, wanted brand and series ids,
        // the mileage as typed, and the logged-in user's id.
        assertEquals("10101", exchange.get("EI_Models").getAsString());
        assertEquals("25", exchange.get("EI_ExpBrand").getAsString());
        assertEquals("201", exchange.get("EI_ExpSeries").getAsString());
        assertEquals("5", exchange.get("EI_Mileage").getAsString());
        assertEquals("15", exchange.get("UI_ID").getAsString());
    }

    @Test
    public void theFormWantsAMobileNumberAndAPlausibleMileage() {
        AppDriver d = form();
        d.tap("zhi_ti");
        assertEquals("手机号不能为空", toast());
        // Seven digits fail the format check.
        d.type("phoneedit", "1391234");
        d.tap("zhi_ti");
        assertEquals("请填写正确的手机号", toast());
        d.type("phoneedit", SignIn.newPhone());
        // 0.05 is below the 0.1 floor, with mileage counted in units of 10,000 km.
        d.type("jiu_li", "0.05");
        d.tap("zhi_ti");
        assertEquals("里程不能小于0.1万", toast());
        d.type("jiu_li", "5");
        // Once jiu_li passes, xin_li is checked against the same cap of 100, and 120 exceeds it.
        d.type("xin_li", "120");
        d.tap("zhi_ti");
        assertEquals("里程不能超过100万", toast());
    }
}
