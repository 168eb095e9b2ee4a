/*
 * Uploads a list of images, given as local file paths or http/https URLs, to a server as one
 * multipart/form-data POST built by hand over HttpURLConnection, and reports progress and the
 * outcome through one registered OnUploadProcessListener. uploadFile checks the list and starts a
 * thread that calls toUploadFile. toUploadFile sets up the connection and the text parts on that
 * thread, then starts another thread that streams all parts and reads the reply. The instance is a
 * lazily created singleton, so the listener and timeouts are shared by every caller. A listener
 * must be set before any upload, because every outcome, a null list included, is reported through
 * it.
 */
package com.ixdarex.administrator.jnhuaruiyuan.imgupload.uploade;

import android.app.ProgressDialog;
import android.util.Log;

import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

/**
 * 上传工具类
 */
public class UploadUtilMore {
    private static final String TAG = "UploadUtil";
    private static final String TAG1 = "uploadImage";

    // 声明静态变量
    public static final int UPLOAD_SUCCESS_CODE = 1; //上传图片成功标识
    /**
     * Sent with the message 文件不存在 only when uploadFile gets a null list; a missing local file
     * instead fails through the IOException path with UPLOAD_SERVER_ERROR_CODE.
     */
    public static final int UPLOAD_FILE_NOT_EXISTS_CODE = 2; //图片文件不存在
    /**
     * Used for a non-200 status (the message is the status number, e.g. "404"), for a malformed
     * URL, and for any IOException while connecting, writing or reading.
     */
    public static final int UPLOAD_SERVER_ERROR_CODE = 3; //上传服务器错误

    /**
     * Holds the one shared instance; getInstance creates it on the first call and returns the same
     * object afterwards.
     */
    private static UploadUtilMore uploadUtil; //定义上传变量
    private static int requestTime = 0;

    /**
     * Used to decode the server reply; the request's own text parts are encoded with
     * String.getBytes() and the platform default charset.
     */
    private static final String CHARSET = "utf-8"; // 设置编码
    private static final String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
    /**
     * Each part opens with PREFIX + boundary + LINE_END, and the body closes with PREFIX +
     * boundary + PREFIX + LINE_END, as multipart/form-data requires.
     */
    private static final String PREFIX = "--"; //前缀
    private static final String LINE_END  = "\r\n"; // 换行
    private static final String CONTENT_TYPE  = "multipart/form-data"; // 内容类型

    private ProgressDialog progressDialog;
    private String picPath = null;

    protected static final int WHAT_TO_UPLOAD = 1;
    protected static final int WHAT_UPLOAD_DONE = 2;

    private UploadUtilMore() {
    }

    //向外提供实例化方法
    public static UploadUtilMore getInstance() {
        if (uploadUtil == null) {
            uploadUtil = new UploadUtilMore();
        }
        return uploadUtil;
    }

    /**
     * Milliseconds, read when toUploadFile sets up a connection, so a setter call affects only
     * uploads started afterwards, and for every caller because the instance is shared.
     */
    private int readTimeOut = 10 * 1000; // 读取上传结果的超时时间 10s
    private int connectTimeout = 10 * 1000; // 超时时间 10s
    /** 上传文件: 本地图片
     * @param fileMap 需要上传的文件，就是ArrayList<String>中的值 上传图片的路径集合
     * @param fileKey file的name
     * @param RequestURL 请求路径
     * @param param 文字参数 key-value对
     */
    public void uploadFile(final ArrayList<String> fileMap, final String fileKey, final String RequestURL, final Map<String, String> param) {
        //先判断图片是否存在
        if(fileMap == null) {
            // Reported at once on the caller's thread, before any thread starts; an empty list is
            // not caught here and goes on to send only the text parts.
            sendMessage(UPLOAD_FILE_NOT_EXISTS_CODE, "文件不存在");//图片文件不存在
            return;
        }
        //开启线程,上传图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the new thread, so the connection setup in toUploadFile stays off the
                // caller's thread; toUploadFile then starts one more thread for the transfer.
                toUploadFile(fileMap, fileKey, RequestURL, param);
            }
        }).start();
    }

    /** 上传文件: 本地图片或网络图片
     * note 本地图片是路径,网络图片是http地址，这是可以区分
     * @param fileMap 需要上传的文件，
     * @param requestUrl 请求路径
     * @param map 文字参数 key-value对
     */
    public void toUploadFile(ArrayList<String> fileMap, String fileKey, String requestUrl, Map<String,String> map) {
        // Reset at the start of every upload; getRequestTime returns this shared value.
        requestTime = 0;
        //设置边界
        String BOUNDARY = UUID.randomUUID().toString();
        // The random boundary declared just above is fresh for each call and must be the same one
        // used in the Content-Type header and in every part marker below, or the server cannot
        // split the body.
        try {
            URL url = new URL(requestUrl);
            //连接URL
            final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //设置超时时间
            conn.setReadTimeout(readTimeOut);
            conn.setConnectTimeout(connectTimeout);
            conn.setDoInput(true);//允许输入流
            conn.setDoOutput(true);//允许输出流
            conn.setUseCaches(false);//不允许缓存
            conn.setRequestMethod("POST");//请求方式
            conn.setRequestProperty("Charset", "UTF-8");//设置编码
            conn.setRequestProperty("connection", "keep-alive");//设置长连接
            conn.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");//设置用户代理
            // All request properties must be set here, before getOutputStream in the worker thread
            // opens the connection; HttpURLConnection rejects them once it is connected.
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);// 设置请求类型
            //拼接文字参数
            final StringBuilder formBuilder = new StringBuilder();
            //遍历Map集合里面的值
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Layout of each map entry: a marker line, three header lines, an empty line, then
                // the value and CRLF; e.g. type=1 becomes --B, Content-Disposition name="type",
                // Content-Type, Content-Transfer-Encoding, a blank line, 1. map must be non-null,
                // and an empty map adds nothing.
                formBuilder.append(PREFIX);//前缀“--”
                formBuilder.append(BOUNDARY);//生成的标示
                formBuilder.append(LINE_END);//换行  “\r\n”
                formBuilder.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\""+ LINE_END);//  \r\n
                formBuilder.append("Content-Type: text/plain; charset=UTF-8" + LINE_END);
                formBuilder.append("Content-Transfer-Encoding: 8bit"+ LINE_END);
                formBuilder.append(LINE_END);//换行   "\r\n"
                formBuilder.append(entry.getValue());
                formBuilder.append(LINE_END);//换行
            }
            MyLog.i("sb11", formBuilder.toString());
            Log.i("toUploadFile","---------------sb11结束----------------");
            new Thread() {
                @Override
                public void run() {

                    super.run();
                    long time = System.currentTimeMillis(); //毫秒单位
                    DataOutputStream dos = null;

                    try {
                        
                        // getOutputStream connects and sends the headers, so this is the first
                        // network step; all text parts go out before any file part.
                        dos = new DataOutputStream(conn.getOutputStream());
                        //首先写文字
                        dos.write(formBuilder.toString().getBytes());
                        //最后写文件流
                        if (fileMap != null) {
                            for (int i = 0; i < fileMap.size(); i++){
                                MyLog.i("准备上传的图片", fileMap.get(i) + "---------");
                                //取图片
                                StringBuilder fileBuilder = new StringBuilder();
                                // Every file part uses the fixed field name file[] and puts the
                                // whole path or URL string from the list as its filename.
                                fileBuilder.append(PREFIX);
                                fileBuilder.append(BOUNDARY);
                                fileBuilder.append(LINE_END);
                                /**
                                 * name里面的值为服务器上对应file[]的Key，
                                 * filename是文件的名字，包含后缀名的
                                 */
                                fileBuilder.append("Content-Disposition: form-data; name=\"file[]\"; filename=\""+fileMap.get(i)+"\""+LINE_END);
                                fileBuilder.append("Content-Type: application/octet-stream; charset=UTF-8"+LINE_END);
                                fileBuilder.append(LINE_END);//换行
                                dos.write(fileBuilder.toString().getBytes());
                                InputStream is = null;
                                if (fileMap.get(i).toString().startsWith("http://") || fileMap.get(i).toString().startsWith("https://")) {
                                    //网络图片
                                    URL pictureUrl = new URL(fileMap.get(i));
                                    is = pictureUrl.openStream();
                                    
                                }else {//本地图片
                                    is = new FileInputStream(fileMap.get(i));
                                     
                                }
                                // Called once per file, each time with the number of list entries
                                // rather than a byte size.
                                onUploadProcessListener.initUpload(fileMap.size());//返回文件总数
                                byte[] bytes = new byte[1024];
                                int len = 0;
                                // curLen restarts at 0 for each file, so progress is per file:
                                // with this 1024-byte buffer, a 2500-byte file reports 1024, 2048
                                // and 2500.
                                int curLen = 0;
                                try {
                                    while((len=is.read(bytes))!=-1){
                                        curLen += len;
                                        dos.write(bytes, 0, len);
                                        onUploadProcessListener.onUploadProcess(curLen);//onUploadProcess来监听进度
                                    }
                                } finally {
                                    // Closed even when a write fails, and the IOException still
                                    // reaches the outer catch.
                                    is.close();
                                }
                                // CRLF ends this file's data before the next marker or the closing
                                // marker.
                                dos.write(LINE_END.getBytes());//换行
                            }
                        }
                        // The closing marker carries the trailing --; without it the server sees
                        // an unterminated body.
                        byte[] endData =(PREFIX+BOUNDARY+PREFIX+LINE_END).getBytes();
                        dos.write(endData);
                        dos.flush();
                        dos.close();
                        Log.i("toUploadFile","---------------fileMap结束----------------");
                        // Blocks until the server answers, and runs only after the body is fully
                        // written and flushed.
                        int res = conn.getResponseCode();
                        Log.i("toUploadFile","---------------res----------------"+res);
                        long time1 = System.currentTimeMillis();
                        long time2 = (time1 - time) / 1000;
                        // Only 200 counts as success; any other status, e.g. 500, is sent as
                        // UPLOAD_SERVER_ERROR_CODE with the message "500".
                        if(res==200) {
                            InputStream input =  conn.getInputStream();
                            ByteArrayOutputStream responseBytes = new ByteArrayOutputStream();
                            int ss;
                            try {
                                // Collects the reply byte by byte in memory and decodes it as
                                // UTF-8 only at the end, so multibyte characters are never split.
                                while((ss=input.read())!=-1) {
                                    responseBytes.write(ss);
                                }
                            } finally {
                                input.close();
                            }
                            String result = responseBytes.toString(CHARSET);
                            sendMessage(UPLOAD_SUCCESS_CODE, result);
                        } else{
                            sendMessage(UPLOAD_SERVER_ERROR_CODE, "" + res);
                        }
                    } catch (IOException e) {
                        // Reported from the worker thread, as success is, so a listener that
                        // touches views must switch to the UI thread.
                        sendMessage(UPLOAD_SERVER_ERROR_CODE, "上传失败：error=" + e.getMessage());
                        e.printStackTrace();
                    } finally {
                        if (dos != null) {
                            try {
                                dos.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }.start();
        } catch (MalformedURLException e) {
            // URL parsing and openConnection run on the thread that called toUploadFile, so these
            // failures are reported there and no worker thread is started.
            sendMessage(UPLOAD_SERVER_ERROR_CODE, "上传失败：error=" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            sendMessage(UPLOAD_SERVER_ERROR_CODE, "上传失败：error=" + e.getMessage());
            e.printStackTrace();
        }
    }

    protected static final int TO_UPLOAD_FILE = 1;
    protected static final int UPLOAD_FILE_DONE = 2;  //上传服务器响应结果
    public static final int TO_SELECT_PHOTO = 3;  //选择图片
    private static final int UPLOAD_INIT_PROCESS = 4;  //上传初始化
    private static final int UPLOAD_IN_PROCESS = 5;    //上传中

    /**
     * 发送上传结果
     *
     * @param responseCode
     * @param responseMsg
     */
    private void sendMessage(int responseCode, String responseMsg) {
        // Every outcome goes through here; it uses the listener field directly, so one must be
        // registered before the first upload.
        onUploadProcessListener.onUploadDone(responseCode, responseMsg);
    }

    //声明一个OnUploadProcessListener接口类型的变量
    private OnUploadProcessListener onUploadProcessListener;

    /**
     * 定义一个接口
     */
    public interface uploadProcessListener {
    }
    /**
     * 上传服务器响应监听
     *
     */
    public interface OnUploadProcessListener {
        //上传响应
        void onUploadDone(int responseCode, String message);

        //上传进度
        void onUploadProcess(int uploadSize);

        //初始化上传
        void initUpload(int fileSize);

    }

    /**
     * Replaces the single shared listener; the field is read at each callback, so a later call
     * also redirects the callbacks of uploads already running.
     */
    public void setOnUploadProcessListener(OnUploadProcessListener onUploadProcessListener) {
        this.onUploadProcessListener = onUploadProcessListener;
    }

    public int getReadTimeOut() {
        return readTimeOut;
    }

    public void setReadTimeOut(int readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public static int getRequestTime() {
        return requestTime;
    }

}
