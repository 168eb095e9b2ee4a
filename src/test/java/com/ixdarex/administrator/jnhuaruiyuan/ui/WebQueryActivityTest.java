/*
 * Tests VIN report orders, paid by WeChat, and the user's report history. An order flows VIN
 * entry, next step, PseudoSubmitActivity with kind and price, pay button, then WeChat. Before the
 * WeChat callback, PaidInTests.report marks the VIN's report order paid in the server's data.
 * weChatSaysPaid then plays the success callback, and the report should open in WxPayActivity. The
 * claim test shows the callback alone is refused, so the payment state is checked with the server.
 * The history test needs an account with stored rows, and the last test covers VIN checks and the
 * licence-photo path.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.PaidInTests;

/** A maintenance or insurance-claim report by VIN, ordered, paid by WeChat and opened; the user's report history. */
@RunWith(RobolectricTestRunner.class)
public class WebQueryActivityTest {
    /**
     * JUnit makes a new instance per test method, so each test starts with its own driver.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void aMaintenanceReportIsOrderedByItsVinPaidByWeChatAndOpened() throws Exception {
        String vin = "LSGPC54U8FF000031";
        app.launch();
        app.tap("bt_start");
        // Grid item 7 needs a login; once signed in, the app goes straight on to WebQueryActivity.
        app.item("recyclerView", 7);
        assertEquals(SignActivity.class, app.current().getClass()); // the query needs a login
        app.type("name_edit", "13800000000");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        assertEquals(WebQueryActivity.class, app.current().getClass());

        app.type("wb_vin_et", vin);
        app.tap("wb_nextstep_btn"); // the report service fetches the VIN's records a moment, then the order is placed
        assertEquals(PseudoSubmitActivity.class, app.current().getClass());
        assertEquals(vin, app.text("wei_vin_text"));
        assertEquals("维修保养记录查询", app.text("tijiao_title"));
        // The maintenance kind is priced 30; the claim kind below is 25.
        assertEquals("¥30.0", app.text("pay_text"));
        app.tap("wei_lijizhifu");
        assertEquals("30", app.text("pricepay"));
        app.tap("psw_ll"); // WeChat has the prepay order

        // This sets pay_Result to 1 on every reportOrders row whose Vin matches, ignoring case;
        // without it the return from WeChat is refused.
        PaidInTests.report(vin);
        weChatSaysPaid();
        assertReportOpens("维保查询", "https://m.usedcar.example/WeiBao/Report/");
        app.back();
        // Back from the report lands on the query screen, ready for another VIN.
        assertEquals("下一步", app.text("wb_nextstep_btn")); // ready for the next VIN
    }

    @Test
    public void anInsuranceClaimReportOpensOnlyOnceThePaymentServiceSaysItIsPaid() throws Exception {
        String vin = "LFV3A23C1K3000042";
        SignIn.logIn(app, "13800000000", "123456");
        app.open(WebQueryActivity.class);
        // This radio button switches to the claim kind, which changes both the title and the price
        // of the order.
        app.tap("wb_cx_rb");
        app.type("wb_vin_et", vin);
        app.tap("wb_nextstep_btn");
        assertEquals("出险记录查询", app.text("tijiao_title"));
        assertEquals("¥25.0", app.text("pay_text"));
        app.tap("wei_lijizhifu");
        app.tap("psw_ll");

        weChatSaysPaid(); // but no payment reached the payment service: the order is to pay again
        // showedToast matches any toast shown, not just the latest one.
        assertTrue(ShadowToast.showedToast("订单未支付"));
        assertEquals(PseudoSubmitActivity.class, app.current().getClass());

        // The refused order stays open, so paying again starts from the same screen.
        app.tap("wei_lijizhifu");
        app.tap("psw_ll");
        PaidInTests.report(vin);
        weChatSaysPaid();
        assertReportOpens("出险查询", "https://m.usedcar.example/ChuXian/Report/");
    }

    @Test
    public void theHistoryOfEachKindOpensAPaidReportAndTellsAnUnpaidOne() {
        // This account has stored history in both kinds.
        SignIn.logIn(app, "13800000016", "123456");
        app.open(WebQueryActivity.class);
        assertEquals("VIN码：LSVFA49J2E2000026", row(0, R.id.webh_vin_tv)); // newest first
        // Row 0 of the maintenance history is unpaid, and row 1 is paid.
        assertEquals("未支付", row(0, R.id.webh_success_tv));
        assertEquals("查询时间：2024-06-03 14:10:00", row(1, R.id.webh_data_tv));
        // An unpaid row only shows a toast, while a paid row opens its report at a URL ending in
        // the order's id.
        app.item("wb_history_tv", 0);
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        app.item("wb_history_tv", 1);
        assertReportOpens("维保查询", "https://m.usedcar.example/WeiBao/Report/4");

        app.back();
        app.tap("wb_cx_rb");
        // The claim kind has its own history, here one row.
        assertEquals(1, ((RecyclerView) app.view("wb_history_tv")).getAdapter().getItemCount());
        assertEquals("VIN码：LGBH52E05KY000012", row(0, R.id.webh_vin_tv));
        app.item("wb_history_tv", 0);
        assertReportOpens("出险查询", "https://m.usedcar.example/ChuXian/Report/3");
    }

    @Test
    public void aVinIsCheckedBeforeAnyOrderAndAPhotoWithoutOneIsTold() throws Exception {
        SignIn.logIn(app, "13800000000", "123456");
        app.open(WebQueryActivity.class);
        app.tap("wb_nextstep_btn");
        // An empty VIN is refused before any other check.
        assertEquals("请输入VIN码", ShadowToast.getTextOfLatestToast());
        // This VIN has 16 characters and gets the wrong-VIN toast.
        app.type("wb_vin_et", "LSVAB2180K212345");
        app.tap("wb_nextstep_btn");
        assertEquals("VIN码有误，请核对后重新输入", ShadowToast.getTextOfLatestToast());
        // This VIN has 17 characters but belongs to a brand the service refuses.
        app.type("wb_vin_et", "WDDGF8AB1EA000051");
        app.tap("wb_nextstep_btn");
        assertEquals("该品牌暂不支持查询", ShadowToast.getTextOfLatestToast());
        // None of the three refusals left the query screen.
        assertEquals(WebQueryActivity.class, app.current().getClass());

        // A photo of the driving licence is uploaded and read; nothing is read from this blank one.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "licence.png");
        photo.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(photo)) {
            // The PNG is blank, so reading it yields no VIN.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image opens the picker: the first list entry is picked, the first button1 confirms
        // the pick, the second saves the picture editor.
        app.tap("wb_vin_img");
        app.item("list", 0);
        app.tap("button1");
        app.tap("button1"); // the picture editor saves it
        assertEquals(WebQueryActivity.class, app.current().getClass());
        assertEquals("未能识别VIN码，请重新拍照或手动输入", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat comes back to the app with a successful payment. */
    private void weChatSaysPaid() {
        // The screen is opened as WeChat would open it, then given the response by hand.
        app.open(WXPayEntryActivity.class);
        PayResp paid = new PayResp();
        // errCode 0 is the WeChat SDK's success code.
        paid.errCode = 0;
        ((IWXAPIEventHandler) app.current()).onResp(paid);
        // settle lets the app's follow-up run, including its payment check and the report screen
        // it opens.
        app.settle();
    }

    private void assertReportOpens(String title, String url) {
        // The URL is checked by prefix, because the report address goes on with a part that
        // depends on the order.
        assertEquals(WxPayActivity.class, app.current().getClass());
        assertEquals(title, app.text("title"));
        assertTrue(shadowOf((WebView) app.view("newdetiWebview")).getLastLoadedUrl().startsWith(url));
    }

    private String row(int position, int id) {
        RecyclerView list = app.view("wb_history_tv");
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // throws for off-screen rows.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
