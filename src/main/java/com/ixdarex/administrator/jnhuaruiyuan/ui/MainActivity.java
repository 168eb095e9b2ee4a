/*
 * Hosts the app's main screens as embedded activities. showView starts the chosen page through the
 * group's LocalActivityManager, puts its window into bodyView and recolors the tab bar. On
 * creation the activity also checks for updates, asks the server whether to show the red dot for a
 * stored user, starts periodic location and requests the permissions that MyApplication lists.
 * Location results overwrite the static province, city and district fields and start a lookup. Its
 * reply, routed through handler with what 2, sets C_ID.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.MyApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.LittleRedBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CheckUpdate;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 主界面：底部五个标签，页面放在 bodyView 里（ActivityGroup 的 LocalActivityManager）。
 * 标签：one 首页、two 买车、three 卖车、five 资讯、four 我的（未登录先去登录，sign=2 登录后回到这里）。
 */
public class MainActivity extends ActivityGroup {
    /**
     * Default location values, kept until a location result with a city replaces them.
     */
    public static String cityname = "济南市";
    public static String P_Name = "山东省"; // 全局变量省市区
    /**
     * City ID held as a string; it is set from the server's jdata.C_ID after each successful
     * location lookup.
     */
    public static String C_ID = "125";
    public static String city = "济南市";
    public static String Dname = "";

    /**
     * onCreate sets both instance fields to this activity; newInstance is the context used for the
     * C_ID lookup.
     */
    public static MainActivity newInstance;
    public static MainActivity mainActivity;
    public static FrameLayout bodyView; // 其他页面不带布局参数放入的页面也占满（首页的抽屉需要确定的高度）
    public static ImageView one_img, two_img, three_img, four_img, five_img;
    public static TextView one_text, two_text, three_text, four_text, five_text;
    /** “我的”标签上的小红点 */
    public static TextView mannewtext;

    /**
     * Request code for the startup permission request; code 145 is kept for tab pages that use
     * mainActRequeuestPermisson.
     */
    private final int SDK_PERMISSION_REQUEST = 1;
    private long mExitTime; //点击两次退出程序
    private LocationClient mLocationClient;
    /**
     * Only the latest callback is kept; each mainActRequeuestPermisson call replaces it.
     */
    private OnMainActPermissionRequestCallback requestCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintab);
        ExitApplication.getInstance().addActivity(this);
        newInstance = this;
        mainActivity = this;
        bodyView = (FrameLayout) findViewById(R.id.main_body);
        one_img = (ImageView) findViewById(R.id.one_img);
        two_img = (ImageView) findViewById(R.id.two_img);
        three_img = (ImageView) findViewById(R.id.three_img);
        four_img = (ImageView) findViewById(R.id.four_img);
        five_img = (ImageView) findViewById(R.id.five_img);
        one_text = (TextView) findViewById(R.id.one_text);
        two_text = (TextView) findViewById(R.id.two_text);
        three_text = (TextView) findViewById(R.id.three_text);
        four_text = (TextView) findViewById(R.id.four_text);
        five_text = (TextView) findViewById(R.id.five_text);
        mannewtext = (TextView) findViewById(R.id.mannewtext);
        // Tab views in order. The loop position becomes the showView index, so the fourth view
        // (four_tab) opens 我的 and the fifth (five_tab) opens 资讯.
        int[] tabs = {R.id.one_tab, R.id.two_tab, R.id.three_tab, R.id.four_tab, R.id.five_tab};
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local because the anonymous listener can only capture final
            // variables.
            final int index = i;
            findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showView(index);
                }
            });
        }
        // The home tab is loaded before the update check, the red dot and the location setup.
        showView(0);

        // 版本更新
        CheckUpdate.getInstance().startCheck(this);
        String UI_ID = getSharedPreferences("data", MODE_PRIVATE).getString("UI_ID", "-1");
        // A stored ID of "-1" means there is no user, so no red-dot request is made.
        if (!UI_ID.equals("-1")) {
            littleRedDotXutils(UI_ID); //是否显示小红点
        }
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new MyLocationListener()); // 注册定位监听
        initLocation();
        // 获取定位权限
        List<String> permissionList = MyApplication.getInstance().getPermissionList(this);
        // Runtime permission requests exist only from Android 6.0 (API 23); older versions grant
        // permissions at install.
        if (permissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), SDK_PERMISSION_REQUEST);
        }
    }

    /**
     * 切换标签：0 首页、1 买车、2 卖车、3 我的、4 资讯（与 one..five 对应）
     */
    public void showView(int index) {
        Intent intent;
        String id;
        switch (index) {
            case 1:
                intent = new Intent(this, SaleCarActivity.class);
                id = "two";
                break;
            case 2:
                intent = new Intent(this, SellCarActivity.class);
                id = "three";
                break;
            case 3:
                // Without a sign-in, the tab bar, bodyView and the current page stay unchanged,
                // and only the sign-in screen opens.
                if (!getSharedPreferences("data", MODE_PRIVATE).getBoolean("issign", false)) {
                    Intent sign = new Intent(this, SignActivity.class);
                    sign.putExtra("sign", "2"); //登录后把“我的”放进 bodyView
                    startActivity(sign);
                    return;
                }
                intent = new Intent(this, PersonalCenterNewActivity.class);
                id = "four";
                break;
            case 4:
                intent = new Intent(this, ZiXunActivity.class);
                id = "five";
                break;
            default:
                intent = new Intent(this, HomeActivity.class);
                id = "one";
                break;
        }
        intent.putExtra("fanhui", 1);
        // Cleared first so that bodyView holds only the newly selected page's window.
        bodyView.removeAllViews();
        // The id string keys the page inside the LocalActivityManager; finishFromChild compares
        // children with the one stored as "one".
        bodyView.addView(getLocalActivityManager().startActivity(id, intent).getDecorView(),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        bodyView.setVisibility(View.VISIBLE);
        // Each icon takes its blue image only when its index matches.
        one_img.setImageResource(index == 0 ? R.mipmap.homeblue : R.mipmap.homegray);
        two_img.setImageResource(index == 1 ? R.mipmap.carblue : R.mipmap.cargray);
        three_img.setImageResource(index == 2 ? R.mipmap.saleblue : R.mipmap.salegray);
        four_img.setImageResource(index == 3 ? R.mipmap.personblue : R.mipmap.persongray);
        five_img.setImageResource(index == 4 ? R.mipmap.homenewblue : R.mipmap.homenewgray);
        TextView[] texts = {one_text, two_text, three_text, four_text, five_text};
        // Swaps the selected label into slot 0 for tetxcolor. Index 2 turns [one, two, three,
        // four, five] into [three, two, one, four, five], so three_text gets the blue color; index
        // 0 swaps with itself.
        TextView selected = texts[index];
        texts[index] = texts[0];
        texts[0] = selected;
        tetxcolor(texts[0], texts[1], texts[2], texts[3], texts[4]);
    }

    /**
     * 标签文字颜色：第一个为选中色，其余为普通色
     */
    public static void tetxcolor(TextView selected, TextView a, TextView b, TextView c, TextView d) {
        selected.setTextColor(Color.parseColor("#FF448EF6"));
        // The four remaining labels all receive the same gray.
        for (TextView text : new TextView[]{a, b, c, d}) {
            text.setTextColor(Color.parseColor("#565555"));
        }
    }

    /**
     * 标签页里的页面关闭时（如返回键）回到首页标签，首页自己关闭时整个主界面关闭
     */
    @Override
    public void finishFromChild(Activity child) {
        // While the group itself is finishing, children close normally instead of switching tabs
        // during teardown.
        if (isFinishing() || child == getLocalActivityManager().getActivity("one")) {
            super.finishFromChild(child);
        } else {
            showView(0);
        }
    }

    /**
     * Handles replies on the main thread: what 1 comes from littleRedDotXutils, and what 2 comes
     * from the city lookup started in the location listener.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    littleRedJson(msg.obj.toString());
                    break;
                case 2:
                    procityJson(msg.obj.toString());
                    break;
            }
        }
    };

    private void littleRedDotXutils(String UI_ID) {
        RequestParams params = new RequestParams("https://api.usedcar.example/api/Notice/SelectLittleRedDot?userid=" + UI_ID);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("是否显示小红点", result);
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure is only logged, and the red dot keeps its previous visibility.
                MyLog.i("是否显示小红点onError", "onError");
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
     * 有未读更新（dataUpdate > 0）时显示小红点
     */
    private void littleRedJson(String result) {
        LittleRedBean bean = new Gson().fromJson(result, LittleRedBean.class);
        // Hidden first, then shown if any entry has dataUpdate above 0. Values [0, 3] show it,
        // while [0, 0] or a failed reply leave it hidden.
        mannewtext.setVisibility(View.INVISIBLE);
        if (bean.isState() && bean.getJdata() != null) {
            for (int i = 0; i < bean.getJdata().size(); i++) {
                if (bean.getJdata().get(i).getDataUpdate() > 0) {
                    mannewtext.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 定位得到的省市区换成城市ID
     */
    private void procityJson(String cityjson) {
        try {
            // Stored as text, so C_ID 125 becomes "125"; a malformed reply leaves the previous
            // value.
            C_ID = new JSONObject(cityjson).getJSONObject("jdata").getInt("C_ID") + "";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A result without a city, including the literal text "null", changes nothing and
            // starts no lookup.
            if (location.getCity() != null && !location.getCity().equals("null")) {
                cityname = location.getCity();
                P_Name = location.getProvince();
                city = location.getCity();
                Dname = location.getDistrict();
                // what 2 routes the reply through handler to procityJson, which updates C_ID.
                PublicXutilsUtils.procitycoutryXutils(newInstance, P_Name, city, Dname, 2, handler, 0, 0);
            }
            MyLog.i("mainActivity定位", cityname + "------------");
        }

        @Override
        public void onConnectHotSpotMessage(String arg0, int arg1) {
        }
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType("bd09ll");//设置返回经纬度坐标类型
        // At 600000 ms the client reports again every ten minutes, and each report with a city
        // repeats the C_ID lookup.
        option.setScanSpan(600000);//设置发起定位请求的间隔时间为600000ms
        option.setOpenGps(true); // 打开gps
        // Address data is needed because the listener reads the province, city and district.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SDK_PERMISSION_REQUEST) {
            // Restarting the client after the permission answer lets location run with whatever
            // was granted.
            mLocationClient.stop();
            mLocationClient.start();
        } else if (requestCode == 145 && null != requestCallback) {
            requestCallback.onMainRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 标签页里的页面通过主界面申请权限，结果回调给 callback
     */
    public void mainActRequeuestPermisson(@NonNull String[] permissions, int requestCode, OnMainActPermissionRequestCallback callback) {
        // Permissions are requested on the group activity, and its onRequestPermissionsResult
        // receives the answer.
        requestCallback = callback;
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    public interface OnMainActPermissionRequestCallback {
        void onMainRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts; auto-repeats fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // mExitTime starts at 0, so the first press always shows the hint, and a second press
            // within 2000 ms exits.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出示例二手车", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ExitApplication.getInstance().exit();
            }
            // Consuming the key keeps the default back behavior from finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates before the activity is torn down.
        mLocationClient.stop();
        super.onDestroy();
    }
}
