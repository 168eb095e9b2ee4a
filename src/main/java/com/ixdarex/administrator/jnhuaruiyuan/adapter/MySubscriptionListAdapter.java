/*
 * Drives the outer list of the user's subscriptions. Each card holds two nested RecyclerViews, one
 * horizontal list of condition tags and one list of matching cars, along with the count of newly
 * added cars and a cancel action. Cancelling posts a delete request carrying the subscription id,
 * and the success callback passes the response body to a Handler. The Handler parses the body,
 * shows a toast and, on success, asks the hosting MySubscriptionActivity to reload page 1, so the
 * context must be that activity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.SubscriptionCarInfoBean;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MySubscriptionActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 我的订阅 外部列表
 */
public class MySubscriptionListAdapter extends RecyclerView.Adapter<MySubscriptionListAdapter.MyViewHolder> {

    private Context context;
    private List<SubscriptionCarInfoBean> data;
    private String UI_ID;
    private Dialog mWeiboDialog;

    public MySubscriptionListAdapter(Context context, List<SubscriptionCarInfoBean> data, String ui_id) {
        this.context = context;
        this.data = data;
        UI_ID = ui_id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_my_subscription_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ((LinearLayoutManager) holder.short_describe_rl.getLayoutManager()).setOrientation(LinearLayoutManager.HORIZONTAL);
        // New child adapters are built on every bind, so a recycled card shows the data for its
        // current position.
        holder.short_describe_rl.setAdapter(new MySubscriptionItemTagAdapter(context, data.get(position).getDisplayConditionList(), R.layout.layout_my_subscription_item_tag));
        holder.car_info_rl.setAdapter(new MySubscriptionItemCarAdapter(context, data.get(position).getCarList(), R.layout.layout_my_subscription_item_car));
        holder.new_car_num_tv.setText("新增车辆:" + data.get(position).getInsertedCount() + "辆");
        holder.cancel_subscribe_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SC_ID is converted to a String for the query parameter.
                xutilsDeleteSubsctiption(data.get(position).getSC_ID() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView new_car_num_tv, cancel_subscribe_tv;
        public RecyclerView short_describe_rl, car_info_rl;

        public MyViewHolder(View itemView) {
            super(itemView);
            new_car_num_tv = (TextView) itemView.findViewById(R.id.new_car_num_tv);
            cancel_subscribe_tv = (TextView) itemView.findViewById(R.id.cancel_subscribe_tv);
            short_describe_rl = (RecyclerView) itemView.findViewById(R.id.short_describe_rl);
            car_info_rl = (RecyclerView) itemView.findViewById(R.id.car_info_rl);
        }
    }

    private void xutilsDeleteSubsctiption(String sc_id) {
        // The subscription id travels in the query string; HeaderUtils adds the shared headers,
        // then an appkey header is added from the DES-encrypted current-day value, in upper case.
        RequestParams requestParams = new RequestParams("https://api.carshop.example/api/SubscribeCarCondition/Delete?sc_id=" + sc_id);
        HeaderUtils.headerUtils(context, requestParams);
        requestParams.addHeader("appkey", DesUtils.encrypt(DateUtils.initday(), "YOUR_KEY").toUpperCase());
        // onSuccess passes the body to handler as a message with what=1; errors, cancellation and
        // completion are only logged.
        x.http().post(requestParams, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String obj) {
                MyLog.i("全部车辆onSuccess", obj);
                Message message = new Message();
                message.what = 1;
                message.obj = obj;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("全部车辆onError", ex.toString());
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what=1 is handled; other messages are ignored.
            switch (msg.what) {
                case 1:
                    String result = msg.obj.toString();
                    deleteSubscriptionInfo(result);
                    break;
            }
        }
    };

    private void deleteSubscriptionInfo(String result) {
        try {
            JSONObject dataJson = new JSONObject(result);
            // A missing or null "state" gives neither a toast nor a reload.
            if (!dataJson.isNull("state")) {
                // When state is true, the server message is shown, or "删除成功" if there is none, and
                // the first page of 10 is reloaded through the hosting activity. When state is
                // false, the server message is shown, or "请求失败" if there is none.
                if (dataJson.getBoolean("state")) {
                    Toast.makeText(context, dataJson.isNull("message") ? "删除成功" : dataJson.getString("message"), Toast.LENGTH_LONG).show();
                    ((MySubscriptionActivity) context).xutilsGetSubsctiptionList(1, 10);
                } else {
                    Toast.makeText(context, dataJson.isNull("message") ? "请求失败" : dataJson.getString("message"), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            // A body that isn't valid JSON is reported with a "解析失败" toast.
            e.printStackTrace();
            Toast.makeText(context, "解析失败", Toast.LENGTH_LONG).show();
        }
    }
}
