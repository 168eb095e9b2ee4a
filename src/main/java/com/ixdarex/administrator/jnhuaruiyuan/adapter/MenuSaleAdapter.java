/*
 * Backs a RecyclerView menu whose entries are maps holding a "title" and an "img" drawable
 * resource id, and turns a tap on an entry into navigation chosen only by its adapter position, 0
 * through 14. onCreateViewHolder inflates the item layout and caches the stored user id from the
 * "data" preferences. onBindViewHolder fills the title and icon and attaches a click listener that
 * switches on the position captured at bind time. Most branches close the hosting Activity before
 * starting the next screen, so the Context given to the constructor must be an Activity. Three
 * branches read the "issign" flag and send signed-out users to SignActivity with a code extra
 * instead.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MainActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.PersonalCenterNewActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.QuestionAnswerActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.RUZHUActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SellCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SignActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SubstitutionActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.TransferActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.TransferReservationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WxPayActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ZiXunActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.SellCar;

import java.util.List;
import java.util.Map;

/*
 * Description ： 线上营销
 * */
public class MenuSaleAdapter extends RecyclerView.Adapter<MenuSaleAdapter.ViewHolder> {
    private Context context;
    /**
     * Every entry must map "title" to a value whose toString is shown and "img" to an Integer
     * resource id; the order of entries decides which screen each tap opens, because the click
     * switch looks only at the position, never at the map contents.
     */
    private List<Map<String, Object>> list;
    /**
     * Falls back to "0" when the "data" preferences hold no "UI_ID" key. It is refreshed in
     * onCreateViewHolder and again before use in cases 7 and 12.
     */
    private String UI_ID = "0";
    //定义接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * The caller's list is kept by reference, so edits to it appear only after the adapter is
     * notified; the context is used for inflation, preferences and every startActivity call.
     */
    public MenuSaleAdapter(List<Map<String, Object>> list, Context mContext) {
        this.list = list;
        context = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // while leaving the attaching to RecyclerView.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(
                context).inflate(R.layout.activity_menu_item, parent,
                false));
        SharedPreferences shared = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        // This is re-read whenever a holder is created. Cases 7 and 12 reload it again before use.
        UI_ID = shared.getString("UI_ID", "0");
        return holder;

    }

    //绑定数据
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A row without a "title" key makes get return null and toString throw
        // NullPointerException, so every map needs the key.
        holder.titleimg.setText(list.get(position).get("title").toString());
        // The cast unboxes an Integer: a missing "img" key throws NullPointerException and a value
        // of another type throws ClassCastException.
        holder.menuimg.setImageResource((int) list.get(position).get("img"));
        // A new listener is set on every bind and replaces the one left from the view's previous
        // row, so a recycled view routes by the position it was last bound to.
        holder.menuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions above 14 match no case and the tap does nothing; with 16 entries, for
                // example, the entry at position 15 is inert.
                switch (position) {
                    // finish() only marks this Activity to close, so the startActivity after it
                    // still runs on the same context; the cast throws ClassCastException if the
                    // adapter was built with a non-Activity context.
                    case 0:
                        // 我的主页
                        ((Activity) context).finish();
                        Intent intent = new Intent(context,
                                MainActivity.class);
                        context.startActivity(intent);
                        break;
                    // Unlike its neighbours this case leaves the menu screen open, so Back returns
                    // to it.
                    case 1:
                        Intent intent1 = new Intent(context,
                                SaleCarActivity.class);
                        context.startActivity(intent1);
                        break;
                    case 2:
                        ((Activity) context).finish();
                        Intent intent2 = new Intent(context,
                                SellCarActivity.class);
                        context.startActivity(intent2);
                        break;
                    case 3:
                        // 二手车转让
                        ((Activity) context).finish();
                        Intent intent3 = new Intent(context,
                                TransferActivity.class);
                        context.startActivity(intent3);
                        break;
                    case 4:
                        // 换购
                        ((Activity) context).finish();
                        Intent intent4 = new Intent(context,
                                SubstitutionActivity.class);
                        context.startActivity(intent4);
                        break;
                    case 5:
                        ((Activity) context).finish();
                        Intent intent5 = new Intent(context,
                                TransferReservationActivity.class);
                        context.startActivity(intent5);
                        break;
                    case 6:
                        ((Activity) context).finish();
                        Intent intent6 = new Intent(context,
                                WxPayActivity.class);
                        // WxPayActivity gets the page to load through the "url" extra; this entry
                        // sets no "urltitle", unlike positions 10, 11 and 13.
                        intent6.putExtra("url", "http://xx.m.carsite.example/");
                        context.startActivity(intent6);
                        break;
                    case 7:
                        // 送车，未登录时先去登录
                        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
                        // Signed in: SellCar.sendCar receives the id as stored at tap time, still
                        // "0" if absent. Signed out: SignActivity gets "sign" = "4", distinct from
                        // the "2" that position 14 sends.
                        if (sharedPreferences.getBoolean("issign", false)) {
                            UI_ID = sharedPreferences.getString("UI_ID", "0");
                            SellCar.sendCar(context, UI_ID);
                        } else {
                            Intent intent5_9 = new Intent(context,
                                    SignActivity.class);
                            intent5_9.putExtra("sign", "4");
                            context.startActivity(intent5_9);
                        }
                        break;
                    case 8:
                        ((Activity) context).finish();
                        Intent intent8 = new Intent(context,
                                QuestionAnswerActivity.class);
                        context.startActivity(intent8);
                        break;
                    case 9:
                        // 购车咨询
                        ((Activity) context).finish();
                        Intent intent9 = new Intent(context,
                                ZiXunActivity.class);
                        // "newcount" is put as an int, 2, so the receiving screen has to read it
                        // as an int extra.
                        intent9.putExtra("newcount", 2);
                        context.startActivity(intent9);
                        break;
                    case 10:
                        // 车辆上牌
                        Intent intent_a = new Intent(context,
                                WxPayActivity.class);
                        intent_a.putExtra("url", "http://cgs.m.carsite.example/");
                        intent_a.putExtra("urltitle", "示例登记服务站");
                        context.startActivity(intent_a);
                        break;
                    case 11:
                        Intent intent_b = new Intent(context,
                                WxPayActivity.class);
                        intent_b.putExtra("url",
                                "https://m.carsite.example/support");
                        intent_b.putExtra("urltitle", "服务保障");
                        context.startActivity(intent_b);
                        break;
                    case 12:
                        // 入驻，未登录时先去登录
                        ((Activity) context).finish();
                        // The host is closed before the login check, so both branches leave the
                        // menu screen; the signed-out branch passes its code under "shop" rather
                        // than "sign".
                        if (context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("issign", false)) {
                            UI_ID = context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("UI_ID", "0");
                            // No screen is started in this branch; what happens next is left to
                            // RUZHUActivity.xutilsselect with the context and id.
                            RUZHUActivity.xutilsselect(context, UI_ID);
                        } else {
                            Intent intent_c = new Intent(context,
                                    SignActivity.class);
                            intent_c.putExtra("shop", "6");
                            context.startActivity(intent_c);
                        }
                        break;
                    case 13:
                        // 车辆维保
                        Intent intent_d = new Intent(context,
                                WxPayActivity.class);
                        intent_d.putExtra("url",
                                "https://m.carsite.example/WeiBao/Query");
                        intent_d.putExtra("urltitle", "维保查询");
                        context.startActivity(intent_d);
                        break;
                    case 14:
                        // 个人中心
                        ((Activity) context).finish();
                        // Same login gate as position 7, but no id is read; signed-in users go
                        // straight to the personal center.
                        if (context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("issign", false)) {
                            Intent intent_e = new Intent(context,
                                    PersonalCenterNewActivity.class);
                            context.startActivity(intent_e);
                        } else {
                            Intent intent2_7 = new Intent(context,
                                    SignActivity.class);
                            intent2_7.putExtra("sign", "2");
                            context.startActivity(intent2_7);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per map; an empty list shows nothing, so no click can reach the switch.
        return list.size();
    }

    //定义ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView menuimg;
        private TextView titleimg;
        private LinearLayout menuLinear;

        /**
         * The three views are looked up once per inflated item, so binding needs no findViewById
         * calls; menuLinear, not the whole item view, is the tap target.
         */
        public ViewHolder(View view) {
            super(view);
            menuimg = (ImageView) view.findViewById(R.id.menuimg);
            titleimg = (TextView) view.findViewById(R.id.titleimg);
            menuLinear = (LinearLayout) view.findViewById(R.id.menuLinear);
        }
    }
}
