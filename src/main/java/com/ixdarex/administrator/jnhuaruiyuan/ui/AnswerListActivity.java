/*
 * Shows a paged list of questions and answers, filtered by solved state, category and keyword,
 * under a horizontal row of categories. Every list request goes through PublicXutilsUtils with the
 * current PageIndex, PageSize, AQ_State, KeyWord and AT_ID, and its reply comes back to handler,
 * whose what code picks the parser: 1 replaces the list, 2 appends a page and 3 builds the
 * category row. Tab switches, category taps, search and pull-to-refresh all reset PageIndex to 1
 * and request with code 1, while scrolling to the end bumps PageIndex and requests with code 2.
 * Views are bound in onCreate before initView and the first requests use them.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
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
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.PublickAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AnswerTypeBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.XiangGuan;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**问答列表
 */
public class AnswerListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.finish)
    ImageView back_tv;
    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.resolved_ll)
    LinearLayout resolved_ll;       //已解决
    @Bind(R.id.resolved_tv)
    TextView resolved_tv;
    @Bind(R.id.resolved_view)
    View resolved_view;
    @Bind(R.id.unsolved_ll)
    LinearLayout unsolved_ll;       //未解决
    @Bind(R.id.unsolved_tv)
    TextView unsolved_tv;
    @Bind(R.id.unsolved_view)
    View unsolved_view;
    @Bind(R.id.wenda_srl)
    SwipeRefreshLayout wendaSrl;
    @Bind(R.id.wenda_rv)
    RecyclerView wendaRv;
    @Bind(R.id.wenda_type_rv)
    RecyclerView wenda_type_rv;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;

    /**
     * Position of the last visible list row, updated on every scroll so the idle check can tell
     * whether the final row is on screen.
     */
    private int lastVisibleItem;
    private EditText lsousuowenda,woyaowen;// 搜索框和提问输入框
    private TopNeiMenuHeader topNeiMenuHeader;
    /**
     * Static handle to the running screen, assigned in onCreate and passed as the context to every
     * request and adapter factory.
     */
    public static AnswerListActivity newInstance = null;
    private List<XiangGuan.JdataBean> xiangGuanList = new ArrayList<>();     //问答列表集合
    private BaseRecyclerAdapter<XiangGuan.JdataBean> xiangGuanAdapter = null;
    public static String aswerString= "";
    private List<AnswerTypeBean.JdataBean> answerTypeList = new ArrayList<>();     //分类集合
    private BaseRecyclerAdapter<AnswerTypeBean.JdataBean> answerTypeAdapter = null;

    /**
     * Query state shared by every list request. PageIndex counts from 1 and only grows when a page
     * is appended, and an AT_ID of 0 matches the 全部 entry added to the category list.
     */
    private int PageIndex = 1;
    private int PageSize = 10;
    private int AQ_State = 1;       //1:已解决问题；0:未解决问题
    private int AT_ID = 0;          //问答分类ID
    private String KeyWord = "";    //关键字
    private MenuSaleAdapter menuadapter;
    private  List<Map<String,Object>> titlelist;
    public static int vi =0;
    public static int menucount =1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated ids
        // up in the inflated views.
        setContentView(R.layout.activity_wenda_list);
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);

        findView();
        // Assigned before initXuitls because the first requests pass newInstance as their context.
        newInstance = this;
        // The keyword comes from the launching intent's select extra and goes into the first list
        // request; initData does not reset it.
        KeyWord = getIntent().getStringExtra("select");

        initView();
        initData();
        initXuitls();
        CarZiXun.zixun(this);
    }

    private void initView() {
        title.setText("问答");
        back_tv.setOnClickListener(new MyOnClick());
        resolved_ll.setOnClickListener(new MyOnClick());
        unsolved_ll.setOnClickListener(new MyOnClick());
        addimg.setOnClickListener(new MyOnClick());
        wendaSrl.setOnRefreshListener(this);
        wendaSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        // Places the refresh spinner 50dp from the top while the user pulls down.
        wendaSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        wendaRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));   //添加自定义分割线
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AnswerListActivity.this) {
            @Override
            public boolean canScrollVertically() {  //支持垂直方向上滚动，返回true,禁止返回false
                return true;
            }
        };
        wendaRv.setLayoutManager(linearLayoutManager);
        wendaRv.setItemAnimator(new DefaultItemAnimator());
        wendaRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //检测当前滚动的状态
                if (xiangGuanAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == xiangGuanAdapter.getItemCount()) {
                    // Reached only when scrolling stops with the last row showing and the adapter
                    // already built by a full load. For example, with 10 rows loaded,
                    // lastVisibleItem 9 gives 9 + 1 == 10.
                    wendaSrl.setRefreshing(true);
                    Log.i("上拉加载", "--------");
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // The next page number is taken only after the 2-second delay; its
                            // reply arrives as code 2 and answerTopJson appends it.
                            ++PageIndex;
                            PublicXutilsUtils.questionsanswersListXutils(newInstance, 0, PageIndex, PageSize, AQ_State, KeyWord, AT_ID, handler, 2);
                            // After the first append, the spinner offset changes to 24dp with
                            // scaling turned on.
                            wendaSrl.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                            wendaSrl.setRefreshing(false);
                        }
                    }, 2000);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        wendaRv.setHasFixedSize(true);
    }

    private void initData() {
        // Starts on the first page of solved questions; PageSize, AT_ID and KeyWord keep their
        // field values.
        PageIndex = 1;
        AQ_State = 1;
    }
    //下拉刷新
    @Override
    public void onRefresh() {
        // After a 2-second delay, reloads page 1 with the current filters and code 1, so
        // answerJson replaces the list rather than appending to it.
        handler.postDelayed(new Runnable() {
            public void run() {
                PageIndex = 1;
                PublicXutilsUtils.questionsanswersListXutils(newInstance, 0, PageIndex, PageSize, AQ_State, KeyWord, AT_ID, handler, 1);
                wendaSrl.setRefreshing(false);
            }
        }, 2000);
    }
    //问答界面，添加问答内容
    private void addanswerClick() {
        Intent intent = new Intent(this,AskQuestionsActivity.class);
        startActivity(intent);

    }

    //选中文字的点击事件
    private void yesunresolve(TextView yesunresolve_tv, TextView noyesunresolve_tv, View yesunresolve_view, View noyesunresolve_view, int state) {
        // The first text and underline belong to the tab just chosen and are highlighted; the
        // other tab's text is dimmed and its underline hidden.
        yesunresolve_tv.setTextColor(getResources().getColor(R.color.A007AFF));
        noyesunresolve_tv.setTextColor(getResources().getColor(R.color.A424656));
        yesunresolve_view.setVisibility(View.VISIBLE);
        noyesunresolve_view.setVisibility(View.GONE);
        KeyWord = "";
        PageIndex = 1;
        // State 1 selects solved questions (AQ_State 1) and state 2 selects unsolved ones
        // (AQ_State 0); any other value keeps the current AQ_State.
        if (state == 1) {
            AQ_State = 1;
        } else if (state == 2) {
            AQ_State = 0;
        }
        // Switching tabs also clears the keyword and, once categories are shown, moves the
        // selection back to position 0, the 全部 entry with AT_ID 0.
        if (answerTypeAdapter != null) {
            PublickAdapter.typevalue = 0;
            AT_ID = 0;
            answerTypeAdapter.notifyDataSetChanged();
        }
        PublicXutilsUtils.questionsanswersListXutils(newInstance, 0, PageIndex, PageSize, AQ_State, KeyWord, AT_ID, handler, 1);
    }

    private void initXuitls() {
        // Both requests start at once, and their replies arrive separately as codes 3 and 1 in
        // whichever order they finish.
        PublicXutilsUtils.questionsanswersTypeXutils(newInstance, handler, 3);
        PublicXutilsUtils.questionsanswersListXutils(newInstance, 0, PageIndex, PageSize, AQ_State, KeyWord, AT_ID, handler, 1);

    }
    //搜索按钮的点击事件
    public void onClick(View v) {
        // Only the search button id is handled: the typed text replaces KeyWord, and the list
        // reloads from page 1 with the other filters kept.
        int i = v.getId();
        if (i == R.id.lsousuobutton) {
            PageIndex = 1;
            KeyWord = lsousuowenda.getText().toString();
            PublicXutilsUtils.questionsanswersListXutils(newInstance, 0, PageIndex, PageSize, AQ_State, KeyWord, AT_ID, handler, 1);

        }
    }
    //通过findViewById找到着这些控件
    private void findView() {
        lsousuowenda = (EditText) findViewById(R.id.lsousuowenda);
        woyaowen = (EditText) findViewById(R.id.woyaowen);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each what code matches the last argument given to a request: 1 for a full reload, 2
            // for a further page, 3 for categories. msg.obj is read as a JSON string, and other
            // codes are ignored.
            switch (msg.what) {
                case 1:
                    answerJson(msg.obj.toString());
                    break;
                case 2:
                    answerTopJson(msg.obj.toString());
                    break;
                case 3:
                    answerTypeJson(msg.obj.toString());
                    break;
            }
        }
    };

    private void answerTypeJson(String describeStr) {
        AnswerTypeBean answerTypeBean = new Gson().fromJson(describeStr, AnswerTypeBean.class);
        // Only a successful reply with a non-empty category array changes anything; otherwise the
        // previous row and adapter stay as they were.
        if (answerTypeBean.isState()) {
            if (answerTypeBean.getJdata() != null && !answerTypeBean.getJdata().toString().equals("null") && !answerTypeBean.getJdata().toString().equals("") && !answerTypeBean.getJdata().toString().equals("[]")) {
                answerTypeList.clear();
                for (int i = 0; i < answerTypeBean.getJdata().size(); i++) {
                    answerTypeList.add(answerTypeBean.getJdata().get(i));
                }

                // A made-up 全部 entry with AT_ID 0 goes first, so position 0 always means no
                // category filter.
                AnswerTypeBean.JdataBean quanbu = new AnswerTypeBean.JdataBean(0, "全部");
                answerTypeList.add(0, quanbu);

                // One column per entry keeps every category on a single row; for example, four
                // categories from the server plus 全部 give a span count of 5.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(AnswerListActivity.this, answerTypeList.size()) {
                    @Override
                    public boolean canScrollHorizontally() {  //支持水平方向上滑动，返回true,禁止返回false
                        return true;
                    }
                };
                wenda_type_rv.setLayoutManager(gridLayoutManager);
                wenda_type_rv.setItemAnimator(new DefaultItemAnimator());
                answerTypeAdapter = PublickAdapter.answerTypeAdapter(newInstance, answerTypeList);
                answerTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView recyclerView, View view, int position) {
                        // The tapped position is stored in PublickAdapter.typevalue before the
                        // category row is redrawn.
                        PublickAdapter.typevalue = position;
                        answerTypeAdapter.notifyDataSetChanged();
                        PageIndex = 1;
                        // Keeps the tapped category's AT_ID for this and later requests and starts
                        // again from page 1.
                        AT_ID = answerTypeList.get(position).getAT_ID();
                        PublicXutilsUtils.questionsanswersListXutils(newInstance, 0, PageIndex, PageSize, AQ_State, KeyWord, AT_ID, handler, 1);
                    }
                });
                wenda_type_rv.setAdapter(answerTypeAdapter);
            }
        }
    }

    private void answerTopJson(String describeStr) {
        XiangGuan xiangGuan = new Gson().fromJson(describeStr, XiangGuan.class);
        // Appends a further page to the existing list and redraws the adapter built by answerJson.
        // An empty page shows the no-data toast, and a failed reply is ignored.
        if (xiangGuan.isState()) {
            if (xiangGuan.getJdata() != null && !xiangGuan.getJdata().toString().equals("null") && !xiangGuan.getJdata().toString().equals("") && !xiangGuan.getJdata().toString().equals("[]")) {
                for (int i = 0; i < xiangGuan.getJdata().size(); i++) {
                    xiangGuanList.add(xiangGuan.getJdata().get(i));
                }
                xiangGuanAdapter.notifyDataSetChanged();
            } else {
                showToast(getString(R.string.nodata));
            }
        }
    }
    private void answerJson(String describeStr) {
        XiangGuan xiangGuan = new Gson().fromJson(describeStr, XiangGuan.class);
        if (xiangGuan.isState()) {
            // A successful reply always clears the list first, so an empty result leaves no old
            // rows behind the placeholder.
            xiangGuanList.clear();
            if (xiangGuan.getJdata() != null && !xiangGuan.getJdata().toString().equals("null") && !xiangGuan.getJdata().toString().equals("") && !xiangGuan.getJdata().toString().equals("[]")) {
                noframelayout.setVisibility(View.GONE);
                wendaSrl.setVisibility(View.VISIBLE);
                for (int i = 0; i < xiangGuan.getJdata().size(); i++) {
                    xiangGuanList.add(xiangGuan.getJdata().get(i));
                }
                // Each full load builds a new adapter over the same list and sets the item
                // listener on it again.
                xiangGuanAdapter = PublickAdapter.answerListAdapter(newInstance, xiangGuanList);
                wendaRv.setAdapter(xiangGuanAdapter);
                xiangGuanAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView recyclerView, View view, int position) {
                        Intent intent = new Intent(newInstance, QuestionAnswerDetailsActivity.class);
                        // The id reaches the details screen as a string, made by concatenating it
                        // with an empty string.
                        intent.putExtra("AQ_ID", xiangGuanList.get(position).getAQ_ID() + "");
                        startActivity(intent);
                    }
                });
            } else {
                // When there are no results, the refresh layout is swapped for the empty
                // placeholder frame.
                noframelayout.setVisibility(View.VISIBLE);
                wendaSrl.setVisibility(View.GONE);
            }
        } else {
            // On a failed reply the server's message is shown and the current list is kept.
            showToast(xiangGuan.getMessage());
        }
    }
    //返回、添加及已解决/未解决切换的点击事件
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Routes the shared listener by view id: finish closes the screen, the two tabs switch
            // AQ_State through yesunresolve with states 1 and 2, and addimg opens the question
            // form.
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.resolved_ll:
                    yesunresolve(resolved_tv, unsolved_tv, resolved_view, unsolved_view,1);
                    break;
                case R.id.unsolved_ll:
                    yesunresolve(unsolved_tv, resolved_tv, unsolved_view, resolved_view,2);
                    break;
                case R.id.addimg:
                    addanswerClick();
                    break;
            }
        }
    }
}
