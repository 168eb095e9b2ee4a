/*
 * Lists promotion news for the shop whose id is MerchantInformationActivity.S_ID, 20 rows per
 * request, with the request body built by ArrayJson.cuxiaoListJson. The log line labels the fixed
 * arguments as SN_Kind 0, SN_IsAudit 2 and a descending sort. onCreateView requests the first page
 * at once; pull-down resets the page and calls xutilsCu, and pull-up advances it and calls
 * xutilsCu1. Both callbacks pass the raw reply to an instance Handler, which parses it with
 * org.json into string maps; message 1 replaces the rows and builds a new adapter, and message 2
 * appends rows. Messages that arrive after the fragment has lost its activity are dropped.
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
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.NewDetailsAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MerchantInformationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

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

public class PromotionFragment extends MyBaseFragment {
    private View mBaseView ;
    private PullToRefreshListView cexiaolistview;//促销列表
    private NewDetailsAdapter newDetailsAdapter;
    /**
     * Empty-result placeholder, shown in place of the list when the first page has no rows.
     */
    private FrameLayout shoppro_framelayout;
    private SharedPreferences pre ;
    private ImageView aswelimg;
    /**
     * Row data shared with the adapter. Each map holds SN_Title, SN_Date, S_ID and SN_ID as
     * strings; the list is cleared on every first-page load and grows on each pull-up.
     */
    private List<Map<String, String>> cexiaolist = new ArrayList<>();
    /**
     * One-based page number sent in the request body. It is reset to 1 when the view is made and on pull-down.
     */
    private int p_pageindex =1;
    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        mBaseView = inflater.inflate(R.layout.activity_promotion,null);
        cexiaolistview = (PullToRefreshListView) mBaseView.findViewById(R.id.cecxiaolistview);
        shoppro_framelayout = (FrameLayout) mBaseView.findViewById(R.id.shoppro_framelayout);
        aswelimg = (ImageView) mBaseView.findViewById(R.id.proimg);
        pre = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        p_pageindex=1;
        // The first request goes out before the listeners are set. Its reply comes back through
        // handler, which already exists because it is a field set when the fragment is
        // constructed.
        xutilsCu();
        // BOTH turns on pull-down and pull-up, so both callbacks set in refresh() can fire.
        cexiaolistview.setMode(PullToRefreshBase.Mode.BOTH);
        refresh();
        cexiaolistview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top image is hidden while the first row is at the top and shown once
                // the list has scrolled past it.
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
                cexiaolistview.getRefreshableView().setSelection(0);
            }
        });
        return mBaseView;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void refresh() {
        cexiaolistview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                p_pageindex = 1;
                // The one-second wait runs on a background thread, and the work is then posted to
                // handler, so xutilsCu and onRefreshComplete run on the handler's thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    xutilsCu();
                                    // Called right after the request is sent, so the indicator
                                    // closes before the reply is shown.
                                    cexiaolistview.onRefreshComplete();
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
                // The page is raised before xutilsCu1 builds its body so the request asks for the
                // next page. If the request fails, onError lowers it again.
                p_pageindex++;
                //上拉请求下一页数据
                xutilsCu1();
                //延时
                cexiaolistview.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Rows appended by then are also notified in handleMessage. The adapter
                        // stays null until a first page has loaded.
                        if(newDetailsAdapter!=null){
                            newDetailsAdapter.notifyDataSetChanged();
                        }
                        cexiaolistview.onRefreshComplete();
                    }
                }, 1000);//1秒后消失
            }
        });
    }

    //获取促销信息
    private void xutilsCu(){
        RequestParams xiangMu = new RequestParams("http://japi.app.example/api/ShopNews/SelectShopNewsList");
        // The page number is read from p_pageindex when the body is built, so it must be set
        // before this call.
        xiangMu.setBodyContent(ArrayJson.cuxiaoListJson(MerchantInformationActivity.S_ID+"","0",p_pageindex,20,"2","DESC"));
        // HeaderUtils is given getActivity(), so the fragment must still be attached when a
        // request is built.
        HeaderUtils.headerUtils(getActivity(),xiangMu);
        MyLog.i("促销信息",xiangMu.getBodyParams()+"------S_ID="+MerchantInformationActivity.S_ID+"&SN_Kind=0&p_pageindex="+p_pageindex+"&p_pagesize=20&SN_IsAudit=2&o_sortdirection=DESC");
        x.http().post(xiangMu, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("促销信息result",result );
                Message msg2 = new Message();
                msg2.what = 1;
                msg2.obj = result;
                handler.sendMessage(msg2);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are only logged: the list and page number stay as they were.
                MyLog.i("促销信息onError",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    private void xutilsCu1(){
        RequestParams xiangMu = new RequestParams("http://japi.app.example/api/ShopNews/SelectShopNewsList");
        // Adds S_ID as a body parameter and then sets the same JSON body that xutilsCu sends. The
        // reply is handled as message 2 (append).
        xiangMu.addBodyParameter("S_ID", MerchantInformationActivity.S_ID+"");
        xiangMu.setBodyContent(ArrayJson.cuxiaoListJson(MerchantInformationActivity.S_ID+"","0",p_pageindex,20,"2","DESC"));
        HeaderUtils.headerUtils(getActivity(),xiangMu);
        x.http().post(xiangMu, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg2 = new Message();
                msg2.what = 2;
                msg2.obj = result;
                handler.sendMessage(msg2);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoing the increment means the next pull-up asks for the same page again.
                p_pageindex--;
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
     * Instance Handler created with the no-argument constructor, so it runs on the looper of the
     * thread that builds the fragment. It reads this fragment's views and list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg3) {
            super.handleMessage(msg3);
            // After the fragment is detached, getActivity() is null. Returning here keeps the
            // adapter, the toast and the view changes from running without a context.
            if (getActivity() == null) {
                return;
            }
            switch (msg3.what) {
                case 1:
                    // The old rows are cleared before parsing, so they disappear even if the reply
                    // is empty, malformed or reports failure.
                    cexiaolist.clear();
                    if (newDetailsAdapter != null) {
                        newDetailsAdapter.notifyDataSetChanged();
                    }
                    try {
                        JSONObject json1 = new JSONObject(msg3.obj.toString());
                        // getBoolean throws if "state" is missing; the catch below then leaves the
                        // list empty. When state is false, nothing is shown or changed.
                        if (json1.getBoolean("state")) {
                            JSONArray jdata = json1.getJSONArray("jdata");
                            if (jdata.length() > 0) {
                                cexiaolistview.setVisibility(View.VISIBLE);
                                shoppro_framelayout.setVisibility(View.GONE);
                                for (int i = 0; i < jdata.length(); i++) {
                                    // getString throws if a row lacks one of the four keys. Rows
                                    // added before that point stay in the list, but no new adapter
                                    // is set in that pass.
                                    JSONObject json = jdata.getJSONObject(i);
                                    Map<String, String> map = new HashMap<>();
                                    map.put("SN_Title", json.getString("SN_Title"));
                                    map.put("SN_Date", json.getString("SN_Date"));
                                    map.put("S_ID", json.getString("S_ID"));
                                    map.put("SN_ID", json.getString("SN_ID"));
                                    cexiaolist.add(map);
                                }
                                // A new adapter is built over the same list on each non-empty
                                // first page; later pull-ups notify this instance.
                                newDetailsAdapter = new NewDetailsAdapter(cexiaolist, getActivity());
                                cexiaolistview.setAdapter(newDetailsAdapter);
                            } else {
                                cexiaolistview.setVisibility(View.GONE);
                                shoppro_framelayout.setVisibility(View.VISIBLE);
                                // With no rows, the list is hidden, the placeholder is shown, and
                                // the server's "msg" text appears as a toast.
                                Toast.makeText(getActivity(),json1.getString("msg"),Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        JSONObject json1 = new JSONObject(msg3.obj.toString());
                        // Rows are appended to those from earlier pages. An empty page adds
                        // nothing, and a false state changes nothing.
                        if (json1.getBoolean("state")) {
                            JSONArray jdata = json1.getJSONArray("jdata");
                            // The adapter is notified here once the rows are appended.
                            for (int i = 0; i < jdata.length(); i++) {
                                JSONObject json = jdata.getJSONObject(i);
                                Map<String, String> map = new HashMap<>();
                                map.put("SN_Title", json.getString("SN_Title"));
                                map.put("SN_Date", json.getString("SN_Date"));
                                map.put("S_ID", json.getString("S_ID"));
                                map.put("SN_ID", json.getString("SN_ID"));
                                cexiaolist.add(map);
                            }
                            // The adapter is null if no first page has ever loaded rows, so
                            // appended rows stay in the list until a later refresh builds one.
                            if (newDetailsAdapter != null) {
                                newDetailsAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
}
