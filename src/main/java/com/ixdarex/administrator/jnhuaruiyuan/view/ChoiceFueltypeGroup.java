/*
 * Builds a white, vertically centred grid of MyRadio options from a list of strings, laid out in
 * rows of a set column count, and records the tapped option both in the view and in shared
 * preferences. Callers set the column count and the value list, then call setView to build the
 * rows; only after that can setInitChecked select an entry, since it reads radios from the index
 * map that setView fills. Each option's listener stores the chosen text, calls clearSelected, and
 * maps five known labels to a pair of numeric codes saved in the "selectque" preferences file.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceFueltypeGroup extends LinearLayout {
    /**
     * Static, so every instance shares it; the listeners set it from 1 to 5, and it keeps its
     * previous value when a tapped label matches none of the five.
     */
    public static String valuesnum="0";
	private int column=0;
	private int currentindex=0;
	private String current_value="";
	private List<String> values=new ArrayList<String>();
	/**
	 * Maps each value's position in values to the radio showing it; setView fills keys 0 to size-1
	 * with no gaps, which clearSelected relies on.
	 */
	private Map<Integer, TextView> map=new HashMap<Integer, TextView>();
	public ChoiceFueltypeGroup(Context context) {
		super(context);
		init(context);
	}
	

	public ChoiceFueltypeGroup(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public ChoiceFueltypeGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public void init(Context context){
		this.setGravity(Gravity.CENTER);
		this.setOrientation(LinearLayout.VERTICAL);
		this.setBackgroundColor(Color.WHITE);
		
		
	}
	/**
	 * Needs setView to have run and index to be within the values' range, otherwise the map lookup
	 * yields null; passes 2 to setTouch and copies that radio's text into the current value.
	 */
	public void setInitChecked(int index){
		((MyRadio) map.get(index)).setTouch(2);
		setCurrentValue(((MyRadio) map.get(index)).getText().toString());
	}
	public void setColumn(int column) {
		this.column = column;
	}
	public void setCurrentValue(String current_value) {
		this.current_value = current_value;
	}
	public String getCurrentValue(){
		return this.current_value;
	}
	public void setValues(List<String> values) {
		this.values = values;
	}
	/**
	 * column must be non-zero because it is used as a divisor. With 5 values and column 3, row is
	 * 1 and leftlength is 2: one full row holds values 0-2, then a final row holds values 3 and 4
	 * plus one invisible Button. Always returns an empty string.
	 */
	public String setView(final Context context){

		final int length = values.size();

		int row = length/column;

		int leftlength = length%column;
		
		//加载题目子项
		

		for (int i = 0; i < row ; i++) {

			LinearLayout linearLayout_temp = new LinearLayout(context);
			linearLayout_temp.setOrientation(LinearLayout.HORIZONTAL);
			// Height 0 with weight 1 makes every row take an equal share of the group's height.
			final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0, 1.0f);
			linearLayout_temp.setLayoutParams(layoutParams2);
			for (int j = 0; j < column; j++) {
				MyRadio myRadio = new MyRadio(context);
				myRadio.setHeight(20);
				myRadio.setTextSize((float) 12);
				// Width 0 with weight 1 gives each cell an equal share of the row's width.
				final LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, 100, 1);
				layoutParams1.setMargins(15, 15, 8, 8);
				myRadio.setLayoutParams(layoutParams1);
				myRadio.setText(values.get(column*i+j));
				myRadio.setTextColor(Color.parseColor("#919191"));
				myRadio.setGravity(Gravity.CENTER);
				myRadio.setButtonDrawable(null);
				// currentindex is a field, so a listener reads whatever it holds when the listener
				// fires, not the index assigned on this pass.
				currentindex  =column*i+j;
				myRadio.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {
					
					@Override
					public void OnValueChanged(String value) {
						setCurrentValue(value);
						clearSelected(currentindex);
						SharedPreferences pre  = context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
						String fuelcount="0";
						SharedPreferences.Editor edit = pre.edit();
						// Each label gets a valuesnum from 1 to 5 and a fuelcount one less, from 0
						// to 4; an unmatched label still writes fuelcount "0".
						if(value.equals("汽油")){
							valuesnum="1";
							fuelcount="0";
						}else if(value.equals("柴油")){
							valuesnum="2";
							fuelcount="1";
						}else if(value.equals("燃气")){
							valuesnum="3";
							fuelcount="2";
						}else if(value.equals("电动")){
							valuesnum="4";
							fuelcount="3";
						}else if(value.equals("油电混合")){
							valuesnum="5";
							fuelcount="4";
						}
						// Each putString is committed separately, so every tap makes two
						// synchronous writes.
						edit.putString("fuelcount",fuelcount).commit();
						edit.putString("fuelvaluesnum",valuesnum).commit();
					}
				});
				map.put(column*i+j, myRadio);
				linearLayout_temp.addView(myRadio);


			}
			addView(linearLayout_temp);
		}

		// 加载题目剩余项
		if(leftlength!=0){
			LinearLayout linearLayout_temp = new LinearLayout(context);
			linearLayout_temp.setOrientation(LinearLayout.HORIZONTAL);
			final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0, 1.0f);
			linearLayout_temp.setLayoutParams(layoutParams2);
			for (int k = 0; k < column; k++) {
				if(k<leftlength){
					MyRadio myRadio = new MyRadio(context);
					myRadio.setHeight(20);
					final LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, 100, 1);
					layoutParams1.setMargins(15, 15, 8, 8);
					myRadio.setGravity(Gravity.CENTER);
					myRadio.setButtonDrawable(null);

					myRadio.setLayoutParams(layoutParams1);
					// length-leftlength is the first index not placed in a full row, so k walks
					// only the remainder.
					myRadio.setText(values.get(length-leftlength+k));
					myRadio.setTextSize((float) 12);
					myRadio.setTextColor(Color.parseColor("#919191"));
					myRadio.setGravity(Gravity.CENTER);
					currentindex  =length-leftlength+k;

					myRadio.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {

						@Override
						public void OnValueChanged(String value) {
							setCurrentValue(value);
							clearSelected(currentindex);
							SharedPreferences pre  = context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
							String fuelcount="0";
							SharedPreferences.Editor edit = pre.edit();
							if(value.equals("汽油")){
								valuesnum="1";
								fuelcount="0";
							}else if(value.equals("柴油")){
								valuesnum="2";
								fuelcount="1";
							}else if(value.equals("燃气")){
								valuesnum="3";
								fuelcount="2";
							}else if(value.equals("电动")){
								valuesnum="4";
								fuelcount="3";
							}else if(value.equals("油电混合")){
								valuesnum="5";
								fuelcount="4";
							}
							edit.putString("fuelcount",fuelcount).commit();
							edit.putString("fuelvaluesnum",valuesnum).commit();
						}
					});
					map.put(length-leftlength+k, myRadio);
					linearLayout_temp.addView(myRadio);
				}else {
					final LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, 100, 1);
					layoutParams1.setMargins(8, 8, 8, 8);
					Button button = new Button(context);
					button.setLayoutParams(layoutParams1);
					button.setGravity(Gravity.CENTER);
					button.setHeight(20);
					button.setText("123");
					// Invisible keeps the placeholder's space in the layout, so the leftover cells
					// stay as wide as cells in full rows.
					button.setVisibility(View.INVISIBLE);
					button.setBackgroundColor(Color.RED);
					linearLayout_temp.addView(button);
				}
			}

			addView(linearLayout_temp);


		}

		return "";
	}
	
	/**
	 * Ignores its argument and passes 1 to setTouch on every radio, looking the keys up as 0
	 * through map.size()-1.
	 */
	public void clearSelected(int currentindex){
		
		System.out.println("length = "+map.size());
		
		for (int k = 0; k < map.size(); k++) {

		  ((MyRadio) map.get(k)).setTouch(1);
		}
	}
}
