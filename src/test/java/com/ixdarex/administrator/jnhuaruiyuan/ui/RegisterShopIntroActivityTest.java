/*
 * Tests for the "my shop" page, reached by logging in from a login screen opened with the shop
 * extra. They cover an approved shop, a user with no shop and the form's field checks, a full new
 * application with address pickers, dates and photo uploads, and a rejected application that is
 * edited and sent again. Seeded dealers log in by password; a fresh phone from SignIn.newPhone
 * logs in with a texted code. After a submit, the same user logs in again through the shop entry
 * and must see the panel for an application under review.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** "My shop" shows the state of the user's shop application, where the user applies or edits it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterShopIntroActivityTest {
    private final AppDriver d = new AppDriver();

    /** The login screen as the shop entry (home icon grid, header menu) opens it for a user not logged in. */
    private void openLoginForMyShop() {
        // With the shop extra set to "6", a successful login goes on to the my-shop page, as the
        // tests assert.
        d.open(new Intent(d.app, SignActivity.class).putExtra("shop", "6"));
    }

    private void logInForMyShop(String account, String password) {
        openLoginForMyShop();
        d.type("name_edit", account);
        d.type("password_edit", password);
        d.tap("sign_button");
    }

    @Test
    public void approvedShopShowsItsNameTypeAndDate() {
        logInForMyShop("dealer01", "654321");
        assertEquals(RegisterShopIntroActivity.class, d.current().getClass());
        assertEquals("诚信二手车行", d.text("shop_title_tv"));
        assertEquals("店铺类别：直营店铺", d.text("shop_type_tv"));
        assertEquals("注册日期：2017-06-20", d.text("register_time_tv"));
        // An approved shop's button offers the merchant app instead of an application.
        assertEquals("打开示例商户通APP", d.text("button"));
    }

    @Test
    public void aUserWithoutAShopIsOfferedTheFormWhichChecksItsFields() {
        String tel = SignIn.newPhone();
        openLoginForMyShop();
        // dongtaima switches the login to a texted code; codeSentBy taps the send button and
        // returns the code sent to that phone.
        d.tap("dongtaima");
        d.type("name_edit", tel);
        d.type("yanzheng_edit", SignIn.codeSentBy(d, "yanzhengma_btn", tel));
        d.tap("sign_button");
        assertEquals(RegisterShopIntroActivity.class, d.current().getClass());
        // A user with no application sees no process panel, only the apply button.
        assertEquals(View.GONE, d.current().findViewById(com.ixdarex.administrator.jnhuaruiyuan.R.id.register_process_fl).getVisibility());

        d.tap("button");
        assertEquals(RegisterShopActivity.class, d.current().getClass());
        // The form checks the shop type, the name, the name's length and then the phone format, in
        // that order; each correction moves the refusal on to the next check.
        d.tap("sure_btn");
        assertEquals("请选择店铺类别", ShadowToast.getTextOfLatestToast());
        d.tap("s4_rb");
        d.tap("sure_btn");
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());
        // Thirteen characters, one over the 12 allowed.
        d.type("shop_name_et", "一二三四五六七八九十一二三");
        d.tap("sure_btn");
        assertEquals("店铺名称不能超过12个字", ShadowToast.getTextOfLatestToast());
        d.type("shop_name_et", "新开车行");
        d.type("shop_manger_et", "周明");
        // A landline-style value fails the phone format check.
        d.type("online_shop_manager_phone_et", "0531-123");
        d.tap("sure_btn");
        assertEquals("线上店铺负责人电话格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewDealerAppliesWithAddressesDatesAndUploadedPhotos() throws Exception {
        // A 40x30 PNG in the public pictures directory gives the photo picker an image for each
        // upload.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "license.png");
        picture.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String tel = SignIn.newPhone();
        openLoginForMyShop();
        d.tap("dongtaima");
        d.type("name_edit", tel);
        d.type("yanzheng_edit", SignIn.codeSentBy(d, "yanzhengma_btn", tel));
        d.tap("sign_button");
        d.tap("button");

        d.tap("jingji_gongshi_rb");
        d.type("shop_name_et", "泉城车行");
        d.type("shop_manger_et", "周明");
        d.type("online_shop_manager_phone_et", tel);
        d.tap("shop_address_tv");
        // Province item 1, city item 0 and area item 0 give 山东省-济南市-历下区; the three lists are
        // picked in turn.
        d.item("puadd_pro_rv", 1);
        d.item("puadd_city_rv", 0);
        d.item("puadd_area_rv", 0);
        assertEquals("山东省-济南市-历下区", d.text("shop_address_tv"));
        d.tap("company_address_tv");
        // For the company address only the area list is tapped, and item 1 gives 市中区 while the
        // province and city stay the same.
        d.item("puadd_area_rv", 1);
        assertEquals("山东省-济南市-市中区", d.text("company_address_tv"));
        d.type("company_name_et", "济南泉城汽车销售有限公司");
        d.type("business_license_no_et", "91370100MA3C000099");
        d.type("legal_person_name_et", "周明");
        d.type("legal_person_phone_et", tel);
        d.type("legal_person_idcardno_et", "370102199001010011");
        for (String date : new String[]{"business_license_date_tv", "credential_end_date_tv"}) {
            d.tap(date);
            // button1 accepts the date dialog's preset, so only the yyyy-MM-dd shape is checked,
            // since the value depends on the day of the run.
            d.tap("button1");
            assertTrue(d.text(date).matches("\\d{4}-\\d{2}-\\d{2}"));
        }
        // The agreement box is ticked so the next refusal comes from the missing licence photo.
        d.tap("check_img_cb");
        d.tap("sure_btn");
        assertEquals("请上传公司营业执照(正面)", ShadowToast.getTextOfLatestToast());
        for (String photo : new String[]{"business_license_iv", "legal_person_idcard_front_iv", "legal_person_idcard_back_iv"}) {
            d.tap(photo);
            // Each photo is chosen with item 0 of the dialog list, then confirmed with button1.
            d.item("list", 0);
            d.tap("button1");
        }
        d.tap("sure_btn");
        assertEquals("您的信息已经提交,请等待审核", ShadowToast.getTextOfLatestToast());

        // Logging in again through the shop entry must now show the application under review.
        d.open(new Intent(d.app, SignActivity.class).putExtra("shop", "6"));
        d.tap("dongtaima");
        d.type("name_edit", tel);
        d.type("yanzheng_edit", SignIn.codeSentBy(d, "yanzhengma_btn", tel));
        d.tap("sign_button");
        assertEquals(View.VISIBLE, d.current().findViewById(com.ixdarex.administrator.jnhuaruiyuan.R.id.is_checking_rl).getVisibility());
    }

    @Test
    public void rejectedApplicationIsEditedAndSentForAuditAgain() {
        logInForMyShop("dealer02", "654321");
        assertEquals(RegisterShopIntroActivity.class, d.current().getClass());
        // dealer02's application is shown as rejected, with this reason.
        assertEquals("原因:营业执照照片不清晰，请重新上传", d.text("apply_reject_reason_tv"));

        d.tap("apply_reject_edit_tv");
        assertEquals(RegisterShopActivity.class, d.current().getClass());
        // The edit form is filled in from the rejected application, including the address, the
        // company name and the licence date.
        assertEquals("顺达汽车经纪", d.text("shop_name_et"));
        assertEquals("山东省-淄博市-张店区", d.text("shop_address_tv"));
        assertEquals("淄博顺达汽车经纪有限公司", d.text("company_name_et"));
        assertEquals("2030-12-31", d.text("business_license_date_tv"));
        d.type("shop_name_et", "平台直营店");
        d.tap("check_img_cb");
        d.tap("sure_btn");
        // A shop name that is already registered is refused, even with every other field filled.
        assertEquals("店铺名称已注册", ShadowToast.getTextOfLatestToast());

        d.type("shop_name_et", "顺达名车");
        d.tap("sure_btn");
        assertEquals("您的信息已经提交,请等待审核", ShadowToast.getTextOfLatestToast());
        // After a successful submit the form closes, so the current activity is either none or
        // another screen.
        assertTrue(d.current() == null || d.current().getClass() != RegisterShopActivity.class);

        logInForMyShop("dealer02", "654321");
        assertEquals(View.VISIBLE, d.current().findViewById(com.ixdarex.administrator.jnhuaruiyuan.R.id.is_checking_rl).getVisibility());
        // The review panel shows a submission time starting with "提交时间:20", and the button changes
        // to contacting support.
        assertTrue(d.text("register_commit_time_tv").startsWith("提交时间:20"));
        assertEquals("联系客服", d.text("button"));
    }
}
