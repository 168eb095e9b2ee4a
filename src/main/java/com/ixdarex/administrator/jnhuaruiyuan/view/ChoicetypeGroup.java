/*
 * Builds a grid of single-choice MyRadio buttons, each with an icon above a name taken from a list
 * of maps, and saves codes for the chosen entry in the "selectque" SharedPreferences. setColumn
 * and setValues must come before setView. setView creates full rows of column buttons plus one
 * padded leftover row, and stores each button in map by index. setInitChecked and clearSelected
 * act only on those stored buttons. A click stores the label as the current value, resets every
 * button via clearSelected, then maps the label to a pair of codes written under "typecount" and
 * "typevalue".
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
public class ChoicetypeGroup extends LinearLayout{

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
	private List<Map<String, Object>> values = new ArrayList<>();
	/**
	 * Set to each new button's index in turn during setView; the listeners pass it to
	 * clearSelected.
	 */
	private int currentIndex = 0;

	/**
	 * Filled by setView with keys 0 to size-1; only real buttons are stored, never placeholders.
	 */
	private Map<Integer, TextView> map = new HashMap<Integer, TextView>();

	public ChoicetypeGroup(Context context) {
		super(context);
		init(context);
	}

	public ChoicetypeGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ChoicetypeGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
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
		// above throws NullPointerException.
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
	public void setValues(List<Map<String, Object>> values) {
		this.values = values;
	}


	/**
	 * Static, so every instance shares the last type code set; a label matching no case leaves it
	 * unchanged.
	 */
	public static String valuesnum="";
	/**
	 * 设置页面的布局内容
	 * 
	 * @param context
	 * @return
	 */
	public String setView(final Context context) {


		// Each map needs "typeimg" holding an Integer drawable resource id and "typename" holding
		// the label.
		final int size = values.size();

		// column must be positive, since zero throws ArithmeticException; 7 entries in 4 columns
		// give linearNum 1 and linearVl 3.
		int linearNum = size / column;// 源数据可以封装成的线性列表个数
		int linearVl = size % column;// 剩余的个数

		// 生成显示区域
		for (int i = 0; i < linearNum; i++) {
			LinearLayout linear = new LinearLayout(context);
			linear.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams params = new LayoutParams(
					LayoutParams.FILL_PARENT, 0, 1);
			linear.setLayoutParams(params);

			for (int j = 0; j < column; j++) {

				final MyRadio mrBntton = new MyRadio(context);
				mrBntton.setHeight(60);
				mrBntton.setTextSize(12);
				LinearLayout.LayoutParams vlvParams = new LinearLayout.LayoutParams(
						0, 200, 1);
				vlvParams.setMargins(15, 15, 8, 8);

				// The cast to int throws NullPointerException when "typeimg" is absent and
				// ClassCastException when it is not an Integer; the drawable is drawn above the
				// text.
				mrBntton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(((int) values.get(i*column+j).get("typeimg"))),null, null);
				mrBntton.setLayoutParams(vlvParams);
				mrBntton.setButtonDrawable(null);
				mrBntton.setPadding(5,3,5,3);
				// Concatenation turns a missing name into the text "null".
				mrBntton.setText(values.get(i*column+j).get("typename")+"");
				mrBntton.setTextColor(Color.parseColor("#919191"));
				mrBntton.setGravity(Gravity.CENTER);
				// Row i, column j takes entry i*column+j, e.g. row 0, column 3 is entry 3.
				currentIndex = i * column + j;

				mrBntton.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {
					public void OnValueChanged(String value) {
						setCurrentValue(value);
						clearSelected(currentIndex);

						SharedPreferences pre=context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor=pre.edit();
						String count = "0";
						// Each recognised label sets a position in count and a separate code in
						// valuesnum; count starts at "0", so an unmatched label stores "0" with
						// the previous valuesnum.
						if(value.equals("两厢轿车")){
							count="0";
							valuesnum="2";
						} else if(value.equals("三厢轿车")){
							count="1";
							valuesnum="4";
						} else if(value.equals("跑车")){
							count="2";
							valuesnum="9";
						}  else if(value.equals("SUV")){
							count="3";
							valuesnum="8";
						}else if(value.equals("MPV")){
							count="4";
							valuesnum="7";
						} else if(value.equals("面包车")){
							count="5";
							valuesnum="10";
						} else if(value.equals("皮卡")){
							count="6";
							valuesnum="11";
						}
						// The two keys are committed one after the other, so both are saved before
						// the listener returns.
						editor.putString("typecount",count).commit();
						editor.putString("typevalue",valuesnum).commit();

					}
				});
				map.put(i * column + j, mrBntton);
				linear.addView(mrBntton);

			}
			addView(linear);
		}
		// Leftover entries fill the first linearVl cells of an extra row and invisible buttons pad
		// the rest, still taking space so widths match the rows above; with 7 entries and 4
		// columns, cells 0 to 2 show entries 4 to 6 and cell 3 is a placeholder.
		if (linearVl != 0) {// 显示剩下的按钮，空位用不可见按钮占位
			LinearLayout linear = new LinearLayout(context);
			linear.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams params = new LayoutParams(
					LayoutParams.FILL_PARENT, 0, 1);
			linear.setLayoutParams(params);

			for (int k = 0; k < column; k++) {
				if (k < linearVl) {
					final MyRadio mrBntton = new MyRadio(context);
					mrBntton.setHeight(60);
					LinearLayout.LayoutParams vlvParams = new LinearLayout.LayoutParams(
							0, 200, 1);
					vlvParams.setMargins(15, 15, 8, 8);
					mrBntton.setGravity(Gravity.CENTER);
					// Index size-linearVl+k continues after the full rows, e.g. 7-3+0 = 4.
					mrBntton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(((int) values.get(size - linearVl + k).get("typeimg"))),null, null);
					mrBntton.setPadding(5,3,5,3);
					mrBntton.setLayoutParams(vlvParams);
					mrBntton.setText(values.get(size - linearVl + k).get("typename")+"");
					mrBntton.setTextSize(12);
					mrBntton.setButtonDrawable(null);
					mrBntton.setTextColor(Color.parseColor("#919191"));
					mrBntton.setGravity(Gravity.CENTER);
					currentIndex = size - linearVl + k;
					mrBntton.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {
						public void OnValueChanged(String value) {
							setCurrentValue(value);
							SharedPreferences pre=context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor=pre.edit();
							clearSelected(currentIndex);
							// Same label-to-code mapping as the full-row listener, so either row
							// writes identical values for a label.
							String count = "0";
							if(value.equals("两厢轿车")){
								count="0";
								valuesnum="2";
							} else if(value.equals("三厢轿车")){
								count="1";
								valuesnum="4";
							} else if(value.equals("跑车")){
								count="2";
                                valuesnum="9";
							}  else if(value.equals("SUV")){
								count="3";
								valuesnum="8";
							}else if(value.equals("MPV")){
								count="4";
								valuesnum="7";
							} else if(value.equals("面包车")){
								count="5";
								valuesnum="10";
							} else if(value.equals("皮卡")){
								count="6";
								valuesnum="11";
							}
							editor.putString("typecount",count).commit();
							editor.putString("typevalue",valuesnum).commit();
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
		// Always returns an empty string; the work is in the views added to this group.
		return "";
	}

	/**
	 * 恢复到默认状态
	 * 
	 * @param index
	 */
	public void clearSelected(int index) {
		System.out.println("length = "+map.size());
		// Sets touch state 1 on keys 0 to map.size()-1, the contiguous indices from setView; an
		// empty map does nothing.
		for (int i = 0; i < map.size(); i++) {
			 ((MyRadio) map.get(i)).setTouch(1);
		}
	}

}
