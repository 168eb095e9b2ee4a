/*
 * Runs the home screen of a car-selling app. On creation it binds views, starts location updates
 * and sends several xUtils POST requests: banner, city list, shops, direct-sale cars, a sell-car
 * ad and home configuration. Each request's success callback posts the raw JSON to the shared
 * `handler` under its own `what` code, and the handler calls a parser on the main thread that
 * fills lists and adapters. The configuration reply sets `configitem`, which the price, brand and
 * level grids and the car-type buttons read. City state lives in static fields shared with
 * `MainActivity` and is updated by the drawer list and the location listener.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.MyApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.HomeBrandAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.LevelAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.PriceAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.RollViewAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ShopListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AdvertisingPositionBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ConfigurationInformation;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ShopTui;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CheckUpdate;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.LruCatchUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ScrollBottomScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceGoodGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.EditTextWithDel;
import com.ixdarex.administrator.jnhuaruiyuan.view.PinyinUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.ixdarex.administrator.jnhuaruiyuan.view.ResizableImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopMenuHeader;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Implements `MainActivity`'s permission callback so that `MainActivity` can request the camera
 * permission and hand the result back to `onMainRequestPermissionsResult`.
 */
public class HomeActivity extends BaseActivity implements MainActivity.OnMainActPermissionRequestCallback{
	@Bind(R.id.zhiyingrv)
	RecyclerView zhiyingrv;
	@Bind(R.id.zhiyingbtn)
	Button zhiyingbtn;
	@Bind(R.id.zhunxinche)
	LinearLayout zhunxinche;
	@Bind(R.id.baokuansuv)
	LinearLayout baokuansuv;
	@Bind(R.id.rumenshouxuan)
	LinearLayout rumenshouxuan;
	@Bind(R.id.chaozhiche)
	LinearLayout chaozhiche;
	@Bind(R.id.dazhong)
	LinearLayout dazhong;
	@Bind(R.id.fentian)
	LinearLayout fentian;
	@Bind(R.id.richan)
	LinearLayout richan;
	@Bind(R.id.fenzhunxinche)
	RelativeLayout fenzhunxinche;
	@Bind(R.id.fenyuefu)
	RelativeLayout fenyuefu;
	@Bind(R.id.morfenqigou)
	Button morfenqigou;
	@Bind(R.id.tab_newarrival_tv)
	TextView tab_newarrival_tv;
	@Bind(R.id.tab_authentication_tv)
	TextView tab_authentication_tv;
	@Bind(R.id.tab_business_tv)
	TextView tab_business_tv;
	@Bind(R.id.tab_personal_tv)
	TextView tab_personal_tv;
	@Bind(R.id.newrenshangge)
	RecyclerView newrenshangge;
	@Bind(R.id.morekuai)
	Button morekuai;
	@Bind(R.id.chaokuai)
	Button chaokuai;
	@Bind(R.id.tuishopView)
	RecyclerView tuishopView;
	@Bind(R.id.tuijianmore)
	Button tuijianmore;
	@Bind(R.id.scan_iv)
	ImageView scan_iv;
	/**
	 * Left drawer holding the city list. Assigned in `initView`, and opened only from the top
	 * menu's address view.
	 */
	DrawerLayout dl;
	/**
	 * Static holder for the top bar's views. Created in `findView` from the window's decor view.
	 */
	public static TopMenuHeader topMenu;
	private GoogleApiClient client;
	private MenuAdapter adapter;
	/**
	 * 字典表
	 */
	private RecyclerView recyclerView;
	private HomeBrandAdapter brandadapter;
	private LevelAdapter leveladapter;
	private RecyclerView brandRecyclerView;
	private RecyclerView levelRecyclerView;
	private RecyclerView priceRecyclerView;
	private TextView city_name;
	
	/**
	 * 位置
	 */
	private double latitude;
	//位置
	private double longitude;
	private int lastVisibleItem;
	/**
	 * Static reference to the brand/series field. The quick sell and evaluation requests send its
	 * trimmed text, and a successful reply clears it back to its hint.
	 */
	public static TextView chosebrandtext;
	private Button homesell;
	private Button homegujia;
	private Button homeguohu;
	private RollPagerView banner1;
	private EditText pingguphone;
	private SharedPreferences pre;
	private ResizableImageView allsell_img;
	private TextView bodadianhua;
	/**
	 * Tapping this label dials whatever text it shows, trimmed.
	 */
	private TextView footphone;//底部电话
	private Button btn_city_name;
	private ToTopImageView dingbu;
	private ScrollBottomScrollView mainscrop;
	/**
	 * Time of the last back press that showed the exit toast. `exit()` compares against it, so a
	 * second press within 2000 ms leaves the app.
	 */
	private long mExitTime;
	
	private String addr="";
	/**
	 * Province id sent as `P_ID` in the city-list query.
	 */
	private int P_ID=15;
	/**
	 * Set by `baidujson`: 600 when the reply's `jdata` is an empty string, otherwise the reply's
	 * integer.
	 */
	private int jdata=0;
	private String[] pricetitle={"1万以下","1-3万","3-5万","5-8万"};
	//菜单
private String[] title={"我要买车","我要卖车","车辆估价","车辆过户","培训考证","车管所","车辆置换","维保查询","车辆求购","商家入驻"};
private int[] img = {R.mipmap.buy_home,R.mipmap.sell_home, R.mipmap.gujia_home,R.mipmap.guohu_home,R.mipmap.mao,R.mipmap.bopk,R.mipmap.zhihuan,R.mipmap.weibao,R.mipmap.qiugou,R.mipmap.shang};	
//品牌
private List<Map<String, Object>> brandlist;
private String[] brandtitle={"大众","雪佛兰","别克","福特","起亚","本田","日产","丰田","现代","比亚迪","铃木","更多品牌"};
/**
 * Icons looked up by brand name in `brandtitle()`. Index 11 goes with the name "更多", and any other
 * unmatched name gets no icon.
 */
private int[] brandimg = {R.mipmap.p7,R.mipmap.p16, R.mipmap.p3,R.mipmap.p9,R.mipmap.p13,R.mipmap.p5,R.mipmap.p14,R.mipmap.p8,R.mipmap.p15,R.mipmap.p2,R.mipmap.p21,R.mipmap.p19};	
private List<Map<String, Object>> titlelist;
private String[] leveltitle={"微型车","小型车","紧凑车","中型车","中大型","大型车","MPV","SUV","跑车","微面","皮卡","更多"};
//轮播图
private ArrayList<Map<String,String>> imglist;
	ArrayList<Map<String, String>>imgnewlist;
private ArrayList<String>imgStringlist;



/**
 * Backing list for the direct-sale RecyclerView. The adapter is built around this list, so
 * `zhiyingJson` clears and refills it rather than replacing it.
 */
private List<CarAll.JdataBean> carlist = new ArrayList<CarAll.JdataBean>();
private BaseRecyclerAdapter<CarAll.JdataBean> carAllAdapter = null;
	
/**
 * Backing list for the new-arrival RecyclerView. A code 12 reply clears and refills it, and a code
 * 13 reply appends the next page to it.
 */
private List<CarAll.JdataBean> newcarlist = new ArrayList<CarAll.JdataBean>();
private BaseRecyclerAdapter<CarAll.JdataBean> newcarAllAdapter = null;

/**
 * Started in `onCreate` with `myListener` registered; `onDestroy` unregisters the listener and
 * stops the client.
 */
public LocationClient mLocationClient=null;
public BDLocationListener myListener=new MyLocationListener();
/**
 * Fixed query values for the shop list: type 0, sort 0, car count 0, first page, five shops per
 * page.
 */
private int ST_ID=0;
private int Sort=0;
private int CarCount=0;
private int PageIndex=1;
private int PageSize=5;

private List<ShopTui.JdataBean> shopList = new ArrayList<ShopTui.JdataBean>();
private BaseRecyclerAdapter<ShopTui.JdataBean> shopadapter  = null;
private PriceAdapter priceAdapter;
	/**
	 * Parsed home configuration, null until a successful code 9 reply. `configitem` is its
	 * index-page model, and the click handlers check it for null before reading car types.
	 */
	private ConfigurationInformation config=null;
	private ConfigurationInformation.JdataBean.IndexPageModelBean  configitem=null;
	RelativeLayout rlLeft;

	/**
	 * 城市
	 */
	public static List<String> cityNameList = new ArrayList<>();
	public static List<String> cityIdList = new ArrayList<>();
	private View headView;
	private LinearLayout shangjia;
	private LinearLayout renzheng;
	private LinearLayout zhiying;
	private LinearLayout dian;
	private LinearLayout ershou;
	private Button fanhui;
	private ListView sortListView;
	private TextView selectsamore;
	private SortAdapter sortadapter;
	private EditTextWithDel mEtCityName;
	/**
	 * Static city state shared with other screens. `onStart` overwrites it from `MainActivity`,
	 * and the drawer and location listener update it here.
	 */
	public static String city="济南市";
	public static String cityname="济南市";
	private List<CitySortModel> SourceDateList;
	public static String C_ID="125";
	/**
	 * Brand, series and model ids sent by the quick sell and evaluation requests; a successful
	 * reply resets all three to empty.
	 */
	public static String CB_ID="";
	public static String CS_ID="";
	public static String CM_ID="";
	public  static  String CB_Name="";

	/**
	 * Configuration JSON cached by a previous `priceJson` under key "config"; here it is only
	 * logged.
	 */
	private  String configinfor="";
	private TextView hry_ershou;
	private TextView hry_chengxin;
	private TextView hry_geren;
	private TextView hry_rengong;
	private TextView hry_si;
	private TextView hry_pinzhi;
	/**
	 * Link and title of the sell-car ad found by `carSellJson`. Both stay empty until that reply
	 * arrives and are used when `allsell_img` is tapped.
	 */
	private String AS_MURL = "";
	/**
	 * Counts move events past 2000 px of scroll, so that only the first one loads the new-arrival
	 * list.
	 */
	private int xutilscount = 1;
	private String AS_Title = "";
	/**
	 * Selected car-list tab, from 1 to 4. It chooses the filter for both tab clicks and
	 * bottom-of-page loads.
	 */
	private int typevalue = 1;
	/**
	 * Page index sent as `p_pageindex`. Tab clicks reset it to 1 and each bottom-of-page event
	 * increments it before requesting.
	 */
	private int typepage = 1;
	/**
	 * Call order matters: `ButterKnife.bind` fills the annotated fields, and `findView` fills the
	 * rest, before `initView`, `initViewChu` and `jianting` touch them. The requests in
	 * `initXutils` and `configxutils` are asynchronous, so their replies reach the handler in any
	 * order.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_bottom);
		ButterKnife.bind(this);
		pre=getSharedPreferences("data", MODE_PRIVATE);

		IsNetwork.isNetworkAvailable(HomeActivity.this);
		// The location client reports to `MyLocationListener.onReceiveLocation`, which updates the
		// city labels and `C_ID`.
		mLocationClient=new LocationClient(getApplicationContext());
		mLocationClient.registerLocationListener(myListener);
		mLocationClient.start();
		configinfor=pre.getString("config","");
		MyLog.i("获取到的config",configinfor+"-----------");
		findView();
		initView();
		initViewChu();
		initXutils();
		configxutils();
		// The app-indexing client is connected in `onResume` and disconnected in `onStop`.
		client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
		jianting();
	}



	/**
	 * Only sends requests. Each reply is parsed later by the handler case matching its message
	 * code.
	 */
	private void initXutils() {
		//菜单
		menulan();
		//轮播图
		banner();
		//城市
		xutilsCity();
		//商铺
		xutilshop();
		//直营车
		typepage = 1;
		// Code 11 sends the reply to `zhiyingJson`, which fills the direct-sale list. It asks for
		// car type "3", not-on-sale flag "0", sort field "0", ascending.
		xutilsCar("3", "0", "0", "ASC",11);
		//全民卖车
		carselling();
	}

	private void initViewChu() {
		city_name.setText(city);

		// Banner advances every 3000 ms with a 500 ms page animation.
		banner1.setPlayDelay(3000);
		banner1.setAnimationDurtion(500);
		banner1.setHintView(new ColorPointHintView(this, Color.parseColor("#FF448EF6"),Color.parseColor("#FFFFFFFF")));
		dingbu.setLimitHeight(800);
		final ScrollView scrollView = mainscrop;
		// On each move, `dingbu` is given the scroll view so it can react to the current scroll
		// position.
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_MOVE:
						dingbu.tellMe(scrollView);
						if (scrollView.getScrollY() > 2000) {//高度根据需求自己稍作调整
							MyLog.i("定位>3500----", scrollView.getScrollY() + "------------");
							// Only the first move past 2000 px triggers the request, and only while
							// the first tab is selected, because xutilscount is incremented on every
							// later move and is never reset here. That reply is code 12, so it
							// replaces the new-arrival list.
							if (xutilscount == 1 && typevalue == 1) {
								xutilsCar("0", "0", "1", "DESC",12);
							}
							xutilscount++;
						}
						MyLog.i("定位", scrollView.getScrollY() + "------------");
						break;
					default:
						break;
				}
				// Returning false leaves the touch event to the ScrollView, so scrolling still
				// works.
				return false;
			}
		});
		// Each time the page reaches the bottom, `typepage` goes up by one and that page of the
		// current tab is requested with code 13, which appends. For example, on tab 2 after page
		// 1, it sends c_cartype "7", page 2, ascending.
		mainscrop.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
			@Override
			public void srollToBottom() {
				System.out.println("已经滑动了最低端了");
				typepage++;
				if (typevalue == 1) {
					xutilsCar("0", "0", "1", "DESC",13);
				} else if (typevalue == 2) {
					xutilsCar("7", "0", "0", "ASC",13);
				} else if (typevalue == 3) {
					xutilsCar("-1", "0", "1", "DESC",13);
				} else if (typevalue == 4) {
					xutilsCar("1", "0", "0", "ASC",13);
				}
			}
		});

		initRecycleView();
	}

	/**
	 * All three lists get the same setup. Nested scrolling is off so that the outer ScrollView
	 * does the scrolling, and a one-pixel divider uses the background colour.
	 */
	private void initRecycleView() {
		//初始化RecyclerView
		zhiyingrv.addItemDecoration(new RecycleViewDivider(HomeActivity.this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
		LinearLayoutManager layoutManager = new LinearLayoutManager(this){
			@Override
			public boolean canScrollVertically() {
				return true;
			}
		};
		zhiyingrv.setLayoutManager(layoutManager);
		zhiyingrv.setItemAnimator(new DefaultItemAnimator());
		//让RecyclerView滑动更加的流程
		zhiyingrv.setHasFixedSize(true);
		zhiyingrv.setNestedScrollingEnabled(false);

		tuishopView.addItemDecoration(new RecycleViewDivider(HomeActivity.this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
		LinearLayoutManager layoutManager1 = new LinearLayoutManager(this){
			@Override
			public boolean canScrollVertically() {
				return true;
			}};
		tuishopView.setLayoutManager(layoutManager1);
		tuishopView.setItemAnimator(new DefaultItemAnimator());
		tuishopView.setHasFixedSize(true);
		tuishopView.setNestedScrollingEnabled(false);


		newrenshangge.addItemDecoration(new RecycleViewDivider(HomeActivity.this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
		LinearLayoutManager layoutManager2 = new LinearLayoutManager(this){
			@Override
			public boolean canScrollVertically() {
				return true;
			}};
		newrenshangge.setLayoutManager(layoutManager2);
		newrenshangge.setItemAnimator(new DefaultItemAnimator());
		newrenshangge.setHasFixedSize(true);
		newrenshangge.setNestedScrollingEnabled(false);
	}

	private void findView() {
		recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
		brandRecyclerView=(RecyclerView)findViewById(R.id.brandRecyclerView);
		levelRecyclerView=(RecyclerView)findViewById(R.id.levelRecyclerView);
		priceRecyclerView=(RecyclerView)findViewById(R.id.priceRecyclerView);
		banner1=(RollPagerView)findViewById(R.id.banner1);
		city_name=(TextView)findViewById(R.id.city_name);
		chosebrandtext=(TextView)findViewById(R.id.chosebrandtext);
		homesell=(Button)findViewById(R.id.homesell);
		homegujia=(Button)findViewById(R.id.homegujia);
		homeguohu=(Button)findViewById(R.id.homeguohu);
		pingguphone=(EditText)findViewById(R.id.pingguphone);
		footphone=(TextView) findViewById(R.id.footphone);
		bodadianhua=(TextView)findViewById(R.id.bodadianhua);
		hry_ershou=(TextView)findViewById(R.id.hry_ershou);
		hry_chengxin=(TextView)findViewById(R.id.hry_chengxin);
		hry_geren=(TextView)findViewById(R.id.hry_geren);
		hry_rengong=(TextView)findViewById(R.id.hry_rengong);
		hry_si=(TextView)findViewById(R.id.hry_si);
		hry_pinzhi=(TextView)findViewById(R.id.hry_pinzhi);
		sortListView=(ListView)findViewById(R.id.country_lvcountry);
		dingbu=(ToTopImageView)findViewById(R.id.dingbu);
		mainscrop=(ScrollBottomScrollView)findViewById(R.id.mainscrop);
		/**
		 *headview
		 */
		headView=getLayoutInflater().inflate(R.layout.headview,null);
		zhiying=(LinearLayout)findViewById(R.id.zhiying) ;
		renzheng=(LinearLayout)findViewById(R.id.renzheng) ;
		shangjia=(LinearLayout)findViewById(R.id.shangjia) ;
		ershou=(LinearLayout)findViewById(R.id.ershou) ;
		dian=(LinearLayout)findViewById(R.id.dian) ;
		fanhui=(Button)findViewById(R.id.fanhui);
		selectsamore=(TextView)findViewById(R.id.selectsamore);
		allsell_img=(ResizableImageView)findViewById(R.id.allsell_img);
		btn_city_name=(Button)headView.findViewById(R.id.btn_city_name);
		/**
		 *定义topMenu
		 */
		topMenu=new TopMenuHeader(getWindow().getDecorView());
		topMenu.xiaiconview.setTypeface(MyApplication.typicon);
		//点击城市
		topMenu.homeAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// `dl` is assigned later, in `initView`, so the null check covers a tap before
				// that. The drawer opens only when it is closed.
				if(dl!=null && !dl.isDrawerOpen(rlLeft)){
					dl.openDrawer(rlLeft);
				}
			}
		});
	}

	/**
	 * Each time the screen becomes visible, city, city name and city id are copied back from
	 * `MainActivity`'s static fields. This replaces whatever the drawer or the location listener
	 * set here.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		city=MainActivity.city;
		cityname=MainActivity.cityname;
		C_ID=MainActivity.C_ID;

	}

	/**
	 * Every view gets its own `MyOnClick` instance, and all of them dispatch on the clicked view's
	 * id.
	 */
	private void jianting() {
		tuijianmore.setOnClickListener(new MyOnClick());//推荐商家更多
		bodadianhua.setOnClickListener(new MyOnClick());//拨打电话
		fanhui.setOnClickListener(new MyOnClick());
		scan_iv.setOnClickListener(new MyOnClick());//扫描二维码
		zhiying.setOnClickListener(new MyOnClick());//直营
		renzheng.setOnClickListener(new MyOnClick());//认证
		shangjia.setOnClickListener(new MyOnClick());//商家
		ershou.setOnClickListener(new MyOnClick());
		dian.setOnClickListener(new MyOnClick());
		zhunxinche.setOnClickListener(new MyOnClick());
		baokuansuv.setOnClickListener(new MyOnClick());
		rumenshouxuan.setOnClickListener(new MyOnClick());
		chaozhiche.setOnClickListener(new MyOnClick());
		dazhong.setOnClickListener(new MyOnClick());
		fentian.setOnClickListener(new MyOnClick());
		richan.setOnClickListener(new MyOnClick());
		fenzhunxinche.setOnClickListener(new MyOnClick());
		fenyuefu.setOnClickListener(new MyOnClick());
		morfenqigou.setOnClickListener(new MyOnClick());
		zhiyingbtn.setOnClickListener(new MyOnClick());
		selectsamore.setOnClickListener(new MyOnClick());
		homesell.setOnClickListener(new MyOnClick());
		homegujia.setOnClickListener(new MyOnClick());
		homeguohu.setOnClickListener(new MyOnClick());
		morekuai.setOnClickListener(new MyOnClick());
		chaokuai.setOnClickListener(new MyOnClick());
		footphone.setOnClickListener(new MyOnClick());
		chosebrandtext.setOnClickListener(new MyOnClick());
		allsell_img.setOnClickListener(new MyOnClick());//卖车缩略
		tab_newarrival_tv.setOnClickListener(new MyOnClick());
		tab_authentication_tv.setOnClickListener(new MyOnClick());
		tab_business_tv.setOnClickListener(new MyOnClick());
		tab_personal_tv.setOnClickListener(new MyOnClick());
	}

	/**
	 *菜单
	 */
	private void menulan() {
		// A five-column grid with vertical scrolling turned off, so the ten menu items lay out as
		// two rows inside the page's ScrollView.
		GridLayoutManager layoutManager = new GridLayoutManager(this,5){
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		recyclerView.setLayoutManager(layoutManager);
		//初始化自定义的适配器
		title();
		adapter = new MenuAdapter(titlelist,this);
		recyclerView.setAdapter(adapter);
	}
	/**
	 *全民卖车
	 */
	private  void carselling(){
		RequestParams params=new RequestParams("https://api.carshop.example/api/AdSpace/SelectNewCarList?AST_Code=5557");
		HeaderUtils.headerUtils(HomeActivity.this,params);
		x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("全民卖车广告位onSuccess","onSuccess");
				MyLog.i("全民卖车广告位",result);
				Message msg=new Message();
				msg.what=10;
				msg.obj=result;
				handler.sendMessage(msg);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("全民卖车广告位onError","onError");
				MyLog.i("全民卖车广告位",ex.toString());
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
			}

			@Override
			public void onFinished() {

			}
		});

	}


	/**
	 * 首页配置信息
	 */
	private void configxutils(){
		RequestParams params=new RequestParams("https://api.carshop.example/api/Andriod/GetConfig");

		HeaderUtils.headerUtils(HomeActivity.this,params);


		x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("首页配置信息onSuccess","onSuccess");

				MyLog.i("首页配置信息result",result);

				Message msg=new Message();
				msg.what=9;
				msg.obj=result;
				handler.sendMessage(msg);

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("首页配置信息onError","onError");
				MyLog.i("首页onError",ex.toString());
				showToast("首页配置信息加载错误，请稍后重试");

			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				MyLog.i("首页配置信息onCancelled","onCancelled");

			}

			@Override
			public void onFinished() {
				MyLog.i("首页配置信息onFinished","onFinished");
			}
		});
	}

	/**
	 * 点击项目
	 */
	private void newrenshanggeClick( TextView tv1,TextView tv2,TextView tv3,TextView tv4,int count){
		tv1.setTextColor(getResources().getColor(R.color.colorWhrite));
		tv1.setBackgroundResource(R.color.A007AFF);

		tv2.setTextColor(getResources().getColor(R.color.A424656));
		tv2.setBackgroundResource(R.color.colorWhrite);

		tv3.setTextColor(getResources().getColor(R.color.A424656));
		tv3.setBackgroundResource(R.color.colorWhrite);

		tv4.setTextColor(getResources().getColor(R.color.A424656));
		tv4.setBackgroundResource(R.color.colorWhrite);
		typevalue = count;
		typepage = 1;
		if (typevalue == 1) {
			xutilsCar("0", "0", "1", "DESC",12);
		} else if (typevalue == 2) {
			xutilsCar("7", "0", "0", "ASC",12);
		} else if (typevalue == 3) {
			xutilsCar("-1", "0", "1", "DESC",12);
		} else if (typevalue == 4) {
			xutilsCar("1", "0", "0", "ASC",12);
		}

	}

	/**
	 * Passes the value "8" three ways: a static field on `SaleCarActivity`, an intent extra, and
	 * key "checount" in the "selectque" preferences.
	 */
	private void baokuansuv() {
		Intent intent=new Intent(MainActivity.newInstance, SaleCarActivity.class);
		SaleCarActivity.c_cgid="8";
		intent.putExtra("levelcount", 1);
		intent.putExtra("c_cgid", "8");
		startActivity(intent);
		SharedPreferences.Editor edit=getSharedPreferences("selectque",MODE_PRIVATE).edit();
		edit.putString("checount", "8");
		edit.commit();
	}

	/**
	 * Turns a home-screen entry point into extras for `SaleCarActivity`. Every intent carries
	 * "selec" = 1. Values 1 to 5 pass "zhun" equal to the value, and 13 to 17 pass "zhun" 8 to 12.
	 * So value 15 gives "zhun" 10. Value 0, which the two quick-sell buttons use, matches no
	 * branch and sends only "selec".
	 */
	private void salecar(int value){
		Intent intent=new Intent(newInstance, SaleCarActivity.class);
		intent.putExtra("selec", 1);
		if (value==1){
			intent.putExtra("zhun", 1);
		}else if (value==2){
			intent.putExtra("zhun", 2);
		}else if (value==3){
			intent.putExtra("zhun", 3);
		}else if (value==4){
			intent.putExtra("zhun", 4);
		}else if (value==5){
			intent.putExtra("zhun", 5);
		}else if (value==6) {
			// Values 6, 7, 9 and 10 add "zhun" 6 and a car type taken from `CarType` entries 4, 3,
			// 1 and 0. They add neither extra when the configuration is missing or its car-type
			// list prints as "null", "[]" or "".
			if (configitem != null) {
				if (configitem.getCarType() != null) {
					// The guard tests the list's printed form, not its size, so reading entry 4
					// requires at least five car types in the configuration.
					if (!configitem.getCarType().toString().equals("null") && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
						intent.putExtra("zhun", 6);
						intent.putExtra("c_cartype", configitem.getCarType().get(4).getValue());
					}
				}
			}
		}else if (value==7){
			if (configitem != null) {
				if (configitem.getCarType() != null) {
					if (!configitem.getCarType().toString().equals("null") && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
						intent.putExtra("zhun", 6);
						intent.putExtra("c_cartype", configitem.getCarType().get(3).getValue());
					}
				}
			}
		}else if(value==8){
			// Unlike values 6, 7, 9 and 10, value 8 always sets "zhun" 6. Only the car-type extra
			// depends on the configuration.
			intent.putExtra("zhun", 6);
			if (configitem!=null) {
				if (configitem.getCarType() != null) {
					if (!configitem.getCarType().toString().equals("null") && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
						intent.putExtra("c_cartype", configitem.getCarType().get(2).getValue());
					}
				}
			}
		}else if(value==9){
			if (configitem != null) {
				if (configitem.getCarType() != null) {
					if (!configitem.getCarType().toString().equals("null") && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
						intent.putExtra("zhun", 6);
						intent.putExtra("c_cartype", configitem.getCarType().get(1).getValue() + "");
					}
				}
			}
		}else if(value==10){
			if (configitem != null) {
				if (configitem.getCarType() != null) {
					if (!configitem.getCarType().toString().equals("null") && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
						intent.putExtra("zhun", 6);
						intent.putExtra("c_cartype", configitem.getCarType().get(0).getValue() + "");
					}
				}
			}
		}else if (value==11){
			intent.putExtra("zuixin", 2);
		}else if (value==12){//城市进入
			intent.putExtra("citycount", 1);
			intent.putExtra("C_ID",C_ID);
			intent.putExtra("cityname",cityname);
		}else if (value==13){
			intent.putExtra("zhun", 8);
		}else if (value==14){
			intent.putExtra("zhun", 9);
		}else if (value==15){
			intent.putExtra("zhun", 10);
		}else if (value==16){
			intent.putExtra("zhun", 11);
		}else if (value==17){
			intent.putExtra("zhun", 12);
		}
		startActivity(intent);
	}
	/**
	 * 商铺列表
	 */
	private  void xutilshop(){
		RequestParams params=new RequestParams("http://japi.carshop.example/api/Shop/GetShopList");
		JSONObject obj=new JSONObject();
		try {
			obj.put("ST_ID", ST_ID+"");
			obj.put("Sort", Sort+"");
			obj.put("CarCount", CarCount+"");
			obj.put("C_ID", C_ID);
			obj.put("PageIndex", PageIndex+"");
			obj.put("PageSize", PageSize+"");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.setBodyContent(obj.toString());

		params.addHeader("appid", "000000"); // 加入请求参数

		x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("获取商铺列表onSuccess","onSuccess");
				MyLog.i("获取商铺列表result",result);
				Message msg=new Message();
				msg.what=8;
				msg.obj=result;
				handler.sendMessage(msg);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("获取商铺列表onError","onError");
				MyLog.i("获取商铺列表onError",ex.toString());
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				MyLog.i("获取商铺列表onCancelled","onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("获取商铺列表onFinished","onFinished");
			}
		});

	}
	/**
	 * 快速评估
	 */
	public void xutilsKuaiping(){
		MyLog.i("评估PlatformId", CheckUpdate.PlatformId +"--------");
		RequestParams params=new RequestParams("https://api.carshop.example/api/Eval/QuickEvalCar");
		params.addBodyParameter("CB_ID",CB_ID+"");
		params.addBodyParameter("CS_ID",CS_ID+"");
		params.addBodyParameter("CM_ID",CM_ID+"");
		params.addBodyParameter("QSI_DataType","4");
		params.addBodyParameter("Source", CheckUpdate.PlatformId +"");
		params.addBodyParameter("Phone",pingguphone.getText().toString().trim()+"");
		params.addBodyParameter("EI_Title",chosebrandtext.getText().toString().trim()+"");
		params.addHeader("appid", "000000"); // 加入请求参数
		x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("快速卖车onSuccess","onSuccess");
				MyLog.i("快速卖车result",result);
				Message msg=new Message();
				msg.what=7;
				msg.obj=result;
				handler.sendMessage(msg);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("快速卖车onError","onError");
				MyLog.i("快速卖车onError",ex.toString());
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				MyLog.i("onCancelled","onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished","onFinished");
			}
		});
	}
	/**
	 * 快速过户
	 */
	public  void xutilsKuaiguo(){
		// Puts the source and the trimmed phone number in the URL query instead of the body. The
		// caller has already checked the number with `IsPhoneUtils`.
		MyLog.i("PlatformId",CheckUpdate.PlatformId +"----------");
		RequestParams params=new RequestParams("https://api.carshop.example/api/Transfer/TransferReservation?source=" + CheckUpdate.PlatformId +"&strTel="+pingguphone.getText().toString().trim());
		params.addHeader("appid", "000000"); // 加入请求参数
		x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("快速卖车onSuccess","onSuccess");
				MyLog.i("快速卖车result",result);
				Message msg=new Message();
				msg.what=7;
				msg.obj=result;
				handler.sendMessage(msg);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("快速卖车onError","onError");
				MyLog.i("快速卖车onError",ex.toString());
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				MyLog.i("onCancelled","onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished","onFinished");
			}
		});
	}


	/**
	 * 快速卖车
	 */
	public  void xutilsKuai(){
		// Here "Source" is fixed at "12" and the platform id goes in "QSI_SysSource", the reverse
		// of the evaluation request.
		MyLog.i("快速卖车PlatformId", CheckUpdate.PlatformId +"----------");
		RequestParams params=new RequestParams("https://api.carshop.example/api/SellCar/QuickSellCar");
		params.addBodyParameter("CB_ID",CB_ID+"");
		params.addBodyParameter("CS_ID",CS_ID+"");
		params.addBodyParameter("CM_ID",CM_ID+"");
		params.addBodyParameter("Source","12");
		params.addBodyParameter("QSI_SysSource", CheckUpdate.PlatformId +"");
		params.addBodyParameter("Phone",pingguphone.getText().toString().trim()+"");
		params.addHeader("appid", "000000"); // 加入请求参数
		x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("快速卖车onSuccess","onSuccess");
				MyLog.i("快速卖车result",result);
				Message msg=new Message();
				msg.what=7;
				msg.obj=result;
				handler.sendMessage(msg);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("快速卖车onError",ex.toString());
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				MyLog.i("onCancelled","onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished","onFinished");
			}
		});
	}
	/**
	 * Called from `priceJson` once `configitem` is set. Car-type entries 2 to 4 supply the six
	 * labels' names and descriptions. Then three four-column grids are built with new adapters on
	 * every call.
	 */
	private void recycler() {
		if(configitem!=null) {
			if (configitem.getCarType()!=null){
				if (!configitem.getCarType().toString().equals("null") && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
					// Turning "|" into "," lets a single split handle both separators: for example
					// "a|b,c|d" becomes "a,b,c,d" and splits into four parts.
					String description = configitem.getCarType().get(0).getDescription().toString().replace("|", ",");
					String[] arr=description.split(",");
					// This log reads `arr[0]` to `arr[3]`, so the first car type's description
					// must yield at least four parts.
					MyLog.i("arr",arr[0]+"---"+arr[1]+"---"+arr[2]+"---"+arr[3]+"---");
					hry_ershou.setText(configitem.getCarType().get(2).getName());
					hry_chengxin.setText(configitem.getCarType().get(2).getDescription());
					hry_geren.setText(configitem.getCarType().get(3).getName());
					hry_rengong.setText(configitem.getCarType().get(3).getDescription());
					hry_si.setText(configitem.getCarType().get(4).getName());
					hry_pinzhi.setText(configitem.getCarType().get(4).getDescription());
				}
			}
		}
		//初始化RecyclerView
		GridLayoutManager layoutManager = new GridLayoutManager(this,4){
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		priceRecyclerView.setLayoutManager(layoutManager);
		//初始化自定义的适配器
		pricetitle();
		priceAdapter = new PriceAdapter(this, configitem);
		priceRecyclerView.setAdapter(priceAdapter);


		//初始化RecyclerView
		GridLayoutManager layoutmanager = new GridLayoutManager(this,4){
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		brandRecyclerView.setLayoutManager(layoutmanager);
		//初始化自定义的适配器
		brandtitle();
		brandadapter = new HomeBrandAdapter(brandlist,this,configitem);
		brandRecyclerView.setAdapter(brandadapter);

		//初始化RecyclerView
		GridLayoutManager mlayoutManager = new GridLayoutManager(this,4){
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		levelRecyclerView.setLayoutManager(mlayoutManager);
		//初始化自定义的适配器
		leveladapter = new LevelAdapter(this,configitem);
		levelRecyclerView.setAdapter(leveladapter);
	}
	/**
	 * Starts the app-indexing view action that `onStop` ends. The select-car listener is set again
	 * on every resume; it opens the car search with "count" 1.
	 */
	@Override
	public void onResume() {
		super.onResume();
		client.connect();
		//定位地址
		topMenu.city_name.setText(city);
		topMenu.selectCar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(HomeActivity.this,SelectCarActivity.class);
				intent.putExtra("count", 1);
				startActivity(intent);
			}
		});
		AppIndex.AppIndexApi.start(client, getIndexApiAction());
	}
	
	/**
	 * 车辆列表
	 * @param c_cartype 车型
	 * @param c_issale  是否上架
	 * @param o_sortfield 排序字段
	 * @param o_sortdirection 排序方向 DESC（降序）、ASC（升序）
	 * @param whatcount 返回结果交给handler处理时的消息类型
	 */
	public  void xutilsCar(final String c_cartype,final String c_issale,final  String o_sortfield,final String o_sortdirection,final int whatcount) {
		RequestParams params = new RequestParams("https://api.carshop.example/api/Car/SelectCarList");

		HeaderUtils.headerUtils(HomeActivity.this, params);

		params.addBodyParameter("c_cartype", c_cartype + "");
		params.addBodyParameter("p_pageindex", typepage + "");
		params.addBodyParameter("p_pagesize", "10");
		params.addBodyParameter("c_issale", c_issale + "");
		params.addBodyParameter("o_sortfield", o_sortfield + "");
		params.addBodyParameter("o_sortdirection", o_sortdirection + "");

		MyLog.i("页码", typepage + "--");
		x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("直营车onSuccess", result);
				Message msg = new Message();
				msg.what = whatcount;
				msg.obj = result;
				handler.sendMessage(msg);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("直营车onError", ex.toString());
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				MyLog.i("onCancelled", "onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished", "onFinished");
			}
		});
	}

	
	/**
	 * 城市
	 */
	private void xutilsCity(){
		RequestParams params=new RequestParams("https://api.carshop.example/api/Prov/SelectCity?P_ID="+ P_ID);
		HeaderUtils.headerUtils(HomeActivity.this,params);
		x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("onSuccess","onSuccess");
				MyLog.i("得到城市result",result);
				Message msg=new Message();
				msg.obj=result;
				msg.what=6;
				handler.sendMessage(msg);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("得到城市onError","onError");
				MyLog.i("得到城市onError",ex.toString());
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				MyLog.i("onCancelled", "onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished","onFinished");
			}
		});
	}
	
	/**
	 * 轮播图
	 */
	private void banner(){
		RequestParams params=new RequestParams("https://api.carshop.example/api/AdSpace/SelectNewCarList?AST_Code=9");
		HeaderUtils.headerUtils(HomeActivity.this,params);
		x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("首界面banneron  Success","onSuccess");
				MyLog.i("首界面banner  result",result);
				Message msg=new Message();
				msg.what=4;
				msg.obj=result;
				handler.sendMessage(msg);
			}
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("onError","onError");
				MyLog.i("onError",ex.toString());
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				MyLog.i("onCancelled", "onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished","onFinished");
			}
		});
	}

	//处理信息
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
				case 1:
					baidujson(msg.obj.toString());
					break;
				case 4:
					banner1Json(msg.obj.toString());
					break;
				case 6:
					getcityJson(msg.obj.toString());
					break;
				case 7:
					quckliyJson(msg.obj.toString());
					break;
				case 8:
					shoptuiJson(msg.obj.toString());
					break;
				case 9:
					priceJson(msg.obj.toString());
					break;
				case 10:
					carSellJson(msg.obj.toString());
					break;
				case 11:
					zhiyingJson(msg.obj.toString());
					break;
				case 12:
					newrenshanggeJson(msg.obj.toString());
					break;
				case 13:
					// This case has no break; it falls into default, which only breaks.
					newrenshanggetopJson(msg.obj.toString());

				default:
					break;
			}
		};
	};


/**
 * 新上车段顶部
 *
 */
private  void newrenshanggetopJson(String result){
	Gson gson=new Gson();
	CarAll ca=gson.fromJson(result,CarAll.class);
	if(ca.isState()){
		if (ca.getJdata()!=null && !ca.getJdata().toString().equals("null")&&!ca.getJdata().toString().equals("[]")&&!ca.getJdata().toString().equals("")){
			for(int i=0;i<ca.getJdata().size();i++){
				newcarlist.add(ca.getJdata().get(i));
			}

			if (newcarAllAdapter != null) {
				newcarAllAdapter.notifyDataSetChanged();
			}
		}else {
			showToast(getString(R.string.nodata));
		}
	}
}

	/**
	 * 新上车段
	 *
	 */
	private  void newrenshanggeJson(String result){
		newcarlist.clear();
		Gson gson=new Gson();
		CarAll ca=gson.fromJson(result,CarAll.class);
		if(ca.isState()){
			for(int i=0;i<ca.getJdata().size();i++){
				newcarlist.add(ca.getJdata().get(i));
			}

			newcarAllAdapter=CarListAdapter.carAdapter(newInstance,newcarlist,0);
			newrenshangge.setAdapter(newcarAllAdapter);
		}
	}

	/**
	 * 直营车
	 * @param result
	 */
	private  void zhiyingJson(String result){
		carlist.clear();
		Gson gson=new Gson();
		CarAll ca=gson.fromJson(result,CarAll.class);
		if(ca.isState()){
			for(int i=0;i<ca.getJdata().size();i++){
				carlist.add(ca.getJdata().get(i));
			}

			carAllAdapter=CarListAdapter.carAdapter(newInstance,carlist,0);
			zhiyingrv.setAdapter(carAllAdapter);
		}else {
			Toast.makeText(HomeActivity.this,ca.getMessage(),Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 全民卖车
	 */
	private void carSellJson(String result){
		Gson gson=new Gson();
		AdvertisingPositionBean ap=gson.fromJson(result,AdvertisingPositionBean.class);
		if(ap.isState()) {
			if (ap.getJdata() != null) {
				if (!ap.getJdata().toString().equals("null") && !ap.getJdata().toString().equals("[]") && !ap.getJdata().toString().equals("")) {
					for (int i = 0; i < ap.getJdata().size(); i++) {
						if (ap.getJdata().get(i).getAS_Code() == 78) {
							allsell_img.setVisibility(View.VISIBLE);
							DisplayImageOptions imgOptions = new DisplayImageOptions.Builder()
									.showImageOnLoading(R.mipmap.nopic)
									.showImageOnFail(R.mipmap.nopic)
									.cacheInMemory(true).cacheOnDisk(true)
									.bitmapConfig(Bitmap.Config.RGB_565)
									.build();
							ImageLoader.getInstance().displayImage(ap.getJdata().get(i).getAS_Picture(), allsell_img, imgOptions);
							AS_MURL = ap.getJdata().get(i).getAS_MURL();
							AS_Title = ap.getJdata().get(i).getAS_Title();
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * 首页配置信息
	 * @param result
	 */
	private void priceJson(String result){
		//首页配置信息
		Gson gson=new Gson();
		config=gson.fromJson(result,ConfigurationInformation.class);
		if(config.isState()) {
			configitem=config.getJdata().getIndexPageModel();
			SharedPreferences.Editor initedit=getSharedPreferences("data",MODE_PRIVATE).edit();
			initedit.putString("config",result);
			initedit.putInt("PlatformId",config.getJdata().getPlatformId());
			initedit.commit();
			recycler();
		}else {
			showToast(config.getMessage());
		}

	}
	/**
	 * 得到商铺列表
	 * @param result
	 */
	private void shoptuiJson(String result){
		shopList.clear();
		Gson gson=new Gson();
		ShopTui sl=gson.fromJson(result,ShopTui.class);
		if(sl.isState()){
			for (int i=0;i<sl.getJdata().size();i++)
				shopList.add(sl.getJdata().get(i));

			shopadapter = ShopListAdapter.shopCarAdapter(this,shopList);
			tuishopView.setAdapter(shopadapter);


		}else {
			Toast.makeText(HomeActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 快速卖车、评估、过户的结果
	 * @param result
	 */
	private void quckliyJson(String result){
		try {
			JSONObject  obj=new JSONObject(result);
			if(obj.getBoolean("state")) {
				chosebrandtext.setHint("请选择您的品牌车系");
				chosebrandtext.setText("");
				CM_ID = "";
				CS_ID = "";
				CB_ID = "";
				pingguphone.setText("");
				Toast.makeText(HomeActivity.this, "您的预约已收到，稍后给您回电话", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 得到城市
	 * @param result
	 */
	private void getcityJson(String result){
		try {
			cityNameList.clear();
			cityIdList.clear();
			JSONObject obj=new JSONObject(result);
			if(obj.getBoolean("state")) {
				JSONArray array=obj.getJSONArray("jdata");
				for (int i = 0; i < array.length(); i++) {
					JSONObject obdata=array.getJSONObject(i);
					cityNameList.add(obdata.getString("C_Name"));
					cityIdList.add(obdata.getString("C_ID"));
				}
			}
			setAdapter();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 定位
	 * @param result
	 */
	private void baidujson(String result){
		try {
			JSONObject obj=new JSONObject(result);
			if(obj.getBoolean("state")){
				if(obj.getString("jdata").equals("")){
					jdata=600;
				}else{
					jdata=obj.getInt("jdata");
				}
			}
			/**
			 * 定位
			 */
			mLocationClient.start();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 轮播数据
	 * @param result
	 */
	private void banner1Json(String result){

		try {
			JSONObject obj=new JSONObject(result);
			if(obj.getBoolean("state")){
				imglist=new ArrayList<Map<String,String>>();
				imgStringlist=new ArrayList<String>();
				JSONArray array=obj.getJSONArray("jdata");
				for(int i=0;i<array.length();i++){
					JSONObject jsonObject=array.getJSONObject(i);
					Map<String, String> map=new HashMap<String, String>();
					map.put("img", jsonObject.getString("AS_Picture"));
					if(!jsonObject.getString("AS_MURL").equals("null")){
						map.put("url", jsonObject.getString("AS_MURL"));
					}else{
						map.put("url", jsonObject.getString("AS_URL"));
					}
					imglist.add(map);
					imgStringlist.add(jsonObject.getString("AS_Picture"));
				}
				banner1.setAdapter(new RollViewAdapter(this, imglist));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Builds the app-indexing VIEW action for this screen. The same kind of action is passed to
	 * start in `onResume` and to end in `onStop`.
	 */
	public Action getIndexApiAction() {
		Thing object = new Thing.Builder()
				.setName("Main Page") // TODO: Define a title for the content shown.
				// TODO: Make sure this auto-generated URL is correct.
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
		AppIndex.AppIndexApi.end(client, getIndexApiAction());
		client.disconnect();
	}

	/**
	 * The drawer starts locked closed, so a swipe cannot open it; only the address tap can. It is
	 * unlocked while open so it can be swiped shut, then locked again on close.
	 */
	private void initView() {
		scan_iv.setVisibility(View.VISIBLE);
		dl=(DrawerLayout)findViewById(R.id.drawerlayout);
		rlLeft=(RelativeLayout)findViewById(R.id.left);
		dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		dl.addDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
			}
			@Override
			public void onDrawerOpened(View drawerView) {
				dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			}
			@Override
			public void onDrawerClosed(View drawerView) {
				dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			}
			@Override
			public void onDrawerStateChanged(int newState) {
			}
		});
		initEvents();
	}

	/**
	 * Copies the city names into an array, turns them into sort models and attaches `headView` as
	 * the list header before the adapter. The header shifts every city row's position down by one.
	 */
	private void setAdapter() {
		String[] arrCity = new String[cityNameList.size()];
		for (int i = 0, size = cityNameList.size(); i < size; i++) {
			arrCity[i] = cityNameList.get(i);
		}
		SourceDateList = filledData(arrCity);
		sortadapter = new SortAdapter(this, SourceDateList);
		sortListView.addHeaderView(initHeadView());
		sortListView.setAdapter(sortadapter);
	}

	/**
	 * Position 0 is the header and is ignored. Position p maps to index p-1 in both `cityIdList`
	 * and the adapter, so a tap on position 3 picks the third city. It then updates the shared
	 * city state and opens the car list for that city.
	 */
	private void initEvents() {
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position!=0) {
					dl.closeDrawers();
					C_ID = cityIdList.get(position - 1);
					city = ((CitySortModel) sortadapter.getItem(position - 1)).getName();
					cityname = ((CitySortModel) sortadapter.getItem(position - 1)).getName();
					topMenu.city_name.setText(city);
					MyLog.i("点击的地址-------", "---------");
					salecar(12);
				}
			}
		});
	}

	/**
	 * Shows the current city name in the header button and returns the header view.
	 */
	private View initHeadView() {
		btn_city_name.setText(""+cityname);//城市头部赋值
		return headView;
	}

	/**
	 * Keeps the input order, so model i still matches `cityIdList[i]`. The sort letter is the
	 * upper-cased first letter of the name's pinyin, and it is set only when that letter is A to
	 * Z.
	 */
	private List<CitySortModel> filledData(String[] data) {
		List<CitySortModel> mSortList = new ArrayList<>();
		ArrayList<String> indexString = new ArrayList<>();
		for (int i = 0; i < data.length; i++) {
			CitySortModel sortModel = new CitySortModel();
			sortModel.setName(data[i]);
			String pinyin = PinyinUtils.getPingYin(data[i]);
			String sortString = pinyin.substring(0, 1).toUpperCase();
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

	/**
	 * Detaches and stops location updates before the activity is torn down, so a late fix is not
	 * delivered to a destroyed screen.
	 */
	@Override
	protected void onDestroy() {
		mLocationClient.unRegisterLocationListener(myListener);
		mLocationClient.stop();
		super.onDestroy();
		dingbu.clearCallBacks();
	}


	
	/**
	 * 价格词典
	 */
	private List<String> pricelist;
	/**
	 * The loop runs on a separate thread started here, so `pricelist` may still be filling after
	 * this method returns.
	 */
	private void pricetitle(){
		configitem=config.getJdata().getIndexPageModel();
		pricelist=new ArrayList<String>();
		new Thread(){
			@Override
			public void run() {
				super.run();
				for (int i = 0; i < configitem.getPriceTag().size(); i++) {
					pricelist.add(""+configitem.getPriceTag().get(i).getName());
				}
			}
		}.start();
	}
	/**
	 * 品牌数据
	 */
	private void brandtitle(){
		configitem=config.getJdata().getIndexPageModel();
		brandlist=new ArrayList<Map<String, Object>>();
		new Thread(){
			public void run() {
				super.run();
				if (configitem != null) {
					for (int i=0;i<configitem.getBrandTag().size();i++) {
						Map<String, Object> map=new HashMap<String, Object>();
						map.put("title",configitem.getBrandTag().get(i).getName());
						if(configitem.getBrandTag().get(i).getName().equals("大众")){
							map.put("img", brandimg[0]);
						}else if(configitem.getBrandTag().get(i).getName().equals("雪佛兰")){
							map.put("img", brandimg[1]);
						}else if(configitem.getBrandTag().get(i).getName().equals("别克")){
							map.put("img", brandimg[2]);
						}else if(configitem.getBrandTag().get(i).getName().equals("福特")){
							map.put("img", brandimg[3]);
						}else if(configitem.getBrandTag().get(i).getName().equals("起亚")){
							map.put("img", brandimg[4]);
						}else if(configitem.getBrandTag().get(i).getName().equals("本田")){
							map.put("img", brandimg[5]);
						}else if(configitem.getBrandTag().get(i).getName().equals("日产")){
							map.put("img", brandimg[6]);
						}else if(configitem.getBrandTag().get(i).getName().equals("丰田")){
							map.put("img", brandimg[7]);
						}else if(configitem.getBrandTag().get(i).getName().equals("现代")){
							map.put("img", brandimg[8]);
						}else if(configitem.getBrandTag().get(i).getName().equals("比亚迪")){
							map.put("img", brandimg[9]);
						}else if(configitem.getBrandTag().get(i).getName().equals("铃木")){
							map.put("img", brandimg[10]);
						}else if(configitem.getBrandTag().get(i).getName().equals("更多")){
							map.put("img", brandimg[11]);
						}
						brandlist.add(map);
					}
				}
			};
		}.run();
	}

	/**
	 * As in `brandtitle`, `run()` runs the loop synchronously, so `titlelist` holds all ten
	 * entries before `MenuAdapter` is created.
	 */
	public void title() {
		//设置标题以及图片
		titlelist = new ArrayList<Map<String, Object>>();
		// Menu rows are built from title and img, which must have the same length.
		// Both hold ten items.
		new Thread(){
			public void run() {
				super.run();
				for (int i = 0; i < title.length; i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("title", title[i]);
					map.put("img", img[i]);
					titlelist.add(map);
				}
			};
		}.run();
	}


	/**
	 * Only the first back press event is handled, not auto-repeats. It is consumed so that
	 * `exit()` decides what happens.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0){
			exit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Exits only on a second press within 2000 ms. For example, presses at 10000 ms and 11500 ms
	 * differ by 1500, so the app exits. `mExitTime` starts at 0, so the first press always shows
	 * the toast.
	 */
	public void exit() {
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			Toast.makeText(HomeActivity.this, "再按一次退出示例车行", Toast.LENGTH_SHORT).show();
			mExitTime = System.currentTimeMillis();
		} else {
			ExitApplication.getInstance().exit();
		}
	}
	//百度定位
	class MyLocationListener implements BDLocationListener{
		/**
		 * Parses the "state" field of code 1 messages and discards the value.
		 */
		Handler handler=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1) {
					try {
						new JSONObject(msg.obj.toString()).getBoolean("state");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		};

	    @Override
		public void onReceiveLocation(BDLocation location) {
	        latitude= location.getLatitude(); //获取纬度信息
	        longitude= location.getLongitude(); //获取经度信息
			if(location.getCity()!=null){
				if(!location.getCity().equals("null")){
					cityname=location.getCity();
					city=location.getCity();
				}
			}
			MyLog.i("定位",cityname+"------------");
			MyLog.i("定位latitude",latitude+"------------");
			MyLog.i("定位longitude",longitude+"------------");
			city_name.setText(""+cityname);
			btn_city_name.setText(""+cityname);//城市头部赋值
			for(int i=0;i<cityNameList.size();i++){
				if(cityNameList.get(i).toString().contains(city)){
					C_ID=""+cityIdList.get(i).toString();
				}
			}
		}

		@Override
		public void onConnectHotSpotMessage(String s, int i) {

		}
	}


	/**
	 * 轮播图轮播器
	 */
	public class RollViewAdapter2 extends StaticPagerAdapter {
		private ArrayList<Map<String,String>> imglist;
		public RollViewAdapter2(ArrayList<Map<String, String>> imglist2) {
			this.imglist=imglist2;
		}
		@Override
		public View getView(ViewGroup container, final int position) {
			ResizableImageView view = new ResizableImageView(container.getContext());
			if (imglist.get(position).get("img") != null) {
				if (!imglist.get(position).get("img").equals("")) {
					if (!imglist.get(position).get("img").equals("null")) {
						LruCatchUtils.lrucatch(HomeActivity.this, imglist.get(position).get("img"), view, StaticState.BANNERWITH,StaticState.BANNERHEIGHT);
					} else {
						view.setImageResource(R.mipmap.nopic);
					}
				} else {
					view.setImageResource(R.mipmap.nopic);
				}
			} else {
				view.setImageResource(R.mipmap.nopic);
			}
			// A click reads `imgnewlist`, not this adapter's own list. A non-empty "RealLink"
			// other than "null" opens in `WxPayActivity`. Otherwise "url" is parsed as an int and
			// passed as "aiid" to the details screen.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (imgnewlist.get(position).get("RealLink") != null) {
						if (!imgnewlist.get(position).get("RealLink").equals("")) {
							if (!imgnewlist.get(position).get("RealLink").equals("null")) {
								Intent intent = new Intent(HomeActivity.this, WxPayActivity.class);
								intent.putExtra("url", imgnewlist.get(position).get("RealLink").toString());
								intent.putExtra("urltitle", "新闻详情");
								startActivity(intent);
							} else {
								Intent intent = new Intent(HomeActivity.this, NewCollDetailsActivity.class);
								intent.putExtra("aiid", Integer.parseInt(imgnewlist.get(position).get("url")));
								startActivity(intent);
							}
						} else {
							Intent intent = new Intent(HomeActivity.this, NewCollDetailsActivity.class);
							intent.putExtra("aiid", Integer.parseInt(imgnewlist.get(position).get("url")));
							startActivity(intent);
						}
					} else {
						Intent intent = new Intent(HomeActivity.this, NewCollDetailsActivity.class);
						intent.putExtra("aiid", Integer.parseInt(imgnewlist.get(position).get("url")));
						startActivity(intent);
					}

				}
			});
			return view;
		}

		@Override
		public int getCount() {
			return imglist.size();
		}
	}

	/**
	 * Code 145 is the camera request made from the scan icon; if the first result is granted, the
	 * scanner opens.
	 */
	@Override
	public void onMainRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
		if(requestCode==145){
			if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){//回调成功
				startActivity(new Intent(HomeActivity.this,ScanActivity.class));
			}else {
				Toast.makeText(this,"权限授予失败",Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * One listener class serves every clickable view and dispatches on the view id.
	 */
	private class MyOnClick implements View.OnClickListener {

		@Override
		public void onClick(final View view) {
			switch (view.getId()){
				case R.id.scan_iv:
					//判断是 Android 6.0 以上的系统才能动态申请权限
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
						if(ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED) { //已被授权
							Intent intent = new Intent(HomeActivity.this,ScanActivity.class);
							startActivity(intent);
						}else {
							if(ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity.this,Manifest.permission.CAMERA)){
								Toast.makeText(HomeActivity.this, "请授予应用相机权限", Toast.LENGTH_SHORT).show();
							}else {

								if (MainActivity.mainActivity != null) {//由MainActivity执行权限申请
									MainActivity.mainActivity.mainActRequeuestPermisson(new String[]{Manifest.permission.CAMERA}, 145, HomeActivity.this);
								} else {
									Toast.makeText(HomeActivity.this, "请授予应用相机权限", Toast.LENGTH_SHORT).show();
								}


							}

						}
					}else {

						Intent intent = new Intent(HomeActivity.this, ScanActivity.class);
						startActivity(intent);
					}

					break;
				case R.id.fanhui:
					Intent intent1 = new Intent(HomeActivity.this, OldActivity.class);
					startActivity(intent1);
					break;
				case R.id.tuijianmore:
					Intent shopintent = new Intent(HomeActivity.this, ShopTuiJianListActivity.class);
					startActivity(shopintent);
					break;
				case R.id.bodadianhua:
					CallUtils.call(bodadianhua.getText().toString(), HomeActivity.this);//拨打电话
					break;
				// Each of the five category tiles stores "haocount" and a car-type value in the
				// "selectque" preferences before opening the list. Here it is haocount 1 with
				// entry 0, then `salecar(10)`, which sends the same entry as "c_cartype".
				case R.id.zhiying:
					SharedPreferences.Editor editor = getSharedPreferences("selectque", MODE_PRIVATE).edit();
					if (configitem != null) {
						if (configitem.getCarType() != null) {
							if (!configitem.getCarType().toString().equals("null") && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
								editor.putString("haocount", "1");
								if (configitem.getCarType() != null) {
									if (configitem.getCarType().size() > 0) {
										editor.putString("valuesnum", configitem.getCarType().get(0).getValue() + "");
									}
								}
								editor.commit();
								ChoiceGoodGroup.count = "1";
								if (configitem.getCarType() != null) {
									if (configitem.getCarType().size() > 0) {
										ChoiceGoodGroup.valuesnum = configitem.getCarType().get(0).getValue() + "";
									} else {
										ChoiceGoodGroup.valuesnum = "0";
									}
								} else {
									ChoiceGoodGroup.valuesnum = "0";
								}
							}
						}
					}
					salecar(10);
					break;
				// haocount 2 with car-type entry 1, then `salecar(9)`. The value is stored only
				// when the list has more than one entry.
				case R.id.renzheng:
					SharedPreferences.Editor editor1 = getSharedPreferences("selectque", MODE_PRIVATE).edit();

					if (configitem != null) {
						if (configitem.getCarType() != null) {

							if (!configitem.getCarType().toString().equals("null") && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
								editor1.putString("haocount", "2");

								if (configitem.getCarType() != null) {
									if (configitem.getCarType().size() > 1) {
										editor1.putString("valuesnum", configitem.getCarType().get(1).getValue() + "");
									}
								}
								editor1.commit();
								ChoiceGoodGroup.count = "2";
								if (configitem.getCarType() != null) {
									if (configitem.getCarType().size() > 1) {
										ChoiceGoodGroup.valuesnum = configitem.getCarType().get(1).getValue() + "";
									} else {
										ChoiceGoodGroup.valuesnum = "0";
									}
								} else {
									ChoiceGoodGroup.valuesnum = "0";
								}
							}
						}
					}
					salecar(9);
					break;
				// haocount 3 with entry 2, then `salecar(8)`. Unlike the other tiles, it leaves
				// `ChoiceGoodGroup` unchanged.
				case R.id.shangjia:
					SharedPreferences.Editor editor2 = getSharedPreferences("selectque", MODE_PRIVATE).edit();

					if (configitem != null) {
						if (configitem.getCarType() != null) {

							if (!configitem.getCarType().toString().equals("null") && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
								editor2.putString("haocount", "3");
								if (configitem.getCarType() != null) {
									if (configitem.getCarType().size() > 2) {
										editor2.putString("valuesnum", configitem.getCarType().get(2).getValue());
									}
								}

								editor2.commit();
							}
						}
					}
					salecar(8);
					break;
				// haocount 5 with entry 3, then `salecar(7)`. The value is read without a size
				// check, so the list needs at least four entries.
				case R.id.ershou:
					SharedPreferences.Editor editor3 = getSharedPreferences("selectque", MODE_PRIVATE).edit();
					if (configitem != null) {
						if (configitem.getCarType() != null) {
							if (!configitem.getCarType().toString().equals("null") && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
								editor3.putString("haocount", "5");
								editor3.putString("valuesnum", configitem.getCarType().get(3).getValue()).commit();
								ChoiceGoodGroup.count = "5";
								ChoiceGoodGroup.valuesnum = configitem.getCarType().get(3).getValue();
							}
						}
					}
					salecar(7);
					break;
				// haocount 4 with entry 4, then `salecar(6)`. The list needs at least five
				// entries.
				case R.id.dian:
					SharedPreferences.Editor editor4 = getSharedPreferences("selectque", MODE_PRIVATE).edit();
					if (configitem != null) {
						if (configitem.getCarType() != null) {
							if (!configitem.getCarType().toString().equals("null") && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
								editor4.putString("haocount", "4");
								editor4.putString("valuesnum", configitem.getCarType().get(4).getValue()).commit();
								ChoiceGoodGroup.count = "4";
								ChoiceGoodGroup.valuesnum = configitem.getCarType().get(4).getValue();
							}
						}
					}
					salecar(6);
					break;

				case R.id.zhunxinche:
					salecar(1);
					break;
				case R.id.baokuansuv:
					baokuansuv();
					break;
				case R.id.rumenshouxuan:
					salecar(2);
					break;
				case R.id.chaozhiche:
					salecar(5);
					break;
				case R.id.dazhong:
					salecar(13);
					break;
				case R.id.fentian:
					salecar(14);
					break;
				case R.id.richan:
					salecar(15);
					break;
				case R.id.fenzhunxinche:
					salecar(16);
					break;
				// The three instalment entries all open the list with value 16, which is "zhun"
				// 11.
				case R.id.fenyuefu:
					salecar(16);
					break;
				case R.id.morfenqigou:
					salecar(16);
					break;
				case R.id.zhiyingbtn:
					salecar(17);
					break;
				case R.id.selectsamore:
					salecar(11);
					break;
				// The quick sell, evaluation and transfer buttons share one check: an empty phone
				// shows one toast, a number rejected by `IsPhoneUtils` shows another, and only a
				// valid number sends the request.
				case R.id.homesell:
					if(pingguphone.getText().toString().trim().equals("")){
						Toast.makeText(HomeActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
					}else{
						if(IsPhoneUtils.isMobileNO(pingguphone.getText().toString().trim())){
							xutilsKuai();
						}else{
							Toast.makeText(HomeActivity.this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
						}
					}
					break;
				case R.id.homegujia:
					if(pingguphone.getText().toString().trim().equals("")){
						Toast.makeText(HomeActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
					}else{
						if(IsPhoneUtils.isMobileNO(pingguphone.getText().toString().trim())){
							xutilsKuaiping();
						}else{
							Toast.makeText(HomeActivity.this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
						}
					}
					break;
				case R.id.homeguohu:
					if(pingguphone.getText().toString().trim().equals("")){
						Toast.makeText(HomeActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
					}else{
						if(IsPhoneUtils.isMobileNO(pingguphone.getText().toString().trim())){
							xutilsKuaiguo();
						}else{
							Toast.makeText(HomeActivity.this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
						}
					}
					break;
				case R.id.morekuai:
					salecar(0);
					break;
				case R.id.footphone:
					CallUtils.call(footphone.getText().toString().trim(), HomeActivity.this);
					break;
				case R.id.chosebrandtext:
					Intent intent2 = new Intent(HomeActivity.this, SlectBrandActivity.class);
					intent2.putExtra("count", 2);
					startActivity(intent2);
					break;
				case R.id.chaokuai:
					salecar(0);
					break;
				// A signed-in user, per the "issign" flag in the "data" preferences, goes straight
				// to the ad page. Otherwise the sign-in screen opens with sign "8" and the ad
				// link. The link is empty if the ad reply has not arrived.
				case R.id.allsell_img://缩放图
					boolean signedIn=getSharedPreferences("data", MODE_PRIVATE).getBoolean("issign",false);
					if(signedIn){
						Intent intent6 = new Intent(HomeActivity.this, WxPayActivity.class);
						intent6.putExtra("url", AS_MURL);
						intent6.putExtra("urltitle", "卖车线索");
						intent6.putExtra("astitle",AS_Title);
						MyLog.i("卖车线索地址",AS_MURL+"-------------");
						MyLog.i("卖车线索地址",AS_Title+"-------------");
						startActivity(intent6);
					}else{
						Intent intent6=new Intent(HomeActivity.this,SignActivity.class);
						intent6.putExtra("sign","8");
						intent6.putExtra("AS_MURL",AS_MURL);
						startActivity(intent6);
					}
					break;
				// The tapped tab is always passed first, because `newrenshanggeClick` highlights
				// only its first argument.
				case R.id.tab_newarrival_tv:
					newrenshanggeClick(tab_newarrival_tv, tab_authentication_tv, tab_business_tv, tab_personal_tv, 1);
					break;
				case R.id.tab_authentication_tv:
					newrenshanggeClick(tab_authentication_tv, tab_newarrival_tv, tab_business_tv, tab_personal_tv, 2);
					break;
				case R.id.tab_business_tv:
					newrenshanggeClick(tab_business_tv, tab_authentication_tv, tab_newarrival_tv, tab_personal_tv, 3);
					break;
				case R.id.tab_personal_tv:
					newrenshanggeClick(tab_personal_tv, tab_business_tv, tab_authentication_tv, tab_newarrival_tv, 4);
					break;
				default:
					break;
			}
		}
	}

}
