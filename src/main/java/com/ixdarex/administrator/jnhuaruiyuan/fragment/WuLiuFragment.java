/*
 * Fetches and shows the SelectNewsList items for atid 18 in a ListView inside the car-care screen.
 * onCreateView binds the static list and empty-state views, reads UI_ID and posts the first-page
 * request. The two request methods differ only in the message code they give handler: 1 empties
 * the shared list and, for a non-empty page, refills it, sets a new adapter and resizes
 * YangCarActivity.newView; 2 adds rows to the same list. Request errors and cancellations are
 * ignored. Views, list and paging values are static, so each new onCreateView rebinds the fields
 * that later replies use.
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
import com.ixdarex.administrator.jnhuaruiyuan.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WuLiuFragment extends MyBaseFragment {
    private View mBaseView;
    public static ListView answerView;
    /**
     * Shared by every adapter created here; message 1 refills it and message 2 appends to it.
     */
    private static List<WeiXiu.JdataBean> xiangguanList = new ArrayList<>();
    public static WeiXiuAdapter xiangguanAdapter;
    static FrameLayout releframelayout;

    /**
     * Read at URL-build time, so xutilsCar1 fetches whatever page this names when it is called.
     */
    public static int PageIndex = 1;//页数
    private static int PageSize = 20;//每页行数

    /**
     * Sent as the atid query parameter; 18 here.
     */
    public static int atid = 18;

    private static String UI_ID;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_aswer_list, null);
        answerView = (ListView) mBaseView.findViewById(R.id.answerView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.areleframelayout);


        SharedPreferences sp = getActivity().getSharedPreferences("data",Context.MODE_PRIVATE);
        // A missing key gives an empty string; the value is read but not sent with any request.
        UI_ID = sp.getString("UI_ID","");
        // The views are bound before the request is posted, since the handler writes to them when
        // the reply comes.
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
                    // Cleared before the state is checked. A failed response empties the list
                    // and refreshes any attached adapter, without showing a message.
                    xiangguanList.clear();
                    if (xiangguanAdapter != null) {
                        xiangguanAdapter.notifyDataSetChanged();
                    }
                    Gson gson = new Gson();
                    // Gson throws on a body that does not parse as WeiXiu; by then the list is
                    // already empty.
                    WeiXiu xiang = gson.fromJson(msg.obj.toString(),WeiXiu.class);
                    if (xiang.isState()){

                        // At least one row switches to the list view and fills it; zero rows show
                        // the empty-state frame.
                        if (xiang.getJdata().size()>0){

                            releframelayout.setVisibility(View.GONE);
                            answerView.setVisibility(View.VISIBLE);

                            for (int i=0;i<xiang.getJdata().size();i++){
                                xiangguanList.add(xiang.getJdata().get(i));
                            }

                            // Each non-empty first page gets a new adapter wrapping the same
                            // static list.
                            xiangguanAdapter = new WeiXiuAdapter(xiangguanList, YangCarActivity.newInstance);
                            answerView.setAdapter(xiangguanAdapter);
                            // The list height from ViewUtil is applied to YangCarActivity.newView
                            // so the container follows the loaded rows.
                            int h = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ViewGroup.LayoutParams params = YangCarActivity.newView.getLayoutParams();
                            params.height = h;
                            YangCarActivity.newView.setLayoutParams(params);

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
                    // This branch only extends the list, e.g. 20 rows plus a 20-row page gives 40;
                    // it neither calls notifyDataSetChanged nor resizes YangCarActivity.newView.
                    if (xiangguan.isState()){

                        for (int i=0;i<xiangguan.getJdata().size();i++){
                            xiangguanList.add(xiangguan.getJdata().get(i));
                        }
                    }else {
                        // A failed append shows the response's message; a failed first page shows
                        // nothing.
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

        // With the defaults the query is PageIndex=1&PageSize=20&atid=18.
        String URL = "https://api.carportal.example/api/News/SelectNewsList?PageIndex="+PageIndex+"&PageSize="+PageSize+"&atid="+atid;
        RequestParams params = new RequestParams(URL);

        //1增加的头
        HeaderUtils.headerUtils(YangCarActivity.newInstance, params);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result){

                // Code 1 routes the body to the branch that empties and reloads the list.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);

            }
            // Empty, so a failed request leaves the list and the empty-state frame as they were.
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
     * Same request as xutilsCar with reply code 2, so the rows are added to the current list.
     * PageIndex must be set to the wanted page before the call.
     */
    public static void xutilsCar1(){

        String URL = "https://api.carportal.example/api/News/SelectNewsList?PageIndex="+PageIndex+"&PageSize="+PageSize+"&atid="+atid;
        RequestParams params = new RequestParams(URL);

        //1增加的头
        HeaderUtils.headerUtils(YangCarActivity.newInstance, params);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result){
                Message message = new Message();
                message.what = 2;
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

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; YangCarActivity.mysl must already be assigned, because it is
        // dereferenced directly.
        YangCarActivity.mysl.setFocusableInTouchMode(true);
    }

}
