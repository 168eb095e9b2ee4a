/*
 * Loads a pending vehicle-history order for a VIN and sends the user on to payment. onCreate reads
 * the member's details from the "data" preferences, stamps the request times and starts one of two
 * PublicXutilsUtils lookups, chosen by the "iswb" extra; handler case 1 then stores the price,
 * title, jdata and order ID. A tap on the pay button waits while jdata is still empty, posts a new
 * order through xutilscreat when jdata is the text "null", and otherwise opens PseudoPayActivity
 * directly. A successful post comes back as handler case 2, which takes the new order ID and opens
 * the same pay screen. A 1004 result from that screen is handed back to this screen's caller, and
 * this activity then finishes.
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
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PseudoSubmitActivity extends BaseActivity {

    private TopNeiMenuHeader topNeiMenuHeader;
    private String Vin = "";
    private String UI_ID = "";//会员ID
    private String PayAccount = "";//会员账号
    private String CreatePerson = "";//真实姓名
    private int TypeId = 1;
    private String pay_Fees = "";//pay_Fees 支付金额
    private String pay_RequestTime = "";//pay_RequestTime 支付请求时间 yyyy-MM-dd HH:mm:ss
    /**
     * These default dates and zero codes are sent unchanged in the insert request, because nothing
     * here assigns them.
     */
    private String pay_PayTime = "1900/1/1";//pay_PayTime 付款时间
    private String cbs_RequestTime = "1900/1/1";//cbs_RequestTime 请求时间
    private String UpdateDate = "";//UpdateDate 最近一次更新数据的时间
    private int pay_Result = 0;//pay_Result 支付结果
    private int cbs_result = 0;//cbs_result 状态码
    private String cbs_StateCode = "";//cbs_StateCode  返回时的状态信息
    private SharedPreferences preferences;
    private String nowTime;
    private TextView wei_vin_text;
    private TextView pay_text;
    /**
     * Stays "0" until handler case 1 reads jdata.ID or case 2 reads the returned jdata, and is
     * passed to the pay screen as text.
     */
    private String orderid = "0";
    /**
     * Empty means no lookup reply has been stored yet, including after a false "state" or a JSON
     * error; the text "null" means there is no order yet, so one is created; any other text means
     * an order exists.
     */
    private String jdata = "";
    private TextView tijiao_title;
    /**
     * Raw value from the reply's "ext" field, divided by 100 only for display, e.g. ext "1990"
     * gives 1990.0 and shows ¥19.9, while PseudoPayActivity receives "1990.0".
     */
    private double price;
    private TextView youhuiprice;
    private String message = "";
    private boolean iswb = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pseudosubmit);
        findView();
        // UI_ID, UI_Account and UI_Name fall back to empty strings when they were never saved, and
        // are then sent empty in the insert request.
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = preferences.getString("UI_ID", "");
        PayAccount = preferences.getString("UI_Account", "");
        CreatePerson = preferences.getString("UI_Name", "");
        MyLog.i("提交订单UI_ID", UI_ID + "_____");

        // One timestamp feeds all three fields, so the appkey header built later in xutilscreat
        // uses the time this screen opened, not the time of the tap.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        nowTime = simpleDateFormat.format(date);
        pay_RequestTime = simpleDateFormat.format(date);
        UpdateDate = simpleDateFormat.format(date);


        Vin = getIntent().getStringExtra("Vin");
        wei_vin_text.setText(Vin);
        iswb = getIntent().getBooleanExtra("iswb", true);
        // price is still 0.0 here, so pay_Fees is "0.0" until onClick recomputes it from the
        // lookup result.
        pay_Fees = String.valueOf(price);
        // Both lookups get the same handler; the case that fills in the price and jdata is case 1,
        // because case 2 is posted only by xutilscreat.
        if(iswb){
            PublicXutilsUtils.chaOrderxutils(newInstance, Vin, UI_ID, "" + orderid, 1, handler);
        }else {
            PublicXutilsUtils.Che300GetCXOrderAndPricexutils(newInstance, Vin, UI_ID, "0", 1, handler);
        }
        MyLog.i("vin", Vin + "------");
    }

    private void findView() {
        wei_vin_text = (TextView) findViewById(R.id.wei_vin_text);
        pay_text = (TextView) findViewById(R.id.pay_text);
        tijiao_title = (TextView) findViewById(R.id.tijiao_title);
        youhuiprice = (TextView) findViewById(R.id.youhuiprice);
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.wei_lijizhifu:

                // Trims the double's text for the request body, e.g. 1990.0 gives "1990.0", then
                // "1990." and then "1990", while 19.50 gives "19.5".
                pay_Fees = String.valueOf(price);
                // Without a dot, the regex would strip the zeros of a whole number, e.g. "100" to
                // "1"; with the dot present, "100.0" loses only the fractional zero.
                if (pay_Fees.indexOf(".") > 0) {
                    pay_Fees = pay_Fees.replaceAll("0+?$", "");//去掉多余的0
                    pay_Fees = pay_Fees.replaceAll("[.]$", "");//如最后一位是.则去掉
                }
                MyLog.i("jdata", jdata + "-----------");
                // Covers the three jdata states described at the field; only the "null" state
                // creates an order.
                if (jdata.isEmpty()) {
                    Toast.makeText(PseudoSubmitActivity.this, "订单信息加载中，请稍后再试", Toast.LENGTH_SHORT).show();
                } else if (jdata.equals("null")) {
                    MyLog.i("jdata", "null----------");
                    xutilscreat();
                } else {
                    MyLog.i("jdata", "不为空----------");
                    Intent intent = new Intent(PseudoSubmitActivity.this, PseudoPayActivity.class);
                    intent.putExtra("message", tijiao_title.getText().toString());
                    intent.putExtra("price", "" + price);
                    intent.putExtra("orderid", "" + orderid);

                    startActivityForResult(intent, 1004);
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the pay screen closes with code 1004; it forwards that screen's payid and
        // orderid under the same code.
        if (requestCode == 1004 && resultCode == 1004) {
            Intent intent = new Intent();
            intent.putExtra("payid", data.getStringExtra("payid"));
            intent.putExtra("orderid", data.getStringExtra("orderid"));
            setResult(1004, intent);
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The header is rebuilt on every onStart, and its title is set through a static field on
        // TopNeiMenuHeader.
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        TopNeiMenuHeader.title.setText("提交订单");
        TopUntils.topUtil(this, topNeiMenuHeader);
    }


    /**
     * Posts every order field as a form body with the shared headers plus an appkey header; the
     * reply is handled on handler case 2.
     */
    private void xutilscreat() {
        RequestParams params = new RequestParams("https://api.carorders.example/api/OrderCender/Insert");
        HeaderUtils.headerUtils(PseudoSubmitActivity.this, params);
        // The appkey is nowTime encrypted by DesUtils and upper-cased, so it changes each time the
        // screen is opened.
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "YOUR_KEY").toString().toUpperCase());
        params.addBodyParameter("Vin", Vin);
        params.addBodyParameter("TypeId", "" + TypeId);
        params.addBodyParameter("pay_Fees", pay_Fees);
        params.addBodyParameter("PayAccount", PayAccount);
        params.addBodyParameter("pay_RequestTime", pay_RequestTime);
        params.addBodyParameter("pay_PayTime", pay_PayTime);
        params.addBodyParameter("pay_Result", "" + pay_Result);
        params.addBodyParameter("cbs_RequestTime", cbs_RequestTime);
        params.addBodyParameter("cbs_result", "" + cbs_result);
        params.addBodyParameter("cbs_StateCode", cbs_StateCode);
        params.addBodyParameter("UpdateDate", UpdateDate);
        params.addBodyParameter("CreatePerson_ID", UI_ID);
        params.addBodyParameter("CreatePerson", CreatePerson);



        // Only onSuccess moves the flow forward; onError just shows a toast, leaving jdata at
        // "null" so the next tap posts again.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("result", result);
                MyLog.i("Vin", Vin);
                MyLog.i("TypeId", "" + TypeId);
                MyLog.i("pay_Fees", pay_Fees);
                MyLog.i("PayAccount", PayAccount);
                MyLog.i("pay_RequestTime", pay_RequestTime);
                MyLog.i("pay_PayTime", pay_PayTime);
                MyLog.i("cbs_RequestTime", cbs_RequestTime);
                MyLog.i("cbs_result", "" + cbs_result);
                MyLog.i("cbs_StateCode", cbs_StateCode);
                MyLog.i("UpdateDate", UpdateDate);
                MyLog.i("CreatePerson_ID", UI_ID);
                MyLog.i("CreatePerson", CreatePerson);
                // The raw reply body goes to the handler for parsing instead of being parsed
                // inside the callback.
                Message message = new Message();
                message.obj = result;
                message.what = 2;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.e("Error", ex.toString());
                Toast.makeText(PseudoSubmitActivity.this, "订单提交失败，请重试", Toast.LENGTH_SHORT).show();
                MyLog.i("onError", "onError");
                MyLog.i("Vin", Vin);
                MyLog.i("TypeId", "" + TypeId);
                MyLog.i("pay_Fees", pay_Fees);
                MyLog.i("PayAccount", PayAccount);
                MyLog.i("pay_RequestTime", pay_RequestTime);
                MyLog.i("pay_PayTime", pay_PayTime);
                MyLog.i("cbs_RequestTime", cbs_RequestTime);
                MyLog.i("cbs_result", "" + cbs_result);
                MyLog.i("cbs_StateCode", cbs_StateCode);
                MyLog.i("UpdateDate", UpdateDate);
                MyLog.i("CreatePerson_ID", UI_ID);
                MyLog.i("CreatePerson", CreatePerson);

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
     * Created while the activity is being built on the main thread, so handleMessage runs there
     * and may update the views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // Expects state, ext, message and jdata, with jdata an object holding ID;
                        // the fields are read in order, so a JSON null jdata sets price, title and
                        // jdata to "null" before getJSONObject throws, leaving orderid at "0".
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getBoolean("state")) {
                            price = Double.parseDouble(jsonObject.getString("ext"));
                            tijiao_title.setText(jsonObject.getString("message"));
                            youhuiprice.setText("¥" + (price / 100));
                            pay_text.setText("¥" + (price / 100));
                            jdata = jsonObject.getString("jdata");
                            message = jsonObject.getString("message");
                            orderid = jsonObject.getJSONObject("jdata").getString("ID");
                        } else {
                            // A false state leaves jdata empty, so the pay button keeps asking the
                            // user to wait.
                            Toast.makeText(PseudoSubmitActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 2:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getBoolean("state")) {
                            // Here jdata is the new order's ID as a string, and it replaces the
                            // "0" from the lookup before the pay screen opens.
                            orderid = jsonObject.getString("jdata");
                            Intent intent = new Intent(PseudoSubmitActivity.this, PseudoPayActivity.class);
                            intent.putExtra("message", tijiao_title.getText().toString());
                            intent.putExtra("price", "" + price);
                            intent.putExtra("orderid", "" + orderid);
                            startActivityForResult(intent, 1004);
                        } else {
                            Toast.makeText(PseudoSubmitActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

            }
        }
    };
}
