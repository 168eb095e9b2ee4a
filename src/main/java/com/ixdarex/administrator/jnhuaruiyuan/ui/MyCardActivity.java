/*
 * Shows the user's account balance and a paged list of coupons filtered by one of three states,
 * chosen by tabs. Requests go through PublicXutilsUtils with a result code and the activity's
 * handler, and the handler routes by that code: 3 to balanceJson, 1 to cardJson (replace the list)
 * and 2 to cardTopJson (append a page). CR_State, PageIndex and PageSize are shared by every
 * request. A tab click or a pull-to-refresh resets PageIndex to 1 and replaces the list. Scrolling
 * to the last item raises PageIndex and appends the next page to the same mycarList that the
 * current adapter shows.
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.MyCarBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.RechargeBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡包页面
 **/
public class MyCardActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then, so nothing
     * may touch them earlier.
     */
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.earnesttv)
    TextView earnesttv;
    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.myc_balance_tv)
    TextView mycBalanceTv;
    @Bind(R.id.myc_withdrawal_tv)
    TextView mycWithdrawalTv;
    @Bind(R.id.myc_notused_tv)
    TextView mycNotusedTv;
    @Bind(R.id.myc_notused_view)
    View mycNotusedView;
    @Bind(R.id.myc_notused_ll)
    LinearLayout mycNotusedLl;
    @Bind(R.id.myc_alreadyused_tv)
    TextView mycAlreadyusedTv;
    @Bind(R.id.myc_alreadyused_view)
    View mycAlreadyusedView;
    @Bind(R.id.myc_alreadyused_ll)
    LinearLayout mycAlreadyusedLl;
    @Bind(R.id.myc_expired_tv)
    TextView mycExpiredTv;
    @Bind(R.id.myc_expired_view)
    View mycExpiredView;
    @Bind(R.id.myc_expired_ll)
    LinearLayout mycExpiredLl;
    @Bind(R.id.myc_rv)
    RecyclerView mycRv;
    @Bind(R.id.myc_srl)
    SwipeRefreshLayout mycSrl;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;
    //优惠明细list
    private List<MyCarBean.JdataBean> mycarList = new ArrayList<>();
    //优惠明细适配器
    private BaseRecyclerAdapter<MyCarBean.JdataBean> mycarAdapter = null;
    //用户IUI_ID
    private String UI_ID = "-1";
    //存储参数
    private SharedPreferences preference = null;
    //最新余额
    private String VCA_Amount = "0";
    //1未使用 2 已使用 3已过期
    private int CR_State = 1;
    //当前页码
    private int PageIndex = 1;
    //每一页显示条目个数
    private int PageSize = 20;
    /**
     * Taken from the balance response and passed to the transaction record screen. It stays null
     * until balanceJson succeeds.
     */
    private String creator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycar);
        // Binding must come before initView, because initView dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        // initData has to run before initXutils so the requests carry the stored UI_ID instead of
        // the "-1" default.
        initData();
        initXutils();
    }

    /**
     * 描    述：初始化视图
     **/
    private void initView() {
        earnesttv.setText("交易记录");
        title.setText("我的卡包");
        addimg.setVisibility(View.GONE);
        earnesttv.setVisibility(View.VISIBLE);
        // One shared MyOnClick class serves all six views by switching on the clicked view's id.
        mycNotusedLl.setOnClickListener(new MyOnClick());
        mycAlreadyusedLl.setOnClickListener(new MyOnClick());
        mycExpiredLl.setOnClickListener(new MyOnClick());
        finish.setOnClickListener(new MyOnClick());
        earnesttv.setOnClickListener(new MyOnClick());
        mycWithdrawalTv.setOnClickListener(new MyOnClick());
        initRecycleview();
    }

    /**
     * 描    述：初始化刷新控件
     **/
    private void initRecycleview() {
        mycSrl.setOnRefreshListener(this);
        mycSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        //设置下拉刷新的按钮的偏移量
        mycSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        //创建默认的线性LayoutManager
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mycRv.setLayoutManager(linearLayoutManager);
        mycRv.setItemAnimator(new DefaultItemAnimator());
        mycRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While a refresh spinner is showing, no page load is started. Until cardJson has
                // built an adapter, paging cannot start either.
                if (mycSrl.isRefreshing()) return;
                if (mycarAdapter == null) return;
                // Example: with 20 items shown, the last visible position is 19, and 19 + 1 == 20,
                // so the next page is loaded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == mycarAdapter.getItemCount()) {
                    mycSrl.setRefreshing(true);
                    //延时加载
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The page number is raised inside the delayed task, and result code 2
                            // makes the handler append the response instead of replacing the list.
                            ++PageIndex;
                            PublicXutilsUtils.couponGetRecordXutils(newInstance,
                                    ArrayJson.couponGetRecordJson(UI_ID, CR_State, PageIndex, PageSize),
                                    2, handler);
                            // The spinner is cleared right after the request call, not when its
                            // response arrives.
                            mycSrl.setRefreshing(false);
                            //设置下拉刷新的按钮的偏移量
                            mycSrl.setProgressViewOffset(true, 0, (int) TypedValue
                                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                                            getResources().getDisplayMetrics()));
                        }
                    }, 2000);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept current on every scroll so that the idle check above compares against the
                // latest last-visible position. It starts at 0.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        //设置固定大小
        mycRv.setHasFixedSize(true);
    }

    private int lastVisibleItem;

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pull-to-refresh restarts at page 1 under the current tab's state, and result
                // code 1 makes cardJson replace the list.
                PageIndex = 1;
                PublicXutilsUtils.couponGetRecordXutils(newInstance, ArrayJson.couponGetRecordJson(UI_ID,
                        CR_State, PageIndex, PageSize), 1, handler);
                mycSrl.setRefreshing(false);
            }
        }, 2000);
    }

    /**
     * 描    述：初始化数据
     **/
    private void initData() {
        // Reads the "data" preferences. If no UI_ID is stored, UI_ID keeps the value "-1".
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");
    }


    /**
     * 描    述：初始化网络请求
     **/
    private void initXutils() {
        //获取自己账户总金额
        PublicXutilsUtils.balanceXutils(newInstance, UI_ID, 3, handler);
        // The first page uses CR_State 1, PageIndex 1 and PageSize 20.
        PublicXutilsUtils.couponGetRecordXutils(newInstance, ArrayJson.couponGetRecordJson(UI_ID, CR_State, PageIndex, PageSize), 1, handler);
    }

    /**
     * 描    述：点击提现
     **/
    private void withdrawalClick() {
        // Passes the trimmed balance string, which is "0" until a balance response has been
        // handled.
        Intent intent = new Intent(newInstance, CashWithdrawalActivity.class);
        intent.putExtra("VCA_Amount", VCA_Amount);
        startActivityForResult(intent, 1002);
    }

    /**
     * 描    述：tab选择
     **/
    private void tabselect(TextView now_tv, TextView low_tv1, TextView low_tv2, View now_view, View low_view1, View low_view2, int ctype) {
        // The chosen tab gets blue text and a blue underline view, and the other two tabs get grey
        // text and white underlines.
        now_tv.setTextColor(Color.parseColor("#007AFF"));
        low_tv1.setTextColor(Color.parseColor("#808080"));
        low_tv2.setTextColor(Color.parseColor("#808080"));
        now_view.setBackgroundResource(R.color.A007AFF);
        low_view1.setBackgroundResource(R.color.colorWhrite);
        low_view2.setBackgroundResource(R.color.colorWhrite);
        // Switching the filter also resets the page, so the request fetches page 1 of the new
        // state and replaces the list through result code 1.
        this.CR_State = ctype;
        PageIndex = 1;
        PublicXutilsUtils.couponGetRecordXutils(newInstance, ArrayJson.couponGetRecordJson(UI_ID,
                CR_State, PageIndex, PageSize), 1, handler);
    }

    /**
     * 描    述：返回值
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The balance is reloaded only when both the request code and the result code are 1002.
        if (requestCode == 1002 && resultCode == 1002) {
            PublicXutilsUtils.balanceXutils(newInstance, UI_ID, 3, handler);
        }
    }

    /**
     * 描    述：分页处理的接口
     **/
    private void cardTopJson(String json) {
        // Handles result code 2. The page's items are appended to mycarList, and the existing
        // adapter is notified. An empty page only shows the nodata toast and leaves the list as it
        // is.
        Gson gson = new Gson();
        MyCarBean myCarBean = gson.fromJson(json, MyCarBean.class);
        // When the state is false, the server's message is shown instead.
        if (myCarBean.isState()) {
            if (myCarBean.getJdata() != null && !myCarBean.getJdata().toString().equals("null")
                    && !myCarBean.getJdata().toString().equals("[]") && !myCarBean.getJdata().toString().equals("")) {
                for (int x = 0; x < myCarBean.getJdata().size(); x++) {
                    mycarList.add(myCarBean.getJdata().get(x));
                }
                mycarAdapter.notifyDataSetChanged();
            } else {
                showToast(getString(R.string.nodata));
            }
        } else {
            showToast(myCarBean.getMessage().toString());
        }
    }

    /**
     * 描    述：优惠券卡包查询接口
     **/
    private void cardJson(String json) {
        // Handles result code 1. The tab labels are updated with counts from ext, and the list is
        // replaced with the new page.
        Gson gson = new Gson();
        MyCarBean myCarBean = gson.fromJson(json, MyCarBean.class);
        if (myCarBean.isState()) {
            if (myCarBean.getExt() != null && !myCarBean.getExt().toString().equals("null")
                    && !myCarBean.getExt().toString().equals("")) {
                mycNotusedTv.setText("未使用（" + myCarBean.getExt().getState1() + ")");
                mycAlreadyusedTv.setText("已使用（" + myCarBean.getExt().getState2() + ")");
                mycExpiredTv.setText("已过期（" + myCarBean.getExt().getState3() + ")");
            }
            // If the page has data, the list is shown and the empty placeholder is hidden.
            // Otherwise the placeholder is shown and the swipe layout is hidden.
            if (myCarBean.getJdata() != null && !myCarBean.getJdata().toString().equals("null")
                    && !myCarBean.getJdata().toString().equals("[]") && !myCarBean.getJdata().toString().equals("")) {
                noframelayout.setVisibility(View.GONE);
                mycSrl.setVisibility(View.VISIBLE);
                // The list is cleared in place, so the same mycarList object is used by every
                // adapter built here and by the appends in cardTopJson.
                mycarList.clear();
                for (int i = 0; i < myCarBean.getJdata().size(); i++) {
                    mycarList.add(myCarBean.getJdata().get(i));
                }
                // A new adapter is built on each successful first-page load.
                mycarAdapter = new BaseRecyclerAdapter<MyCarBean.JdataBean>(newInstance, mycarList, R.layout.activity_mycard_item) {
                    @Override
                    public void convert(BaseRecyclerHolder helper, MyCarBean.JdataBean item, int position, boolean isScrolling) {
                        // State 1 gets one background, and states 2 and 3 share the grey one. Any
                        // other value sets no background.
                        if (item.getC_State() == 1) {
                            //未使用
                            helper.getLinearLayout(R.id.mca_you_ll).setBackgroundResource(R.color.F85BCF2);
                        } else if (item.getC_State() == 2 || item.getC_State() == 3) {
                            //已使用
                            //已失效
                            helper.getLinearLayout(R.id.mca_you_ll).setBackgroundResource(R.color.BFBFBF);
                        }
                        //处理小数
                        String money = item.getC_Money() + "";
                        // Trailing zeros are stripped only when a dot appears after the first
                        // character. For example, "12.50" becomes "12.5" and "12.0" becomes "12.",
                        // then "12". "100" has no dot, so it stays "100".
                        helper.setText(R.id.mca_price_tv, "￥" + (money.indexOf(".") > 0 ?
                                money.replaceAll("0+?$", "").replaceAll("[.]$", "") : money));
                        helper.setText(R.id.mca_coupon_tv, item.getC_TypeName());
                        helper.setText(R.id.mca_use_tv, item.getC_Name());
                        helper.setText(R.id.mca_use_tv, item.getC_Name());
                        //有效期
                        helper.setText(R.id.mca_data_tv, DateUtils.timeyeardayString(item.getC_StartDate()) + "-" + DateUtils.timeyeardayString(item.getC_EndDate()));
                    }
                };
                mycRv.setAdapter(mycarAdapter);
            } else {
                noframelayout.setVisibility(View.VISIBLE);
                mycSrl.setVisibility(View.GONE);
            }
        } else {
            showToast(myCarBean.getMessage().toString());
        }
    }

    /**
     * 描    述：获取自己账户接口
     **/
    private void balanceJson(String json) {
        // Handles result code 3. It shows the balance, keeps it in VCA_Amount for the withdrawal
        // screen, and stores the creator for the transaction record screen.
        Gson gson = new Gson();
        RechargeBean rechargeBean = gson.fromJson(json, RechargeBean.class);
        if (rechargeBean.isState()) {
            if (rechargeBean.getJdata() != null && !rechargeBean.getJdata().toString().equals("null")
                    && !rechargeBean.getJdata().toString().equals("[]") && !rechargeBean.getJdata().toString().equals("")) {
                String money = rechargeBean.getJdata().getVCA_Amount() + "";
                this.creator = rechargeBean.getJdata().getCreator();
                // This uses the same trailing-zero trim as the coupon price, so "50.00" becomes
                // "50".
                if (money.indexOf(".") > 0) {
                    money = money.replaceAll("0+?$", "").replaceAll("[.]$", "");
                }
                mycBalanceTv.setText("" + money);
                VCA_Amount = (money);
            }
        } else {
            showToast(rechargeBean.getMessage().toString());
        }
    }

    /**
     * 描    述：handler通知
     **/
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    cardJson(msg.obj.toString());
                    break;
                case 2:
                    cardTopJson(msg.obj.toString());
                    break;
                case 3:
                    balanceJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * Routes clicks by view id. The three tab cases each pass the chosen tab's label and underline
     * first, then the other two, along with the state number.
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish://返回
                    finish();
                    break;
                case R.id.earnesttv://交易记录
                    Intent intent = new Intent(newInstance, TransactionRecordActivity.class);
                    // Passes creator, which is null if the balance response has not been handled
                    // yet.
                    intent.putExtra("Creator", creator);
                    startActivity(intent);
                    break;
                case R.id.myc_withdrawal_tv://提现
                    withdrawalClick();
                    break;
                case R.id.myc_notused_ll://未使用
                    tabselect(mycNotusedTv, mycAlreadyusedTv, mycExpiredTv, mycNotusedView, mycAlreadyusedView, mycExpiredView, 1);
                    break;
                case R.id.myc_alreadyused_ll://已使用
                    tabselect(mycAlreadyusedTv, mycNotusedTv, mycExpiredTv, mycAlreadyusedView, mycNotusedView, mycExpiredView, 2);
                    break;
                case R.id.myc_expired_ll://已过期
                    tabselect(mycExpiredTv, mycNotusedTv, mycAlreadyusedTv, mycExpiredView, mycNotusedView, mycAlreadyusedView, 3);
                    break;
            }
        }
    }
}
