/*
 * Sets up a TopNeiMenuHeader's back button and menu toggle for an activity, with a pop-out grid of
 * menu entries. Each setup method first rebuilds titlelist through title(), resets the toggle
 * counter to 1 and hides the grid. The menu listener then alternates between showing the grid with
 * a fresh adapter over titlelist and hiding it. The counter and list are static, so they are
 * shared by every header set up through this class, and the most recent setup call decides their
 * state.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.webkit.WebView;

import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleFragmentAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopUntils {

    private static MenuSaleAdapter menuadapter;
    private static MenuSaleFragmentAdapter menuSaleFragmentAdapter;
    /**
     * 1 means the grid is hidden and the next menu tap opens it; 2 means it is shown and the next
     * tap hides it.
     */
    private static int menucount = 1;
    /**
     * Replaced, not cleared, by each title() call; an adapter built on a tap reads whichever list
     * was built last.
     */
    private static List<Map<String, Object>> titlelist;

    /**
     * Wires finish to close the activity and menu to toggle a five-column grid filled through
     * MenuSaleAdapter.
     */
    public static void topUtil(final AppCompatActivity activity, final TopNeiMenuHeader topNei) {
        title();
        menucount = 1;
        topNei.newmenurecyclerView.setVisibility(View.GONE);
        topNei.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        topNei.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.i("点击", "---");
                // Example: after setup menucount is 1, so the first tap raises it to 2 and shows
                // the grid, the second tap sets it back to 1 and hides it, and so on.
                if (menucount == 1) {
                    menucount++;
                    topNei.newmenurecyclerView.setVisibility(View.VISIBLE);
                    // The layout manager and adapter are rebuilt on every opening tap, so each
                    // opening shows the current titlelist from the start.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5) {
                        @Override
                        public boolean canScrollVertically() {/*拒绝垂直滚动*/
                            return false;
                        }
                    };
                    topNei.newmenurecyclerView.setLayoutManager(gridLayoutManager);
                    menuadapter = new MenuSaleAdapter(titlelist, activity);
                    topNei.newmenurecyclerView.setAdapter(menuadapter);
                } else {
                    menucount = 1;
                    topNei.newmenurecyclerView.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Same flow as topUtil, but the grid is filled through MenuSaleFragmentAdapter.
     */
    public static void topUtilFragment(final AppCompatActivity activity, final TopNeiMenuHeader topNei) {
        title();
        menucount = 1;
        topNei.newmenurecyclerView.setVisibility(View.GONE);
        topNei.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        topNei.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.i("点击", "---");
                if (menucount == 1) {
                    menucount++;
                    topNei.newmenurecyclerView.setVisibility(View.VISIBLE);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5) {
                        @Override
                        public boolean canScrollVertically() {/*拒绝垂直滚动*/
                            return false;
                        }
                    };
                    topNei.newmenurecyclerView.setLayoutManager(gridLayoutManager);
                    menuSaleFragmentAdapter = new MenuSaleFragmentAdapter(titlelist, activity);
                    topNei.newmenurecyclerView.setAdapter(menuSaleFragmentAdapter);
                } else {
                    menucount = 1;
                    topNei.newmenurecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Like topUtil with a three-column grid; it sets no listener on finish, so the back button
     * keeps whatever listener it already had.
     */
    public static void topUtil1(final AppCompatActivity activity, final WebView webView, final TopNeiMenuHeader topNei) {
        title();
        menucount = 1;
        topNei.newmenurecyclerView.setVisibility(View.GONE);
        topNei.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menucount == 1) {
                    menucount++;
                    topNei.newmenurecyclerView.setVisibility(View.VISIBLE);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3) {
                        @Override
                        public boolean canScrollVertically() {/*拒绝垂直滚动*/
                            return false;
                        }
                    };
                    topNei.newmenurecyclerView.setLayoutManager(gridLayoutManager);
                    menuadapter = new MenuSaleAdapter(titlelist, activity);
                    topNei.newmenurecyclerView.setAdapter(menuadapter);
                } else {
                    menucount = 1;
                    topNei.newmenurecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Builds one map per entry, with keys "title" and "img" taken at the same index from
     * StaticState.neititle and StaticState.neiimg; neiimg must be at least as long as neititle or
     * the loop throws ArrayIndexOutOfBoundsException.
     */
    private static void title() {
        titlelist = new ArrayList<>();

        // Entries are added on the thread that called title(), before it returns.
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", StaticState.neititle[i]);
                    map.put("img", StaticState.neiimg[i]);
                    titlelist.add(map);
                }
            }
        }.run();
    }

}
