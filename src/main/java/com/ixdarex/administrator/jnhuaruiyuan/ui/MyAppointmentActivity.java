/*
 * Shows the signed-in user's appointments in two stacked lists, completed ones on top and
 * not-yet-carried-out ones below, inside a NestedScrollView. onCreate binds the views, sets up the
 * two tab headers and list managers, reads the user id from preferences, then sends two queries
 * through PublicXutilsUtils with the same handler. The handler gets each JSON reply as message
 * what 1 or 2 and passes it to successloadStateJson, which refills that list and gives its
 * RecyclerView a new adapter whose rows depend on the appointment type and the list variant. The
 * tab highlight follows both tab taps, which also scroll to a list's header, and the scroll
 * position itself.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.MyAppointmentBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentActivity extends BaseActivity {
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.earnesttv)
    TextView earnesttv;
    @Bind(R.id.ma_success_tv)
    TextView maSuccessTv;
    @Bind(R.id.ma_success_view)
    View maSuccessView;
    @Bind(R.id.ma_successload_tv)
    TextView maSuccessloadTv;
    @Bind(R.id.ma_successload_view)
    View maSuccessloadView;
    @Bind(R.id.mapp_success_tv)
    TextView mappSuccessTv;
    @Bind(R.id.mapp_success_rv)
    RecyclerView mappSuccessRv;
    @Bind(R.id.mappl_success_tv)
    TextView mapplSuccessTv;
    @Bind(R.id.mappl_success_rv)
    RecyclerView mapplSuccessRv;
    @Bind(R.id.my_scropview_sv)
    NestedScrollView myScropviewSv;
    /**
     * The backing list for the completed RecyclerView; successloadStateJson clears and refills it,
     * and item clicks read it by position.
     */
    private List<MyAppointmentBean.JdataBean> successList = new ArrayList<>();
    private BaseRecyclerAdapter<MyAppointmentBean.JdataBean> successAdapter = null;
    /**
     * The backing list for the not-yet-carried-out RecyclerView, and it follows the same refill
     * and click rules as successList.
     */
    private List<MyAppointmentBean.JdataBean> successLoadingList = new ArrayList<>();
    private BaseRecyclerAdapter<MyAppointmentBean.JdataBean> successLoadingAdapter = null;


    private SharedPreferences preference = null;
    /**
     * This stays -1 until initData runs, so initXutils must not run before initData.
     */
    private int UI_ID = -1;//用户ID
    private String Keyword = "";//	查询关键字
    /**
     * successState and successloadState are the state values sent with the first and second query,
     * so each query fetches one of the two lists.
     */
    private int successState = 1;//状态 1:执行完成 2:未执行
    private int successloadState = 2;//状态 1:执行完成 2:未执行
    private int height = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myappointment);
        // ButterKnife.bind comes after setContentView because it looks the bound ids up in the
        // layout just inflated. initView, which comes next, needs those fields to be non-null.
        ButterKnife.bind(this);

        initView();
        initData();
        // This runs last because the query body carries UI_ID, which initData has only just read.
        initXutils();
    }

    private void initView() {
        title.setText("我的预约");
        finish.setOnClickListener(new MyOnClick());
        maSuccessTv.setOnClickListener(new MyOnClick());
        maSuccessloadTv.setOnClickListener(new MyOnClick());
        initRecycleView();

        // This highlights the tab that matches the visible section. For example, if the lower
        // header sits at y 800, any scrollY of 800 or more highlights the not-yet-carried-out tab.
        // pos 3 matches neither scroll branch in successClick, so this listener only recolours the
        // tabs and never scrolls.
        myScropviewSv.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (myScropviewSv.getScrollY() >= mapplSuccessTv.getY()) {
                    successClick(maSuccessloadTv, maSuccessTv, maSuccessloadView, maSuccessView, 3);
                } else {
                    successClick(maSuccessTv, maSuccessloadTv, maSuccessView, maSuccessloadView, 3);
                }
            }
        });
    }

    private void initRecycleView() {
        LinearLayoutManager mManager = new LinearLayoutManager(MyAppointmentActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // Each RecyclerView gets its own LinearLayoutManager instance, because a layout manager
        // can serve only one RecyclerView.
        mappSuccessRv.setLayoutManager(mManager);
        mappSuccessRv.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager mloadManager = new LinearLayoutManager(MyAppointmentActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mapplSuccessRv.setLayoutManager(mloadManager);
        mapplSuccessRv.setItemAnimator(new DefaultItemAnimator());
    }

    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        // The id is stored as a string. A missing key falls back to "-1", which parses to -1, and
        // a stored value that is not a number makes parseInt throw.
        UI_ID = Integer.parseInt(preference.getString("UI_ID", "-1"));
    }

    private void initXutils() {
        // Both queries use the same user id and the empty keyword and differ only in state. The
        // int argument, 1 or 2, matches the msg.what values the handler switches on.
        PublicXutilsUtils.anAppointmentSelectXutils(BaseActivity.newInstance, ArrayJson.myappointmentJson(UI_ID,
                Keyword, successState), 1, handler);
        PublicXutilsUtils.anAppointmentSelectXutils(BaseActivity.newInstance, ArrayJson.myappointmentJson(UI_ID,
                Keyword, successloadState), 2, handler);
    }

    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Tapping the completed tab scrolls to the top list header (pos 2). Tapping the other
            // tab scrolls to the lower header (pos 1).
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.ma_success_tv:
                    successClick(maSuccessTv, maSuccessloadTv, maSuccessView, maSuccessloadView, 2);
                    break;
                case R.id.ma_successload_tv:
                    successClick(maSuccessloadTv, maSuccessTv, maSuccessloadView, maSuccessView, 1);
                    break;
            }
        }

    }

    /**
     * 点击进行不同预约的实现
     */
    private void successClick(TextView tv, TextView tv_one, View view, View view_one, int pos) {
        // tv and view get the highlight colour, while tv_one turns gray and view_one turns white,
        // so exactly one tab looks selected after each call.
        tv.setTextColor(getResources().getColor(R.color.A007AFF));
        view.setBackgroundResource(R.color.A007AFF);
        tv_one.setTextColor(getResources().getColor(R.color.A4A4A4A));
        view_one.setBackgroundResource(R.color.colorWhrite);
        // Only pos 1 and pos 2 move the scroll view, and any other value, such as the scroll
        // listener's 3, changes colours only.
        if (pos == 2) {
            PublicUtils.scrollDing(mappSuccessTv);
            myScropviewSv.scrollTo(0, mappSuccessTv.getTop());
        } else if (pos == 1) {
            PublicUtils.scrollDing(mapplSuccessTv);
            myScropviewSv.scrollTo(0, mapplSuccessTv.getTop());
        }
    }

    /* * 执行完成和未执行的json解析
     * @param jsonStr
     * @param baseRecyclerAdapter
     */
    private void successloadStateJson(String jsonStr, final BaseRecyclerAdapter<MyAppointmentBean.JdataBean> baseRecyclerAdapter,
                                      final List<MyAppointmentBean.JdataBean> yuyuelist, final RecyclerView mRecyclerView,
                                      final int value) {
        // value selects which rows each card shows. The handler passes 2 for the completed list
        // and 1 for the not-yet-carried-out list.
        Gson gson = new Gson();
        final MyAppointmentBean bean = gson.fromJson(jsonStr, MyAppointmentBean.class);
        // The list is refilled only when the reply's state is true and jdata is a non-empty list.
        // For a List, an empty one prints as "[]". Otherwise the list and the RecyclerView's
        // current adapter, if any, stay as they were.
        if (bean.isState() && bean.getJdata() != null && !bean.getJdata().toString().equals("null") && !bean.getJdata().
                toString().equals("[]") && !bean.getJdata().toString().equals("")) {
            // The list is cleared before the copy so it mirrors the latest reply instead of
            // growing with each response, and the item-click lookup by position depends on this.
            yuyuelist.clear();
            for (int i = 0; i < bean.getJdata().size(); i++) {
                yuyuelist.add(bean.getJdata().get(i));
            }
            // Each accepted reply builds a new adapter over the same shared list instead of
            // notifying an existing one.
            BaseRecyclerAdapter<MyAppointmentBean.JdataBean> newadapter = new BaseRecyclerAdapter<MyAppointmentBean.JdataBean>(BaseActivity.
                    newInstance, yuyuelist, R.layout.activity_myappointment_item) {
                @Override
                public void convert(BaseRecyclerHolder helper, final MyAppointmentBean.JdataBean item, int position,
                                    boolean isScrolling) {
                    // A missing date, the string "null" or an empty date all show "-" in place of
                    // the time, and the name and title fields below use the same fallback.
                    if (item.getDate() != null && !item.getDate().equals("null") && !item.getDate().equals("")) {
                        helper.setText(R.id.mas_time_tv, item.getDate());
                    } else {
                        helper.setText(R.id.mas_time_tv, "-");
                    }
                    // phone is the number the contact button dials. Types 1 and 2 use the service
                    // line, except type 1 in variant 2, which keeps it empty. Type 3 uses the
                    // item's sale phone.
                    String phone = "";
                    // Types 1, 2 and 3 each set their own title, contact label and visible rows.
                    // Any other typeId sets none of these and keeps an empty phone.
                    if (item.getTypeId() == 1) {
                        helper.setText(R.id.mas_title_tv, "预约卖车");
                        if (value == 1) {
                            helper.setText(R.id.ma_contact_tv, "联系客服");
                            phone = getString(R.string.servicephone);
                            helper.setText(R.id.mas_messageinfor_tv, getString(R.string.yuyuemaiche));
                            // Arguments follow statevisitgonenew's order, so VISIBLE followed by
                            // seven GONE shows only the message text.
                            statevisitgonenew(helper.getTextView(R.id.mas_messageinfor_tv), helper.getLinearLayout(R.id.
                                    mas_agent_ll), helper.getLinearLayout(R.id.mas_time_ll), helper.getLinearLayout
                                    (R.id.mas_yadd_ll), helper.getLinearLayout(R.id.mas_infor_ll), helper.
                                    getLinearLayout(R.id.mas_repair_ll), helper.getLinearLayout(R.id.mas_transfer_ll),
                                    helper.getLinearLayout(R.id.mas_sadd_ll), View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                        } else if (value == 2) {
                            // In the completed variant a sale appointment shows only the agent
                            // row, with no message text.
                            helper.setText(R.id.ma_contact_tv, "联系顾问");
                            phone = "";
                            statevisitgonenew(helper.getTextView(R.id.mas_messageinfor_tv), helper.getLinearLayout(R
                                    .id.mas_agent_ll), helper.getLinearLayout(R.id.mas_time_ll), helper.getLinearLayout
                                    (R.id.mas_yadd_ll), helper.getLinearLayout(R.id.mas_infor_ll), helper.
                                    getLinearLayout(R.id.mas_repair_ll), helper.getLinearLayout(R.id.mas_transfer_ll),
                                    helper.getLinearLayout(R.id.mas_sadd_ll), View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                        }
                        // These texts are set whatever the visibility, so hidden rows still get
                        // values.
                        helper.setText(R.id.mas_agentproplet_tv, "评估顾问：");
                        if (item.getUI_Name() != null && !item.getUI_Name().equals("null") && !item.getUI_Name().equals
                                ("")) {
                            helper.setText(R.id.mas_agentprople_tv, item.getUI_Name());
                        } else {
                            helper.setText(R.id.mas_agentprople_tv, "-");
                        }
                        if (item.getCBI_Title() != null && !item.getCBI_Title().toString().equals("null") && !item.
                                getCBI_Title().toString().equals("")) {
                            helper.setText(R.id.mas_infor_tv, item.getCBI_Title());
                        } else {
                            helper.setText(R.id.mas_infor_tv, "-");
                        }
                        helper.setText(R.id.mas_yadd_tv, item.getAddress());

                    } else if (item.getTypeId() == 2) {
                        helper.setText(R.id.mas_title_tv, "预约过户");
                        // In the not-yet-carried-out variant a transfer shows the message plus the
                        // transfer and location rows. The completed variant, below, swaps the
                        // message for the time row and relabels the location.
                        if (value == 1) {
                            helper.setText(R.id.ma_contact_tv, "联系客服");
                            statevisitgonenew(helper.getTextView(R.id.mas_messageinfor_tv), helper.getLinearLayout(R
                                    .id.mas_agent_ll), helper.getLinearLayout(R.id.mas_time_ll), helper.getLinearLayout
                                    (R.id.mas_yadd_ll), helper.getLinearLayout(R.id.mas_infor_ll), helper.
                                    getLinearLayout(R.id.mas_repair_ll), helper.getLinearLayout(R.id.mas_transfer_ll),
                                    helper.getLinearLayout(R.id.mas_sadd_ll), View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                            helper.setText(R.id.mas_sadd_tvv, "所在地点：");
                        } else if (value == 2) {
                            helper.setText(R.id.ma_contact_tv, "联系客服");
                            statevisitgonenew(helper.getTextView(R.id.mas_messageinfor_tv), helper.getLinearLayout(R
                                    .id.mas_agent_ll), helper.getLinearLayout(R.id.mas_time_ll), helper.getLinearLayout
                                    (R.id.mas_yadd_ll), helper.getLinearLayout(R.id.mas_infor_ll), helper.
                                    getLinearLayout(R.id.mas_repair_ll), helper.getLinearLayout(R.id.mas_transfer_ll),
                                    helper.getLinearLayout(R.id.mas_sadd_ll), View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                            helper.setText(R.id.mas_sadd_tvv, "场所地点：");
                        }
                        // Both variants of a transfer appointment dial the service line, so phone
                        // is set once after the branch.
                        phone = getString(R.string.servicephone);
                        if (item.getAddress() != null && !item.getAddress().toString().equals("null") && !item.
                                getAddress().toString().equals("")) {
                            helper.setText(R.id.mas_sadd_tv, item.getAddress());
                        } else {
                            helper.setText(R.id.mas_sadd_tv, "-");
                        }
                        if (item.getAddressName() != null && !item.getAddressName().toString().equals("null") && !
                                item.getAddressName().toString().equals("")) {
                            helper.setText(R.id.mas_transfer_tv, item.getAddressName());
                        } else {
                            helper.setText(R.id.mas_transfer_tv, "-");
                        }
                        helper.setText(R.id.mas_messageinfor_tv, getString(R.string.yuyueguohu));
                    } else if (item.getTypeId() == 3) {
                        // A viewing appointment always shows the agent and info rows. The
                        // not-yet-carried-out variant adds the message text, and the completed
                        // variant adds the time row.
                        if (value == 1) {
                            statevisitgonenew(helper.getTextView(R.id.mas_messageinfor_tv), helper.getLinearLayout(R
                                    .id.mas_agent_ll), helper.getLinearLayout(R.id.mas_time_ll), helper.getLinearLayout
                                    (R.id.mas_yadd_ll), helper.getLinearLayout(R.id.mas_infor_ll), helper.
                                    getLinearLayout(R.id.mas_repair_ll), helper.getLinearLayout(R.id.mas_transfer_ll),
                                    helper.getLinearLayout(R.id.mas_sadd_ll), View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                            helper.setText(R.id.ma_contact_tv, "联系顾问");
                        } else if (value == 2) {
                            statevisitgonenew(helper.getTextView(R.id.mas_messageinfor_tv), helper.getLinearLayout(R
                                    .id.mas_agent_ll), helper.getLinearLayout(R.id.mas_time_ll), helper.getLinearLayout
                                    (R.id.mas_yadd_ll), helper.getLinearLayout(R.id.mas_infor_ll), helper.
                                    getLinearLayout(R.id.mas_repair_ll), helper.getLinearLayout(R.id.mas_transfer_ll),
                                    helper.getLinearLayout(R.id.mas_sadd_ll), View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                            helper.setText(R.id.ma_contact_tv, "联系顾问");
                        }
                        // The dialled number comes from the appointment itself here and is not
                        // checked the way the displayed fields are.
                        phone = item.getCBI_SaleTel();
                        helper.setText(R.id.mas_title_tv, "预约看车");
                        helper.setText(R.id.mas_agentproplet_tv, "销售顾问：");
                        if (item.getCBI_Sale() != null && !item.getCBI_Sale().equals("null") && !item.getCBI_Sale()
                                .equals("")) {
                            helper.setText(R.id.mas_agentprople_tv, item.getCBI_Sale());
                        } else {
                            helper.setText(R.id.mas_agentprople_tv, "-");
                        }
                        if (item.getCBI_Title() != null && !item.getCBI_Title().toString().equals("null") && !item.
                                getCBI_Title().toString().equals("")) {
                            helper.setText(R.id.mas_infor_tv, item.getCBI_Title());
                        } else {
                            helper.setText(R.id.mas_infor_tv, "-");
                        }
                        helper.setText(R.id.mas_messageinfor_tv, getString(R.string.yuyuekanche));
                    }
                    // phone is reassigned in the branches above, so the anonymous listener needs
                    // this final copy to capture it.
                    final String finalPhone = phone;
                    helper.getTextView(R.id.ma_contact_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each card's contact button dials the number fixed when the card was
                            // bound.
                            CallUtils.call(finalPhone, BaseActivity.newInstance);
                        }
                    });
                }
            };
            // Turning off nested scrolling lets the outer NestedScrollView scroll the whole page,
            // and the scroll listener's header test relies on that.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setAdapter(newadapter);
            // The detail screen is chosen by typeId, and a type outside 1 to 3 leaves intent null,
            // so the click does nothing.
            newadapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int posistion) {
                    Intent intent = null;
                    if (yuyuelist.get(posistion).getTypeId() == 1) {
                        intent = new Intent(BaseActivity.newInstance, MySaleCarDetailsActivity.class);
                    } else if (yuyuelist.get(posistion).getTypeId() == 2) {
                        intent = new Intent(BaseActivity.newInstance, MyAppointmentDetailsActivity.class);
                    } else if (yuyuelist.get(posistion).getTypeId() == 3) {
                        intent = new Intent(BaseActivity.newInstance, MyBuyCarDetailsActivity.class);
                    }
                    if (intent != null) {
                        // num and CBI_NO are sent as strings built by concatenation, so a null
                        // value arrives as "null". typeId is sent as an int.
                        intent.putExtra("num", "" + yuyuelist.get(posistion).getNum());
                        intent.putExtra("CBI_NO", "" + yuyuelist.get(posistion).getCBI_NO());
                        intent.putExtra("typeId", yuyuelist.get(posistion).getTypeId());
                        startActivity(intent);
                    }
                }
            });
        }
    }

    private void statevisitgonenew(final TextView tv, final LinearLayout linearLayout, final LinearLayout linearLayout_one,
                                   final LinearLayout linearLayout_tweo, final LinearLayout linearLayout_three,
                                   final LinearLayout linearLayout_four, final LinearLayout linearLayout_five,
                                   final LinearLayout linearLayout_six, final int posone, final int postwo, final
                                   int posthree, final int posfour, final int posfive, final int possix, final int
                                           posseve, final int posheight) {
        // Eight views match eight visibility values in order. The message TextView comes first,
        // then agent, time, yadd, info, repair, transfer and sadd.
        tv.setVisibility(posone);
        linearLayout.setVisibility(postwo);
        linearLayout_one.setVisibility(posthree);
        linearLayout_tweo.setVisibility(posfour);
        linearLayout_three.setVisibility(posfive);
        linearLayout_four.setVisibility(possix);
        linearLayout_five.setVisibility(posseve);
        linearLayout_six.setVisibility(posheight);
    }

    /**
     * 执行完成和未执行中隐藏和显示的方法
     */
    private void statevisitgone(final LinearLayout linearLayout, final LinearLayout linearLayout_one, final
    LinearLayout linearLayout_tweo, final LinearLayout linearLayout_three, final LinearLayout linearLayout_four,
                                final LinearLayout linearLayout_five, final TextView tv, final int postwo, final int
                                        posthree, final int posfour, final int posfive, final int possix, final int
                                        posseve, final int posheight) {
        // Unlike statevisitgonenew, this one takes six layouts, then the TextView last, and its
        // visibility is the final argument.
        linearLayout.setVisibility(postwo);
        linearLayout_one.setVisibility(posthree);
        linearLayout_tweo.setVisibility(posfour);
        linearLayout_three.setVisibility(posfive);
        linearLayout_four.setVisibility(possix);
        linearLayout_five.setVisibility(posseve);
        tv.setVisibility(posheight);
    }


    /**
     * A Handler built with no Looper uses the looper of the thread that creates the activity, here
     * the main thread. That lets the reply callbacks update views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://执行完成
                    // The mapping crosses over: what 1 (state 1, completed) fills the top list
                    // with variant 2, and what 2 (state 2) fills the lower list with variant 1.
                    // msg.obj's string form is passed as the JSON.
                    successloadStateJson(msg.obj.toString(), successAdapter, successList, mappSuccessRv, 2);
                    break;
                case 2://未执行
                    successloadStateJson(msg.obj.toString(), successLoadingAdapter, successLoadingList, mapplSuccessRv,
                            1);
                    break;

            }
        }
    };
}
