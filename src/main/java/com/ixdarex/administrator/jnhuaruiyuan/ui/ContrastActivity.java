/*
 * Shows the user's comparison list of cars and lets them tick two to compare side by side. Pages
 * are requested through PublicXutilsUtils, and the reply comes back to the activity's handler as a
 * message code. Code 1 rebuilds the list from page one, code 2 appends a further page, and code 3
 * is a delete result that triggers a reload of page one. contrastList holds the rows, and
 * boolearList holds a parallel tick state keyed by CBI_NO. Both lists must keep the same order and
 * length, because the adapter reads the tick state by row position.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ContrastBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.jm.swipe_lib.SwipeLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆对比
 */
public class ContrastActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.con_rv)
    RecyclerView conRv;
    @Bind(R.id.con_btn)
    Button conBtn;
    @Bind(R.id.con_srl)
    android.support.v4.widget.SwipeRefreshLayout conSrl;
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;
    /**
     * Created each time addClick runs. The close button dismisses the most recently built dialog.
     */
    private Dialog selectdialog = null;
    private TextView carshou_tv, allcar_tv, historecar_tv, close_tv;
    private List<ContrastBean.JdataBean> contrastList = new ArrayList<ContrastBean.JdataBean>();//存储对比的集合
    private BaseRecyclerAdapter<ContrastBean.JdataBean> contrastAdapter = null;
    /**
     * Each entry has "CBI_NO" (the car number) and "boolear" (ticked or not). Index i matches
     * contrastList index i.
     */
    private List<Map<String, Object>> boolearList = new ArrayList<Map<String, Object>>();//存储勾选状态
    /**
     * Recounted from boolearList on every checkbox change rather than kept up to date
     * incrementally.
     */
    private int selectvalue = 0;//选中对比的数量
    private SharedPreferences preference = null;
    /**
     * Stays "-1" if preferences hold no UI_ID. It is sent unchanged with every list and delete
     * request.
     */
    private String UI_ID = "-1";
    /**
     * Updated on every scroll so the idle-state check can tell whether the last row is showing.
     */
    private int lastVisibleItem;
    /**
     * Page number for requests, starting at 1. Load-more increments it before requesting. An empty
     * load-more reply decrements it, so the next attempt retries the same page.
     */
    private int PageIndex = 1;//拉加载页数
    private int PageSize = 10;//拉加载条数

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contrast);
        ButterKnife.bind(this);
        initView();
        // Must run before initXutils, which sends UI_ID and PageIndex with the first request.
        initData();
        initXutils();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        title.setText("车辆对比");
        addimg.setVisibility(View.VISIBLE);
        finish.setOnClickListener(new MyOnClick());
        conBtn.setOnClickListener(new MyOnClick());
        addimg.setOnClickListener(new MyOnClick());
        initRecycleView();
    }

    /**
     * 初始化recycleview
     */
    private void initRecycleView() {
        conSrl.setOnRefreshListener(this);
        // Spinner colours cycle between grey and orange while refreshing.
        conSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        // Places the pull-to-refresh spinner 50dp down from the top. Load-more moves it to 24dp
        // later.
        conSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        conRv.addItemDecoration(new RecycleViewDivider(ContrastActivity.this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContrastActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        conRv.setLayoutManager(linearLayoutManager);
        conRv.setItemAnimator(new DefaultItemAnimator());
        // Load-more trigger. onScrolled records the last visible position. onScrollStateChanged
        // fires a request once scrolling stops with the final row in view.
        conRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (contrastAdapter != null) {
                    // Example: with 10 rows, lastVisibleItem 9 gives 9 + 1 == 10, so loading
                    // starts. The isRefreshing check stops a second request while one is pending.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == contrastAdapter.getItemCount() && !conSrl.isRefreshing()) {
                        conSrl.setRefreshing(true);
                        Log.i("上拉加载", "--------");
                        // The request is sent only after a 2-second delay. The spinner stays on
                        // until carListTopJson turns it off.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PageIndex = PageIndex + 1; //设置新的页码
                                // Code 2 routes the reply to carListTopJson, which appends rows
                                // instead of rebuilding.
                                PublicXutilsUtils.compareInforGetListXutils(newInstance, UI_ID, PageIndex, PageSize, 2, handler);
                                // Uses true here, unlike the false passed in initRecycleView, and
                                // moves the spinner to 24dp.
                                conSrl.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                            }
                        }, 2000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //找到最后可见的View Item Position
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        conRv.setHasFixedSize(true);//是否固定宽高
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh: after 2 seconds, requests page one with code 1, so the whole list and
        // all tick states are rebuilt.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PageIndex = 1; //设置新的页码
                PublicXutilsUtils.compareInforGetListXutils(newInstance, UI_ID, PageIndex, PageSize, 1, handler);
                // Hides the spinner as soon as the request is sent, not when the reply arrives.
                conSrl.setRefreshing(false);
            }
        }, 2000);
    }

    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");
        selectvalue = 0;
        PageIndex = 1;
    }

    private void initXutils() {
        PublicXutilsUtils.compareInforGetListXutils(newInstance, UI_ID, PageIndex, PageSize, 1, handler);
    }

    /**
     * Runs on the thread that created the activity. msg.what selects how msg.obj, read as the
     * response text, is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Refresh or first load: replaces both lists and creates a new adapter.
                    carListJson(msg.obj.toString());
                    break;
                case 2:
                    // Load-more: appends to the existing lists and adapter.
                    carListTopJson(msg.obj.toString());
                    break;
                case 3:
                    // Delete result. On success it reloads page one.
                    selectJson(msg.obj.toString());
                    break;
            }
        }
    };


    /**
     * One listener class serves the toolbar buttons and the dialog's four options, dispatching on
     * view id.
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                //结束
                case R.id.finish:
                    finish();
                    break;
                case R.id.con_btn:
                    startComparison();
                    break;
                case R.id.historecar_tv:
                    liulanshow();
                    break;
                case R.id.allcar_tv:
                    allshow();
                    break;
                case R.id.carshou_tv:
                    carshow();
                    break;
                case R.id.close_tv:
                    // selectdialog is non-null here because close_tv only exists in a dialog built
                    // by addClick.
                    selectdialog.dismiss();
                    break;
                case R.id.addimg:
                    addClick();
                    break;
            }
        }
    }

    /**
     * 浏览历史
     */
    private void liulanshow() {
        startActivity(new Intent(newInstance, CarBrowseHistoryActivity.class));
    }

    /**
     * 全部车源
     */
    private void allshow() {
        startActivity(new Intent(newInstance, SaleCarActivity.class));
    }

    /**
     * 车收
     */
    private void carshow() {
        Intent intent = new Intent(newInstance, CarCollectionActivity.class);
        // Passes duibi=1 to CarCollectionActivity.
        intent.putExtra("duibi", 1);
        startActivity(intent);
    }

    /**
     * 对比车辆点击事件
     */
    private void addClick() {
        //对比弹框
        LinearLayout serviceLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_contrast_dialog, null);
        // The dialog is shown before its content is set, so getWindow() returns a created window
        // whose content can be replaced.
        selectdialog = new AlertDialog.Builder(this).create();
        selectdialog.show();
        selectdialog.getWindow().setContentView(serviceLayout);
        //此处可以设置dialog显示的位置
        selectdialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        selectdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        selectdialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Bottom gravity, zero decor padding and the full-width attributes below make the dialog a
        // bottom sheet spanning the screen.
        selectdialog.getWindow().setGravity(Gravity.BOTTOM);

        selectdialog.getWindow().setBackgroundDrawableResource(R.drawable.transparency);
        WindowManager.LayoutParams params = selectdialog.getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        selectdialog.getWindow().setAttributes(params);
        //监听TextView的点击事件
        carshou_tv = (TextView) serviceLayout.findViewById(R.id.carshou_tv);
        allcar_tv = (TextView) serviceLayout.findViewById(R.id.allcar_tv);
        historecar_tv = (TextView) serviceLayout.findViewById(R.id.historecar_tv);
        close_tv = (TextView) serviceLayout.findViewById(R.id.close_tv);
        // The option views are looked up in this newly inflated layout on each call, so the fields
        // always point at the current dialog.
        carshou_tv.setOnClickListener(new MyOnClick());
        allcar_tv.setOnClickListener(new MyOnClick());
        historecar_tv.setOnClickListener(new MyOnClick());
        close_tv.setOnClickListener(new MyOnClick());
    }


    /**
     * 开始对比
     */
    private void startComparison() {
        // Builds a list of ticked car numbers with a leading comma on every entry. Example: ticked
        // 12 and 34 give ",12,34", comparison 2.
        int comparison = 0;
        String cbiNos = "";
        for (int i = 0; i < boolearList.size(); i++) {
            if ((boolean) boolearList.get(i).get("boolear")) {
                cbiNos = cbiNos + "," + boolearList.get(i).get("CBI_NO");
                comparison = comparison + 1;
            }
        }

        // Opens the details screen only when more than one car is ticked.
        if (comparison > 1) {
            Intent intent = new Intent(newInstance, ContrastDetailsActivity.class);
            // substring(1) strips the leading comma, so ",12,34" is sent as "12,34".
            intent.putExtra("CBI_NO", cbiNos.substring(1, cbiNos.length()));
            startActivity(intent);
        } else {
            showToast("需要选择两辆车进行对比");
        }
    }


    /**
     * 删除对比车辆的返回处理，成功后重新加载第一页
     */
    private void selectJson(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // getBoolean throws a JSONException if "state" is missing. The catch only prints the
            // trace and shows no toast.
            boolean state = jsonObject.getBoolean("state");
            if (state) {
                showToast("删除成功");
                // Resets to page one so the reload replaces the list, and the deleted row
                // disappears.
                PageIndex = 1;
                PublicXutilsUtils.compareInforGetListXutils(newInstance, UI_ID, PageIndex, PageSize, 1, handler);
            } else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 对比列表的返回处理（刷新，重建列表）
     */
    private void carListJson(String data) {
        // Gson maps the whole reply onto ContrastBean. isState and getMessage then come from that
        // object.
        ContrastBean contrastBean = new Gson().fromJson(data, ContrastBean.class);
        boolean state = contrastBean.isState();
        if (state) {
            // jdata counts as empty when it is null or its text form is "null", "[]" or "". An
            // empty list shows the empty-state layout instead of the list.
            if (contrastBean.getJdata() != null && !contrastBean.getJdata().toString().equals("null") && !contrastBean.getJdata().toString().equals("[]") && !contrastBean.getJdata().toString().equals("")) {
                noframelayout.setVisibility(View.GONE);
                conSrl.setVisibility(View.VISIBLE);
                // Both lists are cleared together so row i and tick state i stay paired.
                contrastList.clear();
                boolearList.clear();
                for (int i = 0; i < contrastBean.getJdata().size(); i++) {
                    //集合
                    contrastList.add(contrastBean.getJdata().get(i));
                    //boolear状态集合
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("CBI_NO", contrastBean.getJdata().get(i).getCbi_no());
                    // The first row of a fresh load starts ticked. Rows from later pages start
                    // unticked.
                    if (i == 0) {
                        map.put("boolear", true);
                    } else {
                        map.put("boolear", false);
                    }
                    boolearList.add(map);
                }

                // A new adapter is built for every refresh. convert runs for each visible row and
                // wires its checkbox and delete button.
                contrastAdapter = new BaseRecyclerAdapter<ContrastBean.JdataBean>(newInstance, contrastList, R.layout.activity_contrast_item) {
                    @Override
                    public void convert(final BaseRecyclerHolder holder, final ContrastBean.JdataBean item, final int position, boolean isScrolling) {

                        final SwipeLayout con_swl = (SwipeLayout) holder.getView(R.id.con_swl);
                        //删除
                        holder.getButton(R.id.conn_btn).setVisibility(View.VISIBLE);
                        //标题图片
                        holder.setImageByUrl(R.id.conbuycarImg, item.getCbi_coverpic());
                        //标题
                        holder.setText(R.id.conbuycarTitle, item.getCbi_title());
                        //年份+里程
                        double mileage = 0.0000;
                        // Mileage is shown in units of ten thousand kilometres.
                        mileage = item.getCbi_mileage() / 10000;
                        // The year and mileage text is set only when an on-road date is present,
                        // so a recycled row may keep older text.
                        if (item.getCbi_ondate() != null && !item.getCbi_ondate().toString().equals("null") && !item.getCbi_ondate().toString().equals("")) {
                            holder.setText(R.id.conbuycarModel, DateUtils.timeyearString(item.getCbi_ondate()) + " " + mileage + "万公里");
                        }

                        //车价
                        double sell = item.getCbi_sellprice() / 10000;
                        // "0.##" keeps up to two decimals and drops trailing zeros, e.g. 12.50
                        // prints "12.5" and 12.0 prints "12" with no dot. The regex trimming below
                        // only runs when a dot is present.
                        DecimalFormat df = new DecimalFormat("0.##");
                        String s = df.format(sell) + "";
                        int separatorindex = s.indexOf(".");
                        if (separatorindex > 0) {
                            s = s.replaceAll("0+?$", "");//去掉多余的0
                            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
                        }
                        holder.setText(R.id.conbuycarprice, "¥" + s + "万");

                        //新车
                        if (item.getC_name() != null && !item.getC_name().toString().equals("null") && !item.getC_name().toString().equals("")) {
                            holder.setText(R.id.connewcar_add_tv, item.getC_name());
                        }
                        //监听
                        holder.getCheckBox(R.id.concheckbox).setOnCheckedChangeListener(null);
                        // The old listener is removed first so this setChecked, on a recycled
                        // holder, does not write into the previous row's state.
                        holder.getCheckBox(R.id.concheckbox).setChecked(((boolean) boolearList.get(position).get("boolear")));
                        holder.getCheckBox(R.id.concheckbox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { //实现多选
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The count comes from boolearList before this change is stored,
                                // so it covers the other ticked rows. Example: two already ticked,
                                // ticking a third gives 2 and isChecked true, which is rejected.
                                selectvalue = 0;
                                for (int i = 0; i < boolearList.size(); i++) {
                                    if ((boolean) boolearList.get(i).get("boolear")) {
                                        selectvalue = selectvalue + 1;
                                    }
                                }
                                Map<String, Object> boolearMap = new HashMap<String, Object>();
                                // A fresh map replaces the old entry at the same position, keeping
                                // CBI_NO and updating only the tick.
                                boolearMap.put("CBI_NO", boolearList.get(position).get("CBI_NO"));
                                MyLog.i("选中的车辆数量", selectvalue + "-----");
                                if (selectvalue >= 2 && isChecked) {
                                    BaseActivity.showToast(getString(R.string.twocar));
                                    // Unticks the box again. This fires the listener once more
                                    // with isChecked false, which also stores false.
                                    holder.getCheckBox(R.id.concheckbox).setChecked(false);
                                    boolearMap.put("boolear", false);
                                } else {
                                    boolearMap.put("boolear", isChecked);
                                }
                                // position is the value captured when convert ran for this row.
                                boolearList.set(position, boolearMap);
                            }
                        });
                        //删除
                        holder.getButton(R.id.conn_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the swipe menu before sending the request. The list is
                                // reloaded only after selectJson sees a successful reply.
                                con_swl.closeDeleteMenu();
                                // The car number is sent as text with "DELETE" and reply code 3.
                                PublicXutilsUtils.caradddeleteXutils(newInstance, item.getCbi_no() + "", UI_ID, "DELETE", 3, handler);
                            }
                        });
                    }
                };
                // Replaces any previous adapter, which resets the scroll position to the top.
                conRv.setAdapter(contrastAdapter);
            } else {
                // Empty first page: hides the list and shows the empty-state layout.
                noframelayout.setVisibility(View.VISIBLE);
                conSrl.setVisibility(View.GONE);
            }
        } else {
            // On a failed state, the message is shown and the current list is kept.
            showToast(contrastBean.getMessage().toString());
        }
    }

    /**
     * 对比列表的返回处理（上拉加载，追加到列表）
     */
    private void carListTopJson(String data) {
        // Stops the load-more spinner before parsing, so it clears on success, empty and failure
        // alike.
        conSrl.setRefreshing(false);
        ContrastBean contrastBean = new Gson().fromJson(data, ContrastBean.class);
        boolean state = contrastBean.isState();
        if (state) {
            if (contrastBean.getJdata() != null && !contrastBean.getJdata().toString().equals("null") && !contrastBean.getJdata().toString().equals("[]") && !contrastBean.getJdata().toString().equals("")) {
                for (int i = 0; i < contrastBean.getJdata().size(); i++) {
                    //集合
                    contrastList.add(contrastBean.getJdata().get(i));
                    //boolear状态集合
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("CBI_NO", contrastBean.getJdata().get(i).getCbi_no());
                    // Appended rows start unticked, so earlier ticks keep their positions and
                    // values.
                    map.put("boolear", false);
                    boolearList.add(map);

                }
                // Uses the adapter built by carListJson. Load-more is only triggered when that
                // adapter exists.
                contrastAdapter.notifyDataSetChanged();
            } else {
                // Undoes the increment from the scroll listener, so the next scroll to the end
                // asks for the same page again.
                PageIndex = PageIndex - 1;
                showToast(getString(R.string.nodata));
            }
        } else {
            showToast(contrastBean.getMessage().toString());
        }
    }

}
