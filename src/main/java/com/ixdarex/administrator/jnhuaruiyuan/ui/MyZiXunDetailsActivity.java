/*
 * Shows one shop news entry passed in through Intent extras: its title, type and date, view count
 * and HTML body in a WebView. onCreate copies the extras into fields with chuanzhi and finds the
 * views with initView. It then hides the abstract and favourite views, fills the texts and loads
 * the body through openWebView. onClick shares a link built from SN_ID.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyHtmlFormat;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ShareUrl;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

public class MyZiXunDetailsActivity extends BaseActivity {
    private TextView newdetailtitle;
    private TextView newauthorday;
    private TextView newtransnum;
    private TextView newstracttextview;
    private WebView newwebview;
    private LinearLayout guoshoucang;
    private LinearLayout guofenxiang;

    private WebSettings webSetting;

    private int BrowserNumber = 0;
    private String SN_Abstract = "";
    private String SN_AuditDate = "";
    private String SN_Author = "";
    private String SN_Content = "";
    private String SN_CreateDate = "";
    private String SN_CreatePerson = "";
    private String SN_Date = "";
    private int SN_ID = 0;
    private int SN_IsAudit = 0;
    private int SN_Kind = 0;
    private String SN_ModfiyDate = "";
    private String SN_ModfiyPerson = "";
    private String SN_NType = "";
    private String SN_Title = "";
    private int S_ID = 0;

    private TopNeiMenuHeader topnei = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newdetails);
        // Runs before the texts are set, since they read the fields it fills; initView must also
        // come before any use of the views.
        chuanzhi();
        initView();
        newstracttextview.setVisibility(View.GONE);
        webSetting = newwebview.getSettings();
        guoshoucang.setVisibility(View.GONE);
        newdetailtitle.setText(SN_Title);
        // getStringExtra gives null for a missing extra, so a missing SN_NType appears as the word
        // null in this text.
        newauthorday.setText("发布类型：" + SN_NType + " 日期：" + DateUtils.timewek(DateUtils.datatime(SN_CreateDate)));
        // Joined with an empty string so that setText gets text; an int passed alone would be read
        // as a string resource id.
        newtransnum.setText("" + BrowserNumber);
        openWebView(SN_Content);
    }

    @Override
    protected void onStart() {
        super.onStart();
        topnei = new TopNeiMenuHeader(getWindow().getDecorView());
        topnei.title.setText("我的咨询");
        TopUntils.topUtil(this, topnei);
    }

    private void initView() {
        newdetailtitle = (TextView) findViewById(R.id.newdetailtitle);//标题
        newauthorday = (TextView) findViewById(R.id.newauthorday);//发布类型和日期
        newtransnum = (TextView) findViewById(R.id.newtransnum);//浏览量
        newstracttextview = (TextView) findViewById(R.id.newstracttextview);//摘要
        newwebview = (WebView) findViewById(R.id.newwebview);//webview（内容）
        guoshoucang = (LinearLayout) findViewById(R.id.guoshoucang);//收藏
        guofenxiang = (LinearLayout) findViewById(R.id.guofenxiang);//分享


    }

    /**
     * Only the share view is handled; the link ends with SN_ID, which is 0 when the extra was
     * missing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guofenxiang:
                ShareUrl.showShare(MyZiXunDetailsActivity.this, "http://m.shop.example/news/" + SN_ID, "", SN_Title);
                break;

        }
    }

    private void chuanzhi() {
        Intent intent = getIntent();
        // Missing int extras fall back to 0, while missing string extras leave the field null and
        // replace the empty initial values.
        BrowserNumber = intent.getIntExtra("BrowserNumber", 0);
        SN_Abstract = intent.getStringExtra("SN_Abstract");
        SN_AuditDate = intent.getStringExtra("SN_AuditDate");
        SN_Author = intent.getStringExtra("SN_Author");
        SN_Content = intent.getStringExtra("SN_Content");
        SN_CreateDate = intent.getStringExtra("SN_CreateDate");
        SN_CreatePerson = intent.getStringExtra("SN_CreatePerson");
        SN_Date = intent.getStringExtra("SN_Date");
        SN_ID = intent.getIntExtra("SN_ID", 0);
        SN_IsAudit = intent.getIntExtra("SN_IsAudit", 0);
        SN_Kind = intent.getIntExtra("SN_Kind", 0);
        SN_ModfiyDate = intent.getStringExtra("SN_ModfiyDate");
        SN_ModfiyPerson = intent.getStringExtra("SN_ModfiyPerson");
        SN_NType = intent.getStringExtra("SN_NType");
        SN_Title = intent.getStringExtra("SN_Title");
        S_ID = intent.getIntExtra("S_ID", 0);
    }

    private void openWebView(String newString) {
        // TEXT_AUTOSIZING exists from KITKAT on, so older versions use NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            newwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            newwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // No base URL and no history URL are given; the body goes through
        // MyHtmlFormat.getNewString and gets four tab characters in front before it loads as UTF-8
        // HTML.
        newwebview.loadDataWithBaseURL(null, "\t\t\t\t" + MyHtmlFormat.getNewString(newString), "text/html", "utf-8", null);
        newwebview.getSettings().setJavaScriptEnabled(false);
        //设置此属性，可任意比例缩放
        webSetting.setSupportZoom(true);
        webSetting.setTextSize(WebSettings.TextSize.SMALLEST);//这一行是修改字体大小
        // setTextSize works through the same text zoom value, so this later call leaves text zoom
        // at 100 percent.
        newwebview.getSettings().setTextZoom(100);
    }
}
