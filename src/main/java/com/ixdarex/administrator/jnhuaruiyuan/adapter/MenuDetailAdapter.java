/*
 * Shows the same tile layout and the same title/icon map shape as MenuAdapter, but tapping
 * positions 0 to 4 starts an activity for each: car sale, car sell, transfer, transfer
 * reservation, or WxPayActivity for a web page. Tiles at higher positions do nothing. The class
 * also holds a shop lookup, xutilsselect, whose success body reaches handler as a what = 1
 * message. handleMessage then chooses a shop screen from S_ID and IsAudit. Unlike MenuAdapter's
 * handler, this one reads jdata as an object without first checking listcount or the empty text
 * forms.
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
import com.ixdarex.administrator.jnhuaruiyuan.ui.MerchantInformationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.RegisterShopIntroActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SellCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.TransferActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.TransferReservationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WxPayActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MenuDetailAdapter extends RecyclerView.Adapter<MenuDetailAdapter.ViewHolder> {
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
     * Entries need a "title" and an Integer "img" drawable id. Positions 0 to 4 map to actions, so
     * the first five entries must follow the switch order below.
     */
    private List<Map<String, Object>> list;
    private Context context;
    /**
     * Set from the "data" preferences whenever a holder is created. The default "0" is used if no
     * id is stored.
     */
    private String UI_ID = "0";
    /**
     * Written only by handleMessage. It keeps -1 until a lookup response with a non-zero S_ID is
     * parsed.
     */
    private int IsAudit = -1;


    public MenuDetailAdapter(List<Map<String, Object>> l, Context context) {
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
        // Inflates the same row layout as MenuAdapter, so both adapters expect the same view ids
        // in their holders.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_menu_item, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        SharedPreferences preferences1 = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // Re-read for each new holder so the lookup query uses the id saved at sign-in.
        UI_ID = preferences1.getString("UI_ID", "0");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // "title" is shown through toString, and "img" must be an Integer resource id or the cast
        // below fails.
        viewHolder.titleimg.setText(list.get(position).get("title").toString());
        viewHolder.menuimg.setImageResource((Integer)(list.get(position).get("img")));
        viewHolder.menuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The action is chosen by the bind-time index, not by anything stored in the
                // item's map.
                switch (position){
                    case 0:
                        Intent sale=new Intent(context, SaleCarActivity.class);
                        context.startActivity(sale);
                       break;
                    case 1:
                        Intent sellcar=new Intent(context, SellCarActivity.class);
                        context.startActivity(sellcar);
                        break;
                    case 2:
                        // Clickability is switched off and back on around startActivity within
                        // this same click call.
                        viewHolder.menuLinear.setClickable(false);
                        Intent transid=new Intent(context, TransferActivity.class);
                        context.startActivity(transid);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                    case 3:
                        viewHolder.menuLinear.setClickable(false);
                        Intent translist=new Intent(context,TransferReservationActivity.class);
                        context.startActivity(translist);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                    case 4:
                        Intent gotoweb=new Intent(context,WxPayActivity.class);
                        // This tile sets "url" and the flag "peixun" = 1, but no "urltitle" extra,
                        // unlike the similar tile in MenuAdapter.
                        gotoweb.putExtra("url","http://xx.m.carmarket.example/");
                        gotoweb.putExtra("peixun",1);
                        context.startActivity(gotoweb);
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
        // The UI_ID field is appended unencoded to the lookup query and sent as a POST.
        RequestParams uiinfo = new RequestParams("https://api.carmarket.example/api/Shop/SelectShopInforWithUID?UI_ID="+UI_ID);
        x.http().post(uiinfo, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("审核注册店铺界面onSuccess", "onSuccess");
                MyLog.i("审核注册店铺界面result", result);
                MyLog.i("审核注册店铺界面UI_ID", UI_ID);
                // The raw response is handed to handler as msg.obj, with what = 1 as the only code
                // it handles.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are only logged, so nothing opens after a failed request.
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
     * Bound to the looper of the thread that constructs the adapter, so handleMessage runs on that
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    JSONObject jobj = new JSONObject(msg.obj.toString());
                    if (jobj.getBoolean("state") == true) {
                        // jdata is read as an object directly. If it is absent, null, or an array,
                        // getJSONObject throws, and the catch below stops the flow with no screen
                        // shown.
                        JSONObject jdata = jobj.getJSONObject("jdata");

                        int sid = jdata.getInt("S_ID");
                        // S_ID 0 sends the user to the registration intro with Process 0.
                        if (sid == 0) {
                            Intent shopintro = new Intent(context, RegisterShopIntroActivity.class);
                            shopintro.putExtra("Process", 0);
                            context.startActivity(shopintro);
                        } else {
                            IsAudit = jdata.getInt("IsAudit");
                            MyLog.i("isaudit", IsAudit + "---------");
                            // Audit value -1 opens the merchant information screen for that S_ID
                            // without saving anything.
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
                        // A false state leads to the intro only when ext is the literal text
                        // "null".
                        if (jobj.getString("ext").equals("null")) {
                            Intent shopintro = new Intent(context, RegisterShopIntroActivity.class);
                            shopintro.putExtra("Process", 0);
                            context.startActivity(shopintro);
                        }
                    }

                } catch (JSONException e) {
                    // Parse failures are printed as a stack trace, and no navigation happens.
                    e.printStackTrace();
                }
            }
        }

    };

}
