/*
 * Binds each carousel-picture record to a list row showing its date range, enabled state, sort
 * number and image, and wires each row's edit and delete actions. Edit copies the record's fields
 * into a map and opens CarouselFigureEditActivity. Delete shows a dialog and stores the row's
 * UI_ID and UP_ID in fields; the dialog's carque view posts the delete request with them. The
 * request callback passes the response and UP_ID to a Handler, which finds the row by UP_ID.
 * deleteJson then removes that index from CarouselFigureActivity's static list and refreshes its
 * static adapter. The dialog, posi and the two ID fields are shared, so each delete click replaces
 * the previous pending one.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarouseFigure;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarouselFigureActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarouselFigureEditActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Description : 编辑轮播图
 */
public class CarouselFigureAdapter extends AllBaseAdapter<CarouseFigure.JdataBean> {
    /**
     * The same list passed to the base adapter; the handler searches it by UP_ID to get the index
     * that deleteJson removes from CarouselFigureActivity.carouselist.
     */
    private List<CarouseFigure.JdataBean> list;
    private Context context;
    /**
     * Dialog from the latest delete click; ClickListener dismisses whichever dialog this field
     * holds when a dialog view is tapped.
     */
    private Dialog dialog;
    /**
     * Set to -1 by the handler when no row has the deleted UP_ID, which makes deleteJson skip the
     * removal.
     */
    private int posi;

    public CarouselFigureAdapter(List<CarouseFigure.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }


    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated and given a new holder only when there is no view to recycle; a
        // recycled view reuses the holder in its tag, so every view below is reset on each bind.
        if (convertView == null) {
            // 设置需要绑定的布局
            convertView = LayoutInflater.from(context).inflate(R.layout.bactiviy_carouselfigure_item, null);

            viewHolder = new ViewHolder(convertView);

            // 把viewHolder绑定到convertView上
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CarouseFigure.JdataBean jdataBean = getItem(position);

        MyLog.i("UP_StartDate", jdataBean.getUP_StartDate());
        MyLog.i("UP_EndDate", jdataBean.getUP_EndDate());

        // Each raw date string is passed through DateUtils.dataOnes and then timedian, and the two
        // results are joined as start-end in the date label.
        String startriqi = DateUtils.timedian(DateUtils.dataOnes(jdataBean.getUP_StartDate()));
        String endriqi = DateUtils.timedian(DateUtils.dataOnes(jdataBean.getUP_EndDate()));
        MyLog.i("startriqi", startriqi);
        MyLog.i("endriqi", endriqi);

        viewHolder.car_riqi.setText("日期：" + startriqi + "-" + endriqi);
        // Only UP_Used equal to 1 shows 启用; any other value, 0 included, shows 停用.
        if (jdataBean.getUP_Used() ==1) {
            viewHolder.car_state.setText("启用");
        } else {
            viewHolder.car_state.setText("停用");
        }
        viewHolder.car_pai.setText("排序：" + jdataBean.getUP_Num());

        // A null or empty UP_Picture sets the placeholder directly. Otherwise ImageLoader loads
        // the URL, showing the same placeholder while loading and on failure, caching in memory
        // and on disk, and decoding as RGB_565.
        if (jdataBean.getUP_Picture() != null && !jdataBean.getUP_Picture().equals("")) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic).cacheInMemory(true)
                    .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage(jdataBean.getUP_Picture(), viewHolder.cf_img, options);
        } else {
            // Setting the placeholder here also clears an image left on a recycled row.
            viewHolder.cf_img.setImageResource(R.mipmap.nopic);
        }


        // Listeners are re-attached on every bind, so a recycled row's buttons act on the record
        // it shows now, not the one it showed before.
        clicktext(viewHolder, position, jdataBean, jdataBean.getUI_ID(), jdataBean.getUP_ID());
        return convertView;
    }

    /**
     * 编辑修改删除
     */
    private void clicktext(ViewHolder viewHolder, final int position, final CarouseFigure.JdataBean item, final Long UI_ID, final int UP_ID) {
        // Copies eleven fields of the record into a HashMap, which is Serializable, so the cast
        // for the "carmap" extra holds.
        viewHolder.cf_bian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarouselFigureEditActivity.class);
                Map<String, Object> map = new HashMap<>();
                map.put("S_ID", item.getS_ID());
                map.put("UI_ID", item.getUI_ID());
                map.put("UP_Address", item.getUP_Address());
                map.put("UP_Auditing", item.getUP_Auditing());
                map.put("UP_CreateDate", item.getUP_CreateDate());
                map.put("UP_EndDate", item.getUP_EndDate());
                map.put("UP_ID", item.getUP_ID());
                map.put("UP_Num", item.getUP_Num());
                map.put("UP_Picture", item.getUP_Picture());
                map.put("UP_StartDate", item.getUP_StartDate());
                map.put("UP_Used", item.getUP_Used());
                intent.putExtra("carmap", (Serializable) map);
                context.startActivity(intent);
            }
        });
        viewHolder.cf_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.i("删除----", "-------");
                // Index of the row the open dialog was shown for; the handler finds the row again
                // by UP_ID before deleteJson runs.
                posi = position;

                // The custom layout is set after show(), once the AlertDialog has built its own
                // window content, so the layout replaces that content.
                LinearLayout dialog_layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_lunbo_dailog, null);
                dialog = new AlertDialog.Builder(context).create();
                dialog.show();
                dialog.getWindow().setContentView(dialog_layout);

                ImageView carimg = (ImageView) dialog_layout.findViewById(R.id.carimg);
                Button carqu = (Button) dialog_layout.findViewById(R.id.carqu);
                Button carque = (Button) dialog_layout.findViewById(R.id.carque);

                // Stored in fields because the ClickListener instances take no arguments and read
                // the IDs from here when carque is tapped.
                UI_ID1 = UI_ID;
                UP_ID1 = UP_ID;

                click(carimg, carqu, carque);
            }
        });
    }

    /**
     * Routes the three dialog views by id: carimg and carqu only dismiss the dialog, while carque
     * starts the delete request with the stored IDs and then dismisses it.
     */
    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.carimg:
                    dialog.dismiss();
                    break;
                case R.id.carqu:
                    dialog.dismiss();
                    break;
                case R.id.carque:
                    xutilsDelete(UI_ID1, UP_ID1);
                    dialog.dismiss();
                    break;

                default:
                    break;
            }
        }
    }

    private Long UI_ID1;
    private int UP_ID1;

    /**
     * Each of the three dialog views gets its own ClickListener; the listeners share only the
     * adapter's fields.
     */
    private void click(ImageView carimg, Button carqu, Button carque) {
        carimg.setOnClickListener(new ClickListener());
        carqu.setOnClickListener(new ClickListener());
        carque.setOnClickListener(new ClickListener());
    }


    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the adapter, so
     * deleteJson runs there rather than on the request callback's thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one sent; it carries the response text in obj and the deleted
            // UP_ID in arg1.
            switch (msg.what) {
                case 1:
                    String res = msg.obj.toString();
                    posi = -1;
                    // Looks the row up by UP_ID instead of trusting the index saved at click time,
                    // since the list may have changed while the request ran. Example: rows with
                    // UP_ID 7, 9 and 12, deleting 12, give posi 2.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getUP_ID() == msg.arg1) {
                            posi = i;
                            break;
                        }
                    }
                    deleteJson(res);
                    break;
            }
        }
    };

    /**
     * xUtils删除轮播图
     */
    private void xutilsDelete(Long UI_ID, final int UP_ID) {
        // Both IDs go into the query string of a POST; UI_ID is a Long, so a null value is written
        // as the text null.
        RequestParams requestParams = new RequestParams("https://api.usedcars.example/api/ShopAds/DeleteShopAds?UI_ID=" + UI_ID + "&UP_ID=" + UP_ID);
        MyLog.i("请求的参数", "?UI_ID=" + UI_ID + "&UP_ID=" + UP_ID);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("删除轮播图onSuccess", result);
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                // UP_ID is carried in arg1 so the handler can find the row once the response
                // arrives.
                message.arg1 = UP_ID;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("删除轮播图onError", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("删除轮播图onError", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("删除轮播图onError", "onFinished");
            }
        });
    }

    /**
     * A true "state" removes row posi from the activity's static list and refreshes its static
     * adapter while the screen is open; false shows the server's "message". Malformed JSON or a
     * missing key is printed and leaves the list unchanged.
     */
    private void deleteJson(String res) {
        try {
            JSONObject object = new JSONObject(res);
            boolean state = object.getBoolean("state");
            if (state == true) {
                // posi is -1 when the handler found no row with the deleted UP_ID.
                if (posi >= 0) {
                    CarouselFigureActivity.carouselist.remove(posi);
                    if (CarouselFigureActivity.adapter != null) {
                        CarouselFigureActivity.adapter.notifyDataSetChanged();
                    }
                }
            } else {
                String message = object.getString("message");
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Caches the six row views once at inflation so that rebinding a recycled row skips
     * findViewById.
     */
    class ViewHolder {

        private ImageView cf_img;
        private TextView cf_bian;
        private TextView cf_delete;
        private TextView car_riqi;
        private TextView car_pai;
        private TextView car_state;


        public ViewHolder(View view) {

            cf_img = (ImageView) view.findViewById(R.id.cf_img);
            cf_bian = (TextView) view.findViewById(R.id.cf_bian);
            cf_delete = (TextView) view.findViewById(R.id.cf_delete);
            car_riqi = (TextView) view.findViewById(R.id.car_riqi);
            car_pai = (TextView) view.findViewById(R.id.car_pai);
            car_state = (TextView) view.findViewById(R.id.car_state);

        }
    }
}
