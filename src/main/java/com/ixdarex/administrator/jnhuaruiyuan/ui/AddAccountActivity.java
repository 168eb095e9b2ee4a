/*
 * Collects a bank name, an account holder, an account number and a phone number, checks that none
 * is blank, and posts them as JSON together with the dealer id from preferences. The response
 * arrives as message 1 on handler. On success the screen returns result code 1001 and closes;
 * otherwise the server's message is shown. onCreate binds the views before initView uses them, and
 * only then reads the dealer id.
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

public class AddAccountActivity extends BaseActivity {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.aa_accountmessage_tv)
    TextView aaAccountmessageTv;
    @Bind(R.id.aa_bank_tv)
    TextView aaBankTv;
    @Bind(R.id.aa_bank_et)
    EditText aaBankEt;
    @Bind(R.id.aa_bank_ll)
    LinearLayout aaBankLl;
    @Bind(R.id.aa_name_tv)
    TextView aaNameTv;
    @Bind(R.id.aa_name_et)
    EditText aaNameEt;
    @Bind(R.id.aa_name_ll)
    LinearLayout aaNameLl;
    @Bind(R.id.aa_account_tv)
    TextView aaAccountTv;
    @Bind(R.id.aa_account_et)
    EditText aaAccountEt;
    @Bind(R.id.aa_account_ll)
    LinearLayout aaAccountLl;
    @Bind(R.id.aa_phone_tv)
    TextView aaPhoneTv;
    @Bind(R.id.aa_phone_et)
    EditText aaPhoneEt;
    @Bind(R.id.aa_phone_ll)
    LinearLayout aaPhoneLl;
    @Bind(R.id.aa_save_tv)
    TextView aaSaveTv;
    //银行账号(reg)
    private int BNO_ID = 0;
    /**
     * These values are refilled from the inputs on every save press, so they hold the last values
     * submitted; BNO_ID is never changed from 0 in this class.
     */
    private String BNO_NO = "";
    //经销商id
    private String UI_ID = "-1";
    //开户人名称
    private String BNO_Name = "";
    //开户银行名称
    private String OpenBankName = "";
    //联系电话
    private String BN_Tel = "";
    /**
     * Opened in initDate under the name data in private mode; UI_ID falls back to -1 when no
     * dealer id was stored.
     */
    private SharedPreferences preference = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addaccount);
        // This call must come after setContentView, so the views exist, and before initView, which
        // calls setText and setOnClickListener on the bound fields.
        ButterKnife.bind(this);
        initView();
        initDate();
    }

    private void initDate() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");
    }

    private void initView() {
        title.setText("新增收款账户");
        finish.setOnClickListener(new MyOnClick());
        aaSaveTv.setOnClickListener(new MyOnClick());
    }

    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.aa_save_tv:
                    saveClick();
                    break;

            }
        }
    }

    /**
     * Each input is trimmed first, so a field that holds only spaces counts as blank.
     */
    private void saveClick() {
        BNO_NO = aaAccountEt.getText().toString().trim();
        BNO_Name = aaNameEt.getText().toString().trim();
        OpenBankName = aaBankEt.getText().toString().trim();
        BN_Tel = aaPhoneEt.getText().toString().trim();
        // The checks run in the order bank, holder, account, phone and stop at the first blank
        // one, so each press shows at most one toast. For example, with both bank and phone empty,
        // only the bank message appears.
        if (OpenBankName.equals("")) {
            //开户银行名称不能为空
            showToast(getString(R.string.Nameofdepositbank));
        } else if (BNO_Name.equals("")) {
            //开户人名称不能为空
            showToast(getString(R.string.Nameoftheaccountopener));
        } else if (BNO_NO.equals("")) {
            //银行账户不能为空
            showToast(getString(R.string.Bankaccount));
        } else if (BN_Tel.equals("")) {
            //联系电话不能为空
            showToast(getString(R.string.Contactnumber));
        } else {
            // The request is sent only when all four fields are filled. The 1 passed here is the
            // what value that handler matches when the response comes back.
            PublicXutilsUtils.addbankaccount(newInstance,
                    ArrayJson.addbankaccountJson(BNO_ID, BNO_NO, UI_ID, BNO_Name, OpenBankName, BN_Tel).toString(), 1, handler);
        }
    }

    /**
     * This handler is created while the activity is being built, so handleMessage runs on that
     * thread and may touch views; messages other than 1 are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    addbankaccountJson(msg.obj.toString());
                    break;


            }
        }
    };

    /**
     * Expects a JSON body with a boolean state. A missing key or malformed JSON throws
     * JSONException, which is only printed, so the user sees no feedback in that case.
     */
    private void addbankaccountJson(String o) {
        try {
            JSONObject jsonObject = new JSONObject(o);
            boolean state = jsonObject.getBoolean("state");
            if (state) {
                showToast(getString(R.string.addaccountsub));
                // Result code 1001 with an empty Intent is the only signal sent back; no account
                // data goes with it.
                setResult(1001, new Intent());
                finish();
            } else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
