/*
 * Lists the stored user's cars for sale in a pull-to-refresh list, paged from a remote endpoint.
 * onCreateView loads the user id, sets PageIndex to 1, sends the first request and installs the
 * pull listeners. Pull-down reloads from page 1, and pull-up moves PageIndex forward and fetches
 * the following page. HTTP successes reach the static handler as Messages: what 1 rebuilds carList
 * and the adapter, and what 2 extends carList. Views, adapter, list, user id and query values are
 * static fields, so the latest onCreateView decides what the handler and the request methods
 * touch.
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

public class BuyCarMainFragment extends MyBaseFragment {

    private View mBaseView;
    /**
     * Static so that the static handler and the static xutilsCar can use it; it is replaced on
     * every onCreateView.
     */
    static PullToRefreshListView releaseListView;
    /**
     * Shown in place of the list when a successful what-1 reply carries no jdata items.
     */
    static FrameLayout releframelayout;
    static BuyCatAdapter adapter;
    /**
     * The one list behind every adapter made here. A what-1 reply empties and refills it, and a
     * what-2 reply adds to its end.
     */
    public static List<CarAll.JdataBean> carList=new ArrayList<>();
    /**
     * Taken from the "data" preferences and inserted into both request URLs unchanged.
     */
    public static String UI_ID;

    /**
     * Read each time a URL is built. PageIndex alone is changed here: set to 1 on create and
     * pull-down, raised by one on pull-up, and lowered by one when a pull-up request errors.
     */
    public static int onSale=1, listType=5, PageIndex=1, PageSize=20, C_ID=0, CBI_NO=0;
    public static String CarNumber="";

    /**
     * Hidden while row 0 is the first visible row. Clicking it scrolls the inner list back to
     * position 0.
     */
    private ImageView aswelimg;//返回顶部
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without a parent, so it gets no layout params from the container.
        mBaseView = inflater.inflate(R.layout.activity_release_item, null);
        releaseListView = (PullToRefreshListView)mBaseView.findViewById(R.id.releaseListView);
        releframelayout = (FrameLayout)mBaseView.findViewById(R.id.releframelayout);
        aswelimg = (ImageView)mBaseView.findViewById(R.id.reasklimg);
        // BOTH turns on both pull directions, handled by the two callbacks registered in
        // refresh().
        releaseListView.setMode(PullToRefreshBase.Mode.BOTH);

        SharedPreferences preferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = preferences.getString("UI_ID", "");

        // The static PageIndex may still hold a later page from a previous view, so it is reset
        // before the first load.
        PageIndex=1;
        // The initial request is handled as what 1, a full replacement. refresh() sends nothing
        // itself.
        xutilsCar();
        refresh();
        //返回顶部
        releaseListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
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
                releaseListView.getRefreshableView().setSelection(0);

            }
        });
        return mBaseView;
    }
    /**
     * Must run after releaseListView has been looked up, which is why onCreateView calls it after
     * the findViewById calls.
     */
    private void refresh(){
        releaseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                PageIndex=1;
                // The thread only waits one second before posting to the handler, so xutilsCar and
                // onRefreshComplete run on the handler's thread. The spinner closes once the
                // request is sent, not once the reply is handled.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                public void run() {
                                    xutilsCar();
                                    releaseListView.onRefreshComplete();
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
                // Raised before xutilsCar1 builds its URL. For example, at page 4 a pull-up asks
                // for page 5, and a failed request brings PageIndex back to 4.
                PageIndex++;
                xutilsCar1();
                //上拉刷新
                releaseListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Fires after one second regardless of whether the next page has come
                        // back; the what-2 branch notifies again when it appends.
                        if (adapter != null) adapter.notifyDataSetChanged();
                        releaseListView.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }
    //获取数据
    static Handler handler = new Handler() {
        // A Handler created without arguments uses the looper of the thread that initializes this
        // class. It receives messages from both request callbacks and runnables from the pull-down
        // thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 1 is a full reload from xutilsCar and what 2 a next page from xutilsCar1. Other
            // values fall through untouched.
            switch (msg.what) {
                case 1:
                    // Emptied before parsing, so a reply whose state is false also ends with an
                    // empty carList.
                    carList.clear();
                    CarAll cars=new Gson().fromJson(msg.obj.toString(), CarAll.class);

                    if (cars.isState()) {
                        for (int i=0; i<cars.getJdata().size(); i++)carList.add(cars.getJdata().get(i));

                        // An empty jdata list prints as "[]". That case hides the list and shows
                        // the placeholder frame.
                        if(cars.getJdata().toString().equals("[]")){
                            releaseListView.setVisibility(View.GONE);
                            releframelayout.setVisibility(View.VISIBLE);
                        } else {
                            releaseListView.setVisibility(View.VISIBLE);
                            releframelayout.setVisibility(View.GONE);
                            if (cars.isState()){
                                adapter = new BuyCatAdapter(carList,MyCarActivity.newInstance);
                                releaseListView.setAdapter(adapter);
                            }
                        }
                    } else Toast.makeText(MyCarActivity.newInstance, cars.getMessage(), Toast.LENGTH_SHORT).show();

                    // Runs for every type-1 reply, success or not, so the list view always gets a
                    // fresh adapter over carList.
                    adapter = new BuyCatAdapter(carList,MyCarActivity.newInstance);
                    releaseListView.setAdapter(adapter);
                    break;
                case 2:
                    // Adds to the existing rows. A false state only shows the server message and
                    // keeps what was loaded.
                    CarAll car=new Gson().fromJson(msg.obj.toString(), CarAll.class);
                    if (car.isState()) {
                        for (int i=0; i<car.getJdata().size(); i++)carList.add(car.getJdata().get(i));
                        if (adapter != null) adapter.notifyDataSetChanged();
                    } else Toast.makeText(MyCarActivity.newInstance, car.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        };
    };
    /**
     * Static so that the pull-down runnable can call it without an instance. The URL reflects the
     * static fields at the moment of the call.
     */
    public static void xutilsCar(){
        String carUrl = "https://api.usedcars.example/api/UserCenter/SelectMySellCar?UI_ID="+UI_ID+"&onSale="+onSale+"&listType="+listType+"&PageIndex="+PageIndex+"&PageSize="+PageSize+"&C_ID="+C_ID+"&CBI_NO="+CBI_NO+"&CarNumber="+CarNumber;
        RequestParams params = new RequestParams(carUrl);
        // 获取头参数
        HeaderUtils.headerUtils(MyCarActivity.newInstance,params);
        // On success the raw body goes to the handler as what 1. Errors and cancels are ignored,
        // and the list keeps its last contents.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Message message=new Message();
                message.what=1;
                message.obj=data;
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
    /**
     * Builds the same URL as xutilsCar, but posts the reply as what 2 so that it is appended. On
     * error it takes PageIndex back down by one.
     */
    public void xutilsCar1(){
        String carUrl1 = "https://api.usedcars.example/api/UserCenter/SelectMySellCar?UI_ID="+UI_ID+"&onSale="+onSale+"&listType="+listType+"&PageIndex="+PageIndex+"&PageSize="+PageSize+"&C_ID="+C_ID+"&CBI_NO="+CBI_NO+"&CarNumber="+CarNumber;
        RequestParams params = new RequestParams(carUrl1);
        // 获取头参数
        HeaderUtils.headerUtils(MyCarActivity.newInstance,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Message message=new Message();
                message.what=2;
                message.obj=data;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
