/*
 * Shows a brand list built from maps read by the keys CB_LetterNum and CB_BrandName, with a letter
 * header above brands. A row gets the header only when its position equals getPositionForSection
 * for its own letter code. So only the first row carrying each letter shows one, and brands of one
 * letter must be contiguous to sit under their header.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

import java.util.List;
import java.util.Map;

/**
 * 品牌排序
 */
public class SortBrandAdapter extends BaseAdapter implements SectionIndexer {
	private List<Map<String, String>> list = null;
	private Context mContext;

	public SortBrandAdapter(Context mContext, List<Map<String, String>> list) {
		this.mContext = mContext;
		this.list = list;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * @param list
	 */
	public void updateListView(List<Map<String, String>> list){
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_br, null);
			viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_city_name);
			convertView.setTag(viewHolder);
			// tvLetter is looked up after setTag; this still works because the tag holds the same
			// holder object.
			viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.tv_catagory);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		//根据position获取分类的首字母的Char ascii值
		int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
		if(position == getPositionForSection(section)){
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(list.get(position).get("CB_LetterNum"));
		}else{
			viewHolder.tvLetter.setVisibility(View.GONE);

		}
	viewHolder.tvTitle.setText(list.get(position).get("CB_BrandName"));
		return convertView;
	}

	final static class ViewHolder {
		TextView tvLetter;
		TextView tvTitle;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
		public int getSectionForPosition(int position) {
		// Reads the first character of CB_LetterNum as a code, e.g. "C" gives 67; a map without
		// that key, or with an empty value, throws here.
		return list.get(position).get("CB_LetterNum").charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int section) {
		// Each call scans from the top down to the first matching row, so every bind repeats that
		// scan.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).get("CB_LetterNum");
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

}
