/*
 * Builds the question-and-answer home screen. onCreate binds the views, fills a menu list from
 * static arrays, then sends three xUtils POST requests: the total question count, hot questions
 * and featured questions. Each success callback passes the raw response body to one Handler,
 * tagged by message.what. The Handler parses the body with org.json or Gson and fills the count
 * label, the hot list or the featured list. A fourth request, for question categories, is sent
 * only when the expand arrow opens the category grid; the grid, the arrow and the counters are
 * public static fields, so onCreate and onStart reset the counters and onDestroy clears the views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.AswerTypeAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ProblemSelectAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.XiangGuanAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ProblemSelection;
import com.ixdarex.administrator.jnhuaruiyuan.bean.XiangGuan;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ItemGridLayoutManager;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 问答首页
 */

public class QuestionAnswerActivity extends BaseActivity {

    // 问题分类选择
    public static RecyclerView answerrecyclerView;
    /**
     * Static handles to this screen's category grid and its expand arrow, assigned in findView and
     * cleared in onDestroy.
     */
    public static ImageView zhankaiimg;
    /**
     * count is 1 while the category grid is collapsed and 2 after it is expanded, toggled in
     * onClick; menucount is reset to 1 on every onStart.
     */
    public static int count = 1, menucount = 1;
    @Override
    protected void onStart() {
        super.onStart();
        menucount = 1;
        menucount = 1;
        // The header is rebuilt from the decor view on every start, its static title is set, and
        // the header is then passed to TopUntils together with this activity.
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        TopNeiMenuHeader.title.setText("问题详情");
        TopUntils.topUtil(QuestionAnswerActivity.this,topNeiMenuHeader);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The statics are cleared only while they still point at this instance's own grid view, so
        // an instance whose findView reassigned them keeps its references.
        if (answerrecyclerView == findViewById(R.id.answerrecyclerView)) {
            answerrecyclerView = null;
            zhankaiimg = null;
        }
    }

    //问题分类适配器
    private AswerTypeAdapter adapter;
    /**
     * alltypelist holds one map per category with the keys AT_Title, AT_ID, AT_MetaTitle and
     * AT_WriteName, while typelist holds "热门问题" followed by the same titles; with three categories
     * typelist has 4 entries and alltypelist has 3.
     */
    private List<Map<String,String>> alltypelist=new ArrayList<>();
    private List<String> typelist = new ArrayList<>();
    // 热点相关
    private MyListView aswermylistview;
    private XiangGuanAdapter selectHotAdapter;
    /**
     * Reused across responses and cleared before each refill, so a repeated response replaces the
     * rows instead of appending to them.
     */
    private List<XiangGuan.JdataBean> hostlist = new ArrayList<>();
    // 精选相关
    private MenuSaleAdapter menuadapter;
    /**
     * Menu entries built by title(), each a map with "title" and "img" keys.
     */
    private List<Map<String, Object>> titlelist;

    private  MyListView jignxuanlistview;
    private ProblemSelectAdapter selectionadapter;
    /**
     * Rows of the featured-questions list, refilled from a Gson-parsed ProblemSelection response.
     */
    private List<ProblemSelection.JdataBean> problemlist = new ArrayList<>();

    // 搜索控件
    private Button sousuo;
    // 我要问
    private EditText woyaowen;
    // 提问人数
    private TextView tiwennum;

    // 置顶按钮
    private ToTopImageView aswdingbu;
    private PullToRefreshScrollView askscroll;

    private TopNeiMenuHeader topNeiMenuHeader;

    private DragFrameLayout becausefloat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionanswer);
        // The static counter outlives instances, so a new screen resets it to match the collapsed
        // grid it starts with.
        count = 1;
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(QuestionAnswerActivity.this);
        // Views must be bound before the requests start, because their responses are written into
        // these views by the Handler.
        findView();
        title();
        xutilsnum();
        xutilslist();
        xutilsjign();
        TopImg.dingwei(aswdingbu, askscroll);
        CarZiXun.zixun(this);
    }

    private void title() {
        titlelist = new ArrayList<>();
        // Fills titlelist on a background thread, pairing neititle[i] with neiimg[i] by index; the
        // loop is bounded by neititle's length, so neiimg must have at least as many entries.
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("title", StaticState.neititle[i]);
                    map.put("img", StaticState.neiimg[i]);
                    titlelist.add(map);
                }
            }
        }.start();
    }

    private void findView() {
        answerrecyclerView = (RecyclerView) findViewById(R.id.answerrecyclerView);
        zhankaiimg = (ImageView) findViewById(R.id.zhankaiimg);
        aswermylistview = (MyListView) findViewById(R.id.aswermylistview);
        jignxuanlistview = (MyListView) findViewById(R.id.jignxuanlistview);
        sousuo=(Button) findViewById(R.id.sousuo);
        woyaowen=(EditText) findViewById(R.id.woyaowen);
        tiwennum=(TextView)findViewById(R.id.tiwennum);
        aswdingbu= (ToTopImageView)findViewById(R.id.aswdingbu);
        askscroll=(PullToRefreshScrollView) findViewById(R.id.askscroll);
    }

    /**
     * Dispatches on the clicked view's id; apart from the arrow and the ask button, each case
     * opens AnswerListActivity with a "count" extra and a "select" extra.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // "All" opens the list with count 1 and an empty search string.
            case R.id.aswerbutton://  全部
                Intent in2 = new Intent(QuestionAnswerActivity.this, AnswerListActivity.class);
                in2.putExtra("select", "");
                in2.putExtra("count", 1);
                startActivity(in2);
                break;
            case R.id.zhankaiimg:  // 展开
                // Expanding shows the grid, flips the arrow icon and requests the categories
                // again, so categories are refetched on every expand.
                if (count == 1) {
                    answerrecyclerView.setVisibility(View.VISIBLE);
                    zhankaiimg.setImageResource(R.mipmap.blue_top);
                    xutilstype();
                    count++;
                } else {
                    // Collapsing resets count to 1, so the next tap expands the grid again.
                    count = 1;
                    answerrecyclerView.setVisibility(View.GONE);
                    zhankaiimg.setImageResource(R.mipmap.blue_bottom);

                }
                break;
            case R.id.hostmore: // 热点更多
                Intent in = new Intent(QuestionAnswerActivity.this, AnswerListActivity.class);
                in.putExtra("count", 2);
                in.putExtra("select", "");
                startActivity(in);
                break;
            case R.id.sousuo:  // 搜索问题

                // The typed text becomes the "select" extra with count 2; an empty field sends an
                // empty string.
                Intent in3 = new Intent(QuestionAnswerActivity.this, AnswerListActivity.class);//带过去
                in3.putExtra("count", 2);
                in3.putExtra("select", woyaowen.getText().toString());
                startActivity(in3);
                break;

            case R.id.wentigengduo: // 问题更多
                // Sends the same extras as the search button, including whatever text is in the
                // input field.
                Intent in4 = new Intent(QuestionAnswerActivity.this, AnswerListActivity.class);//带过去
                in4.putExtra("count", 2);
                in4.putExtra("select", woyaowen.getText().toString());
                startActivity(in4);
                break;
            case R.id.tiwenbutton: // 提问
                Intent in5 = new Intent(QuestionAnswerActivity.this, AskQuestionsActivity.class);
                startActivity(in5);
                break;
        }
    }

    //问题总数量
    private void xutilsnum() {
        // The headers are added by HeaderUtils before posting; a successful body is forwarded as
        // what 4, and errors are only logged, so the count label keeps its layout text.
        RequestParams p = new RequestParams("https://api.questions.example/api/QA/SelectQANum");
        // 请求头验证
        HeaderUtils.headerUtils(this, p);

        x.http().post(p, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("问题总数量result", result);
                Message message = new Message();
                message.obj = result;
                message.what = 4;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("问题总数量onError", "onError");
                MyLog.i("问题总数量onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //问题精选
    private void xutilsjign() {
        // Featured questions; a successful body is forwarded as what 3, and errors are only
        // logged.
        RequestParams p = new RequestParams("https://japi.questions.example/api/QA/SelectedQA");
        // 请求头验证
        HeaderUtils.headerUtils(this, p);

        x.http().post(p, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("问题精选result", result);
                Message message = new Message();
                message.obj = result;
                message.what = 3;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("问题精选onError", "onError");
                MyLog.i("问题精选onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    //问答热点列表
    private void xutilslist() {
        // Hot questions; a successful body is forwarded as what 2, and errors are only logged.
        RequestParams p = new RequestParams("https://japi.questions.example/api/QA/SelectHotQuestion");
        // 请求头验证
        HeaderUtils.headerUtils(this, p);

        x.http().post(p, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("问答列表result", result);
                Message message = new Message();
                message.obj = result;
                message.what = 2;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("问答列表onError", "onError");
                MyLog.i("问答列表onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //问答分类
    private void xutilstype() {
        // Categories; a successful body is forwarded as what 1, while errors and cancellations are
        // ignored, leaving the grid as it was.
        RequestParams p = new RequestParams("https://japi.questions.example/api/QA/SelectQAType");
        // 请求头验证
        HeaderUtils.headerUtils(this, p);

        x.http().post(p, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("问答分类result", result);
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and can update views; what 1 is categories, 2 hot questions, 3 featured questions and 4 the
     * total count.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://问答分类
                    try {
                        // Both lists are emptied first so each expand rebuilds them from the new
                        // response rather than adding to the last one.
                        typelist.clear();
                        alltypelist.clear();
                        JSONObject jsonObjectall = new JSONObject(msg.obj.toString());
                        boolean stateall = jsonObjectall.getBoolean("state");
                        // The grid is filled only when the server reports success and the grid has
                        // not been cleared by onDestroy; a missing key throws JSONException and
                        // stops the loop.
                        if (stateall == true && answerrecyclerView != null) {
                            JSONArray jsonArrayall = jsonObjectall.getJSONArray("jdata");
                            typelist.add("热门问题");
                            for (int i = 0; i < jsonArrayall.length(); i++) {
                                JSONObject jsonObject = jsonArrayall.getJSONObject(i);
                                typelist.add(jsonObject.getString("AT_Title"));
                                Map<String,String> map2 = new HashMap<>();
                                map2.put("AT_Title",jsonObject.getString("AT_Title"));
                                map2.put("AT_ID",jsonObject.getString("AT_ID"));
                                map2.put("AT_MetaTitle",jsonObject.getString("AT_MetaTitle"));
                                map2.put("AT_WriteName",jsonObject.getString("AT_WriteName"));
                                alltypelist.add(map2);
                            }
                            adapter = new AswerTypeAdapter(alltypelist,typelist,QuestionAnswerActivity.this);
                            answerrecyclerView.setAdapter(adapter);
                            // The layout manager receives a span count of 2 together with the
                            // adapter and the grid view.
                            answerrecyclerView.setLayoutManager(new ItemGridLayoutManager(QuestionAnswerActivity.this,2,adapter, answerrecyclerView));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 2://相关热点
                    // On failure the server message is shown as a toast, but the adapter is still
                    // set, so the hot list is shown empty.
                    hostlist.clear();
                    XiangGuan xiangGuan = new Gson().fromJson(msg.obj.toString(), XiangGuan.class);
                    if (xiangGuan.isState()) {
                        for (int i = 0; i < xiangGuan.getJdata().size(); i++) {
                            hostlist.add(xiangGuan.getJdata().get(i));
                        }

                    } else {
                        Toast.makeText(QuestionAnswerActivity.this, xiangGuan.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    selectHotAdapter = new XiangGuanAdapter(hostlist, QuestionAnswerActivity.this);
                    aswermylistview.setAdapter(selectHotAdapter);
                    break;
                case 3://问题精选
                    problemlist.clear();
                    // Unlike the hot list, the featured adapter is replaced only on success; on
                    // failure the toast appears and the previous rows stay.
                    ProblemSelection problemselelction = new Gson().fromJson(msg.obj.toString(), ProblemSelection.class);
                    if (problemselelction.isState()) {
                        for (int i = 0; i < problemselelction.getJdata().size(); i++) {
                            problemlist.add(problemselelction.getJdata().get(i));
                        }
                        selectionadapter = new ProblemSelectAdapter(problemlist, QuestionAnswerActivity.this);
                        jignxuanlistview.setAdapter(selectionadapter);
                    } else {
                        Toast.makeText(QuestionAnswerActivity.this, problemselelction.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4://问题总数量
                    try {
                        // On success the "jdata" value is shown as text, for example "125"; a
                        // false state leaves the label unchanged.
                        JSONObject jsonObjectall = new JSONObject(msg.obj.toString());
                        boolean stateall = jsonObjectall.getBoolean("state");
                        if (stateall == true) {
                            tiwennum.setText(jsonObjectall.getString("jdata"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

}
