/*
 * Shows a paged list of questions filtered by a status tab ("latest" or "solved") and by a
 * category chip row loaded from the server, with pull-to-refresh and load-more when the list is
 * scrolled to its end. onCreateView binds the views, sets up the three lists, builds the tab maps
 * and asks for categories with reply code 1. The category reply builds the tab and chip adapters.
 * Binding the selected chip sets PageIndex and AT_ID and requests the list with code 2, and
 * questionJson replaces or appends to questionList. The fields AQ_State, AT_ID, PageIndex and
 * KeyWord are shared filter state that listXutils reads at call time and that the row binder also
 * reads.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AnswerTypeBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.QuestionBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.ui.AnswerActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.AskQuestionsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.QuestionAnswerDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerFragment extends MyBaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @Bind(R.id.answer_tab_rv)
    RecyclerView answerTabRv;
    @Bind(R.id.answer_tabsmall_rv)
    RecyclerView answerTabsmallRv;
    @Bind(R.id.answer_rv)
    RecyclerView answerRv;
    @Bind(R.id.answer_srl)
    SwipeRefreshLayout answerSrl;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;
    @Bind(R.id.answer_ti_tv)
    TextView answerTiTv;
    /**
     * Root of the inflated layout, returned to the framework by onCreateView.
     */
    private View mBaseView;
    /**
     * Status tab labels; the tab binder turns position 0 into AQ_State -1 and position 1 into
     * AQ_State 1.
     */
    private String[] tabString = {"最新提问", "已解决"};
    /**
     * Chip data: the server categories with a prepended entry of id 0 at index 0. After each
     * reply, tab switch or chip click, exactly one entry has select set, and the binder uses it to
     * drive the list request.
     */
    private List<AnswerTypeBean.JdataBean> answerTypeList = new ArrayList<>();

    /**
     * One map per status tab with keys "title", "id" and "isselect"; a tab click replaces each map
     * rather than editing it.
     */
    private List<Map<String, Object>> mapTabList = new ArrayList<>();
    /**
     * Questions from every page fetched so far; a page-1 reply clears it first and later pages
     * append to it.
     */
    private List<QuestionBean.JdataBean> questionList = new ArrayList<>();
    /**
     * The three adapters are created on the first matching reply and then reused with
     * notifyDataSetChanged, except answerListAdapter, which is rebuilt on every page-1 reply.
     */
    private BaseRecyclerAdapter<AnswerTypeBean.JdataBean> answerAdapter = null;
    private BaseRecyclerAdapter<QuestionBean.JdataBean> answerListAdapter = null;
    private BaseRecyclerAdapter<Map<String, Object>> tabAdapter = null;
    /**
     * Adapter position of the last visible list row, kept up to date in onScrolled and compared
     * with the item count when scrolling stops.
     */
    private int lastVisibleItem;


    /**
     * Order matters: bind must fill the fields before initView configures them, and initData must
     * fill mapTabList before the category reply builds the tab adapter over it.
     */
    @Override @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_answernew, null);
        ButterKnife.bind(this, mBaseView);
        initView();
        initData();
        initXutils();

        return mBaseView;
    }

    /**
     * Builds the tab maps, for example index 0 gives {title: "最新提问", id: 0, isselect: true}. The
     * clear keeps a repeat onCreateView on the same fragment instance from doubling the tabs.
     */
    private void initData() {
        mapTabList.clear();
        for (int i = 0; i < tabString.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", tabString[i]);
            map.put("id", i);
            if (i == 0) {
                map.put("isselect", true);
            } else {
                map.put("isselect", false);
            }
            mapTabList.add(map);
        }
    }

    private void initView() {
        // The status tab row scrolls horizontally; the anonymous subclass overrides nothing.
        final LinearLayoutManager linearfith = new LinearLayoutManager(getActivity()) {
        };
        linearfith.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为一个在横向滑动的
        answerTabRv.setLayoutManager(linearfith);
        answerTabRv.setItemAnimator(new DefaultItemAnimator());
        answerTabRv.setHasFixedSize(true);
        answerTabRv.setNestedScrollingEnabled(false);
        // The chip row is horizontal and always reports that it can scroll horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        answerTabsmallRv.setLayoutManager(manager);
        answerTabsmallRv.setItemAnimator(new DefaultItemAnimator());
        answerTabsmallRv.setHasFixedSize(true);
        answerTabsmallRv.setNestedScrollingEnabled(false);
        answerSrl.setOnRefreshListener(this);
        answerSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        //设置下拉出现小圆圈是否是缩放出现，出现的位置，最大的下拉位置
        answerSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0F,
                        getResources().getDisplayMetrics()));
        // A divider drawn in the F0F0F0 colour at thickness 1 is added between question rows.
        answerRv.addItemDecoration(new RecycleViewDivider(getActivity(),
                RecyclerView.HORIZONTAL, 1, getResources().getColor(R.color.F0F0F0)));
        // Kept final so the scroll listener can ask it for the last visible position.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        answerRv.setLayoutManager(linearLayoutManager);
        answerRv.setItemAnimator(new DefaultItemAnimator());
        // Load-more trigger. With 20 rows loaded and row 19 the last visible, 19 + 1 == 20 when
        // scrolling stops, so page 2 is requested.
        answerRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Because setRefreshing(true) runs before the delayed load, this check also blocks
                // a second trigger during the 2-second wait.
                if (!answerSrl.isRefreshing()) {
                    if (answerListAdapter != null) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                                && lastVisibleItem + 1 == answerListAdapter.getItemCount()) {
                            answerSrl.setRefreshing(true);
                            Log.i("上拉加载", "--------");
                            // After 2 seconds the page number is advanced and the request is sent.
                            // The spinner is hidden right after sending, not when the reply
                            // arrives, and the spinner offset changes from the 50dp set in
                            // initView to 24dp with scaling.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PageIndex++;
                                    listXutils();
                                    answerSrl.setRefreshing(false);
                                    answerSrl.setProgressViewOffset(true, 0, (int) TypedValue
                                            .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                    24.0F,
                                                    getResources().getDisplayMetrics()));
                                }
                            }, 2000L);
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


        answerRv.setHasFixedSize(true);
    }

    /**
     * Status filter sent with each list request. The row binder reads it at bind time to pick
     * between its two layouts, and the tab binder sets it to -1 or 1.
     */
    public int AQ_State = 0;//状态：-1最新提问，1已解决
    /**
     * Audit filter sent unchanged with every list request.
     */
    public int AQ_IsAudit = 2;//审核状态
    /**
     * One-based page number; it is reset to 1 by refresh and by binding the selected chip, and
     * raised only by load-more.
     */
    public int PageIndex = 1;//当前是第几页
    /**
     * Rows per page, sent with each request; it is also the count a full page returns in the
     * load-more example above.
     */
    private int PageSize = 20;//每页显示的条数
    /**
     * Category id of the selected chip; 0 belongs to the prepended entry.
     */
    private int AT_ID = 0;

    /**
     * Pull-to-refresh waits 2 seconds, then reloads page 1 with the current category, status and
     * keyword, and hides the spinner without waiting for the reply.
     */
    @Override public void onRefresh() {

        handler.postDelayed(new Runnable() {
            @Override public void run() {
                PageIndex = 1;
                listXutils();
                answerSrl.setRefreshing(false);
            }
        }, 2000L);
    }

    /**
     * Handles only the ask-question text view and opens the question form.
     */
    @OnClick(R.id.answer_ti_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.answer_ti_tv:
                Intent intent = new Intent(getActivity(), AskQuestionsActivity.class);
                startActivity(intent);
                break;
        }
    }

    //获取问答分类数据接口
    private void initXutils() {
        // Requests the category list; the reply comes back through handler as message 1 and is
        // handled by answerTypeJson.
        PublicXutilsUtils
                .questionsanswersTypeXutils(getActivity(), handler, 1);
    }

    /**
     * Reads KeyWord, AT_ID, AQ_State, AQ_IsAudit, PageIndex and PageSize when called, so they must
     * be set first. The reply arrives as message 2 and goes to questionJson.
     */
    public void listXutils() {
        PublicXutilsUtils.selectQuestionXutils(getActivity(),
                ArrayJson.selectQuestionJson(KeyWord, AT_ID, AQ_State, AQ_IsAudit, PageIndex,
                        PageSize), handler, 2);
    }

    /**
     * Search text sent with each list request and shown in the accent colour where it first
     * appears in a question title.
     */
    public String KeyWord = "";

    /**
     * Handles the list reply (message 2). jdata counts as empty when it is null or its toString is
     * "null", "[]" or "". In that case on page 1, and on a false state, the placeholder is shown
     * instead of the list.
     */
    private void questionJson(String jsonString) {
        // The reply is parsed with Gson into QuestionBean; a false state hides the list and shows
        // the placeholder, whatever the page.
        QuestionBean questionBean =
                new Gson().fromJson(jsonString, QuestionBean.class);
        if (questionBean.isState()) {
            if (questionBean.getJdata() != null && !questionBean.getJdata().toString().equals(
                    "null") && !questionBean.getJdata().toString().equals(
                    "[]") && !questionBean.getJdata().toString().equals("")) {
                noframelayout.setVisibility(View.GONE);
                answerSrl.setVisibility(View.VISIBLE);
                // Page 1 replaces the list and later pages append: 20 rows on page 1 and then 5 on
                // page 2 give 25 rows.
                if (PageIndex == 1) {
                    questionList.clear();
                }
                for (int i = 0; i < questionBean.getJdata().size(); i++) {
                    questionList.add(questionBean.getJdata().get(i));
                }
                // On later pages the existing adapter is refreshed; on page 1 a new adapter over
                // the same list is built and set, along with a new row click listener.
                if (answerListAdapter != null && PageIndex != 1) {
                    answerListAdapter.notifyDataSetChanged();
                } else {
                    answerListAdapter =
                            new BaseRecyclerAdapter<QuestionBean.JdataBean>(getActivity(),
                                    questionList, R.layout.activity_newaswer_item) {
                                @Override public void convert(BaseRecyclerHolder holder,
                                        final QuestionBean.JdataBean item, int position,
                                        boolean isScrolling) {
                                    // AQ_State is read when the row is bound, so rows bound after
                                    // a tab switch use the new layout even for rows fetched before
                                    // it.
                                    if (AQ_State == -1) {
                                        holder.setLinearLayout(R.id.ansy_ti_ll).setVisibility(
                                                View.GONE);
                                        holder.setLinearLayout(R.id.ans_ti_ll).setVisibility(
                                                View.VISIBLE);
                                        if (item.getAQ_Title() != null && !item
                                                .getAQ_Title().equals("null") && !item
                                                .getAQ_Title().equals("")) {
                                            String newString = KeyWord;
                                            ForegroundColorSpan redSpan =
                                                    new ForegroundColorSpan(getResources()
                                                            .getColor(R.color.ff5836));
                                            SpannableStringBuilder builder =
                                                    new SpannableStringBuilder(
                                                            item.getAQ_Title());                //生成StringBuilder 对象
                                            // Only the first match is coloured. Title "如何办理社保"
                                            // with keyword "社保" gives start 4, so the span covers
                                            // characters 4 to 6.
                                            int start = item.getAQ_Title().indexOf(newString);
                                            if (start != -1) {
                                                builder.setSpan(redSpan, start, start + newString
                                                        .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                holder.setTextChar(R.id.ans_tititle_tv, builder);
                                            } else {
                                                holder.setText(R.id.ans_tititle_tv,
                                                        item.getAQ_Title());
                                            }
                                        }
                                        if (item.getAT_Title() != null && !item.getAT_Title()
                                                .equals("null")) {
                                            holder.setText(R.id.ans_titype_tv, item.getAT_Title());
                                        }
                                        // The answer count is shown followed by the "人想问" suffix.
                                        holder.setText(R.id.ans_tinum_tv,
                                                item.getAnswerCount() + "人想问");
                                    } else if (AQ_State == 1) {
                                        // Solved questions use the other layout, which also shows
                                        // the answer content and uses the fa6400 highlight colour.
                                        holder.setLinearLayout(R.id.ansy_ti_ll).setVisibility(
                                                View.VISIBLE);
                                        holder.setLinearLayout(R.id.ans_ti_ll).setVisibility(
                                                View.GONE);
                                        if (item.getAA_Content() != null && !item
                                                .getAA_Content().equals("null")) {
                                            holder.setText(R.id.ansy_titke_tv, item.getAA_Content());
                                        }
                                        if (item.getAQ_Title() != null && !item
                                                .getAQ_Title().equals("null") && !item
                                                .getAQ_Title().equals("")) {
                                            String newString = KeyWord;
                                            ForegroundColorSpan redSpan =
                                                    new ForegroundColorSpan(getResources()
                                                            .getColor(R.color.fa6400));
                                            SpannableStringBuilder builder =
                                                    new SpannableStringBuilder(
                                                            item.getAQ_Title());                //生成StringBuilder 对象
                                            int start = item.getAQ_Title().indexOf(newString);
                                            if (start != -1) {
                                                builder.setSpan(redSpan, start, start + newString
                                                        .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                holder.setTextChar(R.id.ansy_tititle_tv, builder);
                                            } else {
                                                holder.setText(R.id.ansy_tititle_tv,
                                                        item.getAQ_Title());
                                            }
                                        }
                                        if (item.getAT_Title() != null && !item.getAT_Title()
                                                .equals("null")) {
                                            holder.setText(R.id.ansy_titype_tv, item.getAT_Title());
                                        }
                                        holder.setText(R.id.ansy_tinum_tv,
                                                item.getAnswerCount() + "人想问");
                                    }

                                    // The answer button opens AnswerActivity with the question id,
                                    // title, asker nick and date. The "" + concatenation turns a
                                    // null id, title or date into the text "null".
                                    holder.getTextView(R.id.ans_answer_tv)
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override public void onClick(View v) {
                                                    Intent intent =
                                                            new Intent(getActivity(),
                                                                    AnswerActivity.class);
                                                    intent.putExtra("AQ_ID", "" + item.getAQ_ID());//问题id
                                                    intent.putExtra("questiontitle",
                                                            "" + item.getAQ_Title());//问题标题
                                                    intent.putExtra("Q_Account",item.getUI_Nick());
                                                    intent.putExtra("AQ_Date",""+item.getAQ_Date());
                                                    startActivity(intent);
                                                }
                                            });
                                }
                            };
                    answerRv.setAdapter(answerListAdapter);
                    // A row click uses the adapter position as an index into questionList and
                    // passes that question's id as a string to the details screen.
                    answerListAdapter
                            .setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(RecyclerView viewGroup, View view, int i) {
                                    Intent intent =
                                            new Intent(getActivity(),
                                                    QuestionAnswerDetailsActivity.class);
                                    intent.putExtra("AQ_ID", "" + questionList.get(i).getAQ_ID());
                                    startActivity(intent);

                                }
                            });
                }

            } else if (PageIndex == 1) {
                noframelayout.setVisibility(View.VISIBLE);
                answerSrl.setVisibility(View.GONE);
            }

        } else {
            noframelayout.setVisibility(View.VISIBLE);
            answerSrl.setVisibility(View.GONE);
        }
    }

    /**
     * The codes 1 and 2 must match the ones passed in initXutils and listXutils. msg.obj is read
     * as the JSON text, and other codes are ignored, as is any reply after the views are unbound.
     * This Handler uses the looper of the thread that constructs the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (answerSrl == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    answerTypeJson(msg.obj.toString());
                    break;
                case 2:
                    questionJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * Handles the category reply (message 1). jdata counts as empty under the same four tests as
     * in questionJson, and an empty or false reply changes nothing on screen.
     */
    private void answerTypeJson(String jsonString) {
        AnswerTypeBean answerTypeBean = new Gson().fromJson(jsonString, AnswerTypeBean.class);
        if (answerTypeBean.isState()) {
            if (answerTypeBean.getJdata() != null && !answerTypeBean
                    .getJdata().toString().equals("null") && !answerTypeBean.getJdata().toString()
                    .equals("")
                    && !answerTypeBean.getJdata().toString().equals("[]")) {
                // Every server category starts unselected, then an id-0 entry titled "全部" is put
                // at index 0 selected. Three categories from the server give four chips with index
                // 0 selected.
                answerTypeList.clear();
                for (int i = 0; i < answerTypeBean.getJdata().size(); i++) {
                    answerTypeBean.getJdata().get(i).setSelect(false);
                    answerTypeList.add(answerTypeBean.getJdata().get(i));
                }
                AnswerTypeBean.JdataBean jdataBean = new AnswerTypeBean.JdataBean(0, "全部", true);
                answerTypeList.add(0, jdataBean);
                // The tab adapter is built once, over mapTabList from initData; later category
                // replies only refresh it.
                if (tabAdapter != null) {
                    tabAdapter.notifyDataSetChanged();
                } else {
                    tabAdapter =
                            new BaseRecyclerAdapter<Map<String, Object>>(getActivity(),
                                    mapTabList, R.layout.activity_zixun_tab) {
                                @Override public void convert(BaseRecyclerHolder holder,
                                        Map<String, Object> item, int position, boolean isScrolling) {
                                    holder.setText(R.id.zxt_title_tv, item.get("title").toString());
                                    // "isselect" holds a Boolean, read here through its text.
                                    // Binding the selected tab is what sets AQ_State: position 0
                                    // gives -1 and position 1 gives 1.
                                    if (Boolean.parseBoolean(item.get("isselect").toString())) {
                                        if (position == 0) {
                                            AQ_State = -1;
                                        } else if (position == 1) {
                                            AQ_State = 1;
                                        }
                                        holder.getTextView(R.id.zxt_title_tv).setTextColor(
                                                getResources().getColor(R.color.A007AFF));
                                        holder.getView(R.id.zxt_title_view)
                                                .setBackgroundResource(R.color.A007AFF);
                                    } else {
                                        holder.getView(R.id.zxt_title_view)
                                                .setBackgroundResource(R.color.colorWhrite);
                                        holder.getTextView(R.id.zxt_title_tv).setTextColor(
                                                getResources().getColor(R.color.A666666));
                                    }

                                }
                            };
                    answerTabRv.setAdapter(tabAdapter);
                    tabAdapter
                            .setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(RecyclerView viewGroup, View view, int i) {
                                    // Marks only the clicked tab as selected, keeping each tab's
                                    // title and id.
                                    for (int k = 0; k < mapTabList.size(); k++) {
                                        if (k == i) {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("title", mapTabList.get(k).get("title"));
                                            map.put("id", mapTabList.get(k).get("id"));
                                            map.put("isselect", true);
                                            mapTabList.set(k, map);
                                        } else {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("title", mapTabList.get(k).get("title"));
                                            map.put("id", mapTabList.get(k).get("id"));
                                            map.put("isselect", false);
                                            mapTabList.set(k, map);
                                        }
                                    }
                                    tabAdapter.notifyDataSetChanged();
                                    // Switching status moves the category selection back to index
                                    // 0. The list is reloaded when the chip binder next binds that
                                    // selected chip.
                                    for (int k = 0; k < answerTypeList.size(); k++) {
                                        if (k == 0) {
                                            answerTypeList.get(k).setSelect(true);
                                        } else {
                                            answerTypeList.get(k).setSelect(false);
                                        }
                                    }
                                    if (answerAdapter != null) {
                                        answerAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                }

                // On later category replies the chip row is refreshed, which rebinds the selected
                // chip and so requests the list again.
                if (answerAdapter != null) {
                    answerAdapter.notifyDataSetChanged();
                } else {
                    answerAdapter =
                            new BaseRecyclerAdapter<AnswerTypeBean.JdataBean>(getActivity(),
                                    answerTypeList, R.layout.activity_zixun_tabsmall) {
                                @Override public void convert(BaseRecyclerHolder holder,
                                        AnswerTypeBean.JdataBean item, int position,
                                        boolean isScrolling) {
                                    holder.setText(R.id.zxts_tv, item.getAT_Title());
                                    // Each time the selected chip is bound, the list is reset to
                                    // page 1 for that category and requested. The first layout of
                                    // the chip row is what loads the initial list.
                                    if (item.isSelect()) {
                                        PageIndex = 1;
                                        AT_ID = item.getAT_ID();
                                        listXutils();
                                        holder.getTextView(R.id.zxts_tv).setTextColor(
                                                getResources().getColor(R.color.A007AFF));
                                        holder.getTextView(R.id.zxts_tv)
                                                .setBackgroundResource(R.drawable.bluetrans_back);
                                    } else {
                                        holder.getTextView(R.id.zxts_tv).setTextColor(
                                                getResources().getColor(R.color.A4A4A4A));
                                        holder.getTextView(R.id.zxts_tv)
                                                .setBackgroundResource(
                                                        R.drawable.witch_ciecle_ru15);
                                    }
                                }
                            };
                    answerTabsmallRv.setAdapter(answerAdapter);
                }
                // The chip click listener is set again on every category reply. A click selects
                // only chip i, and the refresh rebinds it, which sends the request.
                answerAdapter
                        .setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView viewGroup, View view, int i) {
                                for (int k = 0; k < answerTypeList.size(); k++) {
                                    if (k == i) {
                                        answerTypeList.get(k).setSelect(true);
                                    } else {
                                        answerTypeList.get(k).setSelect(false);
                                    }
                                }
                                answerAdapter.notifyDataSetChanged();
                            }
                        });
            }
        }

    }

    /**
     * Pending 2-second refresh and load-more runnables and queued replies are removed before the
     * views are unbound, so none of them touch cleared fields. Replies posted later are skipped by
     * the null check in handleMessage.
     */
    @Override public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
