package com.ixdarex.administrator.jnhuaruiyuan.fragment;

/**
 * 首页底部：当前选中的城市（名称和 C_ID），供选车、搜索等页面读取；默认济南市。
 */
public class HomeBottomFragment extends MyBaseFragment {
    public static String city = "济南市";
    public static String cityname = "济南市";
    public static String C_ID = "125";
}
