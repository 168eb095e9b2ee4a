/*
 * Shows one promotion's details. onCreate binds the title, date and web views, copies the item's
 * fields from the launching Intent, then fills in the title and a "发布时间" (publish time) line and
 * renders the HTML body in a WebView. onStart rebuilds the top header each time the activity
 * becomes visible and sets its caption. Of all the extras read, only SN_Title, SN_CreateDate and
 * SN_Content reach the screen.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyHtmlFormat;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

public class MyPromotionDetailsActivity extends BaseActivity {

    private TopNeiMenuHeader topnei = null;
    private int BrowserNumber = 0;
    /**
     * The empty-string defaults last only until chuanzhi runs. getStringExtra returns null for an
     * absent key, so a missing extra leaves null in these fields, not an empty string.
     */
    private String SN_Abstract ="";
    private String SN_AuditDate ="";
    private String SN_Author ="";
    private String SN_Content ="";
    private String SN_CreateDate ="";
    private String SN_CreatePerson ="";
    private String SN_Date ="";
    private int SN_ID=0;
    private int SN_IsAudit=0;
    private int SN_Kind=0;
    private String SN_ModfiyDate ="";
    private String SN_ModfiyPerson ="";
    private String SN_NType ="";
    private String SN_Title ="";
    private int S_ID=0;
    private TextView pronodetext;
    private TextView prododay;
    private WebView newwebview;
    private WebSettings webSetting;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypromotiondetails);
        // initView has to run before newwebview.getSettings() and the setText calls below, because
        // the view fields are null until then.
        initView();
        chuanzhi();
        webSetting = newwebview.getSettings();
        // openWebView replaces this layout algorithm with TEXT_AUTOSIZING or NORMAL, depending on
        // the API level, so SINGLE_COLUMN is not the setting the page is rendered with.
        newwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        pronodetext.setText(SN_Title);
        // SN_CreateDate is parsed by DateUtils.datatime, and the result is formatted by
        // DateUtils.timewek before the label prefix is added.
        prododay.setText("发布时间："+DateUtils.timewek(DateUtils.datatime(SN_CreateDate)));
        openWebView(SN_Content);
    }

    private void chuanzhi() {
        Intent intent = getIntent();
        BrowserNumber = intent.getIntExtra("BrowserNumber",0);
        SN_Abstract =intent.getStringExtra("SN_Abstract");
        SN_AuditDate=intent.getStringExtra("SN_AuditDate");
        SN_Author=intent.getStringExtra("SN_Author");
        SN_Content=intent.getStringExtra("SN_Content");
        SN_CreateDate=intent.getStringExtra("SN_CreateDate");
        SN_CreatePerson=intent.getStringExtra("SN_CreatePerson");
        SN_Date=intent.getStringExtra("SN_Date");
        SN_ID =intent.getIntExtra("SN_ID",0);
        SN_IsAudit = intent.getIntExtra("SN_IsAudit",0);
        SN_Kind = intent.getIntExtra("SN_Kind",0);
        SN_ModfiyDate=intent.getStringExtra("SN_ModfiyDate");
        SN_ModfiyPerson=intent.getStringExtra("SN_ModfiyPerson");
        SN_NType=intent.getStringExtra("SN_NType");
        SN_Title=intent.getStringExtra("SN_Title");
        S_ID=intent.getIntExtra("S_ID",0);
    }

    private void initView() {
        pronodetext = (TextView) this.findViewById(R.id.pronodetext);
        prododay = (TextView) this.findViewById(R.id.prododay);
        newwebview = (WebView) this.findViewById(R.id.collwebview);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new header is built over this window's decor view on every start. Its caption is then
        // set through the static TopNeiMenuHeader.title to "促销详情" (promotion details), and the
        // header is passed to TopUntils.topUtil.
        topnei = new TopNeiMenuHeader(getWindow().getDecorView());
        TopNeiMenuHeader.title.setText("促销详情");
        TopUntils.topUtil(this, topnei);
    }

    private void openWebView(String content) {
        // TEXT_AUTOSIZING is chosen only on KitKat (API 19) or later, and older devices fall back
        // to NORMAL.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            newwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            newwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // The content goes through MyHtmlFormat.getNewString and is prefixed with four tab
        // characters. It is loaded as UTF-8 text/html with a null base URL and a null history URL.
        newwebview.loadDataWithBaseURL(null, "\t\t\t\t" + MyHtmlFormat.getNewString(content), "text/html", "utf-8", null);
        newwebview.getSettings().setJavaScriptEnabled(false);
        webSetting.setSupportZoom(true);
        webSetting.setTextSize(WebSettings.TextSize.SMALLEST);
        newwebview.getSettings().setTextZoom(100);
    }
}
