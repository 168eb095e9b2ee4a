/*
 * Shows the searchable, filterable, paged list of used cars, along with the city drawer, filter
 * chips and a subscribe-to-these-filters button. Almost all filter, sort and paging state lives in
 * public static fields, so static methods and the static handler can reach it without an instance.
 * newInstance points at the current activity and supplies their Context and views. On every
 * reload, xutilsCar first calls selectData to rebuild the chips and check the subscription state,
 * then posts the filters. The reply comes back through the handler by message number: 1 replaces
 * the list, 2 appends a page, 3 fills the ad list, and 4 to 6 handle subscribe, exists and cancel.
 * The "select" and "selectque" SharedPreferences hold slider and radio positions for the filter
 * screens; they are cleared on entry, on reset and in onDestroy.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.MyApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SelectCarBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SelectNewCar;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.FlowLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoicePriceGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceSaleGoodGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceSortGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.PinyinUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 二手车--全部车源界面
 */
public class SaleCarActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    //临时存放标识--------用于不同界面转到本界面智能显示查看所有车源-------------------------------------------------------------------------------
    public static int zhuan = -1;//智能显示查看所有车辆标识id
    //头部查询条件---------------------------------------------------------------------------------------------------
    public static String c_age = "", c_mileage = "";//车龄 凌程
    /**
     * Ids use "0" for no brand, series or model filter; the matching *name strings drive the chip
     * labels in selectData, so an id and its name must be changed together.
     */
    public static String c_brand = "0", c_series = "0"//品牌系列id bid sid
            , c_brandname = "", c_seriesname = ""//品牌系列名字
            , c_models = "0"//车型id
            , c_modelsname = "";//车型名字
    /**
     * These strings go into the request body unchanged. Range filters use an "a-b" form, with 100
     * (age, mileage, output) or 1000 (price) as the open upper end that selectData renders as
     * "以上".
     */
    public static String keyword = "",
            c_cartype = "0",//车源类型 0 不限 1 个人车源 3 直营 7 认证 -1 商家二手车 -2 4S店车源
            c_price = "",//价格
    //编辑查询条件----------------------------------------------------------------------------------------------------
    // 脚部筛选条件----------------------------------------------------------------------------------------------------------------
    c_issale = "0",
            c_output = "",//汽车排量
            c_cgid = "0",//分组id
            c_gearbox = "-1";//手动档0，自动档1
    /**
     * An empty string means no colour filter; a non-empty value is also shown verbatim as a chip.
     */
    public static String c_color = "";//车版颜色
    private SharedPreferences sharedPreferences;
    /**
     * Subscription id from the last successful exists or subscribe reply; dingyueDialog sends it
     * to the delete call when the user cancels.
     */
    private static String sc_id = "";//订阅返回的id
    /**
     * Pending price range from the range bar, written on each user drag but applied to c_price
     * only when the selectbutton click confirms it.
     */
    private static String selectprices = "", selectpricestring = "不限";
    /**
     * Chip model for the filter bar, rebuilt from the static filters by selectData; its last entry
     * is always the "重置" (reset) chip.
     */
    private static List<SelectCarBean> selecyList = new ArrayList<>();
    public static String cbi_seats = "";//座椅数量
    public static String CBI_FuelType = "";//燃油类型 1, 汽油 2, 柴油 3, 燃气 4, 电动 5 油电混合
    public static String cbi_greenstand = "";//排放标准
    /**
     * Current activity, reassigned in onCreate and onResume; the static methods use it as Context
     * and to call instance methods such as changeDingyueTextStyle.
     */
    public static SaleCarActivity newInstance = null;
    private static LinearLayout sousuolinear;
    private static FlowLayout car_select_fl;
    /**
     * Used both as the request code and as the expected result code for the brand picker in
     * onActivityResult.
     */
    private static final int RESULT = 1013;

    //下拉刷新
    public static SwipeRefreshLayout buycarsr;
    //上拉加载
    public static RecyclerView buycarListView;
    /**
     * Static views are re-fetched by findView in onResume, so they refer to whichever instance
     * resumed last.
     */
    public static LinearLayout choicepriceli;
    private LinearLayout pricebrand, selecttype;
    private DrawerLayout dalecarDrawer;
    private LinearLayout carsort, selectprice;
    /**
     * carnumber, pricecount and defaultcount act as panel toggles: 1 means the panel is closed,
     * and the opening click increments to 2 so the next click closes and resets to 1.
     */
    public static int carnumber = 1;
    public static View chousrview;
    private MyOnClick myOnClick = new MyOnClick();
    private TextView defaulttext;
    private ImageView defaultimg;
    public static TextView pricetext, pinpaitext, typettext;
    public static ImageView priceimg;
    private ImageView typetimg, topimg;
    private SharedPreferences pre;
    public static int pricecount = 1;
    public static int menucount = 1;
    private static FrameLayout framelayout;
    private int defaultcount = 1;
    /**
     * Dimmed overlay behind the price panel; tapping it closes the panel and resets pricecount.
     */
    private View zhedang;//透明的背景,点击是隐藏 资料选择的框
    private View morendang;//车源排序透明的背景,点击是隐藏
    //滑动上拉加载
    private int lastVisibleItem;
    //布局选择管理
    private LinearLayoutManager mLinearLayoutManager;
    private MenuSaleAdapter menuadapter;
    /**
     * Set from the sort panel labels in cartypesort, or from the "zuixin" extra in initData.
     */
    public static String o_sortfield = "0";//排序  0 综合排序（默认）1最新车源 2价格 3车龄最短 4里程最低
    public static String o_sortdirection = "ASC";//排序, 降序DESC 升序ASC
    /**
     * Page 1 replaces the list (message 1); scroll-to-end increments this and requests message 2,
     * which appends.
     */
    public static int p_pageindex = 1;//页数默认1
    public static int p_pagesize = 20;//个数默认20
    //布局头部
    @Bind(R.id.logo)
    ImageView logo;
    @Bind(R.id.city_name)
    TextView city_name;
    @Bind(R.id.xiaiconview)
    TextView xiaiconview;
    @Bind(R.id.top_select)
    LinearLayout topSelect;
    @Bind(R.id.selectCar)
    ImageView selectCar;
    @Bind(R.id.top_history)
    ImageView topHistory;
    /**
     * Labels for the car-source radio group; cartypesort maps each exact label to a c_cartype
     * code, so a renamed label needs the matching branch renamed too.
     */
    private String[] title = {"不限", "示例直营", "示例认证", "商家二手车", "4S店车源", "个人车源",};
    private static ChoicePriceGroup choiceGroup;//自定义单选
    public static ChoiceSaleGoodGroup choicegoodGroup;//车辆来源
    public static ChoiceSortGroup choiceSortGroup;//排序
    /**
     * goodCarty increments chousenum only on the call where carnum is 2, which is the second call
     * on the same instance.
     */
    private int carnum = 1;
    public static int chousenum = -1;
    @Bind(R.id.choicebtn)
    Button choicebtn;
    private List<CitySortModel> SourceDateList = new ArrayList<>();
    private ListView sortListView;
    private SortAdapter sortadapter;
    private Button btn_city_name;
    /**
     * Preset price labels for choiceGroup; index 0 is the no-limit option that the reset paths
     * re-check.
     */
    private String[] price = {"不限", "1万以内", "1-2万", "2-3万", "3-5万", "5-8万", "8-12万", "12-18万", "18-20万", "20-30万", "30万以上"};
    /**
     * Sort labels; cartypesort compares the group's current value against these exact strings.
     */
    private String[] sortStringarray = {"综合排序", "最新车源", "价格最低", "价格最高", "车龄最短", "里程最少"};
    private List<Map<String, Object>> titlelist = new ArrayList<>();
    public static RangeSeekBar salepairangebar;
    private RelativeLayout rlLeft;
    private long mExitTime;
    /**
     * One list shared with the adapter: carJson clears and refills it, refrshJson appends to it,
     * and notifyDataSetChanged makes the adapter see either change.
     */
    private static List<CarAll.JdataBean> carList = new ArrayList<>();
    private static BaseRecyclerAdapter<CarAll.JdataBean> carAllAdapter = null;
    /**
     * Loading dialog created in onCreate and closed by carJson or by the request's error path.
     */
    public static Dialog mWeiboDialog;
    static CarAll carAll;
    /**
     * The Handler has no explicit Looper, so it dispatches on the looper of the thread that
     * initialises this class. Messages 1 and 2 carry the count passed to xutilsCar, 3 comes from
     * xutilsselect, and 4 to 6 are the numbers passed with this handler to the PublicXutilsUtils
     * subscription calls; msg.obj is always the raw JSON string.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://获取全部车辆信息
                    carJson(msg.obj.toString());
                    break;
                case 2://刷新数据
                    refrshJson(msg.obj.toString());
                    break;
                case 3://广告位
                    selectnewJson(msg.obj.toString());
                    break;
                case 4://订阅车辆
                    dingyueJson(msg.obj.toString());
                    break;
                case 5://是否订阅车辆
                    shifouDingyueJson(msg.obj.toString());
                    break;
                case 6://取消订阅车辆
                    quxiaoDingyueJson(msg.obj.toString());
                    break;
            }
        }

    };

    @Bind(R.id.dingyuetext)
    Button dingyuetext;

    /**
     * Order matters: bind and findView must run before initData, which writes to pricetext,
     * pinpaitext and defaulttext. initData must run before goodCarty and typeCarty, which read the
     * sharedPreferences field it assigns. The loading dialog must exist before xutilsCar runs, and
     * the final request goes last so it uses the filters set from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_car);
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        newInstance = this;

        //findview
        findView();
        //初始化数据
        changeDingyueTextStyle(false);
        // Starts filling titlelist on a background thread; nothing in onCreate waits for it.
        title();
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        IsNetwork.isNetworkAvailable(this);
        gettopmenu();
        initData();
        initViewChu();
        goodCar();
        goodCarty();
        typeCarty();
        initView();
        xutilsselect();
        // First load uses the current city id and message 1, so the result replaces the list.
        xutilsCar(HomeActivity.C_ID, 1);
    }

    /**
     * Re-running findView and resetting newInstance makes the shared static views and Context
     * point at this activity again if another instance replaced them while it was paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        findView();
        newInstance = this;
    }

    /**
     * Turns the launching intent's extras into the static filter fields. Each group of extras
     * either sets a filter, keeps the static value left by an earlier screen, or resets it to the
     * no-filter default. The "select" preferences are cleared first, so the filter screen starts
     * from defaults.
     */
    private void initData() {
        getSharedPreferences("select", MODE_PRIVATE).edit().clear().commit();//清除筛选缓存
        p_pageindex = 1;
        menucount = 1;
        //初始化条件
        cbi_seats = "";
        CBI_FuelType = "";
        cbi_greenstand = "";

        zhuan = getIntent().getIntExtra("zhun", -1);//智能显示查看所有车辆标识id
        // brandcount picks how much of the brand, series and model chain comes from extras (1
        // brand, 3 brand and series, 4 all three). moucount 1 leaves the static brand fields as
        // they were, and any other value resets them.
        if (getIntent().getIntExtra("brandcount", -1) == 1) {//查询品牌
            c_series = "0";
            c_models = "0";
            c_brand = getIntent().getStringExtra("c_brand");
            c_brandname = getIntent().getStringExtra("brandname");
            c_seriesname = getIntent().getStringExtra("seriesname");
            pinpaitext.setText(getIntent().getStringExtra("brandname"));
            pinpaitext.setTextColor(Color.parseColor("#ff5836"));
        } else if (getIntent().getIntExtra("brandcount", -1) == 3) {//查询品牌和系列
            c_brand = getIntent().getStringExtra("c_brand");
            c_brandname = getIntent().getStringExtra("brandname");
            c_series = getIntent().getStringExtra("c_series");
            c_seriesname = getIntent().getStringExtra("seriesname");
            c_models = "0";
        } else if (getIntent().getIntExtra("brandcount", -1) == 4) {//查询品牌，系列，车型
            c_brand = getIntent().getStringExtra("c_brand");
            c_brandname = getIntent().getStringExtra("brandname");
            c_seriesname = getIntent().getStringExtra("seriesname");
            c_series = getIntent().getStringExtra("c_series");
            c_models = getIntent().getStringExtra("c_models");
        } else if (getIntent().getIntExtra("moucount", -1) == 1) {
        } else {//查询chesource变为0
            c_series = "0";
            c_seriesname = "";
            c_models = "0";
            c_brand = "0";//id
            c_brandname = "";
        }

        // When pricrename is present, only the price label changes and c_price keeps its previous
        // static value; otherwise c_price is taken from the "price" extra. For example, "18-1000"
        // is shown as 18万以上.
        if (getIntent().getIntExtra("pricrecount", -1) == 1) {//价格条件

            if (getIntent().getStringExtra("pricrename") != null) {
                if (getIntent().getStringExtra("pricrename").toString().equals("18-1000")) {
                    pricetext.setText("18万以上");
                    pricetext.setTextColor(Color.parseColor("#ff5836"));
                } else {
                    pricetext.setText(getIntent().getStringExtra("pricrename") + "万");
                    pricetext.setTextColor(Color.parseColor("#ff5836"));
                }
            } else {
                c_price = getIntent().getStringExtra("price");

            }
        } else {
            c_price = "";
        }
        // selectcount or morekuaicount keep the footer filters already in the statics, levelcount
        // replaces only c_cgid, and any other launch resets them all to their no-filter values.
        if (getIntent().getIntExtra("selectcount", -1) == 1 || getIntent().getIntExtra("morekuaicount", -1) == 1) {
            //快速筛选显示车辆
        } else if (getIntent().getIntExtra("levelcount", -1) == 1) {//等级
            c_cgid = getIntent().getStringExtra("c_cgid");//车辆分组
        } else {
            c_cartype = "0";//车源类型
            c_issale = "0";
            c_cgid = "0";//车辆分组
            c_gearbox = "-1";//档位
            c_color = "";//颜色
            c_age = "";//车龄
            c_mileage = "";//里程
            c_output = "";//排量
        }
        //获取保存查询值
        sharedPreferences = getSharedPreferences("selectque", MODE_PRIVATE);
        // Each zhun value applies one preset filter. Values 1 and 4 also write slider positions
        // into "selectque" so the filter screen opens showing the preset range.
        if (getIntent().getIntExtra("zhun", -1) == 1) {//加载认证头部条件

            SharedPreferences.Editor select = sharedPreferences.edit();
            select.putInt("chelingleft", 0);
            select.putInt("chelingright", 2);
            select.putInt("lichengleft", 0);
            select.putInt("lichengright", 4);
            select.commit();
            c_age = "0-2";
            c_mileage = "0-4";
        } else if (getIntent().getIntExtra("zhun", -1) == 2) {//加载5万以下头部条件
            c_price = "0-5";
            pricetext.setText("5万元以下");
            pricetext.setTextColor(Color.parseColor("#ff5836"));
        } else if (getIntent().getIntExtra("zhun", -1) == 3) {

            c_cartype = "9";

        } else if (getIntent().getIntExtra("zhun", -1) == 4) {//小排量车
            c_output = "0-1.6";
            // This local variable shadows the field but opens the same "selectque" file.
            SharedPreferences sharedPreferences = getSharedPreferences("selectque", MODE_PRIVATE);
            SharedPreferences.Editor select = sharedPreferences.edit();
            select.putString("pailiangleft", "0");
            select.putString("pailiangright", "2");
            select.commit();
        } else if (getIntent().getIntExtra("zhun", -1) == 5) {

            c_cartype = "8";
        } else if (getIntent().getIntExtra("zhun", -1) == 6) {

            c_cartype = getIntent().getStringExtra("c_cartype");
        } else if (getIntent().getIntExtra("zhun", -1) == 7) {

            c_cartype = "10";
        } else if (getIntent().getIntExtra("zhun", -1) == 8) {//大众
            c_cartype = "10";
            c_brand = "17";
            c_brandname = "大众";
        } else if (getIntent().getIntExtra("zhun", -1) == 9) {//丰田
            c_cartype = "10";
            c_brand = "25";
            c_brandname = "丰田";
        } else if (getIntent().getIntExtra("zhun", -1) == 10) {//日产
            c_cartype = "10";
            c_brand = "67";
            c_brandname = "日产";
        } else if (getIntent().getIntExtra("zhun", -1) == 11) {
            c_cartype = "10";
        } else if (getIntent().getIntExtra("zhun", -1) == 12) {
            c_cartype = "3";
        } else if (getIntent().getIntExtra("zhun", -1) == 13) {
            c_cartype = "7";
        }

        // zuixin 1 sorts newest first (field 1, DESC); 2 and the default both mean comprehensive
        // sort, ascending.
        if (getIntent().getIntExtra("zuixin", -1) == 1) {//最新车源
            o_sortfield = "1";
            o_sortdirection = "DESC";
            defaulttext.setTextColor(Color.parseColor("#565555"));
            defaulttext.setText("最新车源");
            defaultimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
            defaultcount = 1;
            pricecount = 1;
        } else if (getIntent().getIntExtra("zuixin", -1) == 2) {//综合排序
            defaulttext.setTextColor(Color.parseColor("#565555"));
            defaulttext.setText("综合排序");
            defaultimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
            defaultcount = 1;
            pricecount = 1;
            o_sortfield = "0";
            o_sortdirection = "ASC";
        } else {
            o_sortfield = "0";
            o_sortdirection = "ASC";
        }

        // Overwrites the shared HomeActivity.C_ID, which is the city id the onCreate request
        // sends.
        if (getIntent().getIntExtra("citycount", 0) == 1) {
            city_name.setText(getIntent().getStringExtra("cityname"));
            HomeActivity.C_ID = getIntent().getStringExtra("C_ID");
        }

        if (getIntent().getIntExtra("selecount", 0) == 1) {//根据搜索条件查询车辆信息
            keyword = getIntent().getStringExtra("title");
        } else {
            keyword = "";
        }

        // refrshJson's page arithmetic divides by a literal 20, so the page count shown there
        // assumes this page size.
        p_pagesize = 20;

        // The "data" preferences are only opened here.
        pre = getSharedPreferences("data", MODE_PRIVATE);
        MyLog.i("走了", "onData---");
    }

    /**
     * 热门搜索列表 赋值
     */
    private static void selectData() {
        selecyList.clear();
        if (keyword != null && !keyword.toString().equals("")) {
            //添加到展示列表
            selecyList.add(new SelectCarBean(keyword, "0", "keyword"));
        }
        // "0-100" is the full age range, so it gets no chip; the same sentinel is skipped for
        // mileage and output below.
        if (c_age != null && !c_age.toString().equals("") && !c_age.toString().equals("0-100")) {
            if (c_age.contains("0-")) {
                String contact = String.valueOf(c_age.replace("0-", ""));
                selecyList.add(new SelectCarBean(contact + "年以下", "0", "c_age"));
            } else if (c_age.contains("-100")) {
                String contact = String.valueOf(c_age.replace("-100", ""));
                selecyList.add(new SelectCarBean(contact + "年以上", "0", "c_age"));
            } else {
                selecyList.add(new SelectCarBean(c_age + "年", "0", "c_age"));
            }
        }

        if (c_mileage != null && !c_mileage.toString().equals("") && !c_mileage.toString().equals("0-100")) {
            if (c_mileage.startsWith("0-")) {
                String contact = String.valueOf(c_mileage.replace("0-", ""));
                selecyList.add(new SelectCarBean(contact + "公里以下", "0", "c_mileage"));
            } else if (c_mileage.contains("-100")) {
                String contact = String.valueOf(c_mileage.replace("-100", ""));
                selecyList.add(new SelectCarBean(contact + "公里以上", "0", "c_mileage"));
            } else {
                selecyList.add(new SelectCarBean(c_mileage + "公里", "0", "c_mileage"));
            }
        }

        // "0-1000" is the full price range and is shown as a 不限 chip rather than being skipped.
        if (c_price != null && !c_price.toString().equals("")) {
            if (c_price.equals("0-1000")) {
                selecyList.add(new SelectCarBean("不限", "0", "c_price"));
            } else if (c_price.startsWith("0-")) {
                String contact = String.valueOf(c_price.replace("0-", ""));
                selecyList.add(new SelectCarBean(contact + "万以下", "0", "c_price"));
            } else if (c_price.endsWith("-1000")) {
                String contact = String.valueOf(c_price.replace("-1000", ""));
                selecyList.add(new SelectCarBean(contact + "万以上", "0", "c_price"));
            } else {
                selecyList.add(new SelectCarBean(c_price + "万", "0", "c_price"));
            }
        }

        if (c_brandname != null && !c_brandname.toString().equals("")) {
            //添加到展示列表
            selecyList.add(new SelectCarBean(c_brandname, c_brand, "c_brand"));
        }

        if (c_seriesname != null && !c_seriesname.toString().equals("")) {
            //添加到展示列表
            selecyList.add(new SelectCarBean(c_seriesname, c_series, "c_series"));
        }

        // Group ids 1 to 11 map to fixed labels; any other non-zero id adds no chip.
        if (c_cgid != null && !c_cgid.equals("") && !c_cgid.equals("0")) {
            if (c_cgid.equals("1")) {
                selecyList.add(new SelectCarBean("微型车", c_cgid, "c_cgid"));
            } else if (c_cgid.equals("2")) {
                selecyList.add(new SelectCarBean("两厢轿车", c_cgid, "c_cgid"));
            } else if (c_cgid.equals("3")) {
                selecyList.add(new SelectCarBean("紧凑车", c_cgid, "c_cgid"));
            } else if (c_cgid.equals("4")) {
                selecyList.add(new SelectCarBean("三厢轿车", c_cgid, "c_cgid"));
            } else if (c_cgid.equals("5")) {
                selecyList.add(new SelectCarBean("中大型车", c_cgid, "c_cgid"));
            } else if (c_cgid.equals("6")) {
                selecyList.add(new SelectCarBean("大型车", c_cgid, "c_cgid"));
            } else if (c_cgid.equals("7")) {
                selecyList.add(new SelectCarBean("MPV", c_cgid, "c_cgid"));
            } else if (c_cgid.equals("8")) {
                selecyList.add(new SelectCarBean("SUV", c_cgid, "c_cgid"));
            } else if (c_cgid.equals("9")) {
                selecyList.add(new SelectCarBean("跑车", c_cgid, "c_cgid"));
            } else if (c_cgid.equals("10")) {
                selecyList.add(new SelectCarBean("面包车", c_cgid, "c_cgid"));
            } else if (c_cgid.equals("11")) {
                selecyList.add(new SelectCarBean("皮卡", c_cgid, "c_cgid"));
            }
        }

        if (c_output != null && !c_output.equals("") && !c_output.equals("0-100")) {
            if (c_output.startsWith("0-")) {
                String contact = String.valueOf(c_output.replace("0-", ""));
                selecyList.add(new SelectCarBean(contact + "L以下", c_output, "c_output"));
            } else if (c_output.contains("-100")) {
                String contact = String.valueOf(c_output.replace("-100", ""));
                selecyList.add(new SelectCarBean(contact + "L以上", c_output, "c_output"));
            } else {
                selecyList.add(new SelectCarBean(c_output + "L", c_output, "c_output"));
            }
        }

        if (c_color != null && !c_color.equals("")) {
            selecyList.add(new SelectCarBean(c_color, c_color, "c_color"));
        }
        // Gearbox "-1" means either type and adds no chip.
        if (c_gearbox != null && c_gearbox.equals("0")) {
            selecyList.add(new SelectCarBean("手动挡", c_gearbox, "c_gearbox"));
        } else if (c_gearbox != null && c_gearbox.equals("1")) {
            selecyList.add(new SelectCarBean("自动挡", c_gearbox, "c_gearbox"));
        }


        if (cbi_greenstand != null && !cbi_greenstand.equals("")) {
            selecyList.add(new SelectCarBean(cbi_greenstand, cbi_greenstand, "cbi_greenstand"));
        }
        if (CBI_FuelType != null && !CBI_FuelType.equals("")) {
            if (CBI_FuelType.equals("1")) {
                selecyList.add(new SelectCarBean("汽油", CBI_FuelType, "CBI_FuelType"));
            } else if (CBI_FuelType.equals("2")) {
                selecyList.add(new SelectCarBean("柴油", CBI_FuelType, "CBI_FuelType"));
            } else if (CBI_FuelType.equals("3")) {
                selecyList.add(new SelectCarBean("燃气", CBI_FuelType, "CBI_FuelType"));
            } else if (CBI_FuelType.equals("4")) {
                selecyList.add(new SelectCarBean("电动", CBI_FuelType, "CBI_FuelType"));
            } else if (CBI_FuelType.equals("5")) {
                selecyList.add(new SelectCarBean("油电混合", CBI_FuelType, "CBI_FuelType"));
            }
        }
        if (cbi_seats != null && !cbi_seats.equals("") && !cbi_seats.equals("-1")) {
            selecyList.add(new SelectCarBean(cbi_seats + "座", cbi_seats, "cbi_seats"));
        }
        // The reset chip is always appended, so a size of 1 means no real filter is active.
        selecyList.add(new SelectCarBean("重置", "0", "chongzhi"));
        MyLog.i("获取到数据", selecyList.toString() + "---" + selecyList.size());
        // More than one entry means at least one real filter, so the chip bar is shown.
        if (selecyList.size() > 1) {
            sousuolinear.setVisibility(View.VISIBLE);
            initFlowData();
            MyLog.i("走了显示", "-----------");
        } else {
            if (sousuolinear != null) {
                sousuolinear.setVisibility(View.GONE);
            }
            MyLog.i("走了隐藏", "-----------");
        }
        // Only with the bar visible does this ask the server whether this exact filter set is
        // already subscribed; the reply arrives as message 5 and sets the button style.
        if (sousuolinear.getVisibility() == View.VISIBLE) {//车辆订阅
            PublicXutilsUtils.subscribeCarConditionExsitXutils(newInstance, ArrayJson.adddingyueJson(c_brand, c_brandname, c_series, c_seriesname
                    , c_models, c_price, c_gearbox, c_age, c_mileage, c_output, c_color, c_cgid, keyword, CBI_FuelType, cbi_seats), 5, handler);
        }
    }

    /**
     * 底层流式布局 负责判断条件布局添加 删除操作和删除掉条件查询
     */
    private static void initFlowData() {
        //重置流式布局
        car_select_fl.removeAllViews();
        //循环加载flowlayout
        for (int i = 0; i < selecyList.size(); i++) {
            LinearLayout search_label_tv = (LinearLayout) LayoutInflater.from(newInstance).inflate(R.layout.search_lable_tv, car_select_fl, false);
            TextView lable_tv = (TextView) search_label_tv.findViewById(R.id.lable_tv);
            ImageView lable_close_img = (ImageView) search_label_tv.findViewById(R.id.lable_close_img);
            ImageView left_lable_close_img = (ImageView) search_label_tv.findViewById(R.id.left_lable_close_img);
            // A one-element final array captures this iteration's index, because the anonymous
            // listeners cannot capture the changing loop variable i.
            final int[] locations = {i};
            lable_tv.setText(selecyList.get(i).getTitle());
            //如果是重置就显示重置否则显示删除按钮
            if ("重置".equals(lable_tv.getText().toString())) {
                //重置流式布局 因为默认是删除因此这里需要隐藏和显示控件
                lable_close_img.setVisibility(View.GONE);
                left_lable_close_img.setVisibility(View.VISIBLE);

                //如果重置点击是清除全部
                lable_tv.setOnClickListener(new View.OnClickListener() {
                    // Resets every static filter to its no-filter value, resets the two radio
                    // groups to index 0 and the header labels to their defaults, then reloads as
                    // message 1.
                    @Override
                    public void onClick(View v) {
                        c_age = "";
                        c_mileage = "";
                        c_cartype = "0";
                        c_price = "";
                        c_brand = "0";
                        c_brandname = "";
                        c_models = "0";
                        c_modelsname = "";
                        c_series = "0";
                        c_seriesname = "";
                        c_cgid = "0";
                        c_output = "";
                        c_color = "";
                        c_gearbox = "-1";
                        cbi_greenstand = "";
                        CBI_FuelType = "";
                        cbi_seats = "";
                        c_issale = "0";
                        keyword = "";
                        pricetext.setTextColor(Color.parseColor("#565555"));
                        pricetext.setText("不限");
                        choicegoodGroup.clearSelected(0);
                        choicegoodGroup.setInitChecked(0);
                        choiceGroup.clearSelected(0);
                        choiceGroup.setInitChecked(0);
                        pinpaitext.setText("品牌");
                        pinpaitext.setTextColor(Color.parseColor("#565555"));
                        newInstance.getSharedPreferences("select", MODE_PRIVATE).edit().clear().commit();
                        newInstance.getSharedPreferences("selectque", MODE_PRIVATE).edit().clear().commit();
                        selecyList.clear();
                        car_select_fl.removeAllViews();
                        xutilsCar(HomeActivity.C_ID, 1);
                    }
                });

            }

            // Chooses the field to clear from the chip's type string, which must match the names
            // selectData assigns.
            lable_close_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences.Editor select = newInstance.getSharedPreferences("select", MODE_PRIVATE).edit();
                    if (selecyList.get(locations[0]).getType().equals("keyword")) {
                        keyword = "";
                    } else if (selecyList.get(locations[0]).getType().equals("c_age")) {
                        c_age = "";
                        select.putInt("chelingleft", 0);
                        select.putInt("chelingright", 7);
                    } else if (selecyList.get(locations[0]).getType().equals("c_mileage")) {
                        c_mileage = "";
                        select.putInt("lichengleft", 0);
                        select.putInt("lichengright", 14);
                    } else if (selecyList.get(locations[0]).getType().equals("c_price")) {
                        c_price = "";
                        pricetext.setText("价格");
                        pricetext.setTextColor(Color.parseColor("#565555"));
                        choiceGroup.clearSelected(0);
                        choiceGroup.setInitChecked(0);
                    } else if (selecyList.get(locations[0]).getType().equals("c_brand")) {
                        c_brand = "0";
                        c_brandname = "";
                        pinpaitext.setText("品牌");
                        pinpaitext.setTextColor(Color.parseColor("#565555"));
                    } else if (selecyList.get(locations[0]).getType().equals("c_series")) {
                        c_series = "0";
                        c_seriesname = "";
                    } else if (selecyList.get(locations[0]).getType().equals("c_cgid")) {
                        c_cgid = "0";
                        select.putString("typecount", "-1");
                        select.putString("typevalue", "0");
                    } else if (selecyList.get(locations[0]).getType().equals("c_output")) {
                        c_output = "";
                        select.putString("pailiangleft", "0");
                        select.putString("pailiangright", "4");
                    } else if (selecyList.get(locations[0]).getType().equals("c_color")) {
                        c_color = "";
                        select.putString("colorname", "");
                        select.putString("colorname", "0");
                    } else if (selecyList.get(locations[0]).getType().equals("c_gearbox")) {
                        c_gearbox = "-1";
                        select.putString("biancount", "0");
                        select.putString("bianvaluesnum", "-1");
                    } else if (selecyList.get(locations[0]).getType().equals("cbi_greenstand")) {
                        cbi_greenstand = "";
                        select.putString("emissioncount", "-1");
                        select.putString("emission", "");
                    } else if (selecyList.get(locations[0]).getType().equals("CBI_FuelType")) {
                        CBI_FuelType = "";
                        select.putString("fuelvaluesnum", "-1");
                        select.putString("fuelcount", "-1");
                    } else if (selecyList.get(locations[0]).getType().equals("cbi_seats")) {
                        cbi_seats = "";
                        select.putString("seatvaluesnum", "-1");
                        select.putString("seatcount", "-1");
                    }
                    // The editor is committed on every branch, including branches that put
                    // nothing.
                    select.commit();
                    selecyList.remove(locations[0]);
                    car_select_fl.removeAllViews();
                    xutilsCar(HomeActivity.C_ID, 1);

                }
            });
            car_select_fl.addView(search_label_tv);
        }
    }

    /**
     * 各种初始化
     */
    private void initViewChu() {
        salepairangebar.setValue(0, 50);
        salepairangebar.setLeftProgressDescription("0");
        salepairangebar.setRightProgressDescription("不限");
        // Only user drags update the pending range. Left 0 and right 50 gives "0-1000" 不限; left 3
        // and right 50 gives "3-1000" 3万以上; left 0 and right 20 gives "0-20" 20万以下; left 5 and
        // right 12 gives "5-12" 5-12万.
        salepairangebar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar rangeSeek, float leftVal, float rightVal, boolean isFromUser) {
                if (isFromUser) {
                    salepairangebar.setLeftProgressDescription((int) leftVal + "");
                    if ((int) leftVal == 0 && (int) rightVal == 50) {
                        selectprices = (int) leftVal + "-1000";
                        selectpricestring = "不限";
                        salepairangebar.setRightProgressDescription("不限");
                    } else if ((int) rightVal == 50) {
                        selectprices = (int) leftVal + "-1000";
                        salepairangebar.setRightProgressDescription("不限");
                        selectpricestring = (int) leftVal + "万以上";
                    } else if ((int) leftVal == 0) {
                        selectprices = "0" + "-" + (int) rightVal;
                        selectpricestring = (int) rightVal + "万以下";
                        salepairangebar.setRightProgressDescription((int) rightVal + "");
                    } else {
                        selectprices = (int) leftVal + "-" + (int) rightVal;
                        selectpricestring = (int) leftVal + "-" + (int) rightVal + "万";
                        salepairangebar.setRightProgressDescription((int) rightVal + "");
                    }
                }
            }
        });
        city_name.setOnClickListener(myOnClick);
        topSelect.setOnClickListener(myOnClick);
        selectCar.setOnClickListener(myOnClick);
        topimg.setOnClickListener(myOnClick);
        zhedang.setOnClickListener(myOnClick);
        morendang.setOnClickListener(myOnClick);
        choicebtn.setOnClickListener(myOnClick);
        topHistory.setOnClickListener(myOnClick);
        dingyuetext.setOnClickListener(myOnClick);
        initRecycleView();
    }

    /**
     * recycleview设置
     */
    private void initRecycleView() {
        buycarsr.setOnRefreshListener(this);
        // 设置下拉刷新控件的颜色
        buycarsr.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        // 设置下拉刷新控件的位置
        buycarsr.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        //添加分割线
        buycarListView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        mLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        buycarListView.setLayoutManager(mLinearLayoutManager);
        buycarListView.setItemAnimator(new DefaultItemAnimator());
        buycarListView.setOnScrollListener(new RecyclerView.OnScrollListener() {//设置上拉加载更多
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The adapter is null until the first non-empty result, so scrolling before then
                // never triggers paging.
                if (carAllAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1 == carAllAdapter.getItemCount())) {
                    buycarsr.setRefreshing(true);
                    Log.i("上拉加载", "--------");
                    // After a 2-second delay, advances the page and requests an append; the
                    // spinner is hidden right after sending, not when the reply arrives.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            p_pageindex++;
                            xutilsCar(HomeActivity.C_ID, 2);
                            buycarsr.setRefreshing(false);
                            buycarsr.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                        }
                    }, 2000);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });

        buycarListView.setHasFixedSize(true);
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                p_pageindex = 1;
                xutilsCar(HomeActivity.C_ID, 1);
                buycarsr.setRefreshing(false);
            }

        }, 2000);
    }

    /**
     * 顶部按钮设置
     */
    private void gettopmenu() {
        xiaiconview.setTypeface(MyApplication.typicon);
        logo.setVisibility(View.GONE);
        selectCar.setVisibility(View.GONE);
        topSelect.setVisibility(View.VISIBLE);
        topHistory.setVisibility(View.VISIBLE);
        city_name.setText(HomeActivity.cityname);
    }

    /**
     * 全部车源选择车源类型确定和排序 确定
     */
    private void cartypesort() {
        if (choiceSortGroup.getCurrentValue().equals("综合排序")) {
            o_sortfield = "0";
            o_sortdirection = "ASC";
        } else if (choiceSortGroup.getCurrentValue().equals("最新车源")) {
            o_sortfield = "1";
            o_sortdirection = "DESC";
        } else if (choiceSortGroup.getCurrentValue().equals("价格最低")) {
            o_sortfield = "2";
            o_sortdirection = "ASC";
        } else if (choiceSortGroup.getCurrentValue().equals("价格最高")) {
            o_sortfield = "2";
            o_sortdirection = "DESC";
        } else if (choiceSortGroup.getCurrentValue().equals("车龄最短")) {
            // The "车龄最短" label sorts field 3 descending.
            o_sortfield = "3";
            o_sortdirection = "DESC";
        } else if (choiceSortGroup.getCurrentValue().equals("里程最少")) {
            o_sortfield = "4";
            o_sortdirection = "ASC";
        }
        if (choicegoodGroup.getCurrentValue().equals("不限")) {
            c_cartype = "0";
        } else if (choicegoodGroup.getCurrentValue().equals("个人车源")) {
            c_cartype = "1";
        } else if (choicegoodGroup.getCurrentValue().equals("示例直营")) {
            c_cartype = "3";
        } else if (choicegoodGroup.getCurrentValue().equals("商家二手车")) {
            c_cartype = "-1";
        } else if (choicegoodGroup.getCurrentValue().equals("4S店车源")) {
            c_cartype = "-2";
        } else if (choicegoodGroup.getCurrentValue().equals("示例认证")) {
            c_cartype = "7";
        }
        p_pageindex = 1;
        defaultcount = 1;
        chousrview.setVisibility(View.GONE);
        carsort.setVisibility(View.GONE);
        choicepriceli.setVisibility(View.GONE);
        xutilsCar(HomeActivity.C_ID, 1);
    }

    /**
     * 选择车源标题栏显示
     */
    private void seleCarClick() {
        // count 2 is passed to SelectCarActivity on every entry from this screen.
        Intent inten = new Intent(this, SelectCarActivity.class);
        inten.putExtra("count", 2);
        startActivity(inten);
    }

    /**
     * 布局中控件的点击事件
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Sets car type 7 and clears the keyword before reloading page 1.
            case R.id.allselect_ll:
                c_cartype = "7";
                keyword = "";
                chousrview.setVisibility(View.GONE);
                carsort.setVisibility(View.GONE);
                choicepriceli.setVisibility(View.GONE);
                p_pageindex = 1;
                xutilsCar(HomeActivity.C_ID, 1);
                break;
            case R.id.chousrview:
                choicegoodGroup.setVisibility(View.GONE);
                chousrview.setVisibility(View.GONE);
                carnumber = 1;
                break;
            case R.id.defaultp://排序
                if (defaultcount == 1) {
                    carsort.setVisibility(View.VISIBLE);
                    choicepriceli.setVisibility(View.GONE);
                    chousrview.setVisibility(View.GONE);
                    priceimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                    defaultcount++;
                    carnumber = 1;
                    pricecount = 1;
                } else {
                    Log.i("第二个里面", "-------");
                    carsort.setVisibility(View.GONE);
                    choicepriceli.setVisibility(View.GONE);
                    chousrview.setVisibility(View.GONE);
                    defaultimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                    priceimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                    defaulttext.setTextColor(Color.parseColor("#565555"));
                    defaultcount = 1;
                    carnumber = 1;
                    pricecount = 1;
                }
                break;
            case R.id.homeAddress:
                if (!dalecarDrawer.isDrawerOpen(rlLeft)) {
                    dalecarDrawer.openDrawer(rlLeft);
                }
                break;
            case R.id.pricebrand://品牌选择
                Intent brandIntent = new Intent(this, SlectBrandActivity.class);
                brandIntent.putExtra("count", 1);
                startActivityForResult(brandIntent, RESULT);
                break;
            // Confirms the range bar: copies the pending range into c_price, clears "selectque",
            // and re-checks preset index 0. The preset price buttons then show no limit while the
            // custom range is in force.
            case R.id.selectbutton://自定义价格确定
                c_price = selectprices;
                pricetext.setText(selectpricestring);
                p_pageindex = 1;
                xutilsCar(HomeActivity.C_ID, 1);
                choicepriceli.setVisibility(View.GONE);
                pricecount = 1;
                SharedPreferences.Editor select = getSharedPreferences("selectque", MODE_PRIVATE).edit();
                select.clear();
                select.commit();
                // Refills the shared list field from the price labels, the same values goodCar
                // gave choiceGroup.
                list.clear();
                for (int i = 0; i < price.length; i++) {
                    list.add(price[i]);
                }
                choiceGroup.clearSelected(0);
                choiceGroup.setInitChecked(0);
                priceimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                break;
            case R.id.selectprice://价格
                if (pricecount == 1) {
                    carsort.setVisibility(View.GONE);
                    choicepriceli.setVisibility(View.VISIBLE);
                    chousrview.setVisibility(View.GONE);
                    priceimg.setImageDrawable(getResources().getDrawable(R.mipmap.down));
                    defaultimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                    pricecount++;
                    defaultcount = 1;
                    carnumber = 1;
                } else {
                    carsort.setVisibility(View.GONE);
                    choicepriceli.setVisibility(View.GONE);
                    chousrview.setVisibility(View.GONE);
                    pricetext.setTextColor(Color.parseColor("#565555"));
                    priceimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                    defaultimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                    pricecount = 1;
                    defaultcount = 1;
                    carnumber = 1;
                }
                break;
            case R.id.selecttype://筛选
                // Passes the launching zhun value on to the filter screen.
                Intent typeIntent = new Intent(this, SlectActivity.class);
                typeIntent.putExtra("zhun", getIntent().getIntExtra("zhun", -1));
                startActivity(typeIntent);
                chousrview.setVisibility(View.GONE);
                carsort.setVisibility(View.GONE);
                choicepriceli.setVisibility(View.GONE);
                priceimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                break;
            case R.id.typetp://车源类型
                if (carnumber == 1) {
                    carnumber++;
                    choicegoodGroup.setVisibility(View.VISIBLE);
                    chousrview.setVisibility(View.VISIBLE);
                    carsort.setVisibility(View.GONE);
                    choicepriceli.setVisibility(View.GONE);
                    priceimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                    pricecount = 1;
                    defaultcount = 1;
                } else {
                    carnumber = 1;
                    choicegoodGroup.setVisibility(View.GONE);
                    chousrview.setVisibility(View.GONE);
                    carsort.setVisibility(View.GONE);
                    choicepriceli.setVisibility(View.GONE);
                    priceimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                    pricecount = 1;
                    defaultcount = 1;
                }
                break;
        }
    }

    /**
     * Routes clicks for the header, overlays, subscribe button, scroll-to-top and the panel
     * confirm button.
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.city_name://城市名字定位
                    if (!dalecarDrawer.isDrawerOpen(rlLeft)) {
                        dalecarDrawer.openDrawer(rlLeft);
                    }
                    break;
                case R.id.top_history://车辆搜索 进入搜索界面
                case R.id.top_select:
                case R.id.selectCar:
                    seleCarClick();
                    break;

                case R.id.dingyuetext:
                    // The button text is the subscription state: changeDingyueTextStyle(false)
                    // sets it to "订阅" and true clears it, so equal text means not yet subscribed.
                    // The subscribe reply arrives as message 4; otherwise a type 3 dialog asks
                    // whether to cancel.
                    if ("订阅".equals(dingyuetext.getText().toString())) {//点击订阅
                        PublicXutilsUtils.subscribeCarConditionAddXutils(newInstance, ArrayJson.adddingyueJson(c_brand, c_brandname, c_series, c_seriesname
                                , c_models, c_price, c_gearbox, c_age, c_mileage, c_output, c_color, c_cgid, keyword, CBI_FuelType, cbi_seats), 4, handler);
                    } else {//点击已订阅弹框
                        dingyueDialog("取消订阅", "您要取消当前订阅吗？取消后将不会收到新的车辆上线通知。", "暂不取消", "取消订阅", 3);
                    }
                    break;

                case R.id.zhedang://透明庶黑背景
                    choicepriceli.setVisibility(View.GONE);
                    priceimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));

                    pricecount = 1;
                    break;
                case R.id.morendang:
                    carsort.setVisibility(View.GONE);
                    defaultimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                    defaultcount = 1;
                    break;
                case R.id.topimg://上移置顶
                    buycarListView.scrollToPosition(0);
                    break;
                case R.id.choicebtn:
                    cartypesort();
                    break;
            }
        }
    }

    protected void onStart() {
        super.onStart();
    }

    /**
     * Fills titlelist from the paired StaticState arrays on a separate thread; neiimg must be at
     * least as long as neititle.
     */
    private void title() {
        titlelist.clear();
        new Thread() {
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String, Object> neimap = new HashMap<String, Object>();
                    neimap.put("title", StaticState.neititle[i]);
                    neimap.put("img", StaticState.neiimg[i]);
                    titlelist.add(neimap);
                }
            }
        }.start();
    }

    /**
     * Looks up all non-ButterKnife views, including the static ones that the static methods and
     * handler use.
     */
    private void findView() {
        car_select_fl = (FlowLayout) findViewById(R.id.car_select_fl);
        dalecarDrawer = (DrawerLayout) findViewById(R.id.dalecarDrawer);
        selectprice = (LinearLayout) findViewById(R.id.selectprice);
        chousrview = findViewById(R.id.chousrview);
        choiceGroup = (ChoicePriceGroup) findViewById(R.id.choicepriceGroup);
        carsort = (LinearLayout) findViewById(R.id.carsort);
        choicegoodGroup = (ChoiceSaleGoodGroup) findViewById(R.id.choicegoodGroup);
        choiceSortGroup = (ChoiceSortGroup) findViewById(R.id.choiceSortGroup);
        defaulttext = (TextView) findViewById(R.id.defaulttext);
        typettext = (TextView) findViewById(R.id.typettext);
        defaultimg = (ImageView) findViewById(R.id.defaultimg);
        typetimg = (ImageView) findViewById(R.id.typetimg);
        topimg = (ImageView) findViewById(R.id.topimg);
        pricetext = (TextView) findViewById(R.id.pricetext);
        priceimg = (ImageView) findViewById(R.id.priceimg);
        pricebrand = (LinearLayout) findViewById(R.id.pricebrand);
        selecttype = (LinearLayout) findViewById(R.id.selecttype);
        sousuolinear = (LinearLayout) findViewById(R.id.sousuolinear);
        choicepriceli = (LinearLayout) findViewById(R.id.choicepriceli);
        buycarListView = (RecyclerView) findViewById(R.id.buycarListView);
        buycarsr = (SwipeRefreshLayout) findViewById(R.id.buycarsr);
        framelayout = (FrameLayout) findViewById(R.id.framelayout);
        zhedang = findViewById(R.id.zhedang);
        morendang = findViewById(R.id.morendang);
        salepairangebar = (RangeSeekBar) findViewById(R.id.salepairangebar);
        pinpaitext = (TextView) findViewById(R.id.pinpaitext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT:
                if (resultCode == RESULT) {
                    HomeActivity.CB_ID = data.getStringExtra("CB_ID");
                    HomeActivity.CS_ID = data.getStringExtra("CS_ID");
                    HomeActivity.CM_ID = data.getStringExtra("CM_ID");
                    MyLog.i("salecarActivity品牌车系"
                            , "CB_ID=" + HomeActivity.CB_ID + data.getStringExtra("CB_Name")
                                    + "CS_ID=" + HomeActivity.CS_ID + data.getStringExtra("CS_Name")
                                    + "CM_ID=" + HomeActivity.CM_ID + data.getStringExtra("CM_Name"));
                    c_brand = HomeActivity.CB_ID;
                    c_series = HomeActivity.CS_ID;
                    c_models = HomeActivity.CM_ID;
                    c_brandname = data.getStringExtra("CB_Name");
                    c_seriesname = data.getStringExtra("CS_Name");
                    c_modelsname = data.getStringExtra("CM_Name");
                    // The title and colour extras are used only when they are not null, not the
                    // literal text "null", and not empty.
                    if (data.getStringExtra("title") != null && !data.getStringExtra("title").equals("null")&& !data.getStringExtra("title").equals("")) {
                        //添加到展示列表
                        pinpaitext.setText(data.getStringExtra("title"));
                    }
                    if (data.getStringExtra("color") != null &&!data.getStringExtra("color").equals("null")&&!data.getStringExtra("color").equals("")) {
                        pinpaitext.setTextColor(Color.parseColor(data.getStringExtra("color")));
                    }
                    p_pageindex = 1;
                    xutilsCar(HomeActivity.C_ID, 1);
                }
                break;

        }
    }

    /**
     * 改变订阅按钮样式
     *
     * @param choose 是否已订阅
     */
    private void changeDingyueTextStyle(boolean choose) {
        if (choose) {
            dingyuetext.setCompoundDrawables(null, null, null, null);
            dingyuetext.setText("");
            dingyuetext.setBackgroundResource(R.mipmap.subscribed);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.subscribe);
            dingyuetext.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            dingyuetext.setText("订阅");
            dingyuetext.setBackgroundResource(R.drawable.bluebian_selectwrite2_ru);

        }
    }

    /**
     * 初始化车辆类型选择控件
     */
    private void goodCarty() {
        List<String> valuesList = new ArrayList<String>();
        for (int i = 0; i < title.length; i++) {
            valuesList.add(title[i]);
        }
        //获取保存查询值
        int carType = Integer.parseInt(sharedPreferences.getString("c_cartype", "0"));
        choicegoodGroup.setColumn(3);
        choicegoodGroup.setValues(valuesList);
        choicegoodGroup.setView(this);
        choicegoodGroup.setInitChecked(carType);
        choicegoodGroup.getCurrentValue();
        if (carnum == 2) {
            chousenum++;
        }
        carnum++;
    }

    /**
     * Fills the sort group from sortStringarray and checks the index saved under "sortpai", parsed
     * the same way.
     */
    private void typeCarty() {
        List<String> valuesList = new ArrayList<String>();
        for (int i = 0; i < sortStringarray.length; i++) {
            valuesList.add(sortStringarray[i]);
        }
        //获取保存查询值
        int sortpai = Integer.parseInt(sharedPreferences.getString("sortpai", "0"));
        choiceSortGroup.setColumn(3);
        choiceSortGroup.setValues(valuesList);
        choiceSortGroup.setView(this);
        choiceSortGroup.setInitChecked(sortpai);
        choiceSortGroup.getCurrentValue();
    }

    /**
     * 广告位
     */
    public static void xutilsselect() {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/AdSpace/SelectNewCarList?AST_Code=5555");
        HeaderUtils.headerUtils(newInstance, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("广告位", result);
                Message msg = new Message();
                msg.what = 3;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("onError", "onError");
                MyLog.i("广告位onError", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("广告位onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("广告位onFinished", "onFinished");
            }
        });
    }

    /**
     * 全部车辆
     */
    public static void xutilsCar(String C_ID, final int count) {
        selectData();
        RequestParams params = new RequestParams("https://api.carmarket.example/api/Car/SelectCarList");
        params.setMethod(HttpMethod.POST);
        HeaderUtils.headerUtils(newInstance, params);
        params.addBodyParameter("c_brand", c_brand + "");
        params.addBodyParameter("c_series", c_series + "");
        params.addBodyParameter("c_models", c_models + "");
        params.addBodyParameter("c_cartype", c_cartype + "");
        params.addBodyParameter("c_price", c_price + "");
        params.addBodyParameter("c_gearbox", c_gearbox + "");
        params.addBodyParameter("c_output", c_output + "");
        params.addBodyParameter("c_age", c_age + "");
        params.addBodyParameter("c_mileage", c_mileage + "");
        params.addBodyParameter("o_sortfield", o_sortfield + "");
        params.addBodyParameter("o_sortdirection", o_sortdirection + "");
        params.addBodyParameter("p_pageindex", p_pageindex + "");
        params.addBodyParameter("p_pagesize", p_pagesize + "");
        params.addBodyParameter("c_issale", c_issale + "");
        params.addBodyParameter("c_color", c_color + "");
        params.addBodyParameter("c_cgid", c_cgid + "");
        params.addBodyParameter("keyword", keyword + "");
        params.addBodyParameter("c_cid", C_ID + "");
        params.addBodyParameter("cbi_seats", cbi_seats + "");
        params.addBodyParameter("CBI_FuelType", CBI_FuelType + "");
        params.addBodyParameter("cbi_greenstand", cbi_greenstand + "");
        // A failure closes the loading dialog and shows a toast; the list stays as it was.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("全部车辆onSuccess", result);
                Message msg = new Message();
                msg.what = count;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("全部车辆onError", ex.toString());
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                Toast.makeText(newInstance, "加载失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (getIntent().getIntExtra("fanhui", 0) == 1) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                exit();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first press shows a toast and records the time; a second press within 2000 ms exits
     * every registered activity through ExitApplication.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出示例二手车",
                    Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            ExitApplication.getInstance().exit();
        }
    }

    /**
     * 如果已经订阅则提示已订阅
     *
     * @param result
     */
    private static void shifouDingyueJson(String result) {
        JSONObject obj;
        try {
            obj = new JSONObject(result);
            if (obj.getBoolean("state")) {
                if (newInstance instanceof SaleCarActivity) {
                    newInstance.changeDingyueTextStyle(true);
                }
                sc_id = obj.getInt("jdata") + "";
            } else {
                if (newInstance instanceof SaleCarActivity) {
                    newInstance.changeDingyueTextStyle(false);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles message 4. Success stores the new id, switches the style and shows the type 1
     * dialog; failure shows the server's message in a type 2 dialog.
     */
    private static void dingyueJson(String result) {
        JSONObject obj;
        try {
            obj = new JSONObject(result);
            if (obj.getBoolean("state")) {
                sc_id = obj.getInt("jdata") + "";
                if (newInstance instanceof SaleCarActivity) {
                    newInstance.changeDingyueTextStyle(true);
                }


                dingyueDialog("订阅成功", "我们将在有符合您订阅要求的新车上架时通知您", "查看订阅", "我知道了", 1);
            } else {
                if (newInstance instanceof SaleCarActivity) {
                    newInstance.changeDingyueTextStyle(false);
                }
                dingyueDialog("订阅失败", obj.getString("message"), "我知道了", "", 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles message 6. Success returns the button to unsubscribed; failure shows a toast and
     * keeps the subscribed style.
     */
    private static void quxiaoDingyueJson(String result) {
        JSONObject obj;
        try {
            obj = new JSONObject(result);
            if (obj.getBoolean("state")) {
                if (newInstance instanceof SaleCarActivity) {
                    newInstance.changeDingyueTextStyle(false);
                }
            } else {
                Toast.makeText(newInstance, "取消失败", Toast.LENGTH_LONG).show();
                if (newInstance instanceof SaleCarActivity) {
                    newInstance.changeDingyueTextStyle(true);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否订阅成功的dialog
     */
    private static void dingyueDialog(String title, String content, String textLook, String textDetermine, final int type) {
        ConstraintLayout dialogView = (ConstraintLayout) LayoutInflater.from(newInstance).inflate(R.layout.activity_subscribe, null);
        final Dialog dialog = new AlertDialog.Builder(newInstance).create();
        // The dialog is shown before its content view is replaced, and the content is then set on
        // its window.
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        TextView dialog_title_tv = (TextView) dialogView.findViewById(R.id.dialog_title_tv);
        TextView dialog_count_tv = (TextView) dialogView.findViewById(R.id.dialog_count_tv);
        LinearLayout dialog_double_ll = (LinearLayout) dialogView.findViewById(R.id.dialog_double_ll);
        TextView dialog_look_tv = (TextView) dialogView.findViewById(R.id.dialog_look_tv);
        TextView dialog_determine_tv = (TextView) dialogView.findViewById(R.id.dialog_determine_tv);
        TextView dialog_know_tv = (TextView) dialogView.findViewById(R.id.dialog_know_tv);
        dialog_title_tv.setText(title);
        dialog_count_tv.setText(content);
        dialog_look_tv.setText(textLook);
        dialog_determine_tv.setText(textDetermine);
        dialog_know_tv.setText(textLook);
        if (type == 1 || type == 3) {
            dialog_double_ll.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            dialog_know_tv.setVisibility(View.VISIBLE);
        }
        dialog_look_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 1 this opens the subscriptions screen without dismissing the dialog.
                if (type == 1) {
                    Intent intent = new Intent(newInstance, MySubscriptionActivity.class);
                    newInstance.startActivity(intent);
                } else if (type == 3) {
                    dialog.dismiss();
                }
            }
        });
        dialog_determine_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    PublicXutilsUtils.subscribeCarConditionDeleteXutils(newInstance, sc_id, 6, handler);
                }
            }
        });
        dialog_know_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }


    /**
     * 全部车辆
     *
     * @param result
     */
    private static void carJson(String result) {
        carList.clear();
        if (carAllAdapter != null) {
            carAllAdapter.notifyDataSetChanged();
        }
        carAll = new Gson().fromJson(result, CarAll.class);
        if (carAll.isState() && carAll.getJdata() != null) {
            for (int i = 0; i < carAll.getJdata().size(); i++) {
                carList.add(carAll.getJdata().get(i));
            }
            // An empty java.util.List prints as "[]", so this test means zero results.
            if (carAll.getJdata().toString().equals("[]")) {
                buycarsr.setVisibility(View.GONE);
                framelayout.setVisibility(View.VISIBLE);
            } else {
                buycarsr.setVisibility(View.VISIBLE);
                framelayout.setVisibility(View.GONE);
                Toast.makeText(newInstance, "共为您找到" + carAll.getListcount() + "辆车", Toast.LENGTH_SHORT).show();
                carAllAdapter = CarListAdapter.carAdapter(newInstance, carList, 0);
                buycarListView.setAdapter(carAllAdapter);
            }
        } else {
            Toast.makeText(newInstance, carAll.getMessage(), Toast.LENGTH_SHORT).show();
        }
        WeiboDialogUtils.closeDialog(mWeiboDialog);
    }

    /**
     * Message 2 is the next page, appended to the shared carList that the adapter already holds.
     */
    private static void refrshJson(String result) {
        CarAll carAll = new Gson().fromJson(result, CarAll.class);
        if (!carAll.isState() || carAll.getJdata() == null) {
            return;
        }
        for (int i = 0; i < carAll.getJdata().size(); i++) {
            carList.add(carAll.getJdata().get(i));
        }
        SaleCarActivity.carAllAdapter.notifyDataSetChanged();
        // Shows the page position using a page count of listcount / 20, rounded up. With 45 cars
        // there are 3 pages, so page 2 shows 2/3 and any later page is capped at 3/3. With 40 cars
        // there are 2 pages, so page 2 shows 2/2; with 0 cars the toast shows 0/0.
        if (carAll.getListcount() % 20 > 0) {
            if (p_pageindex > carAll.getListcount() / 20 + 1) {
                Toast.makeText(newInstance, carAll.getListcount() / 20 + 1 + "/" + (carAll.getListcount() / 20 + 1), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(newInstance, p_pageindex + "/" + (carAll.getListcount() / 20 + 1), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (p_pageindex >= carAll.getListcount() / 20 + 1) {
                Toast.makeText(newInstance, carAll.getListcount() / 20 + "/" + carAll.getListcount() / 20, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(newInstance, p_pageindex + "/" + carAll.getListcount() / 20, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Ad entries from message 3, public and static so they outlive this instance.
     */
    public static List<SelectNewCar.JdataBean> selectList = new ArrayList<>();

    /**
     * Handles message 3 by replacing selectList with the returned entries, or by showing the
     * server message when the state is false.
     */
    private static void selectnewJson(String result) {
        SelectNewCar whereCar = new Gson().fromJson(result, SelectNewCar.class);
        selectList.clear();
        if (whereCar.isState()) {
            for (int i = 0; i < whereCar.getJdata().size(); i++) {
                selectList.add(whereCar.getJdata().get(i));
            }
        } else {
            Toast.makeText(newInstance, whereCar.getMessage() + "", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Fills the price group from the price labels and checks the index saved under "pricecountid"
     * in "selectque", or 0 for none.
     */
    private void goodCar() {
        list.clear();
        for (int i = 0; i < price.length; i++) {
            list.add(price[i]);
        }
        //获取保存的选择
        SharedPreferences selectque = getSharedPreferences("selectque", MODE_PRIVATE);
        int priceIndex = selectque.getInt("pricecountid", 0);
        choiceGroup.setColumn(4);
        choiceGroup.setValues(list);
        choiceGroup.setView(this);
        choiceGroup.setInitChecked(priceIndex);
        choiceGroup.getCurrentValue();
    }

    /**
     * Shared by goodCar and the selectbutton click, which both refill it from price.
     */
    List<String> list = new ArrayList<>();

    /**
     * 左上角城市列表控件
     */
    private void initView() {
        dalecarDrawer = (DrawerLayout) findViewById(R.id.dalecarDrawer);
        rlLeft = (RelativeLayout) findViewById(R.id.left);
        dalecarDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dalecarDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                dalecarDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                dalecarDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        initEvents();
        setAdapter();
    }

    /**
     * Builds the city list from HomeActivity.cityNameList. The header is added before setAdapter,
     * which ListView requires on older Android versions.
     */
    private void setAdapter() {
        SourceDateList.clear();
        String[] cityname = new String[HomeActivity.cityNameList.size()];
        for (int i = 0, len = HomeActivity.cityNameList.size(); i < len; i++) {
            cityname[i] = HomeActivity.cityNameList.get(i);
        }
        SourceDateList = filledData(cityname);
        sortadapter = new SortAdapter(this, SourceDateList);
        sortListView.addHeaderView(initHeadView());
        sortListView.setAdapter(sortadapter);
    }

    private void initEvents() {
        //ListView的item的点击事件，获取item的内容
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so row p is the city at index p - 1; for example,
                // position 3 picks index 2 of cityIdList and cityNameList. A tap sets the shared
                // city id, reloads page 1 and updates both city labels.
                if (position != 0) {
                    dalecarDrawer.closeDrawers();
                    HomeActivity.C_ID = HomeActivity.cityIdList.get(position - 1);
                    p_pageindex = 1;
                    xutilsCar(HomeActivity.cityIdList.get(position - 1), 1);
                    city_name.setText(HomeActivity.cityNameList.get(position - 1));
                    HomeBottomFragment.city = HomeActivity.cityNameList.get(position - 1);
                }
            }
        });
    }

    /**
     * The header button shows the current HomeActivity city name.
     */
    private View initHeadView() {
        View cityView = getLayoutInflater().inflate(
                R.layout.headview, null);
        btn_city_name = (Button) cityView.findViewById(R.id.btn_city_name);
        btn_city_name.setText(HomeActivity.cityname);
        return cityView;

    }

    /**
     * 为ListView填充数据
     *
     * @param date 其实是城市名字
     * @return
     */
    private List<CitySortModel> filledData(String[] date) {
        List<CitySortModel> mSortList = new ArrayList<CitySortModel>();
        ArrayList<String> indexString = new ArrayList<String>();
        for (int i = 0; i < date.length; i++) {
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(date[i]);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date[i]);
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            }
            mSortList.add(sortModel);
        }
        Collections.sort(indexString);
        return mSortList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSharedPreferences("select", MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("selectque", MODE_PRIVATE).edit().clear().commit();
        Log.d("example", "saleActivity onDestroy");
    }
}
