/*
 * Pager adapter whose pages and titles both come from the caller, pairing list element i with
 * title[i] for tab labels.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyPublicFragment extends FragmentPagerAdapter {

    private List<MyBaseFragment> list;

    /**
     * Starts as an empty array, so with the one-argument constructor any getPageTitle call throws;
     * the three-argument constructor replaces it, and that array must be at least as long as the
     * list.
     */
    private String[] title= new String[0];

    public MyPublicFragment(FragmentManager fm) {
        super(fm);
    }

    public MyPublicFragment(FragmentManager fm, List<MyBaseFragment> list,String[] title) {
        super(fm);
        this.list = list;
        this.title = title;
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
        return MyPublicFragment.this.title[position];
    }
}
