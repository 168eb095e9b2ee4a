/*
 * Shows three report fragments as swipeable pages, under a TabLayout whose tabs follow those
 * pages. onCreate finds the two views and then puts the fragments into a pager adapter. onStart
 * rebuilds the top header and its title each time the activity starts.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.AnalyticReportFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.GeneralReportFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBaseFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyPseudoBasePageFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.OrderStatusFragmeng;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PseudoGuarantSelectActivity extends BaseActivity {

    private TopNeiMenuHeader topNei=null;//头布局
    private TabLayout pse_tab;
    private ViewPager pse_viewpager;
    private List<Map<String, Object>> titlelist;
    private List<MyBaseFragment> pseBaseList;

    /*伪保查询中的三个fragment*/
    private AnalyticReportFragment analyticReportFragment = new AnalyticReportFragment();//分析报告
    private GeneralReportFragment generalReportFragment = new GeneralReportFragment();//总体分析
    private OrderStatusFragmeng orderStatusFragment = new OrderStatusFragmeng();//订单状态


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pseudoguarantselect);
        findView();
        initinto();

    }

    private void findView() {
        pse_tab= (TabLayout) findViewById(R.id.pse_tab);
        pse_viewpager= (ViewPager) findViewById(R.id.pse_viewpager);
    }

    private void initinto() {
        pseBaseList=new ArrayList<>();
        //添加三个fragment到集合中
        pseBaseList.add(analyticReportFragment);
        pseBaseList.add(generalReportFragment);
        pseBaseList.add(orderStatusFragment);

        MyPseudoBasePageFragment pageAdapter=new MyPseudoBasePageFragment(getSupportFragmentManager(),pseBaseList);
        // Setting the adapter first lets setupWithViewPager create the tabs straight away from the
        // pager's pages and their titles.
        pse_viewpager.setAdapter(pageAdapter);
        //TabLayout和ViewPager关联
        pse_tab.setupWithViewPager(pse_viewpager);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // The header is found through the window's decor view, so it relies on the content view
        // set in onCreate.
        topNei=new TopNeiMenuHeader(getWindow().getDecorView());
        topNei.title.setText("伪保查询");
        TopUntils.topUtil(PseudoGuarantSelectActivity.this,topNei);
    }
}
