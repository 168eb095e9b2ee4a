/*
 * Holds a response envelope with a state flag, status code, message, list count, untyped ext value
 * and a list of JdataBean rows, using a wider row type than the other beans here. Each row carries
 * integer ids and counters, text fields, a boolean flag, date strings, and creator and modifier
 * text. All members are stored and returned unchanged through paired getters and setters. There is
 * no validation, no defaulting and no link between fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class ZiXunBean implements Serializable {

    /**
     * Starts false like any primitive boolean field, so an instance that never had setState called
     * reads the same as one explicitly set to false.
     */
    private boolean state;
    private String statecode;
    private String message;
    private int listcount;
    private Object ext;
    /**
     * Null until set; getJdata returns this exact list, so a caller who adds to it changes the
     * envelope's contents.
     */
    private List<JdataBean> jdata;

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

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

    /**
     * Declared static, so rows can be constructed without an enclosing ZiXunBean.
     */
    public static class JdataBean {

        private int AI_ID;
        private int AT_ID;
        private String AI_Title;
        private String AI_Pictures;
        private String AI_Summary;
        /**
         * Two separate click counters; nothing sums or compares them, so values of 12 and 40
         * remain 12 and 40 after any sequence of reads.
         */
        private int AI_TrueClickNum;
        private int AI_FalseClickNum;
        private String AI_Content;
        private String AI_Author;
        /**
         * The getter for this boolean is named isAI_IsDraft, following the is-prefix form used for
         * boolean getters.
         */
        private boolean AI_IsDraft;
        private String AI_KeyWords;
        /**
         * Dates are kept as strings with no parsing, so their format is whatever the setter
         * received.
         */
        private String CreateDate;
        private String CreatePerson;
        private String ModifyDate;
        private String ModifyPerson;
        /**
         * UI_ID, UI_Avatar and UI_Nick are independent values; setting one never changes the
         * others.
         */
        private int UI_ID;
        private String UI_Avatar;
        private String UI_Nick;
        private int T_ID;
        /**
         * Java keeps field names and type names apart, so a field named Collection compiles
         * without clashing with the java.util type of that name.
         */
        private int Collection;
        /**
         * Stored as given; no format or scheme is checked.
         */
        private String Url;

        public String getAI_Author() {
            return AI_Author;
        }

        public void setAI_Author(String AI_Author) {
            this.AI_Author = AI_Author;
        }

        public boolean isAI_IsDraft() {
            return AI_IsDraft;
        }

        public void setAI_IsDraft(boolean AI_IsDraft) {
            this.AI_IsDraft = AI_IsDraft;
        }

        public String getAI_KeyWords() {
            return AI_KeyWords;
        }

        public void setAI_KeyWords(String AI_KeyWords) {
            this.AI_KeyWords = AI_KeyWords;
        }

        public int getAI_ID() {
            return AI_ID;
        }

        public void setAI_ID(int AI_ID) {
            this.AI_ID = AI_ID;
        }

        public int getAT_ID() {
            return AT_ID;
        }

        public void setAT_ID(int AT_ID) {
            this.AT_ID = AT_ID;
        }

        public String getAI_Title() {
            return AI_Title;
        }

        public void setAI_Title(String AI_Title) {
            this.AI_Title = AI_Title;
        }

        public String getAI_Pictures() {
            return AI_Pictures;
        }

        public void setAI_Pictures(String AI_Pictures) {
            this.AI_Pictures = AI_Pictures;
        }

        public String getAI_Summary() {
            return AI_Summary;
        }

        public void setAI_Summary(String AI_Summary) {
            this.AI_Summary = AI_Summary;
        }

        public int getAI_TrueClickNum() {
            return AI_TrueClickNum;
        }

        public void setAI_TrueClickNum(int AI_TrueClickNum) {
            this.AI_TrueClickNum = AI_TrueClickNum;
        }

        public int getAI_FalseClickNum() {
            return AI_FalseClickNum;
        }

        public void setAI_FalseClickNum(int AI_FalseClickNum) {
            this.AI_FalseClickNum = AI_FalseClickNum;
        }

        public String getAI_Content() {
            return AI_Content;
        }

        public void setAI_Content(String AI_Content) {
            this.AI_Content = AI_Content;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreatePerson() {
            return CreatePerson;
        }

        public void setCreatePerson(String CreatePerson) {
            this.CreatePerson = CreatePerson;
        }

        public String getModifyDate() {
            return ModifyDate;
        }

        public void setModifyDate(String ModifyDate) {
            this.ModifyDate = ModifyDate;
        }

        public String getModifyPerson() {
            return ModifyPerson;
        }

        public void setModifyPerson(String ModifyPerson) {
            this.ModifyPerson = ModifyPerson;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public String getUI_Avatar() {
            return UI_Avatar;
        }

        public void setUI_Avatar(String UI_Avatar) {
            this.UI_Avatar = UI_Avatar;
        }

        public String getUI_Nick() {
            return UI_Nick;
        }

        public void setUI_Nick(String UI_Nick) {
            this.UI_Nick = UI_Nick;
        }

        public int getT_ID() {
            return T_ID;
        }

        public void setT_ID(int T_ID) {
            this.T_ID = T_ID;
        }

        public int getCollection() {
            return Collection;
        }

        public void setCollection(int Collection) {
            this.Collection = Collection;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
