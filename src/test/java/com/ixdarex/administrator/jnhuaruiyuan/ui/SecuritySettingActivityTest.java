/*
 * Changes the password and the bound phone from the security settings, then checks the change by
 * logging in again. toSecuritySettings signs up a new user and reaches the screen.
 * logInWithTheNewPassword expects the app to have logged the user out, then logs in with xyz789.
 * The phone change has two steps: the old phone must pass the captcha and its SMS code before the
 * new phone and its code are asked for.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the password and the bound phone from the security settings. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingActivityTest {
    /**
     * JUnit creates one instance per test, so each test signs up its own user.
     */
    private final AppDriver d = new AppDriver();

    /** A new user, logged in, on the security settings reached from the My tab's settings. */
    private String toSecuritySettings() {
        d.launch();
        d.tap("bt_start");
        String tel = SignIn.signUp(d, "abc123");
        d.tap("four_tab");
        d.tap("shezhiimg");
        d.tap("anquan_ll");
        // The screen must show the phone just registered.
        assertEquals(tel, d.text("ssi_phone"));
        return tel;
    }

    private void logInWithTheNewPassword(String tel) {
        assertEquals(SignActivity.class, d.current().getClass());
        // A changed password must have cleared the signed-in flag and returned the user to the
        // sign-in screen.
        assertFalse(d.app.getSharedPreferences("data", 0).getBoolean("issign", false));
        d.type("name_edit", tel);
        d.type("password_edit", "xyz789");
        d.tap("sign_button");
        assertEquals(MainActivity.class, d.current().getClass());
        assertEquals(tel, d.text("pn_account_tv"));
    }

    @Test
    public void passwordChangedByTheOldOneLogsOutAndTheNewOneLogsIn() {
        String tel = toSecuritySettings();
        d.tap("ssi_account_tv");
        d.tap("ssd_password_tv");
        // Reached by ssd_password_tv, rpp_code_et takes the old password. Reached by ssd_phone_tv,
        // it takes an SMS code.
        d.type("rpp_code_et", "abc123");
        d.type("rpp_password_et", "xyz789");
        d.type("rpp_oncepassword_et", "xyz789");
        d.tap("rpp_confirm_btn");
        logInWithTheNewPassword(tel);
    }

    @Test
    public void passwordChangedBySmsCodeLogsOutAndTheNewOneLogsIn() {
        String tel = toSecuritySettings();
        d.tap("ssi_account_tv");
        d.tap("ssd_phone_tv");
        // The code is sent to the registered phone by rpp_code_tv.
        d.type("rpp_code_et", SignIn.codeSentBy(d, "rpp_code_tv", tel));
        d.type("rpp_password_et", "xyz789");
        d.type("rpp_oncepassword_et", "xyz789");
        d.tap("rpp_confirm_btn");
        logInWithTheNewPassword(tel);
    }

    @Test
    public void passwordChangeRefusesAWrongOldPasswordAndUnequalNewOnes() {
        toSecuritySettings();
        d.tap("ssi_account_tv");
        d.tap("ssd_password_tv");
        d.type("rpp_code_et", "abc124");
        d.type("rpp_password_et", "xyz789");
        d.type("rpp_oncepassword_et", "xyz788");
        d.tap("rpp_confirm_btn");
        // With both the old password and the repeat wrong, the mismatch message comes first. The
        // old password is checked only once the two new ones match.
        assertEquals(d.app.getString(R.string.passwordandyanque), ShadowToast.getTextOfLatestToast());
        d.type("rpp_oncepassword_et", "xyz789");
        d.tap("rpp_confirm_btn");
        assertEquals("原密码不正确", ShadowToast.getTextOfLatestToast());
        // The user stays on the reset screen after a refusal.
        assertEquals(ResetPasswordPhoneActivity.class, d.current().getClass());
    }

    @Test
    public void boundPhoneChangedAfterTheCaptchaAndCodesToTheOldAndNewPhone() {
        String tel = toSecuritySettings();
        String newTel = SignIn.newPhone();
        d.tap("ssi_phone");
        // The captcha typed in lower case is accepted.
        d.type("cp_imgcode_et", d.text("cp_vc").toLowerCase());
        d.type("cp_phonecode_et", SignIn.codeSentBy(d, "cp_code_tv", tel));
        d.tap("cp_confirm_btn");
        d.type("up_newphone_et", newTel);
        d.type("up_code_et", SignIn.codeSentBy(d, "up_code_tv", newTel));
        d.tap("up_confirm_btn");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new phone replaces the old one in the saved data.
        assertEquals(newTel, d.app.getSharedPreferences("data", 0).getString("UI_PersonTel", ""));

        String id = d.app.getSharedPreferences("data", 0).getString("UI_ID", "");
        // Clearing the preferences forces a real login. The same UI_ID afterwards shows that the
        // account was moved, not recreated.
        d.app.getSharedPreferences("data", 0).edit().clear().commit();
        // The password stays abc123 across the phone change.
        SignIn.logIn(d, newTel, "abc123");
        assertEquals(id, d.app.getSharedPreferences("data", 0).getString("UI_ID", ""));
    }

    @Test
    public void phoneChangeRefusesAWrongCaptchaAWrongCodeAndATakenNumber() {
        String tel = toSecuritySettings();
        d.tap("ssi_phone");
        d.type("cp_imgcode_et", "----");
        d.tap("cp_code_tv");
        // A wrong captcha is refused before any SMS code is sent.
        assertEquals(d.app.getString(R.string.imgcodeno), ShadowToast.getTextOfLatestToast());
        d.type("cp_imgcode_et", d.text("cp_vc"));
        String code = SignIn.codeSentBy(d, "cp_code_tv", tel);
        // Picks a code sure to differ from the real one: 111111 if the sent code is 000000,
        // otherwise 000000.
        d.type("cp_phonecode_et", code.equals("000000") ? "111111" : "000000");
        d.tap("cp_confirm_btn");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        // The right code then passes the old-phone step.
        d.type("cp_phonecode_et", code);
        d.tap("cp_confirm_btn");
        d.type("up_newphone_et", "13900000000");
        d.type("up_code_et", SignIn.codeSentBy(d, "up_code_tv", "13900000000"));
        d.tap("up_confirm_btn");
        // A new number that is already registered is refused, and the bound phone stays unchanged.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertEquals(tel, d.app.getSharedPreferences("data", 0).getString("UI_PersonTel", ""));
    }
}
