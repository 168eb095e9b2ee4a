/*
 * Loads one page of news items for the current atid and shows them in a ListView inside
 * ZiXunActivity. onCreateView reads the saved UI_ID and starts xutilsCar, which posts the page
 * request. Its success goes as message 1 to the static handler, which replaces the shared list,
 * rebuilds the adapter and sizes ZiXunActivity's newView. xutilsCar1 sends the same request for
 * later pages, and its result arrives as message 2, which appends to the list and toasts the page
 * position. Every field except mBaseView and vp is static, so the list, page index and views are
 * shared by all instances and by both request methods.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ZiXunAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.New;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ZiXunActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CustomViewpager;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class IndustryInformationFragment extends MyBaseFragment {
    private View mBaseView;
    /**
     * Static so the static handler can show or hide it; each onCreateView overwrites it with the
     * newest fragment's list view.
     */
    public static ListView answerView;
    private CustomViewpager vp;
    /**
     * Shared backing list for xiangguanAdapter: message 1 clears and refills it, and message 2
     * appends to it.
     */
    private static List<New.JdataBean> xiangguanList = new ArrayList<>();
    public static ZiXunAdapter xiangguanAdapter;
    private static String UI_ID = "-1";
    static FrameLayout releframelayout;
    /**
     * Page number sent in the request URL. It starts at 1, onCreateView resets it to 1, and
     * xutilsCar1 lowers it by one when its request fails.
     */
    public static int PageIndex=1;
    private static int PageSize=20;
    /**
     * Category value sent as atid in the request URL.
     */
    public static int atid=7;
    /**
     * Marks that xutilsCar has already resent once after an error. It is cleared on success and
     * after the second failure, so each later call gets its own single retry.
     */
    private static boolean retried=false;
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
//        加载布局
        mBaseView = inflater.inflate(R.layout.activity_aswer_list, null);
        answerView=(ListView)mBaseView.findViewById(R.id.answerView);
        releframelayout=(FrameLayout)mBaseView.findViewById(R.id.areleframelayout);
        PageIndex=1;
        SharedPreferences preferences= getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // UI_ID falls back to -1 when nothing was saved under the data preferences.
        UI_ID=preferences.getString("UI_ID","-1");
        // Without a network no request is sent, so the list and the empty frame keep the
        // visibility set by the layout.
        if (IsNetwork.isNetworkAvailable(getActivity())){
            xutilsCar();
        }else{
            IsNetwork.isNetworkAvailable(getActivity());
        }
        return mBaseView;
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    public static void xutilsCar() {
        // Page, page size and atid go in the query string of a POST. With the defaults, the first
        // request asks for page 1 with 20 rows.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/News/SelectNewsList?PageIndex="+PageIndex+"&PageSize="+PageSize+"&atid="+atid);
        // Headers are built with ZiXunActivity.newInstance as the context, so that static instance
        // has to be set before this runs.
        HeaderUtils.headerUtils(ZiXunActivity.newInstance,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw result is handed to the handler as message 1, and all parsing and view
                // updates happen there rather than in the callback.
                Message msg=new Message();
                retried=false;
                msg.what=1;
                msg.obj=result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure sends the same request again once, with the same page and no
                // delay.
                if (!retried){
                    retried=true;
                    xutilsCar();
                }else{
                    retried=false;
                }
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
     * Same request as xutilsCar, but what=2 appends to the list and a failure sets PageIndex back.
     */
    public static void xutilsCar1() {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/News/SelectNewsList?PageIndex="+PageIndex+"&PageSize="+PageSize+"&atid="+atid);
        HeaderUtils.headerUtils(ZiXunActivity.newInstance,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg=new Message();
                msg.what=2;
                msg.obj=result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Steps PageIndex back by one so the failed page is asked for again on the next
                // call. Unlike xutilsCar, nothing is resent here.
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
     * Created with the no-argument Handler constructor, so it runs messages on the looper of the
     * thread that first loads this class. Because it is static, it serves every instance.
     */
    static Handler handler =new Handler(){
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // The list is cleared only when the state is true, so a response with state
                    // false keeps the shared list.
                    Gson gson=new Gson();
                    New xiangguanPeople= gson.fromJson(msg.obj.toString(),New.class);
                    // A response with state false only toasts the server's message.
                    if (xiangguanPeople.isState()){
                        xiangguanList.clear();
                        if (xiangguanAdapter!=null){
                            xiangguanAdapter.notifyDataSetChanged();
                        }
                        // With an empty page the list has already been cleared, and the empty
                        // frame is shown in place of the list.
                        if (xiangguanPeople.getJdata().size()>0){
                            releframelayout.setVisibility(View.GONE);
                            answerView.setVisibility(View.VISIBLE);
                            for (int i=0;i<xiangguanPeople.getJdata().size();i++){
                                xiangguanList.add(xiangguanPeople.getJdata().get(i));
                            }
                            // A new adapter wraps the same shared list on each first-page load.
                            // This also makes it non-null for later appends by message 2.
                            xiangguanAdapter=new ZiXunAdapter(xiangguanList, ZiXunActivity.newInstance);
                            answerView.setAdapter(xiangguanAdapter);
                            //重新计算listview的高度
                            int height = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            // The computed row height is applied to ZiXunActivity's newView rather
                            // than to answerView itself.
                            ViewGroup.LayoutParams lp = ZiXunActivity.newInstance.newView.getLayoutParams();
                            lp.height = height;
                            ZiXunActivity.newInstance.newView.setLayoutParams(lp);

                            // closeWindow is called only after a non-empty page has been shown.
                            ZiXunActivity.closeWindow();
                        }else{
                            releframelayout.setVisibility(View.VISIBLE);
                            answerView.setVisibility(View.GONE);
                        }
                    }else{
                        Toast.makeText(ZiXunActivity.newInstance,xiangguanPeople.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    Gson gson1=new Gson();
                    New xiangguanPeople1= gson1.fromJson(msg.obj.toString(),New.class);
                    if (xiangguanPeople1.isState()){
                        // Rows are appended to the shared list even when no adapter exists yet.
                        for (int i1=0;i1<xiangguanPeople1.getJdata().size();i1++){
                            xiangguanList.add(xiangguanPeople1.getJdata().get(i1));
                        }
                        // Without an adapter nothing is redrawn, and newView keeps its current
                        // height.
                        if (xiangguanAdapter!=null){
                            xiangguanAdapter.notifyDataSetChanged();
                            int height = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ViewGroup.LayoutParams lp = ZiXunActivity.newInstance.newView.getLayoutParams();
                            lp.height = height;
                            ZiXunActivity.newInstance.newView.setLayoutParams(lp);
                        }
                        // The page count rounds up. With Listcount 45 and PageSize 20 there are
                        // 3 pages, so page 3 shows "3/3" and page 2 shows "2/3".
                        if (PageIndex>(xiangguanPeople1.getListcount()+PageSize-1)/PageSize){
                            Toast.makeText(ZiXunActivity.newInstance,(xiangguanPeople1.getListcount()+PageSize-1)/PageSize+"/"+(xiangguanPeople1.getListcount()+PageSize-1)/PageSize,Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(ZiXunActivity.newInstance,PageIndex+"/"+(xiangguanPeople1.getListcount()+PageSize-1)/PageSize,Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        Toast.makeText(ZiXunActivity.newInstance,xiangguanPeople1.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        // Each resume sets the activity's mysl view focusable in touch mode again.
        ZiXunActivity.mysl.setFocusableInTouchMode(true);
    }
}
