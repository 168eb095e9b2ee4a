/*
 * Walks through applying for a shop on the screens opened directly by class, viewing it under
 * audit, then editing its contact and checking the edit after reopening. The user first logs in by
 * SMS code. A PNG written to the public Pictures folder gives the licence picker a file to choose.
 * The same phone and a name built from it link the applicant, the shop and the later checks.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The older registration screens (opened by intent): apply for a shop, see it under audit, edit it. */
@RunWith(RobolectricTestRunner.class)
public class RegisteredStoreActivityTest {
    /**
     * JUnit creates one instance per test, so this driver is not shared across tests.
     */
    private final AppDriver d = new AppDriver();

    @Test
    public void aShopAppliedForIsShownUnderAuditAndAnEditShowsAfterReopening() throws Exception {
        // The external storage must report mounted, and the read and write permissions must be
        // granted, before the picture can be written and found.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(d.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "license.png");
        picture.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(picture)) {
            // Writes a real 40 by 30 PNG so the picture can be decoded when it is chosen.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String tel = SignIn.newPhone();
        SignIn.openLogin(d);
        // dongtaima switches the login screen to sign-in by SMS code, so no password is typed.
        d.tap("dongtaima");
        d.type("name_edit", tel);
        d.type("yanzheng_edit", SignIn.codeSentBy(d, "yanzhengma_btn", tel));
        d.tap("sign_button");
        // The shop name is QC plus the phone's characters from index 7, e.g. 13812345678 gives
        // QC5678, so each run uses a new name.
        String name = "QC" + tel.substring(7);

        d.open(RegisteredStoreActivity.class);
        d.tap("reg_select_add");
        d.item("country_lvcountry", 0);
        d.type("res_pname", "济南新开汽车销售公司");
        d.type("res_dname", name);
        d.type("res_dplian", "周明");
        d.type("res_phone", tel);
        d.type("shop_address", "经十路1号");
        // Taps the first picture cell, then chooses the first entry of the list that opens and
        // confirms with button1.
        d.item("ying_img_gridview", 0, "child_iv");
        d.item("list", 0);
        d.tap("button1");
        d.type("fuzename", "周明");
        d.type("fuzephone", tel);
        d.tap("res_ti_btn");
        // A successful submit shows the audit toast and moves to RegisteredStoreRActivity, which
        // shows what was entered.
        assertEquals("您的信息已经提交,24小时内完成审核", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisteredStoreRActivity.class, d.current().getClass());
        assertEquals(name, d.text("res_sh_sname"));
        assertEquals("济南新开汽车销售公司", d.text("res_sh_pname"));
        // The category 经纪公司 is expected without being typed in this form.
        assertEquals("经纪公司", d.text("leibietext"));

        // The edit screen must open with the saved company name already filled in.
        d.open(RegisteredTongActivity.class);
        assertEquals("济南新开汽车销售公司", d.text("res_sh_pnamet"));
        d.type("res_sh_namet", "王芳");
        d.type("tzwfuzename", "王芳");
        d.type("tzwfuzephone", tel);
        d.tap("res_ti_btnst");
        assertEquals("资料修改成功", ShadowToast.getTextOfLatestToast());
        // Reopening both screens proves that the edit was stored and did not only stay in the
        // fields.
        d.open(RegisteredStoreRActivity.class);
        assertEquals("王芳", d.text("res_sh_name"));
        d.open(RegisteredTongActivity.class);
        assertEquals("王芳", d.text("res_sh_namet"));
        // Editing the contact leaves the shop name unchanged.
        assertEquals(name, d.text("res_sh_snamet"));
    }
}
