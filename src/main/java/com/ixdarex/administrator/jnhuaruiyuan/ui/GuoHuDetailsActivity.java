/*
 * Shows one transfer news article and lets the signed-in user collect it, uncollect it or share
 * it. onCreate reads the item ID from the launching intent, opens a loading dialog and sends two
 * xUtils POST requests: one for the article detail and one asking whether the user has already
 * collected it. Each request callback only wraps its raw reply in a Message whose what code (1
 * detail, 2 check, 3 add, 4 cancel) picks a branch in handler, which parses the reply and updates
 * the views. The Collection flag kept by those branches decides whether a collect tap adds or
 * cancels, and transfer, filled by branch 1, feeds the share dialog.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.GuoHuDetails;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyHtmlFormat;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ShengCar;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ShareUrl;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class GuoHuDetailsActivity extends BaseActivity {
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.newauthortype)
    TextView newauthortype;
    private Dialog mWeiboDialog;
    private WebView newwebview;
    private TextView newdetailtitle;
    private TextView newauthorday;
    private TextView newtransnum;
    private TextView newstracttextview;
    private WebSettings webSetting;
    /**
     * Used only as the path suffix of the shared link.
     */
    private String url;
    private ImageView guoshoucangimg;
    /**
     * Mirrors the server's collect state for this item. Only handler branches 2, 3 and 4 change
     * it, so a tap that comes before the check reply arrives sends an add.
     */
    private boolean Collection = false;
    private TextView guoshoucangtext;
    /**
     * Static, so it is shared by every instance; onStart sets it back to 1 each time this screen
     * starts.
     */
    public static int menucount = 1;
    private List<Map<String, Object>> titlelist;
    private MyListView gongtuijian;
    // 用户ID
    private String UI_ID;
    /**
     * The "data" preferences supply UI_ID and the issign flag, and both are read again whenever
     * they are needed.
     */
    private SharedPreferences pref;
    private MenuSaleAdapter menuadapter;
    private DragFrameLayout becausefloat;
    private ShengCar shegcar;
    private BuyCatAdapter bugcaradapter;
    private List<CarAll.JdataBean> carallList = new ArrayList<>();
    private ToTopImageView ndedingbu;
    /**
     * The item ID, sent as AI_ID or taId in all four requests; onCreate replaces the initial ""
     * with the same "url" extra that url holds.
     */
    private String ea_id = "";
    private ScrollView nescropview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newdetails);
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(GuoHuDetailsActivity.this);
        IsNetwork.isNetworkAvailable(GuoHuDetailsActivity.this);
        findView();

        MyLog.i("评估","--------");
        // Created before xutilsDetails runs so that the detail reply branch, or that request's
        // onError, can close it; the check request never closes it.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(GuoHuDetailsActivity.this, "加载中...");
        pref = getSharedPreferences("data", MODE_PRIVATE);
        // Empty when nobody has signed in, and the check request is then sent with an empty UI_ID.
        UI_ID = pref.getString("UI_ID", "");
        shegcar = new ShengCar(getWindow().getDecorView());
        url = getIntent().getStringExtra("url");
        // Needs findView to have run first, and openWebView reuses this settings object later.
        webSetting = newwebview.getSettings();
        ea_id = getIntent().getStringExtra("url");
        // Both requests run at the same time, so their replies can reach handler in either order;
        // branches 1 and 2 touch separate views and fields, so the order does not matter.
        xutilsDetails();
        xutilssh();
        TopImg.dingwei1(ndedingbu, nescropview);
        CarZiXun.zixun(this);
        finish.setOnClickListener(new MyOnClick());
    }

    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Only the back image is registered with this listener, in onCreate.
                case R.id.finish:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        menucount = 1;
        // Read again here so that a user who signed in through SignActivity and came back sends
        // the new ID with the next add or cancel request.
        UI_ID = pref.getString("UI_ID", "");
        // textview文字赋值
        title.setText("过户详情");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            //收藏
            case R.id.guoshoucang:
                // Without the issign flag no request is made, and the user is sent to SignActivity
                // with sign=1; when signed in, a true Collection sends a cancel and a false one
                // sends an add.
                if (pref.getBoolean("issign", false)) {
                    if (Collection) {
                        xutilsco();
                    } else {
                        xutilsAdd();
                    }
                } else {
                    Intent intent = new Intent(this, SignActivity.class);
                    intent.putExtra("sign", "1");
                    startActivity(intent);
                }
                break;
            //分享
            case R.id.guofenxiang:
                // transfer stays null until the detail reply has been parsed, and its jdata is
                // null when that reply's state is false, so sharing does nothing then.
                if (transfer != null && transfer.getJdata() != null){
                    // The link is built from the intent's url, and the picture and title come from
                    // the parsed detail.
                    ShareUrl.showShare(this,"http://m.usedcar.example/guohu/" +url,
                            transfer.getJdata().getTA_Picture(),
                            transfer.getJdata().getTA_Title());}
                break;
        }
    }

    /**
     * Looks up the views that ButterKnife does not bind, so it must run after setContentView.
     */
    private void findView() {
        newwebview = (WebView) findViewById(R.id.newwebview);
        newdetailtitle = (TextView) findViewById(R.id.newdetailtitle);
        newauthorday = (TextView) findViewById(R.id.newauthorday);
        newtransnum = (TextView) findViewById(R.id.newtransnum);
        newstracttextview = (TextView) findViewById(R.id.newstracttextview);
        guoshoucangtext = (TextView) findViewById(R.id.guoshoucangtext);
        ndedingbu = (ToTopImageView) findViewById(R.id.ndedingbu);
        nescropview = (ScrollView) findViewById(R.id.nescropview);
    }

    /**
     * Stays null until handler branch 1 parses the detail reply.
     */
    private GuoHuDetails transfer = null;
    /**
     * Every network callback goes through this handler, so each parse and every view update
     * happens in one place.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Gson gson = new Gson();
                    // A reply that Gson cannot read as GuoHuDetails throws here and is not caught.
                    transfer = gson.fromJson(msg.obj.toString(), GuoHuDetails.class);
                    // The loading dialog opened in onCreate is closed once the detail reply has
                    // been parsed, whatever its state.
                    if (transfer.isState()) {

                        // Joining with "" turns a null content into the text "null" rather than
                        // passing null on.
                        openWebView("" + transfer.getJdata().getTA_Content());
                        newauthortype.setText("类型：" + transfer.getJdata().getTAT_Name());
                        newtransnum.setText("作者：" + transfer.getJdata().getCreatePerson().toString());
                        // The date is formatted only when it exists and is neither the text "null"
                        // nor empty; otherwise newauthorday keeps its layout text.
                        if (transfer.getJdata().getCreateDate() != null && !transfer.getJdata().getCreateDate().toString().equals("null") && !transfer.getJdata().getCreateDate().toString().equals("")) {
                            newauthorday.setText("" + DateUtils.timewek(DateUtils.datatime(transfer.getJdata().getCreateDate())));
                        }
                        newdetailtitle.setText("" + transfer.getJdata().getTA_Title());
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    } else {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                    break;
                case 2:

                    // The item counts as collected only when state and jdata are both true. A
                    // false state or a false jdata clears the label and the flag.
                    try {
                        JSONObject js = new JSONObject(msg.obj.toString());
                        if (js.getBoolean("state")) {
                            if (js.getBoolean("jdata")) {
                                guoshoucangtext.setText("已收藏");
                                Collection = true;
                            } else {
                                guoshoucangtext.setText("收藏");
                                Collection = false;
                            }
                        } else {
                            guoshoucangtext.setText("收藏");
                            Collection = false;
                        }
                    } catch (JSONException e) {
                        // A reply missing either key, or holding a value that is not a boolean,
                        // ends here with only a printed stack trace, and the label and flag stay
                        // as they were.
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        JSONObject js = new JSONObject(msg.obj.toString());
                        // Only a true state shows the toast and marks the item as collected; a
                        // false state changes nothing and gives no message.
                        if (js.getBoolean("state")) {
                            Toast.makeText(GuoHuDetailsActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                            guoshoucangtext.setText("已收藏");
                            Collection = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:

                    try {
                        JSONObject js = new JSONObject(msg.obj.toString());
                        // Mirrors branch 3: only a true state clears the flag and label.
                        if (js.getBoolean("state")) {
                            Toast.makeText(GuoHuDetailsActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                            guoshoucangtext.setText("收藏");
                            Collection = false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    //取消收藏
    private void xutilsco() {
        RequestParams param = new RequestParams("https://api.usedcar.example/api/UserCenter/CancleTransferCollection?UI_ID=" + UI_ID + "&AI_ID=" + ea_id + "");
        HeaderUtils.headerUtils(GuoHuDetailsActivity.this, param);
        x.http().post(param, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("取消收藏过户详情页result", result);
                Message msg = new Message();
                msg.what = 4;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("取消详情页onError", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    // 添加收藏的网络信息
    private void xutilsAdd() {
        // Same shape as xutilsco, but its reply goes to handler branch 3.
        RequestParams param = new RequestParams("https://api.usedcar.example/api/UserCenter/AddTransferCollection?UI_ID=" + UI_ID + "&AI_ID=" + ea_id + "");
        HeaderUtils.headerUtils(GuoHuDetailsActivity.this, param);
        x.http().post(param, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("添加收藏过户详情页result", result);
                Message msg = new Message();
                msg.what = 3;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("添加详情页onError", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    // 查询是否收藏
    private void xutilssh() {

        // Runs once from onCreate, and its reply sets the starting label and flag through branch
        // 2.
        RequestParams param = new RequestParams("https://api.usedcar.example/api/UserCenter/CheckTransferIsCollection?UI_ID=" + UI_ID + "&AI_ID=" + ea_id + "");
        HeaderUtils.headerUtils(GuoHuDetailsActivity.this, param);
        x.http().post(param, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("是否收藏过户详情页result", result);
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("评估详情页onError", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    // 直接加载全部
    private void xutilsDetails() {
        // Sends only the item ID. It is the only request whose onError closes the loading dialog
        // and shows a failure toast.
        RequestParams param = new RequestParams("https://api.usedcar.example/api/Transfer/SelectTransferNewsDetail?taId=" + ea_id);
        HeaderUtils.headerUtils(GuoHuDetailsActivity.this, param);
        x.http().post(param, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("过户详情页result", result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                Toast.makeText(GuoHuDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    // 设置文字大小和类型
    private void openWebView(String body) {
        // TEXT_AUTOSIZING exists only from KitKat on, so older versions fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            newwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            newwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        // The body passes through MyHtmlFormat.getNewString and is loaded as inline UTF-8 HTML
        // with four tab characters in front; with a null base URL, WebView uses about:blank as the
        // origin.
        newwebview.loadDataWithBaseURL(null, "\t\t\t\t" + MyHtmlFormat.getNewString(body),
                "text/html", "utf-8", null);
        newwebview.getSettings().setJavaScriptEnabled(false);
        webSetting.setSupportZoom(true);
        //设置WebView中TextView大小的选项
        webSetting.setTextSize(WebSettings.TextSize.SMALLEST);
        // setTextSize sets the same text zoom percentage, so this later call leaves the zoom at
        // 100 percent in place of SMALLEST.
        newwebview.getSettings().setTextZoom(100);
    }

}
