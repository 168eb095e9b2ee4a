/*
 * Fetches a paged list of items for atid 11 from the SelectNewsList endpoint and shows them in a
 * ListView inside the car-care screen. onCreateView stores the list and empty-state views in
 * static fields, reads UI_ID and starts the first request. xutilsCar and xutilsCar1 post the
 * request through xUtils and pass the raw JSON reply to the static handler as message 1 (replace
 * the rows) or 2 (append to them). The handler parses the reply with Gson, fills the static list
 * behind the adapter and sets YangCarActivity.newView to the height ViewUtil returns for the list.
 * Because the views, list and paging values are all static, each new onCreateView rebinds them,
 * and later replies update the most recently inflated views.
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
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.WeiXiuAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.WeiXiu;
import com.ixdarex.administrator.jnhuaruiyuan.ui.YangCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WeiXiuFragment extends MyBaseFragment {

    private View mBaseView;
    /**
     * Static so that the static handler, and code outside this class, can reach it; reassigned on
     * every onCreateView.
     */
    public static ListView answerView;
    /**
     * Backing list for every adapter this class creates. Message 1 refills it and message 2
     * appends to it, so an adapter shows the changes once it is notified.
     */
    private static List<WeiXiu.JdataBean> xiangguanList = new ArrayList<>();
    public static WeiXiuAdapter xiangguanAdapter;
    /**
     * Empty-state frame, shown in place of the list when a successful first page has no rows.
     */
    static FrameLayout releframelayout;

    /**
     * Read at the moment the URL is built, so either request method fetches whatever page this
     * holds at call time; nothing in this class changes it.
     */
    public static int PageIndex = 1;//页数
    private static int PageSize = 20;//每页行数

    public static int atid = 11;

    /**
     * Loaded in onCreateView and used here only in log lines.
     */
    private static String UI_ID;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so this call does not apply the root element's layout
        // params.
        mBaseView = inflater.inflate(R.layout.activity_aswer_list, null);
        answerView = (ListView) mBaseView.findViewById(R.id.answerView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.areleframelayout);


        // A missing key gives an empty string, which only reaches the logs.
        SharedPreferences sp = getActivity().getSharedPreferences("data",Context.MODE_PRIVATE);
        UI_ID = sp.getString("UI_ID","");
        // The views are bound before the request starts, so the asynchronous reply always finds
        // them set.
        xutilsCar();
        return mBaseView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // 1: 第一页结果, 2: 追加的下一页结果
    static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that arrives after the car-care screen has closed is dropped.
            if (YangCarActivity.newInstance == null) {
                return;
            }
            switch (msg.what){

                case 1:
                    // Cleared after the state check. A response whose state is false leaves the
                    // list as it is, changes no view and shows no message.
                    Gson gson = new Gson();
                    // Gson throws here if the body is not valid JSON for WeiXiu; msg.obj is the
                    // raw string from onSuccess.
                    WeiXiu xiang = gson.fromJson(msg.obj.toString(),WeiXiu.class);
                    if (xiang.isState()){
                        xiangguanList.clear();
                        if (xiangguanAdapter != null) {
                            // Notifying the current adapter right after clearing makes it drop its
                            // old rows, even if the new page turns out to be empty.
                            xiangguanAdapter.notifyDataSetChanged();
                        }

                        // The copy loop below runs only for a page with at least one row; an empty
                        // page swaps the list for the empty-state frame.
                        if (xiang.getJdata().size()>0){

                            releframelayout.setVisibility(View.GONE);
                            answerView.setVisibility(View.VISIBLE);

                            for (int i=0;i<xiang.getJdata().size();i++){
                                xiangguanList.add(xiang.getJdata().get(i));
                            }

                            // Each non-empty first page gets a new adapter over the same static
                            // list, and setAdapter rebinds the ListView to it.
                            xiangguanAdapter = new WeiXiuAdapter(xiangguanList, YangCarActivity.newInstance);
                            answerView.setAdapter(xiangguanAdapter);
                            // The height computed for the list is copied to
                            // YangCarActivity.newView, so the enclosing container follows the list
                            // size after every load.
                            int h = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ViewGroup.LayoutParams params = YangCarActivity.newView.getLayoutParams();
                            params.height = h;
                            YangCarActivity.newView.setLayoutParams(params);

                            // Reached only after a successful, non-empty first page; an empty or
                            // failed first page leaves it untouched.
                            YangCarActivity.closeWindow();
                        }else {

                            releframelayout.setVisibility(View.VISIBLE);
                            answerView.setVisibility(View.GONE);

                        }
                    }
                    break;
                case 2:
                    Gson gson2 = new Gson();
                    WeiXiu xiangguan = gson2.fromJson(msg.obj.toString(),WeiXiu.class);
                    // A successful reply adds its rows after the existing ones, e.g. 20 rows
                    // already shown plus a 20-row page gives 40.
                    if (xiangguan.isState()){

                        for (int i=0;i<xiangguan.getJdata().size();i++){
                            xiangguanList.add(xiangguan.getJdata().get(i));
                        }
                        // With no adapter yet (no non-empty first page has arrived), the rows are
                        // stored but nothing is redrawn or resized.
                        if (xiangguanAdapter != null) {
                            xiangguanAdapter.notifyDataSetChanged();
                            int h2 = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ViewGroup.LayoutParams params2 = YangCarActivity.newView.getLayoutParams();
                            params2.height = h2;
                            YangCarActivity.newView.setLayoutParams(params2);
                        }
                    }else {
                        // Only the append path tells the user about a failed state, using the
                        // message text from the response.
                        Toast.makeText(YangCarActivity.newInstance, xiangguan.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //第一次请求
    public static void xutilsCar(){

        // With the default values the query is PageIndex=1&PageSize=20&atid=11.
        String URL = "https://api.carportal.example/api/News/SelectNewsList?PageIndex="+PageIndex+"&PageSize="+PageSize+"&atid="+atid;
        RequestParams params = new RequestParams(URL);

        //1增加的头
        HeaderUtils.headerUtils(YangCarActivity.newInstance, params);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result){
                MyLog.i("onSuccess", "onSuccess");

                MyLog.i("所有问题",result);
                MyLog.i("所有问题UI_ID",UI_ID);
                MyLog.i("所有问题PageIndex","" + PageIndex);

                // Code 1 routes this reply to the branch that replaces the list contents.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged, so the list and the empty-state frame keep whatever
                // they showed before.
                MyLog.i("onError", "onError");
                MyLog.i("全部车辆onError",ex.toString());

                MyLog.i("PageIndex",""+PageIndex);

            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });
    }

    /**
     * Sends the same request as xutilsCar but tags the reply with code 2, so its rows are appended
     * rather than replacing the list. PageIndex must hold the wanted page before this is called.
     */
    public static void xutilsCar1(){

        String URL = "https://api.carportal.example/api/News/SelectNewsList?PageIndex="+PageIndex+"&PageSize="+PageSize+"&atid="+atid;
        RequestParams params = new RequestParams(URL);

        //1增加的头
        HeaderUtils.headerUtils(YangCarActivity.newInstance, params);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result){
                MyLog.i("onSuccess", "onSuccess");

                MyLog.i("所有问题",result);
                MyLog.i("所有问题PageIndex","" + PageIndex);

                Message message = new Message();
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("onError", "onError");
                MyLog.i("全部车辆onError",ex.toString());

                MyLog.i("UI_ID",UI_ID);
                MyLog.i("PageIndex",""+PageIndex);

            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and needs YangCarActivity.mysl to be already assigned, since it is
        // dereferenced without a check.
        YangCarActivity.mysl.setFocusableInTouchMode(true);
    }

}
