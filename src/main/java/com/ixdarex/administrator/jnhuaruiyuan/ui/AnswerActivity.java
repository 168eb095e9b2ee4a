/*
 * Shows one question taken from the launching intent and lets the user post an answer to it.
 * onCreate binds the views, wires the back and submit clicks, then fills the header from intent
 * extras and from the user id stored in the data preferences. Submitting needs a positive user id
 * and non-empty text; otherwise it opens sign-in and re-reads the id when that returns. The server
 * reply reaches submitClick through the handler as a JSON string.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：提问
 */

public class AnswerActivity extends BaseActivity {
    @Bind(R.id.finish)
    ImageView backTv;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.answer_title_tv)
    TextView answer_title_tv;
    @Bind(R.id.ans_name_img)
    ImageView ans_name_img;
    @Bind(R.id.ans_name_tv)
    TextView ans_name_tv;
    @Bind(R.id.ans_data_tv)
    TextView ans_data_tv;
    @Bind(R.id.submissioncontent_et)
    EditText submissioncontent_et;
    @Bind(R.id.submissionproblem_tv)
    TextView submissionproblemTv;
    /**
     * Both ids start at 0, and submissionproblemClick treats a UI_ID of 0 or less as not signed
     * in.
     */
    private int AQ_ID = 0,UI_ID = 0;//问题ID
    private String Q_Account;//发问者账号

    private String AQ_Date, questiontitle = "";
    private SharedPreferences preference = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        // Binding must come before initView and initData, since both use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }
    private void initData() {
        preference = getSharedPreferences("data", Context.MODE_PRIVATE);
        // AQ_ID must arrive as a numeric string, because Integer.parseInt throws on null or
        // non-digits. The stored UI_ID falls back to "0", which counts as signed out.
        AQ_ID = Integer.parseInt(getIntent().getStringExtra("AQ_ID"));
        UI_ID = Integer.parseInt(preference.getString("UI_ID","0"));
        Q_Account= getIntent().getStringExtra("Q_Account");
        AQ_Date = getIntent().getStringExtra("AQ_Date");
        questiontitle = getIntent().getStringExtra("questiontitle");
        ans_name_tv.setText(Q_Account)  ;
        answer_title_tv.setText(questiontitle);
        // The date is shown only when the extra is present and is neither empty nor the text
        // "null"; otherwise ans_data_tv keeps its layout text.
        if (!(AQ_Date == null || AQ_Date.equals("null") || AQ_Date.equals(""))) {
            ans_data_tv.setText(DateUtils.timeyeardayString(AQ_Date));
        }
    }
    private void initView(){
        title.setText("提问");
        /**
         * 点击事件
         */
        backTv.setOnClickListener(new MyOnClick());
        // MyOnClick dispatches on the view id, so one class serves both views.
        submissionproblemTv.setOnClickListener(new MyOnClick());
    }
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish://返回
                    finish();
                    break;
                case R.id.submissionproblem_tv://提交问题
                    submissionproblemClick();
                    break;
            }
        }
    }

    private void submissionproblemClick() {
        // For a signed-out user nothing is sent. Sign-in is started with request code 1001, and
        // the user must tap submit again after coming back.
        if(UI_ID <= 0){
            showToast(getString(R.string.pleasesign));
            Intent signIntent = new Intent(newInstance, SignActivity.class);
            signIntent.putExtra("sign", "10");
            startActivityForResult(signIntent, 1001);
            return;
        }
        // Only an exactly empty field is rejected; whitespace-only text still goes to the server.
        if(submissioncontent_et.getText().toString().equals("")){
            showToast("请输入答案");
            return;
        }
        // The final argument 1 is the message code the handler below checks for.
        PublicXutilsUtils.putquestionsXutils(newInstance, AQ_ID,submissioncontent_et.getText().toString(),UI_ID,handler,1);
    }
    /**
     * 登录返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // Only result code 1001 refreshes UI_ID from preferences. Any other result keeps the
            // old value, so submit keeps asking the user to sign in.
            if (resultCode == 1001) {
                SharedPreferences preference = getSharedPreferences("data",
                        Context.MODE_PRIVATE);
                UI_ID = Integer.parseInt(preference.getString("UI_ID","0"));
            }
        }
    }
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with other codes are ignored; msg.obj is read as the reply text.
            if (msg.what == 1) {
                submitClick(msg.obj.toString());
            }
        }
    };

    /**
     * 提交
     *
     * @param s
     */
    private void submitClick(String s) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
            // getBoolean throws JSONException when state is missing. That case and malformed JSON
            // are only printed, so the user sees no toast.
            boolean b = jsonObject.getBoolean("state");
            if(b){
                // After success the field is emptied, so a second tap hits the empty-text check
                // instead of sending the same answer again.
                submissioncontent_et.setText("");
                showToast(getString(R.string.submitsuccessfully));
            }else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
