/*
 * Lists the user's car-subscription conditions page by page and lets the user delete them all. The
 * user id comes from the "data" preferences. xutilsGetSubsctiptionList posts a JSON page request
 * and xutilsDeleteSubsctiptionById posts a delete request, and each hands its raw response to
 * handler as a Message: what 1 for a page, 2 for a delete. Pull-to-refresh resets pageIndex to 1,
 * and scrolling to the last row raises it. getSubscriptionInfo replaces the rows for page 1 and
 * appends them for later pages, in subCarInfoList, which the adapter shares.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MySubscriptionListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SubscriptionCarInfoBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 我的订阅
 */
public class MySubscriptionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.back_tv)
    ImageView backTv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.clear_tv)
    TextView clearTv;
    @Bind(R.id.data_rl)
    RecyclerView dataRl;
    @Bind(R.id.refresh_spl)
    SwipeRefreshLayout refreshSpl;
    private MySubscriptionListAdapter adapter;
    /**
     * Position of the last row on screen. It is updated on every scroll and compared with the
     * adapter's item count to detect the bottom of the list.
     */
    private int lastVisibleItem;
    /**
     * This same list instance is handed to the adapter. It is only ever cleared or appended to,
     * never reassigned, so notifyDataSetChanged redraws whatever it currently holds.
     */
    private List<SubscriptionCarInfoBean> subCarInfoList = new ArrayList<>();
    /**
     * pageIndex is the page most recently requested. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int pageIndex = 1, pageSize = 10;
    private Dialog mWeiboDialog;
    /**
     * Read once in onCreate; "-1" is used when no UI_ID has been stored.
     */
    private String UI_ID;
    @Bind(R.id.nodata_ll)
    LinearLayout nodata_ll;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subscription);
        //注解
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        // The loading dialog is closed by the list request's callbacks and by handler; the delete
        // request never touches it.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preferences.getString("UI_ID", "-1");
        initRecycle();
        xutilsGetSubsctiptionList(pageIndex, pageSize);
    }

    private void initRecycle() {
        refreshSpl.setOnRefreshListener(this);
        refreshSpl.setColorSchemeColors(Color.parseColor("#8E8E93"), Color.parseColor("#007AFF"));

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        dataRl.setLayoutManager(linearLayoutManager);
        dataRl.setItemAnimator(new DefaultItemAnimator());
        dataRl.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (adapter != null) {

                    //判断是否滚动到底部
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                        refreshSpl.setRefreshing(true);
                        Log.i("上拉加载", "--------");
                        // The next page is requested 2000 ms after scrolling stops. pageIndex is
                        // raised first, so the request and getSubscriptionInfo both see the new
                        // page number.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pageIndex++;
                                xutilsGetSubsctiptionList(pageIndex, pageSize);
                                //不可见，范围也就是0
                                refreshSpl.setProgressViewOffset(true, 0, (int) TypedValue
                                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                            }
                        }, 2000);

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的item位置
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        dataRl.setHasFixedSize(true);
    }

    @OnClick({R.id.back_tv, R.id.clear_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.clear_tv:
                // A delete is sent only while rows are loaded; with an empty list the tap just
                // shows a "数据为空" (data empty) toast.
                if (subCarInfoList != null && subCarInfoList.size() > 0) {
                    xutilsDeleteSubsctiptionById();
                } else {
                    Toast.makeText(this, "数据为空", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * 根据用户订阅条件列表
     *
     * @param pageIndex
     * @param pageSize
     */
    public void xutilsGetSubsctiptionList(int pageIndex, int pageSize) {
        //刷新，pageIndex置为1
        if (pageIndex == 1) {
            // The parameter shadows the field, so only a call with 1 writes the field. Any other
            // value is sent as given, and the field keeps what the caller set.
            this.pageIndex = 1;
        }
        RequestParams params = new RequestParams("https://api.carmarket.example/api/SubscribeCarCondition/GetList");
        HeaderUtils.headerUtils(this, params);//添加
        // The request carries the HeaderUtils headers and a JSON body with the user id, a CarCount
        // of 0, the page number and the page size.
        JSONObject obj = new JSONObject();
        try {
            obj.put("UI_ID", UI_ID);
            obj.put("CarCount", 0);
            obj.put("PageIndex", pageIndex);
            obj.put("PageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(obj.toString());
        //开始向服务器传输数据
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                MyLog.i("全部车辆onSuccess", result);
                // The response text is passed unparsed to handler as message 1, where
                // getSubscriptionInfo reads it.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("全部车辆onError", ex.toString());
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                refreshSpl.setRefreshing(false);
                // A failed page load rolls pageIndex back so the next bottom scroll retries the
                // same page. For example, a failed request for page 3 leaves the field at 2, and
                // the next scroll raises it to 3 again. Page 1 is never lowered.
                if (MySubscriptionActivity.this.pageIndex > 1) {
                    MySubscriptionActivity.this.pageIndex--;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
                // onFinished closes the loading dialog once the request has ended, whether by
                // success, error or cancellation.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
        });
    }

    /**
     * 删除用户订阅条件列表
     */
    private void xutilsDeleteSubsctiptionById() {
        // The user id travels in the query string here, not in a JSON body.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/SubscribeCarCondition/DeleteByUserId?ui_id=" + UI_ID);
        HeaderUtils.headerUtils(this, params);//添加
        // Besides the HeaderUtils headers, this request adds an appkey header, produced by
        // DesUtils.encrypt from DateUtils.initday() and upper-cased.
        params.addHeader("appkey", DesUtils.encrypt(DateUtils.initday(), "YOUR_KEY").toUpperCase());
        //开始向服务器传输数据
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                MyLog.i("全部车辆onSuccess", result);
                // The delete response goes to handler as message 2 for
                // getDeleteSubScriptionResult. A failure only shows a "请求失败" (request failed)
                // toast and leaves the list as it was.
                Message message = new Message();
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("全部车辆onError", ex.toString());
                showToast("请求失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    /**
     * This no-argument Handler is created while the activity is constructed, so it is tied to the
     * main thread's Looper, and every branch below may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getSubscriptionInfo(msg.obj.toString());
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    break;
                case 2:
                    getDeleteSubScriptionResult(msg.obj.toString());
                    break;
                case 3:
                    //获取结果
                    getSubscriptionInfo(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * 获取我的订阅信息
     */
    private void getSubscriptionInfo(String jsonResult) {

        //如果是刷新的话，还原刷新状态
        if (refreshSpl.isRefreshing()) {
            refreshSpl.setRefreshing(false);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonResult);
            // When "state" is missing or null, nothing more happens: the list, the adapter and the
            // empty-state views all stay as they were.
            if (!jsonObject.isNull("state")) {
                boolean state = jsonObject.getBoolean("state");
                // A false state shows the server's message, or "请求失败" when none is given, and
                // shows both empty-state views without touching the list.
                if (!state) {
                    String message = "请求失败";
                    if (!jsonObject.isNull("message")) {
                        message = jsonObject.getString("message");
                    }

                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    nodata_ll.setVisibility(View.VISIBLE);
                    noframelayout.setVisibility(View.VISIBLE);
                    return;
                }

                // jdata is read as text and parsed by Gson into SubscriptionCarInfoBean objects,
                // using the list type captured by the TypeToken.
                String jsonData = jsonObject.getString("jdata");
                Gson gson = new Gson();
                Type listType = new TypeToken<List<SubscriptionCarInfoBean>>() {
                }.getType();
                //刷新需要清空之前的数据
                if (pageIndex == 1) {
                    // This checks the field, which the load-more task has already raised, so only
                    // a page-1 response replaces the rows. Later pages append: 10 rows plus a
                    // second page of 10 gives 20.
                    subCarInfoList.clear();
                }
                List<SubscriptionCarInfoBean> carInfos = gson.fromJson(jsonData, listType);
                //添加到数据集合中
                subCarInfoList.addAll(carInfos);
                //数据为空，则提示
                if (subCarInfoList.size() <= 0) {
                    // The size check covers the whole list, so an empty later page keeps the
                    // earlier rows; only a page 1 that leaves no rows reaches this branch.
                    Toast.makeText(this, "数据为空", Toast.LENGTH_LONG).show();
                    nodata_ll.setVisibility(View.VISIBLE);
                    noframelayout.setVisibility(View.VISIBLE);
                    return;
                }
                nodata_ll.setVisibility(View.GONE);
                noframelayout.setVisibility(View.GONE);
                // The adapter is created on the first non-empty result and reused after that,
                // because it holds the same list object.
                if (adapter == null) {
                    adapter = new MySubscriptionListAdapter(this, subCarInfoList, UI_ID);
                    dataRl.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            // A parse failure shows "解析失败" (parse failed) and the empty-state views, but keeps any
            // rows already in the list.
            e.printStackTrace();
            showToast("解析失败");
            nodata_ll.setVisibility(View.VISIBLE);
            noframelayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取删除用户订阅条件列表结果
     *
     * @param jsonResult
     */
    private void getDeleteSubScriptionResult(String jsonResult) {
        try {
            JSONObject jsonObject = new JSONObject(jsonResult);
            // As with page results, a missing or null state changes nothing.
            if (!jsonObject.isNull("state")) {
                boolean state = jsonObject.getBoolean("state");
                if (!state) {
                    String message = "请求失败";
                    if (!jsonObject.isNull("message")) {
                        message = jsonObject.getString("message");
                    }

                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    return;
                }
                // On success the server's message is preferred over the default "删除成功" (deleted).
                // The local list is then emptied, and the adapter is created or notified so the
                // RecyclerView drops every row.
                String message = "删除成功";
                if (!jsonObject.isNull("message")) {
                    message = jsonObject.getString("message");
                }
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                subCarInfoList.clear();
                if (adapter == null) {
                    adapter = new MySubscriptionListAdapter(this, subCarInfoList, UI_ID);
                    dataRl.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Both empty-state views are shown because no subscriptions remain.
                nodata_ll.setVisibility(View.VISIBLE);
                noframelayout.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("解析失败");
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh always restarts from page 1, so getSubscriptionInfo clears the list
        // before adding the response.
        pageIndex = 1;
        xutilsGetSubsctiptionList(pageIndex, pageSize);
    }
}
