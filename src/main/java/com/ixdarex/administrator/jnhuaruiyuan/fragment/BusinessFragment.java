/*
 * Shows a shop's details: its sale count, phone, address and an HTML description. onCreateView
 * looks up the views and shows or hides the shang_bao section based on two ints in the "data"
 * preferences. It then posts SelectShopInfor for the shop id held in
 * MerchantInformationActivity.S_ID. A successful body goes through handler as what 1 and is parsed
 * with Gson, then written to the views. The description is rendered by openWebView, and tapping
 * chakan opens MapActivity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SelectShopInfor;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MapActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MerchantInformationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyHtmlFormat;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 功能描述：经营状况
 */

public class BusinessFragment extends MyBaseFragment {
    private View mBaseView;

    private TextView shangjia_num;
    private TextView phonetext;
    private TextView addresstext;
    private TextView chakan;
    private WebView newwebview;
    private ToTopImageView subdingbu;
    private PullToRefreshScrollView busscroll;
    private LinearLayout shang_bao;

    private SharedPreferences pre;
    private WebSettings webSetting;

    /**
     * Read from preferences with -1 when the key is missing; they only decide whether shang_bao is
     * shown.
     */
    private int R_ID;
    private int JI_ID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_business_list, null);
        shangjia_num = (TextView) mBaseView.findViewById(R.id.shangjia_num);
        phonetext = (TextView) mBaseView.findViewById(R.id.phonetext);
        addresstext = (TextView) mBaseView.findViewById(R.id.addresstext);
        chakan = (TextView) mBaseView.findViewById(R.id.chakan);
        newwebview = (WebView) mBaseView.findViewById(R.id.jieshaotext);
        shang_bao = (LinearLayout) mBaseView.findViewById(R.id.shang_bao);
        subdingbu = (ToTopImageView) mBaseView.findViewById(R.id.subdingbu);
        busscroll = (PullToRefreshScrollView) mBaseView.findViewById(R.id.busscroll);
        pre = getActivity().getSharedPreferences( "data",Context.MODE_PRIVATE);
        webSetting= newwebview.getSettings();

        R_ID = pre.getInt("R_ID",-1);
        JI_ID = pre.getInt("JI_ID",-1);

        // Any one of the four listed values makes the section visible; when both keys are missing
        // (-1) it stays hidden.
        if (R_ID == 25 || R_ID == 4 || JI_ID == 7 || JI_ID == 6) {
            shang_bao.setVisibility(View.VISIBLE);
        } else {
            shang_bao.setVisibility(View.GONE);
        }

        // The request runs asynchronously, so the views show their layout defaults until the reply
        // is handled.
        xutilsdetails();

        chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MapActivity.class);
                startActivity(intent);
            }
        });
        TopImg.dingwei(subdingbu, busscroll);
        return mBaseView;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public void onClick(View v) {
        if (v.getId() == R.id.chakan) {
            Intent intent = new Intent(getActivity(), MapActivity.class);
            startActivity(intent);
        }


    }

    private void xutilsdetails() {
        // The shop id is read from a static field when the request is built, so it has to be set
        // before this view is created. HeaderUtils adds the headers before posting.
        RequestParams requestParams = new RequestParams("http://api.shop-service.example/api/Shop/SelectShopInfor?S_ID="+ MerchantInformationActivity.S_ID);
        HeaderUtils.headerUtils(getActivity(), requestParams);
        // Success hands the body to handler as what 1. An error is logged and shown to the user.
        // On error or cancel the views keep their layout defaults.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("BusinessFragment", "SelectShopInfor request failed", ex);
                // getActivity returns null once the fragment is detached, and a Toast needs a
                // Context.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "店铺信息加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only replies whose state marks success change the views; otherwise they keep what
            // they showed.
            if (msg.what == 1){
                SelectShopInfor  infor = new Gson().fromJson(msg.obj.toString(), SelectShopInfor.class);
                if (infor.isState()){
                    // Concatenating with a string turns each value into text, so a null phone or
                    // address is displayed as "null".
                    shangjia_num.setText(infor.getJdata().getOnSaleCarCount()+"辆");
                    phonetext.setText(""+infor.getJdata().getS_Telephone());
                    addresstext.setText(""+infor.getJdata().getS_Address());
                    // The description is rendered only when it is neither null nor the text
                    // "null"; otherwise nothing is loaded into the WebView.
                    if(infor.getJdata().getS_Description() != null && !infor.getJdata().getS_Description().toString().equals("null")){
                        openWebView("" + infor.getJdata().getS_Description());
                    }
                }
            }
        }
    };

    /**
     * Uses text autosizing on KitKat and later, where that layout algorithm exists, and the normal
     * algorithm on older versions.
     */
    private void openWebView(String s) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            newwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            newwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // The description passes through MyHtmlFormat.getNewString and gets four tab characters in
        // front. It is then loaded as UTF-8 HTML with no base URL, so relative links in it have
        // nothing to resolve against.
        newwebview.loadDataWithBaseURL(null, "\t\t\t\t" + MyHtmlFormat.getNewString(s), "text/html", "utf-8", null);
        newwebview.getSettings().setJavaScriptEnabled(false);
        webSetting.setSupportZoom(true);
        webSetting.setTextSize(WebSettings.TextSize.SMALLEST);
        newwebview.getSettings().setTextZoom(100);
    }
}
