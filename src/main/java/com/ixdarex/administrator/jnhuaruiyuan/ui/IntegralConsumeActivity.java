/*
 * Shows the user's shop integral total above two tab pages and opens a transfer screen that is
 * given the total. onCreate reads UI_ID, loads a font for quanjifen and attaches the add and
 * deduct fragments to the ViewPager and TabLayout. Each onStart rebuilds the header and requests
 * the sum. The response is posted to handler as code 3, and alljson writes it to zongjifen and
 * jifen. onClick passes jifen to ZhuanJiFenActivity, so it sends 0 until a response has been
 * parsed.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.IntegralConsumeAddFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.IntegralConsumeJianFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBaseFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyJiFenBasePageFragment;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//店铺积分界面
public class IntegralConsumeActivity extends BaseActivity {
    private TopNeiMenuHeader topneimenu = null;//自定义标题栏
    private TabLayout inter_add_tab;
    private ViewPager inter_add_viewpager;
    private List<MyBaseFragment> myBaseFragmentsList;
    private List<String> titleList = new ArrayList<>();
    /**
     * Both fragments are created with the activity. The order in which they are added to
     * myBaseFragmentsList sets the tab order.
     */
    private IntegralConsumeJianFragment integralJianFragment = new IntegralConsumeJianFragment();
    private IntegralConsumeAddFragment integralAddFragment = new IntegralConsumeAddFragment();
    private TextView zongjifen;
    private TextView quanjifen;
    private String UI_ID = "0";//用户ID
    private SharedPreferences preferencs = null;
    /**
     * Updated only by alljson on a successful response, and sent as the "jifen" extra when the
     * transfer screen opens.
     */
    private int jifen = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById resolves the four views
        // from it.
        setContentView(R.layout.activity_integral_add);
        // 实例化控件
        initView();
        preferencs = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preferencs.getString("UI_ID", "0");
        // quanjifen is drawn with the typicons font from assets instead of the default face.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/typicons.ttf");
        quanjifen.setTypeface(tf);
        myBaseFragmentsList = new ArrayList<>();
        myBaseFragmentsList.add(integralAddFragment);
        myBaseFragmentsList.add(integralJianFragment);
        // The pager adapter gets the fragment list, with the add fragment at index 0 and the
        // deduct fragment at index 1.
        MyJiFenBasePageFragment integralPageFragment = new MyJiFenBasePageFragment(getSupportFragmentManager(), myBaseFragmentsList);
        inter_add_viewpager.setAdapter(integralPageFragment);
        // setupWithViewPager creates one tab per page and takes its titles from the pager adapter.
        inter_add_tab.setupWithViewPager(inter_add_viewpager);// 关联
        inter_add_tab.setTabMode(TabLayout.MODE_FIXED);
        CarZiXun.zixun(this);
    }
    //初始化控件
    private void initView() {
        inter_add_tab = (TabLayout) findViewById(R.id.inter_add_tab);
        inter_add_viewpager = (ViewPager) findViewById(R.id.inter_add_viewpager);
        zongjifen = (TextView) findViewById(R.id.zongjifen);
        quanjifen = (TextView) findViewById(R.id.quanjifen);
    }
    //转积分的点击事件
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zhuanjifen:
                // jifen goes as an int extra named "jifen". Clicks on views with other ids do
                // nothing.
                Intent intent = new Intent(IntegralConsumeActivity.this, ZhuanJiFenActivity.class);
                intent.putExtra("jifen", jifen);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 自定义标题栏
        topneimenu = new TopNeiMenuHeader(getWindow().getDecorView());
        topneimenu.title.setText("店铺积分");
        TopUntils.topUtil(this, topneimenu);
        // The total is fetched again on every start, so it is refreshed when the activity returns
        // to the foreground.
        xutilsAll();
    }
    //请求网络获取总的积分
    private void xutilsAll() {
        // UI_ID is sent in the query string. The POST carries no body fields, only the headers
        // added by HeaderUtils.
        RequestParams params = new RequestParams("https://api.shop.example/api/ShopIntegral/GetUserSumScore?UI_ID=" + UI_ID);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("总积分onSuccess", "onSuccess");
                MyLog.i("总积分result", result);
                MyLog.i("总积分UI_ID", UI_ID);
                Message message = new Message();
                // Code 3 matches the single case handled by handler.
                message.what = 3;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are only logged, so zongjifen and jifen keep their previous values.
                MyLog.i("总积分onError", "onError");
                MyLog.i("总积分onError", ex.toString());
                MyLog.i("总积分UI_ID", UI_ID);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }
    //解析总的积分
    private void alljson(String alljson) {
        try {
            JSONObject jsonObject = new JSONObject(alljson);
            boolean state = jsonObject.getBoolean("state");
            if (state) {
                // The same jdata string fills the label and jifen: "250" shows 250 and sets jifen
                // to 250.
                zongjifen.setText(jsonObject.getString("jdata"));
                jifen = Integer.parseInt(jsonObject.getString("jdata"));
            } else {
                Toast.makeText(this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the main thread with the activity, so alljson updates views on the UI thread. Any
     * code other than 3 is ignored.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    // 在网络上获取总积分
                    alljson(msg.obj.toString());
                    break;
            }
        }
    };
}
