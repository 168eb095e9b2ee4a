/*
 * Shows encyclopedia content as two linked lists: category chips, and paged content rows for the
 * selected category. initXutils requests the categories. handler routes their reply as what 1,
 * which rebuilds the chips, selects the first one and calls listXutils. Content replies come back
 * as what 2 and fill encyclopediasList. Keyword, btype, pageIndex and pageSize are shared state
 * that every content request reads. A chip tap or pull-to-refresh resets pageIndex to 1, and
 * scrolling to the last row increments it, so each reply either replaces or extends the list.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AnswerBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.EncyclopediasBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.ui.EncyclopediasCollDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class BaiKeFragment extends MyBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private View mBaseView;

    @Bind(R.id.baike_type_rv)
    RecyclerView baikeTypeRv;
    @Bind(R.id.baike_data_rv)
    RecyclerView baikeDataRv;
    @Bind(R.id.baike_data_srl)
    SwipeRefreshLayout baikeDataSrl;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;

    /**
     * Category rows behind the chip list, each with its own select flag; exactly one flag is set
     * after the list is built or a chip is tapped.
     */
    private List<AnswerBean.JdataBean> baikeList = new ArrayList<>();
    private BaseRecyclerAdapter<AnswerBean.JdataBean> baikeAdapter = null;

    /**
     * Content rows shown by encyclopediasAdapter, kept across pages: cleared when a page-1 reply
     * arrives and appended to otherwise. Row clicks read the id from this list by position, so it
     * has to stay in step with the adapter.
     */
    private List<EncyclopediasBean.JdataBean> encyclopediasList = new ArrayList<>();
    private BaseRecyclerAdapter<EncyclopediasBean.JdataBean> encyclopediasAdapter = null;
    /**
     * Adapter position of the last row on screen, refreshed on every scroll callback and compared
     * with the item count to detect the end of the list.
     */
    private int lastVisibleItem;
    /**
     * Sent with every content request and coloured inside each title that contains it.
     */
    public String Keyword = "";                                                                         //搜索关键字
    /**
     * Starts at 1. It is reset to 1 by pull-to-refresh and by a category selection, and increased by
     * one per load-more.
     */
    public int pageIndex = 1;                                                                           //页码
    /**
     * Rows requested per page, passed unchanged in every content request.
     */
    private int pageSize = 20;                                                                         //每页显示数量
    /**
     * Category id sent with each content request. It is set from whichever category row is
     * selected.
     */
    private int btype = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // container.
        mBaseView = inflater.inflate(R.layout.activity_baikenew, null);
        // Binding must come before initView, which configures the bound RecyclerViews and refresh
        // layout.
        ButterKnife.bind(this, mBaseView);
        initView();
        // Only the category request starts here; the first content request is sent from its reply
        // once btype is known.
        initXutils();
        return mBaseView;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        //设置布局管理器
        baikeTypeRv.setLayoutManager(layoutManager);
        baikeTypeRv.setItemAnimator(new DefaultItemAnimator());

        // This fragment is the refresh listener, so a pull gesture calls onRefresh below.
        baikeDataSrl.setOnRefreshListener(this);
        baikeDataSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        // Puts the refresh spinner 50 dp from the top; the load-more path later moves it to 24 dp
        // with scaling on.
        baikeDataSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));

        baikeDataRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.F0F0F0)));

        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        //设置布局管理器
        baikeDataRv.setLayoutManager(layoutManager2);
        baikeDataRv.setItemAnimator(new DefaultItemAnimator());

        // Load-more trigger. When scrolling settles with the final row visible and no refresh
        // showing, the spinner is turned on, which also blocks repeat triggers, and the next page
        // is requested after 2 s. With 20 rows loaded, lastVisibleItem 19 gives 19 + 1 == 20 and
        // fires.
        baikeDataRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!baikeDataSrl.isRefreshing()) {
                    if (encyclopediasAdapter != null) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == encyclopediasAdapter.getItemCount()) {
                            baikeDataSrl.setRefreshing(true);
                            Log.i("上拉加载", "--------");
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pageIndex++;
                                    listXutils();
                                    // The spinner is cleared as soon as the request is sent, not
                                    // when its reply arrives.
                                    baikeDataSrl.setRefreshing(false);
                                    baikeDataSrl.setProgressViewOffset(true, 0, (int) TypedValue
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
                // Tracked here because onScrollStateChanged receives only the new state, not
                // positions.
                lastVisibleItem = layoutManager2.findLastVisibleItemPosition();
            }
        });
        baikeDataRv.setHasFixedSize(true);
    }

    /**
     * Builds the request from Keyword, btype, pageIndex and pageSize at call time, so callers set
     * those fields first. The trailing 2 matches the handler case that routes content replies.
     */
    public void listXutils() {
        PublicXutilsUtils.encyclopediaskeywordXutils(getActivity(), ArrayJson.encyclopediaskeywordJson(Keyword, btype, pageIndex, pageSize), handler, 2);
    }

    @Override
    public void onRefresh() {
        // Waits 2 s, then requests page 1 of the current category and keyword, so the reply
        // replaces the list instead of appending to it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                listXutils();
                baikeDataSrl.setRefreshing(false);
            }
        }, 2000);
    }


    private void initXutils() {
        PublicXutilsUtils.answertypeXutils(getActivity(), 1, handler);
    }

    /**
     * Created without an explicit Looper, so it delivers on the thread that constructs the
     * fragment; all view updates from network replies pass through here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After onDestroyView unbinds the views this field is null, so late replies are
            // dropped instead of touching views that no longer exist.
            if (baikeDataSrl == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Both cases expect msg.obj to carry the JSON reply text.
                    aswerTypeJson(msg.obj.toString());
                    break;
                case 2:
                    aswerJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * 百科内容
     *
     * @param json
     */
    private void aswerJson(String json) {
        EncyclopediasBean bean = new Gson().fromJson(json, EncyclopediasBean.class);
        if (bean.isState()) {//成功
            // Any of these cases counts as no data and, on the first page, shows the empty layout
            // instead of the list.
            if (bean.getJdata() != null && !bean.getJdata().toString().equals("null") &&
                    !bean.getJdata().toString().equals("[]") && !bean.getJdata().toString().equals("")) {
                noframelayout.setVisibility(View.GONE);
                baikeDataSrl.setVisibility(View.VISIBLE);
                // pageIndex still holds the page that was requested, so 1 means replace. A page-1
                // reply of 20 rows followed by a page-2 reply of 5 leaves 25 rows.
                if (pageIndex == 1) {
                    encyclopediasList.clear();
                }
                for (int i = 0; i < bean.getJdata().size(); i++) {
                    encyclopediasList.add(bean.getJdata().get(i));
                }
                // The adapter wraps encyclopediasList itself, so notifyDataSetChanged is enough
                // for later pages, while page 1 gets a fresh adapter.
                if (encyclopediasAdapter == null || pageIndex == 1) {
                    encyclopediasAdapter = new BaseRecyclerAdapter<EncyclopediasBean.JdataBean>(getActivity(), encyclopediasList, R.layout.activity_answertypebigtv_item) {
                        @Override
                        public void convert(BaseRecyclerHolder holders, EncyclopediasBean.JdataBean bean, int position, boolean isScrolling) {

                            // Rows whose title is null, the text "null" or empty are not written
                            // to.
                            if (bean.getTitle() != null && !bean.getTitle().toString().equals("null") && !bean.getTitle().toString().equals("")) {
                                String word = Keyword;
                                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.fa6400));
                                SpannableStringBuilder builder = new SpannableStringBuilder(bean.getTitle());
                                // Only the first occurrence of Keyword is coloured; titles without
                                // it are set as plain text.
                                int index = bean.getTitle().indexOf(word);
                                if (index != -1) {
                                    builder.setSpan(span, index, index + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    holders.setTextChar(R.id.attbig_tv, builder);
                                } else {
                                    holders.setText(R.id.attbig_tv, bean.getTitle());//内容
                                }
                            }
                        }
                    };
                    baikeDataRv.setAdapter(encyclopediasAdapter);
                } else {
                    encyclopediasAdapter.notifyDataSetChanged();
                }
                // Reattached after every successful reply; it opens the details screen with the
                // tapped row's id under the extra "id".
                encyclopediasAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        Intent intent = new Intent(getActivity(), EncyclopediasCollDetailsActivity.class);
                        intent.putExtra("id", encyclopediasList.get(position).getId());
                        startActivity(intent);
                    }
                });
            } else if (pageIndex == 1) {
                noframelayout.setVisibility(View.VISIBLE);
                baikeDataSrl.setVisibility(View.GONE);
            }
        } else {
            // A failed state shows the server's message and leaves both lists unchanged.
            Toast.makeText(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 百科类别
     *
     * @param json
     */
    private void aswerTypeJson(String json) {
        // Category list reply. It rebuilds the chips and starts the first content load.
        AnswerBean bean = new Gson().fromJson(json, AnswerBean.class);
        if (bean.isState()) {//成功
            // An empty or missing category list keeps whatever chips were already shown.
            if (bean.getJdata() != null && !bean.getJdata().toString().equals("null") && !bean.getJdata().toString().equals("[]") && !bean.getJdata().toString().equals("")) {
                baikeList.clear();
                for (int i = 0; i < bean.getJdata().size(); i++) {
                    // The first category starts out selected, and its page 1 is requested below.
                    if (i == 0) {
                        bean.getJdata().get(i).setSelect(true);
                    } else {
                        bean.getJdata().get(i).setSelect(false);
                    }
                    baikeList.add(bean.getJdata().get(i));
                }

                // A new adapter is built on every category reply and replaces the previous one;
                // the click listener is attached to it below.
                baikeAdapter = new BaseRecyclerAdapter<AnswerBean.JdataBean>(getActivity(), baikeList, R.layout.activity_answertypetv_item) {
                    @Override
                    public void convert(BaseRecyclerHolder holders, AnswerBean.JdataBean bean, int position, boolean isScrolling) {
                        holders.setText(R.id.att_tv, bean.getSname());
                        // Binding only styles the row. Content requests are sent when the list is
                        // built and when a row is tapped.
                        if (baikeList.get(position).isSelect()) {
                            holders.getTextView(R.id.att_tv).setBackgroundResource(R.color.A007AFF);
                            holders.getTextView(R.id.att_tv).setTextColor(getResources().getColor(R.color.colorWhrite));
                        } else {
                            holders.getTextView(R.id.att_tv).setBackgroundResource(R.color.colorWhrite);
                            holders.getTextView(R.id.att_tv).setTextColor(getResources().getColor(R.color.A424656));
                        }
                    }
                };
                baikeTypeRv.setAdapter(baikeAdapter);
                // Starts content at page 1 of the first category, matching the row marked selected
                // above.
                pageIndex = 1;
                btype = baikeList.get(0).getId();
                listXutils();
                baikeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // Marks only the tapped row as selected. The full rebind below restyles
                        // the rows, then content for that category is reloaded.
                        for (int i = 0; i < baikeList.size(); i++) {
                            if (i == position) {
                                baikeList.get(i).setSelect(true);
                            } else {
                                baikeList.get(i).setSelect(false);
                            }
                        }
                        // Only the chip list is rebound here; the content list changes when the
                        // what 2 reply for the new btype arrives.
                        baikeAdapter.notifyDataSetChanged();
                        pageIndex = 1;
                        btype = baikeList.get(position).getId();
                        listXutils();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending refresh and load-more runnables and queued messages before the views are
        // unbound, so none of them runs against null fields.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }
}
