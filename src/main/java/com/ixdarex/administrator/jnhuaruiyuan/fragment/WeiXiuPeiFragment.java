/*
 * Fetches and shows the SelectNewsList items for atid 17, using the same static-field design as
 * the other list fragments. onCreateView binds the list and empty-state views, reads UI_ID and
 * posts the first-page request. xutilsCar and xutilsCar1 build the URL from the static paging
 * fields, add headers through HeaderUtils and forward a successful body to handler as message 1 or
 * 2. Message 1 empties the shared list and, for a non-empty page, refills it, installs a new
 * adapter and resizes YangCarActivity.newView; message 2 appends. Request errors and cancellations
 * produce no log and no message.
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

public class WeiXiuPeiFragment extends MyBaseFragment {
    private View mBaseView;
    /**
     * Static so the static handler can reach it; every onCreateView replaces it with the newly
     * inflated list.
     */
    public static ListView answerView;
    /**
     * Holds the rows for every adapter created here, so clearing or appending to it changes what
     * any of those adapters shows.
     */
    private static List<WeiXiu.JdataBean> xiangguanList = new ArrayList<>();
    public static WeiXiuAdapter xiangguanAdapter;
    static FrameLayout releframelayout;

    /**
     * Read when the URL is built, so the page that xutilsCar1 requests is the value held at call
     * time.
     */
    public static int PageIndex = 1;//页数
    private static int PageSize = 20;//每页行数

    /**
     * Sent as the atid query parameter; the value here is 17.
     */
    public static int atid = 17;

    private static String UI_ID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_aswer_list, null);
        answerView = (ListView) mBaseView.findViewById(R.id.answerView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.areleframelayout);


        SharedPreferences sp = getActivity().getSharedPreferences("data",Context.MODE_PRIVATE);
        // A missing key yields an empty string; the value is not used in any request here.
        UI_ID = sp.getString("UI_ID","");
        // The first page is requested only after both views are bound, because the reply writes to
        // them.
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
                    // Emptied even when the response reports failure. In that case the list shows
                    // no rows and no toast appears.
                    xiangguanList.clear();
                    if (xiangguanAdapter != null) {
                        xiangguanAdapter.notifyDataSetChanged();
                    }
                    Gson gson = new Gson();
                    // Gson throws if the body does not match WeiXiu, after the list has already
                    // been emptied.
                    WeiXiu xiang = gson.fromJson(msg.obj.toString(),WeiXiu.class);
                    if (xiang.isState()){
                        // The copy runs only for at least one row; an empty page shows the
                        // empty-state frame instead of the list.
                        if (xiang.getJdata().size()>0){

                            releframelayout.setVisibility(View.GONE);
                            answerView.setVisibility(View.VISIBLE);

                            for (int i=0;i<xiang.getJdata().size();i++){
                                xiangguanList.add(xiang.getJdata().get(i));
                            }

                            // A new adapter over the same static list is attached for each
                            // non-empty first page.
                            xiangguanAdapter = new WeiXiuAdapter(xiangguanList, YangCarActivity.newInstance);
                            answerView.setAdapter(xiangguanAdapter);
                            // YangCarActivity.newView takes the height ViewUtil computes for the
                            // filled list, so its container matches the rows just loaded.
                            int h = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ViewGroup.LayoutParams params = YangCarActivity.newView.getLayoutParams();
                            params.height = h;
                            YangCarActivity.newView.setLayoutParams(params);

                            // Called only after a successful first page with at least one row.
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
                    // A successful reply extends the current rows, e.g. a 20-row list plus a 7-row
                    // page gives 27 rows.
                    if (xiangguan.isState()){

                        for (int i=0;i<xiangguan.getJdata().size();i++){
                            xiangguanList.add(xiangguan.getJdata().get(i));
                        }
                        // Without an adapter, which exists only after a non-empty first page, the
                        // appended rows are kept but not drawn.
                        if (xiangguanAdapter != null) {
                            xiangguanAdapter.notifyDataSetChanged();
                            int h2 = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ViewGroup.LayoutParams params2 = YangCarActivity.newView.getLayoutParams();
                            params2.height = h2;
                            YangCarActivity.newView.setLayoutParams(params2);
                        }
                    }else {
                        // A failed append shows the server's message text; a failed first page
                        // shows none.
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
        // With the defaults the query is PageIndex=1&PageSize=20&atid=17.
        String URL = "https://api.carportal.example/api/News/SelectNewsList?PageIndex="+PageIndex+"&PageSize="+PageSize+"&atid="+atid;
        RequestParams params = new RequestParams(URL);
        HeaderUtils.headerUtils(YangCarActivity.newInstance, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result){
                // Code 1 selects the branch that empties and reloads the list.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            // Empty: a failed request leaves the views as they were and informs nobody.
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
     * Same request as xutilsCar, but its reply is tagged code 2 so that it appends. PageIndex
     * should already name the next page.
     */
    public static void xutilsCar1(){
        String URL = "https://api.carportal.example/api/News/SelectNewsList?PageIndex="+PageIndex+"&PageSize="+PageSize+"&atid="+atid;
        RequestParams params = new RequestParams(URL);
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
        // YangCarActivity.mysl must be set before any resume, because it is used without a null
        // check.
        YangCarActivity.mysl.setFocusableInTouchMode(true);
    }

}
