/*
 * Response envelope around a list of records, each with an id, a name, an int value, an untyped
 * value field, a type id, an untyped memo, a status and a sort number. Unlike GuoHuDetails,
 * IntegralAdd and IntegralJian, this envelope types statecode and message as Object. They hold
 * whatever type was assigned, and a reader must check or convert them before using them as text.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：信息来源
 */
public class InformationSources implements Serializable {

    private boolean state;
    /**
     * String.valueOf on these Objects is null-safe and yields "null" for a null value. Calling
     * toString directly on a null throws NullPointerException.
     */
    private Object statecode;
    private Object message;
    private int listcount;
    private Object ext;
    /**
     * jdata stays null until set. Null-check it before iterating, since a for-each over null
     * throws NullPointerException.
     */
    private List<JdataBean> jdata;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public Object getStatecode() {
        return statecode;
    }

    public void setStatecode(Object statecode) {
        this.statecode = statecode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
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
        /**
         * P_Value and P_ValueStr are separate fields and neither is computed from the other here.
         * Setting one leaves the other unchanged.
         */
        private int P_Value;
        private Object P_ValueStr;
        private int PT_ID;
        private Object P_Memo;
        private int StatusId;
        /**
         * P_Sorting is a plain int and this class defines no ordering. Sorting a list by it needs
         * an explicit comparator, for example Comparator.comparingInt(JdataBean::getP_Sorting).
         */
        private int P_Sorting;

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

        public int getP_Value() {
            return P_Value;
        }

        public void setP_Value(int P_Value) {
            this.P_Value = P_Value;
        }

        public Object getP_ValueStr() {
            return P_ValueStr;
        }

        public void setP_ValueStr(Object P_ValueStr) {
            this.P_ValueStr = P_ValueStr;
        }

        public int getPT_ID() {
            return PT_ID;
        }

        public void setPT_ID(int PT_ID) {
            this.PT_ID = PT_ID;
        }

        public Object getP_Memo() {
            return P_Memo;
        }

        public void setP_Memo(Object P_Memo) {
            this.P_Memo = P_Memo;
        }

        public int getStatusId() {
            return StatusId;
        }

        public void setStatusId(int StatusId) {
            this.StatusId = StatusId;
        }

        public int getP_Sorting() {
            return P_Sorting;
        }

        public void setP_Sorting(int P_Sorting) {
            this.P_Sorting = P_Sorting;
        }
    }
}
