/*
 * Runs a paid vehicle-history query of one of two kinds, chosen by two radio buttons, for a VIN
 * that is typed in or read from a photo. It also shows a list of past queries that reloads every
 * ten seconds. Each network helper is given `handler` and a message code, and `handleMessage`
 * sends each reply to the parser for that code. Several parsers then start the next request, so
 * one tap of the next-step button can lead through a brand check, an order lookup, order creation
 * or payment, and finally a report page. The steps share the login fields, `Vin`, `orderid` and
 * whichever radio button is checked at the moment each reply arrives.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ImageMoreBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.VinNumBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.WebHistoryBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SaveBitmapToPhone;
import com.ixdarex.administrator.jnhuaruiyuan.interfacei.NewsModel;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.FileUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.yjing.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 维保查询
 */

public class WebQueryActivity extends BaseActivity {
    
    
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.wb_wb_rb)
    RadioButton wbWbRb;
    @Bind(R.id.wb_cx_rb)
    RadioButton wbCxRb;
    @Bind(R.id.wb_vin_et)
    EditText wbVinEt;
    @Bind(R.id.wb_vin_img)
    ImageView wbVinImg;
    @Bind(R.id.wb_engine_et)
    EditText wbEngineEt;
    @Bind(R.id.wb_nextstep_btn)
    Button wbNextstepBtn;
    @Bind(R.id.wb_photo_tv)
    TextView wbPhotoTv;
    @Bind(R.id.wb_photo_img)
    ImageView wbPhotoImg;
    @Bind(R.id.wb_distinguish_tv)
    TextView wbDistinguishTv;
    @Bind(R.id.wb_distinguish_img)
    ImageView wbDistinguishImg;
    @Bind(R.id.wb_history_tv)
    RecyclerView wbHistoryTv;
    @Bind(R.id.wb_daojishi_tv)
    TextView wbDaojishiTv;
    
    
    /**
     * Shown while a VIN photo is being recognised and dismissed in `vinshibieimg`. It is also
     * passed to the upload helper.
     */
    private ProgressDialog progressDialog;
    /**
     * Filled in by `initView` with a folder on external storage. `MyRunnable` writes compressed
     * photos there.
     */
    private String saveDir = "";
    //手机本地路径
    private SharedPreferences preferences = null;
    //保存数据的工具
    private int VINNUM = 1001;//选择图片请求码
    
    
    /**
     * "0" means no user is logged in. `initView`, `nextClick` and the timer refresh all check for
     * it before sending user requests.
     */
    private String UI_ID = "0";
    private String UI_Account = "";
    private String UI_Name = "";
    /**
     * Read from the "data" preferences. `isCheckBrandJson` uses it to choose between buying the
     * report directly and going through the order lookup.
     */
    private boolean IsInside = false;
    
    
    /**
     * Set only in `nextClick`, from the trimmed VIN field. Later steps in the chain reuse this
     * copy, so editing the field afterwards does not change them.
     */
    private String Vin = "";
    //查询类型，维保查询1，出险查询2
    private int type = 1;
    /**
     * Shared with the adapter, which keeps a reference to this list. `webchuJson` clears and
     * refills the same instance.
     */
    private List<WebHistoryBean.JdataBean> webHistoryList = new ArrayList<>();
    /**
     * Replaced by a new adapter on every successful history reply.
     */
    private BaseRecyclerAdapter<WebHistoryBean.JdataBean> webHistoryAdapter = null;
    /**
     * Set when payment returns (request 1004). `payresultJson` uses it to update the order state.
     */
    private String orderid = "";
    private String payid;
    
    
    /**
     * `ButterKnife.bind` must run before `initView`, because `initView` uses the bound views
     * straight away.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webquery);
        ButterKnife.bind(this);
        initView();
    }
    
    /**
     * Loads the login data from the private "data" preferences, sets up both radio listeners, then
     * asks for a login or loads the history. It finishes by starting the refresh countdown and
     * setting up the history list.
     */
    private void initView() {
        title.setText("维保查询");
        progressDialog=new ProgressDialog(this);
        saveDir = Environment.getExternalStorageDirectory() + "/cheyuan";
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = preferences.getString("UI_ID", "0");
        UI_Name = preferences.getString("UI_Name", "");
        UI_Account = preferences.getString("UI_Account", "");
        IsInside = preferences.getBoolean("IsInside", false);
        
        //初始化
        wbWbRb.setChecked(true);
        // This listener is added after the default button is checked, so that first check does not
        // send a history request.
        wbWbRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the button that becomes checked acts: it records its type (1 or 2) and
                // reloads the history for that type, with the reply under code 9.
                if (b) {
                    type = 1;
                    PublicXutilsUtils.SelectReportDetailListxutils(newInstance, ArrayJson.selectReportDetailListJson(UI_ID
                            , type, 1, 20, 0), 9, handler);
                }
                
            }
        });
        wbCxRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    type = 2;
                    PublicXutilsUtils.SelectReportDetailListxutils(newInstance, ArrayJson.selectReportDetailListJson(UI_ID
                            , type, 1, 20, 0), 9, handler);
                }
            }
        });
        
        // When no user is logged in, it opens the sign-in screen with request 1003.
        // `onActivityResult` takes the new UI_ID only if that screen answers with result code
        // 1003.
        if (UI_ID.equals("0")) {
            showToast("请先登录");
            Intent intent = new Intent(newInstance, SignActivity.class);
            intent.putExtra("sign", "11");
            startActivityForResult(intent, 1003);
        } else {
            //历史查询结果列表
            PublicXutilsUtils.SelectReportDetailListxutils(newInstance, ArrayJson.selectReportDetailListJson(UI_ID
                    , type, 1, 20, 0), 9, handler);
        }
        // The countdown starts whether or not a user is logged in. Its `onFinish` skips the
        // request while UI_ID is still "0".
        daojishi(10);
        initRecycleview();
    }
    
    /**
     * Only the layout, divider and animator are set here. The adapter is attached later, in
     * `webchuJson`, after the first history reply.
     */
    private void initRecycleview() {
        wbHistoryTv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10, getResources().getColor(R.color.FFF4F5F9)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        wbHistoryTv.setLayoutManager(linearLayoutManager);
        wbHistoryTv.setItemAnimator(new DefaultItemAnimator());
        wbHistoryTv.setHasFixedSize(true);
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        wbHistoryTv.setNestedScrollingEnabled(false);
    }
    
    
    private CountDownTimer timer = null;
    
    /**
     * Counts down `i` seconds with a tick every 1000 ms and shows the seconds left on the label.
     * When it ends, it starts itself again and reloads the history, which makes a repeating
     * refresh.
     */
    private void daojishi(long i) {
        final long total = i * 1000;
        timer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long l) {
                String count = "";
                if (wbWbRb.isChecked()) {
                    count = "秒后自动更新维保查询历史结果";
                } else if (wbCxRb.isChecked()) {
                    count = "秒后自动更新出险查询历史结果";
                }
                // Integer division drops the fraction. For example, a tick at 9985 ms left shows
                // "9" before the suffix for the checked type. The suffix is empty if neither
                // button is checked.
                wbDaojishiTv.setText(l / 1000 + count);
                
            }
            
            @Override
            public void onFinish() {
                // A new timer is created and stored in `timer` before the request, so the field
                // always holds the current timer, which `onDestroy` cancels.
                daojishi(10);
                // The refresh is skipped while no user is logged in. Ticks keep running either
                // way.
                if (!UI_ID.equals("0") && !UI_ID.equals("")) {
                    PublicXutilsUtils.SelectReportDetailListxutils(newInstance, ArrayJson.selectReportDetailListJson(UI_ID
                            , type, 1, 20, 0), 9, handler);
                }
            }
        };
        timer.start();
        
    }
    
    /**
     * Receives clicks from the listeners that the binder attached to these seven ids.
     */
    @OnClick({R.id.wb_vin_img, R.id.wb_nextstep_btn, R.id.wb_photo_tv, R.id.wb_photo_img, R.id.wb_distinguish_tv, R.id.wb_distinguish_img, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wb_vin_img:
                //调用相机拍照
                vinnumClick();
                break;
            case R.id.wb_nextstep_btn:
                //下一步
                nextClick();
                break;
            case R.id.wb_photo_tv:
            case R.id.wb_photo_img:
                //拍照示例
                photoClick();
                break;
            case R.id.wb_distinguish_tv:
            case R.id.wb_distinguish_img:
                //识别示例
                shibieClick();
                
                break;
            case R.id.finish:
                // This calls the Activity's `finish()` method, not the ImageView field that has
                // the same name.
                finish();
                
                break;
        }
    }
    
    /**
     * Shows the recognition example in a plain AlertDialog. Its button only closes the dialog.
     */
    private void shibieClick() {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(newInstance).inflate(R.layout.activity_webshibie, null);
        
        final Dialog dialog = new AlertDialog.Builder(newInstance).create();
        dialog.show();
        // The content view is set after `show()` so that it replaces the layout AlertDialog puts
        // in place when it is shown.
        dialog.getWindow().setContentView(linearLayout);
        Button ws_btn = (Button) linearLayout.findViewById(R.id.ws_btn);
        ws_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    
    /**
     * Shows the photo example with the same dialog steps as `shibieClick`.
     */
    private void photoClick() {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(newInstance).inflate(R.layout.activity_webphoto, null);
        
        final Dialog dialog = new AlertDialog.Builder(newInstance).create();
        dialog.show();
        dialog.getWindow().setContentView(linearLayout);
        Button wp_btn = (Button) linearLayout.findViewById(R.id.wp_btn);
        wp_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    
    /**
     * Checks login first, then that a VIN was entered. Only then does it start the brand check,
     * whose reply is handled as code 4.
     */
    private void nextClick() {
        Vin = wbVinEt.getText().toString().trim();
        //如果未登录或注册
        if (UI_ID.equals("0")) {
            showToast("请先登录");
            Intent intent = new Intent(newInstance, SignActivity.class);
            intent.putExtra("sign", "11");
            startActivityForResult(intent, 1003);
        } else if (Vin.equals("")){
            showToast(getResources().getString(R.string.carjianu));
        }else {
            // The brand check sends the raw field texts, not the trimmed `Vin`, together with the
            // engine-number text.
            PublicXutilsUtils.CbsIsCheckBrandXutils(newInstance, wbVinEt.getText().toString(), wbEngineEt.getText().toString(), handler, 4);
        }
    }
    
    /**
     * Opens the image picker with the camera option and a limit of one image. The result comes
     * back under `VINNUM`.
     */
    private void vinnumClick() {
        // 调用相机,单选模式
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(true);
        selector.count(1);
        selector.multi();
        selector.start(newInstance, VINNUM);
    }
    
    /**
     * Handles four results: picked photo, then edited photo, then login, then payment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first picked path is opened in the image editor with a new output file. The editor
        // reports back under request 1002.
        if (requestCode == VINNUM && resultCode == RESULT_OK) {
            // 创建一个文件来保存编辑后的图片
            File editFile = FileUtils.genEditFile();
            
            // 从返回结果中获取用户选择的图片
            if (data.getStringArrayListExtra("select_result").size() > 0) {
                // 调用图片编辑
                EditImageActivity.start(newInstance, 1.0f, data.getStringArrayListExtra("select_result").get(0), editFile.getAbsolutePath(), 1002);
            }
        } else if (requestCode == 1002) {
            //编辑图片保存后的路径
            if (data != null && data.getStringExtra("save_file_path") != null && !data.getStringExtra("save_file_path").equals("null") && !data.getStringExtra("save_file_path").equals("")) {
                //获取到图片路径
                progressDialog.setMessage("正在识别，请稍后");
                // The dialog stays up through upload and recognition and is closed in
                // `vinshibieimg`.
                progressDialog.show();
                // Decoding, compressing and uploading run on a separate thread so they do not
                // block the main thread.
                new Thread(new MyRunnable(data.getStringExtra("save_file_path"))).start();
            }
        } else if (requestCode == 1003 && resultCode == 1003) {
            // After login, the history is not reloaded here. The next timer cycle loads it,
            // because UI_ID is no longer "0".
            UI_ID = data.getStringExtra("UI_ID");
            IsInside = preferences.getBoolean("IsInside", false);
            UI_Name = preferences.getString("UI_Name", "");
            UI_Account = preferences.getString("UI_Account", "");
        }else if (requestCode==1004&&resultCode==1004){
        //支付成功
            payid=data.getStringExtra("payid");
            // After payment, two requests go out at once: a payment status check (code 7) and
            // another order lookup (code 5) for the paid order.
            orderid = data.getStringExtra("orderid");
            MyLog.i("webqu支付成功", data.getStringExtra("payid"));
            PublicXutilsUtils.selectpayxutils(newInstance, data.getStringExtra("payid"),7,handler);
            if (wbWbRb.isChecked()){
                PublicXutilsUtils.chaOrderxutils(newInstance, Vin, UI_ID, orderid + "", 5, handler);
            }else if (wbCxRb.isChecked()){
                    PublicXutilsUtils.Che300GetCXOrderAndPricexutils(newInstance, Vin, UI_ID, orderid + "", 5, handler);
            }
        }
        
        
    }
    
    //支付结果
    private void payresultJson(String json) {
        // When the payment check succeeds, it sends the returned statecode, or "" if that value is
        // JSON null, with `orderid` to update the order. Otherwise it shows the server message.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("state")) {
                String s = "";
                if (!jsonObject.isNull("statecode")) {
                    s = jsonObject.getString("statecode");
                }
                PublicXutilsUtils.updateOrderCbsState(newInstance, orderid, s, 10, handler);
            } else {
                showToast(jsonObject.getString("message"));
            }
    
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        
    }
    
    /**
     * Parses the history reply with Gson. On success it clears the list and then rebuilds the
     * adapter and its click handling from `jdata`. On failure it only shows the message.
     */
    private void webchuJson(String json) {
        Gson gson = new Gson();
        WebHistoryBean webHistoryBean = gson.fromJson(json, WebHistoryBean.class);
        if (webHistoryBean.isState()){
            //清除集合
            webHistoryList.clear();
            // The old adapter is told about the change so that the list shows as empty even when
            // the new reply has no `jdata`.
            if (webHistoryAdapter != null) {
                webHistoryAdapter.notifyDataSetChanged();
            }
            
            if (webHistoryBean.getJdata()!=null&&!webHistoryBean.getJdata().toString().equals("null")&&!webHistoryBean.getJdata().toString().equals("")){
                //填充集合
                for (int i = 0; i < webHistoryBean.getJdata().size(); i++) {
                    webHistoryList.add(webHistoryBean.getJdata().get(i));
                }
                //设置适配器
                webHistoryAdapter = new BaseRecyclerAdapter<WebHistoryBean.JdataBean>(newInstance,webHistoryList,R.layout.activity_webhistory_item) {
                    @Override
                    public void convert(BaseRecyclerHolder holder,  WebHistoryBean.JdataBean jdataBean, int position, boolean isScrolling) {
                            holder.setText(R.id.webh_data_tv,"查询时间："+jdataBean.getAddTime());
                            holder.setText(R.id.webh_success_tv,jdataBean.getResultMsg());
                            holder.setText(R.id.webh_vin_tv,"VIN码："+jdataBean.getVin());
                    }
                };
                wbHistoryTv.setAdapter(webHistoryAdapter);
                webHistoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // A row with a usable url opens that page, titled after the currently
                        // checked query type. A row without one only shows its result message.
                        if (webHistoryList.get(position).getUrl()!=null&&!webHistoryList.get(position).getUrl().toString().equals("null")&&!webHistoryList.get(position).getUrl().toString().equals("")){
                            Intent intent = new Intent(newInstance, WxPayActivity.class);
                            intent.putExtra("url", webHistoryList.get(position).getUrl());
                            if (wbWbRb.isChecked()){
                                intent.putExtra("urltitle","维保查询");
                            }else if (wbCxRb.isChecked()){
                                intent.putExtra("urltitle","出险查询");
                            }
                            startActivity(intent);
                        }else {
                            showToast(""+webHistoryList.get(position).getResultMsg());
                        }
                        
                    }
                });
            }
        }else {
            showToast(webHistoryBean.getMessage());
        }
    }
    
    //创建订单后----继续查询订单
    private void createrJson(String json) {
        // After an order is created, it repeats the order lookup with order id "0" so that `ispay`
        // runs again for the new order.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("state")) {
                if (wbWbRb.isChecked()){
                    PublicXutilsUtils.chaOrderxutils(newInstance, Vin, UI_ID, "0", 5, handler);
                }else if (wbCxRb.isChecked()){
                    PublicXutilsUtils.Che300GetCXOrderAndPricexutils(newInstance, Vin, UI_ID, "0", 5, handler);
                }
                
            } else {
                showToast(jsonObject.getString("message"));
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
    }
    
    
    /**
     * 报告购买生成
     */
    private void selectwbJSon(String json) {
        //json转化成类
        try {
            // On success, `ext` holds a nested JSON string whose `orderid` and `url` are logged.
            // The url opens in WxPayActivity.
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("state")) {
                //获取到ext
                JSONObject jsonObject1 = new JSONObject(jsonObject.getString("ext"));
                MyLog.i("购买报告orderid", "" + jsonObject1.getString("orderid"));
                MyLog.i("购买报告url", "" + jsonObject1.getString("url"));
                Intent intent = new Intent(newInstance, WxPayActivity.class);
                intent.putExtra("url", jsonObject1.getString("url"));
                if (wbWbRb.isChecked()) {
                    intent.putExtra("urltitle", "维保查询");
    
                } else if (wbCxRb.isChecked()) {
                    intent.putExtra("urltitle", "出险查询");
    
                }
                startActivity(intent);
            } else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
    }
    
    /**
     * 查询用户是否已购买报告
     */
    private void ispay(String json) {
        // Handles the order lookup. With no order it creates one (kind 1 or 4 by the checked
        // button, reply code 8). With an unpaid order it opens payment. With a paid order it buys
        // the report (code 6).
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("state")) {
                // This test matches the raw text, so only the exact spelling `"jdata":null` with
                // no spaces counts as "no order". Any other form goes to the branch below.
                if (json.contains("\"jdata\":null")) {
                    //如果未购买报告就创建订单
                    if (wbWbRb.isChecked()) {
                        PublicXutilsUtils.xutilscreat(newInstance, ArrayJson.buyWebOrderJson(Vin, 1
                                , jsonObject.getString("ext"), UI_Account, "", UI_ID, UI_Name, "12"), 8, handler);
    
                    } else if (wbCxRb.isChecked()) {
                        PublicXutilsUtils.xutilscreat(newInstance, ArrayJson.buyWebOrderJson(Vin, 4
                                , jsonObject.getString("ext"), UI_Account, "", UI_ID, UI_Name, "12"), 8, handler);
    
                    }
                    
                }else {
                    // A pay_Result of 0 opens payment under request 1004, and 1 buys the report.
                    // Any other value does nothing.
                    int pay_Result = jsonObject.getJSONObject("jdata").getInt("pay_Result");
                    if (pay_Result == 0) {
                        //支付
                        Intent intent = new Intent(newInstance, PseudoSubmitActivity.class);
                        // The VIN goes to the payment screen in upper case, together with a flag
                        // for which query type is checked.
                        intent.putExtra("Vin",Vin.toUpperCase());
                        if (wbWbRb.isChecked()) {
                            intent.putExtra("iswb",true);
                        } else if (wbCxRb.isChecked()) {
                            intent.putExtra("iswb",false);
                    
                        }
                        startActivityForResult(intent,1004);
                    } else if (pay_Result == 1) {
                        if (wbWbRb.isChecked()) {
                            //已支付  查询报告
                            PublicXutilsUtils.CbsBuyReportXutils(newInstance, ArrayJson.buyWebJson(Vin, 3
                                    , UI_ID), handler, 6);
                        } else if (wbCxRb.isChecked()) {
                            //查询出险
                            PublicXutilsUtils.Che300BuyInsuranceXutils(newInstance, ArrayJson.buyWebJson(Vin, 3, UI_ID), handler, 6);
                        }
                    }
                    
                }
            } else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    
    /**
     * 查询品牌
     */
    private void isCheckBrandJson(String json) {
        // Handles the brand-check reply by its statecode. A code of 1100 or 1201 shows the
        // message, and 1106 moves on to buying or ordering. A code of 1102 disables the button and
        // sends the check again, so polling goes on for as long as the server keeps returning
        // 1102.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("state")) {
                // If statecode is missing, `getInt` throws, and the catch below only logs it.
                if (jsonObject.getInt("statecode") == 1100 || jsonObject.getInt("statecode") == 1201) {
                    wbNextstepBtn.setText("下一步");
                    wbNextstepBtn.setEnabled(true);
                    showToast(jsonObject.getString("message"));
                    
                } else if (jsonObject.getInt("statecode") == 1106) {
                    wbNextstepBtn.setText("下一步");
                    wbNextstepBtn.setEnabled(true);
                    //1106 根据IsInside直接购买报告或下订单
                    if (IsInside) {
                        if (wbWbRb.isChecked()) {
                            PublicXutilsUtils.CbsBuyReportXutils(newInstance, ArrayJson.buyWebJson(Vin, 3, UI_ID), handler, 6);
                        } else if (wbCxRb.isChecked()) {
                            PublicXutilsUtils.Che300BuyInsuranceXutils(newInstance, ArrayJson.buyWebJson(Vin, 3, UI_ID), handler, 6);
                        }
                    } else {
                        if (wbWbRb.isChecked()) {
                            //下订单接口
                            PublicXutilsUtils.chaOrderxutils(newInstance, Vin, UI_ID, "0", 5, handler);
                        } else if (wbCxRb.isChecked()) {
                            //购买出险  下订单接口
                            PublicXutilsUtils.Che300GetCXOrderAndPricexutils(newInstance, Vin, UI_ID, "0", 5, handler);
                        }
                    }
                } else if (jsonObject.getInt("statecode") == 1102) {
                    wbNextstepBtn.setEnabled(false);
                    wbNextstepBtn.setText("查询中,时间较长，请耐心等待...");
                    // The repeated check reads the fields again, so edits made during polling
                    // change the next request.
                    PublicXutilsUtils.CbsIsCheckBrandXutils(newInstance, wbVinEt.getText().toString(), wbEngineEt.getText().toString(), handler, 4);
                }
                
            } else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
    }
    
    /**
     * 识别VIN码
     */
    private void vinshibieimg(String s) {
        // The progress dialog is closed first, so it goes away on every outcome, including failed
        // recognition.
        progressDialog.dismiss();
        Gson gson = new Gson();
        VinNumBean vinNumBean = gson.fromJson(s, VinNumBean.class);
        if (vinNumBean.getWords_result() != null && !vinNumBean.getWords_result().toString().equals("null") && !vinNumBean.getWords_result().toString().equals("")
                ) {
            // Each level of the recognition result is checked in turn. A null value or an empty
            // value at any level shows the same "not recognised" toast.
            if (vinNumBean.getWords_result().get车辆识别代号() != null && !vinNumBean.getWords_result().get车辆识别代号().toString().equals("null") && !vinNumBean.getWords_result().get车辆识别代号().toString().equals("")
                    ) {
                if (vinNumBean.getWords_result().get车辆识别代号().getWords() != null && !vinNumBean.getWords_result().get车辆识别代号().getWords().toString().equals("null") && !vinNumBean.getWords_result().get车辆识别代号().getWords().toString().equals("")
                        ) {
                    String vin = vinNumBean.getWords_result().get车辆识别代号().getWords();
                    wbVinEt.setText(vin);
                    // The recognised text is put in the field whatever its length. A result of 16
                    // characters, for example, fills the field and also shows the length warning.
                    if (vin.length()!=17){
                        showToast(getString(R.string.vintiwei));
                    }
                } else {
                    showToast(getString(R.string.vinti));
                }
            } else {
                showToast(getString(R.string.vinti));
            }
        } else {
            showToast(getString(R.string.vinti));
        }
    }
    
    /**
     * 图片加载成功
     */
    private void loadimg(Object json) {
        // Unlike the other handler cases, the upload reply arrives as an ImageMoreBean object, not
        // as text, so it is cast here.
        ImageMoreBean imageBean = (ImageMoreBean) json;
        if (imageBean.isState()) {
            if (imageBean.getData().getHostMiddlePathList() != null && !imageBean.getData().getHostMiddlePathList().equals("null") && !imageBean.getData().getHostMiddlePathList().equals("[]")
                    && imageBean.getData().getHostMiddlePathList().size() > 0) {
                // Only the first uploaded path is sent to VIN recognition, with the reply under
                // code 2.
                String s = imageBean.getData().getHostMiddlePathList().get(0);
                PublicXutilsUtils.vinXutils(newInstance, s, handler, 2);
                
            } else {
                showToast(getString(R.string.imgloaderror));
            }
        } else {
            showToast(getString(R.string.imgloaderror));
        }
    }
    
    /**
     * Created as a field while the activity is being built, on the main thread, so each parser
     * runs on the UI thread. Codes with no case are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    //加载图片
                    loadimg(message.obj);
                    break;
                case 2:
                    //VIN码识别
                    vinshibieimg(message.obj.toString());
                    
                    break;
                case 4:
                    //查询品牌
                    isCheckBrandJson(message.obj.toString());
                    break;
                case 5:
                    //查询用户是否已购买报告
                    ispay(message.obj.toString());
                    
                    break;
                case 6:
                    //报告购买生成
                    selectwbJSon(message.obj.toString());
                    
                    break;
                case 7:
                    //支付结果
                    payresultJson(message.obj.toString());
                    
                    break;
                case 8:
                    //创建订单后----继续查询订单
                    createrJson(message.obj.toString());
                    
                    break;
                case 9:
                //历史查询结果列表
                    webchuJson(message.obj.toString());
                    break;
            }
        }
    };
    
    /**
     * Runs on a background thread: it uploads the edited photo and compresses it first if it is
     * large. The upload reply arrives as code 1.
     */
    class MyRunnable implements Runnable {
        String path = "";
        
        public MyRunnable(String filePath) {
            this.path = filePath;
        }
        
        
        @Override
        public void run() {
            MyLog.i("准备压缩", "--------");
            File file = new File(path);
            MyLog.i("文件大小111", file.getAbsolutePath() + "----------");
            MyLog.i("文件大小111", file.length() + "----------");
            
            // Integer division in kilobytes means only files of 201 KB or more (206 KB or more by
            // the rounding) are compressed. A file of 205 000 bytes gives 200 and is uploaded as
            // it is.
            if (file.length() / 1024 > 200) {
                MyLog.i("正在压缩", "-----------");
                // The photo is decoded, scaled down and saved into `saveDir`, and the returned
                // path is what gets uploaded.
                String s = SaveBitmapToPhone.saveBitmapDan(SaveBitmapToPhone.compressScale(BitmapFactory.decodeFile(path)), saveDir);
                MyLog.i("压缩后的图片路径", s + "--------");
                NewsModel.postSingleImg(progressDialog,newInstance, s, handler, 1);
            } else {
                NewsModel.postSingleImg(progressDialog,newInstance, path, handler, 1);
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the most recent timer ends the ten-second refresh loop, since each loop step
        // starts from that timer's `onFinish`.
        if (timer!=null){
            timer.cancel();
        }
    }
}
