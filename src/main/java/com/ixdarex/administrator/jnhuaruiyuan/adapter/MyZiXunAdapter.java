/*
 * Binds the user's news records, which use the same Promotion.JdataBean type as promotions, into a
 * news-row layout with its image hidden, showing the title, relative creation time and news type.
 * Tapping a row opens the news details screen with every field of the record passed as an extra.
 * Rows are recycled through a ViewHolder kept as the view's tag.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Promotion;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MyZiXunDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.FormatCurrentDataUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.List;

public class MyZiXunAdapter extends AllBaseAdapter<Promotion.JdataBean> {//定义我的资讯adapter

    private Context context;

    private List<Promotion.JdataBean> list;

    public MyZiXunAdapter(List<Promotion.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        // A null convertView gets a newly inflated row and holder; otherwise the holder saved on
        // the tag is reused.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_new_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The record comes from the base adapter's getItem for this position.
        final Promotion.JdataBean jdataBean = getItem(position);

        // The image is hidden on every bind, recycled rows included, so this layout shows text
        // only here.
        holder.newimg.setVisibility(View.GONE);

        holder.newtitle.setText("" + jdataBean.getSN_Title());

        // The bottom padding is 20 pixels, because setPadding takes pixels rather than dp, so the
        // visible gap changes with screen density.
        holder.newtitle.setPadding(0, 0, 0, 20);

        // getTimeRange turns the creation date into the time text shown on the row.
        holder.newday.setText("" + FormatCurrentDataUtils.getTimeRange(jdataBean.getSN_CreateDate()));

        // Logs the news type of each bound row.
        MyLog.i("类型", jdataBean.getSN_NType() + "----");

        // The type text is shown on a Button that serves as a label.
        holder.newtype.setText("" + jdataBean.getSN_NType());

        holder.newLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //启动资讯详情Activity
                Intent intent = new Intent(context, MyZiXunDetailsActivity.class);
                // These are the same sixteen extras the promotion adapter sends; the keys must
                // match the names MyZiXunDetailsActivity reads.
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
     * Caches the row's views once per inflated row, so a rebind only resets visibility, text,
     * padding and the listener.
     */
    class ViewHolder {
        private TextView newtitle, newday;
        private Button newtype;
        private LinearLayout newLinear;
        private ImageView newimg;

        public ViewHolder(View v) {
            newimg = (ImageView) v.findViewById(R.id.newimg);
            newtitle = (TextView) v.findViewById(R.id.newtitle);
            newday = (TextView) v.findViewById(R.id.newday);
            newtype = (Button) v.findViewById(R.id.newtype);
            newLinear = (LinearLayout) v.findViewById(R.id.newLinear);
        }
    }
}
