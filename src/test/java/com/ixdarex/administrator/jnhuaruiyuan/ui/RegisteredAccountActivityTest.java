/*
 * Drives the sign-up screen through the app as a user would and checks the result in the UI, the
 * toasts and the shared preferences file "data". Each test starts from its own AppDriver. SignIn
 * supplies fresh phone numbers and the SMS codes sent to them. The first test goes from the My tab
 * to a logged-in main screen. The last one checks three refusals in the order the form reports
 * them.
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

/** Signing up with phone, password and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegisteredAccountActivityTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own driver and
     * app state.
     */
    private final AppDriver d = new AppDriver();

    @Test
    public void signUpFromTheMyTabLogsTheNewUserIn() {
        String tel = SignIn.newPhone();
        d.launch();
        d.tap("bt_start");
        d.tap("four_tab");
        d.tap("zhucezhang");
        d.type("re_name_edit", tel);
        d.type("re_password_edit", "abc123");
        d.type("re_verification_edit", "abc123");
        // The code is requested by tapping re_yanzhengma_btn for this number, so it must be
        // fetched after the phone is typed.
        d.type("re_vercode_edit", SignIn.codeSentBy(d, "re_yanzhengma_btn", tel));
        d.tap("re_sign_button");
        d.tap("shop_quxiao");

        assertEquals(MainActivity.class, d.current().getClass());
        // The title is 用户 plus the characters from index 7 on. For an eleven-digit number these
        // are its last four, e.g. 13812345678 gives 用户5678.
        assertEquals("用户" + tel.substring(7), d.text("pn_title_tv"));
        assertEquals(tel, d.text("pn_account_tv"));
        SignIn.logIn(d, tel, "abc123");
        // Logging in again with the new password stores the phone under UI_PersonTel.
        assertEquals(tel, d.app.getSharedPreferences("data", 0).getString("UI_PersonTel", ""));
    }

    @Test
    public void aPasswordWithAnAmpersandIsKeptWhole() {
        String tel = SignIn.signUp(d, "ab&12345");
        SignIn.logIn(d, tel, "ab&12345");
        // The password is kept whole only if login with the same eight characters leaves the
        // sign-in screen.
        assertFalse(d.current() instanceof SignActivity);
    }

    @Test
    public void signUpRefusesATakenNumberAWeakPasswordAndAWrongCode() {
        SignIn.openLogin(d);
        d.tap("zhucezhang");
        d.type("re_name_edit", "13800000000");
        // Asking for a code for a number that is already registered is refused before any code is
        // sent.
        d.tap("re_yanzhengma_btn");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        String tel = SignIn.newPhone();
        d.type("re_name_edit", tel);
        d.type("re_password_edit", "123456");
        d.type("re_verification_edit", "123456");
        d.type("re_vercode_edit", "1234");
        d.tap("re_sign_button");
        // An all-digit password is refused first, with the password rule message.
        assertEquals(d.app.getString(R.string.passwordspecification), ShadowToast.getTextOfLatestToast());
        d.type("re_password_edit", "abc123");
        d.tap("re_sign_button");
        // With abc123 typed but the confirmation still 123456, the mismatch message follows.
        assertEquals(d.app.getString(R.string.passwordandyan), ShadowToast.getTextOfLatestToast());

        d.type("re_verification_edit", "abc123");
        String code = SignIn.codeSentBy(d, "re_yanzhengma_btn", tel);
        // Picks a code sure to differ from the real one: 111111 if the sent code is 000000,
        // otherwise 000000.
        d.type("re_vercode_edit", code.equals("000000") ? "111111" : "000000");
        d.tap("re_sign_button");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // None of the refusals may mark the user as signed in.
        assertFalse(d.app.getSharedPreferences("data", 0).getBoolean("issign", false));
    }
}
