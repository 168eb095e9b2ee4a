/*
 * Lets the user pick a search term for the news list and returns it to the calling screen as a
 * result. On creation it restores past terms from the private preferences file "zixunselect" and
 * puts the keyword it was started with into the edit text. It then draws the history as clickable
 * chips and requests hot terms; the handler later parses the reply and redraws the hot-term chips.
 * Pressing Enter, tapping the search icon or tapping any chip all end in selectClick, which saves
 * the term to history, returns it with result code 1001 and closes the screen.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.FlowLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchZiXunActivity extends BaseActivity {

    @Bind(R.id.se_history_fl)
    FlowLayout seHistoryFl;
    @Bind(R.id.se_select_fl)
    FlowLayout seSelectFl;
    @Bind(R.id.search_selecttitle_et)
    EditText search_selecttitle_et;
    @Bind(R.id.search_select_img)
    ImageView search_select_img;
    @Bind(R.id.search_close_tv)
    TextView search_close_tv;


    private SharedPreferences preferences;
    private String keyword = "";
    private List<String> selectList = new ArrayList<String>();  //热搜词
    /**
     * Read from the launching intent and passed back unchanged in the result.
     */
    private int selecrpager = 0;
    /**
     * Full search history; because it is a set, repeating a search adds no duplicate, and the
     * whole set is saved on each selection.
     */
    private Set<String> listselect = new HashSet<String>();
    /**
     * The same history as a list, used to draw and index the history chips; its order follows the
     * stored set's iteration order, not the order in which searches were made.
     */
    private List<String> resultlist = new ArrayList<String>();
    private int top = 10;           //热搜词所需要取多少个的数据
    private int  logType=2;         //热搜词 传参所需(2，是获取资讯的热搜词)
    //设置handler 获取异步中的数据
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what == 1 are parsed; msg.obj must be non-null, since toString is
            // called on it.
            if (msg.what == 1) {
                /**
                 * 解析JSON数据
                 * */
                hotKeyordsJson(msg.obj.toString());
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchzixun);
        // Binding must come before initData, which writes the keyword into the bound edit text,
        // and initData must come before initView, because the history chips are built from
        // resultlist.
        ButterKnife.bind(this);
        initData();
        initView();
        initXutils();
    }

    /**
     * 调用PublicXutilsUtils获取热门关键词
     */
    private void initXutils() {
        PublicXutilsUtils.hotKeyordsXutils(newInstance,top,logType,1,handler);
    }

    private void initView() {
        //初始化历史数据
        initFlowData();
        // selectList is still empty at this point, so no hot-term chips appear until the handler's
        // reply is parsed.
        initSelectFlowData();
     search_selecttitle_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
             // IME_NULL is the action id sent when the Enter key is pressed rather than an IME
             // action button; returning false leaves the event to default handling.
             if(actionId==EditorInfo.IME_NULL){

                 selectClick(search_selecttitle_et.getText().toString());
                 /**隐藏软件盘**/
                 InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                 imm.hideSoftInputFromWindow(SearchZiXunActivity.this.getWindow().getDecorView().getWindowToken(),0);
             }
             return false;
         }
     });
    }
    @OnClick({R.id.search_close_tv,R.id.search_select_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_close_tv:
                // Closing sets no result, so the caller receives no keyword.
                finish();
                break;
            case R.id.search_select_img:
                selectClick(search_selecttitle_et.getText().toString());
                break;
        }
    }
    /*
    * 点击搜索后执行的方法，跳回资讯的列表
    * */
    private void selectClick(String searchText) {
        // Runs for any string, including an empty one, which is then also saved to history and
        // returned as the keyword.
        SharedPreferences preferenceszixunselect = getSharedPreferences("zixunselect", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferenceszixunselect.edit();
        listselect.add(searchText);  //list里面添加历史数据
        // Storing a new HashSet keeps the preferences and listselect from holding one instance;
        // commit writes synchronously, so the history is saved before finish runs.
        editor.putStringSet("listselect",new HashSet<String>(listselect));
        editor.commit();
        Intent intent = new Intent();
        intent.putExtra("selecrpager",selecrpager);
        intent.putExtra("keyword",searchText);
        // The caller gets result code 1001 with the keyword and the unchanged selecrpager extra.
        setResult(1001,intent);
        finish();
    }

    private void initData() {
        preferences = getSharedPreferences("zixunselect", MODE_PRIVATE);
        listselect.clear();
        resultlist.clear();
        // The default is listselect, which was just cleared, so a missing key gives "[]". The
        // terms themselves are copied from the stored set, not from its text form.
        String listselectcoun = String.valueOf(preferences.getStringSet("listselect", listselect));
        if(!listselectcoun.equals("[]")){  //判断获取到的数据是否为空
            // Strips the brackets from the set's text form only for the log line; for example, a
            // stored set holding a and b logs as "a, b", in set order.
            String substring = listselectcoun.substring(1, listselectcoun.length() - 1);
            //去掉左括号和右括号
            resultlist = new ArrayList<String>(preferences.getStringSet("listselect", listselect));
            for (int i = 0; i < resultlist.size(); i++) {
                listselect.add(resultlist.get(i));
            }
            MyLog.i("获取的数据list",substring.toString());
        }
        selecrpager = getIntent().getIntExtra("selecrpager",0);
        keyword = getIntent().getStringExtra("keyword");
        search_selecttitle_et.setText(keyword);
    }

    /*
    * 初始化历史数据
    * */
    private void initFlowData() {
        seHistoryFl.removeAllViews();
        for(int i=0;i<resultlist.size();i++){
            // Inflated without attaching so the item gets the FlowLayout's layout params; it is
            // added explicitly at the end of the loop.
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(newInstance).inflate(R.layout.activity_history_item, seHistoryFl, false);
            TextView tc = (TextView) inflate.findViewById(R.id.history_title_tv);
            tc.setText(resultlist.get(i));
            // The index is captured per chip, so each chip's click reads its own term from
            // resultlist.
            final int finalI = i;
            tc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectClick(resultlist.get(finalI)); //执行的是历史方法
                }
            });
            seHistoryFl.addView(inflate);
        }
    }
    /**
     * 初始化热搜词
     * */
    private void initSelectFlowData() {
        seSelectFl.removeAllViews();
        for(int i=0;i<selectList.size();i++){


            LinearLayout inflate = (LinearLayout) LayoutInflater.from(newInstance).inflate(R.layout.activity_history_item, seSelectFl, false);


            TextView tc = (TextView) inflate.findViewById(R.id.history_title_tv);
            tc.setText(selectList.get(i));
            tc.setTextColor(getResources().getColor(R.color.A007AFF));
            final int finalI = i;
            tc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectClick(selectList.get(finalI));//执行热搜方法
                }
            });
            seSelectFl.addView(inflate);
        }
    }

    /**
     * 解析获取的json数据
     * 赋值给 selectList list数组中
     * */
    private void hotKeyordsJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A reply whose jdata is null is ignored and the current chips stay as they are; any
            // other reply without a jdata array throws JSONException, which is only printed.
            if(json.contains("\"jdata\":null")&&json.contains("\"jdata\":")){

            }else {
                JSONArray jsonput = jsonObject.getJSONArray("jdata");
                // Old hot terms are replaced, not added to, and each array element is kept in its
                // toString form.
                selectList.clear();
                for(int i = 0;i<jsonput.length();i++){
                    String svalue = jsonput.get(i).toString();
                    selectList.add(svalue);
                }
                // Rebuilds the hot-term chips the same way initSelectFlowData does, with the
                // A007AFF text color that sets them apart from the history chips.
                seSelectFl.removeAllViews();
                for(int i=0;i<selectList.size();i++){
                    LinearLayout inflate = (LinearLayout) LayoutInflater.from(newInstance).inflate(R.layout.activity_history_item, seSelectFl, false);
                    TextView tc = (TextView) inflate.findViewById(R.id.history_title_tv);
                    tc.setText(selectList.get(i));
                    tc.setTextColor(getResources().getColor(R.color.A007AFF));
                    final int finalI = i;
                    tc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectClick(selectList.get(finalI));//执行热搜方法
                        }
                    });
                    seSelectFl.addView(inflate);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
