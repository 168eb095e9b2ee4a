/*
 * Builds the news home screen: a rotating banner plus five sections (encyclopedia, industry rules,
 * strategy, transfer guide, selected Q&A), each filled from a network reply. onCreate inflates the
 * layout, binds the views, wires header clicks and list layouts, then starts six requests through
 * PublicXutilsUtils, each tagged with a number from 1 to 6. handler switches on msg.what with
 * those same numbers to pick a parser. Each parser reads the JSON with Gson into a bean, copies
 * its jdata into the section's list, and attaches a fresh adapter whose item clicks open a detail
 * screen.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.NewsListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.PublickAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.EncyclopediasBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.GuoHu;
import com.ixdarex.administrator.jnhuaruiyuan.bean.New;
import com.ixdarex.administrator.jnhuaruiyuan.bean.NewBannerBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ProblemSelection;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.LruCatchUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.ixdarex.administrator.jnhuaruiyuan.view.ResizableImageView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯首页
 */
public class NewsActivity extends BaseActivity {
    @Bind(R.id.new_view_pager)
    RollPagerView newViewPager;
    @Bind(R.id.finish)
    ImageView backTv;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.new_select_img)
    ImageView newSelectImg;
    @Bind(R.id.new_select_et)
    EditText newSelectEt;
    @Bind(R.id.new_answer_ll)
    LinearLayout newAnswerLl;
    @Bind(R.id.new_strategy_ll)
    LinearLayout newStrategyLl;
    @Bind(R.id.new_transfer_ll)
    LinearLayout newTransferLl;
    @Bind(R.id.new_encyclopedias_ll)
    LinearLayout newEncyclopediasLl;
    @Bind(R.id.new_moreencyc_tv)
    TextView newMoreencycTv;
    @Bind(R.id.new_encyc_rv)
    RecyclerView newEncycRv;
    @Bind(R.id.new_moreindustry_tv)
    TextView newMoreindustryTv;
    @Bind(R.id.new_industry_rv)
    RecyclerView newIndustryRv;
    @Bind(R.id.new_morestrategy_tv)
    TextView newMorestrategyTv;
    @Bind(R.id.new_strategy_rv)
    RecyclerView newStrategyRv;
    @Bind(R.id.new_moretransfer_tv)
    TextView newMoretransferTv;
    @Bind(R.id.new_transfer_rv)
    RecyclerView newTransferRv;
    @Bind(R.id.new_moreanswers_tv)
    TextView newMoreanswersTv;
    @Bind(R.id.new_answers_rv)
    RecyclerView newAnswersRv;

    /**
     * Backing list for the banner pager. The adapter's getView and getCount read it by position,
     * and only newBannerJson refills it.
     */
    private List<NewBannerBean.JdataBean> newBannerList = new ArrayList<>();
    //百科
    private List<EncyclopediasBean.JdataBean> encyclopediasList = new ArrayList<>();
    /**
     * The adapter fields stay null until the matching reply arrives. Each parser then builds a new
     * adapter instead of updating an old one.
     */
    private BaseRecyclerAdapter<EncyclopediasBean.JdataBean> encyclopediasAdapter = null;
    //行业新规
    private List<New.JdataBean> newList = new ArrayList<>();
    private BaseRecyclerAdapter<New.JdataBean> newAdapter = null;
    //行业攻略
    private List<New.JdataBean> strategyList = new ArrayList<>();
    private BaseRecyclerAdapter<New.JdataBean> strategyAdapter = null;
    //过户指南
    private List<GuoHu.JdataBean> guohuList = new ArrayList<>();
    private BaseRecyclerAdapter<GuoHu.JdataBean> guohuAdapter = null;
    // 问答精选
    private List<ProblemSelection.JdataBean> problemSelectionList = new ArrayList<>();
    private BaseRecyclerAdapter<ProblemSelection.JdataBean> problemSelectionAdapter = null;

    //Banner
    private int AST_Code = 1;
    //百科
    private int btype = 20;
    /**
     * Passed as page 1 with 5 entries to the encyclopedia request. initData resets both before the
     * request reads them.
     */
    private int bpageIndex = 1;
    private int bpageSize = 5;
    //行业新规
    private int atid = 7;
    private int hpageIndex = 1;
    /**
     * The industry and strategy requests both go through newIndustryXutils with page 1 and size 2,
     * and differ only in the id (atid versus zatid) and the reply tag (3 versus 4).
     */
    private int hpageSize = 2;
    //行业攻略
    private int zatid = 12;
    private int zpageIndex = 1;
    private int zpageSize = 2;
    //过户车指南
    private int tatId = 5;
    /**
     * Three guide items per page.
     */
    private int gpageSize = 3;
    /**
     * In the transferXutils call, gpageSize is passed before gpageIndex, the reverse of the other
     * paged requests.
     */
    private int gpageIndex = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up every @Bind id in
        // it.
        setContentView(R.layout.activity_new);
        ButterKnife.bind(this);
        // initView gives each RecyclerView its layout manager before initXutils starts any
        // request. When a reply is parsed, the list it fills is already set up to take an adapter.
        initView();
        // Runs before initXutils because the encyclopedia request reads bpageIndex and bpageSize.
        initData();
        initXutils();

    }

    private void initView() {

        title.setText("资讯");
        backTv.setVisibility(View.INVISIBLE);
        // Each view gets its own MyOnClick. The class holds no state, so this behaves the same as
        // sharing one; onClick picks the action from the clicked view's id.
        backTv.setOnClickListener(new MyOnClick());
        newSelectImg.setOnClickListener(new MyOnClick());
        newAnswerLl.setOnClickListener(new MyOnClick());
        newMoreencycTv.setOnClickListener(new MyOnClick());
        newMorestrategyTv.setOnClickListener(new MyOnClick());
        newMoretransferTv.setOnClickListener(new MyOnClick());
        newMoreindustryTv.setOnClickListener(new MyOnClick());
        newMoreanswersTv.setOnClickListener(new MyOnClick());
        newStrategyLl.setOnClickListener(new MyOnClick());
        newTransferLl.setOnClickListener(new MyOnClick());
        newEncyclopediasLl.setOnClickListener(new MyOnClick());

        //Banner
        //图片轮播时间
        newViewPager.setPlayDelay(3000);
        //设置指示器动画时间
        newViewPager.setAnimationDurtion(500);
        //设置指示器
        newViewPager.setHintView(new ColorPointHintView(this, Color.parseColor("#ff5836"), Color.parseColor("#dadada")));



        // Banner timing is 3000 ms between pages and 500 ms of animation, set above. The lists are
        // configured next.
        initRecycleView();
    }

    /**
     * Gives each of the five RecyclerViews a layout manager and the default item animator. The
     * four linear lists also get a divider built with HORIZONTAL, 1 and colorbackground, a fixed
     * size and no nested scrolling.
     */
    private void initRecycleView() {
        //百科分类集合
        GridLayoutManager encycLayoutManager=new GridLayoutManager(this,5){
            // A five-column grid with the default vertical orientation. Overriding
            // canScrollHorizontally makes the manager report that it can scroll sideways as well.
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        newEncycRv.setLayoutManager(encycLayoutManager);
        newEncycRv.setItemAnimator(new DefaultItemAnimator());

        //行业新规
        newIndustryRv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        LinearLayoutManager industryLayoutManager=new LinearLayoutManager(this) {
            // Returning true matches what a vertical LinearLayoutManager already reports. The
            // strategy, transfer and answer lists below repeat the same pattern.
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        newIndustryRv.setLayoutManager(industryLayoutManager);
        newIndustryRv.setItemAnimator(new DefaultItemAnimator());
        //优化
        newIndustryRv.setHasFixedSize(true);
        // With nested scrolling off, the list does not hand scroll deltas to a nested-scrolling
        // parent. setHasFixedSize lets RecyclerView skip re-measuring itself when adapter contents
        // change.
        newIndustryRv.setNestedScrollingEnabled(false);

        //行业攻略
        newStrategyRv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        LinearLayoutManager stragyLayoutManager=new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        newStrategyRv.setLayoutManager(stragyLayoutManager);
        newStrategyRv.setItemAnimator(new DefaultItemAnimator());
        //优化
        newStrategyRv.setHasFixedSize(true);
        newStrategyRv.setNestedScrollingEnabled(false);

        //过户指南
        newTransferRv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        LinearLayoutManager transferLayoutManager=new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        newTransferRv.setLayoutManager(transferLayoutManager);
        newTransferRv.setItemAnimator(new DefaultItemAnimator());
        //优化
        newTransferRv.setHasFixedSize(true);
        newTransferRv.setNestedScrollingEnabled(false);


        //精选问答
        newAnswersRv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        LinearLayoutManager AnswerLayoutManager=new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        newAnswersRv.setLayoutManager(AnswerLayoutManager);
        newAnswersRv.setItemAnimator(new DefaultItemAnimator());
        //优化
        newAnswersRv.setHasFixedSize(true);
        newAnswersRv.setNestedScrollingEnabled(false);

    }


    private void initData() {


        // Sets the same values as the field initializers, page 1 with 5 entries, just before
        // initXutils reads them.
        bpageIndex = 1;
        bpageSize = 5;

    }

    //所有问答
    private void moreansnewrsClick() {
        // Opens the answer list with an empty select string and no count extra. answerClick and
        // selectClick also put count 0.
        Intent intent = new Intent(newInstance, AnswerListActivity.class);
        intent.putExtra("select", "");
        startActivity(intent);
    }

    //过户指南
    private void moretransferClick() {
        Intent intent2 = new Intent(newInstance, GuoHuListActivity.class);
        // eat_id carries tatId. This method and transferClick start the same screen with the same
        // extra.
        intent2.putExtra("eat_id", tatId);
        startActivity(intent2);
    }

    //行业新规
    private void moreindustryClick() {
        // Opens the same ZiXunActivity as the strategy header and passes no extra.
        strategyClick();
    }

    //更多百科，暂未开放
    private void morenewsClick() {
        // Only shows the noopening string as a toast; no screen opens.
        showToast(getString(R.string.noopening));
    }

    //车价百科
    private void encyclopediasClick() {
        Intent intent5 = new Intent(newInstance, EncyclopediasActivity.class);
        startActivity(intent5);
    }
    //过户指南
    private void transferClick() {
        Intent intent = new Intent(newInstance, GuoHuListActivity.class);
        intent.putExtra("eat_id", tatId);
        startActivity(intent);
    }
    //行业攻略
    private void strategyClick() {
        Intent intent = new Intent(newInstance, ZiXunActivity.class);
        startActivity(intent);
    }
    //精选提问
    private void answerClick() {
        Intent intent2 = new Intent(newInstance, AnswerListActivity.class);
        intent2.putExtra("select", "");
        intent2.putExtra("count", 0);
        startActivity(intent2);

    }
    //按输入内容搜索问答
    private void selectClick() {
        Intent intent = new Intent(newInstance, AnswerListActivity.class);
        // The search text is read when tapped, so an empty field sends an empty select string, the
        // same as answerClick.
        intent.putExtra("select", newSelectEt.getText().toString());
        intent.putExtra("count", 0);
        startActivity(intent);
    }
    //点击事件
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Each case matches one view registered in initView, and an id with no case does
            // nothing. The strategy "more" text and the strategy header both go to strategyClick.
            switch (v.getId()) {
                case R.id.new_moreanswers_tv:
                    //所有问答点击事件
                    moreansnewrsClick();
                    break;
                case R.id.new_moretransfer_tv:
                    //过户指南点击事件
                    moretransferClick();
                    break;
                case R.id.new_moreencyc_tv:
                    //更多车价百科
                    morenewsClick();
                    break;
                case R.id.new_morestrategy_tv:
                    //行业攻略点击
                    strategyClick();
                    break;
                case R.id.new_moreindustry_tv:
                    //行业新规点击事件
                    moreindustryClick();
                    break;
                case R.id.new_encyclopedias_ll:
                    //车价百科点击事件
                    encyclopediasClick();
                    break;
                case R.id.new_transfer_ll:
                    //过户指南点击事件
                    transferClick();
                    break;
                case R.id.new_strategy_ll:
                    //行业攻略点击事件
                    strategyClick();
                    break;
                case R.id.new_answer_ll:
                    //精选问答点击事件
                    answerClick();
                    break;
                case R.id.finish:
                    finish();
                    break;
                case R.id.new_select_img:
                    //搜索按钮点击事件
                    selectClick();
                    break;
            }

        }
    }

    /**
     * The last argument of each call matches a case in handler: 1 banner, 2 encyclopedia, 3
     * industry, 4 strategy, 5 transfer, 6 answers, so changing one means changing the switch too.
     * Each parser touches only its own list and view, so none depends on another reply having been
     * handled.
     */
    private void initXutils() {
        //Banner请求
        PublicXutilsUtils.newXutils(newInstance, AST_Code, handler, 1);

        //百科请求
        PublicXutilsUtils.encyclopediasXutils(newInstance, btype, bpageIndex, bpageSize, handler, 2);
        //行业新规
        PublicXutilsUtils.newIndustryXutils(newInstance, atid, hpageIndex, hpageSize, handler, 3);
        //行业攻略
        PublicXutilsUtils.newIndustryXutils(newInstance, zatid, zpageIndex, zpageSize, handler, 4);
        //过户车指南请求
        PublicXutilsUtils.transferXutils(newInstance, gpageSize, gpageIndex, tatId, handler, 5);
        //精选问答请求
        PublicXutilsUtils.questionsanswersXutils(newInstance, 3, handler, 6);

    }

    //精选问答
    private void carAnswerJson(String s) {
        // If state is false, both the list and the current adapter stay as they were.
        ProblemSelection problemSelection = new Gson().fromJson(s, ProblemSelection.class);
        if (problemSelection.isState()){
            // The list is cleared whenever state is true, before the jdata check, so a reply with
            // empty jdata still leaves the list empty.
            problemSelectionList.clear();
            // jdata is a List, whose toString prints an empty list as "[]". Only a non-empty list
            // therefore reaches the loop and builds an adapter.
            if (problemSelection.getJdata() != null&& !problemSelection.getJdata().toString().equals("null")
                    &&!problemSelection.getJdata().toString().equals("[]")
                    &&!problemSelection.getJdata().toString().equals("")) {
                for (int i=0;i<problemSelection.getJdata().size();i++){
                    problemSelectionList.add(problemSelection.getJdata().get(i));
                }
                // PublickAdapter builds the rows over problemSelectionList. Positions passed to
                // the click listener index that same list.
                problemSelectionAdapter = PublickAdapter.answerAdapter(newInstance, problemSelectionList);
                newAnswersRv.setAdapter(problemSelectionAdapter);
                problemSelectionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View itemView, int position) {
                        Intent intent = new Intent(newInstance,QuestionAnswerDetailsActivity.class);
                        // Concatenating with "" turns AQ_ID into a String extra, whatever type its
                        // getter returns.
                        intent.putExtra("AQ_ID",""+problemSelectionList.get(position).getAQ_ID());
                        startActivity(intent);
                    }
                });
            }
        }

    }

    //过户指南
    private void strategyNewJson(String s) {
        GuoHu guoHu = new Gson().fromJson(s, GuoHu.class);
        if (guoHu.isState()){
            // Same flow as carAnswerJson: the list is cleared once state is true, and only a
            // non-empty jdata attaches a new adapter.
            guohuList.clear();
            if (guoHu.getJdata() != null&& !guoHu.getJdata().toString().equals("null")
                    &&!guoHu.getJdata().toString().equals("[]")
                    &&!guoHu.getJdata().toString().equals("")) {
                for (int i=0;i<guoHu.getJdata().size();i++){
                    guohuList.add(guoHu.getJdata().get(i));
                }
                guohuAdapter = PublickAdapter.guoHuAdapter(newInstance, guohuList);
                newTransferRv.setAdapter(guohuAdapter);
                guohuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View itemView, int position) {
                        Intent intent5=new Intent(newInstance,GuoHuDetailsActivity.class);
                        // Under the key url the detail screen receives TA_ID converted to a
                        // String.
                        intent5.putExtra("url",""+guohuList.get(position).getTA_ID());
                        startActivity(intent5);
                    }
                });
            }
        }


    }

    //行业攻略
    private void strategyJson(String s) {
        New news = new Gson().fromJson(s, New.class);
        if (news.isState()) {
            if (news.getJdata() != null&& !news.getJdata().toString().equals("null")
                    &&!news.getJdata().toString().equals("[]")
                    &&!news.getJdata().toString().equals("")) {
                // Unlike the other parsers, the list is cleared only inside the non-empty branch,
                // so a reply with empty jdata keeps the previous strategy items.
                strategyList.clear();
                for (int i = 0; i < news.getJdata().size(); i++) {
                    strategyList.add(news.getJdata().get(i));
                }
                // Strategy and industry rows share NewsListAdapter.carAdapter, since both replies
                // parse into New.
                strategyAdapter = NewsListAdapter.carAdapter(newInstance, strategyList);
                newStrategyRv.setAdapter(strategyAdapter);
                strategyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View itemView, int position) {
                        Intent intent5 = new Intent(newInstance,NewCollDetailsActivity.class);
                        intent5.putExtra("aiid",strategyList.get(position).getAI_ID());
                        startActivity(intent5);
                    }
                });
            }
        }
    }

    //行业新规
    private void newIndustryJson(String s) {
        New news = new Gson().fromJson(s, New.class);
        if (news.isState()) {
            newList.clear();
            if (news.getJdata() != null&& !news.getJdata().toString().equals("null")
                    &&!news.getJdata().toString().equals("[]")
                    &&!news.getJdata().toString().equals("")) {
                for (int i = 0; i < news.getJdata().size(); i++) {
                    newList.add(news.getJdata().get(i));
                }
                // Logs the row count; a full page of size 2 logs "2--".
                MyLog.i("行业新规",newList.size()+"--");
                newAdapter = NewsListAdapter.carAdapter(newInstance, newList);
                newIndustryRv.setAdapter(newAdapter);
                newAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View itemView, int position) {
                        Intent intent5 = new Intent(newInstance, NewCollDetailsActivity.class);
                        // position comes from the adapter built over newList, so it indexes the
                        // item the user tapped.
                        intent5.putExtra("aiid", newList.get(position).getAI_ID());
                        startActivity(intent5);
                    }
                });
            }
        }
    }

    //百科
    private void ncyclopediasJson(String s) {
        EncyclopediasBean encyclopediasBean = new Gson().fromJson(s, EncyclopediasBean.class);
        if (encyclopediasBean.isState()) {
            encyclopediasList.clear();
            // Copies every jdata entry. There is no non-empty check here, so an empty list still
            // produces an adapter with no rows.
            for (int i = 0; i < encyclopediasBean.getJdata().size(); i++) {
                encyclopediasList.add(encyclopediasBean.getJdata().get(i));
            }
            // Rows are built inline with activity_encyclope_item rather than through
            // PublickAdapter. Each row shows a circular image from getPic, the title and the Sname
            // subtitle.
            encyclopediasAdapter = new BaseRecyclerAdapter<EncyclopediasBean.JdataBean>(newInstance, encyclopediasList, R.layout.activity_encyclope_item) {
                @Override
                public void convert(BaseRecyclerHolder holder, EncyclopediasBean.JdataBean item, int position, boolean isScrolling) {
                    //教程图片
                    holder.setImageByUrlCircular(R.id.ebcy_img,item.getPic());
                    //教程标题
                    holder.setText(R.id.ebcy_title_tv,item.getTitle());
                    //二级标题
                    holder.setText(R.id.ebcy_type_tv,item.getSname());
                }
            };
            // The listener is set before the adapter is attached. Both read encyclopediasList, so
            // position maps to the shown item, and its getId goes out as the id extra.
            encyclopediasAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View itemView, int position) {
                    Intent intent = new Intent(newInstance, EncyclopediasCollDetailsActivity.class);
                    intent.putExtra("id", encyclopediasList.get(position).getId());
                    startActivity(intent);
                }
            });
            newEncycRv.setAdapter(encyclopediasAdapter);


        }

    }

    //图片轮播
    private void newBannerJson(String s) {
        NewBannerBean newBannerBean = new Gson().fromJson(s, NewBannerBean.class);
        if (newBannerBean.isState()) {
            // The list is refilled, then a new StaticPagerAdapter is set. getCount returns the
            // list size, so an empty jdata gives a banner with no pages.
            newBannerList.clear();
            for (int i = 0; i < newBannerBean.getJdata().size(); i++) {
                newBannerList.add(newBannerBean.getJdata().get(i));
            }
            // A page opens its RealLink when it has one, else the article whose id is AS_URL.
            newViewPager.setAdapter(new StaticPagerAdapter() {
                @Override
                public View getView(ViewGroup container, final int position) {
                    // Each page gets a fresh image view. LruCatchUtils loads AS_Picture into it,
                    // sized by StaticState.BANNERWITH and BANNERHEIGHT.
                    ResizableImageView view = new ResizableImageView(container.getContext());
                    LruCatchUtils.lrucatch(newInstance, newBannerList.get(position).getAS_Picture(), view, StaticState.BANNERWITH, StaticState.BANNERHEIGHT);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is captured final from getView, so each page's listener
                            // reads its own entry at tap time. RealLink counts as absent when
                            // null, empty or the text "null".
                            String link = newBannerList.get(position).getRealLink();
                            if (link != null && !link.equals("") && !link.equals("null")) {
                                Intent intent = new Intent(newInstance, WxPayActivity.class);
                                intent.putExtra("url", link);
                                intent.putExtra("urltitle", "新闻详情");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(newInstance, NewCollDetailsActivity.class);
                                // AS_URL is parsed as a base-10 int and sent as an int extra. For
                                // example, with no RealLink and AS_URL "42",
                                // NewCollDetailsActivity opens with aiid 42.
                                intent.putExtra("aiid", Integer.parseInt(newBannerList.get(position).getAS_URL()));
                                startActivity(intent);
                            }
                        }
                    });
                    return view;
                }

                @Override
                public int getCount() {
                    return newBannerList.size();
                }
            });
        }
    }

    /**
     * Built with no Looper argument during activity construction, so it uses that thread's looper
     * (the main thread) and the parsers can touch views. msg.obj is turned into text with
     * toString, and what values outside 1–6 are ignored.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case  1:
                    newBannerJson(msg.obj.toString());
                    break;
                case  2:
                    ncyclopediasJson(msg.obj.toString());
                    break;
                case  3:
                    newIndustryJson(msg.obj.toString());
                    break;
                case  4:
                    strategyJson(msg.obj.toString());
                    break;
                case  5:
                    strategyNewJson(msg.obj.toString());
                    break;
                case  6:
                    carAnswerJson(msg.obj.toString());
                    break;
            }
        }
    };


}
