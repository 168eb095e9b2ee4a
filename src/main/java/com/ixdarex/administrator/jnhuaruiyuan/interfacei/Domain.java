/*
 * Holds base address strings and paths built from them by concatenation; each derived value is
 * computed once at class load from the constants above it.
 */
package com.ixdarex.administrator.jnhuaruiyuan.interfacei;

/**
 * 域名
 */
public class Domain {
    public static final String phoneWeb = "http://m.carmarket.example/";
    /**
     * Built on phoneWeb, which ends in a slash, so these suffixes have no leading slash and end in
     * one; changing phoneWeb moves all of them.
     */
    public static final String pinggu = phoneWeb + "escpg/";
    public static final String baikedetail = phoneWeb + "baike/";
    public static final String shop = phoneWeb + "shop/";
    public static final String TRANI = "http://xx.m.carmarket.example/";
    /**
     * Unlike phoneWeb, this has no trailing slash, so a path appended to it or to domain6060 must
     * start with a slash, as the /car/ of cardetail does.
     */
    public static final String domain = "https://api.carmarket.example";
    public static final String domainxing = "http://192.168.2.210:8073";
    public static final String domainjava = "http://japi.carmarket.example";
    public static final String domain6060 = "https://m.carmarket.example";

    public static final String OLD= "http://m.carmarket.example/";

    /**
     * 图片上传域名
     */
    public static final String UPLOAD = "http://image.carmarket.example";

    //查询vin码或车架号
    public static final String VIN = UPLOAD + "/FileProcess.ashx";
    //新闻详情
    public static final String newdetail = phoneWeb + "news/";
    //过户页面
    public static final String guohu = phoneWeb + "guohu/";
    //车辆详情
    public static final String cardetail = domain6060 + "/car/";
    //上传图片照片示例
    public static final String DrivingLicense = "http://www.carmarket.example/PersonalCenter/images/chejiahao_tip.png";
}
