/*
 * Shows one news article, chosen by the aiid, t_id and at_id extras, together with its author
 * panel, related articles, like and favourite state and a paged comment list. onCreate binds the
 * views, reads the login fields from the "data" preferences and records the article id in a capped
 * recent list. When a network is available it then sends five requests, whose results come back
 * through handler under codes 1, 3, 6, 9 and 11. Each code is routed to its own parser, which
 * updates views and shared fields. User actions send further requests answered under codes 4, 5,
 * 7, 8 and 10, and the parsers keep Collection, isCompliment, ThumbsUpCount, Listcount and
 * PageIndex in step with the server's answers so the next click chooses the right request.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.NewColldetailAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CommandJson;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ReDianNew;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SelectNews;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ZiXunBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DataPublicUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.GlideCircleTransform;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyHtmlFormat;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.SoftKeyBoardListener;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.ixdarex.administrator.jnhuaruiyuan.view.ShareUrl;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewZiXunDetailsActivity extends BaseActivity {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.collescroll)
    NestedScrollView collescroll;
    @Bind(R.id.newdingbu)
    ToTopImageView newdingbu;
    @Bind(R.id.colltitle)
    TextView colltitle;
    @Bind(R.id.looknewlinear)
    LinearLayout looknewlinear;
    @Bind(R.id.looklinear)
    LinearLayout looklinear;
    @Bind(R.id.collsdaynew)
    TextView collsday;
    @Bind(R.id.collsnumnew)
    TextView collsnum;
    @Bind(R.id.ProvTitle)
    TextView ProvTitle;
    @Bind(R.id.NextTitle)
    TextView NextTitle;
    @Bind(R.id.colltextview)
    TextView colltextview;
    @Bind(R.id.collwebview)
    WebView webview;
    @Bind(R.id.shoucang)
    LinearLayout shoucang;
    @Bind(R.id.newfenxiang)
    LinearLayout fenxiang;
    @Bind(R.id.shoucangimg)
    ImageView shoucangimg;
    @Bind(R.id.fenxiangimg)
    ImageView fenxiangimg;
    @Bind(R.id.colle_fabulous_btn)
    Button colleFabulousBtn;
    @Bind(R.id.colle_nav_img)
    ImageView colleNavImg;
    @Bind(R.id.colle_nick_tv)
    TextView colleNickTv;
    @Bind(R.id.colle_intro_tv)
    TextView colleIntroTv;
    @Bind(R.id.colle_banner_img)
    ImageView colleBannerImg;
    @Bind(R.id.colle_rcv)
    RecyclerView colle_rcv;
    @Bind(R.id.colle_fabnews_ll)
    LinearLayout colleFabnewLl;
    @Bind(R.id.colle_all_ll)
    LinearLayout colle_all_ll;
    @Bind(R.id.colls_ava_img)
    ImageView collsAvaImg;
    @Bind(R.id.collslooktv)
    TextView collslooktv;
    @Bind(R.id.colled_tv)
    TextView colledTv;
    @Bind(R.id.comment_rcv)
    RecyclerView comment_rcv;
    @Bind(R.id.commenttext_tv)
    TextView commenttext_tv;
    @Bind(R.id.share_coller_ll)
    LinearLayout share_coller_ll;
    @Bind(R.id.share_collerold_ll)
    LinearLayout share_collerold_ll;
    @Bind(R.id.comment_tv)
    EditText comment_tv;
    @Bind(R.id.sendcommed_tv)
    TextView sendcommed_tv;
    @Bind(R.id.shoufen_ll)
    LinearLayout shoufen_ll;
    @Bind(R.id.coll_num_tv)
    TextView coll_num_tv;
    @Bind(R.id.command_fl)
    FrameLayout command_fl;


    private DragFrameLayout becausefloat;

    private WebSettings webSetting;//可以用来设置网页加载，比如将字体变小
    private Dialog mWeiboDialog;//等待加载框
    /**
     * Set to the current screen in onCreate and used as the Context for every request and adapter.
     * Being static, it refers to whichever instance was created most recently.
     */
    public static NewZiXunDetailsActivity newInstance;
    private List<ReDianNew.JdataBean> listReDianNew = new ArrayList<>();

    private MenuSaleAdapter menuadapter;
    //新闻资讯详情
    private SelectNews selectNews=null;
    /**
     * Id of the shown article, read from the intent extra with 0 when absent. It keys the detail,
     * favourite, like, related-reading and comment requests as well as the share link.
     */
    private int aiid;
    /**
     * "-1" marks a visitor who is not logged in, and it is also the preference default. The
     * keyboard listener sends such a user to sign in before commenting. The value is refreshed
     * from preferences before favourite requests and from the result intent after signing in.
     */
    private String UI_ID = "-1";
    private String UI_Account="";
    private String UI_Avatar="";
    private String UI_Nick="";
    /**
     * Preferences file "data", opened in onCreate. onClick reads the issign flag and UI_ID from it
     * again at click time.
     */
    private SharedPreferences pref=null;

    //标记是否收藏过
    private boolean Collection=false;
    /**
     * Written alongside Collection by each favourite response, always with the same value.
     */
    private boolean isdta;

    /**
     * Replaced by a new adapter on every successful related-reading response, unlike
     * commentAdapter.
     */
    private BaseRecyclerAdapter<ZiXunBean.JdataBean> ziXunAdapter = null;

    /**
     * 标题
     */
    private List<Map<String, Object>> titlelist = new ArrayList<>();
    public static int menucount = 1;
    private NewColldetailAdapter adapter;

    private List<ZiXunBean.JdataBean> zixunList = new ArrayList<>();

    private List<CarAll.JdataBean> carallList = new ArrayList<>();

    /**
     * Ids of the neighbouring articles, copied from the detail response. They stay 0 until newJson
     * has run, so a tap on either title before then opens aiid 0.
     */
    private int NextId;
    private int ProvId;
    //本地评论列表
    private List<CommandJson.JdataBean> commentList = new ArrayList<>();
    /**
     * Created on the first non-empty comment page; afterwards it is only notified of changes to
     * commentList.
     */
    private BaseRecyclerAdapter<CommandJson.JdataBean> commentAdapter = null;
    //获取资讯的零时id
    private int t_id = 0;
    //获取资讯的类型
    private int at_id = 0;
    //是否点赞
    private boolean isCompliment=false;
    //点赞数目
    private int ThumbsUpCount=0;
    //评论数目
    private int Listcount=0;

    //分页加载
    private int PageSize=10;
    /**
     * 1-based index of the last requested comment page. It is reset to 1 after a successful new
     * comment so the reload replaces the list, and it is advanced by the scroll listener.
     */
    private int PageIndex=1;

    private int location=0;

    //网络请求结果分发
    Handler handler = new Handler() {
        // The handler is created during construction on the main thread and uses its Looper, so
        // the parsers may touch views directly. Each msg.what matches the code passed with one of
        // the requests below, and msg.obj must hold the response text. Codes with no case are
        // ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //新闻详情
                    newJson(msg.obj.toString());
                    break;
                case 3:
                    //是否收藏
                    panshouJson(msg.obj.toString());
                    break;
                case 4:
                    //取消收藏
                    quxiaoJson(msg.obj.toString());
                    break;
                case 5:
                    //收藏
                    shoucangJson(msg.obj.toString());
                    break;
                case 6:
                    //是否点赞
                    isThumbsJson(msg.obj.toString());
                    break;
                case 7:
                    //取消点赞
                    cancleThumbsJson(msg.obj.toString());
                    break;
                case 8:
                    //点赞
                    addThumbsJson(msg.obj.toString());
                    break;
                case 9:
                    //相关阅读
                    newListJson(msg.obj.toString());
                    break;
                case 10:
                    //添加评论
                    addcommandJson(msg.obj.toString());
                    break;
                case 11:
                    //评论列表
                    commandListJson(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the @Bind views up in it.
        // Binding in turn must precede findView, which sets listeners on those fields.
        setContentView(R.layout.activity_colledetails);
        ButterKnife.bind(this);
        newInstance = this;
        ExitApplication.getInstance().addActivity(this);
        //检查是否有网
        IsNetwork.isNetworkAvailable(this);
        findView();
        //标题
        title();
        colleFabnewLl.setVisibility(View.VISIBLE);
        looklinear.setVisibility(View.GONE);
        // This loading dialog is closed only in newJson, in each of its branches, so it stays up
        // until the detail response under code 1 arrives.
        mWeiboDialog= WeiboDialogUtils.createLoadingDialog(NewZiXunDetailsActivity.this, "加载中...");

        pref=getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = pref.getString("UI_ID","-1");
        UI_Account=pref.getString("UI_Account","");
        UI_Avatar=pref.getString("UI_Avatar","");
        UI_Nick=pref.getString("UI_Nick","");


        //标题
        title.setText("新闻详情");
        webSetting = webview.getSettings();
        //获取资讯id
        aiid = getIntent().getIntExtra("aiid",0);
        //获取bean获取二级界面ID
        t_id = getIntent().getIntExtra("t_id",0);
        //获取资讯的类型
        at_id = getIntent().getIntExtra("at_id",0);
        // Keeps at most 40 entries before the new id is added: when the list is full, the first
        // element in iteration order is dropped. Ids are stored as strings, so aiid 123 is stored
        // as "123".
        if(StaticState.listnew.size()>=40){
            StaticState.listnew.remove(StaticState.listnew.iterator().next());
        }
        StaticState.listnew.add(aiid+"");

        // The whole list is copied into a HashSet, which keeps no order, and written with commit,
        // which writes synchronously on this thread. It is saved under the key listnew in its own
        // preferences file.
        getSharedPreferences("listnew", MODE_PRIVATE).edit().putStringSet("listnew",new HashSet<String>(StaticState.listnew)).commit();

        //获取新闻详情
        if(IsNetwork.isNetworkAvailable(this)){
            // The five requests are sent back to back. Their responses reach handler in whatever
            // order they complete, tagged 1, 3, 6, 9 and 11; the detail request's code 1 routes
            // its answer to newJson.
            PublicXutilsUtils.newDetailXutils(newInstance,t_id,aiid,1,handler);
            //查询是否收藏
            PublicXutilsUtils.isshouXutils(newInstance,ArrayJson.newshouJson(UI_ID,aiid,t_id),3,handler);
            //判断点赞
            PublicXutilsUtils.thumbsXutils(newInstance, "http://api.carnews.example/api/ArticleThumbsUp/exist",ArrayJson.newshouJson(UI_ID,aiid,t_id),"是否点赞",6,handler);
            //相关阅读
            PublicXutilsUtils.newListXutils(newInstance,ArrayJson.newBeforeDataJson("",at_id,t_id,aiid,1,3),handler,9);
            //获取本地评论列表
            PublicXutilsUtils.articleCommentList(newInstance,ArrayJson.comondListJson(1,aiid+"","","",0,"","","",PageIndex,PageSize),11,handler);
        }else {
            //无网络
            IsNetwork.isNetworkAvailable(NewZiXunDetailsActivity.this);
        }

        // The new screen gets "aiid" with this screen's t_id and at_id. This screen is
        // finished before the next one starts.
        ProvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(NewZiXunDetailsActivity.this,NewZiXunDetailsActivity.class);
                intent.putExtra("aiid",ProvId);
                intent.putExtra("t_id",t_id);
                intent.putExtra("at_id",at_id);
                startActivity(intent);
            }
        });
        // Same as the ProvTitle handler, but opens the article in NextId.
        NextTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(NewZiXunDetailsActivity.this,NewZiXunDetailsActivity.class);
                intent.putExtra("aiid",NextId);
                intent.putExtra("t_id",t_id);
                intent.putExtra("at_id",at_id);
                startActivity(intent);
            }
        });




        //咨询的统计
        CarZiXun.zixun(this);


    }
    /**
     * Clears titlelist on the calling thread, then fills it on a new background thread. Each entry
     * of StaticState.neititle becomes one map, paired with the neiimg entry at the same index, so
     * neiimg needs at least as many entries as neititle. The maps are added after this method has
     * returned.
     */
    private void title() {
        titlelist.clear();
        new Thread(){
            @Override
            public void run() {
                super.run();
                for(int i =0;i<StaticState.neititle.length;i++){
                    Map<String,Object> map = new HashMap<>();
                    map.put("title",StaticState.neititle[i]);
                    map.put("img",StaticState.neiimg[i]);
                    titlelist.add(map);
                }
            }
        }.start();
    }

    /**
     * Shows a toast. Only when SoftKeyBoardListener reports the keyboard as hidden does it ask
     * InputMethodManager to open the keyboard for comment_tv; SHOW_IMPLICIT lets the system
     * decline when the user did not explicitly ask for input.
     */
    private void commandInputClick() {
        showToast("点击了内容区");
        if(!SoftKeyBoardListener.isInputMethodShowing(newInstance)){
            //软键盘未显示时弹出
            showToast("点击了内容区显示");
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(comment_tv, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Scrolls collescroll to a y offset equal to colle_all_ll's measured height, so a block 1800
     * px tall gives scrollY 1800. Posting the scroll defers the jump until pending layout has run,
     * when the measured height is current.
     */
    private void commandClick() {
        MyLog.i("控件高度",colle_all_ll.getPivotY()+"----"+colle_all_ll.getMeasuredHeight());
        collescroll.post(new Runnable() {
            @Override
            public void run() {
                collescroll.scrollTo(0, colle_all_ll.getMeasuredHeight());
            }
        });
    }

    /**
     * A comment made only of whitespace counts as empty and gets a prompt instead of a request.
     * Otherwise the trimmed text is sent under code 10 with the user's id, account and local IP
     * address. addcommandJson clears the field only if the server accepts the comment.
     */
    private void sendcommedClick() {
        if (comment_tv.getText().toString().trim().equals("")) {
            showToast("写下你的想法");
        } else {
            PublicXutilsUtils.articleCommentadd(newInstance, ArrayJson.addcomondJson(aiid + "", UI_ID, UI_Account, comment_tv.getText().toString().trim(), "0", 1, DataPublicUtils.getLocalIpAddress(newInstance)), 10, handler);
        }
    }

    /**
     * 活动返回后调用的方法
     * @param requestCode 请求码，用于区分返回的Activity
     * @param resultCode 返回码
     * @param data 承载数据的intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1003 is the sign-in screen started by the keyboard listener, and 1010 is the
        // profile screen; each requires the same value in requestCode and resultCode. Only these
        // in-memory fields change. A missing avatar or nick becomes an empty string, and an empty
        // nick makes the next keyboard opening ask for a nick again.
        if (requestCode == 1003 && resultCode == 1003){
                UI_ID=data.getStringExtra("UI_ID");
                UI_Account=data.getStringExtra("UI_Account");
                if (data.getStringExtra("UI_Avatar") != null){
                    UI_Avatar=data.getStringExtra("UI_Avatar");
                } else {
                    UI_Avatar="";
                }
                if (data.getStringExtra("UI_Nick") != null){
                    UI_Nick=data.getStringExtra("UI_Nick");
                }else {
                    UI_Nick="";
                }
        }else if(requestCode==1010&&resultCode==1010){

            if (data.getStringExtra("UI_Nick") != null){
                UI_Nick=data.getStringExtra("UI_Nick");
            }else {
                UI_Nick="";
            }
        }

    }

    /**
     * 跳转到 TransferActivity
     */
    private void transferClick() {
        // Opens TransferActivity with no extras; this is reached by tapping the banner image.
        Intent intent=new Intent(newInstance,TransferActivity.class);
        startActivity(intent);
    }

    /**
     * 点赞事件
     */
    private void fabulousClick() {
        //判断是否点赞
        if(this.isCompliment){
            // isCompliment, last set by addOrCancleThumbs, picks the request. If the article is
            // liked, a cancel is sent and answered under code 7; otherwise an add is sent and
            // answered under code 8. Both send the same user, aiid and t_id.
            PublicXutilsUtils.thumbsXutils(newInstance, "http://api.carnews.example/api/ArticleThumbsUp/cancel",ArrayJson.newshouJson(UI_ID,aiid,t_id),"取消点赞",7,handler);
        }else{
            PublicXutilsUtils.thumbsXutils(newInstance, "http://api.carnews.example/api/ArticleThumbsUp/add",ArrayJson.newshouJson(UI_ID,aiid,t_id),"点赞",8,handler);
        }
    }

    //点击事件
    public void onClick(View view){
        // Handles the favourite and share images, which get no MyOnClick listener in findView. The
        // favourite path checks the issign flag at click time, and Collection, set by the
        // favourite responses, chooses between a removal under code 4 and an addition under code
        // 5. A visitor who is not signed in is sent to SignActivity without waiting for a result.
        switch (view.getId()){
            //收藏
            case R.id.shoucangimg:
                //点击了收藏图片
                if(pref.getBoolean("issign",false)){//已登录
                    UI_ID = pref.getString("UI_ID","-1");//登录后回到本页时读取
                    if(Collection){
                        //取消收藏
                        PublicXutilsUtils.cancelXutils(newInstance,ArrayJson.newshouJson(UI_ID,aiid,t_id),4,handler);
                    }else{
                        //收藏
                        PublicXutilsUtils.addcoXutils(newInstance,ArrayJson.newshouJson(UI_ID,aiid,t_id),5,handler);
                    }
                }else{
                    //未登录
                    Intent intent =new Intent(this,SignActivity.class);
                    intent.putExtra("sign","1");
                    startActivity(intent);
                }
                break;
            case R.id.fenxiangimg://分享
                // Sharing waits for the detail response, because selectNews stays null until
                // newJson runs. Its picture and title fill the share card, together with a link
                // built from aiid.
                if(selectNews!=null){
                    ShareUrl.showShare(newInstance,"http://m.carnews.example/news/"+aiid,selectNews.getJdata().getAI_Pictures(),selectNews.getJdata().getAI_Title());
                }
                break;
            default:
                break;
        }
    }

    /**
     * One stateless listener class for the back arrow, like button, banner, send button and
     * comment icon, dispatching on view id. findView gives each view its own instance, and the
     * instances are interchangeable.
     */
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.finish:
                    //返回
                    finish();
                    break;
                case R.id.colle_fabulous_btn:
                    fabulousClick();
                    break;
                case R.id.colle_banner_img:
                    transferClick();
                    break;
                case R.id.sendcommed_tv:
                    //发送评论
                    sendcommedClick();
                    break;
                //点击了评论按钮
                case R.id.command_fl:
                    commandClick();
                    break;


                default:
                    break;
            }
        }
    }

    /**
     * Wires the listeners and RecyclerViews once, right after binding. The send button and the
     * shoufen_ll bar swap visibility with the keyboard: an open keyboard shows the send button,
     * and a closed one shows the bar.
     */
    private void findView() {
        share_collerold_ll.setVisibility(View.GONE);
        share_coller_ll.setVisibility(View.VISIBLE);
        finish.setOnClickListener(new MyOnClick());
        colleFabulousBtn.setOnClickListener(new MyOnClick());
        colleBannerImg.setOnClickListener(new MyOnClick());
        sendcommed_tv.setOnClickListener(new MyOnClick());
        command_fl.setOnClickListener(new MyOnClick());
        //监听虚拟键盘显示隐藏
        SoftKeyBoardListener.setListener(NewZiXunDetailsActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘显示时
                sendcommed_tv.setVisibility(View.VISIBLE);
                shoufen_ll.setVisibility(View.GONE);
                // Opening the keyboard is the gate for commenting. A visitor with UI_ID "-1" is
                // sent to sign in under code 1003, and a signed-in user with an empty nick is sent
                // to the profile screen under code 1010; onActivityResult stores what those
                // screens return.
                if (UI_ID.equals("-1")){
                    showToast("请先登录");
                    //跳转到登录页面登录
                    Intent intent = new Intent(newInstance,SignActivity.class);
                    intent.putExtra("sign","11");
                    startActivityForResult(intent,1003);
                }else{
                    if (UI_Nick.equals("")){
                        showToast("请先输入昵称");
                        Intent intent = new Intent(newInstance,PersonalDataActivity.class);
                        intent.putExtra("type",1010);
                        startActivityForResult(intent,1010);
                    }
                }
            }

            @Override
            public void keyBoardHide(int height) {
                //键盘隐藏时
                sendcommed_tv.setVisibility(View.GONE);
                shoufen_ll.setVisibility(View.VISIBLE);
            }
        });

        collescroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {

                // Bottom is detected by exact equality: child height == scrollY + viewport height.
                // For example, a 2400 px child in a 1600 px view hits it at scrollY 800. Each time
                // it holds, the current page has arrived and comments remain, PageIndex is advanced
                // and the next comment page is requested. Nothing
                // is checked at scrollY 0, so content shorter than the view never loads page 2.
                if (collescroll.getScrollY() != 0) {

                    View view = collescroll.getChildAt(0);

                    //判断是否到底
                    if (view != null && view.getMeasuredHeight() == collescroll.getScrollY() + collescroll.getHeight()) {

                        MyLog.i("走到了最低端", view.getMeasuredHeight() + "----" + collescroll.getScrollY() + "----" + collescroll.getHeight());

                        // With PageSize 10 and Listcount 25: once page 1 holds 10 comments, 10 >=
                        // 1*10 and 10 < 25, so PageIndex becomes 2. Further bottom hits see 10 <
                        // 20 and send nothing until page 2 arrives, which also stops a slow page
                        // from being requested twice. At 20 comments page 3 is requested, and at
                        // 25 the second test stops paging.
                        if (commentList.size() >= PageIndex * PageSize && commentList.size() < Listcount) {
                            PageIndex++;
                            //获取本地评论列表
                            PublicXutilsUtils.articleCommentList(newInstance, ArrayJson.comondListJson(1, aiid + "", "", "", 0, "", "", "", PageIndex, PageSize), 11, handler);
                        }

                    }
                }
            }
        });

        // Both lists turn off nested scrolling, so flings are handled by collescroll rather than
        // by the lists themselves. setHasFixedSize(true) tells RecyclerView that item changes do
        // not alter its own size. colle_rcv also gets a divider in colour F0F0F0 between related
        // articles.
        colle_rcv.setHasFixedSize(true);
        colle_rcv.setNestedScrollingEnabled(false);
        colle_rcv.addItemDecoration(new RecycleViewDivider(newInstance, LinearLayout.HORIZONTAL, 1, getResources().getColor(R.color.F0F0F0)));
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(newInstance){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        colle_rcv.setLayoutManager(linearLayoutManager);
        colle_rcv.setItemAnimator(new DefaultItemAnimator());

        //评论列表
        comment_rcv.setHasFixedSize(true);
        comment_rcv.setNestedScrollingEnabled(false);
        LinearLayoutManager ly=new LinearLayoutManager(newInstance){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        comment_rcv.setLayoutManager(ly);
        comment_rcv.setItemAnimator(new DefaultItemAnimator());


    }

    /**
     * 加载评论列表
     */
    private void commandListJson(String str) {
        // Parses one comment page. Page 1 replaces commentList, so the reload after a new comment
        // does not keep the earlier copies; later pages are appended. Listcount takes the server's
        // total and is shown padded with spaces, so 7 becomes " 7 ", while 0 clears the label. A
        // failed state shows the server message instead.
        Gson gson = new Gson();
        CommandJson bean=gson.fromJson(str,CommandJson.class);
        if (bean.isState()){
            if(PageIndex==1){
                commentList.clear();
            }
            Listcount=bean.getListcount();
            if (Listcount>0){
                coll_num_tv.setText(" "+Listcount+" ");
            }else{
                coll_num_tv.setText("");
            }
            if (bean.getJdata() != null) {
                // jdata's text form is also compared with "null", "" and "[]", so an empty array
                // skips both the loop and the adapter call.
                if (!bean.getJdata().toString().equals("null") && !bean.getJdata().toString().equals("") && !bean.getJdata().toString().equals("[]")) {
                    for (int a = 0; a < bean.getJdata().size(); a++) {
                        commentList.add(bean.getJdata().get(a));
                    }
                    commandAdapterClick();
                }
            }
        }else{
            showToast(bean.getMessage().toString());
        }

    }

    /**
     * 评论列表适配器
     */
    private void commandAdapterClick() {
        // The first call creates the adapter over commentList and attaches it to comment_rcv;
        // every later call only notifies it. Each row shows the commenter's avatar cropped to a
        // circle, falling back to the avatar drawable on error. Fixed labels replace the nick,
        // date or text when the value is null or the string "null".
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        } else {
            commentAdapter = new BaseRecyclerAdapter<CommandJson.JdataBean>(newInstance, commentList, R.layout.activity_comment_item) {
                @Override
                public void convert(BaseRecyclerHolder holder, final CommandJson.JdataBean item, final int position, boolean isScrolling) {
                    Glide.with(newInstance).load(item.getUI_Avatar()).error(R.mipmap.avatar).transform(new GlideCircleTransform(newInstance)).into(holder.getImageView(R.id.com_img));
                    if (item.getUI_Nick() != null&&!item.getUI_Nick().toString().equals("null")) {
                        holder.setText(R.id.com_name_tv, item.getUI_Nick());
                    } else {
                        holder.setText(R.id.com_name_tv, "匿名");
                    }
                    if (item.getAC_Date() != null&&!item.getAC_Date().toString().equals("null")) {
                        holder.setText(R.id.com_time_tv, item.getAC_Date());
                    } else {
                        holder.setText(R.id.com_time_tv, "暂无");
                    }
                    if (item.getAC_ContentStr() != null&&!item.getAC_ContentStr().toString().equals("null")) {
                        holder.setText(R.id.com_content_tv, item.getAC_ContentStr());
                    } else {
                        holder.setText(R.id.com_content_tv, "暂无");
                    }
                }
            };
            comment_rcv.setAdapter(commentAdapter);
        }
    }

    /**
     * 添加评论
     */
    private void addcommandJson(String str) {
        // On success it resets to page 1, re-requests the list and clears the input. It also
        // raises Listcount locally so the badge changes before the reload arrives, for example
        // from 7 to 8; commandListJson then overwrites it with the server total. On failure the
        // message field is shown unless the raw text contains "message":null, in which case msg is
        // shown unless that is null too. A JSONException, such as a missing key, is only printed.
        try {
            JSONObject jsonObject=new JSONObject(str);
            if (jsonObject.getBoolean("state")){
                PageIndex=1;
                //刷新评论列表
                PublicXutilsUtils.articleCommentList(newInstance,ArrayJson.comondListJson(1,aiid+"","","",0,"","","",PageIndex,PageSize),11,handler);
                //获取焦点，光标显示
                comment_tv.clearFocus();
                comment_tv.setFocusable(true);
                comment_tv.setFocusableInTouchMode(true);
                //清空评论内容
                comment_tv.setText("");
                Listcount++;
                if(Listcount>0){
                    coll_num_tv.setText(" "+Listcount+" ");
                }else{
                    coll_num_tv.setText("");
                }

            }else {
                if(!str.contains("\"message\":null")){
                    showToast(jsonObject.getString("message"));
                }else if(!str.contains("\"msg\":null")){
                    //返回信息为null
                    showToast(jsonObject.getString("msg"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询相关阅读
     */
    private void newListJson(String str) {
        // Each successful related-reading response clears zixunList and builds a fresh adapter and
        // click listener over it, with one title per row. Tapping a row opens a new details
        // screen, passing that row's AI_ID, T_ID and AT_ID as aiid, t_id and at_id, and then
        // finishes this one. A failed state leaves the previous list and adapter in place.
        Gson gson = new Gson();
        ZiXunBean bean = gson.fromJson(str, ZiXunBean.class);
        if (bean.isState()) {
            zixunList.clear();
            if (bean.getJdata() != null) {
                if (!bean.getJdata().toString().equals("null") && !bean.getJdata().toString().equals("[]") && !bean.getJdata().toString().equals("")) {
                    for (int a = 0; a < bean.getJdata().size(); a++) {
                        zixunList.add(bean.getJdata().get(a));
                    }
                    ziXunAdapter = new BaseRecyclerAdapter<ZiXunBean.JdataBean>(newInstance, zixunList, R.layout.activity_zixundetails_item) {
                        @Override
                        public void convert(BaseRecyclerHolder holder, ZiXunBean.JdataBean item, int position, boolean isScrolling) {
                            holder.setText(R.id.zixund_title_tv, item.getAI_Title());
                        }
                    };
                    colle_rcv.setAdapter(ziXunAdapter);
                    ziXunAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView rv, View v, int pos) {
                            //新闻的详情
                            Intent intent = new Intent(newInstance, NewZiXunDetailsActivity.class);
                            intent.putExtra("aiid",zixunList.get(pos).getAI_ID());
                            intent.putExtra("t_id",zixunList.get(pos).getT_ID());
                            //获取资讯的类型
                            intent.putExtra("at_id", zixunList.get(pos).getAT_ID());
                            startActivity(intent);
                            finish();

                        }
                    });
                }
            }
        }
    }

    /**
     * 文章点赞
     */
    private void addThumbsJson(String str) {
        // A successful like marks the button as liked and raises ThumbsUpCount, for example from 5
        // to 6. A failure marks it as not liked. The server message is shown in either case.
        try {
            JSONObject jsonObject1=new JSONObject(str);
            if (jsonObject1.getBoolean("state")){
                addOrCancleThumbs(true);
                ThumbsUpCount++;
                //修改数值
                colleFabulousBtn.setText(ThumbsUpCount+"");
            }else {
                addOrCancleThumbs(false);
            }
            showToast(jsonObject1.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //点赞
    private void addOrCancleThumbs(boolean type) {
        // The single place that keeps isCompliment and the button background in step. true sets
        // the liked flag and the blue_blue32cicle background, and false sets the unliked flag and
        // gray32cicle. fabulousClick reads the flag to choose the next request.
        if(type){
            isCompliment=true;
            colleFabulousBtn.setBackgroundResource(R.drawable.blue_blue32cicle);
        }else {
            isCompliment=false;
            colleFabulousBtn.setBackgroundResource(R.drawable.gray32cicle);
        }
    }

    /**
     * 文章取消点赞
     */
    private void cancleThumbsJson(String str) {
        // Mirrors addThumbsJson. Success lowers the count, for example from 6 back to 5, and marks
        // the button as not liked. Failure restores the liked state, so the next tap tries to
        // cancel again.
        try {
            JSONObject jsonObject1 = new JSONObject(str);
            if (jsonObject1.getBoolean("state")) {
                ThumbsUpCount--;
                //修改数值
                colleFabulousBtn.setText(ThumbsUpCount+"");
                addOrCancleThumbs(false);
            }else {
                addOrCancleThumbs(true);
            }
            showToast(jsonObject1.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 判断是否已经点赞
     */
    private void isThumbsJson(String str) {
        // A true state here means the user has already liked the article. This response only sets
        // the initial button state and leaves ThumbsUpCount to newJson.
        try {
            JSONObject jsonObject9=new JSONObject(str);
            if (jsonObject9.getBoolean("state")){
                addOrCancleThumbs(true);
            }else {
                addOrCancleThumbs(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 新闻查询
     */
    private void newJson(String str) {
        // Fills the article header, author panel, body and neighbour titles from the detail
        // response. Fields that are null, the string "null" or empty fall back to the avatar
        // drawable, a fixed label or a hidden view. The loading dialog is closed in all three
        // outcomes: data shown, no data, or a failed state.
        Gson gson=new Gson();
        selectNews=gson.fromJson(str,SelectNews.class);
        if (selectNews.isState()){
            if(selectNews.getJdata() != null){
                looknewlinear.setVisibility(View.VISIBLE);
                colltitle.setVisibility(View.VISIBLE);
                if(selectNews.getJdata().getAI_Title() != null){
                    colltitle.setText(selectNews.getJdata().getAI_Title());
                }
                if(selectNews.getJdata().getUI_Nick() != null&&!selectNews.getJdata().getUI_Nick().toString().equals("null")&&!selectNews.getJdata().getUI_Nick().toString().equals("")){
                    collsnum.setText(selectNews.getJdata().getUI_Nick());
                    colleNickTv.setText(selectNews.getJdata().getUI_Nick());

                }else {
                    collsnum.setText("匿名");
                    colleNickTv.setText("匿名");
                }
                if(selectNews.getJdata().getThumbsUpCount() !=null && !selectNews.getJdata().getThumbsUpCount().toString().equals("null")&& !selectNews.getJdata().getThumbsUpCount().toString().equals("")){
                    // ThumbsUpCount is seeded from the response only when the value has text, so
                    // later like and cancel responses count up or down from the server's number;
                    // otherwise it keeps its previous value, which starts at 0.
                    ThumbsUpCount=Integer.parseInt(selectNews.getJdata().getThumbsUpCount());
                }
                //设置点赞数
                colleFabulousBtn.setText(selectNews.getJdata().getThumbsUpCount());
                //设置看过人数
                collslooktv.setText(""+selectNews.getJdata().getAI_TrueClickNum());

                if (selectNews.getJdata().getUI_Avatar() != null&&!selectNews.getJdata().getUI_Avatar().toString().equals("null")&&!selectNews.getJdata().getUI_Avatar().toString().equals("")) {
                    Glide.with(newInstance).load(selectNews.getJdata().getUI_Avatar()).error(R.mipmap.avatar).transform(new GlideCircleTransform(newInstance)).into(colleNavImg);
                    Glide.with(newInstance).load(selectNews.getJdata().getUI_Avatar()).error(R.mipmap.avatar).transform(new GlideCircleTransform(newInstance)).into(collsAvaImg);
                }else {
                    colleNavImg.setImageResource(R.mipmap.avatar);
                    collsAvaImg.setImageResource(R.mipmap.avatar);
                }
                //判断摘要
                if(selectNews.getJdata().getAI_Summary()!=null&&!selectNews.getJdata().getAI_Summary().equals("null")&&!selectNews.getJdata().getAI_Summary().equals("")){
                    colledTv.setVisibility(View.VISIBLE);
                    colledTv.setText("导读："+selectNews.getJdata().getAI_Summary()+"");
                }else {
                    colledTv.setVisibility(View.GONE);
                }
                //设置签名
                if(selectNews.getJdata().getUI_Motto() != null&&!selectNews.getJdata().getUI_Motto().toString().equals("null")&&!selectNews.getJdata().getUI_Motto().toString().equals("")){
                    colleIntroTv.setText(selectNews.getJdata().getUI_Motto());
                }else {
                    colleIntroTv.setText("暂无");
                }
                //设置时间
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // CreateDate must follow the yyyy-MM-dd HH:mm:ss pattern, and the parsed Date is
                // passed to DateUtils.minitce. A ParseException is printed and leaves collsday
                // unchanged.
                if (selectNews.getJdata().getCreateDate()!=null&&!selectNews.getJdata().getCreateDate().toString().equals("null")&&!selectNews.getJdata().getCreateDate().toString().equals("")) {
                    try {
                        collsday.setText(DateUtils.minitce(sdf1.parse(selectNews.getJdata().getCreateDate() + "")) + "");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                //设置摘要
                colltextview.setText(selectNews.getJdata().getAI_Summary());
                //详情
                openWebView(selectNews.getJdata().getAI_Content()+"");
                // The ProvId and NextId saved here feed the title click handlers set in onCreate.
                NextTitle.setText(selectNews.getJdata().getNextTitle());
                ProvTitle.setText(selectNews.getJdata().getProvTitle());
                NextId = selectNews.getJdata().getNextId();
                ProvId = selectNews.getJdata().getProvId();
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }else {
                //显示没有数据
                looknewlinear.setVisibility(View.GONE);
                colltitle.setVisibility(View.GONE);
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

        }else {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    }
    /**
     * 查询是否收藏过
     */
    private void panshouJson(String str) {
        // Sets Collection and isdta from state, where true means the article is already a
        // favourite, and picks the filled or outlined star. onClick reads Collection to choose
        // between removing and adding.
        try {
            JSONObject jsonObject5=new JSONObject(str);
            Collection=jsonObject5.getBoolean("state");
            isdta=jsonObject5.getBoolean("state");
            if(jsonObject5.getBoolean("state")){
                shoucangimg.setImageResource(R.mipmap.starcollection);
            }else{
                shoucangimg.setImageResource(R.mipmap.starframecollection);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 取消收藏方法
     */
    private void quxiaoJson(String str) {
        // Only a successful removal changes anything: it shows a toast, clears both flags and
        // switches to the outlined star. A failed state leaves the previous favourite state and
        // icon.
        try {
            JSONObject jsonObject6=new JSONObject(str);
            if(jsonObject6.getBoolean("state")){
                Toast.makeText(this,"取消成功",Toast.LENGTH_SHORT).show();
                Collection=false;
                isdta=false;
                shoucangimg.setImageResource(R.mipmap.starframecollection);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 收藏方法
     */
    private void shoucangJson(String str) {
        // Counterpart of quxiaoJson: a successful addition sets both flags and shows the filled
        // star, and a failure changes nothing.
        try {
            JSONObject jsonObject4=new JSONObject(str);
            if(jsonObject4.getBoolean("state")){
                Collection=true;
                Toast.makeText(this,"收藏成功",Toast.LENGTH_SHORT).show();
                isdta=true;
                shoucangimg.setImageResource(R.mipmap.starcollection);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载网页内容
     */
    private void openWebView(String url){
        // Receives the article HTML, not a URL. newJson passes AI_Content + "", so a null body
        // arrives as the text "null". TEXT_AUTOSIZING exists only from KitKat on, hence the
        // version check with NORMAL as the fallback. The markup goes through
        // MyHtmlFormat.getNewString, is prefixed with four tab characters and is loaded as UTF-8
        // HTML with a null base URL. JavaScript, zoom support, the smallest text size and 100%
        // text zoom are set after the load call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }else {
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webview.loadDataWithBaseURL(null, "\t\t\t\t" + MyHtmlFormat.getNewString(url), "text/html", "utf-8", null);
        webview.getSettings().setJavaScriptEnabled(false);
        webSetting.setSupportZoom(true);//允许设置缩放
        webSetting.setTextSize(WebSettings.TextSize.SMALLEST);//设置正文大小
        webview.getSettings().setTextZoom(100);//设置正文放大百分比。100当正常

    }
}
