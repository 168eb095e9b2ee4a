package com.ixdarex.administrator.jnhuaruiyuan.ui;

/**
 * 查看已购买的车辆报告：打开报告网页（extra "url"，订单号 "orderid"）
 */
public class PseudoSelectActivity extends WebActivity {
}
