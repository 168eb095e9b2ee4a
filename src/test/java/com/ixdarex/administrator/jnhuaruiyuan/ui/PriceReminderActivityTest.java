/*
 * Tests for the price-drop alert list, reached from the signed-in "me" tab through BuyCarSteps;
 * row texts are read with BuyCarSteps.rows. One test checks the drop texts and that deleting the
 * first row shortens the list by one. The other renders the list under a German default locale and
 * requires every price to use a dot.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.BuyCarSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

/** The cars with my price-drop alerts; remove one. */
@RunWith(RobolectricTestRunner.class)
public class PriceReminderActivityTest {
    @Test
    public void priceAlertsShowTheDropAndOneCanBeRemoved() {
        AppDriver d = BuyCarSteps.startSignedIn();
        d.item("pn_buy_rv", 2); // 降价提醒
        assertEquals(PriceReminderActivity.class, d.current().getClass());
        List<String> alerts = rows(d, "pm_rv", R.id.carreminder_tv);
        // A dropped alert and an unchanged one must both be among the rows; the list text is the
        // failure message.
        assertTrue(alerts.toString(), alerts.contains("比订阅时降价2000.0元") && alerts.contains("无降价"));

        d.tap("car_lower_btn"); // 删除, on the first row
        assertEquals(alerts.size() - 1, rows(d, "pm_rv", R.id.carreminder_tv).size());
    }

    @Test
    public void pricesShowOnADeviceWithACommaAsDecimalSeparator() {
        AppDriver d = BuyCarSteps.startSignedIn();
        Locale locale = Locale.getDefault();
        // The German locale uses a comma as decimal separator, so a price formatted with the
        // default locale would fail the pattern. finally puts the old locale back so other tests
        // are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            d.item("pn_buy_rv", 2); // 降价提醒
            List<String> prices = rows(d, "pm_rv", R.id.buycarprice);
            // Every price must be digits with an optional dot part, followed by 万. The list must
            // not be empty, because allMatch on an empty stream is true.
            assertTrue(prices.toString(), !prices.isEmpty() && prices.stream().allMatch(p -> p.matches("\\d+(\\.\\d+)?万")));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
