/*
 * Shows a car exchange form and posts it to a web endpoint. The form has two brand-and-series
 * rows, mileage and month fields for each row, a phone number and a pair of radio buttons. Either
 * brand row opens SlectBrandActivity under request code 1013, and onActivityResult writes the
 * chosen IDs and names into static fields, choosing the set by newold. Submitting runs tijiao,
 * which checks the rows, phone and mileages before xutilsKuai sends everything. The response comes
 * back through handler, which resets the form and clears the ID fields when the server reports
 * success.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.MyApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SubstitutionActivity extends AppCompatActivity {

    /**
     * Sent as the IsNewCar parameter. tijiao sets it from whichever radio button is checked and
     * leaves it unchanged when neither is checked.
     */
    private boolean IsNewCar = false;//是否是新车
    @Bind(R.id.title)
    TextView title;//标题
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.menu)
    ImageView menu;//菜单
    @Bind(R.id.zhi_text_left)
    TextView zhi_text_left;
    @Bind(R.id.xin_text_left)
    TextView xin_text_left;

    private Button zhi_ti;//提交

    /**
     * Holds the month chosen on jiu_ri, or empty while that row still shows the placeholder.
     * xutilsKuai sends it as EI_OnCardDate.
     */
    private String EI_ExpOnCardDate = "";//旧车日期
    /**
     * Holds the month from xin_ri, or empty. xutilsKuai sends it as EI_ExpOnCardDate.
     */
    private String EI_OnCardDate = "";//新车日期
    /**
     * Static, so these outlive a single instance. initView reassigns them on each creation, and
     * the date callbacks and handler write through them.
     */
    public static TextView jiu_zhi;//旧车品牌车系
    public static TextView jiu_li;//旧车里程
    public static TextView jiu_ri;//旧车日期

    public static TextView xin_pin;//新车品牌车系
    public static TextView xin_li;
    public static TextView xin_ri;

    /**
     * Selection for the jiu_zhi row, filled by onActivityResult when newold is 1 and sent as
     * EI_Brand, EI_Series and EI_Models. After a successful submission the handler clears the ID
     * fields but leaves the names.
     */
    public static String CB_ID = "";//填写品牌信息
    public static String CS_ID = "";
    public static String CM_ID = "";
    public static String CB_Name = "";
    public static String CS_Name = "";
    public static String CM_Name = "";
    /**
     * The same set for the xin_pin row, filled when newold is 2 and sent as the EI_Exp parameters.
     */
    public static String CB_ID_X = "";//填写品牌信息
    public static String CS_ID_X = "";
    public static String CM_ID_X = "";
    public static String CB_Name_X = "";
    public static String CS_Name_X = "";
    public static String CM_Name_X = "";

    private String EI_Name = "";
    /**
     * User ID read from the data preferences, or "0" when none is stored; sent as UI_ID.
     */
    private String UI_ID = "0";

    private EditText phoneedit;//手机号
    private SharedPreferences preferences = null;//缓存信息

    private RadioButton ershouche_zhi;
    private RadioButton xinche_zhi;

    private TopNeiMenuHeader topnewMenu;

    private ToTopImageView selldingbu;//定位
    private ScrollView sell_srcoll;
    /**
     * Records which row opened the brand picker: 1 for jiu_zhi, 2 for xin_pin. Both rows use the
     * same request code, so onActivityResult routes the result by this value, and while it is 0
     * any result is ignored.
     */
    private int newold = 0;

    private Calendar calendar;//日历

    /**
     * setContentView has to come before ButterKnife.bind, and bind before initView, because
     * initView uses the bound fields zhi_text_left, xin_text_left, menu and finish.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_substitution);

        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        calendar = Calendar.getInstance();

        //获取缓存数值(打开SharedPreferences引用)
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);

        topnewMenu = new TopNeiMenuHeader(getWindow().getDecorView());
        topnewMenu.title.setText("车辆置换");
        topnewMenu.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topnewMenu.title.setTextColor(getResources().getColor(R.color.black));

        // Reads the stored user ID and name, which xutilsKuai later sends as UI_ID and EI_Name.
        UI_ID = preferences.getString("UI_ID", "0");
        EI_Name = preferences.getString("UI_Name", "");

        initView();

        // Runs after initView has registered the colour listener. So if the layout leaves this
        // button unchecked, checking it here turns its text white.
        ershouche_zhi.setChecked(true);

        TopImg.dingwei1(selldingbu, sell_srcoll);//顶部定位
        CarZiXun.zixun(SubstitutionActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Must run after setContentView, since every lookup searches the inflated layout. It also
     * fills the static row fields used by the dialogs and the handler.
     */
    private void initView() {
        zhi_text_left.setTypeface(MyApplication.typicon);
        xin_text_left.setTypeface(MyApplication.typicon);

        menu.setVisibility(View.GONE);

        zhi_ti = (Button) findViewById(R.id.zhi_ti);

        jiu_zhi = (TextView) findViewById(R.id.jiu_zhi);
        jiu_li = (TextView) findViewById(R.id.jiu_li);
        jiu_ri = (TextView) findViewById(R.id.jiu_ri);

        xin_pin = (TextView) findViewById(R.id.xin_pin);
        xin_li = (TextView) findViewById(R.id.xin_li);
        xin_ri = (TextView) findViewById(R.id.xin_ri);

        phoneedit = (EditText) findViewById(R.id.phoneedit);

        ershouche_zhi = (RadioButton) findViewById(R.id.ershouche_zhi);
        xinche_zhi = (RadioButton) findViewById(R.id.xinche_zhi);

        selldingbu = (ToTopImageView) findViewById(R.id.subdingbu);
        sell_srcoll = (ScrollView) findViewById(R.id.subscroll);

        finish.setOnClickListener(new MyOnClick());

        // Captured before any listener fires, so unchecking restores each button's colours from
        // the layout rather than a fixed colour.
        final ColorStateList ershoucheColors = ershouche_zhi.getTextColors();
        final ColorStateList xincheColors = xinche_zhi.getTextColors();

        //单选按钮监听器
        ershouche_zhi.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            //监听选中还是未选中
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking sets white; unchecking restores the original colour.
                if (isChecked == true) {
                    ershouche_zhi.setTextColor(getResources().getColor(R.color.colorWhrite));
                } else {
                    ershouche_zhi.setTextColor(ershoucheColors);
                }
            }
        });

        //单选按钮监听器
        xinche_zhi.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            //监听选中还是未选中
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    xinche_zhi.setTextColor(getResources().getColor(R.color.colorWhrite));
                } else {
                    xinche_zhi.setTextColor(xincheColors);
                }
            }
        });
    }

    /**
     * Dispatches clicks by view id: submit, the two brand rows, and the two month rows, where
     * xin_ri and jiu_ri each open their own dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhi_ti:
                zhi_ti.setClickable(false);
                tijiao();
                zhi_ti.setClickable(true);
                break;
            case R.id.jiu_zhi:
                // Set before starting the picker so onActivityResult fills the jiu_zhi fields.
                // 1013 is also the result code expected back.
                newold = 1;
                Intent jiu_intent = new Intent(this, SlectBrandActivity.class);
                jiu_intent.putExtra("count", 7);
                startActivityForResult(jiu_intent, 1013);
                break;
            case R.id.xin_pin:
                // Marks the xin_pin row as the target of the shared picker result.
                newold = 2;
                Intent xin_intent = new Intent(this, SlectBrandActivity.class);
                xin_intent.putExtra("count", 7);
                startActivityForResult(xin_intent, 1013);
                break;
            case R.id.xin_ri:
                showDatePickDialog(DateType.TYPE_YM);
                break;
            case R.id.jiu_ri:
                showDatePickDialog1(DateType.TYPE_YM);
                break;
        }
    }

    //选择时间 xin
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showDatePickDialog(DateType type) {

        // Builds a year-and-month picker. On confirm the dialog closes and xin_ri receives the
        // date as yyyy-MM, a four-digit year and a two-digit month. tijiao later reads it back as
        // EI_OnCardDate.
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(60);
        dialog.setType(type);
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                dialog.dismiss();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String dateString = sdf.format(date);
                xin_ri.setText(dateString);
            }
        });
        dialog.show();
    }

    //选择时间
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showDatePickDialog1(DateType type) {

        // The same picker, writing into jiu_ri instead; tijiao reads that value as
        // EI_ExpOnCardDate.
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(60);
        dialog.setType(type);
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                dialog.dismiss();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String dateString = sdf.format(date);
                jiu_ri.setText(dateString);
            }
        });
        dialog.show();
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. Both brand rows must
     * have left the placeholder text, and the phone must be non-empty and pass
     * IsPhoneUtils.isMobileNO. Each mileage, if filled, must lie between 0.1 and 100 inclusive.
     * Only after all of these does xutilsKuai run.
     */
    private void tijiao() {

        if (ershouche_zhi.isChecked()) {
            IsNewCar = false;
        } else if (xinche_zhi.isChecked()) {
            IsNewCar = true;
        }

        //旧车日期
        if (jiu_ri.getText().toString().trim().equals(getString(R.string.pleasedata))) {
            EI_ExpOnCardDate = "";
        } else {
            EI_ExpOnCardDate = jiu_ri.getText().toString().trim();
        }

        //新车日期
        if (xin_ri.getText().toString().trim().equals(getString(R.string.pleasedata))) {
            EI_OnCardDate = "";
        } else {
            EI_OnCardDate = xin_ri.getText().toString().trim();
        }

        // Compared untrimmed against the same placeholder text the handler restores after a
        // successful submission.
        if (jiu_zhi.getText().toString().equals("请选择品牌&车系") || xin_pin.getText().toString().equals("请选择品牌&车系")) {

            Toast.makeText(SubstitutionActivity.this, "品牌车系不能为空", Toast.LENGTH_SHORT).show();
        } else {

            if (phoneedit.getText().toString().trim().equals("")) {

                Toast.makeText(SubstitutionActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            } else if (IsPhoneUtils.isMobileNO(phoneedit.getText().toString().trim())) {

                // An empty mileage is not range checked.
                try {

                    // For example, 0.05 fails this check and 150 fails the next, while exactly 0.1
                    // or 100 passes. Text that does not parse, such as 1,5, throws
                    // NumberFormatException and ends in the catch.
                    if (!jiu_li.getText().toString().trim().equals("") && Double.parseDouble(jiu_li.getText().toString().trim()) < 0.1) {

                        Toast.makeText(SubstitutionActivity.this, "里程不能小于0.1万", Toast.LENGTH_SHORT).show();
                    } else if (!jiu_li.getText().toString().trim().equals("") && Double.parseDouble(jiu_li.getText().toString().trim()) > 100) {

                        Toast.makeText(SubstitutionActivity.this, "里程不能超过100万", Toast.LENGTH_SHORT).show();
                    } else if (xin_li.getText().toString().trim().equals("")) {

                        // An empty xin_li skips its range check, so that mileage is optional as
                        // well.
                        xutilsKuai();
                    } else {
                        if (Double.parseDouble(xin_li.getText().toString().trim()) < 0.1) {

                            Toast.makeText(SubstitutionActivity.this, "里程不能小于0.1万", Toast.LENGTH_SHORT).show();
                        } else if (Double.parseDouble(xin_li.getText().toString().trim()) > 100) {

                            Toast.makeText(SubstitutionActivity.this, "里程不能超过100万", Toast.LENGTH_SHORT).show();
                        } else {
                            xutilsKuai();
                        }
                    }
                } catch (NumberFormatException e) {

                    // Any unparsable mileage in either row ends here, and no request is made.
                    Toast.makeText(SubstitutionActivity.this, "请填写正确的里程", Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(SubstitutionActivity.this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //交接回调数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both the request code and the result code are 1013, then fills the field
        // set chosen by newold.
        switch (requestCode) {
            case 1013:
                if (resultCode == 1013) {

                    if (newold == 1) {
                        //获取Extra的值
                        CB_ID = data.getStringExtra("CB_ID");
                        CS_ID = data.getStringExtra("CS_ID");
                        CM_ID = data.getStringExtra("CM_ID");

                        //获取Extra的值
                        CB_Name = data.getStringExtra("CB_Name");
                        CS_Name = data.getStringExtra("CS_Name");
                        CM_Name = data.getStringExtra("CM_Name");

                        // The row shows brand-series-model when a model name is present, otherwise
                        // brand-series. The literal text null counts as absent. For example, brand
                        // A, series B and an empty model give A-B, and with neither name the row
                        // keeps its earlier text.
                        if (CM_Name != null && !CM_Name.equals("null") && !CM_Name.equals("")) {

                            jiu_zhi.setText(CB_Name + "-" + CS_Name + "-" + CM_Name);//设置品牌
                        } else if (CS_Name != null && !CS_Name.equals("null") && !CS_Name.equals("")) {

                            jiu_zhi.setText(CB_Name + "-" + CS_Name);//设置品牌
                        }
                    } else if (newold == 2) {
                        //获取Extra的值
                        CB_ID_X = data.getStringExtra("CB_ID");
                        CS_ID_X = data.getStringExtra("CS_ID");
                        CM_ID_X = data.getStringExtra("CM_ID");

                        //获取Extra的值
                        CB_Name_X = data.getStringExtra("CB_Name");
                        CS_Name_X = data.getStringExtra("CS_Name");
                        CM_Name_X = data.getStringExtra("CM_Name");

                        // When both the series and the model are missing, the row keeps its
                        // earlier text.
                        if (CM_Name_X != null && !CM_Name_X.equals("null") && !CM_Name_X.equals("")) {
                            xin_pin.setText(CB_Name_X + "-" + CS_Name_X + "-" + CM_Name_X);//设置品牌
                        } else if (CS_Name_X != null && !CS_Name_X.equals("null") && !CS_Name_X.equals("")) {
                            xin_pin.setText(CB_Name_X + "-" + CS_Name_X);//设置品牌
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    //异步提交
    private void xutilsKuai() {
        // Builds a form POST. HeaderUtils adds the headers, then the xin row goes into the EI_Exp
        // parameters and the jiu row into the EI parameters.
        String url = "https://api.autotrade.example/api/Exchange/CarExchange";

        RequestParams params = new RequestParams(url);
        HeaderUtils.headerUtils(this, params);
        //置换信息
        params.addBodyParameter("EI_ExpBrand", "" + CB_ID_X);
        params.addBodyParameter("EI_ExpSeries", "" + CS_ID_X);
        params.addBodyParameter("EI_ExpModels", "" + CM_ID_X);
        params.addBodyParameter("EI_ExpTitle", "" + xin_pin.getText().toString().trim());
        params.addBodyParameter("EI_ExpMileage", "" + xin_li.getText().toString().trim());
        params.addBodyParameter("EI_ExpOnCardDate", "" + EI_OnCardDate);

        //待置换信息
        params.addBodyParameter("EI_Brand", "" + CB_ID);
        params.addBodyParameter("EI_Series", "" + CS_ID);
        params.addBodyParameter("EI_Models", "" + CM_ID);
        params.addBodyParameter("EI_Title", "" + jiu_zhi.getText().toString().trim());
        params.addBodyParameter("EI_Mileage", "" + jiu_li.getText().toString().trim());
        params.addBodyParameter("EI_OnCardDate", "" + EI_ExpOnCardDate);

        params.addBodyParameter("tel", "" + phoneedit.getText().toString().trim());
        params.addBodyParameter("IsNewCar", "" + IsNewCar);

        //详细信息
        params.addBodyParameter("UI_ID", "" + UI_ID);
        params.addBodyParameter("EI_Name", "" + EI_Name);

        // onSuccess passes the raw response to handler as what = 1, and only that path changes the
        // form. onError logs and shows a toast. The submit button stays disabled until the request
        // finishes.
        zhi_ti.setEnabled(false);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("置换onSuccess", "onSuccess");
                MyLog.i("置换result", result);
                MyLog.i("置换EI_ExpBrand", CB_ID_X);
                MyLog.i("置换EI_ExpSeries", CS_ID_X);
                MyLog.i("置换EI_ExpModels", CM_ID_X);
                MyLog.i("EI_ExpTitle", jiu_zhi.getText().toString().trim());
                MyLog.i("置换EI_ExpMileage", jiu_li.getText().toString().trim());
                MyLog.i("置换EI_ExpOnCardDate", "" + EI_OnCardDate);
                MyLog.i("置换EI_Brand", CB_ID);
                MyLog.i("置换EI_Series", CS_ID);
                MyLog.i("置换EI_Models", CM_ID);
                MyLog.i("置换EI_Title", xin_pin.getText().toString().trim());
                MyLog.i("置换EI_Mileage", xin_li.getText().toString().trim());
                MyLog.i("置换EI_OnCardDate", "" + EI_ExpOnCardDate);
                MyLog.i("置换tel", phoneedit.getText().toString().trim());
                MyLog.i("置换IsNewCar", IsNewCar + "");

                // Hands the raw body to handler, keyed by what equal to 1, so parsing and form
                // updates happen in handleMessage.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("置换onError", "onError");
                MyLog.i("置换onError", ex.toString());
                Toast.makeText(SubstitutionActivity.this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                MyLog.i("置换EI_ExpBrand", CB_ID_X);
                MyLog.i("置换EI_ExpSeries", CS_ID_X);
                MyLog.i("置换EI_ExpModels", CM_ID_X);
                MyLog.i("EI_ExpTitle", jiu_zhi.getText().toString().trim());
                MyLog.i("置换EI_ExpMileage", jiu_li.getText().toString().trim());
                MyLog.i("置换EI_ExpOnCardDate", "" + EI_OnCardDate);
                MyLog.i("置换EI_Brand", CB_ID);
                MyLog.i("置换EI_Series", CS_ID);
                MyLog.i("置换EI_Models", CM_ID);
                MyLog.i("置换EI_Title", xin_pin.getText().toString().trim());
                MyLog.i("置换EI_Mileage", xin_li.getText().toString().trim());
                MyLog.i("置换EI_OnCardDate", "" + EI_ExpOnCardDate);
                MyLog.i("置换tel", phoneedit.getText().toString().trim());
                MyLog.i("置换IsNewCar", IsNewCar + "");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
                // onFinished is the point where the button is enabled again after the request
                // ends.
                zhi_ti.setEnabled(true);
            }
        });
    }

    //接收子线程的数据
    Handler handler = new Handler() {
        // Created with the no-argument constructor, so it runs on the looper of the thread that
        // built the activity. It handles only what equal to 1.
        @Override
        public void handleMessage(Message msgs) {
            super.handleMessage(msgs);
            if (msgs.what == 1) {
                //异步线程传回的数据
                try {
                    // The body must be a JSON object with a boolean state. A body that is not
                    // JSON, or that lacks state or message, raises JSONException, which is only
                    // printed, so the user sees no toast.
                    JSONObject json2 = new JSONObject(msgs.obj.toString());
                    if (json2.getBoolean("state")) {
                        Toast.makeText(SubstitutionActivity.this, "您的置换信息已收到，稍后会向您确认，请注意查收哦~", Toast.LENGTH_SHORT).show();
                        jiu_zhi.setText("请选择品牌&车系");
                        jiu_li.setText("");
                        jiu_ri.setText(getString(R.string.pleasedata));

                        xin_pin.setText("请选择品牌&车系");
                        xin_li.setText("");
                        xin_ri.setText(getString(R.string.pleasedata));

                        // Only the IDs are cleared. The names stay until the next pick overwrites
                        // them, and the rows already show the placeholder.
                        CB_ID = "";//填写品牌信息
                        CS_ID = "";
                        CM_ID = "";
                        CB_ID_X = "";//填写品牌信息
                        CS_ID_X = "";
                        CM_ID_X = "";

                        phoneedit.setText("");
                        // Restores the initial choice; ershouche_zhi's listener turns its text
                        // white if it was unchecked.
                        ershouche_zhi.setChecked(true);
                        IsNewCar = false;
                    } else {
                        // On a false state the server's message string is shown and the form keeps
                        // its values for another try.
                        Toast.makeText(SubstitutionActivity.this, json2.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Attached only to the finish image in initView. Closing the activity is its one action, and
     * other ids fall through.
     */
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.finish:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
