/*
 * Runs a vehicle maintenance-record lookup by VIN. The button starts an IsCheckBrand request, and
 * every network reply is posted to one Handler whose message codes 1 to 4 pick the parser or next
 * action. A 1102 status polls the same request every ten seconds, 1106 buys the report, and a
 * successful purchase opens PseudoSelectActivity with the report url and order id. A GetSingle
 * reply is parsed into a payment decision that either opens PseudoSubmitActivity or buys the
 * report. The button's text and enabled state act as the in-progress flag and are reset on the
 * error paths and in onStart.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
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

public class PseudoGuaranteedActivity extends BaseActivity {

    private EditText wei_vin_btn;
    private TopNeiMenuHeader topNeiMenuHeader;
    private Button pse_select;
    /**
     * Signed-in user id, read from the "data" preferences in onCreate and sent to GetSingle; it is
     * the empty string when the UI_ID key is missing.
     */
    private String CreatePerson_ID = "";
    /**
     * -1 until ispay reads a reply; after that, 0 or 1 choose the next screen, and any other value
     * leads to no further step.
     */
    private int pay_Result = -1;
    private TextView questtext;
    private Dialog mWeiboDialog;
    /**
     * Formatted once in onCreate with the pattern yyyy-MM-dd HH:mm:ss, so every appkey header this
     * activity instance sends encrypts the same timestamp.
     */
    private String nowTime;
    /**
     * Raw JSON string from the BuyReport reply's ext field; butbao parses it a second time to get
     * orderid and url.
     */
    private String ext = "";
    private String orderid = "";
    private String url = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pseudoguaranteed);
        findView();
        nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
        CreatePerson_ID = preferences.getString("UI_ID", "");
    }

    private void findView() {
        wei_vin_btn = (EditText) findViewById(R.id.wei_vin_btn);
        questtext = (TextView) findViewById(R.id.questtext);
        pse_select = (Button) findViewById(R.id.pse_select);
    }


    /**
     * Handles only the query button. The button is disabled and relabelled first so a second tap
     * cannot start another request, then the sign-in flag decides between SignActivity and a
     * lookup. When the user is sent to sign in, the button stays disabled here, and onStart
     * re-enables it when the activity is shown again.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pse_select:
                pse_select.setEnabled(false);
                pse_select.setText("正在查询，请稍后...");
                // Vin keeps the trimmed text as typed; the requests and intents upper-case it when
                // they use it.
                Vin = wei_vin_btn.getText().toString().trim();
                SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
                boolean isSign = preferences.getBoolean("issign", false);
                if (isSign) {
                    // An empty VIN restores the button at once, because no reply will come back to
                    // do it.
                    if (wei_vin_btn.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "VIN码不能为空", Toast.LENGTH_SHORT).show();
                        pse_select.setText("下一步");
                        pse_select.setEnabled(true);
                    } else {
                        xutilsTi();
                    }
                } else {
                    startActivity(new Intent(this, SignActivity.class));
                }
                break;
        }
    }

    /**
     * Created on the thread that builds the activity, so parsing runs there. Code 1 parses the
     * IsCheckBrand reply, 2 the GetSingle reply, 3 the BuyReport reply, and 4 is the delayed poll
     * that repeats IsCheckBrand.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    pseudo(msg.obj.toString());
                    break;
                case 2:
                    ispay(msg.obj.toString());
                    break;
                case 3:
                    butbao(msg.obj.toString());
                    break;
                case 4:
                    xutilsTi();
                    break;
            }
        }
    };

    /**
     * Asks IsCheckBrand about the VIN read straight from the field, upper-cased and trimmed, so
     * each poll uses what the field holds at that moment. The appkey header is the DES encryption
     * of nowTime, upper-cased. The reply goes to pseudo as message 1, while a network error
     * re-enables the button and shows a timeout toast.
     */
    private void xutilsTi() {
        String urlString = "https://api.carcheck.example/api/Cbs/IsCheckBrand?Vin=" + wei_vin_btn.getText().toString().toUpperCase().trim();
        RequestParams params = new RequestParams(urlString);
        HeaderUtils.headerUtils(this, params);
        String signString = DesUtils.encrypt(nowTime, "YOUR_KEY");
        params.addHeader("appkey", signString.toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("result", result);
                MyLog.i("vin吗", wei_vin_btn.getText().toString().toUpperCase().trim());
                MyLog.i("appkey", DesUtils.encrypt(nowTime, "YOUR_KEY").toString().toUpperCase());
                Message msg = new Message();
                msg.obj = result;
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.e("Error", ex.toString());
                MyLog.i("onError", "onError");
                pse_select.setText("下一步");
                pse_select.setEnabled(true);
                Toast.makeText(PseudoGuaranteedActivity.this, "网络超时，请重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Posts Vin and CreatePerson_ID to GetSingle and forwards the reply to ispay as message 2. It
     * adds no appkey header, and its error path only logs.
     */
    private void xutils() {
        String urlString = "https://api.carcheck.example/api/OrderCender/GetSingle";
        RequestParams params = new RequestParams(urlString);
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
                Message msg = new Message();
                msg.obj = result;
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.e("是否支付Error", ex.toString());
                MyLog.i("是否支付onError", "onError");
                MyLog.i("是否支付vin码", Vin.toUpperCase());
                MyLog.i("是否支付CreatePerson_ID", CreatePerson_ID + "");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    /**
     * Requests a report purchase for Vin with sourseId 3 and the same appkey header as xutilsTi.
     * The reply reaches butbao as message 3; a failure restores the button and shows a retry
     * toast.
     */
    private void xutilsBuyReport() {
        String urlString = "https://api.carcheck.example/api/Cbs/BuyReport";
        RequestParams params = new RequestParams(urlString);
        HeaderUtils.headerUtils(this, params);
        params.addBodyParameter("Vin", Vin.toUpperCase());

        params.addBodyParameter("sourseId", "3");

        String signString = DesUtils.encrypt(nowTime, "YOUR_KEY");
        params.addHeader("appkey", signString.toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("购买报告onSuccess", "onSuccess");
                MyLog.i("购买报告result", result);
                MyLog.i("购买报告vin码", Vin.toUpperCase());
                Message msg = new Message();
                msg.obj = result;
                msg.what = 3;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.e("购买报告Error", ex.toString());
                MyLog.i("购买报告onError", "onError");
                MyLog.i("购买报告vin码", Vin.toUpperCase());
                pse_select.setText("下一步");
                pse_select.setEnabled(true);
                Toast.makeText(PseudoGuaranteedActivity.this, "请求不成功，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }


    /**
     * With state true, jdata.pay_Result 0 opens PseudoSubmitActivity with the upper-cased VIN, and
     * 1 starts the report purchase. With state false, a listcount of 0 also opens
     * PseudoSubmitActivity; otherwise the server message is shown. A malformed reply or a missing
     * key ends in the catch with only a stack trace.
     */
    private void ispay(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getBoolean("state")) {
                JSONObject object1 = object.getJSONObject("jdata");
                pay_Result = object1.getInt("pay_Result");
                //0表示未支付
                if (pay_Result == 0) {
                    Intent intent = new Intent(this, PseudoSubmitActivity.class);
                    intent.putExtra("Vin", Vin.toUpperCase());
                    startActivity(intent);
                    //1表示已支付，请求购买报告
                } else if (pay_Result == 1) {
                    xutilsBuyReport();
                }
            } else {
                if (object.getInt("listcount") == 0) {
                    Intent intent = new Intent(this, PseudoSubmitActivity.class);
                    intent.putExtra("Vin", Vin.toUpperCase());
                    startActivity(intent);
                } else {
                    Toast.makeText(this, object.getString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        pse_select.setText("下一步");
        pse_select.setEnabled(true);
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        topNeiMenuHeader.title.setText("维修保养记录查询");
        TopUntils.topUtil(this, topNeiMenuHeader);
    }

    @Override
    protected void onDestroy() {
        // Removing queued messages keeps a scheduled 10-second poll from starting another request
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * VIN captured on each button press; GetSingle, BuyReport and the started intents use it
     * upper-cased.
     */
    private String Vin = "";

    /**
     * With state true, the statecode chooses the step. 1100 and 1201 end the lookup, show the
     * message as a toast and in questtext, and restore the button. 1106 hides questtext and buys
     * the report. 1102 keeps the button disabled, swaps in a fresh loading dialog and schedules
     * message 4 after 10000 ms; for example, three 1102 replies in a row cause three more
     * requests, each 10 s after the previous reply. Any other statecode changes nothing. With
     * state false, the button comes back along with the server message.
     */
    private void pseudo(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getBoolean("state")) {
                MyLog.i("statecode", object.getInt("statecode") + "--------");
                if (object.getInt("statecode") == 1100 || object.getInt("statecode") == 1201) {
                    pse_select.setText("下一步");
                    pse_select.setEnabled(true);
                    Toast.makeText(PseudoGuaranteedActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                    questtext.setVisibility(View.VISIBLE);
                    questtext.setText(object.getString("message"));
                } else if (object.getInt("statecode") == 1106) {
                    questtext.setVisibility(View.GONE);
                    xutilsBuyReport();
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                } else if (object.getInt("statecode") == 1102) {
                    // still being queried: poll again after 10 seconds
                    pse_select.setEnabled(false);
                    pse_select.setText("查询中,时间较长，请耐心等待...");
                    // Closing before creating keeps a single loading dialog across repeated polls,
                    // and the field always refers to the latest one.
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
                    handler.sendEmptyMessageDelayed(4, 10000);
                }

            } else {
                pse_select.setText("下一步");
                pse_select.setEnabled(true);
                Toast.makeText(PseudoGuaranteedActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply's ext is itself a JSON string, so it is parsed again to pull orderid and url,
     * which are handed to PseudoSelectActivity. The button is restored after either state branch.
     */
    private void butbao(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getBoolean("state")) {
                ext = object.getString("ext");
                JSONObject object2 = new JSONObject(ext);
                orderid = object2.getString("orderid");
                url = object2.getString("url");
                MyLog.i("购买报告orderid", "" + orderid);
                MyLog.i("购买报告url", "" + url);
                Intent intent = new Intent(PseudoGuaranteedActivity.this, PseudoSelectActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
            } else {
                Toast.makeText(this, object.getString("message"), Toast.LENGTH_SHORT).show();
            }
            pse_select.setText("下一步");
            pse_select.setEnabled(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
