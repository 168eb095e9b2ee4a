/*
 * Pager adapter that serves caller-supplied fragments and takes each page title from a
 * caller-supplied string list at the same position, not from the titles array.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyXiaoBasePageFragment extends FragmentPagerAdapter {

    private List<MyBaseFragment> list;

    private List<String> stringList;

    private  String[] titles={"发布","收车","评估","寄存"};

    public MyXiaoBasePageFragment(FragmentManager fm) {
        super(fm);
    }

    public MyXiaoBasePageFragment(FragmentManager fm, List<MyBaseFragment> list, List<String> stringList) {
        super(fm);
        this.list = list;
        this.stringList=stringList;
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
        // stringList must hold at least as many entries as list; it is set only by the
        // three-argument constructor, so with the one-argument constructor this lookup throws.
        return MyXiaoBasePageFragment.this.stringList.get(position);
    }
}
