/*
 * Pager adapter that serves a caller-supplied fragment list as pages and labels them from a fixed
 * five-entry title array, one per position.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 文件描述：新闻页面
 */

public class MyNewBasePageFragment extends FragmentPagerAdapter {

    private List<MyBaseFragment> list;

    /**
     * Five titles cover positions 0 to 4; a list of six or more fragments would make getPageTitle
     * throw at position 5.
     */
    private String[] title={"行业资讯","购车指南","新车资讯","二手车知识","汽车文化"};

    public MyNewBasePageFragment(FragmentManager fm) {
        super(fm);
    }

    public MyNewBasePageFragment(FragmentManager fm, List<MyBaseFragment> list) {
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
        return MyNewBasePageFragment.this.title[position];
    }
}
