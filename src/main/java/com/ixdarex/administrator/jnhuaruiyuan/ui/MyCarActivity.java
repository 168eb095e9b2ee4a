/*
 * Shows the signed-in user's own car listings in a paged list with pull-to-refresh, scroll-to-load
 * and three status tabs. Query values are read from the "data" preferences, joined with the tab,
 * page and filter fields, and sent through PublicXutilsUtils with a tag of 1 or 2 and the handler.
 * The handler reads the JSON reply on the main thread: tag 1 replaces the list and builds a new
 * adapter, and tag 2 appends one page to the current adapter. PageIndex is shared state: tab
 * clicks and refresh reset it to 1, and each scroll-to-load raises it by one. zixun adds a header
 * dialog that places calls or opens LiaoTianActivity with a chat url.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.ixdarex.administrator.jnhuaruiyuan.view.ZiXunHeader;

import java.util.ArrayList;
import java.util.List;

public class MyCarActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.mc_issale_tv)
    TextView mcIssaleTv;
    @Bind(R.id.mc_issale_view)
    View mcIssaleView;
    @Bind(R.id.mc_issale_ll)
    LinearLayout mcIssaleLl;
    @Bind(R.id.mc_nosale_tv)
    TextView mcNosaleTv;
    @Bind(R.id.mc_nosale_view)
    View mcNosaleView;
    @Bind(R.id.mc_nosale_ll)
    LinearLayout mcNosaleLl;
    @Bind(R.id.mc_lower_tv)
    TextView mcLowerTv;
    @Bind(R.id.mc_lower_view)
    View mcLowerView;
    @Bind(R.id.mc_lower_ll)
    LinearLayout mcLowerLl;

    @Bind(R.id.mycar_rv)
    RecyclerView mycarRv;
    @Bind(R.id.mycar_srl)
    SwipeRefreshLayout mycarSrl;


    /**
     * Backs the adapter. Tag 1 clears and refills it, and tag 2 adds rows after the existing ones.
     */
    private List<CarAll.JdataBean> carallList = new ArrayList<CarAll.JdataBean>();
    /**
     * Stays null until the first tag-1 reply with rows arrives. The scroll listener checks for
     * null so it cannot load more before that.
     */
    private BaseRecyclerAdapter<CarAll.JdataBean> carllAdapter = null;
    private int lastVisibleItem;//最后一个条目，判断是否滚动到了最后
    @Bind(R.id.noframelayout)
    FrameLayout noframelayout;
    /**
     * These four values come from CarZiXun.CHATS, indexes 0 to 3. Each is passed as the "url"
     * extra by one of the consult buttons in the zixun dialog.
     */
    private String maiche = CarZiXun.CHATS[0];
    private String maichezi = CarZiXun.CHATS[1];
    private String pinggushipei = CarZiXun.CHATS[2];
    private String guohu = CarZiXun.CHATS[3];

    private SharedPreferences prederence = null;
    /**
     * UI_ID and S_ID hold these defaults only until initData overwrites them from preferences.
     */
    private String UI_ID = "-1";
    /**
     * onSale and CBI_DataStatusId default to the first tab, typevalue 1 → (1, 1). They change only
     * through saleStateClick.
     */
    private int onSale = 1;
    private int listType = 6;
    /**
     * Page numbers start at 1, with 20 rows per request.
     */
    private int PageIndex = 1;
    private int PageSize = 20;
    private int C_ID = 0;
    private int CBI_NO = 0;
    private String S_ID = "0";
    private String CarNumber = "";

    private int CBI_DataStatusId = 1;

    /**
     * Remembers the selected tab so that carJsonString can hand it to CarListAdapter when it
     * rebuilds the adapter.
     */
    private int typevalue = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycar_list);
        // Binding must come before initView, which sets text and listeners on the bound fields.
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        initView();
        // initData must run before initXutils, because the first request sends the UI_ID and S_ID
        // it loads.
        initData();
        initXutils();
    }


    private void initData() {
        prederence = getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = prederence.getString("UI_ID", "-1");
        // S_ID is stored as an int and sent as text, so a missing key becomes "0".
        S_ID = prederence.getInt("S_ID", 0) + "";
        PageIndex = 1;
    }

    private void initXutils() {
        // Requests page 1 of the current tab with tag 1, the same value as the handler's replace
        // case.
        PublicXutilsUtils.mysellCarXutils(newInstance, ArrayJson.mycarJson(UI_ID, onSale, listType, PageIndex,
                PageSize, C_ID, CBI_NO + "", CarNumber, S_ID, CBI_DataStatusId), 1, handler);
    }

    private void initView() {
        title.setText("我的车源");
        finish.setOnClickListener(new MyOnClick());
        mcIssaleLl.setOnClickListener(new MyOnClick());
        mcNosaleLl.setOnClickListener(new MyOnClick());
        mcLowerLl.setOnClickListener(new MyOnClick());
        initRecycleView();
    }

    private void initRecycleView() {
        mycarSrl.setOnRefreshListener(this);//刷新监听器
        mycarSrl.setColorSchemeColors(Color.parseColor("#6c6c6c"), Color.parseColor("#ff5836"));
        // Places the refresh spinner 50 dp down, converted to pixels for the screen. At a density
        // of 2 that is 100 px.
        mycarSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        mycarRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        //创建线性布局
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll

                return true;
            }
        };
        //绑定布局管理器
        mycarRv.setLayoutManager(linearLayoutManager);
        mycarRv.setItemAnimator(new DefaultItemAnimator());
        //添加滚动监听
        mycarRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Paging is skipped while the spinner is already showing, which stops a second
                // page request from starting before the first returns.
                if (!mycarSrl.isRefreshing()) {
                    // 滚动停止且已到最后一个条目时加载下一页
                    if (carllAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE
                            && (lastVisibleItem + 1) == carllAdapter.getItemCount()) {
                        //设置正在加载更多
                        mycarSrl.setRefreshing(true);
                        Log.i("上拉加载", "--------");
                        // The page number is raised inside the delayed task, 2 seconds later, not
                        // at the moment the scroll stops.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                //设置当前页数

                                PageIndex = PageIndex + 1;
                                // Tag 2 sends the reply to the append path, which also turns the
                                // spinner off.
                                PublicXutilsUtils.mysellCarXutils(newInstance, ArrayJson.mycarJson(UI_ID, onSale, listType, PageIndex,
                                        PageSize, C_ID, CBI_NO + "", CarNumber, S_ID, CBI_DataStatusId), 2, handler);


                                //设置进入的时候是进度条的位置为24dp
                                mycarSrl.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                            }
                        }, 2000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取最后一个可见view的位置
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        //设置固定大小
        mycarRv.setHasFixedSize(true);
    }


    /*实现方法*/
    @Override
    public void onRefresh() {
        // After a 2-second delay, asks again for page 1 with tag 1, so the reply replaces the
        // whole list. The spinner is turned off as soon as the request is sent, before the reply
        // arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //设置当前页数为1
                PageIndex = 1;
                PublicXutilsUtils.mysellCarXutils(newInstance, ArrayJson.mycarJson(UI_ID, onSale, listType, PageIndex,
                        PageSize, C_ID, CBI_NO + "", CarNumber, S_ID, CBI_DataStatusId), 1, handler);
                //设置不再刷新
                mycarSrl.setRefreshing(false);
            }
        }, 2000);
    }

    /**
     * Marks one tab as selected, with blue text and a blue underline, and greys out the other two.
     * It then resets to page 1, maps the tab to its status filters and reloads with tag 1, so the
     * list is replaced.
     */
    private void saleStateClick(TextView selectSaleTv,
                                TextView unSelectSale01, TextView unSelectSale02,
                                View selectSaleIv,
                                View unSelectSaleIv01, View unSelectSaleIv02, int typevalue) {
        selectSaleTv.setTextColor(getResources().getColor(R.color.A007AFF));
        unSelectSale01.setTextColor(getResources().getColor(R.color.A808080));
        unSelectSale02.setTextColor(getResources().getColor(R.color.A808080));
        selectSaleIv.setBackgroundResource(R.color.A007AFF);
        unSelectSaleIv01.setBackgroundResource(R.color.colorbackground);
        unSelectSaleIv02.setBackgroundResource(R.color.colorbackground);
        PageIndex = 1;
        this.typevalue = typevalue;
        // typevalue maps to (CBI_DataStatusId, onSale) as 1 → (1,1), 2 → (2,2), 3 → (1,2). Any
        // other value leaves both unchanged. Both go into the request.
        if (typevalue == 1) {
            CBI_DataStatusId = 1;
            onSale = 1;
        } else if (typevalue == 2) {
            CBI_DataStatusId = 2;
            onSale = 2;
        } else if (typevalue == 3) {
            CBI_DataStatusId = 1;
            onSale = 2;
        }
        PublicXutilsUtils.mysellCarXutils(newInstance, ArrayJson.mycarJson(UI_ID, onSale, listType, PageIndex,
                PageSize, C_ID, CBI_NO + "", CarNumber, S_ID, CBI_DataStatusId), 1, handler);
    }


    /**
     * One listener class serves the back button and all three tabs, choosing the action by view
     * id. Each tab passes its own text and underline views first, then the other two tabs' views.
     */
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    // Here finish() is the Activity method; the field of the same name is the back
                    // image.
                    finish();
                    break;
                case R.id.mc_issale_ll:
                    saleStateClick(mcIssaleTv, mcNosaleTv, mcLowerTv, mcIssaleView, mcNosaleView, mcLowerView, 1);
                    break;
                case R.id.mc_nosale_ll:
                    saleStateClick(mcNosaleTv, mcIssaleTv, mcLowerTv, mcNosaleView, mcIssaleView, mcLowerView, 2);
                    break;
                case R.id.mc_lower_ll:
                    saleStateClick(mcLowerTv, mcIssaleTv, mcNosaleTv, mcLowerView, mcIssaleView, mcNosaleView, 3);
                    break;
            }
        }
    }

    public void zixun() {
        // Wraps the window's root view so its header's zixun view can be given a click listener.
        // Each click inflates and shows a new dialog.
        ZiXunHeader zx = new ZiXunHeader(getWindow().getDecorView());
        zx.zixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout mz = (LinearLayout) LayoutInflater.from(MyCarActivity.this).
                        inflate(R.layout.activity_dialog_zixun, null);
                final Dialog dialog = new AlertDialog.Builder(MyCarActivity.this).create();
                // The layout is put on the dialog's window after show(), because AlertDialog
                // installs its own content when first shown and would replace anything set
                // earlier.
                dialog.show();
                dialog.getWindow().setContentView(mz);
                Button maichemaiche = (Button) mz.findViewById(R.id.maichemaiche);
                Button pinggushi = (Button) mz.findViewById(R.id.pinggushi);
                Button maichezixun = (Button) mz.findViewById(R.id.maichezixun);
                Button zixunmaiche = (Button) mz.findViewById(R.id.zixunmaiche);
                Button guohuzixun = (Button) mz.findViewById(R.id.guohuzixun);
                Button pinggushizixun = (Button) mz.findViewById(R.id.pinggushizixun);
                maichemaiche.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two call buttons dial through CallUtils and close the dialog. The
                        // other four open LiaoTianActivity with one of the CHATS values as "url".
                        CallUtils.call("000-0000-0001", MyCarActivity.this);
                        dialog.dismiss();
                    }
                });
                pinggushi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallUtils.call("000-0000-0002", MyCarActivity.this);
                        dialog.dismiss();
                    }
                });
                maichezixun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent zx = new Intent(MyCarActivity.this, LiaoTianActivity.class);
                        zx.putExtra("url", maiche);
                        startActivity(zx);
                        dialog.dismiss();
                    }
                });
                zixunmaiche.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent zx = new Intent(MyCarActivity.this, LiaoTianActivity.class);
                        zx.putExtra("url", maichezi);
                        startActivity(zx);
                        dialog.dismiss();
                    }
                });
                pinggushizixun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent zx = new Intent(MyCarActivity.this, LiaoTianActivity.class);
                        zx.putExtra("url", pinggushipei);
                        startActivity(zx);
                        dialog.dismiss();
                    }
                });
                guohuzixun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent zx = new Intent(MyCarActivity.this, LiaoTianActivity.class);
                        zx.putExtra("url", guohu);
                        startActivity(zx);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Handles tag-2 replies, a later page. Rows are appended to carallList and the existing
     * adapter is told to redraw. An empty page only shows the nodata toast, and a reply whose
     * state is false shows the server message. In both cases the list is left as it was.
     */
    private void carJsonTopString(String object) {
        Gson gson = new Gson();
        CarAll root = gson.fromJson(object, CarAll.class);
        if (root.isState()) {
            // The page counts as empty if jdata is null or its text form is "null", "[]" or "".
            if (root.getJdata() != null && !root.getJdata().toString().equals("null") && !root.getJdata().toString().equals("[]") && !root.getJdata().toString().equals("")) {
                // The returned page is added after the rows already in the list.
                for (int i = 0; i < root.getJdata().size(); i++) {
                    carallList.add(root.getJdata().get(i));
                }
                carllAdapter.notifyDataSetChanged();
            } else {
                showToast(getString(R.string.nodata));
            }
        } else {
            showToast(root.getMessage());
        }
    }

    /**
     * Handles tag-1 replies: first load, refresh or tab change. If rows are returned, the list is
     * cleared and refilled, and a new adapter is built with the current typevalue. If none are
     * returned, the list area is hidden and the noframelayout placeholder is shown. If state is
     * false, only a toast appears and the views are not changed.
     */
    private void carJsonString(String object) {
        Gson gson = new Gson();
        CarAll root = gson.fromJson(object, CarAll.class);
        if (root.isState()) {
            if (root.getJdata() != null && !root.getJdata().toString().equals("null") && !root.getJdata().toString().equals("[]") && !root.getJdata().toString().equals("")) {
                carallList.clear();
                for (int i = 0; i < root.getJdata().size(); i++) {
                    carallList.add(root.getJdata().get(i));
                }
                mycarSrl.setVisibility(View.VISIBLE);
                noframelayout.setVisibility(View.GONE);
                // A new adapter is built for each replace, so the tab-specific typevalue reaches
                // the rows.
                carllAdapter = CarListAdapter.carAdapter(newInstance, carallList, typevalue);
                mycarRv.setAdapter(carllAdapter);
            } else {
                mycarSrl.setVisibility(View.GONE);
                noframelayout.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(root.getMessage());
        }
    }

    public static int menucount = 1;

    /**
     * Created when the activity is constructed on the main thread, so handleMessage runs there and
     * may touch views. msg.obj holds the reply text that is parsed as JSON.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only tags 1 and 2 are handled, and any other value is dropped.
            switch (msg.what) {
                case 1:
                    carJsonString(msg.obj.toString());
                    break;
                case 2:
                    // Turns off the spinner that the scroll listener switched on, before the next
                    // page is parsed.
                    mycarSrl.setRefreshing(false);
                    carJsonTopString(msg.obj.toString());
                    break;
            }
        }
    };
}
