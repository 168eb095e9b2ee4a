/*
 * Pager adapter that shows a caller-supplied fragment list as pages, with each page's label looked
 * up by position in a fixed three-entry array.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 文件描述：伪原创页面
 */

public class MyPseudoBasePageFragment extends FragmentPagerAdapter {

    private List<MyBaseFragment> list;

    /**
     * Titles cover positions 0 to 2, so the list given to the two-argument constructor must hold
     * at most three fragments.
     */
    private String[] title={"解析报告","普通报告","订单状态"};

    public MyPseudoBasePageFragment(FragmentManager fm) {
        super(fm);
    }

    public MyPseudoBasePageFragment(FragmentManager fm, List<MyBaseFragment> list) {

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
        return MyPseudoBasePageFragment.this.title[position];
    }
}
