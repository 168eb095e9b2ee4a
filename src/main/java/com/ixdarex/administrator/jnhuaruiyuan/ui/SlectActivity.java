/*
 * Runs a car filter screen: three range bars pick age, mileage and displacement, and choice groups
 * pick sale state, body type, gearbox, colour, emission standard, fuel and seats. onCreate
 * restores each control from the "select" preferences. Confirming copies the pending picks held in
 * "selectque" into "select", turns the bar positions kept in the sh* fields into range strings on
 * SaleCarActivity's static fields, then starts SaleCarActivity or calls its static xutilsCar, and
 * saves the bar positions. The intent extra "zhun" picks a five-tick or six-tick displacement
 * scale; reset, the back image and the back key each clear "selectque".
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.edmodo.rangebar.RangeBar;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceBianGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceCarTypeGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceEmissionGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceFueltypeGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceGoodGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceMoreGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceSaleGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceSeatnumberGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoicetypeGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.Component;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter state lives in the sh* fields, which the bar listeners and helpers write and onClick
 * turns into SaleCarActivity's range strings.
 */
public class SlectActivity extends BaseActivity{
    private static final int HOLO_BLUE = 0xFFFF6633;
    /**
     * Starting colours for all three bars, handed to colorChanged in twoselect; the m* fields
     * below hold the current copies that go into saved instance state.
     */
    private static final int DEFAULT_CONNECTING_LINE_COLOR = 0xFF007AFF;
    private static final int DEFAULT_BAR_COLOR = 0xFF007AFF;
    private static final int DEFAULT_THUMB_COLOR_NORMAL = 0xCC007AFF;
    private static final int DEFAULT_THUMB_COLOR_PRESSED = 0xFF007AFF;
    private ChoicetypeGroup cartypeGroup;
    private ChoiceBianGroup choiceBianGroup;
    private MenuSaleAdapter menuadapter;
    private ChoiceSaleGroup choiceSaleGroup;
    private ChoiceMoreGroup choiceGroup;
    /**
     * footer sets this back to 1 on each onCreate. It is public and static, so every instance
     * shares one value and other classes can read it.
     */
    public static int menucount = 1;//全局变量
    private ChoiceFueltypeGroup choiceFueltypeGroup;
    private ChoiceEmissionGroup choiceEmissionGroup;
    private ChoiceSeatnumberGroup choiceSeatnumberGroup;
    private String title[]={"不限","示例车行直营","示例车行认证","商家二手车","4S店车源","个人车源"};
    private RangeBar rangebar;
    private RangeBar lirangebar;
    private RangeBar pairangebar;
    private Button selectque;
    /**
     * Sale-state labels for choiceSaleGroup; the index saved under "xiaocount" picks one of them
     * and defaults to 0.
     */
    private String xiaoshou[]={"在售","已售","不限"};
    /**
     * cartypename and cartypeimg are paired by index. cartypeGroupdata reads cartypeimg[i] for
     * every name, so both arrays must keep the same length, currently seven.
     */
    private String cartypename[]={"两厢轿车","三厢轿车","跑车","SUV","MPV","面包车","皮卡"};
    private int cartypeimg[]={R.drawable.cartype1,R.drawable.cartype2,R.drawable.cartype3
            ,R.drawable.cartype4,R.drawable.cartype5,R.drawable.cartype6,R.drawable.cartype7};
    /**
     * Emission labels for choiceEmissionGroup, selected by the index saved under "emissioncount".
     */
    private String discharge[]={"国Ⅰ","国Ⅱ","国Ⅲ","国Ⅳ","国Ⅴ","欧Ⅰ", "欧Ⅱ", "欧Ⅲ", "欧Ⅳ", "欧Ⅴ", "京Ⅰ", "京Ⅱ", "京Ⅲ", "京Ⅳ", "京Ⅴ"};
    private String fueltype[]={"汽油","柴油","燃气","电动", "油电混合"};
    private String seatnumber[]={"2座", "4座", "5座", "7座"};
    private String biansu[]={"不限","手动挡","自动挡"};
    /**
     * colorgr and color are paired by index. colorgroup loops over colorgr.length and reads
     * color[i], so color needs at least as many entries; both hold fifteen now.
     */
    private String colorgr[]={"不限","黑色","银灰色","白色","红色","蓝色","深灰色","香槟色","绿色","黄色","橙色","紫色","咖啡色","多彩色","其他"};
    private int color[]={R.color.colortp,R.color.black,R.color.yinhui,R.drawable.color_write,R.color.red,R.color.blue
            ,R.color.shenhui,R.color.xiangbin,R.color.green,R.color.yellow,R.color.chengse,R.color.zi,R.color.coffee,R.color.colortp,R.color.colortp};
    private float DownX;
    private float DownY;
    private float moveX;
    private float moveY;
    private Long currentMS;
    @Bind(R.id.finish)
    ImageView backTv;
    @Bind(R.id.title)
    TextView titletv;
    private List<Map<String, Object>> titlelist;
    /**
     * Each starts at -1. The mileage listener writes lileftnum and lirightnum and then copies them
     * into shlichengleft and shlichengright.
     */
    private int leftnum=-1,rightnum=-1,lileftnum=-1,lirightnum=-1,paileftnum=-1,pairightnum=-1;
    /**
     * Opened in onCreate before choicedata runs, because every group helper parses its saved index
     * from this store. It is null until then.
     */
    private SharedPreferences selectpreferences=null;
    /**
     * The four current bar colours. colorChanged updates them and the instance-state methods save
     * and restore them under fixed keys.
     */
    private int mBarColor = DEFAULT_BAR_COLOR;
    private int mConnectingLineColor = DEFAULT_CONNECTING_LINE_COLOR;
    private int mThumbColorNormal = DEFAULT_THUMB_COLOR_NORMAL;
    private int mThumbColorPressed = DEFAULT_THUMB_COLOR_PRESSED;
    private ScrollView scrollview;
    /**
     * Reset to 0 in onCreate. It grows only when one of the per-control counters below reads 2 at
     * its check.
     */
    private int chousenum=0;
    /**
     * Each counter starts at 1 and goes up once per call of its listener or helper, so chousenum
     * is bumped on the second call. Example: on the first age change agenum goes from 1 to 2 with
     * no count; on the second change the check sees 2, chousenum rises by one and agenum becomes
     * 3.
     */
    private int linum=1;
    private int agenum=1;
    private int painum=1;
    private int carnum=1;
    private int clornum=1;
    private int biannum=1;
    private int chenum=1;
    private int xiaonum=1;

    /**
     * Stores the four bar colours under the keys that onRestoreInstanceState reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("BAR_COLOR", mBarColor);
        savedInstanceState.putInt("CONNECTING_LINE_COLOR", mConnectingLineColor);
        savedInstanceState.putInt("THUMB_COLOR_NORMAL", mThumbColorNormal);
        savedInstanceState.putInt("THUMB_COLOR_PRESSED", mThumbColorPressed);
    }
    /**
     * Puts the four colour fields back from the bundle, then looks up the age bar again and sets
     * its thumbs to the indices it already reports.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mBarColor = savedInstanceState.getInt("BAR_COLOR");
        mConnectingLineColor = savedInstanceState.getInt("CONNECTING_LINE_COLOR");
        mThumbColorNormal = savedInstanceState.getInt("THUMB_COLOR_NORMAL");
        mThumbColorPressed = savedInstanceState.getInt("THUMB_COLOR_PRESSED");

        rangebar = (RangeBar) findViewById(R.id.rangebar1);
        rangebar.setThumbIndices(rangebar.getLeftIndex(), rangebar.getRightIndex());
    }
    private int shchelingleft=0;//车龄左值，最大值7表示6年以上
    private int shchelingright=7;//车龄右值
    private int shlichengleft=0;//里程左值//最大值13万公里以上=14
    private int shlichengright=14;//里程右值
    /**
     * Displacement ends are strings because the six-tick scale stores "1.6". "100" marks an open
     * top and "0" a bottom. Either side may hold the larger value, since onClick and baocun accept
     * both thumb orders.
     */
    private String shpailiangleft="0";//排量左值
    private String shpailiangright="100";//排量右值
    /**
     * The order matters here. ButterKnife.bind must come before footer, which uses backTv. jingtai
     * empties the shared filter statics. selectpreferences must be opened before choicedata, whose
     * helpers read from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selevt_type);
        ButterKnife.bind(this);
        IsNetwork.isNetworkAvailable(this);

        scrollview =(ScrollView)findViewById(R.id.scrollview);

        footer();//设置返回按钮
        title();//加载标题

        // Counters go back to 1 so the second listener or helper call on each is the one that adds
        // to chousenum.
        linum=1;
        agenum=1;
        painum=1;
        carnum=1;
        clornum=1;
        biannum=1;
        chenum=1;
        xiaonum=1;
        jingtai();
        chousenum=0;
        selectque=(Button)findViewById(R.id.selectque);
        selectpreferences = this.getSharedPreferences("select",this.MODE_PRIVATE);
        // Logs the saved choice indices from "select" at startup, each with a default for a
        // missing key.
        MyLog.i("salecount", selectpreferences.getString("salecount", "0"));
        MyLog.i("typecount", selectpreferences.getString("typecount", "-1"));
        MyLog.i("biancount", selectpreferences.getString("biancount", "-1"));
        MyLog.i("colorcount", selectpreferences.getString("colorcount", "0"));
        MyLog.i("emissioncount", selectpreferences.getString("emissioncount", "-1"));
        MyLog.i("fuelcount", selectpreferences.getString("fuelcount", "-1"));
        MyLog.i("seatcount", selectpreferences.getString("seatcount", "-1"));
        MyLog.i("xiaocount", selectpreferences.getString("xiaocount", "0"));

        // twoselect restores the bars from "select" and seeds the sh* fields; choicedata then
        // restores each group's saved index.
        twoselect();//加载条形图
        choicedata();//显示数据
    }
    /**
     * Each helper finds its group view, fills its labels, restores a saved index from
     * selectpreferences and reads the current value.
     */
    private void choicedata() {
        cartypeGroupdata();//车型
        xiaoshou();//销售状态
        biansu();//变速箱
        colorgroup();//车辆颜色
        emission();//排放标准
        fuelType();//燃料类型
        sitnum();//座位数

    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * Dispatches on the clicked view's id. refresh puts every control back to its default, and
     * selectque commits the pending choices and closes the screen.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.refresh:
                //重置按钮
                rangebar.setThumbIndices(0, 7);
                lirangebar.setThumbIndices(0, 14);
                pairangebar.setThumbIndices(0, getIntent().getIntExtra("zhun", -1)==4 ? 5 : 4);
                // Sale state, emission, gearbox and colour are cleared and then set back to index
                // 0. Body type, fuel and seats are only cleared, so they end with nothing chosen.
                choiceSaleGroup.clearSelected(1);
                choiceSaleGroup.setInitChecked(0);
                cartypeGroup.clearSelected(1);
                choiceEmissionGroup.clearSelected(1);
                choiceEmissionGroup.setInitChecked(0);
                choiceFueltypeGroup.clearSelected(1);
                choiceSeatnumberGroup.clearSelected(1);
                choiceBianGroup.clearSelected(1);//变速箱
                choiceBianGroup.setInitChecked(0);
                choiceGroup.clearSelected(1);
                choiceGroup.setInitChecked(0);
                jingtai();
                // Only the pending "selectque" store is cleared; the committed "select" values and
                // the saved bar positions stay until the next confirm.
                SharedPreferences resetdata = this.getSharedPreferences("selectque", MODE_PRIVATE);
                resetdata.edit().clear().commit();//还原后清除衔接数据
                break;
            case R.id.selectque:
                // "selectque" holds the picks not yet confirmed and "select" holds the confirmed
                // ones that onCreate restores from.
                SharedPreferences preferences = this.getSharedPreferences("select",this.MODE_PRIVATE);
                SharedPreferences.Editor editor= preferences.edit();
                SharedPreferences sharedata = this.getSharedPreferences("selectque", MODE_PRIVATE);
                SharedPreferences.Editor editortemp = sharedata.edit();
                // Each pending key is copied into "select" with a default for a missing key, so an
                // untouched group still writes a value. For example, typecount becomes "-1", which
                // cartypeGroupdata treats as no body type chosen.
                String salecount=sharedata.getString("salecount", "0");
                editor.putString("salecount", salecount).commit();//保存在售已售
                String xiaocount=sharedata.getString("xiaocount", "0");
                editor.putString("xiaocount", xiaocount).commit();
                String typecount=sharedata.getString("typecount", "-1");
                editor.putString("typecount", typecount).commit();//保存车型
                String typevalue=sharedata.getString("typevalue", "0");
                editor.putString("typevalue", typevalue).commit();
                String biancount=sharedata.getString("biancount", "0");
                editor.putString("biancount", biancount).commit();//保存变速箱
                String bianvaluesnum=sharedata.getString("bianvaluesnum", "-1");
                editor.putString("bianvaluesnum", bianvaluesnum).commit();
                String colorname=sharedata.getString("colorname", "");
                editor.putString("colorname", colorname).commit();//保存颜色
                String colorcount=sharedata.getString("colorcount", "0");
                editor.putString("colorcount", colorcount).commit();
                String emissioncount=sharedata.getString("emissioncount", "-1");
                editor.putString("emissioncount", emissioncount).commit();//保存排放标准
                String emission=sharedata.getString("emission", "");
                editor.putString("emission", emission).commit();
                String fuelvaluesnum=sharedata.getString("fuelvaluesnum", "-1");
                editor.putString("fuelvaluesnum", fuelvaluesnum).commit();
                String fuelcount=sharedata.getString("fuelcount", "-1");
                editor.putString("fuelcount", fuelcount).commit();//保存燃料类型
                String seatvaluesnum=sharedata.getString("seatvaluesnum", "-1");
                editor.putString("seatvaluesnum", seatvaluesnum).commit();
                String seatcount=sharedata.getString("seatcount", "-1");
                editor.putString("seatcount", seatcount).commit();//保存座位数
                editor.commit();
                // The statics are read back from "select" right after the copy, so they hold the
                // values just written.
                SaleCarActivity.c_issale=preferences.getString("salecount", "0");//保存在售，已售
                SaleCarActivity.c_cgid=preferences.getString("typevalue", "0");//保存车型
                SaleCarActivity.c_gearbox=preferences.getString("bianvaluesnum", "-1");//保存变速箱
                SaleCarActivity.c_color=preferences.getString("colorname", "");//保存车颜色
                SaleCarActivity.cbi_greenstand=preferences.getString("emission", "");//保存排放标准
                SaleCarActivity.CBI_FuelType=preferences.getString("fuelvaluesnum", "");//燃料
                SaleCarActivity.cbi_seats=preferences.getString("seatvaluesnum", "");//保存座位数
                // Maps age ticks to a range string, accepting either thumb order, with tick 7 as
                // the open top. Examples: 2 and 5 give "2-5", 3 and 7 give "3-100", 7 and 3 also
                // give "3-100", both at 7 give "6-100", and 0 and 7 give "", meaning no age
                // filter.
                if(shchelingleft==0&&shchelingright==0){
                    SaleCarActivity.c_age="0-100";
                }else if(shchelingleft==7&&shchelingright==7){
                    SaleCarActivity.c_age="6-100";
                }else if(shchelingleft==0&&shchelingright>0&&shchelingright!=7){
                    SaleCarActivity.c_age="0-"+shchelingright;
                }else if(shchelingright==0&&shchelingleft>0&&shchelingleft!=7){
                    SaleCarActivity.c_age="0-"+shchelingleft;
                }else if(shchelingleft==0&&shchelingright==7){
                    SaleCarActivity.c_age="";
                }else if(shchelingright==7){
                    SaleCarActivity.c_age=shchelingleft+"-100";
                }else if(shchelingleft==7){
                    SaleCarActivity.c_age=shchelingright+"-100";
                }else if(shchelingleft==-1&&shchelingright==-1){
                    SaleCarActivity.c_age="";
                }else{
                    SaleCarActivity.c_age=shchelingleft+"-"+shchelingright;
                }

                // Same mapping for mileage, with tick 14 as the open top. Examples: 5 and 14 give
                // "5-100", both at 14 give "13-100", 0 and 14 give "", and 9 and 0 give "0-9".
                if(shlichengleft==0&&shlichengright==0){
                    SaleCarActivity.c_mileage="0-100";
                }else if(shlichengleft==14&&shlichengright==14){
                    SaleCarActivity.c_mileage="13-100";
                }else if(shlichengleft==0&&shlichengright>0&&shlichengright!=14){
                    SaleCarActivity.c_mileage="0-"+shlichengright;
                }else if(shlichengright==0&&shlichengleft>0&&shlichengleft!=14){
                    SaleCarActivity.c_mileage="0-"+shlichengleft;
                }else if(shlichengleft==0&&shlichengright==14){
                    SaleCarActivity.c_mileage="";
                }else if(shlichengright==14){
                    SaleCarActivity.c_mileage=shlichengleft+"-100";
                }else if(shlichengleft==14){
                    SaleCarActivity.c_mileage=shlichengright+"-100";
                }else if(shlichengleft==-1&&shlichengright==-1){
                    SaleCarActivity.c_mileage="";
                }else{
                    SaleCarActivity.c_mileage=shlichengleft+"-"+shlichengright;
                }
                // The six-tick scale goes through baocun. On the five-tick scale the strings are
                // ordered by value, and a higher end of "4" becomes the open "100". Examples: "1"
                // and "4" give "1-100", "3" and "2" give "2-3". When both ends parse equal,
                // neither branch runs and c_output keeps its earlier value.
                if(getIntent().getIntExtra("zhun", -1)==4){
                    baocun();
                }else{
                    if(Double.parseDouble(shpailiangleft)>Double.parseDouble(shpailiangright)){
                        if(shpailiangleft.equals("4")){
                            SaleCarActivity.c_output=shpailiangright+"-"+"100";
                        }else{
                            SaleCarActivity.c_output=shpailiangright+"-"+shpailiangleft;
                        }
                    }else if(Double.parseDouble(shpailiangright)>Double.parseDouble(shpailiangleft)){
                        if(shpailiangright.equals("4")){
                            SaleCarActivity.c_output=shpailiangleft+"-"+"100";
                        }else{
                            SaleCarActivity.c_output=shpailiangleft+"-"+shpailiangright;
                        }
                    }
                }
                // A "morecount" extra of 1 opens a new SaleCarActivity carrying "morekuaicount" 1.
                // Otherwise the static xutilsCar is called with HomeActivity.C_ID and 1. Both
                // paths call finish().
                if (getIntent().getIntExtra("morecount", -1)==1) {
                    Intent intent = new Intent(this, SaleCarActivity.class);
                    intent.putExtra("morekuaicount", 1);
                    this.startActivity(intent);
                    finish();
                }else {
                    SaleCarActivity.xutilsCar(HomeActivity.C_ID,1);
                    finish();
                }


                // finish() does not end this method, so the bar positions below are still saved;
                // twoselect restores them on the next visit.
                SharedPreferences preferences1 = this.getSharedPreferences("select",this.MODE_PRIVATE);
                SharedPreferences.Editor editor1= preferences1.edit();
                editor1.putInt("chelingleft", shchelingleft);
                editor1.putInt("chelingright", shchelingright);
                editor1.putInt("lichengleft", shlichengleft);
                editor1.putInt("lichengright", shlichengright);
                // The rounding is used only for the comparison with 3. Values up to 3, including
                // "1.6", which rounds to 2, are saved exactly as they are.
                DecimalFormat df =new DecimalFormat("######0");
                if(Integer.parseInt(df.format(  Double.parseDouble(shpailiangleft)))>3){
                    // Anything above 3 is stored as "4", the top index of the five-tick bar. The
                    // open value "100" is therefore saved as that tick, which the six-tick restore
                    // in pailiang() reads as its open top, tick 5.
                    editor1.putString("pailiangleft", "4");
                }else{
                    editor1.putString("pailiangleft", shpailiangleft+"");
                }
                if(Integer.parseInt(df.format(  Double.parseDouble(shpailiangright)))>3){
                    editor1.putString("pailiangright", "4");
                }else{
                    editor1.putString("pailiangright", shpailiangright+"");
                }
                editor1.commit();
                // Pending picks are dropped once committed, so they do not carry into the next
                // visit.
                editortemp.clear().commit();
                break;
        }

    }

    /**
     * Empties the seven filter strings on SaleCarActivity and the static valuesnum of four group
     * classes. It runs from onCreate and from reset.
     */
    public void jingtai() {
        SaleCarActivity.c_issale="";
        SaleCarActivity.c_cgid="";
        SaleCarActivity.c_gearbox="";
        SaleCarActivity.c_color="";
        SaleCarActivity.c_age="";
        SaleCarActivity.c_mileage="";
        SaleCarActivity.c_output="";

        ChoiceGoodGroup.valuesnum="";
        ChoiceCarTypeGroup.valuesnum="";
        ChoiceBianGroup.valuesnum="";
        ChoiceMoreGroup.valuesnum="";
    }

    /**
     * Looks up the three bars, colours them, then for each bar restores the thumbs from "select"
     * (full range by default), draws the labels and attaches a change listener.
     */
    private void twoselect() {
        rangebar = (RangeBar) findViewById(R.id.rangebar1);
        lirangebar = (RangeBar) findViewById(R.id.lirangebar);
        pairangebar=(RangeBar)findViewById(R.id.pairangebar);

        // This must come after the three findViewById calls, because colorChanged applies each
        // colour to all three bars.
        colorChanged(Component.BAR_COLOR, mBarColor);
        colorChanged(Component.CONNECTING_LINE_COLOR, mConnectingLineColor);
        colorChanged(Component.THUMB_COLOR_NORMAL, mThumbColorNormal);
        colorChanged(Component.THUMB_COLOR_PRESSED, mThumbColorPressed);

        // 车龄
        final TextView leftIndexValue = (TextView) findViewById(R.id.leftIndexValue);
        final TextView rightIndexValue = (TextView) findViewById(R.id.rightIndexValue);
        SharedPreferences myps = this.getSharedPreferences("select",Context.MODE_PRIVATE);
        // Eight ticks give indices 0 to 7. The saved thumbs are also copied into shchelingleft and
        // shchelingright, so confirming without touching the bar keeps them.
        rangebar.setTickCount(8);
        rangebar.setTickHeight(0);
        int minage=myps.getInt("chelingleft", 0);
        int maxage=myps.getInt("chelingright", 7);
        shchelingleft=minage;
        shchelingright=maxage;
        rangebar.setThumbIndices(minage, maxage);
        // The branches are tested in order and follow the same cases as onClick's c_age mapping.
        // Example: 7 and 3 reach the minage==7 branch, which shows 3 beside the above label.
        if (minage==0&&maxage==0) {
            leftIndexValue.setText("");
            rightIndexValue.setText("不限车龄");
        }else if (minage==7&&maxage==7) {
            leftIndexValue.setText("");
            rightIndexValue.setText("6年以上");
        }else if (minage==0&&maxage>0&&maxage!=7) {
            leftIndexValue.setText("");
            rightIndexValue.setText(maxage+"年以下");
        }else if (maxage==0&&minage>0&&minage!=7) {
            leftIndexValue.setText("");
            rightIndexValue.setText(minage+"年以下");
        }else if (minage==0&&maxage==7) {
            leftIndexValue.setText("");
            rightIndexValue.setText("不限车龄");
        }else if (maxage==7) {
            leftIndexValue.setText(minage+"");
            rightIndexValue.setText("年以上");
        }else if (minage==7) {
            leftIndexValue.setText(maxage+"");
            rightIndexValue.setText("年以上");
        }else {
            leftIndexValue.setText(minage+"-");
            rightIndexValue.setText(maxage+"年");
        }
        // Redraws the labels with the same cases as the startup block, counts the second change
        // into chousenum, and stores the thumbs as the current age range.
        rangebar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {

            @Override
            public void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex) {
                if (leftThumbIndex==0&&rightThumbIndex==0) {
                    leftIndexValue.setText("");
                    rightIndexValue.setText("不限车龄");
                }else if (leftThumbIndex==7&&rightThumbIndex==7) {
                    leftIndexValue.setText("");
                    rightIndexValue.setText("6年以上");
                }else if (leftThumbIndex==0&&rightThumbIndex>0&&rightThumbIndex!=7) {
                    leftIndexValue.setText("");
                    rightIndexValue.setText(rightThumbIndex+"年以下");
                }else if (rightThumbIndex==0&&leftThumbIndex>0&&leftThumbIndex!=7) {
                    leftIndexValue.setText("");
                    rightIndexValue.setText(leftThumbIndex+"年以下");
                }else if (leftThumbIndex==0&&rightThumbIndex==7) {
                    leftIndexValue.setText("");
                    rightIndexValue.setText("不限车龄");
                }else if (rightThumbIndex==7) {
                    leftIndexValue.setText(leftThumbIndex+"");
                    rightIndexValue.setText("年以上");
                }else if (leftThumbIndex==7) {
                    leftIndexValue.setText(rightThumbIndex+"");
                    rightIndexValue.setText("年以上");
                }else {
                    leftIndexValue.setText(leftThumbIndex+"-");
                    rightIndexValue.setText(rightThumbIndex+"年");
                }
                if (agenum==2) {
                    chousenum=chousenum+1;
                }
                agenum++;
                shchelingleft=leftThumbIndex;
                shchelingright=rightThumbIndex;
            }

        });
        // 车龄结束===================================================================
        // 里程开始================================================================
        final TextView leftliIndexValue = (TextView) findViewById(R.id.leftliIndexValue);
        final TextView rightliIndexValue = (TextView) findViewById(R.id.rightliIndexValue);
        // Fifteen ticks give indices 0 to 14. The saved thumbs seed shlichengleft and
        // shlichengright, the same way the age bar does.
        lirangebar.setTickCount(15);
        lirangebar.setTickHeight(0);
        final int milelageleft=myps.getInt("lichengleft", 0);
        final int milelageRight=myps.getInt("lichengright", 14);
        shlichengleft=milelageleft;
        shlichengright=milelageRight;
        lirangebar.setThumbIndices(milelageleft, milelageRight);
        if (milelageleft==0&&milelageRight==0) {
            leftliIndexValue.setText("");
            rightliIndexValue.setText("不限里程");
        }else if (milelageleft==14&&milelageRight==14) {
            leftliIndexValue.setText("");
            rightliIndexValue.setText("13万公里以上");
        }else if (milelageleft==0&&milelageRight>0&&milelageRight!=14) {
            leftliIndexValue.setText("");
            rightliIndexValue.setText(milelageRight+"万公里以下");
        }else if (milelageRight==0&&milelageleft>0&&milelageleft!=14) {
            leftliIndexValue.setText("");
            rightliIndexValue.setText(milelageleft+"万公里以下");
        }else if (milelageleft==0&&milelageRight==14) {
            leftliIndexValue.setText("");
            rightliIndexValue.setText("不限里程");
        }else if (milelageRight==14) {
            leftliIndexValue.setText(milelageleft+"");
            rightliIndexValue.setText("万公里以上");
        }else if (milelageleft==14) {
            leftliIndexValue.setText(milelageRight+"");
            rightliIndexValue.setText("万公里以上");
        }else {
            leftliIndexValue.setText(milelageleft+"-");
            rightliIndexValue.setText(milelageRight+"万公里");
        }
        lirangebar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {

            @Override
            public void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex) {
                // The thumbs go into lileftnum and lirightnum first; the labels are drawn from
                // them and they are copied into the sh* fields at the end.
                lileftnum=leftThumbIndex;
                lirightnum=rightThumbIndex;
                if (lileftnum==0&&lirightnum==0) {
                    leftliIndexValue.setText("");
                    rightliIndexValue.setText("不限里程");
                }else if (lileftnum==14&&lirightnum==14) {
                    leftliIndexValue.setText("");
                    rightliIndexValue.setText("13万公里以上");
                }else if (lileftnum==0&&lirightnum>0&&lirightnum!=14) {
                    leftliIndexValue.setText("");
                    rightliIndexValue.setText(lirightnum+"万公里以下");
                }else if (lirightnum==0&&lileftnum>0&&lileftnum!=14) {
                    leftliIndexValue.setText("");
                    rightliIndexValue.setText(lileftnum+"万公里以下");
                }else if (lileftnum==0&&lirightnum==14) {
                    leftliIndexValue.setText("");
                    rightliIndexValue.setText("不限里程");
                }else if (lirightnum==14) {
                    leftliIndexValue.setText(lileftnum+"");
                    rightliIndexValue.setText("万公里以上");
                }else if (lileftnum==14) {
                    leftliIndexValue.setText(lirightnum+"");
                    rightliIndexValue.setText("万公里以上");
                }else {
                    leftliIndexValue.setText(lileftnum+"-");
                    rightliIndexValue.setText(lirightnum+"万公里");
                }
                linum++;
                if (linum==1) {
                    linum=linum+1;
                }
                shlichengleft=lileftnum;
                shlichengright=lirightnum;
            }

        });
//定义数型转换
        DecimalFormat df =new DecimalFormat("######0");
        final TextView leftpaiIndexValue = (TextView) findViewById(R.id.leftpaiIndexValue);
        final TextView rightpaiIndexValue = (TextView) findViewById(R.id.rightpaiIndexValue);
        int painumleft=Integer.parseInt(df.format(  Double.parseDouble(shpailiangleft)));
        int painumright=Integer.parseInt(df.format(  Double.parseDouble(shpailiangleft)));
        pairangebar.setTickHeight(0);
        // pailiang sets the tick count before placing the thumbs, because what an index means
        // depends on which of the two scales is active.
        pailiang(painumleft,painumright,myps,leftpaiIndexValue,rightpaiIndexValue);//初始化排量
        pairangebar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {

            @Override
            public void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex) {
                // The mode is read from the intent on every change. Both helpers overwrite
                // shpailiangleft and shpailiangright; in five-tick mode these are then set again
                // from the raw indices.
                if (getIntent().getIntExtra("zhun", -1)==4) {
                    tiao(leftThumbIndex,rightThumbIndex,leftpaiIndexValue,rightpaiIndexValue);
                }else{
                    shaotiao(leftThumbIndex,rightThumbIndex,leftpaiIndexValue,rightpaiIndexValue);
                    shpailiangleft=leftThumbIndex+"";
                    shpailiangright=rightThumbIndex+"";
                }
                // Counts the second displacement change into chousenum, as the age listener does.
                if (painum==2) {
                    chousenum=chousenum+1;
                }
                painum=painum+1;
            }

        });



    }
    /**
     * Restores the displacement bar. Six ticks are used when "zhun" is 4, otherwise five. The
     * incoming index arguments are replaced by the ticks of the saved values.
     */
    private void pailiang(int painumleft,int painumright,SharedPreferences myps1,TextView leftpaiIndexValue,TextView rightpaiIndexValue){
        if (getIntent().getIntExtra("zhun", -1)==4) {
            pairangebar.setTickCount(6);
            // "1.6" maps to tick 2 on the six-tick bar. Only one side is converted, and the other
            // is read from its saved whole value by paitick.
            if (myps1.getString("pailiangleft", "0").equals("1.6")) {
                painumleft=2;
                painumright=paitick(myps1.getString("pailiangright", "4"));
            } else if(myps1.getString("pailiangright", "0").equals("1.6")){
                painumright=2;
                painumleft=paitick(myps1.getString("pailiangleft", "0"));
            } else{
                // Any saved value other than "1.6" must be a whole-number string, or
                // paitick's Integer.parseInt throws NumberFormatException.
                painumleft=paitick(myps1.getString("pailiangleft", "0"));
                painumright=paitick(myps1.getString("pailiangright", "4"));
            }

            // The thumbs are placed first, then tiao fills the labels and the shpailiang strings
            // from the same indices. Example: saved "1.6" and "4" become ticks 2 and 5, and tiao
            // stores "1.6" and "100".
            pairangebar.setThumbIndices(painumleft, painumright);
            tiao(painumleft, painumright, leftpaiIndexValue, rightpaiIndexValue);
        }else{
            // On the five-tick scale each saved string is rounded to a whole index, so "1.6" lands
            // on 2. With the defaults "0" and "4" the bar shows its full range, and shaotiao then
            // stores "0" and "100".
            int painumleft1;
            int painumright1;
            pairangebar.setTickCount(5);
            painumleft1=Integer.parseInt(new DecimalFormat("######0").format(Double.parseDouble(myps1.getString("pailiangleft", "0"))));
            painumright1=Integer.parseInt(new DecimalFormat("######0").format(Double.parseDouble(myps1.getString("pailiangright", "4"))));
            pairangebar.setThumbIndices(painumleft1, painumright1);
            shaotiao(painumleft1, painumright1, leftpaiIndexValue, rightpaiIndexValue);
        }
    }
    /**
     * Six-tick index of a saved whole value: "0" and "1" are ticks 0 and 1, and a value n of 2 or
     * more sits one tick higher, past the 1.6 tick, so the saved open top "4" is tick 5.
     */
    private int paitick(String saved){
        int n=Integer.parseInt(saved);
        return n>=2?n+1:n;
    }
    /**
     * On the five-tick scale index i stands for i.0 litres and index 4 is the open top. Called at
     * startup, its strings stand as written; from the listener, they are then overwritten with the
     * raw indices.
     */
    private void shaotiao(int leftThumbIndex, int rightThumbIndex,TextView leftpaiIndexValue,TextView rightpaiIndexValue) {

        if (leftThumbIndex==0&&rightThumbIndex==0) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText("不限排量");
            shpailiangleft="0";
            shpailiangright="100";
        }
        if (leftThumbIndex==4&&rightThumbIndex==4) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText("3.0升以上");
            shpailiangleft="3";
            shpailiangright="100";
        } else if (leftThumbIndex==0&&rightThumbIndex==4) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText("不限排量");
            shpailiangleft="0";
            shpailiangright="100";
        }else if (rightThumbIndex==0&&leftThumbIndex>0&&leftThumbIndex!=4) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText(leftThumbIndex+".0升以下");
            shpailiangleft=leftThumbIndex+"";
            shpailiangright="0";
        }else if (leftThumbIndex==0&&rightThumbIndex>0&&rightThumbIndex!=4) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText(rightThumbIndex+".0升以下");
            shpailiangleft="0";
            shpailiangright=rightThumbIndex+"";
        }else if (rightThumbIndex==4) {
            leftpaiIndexValue.setText(leftThumbIndex+"");
            rightpaiIndexValue.setText(".0升以上");
            shpailiangleft=leftThumbIndex+"";
            shpailiangright="100";
        }else if (leftThumbIndex==4) {
            leftpaiIndexValue.setText(rightThumbIndex+"");
            rightpaiIndexValue.setText(".0升以上");
            shpailiangright=rightThumbIndex+"";
            shpailiangleft="100";
        }else {
            leftpaiIndexValue.setText(leftThumbIndex+".0-");
            rightpaiIndexValue.setText(rightThumbIndex+".0升");
            shpailiangleft=leftThumbIndex+"";
            shpailiangright=rightThumbIndex+"";
        }
    }
    /**
     * Maps six-tick indices to labels and shpailiang strings for the scale where tick 2 is 1.6
     * litres. Ticks 0 and 1 are whole litres, ticks 3 and 4 stand for the index minus one, and
     * tick 5 is the open top.
     */
    private void tiao(int leftThumbIndex,int rightThumbIndex,TextView leftpaiIndexValue,TextView rightpaiIndexValue) {
        if (leftThumbIndex==0&&rightThumbIndex==2) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText("1.6升以下");
            shpailiangleft="0";
            shpailiangright="1.6";
        } else if (rightThumbIndex==0&&leftThumbIndex==2) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText("1.6升以下");
            shpailiangleft="1.6";
            shpailiangright="0";
        }else if (rightThumbIndex==0&&leftThumbIndex<2) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText(leftThumbIndex+".0升以下");
            shpailiangleft=leftThumbIndex+"";
            shpailiangright="0";
        }else if (leftThumbIndex==0&&rightThumbIndex<2) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText(rightThumbIndex+".0升以下");
            shpailiangleft="0";
            shpailiangright=rightThumbIndex+"";
        }else if (leftThumbIndex==0&&rightThumbIndex>2&&rightThumbIndex!=5) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText((rightThumbIndex-1)+".0升以下");
            shpailiangleft="0";
            shpailiangright=(rightThumbIndex-1)+"";
        }else if (rightThumbIndex==0&&leftThumbIndex>2&&leftThumbIndex!=5) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText((leftThumbIndex-1)+".0升以下");
            shpailiangleft=(leftThumbIndex-1)+"";
            shpailiangright="0";
        }else if (leftThumbIndex==2&&rightThumbIndex>2&&rightThumbIndex!=5) {
            leftpaiIndexValue.setText("1.6-");
            rightpaiIndexValue.setText((rightThumbIndex-1)+".0升");
            shpailiangleft="1.6";
            shpailiangright=(rightThumbIndex-1)+"";
        }else if (rightThumbIndex==2&&leftThumbIndex>2&&leftThumbIndex!=5) {
            leftpaiIndexValue.setText("1.6-");
            rightpaiIndexValue.setText((leftThumbIndex-1)+".0升");
            shpailiangleft=(leftThumbIndex-1)+"";
            shpailiangright="1.6";
        }else if (leftThumbIndex==5&&rightThumbIndex==0) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText("不限排量");
            shpailiangleft="100";
            shpailiangright="0";
        }else if (rightThumbIndex==5&&leftThumbIndex==0) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText("不限排量");
            shpailiangleft="0";
            shpailiangright="100";
        }else if (leftThumbIndex==5&&rightThumbIndex==2) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText("1.6升以上");
            shpailiangleft="100";
            shpailiangright="1.6";
        }else if (rightThumbIndex==5&&leftThumbIndex==2) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText("1.6升以上");
            shpailiangleft="1.6";
            shpailiangright="100";
        }else if (leftThumbIndex==5&&rightThumbIndex>2&&rightThumbIndex!=5) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText((rightThumbIndex-1)+".0升以上");
            shpailiangleft="100";
            shpailiangright=(rightThumbIndex-1)+"";
        }else if (rightThumbIndex==5&&leftThumbIndex>2&&leftThumbIndex!=5) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText((leftThumbIndex-1)+".0升以上");
            shpailiangleft=(leftThumbIndex-1)+"";
            shpailiangright="100";
        }else if (rightThumbIndex==5&&leftThumbIndex==5) {
            leftpaiIndexValue.setText("");
            rightpaiIndexValue.setText("3.0升以上");
            shpailiangleft="3";
            shpailiangright="100";
        }
    }
    /**
     * Builds c_output on the six-tick scale from the two strings, accepting either order. It
     * starts from "", and the first matching branch wins.
     */
    public void baocun(){
        SaleCarActivity.c_output="";
        // && binds tighter than ||, so each line is a pair of tests, one for each thumb order.
        // Example: "1" and "0" match right "0" with left below 1.6, giving "0-1.6", so any upper
        // end under 1.6 is sent as 1.6.
        if(shpailiangleft.equals("0") && shpailiangright.equals("1.6") || shpailiangright.equals("0") && shpailiangleft.equals("1.6") ||
                shpailiangright.equals("0") && Double.parseDouble(shpailiangleft)<1.6 || shpailiangleft.equals("0") && Double.parseDouble(shpailiangright)<1.6){
            SaleCarActivity.c_output="0-1.6";
        }else if(shpailiangleft.equals("0") && Double.parseDouble(shpailiangright)>1.6 || shpailiangright.equals("0") && Double.parseDouble(shpailiangleft)>1.6){
            // Example: "0" and "3" give "0-3". The ternary picks whichever side is not "0".
            SaleCarActivity.c_output="0-"+(shpailiangleft.equals("0")?shpailiangright:shpailiangleft);
        }else if(shpailiangleft.equals("1.6") && Double.parseDouble(shpailiangright)>1.6 || shpailiangright.equals("1.6") && Double.parseDouble(shpailiangleft)>1.6){
            // Example: "2" and "1.6" give "1.6-2". "1.6" with "100" also stops here and gives
            // "1.6-100".
            SaleCarActivity.c_output="1.6-"+(shpailiangleft.equals("1.6")?shpailiangright:shpailiangleft);
        }else if(shpailiangleft.equals("100") && shpailiangright.equals("0") || shpailiangright.equals("100") && shpailiangleft.equals("0")){
            SaleCarActivity.c_output="0-"+"100";
        }else if(shpailiangleft.equals("100") && shpailiangright.equals("1.6") || shpailiangright.equals("100") && shpailiangleft.equals("1.6")){
            SaleCarActivity.c_output="1.6"+"-"+"100";
        }else if(shpailiangleft.equals("100") && Double.parseDouble(shpailiangright)>1.6 || shpailiangright.equals("100") && Double.parseDouble(shpailiangleft)>1.6){
            SaleCarActivity.c_output=(shpailiangleft.equals("100")?shpailiangright:shpailiangleft)+"-"+"100";
        }
    }
    /**
     * Stores the colour in the matching m* field and applies it to all three bars. The bars must
     * already be found, or these calls fail on null.
     */
    public void colorChanged(Component component, int color) {
        String hexval = String.format("#%06X", (0xFFFFFF & color));
        switch (component) {
            case BAR_COLOR:

                mBarColor = color;
                rangebar.setBarColor(color);
                lirangebar.setBarColor(color);
                pairangebar.setBarColor(color);
                break;
            case CONNECTING_LINE_COLOR:

                mConnectingLineColor = color;
                rangebar.setConnectingLineColor(color);
                lirangebar.setConnectingLineColor(color);
                pairangebar.setConnectingLineColor(color);
                break;
            case THUMB_COLOR_NORMAL:

                mThumbColorNormal = color;
                rangebar.setThumbColorNormal(color);
                lirangebar.setThumbColorNormal(color);
                pairangebar.setThumbColorNormal(color);
                break;
            case THUMB_COLOR_PRESSED:

                mThumbColorPressed = color;
                rangebar.setThumbColorPressed(color);
                lirangebar.setThumbColorPressed(color);
                pairangebar.setThumbColorPressed(color);
                break;
        }
    }
    /**
     * Pairs each colour resource with its label in a map for a three-column group. The index saved
     * under "colorcount" defaults to 0, the first entry, and a saved value that is not an integer
     * makes parseInt throw.
     */
    private void colorgroup(){
        List<Map<String, Object>> colorlist=new ArrayList<Map<String,Object>>();
        for (int i = 0; i < colorgr.length; i++) {
            Map<String, Object> map=new HashMap<String, Object>();
            map.put("color", color[i]);
            map.put("colorgr", colorgr[i]);
            colorlist.add(map);
        }
        int color=Integer.parseInt(selectpreferences.getString("colorcount", "0"));
        choiceGroup = (ChoiceMoreGroup) findViewById(R.id.colorGroup);
        choiceGroup.setColumn(3);
        choiceGroup.setValues(colorlist);
        choiceGroup.setView(this);
        choiceGroup.setInitChecked(color);
        choiceGroup.getCurrentValue();
        if (clornum==2) {
            chousenum=chousenum+1;
        }
        clornum++;
    }
    /**
     * A saved "seatcount" of -1, also the default, leaves the group with nothing chosen; any
     * higher index is restored.
     */
    private void sitnum(){

        List<String> seatnumberlist=new ArrayList<String>();
        for (int i = 0; i < seatnumber.length; i++) {
            seatnumberlist.add(seatnumber[i]);
        }
        int seatcount=Integer.parseInt(selectpreferences.getString("seatcount", "-1"));
        choiceSeatnumberGroup = (ChoiceSeatnumberGroup) findViewById(R.id.choiceSeatnumberGroup);
        choiceSeatnumberGroup.setColumn(3);
        choiceSeatnumberGroup.setValues(seatnumberlist);
        choiceSeatnumberGroup.setView(this);
        if (seatcount>-1) {
            choiceSeatnumberGroup.setInitChecked(seatcount);
        }
        choiceSeatnumberGroup.getCurrentValue();
    }
    /**
     * Same rule as seats: only a saved "fuelcount" above -1 restores a choice.
     */
    private void fuelType(){
        List<String> fueltypelist=new ArrayList<String>();
        for (int i = 0; i < fueltype.length; i++) {
            fueltypelist.add(fueltype[i]);
        }
        int fueltypecount=Integer.parseInt(selectpreferences.getString("fuelcount", "-1"));
        choiceFueltypeGroup = (ChoiceFueltypeGroup) findViewById(R.id.choiceFueltypeGroup);
        choiceFueltypeGroup.setColumn(3);
        choiceFueltypeGroup.setValues(fueltypelist);
        choiceFueltypeGroup.setView(this);
        if (fueltypecount>-1) {
            choiceFueltypeGroup.setInitChecked(fueltypecount);
        }
        choiceFueltypeGroup.getCurrentValue();

    }
    /**
     * Only a saved "emissioncount" above -1 is restored; reset sets this group back to index 0.
     */
    private void emission(){
        List<String> emissionlist=new ArrayList<String>();
        for (int i = 0; i < discharge.length; i++) {
            emissionlist.add(discharge[i]);
        }
        int emissioncount=Integer.parseInt(selectpreferences.getString("emissioncount", "-1"));
        choiceEmissionGroup = (ChoiceEmissionGroup) findViewById(R.id.choiceEmissionGroup);
        choiceEmissionGroup.setColumn(3);
        choiceEmissionGroup.setValues(emissionlist);
        choiceEmissionGroup.setView(this);
        if (emissioncount>-1) {
            choiceEmissionGroup.setInitChecked(emissioncount);
        }
        choiceEmissionGroup.getCurrentValue();
    }
    /**
     * "biancount" defaults to "0", so the gearbox group always has a choice restored, at the first
     * label when nothing was saved.
     */
    private void biansu(){
        List<String> biansulist=new ArrayList<String>();//变速箱
        for (int i = 0; i < biansu.length; i++) {
            biansulist.add(biansu[i]);
        }
        int biansucount=Integer.parseInt(selectpreferences.getString("biancount", "0"));
        choiceBianGroup = (ChoiceBianGroup) findViewById(R.id.biansu);
        choiceBianGroup.setColumn(3);
        choiceBianGroup.setValues(biansulist);
        choiceBianGroup.setView(this);
        choiceBianGroup.setInitChecked(biansucount);
        choiceBianGroup.getCurrentValue();
        if (biannum==2) {
            chousenum=chousenum+1;
        }
        biannum++;
    }
    /**
     * Pairs each body-type label with its image. A saved "typecount" of -1 clears the group
     * instead of checking an index.
     */
    private void cartypeGroupdata() {
        List<Map<String, Object>> cartypelist=new ArrayList<Map<String,Object>>();//车型
        for (int i = 0; i < cartypename.length; i++) {
            Map<String, Object> map=new HashMap<String, Object>();
            map.put("typename", cartypename[i]);
            map.put("typeimg", cartypeimg[i]);
            cartypelist.add(map);
        }
        int cartypecount=Integer.parseInt(selectpreferences.getString("typecount", "-1"));
        MyLog.i("车辆类型",cartypecount+"----");
        cartypeGroup = (ChoicetypeGroup) findViewById(R.id.cartypeGroup);
        cartypeGroup.setColumn(3);
        cartypeGroup.setValues(cartypelist);
        cartypeGroup.setView(this);
        if (cartypecount!=-1) {
            cartypeGroup.setInitChecked(cartypecount);
        }else{
            cartypeGroup.clearSelected(1);
        }
        cartypeGroup.getCurrentValue();
    }

    /**
     * "xiaocount" defaults to "0", so the first sale-state label is checked when nothing was
     * saved.
     */
    private void xiaoshou(){
        List<String> xiaoshoulist=new ArrayList<String>();//销售状态
        for (int i = 0; i < xiaoshou.length; i++) {
            xiaoshoulist.add(xiaoshou[i]);
        }
        int xiaocount=Integer.parseInt(selectpreferences.getString("xiaocount", "0"));
        choiceSaleGroup = (ChoiceSaleGroup) findViewById(R.id.xiaoshouGroup);
        choiceSaleGroup.setColumn(3);
        choiceSaleGroup.setValues(xiaoshoulist);
        choiceSaleGroup.setView(this);
        choiceSaleGroup.setInitChecked(xiaocount);
        choiceSaleGroup.getCurrentValue();
        if (xiaonum==2) {
            chousenum=chousenum+1;
        }
        xiaonum++;
    }
    /**
     * Releasing the back key drops the pending "selectque" choices before the normal key handling
     * runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SharedPreferences sharedata = this.getSharedPreferences("selectque", MODE_PRIVATE);
            sharedata.edit().clear().commit();
        }

        return super.onKeyUp(keyCode, event);
    }
    /**
     * The back image drops the pending "selectque" picks and closes without confirming, so
     * "select" and the SaleCarActivity statics stay as they were.
     */
    private void footer() {
        menucount=1;
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedata = SlectActivity.this.getSharedPreferences("selectque", MODE_PRIVATE);
                sharedata.edit().clear().commit();
                finish();
            }
        });
    }
    /**
     * Fills titlelist from StaticState.neititle and neiimg, paired by index, on a new thread, so
     * the list may still be filling after title() returns. neiimg needs at least as many entries
     * as neititle.
     */
    private void title() {
        titlelist=new ArrayList<Map<String,Object>>();
        new Thread(){public void run() {
            super.run();
            for (int i = 0; i <StaticState. neititle.length; i++) {
                Map<String, Object> map=new HashMap<String, Object>();
                map.put("title", StaticState.neititle[i]);
                map.put("img", StaticState.neiimg[i]);
                titlelist.add(map);
            }
        }}.start();
    }
}
