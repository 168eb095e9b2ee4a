/*
 * Shows the collection screen: a tab strip over a pager holding two collection fragments, with car
 * collections first and news collections second. onCreate finds the views, builds the page adapter
 * and links the tabs to the pager. onStart rebuilds the top header on every start and sets its
 * title. The static fields menucount and newInstance are written here on each create or start, so
 * anything reading them sees the latest values.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.CarCollectionFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBaseFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyCollectionBasePageFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.NewCollectionFragment;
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

/**
 * 我的收藏
 */

public class MyCollectionActivity extends BaseActivity {

    private TabLayout collectiontab;
    private ViewPager collectionView;
    private CarCollectionFragment carCollectionFragment = new CarCollectionFragment();
    private NewCollectionFragment newCollectionFragment = new NewCollectionFragment();
    private List<MyBaseFragment> myBaseFragmentsList;

    private List<Map<String, Object>> titlelist;
    private DragFrameLayout becausefloat;
    private MenuSaleAdapter menuadapter;

    private TopNeiMenuHeader topNewMenu;
    /**
     * Reset to 1 in onStart, so every return to this screen starts from that value.
     */
    public static int menucount = 1;
    /**
     * Holds the most recently created instance; it is set in onCreate and not cleared anywhere in
     * this class.
     */
    public static MyCollectionActivity newInstance ;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        newInstance =this;
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        // Must run before setAdapter below, because collectionView stays null until findView fills
        // it.
        findView();
        title();
        // Order in this list is page order: index 0 is the car collection page and index 1 is the
        // news collection page.
        myBaseFragmentsList = new ArrayList<>();
        myBaseFragmentsList.add(carCollectionFragment);
        myBaseFragmentsList.add(newCollectionFragment);
        MyCollectionBasePageFragment myBaseFragment = new MyCollectionBasePageFragment(getSupportFragmentManager(), myBaseFragmentsList);
        collectionView.setAdapter(myBaseFragment);
        // Called after setAdapter so the tab layout can create one tab per adapter page; fixed
        // mode then spreads both tabs across the width instead of letting them scroll.
        collectiontab.setupWithViewPager(collectionView);
        collectiontab.setTabMode(TabLayout.MODE_FIXED);

        CarZiXun.zixun(this);
    }
    /**
     * Fills titlelist on a separate thread with one map per index, keyed "title" and "img", taking
     * values from the same index of StaticState.neititle and StaticState.neiimg. For this reason
     * neiimg must be at least as long as neititle.
     */
    private void title() {
        titlelist =new ArrayList<>();
        new Thread(){
            @Override
            public void run() {
                super.run();
                for (int i = 0; i <StaticState.neititle.length ; i++) {
                    Map<String,Object> map = new HashMap<>();
                    map.put("title",StaticState.neititle[i]);
                    map.put("img",StaticState.neiimg[i]);
                    titlelist.add(map);


                }
            }
        }.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        menucount =1;
        // A new header is built from the decor view on every start before its title text is set
        // and before it is handed to TopUntils.
        topNewMenu = new TopNeiMenuHeader(getWindow().getDecorView());
        TopNeiMenuHeader.title.setText("我的收藏");
        TopUntils.topUtil(this,topNewMenu);
    }

    private void findView() {
        collectiontab = (TabLayout) findViewById(R.id.collectiontab);
        collectionView = (ViewPager) findViewById(R.id.collectionView);
    }
}
