/*
 * Shows a paged list of the user's car orders for one flow type, fetched with xUtils POST requests
 * and parsed with Gson. onViewCreated builds the adapter over the shared stringList, then sets up
 * the RecyclerView and requests the first page. Pull-to-refresh resets pageIndex to 1, and
 * scrolling to the last row advances it after a two-second delay. Each response goes through the
 * Handler to parseOrderListResult, which replaces the list on page 1 or appends to it, then
 * switches between the list and an empty frame. Tapping a row opens the order detail screen for
 * that row's OA_ID.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.MyOrderInfoBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ConfirmationOrderDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The fragment acts as its own refresh listener, so a pull gesture calls onRefresh below.
 */
public class OrderListFragment extends MyBaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    @Bind(R.id.myo_rv)
    RecyclerView myoRv;
    @Bind(R.id.myo_srl)
    SwipeRefreshLayout myoSrl;
    @Bind(R.id.nodata_ll)
    LinearLayout nodata_ll;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;
    private static final String TAG = "Tag";

    /**
     * Flow type read from the arguments in onCreate and sent as OA_FlowType with every list
     * request; it stays 0 if no arguments were set.
     */
    private int tag;
    private OnFragmentInteractionListener mListener;
    /**
     * The adapter built in initData keeps this same instance, and parseOrderListResult clears it
     * or appends to it, so replacing the object would leave the adapter showing the old one.
     */
    private List<MyOrderInfoBean> stringList = new ArrayList<MyOrderInfoBean>();
    private BaseRecyclerAdapter<MyOrderInfoBean> stringAdapter = null;

    /**
     * User id read from the "data" preferences in onCreate, or "-1" when absent, and sent as UI_ID
     * in the request body.
     */
    private String UI_ID = "";
    private SharedPreferences preference = null;
    private int typevalue = 1;
    /**
     * Chooses the amount color and the action button in each row: -1 gives the pay style, and any
     * other value gives the view-order style.
     */
    private int orderStatus = 1;

    /**
     * 1-based page number last requested: onRefresh sets it to 1, a load-more increments it before
     * sending, and onError steps it back when that request fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int lastVisibleItem;        //当前recyclerview在屏幕显示的最后一个下标

    public OrderListFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with the given order flow type.
     *
     * @param param1 order flow type sent with the list request
     * @return A new instance of fragment OrderListFragment.
     */
    public static OrderListFragment newInstance(int param1) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        // Stored under TAG, the same key onCreate reads back into tag.
        args.putInt(TAG, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, tag keeps its default of 0.
        if (getArguments() != null) {
            tag = getArguments().getInt(TAG);
        }

        preference = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        // Must run before onViewCreated uses myoRv and myoSrl, which stay null until they are
        // bound.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs first, so the adapter exists before initRecyclerView attaches the scroll
        // listener that reads it and sends the first request.
        initData();
        initRecyclerView();
    }

    /**
     * Forwards uri only when a listener is set; onDetach clears mListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Drops any queued load-more runnable and any undelivered result message before the views
        // are unbound; a response that arrives later still reaches parseOrderListResult, which
        // checks the cleared views for null.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    //初始化数据
    private void initRecyclerView() {
        myoSrl.setOnRefreshListener(this);
        myoSrl.setColorSchemeColors(Color.parseColor("#8E8E93"),Color.parseColor("#007AFF"));
        // The spinner starts 50dp from the top; after a load-more it is moved to 24dp with scaling
        // turned on.
        myoSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources()
                        .getDisplayMetrics()));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        myoRv.setLayoutManager(linearLayoutManager);
        myoRv.setItemAnimator(new DefaultItemAnimator());

        myoRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if(stringAdapter != null){
                    // Loads the next page only when scrolling stops, no refresh is running and the
                    // last row is visible: with 10 rows, lastVisibleItem 9 gives 9 + 1 == 10 and
                    // triggers.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !myoSrl.isRefreshing() &&
                            lastVisibleItem + 1 == stringAdapter.getItemCount()) {
                        // Showing the spinner also blocks a second trigger, because isRefreshing()
                        // is checked above, until parseOrderListResult or onError stops it.
                        myoSrl.setRefreshing(true);
                        Log.i("上拉加载","--------");

                        // The increment happens only when the 2000 ms delay has passed, so until
                        // then pageIndex still names the last page loaded; onDetach removes this
                        // callback if it is still pending.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pageIndex++;
                                if (typevalue == 1) {
                                    xutilsGetOrderList(pageIndex, pageSize);
                                } else {
                                    xutilsGetOrderList(pageIndex, pageSize);
                                }
                                myoSrl.setProgressViewOffset(true, 0, (int) TypedValue
                                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                                                .getDisplayMetrics()));
                            }
                        }, 2000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so that the idle check above compares against the row
                // that is currently last on screen.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        myoRv.setHasFixedSize(true);

        // Initial request for the current pageIndex, which is 1 on a new fragment.
        xutilsGetOrderList(pageIndex, pageSize);
    }

    @Override
    public void onRefresh() {
        // Resetting this before the request makes parseOrderListResult clear the list instead of
        // appending, because it reads this field when the response arrives.
        pageIndex = 1;
        if(typevalue == 1){
            xutilsGetOrderList(pageIndex, pageSize);
        }else{
            xutilsGetOrderList(pageIndex, pageSize);
        }
    }

    //初始化适配器
    private void initData(){
        // Clearing keeps a recreated view from showing rows left over from an earlier binding; the
        // adapter below is built over this same list.
        stringList.clear();
        //填充数据
        stringAdapter = new BaseRecyclerAdapter<MyOrderInfoBean>(getContext(), stringList, R.layout.activity_myorder_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final MyOrderInfoBean item, final int position, boolean isScrolling) {
                holder.setText(R.id.order_num_tv, item.getOA_Num());
                // Branch order decides the label: flow type -4 wins even when isClose() is true,
                // isClose() then wins over types 0 to 3, and any other type, such as 4, shows the
                // completed label.
                if (item.getOA_FlowType() == -4) {
                    holder.setText(R.id.order_status_tv, "订单关闭");
                    holder.getTextView(R.id.order_status_tv).setTextColor(0xff424656);
                }else if(item.isClose()){
                    holder.setText(R.id.order_status_tv, "订单取消");
                    holder.getTextView(R.id.order_status_tv).setTextColor(0xff424656);
                }else if (item.getOA_FlowType() == 0) {
                    holder.setText(R.id.order_status_tv, "等待付款");
                    holder.getTextView(R.id.order_status_tv).setTextColor(0xfff55b39);
                } else if (item.getOA_FlowType() == 1) {
                    holder.setText(R.id.order_status_tv, "待付尾款");

                    holder.getTextView(R.id.order_status_tv).setTextColor(0xfff55b39);
                } else if (item.getOA_FlowType() == 2 || item.getOA_FlowType() == 3) {
                    holder.setText(R.id.order_status_tv, "已付全款");
                    holder.getTextView(R.id.order_status_tv).setTextColor(0xff424656);
                } else {
                    holder.setText(R.id.order_status_tv, "订单完成");
                    holder.getTextView(R.id.order_status_tv).setTextColor(0xff424656);
                }

                // The picture URL is loaded only when it is non-null and non-empty; otherwise the
                // placeholder is set directly so that a recycled holder does not keep the previous
                // row's picture.
                if(item.getCBI_CoverPic() != null && !item.getCBI_CoverPic().toString().equals("")){
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            //设置图片在下载期间显示的图片
                            .showImageOnLoading(R.mipmap.nopic)
                            //设置图片Uri为空或是错误的时候显示的图片
                            .showImageOnFail(R.mipmap.nopic)
                            //设置下载的图片是否缓存在内存中
                            .cacheInMemory(true)
                            //设置下载的图片是否缓存在SD卡中
                            .cacheOnDisk(true)
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .build();
                    ImageLoader.getInstance().displayImage(item.getCBI_CoverPic(), holder.getImageView(R.id.car_img_iv), options);
                }else{
                    holder.getImageView(R.id.car_img_iv).setImageResource(R.mipmap.nopic);
                }

                holder.setText(R.id.car_name_tv, item.getCBI_Title());
                holder.setText(R.id.car_no_tv, "车架号：" + item.getVin());

                //流程状态0和2显示订单总金额，其它状态显示总金额减去定金
                BigDecimal sum = new BigDecimal(item.getOA_TotalFee());
                BigDecimal deposit = new BigDecimal(item.getCarDeposit());
                // Example: a total of 1000 and a deposit of 200 with flow type 1 show ¥800.00
                // after scaling to two places with half-up rounding, while flow type 0 or 2 shows
                // the total as BigDecimal prints it, without that scaling.
                if(item.getOA_FlowType() == 0 || item.getOA_FlowType() == 2){
                    holder.setText(R.id.order_sum_tv, "¥" + sum);
                }else{
                    holder.setText(R.id.order_sum_tv, "¥" + sum.subtract(deposit).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                }

                holder.getTextView(R.id.order_sum_tv).setTextColor(orderStatus == -1 ? 0xfff55b39 : 0xff424656);

                TextView textView = holder.getTextView(R.id.order_action_tv);
                if(orderStatus == -1){
                    textView.setText("立即支付");
                    textView.setBackgroundResource(R.drawable.immediately_pay_bg);
                    textView.setTextColor(0xfff55b39);
                }else{
                    textView.setText("查看订单");
                    textView.setBackgroundResource(R.drawable.gray_witch_ciecle_ru);
                    textView.setTextColor(0xff424656);
                }

                // Four views in the row open the detail screen with the row's OA_ID; item is
                // final, so each listener keeps the order it was bound with, and binding the row
                // again replaces the listener.
                holder.getLinearLayout(R.id.car_info_ll).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), ConfirmationOrderDetailsActivity.class);
                                intent.putExtra("oa_id", item.getOA_ID());
                                startActivity(intent);
                            }
                        });

                holder.getTextView(R.id.order_name_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(),ConfirmationOrderDetailsActivity.class);
                        intent.putExtra("oa_id",item.getOA_ID());
                        startActivity(intent);
                    }
                });

                holder.getTextView(R.id.order_num_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ConfirmationOrderDetailsActivity.class);
                        intent.putExtra("oa_id", item.getOA_ID());
                        startActivity(intent);
                    }
                });

                holder.getTextView(R.id.order_action_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ConfirmationOrderDetailsActivity.class);
                        intent.putExtra("oa_id", item.getOA_ID());
                        startActivity(intent);
                    }
                });
            }
        };

        myoRv.setAdapter(stringAdapter);
    }

    //获取订单列表
    private void xutilsGetOrderList(final int pageIndex,int pageSize){

        // Shared headers come from HeaderUtils, and the body is sent as a JSON string marked
        // application/json.
        RequestParams params = new RequestParams("https://api.carorders.example/api/OrderInfo/GetCarOrderInfoList");
        HeaderUtils.headerUtils(getContext(), params);
        params.addHeader("Content-Type", "application/json");
        JSONObject ct = new JSONObject();
        try {
            // Example body: tag 2, page 3 and size 10 give OA_FlowType 2, the stored UI_ID,
            // PageIndex 3 and PageSize 10.
            ct.put("OA_FlowType", tag);
            ct.put("UI_ID", UI_ID);
            ct.put("PageIndex", pageIndex);
            ct.put("PageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(ct.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("全部车辆onSuccess", result);

                // The raw body is passed with what = 2, the only code handleMessage acts on, so
                // parsing runs on the handler's looper.
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("全部车辆onError", ex.toString());
                if (myoSrl != null) myoSrl.setRefreshing(false);
                // The parameter pageIndex is the page this request asked for and hides the field:
                // a failed page 3 puts the field back to 2 so the next scroll retries page 3, a
                // field already reset to 1 by onRefresh is left alone, and page 1 is never
                // lowered.
                if (pageIndex > 1 && OrderListFragment.this.pageIndex == pageIndex) OrderListFragment.this.pageIndex = pageIndex - 1;
                Toast.makeText(getContext(), "请求失败", Toast.LENGTH_LONG).show();
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }
            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    //全部订单解析
    private void parseOrderListResult(String strResult){
        // Stops the spinner after both refresh and load-more; myoSrl is null once the view has
        // been unbound.
        if(myoSrl != null){
            if(myoSrl.isRefreshing()) {
                myoSrl.setRefreshing(false);
            }
        }

        try {
            JSONObject allOrderListJson = new JSONObject(strResult);
            // A missing or null state shows the server message or a generic failure; a state that
            // is present but false only stops the spinner and leaves the list and views as they
            // are.
            if(!allOrderListJson.isNull("state")){
                boolean state = allOrderListJson.getBoolean("state");
                if(state){
                    String jdata = allOrderListJson.getString("jdata");
                    Type jType = new TypeToken<List<MyOrderInfoBean>>() {
                    }.getType();
                    List<MyOrderInfoBean> stringList_t = new Gson().fromJson(jdata, jType);

                    // The field is read at parse time: page 1 replaces the rows and any later page
                    // appends, so 10 rows followed by 10 more gives 20.
                    if(pageIndex == 1){
                        stringList.clear();
                    }
                    stringList.addAll(stringList_t);
                    // Emptiness is checked on the combined list, so an empty later page keeps the
                    // rows already shown; only an empty list overall switches to the empty frame.
                    if (stringList.size() <= 0) {
                        if(getContext() != null)
                            Toast.makeText(getContext(), "暂无数据", Toast.LENGTH_LONG).show();

                        if(myoSrl != null)
                            myoSrl.setVisibility(View.GONE);
                        if(noframelayout != null)
                            noframelayout.setVisibility(View.VISIBLE);
                    }else{
                        if(myoSrl != null)
                            myoSrl.setVisibility(View.VISIBLE);
                        if(noframelayout != null)
                            noframelayout.setVisibility(View.GONE);

                        // The adapter holds stringList itself and must be notified to redraw with
                        // the changed contents.
                        if(stringAdapter != null)
                            stringAdapter.notifyDataSetChanged();
                    }
                }
            }else{
                if(getContext() != null)
                    Toast.makeText(getContext(), allOrderListJson.isNull("message") ? "请求失败" : allOrderListJson.getString("message"), Toast.LENGTH_LONG).show();

                if(myoSrl != null)
                    myoSrl.setVisibility(View.GONE);
                if(noframelayout != null)
                    noframelayout.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // Malformed JSON, or a state that is not a boolean, hides the list and shows the empty
            // frame, just like a failed request.
            e.printStackTrace();
            if(getContext() != null)
                Toast.makeText(getContext(), "解析失败", Toast.LENGTH_LONG).show();

            if(myoSrl != null)
                myoSrl.setVisibility(View.GONE);
            if(noframelayout != null)
                noframelayout.setVisibility(View.VISIBLE);
        }
    }

    //转换车辆类型
    private String convertCBI_CarType(int CBI_CarType){
        // Maps the car type codes 1, 2, 3, -1, -2 and 6 to labels; any other code, such as 4,
        // gives an empty string.
        switch (CBI_CarType){
            case 1: return "个人出售";
            case 2: return "寄存待售";
            case 3: return "公司车辆";
            case -1: return "商家车";
            case -2: return "4S店车辆";
            case 6: return "认证车辆";
        }
        return "";
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Created with no looper argument, so it delivers on the looper of the thread that constructs
     * the fragment; only what == 2 is handled, and other codes are ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 2:
                    parseOrderListResult(msg.obj.toString());
                    break;
            }
        }
    };
}
