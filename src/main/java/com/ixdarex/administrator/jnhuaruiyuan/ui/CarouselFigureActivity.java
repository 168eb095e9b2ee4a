/*
 * Shows a shop's carousel ads in a pull-to-refresh list whose pull gestures are turned off,
 * filtered by a start and end date that the user picks in date dialogs. onStart builds the header
 * and at once posts a query with the current filter fields, so the first query goes out with empty
 * dates. The query button posts again only after both dates are set and in order. The HTTP
 * callback passes the raw JSON through a Handler, and the Handler's parser either shows an
 * empty-state layout or refills the static list and replaces the adapter.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarouselFigureAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarouseFigure;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CarouselFigureActivity extends BaseActivity{

    private TextView cf_start,cf_end;
    private FrameLayout lunframelayout;
    private PullToRefreshListView cf_lv;
    private Calendar mycalendar = null;
    private Date startTime = null, endTime = null;    //日期开始结束
    private SimpleDateFormat sdf = null;  //日期转化类
    /**
     * Empty means no date has been picked yet; selectlun checks for this, and the strings are sent
     * to the server as they are.
     */
    private String UP_StartDate = "",UP_EndDate = "";
    private TopNeiMenuHeader topNei = null;
    /**
     * S_ID comes from preferences, and -1 is the fallback when it is missing; the other three keep
     * these values because nothing in this class changes them, so every query asks for page 1 with
     * 6 rows.
     */
    private int S_ID = -1, UP_Used = -1, p_pageindex = 1, p_pagesize = 6;
    private String o_sortdirection = "";
    private SharedPreferences preferences = null;
    private String UI_ID = "-1";
    /**
     * Static, so it outlives the activity; it is cleared and refilled only when a result has rows,
     * and the adapter reference is dropped in onDestroy.
     */
    public static List<CarouseFigure.JdataBean> carouselist = new ArrayList<>();
    public static CarouselFigureAdapter adapter = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carouselfigure);
        preferences = getSharedPreferences("data",Context.MODE_PRIVATE);
        S_ID = preferences.getInt("S_ID",-1);
        UI_ID = preferences.getString("UI_ID","-1");
        initView();
        // Holds the moment the activity was created and is never updated, so both date dialogs
        // always open on that day.
        mycalendar = Calendar.getInstance(Locale.CHINA);
        Date mydate = new Date(); //获取当前日期Date对象
        mycalendar.setTime(mydate);// 放入Calendar，以便从中获取当前日期的年、月、日
        // The parser is lenient by default, so it also accepts the unpadded month and day the
        // listeners build, such as a month of 3 instead of 03.
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // With both pull directions disabled, nothing triggers paging, which is why p_pageindex
        // never moves.
        cf_lv.setMode(PullToRefreshBase.Mode.DISABLED);
    }
    private void initView() {
        cf_start = (TextView)findViewById(R.id.cf_start);
        cf_end = (TextView)findViewById(R.id.cf_end);
        lunframelayout = (FrameLayout)findViewById(R.id.lunframelayout);
        cf_lv = (PullToRefreshListView)findViewById(R.id.cf_lv);
    }

    /**
     * Public and taking a View, so it can act as a view click handler; ids not listed here are
     * ignored.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.cf_start:
                dialogstart();
                break;
            case R.id.cf_end:
                dialogend();
                break;
            case R.id.cf_select:
                selectlun();
                break;
        }
    }

    /**
     * The checks run in order; UP_StartDate only becomes non-empty after a parse succeeds, so
     * startTime and endTime are set when the comparison runs, and equal dates pass because after()
     * is false.
     */
    private void selectlun(){
        if (UP_StartDate.equals("")){
            showToast("开始时间不能为空");
        }else if (UP_EndDate.equals("")){
            showToast("结束时间不能为空");
        }else if (startTime.after(endTime)){
            showToast("开始时间不能大于结束时间");
        }else {
            xytilsLun();
        }
    }
    /**
     * onStart runs every time the activity becomes visible, so returning from another screen
     * rebuilds the header and re-sends the query with whatever filters are set.
     */
    @Override
    protected void onStart() {
        super.onStart();
        topNei = new TopNeiMenuHeader(getWindow().getDecorView());
        topNei.title.setText("轮播管理");
        TopUntils.topUtil(this,topNei);
        xytilsLun();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter = null;
    }
    /**
     * monthOfYear is zero-based, so 1 is added: a picked January arrives as 0 and is shown and
     * sent as 1.
     */
    private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {
        /**
         * params：view：该事件关联的组件 params：myyear：当前选择的年 params：monthOfYear：当前选择的月
         * params：dayOfMonth：当前选择的日
         */
        @Override
        public void onDateSet(DatePicker view, int myyear, int monthOfYear,
                              int dayOfMonth) {
            // 更新TextView控件日期
            cf_start.setText(new StringBuilder().append(myyear).append("-")
                    .append((monthOfYear + 1)).append("-").append((dayOfMonth))
                    .append(""));
            // The string is assigned only after the parse succeeds, so a failed parse keeps the
            // previous start date and text string together.
            try {
                startTime = sdf.parse(myyear + "-" + (monthOfYear + 1) + "-"
                        + dayOfMonth);
                UP_StartDate = myyear + "-" + (monthOfYear + 1) + "-"
                        + dayOfMonth;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    private DatePickerDialog.OnDateSetListener DateEndlistener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int myyear, int monthOfYear, int dayOfMonth) {
            cf_end.setText(new StringBuilder().append(myyear).append("-")
                    .append((monthOfYear + 1)).append("-").append((dayOfMonth))
                    .append(""));
            // Same order as the start listener: a parse failure leaves endTime and UP_EndDate at
            // their earlier values.
            try {
                endTime = sdf.parse(myyear + "-" + (monthOfYear + 1) + "-"
                        + dayOfMonth);
                UP_EndDate = myyear + "-" + (monthOfYear + 1) + "-"
                        + dayOfMonth;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };
    private void dialogend() {
        new DatePickerDialog(this, DateEndlistener,
                mycalendar.get(Calendar.YEAR), mycalendar.get(Calendar.MONTH),
                mycalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void dialogstart() {
        new DatePickerDialog(this, Datelistener, mycalendar.get(Calendar.YEAR),
                mycalendar.get(Calendar.MONTH),
                mycalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
    /**
     * ArrayJson.shopAds is called twice with the same arguments, once to log the body and once to
     * send it; HeaderUtils then adds the request headers.
     */
    private void xytilsLun() {
        RequestParams params = new RequestParams("https://api.carshop.example/api/ShopAds/SelectShopAdsList");
        MyLog.i("上传的json",ArrayJson.shopAds(S_ID,UP_Used,UP_StartDate,UP_EndDate,
                p_pageindex,p_pagesize,o_sortdirection).toString());
        params.setBodyContent(ArrayJson.shopAds(S_ID,UP_Used,UP_StartDate,UP_EndDate,
                p_pageindex,p_pagesize,o_sortdirection).toString());
        HeaderUtils.headerUtils(this,params);
        // Errors are shown in a toast and cancellation is only logged, so the list keeps whatever it showed before.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("轮播图列表onSuccess",result);
                // The body is handed over with what 1, the only code the handler acts on.
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("轮播图列表onError",ex.toString());
                showToast("查询失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("轮播图列表onError","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("轮播图列表onError","onFinished");
            }
        });
    }
    /**
     * The Handler is built without a Looper, so it runs on the thread that creates the activity,
     * where view updates are allowed.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                adsJson(msg.obj.toString());
            }
        }
    };
    /**
     * If state is false, the server's message is shown. If state is true and listcount is 0, the
     * empty layout replaces the list and carouselist keeps its old entries behind it. Otherwise
     * Gson parses the same string into CarouseFigure, the list is refilled and a new adapter is
     * set. A JSONException only prints a stack trace and leaves the views as they were.
     */
    private void adsJson(String str) {
        try {
            JSONObject json = new JSONObject(str);
            boolean state = json.getBoolean("state");
            if (state == true){
                MyLog.i("listcount",json.getInt("listcount")+"------");
                int listcount = json.getInt("listcount");
                if (listcount == 0){
                    MyLog.i("等于0的时候","---");
                    lunframelayout.setVisibility(View.VISIBLE);
                    cf_lv.setVisibility(View.GONE);
                }else {
                    MyLog.i("不为0的时候","--------");
                    lunframelayout.setVisibility(View.GONE);
                    cf_lv.setVisibility(View.VISIBLE);
                    // The list is cleared before copying, so entries from the previous query do
                    // not pile up with the new page.
                    carouselist.clear();
                    Gson gson = new Gson();
                    CarouseFigure carouseFigure = gson.fromJson(str, CarouseFigure.class);
                    for (int i = 0; i < carouseFigure.getJdata().size();i++){
                        carouselist.add(carouseFigure.getJdata().get(i));
                    }
                    // A new adapter is created on each non-empty result instead of notifying the
                    // old one; the static field points at the newest one.
                    adapter = new CarouselFigureAdapter(carouselist,CarouselFigureActivity.this);
                    cf_lv.setAdapter(adapter);
                }
            }else{
                showToast(json.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
