/*
 * Shows the user's saved payout accounts, Alipay and bank, in a list and lets the user add or
 * delete them. onCreate binds the views, reads the user id and phone from the "data" preferences,
 * then requests the list. Each network call passes the shared handler and a message code, and
 * handleMessage sends codes 1 to 4 to the matching JSON parser. Adding an account goes through an
 * SMS check in a bottom dialog and then SelectAccountActivity, whose result 1001 triggers a
 * reload. Edit mode rebuilds the adapter with checkboxes that fill selectedAccountList, which
 * deleteAccount sends to the server and getDeleteAccountJson then removes from accountList.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ReceivingAccountBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DataPublicUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收款账户
 */
public class ReceivingAccountActivity extends BaseActivity {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.earnesttv)
    TextView earnesttv;
    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.ra_morenum_tv)
    TextView raMorenumTv;
    /**
     * Created anew for each add request. dialogclose and getCodeCorrectJson dismiss it, so they
     * rely on adddialog having run first.
     */
    private Dialog subDialog = null;//绑定手机号的 dialog
    /**
     * The accounts on screen. addbankJson refills it, getDeleteAccountJson trims it, and
     * addaccountClick caps it at three.
     */
    private List<ReceivingAccountBean.JdataBean> accountList = new ArrayList<>();
    private BaseRecyclerAdapter<ReceivingAccountBean.JdataBean> accountAdapter = null;
    /**
     * User id from preferences, left as "-1" when the key is missing. It is sent with the list and
     * delete requests and with the code request.
     */
    private String UI_ID = "-1";
    /**
     * Never incremented: initData and the 1001 result both reset it to 1, so each list request
     * asks for the first page of PageSize = 20.
     */
    private int PageIndex = 1;
    private int PageSize = 20;
    /**
     * Bound phone number from preferences. It is shown in the dialog and used both to request the
     * SMS code and to check it.
     */
    private String phone = "";
    private TextView scs_title_tv;//标题
    private Button scs_code_tv;//发送验证码
    private EditText scs_bindingphone_et;//验证码
    private SharedPreferences preference = null;

    @Bind(R.id.ta_nodata_tv)
    TextView ta_nodata_tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: the views must be bound before initView uses them, and initData must load
        // UI_ID before initXutils puts it into the first list request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivingaccount);
        ButterKnife.bind(this);
        initView();
        initData();
        initXutils();
    }


    /**
     * The add-image button is hidden and the header text earnesttv acts as the edit toggle. The
     * header, finish, add and delete views all share MyOnClick.
     */
    private void initView() {
        addimg.setVisibility(View.GONE);
        title.setText("收款账户");

        earnesttv.setText("编辑");
        earnesttv.setVisibility(View.VISIBLE);

        earnesttv.setOnClickListener(new MyOnClick());
        finish.setOnClickListener(new MyOnClick());

        ra_add_ll.setOnClickListener(new MyOnClick());
        ra_delete_ll.setOnClickListener(new MyOnClick());

        initRecycle();
    }

    private void initRecycle() {
        // The anonymous subclass only overrides canScrollVertically so that it always returns
        // true.
        LinearLayoutManager accum = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        raLl.setLayoutManager(accum);
        raLl.setItemAnimator(new DefaultItemAnimator());
    }

    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");
        phone = preference.getString("UI_PersonTel", "");
        PageIndex = 1;
        // Starts in view mode with no selection, which matches the hidden checkboxes drawn by
        // numadapter(1).
        updatevalue = 0;
        selectedAccountList.clear();
    }


    //遍历我的账户
    private void numadapter(final int value) {
        // Builds a new adapter over accountList on every call and installs it, so switching modes
        // redraws every row. A value of 2 shows the row checkboxes for edit mode, and any other
        // value hides them. Only Out_Type 1 (Alipay) and Out_Type 3 (bank) rows get text and a
        // checkbox listener.
        accountAdapter = new BaseRecyclerAdapter<ReceivingAccountBean.JdataBean>(newInstance, accountList, R.layout.activity_sellingclue_subdialog_item) {
            @Override
            public void convert(BaseRecyclerHolder helper, final ReceivingAccountBean.JdataBean item, int itemPosition, boolean isScrolling) {
                if (value == 2) {
                    helper.getCheckBox(R.id.scsd_view).setVisibility(View.VISIBLE);
                } else {
                    helper.getCheckBox(R.id.scsd_view).setVisibility(View.GONE);
                }
                if (item.getOut_Type() == 1) {//支付宝
                    helper.setText(R.id.scsd_name_tv, item.getBNO_Name());
                    helper.setText(R.id.scsd_phone_tv, item.getBN_Tel());
                    helper.setText(R.id.scsd_bank_tv, "支付宝");
                    helper.setText(R.id.scsd_bankaccount_tv, "支付宝账户: " + item.getBNO_NO());
                    // Checking a row adds that exact item object to selectedAccountList and
                    // unchecking removes it. The selection therefore holds the same instances as
                    // accountList, which lets getDeleteAccountJson remove them by object.
                    helper.getCheckBox(R.id.scsd_view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                selectedAccountList.add(item);
                            } else {
                                selectedAccountList.remove(item);
                            }
                        }
                    });
                } else if (item.getOut_Type() == 3) {//银行
                    helper.setText(R.id.scsd_name_tv, item.getBNO_Name());
                    helper.setText(R.id.scsd_phone_tv, item.getBN_Tel());
                    helper.setText(R.id.scsd_bank_tv, item.getOpenBankName());
                    helper.setText(R.id.scsd_bankaccount_tv, "银行账户: " + item.getBNO_NO());
                    helper.getCheckBox(R.id.scsd_view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                selectedAccountList.add(item);
                            } else {
                                selectedAccountList.remove(item);
                            }
                        }
                    });
                }
            }
        };
        raLl.setAdapter(accountAdapter);
    }

    /**
     * Created as a field on the main thread, so responses are handled there and the parsers can
     * update views directly. Code 1 is the list (initial load or reload after adding), 2 is the
     * code request, 3 is the code check, and 4 is the delete result.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://添加银行账户
                    addbankJson(msg.obj.toString());
                    break;
                case 2://获取验证码
                    getCodeJson(msg.obj.toString());
                    break;
                case 3://短信校验——验证码
                    getCodeCorrectJson(msg.obj.toString());
                    break;
                case 4://删除账户
                    getDeleteAccountJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * Holds the most recently parsed list response and is replaced on each message 1.
     */
    ReceivingAccountBean receivingAccountBean;

    //添加银行账户
    private void addbankJson(String obj) {
        Gson gson = new Gson();
        receivingAccountBean = gson.fromJson(obj, ReceivingAccountBean.class);
        // If state is false, the server message is shown as a toast. If state is true and Jdata is
        // non-empty, accountList is replaced and redrawn in view mode. If Jdata is null, or prints
        // as "null" or "[]", the no-data text is shown instead.
        if (receivingAccountBean.isState()) {
            if (receivingAccountBean.getJdata() != null && !receivingAccountBean.getJdata().toString().equals("null") && !receivingAccountBean.getJdata().toString().equals("[]") && !receivingAccountBean.getJdata().toString().equals("")) {
                ta_nodata_tv.setVisibility(View.GONE);
                raLl.setVisibility(View.VISIBLE);
                // Clearing before the copy keeps a reload after adding from duplicating rows.
                accountList.clear();
                for (int i = 0; i < receivingAccountBean.getJdata().size(); i++) {
                    accountList.add(receivingAccountBean.getJdata().get(i));
                }
                numadapter(1);
            } else {
                ta_nodata_tv.setVisibility(View.VISIBLE);
                raLl.setVisibility(View.GONE);
            }
        } else {
            showToast(receivingAccountBean.getMessage());
        }
    }

    //验证码的 接口
    private void getCode() {
        // The response comes back as message 2 and is handled by getCodeJson.
        PublicXutilsUtils.xutilsYan(newInstance, 12, phone, UI_ID, 2, handler);
    }

    private void getCodeJson(String obj) {//获取验证码
        // Passes the dialog's send-code button along with the response, so adddialog must already
        // have set scs_code_tv.
        DataPublicUtils.codeJson(newInstance, obj, scs_code_tv);
    }

    //短信校验—验证码   确定
    private void sureClick() {
        // A blank or whitespace-only code is rejected locally. Otherwise the trimmed code is
        // checked against phone, and the answer arrives as message 3.
        if (TextUtils.isEmpty(scs_bindingphone_et.getText().toString().trim())) {
            showToast(getString(R.string.pinputvercode));
        } else {
            PublicXutilsUtils.yanZhengCode(newInstance, phone, scs_bindingphone_et.getText().toString().trim(), 3, handler);
        }
    }

    private void getCodeCorrectJson(String obj) {//短信校验—验证码
        try {
            JSONObject jsonObject = new JSONObject(obj);
            // On success the dialog closes and the account picker opens with request code 1001. If
            // "message" is absent, a fixed failure text is shown. A missing "state" throws
            // JSONException, which is only printed.
            if (jsonObject.getBoolean("state")) {
                subDialog.dismiss();
                startActivityForResult(new Intent(newInstance, SelectAccountActivity.class), 1001);
            } else {
                showToast(jsonObject.isNull("message") ? "身份验证失败" : jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //添加账户
    @Bind(R.id.ra_add_ll)
    TextView ra_add_ll;
    //删除账户
    @Bind(R.id.ra_delete_ll)
    TextView ra_delete_ll;

    //添加账户  事件
    private void addaccountClick() {
        // Allows at most three accounts: with 3 listed a toast appears, with 2 the verification
        // dialog opens.
        if (accountList.size() >= 3) {
            showToast(getString(R.string.accountthree));
        } else {
            adddialog();
        }
    }

    //绑定手机号的 dialog
    private void adddialog() {
        LayoutInflater inflater = LayoutInflater.from(ReceivingAccountActivity.this);
        LinearLayout subView = (LinearLayout) inflater.inflate(R.layout.activity_sellingclue_subdialog, null);
        subDialog = new AlertDialog.Builder(ReceivingAccountActivity.this).create();
        // show() comes before setContentView because the AlertDialog installs its own layout when
        // first shown. Setting subView afterwards replaces that layout.
        subDialog.show();
        subDialog.getWindow().setContentView(subView);
        subDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        subDialog.getWindow().setGravity(Gravity.BOTTOM);
        subDialog.getWindow().setBackgroundDrawableResource(R.drawable.transparency);
        WindowManager.LayoutParams lp = subDialog.getWindow().getAttributes();
        //        设置宽度
        WindowManager m = (WindowManager) getSystemService(ReceivingAccountActivity.this.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);//获取手机屏幕的分辨率
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        MyLog.i("heightPixels", dm.heightPixels + "--------");
        // If dm.heightPixels is below 80% of the display height, the dialog wraps its content;
        // otherwise its height is set to that 80%. With both values at 1920 px, 0.8 × 1920 = 1536
        // and 1920 is not below it, so the height becomes 1536.
        if (dm.heightPixels < (int) (m.getDefaultDisplay().getHeight() * 0.8)) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = (int) (m.getDefaultDisplay().getHeight() * 0.8);
        }
        subDialog.getWindow().setAttributes(lp);

        // Clearing these flags lets the EditText in the custom view take focus and receive the
        // soft keyboard. SOFT_INPUT_STATE_VISIBLE then asks for the keyboard to show.
        subDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        subDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

//        控件
        scs_title_tv = (TextView) subView.findViewById(R.id.scs_title_tv);
        TextView scs_close_tv = (TextView) subView.findViewById(R.id.scs_close_tv);
        LinearLayout scs_verification_ll = (LinearLayout) subView.findViewById(R.id.scs_verification_ll);
        scs_verification_ll.setVisibility(View.VISIBLE);
        TextView scs_bindingphone_tv = (TextView) subView.findViewById(R.id.scs_bindingphone_tv);
        // These views are kept in fields because getCodeJson and sureClick use them after this
        // method returns.
        scs_code_tv = (Button) subView.findViewById(R.id.scs_code_tv);
        scs_bindingphone_et = (EditText) subView.findViewById(R.id.scs_bindingphone_et);
        TextView scs_sure_tv = (TextView) subView.findViewById(R.id.scs_sure_tv);
//        赋值
        scs_title_tv.setText("身份验证");
        scs_bindingphone_tv.setText("已绑定手机号:" + phone);
//        点击事件
        scs_sure_tv.setOnClickListener(new MyOnClick());
        scs_close_tv.setOnClickListener(new MyOnClick());
        scs_code_tv.setOnClickListener(new MyOnClick());
    }

    //关闭 弹出框
    private void dialogclose() {
        // Assumes subDialog exists. Only the dialog's own close view calls this.
        subDialog.dismiss();
    }

    /**
     * One listener type serves both the activity's views and the dialog's views and dispatches on
     * the view id. Each view gets its own instance, and the instances share no state.
     */
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.scs_sure_tv://确定
                    sureClick();
                    break;
                case R.id.scs_code_tv://发送验证码
                    getCode();
                    break;
                case R.id.scs_close_tv://关闭
                    dialogclose();
                    break;
                case R.id.ra_add_ll://添加收款账户
                    addaccountClick();
                    break;
                case R.id.ra_delete_ll://删除收款账户
                    deleteAccount();
                    break;
                case R.id.earnesttv://编辑
                    updateClick();
                    break;
                case R.id.finish://关闭
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                // An added account counts only when SelectAccountActivity returns result code
                // 1001. The list is then requested again from page 1, and the response reaches
                // addbankJson as message 1.
                if (resultCode == 1001) {
                    PageIndex = 1;
                    PublicXutilsUtils.addbanklistaccount(newInstance, ArrayJson.addbankaccountJson(UI_ID, PageIndex, PageSize).toString(), 1, handler);
                }
                break;
        }
    }


    @Bind(R.id.ra_ll)
    RecyclerView raLl;

    //编辑
    private int updatevalue = 0;//updatevalue 代表状态

    /**
     * Toggles updatevalue between 0 (view) and 1 (edit). Entering edit mode shows delete, hides
     * add and redraws the rows with checkboxes. Leaving edit mode clears the selection, so nothing
     * stays selected once the checkboxes are hidden.
     */
    private void updateClick() {
        if (updatevalue == 0) {
            updatevalue = 1;
            ra_delete_ll.setVisibility(View.VISIBLE);
            ra_add_ll.setVisibility(View.GONE);
            numadapter(2);
            earnesttv.setText("取消编辑");
        } else {
            updatevalue = 0;
            selectedAccountList.clear();
            ra_delete_ll.setVisibility(View.GONE);
            ra_add_ll.setVisibility(View.VISIBLE);
            numadapter(1);
            earnesttv.setText("编辑");
        }
    }

    //页面初始化请求的网络请求
    private void initXutils() {
        // Loads page 1 of the account list, and the reply is parsed by addbankJson as message 1.
        PublicXutilsUtils.addbanklistaccount(newInstance, ArrayJson.addbankaccountJson(UI_ID, PageIndex, PageSize).toString(), 1, handler);
    }

    private List<ReceivingAccountBean.JdataBean> selectedAccountList = new ArrayList<>();

    //删除
    private void deleteAccount() {
        // Bank accounts (type 3) are sent as their BNO_ID values, each followed by a comma, so ids
        // 5 and 8 give "5,8,". An Alipay account (type 1) is sent by its BNO_NO; if several are
        // selected, each overwrites aliNo and only the last is sent. The reply arrives as message
        // 4.
        if (selectedAccountList.size() > 0) {
            String aliNo = "";//支付宝账户
            StringBuilder stringBuilder = new StringBuilder();
            for (ReceivingAccountBean.JdataBean item : selectedAccountList) {
                if (item.getOut_Type() == 1) {
                    aliNo = item.getBNO_NO();
                } else if (item.getOut_Type() == 3) {
                    stringBuilder.append(item.getBNO_ID());
                    stringBuilder.append(",");
                }
            }
            String bankID = stringBuilder.toString();
            PublicXutilsUtils.deleteBank(newInstance, bankID, UI_ID, aliNo, 4, handler);
        } else {
            showToast(getString(R.string.selectbank));
        }
    }

    private void getDeleteAccountJson(String obj) {//删除银行账户
        try {
            JSONObject jsonObject = new JSONObject(obj);
            if (jsonObject.getBoolean("state")) {
                // On success the selected instances are removed from accountList locally, with no
                // reload. The screen then returns to view mode by rebuilding the adapter with
                // checkboxes hidden.
                for (int i = 0; i < selectedAccountList.size(); i++) {
                    accountList.remove(selectedAccountList.get(i));
                }
                selectedAccountList.clear();
                accountAdapter.notifyDataSetChanged();
                updatevalue = 0;
                numadapter(1);
                ra_delete_ll.setVisibility(View.GONE);
                ra_add_ll.setVisibility(View.VISIBLE);
                earnesttv.setText("编辑");
                // After deleting, the no-data text replaces the list if no accounts remain.
                if (accountList.size() > 0) {
                    ta_nodata_tv.setVisibility(View.GONE);
                    raLl.setVisibility(View.VISIBLE);
                } else {
                    ta_nodata_tv.setVisibility(View.VISIBLE);
                    raLl.setVisibility(View.GONE);
                }
            } else {
                // getString throws JSONException if "message" is absent, and the catch below only
                // prints it.
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
