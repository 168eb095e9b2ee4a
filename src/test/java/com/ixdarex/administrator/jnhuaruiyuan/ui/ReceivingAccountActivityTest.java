/*
 * Tests for the payout account list, reached from settings and from the withdrawal screen. Adding
 * an account first needs a code texted to the user's phone, read with SignIn.codeSentBy, before
 * the account type picker and its form. Deleting needs edit mode (earnesttv), ticked rows and then
 * the delete control. The list is reopened to show that changes were kept, and a third test checks
 * that ticks made before leaving edit mode do not carry over to the next delete.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** List and delete payout accounts; add an Alipay or a bank account. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingAccountActivityTest {
    @Test
    public void anAlipayAccountIsAddedAfterTheTextedCodeThenDeleted() {
        AppDriver app = new AppDriver();
        SignIn.logIn(app, "13800000000", "123456");
        app.open(SettingActivity.class);
        app.tap("receivingaccount_ll");
        assertEquals("银行账户: 6222020200001234", row(app, 0));

        app.tap("ra_add_ll");
        String code = SignIn.codeSentBy(app, "scs_code_tv", "13800000000");
        // A code other than the sent one must be refused: the wrong code is "111111" when the real
        // one is "000000", and "000000" otherwise.
        app.type("scs_bindingphone_et", code.equals("000000") ? "111111" : "000000");
        app.tap("scs_sure_tv");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        app.type("scs_bindingphone_et", code);
        app.tap("scs_sure_tv");
        app.tap("saa_alipay_ll");
        app.tap("apl_save_tv");
        // Saving with an empty account is refused first.
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        app.type("apl_bank_et", "wangming@alipay.example");
        app.type("apl_name_et", "王明");
        app.tap("apl_save_tv");
        assertEquals(ReceivingAccountActivity.class, app.current().getClass());
        // The new account follows the existing bank account, at position 1.
        assertEquals("支付宝账户: wangming@alipay.example", row(app, 1));

        app.tap("earnesttv");
        ((RecyclerView) app.view("ra_ll")).getChildAt(1).findViewById(R.id.scsd_view).performClick();
        app.tap("ra_delete_ll");
        assertEquals(1, ((RecyclerView) app.view("ra_ll")).getAdapter().getItemCount());
        // Reopening the list from settings shows that the deletion was kept.
        app.open(SettingActivity.class);
        app.tap("receivingaccount_ll");
        assertEquals(1, ((RecyclerView) app.view("ra_ll")).getAdapter().getItemCount());
    }

    @Test
    public void withNoAccountTheWithdrawalAddsABankCardWhoseFormIsChecked() {
        AppDriver app = new AppDriver();
        SignIn.logIn(app, "dealer01", "654321");
        app.open(MyCardActivity.class);
        app.tap("myc_withdrawal_tv");
        // With no account saved, the withdrawal screen offers to add one instead of showing a
        // card.
        assertEquals("添加账户", app.text("cwd_bankreplace_tv"));
        app.tap("cwd_bankreplace_tv");
        app.tap("saa_bankcard_ll");
        app.tap("aa_save_tv");
        assertEquals("请输入开户银行", ShadowToast.getTextOfLatestToast());
        app.type("aa_bank_et", "中国建设银行");
        app.type("aa_name_et", "李强");
        app.type("aa_account_et", "6217000010001234567");
        // A seven-digit value fails the mobile number check, which is reached only after the bank,
        // name and account are filled.
        app.type("aa_phone_et", "0531880");
        app.tap("aa_save_tv");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        app.type("aa_phone_et", "13900000000");
        app.tap("aa_save_tv");
        // Saving returns to the withdrawal screen, which now shows the new card.
        assertEquals(CashWithdrawalActivity.class, app.current().getClass());
        assertEquals("中国建设银行", app.text("cwd_bankname_tv"));
        assertEquals("6217000010001234567", app.text("cwd_banknum_tv"));
    }

    @Test
    public void anAccountCheckedBeforeTheEditWasCancelledIsNotDeleted() {
        AppDriver app = new AppDriver();
        SignIn.logIn(app, "13800000000", "123456");
        app.open(SettingActivity.class);
        app.tap("receivingaccount_ll");
        app.tap("earnesttv");
        ((RecyclerView) app.view("ra_ll")).getChildAt(0).findViewById(R.id.scsd_view).performClick();
        app.tap("earnesttv"); // 取消编辑
        app.tap("earnesttv");
        app.tap("ra_delete_ll");
        // A delete with nothing ticked shows the selectbank prompt, and the single account
        // remains.
        assertEquals(app.app.getString(R.string.selectbank), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) app.view("ra_ll")).getAdapter().getItemCount());
    }

    private static String row(AppDriver app, int position) {
        // Reads the account text of a row by its index among the RecyclerView's children, so the
        // row must be laid out.
        return ((TextView) ((RecyclerView) app.view("ra_ll")).getChildAt(position).findViewById(R.id.scsd_bankaccount_tv)).getText().toString();
    }
}
