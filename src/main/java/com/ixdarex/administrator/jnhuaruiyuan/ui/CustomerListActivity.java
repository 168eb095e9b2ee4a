/*
 * Loads one page of customers for the salesperson whose UI_ID is stored in the "data" preferences,
 * then shows them in a list. onCreate stamps nowTime and sends a POST whose body carries every
 * search field. A successful reply goes to the handler as message 1, and kehuJson turns it into
 * rows or an empty-page placeholder. cusselect opens a filter dialog whose close icon dismisses
 * it. After construction, only the owner ID among the search fields is assigned.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CustomerListAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CustomerTrackDetails;
import com.ixdarex.administrator.jnhuaruiyuan.bean.MyResultBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.RefreshUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CustomerListActivity extends BaseActivity {

    @Bind(R.id.cusselect)
    TextView cusselect;
    @Bind(R.id.zhidingselectimg)
    ImageView zhidingselectimg;
    /**
     * Built over the decor view. Its shualayout is the empty placeholder and its shua_recy is the
     * customer list that kehuJson switches between.
     */
    private RefreshUtils refreshUtils = null;
    private List<CustomerTrackDetails.JdataBean.CustomerInfoModelBean> list = new ArrayList<>();
    private CustomerListAdapter adapter = null;
    private String Search_CI_Name = "";// 客户姓名
    private String Search_CDCM_Name = "";//客户手机
    private String Search_CT_ID = "";// 车辆类型
    private String Search_CG_ID = "";// 车辆级别
    private String Search_CD_BusinessState = "";// 客户状态
    private String Search_Phone = "";// 销售电话
    private String Search_CD_Source = "";// 客户来源
    private String Search_CVI_Value = "";// 意向识别
    private String Search_CVI_RealDateStart = "";// 回访时间（开始）
    private String Search_CVI_RealDateEnd = "";// 回访时间（结束）
    private String Search_CI_OwnerID = "";//销售ID 客户经理
    private int PageIndex = 1;// 页码
    private int PageSize = 10;// 每页大小
    private String Search_CVI_Remark = "";// 客户等级

    private SharedPreferences preferences = null;
    private TopNeiMenuHeader tioneiHeader = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerlist);
        ButterKnife.bind(this);
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        refreshUtils = new RefreshUtils(getWindow().getDecorView());
        // Set once per creation, before xutilsRefresh, because the appkey header is derived from
        // this timestamp string.
        nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date
                (System.currentTimeMillis()));
        // When no UI_ID has been saved, the search uses owner ID "0".
        Search_CI_OwnerID = preferences.getString("UI_ID", "0");
        xutilsRefresh();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cusselect:
                cusshuru();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new header is built on every onStart, so the title is set again each time the activity
        // becomes visible.
        tioneiHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        tioneiHeader.title.setText("客户列表");
        TopUntils.topUtil(this, tioneiHeader);
    }

    private void cusshuru() {

        LinearLayout cuslin = (LinearLayout) LayoutInflater.from(CustomerListActivity.this)
                .inflate(R.layout.activity_custom_dialog, null);

        // The dialog is shown before its window content is replaced, so the custom layout takes
        // the place of the default AlertDialog content.
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().setContentView(cuslin);
        // Clearing these two window flags lets the dialog's EditTexts take focus and the soft
        // keyboard. SOFT_INPUT_STATE_VISIBLE then opens the keyboard with the dialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        EditText cu_name_ed = (EditText) cuslin.findViewById(R.id.cu_di_name);
        EditText cu_yi_ed = (EditText) cuslin.findViewById(R.id.cu_di_yi);
        EditText cu_select_ed = (EditText) cuslin.findViewById(R.id.xcu_di_select);
        final Spinner cu_ji_ed = (Spinner) cuslin.findViewById(R.id.u_di_ji);
        final Spinner cu_xiao_ed = (Spinner) cuslin.findViewById(R.id.cu_dia_xiao);
        final Spinner cu_sour_ed = (Spinner) cuslin.findViewById(R.id.cu_dia_sour);
        ImageView cu_cle_img = (ImageView) cuslin.findViewById(R.id.cu_di_clo);
        fuzhi(dialog, cu_name_ed, cu_yi_ed, cu_select_ed, cu_ji_ed, cu_xiao_ed, cu_sour_ed,
                cu_cle_img);
    }

    /**
     * Only the close image gets a listener, and it dismisses the dialog. The other views passed in
     * are not read here.
     */
    private void fuzhi(final Dialog dialog, EditText cu_name_ed, EditText cu_yi_ed, EditText
            cu_select_ed, Spinner cu_ji_ed, Spinner cu_xiao_ed, Spinner cu_sour_ed, ImageView
            cu_cle_img) {
        cu_cle_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private String nowTime;
    /**
     * The body comes from ArrayJson.cuspromotion with all search fields, page index and page size,
     * and the same call is repeated for the log line. The appkey header is the DES encryption of
     * nowTime, upper-cased, added after the common headers from HeaderUtils.
     */
    private void xutilsRefresh() {
        RequestParams paramspost = new RequestParams("https://api.carmarket.example/api/Customer/SelectCustomerList");
        paramspost.setBodyContent(ArrayJson.cuspromotion(Search_CI_Name, Search_CDCM_Name,
                Search_CT_ID, Search_CG_ID, Search_CD_BusinessState, Search_Phone, Search_CD_Source,
                Search_CVI_Value, Search_CVI_RealDateStart, Search_CVI_RealDateEnd,
                Search_CI_OwnerID, PageIndex, PageSize, Search_CVI_Remark).toString());
        HeaderUtils.headerUtils(this, paramspost);
        paramspost.addHeader("appkey", DesUtils.encrypt(nowTime, "YOUR_KEY").toString().toUpperCase());
        MyLog.i("请求的json", ArrayJson.cuspromotion(Search_CI_Name, Search_CDCM_Name,
                Search_CT_ID, Search_CG_ID, Search_CD_BusinessState, Search_Phone, Search_CD_Source,
                Search_CVI_Value, Search_CVI_RealDateStart, Search_CVI_RealDateEnd,
                Search_CI_OwnerID, PageIndex, PageSize, Search_CVI_Remark).toString());
        // Success reaches the UI as message 1. Errors show a toast. Cancellation is just logged.
        x.http().post(paramspost, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("客户列表onSuccess", result);
                // The result is handed to the handler instead of being parsed here, so kehuJson
                // touches the views from the handler's thread.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("客户列表onError", ex.toString());
                showToast("客户列表加载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("客户列表onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("客户列表onFinished", "onFinished");
            }
        });
    }

    /**
     * Created with the activity on the main thread. Its only case, 1, carries the raw response
     * string in msg.obj.
     */
    Handler handler = new Handler() {//处理子线程发出的Message

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    kehuJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * 客户列表: one row a customer; an empty page shows the shualayout placeholder instead.
     */
    private void kehuJson(String json) {
        // An anonymous TypeToken subclass keeps the nested generic type so Gson can build a typed
        // result list.
        Type type = new TypeToken<MyResultBean<List<CustomerTrackDetails.JdataBean.CustomerInfoModelBean>>>() {
        }.getType();
        MyResultBean<List<CustomerTrackDetails.JdataBean.CustomerInfoModelBean>> customer = new Gson().fromJson(json, type);
        // When state is false the old rows stay on screen and only the server's message is shown.
        if (customer.isState()) {
            // The list is cleared and a new adapter is made on each success, so a later reply
            // replaces the rows instead of adding to them.
            list.clear();
            // With zero customers the list is hidden and the placeholder is shown. With one or
            // more, the reverse happens.
            if (customer.getJdata().size() > 0) {
                refreshUtils.shualayout.setVisibility(View.GONE);
                refreshUtils.shua_recy.setVisibility(View.VISIBLE);
                list.addAll(customer.getJdata());
                adapter = new CustomerListAdapter(list, CustomerListActivity.this);
                refreshUtils.shua_recy.setAdapter(adapter);
            } else {
                refreshUtils.shualayout.setVisibility(View.VISIBLE);
                refreshUtils.shua_recy.setVisibility(View.GONE);
            }
        } else {
            showToast(customer.getMessage());
        }
    }
}
