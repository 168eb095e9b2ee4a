package com.ixdarex.administrator.jnhuaruiyuan.ui;

/**
 * 在线咨询：打开客服聊天网页（extra "url"），标题取网页标题
 */
public class LiaoTianActivity extends WebActivity {
}
