/*
 * Shows up to five cars of the same level in a RecyclerView. onCreateView reads CBI_NO, C_ID and
 * CBI_CarType from the arguments and sends them in one SelectCarList request. The xUtils success
 * callback posts the body to the handler, which parses it with Gson into CarAll. The handler then
 * either fills the list through CarListAdapter or shows the tongframelayout placeholder. Network
 * errors and cancellations are ignored, so on failure neither view changes.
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
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 同级别的车
 */

public class SameLevelFragment extends MyBaseFragment {

    private View mBaseView;
    private RecyclerView priceList;
    private BaseRecyclerAdapter<CarAll.JdataBean> adapter;
    private FrameLayout tongframelayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so layout attributes on the root element of the layout file
        // are not applied.
        mBaseView = inflater.inflate(R.layout.activity_sameprice_list, null);

        tongframelayout = (FrameLayout) mBaseView.findViewById(R.id.tongframelayout);

        priceList = (RecyclerView) mBaseView.findViewById(R.id.priceList);
        // The arguments must not be null. A missing int key yields 0, and a missing CBI_NO yields
        // null, which the request then sends as the text "null".
        Bundle bundle = getArguments();
        CBI_NO = bundle.getString("CBI_NO");
        C_ID = bundle.getInt("C_ID");
        CBI_CarType = bundle.getInt("CBI_CarType");

        // The override always returns true, so the list can always scroll vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        priceList.setLayoutManager(mLayoutManager);
        priceList.setItemAnimator(new DefaultItemAnimator());
        MyLog.i("SamePriceFragment---CBI_NO", CBI_NO + "----------");

        // Keeps the RecyclerView from taking focus.
        priceList.setFocusable(false);
        xutilsPrice();
        return mBaseView;
    }

    private List<CarAll.JdataBean> newCarList;
    private String CBI_NO = "";
    /**
     * These -1 defaults are always replaced in onCreateView before xutilsPrice builds its request.
     */
    private int C_ID = -1;
    private int CBI_CarType = -1;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A new list is built for each response, so the adapter set below replaces any
                    // earlier results instead of adding to them.
                    newCarList = new ArrayList<>();
                    CarAll carAll = new Gson().fromJson(msg.obj.toString(), CarAll.class);
                    if (carAll.isState()) {
                        // Any of these counts as empty: null jdata, or jdata whose text is "[]",
                        // "" or "null". Then the placeholder frame shows and the list hides. When
                        // state is false, neither branch runs and the views stay as they were.
                        if (carAll.getJdata() != null && !carAll.getJdata().toString().equals("[]") && !carAll.getJdata().toString().equals("") && !carAll.getJdata().toString().equals("null")) {
                            tongframelayout.setVisibility(View.GONE);
                            priceList.setVisibility(View.VISIBLE);

                            for (int i = 0; i < carAll.getJdata().size(); i++) {
                                newCarList.add(carAll.getJdata().get(i));
                            }
                            // CarListAdapter.carAdapter is given a display mode of 4 and a newly
                            // built list, and that adapter is attached to the RecyclerView.
                            adapter = CarListAdapter.carAdapter(getActivity(), newCarList, 4);
                            priceList.setAdapter(adapter);
                        } else {
                            tongframelayout.setVisibility(View.VISIBLE);
                            priceList.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    };

    /***
     * 查询同级别的车
     */
    private void xutilsPrice() {
        // Asks for page 1 with 5 items, sorted on field 1 in descending order, with fixed sale and
        // gearbox filters. Only the car type, the number list and the car id come from the
        // arguments.
        RequestParams params = new RequestParams("https://api.usedcars.example/api/Car/SelectCarList");
        params.addBodyParameter("p_pageindex", "1");
        params.addBodyParameter("p_pagesize", "5");
        params.addBodyParameter("c_cgid", CBI_CarType + "");
        params.addBodyParameter("o_sortfield", "1");
        params.addBodyParameter("o_sortdirection", "DESC");//排序方向
        params.addBodyParameter("c_issale", "0");
        params.addBodyParameter("c_gearbox", "-1");//变速箱类型
        params.addBodyParameter("CBI_NOS", CBI_NO + "");
        params.addBodyParameter("c_cid", C_ID + "");
        HeaderUtils.headerUtils(getActivity(), params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("同级别onSuccess", "onSuccess");
                MyLog.i("同级别result", result);
                Message message = new Message();
                message.obj = result;
                message.what = 1;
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
}
