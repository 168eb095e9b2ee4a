/*
 * Shows a news screen made of an auto-playing banner carousel above a five-tab pager of list
 * fragments, all inside a pull-to-refresh scroll view. onCreate wires the views, starts the banner
 * request, builds the fragment pager and picks the starting tab from the "newcount" extra. The
 * banner POST answers on an xUtils callback, which forwards the raw JSON string through handler;
 * handleMessage parses it into caidetailsList and installs a RollViewAdapter2 that reads that list
 * on demand. Pulling up at the bottom asks the selected tab's fragment for its next page through
 * that fragment's static PageIndex, xutilsCar1 and xiangguanAdapter members, then resizes newView
 * to the list's measured height. Several fields are public static, so other classes can reach this
 * activity's pager, scroll view and loading dialog without a reference to it.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.AutomobileCultureFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.CarBuyingGuideFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.IndustryInformationFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBaseFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyNewBasePageFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.NewCarInformationFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.UsedCarKnowledgeFragment;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ViewUtil;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ResizableImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ZiXunActivity extends BaseActivity {
    private TabLayout newwei;
    /**
     * Public static so that code outside this activity can read and resize the pager; gundong sets
     * its height to the height of the selected fragment's list.
     */
    public static ViewPager newView;
    private List<MyBaseFragment> myBaseFragmeng;
    /**
     * Tab labels, indexed in the same order as the fragments added to myBaseFragmeng, so entry i
     * labels page i.
     */
    private String[] title1 = {"行业资讯", "购车指南", "新车资讯", "二手车知识", "汽车文化"};
    /**
     * Static handle to the most recently created instance, assigned in onCreate.
     */
    public static ZiXunActivity newInstance;
    private TextView textView;
    private List<Map<String, Object>> titlelist;
    private MenuSaleAdapter menuadapter;
    /**
     * Reset to 1 every time the activity becomes visible in onStart.
     */
    public static int menucount = 1;
    private LinearLayout heightLinear;
    private RollPagerView newrollPageview;
    /**
     * Public static outer scroll view, which holds both the banner and the pager and drives the
     * pull-up page loads.
     */
    public static PullToRefreshScrollView mysl;
    private ToTopImageView dingbu;
    /**
     * Picture strings kept in parallel with caidetailsList, cleared and refilled on each banner
     * response.
     */
    private ArrayList<String> caidetailsimg = new ArrayList<>();
    /**
     * One map per banner with the keys AS_Picture, AS_URL and RealLink; both banner adapters read
     * it at getView time rather than copying it.
     */
    private ArrayList<Map<String, Object>> caidetailsList;
    private DragFrameLayout becausefloat;
    private TopNeiMenuHeader topNeiMenuHeader;

    /**
     * Setup order matters: views are looked up first, then the banner request, pager, tabs and
     * carousel options are configured against them.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zixun);
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        newInstance = this;
        // Must run before any use of dingbu, mysl, newView or newwei below, since findView is what
        // assigns them.
        findView();
        dingbu.setLimitHeight(800);
        // Stored in a static field so closeWindow can dismiss this same dialog later.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ZiXunActivity.this, "加载中...");
        ScrollView scrollView = mysl.getRefreshableView();
        // On each move event the scroll view is handed to dingbu.tellMe; returning false leaves
        // the event to the scroll view, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    dingbu.tellMe(scrollView);
                }
                return false;
            }
        });
        CarZiXun.zixun(ZiXunActivity.this);
        // Fills titlelist on a background thread, so the list may still be growing after onCreate
        // returns.
        title();
        // The banner request is only sent when a connection is reported; otherwise the carousel
        // gets no adapter in this pass.
        if (IsNetwork.isNetworkAvailable(this)) {

            xutlisimg();
        } else {
            IsNetwork.isNetworkAvailable(this);
        }
        // 分别建好Fragment
        IndustryInformationFragment IndustryInformation = new IndustryInformationFragment();
        CarBuyingGuideFragment CarBuyingGuide = new CarBuyingGuideFragment();
        NewCarInformationFragment NewCarInformation = new NewCarInformationFragment();
        UsedCarKnowledgeFragment UsedCarKnowledge = new UsedCarKnowledgeFragment();
        AutomobileCultureFragment AutomobileCulture = new AutomobileCultureFragment();
        // Insertion order fixes the page order, and therefore the tab index each fragment gets and
        // the branch of gundong that loads more for it.
        myBaseFragmeng = new ArrayList<>();
        // 集合添加进去
        myBaseFragmeng.add(IndustryInformation);
        myBaseFragmeng.add(CarBuyingGuide);
        myBaseFragmeng.add(NewCarInformation);
        myBaseFragmeng.add(UsedCarKnowledge);
        myBaseFragmeng.add(AutomobileCulture);
        MyNewBasePageFragment myBasePageFragment = new MyNewBasePageFragment(getSupportFragmentManager(), myBaseFragmeng);
        newView.setAdapter(myBasePageFragment);
        newwei.setupWithViewPager(newView);
        gundong();
        // Maps the extra to a starting tab: 1 selects tab 3, 3 selects tab 1, 2 selects tab 0. Any
        // other value, including the default -1 when the extra is missing, leaves the pager's
        // initial page selected.
        int n = getIntent().getIntExtra("newcount", -1);
        if (n == 1) {
            newwei.getTabAt(3).select();
        } else if (getIntent().getIntExtra("newcount", -1) == 3) {
            newwei.getTabAt(1).select();
        } else if (getIntent().getIntExtra("newcount", -1) == 2) {
            newwei.getTabAt(0).select();
        }
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) exists for every i
        // below the fragment count. Only the currently selected tab gets the highlighted color
        // here. Later changes are handled by the tab listener.
        for (int i = 0; i < myBaseFragmeng.size(); i++) {
            TabLayout.Tab tab = newwei.getTabAt(i);
            tab.setCustomView(R.layout.activity_tab_item);
            textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            if (tab.isSelected()) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                textView.setTextColor(Color.parseColor("#ff5836"));
            }
            // Custom views replace the default tab text, so the labels come from title1 here
            // rather than from the pager adapter.
            textView.setText(title1[i]);
        }
        // Stops the parent from intercepting touches that start on the pager, so horizontal swipes
        // change pages instead of being taken by the vertical scroll view; returning false still
        // lets the pager handle them.
        newView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        newView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Repeats the request on every scroll step, because a disallow request only lasts
                // for the current gesture.
                newView.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Registered after the starting tab was chosen above, so the starting tab's highlight
        // comes from the loop, and this listener only recolors tabs on later changes.
        newwei.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs use #ff5836 and unselected tabs use #565555. These are the same
                // colors set for the starting tab in onCreate.
                textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                textView.setTextColor(Color.parseColor("#ff5836"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                textView.setTextColor(Color.parseColor("#565555"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Slides advance every 3000 ms and each transition animates over 500 ms.
        newrollPageview.setPlayDelay(3000);
        newrollPageview.setAnimationDurtion(500);
        // The current slide's dot is drawn in #ff5836 and the rest in #dadada, matching the
        // selected tab color.
        newrollPageview.setHintView(new ColorPointHintView(ZiXunActivity.this, Color.parseColor("#ff5836"), Color.parseColor("#dadada")));
        CarZiXun.zixun(ZiXunActivity.this);

    }

    @Override
    protected void onDestroy() {
        // Callbacks on dingbu are cleared before the base teardown runs.
        dingbu.clearCallBacks();
        super.onDestroy();
    }

    /**
     * Created in onCreate and shared statically so the static closeWindow can reach it.
     */
    public static Dialog mWeiboDialog;

    /**
     * Callable without an instance; it waits 500 ms on a new thread and then passes the static
     * dialog to WeiboDialogUtils.closeDialog. If the sleep is interrupted, the dialog is not
     * closed.
     */
    public static void closeWindow() {
        new Thread() {
            public void run() {
                super.run();
                try {
                    sleep(500);
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Receives the banner JSON posted by xutlisimg and builds the carousel data; only messages
     * with what == 1 are handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A new list is made for every response, so banners from an earlier response never
                // mix with the new ones.
                caidetailsList = new ArrayList<Map<String, Object>>();
                caidetailsimg.clear();
                try {
                    JSONObject object = new JSONObject(msg.obj.toString());

                    // When "state" is false, the list stays empty and the adapter installed below
                    // reports zero pages.
                    if (object.getBoolean("state") == true) {
                        JSONArray array = object.getJSONArray("jdata");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object1 = array.getJSONObject(i);
                            Map<String, Object> map = new HashMap<String, Object>();
                            // getString throws JSONException when a key is missing; the loop stops
                            // there, and the entries already added are kept and shown.
                            map.put("AS_Picture", object1.getString("AS_Picture"));
                            map.put("AS_URL", object1.getString("AS_URL"));
                            map.put("RealLink", object1.getString("RealLink"));
                            caidetailsList.add(map);
                            caidetailsimg.add(object1.getString("AS_Picture"));
                        }
                        Handler handler1 = new Handler();
                        handler1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 2000L);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Installed after the try block, so the carousel is refreshed even when parsing
                // failed part way.
                RollViewAdapter2 rollViewAdapter = new RollViewAdapter2();
                newrollPageview.setAdapter(rollViewAdapter);
            }
        }
    };

    /**
     * POSTs the banner query and passes the response body to handler as what == 1, so parsing and
     * adapter setup happen in handleMessage.
     */
    private void xutlisimg() {
        RequestParams params = new RequestParams("https://api.newsapp.example/api/AdSpace/SelectNewCarList?AST_Code=1");
        // Request headers are applied by HeaderUtils before the post is sent.
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("新闻资讯banner  result", result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            // Errors and cancellations post nothing, so the carousel keeps whatever adapter it
            // already had, or none.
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

    /**
     * Only pull-up loading is wired: each pull advances the selected tab's fragment to its next
     * page and then grows the pager to fit the longer list.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void gundong() {
        // PULL_FROM_END means only a pull at the bottom of the scroll view triggers a refresh,
        // which is why onPullDownToRefresh is left empty.
        mysl.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mysl.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Tabs are checked in index order 0 to 4, matching the fragment order in onCreate;
                // exactly one branch runs for the selected tab.
                if (newwei.getTabAt(0).isSelected()) {
                    // The page counter is advanced before the load call, so xutilsCar1 asks for
                    // the page after the one already shown.
                    IndustryInformationFragment.PageIndex++;
                    if (IsNetwork.isNetworkAvailable(ZiXunActivity.this)) {

                        IndustryInformationFragment.xutilsCar1();
                    } else {
                        IsNetwork.isNetworkAvailable(ZiXunActivity.this);
                    }
                    // The refresh indicator closes 1000 ms after the pull whether or not the
                    // request has returned by then.
                    mysl.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (null != IndustryInformationFragment.xiangguanAdapter) {
                                IndustryInformationFragment.xiangguanAdapter.notifyDataSetChanged();
                                // The pager sits inside a ScrollView and does not size itself to
                                // its content, so its height is set to the list's summed height.
                                // For example, 20 rows of 150 px would give a pager height of 3000
                                // px.
                                int totalHeight = ViewUtil.setListViewHeightBasedOnChildren1(IndustryInformationFragment.answerView);
                                ViewGroup.LayoutParams params = ZiXunActivity.newView
                                        .getLayoutParams();
                                params.height = totalHeight;
                                ZiXunActivity.newView
                                        .setLayoutParams(params);
                            }
                            // Called even when the adapter is still null, so the pull-up footer is
                            // always reset.
                            mysl.onRefreshComplete();
                        }
                    }, 1000);

                } else if (newwei.getTabAt(1).isSelected()) {
                    // Same steps as the tab 0 branch, applied to the car buying guide fragment's
                    // static members.
                    CarBuyingGuideFragment.PageIndex++;
                    if (IsNetwork.isNetworkAvailable(ZiXunActivity.this)) {

                        CarBuyingGuideFragment.xutilsCar1();
                    } else {
                        IsNetwork.isNetworkAvailable(ZiXunActivity.this);
                    }
                    mysl.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (null != CarBuyingGuideFragment.xiangguanAdapter) {
                                CarBuyingGuideFragment.xiangguanAdapter.notifyDataSetChanged();
                                int totalHeight = ViewUtil.setListViewHeightBasedOnChildren1(CarBuyingGuideFragment.answerView);
                                ViewGroup.LayoutParams params = ZiXunActivity.newView
                                        .getLayoutParams();
                                params.height = totalHeight;
                                ZiXunActivity.newView
                                        .setLayoutParams(params);
                            }
                            mysl.onRefreshComplete();
                        }
                    }, 1000);

                } else if (newwei.getTabAt(2).isSelected()) {
                    // Same steps as the tab 0 branch, applied to the new car information
                    // fragment's static members.
                    NewCarInformationFragment.PageIndex++;
                    if (IsNetwork.isNetworkAvailable(ZiXunActivity.this)) {

                        NewCarInformationFragment.xutilsCar1();
                    } else {
                        IsNetwork.isNetworkAvailable(ZiXunActivity.this);
                    }
                    mysl.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (null != NewCarInformationFragment.xiangguanAdapter) {
                                NewCarInformationFragment.xiangguanAdapter.notifyDataSetChanged();
                                int totalHeight = ViewUtil.setListViewHeightBasedOnChildren1(NewCarInformationFragment.answerView);
                                ViewGroup.LayoutParams params = ZiXunActivity.newView
                                        .getLayoutParams();
                                params.height = totalHeight;
                                ZiXunActivity.newView
                                        .setLayoutParams(params);
                            }
                            mysl.onRefreshComplete();
                        }
                    }, 1000);
                } else if (newwei.getTabAt(3).isSelected()) {
                    // Same steps as the tab 0 branch, applied to the used car knowledge fragment's
                    // static members.
                    UsedCarKnowledgeFragment.PageIndex++;
                    if (IsNetwork.isNetworkAvailable(ZiXunActivity.this)) {

                        UsedCarKnowledgeFragment.xutilsCar1();
                    } else {
                        IsNetwork.isNetworkAvailable(ZiXunActivity.this);
                    }

                    mysl.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (null != UsedCarKnowledgeFragment.xiangguanAdapter) {
                                UsedCarKnowledgeFragment.xiangguanAdapter.notifyDataSetChanged();
                                int totalHeight = ViewUtil.setListViewHeightBasedOnChildren1(UsedCarKnowledgeFragment.answerView);
                                ViewGroup.LayoutParams params = ZiXunActivity.newView
                                        .getLayoutParams();
                                params.height = totalHeight;
                                ZiXunActivity.newView
                                        .setLayoutParams(params);
                            }
                            mysl.onRefreshComplete();
                        }
                    }, 1000);
                } else if (newwei.getTabAt(4).isSelected()) {
                    // Same steps as the tab 0 branch, applied to the automobile culture fragment's
                    // static members.
                    AutomobileCultureFragment.PageIndex++;
                    if (IsNetwork.isNetworkAvailable(ZiXunActivity.this)) {

                        AutomobileCultureFragment.xutilsCar1();
                    } else {
                        IsNetwork.isNetworkAvailable(ZiXunActivity.this);
                    }

                    mysl.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (null != AutomobileCultureFragment.xiangguanAdapter) {
                                AutomobileCultureFragment.xiangguanAdapter.notifyDataSetChanged();
                                int totalHeight = ViewUtil.setListViewHeightBasedOnChildren1(AutomobileCultureFragment.answerView);
                                ViewGroup.LayoutParams params = ZiXunActivity.newView
                                        .getLayoutParams();
                                params.height = totalHeight;
                                ZiXunActivity.newView
                                        .setLayoutParams(params);
                            }
                            mysl.onRefreshComplete();
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Assigns every view field used by onCreate and gundong; newView and mysl are static, so this
     * also replaces the values seen by other classes.
     */
    private void findView() {
        newwei = (TabLayout) findViewById(R.id.newwei);
        newView = (ViewPager) findViewById(R.id.newView);
        heightLinear = (LinearLayout) findViewById(R.id.heightLinear);
        mysl = (PullToRefreshScrollView) findViewById(R.id.mysl);
        newrollPageview = (RollPagerView) findViewById(R.id.newrollPageview);
        dingbu = (ToTopImageView) findViewById(R.id.dingbu);
    }

    // 滚动视图

    private class TestNormalAdapter extends StaticPagerAdapter {
        /**
         * Builds one center-cropped slide per banner entry, loaded through ImageLoader with the
         * nopic drawable shown while loading and on failure; a tap always opens
         * NewCollDetailsActivity.
         */
        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());

            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            DisplayImageOptions options;
            ImageLoader imageLoader = ImageLoader.getInstance();
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic) //在加载时默认显示的图片
                    .showImageOnFail(R.mipmap.nopic) //在加载失败的时候显示的图片
                    .cacheInMemory(true) //要将图片缓存到内存
                    .cacheOnDisk(true) //要将图片缓存到外存
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            // position indexes caidetailsList directly, so the slide order follows the order of
            // the "jdata" array.
            imageLoader.displayImage(caidetailsList.get(position).get("AS_Picture").toString(), view, options);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ZiXunActivity.this, NewCollDetailsActivity.class);
                    // AS_URL must hold a decimal integer; Integer.parseInt throws
                    // NumberFormatException for any other text.
                    intent.putExtra("aiid", Integer.parseInt(caidetailsList.get(position).get("AS_URL").toString()));
                    startActivity(intent);
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            // The count is read from the current list on each call, so replacing caidetailsList in
            // the handler changes the slide count.
            return caidetailsList.size();
        }
    }

    /**
     * Runs on every return to the foreground, so the header is rebuilt and retitled each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        menucount = 1;
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        // title is a static field of TopNeiMenuHeader, set after the header is built from the
        // window's decor view.
        TopNeiMenuHeader.title.setText("新闻列表");
        TopUntils.topUtil(ZiXunActivity.this, topNeiMenuHeader);
    }

    /**
     * Pairs each StaticState.neititle entry with the neiimg entry at the same index, so neiimg
     * must be at least as long as neititle.
     */
    private void title() {
        titlelist = new ArrayList<>();
        new Thread() {
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("title", StaticState.neititle[i]);
                    map.put("img", StaticState.neiimg[i]);
                    titlelist.add(map);
                }
            }
        }.start();

    }

    // 双滚动

    public class RollViewAdapter2 extends StaticPagerAdapter {

        /**
         * Builds one slide per banner entry, using ResizableImageView, and routes taps either to a
         * web page or to an article screen.
         */
        @Override
        public View getView(ViewGroup container, final int position) {
            ResizableImageView view = new ResizableImageView(container.getContext());
            // Images are loaded only when AS_Picture is neither empty nor the literal text "null";
            // other values show the nopic drawable instead.
            if (caidetailsList.get(position).get("AS_Picture").toString() != null && !caidetailsList.get(position).get("AS_Picture").toString().equals("") && !caidetailsList.get(position).get("AS_Picture").toString().equals("null")) {

                DisplayImageOptions options;
                ImageLoader imageLoader = ImageLoader.getInstance();
                options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.mipmap.nopic) //在加载时默认显示的图片
                        .showImageOnFail(R.mipmap.nopic) //在加载失败的时候显示的图片
                        .cacheInMemory(true) //要将图片缓存到内存
                        .cacheOnDisk(true) //要将图片缓存到外存
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                imageLoader.displayImage(caidetailsList.get(position).get("AS_Picture").toString(), view, options);
            } else {
                view.setImageResource(R.mipmap.nopic);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A RealLink that is non-empty and not the literal text "null" opens
                    // WxPayActivity with that address and a fixed page title.
                    if (caidetailsList.get(position).get("RealLink") != null && !caidetailsList.get(position).get("RealLink").equals("") && !caidetailsList.get(position).get("RealLink").equals("null")) {
                        Intent intent = new Intent(ZiXunActivity.this, WxPayActivity.class);
                        intent.putExtra("url", caidetailsList.get(position).get("RealLink").toString());
                        intent.putExtra("urltitle", "新闻详情");
                        startActivity(intent);
                    } else {
                        // Without a usable RealLink, the tap falls back to NewCollDetailsActivity
                        // keyed by AS_URL, which must parse as an int.
                        Intent intent = new Intent(ZiXunActivity.this, NewCollDetailsActivity.class);
                        intent.putExtra("aiid", Integer.parseInt(caidetailsList.get(position).get("AS_URL").toString()));
                        startActivity(intent);
                    }
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            // Reads the list the handler last assigned, so a response with "state" false yields
            // zero slides.
            return caidetailsList.size();
        }
    }

}
