/*
 * Shows the order confirmation screen for one car. The buyer picks a warranty package, a delivery
 * mode and a sales adviser in bottom dialogs, then submits the order. onCreate binds the views,
 * and initData parses the car details passed in the intent and reads the stored login values.
 * initXutils then starts two requests whose results come back through handler as message codes 1
 * (advisers) and 4 (warranty items), while code 2 carries the submit result. Confirmed choices
 * live in the OA_* fields and the shared warrantyItemBeans and saleList lists, which submitClick
 * validates before posting; warranty terms open in a WebView dialog that first sets login cookies.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarDetails;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarWarrantyItemBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SalePeopleBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DensityUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.GlideCircleTransform;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicValueUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Utils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//订单确认页面

public class ConfirmationOrderActivity extends BaseActivity {
    /**
     * Assigned the running instance in onCreate.
     */
    public static ConfirmationOrderActivity confirmationOrderActivity;
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cm_tips_tv)
    TextView cmTipsTv;
    @Bind(R.id.cm_shname_tv)
    TextView cmShnameTv;
    @Bind(R.id.cm_type_tv)
    TextView cmTypeTv;
    @Bind(R.id.cm_nametype_ll)
    LinearLayout cmNametypeLl;
    @Bind(R.id.cm_logo_img)
    ImageView cmLogoImg;
    @Bind(R.id.cm_tile_tv)
    TextView cmTileTv;
    @Bind(R.id.cm_vin_tv)
    TextView cmVinTv;
    @Bind(R.id.cm_zhiying_tv)
    TextView cmZhiyingTv;
    @Bind(R.id.cm_renzheng_tv)
    TextView cmRenzhengTv;
    @Bind(R.id.cm_zhibao_tv)
    TextView cmZhibaoTv;
    @Bind(R.id.cm_qitian_tv)
    TextView cmQitianTv;
    @Bind(R.id.cm_fenqi_tv)
    TextView cmFenqiTv;
    @Bind(R.id.cm_yikoujia_tv)
    TextView cmYikoujiaTv;
    @Bind(R.id.cm_guohu_tv)
    TextView cmGuohuTv;
    @Bind(R.id.cm_fyzzq_ll)
    LinearLayout cmFyzzqLl;
    @Bind(R.id.cm_price_tv)
    TextView cmPriceTv;
    @Bind(R.id.cm_tvp_ll)
    LinearLayout cmTvpLl;
    @Bind(R.id.cm_itvp_ll)
    LinearLayout cmItvpLl;
    @Bind(R.id.cm_discount_tv)
    TextView cmDiscountTv;
    @Bind(R.id.cm_discountva_tv)
    TextView cmDiscountvaTv;
    @Bind(R.id.cm_discount_img)
    ImageView cmDiscountImg;
    @Bind(R.id.cm_discount_ll)
    LinearLayout cmDiscountLl;
    @Bind(R.id.cm_extension_tv)
    TextView cmExtensionTv;
    @Bind(R.id.cm_extensionva_tv)
    TextView cmExtensionvaTv;
    @Bind(R.id.cm_extension_img)
    ImageView cmExtensionImg;
    @Bind(R.id.cm_extension_ll)
    LinearLayout cmExtensionLl;
    @Bind(R.id.cm_delivery_tv)
    TextView cmDeliveryTv;
    @Bind(R.id.cm_deliveryva_tv)
    TextView cmDeliveryvaTv;
    @Bind(R.id.cm_delivery_img)
    ImageView cmDeliveryImg;
    @Bind(R.id.cm_delivery_ll)
    LinearLayout cmDeliveryLl;
    @Bind(R.id.cm_sale_tv)
    TextView cmSaleTv;
    @Bind(R.id.cm_saleva_tv)
    TextView cmSalevaTv;
    @Bind(R.id.cm_sale_img)
    ImageView cmSaleImg;
    @Bind(R.id.cm_sale_ll)
    LinearLayout cmSaleLl;
    @Bind(R.id.cm_name_tv)
    TextView cmNameTv;
    @Bind(R.id.cm_name_et)
    EditText cmNameEt;
    @Bind(R.id.cm_name_ll)
    LinearLayout cmNameLl;
    @Bind(R.id.cm_phone_tv)
    TextView cmPhoneTv;
    @Bind(R.id.cm_phone_et)
    EditText cmPhoneEt;
    @Bind(R.id.cm_phone_ll)
    LinearLayout cmPhoneLl;
    @Bind(R.id.cm_money_tv)
    TextView cmMoneyTv;
    @Bind(R.id.cm_moneyva_tv)
    TextView cmMoneyvaTv;
    @Bind(R.id.cm_moneysub_tv)
    TextView cmMoneysubTv;
    @Bind(R.id.cm_money_ll)
    LinearLayout cmMoneyLl;
    /**
     * selectdialog is rebuilt on every dialogClick call, so sureClick and cancelClick always act
     * on the most recently opened selection dialog.
     */
    private Dialog selectdialog = null,warrantyClauseDialog = null;//选择弹窗
    
    private String carDetailsString = "";
    private String CBI_NO = "",CBI_Title = "";
    /**
     * DisplayPrice is the car price from the intent; zongPrice starts equal to it and becomes that
     * price plus the selected warranty fees in warrantyServicePrice.
     */
    private double DisplayPrice = 0d,zongPrice = 0d;
    private String Vin = "";
    private String S_Name = "";
    private String CBI_OnDate = "";//上牌时间
    /**
     * Car type from the car details, 0 when no details were passed; type 3 switches the warranty
     * hint text and limits warranty selection to a single item that a tap cannot deselect.
     */
    private int CBI_CarType;
    
    private int selectvalue = 1;//1优惠券，2质保服务，3交付方式，4销售顾问
    /**
     * Reassigned to the views of each newly built dialog, so sureClick reads the checkboxes and
     * address field of the dialog currently on screen.
     */
    private CheckBox od_selfmention_cb,od_distrimode_cb;//自提，配送
    private EditText od_selectadd_et;//地址
    private RecyclerView od_discount_rv;

    private WebSettings webSettings;
    /**
     * Set from the "Disabled" flag of the warranty response; when true the warranty dialog shows a
     * read-only list and sureClick skips the price calculation.
     */
    private boolean warrantyDisable = false;
    /**
     * Fixed id sent with the sales adviser request.
     */
    private String BC_ID = "1";
    private List<SalePeopleBean.JdataBean> saleList = new ArrayList<>();
    private BaseRecyclerAdapter<SalePeopleBean.JdataBean> saleAdapter = null;//销售顾问
    private BaseRecyclerAdapter<CarWarrantyItemBean> warrantyAdapter = null;
    private List<CarWarrantyItemBean> warrantyItemBeans = new ArrayList<>();
    /**
     * Parallel to saleList: entry i tells whether adviser i is highlighted; saleJson rebuilds both
     * lists together, so their sizes match.
     */
    private List<Boolean> saleBooleanList = new ArrayList<>();
    /**
     * Index of the adviser last tapped in the adviser dialog, -1 until a tap; it is copied into
     * OA_SaleId only when that dialog is confirmed.
     */
    private int selectpostion = -1;
    
    /**
     * "0" means no adviser chosen yet; submitClick rejects both "0" and an empty id.
     */
    private String OA_SaleId = "0", OA_SaleName = "";//销售顾问
    private int agreevalue = 0;//确认是否阅读 1是，0否
    /**
     * 0 means no delivery mode chosen; submitClick refuses to submit while it is 0.
     */
    private int OA_TypeId = 0;//1配送2自提
    /**
     * Read from the "data" preferences in initData: UI_Name and password drive the cookie login,
     * UI_ID_D is the fallback user cookie, and UI_ID goes into the order payload.
     */
    private String UI_ID = "-1", UI_Name = "", UI_ID_D = "", password = "";
    private String OA_Address = "";
    private String OA_Mobile = "";
    /**
     * Id of the selected warranty item, 0 when none; computed in submitClick.
     */
    private int OA_YanBaoType = 0;
    private String OA_PersonName = "";

    private SharedPreferences preference = null;

    private MyOnClick myOnClick = new MyOnClick();//点击事件

    private Dialog loadingDialog;

    /**
     * Each flag is set by its own response parser, and the loading dialog closes only once both
     * are true.
     */
    private boolean getSaleIsfinish = false,getWarrantyIsfinish = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation);

        confirmationOrderActivity = this;
        ButterKnife.bind(this);

        // initData must run before initXutils because the warranty request sends CBI_NO, which
        // carDetailJson fills from the intent.
        initView();

        initData();

        initXutils();
        
    }

    private void initXutils() {
        // This dialog stays up until both saleJson and warrantyJson have run; see
        // closeLoadingDialog.
        loadingDialog = WeiboDialogUtils.createLoadingDialog(ConfirmationOrderActivity.this, "加载中");
        // The code 1 passed here matches the handler case that calls saleJson.
        PublicXutilsUtils.salePeopleXutils(newInstance,BC_ID,1,handler);// 获取销售顾问名单
        // The code 4 matches the handler case that calls warrantyJson.
        PublicXutilsUtils.xutilsWarrantyContent(newInstance,CBI_NO,4,handler);
    }

    private void initView() {
        // For each row, both the value text and its arrow image open the same dialog; every click
        // goes through the single MyOnClick instance.
        title.setText("确认订单");

        finish.setOnClickListener(myOnClick);
        cmDiscountvaTv.setOnClickListener(myOnClick);
        cmDiscountImg.setOnClickListener(myOnClick);
        cmExtensionvaTv.setOnClickListener(myOnClick);
        cmExtensionImg.setOnClickListener(myOnClick);
        cmDeliveryvaTv.setOnClickListener(myOnClick);
        cmDeliveryImg.setOnClickListener(myOnClick);
        cmSalevaTv.setOnClickListener(myOnClick);
        cmSaleImg.setOnClickListener(myOnClick);
        cmMoneysubTv.setOnClickListener(myOnClick);
    }
    
    private void initData() {
        // The extra is parsed only when present and not the text "null" or empty; otherwise CBI_NO
        // stays empty and both prices stay 0.
        carDetailsString = getIntent().getStringExtra("carDetailsString");
        if (carDetailsString != null && !carDetailsString.equals("null") && !carDetailsString.equals("")){
            carDetailJson();
        }
        
        preference = getSharedPreferences("data", MODE_PRIVATE);
        // Fallbacks when nothing is stored: UI_ID "-1", UI_ID_D "0", empty name and password.
        UI_ID = preference.getString("UI_ID", "-1");
        UI_Name = preference.getString("user_name", "");
        UI_ID_D = preference.getString("UI_ID_D", "0");
        password = preference.getString("password", "");

        // Choices start unset, so the submit checks force the user through the delivery and
        // adviser dialogs.
        OA_TypeId = 0;
        OA_SaleId = "0";
        OA_SaleName = "";
        agreevalue = 0;
        // Runs after carDetailJson has set CBI_CarType; warrantyJson later overwrites this text
        // and colour once the warranty list arrives.
        if (CBI_CarType == 3){
            cmExtensionvaTv.setText(R.string.freeGetBaseWarranty);
            cmExtensionvaTv.setTextColor(getResources().getColor(R.color.FF5500));
        } else {
            cmExtensionvaTv.setText(R.string.pleaseChoiceWarranty);
            cmExtensionvaTv.setTextColor(getResources().getColor(R.color.A424656));
        }
        
    }

    private void cancelClick() {
        // Only dismisses; no fields change, so previously confirmed choices are kept.
        selectdialog.dismiss();
    }

    private void sureClick() {
        // selectvalue records which dialog is open, as set by dialogClick; code 1 (coupons) has
        // nothing to commit.
        if (selectvalue == 1){
            
        } else if (selectvalue == 2){
            if (!warrantyDisable){
                // A false return leaves the dialog open, so the user must agree to the terms of
                // every selected item or deselect it before the dialog can close.
                if (!warrantyServicePrice()){
                    return;
                }
            }
        } else if (selectvalue == 3){
            // Self pickup gives OA_TypeId 2 and delivery gives 1; with neither checked the code is
            // reset to 0 and the row shows the prompt again.
            if (od_selfmention_cb.isChecked()) {
                OA_TypeId = 2;
                cmDeliveryvaTv.setText(getString(R.string.storeselfmention));
            } else if (od_distrimode_cb.isChecked()) {
                OA_TypeId = 1;
                cmDeliveryvaTv.setText(getString(R.string.merchantdistribution));
            } else {
                OA_TypeId = 0;
                cmDeliveryvaTv.setText(getString(R.string.peisongplease));//配送方式
            }
            // The address is taken from the field whichever mode was chosen, including an empty
            // one.
            OA_Address = od_selectadd_et.getText().toString();
        } else if (selectvalue == 4){
            // 未选择销售顾问时不更新
            if (selectpostion >= 0 && selectpostion < saleList.size()) {
                // Appending "" turns the adviser id into the string form that dialogClick compares
                // and submitClick checks.
                OA_SaleId = saleList.get(selectpostion).getUI_ID() + "";
                OA_SaleName = saleList.get(selectpostion).getUI_Name() + "";
                cmSalevaTv.setText(OA_SaleName);
            }
        }
        selectdialog.dismiss();
    }

    // 计算质保服务费用
    private boolean warrantyServicePrice() {
        // Builds the row label and the payable total from the selected items, returning false at
        // the first selected item whose terms are unread, before any view changes.
        String describe = "";
        BigDecimal prices = new BigDecimal(String.valueOf(0));
        for (CarWarrantyItemBean warrantyItemBean : warrantyItemBeans) {
            if (warrantyItemBean.isSelect() && !warrantyItemBean.isRead()) {
                Toast.makeText(this,warrantyItemBean.getName() + "的服务条款未同意",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (warrantyItemBean.isSelect() && warrantyItemBean.isRead()) {
                describe = describe + warrantyItemBean.getName() + "(¥" + warrantyItemBean.getFee() + ") ";
                // Fees go through their string form into BigDecimal so decimal fees add exactly.
                BigDecimal price = new BigDecimal(String.valueOf(warrantyItemBean.getFee()));
                prices = prices.add(price);
            }
        }
        // Example: fees 1200 and 800.5 give 2000.50; with DisplayPrice 99800 the total is
        // 101800.50, stripTrailingZeros has scale 1, so the label reads ￥101800.5. With no fees,
        // 99800.00 strips to scale -2, which is raised to 1.
        prices = prices.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal total = new BigDecimal(String.valueOf(DisplayPrice)).add(prices);
        zongPrice = total.doubleValue();
        // At least one decimal, as before (￥99800.0), but without rounding artifacts or an exponent.
        cmMoneyvaTv.setText("￥" + total.setScale(Math.max(1, total.stripTrailingZeros().scale())).toPlainString());
        // When nothing is selected the row falls back to the same hint initData chose for the car
        // type.
        int txtHint = CBI_CarType == 3 ? R.string.freeGetBaseWarranty :R.string.pleaseChoiceWarranty;
        if (describe.equals("")) {
            cmExtensionvaTv.setText(txtHint);
        } else {
            cmExtensionvaTv.setText(describe);
        }
        return true;
    }

    private void submitClick() {
        // Name and phone are read from the fields at submit time, not as they are typed.
        OA_PersonName = cmNameEt.getText().toString();
        OA_Mobile = cmPhoneEt.getText().toString();
        OA_YanBaoType = 0;
        // If several items are selected, the last one in list order supplies the id.
        for (CarWarrantyItemBean warrantyItemBean : warrantyItemBeans) {
            if (warrantyItemBean.isSelect()){
                OA_YanBaoType = warrantyItemBean.getId();
            }
        }
        // Checks run in this order and only the first failing one shows a toast: delivery mode,
        // adviser, name, phone present, phone format.
        if (OA_TypeId == 0) {
            showToast(getString(R.string.peisongplease));// 提交之前的各种判断
        } else if (OA_SaleId.equals("0") || OA_SaleId.equals("")) {
            showToast(getString(R.string.saleplease));
        } else if (OA_PersonName.equals("")) {
            showToast(getString(R.string.nameplease));
        } else if (OA_Mobile.equals("")) {
            showToast(getString(R.string.pleasephone));
        } else if (!IsPhoneUtils.isMobileNO(OA_Mobile)) {
            showToast(getString(R.string.phonenumberisincorrect));
        } else {
            // Disabled and greyed to block a second submit; orderJson re-enables it when the
            // response arrives.
            cmMoneysubTv.setEnabled(false);
            cmMoneysubTv.setBackgroundResource(R.color.colortext8c);
            // Message code 2 routes the server response to orderJson.
            PublicXutilsUtils.createXutils(newInstance,ArrayJson.cretercarJson(CBI_NO, OA_TypeId, OA_SaleId,OA_SaleName, OA_PersonName, OA_Address,OA_Mobile, OA_YanBaoType, UI_ID),2,handler);// 提交网络数据
        }
    }

    // 弹窗
    private void dialogClick(int select) {
        // Stored before building so that sureClick later knows which section to commit.
        selectvalue = select;
        // A fresh layout and dialog are created on every call, so views and unconfirmed selections
        // from earlier dialogs are discarded.
        LinearLayout myDialogLayout = (LinearLayout) LayoutInflater.from(newInstance).inflate(R.layout.activity_order_dialog, null);
        // 获取AlertDialog对象
        selectdialog = new AlertDialog.Builder(newInstance).create();
        // 显示窗体
        selectdialog.show();
        selectdialog.getWindow().setContentView(myDialogLayout);
        // Clearing these flags lets the address EditText take focus and raise the soft keyboard
        // inside an AlertDialog window.
        selectdialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        selectdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        selectdialog.getWindow().getDecorView().setPadding(0,0,0,0);
        //设置窗口显示位置
        selectdialog.getWindow().setGravity(Gravity.BOTTOM);
        selectdialog.getWindow().setBackgroundDrawableResource(R.drawable.transparency);
        // Full width with wrapped height, combined with bottom gravity, makes the dialog sit along
        // the bottom edge.
        WindowManager.LayoutParams lp = selectdialog.getWindow().getAttributes();
        //设置窗口宽高
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        selectdialog.getWindow().setAttributes(lp);

        TextView od_title_tv = (TextView) myDialogLayout.findViewById(R.id.od_title_tv);
        TextView little_title_tv = (TextView) myDialogLayout.findViewById(R.id.little_title_tv);
        LinearLayout order_dialog_content_ll = (LinearLayout) myDialogLayout.findViewById(R.id.order_dialog_content_ll);
        LinearLayout od_discount_ll = (LinearLayout) myDialogLayout.findViewById(R.id.od_discount_ll);
        LinearLayout od_distrimode_all = (LinearLayout) myDialogLayout.findViewById(R.id.od_distrimode_all);
        LinearLayout od_selfmention_ll = (LinearLayout) myDialogLayout.findViewById(R.id.od_selfmention_ll);
        od_selfmention_cb = (CheckBox) myDialogLayout.findViewById(R.id.od_selfmention_cb);
        LinearLayout od_distrimode_ll = (LinearLayout) myDialogLayout.findViewById(R.id.od_distrimode_ll);
        od_distrimode_cb = (CheckBox) myDialogLayout.findViewById(R.id.od_distrimode_cb);
        LinearLayout od_selectadd_ll = (LinearLayout) myDialogLayout.findViewById(R.id.od_selectadd_ll);
        od_selectadd_et = (EditText) myDialogLayout.findViewById(R.id.od_selectadd_et);
        LinearLayout od_sale_ll = (LinearLayout) myDialogLayout.findViewById(R.id.od_sale_ll);
        RecyclerView od_sale_rv = (RecyclerView) myDialogLayout.findViewById(R.id.od_sale_rv);
        RecyclerView warrantyContentRv = (RecyclerView) myDialogLayout.findViewById(R.id.warranty_rv);
        // Prefilled with the last confirmed address.
        od_selectadd_et.setText(OA_Address);
        Button od_cancel_bt = (Button) myDialogLayout.findViewById(R.id.od_cancel_bt);
        Button od_sure_bt = (Button) myDialogLayout.findViewById(R.id.od_sure_bt);
        od_discount_rv = (RecyclerView) myDialogLayout.findViewById(R.id.od_discount_rv);
        TextView od_discount_tv = (TextView) myDialogLayout.findViewById(R.id.od_discount_tv);
        // Advisers are laid out four per row.
        od_sale_rv.setLayoutManager(new GridLayoutManager(this, 4) {
            /**
             * 重写方法，返回true，表示可以滑动
             * */
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            /**
             * 重写方法，返回true，表示可以滑动
             * */
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        od_discount_rv.setLayoutManager(linearLayoutManager);
        // Each branch shows only its own section; for coupons only the text is shown and the list
        // stays hidden.
        if (selectvalue == 1) {
            od_title_tv.setText("使用优惠券");
            od_distrimode_all.setVisibility(View.GONE);
            od_sale_ll.setVisibility(View.GONE);
            od_discount_ll.setVisibility(View.VISIBLE);
            od_discount_tv.setVisibility(View.VISIBLE);
            od_discount_rv.setVisibility(View.GONE);
        } else if (selectvalue == 2) {
            agreevalue = 1;
            od_title_tv.setText("质保服务");
            little_title_tv.setVisibility(View.VISIBLE);
            little_title_tv.setText("此服务由示例公司提供");
            od_distrimode_all.setVisibility(View.GONE);
            od_sale_ll.setVisibility(View.GONE);
            od_discount_ll.setVisibility(View.GONE);
            od_cancel_bt.setVisibility(View.GONE);
            // When purchases are disabled the read-only list is appended into the dialog body
            // instead of showing the selectable recycler.
            if (warrantyDisable){
                warrantyContentRv.setVisibility(View.GONE);
                initWarrantyContentLayout(order_dialog_content_ll);
            } else {
                warrantyContentRv.setVisibility(View.VISIBLE);
                initWarrantyRecycler(warrantyContentRv);
            }
        } else if (selectvalue == 3) {
            od_title_tv.setText("选择配送方式");
            od_distrimode_all.setVisibility(View.VISIBLE);
            od_sale_ll.setVisibility(View.GONE);
            od_discount_ll.setVisibility(View.GONE);

            // Restores the checkboxes from the confirmed OA_TypeId, so reopening shows the
            // committed choice rather than unconfirmed toggles.
            if (OA_TypeId == 2) {
                od_selfmention_cb.setChecked(true);
                od_distrimode_cb.setChecked(false);
            } else if (OA_TypeId == 1) {
                od_selfmention_cb.setChecked(false);
                od_distrimode_cb.setChecked(true);
            } else {
                od_selfmention_cb.setChecked(false);
                od_distrimode_cb.setChecked(false);
            }
        } else if (selectvalue == 4) {
            od_title_tv.setText("选择销售顾问");
            od_distrimode_all.setVisibility(View.GONE);
            od_sale_ll.setVisibility(View.VISIBLE);
            od_discount_ll.setVisibility(View.GONE);
            od_cancel_bt.setVisibility(View.GONE);
            
            // Re-highlights the adviser whose id equals the confirmed OA_SaleId, using index i
            // into both parallel lists.
            for (int i = 0; i < saleBooleanList.size(); i++) {
                if (OA_SaleId.equals(saleList.get(i).getUI_ID() + "")) {
                    saleBooleanList.set(i, true);
                } else {
                    saleBooleanList.set(i, false);
                }
            }
            // An adapter is set only when advisers were loaded; otherwise the section stays empty.
            if (saleList.size()>0){
                saleAdapter = new BaseRecyclerAdapter<SalePeopleBean.JdataBean>(ConfirmationOrderActivity.this, saleList, R.layout.activity_sale) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, SalePeopleBean.JdataBean item, int position, boolean isScrolling) {
                        // 判断是否选中
                        if (saleBooleanList.get(position)) {
                            // The highlighted adviser gets the yellow background, and every other
                            // row has its background cleared because holders are reused.
                            holder.getLinearLayout(R.id.ssale_ll).setBackgroundResource(R.drawable.select_yellow_back);
                        } else {
                            holder.getLinearLayout(R.id.ssale_ll).setBackground(null);
                        }
                        // 销售顾问头像
                        Glide.with(BaseActivity.newInstance).load(item.getUI_Avatar_s())
                                .error(R.mipmap.nopic)
                                .transform(new GlideCircleTransform(BaseActivity.newInstance))
                                .into(holder.getImageView(R.id.sale_img));
                        //销售顾问姓名
                        holder.setText(R.id.sale_tv, item.getUI_Name());
                    }
                };
                od_sale_rv.setAdapter(saleAdapter);
                saleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // A tap only moves the highlight; the choice is committed into OA_SaleId
                        // in sureClick.
                        selectpostion = position;
                        //让所有选项都为false
                        for (int i = 0; i < saleBooleanList.size(); i++) {
                            saleBooleanList.set(i, false);
                        }
                        // 选中当前项
                        saleBooleanList.set(position, true);
                        saleAdapter.notifyDataSetChanged();
                    }
                });
            }
        }

        // 判断哪一个自提或者配送被选中
        od_selfmention_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    od_distrimode_cb.setChecked(false);
                }
            }
        });

        // 判断哪一个配送或者自提被选中
        od_distrimode_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    od_selfmention_cb.setChecked(false);
                }

            }
        });
        // Both buttons go through MyOnClick by id, reaching sureClick and cancelClick.
        od_sure_bt.setOnClickListener(myOnClick);
        od_cancel_bt.setOnClickListener(myOnClick);
    }

    /**
     * 动态添加VIEW
     * @param content_warranty_ll
     */
    private void initWarrantyContentLayout(LinearLayout content_warranty_ll) {
        // Lists every warranty item with its name and term but attaches no click handling, so
        // nothing can be selected while purchases are disabled.
        LinearLayout warrantyContent = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.car_warranty_no_select_content, null);
        content_warranty_ll.addView(warrantyContent);
        TextView tv_date = (TextView) warrantyContent.findViewById(R.id.car_on_date_tv);
        // CBI_OnDate is inserted exactly as the car details gave it.
        tv_date.setText("本车上牌日期为" + CBI_OnDate + "，已超出8年期限");
        LinearLayout ll = (LinearLayout) warrantyContent.findViewById(R.id.cant_select_content_ll);
        for (int i = 0; i < warrantyItemBeans.size(); i++) {
            final CarWarrantyItemBean warrantyItemBean = warrantyItemBeans.get(i);
            RelativeLayout rlView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.car_warranty_no_select_content_item, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first row gets an extra 11dp top margin; every row gets a 10dp bottom margin.
            if (i == 0) {
                params.setMargins(0, DensityUtils.dip2px(this, 11), 0, DensityUtils.dip2px(this, 10));
            } else {
                params.setMargins(0, 0, 0, DensityUtils.dip2px(this, 10));
            }
            TextView title_tv = (TextView) rlView.findViewById(R.id.warranty_title_tv);
            title_tv.setText(warrantyItemBean.getName());
            TextView warranty_tv = (TextView) rlView.findViewById(R.id.warranty_period_tv);
            warranty_tv.setText("质保期限：" + warrantyItemBean.getTerm());
            ll.addView(rlView, params);
        }

    }

    /**
     * 显示质保服务内容
     */
    private void initWarrantyRecycler(RecyclerView warrantyContentRv) {
        // The adapter is created once and reused by later dialogs; it holds warrantyItemBeans,
        // which warrantyJson clears and refills in place, so refreshed items appear on the next
        // bind.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        warrantyContentRv.setLayoutManager(layoutManager);
        if (warrantyAdapter == null){
            warrantyAdapter = new BaseRecyclerAdapter<CarWarrantyItemBean>(this, warrantyItemBeans, R.layout.car_warranty_item) {
                @Override
                public void convert(BaseRecyclerHolder holder, final CarWarrantyItemBean item, final int position, boolean isScrolling) {
                    holder.setText(R.id.title_tv, item.getName());
                    holder.setText(R.id.warranty_period_tv, "质保期限：" + item.getTerm());
                    holder.setText(R.id.agree_clause_hint_tv, item.isRead() ? "已同意服务条款" : "未同意服务条款");
                    holder.setText(R.id.servcie_fee_tv, "服务费用：¥" + item.getFee());
                    final RelativeLayout rl = holder.getRelativeLayout(R.id.car_warranty_parent_rl);
                    TextView warrantyClauseTv = holder.getTextView(R.id.warranty_clause_tv);
                    ImageView iv = holder.getImageView(R.id.choiced_iv);
                    // The selected state drives the background and the check icon; both branches
                    // set them because holders are reused.
                    if (item.isSelect()) {
                        rl.setBackground(getResources().getDrawable(R.drawable.car_waranty_item_selected_bg));
                        iv.setVisibility(View.VISIBLE);
                    } else {
                        rl.setBackground(getResources().getDrawable(R.drawable.car_waranty_item_no_selected_bg));
                        iv.setVisibility(View.GONE);
                    }
                    rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An item whose terms are agreed toggles on tap; otherwise the terms
                            // dialog opens with flag 1, so agreeing also selects it.
                            if (item.isRead()) {
                                // For type 3 every item is cleared first, so the toggle below
                                // always selects the tapped item: exactly one stays selected and a
                                // tap cannot deselect it.
                                if (CBI_CarType == 3) {
                                    setWarrantyItemNoSelect();
                                } else if (!item.isSelect()) {
                                    // 两项互斥，选中当前项时取消另一项
                                    if (warrantyItemBeans.size() == 2){
                                        // With two items, (position + 1) % 2 picks the other one:
                                        // 0 maps to 1 and 1 maps to 0.
                                        CarWarrantyItemBean warrantyItemBean = warrantyItemBeans.get((position + 1) % 2);
                                        if (warrantyItemBean.isSelect()){
                                            warrantyItemBean.setSelect(false);
                                        }
                                    }
                                }
                                item.setSelect(!item.isSelect());
                                notifyDataSetChanged();
                            } else {
                                warrantyServiceClauseDialog(1,position,item);
                            }
                        }
                    });
                    warrantyClauseTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The terms link opens the same dialog with flag 0, so agreeing there
                            // only marks the item read without selecting it.
                            warrantyServiceClauseDialog(0,position,item);
                        }
                    });
                }
            };
        }
        warrantyContentRv.setAdapter(warrantyAdapter);
    }

    /**
     * Clears every item's selection; callers notify the adapter afterwards.
     */
    private void setWarrantyItemNoSelect() {
        if (warrantyItemBeans.size() > 0){
            for (CarWarrantyItemBean warrantyItemBean : warrantyItemBeans) {
                warrantyItemBean.setSelect(false);
                warrantyItemBean.setSelect(false);
            }
        }
    }

    /**
     * 服务条款弹窗，同意后标记为已读；flag为1时同时选中该项
     */
    private void warrantyServiceClauseDialog(final int flag, final int position, final CarWarrantyItemBean warrantyItemBean) {
        // Uses the same bottom, full-width window setup as dialogClick.
        LinearLayout myDialogLayout = (LinearLayout) LayoutInflater.from(newInstance).inflate(R.layout.activity_order_warranty_dialog, null);
        // 获取AlertDialog对象
        warrantyClauseDialog = new AlertDialog.Builder(newInstance).create();
        // 显示窗体
        warrantyClauseDialog.show();
        warrantyClauseDialog.getWindow().setContentView(myDialogLayout);
        warrantyClauseDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        warrantyClauseDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        warrantyClauseDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口显示位置
        warrantyClauseDialog.getWindow().setGravity(Gravity.BOTTOM);
        warrantyClauseDialog.getWindow().setBackgroundDrawableResource(R.drawable.transparency);
        WindowManager.LayoutParams lp = warrantyClauseDialog.getWindow().getAttributes();
        //设置窗口宽高
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        warrantyClauseDialog.getWindow().setAttributes(lp);

        final WebView od_agreement_wv = (WebView) myDialogLayout.findViewById(R.id.od_agreement_wv);// 服务承诺
        final ProgressBar od_agreement_pb = (ProgressBar) myDialogLayout.findViewById(R.id.od_agreement_pb);

        Button od_cancel_bt = (Button) myDialogLayout.findViewById(R.id.od_cancel_bt);
        Button od_sure_bt = (Button) myDialogLayout.findViewById(R.id.od_sure_bt);

        //Web视图
        webSettings = od_agreement_wv.getSettings();
        webSettings.setJavaScriptEnabled(true);// 支持JS
        webSettings.setDefaultTextEncodingName("UTF-8");//设置字符编码

        // webSetting removes all cookies, so it must run before synchronousWebCookies adds the
        // login cookies below.
        webSetting();

        // The stored name and password are turned into a string, passed through DesUtils.encrypt
        // with an 8-character key taken from the constant, and upper-cased to form the cookie
        // value.
        String cookies_UID = ArrayJson.changeNotArrayDateToJson(UI_Name, password).toString();
        String cookies_UID_DES = DesUtils.encrypt(cookies_UID, "DES_KEY_PLACEHOLDER".substring(0, 8)).toString().toUpperCase();// 加密cookie信息
        // Cookies are attached to the terms page URL before that page is loaded.
        synchronousWebCookies(newInstance, UI_Name, password, "https://m.shop.example/orderinfo/yanbaodes", UI_ID_D, cookies_UID_DES);// 手机客户端cookie登录验证
        CookieSyncManager.getInstance().sync();
        WebViewClient webViewClient = new WebViewClient() {
            // 只在WebView内加载http/https链接，其他链接不加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("http://") || url.contains("https://")) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        // The progress bar is hidden at 100 and otherwise shown with the current progress.
        od_agreement_wv.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //newProgress 1-100之间变化
                if(newProgress == 100){
                    //网页加载完毕后隐藏进度条
                    od_agreement_pb.setVisibility(View.GONE);
                }else{
                    //加载中显示进度条
                    od_agreement_pb.setVisibility(View.VISIBLE);
                    //进度条动态显示进度
                    od_agreement_pb.setProgress(newProgress);
                }
            }
        });
        // Both clients are set before loadUrl, so the first page load already uses them.
        od_agreement_wv.setWebViewClient(webViewClient);

        //填充数据
        od_agreement_wv.loadUrl("https://m.shop.example/orderinfo/yanbaodes?type=" +  warrantyItemBean.getId());
        od_sure_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With flag 1, agreeing applies the same exclusivity rules as a tap, then selects
                // the item.
                if (flag == 1){
                    if (CBI_CarType == 3){
                        setWarrantyItemNoSelect();
                    } else if (!warrantyItemBean.isSelect()) {
                        // 两项互斥，选中当前项时取消另一项
                        if (warrantyItemBeans.size() == 2){
                            CarWarrantyItemBean warrantyItemBean = warrantyItemBeans.get((position + 1) % 2);
                            if (warrantyItemBean.isSelect()){
                                warrantyItemBean.setSelect(false);
                            }
                        }
                    }
                    // Unlike a tap, agreeing always sets the item selected instead of toggling it.
                    warrantyItemBean.setSelect(true);
                }
                // Every agreement marks the item read, whatever the flag.
                warrantyItemBean.setRead(true);
                warrantyClauseDialog.dismiss();
                // The adapter is refreshed so the read hint and selection change on screen.
                if (warrantyAdapter != null){
                    warrantyAdapter.notifyDataSetChanged();
                }
            }
        });
        od_cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining clears the read mark even if it was agreed earlier; a still-selected
                // item then makes warrantyServicePrice refuse the confirm.
                warrantyItemBean.setRead(false);
                warrantyClauseDialog.dismiss();
                if (warrantyAdapter != null){
                    warrantyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //确认订单的网络解析
    private void orderJson(String orderjson) {
        // Re-enabled first so the button recovers on failure responses and on parse errors as
        // well.
        cmMoneysubTv.setEnabled(true);
        cmMoneysubTv.setBackgroundResource(R.color.A007AFF);
        try {
            JSONObject jsonObject = new JSONObject(orderjson);
            // On success jdata is the new order id, passed on as oa_id together with CBI_NO to the
            // details screen; the server message is shown in both cases.
            if (jsonObject.getBoolean("state")) {
                Intent intent = new Intent(newInstance, ConfirmationOrderDetailsActivity.class);
                intent.putExtra("CBI_NO", CBI_NO);
                intent.putExtra("oa_id", jsonObject.getInt("jdata"));
                intent.putExtra("fromTag", "ConfirmOrderAct");
                startActivity(intent);
                showToast(jsonObject.getString("message"));
            } else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //销售顾问的解析
    private void saleJson(String requestjson) {
        // The flag is set before closeLoadingDialog, so the dialog can close even when the
        // response reports failure.
        getSaleIsfinish = true;
        closeLoadingDialog();
        SalePeopleBean salePeopleBean = new Gson().fromJson(requestjson, SalePeopleBean.class);
        if (salePeopleBean.isState()) {
            // Both lists are replaced only when state is true and jdata is present, otherwise they
            // keep their previous contents; each adviser starts unhighlighted.
            if (salePeopleBean.getJdata() != null && !salePeopleBean.getJdata().toString().equals("null") && !salePeopleBean.getJdata().toString().equals("")){
                saleList.clear();
                saleBooleanList.clear();
                for (int i = 0; i < salePeopleBean.getJdata().size(); i++) {
                    saleList.add(salePeopleBean.getJdata().get(i));
                    saleBooleanList.add(false);
                }
            }
        }
    }

    private void warrantyJson(String result) {
        // Same finish-flag handling as saleJson.
        getWarrantyIsfinish = true;
        closeLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getBoolean("state")){
                JSONObject jdata = jsonObject.getJSONObject("jdata");
                // Decides whether the warranty dialog shows the read-only list or the selectable
                // recycler.
                warrantyDisable = jdata.getBoolean("Disabled");
                JSONArray array = jdata.getJSONArray("AssuranceList");
                if (array != null && array.length() > 0){
                    Gson gson = new Gson();
                    // Cleared only when the new array is non-empty, so an empty response keeps the
                    // previous items.
                    warrantyItemBeans.clear();
                    String describe = "";
                    for (int i = 0; i < array.length(); i++) {
                        CarWarrantyItemBean item = gson.fromJson(array.get(i).toString(), CarWarrantyItemBean.class);
                        warrantyItemBeans.add(item);
                        // Items the server returns already selected count as agreed, so they pass
                        // warrantyServicePrice without opening their terms.
                        item.setRead(item.isSelect());
                        // The label lists preselected items with their fees only when purchases
                        // are enabled.
                        if (!warrantyDisable){
                            if (item.isSelect()) {
                                describe = describe + item.getName() + "(¥" + item.getFee() + ") ";
                            }
                        }
                    }
                    // Orange text only for type 3 with purchasable items; the neutral colour
                    // otherwise.
                    if (CBI_CarType == 3 && !warrantyDisable){
                        cmExtensionvaTv.setTextColor(getResources().getColor(R.color.FF5500));
                    } else {
                        cmExtensionvaTv.setTextColor(getResources().getColor(R.color.A424656));
                    }
                    int txtHint = CBI_CarType == 3 ? R.string.freeGetBaseWarranty :R.string.pleaseChoiceWarranty;
                    // Label choice: the preselected items, else a no-items text when disabled,
                    // else the car-type hint.
                    if (describe.equals("")){
                        if (warrantyDisable){
                            cmExtensionvaTv.setText("暂无可购项目");
                        }else {
                            cmExtensionvaTv.setText(txtHint);
                        }
                    } else {
                        cmExtensionvaTv.setText(describe);
                    }
                } else {
                    Toast.makeText(this,"数据为空",Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this,jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A JSON error shows a parse toast; the finish flag above is already set, so the
            // loading dialog can still close.
            e.printStackTrace();
            Toast.makeText(this,"数据解析异常",Toast.LENGTH_SHORT).show();
        }
    }

    //显示下方的布局
    private void carDetailJson() {
        // Fills the car header, price, badges and image from the intent JSON and records the
        // fields used later by the order.
        CarDetails carDetails = new Gson().fromJson(carDetailsString, CarDetails.class);
        CBI_NO = carDetails.getJdata().getCBI_NO() + "";
        CBI_Title = carDetails.getJdata().getCBI_Title();
        DisplayPrice = carDetails.getJdata().getDisplayPrice();
        // Appending "" shows a null VIN as the text "null".
        Vin = carDetails.getJdata().getVin() + "";
        cmTileTv.setText(CBI_Title);
        cmVinTv.setText("车架号：" + Vin);
        // Appending "" turns a null name into "null", which the check below catches to hide the
        // shop row.
        S_Name = carDetails.getJdata().getS_Name() + "";// 4S店名称
        if (S_Name != null && !"null".equals(S_Name)) {
            cmNametypeLl.setVisibility(View.VISIBLE);
            cmShnameTv.setText(S_Name);
        } else {
            cmNametypeLl.setVisibility(View.GONE);
        }
        // Header price is rounded half-up to whole yuan: 99800.5 shows ¥99801; the string form
        // avoids the binary fraction of the double.
        BigDecimal bg = new BigDecimal(String.valueOf(DisplayPrice));
        bg = bg.setScale(0, BigDecimal.ROUND_HALF_UP);
        cmPriceTv.setText("¥" + bg.toString());// 车价格
        zongPrice = DisplayPrice;
        // The payable total starts at the unrounded car price until a warranty is confirmed.
        cmMoneyvaTv.setText("¥" + zongPrice);
        // The cover image is loaded only when a value is present.
        if (carDetails.getJdata().getCBI_CoverPic_S() != null && !carDetails.getJdata().getCBI_CoverPic_S().toString().equals("null") && !carDetails.getJdata().getCBI_CoverPic_S().toString().equals("")) {
            Glide.with(newInstance).load(carDetails.getJdata().getCBI_CoverPic_S())
                    .error(R.mipmap.nopic)
                    .into(cmLogoImg);// 车辆logo图片
        }
        // 质保
        PublicValueUtils.cartypeUtils(carDetails.getJdata().getCBI_CarType(),
                carDetails.getJdata().getZhibao(),
                carDetails.getJdata().getQitian(),
                carDetails.getJdata().isFenQi(),
                cmZhiyingTv,
                cmZhibaoTv,
                cmQitianTv,
                cmFenqiTv);

        PublicValueUtils.cartypeshopUtils(carDetails.getJdata().getST_ID(),cmTypeTv);
        // Set last; initData reads it right after this method returns.
        CBI_CarType = carDetails.getJdata().getCBI_CarType();
        CBI_OnDate = carDetails.getJdata().getCBI_OnDate();
    }

    // web参数设置
    private void webSetting() {
        //支持JS、缩放
        webSettings.setJavaScriptEnabled(true);
        // 设置webview推荐使用的窗口。设置为true。
        webSettings.setUseWideViewPort(true);
        // 设置webview加载的页面的模式,也设置为true
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // Built-in zoom stays enabled for gestures while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");// 设置默认编码
        // Mixed content mode exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setSaveFormData(false); //定义WebView是否保存表格数据
        webSettings.setSavePassword(false);//定义WebView是否保存密码

        // This later call replaces the earlier LOAD_CACHE_ELSE_NETWORK setting, so pages come from
        // the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        //缓存模式如下：
        //LOAD_CACHE_ELSE_NETWORK ：只要本地有；无论是否过期，或者no-cache，都使用缓存中的数据
        //LOAD_NO_CACHE：不是用缓存，只从网络获取数据
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        // The app cache lives in the app's cache directory, capped at the 8 MB set just above.
        String appCachePath = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true); //允许WebView使用File协议
        webSettings.setAppCacheEnabled(true); //启用WebView的缓存
        // 移除cookie
        CookieSyncManager.createInstance(this);
        // Clears every cookie; because webSetting runs before synchronousWebCookies, the cookies
        // added afterwards survive.
        CookieManager.getInstance().removeAllCookie();

    }

    /**
     * 同步一下cookie
     */
    private void synchronousWebCookies(Context context, String UI_Name, String password, String url, String UI_ID_D, String cookies_UID) {
        // Does nothing when the URL or the encrypted value is empty.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(cookies_UID)) {
            // Older platforms need CookieSyncManager created before CookieManager is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(context);
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Old cookies are removed first so only the current user's login cookie is sent.
            cookieManager.removeSessionCookie();// 移除
            cookieManager.removeAllCookie();
            // Name and password take priority; otherwise a non-empty UI_ID_D sets the user-id
            // cookie on the URL and a UserID cookie on the parent domain. Since UI_ID_D defaults
            // to "0", the fallback applies when no name or password is stored.
            if (!UI_Name.equals("") && !password.equals("")) {
                String COOKIE_LOGIN_KEY = "COOKIE_LOGIN_KEY.=" + cookies_UID;// cookie验证
                cookieManager.setCookie(url, COOKIE_LOGIN_KEY);
            } else if (!UI_ID_D.equals("")) {
                String COOKIE_LOGIN_USERID_KEY = "COOKIE_LOGIN_USERID_KEY.=" + UI_ID_D;
                cookieManager.setCookie(url, COOKIE_LOGIN_USERID_KEY);
                cookieManager.setCookie(".shop.example", "UserID=" + UI_ID_D);
            }
            MyLog.i("用户名", UI_Name);
            MyLog.i("UI_ID_D", UI_ID_D + "--");
            // The request-source cookie is added in every case that passes the first check.
            String COOKIE_REQUEST_SOURCE = "COOKIE_REQUEST_SOURCE=SHOP_APP_ANDROID";
            cookieManager.setCookie(url, COOKIE_REQUEST_SOURCE);
        }
    }

    // 解析数据
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes: 1 adviser list, 2 submit result, 4 warranty list.
            switch (msg.what) {
                case 1:
                    saleJson(msg.obj.toString());
                    break;
                case 2:
                    orderJson(msg.obj.toString());
                    break;
                case 3:
                    orderJson(msg.obj.toString());
                case 4:
                    warrantyJson(msg.obj.toString());
                    break;
            }
        }
    };


    //销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open dialogs are dismissed so their windows do not stay attached to the destroyed
        // activity.
        if (selectdialog != null) {
            selectdialog.dismiss();
        }
        if (warrantyClauseDialog != null){
            warrantyClauseDialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Row clicks map to dialog codes 1 to 4, which dialogClick stores in selectvalue; the
            // od_ button ids are those of the selection dialog, since the terms dialog wires its
            // own listeners.
            switch (v.getId()) {
                case R.id.cm_discount_img:
                case R.id.cm_discountva_tv:
                    dialogClick(1);// 弹出dialog
                    break;
                case R.id.cm_extension_img:
                case R.id.cm_extensionva_tv:
                    dialogClick(2);// 弹出dialog
                    break;
                case R.id.cm_delivery_img:
                case R.id.cm_deliveryva_tv:
                    dialogClick(3);// 弹出dialog
                    break;
                case R.id.cm_sale_img:
                case R.id.cm_saleva_tv:
                    dialogClick(4);// 弹出dialog
                    break;
                case R.id.finish:
                    finish();
                    break;
                case R.id.cm_moneysub_tv:
                    // A true result from Utils.isFastClick skips the submit, guarding against
                    // rapid double taps.
                    if (!Utils.isFastClick()) {
                        submitClick();
                    }
                    break;
                case R.id.od_cancel_bt:
                    cancelClick();
                    break;
                case R.id.od_sure_bt:
                    sureClick();
                    break;
            }
        }
    }

    private void closeLoadingDialog(){
        // Closes only when both flags are set, so whichever response arrives second dismisses the
        // dialog.
        if (loadingDialog != null && getSaleIsfinish && getWarrantyIsfinish){
            loadingDialog.dismiss();
        }
    }
}
