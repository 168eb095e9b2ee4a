/*
 * Shows a list of news items of article type atid inside ZiXunActivity, in a MyListView whose
 * container is given the list's full height. xutilsCar asks for page PageIndex with the paging
 * values in the query string, and its reply goes to the static handler as message 1. There the
 * rows replace xiangguanList and a new ZiXunAdapter is set before newView in ZiXunActivity is
 * resized. xutilsCar1 sends the same request, but its reply, as message 2, appends rows, resizes
 * the container again and toasts the page position. xutilsCar1 does not advance PageIndex itself;
 * it only steps it back when the request fails.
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

/*
 * 二手车知识
 */

public class UsedCarKnowledgeFragment extends MyBaseFragment {

    private View mBaseView;
    //全部资讯的列表数据加载
    private static List<New.JdataBean> xiangguanList = new ArrayList<>();
    /**
     * Null until the first reply that brings rows; the paged case checks it before notifying.
     */
    public static ZiXunAdapter xiangguanAdapter=null;//全部资讯列表adapter
    public static MyListView answerView;

    /**
     * Filled in onCreateView from the "data" preferences, or -1 when no UI_ID is stored.
     */
    private static String UI_ID="-1";
    /**
     * Page number sent in the query string; onCreateView sets it back to 1, and the paged reply
     * compares it with the page total.
     */
    public static int PageIndex=1;
    private static int PageSize=20;
    /**
     * Article type id sent with every request from this class; 12 unless reassigned.
     */
    public static int atid=12;
    /**
     * Placeholder frame shown in place of answerView when a successful first-page reply has no
     * rows.
     */
    static FrameLayout releframelayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_aswer_list, null);
        answerView = (MyListView) mBaseView.findViewById(R.id.answerView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.areleframelayout);

        // Back to 1 so the first request after the view is created asks for the first page.
        PageIndex=1;
        SharedPreferences share2=getActivity().getSharedPreferences("data",Context.MODE_PRIVATE);
        UI_ID=share2.getString("UI_ID","-1");


        /** 全局加载*/
        //判断是否存在网络，如果存在网络则执行if中代码，否则执行else中代码
        if (IsNetwork.isNetworkAvailable(getActivity())) {

            //获取新闻
            xutilsCar();
        } else {
            //判断是否存在网络
            IsNetwork.isNetworkAvailable(getActivity());
        }

        xutilsCar();

        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();

        //初始化焦点
        ZiXunActivity.mysl.setFocusableInTouchMode(true);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public static void xutilsCar() {
        // Paging values are read when the URL is built: PageIndex 1, PageSize 20 and atid 12 ask
        // for the first 20 items of type 12.
        RequestParams params = new RequestParams("https://api.carshop.example/api/News/SelectNewsList?PageIndex="+PageIndex+"&PageSize="+PageSize+"&atid="+atid);

        HeaderUtils.headerUtils(ZiXunActivity.newInstance,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Message message = new Message();
                message.what = 1;
                message.obj = result;
                // Message 1 makes handleMessage replace xiangguanList with the reply's rows.
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed load is not retried; the loading window is closed so the user is not
                // blocked.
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

    //全部咨询-分页实现
    public static void xutilsCar1() {
        // The same request as xutilsCar; only the reply's message code, 2, differs, so its rows
        // are appended rather than replacing the list.
        RequestParams params = new RequestParams("https://api.carshop.example/api/News/SelectNewsList?PageIndex="+PageIndex+"&PageSize="+PageSize+"&atid="+atid);

        HeaderUtils.headerUtils(ZiXunActivity.newInstance,params);


        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Message message = new Message();
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed paged request steps PageIndex back, so the same page is asked for again
                // next time.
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


    //消息处理
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages 1 and 2 come from xutilsCar and xutilsCar1; the static handler has no
            // Looper argument, so it runs on the looper of the thread that initializes this class.
            switch (msg.what) {
                case 1://资讯列表
                    // The list is cleared only when a reply brings rows, just before the new
                    // adapter is set.
                    Gson gson1 = new Gson();
                    New news = gson1.fromJson(msg.obj.toString(), New.class);
                    if (news.isState()) {
                        if (news.getJdata().size() > 0) {
                            releframelayout.setVisibility(View.GONE);
                            answerView.setVisibility(View.VISIBLE);
                            xiangguanList.clear();
                            for (int i = 0; i < news.getJdata().size(); i++) {
                                xiangguanList.add(news.getJdata().get(i));
                            }

                            xiangguanAdapter = new ZiXunAdapter(xiangguanList, ZiXunActivity.newInstance);
                            answerView.setAdapter(xiangguanAdapter);
                            // ViewUtil measures the list's full height from its rows, and newView
                            // in ZiXunActivity is given that height so it holds every row.
                            int totalHeight = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ViewGroup.LayoutParams params = ZiXunActivity.newInstance.newView.getLayoutParams();
                            params.height = totalHeight;
                            ZiXunActivity.newInstance.newView.setLayoutParams(params);
                        } else {
                            // A successful reply with no rows shows the placeholder and leaves
                            // xiangguanList as it was.
                            releframelayout.setVisibility(View.VISIBLE);
                            answerView.setVisibility(View.GONE);

                        }
                    }
                    // The loading window is closed once the reply has been handled, whatever it holds.
                    ZiXunActivity.closeWindow();

                    break;

                //全部咨询分页
                case 2:
                    Gson gson = new Gson();
                    New moreNews = gson.fromJson(msg.obj.toString(), New.class);
                    if (moreNews.isState()) {
                        // Appended rows are added to xiangguanList, then xiangguanAdapter is
                        // notified and the list height recomputed.
                        for (int i = 0; i < moreNews.getJdata().size(); i++) {
                            xiangguanList.add(moreNews.getJdata().get(i));
                        }
                        if (xiangguanAdapter != null) {
                            xiangguanAdapter.notifyDataSetChanged();
                            int totalHeight = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ViewGroup.LayoutParams params = ZiXunActivity.newInstance.newView.getLayoutParams();
                            params.height = totalHeight;
                            ZiXunActivity.newInstance.newView.setLayoutParams(params);
                        }
                        // The total here is Listcount/PageSize rounded up. For example, Listcount 45
                        // gives 3, so PageIndex 3 shows "3/3" and PageIndex 1 shows "1/3".
                        if (PageIndex > (moreNews.getListcount() + PageSize - 1) / PageSize) {
                            Toast.makeText(ZiXunActivity.newInstance, ((moreNews.getListcount() + PageSize - 1) / PageSize) + "/" + ((moreNews.getListcount() + PageSize - 1) / PageSize), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZiXunActivity.newInstance, PageIndex + "/" + ((moreNews.getListcount() + PageSize - 1) / PageSize), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The failure toast takes its text from the reply's getMessage and uses
                        // MyCollectionActivity.newInstance as its context.
                        Toast.makeText(MyCollectionActivity.newInstance, moreNews.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    break;

                default:
                    break;
            }
        }

    };
}
