/*
 * Shows the browse history screen as two swipeable tabs, car history and then news history, on a
 * ViewPager whose pages come from myBaseFragmentsList in that order. onCreate sets up the views
 * and tabs once. onStart rebuilds the top menu header on every start, resets menucount and hides
 * the header's menu list. The static newInstance points at the instance created last, so other
 * code can reach it.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.CarHistoryFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBaseFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyHistoryBasePageFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.NewHistoryFragment;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrowseHistoryActivity extends BaseActivity {


    private TabLayout history_tab;
    private ViewPager viewPager;
    private DragFrameLayout becausefloat;

    private CarHistoryFragment carHistoryFragment = new CarHistoryFragment();
    private NewHistoryFragment newHistoryFragment = new NewHistoryFragment();

    private List<MyBaseFragment> myBaseFragmentsList = null;

    /**
     * Static, so one value is shared by all instances; onStart sets it back to 1 each time the
     * screen starts.
     */
    public static int menucount = 1;
    private List<Map<String,Object>> titlelist = null;
    private MenuSaleAdapter menuadapter;


    private TopNeiMenuHeader topNewMenu;

    public static BrowseHistoryActivity newInstance = null;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        newInstance = this;
        IsNetwork.isNetworkAvailable(newInstance);
        // 添加Activity
        ExitApplication.getInstance().addActivity(this);
        findView();
        title() ;

        // The list order sets the page and tab order: index 0 is car history and index 1 is news
        // history.
        myBaseFragmentsList = new ArrayList<MyBaseFragment>();

        myBaseFragmentsList.add(carHistoryFragment);

        myBaseFragmentsList.add(newHistoryFragment);

        MyHistoryBasePageFragment favoriteFragmentAdapter = new MyHistoryBasePageFragment(getSupportFragmentManager(),myBaseFragmentsList);
        viewPager.setAdapter(favoriteFragmentAdapter);

        // The tabs are built from the adapter's pages, so this call must come after setAdapter.
        history_tab.setupWithViewPager(viewPager);
        history_tab.setTabMode(TabLayout.MODE_FIXED);//設置Tab標籤的顯示模式


        CarZiXun.zixun(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        menucount = 1;

        // A new header is built over the decor view on each start, then passed with this activity
        // to TopUntils.topUtil.
        topNewMenu = new TopNeiMenuHeader(getWindow().getDecorView());

        topNewMenu.title.setText("浏览历史");

        topNewMenu.newmenurecyclerView.setVisibility(View.GONE);

        TopUntils.topUtil(newInstance,topNewMenu);


    }

    private void title() {



        titlelist = new ArrayList<Map<String, Object>>();
        // The list is filled on a background thread and the method returns at once, so titlelist
        // may still be incomplete right afterwards. neiimg must have at least as many entries as
        // neititle.
        new Thread()
        {
            @Override
            public void run() {
                super.run();
                for(int i=0;i<StaticState.neititle.length;i++)
                {
                    Map<String,Object> item = new HashMap<String, Object>();
                    item.put("title",StaticState.neititle[i]);
                    item.put("img",StaticState.neiimg[i]);
                    titlelist.add(item);
                }
            }
        }.start();

    }
    private void findView() {

        history_tab = (TabLayout) findViewById(R.id.historytab);
        viewPager = (ViewPager) findViewById(R.id.historyView);
    }


}
