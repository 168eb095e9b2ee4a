/*
 * Screen where the user enters a car brand, a plate number, the owner's phone, their own phone and
 * an SMS code, then submits a lead. onCreate binds the views, attaches click listeners and reads
 * UI_ID from the "data" preferences. Tapping the brand field opens SlectBrandActivity. The brand
 * ids and the brand field are static, so they are reachable outside this instance. Requests go
 * through PublicXutilsUtils with the shared handler. Replies return as messages whose what values
 * (1 and 2) match the numbers passed into each request.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CheckUpdate;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DataPublicUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交线索
 */
public class SubmitCluesActivity extends BaseActivity {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    /**
     * Static and found with findViewById rather than bound, so the reference can outlive one
     * activity instance.
     */
    public static EditText smBrandEt;
    @Bind(R.id.sm_carnum_et)
    EditText smCarnumEt;
    @Bind(R.id.sm_owernphone_et)
    EditText smOwernphoneEt;
    @Bind(R.id.sm_prophone_et)
    EditText smProphoneEt;
    @Bind(R.id.sm_vercode_et)
    EditText smVercodeEt;
    @Bind(R.id.sm_vercode_tv)
    Button smVercodeTv;
    @Bind(R.id.sm_sub_tv)
    TextView smSubTv;
    /**
     * 品牌(id)，车系(id)，车型(id)
     */
    public static String CB_ID = "", CS_ID = "", CM_ID = "";
    /**
     * "-1" is kept when no UI_ID has been stored. It is sent with the code request.
     */
    private String UI_ID = "-1";
    private SharedPreferences preference = null;
    /**
     * 车主电话
     */
    private String QSI_OwnerTel = "";
    /**
     * 手机验证码
     */
    private String Code = "";
    /**
     * 手机号
     */
    private String Phone = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitclues);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        title.setText("提供线索");
        smBrandEt = (EditText) findViewById(R.id.sm_brand_et);
        finish.setOnClickListener(new MyOnClick());
        smBrandEt.setOnClickListener(new MyOnClick());
        smSubTv.setOnClickListener(new MyOnClick());
        smVercodeTv.setOnClickListener(new MyOnClick());
    }

    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");
    }

    @Override
    protected void onDestroy() {
        // Only the instance that owns the view clears it. When an older instance is destroyed
        // after a newer one has set smBrandEt, the newer reference survives.
        if (smBrandEt != null && smBrandEt.getContext() == this) {
            smBrandEt = null;
        }
        super.onDestroy();
    }

    /**
     * One listener type serves every clickable view and dispatches on the clicked view's id.
     */
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.finish://结束
                    finish();
                    break;
                case R.id.sm_brand_et://选择车型
                    Intent intent = new Intent(newInstance, SlectBrandActivity.class);
                    intent.putExtra("count", 20);
                    startActivity(intent);
                    break;
                case R.id.sm_sub_tv://提交
                    submitclues();
                    break;
                case R.id.sm_vercode_tv://获取验证码
                    codeClick();
                    break;
            }
        }
    }

    /**
     * 获取验证码
     **/
    private void codeClick() {
        // The phone is checked for emptiness before format, so an empty field shows only the
        // "please enter phone" message. No request is sent unless both checks pass.
        Phone = smProphoneEt.getText().toString().trim();
        if (Phone.equals("")) {
            showToast(getString(R.string.pleasephone));
        } else if (!IsPhoneUtils.isMobileNO(Phone)) {
            showToast(getString(R.string.phonenumberisincorrect));
        } else {
            // The final 1 becomes msg.what in the reply, which handleMessage routes to codeJson.
            PublicXutilsUtils.xutilsYan(newInstance, 12, smProphoneEt.getText().toString().trim(), UI_ID, 1, handler);
        }
    }

    /**
     * 提交线索
     **/
    private void submitclues() {
        Phone = smProphoneEt.getText().toString().trim();
        QSI_OwnerTel = smOwernphoneEt.getText().toString().trim();
        Code = smVercodeEt.getText().toString().trim();
        // The checks run in order and stop at the first failure, so only one message shows. For
        // example, an empty brand together with an empty plate reports only the brand. The brand
        // check reads the field's text, not CB_ID, CS_ID or CM_ID.
        if (smBrandEt.getText().toString().trim().equals("")) {
            showToast(getString(R.string.carbrand));
        } else if (smCarnumEt.getText().toString().trim().equals("")) {
            showToast(getString(R.string.carnum));
        } else if (QSI_OwnerTel.equals("")) {
            showToast(getString(R.string.pleaseowernphone));
        } else if (!IsPhoneUtils.isMobileNO(QSI_OwnerTel)) {
            showToast(getString(R.string.owernphonenumberisincorrect));
        } else if (Phone.equals("")) {
            showToast(getString(R.string.pleasephone));
        } else if (!IsPhoneUtils.isMobileNO(Phone)) {
            showToast(getString(R.string.phonenumberisincorrect));
        } else if (Code.equals("")) {
            showToast(getString(R.string.pinputvercode));
        } else {
            // The final 2 becomes msg.what in the reply, which routes it to submitJson.
            PublicXutilsUtils.submitCclues(newInstance, CB_ID, CS_ID, CM_ID, 12, CheckUpdate.PlatformId, QSI_OwnerTel, 1, Phone, smCarnumEt.getText().toString(), Code, 2, handler);
        }
    }

    /**
     * A Handler created without a Looper attaches to the thread that builds the activity. That is
     * the main thread, so the callbacks may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://验证码
                    // The code button is passed along so codeJson can update it from the reply.
                    DataPublicUtils.codeJson(newInstance, msg.obj.toString(), smVercodeTv);
                    break;
                case 2://提交线索
                    submitJson(msg.obj.toString());
                    break;
            }
        }
    };

    private void submitJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // On success the inputs and static ids are cleared, so the next opening of this screen
            // starts empty. On failure the server's message is shown and the form is kept.
            if (jsonObject.getBoolean("state")) {
                smBrandEt.setText("");
                smCarnumEt.setText("");
                smOwernphoneEt.setText("");
                smProphoneEt.setText("");
                smVercodeEt.setText("");
                CM_ID = "";
                CS_ID = "";
                CB_ID = "";
                showToast(getString(R.string.submitsuccessfully));
                finish();
            } else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing key is only logged, and the user sees no message.
            e.printStackTrace();
        }

    }
}
