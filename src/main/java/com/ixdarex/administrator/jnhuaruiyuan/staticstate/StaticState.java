/*
 * Gathers app-wide constants and shared mutable state: request keys, header menu titles with
 * matching icon ids, dialog item titles with icons, and target sizes for compressed uploads. The
 * static sets and the non-final fields live as long as the process, and any class can change them.
 */
package com.ixdarex.administrator.jnhuaruiyuan.staticstate;

import com.ixdarex.administrator.jnhuaruiyuan.R;

import java.util.HashSet;
import java.util.Set;

/**
 * The title and icon arrays pair up by index: neititle and neiimg both hold 15 entries, and
 * dialogtitle and dialogimg both hold 5, so adding a title means adding its icon at the same
 * position.
 */
public class StaticState {

    //标签页标识
    public static final String UIID = "ui_id";
    /**
     * 页面来源
     */
    public static final int Source = 12;
    /**
     * 计算角度
     */
    public static final int JI = 22;
    /**
     * APPKEY
     */
    public static final String APPKEY = "10000000";

    /**
     * APPID
     */
    public static final String APPID = "000000";
    /**
     * 选择的图片list*
     */
    public static HashSet<String> list = new HashSet<>();
    /**
     * Like list, this is a process-wide string set with no duplicates and no order; it is typed as
     * Set rather than HashSet.
     */
    public static Set<String> listnew = new HashSet<>();

    /**
     * 请求不到数据了*
     */
    public static String NODATA = "没有更多数据了";
    /**
     * 头部展开的title
     */
    public static String[] neititle = new String[]{"首页", "买车", "卖车", "过户", "置换"
            , "评估", "培训考证", "发布车源", "问答", "资讯", "车管所", "服务保障", "商铺入驻", "维保查询", "个人中心",};


    //未展开的img
    public static int[] neiimg = {R.mipmap.home, R.mipmap.carmenu, R.mipmap.sale, R.mipmap.people, R.mipmap.zhihuan,
            R.mipmap.ping, R.mipmap.mao, R.mipmap.carmenu, R.mipmap.wen, R.mipmap.newn,
            R.mipmap.bopk, R.mipmap.fuwubaozhang, R.mipmap.shang, R.mipmap.weibao, R.mipmap.man
    };

    //dialog内的item
    public static String[] dialogtitle = new String[]{"刷新", "推荐", "改价", "修改状态", "编辑"};
    //dialog内的img状态
    public static int[] dialogimg = {R.mipmap.updateimg, R.mipmap.tuijian, R.mipmap.upprice, R.mipmap.stateimg, R.mipmap.editimg};

    /**
     * 上传车辆压缩图宽高
     */
    public static int CARTHUMBNAILWITH = 480, CARTHUMBNAILHEIGHT = 600;

    /**
     * 上传banner或广告压缩图宽高
     */
    public static int BANNERWITH = 800, BANNERHEIGHT = 1280;
}
