/*
 * Posts a request for the vehicle-type list with xUtils and, on success, forwards the raw response
 * string through a Handler as a message with what set to 1. Errors, cancellation and completion
 * are only logged, and the error path also logs MerchantInformationActivity.S_ID.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ixdarex.administrator.jnhuaruiyuan.ui.MerchantInformationActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CarType {

    /**
     * Made with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates this CarType.
     */
    Handler handler = new Handler();

    /*
  获取车辆类型列表的接口
   */
    private void xutilsCarType() {
        RequestParams params = new RequestParams("https://api.example/api/BasicParam/GetCarType");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {

                Log.i("置顶获取车辆列表onSuccess", "onSuccess");
                Log.i("置顶获取车辆列表result", result);
                // what = 1 lets the receiving handler tell this message apart, and obj carries the
                // unparsed response.
                Message message = new Message();
                message.what=1;
                message.obj=result;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("onError", "onError");
                Log.i("全部车辆onError", ex.toString());
                Log.i("置顶获取车辆列表S_ID", MerchantInformationActivity.S_ID + "------");

            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                Log.i("onFinished", "onFinished");
            }
        });
    }
}
