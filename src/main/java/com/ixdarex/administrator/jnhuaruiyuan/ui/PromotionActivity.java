/*
 * Shows one promotion's title, date and HTML body. onCreate reads S_ID and SN_ID from the starting
 * intent and posts a request with them. The callback hands the raw reply to hanlder as what 1, and
 * hanlder parses it, fills the two text views and loads SN_Content into the WebView. onStart
 * resets the static menucount and rebuilds the top header on every start, not only the first.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyHtmlFormat;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 降价促销详细界面
 */

public class PromotionActivity extends BaseActivity {

    private TopNeiMenuHeader topNewMenu;
    private TextView promotitle,promoday;//促销标题，时间
    private WebView webview;
    private WebSettings webSettings;
    private DragFrameLayout becausefloat;
    private MenuSaleAdapter menuadapter;
    private List<Map<String, Object>> titlelist;
    private String S_ID,SN_ID;
    /**
     * Static, so its value is shared by every instance of this activity and is set back to 1 each
     * time one starts.
     */
    public static int menucount=1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_detail);
       IsNetwork.isNetworkAvailable(PromotionActivity.this);
        // findView must run before xutilspro, since hanlder writes to promotitle, promoday and
        // webview; webSettings is read here so that openWebView can use it.
        findView();
        title();
        S_ID=getIntent().getStringExtra("S_ID");
        SN_ID=getIntent().getStringExtra("SN_ID");
        webSettings=webview.getSettings();
        xutilspro();
        CarZiXun.zixun(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        menucount=1;
        topNewMenu =new TopNeiMenuHeader(getWindow().getDecorView());
        topNewMenu.title.setText("个人中心");
        TopUntils.topUtil(PromotionActivity.this,topNewMenu);
    }

    private void title() {
        titlelist=new ArrayList<>();
        // Builds one map per title, paired with the image at the same index, on a separate thread;
        // StaticState.neiimg needs at least as many entries as neititle.
        new Thread(){
            @Override
            public void run() {
                super.run();
                for(int i=0;i<StaticState.neititle.length;i++){
                    Map<String,Object> map=new HashMap<String, Object>();
                    map.put("title",StaticState.neititle[i]);
                    map.put("img", StaticState.neiimg[i]);
                    titlelist.add(map);
                }
            }
        }.start();
    }
    Handler hanlder=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                try {
                    JSONObject json=new JSONObject(msg.obj.toString());
                    // Fields are read only when state is true. A false state leaves the views
                    // unchanged, and so does a reply that is not JSON or lacks one of the keys,
                    // which also logs the JSONException.
                    if(json.getBoolean("state")){
                        JSONObject top=json.getJSONObject("jdata");
                        promotitle.setText(top.getString("SN_Title"));
                        promoday.setText(top.getString("SN_Date"));
                        openWebView(top.getString("SN_Content")+"");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                    break;
            }
        }
    };
    private void xutilspro() {
        /*活动详情*/
        RequestParams params=new RequestParams("https://api.carshop.example/api/ShopNews/SelectShopNewInfor?S_ID="+S_ID+"&SN_ID="+SN_ID+"&SN_IsAudit=2");
        HeaderUtils.headerUtils(this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg=new Message();
                msg.what=1;
                msg.obj=result;
                hanlder.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void findView() {
        promotitle= (TextView) findViewById(R.id.promotitle);
        promoday= (TextView) findViewById(R.id.promoday);
        webview = (WebView) findViewById(R.id.webview);

    }
    private void openWebView(String content) {
        // API 19 and later use TEXT_AUTOSIZING, which sizes text blocks to fit the screen; older
        // versions use NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        } else {

            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        }
        // The content is passed through MyHtmlFormat.getNewString, prefixed with four tab
        // characters, and loaded as UTF-8 HTML with no base URL.
        webview.loadDataWithBaseURL(null, "\t\t\t\t"+ MyHtmlFormat.getNewString(content),"text/html", "utf-8", null);
        webview.getSettings().setJavaScriptEnabled(false);
        //调用setSupportZoom()方法来关闭或开启WebView对缩放的支持
        webSettings.setSupportZoom(true);
        //调用setTextSize()方法来设置页面文字缩放百分比：50%,80%,100%,120%,150%,200%里的一个，默认为100%
        webSettings.setTextSize(WebSettings.TextSize.SMALLEST);
        webview.getSettings().setTextZoom(100);
    }

}
