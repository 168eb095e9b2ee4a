/*
 * Robolectric tests of the want-to-buy screen, driven through AppDriver from the home grid.
 * openFromHomeGrid reaches the screen and pickBrandAndSeries fills the brand field; each test then
 * types a phone and an SMS code and submits. The success test gets its code from SignIn.codeSentBy
 * and expects a toast and a return to MainActivity. The refusal test expects the missing brand to
 * be reported before the code is judged, and a wrong code to keep the screen open.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.BuyCarSteps.position;
import static org.junit.Assert.assertEquals;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Post a want-to-buy request with phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class VehiclePurchaseActivityTest {
    private static AppDriver openFromHomeGrid() {
        AppDriver d = BuyCarSteps.start();
        d.item("recyclerView", 8); // 车辆求购
        // Checking the class here makes a wrong grid index fail at this point, not later on a
        // missing vp_ view.
        assertEquals(VehiclePurchaseActivity.class, d.current().getClass());
        return d;
    }

    private static void pickBrandAndSeries(AppDriver d) {
        d.tap("vp_brand_et");
        // The row index comes from position, given the list, the text view id and the brand name,
        // so no fixed index is assumed.
        d.item("brand_lvcountry", position(d, "brand_lvcountry", R.id.tv_city_name, "比亚迪"));
        // The first series row is taken; the field then shows the brand and the series joined by a
        // space.
        d.item("cus_sys_lvcountry", 0);
        assertEquals("比亚迪 唐", d.text("vp_brand_et"));
    }

    @Test
    public void aRequestWithTheSmsCodeIsPosted() throws Exception {
        AppDriver d = openFromHomeGrid();
        pickBrandAndSeries(d);
        d.tap("vp_purpose_et");
        d.item("public_rv", 1);
        assertEquals("非营运", d.text("vp_purpose_et"));
        d.type("vp_phone_et", "13900002222");
        // The code is whatever tapping vp_code_tv sends to this phone, so none is hard-coded.
        d.type("vp_code_et", SignIn.codeSentBy(d, "vp_code_tv", "13900002222"));
        d.tap("vp_submit_tv");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, d.current().getClass());
    }

    @Test
    public void noBrandOrAWrongCodeIsRefused() throws Exception {
        AppDriver d = openFromHomeGrid();
        d.type("vp_phone_et", "13900003333");
        d.type("vp_code_et", "123456");
        d.tap("vp_submit_tv");
        // The brand toast appears although a phone and a code are filled in, so the brand is
        // checked first.
        assertEquals("请选择品牌车系", ShadowToast.getTextOfLatestToast());

        pickBrandAndSeries(d);
        String code = SignIn.codeSentBy(d, "vp_code_tv", "13900003333");
        // This always differs from the sent code: 654321 if the sent one is 123456, else 123456.
        d.type("vp_code_et", code.equals("123456") ? "654321" : "123456");
        d.tap("vp_submit_tv");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(VehiclePurchaseActivity.class, d.current().getClass());
    }
}
