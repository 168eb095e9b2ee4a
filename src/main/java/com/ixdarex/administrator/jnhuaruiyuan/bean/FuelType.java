/*
 * Holds a count, a status flag and a list of JdataBean records with integer and text fields, each
 * with one getter and one setter. Values are stored and returned unchanged with no checks; unlike
 * FollowShopBean and GetCarType, there are no statecode, message or ext fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class FuelType implements Serializable{


    /**
     * Not kept in step with jdata, so it can differ from jdata.size().
     */
    private int listcount;
    private boolean state;
    /**
     * Null until setJdata runs; the getter returns this same reference, so changes made to the
     * returned list show up here.
     */
    private List<JdataBean> jdata;

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * Static nested and Serializable, so each record can be serialized along with the list that
     * holds it.
     */
    public static class JdataBean implements Serializable {

        private int PT_ID;
        private int P_ID;
        private String P_Name;
        /**
         * P_ValueStr and P_Value are stored separately and neither is derived from the other, so
         * they can disagree.
         */
        private String P_ValueStr;
        /**
         * Only stored here; this class never sorts jdata by it, so list order is whatever the
         * caller supplied.
         */
        private int P_Sorting;
        private int P_Value;
        private int StatusId;

        public int getPT_ID() {
            return PT_ID;
        }

        public void setPT_ID(int PT_ID) {
            this.PT_ID = PT_ID;
        }

        public int getP_ID() {
            return P_ID;
        }

        public void setP_ID(int P_ID) {
            this.P_ID = P_ID;
        }

        public String getP_Name() {
            return P_Name;
        }

        public void setP_Name(String P_Name) {
            this.P_Name = P_Name;
        }

        public String getP_ValueStr() {
            return P_ValueStr;
        }

        public void setP_ValueStr(String P_ValueStr) {
            this.P_ValueStr = P_ValueStr;
        }

        public int getP_Sorting() {
            return P_Sorting;
        }

        public void setP_Sorting(int P_Sorting) {
            this.P_Sorting = P_Sorting;
        }

        public int getP_Value() {
            return P_Value;
        }

        public void setP_Value(int P_Value) {
            this.P_Value = P_Value;
        }

        public int getStatusId() {
            return StatusId;
        }

        public void setStatusId(int StatusId) {
            this.StatusId = StatusId;
        }
    }
}
