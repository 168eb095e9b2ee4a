/*
 * Uploads images to the image API through Retrofit and hands the parsed ImageMoreBean back to the
 * caller's Handler. Both methods build a form with the text field UpLoadImageType=1 plus one file
 * part per image, pass its parts to APi.uploadMemberIcon and enqueue the call asynchronously. When
 * the reply has a body, the result is posted to the Handler with the caller's what value and the
 * progress dialog is left open. On an empty body or a failure, the dialog is dismissed and a toast
 * is shown instead. postImg handles a list and skips placeholder entries, while postSingleImg
 * sends one file.
 */
package com.ixdarex.administrator.jnhuaruiyuan.interfacei;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ImageMoreBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.melnovex.utils.AppUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//网络请求
public class NewsModel {

    /**
     * list must be non-null; entries are handled in order, and each one kept becomes a part named
     * imgfile followed by its original index.
     */
    public static void postImg(final ProgressDialog progressDialog, final Context context, final List<String> list, final Handler handler, final int handlervalue) {
        APi postingApi = Network.getInstance().getImgApi();

        // 创建 RequestBody，用于封装 构建RequestBody
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                // 加上一个String类型的参数
                .addFormDataPart("UpLoadImageType", "1");
        // 遍历图片集合，添加图片参数
        for (int i = 0; i < list.size(); i++) {
            // Null entries and the add-more placeholder, recognised by the glide plus-icon prefix,
            // the package name and the posting_pic_more resource id, add no part; indices are not
            // renumbered, so [a, placeholder, b] yields imgfile0 and imgfile2.
            if (list.get(i) == null || list.get(i).contains(context.getString(R.string.glide_plus_icon_string) + AppUtils.getPackageInfo(context).packageName + "/mipmap/" + R.mipmap.posting_pic_more)) {
                //如果是大加图片就跳过此次循环
            } else {
                //加上一个图片
                File file = new File(list.get(i));
                // The file is not read here; OkHttp streams it when the request is written, so an
                // unreadable path shows up in onFailure.
                RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // 这里的 “imgfile”+序号 对应服务器上的 key
                multipartBodyBuilder.addFormDataPart("imgfile"+i, file.getName(), imgBody);
            }
        }
        // 调用 APi 层的上传图片的方法
        Call<ImageMoreBean> postImg = postingApi.uploadMemberIcon(multipartBodyBuilder.build().parts());
        // Only the parts are handed over, and the @Multipart interface builds the body around them
        // again; enqueue returns at once and runs these callbacks later.
        postImg.enqueue(new Callback<ImageMoreBean>() {
            //请求成功
            @Override
            public void onResponse(Call<ImageMoreBean> call, Response<ImageMoreBean> response) {
                // Retrofit gives a non-2xx reply a null body, so such a reply takes the else
                // branch and gets the timeout toast as well.
                if (response != null&&response.body() != null) {
                    MyLog.i("上传成功", response.body().toString());
                    ImageMoreBean imageMoreBean = response.body();
                    Message msg = new Message();
                    msg.obj = imageMoreBean;
                    msg.what = handlervalue;
                    // The dialog stays open on this path, so the Handler that receives
                    // handlervalue has to dismiss it.
                    handler.sendMessage(msg);
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(context, "请求超时,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
            //请求失败
            @Override
            public void onFailure(Call<ImageMoreBean> call, Throwable throwable) {
                MyLog.i("上传失败", throwable.toString());
                progressDialog.dismiss();
                Toast.makeText(context, context.getString(R.string.imgloaderror), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Same flow as postImg for a single path, under the fixed key imgfile and with no placeholder
     * check; a null filePath throws when the File is built, before any request is made.
     */
    public static void postSingleImg(final ProgressDialog progressDialog, final Context context, final String filePath, final Handler handler, final int handlervalue) {
        APi postingApi = Network.getInstance().getImgApi();

        // 创建 RequestBody，用于封装 构建RequestBody
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                // 加上一个String类型的参数
                .addFormDataPart("UpLoadImageType", "1");
        // 添加图片参数
        File file = new File(filePath);
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 这里的 “imgfile” 对应服务器上的 key
        multipartBodyBuilder.addFormDataPart("imgfile", file.getName(), imgBody);
        // 调用 APi 层的上传图片的方法
        Call<ImageMoreBean> postImg = postingApi.uploadMemberIcon(multipartBodyBuilder.build().parts());
        postImg.enqueue(new Callback<ImageMoreBean>() {
            //请求成功
            @Override
            public void onResponse(Call<ImageMoreBean> call, Response<ImageMoreBean> response) {
                if (response != null&&response.body() != null) {
                    MyLog.i("上传成功", response.body().toString());
                    ImageMoreBean imageMoreBean = response.body();
                    Message msg = new Message();
                    msg.obj = imageMoreBean;
                    msg.what = handlervalue;
                    handler.sendMessage(msg);
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(context, "请求超时,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
            //请求失败
            @Override
            public void onFailure(Call<ImageMoreBean> call, Throwable throwable) {
                Log.i("上传失败", throwable.toString());
                progressDialog.dismiss();
                Toast.makeText(context, context.getString(R.string.imgloaderror), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
