/*
 * Shrinks oversized images on a background thread and reports the resulting path to a Handler.
 * compressImage measures the file in megabytes. At or below overSize it posts the original path at
 * once; above it, a scaled bitmap is saved into the folder that initImgDir prepares, and the new
 * path is posted, or the original path if saving throws IOException. Every message carries the
 * caller's type in what and a path string in obj, so the Handler can tell requests apart.
 */
package com.melnovex.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

/**
 * 对图片进行的压缩和存储。
 * 主要是对外提供了大小判断、压缩以及存储
 */
public class CompressAndSaveImage {
    private Handler mHandler;
    /**
     * Size limit in megabytes, compared directly against the value judgeImageSize returns.
     */
    private int overSize;
    private String dirFileName, imgFileName;
    private SdcardUtils sdcardUtils;

    public CompressAndSaveImage(Handler mHandler, int overSize, String dirFileName, String imgFileName){

        this.mHandler = mHandler;
        this.sdcardUtils = new SdcardUtils();
        this.overSize = overSize;
        this.dirFileName = dirFileName;
        this.imgFileName = imgFileName;
    }

    /**
     * 初始化图片文件夹
     * SD卡：/dirFileName/imgFileName/
     */
    public void initImgDir(){
        SdcardUtils sdcardUtils = new SdcardUtils();
        if (SdcardUtils.existSdcard()) {
            if (!sdcardUtils.isFileExist(dirFileName)) {
                sdcardUtils.creatSDDir(dirFileName);
            }
            // An existing image folder is deleted and then recreated, so each call clears any
            // images saved there earlier.
            if (sdcardUtils.fileExit(sdcardUtils.getSDPATH() + dirFileName + "/" +imgFileName)) {
                SdcardUtils.deleteFolder(sdcardUtils.getSDPATH() + dirFileName + "/" +imgFileName);
            }
            sdcardUtils.creatFileDir(sdcardUtils.getSDPATH() + dirFileName, imgFileName);
        }
    }

    /**
     * 设置图片大小上限
     * @param overSize
     */
    public void setOverSize(int overSize) {
        this.overSize = overSize;
    }

    /**
     * 压缩图片，如果图片大于overSize，就需要进行压缩
     * @param type  区别传回来的图片是哪类图片
     * @param path  图片路径
     */
    public void compressImage(final int type, final String path){
        final Message message = new Message();
        message.what = type;

        // 需要处理一个压缩的问题
        double size = judgeImageSize(path);

        // 小于指定存储大小的图片不压缩
        if(size <= overSize){
            // Files at or below the limit, including a null path that measures 0, are posted
            // unchanged from the caller's thread with no compression.
            message.obj = path;
            mHandler.sendMessage(message);

            return;

        }else{
            // The scale is the limit as a truncated percentage of the file size. The division is
            // done in double because size is a double: overSize 2 with a 5 MB file gives (int)(100
            // * 0.4) = 40.
            int secale = (int)(100* (overSize/size));
            compressAndSaveImage(path, secale, type);

        }
    }

    /**
     * 判断图片大小
     * @param imageUrl
     * @return
     */
    private double judgeImageSize(String imageUrl){
        // A null path yields 0, which takes the no-compression branch whenever overSize is 0 or
        // more.
        double size = 0;
        if(imageUrl != null){
            size = GetFileSizeUtil.getFileOrFilesSize(imageUrl, GetFileSizeUtil.SIZETYPE_MB);
        }

        return size;
    }

    /**
     * 压缩图片，同时存储到SD卡
     * @param url
     * @param scale
     */
    private void compressAndSaveImage(final String url, final int scale, final int type){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapUitl.getSmallBitmap(url, scale);

                String path = null;
                try {
                    // A millisecond timestamp gives each saved file its own name inside the image
                    // folder.
                    path = sdcardUtils.getSDPATH() + dirFileName + "/" + imgFileName + "/" +
                            String.format("img_%d.jpg", System.currentTimeMillis());
                    BitmapUitl.saveFile(bitmap, path);
                    Message message = new Message();
                    message.what = type;
                    message.obj = path;
                    // The message is sent from this worker thread; the Handler's own looper
                    // decides which thread handles it.
                    mHandler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Saving failed: hand back the original, uncompressed image path instead.
                    Message message = new Message();
                    message.what = type;
                    // The original url is posted so the caller still receives a usable path under
                    // the same type.
                    message.obj = url;
                    mHandler.sendMessage(message);
                }
            }
        }).start();
    }

}
