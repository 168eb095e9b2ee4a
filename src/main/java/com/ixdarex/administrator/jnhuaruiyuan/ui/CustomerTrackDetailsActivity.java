/*
 * Shows the details of one follow-up record. onCreate finds six text views, reads the record id
 * from the launching intent and sends one request for it. The xUtils success callback passes the
 * raw JSON to a Handler. Because that Handler is created with no looper argument while the
 * activity is being built, it runs on the activity's thread, and genjinJson then parses the JSON
 * and fills the views there. onStart rebuilds the top header each time the activity becomes
 * visible.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CustomerTrackDetails;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 跟进历史详情
 */

public class CustomerTrackDetailsActivity extends BaseActivity {

    /**
     * Stays 0 when the intent has no "trackInfoId" extra, and the request is then sent with id 0.
     */
    private int trackInfoId = 0;
    private TopNeiMenuHeader topnei = null;
    private TextView ctd_name, ctd_mobile, ctd_date, ctd_method, ctd_value, ctd_remark;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customertrackdetails);
        ctd_name = (TextView) findViewById(R.id.ctd_name);
        ctd_mobile = (TextView) findViewById(R.id.ctd_mobile);
        ctd_date = (TextView) findViewById(R.id.ctd_date);
        ctd_method = (TextView) findViewById(R.id.ctd_method);
        ctd_value = (TextView) findViewById(R.id.ctd_value);
        ctd_remark = (TextView) findViewById(R.id.ctd_remark);

        //跟进记录id传送回来
        trackInfoId = getIntent().getIntExtra("trackInfoId", 0);
        // Runs after the views are found, because the response is later written into them.
        xutilsDetails();

    }

    @Override
    protected void onStart() {
        super.onStart();
        //控件
        topnei = new TopNeiMenuHeader(getWindow().getDecorView());
        topnei.title.setText("跟进回访");
        TopUntils.topUtil(CustomerTrackDetailsActivity.this, topnei);

    }

    /**
     * 详情
     */
    private void xutilsDetails() {

        // The id goes in the query string. No body is set, even though the call is a POST.
        RequestParams params = new RequestParams("https://api.usedcar.example/api/CustomerTrackInfo/GetSingleUnion?trackInfoId=" + trackInfoId);
        HeaderUtils.headerUtils(CustomerTrackDetailsActivity.this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("跟进历史详情onSuccess", result.toString());
                Message message = new Message();
                // what = 1 is the only code the handler acts on, and the raw JSON string travels
                // in obj.
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("跟进历史详情onError", ex.toString());
                // On failure only a toast appears, and the text views keep their layout defaults.
                showToast("请求失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("跟进历史详情onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("跟进历史详情onFinished", "onFinished");
            }
        });


    }

    //使用Handler线程
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value are ignored.
            switch (msg.what) {
                case 1:
                    genjinJson(msg.obj.toString());
                    break;
            }
        }
    };


    /**
     * 跟进历史详情
     */
    private void genjinJson(String result) {
        CustomerTrackDetails customerTrackDetails = new Gson().fromJson(result, CustomerTrackDetails.class);
        // state decides whether jdata is read at all. The customer fields come from one nested
        // model and the visit fields from another.
        if (customerTrackDetails.isState()) {
            CustomerTrackDetails.JdataBean jdata = customerTrackDetails.getJdata();
            ctd_name.setText(jdata.getCustomerInfoModel().getCI_Name());
            ctd_mobile.setText(jdata.getCustomerInfoModel().getCI_Mobile());
            ctd_date.setText(jdata.getTrackInfoModel().getCVI_RealDate());
            // Appending "" turns the value into text. A bare int passed to setText would be taken
            // as a string resource id.
            ctd_method.setText(jdata.getTrackInfoModel().getCVI_RealMethod() + "");
            ctd_value.setText(jdata.getTrackInfoModel().getCVI_Value() + "");
            ctd_remark.setText(jdata.getTrackInfoModel().getCVI_Remark());
        } else {
            // A toast is shown when state is false.
            showToast("请求失败");
        }
    }

}
