/*
 * Shows one news article and lets a signed-in user add it to or remove it from their collection.
 * onCreate reads the article id from the intent and starts two POST requests, one for the article
 * details and one for whether it is already collected. Each request callback wraps the raw reply
 * in a Message with a numeric code and sends it to handler. handleMessage parses the reply and
 * updates the views, the WebView body and the Collection flag. The share and collect buttons then
 * act on that loaded state.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.NewDetail;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.FormatCurrentDataUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyHtmlFormat;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ShengCar;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.view.MenuUtil;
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

public class NewDetailsActivity extends BaseActivity {
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    private WebView newwebview;
    private TextView newdetailtitle, newauthorday, newtransnum,
            newstracttextview, guoshoucangtext;
    private List<Map<String,Object>>  titlelist;
    private int aiid;
    private DragFrameLayout becausefloat;

    private ImageView guoshoucangimg;
    private ScrollView nescropview;
    private ToTopImageView ndedingbu;
    private WebSettings webSetting;
    private MenuSaleAdapter menuadapter;
    private BuyCatAdapter bugcaradapter;
    private String  UI_ID;
    private SharedPreferences pref;
    /**
     * Holds the intent's "url" extra. Every request uses it as the article id in the query string,
     * and the share link ends with it.
     */
    private String ea_id="";
    /**
     * Stays null until handler case 1 parses the details reply, so the share branch must check it
     * before reading any article data.
     */
    private NewDetail transfer=null;// 获取详情的类
    /**
     * Mirrors the server's collection state for this article and decides whether the collect
     * button cancels or adds.
     */
    private boolean Collection=false;

    private String url;
    private boolean isdta;
    private ShengCar shegcar;
    /**
     * A static field shared by all instances; onStart resets it to 1 on each start, just before
     * MenuUtil runs.
     */
    public static int menucount=1;
    private List<CarAll.JdataBean> carallList=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newdetails);
        ButterKnife.bind(this);

        ExitApplication.getInstance().addActivity(this);

        //先判断有无网络
        IsNetwork.isNetworkAvailable(this);

        // Must run before newwebview's settings are read below and before any handler case writes
        // to these views.
        findView();
        pref = getSharedPreferences("data", MODE_PRIVATE);
        // Read here because xutilsis, called below, builds its query from UI_ID.
        UI_ID = pref.getString("UI_ID", "");

        shegcar = new ShengCar(getWindow().getDecorView());

        url=getIntent().getStringExtra("url");

        webSetting=newwebview.getSettings();
        ea_id = getIntent().getStringExtra("url");
        // The details request and the collection check run at the same time, and messages 1 and 2
        // reach handler in whichever order the server answers.
        xutilsDetails();

        xutilsis();

        CarZiXun.zixun(this);
        TopImg.dingwei1(ndedingbu,nescropview);
        finish.setOnClickListener(new MyOnClick());
    }
    public void onClick(View view) {
        switch (view.getId()) {

            // The share button uses the loaded title and picture. It does nothing until the
            // details reply has been handled, because transfer is null before that.
            case R.id.guofenxiang:

                /** 分享 */
                if (transfer == null || transfer.getJdata() == null) {
                    return;
                }
                ShareUrl.showShare(this,
                        "http://m.autonews.example/news/" + ea_id,
                        transfer.getJdata().getAI_Pictures(),
                        transfer.getJdata().getAI_Title());
                break;

            case R.id.guoshoucang:

                // Only a signed-in user (issign true in the "data" prefs) can toggle the
                // collection. Anyone else is sent to SignActivity with sign "1".
                if(pref.getBoolean("issign",false)){

                    // When Collection is true the click cancels, otherwise it adds. The flag
                    // changes only after the server replies, in handler cases 4 and 5.
                    if (Collection) {

                        xutilsqu();

                    } else {

                        xutilstian();
                    }

                }else{

                    Intent intent=new Intent(NewDetailsActivity.this,SignActivity.class);
                    intent.putExtra("sign","1");
                    startActivity(intent);
                }

                break;

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read again on each start so that an id saved while another activity was in front, for
        // example after signing in, is used by later add or cancel requests.
        UI_ID = pref.getString("UI_ID", "");
        menucount = 1;
        title.setText("新闻详情");

        MenuUtil.menuUtil(this);//添加菜单

    }

    /**
     * 取消收藏
     */
    private void xutilsqu() {
        // Posts the user id and article id. The reply reaches handler with what 4; errors and
        // cancellation are ignored, so a failed call leaves the screen as it was.
        String Url = "https://api.autonews.example/api/UserCenter/CancleArticleCollection?UI_ID=" + UI_ID + "&AI_ID=" + ea_id;

        RequestParams requestParams = new RequestParams(Url);
        HeaderUtils.headerUtils(NewDetailsActivity.this,requestParams);

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String obj) {
                Message message = new Message();
                message.what = 4;
                message.obj = obj;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * 添加收藏
     */
    private void xutilstian() {
        // Same request shape as the cancel call, but the reply goes to handler with what 5, which
        // marks the article collected.
        String Url = "https://api.autonews.example/api/UserCenter/AddArticleCollection?UI_ID=" + UI_ID + "&AI_ID=" + ea_id;

        RequestParams requestParams = new RequestParams(Url);
        HeaderUtils.headerUtils(NewDetailsActivity.this,requestParams);

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String obj) {
                Message message = new Message();
                message.what = 5;
                message.obj = obj;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    private void findView() {

        // These views are found by hand, unlike finish and title, which ButterKnife binds.
        newwebview = (WebView) findViewById(R.id.newwebview);

        newdetailtitle = (TextView) findViewById(R.id.newdetailtitle);
        newauthorday = (TextView) findViewById(R.id.newauthorday);
        newtransnum = (TextView) findViewById(R.id.newtransnum);
        newstracttextview = (TextView) findViewById(R.id.newstracttextview);

        guoshoucangtext = (TextView) findViewById(R.id.guoshoucangtext);
        guoshoucangimg = (ImageView) findViewById(R.id.guoshoucangimg);

        nescropview= (ScrollView) findViewById(R.id.nescropview);
        ndedingbu= (ToTopImageView) findViewById(R.id.ndedingbu);
    }

    /**
     * Asks the server about this user and article and hands the reply to handler with what 2;
     * failures leave the button in its layout default.
     */
    private void xutilsis() {

        String url = "https://api.autonews.example/api/UserCenter/CheckArticleIsCollection?UI_ID=" + UI_ID + "&AI_ID=" + ea_id;

        RequestParams params = new RequestParams(url);
        HeaderUtils.headerUtils(NewDetailsActivity.this,params);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String obj) {
                Message message = new Message();
                message.what = 2;
                message.obj = obj;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 根据id得到该新闻的详情
     */
    private void xutilsDetails() {

        // Uses only ea_id, not UI_ID. This is the one request whose onError logs the throwable.
        String url = "https://api.autonews.example/api/News/SelectNewsEntity?aiid=" + ea_id;

        RequestParams requestParams = new RequestParams(url);
        HeaderUtils.headerUtils(NewDetailsActivity.this,requestParams);

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = s;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.i("评估详情页onError", throwable.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Created when the activity's fields are set up, so it takes the main thread's looper and its
     * cases can touch views. It dispatches on msg.what: 1 is details, 2 is the collection check, 4
     * is cancel and 5 is add.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:

                    /** 新闻获取详情 */
                    Gson gson = new Gson();
                    // The whole reply becomes a NewDetail, but the views are filled only when
                    // isState() is true.
                    transfer = gson.fromJson(msg.obj.toString(), NewDetail.class);
                    if (transfer.isState()) {
                        String tix = FormatCurrentDataUtils.getTimeRange(transfer.getJdata().getCreateDate());
                        // The byline depends on which of type and author are present. For example,
                        // type "X" with no author gives "类型：X", a tab, then the time text built
                        // from the create date; with both present it gives type, author and time,
                        // each separated by a tab.
                        if(transfer.getJdata().getArticleTypeName()==null){

                            if(transfer.getJdata().getAI_Author()==null){
                                newauthorday.setText(tix);
                            }else{
                                newauthorday.setText("作者："+transfer.getJdata().getAI_Author().toString()+"\t"+tix);
                            }


                        }else{

                            if(transfer.getJdata().getAI_Author()==null){
                                newauthorday.setText("类型："+transfer.getJdata().getArticleTypeName()+"\t"+tix);
                            }else{
                                newauthorday.setText("类型："+transfer.getJdata().getArticleTypeName()+"\t作者："+transfer.getJdata().getAI_Author().toString()+"\t"+tix);
                            }
                        }


                        // The article HTML goes to the WebView, and the summary, click count and
                        // title go to their text views.
                        openWebView("" + transfer.getJdata().getAI_Content());
                        newstracttextview.setText("" + transfer.getJdata().getAI_Summary());
                        newtransnum.setText("" + transfer.getJdata().getAI_FalseClickNum());
                        newdetailtitle.setText("" + transfer.getJdata().getAI_Title());
                    }

                    break;
                case 2:

                    /** 判断是否已经收藏 */
                    try {
                        JSONObject jsobject = new JSONObject(msg.obj.toString());
                        // Collection is set only when jdata is true. A false jdata leaves the flag
                        // as it was and just shows the empty icon.
                        if (jsobject.getBoolean("state")) {
                            if (jsobject.getBoolean("jdata")) {
                                Collection = jsobject.getBoolean("jdata");
                                guoshoucangimg
                                        .setImageResource(R.mipmap.yelloxin);

                            } else {
                                guoshoucangimg
                                        .setImageResource(R.mipmap.preexin);
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

                case 4:

                    /** 取消收藏 */
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        if (json.getBoolean("state")) {
                            Toast.makeText(NewDetailsActivity.this,
                                    "取消成功", Toast.LENGTH_SHORT).show();
                            Collection = false;
                            isdta = false;
                            guoshoucangimg.setImageResource(R.mipmap.preexin);
                            guoshoucangtext.setText("收藏");
                            guoshoucangtext.setTextColor(Color
                                    .parseColor("#565555"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case 5:

                    // This mirrors case 4: a true state switches the flag, isdta, icon, label and
                    // colour to the collected look and shows a toast.
                    try {
                        JSONObject jsonobj = new JSONObject(msg.obj.toString());
                        if (jsonobj.getBoolean("state")) {
                            Toast.makeText(NewDetailsActivity.this,
                                    "收藏成功", Toast.LENGTH_SHORT).show();
                            Collection = true;
                            isdta = true;
                            guoshoucangimg.setImageResource(R.mipmap.yelloxin);
                            guoshoucangtext.setText("已收藏");
                            guoshoucangtext.setTextColor(Color
                                    .parseColor("#ff5836"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

            }

        }

        ;
    };


    /*
     * 新闻详情的页面
     *
     *
     */
    private void openWebView(String url) {

        // TEXT_AUTOSIZING exists only from API 19 (KITKAT), so older devices fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            newwebview.getSettings().setLayoutAlgorithm(
                    WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }else{
            newwebview.getSettings().setLayoutAlgorithm(
                    WebSettings.LayoutAlgorithm.NORMAL);
        }
        // The HTML is loaded with a null base URL, after MyHtmlFormat.getNewString and with four
        // tab characters in front.
        newwebview.loadDataWithBaseURL(null, "\t\t\t\t" + MyHtmlFormat.getNewString(url),
                "text/html", "utf-8", null);
        // These settings are applied after the load call. webSetting is the settings object
        // fetched from the same WebView in onCreate.
        newwebview.getSettings().setJavaScriptEnabled(false);
        webSetting.setSupportZoom(true);//是否支持手势缩放
        webSetting.setTextSize(WebSettings.TextSize.SMALLEST);
        newwebview.getSettings().setTextZoom(100);
    }

    /**
     * Attached only to the finish button in onCreate; a click closes the activity.
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The id check means only the finish view ends the activity, even if this listener is
            // attached elsewhere.
            if(v.getId()==R.id.finish){

                NewDetailsActivity.this.finish();

            }

        }
    }
}
