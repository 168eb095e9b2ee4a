/*
 * Holds a status flag, a status code, a message, a count and a list of nested JdataBean records.
 * Each record has three int fields (SL_ID, S_ID, UI_ID) and four string fields. Everything is
 * stored and returned through plain getters and setters, with no checks, copies or toString
 * override, so readers reach records only by walking getJdata().
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class Operation implements Serializable {

    /**
     * Stored separately from jdata, so it may differ from the list's size.
     */
    private int listcount;
    private String message;
    private boolean state;
    private String statecode;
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

    /**
     * Returns the stored reference, which is null until set. Edits made through it change this
     * object.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * A static nested class, named Operation.JdataBean from outside. Its fields start at 0 or null
     * until set.
     */
    public static class JdataBean {

        private String SL_Content;
        /**
         * A string, not a parsed date; no format is enforced.
         */
        private String SL_CreateDate;
        private int SL_ID;
        private String SL_Title;
        private int S_ID;
        private int UI_ID;
        private String UI_Name;

        public String getSL_Content() {
            return SL_Content;
        }

        public void setSL_Content(String SL_Content) {
            this.SL_Content = SL_Content;
        }

        public String getSL_CreateDate() {
            return SL_CreateDate;
        }

        public void setSL_CreateDate(String SL_CreateDate) {
            this.SL_CreateDate = SL_CreateDate;
        }

        public int getSL_ID() {
            return SL_ID;
        }

        public void setSL_ID(int SL_ID) {
            this.SL_ID = SL_ID;
        }

        public String getSL_Title() {
            return SL_Title;
        }

        public void setSL_Title(String SL_Title) {
            this.SL_Title = SL_Title;
        }

        public int getS_ID() {
            return S_ID;
        }

        public void setS_ID(int S_ID) {
            this.S_ID = S_ID;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public String getUI_Name() {
            return UI_Name;
        }

        public void setUI_Name(String UI_Name) {
            this.UI_Name = UI_Name;
        }
    }
}
