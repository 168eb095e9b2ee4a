/*
 * Shows a pull-to-refresh list of shops for tab index 2 of ShopTuiJianListActivity, loading it
 * page by page from the shop list endpoint. xutilsshop sends the filter fields held statically on
 * ShopTuiJianListActivity as a JSON body. Its reply goes to the static handler as message 1 and
 * then to shoptuiJson, which empties shopList1 and refills it behind a new adapter. xutilsshop1
 * sends the same fields as form parameters, and its reply goes as message 2 to shoptuiJson2, which
 * appends to the same list. The views, list, adapter and handler are all static, so the request
 * and reply code can reach them without a fragment instance. Callers set ST_ID and PageIndex
 * before calling, since each request reads them while it is being built.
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

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 商铺推荐详情
 */


public class ShopFragment extends MyBaseFragment {


    //商铺
    private View mBaseView;
    /**
     * Static so the static reply methods can reach it; it holds the view from the latest
     * onCreateView, and each first-page reply changes its visibility.
     */
    private static PullToRefreshListView shop_listview=null;
    private ImageView shopimg;
    /**
     * Placeholder frame that shoptuiJson shows in place of the list when a successful first page
     * has no rows.
     */
    private static FrameLayout shop_framelayout;


    //车商列表数据
    private static List<ShopTui.JdataBean> shopList1=new ArrayList<>();
    /**
     * Null until the first non-empty first-page reply, which is why each notify call checks it;
     * each later first-page reply replaces it with a new adapter.
     */
    private static ShopTuiJianLIstAdapter shopTuiAdapter=null;

    /**
     * tablayout里的Tab当前页面展示此Fragment时回调
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the fragment's view is attached, so a hint that arrives
        // before onCreateView loads nothing; onCreateView covers that case by checking the
        // selected tab.
        if (isVisibleToUser && isVisible()){

            //全局初始化加载
            ShopTuiJianListActivity.ST_ID = 2;

            // Back to page 1 so the request asks for the first page and its reply, handled as
            // message 1, replaces the list.
            ShopTuiJianListActivity.PageIndex=1;
            xutilsshop();


        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_shop_item, null);

        shop_listview = mBaseView.findViewById(R.id.shop_listview);
        shop_framelayout = mBaseView.findViewById(R.id.shop_framelayout);
        shopimg=mBaseView.findViewById(R.id.shopimg);

        /** 全局的加载*/
        if (ShopTuiJianListActivity.shop_tab.getTabAt(2).isSelected()){
            // Index 2 is this fragment's tab, and ST_ID 2 is the value every request from this
            // fragment sends.
            ShopTuiJianListActivity.ST_ID = 2;

            ShopTuiJianListActivity.PageIndex=1;
            xutilsshop();

        }

        //设置刷新
        shop_listview.setMode(PullToRefreshBase.Mode.BOTH);
        // Mode BOTH, set just above, lets both the pull-down and the pull-up gesture reach the
        // listener installed here.
        refreshShop();


    //返回顶部的图标ImageView的显示与隐藏
    shop_listview.setOnScrollListener(new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        // The first int is the index of the first visible item: the back-to-top image is hidden
        // only while item 0 is in view.
        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            if (i == 0) {
                shopimg.setVisibility(View.GONE);
            } else {
                shopimg.setVisibility(View.VISIBLE);
            }
        }
    });

    //点击返回顶部的图标ImageView事件
    shopimg.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // setSelection on the inner ListView jumps straight to position 0.
            shop_listview.getRefreshableView().setSelection(0);
        }
    });



        return mBaseView;
    }

    //刷新
    private void refreshShop() {
        // OnRefreshListener2 gives separate callbacks for pulling down, which reloads page 1, and
        // pulling up, which loads the next page.
        shop_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                //下拉刷新
                ShopTuiJianListActivity.PageIndex = 1;
                ShopTuiJianListActivity.ST_ID = 2;

                // The reload waits 1000 ms on a background thread, then posts its work to handler,
                // so the network check, the request and onRefreshComplete run on handler's thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {

                                    //判断是否存在网络，如果存在网络则执行if中代码，否则执行else中代码
                                    if (IsNetwork.isNetworkAvailable(ShopFragment.this.getActivity())) {
                                        //加载商铺数据
                                        xutilsshop();

                                    } else {
                                        //判断是否存在网络
                                        IsNetwork.isNetworkAvailable(ShopFragment.this.getActivity());
                                    }

                                    // Called as soon as the request is sent, not when the reply
                                    // comes, so the refresh indicator closes before the new rows
                                    // are shown.
                                    shop_listview.onRefreshComplete();
                                }
                            });
                        } catch (InterruptedException e) {
                            // If the pause is interrupted, nothing is posted, so no request is
                            // sent and onRefreshComplete is not called from this path.
                            e.printStackTrace();
                        }

                    }
                }).start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                //上啦加载更多
                ShopTuiJianListActivity.PageIndex++;
                // PageIndex has already been advanced, so xutilsshop1 asks for the next page;
                // after page 1 the request carries 2.
                ShopTuiJianListActivity.ST_ID = 2;

                //判断是否存在网络，如果存在网络则执行if中代码，否则执行else中代码
                if (IsNetwork.isNetworkAvailable(ShopFragment.this.getActivity())) {
                    //加载下一页商铺数据
                    xutilsshop1();

                } else {
                    //判断是否存在网络
                    IsNetwork.isNetworkAvailable(ShopFragment.this.getActivity());
                    // With no network no request goes out, so the page number goes back to where
                    // it was and the next pull-up asks for the same page.
                    ShopTuiJianListActivity.PageIndex = ShopTuiJianListActivity.PageIndex - 1;
                }


                // shoptuiJson2 appends to shopList1 and notifies the adapter itself. This
                // call, made after a fixed 1000 ms whether or not the reply has arrived, also
                // notifies and completes the pull-up.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (shopTuiAdapter != null) {
                            shopTuiAdapter.notifyDataSetChanged();
                        }
                        shop_listview.onRefreshComplete();

                    }
                }, 1000);

            }
        });
    }

    //商铺接口post方法
    public static void xutilsshop() {
        //获取商铺数据
        RequestParams parmas = new RequestParams("https://japi.carshop.example/api/Shop/GetShopList");

        //给请求参数赋值
        String body = ArrayJson.shopListJson(
                ShopTuiJianListActivity.ST_ID + "",
                ShopTuiJianListActivity.Sort + "",//排序
                ShopTuiJianListActivity.S_Name,//商铺名称
                ShopTuiJianListActivity.CarCount + "",//车商销售量
                ShopTuiJianListActivity.C_ID + "",//商铺分类ID
                ShopTuiJianListActivity.PageIndex,//页码
                ShopTuiJianListActivity.PageSize//分页大小
        );
        // The filter values are read at call time from ShopTuiJianListActivity's static fields and
        // go as one JSON string from ArrayJson, not as form parameters.
        parmas.setBodyContent(body);

        //请求头
        HeaderUtils.headerUtils(ShopTuiJianListActivity.newInstance, parmas);

        // The reply is not parsed here: it is handed to handler as message 1, and handleMessage
        // passes it to shoptuiJson, which replaces the list.
        x.http().post(parmas, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("获取商铺列表shoponSuccess", "onSuccess");
                MyLog.i("获取商铺列表shopresult", result);

                MyLog.i("获取商铺列表ST_ID", ShopTuiJianListActivity.ST_ID+"");
                MyLog.i("获取商铺列表Sort", ShopTuiJianListActivity.Sort+"");
                MyLog.i("获取商铺列表CarCount", ShopTuiJianListActivity.CarCount+"");
                MyLog.i("获取商铺列表C_ID", ShopTuiJianListActivity.C_ID+"");
                MyLog.i("获取商铺列表PageIndex", ShopTuiJianListActivity.PageIndex+"");
                MyLog.i("获取商铺列表PageSize", ShopTuiJianListActivity.PageSize+"");
                MyLog.i("获取商铺列表S_Name", ShopTuiJianListActivity.S_Name+"");


                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("获取商铺列表shoponError", "onError");
                MyLog.i("获取商铺列表shoponError", ex.toString());
                // On failure the loading dialog is closed and the list keeps its old rows; the
                // toast is shown only while the shop screen's newInstance is set.
                WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);//关闭加载框
                if (ShopTuiJianListActivity.newInstance != null) {
                    Toast.makeText(ShopTuiJianListActivity.newInstance, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("获取商铺列表shoponCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("获取商铺列表shoponFinished", "onFinished");

            }
        });
    }

    //商铺接口post方法
    private void xutilsshop1() {
        //获取商铺数据
        RequestParams parmas = new RequestParams("https://japi.carshop.example/api/Shop/GetShopList");

       // Unlike xutilsshop, the same filter fields go as separate form body parameters, each made
       // a string by joining it to an empty string.
       parmas.addBodyParameter("ST_ID", "" + ShopTuiJianListActivity.ST_ID);
       parmas.addBodyParameter("Sort", "" + ShopTuiJianListActivity.Sort);//排序
       parmas.addBodyParameter("S_Name", "" + ShopTuiJianListActivity.S_Name);//商铺名称
       parmas.addBodyParameter("CarCount", "" + ShopTuiJianListActivity.CarCount);//车商销售量
       parmas.addBodyParameter("C_ID", "" +ShopTuiJianListActivity.C_ID);//商铺分类ID
       parmas.addBodyParameter("PageIndex",""+ShopTuiJianListActivity.PageIndex);//页码
       parmas.addBodyParameter("PageSize", ""+ShopTuiJianListActivity.PageSize);//分页大小


        HeaderUtils.headerUtils(ShopTuiJianListActivity.newInstance, parmas);

        x.http().post(parmas, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("获取商铺列表shoponSuccess", "onSuccess");
                MyLog.i("获取商铺列表shopresult", result);

                MyLog.i("获取商铺列表ST_ID", ShopTuiJianListActivity.ST_ID+"");
                MyLog.i("获取商铺列表Sort", ShopTuiJianListActivity.Sort+"");
                MyLog.i("获取商铺列表CarCount", ShopTuiJianListActivity.CarCount+"");
                MyLog.i("获取商铺列表C_ID", ShopTuiJianListActivity.C_ID+"");
                MyLog.i("获取商铺列表PageIndex", ShopTuiJianListActivity.PageIndex+"");
                MyLog.i("获取商铺列表PageSize", ShopTuiJianListActivity.PageSize+"");
                MyLog.i("获取商铺列表S_Name", ShopTuiJianListActivity.S_Name+"");

                Message message = new Message();
                // Message 2 marks a next-page reply, which shoptuiJson2 appends to the rows
                // already shown.
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("获取商铺列表shoponError", "onError");
                MyLog.i("获取商铺列表shoponError", ex.toString());
                // A failed next-page request steps PageIndex back, so the next pull-up asks for
                // the same page; onPullUpToRefresh does the same when there is no network.
                ShopTuiJianListActivity.PageIndex = ShopTuiJianListActivity.PageIndex - 1;
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("获取商铺列表shoponCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("获取商铺列表shoponFinished", "onFinished");

            }
        });
    }


    /**
     * Static and built with no Looper argument, so it is bound to the looper of the thread that
     * initializes this class; replies are parsed and applied to the views there.
     */
    static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The shop screen clears newInstance when it is destroyed; a reply that comes later is
            // dropped.
            if (ShopTuiJianListActivity.newInstance == null) {
                return;
            }
            // what 1 comes only from xutilsshop and what 2 only from xutilsshop1; any other code
            // is ignored.
            switch (msg.what) {
                case 1:

                    shoptuiJson( msg.obj.toString());//数据没有分页数据
                    break;
                case 2:
                    shoptuiJson2( msg.obj.toString());//分页数据
                    break;
                default:
                    break;
            }
        }
    };

    //商铺
    private static void shoptuiJson(String result) {
        // The list is cleared before the state check. A reply with State false still empties
        // shopList1, and the adapter is told at once.
        shopList1.clear();
        if (shopTuiAdapter != null) {
            shopTuiAdapter.notifyDataSetChanged();
        }
        // Gson maps the reply to ShopTui: isState is the success flag and getJdata holds the rows
        // of this page.
        Gson gson = new Gson();
        ShopTui shopTui = gson.fromJson(result, ShopTui.class);
        if (shopTui.isState()) {

            if (shopTui.getJdata().size()==0){
                shop_framelayout.setVisibility(View.VISIBLE);
                shop_listview.setVisibility(View.GONE);
                WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);//关闭加载框
            }else {
                shop_framelayout.setVisibility(View.GONE);
                shop_listview.setVisibility(View.VISIBLE);

                for (int i = 0; i < shopTui.getJdata().size(); i++) {
                    shopList1.add(shopTui.getJdata().get(i));
                }

                // A new adapter over the same static shopList1 is set on the list; shoptuiJson2
                // later appends to that list and notifies this adapter.
                shopTuiAdapter = new ShopTuiJianLIstAdapter(shopList1, ShopTuiJianListActivity.newInstance);
                shop_listview.setAdapter(shopTuiAdapter);

                // The result count toast is only reached on a non-empty reply. An empty reply
                // shows the placeholder frame and closes the dialog there.
                WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);//关闭加载框

                // getListcount is the total number of matching shops, not the rows in this page;
                // shoptuiJson2 divides it by 20 to count pages.
                Toast.makeText(ShopTuiJianListActivity.newInstance, "共为您找到" + shopTui.getListcount() + "家店铺", Toast.LENGTH_SHORT).show();
            }

        } else {

            // A reply with State false leaves the list empty, since it was cleared before parsing.
            Toast.makeText(ShopTuiJianListActivity.newInstance, "请求失败", Toast.LENGTH_SHORT).show();
            WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);//关闭加载框
        }
    }

    //商铺
    private static void shoptuiJson2(String result) {
        Gson gson = new Gson();
        ShopTui shopTui = gson.fromJson(result, ShopTui.class);
        if (shopTui.isState()) {

            // An empty page appends nothing; the toast reports that there is no more data, and
            // PageIndex keeps its advanced value.
            if (shopTui.getJdata().size()==0){
                Toast.makeText(ShopTuiJianListActivity.newInstance,"没有更多数据了",Toast.LENGTH_SHORT).show();
            }else {

                for (int i=0;i<shopTui.getJdata().size();i++){
                    shopList1.add(shopTui.getJdata().get(i));
                }
                if (shopTuiAdapter != null) {
                    shopTuiAdapter.notifyDataSetChanged();
                }

                // Pages are counted with a fixed size of 20 and rounded up when there is a
                // remainder: Listcount 45 gives 45/20+1 = 3 pages, so PageIndex 2 shows "2/3" and
                // PageIndex 4 is capped to "3/3".
                if (shopTui.getListcount() % 20 > 0) {
                    if (ShopTuiJianListActivity.PageIndex > shopTui.getListcount() / 20 + 1) {
                        Toast.makeText(ShopTuiJianListActivity.newInstance, (shopTui.getListcount() / 20 + 1) + "/" + (shopTui.getListcount() / 20 + 1), Toast.LENGTH_SHORT).show();

                    } else {

                        Toast.makeText(ShopTuiJianListActivity.newInstance, ShopTuiJianListActivity.PageIndex + "/" + (shopTui.getListcount() / 20 + 1), Toast.LENGTH_SHORT).show();

                    }

                } else {
                    // With no remainder the total is Listcount/20: Listcount 40 gives 2 pages, so
                    // PageIndex 2 shows "2/2", and PageIndex 3 meets 3 >= 40/20+1 and shows "2/2".
                    if (ShopTuiJianListActivity.PageIndex >= shopTui.getListcount() / 20 + 1) {
                        Toast.makeText(ShopTuiJianListActivity.newInstance, (shopTui.getListcount() / 20) + "/" + shopTui.getListcount() / 20, Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(ShopTuiJianListActivity.newInstance, ShopTuiJianListActivity.PageIndex + "/" + shopTui.getListcount() / 20, Toast.LENGTH_SHORT).show();

                    }
                }
            }

        } else {
            // A reply with State false appends nothing, and PageIndex keeps its advanced value.
            Toast.makeText(ShopTuiJianListActivity.newInstance, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }
}
