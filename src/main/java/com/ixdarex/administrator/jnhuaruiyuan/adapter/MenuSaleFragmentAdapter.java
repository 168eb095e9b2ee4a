/*
 * Backs a second RecyclerView menu built from maps with a "title" and an Integer "img" drawable
 * id, mapping taps at positions 0 through 13 to screens. onCreateViewHolder inflates the row and
 * caches the stored user id; onBindViewHolder binds the text and icon and hooks a click that
 * switches on the bound position. Only position 0 closes the host before navigating, so the other
 * screens open on top of this one and Back returns here. Sign-in-gated entries read the "issign"
 * flag from the "data" preferences at tap time and send signed-out users to SignActivity with a
 * code extra.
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
public class MenuSaleFragmentAdapter extends RecyclerView.Adapter<MenuSaleFragmentAdapter.ViewHolder> {
    private Context context;
    /**
     * Each map needs "title" and an Integer "img"; the list order fixes which screen each entry
     * opens.
     */
    private List<Map<String, Object>> list;
    /**
     * Defaults to "0" when "UI_ID" is absent. It is set in onCreateViewHolder and refreshed in
     * cases 6 and 11.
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
     * The list is kept by reference, so later edits show only after the adapter is notified.
     */
    public MenuSaleFragmentAdapter(List<Map<String, Object>> list, Context mContext) {
        this.list = list;
        context = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself; the parent still
        // supplies layout params.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(
                context).inflate(R.layout.activity_menu_item, parent,
                false));
        SharedPreferences shared = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        // Cases 6 and 11 re-read this value from the preferences at click time.
        UI_ID = shared.getString("UI_ID", "0");
        return holder;

    }

    //绑定数据
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A missing "title" key makes this toString throw NullPointerException.
        holder.titleimg.setText(list.get(position).get("title").toString());
        // Unboxing fails with NullPointerException for a missing "img" key and ClassCastException
        // for a non-Integer value.
        holder.menuimg.setImageResource((int) list.get(position).get("img"));
        // Rebinding a recycled view replaces its listener, so a tap always uses the position from
        // the latest bind.
        holder.menuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mapping differs from MenuSaleAdapter: 4 opens the reservation screen, 9 the
                // trade-in screen, and there is no registration page entry; positions 14 and up
                // match nothing and the tap is ignored.
                switch (position) {
                    // The cast throws ClassCastException if the context is not an Activity;
                    // finish() only schedules the close, so startActivity below still runs.
                    case 0:
                        // 我的主页
                        ((Activity) context).finish();
                        Intent intent = new Intent(context,
                                MainActivity.class);
                        context.startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(context,
                                SaleCarActivity.class);
                        context.startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(context,
                                SellCarActivity.class);
                        context.startActivity(intent2);
                        break;
                    case 3:
                        // 二手车转让
                        Intent intent3 = new Intent(context,
                                TransferActivity.class);
                        context.startActivity(intent3);
                        break;
                    case 4:
                        Intent intent5 = new Intent(context,
                                TransferReservationActivity.class);
                        context.startActivity(intent5);
                        break;
                    case 5:
                        Intent intent6 = new Intent(context,
                                WxPayActivity.class);
                        // This page is opened without a "urltitle" extra, unlike positions 10 and
                        // 12.
                        intent6.putExtra("url", "http://xx.m.carsite.example/");
                        context.startActivity(intent6);
                        break;
                    case 6:
                        // 送车，未登录时先去登录
                        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
                        // Signed in: the id as stored at tap time, "0" if absent, goes to
                        // SellCar.sendCar. Signed out: SignActivity gets "sign" = "4".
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
                    case 7:
                        Intent intent8 = new Intent(context,
                                QuestionAnswerActivity.class);
                        context.startActivity(intent8);
                        break;
                    case 8:
                        // 购车咨询
                        Intent intent9 = new Intent(context,
                                ZiXunActivity.class);
                        // The extra is an int, 2, and must be read back as one.
                        intent9.putExtra("newcount", 2);
                        context.startActivity(intent9);
                        break;
                    case 9:
                        // 换购
                        Intent intent4 = new Intent(context,
                                SubstitutionActivity.class);
                        context.startActivity(intent4);
                        break;
                    case 10:
                        Intent intent_b = new Intent(context,
                                WxPayActivity.class);
                        intent_b.putExtra("url",
                                "https://m.carsite.example/support");
                        intent_b.putExtra("urltitle", "服务保障");
                        context.startActivity(intent_b);
                        break;
                    case 11:
                        // 入驻，未登录时先去登录
                        if (context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("issign", false)) {
                            UI_ID = context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("UI_ID", "0");
                            RUZHUActivity.xutilsselect(context, UI_ID);
                        } else {
                            Intent intent_c = new Intent(context,
                                    SignActivity.class);
                            intent_c.putExtra("shop", "6");
                            context.startActivity(intent_c);
                        }
                        break;
                    case 12:
                        // 车辆维保
                        Intent intent_d = new Intent(context,
                                WxPayActivity.class);
                        intent_d.putExtra("url",
                                "https://m.carsite.example/WeiBao/Query");
                        intent_d.putExtra("urltitle", "维保查询");
                        context.startActivity(intent_d);
                        break;
                    case 13:
                        // 个人中心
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
        // One row per map; an empty list shows no entries.
        return list.size();
    }

    //定义ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView menuimg;
        private TextView titleimg;
        private LinearLayout menuLinear;

        /**
         * Views are found once per inflated row; menuLinear is the view that receives taps.
         */
        public ViewHolder(View view) {
            super(view);
            menuimg = (ImageView) view.findViewById(R.id.menuimg);
            titleimg = (TextView) view.findViewById(R.id.titleimg);
            menuLinear = (LinearLayout) view.findViewById(R.id.menuLinear);
        }
    }
}
