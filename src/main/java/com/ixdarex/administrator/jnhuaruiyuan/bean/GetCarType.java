/*
 * Holds a status flag, an untyped status code, a message, a count, an untyped extra value and a
 * list of JdataBean records, each a plain set of fields with one getter and one setter. Setters
 * store their arguments unchanged and getters return them, with no checks or derived values.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class GetCarType implements Serializable{


    private boolean state;
    /**
     * Typed Object here, unlike the String statecode in FollowShopBean and GuoHu, so any value can
     * be stored and a reader must check its runtime type before casting.
     */
    private Object statecode;
    private String message;
    private int listcount;
    private Object ext;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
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

    /**
     * Returns the stored list reference itself, or null if setJdata was never called, so callers
     * must null-check before iterating.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * Static nested, so a record holds no link to an enclosing GetCarType and serializes on its
     * own.
     */
    public static class JdataBean implements Serializable {

        private int P_ID;
        private String P_Name;
        private int P_Value;
        /**
         * Typed Object here, while FuelType keeps a field of the same name as a String, so code
         * shared between the two cannot assume text.
         */
        private Object P_ValueStr;
        private int PT_ID;
        /**
         * Null until set and accepts any value, so it must be type-checked before use.
         */
        private Object P_Memo;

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
    }
}
