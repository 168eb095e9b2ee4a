/*
 * Builds a shop page from three independent POST requests keyed by
 * MerchantInformationActivity.S_ID, all started in onCreateView. Each reply is wrapped in a
 * Message whose what code tells handler which section to fill: 1 is a car list capped at ten rows,
 * 2 is a list of titled, dated entries, and 3 is shop details that decide whether baozhang shows.
 * Each code touches different views, so the replies may arrive in any order. Two "more" links
 * replace fl_content with another fragment and then click a matching view on
 * MerchantInformationActivity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatCAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.NewDetailsAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SelectShopInfor;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MerchantInformationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomeFragment extends MyBaseFragment {
    private View mBaseView;
    private MyListView tuijianlist;
    private MyListView cexiaolistview;
    private TextView moretext;
    /**
     * Holds at most ten cars from the latest message-1 reply; it is cleared before each parse.
     */
    private List<CarAll.JdataBean> newCarList = new ArrayList<>();
    private BuyCatCAdapter adapter;
    /**
     * One map per entry, with the string keys SN_Title, SN_Date, S_ID and SN_ID as read in handler
     * case 2.
     */
    private List<Map<String,String>> cexiaolist = new ArrayList<>();
    private TextView cexiaomore;
    private LinearLayout baozhang;
    /**
     * Copied from a successful shop-info reply; 1 shows baozhang and any other value hides it.
     */
    private int ST_ID = 0;
    private ToTopImageView merdingbu;
    private PullToRefreshScrollView merscroll;
    /**
     * R_ID and JI_ID are read from the "data" preferences in onCreateView and are -1 when the key
     * is absent.
     */
    private int R_ID;
    private int JI_ID;
    private SharedPreferences pre;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_merchanhome,null);
        ButterKnife.bind(mBaseView);
        tuijianlist = (MyListView) mBaseView.findViewById(R.id.tuijianlist);
        cexiaolistview = (MyListView) mBaseView.findViewById(R.id.cexiaolistview);
        moretext = (TextView) mBaseView.findViewById(R.id.mermoretext);
        cexiaomore = (TextView) mBaseView.findViewById(R.id.cexiaomore);
        baozhang = (LinearLayout) mBaseView.findViewById(R.id.baozhang);
        merdingbu = (ToTopImageView) mBaseView.findViewById(R.id.merdingbu);
        merscroll = (PullToRefreshScrollView) mBaseView.findViewById(R.id.merscroll);

        tuijianlist.setFocusable(false);
        cexiaolistview.setFocusable(false);

        pre = getActivity().getSharedPreferences("data",getActivity().MODE_PRIVATE);
        R_ID = pre.getInt("R_ID",-1);
        JI_ID = pre.getInt("JI_ID",-1);

        // The three requests run concurrently, so the order of these calls does not decide which
        // section is filled first.
        xutilsCu();
        xutilsTui();
        xutilsdetails();

        // Opens PromotionFragment in fl_content, then fires the click of the activity's static
        // xinxi view so that view's own click handling runs as though it were tapped.
        cexiaomore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transaction goes through the activity's manager, so it replaces whatever
                // occupies fl_content in the host activity, including this fragment if it sits
                // there.
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                PromotionFragment sellFragment = new PromotionFragment();
                //调用开启事务方法
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.replace( R.id.fl_content,sellFragment );
                //提交
                fragmentTransaction.commit();
                //模拟点击对应的按钮
                MerchantInformationActivity.xinxi.performClick();
            }
        });
        // Does the same as the cexiaomore click, but with SellFragment and the activity's liebiao
        // view.
        moretext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                SellFragment sellFragment = new SellFragment();
                //调用开启事务方法
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.replace( R.id.fl_content,sellFragment );
                //提交
                fragmentTransaction.commit();
                //模拟点击对应的按钮
                MerchantInformationActivity.liebiao.performClick();
            }
        });

        // Hands merdingbu and merscroll to TopImg; both views must already have been found above.
        TopImg.dingwei(merdingbu,merscroll);
        return mBaseView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * A non-static handler, so it can reach this fragment's views and getActivity(); msg.obj is
     * the raw reply text.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){

                case 1:
                    newCarList.clear();
                    CarAll carAll = new Gson().fromJson(msg.obj.toString(),CarAll.class);
                    if (carAll.isState()){
                        // Caps the list at ten rows: a reply with 14 cars shows the first 10, and
                        // one with 6 shows all 6.
                        if (carAll.getJdata().size()>=10){
                            for (int i=0;i<10;i++){
                                newCarList.add(carAll.getJdata().get(i));
                            }
                        }else{
                            for (int i=0;i<carAll.getJdata().size();i++){
                                newCarList.add(carAll.getJdata().get(i));
                            }
                        }

                        // A new adapter is set only when state is true; otherwise the list view
                        // keeps its previous adapter.
                        adapter = new BuyCatCAdapter(newCarList,getActivity());
                        tuijianlist.setAdapter(adapter);

                    }
                    break;
                case 2:
                    cexiaolist.clear();
                    try {
                        // Parsed by hand with org.json rather than Gson. A missing key makes
                        // getString throw, the catch ends the loop, and no new adapter is set,
                        // though rows read before the failure stay in cexiaolist.
                        JSONObject object = new JSONObject(msg.obj.toString());
                        if (object.getBoolean("state")){
                            JSONArray array = object.getJSONArray("jdata");
                            for (int i=0;i<array.length();i++){
                                JSONObject jsonObject = array.getJSONObject(i);
                                Map<String,String> map = new HashMap<String, String>();
                                map.put("SN_Title",jsonObject.getString("SN_Title"));
                                map.put("SN_Date",jsonObject.getString("SN_Date"));
                                map.put("S_ID",jsonObject.getString("S_ID"));
                                map.put("SN_ID",jsonObject.getString("SN_ID"));
                                cexiaolist.add(map);
                            }
                            // This local adapter is separate from the adapter field, which only
                            // ever holds the car list's adapter.
                            NewDetailsAdapter adapter = new NewDetailsAdapter(cexiaolist,getActivity());
                            cexiaolistview.setAdapter(adapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 3:
                    Gson gson = new Gson();
                    MyLog.i("店铺图片",msg.obj.toString()+"---------------");
                    // The reply is logged raw before parsing; when state is false, baozhang keeps
                    // its current visibility.
                    SelectShopInfor shopInfor = gson.fromJson(msg.obj.toString(),SelectShopInfor.class);
                    if (shopInfor.isState()){
                       ST_ID = shopInfor.getJdata().getST_ID();
                        if (ST_ID==1){
                            baozhang.setVisibility(View.VISIBLE);
                        }else{
                            baozhang.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    };
    private void xutilsdetails(){
        // S_ID is read from the activity's static field when the request is built, so it must be
        // set before this fragment's view is created.
        RequestParams requestParams = new RequestParams("https://japi.usedcars.example/api/Shop/SelectShopInfor?S_ID="+ MerchantInformationActivity.S_ID);
        HeaderUtils.headerUtils(getActivity(),requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what=3;
                message.obj = result;
                handler.sendMessage(message);
            }

            // A failed shop-info request sends no message, so baozhang keeps the visibility the
            // layout gives it.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * Performs the same swap as the cexiaomore click, but without clicking the activity's view.
     */
    private void changeToAnotherFragment() {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        PromotionFragment sellFragment = new PromotionFragment();
        //调用开启事务方法
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace( R.id.fl_content,sellFragment );
        //提交
        fragmentTransaction.commit();
    }

    private void xutilsCu(){
        // Unlike the other two requests, this one sends its parameters in a JSON body built by
        // ArrayJson rather than in the query string.
        RequestParams requestParams = new RequestParams("https://japi.usedcars.example/api/ShopNews/SelectShopNewsList");
        requestParams.setBodyContent(ArrayJson.cuxiaoListJson(MerchantInformationActivity.S_ID+"","0",1,2,"2","DESC"));
        HeaderUtils.headerUtils(getActivity(),requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                // Tagged 2 so that handler parses the reply into the entry list.
                message.what=2;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void xutilsTui(){
        // The reply is tagged 1 to fill the car list; both the reply and any error are logged
        // through MyLog.
        RequestParams requestParams = new RequestParams("https://japi.usedcars.example/api/Shop/SelectShopRecommendCar?S_ID="+MerchantInformationActivity.S_ID);
        HeaderUtils.headerUtils(getActivity(),requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("商家推荐result",result);
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("商家推荐onError",ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
