/*
 * Shows up to five cars from the same series as the car on the detail screen. onCreateView
 * inflates the same list layout the price list uses, reads CBI_NO and C_ID from the arguments,
 * copies the series id from CarDetailActivity.CS_ID and calls xutilsPrice. The post sends that id
 * as c_series. A reply reaches handler, which parses it with Gson and either fills the
 * RecyclerView or shows the empty-state FrameLayout.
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

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SameSeriesFragment extends MyBaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound first, because both handler and onError toggle their visibility.
        mBaseView = inflater.inflate(R.layout.activity_sameprice_list, null);
        tongframelayout = (FrameLayout) mBaseView.findViewById(R.id.tongframelayout);
        priceList = (RecyclerView) mBaseView.findViewById(R.id.priceList);
        // getArguments must return a Bundle. A missing C_ID gives 0, and a missing CBI_NO gives
        // null, which is sent as the text "null".
        Bundle mBundle = getArguments();
        CBI_NO = mBundle.getString("CBI_NO");
        C_ID = mBundle.getInt("C_ID");
        LinearLayoutManager llm = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        priceList.setLayoutManager(llm);
        priceList.setItemAnimator(new DefaultItemAnimator());
        MyLog.i("SamePriceFragment---CBI_NO", CBI_NO + "----------");
        // CS_ID takes CarDetailActivity.CS_ID in both branches, so -1 is passed on unchanged and
        // sent as c_series "-1".
        if (CarDetailActivity.CS_ID != -1) {
            CS_ID = CarDetailActivity.CS_ID;
        } else {
            CS_ID = CarDetailActivity.CS_ID;
        }

        priceList.setFocusable(false);
        // This call runs after CS_ID is copied, because the request body reads it.
        xutilsPrice();
        return mBaseView;
    }

    private View mBaseView;
    private FrameLayout tongframelayout;
    private RecyclerView priceList;
    /**
     * The series id is read from the static field once per onCreateView and sent as c_series.
     */
    private int CS_ID = -1;
    private String CBI_NO = "";
    private int C_ID = -1;
    /**
     * A new list is built on each reply, so the latest response replaces the shown cars.
     */
    private List<CarAll.JdataBean> newCarList;
    private BaseRecyclerAdapter<CarAll.JdataBean> adapter;
    /**
     * The Handler binds to the looper of the thread that constructs the fragment, and the
     * visibility and adapter changes run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                newCarList = new ArrayList<>();
                // If the parsed state flag is false, the views are left as they were.
                CarAll carAll = new Gson().fromJson(msg.obj.toString(), CarAll.class);
                if (carAll.isState()) {
                    List<CarAll.JdataBean> carlistJsonRoot = carAll.getJdata();
                    // A null list, or one whose toString is "[]", "" or "null", counts as empty
                    // and shows the empty-state layout.
                    if (carlistJsonRoot != null && !(carAll.getJdata().toString().equals("["
                            + "]")) && !(carAll.getJdata().toString().equals("")) && !(carAll.getJdata().toString().equals("null"))) {
                        tongframelayout.setVisibility(View.GONE);
                        priceList.setVisibility(View.VISIBLE);
                        for (int i = 0; i < carAll.getJdata().size(); i++) {
                            newCarList.add(carAll.getJdata().get(i));
                        }
                        // The adapter is replaced on every successful reply, with 4 passed to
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
        // The query asks for page 1 with 5 items, sort field 1 descending, c_issale 0 and
        // c_gearbox -1, filtered by series, CBI_NOS and c_cid.
        RequestParams requestParams = new RequestParams("https://api.example/api/Car/SelectCarList");
        requestParams.addBodyParameter("p_pageindex", "1");
        requestParams.addBodyParameter("p_pagesize", "5");
        requestParams.addBodyParameter("c_series", "" + CS_ID);
        requestParams.addBodyParameter("o_sortfield", "1");
        requestParams.addBodyParameter("o_sortdirection", "DESC");
        requestParams.addBodyParameter("c_issale", "0");
        requestParams.addBodyParameter("c_gearbox", "-1");
        requestParams.addBodyParameter("CBI_NOS", "" + CBI_NO);
        requestParams.addBodyParameter("c_cid", "" + C_ID);
        // HeaderUtils.headerUtils is applied to the params before posting.
        HeaderUtils.headerUtils(getActivity(), requestParams);
        // onSuccess forwards the reply text to handler as what 1; onError shows the empty-state view.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("同系列onSuccess", "onSuccess");
                MyLog.i("同系列result", result);
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure hides the list even when an earlier reply had already filled it.
                tongframelayout.setVisibility(View.VISIBLE);
                priceList.setVisibility(View.GONE);
            }

            // Cancellation leaves both views unchanged.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


}
