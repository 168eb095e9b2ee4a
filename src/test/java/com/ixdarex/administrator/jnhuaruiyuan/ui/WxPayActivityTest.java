/*
 * Tests a service web page opened from the "me" tab after logging in. The page must load in
 * WxPayActivity while CookieManager holds the login cookies for the report host. The test then
 * feeds a WeChat pay link to the page's WebViewClient, which should send it out of the web view as
 * an activity intent.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A service web page opened in the app, here "维保记录" from the "me" tab, with the login cookies. */
@RunWith(RobolectricTestRunner.class)
public class WxPayActivityTest {
    @Test
    public void aServicePageOpensWithTheLoginCookiesAndHandsWeChatPayLinksToWeChat() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("bt_start");
        // The "me" tab shows the sign-in form at once, since no one is logged in yet.
        app.tap("four_tab");
        app.type("name_edit", "13800000000");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        app.item("pn_other_rv", 3);

        assertEquals(WxPayActivity.class, app.current().getClass());
        assertEquals("维保查询", app.text("title"));
        WebView page = app.view("newdetiWebview");
        assertEquals("https://m.carshop.example/weibao/List", shadowOf(page).getLastLoadedUrl());
        // The cookies are read for the report host, not the host of the loaded list page.
        String cookies = CookieManager.getInstance().getCookie("https://m.usedcar.example/");
        // The cookie string is the failure message, so a failing run shows what was set.
        assertTrue(cookies, cookies.contains("COOKIE_LOGIN_KEY.=") && cookies.contains("COOKIE_LOGIN_USERID_KEY.=1")
                && cookies.contains("COOKIE_REQUEST_SOURCE=HRY_APP_ANDROID"));

        // A link the page opens: H5 pay goes to WeChat, outside the web view.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=wx1"));
        // The started intent carries the pay link unchanged as its data.
        assertEquals("weixin://wap/pay?prepayid=wx1", shadowOf(app.app).getNextStartedActivity().getDataString());
    }
}
