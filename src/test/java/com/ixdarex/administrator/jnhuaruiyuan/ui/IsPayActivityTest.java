/*
 * Opens the VIN report screen by intent, first while the report is unpaid and then after
 * PaidInTests marks it paid, and checks which button shows and where it leads.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.PaidInTests;

/** A VIN report's payment decides buying or viewing it (opened by intent: nothing starts it). */
@RunWith(RobolectricTestRunner.class)
public class IsPayActivityTest {
    /**
     * Used lower-cased for the unpaid open and as written for the paid one.
     */
    private static final String VIN = "LSVNV2182J2000001";

    @Test
    public void anUnpaidReportIsToBuyAndOnceTheServiceSaysPaidItOpens() throws Exception {
        AppDriver app = new AppDriver();
        app.open(new Intent(app.app, IsPayActivity.class).putExtra("vin", VIN.toLowerCase()));
        // Unpaid: only the buy button shows, and it opens NoPayActivity.
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.nopay_btn).getVisibility());
        assertEquals(View.GONE, app.current().findViewById(R.id.ispay_btn).getVisibility());
        app.tap("nopay_btn");
        assertEquals(NoPayActivity.class, app.current().getClass());

        // Marks the report paid in the backend; a new screen is then opened so the state is asked
        // for again.
        PaidInTests.report(VIN);
        app.open(new Intent(app.app, IsPayActivity.class).putExtra("vin", VIN));
        app.tap("ispay_btn");
        assertEquals(PseudoSelectActivity.class, app.current().getClass());
        // The paid button opens PseudoSelectActivity with the report's web address in the "url"
        // extra.
        assertEquals("https://m.usedcar.example/WeiBao/Report/1", app.current().getIntent().getStringExtra("url"));
    }
}
