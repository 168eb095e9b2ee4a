/*
 * Runs the quick car-selling screen: the seller picks a brand and a region, enters a phone number,
 * requests a verification code and submits a quick-sale request, while the screen also shows a
 * sale count and a row of buy requests from customers. Each network call goes through xUtils and
 * hands its raw response string to the handler field with a message code, and handleMessage routes
 * it by that code to a parser such as brandJson, customeJson or provinJson. Login state, user id
 * and platform id come from the "data" SharedPreferences, read in initData and again in onRestart.
 * The chosen region in P_ID, C_ID and their names is filled by onAppointment or by the address
 * dialog's confirm button, and a submission is refused while P_ID is not positive.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.City;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CustomerPurchaseBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Province;
import com.ixdarex.administrator.jnhuaruiyuan.dialog.AddressDialog;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.listener.AdderssListener;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DataPublicUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 显示快速卖车
 */
public class SellCarActivity extends BaseActivity implements AdderssListener {
    //选择车辆
    public static TextView chosebrandtext;
    private EditText sellphone;
    private TextView sellnum;
    /**
     * Static, so one value is shared by every instance of this activity; onStart resets it to 1
     * each time the screen becomes visible.
     */
    public static int menucount = 1;
    private ScrollView sell_srcoll;
    private ToTopImageView selldingbu;
    @Bind(R.id.finish)
    ImageView backTv;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.book_ll)
    LinearLayout book_ll;
    @Bind(R.id.book_img)
    ImageView book_img;
    @Bind(R.id.examine_ll)
    LinearLayout examine_ll;
    @Bind(R.id.examine_img)
    ImageView examine_img;
    @Bind(R.id.under_ll)
    LinearLayout under_ll;
    @Bind(R.id.under_img)
    ImageView under_img;
    @Bind(R.id.transfer_ll)
    LinearLayout transfer_ll;
    @Bind(R.id.transfer_img)
    ImageView transfer_img;
    @Bind(R.id.salemater_ll)
    LinearLayout salematerLl;
    @Bind(R.id.salemater_tv)
    TextView salematerTv;
    @Bind(R.id.saledata_ll)
    LinearLayout saledataLl;
    @Bind(R.id.saledata_tv)
    TextView saledataTv;
    @Bind(R.id.saleprocess_ll)
    LinearLayout saleprocessLl;
    @Bind(R.id.saleprocess_tv)
    TextView saleprocessTv;
    @Bind(R.id.buycar_rv)
    RecyclerView buycar_rv;
    @Bind(R.id.buycar_ll)
    LinearLayout buycarLl;
    @Bind(R.id.sale_car_rc)
    TextView sale_car_rc;
    @Bind(R.id.vehicleownership_et)
    EditText vehicleownershipEt;
    @Bind(R.id.vehicleownership_tv)
    TextView vehicleownershipTv;
    @Bind(R.id.sellcode_et)
    EditText sellcodeEt;
    @Bind(R.id.sellphone_btn)
    Button sellphone_btn;

    /**
     * These three lists exist only after selectAddressClick has inflated its dialog for the first
     * time; until then they stay null.
     */
    private RecyclerView vo_province_rv = null, vo_city_rv = null, vo_coutry_rv = null;
    /**
     * The three ids returned by SlectBrandActivity are held as strings and default to "0" until a
     * selection comes back through onActivityResult; xutilsKuai and customerXutils send them
     * unchanged.
     */
    private String CB_ID = "0";
    private String CS_ID = "0";
    private String CM_ID = "0";
    private String CB_Name = "";
    private String CS_Name = "";
    private String CM_Name = "";
    /**
     * "-1" is the value used when no user id is stored, and codeClick and sendCar send it as-is in
     * that case.
     */
    private String UI_ID = "-1";
    private Dialog dialog = null;
    private AddressDialog addreddDialog = null;
    private AdderssListener adderssListener = null;
    private int PlatformId = 0;
    /**
     * Each flag records whether its section text is currently shown. All three start false,
     * matching a hidden section, and are replaced by the return value of scienceClick on each
     * click.
     */
    private boolean salematerbool = false;
    private boolean saledatabool = false;
    private boolean saleprocessbool = false;
    private List<CustomerPurchaseBean.JdataBean> customerList = new ArrayList<>();
    private BaseRecyclerAdapter<CustomerPurchaseBean.JdataBean> customerAdapter = null;
    private List<Province.JdataBean> provinceList = new ArrayList<>();//省列表
    /**
     * Kept index for index with provinceList: provinJson fills both together, and the click
     * handlers keep exactly one entry true.
     */
    private List<Boolean> provinceBoolean = new ArrayList<>();//省是否选中列表
    private BaseRecyclerAdapter<Province.JdataBean> provinAdapter = null;//省适配器
    private List<City.JdataBean> citylist = new ArrayList<>();//市列表
    /**
     * One map per entry in citylist, each holding a single "city" key whose value marks that city
     * as selected.
     */
    private List<Map<String, Boolean>> cityBoolean = new ArrayList<>();//市是否选中列表
    private BaseRecyclerAdapter<City.JdataBean> cityAdapter = null;//市适配器
    private int CY_ID = 0;
    private int C_ID = 0;
    /**
     * The pending choice inside the address dialog. The adapters' convert methods and selectcity
     * write it, and it is copied into C_ID, P_ID and their names only when the confirm button is
     * pressed.
     */
    private int selectC_ID = 0;
    private String selectC_name = "";//当前选中的城市名称
    private String selectP_name = "";//当前选中的省名称
    private int D_ID = 0;
    private int P_ID = 0;

    //定位的省市区
    private int locationC_ID = 0;
    /**
     * Filled by procityJson from the server's reply to the location lookup; they stay 0 when the
     * location names were missing or the lookup did not answer.
     */
    private int locationP_ID = 0;
    private int locationD_ID = 0;
    private String P_Name = "";
    private String C_Name = "";
    private int selectP_ID = 0;

    private String locationPname = "";//定位的省名称
    private String locationCname = "";//定位的市名称
    private String locationDname = "";//定位的区名称

    /**
     * Paging values passed to customerXutils; with rows 5 and page 1 the request asks for the
     * first five buy requests.
     */
    private int rows = 5;//数据量
    private int page = 1;//页数
    private String TBI_Title = "";//标题
    private String TBI_Telephone1 = "";//手机号
    /**
     * Gates both submission paths in onClick: when false, the user is sent to SignActivity instead
     * of the network call.
     */
    private boolean issign = false;

    private SharedPreferences pre = null;

    /**
     * Handler() with no arguments uses the Looper of the constructing thread, which for an
     * activity is the main thread, so every parser below runs on the main thread and may touch
     * views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://快速卖车
                    // The quick-sale submit reply from xutilsKuai.
                    brandJson(msg.obj.toString());
                    break;
                case 2:
                    //成交量
                    try {
                        // The count reply from xutilsNum; when "state" is false or the JSON cannot
                        // be parsed, sellnum keeps its previous text.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getBoolean("state")) {
                            sellnum.setText(jsonObject.getString("jdata"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    //是否发布车源
                    carJson(msg.obj.toString());
                    break;
                case 4:
                    //求购客户信息
                    customeJson(msg.obj.toString());
                    break;
                case 5:
                    //验证码
                    DataPublicUtils.codeJson(newInstance, msg.obj.toString(), sellphone_btn);
                    break;
                case 6://获取省份
                    // Province list, requested either directly by initXutils or after the location
                    // lookup in procityJson.
                    provinJson(msg.obj.toString());
                    break;
                case 7://根据省份获取城市
                    cityJson(msg.obj.toString());
                    break;
                case 8://获取地点
                    // Reply to the location lookup started by initXutils when all three location
                    // names are present.
                    procityJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * The calls run in a fixed order: views are bound and found before initView attaches
     * listeners, and initData reads the location names before initXutils decides which request to
     * send.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_car);
        // Must run before initView, which calls setOnClickListener on the bound fields.
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        // Stored so vehicleownerClick can register this activity with AddressDialog as its
        // AdderssListener.
        adderssListener = this;
        findView();
        initView();
        initData();
        MyLog.i("快速卖车PlatformId", PlatformId + "---------");
        // Hands the scroll-to-top image and the scroll view found in findView to TopImg.
        TopImg.dingwei1(selldingbu, sell_srcoll);
        initXutils();
    }

    //初始化数据
    private void initData() {
        // UI_ID falls back to "-1" when no user is stored.
        pre = getSharedPreferences("data", MODE_PRIVATE);
        // Read once here; onRestart reads the same three keys again so changes made on other
        // screens are picked up.
        PlatformId = pre.getInt("PlatformId", 0);
        issign = pre.getBoolean("issign", false);
        UI_ID = pre.getString("UI_ID", "-1");
        // These names come from static fields on MainActivity and may be null or the literal text
        // "null"; initXutils checks for both.
        locationPname = MainActivity.P_Name;
        locationCname = MainActivity.cityname;
        locationDname = MainActivity.Dname;
    }

    //获取地图所在位置的地点
    private void initXutils() {
        // The buy-request list is fetched on every creation, whichever location branch follows.
        customerXutils();
        // If any one of the three names is null, "null" or empty, the location lookup is skipped.
        // For example, a city name of "null" sends the request straight to the province list with
        // reply code 6, and the location ids stay 0.
        if (locationPname == null || locationPname.equals("null") || locationPname.equals("") || locationCname == null || locationCname.equals("null") || locationCname.equals("") || locationDname == null || locationDname.equals("null") || locationDname.equals("")) {
            PublicXutilsUtils.initProvin(newInstance, handler, 6);
        } else {
            // With all three names present, the names are sent for lookup and the reply arrives as
            // code 8; procityJson then stores the ids and requests the province list itself.
            PublicXutilsUtils.procitycoutryXutils(newInstance, locationPname, locationCname, locationDname, 8, handler, 1, 6);
        }
    }

    /**
     * Returning from SignActivity goes through onRestart, so re-reading issign and UI_ID here lets
     * a submit that first needed a login succeed on the next tap.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        pre = getSharedPreferences("data", MODE_PRIVATE);
        PlatformId = pre.getInt("PlatformId", 0);
        issign = pre.getBoolean("issign", false);
        UI_ID = pre.getString("UI_ID", "-1");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The sale count is requested again every time the screen becomes visible, not only on
        // creation.
        xutilsNum();
        menucount = 1;
        // Runs after onCreate, so this text replaces the title that initView set.
        title.setText("我要卖车");
    }

    /**
     * One dispatcher keyed on view id. initView gives each clickable view its own instance, but
     * all instances behave the same.
     */
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.book_ll://预定车中
                    // Each process row passes its own image first, so that image is shown, the
                    // other three are hidden, and its description string goes into sale_car_rc.
                    salecarprocessClick(book_img, examine_img, under_img, transfer_img, getString(R.string.bookingcar));
                    break;
                case R.id.examine_ll://审核发布
                    salecarprocessClick(examine_img, book_img, under_img, transfer_img, getString(R.string.auditrelease));
                    break;
                case R.id.under_ll://线下交易
                    salecarprocessClick(under_img, examine_img, book_img, transfer_img, getString(R.string.offlinetrading));
                    break;
                case R.id.transfer_ll://过户
                    salecarprocessClick(transfer_img, under_img, examine_img, book_img, getString(R.string.easytransfer));
                    break;
                case R.id.salemater_ll://准备资料
                    // scienceClick returns the new state, and it must be stored back into the
                    // flag, or the next click would toggle in the wrong direction.
                    salematerbool = scienceClick(salematerbool, salematerTv);
                    break;
                case R.id.saledata_ll://销售数据
                    saledatabool = scienceClick(saledatabool, saledataTv);
                    break;
                case R.id.saleprocess_ll://销售流程步骤
                    saleprocessbool = scienceClick(saleprocessbool, saleprocessTv);
                    break;
                case R.id.sellphone_btn://验证码
                    codeClick();
                    break;
                case R.id.vehicleownership_tv://所属地区
                    vehicleownerClick();
                    break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1013:
                // Both the request code and the result code must be 1013 before the extras are
                // read.
                if (resultCode == 1013) {
                    CB_ID = data.getStringExtra("CB_ID");
                    CS_ID = data.getStringExtra("CS_ID");
                    CM_ID = data.getStringExtra("CM_ID");
                    CB_Name = data.getStringExtra("CB_Name");
                    CS_Name = data.getStringExtra("CS_Name");
                    CM_Name = data.getStringExtra("CM_Name");
                    // The label drops trailing parts that are missing. For example, with CB_Name
                    // "A", CS_Name "B" and CM_Name "null", the model test fails, the series test
                    // passes, and the label becomes "A-B". If both are missing, the label keeps
                    // its previous text.
                    if (CM_Name != null && !CM_Name.equals("null") && !CM_Name.equals("")) {
                        chosebrandtext.setText(CB_Name + "-" + CS_Name + "-" + CM_Name);
                    } else if (CS_Name != null && !CS_Name.equals("null") && !CS_Name.equals("")) {
                        chosebrandtext.setText(CB_Name + "-" + CS_Name);
                    }
                }
                break;
        }

    }

    /**
     * A public handler that takes the clicked view and dispatches on its id, for views not wired
     * through MyOnClick.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sellsend://提交快速卖车
                // The checks run in order and stop at the first failure: region chosen, phone not
                // blank, phone format valid, code not empty, and only then login. A user who is
                // not logged in therefore sees every field error before being sent to sign in.
                if (P_ID <= 0) {
                    showToast(getString(R.string.caraddress));
                } else if (sellphone.getText().toString().trim().equals("")) {
                    showToast(getString(R.string.pleasephone));
                } else if (!IsPhoneUtils.isMobileNO(sellphone.getText().toString().trim())) {
                    showToast(getString(R.string.phonenumberisincorrect));
                } else if (sellcodeEt.getText().toString().equals("")) {
                    showToast(getString(R.string.pinputvercode));
                } else if (issign == true) {
                    xutilsKuai();
                } else {
                    Intent signintent = new Intent(newInstance, SignActivity.class);
                    // The sign-in screen is started with a "sign" extra of "9" here and "4" on the
                    // publish path below.
                    signintent.putExtra("sign", "9");
                    startActivity(signintent);
                }
                break;
            case R.id.chosebrandtext://选择品牌
                Intent intent = new Intent(SellCarActivity.this, SlectBrandActivity.class);
                intent.putExtra("count", 7);
                // The brand picker is started for a result under 1013, which onActivityResult
                // matches.
                startActivityForResult(intent, 1013);
                break;
            case R.id.sellkuai://发布车源
                // Publishing first asks the server through sendCar whether this user may publish;
                // the actual screen opens only from carJson.
                if (issign == true) {
                    sendCar();
                } else {
                    Intent signintent = new Intent(SellCarActivity.this, SignActivity.class);
                    signintent.putExtra("sign", "4");
                    startActivity(signintent);
                }
                break;
            case R.id.sellgujia://评估卖车
                CallUtils.call(getString(R.string.servicephone), SellCarActivity.this);
                break;
            case R.id.resellgujia://二手车转让预约估价
                startActivity(new Intent(SellCarActivity.this, TransferReservationActivity.class));
                break;
            case R.id.sellzixun:
                CallUtils.call("000-00000000", SellCarActivity.this);
                break;
        }
    }


    //初始化组件
    private void initView() {
        title.setText("卖车");
        if (getIntent().getIntExtra("fanhui", 0) == 1) {
            // With the "fanhui" extra set to 1 the back image is hidden but keeps its space,
            // because INVISIBLE is used rather than GONE.
            backTv.setVisibility(View.INVISIBLE);
        }
        backTv.setOnClickListener(new MyOnClick());
        salematerLl.setOnClickListener(new MyOnClick());
        saledataLl.setOnClickListener(new MyOnClick());
        saleprocessLl.setOnClickListener(new MyOnClick());
        book_ll.setOnClickListener(new MyOnClick());
        examine_ll.setOnClickListener(new MyOnClick());
        under_ll.setOnClickListener(new MyOnClick());
        transfer_ll.setOnClickListener(new MyOnClick());
        vehicleownershipTv.setOnClickListener(new MyOnClick());
        sellphone_btn.setOnClickListener(new MyOnClick());
        initRecycleview();
    }

    //    初始化组件2
    private void findView() {
        // chosebrandtext is a static field, so this assignment replaces the view held for any
        // earlier instance of the activity.
        chosebrandtext = (TextView) findViewById(R.id.chosebrandtext);
        sellphone = (EditText) findViewById(R.id.sellphone);
        sellnum = (TextView) findViewById(R.id.sellnum);
        sell_srcoll = (ScrollView) findViewById(R.id.sell_srcoll);
        selldingbu = (ToTopImageView) findViewById(R.id.pdingbu);
    }


    //所在地区
    @Override
    public void onAppointment(int provinceid, int cityid, int districtid, String provinceName, String cityname, String districtName) {
        // D_ID is stored but does not appear on screen: the field shows the province and city
        // names joined with no separator, for example "A" and "B" give "AB".
        P_ID = provinceid;
        C_ID = cityid;
        D_ID = districtid;
        P_Name = provinceName;
        C_Name = cityname;
        vehicleownershipEt.setText(provinceName + cityname);
    }

    //弹出所在地区选择
    private void vehicleownerClick() {
        // The dialog is built once and reused, so the location ids and names passed to its
        // constructor are the values present at the first tap; a later location reply does not
        // reach an existing dialog.
        if (addreddDialog != null) {
            addreddDialog.show();
        } else {
            addreddDialog = new AddressDialog(SellCarActivity.this, false,locationP_ID,locationC_ID,locationD_ID,locationPname,locationCname,locationDname);
            addreddDialog.setOnSettingListener(adderssListener);
            addreddDialog.show();
        }
    }

    //验证码
    private void codeClick() {
        // Sends whatever is typed in the phone field, without the trim and format checks that
        // submission applies, and the reply arrives as code 5.
        PublicXutilsUtils.xutilsYan(newInstance, 12, sellphone.getText().toString(), UI_ID, 5, handler);
    }

    //选择地址弹窗,隐藏或显示区县
    private void selectAddressClick(boolean isGone) {
        // The dialog and its adapters are built only on the first call; later calls only show it
        // again, so the isGone flag affects only the first call.
        if (dialog == null) {
            LinearLayout llWindow = (LinearLayout) LayoutInflater.from(newInstance).inflate(R.layout.activity_vehicleownership_dialog, null);
            dialog = new AlertDialog.Builder(newInstance).create();
            dialog.show();
            dialog.setCancelable(false);
            dialog.getWindow().setContentView(llWindow);
            // Clearing these two flags lets the dialog window take focus and the soft keyboard,
            // and the next line asks for the keyboard to show.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            // Bottom gravity with full width and wrapped height, set through the window attributes
            // below, places the dialog as a full-width sheet at the bottom of the screen.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.transparency);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
            TextView vo_close_tv = (TextView) llWindow.findViewById(R.id.vo_close_tv);
            vo_province_rv = (RecyclerView) llWindow.findViewById(R.id.vo_province_rv);
            vo_city_rv = (RecyclerView) llWindow.findViewById(R.id.vo_city_rv);
            vo_coutry_rv = (RecyclerView) llWindow.findViewById(R.id.vo_coutry_rv);
            // A value of true shows the third list and false hides it.
            if (isGone == true) {
                vo_coutry_rv.setVisibility(View.VISIBLE);
            } else {
                vo_coutry_rv.setVisibility(View.GONE);
            }
            Button vo_que_btn = (Button) llWindow.findViewById(R.id.vo_que_btn);
            vo_province_rv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            vo_province_rv.setLayoutManager(linearLayoutManager);
            vo_province_rv.setItemAnimator(new DefaultItemAnimator());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            vo_city_rv.setLayoutManager(gridLayoutManager);
            vo_city_rv.setItemAnimator(new DefaultItemAnimator());

            // Binding reads provinceBoolean by position, so provinceList and provinceBoolean must
            // have the same length whenever the adapter is notified.
            provinAdapter = new BaseRecyclerAdapter<Province.JdataBean>(newInstance, provinceList, R.layout.activity_province) {
                @Override
                public void convert(BaseRecyclerHolder holder, Province.JdataBean item, int position, boolean isScrolling) {
                    // 默认定位颜色
                    if (position == 0 && provinceBoolean.get(0) == true) {
                        selectcity();//这句为默认显示第一条数据
                    }
                    if (provinceBoolean.get(position) == true) {
                        holder.getTextView(R.id.province_tv).setBackgroundResource(R.color.A007AFF);
                        holder.getTextView(R.id.province_tv).setTextColor(getResources().getColor(R.color.colorWhrite));
                        // Binding the selected row is what records its id and name as the pending
                        // province choice.
                        selectP_ID = item.getP_ID();
                        selectP_name = item.getP_Name();
                    } else {
                        holder.getTextView(R.id.province_tv).setBackgroundResource(R.color.colorWhrite);
                        holder.getTextView(R.id.province_tv).setTextColor(getResources().getColor(R.color.black));
                    }
                    holder.setText(R.id.province_tv, item.getP_Name());
                }
            };

            vo_province_rv.setAdapter(provinAdapter);
            provinAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // Row 0 is the location entry: selecting it marks only that row and fills the
                    // city list from the location fields without a network call.
                    if (position == 0) {
                        for (int a = 0; a < provinceList.size(); a++) {
                            if (a == position) {
                                provinceBoolean.set(a, true);
                            } else {
                                provinceBoolean.set(a, false);
                            }
                        }
                        //获取当前定位的城市
                        selectcity();
                        if (provinAdapter != null) {
                            provinAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // 这里重新加载市
                        if (provinceBoolean.get(position) == true) {
                            provinceBoolean.set(position, true);
                        } else {
                            for (int a = 0; a < provinceList.size(); a++) {
                                if (a == position) {
                                    selectP_ID = provinceList.get(a).getP_ID();
                                    selectP_name = provinceList.get(a).getP_Name();
                                    // Selecting another province records it as pending and
                                    // requests its cities, whose reply arrives as code 7 for
                                    // cityJson.
                                    PublicXutilsUtils.initcity(newInstance, selectP_ID, handler, 7);
                                    provinceBoolean.set(a, true);
                                } else {
                                    provinceBoolean.set(a, false);
                                }
                            }
                            if (provinAdapter != null) {
                                provinAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
            vo_que_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this button commits the pending choice into the fields that onClick's
                    // P_ID check and xutilsKuai read.
                    P_ID = selectP_ID;
                    C_ID = selectC_ID;
                    C_Name = selectC_name;
                    P_Name = selectP_name;
                    vehicleownershipEt.setText(P_Name + C_Name);
                    dialog.dismiss();
                    MyLog.i("省市", P_ID + "--" + C_ID);
                }
            });
            vo_close_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing without confirming resets the selection to the location row, empties
                    // the city list and sets C_ID to 0; P_ID and the text already shown are left
                    // as they were.
                    for (int a = 0; a < provinceBoolean.size(); a++) {
                        if (a == 0) {
                            provinceBoolean.set(a, true);
                        } else {
                            provinceBoolean.set(a, false);
                        }
                    }
                    cityBoolean.clear();
                    citylist.clear();
                    C_ID = 0;
                    for (int b = 0; b < provinceBoolean.size(); b++) {
                        provinceBoolean.set(b, provinceBoolean.get(b));
                    }
                    for (int c = 0; c < cityBoolean.size(); c++) {
                        cityBoolean.set(c, cityBoolean.get(c));
                    }
                    if (provinAdapter != null) {
                        provinAdapter.notifyDataSetChanged();
                    }
                    dialog.dismiss();
                }
            });

        } else {
            dialog.show();
        }
    }

    //显示市
    private void selectcity() {
        // A positive locationC_ID means the location lookup succeeded; the city list is then
        // replaced by a single pre-selected entry named after the location city.
        if (locationC_ID > 0) {//定位成功
            citylist.clear();
            cityBoolean.clear();
            citylist.add(new City.JdataBean(selectC_ID, locationCname));
            selectC_ID = locationC_ID;
            selectC_name = locationCname;
            selectP_ID = locationP_ID;
            selectP_name = locationPname;
            Map<String, Boolean> citymap = new HashMap<>();
            citymap.put("city", true);
            cityBoolean.add(citymap);
        } else {
            cityBoolean.clear();
            citylist.clear();
            selectC_ID = locationC_ID;
            selectC_name = locationCname;
            selectP_ID = locationP_ID;
            selectP_name = locationPname;
            // Without a location the list holds one unselected entry with id -1, and the pending
            // ids are still copied from the location fields, which are 0 in this case.
            citylist.add(new City.JdataBean(-1, "定位失败"));
            Map<String, Boolean> citymap = new HashMap<>();
            citymap.put("city", false);
            cityBoolean.add(citymap);
        }

        // The city adapter is created on first use and only notified afterwards, because it keeps
        // references to citylist and cityBoolean, which are cleared and refilled in place.
        if (cityAdapter == null) {
            cityada();
        } else {
            cityAdapter.notifyDataSetChanged();
        }
    }

    //流程
    private void salecarprocessClick(ImageView img1, ImageView img2, ImageView img3, ImageView img4, String sale_car_rctext) {
        // The first image is always the one shown; callers order their arguments so the tapped
        // row's image comes first.
        img1.setVisibility(View.VISIBLE);
        img2.setVisibility(View.GONE);
        img3.setVisibility(View.GONE);
        img4.setVisibility(View.GONE);
        sale_car_rc.setText(sale_car_rctext);
    }

    //销售资料展开或收缩
    private Boolean scienceClick(boolean v, TextView reytextview) {
        // Toggles the text and returns the new state. For example, a stored value of false shows
        // the text and returns true, and the next click hides it and returns false.
        boolean k;
        if (v == true) {
            reytextview.setVisibility(View.GONE);
            k = false;
        } else {
            reytextview.setVisibility(View.VISIBLE);
            k = true;
        }
        return k;
    }



    //求购客户信息访问
    public void customerXutils() {
        // The body is JSON built from the current filters and paging values; with the defaults it
        // carries C_ID 0, D_ID 0, the "0" brand ids, empty title and phone, 5 rows and page 1.
        RequestParams params = new RequestParams("https://api.carsale.example/api/WantToBuy/GetList");
        // 自定义参数方式:

        params.setBodyContent(ArrayJson.customerPurchasrJson(C_ID, D_ID, CS_ID, CY_ID, CM_ID, TBI_Title, TBI_Telephone1, rows, page).toString());
        // HeaderUtils adds the shared headers first, then this request adds an appkey header
        // computed from DateUtils.initday() through DesUtils and upper-cased.
        HeaderUtils.headerUtils(newInstance, params);
        String appKey = DesUtils.encrypt(DateUtils.initday(), "YOUR_KEY").toString();
        String upperCase = appKey.toUpperCase();
        params.addHeader("appkey", upperCase);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("客户求购onSuccess", result);
                // The result reaches customeJson only through the handler under code 4.
                Message msg = new Message();
                msg.obj = result;
                msg.what = 4;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("买车信息onError", ex.toString());
                // Only this request reports a network failure to the user; the other requests here
                // only log or ignore errors.
                showToast(newInstance.getString(R.string.network));
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    //快速卖车成交量
    private void xutilsNum() {
        // The count request sends no body parameters; on failure nothing is shown, and sellnum
        // keeps its last value.
        RequestParams params = new RequestParams("https://api.carsale.example/api/SellCar/SelectSellCarCount");
        HeaderUtils.headerUtils(SellCarActivity.this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = s;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    //快速卖车
    public void xutilsKuai() {
        // Sent as form body parameters. The phone is trimmed as in the validation, so the number
        // checked and the number sent match, and Source is fixed at "12".
        RequestParams params = new RequestParams("https://api.carsale.example/api/SellCar/QuickSellCarByCode");
        HeaderUtils.headerUtils(SellCarActivity.this, params);
        params.addBodyParameter("P_ID", P_ID + "");
        params.addBodyParameter("C_ID", C_ID + "");
        params.addBodyParameter("Code", sellcodeEt.getText().toString() + "");
        params.addBodyParameter("UI_ID", UI_ID);
        params.addBodyParameter("Source", "12");
        params.addBodyParameter("Phone", sellphone.getText().toString().trim() + "");
        // The brand ids are sent even when no brand was picked, in which case they are their "0"
        // defaults.
        params.addBodyParameter("CB_ID", CB_ID);
        params.addBodyParameter("CS_ID", CS_ID);
        params.addBodyParameter("CM_ID", CM_ID);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("快速卖车onSuccess", "onSuccess");
                MyLog.i("快速卖车result", result);
                Message msg = new Message();
                // The reply goes to brandJson under code 1, which clears the form on success.
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("快速卖车onError", "onError");
                MyLog.i("快速卖车onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //是否可以发布车源
    private void sendCar() {
        // UI_ID travels in the query string of a POST rather than in the body; the reply goes to
        // carJson under code 3.
        RequestParams params = new RequestParams("https://api.carsale.example/api/Car/IsCanPubilsh?UI_ID=" + UI_ID);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("是否发布车源onSuccess", result);
                Message msg = new Message();
                msg.obj = result;
                msg.what = 3;
                handler.sendMessage(msg);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("是否发布车源onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("是否发布车源onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("是否发布车源onFinished", "onFinished");
            }
        });
    }

    //获取地点
    private void procityJson(String result) {
        // The ids must be stored before the province list is requested, because provinJson uses
        // locationP_ID for the location row. If "jdata" or any id is missing, the JSONException is
        // caught and the province list is never requested.
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("jdata");
            locationP_ID = jsonObject1.getInt("P_ID");
            locationC_ID = jsonObject1.getInt("C_ID");
            locationD_ID = jsonObject1.getInt("D_ID");
            PublicXutilsUtils.initProvin(newInstance, handler, 6);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //    城市
    private void cityJson(String result) {
        // Nothing changes unless "state" is true and jdata is non-empty. The emptiness checks
        // compare the list's string form with "null", "[]" and "".
        Gson gson = new Gson();
        City city = gson.fromJson(result, City.class);
        if (city.isState() == true) {
            if (city.getJdata() != null && !city.getJdata().toString().equals("null") && !city.getJdata().toString().equals("[]") && !city.getJdata().toString().equals("")) {
                citylist.clear();
                cityBoolean.clear();
                for (int b = 0; b < city.getJdata().size(); b++) {
                    citylist.add(city.getJdata().get(b));
                    Map<String, Boolean> citymap = new HashMap<>();
                    // A lone city is pre-selected; with two or more cities, for example three, all
                    // start unselected and the user must tap one.
                    if (city.getJdata().size() == 1) {
                        citymap.put("city", true);
                    } else {
                        citymap.put("city", false);
                    }
                    cityBoolean.add(citymap);
                }
                if (cityAdapter == null) {
                    cityada();
                } else {
                    cityAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Attaches to vo_city_rv, so the address dialog's views must already exist when this first
     * runs.
     */
    private void cityada() {
        cityAdapter = new BaseRecyclerAdapter<City.JdataBean>(newInstance, citylist, R.layout.activity_city) {
            @Override
            public void convert(BaseRecyclerHolder holder, City.JdataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.city_tv, item.getC_Name());
                // As with provinces, binding the selected city is what records its id and name as
                // the pending choice.
                if (cityBoolean.get(position).get("city").toString().equals("true")) {
                    holder.getTextView(R.id.city_tv).setBackground(getResources().getDrawable(R.drawable.select_yellow_back));
                    selectC_ID = item.getC_ID();
                    selectC_name = item.getC_Name();
                } else {
                    holder.getTextView(R.id.city_tv).setBackground(getResources().getDrawable(R.drawable.gray_ciecle2_ru));
                }
            }
        };
        vo_city_rv.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Every entry is replaced by a fresh map, so after a tap exactly one city is
                // marked true.
                for (int a = 0; a < citylist.size(); a++) {
                    if (a == position) {
                        Map<String, Boolean> citymap = new HashMap<>();
                        citymap.put("city", true);
                        cityBoolean.set(a, citymap);
                    } else {
                        Map<String, Boolean> citymap = new HashMap<>();
                        citymap.put("city", false);
                        cityBoolean.set(a, citymap);
                    }
                }
                if (cityAdapter != null) {
                    cityAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    //    省
    private void provinJson(String result) {
        // Row 0 is always a synthetic location entry named "系统定位" and marked selected; the
        // server's provinces follow it, unselected, so each server province sits at its server
        // index plus one.
        Gson gson = new Gson();
        Province province = gson.fromJson(result, Province.class);
        if (province.isState() == true) {
            if (province.getJdata() != null && !province.getJdata().toString().equals("null") && !province.getJdata().toString().equals("[]") && !province.getJdata().toString().equals("")) {
                provinceList.clear();
                provinceBoolean.clear();
                // Without a location id the entry gets -1 instead of 0.
                if (locationP_ID == 0) {
                    provinceList.add(new Province.JdataBean(-1, "系统定位"));
                } else {
                    provinceList.add(new Province.JdataBean(locationP_ID, "系统定位"));
                }
                provinceBoolean.add(true);
                for (int a = 0; a < province.getJdata().size(); a++) {
                    provinceList.add(province.getJdata().get(a));
                    provinceBoolean.add(false);
                }
            }
        }
    }

    //  快速卖车结果
    private void brandJson(String json) {
        // On success the phone, region and code are cleared and P_ID reset to 0, so a second
        // submit needs a new region; the brand fields are kept. On failure the server's "message"
        // is shown and the form is kept.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("state")) {
                sellphone.setText("");
                vehicleownershipEt.setText("");
                sellcodeEt.setText("");
                P_ID = 0;
                C_ID = 0;
                P_Name = "";
                C_Name = "";
                showToast(getString(R.string.lookcarphone));
            } else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //  购买信息
    private void customeJson(String json) {
        // A state of false leaves the current list and layout untouched; an empty jdata hides the
        // whole buy-request block.
        Gson gson = new Gson();
        CustomerPurchaseBean customerPurchaseBean = gson.fromJson(json, CustomerPurchaseBean.class);
        if (customerPurchaseBean.isState() == true) {
            if (customerPurchaseBean.getJdata() != null && !customerPurchaseBean.getJdata().toString().equals("null") && !customerPurchaseBean.getJdata().toString().equals("[]") && !customerPurchaseBean.getJdata().toString().equals("")) {
                customerList.clear();
                for (int a = 0; a < customerPurchaseBean.getJdata().size(); a++) {
                    customerList.add(customerPurchaseBean.getJdata().get(a));
                }
                // The span count equals the number of items, so all of them sit in one row; for
                // example, 5 entries give 5 columns. The emptiness check above keeps the count at
                // least 1, which GridLayoutManager requires.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, customerList.size()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                buycar_rv.setLayoutManager(gridLayoutManager);
                buycar_rv.setItemAnimator(new DefaultItemAnimator());
                // A new adapter and layout manager are built on every reply rather than notifying
                // the old adapter.
                customerAdapter = new BaseRecyclerAdapter<CustomerPurchaseBean.JdataBean>(newInstance, customerList, R.layout.activity_buycarcustomer_item) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, CustomerPurchaseBean.JdataBean item, int position, boolean isScrolling) {
                        holder.setText(R.id.bcc_brand_tv, item.getTBI_Title());
                        holder.setText(R.id.bcc_mille_tv, item.getTBI_Mileage() + "万公里");
                        holder.setText(R.id.bcc_price_tv, "" + item.getTBI_AgeName());
                        // Name and city are set only when present, so a missing value leaves
                        // whatever text the layout already holds.
                        if (item.getUI_Name() != null && !item.getUI_Name().toString().equals("null")) {
                            holder.setText(R.id.bcc_name_tv, "" + item.getUI_Name());
                        }
                        if (item.getC_Name() != null && !item.getC_Name().toString().equals("null")) {
                            holder.setText(R.id.bcc_address_tv, "" + item.getC_Name());
                        }
                        // Both the chat image and the chat text call the service number from
                        // resources, whichever customer's row is tapped.
                        holder.getImageView(R.id.bcc_chat_img).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CallUtils.call(getString(R.string.servicephone), newInstance);
                            }
                        });
                        holder.getTextView(R.id.bcc_chat_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CallUtils.call(getString(R.string.servicephone), newInstance);
                            }
                        });
                    }
                };
                buycar_rv.setAdapter(customerAdapter);
            } else {
                buycarLl.setVisibility(View.GONE);
            }
        }

    }

    //  检验车主发布车源
    private void carJson(String json) {
        // A true "state" opens ReleaseSellCarsActivity; otherwise the server's "message" is shown,
        // and a malformed reply only prints the exception.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("state")) {
                Intent intent = new Intent(SellCarActivity.this, ReleaseSellCarsActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(SellCarActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRecycleview() {
    }
}
