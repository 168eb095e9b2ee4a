/*
 * Shows the user's five certificate images and submits them: ID card front and back, residence
 * proof front and back, and residence permit front. onCreate reads the user id and account from
 * SharedPreferences, then requests the saved certificates. The reply comes back through handler as
 * what 8, and userCertsCertificatesJson fills the path fields and previews from it. Tapping a
 * preview opens a one-image picker with request codes 1001 to 1005, and onActivityResult stores
 * the chosen path. Save checks all five paths, compresses them on a worker thread (what 1),
 * uploads them (what 2), then submits the returned paths with the record ids (what 7).
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CertificatesBean;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SaveBitmapToPhone;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.uploade.UploadUtilMore;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.melnovex.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description:我的证件</p>
 */

public class CertificatesActivity extends BaseActivity implements UploadUtilMore.OnUploadProcessListener {
    //TitleBar标题
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;

    //身份证正面页
    @Bind(R.id.cfc_idcardf_img)
    ImageView cfcIdcardfImg;
    @Bind(R.id.cfc_idcardfz_img)
    ImageView cfcIdcardfzImg;
    @Bind(R.id.cfc_idcardf_rl)
    RelativeLayout cfcIdcardfRl;
    //身份证背面页
    @Bind(R.id.cfc_idcardr_img)
    ImageView cfcIdcardrImg;
    @Bind(R.id.cfc_idcardrz_img)
    ImageView cfcIdcardrzImg;
    @Bind(R.id.cfc_idcardr_rl)
    RelativeLayout cfcIdcardrRl;
    //居住证明正面页
    @Bind(R.id.cfc_clientf_img)
    ImageView cfcClientfImg;
    @Bind(R.id.cfc_clientfz_img)
    ImageView cfcClientfzImg;
    @Bind(R.id.cfc_clientfz_rl)
    RelativeLayout cfcClientfzRl;
    //居住证明背面页
    @Bind(R.id.cfc_clientr_img)
    ImageView cfcClientrImg;
    @Bind(R.id.cfc_clientrz_img)
    ImageView cfcClientrzImg;
    @Bind(R.id.cfc_clientr_rl)
    RelativeLayout cfcClientrRl;
    //居住证正面页
    @Bind(R.id.cfc_residencetf_img)
    ImageView cfcResidencetfImg;
    @Bind(R.id.cfc_residencetfz_img)
    ImageView cfcResidencetfzImg;
    @Bind(R.id.cfc_residencetf_rl)
    RelativeLayout cfcResidencetfRl;
    //保存
    @Bind(R.id.cfc_save_tv)
    TextView cfcSaveTv;


    private ProgressDialog progressDialog;   //上传进度ProgressDialog
    private String frontCard = "";           //正面身份证
    private String reverseCard = "";         //反面身份证
    private String residencePermit = "";     //正面居住证明
    private String oppositePermit = "";      //背面居住证明
    private String residenceCertificate = "";//居住证

    /**
     * The order is set by saveClick: ID front, ID back, proof front, proof back, permit.
     * MyRunnable rewrites entries by index, so positions must stay stable during compression.
     */
    private ArrayList<String> imageList = new ArrayList<String>(); //要上传的图片集合

    /**
     * Holds "-1" until initData reads the stored value, and is used in both the fetch request and
     * the update request.
     */
    private String UI_ID = "-1";  //用户id
    private String Creater = "";  //用户名

    /**
     * These three ids come from the fetched records of type 1, 2 and 3. They stay 0 when no record
     * of that type was returned, and they are passed unchanged into the update request.
     */
    private int sUC_ID = 0;     //身份证
    private int wUC_ID = 0;     //居住证明
    private int wzUC_ID = 0;    //居住证


    private SharedPreferences preferences = null;

    /**
     * initData must run before initXutils, because the fetch request is built from UI_ID.
     * ButterKnife.bind must run before initView, which uses the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificates);
        ButterKnife.bind(this);
        initView();  //TitleBar和点击事件
        initData();  //初始化SharedPreferences
        initXutils();
    }

    //网络请求用户证件
    private void initXutils() {
        //获取证件
        PublicXutilsUtils.userCertsGetListXutils(newInstance, ArrayJson.userCertsGetJson(UI_ID, 1, 0), 8, handler);
    }

    /**
     * A new MyOnClick is registered per view. Its switch dispatches on view id, so each view
     * registered here needs a matching case there. For the ID front the outer image gets the
     * listener, while the other four use the inner "z" image.
     */
    private void initView() {
        title.setText("我的证件");//设置TitleBar名称
        progressDialog = new ProgressDialog(this);
        finish.setOnClickListener(new MyOnClick());//TitleBar返回
        cfcIdcardfImg.setOnClickListener(new MyOnClick());
        cfcIdcardrzImg.setOnClickListener(new MyOnClick());
        cfcClientfzImg.setOnClickListener(new MyOnClick());
        cfcClientrzImg.setOnClickListener(new MyOnClick());
        cfcResidencetfzImg.setOnClickListener(new MyOnClick());
        //保存
        cfcSaveTv.setOnClickListener(new MyOnClick());

    }

    private void initData() {
        //SharedPreferences的初始化
        preferences = getSharedPreferences("data", MODE_PRIVATE);
        //用户id
        UI_ID = preferences.getString("UI_ID", "-1");
        //用户名
        Creater = preferences.getString("UI_Account", "");
    }

    //保存证件
    private void saveClick() {
        // The fields are checked in a fixed order, and the first empty one shows its prompt and
        // stops. For example, with frontCard set and reverseCard empty, only the reverseCard
        // prompt appears.
        if (frontCard.equals("")) {
            showToast(getString(R.string.frontCard));//提示请添加身份证正面

        } else if (reverseCard.equals("")) {
            showToast(getString(R.string.reverseCard));//提示请添加身份证背面

        } else if (residencePermit.equals("")) {
            showToast(getString(R.string.residencePermit));//提示请添加居住证明正面

        } else if (oppositePermit.equals("")) {
            showToast(getString(R.string.oppositePermit));//提示请添加居住证明背面

        } else if (residenceCertificate.equals("")) {
            showToast(getString(R.string.residenceCertificate));//提示请添加居住证正面

        } else {
            // Clearing first keeps repeated saves from appending a second set of five paths.
            imageList.clear();//清除数据
            imageList.add(frontCard);         //身份证正面
            imageList.add(reverseCard);       //身份证背面
            imageList.add(residencePermit);   //居住证明正面
            imageList.add(oppositePermit);    //居住证明背面
            imageList.add(residenceCertificate);   //居住证正面
            //图片压缩
            cfcSaveTv.setEnabled(false);
            // Passing false makes each compressed path replace its entry in place rather than
            // being inserted.
            new Thread(new MyRunnable(handler, false)).start();
        }
    }

    //返回证件图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null data are checked. The picker returns its list under
        // "select_result", and since selectCertificates limits the count to one, only index 0 is
        // read.
        super.onActivityResult(requestCode, resultCode, data);

        //身份证正面
        if (requestCode == 1001 && data != null) {
            frontCard = data.getStringArrayListExtra("select_result").get(0);
            selectImgValue(data.getStringArrayListExtra("select_result").get(0), cfcIdcardfzImg);

            //身份证反面
        } else if (requestCode == 1002 && data != null) {
            reverseCard = data.getStringArrayListExtra("select_result").get(0);
            selectImgValue(data.getStringArrayListExtra("select_result").get(0), cfcIdcardrzImg);

            //居住证明正面
        } else if (requestCode == 1003 && data != null) {
            residencePermit = data.getStringArrayListExtra("select_result").get(0);
            selectImgValue(data.getStringArrayListExtra("select_result").get(0), cfcClientfzImg);

            //居住证明反面
        } else if (requestCode == 1004 && data != null) {
            oppositePermit = data.getStringArrayListExtra("select_result").get(0);
            selectImgValue(data.getStringArrayListExtra("select_result").get(0), cfcClientrzImg);

            //居住证正面
        } else if (requestCode == 1005 && data != null) {
            residenceCertificate = data.getStringArrayListExtra("select_result").get(0);
            selectImgValue(data.getStringArrayListExtra("select_result").get(0), cfcResidencetfzImg);

        }
    }

    //Glide加载图片
    private void selectImgValue(String path, ImageView imgShow) {

        // A failed local load shows R.mipmap.nobigpic in place of the picture.
        File file = new File(path);

// the view must be a ImageView or its subclass
        Glide.with(newInstance)
                .load(file)
                .error(R.mipmap.nobigpic)
                .into(imgShow);
    }

    //居住证
    private void residencetfzClick() {
        selectCertificates(1005);
    }

    //居住证明背面
    private void clientrzClick() {
        selectCertificates(1004);

    }

    //居住证明正面
    private void clientfzClick() {
        selectCertificates(1003);

    }

    //身份证反面
    private void idcardrzClick() {
        selectCertificates(1002);

    }

    //身份证正面页
    private void idcardfClick() {
        selectCertificates(1001);
    }

    //点击相机事件
    private void selectCertificates(int requestImage) {
        // count(1) caps the selection at one image even in multi mode. The request code given here
        // comes back unchanged to onActivityResult, which uses it to pick the field.
        MultiImageSelector.create()
                .showCamera(true) // show camera
                .count(1)   // max select image size
                .multi() // multi mode
                .start(newInstance, requestImage);  // requestImage是onActivityResult 的请求码
    }


    //解析证件
    private void userCertsCertificatesJson(String json) {

        // Records are matched on UC_Type: 1 fills both ID sides and sUC_ID, 2 fills both proof
        // sides and wUC_ID, and 3 fills only the permit front and wzUC_ID. Other types are
        // ignored, and a later record of the same type overwrites an earlier one. The paths set
        // here are remote addresses, and File.length returns 0 for them, so MyRunnable passes them
        // through without compressing.
        Gson gson = new Gson();

        CertificatesBean bean = gson.fromJson(json, CertificatesBean.class);
        //根据返回状态处理
        if (bean.isState()) {

            // The loop is skipped when jdata is null or its string form is "null", "[]" or empty.
            if (bean.getJdata()!=null&&!bean.getJdata().toString().equals("null")&&!bean.getJdata().toString().equals("[]")&&!bean.getJdata().toString().equals("")) {

                for (int i = 0; i < bean.getJdata().size(); i++){
                    if(bean.getJdata().get(i).getUC_Type() ==1){
                        //身份证
                        frontCard = bean.getJdata().get(i).getUC_ImagePositiveUrl();
                        reverseCard = bean.getJdata().get(i).getUC_ImagebackUrl();

                        Glide.with(newInstance).load(frontCard).into(cfcIdcardfzImg);
                        Glide.with(newInstance).load(reverseCard).into(cfcIdcardrzImg);

                        sUC_ID = bean.getJdata().get(i).getUC_ID();
                    }else if(bean.getJdata().get(i).getUC_Type() ==2){
                        //居住证明
                        residencePermit = bean.getJdata().get(i).getUC_ImagePositiveUrl();
                        oppositePermit = bean.getJdata().get(i).getUC_ImagebackUrl();

                        Glide.with(newInstance).load(residencePermit).into(cfcClientfzImg);
                        Glide.with(newInstance).load(oppositePermit).into(cfcClientrzImg);

                        wUC_ID = bean.getJdata().get(i).getUC_ID();
                    }else if(bean.getJdata().get(i).getUC_Type() ==3){
                        //居住证
                        residenceCertificate = bean.getJdata().get(i).getUC_ImagePositiveUrl();

                        Glide.with(newInstance).load(residenceCertificate).into(cfcResidencetfzImg);

                        wzUC_ID = bean.getJdata().get(i).getUC_ID();
                    }
                }

            }
        }
    }


    //证件信息
    private void uploadImag(String json) {
        // On state true the server message is shown and the screen closes. On false only the
        // message is shown, and a malformed reply is just printed.
        try {
            JSONObject userJson = new JSONObject(json);
            boolean states = userJson.getBoolean("state");
            if (states) {
                showToast(userJson.getString("message"));
                finish();
            } else {
                showToast(userJson.getString("message"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传成功后做的相应处理
     *
     * @param passback
     */
    private void loadImg(Message passback) {
        // An upload result of exactly "500" is treated as failure. Anything else is parsed as JSON
        // holding filePath.
        MyLog.i("走了几次", "----------");
        if (passback.obj.toString().equals("500")) {
            Toast.makeText(this, "上传失败500", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // filePath separates names with "|". For example, "a.jpg|b.jpg" becomes
                // "a.jpg,b.jpg" and then splits into two entries.
                String filename = new JSONObject(passback.obj.toString()).getString("filePath").toString().replace("|", ",");
                //解析路径
                String[] split_filename = filename.split(",");
                MyLog.i("filepath", split_filename + "--");

                // The split paths are sent together with the three record ids. The reply arrives
                // as what 7 and is handled by uploadImag.
                showToast(getString(R.string.loadsub));
                //提交证件信息
                PublicXutilsUtils.updateXutils(newInstance, ArrayJson.updatezhegnJson(0, UI_ID, 1, Creater, "", "", "", split_filename, sUC_ID, wUC_ID, wzUC_ID), 7, handler);

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
            }
            //删除本地缓存
            FileUtils.deleteDir(new File(Environment.getExternalStorageDirectory() + "/cheyuan"));
            // This and the line above remove the cache directories, including the external
            // "/cheyuan" directory where setPicToView writes compressed copies. They run after a
            // parse failure as well as after success, but not after a "500" result.
            FileUtils.deleteDir(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cheyuan"));

        }
    }

    /**
     * 上传文件
     */
    private void toUploadFile() {
        //给progressDialog设置一下添加提示信息
        progressDialog.setMessage("正在上传文件...");
        // The dialog stays up until onUploadDone dismisses it.
        progressDialog.show();

        UploadUtilMore uploadUtil = UploadUtilMore.getInstance();
        // Registering this activity routes the upload callbacks below through handler.
        uploadUtil.setOnUploadProcessListener(this);  //设置监听器监听上传状态

        Map<String, String> params = new HashMap<String, String>();
        params.put("UpLoadImageType", "1");

        // Every path in imageList is sent under the form field "carPic", with UpLoadImageType set
        // to "1".
        uploadUtil.uploadFile(imageList, "carPic", "https://upload.example/imgupload.ashx", params);
    }

    /**
     * 上传服务器响应回调
     */
    @Override
    public void onUploadDone(int responseCode, String message) {
        // The server body goes in obj and the response code in arg1. loadImg reads only obj.
        progressDialog.dismiss();
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = responseCode;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadProcess(int uploadSize) {
        // Progress messages use what 5 and the initial size message uses what 4. handler has no
        // case for either, so both are ignored.
        Message msg = Message.obtain();
        msg.what = 5;
        msg.arg1 = uploadSize;
        handler.sendMessage(msg);
    }

    /**
     * 上传初始化回调
     */
    @Override
    public void initUpload(int fileSize) {
        Message msg = Message.obtain();
        msg.what = 4;
        msg.arg1 = fileSize;
        handler.sendMessage(msg);

    }


    /**
     * 压缩图片，并把压缩后的路径放入imageList
     *
     * @param path   文件路径
     * @param hasAdd 是否把图片添加到imageList中
     * @param end    添加的位置
     */
    private void setPicToView(String path, boolean hasAdd, ArrayList<String> imageList, int i, int end) {
        // inJustDecodeBounds is cleared before decoding, so decodeFile returns a full bitmap.
        // inSampleSize 2 halves each side: a 4000x3000 photo decodes as 2000x1500, about a quarter
        // of the pixels.
        MyLog.i("压缩图片PicToView", "--------");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;
        //缩放图片
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        //压缩后的路径地址
        String img = SaveBitmapToPhone.saveBitmapDan(bitmap, Environment.getExternalStorageDirectory()
                + "/cheyuan");

        // When hasAdd is false, entry i of the passed list is replaced with the compressed copy.
        if (!hasAdd) {
            imageList.set(i, img);
        } else {
            this.imageList.add(end, img);
        }
        /** 无论如何都要确保将不用的bitmap回收防止内存溢出*/
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Runnable 用于图片压缩(多文件上传)
     */
    class MyRunnable implements Runnable {
        /**
         * This is the activity's handler, used to report completion back to the thread that owns
         * it.
         */
        Handler handler;
        boolean hasAdd;

        public MyRunnable(Handler handler, boolean hasAdd) {
            this.handler = handler;
            this.hasAdd = hasAdd;
        }

        /**
         * A file counts as large when length/1024 exceeds 1024 using integer division. For
         * example, 1,600,000 bytes gives 1562 and is compressed, while 1,049,599 bytes gives 1024
         * and is kept. When hasAdd is false, small files are left exactly as they are.
         */
        @Override
        public void run() {

            // end is the last index when the loop starts. It is only used when hasAdd is true.
            int end = imageList.size() - 1;
            MyLog.i("准备压缩", "--------");
            for (int i = 0; i < imageList.size(); i++) {
                File file = new File(imageList.get(i));
                MyLog.i("文件大小", file.length() + "----------");
                if (file.length() / 1024 > 1024) {//压缩大于1M的图片，小图片不压缩
                    setPicToView(imageList.get(i), hasAdd, imageList, i, end);
                } else {//文件小于1M直接上传
                    String img = imageList.get(i);
                    if (hasAdd) {
                        imageList.add(end, img);
                    }
                }
            }
            // what 1 is posted only after every entry has been processed, so the upload sees the
            // final paths.
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);


        }
    }

    //同步放入主线程中的消息
    Handler handler = new Handler() {
        // Created without a Looper, the handler runs its messages on the thread that built the
        // activity, so view updates here happen on that thread. Codes: 1 = compression done, 2 =
        // upload done, 7 = submit reply, 8 = certificate list.
        @Override
        public void handleMessage(Message msg) { //通过msg.what对不同返回值进行不同的操作
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Save is enabled again here and not after the upload, so a new tap can start
                    // while the upload is still running.
                    cfcSaveTv.setEnabled(true);
                    toUploadFile();
                    break;
                case 2:
                    loadImg(msg);
                    break;
                case 7:
                    uploadImag(msg.obj.toString());
                    break;
                case 8:
                    userCertsCertificatesJson(msg.obj.toString());
                    break;
            }
        }
    };

    //点击事件
    private class MyOnClick implements View.OnClickListener {
        /**
         * Ids without a case, such as the ID front's inner image, do nothing here.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //TitleBar返回
                case R.id.finish:
                    finish();
                    break;
                //身份证正面
                case R.id.cfc_idcardf_img:
                    idcardfClick();
                    break;
                //身份证背面
                case R.id.cfc_idcardrz_img:
                    idcardrzClick();
                    break;
                //居住证明正面
                case R.id.cfc_clientfz_img:
                    clientfzClick();
                    break;
                //居住证明背面
                case R.id.cfc_clientrz_img:
                    clientrzClick();
                    break;
                //居住证
                case R.id.cfc_residencetfz_img:
                    residencetfzClick();
                    break;
                //保存
                case R.id.cfc_save_tv:
                    saveClick();
                    break;
            }
        }
    }
}
