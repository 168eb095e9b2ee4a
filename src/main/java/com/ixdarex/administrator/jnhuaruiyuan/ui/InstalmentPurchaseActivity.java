/*
 * Shows the instalment-purchase details of one car, chosen by the CBI_NO intent extra. onCreate
 * looks up the text views, starts filling a title list on a background thread, and posts the car
 * number to a loan-services endpoint through xUtils. The raw JSON reply goes to a Handler as a
 * what==1 message, and handleMessage parses it and fills the views. onStart resets the static
 * menucount and builds the top header, giving it this screen's title.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 分期购界面
 */
public class InstalmentPurchaseActivity extends BaseActivity {
    /**
     * Static, so the value is shared by all instances; onStart sets it back to 1 each time this
     * screen becomes visible.
     */
    public static int menucount=1;
    private DragFrameLayout becausefloat;
    private MenuSaleAdapter menuadapter;
    private TextView institle,DownPayment,ServiceCharge,CBI_SaleTel,intprice,PaymentPlan,MaxMonth;
    private TopNeiMenuHeader topNeiMenuHeader;
    /**
     * Filled by the thread started in title(), with one map per StaticState.neititle entry.
     */
    private List<Map<String ,Object>> titlelist;
    /**
     * Set in onCreate from the intent and then joined into the request URL.
     */
    private String CBI_NO;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instalmentpurchase);
        IsNetwork.isNetworkAvailable(this);
        findView();
        title();
        // Must be read before xutilsInstal, because the URL is built from it; if the extra is
        // absent, string concatenation puts the text "null" into the query.
        CBI_NO = getIntent().getStringExtra("CBI_NO");
        xutilsInstal();
        CarZiXun.zixun(this);
    }

    private void findView() {
        institle = (TextView) findViewById(R.id.institle);
        intprice = (TextView) findViewById(R.id.intprice);
        PaymentPlan = (TextView) findViewById(R.id.PaymentPlan);
        DownPayment = (TextView) findViewById(R.id.DownPayment);
        ServiceCharge = (TextView) findViewById(R.id.ServiceCharge);
        CBI_SaleTel = (TextView) findViewById(R.id.CBI_SaleTel);
        MaxMonth = (TextView) findViewById(R.id.MaxMonth);
    }
    /**
     * Created as a field initializer, so it is tied to the thread that builds the activity, and
     * handleMessage runs there and may touch the views.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                try {
                    JSONObject objects=new JSONObject(msg.obj.toString());
                    // Only a reply whose boolean "state" is true and which carries a "jdata"
                    // object fills the views; a missing key throws JSONException, which is
                    // printed, and any views already set keep their new text.
                    if (objects.getBoolean("state")){
                        JSONObject js=objects.getJSONObject("jdata");
                        institle.setText(""+js.getString("CBI_Title"));
                        // The price is divided by 10000 to show it in units of 万; e.g. 1200000
                        // gives "120.0", then the trailing-zero strip gives "120." and the dot
                        // strip gives "120".
                        String fuya=String.valueOf(js.getDouble("CBI_SellPrice")/10000);
                        if (fuya.indexOf(".")>0) {

                            fuya = fuya.replaceAll("0+?$", "");//去掉多余的0
                            fuya = fuya.replaceAll("[.]$", "");//如最后一位是.则去掉
                        }
                        String price=String.valueOf(js.getDouble("CBI_SellPrice")/10000);
                        intprice.setText("一口价："+fuya+"万");
                        PaymentPlan.setText("("+js.getString("PaymentPlan")+")");
                        DownPayment.setText(js.getString("DownPayment2"));
                        // Drops the final character of Payment and appends 元, e.g. a
                        // five-character value keeps its first four; Math.max keeps the end index
                        // at 0 for an empty string, which yields just "元".
                        ServiceCharge.setText(js.getString("Payment")
                                .substring(0,Math.max(0,js.getString("Payment").length()-1))+"元");
                        CBI_SaleTel.setText(js.getString("CBI_SaleTel"));
                        // The term count is shown as "*N期".
                        MaxMonth.setText("*"+js.getString("MaxMonth")+"期");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    };
    /**
     * Sends a POST with both parameters in the query string; only success reaches the UI, because
     * onError just logs and leaves the views as the layout defines them.
     */
    private void xutilsInstal() {
        RequestParams params = new RequestParams(
                "https://api.carsite.example/api/Car/LoanServicers?&CBI_NO=" + CBI_NO + "&PayType=1");
        // Headers are added to params before the post, so they are part of this request.
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("分期购onSuccess", "onSuccess");
                MyLog.i("分期购result", result);
                MyLog.i("分期购CBI_NO", CBI_NO);
                Message message=new Message();
                message.what=1;
                message.obj=result;
                // Passing the raw string to the handler defers all parsing to handleMessage.
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("分期购onError", "onError");
                MyLog.i("分期购onError", ex.toString());
                MyLog.i("分期购CBI_NO", CBI_NO);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        menucount=1;
        // The header is rebuilt from this window's decor view on each onStart, before its static
        // title and menu list are changed below.
        topNeiMenuHeader=new TopNeiMenuHeader(this.getWindow().getDecorView());
        TopNeiMenuHeader.title.setText("分期购");
        // The menu list in the header is hidden on this screen.
        TopNeiMenuHeader.newmenurecyclerView.setVisibility(View.GONE);
        TopUntils.topUtil(InstalmentPurchaseActivity.this, topNeiMenuHeader);
    }

    /**
     * Builds the list off the main thread and returns at once; it pairs neititle[i] with
     * neiimg[i], so neiimg must be at least as long as neititle.
     */
    private void title() {
        titlelist=new ArrayList<>();
        new Thread(){
            @Override
            public void run() {
                super.run();
                Map<String ,Object> map=null;
                for (int i=0;i<StaticState.neititle.length;i++){
                    map=new HashMap<String, Object>();
                    map.put("title", StaticState.neititle[i]);
                    map.put("img", StaticState.neiimg[i]);
                    titlelist.add(map);
                }
            }
        }.start();

    }
}
