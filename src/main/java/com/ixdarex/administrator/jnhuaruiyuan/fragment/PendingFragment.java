/*
 * Shows a paged list of questions fetched from the question-list endpoint, with a fixed state
 * filter of 0 and a keyword copied from AnswerListActivity. Data first loads when
 * setUserVisibleHint reports the fragment visible. After that, pull-down resets to page 1 and
 * calls xutilsCar, and pull-up advances the page and calls xutilsCar1. Both network callbacks pass
 * the raw JSON string to a static Handler, which parses it with Gson; message 1 replaces the rows
 * and builds a new adapter, and message 2 appends rows and shows a page counter. The list,
 * adapter, views and paging values are static, so every instance and the static xutilsCar share
 * them, and onCreateView must have set the views before a reply is handled.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.net.Uri;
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

public class PendingFragment extends MyBaseFragment {

    private View mBaseView ;
    private static PullToRefreshListView answerView ;
    private static XiangGuanAdapter xiangguanAdapter;
    private static List<XiangGuan.JdataBean> xiangguanList = new ArrayList<>();
    /**
     * One-based page number put into the query. It is reset to 1 in onCreateView and on pull-down,
     * raised before each pull-up request, and lowered again when that request fails.
     */
    public static int PageIndex = 1;
    /**
     * Sent as PageSize in the query. The page counter in handleMessage divides by a literal 20,
     * not by this field, so the two must change together.
     */
    public static int PageSize = 20;
    /**
     * Always sent as AQ_State=0; nothing in this class assigns it.
     */
    private static int AQ_State = 0;
    public static int AT_ID = 0;//类别
    /**
     * URL-encoded with Uri.encode before it is appended to the query, so spaces and non-ASCII text
     * survive in the URL.
     */
    public static String KeyWord = "";
    /**
     * Read from the "data" preferences with a default of "0"; the requests in this class send a
     * literal 0 for UI_ID instead of this value.
     */
    public static String  UI_ID;
    /**
     * Empty-result placeholder, shown in place of the list when a refresh returns no rows.
     */
    private static FrameLayout releframelayout;
    private ImageView aswelimg;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the view is attached and shown, so a hint delivered before
        // onCreateView sends no request. Later each switch to this page reloads the current
        // PageIndex as a full refresh.
        if (isVisibleToUser && isVisible()) {

            xutilsCar();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    private long refreshTime = 0;
    private void initData() {
        refreshTime = System.currentTimeMillis();
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        mBaseView  = inflater.inflate(R.layout.activity_pullaswer_list,null);
        answerView = (PullToRefreshListView) mBaseView.findViewById(R.id.puanswerView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.puareleframelayout);
        aswelimg = (ImageView) mBaseView.findViewById(R.id.aswelimg);
        // BOTH turns on pull-down and pull-up, so both callbacks of the OnRefreshListener2 set in
        // refresh() can fire.
        answerView.setMode(PullToRefreshBase.Mode.BOTH);
        // Paging and keyword are reset before any request can run, so a recreated view starts at
        // page 1 with the activity's current search text.
        refreshTime = 0;
        PageIndex = 1;
        KeyWord = AnswerListActivity.aswerString;
        UI_ID = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE).getString("UI_ID","0");
        MyLog.i("是否显示",isVisible()+"--------");
        AnswerListActivity.vi = 2;
        answerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top image stays hidden while the first row is at the top and appears
                // once the list has scrolled past it.
                if(firstVisibleItem==0){
                    aswelimg.setVisibility(View.GONE);
                }else{
                    aswelimg.setVisibility(View.VISIBLE);
                }

            }
        });
        /*
        回到顶部
         */
        aswelimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getRefreshableView returns the inner ListView, and setSelection(0) jumps
                // straight to the first row.
                answerView.getRefreshableView().setSelection(0);
            }
        });
        // Only the refresh listeners are registered here. No request is sent from onCreateView, so
        // the first page comes from setUserVisibleHint or a pull.
        refresh();

        return mBaseView;
    }

    private void refresh() {
        answerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PageIndex = 1;
                // The one-second wait runs on a background thread. The work is then posted to
                // handler so that the request and onRefreshComplete run on the handler's thread,
                // not the sleeping one.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    xutilsCar();
                                    // Called right after the request is sent, not when the reply
                                    // arrives, so the indicator closes before the new rows are
                                    // shown.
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
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request so the query asks for the next page. If
                // the request fails, xutilsCar1's onError lowers it again.
                PageIndex++;
                //上拉请求下一页数据
                xutilsCar1();
                //延时
                answerView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Runs one second after the pull whether or not the reply has arrived. The
                        // adapter is null until a first page has loaded.
                        if(xiangguanAdapter!=null){
                            xiangguanAdapter.notifyDataSetChanged();
                        }
                        answerView.onRefreshComplete();
                    }
                }, 1000);//1秒后消失
            }
        });
    }

    //获取问题数据
    public static void xutilsCar(){
        // Builds a query string on a POST request. For example, with PageIndex 1, an empty KeyWord
        // and AT_ID 0 the query is UI_ID=0&PageIndex=1&PageSize=20&AQ_State=0&KeyWord=&AT_ID=0.
        // The reply is handled as message 1 (refresh). Errors and cancels are ignored, so the rows
        // already shown stay in place.
        RequestParams params1 = new RequestParams("https://api.app.example/api/QA/SelectQuestionList"+"?UI_ID="+0+"&PageIndex="+PageIndex+"&PageSize="+PageSize +"&AQ_State="+AQ_State+"&KeyWord="+Uri.encode(KeyWord)+"&AT_ID="+AT_ID);
        HeaderUtils.headerUtils( AnswerListActivity.newInstance, params1);
        x.http().post(params1, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Sends the same query as xutilsCar with the already raised PageIndex, and passes the reply on
     * as message 2 (append).
     */
    public void xutilsCar1(){
        RequestParams params1 = new RequestParams("https://api.app.example/api/QA/SelectQuestionList"+"?UI_ID="+0+"&PageIndex="+PageIndex+"&PageSize="+PageSize +"&AQ_State="+AQ_State+"&KeyWord="+Uri.encode(KeyWord)+"&AT_ID="+AT_ID);
        HeaderUtils.headerUtils( AnswerListActivity.newInstance, params1);
        x.http().post(params1, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoing the increment means the next pull-up asks for the same page again.
                PageIndex--;

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Static Handler created with the no-argument constructor, so it runs on the looper of the
     * thread that first loads this class. It works only through the static fields.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            super.handleMessage(msg1);
            switch (msg1.what) {
                case 1://刷新
                    // The old rows are cleared and the adapter notified before parsing, so they
                    // disappear even when the reply has no rows or reports failure.
                    xiangguanList.clear();
                    if (xiangguanAdapter != null) {
                        xiangguanAdapter.notifyDataSetChanged();
                    }
                    XiangGuan xiangguan = new Gson().fromJson(msg1.obj.toString(), XiangGuan.class);
                    // When state is false, nothing below runs: the list stays empty and the
                    // visibility of the list and placeholder is left as it was.
                    if (xiangguan.isState()) {
                        if (xiangguan.getJdata().size() > 0) {
                            if(releframelayout!=null){
                                releframelayout.setVisibility(View.GONE);
                            }
                            if(answerView!=null){
                                answerView.setVisibility(View.VISIBLE);
                            }
                            for (int i = 0; i < xiangguan.getJdata().size(); i++) {
                                xiangguanList.add(xiangguan.getJdata().get(i));
                            }
                            // The toast shows the server's total count (listcount), not the number
                            // of rows on this page.
                            Toast.makeText(AnswerListActivity.newInstance, "共为您找到" + xiangguan.getListcount() + "个待解决问题", Toast.LENGTH_SHORT).show();
                            // A new adapter is built over the same static list on every non-empty
                            // refresh; pull-up later notifies this adapter.
                            xiangguanAdapter = new XiangGuanAdapter(xiangguanList, AnswerListActivity.newInstance);
                            answerView.setAdapter(xiangguanAdapter);

                        } else {
                            if(releframelayout!=null){
                                releframelayout.setVisibility(View.VISIBLE);
                            }
                            if(answerView!=null){
                                answerView.setVisibility(View.GONE);
                            }
                        }

                    }
                    break;
                case 2://加载更多
                    // Rows are appended to the list from earlier pages. An empty page adds nothing
                    // but still shows the counter.
                    XiangGuan xiangguan1 = new Gson().fromJson(msg1.obj.toString(), XiangGuan.class);
                    if (xiangguan1.isState()) {
                        for (int i = 0; i < xiangguan1.getJdata().size(); i++) {
                            xiangguanList.add(xiangguan1.getJdata().get(i));
                        }
                        if (xiangguanAdapter != null) {
                            xiangguanAdapter.notifyDataSetChanged();
                        }
                        // Total pages is listcount / 20, rounded up, and the shown page is capped
                        // at that total because PageIndex keeps rising past the end. For listcount
                        // 45: 45 % 20 = 5, so there are 3 pages; PageIndex 2 shows "2/3" and
                        // PageIndex 4 shows "3/3". For listcount 40 and PageIndex 3 the toast
                        // shows "2/2".
                        if (xiangguan1.getListcount() % 20 > 0) {
                            if (PageIndex > (xiangguan1.getListcount() / 20 + 1)) {
                                Toast.makeText(AnswerListActivity.newInstance, (xiangguan1.getListcount() / 20 + 1) + "/" + (xiangguan1.getListcount() / 20 + 1), Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(AnswerListActivity.newInstance, PageIndex + "/" + (xiangguan1.getListcount() / 20 + 1), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (PageIndex > (xiangguan1.getListcount() / 20)) {
                                Toast.makeText(AnswerListActivity.newInstance, (xiangguan1.getListcount() / 20) + "/" + (xiangguan1.getListcount() / 20), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(AnswerListActivity.newInstance, PageIndex + "/" + (xiangguan1.getListcount() / 20), Toast.LENGTH_SHORT).show();
                            }

                        }

                    } else {
                        // When state is false, the server's message is shown using
                        // MyCollectionActivity.newInstance as the context.
                        Toast.makeText(MyCollectionActivity.newInstance, xiangguan1.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
}
