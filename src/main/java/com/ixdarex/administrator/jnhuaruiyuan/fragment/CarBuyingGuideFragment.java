/*
 * Lists news items for the category in atid inside ZiXunActivity, loading them page by page from a
 * remote endpoint. onCreateView resets PageIndex and sends the first request only when IsNetwork
 * reports a connection. Replies go through a static handler: what 1 replaces xiangguanList, and
 * what 2 appends to it and shows a page-of-pages toast. After each update, the height computed
 * from answerView's rows is written onto ZiXunActivity.newView so that the surrounding layout fits
 * the list. The views, list, adapter and paging values are static and shared by the handler and
 * both request methods.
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
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ZiXunAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.New;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MyCollectionActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ZiXunActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ViewUtil;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CarBuyingGuideFragment extends MyBaseFragment {
    /**
     * Public and static so that the static handler can fill and measure it; reassigned each time
     * onCreateView runs.
     */
    public static MyListView answerView;
    private View mBaseView;
    /**
     * Shown instead of answerView when a successful what-1 reply has zero items.
     */
    static FrameLayout releframelayout;
    /**
     * Backing list for xiangguanAdapter. What 1 clears and refills it, and what 2 appends to it.
     */
    private static List<New.JdataBean> xiangguanList=new ArrayList<>();
    public static ZiXunAdapter xiangguanAdapter;
    private static String UI_ID="-1";
    /**
     * Page number sent with each request. It is reset to 1 in onCreateView and lowered by one when
     * xutilsCar1 fails.
     */
    public static int PageIndex=1;
    private static int PageSize=20;

    /**
     * Sent as the atid value in both request URLs. Because it is public and static, a caller can
     * set it before xutilsCar runs.
     */
    public static int atid=10;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_aswer_list, null);
        answerView = (MyListView)mBaseView.findViewById(R.id.answerView);
        releframelayout = (FrameLayout)mBaseView.findViewById(R.id.areleframelayout);

        // Needed because the static PageIndex keeps its value from an earlier view of this
        // fragment.
        PageIndex=1;

        SharedPreferences preferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = preferences.getString("UI_ID", "-1");
        // With no network reported, no request is sent, so neither answerView nor releframelayout
        // has its visibility changed.
        if (IsNetwork.isNetworkAvailable(getActivity())){
            xutilsCar();
        }else {
            IsNetwork.isNetworkAvailable(getActivity());
        }
        return mBaseView;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so ZiXunActivity.mysl is made focusable in touch mode again after
        // returning to this screen.
        ZiXunActivity.mysl.setFocusableInTouchMode(true);

    }
    @Override
    public void onStart(){
        super.onStart();
    }
    static Handler handler = new Handler() {
        // The no-argument Handler uses the looper of the thread that first initializes this class.
        // Both request callbacks send their replies here.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The list is cleared before the state is checked, so a false state leaves it
                    // empty while the views stay as they were.
                    xiangguanList.clear();
                    New n=new Gson().fromJson(msg.obj.toString(), New.class);
                    if (n.isState()) {
                        // Only a non-empty page shows the list and calls closeWindow. With zero
                        // items, the placeholder appears and closeWindow is not called from here.
                        if (n.getJdata().size()>0) {
                            releframelayout.setVisibility(View.GONE);
                            answerView.setVisibility(View.VISIBLE);

                            for (int i=0; i<n.getJdata().size(); i++)xiangguanList.add(n.getJdata().get(i));
                            xiangguanAdapter = new ZiXunAdapter(xiangguanList, ZiXunActivity.newInstance);
                            answerView.setAdapter(xiangguanAdapter);
                            // The height computed by ViewUtil from answerView's children is copied
                            // onto ZiXunActivity.newView, which sizes that container to the loaded
                            // rows.
                            int aListHeight = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ViewGroup.LayoutParams layoutParams1 = ZiXunActivity.newView.getLayoutParams();
                            layoutParams1.height = aListHeight;
                            ZiXunActivity.newView.setLayoutParams(layoutParams1);

                            ZiXunActivity.closeWindow();
                        } else {
                            releframelayout.setVisibility(View.VISIBLE);
                            answerView.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 2:
                    // Appends to the current rows. A false state shows the message with
                    // MyCollectionActivity.newInstance as the context.
                    New n1=new Gson().fromJson(msg.obj.toString(), New.class);
                    if (n1.isState()) {
                        for (int i=0; i<n1.getJdata().size(); i++)xiangguanList.add(n1.getJdata().get(i));
                        // The container height is recomputed after the append so that it grows
                        // with the new rows. This is skipped when no what-1 reply has built an
                        // adapter yet.
                        if (xiangguanAdapter != null) {
                            xiangguanAdapter.notifyDataSetChanged();
                            ViewGroup.LayoutParams layoutParams2 = ZiXunActivity.newView.getLayoutParams();
                            layoutParams2.height = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ZiXunActivity.newView.setLayoutParams(layoutParams2);
                        }
                        // The page count is listcount divided by PageSize, rounded up.
                        // For listcount 45 that gives 3, so page 2 shows "2/3" and pages 3 and 4
                        // both show "3/3".
                        if (PageIndex>(n1.getListcount()+PageSize-1)/PageSize)Toast.makeText(ZiXunActivity.newInstance, (n1.getListcount()+PageSize-1)/PageSize+"/"+(n1.getListcount()+PageSize-1)/PageSize, Toast.LENGTH_SHORT).show();
                        else Toast.makeText(ZiXunActivity.newInstance, PageIndex+"/"+(n1.getListcount()+PageSize-1)/PageSize, Toast.LENGTH_SHORT).show();
                    } else Toast.makeText(MyCollectionActivity.newInstance, n1.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        };
    };
    /**
     * Reads PageIndex, PageSize and atid at call time. Its reply is handled as what 1, a full
     * replacement of the list.
     */
    public static void xutilsCar(){
        String carUrl = "https://api.usedcars.example/api/News/SelectNewsList?" +
                "PageIndex="+PageIndex+
                "&PageSize="+PageSize+
                "&atid="+atid;
        RequestParams params = new RequestParams(carUrl);
        // 获取头参数
        HeaderUtils.headerUtils(ZiXunActivity.newInstance,params);
        // On error, closeWindow is called and the previous list stays. Cancel and finish do
        // nothing.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Message message = new Message();
                message.what = 1;
                message.obj = data;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ZiXunActivity.closeWindow();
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
     * Sends the same request, posted as type 2 so the reply is appended. Nothing in this class
     * increments PageIndex before this call; a failure steps it back.
     */
    public static void xutilsCar1(){
        String carUrl1 = "https://api.usedcars.example/api/News/SelectNewsList?" +
                "PageIndex="+PageIndex+
                "&PageSize="+PageSize+
                "&atid="+atid;
        RequestParams params = new RequestParams(carUrl1);
        // 获取头参数
        HeaderUtils.headerUtils(ZiXunActivity.newInstance,params);
        // A success hands the raw body to the handler as what 2.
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
