/*
 * Pager adapter that serves a caller-supplied list of MyBaseFragment pages in order and labels
 * each position from a fixed two-entry title array.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 文件描述：收藏
 */

public class MyCollectionBasePageFragment extends FragmentPagerAdapter {

    private  List<MyBaseFragment> list;

    /**
     * getPageTitle indexes this array directly, so the list passed in must hold at most two
     * fragments; the list itself is set only by the two-argument constructor.
     */
    private  String[] title={"车辆收藏","文章收藏"};

    public MyCollectionBasePageFragment(FragmentManager fm) {
        super(fm);
    }

    public MyCollectionBasePageFragment(FragmentManager fm, List<MyBaseFragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public MyBaseFragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return MyCollectionBasePageFragment.this.title[position];
    }
}
