/*
 * Runs a purchase-request form for a vehicle. The user picks brand, series and model, a province,
 * city and district, usage, mileage and age, a price range and a gearbox, then verifies a phone
 * number and submits. Choices are made in panels inside a side drawer. Each network call goes
 * through PublicXutilsUtils or SignUtils with the shared handler, and handleMessage routes the
 * reply by its what code to a parser that fills the next panel's list. Selections live in the ID
 * and name fields, which later clicks reset from the changed level downward, and submitClick sends
 * them all.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.PublickAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortBrandAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortbAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;
import com.ixdarex.administrator.jnhuaruiyuan.bean.City;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CountyBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Province;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DaoJiShi;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.SignUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.BrandComparator;
import com.ixdarex.administrator.jnhuaruiyuan.view.PinyinUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.ixdarex.administrator.jnhuaruiyuan.view.SideBar;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All request parameters are held in fields rather than read back from views, so each picker's
 * click handler must write both its ID field and the text shown in the matching EditText.
 */
public class VehiclePurchaseActivity extends BaseActivity {
    @Bind(R.id.finish)
    ImageView backTv;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.vp_brand_et)
    EditText vpBrandEt;
    @Bind(R.id.vp_brandleft_img)
    ImageView vpBrandleftImg;
    @Bind(R.id.vp_price_tv)
    TextView vpPriceTv;
    @Bind(R.id.vp_price_rsb)
    RangeSeekBar vpPriceRsb;
    @Bind(R.id.vp_age_tv)
    TextView vpAgeTv;
    @Bind(R.id.vp_age_rsb)
    RangeSeekBar vpAgeRsb;
    @Bind(R.id.vp_travel_et)
    EditText vp_travel_et;
    @Bind(R.id.vp_travel_img)
    ImageView vp_travel_img;
    @Bind(R.id.vp_age_et)
    EditText vp_age_et;
    @Bind(R.id.vp_age_img)
    ImageView vp_age_img;
    @Bind(R.id.vp_kilometre_tv)
    TextView vpKilometreTv;
    @Bind(R.id.vp_kilometre_rsb)
    RangeSeekBar vpKilometreRsb;
    @Bind(R.id.vp_purpose_et)
    EditText vpPurposeEt;
    @Bind(R.id.vp_purpose_img)
    ImageView vpPurposeImg;
    @Bind(R.id.vp_city_et)
    EditText vpCityEt;
    @Bind(R.id.vp_city_img)
    ImageView vpCityImg;
    @Bind(R.id.vp_manual_rb)
    RadioButton vp_manual_rb;
    @Bind(R.id.vp_automatic_rb)
    RadioButton vp_automatic_rb;
    @Bind(R.id.vp_phone_et)
    EditText vpPhoneEt;
    @Bind(R.id.vp_code_et)
    EditText vpCodeEt;
    @Bind(R.id.vp_code_tv)
    TextView vpCodeTv;
    @Bind(R.id.vp_submit_tv)
    TextView vpSubmitTv;

    @Bind(R.id.cus_brand)
    FrameLayout cusBrand;
    @Bind(R.id.chose_brandname_tv)
    TextView choseBrandnameTv;
    @Bind(R.id.brand_lvcountry)
    ListView brandLvcountry;
    @Bind(R.id.cus_ser_fl)
    FrameLayout cusSerFl;
    @Bind(R.id.cus_sys_lvcountry)
    ListView cusSysLvcountry;
    @Bind(R.id.chose_sername_tv)
    TextView choseSernameTv;
    @Bind(R.id.car_kuan_fl)
    FrameLayout carKuanFl;
    @Bind(R.id.chose_kuanback_ll)
    LinearLayout chose_kuanback_ll;
    @Bind(R.id.chose_serback_ll) LinearLayout chose_serback_ll;
    @Bind(R.id.chose_city_ll) LinearLayout choseCityLl;
    @Bind(R.id.el_list)
    ExpandableListView elList;
    @Bind(R.id.cus_brandsidrbar)
    SideBar cusBrandsidrbar;
    @Bind(R.id.veh_sideslip_dl)
    DrawerLayout vehSideslipdl;
    @Bind(R.id.ve_left_rl)
    RelativeLayout veLeftRl;

    @Bind(R.id.cus_ll)
    LinearLayout cus_ll;
    @Bind(R.id.choise_ll)
    LinearLayout choise_ll;
    @Bind(R.id.public_ll)
    LinearLayout public_ll;

    @Bind(R.id.chose_provin_fl) FrameLayout choseProvinFl;
    @Bind(R.id.choise_provin_lv)
    RecyclerView choiseProvinLv;
    @Bind(R.id.chose_provint_tv) TextView choseProvintTv;
    @Bind(R.id.chose_cd_ll) LinearLayout chose_cd_ll;
    @Bind(R.id.chose_city_fl) FrameLayout choseCityFl;
    @Bind(R.id.chose_city_lv)
    RecyclerView choseCityLv;
    @Bind(R.id.chose_ci_tv) TextView choseCiTv;
    @Bind(R.id.chose_cd_fl) FrameLayout choseCdFl;
    @Bind(R.id.chose_cd_lv)
    RecyclerView choseCdLv;
    @Bind(R.id.public_rv) RecyclerView public_rv;
    @Bind(R.id.public_tv) TextView public_tv;
    /**
     * Built by filledData as a name-sorted copy of the brands. The brand list rows themselves are
     * drawn from branlist, so this list only feeds the sidebar letter index.
     */
    private List<CitySortModel> SourceDateList;
    private SortBrandAdapter adapter;
    /**
     * Each map holds CB_BrandName, CB_ID and CB_LetterNum as strings. Row positions in
     * brandLvcountry follow this list, which is how an item click finds its CB_ID.
     */
    private List<Map<String, String>> branlist = new ArrayList<Map<String, String>>();
    private List<Map<String, String>> systemList = new ArrayList<Map<String, String>>();
    private List<CitySortModel> SourceSerDateList = new ArrayList<CitySortModel>();
    /**
     * stringList and paragreList run in parallel with yeareList. Group i is a year key and child j
     * is a model; stringList holds only the display name, while paragreList holds the IDs sent on
     * submit.
     */
    private List<List<String>> stringList = new ArrayList<List<String>>();
    private List<List<Map<String, String>>> paragreList = new ArrayList<List<Map<String, String>>>();
    private SortbAdapter seradapter;
    private List<String> yeareList = new ArrayList<String>();
    /**
     * Overwritten with brand names by carBrandJson and with series names by carSerJson, so it
     * holds whichever list arrived last.
     */
    private String[] strings;
    private List<Province.JdataBean> provinceList = new ArrayList<Province.JdataBean>();
    private BaseRecyclerAdapter<Province.JdataBean> provinAdapter = null;
    private List<City.JdataBean> citylist = new ArrayList<City.JdataBean>();
    private BaseRecyclerAdapter<City.JdataBean> cityAdapter = null;
    private List<CountyBean.JdataBean> countylist = new ArrayList<CountyBean.JdataBean>();
    private BaseRecyclerAdapter<CountyBean.JdataBean> countyAdapter = null;
    private List<Map<String, Object>> allBaseList = new ArrayList<Map<String, Object>>();
    private BaseRecyclerAdapter<Map<String, Object>> allBaseAdapter = null;
    private BaseRecyclerAdapter<Map<String, Object>> ageAdapter = null;
    private BaseRecyclerAdapter<Map<String, Object>> typeAdapter = null;
    /**
     * Parsed from the stored string with Integer.parseInt, so a non-numeric stored value throws in
     * initData. -1 is the value used when nothing is stored.
     */
    private int UI_ID = -1;
    private SharedPreferences preference = null;
    /**
     * Zero means "not chosen" for every selection ID here. submitClick refuses to send only when
     * CB_ID is zero; the other IDs go out as 0.
     */
    private int CB_ID = 0;
    private int CS_ID = 0;
    private int CM_ID = 0;
    private int CY_ID = 0;
    private int P_ID = 0;
    private int C_ID = 0;
    private int D_ID = 0;
    private int CT_ID = 0;
    private String TBI_Title = "";
    private String TBI_Telephone1 = "";
    private String CB_BrandName = "";
    private String CS_Name = "";
    private String CM_Name = "";
    private String P_Name = "";
    private String C_Name = "";
    private String D_Name = "";

    /**
     * Matches the slider's initial full range (0 to 60), which the listener also encodes as an
     * upper bound of 1000.
     */
    private String TBI_DesiredPrice = "0-1000";
    private int typevalue = 0;
    private int TBI_Usage = 0;
    private int TBI_AgeID = 0;
    private int TBI_Mileage = 0;
    /**
     * Stays -1 until a gearbox radio button is checked; the manual button sets 0 and the automatic
     * button sets 1.
     */
    private int TBI_Geerbox = -1;
    private String TBI_UserID = "-1";
    private String Code = "";
    private String selectpricestring = "";
    private List<Map<String, Object>> ageList = new ArrayList<Map<String, Object>>();
    /**
     * Parallel arrays. initData indexes ageInt by positions taken from ageString's length, so both
     * arrays must keep the same length; the mileage and usage pairs below are looped the other way
     * round and have the same constraint.
     */
    private int[] ageInt = {1, 2, 3, 4, 5, 6, 7};
    private String[] ageString = {"不限", "1年以内", "2年以内", "3年以内", "3~5年", "5~8年", "8年以上"};
    private List<Map<String, Object>> typeList = new ArrayList<Map<String, Object>>();
    private int[] typeInt = new int[]{1, 2, 3, 4, 5};
    private String[] typeString = new String[]{"不限", "1万公里以下", "3万公里以下", "5万公里以下", "10万公里以下"};

    private String[] userString = new String[]{"不限", "非营运", "营运", "营转非", "租赁"};
    private int[] userInt = new int[]{1, 2, 3, 4, 5};
    /**
     * Holds the countdown that DaoJiShi.daojishicount returns after a code is sent; onDestroy
     * cancels it.
     */
    private CountDownTimer timer = null;

    /**
     * ButterKnife.bind must run before initView, because initView dereferences the bound views.
     * initData builds the shared-panel adapters before any click can open them. initXutils comes
     * last, so no reply can reach the handler before the views are set up.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehiclepurchase);
        ButterKnife.bind(this);
        initView();
        initData();
        initXutils();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from touching vpCodeTv once the
        // activity is being torn down.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    private void initXutils() {
        // Brand list results come back as what 2 and the province list as what 6. The call with
        // what 5 has no matching case in handleMessage, so its reply is not processed.
        PublicXutilsUtils.xutilsBrand(newInstance, 0, 0, 1, handler, 2);
        PublicXutilsUtils.allByidXutils(newInstance, "21", handler, 5);
        PublicXutilsUtils.initProvin(newInstance, handler, 6);
    }

    private void initData() {
        preference = getSharedPreferences("data", Context.MODE_PRIVATE);
        // The same preference is read twice: once as an int for the verification-code request and
        // once as the raw string sent as TBI_UserID on submit.
        UI_ID = Integer.parseInt(preference.getString("UI_ID", "-1"));
        TBI_UserID = preference.getString("UI_ID", "-1");

        // Clearing first keeps the list from doubling if initData ever runs again; each map stores
        // an autoboxed Integer under "id" and the label under "name".
        ageList.clear();
        for (int i = 0; i < ageString.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("id", ageInt[i]);
            map.put("name", ageString[i]);
            ageList.add(map);
        }
        ageAdapter = PublickAdapter.agetrAdapter(newInstance, ageList);
        ageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override public void onItemClick(RecyclerView parent, View view, int position) {
                // The cast unboxes the Integer put in from ageInt, so picking the first row stores
                // 1 and shows its label. Locking the drawer closed also closes it and blocks
                // swiping it open, while openDrawer can still open it from code.
                TBI_AgeID = (int) ageList.get(position).get("id");
                vp_age_et.setText(ageList.get(position).get("name") + "");
                vehSideslipdl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });

        typeList.clear();
        for (int i = 0; i < typeInt.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("id", typeInt[i]);
            map.put("name", typeString[i]);
            typeList.add(map);
        }
        typeAdapter = PublickAdapter.agetrAdapter(newInstance, typeList);
        typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override public void onItemClick(RecyclerView parent, View view, int position) {
                // Same pattern as the age list: picking the third row stores 3 and copies
                // typeString[2] into the mileage field.
                TBI_Mileage = (int) typeList.get(position).get("id");
                vp_travel_et.setText(typeList.get(position).get("name") + "");
                vehSideslipdl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });

        allBaseList.clear();
        for (int i = 0; i < userInt.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("id", userInt[i]);
            map.put("name", userString[i]);
            allBaseList.add(map);
        }
        allBaseAdapter = PublickAdapter.agetrAdapter(newInstance, allBaseList);
        allBaseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override public void onItemClick(RecyclerView parent, View view, int position) {
                // toString here has the same effect as the + "" used by the other two lists; a
                // position always has a non-null name because every map is filled from userString.
                TBI_Usage = (int) allBaseList.get(position).get("id");
                vpPurposeEt.setText(allBaseList.get(position).get("name").toString());
                vehSideslipdl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
    }

    private void initView() {
        title.setText("车辆求购");
        // A new MyOnClick per view is fine because the class holds no state; it only switches on
        // the clicked view's id.
        backTv.setOnClickListener(new MyOnClick());
        vpBrandEt.setOnClickListener(new MyOnClick());
        vpBrandleftImg.setOnClickListener(new MyOnClick());
        vpPurposeEt.setOnClickListener(new MyOnClick());
        vpPurposeImg.setOnClickListener(new MyOnClick());
        vpCityEt.setOnClickListener(new MyOnClick());
        vpCityImg.setOnClickListener(new MyOnClick());
        vpCodeTv.setOnClickListener(new MyOnClick());
        chose_cd_ll.setOnClickListener(new MyOnClick());
        vp_age_et.setOnClickListener(new MyOnClick());
        vp_age_img.setOnClickListener(new MyOnClick());
        vp_travel_et.setOnClickListener(new MyOnClick());
        vp_travel_img.setOnClickListener(new MyOnClick());
        vpSubmitTv.setOnClickListener(new MyOnClick());

        chose_kuanback_ll.setOnClickListener(new MyOnClick());
        choseCityLl.setOnClickListener(new MyOnClick());
        chose_serback_ll.setOnClickListener(new MyOnClick());

        // 60 is the top of the price bar. The listener treats a right value of 60 as open-ended
        // and sends it as 1000.
        vpPriceRsb.setValue(0, 60);
        vpPriceRsb.setLeftProgressDescription("0");
        vpPriceRsb.setRightProgressDescription("不限");
        vpPriceRsb.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only user drags update TBI_DesiredPrice and selectpricestring. A programmatic
                // change still rewrites vpPriceTv from the last stored selectpricestring, which
                // starts empty.
                if (isFromUser) {
                    vpPriceRsb.setLeftProgressDescription(((int) leftValue) + "");
                    // Worked cases: 0 and 60 give "0-1000" with the no-limit label; 10 and 60 give
                    // "10-1000" and "10万以上"; 0 and 30 give "0-30" and "30万以下"; 5 and 20 give
                    // "5-20" and "5-20万". Values are truncated to int before comparing.
                    if ((int) leftValue == 0 && (int) rightValue == 60) {
                        TBI_DesiredPrice = ((int) leftValue) + "-1000";
                        selectpricestring = "不限";
                        vpPriceRsb.setRightProgressDescription("不限");
                    } else if ((int) rightValue == 60) {
                        TBI_DesiredPrice = ((int) leftValue) + "-1000";
                        vpPriceRsb.setRightProgressDescription("不限");
                        selectpricestring = ((int) leftValue) + "万以上";
                    } else if ((int) leftValue == 0) {
                        TBI_DesiredPrice = "0-" + ((int) rightValue);
                        selectpricestring = ((int) rightValue) + "万以下";
                        vpPriceRsb.setRightProgressDescription(((int) rightValue) + "");
                    } else {
                        vpPriceRsb.setRightProgressDescription(((int) rightValue) + "");
                        TBI_DesiredPrice = ((int) leftValue) + "-" + ((int) rightValue);
                        selectpricestring = ((int) leftValue) + "-" + ((int) rightValue) + "万";
                    }
                }
                vpPriceTv.setText(selectpricestring + "");
            }
        });
        // Only the checked event writes TBI_Geerbox; the unchecked event of the other button is
        // ignored, so the value follows the button most recently checked.
        vp_manual_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    TBI_Geerbox = 0;
                }
            }
        });
        vp_automatic_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    TBI_Geerbox = 1;
                }
            }
        });
        initRecycleView();
    }

    private void initRecycleView() {
        // All four lists get the same one-pixel divider in the background colour and a vertical
        // LinearLayoutManager. Their adapters are attached later, when data or a panel choice
        // arrives.
        public_rv.addItemDecoration(
                new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {
                return true;
            }
        };
        public_rv.setLayoutManager(manager);
        public_rv.setItemAnimator(new DefaultItemAnimator());

        choiseProvinLv.addItemDecoration(
                new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        LinearLayoutManager manaPro = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {
                return true;
            }
        };
        choiseProvinLv.setLayoutManager(manaPro);
        choiseProvinLv.setItemAnimator(new DefaultItemAnimator());

        choseCityLv.addItemDecoration(
                new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        LinearLayoutManager manaCity = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {
                return true;
            }
        };
        choseCityLv.setLayoutManager(manaCity);
        choseCityLv.setItemAnimator(new DefaultItemAnimator());

        choseCdLv.addItemDecoration(
                new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        LinearLayoutManager manaCd = new LinearLayoutManager(this) {
            @Override public boolean canScrollVertically() {
                return true;
            }
        };
        choseCdLv.setLayoutManager(manaCd);
        choseCdLv.setItemAnimator(new DefaultItemAnimator());
    }

    private class MyOnClick implements View.OnClickListener {

        @Override public void onClick(View view) {
            switch (view.getId()) {
                // The back button finishes the activity only while the drawer is closed; with the
                // drawer open, a tap does nothing.
                case R.id.finish:
                    if (!vehSideslipdl.isDrawerOpen(veLeftRl)) {
                        finish();
                    }
                    break;
                case R.id.vp_brand_et:
                case R.id.vp_brandleft_img:
                    brandClick();
                    break;
                case R.id.vp_purpose_et:
                case R.id.vp_purpose_img:
                    purposeClick();
                    break;
                case R.id.vp_city_et:
                case R.id.vp_city_img:
                    cityClick();
                    break;
                case R.id.vp_code_tv:
                    codeClick();
                    break;
                case R.id.vp_travel_et:
                case R.id.vp_travel_img:
                    // Mileage and age share the public list panel and differ only in the adapter
                    // and title passed in.
                    agetravepurClick(2, typeAdapter, "选择行驶里程");
                    break;
                case R.id.vp_age_et:
                case R.id.vp_age_img:
                    agetravepurClick(3, ageAdapter, "选择车龄");
                    break;
                case R.id.vp_submit_tv:
                    submitClick();
                    break;

                case R.id.chose_kuanback_ll:
                    // Going back from the model panel to the series panel clears the model and
                    // year, so the title text drops back to brand plus series.
                    CM_ID = 0;
                    CY_ID = 0;
                    CM_Name = "";
                    vpBrandEt.setText(CB_BrandName + " " + CS_Name);
                    hide(cusSerFl, cusBrand, carKuanFl);
                    break;
                case R.id.chose_serback_ll:
                    // Going back from the series panel to the brand panel clears the series, but
                    // keeps the chosen brand until brandClick or a new brand click replaces it.
                    CS_ID = 0;
                    CS_Name = "";
                    vpBrandEt.setText(CB_BrandName);
                    hide(cusBrand, cusSerFl, carKuanFl);
                    break;
                case R.id.chose_city_ll:
                    // Returns to the province panel and clears the district ID; the city text is
                    // reset to the province name alone.
                    D_ID = 0;
                    D_Name.equals("");
                    vpCityEt.setText(P_Name);
                    hide(choseProvinFl, choseCityFl, choseCdFl);
                    break;
                case R.id.chose_cd_ll:
                    // Returns from the district panel to the city panel after clearing the city.
                    // With C_Name now empty, a province "X" shows as "X-" until another city is
                    // picked.
                    C_ID = 0;
                    C_Name = "";

                    vpCityEt.setText(P_Name + "-" + C_Name);
                    hide(choseCityFl, choseProvinFl, choseCdFl);

                    break;
            }
        }
    }

    private void initEvents() {
        // This listener reads adapter only when a letter is touched. initEvents runs just before
        // setAdapter, so adapter is set by the time the sidebar can be used.
        cusBrandsidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                brandLvcountry.setSelection(position);
            }
        });

        //listview的点击事件
        brandLvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index branlist directly, so this relies on the adapter being built
                // from branlist in the same order. A non-numeric CB_ID would throw
                // NumberFormatException here.
                CB_ID = Integer.parseInt(branlist.get(position).get("CB_ID"));
                CB_BrandName = branlist.get(position).get("CB_BrandName");
                vpBrandEt.setText(CB_BrandName);
                MyLog.i("CB_ID", CB_ID + "-----");
                MyLog.i("CB_BrandName", CB_BrandName + "-----");
                // Asks for the series of the chosen brand; the reply arrives as what 3 and is
                // handled by carSerJson.
                PublicXutilsUtils.xutilsSystem(newInstance, CB_ID, 0, 0, 1, handler, 3);
            }
        });
    }

    private void initSerEvent() {
        cusSysLvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // systemList is filled in the same order as SourceSerDateList, which backs the
                // series adapter, so the clicked position matches. The model request replies as
                // what 4.
                CS_ID = Integer.parseInt(systemList.get(position).get("CS_ID"));
                CS_Name = systemList.get(position).get("CS_Name");
                vpBrandEt.setText(CB_BrandName + " " + CS_Name);
                MyLog.i("CS_ID", CS_ID + "-----");
                MyLog.i("CS_Name", CS_Name + "-----");
                PublicXutilsUtils.xutilsParagraph(newInstance, CS_ID, 0, 0, 1, handler, 4);
            }
        });
    }

    private void setAdapter() {
        // filledData also pushes the letter index into the sidebar, so it must run before the list
        // is shown for the sidebar to match the brands.
        SourceDateList = filledData(branlist);
        Collections.sort(SourceDateList, new BrandComparator());
        adapter = new SortBrandAdapter(this, branlist);
        brandLvcountry.setAdapter(adapter);
    }

    // 为ListView填充数据
    private List<CitySortModel> filledData(List<Map<String, String>> date) {
        // Takes the first pinyin letter of each brand name and upper-cases it. Only A to Z letters
        // set a sort letter and join the index, and each letter is added once; for example, two
        // brands whose pinyin starts with "b" add a single "B". The index is sorted before being
        // handed to the sidebar.
        List<CitySortModel> mSortList = new ArrayList<CitySortModel>();
        ArrayList<String> indexString = new ArrayList<String>();
        for (int i = 0; i < date.size(); i++) {
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(date.get(i).get("CB_BrandName"));
            String pinyin = PinyinUtils.getPingYin(date.get(i).get("CB_BrandName"));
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
        cusBrandsidrbar.setIndexText(indexString);
        return mSortList;

    }

    private void agetravepurClick(int valuet, BaseRecyclerAdapter<Map<String, Object>> adapter, String value) {
        // cus_ll holds the brand panels and choise_ll the region panels; only public_ll is shown
        // here. If adapter is null, public_rv keeps whatever adapter it had before.
        typevalue = valuet;
        cus_ll.setVisibility(View.GONE);
        public_ll.setVisibility(View.VISIBLE);
        choise_ll.setVisibility(View.GONE);
        public_tv.setText(value);
        if (adapter != null) {
            public_rv.setAdapter(adapter);
        }
        openDrawer();
    }

    private void brandClick() {
        // Reopening the brand picker clears the whole brand, series, model and year chain, so a
        // half-finished earlier choice cannot leak into submit.
        CB_ID = 0;
        CS_ID = 0;
        CM_ID = 0;
        CY_ID = 0;
        CB_BrandName = "";
        CS_Name = "";
        CM_Name = "";
        hide(cusBrand, cusSerFl, carKuanFl);
        cus_ll.setVisibility(View.VISIBLE);
        public_ll.setVisibility(View.GONE);
        choise_ll.setVisibility(View.GONE);
        openDrawer();
    }

    private void openDrawer() {
        // Checking isDrawerOpen first avoids re-running the open animation when the drawer is
        // already showing.
        if (vehSideslipdl != null) {
            if (!vehSideslipdl.isDrawerOpen(veLeftRl)) {
                vehSideslipdl.openDrawer(veLeftRl);
            }
        }
    }

    // Shows the first layout and hides the other two
    private void hide(FrameLayout visible, FrameLayout goneFirst, FrameLayout goneSecond) {
        visible.setVisibility(View.VISIBLE);
        goneFirst.setVisibility(View.GONE);
        goneSecond.setVisibility(View.GONE);
    }

    private void purposeClick() {
        // Shows the shared list panel with the usage adapter; a row click in it writes TBI_Usage
        // through the listener set in initData.
        typevalue = 1;
        cus_ll.setVisibility(View.GONE);
        public_ll.setVisibility(View.VISIBLE);
        choise_ll.setVisibility(View.GONE);
        public_tv.setText("选择车辆用途性质");
        if (allBaseAdapter != null) {
            public_rv.setAdapter(allBaseAdapter);
        }
        openDrawer();
    }

    private void cityClick() {
        // Shows the province panel without clearing any region IDs, so an earlier province, city
        // and district stay selected until a new row is clicked.
        typevalue = 2;
        cus_ll.setVisibility(View.GONE);
        public_ll.setVisibility(View.GONE);
        choise_ll.setVisibility(View.VISIBLE);
        hide(choseProvinFl, choseCityFl, choseCdFl);
        openDrawer();
    }

    private void codeClick() {
        // Checks for an empty number before the format check, so an empty field shows the "enter
        // phone" message rather than "incorrect". The reply is routed back to this handler, and
        // codeJson handles it under what 1.
        if (vpPhoneEt.getText().toString().equals("")) {
            showToast(getString(R.string.pleasephone));
        } else if (!IsPhoneUtils.isMobileNO(vpPhoneEt.getText().toString())) {
            showToast(getString(R.string.phonenumberisincorrect));
        } else {
            SignUtils.xutilsYan(newInstance, vpPhoneEt.getText().toString(), 1, UI_ID + "", handler);
        }
    }

    private void submitClick() {
        // The title sent to the server is whatever text vpBrandEt shows, for example "brand series
        // model" after a full pick. Code and telephone are read before validation, so they are
        // updated even when the request is not sent.
        Code = vpCodeEt.getText().toString();
        TBI_Telephone1 = vpPhoneEt.getText().toString();
        TBI_Title = vpBrandEt.getText().toString();
        // Only brand, phone and code are required; region, usage, age, mileage and gearbox go out
        // as 0 or -1 when never chosen. The reply arrives as what 9.
        if (CB_ID == 0) {
            showToast(getString(R.string.brandsystem));
        } else if (vpPhoneEt.getText().toString().equals("")) {
            showToast(getString(R.string.pleasephone));
        } else if (!IsPhoneUtils.isMobileNO(vpPhoneEt.getText().toString())) {
            showToast(getString(R.string.phonenumberisincorrect));
        } else if (vpCodeEt.getText().toString().equals("")) {
            showToast(getString(R.string.pinputvercode));
        } else {
            PublicXutilsUtils.vehiclepurchaseXutils(newInstance, P_ID, C_ID, D_ID, CT_ID, CB_ID, CS_ID, CY_ID, CM_ID, TBI_Title,
                    TBI_Telephone1, TBI_DesiredPrice, TBI_AgeID, TBI_Mileage, TBI_Geerbox, TBI_Usage, TBI_UserID, Code, handler, 9);
        }
    }

    /**
     * Created during activity construction on the main thread, so it uses that thread's looper and
     * every parser below runs on the UI thread. Each case calls msg.obj.toString(), so each sender
     * must supply a non-null obj.
     */
    Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    codeJson(msg.obj.toString());
                    break;
                case 2:
                    carBrandJson(msg.obj.toString());
                    break;
                case 3:
                    carSerJson(msg.obj.toString());
                    break;
                case 4:
                    carKuanJson(msg.obj.toString());
                    break;

                case 6:
                    provinJson(msg.obj.toString());
                    break;
                case 7:
                    cityJson(msg.obj.toString());
                    break;
                case 8:
                    coutryJson(msg.obj.toString());
                    break;
                case 9:
                    submitJson(msg.obj.toString());
                    break;
            }
        }
    };

    private void submitJson(String str) {
        try {
            JSONObject object = new JSONObject(str);
            // On success the activity closes. On failure the server's message is shown as is, and
            // a missing key throws JSONException, which is only printed.
            if (object.getBoolean("state")) {
                showToast(getString(R.string.submitsuccessfully));
                finish();
            } else {
                showToast(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void coutryJson(String msg) {
        CountyBean countyBean = new Gson().fromJson(msg, CountyBean.class);
        if (countyBean.isState()) {
            // The toString checks catch a district list that is null or prints as empty; in that
            // case the city is treated as the final level and the drawer is closed.
            if (countyBean.getJdata() != null && !countyBean.getJdata().toString().equals("null") && !countyBean.getJdata()
                    .toString()
                    .equals("") && !countyBean.getJdata().toString().equals("[]")) {
                countylist.clear();
                for (int i = 0; i < countyBean.getJdata().size(); i++) {
                    countylist.add(countyBean.getJdata().get(i));
                }
                choseCdFl.setVisibility(View.VISIBLE);
                choseCityFl.setVisibility(View.GONE);
                countyAdapter = PublickAdapter.coutryAdapter(newInstance, countylist);
                choseCdLv.setAdapter(countyAdapter);
                countyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override public void onItemClick(RecyclerView parent, View view, int position) {
                        // Choosing a district completes the region; the field shows province, city
                        // and district joined by dashes, for example "X-Y-Z".
                        D_ID = countylist.get(position).getD_ID();
                        D_Name = countylist.get(position).getD_Name();
                        vpCityEt.setText(P_Name + "-" + C_Name + "-" + D_Name);
                        vehSideslipdl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    }
                });
            } else {
                vpCityEt.setText(P_Name + "-" + C_Name);
                vehSideslipdl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        } else {
            showToast(countyBean.getMessage());
        }
    }

    private void cityJson(String msg) {
        City city = new Gson().fromJson(msg, City.class);
        // Unlike coutryJson, a null jdata list here would throw a NullPointerException in the
        // loop.
        if (city.isState()) {
            citylist.clear();
            for (int i = 0; i < city.getJdata().size(); i++) {
                citylist.add(city.getJdata().get(i));
            }
            hide(choseCityFl, choseProvinFl, choseCdFl);
            choseProvintTv.setText(P_Name);
            choseCdFl.setVisibility(View.GONE);
            choseCityFl.setVisibility(View.VISIBLE);
            cityAdapter = PublickAdapter.cityAdapter(newInstance, citylist);
            choseCityLv.setAdapter(cityAdapter);
            cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override public void onItemClick(RecyclerView parent, View view, int position) {
                    // Choosing a city clears any earlier district before requesting the districts
                    // of the new city, which arrive as what 8.
                    C_ID = citylist.get(position).getC_ID();
                    C_Name = citylist.get(position).getC_Name();
                    choseCiTv.setText(P_Name + "-" + C_Name);
                    vpCityEt.setText(P_Name + "-" + C_Name);
                    D_ID = 0;
                    D_Name = "";
                    PublicXutilsUtils.countyXutils(newInstance, C_ID, handler, 8);
                }
            });
        }
    }

    private void provinJson(String msg) {
        Province province = new Gson().fromJson(msg, Province.class);
        if (province.isState()) {
            provinceList.clear();
            for (int i = 0; i < province.getJdata().size(); i++) {
                provinceList.add(province.getJdata().get(i));
            }
            provinAdapter = PublickAdapter.provinAdapter(newInstance, provinceList);
            choiseProvinLv.setAdapter(provinAdapter);
            provinAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override public void onItemClick(RecyclerView parent, View view, int position) {
                    // Choosing a province clears the city and switches to the city panel before
                    // the city request returns as what 7, so the panel shows empty until cityJson
                    // attaches the new list.
                    P_ID = provinceList.get(position).getP_ID();
                    P_Name = provinceList.get(position).getP_Name();
                    vpCityEt.setText(P_Name);
                    C_ID = 0;
                    C_Name = "";
                    choseProvintTv.setText(P_Name);
                    choseProvinFl.setVisibility(View.GONE);
                    choseCityFl.setVisibility(View.VISIBLE);
                    PublicXutilsUtils.initcity(newInstance, P_ID, handler, 7);

                }
            });
        }
    }

    private void carBrandJson(String msg) {
        // jdata is an object whose keys each hold an array of brands. The arrays are flattened
        // into branlist in key iteration order.
        branlist.clear();
        try {
            JSONObject root = new JSONObject(msg);
            if (root.getBoolean("state")) {
                branlist = new ArrayList<Map<String, String>>();
                JSONObject jdata = root.getJSONObject("jdata");
                Iterator<String> iterator = jdata.keys();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    JSONArray array = jdata.getJSONArray(next);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("CB_BrandName", object.getString("CB_BrandName"));
                        map.put("CB_ID", object.getString("CB_ID"));
                        map.put("CB_LetterNum", object.getString("CB_LetterNum"));
                        branlist.add(map);
                    }
                }
                strings = new String[branlist.size()];
                for (int i = 0, n = branlist.size(); i < n; i++) {
                    strings[i] = branlist.get(i).get("CB_BrandName");
                }
            }
            // These run even when state is false, so a failed reply leaves the brand list showing
            // empty after the clear above.
            initEvents();
            setAdapter();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void carKuanJson(String msg) {
        try {
            JSONObject root = new JSONObject(msg);
            if (root.getBoolean("state")) {
                // getString returns the text form of jdata whether it is an object or an array, so
                // these checks catch an empty reply in any form. A missing jdata key throws, and
                // the catch only prints it.
                if (root.getString("jdata") != null && !root.getString("jdata")
                        .toString()
                        .equals("null") && !root.getString("jdata").toString().equals("") && !root.getString("jdata")
                        .toString()
                        .equals("[]") && !root.getString("jdata").toString().equals("{}")) {
                    choseSernameTv.setText(CB_BrandName + "-" + CS_Name);
                    hide(carKuanFl, cusSerFl, cusBrand);
                    JSONObject jdata = root.getJSONObject("jdata");
                    Iterator<String> iterator = jdata.keys();
                    // Each key of jdata is a year group. yeareList, stringList and paragreList are
                    // appended together, so group i in all three describes the same key.
                    paragreList = new ArrayList<List<Map<String, String>>>();
                    yeareList = new ArrayList<String>();
                    stringList.clear();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        yeareList.add(next);
                        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                        List<String> elist = new ArrayList<String>();
                        JSONArray array = jdata.getJSONArray(next);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("CarYear", object.getString("CarYear"));
                            map.put("CM_ID", object.getString("CM_ID"));
                            map.put("CarName", object.getString("CarName"));
                            map.put("CY_ID", object.getString("CY_ID"));
                            elist.add(object.getString("CarName"));
                            list.add(map);
                        }
                        stringList.add(elist);
                        paragreList.add(list);
                    }
                    // generalsTypes must be rebuilt before setAdapter, because getGroupCount reads
                    // its length.
                    generalsTypes = new String[yeareList.size()];
                    for (int i = 0, count = yeareList.size(); i < count; i++) {
                        generalsTypes[i] = yeareList.get(i);
                    }
                    elList.setAdapter(new MyAdapter());
                    // Expands every group, so the models are shown without tapping the year
                    // headers.
                    for (int i = 0; i < new MyAdapter().getGroupCount(); i++) {
                        elList.expandGroup(i);
                    }
                } else {
                    showToast(getString(R.string.carkuan));
                    vehSideslipdl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    vpBrandEt.setText(CB_BrandName + " " + CS_Name);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String[] generalsTypes;

    /**
     * Reads generalsTypes, stringList and paragreList from the activity on every call, so
     * replacing those fields changes what an attached adapter returns.
     */
    class MyAdapter extends BaseExpandableListAdapter {
        TextView getTextView() {
            // Row height is a fixed 100 pixels, not density-scaled. Both getGroupView and
            // getChildView start from this TextView and then override its size and colour.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
            TextView textView = new TextView(newInstance);
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(0, 0, 0, 0);
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#919191"));
            return textView;
        }

        @Override
        public int getGroupCount() {
            return generalsTypes.length;
        }

        @Override public int getChildrenCount(int groupPosition) {
            return stringList.get(groupPosition).size();
        }

        @Override public Object getGroup(int groupPosition) {
            return generalsTypes[groupPosition];
        }

        @Override public Object getChild(int groupPosition, int childPosition) {
            return stringList.get(groupPosition).get(childPosition);
        }

        @Override public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override public boolean hasStableIds() {
            return true;
        }

        @Override public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A fresh LinearLayout is built on every call and convertView is not reused; the
            // 100-pixel left padding indents the year header.
            LinearLayout linearLayout = new LinearLayout(newInstance);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView textView = getTextView();
            textView.setTextColor(Color.parseColor("#807f7f"));
            textView.setTextSize(14);
            textView.setText(getGroup(groupPosition).toString());
            linearLayout.addView(textView);
            linearLayout.setPadding(100, 10, 10, 10);
            return linearLayout;
        }

        @Override public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                                           ViewGroup parent) {
            LinearLayout linearLayout = new LinearLayout(newInstance);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView textView = getTextView();
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#919191"));
            textView.setText(stringList.get(groupPosition).get(childPosition));
            textView.setPadding(40, 0, 0, 0);
            linearLayout.addView(textView);
            // The click reads IDs from paragreList at the same group and child position as the
            // displayed name. It locks the drawer closed, which ends the brand pick, and shows
            // brand, series and model in the field.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    CM_ID = Integer.parseInt(paragreList.get(groupPosition).get(childPosition).get("CM_ID"));
                    CY_ID = Integer.parseInt(paragreList.get(groupPosition).get(childPosition).get("CY_ID"));
                    CM_Name = paragreList.get(groupPosition).get(childPosition).get("CarName");
                    vehSideslipdl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    vpBrandEt.setText(CB_BrandName + " " + CS_Name + " " + CM_Name);
                }
            });

            return linearLayout;
        }

        @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    private void carSerJson(String msg) {
        try {
            JSONObject root = new JSONObject(msg);
            if (root.getBoolean("state")) {
                if (root.getString("jdata") != null && !root.getString("jdata")
                        .toString()
                        .equals("null") && !root.getString("jdata").toString().equals("") && !root.getString("jdata")
                        .toString()
                        .equals("[]") && !root.getString("jdata").toString().equals("{}")) {
                    // Both lists are cleared together so that their positions stay aligned for
                    // initSerEvent's click lookup. Sort letters come straight from the server's
                    // CS_LetterNum rather than from pinyin.
                    SourceSerDateList.clear();
                    systemList.clear();
                    choseBrandnameTv.setText(CB_BrandName);
                    hide(cusSerFl, cusBrand, carKuanFl);
                    JSONArray jdata = root.getJSONArray("jdata");
                    for (int i = 0; i < jdata.length(); i++) {
                        JSONObject object = jdata.getJSONObject(i);
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("CS_ID", object.getString("CS_ID"));
                        map.put("CS_LetterNum", object.getString("CS_LetterNum"));
                        map.put("CS_Name", object.getString("CS_Name"));
                        systemList.add(map);

                        CitySortModel serSort = new CitySortModel();
                        serSort.setName(object.getString("CS_Name"));
                        serSort.setSortLetters(object.getString("CS_LetterNum"));
                        SourceSerDateList.add(serSort);
                    }
                    strings = new String[systemList.size()];
                    for (int i = 0, n = systemList.size(); i < n; i++) {
                        strings[i] = systemList.get(i).get("CS_Name");
                    }
                    initSerEvent();
                    seradapter = new SortbAdapter(newInstance, SourceSerDateList);
                    cusSysLvcountry.setAdapter(seradapter);
                } else {
                    showToast(getString(R.string.carser));
                    vehSideslipdl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    vpBrandEt.setText(CB_BrandName);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void codeJson(String msg) {
        try {
            JSONObject root = new JSONObject(msg);
            if (root.getBoolean("state")) {
                // A successful send starts a 60-step countdown on vpCodeTv and keeps it so
                // onDestroy can cancel it.
                timer = DaoJiShi.daojishicount(60, vpCodeTv);
                showToast(getString(R.string.codesend));
            } else {
                // The server message is compared with string resources to pick a matching limit
                // toast; any other message falls through to the generic retry toast.
                if (root.getString("message").equals(getString(R.string.oneday))) {
                    showToast(getString(R.string.onedayten));
                } else if (root.getString("message").equals(getString(R.string.onehover))) {
                    showToast(getString(R.string.onehoverfive));
                } else if (root.getString("message").equals(getString(R.string.oneminate))) {
                    showToast(getString(R.string.oneminateone));
                } else {
                    showToast(getString(R.string.aginget));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
