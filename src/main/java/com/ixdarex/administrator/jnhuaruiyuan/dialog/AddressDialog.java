/*
 * Shows a bottom-anchored dialog where the user picks a province, a city and, optionally, a
 * district from three RecyclerView lists, then reports the choice to an AdderssListener on
 * confirm. Data arrives through PublicXutilsUtils calls that are given the handler and a code (1
 * provinces, 2 cities, 3 districts), and the handler routes each message by that code to a Gson
 * parser, which refills a list and its parallel selection flags. The first province row stands for
 * the location passed to the constructor, and choosing it fills the city list from that location
 * instead of loading cities. The IDs and names sent on confirm are mostly written while adapters
 * bind the selected row, so they follow what the lists have drawn.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.City;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CountyBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Province;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.listener.AdderssListener;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *@desc 地址选择布局
 */
public class AddressDialog extends Dialog
{
    private Context myCoutext;
    private RecyclerView vo_province_rv = null;
    private RecyclerView vo_city_rv = null;
    private RecyclerView vo_coutry_rv = null;
    /**
     * Receives the chosen IDs and names on confirm; when it is null, confirm only closes the
     * dialog.
     */
    private AdderssListener mAppointment = null;
    /**
     * Current choice reported on confirm. These fields are written by selectcity, by the click
     * handlers and by each adapter's convert when it binds a selected row; a value of 0 means
     * nothing chosen at that level.
     */
    private int selectP_ID = 0;
    private int selectC_ID = 0;
    private int selectD_ID = 0;
    private String selectC_name = "";
    private String selectD_name = "";
    /**
     * Location passed to the constructor. It seeds the first province row and selectcity; cityJson
     * clears the district part when a province returns several cities.
     */
    private int mylocationP_ID = 0;
    private int mylocationC_ID = 0;
    private int mylocationD_ID = 0;
    private String mylocationPname = "";
    private String mylocationCname = "";
    private String mylocationDname = "";
    private String selectP_name = "";
    /**
     * Decides whether the district list is visible. Districts are still loaded and recorded when
     * the list is hidden.
     */
    private boolean myisHaveCoutry = false;
    /**省份*/
    private List<Province.JdataBean> myprovinceList = new ArrayList<>();
    /**省份选择*/
    private List<Boolean> myProvinceBoolean = new ArrayList<>();
    private BaseRecyclerAdapter<Province.JdataBean> provinceAdapter;
    /**城市*/
    private List<City.JdataBean> citylist = new ArrayList<>();
    /**
     * One map per citylist entry, keyed "city", true for the selected row; the index must stay in
     * step with citylist because convert reads it by position.
     */
    private List<Map<String, Boolean>> cityBoolean = new ArrayList<>();
    private BaseRecyclerAdapter<City.JdataBean> cityAdapter = null;
    /**县区*/
    private List<CountyBean.JdataBean> coutrylist = new ArrayList<>();
    private BaseRecyclerAdapter<CountyBean.JdataBean> countyAdapter = null;
    /**
     * Same scheme as cityBoolean, but keyed "coutry" and parallel to coutrylist.
     */
    private List<Map<String, Boolean>> countyBoolean = new ArrayList<>();
    /**
     * A location ID of 0 or less is treated as no location: province row 0 then gets ID -1, and
     * selectcity shows a placeholder city.
     */
    public AddressDialog( Context coutext,boolean isHaveCoutry,int locaitonP_id,int locaitonC_id,int locaitonD_id, String locaitonPname,String locaitonCname,String locaitonDname)
    {
        super(coutext);
        // The layout must be set before selectAddressClick, which looks up all views by ID. The
        // handler field initializer has already run after super(), so it is not null when
        // selectAddressClick passes it on.
        setContentView(R.layout.activity_vehicleownership_dialog);
        myCoutext = coutext;
        this.mylocationP_ID = locaitonP_id;
        this.mylocationC_ID = locaitonC_id;
        this.mylocationD_ID = locaitonD_id;
        this.mylocationPname = locaitonPname;
        this.mylocationCname = locaitonCname;
        this.mylocationDname = locaitonDname;
        myisHaveCoutry = isHaveCoutry;
        selectAddressClick(isHaveCoutry);
    }

    /**
     * Sets up the window, the three lists and both buttons, then starts the province request;
     * iscoutry holds the same value as myisHaveCoutry.
     */
    private void selectAddressClick(boolean iscoutry)
    {
        //去掉布局间的空隙
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //窗口显示在底部
        getWindow().setGravity(Gravity.BOTTOM);
        //设置窗口背景透明
        getWindow().setBackgroundDrawableResource(R.drawable.transparency);
        //获得窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full width with wrapped height, together with bottom gravity, makes the dialog span the
        // bottom of the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        getWindow().setAttributes(lp);


        TextView vo_close_tv = (TextView) this.findViewById(R.id.vo_close_tv);
        vo_province_rv = (RecyclerView) this.findViewById(R.id.vo_province_rv);
        vo_city_rv = (RecyclerView) this.findViewById(R.id.vo_city_rv);
        vo_coutry_rv = (RecyclerView) this.findViewById(R.id.vo_coutry_rv);
        if (iscoutry == true)
        {
            vo_coutry_rv.setVisibility(View.VISIBLE);
        }
        else
        {
            vo_coutry_rv.setVisibility(View.GONE);
        }
        Button vo_que_btn = (Button) this.findViewById(R.id.vo_que_btn);
        vo_province_rv.addItemDecoration(
                new RecycleViewDivider(myCoutext, LinearLayoutManager.HORIZONTAL, 1, myCoutext.getResources().getColor(R.color.colorbackground)));
        //这里用线性显示 类似于listview
        LinearLayoutManager manager = new LinearLayoutManager(myCoutext)
        {
            @Override
            public boolean canScrollVertically()
            {
                return true;
            }
        };
        vo_province_rv.setLayoutManager(manager);
        vo_province_rv.setItemAnimator(new DefaultItemAnimator());

        //这里用线性显示 类似于listview
        LinearLayoutManager city_manager = new LinearLayoutManager(myCoutext)
        {
            @Override
            public boolean canScrollVertically()
            {
                return true;
            }
        };
        vo_city_rv.setLayoutManager(city_manager);
        vo_city_rv.setItemAnimator(new DefaultItemAnimator());
        //这里用线性显示 类似于listview
        LinearLayoutManager coutry_manager = new LinearLayoutManager(myCoutext)
        {
            @Override
            public boolean canScrollVertically()
            {
                return true;
            }
        };
        vo_coutry_rv.setLayoutManager(coutry_manager);
        vo_coutry_rv.setItemAnimator(new DefaultItemAnimator());
        // Repeats the visibility decision above; the field was set from the same argument before
        // this method ran.
        if (myisHaveCoutry==true)
        {
            vo_coutry_rv.setVisibility(View.VISIBLE);
        }
        else
        {
            vo_coutry_rv.setVisibility(View.GONE);
        }
        // The code 1 here must match case 1 in the handler so that the reply reaches provinJson.
        PublicXutilsUtils.initProvin(myCoutext, handler, 1);

        vo_que_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mAppointment != null)
                {
                    // An ID of 0 or -1 reaches the listener unchanged, for example when several
                    // cities came back and none was tapped, or when there was no location.
                    mAppointment.onAppointment(selectP_ID,selectC_ID,selectD_ID,selectP_name,selectC_name,selectD_name);
                }
                dialogclose();
                MyLog.i("省市", selectP_ID + "--" + selectC_ID + "--" + selectD_ID);
            }
        });

        vo_close_tv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closing without confirming resets the province choice to the location row and
                // rebuilds the city list from the location. The listener is not called.
                for (int i = 0; i < myProvinceBoolean.size(); i++)
                {
                    if (i == 0)
                    {
                        myProvinceBoolean.set(i, true);
                    }
                    else
                    {
                        myProvinceBoolean.set(i, false);
                    }
                }
                cityBoolean.clear();
                citylist.clear();
                selectC_ID = 0;
                // selectcity also restores the province, district and city selections from the
                // location, so reopening and confirming reports the location again.
                selectcity();
                for (int i = 0; i < myProvinceBoolean.size(); i++)
                {
                    myProvinceBoolean.set(i, myProvinceBoolean.get(i));
                }
                for (int i = 0; i < cityBoolean.size(); i++)
                {
                    cityBoolean.set(i,cityBoolean.get(i));
                }

                // Rebinding province row 0 while it is selected calls selectcity again, which the
                // reset above relies on.
                if (provinceAdapter != null)
                {
                    provinceAdapter.notifyDataSetChanged();
                }
                dialogclose();
            }
        });

    }

    /**
     * 选择定位的城市
     */
    private void selectcity()
    {
        // With a location city, for example ID 37 named X, the city list becomes the single
        // selected row 37, and binding it requests that city's districts.
        if (mylocationC_ID > 0)
        {
            citylist.clear();
            cityBoolean.clear();
            citylist.add(new City.JdataBean(mylocationC_ID, mylocationCname));
            selectC_ID = mylocationC_ID;
            selectC_name = mylocationCname;
            selectP_ID = mylocationP_ID;
            selectD_ID = mylocationD_ID;
            selectP_name = mylocationPname;
            selectD_name = mylocationDname;
            Map<String, Boolean> map_1 = new HashMap<>();
            map_1.put("city", true);
            cityBoolean.add(map_1);
        }
        else
        {
            cityBoolean.clear();
            citylist.clear();
            // The placeholder has ID -1 and is not selected, so convert never requests districts
            // for it, and the selection fields keep the location values, typically 0.
            citylist.add(new City.JdataBean(-1, "定位失败"));
            selectC_ID = mylocationC_ID;
            selectC_name = mylocationCname;
            selectD_name = mylocationDname;
            selectP_ID = mylocationP_ID;
            selectD_ID = mylocationD_ID;
            selectP_name = mylocationPname;
            Map<String, Boolean> map_1 = new HashMap<>();
            map_1.put("city", false);
            cityBoolean.add(map_1);
        }
        // The city adapter is created lazily here or in cityJson, whichever runs first; later
        // calls only refresh it.
        if (cityAdapter == null)
        {
            cityada();
        }
        else
        {
            cityAdapter.notifyDataSetChanged();
        }
    }

    private void dialogclose()
    {
        this.dismiss();
    }

    /**
     * 公开个set方法设置监听
     *
     * @param appointment
     */
    public void setOnSettingListener(AdderssListener appointment)
    {
        mAppointment = appointment;
    }
    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog, so the
     * parsers below run there and can update views directly.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // msg.obj must be non-null, since it is converted with toString; codes other than 1 to
            // 3 are ignored.
            switch (msg.what)
            {
                case 1:
                    provinJson(msg.obj.toString());
                    break;
                case 2:
                    cityJson(msg.obj.toString());
                    break;
                case 3:
                    coutryJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * 省份数据
     *
     * @param jsonStr
     */
    private void provinJson(String jsonStr)
    {
        Gson gson = new Gson();
        Province list_province_json = gson.fromJson(jsonStr, Province.class);
        if (list_province_json.isState() == true)
        {
            // The data is rejected when it is null or its toString is "null", "[]" or empty, and
            // the province lists are then left as they were.
            if (list_province_json.getJdata() != null && !list_province_json.getJdata().toString().equals("null") && !list_province_json.getJdata().toString().equals("[]") && !list_province_json.getJdata().toString().equals(""))
            {
                myprovinceList.clear();
                myProvinceBoolean.clear();
                // Row 0 is always the location entry and starts selected; the server's provinces
                // follow from index 1, and each has a false flag.
                if (mylocationP_ID==0)
                {
                    myprovinceList.add(new Province.JdataBean(-1, "系统定位"));
                }
                else
                {
                    myprovinceList.add(new Province.JdataBean(mylocationP_ID, "系统定位"));
                }
                myProvinceBoolean.add(true);
                for (int i = 0; i < list_province_json.getJdata().size(); i++)
                {
                    myprovinceList.add(list_province_json.getJdata().get(i));
                    myProvinceBoolean.add(false);
                }

            }
            // The adapter is rebuilt whenever state is true, even if the data check failed, so it
            // then shows whatever the lists already held.
            provinceAdapter = new BaseRecyclerAdapter<Province.JdataBean>(
                    myCoutext, myprovinceList, R.layout.activity_province)
            {
                @Override
                public void convert(BaseRecyclerHolder holder, Province.JdataBean item, int position, boolean isSelected)
                {
                   // Binding row 0 while it is selected rebuilds the city list from the location
                   // each time, which also first creates the city adapter.
                   if (position==0&& myProvinceBoolean.get(0) == true)
                   {
                       selectcity();
                   }

                    if (myProvinceBoolean.get(position) == true)
                    {
                        holder.getTextView(R.id.province_tv).setBackgroundResource(R.color.A007AFF);
                        holder.getTextView(R.id.province_tv).setTextColor(myCoutext.getResources().getColor(R.color.colorWhrite));
                        // The province selection comes from binding, so with no location, row 0
                        // sets selectP_ID to -1 after selectcity has set it to 0.
                        selectP_ID = item.getP_ID();
                        selectP_name = item.getP_Name();
                    }
                    else
                    {
                        holder.getTextView(R.id.province_tv).setBackgroundResource(R.color.colorWhrite);
                        holder.getTextView(R.id.province_tv).setTextColor(myCoutext.getResources().getColor(R.color.black));

                    }
                    holder.setText(R.id.province_tv, item.getP_Name());
                }
            };
            vo_province_rv.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position)
                {
                    // Row 0 uses the location directly and sends no city request.
                    if (position == 0)
                    {

                        for (int i = 0; i < myprovinceList.size(); i++)
                        {
                            if (i == position)
                            {
                                myProvinceBoolean.set(i, true);
                            }
                            else
                            {
                                myProvinceBoolean.set(i, false);
                            }
                        }

                        selectcity();
                        if (provinceAdapter != null)
                        {
                            provinceAdapter.notifyDataSetChanged();
                        }

                    }
                    else
                    {
                        // Tapping the province that is already selected does nothing, which avoids
                        // a repeated city request.
                        if (myProvinceBoolean.get(position) == true)
                        {
                            myProvinceBoolean.set(position,true);
                        }
                        else
                        {
                            for (int i = 0; i < myprovinceList.size(); i++)
                            {
                                if (i == position)
                                {
                                    selectP_ID = myprovinceList.get(i).getP_ID();
                                    selectP_name= myprovinceList.get(i).getP_Name();
                                    // Code 2 sends the reply to cityJson. The city list keeps its
                                    // old rows until that reply arrives.
                                    PublicXutilsUtils.initcity(myCoutext, selectP_ID, handler, 2);
                                    myProvinceBoolean.set(i, true);
                                }
                                else
                                {
                                    myProvinceBoolean.set(i, false);
                                }
                            }
                            if (provinceAdapter != null)
                            {
                                provinceAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * 城市数据
     *
     * @param jsonStr
     */
    private void cityJson(String jsonStr)
    {
        Gson gson = new Gson();
        // The same emptiness check as for provinces applies, and a rejected reply leaves the old
        // cities shown.
        City cityjson = gson.fromJson(jsonStr, City.class);
        if (cityjson.isState() == true)
        {
            if (cityjson.getJdata() != null && !cityjson.getJdata().toString().equals("null") && !cityjson.getJdata().toString().equals("[]") && !cityjson.getJdata().toString().equals(""))
            {
                citylist.clear();
                cityBoolean.clear();
                for (int i = 0; i < cityjson.getJdata().size(); i++)
                {
                    citylist.add(cityjson.getJdata().get(i));
                    Map<String, Boolean> map_1 = new HashMap<>();
                    // A single city is preselected, so binding it requests its districts. With two
                    // or more, none is selected and the district list and selections are cleared,
                    // repeated for each city, until the user taps one.
                    if (cityjson.getJdata().size() == 1)
                    {
                        map_1.put("city", true);
                    }
                    else
                    {
                        coutrylist.clear();
                        countyBoolean.clear();
                        map_1.put("city", false);
                        // Clearing the location district means a later selectcity reports district
                        // 0 even if a location district was given.
                        mylocationD_ID = 0;
                        mylocationDname = "";
                        selectC_ID = 0;
                        selectC_name = "";
                        selectD_ID = 0;
                        selectD_name = "";
                        if (countyAdapter != null)
                        {
                            countyAdapter.notifyDataSetChanged();
                        }
                    }
                    cityBoolean.add(map_1);
                }
                if (cityAdapter == null)
                {
                    cityada();
                }
                else
                {
                    cityAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void cityada()
    {
        // The convert below reads cityBoolean by position, so cityBoolean must always have as many
        // entries as citylist.
        cityAdapter = new BaseRecyclerAdapter<City.JdataBean>(myCoutext, citylist, R.layout.activity_city)
        {
            @Override
            public void convert(BaseRecyclerHolder holder, City.JdataBean item, int position, boolean isSelected)
            {


                holder.setText(R.id.city_tv, item.getC_Name());
                // Every map stores the key, so unboxing here does not meet a missing value.
                if (cityBoolean.get(position).get("city") == true)
                {
                    holder.getTextView(R.id.city_tv).setBackground(myCoutext.getResources().getDrawable(R.drawable.select_yellow_back));
                    selectC_ID = item.getC_ID();
                    selectC_name = item.getC_Name();
                    // Code 3 sends the reply to coutryJson. This request is made on every bind of
                    // the selected row, including after each refresh.
                    PublicXutilsUtils.countyXutils(myCoutext, selectC_ID, handler, 3);
                }
                else
                {
                    holder.getTextView(R.id.city_tv).setBackground(myCoutext.getResources().getDrawable(R.drawable.gray_ciecle2_ru));

                }

            }
        };
        vo_city_rv.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position)
            {
                // Fresh maps replace every flag so that exactly one row is marked for the rebind.
                for (int i = 0; i < citylist.size(); i++)
                {
                    if (i == position)
                    {

                        Map<String, Boolean> map_1 = new HashMap<>();
                        map_1.put("city", true);
                        cityBoolean.set(i, map_1);

                    }
                    else
                    {
                        Map<String, Boolean> map_1 = new HashMap<>();
                        map_1.put("city", false);
                        cityBoolean.set(i, map_1);

                    }
                }

                // The old district is dropped so that confirming before the new districts load
                // does not report a district of another city.
                selectD_ID = 0;
                selectD_name = "";
                // The request uses the tapped city's ID; selectC_ID is set later, when the
                // refreshed row is bound.
                PublicXutilsUtils.countyXutils(myCoutext, citylist.get(position).getC_ID(), handler, 3);
                if (cityAdapter != null)
                {
                    cityAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 县城数据
     *
     * @param jsonStr
     */
    private void coutryJson(String jsonStr)
    {
        Gson gson = new Gson();
        // A rejected or empty reply leaves the previous districts in place, even if they belong to
        // another city.
        CountyBean coutryjson = gson.fromJson(jsonStr, CountyBean.class);
        if (coutryjson.isState() == true)
        {
            if (coutryjson.getJdata() != null && !coutryjson.getJdata().toString().equals("null") && !coutryjson.getJdata().toString().equals("[]") && !coutryjson.getJdata().toString().equals(""))
            {
                coutrylist.clear();
                countyBoolean.clear();
                for (int i = 0; i < coutryjson.getJdata().size(); i++)
                {
                    coutrylist.add(coutryjson.getJdata().get(i));
                    Map<String, Boolean> map_1 = new HashMap<>();
                    // A single district is preselected and recorded when bound; with several,
                    // selectD_ID stays 0 until one is tapped.
                    if (coutryjson.getJdata().size() == 1)
                    {
                        map_1.put("coutry", true);
                    }
                    else
                    {
                        map_1.put("coutry", false);
                    }
                    countyBoolean.add(map_1);
                }
                // Created on the first reply and reused afterwards; cityJson also refreshes it
                // after clearing the lists.
                if (countyAdapter == null)
                {
                    coutryada();
                }
                else
                {
                    countyAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void coutryada()
    {
        // Districts reuse the city row layout and its city_tv view.
        countyAdapter = new BaseRecyclerAdapter<CountyBean.JdataBean>(myCoutext, coutrylist, R.layout.activity_city)
        {
            @Override
            public void convert(BaseRecyclerHolder holder, CountyBean.JdataBean item, int position, boolean isSelected)
            {
                holder.setText(R.id.city_tv, item.getD_Name());
                if (countyBoolean.get(position).get("coutry") == true)
                {
                    holder.getTextView(R.id.city_tv).setBackground(myCoutext.getResources().getDrawable(R.drawable.select_yellow_back));
                    // The district choice is recorded only when its row is bound, so the refresh
                    // after a tap is what updates selectD_ID.
                    selectD_ID = item.getD_ID();
                    selectD_name = item.getD_Name();
                }
                else
                {
                    holder.getTextView(R.id.city_tv).setBackground(myCoutext.getResources().getDrawable(R.drawable.gray_ciecle2_ru));

                }

            }
        };
        vo_coutry_rv.setAdapter(countyAdapter);
        countyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position)
            {
                for (int i = 0; i < coutrylist.size(); i++)
                {
                    if (i == position)
                    {

                        Map<String, Boolean> map_1 = new HashMap<>();
                        map_1.put("coutry", true);
                        countyBoolean.set(i, map_1);

                    }
                    else
                    {
                        Map<String, Boolean> map_1 = new HashMap<>();
                        map_1.put("coutry", false);
                        countyBoolean.set(i, map_1);

                    }
                }

                // Rebinding after the tap runs convert, which writes the tapped district into
                // selectD_ID and selectD_name.
                countyAdapter.notifyDataSetChanged();
            }
        });
    }
}
