/*
 * Tests for the personal-data screen that sign up a fresh user through SignIn, edit fields on the
 * shared value form (na_value_met, then na_complete_tv), and check both the shown text and the
 * values kept in the "data" SharedPreferences. The helpers share one AppDriver per test instance.
 * edit expects the screen with the field's row to be current. The avatar test first writes a PNG
 * into the public pictures directory so the picker has an image to choose. The older
 * personal-center form is checked separately for its company-phone field.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Editing the avatar, nickname, account name and birthday (and on the older form, the company phone). */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver and starts
     * from a new app state.
     */
    private final AppDriver d = new AppDriver();

    private SharedPreferences data() {
        // Mode 0 is MODE_PRIVATE; the profile keys asserted below (UI_Account, UI_CompanyTel,
        // UI_Avatar) are read from this file.
        return d.app.getSharedPreferences("data", 0);
    }

    /** Edits one field on the nickname/account/birthday screen opened from the row idName. */
    private void edit(String idName, String value) {
        d.tap(idName);
        d.type("na_value_met", value);
        d.tap("na_complete_tv");
    }

    @Test
    public void nicknameAccountAndBirthdayAreSavedAndShownInTheMyTab() {
        d.launch();
        d.tap("bt_start");
        // signUp returns the new phone number. The default nickname is "用户" plus the number from
        // index 7 on, so an 11-digit number gives its last four digits.
        String tel = SignIn.signUp(d, "abc123");
        d.tap("four_tab");
        d.tap("shezhiimg");
        d.tap("se_personaldata_ll");
        assertEquals("用户" + tel.substring(7), d.text("pd_nick_tv"));
        edit("pd_nick_tv", "新昵称");
        edit("pd_account_tv", "a" + tel);
        d.tap("pd_birthday_tv");
        // Tapping the value field opens a date dialog. button1 is its positive button and accepts
        // the preset date, which the assertion expects to be today.
        d.tap("na_value_met");
        d.tap("button1");
        d.tap("na_complete_tv");
        // The expected birthday is today's date in the yyyy-MM-dd form the row shows.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, d.text("pd_birthday_tv"));

        // Leaving and reopening the screen proves the edits were kept and not just shown. The two
        // backs that follow reach the "me" tab, whose title and account must match the edits.
        d.back();
        d.tap("se_personaldata_ll");
        assertEquals("新昵称", d.text("pd_nick_tv"));
        assertEquals("a" + tel, d.text("pd_account_tv"));
        assertEquals(today, d.text("pd_birthday_tv"));
        d.back();
        d.back();
        assertEquals("新昵称", d.text("pn_title_tv"));
        assertEquals("a" + tel, d.text("pn_account_tv"));
    }

    @Test
    public void profileEditsRefuseAnEmptyNicknameATakenAccountAndASecondAccountChange() {
        String tel = SignIn.signUp(d, "abc123");
        d.open(PersonalDataActivity.class);
        // An empty nickname is refused with the setnick string and the form stays open, so
        // na_cancle_tv closes it before the next edit.
        edit("pd_nick_tv", "");
        assertEquals(d.app.getString(R.string.setnick), ShadowToast.getTextOfLatestToast());
        d.tap("na_cancle_tv");
        // dealer01 is an existing account, so the change is refused. The form stays open, and the
        // next value is typed straight into it.
        edit("pd_account_tv", "dealer01");
        assertEquals("该账号已存在", ShadowToast.getTextOfLatestToast());
        d.type("na_value_met", "b" + tel);
        d.tap("na_complete_tv");
        assertEquals("b" + tel, d.text("pd_account_tv"));
        // After one successful account change a second one is refused, and the stored UI_Account
        // still holds the first new value.
        edit("pd_account_tv", "c" + tel);
        assertEquals("账号不允许修改", ShadowToast.getTextOfLatestToast());
        assertEquals("b" + tel, data().getString("UI_Account", ""));
    }

    @Test
    public void aLandlineIsSavedAsTheCompanyPhoneOnTheOlderForm() {
        SignIn.signUp(d, "abc123");
        d.open(PersonalCenterActivity.class);
        // Item 5 of the older personal-center list opens the form with the genicheng, gexingming
        // and gegongdian fields.
        d.item("personrecyclerView", 5);
        d.type("genicheng", "新昵称");
        d.type("gexingming", "王明");
        d.type("gegongdian", "0531-88888888");
        d.tap("gebao");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0531-88888888", data().getString("UI_CompanyTel", ""));
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            // A 120x80 ARGB bitmap compressed to PNG at quality 100 gives the picker a real file
            // to decode and crop.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SignIn.signUp(d, "abc123");
        d.open(PersonalDataActivity.class);
        d.tap("pd_person_img");
        // Choosing item 0 of the dialog list and then confirming twice with button1 picks, crops
        // and uploads the seeded image.
        d.item("list", 0);
        d.tap("button1");
        d.tap("button1");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String avatar = data().getString("UI_Avatar", "");
        // The stored avatar must be an https URL; the value itself is the failure message.
        assertTrue(avatar, avatar.startsWith("https://"));

        // Clearing UI_Avatar and then reopening the screen checks that opening it puts the
        // uploaded URL back into the preferences.
        data().edit().putString("UI_Avatar", "").commit();
        d.back();
        d.open(PersonalDataActivity.class);
        assertEquals(avatar, data().getString("UI_Avatar", ""));
    }
}
