/*
 * Builds a grid of MyRadio choices from a list of labels and reports each pick to SaleCarActivity.
 * setColumn and setValues must come before setView, which creates the rows and fills the index map
 * read by setInitChecked and clearSelected. A pick maps its label to a type code and a count code
 * and commits both to the "selectque" preferences. It then resets SaleCarActivity.carnumber, calls
 * SaleCarActivity.xutilsCar with HomeActivity.C_ID and 1, hides the chooser and recolours the type
 * label. Full-row picks also set SaleCarActivity.c_cartype and p_pageindex; remainder-row picks
 * set neither.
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

import com.ixdarex.administrator.jnhuaruiyuan.ui.HomeActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceGoodGroup extends LinearLayout {
	private int column = 0;
	private String currentValue = "";
	/**
	 * Type code of the latest pick. It is static, and setView reloads it from key c_cartype for
	 * each full-row radio it builds.
	 */
	public static String valuesnum="0";
	private List<String> values = new ArrayList<String>();
	/**
	 * Radios keyed by position in values, from 0 to size minus 1, and filled only by setView.
	 */
	private Map<Integer, TextView> map = new HashMap<>();
	private Context context;
	/**
	 * After setView this holds the index of the last radio built, and every listener reads that
	 * one shared value.
	 */
	public static int currentIndex;
	/**
	 * Count code written under haocount by full-row picks.
	 */
	public static String count="0";

	public ChoiceGoodGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);

	}

	public ChoiceGoodGroup(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context);
	}

	public ChoiceGoodGroup(Context context) {
		super(context);
		this.context = context;
		init(context);
	}

	public void init(Context context) {
		setGravity(Gravity.CENTER);
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(Color.WHITE);
	}

	// 设置开始选中的值-----默认
	public void setInitChecked(int i) {
		((MyRadio) map.get(i)).setTouch(2);
		// Works only after setView has put a radio at index i; otherwise map.get returns null and
		// this line throws.
		setCurrentValue(((MyRadio) map.get(i)).getText().toString());
	}

	/**
	 *
	 * @param column
	 *            要显示的列数
	 */
	public void setColumn(int column) {
		// A zero here makes setView throw ArithmeticException when it divides by column.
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
	 * Full rows come first, then at most one remainder row. Example: 5 labels in 2 columns give
	 * length 2 and left 1, so two rows of two radios and a last row with one radio plus one
	 * invisible placeholder. The method appends rows without clearing old ones and returns an
	 * empty string.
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
				LayoutParams params = new LayoutParams(
						0, 100, 1.0f);
				params.setMargins(15, 15, 8, 8);
				mButton.setLayoutParams(params);
				// Cell (i, j) shows label i*column+j; for example, i 2 and j 1 with 2 columns
				// gives index 5.
				mButton.setText(values.get(i * column + j));
				mButton.setTextColor(Color.parseColor("#919191"));
				mButton.setGravity(Gravity.CENTER);
				mButton.setButtonDrawable(null);

				currentIndex = i * column + j;
				SharedPreferences sharedPreferences=context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
				// The default "0" is used when nothing is stored under c_cartype.
				valuesnum= sharedPreferences.getString("c_cartype","0");


				mButton.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {

					@Override
					public void OnValueChanged(String value) {
						setCurrentValue(value);// 改变当前值
						 SharedPreferences sharedPreferences=context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
						 SharedPreferences.Editor editor=sharedPreferences.edit();
						// 清除其他选中
						clearSelected(currentIndex);
						// 将选中的车源类型映射为类型编号和计数编号
						if (value.equals("不限")) {
							valuesnum = "0";
							count="0";
							SaleCarActivity.c_cartype= valuesnum;
						}else if(value.equals("个人车源")){
							valuesnum="1";
							count="5";
							SaleCarActivity.c_cartype= valuesnum;
						}else if(value.equals("示例直营")){
							valuesnum="3";
							count="1";
							SaleCarActivity.c_cartype= valuesnum;
						}else if(value.equals("商家二手车")){
							valuesnum="-1";
							count="3";
							SaleCarActivity.c_cartype= valuesnum;
						}else if(value.equals("4S店车源")){
							valuesnum="-2";
							count="4";
							SaleCarActivity.c_cartype= valuesnum;
						}
						else if(value.equals("示例认证")){
							valuesnum="7";
							count="2";
							SaleCarActivity.c_cartype= valuesnum;
						}
						// Paging restarts at 1 before the list is requested again below. Only
						// full-row picks do this.
						SaleCarActivity.p_pageindex=1;
						// With no matching label the previous codes are committed again, each
						// commit synchronously.
						editor.putString("haocount",count).commit();
						editor.putString("valuesnum",valuesnum).commit();
						SaleCarActivity.carnumber=1;
						// The 1 is passed as the second argument alongside HomeActivity.C_ID.
						SaleCarActivity.xutilsCar(HomeActivity.C_ID,1);
						SaleCarActivity.choicegoodGroup .setVisibility(View.GONE);
						SaleCarActivity.chousrview.setVisibility(View.GONE);

						// The unlimited choice gets gray text; any other pick gets orange-red.
						if (value.equals("不限")) {
							SaleCarActivity.typettext.setTextColor(Color.parseColor("#565555"));}
						else{
							SaleCarActivity.typettext.setTextColor(Color.parseColor("#ff5836"));;
						}

					}

				});

				map.put(i * column + j, mButton);
				mRow.addView(mButton);

			}

			addView(mRow);

		}

		// Remainder radios take indices num minus left plus j; for example, 5 labels in 2 columns
		// puts the last radio at index 4.
		if (left != 0) {// 显示剩下的值
			LinearLayout mRow = new LinearLayout(context);
			mRow.setOrientation(HORIZONTAL);
			mRow.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, 0, 1.0f));
			for (int j = 0; j < column; j++) {// 显示剩下的值

				// Placeholder Buttons fill cells past left with the same weight but stay invisible
				// and are not added to map.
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
							// A local count shadows the static field, and an unmatched label
							// stores "0" under haocount.
							String count="0";
							if (value.equals("不限")) {
								valuesnum = "0";
								count="0";
							}else if(value.equals("个人车源")){
								valuesnum="1";
								count="5";
							}else if(value.equals("示例直营")){
								valuesnum="3";
								count="1";
							}else if(value.equals("商家二手车")){
								valuesnum="-1";
								count="3";
							}else if(value.equals("4S店车源")){
								valuesnum="-2";
								count="4";
							}
							else if(value.equals("示例认证")){
								valuesnum="7";
								count="2";
							}
							// Unlike the full-row listener, this one leaves
							// SaleCarActivity.c_cartype and p_pageindex untouched.
							editor.putString("haocount",count).commit();
							editor.putString("valuesnum",valuesnum).commit();
							SaleCarActivity.carnumber=1;
							SaleCarActivity.xutilsCar( HomeActivity.C_ID,1);
							SaleCarActivity.choicegoodGroup .setVisibility(View.GONE);
							SaleCarActivity.chousrview.setVisibility(View.GONE);

							if (value.equals("不限")) {
								SaleCarActivity.typettext.setTextColor(Color.parseColor("#565555"));}
							else{
								SaleCarActivity.typettext.setTextColor(Color.parseColor("#ff5836"));;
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
	 * Passes 1 to setTouch on every radio at keys 0 up to map.size() minus 1; i is not read.
	 */
	public void clearSelected(int i) {

		// Prints the map size to standard output on each call.
		System.out.println("length = " + map.size());
		for (int j = 0; j < map.size(); j++) {
			((MyRadio) map.get(j)).setTouch(1);
		}

	}


}
