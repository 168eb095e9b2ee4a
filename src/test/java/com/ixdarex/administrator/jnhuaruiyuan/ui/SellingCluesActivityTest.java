/*
 * Drives the sell-lead screens through AppDriver as a user would. leadForm logs in, opens
 * SellingCluesActivity by intent, moves to the form and picks a car, and each test then fills the
 * rest of the form. One test submits a lead with the code read from the texted SMS and finds it in
 * the leads list. The other walks through the form's checks in the order the submit button reports
 * them.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.SellCarActivityTest.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My sell leads (opened by intent: nothing starts the screen) and a lead submitted with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SellingCluesActivityTest {
    /** The start, past the guide, logged in, on the lead form of 卖车线索 with 大众 朗逸 picked as its car. */
    private static AppDriver leadForm() {
        AppDriver d = new AppDriver();
        d.launch();
        d.tap("bt_start");
        SignIn.logIn(d, "13800000015", "123456");
        d.open(new Intent(d.app, SellingCluesActivity.class));
        d.tap("earnesttv");
        // Submitting before a car is picked must show the brand prompt, so the car check runs
        // before the checks on the empty plate and phone fields.
        d.tap("sm_sub_tv");
        assertEquals(d.app.getString(R.string.carbrand), toast());
        SellCarActivityTest.pickBrand(d, "sm_brand_et");
        // The three backs must bring the form back on top before its brand field is read.
        for (int i = 0; i < 3; i++) {
            d.back(); // this picker sets the form's car and stays open
        }
        // The picked car shows as brand, series and model joined by hyphens.
        assertEquals("大众-朗逸-2018款 1.6L 自动舒适版", d.text("sm_brand_et"));
        return d;
    }

    @Test
    public void aLeadWithTheTextedCodeIsListedUnderMyLeads() {
        AppDriver d = leadForm();
        String owner = SignIn.newPhone();
        d.type("sm_carnum_et", "鲁C12345");
        d.type("sm_owernphone_et", owner);
        d.type("sm_prophone_et", "13800000015");
        // The code is texted to the number typed in sm_prophone_et, so it must be requested for
        // that same number.
        d.type("sm_vercode_et", SignIn.codeSentBy(d, "sm_vercode_tv", "13800000015"));
        d.tap("sm_sub_tv");

        assertEquals(d.app.getString(R.string.submitsuccessfully), toast());
        // After a successful submit the form closes and the lead list screen is on top again.
        assertEquals(SellingCluesActivity.class, d.current().getClass());
        // sc_have_ll lists the submitted leads, and its title joins the car parts with spaces
        // where the form used hyphens.
        d.tap("sc_have_ll");
        assertEquals("线索车辆：大众 朗逸 2018款 1.6L 自动舒适版", d.text("sci_title_tv"));
        assertEquals("车主电话：" + owner, d.text("sci_ownerphone_tv"));
        assertEquals("状态：线索已提交", d.text("sci_state_tv"));
        // The sc_withdrawals_ll list holds none of this user's leads, so noframelayout is visible.
        d.tap("sc_withdrawals_ll");
        assertEquals(View.VISIBLE, d.view("noframelayout").getVisibility());
    }

    @Test
    public void theFormWantsThePlateValidPhonesAndTheRightCode() {
        AppDriver d = leadForm();
        // The checks run in a fixed order: plate, owner phone format, submitter phone, then code.
        // Each toast appears only once the fields before it pass.
        d.tap("sm_sub_tv");
        assertEquals(d.app.getString(R.string.carnum), toast());
        d.type("sm_carnum_et", "鲁C12345");
        // Seven digits fail the owner phone format check.
        d.type("sm_owernphone_et", "1391234");
        d.tap("sm_sub_tv");
        assertEquals(d.app.getString(R.string.owernphonenumberisincorrect), toast());
        d.type("sm_owernphone_et", SignIn.newPhone());
        d.tap("sm_sub_tv");
        assertEquals(d.app.getString(R.string.pleasephone), toast());
        String tel = SignIn.newPhone();
        d.type("sm_prophone_et", tel);
        String code = SignIn.codeSentBy(d, "sm_vercode_tv", tel);
        // Picks a six-digit code that surely differs from the texted one, so the test never passes
        // by chance.
        d.type("sm_vercode_et", code.equals("000000") ? "111111" : "000000");
        d.tap("sm_sub_tv");
        assertEquals("验证码不正确", toast());
        // A refused code keeps the user on the form, which is SubmitCluesActivity.
        assertEquals(SubmitCluesActivity.class, d.current().getClass());
    }
}
