/*
 * Shows and edits the signed-in user's profile: avatar, nickname, bound account and birthday. On
 * creation it reads the user id from the "data" preferences and requests the profile. The reply
 * comes back through the handler, which fills the screen and rewrites those preferences. Taps open
 * an editor screen, and onActivityResult applies the edited value. A new avatar goes through a
 * picker, then an image editor, then an upload, then a server update. Each asynchronous step
 * reports to the shared handler with its own what code.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ImageMoreBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.PersonCenter;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SaveBitmapToPhone;
import com.ixdarex.administrator.jnhuaruiyuan.interfacei.NewsModel;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.FileUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.yjing.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料界面
 */
public class PersonalDataActivity extends BaseActivity {


    @Bind(R.id.finish)
    ImageView finish;//退出页面
    @Bind(R.id.title)
    TextView title;//标题
    @Bind(R.id.pd_person_img)
    ImageView pdPersonImg;//人物头像
    @Bind(R.id.pd_personarrow_img)
    ImageView pdPersonarrowImg;//箭头
    @Bind(R.id.pd_nick_tv)
    TextView pdNickTv;//昵称
    @Bind(R.id.pd_nick_img)
    ImageView pdNickImg;//昵称箭头
    @Bind(R.id.pd_account_tv)
    TextView pdAccountTv;//绑定账户
    @Bind(R.id.pd_account_img)
    ImageView pdAccountImg;//账号箭头
    @Bind(R.id.pd_birthday_tv)
    TextView pdBirthdayTv;//生日
    @Bind(R.id.pd_birthday_img)
    ImageView pdBirthdayImg;//生日箭头
    private SharedPreferences preferences = null;//配置文件  用作存储用户id
    private ProgressDialog progressDialog;
    private String personimg = "";
    private String UI_Nick = "";
    private String UI_Account = "";
    private String UI_Avatar = "";
    /**
     * Replaced in initData before any request is sent; if no id is stored, it becomes "0" there.
     */
    private String UI_ID = "-1";
    private String UI_CompanyTel = "";
    private String UI_CompanyQQ = "";
    private String UI_Sex = "";
    private String UI_PersonTel = "";
    private String UI_DateOfBirth = "";

    /**
     * Stays false until personJson reads the server's flag; accountClick passes this value to the
     * account editor.
     */
    private boolean isAllowChangeAccout = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personaldata);
        // Binding must happen before initView, because initView dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        // initData must run before initXutils, because the profile request sends the UI_ID read
        // from preferences.
        initData();
        initXutils();
    }

    private void initXutils() {
        // Tags the reply with what code 3, so the handler routes it to personJson.
        PublicXutilsUtils.userCHECKBYUSERIDXutils(newInstance, UI_ID, 3, handler);
    }

    private void initView() {
        title.setText("个人资料");
        // This dialog is handed to each avatar upload.
        progressDialog = new ProgressDialog(PersonalDataActivity.this);
        finish.setOnClickListener(new MyOnClick());
        pdPersonImg.setOnClickListener(new MyOnClick());
        pdPersonarrowImg.setOnClickListener(new MyOnClick());
        pdNickTv.setOnClickListener(new MyOnClick());
        pdNickImg.setOnClickListener(new MyOnClick());
        pdAccountTv.setOnClickListener(new MyOnClick());
        pdAccountImg.setOnClickListener(new MyOnClick());
        pdBirthdayTv.setOnClickListener(new MyOnClick());
        pdBirthdayImg.setOnClickListener(new MyOnClick());
    }

    private void initData() {
        // The same "data" preferences file is rewritten by personJson and nickAcctountJson.
        preferences = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preferences.getString("UI_ID", "0");
    }

    private void nickClick() {
        Intent intent = new Intent(newInstance, NickAcctountActivity.class);
        intent.putExtra("typevalue", 1);//用于区分进入哪种界面 1  为改昵称界面   2为改账号界面
        // Request code 1001 must match the first branch of onActivityResult, otherwise the
        // returned nickname is ignored.
        startActivityForResult(intent, 1001);
    }

    private void accountClick() {
        Intent intent = new Intent(newInstance, NickAcctountActivity.class);
        intent.putExtra("typevalue", 2);//账号
        intent.putExtra("isAllowChangeAccout", isAllowChangeAccout);//是否可以修改账号，默认为不可以
        startActivityForResult(intent, 1002);
    }

    private void birthdayClick() {
        Intent intent = new Intent(newInstance, NickAcctountActivity.class);
        intent.putExtra("typevalue", 3);//生日
        startActivityForResult(intent, 1005);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.i("requestCode--resultCode", requestCode + "--------    " + resultCode);
        // Each edit branch needs the result code to equal the request code; for example, a
        // nickname edit is applied only for request 1001 with result 1001. Any other result, such
        // as a cancel, changes nothing.
        if (requestCode == 1001 && resultCode == 1001) {//修改昵称
            UI_Nick = data.getStringExtra("UI_Nick");
            pdNickTv.setText(UI_Nick);
            if (PersonalCenterNewActivity.activity != null) {
                PersonalCenterNewActivity.activity.updateUserInfo();
            }
            // When the caller started this screen with extra type 1010, the new nickname is
            // returned with result 1010 and this screen closes at once.
            if (getIntent().getIntExtra("type", 0) == 1010) {
                Intent intent = new Intent();
                intent.putExtra("UI_Nick", UI_Nick);
                setResult(1010, intent);
                finish();
            }
        } else if (requestCode == 1002 && resultCode == 1002) {//修改账号
            UI_Account = data.getStringExtra("UI_Account");
            pdAccountTv.setText(UI_Account);
            if (PersonalCenterNewActivity.activity != null) {
                PersonalCenterNewActivity.activity.updateUserInfo();
            }
        } else if (requestCode == 1005 && resultCode == 1005) {//修改生日
            UI_DateOfBirth = data.getStringExtra("UI_DateOfBirth");
            pdBirthdayTv.setText(UI_DateOfBirth);
            if (PersonalCenterNewActivity.activity != null) {
                PersonalCenterNewActivity.activity.updateUserInfo();
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {//选择图片完成后回调
            MyLog.i("走到了头像", data.getStringArrayListExtra("select_result").get(0) + "-----");
            File outputFile = FileUtils.genEditFile();
            // The picked image is opened in the editor with a freshly generated output file; its
            // result comes back under request 1004.
            EditImageActivity.start(newInstance, 1f, data.getStringArrayListExtra("select_result").get(0), outputFile.getAbsolutePath(), 1004);
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {//图片编辑回调
            UI_Avatar = data.getStringExtra("save_file_path");
            MyLog.i("裁剪之后的图片", UI_Avatar + "---");
            //上传图片
            File imgFile = new File(UI_Avatar);
            // The size is in KB by integer division. A 3,145,728-byte file gives 3072 KB, which is
            // over 1024 and is downscaled first. A 512,000-byte file gives 500 KB and is uploaded
            // as is.
            long fileSize = imgFile.length() / 1024;
            if (fileSize > 1024) {
                setPicToView1(UI_Avatar);
            } else {
                personimg = UI_Avatar;
                // The upload result arrives at the handler with what code 1.
                NewsModel.postSingleImg(progressDialog, this, personimg, handler, 1);
            }
        }

    }

    /**
     * 长宽各缩小为原来的1/2后保存并上传
     */
    private void setPicToView1(String loadPicPathOrigin) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 2;
        // inJustDecodeBounds is switched back off before decoding, so the single decode returns
        // pixels. With inSampleSize 2 a 4000x3000 image decodes to 2000x1500.
        options.inJustDecodeBounds = false;
        Bitmap bMap1 = BitmapFactory.decodeFile(loadPicPathOrigin, options);
        /***保存图片本地***/
        personimg = SaveBitmapToPhone.saveBitmapDan(bMap1, Environment.getExternalStorageDirectory() + "/cheyuan");
        NewsModel.postSingleImg(progressDialog, newInstance, personimg, handler, 1);
        // The bitmap is freed after saving, because the upload works from the saved file path.
        if (!bMap1.isRecycled()) {
            bMap1.recycle();
        }
    }

    private void HeadPortraitClick() {
        // 自由配置选项
        MultiImageSelector.create()
                .showCamera(true) // 是否显示相机
                .count(1) // 最大选择图片数量
                .multi() // 图片选择模式
                .start(newInstance, 1003);
    }

    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each field and its arrow share one action. Clicks from ids not listed here do
            // nothing.
            switch (v.getId()) {
                case R.id.finish://关闭页面
                    finish();
                    break;
                case R.id.pd_person_img://人物头像
                case R.id.pd_personarrow_img://箭头
                    HeadPortraitClick();
                    break;
                case R.id.pd_nick_tv://昵称
                case R.id.pd_nick_img://昵称箭头
                    nickClick();
                    break;
                case R.id.pd_account_tv://账号
                case R.id.pd_account_img://账号箭头
                    accountClick();
                    break;
                case R.id.pd_birthday_tv://生日
                case R.id.pd_birthday_img://生日箭头
                    birthdayClick();
                    break;
            }
        }
    }

    /**
     * The what codes are: 1 from NewsModel.postSingleImg, 2 from personCenteraccountXutils, and 3
     * from userCHECKBYUSERIDXutils. Case 1 passes the whole Message, because its obj is an
     * ImageMoreBean; the other cases treat obj as a JSON string.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://上传头像
                    personImgJson(msg);
                    break;
                case 2://修改头像结果
                    nickAcctountJson(msg.obj.toString());
                    break;
                case 3://回显个人中心数据
                    personJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * 个人资料
     *
     * @param string
     */
    private void personJson(String string) {
        // Nothing is stored or shown unless the parsed state is true.
        PersonCenter bean = new Gson().fromJson(string, PersonCenter.class);
        if (bean.isState()) {
            SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // Each value is stored through "" + value, so a null field is saved as the text
            // "null".
            editor.putString("UI_ID", "" + bean.getJdata().getUI_ID());// 用户ID
            editor.putString("UT_ID", "" + bean.getJdata().getUT_ID());
            editor.putString("UI_Avatar", "" + bean.getJdata().getUI_Avatar());// 头像
            editor.putString("UI_Nick", "" + bean.getJdata().getUI_Nick());// 昵称
            editor.putString("UI_PersonTel", "" + bean.getJdata().getUI_PersonTel());// 个人电话
            editor.putString("UI_CompanyQQ", "" + bean.getJdata().getUI_CompanyQQ());// 企业QQ
            editor.putString("UI_CompanyTel", "" + bean.getJdata().getUI_CompanyTel());// 企业电话
            editor.putString("UI_Name", "" + bean.getJdata().getUI_Name());// 用户姓名
            editor.putString("UI_Account", "" + bean.getJdata().getUI_Account());// 绑定账户
            editor.putString("UI_Sex", "" + bean.getJdata().getUI_Sex());// 性别
            editor.putBoolean("IsInside", bean.getJdata().isIsInside());
            editor.putInt("R_ID", bean.getJdata().getR_ID());// 角色ID
            editor.putInt("JI_ID", bean.getJdata().getJI_ID());
            editor.putInt("S_ID", bean.getJdata().getS_ID());
            // The birthday is formatted and stored only when it is non-null, not "null" and not
            // empty. Otherwise UI_DateOfBirth keeps its earlier value, which starts as "".
            if ((bean.getJdata().getUI_DateOfBirth() != null) && (!bean.getJdata().getUI_DateOfBirth().toString().equals("null")) && (!bean.getJdata().getUI_DateOfBirth().toString().equals(""))) {
                editor.putString("UI_DateOfBirth", DateUtils.hourdayString(bean.getJdata().getUI_DateOfBirth()));// 生日
                UI_DateOfBirth = "" + DateUtils.hourdayString(bean.getJdata().getUI_DateOfBirth());// 生日
            }
            // Marks the user as signed in for any other code that reads this preferences file.
            editor.putBoolean("issign", true);// 是否登录
            editor.commit();
            UI_Account = bean.getJdata().getUI_Account();
            UI_Nick = bean.getJdata().getUI_Nick();
            UI_Avatar = bean.getJdata().getUI_Avatar();
            UI_CompanyTel = bean.getJdata().getUI_CompanyTel();
            UI_CompanyQQ = bean.getJdata().getUI_CompanyQQ();
            UI_Sex = bean.getJdata().getUI_Sex() + "";
            UI_PersonTel = bean.getJdata().getUI_PersonTel();
            UI_Account = bean.getJdata().getUI_Account();
            isAllowChangeAccout=bean.getJdata().isAllowChangeAccout();//是否可以修改账号
            pdNickTv.setText(UI_Nick);
            pdAccountTv.setText(UI_Account);
            MyLog.i("生日", "-----" + UI_DateOfBirth + "----");
            pdBirthdayTv.setText(UI_DateOfBirth);
            // If the avatar URL fails to load, the nobigpic image is shown instead.
            Glide.with(newInstance).load(UI_Avatar).error(R.mipmap.nobigpic).into(pdPersonImg);
        }
    }

    /**
     * 上传头像
     *
     * @param msg
     */
    private void personImgJson(Message msg) {
        ImageMoreBean bean = (ImageMoreBean) msg.obj;
        MyLog.i("到达了头像", "-------");
        if (bean.isState()) {
            MyLog.i("到达了头像正确", "-------");
            // The new avatar is the first entry of getHostMiddlePathList, so the list must be
            // non-empty. When state is true but no path came back, a network toast is shown; when
            // state is false, nothing happens.
            if ((bean.getData() != null) && (!bean.getData().toString().equals("null")) && (!bean.getData().toString().equals("")) && bean.getData().getHostMiddlePathList().size() > 0) {
                MyLog.i("到达了头像不为空", "-------");
                UI_Avatar = bean.getData().getHostMiddlePathList().get(0);
                MyLog.i("UI_Avatar", UI_Avatar + "------");
                Glide.with(newInstance).load(UI_Avatar).error(R.mipmap.nobigpic).into(pdPersonImg);
                // values and keys are paired by index, so both arrays must keep the same order and
                // length. The name comes from the static ReleaseSellCarsActivity.UI_Name.
                String[] values = {UI_Account, UI_Avatar, UI_ID, ReleaseSellCarsActivity.UI_Name, UI_Nick, UI_CompanyTel, UI_CompanyQQ, UI_Sex + "", UI_PersonTel};
                String[] keys = {"UI_Account", "UI_Avatar", "UI_ID", "UI_Name", "UI_Nick", "UI_CompanyTel", "UI_CompanyQQ", "UI_Sex", "UI_PersonTel"};
                Map map = new TreeMap();
                for (int a = 0; a < keys.length; a++) {
                    map.put(keys[a], values[a]);
                }
                List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(map.entrySet());
                Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
                    @Override
                    public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                        return (o1.getKey()).toString().compareTo(o2.getKey());
                    }
                });
                //更换个人头像
                PublicXutilsUtils.personCenteraccountXutils(newInstance, UI_ID, "UI_Avatar", UI_Avatar, 2, handler);
            } else {
                showToast(getString(R.string.network));
            }
        }
    }

    /**
     * 修改头像结果
     *
     * @param string
     */
    private void nickAcctountJson(String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);
            // getBoolean throws JSONException when "state" is missing or not a boolean. That
            // exception is only printed, so the user sees no message.
            boolean state = jsonObject.getBoolean("state");
            if (state) {
                showToast("修改成功");
                SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // Saves the uploaded server path that personImgJson stored in UI_Avatar, not the
                // local edited file.
                editor.putString("UI_Avatar", UI_Avatar);
                editor.commit();
                // Asks the personal center screen to refresh, but only if an instance of it is
                // held.
                if (PersonalCenterNewActivity.activity != null) {
                    PersonalCenterNewActivity.activity.updateUserInfo();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
