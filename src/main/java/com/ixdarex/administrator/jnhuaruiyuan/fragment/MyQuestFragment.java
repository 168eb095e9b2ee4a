/*
 * Shows the questions for the UI_ID stored in the "data" preferences in a pull-to-refresh list
 * that pages in 20 rows at a time from a remote endpoint. onStart loads page 1 and installs the
 * refresh listeners: pulling down resets PageIndex and reloads page 1 after a one-second pause,
 * and pulling up increments PageIndex and fetches that page. Both request methods only forward the
 * response body to handler, which parses it and updates the views on its own thread. The row list
 * is a single shared instance that handler mutates and that every adapter created here reads.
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MyQuestAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Lists the user's questions. The handler applies responses: what 1 rebuilds the list and adapter,
 * and what 2 appends to the same list in place.
 */
public class MyQuestFragment  extends MyBaseFragment{
    private PullToRefreshListView releaseListView ;
    private MyQuestAdapter adapter;
    private ImageView asklimg;
    /**
     * Read once in onCreateView, falling back to an empty string when the key is absent, and
     * placed unchanged into every request URL.
     */
    private String UI_ID;
    /**
     * Holds the empty-state view of this instance.
     */
    FrameLayout releframelayout;
    /**
     * This one instance is passed to each MyQuestAdapter; both handler cases mutate it in place
     * and then rely on the adapter being notified.
     */
    private List<Map<String,String>> list=new ArrayList<>();
    /**
     * Used only by xutilsQuest1: pull-down resets it to 1, pull-up increments it before sending,
     * and a failed request decrements it, so 1 becomes 2 on a pull-up and goes back to 1 if that
     * request errors.
     */
    private int PageIndex = 1;
    private View mBaseView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_release_item, null);
        releaseListView = (PullToRefreshListView) mBaseView.findViewById(R.id.releaseListView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.releframelayout);
        asklimg= (ImageView) mBaseView.findViewById(R.id.reasklimg);

        SharedPreferences preferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = preferences.getString("UI_ID", "");
        // BOTH enables the pull-down and pull-up gestures, which reach the two callbacks
        // registered in refresh().
        releaseListView.setMode(PullToRefreshBase.Mode.BOTH);
        releaseListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int systemScrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top image is visible only while the first visible row is past
                // position 0.
                if (firstVisibleItem == 0) {
                    asklimg.setVisibility(View.GONE);
                } else{
                    asklimg.setVisibility(View.VISIBLE);
                }
            }
        });
        asklimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps the inner ListView to its first row; the onScroll that follows sees
                // position 0 and hides the image again.
                releaseListView.getRefreshableView().setSelection(0);
            }
        });
        return mBaseView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the fragment reloads page 1 and sets the refresh
        // listener again, replacing the one set before.
        xutilsQuest();
        refresh();
    }

    private void refresh(){
        //添加刷新监听事件
        releaseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting here makes the next pull-up request page 2 again.
                PageIndex = 1;
                // The pause runs on a worker thread; the reload and onRefreshComplete are posted
                // through handler so the views are touched on its thread, and the refresh
                // indicator stops as soon as the request is sent rather than when the response
                // arrives.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //休眠1秒
                            Thread.sleep(1000);
                            //利用hander机制在Thread线程中无法处理UI问题，需要跳转到主线程
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    xutilsQuest();
                                    //刷新完成，停止刷新
                                    releaseListView.onRefreshComplete();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
            //上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //页数增加
                PageIndex++;
                // The delayed runnable below ends the loading state one second later whether or
                // not the response has arrived; handler case 2 notifies the adapter again once it
                // does.
                xutilsQuest1();
                //加载完成，停止加载状
                releaseListView.postDelayed(new Runnable() {
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        releaseListView.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }
    private void xutilsQuest1() {
        // All parameters travel in the query string of a POST: UI_ID, a fixed page size of 20 and
        // the current PageIndex.
        String url = "https://api.carmarket.example/api/UserCenter/SelectMyQuestion?UI_ID=" + UI_ID + "&PageSize=" + 20 + "&PageIndex=" + PageIndex;
        RequestParams requestParams = new RequestParams(url);
        requestParams.addHeader("appid", "000000");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The callback only forwards the raw body to the main thread. An error sets the
                // page back and cancellation is ignored, so the list keeps its previous contents.
                Message message = new Message();
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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

    private void xutilsQuest() {
        // Always asks for page 1 regardless of PageIndex, so this serves as the full reload for
        // both the first load and pull-down.
        String url = "https://api.carmarket.example/api/UserCenter/SelectMyQuestion?UI_ID=" + UI_ID + "&PageSize=" + 20 + "&PageIndex=" + 1;
        RequestParams requestParams = new RequestParams(url);
        // Headers are added through HeaderUtils here, whereas xutilsQuest1 sets its single header
        // directly.
        HeaderUtils.headerUtils(getActivity(), requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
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
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the fragment, and all parsing and view changes below run there.
     */
    Handler handler=new android.os.Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    try {
                        // Clearing and notifying before parsing means a response with state false,
                        // or one that fails to parse, leaves the list empty while the views keep
                        // their current visibility.
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        JSONObject jsonObject1=new JSONObject(msg.obj.toString());
                        // getBoolean, getJSONArray and getString throw JSONException on a missing
                        // key; the catch then stops the loop, keeping rows already added but
                        // skipping the visibility and adapter steps below.
                        boolean state = jsonObject1.getBoolean("state");
                        if (state){
                            JSONArray jdata = jsonObject1.getJSONArray("jdata");
                            if (jdata.length()>0){
                                for (int i = 0; i < jdata.length(); i++) {
                                    JSONObject jsonObject2=jdata.getJSONObject(i);
                                    Map<String,String> map=new HashMap<String, String>();
                                    map.put("AQ_Title", jsonObject2.getString("AQ_Title"));
                                    map.put("A_Count", jsonObject2.getString("A_Count"));
                                    map.put("AQ_ID",jsonObject2.getString("AQ_ID"));
                                    map.put("AQ_Date", jsonObject2.getString("AQ_Date"));
                                    map.put("AQ_IsAudit", jsonObject2.getString("AQ_IsAudit"));
                                    list.add(map);
                                }
                                releaseListView.setVisibility(View.VISIBLE);
                                releframelayout.setVisibility(View.GONE);
                                //设置适配器
                                adapter = new MyQuestAdapter(list,getActivity());
                                releaseListView.setAdapter(adapter);
                            }else {
                                // An empty jdata array hides the list and shows releframelayout.
                                releaseListView.setVisibility(View.GONE);
                                releframelayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // Appends to the list shared with the adapter, notifies it, and does not touch
                    // visibility.
                    try {
                        JSONObject jsonObject1=new JSONObject(msg.obj.toString());
                        boolean state = jsonObject1.getBoolean("state");
                        if (state){
                            JSONArray jdata = jsonObject1.getJSONArray("jdata");
                            if (jdata.length()>0){
                                for (int i = 0; i < jdata.length(); i++) {
                                    JSONObject jsonObject2=jdata.getJSONObject(i);
                                    Map<String,String> map=new HashMap<String, String>();
                                    map.put("AQ_Title", jsonObject2.getString("AQ_Title"));
                                    map.put("A_Count", jsonObject2.getString("A_Count"));
                                    map.put("AQ_ID",jsonObject2.getString("AQ_ID"));
                                    map.put("AQ_Date", jsonObject2.getString("AQ_Date"));
                                    map.put("AQ_IsAudit", jsonObject2.getString("AQ_IsAudit"));
                                    list.add(map);
                                }
                                // Still null if no page-1 load has produced rows; the appended
                                // rows then sit in the list until the next case 1 clears it.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
}
