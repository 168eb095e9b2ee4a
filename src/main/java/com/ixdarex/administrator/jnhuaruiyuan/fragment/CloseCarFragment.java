/*
 * Shows a paged list of the user's own cars, with pull-down refresh and pull-up load-more. The
 * query parameters, the car list, the adapter and the views are static, so the static xutilsCar
 * and the static handler reach them without an instance. onCreateView reads UI_ID from the "data"
 * preferences, resets the page to 1 and sends the first request. Replies arrive at the handler as
 * message 1, which replaces carList and rebinds the adapter, or message 2, which appends and
 * notifies. Toasts, headers and adapters all use MyCarActivity.newInstance as their context.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MyCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CloseCarFragment extends MyBaseFragment {
    private View mBaseView;
    //User/SelectMySellCar 获取我的车赛
    //查询参数
    public static String UI_ID;//个人中心ID
    public static int onSale = 1;//（上架-1，下架-0）
    public static int listType = 2;//列表类型（卖出,买入-0，在售,求购-1，已售，买到-2）
    public static int PageIndex = 1;//当前页
    public static int PageSize = 20;//每页记录数
    public static int C_ID = 0;//市ID，搜索当地市ID，为0则搜索所有
    public static int CBI_NO = 0;//品牌ID，为0则搜索所有
    public static String CarNumber = "";//车牌号
    /**
     * Shared by every instance. Message 1 clears and refills it, and message 2 appends to it.
     */
    public static List<CarAll.JdataBean> carList = new ArrayList<>();
    /**
     * Replaced on each message 1. The pull-up callback and message 2 notify whichever adapter is
     * current.
     */
    static BuyCatAdapter adapter;

    /**
     * The static views are nulled in onDestroyView, which lets the handler and delayed runnables
     * detect a destroyed view.
     */
    static PullToRefreshListView releaseListView;
    static FrameLayout releframelayout;
    private ImageView aswelimg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so the root view is attached only when the fragment returns
        // it.
        mBaseView = inflater.inflate(R.layout.activity_release_item, null);
        //控件ID
        releaseListView = (PullToRefreshListView) mBaseView.findViewById(R.id.releaseListView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.releframelayout);
        aswelimg = (ImageView) mBaseView.findViewById(R.id.reasklimg);
        // BOTH turns on both pull directions, which drive the two callbacks installed in
        // refresh().
        releaseListView.setMode(PullToRefreshBase.Mode.BOTH);

        //获取个人中心ID
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // UI_ID becomes the empty string when the key is missing, and that value is then sent in
        // the query.
        UI_ID = sharedPreferences.getString("UI_ID", "");
        // PageIndex is static and may still hold a later page from an earlier load-more, so it is
        // reset before the first request.
        PageIndex = 1;
        xutilsCar();

        // Must run after releaseListView is assigned, since refresh() installs its listener on it.
        refresh();

        releaseListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top image shows only once the first visible item is past index 0.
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
                // getRefreshableView returns the inner ListView, whose selection is set to row 0.
                releaseListView.getRefreshableView().setSelection(0);
            }
        });
        return mBaseView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseListView = null;
        releframelayout = null;
    }

    private void refresh() {
        //下拉刷新，上拉加载
        releaseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, and xutilsCar's reply (what 1) replaces carList
                // instead of appending to it.
                PageIndex = 1;
                // A background thread sleeps one second and then posts to the handler, so
                // xutilsCar and onRefreshComplete run on the handler's thread. The indicator ends
                // right after the request is sent, not when the reply arrives.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    xutilsCar();
                                    if (releaseListView != null) {
                                        releaseListView.onRefreshComplete();
                                    }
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
                // The page is advanced before the request, and xutilsCar1's onError steps it back.
                // For example, page 3 becomes 4, and a failure returns it to 3.
                PageIndex++;
                xutilsCar1();
                // After one second this notifies the adapter and ends the indicator whether or not
                // the reply has arrived. The null check covers a view destroyed in the meantime.
                releaseListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (releaseListView != null) {
                            releaseListView.onRefreshComplete();
                        }
                    }
                }, 1000);
            }

        });
    }

/*查询我的车赛*/
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A reply arriving after onDestroyView is dropped before any parsing.
                    if (releaseListView == null) {
                        break;
                    }
                    carList.clear();
                    Gson gson = new Gson();
                    CarAll releaseAll = gson.fromJson(msg.obj.toString(), CarAll.class);
                    if (releaseAll.isState()) {
                        for (int i = 0; i < releaseAll.getJdata().size(); i++) {
                            carList.add(releaseAll.getJdata().get(i));
                        }
                        // An empty jdata list prints as "[]". In that case the list is hidden and
                        // releframelayout is shown instead.
                        if (releaseAll.getJdata().toString().equals("[]")) {
                            releaseListView.setVisibility(View.GONE);
                            releframelayout.setVisibility(View.VISIBLE);
                        } else {
                            releaseListView.setVisibility(View.VISIBLE);
                            releframelayout.setVisibility(View.GONE);
                            if (releaseAll.isState()) {
                                adapter = new BuyCatAdapter(carList, MyCarActivity.newInstance);
                                releaseListView.setAdapter(adapter);
                            }
                        }
                    } else {
                        // On a false state carList stays empty because it was cleared above, and
                        // the server message is toasted.
                        Toast.makeText(MyCarActivity.newInstance, releaseAll.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both branches, so even a failed reply rebinds the list to the
                    // now-empty carList.
                    adapter = new BuyCatAdapter(carList, MyCarActivity.newInstance);
                    releaseListView.setAdapter(adapter);
                    break;
                case 2:
                    Gson gson1 = new Gson();
                    // Load-more replies append to carList and notify the adapter. There is no view
                    // null check here because the list view is never touched.
                    CarAll carAll = gson1.fromJson(msg.obj.toString(), CarAll.class);
                    if (carAll.isState()) {
                        for (int i = 0; i < carAll.getJdata().size(); i++) {
                            carList.add(carAll.getJdata().get(i));
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(MyCarActivity.newInstance, carAll.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * Builds the query from the static fields in a fixed order. With UI_ID "u" and the defaults,
     * the query is UI_ID=u&onSale=1&listType=2&PageIndex=1&PageSize=20&C_ID=0&CBI_NO=0&CarNumber=.
     */
    public static void xutilsCar() {
        String content = "https://api.carmarket.example/api/UserCenter/SelectMySellCar?UI_ID=" + UI_ID +
                "&onSale=" + onSale + "&listType=" + listType + "&PageIndex=" + PageIndex +
                "&PageSize=" + PageSize + "&C_ID=" + C_ID + "&CBI_NO=" + CBI_NO + "&CarNumber=" + CarNumber;
        RequestParams params = new RequestParams(content);
        // Headers are added by HeaderUtils using the activity instance, not this fragment's
        // context.
        HeaderUtils.headerUtils(MyCarActivity.newInstance, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                // Routing the body through the handler moves parsing and adapter work onto the
                // handler's thread.
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /*上拉加载更多时调用*/
    public void xutilsCar1() {
        // Builds the same query as xutilsCar, but the reply is tagged as message 2 so the handler
        // appends instead of replacing.
        String conten = "https://api.carmarket.example/api/UserCenter/SelectMySellCar?UI_ID=" + UI_ID +
                "&onSale=" + onSale + "&listType=" + listType + "&PageIndex=" + PageIndex +
                "&PageSize=" + PageSize + "&C_ID=" + C_ID + "&CBI_NO=" + CBI_NO + "&CarNumber=" + CarNumber;
        RequestParams params = new RequestParams(conten);
        HeaderUtils.headerUtils(MyCarActivity.newInstance, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment made in onPullUpToRefresh, so the next pull-up retries the
                // same page.
                PageIndex--;
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
