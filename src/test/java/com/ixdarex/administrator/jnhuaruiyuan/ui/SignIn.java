package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Logging in, signing up and reading SMS codes as a user does, through the app's login screens,
 * for the tests of every part.
 */
public final class SignIn {
    private SignIn() {
    }

    /** Opens the login screen as a login-gated action does (sign=1: back where the user was once logged in). */
    public static void openLogin(AppDriver d) {
        d.open(new Intent(d.app, SignActivity.class).putExtra("sign", "1"));
    }

    /** Logs in by account (or phone) and password. */
    public static void logIn(AppDriver d, String account, String password) {
        openLogin(d);
        d.type("name_edit", account);
        d.type("password_edit", password);
        d.tap("sign_button");
    }

    /** Signs up a new phone number with this password on the sign-up screen (from the login screen); returns the number. */
    public static String signUp(AppDriver d, String password) {
        String tel = newPhone();
        openLogin(d);
        d.tap("zhucezhang");
        d.type("re_name_edit", tel);
        d.type("re_password_edit", password);
        d.type("re_verification_edit", password);
        d.type("re_vercode_edit", codeSentBy(d, "re_yanzhengma_btn", tel));
        d.tap("re_sign_button");
        d.tap("shop_quxiao");
        return tel;
    }

    /** A mobile number no user has yet. */
    public static String newPhone() {
        return "136" + String.format("%08d", ThreadLocalRandom.current().nextInt(100000000));
    }

    /** Taps the view that has a code texted to tel, and reads the code from the SMS line the backend stand-in prints. */
    public static String codeSentBy(AppDriver d, String idName, String tel) {
        String printed = d.printedBy(idName);
        System.out.print(printed);
        Matcher m = Pattern.compile("SMS to " + tel + ": (\\d+)").matcher(printed);
        assertTrue("no SMS sent to " + tel, m.find());
        return m.group(1);
    }
}
