/*
 * Holds a status flag, a status code, a message, a count, an untyped extra value and a list of
 * JdataBean records, each carrying ids, text and one counter. Every setter stores its argument
 * unchanged and every getter returns it; nothing here validates or derives values, so callers keep
 * listcount and the list consistent themselves.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class GuoHu implements Serializable{


    private boolean state;
    private String statecode;
    private String message;
    /**
     * Separate from jdata; nothing here updates it when the list changes, so for example a
     * listcount of 0 can sit beside a non-empty list.
     */
    private int listcount;
    private Object ext;
    /**
     * Null until setJdata is called, and then holds the caller's own list reference rather than a
     * copy.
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

    /**
     * Returns the stored reference, so changes a caller makes to the returned list change this
     * bean's contents too.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * Static nested and Serializable, so records can be serialized along with the list that holds
     * them.
     */
    public static class JdataBean implements Serializable {

        private int TA_ID;
        private String TA_Title;
        /**
         * Stored as plain text with no format check, so an empty or malformed value passes through
         * unchanged.
         */
        private String TA_Picture;
        /**
         * A plain int set by the caller; nothing in this class increments it, and it reads 0 until
         * set.
         */
        private int TA_FalseClickNum;
        /**
         * Held as text, so sorting records by date means parsing this string first; string order
         * matches date order only when every value has the same fixed-width format.
         */
        private String CreateDate;
        /**
         * TAT_ID and TAT_Name are set independently; neither is looked up from the other, so they
         * can disagree.
         */
        private int TAT_ID;
        private String TAT_Name;
        private String TA_Abstract;

        public int getTA_ID() {
            return TA_ID;
        }

        public void setTA_ID(int TA_ID) {
            this.TA_ID = TA_ID;
        }

        public String getTA_Title() {
            return TA_Title;
        }

        public void setTA_Title(String TA_Title) {
            this.TA_Title = TA_Title;
        }

        public String getTA_Picture() {
            return TA_Picture;
        }

        public void setTA_Picture(String TA_Picture) {
            this.TA_Picture = TA_Picture;
        }

        public int getTA_FalseClickNum() {
            return TA_FalseClickNum;
        }

        public void setTA_FalseClickNum(int TA_FalseClickNum) {
            this.TA_FalseClickNum = TA_FalseClickNum;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public int getTAT_ID() {
            return TAT_ID;
        }

        public void setTAT_ID(int TAT_ID) {
            this.TAT_ID = TAT_ID;
        }

        public String getTAT_Name() {
            return TAT_Name;
        }

        public void setTAT_Name(String TAT_Name) {
            this.TAT_Name = TAT_Name;
        }

        public String getTA_Abstract() {
            return TA_Abstract;
        }

        public void setTA_Abstract(String TA_Abstract) {
            this.TA_Abstract = TA_Abstract;
        }
    }
}
