package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** P8.7 and P8.8: "my shop" shows the state of the user's shop application, where the user applies or edits it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterShopIntroActivityTest {
    private final AppDriver d = new AppDriver();

    /** The login screen as the shop entry (home icon grid, header menu) opens it for a user not logged in. */
    private void openLoginForMyShop() {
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
        assertEquals("打开示例商户通APP", d.text("button"));
    }

    @Test
    public void aUserWithoutAShopIsOfferedTheFormWhichChecksItsFields() {
        String tel = "136" + String.format("%08d", ThreadLocalRandom.current().nextInt(100000000));
        openLoginForMyShop();
        d.tap("dongtaima");
        d.type("name_edit", tel);
        d.type("yanzheng_edit", codeSentBy("yanzhengma_btn", tel));
        d.tap("sign_button");
        assertEquals(RegisterShopIntroActivity.class, d.current().getClass());
        assertEquals(View.GONE, d.current().findViewById(com.ixdarex.administrator.jnhuaruiyuan.R.id.register_process_fl).getVisibility());

        d.tap("button");
        assertEquals(RegisterShopActivity.class, d.current().getClass());
        d.tap("sure_btn");
        assertEquals("请选择店铺类别", ShadowToast.getTextOfLatestToast());
        d.tap("s4_rb");
        d.tap("sure_btn");
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());
        d.type("shop_name_et", "一二三四五六七八九十一二三");
        d.tap("sure_btn");
        assertEquals("店铺名称不能超过12个字", ShadowToast.getTextOfLatestToast());
        d.type("shop_name_et", "新开车行");
        d.type("shop_manger_et", "周明");
        d.type("online_shop_manager_phone_et", "0531-123");
        d.tap("sure_btn");
        assertEquals("线上店铺负责人电话格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectedApplicationIsEditedAndSentForAuditAgain() {
        logInForMyShop("dealer02", "654321");
        assertEquals(RegisterShopIntroActivity.class, d.current().getClass());
        assertEquals("原因:营业执照照片不清晰，请重新上传", d.text("apply_reject_reason_tv"));

        d.tap("apply_reject_edit_tv");
        assertEquals(RegisterShopActivity.class, d.current().getClass());
        assertEquals("顺达汽车经纪", d.text("shop_name_et"));
        assertEquals("山东省-淄博市-张店区", d.text("shop_address_tv"));
        assertEquals("淄博顺达汽车经纪有限公司", d.text("company_name_et"));
        assertEquals("2030-12-31", d.text("business_license_date_tv"));
        d.type("shop_name_et", "平台直营店");
        d.tap("check_img_cb");
        d.tap("sure_btn");
        assertEquals("店铺名称已注册", ShadowToast.getTextOfLatestToast());

        d.type("shop_name_et", "顺达名车");
        d.tap("sure_btn");
        assertEquals("您的信息已经提交,请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(d.current() == null || d.current().getClass() != RegisterShopActivity.class);

        logInForMyShop("dealer02", "654321");
        assertEquals(View.VISIBLE, d.current().findViewById(com.ixdarex.administrator.jnhuaruiyuan.R.id.is_checking_rl).getVisibility());
        assertTrue(d.text("register_commit_time_tv").startsWith("提交时间:20"));
        assertEquals("联系客服", d.text("button"));
    }

    /** Taps the view that has a code texted to tel, and reads the code from the line the backend stand-in prints. */
    private String codeSentBy(String idName, String tel) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            d.tap(idName);
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS to " + tel + ": (\\d+)").matcher(printed.toString());
        assertTrue(m.find());
        return m.group(1);
    }
}
