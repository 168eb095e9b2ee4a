package com.codbking.widget;

//点击清空的接口
public interface OnClearListener {


    //点击清空
    public void onClear();

}
