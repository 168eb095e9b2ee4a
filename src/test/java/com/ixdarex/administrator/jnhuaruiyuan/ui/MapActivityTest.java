package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shop's info tab opens the map from its "查看" link. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    @Test
    public void theShopInfoTabOpensTheMap() {
        AppDriver d = new AppDriver();
        d.open(MainActivity.class);
        d.tap("shop_go"); // the first recommended shop of the home page
        assertEquals(MerchantInformationActivity.class, d.current().getClass());
        d.tap("shangjia");
        d.tap("chakan");
        assertEquals(MapActivity.class, d.current().getClass());
        d.view("bmapView");
    }
}
