/*
 * Drives a RecyclerView menu whose entries are maps holding a "title" text and an "img" drawable
 * id, and maps a tap on an entry to one of eight actions chosen by its position. Most positions
 * start an activity directly. Position 3 first asks the server through PublicXutilsUtils and opens
 * the car release screen only when the reply on the handler reports success. Position 6 hands off
 * to RUZHUActivity.xutilsselect. The user id and type are reloaded from the "data" preferences
 * whenever a holder is created, and the id is what the server calls receive.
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
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.BrowseHistoryActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MyCarActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MyCollectionActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MyQuestionAnswerActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.PersonalInformationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.RUZHUActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ReleaseSellCarsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WxPayActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonMenuAdapter extends RecyclerView.Adapter<PersonMenuAdapter.ViewHolder> {
    /**
     * The order of entries must match the position cases in onBindViewHolder, because the action
     * is chosen by index and not by title.
     */
    private List<Map<String, Object>> list;
    private Context context;

    public PersonMenuAdapter(List<Map<String, Object>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * These defaults hold until onCreateViewHolder reads the preferences; with no stored id, "0"
     * is what gets sent.
     */
    private String UI_ID = "0";
    private int UT_ID = -1;
    private boolean IsInside = false;//用户是否内置
    private String S_ID = "0";
    private int IsAudit = -1;

    /**
     * Callback contract for taps and long presses on an item; a listener is stored through
     * setOnItemClickLitener.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_menu_item, parent, false));
        // Preferences are read once per holder created, not per bind, so a value saved later is
        // picked up only when a new holder is made.
        SharedPreferences shares = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = shares.getString("UI_ID", "0");
        // UT_ID is stored as a string. The "0" default parses to 0, and a stored non-numeric value
        // throws NumberFormatException here.
        UT_ID = Integer.parseInt(shares.getString("UT_ID", "0"));
        IsInside = shares.getBoolean("IsInside", false);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // A missing "title" key throws NullPointerException on toString, and an "img" value that
        // is not an Integer throws ClassCastException.
        viewHolder.titleimg.setText(list.get(position).get("title").toString());
        viewHolder.menuimg.setImageResource((Integer) list.get(position).get("img"));
        viewHolder.menuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time picks the action. For example, the fourth
                // entry (position 3) takes the server-check path, and positions above 7 do
                // nothing.
                switch (position) {
                    case 0:
                        viewHolder.menuLinear.setClickable(false);
                        Intent intent2 = new Intent(context, MyCarActivity.class);
                        //页面跳转
                        context.startActivity(intent2);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                    case 1:
                        viewHolder.menuLinear.setClickable(false);
                        Intent intentMyCollectionActivity = new Intent(context, MyCollectionActivity.class);
                        //页面跳转
                        context.startActivity(intentMyCollectionActivity);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                    case 2:
                        viewHolder.menuLinear.setClickable(false);
                        Intent intentBrowseHistoryActivity = new Intent(context, BrowseHistoryActivity.class);
                        //页面跳转
                        context.startActivity(intentBrowseHistoryActivity);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                    case 3:
                        //发布车辆，先判断个人等级 否则不可发布
                        viewHolder.menuLinear.setClickable(false);
                        // No activity starts here; the reply arrives later on handler, which acts
                        // only on what 1.
                        PublicXutilsUtils.jdugesendXutils(context, UI_ID, 1, handler);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                    case 4:
                        viewHolder.menuLinear.setClickable(false);
                        Intent intentQuestionActivityc = new Intent(context, MyQuestionAnswerActivity.class);
                        //页面跳转
                        context.startActivity(intentQuestionActivityc);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                    case 5:
                        viewHolder.menuLinear.setClickable(false);
                        Intent intentpersonla = new Intent(context, PersonalInformationActivity.class);
                        //进入编辑个人资料页面
                        context.startActivity(intentpersonla);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                    case 6:
                        viewHolder.menuLinear.setClickable(false);
                        // RUZHUActivity.xutilsselect receives the context and user id and decides
                        // what follows.
                        RUZHUActivity.xutilsselect(context,UI_ID);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                    case 7:
                        viewHolder.menuLinear.setClickable(false);
                        // Opens WxPayActivity with a page address in the "url" extra and a title
                        // in "urltitle".
                        Intent weibao = new Intent(context, WxPayActivity.class);
                        weibao.putExtra("url", "https://m.usedcars.example/WeiBao/Query");
                        weibao.putExtra("urltitle", "维保查询");
                        context.startActivity(weibao);
                        viewHolder.menuLinear.setClickable(true);
                        break;
                }
            }
        });
    }

    /**
     * Created without a Looper argument, so it handles messages on the looper of the thread that
     * constructs the adapter.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // msg.obj must be non-null; its text is parsed as JSON.
                carJson(msg.obj.toString());
            }
        }
    };
    /**
     * Opens ReleaseSellCarsActivity when the reply's "state" is true, and otherwise shows its
     * "message" in a short toast. A reply that is not JSON or lacks "state" only prints a stack
     * trace.
     */
    private void carJson(String respoe){
        try {
            JSONObject jdata = new JSONObject(respoe);
            if(jdata.getBoolean("state")){
                Intent intentCompanyIndexActivity = new Intent(context, ReleaseSellCarsActivity.class);
                context.startActivity(intentCompanyIndexActivity);
            }else {
                Toast.makeText(context,jdata.getString("message"),Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the list given to the constructor, which must be non-null.
        return list.size();
    }

    /**
     * Holds the icon, the title and the clickable container of one menu row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView menuimg;
        private TextView titleimg;
        private LinearLayout menuLinear;

        public ViewHolder(View view) {
            super(view);
            menuimg = (ImageView) view.findViewById(R.id.menuimg);
            titleimg = (TextView) view.findViewById(R.id.titleimg);
            menuLinear = (LinearLayout) view.findViewById(R.id.menuLinear);

        }
    }


}
