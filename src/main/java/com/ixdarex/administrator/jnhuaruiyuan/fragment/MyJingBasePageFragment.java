/*
 * Pager adapter that exposes a caller-supplied fragment list as pages and names each page from a
 * fixed two-entry array.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyJingBasePageFragment extends  FragmentPagerAdapter {

    private  List<MyBaseFragment> list;

    /**
     * Position i reads title[i], so passing more than two fragments makes getPageTitle throw for
     * the extra pages.
     */
    private  String[] title={"发布","卖车"};

    public MyJingBasePageFragment(FragmentManager fm) {
        super(fm);
    }

    public MyJingBasePageFragment(FragmentManager fm, List<MyBaseFragment> list) {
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
        return MyJingBasePageFragment.this.title[position];
    }
}
