package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.BuyCarSteps.position;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.LAVIDA;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.TANG;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.cars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** P3.4 pick brand, series and model for the buy list, or no brand. */
@RunWith(RobolectricTestRunner.class)
public class SlectBrandActivityTest {
    @Test
    public void brandSeriesAndModelFilterTheListAndNoBrandClearsThem() {
        AppDriver d = BuyCarSteps.start();
        d.tap("two_tab");
        d.tap("pricebrand");
        d.item("brand_lvcountry", position(d, "brand_lvcountry", R.id.tv_city_name, "大众"));
        assertEquals(CarSystemActivity.class, d.current().getClass());
        d.item("sys_lvcountry", 0); // 朗逸
        assertEquals(CarParagraphActivity.class, d.current().getClass());
        d.item("el_list", 1); // the 2018 model under its year
        assertEquals(MainActivity.class, d.current().getClass());
        assertEquals(Arrays.asList(LAVIDA), cars(d));

        d.tap("pricebrand");
        d.tap("nobrand_brand");
        assertEquals("不限", d.text("pinpaitext"));
        assertTrue(cars(d).contains(TANG));
    }
}
