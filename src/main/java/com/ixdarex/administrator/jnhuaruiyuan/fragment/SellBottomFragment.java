/*
 * Shows a used-car listing screen: a pull-to-refresh list of cars loaded by POST requests, with
 * dropdown panels for sort order, price range and source type, a city drawer and a top menu grid.
 * Filter and paging conditions live in public static fields, so the static request methods and
 * other screens share one set of conditions, and each request builds its body from those fields at
 * call time. Network callbacks hand the raw response to the static handler, which routes it by
 * message code to a parser that fills the shared car list and adapter. onCreateView must run
 * findView before anything that touches widgets, because the parsers use the static widget fields
 * it assigns.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleFragmentAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SelectNewCar;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.ui.HomeActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SelectCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SlectActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SlectBrandActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceGoodFragGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoicePriceFragGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.PinyinUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopMenuHeader;
import com.ixdarex.administrator.jnhuaruiyuan.view.YEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 底部买车界面
 */
public class SellBottomFragment extends MyFragment {
    /**
     * Root of the inflated layout; toputils builds the TopMenuHeader from it, so it must be set
     * before toputils runs.
     */
    private View view = null;
    //抽屉布局
    private DrawerLayout dalecarDrawer;
    //ListView当作二级菜单
    private ListView sortListView;
    /**
     * Adapter for the drawer's city list, rebuilt by setAdapter from the city models in
     * SourceDateList.
     */
    private SortAdapter sortadapter;
    private Button btn_city_name;
    private LinearLayout selectprice;
    private MenuSaleFragmentAdapter menuadapter;
    private String C_Name;
    private SharedPreferences sharedPreferences;
    private LinearLayoutManager mLinearLayoutManager;
    //抽屉左侧布局
    private RelativeLayout rlLeft;

    /**
     * Labels for the source-type group built by goodCarty; the selected index is restored from the
     * "haocount" preference, and index 0 is the unrestricted choice.
     */
    private String[] title = {"不限", "示例车行直营", "示例车行认证", "商家二手车", "4S店车源", "个人车源",};
    /**
     * Source-type option group; every panel toggle in MyOnClick hides it, except typetp, which can
     * show it.
     */
    public static ChoiceGoodFragGroup choicegoodGroup;
    private TextView carsmalltext, lictext;
    private TextView shaixuantext, newcartext, pricedowntext, pricetoptext;
    private TextView chongzhitext;
    /**
     * Overlay shown together with choicegoodGroup; tapping it hides the group and resets carnumber
     * so the next typetp tap opens the group again.
     */
    public static View chousrview;
    private TextView defaulttext;
    public static TextView typettext;
    private ImageView defaultimg, typetimg;
    private LinearLayout defaultp, typetp;
    private LinearLayout carsort;
    private LinearLayout pricebrand, selecttype;
    private Button selectbutton;
    public static TextView pinpaitext;
    private ChoicePriceFragGroup choiceGroup;
    private YEditText leftedit, rightedit;
        /*底部筛选布局*/

    public static LinearLayout sousuolinear, choicepriceli;
    public static ImageView priceimg;
    private SharedPreferences pre;
    private ImageView closeimgpin;
    public static TextView pricetext, keywordtext;
    /**
     * Masks behind the dropdown panels: tapping zhedang closes the price panel, and tapping
     * morendang closes the sort panel.
     */
    private View zhedang, morendang;
    private TextView zonghetext;
    public static Button chosenum;

    /**
     * Counts goodCarty calls on this instance; it starts at 1 and the second call is the one that
     * bumps chousenum.
     */
    private int carnum = 1;
    //排序菜单展开状态
    private int defaultcount = 1;

    /**
     * Toggle for the top menu grid: 1 means hidden, so the next menuhome tap shows it and sets the
     * value to 2.
     */
    public static int menucount = 1;

    //下拉刷新
    public static PullToRefreshListView buycarListView;
    /**
     * Loading dialog created in onCreateView; carJson, the xutilsCar error path and the offline
     * branch of onCreateView close it.
     */
    public static Dialog mWeiboDialog;
    private ImageView topimg;
    public static TopMenuHeader topMenu;
    /**
     * Starts at -1 and is only incremented inside goodCarty when carnum is 2.
     */
    public static int chousenum = -1;
    /**
     * City models shown in the drawer; setAdapter replaces the list with the output of filledData.
     */
    private List<CitySortModel> SourceDateList = new ArrayList<CitySortModel>();
    /**
     * Labels for the price option group built by goodCar with four columns; the selected index is
     * restored from the int preference "pricecountid".
     */
    private String[] price = {"不限", "1万以内", "1-2万", "2-3万", "3-5万", "5-8万", "8-12万", "12-18万", "18-20万", "20-30万", "30万以上"};
    /**
     * Backing list for the price group; goodCar and the selectbutton handler both clear it and
     * refill it from price.
     */
    List<String> list = new ArrayList<String>();

    /**
     * Menu entries built by title() from the StaticState arrays, each map holding "title" and
     * "img"; handed to MenuSaleFragmentAdapter when the top menu opens.
     */
    private List<Map<String, Object>> titlelist = new ArrayList<Map<String, Object>>();

    /**
     * Static list adapter over carList; carJson replaces it on each first-page load, and the
     * pull-up path calls notifyDataSetChanged on it.
     */
    private static BuyCatSaleAdapter adapter;

    //全局请求条件
    public static String c_brand = "0";
    public static String c_series = "0";
    public static String c_models = "0";
    public static String c_cartype = "0";
    /**
     * Empty means no price limit; the selectbutton handler writes it in "min-max" form.
     */
    public static String c_price = "";
    public static String c_gearbox = "-1";
    public static String c_age = "";
    public static String c_mileage = "";
    public static String c_output = "";
    /**
     * Set by the sort options in MyOnClick: "0" with 综合排序, "1" with 最新车源, "2" with both price
     * orders, "3" with 车龄最短, "4" with 里程最少; o_sortdirection carries ASC or DESC alongside it.
     */
    public static String o_sortfield = "0";
    public static String o_sortdirection = "ASC";
    /**
     * One-based page number: pull-down resets it to 1, pull-up increments it before the request,
     * and both the offline path and the xutilsCar1 error path undo the increment.
     */
    public static int p_pageindex = 1;
    /**
     * Page size sent with each request; refrshJson computes the page count with a literal 20, so
     * changing this value also requires changing that computation.
     */
    public static int p_pagesize = 20;
    public static String c_issale = "0";
    public static String c_color = "";
    public static String c_cgid = "0";
    public static String keyword = "";

    public static String cbi_greenstand = "";
    /**
     * Filled in onCreateView from the hosting activity's intent extra "zhun", with -1 when the
     * extra is absent.
     */
    public static int zhuan = -1;

    /**
     * Toggle for the source-type group: 1 means hidden and the next typetp tap shows it.
     */
    public static int carnumber = 1;
    /**
     * Toggle for the price panel: 1 means hidden and the next selectprice tap opens it.
     */
    public static int pricecount = 1;
    /**
     * Empty-result view that carJson shows in place of the list when the response holds no cars.
     */
    private static FrameLayout framelayout;
    //全部车数据
    static CarAll carAll;
    /**
     * Shared backing list of the adapter: carJson clears and refills it, and refrshJson appends
     * later pages to it.
     */
    static List<CarAll.JdataBean> carList = new ArrayList<CarAll.JdataBean>();
    /**
     * Dispatches responses by message code: 1 comes from xutilsCar and goes to carJson, 2 comes
     * from xutilsCar1 and goes to refrshJson, 3 comes from xutilsselect and goes to selectnewJson.
     * msg.obj always holds the raw response string, and any other code is ignored.
     */
    public static Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //全部车数据
                    carJson(msg.obj.toString());
                    break;
                case 2:
                    refrshJson(msg.obj.toString());
                    break;
                case 3:
                    selectnewJson(msg.obj.toString());
                    break;
            }

        }
    };
    /**
     * Cars returned by the ad-space request; selectnewJson clears the list on every response and
     * refills it only when the response state is true.
     */
    public static List<SelectNewCar.JdataBean> selectList = new ArrayList<SelectNewCar.JdataBean>();


    /**
     * Creates the fragment and stores the given string in its arguments under the key "args2".
     */
    public static SellBottomFragment newInstance(String args2) {
        SellBottomFragment firstFragment = new SellBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args2", args2);
        firstFragment.setArguments(bundle);
        return firstFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_sale_bottom, container, false);
        //初始化底部筛选
        findView(view);
        //填充内页菜单数据
        title();
        //让Dialog显示
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
        //判断网络是否存在
        IsNetwork.isNetworkAvailable(getActivity());
        // The default of -1 applies when the hosting intent carries no "zhun" extra.
        zhuan = getActivity().getIntent().getIntExtra("zhun", -1);
        //设置每页条数
        p_pagesize = 20;
        //设置默认全部车型
        keyword = "";
        // Reset so the first tap on the menu button after a view is recreated opens the grid
        // rather than closing it.
        menucount = 1;
        pre = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // Tapping the mask under the sort panel closes the panel, restores the arrow icon and sets
        // defaultcount back to 1, keeping the toggle in step with what is visible.
        morendang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carsort.setVisibility(View.GONE);
                defaultimg.setImageDrawable(getResources()
                        .getDrawable(R.mipmap.top));
                defaultcount = 1;
            }
        });
        //设置页面从1页开始
        p_pageindex = 1;
        //价格筛选
        goodCar();
        //车源类型筛选
        goodCarty(view);
        // Sets up the city drawer; it runs after findView because setAdapter and initEvents use
        // the static widgets and the city lists.
        initView(view);
        //判读网络是否存在
        if (IsNetwork.isNetworkAvailable(getActivity())) {
            //查询广告位车源
            xutilsselect();
            //查询所有车辆
            xutilsCar(HomeBottomFragment.C_ID);
        } else {
            // No request is sent offline, so nothing else would close the loading dialog; it is
            // closed here.
            IsNetwork.isNetworkAvailable(getActivity());
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
        //设置上拉下滑刷新
        buycarListView.setMode(PullToRefreshBase.Mode.BOTH);
        // Pull-down reloads page 1 and pull-up loads the next page; carJson sets the mode back to
        // BOTH after refrshJson narrows it at the last page.
        refresh();

        // Shows the back-to-top button whenever the first visible row is not position 0, and hides
        // it at the top.
        buycarListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {


            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0) {
                    topimg.setVisibility(View.GONE);
                } else {
                    topimg.setVisibility(View.VISIBLE);
                }
            }
        });
        //回到顶部
        topimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the first row of the inner ListView.
                buycarListView.getRefreshableView().setSelection(0);
            }
        });
        // Both calls wire listeners on widgets that findView and onCreateView have already
        // assigned.
        click();
        toputils();

        return view;
    }

    /**
     * Builds the top header from the inflated view, wires the menu, select-car and mask buttons,
     * and colours the filter label according to the stored "select" preferences.
     */
    private void toputils() {
        topMenu = new TopMenuHeader(view);
        topMenu.menuhome.setVisibility(View.VISIBLE);
        topMenu.login.setVisibility(View.GONE);
        MyLog.i("头部地址111", "---------");

        MyLog.i("头部地址", topMenu.city_name.getText().toString() + "---------");

        topMenu.city_name.setText(topMenu.city_name.getText().toString());

        topMenu.menuhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first tap the grid is shown with a 5-column GridLayoutManager that
                // refuses vertical scrolling, and a fresh adapter is built from titlelist; the
                // next tap hides it and resets menucount to 1.
                if (menucount == 1) {
                    menucount++;
                    topMenu.menurecyclerView.setVisibility(View.VISIBLE);
                    GridLayoutManager mLinearLayoutManager = new GridLayoutManager(getActivity(), 5) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };

                    topMenu.menurecyclerView.setLayoutManager(mLinearLayoutManager);
                    menuadapter = new MenuSaleFragmentAdapter(titlelist, getActivity());
                    topMenu.menurecyclerView.setAdapter(menuadapter);
                } else {
                    menucount = 1;
                    topMenu.menurecyclerView.setVisibility(View.GONE);
                }
            }
        });
        topMenu.selectCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the car selection screen with the extra "count" set to 17.
                Intent intent = new Intent(getActivity(), SelectCarActivity.class);
                intent.putExtra("count", 17);
                startActivity(intent);
            }
        });
        topMenu.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Tapping the mask behind the price panel closes it and resets pricecount so the next
        // selectprice tap reopens it.
        zhedang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choicepriceli.setVisibility(View.GONE);
                priceimg.setImageDrawable(getResources()
                        .getDrawable(R.mipmap.top));
                pricecount = 1;
            }
        });
        //插入条件筛选方法
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("select", Context.MODE_PRIVATE);
        // Each default passed to the getter equals the value it is compared with, so a missing key
        // counts as untouched. The filter label uses the plain colour only when every stored value
        // is at its default. For example, if only "chelingright" is stored as 5, the test fails
        // and the label takes the highlight colour. The string keys must hold strings and the int
        // keys ints, because SharedPreferences throws ClassCastException on a type mismatch.
        if (sharedPreferences.getString("colorcount", "-1").equals("-1") && sharedPreferences.getString("biancount", "-1").equals("-1")
                && sharedPreferences.getString("checount", "-1").equals("-1") && sharedPreferences.getString("xiaocount", "-1").equals("-1")
                && sharedPreferences.getInt("chelingleft", 0) == 0 && sharedPreferences.getInt("chelingright", 7) == 7
                && sharedPreferences.getInt("lichengleft", 0) == 0 && sharedPreferences.getInt("lichengright", 14) == 14
                && sharedPreferences.getString("pailiangleft", "0").equals("0") && sharedPreferences.getString("pailiangright", "4").equals("4")) {
            shaixuantext.setTextColor(Color.parseColor("#565555"));
        } else {
            shaixuantext.setTextColor(Color.parseColor("#ff5836"));
        }

    }

    /**
     * 视图的点击事件
     */
    private void click() {

        chousrview.setOnClickListener(new MyOnClick());
        typetp.setOnClickListener(new MyOnClick());
        closeimgpin.setOnClickListener(new MyOnClick());
        chongzhitext.setOnClickListener(new MyOnClick());
        defaultp.setOnClickListener(new MyOnClick());
        selectbutton.setOnClickListener(new MyOnClick());
        pricebrand.setOnClickListener(new MyOnClick());
        selecttype.setOnClickListener(new MyOnClick());
        zonghetext.setOnClickListener(new MyOnClick());
        newcartext.setOnClickListener(new MyOnClick());
        pricedowntext.setOnClickListener(new MyOnClick());
        pricetoptext.setOnClickListener(new MyOnClick());
        carsmalltext.setOnClickListener(new MyOnClick());
        lictext.setOnClickListener(new MyOnClick());
        selectprice.setOnClickListener(new MyOnClick());
    }


    /**
     * Clears titlelist on the calling thread, then fills it on a worker thread with one map per
     * StaticState.neititle entry. The same index is read from neiimg, so that array must be at
     * least as long.
     */
    private void title() {
        titlelist.clear();
        new Thread() {
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String, Object> lmap = new HashMap<String, Object>();
                    lmap.put("title", StaticState.neititle[i]);
                    lmap.put("img", StaticState.neiimg[i]);
                    titlelist.add(lmap);
                }
            }
        }.start();

    }

    //上拉下滑刷新
    private void refresh() {
        // Pull-down reloads from page 1 after a one-second delay; pull-up requests the next page
        // and ends the refresh indicator one second later.
        buycarListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉
                //设置页面从1页开始
                p_pageindex = 1;
                // The worker thread only waits one second, then posts to the static handler, so
                // xutilsCar and onRefreshComplete run on the handler's thread. The page-1 response
                // then goes through carJson, which clears and rebuilds the list.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    xutilsCar(HomeBottomFragment.C_ID);
                                    buycarListView.onRefreshComplete();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉
                p_pageindex++;
                if (IsNetwork.isNetworkAvailable(getActivity())) {
                    xutilsCar1();
                } else {
                    // Undoes the increment when offline, so the next pull asks for the same page
                    // again.
                    p_pageindex--;
                    IsNetwork.isNetworkAvailable(getActivity());
                }
                // refrshJson only appends to carList, so the list view is told about new rows
                // here, one second after the pull. The null check covers the case where no first
                // page has built an adapter yet.
                buycarListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        buycarListView.onRefreshComplete();
                    }
                }, 1000);
            }

        });

    }

    /**
     * 初始化控件
     *
     * @param view
     */
    private void findView(View view) {

        dalecarDrawer = (DrawerLayout) view.findViewById(R.id.dalecarDrawer);

        selectprice = (LinearLayout) view.findViewById(R.id.selectprice);
        chousrview = view.findViewById(R.id.chousrview);
        choiceGroup = (ChoicePriceFragGroup) view.findViewById(R.id.choicepriceGroup);
        carsort = (LinearLayout) view.findViewById(R.id.carsort);

        defaulttext = (TextView) view.findViewById(R.id.defaulttext);
        typettext = (TextView) view.findViewById(R.id.typettext);
        defaultimg = (ImageView) view.findViewById(R.id.defaultimg);
        typetimg = (ImageView) view.findViewById(R.id.typetimg);
        topimg = (ImageView) view.findViewById(R.id.topimg);
        pricetext = (TextView) view.findViewById(R.id.pricetext);
        priceimg = (ImageView) view.findViewById(R.id.priceimg);
        pricebrand = (LinearLayout) view.findViewById(R.id.pricebrand);
        selecttype = (LinearLayout) view.findViewById(R.id.selecttype);
        sousuolinear = (LinearLayout) view.findViewById(R.id.sousuolinear);
        choicepriceli = (LinearLayout) view.findViewById(R.id.choicepriceli);
        buycarListView = (PullToRefreshListView) view.findViewById(R.id.buycarListView);
        framelayout = (FrameLayout) view.findViewById(R.id.framelayout);
        zonghetext = (TextView) view.findViewById(R.id.zonghetext);
        newcartext = (TextView) view.findViewById(R.id.newcartext);
        pricedowntext = (TextView) view.findViewById(R.id.pricedowntext);
        pricetoptext = (TextView) view.findViewById(R.id.pricetoptext);
        carsmalltext = (TextView) view.findViewById(R.id.carsmalltext);
        lictext = (TextView) view.findViewById(R.id.lictext);
        keywordtext = (TextView) view.findViewById(R.id.keywordtext);
        shaixuantext = (TextView) view.findViewById(R.id.shaixuantext);
        pinpaitext = (TextView) view.findViewById(R.id.pinpaitext);
        chongzhitext = (TextView) view.findViewById(R.id.chongzhitext);
        leftedit = (YEditText) view.findViewById(R.id.leftedit);
        rightedit = (YEditText) view.findViewById(R.id.rightedit);
        selectbutton = (Button) view.findViewById(R.id.selectbutton);
        chosenum = (Button) view.findViewById(R.id.chosenum);
        zhedang = view.findViewById(R.id.zhedang);
        morendang = view.findViewById(R.id.morendang);
        typetp = (LinearLayout) view.findViewById(R.id.typetp);
        defaultp = (LinearLayout) view.findViewById(R.id.defaultp);
        closeimgpin = (ImageView) view.findViewById(R.id.closeimgpin);
        typetp = (LinearLayout) view.findViewById(R.id.typetp);


        // These defaults mean no brand, series, model or type (0), no gearbox filter (-1), empty
        // ranges, the default sort ascending, page 1 of 20, and no keyword.
        c_brand = "0";
        c_series = "0";
        c_models = "0";
        c_cartype = "0";
        c_price = "";
        c_gearbox = "-1";
        c_age = "";
        c_mileage = "";
        c_output = "";
        o_sortfield = "0";
        o_sortdirection = "ASC";
        p_pageindex = 1;
        p_pagesize = 20;
        c_issale = "0";
        c_color = "";
        c_cgid = "0";
        keyword = "";
    }

    /**
     * 车型选择筛选列表
     *
     * @param view
     */
    private void goodCarty(View view) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < title.length; i++) {
            list.add(title[i]);
        }

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("select", Context.MODE_PRIVATE);
        int num = Integer.parseInt(sharedPreferences.getString("haocount", "0"));

        choicegoodGroup = (ChoiceGoodFragGroup) view.findViewById(R.id.choicegoodGroup);
        //筛选列数
        choicegoodGroup.setColumn(3);
        //筛选内容
        choicegoodGroup.setValues(list);
        //筛选内容的适配器
        choicegoodGroup.setView(getActivity());
        //默认选择的
        choicegoodGroup.setInitChecked(num);
        //返回值 当前选项
        choicegoodGroup.getCurrentValue();
        // On this instance's first call carnum goes from 1 to 2 with no change to chousenum. If
        // the view is created again on the same instance, carnum is 2, so chousenum goes from -1
        // to 0 and carnum becomes 3. Later calls change nothing.
        if (carnum == 2) {
            chousenum++;
        }
        carnum++;
    }

    //广告位车源
    public static void xutilsselect() {
        String urll = "https://api.carlist.example/api/AdSpace/SelectNewCarList?AST_Code=";
        RequestParams params = new RequestParams(urll + "5555");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("广告位", result);
                Message message = new Message();
                message.what = 3;
                message.obj = result;
                handler.sendMessage(message);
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

    //所有车源
    public static void xutilsCar(String cgid) {
        String urll = "https://api.carlist.example/api/Car/SelectCarList";


        RequestParams params = new RequestParams(urll);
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
        params.addBodyParameter("c_cid", cgid + "");
        // The post is asynchronous, so this method returns at once and the list changes only when
        // the handler processes the message.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("全部车辆", result);
                MyLog.i("c_series", c_series + "---------");
                MyLog.i("c_brand", c_brand + "---------");
                MyLog.i("c_models", c_models + "---------");
                MyLog.i("c_cartype", c_cartype + "---------");
                MyLog.i("c_price", c_price + "---------");
                MyLog.i("c_gearbox", c_gearbox + "---------");
                MyLog.i("c_age", c_age + "---------");
                MyLog.i("c_mileage", c_mileage + "---------");
                MyLog.i("c_output", c_output + "---------");
                MyLog.i("o_sortfield", o_sortfield + "---------");
                MyLog.i("o_sortdirection", o_sortdirection + "---------");
                MyLog.i("p_pageindex", p_pageindex + "---------");
                MyLog.i("p_pagesize", p_pagesize + "---------");
                MyLog.i("c_issale", c_issale + "---------");
                MyLog.i("c_color", c_color + "---------");
                MyLog.i("c_cgid", c_cgid + "---------");
                MyLog.i("keyword", keyword + "---------");
                MyLog.i("c_cid", HomeBottomFragment.C_ID + "---------");

                // Code 1 routes the response to carJson, which clears and rebuilds the list and
                // closes the loading dialog.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("onError", "onError");
                MyLog.i("全部车辆onError", ex.toString());
                // carJson never runs on failure, so the loading dialog is closed here instead.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                MyLog.i("c_series", c_series + "---------");
                MyLog.i("c_brand", c_brand + "---------");
                MyLog.i("c_models", c_models + "---------");
                MyLog.i("c_cartype", c_cartype + "---------");
                MyLog.i("c_price", c_price + "---------");
                MyLog.i("c_gearbox", c_gearbox + "---------");
                MyLog.i("c_age", c_age + "---------");
                MyLog.i("c_mileage", c_mileage + "---------");
                MyLog.i("c_output", c_output + "---------");
                MyLog.i("o_sortfield", o_sortfield + "---------");
                MyLog.i("o_sortdirection", o_sortdirection + "---------");
                MyLog.i("p_pageindex", p_pageindex + "---------");
                MyLog.i("p_pagesize", p_pagesize + "---------");
                MyLog.i("c_issale", c_issale + "---------");
                MyLog.i("c_color", c_color + "---------");
                MyLog.i("c_cgid", c_cgid + "---------");
                MyLog.i("keyword", keyword + "---------");
                MyLog.i("c_cid", HomeBottomFragment.C_ID + "---------");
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

    //请求全部车辆（加载下一页）
    private void xutilsCar1() {
        String urll = "https://api.carlist.example/api/Car/SelectCarList";

        RequestParams params = new RequestParams(urll);
        params.addBodyParameter("c_brand", c_brand + "");
        params.addBodyParameter("c_series", c_series + "");
        params.addBodyParameter("c_models", c_models + "");
        params.addBodyParameter("c_cartype", c_cartype + "");
        params.addBodyParameter("c_price", c_price + "");
        params.addBodyParameter("c_gearbox", c_gearbox + "");
        params.addBodyParameter("c_age", c_age + "");
        params.addBodyParameter("c_mileage", c_mileage + "");
        params.addBodyParameter("c_output", c_output + "");
        params.addBodyParameter("o_sortfield", o_sortfield + "");
        params.addBodyParameter("o_sortdirection", o_sortdirection + "");
        params.addBodyParameter("p_pageindex", p_pageindex + "");
        params.addBodyParameter("p_pagesize", p_pagesize + "");
        params.addBodyParameter("c_issale", c_issale + "");
        params.addBodyParameter("c_color", c_color + "");
        params.addBodyParameter("c_cgid", c_cgid + "");
        params.addBodyParameter("keyword", keyword + "");
        params.addBodyParameter("c_cid", HomeBottomFragment.C_ID + "");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("全部车辆", result);
                MyLog.i("c_series", c_series + "---------");
                MyLog.i("c_brand", c_brand + "---------");
                MyLog.i("c_models", c_models + "---------");
                MyLog.i("c_cartype", c_cartype + "---------");
                MyLog.i("c_price", c_price + "---------");
                MyLog.i("c_gearbox", c_gearbox + "---------");
                MyLog.i("c_age", c_age + "---------");
                MyLog.i("c_mileage", c_mileage + "---------");
                MyLog.i("c_output", c_output + "---------");
                MyLog.i("o_sortfield", o_sortfield + "---------");
                MyLog.i("o_sortdirection", o_sortdirection + "---------");
                MyLog.i("p_pageindex", p_pageindex + "---------");
                MyLog.i("p_pagesize", p_pagesize + "---------");
                MyLog.i("c_issale", c_issale + "---------");
                MyLog.i("c_color", c_color + "---------");
                MyLog.i("c_cgid", c_cgid + "---------");
                MyLog.i("keyword", keyword + "---------");
                MyLog.i("c_cid", HomeBottomFragment.C_ID + "---------");
                Message message = new Message();
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("onError", "onError");
                MyLog.i("全部车辆onError", ex.toString());
                // Rolls back the pull-up increment so the next pull-up requests the same page
                // again.
                p_pageindex--;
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


    /**
     * 解析全部车源
     *
     * @param s
     */
    private static void carJson(String s) {
        carList.clear();
        carAll = new Gson().fromJson(s, CarAll.class);
        if (carAll.isState()) {
            for (int i = 0; i < carAll.getJdata().size(); i++) {
                carList.add(carAll.getJdata().get(i));
            }
            // A Java list prints as "[]" when it has no elements, so this branch means the server
            // returned zero cars.
            if (carAll.getJdata().toString().equals("[]")) {
                buycarListView.setVisibility(View.GONE);
                framelayout.setVisibility(View.VISIBLE);
            } else {
                buycarListView.setVisibility(View.VISIBLE);
                framelayout.setVisibility(View.GONE);

                if (carAll.isState()) {
                    adapter = new BuyCatSaleAdapter(carList, buycarListView.getContext());
                    buycarListView.setAdapter(adapter);
                }
            }
        }

        // Re-enables pull-up, which refrshJson may have turned off after reaching the last page of
        // an earlier result.
        buycarListView.setMode(PullToRefreshBase.Mode.BOTH);
        WeiboDialogUtils.closeDialog(mWeiboDialog);

    }

    /**
     * 上下拉刷新车源
     *
     * @param s
     */
    private static void refrshJson(String s) {

        // Unlike carJson, this appends to carList without clearing it and without checking the
        // state flag. Page results therefore accumulate until the next first-page load replaces
        // them.
        CarAll carAll = new Gson().fromJson(s, CarAll.class);
        for (int i = 0; i < carAll.getJdata().size(); i++) {
            carList.add(carAll.getJdata().get(i));
        }

        //总页数
        int zongpage = 0;
        // Rounds the page count up with a page size of 20. For example, 45 listings give 45 % 20 =
        // 5, so 45 / 20 + 1 = 3 pages, while 40 listings give exactly 2 pages.
        if (carAll.getListcount() % 20 > 0) {
            zongpage = carAll.getListcount() / 20 + 1;
        } else {
            zongpage = carAll.getListcount() / 20;
        }
        // Once the current page reaches the last page, only pull-down stays enabled. With 45
        // listings this happens after page 3 loads, and with 0 listings the page count is 0, so
        // the first pull-up already disables it.
        if (p_pageindex >= zongpage) {
            buycarListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    /**
     * 解析广告位数据
     *
     * @param s
     */
    private static void selectnewJson(String s) {
        // Parses the ad-space response, then empties selectList before refilling it, so a false
        // state leaves the list empty.
        SelectNewCar selectNewCar = new Gson().fromJson(s, SelectNewCar.class);
        selectList.clear();
        if (selectNewCar.isState()) {
            for (int i = 0; i < selectNewCar.getJdata().size(); i++) {
                selectList.add(selectNewCar.getJdata().get(i));
            }
        }
    }

    /**
     * 价格选择筛选列表
     */
    private void goodCar() {
        list.clear();
        for (int i = 0; i < price.length; i++) {
            list.add(price[i]);
        }

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("select", Context.MODE_PRIVATE);
        int num = sharedPreferences.getInt("pricecountid", 0);


        //筛选列数
        choiceGroup.setColumn(4);
        //筛选内容
        choiceGroup.setValues(list);
        //筛选内容的适配器
        choiceGroup.setView(getActivity());
        //默认选择的
        choiceGroup.setInitChecked(num);
        //返回值 当前选项
        choiceGroup.getCurrentValue();
    }

    /**
     * Locks the drawer closed so edge swipes cannot open it. While it is open the lock is lifted
     * so the user can swipe it shut, and it is locked closed again once it closes.
     */
    private void initView(View view) {
        dalecarDrawer = (DrawerLayout) view.findViewById(R.id.dalecarDrawer);
        rlLeft = (RelativeLayout) view.findViewById(R.id.left);
        //禁用手势
        dalecarDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //监听DrawerLayout事件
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


        // Events are attached before setAdapter adds the header and the adapter; the item listener
        // relies on that header taking position 0.
        sortListView = (ListView) view.findViewById(R.id.country_lvcountry);

        initEvents();
        setAdapter();
    }

    private void setAdapter() {
        SourceDateList.clear();
        // Copies HomeActivity.cityNameList into an array in its own order; initEvents depends on
        // list positions matching this order.
        String[] date = new String[HomeActivity.cityNameList.size()];
        int count = HomeActivity.cityNameList.size();
        for (int i = 0; i < count; i++) {
            date[i] = HomeActivity.cityNameList.get(i);
        }
        // 填充城市数据
        SourceDateList = filledData(date);

        sortadapter = new SortAdapter(getActivity(), SourceDateList);

        // The header is added before setAdapter, which older ListView versions require. It shifts
        // every city down by one position.
        sortListView.addHeaderView(initHeadView());
        sortListView.setAdapter(sortadapter);
    }

    /**
     * Position 0 is the header and is ignored. Any other position maps to index position - 1 in
     * the HomeActivity city lists; for example, tapping position 3 selects city index 2. The
     * drawer closes, the list reloads for that city id, and the header and HomeBottomFragment.city
     * take the new name.
     */
    private void initEvents() {
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    dalecarDrawer.closeDrawers();
                    HomeActivity.C_ID = HomeActivity.cityIdList.get(position - 1);
                    xutilsCar(HomeActivity.cityIdList.get(position - 1));

                    topMenu.city_name.setText(HomeActivity.cityNameList.get(position - 1));
                    HomeBottomFragment.city = HomeActivity.cityNameList.get(position - 1);

                }
            }
        });
    }

    /**
     * Inflates the drawer header without a parent and shows HomeBottomFragment.cityname on its
     * button.
     */
    private View initHeadView() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.headview, null);
        btn_city_name = (Button) view.findViewById(R.id.btn_city_name);
        btn_city_name.setText(HomeBottomFragment.cityname);
        return view;

    }

    /**
     * 为ListView填充数据
     *
     * @param date
     * @return
     */
    private List<CitySortModel> filledData(String[] date) {
        List<CitySortModel> mSortList = new ArrayList<CitySortModel>();
        ArrayList<String> indexString = new ArrayList<String>();
        for (int i = 0; i < date.length; i++) {
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(date[i]);
            // 汉字转换成拼音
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

    //清空条件筛选数据
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyLog.i("onDestory", "---------");
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("select", Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().commit();
    }


    /**
     * 全局监听
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The default sort leaves the sort label in the plain colour, since no non-default
                // order is active.
                case R.id.zonghetext:
                    //综合排序
                    o_sortfield = "0";
                    o_sortdirection = "ASC";
                    xutilsCar(HomeBottomFragment.C_ID);
                    carsort.setVisibility(View.GONE);
                    zonghetext.setTextColor(Color.parseColor("#ff5836"));
                    newcartext.setTextColor(Color.parseColor("#565555"));
                    pricedowntext.setTextColor(Color.parseColor("#565555"));
                    pricetoptext.setTextColor(Color.parseColor("#565555"));
                    carsmalltext.setTextColor(Color.parseColor("#565555"));
                    lictext.setTextColor(Color.parseColor("#565555"));
                    defaulttext.setTextColor(Color.parseColor("#565555"));
                    defaulttext.setText("综合排序");
                    defaultimg.setImageDrawable(getResources()
                            .getDrawable(R.mipmap.top));
                    defaultcount = 1;
                    pricecount = 1;
                    break;
                case R.id.pricetoptext:
                    //价格高到低
                    o_sortfield = "2";
                    o_sortdirection = "DESC";
                    xutilsCar(HomeBottomFragment.C_ID);
                    carsort.setVisibility(View.GONE);
                    zonghetext.setTextColor(Color.parseColor("#565555"));
                    newcartext.setTextColor(Color.parseColor("#565555"));
                    pricedowntext.setTextColor(Color.parseColor("#565555"));
                    pricetoptext.setTextColor(Color.parseColor("#ff5836"));
                    carsmalltext.setTextColor(Color.parseColor("#565555"));
                    lictext.setTextColor(Color.parseColor("#565555"));
                    defaulttext.setTextColor(Color.parseColor("#ff5836"));
                    defaulttext.setText("价格最高");
                    defaultimg.setImageDrawable(getResources()
                            .getDrawable(R.mipmap.top));
                    defaultcount = 1;
                    pricecount = 1;
                    break;
                case R.id.pricedowntext:
                    //价格低到高
                    o_sortfield = "2";
                    o_sortdirection = "ASC";
                    xutilsCar(HomeBottomFragment.C_ID);
                    carsort.setVisibility(View.GONE);
                    zonghetext.setTextColor(Color.parseColor("#565555"));
                    newcartext.setTextColor(Color.parseColor("#565555"));
                    pricedowntext.setTextColor(Color.parseColor("#ff5836"));
                    pricetoptext.setTextColor(Color.parseColor("#565555"));
                    carsmalltext.setTextColor(Color.parseColor("#565555"));
                    lictext.setTextColor(Color.parseColor("#565555"));
                    defaulttext.setTextColor(Color.parseColor("#ff5836"));
                    defaulttext.setText("价格最低");
                    defaultimg.setImageDrawable(getResources()
                            .getDrawable(R.mipmap.top));
                    defaultcount = 1;
                    pricecount = 1;
                    break;
                case R.id.lictext:
                    //里程最少
                    o_sortfield = "4";
                    o_sortdirection = "ASC";
                    xutilsCar(HomeBottomFragment.C_ID);
                    carsort.setVisibility(View.GONE);
                    zonghetext.setTextColor(Color.parseColor("#565555"));
                    newcartext.setTextColor(Color.parseColor("#565555"));
                    pricedowntext.setTextColor(Color.parseColor("#565555"));
                    pricetoptext.setTextColor(Color.parseColor("#565555"));
                    carsmalltext.setTextColor(Color.parseColor("#565555"));
                    lictext.setTextColor(Color.parseColor("#ff5836"));
                    defaulttext.setTextColor(Color.parseColor("#ff5836"));
                    defaulttext.setText("里程最少");
                    // Mileage sort also hides the price panel, on top of the usual sort-panel
                    // close.
                    carsort.setVisibility(View.GONE);
                    choicepriceli.setVisibility(View.GONE);
                    defaultimg.setImageDrawable(getResources()
                            .getDrawable(R.mipmap.top));
                    defaultcount = 1;
                    pricecount = 1;
                    break;
                case R.id.carsmalltext:
                    //车龄最短
                    o_sortfield = "3";
                    o_sortdirection = "DESC";
                    xutilsCar(HomeBottomFragment.C_ID);
                    carsort.setVisibility(View.GONE);
                    zonghetext.setTextColor(Color.parseColor("#565555"));
                    newcartext.setTextColor(Color.parseColor("#565555"));
                    pricedowntext.setTextColor(Color.parseColor("#565555"));
                    pricetoptext.setTextColor(Color.parseColor("#565555"));
                    carsmalltext.setTextColor(Color.parseColor("#ff5836"));
                    lictext.setTextColor(Color.parseColor("#565555"));
                    defaulttext.setTextColor(Color.parseColor("#ff5836"));
                    defaulttext.setText("车龄最短");
                    defaultimg.setImageDrawable(getResources()
                            .getDrawable(R.mipmap.top));
                    defaultcount = 1;
                    pricecount = 1;
                    break;
                // Like the default sort, newest-first leaves the sort label in the plain colour
                // while still highlighting its own option.
                case R.id.newcartext:
                    //最新车源
                    o_sortfield = "1";
                    o_sortdirection = "DESC";
                    xutilsCar(HomeBottomFragment.C_ID);
                    carsort.setVisibility(View.GONE);
                    zonghetext.setTextColor(Color.parseColor("#565555"));
                    newcartext.setTextColor(Color.parseColor("#ff5836"));
                    pricedowntext.setTextColor(Color.parseColor("#565555"));
                    pricetoptext.setTextColor(Color.parseColor("#565555"));
                    carsmalltext.setTextColor(Color.parseColor("#565555"));
                    lictext.setTextColor(Color.parseColor("#565555"));
                    defaulttext.setTextColor(Color.parseColor("#565555"));
                    defaulttext.setText("最新车源");
                    defaultimg.setImageDrawable(getResources()
                            .getDrawable(R.mipmap.top));
                    defaultcount = 1;
                    pricecount = 1;
                    break;
                case R.id.selectprice:
                    //价格条件显示隐藏
                    if (pricecount == 1) {

                        carsort.setVisibility(View.GONE);
                        choicepriceli.setVisibility(View.VISIBLE);
                        choicegoodGroup.setVisibility(View.GONE);
                        chousrview.setVisibility(View.GONE);
                        priceimg.setImageDrawable(getResources()
                                .getDrawable(R.mipmap.down));
                        defaultimg.setImageDrawable(getResources()
                                .getDrawable(R.mipmap.top));
                        pricecount++;
                        defaultcount = 1;
                        carnumber = 1;
                    } else {


                        carsort.setVisibility(View.GONE);
                        choicepriceli.setVisibility(View.GONE);
                        choicegoodGroup.setVisibility(View.GONE);
                        chousrview.setVisibility(View.GONE);

                        pricetext.setTextColor(Color.parseColor("#565555"));
                        priceimg.setImageDrawable(getResources()
                                .getDrawable(R.mipmap.top));
                        defaultimg.setImageDrawable(getResources()
                                .getDrawable(R.mipmap.top));
                        pricecount = 1;
                        defaultcount = 1;
                        carnumber = 1;
                    }
                    break;
                case R.id.typetp:
                    //车型选择显示隐藏
                    if (carnumber == 1) {
                        carnumber++;
                        choicegoodGroup.setVisibility(View.VISIBLE);
                        chousrview.setVisibility(View.VISIBLE);

                        carsort.setVisibility(View.GONE);
                        choicepriceli.setVisibility(View.GONE);
                        priceimg.setImageDrawable(getResources()
                                .getDrawable(R.mipmap.top));
                        pricecount = 1;
                        defaultcount = 1;
                    } else {
                        carnumber = 1;
                        choicegoodGroup.setVisibility(View.GONE);
                        chousrview.setVisibility(View.GONE);

                        carsort.setVisibility(View.GONE);
                        choicepriceli.setVisibility(View.GONE);
                        priceimg.setImageDrawable(getResources()
                                .getDrawable(R.mipmap.top));
                        pricecount = 1;
                        defaultcount = 1;

                    }
                    break;

                // Closes the source-type group without applying anything, so the current
                // conditions are kept.
                case R.id.chousrview:
                    //点击遮挡隐藏车型选择
                    choicegoodGroup.setVisibility(View.GONE);
                    chousrview.setVisibility(View.GONE);
                    carnumber = 1;
                    break;
                // Both the search-close button and the reset text clear only the keyword, hide the
                // search bar and reload; the other filters are left unchanged.
                case R.id.closeimgpin:
                    //内页搜索关闭
                    keyword = "";
                    sousuolinear.setVisibility(View.GONE);
                    xutilsCar(HomeBottomFragment.C_ID);
                    break;
                case R.id.chongzhitext:
                    //条件页重置
                    keyword = "";
                    sousuolinear.setVisibility(View.GONE);
                    xutilsCar(HomeBottomFragment.C_ID);
                    break;
                case R.id.defaultp:
                    //默认条件显示隐藏
                    if (defaultcount == 1) {
                        carsort.setVisibility(View.VISIBLE);

                        choicepriceli.setVisibility(View.GONE);
                        choicegoodGroup.setVisibility(View.GONE);
                        chousrview.setVisibility(View.GONE);
                        priceimg.setImageDrawable(getResources()
                                .getDrawable(R.mipmap.top));
                        defaultcount++;
                        carnumber = 1;
                        pricecount = 1;
                    } else {
                        Log.i("第二个里面", "-------");

                        carsort.setVisibility(View.GONE);
                        choicepriceli.setVisibility(View.GONE);
                        choicegoodGroup.setVisibility(View.GONE);
                        chousrview.setVisibility(View.GONE);
                        defaultimg.setImageDrawable(getResources()
                                .getDrawable(R.mipmap.top));
                        priceimg.setImageDrawable(getResources()
                                .getDrawable(R.mipmap.top));
                        defaulttext.setTextColor(Color.parseColor("#565555"));
                        defaultcount = 1;
                        carnumber = 1;
                        pricecount = 1;
                    }

                    break;

                case R.id.selectbutton:
                    //价格筛选按钮
                    if (rightedit.getText().toString().trim().equals("") && leftedit.getText().toString().trim().equals("")) {
                        c_price = "";
                    } else if (leftedit.getText().toString().trim().equals("")) {
                        c_price = "1-" + rightedit.getText().toString().trim();
                    } else if (rightedit.getText().toString().trim().equals("")) {
                        c_price = leftedit.getText().toString().trim() + "-1";
                    } else {
                        c_price = leftedit.getText().toString().trim() + "-" + rightedit.getText().toString().trim();
                    }

                    if (c_price.equals("")) {
                        pricetext.setText("不限");
                        pricetext.setTextColor(Color.parseColor("#565555"));
                    } else {
                        pricetext.setText(c_price + "万");
                    }
                    //请求数据
                    xutilsCar(HomeBottomFragment.C_ID);
                    //隐藏价格筛选
                    choicepriceli.setVisibility(View.GONE);
                    pricecount = 1;
                    //清空筛选条件并重置价格list

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("select", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // This clears every stored condition in the "select" file, not only the price,
                    // so "haocount" and the ranges read by toputils also go back to their
                    // defaults.
                    editor.clear();
                    editor.commit();
                    list.clear();
                    //筛选内容
                    for (int i = 0; i < price.length; i++) {
                        list.add(price[i]);
                    }
                    //清空条件价格筛选
                    ChoicePriceFragGroup.clearSelected(0);
                    choiceGroup.setInitChecked(0);
                    priceimg.setImageDrawable(getResources()
                            .getDrawable(R.mipmap.top));
                    break;
                case R.id.selecttype:
                    //选车
                    Intent intentc = new Intent(getActivity(), SlectActivity.class);
                    intentc.putExtra("sellfrag", 1);
                    startActivity(intentc);

                    choicegoodGroup.setVisibility(View.GONE);
                    chousrview.setVisibility(View.GONE);

                    carsort.setVisibility(View.GONE);
                    choicepriceli.setVisibility(View.GONE);
                    priceimg.setImageDrawable(getResources()
                            .getDrawable(R.mipmap.top));
                    break;
                case R.id.pricebrand:
                    //选品牌
                    Intent intentp = new Intent(getActivity(), SlectBrandActivity.class);
                    intentp.putExtra("brancount", 15);
                    intentp.putExtra("count", 15);
                    startActivity(intentp);
                    break;
            }
        }
    }
}
