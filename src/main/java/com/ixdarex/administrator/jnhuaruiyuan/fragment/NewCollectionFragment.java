/*
 * Lists the user's collected articles in a RecyclerView inside a SwipeRefreshLayout. Requests go
 * through xutils, which subclasses override to fetch another list. Replies arrive on handler,
 * which stops the spinner and passes the JSON to articleJson with a flag saying whether it is a
 * first page. articleJson either rebuilds the adapter over newcolloList or appends to it. The
 * scroll listener uses lastVisibleItem from onScrolled to decide when to request the next page.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.NewCollo;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.ui.NewCollDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 - 文章收藏（与 ArticleCollectionActivity 同一接口），点击进入文章详情。Pull down reloads
 * page 1 (what 1 replaces the list); scrolling to the last row loads the next page (what 2 appends).
 */
public class NewCollectionFragment extends MyBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * 当前用户 ID，WeiCollDetailsActivity 查询是否收藏时也读它。
     */
    public static String UI_ID = "-1";
    private SwipeRefreshLayout rsSrl;
    private RecyclerView rsRl;
    private FrameLayout noframelayout;
    /**
     * Data shared with the adapter. The adapter wraps this same list, so appending rows only needs
     * notifyDataSetChanged.
     */
    private List<NewCollo.JdataBean> newcolloList = new ArrayList<>();
    /**
     * Stays null until the first-page reply arrives; the scroll listener checks this before
     * paging.
     */
    private BaseRecyclerAdapter<NewCollo.JdataBean> newColloAdapter = null;
    /**
     * Protected so that a subclass's xutils override can send the same page number and size.
     */
    protected int PageIndex = 1;
    protected int PageSize = 20;
    /**
     * Adapter position of the last row on screen, updated on every scroll.
     */
    private int lastVisibleItem;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The spinner is stopped before parsing, so it clears even when the reply reports an
            // error.
            rsSrl.setRefreshing(false);
            articleJson(msg.obj.toString(), msg.what == 1);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_tab_recycle_list, container, false);
        rsSrl = (SwipeRefreshLayout) view.findViewById(R.id.rs_srl);
        rsRl = (RecyclerView) view.findViewById(R.id.rs_rl);
        noframelayout = (FrameLayout) view.findViewById(R.id.noframelayout);
        // Keeps "-1" when no user ID is stored.
        UI_ID = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE).getString("UI_ID", "-1");
        rsSrl.setOnRefreshListener(this);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rsRl.setLayoutManager(manager);
        rsRl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more only when no refresh is running and the list has come to rest on its
                // last row. With 20 rows, lastVisibleItem 19 gives 19 + 1 == 20.
                if (!rsSrl.isRefreshing() && newColloAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == newColloAdapter.getItemCount()) {
                    // Showing the spinner marks the load as running, so later idle events do not
                    // start a second request before the handler clears it.
                    rsSrl.setRefreshing(true);
                    PageIndex++;
                    xutils(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
        // Calls xutils as the concrete class overrides it, so a history subclass loads its own
        // list from the start.
        PageIndex = 1;
        xutils(1);
        return view;
    }

    @Override
    public void onRefresh() {
        // A pull-down starts over from page 1, and what 1 makes articleJson replace the list.
        PageIndex = 1;
        xutils(1);
    }

    /**
     * 文章收藏
     */
    protected void xutils(int what) {
        PublicXutilsUtils.articleCollectionXutils(getActivity(), "?UI_ID=" + UI_ID
                + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize, what, handler);
    }

    private void articleJson(String json, boolean first) {
        NewCollo newCollo = new Gson().fromJson(json, NewCollo.class);
        // A failed reply shows the server message and leaves the list, the adapter and the
        // visibility unchanged.
        if (!newCollo.isState()) {
            Toast.makeText(getActivity(), newCollo.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        List<NewCollo.JdataBean> jdata = newCollo.getJdata();
        if (!first) {
            // An empty later page adds nothing and shows the no-data message. PageIndex stays at
            // the page that was asked for.
            if (jdata == null || jdata.isEmpty()) {
                Toast.makeText(getActivity(), getString(R.string.nodata), Toast.LENGTH_SHORT).show();
            } else {
                newcolloList.addAll(jdata);
                newColloAdapter.notifyDataSetChanged();
            }
            return;
        }
        // A first page replaces all rows. A null jdata leaves the list empty, which brings up the
        // empty-state layout.
        newcolloList.clear();
        if (jdata != null) {
            newcolloList.addAll(jdata);
        }
        rsSrl.setVisibility(newcolloList.size() > 0 ? View.VISIBLE : View.GONE);
        noframelayout.setVisibility(newcolloList.size() > 0 ? View.GONE : View.VISIBLE);
        newColloAdapter = new BaseRecyclerAdapter<NewCollo.JdataBean>(getActivity(), newcolloList, R.layout.activity_newcoller_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, NewCollo.JdataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.colletitle, item.getAI_Title());
                holder.setText(R.id.collecontent, item.getAI_Summary());
                // A missing type name shows 暂无, whether it is null, the text "null" or empty.
                if (item.getArticleTypeName() == null || item.getArticleTypeName().equals("null") || item.getArticleTypeName().equals("")) {
                    holder.setText(R.id.colleauthor, "暂无");
                } else {
                    holder.setText(R.id.colleauthor, item.getArticleTypeName());
                }
                holder.setText(R.id.collenum, item.getAI_FalseClickNum() + "");
                holder.setText(R.id.colleday, DateUtils.timeri(DateUtils.datatime(item.getCreateDate())) + "");
                if (item.getAI_Pictures() == null) {
                    holder.setImageResource(R.id.colleimg, R.mipmap.nopic);
                } else {
                    // Images are cached in memory and on disk and decoded as RGB_565, which uses
                    // two bytes per pixel. nopic is shown while loading and on failure.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnLoading(R.mipmap.nopic)
                            .showImageOnFail(R.mipmap.nopic)
                            .cacheInMemory(true)
                            .cacheOnDisk(true)
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .build();
                    ImageLoader.getInstance().displayImage(item.getAI_Pictures(), holder.getImageView(R.id.colleimg), options);
                }
            }
        };
        rsRl.setAdapter(newColloAdapter);
        newColloAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Intent intent = new Intent(getActivity(), NewCollDetailsActivity.class);
                // Finds the row in newcolloList by the clicked position and passes its article ID
                // as "aiid".
                intent.putExtra("aiid", newcolloList.get(position).getAI_ID());
                startActivity(intent);
            }
        });
    }
}
