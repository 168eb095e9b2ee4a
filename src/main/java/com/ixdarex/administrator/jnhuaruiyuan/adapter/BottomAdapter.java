/*
 * Serves a ViewPager from a list of fragments in insertion order, and getItem returns the stored
 * instance itself; a page added after the pager has read getCount only appears after
 * notifyDataSetChanged.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航 ViewPager 的适配器：页面按 addFragment 的顺序排列。
 */
public class BottomAdapter extends FragmentPagerAdapter {
    private List<Fragment> list = new ArrayList<>();

    public BottomAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        list.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
