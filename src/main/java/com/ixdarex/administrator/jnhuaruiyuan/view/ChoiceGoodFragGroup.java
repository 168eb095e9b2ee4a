/*
 * Builds a grid of MyRadio choices from a list of labels. When one is picked, it maps the label to
 * a type code and a count code, commits both to the "selectque" preferences and passes the type to
 * SellBottomFragment. Callers set the columns and labels with setColumn and setValues, then call
 * setView to create the rows, and only after that setInitChecked, because the index map is filled
 * by setView. Each pick resets the radios, sets SaleCarActivity.carnumber to 1, calls
 * SellBottomFragment.xutilsCar, hides the chooser views and recolours the type label. The static
 * valuesnum, count and currentIndex are shared by every instance of this class.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SellBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceGoodFragGroup extends LinearLayout {
	private int column = 0;
	private String currentValue = "";
	/**
	 * Type code of the latest pick. setView also overwrites it from the preferences key c_cartype
	 * each time it builds a full-row radio.
	 */
	public static String valuesnum="0";
	private List<String> values = new ArrayList<String>();
	/**
	 * Radios keyed by their position in values, from 0 to size minus 1. setView fills it, and
	 * setInitChecked and clearSelected look radios up by position.
	 */
	private Map<Integer, TextView> map = new HashMap<>();
	private Context context;
	/**
	 * Reassigned for each radio that setView builds, so afterwards it holds the index of the last
	 * one. Listeners read it when they run, not the value it had when they were created.
	 */
	public static int currentIndex;
	/**
	 * Count code of the latest full-row pick, stored under key haocount.
	 */
	public static String count="0";

	public ChoiceGoodFragGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);

	}

	public ChoiceGoodFragGroup(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context);
	}

	public ChoiceGoodFragGroup(Context context) {
		super(context);
		this.context = context;
		init(context);
	}

	/**
	 * Shared by all three constructors: rows stack vertically, centred, on a white background.
	 */
	public void init(Context context) {
		setGravity(Gravity.CENTER);
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(Color.WHITE);
	}

	/**
	 * Call only after setView. For an index not in map, map.get returns null and the call on it
	 * throws. Passes 2 to setTouch and copies that radio's label into currentValue.
	 */
	public void setInitChecked(int i) {
		((MyRadio) map.get(i)).setTouch(2);
		setCurrentValue(((MyRadio) map.get(i)).getText().toString());
	}

	/**
	 * 
	 * @param column
	 *            要显示的列数
	 */
	public void setColumn(int column) {
		// Must be non-zero before setView, which divides by it.
		this.column = column;
	}

	/**
	 * 设置当前值
	 * 
	 * @param currentValue
	 *            当前值
	 */
	public void setCurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}

	public String getCurrentValue() {
		return currentValue;
	}

	/**
	 * 设置显示的值
	 * 
	 * @param values 按钮的值
	 */
	public void setValues(List<String> values) {
		this.values = values;
	}

	/**
	 * Example: 7 labels in 3 columns give length 2 and left 1. That makes two full rows of three
	 * radios, then one row holding one radio and two invisible placeholders. Each row has height 0
	 * and weight 1, so rows share the height evenly. Earlier rows are never removed, so a second
	 * call appends more. The return value is always an empty string.
	 */
	public String setView(final Context context) {

		int num = values.size();// 一共有几个值
		int length = num / column; // 一共显示length行
		int left = num % column; // 剩下几个值

		for (int i = 0; i < length; i++) {// 显示固定行的值，不包括剩下的值
			LinearLayout mRow = new LinearLayout(context);
			mRow.setOrientation(HORIZONTAL);
			mRow.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, 0, 1.0f));
			for (int j = 0; j < column; j++) {// 显示固定行的值
				final MyRadio mButton = new MyRadio(context);
				mButton.setHeight(20);
				mButton.setTextSize(12);
				// Width 0 with weight 1 splits each row evenly across its cells.
				LayoutParams params = new LayoutParams(
						0, 100, 1.0f);
				params.setMargins(15, 15, 8, 8);
				mButton.setLayoutParams(params);
				// Row i, column j reads label i*column+j; for example, row 1, column 2 with 3
				// columns is index 5.
				mButton.setText(values.get(i * column + j));
				mButton.setTextColor(Color.parseColor("#919191"));
				mButton.setGravity(Gravity.CENTER);
				mButton.setButtonDrawable(null);

				currentIndex = i * column + j;
				// Reads key c_cartype, defaulting to "0". The listener below writes key valuesnum
				// instead.
				SharedPreferences sharedPreferences=context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
				valuesnum= sharedPreferences.getString("c_cartype","0");


				mButton.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {

					@Override
					public void OnValueChanged(String value) {
						setCurrentValue(value);// 改变当前值
						 SharedPreferences sharedPreferences=context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
						 // The editor is committed only after the codes below are chosen.
						 SharedPreferences.Editor editor=sharedPreferences.edit();
						// 清除其他选中
						clearSelected(currentIndex);
						// 将选中的车源类型映射为类型编号和计数编号
						if (value.equals("不限")) {
							valuesnum = "0";
							count="0";
							SellBottomFragment.c_cartype= valuesnum;
						}else if(value.equals("个人车源")){
							valuesnum="1";
							count="5";
							SellBottomFragment.c_cartype= valuesnum;
						}else if(value.equals("华瑞源直营")){
							valuesnum="3";
							count="1";
							SellBottomFragment.c_cartype= valuesnum;
						}else if(value.equals("商家二手车")){
							valuesnum="-1";
							count="3";
							SellBottomFragment.c_cartype= valuesnum;
						}else if(value.equals("4S店车源")){
							valuesnum="-2";
							count="4";
							SellBottomFragment.c_cartype= valuesnum;
						}
						else if(value.equals("华瑞源认证")){
							valuesnum="7";
							count="2";
							SellBottomFragment.c_cartype= valuesnum;
						}

						// Both keys are written even when no label matched, so the previous codes
						// are stored again. Each commit writes synchronously on its own.
						editor.putString("haocount",count).commit();
						editor.putString("valuesnum",valuesnum).commit();
						// These statics in SaleCarActivity, SellBottomFragment and
						// HomeBottomFragment must be set up before any pick, or the calls below
						// fail on null fields.
						SaleCarActivity.carnumber=1;
						SellBottomFragment.xutilsCar(HomeBottomFragment.C_ID);
						SellBottomFragment.choicegoodGroup .setVisibility(View.GONE);
						SellBottomFragment.chousrview.setVisibility(View.GONE);

						// The unlimited choice gets gray text; any other pick gets orange-red.
						if (value.equals("不限")) {
								SellBottomFragment.typettext.setTextColor(Color.parseColor("#565555"));}
							else{
							SellBottomFragment.typettext.setTextColor(Color.parseColor("#ff5836"));;
						}

					}

				});

				map.put(i * column + j, mButton);
				mRow.addView(mButton);

			}

			addView(mRow);

		}

		// Runs only when the labels do not fill the last row. Indices start at num minus left;
		// with 7 labels in 3 columns the single radio gets index 6.
		if (left != 0) {// 显示剩下的值
			LinearLayout mRow = new LinearLayout(context);
			mRow.setOrientation(HORIZONTAL);
			mRow.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, 0, 1.0f));
			for (int j = 0; j < column; j++) {// 显示剩下的值

				// Cells past left get an invisible Button with the same weight, so the real radios
				// keep the width of full-row cells.
				if (j < left) {
					final MyRadio mButton = new MyRadio(context);
					mButton.setHeight(20);
					LayoutParams params = new LayoutParams(
							0, 100, 1.0f);
					params.setMargins(15, 15, 8, 8);
					mButton.setGravity(Gravity.CENTER);
					mButton.setButtonDrawable(null);


					mButton.setLayoutParams(params);
					mButton.setText(values.get(num - left + j));
					mButton.setTextSize(12);
					mButton.setTextColor(Color.parseColor("#919191"));

					currentIndex = num - left + j;

					mButton.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {

						@Override
						public void OnValueChanged(String value) {
							setCurrentValue(value);// 改变当前值
							// 清除其他选中
							clearSelected(currentIndex);
							SharedPreferences sharedPreferences=context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor=sharedPreferences.edit();
							// This local count hides the static one, so remainder picks leave the
							// static count unchanged. An unmatched label stores "0" under
							// haocount.
							String count="0";
							if (value.equals("不限")) {
								valuesnum = "0";
								count="0";
								SellBottomFragment.c_cartype= valuesnum;
							}else if(value.equals("个人车源")){
								valuesnum="1";
								count="5";
								SellBottomFragment.c_cartype= valuesnum;
							}else if(value.equals("华瑞源直营")){
								valuesnum="3";
								count="1";
								SellBottomFragment.c_cartype= valuesnum;
							}else if(value.equals("商家二手车")){
								valuesnum="-1";
								count="3";
								SellBottomFragment.c_cartype= valuesnum;
							}else if(value.equals("4S店车源")){
								valuesnum="-2";
								count="4";
								SellBottomFragment.c_cartype= valuesnum;
							}
							else if(value.equals("华瑞源认证")){
								valuesnum="7";
								count="2";
								SellBottomFragment.c_cartype= valuesnum;
							}
							editor.putString("haocount",count).commit();
							editor.putString("valuesnum",valuesnum).commit();
							SaleCarActivity.carnumber=1;
							SellBottomFragment.xutilsCar( HomeBottomFragment.C_ID);
							SellBottomFragment.choicegoodGroup .setVisibility(View.GONE);
							SellBottomFragment.chousrview.setVisibility(View.GONE);

							if (value.equals("不限")) {
								// Like the full rows, this row recolours
								// SellBottomFragment.typettext.
								SellBottomFragment.typettext.setTextColor(Color.parseColor("#565555"));}
							else{
								SellBottomFragment.typettext.setTextColor(Color.parseColor("#ff5836"));;
							}

						}

					});

					map.put(num - left + j, mButton);
					mRow.addView(mButton);
				} else {
					Button mButton = null;
					LayoutParams params = new LayoutParams(
							0, 100, 1.0f);
					params.setMargins(8, 8, 8, 8);
					mButton = new Button(context);
					mButton.setLayoutParams(params);
					mButton.setGravity(Gravity.CENTER);
					mButton.setHeight(20);
					mButton.setText("123");
					mButton.setVisibility(View.INVISIBLE);
					mButton.setBackgroundColor(Color.RED);
					mRow.addView(mButton);
				}

			}
			addView(mRow);

		}

		return "";
	}

	/**
	 * Looks up keys 0 up to map.size() minus 1 and passes 1 to setTouch on each, including the
	 * radio just picked. The argument is not read.
	 */
	public void clearSelected(int i) {

		// Prints the map size to standard output on every call.
		System.out.println("length = " + map.size());
		for (int j = 0; j < map.size(); j++) {
			((MyRadio) map.get(j)).setTouch(1);
		}

	}


}
