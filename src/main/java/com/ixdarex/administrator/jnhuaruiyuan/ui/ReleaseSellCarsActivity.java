/*
 * Collects a car listing form, uploads any local photos, then posts the listing. The submit button
 * runs submit, which checks fields in order and queues every photo not starting with http in
 * uploading. If none are queued, postCar runs at once; otherwise UploadUtilMore uploads them, and
 * onUploadDone sends the result through handler message 2 to uploadJson, which calls postCar with
 * the returned paths. postCar posts to submitUrl and passes the reply to handler message 3, which
 * shows the server message and closes on success. Subclasses prefill the protected fields and may
 * reassign pageTitle and submitUrl.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.PostArticleImgAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.uploade.UploadUtilMore;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 发布车源：车辆图片（最多10张，可编辑）、品牌车系、售价、里程、上牌时间、电话、描述。
 * 本地图片先上传（imgupload.ashx，返回 filePath 以“|”分隔），再提交 /api/SellCar/SellCar。
 */
public class ReleaseSellCarsActivity extends BaseActivity implements UploadUtilMore.OnUploadProcessListener {
    /** 点过图片（加图或编辑）时置 1 */
    public static int carjia;
    /** 正在编辑的图片路径，编辑结果替换它 */
    public static String path;
    /**
     * Overwritten from the "data" preferences on each onCreate; being static, it can be read from
     * other classes.
     */
    public static String UI_Name = "";
    /** 采集人勾选状态（CollectorAdapter） */
    public static Map<Integer, Boolean> mCBFlag = new HashMap<>();
    public static List<Map<String, String>> listamap = new ArrayList<>();

    protected String pageTitle = "发布车源";
    /**
     * Target of postCar; a subclass may reassign it before super.onCreate, as the edit screen
     * does.
     */
    protected String submitUrl = "https://api.usedcar.example/api/SellCar/SellCar";
    /**
     * Empty for a new listing; postCar sends it as CBI_NO only when it is non-empty.
     */
    protected String CBI_NO = "";
    /**
     * Filled from the brand picker result or from loaded car details; submit will not go on while
     * CB_ID is null or empty.
     */
    protected String CB_ID = "", CS_ID = "", CM_ID = "";
    /** 车辆所在城市：发布时为当前城市，编辑时为车辆原来的城市 */
    protected String C_ID = MainActivity.C_ID;
    protected TextView brandText;
    protected EditText priceEt, mileageEt, ondateEt, phoneEt, introEt;
    /** 显示的图片和源路径，最后一项是“加图”格 */
    protected List<String> images = new ArrayList<>();
    /**
     * Changed in step with images at the same index; both lists are handed to the adapter.
     */
    protected List<String> originImages = new ArrayList<>();
    protected PostArticleImgAdapter imgAdapter;
    private TopNeiMenuHeader topNeiMenuHeader;
    private ProgressDialog progressDialog;
    private String UI_ID;
    /**
     * Local paths sent in the last upload, in display order; uploadJson compares its size with the
     * returned paths, and postCar maps them back in the same order.
     */
    private ArrayList<String> uploading = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellcar_release);
        ExitApplication.getInstance().addActivity(this);
        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
        // Sent with every listing; empty when nothing was stored under UI_ID.
        UI_ID = preferences.getString("UI_ID", "");
        UI_Name = preferences.getString("UI_Name", "");
        // Reset to 0 on each creation, since as a static it would otherwise keep its value from an
        // earlier screen.
        carjia = 0;
        brandText = (TextView) findViewById(R.id.release_brand);
        priceEt = (EditText) findViewById(R.id.release_price);
        mileageEt = (EditText) findViewById(R.id.release_mileage);
        ondateEt = (EditText) findViewById(R.id.release_ondate);
        phoneEt = (EditText) findViewById(R.id.release_phone);
        introEt = (EditText) findViewById(R.id.release_intro);
        // The phone field starts with the stored user phone; the edit screen may replace it with
        // the car owner's phone.
        phoneEt.setText(preferences.getString("UI_PersonTel", ""));
        // The add tile's image string is built from a string resource, the package name and the
        // mipmap id; it goes into both lists first so every later photo is inserted before it.
        String plus = getString(R.string.glide_plus_icon_string) + getPackageName() + "/mipmap/" + R.mipmap.posting_pic_more;
        images.add(plus);
        originImages.add(plus);
        RecyclerView imgs = (RecyclerView) findViewById(R.id.release_imgs);
        // Four photos per grid row.
        imgs.setLayoutManager(new GridLayoutManager(this, 4));
        imgAdapter = new PostArticleImgAdapter(this, images, originImages, true);
        imgs.setAdapter(imgAdapter);
        progressDialog = new ProgressDialog(this);
        brandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReleaseSellCarsActivity.this, SlectBrandActivity.class);
                // Request code 1013 matches the branch in onActivityResult that reads the ids and
                // names back; count 7 is passed to the picker as it is.
                intent.putExtra("count", 7);
                startActivityForResult(intent, 1013);
            }
        });
        findViewById(R.id.release_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        topNeiMenuHeader.title.setText(pageTitle);
        TopUntils.topUtil(this, topNeiMenuHeader);
    }

    /**
     * 图片加在“加图”格前面
     */
    protected void addImage(String image) {
        // Example: with images [a, plus], adding b inserts at index 1, giving [a, b, plus].
        images.add(images.size() - 1, image);
        originImages.add(originImages.size() - 1, image);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must also answer with result code 1013; any other result, such as backing
        // out, leaves the current selection.
        if (requestCode == 1013 && resultCode == 1013) { //品牌车系
            CB_ID = data.getStringExtra("CB_ID");
            CS_ID = data.getStringExtra("CS_ID");
            CM_ID = data.getStringExtra("CM_ID");
            String name = data.getStringExtra("CB_Name") + "-" + data.getStringExtra("CS_Name");
            String CM_Name = data.getStringExtra("CM_Name");
            // The model name is appended only when it is present and not the literal text null:
            // brand A, series B, model C gives A-B-C; with no model, A-B.
            brandText.setText(CM_Name != null && !CM_Name.equals("null") && !CM_Name.equals("") ? name + "-" + CM_Name : name);
        } else if (requestCode == 1002 && resultCode == RESULT_OK && data != null) { //选图
            // Each selected path goes before the add tile, in the order returned.
            for (String image : data.getStringArrayListExtra("select_result")) {
                addImage(image);
            }
            imgAdapter.notifyDataSetChanged();
        } else if (requestCode == 1005 && resultCode == RESULT_OK && data != null) { //编辑图片
            // Finds the slot by the static path of the photo being edited; if that path is no
            // longer in the list, it falls back to the adapter's clicked position.
            int index = images.indexOf(path) >= 0 ? images.indexOf(path) : PostArticleImgAdapter.clicknum;
            images.set(index, data.getStringExtra("save_file_path"));
            originImages.set(index, data.getStringExtra("save_file_path"));
            imgAdapter.notifyDataSetChanged();
        }
    }

    private void submit() {
        // Checks stop at the first missing field with one toast; photos count as present when
        // images holds more than the add tile, that is, size 2 or more.
        if (CB_ID == null || CB_ID.equals("")) {
            showToast("请选择品牌车系");
        } else if (priceEt.getText().toString().trim().equals("")) {
            showToast("请输入售价");
        } else if (mileageEt.getText().toString().trim().equals("")) {
            showToast("请输入表显里程");
        } else if (ondateEt.getText().toString().trim().equals("")) {
            showToast("请输入上牌时间");
        } else if (phoneEt.getText().toString().trim().equals("")) {
            showToast("请输入联系电话");
        } else if (images.size() < 2) {
            showToast("请添加车辆图片");
        } else {
            uploading.clear();
            // Only entries before the add tile are checked; entries starting with http are kept as
            // they are, and the rest are queued for upload.
            for (String image : images.subList(0, images.size() - 1)) {
                if (!image.startsWith("http")) {
                    uploading.add(image);
                }
            }
            if (uploading.isEmpty()) {
                // An empty list is enough here because every photo then takes the http branch in
                // postCar.
                postCar(new ArrayList<String>());
            } else {
                progressDialog.setMessage("正在上传文件...");
                progressDialog.show();
                // The uploader gets this activity as its listener, so onUploadDone later routes
                // the result back through handler.
                UploadUtilMore uploadUtil = UploadUtilMore.getInstance();
                uploadUtil.setOnUploadProcessListener(this);
                Map<String, String> params = new HashMap<String, String>();
                params.put("UpLoadImageType", "1");
                uploadUtil.uploadFile(uploading, "carPic", "http://image.usedcar.example/imgupload.ashx", params);
            }
        }
    }

    /**
     * 提交车源，本地图片换成上传后的地址（顺序不变）
     */
    private void postCar(List<String> uploaded) {
        long sellPrice, mileage;
        try {
            // Both values are multiplied by 10000 and rounded: 12.5 becomes Math.round(125000.0) =
            // 125000. Text that does not parse stops here with a toast.
            sellPrice = Math.round(Double.parseDouble(priceEt.getText().toString().trim()) * 10000);
            mileage = Math.round(Double.parseDouble(mileageEt.getText().toString().trim()) * 10000);
        } catch (NumberFormatException e) {
            showToast("请输入正确的售价和表显里程");
            return;
        }
        StringBuilder pics = new StringBuilder();
        int next = 0;
        // Rebuilds the photo list in display order, separated by commas: http entries are kept,
        // and each local one takes the next uploaded path. For example, [h, /a.jpg, /b.jpg] with
        // uploaded [p1, p2] gives h,p1,p2.
        for (String image : images.subList(0, images.size() - 1)) {
            pics.append(pics.length() > 0 ? "," : "").append(image.startsWith("http") ? image : uploaded.get(next++));
        }
        RequestParams params = new RequestParams(submitUrl);
        // HeaderUtils.headerUtils is applied to the request before the body fields, as for the
        // other requests in these screens.
        HeaderUtils.headerUtils(this, params);
        if (!CBI_NO.equals("")) {
            params.addBodyParameter("CBI_NO", CBI_NO);
        }
        params.addBodyParameter("UI_ID", UI_ID);
        params.addBodyParameter("CB_ID", CB_ID);
        params.addBodyParameter("CS_ID", CS_ID);
        params.addBodyParameter("CM_ID", CM_ID);
        // The title is the brand text exactly as displayed, whether picked or loaded.
        params.addBodyParameter("CBI_Title", brandText.getText().toString());
        params.addBodyParameter("CBI_SellPrice", sellPrice + "");
        params.addBodyParameter("CBI_Mileage", mileage + "");
        params.addBodyParameter("CBI_OnDate", ondateEt.getText().toString().trim());
        params.addBodyParameter("C_ID", C_ID);
        params.addBodyParameter("COI_OwnerTel", phoneEt.getText().toString().trim());
        params.addBodyParameter("CBI_OwnerIntro", introEt.getText().toString().trim());
        params.addBodyParameter("CPI_Pics", pics.toString());
        // The reply is forwarded as message 3 so the JSON is handled in handleMessage; a network
        // error only logs and shows a toast.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("发布车源result", result);
                Message message = new Message();
                message.what = 3;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("发布车源onError", ex.toString());
                showToast(getString(R.string.network));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Both async results come back here: message 2 carries the upload response code in arg1 and
     * its body in obj, and message 3 carries the submit reply.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2: //图片上传结果
                    // The dialog is closed before parsing, whether the upload worked or not.
                    progressDialog.dismiss();
                    uploadJson(msg.arg1, msg.obj.toString());
                    break;
                case 3: //提交结果
                    try {
                        // The reply needs a message string and a state boolean; the screen closes
                        // only when state is true, and a reply without these fields only prints
                        // the exception.
                        JSONObject object = new JSONObject(msg.obj.toString());
                        showToast(object.getString("message"));
                        if (object.getBoolean("state")) {
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    private void uploadJson(int responseCode, String result) {
        try {
            // filePath is split on |, so p1|p2 gives [p1, p2].
            String[] uploaded = new JSONObject(result).getString("filePath").split("\\|");
            // Goes on only with the success code and at least as many paths as queued files, so
            // postCar cannot run out of paths; any other case, or bad JSON, falls through to the
            // failure toast.
            if (responseCode == UploadUtilMore.UPLOAD_SUCCESS_CODE && uploaded.length >= uploading.size()) {
                postCar(Arrays.asList(uploaded));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showToast("图片上传失败");
    }

    @Override
    public void onUploadDone(int responseCode, String message) {
        // The result is forwarded as message 2 to handler, which is bound to the looper of the
        // thread that created the activity, so uploadJson and its UI calls run there.
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = responseCode;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadProcess(int uploadSize) {
    }

    @Override
    public void initUpload(int fileSize) {
    }
}
