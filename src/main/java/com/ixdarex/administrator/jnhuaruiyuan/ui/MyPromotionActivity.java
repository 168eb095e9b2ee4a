/*
 * Lists the user's promotions from a paged server query, with a start/end date filter and
 * pull-to-refresh in both directions. onCreate reads S_ID from the "data" preferences, wires the
 * date search button and the pull listeners, and loads page 1. Each request is built from the
 * current filter and paging fields and posted with xUtils. On success the response text goes to
 * handler, where what 1 replaces the list under a new adapter and what 2 appends to it.
 * p_pageindex, promotionlist and adapter are read and written by all of these paths.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MyPromotionAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Promotion;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.RefreshUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.SelectDay;
import com.ixdarex.administrator.jnhuaruiyuan.utils.SelectDiao;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyPromotionActivity extends BaseActivity {
    /**
     * Backing list for the adapter: promotionJson clears and refills it, promotionJson2 appends to
     * it, and each adapter is built over this same list object.
     */
    private List<Promotion.JdataBean> promotionlist = new ArrayList<>();
    private Calendar mycalendar = null;

    private Date startTime = null, endTime = null;
    private SimpleDateFormat sdf = null;
    private TopNeiMenuHeader topnei = null;

    private SelectDay selectDay = null;
    /*
    * 条件查询
    * */
    private SharedPreferences preferences = null;
    private int S_ID = -1;//访问标识号
    private String SN_Author = "";//作者
    private int SN_IsAudit = -1;
    private int SN_Kind = 0;
    private String SN_Ntype = "";
    /**
     * Both stay empty until a valid range is confirmed with the search button, so earlier requests
     * are sent with empty date fields.
     */
    private String SN_Date_Start = "";//初始时间
    private String SN_Date_end = "";//结束时间
    /**
     * Starts at 1. Pull-down and a new search reset it to 1, pull-up adds 1, and a failed pull-up
     * request takes that 1 back.
     */
    private int p_pageindex = 1;//分页
    private int p_pagesize = 10;//默认每页10条
    private String o_sortdirection = "";//升序ASC降序DESC

    private RefreshUtils refreshUtils = null;
    private MyPromotionAdapter adapter = null;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypromotion);
        initView();
        // RefreshUtils and SelectDay are built here, before the code below and clickslect reach
        // shua_recy and the SelectDay views through their static fields.
        refreshUtils = new RefreshUtils(getWindow().getDecorView());
        preferences = getSharedPreferences("data", MODE_PRIVATE);
        // Stays -1 when no S_ID has been stored.
        S_ID = preferences.getInt("S_ID", -1);
        selectDay = new SelectDay(getWindow().getDecorView());
        mycalendar = Calendar.getInstance(Locale.CHINA);
        Date mydate = new Date();//获取当前日期Date对象
        mycalendar.setTime(mydate);//为Calendar对象设置时间为当前日期
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // BOTH enables pulling down and pulling up; refresh() installs the listener for each
        // direction.
        RefreshUtils.shua_recy.setMode(PullToRefreshBase.Mode.BOTH);

        // The first request uses page 1 and the empty date filter.
        clickslect();
        xutilsPromotion();
        refresh();
    }
    /**
     * The handler is created with the activity on the main thread, so handleMessage, and the list
     * and adapter changes it makes, run on that thread; msg.obj carries the raw response string.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    promotionJson(msg.obj.toString());
                    break;
                case 2:
                    promotionJson2(msg.obj.toString());
                    break;
                default:break;
            }
        }
    };
    @Override
    protected void onStart() {
        super.onStart();

        // Rebuilt on every start, as is the date picker wiring done by SelectDiao.
        topnei = new TopNeiMenuHeader(getWindow().getDecorView());
        TopNeiMenuHeader.title.setText("我的促销");
        TopUntils.topUtil(this, topnei);
        //选择时间的条件
        SelectDiao.electDiao(selectDay, this, mycalendar, startTime, endTime);
    }


    private void refresh() {
        //刷新的事件监听
        RefreshUtils.shua_recy.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is reset before the delay, so the reload always asks for the first
                // page.
                p_pageindex=1;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The thread only waits one second. The request is then started on the
                            // handler's thread, and the refresh indicator is closed right after
                            // the request is sent, before its response arrives.
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    //下拉刷新集合添加数据
                                    xutilsPromotion();
                                    //下拉刷新数据完成
                                    RefreshUtils.shua_recy.onRefreshComplete();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // xutilsPromotion2 puts this next page number into its request body; if that
                // request fails, its onError lowers the number again.
                p_pageindex++;
                xutilsPromotion2();
                // After one second the adapter is refreshed and the indicator is closed, whether
                // or not the append response has arrived; promotionJson2 notifies the adapter
                // again when it does.
                RefreshUtils.shua_recy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //上拉刷新集合添加数据

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        //上拉刷新数据完成
                        RefreshUtils.shua_recy.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    private void clickslect() {
        SelectDay.select_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Until a date is picked, the text views still hold their placeholder labels,
                    // so equal text means that date was not chosen.
                    if (SelectDay.select_start.getText().toString().trim().equals("开始时间")) {
                        showToast("请选择开始时间");
                    } else if (SelectDay.select_end.getText().toString().trim().equals("结束时间")) {
                        showToast("请选择结束时间");
                    } else if (sdf.parse(SelectDay.select_start.getText().toString().trim()).after(sdf.parse(SelectDay.select_end.getText().toString().trim()))) {
                        showToast("开始时间不能大于结束时间");
                    } else {
                        SN_Date_Start = SelectDay.select_start.getText().toString().trim();//起始时间
                        SN_Date_end = SelectDay.select_end.getText().toString().trim();//结束时间
                        // A new range always reloads from page 1 through the replacing path.
                        p_pageindex = 1;
                        //查询
                        xutilsPromotion();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 促销
     */
    private void xutilsPromotion() {
        String url = "https://api.carshop.example/api/ShopNews/SelectShopNewsList";
        RequestParams params = new RequestParams(url);
        // The body is the JSON that ArrayJson.promotion builds from the current filter and paging
        // fields, so any field changed before this call is sent with the request.
        params.setBodyContent(ArrayJson.promotion(S_ID, SN_Author, SN_IsAudit, SN_Kind, SN_Ntype, SN_Date_Start, SN_Date_end, p_pageindex, p_pagesize, o_sortdirection).toString());
        HeaderUtils.headerUtils(MyPromotionActivity.this,params);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String promotion) {
                MyLog.i("我的促销onSuccess", promotion);
                // Sent to the handler with what 1, so promotionJson replaces the list.
                Message message = new Message();
                message.obj=promotion;
                message.what=1;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged; the list and the page number stay as they were.
                MyLog.i("我的促销onError", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("我的促销onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("我的促销onFinished", "onFinished");
            }
        });
    }
    /**
     * Sends the same request as xutilsPromotion, but success goes to the handler with what 2 so
     * the result is appended. On failure p_pageindex is stepped back, though not below 1, so the
     * next pull-up asks for the same page again.
     */
    private void xutilsPromotion2() {
        String url = "https://api.carshop.example/api/ShopNews/SelectShopNewsList";
        RequestParams params = new RequestParams(url);
        params.setBodyContent(ArrayJson.promotion(S_ID, SN_Author, SN_IsAudit, SN_Kind, SN_Ntype, SN_Date_Start, SN_Date_end, p_pageindex, p_pagesize, o_sortdirection).toString());
        HeaderUtils.headerUtils(MyPromotionActivity.this,params);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String promotion) {
                MyLog.i("我的促销onSuccess", promotion);
                Message message = new Message();
                message.obj=promotion;
                message.what=2;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("我的促销onError", ex.toString());
                if (p_pageindex > 1) {
                    p_pageindex--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("我的促销onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("我的促销onFinished", "onFinished");
            }
        });
    }

    private void promotionJson(String promotion) {
        //Gson促销数据
        Promotion rootsPromotion = new Gson().fromJson(promotion, Promotion.class);
        // The list is cleared before the state check, so a response with state false leaves it
        // empty and the notify below shows an empty list.
        promotionlist.clear();
        // When the state is true, every jdata item is copied into the list, a new adapter over
        // that list is set, and the listcount total is shown.
        if (rootsPromotion.isState()) {
            for (int i = 0; i < rootsPromotion.getJdata().size(); i++) {
                promotionlist.add(rootsPromotion.getJdata().get(i));
            }
            //促销列表
            adapter = new MyPromotionAdapter(promotionlist, MyPromotionActivity.this);
            RefreshUtils.shua_recy.setAdapter(adapter);
            //提示信息
            showToast("共为您找到" + rootsPromotion.getListcount() + "条促销");

        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            showToast(rootsPromotion.getMessage());
        }
    }
    private void promotionJson2(String promotion) {
        //Gson促销数据
        Promotion rootsPromotion = new Gson().fromJson(promotion, Promotion.class);
        if (rootsPromotion.isState()) {
            // An empty jdata list prints as "[]", which marks the end of the data; the list is
            // left unchanged.
            if (rootsPromotion.getJdata().toString().equals("[]")){
                //提示信息
                showToast("没有更多数据了");
            }else {

                for (int i = 0; i < rootsPromotion.getJdata().size(); i++) {
                    promotionlist.add(rootsPromotion.getJdata().get(i));
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Total pages = listcount/p_pagesize rounded up. For example, 23 gives 3 pages, and page 4
                // shows "3/3". 20 gives 2 pages.
                int countpage = rootsPromotion.getListcount()%p_pagesize;
                if (countpage>0){
                    // The shown page is capped at the total, because p_pageindex keeps rising when
                    // pull-up continues past the last page.
                    if (p_pageindex>rootsPromotion.getListcount()/p_pagesize+1){
                        showToast(rootsPromotion.getListcount()/p_pagesize+1+"/"+(rootsPromotion.getListcount()/p_pagesize+1));
                    }else {
                        showToast(p_pageindex+"/"+(rootsPromotion.getListcount()/p_pagesize+1));
                    }
                }else {
                    // Exact multiple: a listcount of 30 gives 3 pages, so page 2 shows "2/3" and
                    // any page past 3 shows "3/3".
                    if (p_pageindex>rootsPromotion.getListcount()/p_pagesize){
                        showToast(rootsPromotion.getListcount()/p_pagesize+"/"+rootsPromotion.getListcount()/p_pagesize);
                    }else {
                        showToast(p_pageindex+"/"+rootsPromotion.getListcount()/p_pagesize);
                    }
                }
            }
        } else {
            // A false state shows the server message and keeps the items already loaded.
            showToast(rootsPromotion.getMessage());
        }
    }


    private void initView() {

    }
}
