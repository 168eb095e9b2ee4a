/*
 * Shows and edits the signed-in user's profile, and saves it to a remote user-info endpoint.
 * Fields are read from the "data" SharedPreferences in onCreate, written into the views by fuzhi,
 * and edited in place, with sex chosen through a dialog. A save click in onClick validates the
 * form in panduan and builds a sorted key/value list, which xutilsTi turns into a signed query
 * string and posts. The success body goes through the handler, which writes the view contents back
 * to the same preferences. The sax field and the cancelable saveRequest are the state shared
 * between the click handler, the dialog and the request lifecycle.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Md5Utils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Works mostly on fields because the save is spread over three methods. onClick fills listmap and
 * nowTime, panduan gates the request, and xutilsTi reads them, so xutilsTi must only run after a
 * save click has rebuilt listmap.
 */
public class PersonalInformationActivity extends BaseActivity {
        /**
         * 这个类是负责修改个人信息
         */
        private DragFrameLayout becausefloat;
        private TopNeiMenuHeader topNeiMenuHeader;
        /**
         * Sex code sent as UI_Sex: 1 for 男, 0 for 女, -1 for 保密. It is set from preferences in
         * onCreate and changed only by the sex dialog, not by the gexing label text.
         */
        private int sax = -1;//性别，默认保密
        /**
         * Defaults to "0" both here and when preferences hold no UI_ID; it is sent unchanged as
         * UI_ID in every save request.
         */
        private String UI_ID = "0";
        /**
         * Timestamp of the last save click, formatted as yyyy-MM-dd HH:mm:ss, from which the
         * appkey header is derived.
         */
        private String nowTime;
        private String UI_Name = "";//用户真实姓名
        private String UI_Nick;//用户昵称
        private String UI_Avatar = "";//用户头像
        private String UI_CompanyTel = "";//公司电话
        private String UI_CompanyQQ = "";//公司QQ
        private String UI_PersonTel = "";//个人电话
        private String UI_Account = "";//用户账号
        private String UI_Sex;//性别
        private TextView gezhanghao, gegedian, gexing;
        private EditText genicheng, gexinging, geqq, gegongdian;
        private ImageView getouxiang;
        /**
         * Static, so it is shared by every instance of this activity; onStart resets it to 1 each
         * time the screen becomes visible.
         */
        public static int menucount = 1;
        private MenuSaleAdapter menuadapter;
        private List<Map<String, Object>> titlelist;
        /**
         * Sorted key/value pairs for the save request, rebuilt on each save click and consumed by
         * xutilsTi to form both the encoded URL query and the unencoded string that is hashed.
         */
        private List<Map.Entry<String, String>> listmap;
        private List<Map<String, String>> canlist;
        /**
         * Kept so onDestroy can cancel an in-flight save and no callback runs against a destroyed
         * screen.
         */
        private Callback.Cancelable saveRequest;

        /**
         * Created with the no-argument constructor while the activity is built, so messages are
         * handled on the main thread, where touching views and showing Toasts is allowed.
         */
        Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // Only what == 1 is handled; it is sent by the save request's onSuccess
                        // with the raw response body as obj.
                        if (msg.what == 1) {
                                try {
                                        JSONObject jsonobject = new JSONObject(msg.obj.toString());
                                        // The body must be JSON with a boolean "state"; true means
                                        // saved, false means the server's "message" text is shown
                                        // instead. A missing key or malformed JSON lands in the
                                        // catch and shows nothing.
                                        if (jsonobject.getBoolean("state")) {
                                                // Preferences are written from the current view
                                                // contents, not from the values that were sent. A
                                                // field left blank is stored as "" here even though
                                                // it was sent as a single space.
                                                SharedPreferences.Editor editor = getSharedPreferences("data",
                                                                MODE_PRIVATE).edit();
                                                editor.putString("UI_Nick",
                                                                "" + genicheng.getText().toString());
                                                editor.putString("UI_Name",
                                                                "" + gexinging.getText().toString());
                                                editor.putString("UI_CompanyQQ",
                                                                "" + geqq.getText().toString());
                                                editor.putString("UI_CompanyTel",
                                                                "" + gegongdian.getText().toString());
                                                // Maps the sex label back to its code: "男" gives
                                                // "1", "女" gives "0", "保密" gives "-1". Any other
                                                // label leaves the stored UI_Sex unchanged.
                                                if (gexing.getText().toString()
                                                                .equals("男")) {
                                                        editor.putString("UI_Sex",
                                                                        "1");
                                                } else if (gexing
                                                                .getText()
                                                                .toString()
                                                                .equals(
                                                                                "女")) {
                                                        editor.putString("UI_Sex",
                                                                        "0");
                                                } else if (gexing
                                                                .getText()
                                                                .toString()
                                                                .equals(
                                                                                "保密")) {
                                                        editor.putString("UI_Sex",
                                                                        "-1");
                                                }
                                                // commit writes synchronously on the main thread and
                                                // returns only after the values are persisted, so
                                                // later reads of "data" see the new profile.
                                                editor.commit();
                                                Toast.makeText(
                                                                PersonalInformationActivity.this,
                                                                "保存成功",
                                                                Toast.LENGTH_SHORT)
                                                                .show();
                                        } else {
                                                // Failure path: the server's message is shown and
                                                // nothing is written to preferences.
                                                Toast.makeText(
                                                                PersonalInformationActivity.this,
                                                                jsonobject.getString("message"),
                                                                Toast.LENGTH_SHORT)
                                                                .show();
                                        }
                                } catch (JSONException e) {
                                        e.printStackTrace();
                                }
                        }
                }

        };

        /**
         * Loads the cached profile from preferences before any view work, then binds views, starts
         * the menu list build and fills the form. findView must run before fuzhi, because fuzhi
         * writes into the view fields it assigns.
         */
        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_personalinfor);

                // The return value is ignored here; the call only checks connectivity as the
                // screen opens.
                IsNetwork.isNetworkAvailable(PersonalInformationActivity.this);

                SharedPreferences shareprefer = getSharedPreferences("data",
                                MODE_PRIVATE);
                // Only these four fields are read directly. The telephone and QQ fields below
                // first test for an empty stored value.
                UI_ID = shareprefer.getString("UI_ID", "0");
                UI_Name = shareprefer.getString("UI_Name", "");
                UI_Account = shareprefer.getString("UI_Account", "");
                UI_Avatar = shareprefer.getString("UI_Avatar", "");

                // When the stored value is non-empty the second read finds the same value, so the
                // " " default is never used. When it is empty the field becomes "" either way.
                if (shareprefer.getString("UI_CompanyTel", "").equals("")) {
                        UI_CompanyTel = "";//公司电话
                } else {
                        UI_CompanyTel = shareprefer.getString("UI_CompanyTel",
                                        " ");//公司电话
                }
                if (shareprefer.getString("UI_CompanyQQ", "").equals("")) {
                        UI_CompanyQQ = "";//公司QQ
                } else {
                        UI_CompanyQQ = shareprefer.getString("UI_CompanyQQ",
                                        " ");//公司QQ
                }

                UI_Sex = shareprefer.getString("UI_Sex", "-1");
                // The stored UI_Sex must be an integer string such as "-1", "0" or "1";
                // Integer.parseInt throws NumberFormatException for anything else, including "". A
                // missing key gives -1.
                sax = Integer.parseInt(shareprefer.getString("UI_Sex", "-1"));

                if (shareprefer.getString("UI_PersonTel", "").equals("")) {
                        UI_PersonTel = "";
                } else {
                        UI_PersonTel = shareprefer.getString("UI_PersonTel", " ");//个人电话
                }
                UI_Nick = shareprefer.getString("UI_Nick", "");
                // Order matters: view references are set first, then the menu list build starts in
                // the background, then fuzhi copies the loaded fields into the views.
                findView();
                title();//获取图片和文字
                fuzhi();

                CarZiXun.zixun(PersonalInformationActivity.this);
        }

        /**
         * Copies the profile fields into the views. A field that is null or the literal text
         * "null" is shown as empty, and every other value is shown as stored.
         */
        private void fuzhi() {
                if (UI_PersonTel != null && !UI_PersonTel.equals("null")) {//个人电话
                        gegedian.setText(UI_PersonTel);
                } else {
                        gegedian.setText("");
                }
                if (UI_CompanyTel != null && !UI_CompanyTel.equals("null")) {//公司电话
                        gegongdian.setText(UI_CompanyTel);
                } else {
                        gegongdian.setText("");
                }
                // A UI_Sex other than null, "-1", "0" or "1" leaves the gexing label as laid out
                // in the layout file.
                if (UI_Sex == null) {//性别
                        gexing.setText("");
                } else if (UI_Sex.equals("-1")) {
                        gexing.setText("保密");
                } else if (UI_Sex.equals("0")) {
                        gexing.setText("女");
                } else if (UI_Sex.equals("1")) {
                        gexing.setText("男");
                }
                if (UI_CompanyQQ != null && !UI_CompanyQQ.equals("null")) {//公司QQ号
                        geqq.setText(UI_CompanyQQ);
                } else {
                        geqq.setText("");
                }
                if (UI_Name != null && !UI_Name.equals("null")) {//用户姓名
                        gexinging.setText(UI_Name);
                } else {
                        gexinging.setText("");
                }

                if (UI_Account != null && !UI_Account.equals("null")) {//账号
                        gezhanghao.setText(UI_Account);
                } else {
                        gezhanghao.setText("");
                }
                if (UI_Nick != null && !UI_Nick.equals("null")) {//昵称
                        genicheng.setText(UI_Nick);
                } else {
                        genicheng.setText("");
                }
                // Only the exact text "null" selects the placeholder directly. Any other value,
                // including an empty string, is handed to the image loader, which shows nopic
                // while loading and on failure and caches results in memory and on disk.
                if (UI_Avatar.equals("null")) {
                        getouxiang.setImageResource(R.mipmap.nopic);
                } else {
                        DisplayImageOptions options = new DisplayImageOptions.Builder()
                                        .showImageOnLoading(R.mipmap.nopic) // resource
                                                                            // or
                                                                            // drawable
                                        .showImageOnFail(R.mipmap.nopic) // resource
                                                                         // or
                                                                         // drawable
                                        .cacheInMemory(true)
                                        .cacheOnDisk(true)
                                        .bitmapConfig(Bitmap.Config.RGB_565)
                                        .build();
                        ImageLoader.getInstance().displayImage(UI_Avatar,
                                        getouxiang, options);
                }
        }

        /**
         * Must run after setContentView, since each lookup searches the inflated
         * activity_personalinfor layout. Account, personal phone and sex are TextViews, so only
         * nickname, name, QQ and company phone are typed in directly.
         */
        private void findView() {
                getouxiang = (ImageView) findViewById(R.id.getouxiang);
                genicheng = (EditText) findViewById(R.id.genicheng);
                gexinging = (EditText) findViewById(R.id.gexingming);
                geqq = (EditText) findViewById(R.id.geqq);
                gegongdian = (EditText) findViewById(R.id.gegongdian);

                gezhanghao = (TextView) findViewById(R.id.gezhanghao);
                gegedian = (TextView) findViewById(R.id.gegedian);
                gexing = (TextView) findViewById(R.id.gexing);

        }

        /**
         * Dispatches by view id: gebao saves the profile and gexing opens the sex picker; any
         * other id does nothing.
         */
        public void onClick(View view) {
                switch (view.getId()) {
                case R.id.gebao://保存个人信息
                        // Captured on every save click and used later by xutilsTi for the appkey
                        // header, so each request carries the time of its own click.
                        nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .format(new Date(System
                                                        .currentTimeMillis()));
                        // Empty inputs are replaced by a single space rather than sent as empty.
                        // URLEncoder then turns that space into "+", so a blank QQ is sent as
                        // UI_CompanyQQ=+.
                        if (gexinging.getText().toString().equals("")) {
                                UI_Name = " ";
                        } else {
                                UI_Name = gexinging.getText().toString();
                        }

                        if (genicheng.getText().toString().equals("")) {
                                UI_Nick = " ";
                        } else {
                                UI_Nick = genicheng.getText().toString();
                        }

                        if (gegongdian.getText().toString().equals("")) {
                                UI_CompanyTel = " ";
                        } else {
                                UI_CompanyTel = gegongdian.getText().toString();
                        }

                        if (geqq.getText().toString().equals("")) {
                                UI_CompanyQQ = " ";
                        } else {
                                UI_CompanyQQ = geqq.getText().toString();
                        }

                        if (gegedian.getText().toString().equals("")) {
                                UI_PersonTel = " ";
                        } else {
                                UI_PersonTel = gegedian.getText().toString();
                        }

                        // code and number are parallel arrays: code[i] is the value for key
                        // number[i], so both must keep the same order and length of eight.
                        // UI_Account is not sent.
                        String[] code = { UI_Avatar, UI_ID, UI_Name, UI_Nick,
                                        UI_CompanyTel, UI_CompanyQQ,
                                        sax + "", UI_PersonTel };
                        String[] number = { "UI_Avatar", "UI_ID", "UI_Name",
                                        "UI_Nick", "UI_CompanyTel",
                                        "UI_CompanyQQ", "UI_Sex",
                                        "UI_PersonTel" };

                        canlist = new ArrayList<Map<String, String>>();
                        // A TreeMap keeps its keys in String order. For these eight keys that
                        // order is UI_Avatar, UI_CompanyQQ, UI_CompanyTel, UI_ID, UI_Name,
                        // UI_Nick, UI_PersonTel, UI_Sex, comparing the characters after "UI_" (A <
                        // C < I < N < P < S, then Q < T and a < i).
                        Map<String, String> treemap = new TreeMap<String, String>();
                        for (int i = 0; i < number.length; i++) {
                                treemap.put(number[i], code[i]);
                                canlist.add(treemap);

                        }
                        // The sort compares keys with String.compareTo, the same order the TreeMap
                        // already uses, so listmap ends up in the order shown above. The hashed
                        // appPara string depends on this order.
                        listmap = new ArrayList<Map.Entry<String, String>>(treemap
                                        .entrySet());
                        // 对所有传入的参数按照字段名的 ASCII 码从小到大排序（字典序）
                        Collections.sort(listmap,
                                        new Comparator<Map.Entry<String, String>>() {
                                                // 升序排序
                                                public int compare(
                                                                Map.Entry<String, String> o1,
                                                                Map.Entry<String, String> o2) {
                                                        return o1.getKey()
                                                                        .compareTo(
                                                                                        o2.getKey());
                                                }
                                        });

                        // listmap is fully built before validation, so xutilsTi, reached only
                        // through panduan, always sees the eight pairs from this click.
                        panduan();
                        break;
                case R.id.gexing:
                        // Picks sex in a custom dialog. Each of the three options sets sax and the
                        // gexing label together, so the code sent and the label persisted after
                        // success stay in step.
                        LinearLayout showlay = (LinearLayout) LayoutInflater
                                        .from(this).inflate(
                                                        R.layout.activity_selesax,
                                                        null);
                        final Dialog dialog = new AlertDialog.Builder(this)
                                        .create();
                        // The window content is set after show(), so the custom sex layout
                        // replaces the dialog's default content.
                        dialog.show();
                        Window dialogWindow = dialog.getWindow();
                        dialogWindow.setContentView(showlay);
                        final TextView mantext = (TextView) showlay
                                        .findViewById(R.id.mantext);//男
                        final TextView womantext = (TextView) showlay
                                        .findViewById(R.id.womantext);//女
                        final TextView baomi = (TextView) showlay
                                        .findViewById(R.id.baomi);//保密
                        mantext.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                        // sax updates immediately, but nothing is saved until the
                                        // user presses save.
                                        sax = 1;
                                        gexing.setText("男");
                                        dialog.dismiss();
                                }
                        });
                        womantext.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                        sax = 0;
                                        gexing.setText("女");
                                        dialog.dismiss();
                                }
                        });
                        baomi.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                        sax = -1;
                                        gexing.setText("保密");
                                        dialog.dismiss();
                                }
                        });
                        break;
                default:
                        break;
                }
        }

        /**
         * Checks run in order and stop at the first failure with a Toast: nickname must be
         * non-blank after trimming; a personal phone, when present, must pass
         * IsPhoneUtils.isMobileNO; a company phone, when present, must pass that check or the
         * landline pattern; the real name must be non-blank. Only then is the network checked and
         * the request sent.
         */
        private void panduan() {
                if (genicheng.getText().toString().trim().equals("")) {
                        Toast.makeText(PersonalInformationActivity.this,
                                        "请输入您的昵称", Toast.LENGTH_SHORT).show();
                } else if (gegedian.getText().toString() != null
                                && !gegedian.getText().toString().equals("null")
                                && !gegedian.getText().toString().equals("")
                                && !IsPhoneUtils.isMobileNO(gegedian.getText()
                                                .toString())) {
                        Toast.makeText(PersonalInformationActivity.this,
                                        "个人电话不正确", Toast.LENGTH_SHORT)
                                        .show();
                } else if (gegongdian.getText().toString() != null
                                && !gegongdian.getText().toString().equals(
                                                "null")
                                && !gegongdian.getText().toString()
                                                .equals("")
                                && !IsPhoneUtils.isMobileNO(gegongdian.getText()
                                                .toString())
                                && !gegongdian.getText().toString()
                                                .matches("0\\d{2,3}-?\\d{7,8}")) {
                        // A company phone may instead be a landline matching 0, then two or three
                        // digits, an optional hyphen, then seven or eight digits. For example
                        // "010-12345678" matches as 0, "10", "-", then eight digits.
                        Toast.makeText(PersonalInformationActivity.this,
                                        "公司电话不正确", Toast.LENGTH_SHORT)
                                        .show();
                } else if (gexinging.getText().toString().trim().equals("")) {
                        Toast.makeText(PersonalInformationActivity.this,
                                        "请填写您的真实姓名", Toast.LENGTH_SHORT).show();
                } else {
                        // The request is sent only when a network is available. Otherwise
                        // isNetworkAvailable is called once more and nothing is posted.
                        if (IsNetwork
                                        .isNetworkAvailable(PersonalInformationActivity.this)) {
                                xutilsTi();
                        } else {
                                IsNetwork
                                                .isNetworkAvailable(PersonalInformationActivity.this);
                        }
                }

        }

        /**
         * Builds two strings from the sorted pairs, s1 with URL-encoded values for the query and
         * s2 with raw values for signing. Each entry adds a trailing "&", which substring(0,
         * length - 1) removes before use.
         */
        private void xutilsTi() {
                String s1 = "", s2 = "";
                // For sex -1 the loop adds "UI_Sex=-1&" to both strings. After the last "&" is
                // cut, the query ends in "UI_Sex=-1".
                for (Map.Entry<String, String> mapping : listmap) {
                        s1 += mapping.getKey() + "="
                                        + URLEncoder.encode(mapping.getValue()) + "&";
                        s2 += mapping.getKey() + "=" + mapping.getValue() + "&";
                }
                // All eight fields travel in the URL query of a POST; the trimmed s1 is appended
                // after "?".
                RequestParams params = new RequestParams(
                                "https://api.carmarket.example/api/User/UpdateUserInfo?"
                                                + s1.substring(0, s1.length() - 1));
                HeaderUtils.headerUtils(this, params);
                // appPara is the MD5 of the unencoded, "&"-joined pairs with a fixed suffix
                // appended. It uses s2, not s1, so the hash covers raw values such as a single
                // space rather than "+".
                params.addHeader("appPara", Md5Utils.md5(s2.substring(0,
                                s2.length() - 1)
                                + "&YOUR_APP_SECRET"));
                MyLog.i("个人信息", s2.substring(0, s2.length() - 1));
                // appkey is the save-click timestamp passed through DesUtils.encrypt, converted to
                // text and uppercased, so it changes with every click.
                params.addHeader("appkey", DesUtils
                                .encrypt(nowTime, "YOUR_KEY").toString()
                                .toUpperCase());

                // The cancelable handle is stored so onDestroy can stop the call; success results
                // are forwarded through the handler instead of being handled here.
                saveRequest = x.http().post(params, new CommonCallback<String>() {

                        @Override
                        public void onCancelled(CancelledException arg0) {
                        }

                        @Override
                        public void onError(Throwable arg0, boolean arg1) {
                                // Transport or HTTP errors only show a retry Toast; preferences
                                // are left unchanged.
                                Toast.makeText(PersonalInformationActivity.this,
                                                "保存个人信息失败，请稍后重试",
                                                Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onSuccess(String arg0) {
                                MyLog.i("提交卖车信息" + "onSuccess", arg0);
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = arg0;
                                // what = 1 is the only code handleMessage acts on; the body string
                                // becomes msg.obj for JSON parsing there.
                                handler.sendMessage(msg);
                        }
                });
        }

        /**
         * Rebuilds the top menu header from the window's decor view on every start and sets its
         * title before TopUntils wires up its functions.
         */
        @Override
        protected void onStart() {
                super.onStart();
                menucount = 1;
                topNeiMenuHeader = new TopNeiMenuHeader(getWindow()
                                .getDecorView());
                topNeiMenuHeader.title.setText("个人信息");
                TopUntils.topUtil(PersonalInformationActivity.this,
                                topNeiMenuHeader);// 头部功能
        }

        /**
         * Cancels a pending save and drops queued handler messages before the activity goes away,
         * so no Toast or preference write follows destruction.
         */
        @Override
        protected void onDestroy() {
                if (saveRequest != null) {
                        saveRequest.cancel();
                }
                // A null token removes every pending callback and message for this handler,
                // including a what = 1 result not yet handled.
                handler.removeCallbacksAndMessages(null);
                super.onDestroy();
        }

        /**
         * Fills titlelist on a new thread with one map per menu entry, pairing the "title" and
         * "img" values by index.
         */
        private void title() {
                titlelist = new ArrayList<Map<String, Object>>();
                new Thread() {
                        public void run() {
                                super.run();
                                Map<String, Object> items = null;
                                // StaticState.neititle and StaticState.neiimg are read as parallel
                                // arrays, so neiimg needs at least as many entries as neititle or
                                // the loop throws ArrayIndexOutOfBoundsException.
                                for (int i = 0; i < StaticState.neititle.length; i++) {
                                        items = new HashMap<String, Object>();
                                        items.put("title",
                                                        StaticState.neititle[i]);
                                        items.put("img",
                                                        StaticState.neiimg[i]);
                                        titlelist.add(items);
                                }
                        }
                }.start();

        }

}
