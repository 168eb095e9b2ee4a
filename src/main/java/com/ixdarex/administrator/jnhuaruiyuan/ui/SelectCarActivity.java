/*
 * A car search screen. On creation it restores previously submitted search terms from shared
 * preferences into a recent-search list, reads the "count" extra that decides where a chosen term
 * goes, requests hot series, and attaches a text watcher that sends a keyword request on every
 * edit. Both network callbacks post the raw response string to the handler: what 1 carries keyword
 * suggestions and what 2 carries hot series, so parsing and view updates happen on the handler's
 * thread. A suggestion row, a recent-search row or the search button routes the term by count: 1
 * opens SaleCarActivity with the term as its title, 17 sets SellBottomFragment static fields and
 * calls its xutilsCar, and any other value does the same on SaleCarActivity. A typed term is saved
 * to the preference set only when the search button is pressed.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.KeyWordAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SelectAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ZuiJinAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SellBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.view.ImageCycleView;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 搜索界面
 */

public class SelectCarActivity extends BaseActivity {
    private MyListView selectlistview, zuijinlistview;
    private EditText selectedittext;
    /**
     * Suggestions from the latest keyword response. Row positions in selectlistview index this
     * list directly, because the adapter is built over this same instance.
     */
    private List<String> selectList = new ArrayList<String>();
    /**
     * Hot series rows, each a map holding CS_ID, CS_Name and the current count as a string.
     */
    private List<Map<String, String>> hotmap = new ArrayList<Map<String, String>>();
    private SelectAdapter selectAdapter;
    /**
     * Recent terms copied from preferences. It stays null when the stored set is empty, and then
     * zuijinlistview gets no adapter here, so it has no rows to click.
     */
    private List<String> resultlist = null;
    private KeyWordAdapter keyadapter;
    private RecyclerView keywordRecycler;
    /**
     * In-memory copy of the saved term set. As a HashSet it merges duplicates and keeps no
     * insertion order.
     */
    private Set<String> listselect = new HashSet<String>();
    /**
     * Route selector from the intent extra "count". It is -1 when the extra is absent, which sends
     * clicks to the final else branches.
     */
    private int count = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectcar);
        ExitApplication.getInstance().addActivity(this);
        //判断是否连接网络
        IsNetwork.isNetworkAvailable(this);
        findView();
        SharedPreferences preferences = getSharedPreferences("carselect", MODE_PRIVATE);
        // Cleared so it is empty when passed as the default below, which makes a missing key come
        // back as an empty set that prints as "[]".
        listselect.clear();
        // String.valueOf renders the set as "[a, b]" for the log; the terms themselves are copied
        // from the stored set, not from its text form.
        String str = String.valueOf(preferences.getStringSet("listselect", listselect));
        if (!str.equals("[]")) {//判断是否为空
            // The text with its brackets removed: "[a, b]" becomes "a, b". It is used only for the
            // log line.
            String str1 = str.substring(1, str.length() - 1);
            // Copied into a list so list positions can index rows. The order follows the set's
            // iteration order, not the order the terms were searched.
            resultlist = new ArrayList<String>(preferences.getStringSet("listselect", listselect));
            for (int i = 0; i < resultlist.size(); i++) {
                listselect.add(resultlist.get(i));
            }
            MyLog.i("获取的数据list", str1.toString());
            MyLog.i("获取的数据resultlist", resultlist.toString());
            MyLog.i("获取的数据listselect", listselect.toString());
            ZuiJinAdapter zuijinadapter = new ZuiJinAdapter(resultlist, this);
            zuijinlistview.setAdapter(zuijinadapter);
        }
        // Read after the views are set up. The listeners below read this field at click time, not
        // when they are created.
        count = getIntent().getIntExtra("count", -1);
        MyLog.i("count---", count + "--------------");
        //搜索输入框改变 直接搜索
        editchange();
        //获取热卖
        xutilshot();
        //添加分割线
        keywordRecycler.addItemDecoration(new ImageCycleView.DividerGridItemDecoration(this));
        //点击搜索
        selectlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Route 1 starts a new SaleCarActivity with the term as "title" and "selecount"
                // set to 1, then closes this screen.
                if (count == 1) {
                    Intent intent = new Intent(SelectCarActivity.this, SaleCarActivity.class);
                    intent.putExtra("title", selectList.get(position));
                    intent.putExtra("selecount", 1);
                    startActivity(intent);
                    finish();
                } else if (count == 17) {
                    SellBottomFragment.c_brand = "0";
                    SellBottomFragment.keyword = selectList.get(position);
                    SellBottomFragment.xutilsCar(HomeBottomFragment.C_ID);
                    finish();
                } else {
                    SaleCarActivity.c_brand = "0";
                    SaleCarActivity.keyword = selectList.get(position);
                    SaleCarActivity.xutilsCar(HomeActivity.C_ID, 1);
                    finish();
                }
            }
        });
        //最近搜索
        zuijinlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (count == 1) {
                    Intent intent = new Intent(SelectCarActivity.this, SaleCarActivity.class);
                    // Only this branch trims the term. The other branches pass the stored text
                    // unchanged.
                    intent.putExtra("title", resultlist.get(position).trim());
                    intent.putExtra("selecount", 1);
                    startActivity(intent);
                } else if (count == 17) {
                    SellBottomFragment.c_brand = "0";
                    SellBottomFragment.keyword = resultlist.get(position);
                    SellBottomFragment.xutilsCar(HomeBottomFragment.C_ID);
                } else {
                    SaleCarActivity.c_brand = "0";
                    SaleCarActivity.keyword = resultlist.get(position);
                    SaleCarActivity.xutilsCar(HomeActivity.C_ID, 1);
                }
                // All three branches close the screen here, including route 1 after it starts the
                // new activity.
                finish();
            }
        });
    }

    /**
     * Created without a Looper argument during activity construction, so it is bound to the main
     * thread's Looper. That is why the network callbacks hand results here before views are
     * touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // Cleared before parsing, and the shown adapter is told so. Only a true
                        // state with a non-empty jdata installs a new adapter over the refilled list.
                        selectList.clear();
                        if (selectAdapter != null) {
                            selectAdapter.notifyDataSetChanged();
                        }
                        // msg.obj is the raw response body. A body that is not JSON or has no
                        // "state" field throws JSONException, which is caught below and leaves the
                        // list cleared.
                        JSONObject object = new JSONObject(msg.obj.toString());
                        boolean state = object.getBoolean("state");
                        if (state) {
                            // When state is false or jdata is empty, the list stays cleared, so
                            // the adapter notified above shows no rows.
                            if (object.getJSONArray("jdata").length() > 0) {
                                JSONArray jdata = object.getJSONArray("jdata");
                                for (int i = 0; i < jdata.length(); i++) {
                                    selectList.add(jdata.getString(i));
                                }
                                selectAdapter = new SelectAdapter(selectList, SelectCarActivity.this);
                                selectlistview.setAdapter(selectAdapter);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // The new content is applied only when state is true and jdata is non-empty.
                    // Otherwise the recycler keeps its previous adapter and layout.
                    hotmap.clear();
                    try {
                        JSONObject object = new JSONObject(msg.obj.toString());
                        boolean state = object.getBoolean("state");
                        if (state) {
                            JSONArray jdata = object.getJSONArray("jdata");
                            if (jdata.length() > 0) {
                                for (int i = 0; i < jdata.length(); i++) {
                                    JSONObject obj = jdata.getJSONObject(i);
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("CS_ID", obj.getString("CS_ID"));
                                    map.put("CS_Name", obj.getString("CS_Name"));
                                    // Each row carries the route selector so KeyWordAdapter
                                    // receives it with the series data.
                                    map.put("count", count + "");
                                    hotmap.add(map);
                                }
                                //设置不能滚动
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(SelectCarActivity.this, 3) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                keywordRecycler.setLayoutManager(gridLayoutManager);
                                keyadapter = new KeyWordAdapter(hotmap,SelectCarActivity.this);
                                keywordRecycler.setAdapter(keyadapter);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    private void findView() {
        selectlistview = (MyListView) findViewById(R.id.selectlistview);
        zuijinlistview = (MyListView) findViewById(R.id.zuijinlistview);
        selectedittext = (EditText) findViewById(R.id.selectedittext);
        keywordRecycler = (RecyclerView) findViewById(R.id.keywordRecycler);
    }

    /**
     * Handles two view ids: fanhuitext closes the screen, and selecttext saves the typed term and
     * runs the search.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhuitext:
                finish();
                break;
            case R.id.selecttext:
                SharedPreferences preferences = getSharedPreferences("carselect", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // Whatever the box holds is added, including empty text. A term already in the set
                // is not duplicated.
                listselect.add(selectedittext.getText().toString());
                // A fresh copy is handed to the editor, so later additions to listselect do not
                // change the instance being stored. commit writes synchronously before the screen
                // is left.
                editor.putStringSet("listselect", new HashSet<String>(listselect));
                editor.commit();
                // Re-reads the extra instead of using the field. Both come from the same intent,
                // so they agree unless count is changed elsewhere.
                int intExtra = getIntent().getIntExtra("count", -1);
                if (intExtra == 1) {
                    Intent intent=new Intent(SelectCarActivity.this,SaleCarActivity.class);
                    intent.putExtra("title",selectedittext.getText().toString());
                    intent.putExtra("selecount", 1);
                    startActivity(intent);
                    finish();
                } else if (count == 17) {
                    SellBottomFragment.keyword = selectedittext.getText().toString();
                    SellBottomFragment.xutilsCar(HomeBottomFragment.C_ID);
                    finish();
                } else {
                    // This branch resets SaleCarActivity's page index to 1 before the keyword
                    // search. Unlike the row-click branches, neither this branch nor route 17 sets
                    // c_brand.
                    SaleCarActivity.p_pageindex = 1;
                    SaleCarActivity.keyword = selectedittext.getText().toString();
                    SaleCarActivity.xutilsCar(HomeActivity.C_ID, 1);
                    finish();
                }
                break;
        }
    }

    /**
     * Each edit to the search box, typed or pasted, triggers one keyword request from
     * afterTextChanged.
     */
    private void editchange() {
        selectedittext.addTextChangedListener(new TextWatcher() {
            CharSequence temp;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One request per change, with no delay or cancellation. Responses are applied in
                // arrival order, and each replaces selectList completely.
                xutilsselect();
            }
        });
    }

    /**
     * 获取热卖
     */
    private void xutilshot() {
        // A request that fails or is cancelled reaches an empty callback, so nothing is posted and
        // the hot grid stays empty.
        RequestParams params = new RequestParams("https://api.usedcar.example/api/Car/SelectHotSeries");
        // HeaderUtils adds its request headers before the post is sent, as it does for the keyword
        // request below.
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 2;
                message.obj = result;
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
     * 搜索
     */
    private void xutilsselect() {
        // The trimmed box text is appended as the keyWord query value. An empty box still sends a
        // request with an empty keyword.
        RequestParams params = new RequestParams("https://api.usedcar.example/api/Car/SelectTitleByKeyWord?keyWord=" + selectedittext.getText().toString().trim());
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                // what 1 routes the body to the suggestion parsing in the handler.
                message.what = 1;
                message.obj = result;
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

}
