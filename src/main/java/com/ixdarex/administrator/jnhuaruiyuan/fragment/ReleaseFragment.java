/*
 * Lists the signed-in user's cars for sale in a pull-to-refresh list that can be pulled both ways,
 * plus a button that scrolls back to the top. xutilsCar requests page PageIndex and posts the
 * reply as what 1. The static handler then replaces carList and builds a new BuyCatCLongAdapter.
 * Pulling up raises PageIndex and calls xutilsCar1, whose what-2 reply appends rows to carList.
 * Filters and the page counter are public statics put into the query on every request.
 * onDestroyView clears the static views and adapter, and the handler returns early once
 * releaseListView is null, so replies arriving after that point touch no views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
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
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatCLongAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MyCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ReleaseFragment extends MyBaseFragment {
    /**
     * Shared backing list: a what-1 reply clears it and refills it, and a what-2 reply appends to
     * it.
     */
    public static List<CarAll.JdataBean> carList = new ArrayList<>();
    private View mBaseView;
    /**
     * Read from the "data" preferences with "0" as the fallback, then sent as the UI_ID query
     * value.
     */
    public static String UI_ID;
    /**
     * Together with listType, C_ID, CBI_NO and CarNumber, this public static is copied into the
     * query on each request, so any value set beforehand applies to the next load.
     */
    public static int onSale = 1;
    public static int listType = 1;
    /**
     * Reset to 1 on view creation and on pull-down, raised by one on pull-up, and lowered by one
     * when xutilsCar1 fails.
     */
    public static int PageIndex = 1;
    public static int PageSize = 20;
    public static int C_ID = 0;
    public static int CBI_NO = 0;
    public static String CarNumber = "";
    static PullToRefreshListView releaseListView;
    static FrameLayout releframelayout;
    /**
     * Null until a non-empty first page arrives, and again after onDestroyView.
     */
    static BuyCatCLongAdapter adapter;
    /**
     * Back-to-top image; it is visible only while the list is scrolled past its first row.
     */
    private ImageView aswelimg;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBaseView = inflater.inflate(R.layout.activity_release_item, null);
        releaseListView = (PullToRefreshListView) mBaseView.findViewById(R.id.releaseListView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.releframelayout);
        aswelimg = (ImageView) mBaseView.findViewById(R.id.reasklimg);
        // BOTH enables the pull-down and pull-up callbacks registered in refresh.
        releaseListView.setMode(PullToRefreshBase.Mode.BOTH);
        UI_ID = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE).getString("UI_ID", "0");
        // Because the field is static it would otherwise keep the page reached by an earlier
        // instance.
        PageIndex = 1;

        // The request can start before the listeners are attached, since its reply is handled
        // later through the handler.
        xutilsCar();

        refresh();

        releaseListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // The first visible row index is 0 only at the top of the list, so the button
                // hides there.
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
                // Selects row 0 of the inner ListView, jumping the list back to the top.
                releaseListView.getRefreshableView().setSelection(0);
            }
        });
        return mBaseView;
    }

    /**
     * Attaches the pull-down handler, which reloads page 1, and the pull-up handler, which loads
     * the next page.
     */
    private void refresh() {
        releaseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Pull-down always restarts from page 1 so the what-1 reply replaces the whole
                // list.
                PageIndex = 1;

                // A worker thread waits 1000 ms and then posts to the handler, so xutilsCar and
                // onRefreshComplete run on the handler's thread. The indicator therefore ends when
                // the request is sent, not when its reply arrives.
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
                            // If the sleep is interrupted, the reload is skipped and the refresh
                            // indicator is not ended by this code.
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Raised before the request so the query asks for the next page; after page 1 it
                // sends PageIndex=2.
                PageIndex = PageIndex + 1;

                xutilsCar1();

                // After a fixed 1000 ms the adapter is told to redraw. Rows that case 2 appends
                // after that moment are notified by case 2 itself.
                releaseListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        // 刷新结束
                        if (releaseListView != null) {
                            releaseListView.onRefreshComplete();
                        }

                    }
                }, 1000L);

            }
        });
    }

    public static void xutilsCar() {
        // With the defaults the query reads
        // UI_ID=0&onSale=1&listType=1&PageIndex=1&PageSize=20&C_ID=0&CBI_NO=0&CarNumber= with an
        // empty car number.
        RequestParams yanzhengmaparams = new RequestParams("https://api.usedcars.example/api/UserCenter/SelectMySellCar?" + "UI_ID=" + UI_ID + "&onSale=" + onSale + "&listType=" + listType + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize + "&C_ID=" + C_ID + "&CBI_NO=" + CBI_NO + "&CarNumber=" + CarNumber);
        // Logs the same URL that was just built for the request.
        MyLog.i("请求的数据", "https://api.usedcars.example/api/UserCenter/SelectMySellCar?" + "UI_ID=" + UI_ID + "&onSale=" + onSale + "&listType=" + listType + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize + "&C_ID=" + C_ID + "&CBI_NO=" + CBI_NO + "&CarNumber=" + CarNumber);

        // HeaderUtils receives the my-cars activity instance and the params before the call.
        HeaderUtils.headerUtils(MyCarActivity.newInstance, yanzhengmaparams);
        x.http().post(yanzhengmaparams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("发布", result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            // Failures are ignored here; the list keeps its rows and the pull-down runnable still
            // ends the indicator.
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

    /**
     * An instance method, unlike xutilsCar, but it reads the same static fields and sends the same
     * query; its reply is tagged what 2 so rows are appended.
     */
    public void xutilsCar1() {

        RequestParams yanzhengmaparams1 = new RequestParams("https://api.usedcars.example/api/UserCenter/SelectMySellCar?" + "UI_ID=" + UI_ID + "&onSale=" + onSale + "&listType=" + listType + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize + "&C_ID=" + C_ID + "&CBI_NO=" + CBI_NO + "&CarNumber=" + CarNumber);
        MyLog.i("请求的数据", "https://api.usedcars.example/api/UserCenter/SelectMySellCar?" + "UI_ID=" + UI_ID + "&onSale=" + onSale + "&listType=" + listType + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize + "&C_ID=" + C_ID + "&CBI_NO=" + CBI_NO + "&CarNumber=" + CarNumber);

        HeaderUtils.headerUtils(MyCarActivity.newInstance, yanzhengmaparams1);
        x.http().post(yanzhengmaparams1, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("发布", result);
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Puts PageIndex back by one, so the next pull-up asks for the same page again.
                PageIndex = PageIndex - 1;
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Bound to the Looper of the thread on which this class is first initialized, since no Looper
     * is passed.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // onDestroyView sets releaseListView to null, so replies that arrive after the view is
            // gone are dropped here.
            if (releaseListView == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Cleared before parsing. With state false, the branch below notifies the old
                    // adapter over the now-empty list, so it draws no rows, and shows the server
                    // message.
                    carList.clear();
                    Gson gson = new Gson();
                    CarAll company = gson.fromJson(msg.obj.toString(), CarAll.class);

                    if (company.isState()) {
                        for (int i = 0; i < company.getJdata().size(); i++) {
                            carList.add(company.getJdata().get(i));
                        }
                        // Emptiness is tested through the list's text form, which is "[]" for an
                        // empty list. The rows have already been copied into carList either way.
                        if (company.getJdata().toString().equals("[]")) {
                            releaseListView.setVisibility(View.GONE);
                            releframelayout.setVisibility(View.VISIBLE);
                        } else {
                            releaseListView.setVisibility(View.VISIBLE);
                            releframelayout.setVisibility(View.GONE);
                            if (company.isState()) {
                                // A new adapter is built on each first-page load. Later pages
                                // append into the same carList and case 2 notifies the
                                // adapter.
                                adapter = new BuyCatCLongAdapter(carList, MyCarActivity.newInstance);
                                releaseListView.setAdapter(adapter);
                            }
                        }
                    } else {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(MyCarActivity.newInstance, company.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 2:
                    Gson gsonPull = new Gson();
                    CarAll pullCompany = gsonPull.fromJson(msg.obj.toString(), CarAll.class);

                    // Appends to the existing rows: a 20-row first page plus a 20-row second page
                    // gives 40.
                    if (pullCompany.isState()) {
                        for (int i = 0; i < pullCompany.getJdata().size(); i++) {
                            carList.add(pullCompany.getJdata().get(i));
                        }
                        // Without an adapter the rows are still added to carList, but nothing is
                        // redrawn.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }


                    } else {
                        // A failed page shows the server message and leaves carList unchanged.
                        Toast.makeText(MyCarActivity.newInstance, pullCompany.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    break;
            }

        }

    };

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the statics lets the handler's null check see that the view is gone.
        releaseListView = null;
        releframelayout = null;
        adapter = null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
