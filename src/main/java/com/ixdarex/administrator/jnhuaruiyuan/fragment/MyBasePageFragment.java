/*
 * Pages the given fragments in a ViewPager, returning each one by position and labelling it with
 * the matching entry of title.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 文件描述：车辆详情下方的同价格、同车系、同级别车源
 */
public class MyBasePageFragment extends FragmentPagerAdapter {

    private List<MyBaseFragment> list;

    /**
     * Page order must match title: 0 same price, 1 same series, 2 same level.
     */
    private String[] title = {"同价格", "同车系", "同级别"};

    public MyBasePageFragment(FragmentManager fm, List<MyBaseFragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public MyBaseFragment getItem(int position) {
        // Positions come from getCount, so they stay within list.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same position as getItem, so the list should hold no more pages than there are
        // titles.
        return title[position];
    }
}
