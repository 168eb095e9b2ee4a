package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.app.Fragment;

/**
 * 所有页面 Fragment 的基类，ViewPager 适配器（My*BasePageFragment）按此类型收集页面。
 */
public abstract class MyBaseFragment extends Fragment {
}
