/*
 * Shows one shop's cars in a pull-to-refresh list with four sort tabs, fetching pages over HTTP
 * POST through xUtils. Each response is passed to a static Handler, which parses it with Gson into
 * the shared static carList and binds or refreshes the adapter. A first-page request (message 1)
 * replaces the list, and a load-more request (message 2) appends to it. Sorting and paging are
 * static fields that the request methods read, so a tab click must set them and reset p_pageindex
 * before calling xutilsCar. Requests use MerchantInformationActivity.S_ID and newInstance, so that
 * activity must have set them first.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatCLongAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MerchantInformationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SellFragment  extends MyBaseFragment {

    private View mBaseView;
    private ImageView aswelimg;
    private SharedPreferences pre;
    private int size = -1;
    /**
     * Toggles between 1 and 2 on each price-tab tap, so taps alternate the price sort direction;
     * starting at 1 makes the first tap sort descending.
     */
    private int pripai = 1;
    /**
     * One list is shared by the handler and the adapter. Case 1 clears and refills it, and case 2
     * appends to it, so notifyDataSetChanged shows the appended rows without rebinding.
     */
    public static List<CarAll.JdataBean> carList = new ArrayList<>();
    /**
     * Paging and sort state are static, so they outlive a fragment instance; that is why
     * onCreateView and onStart reset p_pageindex to 1. Page numbers start at 1, and tabs set
     * o_sortfield to 1, 2, 3 or 4.
     */
    public static int p_pageindex = 1;
    public static int p_pagesize = 20;
    public static int o_sortfield = 1;
    public static String o_sortdirection = "DESC";
    /**
     * Holds the most recently parsed response from case 1 or case 2.
     */
    private static CarAll carAll;
    /**
     * These views are static because the static handler and the static xutilsCar reach them
     * without a fragment instance.
     */
    public static PullToRefreshListView shop_selllistview;
    public static BuyCatCLongAdapter adapter;
    private static FrameLayout shop_framelayout;
    private  TextView shop_zuixin,shop_price,shop_age,shop_milley;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_sell_list, null);
        shop_selllistview= (PullToRefreshListView) mBaseView.findViewById(R.id.sellbuycarListView);
        shop_framelayout = (FrameLayout) mBaseView.findViewById(R.id.shop_framelayout);
        shop_zuixin= (TextView)mBaseView.findViewById(R.id.shop_zuixin);
        shop_price= (TextView)mBaseView.findViewById(R.id.shop_price);
        shop_age= (TextView)mBaseView.findViewById(R.id.shop_age);
        shop_milley= (TextView)mBaseView.findViewById(R.id.shop_milley);
        aswelimg = (ImageView) mBaseView.findViewById(R.id.merimg);

        shop_selllistview.setFocusable(false);

        pre = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);

        // Starts from page 1 even if an earlier instance left the static index higher after
        // loading more pages.
        p_pageindex=1;
        //购车页面数据
        xutilsCar();

        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page;
        // both are handled in refresh().
        shop_selllistview.setMode(PullToRefreshBase.Mode.BOTH);
        refresh();
        //listview滚动监听事件
        shop_selllistview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible row; the back-to-top image is hidden while row 0 is on
                // screen and shown once the list has scrolled past it.
                if (i == 0) {
                    aswelimg.setVisibility(View.GONE);
                } else {
                    aswelimg.setVisibility(View.VISIBLE);
                }
            }

        });

        //置顶监听事件
        aswelimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects row 0 of the inner ListView, which jumps to the top without animation.
                shop_selllistview.getRefreshableView().setSelection(0);
            }
        });

        shop_zuixin.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Highlights the chosen tab and greys the other three; each tab repeats this
                // pattern for its own view.
                shop_zuixin.setTextColor(getResources().getColor(R.color.yellowbutton));
                shop_price.setTextColor(getResources().getColor(R.color.buttonpre));
                shop_age.setTextColor(getResources().getColor(R.color.buttonpre));
                shop_milley.setTextColor(getResources().getColor(R.color.buttonpre));
                // Sort field 1 descending; the page resets to 1 so the new order starts from the
                // top, and xutilsCar replaces the list.
                o_sortfield =1;
                o_sortdirection="DESC";
                p_pageindex = 1;
                xutilsCar();
            }
        });
            shop_price.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v){
                    shop_price.setTextColor(getResources().getColor(R.color.yellowbutton));
                    shop_zuixin.setTextColor(getResources().getColor(R.color.buttonpre));
                    shop_age.setTextColor(getResources().getColor(R.color.buttonpre));
                    shop_milley.setTextColor(getResources().getColor(R.color.buttonpre));
                // Worked toggle: pripai 1 sends field 2 DESC, shows the highest-price label and
                // moves pripai to 2; the next tap sends field 2 ASC, shows the lowest-price label
                // and moves pripai back to 1.
                if(pripai == 1)
                {
                    pripai=2;
                    o_sortfield =2;
                    o_sortdirection ="DESC";
                    shop_price.setText("价格最高↑");
                }

                else if(pripai == 2)
                {
                    pripai=1;
                    o_sortfield =2;
                    o_sortdirection ="ASC";
                    shop_price.setText("价格最低↓");
                }
                p_pageindex = 1;
                xutilsCar();
            }
        });

        shop_age.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                shop_age.setTextColor(getResources().getColor(R.color.yellowbutton));
                shop_zuixin.setTextColor(getResources().getColor(R.color.buttonpre));
                shop_price.setTextColor(getResources().getColor(R.color.buttonpre));
                shop_milley.setTextColor(getResources().getColor(R.color.buttonpre));
                // Sort field 3, descending.
                o_sortfield = 3;
                o_sortdirection = "DESC";
                p_pageindex = 1;
                xutilsCar();
            }
        });

        shop_milley.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                shop_milley.setTextColor(getResources().getColor(R.color.yellowbutton));
                shop_zuixin.setTextColor(getResources().getColor(R.color.buttonpre));
                shop_price.setTextColor(getResources().getColor(R.color.buttonpre));
                shop_age.setTextColor(getResources().getColor(R.color.buttonpre));
                // Sort field 4, ascending.
                o_sortfield = 4;
                o_sortdirection = "ASC";
                p_pageindex = 1;
                xutilsCar();
            }
        });
        return mBaseView;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Only resets the page index; it sends no request, so the next pull-up starts from page 2.
        p_pageindex=1;
    }


    /**
     * Wires the pull-down and pull-up handlers; onCreateView calls it after setting mode BOTH.
     */
    private void refresh() {

        shop_selllistview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //重新请求
                p_pageindex = 1;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The worker thread waits one second, then posts back to the list's UI
                            // thread to start the request and end the refresh indicator.
                            // onRefreshComplete runs as soon as the request starts, not when the
                            // response arrives.
                            Thread.sleep(1000);
                            shop_selllistview.post(new Runnable() {
                                @Override
                                public void run() {
                                    xutilsCar();
                                    shop_selllistview.onRefreshComplete();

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


                // Moves to the next page before requesting it; if the request fails, xutilsCar1
                // decrements it again, so a retry asks for the same page (1 to 2, then back to 1
                // on failure).
                p_pageindex = ++p_pageindex;
                xutilsCar1();
                // After a fixed one-second delay it refreshes the adapter and hides the indicator,
                // whether or not the response has arrived; the handler notifies the adapter again
                // when case 2 runs.
                shop_selllistview.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        shop_selllistview.onRefreshComplete();
                    }
                }, 1000);

            }
        });
    }

    /**
     * 卖车列表第一次请求方法
     */
    public static void xutilsCar() {
        // The body is built by ArrayJson.shopCarListJson from the shop id, sort, page and size
        // plus "-1". Headers come from HeaderUtils with the activity context, and the result
        // reaches the handler as message 1. It is static so the handler's case 3 can call it.
        RequestParams params = new RequestParams("http://api.usedcars.example/api/Shop/SelectCarList");
        params.setMethod(HttpMethod.POST);
        params.setBodyContent(ArrayJson.shopCarListJson(MerchantInformationActivity.S_ID +"", SellFragment.o_sortfield +"",SellFragment.o_sortdirection, SellFragment.p_pageindex, SellFragment.p_pagesize,"-1"));
        HeaderUtils.headerUtils(MerchantInformationActivity.newInstance, params);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(final String result) {
                MyLog.i("店铺买车列表第一次请求onSuccess", "onSuccess");
                MyLog.i("店铺买车列表第一次请求onSuccess", result);
                MyLog.i("店铺买车列表第一次请求参数店铺买车列表第一次请求onSuccess", "S_ID="+MerchantInformationActivity.S_ID + "o_sortfield=" +SellFragment.o_sortfield +"o_sortdirection="+ SellFragment.o_sortdirection + "p_pageindex="
                        + SellFragment.p_pageindex +"p_pagesize="+SellFragment.p_pagesize+"c_gearbox="+SaleCarActivity.c_gearbox+"-"+"--");
                // The result goes through the handler so that parsing and view updates run on the
                // handler's thread, not in the network callback.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                han.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed first-page request is only logged; the list and its visibility stay as
                // they were.
                MyLog.i("店铺买车列表第一次请求onError", "onError");
                MyLog.i("店铺买车列表第一次请求onError", ex.toString());
                MyLog.i("店铺买车列表第一次请求参数店铺onError", "S_ID="+MerchantInformationActivity.S_ID + "o_sortfield=" +  SellFragment.o_sortfield +"o_sortdirection="+ SellFragment.o_sortdirection + "p_pageindex="
                        + SellFragment.p_pageindex +"p_pagesize="+SellFragment.p_pagesize+"c_gearbox="+SaleCarActivity.c_gearbox+"-"+"--");

            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });
    }


    /**
     * 卖车列表加载更多请求方法
     */
    private void xutilsCar1() {
        // The load-more request sends the same fields as separate form body parameters instead of
        // a JSON body, with c_gearbox fixed at -1.
        RequestParams params = new RequestParams("http://api.usedcars.example/api/Shop/SelectCarList");
        params.setMethod(HttpMethod.POST);
        params.addBodyParameter("S_ID",  MerchantInformationActivity.S_ID + "");
        params.addBodyParameter("o_sortfield", o_sortfield + "");
        params.addBodyParameter("o_sortdirection", o_sortdirection);
        params.addBodyParameter("p_pageindex", p_pageindex + "");
        params.addBodyParameter("p_pagesize", p_pagesize + "");
        params.addBodyParameter("c_gearbox",-1+"");

        HeaderUtils.headerUtils(MerchantInformationActivity.newInstance, params);
        
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("店铺买车列表第er次请求onSuccess", "onSuccess");
                MyLog.i("店铺买车列表第er次请求result", result);
                MyLog.i("店铺买车列表第er次请求S_ID", MerchantInformationActivity.S_ID + "-----------");
                MyLog.i("店铺买车列表第一次请求o_sortfield", o_sortfield +"------");



                Message message = new Message();
                message.what = 2;
                message.obj = result;
                han.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("店铺买车列表第er次请求onError", "onError");
                MyLog.i("店铺买车列表第er次请求onError", ex.toString());
                // Undoes the increment made in onPullUpToRefresh so the failed page can be
                // requested again.
                p_pageindex--;
                Toast.makeText(MerchantInformationActivity.newInstance, "加载失败", Toast.LENGTH_SHORT).show();
                MyLog.i("店铺买车列表第er次请求S_ID", MerchantInformationActivity.S_ID + "---------");

            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that initialises this class; message
     * 1 is a first page, 2 is a further page, and 3 is a list count.
     */
    static Handler han = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Clearing first makes a first-page response replace the list rather than
                    // append to it.
                    carList.clear();
                    carAll = new Gson().fromJson(msg.obj.toString(), CarAll.class);
                    // When the state flag is false, the server message is shown as a toast. The
                    // list has already been cleared, but the adapter is not rebuilt.
                    if (carAll.isState()) {
                        for (int i = 0; i < carAll.getJdata().size(); i++) {
                            carList.add(carAll.getJdata().get(i));
                        }
                        // An empty jdata array prints as "[]"; the list is then hidden and the
                        // frame layout shown in its place.
                        if (carAll.getJdata().toString().equals("[]")) {
                            shop_selllistview.setVisibility(View.GONE);
                            shop_framelayout.setVisibility(View.VISIBLE);

                        } else {
                            shop_selllistview.setVisibility(View.VISIBLE);
                            shop_framelayout.setVisibility(View.GONE);
                            carAll.isState();
                        }

                        // Each first-page load builds a new adapter on the same carList and binds
                        // it, which also scrolls the list back to the top.
                        adapter = new BuyCatCLongAdapter(carList, MerchantInformationActivity.newInstance);
                        shop_selllistview.setAdapter(adapter);


                    } else {
                        Toast.makeText(MerchantInformationActivity.newInstance, "" + carAll.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    // Appends without clearing; a response whose state flag is false adds nothing
                    // and shows no message.
                    carAll = new Gson().fromJson(msg.obj.toString(), CarAll.class);
                    if (carAll.isState()) {
                        for (int i = 0; i < carAll.getJdata().size(); i++) {
                            carList.add(carAll.getJdata().get(i));

                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                    }
                    break;

                case 3:
                    // The local carAll hides the static field of the same name, so the static
                    // field is left unchanged.
                    CarAll carAll = new Gson().fromJson(msg.obj.toString(), CarAll.class);
                    // Sets the page size to the reported list count and reloads, so the next
                    // first-page request asks for every row at once; a count of 57 makes page 1
                    // hold 57 rows.
                    p_pagesize = carAll.getListcount();
                    xutilsCar();
                    break;
                default:
                    break;
            }

        }
    };


}
