package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The option grid of the filter groups ChoiceShopGroup, ChoiceSaleGroup, ChoiceMoreGroup,
 * ChoiceEmissionGroup, ChoiceSeatnumberGroup and ChoicePriceFragGroup, laid out like the older
 * Choice*Group classes: column options per row, the last row padded with invisible cells. A tap
 * clears the grid, selects the tapped option, keeps its label as the current value and calls
 * onPick with its index.
 */
public abstract class ChoiceRadioGroup<T> extends LinearLayout {
    private int column = 0;
    private String currentValue = "";
    private List<T> values = new ArrayList<>();
    /** Keys are the option indexes 0..values.size()-1. */
    private final Map<Integer, MyRadio> map = new HashMap<>();

    protected ChoiceRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
    }

    /** What the option at index does once picked. */
    protected abstract void onPick(int index, String value);

    /** The label shown for a value. */
    protected String label(T value) {
        return String.valueOf(value);
    }

    /** Lets a group dress an option, e.g. with a colour swatch. */
    protected void decorate(MyRadio radio, T value) {
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setValues(List<T> values) {
        this.values = values;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    /** Call after setView with an index below the value count. Only shows the option as chosen. */
    public void setInitChecked(int index) {
        map.get(index).setTouch(2);
        currentValue = map.get(index).getText().toString();
    }

    /** Call once, after setColumn (above 0) and setValues. */
    public void setView(Context context) {
        int rows = (values.size() + column - 1) / column;
        for (int m = 0; m < rows; m++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            for (int n = 0; n < column; n++) {
                final int index = column * m + n;
                LayoutParams params = new LayoutParams(0, 100, 1f);
                params.setMargins(15, 15, 8, 8);
                if (index >= values.size()) {
                    // invisible filler so the last row's options keep the width of the others
                    View filler = new View(context);
                    filler.setLayoutParams(params);
                    filler.setVisibility(INVISIBLE);
                    row.addView(filler);
                    continue;
                }
                final MyRadio radio = new MyRadio(context);
                radio.setHeight(20);
                radio.setTextSize(12f);
                radio.setLayoutParams(params);
                radio.setText(label(values.get(index)));
                radio.setGravity(Gravity.CENTER);
                radio.setButtonDrawable(null);
                decorate(radio, values.get(index));
                radio.setOnValueChangedListner(new MyRadio.OnValueChangedListner() {
                    @Override
                    public void OnValueChanged(String value) {
                        unselectAll();
                        currentValue = value;
                        onPick(index, value);
                    }
                });
                map.put(index, radio);
                row.addView(radio);
            }
            addView(row);
        }
    }

    /** Shows every option unselected. */
    protected void unselectAll() {
        for (MyRadio radio : map.values()) {
            radio.setTouch(1);
        }
    }
}
