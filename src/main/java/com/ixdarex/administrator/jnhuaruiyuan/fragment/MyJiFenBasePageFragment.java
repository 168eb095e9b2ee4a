/*
 * Pager adapter that returns caller-supplied fragments by position and takes each tab label from a
 * fixed two-entry title array.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyJiFenBasePageFragment  extends FragmentPagerAdapter {

    private List<MyBaseFragment> list;

    private List<String> stringList;

    /**
     * getPageTitle reads this array by position, so the fragment list set by the two-argument
     * constructor must not exceed its two entries.
     */
    private String[] title={"收入","支出"};

    public MyJiFenBasePageFragment(FragmentManager fm) {
        super(fm);


    }

    public MyJiFenBasePageFragment(FragmentManager fm, List<MyBaseFragment> list) {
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
        return MyJiFenBasePageFragment.this.title[position];
    }
}
