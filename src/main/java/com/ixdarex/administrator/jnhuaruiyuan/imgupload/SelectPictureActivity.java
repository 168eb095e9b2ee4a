/*
 * Wraps the multi-image selector as a one-shot activity. It opens the picker on first creation,
 * turns the picker's result into its own result and then finishes.
 */
package com.ixdarex.administrator.jnhuaruiyuan.imgupload;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ixdarex.administrator.jnhuaruiyuan.ui.BaseActivity;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 选择图片：最多 "intent_max_num" 张，选中的本地路径以 "intent_selected_picture"（ArrayList&lt;String&gt;）
 * 返回；没有选择时 RESULT_CANCELED。调用方去掉已有的图片（"allSelectedPicture"），这里不用。
 */
public class SelectPictureActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult.
     */
    private static final int SELECT_PICTURE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, so a recreated activity waits for the pending picker result
        // instead of opening a second picker.
        if (savedInstanceState == null) {
            MultiImageSelector.create()
                    .showCamera(true)
                    .count(getIntent().getIntExtra("intent_max_num", 1))
                    .multi()
                    .start(this, SELECT_PICTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector returns paths under "select_result"; a null intent is treated as no
        // selection.
        ArrayList<String> selected = data == null ? null : data.getStringArrayListExtra("select_result");
        if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK && selected != null && selected.size() > 0) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("intent_selected_picture", selected));
        } else {
            setResult(RESULT_CANCELED);
        }
        // Finishes on every outcome, so the caller always gets a result.
        finish();
    }
}
