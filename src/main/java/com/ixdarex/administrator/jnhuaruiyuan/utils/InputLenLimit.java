package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Caps a name field of the dealer sign-up forms at 20 characters (the longest those forms allow;
 * their own watchers enforce the shorter limits), telling the user when input is cut.
 */
public class InputLenLimit {
    private static final int MAX_LENGTH = 20;

    public static void lengthFilter(final Context context, EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
                if (kept != null) {
                    Toast.makeText(context, "最多输入" + MAX_LENGTH + "个字", Toast.LENGTH_SHORT).show();
                }
                return kept;
            }
        }});
    }
}
