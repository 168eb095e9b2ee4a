/*
 * Holds one result with an int id, a list of display strings, a list of CarInfoBean items and two
 * counts kept as strings, through plain accessors with no checks. It does not implement
 * Serializable, unlike the other classes in this package shown here.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.util.List;

public class SubscriptionCarInfoBean {
    private int SC_ID;
    private List<String> DisplayConditionList;
    private List<CarInfoBean> CarList;
    /**
     * Both counts are strings, so numeric use needs parsing. Integer.parseInt throws
     * NumberFormatException for null or non-numeric text.
     */
    private String InsertedCount;
    private String CarTotalCount;

    public int getSC_ID() {
        return SC_ID;
    }

    public void setSC_ID(int SC_ID) {
        this.SC_ID = SC_ID;
    }

    public List<String> getDisplayConditionList() {
        return DisplayConditionList;
    }

    public void setDisplayConditionList(List<String> displayConditionList) {
        DisplayConditionList = displayConditionList;
    }

    public List<CarInfoBean> getCarList() {
        return CarList;
    }

    public void setCarList(List<CarInfoBean> carList) {
        CarList = carList;
    }

    public String getInsertedCount() {
        return InsertedCount;
    }

    public void setInsertedCount(String insertedCount) {
        InsertedCount = insertedCount;
    }

    public String getCarTotalCount() {
        return CarTotalCount;
    }

    public void setCarTotalCount(String carTotalCount) {
        CarTotalCount = carTotalCount;
    }

}
