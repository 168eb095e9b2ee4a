/*
 * Shows a pull-to-refresh, paged list of IntegralAdd entries for the saved UI_ID, fetched by POST
 * from SelectIntegralList with state 1, empty date filters and 10 rows per page. onCreateView
 * loads the first page, then wires pull-down to reload page 1 and pull-up to fetch the next page,
 * plus a back-to-top image tied to scrolling. xutilsSelect and xutilsSelect1 send the same request
 * and differ only in the message they post. Message 1 goes to selectjson, which replaces list and
 * rebuilds the adapter; message 2 goes to select1json, which appends to list. p_pageindex is
 * shared by all of these and is stepped back whenever a next-page fetch has no network, fails,
 * returns state false or comes back empty.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.IntegralAddAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.IntegralAdd;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.RefreshUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class IntegralConsumeAddFragment extends MyBaseFragment {
    private View mBaseView;
    /**
     * Backing list for integralAddAdapter: selectjson clears and refills it, and select1json only
     * appends to it.
     */
    private List<IntegralAdd.JdataBean> list = new ArrayList<>();
    private ImageView aswelimg;
    private Calendar mycalendar = null;
    private SimpleDateFormat sdf = null;
    private String UI_ID = "0";
    /**
     * Sent as USL_State and never changed in this class.
     */
    private int USL_State = 1;
    /**
     * Empty start and end dates are still sent, as empty body parameters.
     */
    private String UP_StartDate = "";
    private String UP_EndDate = "";
    /**
     * Page number of the last requested page, starting at 1. Pull-down resets it to 1, and pull-up
     * raises it before asking.
     */
    private int p_pageindex = 1;
    private int p_pagesize = 10;
    private TopNeiMenuHeader topneimenu = null;
    private SharedPreferences preferencs = null;
    private RefreshUtils refrshutils = null;
    /**
     * Stays null until a non-empty first page is shown, so the pull-up path checks it before
     * notifying.
     */
    private IntegralAddAdapter integralAddAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_jifen_item, null);
        aswelimg = (ImageView) mBaseView.findViewById(R.id.jiimg);
        refrshutils = new RefreshUtils(mBaseView);
        mycalendar = Calendar.getInstance(Locale.CHINA);
        Date mydate = new Date();
        mycalendar.setTime(mydate);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        preferencs = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // UI_ID falls back to 0 when nothing was saved.
        UI_ID = preferencs.getString("UI_ID", "0");
        // The first page is requested without a network check, unlike the pull handlers.
        xutilsSelect();
        // BOTH enables pull-down and pull-up, and the listener set in refresh handles both
        // gestures.
        refrshutils.shua_recy.setMode(PullToRefreshBase.Mode.BOTH);
        refresh();
        refrshutils.shua_recy.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // firstVisibleItem 0 means the first row is at the top. The back-to-top image is
                // hidden there and shown once the list scrolls past it.
                if (firstVisibleItem == 0) {
                    aswelimg.setVisibility(View.GONE);
                } else {
                    aswelimg.setVisibility(View.VISIBLE);
                }

            }
        });
        aswelimg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getRefreshableView returns the inner ListView, and setSelection(0) jumps it to
                // the first row.
                refrshutils.shua_recy.getRefreshableView().
                        setSelection(0);

            }
        });
//        事件结束
        return mBaseView;
    }

    private void refresh() {
        refrshutils.shua_recy.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Reset before the delay, so the reload always asks for page 1 and later pull-ups
                // count on from there.
                p_pageindex = 1;
                // The one-second wait runs on a new thread so the calling thread is not blocked.
                // The work itself is posted back to handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // If the fragment was detached during the wait, there is no
                                    // activity and the runnable returns before touching the views.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (IsNetwork.isNetworkAvailable(getActivity())) {
                                        xutilsSelect();
                                    } else {
                                        IsNetwork.isNetworkAvailable(getActivity());
                                    }
                                    // The refresh indicator ends right after the request is sent,
                                    // not when its response arrives.
                                    refrshutils.shua_recy.onRefreshComplete();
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
                // The page is advanced before the request and set back when there is no network,
                // the request fails or the page brings no rows.
                p_pageindex++;
                if (IsNetwork.isNetworkAvailable(getActivity())) {
                    xutilsSelect1();
                } else {
                    IsNetwork.isNetworkAvailable(getActivity());
                    p_pageindex--;
                }

                // select1json appends without notifying the adapter, so this delayed call is what
                // redraws the list. It runs after one second whether or not the response has come
                // back.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (integralAddAdapter != null) {
                            integralAddAdapter.notifyDataSetChanged();
                        }
                        refrshutils.shua_recy.onRefreshComplete();
                    }

                }, 1000);
            }
        });
    }

    /**
     * Fetches the page in p_pageindex and posts the result as message 1. onCreateView and
     * pull-down use it so the result replaces the list.
     */
    private void xutilsSelect() {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/ShopIntegral/SelectIntegralList");
        params.addBodyParameter("UI_ID", UI_ID);
        params.addBodyParameter("USL_State", "" + USL_State);
        params.addBodyParameter("UP_StartDate", UP_StartDate);
        params.addBodyParameter("UP_EndDate", UP_EndDate);
        // Page number and size travel as strings; with the defaults, the first call sends 1 and
        // 10.
        params.addBodyParameter("p_pageindex", "" + p_pageindex);
        params.addBodyParameter("p_pagesize", "" + p_pagesize);
        params.addBodyParameter("o_sortdirection", "");
        // Headers are added by HeaderUtils using the hosting activity, so this needs the fragment
        // to be attached.
        HeaderUtils.headerUtils(getActivity(), params);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException arg0) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                MyLog.i("搜索提交onError", "onError");
                MyLog.i("搜索提交onError", arg0.toString());
                MyLog.i("搜索提交UI_ID", UI_ID);
                MyLog.i("搜索提交UP_StartDate", UP_StartDate + "----");
                MyLog.i("搜索提交UP_EndDate", UP_EndDate + "----");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }

            @Override
            public void onSuccess(String result) {
                MyLog.i("减搜索提交onSuccess", "onSuccess");
                MyLog.i("减搜索提交result", result);
                MyLog.i("搜索提交UI_ID", UI_ID);
                MyLog.i("搜索提交UP_StartDate", UP_StartDate + "----");
                MyLog.i("搜索提交UP_EndDate", UP_EndDate + "----");
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Sends the same request as xutilsSelect and is used by pull-up. Its result is posted as
     * message 2, so select1json appends it instead of replacing the list.
     */
    private void xutilsSelect1() {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/ShopIntegral/SelectIntegralList");
        params.addBodyParameter("UI_ID", UI_ID);
        params.addBodyParameter("USL_State", "" + USL_State);
        params.addBodyParameter("UP_StartDate", UP_StartDate);
        params.addBodyParameter("UP_EndDate", UP_EndDate);
        params.addBodyParameter("p_pageindex", "" + p_pageindex);
        params.addBodyParameter("p_pagesize", "" + p_pagesize);
        params.addBodyParameter("o_sortdirection", "");
        HeaderUtils.headerUtils(getActivity(), params);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException arg0) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // Undoes the increment made by the pull-up, so the same page is asked for on the
                // next pull.
                p_pageindex--;
                MyLog.i("搜索提交onError", "onError");
                MyLog.i("搜索提交onError", arg0.toString());
                MyLog.i("搜索提交UI_ID", UI_ID);
                MyLog.i("搜索提交UP_StartDate", UP_StartDate + "----");
                MyLog.i("搜索提交UP_EndDate", UP_EndDate + "----");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }

            @Override
            public void onSuccess(String result) {
                MyLog.i("搜索提交onSuccess", "onSuccess");
                MyLog.i("搜索提交result", result);
                MyLog.i("搜索提交UI_ID", UI_ID);
                MyLog.i("搜索提交UP_StartDate", UP_StartDate + "----");
                MyLog.i("搜索提交UP_EndDate", UP_EndDate + "----");
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Instance handler made with the no-argument constructor, so it runs on the looper of the
     * thread that constructs the fragment. It receives the message 1 and 2 results as well as the
     * refresh runnables.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    selectjson(msg.obj.toString());
                    break;
                case 2:
                    select1json(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * Only a true state touches list; otherwise the server message is shown and the current rows
     * stay.
     */
    private void selectjson(String string) {
        IntegralAdd add = new Gson().fromJson(string, IntegralAdd.class);
        if (add.isState()) {
            list.clear();
            MyLog.i("减少的的解析", add.getJdata().toString() + "-");
            // Compares the rows' text form with [], which is what an empty list prints. The list
            // was cleared, but instead of notifying the old adapter the list view is hidden.
            if (add.getJdata().toString().equals("[]")) {
                refrshutils.shualayout.setVisibility(View.VISIBLE);
                refrshutils.shua_recy.setVisibility(View.GONE);
            } else {
                refrshutils.shua_recy.setVisibility(View.VISIBLE);
                refrshutils.shualayout.setVisibility(View.GONE);
                for (int i = 0; i < add.getJdata().size(); i++) {
                    list.add(add.getJdata().get(i));
                }
                // A new adapter is built on each successful non-empty first-page load and set on
                // the pull list.
                integralAddAdapter = new IntegralAddAdapter(list, getActivity());
                refrshutils.shua_recy.setAdapter(integralAddAdapter);
            }
        } else {
            // The message is concatenated with an empty string, so a null message shows as the
            // text null.
            Toast.makeText(getActivity(), "" + add.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends the next page to list without notifying the adapter; the pull-up's delayed runnable
     * does the redraw.
     */
    private void select1json(String string) {
        IntegralAdd add = new Gson().fromJson(string, IntegralAdd.class);
        if (add.isState()) {
            // Example: after a pull-up raised p_pageindex from 2 to 3, an empty page 3 sets it
            // back to 2 and toasts StaticState.NODATA, so the next pull-up asks for page 3 again.
            if (add.getJdata().toString().equals("[]")) {
                p_pageindex--;
                Toast.makeText(getActivity(), StaticState.NODATA, Toast.LENGTH_SHORT).show();
            } else {
                for (int i = 0; i < add.getJdata().size(); i++) {
                    list.add(add.getJdata().get(i));
                }
            }
        } else {
            // A false state also steps the page back and shows the server message.
            p_pageindex--;
            Toast.makeText(getActivity(), "" + add.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
