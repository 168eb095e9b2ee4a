/*
 * Runs the shop registration form: it pre-fills shop and company data from preferences, an
 * optional ShopData JSON extra and server lookups, lets the user pick regions, dates and three
 * document photos, then validates and submits everything as one JSON body. Server replies and
 * picked or uploaded pictures all return as Messages to the handler field, whose what code chooses
 * the next step, such as 1 upload, 2 show the image, 24 name check, 15 submit result. shopInfo and
 * companyInfoti gather the values, while shenying, addressFlag and chooseDateFlag remember which
 * control a later callback belongs to.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.MyResultBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.PersonCenter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.RegisterShopBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ShopUiidBean;
import com.ixdarex.administrator.jnhuaruiyuan.dialog.PublicAddressDialog;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SaveBitmapToPhone;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SelectPictureActivity;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.uploade.UploadUtilMore;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Implementing the upload listener lets UploadUtilMore report progress and completion back here.
 * Implementing the address dialog listener delivers region picks to onAppointment.
 */
public class RegisterShopActivity extends BaseActivity implements UploadUtilMore.OnUploadProcessListener, PublicAddressDialog.PublicAdderssListener {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.shop_type_rg)
    RadioGroup shopTypeRg;
    @Bind(R.id.shop_name_et)
    EditText shopNameEt;
    @Bind(R.id.shop_manger_et)
    EditText shopMangerEt;
    @Bind(R.id.online_shop_manager_phone_et)
    EditText onlineShopManagerPhoneEt;
    @Bind(R.id.email_et)
    EditText emailEt;
    @Bind(R.id.company_name_et)
    EditText companyNameEt;
    @Bind(R.id.shop_address_tv)
    TextView shopAddressTv;
    @Bind(R.id.shop_address_detail_et)
    EditText shopAddressDetailEt;
    @Bind(R.id.legal_person_phone_et)
    EditText legalPersonPhoneEt;
    @Bind(R.id.business_license_no_et)
    EditText businessLicenseNoEt;
    @Bind(R.id.business_license_date_tv)
    TextView businessLicenseDateTv;
    @Bind(R.id.business_license_iv)
    ImageView businessLicenseIv;
    @Bind(R.id.legal_person_name_et)
    EditText legalPersonNameEt;
    @Bind(R.id.legal_person_idcardno_et)
    EditText legalPersonIdcardnoEt;
    @Bind(R.id.credential_end_date_tv)
    TextView credentialEndDateTt;
    @Bind(R.id.legal_person_idcard_front_iv)
    ImageView legalPersonIdcardFrontIv;
    @Bind(R.id.legal_person_idcard_back_iv)
    ImageView legalPersonIdcardBackIv;
    @Bind(R.id.check_img_cb)
    CheckBox checkImgCb;
    @Bind(R.id.read_protocol_hint_tv)
    TextView readProtocolHintTv;
    @Bind(R.id.read_protocol_update_time_tv)
    TextView readProtocolUpdateTimeTv;
    @Bind(R.id.check_protocol_rl)
    RelativeLayout checkProtocolRl;
    @Bind(R.id.sure_btn)
    Button sureBtn;
    @Bind(R.id.company_address_tv)
    TextView companyAddressTv;
    @Bind(R.id.company_address_detail_et)
    EditText companyAddressDetailEt;
    @Bind(R.id.inviter_name_et)
    EditText inviterNameEt;
    @Bind(R.id.inviter_phone_et)
    EditText inviterPhoneEt;

    /**
     * toUploadFile shows this dialog while an image uploads, and onUploadDone dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * Chooses which image slot the next upload reply fills in loadImg. It is set just before the
     * picker opens, so tapping another photo button before the upload returns sends that reply to
     * the newly chosen slot.
     */
    private int shenying = 1;//1营业执照 2正面 3反面
    /**
     * Passed to the picture picker under the key allSelectedPicture with every request.
     */
    private ArrayList<String> allSelectedPicture = new ArrayList<>();

    /**
     * Folder on external storage for compressed copies of large pictures. loadImg removes it after
     * each upload reply.
     */
    private String saveDir = "";
    /**
     * Path of the last file queued for upload, either the picked original or its compressed copy.
     */
    private String picPath;

    private PublicAddressDialog publicAddressDialog = null;
    /**
     * The shop or company region label sets this before the dialog opens, and onAppointment reads
     * it to choose the bean and label to update. While it is still -1, neither one is touched.
     */
    private int addressFlag = -1;//1店铺地区 2公司地址
    /**
     * 1 targets the licence expiry label and 2 the ID expiry label; the date picker reads it when
     * the user confirms.
     */
    private int chooseDateFlag = -1;
    private String ui_id;
    private String shopData;
    /**
     * Server URLs of the three document images. A successful upload sets them, or the stored
     * company record loaded by message 20. pulicpan refuses to submit while any of them is null or
     * empty.
     */
    private String businessLicenseFrontUrl, idcardFrontUrl, idcardBackUrl;

    /**
     * One of the two beans that xutilsGongname serializes into the submit body.
     */
    private RegisterShopBean.Shop shopInfo = new RegisterShopBean.Shop();
    /**
     * Holds only the company record from message 20. Its values are copied into companyInfoti,
     * which is the object actually submitted.
     */
    private RegisterShopBean.Company companyInfo = new RegisterShopBean.Company();
    /**
     * Gathers the company fields for submission. It starts with the creator id and name from
     * preferences and is filled later by message 20, the address dialog and submitshen.
     */
    private RegisterShopBean.CompanyTi companyInfoti = new RegisterShopBean.CompanyTi();
    private int BC_ID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_shop);
        ButterKnife.bind(this);
        // Everything read here comes from the "data" preferences file. UI_ID and BC_ID fall back
        // to "0" when nothing is stored.
        SharedPreferences shared = getSharedPreferences("data", MODE_PRIVATE);
        ui_id = shared.getString("UI_ID", "0");
        shopInfo.setUI_ID(ui_id);
        shopInfo.setUI_Account(shared.getString("UI_Account", ""));
        // The creator id and name are stamped on the company bean once, here, and are not changed
        // anywhere else.
        companyInfoti.setCreateUserId(ui_id);
        companyInfoti.setCreatePerson(shared.getString("UI_Name", ""));

        saveDir = Environment.getExternalStorageDirectory() + "/cheyuan";

        // Optional JSON for an existing shop; when it is present, initAppearance copies its values
        // into shopInfo and the form.
        shopData = getIntent().getStringExtra("ShopData");//店铺信息
        // This stored company id decides in initAppearance whether the company is loaded directly
        // or found through the user record first. parseCommitResult saves BC_ID after a successful
        // submit, so later visits take the direct path.
        shopInfo.setBC_ID(shared.getString("BC_ID", "0"));
        // S_ID is stored as an int and turned into a string here, so with nothing stored it
        // becomes "0".
        shopInfo.setS_ID(shared.getInt("S_ID", 0)+"");
        MyLog.i("公司i---",shared.getString("BC_ID","0"));
        MyLog.i("公司id",shopInfo.getBC_ID()+"---");
        initView();
        initAppearance();
    }

    /**
     * 初始化View
     */
    private void initView() {
        progressDialog = new ProgressDialog(this);
    }

    /**
     * 初始化数据
     */
    private void initAppearance() {
        title.setText("注册店铺");
        // A missing, empty or "0" company id means the user record is fetched first, with reply
        // 26. personinfoJson then requests the company if the user is bound to one. Otherwise the
        // company is requested at once, with reply 20.
        if(shopInfo.getBC_ID()==null||"".equals(shopInfo.getBC_ID())||"0".equals(shopInfo.getBC_ID())){
            PublicXutilsUtils.userCHECKBYUSERIDXutils(newInstance,ui_id,26,handler);
        }else{
            PublicXutilsUtils.companyGetSingle(this,shopInfo.getBC_ID(),20,handler);
        }
        // Separately asks whether the user already owns a shop; shopinfoJson keeps the shop id
        // from reply 25.
        PublicXutilsUtils.uidgetshopXutils(newInstance, "" + ui_id,25,handler);

        if (shopData != null && !"".equals(shopData)) {
            try {
                // org.json's getString turns a JSON null into the text "null", which is why each
                // optional field is compared with "null" before it is copied. A missing key throws
                // JSONException and skips every key after it. ST_ID and the three region ids are
                // read without that "null" test.
                JSONObject json = new JSONObject(shopData);
                shopInfo.setST_ID(json.getString("ST_ID"));
                if (json.getString("S_Name") != null && !json.getString("S_Name").toString().equals("null")) {
                    shopInfo.setS_Name(json.getString("S_Name"));
                }
                if (json.getString("S_User") != null && !json.getString("S_User").toString().equals("null")) {
                    shopInfo.setS_User(json.getString("S_User"));
                }
                if (json.getString("S_Telephone") != null && !json.getString("S_Telephone").toString().equals("null")) {
                    shopInfo.setS_Telephone(json.getString("S_Telephone"));
                }
                if (json.getString("S_EMail") != null && !json.getString("S_EMail").toString().equals("null")) {
                    shopInfo.setS_EMail(json.getString("S_EMail"));
                }
                if (json.getString("S_Address") != null && !json.getString("S_Address").toString().equals("null")) {
                    shopInfo.setS_Address(json.getString("S_Address"));
                }
                if (json.getString("S_Inviter") != null && !json.getString("S_Inviter").toString().equals("null")) {
                    shopInfo.setS_Inviter(json.getString("S_Inviter"));
                }
                if (json.getString("S_InviterTel") != null && !json.getString("S_InviterTel").toString().equals("null")) {
                    shopInfo.setS_InviterTel(json.getString("S_InviterTel"));//邀请人电话
                }
                shopInfo.setP_ID(json.getString("P_ID"));
                shopInfo.setC_ID(json.getString("C_ID"));
                shopInfo.setD_ID(json.getString("D_ID"));


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // ST_ID "4" checks one radio button and "2" the other. Any other value leaves the
            // group unchecked, and pulicpan will then ask for a shop type.
            if (!"".equals(shopInfo.getS_ID())) {
                if (shopInfo.getST_ID().equals("4")) {
                    shopTypeRg.check(R.id.jingji_gongshi_rb);
                } else if (shopInfo.getST_ID().equals("2")) {
                    shopTypeRg.check(R.id.s4_rb);
                } else {
                    shopTypeRg.clearCheck();
                }
                shopNameEt.setText(shopInfo.getS_Name());
                shopMangerEt.setText(shopInfo.getS_User());
                onlineShopManagerPhoneEt.setText(shopInfo.getS_Telephone());
                emailEt.setText(shopInfo.getS_EMail());
                shopAddressDetailEt.setText(shopInfo.getS_Address());
                if (shopInfo.getS_Inviter() != null && !shopInfo.getS_Inviter().toString().equals("null")) {
                    inviterNameEt.setText(shopInfo.getS_Inviter());
                }
                if (shopInfo.getS_InviterTel() != null && !shopInfo.getS_InviterTel().toString().equals("null")) {
                    inviterPhoneEt.setText(shopInfo.getS_InviterTel());
                }
                // The province, city and district names are requested separately, with replies 16,
                // 17 and 18, and can return in any order. Each reply therefore rebuilds the whole
                // label from the names stored so far.
                PublicXutilsUtils.provSelectNameByIdXutils(this, "1", shopInfo.getP_ID(), 16, handler);
                PublicXutilsUtils.provSelectNameByIdXutils(this, "2", shopInfo.getC_ID(), 17, handler);
                PublicXutilsUtils.provSelectNameByIdXutils(this, "3", shopInfo.getD_ID(), 18, handler);


            }
        }
    }

    /**
     * Single entry point for every clickable view, dispatched by id; the binder registers the same
     * ten ids.
     */
    @OnClick({R.id.shop_address_tv, R.id.read_protocol_hint_tv, R.id.business_license_date_tv, R.id.legal_person_idcard_back_iv, R.id.sure_btn, R.id.credential_end_date_tv, R.id.legal_person_idcard_front_iv, R.id.business_license_iv, R.id.company_address_tv, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.business_license_date_tv:
                // The flag must be set before the dialog opens, because the confirm callback reads
                // it to find its target field.
                chooseDateFlag = 1;
                showDatePickDialog1(DateType.TYPE_YMD);
                break;
            case R.id.business_license_iv:
                // All three picture buttons use request code 123 and limit the picker to one
                // picture. They differ only in the shenying value set here, which later tells
                // loadImg where the uploaded URL belongs.
                shenying = 1;
                Intent intent = new Intent();
                intent.setClass(this, SelectPictureActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("intent_max_num", 1);
                bundle.putStringArrayList("allSelectedPicture", allSelectedPicture);
                intent.putExtras(bundle);
                startActivityForResult(intent, 123);
                break;
            case R.id.company_address_tv:
                addressFlag = 2;
                selectAddClick();
                break;
            case R.id.credential_end_date_tv:
                chooseDateFlag = 2;
                showDatePickDialog1(DateType.TYPE_YMD);
                break;
            case R.id.finish:
                // Closes the screen without saving; nothing typed so far is stored.
                finish();
                break;
            case R.id.legal_person_idcard_back_iv:
                shenying = 3;
                Intent intent2 = new Intent();
                intent2.setClass(this, SelectPictureActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("intent_max_num", 1);
                bundle2.putStringArrayList("allSelectedPicture", allSelectedPicture);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, 123);
                break;
            case R.id.legal_person_idcard_front_iv:
                shenying = 2;
                Intent intent1 = new Intent();
                intent1.setClass(this, SelectPictureActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("intent_max_num", 1);
                bundle1.putStringArrayList("allSelectedPicture", allSelectedPicture);
                intent1.putExtras(bundle1);
                startActivityForResult(intent1, 123);
                break;
            case R.id.read_protocol_hint_tv:
                // Opens the agreement page in WebActivity, passing its title and address as
                // extras.
                Intent intenturl = new Intent(newInstance, WebActivity.class);
                intenturl.putExtra("urltitle", "商家协议");
                intenturl.putExtra("url", "http://m.carmarket.example//mobile/protocol.html");
                startActivity(intenturl);

                break;
            case R.id.shop_address_tv:
                // Marks the shop as the target before the shared region dialog opens; the company
                // label sets 2 instead.
                addressFlag = 1;
                selectAddClick();
                break;
            case R.id.sure_btn:
                // Copies the form into the beans and validates them. Nothing is sent until the
                // name check in message 24 succeeds.
                submitshen();
                break;
            default:
        }
    }

    /**
     * 选择日期
     *
     * @param type TYPE_ALL:年月日时分, TYPE_YMD:年月日,  TYPE_HM:时分
     */
    private void showDatePickDialog1(DateType type) {
        // The dialog is local and referenced from its own callback, so it has to be final. A new
        // dialog is built on every tap.
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(60);
        //设置类型
        dialog.setType(type);
        dialog.setOnChangeLisener(null);
        //设置确定监听
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                dialog.dismiss();
                // Formats the date as a four-digit year and two-digit month and day joined by
                // hyphens. This is the same form message 20 shows after cutting the time off a
                // stored date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sdf.format(date);


                // Only the two date labels open this dialog, and both set the flag first, so one
                // of these two branches always applies.
                if (chooseDateFlag == 1) {//营业执照到期时间
                    businessLicenseDateTv.setText(dateString);
                } else if (chooseDateFlag == 2) {//证件到期时间
                    credentialEndDateTt.setText(dateString);
                }


            }
        });
        dialog.show();

    }

    /**
     * 提交店铺信息
     */
    private void submitshen() {
        // Copies the form into the two beans so that pulicpan can validate bean values instead of
        // views.
        int shopTypeId = shopTypeRg.getCheckedRadioButtonId();
        // Any checked id other than the first button, including -1 when nothing is checked,
        // becomes "2". pulicpan checks the radio group again itself, so an empty choice is still
        // rejected.
        shopInfo.setST_ID((shopTypeId == R.id.jingji_gongshi_rb ? "4" : "2"));
        // Unlike the other fields, the shop name is not trimmed. Surrounding spaces count toward
        // the 12-character limit in pulicpan, and a name made only of spaces passes the empty
        // check.
        shopInfo.setS_Name(shopNameEt.getText().toString());
        shopInfo.setS_User(shopMangerEt.getText().toString().trim());
        shopInfo.setS_Telephone(onlineShopManagerPhoneEt.getText().toString().trim());
        shopInfo.setS_EMail(emailEt.getText().toString().trim());
        shopInfo.setS_Address(shopAddressDetailEt.getText().toString().trim());
        shopInfo.setS_Inviter(inviterNameEt.getText().toString().trim());
        shopInfo.setS_InviterTel(inviterPhoneEt.getText().toString().trim());

        // These lines replace any company values loaded by message 20 with what the form now
        // shows, so edits to the pre-filled fields are what gets sent.
        companyInfoti.setCF_Name(companyNameEt.getText().toString().trim());//公司名称为营业执照名称
        companyInfoti.setCompanyAddress(companyAddressDetailEt.getText().toString().trim());


        companyInfoti.setCF_NO(businessLicenseNoEt.getText().toString().trim());
        companyInfoti.setCF_Expire(businessLicenseDateTv.getText().toString().trim());
        // The three image URLs come from the fields set by uploads or by the company record, not
        // from the image views.
        companyInfoti.setCF_ImagePositiveUrl(businessLicenseFrontUrl);
        companyInfoti.setCF_Legal(legalPersonNameEt.getText().toString().trim());
        companyInfoti.setCF_LegalMobile(legalPersonPhoneEt.getText().toString().trim());
        companyInfoti.setSfzCF_NO(legalPersonIdcardnoEt.getText().toString().trim());
        companyInfoti.setSfzCF_Expire(credentialEndDateTt.getText().toString().trim());
        companyInfoti.setSfzCF_ImagePositiveUrl(idcardFrontUrl);
        companyInfoti.setSfzCF_ImagebackUrl(idcardBackUrl);

        pulicpan();

    }

    /**
     * 判断空
     */
    private void pulicpan() {
        // Checks run in this order and stop at the first failure with a toast, so the user sees
        // one message at a time.
        int shopTypeId = shopTypeRg.getCheckedRadioButtonId();
        if (shopTypeId != R.id.jingji_gongshi_rb && shopTypeId != R.id.s4_rb) {
            Toast.makeText(this, "请选择店铺类别", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(shopInfo.getS_Name())) {
            Toast.makeText(this, "请填写店铺名称", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Counts Java chars: a 12-character name is accepted and a 13-character one is
            // rejected.
            if (shopInfo.getS_Name().length() > 12) {
                Toast.makeText(this, "店铺名称不能超过12个字", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if ("".equals(shopInfo.getS_User())) {
            Toast.makeText(this, "请填写线上店铺负责人姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        // An empty phone gets its own message before the format check in IsPhoneUtils.isMobileNO
        // runs.
        if ("".equals(shopInfo.getS_Telephone())) {
            Toast.makeText(this, "线上店铺负责人电话不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!IsPhoneUtils.isMobileNO(shopInfo.getS_Telephone())) {
                Toast.makeText(this, "线上店铺负责人电话格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Rejects only when all three ids are empty, so a province alone is enough. Region ids
        // taken from ShopData also count.
        if ("".equals(shopInfo.getP_ID()) && "".equals(shopInfo.getC_ID()) && "".equals(shopInfo.getD_ID())) {
            Toast.makeText(this, "请选择店铺所在地", Toast.LENGTH_SHORT).show();
            return;
        }


        //公司信息
        if ("".equals(companyInfoti.getCF_Name())) {
            Toast.makeText(this, "请填写公司名称", Toast.LENGTH_SHORT).show();
            return;
        }
        // The company region ids come from the address dialog or from the record loaded by message
        // 20.
        if ("".equals(companyInfoti.getCompanyP_ID()) && "".equals(companyInfoti.getCompanyC_ID()) && "".equals(companyInfoti.getCompanyD_ID())) {
            Toast.makeText(this, "请选择公司所在地", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(companyInfoti.getCF_NO())) {
            Toast.makeText(this, "请填写营业执照编号", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(companyInfoti.getCF_Expire())) {
            Toast.makeText(this, "请选择营业执照到期时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // Satisfied by an upload made on this screen or by the URL loaded with the company record.
        if (businessLicenseFrontUrl == null || "".equals(businessLicenseFrontUrl)) {
            Toast.makeText(this, "请上传公司营业执照(正面)", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(companyInfoti.getCF_Legal())) {
            Toast.makeText(this, "请填写公司法人", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(companyInfoti.getCF_LegalMobile())) {
            Toast.makeText(this, "请填写公司法人电话", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!IsPhoneUtils.isMobileNO(companyInfoti.getCF_LegalMobile())) {
                Toast.makeText(this, "公司法人电话格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if ("".equals(companyInfoti.getSfzCF_NO())) {
            Toast.makeText(this, "请填写身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(companyInfoti.getSfzCF_Expire())) {
            Toast.makeText(this, "请选择证件有效期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (idcardFrontUrl == null || "".equals(idcardFrontUrl)) {
            Toast.makeText(this, "请上传负责人身份证照片(正面)", Toast.LENGTH_SHORT).show();
            return;
        }
        if (idcardBackUrl == null || "".equals(idcardBackUrl)) {
            Toast.makeText(this, "请上传负责人身份证照片(反面)", Toast.LENGTH_SHORT).show();
            return;
        }
        // The last local check is the agreement check box; there is no other path past it.
        if (!checkImgCb.isChecked()) {
            Toast.makeText(this, "请同意示例二手车平台商家入驻协议", Toast.LENGTH_SHORT).show();
            return;
        }
        // The final check runs on the server: the name is sent for an availability lookup whose
        // reply, message 24, reaches companynameJson. That method calls xutilsGongname only when
        // the name is free. Email, detail addresses and inviter fields go through without checks.
        PublicXutilsUtils.xutilsGongname(newInstance, "0", ui_id, shopInfo.getS_Name(),"",24,handler);


    }

    /**
     * 提交公司店铺信息
     */
    private void xutilsGongname() {
        // Posts the shop and company beans together as one JSON object.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/shop/SaveShopWithCompany");
        Gson gson = new Gson();
        String shopjson = gson.toJson(shopInfo);
        String comjson = gson.toJson(companyInfoti);


        // 两个JSON对象合并为一个
        params.setBodyContent(shopjson.substring(0, shopjson.length() - 1) + ","+comjson.substring(1));
        MyLog.i("提交的店铺信息", shopjson.substring(0, shopjson.length() - 1) + ","+comjson.substring(1));

        HeaderUtils.headerUtils(this, params);
        // The appkey header is the DesUtils.encrypt result of DateUtils.initday() under a fixed
        // key, upper-cased. It is added after the common headers from HeaderUtils.
        String key = DesUtils.encrypt(DateUtils.initday(), "YOUR_KEY").toUpperCase();
        params.addHeader("appkey", key);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                MyLog.i("提交公司店铺信息onSuccess", s);
                Message message = new Message();
                message.what = 15;
                message.obj = s;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On failure only a toast with the exception text appears. The form stays filled,
                // so the user can submit again.
                MyLog.i("提交公司店铺信息onError", throwable.toString());
                showToast(throwable.toString());


            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                MyLog.i("onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });


    }


    /**
     * 显示选择地址dialog
     */
    private void selectAddClick() {
        // The dialog is created once, with this activity as its listener, and reused for both the
        // shop and the company pickers.
        if (publicAddressDialog != null) {
            publicAddressDialog.show();
        } else {
            publicAddressDialog = new PublicAddressDialog(newInstance, true, false);
            publicAddressDialog.setOnSettingListener(this);
            publicAddressDialog.show();
        }
    }

    /**
     * 选择本地址
     *
     * @param publicAddressData
     */
    @Override
    public void onAppointment(PublicAddressDialog.PublicAddressData publicAddressData) {
        // The type is the number of levels chosen: 1 province, 2 adds the city, 3 adds the
        // district. -1 restores the prompt text for whichever label is active.
        if (publicAddressData != null) {
            String addstr = "";
            switch (publicAddressData.getType()) {
                case -1:
                    if (addressFlag == 1) {
                        addstr = "请选择店铺所在地";

                    } else if (addressFlag == 2) {
                        addstr = "请选择公司所在地";

                    }
                    break;
                case 1:
                    addstr = publicAddressData.getP_Name();
                    if (addressFlag == 1) {
                        // Only the levels covered by the type are written; ids chosen earlier for
                        // lower levels stay as they were.
                        shopInfo.setP_ID("" + publicAddressData.getP_ID());
                        shopInfo.setP_Name("" + publicAddressData.getP_Name());
                    } else if (addressFlag == 2) {
                        // For the company only the ids go into the bean; the names appear only in
                        // the label text.
                        companyInfoti.setCompanyP_ID("" + publicAddressData.getP_ID());
                    }
                    break;
                case 2:
                    addstr = publicAddressData.getP_Name() + "-" + publicAddressData.getC_Name();
                    if (addressFlag == 1) {
                        shopInfo.setP_ID("" + publicAddressData.getP_ID());
                        shopInfo.setC_ID("" + publicAddressData.getC_ID());
                        shopInfo.setP_Name("" + publicAddressData.getP_Name());
                        shopInfo.setC_Name("" + publicAddressData.getC_Name());
                    } else if (addressFlag == 2) {
                        companyInfoti.setCompanyP_ID("" + publicAddressData.getP_ID());
                        companyInfoti.setCompanyC_ID("" + publicAddressData.getC_ID());
                    }
                    break;
                case 3:
                    addstr = publicAddressData.getP_Name() + "-" + publicAddressData.getC_Name() + "-" + publicAddressData.getD_Name();
                    if (addressFlag == 1) {
                        shopInfo.setP_ID("" + publicAddressData.getP_ID());
                        shopInfo.setC_ID("" + publicAddressData.getC_ID());
                        shopInfo.setD_ID("" + publicAddressData.getD_ID());
                        shopInfo.setP_Name("" + publicAddressData.getP_Name());
                        shopInfo.setD_Name("" + publicAddressData.getD_Name());
                        shopInfo.setC_Name("" + publicAddressData.getC_Name());
                    } else if (addressFlag == 2) {
                        companyInfoti.setCompanyP_ID("" + publicAddressData.getP_ID());
                        companyInfoti.setCompanyC_ID("" + publicAddressData.getC_ID());
                        companyInfoti.setCompanyD_ID("" + publicAddressData.getD_ID());
                    }
                    break;
                default:
            }
            // The label is chosen by the same flag as the bean, so a pick always lands on the
            // control that opened the dialog.
            if (addressFlag == 1) {
                shopAddressTv.setText(addstr);
            } else if (addressFlag == 2) {
                companyAddressTv.setText(addstr);
            }
            // The dialog closes itself only after a district is chosen, so it stays open after a
            // province or city pick.
            if (publicAddressData.getType() == 3) {
                publicAddressDialog.dismiss();
            }
        }

    }

    private ArrayList<String> selectedPicture = new ArrayList<>();

    /**
     * 图片选择结果，大于1024KB的图片先压缩再上传
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only confirmed results from the picture picker, request 123.
        if (requestCode == 123 && resultCode == RESULT_OK) {

            // The picker returns its paths under intent_selected_picture. It is limited to one
            // picture, but the loop handles each path it returns.
            selectedPicture = (ArrayList<String>) data.getSerializableExtra("intent_selected_picture");
            for (String s : selectedPicture) {
                File file = new File(s);
                // Size is compared in whole kilobytes after integer division. 1,049,599 bytes
                // gives 1024 and is uploaded as it is; 1,049,600 bytes gives 1025 and is
                // compressed first. Either way the path reaches the handler as message 1.
                if (file.length() / 1024L > 1024L) {
                    setPicToView(s);
                } else {
                    picPath = s;

                    Message message = new Message();
                    message.obj = picPath;
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }
        }
    }
    /**
     * 展示图像
     *
     * @param msg
     */
    private void loadImg(Message msg) {
        // The reply "500" means the upload failed. Any other reply is parsed as JSON with state,
        // filePath and message.
        if (msg.obj.toString().equals("500")) {
            Toast.makeText(this, "上传失败500", Toast.LENGTH_SHORT).show();
        } else {
            // shenying decides which URL field and image view the returned path fills. A JSON
            // parse error only prints a stack trace and leaves that slot unchanged.
            if (shenying == 1) {
                try {
                    JSONObject json = new JSONObject(msg.obj.toString());
                    if (json.getBoolean("state")) {
                        businessLicenseFrontUrl = json.getString("filePath");
                        Glide.with(RegisterShopActivity.this).load(businessLicenseFrontUrl).into(businessLicenseIv);
                    } else {
                        Toast.makeText(this, "" + json.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (shenying == 2) {
                try {
                    JSONObject json = new JSONObject(msg.obj.toString());
                    if (json.getBoolean("state")) {
                        idcardFrontUrl = json.getString("filePath");
                        Glide.with(RegisterShopActivity.this).load(idcardFrontUrl).into(legalPersonIdcardFrontIv);


                    } else {
                        Toast.makeText(this, "" + json.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (shenying == 3) {
                try {
                    JSONObject json = new JSONObject(msg.obj.toString());
                    if (json.getBoolean("state")) {
                        idcardBackUrl = json.getString("filePath");
                        Glide.with(RegisterShopActivity.this).load(idcardBackUrl).into(legalPersonIdcardBackIv);

                    } else {
                        Toast.makeText(this, "" + json.getString("message"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Both picture folders are emptied and removed after every reply except "500",
            // whichever slot was filled, so the compressed copy is gone once its upload has
            // returned.
            deleteDir(new File(saveDir));
            deleteDir(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cheyuan"));

        }
    }

    /**
     * Deletes depth first, since every child must be gone before the folder itself. The first
     * child that cannot be deleted stops the walk, and the method returns false.
     */
    private boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Plain files skip the loop and are deleted here directly.
        return dir.delete();
    }
    /**
     * Each upload sends one file under the form field "carPic" with UpLoadImageType set to "1".
     * This activity is registered again as the listener on the getInstance uploader before every
     * upload.
     */
    private void toUploadFile(String p) {
        progressDialog.setMessage("正在上传文件...");
        progressDialog.show();
        String fileKey = "carPic";
        UploadUtilMore uploadUtil = UploadUtilMore.getInstance();
        uploadUtil.setOnUploadProcessListener(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("UpLoadImageType", "1");
        uploadUtil.uploadFile(new ArrayList<>(Collections.singletonList(p)), fileKey, "https://image.carmarket.example/imgupload.ashx", params);
    }
    /**
     * 压缩大图
     *
     * @param srcPath
     */
    @TargetApi(12)
    private void setPicToView(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only flag is cleared again before decodeFile, so the decode returns real
        // pixels sampled by 2 in each direction. A 4000 by 3000 photo decodes to 2000 by 1500, a
        // quarter of the pixels.
        options.inJustDecodeBounds = true;//此为只解码边界 不解码真实的位图 可减小内存使用
        options.inSampleSize = 2;//图片宽高都为原来的二分之一，即图片为原来的四分之一
        options.inJustDecodeBounds = false;//取消只解码边界的设置
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // The halved bitmap is saved into saveDir, and that new path is what gets uploaded.
        picPath = SaveBitmapToPhone.saveBitmapDan(bitmap, saveDir);
        Message message = new Message();
        message.obj = picPath;
        message.what = 1;
        handler.sendMessage(message);
        // The message carries only the saved path, so the bitmap can be recycled right after
        // posting.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


    /**
     * Upload results are handed to the handler so that they are processed on the thread that
     * created it.
     */
    @Override
    public void onUploadDone(int responseCode, String message) {
        // The progress dialog closes before the reply is handed on. arg1 carries the response
        // code, but loadImg reads only the body in obj.
        progressDialog.dismiss();
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = responseCode;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadProcess(int uploadSize) {
        Message msg = Message.obtain();
        msg.what = 5;
        msg.arg1 = uploadSize;
        handler.sendMessage(msg);
    }

    @Override
    public void initUpload(int fileSize) {
        Message msg = Message.obtain();
        msg.what = 4;
        msg.arg1 = fileSize;
        handler.sendMessage(msg);
    }

    /**
     * Created without a Looper, so it uses the looper of the thread that constructs the activity.
     * Each what code below is one step of a flow started elsewhere in this class.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    toUploadFile(msg.obj.toString());
                    break;
                case 2:
                    loadImg(msg);
                    break;
                case 4:
                    break;
                case 5://不显示进度
                    break;
                case 15:
                    parseCommitResult(msg.obj.toString());
                    break;
                case 16:
                    // Cases 16 to 18 each store one shop region name from the jdata string and
                    // redraw the full label.
                    Type type16 = new TypeToken<MyResultBean<String>>() {
                    }.getType();
                    Gson gson16 = new Gson();
                    MyResultBean resultBean164 = gson16.fromJson(msg.obj.toString(), type16);
                    shopInfo.setP_Name((String) resultBean164.getJdata());

                    shopAddressTv.setText(shopInfo.getP_Name() + "-" + shopInfo.getC_Name() + "-" + shopInfo.getD_Name());
                    break;
                case 17:
                    Type type17 = new TypeToken<MyResultBean<String>>() {
                    }.getType();
                    Gson gson17 = new Gson();
                    MyResultBean resultBean171 = gson17.fromJson(msg.obj.toString(), type17);
                    shopInfo.setC_Name((String) resultBean171.getJdata());

                    shopAddressTv.setText(shopInfo.getP_Name() + "-" + shopInfo.getC_Name() + "-" + shopInfo.getD_Name());
                    break;
                case 18:
                    Type type18 = new TypeToken<MyResultBean<String>>() {
                    }.getType();
                    Gson gson18 = new Gson();
                    MyResultBean resultBean1 = gson18.fromJson(msg.obj.toString(), type18);
                    shopInfo.setD_Name((String) resultBean1.getJdata());
                    shopAddressTv.setText(shopInfo.getP_Name() + "-" + shopInfo.getC_Name() + "-" + shopInfo.getD_Name());

                    break;
                case 19:
                    try {
                        JSONObject jsonshop = new JSONObject(msg.obj.toString());
                        if (jsonshop.getBoolean("state")) {
                            JSONArray jsondata = jsonshop.getJSONArray("jdata");
                            if (jsondata != null) {
                                for (int i = 0; i < jsondata.length(); i++) {
                                    JSONObject shopdata = (JSONObject) jsondata.get(i);
                                    shopdata.getInt("CF_Type");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 20://company.getSingle
                    Type type20 = new TypeToken<MyResultBean<RegisterShopBean.Company>>() {
                    }.getType();
                    Gson gson20 = new Gson();
                    MyResultBean resultBean20 = gson20.fromJson(msg.obj.toString(), type20);
                    // Copies the stored company into companyInfoti so an existing company can be
                    // sent again without retyping; A_ID is used as the district id.
                    companyInfo = (RegisterShopBean.Company) resultBean20.getJdata();
                    companyInfoti.setCompanyP_ID(companyInfo.getP_ID());
                    companyInfoti.setCompanyC_ID(companyInfo.getC_ID());//第二级
                    companyInfoti.setCompanyD_ID(companyInfo.getA_ID());
                    companyInfoti.setCompanyAddress(companyInfo.getAddress());//公司详细地址
                    companyInfoti.setCF_Legal(companyInfo.getCF_Legal());//公司法人
                    companyInfoti.setLegalPerson(companyInfo.getLegalPerson());
                    companyInfoti.setCF_LegalMobile((companyInfo.getLegalMobile()));
                    // The legal mobile number goes into both CF_LegalMobile and LegalMobile.
                    // submitshen later overwrites CF_LegalMobile from the form.
                    companyInfoti.setLegalMobile(companyInfo.getLegalMobile());//公司法人电话
                    companyInfoti.setCF_Name(companyInfo.getBC_Name());//公司名称为营业执照名称

                    companyNameEt.setText(companyInfo.getBC_Name());
                    companyAddressDetailEt.setText(companyInfo.getAddress());//公司详细地址
                    businessLicenseNoEt.setText(companyInfo.getCF_NO());//营业执照编号
                    // The expiry is cut at the first space, so a date followed by a time shows
                    // only the date. The ID expiry below is handled the same way.
                    businessLicenseDateTv.setText(companyInfo.getCF_Expire().split(" ")[0]);//营业执照到期时间
                    businessLicenseFrontUrl = companyInfo.getCF_ImagePositiveUrl();//营业执照图片
                    Glide.with(RegisterShopActivity.this).load(businessLicenseFrontUrl).into(businessLicenseIv);
                    // This box shows LegalPerson even though CF_Legal was copied above. submitshen
                    // later overwrites CF_Legal with this box's text.
                    legalPersonNameEt.setText(companyInfo.getLegalPerson());

                    legalPersonPhoneEt.setText(companyInfo.getLegalMobile());//公司法人电话
                    legalPersonIdcardnoEt.setText(companyInfo.getSfzCF_NO());//身份证号

                    credentialEndDateTt.setText(companyInfo.getSfzCF_Expire().split(" ")[0]);//证件到期时间
                    // Loading the stored ID image URLs here means pulicpan accepts them without a
                    // new upload.
                    idcardFrontUrl = companyInfo.getSfzCF_ImagePositiveUrl();
                    Glide.with(RegisterShopActivity.this).load(idcardFrontUrl).into(legalPersonIdcardFrontIv);

                    idcardBackUrl = companyInfo.getSfzCF_ImagebackUrl();
                    Glide.with(RegisterShopActivity.this).load(idcardBackUrl).into(legalPersonIdcardBackIv);



                    //根据id查询省市区名称
                    PublicXutilsUtils.provSelectNameByIdXutils(RegisterShopActivity.this, "1", companyInfo.getP_ID(), 21, handler);
                    // The company region names come back as 21 to 23 and fill the company label,
                    // the same way 16 to 18 fill the shop label.
                    PublicXutilsUtils.provSelectNameByIdXutils(RegisterShopActivity.this, "2", companyInfo.getC_ID(), 22, handler);
                    PublicXutilsUtils.provSelectNameByIdXutils(RegisterShopActivity.this, "3", companyInfo.getA_ID(), 23, handler);
                    break;
                case 21:
                    Type type21 = new TypeToken<MyResultBean<String>>() {
                    }.getType();
                    Gson gson21 = new Gson();
                    MyResultBean resultBean21 = gson21.fromJson(msg.obj.toString(), type21);
                    companyInfoti.setCompanyP_Name((String) resultBean21.getJdata());
                    // Each of cases 21 to 23 rebuilds the label from all three stored names,
                    // because the replies can arrive in any order.
                    companyAddressTv.setText(companyInfoti.getCompanyP_Name()+"-"+companyInfoti.getCompanyC_Name()+"-"+companyInfoti.getCompanyD_Name());
                    break;
                case 22:
                    Type type22 = new TypeToken<MyResultBean<String>>() {
                    }.getType();
                    Gson gson22 = new Gson();
                    MyResultBean resultBean22 = gson22.fromJson(msg.obj.toString(), type22);
                    companyInfoti.setCompanyC_Name((String) resultBean22.getJdata());
                    companyAddressTv.setText(companyInfoti.getCompanyP_Name()+"-"+companyInfoti.getCompanyC_Name()+"-"+companyInfoti.getCompanyD_Name());
                    break;
                case 23:
                    Type type23 = new TypeToken<MyResultBean<String>>() {
                    }.getType();
                    Gson gson23 = new Gson();
                    MyResultBean resultBean23 = gson23.fromJson(msg.obj.toString(), type23);
                    companyInfoti.setCompanyD_Name((String) resultBean23.getJdata());
                    companyAddressTv.setText(companyInfoti.getCompanyP_Name()+"-"+companyInfoti.getCompanyC_Name()+"-"+companyInfoti.getCompanyD_Name());
                    break;


                case 24:
                    companynameJson(msg.obj.toString());
                    break;
                case 25:
                    shopinfoJson(msg.obj.toString());
                    break;
                case 26:
                    personinfoJson(msg.obj.toString());
                    break;
            }
        }
    };


    /**
     * 查询用户信息
     *
     * @param result
     */
    private void personinfoJson(String result) {
        PersonCenter pc = new Gson().fromJson(result, PersonCenter.class);
        // Takes the company id bound to the user from the user record.
        if (pc.isState()) {
            shopInfo.setBC_ID("" + pc.getJdata().getBC_ID());//绑定公司id
            // A non-zero company id starts the company lookup, message 20; otherwise the id is
            // reset to "0".
            if(shopInfo.getBC_ID()!=null&&!"".equals(shopInfo.getBC_ID())&&!"0".equals(shopInfo.getBC_ID())){
                PublicXutilsUtils.companyGetSingle(this,shopInfo.getBC_ID(),20,handler);
            }else{
                shopInfo.setBC_ID("0");
            }

        }
    }

    /**
     * 查看是否有店铺
     *
     * @param result
     */
    private void shopinfoJson(String result) {
        ShopUiidBean shopb = new Gson().fromJson(result, ShopUiidBean.class);
        // A jdata whose text is "null", "[]" or empty counts as no shop. Otherwise the shop id is
        // kept in shopInfo and in preferences, where onCreate reads it on the next visit.
        if (shopb.isState() && shopb.getJdata() != null && !shopb.getJdata().toString().equals("null") && !shopb.getJdata().toString().equals("[]") && !shopb.getJdata().toString().equals("")) {
            shopInfo.setS_ID("" + shopb.getJdata().getS_ID());//店铺id
            SharedPreferences share = getSharedPreferences("data", MODE_PRIVATE);
            SharedPreferences.Editor edit1 = share.edit();
            edit1.putInt("S_ID", shopb.getJdata().getS_ID());
            edit1.commit();
        }
    }

    /**
     * 判断店铺名称是否注册
     *
     * @param result
     */
    private void companynameJson(String result) {
        try {
            JSONObject json = new JSONObject(result);
            if (json.getBoolean("state")) {
                // ext 0 means the name is free and starts the real submit. ext 1 or a false state
                // shows the name-taken toast, and any other ext value does nothing.
                if (json.getInt("ext") == 0) {//未注册
                    xutilsGongname();
                } else if (json.getInt("ext") == 1) {
                    Toast.makeText(newInstance, "店铺名称已注册", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(newInstance, "店铺名称已注册", Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析提交结果
     * @param json
     */
    private void parseCommitResult(String json) {
        try {
            JSONObject result = new JSONObject(json);
            // On success the new company id in ext is saved as BC_ID, so the next visit loads that
            // company directly, and then the screen closes.
            if (result.getBoolean("state")) {
                showToast("您的信息已经提交,请等待审核");
                SharedPreferences share = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor edit = share.edit();
                edit.putString("BC_ID", ""+result.getString("ext"));
                edit.commit();
                finish();
            } else {
                // A refusal shows the server's message and keeps the form open for another try.
                showToast(result.getString("message"));

            }
        } catch (JSONException e) {
            e.printStackTrace();

            // A reply that is not valid JSON, or that lacks state or message, shows a
            // parse-failure toast and keeps the screen open.
            showToast("结果解析失败");
        }
    }
}
