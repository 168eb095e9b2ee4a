/*
 * Follows a car from its details page into the compare list, and from there into the side-by-side
 * comparison. Tapping compare before login is refused. After login, two cars are added one after
 * the other: the first arrives ticked and the other unticked, and comparing needs two ticked rows.
 * The driver's text dump of the screen is used to check both the rows and the compared values. The
 * end of the test deletes a row through its swipe button and checks the add button's link to the
 * browse history.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The compare list filled from car details, two cars ticked on screen side by side, deleting one by its swiped-in button. */
@RunWith(RobolectricTestRunner.class)
public class ContrastActivityTest {
    /**
     * A fresh driver for each test instance.
     */
    private final AppDriver d = new AppDriver();

    @Test
    public void twoCarsAddedFromTheirDetailsAreComparedAndOneIsDeleted() {
        CarDetailActivityTest.openCar(d, 1003, 1);
        d.tap("duibiimg");
        // Comparing while logged out only shows a login prompt.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        SignIn.logIn(d, "dealer01", "654321");

        CarDetailActivityTest.openCar(d, 1003, 1);
        d.tap("duibiimg");
        // Two backs leave the compare list and the first car's page, so the second car can be
        // opened and added.
        d.back();
        d.back();
        CarDetailActivityTest.openCar(d, 1001, 1);
        d.tap("duibiimg");
        assertEquals(ContrastActivity.class, d.current().getClass());
        String list = d.show();
        // The message shows the whole screen dump if the check fails.
        assertTrue(list, list.contains("row 0: (on) 选择 | 大众 朗逸") && list.contains("row 1: (off) 选择 | 丰田 卡罗拉"));
        d.tap("con_btn");
        // One ticked row is not enough to compare.
        assertEquals("需要选择两辆车进行对比", ShadowToast.getTextOfLatestToast());

        d.item("con_rv", 1, "concheckbox");
        d.tap("con_btn");
        assertEquals(ContrastDetailsActivity.class, d.current().getClass());
        String compared = d.show();
        // Each car's price, new price, mileage, city and emission standard sit side by side, first
        // car before second.
        assertTrue(compared, compared.contains("7.8万 | 12万 | 3.2万公里 | 济南市 | 国Ⅴ | 9.8万 | 13万 | 1.5万公里"));
        assertTrue(compared, compared.contains("变速箱 | 6挡手自一体 | CVT无级变速"));
        d.back();

        d.swipe("con_rv", 1); // the second row's 删除 slides in
        d.item("con_rv", 1, "conn_btn");
        // The row is gone from the list at once, and the other car stays.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        list = d.show();
        assertTrue(list, list.contains("大众 朗逸") && !list.contains("丰田 卡罗拉"));
        d.tap("addimg");
        d.tap("historecar_tv");
        assertEquals(CarBrowseHistoryActivity.class, d.current().getClass());
    }
}
