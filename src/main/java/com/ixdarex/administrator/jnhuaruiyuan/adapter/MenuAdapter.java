/*
 * Shows a list of title/icon maps as menu tiles in a RecyclerView and turns a tapped tile's list
 * position into an action: switching MainActivity's view, starting an activity, or opening
 * WxPayActivity with a web address and title. For position 9, a sign-in flag from the "data"
 * shared preferences decides between starting SignActivity and calling xutilsselect. xutilsselect
 * posts the stored UI_ID to a shop lookup endpoint. Its success callback passes the raw response
 * text to handler as a message with what = 1, and handleMessage parses the JSON and picks a shop
 * screen from S_ID and IsAudit. UI_ID and IsAudit are fields shared across these steps.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MainActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MerchantInformationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.RegisterShopIntroActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SignActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SubstitutionActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.TransferActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.VehiclePurchaseActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WebQueryActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WxPayActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    //以下是Interface监听
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    /**
     * Each entry must hold "title" (shown through toString, so a missing key throws
     * NullPointerException) and "img" (cast to Integer as a drawable resource id). The switch in
     * onBindViewHolder keys on the index, so the list order must match the cases below.
     */
    private List<Map<String, Object>> list;
    private Context context;
    /**
     * Starts as "0" and is replaced from preferences in onCreateViewHolder and again at tile 9.
     * The lookup request sends whatever value it holds at that moment.
     */
    private String UI_ID = "0";
    /**
     * Only handleMessage writes this field, so it holds the audit state from the most recent
     * successful lookup, or -1 if none has been parsed.
     */
    private int IsAudit = -1;

    public MenuAdapter(List<Map<String, Object>> l, Context context) {
        this.list = l;
        this.context = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleimg;
        private ImageView menuimg;
        private LinearLayout menuLinear;


        public ViewHolder(View view) {
            super(view);
            menuimg = (ImageView) view.findViewById(R.id.menuimg);
            titleimg = (TextView) view.findViewById(R.id.titleimg);
            menuLinear = (LinearLayout) view.findViewById(R.id.menuLinear);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params. With attachToRoot false, the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_menu_item, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        SharedPreferences preferences1 = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // Re-read for every new holder, so a login saved in preferences is picked up as holders
        // are created.
        UI_ID = preferences1.getString("UI_ID", "0");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The cast on the next line throws ClassCastException if "img" is not an Integer, for
        // example a String resource name.
        viewHolder.titleimg.setText(list.get(position).get("title").toString());
        viewHolder.menuimg.setImageResource((Integer)(list.get(position).get("img")));
        // The listener captures the bind-time position, so the action depends on the index and not
        // on the map's contents.
        viewHolder.menuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                switch (position){
                    case 0:
                        viewHolder.menuLinear.setClickable(false);
                        // Positions 0 and 1 go through MainActivity's static newInstance. It must
                        // already be set when the tile is tapped, or the call throws
                        // NullPointerException.
                        MainActivity.newInstance.showView(1);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                    case 1:
                        viewHolder.menuLinear.setClickable(false);
                        MainActivity.newInstance.showView(2);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                    case 2:
                        Intent pinggu = new Intent(context,WxPayActivity.class);
                        // WxPayActivity receives the page address and the title text as "url" and
                        // "urltitle" extras.
                        pinggu.putExtra("url","https://m.carmarket.example/escpg");
                        pinggu.putExtra("urltitle","爱车估价");
                        context.startActivity(pinggu);
                        break;
                    case 3:
                        Intent transid=new Intent(context, TransferActivity.class);
                        context.startActivity(transid);
                        break;
                    case 4:
                        Intent gotoweb=new Intent(context,WxPayActivity.class);
                        gotoweb.putExtra("url","http://xx.m.carmarket.example/");
                        // Only this tile also sets the integer extra "peixun" to 1. The other web
                        // tiles send just url and title.
                        gotoweb.putExtra("peixun",1);
                        gotoweb.putExtra("urltitle","培训考证");
                        context.startActivity(gotoweb);
                        break;
                    case 5:
                        Intent gotoweb1=new Intent(context,WxPayActivity.class);
                        gotoweb1.putExtra("url","http://cgs.m.carmarket.example/");
                        gotoweb1.putExtra("urltitle","示例网点");
                        context.startActivity(gotoweb1);
                        break;
                    case 6:
                        Intent sub=new Intent(context, SubstitutionActivity.class);
                        context.startActivity(sub);
                        break;
                    case 7:
                        Intent webqy=new Intent(context, WebQueryActivity.class);
                        context.startActivity(webqy);
                        break;
                    case 8:
                        Intent purchase=new Intent(context,VehiclePurchaseActivity.class);
                        context.startActivity(purchase);
                        break;
                    case 9:
                        SharedPreferences preferences= context.getSharedPreferences("data", Context.MODE_PRIVATE);
                        // The flag defaults to false, so a user with no stored value is sent to
                        // SignActivity with the extra shop = "6" instead of the shop lookup.
                        Boolean  issgin= preferences.getBoolean("issign",false);
                        if(issgin==true){
                            MyLog.i("issign111","1111------");
                            // UI_ID is refreshed just before the request so the query uses the
                            // currently signed-in id.
                            UI_ID = preferences.getString("UI_ID", "0");
                            MyLog.i("UI_ID",UI_ID);
                            xutilsselect();
                        }else{
                            MyLog.i("issign22","2222------");
                        Intent sgin=new Intent(context, SignActivity.class);
                        sgin.putExtra("shop","6");
                        context.startActivity(sgin);
                        }
                        break;
                    default:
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
     * 用户是否可以注册店铺
     */
    private void xutilsselect() {
        // The id is appended to the query string as-is, and the request is sent as a POST through
        // xUtils.
        RequestParams uiinfo = new RequestParams("https://api.carmarket.example/api/Shop/SelectShopInforWithUID?UI_ID="+UI_ID);
        x.http().post(uiinfo, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("审核注册店铺界面onSuccess", "onSuccess");
                MyLog.i("审核注册店铺界面result", result);
                MyLog.i("审核注册店铺界面UI_ID", UI_ID);
                // The body is not parsed here. It goes to handler as msg.obj, with what = 1 as the
                // only code the handler acts on.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged, so a failed lookup opens no screen and the tile
                // appears to do nothing.
                MyLog.i("审核注册店铺界面onError", "onError");
                MyLog.i("审核注册店铺界面onError", ex.toString() + "");
                MyLog.i("审核注册店铺界面UI_ID", UI_ID + "");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * adapter, and handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    JSONObject jobj = new JSONObject(msg.obj.toString());
                    // Example: {"state":true,"listcount":"1","jdata":{"S_ID":5,"IsAudit":2}}
                    // passes the checks below, stores S_ID 5 and IsAudit 2 in preferences, and
                    // opens MerchantInformationActivity with S_ID 5.
                    if (jobj.getBoolean("state") == true) {
                        // A listcount of "0", or jdata given as the text "null", "[]" or "",
                        // counts as having no shop and leads to the Process 0 intro in the else
                        // branch. A missing key makes getString throw, and the catch below handles
                        // it.
                        if (!jobj.getString("listcount").equals("0") && jobj.getString("jdata") != null && !jobj.getString("jdata").toString().equals("null") && !jobj.getString("jdata").equals("[]") && !jobj.getString("jdata").equals("")) {
                            // If jdata is a non-empty array rather than an object, getJSONObject
                            // throws and no screen opens.
                            JSONObject jdata = jobj.getJSONObject("jdata");
                            int sid = jdata.getInt("S_ID");
                            // S_ID 0 means no shop is registered, so the user starts registration
                            // with Process 0.
                            if (sid == 0) {
                                Intent shopintro = new Intent(context, RegisterShopIntroActivity.class);
                                shopintro.putExtra("Process", 0);
                                context.startActivity(shopintro);
                            } else {
                                IsAudit = jdata.getInt("IsAudit");
                                MyLog.i("isaudit", IsAudit + "---------");
                                if (IsAudit == -1) {
                                    Intent shopinformation = new Intent(context, MerchantInformationActivity.class);
                                    shopinformation.putExtra("S_ID", sid);
                                    context.startActivity(shopinformation);
                                } else if (IsAudit == 1 || IsAudit == 0) {
                                        Intent shopstatus = new Intent(context, RegisterShopIntroActivity.class);
                                        shopstatus.putExtra("ShopData", jdata.toString());
                                        shopstatus.putExtra("Process", 1);
                                        context.startActivity(shopstatus);
                                } else if (IsAudit == 2) {
                                    // Only an audit value of 2 saves S_ID and IsAudit to
                                    // preferences. commit writes synchronously before the activity
                                    // starts.
                                    SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putInt("S_ID", sid);
                                    editor.putInt("IsAudit", IsAudit);
                                    editor.commit();
                                    Intent shopinformation = new Intent(context, MerchantInformationActivity.class);
                                    shopinformation.putExtra("S_ID", sid);
                                    context.startActivity(shopinformation);
                                } else if (IsAudit == 3) {
                                    Intent shopfailure = new Intent(context, RegisterShopIntroActivity.class);
                                    shopfailure.putExtra("ShopData", jdata.toString());
                                    shopfailure.putExtra("Process", 2);
                                    context.startActivity(shopfailure);
                                }
                            }
                        } else {
                            Intent shopintro = new Intent(context, RegisterShopIntroActivity.class);
                            shopintro.putExtra("Process", 0);
                            context.startActivity(shopintro);
                        }
                    } else {
                        // When state is false, the intro opens only if ext is the literal text
                        // "null". Any other ext leaves the user where they are.
                        if (jobj.getString("ext").equals("null")) {
                            Intent shopintro = new Intent(context, RegisterShopIntroActivity.class);
                            shopintro.putExtra("Process", 0);
                            context.startActivity(shopintro);
                        }
                    }

                } catch (JSONException e) {
                    // Malformed or incomplete JSON is only printed as a stack trace, and no
                    // navigation happens.
                    e.printStackTrace();
                }
            }
        }

    };

}
