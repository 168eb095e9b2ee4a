/*
 * Holds one response envelope whose payload is a list of question summary records. Each record has
 * ids, a title, answer text, a click count and a date string, as plain Serializable fields with no
 * logic.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class ProblemSelection implements Serializable{

    private boolean state;
    private String statecode;
    private String message;
    /**
     * Stored on its own and not derived from jdata; an unset count reads 0 whatever the list
     * holds.
     */
    private int listcount;
    private Object ext;
    /**
     * Null until set and kept by reference; its size is not tied to listcount.
     */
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

    /**
     * Four setters (setAQ_Date, setAQ_FalseClickNum, setAT_ID and setAT_Title) return this and can
     * be chained. setAQ_ID, setAQ_Title and setAA_Content return void, so any of them ends a
     * chain, e.g. r.setAT_ID(2).setAQ_Title(t).
     */
    public static class JdataBean implements Serializable {

        private int AQ_ID;
        private String AQ_Title;
        private String AA_Content;
        private int AT_ID;
        private String AT_Title;
        private int AQ_FalseClickNum;
        /**
         * Kept as an unparsed String; no date format is checked.
         */
        private String AQ_Date;

        public String getAQ_Date() {
            return AQ_Date;
        }

        public JdataBean setAQ_Date(String AQ_Date) {
            this.AQ_Date = AQ_Date;
            return this;
        }

        public int getAQ_FalseClickNum() {
            return AQ_FalseClickNum;
        }

        public JdataBean setAQ_FalseClickNum(int AQ_FalseClickNum) {
            this.AQ_FalseClickNum = AQ_FalseClickNum;
            return this;
        }

        public int getAT_ID() {
            return AT_ID;
        }

        public JdataBean setAT_ID(int AT_ID) {
            this.AT_ID = AT_ID;
            return this;
        }

        public String getAT_Title() {
            return AT_Title;
        }

        public JdataBean setAT_Title(String AT_Title) {
            this.AT_Title = AT_Title;
            return this;
        }

        public int getAQ_ID() {
            return AQ_ID;
        }

        public void setAQ_ID(int AQ_ID) {
            this.AQ_ID = AQ_ID;
        }

        public String getAQ_Title() {
            return AQ_Title;
        }

        public void setAQ_Title(String AQ_Title) {
            this.AQ_Title = AQ_Title;
        }

        public String getAA_Content() {
            return AA_Content;
        }

        public void setAA_Content(String AA_Content) {
            this.AA_Content = AA_Content;
        }
    }
}
