/*
 * Decides whether a URL from a web page should open a native screen instead. webViewJump compares
 * the URL against fixed addresses, starts the matching activity with any extras it needs and
 * returns true. For any other URL it starts nothing and returns false, leaving the caller to
 * handle the page. Matching is exact string equality, so only the listed variants (with or without
 * port 6060 and a trailing slash) are recognized; a query string, a fragment or an https scheme
 * makes a URL fall through to false.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.content.Intent;

import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SellCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SubstitutionActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.TransferActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.TransferReservationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WxPayActivity;

public class WebViewJump {

    private String url;

    /**
     * url must be non-null because equals is called on it; branches are checked in order and the
     * first match wins.
     */
    public static boolean webViewJump(Context context, String url) {
        if (url.equals("http://m.usedcar.example:6060/jinan/s/e10") || url.equals("http://m.usedcar.example/jinan/s/e10") || url.equals("http://m.usedcar.example:6060/jinan/s/e10/") || url.equals("http://m.usedcar.example/jinan/s/e10/")) {
            Intent  intent = new Intent(context, SaleCarActivity. class);
            // SaleCarActivity is started with the extra "zhun" set to 7.
            intent.putExtra("zhun", 7);
            context.startActivity(intent);
            return true;
        } else if (url.equals("http://m.usedcar.example:6060/WeiBao/Query") || url.equals("http://m.usedcar.example/WeiBao/Query") || url.equals("http://m.usedcar.example:6060/WeiBao/Query/") || url.equals("http://m.usedcar.example/WeiBao/Query/")) {
//            进入维保查询页面
            Intent intent = new Intent(context, WxPayActivity. class);
            // The maintenance-query page opens in WxPayActivity at its https address, whichever
            // variant matched, with its title text passed in "urltitle".
            intent.putExtra("url", "https://m.usedcar.example/WeiBao/Query");
            intent.putExtra("urltitle", "维保查询");
            context.startActivity(intent);
            return true;
        } else if (url.equals("http://m.usedcar.example:6060/zhihuan") || url.equals("http://m.usedcar.example/zhihuan") || url.equals("http://m.usedcar.example:6060/zhihuan/") || url.equals("http://m.usedcar.example/zhihuan/")) {
//            跳转至置换流程页
            Intent intent = new Intent(context, SubstitutionActivity. class);
            context.startActivity(intent);
            return true;
        } else if (url.equals("http://m.usedcar.example:6060/escpg") || url.equals("http://m.usedcar.example/escpg") || url.equals("http://m.usedcar.example:6060/escpg/") || url.equals("http://m.usedcar.example/escpg/")|| url.equals("http://www.usedcar.example/escpg/")) {

            // This is the only branch that also accepts the www host, and only with a trailing
            // slash.
            Intent intent = new Intent(context, TransferReservationActivity. class);
            context.startActivity(intent);
//            进入预约移交页面
            return true;
        } else if (url.equals("http://xx.m.usedcar.example/")||url.equals("http://xx.m.usedcar.example")) {
            // The page opens in WxPayActivity with the "peixun" extra set to 1.
            Intent intent = new Intent(context,WxPayActivity.class);
            intent.putExtra("url", "http://xx.m.usedcar.example/");
            intent.putExtra("peixun", 1);
            context.startActivity(intent);
            return true;
        } else if (url.equals("http://m.usedcar.example/guohu") || url.equals("http://m.usedcar.example:6060/guohu")||url.equals("http://m.usedcar.example/guohu/") || url.equals("http://m.usedcar.example:6060/guohu/")) {
//            进入过户查询页面
            Intent intent = new Intent(context, TransferActivity. class);
            context.startActivity(intent);
            return true;
        } else if (url.equals("http://m.usedcar.example/sellcar") || url.equals("http://m.usedcar.example:6060/sellcar")||url.equals("http://m.usedcar.example/sellcar/") || url.equals("http://m.usedcar.example:6060/sellcar/")) {
//            进入卖车页面
            Intent intent = new Intent(context, SellCarActivity. class);
            context.startActivity(intent);
            return true;
        } else {
            // false means no activity was started.
            return false;
        }
    }
}
