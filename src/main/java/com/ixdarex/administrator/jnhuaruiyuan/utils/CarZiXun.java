/*
 * Binds the consult dialog to a screen's floating consult button, if that screen has one. Each tap
 * inflates the dialog layout afresh, builds a new dialog and wires its buttons by index.
 * CALL_BUTTONS[i] dials PHONES[i] through CallUtils, and CHAT_BUTTONS[i] starts LiaoTianActivity
 * with CHATS[i].
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.LiaoTianActivity;
import com.ixdarex.administrator.jnhuaruiyuan.view.ZiXunHeader;

/**
 * The floating "consult" button (R.id.zixun, in the screen's DragFrameLayout): a tap opens the
 * consult dialog, as AskQuestionsActivity.zixun does for its own screen. Its first two buttons call
 * the buying and the valuation line, the other four open the matching online chat in
 * LiaoTianActivity; each closes the dialog.
 */
public class CarZiXun {
    /**
     * Paired with PHONES by index. Both arrays must have the same length, because the loop walks
     * this array and indexes the other.
     */
    private static final int[] CALL_BUTTONS = {R.id.maichemaiche, R.id.pinggushi};
    private static final String[] PHONES = {"0000-00000001", "0000-00000002"};
    /**
     * Paired with CHATS by index in the same way. A shorter CHATS would throw when the dialog
     * opens.
     */
    private static final int[] CHAT_BUTTONS = {R.id.maichezixun, R.id.zixunmaiche, R.id.pinggushizixun, R.id.guohuzixun};
    public static final String[] CHATS = {
            "http://p.qiao.baidu.com/cps/chatIndex?reqParam=%7B%22from%22%3A0%2C%22sid%22%3A%22-100%22%2C%22tid%22%3A%2218938%22%2C%22ttype%22%3A1%2C%22siteId%22%3A%22YOUR_SITE_ID%22%2C%22userId%22%3A%22YOUR_USER_ID%22%7D",
            "http://p.qiao.baidu.com/cps/chatIndex?reqParam=%7B%22from%22%3A0%2C%22sid%22%3A%22-100%22%2C%22tid%22%3A%2218924%22%2C%22ttype%22%3A1%2C%22siteId%22%3A%22YOUR_SITE_ID%22%2C%22userId%22%3A%22YOUR_USER_ID%22%7D",
            "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_CHAT_SITE_ID&userId=YOUR_USER_ID",
            "http://p.qiao.baidu.com/cps/chatIndex?reqParam=%7B%22from%22%3A0%2C%22sid%22%3A%22-100%22%2C%22tid%22%3A%2222836%22%2C%22ttype%22%3A1%2C%22siteId%22%3A%22YOUR_SITE_ID%22%2C%22userId%22%3A%22YOUR_USER_ID%22%7D"};

    public static void zixun(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException. The activity
        // supplies the decor view, owns the dialog and starts the chat screen.
        final Activity activity = (Activity) context;
        LinearLayout button = new ZiXunHeader(activity.getWindow().getDecorView()).zixun;
        // Screens whose layout has no consult button get no listener.
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View content = LayoutInflater.from(activity).inflate(R.layout.activity_dialog_zixun, null);
                final Dialog dialog = new AlertDialog.Builder(activity).create();
                // set after show(), which would replace content set before
                dialog.show();
                dialog.getWindow().setContentView(content);
                dialog.getWindow().setWindowAnimations(R.style.style_dialog);
                // Each button id must exist in the dialog layout; otherwise findViewById returns
                // null and setOnClickListener throws.
                for (int i = 0; i < CALL_BUTTONS.length; i++) {
                    // Copied to a final local on each iteration, because the anonymous listener
                    // cannot capture the loop index.
                    final String phone = PHONES[i];
                    content.findViewById(CALL_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CallUtils.call(phone, activity);
                            dialog.dismiss();
                        }
                    });
                }
                for (int i = 0; i < CHAT_BUTTONS.length; i++) {
                    final String url = CHATS[i];
                    content.findViewById(CHAT_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The chat address travels as the "url" extra. The dialog is dismissed
                            // after the activity is started.
                            activity.startActivity(new Intent(activity, LiaoTianActivity.class).putExtra("url", url));
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }
}
