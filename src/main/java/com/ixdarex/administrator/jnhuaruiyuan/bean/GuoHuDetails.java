/*
 * Holds one response envelope whose payload is a single record object rather than a list. The
 * outer fields carry a success flag, a status code, a message, a count and an untyped extra value,
 * and jdata holds that one record. Every member is a plain getter or setter with no checks, so any
 * field never set keeps Java's default of false, 0 or null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field here makes instances serialized earlier fail to read back with an
 * InvalidClassException.
 */
public class GuoHuDetails implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    /**
     * listcount is an int stored apart from jdata and is not derived from it. A reader must
     * null-check jdata itself rather than trust the count.
     */
    private int listcount;
    private JdataBean jdata;
    /**
     * ext is typed Object, so a reader has to check its runtime type before casting; a wrong cast
     * throws ClassCastException.
     */
    private Object ext;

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

    public JdataBean getJdata() {
        return jdata;
    }

    public void setJdata(JdataBean jdata) {
        this.jdata = jdata;
    }

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    /**
     * One record with title, content, picture path, abstract, creator and creation date, a TAT_
     * category pair, and the NextID/NextTitle and ProvID/ProvTitle pairs. Setters whose parameter
     * starts lowercase, such as setCreatePerson, assign without this. because the parameter does
     * not shadow the capitalised field.
     */
    public static class JdataBean {

        private int TA_ID;
        private String TA_Title;
        private String TA_Content;
        private int TA_FalseClickNum;
        private String TA_Picture;
        private String TA_Abstract;

        private String CreatePerson;

        /**
         * CreateDate is kept as raw text and nothing here parses it. Any date arithmetic needs the
         * caller to parse it with a format that matches the stored value.
         */
        private String CreateDate;

        private String TAT_Name;
        private int TAT_ID;

        /**
         * The ID fields are int, so an ID never set reads as 0, the same as a real 0. NextTitle is
         * an untyped Object while ProvTitle is a String, so only ProvTitle can be used as text
         * without a check or cast.
         */
        private int NextID;
        private Object NextTitle;
        private int ProvID;
        private String ProvTitle;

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

        public String getTA_Content() {
            return TA_Content;
        }

        public void setTA_Content(String TA_Content) {
            this.TA_Content = TA_Content;
        }

        public int getTA_FalseClickNum() {
            return TA_FalseClickNum;
        }

        public void setTA_FalseClickNum(int TA_FalseClickNum) {
            this.TA_FalseClickNum = TA_FalseClickNum;
        }

        public String getTA_Picture() {
            return TA_Picture;
        }

        public void setTA_Picture(String TA_Picture) {
            this.TA_Picture = TA_Picture;
        }

        public String getTA_Abstract() {
            return TA_Abstract;
        }

        public void setTA_Abstract(String TA_Abstract) {
            this.TA_Abstract = TA_Abstract;
        }

        public String getCreatePerson() {
            return CreatePerson;
        }

        public void setCreatePerson(String createPerson) {
            CreatePerson = createPerson;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getTAT_Name() {
            return TAT_Name;
        }

        public void setTAT_Name(String TAT_Name) {
            this.TAT_Name = TAT_Name;
        }

        public int getTAT_ID() {
            return TAT_ID;
        }

        public void setTAT_ID(int TAT_ID) {
            this.TAT_ID = TAT_ID;
        }

        public int getNextID() {
            return NextID;
        }

        public void setNextID(int nextID) {
            NextID = nextID;
        }

        public Object getNextTitle() {
            return NextTitle;
        }

        public void setNextTitle(Object nextTitle) {
            NextTitle = nextTitle;
        }

        public int getProvID() {
            return ProvID;
        }

        public void setProvID(int provID) {
            ProvID = provID;
        }

        public String getProvTitle() {
            return ProvTitle;
        }

        public void setProvTitle(String provTitle) {
            ProvTitle = provTitle;
        }
    }
}
