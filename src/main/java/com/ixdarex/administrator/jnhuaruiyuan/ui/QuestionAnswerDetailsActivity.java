/*
 * Shows one question with its answers and related questions, and lets the user like or unlike an
 * answer. onCreate reads UI_ID from the "data" preferences and AQ_ID from the intent, looks up the
 * views, then starts two POST requests. Their success callbacks send the raw JSON text to handler
 * with what 1 (details and answers) or 2 (related questions), and handler parses each body with
 * Gson to fill views and adapters. A like tap goes through a per-click Handler that records the
 * row in selectposition and then calls handler with code 4 or 5, whose helpers update that row and
 * refresh the list.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.XiangGuanAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.PingLun;
import com.ixdarex.administrator.jnhuaruiyuan.bean.XiangGuan;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 问答问题详情界面
 */
public class QuestionAnswerDetailsActivity extends BaseActivity {


    private ToTopImageView aswxdingbu;
    private ScrollView askxscroll;
    private MyListView woanlistview;
    @Bind(R.id.finish)
    ImageView backTv;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.putquestions)
    TextView putquestions;
    @Bind(R.id.answerhim_tv)
    TextView answerhimTv;
    private DragFrameLayout becausefloat;
    private TextView wentitle, wenuser, answerdestails, beiliulanshu, pinggutitle;
    private RecyclerView pinglunlistview;
    /**
     * AQ_ID comes from the intent and UI_ID from preferences. Both are concatenated into request
     * query strings and sent with every like request.
     */
    private String AQ_ID, UI_ID;
    //相关问题链表
    private List<XiangGuan.JdataBean> xiangguanList = new ArrayList<>();
    //评论链表
    private List<PingLun.JdataBean.AnswerModelsBean> pinglunList = new ArrayList<>();
    /**
     * Stays null until the first successful details response. It is rebuilt on every what 1
     * message, and both like helpers call notifyDataSetChanged on it.
     */
    private BaseRecyclerAdapter<PingLun.JdataBean.AnswerModelsBean> pinglunAdapter = null;
    private SharedPreferences share = null;
    /**
     * Copied from the details response so that answerhimClick can pass them on. They are null if
     * the user taps before that response arrives.
     */
    private String Q_Account, AQ_Date;
    public static int menucount=1;
    /**
     * Index into pinglunList of the row whose like was tapped last. Both like helpers read it, so
     * it must be set before they run, and the per-click Handler does this.
     */
    private int selectposition = 0;//记录当前点击的评论位置

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionanswerdetails);
        // Must run before findView, which calls setText and setOnClickListener on the bound fields
        // title, putquestions, answerhimTv and backTv.
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        share = getSharedPreferences("data", MODE_PRIVATE);
        // Falls back to "0" when no user id is stored, and that value is sent as is.
        UI_ID = share.getString("UI_ID", "0");
        AQ_ID = getIntent().getStringExtra("AQ_ID");
        findView();
        // Both requests are asynchronous, so their responses can arrive in either order. Each
        // response fills only its own views.
        xutilsall();
        xutilsxiang();
        TopImg.dingwei1(aswxdingbu, askxscroll);//置顶
        CarZiXun.zixun(this);//咨询
    }

    /**
     * Opens the answer list with an empty "select" extra and finishes this screen, so it is not
     * left underneath the list.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xianguangengduo:
                Intent intent = new Intent(this, AnswerListActivity.class);
                intent.putExtra("select", "");
                startActivity(intent);
                finish();
                break;
        }
    }


    /**
     * Created without a Looper argument, so it uses the looper of the thread that builds the
     * activity, and its messages are handled there. The per-click like handler also calls its
     * handleMessage directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://全部回答
                    // Cleared before parsing, so a repeated response replaces the answers rather
                    // than appending to them. If state is false, the list stays empty but the
                    // existing adapter is not replaced.
                    pinglunList.clear();
                    PingLun pinglun = new Gson().fromJson(msg.obj.toString(), PingLun.class);
                    if (pinglun.isState()) {
                        wentitle.setText(pinglun.getJdata().getAQ_Title());
                        //是否登录，如果登录，匿名显示用户名，否则就是 匿名
                        if (share.getBoolean("issign", false)) {
                            //判断是否匿名，如果匿名，就不显示用户，否则显示
                            if (pinglun.getJdata().isIsInside()) {
                                wenuser.setText("匿名 | ");
                            } else {
                                wenuser.setText(pinglun.getJdata().getQ_Account() + " | ");
                            }
                        } else {
                            wenuser.setText("匿名 | ");
                        }
                        Q_Account = pinglun.getJdata().getQ_Account();
                        AQ_Date = pinglun.getJdata().getAQ_Date();
                        pinggutitle.setText(pinglun.getJdata().getAT_Name() + " | ");
                        beiliulanshu.setText("被浏览" + pinglun.getJdata().getAQ_FalseClickNum() + "次 | ");
                        // The raw date string goes through DateUtils.datatime and then
                        // DateUtils.timeri before display. The same chain formats each answer date
                        // below.
                        answerdestails.setText(DateUtils.timeri(DateUtils.datatime(pinglun.getJdata().getAQ_Date())));
                        for (int i = 0; i < pinglun.getJdata().getAnswerModels().size(); i++) {
                            pinglunList.add(pinglun.getJdata().getAnswerModels().get(i));
                        }
                        // A new adapter is built over the same pinglunList on each response, so
                        // any state held by the previous adapter is dropped.
                        pinglunAdapter = new BaseRecyclerAdapter<PingLun.JdataBean.AnswerModelsBean>(newInstance, pinglunList, R.layout.activity_pinglun_item) {
                            @Override
                            public void convert(BaseRecyclerHolder holder, final PingLun.JdataBean.AnswerModelsBean item, final int position, boolean isScrolling) {
                                holder.setText(R.id.pingnum, "评论于 " + DateUtils.timeri(DateUtils.datatime(item.getAA_AddDate())));
                                holder.setText(R.id.pingyong, item.getA_Account());
                                // Concatenating with "" turns the Spanned from Html.fromHtml into
                                // a plain String, so tags are removed and their styling is lost as
                                // well.
                                holder.setText(R.id.pingcontent, Html.fromHtml(item.getAA_Content()) + "");
                                holder.setText(R.id.pinguseful_tv, item.getAskThumbsUpCount() + "人觉得很赞");
                                if (item.isSelectedAskThumbsUp()) {
                                    holder.getImageView(R.id.pingfabulous_img).setImageResource(R.mipmap.thumbsup);
                                } else {
                                    holder.getImageView(R.id.pingfabulous_img).setImageResource(R.mipmap.thumbsupw);
                                }
                                //点赞点击事件
                                holder.getImageView(R.id.pingfabulous_img).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Built per tap so that it captures the row position. It
                                        // stores that position and then calls
                                        // handler.handleMessage synchronously, so the like helpers
                                        // read the correct selectposition.
                                        Handler thumbsHandler = new Handler() {
                                            @Override
                                            public void handleMessage(Message msg) {
                                                selectposition = position;//记录点击的item
                                                handler.handleMessage(msg);
                                            }
                                        };
                                        // The current flag picks the call: liked rows send Remove
                                        // with code 5, and unliked rows send Insert with code 4.
                                        // These codes are the cases in handler that call
                                        // canclethumbsJson and addthumbsJson.
                                        if (item.isSelectedAskThumbsUp()) {
                                            PublicXutilsUtils.answerXutils(newInstance, "http://japi.autotrade.example/api/AskThumbsUp/Remove", ArrayJson.answerJson(UI_ID, AQ_ID, item.getAA_ID()), "删除问答点赞", 5, thumbsHandler);
                                        } else {
                                            PublicXutilsUtils.answerXutils(newInstance, "http://japi.autotrade.example/api/AskThumbsUp/Insert", ArrayJson.answerJson(UI_ID, AQ_ID, item.getAA_ID()), "问答点赞", 4, thumbsHandler);
                                        }

                                    }
                                });
                            }
                        };
                        pinglunlistview.setAdapter(pinglunAdapter);
                    }
                    break;
                case 2://相关问题
                    xiangguanList.clear();
                    XiangGuan xiangguan = new Gson().fromJson(msg.obj.toString(), XiangGuan.class);
                    if (xiangguan.isState()) {
                        for (int i = 0; i < xiangguan.getJdata().size(); i++) {
                            xiangguanList.add(xiangguan.getJdata().get(i));
                        }
                        woanlistview.setAdapter(new XiangGuanAdapter(xiangguanList, QuestionAnswerDetailsActivity.this));
                    }
                    break;
                // Reports the result of submitting an answer: "提交成功" when state is true, otherwise
                // the server's message. A body that is not JSON or lacks those keys is only
                // logged.
                case 3://提交回答
                    try {
                        JSONObject obj = new JSONObject(msg.obj.toString());
                        if (obj.getBoolean("state")) {
                            showToast("提交成功");
                        } else {
                            showToast(obj.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    addthumbsJson(msg.obj.toString());
                    break;
                case 5:
                    canclethumbsJson(msg.obj.toString());
                    break;
            }
        }
    };

    private void xutilsxiang() {
        // Only success reaches handler. An error or cancel leaves the related list as it was.
        RequestParams params = new RequestParams("https://api.autotrade.example/api/QA/SelectSameQuestion?AQ_ID=" + AQ_ID);
        HeaderUtils.headerUtils(this, params);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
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

    private void xutilsall() {

        // The response carries both the question fields and its answer list, so this one call
        // fills both the header and the comment list.
        RequestParams params = new RequestParams("http://japi.autotrade.example/api/QA/SelectQuestionDetail?AQ_ID=" + AQ_ID + "&UI_ID=" + UI_ID);

        MyLog.i("全部回答", "http://japi.autotrade.example/api/QA/SelectQuestionDetail?AQ_ID=" + AQ_ID + "&UI_ID=" + UI_ID);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("全部回答onSuccess", "onSuccess");
                MyLog.i("全部回答onSuccess", result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("全部回答onError", "onError");
                MyLog.i("全部回答onError", ex.toString());
                // Unlike the related-questions request, a failure here shows a retry toast.
                showToast("加载失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    //删除问答点赞
    private void canclethumbsJson(String msg) {
        // Example: a liked row with count 5 whose Remove succeeds becomes unliked with count 4. If
        // state is false, the row is set back to liked and its count is unchanged. The server
        // message is shown in both cases.
        try {
            JSONObject obj = new JSONObject(msg);
            if (obj.getBoolean("state")) {
                pinglunList.get(selectposition).setSelectedAskThumbsUp(false);
                pinglunList.get(selectposition).setAskThumbsUpCount(pinglunList.get(selectposition).getAskThumbsUpCount() - 1);
            } else {
                pinglunList.get(selectposition).setSelectedAskThumbsUp(true);
            }
            showToast(obj.getString("message"));
            pinglunAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //添加问答点赞
    private void addthumbsJson(String msg) {
        // Mirror of canclethumbsJson: success marks the row liked and adds one, so an unliked row
        // with count 2 becomes liked with 3. If state is false, the row is set back to unliked. A
        // body without state or message throws JSONException, which is logged, and the list is not
        // refreshed.
        try {
            JSONObject obj = new JSONObject(msg);
            if (obj.getBoolean("state")) {
                pinglunList.get(selectposition).setSelectedAskThumbsUp(true);
                pinglunList.get(selectposition).setAskThumbsUpCount(pinglunList.get(selectposition).getAskThumbsUpCount() + 1);
            } else {
                pinglunList.get(selectposition).setSelectedAskThumbsUp(false);
            }
            showToast(obj.getString("message"));
            pinglunAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void findView() {

        title.setText("问题详情");
        askxscroll = (ScrollView) findViewById(R.id.askxscroll);
        aswxdingbu = (ToTopImageView) findViewById(R.id.aswxdingbu);
        wentitle = (TextView) findViewById(R.id.wentitle);
        wenuser = (TextView) findViewById(R.id.wenuser);
        answerdestails = (TextView) findViewById(R.id.answerdestails);
        beiliulanshu = (TextView) findViewById(R.id.beiliulanshu);
        pinggutitle = (TextView) findViewById(R.id.pinggutitle);
        pinglunlistview = (RecyclerView) findViewById(R.id.pinglunlistview);
        woanlistview = (MyListView) findViewById(R.id.woanlistview);
        putquestions.setOnClickListener(new MyOnClick());
        answerhimTv.setOnClickListener(new MyOnClick());
        backTv.setOnClickListener(new MyOnClick());
        pinglunlistview.addItemDecoration(new RecycleViewDivider(newInstance, LinearLayoutManager.HORIZONTAL, 1, this.getResources().getColor(R.color.F0F0F0)));
        // canScrollVertically always returns true for this manager, so the answer list always
        // reports vertical scrolling as allowed.
        LinearLayoutManager fabLayoutManager = new LinearLayoutManager(newInstance) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        pinglunlistview.setLayoutManager(fabLayoutManager);
        pinglunlistview.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * One listener class serves the back button and the two text actions, dispatching on the
     * clicked view id. A fresh instance is created for each view.
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    QuestionAnswerDetailsActivity.this.finish();
                    break;
                case R.id.answerhim_tv:
                    answerhimClick();
                    break;
                case R.id.putquestions:
                    putQuestionClick();
                    break;
            }

        }
    }

    /**
     * Hands AnswerActivity the question id, the title wentitle shows at tap time, and the asker's
     * account and date. The last two are null until the details response has arrived.
     */
    private void answerhimClick() {
        Intent intent = new Intent(newInstance, AnswerActivity.class);
        intent.putExtra("AQ_ID", AQ_ID);
        intent.putExtra("questiontitle", wentitle.getText().toString());
        intent.putExtra("Q_Account", Q_Account);
        intent.putExtra("AQ_Date", AQ_Date);
        startActivity(intent);
    }

    /**
     * Passes only AQ_ID to AskQuestionsActivity and keeps this screen open.
     */
    private void putQuestionClick() {
        Intent intent = new Intent(this, AskQuestionsActivity.class);
        intent.putExtra("AQ_ID", AQ_ID);
        startActivity(intent);
    }
}
