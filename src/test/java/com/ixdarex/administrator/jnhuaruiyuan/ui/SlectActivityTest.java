/*
 * Tests the more-filters panel of the buy list. Each test starts through BuyCarSteps, opens the
 * panel, sets a choice, confirms it, and compares the listed cars with the car titles defined in
 * SaleCarActivityTest. The third test opens the sale list by intent and moves the displacement
 * bar's thumbs directly.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.ACCORD_SOLD;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.EXCELLE;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.LAVIDA;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.TANG;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.cars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.edmodo.rangebar.RangeBar;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** More filters: sale state, gearbox, colour ..., and their reset. */
@RunWith(RobolectricTestRunner.class)
public class SlectActivityTest {
    @Test
    public void moreFiltersNarrowTheListAndResetClearsThem() {
        AppDriver d = BuyCarSteps.start();
        d.tap("two_tab");
        // selecttype opens the filter panel, and selectque confirms it and returns to the main
        // screen.
        d.tap("selecttype");
        d.item("biansu", 1); // 手动挡
        d.tap("selectque");
        assertEquals(MainActivity.class, d.current().getClass());
        // The chosen filter is echoed in a label above the list.
        assertEquals("手动挡", d.text("lable_tv"));
        List<String> cars = cars(d);
        assertTrue(cars.contains(EXCELLE));
        assertFalse(cars.contains(LAVIDA));

        d.tap("selecttype");
        // refresh resets the panel's choices, so confirming brings back cars of both gearboxes.
        d.tap("refresh");
        d.tap("selectque");
        cars = cars(d);
        assertTrue(cars.contains(EXCELLE) && cars.contains(LAVIDA));
    }

    @Test
    public void soldStateShowsTheSoldCars() {
        AppDriver d = BuyCarSteps.start();
        d.tap("two_tab");
        d.tap("selecttype");
        d.item("xiaoshouGroup", 1); // 已售
        d.tap("selectque");
        List<String> cars = cars(d);
        // The sold car appears and the on-sale car drops out.
        assertTrue(cars.contains(ACCORD_SOLD));
        assertFalse(cars.contains(LAVIDA));
    }

    @Test
    public void smallDisplacementFilterTakesReversedThumbsAndKeepsTheOpenTop() {
        AppDriver d = BuyCarSteps.start();
        d.open(new Intent(d.app, SaleCarActivity.class).putExtra("selec", 1).putExtra("zhun", 4)); // as HomeActivity.salecar(4) opens it; no home view calls that
        d.tap("selecttype");
        ((RangeBar) d.view("pairangebar")).setThumbIndices(5, 2); // the right thumb on 1.6, the left on the open top
        // settle lets the bar's change listener update the value labels before they are read.
        d.settle();
        // Thumbs set in reverse order still read as 1.6 L and up.
        assertEquals("1.6升以上", d.text("rightpaiIndexValue"));
        d.tap("selectque");
        List<String> cars = cars(d);
        // The list keeps both larger cars and drops EXCELLE.
        assertTrue(cars.contains(LAVIDA) && cars.contains(TANG));
        assertFalse(cars.contains(EXCELLE));

        // Reopening the panel keeps the same range, with its open top.
        d.tap("selecttype");
        assertEquals("1.6升以上", d.text("rightpaiIndexValue"));
    }
}
