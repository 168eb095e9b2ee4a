/*
 * Drives the wallet screen of a signed-in user through an AppDriver and checks it against the test
 * server's data. The checks cover coupon counts per state and the first row of the coupon list
 * after switching state, and they follow a withdrawal from its input checks through to the
 * transaction list. Both tests sign in the same user and open MyCardActivity directly, and cell
 * reads one text view of the list's first child.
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

/** My balance and coupons; withdraw to a receiving account; the wallet's transactions. */
@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {
    @Test
    public void couponsAreCountedAndListedByStateAnUnusedOnePastItsEndAsExpired() {
        AppDriver app = new AppDriver();
        SignIn.logIn(app, "13800000000", "123456");
        app.open(MyCardActivity.class);
        assertEquals("未使用（1)", app.text("myc_notused_tv"));
        assertEquals("已使用（1)", app.text("myc_alreadyused_tv"));
        // Per the test's name, an unused coupon whose end has passed counts as expired, which
        // leaves one coupon in each state.
        assertEquals("已过期（1)", app.text("myc_expired_tv"));
        assertEquals("购车抵用券", cell(app, "myc_rv", R.id.mca_use_tv));
        // Switching to the expired state replaces the list's rows, so the same first-row cell now
        // holds a different coupon.
        app.tap("myc_expired_ll");
        assertEquals("检测优惠券", cell(app, "myc_rv", R.id.mca_use_tv));
        assertEquals("￥50.5", cell(app, "myc_rv", R.id.mca_price_tv));
    }

    @Test
    public void aWithdrawalWithinTheBalanceGoesToTheChosenAccountAndShowsInTheTransactions() {
        AppDriver app = new AppDriver();
        SignIn.logIn(app, "13800000000", "123456");
        app.open(MyCardActivity.class);
        // The balance is read from the screen rather than fixed, so the checks below hold for
        // whatever balance is stored, as long as it parses as an int and is at least the 100
        // withdrawn later.
        int balance = Integer.parseInt(app.text("myc_balance_tv"));
        app.tap("myc_withdrawal_tv");
        assertEquals("账户余额" + balance + "元", app.text("cwd_balance_tv"));
        // An empty amount is refused before the upper bound is checked; balance + 1 is then the
        // smallest amount over the limit.
        app.tap("cwd_apply_btn");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        app.type("cwd_price_et", String.valueOf(balance + 1));
        app.tap("cwd_apply_btn");
        assertEquals("提现金额超出可提现金额", ShadowToast.getTextOfLatestToast());

        // A receiving account is chosen from the account list before a valid amount is typed: the
        // first row is picked and confirmed.
        app.tap("cwd_bankreplace_tv");
        app.item("scs_lookreceivables_rv", 0);
        app.tap("scs_sureselect_tv");
        app.type("cwd_price_et", "100");
        app.tap("cwd_apply_btn");
        assertEquals(MyCardActivity.class, app.current().getClass());
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // After success the test expects to be back on the wallet with the balance lowered by the
        // amount, e.g. 500 becomes 400.
        assertEquals(String.valueOf(balance - 100), app.text("myc_balance_tv"));

        // earnesttv opens the wallet's transactions, where the withdrawal just made is expected as
        // the first row.
        app.tap("earnesttv");
        assertEquals("提现至6222020200001234", cell(app, "tse_rv", R.id.tsr_name_tv));
        assertEquals("-100元", cell(app, "tse_rv", R.id.tsr_price_tv));
    }

    /**
     * Reads view id in the first child of the RecyclerView named list; getChildAt(0) is null when
     * the list has no laid-out rows, and the chained calls then throw a NullPointerException.
     */
    private static String cell(AppDriver app, String list, int id) {
        return ((TextView) ((RecyclerView) app.view(list)).getChildAt(0).findViewById(id)).getText().toString();
    }
}
