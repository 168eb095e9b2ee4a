/*
 * Shows the configuration of one car model. It reads the title, prices, a transfer flag and a
 * phone number from the launching intent, then fetches the model's parameters from a web API and
 * lists them by group in an ExpandableListView. The HTTP success callback hands the response body
 * to handler, which calls configJson. configJson closes the loading dialog, parses the groups and
 * sets a CarConfigAdapter. The dialog opened before the request is closed either in onError or in
 * configJson.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarConfigAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarConfigBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 *  车型详情-更多配置
 */

public class CarMoreConfigureActivity extends BaseActivity {
    private ExpandableListView car_parameter_rv;
    private BaseRecyclerAdapter<Map<String, List<CarConfigBean>>> carparameterAdapter = null;
    private TopNeiMenuHeader topNeiMenuHeader;
    /**
     * Set from the modelId extra in initView, -1 when that extra is absent, and placed into the
     * query string of the parameter request.
     */
    private int modelId = 0;
    private String cartitle = "";
    private TextView car_title_tv,car_price_tv,car_transfer_tv,car_newprice_tv;
    /**
     * After initView both hold prices divided by 10000 and rounded to at most two decimals, to
     * match the 万 suffix on screen.
     */
    private double sellprice = 0,newprice =0;
    /**
     * Only the value 5 makes car_transfer_tv visible; any other value, including the default 0,
     * hides it.
     */
    private int guohu = 0;
    private Button car_parameter_btn;
    private String phone = "";
    /**
     * Loading dialog from configureXutil. It is null until that method runs, so the code that
     * closes it checks for null first.
     */
    private Dialog mDialog = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carmoreconfigure);
        // initView must run first: configureXutil builds its URL from modelId, which would
        // otherwise still be 0.
        initView();
        configureXutil();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The header is rebuilt from the decor view on every start and then styled by
        // TopUntils.topUtil.
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        topNeiMenuHeader.title.setText("车辆配置");
        topNeiMenuHeader.newmenurecyclerView.setVisibility(View.GONE);
        TopUntils.topUtil(this, topNeiMenuHeader);
    }

    private void initView() {
        car_title_tv = (TextView) findViewById(R.id.car_title_tv);
        car_price_tv = (TextView) findViewById(R.id.car_price_tv);
        car_transfer_tv = (TextView) findViewById(R.id.car_transfer_tv);
        car_newprice_tv = (TextView) findViewById(R.id.car_newprice_tv);
        car_parameter_rv = (ExpandableListView) findViewById(R.id.car_parameter_rv);
        car_parameter_btn = (Button) findViewById(R.id.car_parameter_btn);
        modelId = getIntent().getIntExtra("modelId",-1);
        cartitle = getIntent().getStringExtra("cartitle");
        // Converts the raw price to units of 10000, e.g. 125000 becomes 12.5 and later shows as
        // 12.5万.
        sellprice = getIntent().getDoubleExtra("sellprice",0.00)/10000;
        newprice = getIntent().getDoubleExtra("newprice",0.00)/10000;
        guohu = getIntent().getIntExtra("guohu",0);
        phone = getIntent().getStringExtra("phone");
        car_title_tv.setText(cartitle);
        // Locale.US fixes the decimal separator to a dot, so Double.parseDouble can read the
        // formatted text back. The pattern keeps at most two fraction digits, e.g. 12.3456 formats
        // to 12.35.
        DecimalFormat decimalFormat=new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        //格式化小数
        String p=decimalFormat.format(sellprice);//format 返回的是字符串
        sellprice = Double.parseDouble(p);
        String p1=decimalFormat.format(newprice);//format 返回的是字符串
        newprice = Double.parseDouble(p1);

        if((""+sellprice).indexOf(".")>0){
            sellprice=Double.parseDouble((sellprice+"").replaceAll("0+?$", ""));//去掉多余的0
            sellprice=Double.parseDouble((sellprice+"").replaceAll("[.]$", ""));//如最后一位是.则去掉
        }
        if((""+newprice).indexOf(".")>0){
            newprice=Double.parseDouble((newprice+"").replaceAll("0+?$", ""));//去掉多余的0
            newprice=Double.parseDouble((newprice+"").replaceAll("[.]$", ""));//如最后一位是.则去掉
        }
        car_price_tv.setText(sellprice+"万");
        car_newprice_tv.setText("新车指导价："+newprice+"万");
        if (guohu == 5){
            car_transfer_tv.setVisibility(View.VISIBLE);
        }else {
            car_transfer_tv.setVisibility(View.GONE);
        }
        car_parameter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the phone extra through CallUtils; phone is null when that extra was not
                // supplied.
                CallUtils.call(phone,CarMoreConfigureActivity.this);
            }
        });
    }

    private void configureXutil() {
        mDialog = WeiboDialogUtils.createLoadingDialog(CarMoreConfigureActivity.this, getString(R.string.pull_to_refresh_footer_refreshing_label));
        RequestParams params = new RequestParams("https://api.carshop.example/api/Che300/GetCarParamsByModelId?modelId="+modelId);
        HeaderUtils.headerUtils(this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("基本配置onSuccess", result);
                MyLog.i("基本配置modelId", modelId+"");
                // The response body is passed on with what set to 1, the only code handleMessage
                // acts on.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("基本配置onError", ex.toString());
                MyLog.i("基本配置onError", modelId+"");
                showToast(getString(R.string.network));
                if (mDialog!=null){
                    WeiboDialogUtils.closeDialog(mDialog);
                }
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
     * Built with the no-argument constructor, the handler runs on the looper of the thread that
     * creates the activity, so configJson and the adapter update run there. Codes other than 1 are
     * ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    configJson(msg.obj.toString());
                    break;

            }
        }
    };

    private void configJson(String json) {
        try {
            // The dialog is closed before parsing, so it goes away whether the JSON is valid,
            // state is false or a parse error is caught below.
            if (mDialog!=null){
                WeiboDialogUtils.closeDialog(mDialog);
            }
            JSONObject jsonObject = new JSONObject(json);
            // A missing or non-boolean state, or a missing jdata object, throws JSONException and
            // ends in the network toast.
            if (jsonObject.getBoolean("state")){
                JSONObject jsonObject1 = jsonObject.getJSONObject("jdata");
                MyLog.i("jsonObject1",jsonObject1.length()+"---");
                // Each list element is a map with a single entry: a group key from jdata mapped to
                // that group's name/value pairs, in the order the key iterators return them.
                List<Map<String, List<CarConfigBean>>> listParent = new ArrayList<>();
                Iterator iter = jsonObject1.keys();
                while (iter.hasNext()) {
                    Map<String, List<CarConfigBean>> mapParent = new HashMap<>();
                    String key = iter.next().toString();
                    // Each group value must itself be an object; otherwise getJSONObject throws
                    // and no adapter is set at all.
                    JSONObject value = jsonObject1.getJSONObject(key);
                    Iterator iter2 = value.keys();
                    Map<String,String> mapChild = new HashMap<>();
                    List<CarConfigBean> listChild = new ArrayList<>();
                    while (iter2.hasNext()){
                        String key2 = iter2.next().toString();
                        mapChild.put(key2, value.getString(key2.toString()));
                        // getString turns numbers or booleans in a group into text, so every
                        // CarConfigBean holds two strings.
                        listChild.add(new CarConfigBean(key2,value.getString(key2.toString())));
                    }
                    mapParent.put(key,listChild);
                    listParent.add(mapParent);
                }
                CarConfigAdapter carConfigAdapter = new CarConfigAdapter(this,listParent);
                car_parameter_rv.setAdapter(carConfigAdapter);
            }else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showToast(getString(R.string.network));
        }
    }
}
