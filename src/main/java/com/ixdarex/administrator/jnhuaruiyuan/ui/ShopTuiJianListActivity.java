/*
 * Shows a shop list split across three tabs, each backed by a fragment, plus a side drawer for
 * picking a city. Query state lives in public static fields: tab index, sort mode, page index and
 * size, search text, city id and a count. Every path that starts a load sets those fields first
 * and then calls the static xutilsshop() loader of the fragment whose tab is selected. The city
 * list is fetched over HTTP and handed to the handler as message 1, which parses it into parallel
 * name and id lists and builds the drawer list. Message 2 closes the loading dialog three seconds
 * after each dialog is created.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.AllShopFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBaseFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyXiaoBasePageFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.ShopFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.ZhiYingFragment;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.PinyinUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ShopTuiJianListActivity extends BaseActivity {
    /**
     * Public and static so other classes can reach the tab bar; onDestroy sets it back to null.
     */
    public static TabLayout shop_tab;
    private ViewPager shop_View;
    private TextView shop_paixu, shop_ping, shop_xiao, shop_city;
    private EditText shop_select_tv;
    private ImageView shop_select_img;
    /**
     * Sort mode for the next load: 0, 1 or 2, set by panduan, panduan1 and panduan2 in that order.
     */
    public static int Sort = 0;
    private DrawerLayout pinggudrawer;
    private RelativeLayout transleft;
    /**
     * Index of the selected tab, 0 to 2, matching the fragment order in myBaseFragmentsList.
     */
    public static int ST_ID = 0;
    /**
     * Reset to 1 on every tab switch, sort or search click and city pick, so each new query starts
     * from the first page.
     */
    public static int PageIndex = 1;
    public static int PageSize = 20;
    /**
     * Search text for the next load; emptied on tab switch and in initData, set from the search
     * box in pulicpan.
     */
    public static String S_Name = "";
    /**
     * pulicpan sets this back to 3 before each sort or search load.
     */
    public static int CarCount = 3;
    private List<String> stringList = new ArrayList<>();
    private List<MyBaseFragment> myBaseFragmentsList = new ArrayList<>();
    private AllShopFragment allShopFragment = new AllShopFragment();
    private ZhiYingFragment zhiYingFragment = new ZhiYingFragment();
    private ShopFragment shopFragment = new ShopFragment();
    /**
     * Points at the live instance; onDestroy clears the shared statics only while this still
     * refers to the instance being destroyed.
     */
    public static ShopTuiJianListActivity newInstance = null;
    private TopNeiMenuHeader topnei = null;
    /**
     * City id parsed from cityIdList1 when a drawer row is clicked; as a static int it stays 0
     * until then and carries over between instances.
     */
    public static int C_ID;
    private ListView sortListView;
    private List<CitySortModel> SourceDateList;
    private SortAdapter sortadapter;
    /**
     * Replaced by a new dialog each time a load starts; message 2 closes whichever dialog is
     * current.
     */
    public static Dialog mWeiboDialog;
    /**
     * cityNameList1 and cityIdList1 are parallel: index i holds the name and the id of the same
     * city.
     */
    private List<String> cityNameList1 = new ArrayList<>();
    private List<String> cityIdList1 = new ArrayList<>();

    /**
     * Message 1 carries the raw city JSON from xutilsCity; message 2 closes the loading dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // Both lists are emptied first so a repeated response replaces the cities
                        // instead of appending duplicates.
                        cityNameList1.clear();
                        cityIdList1.clear();
                        JSONObject data = new JSONObject(msg.obj.toString());
                        // When state is false the lists stay empty, but setAdapter still runs
                        // below, so the drawer shows only its header row.
                        if (data.getBoolean("state")) {
                            JSONArray array = data.getJSONArray("jdata");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.getJSONObject(i);
                                cityNameList1.add(jsonObject.getString("C_Name"));
                                cityIdList1.add(jsonObject.getString("C_ID"));
                            }
                        }
                        setAdapter();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoptuijianlist);
        // Registers with ExitApplication.getInstance() so the activity is added to its activity
        // list.
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        newInstance = this;
        // initView1 must run before clickbtn, because clickbtn attaches listeners to the views
        // found there. initView runs afterwards and looks the drawer up again under spinggudrawer,
        // so that drawer is the one onClick and the city clicks use.
        initView1();
        clickbtn();
        initView();
        // Statics outlive the previous instance, so the search text is cleared for a fresh screen.
        initData();
        CarZiXun.zixun(this);
    }

    private void initData() {
        S_Name = "";
    }

    private void initView1() {
        shop_tab = (TabLayout) findViewById(R.id.shop_tab);
        shop_View = (ViewPager) findViewById(R.id.shop_View);
        shop_paixu = (TextView) findViewById(R.id.shop_paixu);
        shop_ping = (TextView) findViewById(R.id.shop_ping);
        shop_xiao = (TextView) findViewById(R.id.shop_xiao);
        shop_city = (TextView) findViewById(R.id.shop_city);
        shop_select_tv = (EditText) findViewById(R.id.shop_select_tv);
        shop_select_img = (ImageView) findViewById(R.id.shop_select_img);
        pinggudrawer = (DrawerLayout) findViewById(R.id.pinggudrawer);
        transleft = (RelativeLayout) findViewById(R.id.stransleft);

        stringList.clear();
        // Titles are in the same order as the fragments added below; tab i shows fragment i, and i
        // becomes ST_ID.
        stringList.add("全部店铺");
        stringList.add("明达直营店");
        stringList.add("商家店铺");
        myBaseFragmentsList.clear();
        myBaseFragmentsList.add(allShopFragment);
        myBaseFragmentsList.add(zhiYingFragment);
        myBaseFragmentsList.add(shopFragment);

        // setupWithViewPager builds the tabs from the titles this adapter supplies.
        MyXiaoBasePageFragment myBasePageFragment = new MyXiaoBasePageFragment(getSupportFragmentManager(), myBaseFragmentsList, stringList);
        shop_View.setAdapter(myBasePageFragment);
        shop_tab.setupWithViewPager(shop_View);
        // 1 is the value of TabLayout.MODE_FIXED, so the three tabs share the width instead of
        // scrolling.
        shop_tab.setTabMode(1);
        shop_tab.getTabAt(0).select();
        // Dialog for the first load; message 2 closes it after 3000 ms whether or not the data has
        // arrived.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ShopTuiJianListActivity.this, "加载中...");
        handler.sendEmptyMessageDelayed(2, 3000);
        // Each branch tests which tab is selected rather than using the tab argument. For example,
        // choosing the third tab sets ST_ID to 2 and PageIndex to 1, clears S_Name and the search
        // box, shows the dialog and calls ShopFragment.xutilsshop().
        shop_tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (shop_tab.getTabAt(0).isSelected()) {
                    ShopTuiJianListActivity.ST_ID = 0;
                    PageIndex = 1;
                    S_Name = "";
                    shop_select_tv.setText("");
                    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ShopTuiJianListActivity.this, "加载中...");
                    handler.sendEmptyMessageDelayed(2, 3000);
                    AllShopFragment.xutilsshop();
                } else if (shop_tab.getTabAt(1).isSelected()) {
                    ShopTuiJianListActivity.ST_ID = 1;
                    PageIndex = 1;
                    S_Name = "";
                    shop_select_tv.setText("");
                    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ShopTuiJianListActivity.this, "加载中...");
                    handler.sendEmptyMessageDelayed(2, 3000);
                    ZhiYingFragment.xutilsshop();
                } else if (shop_tab.getTabAt(2).isSelected()) {
                    ShopTuiJianListActivity.ST_ID = 2;
                    PageIndex = 1;
                    S_Name = "";
                    shop_select_tv.setText("");
                    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ShopTuiJianListActivity.this, "加载中...");
                    handler.sendEmptyMessageDelayed(2, 3000);
                    ShopFragment.xutilsshop();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 销量 评价 排序
     */
    private void clickbtn() {
        // Each of the three sort labels sets its own Sort value, recolors the labels and reloads
        // through pulicpan.
        shop_paixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                panduan();
            }
        });
        shop_ping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                panduan1();
            }
        });
        shop_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                panduan2();
            }
        });
    }

    /**
     * Dispatches by view id: the city label opens the drawer, and the search icon reloads with the
     * current box text and sort.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_city:
                // Checked so a drawer that is already open is not opened again.
                if (!pinggudrawer.isDrawerOpen(transleft)) {
                    pinggudrawer.openDrawer(transleft);
                }
                break;
            case R.id.shop_select_img:
                pulicpan();
                break;
        }
    }

    /**
     * The clicked label takes the first color and the other two take the second, so exactly one
     * label stands out.
     */
    private void panduan() {
        Sort = 0;
        shop_paixu.setTextColor(Color.parseColor("#ff5836"));
        shop_ping.setTextColor(Color.parseColor("#7b7b7b"));
        shop_xiao.setTextColor(Color.parseColor("#7b7b7b"));
        pulicpan();
    }

    private void panduan1() {
        Sort = 1;
        shop_ping.setTextColor(Color.parseColor("#ff5836"));
        shop_paixu.setTextColor(Color.parseColor("#7b7b7b"));
        shop_xiao.setTextColor(Color.parseColor("#7b7b7b"));
        pulicpan();
    }

    private void panduan2() {
        Sort = 2;
        shop_xiao.setTextColor(Color.parseColor("#ff5836"));
        shop_paixu.setTextColor(Color.parseColor("#7b7b7b"));
        shop_ping.setTextColor(Color.parseColor("#7b7b7b"));
        pulicpan();
    }

    /**
     * 排序
     */
    private void pulicpan() {
        // Resets paging but not C_ID, so a chosen city stays in effect for sort and search loads;
        // unlike a tab switch, no loading dialog is shown here.
        CarCount = 3;
        PageIndex = 1;
        PageSize = 20;
        // The box text is used as typed, untrimmed; for example, the text "abc" on the second tab
        // gives S_Name "abc", ST_ID 1 and a call to ZhiYingFragment.xutilsshop().
        if (shop_select_tv.getText().toString().equals("")) {
            S_Name = "";
        } else {
            S_Name = shop_select_tv.getText().toString();
        }
        if (shop_tab.getTabAt(0).isSelected()) {
            ST_ID = 0;
            AllShopFragment.xutilsshop();
        } else if (shop_tab.getTabAt(1).isSelected()) {
            ST_ID = 1;
            ZhiYingFragment.xutilsshop();
        } else if (shop_tab.getTabAt(2).isSelected()) {
            ST_ID = 2;
            ShopFragment.xutilsshop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Built in onStart, so the header title is set again each time the activity becomes
        // visible.
        topnei = new TopNeiMenuHeader(getWindow().getDecorView());
        topnei.title.setText("全部商家");
        TopUntils.topUtil(ShopTuiJianListActivity.this, topnei);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against an older instance, destroyed after a newer one started, clearing the
        // newer one's statics and dialog.
        if (newInstance == this) {
            // Drops a pending message 2 so the handler does not fire after the activity is gone.
            handler.removeMessages(2);
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            mWeiboDialog = null;
            shop_tab = null;
            newInstance = null;
        }
    }

    //侧滑选择城市
    private void initView() {
        pinggudrawer = (DrawerLayout) findViewById(R.id.spinggudrawer);
        transleft = (RelativeLayout) findViewById(R.id.stransleft);
        // Locked closed so a swipe cannot open the drawer; it opens only through onClick. It is
        // unlocked once fully open so it can be swiped shut, then locked again when closed.
        pinggudrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        pinggudrawer.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override //当抽屉滑动状态改变的时候被调用
            public void onDrawerStateChanged(int arg0) {
            }

            @Override //当抽屉被滑动的时候调用此方法
            public void onDrawerSlide(View arg0, float arg1) {
            }

            @Override //当一个抽屉被完全打开的时候被调用
            public void onDrawerOpened(View arg0) {
                pinggudrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override //当一个抽屉完全关闭的时候调用此方法
            public void onDrawerClosed(View arg0) {
                pinggudrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        // The request is asynchronous, so the list stays empty until message 1 arrives and
        // setAdapter runs.
        xutilsCity();
        initEvents();
    }

    //设置适配器
    private void setAdapter() {
        // Copies the names into an array for filledData.
        String[] data = new String[cityNameList1.size()];
        for (int i = 0, j = cityNameList1.size(); i < j; i++) {
            data[i] = cityNameList1.get(i);
        }
        // filledData returns the models in input order, so row i of the adapter matches
        // cityIdList1 index i, which the click handler relies on.
        SourceDateList = filledData(data);
        sortadapter = new SortAdapter(this, SourceDateList);
        // The header takes list position 0, which shifts every city row down by one.
        sortListView.addHeaderView(initHeadView());
        sortListView.setAdapter(sortadapter);
    }

    private void initEvents() {
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the province header row and does nothing; for position 3, the
                // adapter item and the id both come from index 2.
                if (position != 0) {
                    pinggudrawer.closeDrawers();
                    shop_city.setText("山东省" + "-" + ((CitySortModel) sortadapter.getItem(position - 1)).getName() + "▼");
                    String cityId = cityIdList1.get(position - 1);
                    // parseInt throws NumberFormatException if the server sent a non-numeric id.
                    C_ID = Integer.parseInt(cityId);
                    MyLog.i("城市id", C_ID + "-----");
                    // Reloads the selected tab from page 1, keeping the current Sort and S_Name.
                    if (shop_tab.getTabAt(0).isSelected()) {
                        ST_ID = 0;
                        PageIndex = 1;
                        AllShopFragment.xutilsshop();
                    } else if (shop_tab.getTabAt(1).isSelected()) {
                        ST_ID = 1;
                        PageIndex = 1;
                        ZhiYingFragment.xutilsshop();
                    } else if (shop_tab.getTabAt(2).isSelected()) {
                        ST_ID = 2;
                        PageIndex = 1;
                        ShopFragment.xutilsshop();
                    }
                }
            }
        });
    }

    /**
     * Builds the header row: the location row is hidden and only the province name is shown.
     */
    private View initHeadView() {
        // 头布局
        View headView = getLayoutInflater().inflate(R.layout.headview, null);
        TextView dingweicity = (TextView) headView.findViewById(R.id.textView);
        LinearLayout dingweilinear = (LinearLayout) headView.findViewById(R.id.dingweilinear);
        dingweilinear.setVisibility(View.GONE);
        dingweicity.setText("山东省");
        return headView;
    }
    /**
     * 中文排序 a---z
     */
    private List<CitySortModel> filledData(String[] date) {
        // Each name gets the upper-cased first letter of its pinyin as its sort letter, but only
        // when that letter is A to Z; other names keep no sort letter. For example, pinyin
        // starting with "j" gives "J".
        List<CitySortModel> sortModleList = new ArrayList<>();
        ArrayList<String> indexString = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            CitySortModel sortModle = new CitySortModel();
            sortModle.setName(date[i]);
            String pinyin = PinyinUtils.getPingYin(date[i]);
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModle.setSortLetters(sortString.toUpperCase());
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            }
            sortModleList.add(sortModle);
        }
        Collections.sort(indexString);
        return sortModleList;
    }

    //地区请求
    private void xutilsCity() {
        // Requests the cities for the fixed P_ID given in the query string.
        RequestParams params = new RequestParams("https://api.shop.example/api/Prov/SelectCity?P_ID=15");
        // The params pass through HeaderUtils before the POST is sent.
        HeaderUtils.headerUtils(ShopTuiJianListActivity.this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The body goes to the handler as message 1, so parsing and list building happen
                // in handleMessage.
                Message msg = new Message();
                msg.obj = result;
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // On failure only a toast is shown; the drawer list stays empty until the screen
                // is opened again.
                Toast.makeText(ShopTuiJianListActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
