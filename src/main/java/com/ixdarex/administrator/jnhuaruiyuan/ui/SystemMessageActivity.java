/*
 * Shows a paged list of system notices for the logged-in user, fetched by POST through xUtils.
 * Every reply is passed as a Message to the activity's handler, and its what code routes it: 1
 * rebuilds the list and adapter, 2 appends a page, 4 (mark all read) reloads page 1, and 5 (mark
 * one read) flags the clicked item. Pull-to-refresh resets PageIndex to 1, and reaching the bottom
 * of the list increments it. systemList, PageIndex and clickPosition are shared between the
 * request code, the handler and the listeners. onCreate must bind views before initView and read
 * the preferences before the first request.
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
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.SystemMessageBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.state.StateColorPublic;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.title)
    TextView topTitle;//标题
    @Bind(R.id.finish)
    ImageView topBack;//返回

    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.earnesttv)
    TextView topSave;

    @Bind(R.id.sm_rv)
    RecyclerView smRv;
    @Bind(R.id.sm_srl)
    SwipeRefreshLayout smSrl;

    @Bind(R.id.framelayout)
    FrameLayout framelayout;
    @Bind(R.id.avi)
    AVLoadingIndicatorView avi;

    /**
     * Mutated in place: messageJson clears and refills it, messageTopJson appends to it, and
     * singloeJson flips one item's read flag, each followed by notifyDataSetChanged.
     */
    private List<SystemMessageBean.JdataBean> systemList = new ArrayList<>();
    /**
     * Stays null until messageJson receives a non-empty first page; the scroll listener will not
     * load more pages while it is null.
     */
    private BaseRecyclerAdapter<SystemMessageBean.JdataBean> systemAdapter = null;
    private SharedPreferences preference = null;

    //查询参数
    private String SN_Title = "";//消息标题
    private String Sdate = "";//开始时间
    private String Edate = "";//结束时间
    /**
     * 1-based page number sent with every list request: refresh and mark-all-read set it back to
     * 1, and load-more increments it before requesting.
     */
    private int PageIndex = 1;
    private int PageSize = 10;
    private int UI_ID = 0;
    private int IsRead = 0;//是否已读
    private int State = 0;
    private String UI_Account = "";          //用户账号

    /**
     * Index of the item whose mark-read request is in flight; singloeJson reads it when the what 5
     * reply arrives.
     */
    private int clickPosition = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systemmessage);
        // Must run before initView, which dereferences the bound view fields.
        ButterKnife.bind(SystemMessageActivity.this);
        StateColorPublic.statecolor(SystemMessageActivity.this);
        //讲activity加入列表，以便后面统一销毁其所有activity，即点击退出按钮后的操作
        ExitApplication.getInstance().addActivity(SystemMessageActivity.this);
        initView();
        // initData comes before initXutils because the first request sends UI_ID.
        initData();
        initXutils();
    }

    private void initView() {
        topTitle.setText("系统消息");
        topSave.setText("全部标为已读");
        topSave.setVisibility(View.VISIBLE);

        addimg.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Converts 10 dp to pixels; for example a density of 2.0 gives 20 px as the right margin
        // of the "mark all read" text.
        int dp = (int) (10 * getResources().getDisplayMetrics().density);
        params.rightMargin = dp;
        topSave.setLayoutParams(params);
        //点击事件
        MyOnClick myOnClick = new MyOnClick();
        topSave.setOnClickListener(myOnClick);//全部已读
        topBack.setOnClickListener(myOnClick);//返回

        avi.setIndicatorColor(Color.parseColor(getString(R.string.bluecolor)));
        initRecycleview();
    }

    private void initData() {
        preference = getSharedPreferences("data", Context.MODE_PRIVATE);
        // UI_ID is kept as a string in the "data" preferences; a missing entry becomes 0, and a
        // non-numeric value makes parseInt throw NumberFormatException.
        UI_ID = Integer.parseInt(preference.getString("UI_ID", "0"));
        UI_Account = preference.getString("UI_Account", "");
        PageIndex = 1;
    }

    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish://返回
                    finish();
                    break;
                case R.id.earnesttv://全部已读
                    // The reply reaches the handler with what 4, which is handled by allreadJson.
                    PublicXutilsUtils.noticerAllReaXutils(newInstance, UI_ID + "", 4, handler);
                    break;
            }
        }
    }

    //循环加载
    private int lastVisibleItem;


    private void initRecycleview() {
        //下拉刷新
        smSrl.setOnRefreshListener(this);
        smSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        //设定下拉圆圈的位置
        smSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));

        //创建默认的线性LayoutManager
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        smRv.setLayoutManager(linearLayoutManager);
        smRv.setItemAnimator(new DefaultItemAnimator());
        smRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (systemAdapter != null) {
                    if (!smSrl.isRefreshing()) {
                        // Load-more fires only when scrolling has stopped on the final row; for
                        // example, with 10 items it fires when lastVisibleItem is 9, because 9 + 1
                        // == 10.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == systemAdapter.getItemCount()) {
                            smSrl.setRefreshing(true);
                            Log.i("上拉加载", "--------");
                            // After a 2000 ms delay the next page is requested with value 2, so
                            // the reply is appended rather than replacing the list. The spinner is
                            // cleared as soon as the request is sent, not when the reply arrives.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PageIndex++;
                                    systemmessageXutils(2);
                                    smSrl.setRefreshing(false);
                                    // After the first load-more, the spinner offset is moved to 24
                                    // dp, replacing the 50 dp set in initRecycleview.
                                    smSrl.setProgressViewOffset(true, 0, (int) TypedValue
                                            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                                }
                            }, 2000);

                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        smRv.setHasFixedSize(true);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // After 2000 ms the list returns to page 1 and requests with value 1, so messageJson
        // replaces the whole list.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PageIndex = 1;
                systemmessageXutils(1);
                smSrl.setRefreshing(false);
            }
        }, 2000);
    }


    private void initXutils() {
        systemmessageXutils(1);
    }

    /**
     * value serves as both the mode and the Message.what of the reply: 1 shows the loading
     * indicator and leads to a full rebuild, 2 leads to an append.
     */
    private void systemmessageXutils(final int value) {
        if (value == 1) {
            avi.setVisibility(View.VISIBLE);
        }
        RequestParams params = new RequestParams("https://api.carmarket.example/api/SysNotice/GetList");
        HeaderUtils.headerUtils(newInstance, params);
        // The body carries the title and date filters, the paging values, UI_ID and the read/state
        // filters exactly as held in the fields.
        String json = ArrayJson.messageJson(SN_Title, Sdate, Edate,PageIndex, PageSize, "000000",UI_ID, IsRead, State);
        params.setBodyContent(json);
        // The appkey header is the result of DesUtils.encrypt on DateUtils.initday() with a fixed
        // key, converted to upper case.
        params.addHeader("appkey", DesUtils.encrypt(DateUtils.initday(), "YOUR_KEY").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String obj) {
                MyLog.i("系统消息onSuccess", obj);
                // Hands the raw response body to the handler; parsing happens in handleMessage,
                // not here.
                Message message = new Message();
                message.what = value;
                message.obj = obj;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                // No message is sent on failure, so the list stays as it was; the indicator shown
                // for value 1 is hidden and a network toast is shown.
                MyLog.i("系统消息onError", e.toString());
                showToast(getString(R.string.network));
                avi.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread. handleMessage therefore runs there and can update the views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 1 and 2 come from systemmessageXutils; codes 4 and 5 come from the
            // PublicXutilsUtils calls in the click listeners.
            switch (msg.what) {
                case 1://下拉刷新数据
                    messageJson(msg.obj.toString());
                    break;
                case 2://上拉加载数据
                    messageTopJson(msg.obj.toString());
                    break;
                case 4://全部已读
                    allreadJson(msg.obj.toString());//全部已读
                    break;
                case 5://单个已读
                    singloeJson(msg.obj.toString());
                    break;
            }
        }
    };

    //单个已读
    private void singloeJson(String obj) {
        try {
            JSONObject jsonObject = new JSONObject(obj);
            // Only a true "state" marks the stored item read and redraws; a reply without "state"
            // throws JSONException, which is only printed.
            if (jsonObject.getBoolean("state")) {//已读成功
                systemList.get(clickPosition).setSNU_IsRead(true);//已读
                systemAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //全部已读
    private void allreadJson(String obj) {

        try {
            JSONObject jsonObject = new JSONObject(obj);
            // Instead of flipping flags locally, the list reloads page 1 so the read flags come
            // from the server.
            if (jsonObject.getBoolean("state")) {//已读成功
                PageIndex = 1;
                systemmessageXutils(1);//刷新界面
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void messageTopJson(String obj) {
        // Appends the next page. An empty page shows the "no data" toast and leaves the list as it
        // was, although PageIndex has already been incremented.
        SystemMessageBean messageBean = new Gson().fromJson(obj, SystemMessageBean.class);
        if (messageBean.isState()) {
            // The chain treats null, an empty list and a list that prints as "null", "[]" or "" as
            // no data; only a size above 0 passes.
            if (messageBean.getJdata() != null && !messageBean.getJdata().toString().equals("null")
                    && !messageBean.getJdata().toString().equals("[]")
                    && !messageBean.getJdata().toString().equals("") && messageBean.getJdata().size() > 0) {
                for (int i = 0; i < messageBean.getJdata().size(); i++) {
                    systemList.add(messageBean.getJdata().get(i));
                }
                systemAdapter.notifyDataSetChanged();
            } else {//没有数据
                showToast(getString(R.string.nodata));
            }
        } else {
            showToast(messageBean.getMessage());
        }
    }

    private void messageJson(String obj) {
        // Hides the indicator shown when the value 1 request started, whatever the reply contains.
        avi.setVisibility(View.GONE);
        SystemMessageBean messageBean = new Gson().fromJson(obj, SystemMessageBean.class);
        if (messageBean.isState()) {
            if (messageBean.getJdata() != null && !messageBean.getJdata().toString().equals("null")
                    && !messageBean.getJdata().toString().equals("[]")
                    && !messageBean.getJdata().toString().equals("") && messageBean.getJdata().size() > 0) {
                // A non-empty page hides the empty-state frame and shows the refresh layout with
                // the list.
                framelayout.setVisibility(View.GONE);
                smSrl.setVisibility(View.VISIBLE);

                //有数据
                systemList.clear();
                for (int i = 0; i < messageBean.getJdata().size(); i++) {
                    systemList.add(messageBean.getJdata().get(i));
                }
                // Each full load builds a new adapter over the same list and sets it on the
                // RecyclerView, so the click listener below is attached again every time.
                systemAdapter = new BaseRecyclerAdapter<SystemMessageBean.JdataBean>(newInstance, systemList, R.layout.activity_message_listitem) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, SystemMessageBean.JdataBean item, int position, boolean isScrolling) {
                        //添加数据
                        if (item.getSN_Date() != null && !item.getSN_Date().toString().equals("null") && !item.getSN_Date().toString().equals("")) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                Date date = sdf.parse(item.getSN_Date());
                                holder.setText(R.id.mai_time_tv, DateUtils.yeardayhouthmouth(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Types 23 and 24 use the card layout, whose fields come from JSON stored
                        // in SN_Content.
                        if (item.getSN_Type() == 23 || item.getSN_Type() == 24 ) {
                            holder.getLinearLayout(R.id.mairenzheng_cv).setVisibility(View.VISIBLE);
                            holder.getLinearLayout(R.id.mai_cv).setVisibility(View.GONE);
                            if (item.isSNU_IsRead()){//已读
                                holder.getLinearLayout(R.id.mairenzheng_cv).setBackgroundResource(R.drawable.gray_write_back);
                                holder.getView(R.id.mairenzheng_details_view).setBackgroundResource(R.color.colorbackgray);//灰色竖线
                                holder.getTextView(R.id.mairenzheng_dian_tv).setVisibility(View.GONE);//红色点
                            }else {//未读
                                holder.getLinearLayout(R.id.mairenzheng_cv).setBackgroundResource(R.drawable.shenellow_qianyellow_back);
                                holder.getView(R.id.mairenzheng_details_view).setBackgroundResource(R.color.ff4b26);//橙色线
                                holder.getTextView(R.id.mairenzheng_dian_tv).setVisibility(View.VISIBLE);//红色点
                            }
                            holder.setText(R.id.mairenzheng_title_tv,item.getSN_TypeName());
                            try {
                                // A missing key throws JSONException, which skips the remaining
                                // setters for this row.
                                JSONObject jsonObject = new JSONObject(item.getSN_Content());
                                holder.setText(R.id.mairenzheng_ctitle_tv,jsonObject.getString("CBI_Title"));
                                holder.setText(R.id.mairenzheng_cnum_tv,"编号："+jsonObject.getString("CBI_NO"));
                                // Example: a DisplayPrice_W of "12.5" is shown as "¥12.5万".
                                holder.setText(R.id.mairenzheng_cprice_tv,"¥"+jsonObject.getString("DisplayPrice_W")+"万");
                                holder.setImageByUrl(R.id.mairenzheng_img,jsonObject.getString("CBI_CoverPic"));
                                holder.setText(R.id.mairenzheng_cdata_tv,jsonObject.getString("CreateDate"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else if (item.getSN_Type() == 32 || item.getSN_Type() == 33 || item.getSN_Type() == 34 || item.getSN_Type() == 35
                                | item.getSN_Type() == 36 || item.getSN_Type() == 37 | item.getSN_Type() == 38 || item.getSN_Type() == 39
                        || item.getSN_Type() == 40 | item.getSN_Type() == 41) {
                            // Types 32 to 41 use the text layout, with the ExtRemarks value
                            // highlighted in the message.
                            holder.getLinearLayout(R.id.mairenzheng_cv).setVisibility(View.GONE);
                            holder.getLinearLayout(R.id.mai_cv).setVisibility(View.VISIBLE);
                            if (item.isSNU_IsRead()){//已读
                                holder.getLinearLayout(R.id.mai_cv).setBackgroundResource(R.drawable.gray_write_back);
                                holder.getTextView(R.id.mairenzheng_qdian_tv).setVisibility(View.GONE);//红色点
                            }else {//未读
                                holder.getLinearLayout(R.id.mai_cv).setBackgroundResource(R.drawable.shenellow_qianyellow_back);
                                holder.getTextView(R.id.mairenzheng_qdian_tv).setVisibility(View.VISIBLE);//红色点
                            }
                            // The JSON path is taken only when SN_Content is non-empty and
                            // contains "CBI_title"; otherwise the content is treated as plain text
                            // below.
                            if (item.getSN_Content() != null && !item.getSN_Content().equals("null") &&
                                    !item.getSN_Content().equals("") & item.getSN_Content().contains("CBI_title")) {
                                //内容为JSON
                                try {
                                    JSONObject object = new JSONObject(item.getSN_Content());
                                    String OA_PersonName = "";//姓名
                                    if (object.getString("OA_PersonName") != null) {//替换姓名
                                        OA_PersonName = object.getString("OA_PersonName");
                                    }
                                    String OA_ID = "";
                                    if (item.getExtRemarks() != null) {
                                        OA_ID = item.getExtRemarks();
                                    }
                                    String msg = "";//内容
                                    if (object.getString("msg") != null) {//替换msg
                                        // Only one placeholder is filled: {userName} wins over
                                        // {oaId}, and a msg with neither leaves the local msg as
                                        // "".
                                        if (object.getString("msg").contains("{userName}")){
                                            msg = object.getString("msg").replace("{userName}", OA_PersonName);
                                        }else if (object.getString("msg").contains("{oaId}")){
                                            msg = object.getString("msg").replace("{oaId}", OA_ID);
                                        }
                                        String specialstring = item.getExtRemarks();
                                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.A007AFF));
                                        SpannableStringBuilder textSpan = new SpannableStringBuilder(msg);
                                        // Colours the first occurrence of ExtRemarks in msg. For
                                        // example, in "Order 123 approved" with ExtRemarks "123",
                                        // start is 6 and end is 9. When it is absent, the raw
                                        // SN_Content is shown instead.
                                        int start = specialstring == null ? -1 : msg.indexOf(specialstring);
                                        if (start != -1) {
                                            int end = start + specialstring.length();
                                            textSpan.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            holder.setTextChar(R.id.mai_content_tv, textSpan);//蓝色
                                        } else {
                                            holder.setText(R.id.mai_content_tv, item.getSN_Content());
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                String msg = "";//内容
                                // {oaId} in plain content is replaced by ExtRemarks; without the
                                // placeholder msg stays "", so nothing is found to highlight and
                                // the raw content is shown.
                                if (item.getSN_Content() != null && item.getSN_Content().contains("{oaId}")){//如果找到匹配内容
                                    msg = item.getSN_Content().replace("{oaId}",item.getExtRemarks());
                                }
                                String specialstring = item.getExtRemarks();
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.A007AFF));
                                SpannableStringBuilder textSpan = new SpannableStringBuilder(msg);
                                int start = specialstring == null ? -1 : msg.indexOf(specialstring);
                                if (start != -1) {
                                    int end = start + specialstring.length();
                                    textSpan.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    holder.setTextChar(R.id.mai_content_tv, textSpan);//蓝色
                                } else {
                                    holder.setText(R.id.mai_content_tv, item.getSN_Content());
                                }
                                // The title is set only on this plain path; the JSON path above
                                // leaves mai_title_tv unchanged.
                                if (item.getSN_Title() != null && !item.getSN_Title().toString().equals("null")) {
                                    holder.setText(R.id.mai_title_tv, item.getSN_Title());
                                }
                            }
                        }else {
                            // Any other type uses the text layout, with the content read as HTML.
                            holder.getLinearLayout(R.id.mairenzheng_cv).setVisibility(View.GONE);
                            holder.getLinearLayout(R.id.mai_cv).setVisibility(View.VISIBLE);
                            if (item.isSNU_IsRead()){//已读
                                holder.getLinearLayout(R.id.mai_cv).setBackgroundResource(R.drawable.gray_write_back);
                                holder.getTextView(R.id.mairenzheng_qdian_tv).setVisibility(View.GONE);//红色点
                            }else {//未读
                                holder.getLinearLayout(R.id.mai_cv).setBackgroundResource(R.drawable.shenellow_qianyellow_back);
                                holder.getTextView(R.id.mairenzheng_qdian_tv).setVisibility(View.VISIBLE);//红色点
                            }
                            if (item.getSN_Title() != null && !item.getSN_Title().toString().equals("null")) {
                                holder.setText(R.id.mai_title_tv, item.getSN_Title());
                            }
                            // Concatenating with "" turns the Spanned result of Html.fromHtml into
                            // a String, so tags are removed but their styling is not kept.
                            holder.setText(R.id.mai_content_tv, "" + Html.fromHtml(systemList.get(position).getSN_Content()));
                        }
                    }
                };
                smRv.setAdapter(systemAdapter);

                //点击事件
                systemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // Only unread items send a mark-read request; the position is stored so
                        // singloeJson can flag it when the what 5 reply arrives.
                        if (!systemList.get(position).isSNU_IsRead()) {//没有读过该消息
                            clickPosition = position;
                            PublicXutilsUtils.sysNoticeGetSingleXutils(newInstance, systemList.get(position).getSNU_ID() + "", 5, handler);
                        }
                    }
                });

            } else {//没有数据
                // An empty first page shows the empty-state frame and hides the list.
                framelayout.setVisibility(View.VISIBLE);
                smSrl.setVisibility(View.GONE);
            }
        } else {//状态是false
            // When "state" is false, the server's message is shown and the current list is left as
            // it was.
            showToast(messageBean.getMessage());
        }

    }
}
