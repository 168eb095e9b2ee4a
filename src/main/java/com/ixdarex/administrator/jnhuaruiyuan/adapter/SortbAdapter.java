/*
 * Backs a list of CitySortModel entries that shows only each entry's name, with no letter header
 * or red dot. It implements SectionIndexer the same way as the other sort adapters. A section is
 * the char code of the first sort letter, and getPositionForSection returns the first row whose
 * uppercased letter matches, or -1.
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
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;

import java.util.List;

/**
 * Brand list backed by CitySortModel. Rows show only the name, with no letter header.
 */
public class SortbAdapter extends BaseAdapter implements SectionIndexer {
	private List<CitySortModel> list = null;
	private Context mContext;

	public SortbAdapter(Context mContext, List<CitySortModel> list) {
		this.mContext = mContext;
		this.list = list;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * @param list
	 */
	public void updateListView(List<CitySortModel> list){
		// Swaps in the new list reference and triggers a redraw; getCount and getView read from
		// that list from then on.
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
		final CitySortModel mContent = list.get(position);
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_city, null);
			viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_city_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		//根据position获取分类的首字母的Char ascii值
		getPositionForSection(getSectionForPosition(position));

		viewHolder.tvTitle.setText(this.list.get(position).getName());
		return convertView;
	}

	final static class ViewHolder {
		TextView tvTitle;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
		public int getSectionForPosition(int position) {
		// e.g. "D" gives 68; this value is not uppercased, while getPositionForSection uppercases
		// each scanned letter, so a lowercase code such as 100 matches no row and yields -1.
		return list.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		// Returning null means no section objects are offered to a fast-scroll index.
		return null;
	}

}
