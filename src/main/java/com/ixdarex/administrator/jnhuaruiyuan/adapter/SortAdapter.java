/*
 * Backs a city list in which each row shows a CitySortModel's name, and the three-argument
 * constructor can hide the red dot beside it. A section is the character code of a row's first
 * sort letter. getPositionForSection scans the list for the first row whose uppercased sort letter
 * equals that code. getSections returns null, so no section labels are supplied.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
	private List<CitySortModel> list = null;
	private Context mContext;
	//是否要显示小红点 true代表显示  false代表不显示
	private boolean redDot=true;

	public SortAdapter(Context mContext, List<CitySortModel> list) {
		this.mContext = mContext;
		this.list = list;
	}
	/**
	 * Passing false for redDot hides the dot and centres the name in every row this adapter binds.
	 */
	public SortAdapter(Context mContext, List<CitySortModel> list,boolean redDot) {
		this.mContext = mContext;
		this.list = list;
		this.redDot=redDot;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * @param list
	 */
	public void updateListView(List<CitySortModel> list){
		// Replaces the list reference instead of copying the list, then asks the attached list
		// view to redraw.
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
			viewHolder.redDot_img= (ImageView) convertView.findViewById(R.id.red_dot_img);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Only the false case changes views, since redDot is fixed for the adapter's lifetime.
		if(!redDot){//不显示小红点
			viewHolder.redDot_img.setVisibility(View.GONE);
			viewHolder.tvTitle.setGravity(Gravity.CENTER);
		}

		//根据position获取分类的首字母的Char ascii值
		int section = getSectionForPosition(position);
		getPositionForSection(section);

		viewHolder.tvTitle.setText(this.list.get(position).getName());
		return convertView;
	}

	final static class ViewHolder {
		TextView tvTitle;
		ImageView redDot_img;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
		public int getSectionForPosition(int position) {
		// Returns the first sort letter's char code without uppercasing it, e.g. "B" gives 66; an
		// empty sort string makes charAt(0) throw.
		return list.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int section) {
		// Linear scan from the top, e.g. sort letters A, B, B with section 66 return 1; a code
		// that matches no row returns -1.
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
		return null;
	}

}
