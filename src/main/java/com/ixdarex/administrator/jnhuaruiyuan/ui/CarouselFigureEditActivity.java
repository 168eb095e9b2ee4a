/*
 * Edits one carousel entry: the entry arrives as a serialized map in the launching intent, fills
 * the form, and is posted back as JSON when the user submits. Choosing an image by camera or
 * gallery yields a local file path, which is sent to the handler. The handler uploads the file,
 * and when the upload response carries a file URL it stores that URL in picpath for the later
 * submit. Upload and network results reach the UI through the one handler, keyed by message codes
 * 1, 2 and 11. initView must run before mydate, because mydate writes into the views that initView
 * looks up.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SaveBitmapToPhone;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.uploade.UploadUtilMore;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Bimp;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/*
轮播配置编辑
 */

public class CarouselFigureEditActivity extends BaseActivity implements UploadUtilMore.OnUploadProcessListener {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int RESULT_CAPTURE = 100;      //拍照
    private static final int RESULT_PICK = 101;         //从相册选取
    private TextView cfe_start, cfe_end;
    /**
     * Seeded with the current time in onCreate, so both date pickers open on today rather than on
     * the stored start or end date.
     */
    private Calendar mycalendar = null;
    /**
     * Filled only by the date listeners, from the chosen year, month and day parsed with sdf.
     */
    private Date startTime = null;
    private Date endTime = null;
    private SimpleDateFormat sdf = null;
    private EditText cfe_add, cfe_pai;
    private CheckBox cf_check;

    /**
     * Both dates are overwritten in submit with the text shown in cfe_start and cfe_end, so
     * whatever format is on screen is what gets sent.
     */
    private String UP_StartDate = "";
    private String UP_EndDate = "";
    private TopNeiMenuHeader topNei = null;

    /**
     * Starts as the picture URL from the intent and is replaced by the uploaded file URL; an empty
     * value makes submit refuse with a toast.
     */
    private String picpath = "";

    private ImageView cfe_img;
    private ProgressDialog progressDialog;
    /**
     * Folder under external storage where captured and downsampled images are written; loadImg
     * deletes it after each upload response.
     */
    private String saveDir;
    private String UP_Address = "";

    private String UP_CreateDate = "";
    /**
     * Read with a long cast from the intent map, while the other ids use int casts.
     */
    private Long UI_ID;
    private int UP_Used;//状态 1启用 0禁
    private int UP_Auditing;//是否审核状态 1审核 0未审核
    private int UP_Num;//排序
    private int UP_ID;//营销id
    private int S_ID;  //供应商id（商家id）


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: views are found first, then the intent map is copied into fields and
        // views, and only then are the calendar and date format created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carouselfigureedit);
        initView();
        mydate();

        mycalendar = Calendar.getInstance(Locale.CHINA);
        Date mydate = new Date(); //获取当前日期Date对象
        mycalendar.setTime(mydate);

        sdf = new SimpleDateFormat("yyyy-MM-dd");


        //申请相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 asks for camera access as soon as the screen opens; nothing waits for
            // the answer.
            ActivityCompat.requestPermissions(this, new
                    String[]{Manifest.permission.CAMERA}, 1);
        }
        // Only computed here, and used later when a capture or a downsampled pick is saved.
        saveDir = Environment.getExternalStorageDirectory() + "/cheyuan";

    }

    private void mydate() {
        // Expects a serializable Map under "carmap"; each value is cast to the type its field
        // holds, so a missing key or a differently typed value throws.
        Intent i = getIntent();
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) i.getSerializableExtra("carmap");

        S_ID = (int) map.get("S_ID");
        UI_ID = (long) map.get("UI_ID");
        UP_Address = (String) map.get("UP_Address");
        UP_Auditing = (int) map.get("UP_Auditing");
        UP_CreateDate = (String) map.get("UP_CreateDate");
        UP_EndDate = (String) map.get("UP_EndDate");
        UP_ID = (int) map.get("UP_ID");
        UP_Num = (int) map.get("UP_Num");
        picpath = (String) map.get("UP_Picture");
        UP_StartDate = (String) map.get("UP_StartDate");
        UP_Used = (int) map.get("UP_Used");


        cfe_add.setText(UP_Address);
        cfe_pai.setText(UP_Num+"");
        // Stored dates are run through DateUtils before display, and this displayed text is what
        // submit later reads back.
        cfe_start.setText(DateUtils.timewek(DateUtils.datatime(UP_StartDate)));
        cfe_end.setText(DateUtils.timewek(DateUtils.datatime(UP_EndDate)));
        if(UP_Used==1){
            cf_check.setChecked(true);
        }else  {
            cf_check.setChecked(false);
        }

        // An empty picture URL shows the placeholder; otherwise the image is loaded asynchronously
        // with the same placeholder while loading and on failure, cached in memory and on disk,
        // decoded as RGB_565 to halve memory per pixel.
        if (picpath.equals("")) {
            cfe_img.setImageResource(R.mipmap.nopic);
        } else {

            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic).cacheInMemory(true)
                    .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

            ImageLoader.getInstance().displayImage(picpath, cfe_img, options);


        }

    }

    private void initView() {
        cfe_img = (ImageView) findViewById(R.id.cfe_img);
        progressDialog = new ProgressDialog(this);

        cfe_start = (TextView) findViewById(R.id.cfe_start);
        cfe_end = (TextView) findViewById(R.id.cfe_end);
        cfe_add = (EditText) findViewById(R.id.cfe_add);
        cfe_pai = (EditText) findViewById(R.id.cfe_pai);
        cf_check = (CheckBox) findViewById(R.id.cf_check);
    }
    @Override
    protected void onStart() {
        super.onStart();
        topNei = new TopNeiMenuHeader(getWindow().getDecorView());
        topNei.title.setText("轮播资料");
        TopUntils.topUtil(this, topNei);
    }
    /**
     * Dispatches clicks by view id: the two date fields open pickers, the submit view validates
     * and posts, and the image opens the capture or pick chooser.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cfe_end:

                dialogend();
                break;

            case R.id.cfe_start:
                dialogstart();

                break;
            case R.id.cfe_submit:
                submit();
                break;
            case R.id.cfe_img:
                choseimg();
                break;

            default:
                break;
        }
    }

    private void submit() {
        // The checkbox maps to 1 when enabled and 0 when disabled.
        if(cf_check.isChecked()){
            UP_Used=1;
        }else{
            UP_Used=0;
        }
        UP_Address= cfe_add.getText().toString().trim(); //获取描述
        UP_StartDate= cfe_start.getText().toString().trim();     //开始时间
        UP_EndDate= cfe_end.getText().toString().trim();  //结束时间
        // Checks run in order and only the first failing one is reported: sort number, start date
        // placeholder, end date placeholder, then picture.
        if (cfe_pai.getText().toString().trim().equals("")) {
            Toast.makeText(this, "排序号码不能为空", Toast.LENGTH_SHORT).show();
        } else if (cfe_start.getText().toString().equals("请选择开始日期")) {
            Toast.makeText(this, "请选择开始日期", Toast.LENGTH_SHORT).show();
        } else if (cfe_end.getText().toString().equals("请选择结束日期")) {
            Toast.makeText(this, "请选择结束日期", Toast.LENGTH_SHORT).show();

        }else if (picpath.equals("")) {
            Toast.makeText(this, "图片不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Only an empty or blank field is rejected above; here the text is trimmed and must
            // parse as a decimal int, otherwise parseInt throws NumberFormatException.
            UP_Num=Integer.parseInt(cfe_pai.getText().toString().trim());  //排序号码
            xutilsSubmit();
        }
    }

    //-------------轮播编辑-----------网络请求
    private void xutilsSubmit() {
        // Edits are posted as a JSON body rather than form fields; the body comes from ArrayJson
        // with every field held by this screen.
        String path = "https://api.backend.example/api/ShopAds/EditShopAds";
        RequestParams params = new RequestParams(path);
        // picpath is whichever was set last: the URL loaded from the intent or the URL returned
        // by the upload.
        String parstr = ArrayJson.edtshopAds(UP_ID, UI_ID, S_ID, picpath, UP_Address, UP_Num, UP_CreateDate, UP_StartDate, UP_EndDate, UP_Used, UP_Auditing).toString();
        MyLog.i("array", parstr);
        params.setBodyContent(parstr);

        // HeaderUtils adds the request headers before the post is sent.
        HeaderUtils.headerUtils(this,params);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("编辑轮播图onSuccess", result);
                // The success result is handed to the handler as code 11, so sublunJson parses it
                // and decides whether to close the screen.
                Message msg=new Message();
                msg.obj=result;
                msg.what=11;
                handler.sendMessage(msg);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("编辑轮播图onError", ex.toString());
                // Only a toast is shown; the form keeps its values so the user can submit again.
                Toast.makeText(CarouselFigureEditActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("编辑轮播图onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("编辑轮播图onFinished", "onFinished");
            }
        });
    }


    private void dialogend() {
        // Both pickers start from mycalendar, which holds the date the screen was opened on.
        new DatePickerDialog(CarouselFigureEditActivity.this, DateEndlistener, mycalendar.get(Calendar.YEAR),
                mycalendar.get(Calendar.MONTH),
                mycalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void dialogstart() {
        new DatePickerDialog(CarouselFigureEditActivity.this, Datelistener, mycalendar.get(Calendar.YEAR),
                mycalendar.get(Calendar.MONTH),
                mycalendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    //选择拍照或从手机相册选取
    private void choseimg() {
        // Item index 0 is the camera and index 1 is the gallery; the dialog can be dismissed
        // without choosing.
        new AlertDialog.Builder(this).setCancelable(true).setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {   //打开相机

                    // On Android 6.0 and later, missing storage permission only triggers a request
                    // with code 300 and nothing is launched, so the user has to choose again after
                    // granting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //检查权限

                        if (ContextCompat.checkSelfPermission(CarouselFigureEditActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(CarouselFigureEditActivity.this, new
                                    String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 300);
                        } else {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(intent, RESULT_CAPTURE);

                        }

                    } else {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, RESULT_CAPTURE);
                    }

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //检查权限

                        if (ContextCompat.checkSelfPermission(CarouselFigureEditActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(CarouselFigureEditActivity.this, new
                                    String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 300);
                        } else {
                            // The pick intent targets external image media and is wrapped in a
                            // chooser titled "请选择图片".
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(Intent.createChooser(intent, "请选择图片"),
                                    RESULT_PICK);
                        }

                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(Intent.createChooser(intent, "请选择图片"),
                                RESULT_PICK);
                    }
                }
            }
        }).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case RESULT_CAPTURE:
                // A capture is only handled while Bimp.tempSelectBitmap holds fewer than 9 entries.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == RESULT_OK) {
                    Bitmap bm = null;
                    // Some camera apps return a file Uri; when its path does not decode, the small
                    // bitmap in the "data" extra is used instead.
                    Uri uri = data.getData();
                    if (uri != null) {
                        // 这里是有些拍照后的图片是直接存放到Uri中的,有些则是返回其他类型,这里对Uri的非null做了处理
                        bm = BitmapFactory.decodeFile(uri.getPath());

                    }

                    if (bm == null) { // 如果是null,可以通过设置Intent的extra去获取data再转成bitmap
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            bm = (Bitmap) bundle.get("data"); // get bitmap
                        } else {
                            Toast.makeText(CarouselFigureEditActivity.this, "拍照失败", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    FileOutputStream fos = null;
                    try {
                        // The folder is created with mkdir, so only its last level is made if it
                        // is missing.
                        File file = new File(saveDir);
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        // 使用系统当前日期加以调整作为照片的名称
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddssSSS");
                        String filenametime = dateFormat.format(new Date());
                        String filePath = "MT" + filenametime + ".jpg";
                        File ff = new File(saveDir, filePath);
                        fos = new FileOutputStream(ff);

                        // Writes JPEG at quality 100, the highest setting, to the new file before
                        // its path is handed on.
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, fos); // 把数据写入文件---这里就是将拍照返回的bitMap写到了sd中

                        // picpath keeps its current value here and becomes a server URL only
                        // once the upload response is handled.
                        String localPath = ff.getPath();

                        Message msg = new Message();
                        msg.obj = localPath;      //本地图片完整路径
                        msg.what = 1;
                        // Code 1 makes the handler call toUploadFile with this path.
                        handler.sendMessage(msg);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(CarouselFigureEditActivity.this, "拍照失败", Toast.LENGTH_LONG).show();
                    } finally {
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }
                break;
            case RESULT_PICK:
                if (resultCode == RESULT_OK && resultCode == RESULT_OK) {
                    if (data != null) {
                        //用户选取相册图片的Uri
                        Uri uri = data.getData();


                        //使用新的图片提取
                        if (getAbsoluteImagePath(uri) == null) {
                            Toast.makeText(CarouselFigureEditActivity.this, "获取图片失败", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        File file = new File(getAbsoluteImagePath(uri));
                        MyLog.i("选择相册的图片路径", getAbsoluteImagePath(uri));
                        MyLog.i("选择相册的图片大小", file.length() + "--------");

                        //使用新的大图片加载
                        if ((file.length() / 1024) > (1024 * 1)) {
                            setPicToView(getAbsoluteImagePath(uri));
                        } else {

                            // Small picks are uploaded straight from the gallery file, which lies
                            // outside saveDir and is therefore not touched by the cleanup in
                            // loadImg.
                            String localPath = getAbsoluteImagePath(uri);
                            Message msg = new Message();
                            msg.obj = localPath;      //本地图片完整路径
                            msg.what = 1;
                            handler.sendMessage(msg);

                        }


                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resolves a content Uri to a file path by reading the DATA column of the first row; it
     * returns null when the query yields no rows.
     */
    public String getAbsoluteImagePath(Uri uri) {
        String imagePath = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);

        if (cursor.moveToFirst()) {
            imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        }

        // The cursor is closed whether or not a row was found.
        cursor.close();
        return imagePath;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void setPicToView(String uri) {
        // A sample size of 2 halves each dimension, so a 4000x3000 image decodes as 2000x1500, a
        // quarter of the pixels.
        int scale = 2;
        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inJustDecodeBounds = true;
        o2.inSampleSize = scale;
        // Only the false value is in effect when decodeFile runs, so a full sampled bitmap is
        // returned rather than bounds only.
        o2.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(uri, o2);
        MyLog.i("path", uri);
        MyLog.i("图片", bm.toString());
        // The sampled bitmap is saved into saveDir and that new path, not the gallery path, is
        // uploaded.
        String localPath = SaveBitmapToPhone.saveBitmapDan(bm, saveDir);
        Message msg = new Message();
        msg.obj = localPath;      //本地图片完整路径
        msg.what = 1;
        handler.sendMessage(msg);

        // The bitmap is recycled after the save, because only the saved file is needed from here
        // on.
        if (!bm.isRecycled()) {
            bm.recycle();
        }

    }

    /**
     * 上传图片
     */
    private void toUploadFile(String localpath) {

        // The dialog is dismissed in onUploadDone, which the uploader calls with the server
        // response.
        progressDialog.setMessage("正在上传文件...");
        progressDialog.show();
        String fileKey = "carPic";

        // The uploader is shared through getInstance, so the listener is set again on each upload
        // to route callbacks to this screen.
        UploadUtilMore uploadUtil = UploadUtilMore.getInstance();

        uploadUtil.setOnUploadProcessListener(this);  //设置监听器监听上传状态
        Map<String, String> params = new HashMap<>();

        params.put("UpFilePath", "carPic");
        params.put("FileType", "image");
        params.put("jsonp", "true");
        // The filesize parameter is sent as the string "2048", which is 1024 times 2.
        params.put("filesize", 1024 * 2 + "");

        // A one-element list is built because the uploader takes a list of paths.
        uploadUtil.uploadFile(new ArrayList<>(Collections.singletonList(localpath)), fileKey, "http://image.backend.example/imgupload.ashx", params);

    }

    /**
     * 上传服务器响应回调
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public void onUploadDone(int responseCode, String message) {
        // Upload callbacks post to the handler rather than touch views, so the UI work runs on the
        // thread that owns the handler.
        progressDialog.dismiss();
        // Code 2 carries the response code in arg1 and the response body in obj for loadImg.
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = responseCode;
        msg.obj = message;
        handler.sendMessage(msg);

    }

    @Override
    public void onUploadProcess(int uploadSize) {
        Message msg = Message.obtain();
        // Codes 4 and 5 fall to the default branch of the handler, so progress and size values do
        // not change the screen.
        msg.what = 5;
        msg.arg1 = uploadSize;
        handler.sendMessage(msg);

    }

    @Override
    public void initUpload(int fileSize) {
        Message msg = Message.obtain();
        msg.what = 4;
        msg.arg1 = fileSize;
        handler.sendMessage(msg);
    }

    /**
     * Created as a field initializer during activity construction, so it binds to the main
     * thread's looper and handles every code on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    toUploadFile(msg.obj.toString()); //上传文件到服务器
                    break;
                case 2:
                    loadImg(msg);
                    break;

                case 11:
                    sublunJson(msg.obj.toString());
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * A true state closes the screen; a false state shows the server message; text that is not
     * valid JSON is only logged and the screen stays open.
     */
    private void sublunJson(String msg) {
        try {
            JSONObject json=new JSONObject(msg);
            if(json.getBoolean("state")){
                CarouselFigureEditActivity.this.finish();
            }else{
                showToast(json.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * 更新上传图片路径
     */
    private void loadImg(Message msg) {

        MyLog.i("msg", msg.obj.toString());
        // The uploader's body "500" is treated as a failed upload, and in that case no cleanup
        // runs.
        if (msg.obj.toString().equals("500")) {
            Toast.makeText(this, "上传失败500", Toast.LENGTH_SHORT).show();
        } else {
            try {
                JSONObject json = new JSONObject(msg.obj.toString());
                boolean state = json.getBoolean("state");
                if (state) {

                    JSONObject data = json.getJSONObject("data");
                    String fileUrl = data.getString("fileUrl").toString();
                    // picpath changes only when state is true, so after a failed upload the
                    // previous picture URL is what gets submitted.
                    picpath =fileUrl;
                    MyLog.i("上传返回的图片路径", fileUrl + "-------");

                    // An empty URL leaves picpath empty, which makes the next submit stop at the
                    // picture check.
                    if (fileUrl.equals("")) {
                        cfe_img.setImageResource(R.mipmap.nopic);
                    } else {

                        DisplayImageOptions options = new DisplayImageOptions.Builder()
                                .showImageOnLoading(R.mipmap.nopic)
                                .showImageOnFail(R.mipmap.nopic).cacheInMemory(true)
                                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

                        ImageLoader.getInstance().displayImage(fileUrl, cfe_img, options);


                    }

                } else {
                    Toast.makeText(this, "" + json.getString("message"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Cleanup runs after the try block, so both local image folders are removed even when
            // the response could not be parsed or reported failure.
            deleteDir(new File(saveDir));
            deleteDir(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cheyuan"));
        }

    }

    /**
     * Deletes children depth first and stops at the first child that cannot be deleted, returning
     * false; a plain file is deleted directly, and a missing path returns false.
     */
    private boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            //递归删除目录中的子目录下
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete();
    }


    private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {

        /**params：view：该事件关联的组件
         * params：myyear：当前选择的年
         * params：monthOfYear：当前选择的月
         * params：dayOfMonth：当前选择的日
         */
        @Override
        public void onDateSet(DatePicker view, int myyear, int monthOfYear,
                              int dayOfMonth) {
            // 这里的年，月，日都是通过DatePickerDialog对话框得到的
            // 将页面TextView的显示更新为最新时间
            cfe_start.setText(myyear + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            try {
                // sdf accepts the unpadded month and day; on a parse failure UP_StartDate keeps
                // its old value, though the label already shows the new date.
                startTime = sdf.parse(myyear + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                UP_StartDate = myyear + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    private DatePickerDialog.OnDateSetListener DateEndlistener = new DatePickerDialog.OnDateSetListener() {

        /**params：view：该事件关联的组件
         * params：myyear：当前选择的年
         * params：monthOfYear：当前选择的月
         * params：dayOfMonth：当前选择的日
         */
        @Override
        public void onDateSet(DatePicker view, int myyear, int monthOfYear,
                              int dayOfMonth) {
            // 这里的年，月，日都是通过DatePickerDialog对话框得到的
            // 将页面TextView的显示更新为最新时间
            cfe_end.setText(myyear + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            try {
                // On a parse failure UP_EndDate keeps its previous value while the label shows the
                // new text; submit reads the label, not this field.
                endTime = sdf.parse(myyear + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                UP_EndDate = myyear + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

}
