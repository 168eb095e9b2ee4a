/*
 * Covers two paths from the ask screen reached through QuestionAnswerActivityTest.home(). The
 * first signs in from the submit button, checks the validation order (category, then text) and
 * finds the new question at the top of the unsolved list; the second checks that a consult line
 * starts a dial intent and that the chat choice opens LiaoTianActivity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ask a question (login first), and the consult dialog: phone lines and online chat. */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionsActivityTest {
    @Test
    public void askAfterLoggingInNeedsCategoryAndTextThenListsTheQuestionUnsolved() {
        AppDriver app = QuestionAnswerActivityTest.home();
        app.tap("tiwenbutton");
        assertEquals(AskQuestionsActivity.class, app.current().getClass());
        // Submitting while signed out goes to sign-in, and signing in returns to the ask screen.
        app.tap("diaji");
        assertEquals(SignActivity.class, app.current().getClass());
        app.type("name_edit", "13800000000");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        assertEquals(AskQuestionsActivity.class, app.current().getClass());

        app.tap("diaji");
        assertEquals("问题类别不能为空", ShadowToast.getTextOfLatestToast());
        // Position 3 of the category list is the one shown as 保养 in the unsolved row checked
        // below.
        app.item("ask_rv", 3);
        app.tap("diaji");
        assertEquals("问题不能为空", ShadowToast.getTextOfLatestToast());
        // The nanoTime suffix keeps the title unique across runs.
        String title = "机油多久换一次？" + System.nanoTime();
        app.type("wentibuchonged", title);
        app.tap("diaji");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", app.text("wentibuchonged"));

        app.back();
        app.tap("aswerbutton");
        app.tap("unsolved_ll");
        // startsWith means the new question must be the first unsolved row, with zero useful votes
        // and its category.
        assertTrue(QuestionAnswerActivityTest.rows(app, "wenda_rv").startsWith(title + " | 0人觉得有用 | 保养\n"));
    }

    @Test
    public void consultDialogCallsALineOrOpensTheChat() {
        AppDriver app = QuestionAnswerActivityTest.home();
        app.tap("tiwenbutton");
        app.tap("zixun");
        app.view("maichemaiche").performClick(); // the dialer is outside the app
        // The dial intent is read from the application's record of started activities.
        Intent call = shadowOf(app.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0000-00000001", call.getDataString());
        app.settle();

        app.tap("zixun");
        app.tap("guohuzixun");
        assertEquals(LiaoTianActivity.class, app.current().getClass());
        // Only one fragment of the URL-encoded url extra is checked, so the rest of the link may
        // vary.
        assertTrue(app.current().getIntent().getStringExtra("url").contains("%22tid%22%3A%2222836%22"));
        app.back();
        assertEquals(AskQuestionsActivity.class, app.current().getClass());
    }
}
