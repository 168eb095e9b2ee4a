/*
 * Shows a bottom-anchored dialog where the user picks a province, then a city, then optionally a
 * third-level entry, with each level in its own RecyclerView under a tab. The constructor sets up
 * the window, lists and tab clicks, and starts the province request. Responses come back through
 * the handler by message code 1, 2 or 3 and are parsed with Gson into lists that back the
 * adapters. Choosing an entry clears the levels below it, requests the next level, and sends a
 * PublicAddressData snapshot to the listener through fillSelectData. The two constructor flags
 * decide whether a third level is loaded and whether it uses county (D) or market (M) fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.City;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CountyBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Province;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择省市县，针对市场选择省市县
 */
public class PublicAddressDialog extends Dialog {
    //定义内容
    private RecyclerView puadd_pro_rv = null, puadd_city_rv = null, puadd_area_rv = null;
    /**
     * Each level has a tab made of three views: the LinearLayout takes the click, the TextView
     * shows the chosen name or the prompt, and the View is an underline that is visible only on
     * the active tab.
     */
    private LinearLayout pub_provin_ll = null;
    private TextView pub_provin_tv = null;
    private View pub_provin_view = null;
    private LinearLayout pub_city_ll = null;
    private TextView pub_city_tv = null;
    private View pub_city_view = null;
    private LinearLayout pub_coutry_ll = null;
    private TextView pub_coutry_tv = null;
    private View pub_coutry_view = null;
    private ImageView pub_close_img = null;
    /**
     * Receives every selection snapshot. It is null until setOnSettingListener is called, and
     * fillSelectData calls it without a check, so it has to be set before the user taps any list
     * item.
     */
    private PublicAdderssListener mAppointment = null;
    /**
     * Current choice per level: P is filled from the province list, C from the city list, and D or
     * M from the third-level list depending on the mode. A value of 0 or "" means nothing is
     * chosen at that level, and both are written back whenever a parent level changes.
     */
    private int selectP_ID = 0, selectC_ID = 0, selectD_ID = 0, selectM_ID = 0;
    private String selectC_name = "", selectD_name = "", selectP_name = "",selectM_name="";


    /* 生成数据 */
    private boolean myisHaveCoutry = false, myisdaishop = false;
    // 省
    private BaseRecyclerAdapter<Province.JdataBean> provinceAdapter;
    /**
     * myprovinceList and myProvinceBoolean are parallel: index i of the flag list tells whether
     * province i is highlighted, so both are cleared and refilled together.
     */
    private List<Province.JdataBean> myprovinceList = new ArrayList<>();
    private List<Boolean> myProvinceBoolean = new ArrayList<>();
    //市
    private List<City.JdataBean> citylist = new ArrayList<>();
    /**
     * Each map holds a single "city" key with that row's highlight flag; the list index matches
     * citylist.
     */
    private List<Map<String, Boolean>> cityBoolean = new ArrayList<>();
    private BaseRecyclerAdapter<City.JdataBean> cityAdapter = null;
    //县
    private List<CountyBean.JdataBean> coutrylist = new ArrayList<>();
    private BaseRecyclerAdapter<CountyBean.JdataBean> countyAdapter = null;
    /**
     * Each map holds a single "coutry" key with the row's highlight flag; the list index matches
     * coutrylist.
     */
    private List<Map<String, Boolean>> countyBoolean = new ArrayList<>();
    /**
     * A single instance is overwritten and handed to the listener on every selection, so a
     * listener that keeps the reference will see later choices replace earlier ones.
     */
    private PublicAddressData selectData = new PublicAddressData();

    public PublicAddressDialog(Context myCoutext, boolean isHaveCoutry, boolean myisdaishop) {
        super(myCoutext);
        setContentView(R.layout.activity_publicaddress_dialog);
        // This is assigned before selectAddressClick runs, because that method uses the context
        // for layout managers, colors and the province request.
        this.myCoutext = myCoutext;
        this.myisHaveCoutry = isHaveCoutry;
        this.myisdaishop = myisdaishop;
        selectAddressClick(isHaveCoutry);
    }

    private Context myCoutext;

    private void selectAddressClick(boolean isHaveCoutry) {
        // Removing the decor padding and setting MATCH_PARENT width lets the sheet span the whole
        // screen width at the bottom, with a height that wraps its content.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.drawable.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // These lookups depend on setContentView having already run in the constructor.
        puadd_pro_rv = (RecyclerView) findViewById(R.id.puadd_pro_rv);
        puadd_city_rv = (RecyclerView) findViewById(R.id.puadd_city_rv);
        puadd_area_rv = (RecyclerView) findViewById(R.id.puadd_area_rv);
        pub_provin_ll = (LinearLayout) findViewById(R.id.pub_provin_ll);
        pub_provin_tv = (TextView) findViewById(R.id.pub_provin_tv);
        pub_provin_view = findViewById(R.id.pub_provin_view);
        pub_city_ll = (LinearLayout) findViewById(R.id.pub_city_ll);
        pub_city_tv = (TextView) findViewById(R.id.pub_city_tv);
        pub_city_view = findViewById(R.id.pub_city_view);
        pub_coutry_ll = (LinearLayout) findViewById(R.id.pub_coutry_ll);
        pub_coutry_tv = (TextView) findViewById(R.id.pub_coutry_tv);
        pub_coutry_view = findViewById(R.id.pub_coutry_view);
        pub_close_img = (ImageView) findViewById(R.id.pub_close_img);
        /**
         * 省
         */
        LinearLayoutManager pro_stagger = new LinearLayoutManager(myCoutext) {
            // Always returns true, which keeps vertical scrolling on for this list.
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        puadd_pro_rv.setLayoutManager(pro_stagger);
        puadd_pro_rv.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager city_stagger = new LinearLayoutManager(myCoutext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        puadd_city_rv.setLayoutManager(city_stagger);
        puadd_city_rv.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager county_stagger = new LinearLayoutManager(myCoutext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        puadd_area_rv.setLayoutManager(county_stagger);
        puadd_area_rv.setItemAnimator(new DefaultItemAnimator());
        //获取省份显示出来
        PublicXutilsUtils.provinceXutils(myCoutext, 1, handler);
        /**
         * 省市县切换
         */
        /**
         *1 省
         */
        pub_provin_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments are the visibility of the three lists, then the text color and
                // underline visibility of each tab; here only the province list and tab are
                // active.
                provinCityCoutry(View.VISIBLE, View.GONE, View.GONE, myCoutext.getResources().getColor(R.color.A007AFF), View.VISIBLE
                        , myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE, myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE);
            }
        });
        /**
         * 2 市
         */
        pub_city_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the city list, even if no province has been chosen yet and the list is
                // empty.
                provinCityCoutry(View.GONE, View.VISIBLE, View.GONE, myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE
                        , myCoutext.getResources().getColor(R.color.A007AFF), View.VISIBLE, myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE);
            }
        });
        /**
         * 3 县或代理商
         */
        pub_coutry_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                provinCityCoutry(View.GONE, View.GONE, View.VISIBLE, myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE
                        , myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE, myCoutext.getResources().getColor(R.color.A007AFF), View.VISIBLE);
            }
        });
        // Closing only dismisses the dialog; no extra callback is made, so the listener keeps
        // whatever it last received.
        pub_close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogclose();
            }
        });
    }

    private void dialogclose() {
        dismiss();
    }

    public void setOnSettingListener(PublicAdderssListener mAppointment) {
        this.mAppointment = mAppointment;

    }

    //处理省份返回数据
    private void provinJson(String s) {
        // Nothing happens when the state flag is false: no adapter is built and the province list
        // stays blank.
        Province proviBen = new Gson().fromJson(s, Province.class);
        if (proviBen.isState()) {
            // The list is refilled only when the data is non-null and its string form is not
            // "null", "[]" or ""; otherwise the earlier contents are kept but the adapter is still
            // rebuilt over them.
            if (proviBen.getJdata() != null && !proviBen.getJdata().toString().equals("null") && !proviBen.getJdata().toString().equals("[]") && !proviBen.getJdata().toString().equals("")) {
                myprovinceList.clear();
                myProvinceBoolean.clear();
                for (int i = 0; i < proviBen.getJdata().size(); i++) {
                    myprovinceList.add(proviBen.getJdata().get(i));
                    myProvinceBoolean.add(false);
                }
            }
            // A new adapter is made on each province response and replaces the old one on the
            // RecyclerView.
            provinceAdapter = new BaseRecyclerAdapter<Province.JdataBean>(myCoutext, myprovinceList, R.layout.activity_pubprovince) {
                @Override
                public void convert(BaseRecyclerHolder holder, Province.JdataBean item, int position, boolean isScrolling) {
                    // Binding a highlighted row also writes its ID and name into selectP_ID and
                    // selectP_name, so redrawing keeps those fields in line with the flags.
                    if (myProvinceBoolean.get(position)) {
                        holder.getImageView(R.id.province_img).setVisibility(View.VISIBLE);
                        holder.getTextView(R.id.province_tv).setTextColor(myCoutext.getResources().getColor(R.color.A007AFF));
                        selectP_ID = item.getP_ID();
                        selectP_name = item.getP_Name();
                    } else {
                        holder.getImageView(R.id.province_img).setVisibility(View.GONE);
                        holder.getTextView(R.id.province_tv).setTextColor(myCoutext.getResources().getColor(R.color.A4A4A4A));
                    }
                    holder.setText(R.id.province_tv, item.getP_Name());
                }
            };
            puadd_pro_rv.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, final int position) {
                    // Tapping the province that is already highlighted changes nothing: there is
                    // no request, no tab update and no listener call.
                    if (myProvinceBoolean.get(position)) {
                        myProvinceBoolean.set(position, true);
                    } else {
                        // One pass sets the tapped index to true and every other index to false,
                        // so at most one province is highlighted.
                        for (int i = 0; i < myprovinceList.size(); i++) {
                            if (i == position) {
                                // Lower levels are cleared and cities fetched only when the name
                                // differs from the current choice. For example, going from
                                // province A to province B resets C, D and M to 0 and "", sets
                                // both lower tabs to the prompt, and requests cities for B's ID.
                                if (!selectP_name.equals(myprovinceList.get(i).getP_Name())) {
                                    selectP_ID = myprovinceList.get(i).getP_ID();
                                    selectP_name = myprovinceList.get(i).getP_Name();
                                    //清空市
                                    selectC_name = "";
                                    selectC_ID = 0;
                                    selectD_name = "";
                                    selectD_ID = 0;
                                    selectM_name = "";
                                    selectM_ID = 0;
                                    pub_city_tv.setText("请选择");
                                    pub_coutry_tv.setText("请选择");
                                    //调用市方法
                                    PublicXutilsUtils.cityXutils(myCoutext, selectP_ID + "", 2, handler);
                                }
                                pub_provin_tv.setText(selectP_name);
                                myProvinceBoolean.set(i, true);
                                // Type 1 tells the listener that the snapshot came from a province
                                // tap.
                                fillSelectData(1);
                            } else {
                                myProvinceBoolean.set(i, false);
                            }
                        }
                        if (provinceAdapter != null) {
                            provinceAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * 添加三级切换
     */
    private void provinCityCoutry(int rv_pro, int rv_city, int rv_area, int tv_provin, int view_pro, int tv_city, int view_city, int tv_county, int view_county) {
        // Sets the three list visibilities and the tab colors and underlines in one call, so
        // exactly the tab matching the visible list can be highlighted.
        puadd_pro_rv.setVisibility(rv_pro);
        puadd_city_rv.setVisibility(rv_city);
        puadd_area_rv.setVisibility(rv_area);
        pub_provin_tv.setTextColor(tv_provin);
        pub_provin_view.setVisibility(view_pro);
        pub_city_tv.setTextColor(tv_city);
        pub_city_view.setVisibility(view_city);
        pub_coutry_tv.setTextColor(tv_county);
        pub_coutry_view.setVisibility(view_county);


    }

    //市
    private void cityJson(String s) {
        // Fills the city list from the response and switches to the city tab whenever the state
        // flag is true, even if the data turns out to be empty.
        City cityben = new Gson().fromJson(s, City.class);
        if (cityben.isState()) {
            if (cityben.getJdata() != null && !cityben.getJdata().toString().equals("null") && !cityben.getJdata().toString().equals("[]") && !cityben.getJdata().toString().equals("")) {
                citylist.clear();
                cityBoolean.clear();
                for (int i = 0; i < cityben.getJdata().size(); i++) {
                    citylist.add(cityben.getJdata().get(i));
                    Map<String, Boolean> map = new HashMap<>();
                    map.put("city", false);
                    //清空县
                    coutrylist.clear();
                    countyBoolean.clear();
                    if (countyAdapter != null)
                        countyAdapter.notifyDataSetChanged();
                    cityBoolean.add(map);
                }
                // The adapter is created on the first non-empty response; later responses refill
                // citylist in place and only notify it.
                if (cityAdapter == null)
                    cityada();
                else
                    cityAdapter.notifyDataSetChanged();
            }
            pub_city_ll.setVisibility(View.VISIBLE);
            provinCityCoutry(View.GONE, View.VISIBLE, View.GONE, myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE
                    , myCoutext.getResources().getColor(R.color.A007AFF), View.VISIBLE, myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE);

        }
    }

    /**
     * 显示城市列表
     */
    private void cityada() {
        // Builds the city adapter over citylist, shared with cityJson; rows use the same item
        // layout as provinces.
        cityAdapter = new BaseRecyclerAdapter<City.JdataBean>(myCoutext, citylist, R.layout.activity_pubprovince) {
            @Override
            public void convert(BaseRecyclerHolder holder, City.JdataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.province_tv, item.getC_Name());
                // Unboxes the "city" flag for this row; a highlighted row also writes its ID and
                // name into the selectC fields.
                if (cityBoolean.get(position).get("city")) {
                    holder.getTextView(R.id.province_tv).setTextColor(myCoutext.getResources().getColor(R.color.A007AFF));
                    holder.getImageView(R.id.province_img).setVisibility(View.VISIBLE);
                    selectC_ID = item.getC_ID();
                    selectC_name = item.getC_Name();
                } else {
                    holder.getTextView(R.id.province_tv).setTextColor(myCoutext.getResources().getColor(R.color.A4A4A4A));
                    holder.getImageView(R.id.province_img).setVisibility(View.GONE);
                }
            }
        };
        puadd_city_rv.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, final int position) {
                // Puts a fresh map in every slot, true only at the tapped index, so at most one
                // city is highlighted.
                for (int i = 0; i < citylist.size(); i++) {
                    if (i == position) {
                        Map<String, Boolean> map = new HashMap<>();
                        map.put("city", true);
                        cityBoolean.set(i, map);
                        // The third level is reset only when the city name changes; tapping the
                        // same city again keeps the D and M choices but still notifies the
                        // listener.
                        if (!selectC_name.equals(citylist.get(position).getC_Name())) {
                            selectC_name = citylist.get(position).getC_Name();
                            selectC_ID = citylist.get(position).getC_ID();
                            //清空县
                            selectD_name = "";
                            selectD_ID = 0;
                            selectM_name = "";
                            selectM_ID = 0;
                            pub_coutry_tv.setText("请选择");
                        }
                        // Type 2 is reported before any third-level request is sent.
                        fillSelectData(2);
                    } else {
                        Map<String, Boolean> map = new HashMap<>();
                        map.put("city", false);
                        cityBoolean.set(i, map);
                    }
                }
                pub_city_tv.setText(selectC_name);
                //是否有县
                if (myisHaveCoutry&&myisdaishop) {//注意，是代理商，并且可以选择县
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("C_ID", citylist.get(position).getC_ID());
                        obj.put("M_Name", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    PublicXutilsUtils.marketAreaXutils(myCoutext, obj.toString(), 3, handler);
                } else if (myisHaveCoutry && !myisdaishop) {//没有代理商 ，但是可以选择县
                    PublicXutilsUtils.countyXutils(myCoutext, citylist.get(position).getC_ID() + "", 3, handler);
                }
                if (cityAdapter != null)
                    cityAdapter.notifyDataSetChanged();
            }
        });
    }

    //县或代理商
    private void coutryJson(String s) {
        // Both county and market-area replies are parsed into the same CountyBean type; the mode
        // flags later decide which fields are read.
        CountyBean cityben = new Gson().fromJson(s, CountyBean.class);
        if (cityben.isState()) {
            if (cityben.getJdata() != null && !cityben.getJdata().toString().equals("null") && !cityben.getJdata().toString().equals("[]") && !cityben.getJdata().toString().equals("")) {
                coutrylist.clear();
                countyBoolean.clear();
                for (int i = 0; i < cityben.getJdata().size(); i++) {
                    coutrylist.add(cityben.getJdata().get(i));
                    Map<String, Boolean> map = new HashMap<>();
                    map.put("coutry", false);
                    countyBoolean.add(map);
                }
                if (countyAdapter == null)
                    coutryada();
                else
                    countyAdapter.notifyDataSetChanged();
                // With entries present, the third tab is shown and made active.
                pub_coutry_ll.setVisibility(View.VISIBLE);
                provinCityCoutry(View.GONE, View.GONE, View.VISIBLE, myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE
                        , myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE, myCoutext.getResources().getColor(R.color.A007AFF), View.VISIBLE);
            } else {
                // With no entries, the third tab is hidden and the city list stays active, so the
                // user can only finish at city level.
                pub_coutry_ll.setVisibility(View.GONE);
                provinCityCoutry(View.GONE, View.VISIBLE, View.GONE, myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE
                        , myCoutext.getResources().getColor(R.color.A007AFF), View.VISIBLE, myCoutext.getResources().getColor(R.color.A4A4A4A), View.GONE);
            }

        }
    }

    /**
     * 显示县或代理商列表
     */
    private void coutryada() {
        // Builds the third-level adapter once over coutrylist; the label comes from M_Name in
        // market mode and from D_Name in county mode.
        countyAdapter = new BaseRecyclerAdapter<CountyBean.JdataBean>(myCoutext, coutrylist, R.layout.activity_pubprovince) {
            @Override
            public void convert(BaseRecyclerHolder holder, CountyBean.JdataBean item, int position, boolean isScrolling) {
                if (myisHaveCoutry&&myisdaishop)
                    holder.setText(R.id.province_tv, item.getM_Name());
                else if (myisHaveCoutry&&!myisdaishop)
                holder.setText(R.id.province_tv, item.getD_Name());
                if (countyBoolean.get(position).get("coutry")) {
                    holder.getTextView(R.id.province_tv).setTextColor(myCoutext.getResources().getColor(R.color.A007AFF));
                    holder.getImageView(R.id.province_img).setVisibility(View.VISIBLE);
                    // A highlighted row writes its D fields into selectD_ID and selectD_name in
                    // both modes.
                    selectD_ID = item.getD_ID();
                    selectD_name=item.getD_Name();
                } else {
                    holder.getTextView(R.id.province_tv).setTextColor(myCoutext.getResources().getColor(R.color.A4A4A4A));
                    holder.getImageView(R.id.province_img).setVisibility(View.GONE);
                }
            }
        };
        puadd_area_rv.setAdapter(countyAdapter);
        countyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The single-highlight pass works the same way as for cities, using the "coutry"
                // key.
                for (int i = 0; i < coutrylist.size(); i++) {
                    if (i == position) {
                        Map<String, Boolean> map = new HashMap<>();
                        map.put("coutry", true);
                        countyBoolean.set(i, map);
                        // Market mode stores the M fields and reports type 4; county mode stores
                        // the D fields and reports type 3.
                        if (myisHaveCoutry&&myisdaishop) {
                            selectM_ID = coutrylist.get(position).getM_ID();
                            selectM_name = coutrylist.get(position).getM_Name();
                            fillSelectData(4);
                        }
                        else  if (myisHaveCoutry&&!myisdaishop){
                            selectD_name = coutrylist.get(position).getD_Name();
                            selectD_ID = coutrylist.get(position).getD_ID();
                            fillSelectData(3);

                        }
                    } else {
                        Map<String, Boolean> map = new HashMap<>();
                        map.put("coutry", false);
                        countyBoolean.set(i, map);
                    }
                }
                pub_coutry_tv.setText(coutrylist.get(position).getD_Name());
                countyAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     *把当前选择结果回传给监听器
     */
    private void fillSelectData(int type) {
        // Type codes: 1 is a province tap, 2 a city tap, 3 a county tap and 4 a market-area tap.
        // The snapshot copies every level's current fields, so levels not yet chosen arrive as 0
        // and "".
        selectData.setType(type);
        selectData.setP_ID(selectP_ID);
        selectData.setP_Name(selectP_name);
        selectData.setC_ID(selectC_ID);
        selectData.setC_Name(selectC_name);
        selectData.setD_ID(selectD_ID);
        selectData.setD_Name(selectD_name);
        selectData.setM_ID(selectM_ID);
        selectData.setM_Name(selectM_name);
        mAppointment.onAppointment(selectData);
    }


    /**网络请求*/
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes match the ones passed to the request helpers; any other code is ignored.
            switch (msg.what) {
                case 1:// 取得省份
                    provinJson(msg.obj.toString());
                    break;
                case 2:// 取得城市
                    cityJson(msg.obj.toString());
                    break;
                case 3://获取县
                    coutryJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * 设置地址监听器
     */
    public interface PublicAdderssListener {
        /**
         * Called after each item tap at any level with the shared snapshot; its type field tells
         * which level was tapped.
         */
        void onAppointment(PublicAddressData padd);

    }
    /**
     * 打包返回数据
     */
    public class PublicAddressData{
      private   int P_ID,C_ID,D_ID,M_ID,type;
       private String P_Name,C_Name,D_Name,M_Name;

        public int getP_ID() {
            return P_ID;
        }

        public void setP_ID(int p_ID) {
            P_ID = p_ID;
        }

        public int getC_ID() {
            return C_ID;
        }

        public void setC_ID(int c_ID) {
            C_ID = c_ID;
        }

        public int getD_ID() {
            return D_ID;
        }

        public void setD_ID(int d_ID) {
            D_ID = d_ID;
        }

        public int getM_ID() {
            return M_ID;
        }

        public void setM_ID(int m_ID) {
            M_ID = m_ID;
        }

        public String getP_Name() {
            return P_Name;
        }

        public void setP_Name(String p_Name) {
            P_Name = p_Name;
        }

        public String getC_Name() {
            return C_Name;
        }

        public void setC_Name(String c_Name) {
            C_Name = c_Name;
        }

        public String getD_Name() {
            return D_Name;
        }

        public void setD_Name(String d_Name) {
            D_Name = d_Name;
        }

        public String getM_Name() {
            return M_Name;
        }

        public void setM_Name(String m_Name) {
            M_Name = m_Name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
