/*
 * Binds used-car listing rows into a RecyclerView adapter whose controls, badges and ad banners
 * depend on the typevalue passed to carAdapter, and handles the row buttons that change or remove
 * a listing. Row binding stores the context, preferences and created adapter in static fields, and
 * the shared static handler later reads them when a network reply arrives. Button clicks hand the
 * handler to PublicXutilsUtils, and the handler routes each reply by msg.what to updateStateJson
 * or deleteJson. carAdapter must have been called, and a row bound, before a delete reply can be
 * applied, because deleteJson works on carAllAdapter and mycontext.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.MyApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WxPayActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.LruCatchUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.jm.swipe_lib.SwipeLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static, so every list built through carAdapter shares the same fields, and the most
 * recent bind or call overwrites them.
 */
public class CarListAdapter {

    /**
     * Reopened on each row bind from the private "data" preferences file, and read only to refresh
     * UI_ID and S_ID.
     */
    private static SharedPreferences preference=null;

    /**
     * Rewritten on every bind from preferences, so the lower and upper buttons send whatever value
     * the most recent bind read; "-1" is the default when nothing is stored.
     */
    private static String UI_ID = "-1";//登录账号ID

    private static String S_ID = "-1";//城市ID

    /**
     * Holds the adapter from the latest carAdapter call; deleteJson removes rows from this
     * instance, so a later call changes which list a pending delete reply affects.
     */
    private static BaseRecyclerAdapter<CarAll.JdataBean> carAllAdapter=null;

    /**
     * Set only when a delete is clicked in typevalue 5 mode, and read by deleteJson when the reply
     * arrives, so it always holds the row of the most recent delete click.
     */
    private static int myposition=0;

    /**
     * Rebuilt on each status-button click with one map per StaticState.dialogimg entry, each
     * carrying that entry's title and image plus the same car number, title and state;
     * CarDialogAdapter receives this list.
     */
    public static List<Map<String, Object>> dialogimgString = new ArrayList<Map<String, Object>>();

    private static String CBI_NO="";//车辆编号

    /**
     * Context of the last bound row; the static handler has no other context for its toasts.
     */
    private static Context mycontext;

    /**
     * Refers to the last status dialog opened by catState.
     */
    private static Dialog dialog;

    /**
     * typevalue picks the row mode: 1, 2, 3 and 5 show the swipe action area; 1 and 2 offer
     * delisting, 3 offers relisting, 5 shows price-drop reminders with a delete button, and 0 is
     * the only mode that inserts ad banners. The adapter is also stored in carAllAdapter for the
     * handler.
     */
    public static BaseRecyclerAdapter<CarAll.JdataBean> carAdapter(final Context context, final List<CarAll.JdataBean> carallList, final int typevalue) {
        carAllAdapter=new BaseRecyclerAdapter<CarAll.JdataBean>(context,carallList,R.layout.activity_buycar_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final CarAll.JdataBean item, final int position, boolean isScrolling) {

                // Refreshed on every bind so the static handler and helpers use a live context.
                mycontext = context;
                preference = context.getSharedPreferences("data", Context.MODE_PRIVATE);

                // The video icon needs a URL that is non-null, non-empty and not the text "null";
                // any other value hides it, which also resets recycled rows.
                if (item.getVideoUrl()!=null&&!item.getVideoUrl().toString().equals("null")&&!item.getVideoUrl().toString().equals("")){
                    holder.getImageView(R.id.shipin).setVisibility(View.VISIBLE);
                }else {
                    holder.getImageView(R.id.shipin).setVisibility(View.GONE);
                }
                UI_ID = preference.getString("UI_ID","-1");//登录账号ID
                // The city ID is stored as an int; a missing key gives -1, which becomes the
                // string "-1".
                S_ID =preference.getInt("S_ID", -1)+"";//城市ID
                CBI_NO = item.getCBI_NO()+"";//车辆编号

                if(typevalue==1||typevalue==2||typevalue==3||typevalue==5){
                    holder.getView(R.id.car_ce_ll).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.car_ce_ll).setVisibility(View.GONE);
                }

                final SwipeLayout  depart_swipelayout = (SwipeLayout) holder.getView(R.id.depart_swipelayout);

                // Mode 5 swaps the status-update button for the reminder line; every other mode
                // does the reverse.
                if(typevalue==5){
                    holder.getLinearLayout(R.id.carreminder_ll).setVisibility(View.VISIBLE);
                    holder.getButton(R.id.car_update_btn).setVisibility(View.GONE);

                }else{
                    holder.getButton(R.id.car_update_btn).setVisibility(View.VISIBLE);
                    holder.getLinearLayout(R.id.carreminder_ll).setVisibility(View.GONE);
                }
                holder.getTextView(R.id.guanggaoclose).setTypeface(MyApplication.typicon);
                if(item.isRefinement()){
                    holder.setTextView(R.id.newcar_ji_tv).setVisibility(View.VISIBLE);
                }else{
                    holder.setTextView(R.id.newcar_ji_tv).setVisibility(View.GONE);
                }
                if(item.isTuiJian()){
                    holder.setTextView(R.id.newcar_ding_tv).setVisibility(View.VISIBLE);
                }else{
                    holder.setTextView(R.id.newcar_ding_tv).setVisibility(View.GONE);
                }
                if(item.isZuiXin()){
                    holder.setTextView(R.id.newcar_xin_tv).setVisibility(View.VISIBLE);
                }else{
                    holder.setTextView(R.id.newcar_xin_tv).setVisibility(View.GONE);
                }


                // The same car_lower_btn reads "delete" in mode 5 and "delist car" in modes 1 and
                // 2.
                if(typevalue==1||typevalue==2||typevalue==5){
                    if(typevalue==5) {
                        // A price drop shows its amount in the highlight colour; otherwise a grey
                        // "no drop" text, and mode 5 also shows the subscription date.
                        if(item.isPriceRemind()){
                            holder.setText(R.id.carreminder_tv,"比订阅时降价"+item.getPriceRemind()+"元");
                            holder.getTextView(R.id.carreminder_tv).setTextColor(Color.parseColor("#F55B39"));
                        }else{
                            holder.setText(R.id.carreminder_tv,"无降价");
                            holder.getTextView(R.id.carreminder_tv).setTextColor(Color.parseColor("#424656"));
                        }
                        holder.setButtonView(R.id.car_lower_btn, "删除");

                        holder.setText(R.id.carreminderdata_tv,DateUtils.timeyeardayziString(item.getCPR_CreateDate())+"订阅");

                    }else {
                        holder.setButtonView(R.id.car_lower_btn, "下架车辆");
                    }
                    holder.getButton(R.id.car_lower_btn).setVisibility(View.VISIBLE);
                }else if(typevalue==3){
                    holder.getButton(R.id.car_upper_btn).setVisibility(View.VISIBLE);

                }

                //车辆主题
                if(item.getCBI_Title()==null) {
                    holder.setText(R.id.buycarTitle, "");
                }else {
                    holder.setText(R.id.buycarTitle, item.getCBI_Title());
                }
                //车辆价格
                DecimalFormat df=new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));//初始化精确位数

                // Price in units of 10,000. Example: 150000 gives "15.0", df formats it as "15",
                // parseDouble and concatenation give "15.0" again, and the regexes below reduce it
                // to "15".
                String carsellprice = item.getCBI_SellPrice()/10000.00+"";
                carsellprice =  df.format(Double.parseDouble(carsellprice))+"";
                carsellprice= Double.parseDouble(carsellprice) + "";//去掉多余的0

                // Mileage in units of 10,000 km, not rounded here; 56000 gives "5.6".
                String carmileageold =item.getCBI_Mileage()/10000.00+"";//车辆公里数（万）

                // indexOf > 0 needs a dot after at least one digit; a string without a dot keeps
                // its zeros, so 100 stays "100".
                if(carsellprice.indexOf(".") > 0){
                    //去掉多余的0
                    carsellprice = carsellprice.replaceAll("0+?$", "");//去掉多余的0
                    carsellprice = carsellprice.replaceAll("[.]$", "");//如最后一位是.则去掉
                }
                if(carmileageold.indexOf(".") > 0){
                    //去掉多余的0
                    carmileageold = carmileageold.replaceAll("0+?$", "");//去掉多余的0
                    carmileageold = carmileageold.replaceAll("[.]$", "");//如最后一位是.则去掉
                }
                ImageView imageView = new ImageView(context);

                // "######0.0" always prints exactly one decimal with the device locale's symbols,
                // so the trimmed "12" from above is shown as "12.0".
                DecimalFormat decimalFormat=new DecimalFormat("######0.0");

                double double_1=Double.parseDouble(carmileageold);

                // Without a registration date only the mileage is shown; otherwise a year from
                // DateUtils comes first.
                if(item.getCBI_OnDate()== null){
                    holder.setText(R.id.buycarModel,decimalFormat.format(double_1)+"万公里  ");//车辆时间

                }else{
                    holder.setText(R.id.buycarModel, DateUtils.timeyear(""+DateUtils.datamou(item.getCBI_OnDate().toString()))+"年  "+decimalFormat.format(double_1)+"万公里");//车辆时间

                }

                // Mode 5 loads the full cover picture and the other modes load the small one; an
                // empty URL sets the placeholder directly, so a recycled view never keeps an old
                // picture.
                if(typevalue==5){
                    if(item.getCBI_CoverPic()!=null&&!item.getCBI_CoverPic().toString().equals("")) {

                        //获取图片
                        DisplayImageOptions options = new DisplayImageOptions.Builder()
                                .showImageOnLoading(R.mipmap.nopic)
                                .showImageOnFail(R.mipmap.nopic)
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .build();
                        ImageLoader.getInstance().displayImage(item.getCBI_CoverPic(), holder.getImageView(R.id.buycarImg), options);

                    }else {
                        holder.getImageView(R.id.buycarImg).setImageResource(R.mipmap.nopic);
                    }
                }else {
                    if (item.getCBI_CoverPicSmall() != null && !item.getCBI_CoverPicSmall().toString().equals("")) {

                        //获取图片
                        DisplayImageOptions options = new DisplayImageOptions.Builder()
                                .showImageOnLoading(R.mipmap.nopic)
                                .showImageOnFail(R.mipmap.nopic)
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .build();
                        ImageLoader.getInstance().displayImage(item.getCBI_CoverPicSmall(), holder.getImageView(R.id.buycarImg), options);

                    } else {
                        holder.getImageView(R.id.buycarImg).setImageResource(R.mipmap.nopic);
                    }
                }

                // The active price goes through the same round, reparse and trim steps as the sell
                // price.
                String realPrice =item.getCBI_ActivePrice()/10000.00+"";
                realPrice =  df.format(Double.parseDouble(realPrice))+"";
                realPrice= Double.parseDouble(realPrice) + "";//去掉多余的0

                if(realPrice.indexOf(".") > 0){
                    //去掉多余的0
                    realPrice = realPrice.replaceAll("0+?$", "");//去掉多余的0
                    realPrice = realPrice.replaceAll("[.]$", "");//如最后一位是.则去掉
                }


                // A discount counts only when the active price is positive and below the sell
                // price; the row then shows the active price, the struck-through original price
                // and the price-drop icon, and hides the new-car price.
                if(item.getCBI_ActivePrice()>0 && item.getCBI_ActivePrice()< item.getCBI_SellPrice()){
                    holder.setText(R.id.buycarprice, realPrice+"万");//车辆活动价格
                    holder.setText(R.id.yuanbuycarprice, carsellprice+"万");//车辆原售价
                    holder.getImageView(R.id.zhijiang).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.yuanbuycarprice).setVisibility(View.VISIBLE);
                    // setFlags replaces every paint flag with strikethrough alone rather than
                    // adding it to the existing flags.
                    holder.getTextView(R.id.yuanbuycarprice).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getTextView(R.id.newcar_price_tv).setVisibility(View.GONE);
                }else {
                    holder.setText(R.id.buycarprice, carsellprice+"万");//车辆原售价
                    holder.getImageView(R.id.zhijiang).setVisibility(View.GONE);
                    holder.getTextView(R.id.yuanbuycarprice).setVisibility(View.GONE);

                    // Without a discount the new-car reference price is rounded to two decimals; a
                    // small value such as 40 gives 0.004, which rounds to zero and hides the label
                    // through the check below.
                    DecimalFormat df1=new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));//初始化精确位数

                    Double newcarprice = Double.parseDouble(df1.format(item.getCM_Price() / 10000.00));

                    String newcarpricetext = newcarprice+"";
                    if(newcarpricetext.indexOf(".")>0){
                        //去掉多余的0
                        newcarpricetext = newcarpricetext.replaceAll("0+?$", "");//去掉多余的0
                        newcarpricetext = newcarpricetext.replaceAll("[.]$", "");//如最后一位是.则去掉
                    }

                    if(newcarprice>0){
                        holder.setText(R.id.newcar_price_tv,newcarpricetext+"万");//新车价格
                        holder.getTextView(R.id.newcar_price_tv).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.getTextView(R.id.newcar_price_tv).setVisibility(View.VISIBLE);
                    }else {
                        holder.getTextView(R.id.newcar_price_tv).setVisibility(View.GONE);
                    }
                }
                // State 3 shows the sold stamp and state 4 the booked label; any other state hides
                // both, so at most one of them is visible.
                if(item.getCBI_State()==3){
                    holder.getImageView(R.id.yishou).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.yiding).setVisibility(View.GONE);
                }else if(item.getCBI_State()==4){
                    holder.getTextView(R.id.yiding).setVisibility(View.VISIBLE);
                    holder.getImageView(R.id.yishou).setVisibility(View.GONE);
                }else {
                    holder.getTextView(R.id.yiding).setVisibility(View.GONE);
                    holder.getImageView(R.id.yishou).setVisibility(View.GONE);
                }

                // Car types 3, -2, 1 and -1 each get a label text; any other type hides the label
                // that was just made visible.
                holder.getTextView(R.id.zhiying).setVisibility(View.VISIBLE);
                if (item.getCBI_CarType()==3){
                    holder.setText(R.id.zhiying,"直营车");
                }
                else if (item.getCBI_CarType()==-2){
                    holder.setText(R.id.zhiying,"4S店车");
                }
                else if (item.getCBI_CarType()==1){
                    holder.setText(R.id.zhiying,"个人车");
                }
                else if (item.getCBI_CarType()==-1){
                    holder.setText(R.id.zhiying,"车商车辆");
                } else {
                    holder.getTextView(R.id.zhiying).setVisibility(View.GONE);
                }

                // Each of these three badges is shown only for its one exact code (4, 6 and 3),
                // and every other value hides it.
                if(item.getZhibao()==4){
                    holder.getTextView(R.id.zhibao).setVisibility(View.VISIBLE);
                }else {
                    holder.getTextView(R.id.zhibao).setVisibility(View.GONE);
                }

                if(item.getQitian()==6){
                    holder.getTextView(R.id.qitian).setVisibility(View.VISIBLE);
                }else {
                    holder.getTextView(R.id.qitian).setVisibility(View.GONE);
                }

                if(item.getYikoujia()==3){
                    holder.getTextView(R.id.yikoujia).setVisibility(View.VISIBLE);
                }else {
                    holder.getTextView(R.id.yikoujia).setVisibility(View.GONE);
                }

                // This runs after the price block on purpose: instalment cars show the down
                // payment and hide the struck original price and the new-car price, even if the
                // price block made them visible.
                if(item.isFenQi()){
                    holder.setText(R.id.shoufucarprice,"首付"+item.getDownPayment_W()+"万");
                    holder.getTextView(R.id.yuanbuycarprice).setVisibility(View.GONE);
                    holder.getTextView(R.id.newcar_price_tv).setVisibility(View.GONE);
                    holder.getTextView(R.id.fenqi).setVisibility(View.VISIBLE);
                }else {
                    holder.getTextView(R.id.fenqi).setVisibility(View.GONE);
                }

                // The certification label appears for car types 6 and 3 only.
                if (item.getCBI_CarType()==6||item.getCBI_CarType()==3){
                    holder.getTextView(R.id.renzheng).setVisibility(View.VISIBLE);
                } else {
                    holder.getTextView(R.id.renzheng).setVisibility(View.GONE);
                }

                //更新车辆状态值
                holder.getButton(R.id.car_update_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // Cleared first so repeated clicks do not stack maps from earlier cars
                            // into the shared list.
                            dialogimgString.clear();
                            // StaticState.dialogtitle is indexed by the same i, so it must be at
                            // least as long as dialogimg.
                            for (int i = 0; i < StaticState.dialogimg.length; i++) {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("title", StaticState.dialogtitle[i]);
                                map.put("img", StaticState.dialogimg[i]);
                                map.put("CBI_NO",carallList.get(position).getCBI_NO());
                                map.put("CBI_title",carallList.get(position).getCBI_Title());
                                map.put("CBI_State",carallList.get(position).getCBI_State());
                                dialogimgString.add(map);
                                }
                            //選擇車輛狀態
                            catState(context);
                            depart_swipelayout.closeDeleteMenu();
                    }
                });

                //下架或者删除收藏车辆
                holder.getButton(R.id.car_lower_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        depart_swipelayout.closeDeleteMenu();

                        // In mode 5 the subscription record is deleted by CPR_ID and the row index
                        // is stored for deleteJson; other modes call nosaleXutils with 2 in the
                        // slot where the relist button passes 1.
                        if(typevalue==5){
                            myposition=position;
                            PublicXutilsUtils.deleteByIdXutils(context,carallList.get(position).getCPR_ID()+"",2,handler);
                        }else {
                                PublicXutilsUtils.nosaleXutils(context,UI_ID, S_ID, carallList.get(position).getCBI_NO() + "",2, 1, handler);
                            }
                    }
                });

                //上架车辆
                holder.getButton(R.id.car_upper_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        depart_swipelayout.closeDeleteMenu();
                       // Same call as delisting, but with 1 in that argument; the reply reaches
                       // the same shared handler.
                       PublicXutilsUtils.nosaleXutils(context,UI_ID, S_ID, carallList.get(position).getCBI_NO() + "",1, 1, handler);
                    }
                });

                //跳转到车辆详情页
                holder.getLinearLayout(R.id.carLinear).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        depart_swipelayout.closeDeleteMenu();

                        Intent intent1 = new Intent(context, CarDetailActivity.class);
                        intent1.putExtra("url", item.getCBI_NO()+"");
                        intent1.putExtra("CBI_State", item.getCBI_State());
                        intent1.putExtra("typevalue", typevalue);
                        // The detail screen gets state 3 when the listing has a valid discount
                        // (the same test as the price display), and 0 otherwise.
                        if(item.getCBI_ActivePrice()>0 && item.getCBI_ActivePrice()< item.getCBI_SellPrice()){
                            intent1.putExtra("state", 3);
                        }else {
                            intent1.putExtra("state", 0);
                        }
                        context.startActivity(intent1);
                    }
                });

                //在固定位置插入广告位
                if(position==0&&typevalue==0){
                    publicpos(holder.getRelativeLayout(R.id.guanggaowei),holder.getImageView(R.id.guanggaoimg),0,context);
                }else if(position==6&&typevalue==0){
                    publicpos(holder.getRelativeLayout(R.id.guanggaowei),holder.getImageView(R.id.guanggaoimg),1,context);
                }else  if(position==12&&typevalue==0){
                    publicpos(holder.getRelativeLayout(R.id.guanggaowei),holder.getImageView(R.id.guanggaoimg),2,context);
                }else  if(position==18&&typevalue==0){
                    publicpos(holder.getRelativeLayout(R.id.guanggaowei),holder.getImageView(R.id.guanggaoimg),3,context);
                }else  if(position==26&&typevalue==0){
                    publicpos(holder.getRelativeLayout(R.id.guanggaowei),holder.getImageView(R.id.guanggaoimg),4,context);
                }else {
                    holder.getRelativeLayout(R.id.guanggaowei).setVisibility(View.GONE);
                }

                // Closing hides the slot only on this view; binding the row again calls publicpos,
                // which shows the banner again.
                holder.getTextView(R.id.guanggaoclose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.getRelativeLayout(R.id.guanggaowei).setVisibility(View.GONE);
                    }
                });


            }
        };
        return carAllAdapter;
    }

    /**
     * pos indexes SaleCarActivity.selectList. When the list is shorter than pos+1, the banner is
     * hidden. A picture that is null, empty or the literal "null" hides the
     * banner.
     */
    private static void publicpos(RelativeLayout relativeLayout, ImageView imageView, final int pos, final Context context){
        if(SaleCarActivity.selectList.size()>pos){
            if(SaleCarActivity.selectList.get(pos).getAS_Picture()!=null&&!SaleCarActivity.selectList.get(pos).getAS_Picture().equals("null")&&!SaleCarActivity.selectList.get(pos).getAS_Picture().equals("")) {
                relativeLayout.setVisibility(View.VISIBLE);
                LruCatchUtils.lrucatch(context, SaleCarActivity.selectList.get(pos).getAS_Picture(), imageView, StaticState.BANNERWITH, StaticState.BANNERHEIGHT);
                // The listener reads selectList when clicked, not when bound, so it uses whatever
                // entry is at pos at that moment.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The AS_MURL link is preferred, with AS_URL as fallback; if both are
                        // null, empty or "null", the click does nothing.
                        if(SaleCarActivity.selectList.get(pos).getAS_MURL()!=null&&!SaleCarActivity.selectList.get(pos).getAS_MURL().equals("")&&!SaleCarActivity.selectList.get(pos).getAS_MURL().equals("null")) {
                            //外联接
                            Intent intent = new Intent(context, WxPayActivity.class);
                            intent.putExtra("url", SaleCarActivity.selectList.get(pos).getAS_MURL());
                            intent.putExtra("urltitle", SaleCarActivity.selectList.get(pos).getAS_Title());
                            context.startActivity(intent);
                        }else if(SaleCarActivity.selectList.get(pos).getAS_URL()!=null&&!SaleCarActivity.selectList.get(pos).getAS_URL().equals("")&&!SaleCarActivity.selectList.get(pos).getAS_URL().equals("null")) {
                            //外联接
                            Intent intent = new Intent(context, WxPayActivity.class);
                            intent.putExtra("url", SaleCarActivity.selectList.get(pos).getAS_URL());
                            intent.putExtra("urltitle", SaleCarActivity.selectList.get(pos).getAS_Title());
                            context.startActivity(intent);
                        }

                    }
                });
            }else {
                relativeLayout.setVisibility(View.GONE);
            }
        }else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a full-width bottom dialog listing the status choices in dialogimgString. The context
     * is cast to Activity, so a non-Activity context throws ClassCastException.
     */
    private static void catState(Context context){

        dialog = new Dialog((Activity) context);
        // 去除dialog自带白色标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.activity_zhuangtai_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog width is set from the host activity's display width, and its height wraps the
        // content.
        WindowManager windowManager = ((Activity) context).getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = display.getWidth();
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        window.setGravity(Gravity.BOTTOM);

        // A zero y offset keeps the dialog flush with the bottom edge.
        if (wl.gravity == Gravity.BOTTOM) {
            wl.y = 0;}
        // 设置显示效果
        window.setAttributes(wl);
        dialog.show();

    RecyclerView  recyclerView= (RecyclerView)dialog.findViewById(R.id.recyclerViewxiang);
    // Four columns with vertical scrolling turned off, so every choice must fit in the wrapped
    // dialog height.
    GridLayoutManager gridLayoutManager = new  GridLayoutManager(context,4)  {
        @Override
        public boolean canScrollVertically() {
        return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        CarDialogAdapter carDialogAdapter=new CarDialogAdapter(dialogimgString,context);
    recyclerView.setAdapter(carDialogAdapter);
    }

    /**
     * Shared by every row and every adapter instance; it is created when the class loads and uses
     * that thread's looper. msg.what 1 means a status reply and 2 a delete reply; other codes are
     * ignored, and msg.obj must be a JSON string.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    updateStateJson(msg.obj.toString());
                    break;
                case 2:
                    deleteJson(msg.obj.toString());
                    break;
            }
        }

    };

    //删除收藏车辆
    private static void deleteJson(String jdata) {
        try {
            JSONObject jSt = new JSONObject(jdata);
            if (jSt.getBoolean("state")) {
                carAllAdapter.delete(myposition);
                carAllAdapter.notifyDataSetChanged();
                Toast.makeText(mycontext, jSt.getString("message"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mycontext, jSt.getString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //更新车辆状态
    private static void updateStateJson(String jdata) {
        try {
            JSONObject jSt = new JSONObject(jdata);
            if (jSt.getBoolean("state")) {
                Toast.makeText(mycontext, "修改成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mycontext, jSt.getString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
