/*
 * Lists the user's favourite cars with pull-to-refresh, load-more and a keyword search. initData
 * resets the page and the keyword and reads the user id. Each request sends UI_ID, keyword,
 * CBI_CarType 0, PageIndex and PageSize through PublicXutilsUtils and passes handler with code 1
 * for a full replace or 2 for an append. Search first stores the typed keyword, so later refreshes
 * and load-mores reuse it. carJson replaces carList and builds a new adapter; carTopJson appends
 * to carList and notifies that adapter.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

// 车辆收藏界面<br/>
public class CarCollectionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cc_rv)
    RecyclerView ccRv;
    @Bind(R.id.cc_srl)
    SwipeRefreshLayout ccSrl;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;
    @Bind(R.id.cc_img)
    ImageView ccImg;
    @Bind(R.id.cc_et)
    EditText ccEt;
    private List<CarAll.JdataBean> carList = new ArrayList<>();//数据对象集合
    private BaseRecyclerAdapter<CarAll.JdataBean> carListAdapter = null;//适配器
    private SharedPreferences preference = null;//获取用户信息
    /**
     * These three are static, so they are shared by all instances of this activity and outlive it;
     * initData resets PageIndex and keyword but reads UI_ID again from preferences.
     */
    public static String UI_ID = "";//用户ID
    public static int PageIndex = 1;//第几页
    public static int PageSize = 20;//多少条数据
    private int lastVisibleItem;//最后一个可见的item
    private int duibi = 0;
    /**
     * Empty until a search; every later refresh and load-more sends the last searched text.
     */
    public static String keyword = "";

    /**
     * msg.obj is turned into the JSON text with toString; what 1 goes to carJson to replace the
     * list, what 2 to carTopJson to append.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    carJson(msg.obj.toString());
                    break;
                case 2:
                    carTopJson(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carcollection);
        ButterKnife.bind(this);
        initView();//初始化UI界面
        initData();//初始化数据
        initXutils();//初始化数据
    }

    // 初始化UI界面
    private void initView() {
        title.setText("车辆收藏");//设置标题
        finish.setOnClickListener(new MyOnCLick());//返回监听事件
        ccImg.setOnClickListener(new MyOnCLick());
        // The Enter key runs the search and is consumed; any other key returns false, so the
        // EditText handles it as usual.
        ccEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    selectClick();//点击搜索方法
                    return true;
                } else {
                    return false;
                }
            }
        });
        initRecycleView();
    }

    // 自定义监听
    private class MyOnCLick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    finish();//退出方法
                    break;
                case R.id.cc_img://点击搜索
                    selectClick();//点击事件
                    break;
                default:
                    break;
            }
        }
    }

    private void initRecycleView() {
        ccSrl.setOnRefreshListener(this);
        ccSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        // Starts the pull-to-refresh spinner 50dp below the top, converted to pixels for this
        // screen's density.
        ccSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        ccRv.addItemDecoration(new RecycleViewDivider(CarCollectionActivity.this,
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        final LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        ccRv.setLayoutManager(linearLayoutManager1);
        // The anonymous manager always allows vertical scrolling; onScrolled also asks it for the
        // last visible position.
        ccRv.setItemAnimator(new DefaultItemAnimator());
        //上拉加载
        ccRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * @param recyclerView： RecyclerView对象
             * @param newState：当前滑动状态
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!ccSrl.isRefreshing()) {//判断不是正在刷新
                    // Load-more starts only when no spinner is showing, an adapter exists,
                    // scrolling has stopped and the last item is visible; with 20 items,
                    // lastVisibleItem 19 gives 19 + 1 == 20.
                    if (carListAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE
                            && (lastVisibleItem + 1) == carListAdapter.getItemCount()) {//加载更多。。。
                        // Showing the spinner makes further idle events fail the isRefreshing
                        // check until it is hidden.
                        ccSrl.setRefreshing(true);
                        MyLog.i("上拉加载", "--------");
                        // After 2 seconds the next page is requested with code 2 and the current
                        // keyword; the spinner is hidden right after the call, not when the
                        // response arrives.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Advanced before the request, so the first load-more after a
                                // fresh load asks for page 2.
                                PageIndex++;
                // 车辆收藏
                                PublicXutilsUtils.carCollectionXutils(newInstance,
                                        "?UI_ID=" + UI_ID + "&keyword=" + keyword + "&CBI_CarType=" +
                                                0 + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize, 2, handler);
                                // Moves the spinner to 24dp before hiding it; later pulls use this
                                // offset instead of 50dp.
                                ccSrl.setProgressViewOffset(true, 0,
                                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                                                getResources().getDisplayMetrics()));
                                ccSrl.setRefreshing(false);
                            }
                        }, 2000);
                    }
                }
            }

            /**
             * @param recyclerView： RecyclerView对象
             * @param dx： 水平滑动距离
             * @param dy： 垂直滑动距离
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible adapter position for the idle check above.
                lastVisibleItem = linearLayoutManager1.findLastVisibleItemPosition();
            }
        });
        ccRv.setHasFixedSize(true);
    }

    @Override
    public void onRefresh() {
        // After 2 seconds, goes back to page 1 with the same keyword and requests with code 1, so
        // carJson replaces the list with the first page of the current search.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PageIndex = 1;
    // 车辆收藏
                PublicXutilsUtils.carCollectionXutils(newInstance, "?UI_ID=" + UI_ID + "&keyword=" + keyword +
                        "&CBI_CarType=" + 0 + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize, 1, handler);
                ccSrl.setRefreshing(false);
            }
        }, 2000);
    }

    //初始化数据
    private void initData() {
        // PageIndex and keyword are static and may still hold values from an earlier launch, so
        // they are reset before the first request.
        PageIndex = 1;
        keyword = "";
        preference = getSharedPreferences("data", MODE_PRIVATE);//用户信息
        // "-1" is sent as the user id when none is stored.
        UI_ID = preference.getString("UI_ID", "-1");//用户ID
        // Read from the launching intent; 0 when the intent has no such extra.
        duibi = getIntent().getIntExtra("duibi", 0);
    }

    //初始化请求数据
    private void initXutils() {
        // 车辆收藏
        PublicXutilsUtils.carCollectionXutils(newInstance, "?UI_ID=" + UI_ID + "&keyword=" + keyword +
                "&CBI_CarType=" + 0 + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize, 1, handler);
    }

    //点击搜索
    private void selectClick() {
        // A search goes back to page 1, uses the search request and code 1, so its results replace
        // the list; storing the keyword also makes load-more continue the same search.
        PageIndex = 1;
        keyword = ccEt.getText().toString();
// 车辆收藏
        PublicXutilsUtils.carCollectionSearchXutils(newInstance, "?UI_ID=" + UI_ID + "&keyword=" + keyword + "&CBI_CarType=" + 0 + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize, 1, handler);
    }

    //数据解析
    private void carJson(String json) {
        // Parses a full load from the first request, a refresh or a search.
        Gson gson = new Gson();
        CarAll carAll = gson.fromJson(json, CarAll.class);
        if (carAll.isState()) {
            if (carAll.getJdata() != null && !carAll.getJdata().toString().equals("null") && !carAll.getJdata().toString().equals("[]") && !carAll.getJdata().toString().equals("")) {
                ccSrl.setVisibility(View.VISIBLE);
                noframelayout.setVisibility(View.GONE);

                // The clear happens only when data arrived. An empty result hides the list but
                // leaves the old items in carList.
                carList.clear();
                for (int i = 0; i < carAll.getJdata().size(); i++) {//遍历数据
                    carList.add(carAll.getJdata().get(i));
                }
                // Each full load builds a new adapter over carList. Appends then only need
                // notifyDataSetChanged.
                carListAdapter = CarListAdapter.carAdapter(newInstance, carList, 0);
                ccRv.setAdapter(carListAdapter);
            } else {
                ccSrl.setVisibility(View.GONE);
                noframelayout.setVisibility(View.VISIBLE);
            }
        } else {
            // When state is false, the server's message is shown and the list and views stay as
            // they were.
            showToast(carAll.getMessage());
        }
    }

    //数据解析
    private void carTopJson(String json) {
        // Parses an appended page; its items go after the existing ones, in response order.
        Gson gson = new Gson();
        CarAll carAll = gson.fromJson(json, CarAll.class);
        if (carAll.isState()) {
            if (carAll.getJdata() != null && !carAll.getJdata().toString().equals("null") && !carAll.getJdata().toString().equals("[]") && !carAll.getJdata().toString().equals("")) {
                for (int i = 0; i < carAll.getJdata().size(); i++) {//遍历数据
                    carList.add(carAll.getJdata().get(i));
                }
                // If no full load has installed an adapter yet, the items are still added to
                // carList but nothing is notified.
                if (carListAdapter != null)
                    carListAdapter.notifyDataSetChanged();

            } else {
                // An empty page leaves carList unchanged and only shows the no-data toast.
                showToast(getString(R.string.nodata));
            }
        } else {
            showToast(carAll.getMessage());
        }
    }
}
