package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import com.ixdarex.administrator.jnhuaruiyuan.ui.HomeActivity;

/**
 * 首页底部标签的旧名：现在的首页是 HomeActivity（布局 activity_main_bottom）。选车、搜索等页面读的城市
 * （city、cityname、C_ID）就是 HomeActivity 的这几个静态字段，城市抽屉和买车页选的城市都写在那里；默认济南市。
 */
public class HomeBottomFragment extends HomeActivity {
}
