/*
 * Shows the encyclopedia screen: a list of question types and a paged list of entries for the
 * selected type. onCreate binds the views with ButterKnife, sets up both RecyclerViews, then
 * requests only the types. Every response returns to one Handler, keyed by what: 1 for types, 2
 * for a first page that replaces the list, and 3 for a later page that is appended. The selected
 * type id (btype) and pageIndex are shared state read by each entry request, so changing type,
 * pull-to-refresh and scrolling to the end all go through them. onDestroy clears pending handler
 * work, so delayed loads do not run afterwards.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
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
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AnswerBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.EncyclopediasBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own refresh listener for the entries' SwipeRefreshLayout.
 */
public class EncyclopediasActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ep_type_rv)
    RecyclerView epTypeRv;
    @Bind(R.id.ep_typeve_rv)
    RecyclerView epTypeveRv;
    @Bind(R.id.ep_typeve_srl)
    SwipeRefreshLayout ep_typeve_srl;
    /**
     * noframelayout is the empty-state view. It is shown in place of the refresh layout when a
     * first page has no entries.
     */
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;

    private List<AnswerBean.JdataBean> answerList = new ArrayList<>();
    private BaseRecyclerAdapter<AnswerBean.JdataBean> answerAdapter = null;
    /**
     * answerBoolean runs parallel to answerList with one flag per type. Exactly one flag is true,
     * and it marks the highlighted type.
     */
    private List<Boolean> answerBoolean = new ArrayList<>();

    private List<EncyclopediasBean.JdataBean> encyclopediasList = new ArrayList<>();
    private BaseRecyclerAdapter<EncyclopediasBean.JdataBean> encyclopediasAdapter = null;

    /**
     * btype is the id of the selected type and is sent with every entry request. It stays 0 until
     * the types arrive.
     */
    private int btype = 0;
    private int pageIndex = 1;
    /**
     * Each entry request asks for 20 items, and pageIndex counts from 1.
     */
    private int pageSize = 20;
    /**
     * Updated on every scroll, then compared with the adapter size to detect the end of the list.
     */
    private int lastVisibleItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encyclopedia);
        // Must come before initView, which uses the bound fields right away.
        ButterKnife.bind(EncyclopediasActivity.this);

        initView();
        initData();
        // Only the types are requested here. The first entry page follows from aswerTypeJson once
        // the types arrive.
        initXutils();
    }

    @Override
    protected void onDestroy() {
        // Removes every pending message and runnable, including the two-second delayed loads,
        // before destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initXutils() {

        // The types response is handled as what 1 in handler.
        PublicXutilsUtils.answertypeXutils(newInstance, 1, handler);

    }

    private void initView() {
        title.setText("百科");
        finish.setOnClickListener(new MyOnClick());

        initRecycleView();

    }

    private void initData() {


        pageIndex = 1;

    }

    private void initRecycleView() {
        //问答类型
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        epTypeRv.setLayoutManager(linearLayoutManager);
        epTypeRv.setItemAnimator(new DefaultItemAnimator());


        //问答
        epTypeveRv.addItemDecoration(new RecycleViewDivider(EncyclopediasActivity.this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));

        final LinearLayoutManager typevelinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        // A pull on this layout calls onRefresh below.
        ep_typeve_srl.setOnRefreshListener(EncyclopediasActivity.this);
        epTypeveRv.setLayoutManager(typevelinearLayoutManager);
        epTypeveRv.setItemAnimator(new DefaultItemAnimator());
        //RecyclerView上拉加载接口
        epTypeveRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /*
                * newState是当前RecyclerView滑动的状态
                * 包含SCROLL_STATE_IDLE    SCROLL_STATE_DRAGGING   SCROLL_STATE_SETTLING
                * */
                if (ep_typeve_srl.isRefreshing())
                    return;
                // There is no load-more before the first page has built the adapter. This check
                // and the refresh check before it keep a second load from starting while one is
                // shown.
                if (encyclopediasAdapter == null) {
                    return;
                }
                // Load-more fires when scrolling stops with the last row visible. For example,
                // with 20 rows, lastVisibleItem 19 + 1 equals getItemCount() 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == encyclopediasAdapter.getItemCount()) {
                    // The spinner shows during the two-second delay and is hidden as soon as the
                    // request is sent, not when the response arrives.
                    ep_typeve_srl.setRefreshing(true);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // pageIndex advances before the request. what 3 makes aswertopJson
                            // append that page instead of replacing the list.
                            pageIndex++;
                            PublicXutilsUtils.encyclopediasXutils(newInstance, btype, pageIndex, pageSize, handler, 3);
                            ep_typeve_srl.setRefreshing(false);
                            // Sets the spinner's travel from 0 to 24dp, converted to pixels for
                            // the device's density.
                            ep_typeve_srl.setProgressViewOffset(true, 0,
                                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                        }
                    }, 2000);

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded here because onScrollStateChanged has no position of its own to
                // compare.
                lastVisibleItem = typevelinearLayoutManager.findLastVisibleItemPosition();
            }
        });

        epTypeveRv.setHasFixedSize(true);

    }


    @Override
    public void onRefresh() {

        // After two seconds this reloads page 1 of the current type as what 2, which rebuilds the
        // list. The spinner is hidden as soon as the request is sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                PublicXutilsUtils.encyclopediasXutils(newInstance, btype, pageIndex, pageSize, handler, 2);
                ep_typeve_srl.setRefreshing(false);
            }
        }, 2000);
    }

    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only the back image uses this listener, and it closes the screen.
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
            }
        }

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Any other what value is ignored.
            switch (msg.what) {
                case 1:
                    //问答类型
                    aswerTypeJson(msg.obj.toString());
                    break;
                case 2:
                    //问答
                    aswerJson(msg.obj.toString());
                    break;
                case 3:
                    //问答
                    aswertopJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * 问答
     */
    private void aswertopJson(String result) {
        EncyclopediasBean encyclopediasBean = new Gson().fromJson(result, EncyclopediasBean.class);
        if (encyclopediasBean.isState()) {
            // An empty list prints as "[]", so that check catches a page with no entries. In that
            // case only a toast appears and pageIndex stays advanced, so the next load-more asks
            // for the page after it.
            if (encyclopediasBean.getJdata() != null && !encyclopediasBean.getJdata().toString().equals("null")
                    && !encyclopediasBean.getJdata().toString().equals("[]") && !encyclopediasBean.getJdata().toString().equals("")) {

                for (int i = 0; i < encyclopediasBean.getJdata().size(); i++) {
                    encyclopediasList.add(encyclopediasBean.getJdata().get(i));
                }
                // This appends to the list and notifies the adapter built by aswerJson. That
                // adapter must already exist, which the null check in the scroll listener ensures.
                encyclopediasAdapter.notifyDataSetChanged();

            } else {
                showToast(getString(R.string.nodata));
            }
        } else {
            // When state is false the server's message is shown and the list is left unchanged.
            showToast(encyclopediasBean.getMessage());
        }
    }

    /**
     * 问答
     */
    private void aswerJson(String result) {

        EncyclopediasBean encyclopediasBean = new Gson().fromJson(result, EncyclopediasBean.class);
        if (encyclopediasBean.isState()) {
            List<EncyclopediasBean.JdataBean> list = encyclopediasBean.getJdata();
            // Same emptiness test as for appended pages, but here it also decides which of the two
            // views is visible.
            if (list != null && !encyclopediasBean.getJdata().toString().equals("null")
                    && !encyclopediasBean.getJdata().toString().equals("[]") && !encyclopediasBean.getJdata().toString().equals("")) {

                noframelayout.setVisibility(View.GONE);
                ep_typeve_srl.setVisibility(View.VISIBLE);


                // A first page replaces the whole list, so a refresh or a type change starts from
                // the top.
                encyclopediasList.clear();
                for (int i = 0; i < encyclopediasBean.getJdata().size(); i++) {
                    encyclopediasList.add(encyclopediasBean.getJdata().get(i));
                }
                // A new adapter is built for every first page, and each row shows only the entry's
                // title.
                encyclopediasAdapter = new BaseRecyclerAdapter<EncyclopediasBean.JdataBean>(newInstance, encyclopediasList, R.layout.activity_answertypebigtv_item) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, EncyclopediasBean.JdataBean item, int position, boolean isScrolling) {
                        holder.setText(R.id.attbig_tv, item.getTitle());
                    }
                };
                epTypeveRv.setAdapter(encyclopediasAdapter);
                encyclopediasAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // position indexes encyclopediasList, the list this adapter displays. The
                        // entry's id is passed under "id".
                        Intent intent = new Intent(newInstance, EncyclopediasCollDetailsActivity.class);
                        intent.putExtra("id", encyclopediasList.get(position).getId());
                        startActivity(intent);

                    }
                });


            } else {
                // No entries: the empty-state view is shown instead of the list.
                noframelayout.setVisibility(View.VISIBLE);
                ep_typeve_srl.setVisibility(View.GONE);
            }
        } else {
            showToast(encyclopediasBean.getMessage());
        }


    }

    /**
     * 问答类型
     */
    private void aswerTypeJson(String result) {

        AnswerBean answerBean = new Gson().fromJson(result, AnswerBean.class);
        if (answerBean.isState()) {
            // With state false or no types, nothing is shown and no entry request is sent.
            if (answerBean.getJdata() != null && !answerBean.getJdata().toString().equals("null")
                    && !answerBean.getJdata().toString().equals("[]") && !answerBean.getJdata().toString().equals("")) {
                answerList.clear();
                answerBoolean.clear();
                for (int i = 0; i < answerBean.getJdata().size(); i++) {
                    answerList.add(answerBean.getJdata().get(i));
                    // The first type starts highlighted, matching the btype set just after the
                    // adapter.
                    if (i == 0) {
                        answerBoolean.add(true);
                    } else {
                        answerBoolean.add(false);
                    }
                }

                answerAdapter = new BaseRecyclerAdapter<AnswerBean.JdataBean>(newInstance, answerList, R.layout.activity_answertypetv_item) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, AnswerBean.JdataBean item, int position, boolean isScrolling) {
                        holder.setText(R.id.att_tv, item.getSname());
                        // The highlighted type gets the accent background with white text, and the
                        // others get a white background with dark text.
                        if (answerBoolean.get(position)) {
                            holder.getTextView(R.id.att_tv).setBackgroundResource(R.color.A007AFF);
                            holder.getTextView(R.id.att_tv).setTextColor(getResources().getColor(R.color.colorWhrite));
                        } else {
                            holder.getTextView(R.id.att_tv).setBackgroundResource(R.color.colorWhrite);
                            holder.getTextView(R.id.att_tv).setTextColor(getResources().getColor(R.color.A424656));
                        }

                        // Binding the highlighted row also writes its id to btype, so btype
                        // follows whichever row was last bound while flagged true.
                        if (answerBoolean.get(position)) {
                            btype = item.getId();
                        }
                    }
                };

                epTypeRv.setAdapter(answerAdapter);


                // The first page of items (of the first, highlighted type) is requested as soon as the types arrive.
                btype = answerList.get(0).getId();
                // pageIndex is 1 here because initData set it before the types were requested.
                PublicXutilsUtils.encyclopediasXutils(newInstance, btype, pageIndex, pageSize, handler, 2);

                answerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // Selecting a type moves the single true flag to that position and redraws
                        // every type row.
                        btype = answerList.get(position).getId();
                        for (int i = 0; i < answerBoolean.size(); i++) {
                            if (i == position) {
                                answerBoolean.set(i, true);
                            } else {
                                answerBoolean.set(i, false);
                            }
                        }
                        answerAdapter.notifyDataSetChanged();

                        // Paging restarts at 1 for the new type, and what 2 replaces the entry
                        // list.
                        pageIndex = 1;
                        PublicXutilsUtils.encyclopediasXutils(newInstance, btype, pageIndex, pageSize, handler, 2);
                    }
                });

            }
        }

    }
}
