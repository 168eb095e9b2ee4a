/*
 * Wraps an input connection so committed text reaches the target only when every character lies in
 * U+4E00 to U+9FA5. Other commits, empty text included, are dropped and report false. Key events
 * and selection changes pass through unchanged, so characters sent as key events are not filtered.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class mInputConnecttion extends InputConnectionWrapper implements InputConnection {
    public mInputConnecttion(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    // 只接受汉字输入
    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        if(!text.toString().matches("[\u4E00-\u9FA5]+")){
            return false;
        }

        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return super.setSelection(start, end);
        }
    }
