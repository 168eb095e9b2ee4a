/*
 * Lists shops page by page in a RecyclerView, with pull-to-refresh and load-more when scrolling
 * reaches the end. Each page request goes through PublicXutilsUtils.followListUsers with the saved
 * UI_ID, ten items per page, the page index and a message code. The reply arrives at handler: code
 * 1 replaces followShopList and builds a new adapter, and code 2 appends to the list. A row's
 * cancel button sends its own request, and the reply removes that row. onCreate binds the views
 * and reads UI_ID in initData before initXutils asks for page 1.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.FollowShopBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺关注界面
 */
public class FollowActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.follow_rv)
    RecyclerView followRv;
    @Bind(R.id.follow_srl)
    SwipeRefreshLayout followSrl;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;

    /**
     * Refreshed on every scroll from the layout manager and compared with the item count to tell
     * when the end of the list is showing.
     */
    private int lastVisibleItem;

    /**
     * Read from the data preferences in initData, or -1 if nothing is saved; sent with every list
     * and cancel request.
     */
    private String UI_ID = "-1";
    private int PageSize = 10;
    /**
     * A page number that starts at 1; onRefresh resets it to 1, and load-more raises it by one
     * before requesting.
     */
    private int PageIndex = 1;
    private SharedPreferences preference = null;

    private List<FollowShopBean.JdataBean> followShopList = new ArrayList<>();
    /**
     * Null until followJson receives a first page with items. Code 2 is requested only by the
     * load-more path, which needs this to be non-null, so followTopJson always finds an adapter.
     */
    private BaseRecyclerAdapter<FollowShopBean.JdataBean> followShopAdapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);

        initView();
        initData();
        initXutils();
    }

    private void initView() {
        title.setText("店铺关注");
        finish.setOnClickListener(new MyOnClick());

        initRecycleview();

    }

    private void initRecycleview() {

        followSrl.setOnRefreshListener(this);
        followSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        /** 附加标准dp像素值转换像素值50dp */
        followSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        followRv.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        /** 可不可以滑动 */
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        followRv.setLayoutManager(linearLayoutManager);
        followRv.setItemAnimator(new DefaultItemAnimator());
        followRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /** 加载数据 */
                if (!followSrl.isRefreshing() && followShopAdapter != null) {
                    // Fires only once scrolling has stopped with the last item visible: with 10
                    // items, a last visible position of 9 gives 9 + 1 == 10. The isRefreshing
                    // check stops a second trigger while the spinner is showing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == followShopAdapter.getItemCount()) {
                        followSrl.setRefreshing(true);
                        Log.i("上拉加载", "--------");
                        // After two seconds the page index rises (from 1 to 2 on the first
                        // load-more) and the next page is requested with code 2. The spinner is
                        // hidden as soon as the request is sent, not when the reply arrives, and
                        // its offset moves to 24 dp.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PageIndex++;
                                PublicXutilsUtils.followListUsers(newInstance, UI_ID, PageSize, PageIndex, 2, handler);
                                followSrl.setRefreshing(false);
                                followSrl.setProgressViewOffset(true, 0, (int) TypedValue
                                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                                                getResources().getDisplayMetrics()));
                            }

                        }, 2000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        //设置固定大小
        followRv.setHasFixedSize(true);

    }

    @Override
    public void onRefresh() {
        // Waits two seconds, then asks for page 1 with code 1, so followJson clears and rebuilds
        // the list; the spinner stops once the request is sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PageIndex = 1;
                PublicXutilsUtils.followListUsers(newInstance, UI_ID, PageSize, PageIndex, 1, handler);
                followSrl.setRefreshing(false);
            }
        }, 2000);
    }

    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");

        PageIndex = 1;

    }

    private void initXutils() {
        PublicXutilsUtils.followListUsers(newInstance, UI_ID, PageSize, PageIndex, 1, handler);
    }

    /**
     * Only the finish view is given this listener; any other id is ignored.
     */
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.finish) {
                finish();
            }
        }
    }

    /**
     * Message codes: 1 is the first page (replaces the list), 2 is the next page (appends). Each
     * cancel-follow result goes to a handler of its own that knows its row.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    followJson(msg.obj.toString());
                    break;
                case 2:
                    followTopJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * On success the cancelled shop's row is removed, if the list still holds it, and the whole
     * list is redrawn. On failure the server message is shown and the list is left unchanged.
     */
    private void canclefollowJson(String json, FollowShopBean.JdataBean cancelled) {
        // A reply that is not JSON, or that lacks state or message, ends in the catch with only a
        // stack trace.
        try {
            JSONObject obj = new JSONObject(json);
            if (obj.getBoolean("state")) {
                followShopList.remove(cancelled);
                followShopAdapter.notifyDataSetChanged();
                showToast(getString(R.string.canclefollow));
            } else {
                showToast(obj.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a load-more page by appending its items in order and telling the existing adapter to
     * redraw. An empty page (null, or printing as empty, null or []) only shows the no-data toast,
     * and a false state shows the server message.
     */
    private void followTopJson(String json) {
        FollowShopBean fsBean = new Gson().fromJson(json, FollowShopBean.class);
        if (fsBean.isState()) {
            if (fsBean.getJdata() != null && !fsBean.getJdata().toString().equals("") && !fsBean.getJdata().toString().equals("null") && !fsBean.getJdata().toString().equals("[]")) {
                for (int i = 0; i < fsBean.getJdata().size(); i++) {
                    followShopList.add(fsBean.getJdata().get(i));
                }
                followShopAdapter.notifyDataSetChanged();
            } else {
                showToast(getString(R.string.nodata));
            }
        } else {
            showToast(fsBean.getMessage());
        }
    }

    /**
     * Handles the first page. An empty reply shows the empty-state frame and hides the list,
     * leaving followShopList and the adapter unchanged. Otherwise the list is cleared, refilled
     * and given to a new adapter set on followRv.
     */
    private void followJson(String json) {
        FollowShopBean fsBean = new Gson().fromJson(json, FollowShopBean.class);
        if (fsBean.isState()) {
            if (fsBean.getJdata() == null || fsBean.getJdata().toString().equals("") || fsBean.getJdata().toString().equals("null") || fsBean.getJdata().toString().equals("[]")) {
                noframelayout.setVisibility(View.VISIBLE);
                followSrl.setVisibility(View.GONE);
            } else {
                noframelayout.setVisibility(View.GONE);
                followSrl.setVisibility(View.VISIBLE);

                followShopList.clear();

                for (int i = 0; i < fsBean.getJdata().size(); i++) {
                    followShopList.add(fsBean.getJdata().get(i));
                }

               followShopAdapter = new BaseRecyclerAdapter<FollowShopBean.JdataBean>(newInstance, followShopList, R.layout.activity_follow_item) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, FollowShopBean.JdataBean item, int position, boolean isScrolling) {
                        if (item.getS_Logo_s() != null) {
                            holder.setImageByUrlCircular(R.id.fw_shoplogo_img, item.getS_Logo_s());
                        }

                        if (item.getS_Name() != null) {
                            holder.setText(R.id.fw_title_tv, item.getS_Name());
                        }

                        // Both branches set the tag, so a recycled row never keeps the visibility
                        // from its previous shop; the tag shows only when ST_ID is 1.
                        if (item.getST_ID() == 1) {
                            holder.getTextView(R.id.fw_type_tv).setVisibility(View.VISIBLE);
                        } else {
                            holder.getTextView(R.id.fw_type_tv).setVisibility(View.GONE);
                        }
                        // The weight is rounded half-up to one decimal through its string form, so
                        // 4.25 becomes 4.3 and 4.24 becomes 4.2.
                        holder.setText(R.id.fw_honor_tv, "荣誉值" + new BigDecimal(String.valueOf(item.getS_Weight())).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
                        holder.setText(R.id.fw_onsales_tv, "在售" + item.getOnsale() + "辆");
                        // intValue drops the fraction, so a value of 12.9 shows as 12 vehicles.
                        holder.setText(R.id.fw_sales_tv, "月销" + new BigDecimal(String.valueOf(item.getV_Value())).intValue() + "辆");
                        holder.getView(R.id.fw_cancle_btn).setVisibility(View.VISIBLE);
                        holder.getButton(R.id.fw_cancle_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tapped shop goes with its own request, so another tap or a
                                // refresh before the reply cannot change which row is removed.
                                PublicXutilsUtils.canclefollowUsers(newInstance, UI_ID, item.getS_ID() + "", 3, new Handler() {
                                    // Every message this handler receives is passed on as the
                                    // cancel reply, whatever its what code.
                                    @Override
                                    public void handleMessage(Message msg) {
                                        canclefollowJson(msg.obj.toString(), item);
                                    }
                                });
                            }
                        });
                        // Passes this row's S_ID as a string and shang as 1 to
                        // MerchantInformationActivity.
                        holder.getTextView(R.id.fw_enter_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                 /** 进入店铺界面*/
                                Intent intent = new Intent(newInstance, MerchantInformationActivity.class);
                                intent.putExtra("S_ID", item.getS_ID() + "");
                                intent.putExtra("shang", 1);
                                startActivity(intent);
                            }
                        });
                    }
                };
                followRv.setAdapter(followShopAdapter);
            }
        } else {
            showToast(fsBean.getMessage());
        }
    }
}
