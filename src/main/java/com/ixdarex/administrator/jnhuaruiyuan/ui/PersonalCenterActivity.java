/*
 * Shows the signed-in user's personal center: a name and avatar read from the "data" preferences,
 * an eight-item grid menu, shortcut rows that open web pages in WxPayActivity, a car list and a
 * red-dot badge. onCreate wires the views and then sends three xUtils POST requests. The car list
 * and the red-dot notice come back through the static handler as what 1 and 2. The user-by-id
 * lookup comes back through handler1, which writes the returned profile into the same preferences.
 * Static fields (newinstance, jinrilistview, yuyueyelicon, carList) are shared with the static
 * handler and the static xutilsCar, so onCreate must set newinstance and call findView before
 * those requests go out.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.PersonMenuAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.LittleRedBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.PersonCenter;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.GlideCircleTransform;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicValueUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ScrollGridLayoutManager;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 个人中心
 */
public class PersonalCenterActivity extends BaseActivity {
    private PersonMenuAdapter adapter = null;
    private RecyclerView personrecyclerView;
    /**
     * Filled by title() on a background thread, one map per entry of StaticState.neititle with
     * "title" and "img" keys.
     */
    private List<Map<String, Object>> titlelist;
    /**
     * Backs the grid adapter; title1() fills it on the calling thread, so it is complete before
     * onCreate builds the adapter.
     */
    private List<Map<String, Object>> titlelist1;
    private TopNeiMenuHeader topnerMenuHeader;
    private ToTopImageView spersonbu;
    /**
     * These defaults hold only until onCreate reads the preferences; UI_ID is placed in the query
     * string of the user lookup and red-dot requests.
     */
    private int UT_ID = -1;
    private String UI_ID = "-1";
    private MenuSaleAdapter menuadapter;
    private ImageView userimg;
    private String appPara;
    private String appkey;
    private String user_name;
    private String password;
    private TextView lefticonview;
    private String nowTime;
    private LinearLayout weilinear;
    private LinearLayout yuyuelinear;
    private LinearLayout xiansuolinear;
    private LinearLayout dianlinear;
    private TextView username;
    /**
     * title1 and img1 are parallel arrays: title1() reads img1[i] for every index of title1, so a
     * title added without an icon throws ArrayIndexOutOfBoundsException.
     */
    private String[] title1 = new String[]{"我的车源", "我的收藏", "浏览历史",
            "发布车源", "我的问答", "个人信息", "我的店铺","维保查询"};
    private int[] img1 = new int[]{R.mipmap.maiche, R.mipmap.xingxing, R.mipmap.liulan,
            R.mipmap.cheyuan, R.mipmap.wenda, R.mipmap.gerenxinxi, R.mipmap.dianpu,R.mipmap.cha};
    /**
     * Read from the preferences in onCreate; 0 hides the shop statistics row and any other value
     * shows it.
     */
    private int S_ID = 0;
    /**
     * Most recently created instance; the static handler and the static xutilsCar use it as their
     * Context.
     */
    public static PersonalCenterActivity newinstance = null;
    private PullToRefreshScrollView gerenscroll;
    private DragFrameLayout becausefloat;
    /**
     * Static so the static handler can reach them; findView assigns them from this activity's
     * layout.
     */
    static MyListView jinrilistview;
    static BuyCatAdapter buycaradapter;
    static List<CarAll.JdataBean> carList = new ArrayList<>();
    public static int menucount = 1;
    /**
     * Time of the last Back press that showed the exit toast; it starts at 0, so the first press
     * always takes the toast branch.
     */
    private long mExitTime;
    private static ImageView yuyueyelicon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalcenter);
        // Must be set before xutilsCar runs, because that method passes newinstance to HeaderUtils
        // and the handler later builds the adapter with it.
        newinstance = this;
        //判断网络
        IsNetwork.isNetworkAvailable(this);

        ExitApplication.getInstance().addActivity(this);
        // Runs before any view is touched, including the static views that the handler responses
        // update.
        findView();
        topnerMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        // lefticonview draws its glyphs with this icon font from assets, so its text shows as
        // icons.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Material-Design-Iconic-Font.ttf");
        lefticonview.setTypeface(typeface);
        SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
        // An empty nick falls back to the account, e.g. UI_Nick "" and UI_Account "abc" shows
        // "abc".
        if (pref.getString("UI_Nick", "").equals("")) {
            username.setText(pref.getString("UI_Account", ""));
        } else {
            username.setText(pref.getString("UI_Nick", ""));
        }
        // handler1 stores UT_ID as a string, so it is parsed back here; a missing key gives "0"
        // and therefore 0.
        UT_ID = Integer.parseInt(pref.getString("UT_ID", "0"));
        UI_ID = pref.getString("UI_ID", "-1");
        // S_ID is stored with putInt by handler1, so it is read back with getInt.
        S_ID = pref.getInt("S_ID",0);
        MyLog.i("UT_ID",UT_ID+"-----");

        title();
        title1();
        adapter = new PersonMenuAdapter(titlelist1, this);
        personrecyclerView.setAdapter(adapter);
        // Loads the saved avatar cropped to a circle, with the nopic image shown when the load
        // fails.
        Glide.with(this).load(pref.getString("UI_Avatar", ""))
                .error(R.mipmap.nopic)
                .transform(new GlideCircleTransform(this))
                .into(userimg);

        if(S_ID==0){
            dianlinear.setVisibility(View.GONE);
        }else {
            dianlinear.setVisibility(View.VISIBLE);
        }
        // The three requests complete in no fixed order; each response is handled on its own by
        // its handler case.
        xutilsCar();
        redXutils();
        // duibi sets nowTime before calling xutilsNet, which puts that time into the appkey
        // header.
        duibi();
        gerenscroll.setFocusableInTouchMode(true);
        gerenscroll.requestFocus();
        //使用定位onclick goto top tag
        TopImg.dingwei(spersonbu, gerenscroll);
        // With "fanhui" equal to 1 the header's finish button is hidden, and onKeyDown turns Back
        // into the two-press exit.
        if (getIntent().getIntExtra("fanhui", 0) == 1) {
            TopNeiMenuHeader.finish.setVisibility(View.GONE);
        } else {
            TopNeiMenuHeader.finish.setVisibility(View.VISIBLE);
        }

        topnerMenuHeader.shezhiimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalCenterActivity.this,SettingActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Dispatches by view id; the web rows pass "url" and "urltitle" extras to WxPayActivity, and
     * an id not listed does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tuichudenglu:
                // Logs out through PublicValueUtils using the static instance, which is this
                // activity unless a newer one has been created.
                PublicValueUtils.tuichu(newinstance);
                break;
            case R.id.jifenzenglinear://积分赚
                startActivity(new Intent(this, IntegralConsumeActivity.class));
                break;
            case R.id.dianlinear:
                shoptong();
                break;
            case R.id.xiansuolinear:
                Intent intent = new Intent(this, WxPayActivity.class);
                intent.putExtra("url", "https://m.carsite.example/ProvideCarInfo/my");
                intent.putExtra("urltitle", "我的卖车线索");
                startActivity(intent);
                break;
            case R.id.yuyuelinear:
                Intent intent0 = new Intent(this, WxPayActivity.class);
                intent0.putExtra("url", "https://m.carsite.example/GuoHu/YuYue/YuYueList");
                intent0.putExtra("urltitle", "预约过户记录");
                startActivity(intent0);
                break;
            case R.id.weilinear:
                Intent intent1 = new Intent(this, WxPayActivity.class);
                intent1.putExtra("url", "https://m.carsite.example/weibao/List");
                intent1.putExtra("urltitle", "维保查询");
                startActivity(intent1);
                break;
        }
    }

    //店铺统计
    private void shoptong() {
        Intent intent1 = new Intent(PersonalCenterActivity.this, WxPayActivity.class);
        intent1.putExtra("url", "https://m.carsite.example/Delear/ShopVisitStatistic");
        intent1.putExtra("urltitle", "店铺统计");
        startActivity(intent1);
    }

    /**
     * Loads the saved user name and password and stamps the current time in yyyy-MM-dd HH:mm:ss
     * form, then sends the lookup.
     */
    private void duibi() {
        SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
        user_name = pref.getString("user_name", "");
        password = pref.getString("password", "");
        nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        xutilsNet();
    }

    /**
     * Receives the user-lookup response as what 1 and parses it into PersonCenter on this
     * handler's thread.
     */
    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    PersonCenter myconst = new Gson().fromJson(msg.obj.toString(), PersonCenter.class);
                    // On success the returned profile overwrites the stored one; otherwise the
                    // server's message is toasted and the preferences stay unchanged.
                    if (myconst.isState()) {
                        SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("user_name", user_name);
                        // String concatenation turns numbers into text, which is why onCreate
                        // parses UT_ID; a null field becomes the text "null".
                        editor.putString("UI_ID", myconst.getJdata().getUI_ID() + "");
                        editor.putString("UT_ID", myconst.getJdata().getUT_ID() + "");
                        editor.putString("UI_Avatar", myconst.getJdata().getUI_Avatar() + "");
                        editor.putString("UI_Nick", myconst.getJdata().getUI_Nick() + "");
                        editor.putString("UI_PersonTel", myconst.getJdata().getUI_PersonTel() + "");
                        editor.putString("UI_CompanyQQ", myconst.getJdata().getUI_CompanyQQ() + "");
                        editor.putString("UI_CompanyTel", myconst.getJdata().getUI_CompanyTel() + "");
                        editor.putString("UI_Name", myconst.getJdata().getUI_Name() + "");
                        editor.putString("UI_Account", myconst.getJdata().getUI_Account() + "");
                        editor.putString("UI_Sex", myconst.getJdata().getUI_Sex() + "");
                        editor.putBoolean("IsInside", myconst.getJdata().isIsInside());
                        editor.putInt("R_ID", myconst.getJdata().getR_ID());
                        editor.putInt("JI_ID", myconst.getJdata().getJI_ID());
                        editor.putInt("S_ID", myconst.getJdata().getS_ID());
                        editor.putBoolean("issign", true);
                        // commit writes synchronously, so the values are stored before the handler
                        // returns.
                        editor.commit();
                    } else {
                        Toast.makeText(PersonalCenterActivity.this, myconst.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * Posts the lookup for the current UI_ID; nowTime must already be set by duibi.
     */
    public void xutilsNet() {
        //按用户ID获取并保存用户信息
        RequestParams params = new RequestParams("https://api.carsite.example/api/User/UserCheckByUserId?userid=" + UI_ID);
        HeaderUtils.headerUtils(this, params);
        params.addHeader("ApiVersion", "2");
        // The appkey header is the DesUtils.encrypt result for nowTime, upper-cased.
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "YOUR_KEY").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("result", result);
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                // Passes the raw JSON to handler1 as what 1, where it is parsed.
                handler1.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.e("Error", ex.toString());
                MyLog.i("onError", "onError");
                MyLog.i("user_name", user_name);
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
     * 两秒内再按一次返回键退出应用
     */
    public void exit() {
        // Example: mExitTime 0 and a press at 10000 ms gives a difference of 10000, over 2000, so
        // the toast shows and mExitTime becomes 10000; a press at 11500 gives 1500, so the app
        // exits; a gap of exactly 2000 also exits.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出示例二手车", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            // Exits through the app-wide list this activity joined in onCreate.
            ExitApplication.getInstance().exit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The header is built again on every start, and then its title, menu and settings icon are
        // set.
        topnerMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        topnerMenuHeader.title.setText("个人中心");
        topnerMenuHeader.menu.setVisibility(View.GONE);
        topnerMenuHeader.shezhiimg.setVisibility(View.VISIBLE);


        TopUntils.topUtil(this, topnerMenuHeader);
        // Four-column grid; a new layout manager is installed on every start.
        personrecyclerView.setLayoutManager(new ScrollGridLayoutManager(this, 4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLog.i("onResume", "---------");

        // Refreshes the red dot on every resume; on first launch onCreate and onResume each send
        // one, so two requests go out.
        redXutils();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MyLog.i("onRestart", "---------");
    }

    /**
     * Returns the current time in the same format duibi uses, computed fresh on each call, so each
     * red-dot request stamps its own send time.
     */
    public String initday() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    //车源列表与小红点
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://车源列表
                    // Cleared first, so the list holds only the latest response; when state is
                    // false it stays empty.
                    carList.clear();
                    // The parse result is kept in SaleCarActivity's static carAll, so this
                    // response replaces whatever that class last stored.
                    SaleCarActivity.carAll = new Gson().fromJson(msg.obj.toString(), CarAll.class);
                    if (SaleCarActivity.carAll.isState()) {
                        for (int i = 0; i < SaleCarActivity.carAll.getJdata().size(); i++) {
                            carList.add(SaleCarActivity.carAll.getJdata().get(i));
                        }
                        //如果请求到车源则显示
                        if (!SaleCarActivity.carAll.getJdata().toString().equals("[]")) {
                            buycaradapter = new BuyCatAdapter(carList, newinstance);
                            jinrilistview.setAdapter(buycaradapter);
                        }
                    } else {
                        Toast.makeText(newinstance, SaleCarActivity.carAll.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    // The red-dot JSON is parsed and applied in littleRedJson.
                    littleRedJson(msg.obj.toString());
                    break;
            }
        }
    };

    //小红点
    private void redXutils() {
        // Asks for the notice flags of the current UI_ID.
        RequestParams params = new RequestParams("https://api.carsite.example/api/Notice/SelectLittleRedDot?userid=" + UI_ID);
        HeaderUtils.headerUtils(this, params);
        // The appkey is derived from the time at which the request is built.
        params.addHeader("appkey", DesUtils.encrypt(initday(), "YOUR_KEY").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("是否显示小红点", result);
                MyLog.i("是否显示小红点UI_ID", UI_ID);
                Message message = new Message();
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("是否显示小红点onError", "onError");
                MyLog.i("是否显示小红点onErrorUI_ID", UI_ID);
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
     * Sets both the local yuyueyelicon and MainActivity's mannewtext; when state is false neither
     * is changed.
     */
    private static void littleRedJson(String result) {
        LittleRedBean littleRed = new Gson().fromJson(result, LittleRedBean.class);
        if (littleRed.isState()) {
            // A null, empty, "null" or blank jdata hides both markers.
            if (littleRed.getJdata() == null || littleRed.getJdata().toString().equals("[]") ||
                    littleRed.getJdata().toString().equals("null") || littleRed.getJdata().toString().equals("")) {
                yuyueyelicon.setVisibility(View.INVISIBLE);
                MainActivity.mannewtext.setVisibility(View.INVISIBLE);
            } else if (littleRed.getJdata().size() >0) {
                // The first item with BusinessType 1 and DataUpdate above 0 shows both markers and
                // stops the loop; each earlier item hides them. Example: [(2,5),(1,3)] hides then
                // shows, ending visible; [(1,0)] ends hidden.
                for(int i = 0;i<littleRed.getJdata().size();i++){
                    //预约过户
                    if(littleRed.getJdata().get(i).getBusinessType() == 1 && littleRed.getJdata().get(i).getDataUpdate() > 0){
                        yuyueyelicon.setVisibility(View.VISIBLE);
                        MainActivity.mannewtext.setVisibility(View.VISIBLE);
                        break;
                    }else{
                        yuyueyelicon.setVisibility(View.INVISIBLE);
                        MainActivity.mannewtext.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                yuyueyelicon.setVisibility(View.INVISIBLE);
                MainActivity.mannewtext.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 车源列表
     */
    public static void xutilsCar() {
        // Static, so it relies on newinstance already being set by onCreate.
        RequestParams params = new RequestParams("https://api.carsite.example/api/Car/SelectCarList");

        HeaderUtils.headerUtils(newinstance, params);
        // Fixed filters and sort order, requesting page 1 with a page size of 10.
        params.addBodyParameter("o_sortfield", "1");
        params.addBodyParameter("o_sortdirection", "DESC");
        params.addBodyParameter("c_cid", "125");
        params.addBodyParameter("c_cartype", "3");
        params.addBodyParameter("c_gearbox", "-1");
        params.addBodyParameter("c_issale", "0");
        params.addBodyParameter("filtrateCount", "0");
        params.addBodyParameter("p_pageindex", "1");
        params.addBodyParameter("p_pagesize", "10");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("个人中心onSuccess", "onSuccess");
                MyLog.i("个人中心全部车辆", result);
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                // Hands the JSON to the static handler as what 1.
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("个人中心onError", "onError");
                MyLog.e("个人中心全部车辆onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("个人中心onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {

                MyLog.i("个人中心onFinished", "onFinished");
            }
        });
    }

    //注册控件
    private void findView() {
        // Binds every view field; the static ones are overwritten by each new instance.
        personrecyclerView = (RecyclerView) findViewById(R.id.personrecyclerView);
        jinrilistview = (MyListView) findViewById(R.id.jinrilistview);
        userimg = (ImageView) findViewById(R.id.userimg);
        username = (TextView) findViewById(R.id.username);
        lefticonview = (TextView) findViewById(R.id.lefticonview);
        weilinear = (LinearLayout) findViewById(R.id.weilinear);
        dianlinear = (LinearLayout) findViewById(R.id.dianlinear);
        yuyuelinear = (LinearLayout) findViewById(R.id.yuyuelinear);
        xiansuolinear = (LinearLayout) findViewById(R.id.xiansuolinear);
        spersonbu = (ToTopImageView) findViewById(R.id.spersonbu);
        yuyueyelicon= (ImageView) findViewById(R.id.yuyueyelicon);

        gerenscroll = (PullToRefreshScrollView) findViewById(R.id.gerenscroll);
    }

    /**
     * 下面title
     */
    private void title() {
        // A new list is created before the thread starts, so readers see it fill while the thread
        // runs.
        titlelist = new ArrayList<>();
        // start() runs the loop on a separate thread, concurrently with the rest of onCreate.
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("title", StaticState.neititle[i]);
                    maps.put("img", StaticState.neiimg[i]);
                    titlelist.add(maps);
                }
            }
        }.start();
    }

    public void title1() {
        titlelist1 = new ArrayList<>();
        // run() is called directly below, so the loop executes on the caller's thread and finishes
        // before title1() returns.
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < title1.length; i++) {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("title", title1[i]);
                    maps.put("img", img1[i]);
                    titlelist1.add(maps);
                }
            }
        }.run();
    }

    //判断返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The double-press exit applies only when the screen was opened with "fanhui" equal to 1
        // and the press is not a key repeat; otherwise Back gets its default handling.
        if (getIntent().getIntExtra("fanhui", 0) == 1) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
                exit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
