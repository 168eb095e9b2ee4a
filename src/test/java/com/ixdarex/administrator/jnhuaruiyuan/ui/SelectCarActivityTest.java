/*
 * Searches the buy list by keyword from the search screen. It covers the suggestions list, the
 * remembered recent searches and the hot series, and each search returns to MainActivity with the
 * keyword as the label chip. The buy list is read with SaleCarActivityTest.cars.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.BuyCarSteps.rows;
import static com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivityTest.cars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Search the cars by keyword: suggestions, recent searches, hot series. */
@RunWith(RobolectricTestRunner.class)
public class SelectCarActivityTest {
    @Test
    public void aSuggestionSearchesTheBuyList() {
        AppDriver d = BuyCarSteps.start();
        d.tap("two_tab");
        d.tap("top_select");
        d.type("selectedittext", "荣放"); // Chinese in the URL, as a user types it
        ListView suggestions = d.view("selectlistview");
        // Exactly one suggestion matches the typed word.
        assertEquals(1, suggestions.getCount());
        d.item("selectlistview", 0);
        assertEquals(MainActivity.class, d.current().getClass());
        // The chosen suggestion becomes the label, and the list narrows to its one car.
        assertEquals("丰田 RAV4荣放 2016款 2.0L 自动两驱风尚版", d.text("lable_tv"));
        assertEquals(1, cars(d).size());
    }

    @Test
    public void aSearchWithoutSuggestionsEmptiesTheShownOnes() {
        AppDriver d = BuyCarSteps.start();
        d.tap("two_tab");
        d.tap("top_select");
        d.type("selectedittext", "荣放");
        d.type("selectedittext", ""); // the word erased: no suggestions
        // Emptying the field must also empty the list already shown.
        assertEquals(0, ((ListView) d.view("selectlistview")).getCount());
    }

    @Test
    public void aTypedSearchIsRememberedAndHotSeriesSearchToo() {
        AppDriver d = BuyCarSteps.start();
        d.tap("two_tab");
        d.tap("top_select");
        d.type("selectedittext", "丰田 RAV4"); // a space kept, as typed
        d.tap("selecttext");
        List<String> cars = cars(d);
        assertFalse(cars.isEmpty());
        for (String car : cars) {
            // Each listed title must contain the query with its space.
            assertTrue(car, car.contains("丰田 RAV4"));
        }

        d.tap("top_select");
        ListView recent = d.view("zuijinlistview");
        // Row 0 is built straight from the adapter, so no layout pass is needed. The query just
        // typed must be there.
        assertEquals("丰田 RAV4", ((TextView) recent.getAdapter().getView(0, null, recent).findViewById(R.id.select_item_tv)).getText().toString());
        // The hot series title is read before the tap, because the tap leaves the search screen.
        String hot = rows(d, "keywordRecycler", R.id.titleimg).get(1);
        d.item("keywordRecycler", 1);
        assertEquals(MainActivity.class, d.current().getClass());
        assertEquals(hot, d.text("lable_tv"));
        for (String car : cars(d)) {
            assertTrue(car, car.contains(hot));
        }
    }
}
