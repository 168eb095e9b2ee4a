/*
 * Builds a grid of single-choice MyRadio buttons from a list of sort labels and saves a code for
 * the chosen label in the "selectque" SharedPreferences under "sortpai". Callers must call
 * setColumn and setValues before setView. setView lays out full rows of column buttons plus one
 * padded leftover row, and records each button in map by its index. setInitChecked and
 * clearSelected act only on buttons in map, so setView must run first. A click stores the label as
 * the current value, resets every button through clearSelected, then commits the label's code.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义单选按钮标签组合
 */
public class ChoiceSortGroup extends LinearLayout{

	/**
	 * 每行显示的列数
	 */
	private int column = 0;
	/**
	 * 当前的值
	 */
	private String currentValue = "";
	/**
	 * 要显示的值
	 */
	private List<String> values = new ArrayList<String>();
	/**
	 * Static, so all instances share it; setView sets it to each new button's index in turn, and
	 * the listeners pass it to clearSelected.
	 */
	public static int currentIndex = 0;

	/**
	 * After setView the keys run from 0 to values.size()-1; only MyRadio buttons are stored, never
	 * the invisible placeholders.
	 */
	private Map<Integer, TextView> map = new HashMap<Integer, TextView>();

	private Context context;
	/**
	 * Static code of the last label clicked in a full row; a label matching none of the six cases
	 * leaves its earlier value.
	 */
	public static String count="0";
	/**
	 * Static copy of the stored "sortpai" value, reread for each full-row button, and "0" when the
	 * key is absent.
	 */
	public static String valuesnum="0";

	public ChoiceSortGroup(Context context) {
		super(context);
		this.context = context;
		init(context);
	}

	public ChoiceSortGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);
	}

	public ChoiceSortGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context);
	}

	/**
	 * 初始化布局和其他参数
	 * 
	 * @param context
	 */
	public void init(Context context) {
		this.setGravity(Gravity.CENTER);
		this.setOrientation(LinearLayout.VERTICAL);
		this.setBackgroundColor(Color.WHITE);
	}

	/**
	 * 设置默认值
	 * 
	 * @param checked
	 */
	public void setInitChecked(int checked) {


		 ((MyRadio) map.get(checked)).setTouch(2);
		// checked must be a key that setView stored, otherwise map.get returns null and the call
		// above throws NullPointerException; the button's text becomes the current value.
		setCurrentValue(((MyRadio) map.get(checked)).getText().toString());

		 
		
	}

	/**
	 * 显示每行的列数
	 * 
	 * @param column
	 */
	public void setColumn(int column) {
		this.column = column;
	}

	/**
	 * 当前值
	 * 
	 * @param currentValue
	 */
	public void setCurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}

	public String getCurrentValue() {
		return currentValue;
	}

	/**
	 * 要显示的值的列表
	 * 
	 * @param values
	 */
	public void setValues(List<String> values) {
		this.values = values;
	}


	/**
	 * 设置页面的布局内容
	 * 
	 * @param context
	 * @return
	 */
	public String setView(final Context context) {

		/** 以下是线性布局内容 */
		// 获取要显示的数据源的大小
		int size = values.size();

		// column must be positive, since zero throws ArithmeticException here; 7 values in 3
		// columns give linearNum 2 full rows and linearVl 1 leftover.
		int linearNum = size / column;// 源数据可以封装成的线性列表个数
		int linearVl = size % column;// 剩余的个数

		// 生成显示区域

		for (int i = 0; i < linearNum; i++) {
			// Zero height with weight 1 makes the vertical group split its height equally among
			// rows.
			LinearLayout linear = new LinearLayout(context);
			linear.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams params = new LayoutParams(
					LayoutParams.FILL_PARENT, 0, 1);
			linear.setLayoutParams(params);

			for (int j = 0; j < column; j++) {

				final MyRadio mrBntton = new MyRadio(context);
	            mrBntton.setHeight(20);
				mrBntton.setTextSize(12);
				// Zero width with weight 1 gives every cell in a row the same width.
				LinearLayout.LayoutParams vlvParams = new LinearLayout.LayoutParams(
						0, 100, 1);
				vlvParams.setMargins(15, 15, 8, 8);
				mrBntton.setLayoutParams(vlvParams);
				// Row i, column j takes value index i*column+j, e.g. row 1, column 2 of a 3-column
				// grid is index 5.
				mrBntton.setText(values.get(i * column + j));
				mrBntton.setTextColor(Color.parseColor("#919191"));
				mrBntton.setGravity(Gravity.CENTER);

				mrBntton.setButtonDrawable(null);
				currentIndex = i * column + j;

				// 读取已保存的排序值

				SharedPreferences pre=context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
				valuesnum=pre.getString("sortpai","0");

				mrBntton.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {
					public void OnValueChanged(String value) {
						setCurrentValue(value);
						SharedPreferences pre=context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor=pre.edit();
						// Sets every button in map to touch state 1 before the new code is saved.
						clearSelected(currentIndex);
						if(value.equals("综合排序")){
							count="1";
						} else if(value.equals("最新车源")){
							count="2";
						} else if(value.equals("价格最低")){
							count="3";
						}  else if(value.equals("价格最高")){
							count="4";
						}else if(value.equals("车龄最短")){
							count="5";
						} else if(value.equals("里程最少")){
							count="6";
						}
						// commit writes synchronously; an unmatched label stores whatever count
						// already held.
						editor.putString("sortpai",count).commit();

					}
				});
				map.put(i * column + j, mrBntton);
				linear.addView(mrBntton);

			}
			addView(linear);
		}
		// Leftover values fill the first linearVl cells of one more row and invisible buttons pad
		// the rest, which still take layout space, so these cells match the width of full-row
		// cells; with 7 values and 3 columns, cell 0 shows value 6 and cells 1 and 2 are
		// placeholders.
		if (linearVl != 0) {// 显示剩下的按钮，空位用不可见按钮占位
			LinearLayout linear = new LinearLayout(context);
			linear.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams params = new LayoutParams(
					LayoutParams.FILL_PARENT, 0, 1);
			linear.setLayoutParams(params);

			for (int k = 0; k < column; k++) {
				if (k < linearVl) {
					final MyRadio mrBntton = new MyRadio(context);
		            mrBntton.setHeight(20);
					LinearLayout.LayoutParams vlvParams = new LinearLayout.LayoutParams(
							0, 100, 1);
					vlvParams.setMargins(15, 15, 8, 8);
					mrBntton.setGravity(Gravity.CENTER);

					mrBntton.setButtonDrawable(null);

					mrBntton.setLayoutParams(vlvParams);
					// size-linearVl+k continues the numbering after the full rows, e.g. 7-1+0 = 6.
					mrBntton.setText(values.get(size - linearVl + k));
					mrBntton.setTextSize(12);
					mrBntton.setTextColor(Color.parseColor("#919191"));
					currentIndex = size - linearVl + k;

					mrBntton.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {
						public void OnValueChanged(String value) {
							setCurrentValue(value);
							clearSelected(currentIndex);
							// This local count hides the static one, so an unmatched label here
							// stores "0".
							String count = "0";
							SharedPreferences pre=context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor=pre.edit();
							if(value.equals("综合排序")){
								count="1";
							} else if(value.equals("最新车源")){
								count="2";
							} else if(value.equals("价格最低")){
								count="3";
							}  else if(value.equals("价格最高")){
								count="4";
							}else if(value.equals("车龄最短")){
								count="5";
							} else if(value.equals("里程最少")){
								count="6";
							}

							editor.putString("sortpai",count).commit();

						}
					});
					map.put(size - linearVl + k, mrBntton);
					linear.addView(mrBntton);
				} else {
					LinearLayout.LayoutParams vlvParams = new LinearLayout.LayoutParams(
							0, 100, 1);
					vlvParams.setMargins(8, 8, 8, 8);
					Button bt = new Button(context);
					bt.setLayoutParams(vlvParams);
					bt.setGravity(Gravity.CENTER);
					bt.setHeight(20);
					bt.setText("123");
					bt.setVisibility(View.INVISIBLE);
					bt.setBackgroundColor(Color.RED);
					linear.addView(bt);
				}
			}
			addView(linear);
		}
		// Always returns an empty string; the result of the call is the views added to this group.
		return "";
	}

	/**
	 * 恢复到默认状态
	 * 
	 * @param index
	 */
	public void clearSelected(int index) {
		System.out.println("length = "+map.size());
		// Visits keys 0 to map.size()-1, the contiguous indices setView stored; an empty map does
		// nothing.
		for (int i = 0; i < map.size(); i++) {
			 ((MyRadio) map.get(i)).setTouch(1);
		}
	}

}
