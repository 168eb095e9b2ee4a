/*
 * Logs in a seeded user, opens the VIN query screen directly and goes through its three outcomes.
 * An empty VIN is refused, and a VIN whose report is unpaid asks for payment. A VIN with a bought
 * report opens the report page in a WebView.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A bought report is shown, an unpaid one is not (opened by intent: nothing starts PseudoGuaranteedActivity). */
@RunWith(RobolectricTestRunner.class)
public class PseudoGuaranteedActivityTest {
    @Test
    public void aBoughtReportIsShownAndAnUnpaidOneAsksForPayment() {
        AppDriver app = new AppDriver();
        SignIn.logIn(app, "13800000016", "123456");
        app.open(PseudoGuaranteedActivity.class);
        app.tap("pse_select");
        // An empty VIN is refused before any lookup.
        assertEquals("VIN码不能为空", ShadowToast.getTextOfLatestToast());
        app.type("wei_vin_btn", "LSVFA49J2E2000026");
        app.tap("pse_select");
        assertEquals("请先支付查询费用", ShadowToast.getTextOfLatestToast());
        // In the unpaid case the screen stays open and the button keeps its text.
        assertEquals("下一步", app.text("pse_select"));

        // The VIN is typed in lower case, and the bought report must still be found.
        app.type("wei_vin_btn", "lhgcr2650e8000021");
        app.tap("pse_select");
        assertEquals(PseudoSelectActivity.class, app.current().getClass());
        // getLastLoadedUrl is the last URL the WebView was told to load.
        assertEquals("https://m.usedcar.example/WeiBao/Report/4", shadowOf((WebView) app.view("web_page")).getLastLoadedUrl());
    }
}
