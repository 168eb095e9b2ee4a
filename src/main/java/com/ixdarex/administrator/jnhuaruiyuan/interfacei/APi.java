/*
 * Declares the Retrofit call that POSTs a list of prebuilt multipart parts to imgupload.ashx and
 * parses the reply as ImageMoreBean.
 */
package com.ixdarex.administrator.jnhuaruiyuan.interfacei;

import com.ixdarex.administrator.jnhuaruiyuan.bean.ImageMoreBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APi {

    // 上传图片
    @Multipart
    @POST("imgupload.ashx")
    Call<ImageMoreBean> uploadMemberIcon(
            @Part List<MultipartBody.Part> parts);

}
