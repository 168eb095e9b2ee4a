/*
 * Shows the signed-in user's answers in a pull-to-refresh list that is fed page by page from the
 * server. Each request carries UI_ID from preferences "data" and the shared PageIndex. The network
 * callback posts the raw reply to handler with the request's what, and the handler parses it into
 * list. Pulling down and onStart both reset to page 1. Pulling up advances PageIndex first, and a
 * failed append moves it back, so PageIndex names the last page requested.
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
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MyAnswerAdapter;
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
 * 我的回答：列出用户回答过的问题，点击进入问题详情。Handler what 1 replaces the list with page 1,
 * what 2 appends the next page.
 */
public class MyAnswerFragment extends MyBaseFragment {
    private PullToRefreshListView releaseListView;
    private FrameLayout releframelayout;
    private ImageView asklimg;
    private MyAnswerAdapter adapter;
    /**
     * Rows shown by the adapter, one map per answer with keys AQ_Title, AA_AddDate, AA_Content and
     * AQ_ID. The adapter wraps this same list object, so appending rows only needs
     * notifyDataSetChanged.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    private String UI_ID;
    /**
     * 1-based page number sent to the server; the page size is fixed at 20 in the request URL.
     */
    private int PageIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mBaseView = inflater.inflate(R.layout.activity_release_item, null);
        releaseListView = (PullToRefreshListView) mBaseView.findViewById(R.id.releaseListView);
        releframelayout = (FrameLayout) mBaseView.findViewById(R.id.releframelayout);
        asklimg = (ImageView) mBaseView.findViewById(R.id.reasklimg);
        SharedPreferences preferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // An empty string is used when no user ID has been stored.
        UI_ID = preferences.getString("UI_ID", "");
        // BOTH enables the pull-down gesture (reload) and the pull-up gesture (next page).
        releaseListView.setMode(PullToRefreshBase.Mode.BOTH);
        releaseListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top image appears once the first row has scrolled out of view, and
                // it hides again at the top.
                asklimg.setVisibility(firstVisibleItem == 0 ? View.GONE : View.VISIBLE);
            }
        });
        asklimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseListView.getRefreshableView().setSelection(0);
            }
        });
        releaseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the request because xutilsAnswer reads PageIndex when it builds the
                // URL.
                PageIndex = 1;
                xutilsAnswer(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request so the URL asks for the next page; onError undoes
                // this.
                PageIndex++;
                xutilsAnswer(2);
            }
        });
        return mBaseView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads page 1 each time the fragment starts, so returning from another screen refreshes
        // the list.
        PageIndex = 1;
        xutilsAnswer(1);
    }

    private void xutilsAnswer(final int what) {
        String url = "https://api.carmarket.example/api/UserCenter/SelectMyAnswer?UI_ID=" + UI_ID + "&PageSize=" + 20 + "&PageIndex=" + PageIndex;
        RequestParams requestParams = new RequestParams(url);
        HeaderUtils.headerUtils(getActivity(), requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = what;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only an append rolls the page back. For example, a failed page 3 leaves
                // PageIndex at 2, so the next pull-up retries page 3; a failed reload stays at
                // page 1.
                if (what == 2 && PageIndex > 1) {
                    PageIndex--;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // xUtils calls this after success, error or cancel, so the refresh indicator stops
                // in every case.
                releaseListView.onRefreshComplete();
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                JSONObject jsonObject = new JSONObject(msg.obj.toString());
                // A reply with state false leaves the current rows untouched.
                if (!jsonObject.getBoolean("state")) {
                    return;
                }
                JSONArray jdata = jsonObject.getJSONArray("jdata");
                // A reload clears the rows only after the reply has parsed and succeeded, so a
                // failed reload keeps the old rows.
                if (msg.what == 1) {
                    list.clear();
                }
                for (int i = 0; i < jdata.length(); i++) {
                    JSONObject item = jdata.getJSONObject(i);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("AQ_Title", item.getString("AQ_Title"));
                    map.put("AA_AddDate", item.getString("AA_AddDate"));
                    map.put("AA_Content", item.getString("AA_Content"));
                    map.put("AQ_ID", item.getString("AQ_ID"));
                    list.add(map);
                }
                // Only a reload switches between the list and the empty-state layout and builds a
                // new adapter. An append just refreshes the existing adapter.
                if (msg.what == 1) {
                    releaseListView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                    releframelayout.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    adapter = new MyAnswerAdapter(list, getActivity());
                    releaseListView.setAdapter(adapter);
                } else if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
