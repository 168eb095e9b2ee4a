/*
 * Shows a paged list of account transactions, with pull-to-refresh and load-more on scroll.
 * onCreate binds the views, sets up the list, reads the creator from the launching intent and asks
 * for page 1. Each request passes VCA_ID, the creator, the page index and a page size of 10, plus
 * the shared handler and a tag: 1 for a first page, 2 for a further page. handleMessage hands
 * replies with those tags to transactionJson, which replaces the list for tag 1 and appends to it
 * for tag 2.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.TransactionRecord;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.ArrayList;
import java.util.List;

public class TransactionRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tse_rv)
    RecyclerView tseRv;
    @Bind(R.id.tse_srl)
    SwipeRefreshLayout tseSrl;
    private List<TransactionRecord.JdataBean> transactionList=new ArrayList<>();
    private BaseRecyclerAdapter<TransactionRecord.JdataBean> transactionAdapter=null;
    private SharedPreferences preference = null;
    private int VCA_ID=0;
    private String Creator="";
    /**
     * Page cursor for requests: initXutils and onRefresh reset it to 1, and each load-more raises
     * it by one before sending.
     */
    private int p_pageindex=1;
    private int p_pagesize=10;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;
    /**
     * Position of the last visible row, updated on every scroll event and compared with the
     * adapter's item count when scrolling stops.
     */
    private int lastVisibleItem;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactionrecord);
        ButterKnife.bind(this);
        // initView must run after ButterKnife.bind because it touches the bound views. initData
        // must run before initXutils so that Creator is set for the first request.
        initView();
        initData();
        initXutils();
    }

    private void initXutils() {
        p_pageindex=1;
        PublicXutilsUtils.virtualTransactionAccount(BaseActivity.newInstance, ArrayJson.cashWithdrawalJson(VCA_ID,Creator,p_pageindex,p_pagesize),1,handler);
    }

    private void initView() {
        title.setText("交易记录");
        finish.setOnClickListener(new MyOnClick());
        initRecycleView();
    }
    private void initRecycleView() {
        tseSrl.setOnRefreshListener(this);
        tseSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));//设置一个或多个颜色资源
        // Pushes the refresh spinner 50dp down from the top, converted from dp to pixels with the
        // screen density.
        tseSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources()
                        .getDisplayMetrics()));
        // canScrollVertically returns true in every case, so vertical scrolling stays enabled
        // whatever the content.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        tseRv.setLayoutManager(linearLayoutManager);
        tseRv.setItemAnimator(new DefaultItemAnimator());
        // 刷新以及加载更多事件
        tseRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only once an adapter exists and the list has come to rest with
                // the final row showing. For example, with 10 rows and last visible index 9, the
                // check 9 + 1 == 10 holds.
                if (transactionAdapter != null
                        && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == transactionAdapter.getItemCount()) {
                    tseSrl.setRefreshing(true);
                    // After 2000 ms the page index is raised and the next page is requested with
                    // tag 2, so its rows are appended. The spinner is hidden right after sending,
                    // and its offset is set to 24dp with scaling on.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            p_pageindex++;
                            PublicXutilsUtils.virtualTransactionAccount(BaseActivity.newInstance, ArrayJson.cashWithdrawalJson(VCA_ID,Creator,p_pageindex,p_pagesize),2,handler);
                            tseSrl.setRefreshing(false);
                            tseSrl.setProgressViewOffset(true, 0, (int) TypedValue
                                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                                            .getDisplayMetrics()));                        }
                    }, 2000);

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        tseRv.setHasFixedSize(true);
    }
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                p_pageindex=1;
                PublicXutilsUtils.virtualTransactionAccount(BaseActivity.newInstance, ArrayJson.cashWithdrawalJson(VCA_ID,Creator,p_pageindex,p_pagesize),1,handler);
                tseSrl.setRefreshing(false);
            }
        }, 2000);
    }

    private void initData() {
        preference = this.getSharedPreferences("data", Context.MODE_PRIVATE);
        // getStringExtra returns null when the extra is absent, and that null is then passed into
        // every request.
        Creator = getIntent().getStringExtra("Creator");
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages tagged 1 or 2 are parsed, and any other what value is ignored.
            if (msg.what == 1 || msg.what == 2) {
                transactionJson(msg.obj.toString(), msg.what);
            }

        }

    };
    /**
     * Parses a reply into TransactionRecord and updates the screen. A what of 2 means an appended
     * page, and any other value is handled as a first page. When state is false, the server's
     * message is shown as a toast instead.
     */
    private void transactionJson(String str, int what) {
        Gson gson = new Gson();
        // A malformed body or a null result is ignored.
        TransactionRecord record;
        try {
            record = gson.fromJson(str, TransactionRecord.class);
        } catch (JsonSyntaxException e) {
            return;
        }
        if (record == null) {
            return;
        }
        if (record.isState()){
            // A further page (tag 2) is appended to the shown rows; an empty one leaves them as
            // they are.
            if (what == 2) {
                if (record.getJdata() != null) {
                    transactionList.addAll(record.getJdata());
                    transactionAdapter.notifyDataSetChanged();
                }
                return;
            }
            // A first page counts as empty when jdata is null or its string form is "null", "[]"
            // or empty. In that case the placeholder frame takes the place of the refresh layout.
            if(record.getJdata() != null && !record.getJdata().toString().equals("null") && !record.getJdata().toString().equals("[]")&& !record.getJdata().toString().equals("")){
                noframelayout.setVisibility(View.GONE);
                tseSrl.setVisibility(View.VISIBLE);
                // A first page replaces the list contents and builds a new adapter, so only the
                // rows of this reply are shown.
                transactionList.clear();
                for (int i = 0; i < record.getJdata().size(); i++) {
                    transactionList.add(record.getJdata().get(i));
                }
                    // Each row shows the remarks, the creation time, and the amount followed by 元.
                    transactionAdapter = new BaseRecyclerAdapter<TransactionRecord.JdataBean>(BaseActivity.newInstance, transactionList,R.layout.activity_transationrecord_item) {
                        @Override
                        public void convert(BaseRecyclerHolder holder, TransactionRecord.JdataBean bean, int position, boolean isSelected) {
                            holder.setText(R.id.tsr_name_tv, bean.getRemarks());
                            holder.setText(R.id.tsr_data_tv, bean.getCreateTime());
                            holder.setText(R.id.tsr_price_tv, bean.getAmount()+"元");
                        }
                    };
                    tseRv.setAdapter(transactionAdapter);

            }else{
                noframelayout.setVisibility(View.VISIBLE);
                tseSrl.setVisibility(View.GONE);
            }
        }else{
            showToast(record.getMessage());
        }
    }
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Only the back image uses this listener, and clicking it closes the activity.
                case R.id.finish:
                    finish();
                    break;

            }

        }
    }
}
