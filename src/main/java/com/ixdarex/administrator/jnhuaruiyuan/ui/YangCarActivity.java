/*
 * Hosts five article tabs in a ViewPager that sits in a pull-to-refresh scroll view and is linked
 * to a TabLayout. Pulling up at the bottom asks the current tab's fragment class for its next page
 * through its static PageIndex and xutilsCar1. After a fixed delay it refreshes that fragment's
 * static adapter and stretches the pager to the list's full height. The pager, the scroll view and
 * the loading dialog are static fields, so closeWindow and the delayed refresh can reach them
 * without the activity; onDestroy clears them.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.WeiXiuAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBaseFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyNewBasePageFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.QiCheMeiFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.QiCheZuFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.WeiXiuFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.WeiXiuPeiFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.WuLiuFragment;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ViewUtil;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 养车：汽车美容、汽车租赁、维修保养、维修配件、物流五个文章标签（atid 15、3、11、17、18），上拉加载下一页
 */
public class YangCarActivity extends BaseActivity {
    /**
     * Tab texts by position. The order must match the fragments added in onCreate and the cases
     * and arrays in loadMore, since all of them are matched by index.
     */
    private String[] title = {"汽车美容", "汽车租赁", "维修保养", "维修配件", "物流"};
    /**
     * Set to the newest instance in onCreate. onDestroy clears it and the other statics only while
     * it still refers to that instance, so an older screen's teardown does not wipe a newer
     * screen's references.
     */
    public static YangCarActivity newInstance;
    /** 标签页，文章列表加载后按列表高度设置它的高度 */
    public static ViewPager newView;
    public static PullToRefreshScrollView mysl;
    public static Dialog mWeiboDialog;
    private TabLayout tabs;
    private TopNeiMenuHeader topNeiMenuHeader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yangcar);
        ExitApplication.getInstance().addActivity(this);
        newInstance = this;
        tabs = (TabLayout) findViewById(R.id.yang_tabs);
        newView = (ViewPager) findViewById(R.id.yang_pager);
        mysl = (PullToRefreshScrollView) findViewById(R.id.yang_mysl);
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        List<MyBaseFragment> fragments = new ArrayList<>();
        fragments.add(new QiCheMeiFragment());
        fragments.add(new QiCheZuFragment());
        fragments.add(new WeiXiuFragment());
        fragments.add(new WeiXiuPeiFragment());
        fragments.add(new WuLiuFragment());
        newView.setAdapter(new MyNewBasePageFragment(getSupportFragmentManager(), fragments));
        // setupWithViewPager rebuilds the tabs from the adapter, so the texts are set only after
        // it. getTabAt assumes at least as many pages as titles; there are five of each here.
        tabs.setupWithViewPager(newView);
        for (int i = 0; i < title.length; i++) {
            tabs.getTabAt(i).setText(title[i]);
        }
        // Only a pull up from the end of the content triggers onRefresh, which loads the next page
        // of the tab in view.
        mysl.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mysl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadMore(newView.getCurrentItem());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilt from the window's decor view on every start, so the header is bound again each
        // time the screen comes back to the foreground.
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        topNeiMenuHeader.title.setText("养车");
        TopUntils.topUtil(this, topNeiMenuHeader);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the statics makes the pending refresh in loadMore stop at its null check.
        if (newInstance == this) {
            newInstance = null;
            newView = null;
            mysl = null;
            mWeiboDialog = null;
        }
    }

    /**
     * 当前标签加载下一页，1秒后刷新列表并按列表高度设置标签页高度
     */
    private void loadMore(final int tab) {
        // Tab 4 and any higher index fall to the default case. Example: on tab 2, if
        // WeiXiuFragment's PageIndex was 1, it becomes 2 before its xutilsCar1 runs.
        switch (tab) {
            case 0:
                QiCheMeiFragment.PageIndex++;
                QiCheMeiFragment.xutilsCar1();
                break;
            case 1:
                QiCheZuFragment.PageIndex++;
                QiCheZuFragment.xutilsCar1();
                break;
            case 2:
                WeiXiuFragment.PageIndex++;
                WeiXiuFragment.xutilsCar1();
                break;
            case 3:
                WeiXiuPeiFragment.PageIndex++;
                WeiXiuPeiFragment.xutilsCar1();
                break;
            default:
                WuLiuFragment.PageIndex++;
                WuLiuFragment.xutilsCar1();
                break;
        }
        // The refresh runs 1000 ms later on the UI thread, posted through the scroll view,
        // whatever state the request started above is in.
        mysl.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Returns when onDestroy has cleared the statics in the meantime.
                if (mysl == null || newView == null) {
                    return;
                }
                WeiXiuAdapter[] adapters = {QiCheMeiFragment.xiangguanAdapter, QiCheZuFragment.xiangguanAdapter,
                        WeiXiuFragment.xiangguanAdapter, WeiXiuPeiFragment.xiangguanAdapter, WuLiuFragment.xiangguanAdapter};
                ListView[] lists = {QiCheMeiFragment.answerView, QiCheZuFragment.answerView,
                        WeiXiuFragment.answerView, WeiXiuPeiFragment.answerView, WuLiuFragment.answerView};
                // The adapter is null until that fragment has built its list. The resize is then
                // skipped, but onRefreshComplete below still runs, so the pull indicator is
                // released.
                if (adapters[tab] != null) {
                    adapters[tab].notifyDataSetChanged();
                    ViewGroup.LayoutParams params = newView.getLayoutParams();
                    // The pager gets the height ViewUtil computes for the list's rows, so the
                    // whole list fits inside the outer scroll view.
                    params.height = ViewUtil.setListViewHeightBasedOnChildren1(lists[tab]);
                    newView.setLayoutParams(params);
                }
                mysl.onRefreshComplete();
            }
        }, 1000);
    }

    /**
     * 文章列表加载完后关闭加载框
     */
    public static void closeWindow() {
        // Read before the thread starts, so a later onDestroy nulling the field does not change
        // which dialog gets closed. When no dialog exists, the thread only waits.
        final Dialog dialog = mWeiboDialog;
        new Thread() {
            public void run() {
                super.run();
                try {
                    // Waits 500 ms on a new thread so the caller is not blocked. If interrupted,
                    // the trace is printed and the dialog stays open.
                    sleep(500);
                    if (dialog != null) {
                        WeiboDialogUtils.closeDialog(dialog);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
