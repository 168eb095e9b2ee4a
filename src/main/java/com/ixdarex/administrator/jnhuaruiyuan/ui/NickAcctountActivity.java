/*
 * Lets the user edit one profile value, the nickname, account or birthday, chosen by the int extra
 * typevalue (1, 2 or 3). onCreate binds the views. initView then adapts the title, hint and
 * editability to that type, and initData loads the stored profile from the "data" preferences and
 * prefills the field. The completion button sends the edited value through PublicXutilsUtils
 * together with this activity's handler. A message with what 1 is parsed by nickAcctountJson,
 * which on success saves the value back to the preferences and returns it with result code 1001,
 * 1002 or 1005.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.codbking.widget.bean.DateType;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TimeDialogUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置昵称、账号、生日
 * typevalue 1：设置昵称
 * typevalue 2：设置账号
 * typevalue 3：设置生日
 * <p>
 * 1001 : 修改昵称成功代号
 * 1002 : 修改账号成功代号
 * 1005 : 修改生日成功代号
 */
public class NickAcctountActivity extends BaseActivity {

    /**
     * The view fields below are assigned by the generated ViewBinder inside ButterKnife.bind, so
     * they are null until onCreate has bound them.
     */
    @Bind(R.id.na_cancle_tv)
    TextView naCancleTv;
    @Bind(R.id.na_set_tv)
    TextView naSetTv;
    @Bind(R.id.na_complete_tv)
    TextView naCompleteTv;
    @Bind(R.id.na_value_met)
    MaterialEditText naValueMet;
    @Bind(R.id.na_accountme_met)
    TextView naAccountmeMet;

    private List<Map.Entry<String, String>> submitList;

    /**
     * Set from the intent in initView. A value of 0, or any value other than 1 to 3, leaves the
     * title and hint as in the layout and makes the completion button do nothing.
     */
    private int typevalue = 0;
    private SharedPreferences preference = null;
    private String UI_Avatar = "";// 图像
    private String UI_Name = "";//姓名
    private String UI_Nick = "";//昵称
    /**
     * Overwritten in initData with the stored value, which defaults to "0" there rather than this
     * "-1".
     */
    private String UI_ID = "-1";//id
    private String UI_CompanyTel = "";//公司电话
    private String UI_CompanyQQ = "";//公司qq
    private String UI_Sex = "";//性别
    private String UI_PersonTel = "";
    private String UI_Account = "";//账号
    private String UI_DateOfBirth = "";//生日

    /**
     * Created while the activity is built on the main thread, so nickAcctountJson runs there and
     * may touch views and finish. Only what 1 is handled; other codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                nickAcctountJson(msg.obj.toString());
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickacctount);
        ButterKnife.bind(this);

        // initView must run first because it reads typevalue, which initData uses to decide which
        // stored value to prefill.
        initView();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        typevalue = getIntent().getIntExtra("typevalue", 0);
        if (typevalue == 1) {
            naSetTv.setText("设置昵称");
            naValueMet.setHint("请设置昵称");
            naAccountmeMet.setVisibility(View.GONE);
        } else if (typevalue == 2) {//设置账号
            naSetTv.setText("设置账号");
            naValueMet.setHint("请设置账号");
            naAccountmeMet.setVisibility(View.VISIBLE);
            //是否能够修改账号信息
            boolean isAllowChangeAccout = getIntent().getBooleanExtra("isAllowChangeAccout", false);
            if (isAllowChangeAccout) {
                naValueMet.setFocusable(true);
                naValueMet.setFocusableInTouchMode(true);
                naValueMet.setEnabled(true);
                naValueMet.setShowClearButton(true);
            } else {
                naValueMet.setFocusable(false);
                naValueMet.setFocusableInTouchMode(false);
                naValueMet.setEnabled(false);
                naValueMet.setShowClearButton(false);
            }
        } else if (typevalue == 3) {
            naSetTv.setText("设置生日");
            naValueMet.setHint("请设置生日");

            // The birthday field cannot take focus, so a tap reaches the click listener, which
            // opens the date picker instead of the keyboard.
            naValueMet.setFocusable(false);
            naValueMet.setFocusableInTouchMode(false);
            naAccountmeMet.setVisibility(View.GONE);
            //日期选择
            naValueMet.setOnClickListener(new MyOnClick());
        }
        // Each listener is a separate MyOnClick instance, and each one dispatches on the clicked
        // view's id.
        naCancleTv.setOnClickListener(new MyOnClick());
        naCompleteTv.setOnClickListener(new MyOnClick());
    }

    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.na_value_met://设置生日
                    MyLog.i("设置生日", "-------");
                    // The picker receives this activity, year-month-day mode, the edit field and
                    // the current date.
                    TimeDialogUtils.showDateDayPickDialog1(newInstance, DateType.TYPE_YMD, naValueMet, new Date());
                    break;
                case R.id.na_cancle_tv://取消按钮
                    finish();
                    break;
                case R.id.na_complete_tv://完成按钮
                    completeClick();
                    break;
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "0");
        UI_Avatar = preference.getString("UI_Avatar", "");
        UI_Name = preference.getString("UI_Name", "");
        UI_Nick = preference.getString("UI_Nick", "");
        UI_CompanyTel = preference.getString("UI_CompanyTel", "");
        UI_CompanyQQ = preference.getString("UI_CompanyQQ", "");
        UI_Sex = preference.getString("UI_Sex", "");
        UI_PersonTel = preference.getString("UI_PersonTel", "");
        UI_Account = preference.getString("UI_Account", "");
        UI_DateOfBirth = preference.getString("UI_DateOfBirth", "");

        // Prefills only the value that matches the current type and skips the literal text "null",
        // so a stored "null" leaves the field empty and shows the hint. An absent key yields the
        // empty default, which is written as empty text.
        if ((typevalue == 1) && (UI_Nick != null) && (!UI_Nick.toString().equals("null"))) {
            naValueMet.setText(UI_Nick);
        } else if ((typevalue == 2) && (UI_Account != null) && (!UI_Account.toString().equals("null"))) {
            naValueMet.setText(UI_Account);
        } else if ((typevalue == 3) && (UI_DateOfBirth != null) && (!UI_DateOfBirth.toString().equals("null"))) {
            naValueMet.setText(UI_DateOfBirth);
        }
    }

    /**
     * 完成按钮点击事件
     */
    private void completeClick() {
        if (typevalue == 1) {//设置昵称
            // An empty field only shows a prompt. Otherwise the value is stored in the matching
            // field before the request, so nickAcctountJson can persist that same value after the
            // reply.
            if (naValueMet.getText().toString().equals("")) {
                showToast(getString(R.string.setnick));
            } else {
                UI_Nick = naValueMet.getText().toString();
                // Passes the user id, the key name, the new value, code 1 and the handler. Replies
                // handled with what 1 reach nickAcctountJson.
                PublicXutilsUtils.personCenteraccountXutils(newInstance, UI_ID, "UI_Nick", UI_Nick, 1, handler);
            }
        } else if (typevalue == 2) {//设置账号
            if (naValueMet.getText().toString().equals("")) {
                showToast(getString(R.string.setaccount));
            } else {
                UI_Account = naValueMet.getText().toString();
                PublicXutilsUtils.personCenteraccountXutils(newInstance, UI_ID, "UI_Account", UI_Account, 1, handler);
            }
        } else if (typevalue == 3) {//设置生日
            if (naValueMet.getText().toString().equals("")) {
                showToast(getString(R.string.setbrithday));
            } else {
                UI_DateOfBirth = naValueMet.getText().toString();
                PublicXutilsUtils.personCenteraccountXutils(newInstance, UI_ID, "UI_DateOfBirth", UI_DateOfBirth, 1, handler);
            }
        }
    }

    /**
     * 网络提交数据
     */
    private void submitXutils() {
        String values[] = {UI_Account, UI_Avatar, UI_ID, UI_Name, UI_Nick, UI_CompanyTel, UI_CompanyQQ, UI_Sex + "", UI_PersonTel, UI_DateOfBirth};
        String keys[] = {"UI_Account", "UI_Avatar", "UI_ID", "UI_Name", "UI_Nick", "UI_CompanyTel", "UI_CompanyQQ", "UI_Sex", "UI_PersonTel", "UI_DateOfBirth"};
        Map<String, String> parMap = new TreeMap<String, String>();
        for (int i = 0; i < keys.length; i++) {
            parMap.put(keys[i], values[i]);
        }
        submitList = new ArrayList<Map.Entry<String, String>>(parMap.entrySet());

        //按照key进行排序
        Collections.sort(submitList, new Comparator<Map.Entry<String, String>>() {
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return (o1.getKey()).toString().compareTo(o2.getKey());
            }
        });
        PublicXutilsUtils.personCenterXutils(newInstance, submitList, 1, handler);
    }

    /**
     * 修改成功后，点击确定以后的数据处理
     *
     * @param json
     */
    private void nickAcctountJson(String json) {
        // Expects a JSON object with a boolean "state". For example, {"state":true} with typevalue
        // 2 stores UI_Account, returns it under that key with code 1002 and closes the screen.
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing or non-boolean "state" throws JSONException. The catch below logs it and
            // shows a failure toast, and the screen stays open.
            Boolean valueBoolean = jsonObject.getBoolean("state");
            if (valueBoolean) {
                // Writes to the same "data" preferences read in initData, using commit so the
                // value is saved before the result is set and the screen finishes.
                SharedPreferences preference = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = preference.edit();

                Intent data = new Intent();
                //typevalue 1：设置昵称  2：设置账号  3：设置生日
                if (typevalue == 1) {//设置昵称
                    editor.putString("UI_Nick", UI_Nick);
                    editor.commit();
                    data.putExtra("UI_Nick", UI_Nick);
                    setResult(1001, data);
                } else if (typevalue == 2) {//设置账号
                    editor.putString("UI_Account", UI_Account);
                    editor.commit();
                    data.putExtra("UI_Account", UI_Account);
                    setResult(1002, data);
                } else if (typevalue == 3) {//设置生日
                    editor.putString("UI_DateOfBirth", UI_DateOfBirth);
                    editor.commit();
                    data.putExtra("UI_DateOfBirth", UI_DateOfBirth);
                    setResult(1005, data);
                }
                // Finishes for any true state, even if typevalue is outside 1 to 3, in which case
                // no result is set.
                finish();
            } else {//发送失败
                // A reply without "message" throws JSONException, so the catch shows a generic toast.
                Toast.makeText(NickAcctountActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(NickAcctountActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
        }
    }
}
