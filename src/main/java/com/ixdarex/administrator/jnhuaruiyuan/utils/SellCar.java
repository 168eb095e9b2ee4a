/*
 * Asks the server whether a user may publish a car and acts on the answer. sendCar posts the user
 * id, the success callback passes the response body to a static Handler as message 1, and carJson
 * either opens ReleaseSellCarsActivity or toasts the server's message. The context is kept in a
 * static field for the handler and the error toast, so overlapping calls all use the latest one.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.ui.ReleaseSellCarsActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 判断是否可以发布车源，可以则跳到发布车源页面，否则提示返回的消息
 * uiid用户ID
 */

public class SellCar {
    private static Context mcontext;

    /**
     * Created when the class is initialised, using the looper of that thread, so carJson runs on
     * that thread.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                carJson(msg.obj.toString());
            }
        }
    };

    public static void sendCar(Context context, String uiid) {
        mcontext = context;
        RequestParams requestParams = new RequestParams("https://api.carsource.example/api/Car/IsCanPubilsh?UI_ID=" + uiid);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {


            @Override
            public void onSuccess(String result) {
                MyLog.i("是否发布车源onSuccess", result);
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                // Routing through the handler moves the parsing and UI work onto the handler's
                // thread.
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are logged and shown to the user in a toast; cancellation reaches only
                // MyLog.
                MyLog.i("是否发布车源onError", ex.toString());
                Toast.makeText(mcontext, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("是否发布车源onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("是否发布车源onFinished", "onFinished");
            }
        });
    }

    /**
     * A true state opens the release page, and a false one toasts the message field. Invalid JSON
     * or a missing key only prints a stack trace and shows the user nothing.
     */
    private static void carJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Boolean state = object.getBoolean("state");
            if (state) {
                Intent intent = new Intent(mcontext, ReleaseSellCarsActivity.class);
                mcontext.startActivity(intent);
            } else {
                String message = object.getString("message");
                Toast.makeText(mcontext, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
