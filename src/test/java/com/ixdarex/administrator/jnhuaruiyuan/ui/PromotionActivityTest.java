/*
 * Tests for a shop's promotion page and for a dealer's own promotion and news lists, each with its
 * own AppDriver. pickDate sets a date in the DatePickerDialog that a view opens and confirms it.
 * The date-range test uses it to check the filter's toasts for a missing start, a start after the
 * end, and a valid range. The news test checks that tapping the share view launches a chooser
 * outside the app.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A shop's promotion; the dealer's own promotions by date; the dealer's news posts, shared. */
@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {
    private final AppDriver d = new AppDriver();

    /** Picks a date in the date dialog that tapping this view opens (month from 1). */
    static void pickDate(AppDriver d, String idName, int year, int month, int day) {
        // d.type on datePicker takes "year-month-day" with a month that starts at 1. button1
        // confirms, and the assertion checks that the latest dialog is a date dialog and has
        // closed.
        d.tap(idName);
        d.type("datePicker", year + "-" + month + "-" + day);
        d.tap("button1");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void aShopsPromotionIsReadFromItsPageAndOnlyOnceAudited() {
        // The merchant page is opened with the shang and S_ID extras; its promotion line must lead
        // to that shop's promotion.
        d.open(new Intent(d.app, MerchantInformationActivity.class).putExtra("shang", 1).putExtra("S_ID", "1"));
        d.tap("newdetailsline");
        assertEquals(PromotionActivity.class, d.current().getClass());
        assertEquals("五一购车节：全场车源直降3000元", d.text("promotitle"));
        assertEquals("2020-04-20 09:00:00", d.text("promoday"));

        // Opened directly for entry 4, the page shows an empty title, so that promotion is not
        // displayed.
        d.open(new Intent(d.app, PromotionActivity.class).putExtra("S_ID", "1").putExtra("SN_ID", "4"));
        assertEquals("", d.text("promotitle"));
    }

    @Test
    public void myPromotionsAreListedNewestFirstAndFilteredByDate() {
        SignIn.logIn(d, "dealer01", "654321");
        d.open(MyPromotionActivity.class);
        // The dealer has four promotions, and the first row shown is the one still marked 待审核.
        assertEquals("共为您找到4条促销", ShadowToast.getTextOfLatestToast());
        assertEquals("待审核：清明特惠", d.text("pro_title"));

        d.tap("select_select");
        // A search with no start date picked is refused.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(d, "select_start", 2020, 4, 21);
        pickDate(d, "select_end", 2020, 4, 20);
        d.tap("select_select");
        // A start of 21 April after an end of 20 April is refused.
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());

        // Moving the start back to 1 March, with the end still 20 April, leaves 2 promotions;
        // result item 1 opens the details page.
        pickDate(d, "select_start", 2020, 3, 1);
        d.tap("select_select");
        assertEquals("共为您找到2条促销", ShadowToast.getTextOfLatestToast());
        d.item("shua_recy", 1);
        assertEquals(MyPromotionDetailsActivity.class, d.current().getClass());
        assertEquals("置换补贴：旧车抵新车再补2000元", d.text("pronodetext"));
        assertEquals("发布时间：2020-03-12", d.text("prododay"));
    }

    @Test
    public void myNewsPostsAreListedAndOneIsShared() {
        SignIn.logIn(d, "dealer01", "654321");
        d.open(MyZiXunActivity.class);
        assertEquals("共为您找到3条咨询", ShadowToast.getTextOfLatestToast());
        d.item("shua_recy", 2);
        assertEquals("到店看车送洗车卡", d.text("newdetailtitle"));
        assertEquals("发布类型：到店礼 日期：2020-01-28", d.text("newauthorday"));

        // printedBy returns what was printed while tapping guofenxiang. The chooser action and the
        // note of a start outside the app show that the share went to the system chooser.
        String shared = d.printedBy("guofenxiang");
        assertTrue(shared, shared.contains("started outside the app") && shared.contains("android.intent.action.CHOOSER"));
    }
}
