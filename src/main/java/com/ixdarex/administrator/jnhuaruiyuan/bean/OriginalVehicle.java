/*
 * Holds a status flag, a count and a list of nested JdataBean records, with no status code or
 * message fields. Each record carries five int fields and two strings, P_Name and P_ValueStr. Both
 * the outer class and the nested class implement Serializable. All members are plain getters and
 * setters with no checks or copies.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class OriginalVehicle implements Serializable {

    /**
     * Set independently of jdata, so it need not match the list's size.
     */
    private int listcount;
    private boolean state;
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
     * Unlike the nested records in sibling beans, this one is Serializable too, so Java
     * serialization of the outer object can carry its records.
     */
    public static class JdataBean implements Serializable {

        private int PT_ID;
        private int P_ID;
        private String P_Name;
        /**
         * Only stored; no code here orders records by it.
         */
        private int P_Sorting;
        /**
         * P_Value and P_ValueStr are separate fields. Setting one does not update the other, so
         * they may disagree.
         */
        private int P_Value;
        private String P_ValueStr;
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

        public void setStatusId(int StatusId) {
            this.StatusId = StatusId;
        }
    }
}
