/*
 * Lists questions from a paged HTTP endpoint in a pull-to-refresh list. The list, page index,
 * adapter, views and handler are all static, so results always land in the views of the most
 * recent onCreateView. xutilsCar sends its response to the handler as what 1, which replaces the
 * list. xutilsCar1 sends it as what 2, which appends a page and shows page progress. A load starts
 * when the fragment becomes visible to the user. A pull-down resets to page 1 and reloads after a
 * 1 s delay, and a pull-up advances the page and appends.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.ixdarex.administrator.jnhuaruiyuan.adapter.XiangGuanAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.XiangGuan;
import com.ixdarex.administrator.jnhuaruiyuan.ui.AnswerListActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MyCollectionActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AllQuestionsFragment extends MyBaseFragment {

    private View mBaseView;
    /**
     * Static because the static handler and xutilsCar update these views; they point at the views
     * from the latest onCreateView.
     */
    static PullToRefreshListView answerView;//下拉刷新控件
    static FrameLayout releframelayout;
    private ImageView aswelimg;//上滑箭头

    /**
     * The adapter is built over this same list object, so rows added in case 2 show after
     * notifyDataSetChanged without a new adapter.
     */
    private static List<XiangGuan.JdataBean> xiangguanList = new ArrayList<>();//相关问题列表
    /**
     * 1-based page number sent with every request; both load paths read it when they build the
     * URL.
     */
    private static int PageIndex = 1;
    private static int PageSize = 20;
    private static int AQ_State = -1;
    /**
     * Public and static so other code can change the filter before calling xutilsCar.
     */
    public static int AT_ID = 0;
    /**
     * Sent URL-encoded; it is overwritten from AnswerListActivity.aswerString in each
     * onCreateView.
     */
    public static String KeyWord = "";
    static XiangGuanAdapter xiangguanAdapter;
    private static String UI_ID;//用户ID
    private static Activity activity;


    /**
     * Fragment 对用户可见时加载数据
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        MyLog.i("已经进入", "----------");
        MyLog.i("已经进入isVisibleToUser", isVisibleToUser + "----------");
        MyLog.i("已经进入isVisible", isVisible() + "----------");
        // isVisible() is false until the fragment is added and its view is attached and shown, so
        // a hint that arrives before onCreateView starts no load against views that are not set
        // yet.
        if (isVisibleToUser && isVisible()) {
            xutilsCar();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_pullaswer_list, null);
        answerView = (PullToRefreshListView) mBaseView.findViewById(R.id.puanswerView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.puareleframelayout);
        aswelimg = (ImageView) mBaseView.findViewById(R.id.aswelimg);
        // The static page index outlives the fragment view, so it is reset here for a new view.
        PageIndex = 1;
        // BOTH enables pull-down (reload page 1) and pull-up (next page).
        answerView.setMode(PullToRefreshBase.Mode.BOTH);
        // Falls back to "0" when no ID has been stored.
        UI_ID = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE).getString("UI_ID", "0");
        KeyWord = AnswerListActivity.aswerString;
        activity = getActivity();
        MyLog.i("vi的值", AnswerListActivity.vi + "-----------");

        answerView.setOnScrollListener(new AbsListView.OnScrollListener() {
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
                // Jumps the inner ListView back to its first row; the scroll listener then hides
                // the arrow again.
                answerView.getRefreshableView().setSelection(0);
            }
        });
        // Only registers the refresh listeners; this method starts no request itself.
        refresh();
        return mBaseView;
    }

    /**
     * what 1 replaces the list with a fresh first page and rebuilds the adapter. what 2 appends
     * the next page to the same list and notifies the adapter.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Gson gson = new Gson();
                    String json = msg.obj.toString();
                    XiangGuan xiangguan = gson.fromJson(json, XiangGuan.class);
                    if (xiangguan.isState()) {
                        // The list is cleared only once the response state is true, so a false
                        // state keeps the rows already shown.
                        xiangguanList.clear();
                        // An empty first page hides the list and shows releframelayout; the list
                        // has already been cleared at this point.
                        if (xiangguan.getJdata().size() > 0) {
                            releframelayout.setVisibility(View.GONE);
                            answerView.setVisibility(View.VISIBLE);
                            for (int i = 0; i < xiangguan.getJdata().size(); i++) {
                                xiangguanList.add(xiangguan.getJdata().get(i));
                            }
                            Toast.makeText(AnswerListActivity.newInstance, "共为您找到" + xiangguan.getListcount() + "个所有问题", Toast.LENGTH_SHORT).show();
                            // A new adapter is built on every full reload, always over the same
                            // static list.
                            xiangguanAdapter = new XiangGuanAdapter(xiangguanList, AnswerListActivity.newInstance);
                            answerView.setAdapter(xiangguanAdapter);
                        } else {
                            releframelayout.setVisibility(View.VISIBLE);
                            answerView.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 2:
                    Gson gson1 = new Gson();
                    String json1 = msg.obj.toString();
                    XiangGuan xiangguan1 = gson1.fromJson(json1, XiangGuan.class);
                    if (xiangguan1.isState()) {
                        // Rows are appended as returned, with no check against rows already in the
                        // list.
                        for (int i = 0; i < xiangguan1.getJdata().size(); i++) {
                            xiangguanList.add(xiangguan1.getJdata().get(i));
                        }
                        if (xiangguanAdapter != null) {
                            xiangguanAdapter.notifyDataSetChanged();
                        }
                        // The divisor is PageSize. For example, a count of 45 gives 45 % 20 = 5 > 0,
                        // so 3 pages, and a PageIndex of 4 shows "3/3".
                        if (xiangguan1.getListcount() % PageSize > 0) {
                            if (PageIndex > xiangguan1.getListcount() / PageSize + 1) {
                                Toast.makeText(AnswerListActivity.newInstance, xiangguan1.getListcount() / PageSize + 1 + "/" + (xiangguan1.getListcount() / PageSize + 1), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(AnswerListActivity.newInstance, PageIndex + "/" + (xiangguan1.getListcount() / PageSize + 1), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // For an exact multiple, a count of 40 gives 2 pages, so PageIndex 3
                            // shows "2/2"; a count of 0 shows "0/0". PageIndex is not stepped back
                            // here, so each further pull-up keeps raising it.
                            if (PageIndex > xiangguan1.getListcount() / PageSize) {
                                Toast.makeText(AnswerListActivity.newInstance, xiangguan1.getListcount() / PageSize + "/" + xiangguan1.getListcount() / PageSize, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(AnswerListActivity.newInstance, PageIndex + "/" + xiangguan1.getListcount() / PageSize, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // A false state shows the server's message text.
                        Toast.makeText(MyCollectionActivity.newInstance, xiangguan1.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };


    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void refresh() {
        answerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Set before the delayed reload so xutilsCar requests the first page.
                PageIndex = 1;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The sleep runs off the main thread; the reload and stopping the
                            // indicator are then posted to the handler. If the thread is
                            // interrupted, neither runs and the indicator keeps spinning.
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    xutilsCar();
                                    // Stops the indicator as soon as the request is sent, before
                                    // its response arrives.
                                    answerView.onRefreshComplete();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }).start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // PageIndex advances before the request and is stepped back if the request fails.
                PageIndex++;
                xutilsCar1();
                // Case 2 notifies the adapter when rows arrive; this fixed 1 s delayed notify also
                // redraws appended rows that have arrived by then.
                answerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (xiangguanAdapter != null) {
                            xiangguanAdapter.notifyDataSetChanged();
                        }
                        // The indicator stops after a fixed 1 s whether or not the page has
                        // arrived.
                        answerView.onRefreshComplete();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Static so setUserVisibleHint and outside code can trigger a full reload; the query always
     * sends UI_ID as 0, and the parameters travel in the URL of a POST.
     */
    public static void xutilsCar() {
        RequestParams params = new RequestParams("https://api.carsales.example/api/QA/SelectQuestionList" + "?UI_ID=" + 0 + "&PageIndex=" + PageIndex
                + "&PageSize=" + PageSize + "&AQ_State=" + AQ_State + "&KeyWord=" + Uri.encode(KeyWord) + "&AT_ID=" + AT_ID);
        HeaderUtils.headerUtils(AnswerListActivity.newInstance, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String o) {
                // Successful responses go to the handler as what 1, so the list is replaced, not
                // appended.
                Message message = new Message();
                message.what = 1;
                message.obj = o;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // An error is logged and the request is not re-issued.
                Log.e("onError", "onError", throwable);
            }

            @Override
            public void onCancelled(CancelledException e) {
                Log.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                Log.i("onFinished", "onFinished");
            }
        });
    }

    /**
     * Same query as xutilsCar, but the result is appended via case 2 and errors step the page
     * index back.
     */
    public void xutilsCar1() {
        // Reads PageIndex after onPullUpToRefresh has already increased it.
        RequestParams params = new RequestParams("https://api.carsales.example/api/QA/SelectQuestionList" + "?UI_ID=" + 0 + "&PageIndex=" + PageIndex
                + "&PageSize=" + PageSize + "&AQ_State=" + AQ_State + "&KeyWord=" + Uri.encode(KeyWord) + "&AT_ID=" + AT_ID);
        HeaderUtils.headerUtils(AnswerListActivity.newInstance, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String o) {
                Message message = new Message();
                message.what = 2;
                message.obj = o;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                PageIndex--;
                // String.valueOf turns a null exception message into the text "null" rather than
                // failing.
                Toast.makeText(AnswerListActivity.newInstance, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException e) {
                // A cancel does not step PageIndex back, so the next pull-up skips the cancelled
                // page.
                Log.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                Log.i("onFinished", "onFinished");
            }
        });
    }
}
