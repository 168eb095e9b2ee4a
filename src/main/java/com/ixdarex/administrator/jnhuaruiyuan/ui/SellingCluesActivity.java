/*
 * Shows the user's selling-car clues in a pull-to-refresh list that has three status tabs,
 * fetching them page by page. onCreate binds the views, sets up the listeners and the list, reads
 * the user id from the "data" preferences, then requests page 1 for the current status. Every
 * request is handed the shared handler and a code: with 1 the reply rebuilds the list in
 * sellCluesJson, with 2 it appends a page in sellCluesTopJson. Tab clicks, pull-down refresh and
 * scrolling to the last row each update the shared CP_State or p_pageindex, then send a request
 * built from those fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SellCluesBean;
import com.ixdarex.administrator.jnhuaruiyuan.dialog.PublicDialog;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.listener.SettingListener;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 卖车线索
 */

public class SellingCluesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,SettingListener {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.earnesttv)
    TextView earnesttv;
    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.sc_profit_tv)
    TextView scProfitTv;
    @Bind(R.id.sc_profitprice_tv)
    TextView scProfitpriceTv;
    @Bind(R.id.sc_clue_tv)
    TextView scClueTv;
    @Bind(R.id.sc_cluenum_tv)
    TextView scCluenumTv;
    @Bind(R.id.sc_allclue_tv)
    TextView scAllclueTv;
    @Bind(R.id.sc_allcluenum_tv)
    TextView scAllcluenumTv;
    @Bind(R.id.sc_have_tv)
    TextView scHaveTv;
    @Bind(R.id.sc_have_view)
    View scHaveView;
    @Bind(R.id.sc_have_ll)
    LinearLayout scHaveLl;
    @Bind(R.id.sc_withdrawals_tv)
    TextView scWithdrawalsTv;
    @Bind(R.id.sc_withdrawals_view)
    View scWithdrawalsView;
    @Bind(R.id.sc_withdrawals_ll)
    LinearLayout scWithdrawalsLl;
    @Bind(R.id.sc_hasended_tv)
    TextView scHasendedTv;
    @Bind(R.id.sc_hasended_view)
    View scHasendedView;
    @Bind(R.id.sc_hasended_ll)
    LinearLayout scHasendedLl;
    @Bind(R.id.sc_rv)
    RecyclerView scRv;
    @Bind(R.id.sc_srl)
    SwipeRefreshLayout scSrl;

    /**
     * Adapter position of the last row on screen. onScrolled keeps it current, and it is compared
     * with the item count to tell when the end of the list is visible.
     */
    private int lastVisibleItem;
    private PublicDialog subDialog = null;
    /**
     * Backing list for the adapter. A code 1 reply replaces its contents, and a code 2 reply adds
     * to them.
     */
    private List<SellCluesBean.JdataBean> sellCluesList = new ArrayList<>();
    /**
     * Stays null until the first non-empty code 1 reply builds it, which is why the scroll
     * listener checks it before loading more.
     */
    private BaseRecyclerAdapter<SellCluesBean.JdataBean> sellCluesAdapter = null;
    /**
     * Selected tab number, as passed by havewithhaseClick: 1, 2 or 3, and 0 before any tab is
     * tapped.
     */
    private int typevalue = 0;
    private int selectvalue = 0;
    private SettingListener settingListener = null;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;

    private SharedPreferences preference = null;
    private String UI_ID = "-1"; // 用户名ID
    private int CP_State = 1; // 1 表示 线索（标记为：未成交）
    // 3 表示 交易中（标记为：处理中）
    // 4 表示 已成交
    private int p_pageindex = 1; // 页码
    private int p_pagesize = 10; // 每页的数据量

    private int PageIndex = 1;//第一次进来
    private int PageSize = 10;


    /**
     * ButterKnife.bind must come after setContentView and before initView, because initView uses
     * the bound views. initData must run before initXutils so the first request carries the stored
     * UI_ID rather than the default "-1".
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellingclues);
        ButterKnife.bind(this);
        settingListener = this;

        initView();
        initData();
        initXutils();
    }

    /**
     * Asks for the current page of the current status with code 1, so the reply rebuilds the list
     * from scratch.
     */
    private void initXutils() {
        PublicXutilsUtils.quickSellXutils(newInstance, ArrayJson.sellingcluesJson(UI_ID, CP_State, p_pageindex, p_pagesize), 1, handler);
    }

    /**
     * Sets up earnesttv as the submit-clue button and hides addimg. Each view gets its own
     * MyOnClick, and all of them share the same switch on the view id.
     */
    private void initView() {
        title.setText("卖车线索");
        earnesttv.setText("提交线索");
        addimg.setVisibility(View.GONE);
        earnesttv.setVisibility(View.VISIBLE);

        finish.setOnClickListener(new MyOnClick());
        scHaveLl.setOnClickListener(new MyOnClick());
        scWithdrawalsLl.setOnClickListener(new MyOnClick());
        scHasendedLl.setOnClickListener(new MyOnClick());
        earnesttv.setOnClickListener(new MyOnClick());

        initRecycleview();

    }

    /**
     * Sends each click on by view id. Each tab case passes its own text and underline first, so
     * that tab is the one highlighted, and ends with the tab number that havewithhaseClick turns
     * into a status.
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.finish:
                    finish();
                    break;
                case R.id.earnesttv: //提交线索
                    earnestClick();
                    break;
                case R.id.sc_have_ll:
                    havewithhaseClick(scHaveTv, scWithdrawalsTv, scHasendedTv, scHaveView, scWithdrawalsView,
                            scHasendedView,1);
                    break;
                case R.id.sc_withdrawals_ll:
                    havewithhaseClick(scWithdrawalsTv, scHaveTv, scHasendedTv, scWithdrawalsView, scHaveView,
                            scHasendedView,2);
                    break;
                case R.id.sc_hasended_ll:
                    havewithhaseClick(scHasendedTv, scHaveTv, scWithdrawalsTv, scHasendedView, scHaveView,
                            scWithdrawalsView,3);
                    break;
                case R.id.scs_newadd_tv:
                    newaddClick();
                    break;
                case R.id.scs_close_tv:
                    dialogclose();
                    break;
                case R.id.scs_sure_tv:
                    showToast("身份验证确定");
                    break;
                case R.id.scs_sureselect_tv:
                    subDialogClick();
                    break;
            }
        }
    }

    /**
     * The progress offset places the refresh spinner 50 dp down, converted to pixels with the
     * display metrics: on a screen of density 2 that is 100 px.
     */
    private void initRecycleview() {
        scSrl.setOnRefreshListener(this);
        scSrl.setRefreshing(false);
        //设置刷新时动画的颜色
        scSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        scSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics()));

        scRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        scRv.setLayoutManager(linearLayoutManager);
        //设置动画
        scRv.setItemAnimator(new DefaultItemAnimator());
        //添加滚动监听
        scRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads more only when no refresh is running and an adapter exists. The refreshing
                // flag set just below blocks a second page request until handler case 2 clears it.
                // For example, with 10 rows, stopping with position 9 visible gives 9 + 1 == 10
                // and starts the next page.
                if (!scSrl.isRefreshing() && sellCluesAdapter != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == sellCluesAdapter.getItemCount()) {
                        scSrl.setRefreshing(true);
                        Log.i("上拉加载", "--------");
                        //延时两秒后加载下一页
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The page number goes up only when the delayed task runs. The
                                // request then carries code 2, so the reply is appended rather
                                // than replacing the list.
                                p_pageindex = p_pageindex + 1;
                                PublicXutilsUtils.quickSellXutils(newInstance, ArrayJson.sellingcluesJson(UI_ID, CP_State, p_pageindex, p_pagesize), 2, handler);
                                // For load-more, moves the spinner to 24 dp with scaling turned
                                // on.
                                scSrl.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                                        getResources().getDisplayMetrics()));
                            }
                        }, 2000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll, so onScrollStateChanged sees the final position once
                // scrolling stops.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        scRv.setHasFixedSize(true);
    }

    /**
     * After two seconds, goes back to page 1 and sends a code 1 request, which rebuilds the list.
     * The spinner is stopped as soon as the request is sent, not when its reply arrives.
     */
    @Override
    public void onRefresh() {
        //下拉刷新，延时两秒后重新加载第一页
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                p_pageindex = 1;
                PublicXutilsUtils.quickSellXutils(newInstance, ArrayJson.sellingcluesJson(UI_ID, CP_State, p_pageindex, p_pagesize), 1, handler);
                scSrl.setRefreshing(false);
            }
        }, 2000);
    }
    /**
     * Reads the user id stored under "UI_ID" in the private "data" preferences; if it is absent,
     * the id stays "-1".
     */
    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");
        p_pageindex = 1;
    }

    @Override
    public void onSetting(int position, int add, int sub) {
        MyLog.i("返回的position",position+"---"+add+"---"+sub);
    }

    private void earnestClick() {
        Intent intent = new Intent(newInstance, SubmitCluesActivity.class);
        startActivity(intent);
    }

    private void newaddClick() {
        Intent intent = new Intent(newInstance, SettingActivity.class);
        startActivity(intent);
    }

    private void dialogclose() {
        subDialog.dismiss();
    }

    /**
     * selectvalue picks the action: 1 shows a toast, 2 closes the dialog, and any other value does
     * nothing.
     */
    private void subDialogClick() {
        if (selectvalue == 1) {
            showToast("选择收款账户");
        } else if (selectvalue == 2) {
            dialogclose();
        }
    }

    /**
     * The first text and view belong to the tapped tab and turn blue. The other two texts go grey
     * and their underlines white. Tab numbers map to statuses as 1 to 1, 2 to 3 and 3 to 4, so
     * tapping the second tab requests CP_State 3, page 1, code 1. A number outside 1 to 3 keeps
     * the previous CP_State but still resets to page 1 and reloads.
     */
    private void havewithhaseClick(TextView scclueshavetv, TextView scCluesWithdrawalsTv, TextView sccluesHasendedTv, View scclueshaveview,
                                   View scCluesWithdrawalsView, View sccluesHasendedView, int coimtcount) {
        scclueshavetv.setTextColor(Color.parseColor("#007AFF"));
        scCluesWithdrawalsTv.setTextColor(Color.parseColor("#4D4D4D"));
        sccluesHasendedTv.setTextColor(Color.parseColor("#4D4D4D"));
        scclueshaveview.setBackgroundResource(R.color.A007AFF);
        scCluesWithdrawalsView.setBackgroundResource(R.color.colorWhrite);
        sccluesHasendedView.setBackgroundResource(R.color.colorWhrite);
        typevalue = coimtcount;
        if (typevalue == 1) { // 我的线索
            CP_State = 1;
        }else if (typevalue == 2){ // 交易中
            CP_State=3;
        }else if (typevalue == 3){ // 已成交
            CP_State=4;
        }
        p_pageindex = 1;
        PublicXutilsUtils.quickSellXutils(newInstance, ArrayJson.sellingcluesJson(UI_ID, CP_State, p_pageindex, p_pagesize), 1, handler);
    }

    /**
     * Handles a code 2 reply by adding the page's items to the existing list and telling the
     * current adapter to redraw. An empty page shows the no-data toast and leaves the list as it
     * was. A false state shows the server's message.
     */
    private void sellCluesTopJson(String topclues) {
        SellCluesBean cluesBean = new Gson().fromJson(topclues, SellCluesBean.class);
        if (cluesBean.isState()){
            // Jdata counts as empty when it is null, or when its string form is "null", "[]" or
            // empty.
            if (cluesBean.getJdata() != null && !cluesBean.getJdata().toString().equals("null") &&
                    !cluesBean.getJdata().toString().equals("[]") && !cluesBean.getJdata().toString().equals("")){
                for (int i = 0;i<cluesBean.getJdata().size();i++){
                    sellCluesList.add(cluesBean.getJdata().get(i));
                }
                sellCluesAdapter.notifyDataSetChanged();
            }else {
                showToast(getString(R.string.nodata));
            }
        }else {
            showToast(cluesBean.getMessage().toString());
        }
    }

    /**
     * Handles a code 1 reply. If there are items, it swaps the empty-state frame for the list,
     * replaces the list's contents and installs a new adapter. If there are none, it shows
     * noframelayout and hides the list. A false state shows the server's message and leaves the
     * screen unchanged.
     */
    private void sellCluesJson(String clues) {
        SellCluesBean cluesBean = new Gson().fromJson(clues, SellCluesBean.class);
        if (cluesBean.isState()){
            if (cluesBean.getJdata() != null && !cluesBean.getJdata().toString().equals("null") &&
                    !cluesBean.getJdata().toString().equals("[]") && !cluesBean.getJdata().toString().equals("")){
                noframelayout.setVisibility(View.GONE);
                scSrl.setVisibility(View.VISIBLE);
                sellCluesList.clear();
                for (int i = 0;i<cluesBean.getJdata().size();i++) {
                    sellCluesList.add(cluesBean.getJdata().get(i));
                }
                sellCluesAdapter = new BaseRecyclerAdapter<SellCluesBean.JdataBean>(newInstance, sellCluesList, R.layout.activity_sellingclues_item) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, final SellCluesBean.JdataBean item, int position, boolean isScrolling) {
                        holder.setText(R.id.sci_number_tv,"线索编号："+item.getQuickSellCarInfo().getQSI_Num());
                        if (item.getQuickSellCarInfo().getQSI_CarTitle() != null && !item.getQuickSellCarInfo().getQSI_CarTitle().toString().equals("null")){
                            holder.setText(R.id.sci_title_tv, "线索车辆：" + item.getQuickSellCarInfo().getQSI_CarTitle());
                        }else {
                            holder.setText(R.id.sci_title_tv,"线索车辆：");
                        }
                        if (item.getQuickSellCarInfo().getQSI_OwnerTel() != null && !item.getQuickSellCarInfo().getQSI_OwnerTel().toString().equals("null")){
                            holder.setText(R.id.sci_ownerphone_tv,"车主电话："+item.getQuickSellCarInfo().getQSI_OwnerTel());
                        }else {
                            holder.setText(R.id.sci_ownerphone_tv,"车主电话：");
                        }
                        if (item.getQuickSellCarInfo().getQSI_Phone() != null && !item.getQuickSellCarInfo().getQSI_Phone().toString().equals("null")){
                            holder.setText(R.id.sci_providephone_tv,"提供人电话："+item.getQuickSellCarInfo().getQSI_Phone());
                        }else {
                            holder.setText(R.id.sci_providephone_tv,"提供人电话：");
                        }
                        if (item.getCurrClueProgress().getCP_Remarks() != null && !item.getCurrClueProgress().getCP_Remarks().toString().equals("null")){
                            holder.setText(R.id.sci_state_tv,"状态："+item.getCurrClueProgress().getCP_Remarks());
                        }else {
                            holder.setText(R.id.sci_state_tv,"状态：");
                        }
                    }
                };
                scRv.setAdapter(sellCluesAdapter);
            }else {
                noframelayout.setVisibility(View.VISIBLE);
                scSrl.setVisibility(View.GONE);
            }
        }else {
            showToast(cluesBean.getMessage().toString());
        }
    }


    /**
     * Tied to the thread that constructs the activity, so replies are handled on that thread and
     * may update views. msg.obj carries the response text, and msg.what is the code sent with the
     * request.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    sellCluesJson(msg.obj.toString());
                    break;
                case 2:
                    // Stops the load-more spinner that the scroll listener started, then appends
                    // the page.
                    scSrl.setRefreshing(false);
                    sellCluesTopJson(msg.obj.toString());
                break;
            }
        }
    };
}
