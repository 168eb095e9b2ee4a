/*
 * Shows car configuration in an expandable list. Each group is one Map whose first entry supplies
 * the group title as its key and the group's rows as its value. Each row is a CarConfigBean shown
 * as a grey key column next to a black value column. Group and child views are built fresh in code
 * on every call rather than recycled. Group and child ids are simply their positions.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.bean.CarConfigBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.List;
import java.util.Map;

public class CarConfigAdapter extends BaseExpandableListAdapter {
    /**
     * Only the first entry of each map, reached through its iterator, is ever read. An empty map
     * would make iterator().next() throw.
     */
    private List<Map<String, List<CarConfigBean>>> mapList;
    private Context mcontext;
    private int padding = 20;


    public CarConfigAdapter(Context mcontext, List<Map<String, List<CarConfigBean>>> list) {
        this.mcontext = mcontext;
        this.mapList = list;
    }

    /**
     * Builds the fixed 400-pixel-wide label column used by both group and child views.
     */
    TextView getTextView() {
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(400, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textView = new TextView(mcontext);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(0, 0, 0, 0);
        textView.setTextSize(16);
        textView.setMinHeight(100);
        textView.setTextColor(Color.parseColor("#919191"));
        return textView;
    }

    /**
     * Builds the value column, which fills the rest of the row.
     */
    TextView getTextView1() {
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textView = new TextView(mcontext);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(0, 0, 0, 0);
        textView.setTextSize(16);
        textView.setMinHeight(100);
        textView.setTextColor(Color.parseColor("#000000"));
        return textView;
    }

    @Override
    public int getGroupCount() {
        return mapList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Looking up the first key again returns that first entry's value list. Its size is the
        // group's child count.
        return mapList.get(i).get(mapList.get(i).entrySet().iterator().next().getKey().toString()).size();
    }

    @Override
    public Object getGroup(int i) {
        return mapList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        MyLog.i("groupPosition", i + "---" + i1);
        return mapList.get(i).get(mapList.get(i).entrySet().iterator().next().getKey().toString()).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * The recycled view argument is ignored, so a new LinearLayout is built on each call.
     */
    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        LinearLayout view1 = new LinearLayout(mcontext);
        view1.setOrientation(LinearLayout.HORIZONTAL);
        TextView textView = getTextView();
        textView.setTextColor(Color.parseColor("#807f7f"));
        textView.setTextSize(16);
        textView.setText(mapList.get(i).entrySet().iterator().next().getKey().toString());
        view1.addView(textView);
        view1.setPadding(100, 10, 10, 10);

        return view1;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {

        String key = mapList.get(groupPosition).entrySet().iterator().next().getKey().toString();
        final LinearLayout view1 = new LinearLayout(mcontext);
        view1.setOrientation(LinearLayout.HORIZONTAL);
        view1.setMinimumHeight(100);
        TextView textView = getTextView();
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#919191"));
        MyLog.i("布局中的下标", groupPosition + "----" + childPosition);
        textView.setText(mapList.get(groupPosition).get(key).get(childPosition).getKey());
        // The key text is indented by twice the padding field (40), and the value text by 20.
        textView.setPadding(padding * 2, 0, 0, 0);
        view1.addView(textView);
        TextView textView1 = getTextView1();
        textView1.setTextSize(14);
        MyLog.i("布局中的下标", groupPosition + "----" + childPosition);
        // Appending "" turns a null value into the text "null".
        textView1.setText(mapList.get(groupPosition).get(key).get(childPosition).getValue() + "");
        textView1.setPadding(padding, 0, 0, 0);
        view1.addView(textView1);
        return view1;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

}
