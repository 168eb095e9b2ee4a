/*
 * Hosts a web page whose address comes from the intent extra "url", after seeding the WebView's
 * cookies with stored login data. The WebViewClient hands tel:, pay and other app-scheme links to
 * external apps through intents and keeps http(s) pages in the view. It records a title for each
 * URL for sharing. When a navigated page's cookies carry a login value, it decrypts it and logs in
 * again over the network, and the handler saves the reply into the "data" preferences. The share
 * button builds a link with the stored user id. The back key and back icon share a small state in
 * subInt that page JavaScript sets. File uploads go either through SelectPictureActivity
 * (onShowFileChooser) or through UploadHandler (openFileChooser), and both are answered in
 * onActivityResult.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Sign;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SelectPictureActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Md5Utils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.UilPathUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WebViewJump;
import com.ixdarex.administrator.jnhuaruiyuan.view.ShareUrl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 微信支付界面
 */
@RuntimePermissions
public class WxPayActivity extends BaseActivity {

    /**
     * These fields are assigned by the generated ViewBinder, so they must stay non-private and are
     * usable only after ButterKnife.bind in onCreate.
     */
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView menutitle;
    @Bind(R.id.newdetiWebview)
    WebView newdetiWebview;
    @Bind(R.id.progressBar1)
    ProgressBar progressBar1;
    @Bind(R.id.carfenxiangimg)
    ImageView carfenxiangimg;
    /**
     * Starts as the intent extra and is replaced in shouldOverrideUrlLoading whenever an http(s)
     * link reaches the WebViewJump branch. The share button reads it.
     */
    private String pathurl;            //存储网址
    private String password = "";
    private String nowTime;

    private SharedPreferences preferences = null;

    /**
     * Both values are computed only after a successful login in xutilsNet and are written to
     * preferences by the handler.
     */
    private String appkey = "";
    private String appPara = "";
    /**
     * Filled from the decrypted login cookie in getcookie and read later by the handler when it
     * saves a successful login.
     */
    private String UserName = "";
    private String Password = "";

    /**
     * Parsed from the stored "UI_ID" string, so that value must be an integer text. A value of 0
     * means no signed-in user, and some share cases then open SignActivity instead.
     */
    private int UI_ID = 0;
    /**
     * It is 0 at creation, 2 after a non-http(s) or pay link, and 1 after an http(s) link passed
     * to WebViewJump. Only the initial load check in onCreate reads it.
     */
    private int count = 0;

    private String title = "";// 变量，用于保存分享的标题
    /**
     * Maps the URL recorded in onPageStarted to the title later reported by onReceivedTitle.
     * onPageFinished looks the title up by its own url, so a URL that was never recorded yields
     * null.
     */
    private Map<String, String> titles = new HashMap<>();
    private String mCurrentUrl;
    /**
     * Page JavaScript sets 1 through showJsText("1"). Back then loads the booking list and sets 3,
     * and at 3 the next back closes the activity.
     */
    private int subInt = 0;// 子窗口是谁
    private WebSettings webSettings;
    /**
     * Pending callback from onShowFileChooser; onActivityResult must answer it.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Set only by the openFileChooser overloads. onActivityResult uses its presence to decide
     * which callback receives a FILE_SELECTED result.
     */
    private UploadHandler mUploadHandler;
    /**
     * Request code for SelectPictureActivity. It is kept distinct from Controller.FILE_SELECTED
     * (4) so onActivityResult can tell the two upload flows apart.
     */
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;// Android 5.0 以上选择图片的请求码
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must follow setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        count = 0;
        subInt = 0;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Captured once. xutilsNet encrypts this timestamp into the appkey header, so every login
        // request from this activity carries the creation time.
        nowTime = formatter.format(new Date(System.currentTimeMillis()));//获取当前时间
        pathurl = this.getIntent().getStringExtra("url");
        MyLog.i("获取到的地址", pathurl + "---");

        // 根据地址决定是否显示分享按钮
        if (pathurl != null && !pathurl.contains("/GuoHu/YuYue") && !pathurl.contains("/GuoHu/Create")){
            // A null URL, or one on the booking or create paths, hides the share button.
            carfenxiangimg.setVisibility(View.VISIBLE);
        }else {
            carfenxiangimg.setVisibility(View.GONE);
        }

        preferences = getSharedPreferences("data", MODE_PRIVATE);
        password = preferences.getString("password", "");
        UI_ID = Integer.parseInt(preferences.getString("UI_ID", "0"));

        webSettings = newdetiWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Page scripts reach WXInterface as the global object "wxpay"; only its
        // @JavascriptInterface methods are callable.
        newdetiWebview.addJavascriptInterface(new WXInterface(), "wxpay");
        // webSetting clears every cookie, so it has to run before synchronousWebCookies. In the
        // other order, the login cookies seeded next would be wiped.
        webSetting();

        if (!preferences.getString("password", "").equals("")) {
            // loginKey is the stored user name and password turned into JSON, DES-encrypted with
            // the first 8 characters of the key string and upper-cased. getcookie reverses this
            // with the same 8 characters.
            synchronousWebCookies(WxPayActivity.this, preferences.getString("user_name", ""), preferences.getString("password", ""), pathurl, preferences.getString("UI_ID_D", ""), DesUtils.encrypt(ArrayJson.changeNotArrayDateToJson(preferences.getString("user_name", ""), preferences.getString("password", "")).toString(), "DES_KEY_PLACEHOLDER".substring(0, 8)).toUpperCase());

        } else {
            synchronousWebCookies(WxPayActivity.this, preferences.getString("user_name", ""), preferences.getString("password", ""), pathurl, preferences.getString("UI_ID_D", ""), DesUtils.encrypt(ArrayJson.changeNotArrayDateToJson(preferences.getString("user_name", ""), preferences.getString("password", "")).toString(), "DES_KEY_PLACEHOLDER".substring(0, 8)).toUpperCase());

        }
        // Flushes the cookies just written before the first loadUrl. getInstance works here
        // because webSetting already called createInstance.
        CookieSyncManager.getInstance().sync();//同步
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Looks the title up by the finished URL; it stays null when no title was recorded
                // under that URL.
                title = titles.get(url);
                MyLog.i("获取到标题view.getTitle()",view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                MyLog.v("获取的标题onPageStarted", "start:" + url);
                // Remembers the starting URL so onReceivedTitle can file the title under it.
                mCurrentUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MyLog.i("打开的地址-------------------------------", url);
                // ACTION_DIAL only opens the dialer with the number; it does not place the call.
                if (url.startsWith("tel:")) {// 针对拨打电话跳转
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (!openWithWevView(url)) {
                    // 直接在这里调用微信
                    count = 2;
                    // Non-http(s) pay and weibo links are handed to whatever app handles the
                    // scheme, and returning true keeps the WebView from trying to load them.
                    if (url.startsWith("weixin://wap/pay?")) {
                        MyLog.i("跳转到微信", url + "-----");
                        MyLog.i("跳转微信", "----------");
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("sinaweibo://browser?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else {
                        // Any other non-http(s) scheme is loaded here with a Referer header, and
                        // the method then returns false.
                        MyLog.i("其他", "----------");
                        Map<String, String> header = new HashMap<String, String>();
                        header.put("Referer", "http://usedcar.example/");
                        view.loadUrl(url, header);
                    }
                    return false;
                } else if (openWithWevView(url)) {
                    if (openWithWevView(url) && url.startsWith("weixin://wap/pay?")) {
                        count = 2;
                        MyLog.i("跳转到微信", url + "-----");
                        MyLog.i("跳转微信", "----------");
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("tbopen:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else {
                        // Keeps pathurl on the page being opened so sharing and the share-button
                        // rule below use the new address.
                        pathurl = url;
                        // 在这里当跳转url的时候，对分享地址进行判断
                        if (url.contains("http://xx.m.usedcar.example") || url.contains("http://cgs.m.usedcar.example/") || pathurl.contains("m.usedcar.example/providecarinfo/add")) {
                            carfenxiangimg.setVisibility(View.VISIBLE);
                        } else {
                            carfenxiangimg.setVisibility(View.GONE);
                        }
                        count = 1;
                        // If the target page's cookies hold the login value, getcookie decrypts it
                        // and starts a fresh login.
                        String cookies = CookieManager.getInstance().getCookie(url);
                        if (cookies != null) {
                            getcookie(cookies);
                        }
                        // WebViewJump decides the result; true means the WebView does not load the
                        // URL itself.
                        return WebViewJump.webViewJump(WxPayActivity.this, url);
                    }
                }

                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels the load, so such pages stay blank.
                handler.cancel();//证书错误时取消加载
            }

        };

        newdetiWebview.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage cm) {
                MyLog.d("wxpayactivity", cm.message() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId());
                // Returning true marks the console message as handled after logging it.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it with that progress.
                if (newProgress == 100) {
                    progressBar1.setVisibility(View.GONE);
                } else {
                    progressBar1.setVisibility(View.VISIBLE);
                    progressBar1.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                MyLog.i("获取的标题onReceivedTitle", "title:" + title);
                // An empty or null title is stored as "", so the map never holds null for a
                // reported title.
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                // Keyed by the URL from onPageStarted, not by the view's current URL.
                titles.put(mCurrentUrl, title);
            }



            @Override
            public void onCloseWindow(WebView window) {
                // A page calling window.close() closes the whole activity.
                WxPayActivity.this.finish();
                super.onCloseWindow(window);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                // The non-cancelable dialog makes the user press OK, which calls result.confirm.
                // The page's script stays blocked until that happens.
                new AlertDialog.Builder(WxPayActivity.this)
                        .setTitle("提示信息")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new AlertDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.confirm();
                                    }
                                }).setCancelable(false).create().show();
                // True tells the WebView this code shows the alert itself.
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url,
                                       String message, final JsResult result) {
                // OK maps to confirm and Cancel to cancel. Because back cannot dismiss the dialog,
                // the page's confirm() gets its answer from one of the buttons.
                new AlertDialog.Builder(WxPayActivity.this)
                        .setTitle("提示信息")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new AlertDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.confirm();
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel,
                                new AlertDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.cancel();
                                    }
                                }).setCancelable(false).create().show();
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true takes ownership of filePathCallback, which onActivityResult must
                // later answer.
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }

            // The three overloads chain to the last one, filling in "" for acceptType and
            // "filesystem" for capture.
            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType) {
                openFileChooser(uploadMsg, acceptType, "filesystem");
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                // A new handler is built on each call, so it never holds an earlier pending
                // callback, and onActivityResult routes FILE_SELECTED results to it.
                mUploadHandler = new UploadHandler(new Controller());
                mUploadHandler.openFileChooser(uploadMsg, acceptType, capture);
            }
        });

        newdetiWebview.setWebViewClient(webViewClient);
        // count was set to 0 earlier in onCreate, so this check passes here and the initial URL is
        // loaded.
        if (count == 2 || count == 0) {
            // 在这里从另一个页面跳转过来的话，加载url
            if (pathurl.contains("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {
                Map<String, String> header = new HashMap<String, String>();
                header.put("Referer", "https://m.usedcar.example/");
                newdetiWebview.loadUrl(pathurl, header);
            } else {
                newdetiWebview.loadUrl(pathurl);
            }
        }

        //分享操作
        carfenxiangimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//分享
                // Three share cases: the provide-car-info add page, the booking category page and
                // any other page.
                if (pathurl.contains("/providecarinfo/add")) {
                    // With no signed-in user, this page opens the sign-in screen instead of
                    // sharing.
                    if (UI_ID == 0) {
                        Intent intent = new Intent(WxPayActivity.this, SignActivity.class);
                        startActivity(intent);
                    } else {
                        // For example, with UI_ID 57 this shares pathurl followed by
                        // "?shareuid=57", using the intent extra "astitle" as the text.
                        ShareUrl.showShare(WxPayActivity.this, pathurl + "?shareuid=" + UI_ID, "http://img01.usedcar.example/images/quanmin.jpg",WxPayActivity.this.getIntent().getStringExtra("astitle"));
                    }

                    MyLog.i("分享的文案",WxPayActivity.this.getIntent().getStringExtra("astitle"));
                } else if (pathurl.contains("GuoHu/YuYueFenLei")) {
                    if (UI_ID == 0) {
                        Intent intent = new Intent(WxPayActivity.this, SignActivity.class);
                        startActivity(intent);
                    } else {
                        // Shares a fixed booking address with the user id rather than pathurl,
                        // titled with the last page title.
                        ShareUrl.showShare(WxPayActivity.this, "http://m.usedcar.example/guohu/?shareuid=" + UI_ID, "http://img01.usedcar.example/logo/app120.jpg",title);
                    }
                } else {
                    // A visitor who is not signed in shares the page address unchanged.
                    if (UI_ID == 0) {
                        ShareUrl.showShare(WxPayActivity.this, pathurl, "http://img01.usedcar.example/logo/app120.jpg", title);
                    } else {
                        ShareUrl.showShare(WxPayActivity.this, pathurl + "?shareuid=" + UI_ID, "http://img01.usedcar.example/logo/app120.jpg", title);
                    }

                }
            }
        });


    }

    // 从cookie中取出登录信息并重新登录
    private void getcookie(String cookies) {
        // Splits a cookie header such as "a=1; b=2" on "; ". Each pair containing the key has its
        // "key=" prefix removed, and the rest is decrypted and parsed as JSON with UserName and
        // Password. A login request is then sent. Several matching pairs start several logins, and
        // a pair that is not valid JSON is only logged.
        String cookieKey = "COOKIE_LOGIN_KEY.";
        if (cookies != null) {
            String[] cookiess = cookies.split("; ");
            if (cookiess != null) {
                for (int i = 0; i < cookiess.length; i++) {
                    // 判断cookie里面有无登录信息,如果没有不做处理
                    if (cookiess[i].contains(cookieKey)) {
                        // Uses the same 8-character key that onCreate used to encrypt loginKey, so
                        // this decryption reverses it.
                        String data = DesUtils.decrypt(cookiess[i].replace(cookieKey + "=", ""), "DES_KEY_PLACEHOLDER".substring(0, 8).toString());
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // getString throws JSONException if either field is missing; the catch
                            // below then skips the login.
                            UserName = jsonObject.getString("UserName");
                            Password = jsonObject.getString("Password");
                            MyLog.i("解密之后的用户名", UserName + "---");
                            // The fields are set before the request, so the handler saves these
                            // same credentials when the reply succeeds.
                            xutilsNet(UserName, Password);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        MyLog.i("没有获取到的置换", cookiess[i]);
                    }
                }
            }
        }
    }

    // xutils请求网络更新信息
    public void xutilsNet(final String name, final String password) {
        // Posts Account and PassWord and adds the common headers from HeaderUtils. appPara is the
        // MD5 of "Account=<name>&PassWord=<password>&" followed by a fixed suffix, and appkey is
        // the DES-encrypted nowTime in upper case.
        RequestParams params = new RequestParams("https://api.usedcar.example/api/User/UserLogin_Score");  // 请求地址
        params.addBodyParameter("Account", name);
        params.addBodyParameter("PassWord", password);
        // 添加请求头 信息
        HeaderUtils.headerUtils(this, params);
        params.addHeader("appPara", Md5Utils.md5("Account=" + name + "&PassWord=" + password + "&APP_ID_PLACEHOLDER"));
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "KEY_HERE").toString().toUpperCase());
        //发起请求
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("result", s);
                MyLog.i("appkey", DesUtils.encrypt(nowTime, "KEY_HERE").toString().toUpperCase());
                // Recomputes the same two header values and keeps them in fields so the handler
                // can store them with the login.
                appPara = Md5Utils.md5("Account=" + name + "&PassWord=" + password + "&APP_ID_PLACEHOLDER");
                appkey = DesUtils.encrypt(nowTime, "KEY_HERE").toString().toUpperCase();

                // Passes the raw response body to the handler with what = 1, where it is parsed
                // and saved.
                Message msg = new Message();
                msg.obj = s;
                msg.what = 1;
                handler.sendMessage(msg);
            }

            // 请求异常后的回调方法
            @Override
            public void onError(Throwable arg0, boolean arg1) {
                MyLog.i("appkey", DesUtils.encrypt(nowTime, "KEY_HERE").toString().toUpperCase());
                MyLog.e("Error", arg0.toString());
                MyLog.i("onError", "onError");
            }

            // 主动调用取消请求的回调方法
            @Override
            public void onCancelled(CancelledException arg0) {
                MyLog.i("onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });


    }

    /**
     * Parses a what = 1 reply as Sign. Only when its state is true does it save the credentials,
     * the two header values and the profile fields into the "data" preferences and set issign. A
     * false state changes nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Gson gson = new Gson();
                Sign jsondata = gson.fromJson(msg.obj.toString(), Sign.class);
                if (jsondata.isState()) {
                    // 同步信息内容，登陆成功后保存信息
                    SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("user_name", UserName);
                    editor.putString("password", Password);
                    editor.putString("appkey", appkey);
                    editor.putString("appPara", appPara);

                    // Each getter result is concatenated with "", so a null value is stored as the
                    // text "null".
                    editor.putString("UI_ID", jsondata.getJdata().getUI_ID() + "");
                    editor.putString("UT_ID", jsondata.getJdata().getUT_ID() + "");
                    editor.putString("UI_Avatar", jsondata.getJdata().getUI_Avatar() + "");
                    editor.putString("UI_Nick", jsondata.getJdata().getUI_Nick() + "");
                    editor.putString("UI_PersonTel", jsondata.getJdata().getUI_PersonTel() + "");
                    editor.putString("UI_CompanyQQ", jsondata.getJdata().getUI_CompanyQQ() + "");
                    editor.putString("UI_CompanyTel", jsondata.getJdata().getUI_CompanyTel() + "");
                    editor.putString("UI_Name", jsondata.getJdata().getUI_Name() + "");
                    editor.putString("UI_Account", jsondata.getJdata().getUI_Account() + "");
                    editor.putString("UI_Sex", jsondata.getJdata().getUI_Sex() + "");
                    editor.putString("UI_ID_D", jsondata.getJdata().getUI_ID_D() + "");
                    editor.putBoolean("IsInside", jsondata.getJdata().getIsInside());
                    editor.putInt("R_ID", jsondata.getJdata().getR_ID());
                    editor.putInt("JI_ID", jsondata.getJdata().getJI_ID());
                    editor.putInt("S_ID", jsondata.getJdata().getS_ID());
                    editor.putBoolean("issign", true);
                    // commit writes synchronously; its boolean result is not checked.
                    editor.commit();
                    MyLog.i("User用户名", UserName);
                }

            }

        }
    };


    @Override
    protected void onStart() {

        super.onStart();
        // The header text comes from the intent extra "urltitle".
        menutitle.setText(getIntent().getStringExtra("urltitle"));
        // This back icon follows the same subInt rules as onKeyDown.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subInt == 1) {
                    // At state 1, back shows the booking list and moves to state 3, so the next
                    // press closes the activity.
                    newdetiWebview.loadUrl("https://m.usedcar.example/GuoHu/YuYue/YuYueList");
                    menutitle.setText("预约过户记录");
                    subInt = 3;
                } else if (subInt == 3) {
                    finish();
                } else {
                    if (newdetiWebview.canGoBack()) {// 网页回退
                        // Caching is turned off before going back so the previous page reloads
                        // from the network. The setting stays in effect for later loads.
                        newdetiWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
                        newdetiWebview.goBack();
                    } else {
                        finish();
                    }
                }
            }
        });
        // UI_ID is read again on every start, so a login saved by the handler or another screen
        // changes the share behaviour when the user returns.
        preferences = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = Integer.parseInt(preferences.getString("UI_ID", "0"));
    }

    /**
     * Detaches both clients, turns off JavaScript and clears the cache and history of this
     * WebView.
     */
    private void closewebview() {
        newdetiWebview.setWebChromeClient(null);
        newdetiWebview.setWebViewClient(null);
        newdetiWebview.getSettings().setJavaScriptEnabled(false);
        newdetiWebview.clearCache(true);
        newdetiWebview.clearHistory();

    }


    protected boolean openWithWevView(String url) {
        // The check is case-sensitive: only lowercase "http:" and "https:" prefixes count as pages
        // for the WebView.
        return url.startsWith("http:") || url.startsWith("https:");
    }


    /*
     *  同步登录信息到 WebView 的 cookie
     */
    public static void synchronousWebCookies(Context context, String user, String password, String url, String uiIdD, String loginKey) {
        // When url or loginKey is null or empty, the method returns before clearing anything, so
        // existing cookies stay.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(loginKey)) {
            return;
        }
        String domin;

        // Below Lollipop, CookieSyncManager must exist before CookieManager is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        // 获取 CookieManager 实例
        CookieManager cookieManager = CookieManager.getInstance();
        // 通过此方法设置是否接受Cookie
        cookieManager.setAcceptCookie(true);
        // 清除会话Cookie及全部Cookie
        cookieManager.removeSessionCookie();
        // Every cookie is removed first, so afterwards the WebView holds only the cookies set
        // below.
        cookieManager.removeAllCookie();

        // Chooses the cookie domain from the URL. The main host is matched with its scheme, so a
        // cgs-subdomain URL does not contain it and reaches the third branch. A URL matching none
        // of the hosts falls back to the main https host.
        if (url.contains("https://m.usedcar.example") || url.contains("http://m.usedcar.example")) {//--------------如果是https的网址保存https的
            domin = "https://m.usedcar.example";
        } else if (url.contains("http://xx.m.usedcar.example")) {
            domin = "http://xx.m.usedcar.example";
        } else if (url.contains("http://cgs.m.usedcar.example")) {//针对车管所 http请求--------------
            domin = "http://cgs.m.usedcar.example";
        } else {
            domin = "https://m.usedcar.example";
        }

        // 添加登陆的用户信息
        if (!user.equals("") && !password.equals("")) {
            // The login cookie is written only when both the stored user name and password are
            // non-empty.
            cookieManager.setCookie(domin, "COOKIE_LOGIN_KEY.=" + loginKey);
        }

        if (!uiIdD.equals("")) {
            // The user id is written on the chosen domain and also on the parent domain, so every
            // subdomain receives the UserID cookie.
            cookieManager.setCookie(domin, "COOKIE_LOGIN_USERID_KEY.=" + uiIdD);//将用户传递进去--------------------
            cookieManager.setCookie(".usedcar.example", "UserID=" + uiIdD);//将用户传递进去

        }

        // This source marker is written whenever the guard above is passed, even with no user
        // data.
        cookieManager.setCookie(domin, "COOKIE_REQUEST_SOURCE=HRY_APP_ANDROID");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除cookie
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();

        // Detaching the clients stops WebView callbacks from reaching this destroyed activity.
        newdetiWebview.setWebChromeClient(null);
        newdetiWebview.setWebViewClient(null);

        newdetiWebview.getSettings().setJavaScriptEnabled(false);
        newdetiWebview.clearCache(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        if (subInt == 1) {
            // At state 1, back shows the booking list, moves to state 3 and returns false instead
            // of closing.
            newdetiWebview.loadUrl("https://m.usedcar.example/GuoHu/YuYue/YuYueList");
            menutitle.setText("预约过户记录");
            subInt = 3;
            return false;
        } else if (subInt == 3) {
            finish();
            return true;
        } else {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && newdetiWebview.canGoBack()) {
                newdetiWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
                // Goes back in the page history while there is one; otherwise the activity closes.
                newdetiWebview.goBack();
                return true;
            }
            finish();
            return true;
        }

    }

    /**
     * 实际上是属于其中一种注入的方式
     */
    private final class WXInterface {
        /**
         * Both methods can be called from page scripts as wxpay.showToast and wxpay.showJsText;
         * showToast only logs its argument.
         */
        @JavascriptInterface
        public void showToast(String str) {
            MyLog.i("showToast", str + "---------");
        }

        @JavascriptInterface
        public void showJsText(String str) {
            MyLog.i("showJsText", str + "-----------");
            // "1" enters the sub-window state that onKeyDown and the back icon check, and "2"
            // closes the activity; any other value is ignored.
            if (str.equals("1")) {
                subInt = 1;
            } else if (str.equals("2")) {
                subInt = 2;
                finish();
            }

        }

    }

    /**
     * Gives UploadHandler the activity to launch pickers from, and the request code 4 that
     * onActivityResult checks.
     */
    class Controller {
        final static int FILE_SELECTED = 4;

        Activity getActivity() {
            return WxPayActivity.this;
        }
    }

    /**
     * Runs the single-file upload flow for openFileChooser. It keeps the pending callback and the
     * camera output path until onResult answers the callback with the chosen Uri or null.
     */
    class UploadHandler {
        private ValueCallback<Uri> mUploadMessage;
        private String mCameraFilePath;
        private boolean mHandled;
        private boolean mCaughtActivityNotFoundException;
        private Controller mController;

        public UploadHandler(Controller controller) {
            mController = controller;
        }

        public String getFilePath() {
            return mCameraFilePath;
        }

        boolean handled() {
            return mHandled;
        }

        public void onResult(int resultCode, Intent intentResult) {

            if (resultCode == Activity.RESULT_CANCELED && mCaughtActivityNotFoundException) {
                // Couldn't resolve an activity, we are going to try again so skip
                // this result.
                mCaughtActivityNotFoundException = false;
                return;
            }

            // A Uri is taken only from an OK result that carries an intent; cancels and empty
            // results give null.
            Uri result = (intentResult == null || resultCode != Activity.RESULT_OK) ? null : intentResult.getData();

            // A camera writing to EXTRA_OUTPUT can return OK with no intent. In that case the file
            // at mCameraFilePath is used if it exists, and the media scanner is told about it.
            if(result == null && intentResult == null && resultCode == Activity.RESULT_OK) {
                File cameraFile = new File(this.mCameraFilePath);
                if(cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    this.mController.getActivity().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", result));
                }
            }

            // The page is answered even with a null result, which it reads as nothing selected.
            this.mUploadMessage.onReceiveValue(result);

            mHandled = true;
            mCaughtActivityNotFoundException = false;
        }

        /**
         * The call is ignored while this handler already holds a callback.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            MyLog.i("走了4.0","-----");
            if (this.mUploadMessage != null) {
                return;
            }

            mUploadMessage = uploadMsg;

            String[] acceptTypes = acceptType.split(";");
            String mimeType = acceptTypes[0];

            String captureMode = "filesystem";
            if (capture.length() > 0) {
                captureMode = capture;
            }

            // 只有调用方传入 filesystem 时才从 accept 参数中读取 capture
            if (capture.equals("filesystem")) {
                for (String acceptTypeArr : acceptTypes) {
                    String[] acceptKeyValue = acceptTypeArr.split("=");
                    if (acceptKeyValue.length == 2) {
                        String acceptKey = acceptKeyValue[0];
                        if ("capture".equals(acceptKey)) {
                            captureMode = acceptKeyValue[1];
                        }
                    }
                }
            }

            // 文件路径置空为 null
            mCameraFilePath = null;

            if (mimeType.equals("image/*")) {
                if (captureMode.equals("camera")) {
                    startActivity(createCameraIntent());
                    return;
                }

                // Build FileChooser Intent
                Intent fileChooserIntent = createChooserIntent(createCameraIntent());
                // Create an intent filter to only accept images
                Intent intentFilter = createOpenableIntent("image/*");
                fileChooserIntent.putExtra(Intent.EXTRA_INTENT, intentFilter);
                // Display the file chooser
                startActivity(fileChooserIntent);
            } else if (mimeType.equals("video/*")) {
                if (captureMode.equals("camcorder")) {
                    startActivity(createCamcorderIntent());
                    return;
                }

                Intent fileChooserIntent = createChooserIntent(createCamcorderIntent());

                Intent intentFilter = createOpenableIntent("video/*");
                fileChooserIntent.putExtra(Intent.EXTRA_INTENT, intentFilter);

                startActivity(fileChooserIntent);
            } else if (mimeType.equals("audio/*")) {
                if (captureMode.equals("microphone")) {
                    startActivity(createSoundRecorderIntent());
                    return;
                }

                Intent fileChooserIntent = createChooserIntent(createSoundRecorderIntent());
                Intent intentFilter = createOpenableIntent("audio/*");
                fileChooserIntent.putExtra(Intent.EXTRA_INTENT, intentFilter);

                startActivity(fileChooserIntent);
            } else {
                startActivity(createDefaultOpenableIntent());
            }
        }

        private void startActivity(Intent intent) {
            // If the intent has no handler, the default chooser is tried and the flag is set so
            // onResult skips a cancel that follows. If that also fails, only a toast is shown.
            try {
                mController.getActivity().startActivityForResult(intent, Controller.FILE_SELECTED);
            } catch (ActivityNotFoundException e) {
                try {
                    mCaughtActivityNotFoundException = true;
                    mController.getActivity().startActivityForResult(createDefaultOpenableIntent(), Controller.FILE_SELECTED);
                } catch (ActivityNotFoundException e2) {
                    // No installed app was able to handle the intent that
                    // we sent, so fallback to the default file upload control.
                    Toast.makeText(mController.getActivity(), "File uploads are disabled.", Toast.LENGTH_LONG).show();
                }
            }
        }

        private Intent createDefaultOpenableIntent() {
            // Create and return a chooser with the default OPENABLE
            // actions including the camera, camcorder and sound
            // recorder where available.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");

            // Building the camera intent here also replaces mCameraFilePath with a new file path.
            Intent chooser = createChooserIntent(createCameraIntent(), createCamcorderIntent(), createSoundRecorderIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, i);
            return chooser;
        }

        private Intent createChooserIntent(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            // EXTRA_INITIAL_INTENTS are listed in the chooser alongside the apps that match
            // EXTRA_INTENT.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, "Choose file for upload");
            return chooser;
        }

        private Intent createOpenableIntent(String type) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(type);
            return i;
        }

        private Intent createCameraIntent() {
            // The photo goes to DCIM/browser-photos/<current millis>.jpg. The directory is created
            // if needed, and the result of mkdirs is not checked.
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File externalDataDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM);
            File cameraDataDir = new File(externalDataDir.getAbsolutePath() +
                    File.separator + "browser-photos");
            cameraDataDir.mkdirs();
            mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
            return cameraIntent;
        }

        private Intent createCamcorderIntent() {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }

        private Intent createSoundRecorderIntent() {
            return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        }
    }

    // 关于webview 的配置文件
    private void webSetting() {
        // onCreate runs this before seeding cookies, because the last two lines remove every
        // cookie.
        webSettings.setJavaScriptEnabled(true);

        // load page 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放(适配到当前屏幕)
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        // 隐藏webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        // 存储模式  加载网页的方式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // Compatibility mode lets an https page load some http subresources, such as images, while
        // blocking others, such as scripts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  // 5.0以上混合内容用兼容模式：https页面里http的图片照常加载，http的脚本不加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setSaveFormData(false);// 不保存表单数据
        webSettings.setSavePassword(false);// 不保存密码

        // This later call replaces the cache-else-network mode set above, so pages are fetched
        // without the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级

        // 开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //设置 Application Caches 缓存目录
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        // The app cache set up here is capped at 8 MB (1024 * 1024 * 8 = 8,388,608 bytes) and
        // stored in the app's private cache directory.
        String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        // Creating the sync manager here is what lets onCreate call CookieSyncManager.getInstance
        // afterwards.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }


    // onActivityResult()用于接收startActivityForResult()传回的返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A FILE_SELECTED result goes to UploadHandler when one exists; otherwise the Lollipop
        // callback receives an empty array.
        if (requestCode == Controller.FILE_SELECTED) {
            if (this.mUploadHandler != null) {
                this.mUploadHandler.onResult(resultCode, data);
            } else {
                this.mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5 && resultCode == Activity.RESULT_OK) {
            // Nothing is pending, so the result is dropped.
            if (mUploadMessageForAndroid5 == null) {
                return;
            }
            // Only the first path in "intent_selected_picture" is used, matching the limit of one
            // picture requested in openFileChooserImplForAndroid5.
            if (data.getStringArrayListExtra("intent_selected_picture") != null && data.getStringArrayListExtra("intent_selected_picture").size() > 0 && data.getStringArrayListExtra("intent_selected_picture").get(0) != null) {
                File imgfile = new File(data.getStringArrayListExtra("intent_selected_picture").get(0));
                Uri filev = null;
                if (data != null && resultCode == Activity.RESULT_OK) {
                    // The file path is turned into a content Uri. If that gives null, the page
                    // receives an empty array, meaning no file.
                    filev = UilPathUtils.getImageContentUri(this, imgfile);
                }
                System.out.println("-----------界面执行了回调" + (null == filev));
                if (null != filev) mUploadMessageForAndroid5.onReceiveValue(new Uri[]{filev});
                else mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
                // Cleared only on this path; the empty-array answers below leave the field set.
                mUploadMessageForAndroid5 = null;
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
            }
        } else {
            // Any other request code, or a picker result that is not OK, is answered with an empty
            // array.
            mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
        }

    }

    /**
     * Stores the callback and opens SelectPictureActivity with a limit of one picture and an empty
     * preselected list. The reply comes back to onActivityResult under request code 2.
     */
    @NeedsPermission("android.permission.CAMERA")
    public void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent intent = new Intent();
        intent.setClass(this, SelectPictureActivity.class);
        intent.putExtra("intent_max_num", 1);
        Bundle mBundle = new Bundle();
        ArrayList<String> allSelectedPicture = new ArrayList<String>();
        mBundle.putStringArrayList("allSelectedPicture", allSelectedPicture);
        intent.putExtras(mBundle);
        startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }
}
