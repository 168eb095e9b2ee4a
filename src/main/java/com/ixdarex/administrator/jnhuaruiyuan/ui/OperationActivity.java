/*
 * Shows the shop's operation log as a paged list with pull-to-refresh at both ends. Each request
 * posts a JSON body, built by ArrayJson.promotion from the shop id, user id, filters and current
 * page, to the ShopLog list endpoint, and the reply is handed to the main-thread handler. Replies
 * tagged 1 come from a first-page load and replace the list and adapter in operationJson. Replies
 * tagged 2 come from loading the next page and are appended in operationJson2. p_pageindex is the
 * shared state: pulling down resets it to 1, pulling up raises it, and a failed next-page load
 * lowers it again.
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
import com.ixdarex.administrator.jnhuaruiyuan.adapter.OperationAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Operation;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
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

/**
 * 操作日志
 */
public class OperationActivity extends BaseActivity {
    private RefreshUtils refreshUtils = null;
    private TopNeiMenuHeader topnei = null;
    /**
     * Backs the adapter: operationJson clears and refills it, while operationJson2 only appends.
     */
    private List<Operation.JdataBean> list = new ArrayList<Operation.JdataBean>();
    private int S_ID = 0;
    /**
     * SL_Title, StartDate, EndDate and o_sortdirection are sent with every request but never
     * changed in this class, so they always go out as empty strings.
     */
    private String SL_Title = "";
    private int UI_ID = 0;
    private String StartDate = "";
    private String EndDate = "";
    /**
     * 1-based page number sent with each request; the page size is fixed at 10.
     */
    private int p_pageindex = 1;
    private int p_pagesize = 10;
    private String o_sortdirection = "";

    private SharedPreferences preference = null;
    private OperationAdapter adapter = null;

    /**
     * Created on the main thread, so both parse methods run there and may update views. what 1 is
     * a full reload and what 2 is an appended page.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    operationJson(msg.obj.toString());
                    break;
                case 2:
                    operationJson2(msg.obj.toString());
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation);
        refreshUtils = new RefreshUtils(getWindow().getDecorView());
        preference = getSharedPreferences("data", MODE_PRIVATE);
        S_ID = preference.getInt("S_ID", 0);
        // UI_ID is stored as a string, so a non-numeric stored value makes parseInt throw and
        // onCreate fail.
        UI_ID = Integer.parseInt(preference.getString("UI_ID", "0"));
        // BOTH enables pull-down and pull-up. The listener is registered only after the first load
        // has started.
        refreshUtils.shua_recy.setMode(PullToRefreshBase.Mode.BOTH);
        xutilsOperation();
        refresh();
    }

    /**
     * 刷新
     */
    private void refresh() {
        refreshUtils.shua_recy.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page reset happens immediately and the reload one second later: the worker
                // thread sleeps and then posts to the handler, so the request and
                // onRefreshComplete run on the main thread.
                p_pageindex = 1;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    xutilsOperation();
                                    refreshUtils.shua_recy.onRefreshComplete();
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
                // The page is raised before the request so that xutilsOperation2 sends the next
                // page. Its onError lowers the page again, so a later pull retries the same page.
                p_pageindex++;
                xutilsOperation2();
                // After one second the spinner stops whether or not the reply has come.
                // operationJson2 appends rows and notifies the adapter itself when the reply
                // arrives.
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
        // A new header wrapper is built each time the activity starts, so the title is set again
        // after returning from another screen.
        topnei = new TopNeiMenuHeader(getWindow().getDecorView());
        topnei.title.setText("操作日志");
        TopUntils.topUtil(this, topnei);
    }

    /**
     * Loads the page in p_pageindex with reply code 1. Failures and cancellation are only logged,
     * and the current list stays as it is.
     */
    private void xutilsOperation() {
        RequestParams requestParams = new RequestParams("https://api.shop.example/api/ShopLog/SelectShopLogList");
        String operationArray = ArrayJson.
                promotion(S_ID, SL_Title, UI_ID, StartDate, EndDate,
                        p_pageindex, p_pagesize, o_sortdirection).toString();
        MyLog.i("操作日志array", operationArray);
        requestParams.setBodyContent(operationArray);
        HeaderUtils.headerUtils(OperationActivity.this, requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("操作日志onSuccess", result);
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("操作日志onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("操作日志onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("操作日志onFinished", "onFinished");
            }
        });
    }

    /**
     * Sends the same request as xutilsOperation, but tags the reply 2 so it is appended. An error
     * undoes the page increment (never going below 1) and shows a retry toast.
     */
    private void xutilsOperation2() {
        RequestParams requestParams = new RequestParams("https://api.shop.example/api/ShopLog/SelectShopLogList");
        String operationArray = ArrayJson.
                promotion(S_ID, SL_Title, UI_ID, StartDate, EndDate,
                        p_pageindex, p_pagesize, o_sortdirection).toString();
        MyLog.i("操作日志array", operationArray);
        requestParams.setBodyContent(operationArray);
        HeaderUtils.headerUtils(OperationActivity.this, requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("操作日志onSuccess", result);
                Message message = new Message();
                message.obj = result;
                message.what = 2;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("操作日志onError", ex.toString());
                if (p_pageindex > 1) {
                    p_pageindex--;
                }
                showToast("加载失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("操作日志onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("操作日志onFinished", "onFinished");
            }
        });
    }

    private void operationJson(String josnstr) {
        Operation operation = new Gson().fromJson(josnstr, Operation.class);
        if (operation.isState()) {
            // An empty result array, which prints as [], shows the empty-state layout and hides
            // the list, leaving the old rows in list.
            if (operation.getJdata().toString().equals("[]")) {
                refreshUtils.shualayout.setVisibility(View.VISIBLE);
                refreshUtils.shua_recy.setVisibility(View.GONE);
            } else {
                MyLog.i("添加数据", "---------");
                refreshUtils.shualayout.setVisibility(View.GONE);
                refreshUtils.shua_recy.setVisibility(View.VISIBLE);
                // Rows are replaced and a new adapter is set, so a pull-down returns the view to
                // the first page.
                list.clear();
                for (int i = 0; i < operation.getJdata().size(); i++) {
                    list.add(operation.getJdata().get(i));
                }
                adapter = new OperationAdapter(list, OperationActivity.this);
                refreshUtils.shua_recy.setAdapter(adapter);
                showToast("共为您找到" + operation.getListcount() + "条操作日志");
            }
        } else {
            // A false state shows the server's message and leaves the list unchanged.
            showToast(operation.getMessage());
        }
    }

    private void operationJson2(String josnstr) {
        Operation operation = new Gson().fromJson(josnstr, Operation.class);
        if (operation.isState()) {
            // An empty page keeps p_pageindex as raised, so the next pull-up asks for the page
            // after it.
            if (operation.getJdata().toString().equals("[]")) {
                showToast(StaticState.NODATA);
            } else {
                MyLog.i("添加数据", "---------");
                for (int i = 0; i < operation.getJdata().size(); i++) {
                    list.add(operation.getJdata().get(i));
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Shows the current page over the total pages. With listcount 25 the remainder 5
                // is positive, so there are 25/10+1 = 3 pages: page 2 shows 2/3, and a page index
                // of 4 is capped to 3/3. With listcount 20 the remainder is 0 and there are 2
                // pages, so an index of 3 or more shows 2/2. The remainder uses 10 and the
                // division uses p_pagesize; the two agree while the page size stays 10.
                if (operation.getListcount() % 10 > 0) {
                    if (p_pageindex > operation.getListcount() / p_pagesize + 1) {
                        showToast(operation.getListcount() / p_pagesize + 1 + "/" + (operation.getListcount() / p_pagesize + 1));
                    } else {
                        showToast(p_pageindex + "/" + (operation.getListcount() / p_pagesize + 1));
                    }
                } else {
                    if (p_pageindex >= operation.getListcount() / p_pagesize + 1) {
                        showToast(operation.getListcount() / p_pagesize + "/" + operation.getListcount() / p_pagesize);
                    } else {
                        showToast(p_pageindex + "/" + operation.getListcount() / p_pagesize);
                    }
                }
            }
        } else {
            showToast(operation.getMessage());
        }
    }
}
