/*
 * Lists the follow-up history for the signed-in user. onCreate reads the user id from the "data"
 * preferences, attaches an adapter over customerList to the refresh helper's RecyclerView and
 * sends one POST. The JSON body is built from the filter fields below plus a paging object made
 * from rows and page. The response reaches genjinJson through the Handler. genjinJson refills
 * customerList and switches between the list and the empty-state layout.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CustomerTrackInfoAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CustomerTrack;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.RefreshUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 跟进历史列表
 */

public class CustomerTrackInfoActivity extends BaseActivity {

    private TopNeiMenuHeader topNeiMenu = null;
    private RefreshUtils refreshUtils = null;
    private List<CustomerTrack.JdataBean.MainBean> customerList = new ArrayList<>();
    private CustomerTrackInfoAdapter infoAdapter = null;

    /**
     * All filter fields are sent as they stand. In the shown code only UserId and Pager change
     * from their defaults, so the query uses this user, BusinessState 1 and page 1 with 10 rows.
     */
    private int CI_ID = 0;//	int	客户Id
    private String CI_Name = null;//		string	客户名称
    private String CDCM_Name = null;//		string	客户跟进阶段名称
    private String CVI_Remark = null;//		string	意向备注
    private int CTI_Type = 0;//		int	跟进方式
    private String CI_Mobile = null;//		string	客户电话
    private int CD_Source = 0;//		int	客户来源id
    private int CVI_Value = 0;//		int	意向等级
    private int BusinessState = 1;//		int	状态
    private int UserId = 0;//		int	用户id
    private String SearchDate = null;//		string	按日期查找
    private String DtStart = null;//		string	开始时间
    private String DtEnd = null;//		string	结束时间
    private int TimeFlag = 0;//		int	时间标识
    private int rows = 10;//		int	行数
    /**
     * page stays 1 in the shown code, so each request covers the first 10 rows.
     */
    private int page = 1;//		int	页数
    private JSONObject Pager;//		Pager	分页Json

    private SharedPreferences preferences = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customertrackinfo);

        preferences = getSharedPreferences("data", MODE_PRIVATE);
        // UI_ID is stored as a string. A missing key gives 0, and a non-numeric value makes
        // parseInt throw NumberFormatException.
        UserId = Integer.parseInt(preferences.getString("UI_ID", "0"));

        refreshUtils = new RefreshUtils(getWindow().getDecorView());

        // The adapter holds this same list instance, so later changes to it appear once the
        // adapter is notified or replaced.
        customerList.clear();
        infoAdapter = new CustomerTrackInfoAdapter(customerList, CustomerTrackInfoActivity.this);
        refreshUtils.shua_recy.setAdapter(infoAdapter);


        xutilscustomer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //控件
        topNeiMenu = new TopNeiMenuHeader(getWindow().getDecorView());
        topNeiMenu.title.setText("跟进历史");
        TopUntils.topUtil(CustomerTrackInfoActivity.this, topNeiMenu);

    }


    /**
     * 跟进历史
     */
    private void xutilscustomer() {
        RequestParams params = new RequestParams("https://api.usedcar.example/api/CustomerTrackInfo/GetList");

        // Pager is rebuilt on every call from the current rows and page values.
        Pager = ArrayJson.page(rows, page);
        // Appending "" sends the string form of whatever cuspromogen returns as the body.
        params.setBodyContent(ArrayJson.cuspromogen(CI_ID, CI_Name, CDCM_Name, CVI_Remark, CTI_Type, CI_Mobile, CD_Source, CVI_Value, BusinessState, UserId, SearchDate, DtStart, DtEnd, TimeFlag, Pager) + "");

        HeaderUtils.headerUtils(CustomerTrackInfoActivity.this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("跟进历史获取信息onSuccess", result);
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("跟进历史获取信息onError", ex.toString());
                showToast("请求失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("跟进历史获取信息onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("跟进历史获取信息onFinished", "onFinished");
            }
        });
    }

    //使用Handler线程
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any what other than 1 is ignored.
            switch (msg.what) {
                case 1:
                    genjinJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * 跟进历史
     */
    private void genjinJson(String result) {
        CustomerTrack customerTrack = new Gson().fromJson(result, CustomerTrack.class);
        if (customerTrack.isState()) {
            // The list is cleared before the size check, so a successful but empty response leaves
            // it holding no rows.
            customerList.clear();
            // A main list of size 0 shows the empty-state layout (shualayout) and hides the
            // RecyclerView. Otherwise the reverse happens.
            if (customerTrack.getJdata().getMain().size() > 0) {
                refreshUtils.shualayout.setVisibility(View.GONE);
                refreshUtils.shua_recy.setVisibility(View.VISIBLE);
                for (int i = 0; i < customerTrack.getJdata().getMain().size(); i++) {
                    customerList.add(customerTrack.getJdata().getMain().get(i));
                }

                // A new adapter over the same list replaces the one set in onCreate, so the
                // RecyclerView binds every row again.
                infoAdapter = new CustomerTrackInfoAdapter(customerList, CustomerTrackInfoActivity.this);
                refreshUtils.shua_recy.setAdapter(infoAdapter);
            } else {
                refreshUtils.shualayout.setVisibility(View.VISIBLE);
                refreshUtils.shua_recy.setVisibility(View.GONE);

            }
        } else {
            // When state is false the list and its visibility stay as they were.
            showToast("请求失败");
        }
    }

}
