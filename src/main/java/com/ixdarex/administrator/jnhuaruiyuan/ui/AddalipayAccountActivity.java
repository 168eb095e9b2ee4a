/*
 * Collects an account name and a holder name, checks that neither is blank, and posts them as JSON
 * together with the dealer id from preferences. The response arrives as message 1 on handler. On
 * success the screen returns result code 1001 and closes; otherwise the server's message or a
 * network string is shown as a toast. onCreate binds the views, wires the clicks, and then reads
 * the dealer id.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddalipayAccountActivity extends BaseActivity {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.apl_accountmessage_tv)
    TextView aplAccountmessageTv;
    @Bind(R.id.apl_bank_tv)
    TextView aplBankTv;
    @Bind(R.id.apl_bank_et)
    EditText aplBankEt;
    @Bind(R.id.apl_bank_ll)
    LinearLayout aplBankLl;
    @Bind(R.id.apl_name_tv)
    TextView aplNameTv;
    @Bind(R.id.apl_name_et)
    EditText aplNameEt;
    @Bind(R.id.apl_name_ll)
    LinearLayout aplNameLl;
    @Bind(R.id.apl_save_tv)
    TextView aplSaveTv;
    /**
     * Both fields are refilled from the inputs on each save press.
     */
    private String PNO_NO = "";
    private String PNO_Name = "";
    //经销商id
    private String UI_ID = "-1";
    /**
     * Opened in initData under the name data; UI_ID stays -1 when no dealer id was stored.
     */
    private SharedPreferences preference = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addalipay);
        // Must run after setContentView and before initView, which uses title, finish and
        // aplSaveTv.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        title.setText("新增支付宝账户");
        finish.setOnClickListener(new MyOnClick());
        aplSaveTv.setOnClickListener(new MyOnClick());
    }

    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");
    }

    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.apl_save_tv:
                    saveClick();
                    break;
            }
        }
    }

    private void saveClick() {
        // The account value is read from aplBankEt and trimmed, so input that is only spaces
        // counts as empty.
        PNO_NO = aplBankEt.getText().toString().trim();
        PNO_Name = aplNameEt.getText().toString().trim();

        // The account is checked before the holder, and only the first blank field produces a
        // toast.
        if (PNO_NO.equals("")) {
            //开户银行名称不能为空
            showToast(getString(R.string.kaihuname));
        } else if (PNO_Name.equals("")) {
            //开户人名称不能为空
            showToast(getString(R.string.kaihunameaccount));
        } else {
            // The 1 passed here is the what value that handler matches when the response arrives.
            PublicXutilsUtils.addalipayBank(newInstance, ArrayJson.addalipayJson(UI_ID, PNO_NO, PNO_Name), 1, handler);
        }
    }


    /**
     * Runs on the thread that created the activity, so toasts and finish are called there; any
     * what other than 1 is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    addaplipayJson(msg.obj.toString());
                    break;


            }
        }
    };

    /**
     * Unlike the bank screen, success closes the screen without a toast; the caller only sees
     * result code 1001.
     */
    private void addaplipayJson(String o) {
        try {
            JSONObject jsonObject = new JSONObject(o);
            // A missing "state", a missing "message" or malformed JSON throws JSONException, which
            // is logged and reported with a toast.
            boolean state = jsonObject.getBoolean("state");
            if (state) {
                setResult(1001, new Intent());
                finish();
            } else {
                if (jsonObject.getString("message") != null) {
                    showToast(jsonObject.getString("message"));
                } else {
                    showToast(getString(R.string.network));
                }
            }
        } catch (JSONException e) {
            // Malformed JSON and missing keys both end here, so the user still gets the generic
            // network toast rather than silence.
            e.printStackTrace();
            showToast(getString(R.string.network));
        }
    }


}
