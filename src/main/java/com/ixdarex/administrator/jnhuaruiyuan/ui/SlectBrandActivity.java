/*
 * Lets the user pick a car brand. onCreate reads the "count" and "brandcount" extras into static
 * fields, sets the onsale and IsList query values from them and posts the brand request. The
 * response comes back through the Handler, which flattens the grouped JSON into branlist and then
 * builds the list views. filledData derives the side-bar index letters from the brand names, and
 * the side bar scrolls the ListView. A header with a popular-brand grid and a no-brand option is
 * added only for count 1 or brandcount 3. Picking a brand opens CarSystemActivity, and a 1013
 * result from it is passed back to this activity's caller together with the series and model
 * fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BrandAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortBrandAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ImageCycleView;
import com.ixdarex.administrator.jnhuaruiyuan.view.BrandComparator;
import com.ixdarex.administrator.jnhuaruiyuan.view.PinyinUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.SideBar;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SlectBrandActivity extends AppCompatActivity {
    private ListView brand_lvcountry;
    private SideBar brandsidrbar;
    private TextView branddialog;

    private SortBrandAdapter adapter;
    private List<CitySortModel> SourceDateList;
    /**
     * Entry mode taken from the "count" extra, -1 when absent; it chooses both the request flags
     * in onCreate and the branch taken on item click, and being static it keeps the value of the
     * last created instance.
     */
    public static int count = 1;
    /**
     * Taken from the "brandcount" extra, -1 when absent; the value 3 selects the flow with the
     * header and the no-brand jump to SaleCarActivity.
     */
    public static int brancount = -1;
    public static int menucount = 1;

    /**
     * 接口返回的品牌列表
     */
    private List<Map<String,String>> branlist = new ArrayList<>();
    /**
     * 品牌的图片
     */
    private int []brandimg ={R.mipmap.p7,R.mipmap.p16,R.mipmap.p3,
            R.mipmap.p9,R.mipmap.p13,R.mipmap.p5,R.mipmap.p14,
            R.mipmap.p8,R.mipmap.p15};
    /**
     * 品牌的名称
     */
    private String []brandtitle={"大众","雪佛兰","别克","福特","起亚","本田","日产","丰田","现代"};
    private String []brandid={"17","80","5","26","65","4","67","25","78"};
    private List<Map<String,Object>>brandlist;
    private BrandAdapter brandadapter;

    private RecyclerView brandselectRecyclerView;

    private String[]strings;
    private List<Map<String,Object>> titlelist;
    private MenuSaleAdapter menuadapter;
    /**
     * Set to the current activity in onCreate, so it refers to the most recently created instance.
     */
    public static SlectBrandActivity newInstance;
    /**
     * Last selected brand id and name, written on item click and again from the CarSystemActivity
     * result.
     */
    public static String CB_ID = "";
    public static String CB_Name = "";
    private TopNeiMenuHeader topNewMenu;
    /**
     * Sent as the IsList and onsale query values; onCreate sets both to "1" or both to "0" before
     * each request.
     */
    public static String isList = "1";
    public static String onsale = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selevt_brand);
        IsNetwork.isNetworkAvailable(SlectBrandActivity.this);
        menucount = 1;
      newInstance = this;
        title();
        // Both extras default to -1, which matches none of the cases below.
        count = getIntent().getIntExtra("count",-1);
        brancount = getIntent().getIntExtra("brandcount",-1);
        // Count 1 or brandcount 3 request brands with onsale and IsList "1"; count 7 or any of 2,
        // 5, 6, 10, 11, 15, 16 and 20 use "0". Any other value sends no request, so the list is
        // never built.
        if(count == 1){
            onsale = "1";
            isList = "1";
            xutilsBrand();
        }else if(brancount == 3){
            onsale = "1";
            isList = "1";
            xutilsBrand();
        }else if(count == 7){
            onsale = "0";
            isList = "0";
            xutilsBrand();
        }else if(count == 2||count == 5||count == 6||count == 10||count == 11||count == 15
             ||count == 16||count == 20){
            onsale = "0";
            isList = "0";
            xutilsBrand();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The header is built from the decor view, which exists once setContentView has run in
        // onCreate; onStart rebuilds it each time the activity becomes visible.
        topNewMenu = new TopNeiMenuHeader(getWindow().getDecorView());
        topNewMenu.title.setText("品牌");
        TopUntils.topUtil(SlectBrandActivity.this,topNewMenu);

    }

    private void title(){
        titlelist = new ArrayList<>();
     // Builds titlelist from the parallel StaticState.neititle and neiimg arrays on a background
     // thread; start() returns at once, so the list fills while onCreate carries on.
     new Thread(){
         @Override
         public void run() {
             super.run();
             for (int i = 0; i <StaticState.neititle.length ; i++) {
                 Map<String,Object> map=new HashMap<>();
                 map.put("title",StaticState.neititle[i]);
                 map.put("img",StaticState.neiimg[i]);
                 titlelist.add(map);
             }
         }
     }.start();
    }
    private void xutilsBrand(){
        // The city id comes from HomeBottomFragment.C_ID and the two flags from onCreate; the
        // parameters travel in the URL query even though the call is a POST.
        RequestParams params = new RequestParams("https://api.carshop.example/api/Car/SelectCarBrandsList?C_ID="
                + HomeBottomFragment.C_ID
                + "&onsale=" + onsale + "&IsList=" + isList);
        HeaderUtils.headerUtils(SlectBrandActivity.this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result)
            {
                // The body is not parsed here; it is wrapped in a Message with what 1 and sent to
                // handler, which does the parsing and the view work.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            // Cancel and error are ignored, so a failed request leaves the screen without a list.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * The handler is created while the activity is being constructed on the main thread, so the
     * no-argument Handler binds to the main looper and handleMessage runs on the UI thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what == 1){
                try {
                    JSONObject obj = new JSONObject(msg.obj.toString());
                    boolean  state = obj.getBoolean("state");
                    if(state == true){
                        // A fresh list replaces the old one, so a second response does not append
                        // duplicates.
                        branlist = new ArrayList<>();
                        JSONObject object = obj.getJSONObject("jdata");
                        // jdata is an object whose keys each hold an array of brand objects; all
                        // arrays are flattened into one list in the order keys() yields them, e.g.
                        // a key with 2 brands and a key with 3 give 5 entries.
                        Iterator it = object.keys();
                        while (it.hasNext()){
                            String key = (String) it.next();
                            JSONArray array = object.getJSONArray(key);
                            for (int i = 0; i <array.length() ; i++) {
                                JSONObject object1 = array.getJSONObject(i);
                                Map<String,String > map=new HashMap<>();
                                map.put("CB_BrandName",object1.getString("CB_BrandName"));
                                map.put("CB_ID",object1.getString("CB_ID"));
                                map.put("CB_LetterNum",object1.getString("CB_LetterNum"));
                                branlist.add(map);
                            }

                        }
                        // Holds only the brand names, index-aligned with branlist.
                        strings = new String[branlist.size()];
                        for (int j = 0; j <branlist.size() ; j++) {
                            strings[j] =branlist.get(j).get("CB_BrandName");

                        }
                    }
                    // This also runs when state is false, in which case branlist keeps its earlier
                    // contents.
                    initViews();
                } catch (JSONException e) {
                    // A malformed body or a missing key is only printed; the views are not set up
                    // in that case.
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * 头部品牌的标题和对应的图片
     */
    private void brandtitle(){
        brandlist = new ArrayList<>();
        // run() is called directly rather than start(), so the loop runs on the calling thread and
        // brandlist is complete when the method returns.
        new Thread(){
            @Override
            public void run() {
                super.run();
                // brandtitle and brandimg are parallel: index i gives one grid cell's name and
                // image, so both arrays need the same length.
                for (int i = 0; i <brandtitle.length ; i++) {
                    Map<String,Object> map=new HashMap<>();
                    map.put("title",brandtitle[i]);
                    map.put("img",brandimg[i]);
                    brandlist.add(map);
                }
            }
        }.run();
    }
    /**
     * 初始化
     */
    private void initViews() {
        brandsidrbar = (SideBar) findViewById(R.id.brandsidrbar);
        branddialog = (TextView) findViewById(R.id.branddialog);
        brand_lvcountry = (ListView) findViewById(R.id.brand_lvcountry);
        initDatas();
        initEvents();
        // Order matters: setAdapter adds any header view before handing the adapter to the
        // ListView, and filledData inside it needs brandsidrbar found above.
        setAdapter();
    }

    /**
     * 设置侧边栏的字母提示框
     */
    private void initDatas() {
        brandsidrbar.setTextView(branddialog);
    }

    /**
     * 设置添加监听
     */
    private void initEvents() {
        //设置右侧触摸监听
        brandsidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // Adding the header count skips the header row that setAdapter adds when
                    // count is 1 or brandcount is 3.
                    brand_lvcountry.setSelection(position+brand_lvcountry.getHeaderViewsCount());
                }

            }
        });

        brand_lvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // With the header present, row n of the ListView is branlist index n - 1, because
                // position 0 belongs to the header.
                if(count == 1){
                    CB_ID = branlist.get(position -1).get("CB_ID");
                    CB_Name = branlist.get(position - 1).get("CB_BrandName");
                    Intent intentbrand = new Intent(SlectBrandActivity.this,CarSystemActivity.class);
                    intentbrand.putExtra("count",count);
                    intentbrand.putExtra("CB_ID",branlist.get(position - 1).get("CB_ID"));
                    intentbrand.putExtra("CB_Name",branlist.get(position -1 ).get("CB_BrandName"));
                    MyLog.i("salecarActivity品牌车系","CB_ID="+CB_ID+CB_Name);
                    // Count 1 waits for a 1013 result from CarSystemActivity, so onActivityResult
                    // can forward it.
                    startActivityForResult(intentbrand,1013);
                }

                // This check is not chained to the count == 1 test, while the branches after it
                // are; with brandcount 3 the series screen is opened without waiting for a result.
                if(brancount == 3){
                    CB_ID = branlist.get(position -1).get("CB_ID");
                    CB_Name = branlist.get(position - 1).get("CB_BrandName");
                    Intent intentbrand = new Intent(SlectBrandActivity.this,CarSystemActivity.class);
                    intentbrand.putExtra("count",count);
                    intentbrand.putExtra("CB_ID",branlist.get(position - 1).get("CB_ID"));
                    intentbrand.putExtra("CB_Name",branlist.get(position -1 ).get("CB_BrandName"));
                    startActivity(intentbrand);
                }else if(count == 7){
                    // No header is added for count 7 or the listed counts, so position indexes
                    // branlist directly.
                    CB_ID = branlist.get(position ).get("CB_ID");
                    CB_Name = branlist.get(position ).get("CB_BrandName");
                    Intent intentbrand = new Intent(SlectBrandActivity.this,CarSystemActivity.class);
                    intentbrand.putExtra("count",count);
                    intentbrand.putExtra("CB_ID",branlist.get(position).get("CB_ID"));
                    intentbrand.putExtra("CB_Name",branlist.get(position ).get("CB_BrandName"));
                    startActivityForResult(intentbrand,1013);
                }else if(count == 2||count == 5||count == 6||count == 10||count == 11||
                        count == 15||count == 16||count == 20){
                    CB_ID = branlist.get(position ).get("CB_ID");
                    CB_Name = branlist.get(position ).get("CB_BrandName");
                    Intent intentbrand = new Intent(SlectBrandActivity.this,CarSystemActivity.class);
                    intentbrand.putExtra("count",count);
                    intentbrand.putExtra("CB_ID",branlist.get(position).get("CB_ID"));
                    intentbrand.putExtra("CB_Name",branlist.get(position ).get("CB_BrandName"));
                    startActivity(intentbrand);
                }
            }
        });
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // filledData also fills the side bar's letter index, so it has to run after initViews has
        // found brandsidrbar.
        SourceDateList = filledData(branlist);
        Collections.sort(SourceDateList, new BrandComparator());
        // Only SourceDateList is sorted; the adapter receives branlist in JSON order.
        adapter = new SortBrandAdapter(this, branlist);
        // The header is added for count 1 or brandcount 3, which matches the position - 1 offset
        // in the click handler.
        if(count == 1){
            brand_lvcountry.addHeaderView(initHeadView());
        }
        if(brancount == 3){
            brand_lvcountry.addHeaderView(initHeadView());
        }
        brand_lvcountry.setAdapter(adapter);
    }

    private View initHeadView() {
        View v = getLayoutInflater().inflate(R.layout.brandheadview, null);
        TextView nobrandview = (TextView) v.findViewById(R.id.nobrand_brand);
        brandselectRecyclerView = (RecyclerView) v.findViewById(R.id.brandselectRecyclerView);

        // Four columns per row in the popular-brand grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        brandselectRecyclerView.setLayoutManager(layoutManager);
        ImageCycleView.DividerGridItemDecoration gridItemDecoration = new ImageCycleView.DividerGridItemDecoration(SlectBrandActivity.this);
        brandselectRecyclerView.addItemDecoration(gridItemDecoration);
        // brandadapter holds the same brandlist instance that brandtitle() has just filled.
        brandtitle();
        brandadapter = new BrandAdapter(brandlist, this);
        brandselectRecyclerView.setAdapter(brandadapter);
        nobrandview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the sale-car flow the no-brand option resets SaleCarActivity's static filters
                // to "0" or empty, reloads its cars for HomeActivity.C_ID, opens it and closes
                // this screen.
                if(brancount == 3){
                    Intent intentsale = new Intent(SlectBrandActivity.this,SaleCarActivity.class);
                    SaleCarActivity.xutilsCar(HomeActivity.C_ID,1);
                    SaleCarActivity.c_series = "0";
                    SaleCarActivity.c_models = "0";
                    SaleCarActivity.c_brand = "0";
                    SaleCarActivity.c_brandname = "";
                    SaleCarActivity.c_seriesname = "";
                    SaleCarActivity.keyword = "";
                    // pinpaitext may be null, so the label is reset only when it exists.
                    if (SaleCarActivity.pinpaitext != null) {
                        SaleCarActivity.pinpaitext.setText("不限");
                        SaleCarActivity.pinpaitext.setTextColor(Color.parseColor("#565555"));
                    }
                    startActivity(intentsale);
                    finish();
                }else {
                    // Otherwise the caller receives result 1013 with every id "0" and every name
                    // empty. These are the same extras onActivityResult forwards, plus the label
                    // text and its colour.
                    Intent brandintent = new Intent();
                    brandintent.putExtra("CB_ID","0");
                    brandintent.putExtra("CB_Name","");
                    brandintent.putExtra("CS_ID","0");
                    brandintent.putExtra("CS_Name","");
                    brandintent.putExtra("CM_ID","0");
                    brandintent.putExtra("CM_Name","");
                    brandintent.putExtra("color","#565555");
                    brandintent.putExtra("title","不限");
                    setResult(1013,brandintent);
                    finish();
                }
            }
        });
        return v;
    }

    /**
     * 为ListView填充数据
     */
    private List<CitySortModel> filledData(List<Map<String, String>> date) {
        // Builds one model per brand and collects the distinct first letters for the side bar.
        List<CitySortModel> mSortList = new ArrayList<CitySortModel>();
        ArrayList<String> Title = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(date.get(i).get("CB_BrandName"));
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).get("CB_BrandName"));
            // Only the first pinyin character is kept, uppercased; e.g. a pinyin starting with "b"
            // gives "B".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
                // The contains check keeps each letter once, so three brands starting with B add a
                // single "B".
                if (!Title.contains(sortString)) {
                    Title.add(sortString);
                }
            }
            mSortList.add(sortModel);
        }
        // The letters are sorted alphabetically on their own, independent of brand order.
        Collections.sort(Title);
        brandsidrbar.setIndexText(Title);
        return mSortList;

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1013. The brand, series and model ids
        // and names, colour and title are copied into a new Intent and returned to this activity's
        // own caller with the same code 1013. This screen then closes, so the selection passes
        // back through two levels.
        if (requestCode == 1013&&resultCode == 1013){

            // The static CB_ID and CB_Name are updated to the chosen values as well.
            CB_ID = data.getStringExtra("CB_ID");
            CB_Name =data.getStringExtra("CB_Name");

            MyLog.i("carsystem品牌车系","CB_ID="+CB_ID+CB_Name+"CS_ID="+data.getStringExtra("CS_ID")+data.getStringExtra("CS_Name")+
                    "CM_ID="+data.getStringExtra("CM_ID")+data.getStringExtra("CM_Name"));

            Intent intent = new Intent();
            intent.putExtra("CB_ID",CB_ID);
            intent.putExtra("CS_ID",data.getStringExtra("CS_ID"));
            intent.putExtra("CM_ID",data.getStringExtra("CM_ID"));
            intent.putExtra("CB_Name",CB_Name);
            intent.putExtra("CS_Name",data.getStringExtra("CS_Name"));
            intent.putExtra("CM_Name",data.getStringExtra("CM_Name"));
            intent.putExtra("color",data.getStringExtra("color"));
            intent.putExtra("title",data.getStringExtra("title"));
            setResult(1013,intent);
            finish();

        }
    }
}
