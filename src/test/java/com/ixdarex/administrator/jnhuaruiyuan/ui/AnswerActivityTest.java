/*
 * Drives the answer flow through AppDriver: from the shared question-list start into the fifth
 * question, on to AnswerActivity, through the sign-in screen and back, then submits an answer and
 * finds it in the question's comment list. An empty submission comes first, so the empty-answer
 * toast is checked before the success toast.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Answer a question from its page, logging in first; the answer then shows under the question. */
@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {
    @Test
    public void answerAfterLoggingInShowsUnderTheQuestion() {
        AppDriver app = QuestionAnswerActivityTest.home();
        app.item("aswermylistview", 4);
        assertEquals("二手车买回来先做哪些保养？", app.text("wentitle"));
        app.tap("answerhim_tv");
        assertEquals(AnswerActivity.class, app.current().getClass());
        assertEquals("二手车买回来先做哪些保养？", app.text("answer_title_tv"));
        assertEquals("车友小李", app.text("ans_name_tv"));

        // Submitting while signed out leads to SignActivity, and signing in must return to
        // AnswerActivity rather than the list.
        app.tap("submissionproblem_tv");
        assertEquals(SignActivity.class, app.current().getClass());
        app.type("name_edit", "13800000016");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        assertEquals(AnswerActivity.class, app.current().getClass());
        app.tap("submissionproblem_tv");
        assertEquals("请输入答案", ShadowToast.getTextOfLatestToast());
        // System.nanoTime() makes the text unique, so the later contains check can only match the
        // row this run posted.
        String answer = "先换机油和三滤" + System.nanoTime();
        app.type("submissioncontent_et", answer);
        app.tap("submissionproblem_tv");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", app.text("submissioncontent_et"));

        // Two backs leave the answer page and the question page; reopening row 4 then rebuilds the
        // question page, so the comment list is read afresh.
        app.back();
        app.back();
        app.item("aswermylistview", 4);
        assertTrue(QuestionAnswerActivityTest.rows(app, "pinglunlistview").contains("车友小周 | " + answer + " | 0人觉得很赞\n"));
    }
}
