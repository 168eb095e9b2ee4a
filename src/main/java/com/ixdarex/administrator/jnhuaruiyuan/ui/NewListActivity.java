/*
 * Shows a paged list of evaluation articles for the eat_id passed in the intent, twenty per page.
 * The first load and every pull-down call xutilstransfer, and the handler turns that response into
 * a fresh list and adapter (what 1). Each pull-up raises p_pageindex and calls xutilstransfer1,
 * and the handler appends that response to transferList (what 2). p_pageindex is the state these
 * paths share: pull-down sets it back to 1, and pull-up lowers it again when there is no network
 * or the request fails. A floating image appears once the list is scrolled, and tapping it jumps
 * back to the top.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.NewListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.TransferReservation;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NewListActivity extends BaseActivity {
    /**
     * Rows shown by adapter. Handler case 1 replaces the whole list, and case 2 grows it in place,
     * so the adapter built on it sees the appended rows.
     */
    private List<TransferReservation.JdataBean> transferList;
    private List<Map<String, Object>> titlelist;
    private PullToRefreshListView newlistView;
    private ImageView pinglimg;
    private TopNeiMenuHeader topNewMenu;
    /**
     * Reset to 1 on every onStart.
     */
    public static int menucount = 1;
    /**
     * Loading dialog. It is closed by handler case 1 or by xutilstransfer's onError, never by the
     * next-page request.
     */
    public static Dialog mWeiboDialog;
    private DragFrameLayout becausefloat;
    private MenuSaleAdapter menuadapter;
    /**
     * Page number sent as pageIndex, starting at 1. Pull-down resets it to 1, and pull-up adds one
     * before the request and takes it back when the request can't be sent or fails.
     */
    private int p_pageindex = 1;
    private NewListAdapter adapter;
    /**
     * -1 when the intent carries no eat_id extra; every request sends the value as it is.
     */
    private int eat_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_list);
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        findView();
        title();
        eat_id = getIntent().getIntExtra("eat_id", -1);
        // BOTH enables pull-down and pull-up, which refresh() maps to a reload and to the next
        // page.
        newlistView.setMode(PullToRefreshBase.Mode.BOTH);
        if (IsNetwork.isNetworkAvailable(this)) {
            xutilstransfer();
        } else {
            IsNetwork.isNetworkAvailable(this);
        }
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        refresh();
        CarZiXun.zixun(this);
        newlistView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The top-jump image is hidden only while the first row is the first visible item.
                if (firstVisibleItem == 0) {
                    pinglimg.setVisibility(View.GONE);
                } else {
                    pinglimg.setVisibility(View.VISIBLE);
                }
            }
        });
        pinglimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getRefreshableView gives the inner ListView, and setSelection(0) jumps to the
                // first row without a smooth scroll.
                newlistView.getRefreshableView().setSelection(0);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset each time the activity comes to the front, before the header is rebuilt from the
        // decor view with the list title.
        menucount = 1;
        topNewMenu = new TopNeiMenuHeader(getWindow().getDecorView());
        topNewMenu.title.setText("评估列表");
        TopUntils.topUtil(this, topNewMenu);
    }

    /**
     * 顶部内嵌菜单
     */
    private void title() {
        // Builds one map per entry of StaticState.neititle, pairing each title with the image at
        // the same index in neiimg, so neiimg needs at least as many entries.
        titlelist = new ArrayList<>();
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", StaticState.neititle[i]);
                    map.put("img", StaticState.neiimg[i]);
                    titlelist.add(map);
                }
            }
        }.start();
    }

    private void findView() {
        newlistView = (PullToRefreshListView) findViewById(R.id.newlistView);
        pinglimg = (ImageView) findViewById(R.id.pinglimg);
    }

    private void refresh() {
        newlistView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //重新获取数据并刷新界面
                p_pageindex = 1;
                // The one-second sleep runs on a new thread so the main thread stays free. The
                // reload is then posted through handler, which belongs to the main thread where
                // views and the request are touched.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);//让刷新效果停留一秒钟
                            handler.post(new Runnable() {//把更新界面的操作放在主线程中执行
                                @Override
                                public void run() {
                                    if (IsNetwork.isNetworkAvailable(NewListActivity.this)) {
                                        xutilstransfer();
                                    } else {
                                        IsNetwork.isNetworkAvailable(NewListActivity.this);
                                    }
                                    // The spinner closes as soon as the request is sent; the rows
                                    // change later, when handler case 1 runs.
                                    newlistView.onRefreshComplete();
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
                //上拉加载更多，让适配器刷新即可
                p_pageindex++;
                // Example: on page 2 a pull-up makes it 3; with no network it goes back to 2, so
                // the next pull-up asks for page 3 again.
                if (IsNetwork.isNetworkAvailable(NewListActivity.this)) {
                    xutilstransfer1();
                } else {
                    IsNetwork.isNetworkAvailable(NewListActivity.this);
                    p_pageindex--;
                }
                //让刷新效果停留一秒钟
                newlistView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        newlistView.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    /**
     * what 1 builds a new list and adapter from the response. what 2 appends to the existing
     * transferList, creating it and its adapter when no case 1 message has done so.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // msg.obj is the raw JSON string passed on by onSuccess.
                    TransferReservation transferreservation = new Gson().fromJson(msg.obj.toString(), TransferReservation.class);
                    // When state is false, transferList and the old adapter stay on the view,
                    // and only the server message is shown.
                    if (transferreservation.isState()) {
                        // A new list replaces all earlier pages, so after a pull-down only page 1
                        // is shown.
                        transferList = new ArrayList<>();
                        for (int i = 0; i < transferreservation.getJdata().size(); i++) {
                            transferList.add(transferreservation.getJdata().get(i));
                        }
                        adapter = new NewListAdapter(transferList, NewListActivity.this);
                        newlistView.setAdapter(adapter);
                        // The page count is listcount / 20, plus one when there is a remainder.
                        // For example, listcount 45 gives 45 % 20 = 5, so the toast reads 1/3, and
                        // listcount 40 reads 1/2.
                        if (transferreservation.getListcount() % 20 > 0) {
                            Toast.makeText(NewListActivity.this, p_pageindex + "/" + (transferreservation.getListcount() / 20 + 1), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(NewListActivity.this, p_pageindex + "/" + transferreservation.getListcount() / 20, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(NewListActivity.this, transferreservation.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    break;
                case 2:
                    TransferReservation nextPage = new Gson().fromJson(msg.obj.toString(), TransferReservation.class);
                    // Covers a next-page response that arrives when case 1 never built a list, for
                    // example when the first load failed or returned state false.
                    if (transferList == null) {
                        transferList = new ArrayList<>();
                        adapter = new NewListAdapter(transferList, NewListActivity.this);
                        newlistView.setAdapter(adapter);
                    }
                    for (int i = 0; i < nextPage.getJdata().size(); i++) {
                        transferList.add(nextPage.getJdata().get(i));
                    }
                    // Uses the same page count as case 1, but the shown page is capped at the last
                    // page. For example, listcount 45 means 3 pages, so p_pageindex 4 shows 3/3
                    // while p_pageindex itself stays 4.
                    if(nextPage.getListcount()%20 > 0){
                        if (p_pageindex > (nextPage.getListcount() / 20 + 1)) {
                            Toast.makeText(NewListActivity.this, nextPage.getListcount() / 20 + 1 + "/" + (nextPage.getListcount() / 20 + 1), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(NewListActivity.this, p_pageindex + "/" + (nextPage.getListcount() / 20 + 1), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        if (p_pageindex > nextPage.getListcount() / 20) {
                            Toast.makeText(NewListActivity.this, nextPage.getListcount() / 20 + "/" + nextPage.getListcount() / 20 , Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(NewListActivity.this, p_pageindex + "/" + nextPage.getListcount() / 20 , Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    };

    private void xutilstransfer() {
        // pageSize 20 matches the divisor the handler uses to count pages. pageIndex is read when
        // the call is made, so p_pageindex must be set first.
        RequestParams params = new RequestParams("https://api.carapp.example/api/Eval/SelectEvalArticles?eat_id=" + eat_id + "&pageIndex=" + p_pageindex + "&pageSize=20");
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Hands the body to the main-thread handler as what 1, so it replaces the list.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            // A failure sends no message to the handler: the list stays as it was, the loading
            // dialog is closed and a toast tells of the failure.
            @Override
            public void onError(Throwable throwable, boolean b) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                Toast.makeText(NewListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sends the same request as xutilstransfer but posts what 2, so the response is appended; it
     * closes no dialog and shows no error toast.
     */
    private void xutilstransfer1() {
        RequestParams params = new RequestParams("https://api.carapp.example/api/Eval/SelectEvalArticles?eat_id=" + eat_id + "&pageIndex=" + p_pageindex + "&pageSize=20");
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("result", result);
                MyLog.i("eat_id", eat_id + "-----------");
                Message message = new Message();
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                MyLog.i("onError", "onError");
                MyLog.i("onError", throwable.toString());
                // Undoes the pull-up's increment so the next pull-up asks for the same page again.
                p_pageindex--;
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
