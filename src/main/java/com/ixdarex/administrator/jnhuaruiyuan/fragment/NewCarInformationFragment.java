/*
 * Shows a page-by-page news list inside ZiXunActivity and keeps all of its state in static fields,
 * so the activity can load more without a fragment reference. onCreateView binds the views and,
 * when the network is up, requests page 1. xutilsCar posts the reply to the static handler tagged
 * with what. The handler either replaces the list and builds the adapter (what 1) or appends rows
 * and refreshes the adapter (what 2), and then resizes ZiXunActivity.newView.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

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

/**
 * 新车资讯：ZiXunActivity 的第三个标签，显示资讯类别 atid 的新闻，并把 newView 撑到所有行的高度。
 * ZiXunActivity loads further pages by raising PageIndex and calling xutilsCar1 (what 2 appends).
 */
public class NewCarInformationFragment extends MyBaseFragment {
    public static MyListView answerView;
    static FrameLayout releframelayout;
    public static ZiXunAdapter xiangguanAdapter;
    /**
     * Backing list for xiangguanAdapter. It is static, so it outlives the view, and only a what-1
     * reply clears it.
     */
    private static List<New.JdataBean> xiangguanList = new ArrayList<>();
    /**
     * 1-based page sent with each request. It is reset to 1 when the view is created and lowered
     * again when an append fails.
     */
    public static int PageIndex = 1;
    private static int PageSize = 20;
    /**
     * News category sent as atid in the request URL.
     */
    public static int atid = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mBaseView = inflater.inflate(R.layout.activity_aswer_list, null);
        answerView = (MyListView) mBaseView.findViewById(R.id.answerView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.areleframelayout);
        PageIndex = 1;
        // With no network, no request is made, so the list and the empty layout keep their
        // inflated visibility.
        if (IsNetwork.isNetworkAvailable(getActivity())) {
            xutilsCar(1);
        }
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ZiXunActivity.mysl.setFocusableInTouchMode(true);
    }

    public static void xutilsCar1() {
        xutilsCar(2);
    }

    private static void xutilsCar(final int what) {
        RequestParams requestParams = new RequestParams("https://api.usedcars.example/api/News/SelectNewsList?PageIndex=" + PageIndex + "&PageSize=" + PageSize + "&atid=" + atid);
        // The activity's static instance supplies the Context, because this static method has no
        // fragment to use.
        HeaderUtils.headerUtils(ZiXunActivity.newInstance, requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = what;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the page increment made before an append. For example, a failed request
                // for page 3 returns PageIndex to 2.
                if (what == 2) {
                    PageIndex--;
                }
                // An error on either kind of request closes the activity's window and shows the
                // exception message.
                ZiXunActivity.closeWindow();
                Toast.makeText(ZiXunActivity.newInstance, String.valueOf(ex.getMessage()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            New news = new Gson().fromJson(msg.obj.toString(), New.class);
            if (!news.isState()) {
                Toast.makeText(ZiXunActivity.newInstance, news.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // A reload replaces the list contents and makes a new adapter; the window closes here
            // only when there are rows.
            if (msg.what == 1) {
                xiangguanList.clear();
                xiangguanList.addAll(news.getJdata());
                if (xiangguanList.size() > 0) {
                    releframelayout.setVisibility(View.GONE);
                    answerView.setVisibility(View.VISIBLE);
                    xiangguanAdapter = new ZiXunAdapter(xiangguanList, ZiXunActivity.newInstance);
                    answerView.setAdapter(xiangguanAdapter);
                    ViewGroup.LayoutParams layoutParams = ZiXunActivity.newView.getLayoutParams();
                    // newView gets the height that ViewUtil computes for answerView and its rows,
                    // and it is set again after each append.
                    layoutParams.height = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                    ZiXunActivity.newView.setLayoutParams(layoutParams);
                    ZiXunActivity.closeWindow();
                } else {
                    releframelayout.setVisibility(View.VISIBLE);
                    answerView.setVisibility(View.GONE);
                }
            } else {
                xiangguanList.addAll(news.getJdata());
                if (xiangguanAdapter != null) {
                    xiangguanAdapter.notifyDataSetChanged();
                    ViewGroup.LayoutParams layoutParams = ZiXunActivity.newView.getLayoutParams();
                    layoutParams.height = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                    ZiXunActivity.newView.setLayoutParams(layoutParams);
                }
                // Ceiling division: a listcount of 45 with PageSize 20 gives (45 + 19) / 20 = 3
                // pages.
                int pages = (news.getListcount() + PageSize - 1) / PageSize;
                // Shows progress as page/total, capped at the total, so a request for page 4 of 3
                // shows 3/3.
                Toast.makeText(ZiXunActivity.newInstance, Math.min(PageIndex, pages) + "/" + pages, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
