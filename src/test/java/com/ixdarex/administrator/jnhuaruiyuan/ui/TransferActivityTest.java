/*
 * Tests the transfer service page: its tabs and text, the booking form that needs a phone and a
 * texted code, the online booking page, and the share action. A booking with the right code logs
 * the phone in and stores a transfer row carrying that user's id, which is read back through
 * StoredInTests. Wrong input is refused and keeps the phone in the form.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StoredInTests;

/** The transfer service page from the home icon grid; a booking by phone and texted code logs the phone in. */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {
    @Test
    public void aBookingByTextedCodeLogsInThenTheOnlineBookingPageAndShareOpen() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("bt_start");
        // Grid item 3 opens the transfer page.
        app.item("recyclerView", 3);
        assertEquals(TransferActivity.class, app.current().getClass());
        assertEquals("异地过户全面放开，不再回原籍", app.text("transtitle"));
        // Tapping verifying_ll shows the 验车 step in transfer_car_rc.
        app.tap("verifying_ll");
        assertEquals("验车", app.text("transfer_car_rc"));
        app.tap("transferprocess_ll");
        assertEquals(View.VISIBLE, app.view("transferprocess_tv").getVisibility());

        String tel = SignIn.newPhone();
        app.type("guohushuhouji", tel);
        app.type("guohucode", SignIn.codeSentBy(app, "codeget_btn", tel));
        // Nobody is logged in here, so the right code alone submits the booking and also signs the
        // phone in.
        app.tap("tijia");
        assertEquals("提交成功，稍后给您回电话", ShadowToast.getTextOfLatestToast());
        assertEquals("", app.text("guohushuhouji"));
        assertTrue(app.app.getSharedPreferences("data", 0).getBoolean("issign", false));
        // The stored row's UI_ID must equal the id the login has just saved.
        assertTrue(StoredInTests.rows("transfers", "Phone", tel).contains("\"UI_ID\":" + app.app.getSharedPreferences("data", 0).getString("UI_ID", "")));

        // The phone is typed again because the successful booking cleared it, and the online
        // page's URL carries it.
        app.type("guohushuhouji", tel);
        app.tap("paymentappointment_btn");
        assertEquals(WxPayActivity.class, app.current().getClass());
        assertEquals("在线受理", app.text("title"));
        assertEquals("https://m.usedcar.example/GuoHu/Create?tel=" + tel,
                shadowOf((WebView) app.view("newdetiWebview")).getLastLoadedUrl());
        app.back();

        app.view("carfenxiangimg").performClick(); // the share sheet is outside the app
        // The chooser is caught as the app's next started intent. It wraps the text intent, whose
        // body carries a share link with a shareuid parameter.
        Intent share = shadowOf(app.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/guohu/?shareuid="));
    }

    @Test
    public void aMissingOrWrongPhoneOrCodeIsRefused() {
        AppDriver app = new AppDriver();
        app.open(TransferActivity.class);
        // Asking for a code with no phone is refused first.
        app.tap("codeget_btn");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // Seven digits fail the format check on submit.
        app.type("guohushuhouji", "1380000");
        app.tap("tijia");
        assertEquals("手机号不正确，请重新输入", ShadowToast.getTextOfLatestToast());

        String tel = SignIn.newPhone();
        app.type("guohushuhouji", tel);
        String code = SignIn.codeSentBy(app, "codeget_btn", tel);
        // Picks a code sure to differ from the texted one.
        app.type("guohucode", code.equals("000000") ? "000001" : "000000");
        app.tap("tijia");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the phone in place for a retry.
        assertEquals(tel, app.text("guohushuhouji"));
    }
}
