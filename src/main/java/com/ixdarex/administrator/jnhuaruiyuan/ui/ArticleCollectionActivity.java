/*
 * Shows the user's collected articles in a pull-to-refresh list, fetched page by page by a server
 * request built from the stored UI_ID. On create the activity binds its views, reads UI_ID and
 * requests page 1 with code 1. That reply reaches articlecollectionJson, which replaces the list,
 * builds a new adapter and increments loadGeneration. When scrolling stops on the last row, the
 * next page is requested after 2 seconds through a separate handler. That handler appends the page
 * through articlecollectionTopJson and advances PageIndex only if rows were added. Pull-to-refresh
 * requests page 1 again. The list, PageIndex and loadGeneration are shared by these paths.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.NewCollo;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：文章收藏
 */
public class ArticleCollectionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null until that call.
     */
    @Bind(R.id.finish)                  ImageView finish;
    @Bind(R.id.title)                   TextView title;
    @Bind(R.id.ac_rv)                   RecyclerView acRv;
    @Bind(R.id.ac_srl)                  SwipeRefreshLayout acSrl;
    @Bind(R.id.noframelayout)           FrameLayout noframelayout;

    private SharedPreferences preferences = null;
    /**
     * This list is passed to each new adapter. Appends call notifyDataSetChanged on that adapter,
     * and item clicks read rows from this list by position.
     */
    private List<NewCollo.JdataBean> newcolloList = new ArrayList<>();
    /**
     * It stays null until the first non-empty page 1 reply, so both the scroll listener and the
     * append path check it for null.
     */
    private BaseRecyclerAdapter<NewCollo.JdataBean> newColloAdapter = null;
    /**
     * It stays "-1" unless initData finds a stored id, and it goes into every request query.
     */
    public String UI_ID = "-1";
    /**
     * This is the number of the last page placed in the list; further-page requests ask for
     * PageIndex + 1.
     */
    public int PageIndex = 1;
    public int PageSize = 20;
    /**
     * Holds the adapter position of the last visible row; it is updated on every scroll and read
     * when scrolling stops.
     */
    private int lastVisibleItem;
    // Bumped whenever page 1 replaces the list, so replies to older further-page requests are dropped.
    private int loadGeneration = 0;

    /**
     * Main reply handler. Code 1 replaces the list and code 2 appends to it. The requests shown
     * here pass this handler only with code 1, while further pages use their own handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    articlecollectionJson(msg.obj.toString());
                    break;
                case 2:
                    articlecollectionTopJson(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articlecollect);
        // Views must be bound before initView uses them. initData must run before initXutils
        // because the first query needs the stored UI_ID.
        ButterKnife.bind(this);
        initView();
        initData();
        initXutils();
    }

    private void initView() {
        title.setText("文章收藏");
        finish.setOnClickListener(new MyOnClick());
        initRecycleView();
    }

    private void initRecycleView() {
        acSrl.setOnRefreshListener(this);
        acSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        // The spinner's end position is 50 dp converted to pixels; at density 2.0 that is 100 px.
        acSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics()));
        acRv.addItemDecoration(new RecycleViewDivider(ArticleCollectionActivity.this, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.colorbackground)));
        final LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        acRv.setLayoutManager(manager);
        acRv.setItemAnimator(new DefaultItemAnimator());
        acRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // No further page is requested while a pull-to-refresh is in progress.
                if (!acSrl.isRefreshing()) {
                    // This fires only when scrolling stops with the last row visible. For example,
                    // with 20 rows, lastVisibleItem 19 gives 19 + 1 == 20. Each such stop
                    // schedules another request, and the checks in the reply handler drop
                    // duplicates.
                    if (newColloAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == newColloAdapter.getItemCount()) {
                        MyLog.i("上拉加载", "--------");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The page after the last appended one is requested; PageIndex
                                // advances only when that page's reply is appended.
                                final int requestPage = PageIndex + 1;
                                final int requestGeneration = loadGeneration;
                                // Code 2 replies are passed to articlecollectionTopJson, which
                                // appends them, unless the list was replaced or the page already came.
                                PublicXutilsUtils.articleCollectionXutils(newInstance, "?UI_ID=" + UI_ID
                                        + "&PageIndex=" + requestPage + "&PageSize=" + PageSize, 2, new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);
                                        // Example: with PageIndex 1 the request is for page 2. The
                                        // reply is dropped if a page 1 reload changed
                                        // loadGeneration in the meantime. It is also dropped if
                                        // another page 2 reply already moved PageIndex to 2,
                                        // because then requestPage 2 != 3.
                                        if (msg.what == 2 && requestGeneration == loadGeneration && requestPage == PageIndex + 1) {
                                            int before = newcolloList.size();
                                            articlecollectionTopJson(msg.obj.toString());
                                            // An empty or failed page adds nothing, so PageIndex
                                            // stays the same and the next stop at the end asks for
                                            // that page again.
                                            if (newcolloList.size() > before) {
                                                PageIndex = requestPage;
                                            }
                                        }
                                    }
                                });
                                // After the request is sent, the spinner's end position moves to
                                // 24 dp, with scaling on.
                                acSrl.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                                        ArticleCollectionActivity.this.getResources().getDisplayMetrics()));
                            }
                        }, 2000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
        acRv.setHasFixedSize(true);
    }

    private void initData() {
        // A missing UI_ID yields "-1".
        preferences = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preferences.getString("UI_ID", "-1");
    }

    private void initXutils() {
        // The first load uses PageIndex 1 and code 1, so its reply goes through handler to
        // articlecollectionJson.
        PublicXutilsUtils.articleCollectionXutils(newInstance, "?UI_ID=" + UI_ID
                + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize, 1, handler);
    }


    @Override
    public void onRefresh() {
        // After a 2 second delay, page 1 is requested again. Its reply replaces the list and
        // increments loadGeneration, which makes further-page replies still in flight fail their
        // check. setRefreshing(false) runs as soon as the request is sent, not when the reply
        // arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PageIndex = 1;
                PublicXutilsUtils.articleCollectionXutils(newInstance, "?UI_ID=" + UI_ID
                        + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize, 1, handler);
                acSrl.setRefreshing(false);
            }
        }, 2000);
    }

    /**
     * Appends one page's items in server order. A false state shows the server's message. A null
     * jdata, or one that prints as "null", "" or "[]", shows the no-data toast and leaves the list
     * unchanged.
     */
    private void articlecollectionTopJson(String body) {
        NewCollo newCollo = new Gson().fromJson(body, NewCollo.class);
        if (newCollo.isState()) {
            if (newCollo.getJdata() != null && !newCollo.getJdata().toString().equals("null") && !newCollo
                    .getJdata().toString().equals("") && !newCollo.getJdata().toString().equals("[]") && !newCollo
                    .getJdata().toString().equals("") && !newCollo
                    .getJdata().toString().equals("")) {
                for (int i = 0; i < newCollo.getJdata().size(); i++) {
                    newcolloList.add(newCollo.getJdata().get(i));
                }
                // When there is no adapter yet, appending changes only the list; a later page 1
                // reply clears the list before it builds the adapter.
                if (newColloAdapter != null) {
                    newColloAdapter.notifyDataSetChanged();
                }
            } else {
                showToast(getString(R.string.nodata));
            }
        } else {
            showToast(newCollo.getMessage());
        }
    }

    /**
     * Handles a page 1 reply. With data, it shows the list, drops all earlier rows, fills the list
     * from this page and sets a new adapter. With empty data, it shows the placeholder and hides
     * the list, keeping the old rows. A false state only shows the server's message.
     */
    private void articlecollectionJson(String body) {
        NewCollo newCollo = new Gson().fromJson(body, NewCollo.class);
        if (newCollo.isState()) {
            if (newCollo.getJdata() != null && !newCollo.getJdata().toString().equals("null") && !newCollo
                    .getJdata().toString().equals("") && !newCollo.getJdata().toString().equals("[]")) {
                noframelayout.setVisibility(View.GONE);
                acSrl.setVisibility(View.VISIBLE);
                // Incrementing the generation and resetting PageIndex here makes every
                // further-page reply requested before this load fail the checks in its handler.
                loadGeneration++;
                PageIndex = 1;
                newcolloList.clear();
                for (int i = 0; i < newCollo.getJdata().size(); i++) {
                    newcolloList.add(newCollo.getJdata().get(i));
                }
                newColloAdapter = new BaseRecyclerAdapter<NewCollo.JdataBean>(newInstance, newcolloList, R.layout.activity_newcoller_item) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, NewCollo.JdataBean item, int position, boolean isScrolling) {
                        holder.setText(R.id.colletitle, item.getAI_Title());
                        holder.setText(R.id.collecontent, item.getAI_Summary());
                        // A missing type name, or one that reads "null" or "", is shown as the
                        // fallback text instead.
                        if (item.getArticleTypeName() == null || item.getArticleTypeName().toString().equals("null") || item
                                .getArticleTypeName().toString().equals("")) {
                            holder.setText(R.id.colleauthor, "暂无");
                        } else {
                            holder.setText(R.id.colleauthor, item.getArticleTypeName());
                        }
                        // The click count is concatenated with "" so that it is passed as text
                        // rather than as an int.
                        holder.setText(R.id.collenum, item.getAI_FalseClickNum() + "");
                        holder.setText(R.id.colleday, DateUtils.timeri(DateUtils.datatime(item.getCreateDate())) + "");
                        // Only a null picture uses the placeholder directly. Any non-null URL goes
                        // to ImageLoader, which shows nopic while loading and on failure. Images
                        // are cached in memory and on disk, and RGB_565 uses 2 bytes per pixel
                        // instead of ARGB_8888's 4.
                        if (item.getAI_Pictures() == null) {
                            holder.setImageResource(R.id.colleimg, R.mipmap.nopic);
                        } else {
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
                acRv.setAdapter(newColloAdapter);
                newColloAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // Opens the detail screen for the clicked row and passes its AI_ID under
                        // "aiid"; position indexes newcolloList directly.
                        Intent intent = new Intent(newInstance, NewCollDetailsActivity.class);
                        intent.putExtra("aiid", newcolloList.get(position).getAI_ID());
                        startActivity(intent);
                    }
                });
            } else {
                noframelayout.setVisibility(View.VISIBLE);
                acSrl.setVisibility(View.GONE);
            }
        } else {
            showToast(newCollo.getMessage());
        }
    }

    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only the back image uses this listener, and clicking it closes the activity.
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
