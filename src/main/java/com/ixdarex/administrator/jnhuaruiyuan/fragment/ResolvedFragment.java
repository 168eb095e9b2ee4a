/*
 * Shows a paged, pull-to-refresh list of question entries fetched with a fixed state filter and
 * the search keyword taken from AnswerListActivity. Becoming visible or pulling down resets to
 * page 1 and calls xutilsCar, whose response reaches the static handler as message 1; that message
 * clears the shared list and attaches a new adapter. Pulling up increments PageIndex and calls
 * xutilsCar1, whose response arrives as message 2; that message appends entries and toasts the
 * page position. The views, list, adapter and paging values are static, so every instance shares
 * them, and onCreateView must have assigned the views before any response is handled.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.content.SharedPreferences;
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

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ResolvedFragment extends MyBaseFragment {
    private ImageView aswelimg;
   private View mBaseView;
    private long refreshTime = 0;
    /**
     * Static so the static request and handler code can reach it; each onCreateView reassigns it,
     * so it refers to the most recently created view.
     */
    static PullToRefreshListView answerView;
    public static String UI_ID;
    static FrameLayout releframelayout;
    static XiangGuanAdapter xiangguanAdapter;
    /**
     * Backing list shared with the adapter: message 1 clears and refills it, and message 2 appends
     * to it.
     */
    private static List<XiangGuan.JdataBean> xiangguanList = new ArrayList<XiangGuan.JdataBean>();

    /**
     * Page number sent with each request, counting from 1; pull-down and visibility reset it,
     * pull-up increments it, and a failed load-more steps it back.
     */
    public static int PageIndex=1;
    /**
     * Sent as the page size, but the page counts in message 2 are computed with a literal 20, not
     * with this field.
     */
    public static int PageSize=20;
    /**
     * 问题处理状态
     */
    private  static int AQ_State=1;
    /**
     * Sent unchanged as the AT_ID filter; nothing in this file assigns it.
     */
    public static int AT_ID=0;
    /**
     * Copied from AnswerListActivity.aswerString in onCreateView and URL-encoded into every
     * request.
     */
    public static String KeyWord="";
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        // Loads only when the fragment is already shown; the request starts again from the first
        // page.
        if (isVisibleToUser && isVisible()){
            PageIndex=1;
            xutilsCar();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initData() {
        refreshTime = System.currentTimeMillis();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_pullaswer_list, null);
        answerView = (PullToRefreshListView) mBaseView.findViewById(R.id.puanswerView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.puareleframelayout);
        aswelimg = (ImageView) mBaseView.findViewById(R.id.aswelimg);

        /**
         * 设置上下拉刷新
         */
        answerView.setMode(PullToRefreshBase.Mode.BOTH);

        /**
         * 获取搜索请求参数
         */
        KeyWord=AnswerListActivity.aswerString;
        /**
         * 初始化
         */
        refreshTime=0;
        // The static page number outlives earlier instances, so a new view starts again from page
        // 1.
        PageIndex=1;

        /**
         * 获取账号凭证
         */
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // Falls back to "0" when nothing is stored; the requests below send a literal "0" for
        // UI_ID rather than this value.
        UI_ID = sharedPreferences.getString("UI_ID", "0");

        /**
         * 监听滑动
         */
        answerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The scroll-to-top button stays hidden while the first row is at the top and
                // appears once the list scrolls past it.
                if (firstVisibleItem == 0){
                    aswelimg.setVisibility(View.GONE);
                }else {
                    aswelimg.setVisibility(View.VISIBLE);
                }
            }
        });

        /**
         * 置顶
         */
        aswelimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerView.getRefreshableView().setSelection(0);
            }
        });

        // Only attaches the pull listeners; no request starts here, so the first load comes from
        // setUserVisibleHint.
        refresh();


        return mBaseView;
    }

    /**
     * 上下拉监听
     */
    private void refresh() {
        answerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                /**
                 * 下拉更新
                 */
                PageIndex=1;

                // Waits one second off the main thread, then posts the request and
                // onRefreshComplete through handler. The spinner therefore stops as soon as the
                // request starts, and the rows change later, when message 1 is handled.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    xutilsCar();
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
                /**
                 * 上拉加载
                 */
                ++PageIndex;
                xutilsCar1();
                // Message 2 appends rows without notifying the adapter. This delayed notify shows
                // them only if the response arrived within one second; a later response appears on
                // the next notify.
                answerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (xiangguanAdapter!=null){
                            xiangguanAdapter.notifyDataSetChanged();
                        }

                        answerView.onRefreshComplete();
                    }
                }, 1000);

            }
        });
    }

    /**
     * 相关问答网络请求
     */
    public static void xutilsCar() {
        RequestParams requestParams = new RequestParams("https://api.qa-service.example/api/QA/SelectQuestionList?UI_ID=" + "0" + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize + "&AQ_State=" + AQ_State + "&KeyWord=" + Uri.encode(KeyWord) + "&AT_ID=" + AT_ID);
        HeaderUtils.headerUtils(AnswerListActivity.newInstance, requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message=new Message();
                message.what=1;
                message.obj=result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(AnswerListActivity.newInstance, ex.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Same request as xutilsCar, but the response goes to handler as message 2 so it is appended.
     * On failure PageIndex is stepped back, never below 1, so the next pull-up asks for the same
     * page again: a failed page 3 leaves PageIndex at 2.
     */
    public void xutilsCar1() {
        RequestParams requestParams = new RequestParams("https://api.qa-service.example/api/QA/SelectQuestionList?UI_ID=" + "0" + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize + "&AQ_State=" + AQ_State + "&KeyWord=" + Uri.encode(KeyWord) + "&AT_ID=" + AT_ID);
        HeaderUtils.headerUtils(AnswerListActivity.newInstance, requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message=new Message();
                message.what=2;
                message.obj=result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (PageIndex > 1) {
                    --PageIndex;
                }
                Toast.makeText(AnswerListActivity.newInstance, ex.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Created when the class is initialised and shared by every instance; it applies both kinds of
     * response to the static list and views.
     */
    static Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                /**
                 * 下拉更新
                 */
                case 1:
                    // The old rows are removed and the adapter notified before parsing, so they
                    // disappear even when the response reports a failed state.
                    xiangguanList.clear();
                    if (xiangguanAdapter != null) {
                        xiangguanAdapter.notifyDataSetChanged();
                    }
                    XiangGuan xiangGuan = new Gson().fromJson(msg.obj.toString(), XiangGuan.class);

                    // When the state is false, the list stays empty and both views keep their
                    // current visibility, with no message shown.
                    if (xiangGuan.isState()) {
                        // A non-empty result hides the empty-state frame, shows the list and
                        // attaches a fresh adapter over the shared list. An empty result shows the
                        // frame and hides the list.
                        if (xiangGuan.getJdata().size()>0){
                            releframelayout.setVisibility(View.GONE);
                            answerView.setVisibility(View.VISIBLE);
                            for (int i = 0; i < xiangGuan.getJdata().size(); i++) {
                                xiangguanList.add(xiangGuan.getJdata().get(i));
                            }
                            Toast.makeText(AnswerListActivity.newInstance, "共为您找到" + xiangGuan.getListcount() + "个已解决问题", Toast.LENGTH_SHORT).show();
                            xiangguanAdapter = new XiangGuanAdapter(xiangguanList, AnswerListActivity.newInstance);
                            answerView.setAdapter(xiangguanAdapter);
                        }else {
                            releframelayout.setVisibility(View.VISIBLE);
                            answerView.setVisibility(View.GONE);
                        }
                    }

                    break;
                /**
                 * 上拉加载
                 */
                case 2:
                    XiangGuan xiangGuan1 = new Gson().fromJson(msg.obj.toString(), XiangGuan.class);

                    if (xiangGuan1.isState()) {

                        // Entries are appended for any page the server returns, including pages
                        // past the last one when it sends rows for them.
                        for (int i = 0; i < xiangGuan1.getJdata().size(); i++) {
                            xiangguanList.add(xiangGuan1.getJdata().get(i));
                        }

                        // A remainder adds a partial last page. For listcount 45: 45 % 20 = 5, so
                        // there are 45/20+1 = 3 pages; PageIndex 2 shows "2/3" and PageIndex 4 is
                        // capped to "3/3". For listcount 40 there are 2 pages, and PageIndex 3
                        // shows "2/2". For listcount 0 any page beyond the first shows "0/0".
                        if (xiangGuan1.getListcount() % 20 > 0) {

                            if (PageIndex > xiangGuan1.getListcount() / 20 +1 ){

                                Toast.makeText(AnswerListActivity.newInstance, xiangGuan1.getListcount() / 20 +1 + "/" + (xiangGuan1.getListcount() / 20+1), Toast.LENGTH_SHORT).show();

                            }else {

                                Toast.makeText(AnswerListActivity.newInstance, PageIndex + "/" + (xiangGuan1.getListcount() / 20+1), Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            if (PageIndex > xiangGuan1.getListcount() / 20){

                                Toast.makeText(AnswerListActivity.newInstance, xiangGuan1.getListcount()/20+ "/" + (xiangGuan1.getListcount() / 20), Toast.LENGTH_SHORT).show();
                            }else {

                                Toast.makeText(AnswerListActivity.newInstance, PageIndex + "/" + xiangGuan1.getListcount() / 20 , Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        // The failure message is shown against MyCollectionActivity.newInstance,
                        // not the AnswerListActivity instance used elsewhere in this class.
                        Toast.makeText(MyCollectionActivity.newInstance, xiangGuan1.getMessage(), Toast.LENGTH_SHORT).show();
                    }



                    break;
                default:
                    break;
            }
        }
    };
}
