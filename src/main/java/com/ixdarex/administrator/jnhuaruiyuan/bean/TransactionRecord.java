/*
 * Carries a status flag, a text status code, a message, a count and an extra value, together with
 * a list of entries. Each entry holds an id, a VCA_ID, remarks, an amount, a business type and a
 * creation time kept as text. There are only fields with plain accessors, so the class stores
 * exactly what is assigned and performs no conversion.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class TransactionRecord implements Serializable {

    private boolean state;
    /**
     * Unlike SystemMessageBean, the status code here is a String, so a numeric code has to be
     * handled as text.
     */
    private String statecode;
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

    public String getStatecode() {
        return statecode;
    }

    public void setStatecode(String statecode) {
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

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    public static class JdataBean {

        private int ID;
        private int VCA_ID;
        private String Remarks;
        /**
         * Amount is an int, so it holds whole numbers only; a value such as 12.5 cannot be stored
         * here without losing its fraction.
         */
        private int Amount;
        private int BusinessType;
        /**
         * CreateTime stays a raw String with no parsing, so any format check belongs to whoever
         * reads it.
         */
        private String CreateTime;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getVCA_ID() {
            return VCA_ID;
        }

        public void setVCA_ID(int VCA_ID) {
            this.VCA_ID = VCA_ID;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(int BusinessType) {
            this.BusinessType = BusinessType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
