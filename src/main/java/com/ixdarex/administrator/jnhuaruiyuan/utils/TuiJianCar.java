/*
 * Fetches a page of car listings from a remote endpoint and shows them in a given list view.
 * xutilsCar posts the static filter fields as form parameters. On success it does not parse the
 * response; it packs the raw text with the caller's list, adapter, context and list view into a
 * Message for the static handler. The handler copies those into static fields, calls tuijianJson,
 * then clears them again. tuijianJson empties the caller's list, refills it from the parsed
 * response and sets a new BuyCatAdapter on the list view, or shows the server's message in a toast
 * when the response reports failure.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class TuiJianCar {

    /**
     * Paging and filter values sent with every request; nothing in this class assigns them after
     * initialization, so each request asks for page 1 with 10 cars and these same filters.
     */
    private static int p_pageindex = 1;
    private static int p_pagesize = 10;
    private static String c_brand = "0";
    private static String c_series = "0";
    private static String c_models = "0";
    private static String c_cartype = "11";
    private static String c_price = "";
    private static String c_gearbox = "-1";
    private static String c_age = "";
    private static String c_mileage = "";
    private static String c_output = "";
    private static String c_color = "";
    private static String o_sortfield = "0";
    private static String o_sortdirection = "ASC";
    private static String c_issale = "0";
    private static String c_cgid = "0";
    private static String keyword = "";//关键字搜索
    private static Context tcontext;
    /**
     * Has no initializer, so it is 0 and goes out as "0" under the name c_cid.
     */
    private static int c_id;
    /**
     * These hold the list, adapter, context and list view of the call whose response is being
     * handled. They are set from the message just before parsing and cleared afterwards.
     */
    private static BuyCatAdapter tbuyCatAdapter;
    private static MyListView tgongtuijian;
    private static List<CarAll.JdataBean> tcarallList;

    /**
     * 请求网络
     */
    public static void xutilsCar(final List<CarAll.JdataBean> carallList, final BuyCatAdapter buyCatAdapter, final Context context, final MyListView gongtuijian) {
        RequestParams queryparams = new RequestParams("https://api.usedcar.example/api/Car/SelectCarList");
        // 添加参数
        queryparams.addBodyParameter("c_brand", c_brand + "");
        queryparams.addBodyParameter("c_series", c_series + "");
        queryparams.addBodyParameter("c_models", c_models + "");
        queryparams.addBodyParameter("c_cartype", c_cartype + "");
        queryparams.addBodyParameter("c_price", c_price + "");
        queryparams.addBodyParameter("c_gearbox", c_gearbox + "");
        queryparams.addBodyParameter("c_output", c_output + "");
        queryparams.addBodyParameter("c_age", c_age + "");
        queryparams.addBodyParameter("c_mileage", c_mileage + "");
        queryparams.addBodyParameter("o_sortfield", o_sortfield + "");
        queryparams.addBodyParameter("o_sortdirection", o_sortdirection + "");
        // Integer fields become decimal text through + "", e.g. p_pageindex 1 is sent as "1" and
        // p_pagesize 10 as "10".
        queryparams.addBodyParameter("p_pageindex", p_pageindex + "");
        queryparams.addBodyParameter("p_pagesize", p_pagesize + "");
        queryparams.addBodyParameter("c_issale", c_issale + "");
        queryparams.addBodyParameter("c_color", c_color + "");
        queryparams.addBodyParameter("c_cgid", c_cgid + "");
        queryparams.addBodyParameter("keyword", keyword + "");
        queryparams.addBodyParameter("c_cid", c_id + "");
        // The raw response is passed to the handler, with this call's list, adapter, context and
        // list view, instead of being parsed in the callback.
        x.http().post(queryparams, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // Logs the raw response and every parameter value sent, so a response can be
                // matched to the filters that produced it.
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("全部车辆", result);
                MyLog.i("c_series", c_series + "---------");
                MyLog.i("c_brand", c_brand + "---------");
                MyLog.i("c_models", c_models + "---------");
                MyLog.i("c_cartype", c_cartype + "---------");
                MyLog.i("c_price", c_price + "---------");
                MyLog.i("c_gearbox", c_gearbox + "---------");
                MyLog.i("c_age", c_age + "---------");
                MyLog.i("c_mileage", c_mileage + "---------");
                MyLog.i("c_output", c_output + "---------");
                MyLog.i("o_sortfield", o_sortfield + "---------");
                MyLog.i("o_sortdirection", o_sortdirection + "---------");
                MyLog.i("p_pageindex", p_pageindex + "---------");
                MyLog.i("p_pagesize", p_pagesize + "---------");
                MyLog.i("c_issale", c_issale + "---------");
                MyLog.i("c_color", c_color + "---------");
                MyLog.i("c_cgid", c_cgid + "---------");
                MyLog.i("keyword", keyword + "---------");
                MyLog.i("c_cid", c_id + "---------");

                // what = 1 is the only case the handler acts on, and the array order (response,
                // list, adapter, context, list view) must match the indices read in handleMessage.
                Message message = new Message();
                message.what = 1;
                message.obj = new Object[]{result, carallList, buyCatAdapter, context, gongtuijian};
                handler.sendMessage(message);//发送消息
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure is only logged: the caller's list and list view keep their previous
                // contents and no toast is shown.
                MyLog.i("onError", "onError");
                MyLog.i("全部车辆onError", ex.toString());
                MyLog.i("c_series", c_series + "---------");
                MyLog.i("c_brand", c_brand + "---------");
                MyLog.i("c_models", c_models + "---------");
                MyLog.i("c_cartype", c_cartype + "---------");
                MyLog.i("c_price", c_price + "---------");
                MyLog.i("c_gearbox", c_gearbox + "---------");
                MyLog.i("c_age", c_age + "---------");
                MyLog.i("c_mileage", c_mileage + "---------");
                MyLog.i("c_output", c_output + "---------");
                MyLog.i("o_sortfield", o_sortfield + "---------");
                MyLog.i("o_sortdirection", o_sortdirection + "---------");
                MyLog.i("p_pageindex", p_pageindex + "---------");
                MyLog.i("p_pagesize", p_pagesize + "---------");
                MyLog.i("c_issale", c_issale + "---------");
                MyLog.i("c_color", c_color + "---------");
                MyLog.i("c_cgid", c_cgid + "---------");
                MyLog.i("keyword", keyword + "---------");
                MyLog.i("c_cid", c_id + "---------");
            }

            //主动调用取消请求的回调方法
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });


    }

    /**
     * 收到消息
     */

    static Handler handler = new Handler() {
        // The handler is created with the no-argument constructor during static initialization, so
        // it is bound to the Looper of the thread that first loads this class; that thread must
        // have a Looper or creating the handler throws. handleMessage runs on that thread.
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Index 0 is the response text and indices 1 to 4 are the list, adapter,
                    // context and list view, in the order onSuccess packed them.
                    Object[] data = (Object[]) msg.obj;
                    tcarallList = (List<CarAll.JdataBean>) data[1];
                    tbuyCatAdapter = (BuyCatAdapter) data[2];
                    tcontext = (Context) data[3];
                    tgongtuijian = (MyListView) data[4];
                    tuijianJson(String.valueOf(data[0]));
                    // Clearing drops the static references to the caller's context and views, so
                    // tuijianJson only has valid fields while this block runs.
                    tcarallList = null;
                    tbuyCatAdapter = null;
                    tcontext = null;
                    tgongtuijian = null;
                    break;
            }
        }

    };

    /**
     * 数据解析
     */
    private static void tuijianJson(String result) {
        Gson gson = new Gson();
        // The list is emptied before parsing, so on a parse error or a null result it stays empty
        // while the list view keeps its current adapter.
        tcarallList.clear();
        CarAll jsonjdata;
        try {
            jsonjdata = gson.fromJson(result, CarAll.class);
        } catch (JsonParseException e) {
            MyLog.i("全部车辆", e.toString());
            return;
        }
        // Gson returns null rather than throwing for empty input, which would otherwise fail on
        // isState().
        if (jsonjdata == null) {
            return;
        }
        // Example: a successful response with three entries in jdata leaves the caller's list
        // holding those three entries, shown through a new adapter.
        if (jsonjdata.isState()) {
            for (int i = 0; i < jsonjdata.getJdata().size(); i++) {
                tcarallList.add(jsonjdata.getJdata().get(i));
            }
            // A new adapter is built over the same list object and replaces the adapter on the
            // list view; the adapter the caller passed in is not updated.
            tbuyCatAdapter = new BuyCatAdapter(tcarallList, tcontext);
            tgongtuijian.setAdapter(tbuyCatAdapter);
        } else {
            // When the state is false, the server's message is shown and the list stays empty.
            Toast.makeText(tcontext, jsonjdata.getMessage() , Toast.LENGTH_SHORT).show();
        }


    }


}
