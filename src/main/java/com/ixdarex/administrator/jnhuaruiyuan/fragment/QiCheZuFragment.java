/*
 * Loads one page of news-list rows for category atid 3 and shows them inside the car-care screen,
 * sizing that screen's outer view to the list. xutilsCar requests page PageIndex and posts the raw
 * reply to the static handler as what 1. That case clears and refills xiangguanList, sets a new
 * adapter and gives YangCarActivity.newView the list's measured height. xutilsCar1 posts what 2,
 * which appends rows to the same list and resizes. Every field is static, so instances share
 * views, rows, adapter and page counter, and replies that arrive after YangCarActivity.newInstance
 * is null are ignored.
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
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.WeiXiuAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.WeiXiu;
import com.ixdarex.administrator.jnhuaruiyuan.ui.YangCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class QiCheZuFragment extends MyBaseFragment {
    /**
     * Assigned in each onCreateView; the handler writes to it when replies arrive.
     */
    public static ListView answerView;
    /**
     * Empty-state frame, made visible when a first-page reply carries no rows.
     */
    static FrameLayout releframelayout;
    /**
     * Page number used in the query by both requests; xutilsCar1 lowers it by one when its request
     * fails.
     */
    public static int PageIndex = 1;
    private static int PageSize = 20;
    /**
     * Category id placed in every request from this class.
     */
    public static int atid = 3;
    private static String UI_ID;
    public static WeiXiuAdapter xiangguanAdapter;
    /**
     * Backing list the adapter keeps a reference to, so rows appended in case 2 show up after
     * notifyDataSetChanged.
     */
    private static List<WeiXiu.JdataBean> xiangguanList = new ArrayList<>();

    private View mBaseView;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_aswer_list, null);
        answerView = (ListView) mBaseView.findViewById(R.id.answerView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.areleframelayout);

        // Taken from the "data" preferences, with an empty string when the key is absent.
        UI_ID = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE).getString("UI_ID", "");

        // Started only once answerView and releframelayout are assigned, since the handler uses
        // both.
        xutilsCar();
        return mBaseView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Loads the page in PageIndex and replaces the rows (what 1). An error closes the loading
     * window and shows a toast; cancellations are ignored.
     */
    public static void xutilsCar() {

        // Values are joined into the query string of a POST; with defaults the query reads
        // PageIndex=1&PageSize=20&atid=3.
        RequestParams params = new RequestParams("https://api.usedcars.example/api/News/SelectNewsList?" + "PageIndex=" + PageIndex + "&PageSize=" + PageSize + "&atid=" + atid);
        // HeaderUtils is passed the car-care activity instance and these params before sending.
        HeaderUtils.headerUtils(YangCarActivity.newInstance, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Parsing is left to the handler, so all list and view changes happen in
                // handleMessage.
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The window is closed first, and the toast, showing the exception's toString
                // text, appears only while the activity instance exists.
                YangCarActivity.closeWindow();
                if (YangCarActivity.newInstance != null) {
                    Toast.makeText(YangCarActivity.newInstance, ex.toString(), Toast.LENGTH_SHORT).show();
                }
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
     * Same query as xutilsCar, but the reply is tagged what 2 and appended. On error PageIndex
     * drops by one and no message is shown.
     */
    public static void xutilsCar1() {

        RequestParams params = new RequestParams("https://api.usedcars.example/api/News/SelectNewsList?" + "PageIndex=" + PageIndex + "&PageSize=" + PageSize + "&atid=" + atid);
        HeaderUtils.headerUtils(YangCarActivity.newInstance, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.obj = result;
                message.what = 2;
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

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread on which this class
     * is first initialized.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that arrives after the car-care screen has closed is dropped.
            if (YangCarActivity.newInstance == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Clearing happens before the state check, so a reply with state false empties
                    // the list without updating the views.
                    xiangguanList.clear();
                    Gson gson = new Gson();
                    WeiXiu gouMaiChe = gson.fromJson(msg.obj.toString(), WeiXiu.class);

                    // With state false nothing else runs: no toast, and the loading window is not
                    // closed.
                    if (gouMaiChe.isState()) {

                        if (gouMaiChe.getJdata().size() > 0) {
                            releframelayout.setVisibility(View.GONE);
                            answerView.setVisibility(View.VISIBLE);
                            for (int i = 0; i < gouMaiChe.getJdata().size(); i++) {

                                xiangguanList.add(gouMaiChe.getJdata().get(i));
                            }
                            // A new adapter is created per first-page load, always over the same
                            // list object.
                            xiangguanAdapter = new WeiXiuAdapter(xiangguanList, YangCarActivity.newInstance);
                            answerView.setAdapter(xiangguanAdapter);
                            // The list is measured after setAdapter, so the returned height
                            // includes the rows just added.
                            int markCarListViewHeight1 = ViewUtil.setListViewHeightBasedOnChildren1(answerView);

                            // 按列表的高度设置外层布局的高度
                            ViewGroup.LayoutParams layoutParams = YangCarActivity.newView.getLayoutParams();
                            layoutParams.height = markCarListViewHeight1;
                            YangCarActivity.newView.setLayoutParams(layoutParams);
                            // The loading window is closed only when the page had rows.
                            YangCarActivity.closeWindow();
                        } else {
                            // No rows: the empty frame replaces the list, and the loading window
                            // is left open.
                            releframelayout.setVisibility(View.VISIBLE);
                            answerView.setVisibility(View.GONE);
                        }

                    }

                    break;
                // Adds rows without clearing, so a 20-row first page followed by a 20-row second
                // page leaves 40 rows.
                case 2:
                    Gson gsonPull = new Gson();
                    WeiXiu pullWeiXiu = gsonPull.fromJson(msg.obj.toString(), WeiXiu.class);
                    if (pullWeiXiu.isState()) {
                        for (int i = 0; i < pullWeiXiu.getJdata().size(); i++) {
                            xiangguanList.add(pullWeiXiu.getJdata().get(i));
                        }
                        // If no first page has built an adapter yet, the new rows are kept but
                        // nothing is redrawn or resized.
                        if (xiangguanAdapter != null) {
                            xiangguanAdapter.notifyDataSetChanged();
                            int pullListViewHeight = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ViewGroup.LayoutParams pullLayoutParams = YangCarActivity.newView.getLayoutParams();
                            pullLayoutParams.height = pullListViewHeight;
                            YangCarActivity.newView.setLayoutParams(pullLayoutParams);
                        }

                    } else {
                        // A failed reply shows the server message and leaves the rows unchanged.
                        Toast.makeText(YangCarActivity.newInstance, pullWeiXiu.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sets the host's mysl view focusable in touch mode.
        YangCarActivity.mysl.setFocusableInTouchMode(true);

    }
}
