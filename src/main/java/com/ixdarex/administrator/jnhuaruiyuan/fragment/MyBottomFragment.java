/*
 * Builds a personal-centre screen. onCreateView fills the user name and avatar from the "data"
 * SharedPreferences, builds the menu grid and starts two xUtils POST requests. xutilsCar fetches a
 * car list, and its JSON reply goes through the static handler into the static carList and a
 * BuyCatAdapter on jinrilistview. duibi posts the stored account and password to a login endpoint,
 * and handler1 writes the returned profile back into "data". The logout path clears the "data" and
 * "select" preferences and the cookies, then puts a SignFragment in this fragment's place.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.PersonMenuAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Sign;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.ui.IntegralConsumeActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MainActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.PersonalCenterNewActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SettingActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WxPayActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.GlideCircleTransform;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Md5Utils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ScrollGridLayoutManager;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyBottomFragment extends MyFragment {
    private RecyclerView personrecyclerView;
    private PersonMenuAdapter adapter = null;
    private MenuSaleAdapter menuadapter;
    /**
     * Lists of maps, each holding a "title" string and an "img" resource id; titlelist1 is the
     * list that backs PersonMenuAdapter.
     */
    private List<Map<String,Object>> titlelist,titlelist1;
    private LinearLayout dianlinear,weilinear,jifenzenglinear;
    private ToTopImageView spersonbu;
    private ImageView userimg;
    private String user_name, password, appkey, nowTime, appPara;
    private TextView tuichudenglu,username,lefticonview;
    private FrameLayout becausefloat;
    public static PersonalCenterNewActivity newinstance = null;
    private int UT_ID = -1;
    private PullToRefreshScrollView gerenscroll;
    private TopNeiMenuHeader topnerMenuHeader;
    public static int menucount = 1;
   /**
    * title1 and img1 are parallel arrays, so index i of each makes one menu entry; title1() walks
    * title1's length, so img1 must be at least as long.
    */
   private String[] title1={"我的车源","我的收藏","浏览历史","发布车源","我的问答","个人信息","我的店铺","维保查询"};
    private int[] img1={R.mipmap.maiche,R.mipmap.xingxing,R.mipmap.liulan,R.mipmap.cheyuan,R.mipmap.wenda,R.mipmap.gerenxinxi,R.mipmap.dianpu,R.mipmap.cha};
    /**
     * Static, so one list is shared by every instance and by the static handler; each 0x01 message
     * clears it and refills it.
     */
    static List<CarAll.JdataBean> carList=new ArrayList<>();
    /**
     * Read from preferences; 0 hides the shop statistics row and any other value shows it.
     */
    private int S_ID=0;
    /**
     * Static so the static handler can reach it; findView reassigns it on every onCreateView, so
     * the handler targets the most recently inflated list.
     */
    static MyListView jinrilistview;
    static BuyCatAdapter buycaradapter;
    /**
     * On what 0x01, which equals the 1 that xutilsCar sends, it parses the reply into
     * SellBottomFragment.carAll, a field shared with that class. On a true state it copies jdata
     * into carList; on a false state it toasts the server message, using MainActivity.newInstance
     * as the context.
     */
    public static Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0x01){
                // Cleared first so that each reply replaces the list instead of appending to it.
                carList.clear();
                 SellBottomFragment.carAll=new Gson().fromJson(msg.obj.toString(), CarAll.class);
                if (SellBottomFragment.carAll.isState()==true){
                    for (int i=0;i< SellBottomFragment.carAll.getJdata().size();i++){
                        carList.add(SellBottomFragment.carAll.getJdata().get(i));
                    }
                    // An empty jdata list prints as "[]", so a new adapter is attached only when
                    // the reply actually carries cars.
                    if( !SellBottomFragment.carAll.getJdata().toString().equals("[]")){
                        buycaradapter=new BuyCatAdapter(carList,MainActivity.newInstance);
                        jinrilistview.setAdapter(buycaradapter);
                    }
                }else {
                    Toast.makeText(MainActivity.newInstance,SellBottomFragment.carAll.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    public MyBottomFragment() {

    }
    /**
     * Stores the label under "args4", the same key tuichu uses when it builds the SignFragment.
     */
    public static MyBottomFragment newInstance(String info) {
        MyBottomFragment fragment = new MyBottomFragment();
        Bundle args = new Bundle();
        args.putString("args4",info);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_mybottom, container, false);
        findView(view);
        topnerMenuHeader =new TopNeiMenuHeader(view);
        // Loads an icon font from assets so that lefticonview can render glyphs from it.
        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Material-Design-Iconic-Font.ttf");
        lefticonview.setTypeface(typeFace);
        // The list and the grid sit inside a scroll view and are kept from taking focus, so the
        // scroll view is not pulled to them when they lay out.
        jinrilistview.setFocusable(false);
        personrecyclerView.setFocusable(false);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // Shows the nickname when one is stored; if none is stored, getString returns "" and the
        // account name is shown instead.
        if (sharedPreferences.getString("UI_Nick", "").equals("")) {
            username.setText(sharedPreferences.getString("UI_Account", ""));
        } else {
            username.setText(sharedPreferences.getString("UI_Nick", ""));
        }
       // A missing key yields "0", which parses to 0; handler1 stores this value as a string, so
       // it is parsed back into an int here.
       UT_ID = Integer.parseInt(sharedPreferences.getString("UT_ID","0"));
        S_ID=sharedPreferences.getInt("S_ID",0);
        MyLog.i("UT_ID",UT_ID+"-----");
        title();
        // title1 fills titlelist1 on this thread, so the list is complete before the adapter on
        // the next line is built over it.
        title1();
        adapter = new PersonMenuAdapter(titlelist1, getActivity());
        personrecyclerView.setAdapter(adapter);
        // Loads the stored avatar URL as a circle; if the load fails, the nopic image is shown.
        Glide.with(this).load(sharedPreferences.getString("UI_Avatar","")).error(R.mipmap.nopic).transform(new GlideCircleTransform(getActivity())).into(userimg);
        if (S_ID==0){
            dianlinear.setVisibility(View.GONE);
        }else {
            dianlinear.setVisibility(View.VISIBLE);
        }
        // The two requests run independently. duibi's reply only rewrites preferences, so values
        // it refreshes (nick, avatar, S_ID) appear the next time this view is created.
        xutilsCar();
        duibi();
        TopImg.dingwei(spersonbu,gerenscroll);
        // The settings icon belongs to the header bound above from the fragment's own view.
        topnerMenuHeader.shezhiimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shanzhuti = new Intent(getActivity(),SettingActivity.class);
                startActivity(shanzhuti);
            }
        });

        return view;
    }

    /**
     * Binds every view field and gives each of the four clickable rows its own MyOnClick, which
     * routes the click by view id.
     */
    private void findView(View view) {
        personrecyclerView = (RecyclerView) view.findViewById(R.id.personrecyclerView);
        jinrilistview=(MyListView)view.findViewById(R.id.jinrilistview);
        userimg = (ImageView) view.findViewById(R.id.userimg);
        username = (TextView) view.findViewById(R.id.username);
        lefticonview = (TextView) view.findViewById(R.id.lefticonview);
        weilinear=(LinearLayout)view.findViewById(R.id.weilinear);
        dianlinear=(LinearLayout)view.findViewById(R.id.dianlinear);
        spersonbu=(ToTopImageView) view.findViewById(R.id.spersonbu);
        jifenzenglinear=(LinearLayout)view.findViewById(R.id.jifenzenglinear);
        tuichudenglu=(TextView)view.findViewById(R.id.tuichudenglu);
        becausefloat = (FrameLayout) view.findViewById(R.id.becausefloat);
        gerenscroll=(PullToRefreshScrollView)view.findViewById(R.id.gerenscroll);
        dianlinear.setOnClickListener((new MyOnClick()));
        jifenzenglinear.setOnClickListener(new MyOnClick());
        weilinear.setOnClickListener(new MyOnClick());
        tuichudenglu.setOnClickListener(new MyOnClick());
    }
    /**
     * Opens WxPayActivity, passing the shop statistics page address and its title in the "url" and
     * "urltitle" extras.
     */
    private void shoptong() {
        Intent shoptongji = new Intent(getActivity(), WxPayActivity.class);
            shoptongji.putExtra("url", "https://m.usedcars.example/Delear/ShopVisitStatistic");
            shoptongji.putExtra("urltitle", "店铺统计");
            startActivity(shoptongji);
    }
    /**
     * Asks for confirmation before logging out; only the positive button changes any state.
     */
    private void tuichu() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("是否确认退出");
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences sp_person = getActivity().getSharedPreferences("data",Context.MODE_PRIVATE);
                // commit() writes synchronously, so the stored login is already gone before the
                // SignFragment is shown.
                sp_person.edit().clear().commit();
                SharedPreferences sp_select = getActivity().getSharedPreferences("select",Context.MODE_PRIVATE);
                sp_select.edit().clear().commit();
                // Clears the WebView cookies along with the stored preferences.
                CookieManager.getInstance().removeAllCookie();
                SignFragment homeFragment=new SignFragment();
                Bundle bundle=new Bundle();
                bundle.putString("args4","我的");
                homeFragment.setArguments(bundle);
                FragmentTransaction transaction=getFragmentManager().beginTransaction();
                // Replaces whatever fragment sits in this fragment's container; addToBackStack
                // lets the back key return to this screen.
                transaction.replace(getId(),homeFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        alertDialog.show();
    }
    /**
     * Reads the stored credentials and stamps nowTime before calling xutilsNet, because the appkey
     * header is built from nowTime. When nothing is stored, empty strings are posted.
     */
    private void duibi(){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        user_name = sharedPreferences.getString("user_name", "");
        password = sharedPreferences.getString("password", "");
        // Second-resolution timestamp in year-month-day hour:minute:second form.
        nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        xutilsNet();
    }
    /**
     * Besides the common headers from HeaderUtils, it sends appPara, an MD5 of the
     * Account/PassWord query string with a fixed suffix, and appkey, nowTime encrypted by DesUtils
     * and then upper-cased.
     */
    public void xutilsNet() {
        RequestParams params = new RequestParams("https://api.usedcars.example/api/User/UserLogin");
        params.addBodyParameter("Account",user_name);
        params.addBodyParameter("PassWord",password);
        HeaderUtils.headerUtils(getActivity(),params);
        params.addHeader("appPara",Md5Utils.md5("Account="+user_name+"&PassWord="+password+"&000000"));
        params.addHeader("appkey",DesUtils.encrypt(nowTime,"10000000").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("result", result);
                MyLog.i("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
                // Recomputes both header values from the same inputs and keeps them in fields, so
                // handler1 can save exactly what was sent.
                appPara = Md5Utils.md5("Account=" + user_name + "&PassWord=" + password + "&000000");
                appkey=DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase();
                Message msg = new Message();
                msg.obj = result;
                msg.what = 1;
                // what = 1 is the value handler1 checks for.
                handler1.sendMessage(msg);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.e("Error", ex.toString());
                MyLog.i("onError", "onError");
                MyLog.i("user_name", user_name);
                MyLog.i("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
            }
            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }
            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }
    /**
     * Not static, because it needs getActivity() and the credential fields. It returns early once
     * the fragment is detached, since getActivity() is then null.
     */
    Handler handler1=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                if (getActivity()==null) return;
                Sign sign=new Gson().fromJson(msg.obj.toString(),Sign.class);
                // On a true state it saves the credentials, both header values and the profile;
                // the +"" joins store each of those fields as a string.
                if (sign.isState()==true){
                    SharedPreferences sharedPreferences1=getActivity().getSharedPreferences("data",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor=sharedPreferences1.edit();
                    editor.putString("user_name",user_name);
                    editor.putString("password",password);
                    editor.putString("appkey",appkey);
                    editor.putString("appPara",appPara);
                    editor.putString("UI_ID",sign.getJdata().getUI_ID()+"");
                    editor.putString("UT_ID",sign.getJdata().getUT_ID()+"");
                    editor.putString("UI_Avatar",sign.getJdata().getUI_Avatar()+"");
                    editor.putString("UI_Nick",sign.getJdata().getUI_Nick()+"");
                    editor.putString("UI_PersonTel",sign.getJdata().getUI_PersonTel()+"");
                    editor.putString("UI_CompanyQQ",sign.getJdata().getUI_CompanyQQ()+"");
                    editor.putString("UI_CompanyTel",sign.getJdata().getUI_CompanyTel()+"");
                    editor.putString("UI_Name",sign.getJdata().getUI_Name()+"");
                    editor.putString("UI_Account",sign.getJdata().getUI_Account()+"");
                    editor.putString("UI_Sex",sign.getJdata().getUI_Sex()+"");
                    // The boolean and int profile fields are stored with their own types; S_ID is
                    // the value onCreateView reads to show or hide the shop row.
                    editor.putBoolean("IsInside",sign.getJdata().getIsInside());
                    editor.putInt("R_ID",sign.getJdata().getR_ID());
                    editor.putInt("JI_ID",sign.getJdata().getJI_ID());
                    editor.putInt("S_ID",sign.getJdata().getS_ID());
                    // Marks the user as signed in for whatever code reads this flag.
                    editor.putBoolean("issign",true);
                    editor.commit();
                }else {
                    Toast.makeText(getActivity(),sign.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Binds the header again from the whole activity window and resets its title and icon
     * visibility on each resume, so it shows this screen's settings whenever the screen returns to
     * the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        gerenscroll.setFocusableInTouchMode(true);
        topnerMenuHeader =new TopNeiMenuHeader(getActivity().getWindow().getDecorView());
        topnerMenuHeader.title.setText("个人中心");
        topnerMenuHeader.menu.setVisibility(View.GONE);
        topnerMenuHeader.finish.setVisibility(View.INVISIBLE);
        topnerMenuHeader.shezhiimg.setVisibility(View.VISIBLE);
        // A 4-column grid manager; the adapter was already attached in onCreateView, and the items
        // lay out once this manager is set.
        personrecyclerView.setLayoutManager(new ScrollGridLayoutManager(MainActivity.newInstance,4));
    }
    /**
     * Routes clicks from the four rows wired in findView by view id; an id not listed does
     * nothing.
     */
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.dianlinear:
                    shoptong();//店铺统计
                    break;
                case R.id.jifenzenglinear:
                    Intent jifenzeng=new Intent(getActivity(),IntegralConsumeActivity.class);
                    startActivity(jifenzeng);
                    break;
                case R.id.tuichudenglu:
                    tuichu();
                    break;
                case R.id.weilinear:
                    Intent intent=new Intent(getActivity(),WxPayActivity.class);
                    intent.putExtra("url","https://m.usedcars.example/weibao/List");
                    intent.putExtra("urltitle","维保查询");
                    startActivity(intent);
                    break;
            }
        }
    }
    /**
     * Starts a new thread that fills titlelist from the parallel StaticState.neititle and neiimg
     * arrays, so this method returns before the list is filled.
     */
    private void title(){
        titlelist=new ArrayList<>();
        Thread thread =new Thread(){
            @Override
            public void run() {
                super.run();
                for (int i=0;i< StaticState.neititle.length;i++) {
                    Map<String,Object> map =new HashMap<>();
                    map.put("title",StaticState.neititle[i]);
                    map.put("img",StaticState.neiimg[i]);
                    titlelist.add(map);
                }
            }
        };
        thread.start();
    }
    /**
     * Calls run() directly rather than start(), so the loop runs on the calling thread and
     * titlelist1 is full when this returns.
     */
    public void title1(){
        titlelist1=new ArrayList<>();
        Thread thread =new Thread(){
            @Override
            public void run() {
                super.run();
                for (int i=0;i< title1.length;i++) {
                    Map<String,Object> map =new HashMap<>();
                    map.put("title",title1[i]);
                    map.put("img",img1[i]);
                    titlelist1.add(map);
                }
            }
        };
        thread.run();
    }
    /**
     * Static, so it takes its header context from MainActivity.newInstance. It always asks for
     * page 1 with 10 cars using the fixed filter and sort values, and hands the reply to the
     * static handler with what 1.
     */
    public static void xutilsCar(){
        RequestParams params=new RequestParams("https://api.usedcars.example/api/Car/SelectCarList");
        params.addBodyParameter("o_sortfield","1");
        params.addBodyParameter("o_sortdirection","DESC");
        params.addBodyParameter("c_cid","125");
        params.addBodyParameter("c_cartype","3");
        params.addBodyParameter("c_gearbox","-1");
        params.addBodyParameter("c_issale","0");
        params.addBodyParameter("filtrateCount","0");
        params.addBodyParameter("p_pageindex","1");//车源页数
        params.addBodyParameter("p_pagesize","10");//车源每页数量
        HeaderUtils.headerUtils(MainActivity.newInstance,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("个人中心onSuccess", "onSuccess");
                MyLog.i("个人中心全部车辆", result);
                Message msg=new Message();
                msg.what=1;
                msg.obj=result;
                handler.sendMessage(msg);
            }
            // Errors are only logged, so jinrilistview keeps whatever it showed before.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("个人中心onError","onError");
                MyLog.e("个人中心全部车辆onError",ex.toString());
            }
            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("个人中心onCancelled","onCancelled");
            }
            @Override
            public void onFinished() {
                MyLog.i("个人中心onFinished","onFinished");
            }
        });
    }
}
