/*
 * Drives a vehicle evaluation booking form. The user picks a brand and series in another activity,
 * a registration month in a date-picker dialog, and a province and city in a side drawer, then
 * types a mileage and a phone number and submits. Each network call is an xUtils post whose
 * success callback wraps the raw response string in a Message with its own what code (1 submit, 2
 * record list, 3 provinces, 4 cities) and sends it to one Handler, which parses it and updates the
 * views. The chosen ids live in public static strings, and the chosen texts live in the form
 * views, whose placeholder texts the submit check compares against. The province and record lists
 * are requested in onCreate, while the city list is requested only after a province row is tapped.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnChangeLisener;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CityAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.PronviceAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.TransferAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.City;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Province;
import com.ixdarex.administrator.jnhuaruiyuan.bean.TransferReservation;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.DividerItemDecoration;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 预约过户界面
 */
public class TransferReservationActivity extends BaseActivity {
    /**
     * Filled by title() on a worker thread with one map per StaticState.neititle entry, under the
     * keys "title" and "img".
     */
    private List<Map<String,Object>> titlelist;
    /**
     * Public static, so it can be reached without an instance; submit validation treats the text
     * "请选择你的品牌车系" as no selection.
     */
    public static TextView chosebrandtext;
    private TextView choutime;
    private Button hangyenew;
    private Button pinggu;
    private Button pingguan;
    private Button ziliao;
    private TextView choseaddres;
    private EditText transphone;
    private EditText millidaddres;
    /**
     * Set to the current time in onCreate.
     */
    private Calendar c = null;
    private TransferAdapter adapter;
    private RecyclerView transferView;
    private List<TransferReservation> transferList;
    private FrameLayout prinfragment;
    private FrameLayout cityfra;
    private ListView provincelist;
    private ListView citylist;
    private Province province;
    private City city;
    private List<Province.JdataBean> provinceList =new ArrayList<>();
    private List<City.JdataBean> cityList=new ArrayList<>();
    /**
     * CM_ID, CB_ID, CS_ID, P_ID and C_ID are public static strings. CB_ID, CS_ID, P_ID and C_ID
     * are posted by xutilsPing. P_ID is also the query value for xutlisCity; it starts as "15" and
     * becomes "" after a successful submit or after the drawer's back action.
     */
    public static String CM_ID="";
    public static String CB_ID="";
    public static String CS_ID="";
    public static String P_ID ="15";
    public static String C_ID="";
    private Button btn_city_name;
    /**
     * Loaded in onCreate from the "data" preferences (0 when never saved) and posted as the Source
     * field of the booking.
     */
    private int PlatformId=0;
    private TextView addressfanhui;
    private List<CitySortModel> SourceDateList;
    private MenuSaleAdapter menuadapter;
    private ListView sortListView;
    private SortAdapter sortadapter;


    //自定义左右侧边滑屏栏
    private DragFrameLayout becausefloat;
    private TopNeiMenuHeader topNeiMenuHeader;
    private ToTopImageView pingdingbu;
    private ScrollView pingscropview;

    /**
     * Links the date dialog's two callbacks: onChanged records whether the last picked month is
     * acceptable, and onSure accepts a date only while it is true.
     */
    private boolean timeboolean=false;
    private TextView chousepri;
    private DrawerLayout pinggudrawer;
    private RelativeLayout transleft;
    /**
     * Province name kept from the province tap so the city tap can build the "province-city"
     * address text.
     */
    private String P_NAME;
    private String C_NAME;
    private TextView xuanzediqu;
    private TextView xuanzesheng;

    /**
     * Reset to 1 in every onStart.
     */
    public static int menucount=1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);

        findView();

        //读取保存的PlatformId
        SharedPreferences sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        // Falls back to 0 when the key has never been stored.
        PlatformId = sharedPreferences.getInt("PlatformId", 0);
        MyLog.i("我的评估PlatformId",PlatformId+"----------");


        title();
        c = Calendar.getInstance();

        // This layout manager reports that it cannot scroll vertically, so the record list never
        // scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        transferView.setLayoutManager(linearLayoutManager);
        transferView.addItemDecoration(new DividerItemDecoration(this,1));  //添加分割线

        xutlisProvince();
        initView();
        xutilstransfer();
        TopImg.dingwei1(pingdingbu,pingscropview);
        //咨询电话
        CarZiXun.zixun(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restored to 1 each time the activity becomes visible again, not only on first creation.
        menucount=1;
        //上标题
        //自定义标题栏
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        topNeiMenuHeader.title.setText("车辆评估");
        TopUntils.topUtil(this,topNeiMenuHeader);
    }

    //    多线程---添加内容列表
    private void title() {
        titlelist=new ArrayList<>();
        new Thread(){
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String,Object> map =new HashMap<>();
                    map.put("title",StaticState.neititle[i]);
                    map.put("img",StaticState.neiimg[i]);
                    titlelist.add(map);

                }
            }
        }.start();

    }

    /**
     * Binds the form and scroll views; the drawer and province/city views are bound separately in
     * initView.
     */
    private void findView() {
        choutime= (TextView) findViewById(R.id.choutime);
        hangyenew= (Button) findViewById(R.id.hangyenew);
        pinggu= (Button) findViewById(R.id.pinggu);
        pingguan= (Button) findViewById(R.id.pingguan);
        ziliao= (Button) findViewById(R.id.ziliao);
        chosebrandtext= (TextView) findViewById(R.id.chosebrandtext);
        choseaddres= (TextView) findViewById(R.id.choseaddres);
        transphone= (EditText) findViewById(R.id.transphone);
        millidaddres= (EditText) findViewById(R.id.millidaddres);
        btn_city_name= (Button) findViewById(R.id.btn_city_name);
        transferView= (RecyclerView) findViewById(R.id.transferView);

        pingdingbu= (ToTopImageView) findViewById(R.id.pingdingbu);
        pingscropview= (ScrollView) findViewById(R.id.pingscropview);

    }

    /**
     * Dispatches by view id. The API-level annotation is carried over from showDatePickDialog,
     * which is annotated the same way.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.choseaddres:
                // Opens the address drawer only if it is not already open. Swipe gestures are
                // locked off, so this click is the only way in.
                if (!pinggudrawer.isDrawerOpen(transleft)){
                    pinggudrawer.openDrawer(transleft);
                }
                break;

            case R.id.chosebrandtext://选择品牌
                Intent intent=new Intent(this,SlectBrandActivity.class);
                intent.putExtra("count",6);
                startActivity(intent);
                break;
            case R.id.choutime://选择上牌时间
                showDatePickDialog(DateType.TYPE_YM);
                break;
            case R.id.hangyenew://行业资讯
                Intent intent1=new Intent(this,NewListActivity.class);
                intent1.putExtra("eat_id",17);
                startActivity(intent1);
                break;
            case R.id.pinggu://免费评估
                Intent intent2=new Intent(this,NewListActivity.class);
                intent2.putExtra("eat_id",15);
                startActivity(intent2);
                break;
            case R.id.pingguan://评估馆
                Intent intent3=new Intent(this,NewListActivity.class);
                intent3.putExtra("eat_id",16);
                startActivity(intent3);
                break;
            // The checks run in order and the first failure shows its toast and stops. The
            // placeholder strings compared here must exactly match both the layout texts and the
            // texts the handler restores after a successful submit.
            case R.id.transferbutton://预约过户
                if (chosebrandtext.getText().toString().trim().equals("请选择你的品牌车系")){
                    Toast.makeText(this, "品牌车系不能为空", Toast.LENGTH_SHORT).show();
                }else if (choutime.getText().toString().trim().equals("----年--月")){
                    Toast.makeText(this, "上牌时间不能为空", Toast.LENGTH_SHORT).show();
                }else if (choseaddres.getText().toString().trim().equals("请选择地区")){
                    Toast.makeText(this, "上牌地点不能为空", Toast.LENGTH_SHORT).show();
                }else if (millidaddres.getText().toString().trim().equals("")){
                    Toast.makeText(this, "行驶公里数不能为空", Toast.LENGTH_SHORT).show();
                }else if (!millidaddres.getText().toString().trim().matches("\\d+\\.?\\d*|\\.\\d+")){
                    Toast.makeText(this, "行驶公里数格式不正确", Toast.LENGTH_SHORT).show();
                }else if (Double.parseDouble(millidaddres.getText().toString().trim())<0.1){
                    Toast.makeText(this, "里程不能小于0.1万公里", Toast.LENGTH_SHORT).show();
                }else if (Double.parseDouble(millidaddres.getText().toString().trim())>100){
                    Toast.makeText(this, "里程不能大于100万公里", Toast.LENGTH_SHORT).show();
                }else if (transphone.getText().toString().trim().equals("")){
                    Toast.makeText(this, "联系方式不能为空", Toast.LENGTH_SHORT).show();
                }else if (!IsPhoneUtils.isMobileNO(transphone.getText().toString().trim())){
                    Toast.makeText(this, "手机号填写不正确", Toast.LENGTH_SHORT).show();
                }else {
                    // The booking is posted only when a network is reported available.
                    if (IsNetwork.isNetworkAvailable(this)){
                        xutilsPing();
                    }else {
                        IsNetwork.isNetworkAvailable(this);
                    }
                }
                break;
            case R.id.ziliao://资料齐全
                Intent intent4=new Intent(this,NewListActivity.class);
                intent4.putExtra("eat_id",20);
                startActivity(intent4);
                break;
        }
    }

    //    选择年月
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showDatePickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(60);
        //设置类型
        dialog.setType(type);
        dialog.setOnChangeLisener(new OnChangeLisener() {
            @Override
            public void onChanged(Date date) {
                // Formatting to yyyy-MM and parsing it back trims the date to midnight on the
                // first of its month. A date in the current month therefore is not after now and
                // is accepted, while any later month is rejected.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                String dateStr = new SimpleDateFormat("yyyy-MM").format(date);
                try {
                    if (format.parse(dateStr).after(new Date())){
                        timeboolean=false;
                        Toast.makeText(TransferReservationActivity.this, "上牌时间不能超过当前时间", Toast.LENGTH_SHORT).show();
                    }else {
                        timeboolean=true;
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        //设置选择回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // onSure only accepts the date when the last onChanged call found it not in the
                // future. timeboolean is set true before the dialog shows the current month, so
                // confirming without ever changing the picker accepts that month.
                if (timeboolean){
                    dialog.dismiss();
                    // Writes the month as yyyy-MM, which replaces the "----年--月" placeholder that
                    // the submit check rejects.
                    choutime.setText(new SimpleDateFormat("yyyy-MM").format(date));
                }
            }
        });
        timeboolean=true;
        dialog.show();
    }


    /**
     * 过户记录
     */
    private void xutilstransfer(){
        RequestParams requestParams=new RequestParams("https://api.carapp.example/api/Eval/SelectEvalArticles?eat_id=17&pageIndex=1&pageSize=8");
        // Every request in this class goes through HeaderUtils.headerUtils before it is posted.
        HeaderUtils.headerUtils(this,requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message=new Message();
                message.what=2;
                message.obj=result;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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
     * 选择省
     */
    private void xutlisProvince(){
        RequestParams requestParams=new RequestParams("https://api.carapp.example/api/Prov/SelectProvinceList");
        HeaderUtils.headerUtils(this,requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message=new Message();
                message.what=3;
                message.obj=result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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
     * 选择区
     */
    private void xutlisCity(){
        RequestParams requestParams=new RequestParams("https://api.carapp.example/api/Prov/SelectCity?P_ID="+ P_ID);
        HeaderUtils.headerUtils(this,requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message=new Message();
                message.what=4;
                message.obj=result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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
     * 预约过户提交
     */
    private void xutilsPing(){
        RequestParams requestParams=new RequestParams("https://api.carapp.example/api/Eval/QuickEvalCar");
        HeaderUtils.headerUtils(this,requestParams);
        requestParams.addBodyParameter("CB_ID",CB_ID);
        requestParams.addBodyParameter("CS_ID",CS_ID);
        // The stored platform id is sent as a string, for example "0" when none was saved.
        requestParams.addBodyParameter("Source",""+PlatformId);//来源
        requestParams.addBodyParameter("Date",""+choutime.getText().toString().trim());
        requestParams.addBodyParameter("Phone",""+transphone.getText().toString().trim());
        requestParams.addBodyParameter("EI_Title",""+chosebrandtext.getText().toString().trim());
        requestParams.addBodyParameter("P_ID",""+P_ID);
        requestParams.addBodyParameter("C_ID",""+C_ID);
        // Converts ten-thousand-km units to whole km. For example, "1.25" gives 12500, and any
        // fractional km left over is cut off by the int cast.
        requestParams.addBodyParameter("EI_Mileage",""+(int)(Double.parseDouble(millidaddres.getText().toString().trim())*10000));
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("快速卖车onSuccess","onSuccess");
                MyLog.i("快速卖车result",result);
                MyLog.i("快速卖车CB_ID",""+CB_ID);
                MyLog.i("快速卖车CS_ID",""+CS_ID);
                MyLog.i("快速卖车Phone",transphone.getText().toString().trim());
                MyLog.i("快速卖车EI_Title",chosebrandtext.getText().toString().trim());
                MyLog.i("快速卖车P_ID",P_ID);
                MyLog.i("快速卖车C_ID",C_ID);
                MyLog.i("快速卖车EI_Mileage",""+(int)(Double.parseDouble(millidaddres.getText().toString().trim())*10000));
                MyLog.i("快速卖车Source","12");
                Message message=new Message();
                // What 1 tells the handler to read the submit result.
                message.what=1;
                message.obj=result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("快速卖车onError","onError");
                MyLog.i("快速卖车onError",""+ex.toString());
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
     * Created on the main thread, so every case below runs there and can touch views directly. The
     * what codes are set by the four request callbacks.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1://预约过户
                    JSONObject jsonObject= null;
                    try {
                        // Only the boolean "state" field of the submit response is read. A
                        // JSONException is printed and leaves the form unchanged.
                        jsonObject = new JSONObject(msg.obj.toString());
                        // On success, each form text goes back to the exact placeholder the submit
                        // check rejects, and the ids are cleared, so the same booking cannot be
                        // resent without new choices.
                        if (jsonObject.getBoolean("state")){
                            choutime.setText("----年--月");
                            chosebrandtext.setText("请选择你的品牌车系");
                            choseaddres.setText("请选择地区");;
                            transphone.setText("");
                            millidaddres.setText("");
                            CB_ID="";
                            CS_ID="";
                            P_ID="";
                            C_ID="";
                            Toast.makeText(TransferReservationActivity.this, "您的预约已收到，稍后给您回电话", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2://过户记录
                    Gson gson1=new Gson();
                    // Gson maps the whole response into one TransferReservation. The loop adds a
                    // reference to that same object once per jdata entry, so the list size equals
                    // the number of jdata items.
                    TransferReservation transferReservation=gson1.fromJson(msg.obj.toString(),TransferReservation.class);
                    // A new list is built for each response instead of reusing the old one.
                    transferList=new ArrayList<TransferReservation>();
                    if (transferReservation.isState()){
                        for (int i=0;i<transferReservation.getJdata().size();i++){
                            transferList.add(transferReservation);
                        }
                        adapter=new TransferAdapter(transferList,TransferReservationActivity.this);
                        transferView.setAdapter(adapter);
                    }else {
                        Toast.makeText(TransferReservationActivity.this, transferReservation.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 3://选择省
                    Gson gson=new Gson();
                    // Cleared before parsing, so a repeated province response replaces the rows
                    // instead of appending to them.
                    provinceList.clear();
                    province=gson.fromJson(msg.obj.toString(),Province.class);
                    if (province.isState()) {
                        for (int i=0;i<province.getJdata().size();i++){
                            provinceList.add(province.getJdata().get(i));
                        }
                        // A new adapter is set on each successful response. On failure, the
                        // server's message is shown as a toast and the old rows stay.
                        PronviceAdapter pronviceAdapter = new PronviceAdapter(provinceList, TransferReservationActivity.this);
                        provincelist.setAdapter(pronviceAdapter);
                    }else {
                        Toast.makeText(TransferReservationActivity.this, province.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4://选择区
                    Gson gson2=new Gson();
                    city=gson2.fromJson(msg.obj.toString(),City.class);
                    // Same replace-not-append rule as the province case. The parsed City object is
                    // kept in the field because the city tap reads ids and names from it by
                    // position.
                    cityList.clear();
                    if (city.isState()) {
                        for (int i=0;i<city.getJdata().size();i++){
                            cityList.add(city.getJdata().get(i));
                        }
                        CityAdapter cityAdapter=new CityAdapter(cityList,TransferReservationActivity.this);
                        citylist.setAdapter(cityAdapter);
                    }else {
                        Toast.makeText(TransferReservationActivity.this, city.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * The drawer holds two panels, prinfragment for provinces and cityfra for cities, and only one
     * is visible at a time. The lock mode is switched so the drawer can be swiped closed only
     * while it is open.
     */
    private void initView() {
        pinggudrawer= (DrawerLayout) findViewById(R.id.pinggudrawer);
        transleft= (RelativeLayout) findViewById(R.id.transleft);
        prinfragment= (FrameLayout) findViewById(R.id.prinfragment);
        cityfra= (FrameLayout) findViewById(R.id.cityfra);
        provincelist= (ListView) findViewById(R.id.provincelist);
        citylist= (ListView) findViewById(R.id.citylist);
        chousepri= (TextView) findViewById(R.id.chousepri);
        addressfanhui= (TextView) findViewById(R.id.addressfanhui);
        xuanzediqu= (TextView) findViewById(R.id.xuanzediqu);
        xuanzesheng= (TextView) findViewById(R.id.xuanzesheng);


        //右侧滑屏不能全屏手势滑动
        pinggudrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //右侧菜单监听
        pinggudrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            //滑动中
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {


            }

            //打开
            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocking after opening lets the user swipe the drawer shut.
                pinggudrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            //关闭
            @Override
            public void onDrawerClosed(View drawerView) {
                // Every close resets the drawer to the province panel and locks it again, so the
                // next opening starts at province choice.
                cityfra.setVisibility(View.GONE);
                prinfragment.setVisibility(View.VISIBLE);
                pinggudrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            }

            //闲置状态改变
            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        //省监听
        provincelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityfra.setVisibility(View.VISIBLE);
                prinfragment.setVisibility(View.GONE);
                // Reads from the parsed province object rather than provinceList. Both hold the
                // same items in the same order, so the tapped position matches.
                P_ID=String.valueOf(province.getJdata().get(position).getP_ID());
                P_NAME=province.getJdata().get(position).getP_Name();
                chousepri.setText(province.getJdata().get(position).getP_Name());
                // The city panel is shown at once but keeps its previous rows until the what 4
                // response replaces them.
                xutlisCity();
            }
        });

        //市级监听
        citylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityfra.setVisibility(View.GONE);
                prinfragment.setVisibility(View.VISIBLE);
                C_ID=String.valueOf(city.getJdata().get(position).getC_ID());
                // Builds the address from the saved province name and the tapped city, for example
                // "A" and "B" give "A-B".
                choseaddres.setText(P_NAME+"-"+city.getJdata().get(position).getC_Name());
                // Setting the locked-closed mode also closes an open DrawerLayout drawer, which
                // triggers onDrawerClosed and its panel reset.
                pinggudrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });

        //选择省份和城市返回
        addressfanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the province panel and clears the province and city choice. The
                // address text goes back to the placeholder, so submit fails until a new city is
                // picked.
                cityfra.setVisibility(View.GONE);
                prinfragment.setVisibility(View.VISIBLE);
                C_ID="";
                P_ID="";
                P_NAME="";
                chousepri.setText("");
                choseaddres.setText("请选择地区");
            }
        });

        //点击空白处
        chousepri.setOnClickListener(new View.OnClickListener() {
            // Setting even an empty listener makes the view clickable, so taps on it are consumed
            // by the view.
            @Override
            public void onClick(View v) {

            }
        });
        xuanzediqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        xuanzesheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


}
