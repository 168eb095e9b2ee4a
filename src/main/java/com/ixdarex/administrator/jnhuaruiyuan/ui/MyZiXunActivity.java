/*
 * Lists shop news entries for the stored S_ID in a pull-to-refresh list, fetched page by page from
 * a remote list endpoint. onCreate reads S_ID from the "data" preferences, requests the first page
 * and wires the pull listeners. A fresh load goes through xutilsPromotion, whose reply reaches the
 * handler as what 1 and then promotionJson, which replaces the list. A pull-up goes through
 * xutilsPromotion2, what 2 and promotionJson1, which appends and shows a page counter. Both paths
 * share p_pageindex, which the listeners move before requesting, and the list and adapter.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MyZiXunAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Promotion;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.RefreshUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyZiXunActivity extends BaseActivity {
    private List<Promotion.JdataBean> promotionlist = new ArrayList<>();//我的咨询
    private TopNeiMenuHeader topnei = null;//标题部分
    private SharedPreferences preferences = null;//shareperfare
    /**
     * Read from preferences in onCreate; it stays -1 when no value is stored and is sent as is in
     * every request.
     */
    private int S_ID = -1;

    /**
     * These filter values and the sort direction keep their initial values throughout this class
     * and go into every request body next to the page fields.
     */
    private String SN_Author = "";
    private int SN_IsAudit = -1;
    private int SN_Kind = 1;
    private String SN_Ntype = "";
    private String SN_Date_Start = "";
    private String SN_Date_end = "";
    /**
     * Pages start at 1.
     */
    private int p_pageindex = 1;
    /**
     * Page size sent in each request and also the divisor for the page counter in promotionJson1.
     */
    private int p_pagesize = 10;
    private String o_sortdirection = "";
    /**
     * Null until the first non-empty fresh load creates it, which is why the pull-up and
     * fresh-load paths check it before notifying.
     */
    private MyZiXunAdapter adapter = null;

    private RefreshUtils refreshUtils= null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myzixun);
        ExitApplication.getInstance().addActivity(this);
        initView();
        // Created after setContentView so that the decor view it gets holds the inflated layout;
        // the response handlers use its list and empty layout.
        refreshUtils=new RefreshUtils(getWindow().getDecorView());
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        S_ID = preferences.getInt("S_ID", -1);
        xutilsPromotion();
        // BOTH turns on pull-down and pull-up, which reach the two listener methods set in
        // refresh.
        refreshUtils.shua_recy.setMode(PullToRefreshBase.Mode.BOTH);
        refresh();
    }

    /**
     * Routes replies by what: 1 from xutilsPromotion goes to promotionJson, which replaces the
     * list, and 2 from xutilsPromotion2 goes to promotionJson1, which appends.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    promotionJson(msg.obj.toString());
                    break;
                case 2:
                    promotionJson1(msg.obj.toString());
                    break;
            }
        }

    };
    private void refresh() {
        refreshUtils.shua_recy.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Back to the first page, so the reload asks for page 1 and promotionJson drops
                // whatever pages were appended.
                p_pageindex = 1;
                // A worker thread waits one second and then posts to the handler's thread, which
                // issues the request and closes the indicator; the indicator closes before the
                // reply arrives.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {

                                @Override
                                public void run() {
                                    xutilsPromotion();
                                    refreshUtils.shua_recy.onRefreshComplete();
                                }
                            });
                        } catch (InterruptedException e) {
                            // An interrupted sleep skips the post, so no reload happens and this
                            // path never closes the indicator.
                            e.printStackTrace();
                        }
                    }
                }).start();

            }

            //上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request. It is stepped back if the request fails, and
                // stays advanced if it returns nothing.
                p_pageindex++;
                xutilsPromotion2();
                // The indicator closes after a fixed second whether or not the reply has arrived;
                // promotionJson1 notifies the adapter again when it does.
                refreshUtils.shua_recy.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        refreshUtils.shua_recy.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        topnei = new TopNeiMenuHeader(getWindow().getDecorView());
        topnei.title.setText("我的咨询");
        TopUntils.topUtil(this, topnei);
    }

    private void xutilsPromotion() {
        // Both request methods send the same body, built from the filter fields and the current
        // p_pageindex; only the what code of the reply differs.
        RequestParams params = new RequestParams("https://api.shop.example/api/ShopNews/SelectShopNewsList");
        String datas = ArrayJson.promotion(S_ID, SN_Author, SN_IsAudit, SN_Kind, SN_Ntype, SN_Date_Start, SN_Date_end, p_pageindex, p_pagesize, o_sortdirection).toString();
        params.setBodyContent(datas);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("我的促销onSuccess", result);
                Message msg = new Message();
                msg.obj = result;
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed fresh load leaves p_pageindex and the list as they were.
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

    private void xutilsPromotion2() {
        RequestParams params = new RequestParams("https://api.shop.example/api/ShopNews/SelectShopNewsList");
        String datas = ArrayJson.promotion(S_ID, SN_Author, SN_IsAudit, SN_Kind, SN_Ntype, SN_Date_Start, SN_Date_end, p_pageindex, p_pagesize, o_sortdirection).toString();
        params.setBodyContent(datas);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("我的促销onSuccess", result);
                Message msg = new Message();
                msg.obj = result;
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("我的促销onError", ex.toString());
                // Steps back the page that onPullUpToRefresh advanced, so the next pull-up asks
                // for the same page again; for example, a failure on page 3 leaves the index at 2.
                p_pageindex--;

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

    private void promotionJson(String json) {
        Promotion promotion = new Gson().fromJson(json, Promotion.class);
        // The list is emptied and the adapter notified before the state is checked, so a reply
        // with state false still leaves the list empty.
        promotionlist.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (promotion.isState()) {
            // An empty result list prints as "[]", which shows the empty layout in place of the
            // list.
            if (promotion.getJdata().toString().equals("[]")) {
                refreshUtils.shualayout.setVisibility(View.VISIBLE);
                refreshUtils.shua_recy.setVisibility(View.GONE);
            } else {
                refreshUtils.shualayout.setVisibility(View.GONE);
                refreshUtils.shua_recy.setVisibility(View.VISIBLE);
                for (int i = 0; i < promotion.getJdata().size(); i++) {
                    Promotion.JdataBean jdataBean = promotion.getJdata().get(i);
                    promotionlist.add(jdataBean);
                }
                // A new adapter over the same list object is set on each fresh load, so later
                // appends and notifies reach the current one.
                adapter = new MyZiXunAdapter(promotionlist, this);
                refreshUtils.shua_recy.setAdapter(adapter);
                showToast("共为您找到" + promotion.getListcount() + "条咨询");
            }
        } else {
            // On state false the server message is shown, and the list stays empty because of the
            // clear above.
            showToast(promotion.getMessage());
        }
    }

    private void promotionJson1(String json) {
        Promotion promotion = new Gson().fromJson(json, Promotion.class);
        // Appends one more page without clearing; on state false or an empty page the list keeps
        // what it already had.
        if (promotion.isState()) {
            if (promotion.getJdata().toString().equals("[]")) {
                showToast("没有更多数据了");
            } else {
                for (int i = 0; i < promotion.getJdata().size(); i++) {
                    Promotion.JdataBean jdataBean = promotion.getJdata().get(i);
                    promotionlist.add(jdataBean);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // When listcount is not a multiple of p_pagesize, the total is listcount/p_pagesize+1. For
                // example, 23 gives 3 pages, and page 4 or beyond is shown clamped as "3/3".
                if (promotion.getListcount() % p_pagesize > 0) {
                    if (p_pageindex > promotion.getListcount() / p_pagesize + 1) {
                        // Java evaluates this left to right, so listcount/p_pagesize+1 is added as numbers
                        // before "/" is joined.
                        showToast(promotion.getListcount() / p_pagesize + 1 + "/" + (promotion.getListcount() / p_pagesize + 1));
                    } else {
                        // Within range the current page is shown; for example, listcount 23 and
                        // page 2 give "2/3".
                        showToast(p_pageindex + "/" + (promotion.getListcount() / p_pagesize + 1));
                    }
                } else {
                    // When listcount is an exact multiple of p_pagesize, the total is listcount/p_pagesize. For
                    // example, 20 gives 2 pages, and any index of 3 or more shows "2/2".
                    if (p_pageindex >= promotion.getListcount() / p_pagesize + 1) {
                        showToast(promotion.getListcount() / p_pagesize + "/" + promotion.getListcount() / p_pagesize);
                    } else {
                        // For example, listcount 20 and page 1 give "1/2".
                        showToast(p_pageindex + "/" + promotion.getListcount() / p_pagesize);
                    }
                }
            }
        } else {
            // The page index is not stepped back on state false.
            showToast(promotion.getMessage());
        }
    }

    private void initView() {

    }

}
