/*
 * Shows the car series of one brand as a list sorted by letter and turns the user's pick into a
 * brand, series and model selection for whichever screen opened it. onCreate reads the CB_ID,
 * CB_Name and count extras and, for known count values, calls xutilsSystem. Both network callbacks
 * only post a Message to handler, so parsing and every UI change happen on the main thread: what 1
 * fills the series list and its header, and what 2 holds the model list for a tapped series. When
 * a series has no models, the choice is delivered at once by a count-based dispatch shared with
 * the "不限车系" header click. Otherwise CarParagraphActivity is opened for request 1013, and its
 * result is relayed back up through setResult(1013).
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SaleBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SellBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.PinyinUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CarSystemActivity extends BaseActivity {
    private ListView sys_lvcountry;
    /**
     * Adapter rows built in handler case 1 in the same order as systemList, so a list position
     * minus the header row indexes both lists alike.
     */
    private List<CitySortModel> SourceDateList;
    private SortAdapter adapter;
    private TextView systemcar, systemnamefinish, systemfinish;
    private String[] strings;
    /**
     * One map per series holding CS_ID, CS_LetterNum and CS_Name; item clicks and handler case 2
     * read the tapped series from here by index.
     */
    private List<Map<String, String>> systemList;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static CarSystemActivity newInstance;
    /**
     * Comes from the "count" intent extra (default -1). It selects the request filters, the header
     * layout and which caller receives the selection.
     */
    private int count;
    /**
     * Selection state. CS_ID is cleared to "" in onCreate, and an item click overwrites it. CM_ID
     * stays "0" unless a model result arrives through onActivityResult.
     */
    private String CS_Name = "", CS_ID = "0", CB_ID = "0", CM_ID = "0", CB_Name = "", CM_Name = "";
    //是否在售，在售传递1，停售传递0
    public static String onsale = "1";
    private TopNeiMenuHeader topNewMenu;
    private List<Map<String, Object>> titlelist;
    private MenuSaleAdapter menuadapter;
    /**
     * Reset to 1 in every onStart.
     */
    public static int menucount = 1;
    /**
     * Static like onsale and always set together with it in onCreate; both values are appended to
     * the series and model request URLs.
     */
    public static String isList = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selevt_system);
        IsNetwork.isNetworkAvailable(CarSystemActivity.this);
        // Blank series before any request, so a header pick made before any row tap sends an empty
        // series ID.
        CS_ID = "";
        newInstance = CarSystemActivity.this;
        title();
        // A missing extra gives null here, and string concatenation would then write the text
        // "null" into the request URL.
        CB_ID = getIntent().getStringExtra("CB_ID");
        CB_Name = getIntent().getStringExtra("CB_Name");
        // The default of -1 matches none of the branches below, so without a count extra a request
        // is made only when SlectBrandActivity.brancount is 3.
        count = getIntent().getIntExtra("count", -1);
        findView();
        if (count == 1) {
            onsale = "1";
            isList = "1";
            xutilsSystem();
        }
        // onsale and isList decide which series the server returns. For example, count 15 sends
        // onsale=1&IsList=1, while count 7 or 10 sends onsale=0&IsList=0.
        if (SlectBrandActivity.brancount == 3 || count == 15) {
            onsale = "1";
            isList = "1";
            xutilsSystem();
        } else if (count == 7) {
            onsale = "0";
            isList="0";
            xutilsSystem();
        } else if (count == 2 || count == 5 || count == 6 || count == 10
                || count == 11 || count == 16 || count == 20) {
            onsale = "0";
            isList="0";
            xutilsSystem();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        menucount = 1;
        topNewMenu = new TopNeiMenuHeader(getWindow().getDecorView());
        topNewMenu.title.setText("车系");
        topNewMenu.newmenurecyclerView.setVisibility(View.GONE);
        TopUntils.topUtil(this, topNewMenu);
    }

    /**
     * Fills titlelist on a background thread by pairing StaticState.neititle[i] with
     * StaticState.neiimg[i], so neiimg needs at least as many entries as neititle.
     */
    private void title() {
        titlelist = new ArrayList<>();
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("title", StaticState.neititle[i]);
                    objectMap.put("img", StaticState.neiimg[i]);
                    titlelist.add(objectMap);
                }
            }
        }.start();
    }

    /**
     * Handles the header views inflated by initHeadView. Both finish ids close the screen.
     * systemcar delivers the brand with whatever CS_ID currently holds: "" if no row was tapped,
     * or the last tapped row's ID.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.systemmfinish:
                finish();
                break;
            case R.id.systemnamefinish:
                finish();
                break;
            case R.id.systemcar:
                // Only the first matching branch runs, so count 1 wins over brancount 3. Counts 1
                // and 7 return the selection as an activity result.
                if (count == 1) {
                    MyLog.i("品牌车系carsystemActivity", "CB_ID=" + CB_ID + CB_Name + "CS_ID=" + CS_ID + CS_Name + "CM_ID=" + CM_ID + CM_Name);
                    selectClick();
                } else if (SlectBrandActivity.brancount == 3) {
                    Intent intent = new Intent(CarSystemActivity.this, SaleCarActivity.class);
                    intent.putExtra("brandcount", SlectBrandActivity.brancount);
                    intent.putExtra("c_brand", "" + CB_ID);
                    intent.putExtra("c_series", "" + CS_ID);
                    intent.putExtra("c_models", "" + CM_ID);
                    startActivity(intent);
                } else if (count == 15) {
                    SellBottomFragment.c_brand = CB_ID;
                    SellBottomFragment.c_series = CS_ID;
                    SellBottomFragment.c_models = CM_ID;
                    SellBottomFragment.pinpaitext.setText("品牌");
                    SellBottomFragment.pinpaitext.setTextColor(Color.parseColor("#565555"));
                    SellBottomFragment.p_pageindex = 1;
                    SellBottomFragment.xutilsCar(HomeBottomFragment.C_ID);
                } else if (count == 2) {
                    HomeActivity.CB_ID = CB_ID;
                    HomeActivity.CS_ID = CS_ID;
                    HomeActivity.CM_ID = CM_ID;
                    HomeActivity.chosebrandtext.setText(CB_Name);
                } else if (count == 16) {
                    SaleBottomFragment.CB_ID = CB_ID;
                    SaleBottomFragment.CS_ID = CS_ID;
                    SaleBottomFragment.CM_ID = CM_ID;
                    SaleBottomFragment.chosebrandtext.setText(CB_Name);
                } else if (count == 20) {
                    SubmitCluesActivity.CB_ID = CB_ID;
                    SubmitCluesActivity.CS_ID = CS_ID;
                    SubmitCluesActivity.CM_ID = CM_ID;
                    SubmitCluesActivity.smBrandEt.setText(CB_Name);
                }else if (count == 7) {
                    MyLog.i("品牌车系carsystemActivity777", "CB_ID=" + CB_ID + CB_Name + "CS_ID=" + CS_ID + CS_Name + "CM_ID=" + CM_ID + CM_Name);
                    selectClick();
                }else if (count == 6) {
                    // Count 6 passes only the brand and series IDs. TransferReservationActivity
                    // receives no CM_ID.
                    TransferReservationActivity.CB_ID = CB_ID;
                    TransferReservationActivity.CS_ID = CS_ID;
                    TransferReservationActivity.chosebrandtext.setText(CB_Name);
                }else if (count == 10) {
                    SubstitutionActivity.CB_ID = CB_ID;
                    SubstitutionActivity.CS_ID = CS_ID;
                    SubstitutionActivity.CM_ID = CM_ID;
                    SubstitutionActivity.jiu_zhi.setText(CB_Name);
                }else if (count == 11) {
                    // Count 11 fills the _X fields and xin_pin, so it does not overwrite the
                    // values count 10 stores in SubstitutionActivity.
                    SubstitutionActivity.CB_ID_X = CB_ID;
                    SubstitutionActivity.CS_ID_X = CS_ID;
                    SubstitutionActivity.CM_ID_X = CM_ID;
                    SubstitutionActivity.xin_pin.setText(CB_Name);
                }else if (SlectBrandActivity.brancount == 3) {
                    Intent intent = new Intent(CarSystemActivity.this, SaleCarActivity.class);
                    intent.putExtra("c_brand", CB_ID);
                    intent.putExtra("c_series", CS_ID);
                    intent.putExtra("c_models", CM_ID);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Packs all six IDs and names, plus the label colour and title to restore, under result code
     * 1013 and closes. This is the same code onActivityResult relays, so callers handle one
     * format.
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
     * Requests the series list for CB_ID within HomeBottomFragment.C_ID, with HeaderUtils adding
     * the request headers. Only success posts a message, so after an error or a cancel the list
     * simply stays empty.
     */
    private void xutilsSystem() {
        RequestParams requestParams = new RequestParams("https://api.carmarket.example/api/Car/SelectCarSeriesList?CB_ID=" + CB_ID + "&C_ID=" + HomeBottomFragment.C_ID + "&onsale=" + onsale+"&IsList="+ isList);
        HeaderUtils.headerUtils(this, requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Hands the raw body to handler as what 1, moving the JSON parsing and adapter
                // setup onto the main thread.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The CS_ID parameter shadows the field. position travels in arg1 so that, after the
     * asynchronous round trip, handler can find which row was tapped.
     */
    private void xutilsParagraph(String CS_ID, final int position) {
        RequestParams requestParams = new RequestParams("https://api.carmarket.example/api/Car/SelectCarModelsList?CS_ID=" + CS_ID + "&C_ID=" + HomeBottomFragment.C_ID + "&onsale=" + onsale+"&IsList="+ isList);
        HeaderUtils.headerUtils(this, requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 2;
                message.obj = result;
                // arg1 carries the zero-based systemList index, without the header offset.
                message.arg1 = position;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Accepts only request 1013 answered with code 1013, which is how CarParagraphActivity and
     * selectClick reply. Its values are copied into the fields and passed on under 1013 before
     * finishing, so a chain of pickers unwinds back to the first caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1013 && resultCode == 1013) {
            CB_ID = data.getStringExtra("CB_ID");
            CS_ID = data.getStringExtra("CS_ID");
            CM_ID = data.getStringExtra("CM_ID");
            CB_Name = data.getStringExtra("CB_Name");
            CS_Name = data.getStringExtra("CS_Name");
            CM_Name = data.getStringExtra("CM_Name");
            MyLog.i("carsystem品牌车系", "CB_ID=" + CB_ID + CB_Name + "CS_ID=" + CS_ID + CS_Name + "CM_ID=" + CM_ID + CM_Name);
            Intent intent = new Intent();
            intent.putExtra("CB_ID", CB_ID);
            intent.putExtra("CS_ID", CS_ID);
            intent.putExtra("CM_ID", CM_ID);
            intent.putExtra("CB_Name", CB_Name);
            intent.putExtra("CS_Name", CS_Name);
            intent.putExtra("CM_Name", CM_Name);
            intent.putExtra("color", data.getStringExtra("color"));
            intent.putExtra("title", data.getStringExtra("title"));
            setResult(1013, intent);
            finish();
        }
    }

    /**
     * Copies nested lists into a two-dimensional array of classType. The second dimension comes
     * from the first inner list, so every row must be that long; for example, rows [a,b] and [c]
     * give [[a,b],[c,null]]. A null or empty list returns null.
     */
    public <T> T[][] listsToArrays(List<List<T>> list, Class<T> classType) {
        if (list != null && !list.isEmpty()) {
            T[][] objects = (T[][]) Array.newInstance(classType, list.size(), list.get(0).size());
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).size(); j++) {
                    objects[i][j] = list.get(i).get(j);
                }
            }

            return objects;
        }
        return null;
    }

    /**
     * Created during field initialisation on the main thread, so it takes that thread's Looper and
     * handleMessage runs where views may be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        // Fresh lists on every response. If state is false both lists stay empty,
                        // but the adapter and header are still installed.
                        systemList = new ArrayList<>();
                        SourceDateList = new ArrayList<>();
                        boolean b = jsonObject.getBoolean("state");
                        if (b) {
                            JSONArray jsonArray = jsonObject.getJSONArray("jdata");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                Map<String, String> map = new HashMap<>();
                                map.put("CS_ID", object.getString("CS_ID"));
                                map.put("CS_LetterNum", object.getString("CS_LetterNum"));
                                map.put("CS_Name", object.getString("CS_Name"));
                                systemList.add(map);
                                CitySortModel citySortModel = new CitySortModel();
                                citySortModel.setName(object.getString("CS_Name"));
                                citySortModel.setSortLetters(object.getString("CS_LetterNum"));
                                SourceDateList.add(citySortModel);
                            }
                        }
                        // Plain series names in list order; setAdapter feeds these to filledData.
                        strings = new String[systemList.size()];
                        for (int j = 0, l = systemList.size(); j < l; j++) {
                            strings[j] = systemList.get(j).get("CS_Name");
                        }
                        // Installs the click listener before the rows appear, so every row that is
                        // shown can be tapped.
                        initEvent();
                        adapter = new SortAdapter(CarSystemActivity.this, SourceDateList);
                        // The header is added before setAdapter because older ListView versions
                        // reject addHeaderView once an adapter is set.
                        sys_lvcountry.addHeaderView(initHeadView());
                        sys_lvcountry.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        boolean b = jsonObject.getBoolean("state");
                        if (b) {
                            String jdata = jsonObject.getString("jdata");
                            // A jdata of "{}" means the series has no models, so the pick ends at
                            // series level; anything else opens the model picker.
                            if (jdata.equals("{}")) {
                                // Reads the series from arg1 rather than trusting the fields. For
                                // example, tapping list position 3 gives arg1 2, which reads
                                // systemList[2].
                                CarSystemActivity.this.CS_ID = systemList.get(msg.arg1).get("CS_ID");
                                CarSystemActivity.this.CS_Name = systemList.get(msg.arg1).get("CS_Name");
                                // Same dispatch as the header click, but the labels show brand and
                                // series together. For example, brand A with series B is shown as
                                // "A-B".
                                if (count == 1) {
                                    MyLog.i("品牌车系carsystemActivityhandler", "CB_ID=" + CB_ID + CB_Name + "CS_ID=" + CS_ID + CS_Name + "CM_ID=" + CM_ID + CM_Name);
                                    selectClick();
                                } else if (SlectBrandActivity.brancount == 3) {
                                    Intent intent = new Intent(CarSystemActivity.this, SaleCarActivity.class);
                                    intent.putExtra("brandcount", SlectBrandActivity.brancount);
                                    // Takes the series ID from systemList and also sends the brand
                                    // and series names to SaleCarActivity.
                                    intent.putExtra("c_series", "" + systemList.get(msg.arg1).get("CS_ID"));
                                    intent.putExtra("c_brand", "" + CB_ID);
                                    intent.putExtra("brandname", CB_Name);
                                    intent.putExtra("seriesname", CS_Name);
                                    startActivity(intent);
                                } else if (count == 15) {
                                    // As on the header path, count 15 here resets the page index
                                    // and c_models before reloading.
                                    SellBottomFragment.c_series = CS_ID;
                                    SellBottomFragment.c_brand = CB_ID;
                                    SellBottomFragment.c_models = CM_ID;
                                    SellBottomFragment.p_pageindex = 1;
                                    SellBottomFragment.xutilsCar(HomeBottomFragment.C_ID);
                                    SellBottomFragment.pinpaitext.setText("品牌");
                                    SellBottomFragment.pinpaitext.setTextColor(Color.parseColor("#565555"));
                                } else if (count == 2) {
                                    // Unlike the header path, only brand and series IDs are
                                    // written here; CM_ID is not copied.
                                    HomeActivity.CB_ID = CB_ID;
                                    HomeActivity.CS_ID = CS_ID;
                                    HomeActivity.chosebrandtext.setText(CB_Name + "-" + CS_Name);
                                } else if (count == 16) {
                                    SaleBottomFragment.CB_ID = CB_ID;
                                    SaleBottomFragment.CS_ID = CS_ID;
                                    SaleBottomFragment.chosebrandtext.setText(CB_Name + "-" + CS_Name);
                                } else if (count == 20) {
                                    SubmitCluesActivity.CB_ID = CB_ID;
                                    SubmitCluesActivity.CS_ID = CS_ID;
                                    SubmitCluesActivity.smBrandEt.setText(CB_Name + "-" + CS_Name);
                                }else if (count == 7) {
                                    MyLog.i("品牌车系carsystemActivity777", "CB_ID=" + CB_ID + CB_Name + "CS_ID=" + CS_ID + CS_Name + "CM_ID=" + CM_ID + CM_Name);
                                    selectClick();
                                }else if (count == 6) {
                                    TransferReservationActivity.CB_ID = CB_ID;
                                    TransferReservationActivity.CS_ID = CS_ID;
                                    TransferReservationActivity.chosebrandtext.setText(CB_Name + "-" + CS_Name);
                                }else if (count == 10) {
                                    SubstitutionActivity.CB_ID = CB_ID;
                                    SubstitutionActivity.CS_ID = CS_ID;
                                    SubstitutionActivity.jiu_zhi.setText(CB_Name + "-" + CS_Name);
                                }else if (count == 11) {
                                    SubstitutionActivity.CB_ID_X = CB_ID;
                                    SubstitutionActivity.CS_ID_X = CS_ID;
                                    SubstitutionActivity.xin_pin.setText(CB_Name + "-" + CS_Name);
                                }else if (SlectBrandActivity.brancount == 3) {
                                    Intent intent = new Intent(CarSystemActivity.this, SaleCarActivity.class);
                                    intent.putExtra("brandcount", "4");
                                    intent.putExtra("c_series", CS_ID);
                                    intent.putExtra("c_models", "");
                                    intent.putExtra("c_brand", "" + CB_ID);
                                    intent.putExtra("brandname", CB_Name);
                                    intent.putExtra("seriesname", CS_Name);
                                    startActivity(intent);
                                }
                            } else {
                                // Passes count through so the model screen can apply the same
                                // caller-specific delivery. CS_ID and CS_Name were set by the item
                                // click.
                                Intent intent = new Intent(CarSystemActivity.this, CarParagraphActivity.class);
                                intent.putExtra("count", count);
                                intent.putExtra("CB_ID", CB_ID);
                                intent.putExtra("CB_Name", CB_Name);
                                intent.putExtra("CS_ID", CS_ID);
                                intent.putExtra("CS_Name", CS_Name);
                                startActivityForResult(intent, 1013);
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
     * Row positions include the header at 0, so position p maps to systemList[p - 1]; the first
     * series row, position 1, reads index 0.
     */
    private void initEvent() {
        sys_lvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position != 0) {
                    // Stores the tapped series before the request so that both the model picker
                    // and the header click see it.
                    CS_ID = systemList.get(position - 1).get("CS_ID");
                    CS_Name = systemList.get(position - 1).get("CS_Name");
                    xutilsParagraph(systemList.get(position - 1).get("CS_ID"), position - 1);
                }
            }
        });
    }

    /**
     * Builds a fresh header on each call and rebinds the three header TextViews to it, filling the
     * brand name and the "不限车系" option.
     */
    private View initHeadView() {
        View view = getLayoutInflater().inflate(R.layout.systemheadview, null);
        LinearLayout xinglinear = (LinearLayout) view.findViewById(R.id.xinglinear);
        systemfinish = (TextView) view.findViewById(R.id.systemmfinish);
        systemnamefinish = (TextView) view.findViewById(R.id.systemnamefinish);
        systemcar = (TextView) view.findViewById(R.id.systemcar);
        systemnamefinish.setText(CB_Name);
        systemcar.setText("不限车系");
        // For counts 7, 2, 5, 6, 16 and 20 the letter row and the "不限车系" option are hidden, so
        // these callers are not offered a brand-only choice. All other counts show both.
        if (count == 7) {
            xinglinear.setVisibility(View.GONE);
            systemcar.setVisibility(View.GONE);
        } else if (count == 2 || count == 5 || count == 6
                || count == 16 || count == 20) {
            xinglinear.setVisibility(View.GONE);
            systemcar.setVisibility(View.GONE);
        } else {
            xinglinear.setVisibility(View.VISIBLE);
            systemcar.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Builds rows from the names in strings, with letters derived locally by filledData rather
     * than taken from the server's CS_LetterNum.
     */
    private void setAdapter() {
        SourceDateList = filledData(strings);
        adapter = new SortAdapter(this, SourceDateList);
        sys_lvcountry.addHeaderView(initHeadView());
        sys_lvcountry.setAdapter(adapter);
    }

    private void findView() {
        sys_lvcountry = (ListView) findViewById(R.id.sys_lvcountry);
    }

    /**
     * Sorts each name by the first letter of its pinyin, uppercased. For example, a name whose
     * pinyin starts with "b" gets "B". A first character outside A–Z, such as a digit, leaves the
     * sort letter unset. Every name needs non-empty pinyin because substring(0, 1) requires one
     * character.
     */
    private List<CitySortModel> filledData(String[] date) {
        List<CitySortModel> mSortList = new ArrayList<CitySortModel>();
        ArrayList<String> indexString = new ArrayList<String>();
        for (int i = 0; i < date.length; i++) {
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(date[i]);
            String pingyin = PinyinUtils.getPingYin(date[i]);
            String sortString = pingyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            }
            mSortList.add(sortModel);
        }
        Collections.sort(indexString);
        return mSortList;
    }

}
