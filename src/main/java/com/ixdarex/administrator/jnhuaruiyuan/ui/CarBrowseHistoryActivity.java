/*
 * Shows the cars in the user's browse history as a paged list with pull-to-refresh and load-more.
 * iniData turns the stored set of car ids into a comma-separated string. Every request sends that
 * string with PageIndex and PageSize through PublicXutilsUtils.carhistoryXutils and passes handler
 * with code 1 or 2, the two cases handleMessage dispatches on. Code 1 clears and refills carList
 * and installs a new adapter; code 2 appends to carList and notifies the existing adapter.
 * onCreate runs iniData before initXutils so that the first request already carries the ids.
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
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

//车辆浏览历史<br/>
public class CarBrowseHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.rs_rl)
    RecyclerView rsRl;
    @Bind(R.id.rs_srl)
    SwipeRefreshLayout rsSrl;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;
    private List<CarAll.JdataBean> carList = new ArrayList<>();//数据集合
    private BaseRecyclerAdapter<CarAll.JdataBean> caradapter = null;//适配器
    /**
     * A 1-based page number: iniData and onRefresh reset it to 1, and each load-more adds one.
     */
    private int PageIndex = 1;//第几页
    private int PageSize = 20;//多少条数据
    private String UI_ID;//用户ID
    /**
     * Refreshed on every scroll; load-more compares it with the adapter's item count.
     */
    private int lastVisibleItem;//最后一条可见item
    /**
     * Sent as CBI_IDS on every request; iniData sets it once from the stored id set, or to "0"
     * when the set is empty.
     */
    private String jilu = "";
    private SharedPreferences pre = null;//文件存储

    /**
     * msg.obj is turned into the JSON text with toString; what 1 replaces the list and what 2
     * appends a page.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://车辆列表数据加载（下拉刷新）
                    carListJson(msg.obj.toString());
                    break;
                case 2://车辆列表数据加载（上拉加载）
                    carListTopJson(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycleswife);
        ButterKnife.bind(this);
        // The requests below pass newInstance as their context, so it must be set before
        // initXutils runs.
        newInstance = this;
        IsNetwork.isNetworkAvailable(this);//----------网络是否连接
        ExitApplication.getInstance().addActivity(this);// 添加入运行Activity列表
        initView();//初始化布局
        iniData();//初始化数据
        initXutils();//初始化xutils
    }

    // 初始化UI布局
    private void initView() {
        initRecycleview();
    }

    // 初始化recycleview
    private void initRecycleview() {
        rsSrl.setOnRefreshListener(this);//下拉刷新监听
        // The first colour is used for the spinner, then the second, alternating while it turns.
        rsSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        // Starts the pull-to-refresh spinner 50dp below the top, converted to pixels for this
        // screen's density.
        rsSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        rsRl.addItemDecoration(new RecycleViewDivider(CarBrowseHistoryActivity.this,
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));//线条颜色
        //创建布局管理,纵向
        final LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // The anonymous manager always allows vertical scrolling; onScrolled also asks it for the
        // last visible position.
        rsRl.setLayoutManager(linearLayoutManager1);
        rsRl.setItemAnimator(new DefaultItemAnimator());
        //上拉加载监听
        rsRl.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more starts only when no spinner is showing, an adapter exists, scrolling
                // has stopped and the last item is visible; with 20 items, lastVisibleItem 19
                // gives 19 + 1 == 20.
                if (!rsSrl.isRefreshing()) {
//判断不是正在刷新
                    if (caradapter != null && newState == RecyclerView.SCROLL_STATE_IDLE
                            && (lastVisibleItem + 1) == caradapter.getItemCount()) {
//加载更多。。。
                        rsSrl.setRefreshing(true);
                        // The spinner was turned on just before this line, so further idle events
                        // fail the isRefreshing check until it is hidden again.
                        Log.i("上拉加载", "--------");
                        // After a 2-second delay the next page is requested with code 2, so
                        // carListTopJson appends it; the spinner is hidden right after the request
                        // call, not when the response arrives.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Advanced before the request, so the first load-more asks for
                                // page 2.
                                PageIndex++;
                                // jilu holds commas and spaces, so it is URL-encoded; UTF-8 is a
                                // charset every Java platform supports, and the catch only
                                // satisfies the checked exception.
                                try {
                                    //     车辆浏览历史
                                    PublicXutilsUtils.carhistoryXutils(newInstance, "?CBI_IDS=" +
                                                    URLEncoder.encode(jilu, "UTF-8") + "&PageIndex=" +
                                                    PageIndex + "&PageSize=" + PageSize
                                            , 2, handler);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // Moves the spinner to 24dp before hiding it, so later pulls use
                                // this smaller offset instead of the 50dp set in initRecycleview.
                                rsSrl.setProgressViewOffset(true, 0,
                                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                                                getResources().getDisplayMetrics()));
                                rsSrl.setRefreshing(false);
                            }
                        }, 2000);
                    }
                }
            }

            //滑动最后可见显示position
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible adapter position for the idle check in
                // onScrollStateChanged.
                lastVisibleItem = linearLayoutManager1.findLastVisibleItemPosition();
            }
        });
        rsRl.setHasFixedSize(true);
    }

    /**
     * 下拉刷新的方法
     */
    @Override
    public void onRefresh() {
        // After 2 seconds, goes back to page 1 and requests with code 1, so carListJson replaces
        // the whole list.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PageIndex = 1;
                try {
                    // 车辆浏览历史
                    PublicXutilsUtils.carhistoryXutils(newInstance, "?CBI_IDS=" + URLEncoder.encode(jilu, "UTF-8")
                            + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize
                            , 1, handler);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                rsSrl.setRefreshing(false);
            }
        }, 2000);
    }

    //初始化数据
    private void iniData() {
        //用户信息
        pre = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = pre.getString("UI_ID", "");//用户ID
        //遍历出车辆浏览记录页
//---------集合存取
        Set<String> list = getSharedPreferences("list", MODE_PRIVATE).getStringSet("list", StaticState.list);
        // The set is read from the "list" preferences file, or is StaticState.list when nothing is
        // stored; Set.toString gives a text such as "[12, 15]".
        jilu = list + "";
        if (!jilu.equals("[]")) {
            // Dropping the first and last characters removes the brackets, so "[12, 15]" becomes
            // "12, 15".
            jilu = jilu.substring(1, jilu.length() - 1);
        } else {
            // An empty set prints as "[]" and is sent as the single id "0".
            jilu = "0";
        }
        PageIndex = 1;

    }

    //初始化xutils
    private void initXutils() {
        try {
//     车辆浏览历史
            PublicXutilsUtils.carhistoryXutils(newInstance, "?CBI_IDS=" + URLEncoder.encode(jilu, "UTF-8") +
                    "&PageIndex=" + PageIndex + "&PageSize=" + PageSize, 1, handler);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //    上拉加载数据解析和加载
    private void carListTopJson(String json) {
        // Parses one appended page; each item is added after the existing ones, in response order.
        Gson gson = new Gson();
        CarAll carAll = gson.fromJson(json, CarAll.class);
        if (carAll.isState()) {
            // A page counts as empty if the list is null or prints as "null", "[]" or "".
            if (carAll.getJdata() != null && !carAll.getJdata().toString().equals("null") && !carAll.getJdata().toString().equals("[]") && !carAll.getJdata().toString().equals("")) {
                for (int i = 0; i < carAll.getJdata().size(); i++) {
                    carList.add(carAll.getJdata().get(i));
                }
                // caradapter is set here because load-more is only triggered after carListJson has
                // installed an adapter.
                caradapter.notifyDataSetChanged();
            } else {
                // An empty page leaves carList and the list view unchanged and only shows the
                // no-data toast.
                showToast(getString(R.string.nodata));
            }
        } else {
            // When state is false, the server's message is shown and the list is left as it is.
            showToast(carAll.getMessage());
        }
    }

    //    下拉刷新数据解析和加载
    private void carListJson(String json) {
        // Clearing first means every code-1 response starts from an empty carList, whatever the
        // response holds.
        carList.clear();
        Gson gson = new Gson();
        CarAll carAll = gson.fromJson(json, CarAll.class);
        if (carAll.isState()) {
            if (carAll.getJdata() != null && !carAll.getJdata().toString().equals("null") && !carAll.getJdata().toString().equals("[]") && !carAll.getJdata().toString().equals("")) {
                // Data arrived, so the list is shown and the empty-state frame is hidden.
                rsSrl.setVisibility(View.VISIBLE);
                noframelayout.setVisibility(View.GONE);
                for (int i = 0; i < carAll.getJdata().size(); i++) {
                    carList.add(carAll.getJdata().get(i));
                }
                // A new adapter is built on every refresh over the same carList. Later appends
                // then only need notifyDataSetChanged.
                caradapter = CarListAdapter.carAdapter(CarBrowseHistoryActivity.newInstance, carList, 4);
                rsRl.setAdapter(caradapter);
            } else {
                // An empty first page swaps the list for the empty-state frame.
                rsSrl.setVisibility(View.GONE);
                noframelayout.setVisibility(View.VISIBLE);

            }
        } else {
            showToast(carAll.getMessage());
        }
    }
}
