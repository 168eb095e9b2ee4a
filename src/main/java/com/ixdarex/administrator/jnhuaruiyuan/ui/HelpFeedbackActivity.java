/*
 * Lets the user type feedback and submit it. Non-empty text is posted as JSON, together with the
 * user's stored id, name and phone and the device details, to the feedback endpoint. The response
 * goes through handler to parseFeedbackResult, which shows the outcome and closes the screen on
 * success. ButterKnife.bind must fill the @Bind fields in onCreate before initView reads them.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**帮助与反馈*/
public class HelpFeedbackActivity extends BaseActivity {
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.helpfeed_et)
    EditText helpfeedEt;
    @Bind(R.id.helpfeed_btn)
    Button helpfeedBtn;
    /**
     * Holds the text that was read on the last submit click.
     */
    private String helpfeed = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpfeed);
        // Fills the four @Bind fields. It has to run before initView, which calls methods on them.
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(HelpFeedbackActivity.this);
        initView();
        initData();
    }
    private void initData() {
    }

    private void initView() {
        title.setText("帮助与反馈");
        title.setTextColor(Color.BLACK);

        // One listener class serves both views and tells them apart by view id.
        helpfeedBtn.setOnClickListener(new MyOnClick());
        finish.setOnClickListener(new MyOnClick());
    }

    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    //单机左上角退回上一页
                    HelpFeedbackActivity.this.finish();
                    break;
                case R.id.helpfeed_btn:
                    helpfeedClick();
                    break;
            }

        }
    }

    /**点击提交按钮后的操作*/
    private void helpfeedClick() {
        helpfeed = helpfeedEt.getText().toString();
        //反馈内容为空判断
        if (helpfeed.equals("")) {
            showToast(getString(R.string.yijianfankui));
        }else {
            xuitlsSubmitFeedContent(helpfeed);

        }
    }
    private void xuitlsSubmitFeedContent(final String feedcontent) {
        RequestParams params = new RequestParams("https://api.carsite.example/api/Feedback/Insert");
        HeaderUtils.headerUtils(HelpFeedbackActivity.this,params);
        Date d = new Date(System.currentTimeMillis()); //动态获取当前时间
        // The add time is the phone's current local time in the "yyyy-MM-dd HH:mm:ss" pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = sdf.format(d);
        //添加时间戳加密
        params.addHeader("appkey", DesUtils.encrypt(DateUtils.initday() , "YOUR_KEY").toString().toUpperCase());
        // The user's id, name and phone come from the "data" preferences. Any missing key is sent
        // as an empty string.
        SharedPreferences sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
        JSONObject json = new JSONObject();
        try {
            json.put("F_ID",sharedPreferences.getString("UI_ID",""));//反馈意见ID
            json.put("F_Title","Android端意见反馈");//反馈意见标题
            json.put("F_UserName",sharedPreferences.getString("UI_Name",""));//意见反馈用户名
            json.put("F_Telephone",sharedPreferences.getString("UI_PersonTel",""));//意见反馈人电话
            json.put("F_AddTime",format);//意见反馈添加时间
            json.put("F_Contents",feedcontent);//意见反馈内容
            // Records where the feedback came from: the device brand, the model and the Android
            // release.
            json.put("F_Source","系统定制商："+Build.BRAND+" 版本："+Build.MODEL+" Android版本："+Build.VERSION.RELEASE);//反馈意见添加来源
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object becomes the raw POST body.
        params.setBodyContent(json.toString());
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                // The raw result is passed with what 1 so that parsing and the toasts run on the
                // main thread.
                MyLog.i("全部车辆onSuccess",result);
                Message message=new Message();
                message.what=1;
                message.obj=result;
                handler.sendMessage(message);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("全部车辆onError",ex.toString());
                // On a failed request the activity stays open, so the same text can be sent again.
                BaseActivity.showToast("提交失败");
            }
            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }
            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is handled. Any other code is ignored.
            switch (msg.what) {
                case 1:
                    //反馈意见提交结果的数据解析交接
                    parseFeedbackResult(msg.obj.toString());
                    break;

            }
        }
    };
    private void parseFeedbackResult(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // When "state" is missing or null, no toast is shown and the screen stays open.
            if (!object.isNull("state")) {
                boolean state = object.getBoolean("state");
                if (state) {
                    Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
                    // Only a true state closes the feedback screen.
                    this.finish();
                } else {
                    // Uses the server's message when there is one, and the fixed failure text when
                    // "message" is missing or null.
                    Toast.makeText(this, object.isNull("message") ? "提交失败" : object.getString("message"), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any response that is not a JSON object, or whose "state" is not a boolean, ends
            // here.
            Toast.makeText(this, "解析失败", Toast.LENGTH_LONG).show();
        }
    }
}
