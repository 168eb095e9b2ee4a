/*
 * Converts a dimension resource id to a whole pixel size using the application instance's
 * resources.
 */
package com.ixdarex.administrator.jnhuaruiyuan.imgupload;

import com.ixdarex.administrator.jnhuaruiyuan.MyApplication;

public class CommonUtils {
    //根据dimen资源id获取像素值
    public static int getPixelById(int id){
        return MyApplication.getInstance().getResources().getDimensionPixelSize(id);
    }

}
