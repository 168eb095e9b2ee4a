/*
 * Loads the user's collected cars page by page into a RecyclerView. Each request goes through
 * PublicXutilsUtils with a what code, and the reply reaches handler as JSON text in msg.obj, which
 * carJson parses with Gson. The swipe spinner doubles as the busy flag: load-more only starts
 * while it is off, and every reply turns it off.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 - 车辆收藏（与 CarCollectionActivity 同一接口）。Pull down reloads page 1 (what 1
 * replaces the list); scrolling to the last row loads the next page (what 2 appends).
 */
public class CarCollectionFragment extends MyBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout rsSrl;
    private RecyclerView rsRl;
    private FrameLayout noframelayout;
    private List<CarAll.JdataBean> carList = new ArrayList<>();
    private BaseRecyclerAdapter<CarAll.JdataBean> carAdapter = null;
    /**
     * Read from SharedPreferences "data" in onCreateView; with nothing stored the request carries
     * -1.
     */
    protected String UI_ID = "-1";
    /**
     * 1-based page; advanced before a load-more request and rolled back if that request fails.
     */
    protected int PageIndex = 1;
    protected int PageSize = 20;
    private int lastVisibleItem;
    /**
     * CarListAdapter 的行样式：0 收藏，4 浏览历史。
     */
    protected int typevalue = 0;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            rsSrl.setRefreshing(false);
            // Any what other than 1 is treated as an appended page.
            carJson(msg.obj.toString(), msg.what == 1);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_tab_recycle_list, container, false);
        rsSrl = (SwipeRefreshLayout) view.findViewById(R.id.rs_srl);
        rsRl = (RecyclerView) view.findViewById(R.id.rs_rl);
        noframelayout = (FrameLayout) view.findViewById(R.id.noframelayout);
        UI_ID = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE).getString("UI_ID", "-1");
        rsSrl.setOnRefreshListener(this);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rsRl.setLayoutManager(manager);
        rsRl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more only when no request is running and the last row is visible at rest;
                // with 20 rows, lastVisibleItem 19 gives 19 + 1 == 20.
                if (!rsSrl.isRefreshing() && carAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == carAdapter.getItemCount()) {
                    rsSrl.setRefreshing(true);
                    PageIndex++;
                    xutils(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
        // Reset because a recreated view keeps the fragment's earlier PageIndex.
        PageIndex = 1;
        xutils(1);
        return view;
    }

    @Override
    public void onRefresh() {
        PageIndex = 1;
        xutils(1);
    }

    /**
     * 车辆收藏
     */
    protected void xutils(int what) {
        PublicXutilsUtils.carCollectionXutils(getActivity(), "?UI_ID=" + UI_ID + "&keyword=" + "&CBI_CarType=" + 0
                + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize, what, handler);
    }

    private void carJson(String json, boolean first) {
        CarAll carAll = new Gson().fromJson(json, CarAll.class);
        if (!carAll.isState()) {
            if (!first) {
                // Only load-more rolls back, so the next scroll asks for the same page again.
                PageIndex--;
            }
            Toast.makeText(getActivity(), carAll.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        List<CarAll.JdataBean> jdata = carAll.getJdata();
        if (first) {
            carList.clear();
            if (jdata != null) {
                carList.addAll(jdata);
            }
            // An empty first page hides the list and shows noframelayout instead.
            rsSrl.setVisibility(carList.size() > 0 ? View.VISIBLE : View.GONE);
            noframelayout.setVisibility(carList.size() > 0 ? View.GONE : View.VISIBLE);
            // A new adapter is built for each first-page load; appends only notify the existing
            // one.
            carAdapter = CarListAdapter.carAdapter(getActivity(), carList, typevalue);
            rsRl.setAdapter(carAdapter);
        } else if (jdata == null || jdata.isEmpty()) {
            // PageIndex stays advanced here, so the next scroll to the end requests the page after
            // it.
            Toast.makeText(getActivity(), getString(R.string.nodata), Toast.LENGTH_SHORT).show();
        } else {
            carList.addAll(jdata);
            carAdapter.notifyDataSetChanged();
        }
    }
}
