/*
 * Shows one collected news article. onCreate reads the article id from the "url" extra and records
 * it in a capped viewing history saved to preferences. It then sends requests for the article
 * detail, a hot-news list and the user's collection status. Each success callback wraps the raw
 * reply in a Message with a code from 1 to 5 and posts it to one Handler, which parses it on the
 * main thread and updates the views. The collection button picks add or cancel from isdta, which
 * only the handler changes, and the previous and next titles reopen this screen with ids from the
 * detail reply.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.NewColldetailAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ReDianNew;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SelectNews;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.NewCollectionFragment;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyHtmlFormat;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ShengCar;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TuiJianCar;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ShareUrl;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 收藏类新闻详情
 */
public class WeiCollDetailsActivity extends BaseActivity {
    /**
     * Public static counter that every onStart resets to 1; nothing in this class reads it.
     */
    public static int menucount = 1;
    /**
     * Overwritten by each new detail screen in onCreate, so it names the newest one; the share
     * action uses it as its context.
     */
    public static WeiCollDetailsActivity newInstance;
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    private boolean Collection = false;
    private NestedScrollView collescroll;
    private ToTopImageView newdingbu;
    private LinearLayout fenxiang;
    private LinearLayout shoucang;
    private ImageView fenxiangimg;
    private ImageView shoucangimg;
    private TextView shoucangtext;
    private TextView fenxiangtext;
    private TextView colltitle;
    private TextView collsday;
    private TextView collsnum;
    private TextView ProvTitle;//上一篇
    private TextView NextTitle;//下一篇
    private TextView colltextview;
    private DragFrameLayout becausefloat;
    private WebView webview;
    private WebSettings webSetting;
    private RecyclerView recyclerView;
    private NewColldetailAdapter adapter;
    /**
     * Hot-news items; the handler's code-2 branch appends to this list and builds a new adapter
     * over it.
     */
    private List<ReDianNew.JdataBean> listReDianNew = new ArrayList<>();
    /**
     * Stays null until a code-1 reply is parsed; the share action reads the picture and title from
     * it.
     */
    private SelectNews selectNews = null;//新闻详情接口
    private SharedPreferences pref = null;
    //用户id
    private String UI_ID;
    //文章id
    private String aiid;
    //商城底部更多推荐
    private List<CarAll.JdataBean> carallList = new ArrayList<>();
    private BuyCatAdapter bugcaradapter;
    private ShengCar shegcar;
    //更多推荐
    private MyListView gongtuijian;
    private Dialog mWeiboDialog;
    /**
     * True when the server reports the article as collected. Handler codes 3, 4 and 5 set it, and
     * the collection button reads it to choose between cancel and add.
     */
    private boolean isdta;
    private MenuSaleAdapter menuadapter;
    private List<Map<String, Object>> titlelist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colledetails);
        ButterKnife.bind(this);
        newInstance = this;
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        // findView must run before the lines below, because webSetting and the recycler's layout
        // manager read fields that it assigns.
        findView();
        shegcar = new ShengCar(getWindow().getDecorView());
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(WeiCollDetailsActivity.this, "");
        //获取用户UI_ID存在本地数据
        pref = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = pref.getString("UI_ID", "");
        title.setText("新闻详情");
        webSetting = webview.getSettings();
        // Two columns with vertical scrolling turned off, so the grid moves with the surrounding
        // NestedScrollView instead of scrolling on its own.
        GridLayoutManager manager = new GridLayoutManager(this, 2) {
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        // The article id travels in the extra named "url"; aiid must be set before the requests
        // below build their query strings from it.
        aiid = getIntent().getStringExtra("url");
        // Caps the viewing history: at 40 or more entries, the element that the iterator returns
        // first is removed before the new id is added, so a history of 40 drops one entry and then
        // takes the new one.
        if (StaticState.listnew.size() >= 40) {
            StaticState.listnew.remove(StaticState.listnew.iterator().next());
        }
        StaticState.listnew.add("" + aiid);
        // A separate preferences file named "listnew" stores a HashSet copy of the history. This
        // local pref hides the field of the same name, which still points at "data".
        SharedPreferences pref = getSharedPreferences
                ("listnew", MODE_PRIVATE);
        pref.edit().putStringSet("listnew", new HashSet<String>(StaticState.listnew)).apply();
        //新闻详情接口
        xutilsNew();
        //热点新闻接口
        xutilsRe();
        //是否收藏接口
        xutilsShou();
        //商城底部更多推荐
        TuiJianCar.xutilsCar(carallList, bugcaradapter, this, shegcar.gongtuijian);
        // A single listener class handles back, next and previous taps and chooses the action by
        // view id.
        finish.setOnClickListener(new MyOnClick());
        NextTitle.setOnClickListener(new MyOnClick());
        ProvTitle.setOnClickListener(new MyOnClick());
        //新闻顶部滑动效果
        TopImg.dingwei2(newdingbu, collescroll);
        CarZiXun.zixun(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reading again on each start picks up a UI_ID stored while SignActivity was in front, so
        // later add and cancel requests carry the signed-in id.
        UI_ID = pref.getString("UI_ID", "");
        menucount = 1;
    }

    /**
     * Handles the share and collection taps, matched by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // Depends on selectNews from the code-1 reply: the article id is appended to the share
            // link, and the picture and title come from the detail data.
            case R.id.newfenxiang:
                //分享
                ShareUrl.showShare(newInstance, "http://m.carnews.example/news/" + aiid, selectNews.getJdata().getAI_Pictures(), selectNews.getJdata().getAI_Title());
                break;
            case R.id.shoucang:
                // Signed-out users (issign false or missing) are sent to SignActivity. Signed-in
                // users get cancel when isdta is true and add otherwise, and isdta flips only
                // after the server answers with state true.
                boolean issign = pref.getBoolean("issign", false);
                if (issign) {
                    if (isdta) {
                        //xutils请求取消收藏
                        xutilsqu();

                    } else {
                        //收藏请求xutils
                        xutilstian();
                    }
                } else {
                    Intent intent = new Intent(WeiCollDetailsActivity
                            .this, SignActivity.class);
                    intent.putExtra("sign", "1");
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * Looks up the views by id; it has to run after setContentView, because findViewById returns
     * null until the layout is inflated.
     */
    private void findView() {
        collescroll = (NestedScrollView) findViewById(R.id.collescroll);
        newdingbu = (ToTopImageView) findViewById(R.id.newdingbu);
        colltitle = (TextView) findViewById(R.id.colltitle);//标题
        collsday = (TextView) findViewById(R.id.collsday);//作者时间
        collsnum = (TextView) findViewById(R.id.collsnum);//点击数
        ProvTitle = (TextView) findViewById(R.id.ProvTitle);//上一篇
        NextTitle = (TextView) findViewById(R.id.NextTitle);//下一篇
        colltextview = (TextView) findViewById(R.id.colltextview);//摘要
        webview = (WebView) findViewById(R.id.collwebview);//内容
        recyclerView = (RecyclerView) findViewById(R.id.wenrecyclerView);
        shoucang = (LinearLayout) findViewById(R.id.shoucang);//收藏
        fenxiang = (LinearLayout) findViewById(R.id.newfenxiang);//分享
        shoucangtext = (TextView) findViewById(R.id.shoucangtext);//收藏
        shoucangimg = (ImageView) findViewById(R.id.shoucangimg);
        fenxiangtext = (TextView) findViewById(R.id.fenxiangtext);//分享
    }

    /**
     * Created on the main thread, so this Handler uses the main looper and every branch updates
     * views on the UI thread. Codes are 1 detail, 2 hot news, 3 collection status, 4 cancel and 5
     * add, and msg.obj is always the raw response string.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 3://是否收藏
                    try {
                        // With state true, isdta is set from jdata and the button is painted to
                        // match. With state false nothing changes, so isdta keeps its earlier
                        // value, which is false at start.
                        JSONObject jso = new JSONObject(msg.obj.toString());
                        if (jso.getBoolean("state")) {
                            isdta = jso.getBoolean("jdata");
                            if (jso.getBoolean("jdata")) {
                                shoucangimg.setImageResource(R.mipmap.yelloxin);
                                shoucangtext.setText("已收藏");
                                shoucangtext.setTextColor(Color.parseColor("#ff5836"));
                            } else {
                                shoucangimg.setImageResource(R.mipmap.preexin);
                                shoucangtext.setText("收藏");
                                shoucangtext.setTextColor(Color.parseColor("#565555"));
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON or a missing "state" key makes getBoolean throw
                        // JSONException; the exception is printed and the button stays as it was.
                        e.printStackTrace();
                    }
                    break;
                case 4://取消收藏
                    try {
                        JSONObject jso = new JSONObject(msg.obj.toString());
                        // Only state true counts as cancelled; clearing isdta makes the next tap
                        // send an add.
                        boolean b = jso.getBoolean("state");
                        if (b) {
                            isdta = false;
                            shoucangimg.setImageResource(R.mipmap.preexin);
                            shoucangtext.setText("收藏");
                            shoucangtext.setTextColor(Color.parseColor("#565555"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 5://收藏
                    try {
                        JSONObject jo = new JSONObject(msg.obj.toString());
                        // Mirror of code 4: on state true, isdta becomes true and the button shows
                        // the collected colour, so the next tap sends a cancel.
                        boolean state = jo.getBoolean("state");
                        if (state) {
                            isdta = true;
                            shoucangimg.setImageResource(R.mipmap.yelloxin);
                            shoucangtext.setText("已收藏");
                            shoucangtext.setTextColor(Color.parseColor("#ff5836"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1://详情
                    Gson gson = new Gson();
                    // Gson maps the whole reply onto SelectNews, and the views below are filled
                    // only when its state is true.
                    selectNews = gson.fromJson(msg.obj.toString(), SelectNews.class);
                    // The loading dialog is closed on this branch or when the detail request fails.
                    // It stays up if the response returns state false.
                    if (selectNews.isState()) {

                        colltitle.setText(selectNews.getJdata().getAI_Title());
                        // One line shows the type, the author and the creation date; the date
                        // string is passed through DateUtils.datatime and then timeri.
                        collsday.setText("类型：" + selectNews.getJdata().getArticleTypeName() + "  作者:" + selectNews.getJdata().getAI_Author() + " " + DateUtils.timeri(DateUtils.datatime(selectNews.getJdata().getCreateDate())));
                        collsnum.setText(selectNews.getJdata().getAI_FalseClickNum() + "");
                        colltextview.setText(selectNews.getJdata().getAI_Summary());
                        // The body is HTML rendered by openWebView; appending "" turns a null body
                        // into the text "null".
                        openWebView(selectNews.getJdata().getAI_Content() + "");
                        NextTitle.setText(selectNews.getJdata().getNextTitle());
                        ProvTitle.setText(selectNews.getJdata().getProvTitle());
                        // Saved for MyOnClick. Until this branch runs, both ids hold the int
                        // default 0, so a tap before then opens article "0".
                        NextId = selectNews.getJdata().getNextId();
                        ProvId = selectNews.getJdata().getProvId();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    break;
                case 2:
                    // Each code-2 reply adds all of its items to listReDianNew and installs a new
                    // adapter over the whole list.
                    ReDianNew jdata = new Gson().fromJson(msg.obj.toString(), ReDianNew.class);
                    if (jdata.isState()) {
                        for (int i = 0; i < jdata.getJdata().size(); i++) {
                            listReDianNew.add(jdata.getJdata().get(i));
                        }
                        adapter = new NewColldetailAdapter(listReDianNew, WeiCollDetailsActivity.this);
                        recyclerView.setAdapter(adapter);
                    }
                    break;
            }
        }
    };
    private int NextId;//下一篇新闻id
    private int ProvId;//上一篇新闻id

    //是否收藏文章
    private void xutilsShou() {
        // Sends the user id from NewCollectionFragment.UI_ID, not from this screen's UI_ID field;
        // the reply reaches the handler as code 3.
        String url = "https://api.carnews.example/api/UserCenter/CheckArticleIsCollection?UI_ID=" + NewCollectionFragment.UI_ID + "&AI_ID=" + aiid;
        RequestParams params = new RequestParams(url);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 3;
                message.obj = result;
                handler.sendMessage(message);
            }

            // Errors, cancellation and completion are ignored, so after a failure the button keeps
            // its initial not-collected look.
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

    //取消收藏
    private void xutilsqu() {
        // The reply reaches the handler as code 4. Errors are dropped, so a failed cancel leaves
        // isdta and the button unchanged.
        String url = "https://api.carnews.example/api/UserCenter/CancleArticleCollection?UI_ID=" + UI_ID + "&AI_ID=" + aiid;
        RequestParams params = new RequestParams(url);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 4;
                message.obj = result;
                handler.sendMessage(message);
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

    //收藏
    private void xutilstian() {
        // The reply reaches the handler as code 5; as with cancel, a failed request changes
        // nothing.
        String url = "https://api.carnews.example/api/UserCenter/AddArticleCollection?UI_ID=" + UI_ID + "&AI_ID=" + aiid;
        RequestParams params = new RequestParams(url);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 5;
                message.obj = result;
                handler.sendMessage(message);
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

    //热点新闻xutils
    private void xutilsRe() {
        // Fixed query for the first page with four items and atid=-1; the reply reaches the
        // handler as code 2.
        String url = "https://api.carnews.example/api/News/SelectNewsList?pageSize=4&pageIndex=1&atid=-1";
        RequestParams params = new RequestParams(url);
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
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    //新闻详情xutils
    private void xutilsNew() {
        // On success the reply reaches the handler as code 1. On failure the loading dialog is
        // closed and a load-failed toast is shown.
        String url = "https://api.carnews.example/api/News/SelectNewsEntity?aiid=" + aiid;
        RequestParams params = new RequestParams(url);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                Toast.makeText(WeiCollDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Next and previous finish this screen before starting a new one with the other article id in
     * the "url" extra, so moving between articles does not stack screens.
     */
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.NextTitle:
                    finish();
                    Intent intent = new Intent(WeiCollDetailsActivity.this, WeiCollDetailsActivity.class);
                    intent.putExtra("url", NextId + "");
                    startActivity(intent);
                    break;
                case R.id.ProvTitle:
                    finish();
                    Intent intent2 = new Intent(WeiCollDetailsActivity.this, WeiCollDetailsActivity.class);
                    intent2.putExtra("url", ProvId + "");
                    startActivity(intent2);
                    break;
            }

        }
    }

    //加载网页
    private void openWebView(String url) {
        // TEXT_AUTOSIZING exists only from KitKat on, so older versions use NORMAL instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // The content is first passed through MyHtmlFormat.getNewString and prefixed with four tab
        // characters. A null base URL and null history URL load it as plain HTML data in UTF-8.
        webview.loadDataWithBaseURL(null, "\t\t\t\t"+MyHtmlFormat.getNewString(url), "text/html", "utf-8", null);
        webview.getSettings().setJavaScriptEnabled(false);
        webSetting.setSupportZoom(true);
        webSetting.setTextSize(WebSettings.TextSize.SMALLEST);
        webview.getSettings().setTextZoom(100);

    }
}
