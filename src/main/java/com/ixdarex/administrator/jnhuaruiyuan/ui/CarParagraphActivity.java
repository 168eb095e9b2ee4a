/*
 * Shows the models of one car series, grouped under the keys the server returns, and passes the
 * chosen model back to the screen that opened it. onCreate reads the brand and series from the
 * intent and picks onsale and isList from the count extra. It then posts one request.
 * handleMessage parses the reply into three parallel lists and attaches a header view and
 * MyAdapter to el_list. A tap on a child row or on the header's systemcar view is routed by count:
 * counts 1 and 7 return a result through selectClick, most others write IDs and a label into
 * static fields of other screens, and the brancount path starts SaleCarActivity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SaleBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SellBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.lang.reflect.Array;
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

public class CarParagraphActivity extends BaseActivity {
    /**
     * Holds one group per response key with the model names as children; the header view is added
     * only after a response is parsed.
     */
    private ExpandableListView el_list;
    /**
     * Group keys from the response's jdata object, in the order keys() yields them; copied into
     * generalsTypes after parsing.
     */
    private List<String> yeareList;
    private List<List<String>> stringList;//总的值
    /**
     * Per group, one map per model with CarYear, CM_ID and CarName, kept index for index with
     * stringList so a tapped row's position finds the CM_ID behind the name it shows.
     */
    private List<List<Map<String, String>>> paragreList;
    private TopNeiMenuHeader topNewMenu;
    /**
     * Filled by title() on a background thread, one map per entry with "title" and "img" keys.
     */
    private List<Map<String, Object>> titlelist;

    private MenuSaleAdapter menuadapter;
    /**
     * Public static and set back to 1 in every onStart, so the value is shared by all instances
     * and any class that reads it.
     */
    public static int menucount = 1;

    /**
     * Query values sent by xutilsParagraph, set in onCreate to "1" or "0" by count; being static,
     * each new instance overwrites them for every reader.
     */
    public static String onsale = "1", isList = "1";

    /**
     * Array copy of yeareList that MyAdapter uses for the group count and the group labels.
     */
    private String[] generalsTypes;
    /**
     * Brand and series IDs and names come from the intent; CM_ID and CM_Name stay empty until a
     * child row is tapped, so a systemcar tap before that passes an empty model.
     */
    private String CB_ID = "";
    private String CS_ID = "";
    private String CM_ID = "";
    private String CS_Name = "";
    private String CB_Name = "";
    private String CM_Name = "";
    private TextView systemfinish, systemnamefinish, systemcar;
    /**
     * Caller context from the "count" extra, default 0; it chooses the request values, which
     * header views show and where a selection is delivered.
     */
    private int count = 0;

    /**
     * Sends a request only for the counts listed below; any other count with brancount not 3
     * leaves the list with no data and no header. The brancount test comes second, so when
     * brancount is 3 it overrides every count except 1. Example: count 7 with brancount 3 sends
     * onsale "1", not "0".
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selevt_paragraph);
        IsNetwork.isNetworkAvailable(this);
        title();
        CS_ID = getIntent().getStringExtra("CS_ID");
        CB_ID = getIntent().getStringExtra("CB_ID");
        CS_Name = getIntent().getStringExtra("CS_Name");
        CB_Name = getIntent().getStringExtra("CB_Name");
        // el_list must be found before the request is sent, because handleMessage adds the header
        // and adapter to it.
        findView();
        count = getIntent().getIntExtra("count", count);
        if (count == 1) {
            onsale = "1";
            isList = "1";
            xutilsParagraph();
        } else if (SlectBrandActivity.brancount == 3) {
            onsale = "1";
            isList = "1";
            xutilsParagraph();
        } else if (count == 15) {
            onsale = "1";
            isList = "1";
            xutilsParagraph();
        } else if (count == 7) {
            onsale = "0";
            isList = "0";
            xutilsParagraph();

        } else if (count == 2) {
            onsale = "0";
            isList = "0";
            xutilsParagraph();

        } else if (count == 5) {
            onsale = "0";
            isList = "0";
            xutilsParagraph();

        } else if (count == 6) {
            onsale = "0";
            isList = "0";
            xutilsParagraph();
        } else if (count == 10) {
            onsale = "0";
            isList = "0";
            xutilsParagraph();
        } else if (count == 11) {
            onsale = "0";
            isList = "0";
            xutilsParagraph();
        } else if (count == 16) {
            onsale = "0";
            isList = "0";
            xutilsParagraph();
        } else if (count == 20) {
            onsale = "0";
            isList = "0";
            xutilsParagraph();
        }


    }

    /**
     * Handles header taps by view id. systemcar delivers the series with whatever CM_ID the last
     * child tap left, which is empty if there was none, and its labels carry only brand and
     * series. Only counts 1 and 7 close this screen, through selectClick; the other branches write
     * static fields and leave it open. The brancount branch runs only when count matched none of
     * the values above. Count 5 has no branch, and its header hides systemcar anyway.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.systemcar:
                if (count == 1) {
                    MyLog.i("品牌车系carsystemActivityhandler", "CB_ID=" + CB_ID + CB_Name + "CS_ID=" + CS_ID + CS_Name + "CM_ID=" + CM_ID + CM_Name);

                    selectClick();
                } else if (count == 15) {
                    SellBottomFragment.c_series = CS_ID;
                    SellBottomFragment.c_brand = CB_ID;
                    SellBottomFragment.c_models = CM_ID;
                    SellBottomFragment.pinpaitext.setText("品牌");
                    SellBottomFragment.pinpaitext.setTextColor(Color.parseColor("#565555"));
                    SellBottomFragment.p_pageindex = 1;
                    SellBottomFragment.xutilsCar(HomeBottomFragment.C_ID);
                } else if (count == 2) {
                    HomeActivity.CB_ID = CB_ID;
                    HomeActivity.CS_ID = CS_ID;
                    HomeActivity.CM_ID = CM_ID;
                    HomeActivity.chosebrandtext.setText(CB_Name + "-" + CS_Name);

                } else if (count == 16) {
                    SaleBottomFragment.CB_ID = CB_ID;
                    SaleBottomFragment.CS_ID = CS_ID;
                    SaleBottomFragment.CM_ID = CM_ID;
                    SaleBottomFragment.chosebrandtext.setText(CB_Name + "-" + CS_Name);

                } else if (count == 20) {
                    SubmitCluesActivity.CB_ID = CB_ID;
                    SubmitCluesActivity.CS_ID = CS_ID;
                    SubmitCluesActivity.CM_ID = CM_ID;
                    SubmitCluesActivity.smBrandEt.setText(CB_Name + "-" + CS_Name);

                } else if (count == 7) {
                    MyLog.i("品牌车系carsystemActivity777", "CB_ID=" + CB_ID + CB_Name + "CS_ID=" + CS_ID + CS_Name + "CM_ID=" + CM_ID + CM_Name);
                    selectClick();
                } else if (count == 6) {
                    TransferReservationActivity.CB_ID = CB_ID;
                    TransferReservationActivity.CS_ID = CS_ID;
                    TransferReservationActivity.CM_ID = CM_ID;
                    TransferReservationActivity.chosebrandtext.setText(CB_Name + "-" + CS_Name);

                } else if (count == 10) {
                    SubstitutionActivity.CB_ID = CB_ID;
                    SubstitutionActivity.CS_ID = CS_ID;
                    SubstitutionActivity.CM_ID = CM_ID;
                    SubstitutionActivity.jiu_zhi.setText(CB_Name + "-" + CS_Name);
                } else if (count == 11) {
                    SubstitutionActivity.CB_ID_X = CB_ID;
                    SubstitutionActivity.CS_ID_X = CS_ID;
                    SubstitutionActivity.CM_ID_X = CM_ID;
                    SubstitutionActivity.xin_pin.setText(CB_Name + "-" + CS_Name);

                } else if (SlectBrandActivity.brancount == 3) {
                    Intent brandintent = new Intent(CarParagraphActivity.this, SaleCarActivity.class);
                    brandintent.putExtra("brandcount", 4);
                    brandintent.putExtra("c_series", CS_ID + "");
                    brandintent.putExtra("c_models", "");
                    brandintent.putExtra("c_brand", CB_ID + "");
                    SaleCarActivity.c_brandname = CB_Name;
                    SaleCarActivity.c_seriesname = CS_Name;

                    brandintent.putExtra("brandname", CB_Name);
                    brandintent.putExtra("seriesname", CS_Name);

                    startActivity(brandintent);
                }
                break;
            case R.id.systemmfinish:
                finish();
                break;

            case R.id.systemnamefinish:

                finish();
                break;

        }
    }

    /**
     * Packs all six identity values plus a fixed colour and title into the result under code 1013,
     * then finishes, so the caller gets them in one result.
     */
    private void selectClick() {
        Intent intent = new Intent();
        intent.putExtra("CB_ID", CB_ID);
        intent.putExtra("CB_Name", CB_Name);
        intent.putExtra("CS_ID", CS_ID);
        intent.putExtra("CS_Name", CS_Name);
        intent.putExtra("CM_ID", CM_ID);
        intent.putExtra("CM_Name", CM_Name);
        intent.putExtra("color", "#565555");
        intent.putExtra("title", "品牌");
        setResult(1013, intent);
        finish();
    }

    /**
     * Runs on every start: rebuilds the top header from the window's decor view, titles it, hides
     * its recycler and hands it to TopUntils.
     */
    @Override
    protected void onStart() {
        super.onStart();

        menucount = 1;
        topNewMenu = new TopNeiMenuHeader(getWindow().getDecorView());
        topNewMenu.title.setText("车款");
        topNewMenu.newmenurecyclerView.setVisibility(View.GONE);
        TopUntils.topUtil(CarParagraphActivity.this, topNewMenu);

    }

    /**
     * The loop bound is neiimg's length, so neititle needs at least as many entries or the thread
     * throws ArrayIndexOutOfBoundsException.
     */
    private void title() {
        titlelist = new ArrayList<Map<String, Object>>();
        new Thread() {
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neiimg.length; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", StaticState.neititle[i]);
                    map.put("img", StaticState.neiimg[i]);
                    titlelist.add(map);
                }
            }
        }.start();
    }

    /**
     * Puts CS_ID, HomeBottomFragment.C_ID, onsale and isList into the query string and adds
     * headers through HeaderUtils before posting. onSuccess only forwards the raw body to handler
     * as message 1, so all parsing and list changes happen in handleMessage.
     */
    private void xutilsParagraph() {
        RequestParams p = new RequestParams("https://api.carmarket.example/api/Car/SelectCarModelsList?CS_ID=" + CS_ID + "&C_ID=" + HomeBottomFragment.C_ID + "&onsale=" + onsale + "&IsList=" + isList);
        HeaderUtils.headerUtils(this, p);
        x.http().post(p, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("获得所有车系result", result);
                MyLog.i("获得所有车系CS_ID", "?CS_ID=" + CS_ID + "&C_ID=" + HomeBottomFragment.C_ID + "&onsale=" + onsale + "&IsList=" + isList + "--------------");
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);


            }

            // Errors are shown as a short message. Cancellation is not reported, so the list stays empty.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(CarParagraphActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();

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
     * Built as a field with no Looper argument, so it is bound to the Looper of the thread that
     * creates the activity, and its messages run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    // Expects {"state":bool,"jdata":{key:[{CarYear,CM_ID,CarName},...]}}. Example:
                    // jdata {"k1":[A,B],"k2":[C]} gives yeareList [k1,k2], stringList [[A,B],[C]]
                    // and paragreList with the matching maps, so two groups of two and one rows.
                    JSONObject j = new JSONObject(msg.obj.toString());
                    boolean state = j.getBoolean("state");
                    // The lists are reset before the state check, so state false gives zero groups
                    // while the header and an empty adapter are still attached.
                    paragreList = new ArrayList<>();
                    yeareList = new ArrayList<String>();
                    stringList = new ArrayList<List<String>>();
                    if (state) {
                        JSONObject jdatajson = j.getJSONObject("jdata");
                        Iterator it = jdatajson.keys();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            yeareList.add(key);
                            List<String> productList = new ArrayList<String>();
                            List<Map<String, String>> banpaitList = new ArrayList<Map<String, String>>();
                            MyLog.i("key", key);
                            JSONArray jsonvalue = jdatajson.getJSONArray(key);
                            for (int i = 0; i < jsonvalue.length(); i++) {
                                JSONObject jo = jsonvalue.getJSONObject(i);
                                Map<String, String> banpaimap = new HashMap<String, String>();
                                // getString throws JSONException when a field is missing, which
                                // ends the whole parse in the catch, before the header and adapter
                                // are attached.
                                banpaimap.put("CarYear", jo.getString("CarYear"));
                                banpaimap.put("CM_ID", jo.getString("CM_ID"));
                                banpaimap.put("CarName", jo.getString("CarName"));
                                productList.add(jo.getString("CarName"));
                                banpaitList.add(banpaimap);
                            }
                            MyLog.i("获取的值", productList.toString());
                            stringList.add(productList);
                            MyLog.i("循环总数据", stringList.toString());
                            paragreList.add(banpaitList);

                        }

                    }
                    MyLog.i("总数据", stringList.toString());
                    generalsTypes = new String[yeareList.size()];
                    int yearesize = yeareList.size();
                    for (int i = 0; i < yearesize; i++) {
                        generalsTypes[i] = yeareList.get(i);
                    }

                    // The header is built only here, so systemfinish, systemnamefinish and
                    // systemcar stay null until a response has been parsed.
                    el_list.addHeaderView(initHeadView());
                    el_list.setAdapter(new MyAdapter());
                    // The second adapter is used only for its count, which equals
                    // generalsTypes.length; every group starts expanded.
                    for (int i = 0; i < new MyAdapter().getGroupCount(); i++) {
                        el_list.expandGroup(i);// 默认二级列表展开
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Inflates the header, stores its three tappable views in fields and labels it "brand-series"
     * from the intent names.
     */
    private View initHeadView() {
        View head = getLayoutInflater().inflate(R.layout.systemheadview, null);
        LinearLayout xinglinear = (LinearLayout) head.findViewById(R.id.xinglinear);
        systemfinish = (TextView) head.findViewById(R.id.systemmfinish);
        systemnamefinish = (TextView) head.findViewById(R.id.systemnamefinish);
        systemcar = (TextView) head.findViewById(R.id.systemcar);
        TextView chekuan = (TextView) head.findViewById(R.id.chekuan);
        chekuan.setText("车款");
        systemnamefinish.setText(CB_Name + "-" + CS_Name);
        systemcar.setText("不限车款");
        // The hidden set is exactly the counts that request onsale "0" in onCreate. Count 7 with
        // brancount 3 requests "1" but still hides these views.
        if (count == 7) {
            xinglinear.setVisibility(View.GONE);
            systemcar.setVisibility(View.GONE);
        } else if (count == 2 || count == 5 || count == 6 || count == 10 || count == 11 || count == 16 || count == 20) {
            xinglinear.setVisibility(View.GONE);
            systemcar.setVisibility(View.GONE);
        } else {
            xinglinear.setVisibility(View.VISIBLE);
            systemcar.setVisibility(View.VISIBLE);
        }
        return head;
    }

    /**
     * 将嵌套列表转换为二维数组，列数取第一个子列表的长度
     */
    public <T> T[][] listsToArrays(List<List<T>> source, Class<T> clazz) {
        // A null or empty source gives null, not an empty array.
        if (source == null || source.isEmpty()) return null;
        int size = source.size();

        // Array.newInstance gives clazz[size][cols] with cols taken from the first sublist. A
        // longer later sublist throws ArrayIndexOutOfBoundsException; a shorter one leaves nulls.
        // Example: [[a,b],[c]] gives a 2x2 array with [1][1] null.
        Object[][] result = (Object[][]) Array.newInstance(clazz, size, source.get(0).size());
        for (int i = 0; i < source.size(); i++) {
            for (int j = 0; j < source.get(i).size(); j++) {
                result[i][j] = source.get(i).get(j);
            }
        }

        return (T[][]) result;
    }

    /**
     * Reads generalsTypes and stringList, so it may be attached only after handleMessage has
     * filled both.
     */
    class MyAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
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

        /**
         * IDs are plain positions, which hasStableIds reports as stable.
         */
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

        /**
         * Each group row is one text view; size 14 overrides the 16 set by getTextView, and the
         * 100 px left padding indents it.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            LinearLayout ll = new LinearLayout(CarParagraphActivity.this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            TextView textView = getTextView();
            textView.setTextColor(Color.parseColor("#807f7f"));
            textView.setTextSize(14);
            textView.setText(getGroup(groupPosition).toString());
            ll.addView(textView);
            ll.setPadding(100, 10, 10, 10);
            return ll;
        }

        /**
         * Each child row is an icon followed by the model name taken from stringList at the same
         * positions.
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            LinearLayout chilelayout = new LinearLayout(CarParagraphActivity.this);
            chilelayout.setOrientation(LinearLayout.HORIZONTAL);
            final ImageView yellor_img = new ImageView(CarParagraphActivity.this);
            yellor_img.setImageResource(R.mipmap.yellor_shuang);
            yellor_img.setPadding(120, 30, 0, 0);
            chilelayout.addView(yellor_img);
            TextView textView2 = getTextView();
            textView2.setTextSize(14);
            textView2.setTextColor(Color.parseColor("#919191"));
            MyLog.i("布局中的下标", groupPosition + "----" + childPosition);
            textView2.setText(stringList.get(groupPosition).get(childPosition));
            textView2.setPadding(40, 0, 0, 0);
            chilelayout.addView(textView2);
            // The listener keeps this row's positions and reads paragreList with them, so the two
            // lists must stay parallel.
            chilelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // CM_ID and CM_Name are set before dispatch, so selectClick for counts 1 and 7
                    // returns the tapped model.
                    CM_ID = paragreList.get(groupPosition).get(childPosition).get("CM_ID");
                    CM_Name = paragreList.get(groupPosition).get(childPosition).get("CarName");
                    // Same routing as the header's systemcar tap, except that labels add the model
                    // name and the SaleCarActivity intent gets the model's CM_ID.
                    if (count == 1) {
                        MyLog.i("品牌车系carsystemActivity", "CB_ID=" + CB_ID + CB_Name + "CS_ID=" + CS_ID + CS_Name + "CM_ID=" + CM_ID + CM_Name);
                        selectClick();
                    } else if (count == 15) {
                        SellBottomFragment.c_series = CS_ID;
                        SellBottomFragment.c_models = paragreList.get(groupPosition).get(childPosition).get("CM_ID");
                        SellBottomFragment.c_brand = CB_ID;
                        SellBottomFragment.pinpaitext.setText("品牌");
                        SellBottomFragment.pinpaitext.setTextColor(Color.parseColor("#565555"));
                        SellBottomFragment.p_pageindex = 1;
                        SellBottomFragment.p_pageindex = 1;
                        SellBottomFragment.xutilsCar(HomeBottomFragment.C_ID);
                    } else if (count == 2) {
                        HomeActivity.CB_ID = CB_ID;
                        HomeActivity.CS_ID = CS_ID;
                        HomeActivity.CM_ID = paragreList.get(groupPosition).get(childPosition).get("CM_ID");
                        HomeActivity.chosebrandtext.setText(CB_Name + "-" + CS_Name + "-" + paragreList.get(groupPosition).get(childPosition).get("CarName"));

                    } else if (count == 16) {
                        SaleBottomFragment.CB_ID = CB_ID;
                        SaleBottomFragment.CS_ID = CS_ID;
                        SaleBottomFragment.CM_ID = paragreList.get(groupPosition).get(childPosition).get("CM_ID");
                        SaleBottomFragment.chosebrandtext.setText(CB_Name + "-" + CS_Name + "-" + paragreList.get(groupPosition).get(childPosition).get("CarName"));

                    } else if (count == 20) {
                        SubmitCluesActivity.CB_ID = CB_ID;
                        SubmitCluesActivity.CS_ID = CS_ID;
                        SubmitCluesActivity.CM_ID = paragreList.get(groupPosition).get(childPosition).get("CM_ID");
                        SubmitCluesActivity.smBrandEt.setText(CB_Name + "-" + CS_Name + "-" + paragreList.get(groupPosition).get(childPosition).get("CarName"));

                    } else if (count == 7) {
                        MyLog.i("品牌车系carsystemActivity777", "CB_ID=" + CB_ID + CB_Name + "CS_ID=" + CS_ID + CS_Name + "CM_ID=" + CM_ID + CM_Name);
                        selectClick();
                    } else if (count == 6) {
                        TransferReservationActivity.CB_ID = CB_ID;
                        TransferReservationActivity.CS_ID = CS_ID;
                        TransferReservationActivity.chosebrandtext.setText(CB_Name + "-" + CS_Name + "-" + paragreList.get(groupPosition).get(childPosition).get("CarName"));

                    } else if (count == 10) {
                        SubstitutionActivity.CB_ID = CB_ID;
                        SubstitutionActivity.CS_ID = CS_ID;
                        SubstitutionActivity.CM_ID = paragreList.get(groupPosition).get(childPosition).get("CM_ID");
                        SubstitutionActivity.jiu_zhi.setText(CB_Name + "-" + CS_Name + "-" + paragreList.get(groupPosition).get(childPosition).get("CarName"));
                    } else if (count == 11) {
                        SubstitutionActivity.CB_ID_X = CB_ID;
                        SubstitutionActivity.CS_ID_X = CS_ID;
                        SubstitutionActivity.CM_ID_X = paragreList.get(groupPosition).get(childPosition).get("CM_ID");
                        SubstitutionActivity.xin_pin.setText(CB_Name + "-" + CS_Name + "-" + paragreList.get(groupPosition).get(childPosition).get("CarName"));

                    } else if (SlectBrandActivity.brancount == 3) {
                        Intent brandintent = new Intent(CarParagraphActivity.this, SaleCarActivity.class);
                        brandintent.putExtra("brandcount", 4);
                        brandintent.putExtra("c_series", CS_ID + "");
                        brandintent.putExtra("c_models", paragreList.get(groupPosition).get(childPosition).get("CM_ID"));
                        brandintent.putExtra("c_brand", CB_ID + "");
                        startActivity(brandintent);

                    }
                }
            });


            return chilelayout;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }


        /**
         * Fixed 100 px height and full width, using AbsListView params because the row is placed
         * in a list.
         */
        TextView getTextView() {
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 100);
            TextView textView = new TextView(CarParagraphActivity.this);
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(0, 0, 0, 0);
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#919191"));
            return textView;
        }
    }


    private void findView() {

        el_list = (ExpandableListView) findViewById(R.id.el_list);
    }
}
