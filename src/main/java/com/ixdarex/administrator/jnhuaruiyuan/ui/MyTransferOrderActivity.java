/*
 * Shows the signed-in owner's transfer orders in a pull-to-refresh list, with three tabs that
 * filter by order state. Every request goes through PublicXutilsUtils with the shared State,
 * UI_ID, PageIndex and PageSize fields plus a code and the handler. The handler sends code 1
 * replies to orderJson, which replaces the list and builds a new adapter, and code 2 replies to
 * orderTopJson, which appends the next page. Tab taps, pull-to-refresh and onRestart all reload
 * page 1 with code 1; only scrolling to the last row requests a later page with code 2.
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
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.TransferOrderDetailsBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的过户订单(未完成，已完成)
 */

public class MyTransferOrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.mtf_pendpay_tv)
    TextView mtfPendpayTv;

    @Bind(R.id.mtf_pendpay_view)
    View mtfPendpayView;

    @Bind(R.id.mtf_pendpay_ll)
    LinearLayout mtfPendpayLl;

    @Bind(R.id.mtf_transfer_tv)
    TextView mtfTransferTv;

    @Bind(R.id.mtf_transfer_view)
    View mtfTransferView;

    @Bind(R.id.mtf_transfer_ll)
    LinearLayout mtfTransferLl;

    @Bind(R.id.mtf_hasended_tv)
    TextView mtfHasendedTv;

    @Bind(R.id.mtf_hasended_view)
    View mtfHasendedView;

    @Bind(R.id.mtf_hasended_ll)
    LinearLayout mtfHasendedLl;

    @Bind(R.id.msf_rv)
    RecyclerView msfRv;

    @Bind(R.id.msf_srl)
    SwipeRefreshLayout msfSrl;

    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.finish)
    ImageView finish;

    /**
     * Backing list for the adapter: orderJson clears and refills it, orderTopJson appends to it,
     * and the item-click listener reads it by position.
     */
    private List<TransferOrderDetailsBean.JdataBean> orderList = new ArrayList<>();

    /**
     * Null until the first successful orderJson; the scroll listener checks for null before
     * comparing against its item count.
     */
    private BaseRecyclerAdapter<TransferOrderDetailsBean.JdataBean> orderAdapter = null;

    private SharedPreferences preference = null;

    /**
     * Position of the last visible row, updated on every scroll and read when scrolling stops to
     * decide whether to load more.
     */
    private int lastVisibleItem = 0;

    /**
     * One-based page number; every full reload resets it to 1, and only the load-more runnable
     * increments it.
     */
    private int PageIndex = 1;

    private int PageSize = 10;

    //车主ID
    private String UI_ID = "-1";

    /**
     * Sent as the filter in every request and passed to the details screen; tabClick changes it.
     */
    private int State = 1;  //State	状态 1:未支付 2:已支付3:已完成
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytransferorder);
        // Must follow setContentView and precede initView, which immediately uses the bound
        // fields.
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        initView();
        // initData runs before initXutils so the first request carries the stored UI_ID, which
        // stays "-1" when no value was saved.
        initData();
        initXutils();
    }

    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");
        PageIndex = 1;
    }

    private void initView() {
        title.setText("我的过户");
        finish.setOnClickListener(new MyOnClick());
        mtfTransferLl.setOnClickListener(new MyOnClick());
        mtfPendpayLl.setOnClickListener(new MyOnClick());
        mtfHasendedLl.setOnClickListener(new MyOnClick());
        initRecycleview();
    }

    private void initXutils() {
        // Code 1 makes the reply replace the current list rather than extend it.
        PublicXutilsUtils.transferorderXutils(newInstance, ArrayJson.transferopderJson(State, UI_ID, PageIndex, PageSize), 1, handler);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 of the current tab when the user returns to this screen, so changes made
        // on the details screen are shown.
        PageIndex = 1;
        PublicXutilsUtils.transferorderXutils(newInstance, ArrayJson.transferopderJson(State, UI_ID, PageIndex, PageSize), 1, handler);
    }

    private void initRecycleview() {
        msfSrl.setOnRefreshListener(this);
        msfSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));//给刷新界面设置颜色
        // Converts 50 dp to pixels for the spinner's end offset, e.g. 150 px on a density-3
        // screen.
        msfSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));//设置刷新动画位置
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        //设置适配器布局类型
        msfRv.setLayoutManager(linearLayoutManager);
        // The listener below implements load-more: onScrolled keeps lastVisibleItem current and
        // onScrollStateChanged acts on it.
        msfRv.setItemAnimator(new DefaultItemAnimator());
        msfRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            //滑动状态变化监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 10 rows loaded, stopping with row 9 visible gives 9 + 1 == 10,
                // which triggers loading; skipped during a refresh or before any adapter exists.
                if (!msfSrl.isRefreshing() && orderAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == orderAdapter.getItemCount()) {
                    //当刷新控件没有正在刷新且用户滑动至最后一个item时，加载更多数据
                    msfSrl.setRefreshing(true);
                    Log.i("上拉加载", "--------");
                    // After a 2-second delay the page number is incremented and the next page is
                    // requested with code 2, so orderTopJson appends it.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            PageIndex++;
                            //请求接口
                            PublicXutilsUtils.transferorderXutils(newInstance, ArrayJson.transferopderJson(State, UI_ID, PageIndex, PageSize), 2, handler);
                            msfSrl.setRefreshing(false);
                            // After the first load-more the spinner offset switches to 24 dp with
                            // scaling enabled, and later refreshes keep that position.
                            msfSrl.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                        }

                    }, 2000);
                }
            }

            //recycleView滚动监听
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        //item大小固定，避免多次requestLayout带来的开销
        msfRv.setHasFixedSize(true);
    }

    //刷新数据
    @Override
    public void onRefresh() {
        // Pull-to-refresh waits 2 seconds, then requests page 1 with code 1, so the list is
        // rebuilt from the first page.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                PageIndex = 1;
                PublicXutilsUtils.transferorderXutils(newInstance, ArrayJson.transferopderJson(State, UI_ID, PageIndex, PageSize), 1, handler);
                msfSrl.setRefreshing(false);
            }

        }, 2000);

    }

    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each tab passes its own label and underline first, then the other two, plus the
            // state value it filters on: pending payment 1, transfer 2, finished 3.
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.mtf_transfer_ll:
                    tabClick(mtfTransferTv, mtfPendpayTv, mtfHasendedTv, mtfTransferView, mtfPendpayView, mtfHasendedView, 2);
                    break;
                case R.id.mtf_pendpay_ll:
                    tabClick(mtfPendpayTv, mtfTransferTv, mtfHasendedTv, mtfPendpayView, mtfTransferView, mtfHasendedView, 1);
                    break;
                case R.id.mtf_hasended_ll://已完成
                    tabClick(mtfHasendedTv, mtfPendpayTv, mtfTransferTv, mtfHasendedView, mtfPendpayView, mtfTransferView, 3);
                    break;
            }
        }
    }

    /**
     * Highlights the first label and underline in colorPrimary and greys the other two, then
     * stores the tab's state and reloads page 1. The State parameter shadows the field, so
     * this.State is needed to update the shared filter.
     */
    private void tabClick(TextView textView1, TextView textView2, TextView textView3, View view1, View view2, View view3, int State) {
        textView1.setTextColor(getResources().getColor(R.color.colorPrimary));
        view1.setBackgroundResource(R.color.colorPrimary);
        textView2.setTextColor(getResources().getColor(R.color.A666666));
        view2.setBackgroundResource(R.color.colorbackgray);
        textView3.setTextColor(getResources().getColor(R.color.A666666));
        view3.setBackgroundResource(R.color.colorbackgray);
        this.State = State;
        PageIndex = 1;
        PublicXutilsUtils.transferorderXutils(newInstance, ArrayJson.transferopderJson(State, UI_ID, PageIndex, PageSize), 1, handler);
    }

    //加载更多数据
    private void orderTopJson(String response) {
        // Appends a later page to orderList and refreshes the existing adapter; it relies on an
        // adapter created by an earlier orderJson. An empty page only shows the no-data toast and
        // leaves the list unchanged.
        TransferOrderDetailsBean bean = new Gson().fromJson(response, TransferOrderDetailsBean.class);
        if (bean.isState()) {
            // Data counts as empty when it is null or its string form is "null", "" or "[]".
            if (bean.getJdata() != null && !bean.getJdata().toString().equals("null") && !bean.getJdata().toString().equals("") && !bean.getJdata().toString().equals("[]")) {
                for (int i = 0; i < bean.getJdata().size(); i++) {
                    orderList.add(bean.getJdata().get(i));
                }
                orderAdapter.notifyDataSetChanged();
            } else {
                showToast(getString(R.string.nodata));
            }
        } else {
            showToast(bean.getMessage());
        }
    }

    /**
     * Dispatches replies by message code; each reply body is read from msg.obj as a string. It is
     * created with the activity, so messages and delayed runnables run on the UI thread where
     * views may be changed.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    orderJson(msg.obj.toString());
                    break;
                case 2:
                    orderTopJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * Handles page-1 replies: on success with data it hides the empty placeholder, shows the list,
     * replaces orderList and sets a newly built adapter.
     */
    private void orderJson(String response) {
        TransferOrderDetailsBean bean = new Gson().fromJson(response, TransferOrderDetailsBean.class);
        if (bean.isState()) {
            if (bean.getJdata() != null && !bean.getJdata().toString().equals("null") && !bean.getJdata().toString().equals("") && !bean.getJdata().toString().equals("[]")) {
                noframelayout.setVisibility(View.GONE);
                msfSrl.setVisibility(View.VISIBLE);
                orderList.clear();
                for (int i = 0; i < bean.getJdata().size(); i++) {
                    orderList.add(bean.getJdata().get(i));
                }
                // The adapter is rebuilt on every full reload and holds the same orderList
                // instance that orderTopJson later appends to.
                orderAdapter = new BaseRecyclerAdapter<TransferOrderDetailsBean.JdataBean>(newInstance, orderList, R.layout.activity_transferorder_dialog) {
                    @Override
                    public void convert(BaseRecyclerHolder holder,
                                        final TransferOrderDetailsBean.JdataBean item, int position, boolean isScrolling) {
                        holder.setText(R.id.tf_ordernum_tv, "订单编号：" + item.getOrderNum());
                        holder.setText(R.id.tf_paystatus_tv, item.getDisplayState());
                        // Title, VIN and transfer type each fall back to "暂无" when the value is
                        // null or its string form is "null" or empty.
                        if (item.getCBI_Title() != null && !item.getCBI_Title().toString().equals("null") && !item.getCBI_Title().toString().equals("")) {
                            holder.setText(R.id.tf_ordertitle_tv, "车辆型号：" + item.getCBI_Title());
                        } else {
                            holder.setText(R.id.tf_ordertitle_tv, "车辆型号：暂无");
                        }
                        if (item.getVin() != null && !item.getVin().toString().equals("null") && !item.getVin().toString().equals("")) {
                            holder.setText(R.id.tf_ordervin_tv, "车架号：" + item.getVin());
                        } else {
                            holder.setText(R.id.tf_ordervin_tv, "车架号：暂无");
                        }
                        if (item.getDisplayCTB_SmallClass() != null && !item.getDisplayCTB_SmallClass().toString().equals("null") && !item.getDisplayCTB_SmallClass().toString().equals("")) {
                            holder.setText(R.id.tf_transtype_tv, "过户类型：" + item.getDisplayCTB_SmallClass());
                        } else {
                            holder.setText(R.id.tf_transtype_tv, "过户类型：暂无");
                        }
                        // Prefixes the amount with the yen sign.
                        holder.setText(R.id.tf_orderamount_tv, "\u00A5" + item.getDisplayPayFees());
                        // When isIsPay is false the button reads "查看详情" in grey with a grey
                        // background; otherwise it reads "立即支付" in F55B39 with a yellow
                        // background.
                        if (!item.isIsPay()) {
                            holder.setText(R.id.tf_payment_tv, "查看详情");
                            holder.getTextView(R.id.tf_orderamount_tv).setTextColor(getResources().getColor(R.color.A666666));
                            holder.getTextView(R.id.tf_payment_tv).setTextColor(getResources().getColor(R.color.A666666));
                            holder.getView(R.id.tf_payment_tv).setBackgroundResource(R.drawable.select_qiangraycricl_back);
                        } else {
                            holder.setText(R.id.tf_payment_tv, "立即支付");
                            holder.getTextView(R.id.tf_orderamount_tv).setTextColor(getResources().getColor(R.color.F55B39));
                            holder.getTextView(R.id.tf_payment_tv).setTextColor(getResources().getColor(R.color.F55B39));
                            holder.getView(R.id.tf_payment_tv).setBackgroundResource(R.drawable.select_qianyellowcricl_back);
                        }
                        //过户订单详情
                        holder.getView(R.id.tf_payment_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The button and the whole row both open the details screen with
                                // the same extras: the order's CTB_ID, its isIsPay flag and the
                                // current tab State.
                                Intent intent = new Intent(newInstance, MyTransferOrderDetailsActivity.class);
                                intent.putExtra("CTB_ID", item.getCTB_ID());//过户id
                                intent.putExtra("isIsPay", item.isIsPay());//是否支付
                                intent.putExtra("State", State);
                                startActivity(intent);
                            }
                        });
                    }
                };
                msfRv.setAdapter(orderAdapter);
                //点击事件
                orderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        Intent intent = new Intent(newInstance, MyTransferOrderDetailsActivity.class);
                        intent.putExtra("CTB_ID", orderList.get(position).getCTB_ID());//过户id
                        intent.putExtra("isIsPay", orderList.get(position).isIsPay());//是否支付
                        intent.putExtra("State", State);
                        startActivity(intent);
                    }
                });
            } else {
                // An empty page 1 shows the placeholder and hides the list, but leaves orderList
                // and the adapter unchanged.
                noframelayout.setVisibility(View.VISIBLE);
                msfSrl.setVisibility(View.GONE);
            }
        } else {
            // A failed reply only shows the server message; the list and visibility stay
            // unchanged.
            showToast(bean.getMessage());
        }
    }
}
