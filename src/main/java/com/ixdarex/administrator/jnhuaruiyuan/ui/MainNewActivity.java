/*
 * Main screen that switches five pages with a bottom navigation bar, tracks the device location
 * and keeps the resolved region in public static fields. onCreate wires the views, reads the
 * stored user id, starts an update check, and asks for the notification dot when a user is stored.
 * It then configures and starts the location client and requests any missing permissions. Each fix
 * with a city updates the static province, city and district fields and hands them with the
 * handler to a region request; handler message 2 then sets C_ID and asks for the province list. A
 * two-press back exit, forwarding of request code 145 permission results and a reset of the
 * resource configuration complete the screen.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mobstat.StatService;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.MyApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BottomAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MainFragment;
import com.ixdarex.administrator.jnhuaruiyuan.helper.BottomNavigationViewHelper;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CheckUpdate;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.state.StatusBarUtil;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyJinZhiViewPager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 项目的主界面
 */
public class MainNewActivity extends BaseActivity {
    public static int flag;
    private SharedPreferences preferences = null;
    /**
     * Stays "-1" when no UI_ID is stored in the "data" preferences, and that value skips the dot
     * request.
     */
    private String UI_ID = "-1";  //用户ID
    /**
     * Defaults hold until a location fix with a city overwrites them. Being public static, they
     * keep one value for the whole process.
     */
    public static String cityname = "济南市";
    public static String P_Name = "山东省"; // 全局变量省市区
    public static String C_ID = "125";
    public static String city = "济南市";
    public static String Dname = "";

    public LocationClient mLocationClient = null;
    /**
     * Registered on the client in onCreate and unregistered in onDestroy.
     */
    public BDLocationListener myListener = new MyLocationListener();
    private final int SDK_PERMISSION_REQUEST = 1;
    /**
     * Time of the last back press that showed the exit toast; it is 0 until the first press.
     */
    private long mExitTime; //点击两次退出程序
    /**
     * newInstance points to the latest created instance and is passed as the context to the
     * request helpers.
     */
    public static MainNewActivity newInstance;
    public static MainNewActivity mainActivity;
    private double latitude;
    private double longitude;
    private FloatingActionButton floatingActionButton;
    /**
     * Set by mainActRequeuestPermisson. Only permission results with request code 145 reach it.
     */
    private OnMainActPermissionRequestCallback requestCallback;

    @Bind(R.id.bottomnavigation)
    BottomNavigationView bottomnavigation;
    @Bind(R.id.main_vp)
    MyJinZhiViewPager mainVp;


    /**
     * Activity.requestPermissions exists only from API 23, which is why onCreate carries this
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainnew);
        ButterKnife.bind(this);// 绑定Butter Knife
        StatService.start(this);
        ExitApplication.getInstance().addActivity(this);
        StatusBarUtil.setStatusBarColor(this, 0xffc1c1c1);
        mainActivity = this;  //主Activity
        newInstance = this;  //主Activity
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(myListener); // 注册定位监听
        preferences = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preferences.getString("UI_ID", "-1");
        flag = 0;
        // 版本更新
        CheckUpdate.getInstance().startCheck(this);

        initView();
        CarZiXun.zixun(this);

        //是否显示小红点
        if (!UI_ID.equals("-1")) {
            littleRedDotXutils();
        }
        // initLocation applies the options and starts the client before permissions are checked.
        initLocation(); //获取地址信息

        // 获取定位权限
        List<String> permissionList = MyApplication.getInstance().getPermissionList(this);
        // With missing permissions, the client is restarted in onRequestPermissionsResult once the
        // user answers. Otherwise it is restarted right here with stop followed by start.
        if (permissionList.size() > 0) {
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), SDK_PERMISSION_REQUEST);
        } else {
            mLocationClient.stop();
            mLocationClient.start();
        }
    }

    private void initView() {

        BottomNavigationViewHelper.disableShiftMode(bottomnavigation);
        //底部切换
        BottomNavigationView.OnNavigationItemSelectedListener itemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Menu ids map to pager positions 0 to 4. An unknown id returns false, so the item
                // is not shown as selected.
                switch (item.getItemId()) {
                    case R.id.navigation_home: //首页
                        mainVp.setCurrentItem(0);
                        return true;
                    case R.id.navigation_buycar: //买车
                        mainVp.setCurrentItem(1);
                        return true;
                    case R.id.navigation_sellingcars: //卖车
                        mainVp.setCurrentItem(2);
                        return true;
                    case R.id.navigation_news: //消息
                        mainVp.setCurrentItem(3);
                        return true;
                    case R.id.navigation_my: //我的
                        mainVp.setCurrentItem(4);
                        return true;
                }
                return false;
            }
        };
        bottomnavigation.setOnNavigationItemSelectedListener(itemSelectedListener);

        //设置适配器
        setupViewPager(mainVp);
        //切换的监听
        mainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // The page position is used as the menu index, so the menu items must be in the
                // same order as the pages.
                bottomnavigation.getMenu().getItem(position).setChecked(true); //选中哪个就把颜色改变
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Returning true consumes every touch before the pager handles it. As a result pages can't
        // be swiped and only the bottom bar changes them.
        mainVp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * Adds five MainFragment pages, one per bottom item. The adapter is attached only when a pager
     * was passed in.
     */
    private void setupViewPager(ViewPager mainvp) {
        BottomAdapter adapter = new BottomAdapter(getSupportFragmentManager());
        adapter.addFragment(new MainFragment());
        adapter.addFragment(new MainFragment());
        adapter.addFragment(new MainFragment());
        adapter.addFragment(new MainFragment());
        adapter.addFragment(new MainFragment());
        if (mainvp != null) {
            mainvp.setAdapter(adapter);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { //请求成功后调的方法
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 restarts the location client whatever was granted. Code 145 goes to the callback
        // if one is set and then ends in default.
        switch (requestCode) {
            case SDK_PERMISSION_REQUEST:
                mLocationClient.stop();
                mLocationClient.start();
                break;
            case 145:
                if (null != requestCallback) {
                    requestCallback.onMainRequestPermissionsResult(requestCode, permissions, grantResults);
                }

            default:
                break;
        }
    }


    /**
     * 地址信息
     */
    class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Latitude and longitude are updated on every fix, even when the city is missing.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (location.getCity() != null) {    //如果不为空
                // The city must be non-null and not the literal text "null" before any region
                // field changes.
                if (!location.getCity().equals("null")) { // 如果不是空串
                    cityname = location.getCity();
                    P_Name = location.getProvince();
                    city = location.getCity();
                    Dname = location.getDistrict();
                    // Passes the new names with the handler to the region helper. Handler case 2
                    // then reads jdata.C_ID from the reply.
                    PublicXutilsUtils.procitycoutryXutils(newInstance, P_Name, city, Dname, 2, handler, 0, 0);
                }
            }
            MyLog.i("mainActivity定位", cityname + "------------");
            MyLog.i("mainActivity定位latitude", latitude + "------------");
            MyLog.i("mainActivity定位longitude", longitude + "------------");
        }

        @Override
        public void onConnectHotSpotMessage(String arg0, int arg1) {
        }
    }

    /**
     * 定位
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType("bd09ll");//设置返回经纬度坐标类型
        // 600000 ms is ten minutes between location requests.
        option.setScanSpan(600000);//设置发起定位请求的间隔时间为600000ms
        option.setOpenGps(true); // 打开gps
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * Timestamp in yyyy-MM-dd HH:mm:ss form, used to build the appkey header in
     * littleRedDotXutils.
     */
    public String initday() {
        //设定日期格式
        SimpleDateFormat nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return nowTime.format(new Date(System.currentTimeMillis()));
    }

    //Handler
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    procityJson(msg.obj.toString());
                    break;
            }
        }
    };

    private void littleRedDotXutils() {
        // The user id goes in the query string. The appkey header is the current timestamp passed
        // through DesUtils.encrypt and upper-cased, so its value changes with every second of the
        // clock.
        RequestParams params = new RequestParams("https://api.usedcar.example/api/Notice/SelectLittleRedDot?userid=" + UI_ID);
        HeaderUtils.headerUtils(newInstance, params);
        params.addHeader("appkey", DesUtils.encrypt(initday(), "YOUR_KEY").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("是否显示小红点", result);
                MyLog.i("是否显示小红点UI_ID", UI_ID);

                android.os.Message message1 = new android.os.Message();
                message1.what = 1;
                message1.obj = result;
                handler.sendMessage(message1);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are only logged; no message reaches the handler.
                MyLog.i("是否显示小红点onError", "onError");
                MyLog.i("是否显示小红点onErrorUI_ID", UI_ID);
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
     * Reads jdata.C_ID as an int and stores it as a string, so {"jdata":{"C_ID":125}} gives "125".
     * It then requests the province list through the same handler with 6. A parse failure is
     * printed and leaves C_ID unchanged.
     */
    private void procityJson(String cityjson) {
        try {
            JSONObject jsonObject = new JSONObject(cityjson);
            C_ID = jsonObject.getJSONObject("jdata").getInt("C_ID") + "";
            PublicXutilsUtils.initProvin(newInstance, handler, 6);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key reaches exit. Returning true stops the default
        // back handling from closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Two presses within 2000 ms exit through ExitApplication. With mExitTime at 0, the first
     * press always shows the toast. A second press 1500 ms later sees a gap of 1500, which is not
     * over 2000, so the app exits. A press 2500 ms later shows the toast again and restarts the
     * window.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出优选二手车", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            ExitApplication.getInstance().exit();
        }
    }



    /**
     * Requests the permissions, then stores the callback; the result arrives later through
     * onRequestPermissionsResult. That method forwards it only for requestCode 145, so callers
     * must use that code for the callback to run.
     */
    public void mainActRequeuestPermisson(@NonNull String[] permissions, int requestCode, OnMainActPermissionRequestCallback callback) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
        requestCallback = callback;
    }

    public interface OnMainActPermissionRequestCallback {
        void onMainRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }


    @Override
    protected void onDestroy() {
        // The listener is removed and the client stopped before the base class tears the activity
        // down.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }


    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
