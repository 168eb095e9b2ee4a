/*
 * Shows the points-usage rules screen. It displays the points total passed in the launching
 * Intent, then posts a request for the rule list. The raw response is handed to the main thread
 * through a Handler, parsed with Gson, and shown in the RecyclerView reached through RefreshUtils,
 * with gaining rules listed before spending rules. The header title is set again on every onStart.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixdarex.administrator.jnhuaruiyuan.MyApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ZhuanJiFenAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Intergral;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.RefreshUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/*
积分使用规则
 */
public class ZhuanJiFenActivity extends BaseActivity {

    private RefreshUtils refreshUtils = null;
    private TopNeiMenuHeader topnei = null;
    private TextView jifentext,biaoxi;

    /**
     * Reused across responses and cleared before each parse, so a repeated response never
     * duplicates rows.
     */
    private List<Intergral.JdataBean> intergralList = new ArrayList<>();
    private ZhuanJiFenAdapter zhuanJiFenAdapter;

    /**
     * Only messages with what 1 are handled; their obj is the raw response string. Other values
     * are ignored.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1)
            {
                jfJson(msg.obj.toString());
            }

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanjifen);
        jifentext = (TextView) findViewById(R.id.jifentext);
        biaoxi = (TextView) findViewById(R.id.biaoxi);

        biaoxi.setTypeface(MyApplication.typicon);

        refreshUtils = new RefreshUtils(getWindow().getDecorView());
        // Falls back to 0 when the extra is missing; concatenating with an empty string turns the
        // int into text.
        jifentext.setText(getIntent().getIntExtra("jifen",0)+"");
        // Pull-to-refresh is disabled, so the list loads only once, from onCreate.
        refreshUtils.shua_recy.setMode(PullToRefreshBase.Mode.DISABLED);

        xutilsjifen();
    }

    private void xutilsjifen() {
        RequestParams params = new RequestParams("https://api.shop.example/api/ShopIntegral/GetBasicIntegral");
        HeaderUtils.headerUtils(this, params);

        // onSuccess forwards the body through the handler so that parsing and adapter setup run on
        // the main thread. onError only shows a toast and leaves the list unchanged.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("获取积分规则onSuccess", result);
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("获取积分规则onError", "onError");
                showToast("请求失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("获取积分规则onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {
                MyLog.i("获取积分规则onFinished", "onFinished");

            }
        });


    }

    private void jfJson(String s) {
        Intergral intergral = new Gson().fromJson(s, Intergral.class);
        intergralList.clear();


        if (intergral.isState())
        {


            // The first pass keeps positive scores and the second pass keeps negative ones. For
            // scores "5", "-3", "10", "0" the list becomes 5, 10, -3; zero, empty and "null"
            // scores are dropped.
            for (int i = 0; i < intergral.getJdata().size(); i++) {
                if (intergral.getJdata().get(i).getScore() != null && !intergral.getJdata().get(i).getScore().equals("") && !intergral.getJdata().get(i).getScore().equals("null")) {
                    // Integer.parseInt throws NumberFormatException for non-integer text such as
                    // "1.5", which ends the whole parse.
                    if (Integer.parseInt(intergral.getJdata().get(i).getScore()) > 0) {
                        intergralList.add(intergral.getJdata().get(i));
                    }
                }

            }

            for (int i = 0; i < intergral.getJdata().size(); i++) {
                if (intergral.getJdata().get(i).getScore() != null && !intergral.getJdata().get(i).getScore().equals("") && !intergral.getJdata().get(i).getScore().equals("null")) {
                    if (Integer.parseInt(intergral.getJdata().get(i).getScore()) < 0) {

                        intergralList.add(intergral.getJdata().get(i));
                    }
                }
            }

            // A new adapter is built for each successful response rather than notifying the old
            // one.
            zhuanJiFenAdapter = new ZhuanJiFenAdapter(intergralList, this);
            RefreshUtils.shua_recy.setAdapter(zhuanJiFenAdapter);
        }
        else
        {
            showToast("请求失败");
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        //头部
        topnei = new TopNeiMenuHeader(getWindow().getDecorView());
        TopNeiMenuHeader.title.setText("积分使用规则");
        TopUntils.topUtil(this, topnei);
    }
}
