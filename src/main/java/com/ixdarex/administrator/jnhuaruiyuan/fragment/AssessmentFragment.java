/*
 * Lists the signed-in user's cars for sale in a pull-to-refresh list, paging through a remote
 * endpoint 20 rows at a time. xutilsCar fetches the first page and xutilsCar1 the next one, and
 * both post the raw JSON to one static handler. That handler parses the JSON with Gson into CarAll
 * and either replaces carList (what 1) or extends it (what 2). Pull-down resets PageIndex to 1 and
 * reloads, while pull-up advances it. Every query parameter lives in a static field, so the values
 * at the moment of each call decide which rows come back.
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
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AssessmentFragment extends MyBaseFragment {
    private View mBaseView;
    static PullToRefreshListView releaseListView;
    static FrameLayout releframelayout;
    /**
     * Backing list for every adapter made here. Case 1 clears and refills it, case 2 appends to
     * it, and the adapter reads it in place.
     */
    public static List<CarAll.JdataBean> carList=new ArrayList<>();
    /**
     * Read from the "data" preferences in onCreateView. An absent entry leaves it empty, and it is
     * then sent as an empty UI_ID parameter.
     */
    public static String UI_ID;
    public static int onSale=1;
    public static int listType=3;
    /**
     * Page number sent with each request. It starts at 1, grows on pull-up and drops back by one
     * when a next-page request fails.
     */
    public static int PageIndex=1;
    public static int PageSize=20;
    public static int C_ID=0;
    public static int CBI_NO=0;
    public static String CarNumber="";
    static  BuyCatAdapter adapter;
    private ImageView aswelimg;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout params from the XML are not applied.
        mBaseView=inflater.inflate(R.layout.activity_release_item,null);
        releaseListView = (PullToRefreshListView) mBaseView.findViewById(R.id.releaseListView);
        releframelayout = (FrameLayout)mBaseView.findViewById(R.id.releframelayout);
        aswelimg = (ImageView) mBaseView.findViewById(R.id.reasklimg);
        // BOTH lets the list be pulled from the top to reload and from the bottom to get the next
        // page; refresh() wires the two gestures.
        releaseListView.setMode(PullToRefreshBase.Mode.BOTH);
        SharedPreferences data = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // Must be set before xutilsCar below, since the request URL is built from it at call time.
        UI_ID = data.getString("UI_ID", "");
        // Reset here because the field is static and may still hold a later page from an earlier
        // instance.
        PageIndex=1;
        xutilsCar();
        refresh();
        releaseListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top image is hidden while the first row is at the top and shown once
                // scrolling moves it off; for example, firstVisibleItem 3 shows it.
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
                // Jumps straight to row 0 of the inner ListView, after which onScroll reports 0
                // and hides the image.
                releaseListView.getRefreshableView().setSelection(0);
            }
        });
        return mBaseView;
    }
    private void refresh() {
        releaseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉重新刷新数据
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the reload so case 1 receives page 1 and replaces carList rather
                // than growing it.
                PageIndex=1;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The one-second pause runs on a background thread. The reload and the
                            // end of the spinner are then posted through the static handler, so
                            // they touch the views on the handler's thread.
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    xutilsCar();
                                    // Called right after the request starts rather than when it
                                    // returns, so the spinner stops before the fresh rows arrive.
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
                //上拉加载
                PageIndex++;
                // Asks for the page PageIndex now holds. If it fails, xutilsCar1's onError lowers
                // PageIndex again (for example from 2 back to 1), so the next pull-up retries the
                // same page.
                xutilsCar1();
                // Case 2 notifies the adapter when rows arrive. This refresh after 1000 ms also
                // stops the spinner.
                releaseListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) adapter.notifyDataSetChanged();
                        releaseListView.onRefreshComplete();
                    }}, 1000);
            }
        });
    }

    public static void xutilsCar(){
        // The URL is rebuilt from the static fields on each call. With the defaults it asks for
        // onSale=1, listType=3, page PageIndex of size 20, C_ID=0, CBI_NO=0 and an empty
        // CarNumber.
        RequestParams requestParams = new RequestParams("https://api.usedcars.example/api/UserCenter/SelectMySellCar?UI_ID="+UI_ID+"&onSale="+onSale+"&listType="+listType+"&PageIndex="+PageIndex+"&PageSize="+PageSize+"&C_ID="+C_ID+"&CBI_NO="+CBI_NO+"&CarNumber="+CarNumber);
        // Headers come from HeaderUtils with MyCarActivity.newInstance passed as context; the
        // toasts below use the same instance.
        HeaderUtils.headerUtils(MyCarActivity.newInstance,requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess","onSuccess");
                MyLog.i("发布",result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Only success reaches the handler. Errors show a message; cancels change nothing on screen.
                handler.sendMessage(msg);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(MyCarActivity.newInstance,"网络请求失败",Toast.LENGTH_SHORT).show();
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
     * Static and shared by both fetch paths. It writes to the static views, so it drives whichever
     * views the latest onCreateView assigned.
     */
    static Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Cleared before parsing, so a reply whose state is false leaves carList
                    // empty.
                    carList.clear();
                    Gson gson=new Gson();
                    CarAll car = gson.fromJson(msg.obj.toString(), CarAll.class);
                    if(car.isState()){
                        for (int i=0;i<car.getJdata().size();i++){
                            carList.add(car.getJdata().get(i));
                        }
                        // An empty Gson list prints as "[]", so in that case the empty-state frame
                        // is shown instead of the list.
                        if(car.getJdata().toString().equals("[]")){
                            releaseListView.setVisibility(View.GONE);
                            releframelayout.setVisibility(View.VISIBLE);
                        }else {
                            releaseListView.setVisibility(View.VISIBLE);
                            releframelayout.setVisibility(View.GONE);
                            if (car.isState()) {
                                adapter = new BuyCatAdapter(carList, MyCarActivity.newInstance);
                                releaseListView.setAdapter(adapter);
                            }
                        }
                    }else {
                        // A false state shows the server's message text as a toast.
                        Toast.makeText(MyCarActivity.newInstance,car.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    // Runs whether or not the state was true, so the list view always gets a fresh
                    // adapter over carList.
                    adapter = new BuyCatAdapter(carList, MyCarActivity.newInstance);
                    releaseListView.setAdapter(adapter);
                    break;
                // Next-page result: rows are appended here and the adapter is notified at once.
                case 2:
                    Gson gson1=new Gson();
                    CarAll car1 = gson1.fromJson(msg.obj.toString(), CarAll.class);
                    // On a false state nothing is appended, and PageIndex keeps its advanced
                    // value.
                    if(car1.isState()){
                        for(int i=0;i<car1.getJdata().size();i++) {
                            carList.add(car1.getJdata().get(i));
                        }
                        // The adapter already wraps carList, so a notify is enough to show the
                        // appended rows without rebuilding it.
                        if (adapter != null) adapter.notifyDataSetChanged();

                    }else {
                        Toast.makeText(MyCarActivity.newInstance,car1.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    break;



            }
        }
    };
    /**
     * Unlike xutilsCar, this is an instance method and reports with what 2, so its rows are
     * appended rather than replacing the list.
     */
    public void xutilsCar1(){
        RequestParams requestParams = new RequestParams("https://api.usedcars.example/api/UserCenter/SelectMySellCar?UI_ID="+UI_ID+"&onSale="+onSale+"&listType="+listType+"&PageIndex="+PageIndex+"&PageSize="+PageSize+"&C_ID="+C_ID+"&CBI_NO="+CBI_NO+"&CarNumber="+CarNumber);
        HeaderUtils.headerUtils(MyCarActivity.newInstance,requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the pull-up increment so PageIndex again names the last page that loaded.
                PageIndex--;
                Toast.makeText(MyCarActivity.newInstance,"网络请求失败",Toast.LENGTH_SHORT).show();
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
