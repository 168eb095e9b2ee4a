/*
 * Shows one article fetched by the id passed in the intent. onCreate records that id in a capped
 * shared history and starts a GET, and the JSON reply is passed through handler to newJson.
 * newJson parses the reply into selectNews, fills the title, tag and date views, and hands the
 * body HTML to openWebView to configure and load. The loading dialog opened in onCreate is closed
 * by onError, or by newJson once data is shown. Sharing in onClick does nothing until selectNews
 * has been set.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.NewColldetailAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.EncyclopediasDetailsBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ReDianNew;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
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
import com.ixdarex.administrator.jnhuaruiyuan.view.ShareUrl;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class EncyclopediasCollDetailsActivity extends BaseActivity {
private PullToRefreshScrollView collescroll;
private ToTopImageView newdingbu;
    private DragFrameLayout becausefloat;
    private TextView colltitle;
    private LinearLayout looklinear;
    private TextView collsday;
    private TextView collsnum;
    private TextView colltextview;
    private WebView webview;
    private LinearLayout fenxiang;
private ImageView fenxiangimg;
private TextView fenxiangtext;
private  Dialog mWeiboDialog;
    private List<ReDianNew.JdataBean> listReDianNew = new ArrayList<>();
    /**
     * Null until the first reply is parsed; onClick checks it before sharing and takes the share
     * picture and title from it.
     */
    private EncyclopediasDetailsBean selectNews = null;
private String UI_ID="-1";
private SharedPreferences pref=null;
    private NewColldetailAdapter adapter;
    private BuyCatAdapter bugcaradapter;
    private boolean Collection = false;
    private List<CarAll.JdataBean> carallList = new ArrayList<>();
    public static EncyclopediasCollDetailsActivity newInstance;
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encyclopediascolledetails);
        // Must come before title and finish are used below, because it fills those @Bind fields.
        ButterKnife.bind(this);
        // The static reference is set here and cleared again in onDestroy.
        newInstance=this;
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        // Assigns webview and the other views; the webview.getSettings() call further down depends
        // on it.
        findView();
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        pref= getSharedPreferences("data", MODE_PRIVATE);
        // Defaults to the text -1 when no UI_ID has been saved in the data preferences.
        UI_ID=pref.getString("UI_ID",-1+"");
        title.setText("新闻详情");
        webSetting = webview.getSettings();
        shegcar = new ShengCar(getWindow().getDecorView());
        // The article id; it is -1 when the intent carries no id, and the request is still made
        // with that value.
        aiid=getIntent().getIntExtra("id",-1);
        // Keeps the shared listnew history bounded: at 40 entries, the one its iterator returns
        // first is dropped before this id is added, so 40 becomes 39 and then 40 again. The result
        // is then committed synchronously as a string set under listnew.
        if (StaticState.listnew.size()>=40){
            StaticState.listnew.remove(StaticState.listnew.iterator().next());
        }
        StaticState.listnew.add(aiid+"");
        getSharedPreferences("listnew",MODE_PRIVATE).edit().putStringSet("listnew",new HashSet<String>(StaticState.listnew)).commit();
        // Runs only after aiid is set, because the request URL is built from it.
        xutilsNew();
        TopImg.dingwei(EncyclopediasCollDetailsActivity.this.newdingbu, EncyclopediasCollDetailsActivity.this.collescroll);
        CarZiXun.zixun(this);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public  static  int menucount=1;
    /**
     * Handles the share row's click and does nothing before the reply has been parsed; the share
     * link is built from aiid.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.enewfenxiang:
                    if (selectNews!=null){
                    ShareUrl.showShare(EncyclopediasCollDetailsActivity.this,"http://m.carmarket.example/baike/"+aiid,selectNews.getJdata().getPic(),selectNews.getJdata().getTitle());

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points to this instance, so a newer
        // instance that has already replaced it keeps its own.
        if (newInstance == this) {
            newInstance = null;
        }
        super.onDestroy();
    }

    private void findView() {
        collescroll= (PullToRefreshScrollView)findViewById(R.id.ecollescroll);
        newdingbu=(ToTopImageView)findViewById(R.id.newdingbu);
        colltitle=(TextView)findViewById(R.id.ecolltitle);
        looklinear=(LinearLayout)findViewById(R.id.elooklinear);
        collsday=(TextView)findViewById(R.id.ecollsday);
        collsnum=(TextView)findViewById(R.id.ecollsnum);
        colltextview=(TextView)findViewById(R.id.ecolltextview);
        webview=(WebView)findViewById(R.id.ecollwebview);
        fenxiang=(LinearLayout)findViewById(R.id.enewfenxiang);
        fenxiangtext=(TextView)findViewById(R.id.efenxiangtext);
    }
private  boolean isdta;
    private  int aiid;
    /**
     * Appends aiid to the request path and passes params through HeaderUtils before sending; the
     * reply is not parsed here but forwarded to handler as message 1.
     */
    private void xutilsNew() {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/ct/getbyid/"+aiid);
        HeaderUtils.headerUtils(EncyclopediasCollDetailsActivity.this,params);
        MyLog.i("百科请求","https://api.carmarket.example/api/ct/getbyid/"+aiid);
        org.xutils.x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                MyLog.i("百科详情onSuccess",result);
                MyLog.i("百科详情aiid",aiid+"");
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("百科详情onError","onError");
                MyLog.i("百科详情onError",ex.toString());
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                Toast.makeText(EncyclopediasCollDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Built on the main thread together with the activity, so handleMessage, and every view update
     * in newJson, runs on that thread's looper. Only code 1 is acted on.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    newJson(msg.obj.toString());
            }
        }
    };
    /**
     * Shows the reply only when state is true. With jdata present, the header rows become visible,
     * the title is set if non-null, the tag follows a type label and regtime is formatted by
     * DateUtils. Without jdata the header rows are hidden.
     */
    private void newJson(String result) {
        selectNews = new Gson().fromJson(result, EncyclopediasDetailsBean.class);
        if (selectNews.isState()) {
            if (selectNews.getJdata() != null) {
                looklinear.setVisibility(View.VISIBLE);
                colltitle.setVisibility(View.VISIBLE);
                if (selectNews.getJdata().getTitle()!=null) {
                    colltitle.setText(selectNews.getJdata().getTitle());
                }
                collsday.setText("类型："+selectNews.getJdata().getBiaoqian());
                if (selectNews.getJdata().getRegtime() != null && !selectNews.getJdata().toString().equals("null") && !selectNews.getJdata().toString().equals("")) {
                    collsnum.setText(DateUtils.timeyeardayString(selectNews.getJdata().getRegtime()));
                }
              // Adding an empty string turns a null body into the text null, so openWebView always
              // receives a string.
              openWebView(selectNews.getJdata().getContents()+"");
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            } else {
                looklinear.setVisibility(View.GONE);
                colltitle.setVisibility(View.GONE);
            }
        }

    }

    private ShengCar shegcar;
   private WebSettings webSetting;
    private void openWebView(String content) {
        // TEXT_AUTOSIZING exists only from API 19 (KitKat); older devices get NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

String html=MyHtmlFormat.getNewString(content);
      // Loaded as UTF-8 text/html with no base or history URL, with four tab characters placed
      // before the formatted HTML.
      webview.loadDataWithBaseURL(null, "\t\t\t\t"+html,"text/html","utf-8",null);
        webview.getSettings().setJavaScriptEnabled(false);
        webSetting.setSupportZoom(true);
        // setTextSize works through the same text-zoom value, so the setTextZoom(100) on the next
        // line sets the zoom the page ends up with.
        webSetting.setTextSize(WebSettings.TextSize.SMALLEST);
        webview.getSettings().setTextZoom(100);
    }

}
