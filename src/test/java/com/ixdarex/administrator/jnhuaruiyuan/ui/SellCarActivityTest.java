/*
 * Covers the sell tab: the quick-sell lead form, its counter and the buyers' want-list. sellTab
 * opens the tab, and pickBrand and toast are reused by other tests. A lead needs a region, a
 * phone, a correct SMS code and a logged-in user, and is then found in the store by its phone. The
 * form checks these in a fixed order, and each refusal shows its own toast.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StoredInTests;

/** The sell tab (SellCarActivity in MainActivity's body): a quick-sell lead, the counter, the buyers' want-list. */
@RunWith(RobolectricTestRunner.class)
public class SellCarActivityTest {
    /** The start, past the guide, on the sell tab. */
    static AppDriver sellTab() {
        // Each call builds a new driver, so no app state is shared between tests.
        AppDriver d = new AppDriver();
        d.launch();
        d.tap("bt_start");
        d.tap("three_tab");
        return d;
    }

    /** Picks 大众 朗逸 2018款 1.6L 自动舒适版 in the brand, series and model pickers that tapping this view opens. */
    static void pickBrand(AppDriver d, String idName) {
        d.tap(idName);
        // Chooses brand row 3, series row 0 and model row 1. The title named in the javadoc
        // depends on these indices.
        d.item("brand_lvcountry", 3);
        d.item("sys_lvcountry", 0);
        d.item("el_list", 1);
    }

    /** The region picker: 山东省, 青岛市. */
    private static void pickQingdao(AppDriver d) {
        d.tap("vehicleownership_tv");
        // Province row 2 and city row 1, confirmed by vo_que_btn.
        d.item("vo_province_rv", 2);
        d.item("vo_city_rv", 1);
        d.tap("vo_que_btn");
    }

    static String toast() {
        // The latest toast text, or null if none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aLeadNeedsLoggingInAndIsKeptWithItsRegionPhoneAndCar() throws Exception {
        AppDriver d = sellTab();
        // The counter shows 1, and the want-list has at least one row before anything is sent.
        assertEquals("1", d.text("sellnum"));
        assertTrue(((RecyclerView) d.view("buycar_rv")).getAdapter().getItemCount() > 0);
        pickQingdao(d);
        assertEquals("山东省青岛市", d.text("vehicleownership_et"));
        pickBrand(d, "chosebrandtext");
        assertEquals("大众-朗逸-2018款 1.6L 自动舒适版", d.text("chosebrandtext"));
        String tel = SignIn.newPhone();
        d.type("sellphone", tel);
        d.type("sellcode_et", SignIn.codeSentBy(d, "sellphone_btn", tel));

        d.tap("sellsend");
        // Sending while logged out opens sign-in. The form keeps its fields, so sending again
        // after login submits them.
        assertEquals(SignActivity.class, d.current().getClass());
        d.type("name_edit", "13800000015");
        d.type("password_edit", "123456");
        d.tap("sign_button");
        d.tap("sellsend");

        assertEquals(d.app.getString(R.string.lookcarphone), toast());
        // A sent lead clears the phone field.
        assertEquals("", d.text("sellphone"));
        JsonArray leads = JsonParser.parseString(StoredInTests.rows("quickSells", "Phone", tel)).getAsJsonArray();
        // Exactly one lead is stored under this phone. Its ids follow the region and car picked
        // and the user who logged in.
        assertEquals(1, leads.size());
        JsonObject lead = leads.get(0).getAsJsonObject();
        assertEquals("15", lead.get("P_ID").getAsString());
        assertEquals("126", lead.get("C_ID").getAsString());
        assertEquals("15", lead.get("UI_ID").getAsString());
        assertEquals("17", lead.get("CB_ID").getAsString());
        assertEquals("101", lead.get("CS_ID").getAsString());
        assertEquals("10101", lead.get("CM_ID").getAsString());
    }

    @Test
    public void theLeadFormWantsRegionPhoneAndCodeInTurnAndTheCodeSentByText() {
        AppDriver d = sellTab();
        SignIn.logIn(d, "13800000015", "123456");
        d.tap("sellsend");
        // With nothing filled in, the region is asked for first.
        assertEquals(d.app.getString(R.string.caraddress), toast());
        pickQingdao(d);
        d.tap("sellsend");
        assertEquals(d.app.getString(R.string.pleasephone), toast());
        d.type("sellphone", "1380000");
        d.tap("sellsend");
        // A seven-digit phone fails the number check.
        assertEquals(d.app.getString(R.string.phonenumberisincorrect), toast());
        String tel = SignIn.newPhone();
        d.type("sellphone", tel);
        d.tap("sellsend");
        // A valid phone with no code asks for the code.
        assertEquals(d.app.getString(R.string.pinputvercode), toast());

        String code = SignIn.codeSentBy(d, "sellphone_btn", tel);
        // Picks a code sure to differ from the real one: 111111 if the sent code is 000000,
        // otherwise 000000.
        d.type("sellcode_et", code.equals("000000") ? "111111" : "000000");
        d.tap("sellsend");
        assertEquals("验证码不正确", toast());
        // A wrong code keeps the phone for another try.
        assertEquals(tel, d.text("sellphone"));
    }

    @Test
    public void publishingAsksALoggedOutUserToLogInThenOpensTheForm() {
        AppDriver d = sellTab();
        d.tap("sellkuai");
        assertEquals(SignActivity.class, d.current().getClass());
        d.type("name_edit", "13800000000");
        d.type("password_edit", "123456");
        d.tap("sign_button");
        // After login the app goes straight on to the publish form.
        assertEquals(ReleaseSellCarsActivity.class, d.current().getClass());
    }
}
