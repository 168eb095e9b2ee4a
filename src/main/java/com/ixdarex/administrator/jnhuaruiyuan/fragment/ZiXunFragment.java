/*
 * Shows a paged news list under a banner header, with a row of top-level category tabs, an
 * optional row of sub-tabs, pull-to-refresh and load-more on scroll. onCreateView binds the views,
 * sets up the lists, resets the query fields and sends the banner request (what 1) and the
 * category request (what 2). Every response comes back through handler, which sends it by msg.what
 * to newBannerJson, newTypeJson or newListJson. List requests (what 3) go through listXutils and
 * read the shared fields AI_Title, AT_ID, T_ID, PageIndex and PageSize. Tab binding, sub-tab
 * clicks, refresh and scrolling to the end set those fields before calling it.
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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseZIXunRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.RollViewNewAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.TuiJianBannerBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ZiXunBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ZiXunTypeBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.ui.NewZiXunDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.GlideRoundTransform;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.jude.rollviewpager.RollPagerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 资讯界面
 */
public class ZiXunFragment extends MyBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * ZiXunFragment$$ViewBinder fills these fields during ButterKnife.bind in onCreateView, and
     * ButterKnife.unbind in onDestroyView sets them back to null.
     */
    @Bind(R.id.zixun_tab_rv)
    RecyclerView zixunTabRv;//分类的tab
    @Bind(R.id.zixun_tabsmall_rv)
    RecyclerView zixunTabsmallRv;//二级tab
    @Bind(R.id.zixun_rv)
    RecyclerView zixunRv;
    @Bind(R.id.zixun_srl)
    SwipeRefreshLayout zixun_srl;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;//没数据

    private View mBaseView;
    /**
     * The banner layout is inflated on its own and becomes the list header when the list adapter
     * is first built. newListJson shows or hides it per response.
     */
    private View headerView = null;
    private RollPagerView zixunPager;

    /**
     * Index 0 holds a locally built "推荐" entry. After it come only the categories whose
     * AT_ParentId is 0.
     */
    private List<ZiXunTypeBean.JdataBean> tabList = new ArrayList<>();
    /**
     * Holds the children of the selected top tab, with a "全部" entry in front when there are any.
     * The sub-tab adapter reads this list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<ZiXunTypeBean.JdataBean> tabSmallList = new ArrayList<>();
    private List<TuiJianBannerBean.JdataBean> newBannerList = new ArrayList<>();
    /**
     * Pages build up here in arrival order. A response for page 1 clears the list first.
     */
    private List<ZiXunBean.JdataBean> zixunList = new ArrayList<>();
    private BaseRecyclerAdapter<ZiXunTypeBean.JdataBean> tabBoolerAdapter = null;
    private BaseRecyclerAdapter<ZiXunTypeBean.JdataBean> tabsmallAdapter = null;
    private BaseZIXunRecyclerAdapter<ZiXunBean.JdataBean> ziXunAdapter = null;

    private int AST_Code = 1;
    private int selecttab = 0;
    /**
     * -1 means no tab has loaded yet, so the next bind of a selected row requests the list. It is
     * reset on every top-tab click and on every category reload.
     */
    private int loadedTab = -1;//已按其加载列表的顶部tab位置
    private int AT_ID = 0;//资讯分类编号，子节点不能查询父节点数据，0查询所以数据
    private int T_ID = 0;//学校编号，0表示平台资讯
    public String AI_Title = "";//主题（模糊搜索）
    public int PageIndex = 1;//页编号，说明：查询第几页数据，默认1
    private int PageSize = 10;//分页大小，说明：每页显示数量

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBaseView=inflater.inflate(R.layout.activity_zixuns, null);
        // Binding must come before initView, which configures the bound RecyclerViews and
        // SwipeRefreshLayout. zixunPager must also be found in headerView before initView sets its
        // timing.
        ButterKnife.bind(this,mBaseView);
        headerView = inflater.inflate(R.layout.activity_banner, null);
        zixunPager = (RollPagerView) headerView.findViewById(R.id.zixun_pager);
        initView();
        initData();
        initXutils();
        return mBaseView;
    }

    private void initData() {
        // Defaults to all categories, platform news, page 1 of 10 items and no search text.
        AT_ID = 0;
        T_ID = 0;
        PageIndex = 1;
        PageSize = 10;
        AI_Title = "";

    }

    private void initXutils() {
        // Only the banner and category requests go out here. The list is first requested when the
        // top-tab adapter binds a selected row after the categories arrive.
        PublicXutilsUtils.tuiNewXutils(getActivity(), ArrayJson.tuiNewJson(0, 1, 1, 5, 1), handler, 1);

        PublicXutilsUtils.newtypeXutils(getActivity(), handler, 2);
    }

    private void initView() {

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity()) {//tab
        };
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        zixunTabRv.setLayoutManager(manager1);
        zixunTabRv.setItemAnimator(new DefaultItemAnimator());
        zixunTabRv.setHasFixedSize(true);
        zixunTabRv.setNestedScrollingEnabled(false);


        // The sub-tab row scrolls sideways like the top-tab row above it.
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity()) {//tab
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        zixunTabsmallRv.setLayoutManager(manager2);
        zixunTabsmallRv.setItemAnimator(new DefaultItemAnimator());
        zixunTabsmallRv.setHasFixedSize(true);
        zixunTabsmallRv.setNestedScrollingEnabled(false);


        // The banner auto-advances every 3000 ms with a 500 ms transition, and no hint indicator
        // is set.
        zixunPager.setPlayDelay(3000);
        zixunPager.setAnimationDurtion(500);
        zixunPager.setHintView(null);

        // A pull gesture then calls onRefresh below.
        zixun_srl.setOnRefreshListener(this);

        // 设置下拉刷新的按钮的颜色
        zixun_srl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        // 设置下拉刷新进度圈的位置
        zixun_srl.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,50,getResources().getDisplayMetrics()));

        zixunRv.addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.HORIZONTAL,1,getResources().getColor(R.color.F0F0F0)));

        final LinearLayoutManager manager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        zixunRv.setLayoutManager(manager);
        zixunRv.setItemAnimator(new DefaultItemAnimator());
        // This is load-more. When scrolling stops and the last visible position is the adapter's
        // final position, the next page is requested. For example, with 11 items and position 10
        // visible, 10+1 == 11, so after 2000 ms PageIndex goes from 1 to 2 and listXutils runs.
        zixunRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter exists only after the first non-empty page, so scrolling before that
                // does nothing.
                if(ziXunAdapter!=null){
                if(newState==RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem+1 == ziXunAdapter.getItemCount()){
                    zixun_srl.setRefreshing(true);
                    Log.i("上拉加载","--------");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PageIndex++;
                            listXutils();
                            // This moves the spinner's end offset from 50 dp to 24 dp, and later
                            // refreshes keep the new offset.
                            zixun_srl.setProgressViewOffset(true, 0,
                                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
                        }
                    }, 2000);
                }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll step, so the idle check compares against the latest
                // position.
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
        zixunRv.setHasFixedSize(true);

    }

    /**
     * Written by onScrolled and read by onScrollStateChanged.
     */
    private int lastVisibleItem;
    @Override
    public void onRefresh() {
        // After a 2 s delay, reload from page 1. The spinner is stopped as soon as the request is
        // sent, and again when the response arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PageIndex = 1;
                listXutils();
                zixun_srl.setRefreshing(false);
            }
        }, 2000);
    }

    /**
     * Sends the five query fields as they stand, so callers set PageIndex first. PageIndex 1 makes
     * newListJson replace the list, and any other value appends to it. The reply arrives as
     * message 3.
     */
    public void listXutils(){
        PublicXutilsUtils.newListXutils(getActivity(),ArrayJson.newDataJson(AI_Title,AT_ID,T_ID,PageIndex,PageSize),handler,3);
    }

    //资讯列表
    private void newListJson(String s) {
        Gson gson = new Gson();
        ZiXunBean newBean = gson.fromJson(s, ZiXunBean.class);
        // The spinner stops on every list response, whether it came from a refresh, a load-more or
        // a tab change.
        zixun_srl.setRefreshing(false);
        if (newBean.isState()) {
            if(PageIndex==1){
                zixunList.clear();//数据刷新或第一次加载就清空列表，PageIndex！=1为上拉加载不用清除原有数据
            }
            // The empty check covers null as well as "null", "[]" and "". On page 1, in each of
            // these cases the empty-state layout replaces the list.
            if (newBean.getJdata() == null || newBean.getJdata().toString().equals("null") || newBean.getJdata().toString().equals("[]") || newBean.getJdata().toString().equals("")) {
                // On later pages an empty result changes nothing, so the end of the data just
                // leaves the list as it was.
                if (PageIndex == 1) {
                    noframelayout.setVisibility(View.VISIBLE);
                    zixun_srl.setVisibility(View.GONE);
                }
            } else {
                noframelayout.setVisibility(View.GONE);
                zixun_srl.setVisibility(View.VISIBLE);
                // New items are appended after the ones kept from earlier pages.
                for (int i = 0; i < newBean.getJdata().size(); i++) {
                    zixunList.add(newBean.getJdata().get(i));
                }
                if (AT_ID == 0 && T_ID == 0) {//显示推荐时就设置推荐轮播
                    headerView.setVisibility(View.VISIBLE);
                } else {
                    headerView.setVisibility(View.GONE);
                }

                // The adapter is built once, on the first non-empty page. After that, responses
                // only notify it.
                if(ziXunAdapter!=null){
                    ziXunAdapter.notifyDataSetChanged();
                }else {
                    ziXunAdapter=new BaseZIXunRecyclerAdapter<ZiXunBean.JdataBean>(R.layout.activity_zixun_item,zixunList) {
                        @Override
                        protected void convert(BaseViewHolder helper, final ZiXunBean.JdataBean item) {
                            ImageView imageView=helper.getView(R.id.zixun_img);

                            //模糊搜索高亮
                            String contents = AI_Title;
                            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.fa6400));
                            SpannableStringBuilder builder = new SpannableStringBuilder(item.getAI_Title());
                            int begin = item.getAI_Title().indexOf(contents);
                            if(begin != -1){
                                int end = begin + contents.length();
                                builder.setSpan(span, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.zixun_title_tv,builder);
                            }else {
                                helper.setText(R.id.zixun_title_tv,item.getAI_Title());
                            }

                            // A null, "null" or empty nickname shows as "匿名". Either way " | " is
                            // appended.
                            if (item.getUI_Nick() == null || item.getUI_Nick().equals("null") || item.getUI_Nick().equals("")) {
                                helper.setText(R.id.zixun_type_tv,"匿名"+" | ");
                            } else {
                                helper.setText(R.id.zixun_type_tv,item.getUI_Nick()+" | ");
                            }

                            // The date must match "yyyy-MM-dd HH:mm:ss". A missing date clears
                            // zixun_minite_tv, and a parse failure is only logged.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = null;
                            try {
                                if (item.getCreateDate() == null || item.getCreateDate().equals("null") || item.getCreateDate().equals("")) {
                                    helper.setText(R.id.zixun_minite_tv,"");

                                } else {
                                    date = simpleDateFormat.parse(item.getCreateDate());
                                    helper.setText(R.id.zixun_minite_tv,DateUtils.minitce(date));
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Prefixing "" makes setText receive the click count as a String.
                            helper.setText(R.id.zixun_num_tv,""+item.getAI_TrueClickNum());

                            // If the picture fails to load, R.mipmap.nopic is shown. The image is
                            // passed through GlideRoundTransform.
                            Glide.with(getActivity())
                                    .load(item.getAI_Pictures())
                                    .error(R.mipmap.nopic)
                                    .transform(new GlideRoundTransform(getActivity(),5))
                                    .into(imageView);
                        }
                    };
                    ziXunAdapter.removeHeaderView(headerView);
                    ziXunAdapter.setHeaderView(headerView);
                    zixunRv.setAdapter(ziXunAdapter);

                    ziXunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The clicked item's AI_ID, T_ID and AT_ID go to the detail screen
                            // under the extras "aiid", "t_id" and "at_id".
                            Intent intent = new Intent(getContext(), NewZiXunDetailsActivity.class);
                            //aiid
                            intent.putExtra("aiid", zixunList.get(position).getAI_ID());
                            //t_id
                            intent.putExtra("t_id", zixunList.get(position).getT_ID());
                            //at_id
                            intent.putExtra("at_id", zixunList.get(position).getAT_ID());
                            startActivity(intent);
                        }
                    });
                }
            }
        } else {
            // A failed state hides the list and shows the server's message, whatever page was
            // asked for.
            noframelayout.setVisibility(View.VISIBLE);
            zixun_srl.setVisibility(View.GONE);
            Toast.makeText(getActivity(),newBean.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    //资讯类型
    private void newTypeJson(String s){
        Gson gson=new Gson();
        final ZiXunTypeBean typeBean = gson.fromJson(s, ZiXunTypeBean.class);
        if (typeBean.isState()) {
            // A null, "null" or empty value leaves the tabs untouched. An empty array still takes
            // the else branch, which leaves "推荐" as the only tab.
            if (typeBean.getJdata() == null || typeBean.getJdata().toString().equals("null") || typeBean.getJdata().toString().equals("")) {
            } else {
                tabList.clear();
                // With the tabs rebuilt, the selected row's next bind must request the list again.
                loadedTab = -1;

                ZiXunTypeBean.JdataBean bean=new ZiXunTypeBean.JdataBean(0,0,"推荐","",0,0,"",true);
                tabList.add(bean);

                for (int i=0;i<typeBean.getJdata().size();i++){
                    // Only top-level categories become top tabs, each starting unselected. Their
                    // children are picked from the same typeBean data when a tab is clicked.
                    if(typeBean.getJdata().get(i).getAT_ParentId()==0){
                        typeBean.getJdata().get(i).setIsselect(false);
                        tabList.add(typeBean.getJdata().get(i));
                    }
                }

                tabBoolerAdapter = new BaseRecyclerAdapter<ZiXunTypeBean.JdataBean>(getActivity(),tabList,R.layout.activity_zixun_tab){
                    @Override
                    public void convert(BaseRecyclerHolder holder, ZiXunTypeBean.JdataBean item, int position, boolean isScrolling) {
                        holder.setText(R.id.zxt_title_tv,item.getAT_Title());

                        // Selecting a top tab sends no request of its own. The reload happens
                        // here, the first time the selected row is bound after a selection: it
                        // resets AT_ID, derives T_ID and asks for page 1 again.
                        if(item.isIsselect()){
                            if(position!=loadedTab){
                                loadedTab=position;
                                AT_ID=0;
                                // Tab 0, "推荐", asks for platform news with T_ID 0. Any other tab
                                // uses that category's own T_ID.
                                if (position==0){
                                    T_ID=0;
                                }else {
                                    T_ID=item.getT_ID();
                                }

                                PageIndex = 1;
                                listXutils();
                            }

                            // The selected tab gets the blue text and the blue underline view. The
                            // others get grey text and a white underline.
                            holder.getTextView(R.id.zxt_title_tv).setTextColor(getResources().getColor(R.color.A007AFF));
                            holder.getView(R.id.zxt_title_view).setBackgroundResource(R.color.A007AFF);
                        }else {
                            holder.getView(R.id.zxt_title_view).setBackgroundResource(R.color.colorWhrite);
                            holder.getTextView(R.id.zxt_title_tv).setTextColor(getResources().getColor(R.color.A666666));
                        }
                    }
                };
                tabBoolerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView p, View v, int position) {

                        // Resetting loadedTab before notifyDataSetChanged makes the rebind of the
                        // newly selected row send the list request.
                        loadedTab = -1;
                        tabSmallList.clear();
                        // For a tab other than "推荐", the clicked tab is marked selected, and every
                        // entry whose AT_ParentId equals its AT_ID is collected. For example, a
                        // tab with AT_ID 7 and children 12 and 13 gives "全部", 12, 13.
                        if(position!=0){
                        for (int i=0;i<tabList.size();i++){
                            MyLog.i("i==position"+i,(i==position)+"");
                            if (i==position){
                                tabList.get(i).setIsselect(true);//选中此条

                                for (int j=0;j<typeBean.getJdata().size();j++){
                                    if(tabList.get(i).getAT_ID()==typeBean.getJdata().get(j).getAT_ParentId()){
                                        typeBean.getJdata().get(j).setIsselect(false);
                                        tabSmallList.add(typeBean.getJdata().get(j));
                                    }
                                }

                                if(tabSmallList.size()>0){//有子列表才加上“全部”
                                    // "全部" carries the parent tab's AT_ID as its first value.
                                    ZiXunTypeBean.JdataBean bean=new ZiXunTypeBean.JdataBean(tabList.get(position).getAT_ID(),0,"全部","",0,0,"",true);
                                    tabSmallList.add(0,bean);//全部
                                }

                            }else {
                                tabList.get(i).setIsselect(false);
                            }
                        }
                        tabBoolerAdapter.notifyDataSetChanged();

                        // The sub-tab adapter is built on the first click of a tab other than
                        // "推荐". Later clicks only notify it, since it reads the shared
                        // tabSmallList.
                        if(tabsmallAdapter!=null){
                            tabsmallAdapter.notifyDataSetChanged();
                        }else {
                            tabsmallAdapter = new BaseRecyclerAdapter<ZiXunTypeBean.JdataBean>(getActivity(),tabSmallList,R.layout.activity_zixun_tabsmall) {
                                @Override
                                public void convert(BaseRecyclerHolder holder, ZiXunTypeBean.JdataBean item, int position, boolean isScrolling) {

                                    holder.setText(R.id.zxts_tv,item.getAT_Title());

                                    if(item.isIsselect()){
                                        holder.getTextView(R.id.zxts_tv).setTextColor(getResources().getColor(R.color.A007AFF));
                                        holder.getTextView(R.id.zxts_tv).setBackgroundResource(R.drawable.bluetrans_back);
                                    }else {
                                        holder.getTextView(R.id.zxts_tv).setTextColor(getResources().getColor(R.color.A4A4A4A));
                                        holder.getTextView(R.id.zxts_tv).setBackgroundResource(R.drawable.witch_ciecle_ru15);
                                    }

                                }
                            };
                            zixunTabsmallRv.setAdapter(tabsmallAdapter);
                            tabsmallAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(RecyclerView p, View v, int position) {
                                    // One pass marks only the clicked entry as selected and
                                    // reloads page 1 for it. "全部" sets AT_ID to 0, any other entry
                                    // sets its own AT_ID, and T_ID always comes from the entry.
                                    for (int i=0;i<tabSmallList.size();i++){
                                        if(i==position){
                                            if (position==0){
                                                AT_ID=0;
                                            }else {
                                                AT_ID = tabSmallList.get(i).getAT_ID();
                                            }
                                        T_ID = tabSmallList.get(i).getT_ID();
                                        PageIndex = 1;
                                        listXutils();
                                        tabSmallList.get(i).setIsselect(true);
                                        }else {
                                        tabSmallList.get(i).setIsselect(false);
                                        }
                                    }
                                    tabsmallAdapter.notifyDataSetChanged();

                                }
                            });
                        }
                        zixunTabsmallRv.setVisibility(View.GONE);
                        MyLog.i("做了刷新tabList",tabList.toString());
                        }else {
                            // For "推荐", only the selection flags change. The rebind of row 0 then
                            // requests the list with T_ID 0.
                            for (int i=0;i<tabList.size();i++){
                                MyLog.i("i==position"+i,(i==position)+"");
                                if (i==position){
                                    tabList.get(i).setIsselect(true);//选中此条
                                }else {
                                    tabList.get(i).setIsselect(false);
                                }
                            }
                            tabBoolerAdapter.notifyDataSetChanged();
                        }
                        // tabSmallList was cleared at the start of the click, so "推荐" and tabs
                        // without children end up with the row hidden.
                        if(tabSmallList.size()>0){//有子列表才显示
                            zixunTabsmallRv.setVisibility(View.VISIBLE);
                        }else {
                            zixunTabsmallRv.setVisibility(View.GONE);
                        }
                    }
                });
                zixunTabRv.setAdapter(tabBoolerAdapter);

            }
        } else {
            Toast.makeText(getActivity(), typeBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    //咨询轮播图
    private void newBannerJson(String s){
        // Each banner response replaces the whole list and sets a fresh adapter on the pager.
        Gson gson = new Gson();
        TuiJianBannerBean bannerBean = gson.fromJson(s, TuiJianBannerBean.class);
        if (bannerBean.isState()) {
            newBannerList.clear();
            for (int i = 0; i < bannerBean.getJdata().size(); i++) {
                newBannerList.add(bannerBean.getJdata().get(i));
            }
            zixunPager.setAdapter(new RollViewNewAdapter(newBannerList, getActivity()));
        }
    }

    /**
     * Messages 1, 2 and 3 carry the JSON text in msg.obj, and any other what value is ignored. A
     * response or delayed task arriving after onDestroyView finds zixunRv null and stops before
     * touching views.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (zixunRv == null) {
                return;
            }
            switch (msg.what){
                case 1:
                    newBannerJson(msg.obj.toString());
                    break;
                case 2:
                    newTypeJson(msg.obj.toString());
                    break;
                case 3:
                    newListJson(msg.obj.toString());
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending refresh and load-more runnables, and undelivered responses, are dropped before
        // the views are unbound.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
        // Clearing these adapters makes a recreated view build new ones for its new RecyclerViews.
        // The top-tab adapter is rebuilt on every category response anyway.
        ziXunAdapter = null;
        tabsmallAdapter = null;
    }
}
