/*
 * Builds the home screen fragment: a collapsing app bar with a banner carousel, a five-column grid
 * of ten fixed shortcut entries, and a row of four tabs that drive a view pager of child
 * fragments. onCreateView inflates the layout, binds the fields through the generated view binder
 * and reads two IDs from the "data" preferences. It then starts the banner request and sets up the
 * grid, the toolbar and the pager. The banner response arrives on handler, is parsed by
 * banner1Json and is fed to a RollViewAdapter that is created on the first success and refreshed
 * afterwards. Tab clicks restyle the four labels and underlines and move the pager, while
 * scrolling the app bar fades the toolbar and switches the status bar style.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BottomAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatCAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.RollViewAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MainNewActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WrapContentHeightViewPager;
import com.ixdarex.administrator.jnhuaruiyuan.utils.state.StateColorPublic;
import com.ixdarex.administrator.jnhuaruiyuan.utils.state.StatusBarUtil;
import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends MyBaseFragment {

    @Bind(R.id.hometopAddress)
    LinearLayout hometopAddress;
    @Bind(R.id.bannernew)
    RollPagerView bannernew;
    @Bind(R.id.recyclerViewnew)
    RecyclerView recyclerViewnew;
    @Bind(R.id.top_ll)
    LinearLayout top_ll;
    @Bind(R.id.toptop_select)
    LinearLayout toptop_select;
    @Bind(R.id.mainfr_view)
    WrapContentHeightViewPager mainfr_view;
    @Bind(R.id.main_buy_ll)
    LinearLayout main_buy_ll;
    @Bind(R.id.main_buy_tv)
    TextView main_buy_tv;
    @Bind(R.id.main_buy_view)
    View main_buy_view;
    @Bind(R.id.main_sale_ll)
    LinearLayout main_sale_ll;
    @Bind(R.id.main_sale_tv)
    TextView main_sale_tv;
    @Bind(R.id.main_sale_view)
    View main_sale_view;
    @Bind(R.id.main_recommend_ll)
    LinearLayout main_recommend_ll;
    @Bind(R.id.main_recommend_tv)
    TextView main_recommend_tv;
    @Bind(R.id.main_recommend_view)
    View main_recommend_view;
    @Bind(R.id.main_transfer_ll)
    LinearLayout main_transfer_ll;
    @Bind(R.id.main_transfer_tv)
    TextView main_transfer_tv;
    @Bind(R.id.main_transfer_view)
    View main_transfer_view;
    @Bind(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private View mBaseView;

    private List<CarAll.JdataBean> newCarList = new ArrayList<>();
    private BuyCatCAdapter adapter;
    private List<Map<String, String>> cexiaolist = new ArrayList<>();
    private int R_ID;
    private int JI_ID;
    private SharedPreferences pre;
    private int ST_ID = 0;
    private int count = 0;

    /**
     * Once created, imglist stays the same list instance. The adapter built around it therefore
     * sees each refresh after notifyDataSetChanged.
     */
    private ArrayList<Map<String, String>> imglist;
    private ArrayList<String> imgStringlist;

    private RollViewAdapter rollViewAdapter = null;
    private List<Map<String, Object>> titlelist;
    private int mHeight;
    private AppBarLayout appBar;
    private CollapsingToolbarLayout toolbarLayout;
    private Toolbar toolbaretail;
    private ImageView add_img;
    /**
     * title and img are parallel arrays read by the same index in menutitle, so they must stay the
     * same length: the loop runs over title.length and indexes img with that value.
     */
    private String[] title = {"我要买车", "我要卖车", "车辆估价", "车辆过户", "培训考证", "车管所", "车辆置换", "维保查询", "车辆求购", "商家入驻"};
    private int[] img = new int[]{R.mipmap.buycarnew, R.mipmap.salecarnew, R.mipmap.evaluationnew
            , R.mipmap.transfernew, R.mipmap.trainnew, R.mipmap.vehiclenew, R.mipmap.substitutionnew
            , R.mipmap.maintenancenew, R.mipmap.wantbuynew, R.mipmap.shopnew};


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // resolved against container.
        mBaseView = inflater.inflate(R.layout.activity_mainfrnew, null);
        // Fills every @Bind field. All use of those fields below depends on this call happening
        // first.
        ButterKnife.bind(this, mBaseView);
        MyLog.i("onResume", "---------");
        StatusBarUtil.setTranslucentblackStatus(getActivity());
        pre = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // Both IDs fall back to -1 when no value has been saved under that key.
        R_ID = pre.getInt("R_ID", -1);
        JI_ID = pre.getInt("JI_ID", -1);
        add_img = (ImageView) mBaseView.findViewById(R.id.add_img);
        toolbaretail = (Toolbar) mBaseView.findViewById(R.id.toolbaretail);
        toolbarLayout = (CollapsingToolbarLayout) mBaseView.findViewById(R.id.toolbar_layout);
        appBar = (AppBarLayout) mBaseView.findViewById(R.id.app_bar);
        nestedScrollView.setFillViewport(true);

        // Publishes the host activity through a static field on MainNewActivity. The cast throws
        // if the fragment is attached to any other activity type.
        MainNewActivity.newInstance = (MainNewActivity) getActivity();

        // The banner request starts before the grid and the pager are set up. Its result is
        // applied later through handler, so the banner stays empty until a response arrives.
        initXutils();
        initView();
        return mBaseView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the switch to hidden resets the status bar; becoming visible again leaves it
        // unchanged.
        if (hidden) {
            StatusBarUtil.setTranslucentblackStatus(getActivity());
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        // canScrollVertically returns false, so the grid lays out all its items and the enclosing
        // scroll view does the scrolling. Ten entries in five columns give two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewnew.setLayoutManager(layoutManager);
        // menutitle must fill titlelist before MenuAdapter is built from it.
        menutitle();
        MenuAdapter adapter = new MenuAdapter(titlelist, getActivity());
        recyclerViewnew.setAdapter(adapter);
        setToolBar();


        // Four pages are added, so pager items 0 to 3 exist for the four tabs that tabClick
        // switches between. The last two pages are separate BuyCarFragment instances.
        BottomAdapter viewadapter = new BottomAdapter(getChildFragmentManager());
        HomeNewFragment homeNewFragment = new HomeNewFragment();
        SaleBottomFragment saleBottomFragment = new SaleBottomFragment();
        BuyCarFragment buyCarFragment = new BuyCarFragment();
        viewadapter.addFragment(homeNewFragment);
        viewadapter.addFragment(saleBottomFragment);
        viewadapter.addFragment(buyCarFragment);
        viewadapter.addFragment(new BuyCarFragment());
        MyLog.i("viewadapter",viewadapter.getCount()+"---");
        mainfr_view.setAdapter(viewadapter);
    }

    public void menutitle() {
        titlelist = new ArrayList<>();
        // Calling run() directly executes the body on the calling thread before menutitle returns,
        // so titlelist is complete when initView hands it to MenuAdapter. Each map holds the label
        // under "title" and the drawable ID under "img".
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < title.length; i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("title", title[i]);
                    map.put("img", img[i]);
                    titlelist.add(map);
                }
            }
        }.run();

    }

    @OnClick({R.id.main_buy_ll, R.id.main_sale_ll, R.id.main_recommend_ll, R.id.main_transfer_ll})
    public void onViewClicked(View view) {
        // Each case passes the clicked tab's label and underline first, then the other three tabs,
        // then the tab's pager index: buy 0, sale 1, recommend 2, transfer 3.
        switch (view.getId()) {
            case R.id.main_buy_ll:
                tabClick(main_buy_tv, main_sale_tv, main_recommend_tv, main_transfer_tv, main_buy_view, main_sale_view, main_recommend_view, main_transfer_view, 0);
                break;
            case R.id.main_sale_ll:
                tabClick(main_sale_tv, main_buy_tv, main_recommend_tv, main_transfer_tv, main_sale_view, main_buy_view, main_recommend_view, main_transfer_view, 1);
                break;
            case R.id.main_recommend_ll:
                tabClick(main_recommend_tv, main_sale_tv, main_buy_tv, main_transfer_tv, main_recommend_view, main_sale_view, main_buy_view, main_transfer_view, 2);
                break;
            case R.id.main_transfer_ll:
                tabClick(main_transfer_tv, main_recommend_tv, main_sale_tv, main_buy_tv, main_transfer_view, main_recommend_view, main_sale_view, main_buy_view, 3);
                break;
        }
    }

    /**
     * 底部点击
     *
     * @param selected_tv 被点击的文字
     * @param siderate_tv1
     * @param siderate_tv2
     * @param siderate_tv3
     * @param selected_view 被点击文字下面的横线
     * @param siderate_view1
     * @param siderate_view2
     * @param siderate_view3
     * @param item
     */
    private void tabClick(TextView selected_tv, TextView siderate_tv1, TextView siderate_tv2, TextView siderate_tv3, View selected_view, View siderate_view1, View siderate_view2, View siderate_view3, int item) {
        // Example: clicking the sale tab sets its label size to 18 and the other three to 13. It
        // colours the sale underline with A007AFF and the rest with colorWhrite, then shows pager
        // item 1.
        selected_tv.setTextSize(18);
        siderate_tv1.setTextSize(13);
        siderate_tv2.setTextSize(13);
        siderate_tv3.setTextSize(13);
        selected_view.setBackgroundResource(R.color.A007AFF);
        siderate_view1.setBackgroundResource(R.color.colorWhrite);
        siderate_view2.setBackgroundResource(R.color.colorWhrite);
        siderate_view3.setBackgroundResource(R.color.colorWhrite);
        MyLog.i("value",item+"---");
        if (mainfr_view != null) {
            mainfr_view.setCurrentItem(item);
        }
    }

    //请求轮播图
    private void initXutils() {
        // The handler passed here receives the response, and it only parses messages whose what is
        // 1.
        PublicXutilsUtils.bannerXutils(getActivity(), "9", 1, handler);
    }

    //轮播图解析
    private void banner1Json(String json) {
        try {
            JSONObject jo = new JSONObject(json);
            // When "state" is false, the current banner is left untouched.
            if (jo.getBoolean("state")) {
                ArrayList<Map<String, String>> newimglist = new ArrayList<>();
                imgStringlist = new ArrayList<>();
                JSONArray jsonArray = jo.getJSONArray("jdata");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject job = jsonArray.getJSONObject(i);
                    Map<String, String> map = new HashMap<>();
                    map.put("img", job.getString("AS_Picture"));
                    // A JSON null read through getString comes back as the text "null". That text
                    // makes the code store AS_URL as the link instead of AS_MURL.
                    if (!(job.getString("AS_MURL")).equals("null")) {
                        map.put("url", job.getString("AS_MURL"));
                    } else {
                        map.put("url", job.getString("AS_URL"));
                    }
                    newimglist.add(map);
                    imgStringlist.add(job.getString("AS_Picture"));
                }
                // The entries are parsed into newimglist first, so a JSONException part-way
                // through leaves imglist and the shown banner unchanged. Only a complete parse
                // replaces the entries.
                if (imglist == null) {
                    imglist = new ArrayList<>();
                } else {
                    imglist.clear();
                }
                imglist.addAll(newimglist);
                // The adapter is created once, on the first successful response. Later responses
                // refresh it in place because imglist keeps the same instance.
                if (rollViewAdapter != null) {
                    rollViewAdapter.notifyDataSetChanged();
                } else {
                    rollViewAdapter = new RollViewAdapter(getActivity(), imglist);
                    bannernew.setAdapter(rollViewAdapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the view binder's unbind after the view has been torn
        // down.
        ButterKnife.unbind(this);
    }

    //接收轮播图数据
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                banner1Json(msg.obj.toString());
            }
        }
    };

    private void setToolBar() {
        toolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.colorWhrite));
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the app bar's vertical offset: 0 when fully expanded and negative while
                // collapsing. Its absolute value therefore measures how far the bar has scrolled
                // up.
                int maxCollapsedLine = Math.abs(i);

                // The background alpha grows with the scroll fraction, |i| divided by the total
                // scroll range. It runs from 0 when expanded to the resource colour's full alpha
                // when collapsed.
                toolbaretail.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(i * 1f) / appBarLayout.getTotalScrollRange()));
                // With a total scroll range of 400 the threshold is 100. At |i| = 40 the first
                // branch sets the toolbar alpha to (100 - 40) / 100 = 0.6, clears the title and
                // hides top_ll. At |i| = 300 the second branch sets (300 - 200) / 100 = 1.0 and
                // shows top_ll. At exactly the threshold neither branch runs, so the previous
                // state stays.
                if (maxCollapsedLine < appBarLayout.getTotalScrollRange() / (4)) {
                    toolbaretail.setTitle("");
                    toolbaretail.setAlpha((appBarLayout.getTotalScrollRange() / 4 - maxCollapsedLine * 1f) / (appBarLayout.getTotalScrollRange() / (4)));
                    MyLog.i("下拉", "---");
                    StatusBarUtil.setTranslucentblackStatus(getActivity());
                    top_ll.setVisibility(View.GONE);
                } else if (maxCollapsedLine > appBarLayout.getTotalScrollRange() / (4)) {
                    float alpha = (maxCollapsedLine - appBarLayout.getTotalScrollRange() / 2) * 1f / (appBarLayout.getTotalScrollRange() / (4));
                    toolbaretail.setAlpha(alpha);
                    MyLog.i("上滑", "---");
                    StateColorPublic.statecolor(getActivity());
                    top_ll.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Keeps only the given colour's alpha, scaled by fraction and truncated toward zero. The RGB
     * channels are always 255. Example: alpha 255 with fraction 0.5 gives 127, a half-transparent
     * white.
     */
    public int changeAlpha(int color, float fraction) {
        int newAlpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(newAlpha, 255, 255, 255);
    }
}
