/*
 * Password reset screen for the phone number passed in the "phone" extra. The submit button checks
 * the two password fields with the same rules as registration. It then builds the appPara and
 * appkey headers and calls PublicXutilsUtils.refreshpasswordXutils with the handler and code 1.
 * The handler sends what 1 to resetPasswordJson, which saves the login through SignUtils.saveLocal
 * on success. The phone, appkey and appPara fields carry the request data over to that save step.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Sign;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ChineseNumerals;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Md5Utils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.SignUtils;

/** 重置密码 */

public class ResetPasswordActivity extends BaseActivity {

    @Bind(R.id.re_password_edit)
    EditText rePasswordEdit;
    @Bind(R.id.re_aginpassword_edit)
    EditText reAginpasswordEdit;
    @Bind(R.id.re_sign_button)
    Button reSignButton;
    /**
     * Set from the "phone" extra in initData. If the extra is absent it is null, and the string
     * concatenation below then yields "phone=null".
     */
    private String phone="";
    /**
     * Filled when a reset is submitted and reused by resetPasswordJson.
     */
    private String appkey="";
    private String appPara="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
          phone=getIntent().getStringExtra("phone");
    }

    private void initView() {
        reSignButton.setOnClickListener(new MyOnClick());

    }
    private void aglinpasswordClick() {
        // Checks stop at the first failure. The password must be 6 to 20 characters and pass both
        // HasDigit and judgeContainsStr, and the second field must match it exactly.
        if (rePasswordEdit.getText().toString().equals("")) {
            showToast(getString(R.string.pinputpassword));
        }else if (rePasswordEdit.getText().toString().length() < 6 || rePasswordEdit.getText().toString().length() > 20||
                !ChineseNumerals.HasDigit(rePasswordEdit.getText().toString()) || !PublicUtils.judgeContainsStr(rePasswordEdit.getText().toString())) {
            showToast(getString(R.string.passwordspecification));
        } else if (reAginpasswordEdit.getText().toString().equals("")) {
            showToast(getString(R.string.phonenumberverifypassword));
        } else if (!rePasswordEdit.getText().toString().equals(reAginpasswordEdit.getText().toString())) {
            showToast(getString(R.string.passwordandyan));
        } else {
            // The password goes in untrimmed, the same value passed to refreshpasswordXutils,
            // followed by phone and the fixed suffix. The hashed string must use the same values
            // as the request.
            String apPara = "password=" + rePasswordEdit.getText().toString() + "&phone="+
                    phone + "&000000";
            appPara = Md5Utils.md5(apPara);
            String uiID = "10000000";
            String timek = DateUtils.initday();
            String aa = DesUtils.encrypt(timek, uiID);
            appkey = aa.toString().toUpperCase();
            PublicXutilsUtils.refreshpasswordXutils(newInstance,phone,rePasswordEdit.getText().toString(),
                    handler,1,appPara,appkey);
        }

    }
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    resetPasswordJson(msg.obj.toString());
                    break;
            }
        }
    };

    private void resetPasswordJson(String s) {
        Sign sign = new Gson().fromJson(s, Sign.class);
        // saveLocal takes a TextView argument, and this layout binds none, so a new, unattached
        // view is passed.
        TextView textView = new TextView(newInstance);
        if (sign.isState()) {
            // The saved user name comes from the reply's UI_Name, not from the phone extra.
            SignUtils.saveLocal(newInstance, sign, sign.getJdata().getUI_Name(),
                    rePasswordEdit.getText().toString(), appkey,
                    appPara,textView
            );
        } else {
            showToast(sign.getMessage());
        }
    }

    private class MyOnClick implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.re_sign_button:
                    aglinpasswordClick();
                    break;
            }
        }
    }
}
