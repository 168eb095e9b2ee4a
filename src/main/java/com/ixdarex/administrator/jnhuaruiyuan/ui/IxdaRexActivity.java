/*
 * Shows a fixed mobile site in a WebView. onCreate configures the settings, clears cached data,
 * loads the start page and installs a client that cancels loads with certificate errors. The back
 * key walks the page history before leaving the screen, and onDestroy blanks, detaches and
 * destroys the WebView.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;

public class IxdaRexActivity extends BaseActivity {
    private WebView ixdarexWeb;
    private WebSettings webSettings;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jumphuaruiyuan);
        findView();
        IsNetwork.isNetworkAvailable(IxdaRexActivity.this);
        // webSettings must be assigned before webSetting(), which calls methods on this field.
        webSettings = ixdarexWeb.getSettings();
        webSetting();
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //有缓存时优先读取缓存，否则从网络上取数据。
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Of the cache modes set above, the last one (cache first, else network) is the one in
        // effect, and clearing the cache here makes the first load come from the network.
        ixdarexWeb.clearCache(true);
        ixdarexWeb.clearHistory();
        ixdarexWeb.clearFormData();
        ixdarexWeb.loadUrl("https://m.carsite.example/");
        ixdarexWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // This client overrides only the SSL callback, so other navigation events get the default
        // WebViewClient handling.
        ixdarexWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // cancel aborts the request, so a page with a certificate error does not load.
                handler.cancel();
            }
        });
    }

    private void webSetting(){
        //设置是否可以与JavaScript交互
        webSettings.setJavaScriptEnabled(true);
        //设置是否扩大视口，使其支持“ viewport ”HTML meta标签
        webSettings.setUseWideViewPort(true);
        //設置true页面自适应手机屏幕，提高用户体验
        // 如果web支持缩放并且指定view：W = device - width，则为true
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 设置是否使用其内置的变焦机制，它结合显示在屏幕上的变焦控制使用。
        webSettings.setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);

        // 设置缓存模式：有缓存时不理会cache-control 一律读取缓存，否则从网络上取数据。
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 为false时，网页内容不能访问本地文件系统数据如SDCard数据
        webSettings.setAllowFileAccess(false);
        // 允许JavaScript自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 加载完页面后，是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置字符编码
        webSettings.setDefaultTextEncodingName("utf-8");
    }
    private void findView() {
        ixdarexWeb = (WebView) findViewById(R.id.ixdarexWeb);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the page has history, back moves one page back and the key is consumed; otherwise
        // the activity handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && ixdarexWeb.canGoBack()) {
            ixdarexWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
    @Override
    protected void onDestroy() {
        if (ixdarexWeb != null) {
            // A blank page is loaded and the history cleared before the view is detached from its
            // parent and destroyed; the field is then nulled so the check above skips all of this
            // on any later call.
            ixdarexWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            ixdarexWeb.clearHistory();
            ((ViewGroup) ixdarexWeb.getParent()).removeView(ixdarexWeb);
            ixdarexWeb.destroy();
            ixdarexWeb = null;
        }
        super.onDestroy();
    }

}
