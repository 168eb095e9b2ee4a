/*
 * Drives the home screen. onCreateView inflates and binds the layout, reads stored ids from the
 * data preferences, configures three vertical lists and starts four requests through
 * PublicXutilsUtils, and all four report back to one Handler. The handler routes each reply by
 * msg.what to a Gson parser that refills a list and sets a new adapter; the configuration reply
 * also saves itself and builds the price, brand and level grids. Every click arrives in
 * onViewClicked, which either switches a tab and re-requests that list in place or opens
 * SaleCarActivity through salecar, sometimes after recording a car type choice in the selectque
 * preferences and in ChoiceGoodGroup. configitem links the two halves: it is null until the
 * configuration reply is handled, so the click paths that read car types check it first.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.app.Activity;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.HomeBrandAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.LevelAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.PriceAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ShopListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ConfigurationInformation;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ShopTui;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MainActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MainNewActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceGoodGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses MainNewActivity's static newInstance, stored in activity, rather than the attached activity
 * for most context needs: preferences, requests, adapters and the search intent.
 */
public class HomeNewFragment extends MyBaseFragment {
    /**
     * Index-page section of the configuration, null until configJson parses a successful reply.
     * Every click path that reads car types checks it first and falls back to opening the search
     * page without those extras.
     */
    private ConfigurationInformation.JdataBean.IndexPageModelBean configitem = null;
    /**
     * Full parsed configuration reply. recycler, pricetitle and brandtitle dereference it, so they
     * are only reached from configJson after it is set.
     */
    private ConfigurationInformation config = null;
    /**
     * Backing list for zhiyingrvnew, cleared and refilled on each reply with what 1; a new adapter
     * is built around it each time.
     */
    private List<CarAll.JdataBean> carlist = new ArrayList<>();
    private BaseRecyclerAdapter<CarAll.JdataBean> carAllAdapter = null;
    /**
     * Backing list for newrenshanggenew, refilled on each reply with what 3, that is after every
     * tab switch.
     */
    private List<CarAll.JdataBean> newcarlist = new ArrayList<>();
    private BaseRecyclerAdapter<CarAll.JdataBean> newcarAllAdapter = null;
    /**
     * Backing list for tuishopViewnew, refilled on the reply with what 2.
     */
    private List<ShopTui.JdataBean> shopList = new ArrayList<>();
    private BaseRecyclerAdapter<ShopTui.JdataBean> shopadapter = null;
    /**
     * Twelve icons whose positions follow the order of the twelve names tested in brandtitle: the
     * first tested name gets index 0 and the last gets index 11.
     */
    private int[] brandimg = new int[]{R.mipmap.p7, R.mipmap.p16, R.mipmap.p3, R.mipmap.p9, R.mipmap.p13, R.mipmap.p5, R.mipmap.p14, R.mipmap.p8, R.mipmap.p15, R.mipmap.p2, R.mipmap.p21, R.mipmap.p19};
    @Bind(R.id.morekuainew)
    Button morekuainew;
    @Bind(R.id.priceRecyclerViewnew)
    RecyclerView priceRecyclerViewnew;
    @Bind(R.id.levelRecyclerViewnew)
    RecyclerView levelRecyclerViewnew;
    @Bind(R.id.brandRecyclerViewnew)
    RecyclerView brandRecyclerViewnew;
    @Bind(R.id.hry_zhinew)
    TextView hryZhinew;
    @Bind(R.id.hry_qitiannew)
    TextView hryQitiannew;
    @Bind(R.id.zhiyingnew)
    LinearLayout zhiyingnew;
    @Bind(R.id.hry_renzhengnew)
    TextView hryRenzhengnew;
    @Bind(R.id.hry_zhenshinew)
    TextView hryZhenshinew;
    @Bind(R.id.renzhengnew)
    LinearLayout renzhengnew;
    @Bind(R.id.hry_gerennew)
    TextView hryGerennew;
    @Bind(R.id.hry_rengongnew)
    TextView hryRengongnew;
    @Bind(R.id.ershounew)
    LinearLayout ershounew;
    @Bind(R.id.hry_ershounew)
    TextView hryErshounew;
    @Bind(R.id.hry_chengxinnew)
    TextView hryChengxinnew;
    @Bind(R.id.shangjianew)
    LinearLayout shangjianew;
    @Bind(R.id.hry_sinew)
    TextView hrySinew;
    @Bind(R.id.hry_pinzhinew)
    TextView hryPinzhinew;
    @Bind(R.id.imageViewnew)
    ImageView imageViewnew;
    @Bind(R.id.diannew)
    LinearLayout diannew;
    @Bind(R.id.chaokuainew)
    Button chaokuainew;
    @Bind(R.id.baokuansuvnew)
    LinearLayout baokuansuvnew;
    @Bind(R.id.rumenshouxuannew)
    LinearLayout rumenshouxuannew;
    @Bind(R.id.zhunxinchenew)
    LinearLayout zhunxinchenew;
    @Bind(R.id.chaozhichenew)
    LinearLayout chaozhichenew;
    @Bind(R.id.morfenqigounew)
    Button morfenqigounew;
    @Bind(R.id.dazhongnew)
    LinearLayout dazhongnew;
    @Bind(R.id.fentiannew)
    LinearLayout fentiannew;
    @Bind(R.id.richannew)
    LinearLayout richannew;
    @Bind(R.id.shoufu1new)
    TextView shoufu1new;
    @Bind(R.id.fenzhunxinchenew)
    RelativeLayout fenzhunxinchenew;
    @Bind(R.id.shoufu2new)
    TextView shoufu2new;
    @Bind(R.id.fenyuefunew)
    RelativeLayout fenyuefunew;
    @Bind(R.id.zhiyingbtnnew)
    Button zhiyingbtnnew;
    @Bind(R.id.zhiyingrvnew)
    RecyclerView zhiyingrvnew;
    @Bind(R.id.selectsamorenew)
    TextView selectsamorenew;
    @Bind(R.id.tuijianmorenew)
    Button tuijianmorenew;
    /**
     * Set only by newrenshanggeClick, which uses it to pick request arguments. It starts at 1
     * because initXutils first loads the same list as tab 1.
     */
    private int typevalue = 1;//车源展示当前选中的页签 1上新 2认证 3商家 4个人
    /**
     * Reset to 1 on every tab switch.
     */
    private int typepage = 1;
    /**
     * Set by zhirenClick and read when selectsamorenew is clicked: 1 opens salecar(11) and 2 opens
     * salecar(18).
     */
    private int zhiren = 1;//判断搜索直营还是认证车源 1直营 2认证
    @Bind(R.id.car_ren_ll)
    LinearLayout car_ren_ll;
    @Bind(R.id.car_ren_tv)
    TextView car_ren_tv;
    @Bind(R.id.car_ren_view)
    View car_ren_view;
    @Bind(R.id.car_zhi_ll)
    LinearLayout car_zhi_ll;
    @Bind(R.id.car_zhi_tv)
    TextView car_zhi_tv;
    @Bind(R.id.car_zhi_view)
    View car_zhi_view;
    @Bind(R.id.tab_newarrival_tvnew)
    TextView tabNewarrivalTvnew;
    @Bind(R.id.tab_authentication_tvnew)
    TextView tabAuthenticationTvnew;
    @Bind(R.id.tab_business_tvnew)
    TextView tabBusinessTvnew;
    @Bind(R.id.tab_personal_tvnew)
    TextView tabPersonalTvnew;
    @Bind(R.id.newrenshanggenew)
    RecyclerView newrenshanggenew;
    /**
     * Read from the data preferences in onCreateView; -1 when nothing has been saved under those
     * keys.
     */
    private int R_ID, JI_ID;
    /**
     * ST_ID, Sort, CarCount and C_ID are converted to strings and sent with the shop request, with
     * PageIndex 1 and PageSize 5 passed as its paging arguments.
     */
    private int ST_ID = 0;
    private int Sort = 0;
    private int CarCount = 0;
    private int PageIndex = 1;
    private int PageSize = 5;
    @Bind(R.id.tuishopViewnew)
    RecyclerView tuishopViewnew;
    private SharedPreferences pre;
    /**
     * Static, so these values are shared by every instance. C_ID goes out with the shop request,
     * and together with cityname it is attached to the search intent for salecar(12).
     */
    public static String cityname = "济南市";
    public static String city = "济南市";
    public static String C_ID = "125";
    private List<String> pricelist;
    private List<Map<String, Object>> brandlist;
    private List<Map<String, Object>> titlelist;
    /**
     * Assigned from MainNewActivity.newInstance in onCreateView and null before that, so initView
     * and initXutils must run after the assignment.
     */
    private Activity activity;
    /**
     * The three grid adapters are created in recycler, once the configuration has been parsed.
     */
    private PriceAdapter priceAdapter;
    private HomeBrandAdapter brandadapter;
    private LevelAdapter leveladapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters from the container are not applied to
        // the root view.
        View view = inflater.inflate(R.layout.activity_homenew, null);
        // Binding must come before initView, which configures the bound RecyclerViews.
        ButterKnife.bind(this, view);
        activity = MainNewActivity.newInstance;
        // The same data preferences file later receives the configuration text and PlatformId in
        // configJson.
        pre = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        R_ID = pre.getInt("R_ID", -1);
        JI_ID = pre.getInt("JI_ID", -1);
        // initView runs before initXutils so the lists already have layout managers when the JSON
        // handlers attach adapters.
        initView();
        initXutils();
        MyLog.i("HomeNewFragmentononCreateView", "---------");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLog.i("HomeNewFragmentonResume", "---------");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        MyLog.i("onAttach", "---------");
    }

    /**
     * Starts four requests whose last numeric argument matches a case in handler: 4 goes to
     * configJson, 1 to zhiyingJson, 3 to newrenshanggetopJson and 2 to shoptuiJson. The first car
     * request uses the same arguments as zhirenClick with 1, and the second uses the same
     * arguments as tab 1 in newrenshanggeClick, so the initial lists agree with the default zhiren
     * and typevalue.
     */
    private void initXutils() {
        // The price, brand and level grids are built only when the reply with what 4 is handled,
        // independently of the car and shop lists.
        PublicXutilsUtils.configxutils(activity, handler, 4);
        //进来首先加载一次直营车源
        PublicXutilsUtils.carXutils(activity, "3", "0", "0", "ASC", 1, 10, 1, handler);
        //加载车源展示新上
        PublicXutilsUtils.carXutils(activity, "0", "0", "1", "DESC", 1, 10, 3, handler);
        //加载推荐店铺
        PublicXutilsUtils.xutilshop(activity, ST_ID + "", Sort + "", CarCount + "", C_ID + "", PageIndex, PageSize, 2, handler);
    }

    /**
     * 初始化布局
     */
    private void initView() {

        // Each of the three lists gets the same divider, a vertical LinearLayoutManager and an
        // item animator; adapters are attached later by the JSON handlers.
        zhiyingrvnew.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)
        ));
        // 设置recycleView样式  垂直 线性
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            // Returns true, the same result a vertical LinearLayoutManager gives by default.
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        zhiyingrvnew.setLayoutManager(layoutManager);
        zhiyingrvnew.setItemAnimator(new DefaultItemAnimator());
        // 如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        zhiyingrvnew.setHasFixedSize(true);
        // Turning nested scrolling off keeps this list out of nested scrolling with any enclosing
        // scrolling parent.
        zhiyingrvnew.setNestedScrollingEnabled(false);

        tuishopViewnew.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)
        ));
        // 设置recycleView样式  垂直 线性
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        tuishopViewnew.setLayoutManager(layoutManager1);
        tuishopViewnew.setItemAnimator(new DefaultItemAnimator());
        // 如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        tuishopViewnew.setHasFixedSize(true);
        tuishopViewnew.setNestedScrollingEnabled(false);

        newrenshanggenew.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)
        ));
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        newrenshanggenew.setLayoutManager(layoutManager2);
        newrenshanggenew.setItemAnimator(new DefaultItemAnimator());
        //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        newrenshanggenew.setHasFixedSize(true);
        newrenshanggenew.setNestedScrollingEnabled(false);

    }

    /**
     * Builds the price, brand and level grids from the parsed configuration. It is called only
     * from configJson after config and configitem are set, because pricetitle and brandtitle
     * dereference config. Each grid has four columns, and its manager reports that it cannot
     * scroll vertically, so the grid never scrolls on its own.
     */
    private void recycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        priceRecyclerViewnew.setLayoutManager(layoutManager);
        // pricetitle runs before the adapter is created but fills pricelist on a separate thread;
        // PriceAdapter is built from configitem, not from pricelist.
        pricetitle();
        priceAdapter = new PriceAdapter(activity, configitem);
        priceRecyclerViewnew.setAdapter(priceAdapter);

        GridLayoutManager layoutManager1 = new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        brandRecyclerViewnew.setLayoutManager(layoutManager1);
        // brandtitle fills brandlist on this thread, so the list is complete when HomeBrandAdapter
        // receives it here.
        brandtitle();
        brandadapter = new HomeBrandAdapter(brandlist, activity, configitem);
        brandRecyclerViewnew.setAdapter(brandadapter);

        GridLayoutManager layoutManager2 = new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        levelRecyclerViewnew.setLayoutManager(layoutManager2);
        // The level grid takes only configitem; no separate list is built for it.
        leveladapter = new LevelAdapter(activity, configitem);
        levelRecyclerViewnew.setAdapter(leveladapter);
    }

    /**
     * Reassigns configitem from config and collects each price tag name into a fresh pricelist.
     */
    private void pricetitle() {
        configitem = config.getJdata().getIndexPageModel();
        pricelist = new ArrayList<>();
        // The loop runs on a newly started thread, so pricelist may still be filling when this
        // method returns.
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < configitem.getPriceTag().size(); i++) {
                    // Concatenating with an empty string turns a null name into the text null
                    // instead of throwing.
                    pricelist.add("" + configitem.getPriceTag().get(i).getName());

                }
            }
        }.start();
    }

    /**
     * Builds one map per brand tag: key title holds the name, and key img holds an icon from
     * brandimg when the name matches one of the twelve fixed names. A tag that matches none still
     * gets a map, only without img.
     */
    private void brandtitle() {
        configitem = config.getJdata().getIndexPageModel();
        brandlist = new ArrayList<>();
        // run() is called directly instead of start(), so the body executes on the calling thread
        // and brandlist is complete before the method returns.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // configitem was just read from config, so this check covers a reply that has no
                // index page model.
                if (configitem != null) {
                    for (int i = 0; i < configitem.getBrandTag().size(); i++) {

                        Map<String, Object> map = new HashMap<>();
                        map.put("title", configitem.getBrandTag().get(i).getName());
                        // Only the name decides the icon, not the tag's position. For example, a
                        // tag in the last position whose name equals the first tested name still
                        // gets brandimg[0].
                        if (configitem.getBrandTag().get(i).getName().equals("大众")) {
                            map.put("img", brandimg[0]);
                        } else if (configitem.getBrandTag().get(i).getName().equals("雪佛兰")) {
                            map.put("img", brandimg[1]);
                        } else if (configitem.getBrandTag().get(i).getName().equals("别克")) {
                            map.put("img", brandimg[2]);
                        } else if (configitem.getBrandTag().get(i).getName().equals("福特")) {
                            map.put("img", brandimg[3]);
                        } else if (configitem.getBrandTag().get(i).getName().equals("起亚")) {
                            map.put("img", brandimg[4]);
                        } else if (configitem.getBrandTag().get(i).getName().equals("本田")) {
                            map.put("img", brandimg[5]);
                        } else if (configitem.getBrandTag().get(i).getName().equals("日产")) {
                            map.put("img", brandimg[6]);
                        } else if (configitem.getBrandTag().get(i).getName().equals("丰田")) {
                            map.put("img", brandimg[7]);
                        } else if (configitem.getBrandTag().get(i).getName().equals("现代")) {
                            map.put("img", brandimg[8]);
                        } else if (configitem.getBrandTag().get(i).getName().equals("比亚迪")) {
                            map.put("img", brandimg[9]);
                        } else if (configitem.getBrandTag().get(i).getName().equals("铃木")) {
                            map.put("img", brandimg[10]);
                        } else if (configitem.getBrandTag().get(i).getName().equals("更多")) {
                            map.put("img", brandimg[11]);
                        }

                        // Added whether or not an icon matched, so brandlist holds exactly one
                        // entry per brand tag, in tag order.
                        brandlist.add(map);
                    }
                }

            }
        }.run();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Single entry point for every clickable view; the ViewBinder forwards clicks from the ids
     * listed in the annotation. The switch splits them into switches that re-request a list in
     * place and actions that open SaleCarActivity through salecar.
     */
    @OnClick({R.id.baokuansuvnew, R.id.dazhongnew, R.id.chaozhichenew, R.id.diannew, R.id.ershounew, R.id.fentiannew, R.id.fenyuefunew, R.id.fenzhunxinchenew, R.id.morfenqigounew, R.id.renzhengnew, R.id.richannew, R.id.rumenshouxuannew, R.id.selectsamorenew, R.id.shangjianew, R.id.tab_newarrival_tvnew, R.id.tab_authentication_tvnew, R.id.tab_business_tvnew, R.id.tab_personal_tvnew, R.id.zhiyingnew, R.id.zhunxinchenew, R.id.car_zhi_ll, R.id.car_ren_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_zhi_ll://直营
                zhirenClick(car_zhi_tv, car_ren_tv, car_zhi_view, car_ren_view, 1);
                break;
            case R.id.baokuansuvnew:
                baokuansuv();
                break;
            case R.id.dazhongnew://大众
                // salecar(13) puts zhun 8 on the intent.
                salecar(13);
                break;
            case R.id.chaozhichenew://超值车源
                salecar(5);
                break;
            case R.id.diannew:
                dianCLick();
                break;
            case R.id.car_ren_ll://认证车源
                zhirenClick(car_ren_tv, car_zhi_tv, car_ren_view, car_zhi_view, 2);
                break;
            case R.id.ershounew://二手车
                ershouClick();
                break;
            case R.id.fentiannew:
                salecar(14);
                break;
            case R.id.fenyuefunew://分月付
                // fenyuefunew, fenzhunxinchenew and morfenqigounew all open the search page the
                // same way: salecar(16) sets zhun 11.
                salecar(16);
                break;
            case R.id.fenzhunxinchenew://分准新车
                salecar(16);
                break;
            case R.id.morfenqigounew://更多分期购
                salecar(16);
                break;
            case R.id.renzhengnew://认证车源
                renzhengClick();
                break;
            case R.id.richannew:
                salecar(15);
                break;
            case R.id.rumenshouxuannew://入门首选
                salecar(2);
                break;
            case R.id.selectsamorenew://查看更多
                // Follows the last choice made through zhirenClick, which only ever sets 1 or 2:
                // zhiren 1 sends zuixin 2 through salecar(11), and zhiren 2 sends zhun 13 through
                // salecar(18).
                if (zhiren == 1) {
                    salecar(11);
                } else if (zhiren == 2) {
                    salecar(18);
                }
                break;
            case R.id.shangjianew://商家
                shangjiaClick();
                break;
            case R.id.tab_newarrival_tvnew://上新
                // The clicked label is always passed first; the order of the other three does not
                // matter, because newrenshanggeClick styles them all the same way.
                newrenshanggeClick(tabNewarrivalTvnew, tabAuthenticationTvnew, tabBusinessTvnew, tabPersonalTvnew, 1);
                break;
            case R.id.tab_authentication_tvnew://认证
                newrenshanggeClick(tabAuthenticationTvnew, tabNewarrivalTvnew, tabBusinessTvnew, tabPersonalTvnew, 2);
                break;
            case R.id.tab_business_tvnew://商家
                newrenshanggeClick(tabBusinessTvnew, tabNewarrivalTvnew, tabAuthenticationTvnew, tabPersonalTvnew, 3);
                break;
            case R.id.tab_personal_tvnew://个人
                newrenshanggeClick(tabPersonalTvnew, tabBusinessTvnew, tabNewarrivalTvnew, tabAuthenticationTvnew, 4);
                break;
            case R.id.zhiyingnew://直营车源
                zhiyingClick();
                break;
            case R.id.zhunxinchenew://准新车
                salecar(1);
                break;
        }
    }

    /**
     * 最新人气商家
     */
    private void newrenshanggeClick(TextView s1, TextView s2, TextView s3, TextView s4, int type) {

        // s1 gets white text on the highlight color while s2 to s4 get the plain colors, so only
        // the clicked tab looks selected whichever tab was selected before.
        s1.setTextColor(getResources().getColor(R.color.colorWhrite));
        s1.setBackgroundResource(R.color.A007AFF);
        s2.setTextColor(getResources().getColor(R.color.A424656));
        s2.setBackgroundResource(R.color.colorWhrite);
        s3.setTextColor(getResources().getColor(R.color.A424656));
        s3.setBackgroundResource(R.color.colorWhrite);
        s4.setTextColor(getResources().getColor(R.color.A424656));
        s4.setBackgroundResource(R.color.colorWhrite);
        typevalue = type;
        typepage = 1;
        //加载车源展示新上
        if (typevalue == 1) {
            // Each tab sends a different first and third string and a different sort order, all
            // with page 1, size 10 and reply code 3, so the reply replaces the contents of
            // newrenshanggenew. Tab 1 repeats the request made in initXutils.
            PublicXutilsUtils.carXutils(activity, "0", "0", "1", "DESC", 1, 10, 3, handler);
        } else if (typevalue == 2) {//认证
            PublicXutilsUtils.carXutils(activity, "7", "0", "0", "ASC", 1, 10, 3, handler);
        } else if (typevalue == 3) {//商家
            PublicXutilsUtils.carXutils(activity, "-1", "0", "1", "DESC", 1, 10, 3, handler);
        } else if (typevalue == 4) {//个人
            PublicXutilsUtils.carXutils(activity, "1", "0", "0", "ASC", 1, 10, 3, handler);
        }

    }

    /**
     * 直营车源
     *
     * @param zhiyingText1 选中的文字
     * @param zhiyingTex2  未选中的文字
     * @param zhiyingView1 选中的下划线
     * @param zhiyingView2 未选中的下划线
     * @param i            ==1 表示请求直营 ==2表示认证
     **/
    private void zhirenClick(TextView zhiyingText1, TextView zhiyingTex2, View zhiyingView1, View zhiyingView2, int i) {
        // The choice is stored before the request, so a later click on selectsamorenew follows it
        // even if the request fails.
        zhiren = i;
        zhiyingText1.setTextColor(getResources().getColor(R.color.A007AFF));
        zhiyingTex2.setTextColor(getResources().getColor(R.color.A000000));
        zhiyingView1.setBackgroundResource(R.color.A007AFF);
        zhiyingView2.setBackgroundResource(R.color.colorWhrite);
        // Stays 0 only if i is neither 1 nor 2, which no caller passes.
        String c_ztid = "0";
        if (i == 1) {
            c_ztid = "3";
            selectsamorenew.setText("查看更多直营车源");
        } else if (i == 2) {
            c_ztid = "7";
            selectsamorenew.setText("查看更多认证车源");
        }
        // Reply code 1 sends the result to zhiyingJson, which clears and refills zhiyingrvnew, so
        // switching between 1 and 2 swaps the list contents rather than adding to them.
        PublicXutilsUtils.carXutils(activity, c_ztid, "0", "0", "ASC", 1, 10, 1, handler);

    }

    /**
     * 按级别进入搜索结果页面
     */
    private void baokuansuv() {
        // Built with MainActivity.newInstance as context, unlike salecar, which uses activity. It
        // sets the static SaleCarActivity.c_cgid as well as the c_cgid extra, and stores checount
        // 8 in selectque only after startActivity returns.
        Intent intent = new Intent(MainActivity.newInstance, SaleCarActivity.class);
        SaleCarActivity.c_cgid = "8";
        intent.putExtra("levelcount", 1);
        intent.putExtra("c_cgid", "8");
        startActivity(intent);
        SharedPreferences preferences = activity.getSharedPreferences("selectque", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("checount", "8").commit();
    }

    /**
     * Writes haocount 4 and the value of car type 4 to selectque, and the same pair to
     * ChoiceGoodGroup's statics; salecar(6) then puts that value on the intent as c_cartype.
     */
    private void dianCLick() {
        SharedPreferences preferences = activity.getSharedPreferences("selectque", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        if (configitem != null) {
            // The toString comparisons treat a list whose text is null, [] or empty as absent; a
            // list that passes is read at index 4 directly.
            if (configitem.getCarType() != null && !configitem.getCarType().toString().equals("null")
                    && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
                edit.putString("haocount", "4");
                edit.putString("valuesnum", configitem.getCarType().get(4).getValue()).commit();
                ChoiceGoodGroup.count = "4";
                ChoiceGoodGroup.valuesnum = configitem.getCarType().get(4).getValue();
            }
        }
        salecar(6);
    }

    /**
     * 认证
     */
    private void renzhengClick() {
        // Same pattern as dianCLick with haocount 2 and car type index 1. Index 1 is read only
        // when the list has more than one element; otherwise valuesnum is left out of the
        // preferences and ChoiceGoodGroup.valuesnum falls back to 0.
        SharedPreferences preferences = activity.getSharedPreferences("selectque", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        if (configitem != null) {
            if (configitem.getCarType() != null && !configitem.getCarType().toString().equals("null")
                    && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
                edit.putString("haocount", "2");
                if (configitem.getCarType() != null && configitem.getCarType().size() > 1) {
                    edit.putString("valuesnum", "" + configitem.getCarType().get(1).getValue());
                }
                // commit saves haocount even when valuesnum was skipped.
                edit.commit();
                ChoiceGoodGroup.count = "2";
                if (configitem.getCarType() != null && configitem.getCarType().size() > 1) {
                    ChoiceGoodGroup.valuesnum = "" + configitem.getCarType().get(1).getValue();
                } else {
                    ChoiceGoodGroup.valuesnum = "0";
                }
            }
        }
        salecar(9);

    }

    /**
     * 商家
     */
    private void shangjiaClick() {
        // Writes haocount 3 and the value of car type 2 to selectque only, and leaves
        // ChoiceGoodGroup untouched. salecar(8) then adds zhun 6 even when configitem is null.
        SharedPreferences preferences = activity.getSharedPreferences("selectque", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        if (configitem != null) {
            if (configitem.getCarType() != null && !configitem.getCarType().toString().equals("null")
                    && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
                edit.putString("haocount", "3");
                if (configitem.getCarType() != null && configitem.getCarType().size() > 2) {
                    edit.putString("valuesnum", configitem.getCarType().get(2).getValue());
                }
                edit.commit();
            }
        }
        salecar(8);
    }

    /**
     * 二手
     */
    private void ershouClick() {
        // haocount 5 with car type index 3, written to both selectque and ChoiceGoodGroup, then
        // salecar(7).
        SharedPreferences preferences = activity.getSharedPreferences("selectque", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        if (configitem != null) {
            if (configitem.getCarType() != null && !configitem.getCarType().toString().equals("null")
                    && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {

                edit.putString("haocount", "5");
                edit.putString("valuesnum", configitem.getCarType().get(3).getValue()).commit();
                ChoiceGoodGroup.count = "5";
                ChoiceGoodGroup.valuesnum = configitem.getCarType().get(3).getValue();

            }
        }
        salecar(7);
    }

    /**
     * 直营车源
     */
    private void zhiyingClick() {
        // haocount 1 with car type index 0, with the same size check as renzhengClick; when that
        // check fails, ChoiceGoodGroup.valuesnum falls back to 0.
        SharedPreferences preferences = activity.getSharedPreferences("selectque", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        if (configitem != null) {
            if (configitem.getCarType() != null && !configitem.getCarType().toString().equals("null")
                    && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {

                edit.putString("haocount", "1");
                if (configitem.getCarType() != null && configitem.getCarType().size() > 0) {
                    edit.putString("valuesnum", "" + configitem.getCarType().get(0).getValue());
                }
                edit.commit();
                ChoiceGoodGroup.count = "1";
                if (configitem.getCarType() != null && configitem.getCarType().size() > 0) {
                    ChoiceGoodGroup.valuesnum = "" + configitem.getCarType().get(0).getValue();
                } else {
                    ChoiceGoodGroup.valuesnum = "0";
                }

            }
        }
        salecar(10);
    }

    /**
     * 进入搜索结果页面
     *
     * @param number 区分状态
     */
    private void salecar(int number) {
        // Always sets selec 1, then adds extras by number. 1 to 5 pass zhun equal to number, and
        // 13 to 18 pass zhun equal to number minus 5, so 16 gives 11. 6, 7, 9 and 10 add zhun 6
        // and a c_cartype from car type index 4, 3, 1 and 0. 11 adds zuixin 2, 12 adds the city
        // extras, and any other number sends selec alone.
        Intent intent = new Intent(activity, SaleCarActivity.class);
        intent.putExtra("selec", 1);
        if (number == 1) {
            intent.putExtra("zhun", 1);
        } else if (number == 2) {
            intent.putExtra("zhun", 2);
        } else if (number == 3) {
            intent.putExtra("zhun", 3);
        } else if (number == 4) {
            intent.putExtra("zhun", 4);
        } else if (number == 5) {//超值
            intent.putExtra("zhun", 5);
        } else if (number == 6) {
            if (configitem != null) {
                if (configitem.getCarType() != null && !configitem.getCarType().toString().equals("null")
                        && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
                    // For 6, 7, 9 and 10, a missing configuration means no zhun is set either, so
                    // the search page receives only selec.
                    intent.putExtra("zhun", 6);
                    intent.putExtra("c_cartype", configitem.getCarType().get(4).getValue());
                }
            }
        } else if (number == 7) {//二手车
            if (configitem != null) {
                if (configitem.getCarType() != null && !configitem.getCarType().toString().equals("null")
                        && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
                    intent.putExtra("zhun", 6);
                    intent.putExtra("c_cartype", configitem.getCarType().get(3).getValue());
                }
            }
        } else if (number == 8) {//商家
            // Unlike 6, 7, 9 and 10, zhun 6 is set before the configuration check, so it is sent
            // even without car types.
            intent.putExtra("zhun", 6);
            if (configitem != null) {
                if (configitem.getCarType() != null && !configitem.getCarType().toString().equals("null")
                        && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
                    intent.putExtra("c_cartype", configitem.getCarType().get(2).getValue());
                }
            }
        } else if (number == 9) {//认证
            if (configitem != null) {
                if (configitem.getCarType() != null && !configitem.getCarType().toString().equals("null")
                        && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
                    intent.putExtra("zhun", 6);
                    // Prefixing an empty string makes a null value arrive as the text null rather
                    // than as a null extra.
                    intent.putExtra("c_cartype", "" + configitem.getCarType().get(1).getValue());
                }
            }
        } else if (number == 10) {//直营
            if (configitem != null) {
                if (configitem.getCarType() != null && !configitem.getCarType().toString().equals("null")
                        && !configitem.getCarType().toString().equals("[]") && !configitem.getCarType().toString().equals("")) {
                    intent.putExtra("zhun", 6);
                    intent.putExtra("c_cartype", "" + configitem.getCarType().get(0).getValue());
                }
            }
        } else if (number == 11) {
            intent.putExtra("zuixin", 2);
        } else if (number == 12) {//城市
            intent.putExtra("citycount", 1);
            intent.putExtra("C_ID", C_ID);
            intent.putExtra("cityname", cityname);
        } else if (number == 13) {
            intent.putExtra("zhun", 8);
        } else if (number == 14) {
            intent.putExtra("zhun", 9);
        } else if (number == 15) {
            intent.putExtra("zhun", 10);
        } else if (number == 16) {
            intent.putExtra("zhun", 11);
        } else if (number == 17) {
            intent.putExtra("zhun", 12);
        } else if (number == 18) {
            intent.putExtra("zhun", 13);
        }
        startActivity(intent);
    }

    /**
     * Handles the tab list reply (what 3). The list is cleared before parsing. On a successful
     * state every jdata element is copied in and a new CarListAdapter is set on newrenshanggenew;
     * on a failed state the list stays cleared and no message is shown.
     */
    private void newrenshanggetopJson(String string) {
        newcarlist.clear();
        Gson gson = new Gson();
        CarAll carAll = gson.fromJson(string, CarAll.class);
        if (carAll.isState()) {
            for (int i = 0; i < carAll.getJdata().size(); i++) {
                newcarlist.add(carAll.getJdata().get(i));
            }
            newcarAllAdapter = CarListAdapter.carAdapter(activity, newcarlist, 0);
            newrenshanggenew.setAdapter(newcarAllAdapter);

        }
    }

    /**
     * Same flow for the shop reply (what 2), except that a failed state shows a fixed failure
     * toast rather than the server's message.
     */
    private void shoptuiJson(String jsonData) {
        shopList.clear();
        Gson gson = new Gson();
        ShopTui goodsAll = gson.fromJson(jsonData, ShopTui.class);
        if (goodsAll.isState()) {
            for (int i = 0; i < goodsAll.getJdata().size(); i++) {
                shopList.add(goodsAll.getJdata().get(i));
            }
            shopadapter = ShopListAdapter.shopCarAdapter(activity, shopList);
            tuishopViewnew.setAdapter(shopadapter);
        } else {
            Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills whichever list zhirenClick last requested, or the initial one from initXutils (what
     * 1). This call passes 1 as the adapter's third argument, where the tab list passes 0; a
     * failed state shows the server's message.
     */
    private void zhiyingJson(String jsonData) {
        carlist.clear();
        Gson gson = new Gson();
        CarAll carAll = gson.fromJson(jsonData, CarAll.class);
        if (carAll.isState()) {
            for (int i = 0; i < carAll.getJdata().size(); i++) {
                carlist.add(carAll.getJdata().get(i));
            }
            carAllAdapter = CarListAdapter.carAdapter(activity, carlist, 1);
            zhiyingrvnew.setAdapter(carAllAdapter);

        } else {
            Toast.makeText(activity, carAll.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 解析公共参数
     */
    private void configJson(String jsonconfig) {
        // On a successful state, stores configitem and saves the raw reply under config and the
        // platform id under PlatformId in the data preferences, then builds the grids. recycler
        // must come after config and configitem are set.
        Gson gson = new Gson();
        config = gson.fromJson(jsonconfig, ConfigurationInformation.class);
        if (config.isState()) {
            configitem = config.getJdata().getIndexPageModel();
            SharedPreferences data = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = data.edit();
            edit.putString("config", jsonconfig);
            edit.putInt("PlatformId", config.getJdata().getPlatformId());
            // commit writes synchronously, so the saved configuration is persisted before the
            // grids are built.
            edit.commit();
            recycler();
        } else {
            Toast.makeText(activity, config.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Receives every request's reply; msg.what chooses which parser gets the text of msg.obj.
     * Created as a field with the no-argument constructor, so it handles messages on the looper of
     * the thread that constructs the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After onDestroyView, ButterKnife.unbind nulls zhiyingrvnew, so replies that arrive
            // later are dropped here instead of touching released views. Checking this one field
            // covers all bound views because unbind clears them together.
            if (zhiyingrvnew == null) {
                return;
            }
            // Codes other than 1 to 4 are ignored.
            switch (msg.what) {
                case 1://直营
                    zhiyingJson(msg.obj.toString());
                    break;
                case 2:
                    shoptuiJson(msg.obj.toString());
                    break;
                case 3:
                    newrenshanggetopJson(msg.obj.toString());
                    break;
                case 4://解析公共参数
                    configJson(msg.obj.toString());
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields after the view is destroyed, and the handler's null
        // check depends on it.
        ButterKnife.unbind(this);
    }
}
