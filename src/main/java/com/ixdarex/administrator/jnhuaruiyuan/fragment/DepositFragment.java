/*
 * Lists the cars that a paged server query returns for the stored UI_ID, in a pull-to-refresh
 * list. xutilsCar fetches page 1, and the static handler handles its reply as message 1: it
 * replaces carList and rebuilds the adapter. A pull-up raises PageIndex, and the reply to
 * xutilsCar1 comes back as message 2, which appends to the same list. The query values, the list,
 * its adapter and the views are static fields so the static handler and the static request method
 * can reach them, which ties them to the most recently created view. onCreateView must run first
 * so that UI_ID and the views are set before any request is sent or any reply is handled.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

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

//个人卖车中的寄售界面

public class DepositFragment extends MyBaseFragment {
    private View mBaseView;
    /**
     * Page-1 reloads clear this list and pull-up pages append to it. Every adapter built in
     * handler wraps this same list object, so notifyDataSetChanged picks up appended rows.
     */
    public static List<CarAll.JdataBean> carList = new ArrayList<>();
    /**
     * Static so the static handler can show, hide and refill it; onCreateView reassigns it each
     * time the view is created.
     */
    static PullToRefreshListView releaseListView;
    static BuyCatAdapter adapter;
    static FrameLayout releframelayout;
    private ImageView aswelimg;
    /**
     * onSale through CarNumber are concatenated, unencoded, into both request URLs. In the shown
     * code only PageIndex changes.
     */
    public static int onSale=1;
    public static int listType=4;
    /**
     * One-based page number. onCreateView and pull-down reset it to 1, pull-up increments it, and
     * it is decremented again if that page's request fails.
     */
    public static int PageIndex=1;
    public static int PageSize=20;
    public static int C_ID=0;
    public static int CBI_NO=0;
    public static String CarNumber="";
    /**
     * Set in onCreateView from the "data" preferences, with an empty default when the key is
     * absent.
     */
    public static String UI_ID;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_release_item,null);
        releaseListView = (PullToRefreshListView) mBaseView.findViewById(R.id.releaseListView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.releframelayout);
        aswelimg = (ImageView) mBaseView.findViewById(R.id.reasklimg);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page,
        // in the listener that refresh() installs.
        releaseListView.setMode(PullToRefreshBase.Mode.BOTH);
        UI_ID = getActivity().getSharedPreferences("data",getActivity().MODE_PRIVATE).getString("UI_ID","");

        // Because the field is static, a re-created view would otherwise continue from whatever
        // page earlier pull-ups reached.
        PageIndex=1;
        //第一次网络请求
        xutilsCar();

        //刷新加载更多
        refresh();

        //回到顶部图片的出现和消失
        releaseListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top image is hidden only while row 0 is the first visible row; once
                // scrolling brings, say, row 3 to the top, it shows.
                if (firstVisibleItem==0){
                    aswelimg.setVisibility(View.GONE);
                }else{
                    aswelimg.setVisibility(View.VISIBLE);
                }
            }
        });

        //回到顶部
        aswelimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSelection is called on the inner ListView, not on the pull-to-refresh
                // wrapper.
                releaseListView.getRefreshableView().setSelection(0);
            }
        });
        return mBaseView;
    }


    //刷新加载更多
    private void refresh() {
        //刷新加载更多
        releaseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Page 1 must be set before xutilsCar runs, because the URL reads PageIndex at the
                // moment it is built.
                PageIndex=1;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The one-second sleep runs on a worker thread so the UI thread is not
                            // blocked; the request and the refresh completion are then posted back
                            // through handler.
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    xutilsCar();
                                    // Ends the pull animation as soon as the request is started,
                                    // not when its message-1 reply arrives.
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
                // Example: with page 1 loaded, the first pull-up requests page 2 of 20 rows. If
                // that request fails, onError sets PageIndex back to 1, so the next pull asks for
                // page 2 again.
                PageIndex++;
                xutilsCar1();

                // Message 2 appends rows and notifies the adapter. The list is also redrawn here
                // after a fixed 1 s, whether or not the response has arrived by then.
                releaseListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        releaseListView.onRefreshComplete();
                    }
                },1000);
            }
        });
    }

    /**
     * One static handler serves both request methods. what 1 replaces carList with page 1, and
     * what 2 appends a later page; msg.obj holds the raw JSON reply text.
     */
    static Handler handler = new Handler(){
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                //第一次网络请求
                case 1:
                    // Cleared before parsing, so a reply whose state is false leaves an empty list
                    // behind.
                    carList.clear();
                    CarAll carAll = new Gson().fromJson(msg.obj.toString(),CarAll.class);
                    if (carAll.isState()){
                        for (int i = 0; i<carAll.getJdata().size();i++){
                            carList.add(carAll.getJdata().get(i));
                        }
                        // An empty jdata list prints as "[]", which selects the placeholder frame
                        // instead of the list.
                        if (carAll.getJdata().toString().equals("[]")){
                            releaseListView.setVisibility(View.GONE);
                            releframelayout.setVisibility(View.VISIBLE);
                        }else{
                            releaseListView.setVisibility(View.VISIBLE);
                            releframelayout.setVisibility(View.GONE);
                            if (carAll.isState()){
                                adapter = new BuyCatAdapter(carList,MyCarActivity.newInstance);
                                releaseListView.setAdapter(adapter);
                            }
                        }
                    }else{
                        Toast.makeText(MyCarActivity.newInstance,carAll.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    // Runs after both branches, so the list view always gets a fresh adapter over
                    // carList, even when state is false.
                    adapter = new BuyCatAdapter(carList,MyCarActivity.newInstance);
                    releaseListView.setAdapter(adapter);
                    break;
                case 2:
                    // Page replies do not clear carList first, so 20 rows on page 1 plus 20 on
                    // page 2 show as 40.
                    CarAll carAll1 = new Gson().fromJson(msg.obj.toString(),CarAll.class);
                    if (carAll1.isState()){
                        for (int i = 0; i<carAll1.getJdata().size();i++){
                            carList.add(carAll1.getJdata().get(i));
                        }
                        // adapter stays null until a page-1 reply has been handled, so this check
                        // skips the notify in that case.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        Toast.makeText(MyCarActivity.newInstance,carAll1.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    break;


            }
        }
    };
    //第一次网络请求
    public static void xutilsCar(){
        // Static so it can be called without a fragment instance; it reads every query value from
        // the static fields at call time.
        RequestParams requestParams = new RequestParams("https://api.usedcars.example/api/UserCenter/SelectMySellCar?UI_ID="+UI_ID+"&onSale="+onSale+"&listType="
                +listType+"&PageIndex="+PageIndex+"&PageSize="+PageSize+"&C_ID="+C_ID+"&CBI_NO="+CBI_NO+"&CarNumber="+CarNumber);
        // HeaderUtils gets MyCarActivity.newInstance as its context, so that activity must exist
        // when this runs.
        HeaderUtils.headerUtils(MyCarActivity.newInstance,requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what=1;
                message.obj = result;
                // Forwards the reply as message 1 so that parsing and view updates happen in
                // handler.
                handler.sendMessage(message);
            }

            // A failed or cancelled page-1 request sends no message, so the list keeps what it
            // already shows.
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
    //刷新网络请求
    public  void xutilsCar1(){
        // Uses the same URL as xutilsCar, but its reply is tagged 2, so it appends rows instead of
        // replacing them.
        RequestParams requestParams = new RequestParams("https://api.usedcars.example/api/UserCenter/SelectMySellCar?UI_ID="+UI_ID+"&onSale="+onSale+"&listType="
                +listType+"&PageIndex="+PageIndex+"&PageSize="+PageSize+"&C_ID="+C_ID+"&CBI_NO="+CBI_NO+"&CarNumber="+CarNumber);
        HeaderUtils.headerUtils(MyCarActivity.newInstance,requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what=2;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment made in onPullUpToRefresh, so the failed page is requested
                // again on the next pull.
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
