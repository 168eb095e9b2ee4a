/*
 * Pager adapter that serves a caller-supplied fragment list as pages and labels each position from
 * a fixed two-entry title array.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 文件描述：问答页面
 */

public class MyQuestAnswerBasePageFragment extends FragmentPagerAdapter {

    private List<MyBaseFragment> list;

    /**
     * getPageTitle indexes this array by position, so the list passed to the two-argument
     * constructor must contain no more than two fragments.
     */
    private String[] title={"我的提问","我的回答"};

    public MyQuestAnswerBasePageFragment(FragmentManager fm) {
        super(fm);
    }

    public MyQuestAnswerBasePageFragment(FragmentManager fm, List<MyBaseFragment> list) {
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
        return MyQuestAnswerBasePageFragment.this.title[position];
    }
}
