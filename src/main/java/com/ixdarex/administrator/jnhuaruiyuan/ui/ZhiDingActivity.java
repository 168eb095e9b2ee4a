/*
 * Shows a paged list of top-placed vehicles for the shop id stored in SharedPreferences, with a
 * slide-in search panel that filters by plate number, title, type and state. onCreate sends three
 * xUtils POST requests: the list, the car types and the car states. Each success callback wraps
 * the raw response in a Message whose what code (1 list, 2 next page, 3 types, 4 states) the
 * handler field passes to a Gson parser on the main thread. The filter fields and the page counter
 * are shared state. Search and pull-down reset page to 1 and refill the list, while pull-up
 * increments page and appends rows to the same list the adapter holds. The type and state spinners
 * get their entries only when their responses arrive, each ending with one extra "all" entry.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ZhiDingAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarState;
import com.ixdarex.administrator.jnhuaruiyuan.bean.GetCarType;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ZhiDing;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @function 置   顶
 */
public class ZhiDingActivity extends BaseActivity {
    //获取车辆类型
    private GetCarType carType;
    //获取车辆状态
    private CarState catState;

    /**
     * Search panel. A tap on the search text view shows it with mShowAction, and submitting a
     * search hides it again.
     */
    private LinearLayout selectLinear;
    /**
     * Shown in place of the list when a successful page-1 response holds no rows.
     */
    private FrameLayout framelayout;
    private PullToRefreshListView zhiding_recy;
    /**
     * The one backing list for every ZhiDingAdapter created here. Page-1 loads clear and refill
     * it, and later pages append to it.
     */
    private List<ZhiDing.JdataBean> list = new ArrayList<>();
    private ZhiDingAdapter adapter = null;
    private TopNeiMenuHeader topNei = null;
    private EditText et_num;
    private EditText et_title;
    private TextView zhidingselect;
    private SharedPreferences preferences = null;
    private Spinner zhidinglei;        //车辆类型
    private Spinner zhidingzhuang;        //车辆状态

    /**
     * Type spinner entries: the server names in server order, then one "all" entry. Any position
     * below the last therefore maps straight to carType.getJdata().get(position).
     */
    private List<String> leilist;
    private ArrayAdapter<String> zhidingleiadapter;

    /**
     * Built the same way as leilist from the state response, with its own trailing "all" entry.
     */
    private List<String> zhuanglist;
    private ArrayAdapter<String> zhidingzhuangadapter;

    /**
     * Read from SharedPreferences "data" in onCreate. It is -1 when nothing is stored and is
     * written into the request body unchanged.
     */
    private int S_ID = -1;
    /**
     * Filter values spliced into every list request. Before any search the list is requested with
     * type 0 and state 1. After a search, an "all" choice or a missing spinner list sends 0.
     */
    private int CBI_CarType=0; //车辆类型
    private int CBI_State=1; //车辆状态
    /**
     * 0 means no plate filter. A search sets it from the plate field.
     */
    private long CBI_NO=0;
    /**
     * After a search this holds a complete JSON string literal, quotes included, because it is
     * concatenated into the body without further quoting.
     */
    private String CBI_Title="";
    /**
     * page is 1-based and counts requested pages; rows is fixed at 10 per request.
     */
    private int page = 1;
    private int rows = 10;

    private Animation mHiddenAction;
    private Animation mShowAction;

    //置顶获取车辆列表
    private String CarBasicInfoModel="";
    /**
     * Hold the last built body parts so the callbacks can log the JSON that was sent. Whichever of
     * xutilslist and xutilslist1 ran last overwrites both.
     */
    private String Pager="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhiding);

        // Must run before anything else here, because refresh() and the response handlers use
        // these views.
        initView();
        preferences = getSharedPreferences("data", Activity.MODE_PRIVATE);
        // Must be read before xutilslist, since the list request body embeds S_ID.
        S_ID = preferences.getInt("S_ID", -1);
        //获取车辆列表
        xutilslist();
        //获取车辆类型
        xutilsCarType();
        //获取车辆状态
        xutilsCarState();
        //刷新
        refresh();

        // initAnimations_Two runs second and overwrites both fields, so its translate animations
        // are the ones used.
        initAnimations_One();
        initAnimations_Two();

    }

//    实例化控件
    private void initView() {
        zhiding_recy = (PullToRefreshListView) findViewById(R.id.zhiding_recy);
        // BOTH enables pull-down to reload page 1 and pull-up to load the next page, both handled
        // in refresh().
        zhiding_recy.setMode(PullToRefreshBase.Mode.BOTH);          // 可下拉刷新和上拉加载更多
        zhidinglei = (Spinner) findViewById(R.id.zhidinglei);
        zhidingzhuang = (Spinner) findViewById(R.id.zhidingzhuang);
        selectLinear= (LinearLayout) findViewById(R.id.selectLinear);
        framelayout = (FrameLayout) findViewById(R.id.framelayout);
        et_num = (EditText) findViewById(R.id.et_num);
        et_title = (EditText) findViewById(R.id.et_title);
        zhidingselect = (TextView) findViewById(R.id.zhidingselect);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new header is built over the window decor view each time the activity starts.
        topNei = new TopNeiMenuHeader(getWindow().getDecorView());
        topNei.title.setText("置顶");
        TopUntils.topUtil(this, topNei);
    }

    /**
     * Handles taps on the search text view and the search button. Any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zhidingselect:
                selectLinear.setVisibility(View.VISIBLE);
                selectLinear.startAnimation(mShowAction);
                break;
//            搜索
            case R.id.zhidingselectimg:
//                此位置是点击搜索，需要初始化页面
                page = 1;
                //如果车牌号和车辆名都不为空 则把两个搜索框内容都带上 用 - 隔开 <br>如果车俩名为空车牌号不为空 则把车牌号放进去
                if (!et_num.getText().toString().trim().equals("") && !et_title.getText().toString().trim().equals("")) {
                    // Display text for the search box. For example, plate "123" and title "red"
                    // show "123-red". Emptiness is tested on trimmed text, but the untrimmed text
                    // is displayed.
                    zhidingselect.setText(et_num.getText().toString() + "-" + et_title.getText().toString());
                } else if (! et_num.getText().toString().trim().equals("")&&et_title.getText().toString().trim().equals("")){
                    zhidingselect.setText(et_num.getText().toString());
                } else if (et_num.getText().toString().trim().equals("") && !et_title.getText().toString().trim().equals("")) {
                    zhidingselect.setText(et_title.getText().toString());
                } else {
                    zhidingselect.setText("");
                }
                // Hides the panel at once, with no hide animation.
                selectLinear.setVisibility(View.GONE);
//              车牌号不为空 则把车牌号传入进行搜索，如果为空 则传0
                if(et_num.getText().toString().trim().equals("")){
                    CBI_NO=0;
                } else {
                    try {
                        // A non-numeric plate such as "A123" throws NumberFormatException and
                        // falls back to 0, so the search runs without a plate filter.
                        CBI_NO=Long.parseLong(et_num.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        CBI_NO=0;
                    }
                }
//                车辆描述 转成带引号并转义的JSON字符串
                CBI_Title=new Gson().toJson(et_title.getText().toString());
//              车辆类型  此处判断spinner选中什么 点了（所有车型），  然后在传入车型的代码
                if(leilist!=null && carType!=null && zhidinglei.getSelectedItemPosition()!=leilist.size()-1){
                // The last position is the appended "all" entry. If the types have not arrived
                // yet, leilist is null and 0 is sent instead.
                CBI_CarType= carType.getJdata().get(zhidinglei.getSelectedItemPosition()).getP_Value();
                } else {
                    CBI_CarType=0;
                }
//              车辆状态，与车辆类型同样 如果spinner选择（全部车辆） 则传0
                if(zhuanglist!=null && catState!=null && zhidingzhuang.getSelectedItemPosition()!=zhuanglist.size()-1){
                    // initstate sets no default selection. Unless the user changes it, this
                    // spinner stays on position 0, the first server state, not "all".
                    CBI_State=catState.getJdata().get(zhidingzhuang.getSelectedItemPosition()).getP_Value();
                }else {
                    CBI_State=0;
                }
//              有没有都得重新 获取车辆列表
                xutilslist();
                break;
            default:
                break;
        }
    }

    /**
     * 动画
     */
    private void initAnimations_One() {
        // These resource animations are replaced right afterwards by initAnimations_Two in
        // onCreate.
        mShowAction = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
        mHiddenAction = AnimationUtils.loadAnimation(this, R.anim.push_up_out);

    }

    private void initAnimations_Two() {
        // Show animation: starts one own-height above its place (y from -1.0 relative to self) and
        // slides down to 0.
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        // Both animations run for 600 ms.
        mShowAction.setDuration(600);

        // Hide animation: moves from its place up by its own height (y from 0 to -1.0).
        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
        );
        mHiddenAction.setDuration(600);

    }


    private void initSpinner() {
        // Called from carType only after a successful parse, so carType.getJdata() is filled. The
        // list and adapter are rebuilt on every call.
        leilist = new ArrayList<>();

//        给spinner添加item
        for (int i = 0; i < carType.getJdata().size(); i++) {
            leilist.add(carType.getJdata().get(i).getP_Name());
        }
        // Appended last so the server entries keep their indices. It is then selected as the
        // default, so type starts as "all".
        leilist.add("所有类型");

        //适配器
        zhidingleiadapter = new ArrayAdapter<>(ZhiDingActivity.this, android.R.layout.simple_spinner_item, leilist);

//        设置下拉样式
        zhidingleiadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

//        将adapter添加到spinner中
        zhidinglei.setAdapter(zhidingleiadapter);
//        设置默认选中的内容                                 leilist.size()-1 的位置  就是最后一个
        zhidinglei.setSelection(leilist.size() - 1, true);
    }

    private void initstate() {
        // Same construction as initSpinner from the state response, but without setting a default
        // selection.
        zhuanglist = new ArrayList<>();

//        给spinner添加item
        for (int i = 0; i < catState.getJdata().size(); i++) {
            zhuanglist.add(catState.getJdata().get(i).getP_Name());
        }
        zhuanglist.add("所有车辆");

        //适配器
        zhidingzhuangadapter = new ArrayAdapter<>(ZhiDingActivity.this, android.R.layout.simple_spinner_item, zhuanglist);
//        设置下拉样式
        zhidingzhuangadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

//        将adapter添加到spinner中                                 注意这里 不要给初始化了
        zhidingzhuang.setAdapter(zhidingzhuangadapter);

    }


    private void refresh() {
        // Registers both pull handlers. They share the page field with the search button, which
        // also resets page to 1.
        zhiding_recy.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            // 下拉
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
//                因为是下拉刷新   所以是需要重新加载数据
                page = 1;
                // Waits 1000 ms on a worker thread, then handler.post moves the reload onto the
                // main thread, where the views and list may be touched.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
//                                    判断是否有网络
                                    if (IsNetwork.isNetworkAvailable(ZhiDingActivity.this)) {
                                        xutilslist();
                                    } else {
                                        IsNetwork.isNetworkAvailable(ZhiDingActivity.this);
                                    }
                                    // Closes the pull indicator right after the request is sent.
                                    // The list is refilled later, when message 1 arrives.
                                    zhiding_recy.onRefreshComplete();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            // 上拉
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
//                上拉加载 page逐渐增加
                page++;
//                判断网络
                if (IsNetwork.isNetworkAvailable(ZhiDingActivity.this)) {
                    xutilslist1();
                } else {
                    // Undoes the increment when offline, so the next pull-up asks for the same
                    // page again.
                    page--;
                    IsNetwork.isNetworkAvailable(ZhiDingActivity.this);
                }
                // zhidinglist1 notifies the adapter after adding rows; this delayed notify also
                // runs after 1000 ms, and the spinner is closed here too, no matter whether the
                // response has arrived.
                zhiding_recy.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        zhiding_recy.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    //  获取车辆 状态
    private void xutilsCarState() {
        // On success the body is sent to the handler as message 4 and parsed by carState.
        RequestParams params = new RequestParams("https://api.carshop.example/api/BasicParam/GetCarState");
        HeaderUtils.headerUtils(ZhiDingActivity.this, params);
        // Failures and cancels are only logged. The state spinner then has no entries, and a
        // search sends state 0 because zhuanglist stays null.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("置顶获取车辆状态onSuccess", "onSuccess");
                MyLog.i("置顶获取车辆状态result", result);
                Message message = new Message();
                message.what = 4;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("onError", "onError");
                MyLog.i("状态onError", ex.toString());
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

    //  获取车辆 类型
    private void xutilsCarType() {
        // On success the body goes to the handler as message 3 and is parsed by carType. A failure
        // leaves leilist null, so searches send type 0.
        RequestParams params = new RequestParams("https://api.carshop.example/api/BasicParam/GetCarType");
        HeaderUtils.headerUtils(ZhiDingActivity.this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("置顶获取车辆类型onSuccess", "onSuccess");
                MyLog.i("置顶获取车辆类型result", result);
                Message message = new Message();
                message.what = 3;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("onError", "onError");
                MyLog.i("全部车辆onError", ex.toString());
                MyLog.i("置顶获取车辆类型S_ID", S_ID+"------");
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

    private void xutilsList() {
    }

    private void xutilslist() {
        //拼接
        if(CBI_Title.equals("")){
            // Built by string concatenation, so CBI_Title must already be a quoted JSON string.
            // Before any search it is empty, and an empty title literal is written directly.
            CarBasicInfoModel="{\"CBI_Title\":\"\",\"c_cid\":0,\"IsDelete\":0,\"CBI_CarType\":"+CBI_CarType+",\"CBI_State\":"+CBI_State+",\"CBI_NO\":"+CBI_NO+"}";
        }else{
            CarBasicInfoModel="{\"CBI_Title\":"+CBI_Title+",\"c_cid\":0,\"IsDelete\":0,\"CBI_CarType\":"+CBI_CarType+",\"CBI_State\":"+CBI_State+",\"CBI_NO\":"+CBI_NO+"}";
        }
        // With page 1 this gives {"page":1,"rows":10}.
        Pager="{\"page\":"+page+",\"rows\":"+rows+"}";

        RequestParams params = new RequestParams("https://api.carshop.example/api/ExtensionTop/GetList");
        // With S_ID 5 and default filters the body is
        // {"S_ID":5,"CarBasicInfoModel":{"CBI_Title":"","c_cid":0,"IsDelete":0,"CBI_CarType":0,"CBI_State":1,"CBI_NO":0},"Pager":{"page":1,"rows":10}}.
        params.setBodyContent("{\"S_ID\":" + S_ID + ",\"CarBasicInfoModel\":"+CarBasicInfoModel+",\"Pager\":"+Pager+"}");

        HeaderUtils.headerUtils(ZhiDingActivity.this, params);

        // On success the response becomes message 1, and zhidinglist replaces the list contents.
        // On error or cancel the list is left as it was.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("置顶获取车辆列表onSuccess", "onSuccess");
                MyLog.i("置顶获取车辆列表result",result);
                MyLog.i("置顶获取车辆列表json","{\"S_ID\":" +S_ID + ",\"CarBasicInfoModel\":"+CarBasicInfoModel+",\"Pager\":"+Pager+ "}------");
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("onError", "onError");
                MyLog.i("全部车辆onError", ex.toString());
                MyLog.i("置顶获取车辆列表json","{\"S_ID\":" +S_ID + ",\"CarBasicInfoModel\":"+CarBasicInfoModel+",\"Pager\":"+Pager+ "}------");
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


    //  获取全部车辆2
    private void xutilslist1() {
        // Builds the same body as xutilslist from the current filters and page. Its response goes
        // out as message 2 so the rows are appended rather than replacing the list.
        if(CBI_Title.equals("")){
            CarBasicInfoModel="{\"CBI_Title\":\"\",\"c_cid\":0,\"IsDelete\":0,\"CBI_CarType\":"+CBI_CarType+",\"CBI_State\":"+CBI_State+",\"CBI_NO\":"+CBI_NO+"}";
        }else{
            CarBasicInfoModel="{\"CBI_Title\":"+CBI_Title+",\"c_cid\":0,\"IsDelete\":0,\"CBI_CarType\":"+CBI_CarType+",\"CBI_State\":"+CBI_State+",\"CBI_NO\":"+CBI_NO+"}";
        }
        Pager="{\"page\":"+page+",\"rows\": "+rows+"}";

        RequestParams params = new RequestParams("https://api.carshop.example/api/ExtensionTop/GetList");
        params.setBodyContent("{\"S_ID\":" + S_ID + ",\"CarBasicInfoModel\":"+CarBasicInfoModel+",\"Pager\":"+Pager+"}");

        HeaderUtils.headerUtils(ZhiDingActivity.this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("置顶获取车辆列表2onSuccess", "onSuccess");
                MyLog.i("置顶获取车辆列表2result",result);
                MyLog.i("置顶获取车辆列表json","{\"S_ID\":" +S_ID + ",\"CarBasicInfoModel\":"+CarBasicInfoModel+",\"Pager\":"+Pager+ "}------");
                Message message = new Message();
                message.what = 2;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("onError", "onError");
                MyLog.i("全部车辆2onError", ex.toString());
                // Rolls page back after a failed request, so the next pull-up requests the same
                // page again.
                page--;
                MyLog.i("置顶获取车辆列表json","{\"S_ID\":" +S_ID + ",\"CarBasicInfoModel\":"+CarBasicInfoModel+",\"Pager\":"+Pager+ "}------");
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

//    状态
    private void carState(String result){

        // Runs on the main thread via the handler. When isState is false, the server message is
        // shown as a toast and the state spinner stays without entries.
        catState = new Gson().fromJson(result, CarState.class);
        if (catState.isState()) {
            initstate();        }
        else
        {
            Toast.makeText(ZhiDingActivity.this,catState.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
//    类型
    private void carType(String result) {
        // Same flow as carState for the type response. On success it fills the type spinner and
        // selects its "all" entry.
        carType = new Gson().fromJson(result, GetCarType.class);
        if (carType.isState()) {
            initSpinner();
        }
        else
        {
            Toast.makeText(ZhiDingActivity.this,""+carType.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 列表
     */
    private void zhidinglist(String result) {
        // The list is cleared and the adapter notified before parsing, so the old rows disappear
        // even when the response is not successful.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ZhiDing bean = new Gson().fromJson(result, ZhiDing.class);
        if (bean.isState()) {
            // An empty Jdata list prints as "[]", so a null or empty result both switch to the
            // framelayout view.
            if (bean.getJdata() == null || bean.getJdata().toString().equals("[]")) {
                zhiding_recy.setVisibility(View.GONE);
                framelayout.setVisibility(View.VISIBLE);
            } else {
                zhiding_recy.setVisibility(View.VISIBLE);
                framelayout.setVisibility(View.GONE);
                for (int i = 0; i < bean.getJdata().size(); i++) {
                    list.add(bean.getJdata().get(i));
                }
                // Each successful page-1 load sets a new adapter over the same list object.
                adapter = new ZhiDingAdapter(list, ZhiDingActivity.this);
                zhiding_recy.setAdapter(adapter);
            }

        }
    }

    /**
     * 列表2
     */
    private void zhidinglist1(String result) {
        // Appends to the same list object the current adapter holds and notifies the adapter.
        ZhiDing bean = new Gson().fromJson(result, ZhiDing.class);
        // When isState is false nothing is appended, and no message is shown.
        if (bean.isState()) {
//            判断是否有车
            if (bean.getJdata().toString().equals("[]")) {
                // An empty page adds nothing and only shows this toast.
                Toast.makeText(ZhiDingActivity.this, "没有更多车辆了！", Toast.LENGTH_SHORT).show();
            } else {
                for (int i = 0; i < bean.getJdata().size(); i++) {
                    list.add(bean.getJdata().get(i));
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Created as an instance field while the activity is built on the main thread, so
     * handleMessage runs there. The what codes come from the four request callbacks.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Message codes other than 1 to 4 are ignored.
            switch (msg.what) {
                case 1:
                    zhidinglist(msg.obj.toString());
                    break;
                case 2:
                    zhidinglist1(msg.obj.toString());
                    break;
                case 3:
                    carType(msg.obj.toString());
                    break;
                case 4:
                    carState(msg.obj.toString());
                    break;
            }
        }
    };


}
