/*
 * Pays an order's deposit from start to finish without a real WeChat app. The order is created by
 * posting JSON straight to the order API. The details screen is then opened with its id, and the
 * deposit amount is checked against the minimum. Payment is finished in two steps: the test server
 * records the deposit, then the WeChat result activity receives a successful response. Only after
 * both steps does the app show the receipt, and the order moves on to owing the balance.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import server.PaidInTests;

/** Pay an order's deposit by WeChat (ConfirmationOrderDetailsActivity → ConfirmationPayActivity → WXPayEntryActivity → PaySuccessActivity). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationPayActivityTest {
    @Test
    public void theDepositIsPaidOnlyWhenThePaymentServiceSaysSoThenTheReceiptAndTheOrderShowIt() throws Exception {
        // The driver is local because this is the class's only test.
        AppDriver app = new AppDriver();
        SignIn.logIn(app, "13800000000", "123456");
        // The body uses the same fields the order form sends; the returned id links the order
        // screens and the payment record.
        int order = placeOrder("{\"CBI_NO\":\"1008\",\"OA_TypeId\":2,\"OA_SaleId\":\"101\",\"OA_SaleName\":\"张伟\",\"OA_PersonName\":\"王明\","
                + "\"OA_Address\":\"\",\"OA_Mobile\":\"13800000000\",\"OA_YanBaoType\":0,\"UI_ID\":\"1\"}");
        // The details screen finds its order through the "oa_id" extra.
        app.open(new Intent(app.app, ConfirmationOrderDetailsActivity.class).putExtra("oa_id", order));
        app.tap("cd_earnest_tv");
        // The agreement must be accepted before the payment screen opens.
        app.tap("agree_btn");
        assertEquals("支付定金", app.text("title"));
        assertEquals("500", app.text("cp_price_et")); // the least deposit

        // A lone "." is not a positive amount, so the zero check comes before the minimum check.
        app.type("cp_price_et", ".");
        app.tap("cp_pay_btn");
        assertEquals("支付金额必须大于0", ShadowToast.getTextOfLatestToast());
        // 100 is positive but below the 500 minimum.
        app.type("cp_price_et", "100");
        app.tap("cp_pay_btn");
        assertEquals("定金不能低于500元", ShadowToast.getTextOfLatestToast());
        app.type("cp_price_et", "2000");
        app.tap("cp_pay_btn");
        assertEquals(ConfirmationPayActivity.class, app.current().getClass()); // WeChat has the prepay order; nothing is paid yet

        // The payment service tells the backend, and WeChat comes back to the app with the result.
        PaidInTests.deposits(order);
        // The result activity is opened directly and handed a response with error code 0, which is
        // the SDK's success code, as the WeChat app would do after paying.
        app.open(WXPayEntryActivity.class);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        ((IWXAPIEventHandler) app.current()).onResp(paid);
        // Lets the app query the backend and move on to the success screen.
        app.settle();
        assertEquals(PaySuccessActivity.class, app.current().getClass());
        assertEquals("支付内容:购车定金", app.text("pay_contnet_tv"));
        // The paid amount is shown as a double.
        assertEquals("定金金额:2000.0", app.text("downPament_tv"));

        app.tap("checkOrder_btn");
        // After the deposit the order owes its balance, shown to two decimals.
        assertEquals("待付尾款", app.text("cd_loading_tv"));
        assertEquals("需付款：¥166000.00", app.text("cd_payment_tv"));
    }

    /** Places an order as the order screen does (its JSON body to CreateCarOrderInfo); returns its id. */
    private static int placeOrder(String json) throws Exception {
        // Setting doOutput makes the connection send a POST with the JSON body.
        HttpURLConnection c = (HttpURLConnection) new URL("http://japi.usedcar.example/api/OrderInfo/CreateCarOrderInfo").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The `\A` delimiter makes the scanner return the whole response as one token; the new
            // order id is in its "jdata" field.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getInt("jdata");
        }
    }
}
