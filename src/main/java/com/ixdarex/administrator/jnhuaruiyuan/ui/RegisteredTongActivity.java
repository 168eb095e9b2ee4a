/*
 * Shows a form for editing an already registered shop and its certificate photos, then posts the
 * edits to the server's EditShop endpoint. onCreate reads the stored user id and starts a request
 * chain. The shop-info result fills the form and stores S_ID, which starts the certificate and
 * province requests. All network and upload results pass through handler as Message codes. Photos
 * picked for the two image grids are uploaded one at a time, and the returned server paths are
 * kept in list (ID card, at most 2) and yinglist (licence, at most 1). onClick runs the panduan
 * validation chain and then xutilsTi.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.carousel.photoview.ImagePagerGridActivity;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SaveBitmapToPhone;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SelectPictureActivity;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.uploade.UploadUtilMore;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IDCardUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceShopGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ImgGridView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RegisteredTongActivity extends BaseActivity implements UploadUtilMore.OnUploadProcessListener {
    /**
     * Logged-in user id read from the "data" preferences in onCreate, with "0" when absent; every
     * request on this screen starts from it.
     */
    private String UI_ID = "";
    private String S_ID = "";
    /**
     * Province id; the initial value is replaced in jiben by the server's P_ID before sheng
     * matches it against the province list.
     */
    private String P_ID = "15";
    /**
     * City id; set from the server in jiben and looked up in HomeActivity.cityIdList by sheng to
     * build the region label.
     */
    private String C_ID = "0";
    /**
     * Detail address from the server; the literal text "null" is shown as an empty field in both
     * jiben and sheng.
     */
    private String C_Address = "";
    /**
     * Id of the last licence record kept in xinList by gongsi; it is sent as CF_ID on submit and
     * stays 0 when the server returns no licence record.
     */
    private int CF_ID = 0;
    /**
     * Certificate type computed from CF_Type in xutilsTi just before the submit request; the -1
     * start value is never sent.
     */
    private int CF_TYPEeee = -1;
    private String UI_Account = "";
    private String img = "";
    private List<String> cityNameList1 = new ArrayList<>();
    private List<String> cityIdList1 = new ArrayList<>();
    /**
     * Licence records (CF_Type 2, ProgramState 0) collected by gongsi; only the last entry decides
     * the company name lock and CF_ID.
     */
    private List<Map<String, String>> xinList = new ArrayList<>();
    private TextView shenti;
    private EditText numshen;
    private TextView daynum;
    private EditText fuzename;
    private EditText fuzephone;
    private ImgGridView zc_img_gridview;
    /**
     * Static, so the grid is reached through the class, while GridAdapterYing redraws it by
     * resetting its adapter.
     */
    public static  ImgGridView ying_img_gridview;
    public static LinearLayout ying_img_ll;
    private GridAdapterMY gridAdapter;
    private GridAdapterYing yingAdapter;
    public static  LinearLayout pname_linear;
    private LinearLayout zc_img_ll;
    private View view;
    private ImageView fengmiantut;
    private TextView res_sh_pnamett, leibietextt;
    private TextView res_sh_addt;
    public static  EditText res_sh_pnamet;
    private EditText res_sh_snamet;
    private EditText res_sh_namet;
    private EditText res_sh_phonet;
    private EditText res_sh_addxt;
    private TextView registong;
    private TextView tres_sh_yao;
    private TextView tres_sh_yaoph;
    private SharedPreferences sharedPreferences;
    private SharedPreferences preferences;
    private TopNeiMenuHeader topnei = null;
    /**
     * Server paths of the ID card photos, in upload or load order; panduan treats index 0 as the
     * front and index 1 as the back.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Server path of the business licence photo; panduan sends only its first entry, and only when
     * CF_Type is not 3.
     */
    private List<String> yinglist = new ArrayList<>();
    private String sfzCF_ImagePositiveUrl = "";
    private String sfzCF_ImagebackUrl = "";
    /**
     * Paths shown in the ID card grid. The list is also passed to the picker as the current
     * selection, and onActivityResult uses it to skip pictures that are already present.
     */
    private ArrayList<String> allSelectedPicture = new ArrayList<>();
    /**
     * Licence-grid counterpart of allSelectedPicture, capped at one entry by
     * GridAdapterYing.getCount and the picker's max of 1.
     */
    private ArrayList<String> yingSelectedPicture = new ArrayList<>();
    /**
     * Both pickers use this same request code, so onActivityResult tells them apart by shenying
     * instead.
     */
    private static final int REQUEST_PICK = 0;
    /**
     * Shop type taken from the server's ST_ID in jiben. Values 2, 3 and 4 get fixed labels and
     * other values show the choice group. It decides which fields panduan and onClick require and
     * is sent unchanged as ST_ID.
     */
    public static int CF_Type;
    private String CF_ImagePositiveUrl = "";
    private LinearLayout sfzh_lin, zjyxq_lin, yqr_lin, yqrph_lin;
    private String CF_ImagebackUrl = "";
    private String saveDir = "";
    /**
     * Id of the ID card certificate record from gongsi; it is sent as sfzCF_ID so the server can
     * match the existing record, and stays 0 when none was loaded.
     */
    private int sfzCF_ID = 0;
    private String S_Inviter = "";
    private String S_InviterTel = "";
    private ProgressDialog progressDialog;
    /**
     * yyyy-MM-dd formatter shared by panduan and gongsi for parsing expiry dates; it matches the
     * pattern showDatePickDialog1 writes into daynum.
     */
    private SimpleDateFormat s;
    /**
     * Threshold set to 30 days after onCreate; panduan rejects an ID card expiry that is not
     * strictly after it.
     */
    private Date date;
    private ChoiceShopGroup choicetongGroup;
    private String str2 = "";
    private Calendar cal;
    /**
     * Value of "shopcount" in the "select" preferences, read on each submit; -1 means the key is
     * absent.
     */
    private int shopcount = 0;
    private int ST_ID;
    private int IsAudit;
    private String P_NAME,nowTime;
    private String picPath;
    /**
     * Labels for the choice group; goodCar uses index 0, 1 and 2 for CF_Type 4, 2 and 3.
     */
    private String[] title = {"经纪公司", "4S店", "个人"};
    private GoogleApiClient client;


    /**
     * Order matters here: views must be bound by initview before the listeners, adapters and any
     * server callback touch them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registeredtongstorer);

        initview();
        // The registration link is hidden because this screen edits an existing shop instead of
        // creating one.
        registong.setVisibility(View.GONE);

        // nowTime is fixed when the activity is created. Every submit encrypts this same timestamp
        // into the appkey header, and gongsi compares certificate expiry against it.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        nowTime=simpleDateFormat.format(new Date(System.currentTimeMillis()));

        // Moves the calendar 30 days forward. str2 is only logged, and date is the cut-off that
        // panduan uses for the ID card expiry check.
        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 30);
        s=new SimpleDateFormat("yyyy-MM-dd");
        str2 = s.format(cal.getTime());
        MyLog.i("30天之后的日期", str2 + "--------");
        date = cal.getTime();
        sharedPreferences = this.getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = sharedPreferences.getString("UI_ID", "0");
        UI_Account = sharedPreferences.getString("UI_Account", "0");

        // Removing "shopcount" makes onClick read -1 and take its first branch until something
        // writes the key again while this screen is open.
        preferences = getSharedPreferences("select", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("shopcount");
        editor.commit();
        // Starts the chain shop info (11) -> certificates (12) and provinces (3); it needs UI_ID,
        // which is read just above.
        xutilsselect();
        // Folder where setPicToView saves downscaled copies; loadImg deletes it after each upload
        // response.
        saveDir = Environment.getExternalStorageDirectory() + "/cheyuan";
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(100 * 1024 * 1024)
                .diskCacheFileCount(300)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // Adapters are attached before any data arrives, so with empty lists each grid shows only
        // its add cell (count 0 + 1 = 1).
        gridAdapter = new GridAdapterMY();
        zc_img_gridview.setAdapter(gridAdapter);
        yingAdapter = new GridAdapterYing();
        ying_img_gridview.setAdapter(yingAdapter);
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        // Tapping the expiry text opens the date picker only while CF_ImagebackUrl is empty.
        daynum.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                if(CF_ImagebackUrl.equals("")){
                    showDatePickDialog1(DateType.TYPE_YMD);
                }

            }
        });
        // Installs the length limits on the company and shop name fields.
        jianting();
    }

    /**
     * Binds every view this screen uses. It must run before any other method, because listeners,
     * adapters and server callbacks all dereference these fields.
     */
    private void initview() {
        zc_img_ll = (LinearLayout) findViewById(R.id.zc_img_ll);
        ying_img_ll = (LinearLayout) findViewById(R.id.ying_img_ll);
        pname_linear = (LinearLayout) findViewById(R.id.tpname_linear);
        zjyxq_lin = (LinearLayout) findViewById(R.id.zjyxq_lin);
        sfzh_lin = (LinearLayout) findViewById(R.id.sfzh_lin);
        yqrph_lin = (LinearLayout) findViewById(R.id.yqrph_lin);
        yqr_lin = (LinearLayout) findViewById(R.id.yqr_lin);
        fengmiantut = (ImageView) findViewById(R.id.fengmiantut);
        res_sh_pnamett = (TextView) findViewById(R.id.res_sh_pnamett);
        res_sh_addt = (TextView) findViewById(R.id.res_sh_addt);//所在地区
        res_sh_pnamet = (EditText) findViewById(R.id.res_sh_pnamet);//公司名字
        res_sh_snamet = (EditText) findViewById(R.id.res_sh_snamet);//店铺名称
        res_sh_namet = (EditText) findViewById(R.id.res_sh_namet);//联系人姓名
        res_sh_phonet = (EditText) findViewById(R.id.res_sh_phonet);//联系人电话
        res_sh_addxt = (EditText) findViewById(R.id.res_sh_addxt);//详细地址
        leibietextt = (TextView) findViewById(R.id.leibietextt);
        tres_sh_yao = (TextView) findViewById(R.id.tres_sh_yao);
        tres_sh_yaoph = (TextView) findViewById(R.id.tres_sh_yaoph);
        registong = (TextView) findViewById(R.id.registong);
        shenti = (TextView) findViewById(R.id.shenti);
        numshen = (EditText) findViewById(R.id.tzwnumshen);
        daynum = (TextView) findViewById(R.id.tzwdaynum);
        fuzename = (EditText) findViewById(R.id.tzwfuzename);
        fuzephone = (EditText) findViewById(R.id.tzwfuzephone);
        zc_img_gridview = (ImgGridView) findViewById(R.id.tzzc_img_gridview);
        ying_img_gridview = (ImgGridView) findViewById(R.id.ying_img_gridview);
        // One dialog is created here and reused for every upload; toUploadFile shows it and
        // onUploadDone dismisses it.
        progressDialog = new ProgressDialog(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The header is rebuilt on every start; the title is set through TopNeiMenuHeader's static
        // title view, and TopUntils wires the header to this activity.
        topnei = new TopNeiMenuHeader(getWindow().getDecorView());
        TopNeiMenuHeader.title.setText("注册商铺");
        TopUntils.topUtil(this, topnei);
    }


    /**
     * Validates the form in a fixed order and calls xutilsTi only when every check passes; the
     * first failing check shows one toast and ends the call with nothing sent.
     */
    private void panduan() {
        // Copies the ID card paths into the front/back fields. With one path only the front is
        // replaced; with none, the values loaded by gongsi stay as they are.
        if (list.size() >= 2) {
            sfzCF_ImagePositiveUrl = list.get(0);
            sfzCF_ImagebackUrl = list.get(1);
        } else if (list.size() == 1) {
            sfzCF_ImagePositiveUrl = list.get(0);
        }
        // Personal shops (CF_Type 3) always send an empty licence path, even if an image was
        // loaded; other types send the first licence path, or an empty one if there is none.
        if (yinglist.size() >= 1 &&CF_Type!=3) {

            CF_ImagePositiveUrl = yinglist.get(0);
        }else {
            CF_ImagePositiveUrl = "";
        }

        if (res_sh_snamet.getText().toString().trim().equals("")) {
            Toast.makeText(RegisteredTongActivity.this, "店铺名称不能为空", Toast.LENGTH_SHORT).show();
        } else if (res_sh_namet.getText().toString().trim().equals("")) {
            Toast.makeText(RegisteredTongActivity.this, "联系人姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (res_sh_namet.getText().toString().length() > 5) {
            Toast.makeText(RegisteredTongActivity.this, "联系人姓名不能超过5个字", Toast.LENGTH_SHORT).show();
        } else if (res_sh_phonet.getText().toString().trim().equals("")) {
            Toast.makeText(RegisteredTongActivity.this, "联系人电话不能为空", Toast.LENGTH_SHORT).show();
        } else if (!IsPhoneUtils.isMobileNO(res_sh_phonet.getText().toString().trim())) {
            Toast.makeText(RegisteredTongActivity.this, "手机号填写不正确", Toast.LENGTH_SHORT).show();
        } else if (list.size() == 0 && yinglist.size() == 0) {

            Toast.makeText(RegisteredTongActivity.this, "请上传身份证或营业执照", Toast.LENGTH_SHORT).show();
        } else if (list.size() == 1 && yinglist.size() == 0) {
            Toast.makeText(RegisteredTongActivity.this, "请上传身份证正面或反面", Toast.LENGTH_SHORT).show();
        } else if (list.size() > 0 && numshen.getText().toString().equals("")) {
            Toast.makeText(RegisteredTongActivity.this, "请填写身份证号", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // IDCardValidate returns an empty string for a valid number; any other result is
                // shown as the error text.
                if (list.size() > 0 && !IDCardUtils.IDCardValidate(numshen.getText().toString()).equals("")) {
                    Toast.makeText(RegisteredTongActivity.this, IDCardUtils.IDCardValidate(numshen.getText().toString()), Toast.LENGTH_SHORT).show();
                } else if (list.size() > 0 && daynum.getText().toString().equals("证件有效期至")) {
                    Toast.makeText(RegisteredTongActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();

                } else {
                    try {
                        // The expiry must be strictly after the 30-day cut-off. A date exactly 30
                        // days ahead fails, and text that s cannot parse raises ParseException,
                        // which is only printed, so nothing is submitted.
                        if (list.size() > 0 && !s.parse(daynum.getText().toString()).after(date)) {
                            Toast.makeText(RegisteredTongActivity.this, "身份证的有效期不能低于30天", Toast.LENGTH_SHORT).show();
                        } else if (fuzename.getText().toString().equals("")) {
                            Toast.makeText(RegisteredTongActivity.this, "请填写负责人姓名", Toast.LENGTH_SHORT).show();
                        } else if (fuzename.getText().toString().length() > 5) {
                            Toast.makeText(RegisteredTongActivity.this, "负责人姓名不能超过5个字", Toast.LENGTH_SHORT).show();
                        } else if (fuzephone.getText().toString().equals("")) {
                            Toast.makeText(RegisteredTongActivity.this, "请填写负责人电话", Toast.LENGTH_SHORT).show();
                        } else if (!IsPhoneUtils.isMobileNO(fuzephone.getText().toString().trim())) {
                            Toast.makeText(RegisteredTongActivity.this, "负责人电话填写不正确", Toast.LENGTH_SHORT).show();
                        } else {
                            // The inviter values come from the read-only text views filled by
                            // jiben. A hidden row leaves its text as loaded, which is empty for a
                            // missing value.
                            if(IsNetwork.isNetworkAvailable(RegisteredTongActivity.this)){
                                S_Inviter = tres_sh_yao.getText().toString().trim();
                                S_InviterTel = tres_sh_yaoph.getText().toString().trim();
                                // Inviter rules: a name, if present, must be at most 5 characters;
                                // a phone, if present, must pass isMobileNO; both empty is
                                // allowed. Every passing path ends in xutilsTi.
                                if(!S_Inviter.equals("")){
                                    if (S_Inviter.length()>5){
                                        showToast("邀请人姓名不能超过5个字");
                                    }else {
                                        if(!S_InviterTel.equals("")){
                                            if(!IsPhoneUtils.isMobileNO(S_InviterTel)){
                                                showToast("邀请人电话不正确");
                                            }else {
                                                xutilsTi();
                                            }
                                        }else {
                                            xutilsTi();
                                        }
                                    }
                                }else {
                                    if(!S_InviterTel.equals("")){
                                        if(!IsPhoneUtils.isMobileNO(S_InviterTel)){
                                            showToast("邀请人电话不正确");
                                        }else {
                                            xutilsTi();
                                        }
                                    }else {
                                        xutilsTi();
                                    }
                                }
                            }else{
                                IsNetwork.isNetworkAvailable(RegisteredTongActivity.this);
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adds watchers that cap the company name at 20 and the shop name at 12 characters by removing
     * the character just before the cursor.
     */
    private void jianting() {
        res_sh_pnamet.addTextChangedListener(new TextWatcher() {
            // temp holds the latest text from onTextChanged; afterTextChanged reads its length to
            // decide whether to trim.
            CharSequence temp = null;
            int start, end;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                this.temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                start = res_sh_pnamet.getSelectionStart();
                end = res_sh_pnamet.getSelectionEnd();
                // Typing a 21st character at the end gives start=end=21, so s.delete(20, 21)
                // removes it and the cursor goes back to 21, which clamps to the new length.
                if (temp.length() > 20) {
                    s.delete(start - 1, end);
                    int tmpSelection = start;
                    res_sh_pnamet.setSelection(tmpSelection);
                    Toast.makeText(RegisteredTongActivity.this, "公司名称不能超过20个字", Toast.LENGTH_SHORT).show();
                }
            }
        });

        res_sh_snamet.addTextChangedListener(new TextWatcher() {
            CharSequence temp = null;
            int start, end;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                this.temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Selection is read only for non-empty text; otherwise the previous start/end stay
                // in place. This does not matter because empty text never passes the 12-character
                // check.
                if (res_sh_snamet.getText().toString().length() > 0) {
                    start = res_sh_snamet.getSelectionStart();
                    end = res_sh_snamet.getSelectionEnd();
                }


                if (temp.length() > 12) {
                    s.delete(start - 1, end);
                    int tmpSelection = start;
                    res_sh_snamet.setSelection(tmpSelection);
                    Toast.makeText(RegisteredTongActivity.this, "店铺名称不能超过12个字", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the shop record for UI_ID. The success body goes to handler as code 11, while
     * failure and cancel are only logged, which leaves the form unfilled.
     */
    private void xutilsselect() {
        RequestParams params = new RequestParams("https://api.carshop.example/api/Shop/SelectShopInforWithUID?UI_ID=" + UI_ID);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("修改界面审核注册店铺界面onSuccess", "onSuccess");
                MyLog.i("修改界面审核注册店铺界面result", result);
                MyLog.i("修改界面审核注册店铺界面UI_ID", UI_ID);
                Message message = new Message();
                message.what = 11;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("修改界面审核注册店铺界面onError", "onError");
                MyLog.i("修改界面审核注册店铺界面onError", ex.toString());
                MyLog.i("修改界面审核注册店铺界面UI_ID", UI_ID);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    /**
     * Fetches the shop's certificate records. It must run after jiben has set S_ID; the result
     * goes to handler as code 12 for gongsi.
     */
    private void xutilszheng() {
        RequestParams params = new RequestParams("https://api.carshop.example/api/Shop/SelectShopCarts?S_ID=" + S_ID);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("修改界面查询店铺证书详情onSuccess", "onSuccess");
                MyLog.i("修改界面查询店铺证书详情result", result);
                MyLog.i("修改界面查询店铺证书详情UI_ID", "" + S_ID);
                Message message = new Message();
                message.what = 12;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("修改界面查询店铺证书详情onError", "onError");
                MyLog.i("修改界面查询店铺证书详情onError", ex.toString());
                MyLog.i("修改界面查询店铺证书详情UI_ID", S_ID);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    /**
     * Fetches the province list so sheng can resolve P_ID to a name; the result goes to handler as
     * code 3.
     */
    private void xutilspro() {

        RequestParams params = new RequestParams("https://api.carshop.example/api/Prov/SelectProvinceList");
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("获得省份onSuccess", "onSuccess");
                MyLog.i("获得省份result", result);
                Message message = new Message();
                message.what = 3;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("获得省份onError", "onError");
                MyLog.i("获得省份onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    /**
     * Sends the edited shop record. It runs only after panduan has passed, so the image URL fields
     * already hold the values chosen there.
     */
    private void xutilsTi() {
        // Maps the shop type to a certificate type: 3 -> 1, 2 and 4 -> 2, anything else -> 0. For
        // example, a 4S shop (CF_Type 2) sends CF_Type=2 and ST_ID=2.
        if (CF_Type == 3) {
            CF_TYPEeee = 1;
        } else if (CF_Type == 2) {
            CF_TYPEeee = 2;
        } else if (CF_Type == 4) {
            CF_TYPEeee = 2;
        }else {
            CF_TYPEeee = 0;
        }
        MyLog.i("转换之后的", CF_TYPEeee + "---------");
        RequestParams params = new RequestParams("https://api.carshop.example/api/Shop/EditShop");
        HeaderUtils.headerUtils(this, params);
        params.addBodyParameter("C_ID", C_ID);
        params.addBodyParameter("CF_ID", CF_ID+"");
        params.addBodyParameter("CF_Name", res_sh_pnamet.getText().toString().trim());
        params.addBodyParameter("CF_Type", CF_TYPEeee+"");
        // The audit flag is always sent as "2" on edit, whatever IsAudit was loaded by jiben.
        params.addBodyParameter("IsAudit", "2");
        params.addBodyParameter("P_ID", P_ID);
        params.addBodyParameter("S_Address", res_sh_addxt.getText().toString());
        params.addBodyParameter("S_Name", res_sh_snamet.getText().toString());
        params.addBodyParameter("S_Telephone", res_sh_phonet.getText().toString());
        params.addBodyParameter("S_ID", S_ID);
        params.addBodyParameter("S_User", res_sh_namet.getText().toString());
        params.addBodyParameter("ST_ID", CF_Type+"");
        params.addBodyParameter("UI_Account", UI_Account);
        params.addBodyParameter("UI_ID", UI_ID);
        params.addBodyParameter("S_Inviter", S_Inviter);
        params.addBodyParameter("S_InviterTel", S_InviterTel);
        params.addBodyParameter("sfzCF_ImagePositiveUrl", sfzCF_ImagePositiveUrl);
        params.addBodyParameter("sfzCF_ImagebackUrl", sfzCF_ImagebackUrl);
        params.addBodyParameter("CF_ImagePositiveUrl", CF_ImagePositiveUrl);
        params.addBodyParameter("sfzCF_NO", numshen.getText().toString());
        // The placeholder text is turned into an empty expiry, so licence-only submissions send no
        // date.
        params.addBodyParameter("sfzCF_Expire", (daynum.getText().toString().equals("证件有效期至") ) ? "" : daynum.getText().toString());
        params.addBodyParameter("sfzCF_Name", fuzename.getText().toString());
        params.addBodyParameter("sfzCF_Tel", fuzephone.getText().toString());
        params.addBodyParameter("sfzCF_ID", sfzCF_ID+"");
        // The appkey header is the DES encryption of nowTime, upper-cased, so it is the same for
        // every submit made from one instance of this screen.
        params.addHeader("appkey", DesUtils.encrypt(nowTime,"YOUR_KEY").toString().toUpperCase());

        // Only the success body goes on to handler code 14; onError just logs the sent fields, and
        // the user sees no message.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("注册商铺提交onSuccess", "onSuccess");
                MyLog.i("注册商铺提交result", result);
                MyLog.i("注册商铺提交UI_ID", UI_ID);
                MyLog.i("注册商铺提交C_ID", C_ID + "-------");
                MyLog.i("注册商铺提交UI_Account", UI_Account + "-------");
                MyLog.i("注册商铺提交CF_Type", CF_TYPEeee + "-------");
                MyLog.i("注册商铺提交ST_ID", CF_Type + "-------");
                MyLog.i("注册商铺提交S_User", res_sh_namet.getText().toString() + "-------");
                MyLog.i("注册商铺提交S_Address", res_sh_addxt.getText().toString() + "-------");
                MyLog.i("注册商铺提交S_Telephone", res_sh_phonet.getText().toString() + "-------");
                MyLog.i("注册商铺提交S_Name", res_sh_snamet.getText().toString() + "-------");
                MyLog.i("注册商铺提交CF_Name", res_sh_pnamet.getText().toString().trim() + "-------");
                MyLog.i("注册商铺提交sfzCF_ImagebackUrl", sfzCF_ImagebackUrl + "-------");
                MyLog.i("注册商铺提交sfzCF_ImagePositiveUrl", sfzCF_ImagePositiveUrl + "-------");
                MyLog.i("注册商铺提交CF_ImagePositiveUrl", CF_ImagePositiveUrl + "-------");
                MyLog.i("注册商铺提交CF_ID", CF_ID + "-------");
                Message message = new Message();
                message.what = 14;
                message.obj = result;
                handler.sendMessage(message);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("注册商铺提交onError", "onError");
                MyLog.i("注册商铺提交onError", ex.toString());
                MyLog.i("注册商铺提交UI_ID", UI_ID);
                MyLog.i("注册商铺提交C_ID", C_ID + "-------");
                MyLog.i("注册商铺提交UI_Account", UI_Account + "-------");
                MyLog.i("注册商铺提交CF_Type", CF_TYPEeee + "-------");
                MyLog.i("注册商铺提交ST_ID", CF_Type + "-------");
                MyLog.i("注册商铺提交S_User", res_sh_namet.getText().toString() + "-------");
                MyLog.i("注册商铺提交S_Address", res_sh_addxt.getText().toString() + "-------");
                MyLog.i("注册商铺提交S_Telephone", res_sh_phonet.getText().toString() + "-------");
                MyLog.i("注册商铺提交S_Name", res_sh_snamet.getText().toString() + "-------");
                MyLog.i("注册商铺提交CF_Name", res_sh_pnamet.getText().toString().trim() + "-------");
                MyLog.i("注册商铺提交CF_ID", CF_ID + "-------");

            }
            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }
            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    /**
     * Created on the thread that builds the activity, so it runs on the main looper. It dispatches
     * on msg.what: 1 starts an upload, 2 handles an upload response, 3/11/12 parse server data, 14
     * reports the submit result, and 4/5 (upload progress) are ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    toUploadFile(msg.obj.toString());
                    break;
                case 2:
                    loadImg(msg);
                    break;
                case 3:
                    sheng(msg.obj.toString());
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 11:
                    jiben(msg.obj.toString());
                    break;
                case 12:
                    gongsi(msg.obj.toString());
                    break;
                // Shows a success toast when "state" is true, otherwise the server's "message"; a
                // body that is not valid JSON is only printed.
                case 14:

                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getBoolean("state")) {
                            Toast.makeText(RegisteredTongActivity.this, "资料修改成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RegisteredTongActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Resolves P_ID to a province name, then builds the "province-city" label from HomeActivity's
     * city lists and resets the detail address field.
     */
    private void sheng(String result) {


        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getBoolean("state")){
                JSONArray jdata = jsonObject.getJSONArray("jdata");
                for (int i = 0; i < jdata.length(); i++) {
                    JSONObject jsonObject1 = jdata.getJSONObject(i);
                    // Keeps the name of the last matching province. If none matches, P_NAME keeps
                    // its earlier value, which is null on first load.
                    if(P_ID.equals(jsonObject1.getString("P_ID"))){
                        MyLog.i("P_ID",P_ID+"----------");
                        P_NAME = jsonObject1.getString("P_Name");
                    }
                }
            }

            // This loop runs even when the province request reports failure. The label is set only
            // when C_ID is found in HomeActivity.cityIdList, which is indexed in step with
            // cityNameList.
            for (int j = 0; j < HomeActivity.cityIdList.size(); j++) {
                if (C_ID.equals(HomeActivity.cityIdList.get(j))) {
                    res_sh_addt.setText(P_NAME + "-" + HomeActivity.cityNameList.get(j));

                    if(C_Address.equals("null")){
                        res_sh_addxt.setText("");
                    }else {
                        res_sh_addxt.setText(C_Address);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Rebuilds the certificate state from the server: it clears all image lists, refills them from
     * ProgramState 0 records, locks the fields the server already has, and recreates both grid
     * adapters.
     */
    private void gongsi(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("jdata");
            // Clearing first means that a repeated load replaces the lists instead of appending
            // duplicates.
            xinList.clear();
            list.clear();
            allSelectedPicture.clear();
            yinglist.clear();
            yingSelectedPicture.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                // A CF_Type 2 record is a licence: it is stored in xinList, and its image (when
                // non-empty) goes into both licence lists, which also hides the licence add area.
                if (jsonObject1.getInt("ProgramState") == 0 && jsonObject1.getInt("CF_Type") == 2) {
                    map.put("CF_Name", jsonObject1.getString("CF_Name"));
                    map.put("ProgramState", jsonObject1.getString("ProgramState"));
                    map.put("CF_Type", jsonObject1.getString("CF_Type"));
                    map.put("CF_ID", jsonObject1.getString("CF_ID"));
                    xinList.add(map);
                    if (!jsonObject1.getString("CF_ImagePositiveUrl").equals("")) {
                        yinglist.add(jsonObject1.getString("CF_ImagePositiveUrl"));
                        yingSelectedPicture.add(jsonObject1.getString("CF_ImagePositiveUrl"));
                        ying_img_ll.setVisibility(View.GONE);
                    }
                }
                MyLog.i("判断是1还是2", jsonObject1.getInt("CF_Type") + "------");
                // A CF_Type 1 record is the ID card. Its front and back paths are added in that
                // order, so list index 0 is the front whenever a front exists.
                if (jsonObject1.getInt("ProgramState") == 0 && jsonObject1.getInt("CF_Type") == 1) {
                    sfzCF_ImagePositiveUrl = jsonObject1.getString("CF_ImagePositiveUrl");
                    sfzCF_ImagebackUrl = jsonObject1.getString("CF_ImagebackUrl");
                    sfzCF_ID = jsonObject1.getInt("CF_ID");
                    if (!sfzCF_ImagePositiveUrl.equals("")) {
                        list.add(jsonObject1.getString("CF_ImagePositiveUrl"));
                        allSelectedPicture.add(jsonObject1.getString("CF_ImagePositiveUrl"));

                    }
                    if (!sfzCF_ImagebackUrl.equals("")) {
                        list.add(jsonObject1.getString("CF_ImagebackUrl"));
                        allSelectedPicture.add(jsonObject1.getString("CF_ImagebackUrl"));

                    }
                    // The ID add area is hidden only when both sides are present; with one side
                    // the user can still add the other.
                    if (!sfzCF_ImagePositiveUrl.equals("") && !sfzCF_ImagebackUrl.equals("")) {
                        zc_img_ll.setVisibility(View.GONE);
                    }
                    // A server-provided value is shown in a read-only, grey field; an empty one
                    // leaves the field editable.
                    if (jsonObject1.getString("CF_Name").equals("")) {
                        fuzename.setFocusable(true);
                    } else {
                        fuzename.setFocusable(false);
                        fuzename.setBackgroundResource(R.drawable.select_hui_back);
                        fuzename.setText("" + jsonObject1.getString("CF_Name"));
                    }
                    // The ID number row is hidden only when the number and both images all exist;
                    // if any is missing, the number stays editable so the user can complete the
                    // set.
                    if (jsonObject1.getString("CF_NO").equals("") || jsonObject1.getString("CF_ImagebackUrl").equals("") || jsonObject1.getString("CF_ImagePositiveUrl").equals("")) {
                        numshen.setFocusable(true);
                        numshen.setText("" + jsonObject1.getString("CF_NO"));
                    } else {
                        sfzh_lin.setVisibility(View.GONE);
                        numshen.setVisibility(View.GONE);
                        numshen.setFocusable(false);
                        numshen.setText("" + jsonObject1.getString("CF_NO"));
                    }
                    if (jsonObject1.getString("CF_Tel").equals("")) {
                        fuzephone.setFocusable(true);
                    } else {
                        fuzephone.setFocusable(false);
                        fuzephone.setBackgroundResource(R.drawable.select_hui_back);
                        fuzephone.setText("" + jsonObject1.getString("CF_Tel"));
                    }

                    MyLog.i("CF_Expire", jsonObject1.getString("CF_Expire") + "------");
                    // If any part of the ID card set is missing, the expiry stays editable. If all
                    // exist, it is hidden only when the expiry is after today, where today comes
                    // from parsing nowTime with yyyy-MM-dd, which reads its leading date part.
                    if (jsonObject1.getString("CF_Expire").equals("") || jsonObject1.getString("CF_ImagebackUrl").equals("") || jsonObject1.getString("CF_ImagePositiveUrl").equals("")) {
                        daynum.setFocusable(true);
                        daynum.setText(""+ DateUtils.timewek(DateUtils.dataOnes(jsonObject1.getString("CF_Expire"))));
                    } else {
                        try {
                            // An expiry on or before today keeps the field usable, so an outdated
                            // date can be replaced before submitting.
                            if(!s.parse(jsonObject1.getString("CF_Expire")).after(s.parse(nowTime))){
                                daynum.setFocusable(true);
                            }else {
                                daynum.setFocusable(false);
                                daynum.setVisibility(View.GONE);
                                zjyxq_lin.setVisibility(View.GONE);
                                daynum.setText("" + DateUtils.timewek(DateUtils.dataOnes(jsonObject1.getString("CF_Expire"))));
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
            // New adapters are created because the lists were rebuilt; attaching them makes both
            // grids redraw from the new contents.
            gridAdapter = new GridAdapterMY();
            zc_img_gridview.setAdapter(gridAdapter);
            yingAdapter = new GridAdapterYing();
            ying_img_gridview.setAdapter(yingAdapter);
            // The last licence record wins. For example, with two licence records the second one's
            // CF_Name and CF_ID are used, and the company name is locked when that name is
            // non-empty.
            if (xinList.size() > 0) {
                if (xinList.get(xinList.size() - 1).get("CF_Name").equals("")) {
                    res_sh_pnamet.setFocusable(true);
                    res_sh_pnamet.setBackgroundResource(R.drawable.select_back);
                } else {
                    res_sh_pnamet.setFocusable(false);
                    res_sh_pnamet.setBackgroundResource(R.drawable.select_hui_back);
                    res_sh_pnamet.setText(xinList.get(xinList.size() - 1).get("CF_Name"));
                }
                CF_ID = Integer.parseInt(xinList.get(xinList.size() - 1).get("CF_ID"));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the submit button: it reads shopcount, then decides whether the company name must be
     * checked before calling panduan.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.res_ti_btnst:
                // -1 is the default for a missing key, which is the state onCreate leaves the
                // preference in.
                shopcount = preferences.getInt("shopcount", -1);
                MyLog.i("提交的时候shopcount", shopcount + "-------------");
                MyLog.i("提交的时候CF_Type", CF_Type + "-------------");
                if (shopcount == -1) {
                    // For personal shops (type 3) the company name field was hidden by jiben, so
                    // its checks are skipped; every other type needs a non-empty name of at most
                    // 20 characters.
                    if (CF_Type == 3) {
                        panduan();
                    } else {

                        if (res_sh_pnamet.getText().toString().trim().equals("")) {
                            Toast.makeText(RegisteredTongActivity.this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                        } else if (res_sh_pnamet.getText().toString().trim().equals("")) {
                            Toast.makeText(RegisteredTongActivity.this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                        } else if (res_sh_pnamet.getText().toString().length() > 20) {
                            Toast.makeText(RegisteredTongActivity.this, "公司名称不能超过20个字", Toast.LENGTH_SHORT).show();
                        } else {
                            panduan();
                        }
                    }
                } else if (shopcount == 1 || shopcount == 0) {
                    if (res_sh_pnamet.getText().toString().trim().equals("")) {
                        Toast.makeText(RegisteredTongActivity.this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                    } else if (res_sh_pnamet.getText().toString().trim().equals("")) {
                        Toast.makeText(RegisteredTongActivity.this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                    } else if (res_sh_pnamet.getText().toString().length() > 20) {
                        Toast.makeText(RegisteredTongActivity.this, "公司名称不能超过20个字", Toast.LENGTH_SHORT).show();
                    } else {
                        panduan();
                    }
                } else if (shopcount == 2) {
                    panduan();
                }
                break;
        }
    }
    /**
     * Opens a date picker spanning 60 years around now and writes the chosen date as yyyy-MM-dd,
     * the same pattern panduan parses.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showDatePickDialog1(DateType type) {
        final DatePickDialog dialog = new DatePickDialog(RegisteredTongActivity.this);
        //设置上下年份限制
        dialog.setYearLimt(60);
        dialog.setType(type);
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {

            @Override
            public void onSure(Date date) {
                dialog.dismiss();
                daynum.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        });
        dialog.show();
    }

    /**
     * Fills the form from the shop record and starts the follow-up requests. On "state" false it
     * only shows the server message, so no further request runs.
     */
    private void jiben(String result) {

        try {
            JSONObject jsonObject = new JSONObject(result);

            if (jsonObject.getBoolean("state")) {
                JSONObject jdata = jsonObject.getJSONObject("jdata");
                // S_ID is stored as an int, so it must be numeric text. IsAudit is saved next to
                // it in the same "data" preferences.
                S_ID = jdata.getString("S_ID");
                SharedPreferences sharedPreferences = this.getSharedPreferences("data", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("S_ID", Integer.parseInt(S_ID));
                edit.putInt("IsAudit", jdata.getInt("IsAudit"));
                edit.commit();
                ST_ID = jdata.getInt("ST_ID");
                MyLog.i("ST_ID", ST_ID + "------");
                IsAudit = jdata.getInt("IsAudit");
                // The certificate request can start only now, because it needs the S_ID set just
                // above.
                xutilszheng();
                if (jdata.getString("S_Name").equals("")) {
                    res_sh_snamet.setFocusable(true);
                    res_sh_snamet.setBackgroundResource(R.drawable.select_back);
                } else {
                    res_sh_snamet.setFocusable(false);
                    res_sh_snamet.setBackgroundResource(R.drawable.select_hui_back);
                    res_sh_snamet.setText(jdata.getString("S_Name"));
                }
                res_sh_namet.setText(jdata.getString("S_User"));
                res_sh_phonet.setText(jdata.getString("S_Telephone"));
                C_ID = jdata.getString("C_ID");
                P_ID = jdata.getString("P_ID");
                // From here on, CF_Type holds the server's ST_ID and controls the labels, hidden
                // fields and submit mapping.
                CF_Type = jdata.getInt("ST_ID");
                //为空
                if (jdata.getString("S_InviterTel").equals("") || jdata.getString("S_InviterTel").equals("null")) {
                    tres_sh_yaoph.setVisibility(View.GONE);
                    yqrph_lin.setVisibility(View.GONE);
                } else {
                    tres_sh_yaoph.setVisibility(View.VISIBLE);
                    yqrph_lin.setVisibility(View.VISIBLE);
                    tres_sh_yaoph.setText(jdata.getString("S_InviterTel"));

                }
                MyLog.i("邀请人",jdata.getString("S_Inviter")+"----------");
                //为空
                if (jdata.getString("S_Inviter").equals("") || jdata.getString("S_Inviter").equals("null")) {
                    MyLog.i("邀请人走了空值","---------");
                    tres_sh_yao.setVisibility(View.GONE);
                    yqr_lin.setVisibility(View.GONE);
                } else {
                    MyLog.i("邀请人有值","---------");
                    tres_sh_yao.setVisibility(View.VISIBLE);
                    yqr_lin.setVisibility(View.VISIBLE);
                    tres_sh_yao.setText(jdata.getString("S_Inviter"));

                }
                // Personal shops (type 3) have no company name, so that row is hidden.
                if (CF_Type == 3) {
                    res_sh_pnamet.setVisibility(View.GONE);
                    pname_linear.setVisibility(View.GONE);
                }
                res_sh_pnamett.setText(jdata.getString("S_Name"));
                C_Address = jdata.getString("S_Address");
                if(C_Address.equals("null")){
                    res_sh_addxt.setText("");
                }else {
                    res_sh_addxt.setText(C_Address);
                }

                MyLog.i("CF_TYPE", CF_Type + "---------");
                // Types 4, 3 and 2 get a fixed label; any other type shows the selectable group in
                // place of the label.
                if (CF_Type == 4) {
                    leibietextt.setText("经纪公司");
                } else if (CF_Type == 3) {
                    leibietextt.setText("个人");
                } else if (CF_Type == 2) {
                    leibietextt.setText("4S店");
                } else {
                    choicetongGroup = (ChoiceShopGroup) findViewById(R.id.choicetongGroup);
                    MyLog.i("走了显示这一款", "-------------");
                    choicetongGroup.setVisibility(View.VISIBLE);
                    leibietextt.setVisibility(View.GONE);
                    goodCar();

                }
                img = jdata.getString("S_Logo");
                // The text "null" is treated like an empty logo, and the placeholder image is
                // shown.
                if (img.equals("") || img.equals("null")||img==null) {
                    fengmiantut.setImageResource(R.mipmap.nopic);
                } else {
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnLoading(R.mipmap.nopic)
                            .showImageOnFail(R.mipmap.nopic).cacheInMemory(true)
                            .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
                    ImageLoader.getInstance().displayImage(img, fengmiantut, options);
                }


                MyLog.i("CF_Type", CF_Type + "---1111111111111");
                // The province request comes last, so sheng sees the P_ID, C_ID and C_Address set
                // above.
                xutilspro();
            } else {
                Toast.makeText(RegisteredTongActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the three-column choice group from title and preselects the index for CF_Type. It is
     * reached only from jiben's final else, where CF_Type is none of 2, 3 or 4, so initChecked
     * stays 0 there.
     */
    private void goodCar() {
        List<String> cars = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            cars.add(title[i]);
        }
        MyLog.i("Cftype",CF_Type+"--------");
        int initChecked = 0;
        if (CF_Type == 2) {
            initChecked = 1;
        } else if (CF_Type == 3) {
            initChecked = 2;
        } else if (CF_Type == 4) {
            initChecked = 0;
        }

        choicetongGroup.setColumn(3);
        choicetongGroup.setValues(cars);
        choicetongGroup.setView(this);
        choicetongGroup.setInitChecked(initChecked);
        choicetongGroup.getCurrentValue();
    }
    /**
     * Tells which picker is active: 1 for the ID card grid and 2 for the licence grid. It is set
     * before the picker opens and read again by onActivityResult and loadImg.
     */
    private int shenying =1;

    /**
     * Opens the picker for up to two ID card images and passes the current selection.
     */
    private void selectClick() {
        shenying=1;
        Intent intent = new Intent();
        intent.setClass(RegisteredTongActivity.this, SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intent_max_num", 2);
        bundle.putStringArrayList("allSelectedPicture", allSelectedPicture);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_PICK);
    }
    /**
     * Opens the picker for a single licence image and passes the current licence selection.
     */
    private void yingselectClick() {
        shenying=2;
        Intent intent = new Intent();
        intent.setClass(RegisteredTongActivity.this, SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intent_max_num", 1);
        bundle.putStringArrayList("allSelectedPicture", yingSelectedPicture);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * Copies the given paths into an ArrayList for the intent extra and opens the full-screen
     * viewer at the tapped position.
     */
    private void imageBrower(int position, List<String> urls2) {
        Intent intent = new Intent(this, ImagePagerGridActivity.class);
        int s = urls2.size();
        String[] urls = urls2.toArray(new String[s]);
        ArrayList<String> sa = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            sa.add(urls[i]);
        }
        intent.putExtra("image_urls", sa);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    /**
     * Both pickers use REQUEST_PICK, so requestCode is not checked and shenying picks the branch.
     * Paths already in the selection are skipped, so a reopened picker does not upload them again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (shenying==1){
                selectedPicture = (ArrayList<String>) data
                        .getSerializableExtra("intent_selected_picture");
                for (String selectpicture : selectedPicture) {
                    if (!allSelectedPicture.contains(selectpicture)) {
                        MyLog.i("图片名称", selectpicture + "---------------");
                        File file = new File(selectpicture);
                        // File size in KB. Anything over 1024 KB is downscaled first; for example,
                        // 1500 KB goes through setPicToView, while 800 KB is sent as it is.
                        long length = file.length() / 1024;
                        if (length > 1024) {
                            setPicToView(selectpicture);
                        } else {
                            picPath = selectpicture;
                            Message msg = new Message();
                            msg.obj = picPath;
                            msg.what = 1;
                            // Each new picture posts its own code-1 message, so selecting two
                            // pictures starts two separate uploads.
                            handler.sendMessage(msg);
                        }
                    }
                }
            }else if (shenying==2){
                selectedPicture = (ArrayList<String>) data
                        .getSerializableExtra("intent_selected_picture");
                for (String selectpicture : selectedPicture) {
                    if (!yingSelectedPicture.contains(selectpicture)) {
                        MyLog.i("图片名称", selectpicture + "---------------");
                        File file = new File(selectpicture);
                        long length = file.length() / 1024;
                        if (length > 1024) {
                            setPicToView(selectpicture);
                        } else {
                            picPath = selectpicture;
                            Message msg = new Message();
                            msg.obj = picPath;
                            msg.what = 1;
                            handler.sendMessage(msg);

                        }
                    }
                }
            }

        }
    }

    /**
     * Last set of paths returned by the picker, replaced on every result.
     */
    private ArrayList<String> selectedPicture = new ArrayList<>();

    /**
     * Handles one upload response. The text "500" marks a failed upload; otherwise a successful
     * "filePath" is added to the lists of the grid chosen by shenying.
     */
    private void loadImg(Message msg) {

        if (msg.obj.toString().equals("500")) {
            Toast.makeText(RegisteredTongActivity.this, "上传失败500", Toast.LENGTH_SHORT).show();


        } else {
            if (shenying==1){
                try {
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    if (jsonObject.getBoolean("state")) {
                        list.add(jsonObject.getString("filePath"));
                        allSelectedPicture.add(jsonObject.getString("filePath"));

                    } else {
                        Toast.makeText(RegisteredTongActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Re-setting the same adapter forces the grid to redraw with the new count.
                zc_img_gridview.setAdapter(gridAdapter);
            }else if (shenying==2){
                try {
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    if (jsonObject.getBoolean("state")) {
                        yinglist.add(jsonObject.getString("filePath"));
                        yingSelectedPicture.add(jsonObject.getString("filePath"));

                    } else {
                        Toast.makeText(RegisteredTongActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ying_img_gridview.setAdapter(yingAdapter);
            }


            MyLog.i("上传的图片路径", list.toString());
            // The temporary folders are removed after every response, whether or not the upload
            // succeeded.
            deleteDir(new File(saveDir));
            deleteDir(new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "cheyuan"));
        }
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted. For a plain file,
     * or a path that does not exist, the result is just dir.delete().
     */
    private boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Uploads one file through the shared uploader under the form field "carPic" with
     * UpLoadImageType "1". This activity receives the callbacks, and onUploadDone closes the
     * dialog opened here.
     */
    private void toUploadFile(String picPath) {
        progressDialog.setMessage("正在上传文件...");
        progressDialog.show();
        UploadUtilMore uploadUtil = UploadUtilMore.getInstance();
        uploadUtil.setOnUploadProcessListener(this);


        Map<String, String> map2 = new HashMap<>();
        map2.put("UpLoadImageType", "1");

        uploadUtil.uploadFile(new ArrayList<>(Collections.singletonList(picPath)),
                "carPic",
                "https://image.carshop.example/imgupload.ashx",
                map2);
    }

    /**
     * Decodes the image with inSampleSize 2, which halves each side (4000x3000 becomes 2000x1500,
     * a quarter of the pixels). It saves the result in saveDir and queues that copy for upload.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void setPicToView(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only flag is cleared again before decoding, so decodeFile returns a real
        // bitmap and not just its size.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        picPath = SaveBitmapToPhone.saveBitmapDan(bitmap, saveDir);
        Message msg = new Message();
        msg.obj = picPath;
        msg.what = 1;
        handler.sendMessage(msg);

        // The bitmap is freed once it has been saved, because only the saved file is uploaded.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Forwards the upload result to handler as code 2; loadImg parses the text in msg.obj.
     */
    @Override
    public void onUploadDone(int responseCode, String message) {
        progressDialog.dismiss();
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = responseCode;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    /**
     * Progress is posted as code 5, which handler ignores.
     */
    @Override
    public void onUploadProcess(int uploadSize) {
        Message msg = Message.obtain();
        msg.what = 5;
        msg.arg1 = uploadSize;
        handler.sendMessage(msg);
    }

    /**
     * The total size is posted as code 4, which handler also ignores.
     */
    @Override
    public void initUpload(int fileSize) {
        Message msg = Message.obtain();
        msg.what = 4;
        msg.arg1 = fileSize;
        handler.sendMessage(msg);
    }

    private void inittype() {

    }

    /**
     * ID card grid: it shows the selected images plus a trailing add cell while fewer than two
     * exist.
     */
    class GridAdapterMY extends BaseAdapter {
        public LayoutInflater layoutInflater;

        public GridAdapterMY() {
            layoutInflater = LayoutInflater.from(RegisteredTongActivity.this);
        }

        @Override
        public int getCount() {
            // Count example: 0 images -> 1 (add cell only), 1 -> 2 (image plus add cell), 2 -> 2
            // (no add cell).
            if (allSelectedPicture.size() < 2) {
                return allSelectedPicture.size() + 1;
            }
            return 2;
        }


        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            View view = convertView;
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = layoutInflater.inflate(R.layout.childgrid_item, null);
                holder.image = (ImageView) view.findViewById(R.id.child_iv);
                holder.btn = (Button) view.findViewById(R.id.child_delete);
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The cell right after the last image is the add cell.
            if (position == allSelectedPicture.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.posting_pic_more));
                holder.btn.setVisibility(View.GONE);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On Android 6.0 and later, a tap without storage permission only requests
                        // it and does not open the picker.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(RegisteredTongActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { //适配6.0
                                //进行权限请求
                                ActivityCompat.requestPermissions(RegisteredTongActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 300);
                            } else {
                                if (allSelectedPicture.size() < 2) {
                                    selectClick();
                                }
                            }
                        } else {
                            if (allSelectedPicture.size() < 2) {
                                selectClick();
                            }
                        }
                    }
                });
            } else {
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageBrower(position, allSelectedPicture);
                    }
                });
                ImageLoader.getInstance().displayImage(allSelectedPicture.get(position), holder.image);
                // The delete button is shown only when both images are present.
                if (allSelectedPicture.size() >= 2) {
                    MyLog.i("显示","--------");
                    holder.btn.setVisibility(View.VISIBLE);
                } else {
                    MyLog.i("隐藏","--------");
                    holder.btn.setVisibility(View.GONE);
                }
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyLog.i("点击生效","------");
                        // The same index is removed from both lists, so list must stay aligned
                        // with allSelectedPicture for this to drop the matching server path.
                        allSelectedPicture.remove(position);
                        if(list.size()>0){
                            list.remove(position);
                        }
                        zc_img_gridview.setAdapter(gridAdapter);
                    }
                });
            }
            return view;
        }


    }

    /**
     * Caches the image and delete button of a recycled cell; both grid adapters use it.
     */
    public class ViewHolder {
        public ImageView image;
        public Button btn;
    }

    /**
     * Licence grid: the same cell logic as GridAdapterMY, capped at one image.
     */
    class GridAdapterYing extends BaseAdapter {
        public LayoutInflater layoutInflater;

        public GridAdapterYing() {
            layoutInflater = LayoutInflater.from(RegisteredTongActivity.this);
        }

        @Override
        public int getCount() {
            // Count example: no image -> 1 (add cell), one image -> 1 (the image, no add cell).
            if (yingSelectedPicture.size() < 1) {
                return yingSelectedPicture.size() + 1;
            }
            return 1;
        }


        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            View view = convertView;
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = layoutInflater.inflate(R.layout.childgrid_item, null);
                holder.image = (ImageView) view.findViewById(R.id.child_iv);
                holder.btn = (Button) view.findViewById(R.id.child_delete);
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // With an empty selection, position 0 is the add cell; once an image exists, that cell
            // is the image.
            if (position == yingSelectedPicture.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.posting_pic_more));
                holder.btn.setVisibility(View.GONE);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(RegisteredTongActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { //适配6.0
                                //进行权限请求
                                ActivityCompat.requestPermissions(RegisteredTongActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 300);
                            } else {
                                if (yingSelectedPicture.size() < 1) {
                                    yingselectClick();
                                }
                            }
                        } else {
                            if (yingSelectedPicture.size() < 1) {
                                yingselectClick();
                            }
                        }
                    }
                });
            } else {
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageBrower(position, yingSelectedPicture);
                    }
                });
                ImageLoader.getInstance().displayImage(yingSelectedPicture.get(position), holder.image);
                // Any image cell here means the single slot is filled, so the delete button is
                // always shown.
                if (yingSelectedPicture.size() >= 1) {
                    MyLog.i("显示","--------");
                    holder.btn.setVisibility(View.VISIBLE);
                } else {
                    MyLog.i("隐藏","--------");
                    holder.btn.setVisibility(View.GONE);
                }
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyLog.i("点击生效","------");
                        // Removes the image from both licence lists at the tapped index and
                        // redraws, which brings back the add cell.
                        yingSelectedPicture.remove(position);
                        if(yinglist.size()>0){
                            yinglist.remove(position);
                        }
                        ying_img_gridview.setAdapter(yingAdapter);
                    }
                });
            }
            return view;
        }


    }

}
