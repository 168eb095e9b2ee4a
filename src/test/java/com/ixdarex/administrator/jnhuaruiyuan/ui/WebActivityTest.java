/*
 * Tests the dealer agreement page reached from the shop sign-in form. A small PNG is written to
 * the public Pictures folder first, so the picker has a file to list. After signing in as a dealer
 * the test follows the agreement link and checks the page's loaded URL. It then calls the page's
 * WebChromeClient.onShowFileChooser directly and picks the first entry. The URI handed back must
 * be the written file.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The dealer agreement page, from the shop form, with a picture the page asks to upload. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void theAgreementOpensAndItsPageGetsThePictureTheUserPicks() throws Exception {
        // The file must exist before the chooser opens, or it has no entry to pick.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "seal.png");
        picture.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver app = new AppDriver();
        // The "shop" extra opens the sign-in screen as the shop form, which holds the agreement
        // link.
        app.open(new android.content.Intent(app.app, SignActivity.class).putExtra("shop", "6"));
        app.type("name_edit", "dealer02");
        app.type("password_edit", "654321");
        app.tap("sign_button");
        app.tap("apply_reject_edit_tv");
        app.tap("read_protocol_hint_tv");
        assertEquals(WebActivity.class, app.current().getClass());
        assertEquals("商家协议", app.text("title"));
        WebView page = app.view("web_page");
        assertEquals("http://m.carmarket.example//mobile/protocol.html", shadowOf(page).getLastLoadedUrl());

        // The page's file input: the camera permission is asked for, then the picture chooser opens.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
        // A one-slot array holds the result, because the lambda may only write through an
        // effectively final reference.
        Uri[][] chosen = new Uri[1][];
        // Null is passed as the FileChooserParams; the callback stores whatever URIs the page
        // would get.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen[0] = uris, null);
        // settle runs the posted work so the chooser dialog is showing before its list is tapped.
        app.settle();
        app.item("list", 0);
        app.tap("button1");
        assertEquals(WebActivity.class, app.current().getClass());
        // The expected value is a file URI of the written picture, so the app hands back that
        // file's path.
        assertEquals(Uri.fromFile(picture), chosen[0][0]);
    }
}
