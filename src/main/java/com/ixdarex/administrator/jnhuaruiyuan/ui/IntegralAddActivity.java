/*
 * Shows a paged list of the user's integral additions from the server, with the total score in the
 * title. onCreate reads UI_ID from the "data" preferences, requests page 1 and enables pulling
 * both ways. Each network response is posted to handler as a Message. Code 1 replaces the list and
 * adapter, code 2 appends a page, and code 3 puts the total in the title. p_pageindex, list,
 * integralAddAdapter and the two date strings are shared by the pull listeners, the requests and
 * the parse methods. The date listeners set UP_StartDate and UP_EndDate, which every later request
 * sends.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.IntegralAddAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.IntegralAdd;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SellFragment;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.RefreshUtils;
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

public class IntegralAddActivity extends BaseActivity {
    // 实例化控件
    private List<IntegralAdd.JdataBean> list = new ArrayList<>();
    /**
     * Stays null until selectjson or select1json builds it over list. select1json then reuses it
     * and only notifies it of appended rows.
     */
    private IntegralAddAdapter integralAddAdapter;
    private TextView igl_start;// 开始按钮
    private TextView igl_end;// 结束按钮
    private Calendar mycalendar = null;
    /**
     * Parsed from the picked dates and compared with endTime in inselect. Both stay null until
     * their listener runs successfully.
     */
    private Date startTime = null;//时间
    private Date endTime = null;
    /**
     * Assigned in onCreate with the pattern yyyy-MM-dd. Both date listeners parse with it, so they
     * must not fire before onCreate has run.
     */
    private SimpleDateFormat sdf = null;
    /**
     * Holds "0" until onCreate reads the stored ID, and "0" is also the fallback when the
     * preference is absent.
     */
    private String UI_ID = "0";//用户ID
    /**
     * Sent as the USL_State body parameter. Nothing in this class changes it from 1.
     */
    private int USL_State = 1;
    /**
     * These date strings are sent unchanged in every list request and stay empty until a date is
     * picked.
     */
    private String UP_StartDate = "";//开始时间
    private String UP_EndDate = "";//结束时间
    /**
     * Set back to 1 on pull-down and raised on pull-up. It is stepped back by one when the network
     * is missing, when xutilsSelect1 fails, or when select1json gets a false state, so the next
     * pull-up asks for the same page again.
     */
    private int p_pageindex = 1;// 页索引（默认为1）
    /**
     * Sent as p_pagesize in both list requests.
     */
    private int p_pagesize = 10;//页大小（默认为10）
    private TopNeiMenuHeader topneimenu = null;//自定义标题栏
    private SharedPreferences preferencs = null;
   /**
    * Built in initView from the window's decor view. Its shua_recy is the pull-to-refresh list
    * that every refresh and adapter call goes through.
    */
   private RefreshUtils refrshutils=null;
    // 开始时间接口回调
    private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {

        // Builds a "year-month-day" string with the zero-based monthOfYear raised by one:
        // monthOfYear 2 and dayOfMonth 5 give "…-3-5". The same string is shown, parsed into
        // startTime and stored as UP_StartDate.
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            igl_start.setText(year + "-" + (monthOfYear + 1) + "-"
                    + dayOfMonth);
            try {
                // The text is set before this parse, so if it throws, the label shows the new date
                // while startTime and UP_StartDate keep their earlier values.
                startTime = sdf.parse(year + "-" + (monthOfYear + 1) + "-"
                        + dayOfMonth);
                UP_StartDate = year + "-" + (monthOfYear + 1) + "-"
                        + dayOfMonth;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };
    // 结束时间接口回调
    private DatePickerDialog.OnDateSetListener DateEndlistener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Same steps as the start listener, writing igl_end, endTime and UP_EndDate instead.
            igl_end.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            try {
                endTime = sdf.parse(year + "-" + (monthOfYear + 1) + "-"
                        + dayOfMonth);
                UP_EndDate = year + "-" + (monthOfYear + 1) + "-"
                        + dayOfMonth;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because RefreshUtils looks up its views under
        // the decor view.
        setContentView(R.layout.activity_integral_add);
        // 初始化控件
        initView();
        // 获取当前的时间
        mycalendar = Calendar.getInstance(Locale.CHINA);
        Date mydate = new Date(); // 获取当前日期Date对象
        mycalendar.setTime(mydate);// /为Calendar对象设置时间为当前日期
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 获取用户表里面的用户id
        preferencs = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preferencs.getString("UI_ID", "0");
        // 从网络上请求数据
        xutilsSelect();
        // 开启上拉下拉刷新
       refrshutils.shua_recy.setMode(PullToRefreshBase.Mode.BOTH);
        refresh();
    }
    //初始化控件（封装）
    private void initView() {
        // Must run before onCreate touches shua_recy, or that field is not yet available.
        refrshutils=new RefreshUtils(getWindow().getDecorView());
    }

    @Override
    protected void onStart() {
        // The header is rebuilt and the total requested again on every start, so the title total
        // is re-fetched each time the activity becomes visible.
        super.onStart();
        // 自定义标题栏
        topneimenu = new TopNeiMenuHeader(getWindow().getDecorView());
        topneimenu.title.setText("积分增加明细");
        TopUntils.topUtil(this, topneimenu);
        // 从网络上获取总的积分
        PublicXutilsUtils.totalScoreAll(newInstance, UI_ID + "", 3, handler);
    }
    //上拉刷新，下拉刷新
    private void refresh() {
        refrshutils.shua_recy
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                        // Going back to page 1 makes the reload go through xutilsSelect and
                        // selectjson, which clear the list instead of appending.
                        p_pageindex = 1;
                        // The one-second sleep runs off the UI thread. The work is then posted
                        // through handler, so the request and onRefreshComplete run on the thread
                        // that owns the list view.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (IsNetwork
                                                    .isNetworkAvailable(IntegralAddActivity.this)) {
                                                xutilsSelect();
                                            } else {
                                                IsNetwork
                                                        .isNetworkAvailable(IntegralAddActivity.this);
                                            }
                                            // Called right after the request is started, not when
                                            // it answers. The spinner stops even though the new
                                            // rows arrive later.
                                            refrshutils.shua_recy.onRefreshComplete();
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                                .start();
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                        // Incremented before the request, so page 2 is fetched after the first
                        // pull-up. It is stepped back when no network is found.
                        p_pageindex++;
                        if (IsNetwork
                                .isNetworkAvailable(IntegralAddActivity.this)) {
                            xutilsSelect1();
                        } else {
                            p_pageindex--;
                            IsNetwork
                                    .isNetworkAvailable(IntegralAddActivity.this);
                        }
                        // After one second the pull-up spinner is stopped whether or not the page
                        // has arrived. The adapter held statically by SellFragment is also
                        // notified when it is set.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (SellFragment.adapter != null) {
                                    SellFragment.adapter.notifyDataSetChanged();
                                }
                                refrshutils.shua_recy.onRefreshComplete();
                            }
                        }, 1000);

                    }
                });
    }

    // 判断开始时间是否大于结束时间
    private void inselect() {
        if (igl_start.equals("开始时间")) {
            Toast.makeText(this, "没有选择开始时间", Toast.LENGTH_SHORT).show();
        }
        else if(igl_end.equals("结束时间"))
        {
            Toast.makeText(this, "没有选择结束时间", Toast.LENGTH_SHORT).show();
        }
        else if (startTime.after(endTime))
        {
            Toast.makeText(this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
        } else {
            xutilsSelect();
        }
    }
//显示结束时间的dialog
    private void dialogend() {
        new DatePickerDialog(IntegralAddActivity.this, DateEndlistener,
                mycalendar.get(Calendar.YEAR),
                mycalendar.get(Calendar.MONTH),
                mycalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
//显示开始时间的dialog
    private void dialogstart() {

        new DatePickerDialog(IntegralAddActivity.this, Datelistener,
                mycalendar.get(Calendar.YEAR),
                mycalendar.get(Calendar.MONTH),
                mycalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
    //第一次请求交易明细
    private void xutilsSelect() {
        // Posts the filter and paging fields as form body to the list endpoint. A success is
        // handed to handler as code 1, so selectjson replaces the list.
        RequestParams params = new RequestParams("https://api.shop.example/api/ShopIntegral/SelectIntegralList");
        // HeaderUtils adds its request headers to params before the body fields are added.
        HeaderUtils.headerUtils(this, params);
        params.addBodyParameter("UI_ID", UI_ID);
        params.addBodyParameter("USL_State", USL_State + "");
        params.addBodyParameter("UP_StartDate", UP_StartDate);
        params.addBodyParameter("UP_EndDate", UP_EndDate);
        params.addBodyParameter("p_pageindex", p_pageindex + "");
        params.addBodyParameter("p_pagesize", p_pagesize + "");
        // An empty sort direction is always sent.
        params.addBodyParameter("o_sortdirection", "");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("搜索提交onSuccess", "onSuccess");
                MyLog.i("搜索提交result", result);
                MyLog.i("搜索提交UI_ID", UI_ID);
                MyLog.i("搜索提交UP_StartDate", UP_StartDate + "----");
                MyLog.i("搜索提交UP_EndDate", UP_EndDate + "----");
                // The raw result string travels as message.obj and is parsed only in the handler.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("搜索提交onError", "onError");
                MyLog.i("搜索提交onError", ex.toString());
                MyLog.i("搜索提交UI_ID", UI_ID);
                MyLog.i("搜索提交UP_StartDate", UP_StartDate + "----");
                MyLog.i("搜索提交UP_EndDate", UP_EndDate + "----");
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
    //非第一次请求交易明细
    private void xutilsSelect1() {
        // Sends the same request as xutilsSelect, but a success is posted as code 2, so
        // select1json appends rows instead of replacing them.
        RequestParams params = new RequestParams("https://api.shop.example/api/ShopIntegral/SelectIntegralList");
        HeaderUtils.headerUtils(this, params);
        params.addBodyParameter("UI_ID", UI_ID);
        params.addBodyParameter("USL_State", USL_State + "");
        params.addBodyParameter("UP_StartDate", UP_StartDate);
        params.addBodyParameter("UP_EndDate", UP_EndDate);
        params.addBodyParameter("p_pageindex", p_pageindex + "");
        params.addBodyParameter("p_pagesize", p_pagesize + "");
        params.addBodyParameter("o_sortdirection", "");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("搜索提交onSuccess", "onSuccess");
                MyLog.i("搜索提交result", result);
                MyLog.i("搜索提交UI_ID", UI_ID);
                MyLog.i("搜索提交UP_StartDate", UP_StartDate + "----");
                MyLog.i("搜索提交UP_EndDate", UP_EndDate + "----");
                Message message = new Message();
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment from onPullUpToRefresh, so a failed page is asked for again
                // on the next pull-up.
                p_pageindex--;
                MyLog.i("搜索提交onError", "onError");
                MyLog.i("搜索提交onError", ex.toString());
                MyLog.i("搜索提交UI_ID", UI_ID);
                MyLog.i("搜索提交UP_StartDate", UP_StartDate + "----");
                MyLog.i("搜索提交UP_EndDate", UP_EndDate + "----");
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
    //从网络上获取总积分
    private void alljson(String alljson) {
        // Expects a boolean "state", with "jdata" on success or "message" on failure. A missing
        // key or malformed JSON raises JSONException, which is printed and leaves the title
        // unchanged.
        try {
            JSONObject jsonObject = new JSONObject(alljson);
            boolean state = jsonObject.getBoolean("state");
            if (state) {
                // A jdata of "120" gives the title "积分增加明细(总积分:120)".
                topneimenu.title.setText("积分增加明细(总积分:" + jsonObject.getString("jdata") + ")");
            } else {
                Toast.makeText(IntegralAddActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    //第一次请求明细解析
    private void selectjson(String selectjson) {
        // Gson maps the whole response onto IntegralAdd. isState, getJdata and getMessage then
        // read the mapped fields.
        Gson gson = new Gson();
        IntegralAdd integralAdd = gson.fromJson(selectjson, IntegralAdd.class);
        boolean state = integralAdd.isState();
        if (state) {
            // Clearing first keeps a reload from repeating rows already shown. A new adapter is
            // then created and set on the list each time.
            list.clear();
            for (int i = 0; i < integralAdd.getJdata().size(); i++) {
                list.add(integralAdd.getJdata().get(i));
            }
            integralAddAdapter = new IntegralAddAdapter(list, this);
            refrshutils.shua_recy.setAdapter(integralAddAdapter);
        } else {
            // On a false state only the server message is shown, and list keeps its earlier rows.
            Toast.makeText(IntegralAddActivity.this, "" + integralAdd.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    //非第一次请求明细解析
    private void select1json(String selectjson) {
        Gson gson = new Gson();
        IntegralAdd integralAdd = gson.fromJson(selectjson, IntegralAdd.class);
        boolean state = integralAdd.isState();
        if (state) {
            // No clear here, so repeated pull-ups keep growing the list. The existing adapter is
            // notified of the new rows when there is one.
            for (int i = 0; i < integralAdd.getJdata().size(); i++) {
                list.add(integralAdd.getJdata().get(i));
            }
            if (integralAddAdapter != null) {
                integralAddAdapter.notifyDataSetChanged();
            } else {
                integralAddAdapter = new IntegralAddAdapter(list, this);
                refrshutils.shua_recy.setAdapter(integralAddAdapter);
            }
        } else {
            // A false state also steps the page back, matching the no-network path and onError.
            p_pageindex--;
            Toast.makeText(IntegralAddActivity.this, "" + integralAdd.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The handler is created while the activity is constructed on the main thread, so it is bound
     * to the main looper and the parse methods run on the UI thread. Codes other than 1, 2 and 3
     * are ignored.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 第一次请求网络
                    selectjson(msg.obj.toString());
                    break;
                case 2:
                    // 上拉加载更多
                    select1json(msg.obj.toString());
                    break;
                case 3:
                    // 在网络上获取总积分
                    alljson(msg.obj.toString());
                    break;
            }
        }
    };
}
