/*
 * Shows the detail page for one used-car listing, whose number arrives as the "url" intent extra
 * and is kept in the static CBI_NO. onCreate binds the views in a fixed order: ButterKnife, then
 * findView, then initView, then initData. It then starts several asynchronous xUtils requests at
 * once. Each reply is wrapped in a Message with its own what code and posted to handler, which
 * passes it to a parser such as carDetail, paintJson or weibaoJson to fill in its part of the
 * page. Replies can arrive in any order, so each parser touches only its own views. Static fields
 * expose the current listing's number, price, series and level, and the carousel and video views,
 * to other classes. The video plays in a WebView whose full-screen mode is handled by
 * showCustomView and hideCustomView.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarDialogAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarImageAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.HighlightsAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.RollViewCarAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarDetails;
import com.ixdarex.administrator.jnhuaruiyuan.bean.EvaluationTestBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.PaintBean;
import com.ixdarex.administrator.jnhuaruiyuan.carousel.photoview.ImagePagerActivity;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBaseFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBasePageFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SameLevelFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SamePriceFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SameSeriesFragment;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.BanImaUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DataPublicUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PaintImaUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PaintsImaUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.view.CarVideoGSYPlayerView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ImgGridView;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.ixdarex.administrator.jnhuaruiyuan.view.RoundImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ShareUrl;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;
import com.jude.rollviewpager.RollPagerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Implements the player's surface-click callback so onVideoSurfaceClicked can switch the page
 * between its normal white layout and a black full-screen layout.
 */
public class CarDetailActivity extends BaseActivity implements CarVideoGSYPlayerView.OnVideoSurfaceClicked {

    //-----------------------------------------------------------------------------------加载View

    //返回键
    @Bind(R.id.finish)
    ImageView back_tv;
    @Bind(R.id.title)
    TextView title;
    /**
     * Normal-mode content block; onVideoSurfaceClicked hides it while the video is full screen.
     */
    @Bind(R.id.white_content_ll)
    LinearLayout whiteContentLl;
    /**
     * Black strip shown only in full-screen mode, holding the title and sale price that carDetail
     * copies into blackChildCarTitleTv and blackChildSalePriceTv.
     */
    @Bind(R.id.black_content_ll)
    LinearLayout blackContentLl;
    @Bind(R.id.black_child_car_title_tv)
    TextView blackChildCarTitleTv;
    @Bind(R.id.black_child_sale_price_tv)
    TextView blackChildSalePriceTv;
    /**
     * 降价通知
     */
    @Bind(R.id.jiangtongimg)
    ImageView jiangtongimg;
    /**
     * 分享
     */
    @Bind(R.id.shareimg)
    ImageView shareimg;
    /**
     * 咨询客服
     */
    @Bind(R.id.phone1)
    LinearLayout phonell;
    /**
     * 对比
     */
    @Bind(R.id.duibiimg)
    ImageView duibiimg;
    /**
     * The top bar's plus icon, which initView always hides on this page.
     */
    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.menu)
    ImageView menu;
    @Bind(R.id.top_title_ll)
    LinearLayout topTitleLl;
    @Bind(R.id.kefu_rl)
    RelativeLayout kefuRl;
    /**
     * Root content container; its background turns black in full screen and back to white
     * otherwise.
     */
    @Bind(R.id.car_detail_content_ll)
    LinearLayout carDetailContentLl;
    //出险记录
    @Bind(R.id.chuxian_ll)
    LinearLayout chuxianLl;
    @Bind(R.id.compulsory_data)
    TextView compulsoryData;
    /**
     * Image and video tab labels; buttonClick restyles one as selected and the other as
     * unselected.
     */
    @Bind(R.id.image_rb)
    TextView imageRb;
    @Bind(R.id.video_rb)
    TextView videoRb;
    @Bind(R.id.qitiantext)
    TextView qitiantext;
    /**
     * Shop-type label, shown only when the listing's ST_ID is "1".
     */
    @Bind(R.id.shoptype)
    TextView shoptype;
    /**
     * Badge driven by the listing's refinement flag; car_ding_tv and car_xin_tv below follow the
     * recommended and newest flags.
     */
    @Bind(R.id.car_ji_tv)
    TextView car_ji_tv;
    @Bind(R.id.car_ding_tv)
    TextView car_ding_tv;
    @Bind(R.id.car_xin_tv)
    TextView car_xin_tv;
    //     # 直营车源
    @Bind(R.id.carzhiying)
    TextView carzhiying;
    @Bind(R.id.carzhibaotext)
    TextView carzhibaotext;
    //     # 一口价
    @Bind(R.id.caryikoujia)
    TextView caryikoujia;
    //     # 质量保障
    @Bind(R.id.quality_ll)
    LinearLayout quality_ll;
    //     # 分期购车
    @Bind(R.id.carfenqi)
    TextView carfenqi;
    /**
     * Shown together with xiajia_tv when the listing state is 2; tapping it scrolls down to the
     * similar-cars tabs.
     */
    @Bind(R.id.caryixiajia_tv)
    TextView caryixiajia_tv;
    @Bind(R.id.xiajia_tv)
    TextView xiajia_tv;
    /**
     * Bottom contact bar; hidden for state 2 and while the video is full screen.
     */
    @Bind(R.id.lianxi_ll)
    LinearLayout lianxi_ll;
    /**
     * Booking button, greyed out and made non-clickable when the state is 3 or 4.
     */
    @Bind(R.id.bookingcar)
    TextView bookingcar;
    /**
     * Inquiry button that opens the phone dialog; greyed out when the state is 3.
     */
    @Bind(R.id.inquirycar)
    TextView inquirycar;
    @Bind(R.id.purchase)
    TextView purchase;
    /**
     * Shop entry button, handled by the public onClick together with shoplinear.
     */
    @Bind(R.id.shop_jin_bt)
    Button shop_jin_bt;
    //质保
    @Bind(R.id.testing_ll)
    LinearLayout testing_ll;
    /**
     * Warranty rows; each tap shows its own image and text through zhibaoVisibleGong.
     */
    @Bind(R.id.transfer_ll)
    LinearLayout transfer_ll;
    @Bind(R.id.retire_ll)
    LinearLayout retire_ll;
    @Bind(R.id.aftersale_ll)
    LinearLayout aftersale_ll;
    //图片
    @Bind(R.id.testing_img)
    ImageView testing_img;
    /**
     * Selection images for the warranty rows; zhibaoVisibleGong keeps exactly one of the four
     * visible.
     */
    @Bind(R.id.transfer_img)
    ImageView transfer_img;
    @Bind(R.id.retire_img)
    ImageView retire_img;
    @Bind(R.id.aftersale_img)
    ImageView aftersale_img;
    //文字
    @Bind(R.id.testting_tv)
    TextView testting_tv;
    /**
     * Loading overlay, made visible in initView and hidden as the last step of carDetail.
     */
    @Bind(R.id.avi_fl)
    FrameLayout avi_fl;
    // 评估检测
    @Bind(R.id.evaluationtest_tv)
    TextView evaluationtest_tv;
    /**
     * Evaluation-item list; its layout manager is set in initRecycleView and its adapter in
     * accidentJson.
     */
    @Bind(R.id.evaluationtest_rv)
    RecyclerView evaluationtestRv;
    /**
     * Container for the maintenance-record link; weibaoJson shows it when the server returns a
     * non-empty report URL.
     */
    @Bind(R.id.weibaolinear_ll)
    LinearLayout weibaolinear_ll;

    //店铺logo
    private ImageView dianpulog;
    //车名
    private TextView CBI_Title;
    //车源价格
    public static TextView CBI_SellPrice;
    //原价
    private TextView yuanjiatext;
    //新车指导价
    private TextView newcarprice;
    /**
     * The spec TextViews below are looked up in findView and filled only from the detail reply in
     * carDetail.
     */
    private TextView C_Name;
    private TextView CBI_TransferCount;
    private TextView CBI_OutPut;
    private TextView CBI_Mileage;
    private TextView CBI_OnDate;
    private TextView CBI_GreenStand;
    private TextView CBI_State;
    private TextView CBI_AnnualDate;
    private TextView fenjia;
    private TextView konodetail;
    //亮点
    private ImgGridView liangdiangridview;
    //回到顶部
    private ToTopImageView caradingbu;
    /**
     * Page scroll view; carxiajia scrolls it, and TopImg uses it for the back-to-top button.
     */
    private ScrollView carscroll;
    //车辆编号
    private TextView datailhao;
    //图片轮播
    public static RollPagerView roll_view_pager;
    //图片顺序
    public static TextView detailday;
    /**
     * Number of entries in imglist, written by carDetail after it installs the carousel listener
     * and used by that listener as the denominator of the "n/N" counter. initData resets it to 0.
     */
    public static int imgcount;
    /**
     * Static video views. They are bound in findView and also reachable through imgvideo, so they
     * point to the most recently created page.
     */
    public static ImageView videoImg;
    public static LinearLayout videoImageRg;
    public static WebView videoWv;
    //图片列表
    private MyListView imglistview;
    private TextView datailnum;
    private TextView morebutton;
    /**
     * Reset to 1 on every onStart.
     */
    public static int menucount = 1;
    private TextView moretext;
    //查看车辆配置
    private TextView configtext;
    /**
     * Transfer-fee label, shown only when the listing's Guohu value is positive.
     */
    private TextView carguohujia;
    private TextView imgnum;
    private TextView CBI_OwnerIntro;
    private TextView CEI_Desc;
    private TextView CEI_Name;
    private TextView CEI_JOB;
    //头像
    private RoundImageView SalePic;
    //车系Id
    public static int CS_ID = -1;
    // 车级别
    public static int CBI_CarType = -1;
    // 车源编号
    public static String CBI_NO;
    //店铺
    private LinearLayout shoplinear;
    //店铺名字、地址
    private TextView dianputext, shop_add;
    /**
     * Section containers that are shown or hidden according to the detail, finance and appraiser
     * replies.
     */
    private LinearLayout shangjia, fenqigoulineat, liangdianlin, pinggushilinear, chezhushuoming;
    //直降
    private LinearLayout zhijianglinear;
    /**
     * Button whose text shows the price drop, set only when the intent's state extra is 3.
     */
    private Button zhijiangbutton;
    private TextView yidingtext, baoguohu, shoutext;
    /**
     * Tabs for the same-price, same-series and same-level lists. carDetail binds them to
     * jiaweiView once the fragments get their arguments.
     */
    private TabLayout jiawei;
    private ViewPager jiaweiView;
    //维保，出险
    private TextView weibaolinear, chuxianlinear;
    //收藏
    private ImageView shoucang;
    /**
     * Activity banner; initView shows it, with zhijianglinear, only for intent state 3.
     */
    private LinearLayout xianshi, shoucanglinear;
    /**
     * Container for the paint, panel and parts summary; paintJson shows it only when the server
     * returns inspection rows.
     */
    private LinearLayout qiban_lin;
    //漆面
    private RelativeLayout pain_rl;
    /**
     * Paint tab: pain_lin is tapped, paint_num holds the count or the normal badge, and pain_rl
     * with paint_view is the diagram panel.
     */
    private LinearLayout pain_lin;
    private TextView paint_num;
    //钣金
    private RelativeLayout ban_rl;
    /**
     * Panel-work (钣金) tab, laid out the same way as the paint tab.
     */
    private LinearLayout banjin_lin;
    private TextView banjin_num;
    /**
     * Parts-replacement diagram panel; paintJson hides it so that only the paint panel starts
     * visible.
     */
    private RelativeLayout parts_rl;
    /**
     * Divider views shown and hidden together with their matching diagram panels.
     */
    private View ban_view, paint_view, pars_view;
    //部件更换
    private LinearLayout parts_lin;
    /**
     * Count or normal badge for replaced parts.
     */
    private TextView pars_num;


    //====================================================================================全局变量
    private ArrayList<String> caidetailsList = new ArrayList<String>();
    /**
     * Carousel sources. caidetailsList feeds the roll pager and imglist feeds the picture list.
     * Both hold at most six pictures from the middle-size array, plus a repeated first picture
     * when there is a video. Case 2 of handler appends more pictures to imglist.
     */
    private ArrayList<String> imglist = new ArrayList<String>();
    /**
     * Full middle-size picture list, passed to CarImageAdapter next to the shortened imglist.
     */
    private ArrayList<String> quanimglist = new ArrayList<String>();
    /**
     * Highlighted configuration items: carDetail adds the first eight, and handler case 3 appends
     * the rest.
     */
    private List<String> hightlist = new ArrayList<String>();
    /**
     * Up to two phone numbers taken from the comma-separated ShowTel field; an empty string means
     * no number, which keeps that row hidden in the call dialog.
     */
    private String phone1 = "";
    private String phone2 = "";
    //车辆配置，车系图片
    private int count = 1, concount = 1;
    /**
     * Signed-in user id read from preferences; "-1" means no user, and purchase or order taps then
     * open the sign-in screen.
     */
    private String UI_ID = "-1";
    /**
     * Whether the server reports this car as collected; it chooses between adding and cancelling
     * in shoucangClick.
     */
    private boolean Collection = false;
    // 详情下方fragment
    private List<MyBaseFragment> myBaseFragmentsList = new ArrayList<>();
    // 同价格
    private SamePriceFragment samePriceFragment = new SamePriceFragment();
    // 同车系
    private SameSeriesFragment sameSeriesFragment = new SameSeriesFragment();
    // 同级别
    private SameLevelFragment sameLevelFragment = new SameLevelFragment();
    private HighlightsAdapter highlightsAdapter;
    private SharedPreferences pref;
    private static String UI_Account = "";
    private static boolean isSignedIn;
    private List<Map<String, Object>> dialoglist = new ArrayList<Map<String, Object>>();
    private CarDialogAdapter adapter;
    /**
     * Parsed detail reply; it is null until handler case 1 is processed, so share, booking and
     * more-configuration taps depend on that reply having arrived.
     */
    private CarDetails carDetails = null;
    /**
     * Raw detail JSON, handed unchanged to the order confirmation screen.
     */
    private String carDetailsString = "";
    private TopNeiMenuHeader topNeiMenuHeader;
    private List<Map<String, Object>> titlelist;
    private MenuSaleAdapter menuadapter;
    /**
     * Purchase confirmation dialog, kept so orderClick can dismiss it once the order screen opens.
     */
    private Dialog buydialog;
    private Dialog mWeiboDialog;
    /**
     * Shop id as text, passed to the merchant page.
     */
    private String S_ID;
    /**
     * Sale price in units of ten thousand with trailing zeros removed, or -1 until the detail is
     * parsed. The same-price "more" button reads it to build a price range.
     */
    public static double price = -1;
    /**
     * Raw sale price from the detail reply, without scaling.
     */
    public static double priceString;
    /**
     * Price-drop notice state: isjiang says whether one exists, and cpr_id holds the record id
     * that the status check returns and the cancel call needs.
     */
    private boolean isjiang = false;
    private String cpr_id = "";
    /**
     * Inspection rows split by TypeId, with 1 for paint, 2 for panel work and 3 for parts.
     * paintJson rebuilds them and the diagram methods read them.
     */
    private List<PaintBean.JdataBean> paintList = new ArrayList<>();
    private List<PaintBean.JdataBean> banList = new ArrayList<>();
    private List<PaintBean.JdataBean> paintsList = new ArrayList<>();
    /**
     * Helpers that own the car-diagram overlay views for paint, panel and parts; initView builds
     * them from the window's decor view.
     */
    private PaintImaUtils painImg = null;
    private BanImaUtils banImg = null;
    private PaintsImaUtils parntsImg = null;
    /**
     * Model id from the detail, passed to the similar-car fragments.
     */
    private int C_ID = -1;
    /**
     * Maintenance report URL from weibaoJson; weibaoClick opens it.
     */
    private String weibao = "";
    /**
     * New-car guide price in units of ten thousand, rounded to two decimals.
     */
    private double newprice = 0;
    private CarImageAdapter carImageAdapter;
    /**
     * Index of the last selected similar-car tab, 0 to 2. It stays -1 until a tab-selected event
     * arrives, and the "more" button does nothing while it is -1.
     */
    private int Same = -1;

    /**
     * Fixed type, device and source codes sent with the shop-visit and phone-count requests.
     */
    private int CC_TypeID = 1;
    private int TypeId = 2;
    private int ShopId = 0;
    private int DeviceTypeId = 3;
    private int SourceId = 2;
    /**
     * Local IP, sent with the shop-visit and refinement-click records.
     */
    private String IP = "";
    /**
     * Time stamp and data id for the shop-visit record, filled in carDetail; url stays empty.
     */
    private String DataTime = "";
    private String url = "";
    /**
     * Most recent instance of this activity, used as the Context for requests and intents,
     * including from the static helpers.
     */
    public static CarDetailActivity newInstance;
    private String DataId;
    private String chuxianurl = "";
    /**
     * isPause follows onPause and onResume.
     */
    private boolean isPlay;
    private boolean isPause;

    private String videoCoverImg = "";

    /**
     * Full-screen state of the WebView video. customView is non-null only while a custom view is
     * showing, and the callback is used to tell the WebView that the view has closed.
     */
    private FrameLayout fullscreenContainer;
    private View customView;
    /**
     * Match-parent layout parameters shared by the full-screen container and the view it hosts.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Whether the listing has a video; it adds a leading carousel slot and turns slot 0 into the
     * video slot.
     */
    private boolean isHaveTv = false;

    /**
     * Order matters here. findView must follow setContentView, initView uses the views that
     * findView sets, and initData sets CBI_NO, which every request URL uses. So all requests start
     * only after these three calls.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("NewApi")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The first network check is only called for what it does inside IsNetwork; its return
        // value is not used here.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cardetail_item);
        ButterKnife.bind(this);
        // 判断网络是否可用
        IsNetwork.isNetworkAvailable(this);
        // Set before findView and the requests, because they use it as their Context.
        newInstance = CarDetailActivity.this;
        findView();
        initView();
        initData();

        // Read before the requests start; the shop-visit record in carDetail sends it. The
        // requests then started are finance (code 8), collection check (6), detail (1), claims
        // (20), maintenance (10), inspection (11) and price-drop status (17). Each reply is
        // handled on its own, in whatever order it arrives.
        IP = DataPublicUtils.getLocalIpAddress(newInstance);
        // 判断网络是否可用
        if (IsNetwork.isNetworkAvailable(CarDetailActivity.this)) {
            // 分期购
            xutilsfen();
            //检测车辆是否已收藏
            xutilsdd();
            // 车源详情
            xutilsCar();
            // 出险
            PublicXutilsUtils.chuxianXutils(newInstance, CBI_NO,
                    3, 20, handler);

            //维保
            xutilscardetail();
            //漆面、钣金、部件更换
            xutilsPaint();
            // 降价通知状态
            PublicXutilsUtils.reduceIsAdd(newInstance, CBI_NO,
                    17, handler);

        } else {
            // 判断网络是否可用
            IsNetwork.isNetworkAvailable(CarDetailActivity.this);
        }


    }

    /**
     * Reads the listing number and user data, then records the listing in StaticState.list and
     * saves that list to the "list" preferences as a set. The HashSet drops duplicates, so opening
     * the same car twice stores it once, and the order is not kept.
     */
    private void initData() {
        isHaveTv = false;
        Intent intent = getIntent();
        // Null if the extra is missing; every request URL then carries the text "null".
        CBI_NO = intent.getStringExtra("url");
        StaticState.list.add(CBI_NO);
        // Reset for each new page so the carousel counter does not carry over from a previous car.
        imgcount = 0;
        // 获取存储对象
        pref = getSharedPreferences("data", MODE_PRIVATE);
        // # 用户账号
        UI_Account = pref.getString("UI_PersonTel", "");
        // Default "-1" marks a visitor who is not signed in.
        UI_ID = pref.getString("UI_ID", "-1");
        // isSignedIn gates bookClick. It is refreshed in onRestart.
        isSignedIn = pref.getBoolean("issign", false);
        // apply() writes the set asynchronously; the page does not wait for the write.
        SharedPreferences sp = getSharedPreferences("list", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putStringSet("list", new HashSet<String>(StaticState.list));
        //保存值
        edit.apply();
    }

    /**
     * Sets up the static UI and listeners before any data arrives. It also applies the intent's
     * state extras so that booked or sold cars appear greyed out at once; carDetail later applies
     * the same rules with the server's value.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        title.setText("车源详情");
        title.setVisibility(View.VISIBLE);
        //对比
        duibiimg.setVisibility(View.VISIBLE);
        //分享
        shareimg.setVisibility(View.VISIBLE);
        //降价通知
        jiangtongimg.setVisibility(View.VISIBLE);

        //加号
        addimg.setVisibility(View.GONE);
        //漆面
        painImg = new PaintImaUtils(getWindow().getDecorView());
        //钣金
        banImg = new BanImaUtils(getWindow().getDecorView());
        //部件更换
        parntsImg = new PaintsImaUtils(getWindow().getDecorView());

        // Built from the decor view like the diagram helpers; it finds its views inside the whole
        // window.
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        Intent intent = getIntent();
        // Only the value 3 shows the activity banner and the price-drop row. The same extra later
        // decides whether carDetail shows the activity price.
        int effective = intent.getIntExtra("state", -1);
        //控制下方直降隐藏与显示
        if (effective == 3) {
            //活动
            xianshi.setVisibility(View.VISIBLE);
            //直降
            zhijianglinear.setVisibility(View.VISIBLE);
        } else {

            xianshi.setVisibility(View.GONE);
            zhijianglinear.setVisibility(View.GONE);
        }
        // Loading overlay; carDetail hides it once the detail is shown.
        avi_fl.setVisibility(View.VISIBLE);
        // Keeps the nested list and grid from taking focus, which would otherwise scroll the page
        // to them when their data loads.
        imglistview.setFocusable(false);
        liangdiangridview.setFocusable(false);
        //轮播停留的时长
        roll_view_pager.setPlayDelay(3000);
        //动画的时长
        roll_view_pager.setAnimationDurtion(500);
        // With no hint view and an invisible hint, the pager shows no page dots; detailday shows
        // the position instead.
        roll_view_pager.setHintAlpha(0);
        roll_view_pager.setHintView(null);
        //回到顶部
        TopImg.dingwei1(caradingbu, carscroll);
        //车源咨询
        CarZiXun.zixun(CarDetailActivity.this);
        // Each view gets its own MyOnClick instance, but all of them dispatch on view id and share
        // the activity's fields.
        back_tv.setOnClickListener(new MyOnClick());
        shoucanglinear.setOnClickListener(new MyOnClick());
        //维保记录
        weibaolinear.setOnClickListener(new MyOnClick());
        //车辆出险记录
        chuxianlinear.setOnClickListener(new MyOnClick());
        //车辆对比
        duibiimg.setOnClickListener(new MyOnClick());
        jiangtongimg.setOnClickListener(new MyOnClick());
        shareimg.setOnClickListener(new MyOnClick());
        //质保记录
        testing_ll.setOnClickListener(new MyOnClick());
        transfer_ll.setOnClickListener(new MyOnClick());
        retire_ll.setOnClickListener(new MyOnClick());
        aftersale_ll.setOnClickListener(new MyOnClick());
        //我想要买
        purchase.setOnClickListener(new MyOnClick());
        //视频点击
        videoImg.setOnClickListener(new MyOnClick());
        //视频点击
        videoRb.setOnClickListener(new MyOnClick());
        //图片点击
        imageRb.setOnClickListener(new MyOnClick());
        // The default -10 matches none of the states, so an intent without this extra leaves every
        // button active.
        int state = getIntent().getIntExtra("CBI_State", -10);
        if (state == 4) {
            //已订，变灰
            yidingtext.setVisibility(View.VISIBLE);
            purchase.setVisibility(View.GONE);
            // Opaque grey background, with the button no longer clickable.
            bookingcar.setBackgroundColor(0xff939393);
            bookingcar.setClickable(false);
        } else if (state == 2) {
            caryixiajia_tv.setVisibility(View.VISIBLE);
            xiajia_tv.setVisibility(View.VISIBLE);
            lianxi_ll.setVisibility(View.GONE);
            purchase.setVisibility(View.GONE);
        } else if (state == 3) {
            //已售，变灰
            yidingtext.setVisibility(View.VISIBLE);
            yidingtext.setText("已售");
            purchase.setVisibility(View.GONE);
            inquirycar.setBackgroundColor(0xff939393);
            inquirycar.setClickable(false);
            bookingcar.setBackgroundColor(0xff939393);
            bookingcar.setClickable(false);
        }
        evaluationtest_tv.setOnClickListener(new MyOnClick());
        inquirycar.setOnClickListener(new MyOnClick());
        caryixiajia_tv.setOnClickListener(new MyOnClick());

        // Only the selected position is recorded; the "more" button reads Same later to choose
        // which list to open.
        jiawei.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Same = tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The evaluation list needs its layout manager before accidentJson sets an adapter. The
        // video UI starts hidden and is shown only when carDetail finds a video.
        initRecycleView();
        initVideoPlayer();

    }

    /**
     * Reloads the user data when the page comes back from another activity, so a sign-in done in a
     * screen started from here is seen by later taps. CBI_NO is read again because another page
     * may have changed the static field.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        CBI_NO = getIntent().getStringExtra("url");
        pref = getSharedPreferences("data", MODE_PRIVATE);
        // # 用户账号
        UI_Account = pref.getString("UI_PersonTel", "");
        UI_ID = pref.getString("UI_ID", "-1");
        isSignedIn = pref.getBoolean("issign", false);
    }

    /**
     * Prepares the evaluation list with a divider in the background colour and a vertical linear
     * layout.
     */
    private void initRecycleView() {
        evaluationtestRv.addItemDecoration(new RecycleViewDivider(CarDetailActivity.this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        // Vertical scrolling is always allowed for the evaluation list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(CarDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        evaluationtestRv.setLayoutManager(layoutManager);
        evaluationtestRv.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Configures the video WebView. Several settings are written twice, and the later call wins.
     * The cache mode ends as LOAD_NO_CACHE and the built-in zoom controls end disabled. App cache
     * is turned off after its path and size are set.
     */
    private void initVideoPlayer() {
        videoWv.getSettings().setJavaScriptEnabled(true);
        videoWv.getSettings().setUseWideViewPort(true);
        videoWv.getSettings().setLoadWithOverviewMode(true);
        videoWv.getSettings().setSupportZoom(true);
        //支持内置缩放控件
        videoWv.getSettings().setBuiltInZoomControls(true);
        //隐藏原生缩放控件
        videoWv.getSettings().setDisplayZoomControls(false);
        videoWv.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        videoWv.getSettings().setAllowFileAccess(true);
        videoWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        videoWv.getSettings().setLoadsImagesAutomatically(true);
        videoWv.getSettings().setDefaultTextEncodingName("utf-8");
        // Mixed-content mode exists only from Lollipop on, so it is set only there; the page may
        // then load http media inside an https page.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            videoWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        videoWv.getSettings().setSaveFormData(false);
        videoWv.getSettings().setSavePassword(false);
        videoWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        videoWv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 开启 DOM storage API 功能
        videoWv.getSettings().setDomStorageEnabled(true);
        //缓存文件最大值
        videoWv.getSettings().setAppCacheMaxSize(8388608L);
        // The app's private cache directory is given as the app-cache path;
        // setAppCacheEnabled(false) below switches that cache off.
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        videoWv.getSettings().setAppCachePath(cacheDirPath);
        //设置允许访问文件数据
        videoWv.getSettings().setAllowFileAccess(true);
        videoWv.getSettings().setAppCacheEnabled(false);
        //是否允许通过contentProvider访问文件
        videoWv.getSettings().setAllowContentAccess(true);
        videoWv.getSettings().setBuiltInZoomControls(false);

        videoWv.getSettings().setUseWideViewPort(true);
        videoWv.getSettings().setLoadWithOverviewMode(true);
        // 设置布局改变方式
        videoWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Setting a WebViewClient makes links open inside this WebView rather than in an outside
        // browser; onPageFinished only calls the parent.
        videoWv.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

        });
        // The chrome client sends the HTML5 video full-screen requests to showCustomView and
        // hideCustomView.
        videoWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                // While the video loads, an empty full-size FrameLayout is shown.
                FrameLayout frameLayout = new FrameLayout(CarDetailActivity.newInstance);
                frameLayout.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                CarDetailActivity.this.showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                CarDetailActivity.this.hideCustomView();
            }
        });
        // The tabs and the WebView stay hidden until carDetail finds a video URL.
        videoImageRg.setVisibility(View.GONE);
        videoWv.setVisibility(View.GONE);


    }

    /**
     * Puts the WebView's full-screen video view into a black container added to the decor view and
     * hides the status bar. If a custom view is already showing, the new one is refused at once
     * through its callback, so only one full-screen view exists at a time.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        MyLog.i("全屏", "-------------");
        //已有全屏视图时直接结束新的视图
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getWindow().getDecorView();
        // The decor view is cast to FrameLayout so the container can be laid over the whole
        // window.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(newInstance);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // Stored so hideCustomView can tell the WebView that full screen has ended.
        customViewCallback = callback;

    }

    /**
     * Undoes showCustomView: it shows the status bar again, removes the container, clears the
     * fields and then notifies the WebView. Without a custom view it returns at once, so calling
     * it twice does no harm.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // The WebView is made visible again so that inline playback continues on the page.
        videoWv.setVisibility(View.VISIBLE);

    }

    /**
     * setFlags changes only the bits in the mask: passing 0 clears FLAG_FULLSCREEN, and passing
     * the flag sets it.
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Back is handled on key-up in a fixed order: leave full-screen video, otherwise go back in
     * the WebView's history, otherwise close the page. The key is always reported as consumed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                } else if (videoWv.canGoBack()) {
                    videoWv.goBack();
                } else {
                    this.finish();
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Black container for the full-screen video. It takes every touch, so nothing under it reacts
     * while the video fills the screen.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            return true;
        }
    }

    /**
     * Gives the first label the selected background and white text, and the second label the
     * unselected background and grey text.
     */
    private void buttonClick(TextView rb_select, TextView rb_nosleect) {
        rb_select.setBackgroundResource(R.drawable.video_image_select_bg);

        rb_select.setTextColor(getResources().getColor(R.color.colorWhrite));

        rb_nosleect.setBackgroundResource(R.drawable.video_image_no_select_bg);
        rb_nosleect.setTextColor(getResources().getColor(R.color.A4A4A4A));
    }

    /**
     * 视频点击
     */
    private void videoClick() {

        // Shows the video and hides the carousel and the play icon; the tab styles are left
        // unchanged.
        videoWv.setVisibility(View.VISIBLE);
        videoImg.setVisibility(View.GONE);
        roll_view_pager.setVisibility(View.GONE);
    }

    /**
     * Sets the visibility of the WebView, the carousel and the position counter together, using
     * the View visibility constants given by the caller.
     */
    public static void imgvideo(int wvshow, int imgShow, int daytvShow) {
        videoWv.setVisibility(wvshow);
        roll_view_pager.setVisibility(imgShow);
        detailday.setVisibility(daytvShow);
    }

    /**
     * 出险记录
     */
    private void chuxianClick() {

        // Opens the web page screen with the claims URL from dangerJson. The claims row is visible
        // only after that URL was set, so the tap normally has a URL.
        Intent intent = new Intent(newInstance, WxPayActivity.class);
        intent.putExtra("url", chuxianurl);
        intent.putExtra("urltitle", "出险记录");
        startActivity(intent);


    }

    /**
     * 滚动到同类车源
     */
    private void carxiajia() {

        // Scrolls the page to the top edge of the similar-cars tabs, used for delisted cars.
        carscroll.scrollTo(0, jiawei.getTop());

    }

    /**
     * 我想要买下订单
     */

    private void orderClick() {
        // Signed-in users go to order confirmation with the raw detail JSON, and the purchase
        // dialog is closed. Other users open the sign-in screen with sign "2" and fanhui 1.
        if (!"-1".equals(UI_ID)) {
            Intent intent = new Intent(newInstance, ConfirmationOrderActivity.class);
            intent.putExtra("carDetailsString", carDetailsString);
            startActivity(intent);
            if (null != buydialog) {
                buydialog.dismiss();
            }
        } else {
            Intent i = new Intent(MainActivity.newInstance, SignActivity.class);
            i.putExtra("sign", "2");
            i.putExtra("fanhui", 1);
            startActivity(i);
        }
    }

    /**
     * 我想要买弹窗信息
     */
    private void purchaseClick() {
        // Builds the purchase dialog from a layout. The dialog is shown before its content view is
        // set, because the window is ready only after show(). Its two buttons go through
        // MyOnClick: left opens booking, right opens the order.
        LinearLayout mView = (LinearLayout) LayoutInflater.from(CarDetailActivity.this).
                inflate(R.layout.activity_publicdialog, null);
        buydialog = new AlertDialog.Builder(CarDetailActivity.this).create();
        buydialog.show();
        buydialog.getWindow().setContentView(mView);
        // Clearing these flags lets the dialog window take focus and show the soft keyboard.
        buydialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        buydialog.getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_VISIBLE);
        TextView dialog_title_tv = (TextView) mView.findViewById(R.id.dialog_title_tv);
        TextView dialog_content_tv = (TextView) mView.findViewById(R.id.dialog_content_tv);
        TextView dialog_left_tv = (TextView) mView.findViewById(R.id.dialog_left_tv);
        TextView dialog_right_tv = (TextView) mView.findViewById(R.id.dialog_right_tv);
        dialog_title_tv.setText(getString(R.string.carbuy));
        dialog_content_tv.setText(getString(R.string.carbuyjian));
        dialog_left_tv.setOnClickListener(new MyOnClick());
        dialog_right_tv.setOnClickListener(new MyOnClick());
    }

    /**
     * 质保：显示选中项的图片并设置说明文字
     */
    private void zhibaoVisibleGong(ImageView showImg, ImageView hideImg1, ImageView hideImg2, ImageView hideImg3, int type) {
        // Shows one warranty image, hides the other three and sets the text for types 1 to 4. Any
        // other type changes the images but leaves the text as it was.
        showImg.setVisibility(View.VISIBLE);
        hideImg1.setVisibility(View.GONE);
        hideImg2.setVisibility(View.GONE);
        hideImg3.setVisibility(View.GONE);
        if (type == 1) {
            testting_tv.setText(getString(R.string.jiance));
        } else if (type == 2) {
            testting_tv.setText(getString(R.string.yuyue));
        } else if (type == 3) {
            testting_tv.setText(getString(R.string.tuiche));
        } else if (type == 4) {
            testting_tv.setText(getString(R.string.weixiu));
        }
    }

    /**
     * Click handler for the views registered in initView and in the purchase dialog. Each case
     * calls a helper or starts a request, and ids not listed are ignored.
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                //返回按钮
                case R.id.finish:
                    finish();
                    break;
                //维保
                case R.id.weibaolinear:

                    weibaoClick();
                    break;
                //出险记录
                case R.id.chuxianlinear:

                    chuxianClick();
                    break;
                //收藏
                case R.id.shoucanglinear:

                    shoucangClick();
                    break;
                //我想要买跳转到资质认证
                case R.id.purchase:
                    // Purchase first checks the buyer with a request (code 13). If establishJson
                    // reports success, the dialog from purchaseClick opens, and orderClick may
                    // then follow.
                    if (!"-1".equals(UI_ID)) {

                        //资质认证
                        PublicXutilsUtils.salePeopleXutils(newInstance,
                                CBI_NO, UI_ID, 13, handler);
                    } else {
                        Intent i = new Intent(MainActivity.newInstance, SignActivity.class);
                        i.putExtra("sign", "2");
                        i.putExtra("fanhui", 1);
                        startActivity(i);
                    }
                    break;
                case R.id.video_img://视频播放
                    videoClick();
                    break;
                // Switches to video: the video tab is selected, the carousel and counter are
                // hidden, and the WebView is resumed so playback can go on.
                case R.id.video_rb://视频播放
                    buttonClick(videoRb, imageRb);
                    videoWv.setVisibility(View.VISIBLE);
                    roll_view_pager.setVisibility(View.GONE);
                    videoWv.onResume();
                    videoImg.setVisibility(View.GONE);
                    datailhao.setBackgroundResource(R.color.colortp);
                    detailday.setVisibility(View.GONE);

                    break;
                // Switches back to pictures. When there is more than one entry it jumps to index
                // 1, skipping slot 0, which with a video is the repeated first picture. The
                // WebView is paused so the sound stops.
                case R.id.image_rb://图片
                    buttonClick(imageRb, videoRb);
                    roll_view_pager.setVisibility(View.VISIBLE);
                    if (caidetailsList.size() > 1) {
                        roll_view_pager.getViewPager().setCurrentItem(1);
                    }
                    videoWv.setVisibility(View.GONE);
                    videoWv.onPause();
                    videoImg.setVisibility(View.VISIBLE);
                    datailhao.setBackgroundResource(R.drawable.press_back);
                    detailday.setVisibility(View.VISIBLE);
                    break;

                //分享
                case R.id.shareimg:
                    // Sharing needs the detail reply to have loaded and at least one carousel image
                    // to exist; otherwise the tap does nothing.
                    if (carDetails != null && !caidetailsList.isEmpty()) {
                        // The share link is built from the listing number and user id, with the
                        // first carousel picture as the thumbnail and the car title as the text.
                        ShareUrl.showShare(CarDetailActivity.this,
                                "https://m.carsite.example/car/"
                                        + "" + CBI_NO + "?userId=" + UI_ID + "&shareType=1&motion=1",
                                caidetailsList.get(0).toString(),
                                carDetails.getJdata().getCBI_Title());
                    }

                    break;
                //对比
                case R.id.duibiimg:
                    duibiClick();
                    break;
                //降价通知
                case R.id.jiangtongimg:
                    tongzhiClick();

                    break;
                //质保记录
                case R.id.testing_ll:
                    // Each warranty row passes itself as the shown image and the other three as
                    // hidden, with its type from 1 to 4.
                    zhibaoVisibleGong(testing_img, transfer_img, retire_img, aftersale_img, 1);
                    break;
                case R.id.transfer_ll:
                    zhibaoVisibleGong(transfer_img, testing_img, retire_img, aftersale_img, 2);
                    break;
                case R.id.retire_ll:
                    zhibaoVisibleGong(retire_img, transfer_img, testing_img, aftersale_img, 3);
                    break;
                case R.id.aftersale_ll:
                    zhibaoVisibleGong(aftersale_img, retire_img, transfer_img, testing_img, 4);
                    break;
                //评估检测
                case R.id.evaluationtest_tv:
                    // The evaluation header and every evaluation row open the same report page.
                    jiance();
                    break;
                case R.id.inquirycar://咨询客服
                    call();
                    break;

                case R.id.caryixiajia_tv:
                    carxiajia();
                    break;
                //弹窗左侧按钮
                case R.id.dialog_left_tv:
                    // The purchase dialog's left button books a viewing; the right button places
                    // an order.
                    bookClick();
                    break;
                //去购买
                case R.id.dialog_right_tv:
                    orderClick();

                    break;


            }
        }
    }

    /**
     * Signed-in users open booking with the title, the sale-price text as shown on screen, the
     * listing number and the shop address. This needs carDetails to be loaded. Other users open
     * sign-in with sign "9".
     */
    private void bookClick() {
        if (isSignedIn) {
            Intent intent = new Intent(newInstance,
                    BookingCarActivity.class);
            intent.putExtra("title", carDetails.getJdata().getCBI_Title());
            intent.putExtra("price", CBI_SellPrice.getText().toString());
            intent.putExtra("CBI_NO", CBI_NO);
            intent.putExtra("address", carDetails.getJdata().getS_Address());
            startActivity(intent);
        } else {
            Intent intent = new Intent(newInstance,
                    SignActivity.class);
            intent.putExtra("sign", "9");
            startActivity(intent);
        }
    }

    /**
     * 评估检测
     */
    private void accidentXutils() {
        // Evaluation-summary request, started from carDetail only when the appraiser section is
        // shown. The reply goes to handler with code 12 and is parsed by accidentJson.
        RequestParams params = new RequestParams("https://api.carsite.example/api/CarEvaluateDetail/GetInspectAVehicle?cbi_no=" + CBI_NO);
        HeaderUtils.headerUtils(this, params);
        // Callbacks only log or forward. The reply string is parsed later in handler, so all view
        // updates happen in one place.
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                MyLog.i("评估检测onSuccess", result);
                Message msg = new Message();
                msg.obj = result;
                msg.what = 12;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error only a log is written; the evaluation list stays empty.
                MyLog.i("评估检测onError", ex.toString());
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
     * 维保记录
     */
    private void xutilscardetail() {
        // Maintenance-report request; the reply, code 10, gives weibaoJson the report URL.
        RequestParams params = new RequestParams("https://api.carsite.example/api/Cbs/SelectReportUrl?CBI_NO=" + CBI_NO + "&Source=3");
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                MyLog.i("维保记录AonSuccess", result);
                MyLog.i("维保记录ACBI_NO", CBI_NO);
                Message msg = new Message();
                msg.what = 10;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("维保记录onError", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("维保记录onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("维保记录onFinished", "onFinished");
            }
        });
    }

    /**
     * 分期购
     */
    private void xutilsfen() {
        // Finance-plan request; the reply, code 8, is parsed inside handler to show the down
        // payment.
        RequestParams params = new RequestParams("https://api.carsite.example/api/Car/LoanServicers?CBI_NO=" + CBI_NO);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                MyLog.i("分期购onSuccess", result.toString());
                Message msg = new Message();
                msg.what = 8;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {


                MyLog.i("分期购onError", ex.toString());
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
     * 检查车辆是否已收藏
     */

    private void xutilsdd() {
        // Collection-status request, with reply code 6. onStart calls it again after onCreate and
        // on every return to the page, so the heart icon shows changes made on other screens.
        RequestParams params = new RequestParams("https://api.carsite.example/api/UserCenter/CheckCarIsCollection?UI_ID=" + UI_ID + "&CBI_NO=" + CBI_NO);
        HeaderUtils.headerUtils(this, params);
        MyLog.i("检查车辆是否已收藏", "https://api.carsite.example/api/UserCenter/CheckCarIsCollection?UI_ID=" + UI_ID + "&CBI_NO=" + CBI_NO);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                MyLog.i("检查车辆是否已收藏result", result);
                Message msg = new Message();
                msg.what = 6;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                MyLog.i("检查车辆是否已收藏onError", ex.toString());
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
     * 取消收藏
     */
    private void xutilsco() {
        // Cancel-collection request with reply code 7. The heart icon changes only after the
        // server replies.
        RequestParams params = new RequestParams("https://api.carsite.example/api/UserCenter/CancleCollection?UI_ID=" + UI_ID + "&CBI_NO=" + CBI_NO);
        HeaderUtils.headerUtils(this, params);
        MyLog.i("取消车辆关注", "https://api.carsite.example/api/UserCenter/CancleCollection?UI_ID=" + UI_ID + "&CBI_NO=" + CBI_NO);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                MyLog.i("取消车辆关注result", result);
                Message msg = new Message();
                msg.what = 7;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                MyLog.i("取消车辆关注onError", ex.toString());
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
     * 添加收藏
     */
    private void xutilsSh() {
        // Add-collection request with reply code 5; errors are ignored, so a failed request leaves
        // the icon unchanged.
        RequestParams params = new RequestParams("https://api.carsite.example/api/UserCenter/AddCollection?UI_ID=" + UI_ID + "&CBI_NO=" + CBI_NO);
        HeaderUtils.headerUtils(this, params);
        MyLog.i("添加收藏", "https://api.carsite.example/api/UserCenter/AddCollection?UI_ID=" + UI_ID + "&CBI_NO=" + CBI_NO);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                MyLog.i("添加收藏result", result);
                Message msg = new Message();
                msg.what = 5;
                msg.obj = result;
                handler.sendMessage(msg);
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
     * 咨询客服
     */
    private void xutilslook(String tel) {
        // Sends a callback request with the given phone number; the reply, code 4, is shown as a
        // toast by yuyue.
        RequestParams params = new RequestParams("https://api.carsite.example/api/Custom/QuickSellCar?CBI_NO=" + CBI_NO + "&Tel=" + tel);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {


                Message msg = new Message();
                msg.what = 4;
                msg.obj = result;
                handler.sendMessage(msg);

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
     * 车源详情
     */
    private void xutilsCar() {
        // Main detail request. The reply, code 1, drives carDetail and so most of the page. Both
        // typevalue branches build a request for the same address.
        int stateCar = getIntent().getIntExtra("typevalue", 0);
        RequestParams params;
        if (stateCar == 1 || stateCar == 2 || stateCar == 3) {
            params = new RequestParams("https://api.carsite.example/api/Car/SelectCarInfo?CBI_NO=" + CBI_NO + "&isNormal=false");
            MyLog.i("车辆详情", "https://api.carsite.example/api/Car/SelectCarInfo?CBI_NO=" + CBI_NO + "&isNormal=false");
        } else {
            params = new RequestParams("https://api.carsite.example/api/Car/SelectCarInfo?CBI_NO=" + CBI_NO + "&isNormal=false");
            MyLog.i("车辆详情", "https://api.carsite.example/api/Car/SelectCarInfo?CBI_NO=" + CBI_NO + "&isNormal=false");
        }
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                MyLog.i("车辆详情onSuccess", "onSuccess");
                MyLog.i("车辆详情result", result);
                MyLog.i("车辆详情CBI_NO", CBI_NO);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("车辆详情onError", "onError");
                MyLog.i("车辆详情onError", ex.toString());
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
     * Same detail endpoint, fetched again for the full configuration list; handler case 3 appends
     * the items after the first eight.
     */
    private void xutilsCarcon() {
        RequestParams params = new RequestParams("https://api.carsite.example/api/Car/SelectCarInfo?CBI_NO=" + CBI_NO);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                MyLog.i("车辆详情onSuccess", "onSuccess");
                MyLog.i("车辆详情result", result);
                Message msg = new Message();
                msg.what = 3;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("车辆详情onError", "onError");
                MyLog.i("车辆详情onError", ex.toString());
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
     * 车辆详情
     */
    private void xutilsCarqa() {
        // Same detail endpoint, fetched again for the full picture array; handler case 2 appends
        // the pictures after the first six.
        RequestParams params = new RequestParams("https://api.carsite.example/api/Car/SelectCarInfo?CBI_NO=" + CBI_NO);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                MyLog.i("车辆详情onSuccess", "onSuccess");
                MyLog.i("车辆详情result", result);
                MyLog.i("车辆详情CBI_NO", CBI_NO);
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("车辆详情onError", "onError");
                MyLog.i("车辆详情onError", ex.toString());
                MyLog.i("车辆详情CBI_NO", CBI_NO);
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
     * 漆面、钣金、部件更换
     */
    private void xutilsPaint() {
        // Inspection rows for paint, panel work and parts, fetched with GET; the reply, code 11,
        // is split by paintJson.
        RequestParams params = new RequestParams("https://api.carsite.example/api/CarEvaluateDetail/GetByCBI_NO?CBI_NO=" + CBI_NO);
        HeaderUtils.headerUtils(this, params);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                MyLog.i("漆面修复onSuccess", "onSuccess");
                MyLog.i("漆面修复result", result);
                MyLog.i("漆面修复CBI_NO", CBI_NO);
                Message msg = new Message();
                msg.what = 11;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("漆面修复onError", "onError");
                MyLog.i("漆面修复onError", ex.toString());
                MyLog.i("漆面修复CBI_NO", CBI_NO);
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
     * Looks up the views that ButterKnife does not bind. Static fields such as the carousel and
     * video views are written here, so they always refer to the most recently created page.
     */
    private void findView() {
        dianpulog = (ImageView) findViewById(R.id.dianpulog);
        newcarprice = (TextView) findViewById(R.id.newcarprice);
        carscroll = (ScrollView) findViewById(R.id.carscroll);
        caradingbu = (ToTopImageView) findViewById(R.id.caradingbu);
        liangdiangridview = (ImgGridView) findViewById(R.id.liangdiangridview);
        roll_view_pager = (RollPagerView) findViewById(R.id.roll_view_pager);
        SalePic = (RoundImageView) findViewById(R.id.SalePic);
        datailhao = (TextView) findViewById(R.id.datailhao);
        moretext = (TextView) findViewById(R.id.moretext);
        detailday = (TextView) findViewById(R.id.detailday);
        datailnum = (TextView) findViewById(R.id.datailnum);
        configtext = (TextView) findViewById(R.id.configtext);
        morebutton = (TextView) findViewById(R.id.morebutton);

        carguohujia = (TextView) findViewById(R.id.carguohujia);
        imgnum = (TextView) findViewById(R.id.imgnum);

        CBI_OwnerIntro = (TextView) findViewById(R.id.CBI_OwnerIntro);
        CEI_Desc = (TextView) findViewById(R.id.CEI_Desc);
        CEI_Name = (TextView) findViewById(R.id.CEI_Name);
        CEI_JOB = (TextView) findViewById(R.id.CEI_JOB);

        CBI_OnDate = (TextView) findViewById(R.id.CBI_OnDate);
        CBI_Mileage = (TextView) findViewById(R.id.CBI_Mileage);

        CBI_OutPut = (TextView) findViewById(R.id.CBI_OutPut);

        CBI_State = (TextView) findViewById(R.id.CBI_State);
        CBI_TransferCount = (TextView) findViewById(R.id.CBI_TransferCount);
        konodetail = (TextView) findViewById(R.id.konodetail);
        C_Name = (TextView) findViewById(R.id.C_Name);
        CBI_GreenStand = (TextView) findViewById(R.id.CBI_GreenStand);
        CBI_AnnualDate = (TextView) findViewById(R.id.CBI_AnnualDate);
        CBI_SellPrice = (TextView) findViewById(R.id.CBI_SellPrice);
        CBI_Title = (TextView) findViewById(R.id.CBI_Title);

        fenjia = (TextView) findViewById(R.id.fenjia);
        yuanjiatext = (TextView) findViewById(R.id.yuanjiatext);
        dianputext = (TextView) findViewById(R.id.dianputext);

        baoguohu = (TextView) findViewById(R.id.baoguohu);
        shop_add = (TextView) findViewById(R.id.shop_add);
        yidingtext = (TextView) findViewById(R.id.yidingtext);
        imglistview = (MyListView) findViewById(R.id.imglistview);
        jiawei = (TabLayout) findViewById(R.id.jiawei);
        jiaweiView = (ViewPager) findViewById(R.id.jiaweiView);
        shoucang = (ImageView) findViewById(R.id.shoucang);
        xianshi = (LinearLayout) findViewById(R.id.xianshi);

        weibaolinear = (TextView) findViewById(R.id.weibaolinear);
        chuxianlinear = (TextView) findViewById(R.id.chuxianlinear);

        shoplinear = (LinearLayout) findViewById(R.id.shoplinear);
        shangjia = (LinearLayout) findViewById(R.id.shangjia);
        fenqigoulineat = (LinearLayout) findViewById(R.id.fenqigoulineat);

        liangdianlin = (LinearLayout) findViewById(R.id.liangdianlin);
        pinggushilinear = (LinearLayout) findViewById(R.id.pinggushilinear);
        chezhushuoming = (LinearLayout) findViewById(R.id.chezhushuoming);
        zhijianglinear = (LinearLayout) findViewById(R.id.zhijianglinear);


        zhijiangbutton = (Button) findViewById(R.id.zhijiangbutton);
        shoucanglinear = (LinearLayout) findViewById(R.id.shoucanglinear);


        qiban_lin = (LinearLayout) findViewById(R.id.qiban_lin);
        pain_rl = (RelativeLayout) findViewById(R.id.pain_rl);
        pain_lin = (LinearLayout) findViewById(R.id.pain_lin);
        paint_num = (TextView) findViewById(R.id.paint_num);
        ban_rl = (RelativeLayout) findViewById(R.id.ban_rl);
        banjin_lin = (LinearLayout) findViewById(R.id.banjin_lin);
        banjin_num = (TextView) findViewById(R.id.banjin_num);
        ban_view = findViewById(R.id.ban_view);
        paint_view = findViewById(R.id.paint_view);
        parts_lin = (LinearLayout) findViewById(R.id.parts_lin);
        pars_num = (TextView) findViewById(R.id.pars_num);
        pars_view = findViewById(R.id.pars_view);
        parts_rl = (RelativeLayout) findViewById(R.id.parts_rl);
        videoImageRg = (LinearLayout) findViewById(R.id.video_image_rg);
        videoWv = (WebView) findViewById(R.id.video_wv);
        videoImg = (ImageView) findViewById(R.id.video_img);

    }

    /**
     * Created on the main thread, so every reply is parsed and applied there. Codes: 1 detail, 2
     * more pictures, 3 more configuration, 4 callback, 5 to 7 collection, 8 finance, 10
     * maintenance, 11 inspection, 12 evaluation, 13 buyer check, 15 comparison, 17 to 19
     * price-drop, 20 claims. Codes with no case, such as 14, 16 and 21, are dropped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                //车辆出险记录json解析
                case 20:

                    // Each case turns msg.obj into a string and passes it to its parser; JSON
                    // errors are caught inside the parsers.
                    dangerJson(msg.obj.toString());
                    break;
                //添加降价通知
                case 19:
                    addIsAddJson(msg.obj.toString());
                    break;
                //取消降价通知
                case 18:
                    deleteIsAddJson(msg.obj.toString());
                    break;
                //判断是否已加入降价通知
                case 17:
                    reduceIsAddJson(msg.obj.toString());
                    break;
                //加入对比
                case 15:
                    addcontrastJson(msg.obj.toString());
                    break;
                //询问底价资质认证
                case 13:
                    establishJson(msg.obj.toString());
                    break;
                // 评估检测
                case 12:
                    accidentJson(msg.obj.toString());

                    break;
                // 漆面维修
                case 11:
                    paintJson(msg.obj.toString());
                    break;
                case 10:
                    weibaoJson(msg.obj.toString());
                    break;
                //分期购
                case 8:
                    // The finance row is shown only when state is true and statecode is 200; the
                    // down payment is the jdata field DownPayment2, shown as text. In all other
                    // cases the row is hidden.
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        boolean Is_Success = json.getBoolean("state");
                        //分期购信息
                        if (Is_Success) {
                            if (json.getInt("statecode") == 200) {
                                fenqigoulineat.setVisibility(View.VISIBLE);
                                JSONObject data = json.getJSONObject("jdata");

                                fenjia.setText(data.getString("DownPayment2"));
                            } else {
                                fenqigoulineat.setVisibility(View.GONE);
                            }
                        } else {
                            fenqigoulineat.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // On success the empty heart is shown and Collection is cleared. On failure the
                // filled heart is kept, since the car is still collected.
                case 7:
                    //取消收藏
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        boolean Is_Success = json.getBoolean("state");
                        if (Is_Success) {
                            Collection = false;
                            shoucang.setImageResource(R.mipmap.preexin);
                        } else {
                            shoucang.setImageResource(R.mipmap.yelloxin);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // 检查是否已收藏
                case 6:

                    // jdata is a boolean here. It sets Collection and chooses the filled or the
                    // empty heart.
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        Collection = json.getBoolean("jdata");
                        if (json.getBoolean("jdata")) {
                            shoucang.setImageResource(R.mipmap.yelloxin);
                        } else {
                            shoucang.setImageResource(R.mipmap.preexin);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                //添加收藏
                case 5:
                    shoucangJson(msg.obj.toString());
                    break;
                //咨询客服
                case 4:
                    yuyue(msg.obj.toString());
                    break;
                //车辆配置
                case 3:


                    // Parsed with Gson straight into CarDetails. Items from index 8 on are
                    // appended, because carDetail already shows the first eight. For example, 12
                    // items add items 8 to 11, giving 12 in the grid.
                    CarDetails gsonCars = new Gson().fromJson(msg.obj.toString(), CarDetails.class);


                    for (int i = 8; i < gsonCars.getJdata().getBasicConfigList().size(); i++) {
                        hightlist.add(gsonCars.getJdata().getBasicConfigList().get(i));
                    }
                    if (null != highlightsAdapter) {
                        highlightsAdapter.notifyDataSetChanged();
                    }
                    break;
                //更多车辆图片
                case 2:
                    // Appends the picture array from index 6 on, since carDetail put up to six
                    // pictures into imglist. For example, a 10-picture array adds 4 entries. A
                    // missing array changes nothing.
                    CarDetails imagsCars = new Gson().fromJson(msg.obj.toString(), CarDetails.class);
                    if (null != imagsCars.getJdata().getCPI_PicArray()) {
                        for (int i = 6; i < imagsCars.getJdata().getCPI_PicArray().size(); i++) {
                            imglist.add(imagsCars.getJdata().getCPI_PicArray().get(i));
                        }
                        if (null != carImageAdapter) {
                            carImageAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // 车辆详情
                case 1:
                    carDetail(msg.obj.toString());
                    break;

            }
        }

    };

    /**
     * 出险记录
     */
    private void dangerJson(String result) {
        // The claims row is shown only when state is true and jdata is a non-empty string other
        // than the text "null". That string is kept as the claims page URL. getString throws if
        // jdata is missing, and the catch then leaves the row as it was.
        try {
            JSONObject object = new JSONObject(result);
            boolean is_success = object.getBoolean("state");
            if (is_success && object.getString("jdata") != null && !object.getString("jdata").toString().equals("null") && !object.getString("jdata").toString().equals("")) {
                chuxianLl.setVisibility(View.VISIBLE);
                chuxianurl = object.getString("jdata");
            } else {
                chuxianLl.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the highlighted icon is set, and the status is requested again (code 17) so
     * cpr_id gets the new record id needed for a later cancel. The server message is shown in both
     * cases.
     */
    private void addIsAddJson(String josn) {
        try {
            JSONObject object = new JSONObject(josn);
            boolean is_success = object.getBoolean("state");

            if (is_success) {
                showToast(object.getString("message"));
                isjiang = true;
                jiangtongimg.setImageResource(R.mipmap.jiangtongblue);
                PublicXutilsUtils.reduceIsAdd(newInstance, CBI_NO,
                        17, handler);
            } else {
                showToast(object.getString("message"));
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * On success the notice is marked as removed and the plain icon is restored; the server
     * message is shown either way.
     */
    private void deleteIsAddJson(String josn) {
        try {
            JSONObject object = new JSONObject(josn);
            boolean is_success = object.getBoolean("state");

            if (is_success) {
                showToast(object.getString("message"));
                isjiang = false;
                jiangtongimg.setImageResource(R.mipmap.jiangtong);
            } else {
                showToast(object.getString("message"));
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * A true state means a notice exists; jdata is then its record id, which tongzhiClick sends
     * when cancelling. A false state resets the icon and the flag.
     */
    private void reduceIsAddJson(String data) {

        try {
            JSONObject json = new JSONObject(data);
            boolean is_success = json.getBoolean("state");
            if (is_success) {
                //已加入降价通知的图标

                jiangtongimg.setImageResource(R.mipmap.jiangtongblue);
                isjiang = true;
                cpr_id = json.getString("jdata");
            } else {
                jiangtongimg.setImageResource(R.mipmap.jiangtong);
                isjiang = false;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the car is added to the comparison list, the comparison screen opens; otherwise the
     * server message is shown.
     */
    private void addcontrastJson(String data) {
        try {
            JSONObject json = new JSONObject(data);
            boolean is_success = json.getBoolean("state");
            if (is_success) {
                Intent i = new Intent(newInstance, ContrastActivity.class);
                startActivity(i);
            } else {
                showToast(json.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 资质认证结果
     */
    private void establishJson(String data) {
        try {
            JSONObject json = new JSONObject(data);
            boolean is_success = json.getBoolean("state");
            if (is_success) {
                //弹窗
                purchaseClick();
            } else {
                showToast(json.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 评估检测
     */

    private void accidentJson(String data) {
        // Copies the model list into a new list and binds it with a row template. Each row shows
        // the faulty count and the normal count, the total minus the faulty ones. For example,
        // Count 10 with AbnormityCount 2 shows "2项" faulty and "8项" normal. A count of 0 hides
        // that part.
        EvaluationTestBean gson = new Gson().fromJson(data, EvaluationTestBean.class);
        List<EvaluationTestBean.JdataBean.ModelListBean> list = new ArrayList<>();

        if (gson.isState()) {
            // jdata is checked against null and against its text "null", "[]" and "". Only a real
            // object builds the list; otherwise nothing is shown.
            if (gson.getJdata() != null && !gson.getJdata().toString().equals("null") && !gson.getJdata().toString().equals("[]") && !gson.getJdata().toString().equals("")) {
                list.clear();
                for (int i = 0; i < gson.getJdata().getModelList().size(); i++) {
                    list.add(gson.getJdata().getModelList().get(i));
                }
                BaseRecyclerAdapter<EvaluationTestBean.JdataBean.ModelListBean> carAdapter = new BaseRecyclerAdapter<EvaluationTestBean.JdataBean.ModelListBean>(CarDetailActivity.this, list, R.layout.activity_evaluation_item) {
                    @Override
                    public void convert(BaseRecyclerHolder viewHolder, EvaluationTestBean.JdataBean.ModelListBean item, int pos, boolean isScrolling) {
                        viewHolder.setText(R.id.eva_title_tv, item.getName());

                        if (item.getAbnormityCount() > 0) {
                            viewHolder.setText(R.id.eva_fault_tv, item.getAbnormityCount() + "项");
                            viewHolder.getTextView(R.id.eva_fault_tv).setVisibility(View.VISIBLE);
                            viewHolder.getImageView(R.id.eva_fault_img).setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.getTextView(R.id.eva_fault_tv).setVisibility(View.GONE);
                            viewHolder.getImageView(R.id.eva_fault_img).setVisibility(View.GONE);
                        }

                        if (item.getCount() > 0) {
                            viewHolder.setText(R.id.eva_normal_tv, (item.getCount() - item.getAbnormityCount()) + "项");
                            viewHolder.getTextView(R.id.eva_normal_tv).setVisibility(View.VISIBLE);
                            viewHolder.getImageView(R.id.eva_normal_img).setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.getTextView(R.id.eva_normal_tv).setVisibility(View.GONE);
                            viewHolder.getImageView(R.id.eva_normal_img).setVisibility(View.GONE);
                        }


                    }
                };
                evaluationtestRv.setAdapter(carAdapter);
                // Every row opens the full evaluation report, whatever its position.
                carAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int pos) {
                        jiance();
                    }
                });

            }
        }

    }

    /**
     * 评估检测报告页面
     */
    private void jiance() {

        // The report page is opened by listing number in the web page screen.
        Intent intent = new Intent(newInstance, WxPayActivity.class);
        intent.putExtra("url", "https://m.carsite.example/car/Eval/" + CBI_NO);
        intent.putExtra("urltitle", "评估检测报告");
        startActivity(intent);
    }


    /**
     * Splits the inspection rows by TypeId into paint (1), panel (2) and parts (3). Each category
     * gets a badge: a count on yellow, or "正常" (normal) on green. The paint and panel overlays are
     * marked at once; the parts overlays are marked only when the parts tab is tapped.
     */
    private void paintJson(String data) {
        PaintBean paintBean = new Gson().fromJson(data, PaintBean.class);
        if (paintBean.isState()) {
            if (paintBean.getJdata() != null && !paintBean.getJdata().toString().equals("[]") & !paintBean.getJdata().toString().equals("null")) {
                qiban_lin.setVisibility(View.VISIBLE);
                // The lists are cleared first, so a repeated reply does not add the same rows
                // twice.
                paintList.clear();
                banList.clear();
                paintsList.clear();

                for (int i = 0; i < paintBean.getJdata().size(); i++) {
                    if (paintBean.getJdata().get(i).getTypeId() == 1) {
                        paintList.add(paintBean.getJdata().get(i));
                    } else if (paintBean.getJdata().get(i).getTypeId() == 2) {

                        banList.add(paintBean.getJdata().get(i));
                    } else if (paintBean.getJdata().get(i).getTypeId() == 3) {

                        paintsList.add(paintBean.getJdata().get(i));
                    }
                }
                // && binds tighter than ||, so the green badge shows for an empty list or for a
                // single row with a blank ParamName. For example, rows named "左前门" and "车顶" show
                // "2".
                if (paintList.size() == 0 || paintList.size() == 1 && paintList.get(0).getParamName().equals("")) {
                    paint_num.setBackgroundResource(R.drawable.green_back);
                    paint_num.setText("正常");

                } else {

                    paint_num.setText(paintList.size() + "");
                    paint_num.setBackgroundResource(R.drawable.qianyellowbutton_back);
                }

                if (banList.size() == 0 || banList.size() == 1 && banList.get(0).getParamName().equals("")) {

                    banjin_num.setBackgroundResource(R.drawable.green_back);
                    banjin_num.setText("正常");
                } else {
                    banjin_num.setBackgroundResource(R.drawable.qianyellowbutton_back);
                    banjin_num.setText(banList.size() + "");
                }

                if (paintsList.size() == 0 || paintsList.size() == 1 && paintsList.get(0).getParamName().equals("")) {

                    pars_num.setBackgroundResource(R.drawable.green_back);
                    pars_num.setText("正常");
                } else {
                    pars_num.setBackgroundResource(R.drawable.qianyellowbutton_back);
                    pars_num.setText(paintsList.size() + "");
                }
                MyLog.i("漆面数据", paintList.toString() + "----------");
                MyLog.i("钣金数据", banList.toString() + "----------");
                MyLog.i("部件更换", paintList.toString() + "----------");
                // Only the paint panel remains visible; the panel and parts panels wait for their
                // tabs.
                ban_rl.setVisibility(View.GONE);
                ban_view.setVisibility(View.GONE);
                parts_rl.setVisibility(View.GONE);
                pars_view.setVisibility(View.GONE);
                qimaindaat();
                banjindata();
            } else {
                qiban_lin.setVisibility(View.GONE);

            }
        }
    }

    //部件更换
    private void partsdaat() {
        // Each row's ParamName is compared exactly with a fixed Chinese part name, from left rear
        // fender to right front fender. A match makes that part's overlay visible. Names with no
        // match are ignored, and overlays are never hidden here, so marks from earlier calls stay.
        for (int i = 0; i < paintsList.size(); i++) {
            if (paintsList.get(i).getParamName().equals("左后翼子板")) {
                parntsImg.rleft_wing_houyi.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("左后门")) {
                parntsImg.rleft_reard_door.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("左前门")) {
                parntsImg.rleft_front_door.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("左前翼子板")) {
                parntsImg.rleft_wing_qianyi.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("左C柱")) {
                parntsImg.rleft_c_column.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("左B柱")) {
                parntsImg.rleft_b_column.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("左A柱")) {
                parntsImg.rleft_a_column.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("后保险杠")) {
                parntsImg.rrear_bumper.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("后尾箱盖")) {
                parntsImg.rrear_end_box.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("车顶")) {
                parntsImg.rcar_roof.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("前发动机机盖")) {
                parntsImg.rfront_engine_cover.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("前保险杠")) {
                parntsImg.rfront_bumper.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("右C柱")) {
                parntsImg.rright_c_column.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("右B柱")) {
                parntsImg.rright_b_column.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("右A柱")) {
                parntsImg.rright_a_column.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("右后翼子板")) {
                parntsImg.rright_rear_wing.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("右后门")) {
                parntsImg.rright_back_door.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("右前门")) {
                parntsImg.rright_front_door.setVisibility(View.VISIBLE);
            }
            if (paintsList.get(i).getParamName().equals("右前翼子板")) {
                parntsImg.rright_font_wing.setVisibility(View.VISIBLE);
            }

        }

    }

    //漆面
    private void qimaindaat() {
        // Same name-to-overlay matching as partsdaat, but for paint rows, using the overlays of
        // the paint diagram helper.
        for (int i = 0; i < paintList.size(); i++) {


            if (paintList.get(i).getParamName().equals("左后翼子板")) {
                painImg.left_wing_houyi.setVisibility(View.VISIBLE);


            }
            if (paintList.get(i).getParamName().equals("左后门")) {

                painImg.left_reard_door.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("左前门")) {

                painImg.left_front_door.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("左前翼子板")) {

                painImg.left_wing_qianyi.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("左C柱")) {

                painImg.left_c_column.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("左B柱")) {

                painImg.left_b_column.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("左A柱")) {

                painImg.left_a_column.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("后保险杠")) {

                painImg.rear_bumper.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("后尾箱盖")) {

                painImg.rear_end_box.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("车顶")) {

                painImg.car_roof.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("前发动机机盖")) {

                painImg.front_engine_cover.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("前保险杠")) {

                painImg.front_bumper.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("右C柱")) {

                painImg.right_c_column.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("右B柱")) {

                painImg.right_b_column.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("右A柱")) {

                painImg.right_a_column.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("右后翼子板")) {

                painImg.right_rear_wing.setVisibility(View.VISIBLE);

            }
            if (paintList.get(i).getParamName().equals("右后门")) {

                painImg.right_back_door.setVisibility(View.VISIBLE);

            }

            if (paintList.get(i).getParamName().equals("右前门")) {

                painImg.right_front_door.setVisibility(View.VISIBLE);


            }
            if (paintList.get(i).getParamName().equals("右前翼子板")) {

                painImg.right_font_wing.setVisibility(View.VISIBLE);

            }

        }

    }

    //钣金
    private void banjindata() {

        // Same name-to-overlay matching for panel-work rows, using the overlays of the panel
        // diagram helper.
        for (int i = 0; i < banList.size(); i++) {
            if (banList.get(i).getParamName().equals("左后翼子板")) {
                banImg.bleft_wing_houyi.setVisibility(View.VISIBLE);
            }
            if (banList.get(i).getParamName().equals("左后门")) {

                banImg.bleft_reard_door.setVisibility(View.VISIBLE);
            }
            if (banList.get(i).getParamName().equals("左前门")) {

                banImg.bleft_front_door.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("左前翼子板")) {

                banImg.bleft_wing_qianyi.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("左C柱")) {

                banImg.bleft_c_column.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("左B柱")) {

                banImg.bleft_b_column.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("左A柱")) {

                banImg.bleft_a_column.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("后保险杠")) {

                banImg.brear_bumper.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("后尾箱盖")) {

                banImg.brear_end_box.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("车顶")) {

                banImg.bcar_roof.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("前发动机机盖")) {

                banImg.bfront_engine_cover.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("前保险杠")) {

                banImg.bfront_bumper.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("右C柱")) {

                banImg.bright_c_column.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("右B柱")) {

                banImg.bright_b_column.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("右A柱")) {

                banImg.bright_a_column.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("右后翼子板")) {

                banImg.bright_rear_wing.setVisibility(View.VISIBLE);

            }
            if (banList.get(i).getParamName().equals("右后门")) {

                banImg.bright_back_door.setVisibility(View.VISIBLE);

            }

            if (banList.get(i).getParamName().equals("右前门")) {

                banImg.bright_front_door.setVisibility(View.VISIBLE);


            }
            if (banList.get(i).getParamName().equals("右前翼子板")) {

                banImg.bright_font_wing.setVisibility(View.VISIBLE);

            }
        }
    }


    /**
     * 加入收藏
     */
    private void shoucangJson(String data) {

        // Only a successful reply changes anything: Collection becomes true and the filled heart
        // is shown. A failure leaves the icon as it was.
        try {
            JSONObject json = new JSONObject(data);
            //点亮
            boolean Is_Success = json.getBoolean("state");
            if (Is_Success) {
                Collection = true;
                shoucang.setImageResource(R.mipmap.yelloxin);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 咨询客服
     */
    private void yuyue(String data) {
        // Success shows a fixed message saying the request was received and a call will follow;
        // failure shows the server's message.
        try {
            JSONObject jobj = new JSONObject(data);
            boolean Is_Success = jobj.getBoolean("state");
            if (Is_Success) {
                Toast.makeText(CarDetailActivity.this, "您的预约已收到，稍后给您回电话", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CarDetailActivity.this, jobj.getString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 车辆详情
     */

    private void carDetail(String data) {
        // Fills most of the page from the detail reply. It builds the picture lists, the video,
        // badges, phones, highlights, prices, spec texts and appraiser, then binds the similar-car
        // tabs and hides the loading overlay. The three short lists are cleared first so that a
        // second reply does not add duplicates.
        caidetailsList.clear();
        imglist.clear();
        hightlist.clear();

        carDetailsString = data;
        // Every later step reads getJdata(), so the reply must contain a jdata object.
        carDetails = new Gson().fromJson(data, CarDetails.class);
        // A positive shop id sends a shop-visit record (code 16) with the IP, time stamp and
        // listing number.
        ShopId = carDetails.getJdata().getS_ID();

        DataTime = DateUtils.initday();

        DataId = "" + CBI_NO;
        if (ShopId > 0) {
            PublicXutilsUtils.addshopXutils(newInstance, TypeId, ShopId, DataId,
                    DeviceTypeId, SourceId, IP, DataTime, url, 16, handler);
        }

        // 轮播图图片
        if (null != carDetails.getJdata().getCPI_PicArray_Middle_s() && !carDetails.getJdata().getCPI_PicArray_Middle_s().toString().equals("null")
                && !carDetails.getJdata().getCPI_PicArray_Middle_s().toString().equals("[]") &&
                !carDetails.getJdata().getCPI_PicArray_Middle_s().toString().equals("")) {
            // At most six middle-size pictures go into both the carousel and the list, while the
            // full list gets all of them. For example, 9 pictures give 6, 6 and 9 entries.
            if (carDetails.getJdata().getCPI_PicArray_Middle_s().size() > 6) {
                for (int i = 0; i < 6; i++) {
                    caidetailsList.add(carDetails.getJdata().getCPI_PicArray_Middle_s().get(i));
                    imglist.add(carDetails.getJdata().getCPI_PicArray_Middle_s().get(i));
                }
            } else {
                for (int i = 0; i < carDetails.getJdata().getCPI_PicArray_Middle_s().size(); i++) {
                    caidetailsList.add(carDetails.getJdata().getCPI_PicArray_Middle_s().get(i));
                    imglist.add(carDetails.getJdata().getCPI_PicArray_Middle_s().get(i));
                }
            }

            for (int i = 0; i < carDetails.getJdata().getCPI_PicArray_Middle_s().size(); i++) {

                quanimglist.add(carDetails.getJdata().getCPI_PicArray_Middle_s().get(i));

            }
        }

        // When there is a video, its cover takes slot 0: the first picture is put at the front of
        // both lists, so 6 pictures become 7 entries. The tabs appear, and Jsoup takes the src of
        // the iframe from the HTML text. attr returns the first iframe's value.
        if (carDetails.getJdata().getVideoUrl() != null && !"".equals(carDetails.getJdata().getVideoUrl()) && !"null".equals(carDetails.getJdata().getVideoUrl())) {
            isHaveTv = true;
            videoImg.setVisibility(View.VISIBLE);
            if (carDetails.getJdata().getCPI_PicArray_Middle_s() != null && !carDetails.getJdata().getCPI_PicArray_Middle_s().toString().equals("null")
                    && !carDetails.getJdata().getCPI_PicArray_Middle_s().toString().equals("[]") &&
                    !carDetails.getJdata().getCPI_PicArray_Middle_s().toString().equals("") && carDetails.getJdata().getCPI_PicArray_Middle_s().size() > 0) {
                caidetailsList.add(0, carDetails.getJdata().getCPI_PicArray_Middle_s().get(0));
                imglist.add(0, carDetails.getJdata().getCPI_PicArray_Middle_s().get(0));
            }

            videoImageRg.setVisibility(View.VISIBLE);
            Document doc = Jsoup.parse(carDetails.getJdata().getVideoUrl());//解析HTML字符串返回一个Document实现
            Elements links = doc.getElementsByTag("iframe");//查找iframe
            String urlString = links.attr("src");
            // 补全为https地址
            videoWv.loadUrl("https:" + urlString);
            MyLog.i("视频地址", "https:" + urlString);
        } else {
            videoImg.setVisibility(View.GONE);
            isHaveTv = false;

        }
        //图片
        carImageAdapter = new CarImageAdapter(quanimglist, imglist, CarDetailActivity.this);
        imglistview.setAdapter(carImageAdapter);
        if (imglist.size() > 0) {
            detailday.setText("1/" + imglist.size());

        } else {
            detailday.setText("0/0");
        }

        // The carousel adapter is told whether slot 0 is the video slot.
        RollViewCarAdapter normal = new RollViewCarAdapter(caidetailsList, CarDetailActivity.this, isHaveTv);

        roll_view_pager.setAdapter(normal);

        // onPageScrolled fires again and again during a swipe. At position 0 with a video it shows
        // the play icon and selects the video tab; elsewhere the image tab is selected. The
        // counter shows position plus one over imgcount, and "1/1" when there is one entry.
        roll_view_pager.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (i == 0 && isHaveTv && videoImg != null) {
                    videoImg.setVisibility(View.VISIBLE);
                    buttonClick(videoRb, imageRb);
                } else {
                    videoImg.setVisibility(View.GONE);
                    buttonClick(imageRb, videoRb);
                }
                if (imgcount == 1 && detailday != null) {
                    detailday.setText("1" + "/" + imgcount);
                } else if (detailday != null) {
                    detailday.setText(i + 1 + "/" + imgcount);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Set after the listener is installed; the listener reads this field only when a scroll
        // happens.
        imgcount = imglist.size();

        // Refined listings show the badge and send a click record (code 21) with the listing
        // number, user id and IP.
        if (carDetails.getJdata().isRefinement()) {
            car_ji_tv.setVisibility(View.VISIBLE);
            PublicXutilsUtils.addCarOutbidClickXutils(newInstance, ArrayJson.addCarOutbidJson(CBI_NO
                    , UI_ID, DataPublicUtils.getLocalIpAddress(newInstance), 3), 21, handler);
        } else {
            car_ji_tv.setVisibility(View.GONE);
        }

        if (carDetails.getJdata().isTuiJian()) {
            car_ding_tv.setVisibility(View.VISIBLE);
        } else {
            car_ding_tv.setVisibility(View.GONE);
        }
        if (carDetails.getJdata().isZuiXin()) {
            car_xin_tv.setVisibility(View.VISIBLE);
        } else {
            car_xin_tv.setVisibility(View.GONE);
        }
        // The shop address line is filled only for an address that is not null, empty or the text
        // "null".
        if (null != carDetails.getJdata().getS_Address() && !carDetails.getJdata().getS_Address().equals("null")
                && !carDetails.getJdata().getS_Address().equals("")) {
            shop_add.setText("店铺所在地：" + carDetails.getJdata().getS_Address().toString());
        }

        if (carDetails.getJdata().getGuohu() > 0) {
            carguohujia.setVisibility(View.VISIBLE);
        } else {
            carguohujia.setVisibility(View.GONE);
        }
        // 获取电话号码
        String ShowTel = carDetails.getJdata().getShowTel();
        // For a non-null ShowTel the split checks always pass. "111,222" gives phone1 "111" and
        // phone2 "222", and any further numbers are ignored. "111" sets only phone1, so phone2
        // keeps its earlier value.
        if (ShowTel != null && ShowTel.split(",") != null && Arrays.asList(ShowTel.split(",")) != null) {
            List<String> list = Arrays.asList(ShowTel.split(","));
            if (list.size() > 0) {
                phone1 = list.get(0);
                if (list.size() > 1) {
                    phone2 = list.get(1);
                }
            }

        }

        // ST_ID "1" shows the phone bar and the booking button and hides the inquiry button; any
        // other value does the opposite.
        if (null != carDetails.getJdata().getST_ID() &&
                "1".equals(carDetails.getJdata().getST_ID())) {
            phonell.setVisibility(View.VISIBLE);
            bookingcar.setVisibility(View.VISIBLE);
            inquirycar.setVisibility(View.GONE);
        } else {
            phonell.setVisibility(View.GONE);
            bookingcar.setVisibility(View.GONE);
            inquirycar.setVisibility(View.VISIBLE);
        }

        //亮点获取
        if (null != carDetails.getJdata().getBasicConfigList() && !carDetails.getJdata().getBasicConfigList().toString().equals("null")
                && !carDetails.getJdata().getBasicConfigList().toString().equals("")
                && !carDetails.getJdata().getBasicConfigList().toString().equals("[]")
                ) {
            // More than eight items: the first eight are shown, with a link that loads the rest
            // through xutilsCarcon. Eight or fewer: all are shown and the link is hidden.
            if (carDetails.getJdata().getBasicConfigList().size() > 8) {
                for (int i = 0; i < 8; i++) {

                    hightlist.add(carDetails.getJdata().getBasicConfigList().get(i));
                }
                CarDetailActivity.this.configtext.setVisibility(View.VISIBLE);
            } else {
                for (int i = 0; i < carDetails.getJdata().getBasicConfigList().size(); i++) {
                    hightlist.add(carDetails.getJdata().getBasicConfigList().get(i));
                }
                CarDetailActivity.this.configtext.setVisibility(View.GONE);
            }

        }
        // A new adapter is made on every detail reply; handler case 3 later changes the same list
        // and notifies this adapter.
        highlightsAdapter = new HighlightsAdapter(hightlist, CarDetailActivity.this);
        liangdiangridview.setAdapter(highlightsAdapter);

        C_ID = carDetails.getJdata().getC_ID();
        // The extra "null" text check makes this stricter than the phone-bar check above, but the
        // result is the same for ST_ID "1".
        if (null != carDetails.getJdata().getST_ID() && !"null".equals(carDetails.getJdata().getST_ID())
                && "1".equals(carDetails.getJdata().getST_ID())) {
            shoptype.setText("示例车行直营");
            shoptype.setVisibility(View.VISIBLE);
        } else {
            shoptype.setVisibility(View.GONE);
        }
        // The car-type label depends on CBI_CarType: 3 also shows the quality section, while 1, -1
        // and -2 show their labels and hide the purchase button. For 2 only the purchase button is
        // hidden, and other values change nothing.
        if (carDetails.getJdata().getCBI_CarType() == 3) {
            carzhiying.setVisibility(View.VISIBLE);
            carzhiying.setText("直营车源");
            quality_ll.setVisibility(View.VISIBLE);
        } else if (carDetails.getJdata().getCBI_CarType() == 1) {

            MyLog.i("走了个人车源", "----------");
            carzhiying.setVisibility(View.VISIBLE);
            carzhiying.setText("个人车源");
            purchase.setVisibility(View.GONE);

        } else if (carDetails.getJdata().getCBI_CarType() == -1) {
            carzhiying.setVisibility(View.VISIBLE);
            carzhiying.setText("入驻商车源");
            purchase.setVisibility(View.GONE);

        } else if (carDetails.getJdata().getCBI_CarType() == -2) {
            carzhiying.setVisibility(View.VISIBLE);
            carzhiying.setText("4S店车源");
            purchase.setVisibility(View.GONE);

        } else if (carDetails.getJdata().getCBI_CarType() == 2) {
            purchase.setVisibility(View.GONE);

        }
        // The warranty, return, finance and fixed-price badges each compare one server field with
        // a fixed value and are hidden when it does not match.
        if (carDetails.getJdata().getZhibao() == 4) {
            carzhibaotext.setVisibility(View.VISIBLE);
        } else {
            carzhibaotext.setVisibility(View.GONE);
        }

        if (carDetails.getJdata().getQitian() == 6) {
            qitiantext.setVisibility(View.VISIBLE);
        } else {
            qitiantext.setVisibility(View.GONE);

        }


        if (carDetails.getJdata().isFenQi()) {
            carfenqi.setVisibility(View.VISIBLE);
        } else {
            carfenqi.setVisibility(View.GONE);

        }


        if (carDetails.getJdata().getYikoujia().equals("3")) {
            caryikoujia.setVisibility(View.VISIBLE);
        } else {
            caryikoujia.setVisibility(View.GONE);

        }

        // Gearbox text for CarStall 0, 1 and 2 (manual, automatic, manual-automatic); other values
        // leave the text unchanged.
        if (carDetails.getJdata().getCBI_CarStall() == 0) {
            CBI_State.setText("手动");
        } else if (carDetails.getJdata().getCBI_CarStall() == 1) {
            CBI_State.setText("自动");

        } else if (carDetails.getJdata().getCBI_CarStall() == 2) {
            CBI_State.setText("手自一体");
        }

        // A null shop name hides the merchant block; any other value, empty included, shows it.
        if (carDetails.getJdata().getS_Name() == null) {
            shangjia.setVisibility(View.GONE);
        } else {
            shangjia.setVisibility(View.VISIBLE);
            dianputext.setText(carDetails.getJdata().getS_Name());
        }
        // The shop logo is loaded with memory and disk caching and a placeholder; a missing logo
        // URL shows the placeholder straight away.
        if (null != carDetails.getJdata().getS_Image() && !carDetails.getJdata().getS_Image().equals("null") &&
                !carDetails.getJdata().getS_Image().equals("")) {
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(//
                    R.mipmap.nopic)            // 设置图片下载期间显示的图片
                    .showImageOnFail(R.mipmap.nopic) //设置图片Uri为空或是错误的时候显示的图片
                    .cacheInMemory(true)  //设置下载的图片是否缓存在内存中
                    .cacheOnDisk(true)  //设置下载的图片是否缓存在SD卡中
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(carDetails.getJdata().getS_Image(), dianpulog, options);
        } else {
            dianpulog.setImageResource(R.mipmap.nopic);
        }
        priceString = carDetails.getJdata().getCBI_SellPrice();
        // The price in yuan becomes units of ten thousand with at most two decimals, and trailing
        // zeros and a trailing point are removed. For example, 123500 becomes "12.35" and 12.35,
        // while 100000 becomes 10.0, then "10.", then "10", and price 10.
        DecimalFormat decimalFormats = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        String s = decimalFormats.format(carDetails.getJdata().getCBI_SellPrice() / 10000);
        double v = Double.valueOf(s).doubleValue();
        String price1 = v + "";
        double priceactive = -1;
        if (price1.indexOf(".") > 0) {
            // The pattern "0+?$" is anchored at the end, so it removes every trailing zero, and
            // the next pattern then drops a point left at the end.
            price1 = price1.replaceAll("0+?$", "");
            price = Double.parseDouble(price1.replaceAll("[.]$", ""));
            price1 = price1.replaceAll("0+?$", "");//去掉多余的0
            price1 = price1.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        // The activity price is scaled the same way into priceactive; for example, 110000 gives
        // 11.0.
        double CBI_ActivePrice = carDetails.getJdata().getCBI_ActivePrice();//活动价
        DecimalFormat decimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        String priceActiveString = decimalFormat.format(CBI_ActivePrice / 10000);
        double priceActive = Double.valueOf(priceActiveString).doubleValue();
        String priceActive1 = priceActive + "";
        if (priceActive1.indexOf(".") > 0) {
            priceActive1 = priceActive1.replaceAll("0+?$", "");
            priceactive = Double.parseDouble(priceActive1.replaceAll("[.]$", ""));

        }
        // 新车指导价
        double newprice1 = carDetails.getJdata().getCM_Price();
        // Example: a guide price of 156800 becomes 15.68. The zero-stripping below runs only for
        // positive values, so 150000 shows as 15 and not 15.0.
        newprice = newprice1 / 10000;
        DecimalFormat decimalFormats1 = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
        newprice = Double.parseDouble(decimalFormats1.format(newprice));

        String price3 = newprice + "";
        if (newprice > 0 && price3.indexOf(".") > 0) {
            price3 = price3.replaceAll("0+?$", "");
            newprice = Double.parseDouble(price3.replaceAll("[.]$", ""));
        }
        newcarprice.setText("新车指导价：" + newprice + "万");
        // Applies the server state with the same rules as initView (4 booked, 2 delisted, 3 sold).
        // Any other state also hides the booked or sold label.
        if (carDetails.getJdata().getCBI_State() == 4) {
            //已订，变灰
            yidingtext.setVisibility(View.VISIBLE);
            purchase.setVisibility(View.GONE);
            bookingcar.setBackgroundColor(0xff939393);
            bookingcar.setClickable(false);
        } else if (carDetails.getJdata().getCBI_State() == 2) {
            caryixiajia_tv.setVisibility(View.VISIBLE);
            xiajia_tv.setVisibility(View.VISIBLE);
            lianxi_ll.setVisibility(View.GONE);
            purchase.setVisibility(View.GONE);
        } else if (carDetails.getJdata().getCBI_State() == 3) {
            //已售，变灰
            yidingtext.setVisibility(View.VISIBLE);
            yidingtext.setText("已售");
            purchase.setVisibility(View.GONE);
            inquirycar.setBackgroundColor(0xff939393);
            inquirycar.setClickable(false);
            bookingcar.setBackgroundColor(0xff939393);
            bookingcar.setClickable(false);
        } else {
            yidingtext.setVisibility(View.GONE);
        }

        // The shop id, grade id (kept in CBI_CarType) and series id are stored for the merchant
        // page, the fragments and the "more" lists.
        S_ID = carDetails.getJdata().getS_ID() + "";
        // 车级别
        CBI_CarType = carDetails.getJdata().getCG_ID();
        //车系

        CS_ID = carDetails.getJdata().getCS_ID();
        Intent i = getIntent();
        int state = i.getIntExtra("state", -1);
        // With intent state 3 the activity price is shown, and the drop button shows sale price
        // minus activity price in yuan. For example, 120000 minus 110000 gives "直降 10000.0元",
        // because the double keeps ".0". The original price is struck through.
        if (state == 3) {
            //直降
            CBI_SellPrice.setText("活动价 " + priceactive + "万");
            zhijiangbutton.setText("直降 " + (carDetails.getJdata().getCBI_SellPrice() - (double) carDetails.getJdata().getCBI_ActivePrice()) + "元");
            //原价加删除线
            yuanjiatext.getPaint().setFlags(yuanjiatext.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            yuanjiatext.setText("原价：" + price1 + "万");

        } else {

            // Otherwise an activity price below the sale price is shown as the activity price. Any
            // other positive activity price shows the sale price labelled as a fixed price, and
            // with no activity price the Yikoujia field chooses between the fixed-price label and
            // the plain price.
            if (carDetails.getJdata().getCBI_ActivePrice() > 0 && carDetails.getJdata().getCBI_ActivePrice() < carDetails.getJdata().getCBI_SellPrice()) {
                //活动价
                CBI_SellPrice.setText("活动价 " + priceactive + "万");
            } else if (carDetails.getJdata().getCBI_ActivePrice() > 0) {
                //一口价

                CBI_SellPrice.setText("一口价 " + price1 + "万");
            } else {
                if (carDetails.getJdata().getYikoujia().equals("3")) {
                    CBI_SellPrice.setText("一口价 " + price1 + "万");
                } else {
                    CBI_SellPrice.setText(price1 + "万");
                }
            }


        }
        // The full-screen strip always shows the plain sale price, whatever label the main price
        // has.
        blackChildSalePriceTv.setText("售价：" + price1 + "万");

        CBI_Title.setText(carDetails.getJdata().getCBI_Title());
        blackChildCarTitleTv.setText(carDetails.getJdata().getCBI_Title());
        // The annual-inspection date is set only when it is present, not the text "null", and does
        // not contain the nodate string; otherwise the view keeps its layout text.
        if (null != carDetails.getJdata().getCBI_AnnualDate() && !carDetails.getJdata().getCBI_AnnualDate().toString().equals("null")
                && !carDetails.getJdata().getCBI_AnnualDate().toString().equals("")
                && !carDetails.getJdata().getCBI_AnnualDate().toString().contains(getString(R.string.nodate))) {
            CBI_AnnualDate.setText("" + DateUtils.timewek(DateUtils.datatime(carDetails.getJdata().getCBI_AnnualDate())));
        }
        C_Name.setText("" + carDetails.getJdata().getC_Name());
        if (carDetails.getJdata().getCBI_GreenStand() == null) {
            CBI_GreenStand.setText("");
        } else {
            CBI_GreenStand.setText("" + carDetails.getJdata().getCBI_GreenStand());
        }
        //过户数
        CBI_TransferCount.setText("" + carDetails.getJdata().getCBI_TransferCount());
        //排量
        CBI_OutPut.setText(carDetails.getJdata().getCBI_OutPut() + carDetails.getJdata().getCBI_OutPutUnit());

        // Mileage in km becomes units of ten thousand and is then formatted to one decimal, so the
        // zero-stripping does not change the result. For example, 45600 gives "4.6万公里" and 30000
        // gives "3.0万公里".
        String miless = carDetails.getJdata().getCBI_Mileage() / 10000.0 + "";
        if (miless.indexOf(".") > 0) {
            miless = miless.replaceAll("0+?$", "");//去掉多余的0
            miless = miless.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        DecimalFormat decimalFormat1 = new DecimalFormat("######0.0");
        double miless1 = Double.parseDouble(miless);
        CBI_Mileage.setText(decimalFormat1.format(miless1) + "万公里");
        if (carDetails.getJdata().getCBI_OnDate() == null) {
            CBI_OnDate.setText("");
        } else {
            CBI_OnDate.setText("" + carDetails.getJdata().getCBI_OnDate());
        }


        //评估师
        if (null != carDetails.getJdata().getCEI_Name() && carDetails.getJdata().getCEI_Name().equals("")) {
            pinggushilinear.setVisibility(View.GONE);
        } else {
            // The section is hidden only for an empty name; a null name still shows it. The
            // evaluation request starts here, so it runs only when this section is visible.
            pinggushilinear.setVisibility(View.VISIBLE);
            //评估检测接口
            accidentXutils();
            //评估师姓名
            CEI_Name.setText("" + carDetails.getJdata().getCEI_Name());
            if (carDetails.getJdata().getCEI_JOB() == null) {
                CEI_JOB.setText("");
            } else {
                CEI_JOB.setText("" + carDetails.getJdata().getCEI_JOB());
            }
            //评估师描述
            if (carDetails.getJdata().getCEI_Desc() == null) {
                CEI_Desc.setText("");
            } else {
                CEI_Desc.setText("" + carDetails.getJdata().getCEI_Desc());
            }
            //图片

            if (null != carDetails.getJdata().getAppraiserPic()) {
                // The appraiser photo uses the same loading options as the shop logo; with no
                // photo URL the placeholder is set.
                DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(//
                        R.mipmap.nopic)            // 设置图片下载期间显示的图片

                        .showImageOnFail(R.mipmap.nopic) //设置图片Uri为空或是错误的时候显示的图片

                        .cacheInMemory(true)  //设置下载的图片是否缓存在内存中

                        .cacheOnDisk(true)  //设置下载的图片是否缓存在SD卡中

                        .bitmapConfig(Bitmap.Config.RGB_565)

                        .build();
                ImageLoader.getInstance().displayImage(carDetails.getJdata().getAppraiserPic(), SalePic, options);

            } else {
                SalePic.setImageResource(R.mipmap.nopic);
            }
        }

        //车主说明


        if (carDetails.getJdata().getCBI_OwnerIntro() != null && carDetails.getJdata().getCBI_OwnerIntro().equals("")) {
            chezhushuoming.setVisibility(View.GONE);

        } else {
            // Owner notes are hidden only when they are an empty string; a null value shows the
            // section.
            CBI_OwnerIntro.setText("" + carDetails.getJdata().getCBI_OwnerIntro());
            chezhushuoming.setVisibility(View.VISIBLE);
        }


        // The picture heading shows the size of the full picture array when the server sends one.
        if (null == carDetails.getJdata().getCPI_PicArray()) {

            imgnum.setText("车辆图片");

        } else {

            imgnum.setText("车辆图片(" + carDetails.getJdata().getCPI_PicArray().size() + ")");

        }


        datailhao.setText("车辆编号：" + carDetails.getJdata().getCBI_NO());


        datailnum.setText("" + carDetails.getJdata().getCBI_TransferCount());

        // The three fragments are created once with the activity, so a second detail reply reuses
        // them. They share one Bundle with the listing, model and grade ids. The tab order of
        // price, series and level matches the Same values 0, 1 and 2.
        myBaseFragmentsList.clear();
        myBaseFragmentsList.add(samePriceFragment);
        myBaseFragmentsList.add(sameSeriesFragment);
        myBaseFragmentsList.add(sameLevelFragment);

        Bundle mbundle = new Bundle();
        mbundle.putString("CBI_NO", CBI_NO);
        mbundle.putInt("C_ID", C_ID);
        mbundle.putInt("CBI_CarType", CBI_CarType);
        samePriceFragment.setArguments(mbundle);
        sameSeriesFragment.setArguments(mbundle);
        sameLevelFragment.setArguments(mbundle);
        MyBasePageFragment pagerList = new MyBasePageFragment(getSupportFragmentManager(), myBaseFragmentsList);
        jiaweiView.setAdapter(pagerList);
        jiawei.setupWithViewPager(jiaweiView);
        jiawei.setTabMode(TabLayout.MODE_FIXED);
        // Hiding the loading overlay is the last step, so it stays visible if an earlier step
        // throws.
        avi_fl.setVisibility(View.GONE);
    }


    /**
     * 维保记录
     *
     * @param data
     */
    private void weibaoJson(String data) {
        // An empty jdata hides both maintenance views; any other text is kept as the report URL
        // and shown. A false state leaves the views as they are.
        try {
            JSONObject json = new JSONObject(data);
            boolean Is_Success = json.getBoolean("state");
            if (Is_Success) {

                if (json.getString("jdata").equals("")) {

                    weibaolinear.setVisibility(View.GONE);
                    weibaolinear_ll.setVisibility(View.GONE);

                } else {
                    weibaolinear_ll.setVisibility(View.VISIBLE);
                    weibaolinear.setVisibility(View.VISIBLE);
                    weibao = json.getString("jdata");
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the picture viewer at the tapped index over the carousel list, so indexes count the
     * repeated video slot when there is one.
     */
    protected void imageBrower(int position, String urls) {

        Intent intent = new Intent(CarDetailActivity.this, ImagePagerActivity.class);
        // 图片url
        intent.putExtra("image_urls", caidetailsList);
        // 当前点击图片所在位置
        intent.putExtra("image_index", position);
        startActivity(intent);

    }

    /**
     * 加入对比
     */
    private void duibiClick() {
        // Adds the car to the comparison list; the reply, code 15, opens the comparison screen on
        // success.
        PublicXutilsUtils.caradddeleteXutils(newInstance, CBI_NO, UI_ID, "ADD", 15, handler);

    }

    /**
     * 降价通知
     */

    private void tongzhiClick() {

        // Chooses by the current notice state. Cancelling sends cpr_id, which the status reply
        // filled in; adding sends the listing number, and the reply (code 19) then asks for the
        // status again.
        if (isjiang) {
            //已添加，取消
            PublicXutilsUtils.deleteByIdXutils(newInstance,
                    cpr_id, 18, handler);
        } else {
            //未添加，添加进去
            PublicXutilsUtils.addByIdXutils(newInstance,
                    CBI_NO, 19, handler);
        }
    }

    /**
     * 维保记录
     */
    private void weibaoClick() {
        // 维保跳转页面

        Intent intent = new Intent(this, WxPayActivity.class);
        // Before weibaoJson runs this is the empty string; the link that calls this is hidden
        // until then.
        intent.putExtra("url", weibao);
        intent.putExtra("urltitle", "维保记录");
        startActivity(intent);

    }

    /**
     * 收藏，未登录时进入登录界面
     */
    private void shoucangClick() {

        // This reads the flag straight from the preferences rather than isSignedIn, so the latest
        // sign-in is seen.
        if (pref.getBoolean("issign", false)) {
            // The collection flag from the last server reply decides whether this tap cancels or
            // adds.
            if (Collection) {
                // 取消收藏
                xutilsco();
            } else {
                // 收藏
                xutilsSh();
            }
        } else {
            // 点击收藏进入登录界面
            Intent intent = new Intent(this, SignActivity.class);
            // Sign-in is opened with sign "1", the listing number and shoucangcar 2.
            intent.putExtra("sign", "1");
            intent.putExtra("shoucangcar", 2);
            intent.putExtra("CBI_NO", CBI_NO);
            startActivity(intent);
        }
    }

    /**
     * pref is set in initData during onCreate, which always runs before onStart. The user id is
     * read again and the collection status requested again each time the page becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        UI_ID = pref.getString("UI_ID", "-1");
        menucount = 1;

        xutilsdd();


    }

    /**
     * Builds a phone dialog in which each customer row is shown only when its number is non-empty.
     * A tap dials the number and sends a call-count record (code 14, type 1); the dialog stays
     * open until Cancel.
     */
    private void call() {
        LinearLayout mView = (LinearLayout) LayoutInflater.from(CarDetailActivity.this).
                inflate(R.layout.activity_phone, null);
        final Dialog phonedialog = new AlertDialog.Builder(CarDetailActivity.this).create();
        phonedialog.show();
        phonedialog.getWindow().setContentView(mView);
        // As in purchaseClick, the window flags are cleared after show() so the dialog can take
        // focus.
        phonedialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        phonedialog.getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_VISIBLE);
        TextView customer1_tv = (TextView) mView.findViewById(R.id.customer1_tv);
        TextView customer2_tv = (TextView) mView.findViewById(R.id.customer2_tv);
        TextView phone_cancel = (TextView) mView.findViewById(R.id.phone_cancel);
        if (!phone1.equals("")) {
            customer1_tv.setVisibility(View.VISIBLE);
        }
        if (!phone2.equals("")) {
            customer2_tv.setVisibility(View.VISIBLE);
        }
        customer1_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallUtils.call(phone1, CarDetailActivity.this);
                PublicXutilsUtils.phonenumXutils(newInstance, ArrayJson.phoneNumJson(CC_TypeID, CBI_NO + "", UI_ID + ""), 14, handler);

            }
        });
        customer2_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallUtils.call(phone2, CarDetailActivity.this);
                PublicXutilsUtils.phonenumXutils(newInstance, ArrayJson.phoneNumJson(CC_TypeID, CBI_NO + "", UI_ID + ""), 14, handler);

            }
        });
        phone_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phonedialog.dismiss();
            }
        });
    }

    /**
     * Handles the views not registered with MyOnClick: diagram tabs, booking, configuration,
     * finance, phone, similar-car "more", more configuration, pictures and the shop. It dispatches
     * on view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            //钣金修复
            case R.id.banjin_lin:
                // The panel overlays are marked again and only the panel diagram is shown; the
                // paint and parts tabs below work the same way.
                banjindata();
                MyLog.i("钣金修复", banList.toString() + "------------");
                ban_rl.setVisibility(View.VISIBLE);
                ban_view.setVisibility(View.VISIBLE);
                pain_rl.setVisibility(View.GONE);
                paint_view.setVisibility(View.GONE);
                parts_rl.setVisibility(View.GONE);
                pars_view.setVisibility(View.GONE);
                break;
            case R.id.bookingcar:
                bookClick();
                break;
            //查看车辆配置
            case R.id.configtext:
                // Runs only on the first tap: the full configuration is requested and the link is
                // hidden, so it cannot be fetched twice.
                if (concount == 1) {
                    xutilsCarcon();
                    concount++;
                    configtext.setVisibility(View.GONE);
                }
                break;
            //金融方案
            case R.id.konodetail: {
                Intent intent = new Intent(this, InstalmentPurchaseActivity.class);
                intent.putExtra("CBI_NO", CBI_NO);
                startActivity(intent);
                break;
            }
            case R.id.lookcar:
            case R.id.phone1:
                call();
                break;
            //同价格、同车系、同级别的更多车源
            case R.id.morebutton:
                // Tab 0 builds a price range of 80% to 120% of price, rounded. For example, 12.35
                // gives 9.88 and 14.82, so "10-15". A price of 1 or less, including -1 before
                // parsing, gives "0-1".
                if (Same == 0) {
                    Intent intent = new Intent(this, SaleCarActivity.class);
                    intent.putExtra("pricrecount", 1);
                    String priceRange;
                    if (price <= 1.0) {
                        priceRange = "0-1";
                    } else {
                        priceRange = Math.round(price - price * 0.2) + "-" + Math.round(price * 1.0 + price * 0.2);
                    }
                    MyLog.i("同价格price", priceRange + "----");
                    intent.putExtra("price", priceRange);
                    startActivity(intent);
                    break;
                }
                if (Same == 1) {
                    Intent intent = new Intent(this, SaleCarActivity.class);
                    intent.putExtra("moucount", 1);
                    // The series filter is passed through a static field of SaleCarActivity before
                    // it starts, and not as an extra.
                    SaleCarActivity.c_series = "" + CS_ID;
                    startActivity(intent);
                    break;
                }
                if (Same == 2) {
                    Intent intent = new Intent(this, SaleCarActivity.class);
                    intent.putExtra("levelcount", 1);
                    intent.putExtra("c_cgid", "" + CBI_CarType);
                    SaleCarActivity.c_cgid = "" + CBI_CarType;
                    startActivity(intent);
                }
                break;
            //更多配置
            case R.id.moreconfigure: {
                Intent intent = new Intent(newInstance, CarMoreConfigureActivity.class);
                // Reads carDetails directly, so the detail reply must have been handled first.
                intent.putExtra("modelId", carDetails.getJdata().getCM_ID());
                intent.putExtra("cartitle", "" + carDetails.getJdata().getCBI_Title());
                intent.putExtra("sellprice", carDetails.getJdata().getCBI_SellPrice());
                intent.putExtra("newprice", carDetails.getJdata().getCM_Price());
                intent.putExtra("guohu", carDetails.getJdata().getGuohu());
                intent.putExtra("phone", phone1);
                startActivity(intent);
                break;
            }
            //查看更多图片 / 收起
            case R.id.moretext:
                // The first tap requests the full picture array (code 2) and sets "收起" (collapse).
                // The next tap cuts imglist back to six entries and sets "查看更多" (see more), so
                // taps alternate.
                if (count == 1) {
                    xutilsCarqa();
                    count++;
                    moretext.setText("收起");
                    break;
                }
                if (count == 2) {
                    moretext.setText("查看更多");
                    count = 1;
                    // Removes the entry at index 6 until six remain, notifying the adapter after
                    // each removal.
                    while (6 < imglist.size()) {
                        imglist.remove(6);
                        carImageAdapter.notifyDataSetChanged();
                    }
                }
                break;
            //漆面修复
            case R.id.pain_lin:
                qimaindaat();
                MyLog.i("漆面修复", paintList.toString() + "------------");
                pain_rl.setVisibility(View.VISIBLE);
                paint_view.setVisibility(View.VISIBLE);
                ban_rl.setVisibility(View.GONE);
                ban_view.setVisibility(View.GONE);
                parts_rl.setVisibility(View.GONE);
                pars_view.setVisibility(View.GONE);
                break;
            //部件更换
            case R.id.parts_lin:
                partsdaat();
                MyLog.i("部件更换", paintList.toString() + "------------");
                parts_rl.setVisibility(View.VISIBLE);
                pars_view.setVisibility(View.VISIBLE);
                pain_rl.setVisibility(View.GONE);
                paint_view.setVisibility(View.GONE);
                ban_rl.setVisibility(View.GONE);
                ban_view.setVisibility(View.GONE);
                break;
            //进入店铺
            case R.id.shop_jin_bt:
            // Opens the merchant page for this shop and closes this page.
            case R.id.shoplinear: {
                Intent intent = new Intent(this, MerchantInformationActivity.class);
                intent.putExtra("S_ID", S_ID);
                intent.putExtra("shang", 1);
                startActivity(intent);
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * No items are added, but returning true still makes a menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    /**
     * Full screen hides the title bar, the white content, the back-to-top and contact bars and the
     * service button, shows the black strip and turns the background black. The video and image
     * tabs are switched only when the carousel list has more than two entries.
     */
    @Override
    public void onVideoSurfaceClicked(boolean isFullscreen) {
        if (caidetailsList.size() > 2) {
            videoImageRg.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
        }
        topTitleLl.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
        whiteContentLl.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
        blackContentLl.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
        caradingbu.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
        lianxi_ll.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
        kefuRl.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
        carDetailContentLl.setBackgroundColor(isFullscreen ? Color.BLACK : Color.WHITE);

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();


    }

    /**
     * The WebView is paused before the parent's onPause so video sound stops when the page leaves
     * the screen; onResume restarts it after the parent call.
     */
    @Override
    protected void onPause() {
        videoWv.onPause();
        super.onPause();
        isPause = true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        videoWv.onResume();
        isPause = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
