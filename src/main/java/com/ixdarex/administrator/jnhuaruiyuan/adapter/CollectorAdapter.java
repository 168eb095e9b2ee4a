/*
 * Shows each collector record as a checkbox labelled with its UI_Name and keeps two static stores
 * in ReleaseSellCarsActivity in step with the list. mCBFlag maps row index to checked state;
 * listamap holds id/name maps of the records picked by tapping. The constructor fills mCBFlag
 * first, so getItemView can read a flag for every position. A tap adds or removes the record's map
 * in listamap, while the checked-change listener records the state in mCBFlag.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Collector;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ReleaseSellCarsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 适配器
 */

public class CollectorAdapter extends AllBaseAdapter<Collector.JdataBean> {
    private List<Collector.JdataBean> list;
    private Context context;

    public CollectorAdapter(List<Collector.JdataBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
        init();
    }

    /**
     * 初始化判断是否选中状态
     */
    void init() {
        // Only positions without a flag are decided by name: a row is pre-checked when its trimmed
        // UI_Name equals ReleaseSellCarsActivity.UI_Name. Existing flags keep their value, so
        // choices persist when the adapter is rebuilt. Example: names A and B, UI_Name B and an
        // empty map give 0=false and 1=true.
        for (int y = 0; y < list.size(); y++) {
            MyLog.i("获得的名字对比", list.get(y).getUI_Name().toString().trim() + "--------" + ReleaseSellCarsActivity.UI_Name);
            if (ReleaseSellCarsActivity.mCBFlag.get(y) == null) {
                if (list.get(y).getUI_Name().toString().trim().equals(ReleaseSellCarsActivity.UI_Name)) {
                    ReleaseSellCarsActivity.mCBFlag.put(y, true);

                    MyLog.i("一致的", list.get(y).getUI_Name().toString().trim());

                } else {
                    ReleaseSellCarsActivity.mCBFlag.put(y, false);
                }
            } else if (ReleaseSellCarsActivity.mCBFlag.get(y)) {
                ReleaseSellCarsActivity.mCBFlag.put(y, true);
            } else {
                ReleaseSellCarsActivity.mCBFlag.put(y, false);
            }

        }
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // 设置需要绑定的布局
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_colloctor_item, null);

            viewHolder = new ViewHolder(convertView);

            // 把viewHolder绑定到convertView上
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Collector.JdataBean jdataBean = getItem(position);
        viewHolder.coll_check.setText(jdataBean.getUI_Name());


        // A final copy lets the click listener read the checkbox, which has already toggled by the
        // time onClick runs.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.coll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.i("点击了onClick", "---------");
                MyLog.i("是不是选中了", finalViewHolder.coll_check.isChecked() + "---");
                if (finalViewHolder.coll_check.isChecked()) {
                    MyLog.i("listamap111", ReleaseSellCarsActivity.listamap.toString() + "--------");
                    // A new map with the record's id and trimmed name is added. The remove branch
                    // builds an equal map, and HashMap equality makes it drop the first entry with
                    // the same id and name.
                    Map<String, String> map = new HashMap<>();
                    map.put("id", "" + jdataBean.getUI_ID());
                    map.put("name", "" +jdataBean.getUI_Name().toString().trim());
                    ReleaseSellCarsActivity.listamap.add(map);
                    MyLog.i("listamap222", ReleaseSellCarsActivity.listamap.toString() + "--------");

                } else {

                    Map<String, String> map2 = new HashMap<>();
                    map2.put("id", "" + jdataBean.getUI_ID());
                    map2.put("name", "" +jdataBean.getUI_Name().toString().trim());
                    ReleaseSellCarsActivity.listamap.remove(map2);
                    MyLog.i("listamap333", ReleaseSellCarsActivity.listamap.toString() + "--------");
                }

            }
        });

        // The listener is replaced before setChecked runs below, so restoring a recycled checkbox
        // writes only to this position's flag, not to the row it showed before.
        viewHolder.coll_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ReleaseSellCarsActivity.mCBFlag.put(position, true);
                } else {
                    ReleaseSellCarsActivity.mCBFlag.put(position, false);
                }
            }

        });
        // setChecked takes a boolean, so mCBFlag must hold a non-null entry for every position;
        // init supplies one per list item.
        viewHolder.coll_check.setChecked(ReleaseSellCarsActivity.mCBFlag.get(position));

        return convertView;
    }

    /**
     * Holds the row's checkbox, found once at inflation.
     */
    class ViewHolder {

        private CheckBox coll_check;

        public ViewHolder(View view) {

            coll_check = (CheckBox) view.findViewById(R.id.coll_check);
        }

    }
}
