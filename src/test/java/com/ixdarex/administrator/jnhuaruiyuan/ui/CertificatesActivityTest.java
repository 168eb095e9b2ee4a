/*
 * Checks that the certificates screen, opened from settings, requires all five pictures before it
 * saves, and that saved pictures come back on the next visit. Five distinct PNG files are first
 * written to the shared Pictures folder so the picture dialogs have something to offer. After
 * that, each picture view is tapped, an entry is picked from the dialog's list and the dialog's
 * positive button is pressed. The save button reports the first picture still missing and returns
 * to settings only once none is missing.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.Environment;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My certificates from the settings: each of the five pictures picked, uploaded and saved; none may be missing. */
@RunWith(RobolectricTestRunner.class)
public class CertificatesActivityTest {
    /**
     * A fresh driver for each test instance.
     */
    private final AppDriver d = new AppDriver();

    @Test
    public void theFivePicturesArePickedUploadedAndSavedAndKeptForTheNextVisit() throws Exception {
        // The public Pictures directory may not exist in the test environment, so it is created
        // before the files are written.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (int i = 0; i < 5; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, "card" + i + ".png"))) {
                // Each file differs in width (60 to 64 pixels) and in colour, so no two pictures
                // are the same image.
                Bitmap picture = Bitmap.createBitmap(60 + i, 40, Bitmap.Config.ARGB_8888);
                picture.eraseColor(0xFF203040 + i * 0x102030);
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // A newly signed-up user starts with no saved certificates, so the first save has to fail.
        SignIn.signUp(d, "abc123");
        d.open(SettingActivity.class);
        d.tap("se_morecertificates_ll");
        assertEquals(CertificatesActivity.class, d.current().getClass());
        d.tap("cfc_save_tv");
        assertEquals("请添加身份证正面", ShadowToast.getTextOfLatestToast());

        String[] views = {"cfc_idcardf_img", "cfc_idcardrz_img", "cfc_clientfz_img", "cfc_clientrz_img"};
        // For the four views in order: open the picker, take list entry i, then press the standard
        // positive button, `button1`.
        for (int i = 0; i < views.length; i++) {
            d.tap(views[i]);
            d.item("list", i);
            d.tap("button1");
        }
        d.tap("cfc_save_tv");
        // With four pictures set, the fifth one is now the only one reported missing.
        assertEquals("请添加居住证正面", ShadowToast.getTextOfLatestToast());
        d.tap("cfc_residencetfz_img");
        d.item("list", 4);
        d.tap("button1");
        d.tap("cfc_save_tv");
        assertEquals(SettingActivity.class, d.current().getClass());
        assertEquals("证件保存成功", ShadowToast.getTextOfLatestToast());

        d.tap("se_morecertificates_ll"); // the saved pictures come back, so saving again needs no new one
        // The toast is cleared, so the success check that follows can only pass on a toast raised
        // by this second save.
        ShadowToast.reset();
        d.tap("cfc_save_tv");
        assertEquals("证件保存成功", ShadowToast.getTextOfLatestToast());
    }
}
