/*
 * Reads the values saved in the "data" preferences on every call and adds them as headers to the
 * given request, so it must run before the request is sent.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.xutils.http.RequestParams;

/**
 * 添加请求头：appid，以及登录时存入 "data" 的验证串 appkey、appPara。
 * 未登录时 appkey 为当前时间用公共密钥加密的串，与各处自行签名的请求相同。
 */
public class HeaderUtils {

    public static void headerUtils(Context context, RequestParams params) {
        SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        params.addHeader("appid", "000000");
        String appkey = sp.getString("appkey", "");
        if ("".equals(appkey)) {
            // Built anew on each call, so it follows whatever DateUtils.initday() returns at that
            // moment.
            appkey = DesUtils.encrypt(DateUtils.initday(), "10000000").toUpperCase();
        }
        params.addHeader("appkey", appkey);
        String appPara = sp.getString("appPara", "");
        // appPara is sent only when one is stored.
        if (!"".equals(appPara)) {
            params.addHeader("appPara", appPara);
        }
    }
}
