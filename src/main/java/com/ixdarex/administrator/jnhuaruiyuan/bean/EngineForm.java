/*
 * Carries a list response: a listcount, a state flag and a List of JdataBean entries, each of
 * which holds int identifiers and values plus two string fields. Nothing here sorts, counts or
 * validates the entries, and listcount is stored separately from the list's actual size.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class EngineForm implements Serializable{

    private int listcount;
    private boolean state;
    /**
     * getJdata returns the stored list itself, so changes made through it show up in this object;
     * it is null until set.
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

    public static class JdataBean {

        private int P_ID;
        private String P_Name;
        private int P_Sorting;
        private int StatusId;
        private int PT_ID;
        /**
         * P_Value and P_ValueStr are separate fields, so setting one does not update the other.
         */
        private int P_Value;
        private String P_ValueStr;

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

        public String getP_ValueStr() {
            return P_ValueStr;
        }

        public void setP_ValueStr(String P_ValueStr) {
            this.P_ValueStr = P_ValueStr;
        }

        public int getStatusId() {
            return StatusId;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment reaches the
         * field; if the parameter were named StatusId, the line would assign it to itself and
         * leave the field unchanged.
         */
        public void setStatusId(int statusId) {
            StatusId = statusId;
        }
    }
}
