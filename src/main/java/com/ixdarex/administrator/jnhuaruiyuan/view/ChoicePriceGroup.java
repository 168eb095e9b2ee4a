/*
 * Builds a grid of price-range choices and applies the chosen range to the car-sale screen. The
 * caller calls setValues and setColumn, then setView, which lays the labels out in rows of column
 * radios and pads the last row with invisible buttons; setInitChecked may then mark one entry.
 * Every radio is registered in map under its list index, and clearSelected resets them all before
 * a new choice is applied. A tap writes the range into the static fields of SaleCarActivity and
 * the "selectque" preferences, moves the range bar, reloads results from page 1 and hides the
 * choice panel.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.HomeActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SaleCarActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChoicePriceGroup extends LinearLayout {
    /**
     * Number of radios per row; must be set above zero before setView, because the default 0 makes
     * length / column throw ArithmeticException.
     */
    private int column = 0;
    /**
     * Shared by every listener: setView overwrites it for each radio it creates, so once setView
     * returns it holds the index of the last label, and taps read that value rather than the
     * tapped radio's own index.
     */
    private int currentIndex = 0;
    /**
     * Text of the most recently chosen radio; stays "" until a radio is tapped or setInitChecked
     * runs.
     */
    private String currentValue = "";
    /**
     * Labels in display order; a label's position here is also its key in map.
     */
    private List<String> values = new ArrayList<String>();
    /**
     * Radio for each label index, filled by setView with keys 0 to size-1 and no gaps, which the
     * loop in clearSelected depends on; placeholder buttons are never stored here.
     */
    private Map<Integer, TextView> map = new HashMap<>();

    public ChoicePriceGroup(Context context) {
        super(context);
        init(context);
    }

    public ChoicePriceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChoicePriceGroup(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        init(context);
    }

    /**
     * Vertical orientation is what stacks each row layout built by setView beneath the previous
     * one, with the rows centred on a white background.
     */
    public void init(Context context) {
        this.setGravity(Gravity.CENTER);
        this.setOrientation(VERTICAL);
        this.setBackgroundColor(Color.WHITE);
    }

    /**
     * Only valid after setView, since map is empty before then and the cast of a missing entry
     * throws. setTouch(2) marks the radio, and its label becomes currentValue without running its
     * listener, so no preferences or search are touched.
     */
    public void setInitChecked(int currentIndex) {
        ((MyRadio) map.get(currentIndex)).setTouch(2);
        this.setCurrentValue(((MyRadio) map.get(currentIndex)).getText().toString());
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    /**
     * Stores the caller's list itself, so changes made to it before setView shape the grid.
     */
    public void setValues(List<String> values) {
        this.values = values;
    }

    /**
     * Each call appends a new set of rows and replaces the map entries under the same keys. Full
     * rows come first, then one partial row if the labels do not divide evenly.
     */
    public void setView(final Context context) {
        int length = values.size();
        int row = length / column;
        // For example, 10 labels with column 4 give row 2 and publicRemainder 2: two full rows of
        // four, then a row of two radios and two placeholders.
        int publicRemainder = length % column;
        for (int m = 0; m < row; m++) {
            LinearLayout horizontalLinearLayout = new LinearLayout(context);
            horizontalLinearLayout.setOrientation(HORIZONTAL);
            // Height 0 with weight 1 makes every row take an equal share of the group's height.
            horizontalLinearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            for (int n = 0; n < column; n++) {
                final MyRadio test = new MyRadio(context);
                test.setHeight(20);
                test.setTextSize(12f);
                // Width 0 with weight 1 splits the row evenly among its column slots; the height
                // of 100 is in pixels.
                LayoutParams layoutParams = new LayoutParams(0, 100, 1f);
                layoutParams.setMargins(15, 15, 8, 8);
                test.setLayoutParams(layoutParams);
                // Row-major index: with column 4, the radio at m 1, n 2 shows label 6.
                test.setText(values.get(column * m + n));
                test.setTextColor(Color.parseColor("#919191"));
                test.setGravity(Gravity.CENTER);
                // Removing the button drawable leaves only the label text visible.
                test.setButtonDrawable(null);
                currentIndex = column * m + n;
                test.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {
                    @Override
                    public void OnValueChanged(String value) {
                        // currentValue is set before the reset, so it already holds the new label
                        // while every radio is cleared.
                        setCurrentValue(value);
                        clearSelected(currentIndex);

                        // Private preferences file holding the saved filter: "pricecount" is the
                        // range text and "pricecountid" the option number.
                        SharedPreferences cartprefs = context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
                        SharedPreferences.Editor selectedit = cartprefs.edit();
                        // The "不限" option selects the widest range, 0-1000, and drops any saved
                        // option number.
                        if (value.equals("不限")) {
                            SaleCarActivity.pricetext.setText(value);
                            SaleCarActivity.pricetext.setTextColor(Color.parseColor("#565555"));
                            SaleCarActivity.c_price = "0-1000";
                            selectedit.putString("pricecount", SaleCarActivity.c_price);
                            // commit writes every change on this editor at once, including the
                            // putString just above.
                            selectedit.remove("pricecountid").commit();
                            SaleCarActivity.salepairangebar.setValue(0, 50);
                            SaleCarActivity.salepairangebar.setLeftProgressDescription("0");
                            SaleCarActivity.salepairangebar.setRightProgressDescription("不限");
                        } else {
                            SaleCarActivity.pricetext.setText(value);
                            SaleCarActivity.pricetext.setTextColor(Color.parseColor("#ff6633"));
                        }
                        // Runs for every tap, so the price header always switches to the top arrow
                        // image and the counter is set to 1.
                        SaleCarActivity.pricecount = 1;
                        SaleCarActivity.priceimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                        // strip the Chinese characters, leaving only the numeric range
                        String str_price = "[一-龥]";
                        String chinese;
                        // The class covers the CJK range 一 to 龥, so only digits and hyphens
                        // survive: a label made of 3-5 followed by CJK characters becomes "3-5".
                        Pattern p = Pattern.compile(str_price);
                        Matcher m = p.matcher(value);
                        chinese = m.replaceAll("");
                        // Each recognised range sets c_price, option numbers 1 to 10, and the bar
                        // ends; "30" means 30 and above, saved as 30-1000 with an open right end.
                        // "不限" strips to "" and matches nothing, so its values set above stand.
                        if(chinese.equals("30")){
                            SaleCarActivity.c_price = "30-1000";
                            selectedit.putString("pricecount", SaleCarActivity.c_price);
                            // As in every branch, this commit also saves the putString just before
                            // it; a label matching no branch leaves c_price and the preferences as
                            // they were.
                            selectedit.putInt("pricecountid",10).commit();
                            SaleCarActivity.salepairangebar.setValue(30, 50);
                            SaleCarActivity.salepairangebar.setLeftProgressDescription("30");
                            SaleCarActivity.salepairangebar.setRightProgressDescription("不限");
                        }else if(chinese.equals("1")){
                            SaleCarActivity.c_price = "0-1";
                            selectedit.putString("pricecount", SaleCarActivity.c_price);
                            selectedit.putInt("pricecountid",1).commit();
                            SaleCarActivity.salepairangebar.setValue(0,1);
                            SaleCarActivity.salepairangebar.setLeftProgressDescription("0");
                            SaleCarActivity.salepairangebar.setRightProgressDescription("1");
                        }else if(chinese.equals("1-2")){
                            SaleCarActivity.c_price = "1-2";
                            selectedit.putString("pricecount", SaleCarActivity.c_price);
                            selectedit.putInt("pricecountid",2).commit();
                            SaleCarActivity.salepairangebar.setValue(1,2);
                            SaleCarActivity.salepairangebar.setLeftProgressDescription("1");
                            SaleCarActivity.salepairangebar.setRightProgressDescription("2");
                        }else if(chinese.equals("2-3")){
                            SaleCarActivity.c_price = "2-3";
                            selectedit.putString("pricecount", SaleCarActivity.c_price);
                            selectedit.putInt("pricecountid",3).commit();
                            SaleCarActivity.salepairangebar.setValue(2,3);
                            SaleCarActivity.salepairangebar.setLeftProgressDescription("2");
                            SaleCarActivity.salepairangebar.setRightProgressDescription("3");
                        }else if(chinese.equals("3-5")){
                            SaleCarActivity.c_price = "3-5";
                            selectedit.putString("pricecount", SaleCarActivity.c_price);
                            selectedit.putInt("pricecountid",4).commit();
                            SaleCarActivity.salepairangebar.setValue(3,5);
                            SaleCarActivity.salepairangebar.setLeftProgressDescription("3");
                            SaleCarActivity.salepairangebar.setRightProgressDescription("5");
                        }else if(chinese.equals("5-8")){
                            SaleCarActivity.c_price = "5-8";
                            selectedit.putString("pricecount", SaleCarActivity.c_price);
                            selectedit.putInt("pricecountid",5).commit();
                            SaleCarActivity.salepairangebar.setValue(5,8);
                            SaleCarActivity.salepairangebar.setLeftProgressDescription("5");
                            SaleCarActivity.salepairangebar.setRightProgressDescription("8");
                        }else if(chinese.equals("8-12")){
                            SaleCarActivity.c_price = "8-12";
                            selectedit.putString("pricecount", SaleCarActivity.c_price);
                            selectedit.putInt("pricecountid",6).commit();
                            SaleCarActivity.salepairangebar.setValue(8,12);
                            SaleCarActivity.salepairangebar.setLeftProgressDescription("8");
                            SaleCarActivity.salepairangebar.setRightProgressDescription("12");
                        }else if(chinese.equals("12-18")){
                            SaleCarActivity.c_price = "12-18";
                            selectedit.putString("pricecount", SaleCarActivity.c_price);
                            selectedit.putInt("pricecountid",7).commit();
                            SaleCarActivity.salepairangebar.setValue(12,18);
                            SaleCarActivity.salepairangebar.setLeftProgressDescription("12");
                            SaleCarActivity.salepairangebar.setRightProgressDescription("18");
                        }else if(chinese.equals("18-20")){
                            SaleCarActivity.c_price = "18-20";
                            selectedit.putString("pricecount", SaleCarActivity.c_price);
                            selectedit.putInt("pricecountid",8).commit();
                            SaleCarActivity.salepairangebar.setValue(18,20);
                            SaleCarActivity.salepairangebar.setLeftProgressDescription("18");
                            SaleCarActivity.salepairangebar.setRightProgressDescription("20");
                        }else if(chinese.equals("20-30")){
                            SaleCarActivity.c_price = "20-30";
                            selectedit.putString("pricecount", SaleCarActivity.c_price);
                            selectedit.putInt("pricecountid",9).commit();
                            SaleCarActivity.salepairangebar.setValue(20,30);
                            SaleCarActivity.salepairangebar.setLeftProgressDescription("20");
                            SaleCarActivity.salepairangebar.setRightProgressDescription("30");
                        }
                        // Results restart at page 1 so the new range is not applied to a later
                        // page.
                        SaleCarActivity.p_pageindex = 1;
                        // The reload uses whatever c_price holds at this point, so the mapping
                        // above must finish first.
                        SaleCarActivity.xutilsCar(HomeActivity.C_ID,1);
                        // The choice panel closes as soon as a choice is applied.
                        SaleCarActivity.choicepriceli.setVisibility(GONE);
                    }
                });
                // The key matches the label index, so setInitChecked(i) selects the radio showing
                // values.get(i).
                map.put(column * m + n, test);

                horizontalLinearLayout.addView(test);
            }
            // Each full row is added in order, so later rows appear lower in the vertical group.
            this.addView(horizontalLinearLayout);
        }
        // Only needed when the labels do not fill whole rows; with 8 labels and column 4 no
        // partial row is built.
        if (publicRemainder != 0) {
            LinearLayout remainderLinearLayout = new LinearLayout(context);
            remainderLinearLayout.setOrientation(HORIZONTAL);
            remainderLinearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            // Loops over every column so the last row has as many weighted slots as the full rows
            // above it.
            for (int k = 0; k < column; k++) {
                if (k < publicRemainder) {
                    final MyRadio remainderText = new MyRadio(context);
                    remainderText.setHeight(20);
                    remainderText.setTextSize(12f);
                    LayoutParams remainderLayoutParams = new LayoutParams(0, 100, 1f);
                    remainderLayoutParams.setMargins(15, 8, 8, 8);
                    remainderText.setGravity(Gravity.CENTER);
                    remainderText.setButtonDrawable(null);
                    remainderText.setLayoutParams(remainderLayoutParams);
                    // The leftover labels are the last publicRemainder entries: with 10 labels and
                    // remainder 2, slots 0 and 1 show labels 8 and 9.
                    remainderText.setText(values.get((length - publicRemainder) + k));
                    remainderText.setTextSize(12f);
                    remainderText.setTextColor(Color.parseColor("#919191"));
                    remainderText.setGravity(Gravity.CENTER);
                    // Same shared field as above; the final pass leaves it at length - 1.
                    currentIndex = ((length - publicRemainder + k));
                    // Applies the same label-to-range mapping as the full-row listener, so a
                    // change to one must be copied to the other; here the header text, colour and
                    // arrow are set before the "不限" check, which then recolours it grey.
                    remainderText.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {
                        @Override
                        public void OnValueChanged(String value) {
                            setCurrentValue(value);
                            clearSelected(currentIndex);

                            SharedPreferences cartprefs = context.getSharedPreferences("selectque", Context.MODE_PRIVATE);
                            SharedPreferences.Editor selectedit = cartprefs.edit();
                            SaleCarActivity.pricetext.setText(value);
                            SaleCarActivity.pricetext.setTextColor(Color.parseColor("#ff6633"));
                            SaleCarActivity.priceimg.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                            SaleCarActivity.pricecount = 1;
                            // "不限" again selects 0-1000 and removes the saved option number.
                            if (value.equals("不限")) {
                                SaleCarActivity.pricetext.setText(value);
                                SaleCarActivity.pricetext.setTextColor(Color.parseColor("#565555"));
                                SaleCarActivity.c_price = "0-1000";
                                selectedit.putString("pricecount", SaleCarActivity.c_price);
                                selectedit.remove("pricecountid").commit();
                                SaleCarActivity.salepairangebar.setValue(0, 50);
                                SaleCarActivity.salepairangebar.setLeftProgressDescription("0");
                                SaleCarActivity.salepairangebar.setRightProgressDescription("不限");
                            } else {
                                SaleCarActivity.pricetext.setText(value);
                                SaleCarActivity.pricetext.setTextColor(Color.parseColor("#ff6633"));
                            }
                            // strip the Chinese characters, leaving only the numeric range
                            String str_price = "[一-龥]";
                            String chinese;
                            Pattern p = Pattern.compile(str_price);
                            Matcher m = p.matcher(value);
                            chinese = m.replaceAll("");
                            // Same mapping from stripped label to range, option number and bar
                            // ends as in the full rows.
                            if(chinese.equals("30")){
                                SaleCarActivity.c_price = "30-1000";
                                selectedit.putString("pricecount", SaleCarActivity.c_price);
                                selectedit.putInt("pricecountid",10).commit();
                                SaleCarActivity.salepairangebar.setValue(30, 50);
                                SaleCarActivity.salepairangebar.setLeftProgressDescription("30");
                                SaleCarActivity.salepairangebar.setRightProgressDescription("不限");
                            }else if(chinese.equals("1")){
                                SaleCarActivity.c_price = "0-1";
                                selectedit.putString("pricecount", SaleCarActivity.c_price);
                                selectedit.putInt("pricecountid",1).commit();
                                SaleCarActivity.salepairangebar.setValue(0,1);
                                SaleCarActivity.salepairangebar.setLeftProgressDescription("0");
                                SaleCarActivity.salepairangebar.setRightProgressDescription("1");
                            }else if(chinese.equals("1-2")){
                                SaleCarActivity.c_price = "1-2";
                                selectedit.putString("pricecount", SaleCarActivity.c_price);
                                selectedit.putInt("pricecountid",2).commit();
                                SaleCarActivity.salepairangebar.setValue(1,2);
                                SaleCarActivity.salepairangebar.setLeftProgressDescription("1");
                                SaleCarActivity.salepairangebar.setRightProgressDescription("2");
                            }else if(chinese.equals("2-3")){
                                SaleCarActivity.c_price = "2-3";
                                selectedit.putString("pricecount", SaleCarActivity.c_price);
                                selectedit.putInt("pricecountid",3).commit();
                                SaleCarActivity.salepairangebar.setValue(2,3);
                                SaleCarActivity.salepairangebar.setLeftProgressDescription("2");
                                SaleCarActivity.salepairangebar.setRightProgressDescription("3");
                            }else if(chinese.equals("3-5")){
                                SaleCarActivity.c_price = "3-5";
                                selectedit.putString("pricecount", SaleCarActivity.c_price);
                                selectedit.putInt("pricecountid",4).commit();
                                SaleCarActivity.salepairangebar.setValue(3,5);
                                SaleCarActivity.salepairangebar.setLeftProgressDescription("3");
                                SaleCarActivity.salepairangebar.setRightProgressDescription("5");
                            }else if(chinese.equals("5-8")){
                                SaleCarActivity.c_price = "5-8";
                                selectedit.putString("pricecount", SaleCarActivity.c_price);
                                selectedit.putInt("pricecountid",5).commit();
                                SaleCarActivity.salepairangebar.setValue(5,8);
                                SaleCarActivity.salepairangebar.setLeftProgressDescription("5");
                                SaleCarActivity.salepairangebar.setRightProgressDescription("8");
                            }else if(chinese.equals("8-12")){
                                SaleCarActivity.c_price = "8-12";
                                selectedit.putString("pricecount", SaleCarActivity.c_price);
                                selectedit.putInt("pricecountid",6).commit();
                                SaleCarActivity.salepairangebar.setValue(8,12);
                                SaleCarActivity.salepairangebar.setLeftProgressDescription("8");
                                SaleCarActivity.salepairangebar.setRightProgressDescription("12");
                            }else if(chinese.equals("12-18")){
                                SaleCarActivity.c_price = "12-18";
                                selectedit.putString("pricecount", SaleCarActivity.c_price);
                                selectedit.putInt("pricecountid",7).commit();
                                SaleCarActivity.salepairangebar.setValue(12,18);
                                SaleCarActivity.salepairangebar.setLeftProgressDescription("12");
                                SaleCarActivity.salepairangebar.setRightProgressDescription("18");
                            }else if(chinese.equals("18-20")){
                                SaleCarActivity.c_price = "18-20";
                                selectedit.putString("pricecount", SaleCarActivity.c_price);
                                selectedit.putInt("pricecountid",8).commit();
                                SaleCarActivity.salepairangebar.setValue(18,20);
                                SaleCarActivity.salepairangebar.setLeftProgressDescription("18");
                                SaleCarActivity.salepairangebar.setRightProgressDescription("20");
                            }else if(chinese.equals("20-30")){
                                SaleCarActivity.c_price = "20-30";
                                selectedit.putString("pricecount", SaleCarActivity.c_price);
                                selectedit.putInt("pricecountid",9).commit();
                                SaleCarActivity.salepairangebar.setValue(20,30);
                                SaleCarActivity.salepairangebar.setLeftProgressDescription("20");
                                SaleCarActivity.salepairangebar.setRightProgressDescription("30");
                            }
                            // Results restart at page 1 with the new range, then the choice panel
                            // is hidden.
                            SaleCarActivity.p_pageindex = 1;
                            SaleCarActivity.xutilsCar(HomeActivity.C_ID,1);
                            SaleCarActivity.choicepriceli.setVisibility(GONE);
                        }
                    });
                    // Key matches the label index, keeping map's keys contiguous after the full
                    // rows.
                    map.put((length - publicRemainder + k), remainderText);
                    remainderLinearLayout.addView(remainderText);
                } else {
                    // invisible placeholder to keep the last row's columns aligned
                    LayoutParams remainderLayoutParams = new LayoutParams(0, 100, 1f);
                    remainderLayoutParams.setMargins(15, 8, 8, 8);
                    // INVISIBLE, unlike GONE, still takes its weighted share of the row, which is
                    // what keeps the visible radios as wide as those above.
                    Button remainderButton = new Button(context);
                    remainderButton.setLayoutParams(remainderLayoutParams);
                    remainderButton.setGravity(Gravity.CENTER);
                    remainderButton.setHeight(20);
                    remainderButton.setTextSize(12f);
                    // Text, height and size match the radios so the placeholder measures like
                    // them; the text and red background are never shown.
                    remainderButton.setText("123");
                    remainderButton.setVisibility(INVISIBLE);
                    remainderButton.setBackgroundColor(Color.RED);
                    remainderLinearLayout.addView(remainderButton);
                }
            }
            // Added last, so the partial row sits below all full rows.
            this.addView(remainderLinearLayout);
        }
    }

    /**
     * The argument is not used: every radio in map is reset with setTouch(1), whichever was
     * tapped.
     */
    public void clearSelected(int n) {
        // Writes the map size to standard output on every call.
        System.out.println("length = " + map.size());
        // Relies on keys running 0 to size-1; a gap in the keys would give a null entry and the
        // cast would throw.
        for (int i = 0; i < map.size(); i++) {
            ((MyRadio) map.get(i)).setTouch(1);
        }
    }

}
