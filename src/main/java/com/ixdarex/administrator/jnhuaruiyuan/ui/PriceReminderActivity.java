/*
 * Shows a paged list of price-reduction entries with pull-to-refresh and load-more. onCreate reads
 * the stored UI_ID and requests page 1. Replies reach handler: what 1 goes to priceReminderJson,
 * which replaces the list and builds a new adapter, and what 2 goes to priceReminderTopJson, which
 * appends to the same list and notifies the existing adapter. PageIndex is shared state: pulling
 * down resets it to 1, and reaching the last row increments it before each load-more request. Both
 * user actions wait two seconds before the request is sent.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.SharedPreferences;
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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件说明：降价提醒
 */
public class PriceReminderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.pm_rv) RecyclerView pmRv;
    @Bind(R.id.pm_srl) SwipeRefreshLayout pmSrl;
    @Bind(R.id.nodata_ll) LinearLayout nodata_ll;//无数据时展示的布局
    @Bind(R.id.noframelayout) FrameLayout noframelayout;

    private List<CarAll.JdataBean> priceReductionList = new ArrayList<CarAll.JdataBean>();//所有的集合
    private BaseRecyclerAdapter<CarAll.JdataBean> priceReductionAdapter = null;//提醒适配器
    private int lastVisibleItem;//recycleview的滑动到最后一个最后

    //数据
    private String UI_ID="-1";/*=UI码*/
    private int PageIndex=1;/*=当前第几页*/
    private int PageSize=10;/*=每页多少条记录*/
    private SharedPreferences preferences=null;//存储数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pricereminder);
        // Binding must come before initView, because every later method reads the bound views;
        // initData must also precede initXutils, since the first request is built from the UI_ID
        // it loads.
        ButterKnife.bind(this);
        initView();
        initData();
        initXutils();
    }

    private void initView() {
        title.setText("降价提醒");
        finish.setOnClickListener(new MyOnClick());
        initRecycleView();
    }

    private void initRecycleView() {

        pmSrl.setOnRefreshListener(this);//设置下拉刷新
        pmSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"),Color.parseColor("#ff5836"));//设置刷新动画颜色
        // Places the refresh indicator 50 dp from the top, converted to pixels with the screen
        // density; at density 2.0 this is 100 px.
        pmSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_DIP,50, getResources().getDisplayMetrics()));//起始位置

        //设置分割线
        pmRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20,
                getResources().getColor(R.color.lightgray)));
        //创建布局管理器
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //返回true,可以滚动，false,不可滚动
                return true;
            }
        };
        pmRv.setLayoutManager(linearLayoutManager);
        //设置动画
        pmRv.setItemAnimator(new DefaultItemAnimator());
        //加载更多监听
        pmRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * RecyclerView的滑动状态改变时回掉
             * @param recyclerView
             * @param newState 滑动状态，
             * 						新的状态分别为
             * 						{@link RecyclerView#SCROLL_STATE_IDLE}闲置,
             * 						{@link RecyclerView#SCROLL_STATE_DRAGGING}拖动,
             * 						{@link RecyclerView#SCROLL_STATE_SETTLING}稳定
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //必须用布局管理器找到最后一个显示
                if (!pmSrl.isRefreshing()&&priceReductionAdapter != null  && newState == RecyclerView.SCROLL_STATE_IDLE  &&
                        lastVisibleItem + 1 ==priceReductionAdapter.getItemCount()) {
                    // Turning refreshing on at once makes isRefreshing true, so further idle
                    // events during the two-second delay cannot queue a second request for the
                    // same page.
                    pmSrl.setRefreshing(true);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The page number is advanced before the request, so the first
                            // load-more sends PageIndex 2 with PageSize 10; the 2 matches
                            // handler's append case.
                            PageIndex++;
                            PublicXutilsUtils.priceReduction(newInstance,
                                    ArrayJson.addalipayJson(UI_ID,PageIndex,PageSize),2,handler);
                            pmSrl.setRefreshing(false);
                            pmSrl.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue
                                    .COMPLEX_UNIT_DIP,24, getResources().getDisplayMetrics()));
                        }
                    }, 2000);

                }

            }

            /**
             * RecyclerView的正在被滑动时回调
             * @param recyclerView
             * @param dx 水平滑动的距离
             * @param dy 垂直滑动的距离
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //用布局管理器找到最后一个是哪个，防止假最后一个而真的没有到最后一个
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        //设置固定大小
        pmRv.setHasFixedSize(true);
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Going back to page 1 with flag 1 makes the reply replace the whole list instead
                // of appending to it, so a refresh after several load-mores starts again from the
                // first page.
                PageIndex=1;
                PublicXutilsUtils.priceReduction(newInstance,
                        ArrayJson.addalipayJson(UI_ID,PageIndex,PageSize),1,handler);
                pmSrl.setRefreshing(false);
            }
        }, 2000);
    }

    private void initData() {

        preferences = getSharedPreferences("data", MODE_PRIVATE);
        // Falls back to "-1" when nothing is stored under UI_ID in the "data" preferences.
        UI_ID = preferences.getString("UI_ID", "-1");
        PageIndex=1;
    }

    private void initXutils(){
        // 提醒 用户Id、当前页、每页显示多少条数据
        PublicXutilsUtils.priceReduction(newInstance,
                ArrayJson.addalipayJson(UI_ID,PageIndex,PageSize),1,handler);
    }
    //加载数据更多回调json
    private void priceReminderTopJson(String res) {

        CarAll car=new Gson().fromJson(res,CarAll.class);
        // When jdata is null, or prints as null, [] or an empty string, only a toast is shown and
        // the list is left as it was.
        if (car.isState()==true){
            if (car.getJdata()==null||car.getJdata().toString().equals("null")||
                    car.getJdata().toString().equals("[]")||car.getJdata().toString().equals("")){
                showToast(getString(R.string.nodata));
            }else {
                for (int a=0;a<car.getJdata().size();a++){
                    priceReductionList.add(car.getJdata().get(a));
                }
                // Items go into the same list object that priceReminderJson passed to the adapter,
                // after which the adapter is told that its data changed.
                priceReductionAdapter.notifyDataSetChanged();

            }
        }else{
            showToast(car.getMessage());
        }
    }
    //请求数据第一次json
    private void priceReminderJson(String res) {
        CarAll car=new Gson().fromJson(res,CarAll.class);
        if (car.isState()==true){
            if (car.getJdata()==null||car.getJdata().toString().equals("null")||
                    car.getJdata().toString().equals("[]")||car.getJdata().toString().equals("")){
                nodata_ll.setVisibility(View.VISIBLE);noframelayout.setVisibility(View.VISIBLE);
            }else {

                // Clearing before copying makes a refresh replace the old rows rather than
                // duplicate them.
                priceReductionList.clear();
                for (int a=0;a<car.getJdata().size();a++){

                    priceReductionList.add(car.getJdata().get(a));
                }
                if (priceReductionList.size()>0){
                    nodata_ll.setVisibility(View.GONE);noframelayout.setVisibility(View.GONE);
                    // A new adapter is built on each successful first-page load with data, which
                    // also makes priceReductionAdapter non-null and so enables load-more.
                    priceReductionAdapter = CarListAdapter.carAdapter(newInstance,
                            priceReductionList,5);
                    pmRv.setAdapter(priceReductionAdapter);
                    pmRv.setAdapter(priceReductionAdapter);
                }else {
                    nodata_ll.setVisibility(View.VISIBLE);noframelayout.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // A false state shows the reply's message and also shows both no-data views.
            showToast(car.getMessage());
            nodata_ll.setVisibility(View.VISIBLE);noframelayout.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void onDestroy() {
        // Removes pending two-second request runnables and undelivered messages, so none of them
        // run against the views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created on the thread that constructs the activity, which is the main thread, so
     * handleMessage runs there and may update views.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1://降价提醒 第一次请求json
                    priceReminderJson(msg.obj.toString());

                    break;
                case 2://降价提醒 加载更多json
                    priceReminderTopJson(msg.obj.toString());
                    break;
            }
        }
    };

    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.finish ://返回
                    finish();
                    break;
            }
        }
    }
}
