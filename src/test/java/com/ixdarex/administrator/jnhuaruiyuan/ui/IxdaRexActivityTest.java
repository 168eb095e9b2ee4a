/*
 * Opens IxdaRexActivity and checks the address its WebView was asked to load.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company's mobile website (nothing starts the screen; opened by intent). */
@RunWith(RobolectricTestRunner.class)
public class IxdaRexActivityTest {
    @Test
    public void itLoadsTheMobileSite() {
        AppDriver d = new AppDriver();
        d.open(IxdaRexActivity.class);
        // Robolectric's shadow WebView records the last requested URL instead of loading it, so
        // only the address is checked.
        assertEquals("https://m.carsite.example/", shadowOf((WebView) d.view("ixdarexWeb")).getLastLoadedUrl());
    }
}
