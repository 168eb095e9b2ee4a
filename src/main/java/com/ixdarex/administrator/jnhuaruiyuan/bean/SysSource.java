/*
 * Holds a response with a flag, an untyped status code, an untyped message, a count and an extra
 * value, plus a list of records. Each record has int ids, a name, an int value and a separate
 * untyped value, a memo, a status and a sort number. All of these are read and written through
 * plain accessors with no checks.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class SysSource implements Serializable{

    private boolean state;
    private Object statecode;
    /**
     * An Object rather than a String here, so callers cast it or call toString after a null check.
     */
    private Object message;
    private int listcount;
    private Object ext;

    /**
     * Kept in the order it was set. Nothing here sorts it by P_Sorting, so a caller that needs
     * that order sorts the list itself.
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

    /**
     * Static nested, so records can be built without an outer instance, e.g. new
     * SysSource.JdataBean().
     */
    public static class JdataBean {
        private int P_ID;
        private String P_Name;
        private int P_Value;
        /**
         * P_Value is an int while P_ValueStr is untyped. This class keeps them apart and never
         * derives one from the other.
         */
        private Object P_ValueStr;
        private int PT_ID;
        private Object P_Memo;
        private int StatusId;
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
