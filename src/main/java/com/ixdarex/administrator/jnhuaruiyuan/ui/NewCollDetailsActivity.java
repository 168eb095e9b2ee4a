/*
 * Shows one news article whose id comes from the "aiid" intent extra, adds that id to a browsing
 * history capped at 40 entries, and lets a signed-in user add or remove the article from
 * favourites and share it. Each xUtils request callback hands the raw response to the handler with
 * a what code: 1 for the article, 3 for the favourite check, 4 for removal and 5 for adding. The
 * handler then runs the matching parser, which updates the views, the Collection and isdta flags,
 * and the previous and next ids. The previous and next title listeners use those ids to restart
 * this screen on the neighbouring article.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.NewColldetailAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ReDianNew;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SelectNews;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyHtmlFormat;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ShareUrl;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NewCollDetailsActivity extends BaseActivity {
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.collstype)
    TextView collstype;
    public static int menucount = 1;
    /**
     * Static reference to the last created instance, set in onCreate and passed as the context
     * when sharing.
     */
    public static NewCollDetailsActivity newInstance;
    private List<ReDianNew.JdataBean> listReDianNew = new ArrayList<>();
    private SelectNews selectNews = null;
    private NewColldetailAdapter adapter;
    private MenuSaleAdapter menuadapter;
    private DragFrameLayout becausefloat;
    private TextView colltextview, collsnum, collsday, colltitle, ProvTitle, NextTitle, shoucangtext, fenxiangtext;
    private ToTopImageView newdingbu;
    private NestedScrollView collescroll;
    /**
     * aiid is this article's id, and -1 when the extra is missing; ProvId and NextId stay 0 until
     * newJson fills them from the response.
     */
    private int aiid, ProvId, NextId;
    private WebView webview;
    private WebSettings webSetting;
    /**
     * User id sent in the favourite requests; it holds "-1" until it is read from the "data"
     * preferences.
     */
    private String UI_ID = "-1";
    private SharedPreferences pref = null;
    /**
     * Whether the server reports this article as a favourite; onClick uses it to choose between
     * the remove and add requests.
     */
    private boolean Collection=false;
    private boolean isdta;
    private Dialog mWeiboDialog;
    /**
     * Filled by title() on a background thread with title and img pairs.
     */
    private List<Map<String, Object>> titlelist = new ArrayList<Map<String, Object>>();
    private List<CarAll.JdataBean> carallList = new ArrayList<CarAll.JdataBean>();
    private LinearLayout shoucang, fenxiang,looklinear;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colledetails);
        // Binding has to come before onStart, which writes to the title and finish fields.
        ButterKnife.bind(NewCollDetailsActivity.this);
        newInstance=this;
        ExitApplication.getInstance().addActivity(NewCollDetailsActivity.this);
        IsNetwork.isNetworkAvailable(NewCollDetailsActivity.this);
        findView();
        title();
        // This loading dialog is closed by newJson once article data arrives, or by xutilsNew's
        // onError.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(NewCollDetailsActivity.this, "加载中...");
        pref = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = pref.getString("UI_ID", "-1");

        webSetting = webview.getSettings();
        Intent deatil = getIntent();
        // getIntExtra returns -1 when no "aiid" extra is present, so the requests are then made
        // for id -1.
        aiid = Integer.valueOf(deatil.getIntExtra("aiid", -1));
        //浏览记录最多保留40条

        if (StaticState.listnew.size() >= 40) {
            // At 40 or more entries, the first element that the iterator yields is dropped before
            // the add; for example, 40 entries become 39 and then 40 again.
            StaticState.listnew.remove(StaticState.listnew.iterator().next());
        }
        StaticState.listnew.add("" + aiid);
        // Saves a copy of the history as a string set; commit writes it before returning.
        getSharedPreferences("listnew",MODE_PRIVATE).edit().putStringSet("listnew",new HashSet<String>(StaticState.listnew)).commit();


        // Requests are sent only when a network is available. The article load and the favourite
        // check both run asynchronously, and their replies may arrive in either order.
        if (IsNetwork.isNetworkAvailable(NewCollDetailsActivity.this)) {
            xutilsNew();
            xutilsShou();

        } else {
            IsNetwork.isNetworkAvailable(NewCollDetailsActivity.this);

        }
        // Closes this screen and opens a new one for ProvId; a tap before the article has loaded
        // passes 0.
        ProvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent it = new Intent(NewCollDetailsActivity.this, NewCollDetailsActivity.class);
                it.putExtra("aiid", ProvId);
                startActivity(it);
            }
        });
        // Does the same as the previous-title listener, but with NextId.
        NextTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent it = new Intent(NewCollDetailsActivity.this, NewCollDetailsActivity.class);
                it.putExtra("aiid", NextId);
                startActivity(it);
            }
        });
        TopImg.dingwei2(newdingbu, collescroll);
        CarZiXun.zixun(NewCollDetailsActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reads the id again each time the screen starts, so a value saved while another screen
        // was in front is used by later requests; the default here is "" rather than "-1".
        UI_ID = pref.getString("UI_ID","");
        title.setText("新闻详情");
        finish.setOnClickListener(new MyOnClick());
    }
    /**
     * Pairs each entry of StaticState.neititle with the neiimg entry at the same index, so neiimg
     * must be at least as long as neititle.
     */
    private void title() {
        titlelist.clear();
        new Thread(){
            @Override
            public void run() {
                super.run();
                //图片
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("title", StaticState.neititle[i]);
                    map.put("img", StaticState.neiimg[i]);
                    titlelist.add(map);
                }


            }
        }.start();

    }




    /**
     * Handles the favourite and share buttons; it needs to be connected to those views, because no
     * listener for them is set in this class.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shoucang:
                // A user who is not signed in is sent to SignActivity with "sign" set to "1", and
                // no favourite request is made.
                if(pref.getBoolean("issign",false)){
                    // Collection stays false until the favourite check replies, so a tap before
                    // that reply always sends the add request.
                    if (Collection==true){
                        xutilsqu();
                    }else {
                        xutilstian();
                    }
                }else {
                    Intent intent=new Intent(NewCollDetailsActivity.this, SignActivity.class);
                    intent.putExtra("sign","1");
                    startActivity(intent);
                }
                break;
            // Sharing does nothing until selectNews and its jdata exist; the link is built from
            // aiid, and the picture and title come from the loaded article.
            case R.id.newfenxiang://分享
                // Sharing waits for the article to load, since the picture and title come from
                // selectNews's jdata.
                if (selectNews!=null && selectNews.getJdata()!=null){
                    ShareUrl.showShare(newInstance,"http://m.usedcars.example/news/"+aiid,selectNews.getJdata().getAI_Pictures(),selectNews.getJdata().getAI_Title());

                }
                break;
        }
    }

    /**
     * Responds only to the finish view and closes the activity; any other id is ignored.
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.finish:
                    finish();
                    break;
            }
        }
    }

    private void findView() {
        collescroll = (NestedScrollView) findViewById(R.id.collescroll);
        newdingbu = (ToTopImageView) findViewById(R.id.newdingbu);
        colltitle = (TextView) findViewById(R.id.colltitle);
        looklinear=(LinearLayout)findViewById(R.id.looklinear);
        collsday = (TextView) findViewById(R.id.collsday);
        collsnum = (TextView) findViewById(R.id.collsnum);
        ProvTitle = (TextView) findViewById(R.id.ProvTitle);
        NextTitle = (TextView) findViewById(R.id.NextTitle);
        colltextview = (TextView) findViewById(R.id.colltextview);
        webview = (WebView) findViewById(R.id.collwebview);
        shoucang = (LinearLayout) findViewById(R.id.shoucang);
        fenxiang = (LinearLayout) findViewById(R.id.newfenxiang);
        shoucangtext = (TextView) findViewById(R.id.shoucangtext);
        fenxiangtext = (TextView) findViewById(R.id.fenxiangtext);
    }
    /**
     * Asks the server whether this user has favourited this article, with UI_ID and aiid in the
     * query string and headers added by HeaderUtils. A successful reply goes to the handler as
     * what 3; errors are ignored, so the label keeps its initial text.
     */
    private void xutilsShou(){
        RequestParams params = new RequestParams("https://api.usedcars.example/api/UserCenter/CheckArticleIsCollection?UI_ID=" + UI_ID + "&AI_ID=" + aiid);
        HeaderUtils.headerUtils(NewCollDetailsActivity.this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                MyLog.i("是否收藏onSuccess", s);
                Message message=new Message();
                message.what=3;
                message.obj=s;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Removes the article from the user's favourites; a successful reply goes to the handler as
     * what 4, and failures are ignored.
     */
    private void xutilsqu() {
        RequestParams params = new RequestParams("https://api.usedcars.example/api/UserCenter/CancleArticleCollection?UI_ID=" + UI_ID + "&AI_ID=" + aiid);
        HeaderUtils.headerUtils(NewCollDetailsActivity.this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Message message=new Message();
                message.what=4;
                message.obj=s;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Adds the article to the user's favourites; a successful reply goes to the handler as what 5,
     * and failures are ignored.
     */
    private void xutilstian() {
        RequestParams params = new RequestParams("https://api.usedcars.example/api/UserCenter/AddArticleCollection?UI_ID=" + UI_ID + "&AI_ID=" + aiid);
        HeaderUtils.headerUtils(NewCollDetailsActivity.this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                MyLog.i("添加收藏nSuccess", "onSuccess");
                MyLog.i("添加收藏onSuccess", s);
                Message message=new Message();
                message.what=5;
                message.obj=s;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Loads the article itself; the reply is passed to the handler as what 1, so newJson runs on
     * the handler's thread rather than in the callback.
     */
    private void xutilsNew() {
        RequestParams params = new RequestParams("https://api.usedcars.example/api/News/SelectNewsEntity?aiid=" + aiid);
        HeaderUtils.headerUtils(NewCollDetailsActivity.this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                MyLog.i("文章详情onSuccess", s);
                MyLog.i("文章详情aiid", aiid+"");
                Message message=new Message();
                message.what=1;
                message.obj=s;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                //失败时关闭加载框并提示
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                Toast.makeText(NewCollDetailsActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Parses the response with Gson. Nothing changes when state is false, and the loading dialog
     * is closed only in the branch where jdata is present.
     */
    private void newJson(String s) {
        Gson gson = new Gson();
        selectNews = gson.fromJson(s, SelectNews.class);
        if (selectNews.isState() == true) {
            if (selectNews.getJdata() !=null){
                looklinear.setVisibility(View.VISIBLE);
                colltitle.setVisibility(View.VISIBLE);
                if (selectNews.getJdata().getAI_Title() !=null){
                    colltitle.setText(selectNews.getJdata().getAI_Title());
                }
                // The type falls back to "暂无" when the name is null, the text "null", or empty.
                if (selectNews.getJdata().getArticleTypeName()!=null&&!selectNews.getJdata().getArticleTypeName().toString().equals("null")&&!selectNews.getJdata().getArticleTypeName().toString().equals("")){
                    collstype.setText("类型：" + selectNews.getJdata().getArticleTypeName());

                }else {
                    collstype.setText("类型：暂无");
                }

                collsnum.setText("作者:" + selectNews.getJdata().getAI_Author());
                // The date label is set only when the date is non-null, not the text "null", and
                // not empty; otherwise it keeps its previous text.
                if (selectNews.getJdata().getCreateDate() != null && !selectNews.getJdata().getCreateDate().toString().equals("null") && !selectNews.getJdata().getCreateDate().toString().equals("")) {
                    collsday.setText("" + DateUtils.timewek(DateUtils.datatime(selectNews.getJdata().getCreateDate())));
                }

                colltextview.setText(selectNews.getJdata().getAI_Summary());
                // Concatenating with "" turns null content into the four-character text "null"
                // before it is rendered.
                openWebView((selectNews.getJdata().getAI_Content()) + "");
                NextTitle.setText(selectNews.getJdata().getNextTitle());
                ProvTitle.setText(selectNews.getJdata().getProvTitle());
                // These ids are what the previous and next title listeners pass when they reopen
                // this screen.
                NextId = selectNews.getJdata().getNextId();
                ProvId = selectNews.getJdata().getProvId();
                WeiboDialogUtils.closeDialog(mWeiboDialog);

            }else {
                looklinear.setVisibility(View.GONE);
                colltitle.setVisibility(View.GONE);
            }

        }
    }
    /**
     * Created together with the activity. Its cases must match the what values set in the four
     * request callbacks; code 2 is never sent.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    newJson(msg.obj.toString());
                    break;
                case 3:
                    panshouJson(msg.obj.toString());
                    break;
                case 4:
                    quxiaoJson(msg.obj.toString());
                    break;
                case 5:
                    shoucangJson(msg.obj.toString());
                    break;
            }
        }
    };





    /**
     * When state is true, both flags and the label follow the boolean jdata. A missing or
     * non-boolean key throws a JSONException, which is caught, and the state stays as it was.
     */
    private void panshouJson(String s) {
        try {
            JSONObject json=new JSONObject(s);
            if (json.getBoolean("state")){
                isdta=json.getBoolean("jdata");
                Collection=json.getBoolean("jdata");
                if (json.getBoolean("jdata")==true){
                    Collection=json.getBoolean("jdata");
                    shoucangtext.setText("已收藏");
                }else {
                    shoucangtext.setText("收藏");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful removal clears both flags, so the next tap sends the add request again.
     */
    private void quxiaoJson(String s) {
        try {
            JSONObject json=new JSONObject(s);
            if (json.getBoolean("state")){
                Toast.makeText(NewCollDetailsActivity.this,"取消成功",Toast.LENGTH_SHORT).show();
                Collection=false;
                isdta=false;
                shoucangtext.setText("收藏");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful add sets both flags, so the next tap sends the remove request.
     */
    private void shoucangJson(String s) {
        try {
            JSONObject json=new JSONObject(s);
            if (json.getBoolean("state")){
                Collection=true;
                Toast.makeText(NewCollDetailsActivity.this,"收藏成功",Toast.LENGTH_SHORT).show();
                isdta=true;
                shoucangtext.setText("已收藏");


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openWebView(String s) {
        // TEXT_AUTOSIZING is used only on API 19 (KitKat) and above; older versions use NORMAL.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }else {
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // The HTML is loaded with a null base URL and four leading tab characters, encoded as
        // utf-8.
        webview.loadDataWithBaseURL(null, "\t\t\t\t"+MyHtmlFormat.getNewString(s), "text/html", "utf-8", null);
        //关闭js
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(false);
        webSetting.setSupportZoom(true);
        webSetting.setTextSize(WebSettings.TextSize.SMALLEST);
        // This call comes last, so the page ends up at 100 percent text zoom.
        settings.setTextZoom(100);
    }

}
