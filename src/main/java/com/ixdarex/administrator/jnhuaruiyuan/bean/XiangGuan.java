/*
 * Holds a response envelope with a boolean state, status code, message, list count and a list of
 * nested JdataBean rows, each row holding a few integer and string values. Values go in through
 * setters and come out through getters with no checking or derivation. Two of the row setters
 * return the row itself so those calls can be chained.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class XiangGuan implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    private int listcount;
    /**
     * Null until setJdata runs; the getter hands back this same list, so changes made through it
     * are seen by every holder of this envelope.
     */
    private List<JdataBean> jdata;

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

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

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    public static class JdataBean {

        private int A_Count;
        private String AT_Title;
        private String AQ_Title;
        private int AQ_ID;
        /**
         * Stored as a plain int with no range kept, so any value the caller sets is held as is.
         */
        private int AQ_IsAudit;
        private String AQ_Date;
        private int AQ_FalseClickNum;

        public String getAT_Title() {
            return AT_Title;
        }

        /**
         * Returns this so a call such as setAT_Title(t).setAQ_FalseClickNum(3) can chain; only
         * this setter and setAQ_FalseClickNum return the row, while the rest return void and end a
         * chain.
         */
        public JdataBean setAT_Title(String AT_Title) {
            this.AT_Title = AT_Title;
            return this;
        }

        public int getAQ_FalseClickNum() {
            return AQ_FalseClickNum;
        }

        public JdataBean setAQ_FalseClickNum(int AQ_FalseClickNum) {
            this.AQ_FalseClickNum = AQ_FalseClickNum;
            return this;
        }

        public int getA_Count() {
            return A_Count;
        }

        public void setA_Count(int A_Count) {
            this.A_Count = A_Count;
        }

        public String getAQ_Date() {
            return AQ_Date;
        }

        public void setAQ_Date(String AQ_Date) {
            this.AQ_Date = AQ_Date;
        }

        public int getAQ_ID() {
            return AQ_ID;
        }

        public void setAQ_ID(int AQ_ID) {
            this.AQ_ID = AQ_ID;
        }

        public int getAQ_IsAudit() {
            return AQ_IsAudit;
        }

        public void setAQ_IsAudit(int AQ_IsAudit) {
            this.AQ_IsAudit = AQ_IsAudit;
        }

        public String getAQ_Title() {
            return AQ_Title;
        }

        public void setAQ_Title(String AQ_Title) {
            this.AQ_Title = AQ_Title;
        }


    }
}
