/*
 * Shows a RecyclerView inside a SwipeRefreshLayout, filled with ten empty strings whose item
 * binder does nothing. onCreateView inflates the layout, then initView sets up the refresh control
 * and scroll handling, and initData installs the adapter. The scroll listener reads stringAdapter,
 * which stays null until initData has run. onRefresh and the handler's only case have empty
 * bodies, so pulling down shows the spinner without loading anything.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：保修页面
 */

public class MyRepairFragment extends MyBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private View mBaseView;
    private SwipeRefreshLayout zhibao_srl;
    private RecyclerView zhibao_rv;
    private FrameLayout  noframelayout;

    private BaseRecyclerAdapter<String> stringAdapter = null;
    private List<String> stringList = new ArrayList<>();
    /**
     * Updated from the layout manager on every scroll event and compared with the adapter's item
     * count when scrolling stops.
     */
    private int lastVisibleItem;

    Handler handler=new android.os.Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_myzhibao, null);
        zhibao_srl= (SwipeRefreshLayout)mBaseView.findViewById(R.id.zhibao_srl);
        zhibao_rv=(RecyclerView)mBaseView.findViewById(R.id.zhibao_rv);
        noframelayout= (FrameLayout) mBaseView.findViewById(R.id.noframelayout);

        initView();
        initData();

        return  mBaseView;
    }

    /**
     * 初始化布局View
     */
    private void initView() {
        initRecycleView();
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        // 设置下拉刷新监听器
        zhibao_srl .setOnRefreshListener(this);
        // 设置进度条的颜色主题
        zhibao_srl.setColorSchemeColors(Color.parseColor("#6c6c6c") ,Color.parseColor("#ff5836"));
        // Sets the spinner's end position 50dp from the top, converted to pixels for the current
        // screen; at a density of 2.0 that is 100px.
        zhibao_srl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));


        // The override always reports that vertical scrolling is possible.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        zhibao_rv.setLayoutManager(linearLayoutManager);
        zhibao_rv.setItemAnimator(new DefaultItemAnimator());
        zhibao_rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Triggers when scrolling stops with the last item visible: with the ten
                // placeholder rows, lastVisibleItem 9 gives 9 + 1 == 10 == getItemCount().
                if (stringAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == stringAdapter.getItemCount()) {
                    // The spinner starts here, and nothing in this class sets it back to false.
                    zhibao_srl.setRefreshing(true);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The task runs two seconds later, possibly after the fragment has
                            // detached; getResources on a detached fragment throws, so the task
                            // returns early instead.
                            if (getActivity() == null) {
                                return;
                            }
                            // Switches the spinner to a scaled offset that ends 24dp from the top.
                            zhibao_srl.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                        }
                    }, 2000);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        // 如果你能预先知道每个Item的高度或者是宽度
        // 可以通过使用RecycleView.setHasFixedSize(true)让RecycleView避免重复检测新的大小是否与内部大小一致
        zhibao_rv.setHasFixedSize(true);
    }

    /**
     * 初始化数据源
     */
    private void initData() {
        // Clearing first keeps the list at exactly ten entries when the view is recreated, because
        // stringList outlives each onCreateView call.
        stringList.clear();
        for (int i = 0; i < 10; i++) {
            stringList.add("");
        }

        // convert binds nothing, so each row shows the item layout exactly as it was inflated.
        stringAdapter = new BaseRecyclerAdapter<String>(getContext(), stringList, R.layout.activity_mywarranty_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
            }
        };
        zhibao_rv.setAdapter(stringAdapter);
    }

    @Override
    public void onRefresh() {

    }
}
