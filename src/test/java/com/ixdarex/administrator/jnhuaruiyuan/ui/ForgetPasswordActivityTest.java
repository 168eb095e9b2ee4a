/*
 * Resets a forgotten password through an SMS code, then checks that only the new password logs in.
 * A user is signed up first, and clearing the "data" preferences logs them out before the login
 * screen is opened. The code comes from `SignIn.codeSentBy` for the given phone. The reset screen
 * opens only after the code is checked, and it refuses two passwords that do not match.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password set anew after the phone is proved by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    /**
     * A fresh driver for each test instance.
     */
    private final AppDriver d = new AppDriver();

    @Test
    public void forgottenPasswordIsSetAnewAfterTheSmsCheckAndTheNewOneLogsIn() {
        String tel = SignIn.signUp(d, "abc123");
        // Clearing the "data" preferences removes the saved login, so the login screen opens as
        // for a signed-out user.
        d.app.getSharedPreferences("data", 0).edit().clear().commit();
        SignIn.openLogin(d);
        d.tap("wangjimima");
        d.type("fo_name_edit", tel);
        d.type("fo_vercode_edit", SignIn.codeSentBy(d, "fo_yanzhengma_btn", tel));
        d.tap("fo_sign_button");
        assertEquals(ResetPasswordActivity.class, d.current().getClass());
        d.type("re_password_edit", "xyz789");
        d.type("re_aginpassword_edit", "xyz789");
        d.tap("re_sign_button");
        d.tap("shop_quxiao");
        // After the reset the phone number is stored under "UI_PersonTel".
        assertEquals(tel, d.app.getSharedPreferences("data", 0).getString("UI_PersonTel", ""));

        SignIn.logIn(d, tel, "abc123");
        // The old password is now refused.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        d.type("password_edit", "xyz789");
        d.tap("sign_button");
        // Login with the new password succeeds, which leaves the driver with no current activity.
        assertEquals(null, d.current());
    }

    @Test
    public void forgottenPasswordRefusesAnEmptyOrWrongCodeAndUnequalPasswords() {
        SignIn.openLogin(d);
        d.tap("wangjimima");
        d.type("fo_name_edit", "13900000000");
        // Submitting before any code is entered shows the enter-code prompt.
        d.tap("fo_sign_button");
        assertEquals(d.app.getString(R.string.inputvercode), ShadowToast.getTextOfLatestToast());
        String code = SignIn.codeSentBy(d, "fo_yanzhengma_btn", "13900000000");
        // Picks a six-digit code that is sure to differ from the one sent.
        d.type("fo_vercode_edit", code.equals("000000") ? "111111" : "000000");
        d.tap("fo_sign_button");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        d.type("fo_vercode_edit", code);
        d.tap("fo_sign_button");
        d.type("re_password_edit", "xyz789");
        d.type("re_aginpassword_edit", "xyz788");
        d.tap("re_sign_button");
        // Passwords that differ by one character are refused, and the user stays on the reset
        // screen.
        assertEquals(d.app.getString(R.string.passwordandyan), ShadowToast.getTextOfLatestToast());
        assertEquals(ResetPasswordActivity.class, d.current().getClass());
    }
}
