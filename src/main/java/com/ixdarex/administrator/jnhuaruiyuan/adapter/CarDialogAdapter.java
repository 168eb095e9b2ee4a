/*
 * Drives a small action menu for one car listing and runs each action against the server through
 * xUtils HTTP posts. Binding draws each row's title and icon, and strikes through actions that the
 * car state or a missing shop id forbid. A click opens a custom dialog or the edit screen, chosen
 * by row position. Dialog views and request values live in adapter-wide fields that the click
 * handlers write and the request builders read. Each success callback posts the raw response to
 * `handler` with a `what` code, and `handler` parses it and updates toasts, dialogs or spinners.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarState;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Intergral;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.UpdateSellCarsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * One set of dialog views and request fields serves the whole adapter, not each row. Opening a
 * dialog rebinds these fields to that dialog's views, and later callbacks and responses act on
 * whichever dialog set them last.
 */
public class CarDialogAdapter extends RecyclerView.Adapter<CarDialogAdapter.ViewHolder>{
    /**
     * Rows are indexed by adapter position, and `getItemCount` returns this list's size. Each map
     * needs "title", "img" (an Integer drawable id), "CBI_NO", "CBI_title" and "CBI_State" (an
     * integer string); otherwise binding throws.
     */
    private List<Map<String, Object>> list;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Assigned when the price dialog opens, then read twice: by the submit button in `DBListener`
     * and again by `pricejson` when the response arrives.
     */
    private EditText price_edt;
    /**
     * Filled by `carState` from the car-state response. Its `jdata` entries line up with
     * `zhuanglist` shifted by one, because the list starts with a placeholder.
     */
    private CarState catState;
    private ZhuanJiFenAdapter zhuanJiFenAdapter;

    private EditText chengjiao,tuijian_bian;
    private String UI_ID ="0";
    private int IsAudit = -1, po;
    private String CBI_NO ="";
    private SharedPreferences preferences = null;
    /**
     * Raw text from the deal-price box, appended as it is to the query string of the priced state
     * update.
     */
    private String COI_DealPrice="";
    private Spinner zhaungspinner,tuijian_spinner;
    private ArrayAdapter<String> zhidingzhuangadapter;
    /**
     * Index 0 is the placeholder label, and index i (i ≥ 1) is the name of
     * `catState.getJdata().get(i-1)`. The state spinner shows this list.
     */
    private List<String>zhuanglist=new ArrayList<String>();
    /**
     * `CBI_State` is the state value that the update requests send. `carpo` is 0 or 1, and it
     * tells `jfJson` which rule's cost to show and which dialog's text view to write.
     */
    private int CBI_State=0,carpo;
    /**
     * Sale price in yuan: the dialog value in ten-thousands times 10000.
     */
    private double CBI_SellPrice;
    private String S_CreateUI_ID="",SR_CreatePerson="",SR_ModfiyPerson="";
    /**
     * `SR_TCode` is the recommendation slot code (1 or 4) and `SR_TOrder` is the order number.
     * Both keep their last values between submits.
     */
    private int SR_TCode=0,SR_TOrder=0;
    private String SR_CreateDate="",SR_ModfiyDate="",S_ModfiyUI_ID="0",CBI_Title="";
    /**
     * Each dialog is created when its opener runs. Code that dismisses one (listeners, response
     * handlers) assumes that opener has already run; otherwise the field is still null.
     */
    private Dialog dialogyi,dialogzhuang,dialogprice,tuidialog;

    /**
     * Keeps the caller's list reference itself, so later changes to that list show after the
     * caller notifies the adapter.
     */
    public CarDialogAdapter(List<Map<String, Object>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Stores the callback that implements `OnItemClickLitener`.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but `attachToRoot` false lets the layout params apply while
        // RecyclerView attaches the view itself.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_menu_item, parent,false));
        //获取登录状态
        preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = preferences.getString("UI_ID","0");
        // An `S_ID` of 0 (the default when no shop is stored) disables the recommend row, both
        // when binding and on click.
        S_ID=preferences.getInt("S_ID",0);

        SR_CreatePerson=preferences.getString("UI_Name","");
        // Same preference key as `UI_ID`, but the default here is "" rather than "0". The requests
        // send this field.
        S_CreateUI_ID=preferences.getString("UI_ID","");

        return holder;
    }
    private int pos=0;
    private int CBI_Sta;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.titleimg.setText(list.get(position).get("title").toString());
        holder.menuimg.setImageResource((Integer) list.get(position).get("img"));

        pos=position;


        // Every bind copies the row's car fields into adapter-wide fields. Clicks and requests
        // read those fields, so they carry the values of the row bound most recently.
        CBI_NO= String.valueOf(list.get(position).get("CBI_NO"));
        CBI_Title= String.valueOf(list.get(position).get("CBI_title"));
        // Throws `NumberFormatException` if the value is not an integer string, and
        // `NullPointerException` if the key is missing.
        CBI_Sta=Integer.parseInt(list.get(position).get("CBI_State").toString());
        MyLog.i("CBI_Sta",CBI_Sta+"------------");
        // Strike-through rule by position: rows 0 and 1 for states 2, 3 and 4; row 1 also when
        // `S_ID` is 0; rows 2 to 4 only for state 3. For example, state 2 strikes rows 0 and 1 but
        // leaves rows 2 to 4 plain.
        if (position==0){
            if (CBI_Sta==4||CBI_Sta==2||CBI_Sta==3){
                holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }else if (position==1){
            if (S_ID==0||CBI_Sta==4||CBI_Sta==2||CBI_Sta==3){
                holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else if (position==2){
            if (CBI_Sta==3){
                holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }else if (position==3){
            if (CBI_Sta==3){
                holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else if (position==4){
            if (CBI_Sta==3){
                holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        /**
         * 设置每一行的点击事件
         **/
        holder.menuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position){
                    case 0:
                        if (CBI_Sta==4){
                            Toast.makeText(context, "已定状态无法进行刷新", Toast.LENGTH_SHORT).show();
                            holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }else if (CBI_Sta==2){
                            Toast.makeText(context, "不售状态无法进行刷新", Toast.LENGTH_SHORT).show();
                            holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }else if (CBI_Sta==3) {
                            Toast.makeText(context, "已售状态无法进行刷新", Toast.LENGTH_SHORT).show();
                            holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }else {
                            // Set before opening so that `jfJson` picks the refresh rule (`carpo`
                            // 0) when the rule list arrives.
                            carpo=position;
                            //刷新
                            shuaxin();
                        }
                        break;
                    case 1:
                        if (S_ID==0){
                            Toast.makeText(context, "该功能只支持已开通的店铺使用", Toast.LENGTH_SHORT).show();
                            holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }else {
                            if (CBI_Sta==4){
                                Toast.makeText(context, "已定状态无法推荐", Toast.LENGTH_SHORT).show();
                                holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            }else if (CBI_Sta==2){
                                Toast.makeText(context, "不售状态无法推荐", Toast.LENGTH_SHORT).show();
                                holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            }else if (CBI_Sta==3) {
                                Toast.makeText(context, "已售状态无法推荐", Toast.LENGTH_SHORT).show();
                                holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            }else {
                                // `carpo` 1 makes `jfJson` write the recommendation cost into
                                // `xiaohaojifen`.
                                carpo=position;
                                //推荐
                                tuijiancat();
                            }
                        }

                        break;
                    case 2:
                        if (CBI_Sta==3){
                            Toast.makeText(context, "已售状态无法改价", Toast.LENGTH_SHORT).show();
                            holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }else {
                            //改价
                            gaijiacat();
                        }

                        break;
                    case 3:
                        if (CBI_Sta==3){
                            Toast.makeText(context, "已售状态无法修改状态", Toast.LENGTH_SHORT).show();
                            holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }else{
                            //修改状态
                            gaizhuangcat();
                        }
                        break;
                    case 4:
                        if (CBI_Sta==3){
                            Toast.makeText(context, "已售状态无法编辑", Toast.LENGTH_SHORT).show();
                            holder.titleimg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }else{
                            //编辑
                            Intent intent = new Intent(context, UpdateSellCarsActivity.class);
                            intent.putExtra("CBI_NO",CBI_NO);
                            context.startActivity(intent);
                        }

                        break;

                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * 定义viewholder
     **/
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView menuimg;
        private TextView titleimg;


        private LinearLayout menuLinear;

        public ViewHolder(View view) {
            super(view);
            menuimg = (ImageView) view.findViewById(R.id.menuimg);
            titleimg = (TextView )view.findViewById(R.id.titleimg);
            menuLinear = (LinearLayout)view.findViewById(R.id.menuLinear);
        }
    }

    private List<Intergral.JdataBean>intergralList = new ArrayList<Intergral.JdataBean>();
    /**
     * 刷新提示弹框
     **/
    private TextView shuaxintext,xiaohaotext,quxiaotext,quedingtext;
    /**
     * Shows a confirm dialog and starts the rule fetch at the same moment, so the cost text
     * appears whenever that response lands. Confirm sends the refresh and closes at once; its
     * result only comes back later as a toast through `handler` (what 1).
     */
    private void shuaxin() {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_price);
        // Tapping outside cancels this dialog. The state, price and recommend dialogs below turn
        // that off.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();


        shuaxintext=(TextView)dialog.findViewById(R.id.shuaxintext);
        xiaohaotext=(TextView)dialog.findViewById(R.id.xiaohaotext);
        quxiaotext=(TextView)dialog.findViewById(R.id.quxiaotext);
        quedingtext=(TextView)dialog.findViewById(R.id.quedingtext);

        shuaxintext.setText("您要刷新 "+CBI_Title+" 吗？");

        // If this request fails, the cost line keeps its layout default, because `onError` only
        // logs.
        xutilsjifen();

        //刷新
        quedingtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes without waiting. Success and failure messages arrive through
                // `shuaxinjson`, or through the error toast in `xutilsrefresh`.
                xutilsrefresh();
                dialog.dismiss();
            }
        });
        quxiaotext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts with no parameters and hands the raw body to `handler` as what 7. Errors and cancels
     * are only logged.
     */
    private void xutilsjifen() {
        String url = "https://api.usedcar.example/api/ShopIntegral/GetBasicIntegral";
        final RequestParams params = new RequestParams(url);

        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String obj) {
                MyLog.i("获取积分规则onSuccess",obj);
                // Going through `handler` runs `jfJson` on the looper of the thread that built the
                // adapter, where touching views is allowed.
                Message msg = new Message();
                msg.what =7;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("获取积分规则onError","onError");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("获取积分规则onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("获取积分规则onFinished","onFinished");
            }
        });
    }
    /**
     * Reads the rule list only when `state` is true. It scans for the rule whose description
     * matches the label chosen by `carpo` and shows that rule's score with its minus signs
     * removed, so "-5" is shown as "5". For `carpo` 0 it writes `xiaohaotext`, for 1
     * `xiaohaojifen`, and for any other value nothing.
     */
    private void jfJson(String json){

        Intergral intergral = new Gson().fromJson(json, Intergral.class);
        // Cleared on each response; nothing in this method adds to it.
        intergralList.clear();
        if (intergral.isState()){
            for (int i = 0;i<intergral.getJdata().size();i++){
                if (carpo==0){
                    if (intergral.getJdata().get(i).getRuleDescription().toString().equals("刷新店铺车辆")){
                        String jifeng = intergral.getJdata().get(i).getScore();
                        // `replace` strips every "-" in the string, not just a leading one.
                        String jfen = jifeng.replace("-","");
                        xiaohaotext.setText("(消耗积分"+jfen+")");
                    }
                }else if (carpo==1){
                    if (intergral.getJdata().get(i).getRuleDescription().toString().equals("置顶车辆")){
                        String jifeng = intergral.getJdata().get(i).getScore();
                        String jfen = jifeng.replace("-","");
                        xiaohaojifen.setText("(消耗积分"+jfen+")");
                    }
                }

            }
        }

    }
    /**
     * 刷新
     **/
    private void xutilsrefresh() {
        // `CBI_NO` and the user id go into the query string as they are, and the body stays empty.
        String url = "https://api.usedcar.example/api/Car/Refresh_Score?CBI_NO="+CBI_NO+"&UI_ID="+S_CreateUI_ID;
        final RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String obj) {
                MyLog.i("刷新onSuccess","onSuccess");
                MyLog.i("刷新result",obj);
                MyLog.i("刷新CBI_NO",CBI_NO);
                MyLog.i("刷新CBI_NO",S_CreateUI_ID);
                Message msg = new Message();
                // what 1 routes the body to `shuaxinjson`, which toasts the server's message.
                msg.what =1;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("刷新onError","onError");
                MyLog.i("刷新onError",ex.toString());
                MyLog.i("刷新CBI_NO",CBI_NO);
                // Only this request in the file shows a toast on network failure.
                Toast.makeText(context, "刷新失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    /**
     * Opens the state-change dialog and requests the state list, so the spinner has no items until
     * `carState` runs. Picking the "已售" label shows the deal-price row, and submitting goes
     * through `DBListener` (id `zhuangtijiao`).
     */
    private void gaizhuangcat() {
        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_gaizhuang_dialog, null);
        // The dialog is shown first and its window content is swapped for the custom layout
        // afterwards, which gives up the AlertDialog's built-in frame.
        dialogzhuang = new AlertDialog.Builder(context).create();
        dialogzhuang.show();
        dialogzhuang.setCanceledOnTouchOutside(false);
        dialogzhuang.getWindow().setContentView(linearLayout);
        // An AlertDialog with no EditText of its own sets these two flags. Clearing them lets the
        // EditTexts in the custom layout take focus and bring up the keyboard.
        dialogzhuang.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogzhuang.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        final LinearLayout chenglinear = (LinearLayout) linearLayout.findViewById(R.id.chenglinear);
        chengjiao=(EditText)linearLayout.findViewById(R.id.chengjiao);
        TextView close = (TextView)linearLayout.findViewById(R.id.zhuangclose);
        TextView tijiao = (TextView)linearLayout.findViewById(R.id.zhuangtijiao);
        zhaungspinner=(Spinner)linearLayout.findViewById(R.id.zhaungspinner);
        //获取车辆状态
        xutilsCarState();
        zhaungspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, and only an exact match on the label text shows
                // the price row.
                if (zhuanglist.get(position).equals("已售")){
                    chenglinear.setVisibility(View.VISIBLE);
                }else{
                    chenglinear.setVisibility(View.GONE);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Both buttons get a `DBListener`, which dispatches on view id, so the ids in this layout
        // must match its switch cases.
        close.setOnClickListener(new DBListener());
        tijiao.setOnClickListener(new DBListener());
    }
    /**
     * Opens the price dialog. Its EditText becomes `price_edt`, which the submit case and
     * `pricejson` both read as a value in ten-thousands of yuan.
     */
    private void gaijiacat(){
        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_gaijia_dialog, null);
        dialogprice = new AlertDialog.Builder(context).create();
        dialogprice.show();
        dialogprice.setCanceledOnTouchOutside(false);
        dialogprice.getWindow().setContentView(linearLayout);
        dialogprice.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogprice.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        TextView close = (TextView)linearLayout.findViewById(R.id.priceclose);
        price_edt = (EditText)linearLayout.findViewById(R.id.price_edt);
        TextView price_btn=(TextView)linearLayout.findViewById(R.id.price_btn);
        close.setOnClickListener(new DBListener());
        price_btn.setOnClickListener(new DBListener());

    }

    /**
     * Bound in `tuijiancat` and written by `jfJson` when `carpo` is 1.
     */
    private TextView xiaohaojifen;
    /**
     * Opens the recommendation dialog with a fixed two-entry spinner and an order-number box, and
     * requests the rule list so the cost appears. Submitting stamps the current time, maps the
     * spinner choice to `SR_TCode` and posts `xutilstui`.
     */
    private void tuijiancat(){
        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_tuijian_dia, null);
        tuidialog = new AlertDialog.Builder(context).create();
        tuidialog.show();
        tuidialog.setCanceledOnTouchOutside(false);
        tuidialog.getWindow().setContentView(linearLayout);
        tuidialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tuidialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ImageView close = (ImageView)linearLayout.findViewById(R.id.tui_close);
        tuijian_spinner=(Spinner)linearLayout.findViewById(R.id.tuijian_spinner);
        tuijian_bian = (EditText)linearLayout.findViewById(R.id.tuijian_bian);
        Button tui_btn=(Button)linearLayout.findViewById(R.id.tui_ti);
        xiaohaojifen = (TextView)linearLayout.findViewById(R.id.xiaohaojifen);
        /** 获取积分规则 **/
        xutilsjifen();

        // This local list hides the adapter's row list field, but only inside this method.
        List<String>list = new ArrayList<>();
        list.add("店铺首页");
        list.add("店铺首页左侧");

        ArrayAdapter<String> spinneradapter=new ArrayAdapter<String>(context, R.layout.spinner_diaolog,list);
        spinneradapter.setDropDownViewResource(R.layout.spinner_diaolog);
        tuijian_spinner.setAdapter(spinneradapter);
        // Default code for the first spinner entry, set before any submit.
        SR_TCode=1;
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tuidialog.dismiss();
            }
        });
        tui_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time is formatted in the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1 = new Date(System.currentTimeMillis());
                SR_CreateDate = sdf.format(d1);
                // An empty box keeps the previous `SR_TOrder` (0 at first). Non-numeric text
                // throws `NumberFormatException`, which is not caught here.
                if (!tuijian_bian.getText().toString().trim().equals(""))
                {
                    SR_TOrder=Integer.parseInt(tuijian_bian.getText().toString().trim());
                }
                // Spinner index 0 maps to code 1 and index 1 maps to code 4. For example, choosing
                // the second entry sends `SR_TCode` 4.
                if (tuijian_spinner.getSelectedItemPosition()==0){
                    SR_TCode=1;
                }else if(tuijian_spinner.getSelectedItemPosition()==1){
                    SR_TCode=4;
                }
                MyLog.i("SR_TCode",SR_TCode+"------------");
                xutilstui();
            }
        });
    }
    /**
     * 推荐
     **/
    private void xutilstui() {

        String url = "https://api.usedcar.example/api/ShopCarRecommend/EditShopCarRecommend";
        final RequestParams params = new RequestParams(url);
        params.setBodyContent("{\"S_ID\":" + S_ID + ",\"CBI_NO\":"+ CBI_NO + ",\"SR_TCode\":" + SR_TCode + ",\"SR_TOrder\":" + SR_TOrder + ",\"SR_CreateDate\": " + "\"" +  SR_CreateDate + "\"" + ",\"SR_CreatePerson\": " + "\"" + SR_CreatePerson + "\"" + ",\"SR_ModfiyDate\": " + "\"" + SR_ModfiyDate + "\"" + ",\"SR_ModfiyPerson\": " + "\"" + SR_ModfiyPerson +"\"" + "}");
        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String obj) {
                MyLog.i("刷新onSuccess","onSuccess");
                MyLog.i("刷新result",obj);
                MyLog.i("刷新CBI_NO","{\"S_ID\":" + S_ID + ",\"CBI_NO\":"+ CBI_NO + ",\"SR_TCode\":" + SR_TCode + ",\"SR_TOrder\":" + SR_TOrder + ",\"SR_CreateDate\": " + "\"" +  SR_CreateDate + "\"" + ",\"SR_CreatePerson\": " + "\"" + SR_CreatePerson + "\"" + ",\"SR_ModfiyDate\": " + "\"" + SR_ModfiyDate + "\"" + ",\"SR_ModfiyPerson\": " + "\"" + SR_ModfiyPerson +"\"" + "}");
                Message msg = new Message();
                msg.what =2;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("刷新onError","onError");
                MyLog.i("刷新onError",ex.toString());
                MyLog.i("刷新CBI_NO","{\"S_ID\":" + S_ID + ",\"CBI_NO\":"+ CBI_NO + ",\"SR_TCode\":" + SR_TCode + ",\"SR_TOrder\":" + SR_TOrder + ",\"SR_CreateDate\": " + "\"" +  SR_CreateDate + "\"" + ",\"SR_CreatePerson\": " + "\"" + SR_CreatePerson + "\"" + ",\"SR_ModfiyDate\": " + "\"" + SR_ModfiyDate + "\"" + ",\"SR_ModfiyPerson\": " + "\"" + SR_ModfiyPerson +"\"" + "}");

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });   }
    /**
     * Sends a removal request with `State=0` and the shop and person fields in the query.
     * `handler` has no case for what 3, so a success response is only logged.
     */
    private void xutilsyi(){
        String url = "https://api.usedcar.example/api/Shop/SetCartoShopNew?CBI_NO="+CBI_NO+"&S_ID="+S_ID+"&State=0&S_CreatePerson="+SR_CreatePerson+"&S_ModfiyPerson="+SR_ModfiyPerson+"&S_ModfiyUI_ID="+S_ModfiyUI_ID+"&S_CreateUI_ID="+S_CreateUI_ID;
        final RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String obj) {
                MyLog.i("移出onSuccess","onSuccess");
                MyLog.i("移出result",obj);
                MyLog.i("移出CBI_NO","S_ID="+S_ID+"&CBI_NO="+CBI_NO+"&State=0&S_CreatePerson="+SR_CreatePerson+"&S_ModfiyPerson="+SR_ModfiyPerson+"&S_ModfiyUI_ID="+S_ModfiyUI_ID+"&S_CreateUI_ID="+S_CreateUI_ID);
                Message msg = new Message();
                msg.what =3;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("移出onError","onError");
                MyLog.i("移出onError",ex.toString());
                MyLog.i("移出CBI_NO","S_ID="+S_ID+"&CBI_NO="+CBI_NO+"&State=0&S_CreatePerson="+SR_CreatePerson+"&S_ModfiyPerson="+SR_ModfiyPerson+"&S_ModfiyUI_ID="+S_ModfiyUI_ID+"&S_CreateUI_ID="+S_CreateUI_ID);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    /**
     * Opens the removal confirm dialog. Close and cancel dismiss it, while confirm calls
     * `xutilsyi` and leaves the dialog open.
     */
    private void yichucat(){
        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_yichu_dialog, null);
        dialogyi = new AlertDialog.Builder(context).create();
        dialogyi.show();
        dialogyi.setCanceledOnTouchOutside(false);
        dialogyi.getWindow().setContentView(linearLayout);
        ImageView close = (ImageView)linearLayout.findViewById(R.id.yi_close);
        Button yi_que=(Button)linearLayout.findViewById(R.id.yi_que);
        Button yi_qu=(Button)linearLayout.findViewById(R.id.yi_qu);
        close.setOnClickListener(new DBListener());
        yi_qu.setOnClickListener(new DBListener());
        yi_que.setOnClickListener(new DBListener());
    }
    /**
     * State update that also carries the deal price, used when the chosen label is "已售". Its
     * response goes to `statejson` as what 5.
     */
    private void xutilszhuangyi() {
        String url = "https://api.usedcar.example/api/Car/UpdateStatePrice_Score?UI_ID="+S_CreateUI_ID+"&ShopId="+S_ID+"&CBI_NO="+CBI_NO+"&CBI_State="+CBI_State+"&COI_DealPrice="+ COI_DealPrice;
        final RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String obj) {
                MyLog.i("增加积分状态onSuccess","onSuccess");
                MyLog.i("增加积分状态result",obj);
                MyLog.i("增加积分状态result","https://api.usedcar.example/api/Car/UpdateStatePrice_Score");
                MyLog.i("增加积分状态","UI_ID="+S_CreateUI_ID+"&ShopId="+S_ID+"&CBI_NO="+CBI_NO+"&CBI_State="+CBI_State+"&COI_DealPrice="+ COI_DealPrice);
                Message msg = new Message();
                msg.what =5;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("增加积分状态onError","onError");
                MyLog.i("增加积分状态onError",ex.toString());
                MyLog.i("增加积分状态","UI_ID="+S_CreateUI_ID+"&ShopId="+S_ID+"&CBI_NO="+CBI_NO+"&CBI_State="+CBI_State+"&COI_DealPrice="+ COI_DealPrice);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    /**
     * State update without a price, used for every label other than "已售". It shares what 5 with
     * `xutilszhuangyi`, so `statejson` handles both.
     */
    private void xutilszhuang() {
        String url = "https://api.usedcar.example/api/Car/UpdateState?UI_ID="+S_CreateUI_ID+"&ShopId="+S_ID+"&CBI_NO="+CBI_NO+"&CBI_State="+CBI_State;
        final RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String obj) {
                MyLog.i("状态onSuccess","onSuccess");
                MyLog.i("状态result",obj);
                MyLog.i("状态result","https://api.usedcar.example/api/Car/UpdateState");
                MyLog.i("状态","?UI_ID="+S_CreateUI_ID+"&ShopId="+S_ID+"&CBI_NO="+CBI_NO+"&CBI_State="+CBI_State);
                Message msg = new Message();
                msg.what =5;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("状态onError","onError");
                MyLog.i("状态onError",ex.toString());
                MyLog.i("状态","?UI_ID="+S_CreateUI_ID+"&ShopId="+S_ID+"&CBI_NO="+CBI_NO+"&CBI_State="+CBI_State);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    /**
     * `CBI_SellPrice` is appended through `Double.toString`. The accepted range of 0.1 to 999
     * gives 1000.0 to 9990000.0, all below 10^7, so the value stays in plain decimal form, for
     * example "125000.0". The response is what 4.
     */
    private void xutilsprice() {
        String url = "https://api.usedcar.example/api/Car/UpdateSellPrice?UI_ID="+S_CreateUI_ID+"&ShopId="+S_ID+"&CBI_NO="+CBI_NO+"&CBI_SellPrice="+CBI_SellPrice;
        final RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String obj) {
                MyLog.i("改价onSuccess","onSuccess");
                MyLog.i("改价result",obj);
                MyLog.i("改价","UI_ID="+S_CreateUI_ID+"&ShopId="+S_ID+"&CBI_NO="+CBI_NO+"&CBI_SellPrice="+CBI_SellPrice);
                Message msg = new Message();
                msg.what =4;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("移出onError","onError");
                MyLog.i("移出onError",ex.toString());
                MyLog.i("改价","UI_ID="+S_CreateUI_ID+"&ShopId="+S_ID+"&CBI_NO="+CBI_NO+"&CBI_SellPrice="+CBI_SellPrice);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    /**
     * Click handler shared by the removal, price and state dialogs. Each case touches only the
     * dialog that owns that view id, so that dialog's field must already be set.
     */
    private class DBListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.yi_close:
                case R.id.yi_qu:
                    dialogyi.dismiss();
                    break;
                case R.id.priceclose:
                    dialogprice.dismiss();
                    break;
                case R.id.yi_que:
                    xutilsyi();
                    break;
                case R.id.zhuangclose:
                    dialogzhuang.dismiss();
                    break;
                case R.id.price_btn:
                    // The price is entered in units of ten thousand yuan and sent in yuan: "12.5"
                    // gives CBI_SellPrice 125000.0. An empty or non-numeric entry only shows a
                    // toast before any range check.
                    try {
                        CBI_SellPrice=Double.parseDouble(price_edt.getText().toString().trim())*10000;
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "请输入正确的价格", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // The bounds are inclusive and in ten-thousands of yuan: 0.1 passes and 999.5
                    // is rejected. Only in-range values send `xutilsprice`.
                    if (Double.parseDouble(price_edt.getText().toString().trim())<0.1){
                        Toast.makeText(context, "价格不能小于0.1万", Toast.LENGTH_SHORT).show();
                    }else if (Double.parseDouble(price_edt.getText().toString().trim())>999){
                        Toast.makeText(context, "价格不能高于999万", Toast.LENGTH_SHORT).show();
                    }else{
                        xutilsprice();
                    }

                    break;
                case R.id.zhuangtijiao:
                    // Index 0 is the placeholder, and -1 means nothing is selected, for example
                    // before the state list has loaded.
                    if (zhaungspinner.getSelectedItemPosition()<=0){
                        Toast.makeText(context, "请选择要修改的状态", Toast.LENGTH_SHORT).show();
                    }else{
                        COI_DealPrice=chengjiao.getText().toString().trim();
                        // The -1 offset skips the placeholder, so spinner index 2 reads the
                        // `P_Value` of `jdata` entry 1.
                        CBI_State=catState.getJdata().get(zhaungspinner.getSelectedItemPosition()-1).getP_Value();
                        MyLog.i("CBI_State",CBI_State+"-----------");
                        if (zhuanglist.get(zhaungspinner.getSelectedItemPosition()).equals("已售")){

                            if (COI_DealPrice.equals("")){
                                Toast.makeText(context, "已售价格不能为空", Toast.LENGTH_SHORT).show();

                            }else if (Double.parseDouble(COI_DealPrice)<1000||Double.parseDouble(COI_DealPrice)>9999999){
                                Toast.makeText(context, "价格不能小于1000元也不能大于9999999元", Toast.LENGTH_SHORT).show();

                            }else{
                                //状态,增加积分
                                xutilszhuangyi();
                            }
                        }else{
                            xutilszhuang();
                        }
                    }
                    break;
            }
        }
    }
    /**
     * Fetches the selectable car states, and `handler` passes them on to `carState` as what 6.
     */
    private void xutilsCarState() {
        String url = "https://api.usedcar.example/api/BasicParam/GetCarState";
        final RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String obj) {
                Log.i("置顶获取车辆状态onSuccess","onSuccess");
                Log.i("置顶获取车辆状态result",obj);
                Message msg = new Message();
                msg.what =6;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("onError","onError");
                Log.i("状态onError",ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                Log.i("onFinished","onFinished");
            }
        });
    }
    /**
     * Rebuilds the list as placeholder plus state names in server order, then sets a new adapter
     * on the state spinner of the dialog opened most recently.
     */
    private void initstate() {
        zhuanglist.clear();
        zhuanglist.add("请选择");

        for (int i=0;i<catState.getJdata().size();i++){
            zhuanglist.add(catState.getJdata().get(i).getP_Name());
        }
        zhidingzhuangadapter=new ArrayAdapter<String>(context, R.layout.spinner_diaolog,zhuanglist);
        zhidingzhuangadapter.setDropDownViewResource(R.layout.spinner_diaolog);
        zhaungspinner.setAdapter(zhidingzhuangadapter);
    }

    /**
     * Shop id from preferences, loaded in `onCreateViewHolder`. 0 means no shop.
     */
    private int S_ID=0;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String json = msg.obj.toString();
                    shuaxinjson(json);
                    break;
                case 2:
                    String json2 = msg.obj.toString();
                    tuijianjson(json2);
                    break;
                case 4:
                    String json4 = msg.obj.toString();
                    pricejson(json4);
                    break;
                case 5:
                    String json5 = msg.obj.toString();
                    statejson(json5);
                    break;

                case 6:
                    String json6 = msg.obj.toString();
                    carState(json6);
                    break;

                case 7:
                    String json7 = msg.obj.toString();
                    jfJson(json7);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * On success it toasts the message and closes the state dialog. On failure it only toasts, so
     * the dialog stays open for another try. A missing field lands in the catch and is printed.
     */
    private void statejson(String json5) {
        try {
            JSONObject jsonObject = new JSONObject(json5);
            boolean state = jsonObject.getBoolean("state");
            if (state){
                String message = jsonObject.getString("message");

                Toast.makeText(context, ""+message, Toast.LENGTH_SHORT).show();
                dialogzhuang.dismiss();
            }else{
                String message = jsonObject.getString("message");
                Toast.makeText(context, ""+message, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success it shows the new price on `CarDetailActivity`'s static TextView (only when that
     * field is non-null) as the parsed entry plus "万", so "12" shows as "12.0万". Either result
     * closes the price dialog.
     */
    private void pricejson(String json4) {
        try {
            JSONObject jsonObject = new JSONObject(json4);
            boolean state = jsonObject.getBoolean("state");
            if (state){
                Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
                String price_syyj="";
                double cbiselprice=Double.parseDouble(price_edt.getText().toString().trim())/10000;
                price_syyj=""+cbiselprice;
                // The first regex drops trailing zeros and the second drops a dangling point. For
                // example, "12.50" becomes "12.5", and "12.0" becomes "12." and then "12".
                if (price_syyj.indexOf(".") > 0) {
                    //正则表达
                    price_syyj = price_syyj.replaceAll("0+?$", "");//去掉后面无用的零
                    price_syyj = price_syyj.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
                }
                if (CarDetailActivity.CBI_SellPrice!=null){
                    CarDetailActivity.CBI_SellPrice.setText(Double.parseDouble(price_edt.getText().toString().trim())+"万");
                }

                dialogprice.dismiss();
            }else{
                String message = jsonObject.getString("message");
                Toast.makeText(context, ""+message, Toast.LENGTH_SHORT).show();
                dialogprice.dismiss();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The recommendation dialog closes only on success. On failure the server message is toasted
     * and the dialog stays open.
     */
    private void tuijianjson(String json2) {
        try {
            JSONObject jsonObject = new JSONObject(json2);
            boolean state = jsonObject.getBoolean("state");
            if (state){
                Toast.makeText(context, "推荐成功", Toast.LENGTH_SHORT).show();
                tuidialog.dismiss();
            }else{
                String message = jsonObject.getString("message");
                Toast.makeText(context, ""+message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toasts the server message whether `state` is true or false.
     */
    private void shuaxinjson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            boolean state = jsonObject.getBoolean("state");
            if (state){
                String message = jsonObject.getString("message");
                Toast.makeText(context, ""+message, Toast.LENGTH_SHORT).show();
                //刷新
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = new Date(System.currentTimeMillis());
            }else{
                String message = jsonObject.getString("message");
                Toast.makeText(context, ""+message, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gson throws `JsonSyntaxException` on a malformed body, and this method does not catch it. On
     * success the spinner is filled; otherwise the server message is toasted and the spinner keeps
     * its previous contents.
     */
    private void carState(String json6) {
        catState = new Gson().fromJson(json6, CarState.class);
        if (catState.isState()){
            initstate();
        }else{
            Toast.makeText(context, catState.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Contract for callbacks registered through `setOnItemClickLitener`: one method for click and
     * one for long-click, each taking a view and a position.
     */
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

}
