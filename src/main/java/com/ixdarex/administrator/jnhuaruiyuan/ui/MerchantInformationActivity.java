/*
 * Shows one shop's page: a header with the shop's name, logo and car counts, tabs that swap
 * fragments in a content frame, a follow toggle, sharing, calling the seller, and a side drawer
 * for picking a car brand or a city. onCreate binds the views, picks the starting tab, resolves
 * the shop id S_ID, then sends the shop-info and follow-status requests. Replies arrive as
 * messages to one Handler, which dispatches by code to JSON parsers. These parsers set
 * followValue, phone and selectShop, which the click handlers read later. Drawer picks come back
 * through the two listener callbacks and are passed on to sellCarFragment.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SelectShopInfor;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.BusinessFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.ChoiceCarBrandFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.ChoiceCityFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBaseFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.PromotionFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SellCarFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SellFragment;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DataPublicUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ShareUrl;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WrapContentHeightViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 商户信息界面
 */

public class MerchantInformationActivity extends BaseActivity
        implements ChoiceCarBrandFragment.OnCarItemChoicedListener, ChoiceCityFragment.OnLocationChoiceListener
{
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.shareimg)
    ImageView shareimg;
    @Bind(R.id.dianpufenxiang)
    LinearLayout dianpufenxiang;
    @Bind(R.id.shopconcern_tv)
    TextView shopconcernTv;
    @Bind(R.id.relativ)
    RelativeLayout relativ;
    /**
     * These are public static, so they can be reached without an instance. findView reassigns
     * them, so they point at the views of the most recently created screen.
     */
    public static LinearLayout liebiao;
    public static LinearLayout xinxi;
    public static LinearLayout shangjia;
    private TextView shopcarnum;
    private TextView shopname;
    private ImageView shoplogo;
    public static LinearLayout	shouye;
    private Dialog mWeiboDialog;

    /**
     * Holds the currently selected tab view. setButton uses it to re-enable the previous tab when
     * another one is chosen.
     */
    private View mView;

    private DragFrameLayout becausefloat;

    //店铺内部各部分内容的按钮
    private TextView dainputext;
    private TextView maichetext;
    private TextView cexiaotext;
    private TextView shangjiatext;
    private TextView sell_car_tv;
    private View dianpuview;
    private View maicheview;
    private View cexiaoview;
    private View shangjiaview;
    private View sell_car_v;
    private FrameLayout fl_content;

    private WrapContentHeightViewPager shopView;

    //各个界面
    private HomeFragment homeFragment = new HomeFragment();
    /**
     * These tab fragments, like the home one above, are created once with the activity and reused.
     * A tab switch replaces the content frame with the same instance rather than building a new
     * one.
     */
    private SellFragment sellFragment = new SellFragment();
    private PromotionFragment promotionFragment = new PromotionFragment();
    private BusinessFragment businessFragment = new BusinessFragment();
    private SellCarFragment sellCarFragment = new SellCarFragment();
    //添加选择城市的界面
    private ChoiceCityFragment choiceCityFragment = new ChoiceCityFragment();
    //添加选择汽车品牌界面
    private ChoiceCarBrandFragment choiceCarBrandFragment = ChoiceCarBrandFragment.newInstance(6, -1);
    private DrawerLayout choice_item_dl;
    private RelativeLayout left_layout_root_rl;

    private SelectShopInfor selectShop;

    private List<Map<String,Object>> titlelist;
    private List<MyBaseFragment> myBaseFragmentsList;
    private MenuSaleAdapter menuadapter;

    /**
     * Reset to 1 in onStart each time the screen becomes visible.
     */
    public static int menucount = 1;
    public static MerchantInformationActivity newInstance;

    //手机号
    private String phone = "";

    private LinearLayout contact_seller_ll;

    /**
     * Static, so it outlives this instance and is shared by every instance of the screen. It keeps
     * its previous value when the intent carries the text null as S_ID.
     */
    public static int S_ID;

    /**
     * Passed as the type argument when a call to the shop is reported through phoneNumShopJson.
     */
    private int CC_TypeID = 2;
    private String UI_ID = "-1";

    /**
     * These are fixed arguments for the visit record sent after the shop info loads. Only ShopId
     * changes, taking the value of S_ID at that moment.
     */
    private int TypeId = 1;
    private int ShopId = 0;
    private int DeviceTypeId = 3;
    private int SourceId = 2;

    private String IP = "";//用户访问ip
    private String DataTime = "";//用户访问时间
    private String DataId;
    private String url = "";

    /**
     * The preferences file "data", read here for S_ID and UI_ID.
     */
    private SharedPreferences pre;

    //是否关注的标志位
    private boolean followValue = false;
    //true,已关注,false,表示未关注

    //判断选择框显示的是车品牌还是城市信息标志
    private int leftChoiceType = 0;//0,显示的车品牌信息,1,显示的车城市信息

    /**
     * Order matters here. Views must be bound and found before a starting tab is clicked, and S_ID
     * must be resolved before xutilsdetails and the follow check use it. With merchan equal to 1
     * the list tab opens; any other value, including a missing extra, opens the home tab.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchantinformation);
        ButterKnife.bind(this);
        // newInstance is static, so it always points at the most recently created instance of
        // this screen. Each instance keeps its own loading dialog.
        newInstance=this;
        //加载的时候显示动画
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        //获取控件
        findView();
        //获取手机所连接的网络IP地址
        IP =DataPublicUtils.getLocalIpAddress(newInstance);
        pre = getSharedPreferences("data", Context.MODE_PRIVATE);
        title.setText("");
        //判断从商铺列表还是其他地方跳进来的
        if (getIntent().getIntExtra("merchan",-1)==1)
        {
            liebiao.performClick();
        }else
        {
            shouye.performClick();
        }
        // When the shang extra is present, the intent's S_ID text is parsed, so "37" becomes 37.
        // Without shang, the id saved in preferences is used, or -1 if none is stored.
        if (getIntent().getIntExtra("shang",-1)!=-1)
        {
            if (!getIntent().getStringExtra("S_ID").toString().equals("null"))
                S_ID=Integer.parseInt(getIntent().getStringExtra("S_ID"));
        }else
        {
            S_ID=pre.getInt("S_ID",-1);
        }
        // Defaults to the text -1 when no user id is stored. It is passed unchanged to the follow
        // and call requests.
        UI_ID = pre.getString("UI_ID", "-1");

        xutilsdetails();

        //查看用户是否添加关注
        PublicXutilsUtils.checkingUsers(newInstance,UI_ID,S_ID+"", 2, handler);

        CarZiXun.zixun(this);
    }

    /**
     * Repeats the S_ID resolution from onCreate. Returning to this screen therefore restores its
     * own id, even if another instance changed the shared static in the meantime.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (getIntent().getIntExtra("shang",-1)!=-1)
        {
            if (!getIntent().getStringExtra("S_ID").toString().equals("null"))
                S_ID=Integer.parseInt(getIntent().getStringExtra("S_ID"));
        }else
        {
            S_ID=pre.getInt("S_ID",-1);
        }
        menucount = 1;
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound shareimg, finish and
     * dianpufenxiang. Taps on share, follow and close all go to MyOnCLick. The drawer starts
     * locked closed, so it cannot be swiped open by hand.
     */
    private void findView()
    {
        shareimg.setVisibility(View.VISIBLE);
        addimg.setVisibility(View.GONE);

        shopcarnum = (TextView) findViewById(R.id.shopcarnum);
        shopname = (TextView) findViewById(R.id.shopname);
        shoplogo = (ImageView) findViewById(R.id.shoplogo);

        shouye = (LinearLayout) findViewById(R.id.shouye);
        liebiao = (LinearLayout) findViewById(R.id.liebiao);
        xinxi = (LinearLayout) findViewById(R.id.xinxi);
        shangjia = (LinearLayout) findViewById(R.id.shangjia);
        dainputext = (TextView) findViewById(R.id.dainputext);
        maichetext = (TextView) findViewById(R.id.maichetext);
        cexiaotext = (TextView) findViewById(R.id.cexiaotext);
        shangjiatext = (TextView) findViewById(R.id.shangjiatext);
        sell_car_tv = (TextView) findViewById(R.id.sell_car_tv);
        dianpuview = findViewById(R.id.dianpuview);
        maicheview = findViewById(R.id.maicheview);
        cexiaoview = findViewById(R.id.cexiaoview);
        shangjiaview = findViewById(R.id.shangjiaview);
        sell_car_v = findViewById(R.id.sell_car_v);
        fl_content = (FrameLayout) findViewById(R.id.fl_content);
        shareimg.setOnClickListener(new MyOnCLick());
        dianpufenxiang.setOnClickListener(new MyOnCLick());

        //关闭的ImageView
        finish.setOnClickListener(new MyOnCLick());

        contact_seller_ll = (LinearLayout) findViewById(R.id.contact_seller_ll);

        choice_item_dl = (DrawerLayout) findViewById(R.id.choice_item_dl);
        left_layout_root_rl = (RelativeLayout) findViewById(R.id.left_layout_root_rl);
        //锁定左侧菜单布局
        choice_item_dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //设置左侧布局监听
        choice_item_dl.addDrawerListener(new DrawerLayout.DrawerListener()
        {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset)
            {
                // slideOffset equals 1.0 only when the drawer is fully open, so partial drags load
                // nothing. leftChoiceType decides whether brand or city data is fetched.
                if (slideOffset == 1.0f)
                {
                    if (leftChoiceType == 0)
                    {
                        //从网络获取车品牌信息
                        choiceCarBrandFragment.xutilsBrand();
                    } else
                    {
                        //表示显示的是城市信息
                        choiceCityFragment.xutlisProvince();
                    }
                }
            }

            // The drawer unlocks while open so the user can swipe it shut, and locks again once
            // closed. The only way to open it is showLeftLayout.
            @Override
            public void onDrawerOpened(View drawerView)
            {
                choice_item_dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView)
            {
                choice_item_dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState)
            {

            }
        });
    }

    /**
     * 点击关注事件
     */
    private void followClick()
    {
        // followValue picks the request: true sends an unfollow with code 4, false a follow with
        // code 3. The replies reach canclefollowJson and followsubJson, which flip the flag only
        // when the reply reports success.
        if (followValue)
        {
            //表示已经关注了,此时要取消关注
            PublicXutilsUtils.canclefollowUsers(newInstance,UI_ID, S_ID + "", 4, handler);
        } else
        {
            //表示还未关注,此时要进行关注
            PublicXutilsUtils.followUsers(newInstance,UI_ID, S_ID + "", 3, handler);
        }
    }

    /**
     * Handles taps on the five tabs and the phone view by id. Each tab commits a replace of
     * fl_content with its fragment under the shared tag Planet, then calls setButton to mark
     * itself selected.
     */
    public void onClick(View v)
    {
        FragmentTransaction transaction;
        switch (v.getId())
        {
            case R.id.shouye:
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fl_content, homeFragment, "Planet");
                transaction.commit();
                setButton(v);
                break;
            case R.id.liebiao:
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fl_content, sellFragment, "Planet");
                transaction.commit();
                setButton(v);
                break;
            case R.id.xinxi:
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fl_content, promotionFragment, "Planet");
                transaction.commit();
                setButton(v);
                break;
            case R.id.shangjia:
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fl_content, businessFragment, "Planet");
                transaction.commit();
                setButton(v);
                break;
            //卖车
            case R.id.sell_car_ll:
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fl_content, sellCarFragment, "Planet");
                transaction.commit();
                setButton(v);
                break;
            //联系商家
            case R.id.shopphone:
                // Dialing is possible only after the shop reply has filled phone. After the call
                // starts, it is reported with the shop and user ids.
                if (phone.equals(""))
                {
                    Toast.makeText(this, "该商铺还未添加电话", Toast.LENGTH_SHORT).show();
                } else
                {
                    CallUtils.call(phone, MerchantInformationActivity.this);
                    PublicXutilsUtils.phonenumXutils(newInstance,ArrayJson.phoneNumShopJson(CC_TypeID, 
                    ""+S_ID,""+UI_ID), 2, handler);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps exactly one tab disabled. The previous tab is re-enabled unless it is the same view,
     * the new tab is disabled so taps on it are ignored while selected, and mView remembers it.
     */
    private void setButton(View view)
    {
        if (mView != null && mView.getId() != view.getId())
        {
            mView.setEnabled(true);
        }
        view.setEnabled(false);
        mView = view;
        // 设置选择后的颜色
        setLayoutBGColor(view);
        System.gc();
    }

    /**
     * First resets all five labels and underlines to the plain colours, shows the contact bar and
     * relativ, and gives fl_content a bottom margin. Then it highlights the chosen tab. Only the
     * sell-car tab changes the layout beyond colour.
     */
    private void setLayoutBGColor(View view)
    {
        dainputext.setTextColor(getResources().getColor(R.color.buttonpre));
        maichetext.setTextColor(getResources().getColor(R.color.buttonpre));
        cexiaotext.setTextColor(getResources().getColor(R.color.buttonpre));
        shangjiatext.setTextColor(getResources().getColor(R.color.buttonpre));
        sell_car_tv.setTextColor(getResources().getColor(R.color.buttonpre));

        shangjiaview.setBackgroundResource(R.color.buttonback);
        cexiaoview.setBackgroundResource(R.color.buttonback);
        maicheview.setBackgroundResource(R.color.buttonback);
        dianpuview.setBackgroundResource(R.color.buttonback);
        sell_car_v.setBackgroundResource(R.color.buttonback);

        contact_seller_ll.setVisibility(View.VISIBLE);

        relativ.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Converts 35 dp to whole pixels by truncation: at density 2.0 this gives 70 px, and at
        // 1.5 the value 52.5 becomes 52.
        params.bottomMargin = (int) (getResources().getDisplayMetrics().density * (20 + 15));
        fl_content.setLayoutParams(params);

        switch (view.getId())
        {
            case R.id.shouye:
                dainputext.setTextColor(getResources().getColor(R.color.yellowbutton));
                dianpuview.setBackgroundResource(R.color.yellowbutton);
                break;
            case R.id.liebiao:
                maichetext.setTextColor(getResources().getColor(R.color.yellowbutton));
                maicheview.setBackgroundResource(R.color.yellowbutton);
                break;
            case R.id.xinxi:
                cexiaotext.setTextColor(getResources().getColor(R.color.yellowbutton));
                cexiaoview.setBackgroundResource(R.color.yellowbutton);
                break;
            case R.id.shangjia:
                shangjiatext.setTextColor(getResources().getColor(R.color.yellowbutton));
                shangjiaview.setBackgroundResource(R.color.yellowbutton);
                break;
            // The sell-car tab hides the contact bar and relativ and sets the margin to 0, so its
            // content fills the space they used. Switching to any other tab brings them back
            // through the reset above.
            case R.id.sell_car_ll:
                sell_car_tv.setTextColor(getResources().getColor(R.color.yellowbutton));
                sell_car_v.setBackgroundResource(R.color.yellowbutton);
                contact_seller_ll.setVisibility(View.GONE);
                relativ.setVisibility(View.GONE);

                params.bottomMargin =0;
                fl_content.setLayoutParams(params);
                break;
            default:
                break;
        }
    }

    /**
     * Created while the activity is constructed, so messages are handled on the main thread and
     * the parsers may update views. Any other code, such as the 15 passed with the visit record
     * request, falls into default and is ignored.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1://商铺信息
                    shopJson(msg.obj.toString());
                    break;
                case 2://判断是否关注
                    followJson(msg.obj.toString());
                    break;
                case 3://关注
                    followsubJson(msg.obj.toString());
                    break;
                case 4://取消关注
                    canclefollowJson(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    //取消关注解析
    private void canclefollowJson(String canclefollowdata)
    {
        try
        {
            // A reply whose state is false leaves the flag unchanged and shows the server's
            // message. Text that does not parse is only logged.
            JSONObject subfollow = new JSONObject(canclefollowdata);
            if (subfollow.getBoolean("state"))
            {
                showToast(getString(R.string.canclesubfollow));
                followValue = false;
                shopconcernTv.setText("关注");
            }else
            {//错误消息
                showToast(subfollow.getString("message"));
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    //关注解析
    private void followsubJson(String followdata)
    {
        try
        {
            // On success the flag turns true. A false state shows a generic network message
            // instead of the server's text.
            JSONObject subfollow = new JSONObject(followdata);
            if (subfollow.getBoolean("state"))
            {
                showToast(getString(R.string.subfollow));
                followValue = true;
                shopconcernTv.setText("已关注");
            }else
            {
                showToast(getString(R.string.network));
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /*
      判断是否关注了该商铺解析
     */
    private void followJson(String followdata)
    {
        try
        {
            JSONObject follow = new JSONObject(followdata);

            // A missing or non-boolean jdata throws, and the exception is only logged. In that
            // case the flag and label stay as they were.
            followValue = follow.getBoolean("jdata");
            if (followValue)
            {
                //true表示已关注
                shopconcernTv.setText("已关注");
            } else
            {
                shopconcernTv.setText("关注店铺");
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /***
     * 网络请求商铺信息
     */
    private void xutilsdetails()
    {
        // The shop id is appended to the query, so S_ID must be set before this call. HeaderUtils
        // adds the request headers before the post.
        RequestParams params = new RequestParams("http://api.carshop.example/api/Shop/SelectShopInfor?S_ID=" + S_ID);
        HeaderUtils.headerUtils(this,params);
        // The reply is not parsed here but passed to the handler as code 1. Errors close the loading
        // dialog and show a message; cancels are dropped, and the shop fields stay empty.
        x.http().post(params, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String s)
            {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = s;
                handler.sendMessage(msg);

            }

            @Override
            public void onError(Throwable throwable, boolean b)
            {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                showToast(getString(R.string.network));
            }

            @Override
            public void onCancelled(Callback.CancelledException e)
            {

            }

            @Override
            public void onFinished()
            {

            }
        });
    }

    /*商铺信息解析*/
    private void shopJson(String shopdata)
    {
        // Gson maps the whole reply onto SelectShopInfor. The header is filled only when its state
        // is true.
        Gson gson = new Gson();
        MyLog.i("店铺图片", shopdata + "---------------");
        selectShop = gson.fromJson(shopdata, SelectShopInfor.class);

        // The loading dialog closes once the reply arrives, whatever its state.
        WeiboDialogUtils.closeDialog(mWeiboDialog);
        // With state true the header is filled; for example, 12 cars with 5 on sale shows 全部：12辆
        // 在售：5辆. With state false, nothing changes except that the dialog closes.
        if (selectShop.isState())
        {
            //添加访问记录
            DataTime = DateUtils.initday();
            DataId = S_ID + "";
            ShopId = S_ID;
            // The visit record combines the fixed ids, the shop id, the IP address read in
            // onCreate and today's date from DateUtils.
            PublicXutilsUtils.addshopXutils(newInstance,TypeId, ShopId, DataId, DeviceTypeId, SourceId, IP, DataTime, url, 15, handler);
            //显示销售汽车总数和在售汽车数
            shopcarnum.setText("全部：" + selectShop.getJdata().getCarCount() + "辆 " + "在售：" + selectShop.getJdata().getOnSaleCarCount() + "辆");
            //设置店铺名称
            shopname.setText(selectShop.getJdata().getS_Name());
            //电话号
            phone = selectShop.getJdata().getS_Telephone();

            // A null logo still goes through the image loader, with an empty address and the nopic
            // placeholder options. A non-null logo is loaded from its address.
            if (selectShop.getJdata().getS_Logo() == null)
            {
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.mipmap.nopic)    //加载图片时的图片
                        .showImageOnFail(R.mipmap.nopic)        //加载失败图片
                        .cacheInMemory(true)                    //设置下载的图片以内存缓存
                        .cacheOnDisk(true)                        //设置下载的图片是否内存缓存SD卡中
                        .bitmapConfig(Bitmap.Config.RGB_565)    //设置图片下载编码
                        .build();
                ImageLoader.getInstance().displayImage("", shoplogo, options);
            } else
            {
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.mipmap.nopic)    //加载图片时的图片
                        .showImageOnFail(R.mipmap.nopic)        //加载失败图片
                        .cacheInMemory(true)                    //设置下载的图片以内存缓存
                        .cacheOnDisk(true)                        //设置下载的图片是否内存缓存SD卡中
                        .bitmapConfig(Bitmap.Config.RGB_565)    //设置图片下载编码
                        .build();
                //设置商家头像
                ImageLoader.getInstance().displayImage(selectShop.getJdata().getS_Logo(), shoplogo, options);
            }

            title.setText(selectShop.getJdata().getS_Name());
        }

    }

    /**
     * Back closes the screen directly, so an open drawer is not closed first.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Handles the close, share and follow taps. The default branch sits before the last case,
     * which does not change how the cases match.
     */
    private class MyOnCLick implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.finish:   //关闭本界面
                    finish();
                    break;
                case R.id.shareimg:
                    // Sharing needs the shop reply. Until it arrives, or if it carried no data,
                    // the tap does nothing.
                    if (selectShop != null && selectShop.getJdata()!=null)
                    {
                        ShareUrl.showShare(MerchantInformationActivity.this, "http://m.carshop.example/shop/"+S_ID, selectShop.getJdata().getS_Logo(), selectShop.getJdata().getS_Name());
                    }
                    break;
                default:
                    break;
                case R.id.dianpufenxiang:
                    followClick();
                    break;
            }
        }
    }

    /**
     * 显示左侧界面布局
     * leftType表示,左侧要显示车品牌信息或是城市信息
     * 0,显示的车品牌信息
     * 1,城市信息
     * @param leftType
     */
    public void showLeftLayout(int leftType)
    {
        this.leftChoiceType = leftType;

        // Does nothing if the drawer was not found or is already open. Otherwise the drawer
        // content is replaced with the chosen fragment before opening, and the drawer listener
        // loads its data once it is fully open.
        if (choice_item_dl != null)
        {
            if (!choice_item_dl.isDrawerOpen(left_layout_root_rl))
            {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (this.leftChoiceType == 0)
                {
                    //添加汽车品牌界面
                    transaction.replace(R.id.left_layout_root_rl, choiceCarBrandFragment, "Planet");
                } else
                {
                    //表示添加城市界面
                    transaction.replace(R.id.left_layout_root_rl, choiceCityFragment, "Planet");
                }
                transaction.commit();
                //以动画形式打开侧边栏
                choice_item_dl.openDrawer(left_layout_root_rl);
            }
        }
    }

    /**
     * "汽车品牌"选择完成的回调
     *
     * @param carinfo
     */
    @Override
    public void onChoiceCarItem(Map<String, String> carinfo) {
        // Closing the drawer locks it again through the listener. The picked brand is then handed
        // to sellCarFragment.
        if (choice_item_dl != null)
        {
            choice_item_dl.closeDrawers();
        }

        sellCarFragment.setCarInfo(carinfo);
    }

    /**
     * 城市选择完成
     *
     * @param cityInfo
     */
    @Override
    public void onLocationChoiced(Map<String, String> cityInfo) {
        // Works like the brand callback, but hands the picked city to sellCarFragment.
        if (choice_item_dl != null)
        {
            choice_item_dl.closeDrawers();
        }

        sellCarFragment.setCityInfo(cityInfo);
    }
}
