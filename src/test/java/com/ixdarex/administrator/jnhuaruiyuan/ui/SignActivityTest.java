/*
 * Drives the login screen through AppDriver and SignIn, then reads the data preferences to see
 * what a login stores: UI_ID, UI_PersonTel and the issign flag. The tests cover a password login
 * from the My tab, a password that holds a plus sign, an SMS-code login of a new number after a
 * refused code, and the order of the empty-field and wrong-password checks.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in by password or by SMS code, and where the login screen leads afterwards. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    private final AppDriver d = new AppDriver();

    private SharedPreferences data() {
        // Mode 0 is Context.MODE_PRIVATE, and "data" is the file the login results are read from.
        return d.app.getSharedPreferences("data", 0);
    }

    @Test
    public void passwordLoginFromTheMyTabShowsThePersonalCentre() {
        d.launch();
        d.tap("bt_start");
        // The My tab sends a logged-out user to the login screen.
        d.tap("four_tab");
        assertEquals(SignActivity.class, d.current().getClass());
        d.type("name_edit", "13800000000");
        d.type("password_edit", "123456");
        d.tap("sign_button");

        // Opened from the tab, a successful login returns to MainActivity with the personal centre
        // filled in.
        assertEquals(MainActivity.class, d.current().getClass());
        assertEquals("车友小王", d.text("pn_title_tv"));
        assertEquals("1", data().getString("UI_ID", ""));
        assertTrue(data().getBoolean("issign", false));
    }

    @Test
    public void aPasswordWithAPlusLogsIn() {
        // signUp registers a fresh number with this password, and logging in with it shows that
        // the same password, plus sign included, is accepted.
        String tel = SignIn.signUp(d, "ab+12345");
        SignIn.logIn(d, tel, "ab+12345");
        assertFalse(d.current() instanceof SignActivity);
    }

    @Test
    public void smsCodeLoginSignsUpANewNumberAfterAWrongCodeIsRefused() {
        String tel = SignIn.newPhone();
        SignIn.openLogin(d);
        d.tap("dongtaima");
        d.type("name_edit", tel);
        String code = SignIn.codeSentBy(d, "yanzhengma_btn", tel);
        // Picks a code sure to differ from the texted one.
        d.type("yanzheng_edit", code.equals("000000") ? "111111" : "000000");
        d.tap("sign_button");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // A refused code stores no login.
        assertFalse(data().getBoolean("issign", false));

        d.type("yanzheng_edit", code);
        d.tap("sign_button");
        // With the right code, the login screen opened with sign=1 finishes and leaves no current
        // activity in this driver. The new number is stored as the user's phone.
        assertEquals(null, d.current());
        assertEquals(tel, data().getString("UI_PersonTel", ""));
        assertTrue(data().getBoolean("issign", false));
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        SignIn.openLogin(d);
        // The checks fire in order: empty account, then empty password, then a wrong pair.
        d.tap("sign_button");
        assertEquals("手机号或用户名不能为空", ShadowToast.getTextOfLatestToast());
        // A user name, not only a phone number, is accepted as the account.
        d.type("name_edit", "dealer01");
        d.tap("sign_button");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        d.type("password_edit", "123456");
        d.tap("sign_button");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(SignActivity.class, d.current().getClass());

        d.type("password_edit", "654321");
        d.tap("sign_button");
        // The right password stores this account's id.
        assertEquals("2", data().getString("UI_ID", ""));
    }
}
