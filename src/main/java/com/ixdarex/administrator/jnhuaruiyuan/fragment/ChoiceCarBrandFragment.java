/*
 * Runs a three-step car picker: a brand grid with a letter index, then a series list for the
 * chosen brand, then an expandable list of models grouped by key. Each step fetches JSON with an
 * xUtils POST whose success callback forwards the body to handler as a Message tagged 1, 2 or 3,
 * and handler parses it into the field lists the adapters display. Taps move the flow forward
 * (onContentItemClick, onItemClick, model row clicks) and the header back row moves it backward;
 * the step on screen is chosen only by which of che_pinpai_nsv, sys_lvcountry and el_list is
 * visible. Each pick is written into choiceItem, which goes to the host's OnCarItemChoicedListener
 * when a model is tapped or a series has no models. Nothing inside this class calls xutilsBrand,
 * so the brand grid fills only after a caller invokes it.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ChoiceCarBrandContentAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ChoiceCarBrandLabelAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.ArrayList;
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

/**
 * Implements the label and brand-cell callbacks of its two adapters, item clicks on the series
 * list, and clicks on the top image and on the header back rows.
 */
public class ChoiceCarBrandFragment extends Fragment implements ChoiceCarBrandLabelAdapter.LableClick, ChoiceCarBrandContentAdapter.ContentClick, AdapterView.OnItemClickListener, View.OnClickListener {

    @Bind(R.id.label_content_rlv)
    RecyclerView labelContentRlv;                            //车辆品牌标签
    @Bind(R.id.choice_label_ll)
    LinearLayout choiceLabelLl;                             //车辆品牌选择标签
    @Bind(R.id.data_content_rlv)
    RecyclerView dataContentRlv;                               //车辆品牌过滤
    @Bind(R.id.che_pinpai_nsv)
    NestedScrollView che_pinpai_nsv;                         //车辆品牌布局
    @Bind(R.id.sys_lvcountry)
    ListView sys_lvcountry;                                   //车辆系列
    @Bind(R.id.el_list)
    ExpandableListView el_list;                                //车辆款式
    @Bind(R.id.topimg)
    ImageView topimg;
    private ChoiceCarBrandLabelAdapter labelAdapter;         //车辆品牌标签Adapter
    private ChoiceCarBrandContentAdapter contentAdapter;     //车辆品牌过滤Adapter

    private OnCarItemChoicedListener mListener;
    /**
     * onsale and isList are sent unchanged as query values in all three requests, and onCreate
     * always sets both to the same value.
     */
    private String onsale = "1";
    private String isList = "1";

    //用于获取系列列表
    private String CB_ID = "";
    //用于获取车款
    private String CS_ID = "";


    private String CS_Name = "";
    private SortAdapter adapter;
    private MyCarAdapter myCarAdapter;
    private int count;         //车是哪个模块出来的
    private int brancount;
    private String CB_BrandName = "";
    /**
     * Flattened brand entries, each map holding CB_BrandName, CB_ID and CB_LetterNum; the content
     * adapter is built on this same list, and later loads refill it in place.
     */
    private List<Map<String, String>> branlist = new ArrayList<>();       //车品牌
    private String[] carNameData;
    /**
     * Distinct CB_LetterNum values in the order first met in branlist; tapping one scrolls to the
     * first brand carrying it.
     */
    private List<String> labelData = new ArrayList<>();
    /**
     * SourceDateList and systemList are filled together from the series response, so index i in
     * both describes the same series.
     */
    private List<CitySortModel> SourceDateList = new ArrayList<>();
    private List<Map<String, String>> systemList = new ArrayList<>();
    /**
     * paragreList, stringList and yeareList/generalsTypes run in parallel per group: group g has
     * key yeareList[g], child names stringList[g] and full child maps paragreList[g], and the
     * expandable adapter and row clicks index them with the same positions.
     */
    private List<List<Map<String, String>>> paragreList = new ArrayList<>();
    private List<List<String>> stringList = new ArrayList<>();
    private List<String> yeareList = new ArrayList<>();
    private String[] generalsTypes;
    /**
     * These header text fields stay null until the first series or model response builds its
     * header, hence the null checks in onClick; systemcar is reassigned by each header built, so
     * it refers to the latest one.
     */
    private TextView cheXi_tv, systemcar;
    private TextView cheKuan_tv;
    private TextView cheKuanFanHui_tv;
    private TextView cheXiFanHui_tv;

    /**
     * Collects CB_ID, CB_BrandName, CS_ID, CS_Name, CM_ID and CarName across stages. It is never
     * cleared, so brand and series keys from an earlier pick stay until overwritten. The same map instance goes to
     * the listener each time.
     */
    private Map<String, String> choiceItem = new HashMap<>();

    public ChoiceCarBrandFragment() {
    }

    /**
     * Stores both codes in the arguments so onCreate can read them back, including when the
     * fragment is recreated from its arguments.
     */
    public static ChoiceCarBrandFragment newInstance(int Count, int BranCount) {
        ChoiceCarBrandFragment fragment = new ChoiceCarBrandFragment();
        Bundle args = new Bundle();
        args.putInt("Count", Count);
        args.putInt("BrandCount", BranCount);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            count = getArguments().getInt("Count");
            brancount = getArguments().getInt("BrandCount");
            // count 1 or brancount 3 takes priority over the list below and keeps both flags "1";
            // for example count 2 with brancount 3 still sends "1". A count matched by neither
            // branch keeps the field defaults, which are also "1".
            if (count == 1 || brancount == 3) {
                onsale = "1";
                isList = "1";
            } else if (count == 2 || count == 5 || count == 6 || count == 7 || count == 10 || count == 11 || count == 12 || count == 15 || count == 16 || count == 20) {
                onsale = "0";
                isList = "0";
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_choice_car_brand, container, false);
        // Fills the @Bind fields through ChoiceCarBrandFragment$$ViewBinder; they are null before
        // this runs and again after onDestroyView unbinds.
        ButterKnife.bind(this, view);
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Adds a 10dp top gap to each label cell from layout position 5 onward, but only when
        // there are more than five labels; with 8 labels on a density-3 screen, cells 5, 6 and 7
        // get outRect.top = 30 px and cells 0 to 4 get none.
        labelContentRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.Adapter adapter = parent.getAdapter();
                int childCount = adapter.getItemCount();
                int childAdapterPosition = parent.getChildLayoutPosition(view);
                if (childCount > 5 && childAdapterPosition > 4) {
                    int margin = (int) (getResources().getDisplayMetrics().density * 10);
                    outRect.top = margin;
                }
            }
        });
        // topimg scrolls whichever step is visible back to its start; series rows are handled by
        // onItemClick.
        topimg.setOnClickListener(this);
        sys_lvcountry.setOnItemClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields back to null; the series branch of handler checks sys_lvcountry
        // for null, so a series response arriving after this is dropped.
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnCarItemChoicedListener; attaching to any other
        // context throws, so mListener is non-null while attached.
        if (context instanceof OnCarItemChoicedListener) {
            mListener = (OnCarItemChoicedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnItemChoicedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Dropping the adapters makes the next response build new ones against the views bound at
        // that time instead of notifying the old ones.
        labelAdapter = null;
        contentAdapter = null;
        adapter = null;
        myCarAdapter = null;
    }

    public  void xutilsBrand() {
        // C_ID is read from a static field of HomeBottomFragment at call time, and HeaderUtils
        // adds the request headers. Only success is handled: an error or cancellation leaves the
        // current brand grid as it is.
        final RequestParams params = new RequestParams("https://api.carshop.example/api/Car/SelectCarBrandsList?C_ID=" + HomeBottomFragment.C_ID + "&onsale=" + onsale + "&IsList=" + isList);
        HeaderUtils.headerUtils(getContext(), params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw body is passed on unparsed; parsing and every view update happen in
                // handler.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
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


    private void xutilsSystem() {
        // Depends on CB_ID, which onContentItemClick sets just before calling this.
        final RequestParams params = new RequestParams("https://api.carshop.example/api/Car/SelectCarSeriesList?CB_ID=" + CB_ID + "&C_ID=" + HomeBottomFragment.C_ID + "&onsale=" + onsale + "&IsList=" + isList);
        HeaderUtils.headerUtils(getContext(), params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the series list is hidden and the brand grid shown again, undoing the
                // switch onContentItemClick made before the request; the null check skips this
                // once the views are unbound.
                if (sys_lvcountry != null) {
                    sys_lvcountry.setVisibility(View.GONE);
                    che_pinpai_nsv.setVisibility(View.VISIBLE);
                }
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
     * Takes the series id as a parameter instead of reading the CS_ID field, though onItemClick
     * passes the same value to both; position travels as arg1 of the message.
     */
    private void xutilsParagraph(String CS_ID, final int position) {
        final RequestParams params = new RequestParams("https://api.carshop.example/api/Car/SelectCarModelsList?CS_ID=" + CS_ID + "&C_ID=" + HomeBottomFragment.C_ID + "&onsale=" + onsale + "&IsList=" + isList);
        HeaderUtils.headerUtils(getContext(), params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = 3;
                msg.obj = result;
                msg.arg1 = position;
                handler.sendMessage(msg);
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

    /**
     * Built with the no-argument constructor, so it belongs to the Looper of the thread that
     * constructs the fragment, and every parse and view update below runs on that thread. msg.what
     * picks the step: 1 brands, 2 series, 3 models.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String result = msg.obj.toString();
                    try {
                        // A false state leaves every list unchanged; a JSONException part way
                        // through leaves branlist cleared and partly refilled without refreshing
                        // the adapters.
                        JSONObject json = new JSONObject(result);
                        if (json.getBoolean("state")) {                                 //品牌
                            branlist.clear();
                            JSONObject joson2 = json.getJSONObject("jdata");
                            // jdata is an object whose values are arrays of brands; all arrays are
                            // appended in key-iteration order into one flat list.
                            Iterator<String> iter = joson2.keys();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                JSONArray json3 = joson2.getJSONArray(key);
                                for (int i = 0; i < json3.length(); i++) {
                                    JSONObject json4 = json3.getJSONObject(i);
                                    Map<String, String> map = new HashMap<>();
                                    map.put("CB_BrandName", json4.getString("CB_BrandName"));
                                    map.put("CB_ID", json4.getString("CB_ID"));
                                    map.put("CB_LetterNum", json4.getString("CB_LetterNum"));
                                    branlist.add(map);
                                }
                            }
                            carNameData = new String[branlist.size()];
                            for (int a = 0, len = branlist.size(); a < len; a++) {
                                carNameData[a] = branlist.get(a).get("CB_BrandName");
                            }
                            labelData.clear();
                            // Keeps only the first occurrence of each letter, so brand letters A,
                            // A, B, C, C give labels A, B, C.
                            for (int j = 0, length = branlist.size(); j < length; j++) {
                                if (!labelData.contains(branlist.get(j).get("CB_LetterNum"))) {
                                    labelData.add(branlist.get(j).get("CB_LetterNum"));
                                }
                            }
                            setCarBrandData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // Skips responses that arrive after onDestroyView has set the bound views to
                    // null.
                    if (sys_lvcountry == null) {
                        break;
                    }
                    result = msg.obj.toString();
                    try {
                        JSONObject json = new JSONObject(result);
                        // Both lists are cleared before state is checked, so a false state shows
                        // an empty series list.
                        systemList.clear();
                        SourceDateList.clear();
                        if (json.getBoolean("state")) {                                 //系列
                            JSONArray json2 = json.getJSONArray("jdata");
                            for (int i = 0; i < json2.length(); i++) {
                                JSONObject json3 = json2.getJSONObject(i);
                                Map<String, String> map = new HashMap<>();
                                map.put("CS_ID", json3.getString("CS_ID"));
                                map.put("CS_LetterNum", json3.getString("CS_LetterNum"));
                                map.put("CS_Name", json3.getString("CS_Name"));
                                systemList.add(map);

                                CitySortModel city = new CitySortModel();
                                city.setName(json3.getString("CS_Name"));
                                city.setSortLetters(json3.getString("CS_LetterNum"));
                                SourceDateList.add(city);
                            }
                        }

                        // The first response adds the header and then sets the adapter, the order
                        // ListView requires on older platform versions; later responses reuse the
                        // adapter built on the same two lists and only notify it.
                        if (adapter == null) {
                            adapter = new SortAdapter(getContext(), SourceDateList, false);
                            sys_lvcountry.addHeaderView(initCheXiHeadView());
                            sys_lvcountry.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // cheXi_tv is set here because the header has been built at least once by
                        // this point.
                        cheXi_tv.setText(CB_BrandName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    result = msg.obj.toString();
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.getBoolean("state")) {                                 //款式
                            JSONObject json2 = json.getJSONObject("jdata");
                            // An empty jdata object means the series has no models, which the else
                            // branch below handles.
                            if (!"{}".equals(json2.toString())) {

                                Iterator<String> iter = json2.keys();
                                paragreList.clear();
                                yeareList.clear();
                                stringList.clear();
                                // Each key becomes one group: for jdata {"k1":[a,b],"k2":[c]} the
                                // result is yeareList [k1,k2], stringList [[name of a, name of
                                // b],[name of c]] and paragreList holding the matching maps.
                                while (iter.hasNext()) {
                                    String key = iter.next();
                                    yeareList.add(key);
                                    List<Map<String, String>> listss = new ArrayList<Map<String, String>>();
                                    List<String> stringList2 = new ArrayList<String>();
                                    MyLog.i("key", key);
                                    JSONArray json3 = json2.getJSONArray(key);
                                    for (int i = 0; i < json3.length(); i++) {
                                        JSONObject json4 = json3.getJSONObject(i);
                                        Map<String, String> map = new HashMap<String, String>();
                                        map.put("CarYear", json4.getString("CarYear"));
                                        map.put("CM_ID", json4.getString("CM_ID"));
                                        map.put("CarName", json4.getString("CarName"));
                                        stringList2.add(json4.getString("CarName"));
                                        listss.add(map);
                                    }
                                    MyLog.i("获取的值", stringList2.toString());
                                    stringList.add(stringList2);
                                    MyLog.i("循环总数据", stringList.toString());
                                    paragreList.add(listss);
                                }
                                MyLog.i("总数据", stringList.toString());
                                generalsTypes = new String[yeareList.size()];
                                for (int a = 0, len = yeareList.size(); a < len; a++) {
                                    generalsTypes[a] = yeareList.get(a);
                                }


                                // On the first model response the header goes in before setAdapter
                                // and every group is expanded; later responses only notify the
                                // adapter, which reads the refilled field lists.
                                if (myCarAdapter == null) {
                                    el_list.addHeaderView(initCheKuanHeadView());
                                    myCarAdapter = new MyCarAdapter();
                                    el_list.setAdapter(myCarAdapter);

                                    final int length = myCarAdapter.getGroupCount();
                                    for (int i = 0; i < length; i++) {
                                        el_list.expandGroup(i);
                                    }
                                } else {
                                    myCarAdapter.notifyDataSetChanged();
                                }
                                cheKuan_tv.setText(CB_BrandName + "-" + CS_Name);
                                // The view switches from series to models only once the model data
                                // is in place.
                                sys_lvcountry.setVisibility(View.GONE);
                                el_list.setVisibility(View.VISIBLE);
                            } else {          //直接返回车系
                                // CM_ID and CarName from an earlier model pick are dropped.
                                choiceItem.remove("CM_ID");
                                choiceItem.remove("CarName");
                                // The host gets choiceItem with the brand and series keys only,
                                // and no model list is shown.
                                mListener.onChoiceCarItem(choiceItem);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * 设置车辆分类标签
     */
    private void setCarBrandData() {

        // Create-or-notify: the adapters are built once on labelData and branlist, and later brand
        // responses refill those same lists and only notify. Each adapter receives this fragment
        // for its click callback.
        if (labelAdapter == null) {
            labelAdapter = new ChoiceCarBrandLabelAdapter(getContext(), labelData, R.layout.layout_choice_car_brand_label_item, ChoiceCarBrandFragment.this);
            labelContentRlv.setAdapter(labelAdapter);
        } else {
            labelAdapter.notifyDataSetChanged();
        }

        if (contentAdapter == null) {
            contentAdapter = new ChoiceCarBrandContentAdapter(getContext(), branlist, R.layout.layout_choice_car_brand_content_item, ChoiceCarBrandFragment.this);
            dataContentRlv.setAdapter(contentAdapter);
        } else {
            contentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLableClick(String lableData) {
        // Looks for the first brand whose CB_LetterNum matches; position stays 0 if none matches.
        int position = 0;
        for (int i = 0; i < branlist.size(); i++) {
            if (lableData.equals(branlist.get(i).get("CB_LetterNum"))) {
                position = i;
                break;
            }
        }
        // The scroll offset is the cell's position inside dataContentRlv plus the RecyclerView's
        // top inside the scroll content, less 10 px; for a cell at y = 400 in a list whose top is
        // 200, the scroll goes to y = 590.
        RecyclerView.ViewHolder viewHolder = dataContentRlv.findViewHolderForLayoutPosition(position);
        float contentX = viewHolder.itemView.getX();
        float contentY = viewHolder.itemView.getY();
        int labelY = dataContentRlv.getTop();
        che_pinpai_nsv.smoothScrollTo((int) contentX, (int) (contentY + labelY - 10));
    }

    @Override
    public void onContentItemClick(Map<String, String> itemData) {
        // Records the brand for the series request and for the later listener call, then swaps the
        // brand grid for the series list before the request returns; the error path of
        // xutilsSystem swaps them back.
        CB_ID = itemData.get("CB_ID");
        CB_BrandName = itemData.get("CB_BrandName");
        choiceItem.put("CB_ID", CB_ID);
        choiceItem.put("CB_BrandName", CB_BrandName);

        che_pinpai_nsv.setVisibility(View.GONE);
        sys_lvcountry.setVisibility(View.VISIBLE);

        xutilsSystem();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the header view
        if (position != 0) {
            // Position 0 is the header, so a tap at position 3 maps to systemList index 2.
            CS_ID = systemList.get(position - 1).get("CS_ID");
            CS_Name = systemList.get(position - 1).get("CS_Name");
            choiceItem.put("CS_ID", CS_ID);
            choiceItem.put("CS_Name", CS_Name);
            xutilsParagraph(systemList.get(position - 1).get("CS_ID"), position - 1);
        }
    }

    /**
     * Reads generalsTypes, stringList and paragreList directly, so it may only be attached after a
     * model response has filled them; group and child ids are their positions.
     */
    public class MyCarAdapter extends BaseExpandableListAdapter {

        TextView getTextView() {
            // Rows are a fixed 100 px high, not scaled by density.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(lp);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding(0, 0, 0, 0);
            tv.setTextSize(16f);
            tv.setTextColor(Color.parseColor("#919191"));
            return tv;
        }

        @Override
        public int getGroupCount() {
            // generalsTypes is null until the first model response, which is why the adapter is
            // only created inside that response.
            return generalsTypes.length;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return stringList.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return generalsTypes[groupPosition];
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            MyLog.i("groupPosition", groupPosition + "---" + childPosition);
            return stringList.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            LinearLayout ll = new LinearLayout(getContext());
            ll.setOrientation(LinearLayout.HORIZONTAL);
            TextView tv = getTextView();
            tv.setTextColor(Color.parseColor("#807f7f"));
            tv.setTextSize(14f);
            tv.setText(getGroup(groupPosition).toString());
            ll.addView(tv);
            float scale = getResources().getDisplayMetrics().density;
            // Left padding is 30dp and the side margins 20dp, while the other padding is a plain
            // 10 px; at density 2 that gives 60 px left padding and 40 px margins.
            ll.setPadding((int) (30 * scale), 10, 10, 10);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            int l = (int) (scale * 20);
            lp.leftMargin = l;
            lp.rightMargin = l;
            ll.setLayoutParams(lp);
            return ll;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            LinearLayout ll = new LinearLayout(getContext());
            ll.setOrientation(LinearLayout.HORIZONTAL);
            TextView tv = getTextView();
            tv.setTextSize(14f);
            tv.setTextColor(Color.parseColor("#919191"));
            tv.setText(stringList.get(groupPosition).get(childPosition));
            // The 80 px left padding indents model names under their group header.
            tv.setPadding(80, 0, 0, 0);
            ll.addView(tv);


            // The whole row takes the tap: it copies CM_ID and CarName from paragreList at the
            // same group and child indices into choiceItem, then sends the map to the host, which
            // ends the pick.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choiceItem.put("CM_ID", paragreList.get(groupPosition).get(childPosition).get("CM_ID"));
                    choiceItem.put("CarName", paragreList.get(groupPosition).get(childPosition).get("CarName"));

                    mListener.onChoiceCarItem(choiceItem);

                }
            });
            return ll;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // systemmfinish is the back row in both header views, so one case serves both: from
            // models it returns to series and restores the brand title, and from series it returns
            // to the brand grid and clears both titles.
            case R.id.systemmfinish:
                if (el_list.getVisibility() == View.VISIBLE) {
                    el_list.setVisibility(View.GONE);
                    sys_lvcountry.setVisibility(View.VISIBLE);
                    if (cheXi_tv != null) {
                        cheXi_tv.setText(CB_BrandName);
                    }
                    if (cheKuan_tv != null) {
                        cheKuan_tv.setText(CB_BrandName);
                    }
                } else if (sys_lvcountry.getVisibility() == View.VISIBLE) {
                    el_list.setVisibility(View.GONE);
                    sys_lvcountry.setVisibility(View.GONE);
                    che_pinpai_nsv.setVisibility(View.VISIBLE);
                    if (cheXi_tv != null) {
                        cheXi_tv.setText("");
                    }
                    if (cheKuan_tv != null) {
                        cheKuan_tv.setText("");
                    }
                }
                break;
            case R.id.topimg:
                if (el_list.getVisibility() == View.VISIBLE) {
                    // setSelection(0) jumps without animation; the brand grid uses scrollTo for
                    // the same effect.
                    el_list.setSelection(0);
                } else if (sys_lvcountry.getVisibility() == View.VISIBLE) {
                    sys_lvcountry.setSelection(0);
                } else if (che_pinpai_nsv.getVisibility() == View.VISIBLE) {
                    che_pinpai_nsv.scrollTo(0, 0);
                }
                break;
        }
    }

    private View initCheXiHeadView() {
        // Inflated with a null parent, so the root layout parameters of systemheadview are dropped
        // and the list supplies its own.
        View carView = getActivity().getLayoutInflater().inflate(R.layout.systemheadview, null);
        TextView tv = (TextView) carView.findViewById(R.id.chekuan);
        LinearLayout xinglinear = (LinearLayout) carView.findViewById(R.id.xinglinear);
        cheXiFanHui_tv = (TextView) carView.findViewById(R.id.systemmfinish);
        cheXi_tv = (TextView) carView.findViewById(R.id.systemnamefinish);
        systemcar = (TextView) carView.findViewById(R.id.systemcar);
        tv.setText("车款");
        cheXi_tv.setText(CB_BrandName);
        systemcar.setText("不限车款");
        // Same count list as the "0" branch of onCreate but without 15, so for count 15 the
        // requests send "0" while this row stays visible.
        if (count == 2 || count == 5 || count == 6 || count == 7 || count == 10 || count == 11 || count == 12 || count == 16 || count == 20) {
            xinglinear.setVisibility(View.GONE);
            systemcar.setVisibility(View.GONE);
        } else {
            xinglinear.setVisibility(View.VISIBLE);
            systemcar.setVisibility(View.VISIBLE);
        }
        // Taps on the back row reach onClick under the systemmfinish case.
        cheXiFanHui_tv.setOnClickListener(this);
        return carView;
    }

    private View initCheKuanHeadView() {
        View carView = getActivity().getLayoutInflater().inflate(R.layout.systemheadview, null);
        TextView tv = (TextView) carView.findViewById(R.id.chekuan);
        LinearLayout xinglinear = (LinearLayout) carView.findViewById(R.id.xinglinear);
        cheKuanFanHui_tv = (TextView) carView.findViewById(R.id.systemmfinish);
        cheKuan_tv = (TextView) carView.findViewById(R.id.systemnamefinish);
        systemcar = (TextView) carView.findViewById(R.id.systemcar);
        tv.setText("车款");
        // Same layout as the series header, but the title joins brand and series with a hyphen,
        // for example Brand-Series.
        cheKuan_tv.setText(CB_BrandName + "-" + CS_Name);
        systemcar.setText("不限车款");
        if (count == 2 || count == 5 || count == 6 || count == 7 || count == 10 || count == 11 || count == 12 || count == 16 || count == 20) {
            xinglinear.setVisibility(View.GONE);
            systemcar.setVisibility(View.GONE);
        } else {
            xinglinear.setVisibility(View.VISIBLE);
            systemcar.setVisibility(View.VISIBLE);
        }
        cheKuanFanHui_tv.setOnClickListener(this);
        return carView;
    }


    /**
     * onAttach requires the host activity to implement this. It receives the shared choiceItem
     * map, whose keys depend on whether a model was picked.
     */
    public interface OnCarItemChoicedListener {
        void onChoiceCarItem(Map<String, String> data);
    }
}
