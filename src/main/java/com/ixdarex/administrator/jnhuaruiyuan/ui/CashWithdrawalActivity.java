/*
 * Lets a user withdraw part or all of a balance to a payee account. onCreate binds the views,
 * reads the stored user id, account name and phone from preferences and the balance from the
 * intent, then requests the payee account list. Replies come back through handler as what 1 for
 * the account list or what 2 for the withdrawal result. The list reply fills accountList and makes
 * its first row the payee; the change control opens a dialog over that list, and onSetting copies
 * the chosen row. The apply button checks the amount before sending, and a successful reply sets
 * result 1002 and closes.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ReceivingAccountBean;
import com.ixdarex.administrator.jnhuaruiyuan.dialog.PublicDialog;
import com.ixdarex.administrator.jnhuaruiyuan.listener.SettingListener;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现申请
 */

public class CashWithdrawalActivity extends BaseActivity implements SettingListener {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    //银行名称
    @Bind(R.id.cwd_bankname_tv)
    TextView cwdBanknameTv;
    //银行卡号
    @Bind(R.id.cwd_banknum_tv)
    TextView cwdBanknumTv;
    //更换银行
    @Bind(R.id.cwd_bankreplace_tv)
    TextView cwdBankreplaceTv;
    //提现金额
    @Bind(R.id.cwd_price_et)
    EditText cwdPriceEt;
    //账户余额
    @Bind(R.id.cwd_balance_tv)
    TextView cwdBalanceTv;
    //全部提现
    @Bind(R.id.cwd_allcash_tv)
    TextView cwdAllcashTv;
    //申请提现
    @Bind(R.id.cwd_apply_btn)
    Button cwdApplyBtn;
    //提现说明
    @Bind(R.id.cwd_explain_btn)
    TextView cwdExplainBtn;

    private List<String> seeList = new ArrayList<>();
    /**
     * Filled only by addbankJson. The position passed to onSetting indexes this list.
     */
    private List<ReceivingAccountBean.JdataBean> accountList = new ArrayList<>();
    private BaseRecyclerAdapter<ReceivingAccountBean.JdataBean> accountAdapter = null;
    private BaseRecyclerAdapter<String> seeAdapter = null;
    /**
     * Created on the first change click and reused on every later click.
     */
    private PublicDialog subDialog = null;
    private SettingListener settingListener = null;
    private String UI_ID = "-1";
    /**
     * Together with PageSize, this requests the first page of up to 10 accounts. No other page is
     * requested.
     */
    private int PageIndex = 1;
    private int PageSize = 10;
    //虚拟账户金额
    private String VCA_Amount = "0";
    //提现金额
    private String tiVCA_Amount = "0";

    private SharedPreferences preference = null;
    //是否有银行账户
    private boolean ishaveaccount = false;
    /**
     * Holds the stored UI_Account, which is sent as the creator of the withdrawal request.
     */
    private String Creator = "";
    //备注
    private String VCO_Remarks = "提现";
    //收款账户类型
    private int VCO_OutAccountType = 0;
    //收款账户
    private String VCO_OutAccount = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashwithdrawal);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        settingListener = this;

        // The order matters: initXutils sends UI_ID, which initData loads from preferences first.
        initView();
        initData();
        initXutils();
    }

    private void initView() {
        title.setText("余额提现");

        finish.setOnClickListener(new MyOnClick());
        cwdBankreplaceTv.setOnClickListener(new MyOnClick());
        cwdAllcashTv.setOnClickListener(new MyOnClick());
        cwdApplyBtn.setOnClickListener(new MyOnClick());
    }

    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");
        Creator = preference.getString("UI_Account", "");
        // The payee account starts as the stored phone number; the loaded or chosen account row
        // replaces it.
        VCO_OutAccount = preference.getString("UI_PersonTel", "");

        // If the extra is absent, VCA_Amount is null. The balance text then reads "账户余额null元", and
        // withinBalance rejects every amount.
        VCA_Amount = getIntent().getStringExtra("VCA_Amount");
        cwdBalanceTv.setText("账户余额" + VCA_Amount + "元");
    }

    private void initXutils() {
        //获取收款银行账户
        PublicXutilsUtils.addbanklistaccount(newInstance, ArrayJson.addbankaccountJson(UI_ID, PageIndex, PageSize).toString(), 1, handler);
    }

    //申请提现
    private void shenqingapplyClick() {
        // The raw field text is used unchanged as the requested amount.
        tiVCA_Amount = cwdPriceEt.getText().toString();
        if (tiVCA_Amount.equals("")) {
            showToast(getString(R.string.cashwithdrawal));
        } else if (!withinBalance(tiVCA_Amount, VCA_Amount)) {
            showToast(getString(R.string.cashmessage));
        } else if (VCO_OutAccountType == 0) {
            showToast(getString(R.string.shoukuanaccount));
        } else {
            // The reply arrives at handler as message what 2.
            PublicXutilsUtils.virtualCurrencyAccount(newInstance, ArrayJson.cashWithdrawalJson(Creator, VCO_Remarks, tiVCA_Amount, VCO_OutAccountType, VCO_OutAccount), 2, handler);
        }
    }

    // An amount or balance that is missing or not a number counts as not within the balance.
    private boolean withinBalance(String amount, String balance) {
        try {
            // compareTo ignores scale, so "10.00" against "10" gives 0 and is allowed. Input such
            // as "abc" or a null balance throws, which the catch turns into false.
            return new BigDecimal(amount).compareTo(new BigDecimal(balance)) <= 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    //全部提现
    private void allwithdrawalsClick() {
        // Fills the field with the full balance. The user still has to press apply to send it.
        cwdPriceEt.setText(VCA_Amount);
    }

    //更换银行
    private void bankreplaceClick() {
        // ishaveaccount is true only after addbankJson has loaded at least one row.
        if (ishaveaccount) {
            if (subDialog != null) {
                subDialog.show();
            } else {
                subDialog = new PublicDialog(newInstance, accountList, accountAdapter, 1);
                subDialog.setOnSettingListener(settingListener);
                subDialog.show();
            }
        } else {
            Intent intent = new Intent(newInstance, SelectAccountActivity.class);
            // Request code 1001. onActivityResult reloads the list only when the result code is
            // also 1001.
            startActivityForResult(intent, 1001);
        }
    }

    //返回刷新数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1001) {
            //获取收款银行账户
            PublicXutilsUtils.addbanklistaccount(newInstance, ArrayJson.addbankaccountJson(UI_ID, PageIndex, PageSize).toString(), 1, handler);
        }
    }

    @Override
    public void onSetting(int position, int configuraiton, int explain) {
        MyLog.i("获取到的position", position + "----" + configuraiton + "---" + explain);
        // A position past the end of accountList would throw here.
        cwdBanknameTv.setText(accountList.get(position).getOpenBankName());
        cwdBanknumTv.setText(accountList.get(position).getBNO_NO());
        // The row's own Out_Type replaces the 3 set when the list loaded.
        VCO_OutAccountType = accountList.get(position).getOut_Type();
        VCO_OutAccount = accountList.get(position).getBNO_NO();
    }

    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                //更换银行
                case R.id.cwd_bankreplace_tv:
                    bankreplaceClick();
                    break;
                //全部提现
                case R.id.cwd_allcash_tv:
                    allwithdrawalsClick();
                    break;
                //申请提现
                case R.id.cwd_apply_btn:
                    shenqingapplyClick();
                    break;
            }
        }
    }

    /**
     * The handler is created while the activity is constructed, so it uses that thread's looper,
     * and handleMessage can update the views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The what codes match the numbers passed with each request: 1 for the account list
            // and 2 for the withdrawal.
            switch (msg.what) {
                case 1:
                    //获取收款银行账户
                    addbankJson(msg.obj.toString());
                    break;
                case 2:
                    //申请提现
                    cashWithdrawalJson(msg.obj.toString());
                    break;
            }
        }
    };

    //申请提现
    private void cashWithdrawalJson(String json) {
        try {
            // The reply must carry a boolean "state" and a "message". A missing key throws
            // JSONException, which is only printed, so no toast appears and the screen stays open.
            JSONObject obj = new JSONObject(json);
            if (obj.getBoolean("state")) {
                showToast(obj.getString("message"));
                // Result code 1002 tells the calling screen that a withdrawal was accepted.
                setResult(1002, new Intent());
                finish();
            } else {
                showToast(obj.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //获取收款银行账户
    private void addbankJson(String json) {
        // Gson maps the whole reply onto ReceivingAccountBean, including state, message and the
        // Jdata row list.
        ReceivingAccountBean bean = new Gson().fromJson(json, ReceivingAccountBean.class);
        if (bean.isState()) {
            // The list is also checked through its text form, so an empty list, whose text is
            // "[]", shows the add-account placeholder.
            if (bean.getJdata() != null && !bean.getJdata().toString().equals("null") && !bean.getJdata().toString().equals("[]") && !bean.getJdata().toString().equals("")) {
                // Clearing first means a reload after returning from SelectAccountActivity
                // replaces the rows instead of appending to them.
                accountList.clear();
                for (int i = 0; i < bean.getJdata().size(); i++) {
                    accountList.add(bean.getJdata().get(i));
                }

                if (accountList.size() > 0) {
                    // The first row becomes the default payee, with a fixed type of 3.
                    VCO_OutAccountType = 3;
                    VCO_OutAccount = accountList.get(0).getBNO_NO();
                    accountValue(accountList.get(0).getOpenBankName(), "更换", accountList.get(0).getBNO_NO(), true);
                } else {
                    accountValue(getString(R.string.collectionaccount), getString(R.string.addaccount), "", false);
                }
            } else {
                accountValue(getString(R.string.collectionaccount), getString(R.string.addaccount), "", false);
            }
        } else {
            // When state is false, the server's message is shown and the earlier payee and list
            // stay as they were.
            showToast(bean.getMessage());
        }
    }

    /**
     * Sets the bank name, card number and change-link texts. The ishave flag decides whether the
     * change click opens the dialog or SelectAccountActivity.
     */
    private void accountValue(String bankTv, String replaceTv, String banknumTv, boolean ishave) {
        cwdBanknameTv.setText(bankTv);
        cwdBanknumTv.setText(banknumTv);
        cwdBankreplaceTv.setText(replaceTv);
        ishaveaccount = ishave;
    }
}
