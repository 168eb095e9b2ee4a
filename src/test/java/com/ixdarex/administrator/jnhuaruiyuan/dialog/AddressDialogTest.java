package com.ixdarex.administrator.jnhuaruiyuan.dialog;

import static org.junit.Assert.assertEquals;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The region picker of the sell tab's form (SellCarActivity): province, then city, kept on confirm only. */
@RunWith(RobolectricTestRunner.class)
public class AddressDialogTest {
    @Test
    public void aConfirmedProvinceAndCityFillTheFieldAndClosingWithoutConfirmingKeepsIt() {
        AppDriver d = new AppDriver();
        d.open(MainActivity.class);
        d.tap("three_tab");
        d.tap("vehicleownership_tv");
        assertEquals("系统定位", d.text("province_tv")); // no location: the first row stands for it
        d.item("vo_province_rv", 2);
        d.item("vo_city_rv", 1);
        d.tap("vo_que_btn");
        assertEquals("山东省青岛市", d.text("vehicleownership_et"));

        d.tap("vehicleownership_tv");
        d.item("vo_province_rv", 1);
        d.item("vo_city_rv", 0);
        d.tap("vo_close_tv");
        assertEquals("山东省青岛市", d.text("vehicleownership_et"));
    }
}
