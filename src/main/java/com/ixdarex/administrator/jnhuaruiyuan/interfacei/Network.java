/*
 * Lazily builds one shared Retrofit client and exposes its APi proxy for image uploads.
 */
package com.ixdarex.administrator.jnhuaruiyuan.interfacei;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 实例：图片上传接口 APi，相对路径按 Domain.UPLOAD 解析，回复用 Gson 转成 bean
 */
public class Network {

    private static Network instance;
    private final APi imgApi;

    private Network() {
        // The "/" is appended because Retrofit requires a base URL that ends in a slash.
        imgApi = new Retrofit.Builder()
                .baseUrl(Domain.UPLOAD + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APi.class);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized Network getInstance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public APi getImgApi() {
        return imgApi;
    }
}
