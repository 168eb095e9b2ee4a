/*
 * Tests the brand, series and model pickers that narrow the buy list. The first test walks from
 * brand to series to model, then picks 不限, then uses the list header's shortcuts. The others open
 * the brand list by intent, checking that a tapped brand reaches the series screen and that the
 * letter sidebar scrolls the list. Brand rows are found by name with BuyCarSteps.position rather
 * than by a fixed index.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.BuyCarSteps.position;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.LAVIDA;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.TANG;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.cars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Pick brand, series and model for the buy list, any series or model of a brand, or no brand. */
@RunWith(RobolectricTestRunner.class)
public class SlectBrandActivityTest {
    /**
     * A second 大众 series, used to tell a brand-only filter apart from a series filter.
     */
    private static final String PASSAT = "大众 帕萨特 2017款 1.8T 自动尊荣版";

    @Test
    public void brandSeriesAndModelFilterTheListAndNoBrandClearsThem() {
        AppDriver d = BuyCarSteps.start();
        d.tap("two_tab");
        d.tap("pricebrand");
        // position finds the row whose tv_city_name reads 大众, so the test does not depend on the
        // list's order.
        d.item("brand_lvcountry", position(d, "brand_lvcountry", R.id.tv_city_name, "大众"));
        assertEquals(CarSystemActivity.class, d.current().getClass());
        d.item("sys_lvcountry", 0); // 朗逸
        assertEquals(CarParagraphActivity.class, d.current().getClass());
        d.item("el_list", 1); // the 2018 model under its year
        // Picking a model closes all three pickers at once and narrows the list to that one car.
        assertEquals(MainActivity.class, d.current().getClass());
        assertEquals(Arrays.asList(LAVIDA), cars(d));

        d.tap("pricebrand");
        // nobrand_brand clears the brand filter: the label shows 不限 and cars of other brands
        // return.
        d.tap("nobrand_brand");
        assertEquals("不限", d.text("pinpaitext"));
        assertTrue(cars(d).contains(TANG));

        // The list header: 不限车系 keeps the brand alone, 返回 goes back a step, 不限车款 keeps the series alone.
        d.tap("pricebrand");
        d.item("brand_lvcountry", position(d, "brand_lvcountry", R.id.tv_city_name, "大众"));
        // On the series screen, systemcar applies the brand alone, so every listed car is a 大众 and
        // no other brand appears.
        d.tap("systemcar");
        assertEquals(MainActivity.class, d.current().getClass());
        assertTrue(cars(d).containsAll(Arrays.asList(LAVIDA, PASSAT)) && !cars(d).contains(TANG));
        d.tap("pricebrand");
        d.item("brand_lvcountry", position(d, "brand_lvcountry", R.id.tv_city_name, "大众"));
        d.item("sys_lvcountry", 0); // 朗逸
        // systemmfinish steps back from the model screen to the series screen without applying
        // anything.
        d.tap("systemmfinish");
        assertEquals(CarSystemActivity.class, d.current().getClass());
        d.item("sys_lvcountry", 1); // 帕萨特
        // Here systemcar applies the series alone, listing 帕萨特 models but no 朗逸.
        d.tap("systemcar");
        assertEquals(MainActivity.class, d.current().getClass());
        assertTrue(cars(d).contains(PASSAT) && !cars(d).contains(LAVIDA));
    }

    @Test
    public void withoutTheHeaderTheTappedBrandIsPicked() {
        AppDriver d = BuyCarSteps.start();
        // With these extras the brand list has no header, so a tap goes straight to the series
        // screen and carries the brand name in CB_Name.
        d.open(new Intent(d.app, SlectBrandActivity.class).putExtra("brancount", 15).putExtra("count", 15)); // as the sell tab opens it
        d.item("brand_lvcountry", position(d, "brand_lvcountry", R.id.tv_city_name, "本田"));
        assertEquals(CarSystemActivity.class, d.current().getClass());
        assertEquals("本田", d.current().getIntent().getStringExtra("CB_Name"));
        d.back();
        // Without a header, row 0 is the first brand, 别克.
        d.item("brand_lvcountry", 0);
        assertEquals("别克", d.current().getIntent().getStringExtra("CB_Name"));
    }

    @Test
    public void aSidebarLetterShowsItsFirstBrandAtTheTop() {
        AppDriver d = BuyCarSteps.start();
        d.open(new Intent(d.app, SlectBrandActivity.class).putExtra("count", 7)); // as the sell screen opens it
        View bar = d.view("brandsidrbar");
        // A touch at y=1, at the sidebar's top, picks its first letter, and the brand list scrolls
        // so that letter's first brand is row 0.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 1, 0)); // B
        d.settle();
        ListView brands = d.view("brand_lvcountry");
        assertEquals(0, brands.getFirstVisiblePosition()); // 别克
    }
}
