/*
 * Lays out a vehicle-class choice as rows of MyRadio options built from a string list, and stores
 * the chosen class code under "checount" in the "selectque" SharedPreferences. setColumn and
 * setValues must come before setView, which creates the options and fills the index map that
 * setInitChecked and clearSelected read. Each option's listener records the reported value, calls
 * setTouch(1) on all options, turns the label into a code from 0 to 11 and saves it. The code also
 * stays in the static valuesnum.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.app.Activity;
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
 * 类说明：车型的选择组，选中结果写入SharedPreferences
 */

public class ChoiceCarTypeGroup extends LinearLayout {

    /**
     * Options per row. It must be set above 0 before setView, which divides the value count by it.
     */
    private int column = 0;
    /**
     * Holds whichever index setView built last; each listener passes this shared field, not its
     * own position, to clearSelected.
     */
    private int currentIndex = 0;
    private String currentValue = "";
    private List<String> values = new ArrayList<String>();
    /**
     * Maps a position in values to its MyRadio. setView fills it with keys 0 to size-1 and no
     * gaps, and fillers are never added.
     */
    private Map<Integer, TextView> map = new HashMap<Integer, TextView>();
    /**
     * Static, so the last class code chosen in any ChoiceCarTypeGroup is visible to all of them;
     * it starts as "0", the same code as 不限.
     */
    public static String valuesnum = "0";

    public ChoiceCarTypeGroup(Context context) {
        super(context);
        init(context);
    }

    public ChoiceCarTypeGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChoiceCarTypeGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void init(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);

    }

    /**
     * Needs setView to have run: for a position it never built, map.get returns null and calling
     * setTouch on it throws NullPointerException.
     */
    public void setInitChecked(int position) {
        ((MyRadio) map.get(position)).setTouch(2);
        setCurrentValue(((MyRadio) map.get(position)).getText().toString());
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
     * Stores the caller's list itself, so setView sees any change made to it before the call.
     */
    public void setValues(List<String> values) {
        this.values = values;
    }

    /**
     * Lays out values.size() / column full rows, then at most one short row padded with invisible
     * buttons. Example: 7 values in 3 columns give 2 full rows for indexes 0 to 5, and a last row
     * holding index 6 plus two fillers. It returns an empty string and adds its rows on top of
     * those from any earlier call.
     */
    public String setView(final Context context) {
        int length = values.size() / column;
        for (int i = 0; i < length; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Height 0 with weight 1 gives each row an equal share of the group's height.
            linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            for (int j = 0; j < column; j++) {
                final MyRadio myRadio = new MyRadio(context);
                myRadio.setHeight(20);
                myRadio.setTextSize(12);
                // Zero width with weight 1 makes every column in a row equally wide; 100 is a
                // height in pixels.
                LayoutParams params = new LayoutParams(0, 100, 1.0f);
                params.setMargins(15, 15, 8, 8);
                myRadio.setLayoutParams(params);
                myRadio.setText(values.get(i * column + j));
                myRadio.setTextColor(Color.parseColor("#919191"));
                myRadio.setGravity(Gravity.CENTER);
                myRadio.setButtonDrawable(null);
                currentIndex = (i * column + j);

                myRadio.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {

                    @Override
                    public void OnValueChanged(String value) {
                        setCurrentValue(value);
                        clearSelected(currentIndex);

                        SharedPreferences.Editor editor = context.getSharedPreferences("selectque", Activity.MODE_PRIVATE).edit();
                        // Labels map to codes 0 to 11 in the order of this chain, and 中大型 and 中大型车
                        // both give 5. A label matching no branch leaves valuesnum at its earlier
                        // code, which is then saved again.
                        if (value.equals("不限")) {
                            valuesnum = "0";
                        } else if (value.equals("微型车")) {
                            valuesnum = "1";
                        } else if (value.equals("小型车")) {
                            valuesnum = "2";
                        } else if (value.equals("紧凑车")) {
                            valuesnum = "3";
                        }else if (value.equals("中型车")) {
                            valuesnum = "4";
                        }else if (value.equals("中大型") || value.equals("中大型车")) {
                            valuesnum = "5";
                        }else if (value.equals("大型车")) {
                            valuesnum = "6";
                        }else if (value.equals("MPV")) {
                            valuesnum = "7";
                        }else if (value.equals("SUV")) {
                            valuesnum = "8";
                        }else if (value.equals("跑车")) {
                            valuesnum = "9";
                        }else if (value.equals("微面")) {
                            valuesnum = "10";
                        }else if (value.equals("皮卡")) {
                            valuesnum = "11";
                        }
                        // commit writes synchronously, so the code is saved to storage before the
                        // listener returns.
                        editor.putString("checount", valuesnum).commit();


                    }
                });

                map.put(i * column + j, myRadio);

                linearLayout.addView(myRadio);
            }
            addView(linearLayout);
        }

        // i is the leftover count. It is 0 when the values divide evenly into rows, and then no
        // short row is built.
        int i = values.size() % column;
        if (i != 0) {

            int size1 = values.size();
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

            int test = 0;
            for (int k = 0; k < column; k++) {
                if (k < i) {
                    final MyRadio myRadio = new MyRadio(context);
                    myRadio.setHeight(20);
                    LayoutParams params = new LayoutParams(0, 100, 1.0f);
                    params.setMargins(15, 15, 8, 8);
                    myRadio.setGravity(Gravity.CENTER);
                    myRadio.setButtonDrawable(null);
                    myRadio.setLayoutParams(params);
                    // size1 - size % column is the first leftover index. For 7 values in 3 columns
                    // that is 7 - 1 = 6, and test moves past it for later leftovers.
                    myRadio.setText(values.get(size1 - values.size() % column + test));
                    myRadio.setTextSize(12);
                    myRadio.setTextColor(Color.parseColor("#919191"));
                    myRadio.setGravity(Gravity.CENTER);
                    currentIndex = (size1 - values.size() % column + test);
                    myRadio.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {

                        @Override
                        public void OnValueChanged(String value) {

                            setCurrentValue(value);
                            clearSelected(currentIndex);
                            SharedPreferences.Editor editor = context.getSharedPreferences("selectque", Activity.MODE_PRIVATE).edit();
                            if (value.equals("不限")) {
                                valuesnum = "0";
                            } else if (value.equals("微型车")) {
                                valuesnum = "1";
                            } else if (value.equals("小型车")) {
                                valuesnum = "2";
                            } else if (value.equals("紧凑车")) {
                                valuesnum = "3";
                            }else if (value.equals("中型车")) {
                                valuesnum = "4";
                            }else if (value.equals("中大型车") || value.equals("中大型")) {
                                valuesnum = "5";
                            }else if (value.equals("大型车")) {
                                valuesnum = "6";
                            }else if (value.equals("MPV")) {
                                valuesnum = "7";
                            }else if (value.equals("SUV")) {
                                valuesnum = "8";
                            }else if (value.equals("跑车")) {
                                valuesnum = "9";
                            }else if (value.equals("微面")) {
                                valuesnum = "10";
                            }else if (value.equals("皮卡")) {
                                valuesnum = "11";
                            }
                            editor.putString("checount", valuesnum).commit();


                        }
                    });

                    test++;

                    // test has already been incremented, so the -1 gives back the index used for
                    // the label.
                    map.put(size1 - values.size() % column + test - 1, myRadio);
                    linearLayout.addView(myRadio);

                } else {
                    // 不可见的占位按钮，补齐最后一行
                    LayoutParams l2 = new LayoutParams(0, 100, 1.0f);
                    // Fillers keep the one-per-column weight, so leftover options match the width
                    // of options in full rows.
                    l2.setMargins(8, 8, 8, 8);
                    Button button = new Button(context);
                    button.setLayoutParams(l2);
                    button.setGravity(Gravity.CENTER);
                    button.setHeight(20);
                    button.setText("123");
                    button.setVisibility(View.INVISIBLE);
                    button.setBackgroundColor(Color.RED);
                    linearLayout.addView(button);
                }

            }
            addView(linearLayout);

        }

        return "";
    }

    /**
     * The argument is not used: every option from key 0 up to map.size() - 1 gets setTouch(1),
     * relying on setView's gap-free keys.
     */
    public void clearSelected(int s) {

        System.out.println("length = " + map.size());
        for (int i = 0; i < map.size(); i++) {

            ((MyRadio) map.get(i)).setTouch(1);

        }

    }

}
