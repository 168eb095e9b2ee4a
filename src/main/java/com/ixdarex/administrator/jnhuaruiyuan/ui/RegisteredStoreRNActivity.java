/*
 * Shows a merchant's existing shop record, including the stored rejection text, lets the merchant
 * edit it along with ID-card and company images, and resubmits it for review. onCreate starts the
 * shop-info and city requests. Each xUtils success callback posts its JSON to the handler, which
 * parses it on the main thread and may start the next request: shop info leads to the certificate
 * and province requests. Picked images may be downscaled, then go through UploadUtilMore, and the
 * server paths they return are added to the two grids. A submit runs local checks in pulicpan,
 * then a shop-name check, then a phone check, then the EditShop request, and each step starts only
 * from the previous step's response.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;
import com.ixdarex.administrator.jnhuaruiyuan.carousel.photoview.ImagePagerGridActivity;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SaveBitmapToPhone;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SelectPictureActivity;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.uploade.UploadUtilMore;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IDCardUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.InputLenLimit;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceShopGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ImgGridView;
import com.ixdarex.administrator.jnhuaruiyuan.view.PinyinUtils;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.Callback.CancelledException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 注册商铺（审核被拒绝后重新提交的界面）
 */
public class RegisteredStoreRNActivity extends BaseActivity implements UploadUtilMore.OnUploadProcessListener {
    private static final int REQUEST_PICK = 0;
    private LinearLayout zc_img_ll;
    public static LinearLayout ying_img_ll;
    public static LinearLayout pname_linear;
    /**
     * Shop type copied from ST_ID in the shop record. A value of 3 hides the company-name row and
     * skips company-name validation. goodCar maps 1, 2 and 3 to the chooser's first, second and
     * third option. The field is static, so it is shared by every instance and is reachable from
     * other classes.
     */
    public static int CF_Type;
    public static TextView res_sh_pnametz,//商铺名称
            reg_select_addn, //所在地区
            xiangxiaddressn;//详细地址
    public static EditText res_pnamen;
    private EditText res_dnamenq,//商铺名称
             res_dpliannq,//联系人
            res_phonen,//商铺电话
            shop_addressn,//详细地址
            shop_yaoqing,//邀请人
            shop_yaoqingphone;//邀请人电话
    private DrawerLayout resigecehuan;//侧滑菜单
    private RelativeLayout regisleftn;//左侧选择城市
    private String[] title = {"经纪公司", "4S店", "个人"};
    private ChoiceShopGroup choiceshopnGroup;
    private TopNeiMenuHeader topnei = null;
    /**
     * Logged-in user ID, read from the "data" preferences in onCreate, with default "0". It goes
     * into the shop-info URL, both uniqueness checks and the EditShop body.
     */
    private String UI_ID = "0";//商家ID
    /**
     * Set from the shop-info response and also written to preferences as an int. xutilszheng
     * builds its URL from it, so the certificate request is started only after this value is
     * assigned.
     */
    private String S_ID = "0";
    /**
     * Read from the "select" preferences in submitshen. The value -1 means the key is absent,
     * which is the state onCreate creates by removing the key.
     */
    private int shopcount = 0;
    /**
     * ID of the last company certificate record that sidshop accepts. It stays 0 when there is
     * none and is sent as CF_ID.
     */
    private int CF_ID = 0;
    /**
     * ID of the ID-card certificate record found by sidshop. It is sent as sfzCF_ID.
     */
    private int sfzCF_ID = 0;
    /**
     * Set to 2 at the start of xutilsTi and sent there as the CF_Type body parameter. Until then
     * it holds -1.
     */
    private int CF_TYPEeee = -1;
    private String S_Name = "";//商铺名称
    private String S_Telephone = "";//商铺电话
    private String UI_Account = "";//商铺负责人电话
    private String S_User = "";//商铺负责人
    private String S_Address = "";//商铺详细地址
    private String CF_Name = "";//公司名称
    /**
     * The default "15" is what xutilsCity uses. initView requests cities during onCreate, and the
     * shop-info response that replaces P_ID can only be handled after onCreate returns.
     */
    private String P_ID = "15";//省ID
    private String C_ID = "0";//市ID
    private ListView sortListView;
    private SortAdapter sortadapter;
    private List<CitySortModel> SourceDateList;
    /**
     * One map per company certificate accepted by sidshop. Only the last entry supplies the
     * company name and CF_ID.
     */
    private List<Map<String, String>> xinList = new ArrayList<>();
    public static ImgGridView ying_img_gridview;
    private ImgGridView zc_img_gridview;
    private ImageView logoimg;
    private EditText numshen;
    private TextView daynum;
    private TextView refuse_tv;
    private EditText fuzename;
    private EditText fuzephone;
    private Button btn_city_name;
    private SharedPreferences preferences = null;
    private GoogleApiClient client;
    private String S_Inviter = "";
    private String S_InviterTel = "";
    /**
     * Formatted once in onCreate. xutilsTi encrypts this value into the appkey header, so the
     * header carries the time the screen was opened, not the time of submission.
     */
    private String nowTime;
    /**
     * Parallel to cityIdList1: index i in both lists describes the same city. The city click
     * handler and the province handler both depend on that alignment.
     */
    private List<String> cityNameList1 = new ArrayList<>();
    private List<String> cityIdList1 = new ArrayList<>();
    private GridAdapterMY gridAdapter;
    private GridAdapterYing yingAdapter;
    /**
     * Local or server paths shown in the ID-card grid and passed to the picker. The matching
     * server paths used for submission live in list, and both lists are appended together.
     */
    private ArrayList<String> allSelectedPicture = new ArrayList<>();
    /**
     * Display counterpart of yinglist for the single company image. sidshop and loadImg append to
     * both lists together.
     */
    private ArrayList<String> yingSelectedPicture = new ArrayList<>();
    /**
     * Set in onCreate under external storage. setPicToView writes downscaled copies here, and
     * loadImg deletes the folder after each upload result.
     */
    private String saveDir = ""; // 保存目录
    private String picPath; // 单张图片
    private ProgressDialog progressDialog;
    /**
     * Server paths of uploaded ID-card images. pulicpan takes index 0 as the front image and index
     * 1 as the back image.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Server paths of company images. pulicpan sends index 0 unless the shop type is 3.
     */
    private List<String> yinglist = new ArrayList<>();
    private String sfzCF_ImagePositiveUrl = "";
    private String sfzCF_ImagebackUrl = "";
    private String CF_ImagePositiveUrl = "";
    /**
     * Set by selectClick or yingselectClick and read only when an upload result arrives. A result
     * is therefore filed under whichever grid launched the most recent pick.
     */
    private int shenying = 1;//1身份证图片，2公司图片
    /**
     * Raw S_Address from the shop record. A missing JSON value arrives as the string "null"
     * through getString.
     */
    private String C_Address;
    /**
     * P_NAME stays null until the province response contains the shop's P_ID.
     */
    private String img,P_NAME;
    /**
     * Sets up views and state, then starts two requests. Their responses are handled only after
     * this method returns, because the handler runs on the same main thread.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registeredstore_no);
        ExitApplication.getInstance().addActivity(this);
        findView();
        InputLenLimit.lengthFilter(RegisteredStoreRNActivity.this,res_pnamen);
        InputLenLimit.lengthFilter(RegisteredStoreRNActivity.this,res_dnamenq);
        InputLenLimit.lengthFilter(RegisteredStoreRNActivity.this,res_dpliannq);
        InputLenLimit.lengthFilter(RegisteredStoreRNActivity.this,fuzename);
        topnei = new TopNeiMenuHeader(getWindow().getDecorView());
        topnei.title.setText("注册商铺");
        nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));//获取当前时间
        preferences = getSharedPreferences("select", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Clearing the key makes submitshen read -1 unless something stores a new count while this
        // screen is open.
        editor.remove("shopcount");
        editor.commit();
        SharedPreferences data = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = data.getString("UI_ID", "0");//商家ID
        UI_Account = data.getString("UI_Account", "0");
        // Watchers need the views bound by findView. The two requests below return asynchronously,
        // so they are started after the views exist.
        jianting();
        xutilsselect();
        // initView issues the city request, which uses the default P_ID, since the shop record has
        // not been handled yet.
        initView();
        saveDir = Environment.getExternalStorageDirectory() + "/cheyuan"; // 保存目录
        //禁止键盘弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Image loader settings: a 100 MB, 300-file disk cache, one memory copy per image, and
        // LIFO order so the newest display request loads first. The loader must be initialised
        // before the logo or the grids call displayImage.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(100 * 1024 * 1024) // 100 Mb
                .diskCacheFileCount(300)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);

        // Without mounted storage the method stops here. The grid adapters are then created only
        // when certificate details arrive in sidshop.
        if (!checkSDcard())
            return;
        gridAdapter = new GridAdapterMY();
        zc_img_gridview.setAdapter(gridAdapter);
        yingAdapter = new GridAdapterYing();
        ying_img_gridview.setAdapter(yingAdapter);
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }
    /**
     * Binds every view used later. The progress dialog is created once here and reused for each
     * upload.
     */
    private void findView() {
        zc_img_ll = (LinearLayout) findViewById(R.id.zc_img_ll);
        ying_img_ll = (LinearLayout) findViewById(R.id.ying_img_ll);
        pname_linear = (LinearLayout) findViewById(R.id.nopname);

        res_sh_pnametz = (TextView) findViewById(R.id.res_sh_pnametz);
        reg_select_addn = (TextView) findViewById(R.id.reg_select_addn);
        xiangxiaddressn = (TextView) findViewById(R.id.xiangxiaddressn);

        res_pnamen = (EditText) findViewById(R.id.res_pnamen);
        res_dnamenq = (EditText) findViewById(R.id.res_dnamenq);
        res_dpliannq = (EditText) findViewById(R.id.res_dpliannq);
        res_phonen = (EditText) findViewById(R.id.res_phonen);
        shop_addressn = (EditText) findViewById(R.id.shop_addressn);
        shop_yaoqing = (EditText) findViewById(R.id.shop_yaoqing);
        shop_yaoqingphone = (EditText) findViewById(R.id.shop_yaoqingphone);
        regisleftn = (RelativeLayout) findViewById(R.id.regisleftn);
        resigecehuan = (DrawerLayout) findViewById(R.id.resigecehuan);
        zc_img_gridview = (ImgGridView) findViewById(R.id.wzc_img_gridview);
        ying_img_gridview = (ImgGridView) findViewById(R.id.ying_img_gridview);
        logoimg = (ImageView) findViewById(R.id.logoimg);
        numshen = (EditText) findViewById(R.id.wnumshen); //编辑框  证件号
        daynum = (TextView) findViewById(R.id.wdaynum); //证件有效期
        refuse_tv = (TextView) findViewById(R.id.refuse_tv); //拒绝原因
        fuzename = (EditText) findViewById(R.id.wfuzename);//服务人
        fuzephone = (EditText) findViewById(R.id.wfuzephone);//服务人联系方式
        progressDialog = new ProgressDialog(this);
    }

    /**
     * Receives every result posted by the request and upload callbacks and acts on it on the main
     * thread. The codes are 14 cities, 12 certificates, 11 shop info, 13 provinces, 10 name check,
     * 15 phone check, 6 submit result, 1 file to upload and 2 upload response.
     */
    Handler handler = new Handler(){
      @Override
      public void handleMessage(Message msg) {
            super.handleMessage(msg);
          switch (msg.what) {
              case 14://获得城市
                  try {
                      // Both lists are cleared first so that they stay index-aligned. When state
                      // is false, setAdapter still runs and builds an empty city list.
                      cityNameList1.clear();
                      cityIdList1.clear();
                      JSONObject jObject = new JSONObject(msg.obj.toString());
                      if(jObject.getBoolean("state")){
                          JSONArray array = jObject.getJSONArray("jdata");
                          for(int i=0;i<array.length();i++){
                                JSONObject object = array.getJSONObject(i);
                              cityNameList1.add(object.getString("C_Name"));
                              cityIdList1.add(object.getString("C_ID"));
                          }
                      }
                      setAdapter();
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  break;
              case 12://店铺证书详情
                  // Parsing of the certificate list is delegated to sidshop, which also rebuilds
                  // both image grids.
                  sidshop(msg.obj.toString());
                  break;
              case 11://商家信息
                  try {
                      JSONObject jObject = new JSONObject(msg.obj.toString());
                       if(jObject.getBoolean("state")){
                          JSONObject object = jObject.getJSONObject("jdata");
                           S_ID = object.getString("S_ID");
                           // S_ID and IsAudit are stored as ints. parseInt throws
                           // NumberFormatException if S_ID is not numeric, and that exception is
                           // not caught by the JSONException handler.
                           SharedPreferences data = getSharedPreferences("data", MODE_PRIVATE);
                            SharedPreferences.Editor editor = data.edit();
                            editor.putInt("S_ID",Integer.parseInt(S_ID));
                            editor.putInt("IsAudit", object.getInt("IsAudit"));
                            editor.commit();
                          // Started here because its URL needs the S_ID that was just assigned.
                          xutilszheng();
                          res_dnamenq.setText(object.getString("S_Name"));
                          res_sh_pnametz.setText(object.getString("S_Name"));
                          res_dpliannq.setText(object.getString("S_User"));
                          res_phonen.setText(object.getString("S_Telephone"));
                          // org.json returns the text "null" for a JSON null. In that case only a
                          // hint is shown, so the optional field is left empty.
                          if(object.getString("S_InviterTel").toString().equals("null")){
                              shop_yaoqingphone.setHint("请输入邀请人电话(可选)");
                          }else{
                              shop_yaoqingphone.setText(object.getString("S_InviterTel"));
                          }
                          if(object.getString("S_Inviter").toString().equals("null")){
                              shop_yaoqing.setHint("请输入邀请人(可选)");
                          }else{
                              shop_yaoqing.setText(object.getString("S_Inviter"));
                          }

                           // SN_Content is shown in the previously hidden refusal text view.
                           refuse_tv.setVisibility(View.VISIBLE);
                           refuse_tv.setText(object.getString("SN_Content"));
                           C_ID = object.getString("C_ID");//城市ID
                           P_ID = object.getString("P_ID");//省ID
                           CF_Type = object.getInt("ST_ID");
                           C_Address = object.getString("S_Address");
                           img = object.getString("S_Logo");
                           // An empty logo or the "null" text falls back to the placeholder image.
                           // Otherwise the loader fetches the logo with the same placeholder while
                           // loading or on failure, and caches it in memory and on disk.
                           if(img.equals("") || img.equals("null") || img == null){
                               logoimg.setImageResource(R.mipmap.nopic);
                           }else{
                               DisplayImageOptions options = new DisplayImageOptions.Builder()
                                       .showImageOnLoading(R.mipmap.nopic) 		   //设置图片在下载期间显示的图片
                                       .showImageOnFail(R.mipmap.nopic)  			//设置图片Uri为空或是错误的时候显示的图片
                                       .cacheInMemory(true) 					 	//设置下载的图片是否缓存在内存中
                                       .cacheOnDisk(true)  						//设置下载的图片是否缓存在SD卡中
                                       .bitmapConfig(Bitmap.Config.RGB_565)//设置图片颜色格式
                                       .build();
                               ImageLoader.getInstance().displayImage(img,logoimg,options);
                           }
                           // Runs after CF_Type is assigned, so the chooser opens on the shop's
                           // current type.
                           goodCar();
                        MyLog.i("CF_Type",CF_Type+"---1111111111111");
                           // Province lookup starts last, because its handler compares against the
                           // P_ID, C_ID and C_Address assigned above.
                           xutilspro();
                      }else{
                           Toast.makeText(RegisteredStoreRNActivity.this, jObject.getString("message"), Toast.LENGTH_SHORT).show();
                       }
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  break;
              case 13://获得省份
                  try {
                      JSONObject jObject = new JSONObject(msg.obj.toString());
                      if(jObject.getBoolean("state")){
                          JSONArray array = jObject.getJSONArray("jdata");
                          for(int i=0;i<array.length();i++){
                              JSONObject object = array.getJSONObject(i);
                              // If no province matches P_ID, P_NAME stays null and the labels show
                              // only the city name.
                              if(P_ID.equals(object.getString("P_ID"))){
                                  MyLog.i("P_ID",P_ID+"----------");
                                  P_NAME = object.getString("P_Name");
                              }
                          }
                      }
                      // Fills the region label only if the city list has already arrived. If the
                      // province response comes first, cityIdList1 is empty and the label keeps
                      // its layout text, which later fails the "请选择地区" check. Example: C_ID "3"
                      // matching list index 2 with P_NAME "X" gives "X-" plus the third city name.
                      for(int i=0;i<cityIdList1.size();i++){
                          if(C_ID.equals(cityIdList1.get(i))){
                              reg_select_addn.setText(P_NAME == null ? cityNameList1.get(i) : P_NAME+"-"+cityNameList1.get(i));

                              // An empty or "null" stored address keeps the combined province-city
                              // text visible as the address prefix. Otherwise the stored S_Address
                              // is shown and the prefix is hidden.
                              if(C_Address == null || C_Address.equals("null") || C_Address.equals("")){
                                  shop_addressn.setText("");
                                  shop_addressn.setHint("请输入详细地址");
                                  xiangxiaddressn.setVisibility(View.VISIBLE);
                                  xiangxiaddressn.setText(P_NAME == null ? cityNameList1.get(i) : P_NAME+"-"+cityNameList1.get(i));
                              }else {
                                  if(C_Address.equals("null")){
                                      shop_addressn.setText("");
                                  }else{
                                  shop_addressn.setText(C_Address);
                                  }
                                  xiangxiaddressn.setVisibility(View.GONE);
                              }
                          }
                      }


                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  break;
              // ext 0 lets the flow continue to the phone check. Any other value stops it with a
              // "name already registered" toast. state false shows the server message.
              case 10://店铺名称判断结果
                  try {
                      JSONObject object = new JSONObject(msg.obj.toString());
                      if(object.getBoolean("state")){
                          if (object.getInt("ext") == 0) {
                              xutilsGongphone();
                          } else {
                              Toast.makeText(RegisteredStoreRNActivity.this, "店铺名称已注册", Toast.LENGTH_SHORT).show();
                          }
                      }else{
                          Toast.makeText(RegisteredStoreRNActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                      }

                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  break;
              // Second gate: ext 0 starts the actual EditShop submission. Any other value reports
              // that the phone is already registered.
              case 15://店铺电话判断结果
                  try {
                      JSONObject object = new JSONObject(msg.obj.toString());
                      if(object.getBoolean("state")){
                          if (object.getInt("ext") == 0) {
                              xutilsTi();
                          } else {
                              Toast.makeText(RegisteredStoreRNActivity.this, "联系电话已注册", Toast.LENGTH_SHORT).show();
                          }
                      }else{
                          Toast.makeText(RegisteredStoreRNActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                      }

                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  break;
              // On success the user sees the review notice and is moved to
              // RegisteredStoreRActivity. This screen is finished, so Back does not return to the
              // edited form.
              case 6://提交结果
                  try {
                      JSONObject object = new JSONObject(msg.obj.toString());
                      if(object.getBoolean("state")){
                       Toast.makeText(RegisteredStoreRNActivity.this,"您的信息已经提交,24小时内完成审核",Toast.LENGTH_SHORT).show();
                          Intent intent = new Intent();
                          intent.setClass(RegisteredStoreRNActivity.this,RegisteredStoreRActivity.class);
                          startActivity(intent);
                          finish();
                      }else{
                        Toast.makeText(RegisteredStoreRNActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                      }
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  break;
              // obj is a local file path, either the original pick or a downscaled copy.
              case 1:
                  toUploadFile(msg.obj.toString());
                  break;
              // obj is the upload response text, or "500" for a failed upload.
              case 2:
                  loadImg(msg);
                  break;
          }
      }
  };
    /**
     * Routes clicks by view ID: the region label opens the city drawer, the expiry label opens the
     * date picker and the submit button starts validation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reg_select_addn:
                //侧滑菜单
                if (!resigecehuan.isDrawerOpen(regisleftn)) {
                    resigecehuan.openDrawer(regisleftn);
                }
                break;
            case R.id.wdaynum:
                showDatePickDialog1(DateType.TYPE_YMD);
                break;
            case R.id.res_shenti_btnn:
                submitshen();
                break;
        }
    }
    /**
     * Opens a year-month-day picker with a 60-year limit and writes the chosen date in yyyy-MM-dd
     * form. pulicpan parses the same pattern, so the format must not change.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showDatePickDialog1(DateType type) {
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(60);
        //设置类型
        dialog.setType(type);
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                dialog.dismiss();

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String dd= format.format(date);
                daynum.setText(dd);
            }
        });
        dialog.show();
    }
    /**
     * The first gate of submission picks which company-name checks apply from shopcount and
     * CF_Type. For -1 with type 3, and for 2, it goes straight to pulicpan. For -1 with any other
     * type, and for 0 or 1, the company name must be non-blank and at most 20 characters. Any
     * other count does nothing.
     */
    private void submitshen() {
        shopcount = preferences.getInt("shopcount", -1);
        MyLog.i("提交的时候shopcount",shopcount+"-------------");
        MyLog.i("提交的时候CF_Type",CF_Type+"-------------");
            if (shopcount == -1) {
                if (CF_Type == 3) {
                    pulicpan();
                } else {
                    if(res_pnamen.getText().toString().trim().equals("")){
                        Toast.makeText(RegisteredStoreRNActivity.this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                    }else{
                        if(res_pnamen.getText().toString().trim().equals("")){
                            Toast.makeText(RegisteredStoreRNActivity.this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                        }else{
                            // Length is measured on the untrimmed text. For example, 19 characters
                            // plus two spaces counts as 21 and is rejected.
                            if(res_pnamen.getText().toString().length() > 20){
                                Toast.makeText(RegisteredStoreRNActivity.this, "公司名称不能超过20个字", Toast.LENGTH_SHORT).show();
                            }else{
                                pulicpan();
                            }

                        }

                    }

                }
            } else if (shopcount == 1 || shopcount == 0) {
                if (res_pnamen.getText().toString().trim().equals("")) {
                    Toast.makeText(RegisteredStoreRNActivity.this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if(res_pnamen.getText().toString().trim().equals("")){
                        Toast.makeText(RegisteredStoreRNActivity.this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                    }else{
                        if(res_pnamen.getText().toString().length() > 20){
                            Toast.makeText(RegisteredStoreRNActivity.this, "公司名称不能超过20个字", Toast.LENGTH_SHORT).show();
                        }else{
                            pulicpan();
                        }

                    }
                }
            } else if (shopcount == 2) {
                pulicpan();
            }

    }
    /**
     * Copies uploaded image paths into the request fields, then checks the form in a fixed order
     * and stops at the first failure with a toast. Only a form that passes every check reaches the
     * shop-name uniqueness request.
     */
    private void pulicpan() {
            Calendar calendar = Calendar.getInstance();
            // endTime is now plus 30 days, including the current time of day. An expiry exactly 30
            // days ahead parses to midnight of that day, which is before endTime, so it is
            // rejected. An expiry 31 days ahead passes.
            calendar.add(Calendar.DAY_OF_MONTH, 30);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            MyLog.i("30天之后的日期",format.format(calendar.getTime())+"--------");
            Date endTime = calendar.getTime();
            // Front and back come from list positions 0 and 1. With a single image, only the front
            // field is replaced and the back keeps its earlier value.
            if(list.size() >=2){
                sfzCF_ImagePositiveUrl = list.get(0);
                sfzCF_ImagebackUrl = list.get(1);
            }else if(list.size() ==1){
                sfzCF_ImagePositiveUrl = list.get(0);
            }
            // Type 3 shops send an empty company image even when one is shown.
            if(yinglist.size() >=1 && CF_Type!=3){
                CF_ImagePositiveUrl = yinglist.get(0);
            }else{
                CF_ImagePositiveUrl = "";
            }
            try {
                MyLog.i("身份证号是否正确",IDCardUtils.IDCardValidate(numshen.getText().toString())+"-------");
                // This placeholder is the label's layout text and means no city has been chosen.
                if(reg_select_addn.getText().toString().trim().equals("请选择地区")){
                    Toast.makeText(RegisteredStoreRNActivity.this, "地区不能为空", Toast.LENGTH_SHORT).show();
                }else{
                    if(res_dnamenq.getText().toString().trim().equals("")){
                        Toast.makeText(RegisteredStoreRNActivity.this, "店铺名称不能为空", Toast.LENGTH_SHORT).show();
                    }else{
                        if(res_dpliannq.getText().toString().trim().equals("")){
                            Toast.makeText(RegisteredStoreRNActivity.this, "联系人姓名不能为空", Toast.LENGTH_SHORT).show();
                        }else{
                            if(res_phonen.getText().toString().trim().equals("")){
                                Toast.makeText(RegisteredStoreRNActivity.this, "店铺电话不能为空", Toast.LENGTH_SHORT).show();
                            }else{
                                // Shop phone must pass the mobile-number check, not just be
                                // non-empty.
                                if (!IsPhoneUtils.isMobileNO(res_phonen.getText().toString().trim())) {
                                    Toast.makeText(RegisteredStoreRNActivity.this, "手机号填写不正确", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Both ID-card sides must be uploaded before any ID details
                                    // are checked.
                                    if(list.size() < 2){
                                        Toast.makeText(RegisteredStoreRNActivity.this, "请上传身份证正面和反面", Toast.LENGTH_SHORT).show();
                                    }else{
                                        if(list.size()>0 && numshen.getText().toString().equals("")){
                                            Toast.makeText(RegisteredStoreRNActivity.this, "请填写身份证号", Toast.LENGTH_SHORT).show();
                                        }else{
                                            // IDCardValidate returns an empty string for a valid
                                            // number. Any other string is an error message and is
                                            // shown as is.
                                            if(list.size()>0 && !(IDCardUtils.IDCardValidate(numshen.getText().toString())).equals("")){
                                                Toast.makeText(RegisteredStoreRNActivity.this, IDCardUtils.IDCardValidate(numshen.getText().toString()), Toast.LENGTH_SHORT).show();
                                            }else{

                                                // The expiry label still showing its placeholder
                                                // means no date was chosen.
                                                if(list.size()>0 && daynum.getText().toString().equals("证件有效期至")){
                                                    Toast.makeText(RegisteredStoreRNActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();
                                                }else{
                                                    try {
                                                        // Parsing happens only after the placeholder check,
                                                        // so normally a yyyy-MM-dd value is parsed. A
                                                        // ParseException is printed and the submission
                                                        // silently stops.
                                                        if(list.size() <= 0 || format.parse(daynum.getText().toString()).after(endTime)){
                                                            if(fuzename.getText().toString().equals("")){
                                                                Toast.makeText(RegisteredStoreRNActivity.this, "请填写负责人姓名", Toast.LENGTH_SHORT).show();
                                                            }else{
                                                                // The responsible person's name is limited to 5
                                                                // characters. Its text watcher enforces the same
                                                                // limit while typing.
                                                                if (fuzename.getText().toString().length() > 5) {
                                                                    Toast.makeText(RegisteredStoreRNActivity.this, "负责人姓名不能超过5个字", Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    if(fuzephone.getText().toString().equals("")){
                                                                        Toast.makeText(RegisteredStoreRNActivity.this, "请填写负责人电话", Toast.LENGTH_SHORT).show();
                                                                    }else{
                                                                        if (!IsPhoneUtils.isMobileNO(fuzephone.getText().toString().trim())) {
                                                                            Toast.makeText(RegisteredStoreRNActivity.this, "负责人电话填写不正确", Toast.LENGTH_SHORT).show();
                                                                        } else {
                                                                            if (IsNetwork.isNetworkAvailable(RegisteredStoreRNActivity.this)) {
                                                                                // Values are captured into fields only after all
                                                                                // checks pass, because xutilsTi sends these fields
                                                                                // instead of rereading the views.
                                                                                S_Name = res_dnamenq.getText().toString().trim();//商铺名称
                                                                                S_Telephone = res_phonen.getText().toString().trim();//商铺电话
                                                                                CF_Name = res_pnamen.getText().toString().trim();//公司名称
                                                                                inittype();
                                                                                S_User = res_dpliannq.getText().toString().trim();//商铺负责人
                                                                                // Joins the province-city prefix and the street text
                                                                                // with one space. For example, "A-B" and "Road 5"
                                                                                // become "A-B Road 5". The prefix is read even when
                                                                                // its view is hidden.
                                                                                S_Address = xiangxiaddressn.getText().toString().trim() + " " + shop_addressn.getText().toString().trim();//商铺详细地址
                                                                                S_Inviter = shop_yaoqing.getText().toString().trim();//商铺邀请人
                                                                                S_InviterTel = shop_yaoqingphone.getText().toString().trim();//商铺邀请人电话
                                                                                // Inviter fields are optional. A non-empty name must
                                                                                // be at most 5 characters and a non-empty phone must
                                                                                // pass the mobile check.
                                                                                if (S_Inviter.equals("") || S_Inviter.length() <= 5) {
                                                                                    if (S_InviterTel.equals("") || IsPhoneUtils.isMobileNO(S_InviterTel)) {
                                                                                        xutilsGongname();
                                                                                    } else {
                                                                                        showToast("邀请人电话不正确");
                                                                                    }
                                                                                } else {
                                                                                    showToast("邀请人姓名不能超过5个字");
                                                                                }
                                                                            } else {
                                                                                IsNetwork.isNetworkAvailable(RegisteredStoreRNActivity.this);
                                                                            }
                                                                        }

                                                                    }
                                                                }
                                                            }
                                                        }else{
                                                            Toast.makeText(RegisteredStoreRNActivity.this, "身份证的有效期不能低于30天", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                            }

                                        }

                                    }

                                }
                            }

                        }
                    }

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

    }

    private  void inittype(){
    }
    /**
     * Attaches length-capping watchers to five inputs. onTextChanged keeps the current text.
     * afterTextChanged deletes the character just before the cursor when the limit is exceeded and
     * then puts the cursor back.
     */
    private void jianting() {
        res_pnamen.addTextChangedListener(new TextWatcher() {
            CharSequence temp = null;
            int start;
            int end;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                start = res_pnamen.getSelectionStart();
                end = res_pnamen.getSelectionEnd();
                // Refreshes the stored shop count on every edit of the company name, with 0 as the
                // default. submitshen reads the preference again anyway.
                shopcount = preferences.getInt("shopcount", 0);
                if (temp.length() > 20) {
                    // Typing a 21st character with the cursor at 21 deletes the range 20 to 21,
                    // which leaves 20 characters and places the cursor at 21.
                    s.delete(start - 1, end);
                    int tempSelection = start;
                    res_pnamen.setSelection(tempSelection);
                    Toast.makeText(RegisteredStoreRNActivity.this, "公司名称不能超过20个字", Toast.LENGTH_SHORT).show();
                }
            }
        });
        res_dnamenq.addTextChangedListener(new TextWatcher() {
            CharSequence temp = null;
            int start;
            int end;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cursor positions are refreshed only for non-empty text. An empty field cannot
                // exceed the 12-character limit anyway.
                if (res_dnamenq.getText().toString().length() > 0) {
                    start = res_dnamenq.getSelectionStart();
                    end = res_dnamenq.getSelectionEnd();
                }
                if (temp.length() > 12) {
                    s.delete(start - 1, end);
                    int tempSelection = start;
                    res_dnamenq.setSelection(tempSelection);
                    Toast.makeText(RegisteredStoreRNActivity.this, "店铺名称不能超过12个字", Toast.LENGTH_SHORT).show();
                }

            }
        });
        fuzename.addTextChangedListener(new TextWatcher() {
            CharSequence temp = null;
            int start;
            int end;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fuzename.getText().toString().length() > 0) {
                    start = fuzename.getSelectionStart();
                    end = fuzename.getSelectionEnd();
                }
                // The start > 0 guard keeps the deletion range valid when the cursor sits at the
                // very beginning.
                if (temp.length() > 5 && start > 0) {
                    s.delete(start - 1, end);
                    int tempSelection = start;
                    fuzename.setSelection(tempSelection);
                    Toast.makeText(RegisteredStoreRNActivity.this, "负责人姓名不能超过5个字", Toast.LENGTH_SHORT).show();
                }

            }
        });
        res_dpliannq.addTextChangedListener(new TextWatcher() {
            CharSequence temp = null;
            int start;
            int end;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (res_dpliannq.getText().toString().length() > 0) {
                    start = res_dpliannq.getSelectionStart();
                    end = res_dpliannq.getSelectionEnd();
                }
                if (temp.length() > 5) {
                    s.delete(start - 1, end);
                    int tempSelection = start;
                    res_dpliannq.setSelection(tempSelection);
                    Toast.makeText(RegisteredStoreRNActivity.this, "公司联系人不能超过5个字", Toast.LENGTH_SHORT).show();
                }

            }
        });
        shop_yaoqing.addTextChangedListener(new TextWatcher() {
            CharSequence temp = null;
            int start;
            int end;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                start = shop_yaoqing.getSelectionStart();
                end = shop_yaoqing.getSelectionEnd();
                if (temp.length() > 5) {
                    s.delete(start - 1, end);
                    int tempSelection = start;
                    shop_yaoqing.setSelection(tempSelection);
                    Toast.makeText(RegisteredStoreRNActivity.this, "邀请人不能超过5个字", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        TopUntils.topUtil(RegisteredStoreRNActivity.this,topnei);

    }
    //公司类型
    private void goodCar() {
        List<String> choiceCar = new ArrayList<>();
        int msg = 0;
        for (int i = 0; i < title.length; i++) {
            choiceCar.add(title[i]);
        }
        MyLog.i("Cftype",CF_Type+"--------");
        if (CF_Type == 2) {
            msg = 1;
        } else if (CF_Type == 3) {
            msg = 2;
        } else if (CF_Type == 1) {
            msg = 0;
        }
        choiceshopnGroup = (ChoiceShopGroup) findViewById(R.id.choiceshopnGroup);
        choiceshopnGroup.setColumn(3);
        choiceshopnGroup.setValues(choiceCar);
        choiceshopnGroup.setView(this);// 页面
        choiceshopnGroup.setInitChecked(msg);
        choiceshopnGroup.getCurrentValue();
    }
    private void xutilsCity() {
        // P_ID is read when the URL is built, so this request uses whatever province is set at
        // call time.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/Prov/SelectCity?P_ID="+P_ID);
        HeaderUtils.headerUtils(this,params);
        // Success posts code 14 to the handler. Failure only shows a network toast, and the city
        // list then stays empty.
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.obj = result;
                msg.what = 14;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(RegisteredStoreRNActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Keeps the drawer locked closed so it cannot be swiped open. It is unlocked while open so a
     * swipe can close it, and locked again once closed.
     */
    private void initView() {
        resigecehuan = (DrawerLayout) findViewById(R.id.resigecehuan);
        regisleftn = (RelativeLayout) findViewById(R.id.regisleftn);
        resigecehuan.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        resigecehuan.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                resigecehuan.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                resigecehuan.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        xutilsCity();

        //初始化事件
        initEvents();

    }
    /**
     * 设置城市
     */
    private void setAdapter() {
        String[] city = new String[cityNameList1.size()];
        int cityLen = cityNameList1.size();

        for(int i=0;i<cityLen;i++){
            city[i]=cityNameList1.get(i);
        }
        SourceDateList = filledData(city);
        sortadapter = new SortAdapter(this, SourceDateList);
        sortListView.addHeaderView(initHeadView());
        sortListView.setAdapter(sortadapter);
    }

    /**
     * 设置事件
     */
    private void initEvents() {
        // Position 0 is the header view, so a list position p maps to city index p-1. For example,
        // tapping the third row, position 2, picks cityNameList1.get(1).
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if(position!=0){
                    resigecehuan.closeDrawers();
                    // Writes a fixed province prefix instead of P_NAME, clears the street address
                    // and sets C_ID. P_ID is not changed by a city pick.
                    reg_select_addn.setText("山东省"+"-" + cityNameList1.get(position-1).toString());
                    xiangxiaddressn.setVisibility(View.VISIBLE);
                    xiangxiaddressn.setText("山东省"+"-" + cityNameList1.get(position-1).toString());
                    shop_addressn.setText("");
                    C_ID = cityIdList1.get(position-1)+"";
                }

            }
        });

    }

    /**
     * Builds the list header, whose button shows the city name held statically by
     * HomeBottomFragment.
     */
    private View initHeadView() {
        View view = getLayoutInflater().inflate(R.layout.headview, null);
        btn_city_name = (Button) view.findViewById(R.id.btn_city_name);
        btn_city_name.setText(HomeBottomFragment.cityname);
        return view;

    }

    /**
     * 为ListView填充数据
     */
    private List<CitySortModel> filledData(String[] date) {
        List<CitySortModel> mSortList = new ArrayList<CitySortModel>();
        List<String> tempList = new ArrayList<String>();
        for (int i = 0; i < date.length; i++) {
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(date[i]);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date[i]);
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
                if (!tempList.contains(sortString)) {
                    tempList.add(sortString);
                }
            }

            mSortList.add(sortModel);
        }
        Collections.sort(tempList);


        return mSortList;

    }
    //查询商家信息
    private void xutilsselect() {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/Shop/SelectShopInforWithUID?UI_ID="+UI_ID);
        HeaderUtils.headerUtils(this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                MyLog.i("拒绝审核注册店铺界面onSuccess","onSuccess");
                MyLog.i("拒绝审核注册店铺界面result",result);
                MyLog.i("拒绝审核注册店铺界面UI_ID",UI_ID);
                Message msg = new Message();
                msg.what = 11;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("拒绝审核注册店铺界面onError","onError");
                MyLog.i("拒绝审核注册店铺界面onError",ex.toString());
                MyLog.i("拒绝审核注册店铺界面UI_ID",UI_ID);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("拒绝onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("拒绝onFinished","onFinished");
            }
        });
    }
    //根据S_ID查询店铺证书详情
    private void xutilszheng() {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/Shop/SelectShopCarts?S_ID="+ S_ID);
        HeaderUtils.headerUtils(this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                MyLog.i("根据S_ID查询店铺证书详情onSuccess","onSuccess");
                MyLog.i("根据S_ID查询店铺证书详情result",result);
                MyLog.i("根据S_ID查询店铺证书详情UI_ID",S_ID);

                Message msg = new Message();
                msg.what = 12;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("根据S_ID查询店铺证书详情onError","onError");
                MyLog.i("根据S_ID查询店铺证书详情onError",ex.toString());
                MyLog.i("根据S_ID查询店铺证书详情UI_ID",S_ID);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    //获得省份
    private void xutilspro() {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/Prov/SelectProvinceList");
        HeaderUtils.headerUtils(this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                MyLog.i("获得省份onSuccess","onSuccess");
                MyLog.i("获得省份result",result);
                Message msg = new Message();
                msg.what = 13;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("获得省份onError","onError");
                MyLog.i("获得省份onError",ex.toString());

            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    //店铺名称判断
    private void xutilsGongname() {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/Shop/CheckShopParameter?UI_ID=0&UNUI_ID="+UI_ID+"&S_Name="+
                Uri.encode(res_dnamenq.getText().toString().trim())+"&S_Telephone=");
        HeaderUtils.headerUtils(this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("判断查询店铺名称onSuccess","onSuccess");
                MyLog.i("判断查询店铺名称result",result);
                MyLog.i("判断查询店铺名称UI_ID",UI_ID);
                MyLog.i("判断查询店铺名称CBI_NO",res_pnamen.getText().toString().trim()+"-------");
                MyLog.i("判断查询店铺名称CBI_NO",res_phonen.getText().toString().trim()+"-------");
                Message msg = new Message();
                msg.what = 10;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(RegisteredStoreRNActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                MyLog.i("判断查询店铺名称onError","onError");
                MyLog.i("判断查询店铺名称onError",ex.toString());
                MyLog.i("判断查询店铺名称UI_ID",UI_ID);
                MyLog.i("判断查询店铺名称CBI_NO",res_pnamen.getText().toString().trim()+"-------");
                MyLog.i("判断查询店铺名称CBI_NO",res_phonen.getText().toString().trim()+"-------");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    //店铺电话判断
    private void xutilsGongphone() {
        // Same endpoint as the name check, but with an empty S_Name and the trimmed shop phone,
        // which is not encoded. Success posts code 15, and errors are only logged.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/Shop/CheckShopParameter?UI_ID=0&UNUI_ID="+UI_ID+"&S_Name=&S_Telephone="+
                res_phonen.getText().toString().trim());
        HeaderUtils.headerUtils(this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("判断电话是否已注册onSuccess","onSuccess");
                MyLog.i("判断电话是否已注册result",result);
                MyLog.i("判断电话是否已注册UI_ID",UI_ID);
                MyLog.i("判断电话是否已注册CBI_NO",res_pnamen.getText().toString().trim()+"-------");
                MyLog.i("判断电话是否已注册CBI_NO",res_phonen.getText().toString().trim()+"-------");
                Message msg = new Message();
                msg.what = 15;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("判断电话是否已注册onError","onError");
                MyLog.i("判断电话是否已注册onError",ex.toString());
                MyLog.i("判断电话是否已注册UI_ID",UI_ID);
                MyLog.i("判断电话是否已注册CBI_NO",res_pnamen.getText().toString().trim()+"-------");
                MyLog.i("判断电话是否已注册CBI_NO",res_phonen.getText().toString().trim()+"-------");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    /**
     * Sends the whole edited shop as a form body with IsAudit "1". Shop type goes in ST_ID and the
     * fixed value 2 goes in CF_Type. The company name is included only for non-type-3 shops. An
     * unchosen expiry is sent as an empty string. Success posts code 6.
     */
    private void xutilsTi() {
        CF_TYPEeee =2;
        RequestParams params = new RequestParams("https://api.carmarket.example/api/Shop/EditShop");
        HeaderUtils.headerUtils(this,params);
        params.addBodyParameter("C_ID",C_ID);//城市ID
        params.addBodyParameter("CF_ID",CF_ID+"");//公司ID
        if(CF_Type != 3){
            params.addBodyParameter("CF_Name",res_pnamen.getText().toString().trim());//公司名称（最新）
        }
        params.addBodyParameter("CF_Type",CF_TYPEeee+"");//公司类型
        params.addBodyParameter("IsAudit","1");//注册状态
        params.addBodyParameter("P_ID",P_ID);//省ID
        params.addBodyParameter("S_Address",S_Address);//店铺地址
        params.addBodyParameter("S_Name",S_Name);//商铺名称（最新）
        params.addBodyParameter("S_Telephone",S_Telephone);//商铺电话（最新）
        params.addBodyParameter("S_ID",S_ID);//店铺ID
        params.addBodyParameter("S_User",S_User);//店铺负责人名称（最新）
        params.addBodyParameter("ST_ID",CF_Type+"");//商铺类型
        params.addBodyParameter("UI_Account",UI_Account);//商铺负责人电话（最新）
        params.addBodyParameter("UI_ID",UI_ID);
        params.addBodyParameter("S_Inviter",S_Inviter);//店铺邀请人（最新）
        params.addBodyParameter("S_InviterTel",S_InviterTel);//店铺邀请人电话（最新）
        params.addBodyParameter("sfzCF_ImagePositiveUrl",sfzCF_ImagePositiveUrl);//服务人图片1
        params.addBodyParameter("sfzCF_ImagebackUrl",sfzCF_ImagebackUrl);//服务人图片2
        params.addBodyParameter("CF_ImagePositiveUrl",CF_ImagePositiveUrl);//公司图片
        params.addBodyParameter("sfzCF_NO",numshen.getText().toString());//证件号
        params.addBodyParameter("sfzCF_Expire",daynum.getText().toString().equals("证件有效期至") ? "" : daynum.getText().toString());//证件有效期
        params.addBodyParameter("sfzCF_Name",fuzename.getText().toString());//服务人姓名
        params.addBodyParameter("sfzCF_Tel",fuzephone.getText().toString());//服务人电话
        params.addBodyParameter("sfzCF_ID",sfzCF_ID+"");//服务人ID
        // The appkey header is the DesUtils encryption of nowTime, uppercased, and it is added in
        // addition to the HeaderUtils headers.
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "YOUR_KEY").toString().toUpperCase());
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("注册商铺提交onSuccess","onSuccess");
                MyLog.i("注册商铺提交result",result);
                MyLog.i("注册商铺提交UI_ID",UI_ID);
                MyLog.i("注册商铺提交C_ID",C_ID+"-------");
                MyLog.i("注册商铺提交UI_Account",UI_Account+"-------");
                MyLog.i("注册商铺提交CF_Type",CF_TYPEeee+"-------");
                MyLog.i("注册商铺提交ST_ID",CF_Type+"-------");
                MyLog.i("注册商铺提交S_User",S_User+"-------");
                MyLog.i("注册商铺提交S_Address",S_Address+"-------");
                MyLog.i("注册商铺提交S_Telephone",S_Telephone+"-------");
                MyLog.i("注册商铺提交S_Name",S_Name+"-------");
                MyLog.i("注册商铺提交CF_Name",res_pnamen.getText().toString().trim()+"-------");
                MyLog.i("注册商铺提交CF_ID",CF_ID+"-------");
                Log.i("注册PositiveUrl",sfzCF_ImagePositiveUrl+"-------");
                Log.i("注册商铺提交backUrl",sfzCF_ImagebackUrl+"-------");
                Log.i("注册商铺提交backUrl",CF_ImagePositiveUrl+"-------");
                Log.i("注册商铺提交sfzCF_NO",numshen.getText().toString()+"-------");
                Log.i("注册商铺提交sfzCF_Expire",daynum.getText().toString()+"-------");
                Log.i("注册商铺提交sfzCF_Name",fuzename.getText().toString()+"-------");
                Log.i("注册商铺提交sfzCF_Tel",fuzephone.getText().toString()+"-------");
                Log.i("注册商铺提交sfzCF_ID",sfzCF_ID+"-------");
                Message msg = new Message();
                msg.what = 6;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(RegisteredStoreRNActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                MyLog.i("注册商铺提交onError","onError");
                MyLog.i("注册商铺提交onError",ex.toString());
                MyLog.i("注册商铺提交UI_ID",UI_ID);
                MyLog.i("注册商铺提交C_ID",C_ID+"-------");
                MyLog.i("注册商铺提交UI_Account",UI_Account+"-------");
                MyLog.i("注册商铺提交CF_Type",CF_Type+"-------");
                MyLog.i("注册商铺提交S_User",S_User+"-------");
                MyLog.i("注册商铺提交S_Address",S_Address+"-------");
                MyLog.i("注册商铺提交S_Telephone",S_Telephone+"-------");
                MyLog.i("注册商铺提交S_Name",S_Name+"-------");
                MyLog.i("注册商铺提交CF_Name",CF_Name+"-------");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");

            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    /**
     * Rebuilds image and company state from the certificate list. All five lists are cleared
     * first, so a repeated response never duplicates entries. Only records with ProgramState 0 are
     * used: CF_Type 2 records are company certificates and CF_Type 1 records hold ID-card data.
     */
    private void sidshop(String obj) {
        try {
            JSONObject jsonObject = new JSONObject(obj);
            JSONArray array = jsonObject.getJSONArray("jdata");
            xinList.clear();
            list.clear();
            allSelectedPicture.clear();//显示身份证名片
            yinglist.clear();
            yingSelectedPicture.clear();//公司
            for(int i = 0;i<array.length();i++){
                JSONObject dantiao = array.getJSONObject(i);
                Map<String,String> map = new HashMap<>();
                // Each matching company record appends its image to both company lists. With
                // several such records, later ones overwrite CF_ImagePositiveUrl, and the last one
                // wins for the name and ID.
                if(dantiao.getInt("ProgramState") == 0 && dantiao.getInt("CF_Type") == 2){
                    map.put("CF_Name",dantiao.getString("CF_Name"));//公司名称
                    map.put("ProgramState",dantiao.getString("ProgramState"));//ProgramState状态
                    map.put("CF_Type",dantiao.getString("CF_Type"));//证书类型
                    map.put("CF_ID",dantiao.getString("CF_ID"));//公司ID
                    xinList.add(map);
                    CF_ImagePositiveUrl = dantiao.getString("CF_ImagePositiveUrl");//公司图片
                    yinglist.add(dantiao.getString("CF_ImagePositiveUrl"));
                    yingSelectedPicture.add(dantiao.getString("CF_ImagePositiveUrl"));
                }
                MyLog.i("判断是1还是2",dantiao.getInt("CF_Type")+"------");
                if(dantiao.getInt("ProgramState") == 0 && dantiao.getInt("CF_Type") == 1){
                    sfzCF_ImagePositiveUrl = dantiao.getString("CF_ImagePositiveUrl");//身份证正面照片
                    sfzCF_ImagebackUrl = dantiao.getString("CF_ImagebackUrl");//身份证反面照片

                    // Empty image URLs are skipped, so list holds only real images. A record with
                    // just a front image leaves list at size 1, and pulicpan then asks for both
                    // sides.
                    if(!sfzCF_ImagePositiveUrl.equals("")){
                        list.add(dantiao.getString("CF_ImagePositiveUrl"));
                        allSelectedPicture.add(dantiao.getString("CF_ImagePositiveUrl"));
                    }
                    if(!sfzCF_ImagebackUrl.equals("")){
                        list.add(dantiao.getString("CF_ImagebackUrl"));
                        allSelectedPicture.add(dantiao.getString("CF_ImagebackUrl"));
                    }
                    fuzename.setText(dantiao.getString("CF_Name"));//服务人名字
                    numshen.setText(""+dantiao.getString("CF_NO"));//服务人证件
                    fuzephone.setText(""+dantiao.getString("CF_Tel"));//服务人电话
                    // The stored expiry goes through DateUtils before display. pulicpan later
                    // parses the label as yyyy-MM-dd.
                    daynum.setText(""+DateUtils.timewek(DateUtils.dataOnes(dantiao.getString("CF_Expire"))));
                    sfzCF_ID = dantiao.getInt("CF_ID");//服务人ID
                }
            }
            // New adapters are attached so both grids show the refreshed lists. This also covers
            // the case where onCreate returned before creating them.
            yingAdapter = new GridAdapterYing();//公司
            ying_img_gridview.setAdapter(yingAdapter);
            gridAdapter = new GridAdapterMY();//身份证
            zc_img_gridview.setAdapter(gridAdapter);
            // The company name row is shown and filled only when a company record exists and the
            // shop type is not 3. CF_ID comes from the last record either way.
            if(xinList.size()>0){
                if(CF_Type == 3){
                    res_pnamen.setVisibility(View.GONE);
                    pname_linear.setVisibility(View.GONE);
                }else{
                    res_pnamen.setVisibility(View.VISIBLE);
                    pname_linear.setVisibility(View.VISIBLE);
                    res_pnamen.setText(xinList.get(xinList.size()-1).get("CF_Name"));//公司名称
                }
                CF_ID = Integer.parseInt(xinList.get(xinList.size() - 1).get("CF_ID"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    //判断sd卡是否存在
    public final boolean checkSDcard() {
        boolean flag = true;
        String state = android.os.Environment
                .getExternalStorageState();
        if (!android.os.Environment.MEDIA_MOUNTED.equals(state)) {
            Toast.makeText(this, "请插入手机存储卡再使用本功能", Toast.LENGTH_SHORT).show();
            flag = false;
        }
        return flag;
    }
    //动态gridview显示
    class GridAdapterMY extends BaseAdapter {
        public LayoutInflater layoutInflater;

        public GridAdapterMY() {
            layoutInflater = LayoutInflater.from(RegisteredStoreRNActivity.this);
        }

        @Override
        public int getCount() {
            if (allSelectedPicture.size() < 2) {
                return allSelectedPicture.size() + 1;
            } else {
                return 2;
            }
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.childgrid_item, null);
                holder.image = (ImageView) convertView.findViewById(R.id.child_iv);
                holder.btn = (Button) convertView.findViewById(R.id.child_delete);
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The cell just past the last picture is the add tile, which has no delete button.
            if (position == allSelectedPicture.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.posting_pic_more));
                holder.btn.setVisibility(View.GONE);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On Android M and later, storage permission is requested with code 300
                        // when missing. The picker opens only when the permission is already
                        // granted, or on older versions.
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {

                            if (ContextCompat.checkSelfPermission(RegisteredStoreRNActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                                //没有权限，申请授权
                                ActivityCompat.requestPermissions(RegisteredStoreRNActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,}, 300);
                            } else {
                                selectClick();
                            }
                        } else {
                            selectClick();
                        }

                    }
                });
            } else {
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageBrower((position), allSelectedPicture);
                    }
                });
                ImageLoader.getInstance().displayImage(allSelectedPicture.get(position), holder.image);
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the same index from the display list and from the server path
                        // list. This keeps the two aligned because loadImg and sidshop always
                        // append to both.
                        allSelectedPicture.remove(position);

                        if (list.size() > 0) {
                            list.remove((position));
                        }
                        // Reassigning the adapter makes the grid redraw with the new count.
                        zc_img_gridview.setAdapter(
                                gridAdapter);
                    }
                });
            }
            return convertView;
        }
    }
    //动态gridview显示
    class GridAdapterYing extends BaseAdapter {
        public LayoutInflater layoutInflater;

        public GridAdapterYing() {
            layoutInflater = LayoutInflater.from(RegisteredStoreRNActivity.this);
        }

        @Override
        public int getCount() {
            if (yingSelectedPicture.size() < 1){
                return yingSelectedPicture.size() + 1;
            } else {
                return 1;
            }
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.childgrid_item, null);
                holder.image = (ImageView) convertView.findViewById(R.id.child_iv);
                holder.btn = (Button) convertView.findViewById(R.id.child_delete);
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position == yingSelectedPicture.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.posting_pic_more));
                holder.btn.setVisibility(View.GONE);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {

                            if (ContextCompat.checkSelfPermission(RegisteredStoreRNActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                                //没有权限，申请授权
                                ActivityCompat.requestPermissions(RegisteredStoreRNActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,}, 300);
                            } else {
                                yingselectClick();
                            }
                        } else {
                            yingselectClick();
                        }

                    }
                });
            } else {
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageBrower((position), yingSelectedPicture);
                    }
                });
                ImageLoader.getInstance().displayImage(yingSelectedPicture.get(position), holder.image);
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes from both company lists at the same index, then reattaches the
                        // adapter to refresh the grid.
                        yingSelectedPicture.remove(position);
                        if (yinglist.size() > 0) {
                            yinglist.remove((position));
                        }
                        ying_img_gridview.setAdapter(yingAdapter);
                    }
                });
            }
            return convertView;
        }
    }
    /**
     * Holds one cell's image and delete button so recycled cells skip the findViewById lookups.
     */
    public class ViewHolder {
        public ImageView image;//动态显示的图片
        public Button btn;
    }
    /**
     * Copies the given list into a new ArrayList and opens the full-screen viewer at the tapped
     * index.
     */
    private void imageBrower(int position, List<String> lis) {
        Intent intent = new Intent(this, ImagePagerGridActivity.class);
        int length = lis.size();
        String[] str = new String[length];
        str = lis.toArray(str);
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < str.length; i++) {
            list.add(str[i]);
        }
        intent.putExtra("image_urls", list);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }


    /**
     * App Indexing API 的页面动作
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("ReleaseSellCars Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (client != null) {
            AppIndex.AppIndexApi.end(client, getIndexApiAction());
            client.disconnect();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        File dir = new File(saveDir);
        if (dir.exists())
            dir.delete();
        File dirs = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cheyuan");
        if (dirs.exists())
            dirs.delete();
    }

    /**
     * Marks the next upload as an ID-card image and opens the picker with a limit of 2. The
     * current display list is passed along, and the result comes back in onActivityResult.
     */
    private void selectClick() {
        shenying = 1;
        Intent intent = new Intent();
        intent.setClass(RegisteredStoreRNActivity.this, SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intent_max_num", 2);
        bundle.putStringArrayList("allSelectedPicture", allSelectedPicture);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
    }

    private void yingselectClick() {
        // Marks the next upload as a company image. The picker is also limited to 2 here, although
        // the company grid shows only one.
        shenying = 2;
        Intent intent = new Intent();
        intent.setClass(RegisteredStoreRNActivity.this, SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intent_max_num", 2);
        bundle.putStringArrayList("allSelectedPicture", yingSelectedPicture);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
    }


    private ArrayList<String> selectedPicture = new ArrayList<String>();

    //相册回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            selectedPicture = (ArrayList<String>) data.getSerializableExtra("intent_selected_picture");
            for (String str : selectedPicture) {
                if (allSelectedPicture.contains(str)) {

                } else {
                    MyLog.i("图片名称", str + "---------------");
                    if (new File(str).length() / 1024 > 1024) {
                        setPicToView(str);
                    } else {
                        picPath = str;
                        Message msg = new Message();
                        msg.obj = picPath;
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }

                }
            }
        }
    }

    //加载图片
    private void loadImg(Message msg) {
        // "500" marks a failed upload. Otherwise the JSON filePath is appended to the ID-card or
        // company lists according to shenying, and that grid is refreshed.
        if (msg.obj.toString().equals("500")) {
            Toast.makeText(RegisteredStoreRNActivity.this, "上传失败500", Toast.LENGTH_SHORT).show();
        } else {
            if (shenying == 1) {
                try {
                    JSONObject jObject = new JSONObject(msg.obj.toString());
                    if (jObject.getBoolean("state")) {
                        list.add(jObject.getString("filePath"));
                        allSelectedPicture.add(jObject.getString("filePath"));
                    } else {
                        Toast.makeText(RegisteredStoreRNActivity.this, "" + jObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                zc_img_gridview.setAdapter(gridAdapter);
            } else if (shenying == 2) {
                try {
                    JSONObject jObject = new JSONObject(msg.obj.toString());
                    if (jObject.getBoolean("state")) {
                        yinglist.add(jObject.getString("filePath"));
                        yingSelectedPicture.add(jObject.getString("filePath"));
                    } else {
                        Toast.makeText(RegisteredStoreRNActivity.this, "" + jObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ying_img_gridview.setAdapter(yingAdapter);
            }
            // Temporary copies are removed after every upload response that is not "500", whether
            // the server accepted the file or not.
            deleteDir(new File(saveDir));
            deleteDir(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cheyuan"));
        }
    }

    // 递归删除文件夹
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
        // 目录此时为空，可以删除
        return dir.delete();
    }

    // 上传服务器
    private void toUploadFile(String picPath) {
        progressDialog.setMessage("正在上传文件...");
        progressDialog.show();
        UploadUtilMore uploadUtil = UploadUtilMore.getInstance();
        uploadUtil.setOnUploadProcessListener(this); //设置监听器监听上传状态
        Map<String, String> params = new HashMap<String, String>();
        params.put("UpLoadImageType", "1");
        uploadUtil.uploadFile(new ArrayList<>(Collections.singletonList(picPath)), "carPic", "https://image.carmarket.example/imgupload.ashx", params);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void setPicToView(String picPath) {
        // 先进行压缩，再进行上传
        // 创建位图工厂的参数
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds is reset to false before decoding, so the file is decoded in full at
        // half size. A 4000×3000 photo becomes 2000×1500.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 2; // 根据实际的图片大小来定
        options.inJustDecodeBounds = false;
        //解析文件
        Bitmap bmp = BitmapFactory.decodeFile(picPath, options);
        // The downscaled bitmap is saved under saveDir. The message carries that saved copy's
        // path, so the bitmap can be recycled right after.
        picPath = SaveBitmapToPhone.saveBitmapDan(bmp, saveDir);
        Message msg = new Message();
        msg.obj = picPath;
        msg.what = 1;
        handler.sendMessage(msg);
        if (!bmp.isRecycled()) {
            bmp.recycle();
        }
    }

    @Override
    public void onUploadDone(int responseCode, String message) {
        progressDialog.dismiss();
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = responseCode;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadProcess(int uploadSize) {
        Message msg = Message.obtain();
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
}
