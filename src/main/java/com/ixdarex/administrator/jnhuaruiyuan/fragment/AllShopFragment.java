/*
 * Shows a pull-to-refresh list of shops fetched from the GetShopList endpoint, with a button that
 * jumps back to the top. The views, row list, adapter and handler are static and shared, so the
 * static request and parse methods can reach them without an instance. Request parameters are read
 * at send time from the statics of ShopTuiJianListActivity, so callers set ST_ID and PageIndex
 * before sending. A first load or pull-down resets to page 1 and calls xutilsshop, whose reply
 * reaches the handler as what 1 and replaces the list. A pull-up advances PageIndex and calls
 * xutilsshop1, whose reply arrives as what 2 and is appended.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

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
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ShopTuiJianLIstAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ShopTui;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ShopTuiJianListActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**商家主页店铺页面
 */
public class AllShopFragment extends MyBaseFragment {

    /**
     * Root of the inflated layout, built and returned by onCreateView.
     */
    private      View                             mBaseView;
    /**
     * Empty-result placeholder; shoptuiJson shows it and hides the list when page 1 has no rows.
     * Static, so it holds the views of the most recently created instance.
     */
    private static FrameLayout                    shop_framelayout;
    private static PullToRefreshListView          shop_listview;
    /**
     * Backing list shared with the adapter: shoptuiJson clears and refills it, and shoptuiJson2
     * appends to it. Because the adapter is built over this same list, notifyDataSetChanged is
     * enough to show either change.
     */
    private static List<ShopTui.JdataBean>        shopList       = new ArrayList<>();
    /**
     * Null until the first non-empty what-1 reply, then replaced by a new adapter on every such
     * reply. Callers check it for null before notifying.
     */
    private static ShopTuiJianLIstAdapter         shopTuiAdapter = null;
    /**
     * Routes replies by what: 1 comes from xutilsshop and replaces the rows, and 2 comes from
     * xutilsshop1 and appends. The raw reply string travels in msg.obj.
     */
    static    Handler handler          = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The shop screen clears newInstance when it is destroyed; a reply that comes later is
            // dropped.
            if (ShopTuiJianListActivity.newInstance == null) {
                return;
            }
            switch (msg.what) {
                case 1://初始化与刷新
                    shoptuiJson(msg.obj.toString());
                    break;
                case 2://加载更多
                    shoptuiJson2(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Back-to-top button, hidden while the first visible item is position 0.
     */
    private ImageView shopimg;


    /**
     * Runs when the tab's visibility changes. isVisible() is false until the view is attached, so
     * the first display is loaded from onCreateView instead. Later visits reset to page 1 and
     * refetch.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isVisible()) {
            //请求数据
            //单项、变量设置
            ShopTuiJianListActivity.ST_ID = 0;
            ShopTuiJianListActivity.PageIndex = 1;
            //网络请求
            xutilsshop();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_shop_item, null);
        shop_listview    = (PullToRefreshListView) mBaseView.findViewById(R.id.shop_listview);
        shop_framelayout = (FrameLayout)mBaseView.findViewById(R.id.shop_framelayout);
        shopimg = (ImageView) mBaseView.findViewById(R.id.shopimg);
        //推荐
        if (ShopTuiJianListActivity.shop_tab.getTabAt(0).isSelected()) {
            ShopTuiJianListActivity.ST_ID = 0;
            ShopTuiJianListActivity.PageIndex = 1;
            xutilsshop();
        }
        // BOTH enables pull-down and pull-up; refreshShop routes them to its two
        // OnRefreshListener2 callbacks.
        shop_listview.setMode(PullToRefreshBase.Mode.BOTH);

        refreshShop();
        shop_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Example: while row 0 is still partly on screen, i is 0 and the button stays
                // hidden. Once row 0 has scrolled off, i is 1 or more and the button shows.
                if (i == 0) {//firstVisibleItem = 0
                    shopimg.setVisibility(View.GONE);
                } else {
                    shopimg.setVisibility(View.VISIBLE);
                }
            }
        });

        shopimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回到list顶部
                shop_listview.getRefreshableView().setSelection(0);
            }
        });

        return mBaseView;
    }

    /**
     * 商家
     */
    private void refreshShop() {
        // Pull-down reloads page 1 through xutilsshop, and pull-up fetches the next page through
        // xutilsshop1.
        shop_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉带去刷新数据
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // Reset to page 1 before the delayed fetch, so the request body asks for the first
                // page.
                ShopTuiJianListActivity.PageIndex = 1;
                ShopTuiJianListActivity.ST_ID = 0;
                // The worker thread only waits about one second. The fetch and onRefreshComplete
                // are then posted to handler's thread, so the refresh header stays visible for
                // that delay.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable()
                            {
                                @Override
                                public void run() {
                                    if (IsNetwork.isNetworkAvailable(getActivity())) {
                                        xutilsshop();
                                    } else {
                                        IsNetwork.isNetworkAvailable(getActivity());
                                    }
                                    // Ends the refresh animation as soon as the request is sent,
                                    // not when it returns. The rows change later, when handler
                                    // receives what 1.
                                    shop_listview.onRefreshComplete();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }).start();

            }
            //上拉带去刷新数据
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //分页
                ShopTuiJianListActivity.PageIndex = ShopTuiJianListActivity.PageIndex + 1;
                // Example: PageIndex 3 becomes 4 here. If the device is offline, the else branch
                // puts it back to 3, so the next pull asks for the same page again.
                ShopTuiJianListActivity.ST_ID = 0;
                if (IsNetwork.isNetworkAvailable(getActivity())) {
                    xutilsshop1();
                } else {
                    IsNetwork.isNetworkAvailable(getActivity());
                    ShopTuiJianListActivity.PageIndex = ShopTuiJianListActivity.PageIndex - 1;
                }
                // Runs one second later whether or not the reply has arrived. When the reply does
                // arrive, shoptuiJson2 notifies the adapter again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (shopTuiAdapter != null) {
                            shopTuiAdapter.notifyDataSetChanged();
                        }
                        shop_listview.onRefreshComplete();//使生效
                    }
                }, 1000);

            }
        });
    }
    /**
     * The body is built from the ShopTuiJianListActivity statics at call time, so callers set
     * ST_ID and PageIndex first. The reply goes to handler as what 1. Errors close the loading
     * dialog and show a message, cancels only log, so the list stays as it was.
     */
    public    static void                               xutilsshop()//请求数据
    {
        RequestParams params = new RequestParams("https://api.example/api/Shop/GetShopList");
        MyLog.i("接口", "https://api.example/api/Shop/GetShopList" + "---");

        //添加头协议
        HeaderUtils.headerUtils(ShopTuiJianListActivity.newInstance,params);
        // Adds an appid header on top of those from HeaderUtils; xutilsshop1 does not add this
        // header.
        params.addHeader("appid", "000000");

        //Json
        params.setBodyContent(ArrayJson.shopListJson(ShopTuiJianListActivity.ST_ID + "",
                ShopTuiJianListActivity.Sort + "",
                ShopTuiJianListActivity.S_Name,
                ShopTuiJianListActivity.CarCount + "",
                ShopTuiJianListActivity.C_ID + "",
                ShopTuiJianListActivity.PageIndex,
                ShopTuiJianListActivity.PageSize));
        // onSuccess does not parse here. It forwards the raw string to handler, so parsing passes
        // the newInstance null check first.
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // 这里拿到的就是结果集，直接去解析就行

                MyLog.i("获取商铺列表shoponSuccess", "onSuccess");
                MyLog.i("获取商铺列表shopresult", result);
                MyLog.i("获取商铺列表ST_ID", ShopTuiJianListActivity.ST_ID + "");
                MyLog.i("获取商铺列表Sort", ShopTuiJianListActivity.Sort + "");
                MyLog.i("获取商铺列表CarCount", ShopTuiJianListActivity.CarCount + "");
                MyLog.i("获取商铺列表C_ID", ShopTuiJianListActivity.C_ID + "");
                MyLog.i("获取商铺列表PageIndex", ShopTuiJianListActivity.PageIndex+"");
                MyLog.i("获取商铺列表PageSize", ShopTuiJianListActivity.PageSize + "");
                MyLog.i("获取商铺列表S_Name", ShopTuiJianListActivity.S_Name + "");

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("获取商铺列表shoponError", "onError");
                MyLog.i("获取商铺列表shoponError", ex.toString());
                // Closes the loading dialog held by ShopTuiJianListActivity, so a failed load does
                // not leave it open.
                WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);
                if (ShopTuiJianListActivity.newInstance != null) {
                    Toast.makeText(ShopTuiJianListActivity.newInstance, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("获取商铺列表shoponCancelled", "onCancelled");
            }
            @Override
            public void onFinished() {
                MyLog.i("获取商铺列表shoponFinished", "onFinished");
            }
        });


    }
    /**
     * Builds the same request body as xutilsshop but with the already advanced PageIndex, and
     * sends its reply as what 2. On error it only steps PageIndex back by one, so the next pull
     * retries that page. It shows no toast and does not close the dialog.
     */
    private void xutilsshop1() //加载更多
    {
        RequestParams params = new RequestParams("https://api.example/api/Shop/GetShopList");

        //添加头协议
        HeaderUtils.headerUtils(ShopTuiJianListActivity.newInstance,params);

        //Json
        params.setBodyContent(ArrayJson.shopListJson(ShopTuiJianListActivity.ST_ID + "",
                ShopTuiJianListActivity.Sort+"",
                ShopTuiJianListActivity.S_Name,
                ShopTuiJianListActivity.CarCount+"",
                ShopTuiJianListActivity.C_ID+"",
                ShopTuiJianListActivity.PageIndex,
                ShopTuiJianListActivity.PageSize));
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                MyLog.i("获取商铺列表shoponSuccess", "onSuccess");
                MyLog.i("获取商铺列表shopresult", result);
                MyLog.i("获取商铺列表ST_ID", ShopTuiJianListActivity.ST_ID + "");
                MyLog.i("获取商铺列表Sort", ShopTuiJianListActivity.Sort + "");
                MyLog.i("获取商铺列表CarCount", ShopTuiJianListActivity.CarCount + "");
                MyLog.i("获取商铺列表C_ID", ShopTuiJianListActivity.C_ID + "");
                MyLog.i("获取商铺列表PageIndex", ShopTuiJianListActivity.PageIndex+"");
                MyLog.i("获取商铺列表PageSize", ShopTuiJianListActivity.PageSize + "");
                MyLog.i("获取商铺列表S_Name", ShopTuiJianListActivity.S_Name + "");
                // 这里拿到的就是结果集，直接去解析就行
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("获取商铺列表shoponError", "onError");
                MyLog.i("获取商铺列表shoponError", ex.toString());
                ShopTuiJianListActivity.PageIndex = ShopTuiJianListActivity.PageIndex - 1;
            }
            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("获取商铺列表shoponCancelled", "onCancelled");
            }
            @Override
            public void onFinished() {
                MyLog.i("获取商铺列表shoponFinished", "onFinished");
            }
        });
    }
    /**
     * Replaces the list with page 1 of the reply. Rows are cleared and the adapter notified before
     * parsing, so old rows are gone even when the reply fails or is empty. An empty page shows the
     * placeholder instead of the list. Otherwise it copies the rows, attaches a new adapter over
     * shopList and reports the total from listcount. Every outcome closes the loading dialog.
     */
    private static void shoptuiJson(String msg) //初始化与刷新


    {
        shopList.clear();
        if (shopTuiAdapter != null) {
            shopTuiAdapter.notifyDataSetChanged();
        }
        Gson gson = new Gson();
        ShopTui shopTui = gson.fromJson(msg , ShopTui.class);
        if (shopTui.isState()) {
            if (shopTui.getJdata().size()==0) {
                shop_framelayout.setVisibility(View.VISIBLE);
                shop_listview.setVisibility(View.GONE);
                WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);
            }else {
                shop_framelayout.setVisibility(View.GONE);
                shop_listview.setVisibility(View.VISIBLE);
                for (int i=0;i<shopTui.getJdata().size();i++) {
                    shopList.add(shopTui.getJdata().get(i));
                }

                // A new adapter is attached on each refresh instead of reusing shopTuiAdapter.
                shopTuiAdapter = new ShopTuiJianLIstAdapter(shopList, ShopTuiJianListActivity.newInstance);
                shop_listview.setAdapter(shopTuiAdapter);

                WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);
                Toast.makeText(ShopTuiJianListActivity.newInstance, "共为您找到" + shopTui.getListcount() + "家店铺", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(ShopTuiJianListActivity.newInstance, "请求失败", Toast.LENGTH_SHORT).show();
            WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);
        }
    }
    /**
     * Appends one page of the reply to shopList without clearing it, then toasts the page position
     * as current/total. An empty page only toasts that there is no more data and leaves PageIndex
     * where it is.
     */
    private static void shoptuiJson2(String msg) //加载更多

    {
        Gson gson = new Gson();
        ShopTui shopTui = gson.fromJson(msg , ShopTui.class);
        if (shopTui.isState()) {
            if (shopTui.getJdata().size()==0) {
                Toast.makeText(ShopTuiJianListActivity.newInstance, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }else {
                for (int i=0;i<shopTui.getJdata().size();i++) {
                    shopList.add(shopTui.getJdata().get(i));
                }
                if (shopTuiAdapter != null) {
                    shopTuiAdapter.notifyDataSetChanged();
                }

                // listcount is the server's total row count. Pages are counted here at 20 rows
                // each, so the total is lis / 20 rounded up.
                int lis = shopTui.getListcount();
                //显示出正确的 size
                if ((lis % 20) > 0) {
                    // Example: lis = 45 gives remainder 5, so pageLimit is 3. PageIndex 2 shows
                    // "2/3", and PageIndex 4 is capped and shows "3/3".
                    int pageLimit = lis / 20 + 1;
                    if (ShopTuiJianListActivity.PageIndex > pageLimit) {
                        Toast.makeText(ShopTuiJianListActivity.newInstance, "" + ((lis / 20) + 1) + "/" + ((lis / 20) + 1), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ShopTuiJianListActivity.newInstance, "" + ShopTuiJianListActivity.PageIndex + "/" + ((lis / 20) + 1), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Example: lis = 40 divides evenly, so there are 2 pages and pageLimit is 3.
                    // PageIndex 3 or more shows "2/2", and PageIndex 1 shows "1/2".
                    int pageLimit = lis / 20 + 1;
                    if (ShopTuiJianListActivity.PageIndex >= pageLimit) {
                        Toast.makeText(ShopTuiJianListActivity.newInstance, "" + (lis / 20) + "/" + (lis / 20), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ShopTuiJianListActivity.newInstance, "" + ShopTuiJianListActivity.PageIndex + "/" + ((lis / 20)), Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } else {
            Toast.makeText(ShopTuiJianListActivity.newInstance, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }
}
