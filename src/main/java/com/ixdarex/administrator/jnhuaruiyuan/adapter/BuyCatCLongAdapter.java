/*
 * Binds a shop's car listing rows and runs per-car management dialogs that talk to a remote
 * service. getItemView fills each row from a CarAll.JdataBean, shows prices and mileage in units
 * of 万, and opens CarDetailActivity on tap. The dialog methods for the action menu, price, state,
 * removal and recommendation copy user input into shared fields. The xutils* methods send those
 * fields in HTTP POSTs and post each successful reply to handler, whose what code picks the JSON
 * parser. The parsers toast the server reply and close the matching dialog; for price or removal
 * they also edit SellFragment's static list at index po.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarState;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SellFragment;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.UpdateSellCarsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 用于 店铺在售车辆列表的适配器
 */
public class BuyCatCLongAdapter extends AllBaseAdapter<CarAll.JdataBean> {
    private List<CarAll.JdataBean> list;
    private Context context;
private  String CBI_NO="";//车辆编号
    /**
     * Shop id, reread from the "data" preferences on every getItemView call and sent as ShopId or
     * S_ID by the price, state, removal and recommendation requests.
     */
    private int S_ID=0;
    private int SR_TCode=0;//推荐位编号
    private int SR_TOrder=0;//推荐顺序
    private String SR_CreateDate="";
    private  String SR_ModfiyDate="";
  /**
   * User id read from the preference key UI_ID. It is sent as UI_ID by the price, state and
   * refresh requests and as S_CreateUI_ID by the removal request.
   */
  private String S_CreateUI_ID="";
  private String S_ModfiyUI_ID="0";
   private String SR_CreatePerson="";
   private String SR_ModfiyPerson="";
    /**
     * New price text taken from price_edt when the price button is pressed. It is sent as typed as
     * the CBI_SellPrice query value.
     */
    private String CBI_SellPrice="";
    /**
     * Deal price text from chengjiao. It is sent only through xutilszhuangyi, only when the chosen
     * state is 已售, and only after it passes the 1000..9999999 check in DBListener.
     */
    private String COI_DealPrice="";
    private Spinner tuijian_spinner;
    private Spinner zhaungspinner;//车辆状态
    private EditText price_edt;
    private EditText tuijian_bian;
    private EditText chengjiao;
    private Dialog dialogprice,dialogzhuang,dialogyi,tuidialog;
    /**
     * Holds the last GetCarState reply. DBListener maps spinner positions into its Jdata list, so
     * the reply must have arrived before a state is submitted.
     */
    private CarState catState;//状态实体类
    private ArrayAdapter<String> zhidingzhuangadapter; //车辆状态
    private SharedPreferences preferences=null;
    /**
     * Spinner labels. Index 0 is the 请选择 placeholder and index i>0 is Jdata entry i-1, an offset
     * DBListener relies on.
     */
    private List<String> zhuanglist=new ArrayList<>();
    /**
     * Index into SellFragment.carList that pricejson updates and yichujson removes.
     */
    private int po;
    private int CBI_Sta=0; //  2  3  已售或者移出不能刷新推荐等
    /**
     * Static, so every adapter instance shares it; each row tap overwrites it with that row's
     * position.
     */
    public static int clickedPosition;//点击的条目位置

    /**
     * Hands the list to AllBaseAdapter and also keeps its own reference. The Context is used for
     * inflating, dialogs, toasts and starting activities.
     */
    public BuyCatCLongAdapter(List<CarAll.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;


    }

    /**
     * State value sent by both state-change requests; DBListener sets it from catState just before
     * sending.
     */
    private int CBI_State=0;
    /**
     * Reuses convertView through the ViewHolder tag, so each badge below is set in both its shown
     * and hidden branch. Without that, a recycled row would keep the previous car's badges and
     * prices.
     */
    @Override
    public View getItemView(final int position,View convertView, ViewGroup parent) {
        // Preferences are read on each bind, so the request fields hold whatever was last stored
        // under these keys.
        preferences=context.getSharedPreferences("data",Context.MODE_PRIVATE);
        S_ID=preferences.getInt("S_ID",0);
        SR_CreatePerson=preferences.getString("UI_Name","");
        S_CreateUI_ID=preferences.getString("UI_ID","");
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_buycar_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.car_ce_ll.setVisibility(View.GONE);// 我的车辆等界面是不显示置灰的


        // data is final so the click listener created below can capture this row's bean.
        final CarAll.JdataBean data = getItem(position);
        if (data.isRefinement()){
            holder.newcar_ji_tv.setVisibility(View.VISIBLE);
        }else{
            holder.newcar_ji_tv.setVisibility(View.GONE);
        }
        if (data.isTuiJian()){
            holder.newcar_ding_tv.setVisibility(View.VISIBLE);
        }else{
            holder.newcar_ding_tv.setVisibility(View.GONE);
        }
        if (data.isZuiXin()){
            holder.newcar_xin_tv.setVisibility(View.VISIBLE);
        }else{
            holder.newcar_xin_tv.setVisibility(View.GONE);
        }
        // A null title shows empty text instead of the word "null" that string concatenation would
        // produce.
        if (data.getCBI_Title()==null) {
            holder.buycarTitle.setText("");
        } else {
            holder.buycarTitle.setText("" + data.getCBI_Title());
        }

        // The sell price in 元 becomes 万 by dividing by 10000.0. For example, 158000 gives "15.8"
        // and 160000 gives "16.0", which the trimming below turns into "16".
        String sellPriceText = data.getCBI_SellPrice() / 10000.0 + "";
        double mileage = data.getCBI_Mileage();
        double mileageWan= mileage/ 10000.0;
        String mileageText =   mileageWan + "";

        // The dot check keeps whole numbers such as "100" from losing their zeros, so only a
        // fractional tail is trimmed: "16.0" becomes "16." and then "16".
        if ((sellPriceText.indexOf(".") > 0)) {
            sellPriceText = sellPriceText.replaceAll("0+?$", "");//去掉多余的0
            sellPriceText = sellPriceText.replaceAll("[.]$", "");//如最后一位是.则去掉
        }



        if ((mileageText.indexOf(".") > 0)) {
            mileageText = mileageText.replaceAll("0+?$", "");//去掉多余的0
            mileageText = mileageText.replaceAll("[.]$", "");//如最后一位是.则去掉
        }


        // Mileage is trimmed, parsed back and formatted with two decimals, so 35000 km prints as
        // 3.50 and 120000 prints as 12.00.
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        double shownMileage = Double.parseDouble(mileageText);

        // Only the first four characters of the on-road date are shown, so this value must be
        // non-null and at least four characters long.
        String year = data.getCBI_OnDate().toString();

        // The model line reads year/mileage万公里/, for example 2015/3.50万公里/, followed by S_Name
        // when it is present.
        if (data.getS_Name() == null) {
            holder.buycarModel.setText("" + year.substring(0, 4) + "/" + decimalFormat.format(shownMileage) + "万公里/");
        } else {
            holder.buycarModel.setText("" + year.substring(0, 4) + "/" + decimalFormat.format(shownMileage) + "万公里/" + data.getS_Name());
        }

        // A null or empty cover URL cancels any pending load on this reused ImageView before the
        // placeholder is set, so a late download meant for the previous row cannot overwrite it.
        if (data.getCBI_CoverPic() != null) {
            if (!data.getCBI_CoverPic().toString().equals("")) {
                //解析网络图片
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.mipmap.nopic)
                        .showImageOnFail(R.mipmap.nopic)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .bitmapConfig(Bitmap.Config.RGB_565).build();

                // Both loading and failure show nopic. The picture is cached in memory and on disk
                // and decoded as RGB_565.
                ImageLoader.getInstance().displayImage(data.getCBI_CoverPic(), holder.buycarImg, options);
            } else {
                ImageLoader.getInstance().cancelDisplayTask(holder.buycarImg);
                holder.buycarImg.setImageResource(R.mipmap.nopic);
            }
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.buycarImg);
            holder.buycarImg.setImageResource(R.mipmap.nopic);
        }

        // State 3 shows the yishou badge, state 4 shows the yiding badge, and any other state
        // shows neither.
        if (data.getCBI_State()==3){
            holder.yishou.setVisibility(View.VISIBLE);
            holder.yiding.setVisibility(View.GONE);
        }else{
            if (data.getCBI_State()==4){

                holder.yiding.setVisibility(View.VISIBLE);
                holder.yishou.setVisibility(View.GONE);
            }else{
                holder.yiding.setVisibility(View.GONE);
                holder.yishou.setVisibility(View.GONE);
            }
        }


        // The active price keeps one decimal before trimming. For example, 125600 gives 12.56,
        // formatted as "12.6"; 120000 gives "12.0" and then "12".
        DecimalFormat oneDecimal=new DecimalFormat("######0.0");
        double activePrice = data.getCBI_ActivePrice();//活动价格
        double activePriceWan=activePrice/10000.0;

        String activePriceText = oneDecimal.format(activePriceWan);
        if ((activePriceText.indexOf(".") > 0)) {
            activePriceText = activePriceText.replaceAll("0+?$", "");//去掉多余的0
            activePriceText = activePriceText.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        Log.i("获取的价格",activePriceText+"----------");


        // Both secondary price views are reset to visible and empty first, because the branches
        // and the instalment block below change them on a recycled row.
        holder.yuanbuycarprice.setVisibility(View.VISIBLE);
        holder.newcar_price_tv.setVisibility(View.VISIBLE);
        holder.newcar_price_tv.setText("");


        // A direct drop applies only when the active price is positive and below the sell price.
        // For example, sell 160000 with active 150000 shows "15万" with "16万" struck through.
        if (data.getCBI_ActivePrice()>0 &&  data.getCBI_ActivePrice()<data.getCBI_SellPrice()) {  // 直降

            holder.buycarprice.setText("" + activePriceText + "万"); // 价格 activePriceText

            holder.zhijiang.setVisibility(View.VISIBLE);
            holder.yuanbuycarprice.setVisibility(View.VISIBLE);
            // The strike-through flag is OR'd onto the existing paint flags, so the other flags
            // already on the paint stay set.
            holder.yuanbuycarprice.getPaint().setFlags(holder.yuanbuycarprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.yuanbuycarprice.setText("" + sellPriceText + "万");
        } else {

            holder.buycarprice.setText("" + sellPriceText + "万");  // 原价 sellPriceText
            holder.zhijiang.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the slot's space in the row layout.
            holder.yuanbuycarprice.setVisibility(View.INVISIBLE);

            // Locale.US symbols make the formatter write a dot. Double.parseDouble on the next
            // line needs that dot; a comma decimal separator would make it throw.
            DecimalFormat df = new DecimalFormat("######0.0", DecimalFormatSymbols.getInstance(Locale.US));
            // The guide price is rounded to one decimal of 万, e.g. 156800 gives 15.7, and trimmed
            // like the other prices, so 160000 prints as "16".
            double guidePrice=Double.parseDouble(df.format(data.getCM_Price()/10000.0));

            String guidePriceText = guidePrice+"";

            if (( guidePriceText.indexOf(".") > 0)) {
                guidePriceText = guidePriceText.replaceAll("0+?$", "");//去掉多余的0
                guidePriceText = guidePriceText.replaceAll("[.]$", "");//如最后一位是.则去掉

            }

            // A zero or missing guide price leaves newcar_price_tv at the empty text set earlier
            // in this method.
            if(guidePrice>0) {

                holder.newcar_price_tv.setText(guidePriceText + "" + "万");
                holder.newcar_price_tv.getPaint().setFlags(holder.newcar_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }


        }


        //  车辆类别    1  个人    2  车商车辆    3 专营商    -1（车商车辆）    -2(4S店车辆)

        holder.zhiying.setVisibility(View.VISIBLE);
        // The type codes are tested in the order 3, -2, 1, -1; any other code hides the tag.
        if (data.getCBI_CarType()==3){
            holder.zhiying.setText("直营车");

        }else{
            if (data.getCBI_CarType()==-2){

                holder.zhiying.setText("4S店车");
            }else{
                if (data.getCBI_CarType()==1){
                    holder.zhiying.setText("个人车");
                }else{
                    if (data.getCBI_CarType()==-1){
                        holder.zhiying.setText("车商车辆");
                    }else{
                        holder.zhiying.setVisibility(View.GONE);

                    }


                }
            }

        }


        // 1  保  2  过户   3    一口价   4质保    5  可签到   6  7天支持   7 带定制


        if (data.getZhibao()==4){
            holder.zhibao.setVisibility(View.VISIBLE);
        }else{
            holder.zhibao.setVisibility(View.GONE);
        }


        // Each service tag shows only when its field holds its own code from the list above:
        // zhibao 4, qitian 6, yikoujia 3.
        if (data.getQitian()==6){
            holder.qitian.setVisibility(View.VISIBLE);
        }else{
            holder.qitian.setVisibility(View.GONE);
        }



        if (data.getYikoujia()==3){
            holder.yikoujia.setVisibility(View.VISIBLE);
        }else{
            holder.yikoujia.setVisibility(View.GONE);
        }


        // This block runs after the price block and overrides it: an instalment car shows the down
        // payment and hides both the struck original price and the guide price.
        if (data.isFenQi()){
            holder.shoufucarprice.setText("首付"+data.getDownPayment_W()+"万");
            holder.yuanbuycarprice.setVisibility(View.GONE);
            holder.newcar_price_tv.setVisibility(View.GONE);
            holder.fenqi.setVisibility(View.VISIBLE);
        }else{
            holder.shoufucarprice.setText("");
            holder.fenqi.setVisibility(View.GONE);
        }


        if (data.getCBI_CarType()==3 && data.getCBI_CarType()==6){
         holder.renzheng.setVisibility(View.VISIBLE);

        }else{
            holder.renzheng.setVisibility(View.GONE);
        }


        // The listener is replaced on every bind, so it captures this call's data and position
        // rather than those of the row the view was first made for.
        holder.carLinear.setOnClickListener(new View.OnClickListener() {


                                                @Override
                                                public void onClick(View view) {

                                                    Intent intent = new Intent(context, CarDetailActivity.class);
                                                    // The car number travels under the key "url". The
                                                    // extra "state" is 3 for a direct-drop car and 0
                                                    // otherwise, using the same test as the price
                                                    // display.
                                                    intent.putExtra("url", "" + data.getCBI_NO());
                                                    intent.putExtra("CBI_State", data.getCBI_State());
                                                    clickedPosition=position;

                                                    MyLog.i("poon",clickedPosition+"--------");


                                                    if (data.getCBI_ActivePrice()>0 &&  data.getCBI_ActivePrice()<data.getCBI_SellPrice()) {  // 直降

                                                        intent.putExtra("state", 3);


                                                    }else{

                                                        intent.putExtra("state", 0);


                                                    }

                                                    context.startActivity(intent);

                                                }

                                            }
        );


        return convertView;
    }

    /**
     * Shows the action menu. panduan disables buttons for the current CBI_Sta, then clickbtn wires
     * them; touches outside do not close the menu.
     */
    private void carupdate(TextView xiugai) {

        LinearLayout linearLayout= (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_car_update,null);

       final Dialog dialog=new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Calling setContentView on the window after show() replaces the AlertDialog's own layout
        // with the inflated menu.
        dialog.getWindow().setContentView(linearLayout);

        ImageView imageView= (ImageView) linearLayout.findViewById(R.id.xuanclose);
        Button car_shuaxin= (Button) linearLayout.findViewById(R.id.car_shuaxin);
        Button car_tuijian= (Button) linearLayout.findViewById(R.id.car_tuijian);
        Button car_gaijia= (Button) linearLayout.findViewById(R.id.car_gaijia);
        Button car_gaizhuang= (Button) linearLayout.findViewById(R.id.car_gaizhuang);
        Button car_xiugai= (Button) linearLayout.findViewById(R.id.car_xiugai);

           panduan(car_shuaxin,car_tuijian,car_gaijia,car_gaizhuang,car_xiugai);

        clickbtn(dialog,car_shuaxin,car_tuijian,car_gaijia,car_gaizhuang,car_xiugai);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    // 按车辆状态禁用不可用的操作按钮
    private void panduan(Button car_shuaxin, Button car_tuijian, Button car_gaijia, Button car_gaizhuang, Button car_xiugai) {
        // CBI_Sta 4 blocks only refresh and recommend, 2 and 3 block all five actions, and any
        // other value leaves every button enabled. A blocked button gets setEnabled(false), the
        // select_back background, and setFlags, which replaces its paint flags with strike-through
        // alone.
        if (CBI_Sta==4){
            car_shuaxin.setEnabled(false);
            car_shuaxin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            car_shuaxin.setBackgroundResource(R.drawable.select_back);
            car_tuijian.setEnabled(false);
            car_tuijian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            car_tuijian.setBackgroundResource(R.drawable.select_back);


        }else{
            if (CBI_Sta==2){
                car_shuaxin.setEnabled(false);
                car_shuaxin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                car_shuaxin.setBackgroundResource(R.drawable.select_back);
                car_tuijian.setEnabled(false);
                car_tuijian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                car_tuijian.setBackgroundResource(R.drawable.select_back);


                car_gaizhuang.setEnabled(false);
                car_gaizhuang.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                car_gaizhuang.setBackgroundResource(R.drawable.select_back);
                car_gaijia.setEnabled(false);
                car_gaijia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                car_gaijia.setBackgroundResource(R.drawable.select_back);
                car_xiugai.setEnabled(false);
                car_xiugai.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                car_xiugai.setBackgroundResource(R.drawable.select_back);


            }else{
                if (CBI_Sta==3){

                    car_shuaxin.setEnabled(false);
                    car_shuaxin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    car_shuaxin.setBackgroundResource(R.drawable.select_back);
                    car_tuijian.setEnabled(false);
                    car_tuijian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    car_tuijian.setBackgroundResource(R.drawable.select_back);
                    car_gaizhuang.setEnabled(false);
                    car_gaizhuang.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    car_gaizhuang.setBackgroundResource(R.drawable.select_back);
                    car_gaijia.setEnabled(false);
                    car_gaijia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    car_gaijia.setBackgroundResource(R.drawable.select_back);
                    car_xiugai.setEnabled(false);
                    car_xiugai.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    car_xiugai.setBackgroundResource(R.drawable.select_back);

                }else{


                }
            }
        }



    }

    /**
     * Each action dismisses the menu first and then opens its own dialog or sends its request, so
     * the menu never stays under the next dialog.
     */
    private void clickbtn(final Dialog dialog,Button car_shuaxin, Button car_tuijian, Button car_gaijia, Button car_gaizhuang, Button car_xiugai) {

        //车辆刷新
        car_shuaxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                xutilsrefresh();
            }
        });

        //车辆推荐
        car_tuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                tuijiancat();
            }
        });

        //车辆改价
        car_gaijia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                MyLog.i("Cbo",CBI_NO+"---------");
                MyLog.i("position",po+"--------");
                gaijiacat();
            }
        });

        //车辆改状态
        car_gaizhuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                gaizhuangcat();


            }
        });

        //车辆修改
        car_xiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                // Editing hands off to UpdateSellCarsActivity with just the car number; no result
                // is read back here.
                Intent intent = new Intent(context, UpdateSellCarsActivity.class);
                intent.putExtra("CBI_NO",CBI_NO);
                context.startActivity(intent);

            }
        });


    }

    /**
     * Opens the state dialog and keeps chengjiao and zhaungspinner in fields, because DBListener
     * reads them when the submit button is pressed.
     */
    private void gaizhuangcat() {

        LinearLayout linearLayout= (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_gaizhuang_dialog,null);
         dialogzhuang=new AlertDialog.Builder(context).create();
        dialogzhuang.show();
        dialogzhuang.setCanceledOnTouchOutside(false);
        dialogzhuang.getWindow().setContentView(linearLayout);
        // Clearing these window flags lets the EditText in the custom content take focus and raise
        // the keyboard, which AlertDialog otherwise blocks when built without an edit field. The
        // soft input mode then asks for the keyboard to be visible.
        dialogzhuang.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogzhuang.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        final LinearLayout chenglinear= (LinearLayout) linearLayout.findViewById(R.id.chenglinear);
        chengjiao= (EditText) linearLayout.findViewById(R.id.chengjiao);
        ImageView imageView= (ImageView) linearLayout.findViewById(R.id.zhuangclose);
        Button zhuangtijiao= (Button) linearLayout.findViewById(R.id.zhuangtijiao);
        // The spinner stays empty until the GetCarState reply reaches initstate through handler
        // code 6. The request after this line relies on the field already being assigned.
        zhaungspinner= (Spinner) linearLayout.findViewById(R.id.zhaungspinner) ;

        //获取车辆状态
        xutilsCarState();



        //选择车辆状态
        zhaungspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The deal-price row appears only for the label 已售, so this test depends on the
                // label text the server returns.
                if (zhuanglist.get(i).equals("已售")){

                    chenglinear.setVisibility(View.VISIBLE);
                }else{

                    chenglinear.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // One DBListener serves both buttons and tells them apart by view id.
        DBListener dbListener=new DBListener();
        imageView.setOnClickListener(dbListener);
        zhuangtijiao.setOnClickListener(dbListener);

    }

    /**
     * price_edt is kept in a field because the submit handler and later pricejson both read it.
     * The dialog therefore stays open until pricejson dismisses it.
     */
    private  void gaijiacat(){
        LinearLayout linearLayout= (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_gaijia_dialog,null);
         dialogprice=new AlertDialog.Builder(context).create();
        dialogprice.show();
        dialogprice.setCanceledOnTouchOutside(false);
        dialogprice.getWindow().setContentView(linearLayout);
        dialogprice.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogprice.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ImageView imageView= (ImageView) linearLayout.findViewById(R.id.priceclose);
        price_edt= (EditText) linearLayout.findViewById(R.id.price_edt);
        Button price_btn= (Button) linearLayout.findViewById(R.id.price_btn);
        DBListener dbListener=new DBListener();
        imageView.setOnClickListener(dbListener);
        price_btn.setOnClickListener(dbListener);
    }

    /**
     * yi_close and yi_qu only dismiss. Only yi_que sends the removal, and the dialog closes only
     * after yichujson sees a successful reply.
     */
    private void yichucat() {

        LinearLayout linearLayout= (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_yichu_dialog,null);
         dialogyi=new AlertDialog.Builder(context).create();
        dialogyi.show();

        dialogyi.setCanceledOnTouchOutside(false);
        dialogyi.getWindow().setContentView(linearLayout);
        ImageView imageView= (ImageView) linearLayout.findViewById(R.id.yi_close);
        Button yi_que= (Button) linearLayout.findViewById(R.id.yi_que);
        Button yi_qu= (Button) linearLayout.findViewById(R.id.yi_qu);
        DBListener dbListener=new DBListener();
        imageView.setOnClickListener(dbListener);
        yi_qu.setOnClickListener(dbListener);
        yi_que.setOnClickListener(dbListener);

    }


    /**
     * Caches the row's child views so that recycled rows skip findViewById; the holder is stored
     * as the convertView tag.
     */
    class ViewHolder {
        private LinearLayout car_ce_ll;
        private ImageView buycarImg,zhijiang,yishou;
        private TextView buycarTitle, buycarModel, buycarprice, yuanbuycarprice, zhibao, shoufucarprice, renzheng, qitian,
                yiding, guohu, yikoujia, fenqi, zhiying, newcar_price_tv, newcar_ding_tv, newcar_ji_tv, newcar_xin_tv;
        private LinearLayout carLinear;

        public ViewHolder(View view) {
            car_ce_ll = (LinearLayout) view.findViewById(R.id.car_ce_ll);
            buycarImg = view.findViewById(R.id.buycarImg);
            zhijiang=view.findViewById(R.id.zhijiang);
            yishou=view.findViewById(R.id.yishou);
            buycarTitle = view.findViewById(R.id.buycarTitle);
            newcar_price_tv = view.findViewById(R.id.newcar_price_tv);
            buycarModel = view.findViewById(R.id.buycarModel);
            buycarprice = view.findViewById(R.id.buycarprice);
            yiding = view.findViewById(R.id.yiding);
            yuanbuycarprice = view.findViewById(R.id.yuanbuycarprice);
            shoufucarprice = view.findViewById(R.id.shoufucarprice);
            carLinear = view.findViewById(R.id.carLinear);
            zhiying = view.findViewById(R.id.zhiying);
            zhibao = view.findViewById(R.id.zhibao);
            qitian = view.findViewById(R.id.qitian);
            guohu = view.findViewById(R.id.guohu);
            renzheng = view.findViewById(R.id.renzheng);
            yikoujia = view.findViewById(R.id.yikoujia);
            fenqi = view.findViewById(R.id.fenqi);
            newcar_ding_tv = view.findViewById(R.id.newcar_ding_tv);
            newcar_ji_tv = view.findViewById(R.id.newcar_ji_tv);
            newcar_xin_tv = view.findViewById(R.id.newcar_xin_tv);
        }
    }

    /**
     * All parameters go in the query string of a POST. The reply is posted with what 4 for
     * pricejson, while errors are only logged.
     */
    private void xutilsprice() {     //  改价格


        RequestParams params = new RequestParams("https://api.carmarket.example/api/Car/UpdateSellPrice?UI_ID=" + S_CreateUI_ID + "&ShopId=" + S_ID + "&CBI_NO=" + CBI_NO + "&CBI_SellPrice=" + CBI_SellPrice);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                MyLog.i("改价onSuccess", "onSuccess");
                MyLog.i("改价result", s);
                MyLog.i("改价", "UI_ID=" + S_CreateUI_ID + "&ShopId=" + S_ID + "&CBI_NO=" + CBI_NO + "&CBI_SellPrice=" + CBI_SellPrice);

                Message mes=new Message();
                mes.what=4;
                mes.obj=s;
                handler.sendMessage(mes);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                MyLog.i("移出onError", "onError");
                MyLog.i("移出onError", throwable.toString());
                MyLog.i("改价", "UI_ID=" + S_CreateUI_ID + "&ShopId=" + S_ID + "&CBI_NO=" + CBI_NO + "&CBI_SellPrice=" + CBI_SellPrice);


            }

            @Override
            public void onCancelled(CancelledException e) {
                MyLog.i("onCancelled", "onCancelled");


            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });


    }
    /**
     * Plain state change without a deal price. Its reply shares what 5 with xutilszhuangyi, so
     * both end in statejson.
     */
    private void xutilszhuang() {  //  改状态

        RequestParams params = new RequestParams("https://api.carmarket.example/api/Car/UpdateState?UI_ID=" + S_CreateUI_ID + "&ShopId=" + S_ID + "&CBI_NO=" + CBI_NO + "&CBI_State=" + CBI_State);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                MyLog.i("状态onSuccess", "onSuccess");
                MyLog.i("状态result", s);
                MyLog.i("状态result", "https://api.carmarket.example/api/Car/UpdateState" );
                MyLog.i("状态", "?UI_ID=" + S_CreateUI_ID + "&ShopId=" + S_ID + "&CBI_NO=" + CBI_NO + "&CBI_State=" + CBI_State);

                Message mes=new Message();
                mes.what=5;
                mes.obj=s;
                handler.sendMessage(mes);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                MyLog.i("状态onError", "onError");
                MyLog.i("状态onError", throwable.toString());
                MyLog.i("状态", "?UI_ID=" + S_CreateUI_ID + "&ShopId=" + S_ID + "&CBI_NO=" + CBI_NO + "&CBI_State=" + CBI_State);


            }

            @Override
            public void onCancelled(CancelledException e) {
                MyLog.i("onCancelled", "onCancelled");


            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });


    }
    /**
     * Used only for the 已售 state; it adds COI_DealPrice to the query.
     */
    private void xutilszhuangyi() {  //  改状态   点击成交 ，有成交价格

        RequestParams params = new RequestParams("https://api.carmarket.example/api/Car/UpdateStatePrice_Score?UI_ID=" + S_CreateUI_ID + "&ShopId=" + S_ID + "&CBI_NO=" + CBI_NO + "&CBI_State=" + CBI_State + "&COI_DealPrice=" + COI_DealPrice);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                MyLog.i("增加积分状态onSuccess", "onSuccess");
                MyLog.i("增加积分状态result", s);
                MyLog.i("增加积分状态result","https://api.carmarket.example/api/Car/UpdateStatePrice_Score");
                MyLog.i("增加积分状态", "UI_ID=" + S_CreateUI_ID + "&ShopId=" + S_ID + "&CBI_NO=" + CBI_NO + "&CBI_State=" + CBI_State + "&COI_DealPrice=" + COI_DealPrice);

                Message mes=new Message();
                mes.what=5;
                mes.obj=s;
                handler.sendMessage(mes);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                MyLog.i("增加积分状态onError", "onError");
                MyLog.i("增加积分状态onError", throwable.toString());
                MyLog.i("增加积分状态", "UI_ID=" + S_CreateUI_ID + "&ShopId=" + S_ID + "&CBI_NO=" + CBI_NO + "&CBI_State=" + CBI_State + "&COI_DealPrice=" + COI_DealPrice);


            }

            @Override
            public void onCancelled(CancelledException e) {
                MyLog.i("onCancelled", "onCancelled");


            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });


    }


    /**
     * The two placement choices map to SR_TCode 1 and 4; the field is preset to 1 to match the
     * default first item.
     */
    private void tuijiancat(){
        LinearLayout linearLayout= (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_tuijian_dia,null);
         tuidialog=new AlertDialog.Builder(context).create();
        tuidialog.show();
       tuidialog.setCanceledOnTouchOutside(false);
        tuidialog.getWindow().setContentView(linearLayout);
        tuidialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tuidialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ImageView imageView= (ImageView) linearLayout.findViewById(R.id.tui_close);
        tuijian_spinner= (Spinner) linearLayout.findViewById(R.id.tuijian_spinner);
        tuijian_bian= (EditText) linearLayout.findViewById(R.id.tuijian_bian);
        Button button= (Button) linearLayout.findViewById(R.id.tui_ti);

        List<String>list=new ArrayList<>();
        list.add("店铺首页");
        list.add("店铺首页左侧");

        ArrayAdapter<String>  adapter=new ArrayAdapter<String>(context,R.layout.spinner_diaolog,list);
        adapter.setDropDownViewResource(R.layout.spinner_diaolog);

        tuijian_spinner.setAdapter(adapter);
        SR_TCode=1;

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             tuidialog.dismiss();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The creation time is stamped at submit in the device's default time zone, as
                // yyyy-MM-dd HH:mm:ss.
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date=new Date(System.currentTimeMillis());
                SR_CreateDate=simpleDateFormat.format(date);
                // The order field must hold a whole number. Empty or non-numeric text makes
                // parseInt throw NumberFormatException before any request is sent.
                SR_TOrder=Integer.parseInt(tuijian_bian.getText().toString().trim());
                // Position 0 gives code 1 and position 1 gives code 4; this two-item list has no
                // other position.
                if (tuijian_spinner.getSelectedItemPosition()==0){
                    SR_TCode=1;
                }else{
                    if (tuijian_spinner.getSelectedItemPosition()==1){
                        SR_TCode=4;
                    }
                }
                MyLog.i("SR_TCode",SR_TCode+"------------");
                xutilstui();



            }
        });

    }

    /**
     * Sends only the car number and the user id. Unlike the other requests, a network error here
     * is also shown to the user as 刷新失败.
     */
    private void xutilsrefresh() {  //刷新

        RequestParams params = new RequestParams("https://api.carmarket.example/api/Car/Refresh_Score?CBI_NO=" + CBI_NO + "&UI_ID=" + S_CreateUI_ID);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                MyLog.i("刷新onSuccess", "onSuccess");
                MyLog.i("刷新result", s);
                MyLog.i("刷新CBI_NO", CBI_NO);
                MyLog.i("刷新CBI_NO", S_CreateUI_ID);

                Message mes = new Message();
                mes.what = 1;
                mes.obj = s;
                handler.sendMessage(mes);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                MyLog.i("刷新onError", "onError");
                MyLog.i("刷新onError", throwable.toString());
                MyLog.i("刷新CBI_NO", CBI_NO);
                Toast.makeText(context, "刷新失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException e) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });


    }
    /**
     * Removal posts State=0 together with the creator and modifier names and ids; the reply goes
     * to yichujson with what 3.
     */
    private void xutilsyi() {  // 移出

        RequestParams params = new RequestParams("https://api.carmarket.example/api/Shop/SetCartoShopNew?CBI_NO=" + CBI_NO + "&S_ID=" + S_ID +"&State=0&S_CreatePerson="+SR_CreatePerson+"&S_ModfiyPerson="+SR_ModfiyPerson+"&S_ModfiyUI_ID="+S_ModfiyUI_ID+"&S_CreateUI_ID="+S_CreateUI_ID);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                MyLog.i("移出onSuccess", "onSuccess");
                MyLog.i("移出result", s);
                MyLog.i("移出CBI_NO", "S_ID=" + S_ID +"&CBI_NO=" + CBI_NO +"&State=0&S_CreatePerson="+SR_CreatePerson+"&S_ModfiyPerson="+SR_ModfiyPerson+"&S_ModfiyUI_ID="+S_ModfiyUI_ID+"&S_CreateUI_ID="+S_CreateUI_ID);

                Message mes=new Message();
                mes.what=3;
                mes.obj=s;
                handler.sendMessage(mes);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                MyLog.i("移出onError", "onError");
                MyLog.i("移出onError", throwable.toString());
                MyLog.i("移出CBI_NO", "S_ID=" + S_ID +"&CBI_NO=" + CBI_NO +"&State=0&S_CreatePerson="+SR_CreatePerson+"&S_ModfiyPerson="+SR_ModfiyPerson+"&S_ModfiyUI_ID="+S_ModfiyUI_ID+"&S_CreateUI_ID="+S_CreateUI_ID);


            }

            @Override
            public void onCancelled(CancelledException e) {
                MyLog.i("onCancelled", "onCancelled");


            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });

    }
    /**
     * The JSON body is built by hand. Names go through JSONObject.quote so that quotes inside them
     * are escaped, and dates are wrapped in plain quotes. S_ID, CBI_NO, SR_TCode and SR_TOrder are
     * written bare, so CBI_NO must be numeric for the body to parse.
     */
    private void xutilstui() {  // post  JSON

        RequestParams params = new RequestParams("https://api.carmarket.example/api/ShopCarRecommend/EditShopCarRecommend");
        params.setBodyContent("{\"S_ID\":"+S_ID+",\"CBI_NO\":"+CBI_NO+",\"SR_TCode\":"+SR_TCode+",\"SR_TOrder\":"+SR_TOrder+",\"SR_CreateDate\": \""+SR_CreateDate+"\",\"SR_CreatePerson\": "+JSONObject.quote(SR_CreatePerson)+",\"SR_ModfiyDate\": \""+SR_ModfiyDate+"\",\"SR_ModfiyPerson\": "+JSONObject.quote(SR_ModfiyPerson)+"}");

        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                MyLog.i("刷新onSuccess", "onSuccess");
                MyLog.i("刷新result", s);
                MyLog.i("刷新CBI_NO", "{\"S_ID\":"+S_ID+",\"CBI_NO\":"+CBI_NO+",\"SR_TCode\":"+SR_TCode+",\"SR_TOrder\":"+SR_TOrder+",\"SR_CreateDate\": \""+SR_CreateDate+"\",\"SR_CreatePerson\": \""+SR_CreatePerson+"\",\"SR_ModfiyDate\": \""+SR_ModfiyDate+"\",\"SR_ModfiyPerson\": \""+SR_ModfiyPerson+"\"}");

                Message mes=new Message();
                mes.what=2;
                mes.obj=s;
                handler.sendMessage(mes);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                MyLog.i("刷新onError", "onError");
                MyLog.i("刷新onError", throwable.toString());
                MyLog.i("刷新CBI_NO", "{\"S_ID\":"+S_ID+",\"CBI_NO\":"+CBI_NO+",\"SR_TCode\":"+SR_TCode+",\"SR_TOrder\":"+SR_TOrder+",\"SR_CreateDate\": \""+SR_CreateDate+"\",\"SR_CreatePerson\": \""+SR_CreatePerson+"\",\"SR_ModfiyDate\": \""+SR_ModfiyDate+"\",\"SR_ModfiyPerson\": \""+SR_ModfiyPerson+"\"}");


            }

            @Override
            public void onCancelled(CancelledException e) {
                MyLog.i("onCancelled", "onCancelled");


            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");

            }
        });



    }

    /**
     * Fetches the list of selectable states. The reply goes to carState with what 6; a failure is
     * only logged and leaves the spinner empty.
     */
    private void xutilsCarState() {//获取车辆状态

        RequestParams requestParamsShopSupport = new RequestParams("https://api.carmarket.example/api/BasicParam/GetCarState");
        x.http().post(requestParamsShopSupport, new org.xutils.common.Callback.CommonCallback<String>() {


            @Override
            public void onSuccess(String s) {


                Log.i("置顶获取车辆状态onSuccess", "onSuccess");
                Log.i("置顶获取车辆状态result", s);
                Message mes = new Message();
                mes.what = 6;
                mes.obj = s;

                handler.sendMessage(mes);

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.i("onError", "onError");
                Log.i("状态onError", throwable.toString());


            }

            @Override
            public void onCancelled(CancelledException e) {

                Log.i("onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {
                Log.i("onFinished", "onFinished");


            }
        });


    }


    /**
     * Shared click handler for the removal, price and state dialogs. Each dialog field it
     * dismisses must already have been created by the matching opener.
     */
    private class DBListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case  R.id.yi_close:    //取消移出
                    dialogyi.dismiss();
                    break;
                case R.id.yi_qu:       //取消移出
                    dialogyi.dismiss();
                    break;
                case R.id.yi_que:      //确定移出
                    xutilsyi();
                    break;

                case R.id.priceclose:    //取消改价
                    dialogprice.dismiss();
                    break;

                case R.id.price_btn:      //改价
                    // The text is sent as typed, with no numeric check here; pricejson later
                    // parses the same field as a double.
                    CBI_SellPrice=price_edt.getText().toString().trim();
                    xutilsprice();
                    break;

                case R.id.zhuangtijiao:     //确定状态修改
                    // Position 0 is the "请选择" placeholder and -1 means the state list has not
                    // arrived; both are refused before any index is used.
                    if (zhaungspinner.getSelectedItemPosition() <= 0) {
                        Toast.makeText(context, "请选择要修改的状态", Toast.LENGTH_SHORT).show();

                    } else {


                        COI_DealPrice = chengjiao.getText().toString().trim();
                        // Spinner position p maps to Jdata entry p-1 because zhuanglist starts
                        // with the placeholder. For example, picking position 2 sends the P_Value
                        // of Jdata[1].
                        CBI_State=(catState.getJdata().get(zhaungspinner.getSelectedItemPosition()-1).getP_Value());
                        MyLog.i("CBI_State",CBI_State+"-----------");
                           // For 已售 the deal price must be present and between 1000 and 9999999
                           // inclusive: 500 is refused and 85000 calls xutilszhuangyi. parseInt
                           // throws on text such as "8.5".
                           if (zhuanglist.get(zhaungspinner.getSelectedItemPosition()).equals("已售")){
                               if (COI_DealPrice.equals("")){

                                   Toast.makeText(context, "已售价格不能为空", Toast.LENGTH_SHORT).show();
                               }else{

                                   if (Integer.parseInt(COI_DealPrice)<1000 || Integer.parseInt(COI_DealPrice)>9999999 ){

                                       Toast.makeText(context, "价格不能小于1000元也不能大于9999999元", Toast.LENGTH_SHORT).show();
                                   }else{

                                       xutilszhuangyi();
                                   }
                               }
                           }else{

                               // Any other state is sent without a price.
                               xutilszhuang();

                           }

                    }

                    break;
                case R.id.zhuangclose:   //取消修改状态
                    dialogzhuang.dismiss();
                    break;

            }
        }
    }
    /**
     * On success it toasts the server message and closes the state dialog. On failure it only
     * toasts, leaving the dialog open for another try. A reply that is not valid JSON is only
     * printed.
     */
    private void statejson(String s) {

        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getBoolean("state")) {
                Toast.makeText(context, jsonObject.getString("message") + "", Toast.LENGTH_SHORT).show();
dialogzhuang.dismiss();

            } else {

                Toast.makeText(context, jsonObject.getString("message") + "", Toast.LENGTH_SHORT).show();

            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    private void pricejson(String s) {
        try {

            JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.getBoolean("state")) {
                    Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();

                    String  sellPriceText = Double.parseDouble(price_edt.getText().toString().trim()) / 10000.0+ "";
                    if ((sellPriceText.indexOf(".") > 0)) {
                        sellPriceText = sellPriceText.replaceAll("0+?$", "");//去掉多余的0
                        sellPriceText = sellPriceText.replaceAll("[.]$", "");//如最后一位是.则去掉

                    }
                    // The new price is parsed from price_edt again and written into SellFragment's
                    // static list at po. The adapter is then notified and reattached so the row
                    // redraws with it.
                    SellFragment.carList.get(po).setCBI_SellPrice(Double.parseDouble(price_edt.getText().toString().trim()));
                    SellFragment.adapter.notifyDataSetChanged();
                    SellFragment. shop_selllistview.setAdapter(SellFragment.adapter);

                    dialogprice.dismiss();

                } else {

                    Toast.makeText(context, jsonObject.getString("message") + "", Toast.LENGTH_SHORT).show();
                    // Unlike the state dialog, the price dialog also closes on failure.
                    dialogprice.dismiss();

                }


            } catch(JSONException e){

                e.printStackTrace();
            }
    }


    /**
     * On success it removes index po from SellFragment.carList and refreshes the list; a failed
     * reply keeps the confirm dialog open.
     */
    private void yichujson( String s) {     //  移出
        try {

            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getBoolean("state")) {
                Toast.makeText(context, "移出成功", Toast.LENGTH_SHORT).show();

                SellFragment.carList.remove(po);
                SellFragment.adapter.notifyDataSetChanged();
                dialogyi.dismiss();
            } else {

                Toast.makeText(context, jsonObject.getString("message") + "", Toast.LENGTH_SHORT).show();

            }



        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * Closes the recommendation dialog only on success, so a rejected order can be edited and sent
     * again.
     */
    private void tuijianjson( String s) {
        try {

            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getBoolean("state")) {

                Toast.makeText(context, "推荐成功", Toast.LENGTH_SHORT).show();
                tuidialog.dismiss();

            } else {
                Toast.makeText(context, jsonObject.getString("message") + "", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * Refresh has no dialog left to close, so both outcomes just toast the server message.
     */
    private void shuaxinjson(String s) {

        try {

            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getBoolean("state")) {

                Toast.makeText(context, jsonObject.getString("message") + "", Toast.LENGTH_SHORT).show();


            } else {
                Toast.makeText(context, jsonObject.getString("message") + "", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Gson fills catState, which DBListener later indexes. A false state toasts the message and
     * leaves the spinner empty.
     */
    private void carState(String s) {



        Gson gson = new Gson();

        catState = gson.fromJson(s, CarState.class);

        if (catState.isState()) {     // 获取车辆状态成功

            initstate();


        } else {

            Toast.makeText(context, catState.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Rebuilds the labels with the placeholder first and sets a new adapter, so a repeated load
     * replaces the list rather than appending to it. zhaungspinner must already be set by
     * gaizhuangcat.
     */
    private void initstate() {

        zhuanglist.clear();
        zhuanglist.add("请选择");
        for (int i=0;i<catState.getJdata().size();i++){

            zhuanglist.add(catState.getJdata().get(i).getP_Name());

        }
        zhidingzhuangadapter = new ArrayAdapter<String>(context,R.layout.spinner_diaolog,zhuanglist);
        zhidingzhuangadapter.setDropDownViewResource(R.layout.spinner_diaolog);
        zhaungspinner.setAdapter(zhidingzhuangadapter);

    }

    /**
     * Routes each posted reply by its what code: 1 refresh, 2 recommend, 3 remove, 4 price, 5
     * either state request, 6 state list. Other codes are ignored. A Handler built without
     * arguments is bound to the Looper of the thread that creates the adapter, so the parsers run
     * there.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:       //刷新
                    shuaxinjson(msg.obj.toString());

                    break;
                case 2:     //推荐
                    tuijianjson(msg.obj.toString());
                    break;
                case 3:           //移出
                    yichujson(msg.obj.toString());
                    break;
                case 4:        //修改价格
                    pricejson(msg.obj.toString());
                    break;
                case 5:        //修改状态
                    statejson(msg.obj.toString());
                    break;
                case 6:       //获取车辆状态
                    carState(msg.obj.toString());
                    break;
            }
        }
    };
}
