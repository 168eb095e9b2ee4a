/*
 * Shows a side-by-side comparison of cars fetched for the CBI_NO intent extra. onCreate binds
 * views and sets up the main list, plus two two-column grids that live inside a header view. It
 * then sends the request with the handler. Handler message 1 parses the response into per-car
 * cover/title maps, per-car price and mileage maps, and the configuration groups of the first two
 * cars, and fills the header grids. It then triggers message 2, which builds the grouped main list
 * from the first car's groups with the header on top. initRecycleView must run before the response
 * arrives, because the header and both grids are created there.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ContrasrAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarConfigBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ContrastKeyValueBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContrastDetailsActivity extends BaseActivity {
    private RecyclerView conbigtitle_rv;
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cond_maininfor_rv)
    RecyclerView condMaininforRv;
    /**
     * Both views belong to headView, not to the activity layout, so they are looked up through
     * headView in initRecycleView instead of through ButterKnife.
     */
    private RecyclerView condTopRv, condBasicinforRv;
    /**
     * Holds one map per car with the cover picture URLs, title and CBI_SaleTel, in response order,
     * and backs topAdapter.
     */
    private List<Map<String, String>> topList = new ArrayList<Map<String, String>>();
    /**
     * Holds one map per car with the CBI_SellPrice, CM_Price, CBI_Mileage, C_Name and
     * CBI_GreenStand strings, and backs mainAdapter.
     */
    private List<Map<String, String>> topmainList = new ArrayList<Map<String, String>>();
    /**
     * Static, so it is shared by every instance and keeps its contents after this activity ends.
     * contrastJson clears it and then adds the second car's parameter groups, when there is one.
     */
    public static List<List<Map<String, List<CarConfigBean>>>> mainlistmap2 = new ArrayList<List<Map<String, List<CarConfigBean>>>>();
    /**
     * Only the first car (index 0) adds a list here, so it holds at most one element. That element
     * is a list with one single-entry map per parameter group.
     */
    private List<List<Map<String, List<CarConfigBean>>>> mainlistmap = new ArrayList<List<Map<String, List<CarConfigBean>>>>();
    private List<Map<String, List<CarConfigBean>>> mainsubList = new ArrayList<Map<String, List<CarConfigBean>>>();
    private transient BaseRecyclerAdapter<Map<String, String>> topAdapter = null;
    private transient BaseRecyclerAdapter<Map<String, String>> mainAdapter = null;
    private transient ContrasrAdapter main1Adapter = null;
    private transient BaseRecyclerAdapter<CarConfigBean> mainneiAdapter = null;
    Timer timer;
    private Dialog mWeiboDialog;
    private View headView = null;
    private int subnum = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contrastdetails);
        ButterKnife.bind(this);
        initView();
        initData();
        initXutils();
    }

    private void initXutils() {
        // The what code 1 matches the handler case that parses msg.obj as the comparison JSON.
        PublicXutilsUtils.selectCarCompareInfoXutils(newInstance, getIntent().getStringExtra("CBI_NO"), 1, handler);
    }

    private void initView() {
        title.setText("车辆对比");
        finish.setOnClickListener(new MyOnClick());
        // The timer is only cancelled in onDestroy and gets no tasks in this class.
        timer = new Timer();
        initRecycleView();
    }

    private void initRecycleView() {
        condMaininforRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.colorbackground)));
        LinearLayoutManager mainmanger = new LinearLayoutManager(this);
        condMaininforRv.setItemAnimator(new DefaultItemAnimator());
        condMaininforRv.setLayoutManager(mainmanger);
        condMaininforRv.setHasFixedSize(true);
        condMaininforRv.setNestedScrollingEnabled(false);
        // The header is inflated against condMaininforRv with attachToRoot false, so it gets
        // RecyclerView layout params without being added yet. contrast2Json later hands it to
        // ContrasrAdapter as the header row.
        headView = LayoutInflater.from(newInstance).inflate(R.layout.activity_contrastdetails_top, condMaininforRv, false);
        condTopRv = (RecyclerView) headView.findViewById(R.id.cond_top_rv);
        condBasicinforRv = (RecyclerView) headView.findViewById(R.id.cond_basicinfor_rv);
        //头部
        condTopRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.colorbackground)));
        // Two columns, so with two compared cars their entries sit next to each other in one row.
        // A third car would wrap onto a second row.
        GridLayoutManager topmanger = new GridLayoutManager(this, 2);
        condTopRv.setLayoutManager(topmanger);
        condTopRv.setItemAnimator(new DefaultItemAnimator());
        condTopRv.setHasFixedSize(true);
        condTopRv.setNestedScrollingEnabled(false);
        //价格，里程等
        condBasicinforRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.colorbackground)));
        // Uses the same two-column layout as the top grid, so each car's price and mileage block
        // lines up under that car's picture.
        GridLayoutManager basiceinfomanger = new GridLayoutManager(this, 2);
        condBasicinforRv.setLayoutManager(basiceinfomanger);
        condBasicinforRv.setItemAnimator(new DefaultItemAnimator());
        condBasicinforRv.setHasFixedSize(true);
        condBasicinforRv.setNestedScrollingEnabled(false);
    }


    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
            }
        }
    }

    private void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Created when the activity is constructed, so it handles messages on the main thread and may
     * touch views. Code 1 parses the response, code 2 builds the main list, and code 3 refreshes
     * it.
     */
    Handler handler = new Handler() {//处理子线程发出的Message

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    contrastJson(msg.obj.toString());
                    break;
                case 2:
                    // Message 2 is sent only at the end of a successful contrastJson, so the
                    // header grids already have adapters when the main list is built.
                    contrast2Json();
                    break;
                case 3:
                    // Assumes contrast2Json has already created main1Adapter.
                    main1Adapter.notifyDataSetChanged();
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    break;
            }
        }
    };

    /**
     * Does nothing while mainlistmap holds no car. Each map in it holds exactly one entry, group
     * name to parameters, so the first iterator entry is the whole group.
     */
    private void contrast2Json() {
        if (mainlistmap.isEmpty()) {
            return;
        }
        // A new adapter is made on every call. The header is attached before data is added so the
        // header row comes ahead of the groups.
        main1Adapter = new ContrasrAdapter(newInstance);
        main1Adapter.setHeaderView(headView);
        List<ContrastKeyValueBean.JdataBean> liststr = new ArrayList<ContrastKeyValueBean.JdataBean>();
        // Reads only mainlistmap.get(0), the first car's groups. The second car's groups stay in
        // the static mainlistmap2 for code outside this method.
        for (int i = 0; i < mainlistmap.get(0).size(); i++) {
            // The second constructor argument is the string form of the group's whole
            // CarConfigBean list, not a single value.
            ContrastKeyValueBean.JdataBean jdataBean = new ContrastKeyValueBean.JdataBean(mainlistmap.get(0).get(i).entrySet().iterator().next().getKey().toString(), mainlistmap.get(0).get(i).entrySet().iterator().next().getValue().toString());

            List<ContrastKeyValueBean.JdataBean.ConfigBean> configBeans = new ArrayList<ContrastKeyValueBean.JdataBean.ConfigBean>();
            // Copies each key/value pair of the group's CarConfigBean list into a ConfigBean. This
            // keeps the order in which contrastJson read the keys.
            for (int k = 0; k < mainlistmap.get(0).get(i).get(mainlistmap.get(0).get(i).entrySet().iterator().next().getKey()).size(); k++) {
                configBeans.add(new ContrastKeyValueBean.JdataBean.ConfigBean
                        (mainlistmap.get(0).get(i).get(mainlistmap.get(0).get(i).entrySet()
                                .iterator().next().getKey()).get(k).getKey(), mainlistmap.get(0).get(i).get
                                (mainlistmap.get(0).get(i).entrySet().iterator().next().getKey()).get(k).getValue()));
            }
            jdataBean.setConfigBean(configBeans);
            liststr.add(jdataBean);
        }
        // The data is loaded into the adapter before it is attached, so the first layout pass
        // already sees every group.
        main1Adapter.replaceData(liststr);
        condMaininforRv.setAdapter(main1Adapter);
    }

    /**
     * A JSONException anywhere, such as a missing key, jumps to the catch. Lists cleared or partly
     * filled up to that point stay that way, and no adapters are set.
     */
    private void contrastJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            if (object.getBoolean("state") && object.getJSONArray("jdata") != null) {
                JSONArray listarray = object.getJSONArray("jdata");
                // The lists are cleared first so that a repeated response replaces the old cars
                // instead of adding to them.
                topList.clear();
                topmainList.clear();
                mainlistmap.clear();
                mainlistmap2.clear();
                for (int i = 0; i < listarray.length(); i++) {
                    // Only the first two cars have their CarParams parsed: index 0 into
                    // mainlistmap and index 1 into mainlistmap2. Later cars contribute only to the
                    // top and basic lists.
                    if (listarray.getJSONObject(i).getJSONObject("CarParams") != null) {
                        if (i == 0) {
                            List<Map<String, List<CarConfigBean>>> mainlistmapsub = new ArrayList<Map<String, List<CarConfigBean>>>();
                            JSONObject config = listarray.getJSONObject(0).getJSONObject("CarParams");
                            Iterator<String> configlist = config.keys();
                            while (configlist.hasNext()) {
                                // Each group gets its own single-entry map, so the group order is
                                // kept by the list, not by a HashMap.
                                Map<String, List<CarConfigBean>> maps = new HashMap<String, List<CarConfigBean>>();
                                String main = configlist.next().toString();
                                JSONObject configcs = config.getJSONObject(main);
                                Iterator<String> cslist = configcs.keys();
                                Map<String, String> mapsub = new HashMap<String, String>();
                                List<CarConfigBean> carConfigBeans = new ArrayList<CarConfigBean>();
                                while (cslist.hasNext()) {
                                    String configcsmain = cslist.next().toString();
                                    mapsub.put(configcsmain, configcs.getString(configcsmain));
                                    // Each parameter is stored as a CarConfigBean of key and
                                    // string value. getString turns non-string JSON values into
                                    // their text.
                                    carConfigBeans.add(new CarConfigBean(configcsmain, configcs.getString(configcsmain)));
                                }
                                maps.put(main, carConfigBeans);
                                mainlistmapsub.add(maps);
                            }
                            mainlistmap.add(mainlistmapsub);
                        } else if (i == 1) {
                            List<Map<String, List<CarConfigBean>>> mainlistmapsub = new ArrayList<Map<String, List<CarConfigBean>>>();
                            JSONObject config = listarray.getJSONObject(1).getJSONObject("CarParams");
                            Iterator<String> configlist = config.keys();
                            while (configlist.hasNext()) {
                                Map<String, List<CarConfigBean>> maps = new HashMap<String, List<CarConfigBean>>();
                                String main = configlist.next().toString();
                                JSONObject configcs = config.getJSONObject(main);
                                Iterator<String> cslist = configcs.keys();
                                Map<String, String> mapsub = new HashMap<String, String>();
                                List<CarConfigBean> carConfigBeans = new ArrayList<CarConfigBean>();
                                while (cslist.hasNext()) {
                                    String configcsmain = cslist.next().toString();
                                    mapsub.put(configcsmain, configcs.getString(configcsmain));
                                    carConfigBeans.add(new CarConfigBean(configcsmain, configcs.getString(configcsmain)));
                                }
                                maps.put(main, carConfigBeans);
                                mainlistmapsub.add(maps);
                            }
                            mainlistmap2.add(mainlistmapsub);
                        }
                    }
                    Map<String, String> topsubList = new HashMap<String, String>();
                    Map<String, String> mainsubList = new HashMap<String, String>();
                    // getString throws if a car lacks any of these keys, which aborts the whole
                    // parse through the catch.
                    topsubList.put("CBI_CoverPic_S", listarray.getJSONObject(i).getString("CBI_CoverPic_S"));
                    topsubList.put("CBI_CoverPic", listarray.getJSONObject(i).getString("CBI_CoverPic"));
                    topsubList.put("CBI_CoverPicMiddle", listarray.getJSONObject(i).getString("CBI_CoverPicMiddle"));
                    topsubList.put("CBI_CoverPicSmall", listarray.getJSONObject(i).getString("CBI_CoverPicSmall"));
                    topsubList.put("CBI_Title", listarray.getJSONObject(i).getString("CBI_Title"));
                    topsubList.put("CBI_SaleTel", listarray.getJSONObject(i).getString("CBI_SaleTel"));
                    mainsubList.put("CBI_SellPrice", listarray.getJSONObject(i).getString("CBI_SellPrice"));
                    mainsubList.put("CM_Price", listarray.getJSONObject(i).getString("CM_Price"));
                    mainsubList.put("CBI_Mileage", listarray.getJSONObject(i).getString("CBI_Mileage"));
                    mainsubList.put("C_Name", listarray.getJSONObject(i).getString("C_Name"));
                    mainsubList.put("CBI_GreenStand", listarray.getJSONObject(i).getString("CBI_GreenStand"));
                    topmainList.add(mainsubList);
                    topList.add(topsubList);
                }
                topAdapter = new BaseRecyclerAdapter<Map<String, String>>(newInstance, topList, R.layout.activity_contrastde_item) {

                    @Override
                    public void convert(BaseRecyclerHolder holder, final Map<String, String> item, int position, boolean isScrolling) {
                        // The item layout holds several sections. This adapter shows only con_ll
                        // and hides the title list, title text and title row.
                        holder.setLinearLayout(R.id.con_ll).setVisibility(View.VISIBLE);
                        holder.setRecyclerView(R.id.conbigtitle_rv).setVisibility(View.GONE);
                        holder.getTextView(R.id.conbigtitle_tv).setVisibility(View.GONE);
                        holder.getLinearLayout(R.id.contitle_ll).setVisibility(View.GONE);
                        holder.setImageByUrl(R.id.con_img, item.get("CBI_CoverPicSmall"));
                        holder.setText(R.id.con_title_tv, item.get("CBI_Title"));
                        // Tapping con_yuyue_tv passes that car's CBI_SaleTel to CallUtils.call.
                        holder.getTextView(R.id.con_yuyue_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CallUtils.call(item.get("CBI_SaleTel"), newInstance);
                            }
                        });

                    }
                };
                condTopRv.setAdapter(topAdapter);
                mainAdapter = new BaseRecyclerAdapter<Map<String, String>>(newInstance, topmainList, R.layout.activity_con_item) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, final Map<String, String> item, int position, boolean isScrolling) {
                        // Prices and mileage arrive in plain units and are shown in units of
                        // 10,000 (万) with one decimal. For example, CBI_SellPrice "125000" becomes
                        // 12.5 and shows as "12.5万". "120000" becomes "12.0", then "12." after the
                        // zero strip, then "12万". A CBI_Mileage of "35000" shows as "3.5万公里".
                        DecimalFormat decimalFormat = new DecimalFormat("######0.0");
                        // Double.parseDouble throws NumberFormatException on a non-numeric field.
                        // This runs in convert, outside the JSONException catch.
                        double sellPrice = Double.parseDouble(item.get("CBI_SellPrice")) / 10000;
                        double mileage = Double.parseDouble(item.get("CBI_Mileage")) / 10000;
                        double newPrice = Double.parseDouble(item.get("CM_Price")) / 10000;
                        String s = decimalFormat.format(sellPrice);//返回 String对象
                        String s2 = decimalFormat.format(newPrice);//返回 String对象
                        String mile = decimalFormat.format(mileage);//返回 String对象
                        // Stripping only runs when the formatted text contains a decimal point
                        // after at least one digit, so whole integers are never cut.
                        if (s.indexOf(".") > 0) {
                            //正则表达
                            s = s.replaceAll("0+?$", "");//去掉后面无用的零
                            s = s.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
                        }
                        if (s2.indexOf(".") > 0) {
                            //正则表达
                            s2 = s2.replaceAll("0+?$", "");//去掉后面无用的零
                            s2 = s2.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
                        }
                        if (mile.indexOf(".") > 0) {
                            //正则表达
                            mile = mile.replaceAll("0+?$", "");//去掉后面无用的零
                            mile = mile.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
                        }
                        holder.setText(R.id.c_price_tv, s + "万");
                        holder.setText(R.id.c_newprice_tv, s2 + "万");
                        holder.setText(R.id.c_mile_tv, mile + "万公里");
                        holder.setText(R.id.c_add_tv, item.get("C_Name"));
                        holder.setText(R.id.c_pai_tv, item.get("CBI_GreenStand"));
                    }
                };

                condBasicinforRv.setAdapter(mainAdapter);
                // The thread only posts message 2, so the main list is built in a later handler
                // turn after this method returns.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                    }
                }.start();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
