/*
 * Binds each promotion record into a list row that shows the title, the view count and a formatted
 * creation date, and wires two actions on every row. Tapping the row body copies the record's
 * fields into an Intent for the promotion details screen. Tapping the delete button opens a custom
 * dialog whose close image and two buttons all go to one listener class. The dialog is kept in a
 * field so that this listener, created separately, can dismiss it. Rows are recycled through a
 * ViewHolder stored as the view's tag.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Promotion;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MyPromotionDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;

import java.util.List;

public class MyPromotionAdapter extends AllBaseAdapter<Promotion.JdataBean> {

    /**
     * Context used to inflate rows and dialogs and to start the details activity.
     */
    private Context context;
    /**
     * Holds the delete dialog opened most recently; each delete tap replaces it, and ClickListener
     * dismisses whatever dialog this field holds.
     */
    private Dialog dialog;
    private int posi;

    private List<Promotion.JdataBean> list;

    public MyPromotionAdapter(List<Promotion.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder is attached as the tag. Otherwise the saved holder is reused, which avoids
        // repeating findViewById on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_mypromotion_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The record comes from the base adapter's getItem for this position.
        final Promotion.JdataBean jdataBean = getItem(position);

        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        holder.pro_title.setText("" + jdataBean.getSN_Title());

        holder.pro_look.setText("" + jdataBean.getBrowserNumber());

        // The creation date goes through two DateUtils steps: datatime converts the raw value,
        // then timewek formats that result for display after the "日期：" prefix.
        String SN_CreateDate = DateUtils.datatime("" + jdataBean.getSN_CreateDate());

        final String time = DateUtils.timewek(SN_CreateDate);

        String day = "日期：" + time;

        holder.pro_day.setText(day);

        // The captured position is stored in posi before the dialog is built.
        holder.pro_delete.setOnClickListener(new View.OnClickListener() {//删除弹窗
            @Override
            public void onClick(View view) {
                posi = position;
                LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_lunbo_dailog, null);
                dialog = new AlertDialog.Builder(context).create();
                // The custom layout is set after show() because an AlertDialog installs its own
                // content when it is first shown, and that would replace a layout set earlier.
                dialog.show();
                dialog.getWindow().setContentView(v);
                ImageView imageView = (ImageView) v.findViewById(R.id.carimg);
                Button button = (Button) v.findViewById(R.id.carqu);// 取消
                Button button1 = (Button) v.findViewById(R.id.carque);// 确定
                // Routes the close image and both buttons to ClickListener.
                click(imageView, button, button1);
            }
        });

        holder.promo_Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //启动优惠详情Activity
                Intent intent = new Intent(context, MyPromotionDetailsActivity.class);
                // The details activity receives all sixteen record fields as separate extras, so
                // these key names must match the names it reads.
                intent.putExtra("BrowserNumber", jdataBean.getBrowserNumber());
                intent.putExtra("SN_Abstract", jdataBean.getSN_Abstract());
                intent.putExtra("SN_AuditDate", jdataBean.getSN_AuditDate());
                intent.putExtra("SN_Author", jdataBean.getSN_Author());
                intent.putExtra("SN_Content", jdataBean.getSN_Content());
                intent.putExtra("SN_CreateDate", jdataBean.getSN_CreateDate());
                intent.putExtra("SN_CreatePerson", jdataBean.getSN_CreatePerson());
                intent.putExtra("SN_Date", jdataBean.getSN_Date());
                intent.putExtra("SN_ID", jdataBean.getSN_ID());
                intent.putExtra("SN_IsAudit", jdataBean.getSN_IsAudit());
                intent.putExtra("SN_Kind", jdataBean.getSN_Kind());
                intent.putExtra("SN_ModfiyDate", jdataBean.getSN_ModfiyDate());
                intent.putExtra("SN_ModfiyPerson", jdataBean.getSN_ModfiyPerson());
                intent.putExtra("SN_NType", jdataBean.getSN_NType());
                intent.putExtra("SN_Title", jdataBean.getSN_Title());
                intent.putExtra("S_ID", jdataBean.getS_ID());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Caches the row's views once per inflated row, so a rebind only resets their text and
     * listeners.
     */
    class ViewHolder {
        private TextView pro_title, pro_look, pro_day;
        private Button pro_delete;
        private LinearLayout promo_Linear;

        public ViewHolder(View v) {
            pro_title = (TextView) v.findViewById(R.id.pro_title);
            pro_look = (TextView) v.findViewById(R.id.pro_look);
            pro_day = (TextView) v.findViewById(R.id.pro_day);
            pro_delete = (Button) v.findViewById(R.id.pro_delete);
            promo_Linear = (LinearLayout) v.findViewById(R.id.promo_Linear);
        }
    }

    /**
     * Gives each of the three dialog controls its own ClickListener instance; the instances behave
     * the same because the class keeps no state.
     */
    private void click(ImageView imageView, Button button, Button button1) {
        imageView.setOnClickListener(new ClickListener());
        button.setOnClickListener(new ClickListener());
        button1.setOnClickListener(new ClickListener());
    }

    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A tap on any of the three ids dismisses the dialog held in the field; any other id
            // passes through with no effect.
            switch (v.getId()) {
                case R.id.carimg:
                    dialog.dismiss();
                    break;
                case R.id.carqu:// 取消
                    dialog.dismiss();
                    break;
                case R.id.carque:// 确定
                    dialog.dismiss();
                    break;
            }
        }
    }
}
