/*
 * Pager adapter that pages through a caller-supplied fragment list, matching position i to the
 * fragment and the title at index i.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 文件描述：浏览历史页面
 */

public class MyHistoryBasePageFragment extends FragmentPagerAdapter {

    private  List<MyBaseFragment> list;

    /**
     * There are two titles here, so getPageTitle throws for positions past 1; the list given to
     * the two-argument constructor should hold no more than two pages.
     */
    private  String[] title={"车辆浏览","文章浏览"};

    public MyHistoryBasePageFragment(FragmentManager fm) {
        super(fm);
    }

    public MyHistoryBasePageFragment(FragmentManager fm, List<MyBaseFragment> list) {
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
        return MyHistoryBasePageFragment.this.title[position];
    }

}
