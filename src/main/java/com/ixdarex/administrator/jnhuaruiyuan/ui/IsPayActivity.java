/*
 * Screen that looks up the payment state for the vin it was started with and lets the user start a
 * report purchase. onCreate reads the vin extra and immediately posts a lookup with it. The reply
 * reaches the handler as message 1, and ispay parses it to show one of the two buttons. Pressing
 * the buy button posts a purchase request whose reply arrives as message 2. A successful purchase
 * reply opens PseudoSelectActivity with the returned url and orderid, which are also kept in the
 * ext, orderid and url fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 是否支付了服务费
 */
public class IsPayActivity extends BaseActivity {
    @Bind(R.id.ispay_btn)
    Button ispay_btn;
    @Bind(R.id.nopay_btn)
    Button nopay_btn;

    private TopNeiMenuHeader topNeiMenuHeader;
    /**
     * Holds the launching intent's vin extra. Every request calls toUpperCase on it, so it must be
     * non-null once onCreate has run.
     */
    private String Vin = "";
    private String nowTime;
    /**
     * Sent as the CreatePerson_ID body parameter of the lookup in xutils.
     */
    private int CreatePerson_ID = 1693;
    /**
     * Last pay_Result read from a lookup reply. It stays -1 until a reply with state true and
     * cbs_StateCode 1104 arrives.
     */
    private int pay_Result = -1;

    private String ext = "";
    private String orderid = "";
    private String url = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ispay);
        ButterKnife.bind(this);
        // Must run before the next line, which dereferences topNeiMenuHeader to set the title.
        findView();
        topNeiMenuHeader.title.setText("维修保养记录查询");
        nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        // Stored before xutils is called, because that request reads Vin.
        Vin = getIntent().getStringExtra("vin");

        xutils();
    }

    private void findView() {
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        TopUntils.topUtil(this, topNeiMenuHeader);
    }

    /**
     * Dispatches by view id. The buy button starts the purchase request, the other button opens
     * NoPayActivity, and other ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ispay_btn:
                xutilsBuyReport();
                break;
            case R.id.nopay_btn:
                startActivity(new Intent(IsPayActivity.this, NoPayActivity.class));
                break;
        }
    }

    private void xutilsBuyReport() {
        // The request carries the common headers from HeaderUtils, the upper-cased vin and
        // sourseId 3.
        RequestParams params = new RequestParams("https://api.usedcar.example/api/Cbs/BuyReport");
        HeaderUtils.headerUtils(this, params);
        params.addBodyParameter("Vin", Vin.toUpperCase());
        params.addBodyParameter("sourseId", "3");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("购买报告onSuccess", "onSuccess");
                MyLog.i("购买报告result", result);
                MyLog.i("购买报告vin码", Vin.toUpperCase());
                // The reply is not parsed here; it is handed to the handler as message 2.
                Message message = new Message();
                message.obj = result;
                message.what = 2;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.e("购买报告Error", ex.toString());
                MyLog.i("购买报告onError", "onError");
                MyLog.i("购买报告vin码", Vin.toUpperCase());
                // A failed request only shows a retry toast; the button visibility stays as it
                // was.
                Toast.makeText(IsPayActivity.this, "请求不成功，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    /**
     * Created as a field initializer, so it is bound to the thread that builds the activity.
     * Message 1 carries the lookup reply, message 2 the purchase reply, and any other what is
     * ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ispay(msg.obj.toString());
                    break;
                case 2:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        // A false state shows the server message. Otherwise ext is itself a JSON
                        // string that is parsed again: ext {"orderid":"A1","url":"u"} opens the
                        // next screen with orderid A1 and url u. A missing key throws
                        // JSONException, which is only printed, so no screen opens.
                        if (jsonObject.getBoolean("state")) {
                            ext = jsonObject.getString("ext");
                            JSONObject jsonObject1 = new JSONObject(ext);
                            orderid = jsonObject1.getString("orderid");
                            url = jsonObject1.getString("url");
                            MyLog.i("购买报告orderid", "" + orderid);
                            MyLog.i("购买报告url", "" + url);
                            Intent intent = new Intent(IsPayActivity.this, PseudoSelectActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("orderid", orderid);
                            startActivity(intent);
                        } else {
                            Toast.makeText(IsPayActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };

    private void xutils() {
        // The lookup sends the upper-cased vin and CreatePerson_ID along with the common headers.
        RequestParams params = new RequestParams("https://api.usedcar.example/api/OrderCender/GetSingle");
        HeaderUtils.headerUtils(this, params);
        params.addBodyParameter("Vin", Vin.toUpperCase());
        params.addBodyParameter("CreatePerson_ID", CreatePerson_ID + "");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("是否支付onSuccess", "onSuccess");
                MyLog.i("是否支付result", result);
                MyLog.i("是否支付vin码", Vin.toUpperCase());
                MyLog.i("是否支付CreatePerson_ID", CreatePerson_ID + "");
                Message message = new Message();
                message.obj = result;
                // Message 1 routes this reply to ispay.
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.e("是否支付Error", ex.toString());
                MyLog.i("是否支付onError", "onError");
                MyLog.i("是否支付vin码", Vin.toUpperCase());
                MyLog.i("是否支付CreatePerson_ID", CreatePerson_ID + "");
                Toast.makeText(IsPayActivity.this, "请求不成功，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    /**
     * Expects state and a jdata object. Only cbs_StateCode 1104 updates pay_Result: 0 hides the
     * buy button and shows the other, 1 does the reverse, and any other value leaves both
     * unchanged. For example, {"state":true,"jdata":{"cbs_StateCode":1104,"pay_Result":1}} shows
     * the buy button.
     */
    private void ispay(String istext) {
        try {
            JSONObject jsonObject = new JSONObject(istext);
            if (jsonObject.getBoolean("state")) {
                JSONObject jdata=jsonObject.getJSONObject("jdata");
                if (jdata.getInt("cbs_StateCode")==1104){
                    pay_Result = jdata.getInt("pay_Result");
                    if (pay_Result == 0) {
                        ispay_btn.setVisibility(View.GONE);
                        nopay_btn.setVisibility(View.VISIBLE);
                    } else if (pay_Result == 1) {
                        ispay_btn.setVisibility(View.VISIBLE);
                        nopay_btn.setVisibility(View.GONE);
                    }
                }else {
                    //不可查询
                    Toast.makeText(IsPayActivity.this, "不可查询", Toast.LENGTH_SHORT).show();
                }

            } else {
                // With state false, the server's message text is shown and the buttons are
                // untouched.
                Toast.makeText(IsPayActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
