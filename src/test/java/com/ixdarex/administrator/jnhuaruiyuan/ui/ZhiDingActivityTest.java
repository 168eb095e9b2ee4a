/*
 * A dealer logs in and opens the pinning screen. The screen dump must show the cars on sale with
 * either no pin or a pin period, and leave out a car in another state. Choosing state index 4 and
 * searching brings that car in.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertTrue;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A dealer lists the shop's cars with their pinning, and searches them by state. */
@RunWith(RobolectricTestRunner.class)
public class ZhiDingActivityTest {
    private final AppDriver d = new AppDriver();

    @Test
    public void theShopsCarsOnSaleShowTheirPinningAndASearchTakesInOtherStates() {
        SignIn.logIn(d, "dealer01", "654321");
        d.open(ZhiDingActivity.class);
        // show() returns the screen as text; it is also the failure message.
        String onSale = d.show();
        assertTrue(onSale, onSale.contains("别克 英朗 2015款 1.5L 手动进取型 | 4.2万  8.8万公里 | 未置顶"));
        assertTrue(onSale, onSale.contains("大众 帕萨特 2017款 1.8T 自动尊荣版 | 13.5万  5.6万公里 | 置顶：2020-04-01 00:00:00 至 2020-04-08 00:00:00"));
        // The default list leaves this car out, so the search below is what brings it in.
        assertTrue(onSale, !onSale.contains("轩逸"));

        d.tap("zhidingselect");
        // Index 4 of the state list is the state that includes the car not on sale.
        d.item("zhidingzhuang", 4);
        d.tap("zhidingselectimg");
        assertTrue(d.show().contains("日产 轩逸 2016款 1.6XE 自动舒适版"));
    }
}
