/*
 * Shows the phone number passed in the shephone extra and leads on to UpdatePhoneActivity when the
 * genggaiphone view is clicked. onStart rebuilds the top header and sets its title each time the
 * screen becomes visible.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

/**
 * 更改手机号
 * */
public class SecurityGengActivity extends BaseActivity{

    private TextView xiugaiphone;
    private String shephone = "";
    private String UI_Name = "";
    private TopNeiMenuHeader topneimenu = null;
    private int bangding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_securitygeng);

        xiugaiphone = (TextView) findViewById(R.id.xiugaiphone);

        shephone =  getIntent().getStringExtra("shephone");
        UI_Name = getIntent().getStringExtra("UI_Name");
        bangding = getIntent().getIntExtra("bangding",0);

        // If the extra is missing, shephone is null here and the text view shows no text.
        xiugaiphone.setText(shephone);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.topneimenu = new TopNeiMenuHeader(getWindow().getDecorView());
        // title is a static field of TopNeiMenuHeader, so it is reached through the class after
        // the header instance has been built.
        TopNeiMenuHeader.title.setText("更换手机号");
        TopUntils.topUtil(SecurityGengActivity.this,this.topneimenu);
    }

    public void onClick(View view)
    {
        // Only the genggaiphone view acts; clicks from any other view passed here are ignored.
        if (view.getId() == R.id.genggaiphone)
        {
            genggai();
        }
    }

    private void genggai(){
        Intent intent = new Intent(SecurityGengActivity.this, UpdatePhoneActivity.class);

        startActivity(intent);

        // Finishing removes this screen from the back stack, so going back from
        // UpdatePhoneActivity does not return here.
        finish();
    }
}
