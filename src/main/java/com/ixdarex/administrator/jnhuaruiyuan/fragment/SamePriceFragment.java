/*
 * Shows a short list of cars priced near the car on the detail screen. onCreateView inflates the
 * list layout and reads CBI_NO and C_ID from the arguments. It turns CarDetailActivity.priceString
 * into a range string spanning 20 percent below to 20 percent above, divided by 10000, then calls
 * xutilsPrice. xutilsPrice posts that range with fixed paging and sort fields, and the reply text
 * goes through handler. handler parses it with Gson and either fills the RecyclerView or shows the
 * empty-state FrameLayout. The static price fields of CarDetailActivity must be set before this
 * fragment is created.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SamePriceFragment extends MyBaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both views are looked up before the request starts, because handler later toggles the
        // visibility of tongframelayout and priceList.
        mBaseView = inflater.inflate(R.layout.activity_sameprice_list, null);
        tongframelayout = (FrameLayout) mBaseView.findViewById(R.id.tongframelayout);
        priceList = (RecyclerView) mBaseView.findViewById(R.id.priceList);
        // getArguments must return a Bundle here. A missing C_ID key gives 0 from getInt, and a
        // missing CBI_NO gives null, which is later sent as the text "null".
        Bundle mBundle = getArguments();
        CBI_NO = mBundle.getString("CBI_NO");
        C_ID = mBundle.getInt("C_ID");
        MyLog.i("SamePriceFragment---CBI_NO", CBI_NO + "----------");
        MyLog.i("price", CarDetailActivity.price + "----------");
        LinearLayoutManager llm = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        priceList.setLayoutManager(llm);
        priceList.setItemAnimator(new DefaultItemAnimator());

        // A price of -1, or any price at or below 1, yields the range "0-1". Otherwise the bounds
        // are priceString minus and plus 20 percent.
        if (CarDetailActivity.price == -1) {
            if (CarDetailActivity.price <= 1) {
                jiage = "0-1";
            } else {

                left = Math.round(CarDetailActivity.priceString - CarDetailActivity.priceString * 0.2);
                right = Math.round(CarDetailActivity.priceString + CarDetailActivity.priceString * 0.2);
                DecimalFormat df = new DecimalFormat(".##");
                // Both bounds are divided by 10000 before being formatted into jiage.
                left = left / 10000;
                right = right / 10000;
                if (("" + left).indexOf(".") > 0) {//判断是否有小数位
                    left = Double.parseDouble((("" + left).replaceAll("0+?$", "")));//去掉多余的0
                    left = Double.parseDouble((("" + left).replaceAll("[.]$", "")));//如最后一位是. 则去掉
                }
                if (("" + right).indexOf(".") > 0) {//判断是否有小数位
                    right = Double.parseDouble((("" + right).replaceAll("0+?$", "")));//去掉多余的0
                    right = Double.parseDouble((("" + right).replaceAll("[.]$", "")));//如最后一位是. 则去掉
                }
                jiage = left + "-" + right;
            }
        } else {
            if (CarDetailActivity.price <= 1) {
                jiage = "0-1";
            } else {
                // Example: priceString 150000 gives round(120000) and round(180000), which become
                // 12.0 and 18.0 after dividing by 10000.
                left = Math.round(CarDetailActivity.priceString - CarDetailActivity.priceString * 0.2);
                right = Math.round(CarDetailActivity.priceString + CarDetailActivity.priceString * 0.2);
                DecimalFormat df = new DecimalFormat(".##");
                left = left / 10000;
                right = right / 10000;
                // The trailing-zero and trailing-dot stripping works on text, but parseDouble
                // turns it back into a double, so concatenation prints at least one decimal: 12.0
                // and 18.0 give jiage "12.0-18.0", while 12.28 keeps its two decimals.
                if (("" + left).indexOf(".") > 0) {//判断是否有小数位
                    left = Double.parseDouble((("" + left).replaceAll("0+?$", "")));//去掉多余的0
                    left = Double.parseDouble((("" + left).replaceAll("[.]$", "")));//如最后一位是. 则去掉
                }
                if (("" + right).indexOf(".") > 0) {//判断是否有小数位
                    right = Double.parseDouble((("" + right).replaceAll("0+?$", "")));//去掉多余的0
                    right = Double.parseDouble((("" + right).replaceAll("[.]$", "")));//如最后一位是. 则去掉
                }
                jiage = left + "-" + right;
            }
        }

        priceList.setFocusable(false);
        // This call must come after jiage is set, because the request body reads it.
        xutilsPrice();
        return mBaseView;
    }

    private View mBaseView;
    private FrameLayout tongframelayout;
    private RecyclerView priceList;
    /**
     * Holds range text such as "0-1" or "12.0-18.0", sent as c_price.
     */
    private String jiage = "";
    private String CBI_NO = "";
    private int C_ID = -1;
    /**
     * These are the bounds after scaling by 10000. They stay -1 when the price falls in the "0-1"
     * case.
     */
    private double left = -1;
    private double right = -1;
    /**
     * A fresh list is built on each reply, so a new response replaces the shown cars rather than
     * appending to them.
     */
    private List<CarAll.JdataBean> newCarList;
    private BaseRecyclerAdapter<CarAll.JdataBean> adapter;
    /**
     * The Handler is built with the no-argument constructor, so messages run on the looper of the
     * thread that creates the fragment, and the view changes below happen there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                newCarList = new ArrayList<>();
                // The raw reply text is parsed with Gson. If the state flag is false, neither view
                // is changed.
                CarAll carAll = new Gson().fromJson(msg.obj.toString(), CarAll.class);
                if (carAll.isState()) {
                    List<CarAll.JdataBean> carlistJsonRoot = carAll.getJdata();
                    // A null list, or one whose toString is "[]", "" or "null", counts as no
                    // results and shows the empty-state layout instead.
                    if (carlistJsonRoot != null && !(carAll.getJdata().toString().equals("["
                            + "]")) && !(carAll.getJdata().toString().equals("")) && !(carAll.getJdata().toString().equals("null"))) {
                        tongframelayout.setVisibility(View.GONE);
                        priceList.setVisibility(View.VISIBLE);
                        for (int i = 0; i < carAll.getJdata().size(); i++) {
                            newCarList.add(carAll.getJdata().get(i));
                        }
                        // The adapter is replaced on every successful reply, and 4 is passed to
                        // CarListAdapter.carAdapter as is.
                        adapter = CarListAdapter.carAdapter(getActivity(), newCarList, 4);
                        priceList.setAdapter(adapter);
                    } else {
                        tongframelayout.setVisibility(View.VISIBLE);
                        priceList.setVisibility(View.GONE);
                    }


                }
            }
        }
    };

    private void xutilsPrice() {
        // The query is fixed to the first page of 5 items, sort field 1 descending, c_issale 0 and
        // c_gearbox -1, and is narrowed by the price range, CBI_NOS and c_cid.
        RequestParams requestParams = new RequestParams("https://api.example/api/Car/SelectCarList");
        requestParams.addBodyParameter("p_pageindex", "1");
        requestParams.addBodyParameter("p_pagesize", "5");
        requestParams.addBodyParameter("c_price", "" + jiage);
        requestParams.addBodyParameter("o_sortfield", "1");
        requestParams.addBodyParameter("o_sortdirection", "DESC");
        requestParams.addBodyParameter("c_issale", "0");
        requestParams.addBodyParameter("c_gearbox", "-1");
        requestParams.addBodyParameter("CBI_NOS", "" + CBI_NO);
        requestParams.addBodyParameter("c_cid", "" + C_ID);
        // Headers are added by HeaderUtils.headerUtils before the post is sent.
        HeaderUtils.headerUtils(getActivity(), requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("同价位onSuccess", "onSuccess");
                MyLog.i("同价位result", result);
                MyLog.i("同价位p_pageindex", jiage);
                MyLog.i("同价位p_pageindex", jiage);
                MyLog.i("同价位CBI_NOS", CBI_NO);
                MyLog.i("同价位c_cid", C_ID + "--");
                // The reply is handed to handler as what 1 instead of being parsed here. 1 is the
                // only what value handleMessage acts on.
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                handler.sendMessage(message);
            }

            // On error or cancellation no view is changed, so both views keep the visibility they
            // had.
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


}
