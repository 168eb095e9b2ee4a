/*
 * Checks for an app update through a chain of asynchronous requests on one shared singleton, and
 * each response reaches a Handler under a message code. startCheck fetches the latest version. The
 * handler saves it and fetches the app configuration, whose minimum version chooses an optional or
 * a forced update message. compareVersion then decides whether to show the dialog. Accepting
 * downloads and installs the APK while a shared progress dialog tracks it; refusing exits the app
 * when the installed build is below the minimum. A version is either a dotted name or a
 * "name,code" pair.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ConfigurationInformation;
import com.ixdarex.administrator.jnhuaruiyuan.view.CommonProgressDialog;
import com.maning.updatelibrary.InstallUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CheckUpdate {
    private ProgressDialog prodialog;
    /**
     * Platform id from the last configuration response, held statically and also saved under
     * "PlatformId" in the "data" preferences.
     */
    public static int PlatformId;
    private Context mcontext;
    private CommonProgressDialog mDialog = null;
    private String version;
    private String intro;
    private String messagestring = "";
    /**
     * Set together with MinAPPVersionCode from MinAPPVersion; the installed build meets the
     * minimum when this is at least that. For "name,code" they hold the installed versionCode and
     * the code; for a plain name, compareVerName's result and 0.
     */
    private int MinAPPVersionCodebi;
    private String MinAPPVersion;
    private int MinAPPVersionCode;
    private String apkurl;
    private static CheckUpdate checkUpdate;
    /**
     * Dialog handed to xutilspei; it is dismissed when the minimum is met, and stays null if
     * xutilspei was never called.
     */
    private DialogInterface dialogInterface1 = null;
    private AlertDialog.Builder builder = null;
    private ConfigurationInformation config = null;

    private CheckUpdate() {
    }

    /**
     * Lazily creates the single instance, so all callers share its fields and each startCheck
     * replaces the context used by later steps.
     */
    public static CheckUpdate getInstance() {
        if (checkUpdate == null) {
            checkUpdate = new CheckUpdate();
        }
        return checkUpdate;
    }

    /**
     * Handler() with no Looper binds to the thread that builds the singleton, so the first
     * getInstance call needs a looper thread; the dialogs are created there. Codes: 0 update
     * response, 1 config for xutilspei, 2 config after an update check.
     */
    private Handler mhanler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {
                        JSONObject jdata = new JSONObject(msg.obj.toString());
                        // Only a true "state" continues: "jdata" holds the latest version,
                        // "message" the release notes and "ext" the APK address. A false state or
                        // a JSON error ends the check with nothing shown.
                        if (jdata.getBoolean("state")) {
                            version = jdata.getString("jdata");
                            intro = jdata.getString("message");
                            apkurl = jdata.getString("ext");
                            // Saved in the "config" preferences file, separate from the "data"
                            // file used later.
                            SharedPreferences preferences = mcontext.getSharedPreferences("config", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("version", version);
                            editor.commit();
                            //获取配置
                            xutilspeiti();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    peizhiJson(msg.obj.toString());
                    break;
                case 2:
                    try {
                        Gson gson = new Gson();
                        config = gson.fromJson(msg.obj.toString(), ConfigurationInformation.class);
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getBoolean("state")) {
                            JSONObject jdata = jsonObject.getJSONObject("jdata");
                            MinAPPVersion = jdata.getString("MinAPPVersion");

                            PlatformId = jdata.getInt("PlatformId");
                            SharedPreferences preferences = mcontext.getSharedPreferences("data", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("PlatformId", PlatformId);
                            editor.commit();
                            // Example: "3.0,20" splits into two parts, so code 20 is compared with
                            // an installed versionCode of 18 and selects the forced-upgrade text.
                            // "3.0," yields one part, because String.split drops trailing empty
                            // strings, so it is compared as a name.
                            if (MinAPPVersion.contains(",")) {
                                String[] split = MinAPPVersion.split(",");
                                if (split.length > 1) {
                                    MinAPPVersionCode = Integer.parseInt(split[1]);
                                    MinAPPVersionCodebi = getVerCodecode(mcontext);
                                } else {
                                    MinAPPVersionCodebi = compareVerName(mcontext, MinAPPVersion);
                                    MinAPPVersionCode = 0;
                                }
                            } else {
                                MinAPPVersionCodebi = compareVerName(mcontext, MinAPPVersion);
                                MinAPPVersionCode = 0;
                            }
                            if (MinAPPVersionCodebi >= MinAPPVersionCode) {
                                messagestring = "有新版本啦！点击更新吧！";
                            } else {
                                messagestring = "您当前版本过低，升级才可使用";
                            }

                        }
                        // Runs whatever the state, using version, intro and apkurl from the update
                        // response that led here.
                        compareVersion(version, intro, apkurl, msg.obj.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Posts to the configuration endpoint with a fixed appid header and routes success as code 2;
     * failures are only logged, so the check stops silently.
     */
    private void xutilspeiti() {
        RequestParams requestParams = new RequestParams("https://api.example/api/Andriod/GetConfig");
        requestParams.addHeader("appid", "YOUR_APP_ID");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("配置信息onSuccess", "onSuccess");
                MyLog.i("配置信息result", result);
                Message message = new Message();
                message.what = 2;
                message.obj = result;
                mhanler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("配置信息onError", "onError");
                MyLog.i("onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("配置信息onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("配置信息onFinished", "onFinished");
            }
        });
    }

    /**
     * Same request, routed as code 1 to peizhiJson; the dialog is stored first because peizhiJson
     * dismisses it.
     */
    private void xutilspei(DialogInterface dialogInterface) {
        dialogInterface1 = dialogInterface;
        RequestParams requestParams = new RequestParams("https://api.example/api/Andriod/GetConfig");
        requestParams.addHeader("appid", "YOUR_APP_ID");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("版本更新onSuccess", "onSuccess");
                MyLog.i("result", result);
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                mhanler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("版本更新onError", "onError");
                MyLog.i("onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Stores the context every later step uses, then posts the update request; success goes to the
     * handler as code 0 and errors are only logged.
     */
    public void startCheck(final Context context) {
        mcontext = context;
        String url = "https://api.example/api/Andriod/CheckUpdate";
        RequestParams requestParams = new RequestParams(url);
        HeaderUtils.headerUtils(context, requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("版本更新onSuccess", "onSuccess");
                MyLog.i("result", result);
                Message message = new Message();
                message.what = 0;
                message.obj = result;
                mhanler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("版本更新onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });


    }

    /**
     * 获取配置信息
     *
     * @param s
     */
    private void peizhiJson(String s) {
        // Uses the handler's minimum-version rule: if the installed build meets MinAPPVersion, the
        // dialog stored by xutilspei is closed; otherwise the whole app exits. The locals shadow
        // fields of similar names.
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getBoolean("state")) {
                JSONObject jdata = jsonObject.getJSONObject("jdata");
                MinAPPVersion = jdata.getString("MinAPPVersion");
                int versionCode;
                int version;
                if (MinAPPVersion.contains(",")) {
                    String[] split = MinAPPVersion.split(",");
                    if (split.length > 1) {
                        version = Integer.parseInt(split[1]);
                        versionCode = getVerCodecode(mcontext);
                    } else {
                        versionCode = compareVerName(mcontext, MinAPPVersion);
                        version = 0;
                    }
                } else {
                    versionCode = compareVerName(mcontext, MinAPPVersion);
                    version = 0;
                }
                if (versionCode >= version) {
                    dialogInterface1.dismiss();
                } else {
                    //关闭程序
                    ExitApplication.getInstance().exit();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //下载并安装新版本
    public void upload(final String url) {
        // Every callback uses prodialog, so compareVersion must already have created it, as it
        // does before the dialog that leads here.
        InstallUtils installUtils = new InstallUtils(mcontext, url, "update", new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                prodialog.setProgress(0);
            }

            @Override
            public void onComplete(String path) {
                // The authority, package name plus ".fileProvider", must match a FileProvider
                // declared for the app.
                InstallUtils.installAPK(mcontext, path, mcontext.getPackageName() + ".fileProvider", new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(mcontext, "正在安装程序", Toast.LENGTH_SHORT).show();
                        prodialog.dismiss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.i("安装失败", e.toString());
                        Toast.makeText(mcontext, "安装失败:" + e.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                // Multiplying first keeps the percentage exact: 3,000,000 of 12,000,000 bytes
                // gives 25.
                prodialog.setProgress((int) (current * 100 / total));
            }

            @Override
            public void onFail(Exception e) {
                prodialog.dismiss();
                Toast.makeText(mcontext, "下载失败:" + e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        installUtils.downloadAPK();
    }

    //版本比较
    private void compareVersion(final String version, String sintdata, String url, String string) {
        // For "name,code", versionCode is the server code and version2 the installed versionCode.
        // For a plain name, versionCode is 0 and version2 is compareVerName's result, so the
        // dialog appears only when the installed name is older.
        int versionCode;
        int version2;
        if (version.contains(",")) {
            String[] split = version.split(",");
            if (split.length > 1) {
                versionCode = Integer.parseInt(split[1]);
                version2 = getVerCodecode(mcontext);
            } else {
                version2 = compareVerName(mcontext, version);
                versionCode = 0;
            }
        } else {
            version2 = compareVerName(mcontext, version);
            versionCode = 0;
        }

        prodialog = new ProgressDialog(mcontext);

        // Example: "2.1,15" with installed code 12 shows the dialog; "2.1" against an installed
        // "2.1" gives 0 > 0 and nothing happens.
        if (versionCode > version2) {
            //大于版本号
            SharedPreferences mPreferences = mcontext.getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = mPreferences.edit();
            edit.putString("config", string);
            edit.commit();
            MyLog.i("正在添加到本地", string);
            builder = new AlertDialog.Builder(mcontext);
            builder.setTitle("发现更新");
            // A string's indexOf in itself is 0, so the red span covers the whole message.
            int start = messagestring.indexOf(messagestring);
            int length = messagestring.length();
            int end = start + length;
            SpannableStringBuilder builder = new SpannableStringBuilder(messagestring);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            builder.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The local SpannableStringBuilder shadows the field, so the dialog builder is reached
            // through this.builder; release notes, two line breaks, then the red message.
            this.builder.setMessage(new SpannableStringBuilder(sintdata + "\n\n").append(builder));
            this.builder.setCancelable(false);
            this.builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Wi-Fi downloads at once; any other network, or none, first asks about using
                    // mobile data.
                    if (isWifi(mcontext)) {
                        upload(url);
                        prodialog.setTitle("提示信息");
                        prodialog.setMessage("正在下载,请稍候...");
                        prodialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        prodialog.setMax(100);
                        prodialog.show();
                    } else {
                        AlertDialog.Builder dialog1 = new AlertDialog.Builder(mcontext);
                        dialog1.setTitle("是否使用流量下载");
                        dialog1.setCancelable(false);
                        dialog1.setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                upload(url);
                                prodialog.setTitle("提示信息");
                                prodialog.setMessage("正在下载,请稍候...");
                                prodialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                prodialog.setMax(100);
                                prodialog.show();
                            }
                        });
                        dialog1.setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining mobile data exits only when the installed build is
                                // below the minimum.
                                if (MinAPPVersionCodebi < MinAPPVersionCode) {
                                    ExitApplication.getInstance().exit();
                                }
                            }
                        });
                        dialog1.show();
                    }
                }
            });
            this.builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MyLog.i("versionCode", "versionCode=" + MinAPPVersionCodebi + "--version=" + MinAPPVersionCode);
                    // With the minimum met it closes the xutilspei dialog if one exists; below it
                    // the app shuts.
                    if (MinAPPVersionCodebi >= MinAPPVersionCode) {
                        if (dialogInterface1 != null) {
                            dialogInterface1.dismiss();
                        }
                    } else {
                        ExitApplication.getInstance().exit();
                    }

                }
            });
            this.builder.show();
        }
    }

    //判断流量wifi
    private static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as not Wi-Fi.
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * Drops dots and commas from the version name: "1.2.3" gives 123. Only a missing package is
     * caught, giving 0; other characters make parseInt throw.
     */
    public static int getVerCode(Context context) {
        int verCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            verCode = Integer.parseInt(info.versionName.replace(".", "").replace(",", ""));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /**
     * The number matched against the code half of "name,code"; 0 if the package is not found.
     */
    public static int getVerCodecode(Context context) {
        int verCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            verCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    //本机版本名与 version 逐段按整数比较（1.10 比 1.9 新）：本机较新为正，相同为 0，较旧为负；版本名比较处拿它与 0 比
    public static int compareVerName(Context context, String version) {
        String[] mine = {"0"};
        try {
            mine = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName.replace(",", "").split("\\.");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Commas are stripped before splitting, so "1.2,15" reads as segments 1 and 215; a
        // non-numeric segment makes parseInt throw.
        String[] other = version.replace(",", "").split("\\.");
        // The shorter list is padded with zeros: "2.0" equals "2.0.0", and "2.0" against "1.9.9"
        // returns 1 at the first segment.
        for (int i = 0; i < Math.max(mine.length, other.length); i++) {
            int d = Integer.compare(i < mine.length ? Integer.parseInt(mine[i]) : 0, i < other.length ? Integer.parseInt(other[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
