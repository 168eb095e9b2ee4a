/*
 * Shows a user profile page: a header with avatar, nickname, account and points, and four fixed
 * grids of entries that open other screens. onCreate binds views, reads the saved user from
 * preferences, builds the grid entries from string resources and starts the first network
 * requests. Each request gets a message code and the shared handler. handleMessage routes each
 * result by code to a parser that sets a TextView, swaps an icon, or writes a count into cenList
 * and then refreshes one adapter position. Those fixed positions only stay correct while the
 * counts grid keeps the entry order built in initData.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.LittleRedBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.MyCarBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.GlideCircleTransform;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCenterNewActivity extends BaseActivity {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.littlered)
    ImageView littlered;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.shezhiimg)
    ImageView shezhiimg;
    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.pn_head_img)
    ImageView pnHeadImg;
    @Bind(R.id.pn_title_tv)
    TextView pnTitleTv;
    @Bind(R.id.pn_account_tv)
    TextView pnAccountTv;
    @Bind(R.id.pn_integralnum_tv)
    TextView pnIntegralnumTv;
    @Bind(R.id.pn_integral_tv)
    TextView pnIntegralTv;
    @Bind(R.id.pn_integral_ll)
    LinearLayout pnIntegralLl;
    @Bind(R.id.pn_cen_rv)
    RecyclerView pnCenRv;
    @Bind(R.id.pn_buy_rv)
    RecyclerView pnBuyRv;
    @Bind(R.id.pn_buy_ll)
    LinearLayout pnBuyLl;
    @Bind(R.id.pn_sale_rv)
    RecyclerView pnSaleRv;
    @Bind(R.id.pn_sale_ll)
    LinearLayout pnSaleLl;
    @Bind(R.id.pn_other_rv)
    RecyclerView pnOtherRv;
    @Bind(R.id.pn_other_ll)
    LinearLayout pnOtherLl;

    /**
     * Set in onCreate to the most recent instance; cleared in onDestroy while it still holds that instance.
     */
    public static PersonalCenterNewActivity activity;

    /**
     * Titles of the counts grid, filled in initData; their order decides the adapter positions 0
     * to 3 that the result parsers refresh.
     */
    private String[] cenString = new String[]{};
    /**
     * One map per counts entry, with keys "title" and "valueint". The parsers change "valueint" in
     * place and then notify the adapter.
     */
    private List<Map<String, Object>> cenList = new ArrayList<Map<String, Object>>();
    private BaseRecyclerAdapter<Map<String, Object>> cenAdapter = null;

    private String[] buyString = new String[]{};
    /**
     * The icon at index i is paired with buyString[i] in initData. The array must be at least as
     * long as the title array, or that loop runs past its end.
     */
    private int[] buyimg = new int[]{R.mipmap.myorder, R.mipmap.vehiclesubscription, R.mipmap.pricereminder,};
    private List<Map<String, Object>> buyList = new ArrayList<Map<String, Object>>();
    private BaseRecyclerAdapter<Map<String, Object>> buyAdapter = null;


    private String[] saleString = new String[]{};
    /**
     * Paired by index with saleString. The loop is bounded by the title count, so only the first
     * saleString.length icons are read.
     */
    private int[] saleimg = new int[]{R.mipmap.vehiclevaluation, R.mipmap.releasevehicle, R.mipmap.sellingclues,R.mipmap.shang};
    private List<Map<String, Object>> saleList = new ArrayList<Map<String, Object>>();
    private BaseRecyclerAdapter<Map<String, Object>> saleAdapter = null;


    private String[] othorString = new String[]{};
    /**
     * Paired by index with othorString, the same way as the other icon arrays.
     */
    private int[] othorimg = new int[]{R.mipmap.qiugou, R.mipmap.myquestions, R.mipmap.articlecollection, R.mipmap.mainhistory};
    private List<Map<String, Object>> othorList = new ArrayList<Map<String, Object>>();
    private BaseRecyclerAdapter<Map<String, Object>> othorAdapter = null;

    private SharedPreferences preference = null;
    /**
     * Filled from the "data" preferences in initData. UI_ID defaults to "-1" when no user id is
     * saved, and that value is still sent in every request.
     */
    private String UI_Avatar="", UI_Name="", UI_Nick="", UI_PersonTel="", UI_Account="",UI_ID="";
    /**
     * Passed as the state argument when building the coupon record request in onResume.
     */
    private int CR_State=1;



    /**
     * The order matters. ButterKnife.bind must come before initView and initData, which touch the
     * bound views. initData must come before initXutils, because it loads UI_ID, which the
     * requests send.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalnew);
        ButterKnife.bind(this);
        activity=this;
        initView();
        initData();
        initXutils();

    }


    /**
     * Code 1 returns the points text to interJson and code 6 returns the unread data to
     * littleredJson.
     */
    private void initXutils() {

        //获取积分和小红点消息
        PublicXutilsUtils.UserCanOperationXutils(newInstance, UI_ID, "GetBusinessOpportunity", 1, handler);
        PublicXutilsUtils.littleredXutile(newInstance,UI_ID,6, handler);
    }

    /**
     * Result comes back under code 3 to parseYuYueResult.
     */
    private void initXutilsYuYue() {

        //我的预约
        PublicXutilsUtils.yuyueXutils(PersonalCenterNewActivity.this, UI_ID, handler, 3);

    }


    /**
     * Result comes back under code 4 to parseCollectionResult.
     */
    private void initXutilsCollection() {

        //我的关注数量
        PublicXutilsUtils.collectionXutils(PersonalCenterNewActivity.this, UI_ID, handler, 4);

    }



    /**
     * onCreate does not run again when the activity returns from being stopped. This repeats the
     * points and red-dot requests so those values refresh.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        PublicXutilsUtils.UserCanOperationXutils(newInstance, UI_ID, "GetBusinessOpportunity", 1, handler);
        PublicXutilsUtils.littleredXutile(newInstance,UI_ID,6, handler);
    }


    /**
     * Also runs right after onCreate, so the first display already requests appointments, coupons
     * (code 5) and collections. Each later return to the screen refreshes those counts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initXutilsYuYue();
        PublicXutilsUtils.couponGetRecordXutils(newInstance, ArrayJson.couponGetRecordJson(UI_ID, CR_State, 1, 1), 5, handler);
        initXutilsCollection();
    }


    @Override
    protected void onDestroy() {
        // The static field may already hold a newer instance created before this one is destroyed.
        // That reference is left alone.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }


    private void initView() {

        // The shared title bar is reused: back and add icons are hidden, and the settings and
        // message icons are shown.
        finish.setVisibility(View.GONE);
        littlered.setVisibility(View.VISIBLE);
        addimg.setVisibility(View.GONE);

        title.setText("我的");
        shezhiimg.setVisibility(View.VISIBLE);
        shezhiimg.setImageResource(R.mipmap.mysetup);

        initRecycleView();

        // One listener class serves all three views and picks the target screen by view id.
        pnIntegralLl.setOnClickListener(new MyOnClick());
        shezhiimg.setOnClickListener(new MyOnClick());
        littlered.setOnClickListener(new MyOnClick());

    }

    /**
     * Each grid has four columns, and vertical scrolling is turned off so the lists do not scroll
     * on their own. For example, the three buy entries fill three of the four cells in one row.
     */
    private void initRecycleView() {


        //我的预约，我的券，店铺关注，车辆收藏
        GridLayoutManager workLayoutManager = new GridLayoutManager(PersonalCenterNewActivity.this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        pnCenRv.setLayoutManager(workLayoutManager);


        //我的订单，车辆订阅，降价提醒
        GridLayoutManager WorkOrderLayoutManager = new GridLayoutManager(PersonalCenterNewActivity.this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        pnBuyRv.setLayoutManager(WorkOrderLayoutManager);

        //我的车，我要上架，我的店铺
        GridLayoutManager quickLayoutManager = new GridLayoutManager(PersonalCenterNewActivity.this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        pnSaleRv.setLayoutManager(quickLayoutManager);


        //我的转让，我的提问，文章收藏，维保历史
        GridLayoutManager CLayoutManager = new GridLayoutManager(PersonalCenterNewActivity.this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        pnOtherRv.setLayoutManager(CLayoutManager);


    }

    private void initData() {


        // Reads the same preference file and keys as updateUserInfo. A change to key names must be
        // made in both places.
        preference = getSharedPreferences("data", MODE_PRIVATE);//获取保存的用户信息
        UI_ID = preference.getString("UI_ID", "-1");
        UI_Name = preference.getString("UI_Name", "");//获取保存的用户名
        UI_Nick = preference.getString("UI_Nick", "");
        UI_Avatar = preference.getString("UI_Avatar", "");
        UI_PersonTel = preference.getString("UI_PersonTel", "");
        UI_Account = preference.getString("UI_Account", "");

        pnTitleTv.setText(UI_Nick);
        pnAccountTv.setText(UI_Account);

        //我的预约，我的券，店铺关注，车辆收藏
        cenString = new String[]{getString(R.string.myappointment), getString(R.string.coupon), getString(R.string.storeconcern), getString(R.string.vehiclecollection)};

        //我的订单，车辆订阅，降价提醒
        buyString = new String[]{getString(R.string.myorder), getString(R.string.vehiclesubscription), getString(R.string.pricereminder)};

        //我的车，我要上架，我的店铺
        saleString = new String[]{getString(R.string.mycar), getString(R.string.sendcar), getString(R.string.myshop)};

        //我的转让，我的提问，文章收藏，维保历史
        othorString = new String[]{getString(R.string.mytransfer), getString(R.string.myquestions), getString(R.string.articlecollection), getString(R.string.maintenancehistory)};



        // Loads the avatar cropped by the circle transform. If loading fails, for example when the
        // saved avatar is empty, the nobigpic image is shown.
        Glide.with(newInstance).load(UI_Avatar).error(R.mipmap.nobigpic).transform(new GlideCircleTransform(newInstance)).into(pnHeadImg);


        // Each list is cleared before rebuilding, so running initData again does not duplicate
        // entries.
        cenList.clear();
        for (int i = 0; i < cenString.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", cenString[i]);
            // Every count starts at 0 and shows that until its request returns.
            map.put("valueint", 0);
            cenList.add(map);
        }

        buyList.clear();
        for (int i = 0; i < buyString.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", buyString[i]);
            map.put("img", buyimg[i]);
            buyList.add(map);
        }

        saleList.clear();
        for (int i = 0; i < saleString.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", saleString[i]);
            map.put("img", saleimg[i]);
            saleList.add(map);
        }

        othorList.clear();
        for (int i = 0; i < othorString.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", othorString[i]);
            map.put("img", othorimg[i]);
            othorList.add(map);
        }


        //我的预约，我的券，店铺关注，车辆收藏
        cenAdapter = new BaseRecyclerAdapter<Map<String, Object>>(newInstance, cenList, R.layout.activity_menunum_item) {
            // Counts entries show the number and the title; the other three grids show a title and
            // an icon instead.
            @Override
            public void convert(BaseRecyclerHolder holder, Map<String, Object> item, int position, boolean isScrolling) {

                holder.setText(R.id.value_tv, "" + item.get("valueint").toString());
                holder.setText(R.id.titleimg_tv, "" + item.get("title").toString());

            }
        };

        pnCenRv.setAdapter(cenAdapter);
        // Clicks are routed by comparing the entry's title with resource strings, not by position.
        // Reordering titles keeps routing correct, and a title that matches no branch does
        // nothing.
        cenAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

                if (cenList.get(position).get("title").equals(getString(R.string.myappointment))) {
                    Intent intent = new Intent(newInstance, MyAppointmentActivity.class);
                    startActivity(intent);
                } else if (cenList.get(position).get("title").equals(getString(R.string.coupon))) {
                    Intent intent = new Intent(newInstance, MyCardActivity.class);
                    startActivity(intent);
                } else if (cenList.get(position).get("title").equals(getString(R.string.storeconcern))) {
                    Intent intent = new Intent(newInstance, FollowActivity.class);
                    startActivity(intent);
                } else if (cenList.get(position).get("title").equals(getString(R.string.vehiclecollection))) {
                    Intent intent = new Intent(newInstance, CarCollectionActivity.class);
                    startActivity(intent);
                }


            }
        });


        //我的订单，车辆订阅，降价提醒
        buyAdapter = new BaseRecyclerAdapter<Map<String, Object>>(newInstance, buyList, R.layout.activity_menu_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, Map<String, Object> item, int position, boolean isScrolling) {

                holder.setText(R.id.titleimg, item.get("title").toString());
                holder.setImageResource(R.id.menuimg, (int) item.get("img"));

            }
        };

        pnBuyRv.setAdapter(buyAdapter);
        buyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

                if (buyList.get(position).get("title").equals(getString(R.string.myorder))) {
                    Intent intent = new Intent(newInstance, MyOrderActivity.class);
                    startActivity(intent);
                } else if (buyList.get(position).get("title").equals(getString(R.string.mywarranty))) {
                    Intent intent = new Intent(newInstance, MyWarrantyActivity.class);
                    startActivity(intent);
                } else if (buyList.get(position).get("title").equals(getString(R.string.vehiclesubscription))) {
                    Intent intent = new Intent(newInstance, MySubscriptionActivity.class);
                    startActivity(intent);
                } else if (buyList.get(position).get("title").equals(getString(R.string.pricereminder))) {
                    Intent intent = new Intent(newInstance, PriceReminderActivity.class);
                    startActivity(intent);
                }
            }
        });


        //我的车，我要上架，我的店铺
        saleAdapter = new BaseRecyclerAdapter<Map<String, Object>>(newInstance, saleList, R.layout.activity_menu_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, Map<String, Object> item, int position, boolean isScrolling) {

                holder.setText(R.id.titleimg, item.get("title").toString());
                holder.setImageResource(R.id.menuimg, (int) item.get("img"));

            }
        };
        pnSaleRv.setAdapter(saleAdapter);
        saleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

                if (saleList.get(position).get("title").equals(getString(R.string.mycar))) {
                    Intent intent = new Intent(newInstance, MyCarActivity.class);
                    startActivity(intent);
                } else if (saleList.get(position).get("title").equals(getString(R.string.sendcar))) {
                    // Does not open a screen directly. It asks the server first under code 2, and
                    // jdugesendJson opens the release screen only when the reply allows it.
                    PublicXutilsUtils.jdugesendXutils(newInstance, UI_ID, 2, handler);
                } else if (saleList.get(position).get("title").equals(getString(R.string.sellingclues))) {
                    Intent intent = new Intent(newInstance, SellingCluesActivity.class);
                    startActivity(intent);
                }  else if (saleList.get(position).get("title").equals(getString(R.string.myshop))) {
                    // Hands the shop entry to a static method on RUZHUActivity, passing this
                    // screen and the user id.
                    RUZHUActivity.xutilsselect(newInstance,UI_ID);
                }

            }
        });

        othorAdapter = new BaseRecyclerAdapter<Map<String, Object>>(newInstance, othorList, R.layout.activity_menu_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, Map<String, Object> item, int position, boolean isScrolling) {

                holder.setText(R.id.titleimg, item.get("title").toString());
                holder.setImageResource(R.id.menuimg, (int) item.get("img"));

            }
        };
        pnOtherRv.setAdapter(othorAdapter);
        othorAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (othorList.get(position).get("title").equals(getString(R.string.mytransfer))) {
                    Intent intent = new Intent(newInstance, MyTransferOrderActivity.class);
                    startActivity(intent);
                } else if (othorList.get(position).get("title").equals(getString(R.string.myquestions))) {
                    Intent intent = new Intent(newInstance, MyQuestionAnswerActivity.class);
                    startActivity(intent);
                } else if (othorList.get(position).get("title").equals(getString(R.string.articlecollection))) {
                    Intent intent = new Intent(newInstance, ArticleCollectionActivity.class);
                    startActivity(intent);
                } else if (othorList.get(position).get("title").equals(getString(R.string.maintenancehistory))) {
                    // Opens WxPayActivity with a page address under "url" and a title under
                    // "urltitle".
                    Intent intent = new Intent(newInstance, WxPayActivity.class);
                    intent.putExtra("url", "https://m.carshop.example/weibao/List");
                    intent.putExtra("urltitle", "维保查询");
                    startActivity(intent);
                }

            }
        });


    }

    /**
     * 获取小红点消息结果
     */
    private void littleredJson(String result) {
        // Parses the whole reply into LittleRedBean. When state is false or jdata is empty, the
        // plain message icon is shown.
        Gson gson = new Gson();
        LittleRedBean bean = gson.fromJson(result, LittleRedBean.class);
        if (bean.isState()) {

            // Treats a null list, a list printing as "null" or "[]", and an empty list all as no
            // data.
            if (bean.getJdata() != null && !bean.getJdata().toString().equals("null")
                    && !bean.getJdata().toString().equals("[]") && bean.getJdata().size() > 0) {

                int littleredint = 0;
                //累计businessType为8到10及32到41的更新数
                for (int i = 0; i < bean.getJdata().size(); i++) {
                    // Only the listed businessType values count. For example, entries (8, 2), (33,
                    // 1) and (5, 4) sum to 3, and the red icon is chosen.
                    if (bean.getJdata().get(i).getBusinessType() == 8 || bean.getJdata().get(i).getBusinessType() == 9
                            || bean.getJdata().get(i).getBusinessType() == 10
                            || bean.getJdata().get(i).getBusinessType() == 32 || bean.getJdata().get(i).getBusinessType() == 33
                            || bean.getJdata().get(i).getBusinessType() == 34 || bean.getJdata().get(i).getBusinessType() == 35
                            || bean.getJdata().get(i).getBusinessType() == 36 || bean.getJdata().get(i).getBusinessType() == 37
                            || bean.getJdata().get(i).getBusinessType() == 38 || bean.getJdata().get(i).getBusinessType() == 39
                            || bean.getJdata().get(i).getBusinessType() == 40 || bean.getJdata().get(i).getBusinessType() == 41
                            ) {
                        littleredint = littleredint + bean.getJdata().get(i).getDataUpdate();
                    }
                }

                // The red icon appears only when the summed update count is not zero.
                if (littleredint == 0) {
                    //没有消息
                    littlered.setImageDrawable(getResources().getDrawable(R.mipmap.messagewrite));
                } else {
                    //有消息
                    littlered.setImageDrawable(getResources().getDrawable(R.mipmap.messagewritered));
                }
            } else {
                //没有消息
                littlered.setImageDrawable(getResources().getDrawable(R.mipmap.messagewrite));
            }
        } else {
            //没有消息
            littlered.setImageDrawable(getResources().getDrawable(R.mipmap.messagewrite));
        }


    }


    /**
     * 获取我的卡包
     */
    private void cardResult(String result) {

        Gson gson = new Gson();
        // The count comes from ext.state1 in the MyCarBean reply. A reply whose state is false
        // leaves the grid unchanged.
        MyCarBean bean = gson.fromJson(result, MyCarBean.class);
        if (bean.isState()) {

            if (bean.getExt() != null && !bean.getExt().toString().equals("null") && !bean.getExt().toString().equals("")) {


                int state1 = bean.getExt().getState1();

                Map<String, Object> map = null;
                for (int i = 0; i < cenList.size(); i++) {
                    map = cenList.get(i);
                    // Matches a hard-coded title literal, not a resource string. If no entry
                    // carries that text, no value changes, but position 1 is still refreshed.
                    if (map.get("title").equals("我的卡包")) {
                        map.put("valueint", state1);
                    }
                }

                if (cenAdapter != null) {
                    // Position 1 is the second title in cenString, the coupon entry.
                    cenAdapter.notifyItemChanged(1);
                }

            }
        }
    }


    /**
     * Public so other code can refresh the header after the saved user changes. It reads the
     * preferences again and updates the nickname, account and avatar. It does not touch the counts
     * grids.
     */
    public void updateUserInfo() {

        preference = getSharedPreferences("data", MODE_PRIVATE);//获取保存的用户信息
        UI_ID = preference.getString("UI_ID", "-1");
        UI_Nick = preference.getString("UI_Nick", "");
        UI_Avatar = preference.getString("UI_Avatar", "");
        UI_PersonTel = preference.getString("UI_PersonTel", "");
        UI_Account = preference.getString("UI_Account", "");

        pnTitleTv.setText(UI_Nick);
        pnAccountTv.setText(UI_Account);
        Glide.with(newInstance).load(UI_Avatar).error(R.mipmap.nobigpic).transform(new GlideCircleTransform(this)).into(pnHeadImg);

    }


    /**
     * 卖车返回结果
     */
    private void jdugesendJson(String result) {
        // Reads "state" from the reply. When it is true, the release screen opens; when false, the
        // server's "message" text is shown as a toast. Malformed JSON is only logged.
        try {
            JSONObject json = new JSONObject(result);
            boolean state = json.getBoolean("state");
            if (state) {
                //有该功能
                Intent salevehicleintent = new Intent(newInstance, ReleaseSellCarsActivity.class);
                startActivity(salevehicleintent);
            } else {
                //无该功能提示信息
                showToast(json.getString("message"));
            }

        } catch (JSONException e) {

            e.printStackTrace();

        }

    }

    /**
     * 返回积分结果
     */
    private void interJson(String result) {

        try {
            JSONObject json = new JSONObject(result);
            boolean state = json.getBoolean("state");


            if (state) {
                String jdata = json.getString("jdata");
                // Expects jdata to hold at least one '/' and shows the part after the first one.
                // For example, "120/35" shows "35".
                String[] interjs = jdata.split("/");
                // Skips the update when the view field is null, as it is after unbinding.
                if (pnIntegralnumTv != null) {
                    pnIntegralnumTv.setText(interjs[1]);
                }
            } else {
                // A false state shows the generic network message instead of a value.
                showToast(getString(R.string.network));
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * 返回预约结果
     */
    private void parseYuYueResult(String result) {

        // Does nothing until the counts list and adapter exist.
        if (cenList == null || cenAdapter == null) {
        } else {
            try {
                JSONObject json = new JSONObject(result);
                boolean state = json.getBoolean("state");
                if (state) {
                    JSONObject jsonObject = json.getJSONObject("jdata");
                    int SuccessCount = jsonObject.getInt("SuccessCount");
                    int YuYueCount = jsonObject.getInt("YuYueCount");
                    // The appointment count is the sum of both fields, for example SuccessCount 2
                    // and YuYueCount 3 give 5. The loop writes it to the entry whose title equals
                    // the hard-coded literal, and position 0 is refreshed afterwards.
                    int counts = SuccessCount + YuYueCount;

                    Map<String, Object> map = null;
                    for (int i = 0; i < cenList.size(); i++) {
                        map = cenList.get(i);
                        if (map.get("title").equals("我的预约")) {
                            map.put("valueint", counts);
                        }

                    }

                    //更新UI
                    cenAdapter.notifyItemChanged(0);


                } else {
                    showToast(getString(R.string.network));
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }

        }
    }

    /**
     * 返回我的关注收藏的结果
     */
    private void parseCollectionResult(String result) {
        if (cenList == null || cenAdapter == null) {
        } else {
            try {
                JSONObject json = new JSONObject(result);
                boolean state = json.getBoolean("state");
                if (state) {
                    JSONArray jsonArray = json.getJSONArray("jdata");
                    int shopCount = 0;
                    int carCount = 0;
                    // Reads the count for typeid 1 into shopCount and for typeid 2 into carCount;
                    // other typeids are ignored. If a typeid repeats, its last count wins. For
                    // example, [{typeid 1, count 4}, {typeid 2, count 7}] gives 4 and 7.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        int typeid = jsonObject.getInt("typeid");
                        if (typeid == 1) {
                            //店铺关注
                            shopCount = jsonObject.getInt("count");
                        }
                        if (typeid == 2) {
                            //车辆收藏
                            carCount = jsonObject.getInt("count");
                        }

                    }

                    // Writes both counts to the entries whose titles equal the hard-coded
                    // literals. A type missing from the reply leaves its entry at 0.
                    Map<String, Object> map = null;
                    for (int i = 0; i < cenList.size(); i++) {
                        map = cenList.get(i);
                        if (map.get("title").equals("店铺关注")) {
                            map.put("valueint", shopCount);
                        }
                        if (map.get("title").equals("车辆收藏")) {
                            map.put("valueint", carCount);
                        }

                    }

                    //更新UI
                    cenAdapter.notifyItemChanged(2);
                    // Positions 2 and 3 are the third and fourth titles in cenString, which match
                    // the two entries written above.
                    cenAdapter.notifyItemChanged(3);


                } else {
                    showToast(getString(R.string.network));
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }

        }
    }


    /**
     * Created without a Looper argument while the activity is being constructed, so messages are
     * handled on that thread's looper, where the views may be updated. Each code below matches the
     * number passed to one request call in this class.
     */
    Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Codes other than 1 to 6 are ignored. Each case calls toString on msg.obj, so a
            // result must be posted with a non-null obj.
            switch (msg.what) {

                case 1:
                    interJson(msg.obj.toString());
                    break;

                case 2:
                    jdugesendJson(msg.obj.toString());
                    break;

                case 3:
                    parseYuYueResult(msg.obj.toString());
                    break;

                case 4:
                    parseCollectionResult(msg.obj.toString());
                    break;

                case 5:
                    cardResult(msg.obj.toString());
                    break;

                case 6:
                    littleredJson(msg.obj.toString());
                    break;

            }

        }
    };


    /**
     * Shared by the settings icon, the message icon and the points row. Clicks from any other id
     * fall through without action.
     */
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.shezhiimg:
                    Intent intent = new Intent(newInstance, SettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.littlered:
                    Intent systemintent = new Intent(newInstance, SystemMessageActivity.class);
                    startActivity(systemintent);
                    break;
                case R.id.pn_integral_ll:
                    Intent integralintent = new Intent(newInstance, IntegralConsumeActivity.class);
                    startActivity(integralintent);
                    break;
            }
        }
    }


}
