/*
 * Shows the add-customer form and, after setting its layout, looks up its text inputs, gender
 * radio buttons, spinners and text views; the shown code neither reads nor sends any input.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * 添加客户
 */

public class AddCustomerActivity extends BaseActivity {

    /**
     * These fields are assigned only in initView and stay null until onCreate has run.
     */
    private EditText ac_name, ac_sax, ac_xadd, ac_one_bei;
    private RadioButton ac_sax_man, ac_sax_woman;
    private Spinner ac_yong, ac_xustomer, ac_one, ac_xiao, ac_type, ac_account, ac_visit;
    private TextView ac_shiadd, ac_day;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcustomer);
        initView();
    }

    /**
     * findViewById must follow setContentView; before that, every lookup here would return null.
     */
    private void initView() {
        ac_name = (EditText) findViewById(R.id.ac_name);
        ac_sax = (EditText) findViewById(R.id.ac_sax);
        ac_xadd = (EditText) findViewById(R.id.ac_xadd);
        ac_one_bei = (EditText) findViewById(R.id.ac_one_bei);
        ac_sax_man = (RadioButton) findViewById(R.id.ac_sax_man);
        ac_sax_woman = (RadioButton) findViewById(R.id.ac_sax_woman);
        ac_yong = (Spinner) findViewById(R.id.ac_yong);
        ac_xustomer = (Spinner) findViewById(R.id.ac_xustomer);
        ac_one = (Spinner) findViewById(R.id.ac_one);
        ac_xiao = (Spinner) findViewById(R.id.ac_xiao);
        ac_type = (Spinner) findViewById(R.id.ac_type);
        ac_account = (Spinner) findViewById(R.id.ac_account);
        ac_visit = (Spinner) findViewById(R.id.ac_visit);
        ac_shiadd = (TextView) findViewById(R.id.ac_shiadd);
        ac_day = (TextView) findViewById(R.id.ac_day);
    }

    /**
     * The switch has no cases, so every call returns without doing anything.
     */
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
