/*
 * Holds a response envelope whose jdata is a single nested record rather than a list, and gives
 * both levels readable toString output. The outer toString concatenates jdata, which calls the
 * nested toString, so printing the envelope prints the whole record on one line. Both classes only
 * store what is assigned, and unset fields keep Java defaults: false, 0 or null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

public class TransferDetail implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    /**
     * listcount travels beside a single jdata object and nothing here ties it to how many records
     * exist; it holds whatever was assigned.
     */
    private int listcount;
    /**
     * A single JdataBean, not a List, so this envelope carries at most one record.
     */
    private JdataBean jdata;
    /**
     * ext is Object; toString prints it through its own toString, or as null when unset.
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
     * String fields are wrapped in single quotes, while booleans, ints and Object fields are not.
     * A null String therefore prints as 'null' with quotes, and a null jdata prints as bare null.
     * For example, state true, statecode "0", message null, listcount 1 and no jdata or ext give
     * TransferDetail{state=true, statecode='0', message='null', listcount=1, jdata=null,
     * ext=null}.
     */
    @Override
    public String toString() {
        return "TransferDetail{" +
                "state=" + state +
                ", statecode='" + statecode + '\'' +
                ", message='" + message + '\'' +
                ", listcount=" + listcount +
                ", jdata=" + jdata +
                ", ext=" + ext +
                '}';
    }

    /**
     * An article-like record: ids, title, abstract, content, source, meta text, two click
     * counters, a draft flag, and creation and modification details, with several values typed
     * Object.
     */
    public static class JdataBean {

        private int EAT_ID;
        private int EA_ID;
        private String EA_Title;
        private String EA_Abstract;
        /**
         * EA_Picture, EA_Author, EA_AttachMent, CreatePerson and EA_Remark are Object, so they
         * hold whatever was assigned, and readers must check the runtime type before casting.
         */
        private Object EA_Picture;
        private String EA_Content;
        private String EA_Source;
        private Object EA_Author;
        private String EA_MetaTitle;
        private String EA_MetaKeyWords;
        private String EA_MetaDescription;
        /**
         * Two separate click counters are stored; nothing here adds them or chooses between them,
         * so any total has to be computed by the caller.
         */
        private int EA_TrueClickNum;
        private int EA_FalseClickNum;
        /**
         * Reads false until set, so an unset record looks like a non-draft.
         */
        private boolean EA_IsDraft;
        private Object EA_AttachMent;
        private Object CreatePerson;
        private int CreatePersonId;
        /**
         * Creation and modification dates are raw Strings; comparing them as text orders them
         * correctly only if both use one fixed-width format.
         */
        private String CreateDate;
        private String ModifyPerson;
        private String ModifyDate;
        /**
         * Themeid defaults to 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int Themeid;
        private Object EA_Remark;

        public int getEAT_ID() {
            return EAT_ID;
        }

        public void setEAT_ID(int EAT_ID) {
            this.EAT_ID = EAT_ID;
        }

        public int getEA_ID() {
            return EA_ID;
        }

        public void setEA_ID(int EA_ID) {
            this.EA_ID = EA_ID;
        }

        public String getEA_Title() {
            return EA_Title;
        }

        public void setEA_Title(String EA_Title) {
            this.EA_Title = EA_Title;
        }

        public String getEA_Abstract() {
            return EA_Abstract;
        }

        public void setEA_Abstract(String EA_Abstract) {
            this.EA_Abstract = EA_Abstract;
        }

        public Object getEA_Picture() {
            return EA_Picture;
        }

        public void setEA_Picture(Object EA_Picture) {
            this.EA_Picture = EA_Picture;
        }

        public String getEA_Content() {
            return EA_Content;
        }

        public void setEA_Content(String EA_Content) {
            this.EA_Content = EA_Content;
        }

        public String getEA_Source() {
            return EA_Source;
        }

        public void setEA_Source(String EA_Source) {
            this.EA_Source = EA_Source;
        }

        public Object getEA_Author() {
            return EA_Author;
        }

        public void setEA_Author(Object EA_Author) {
            this.EA_Author = EA_Author;
        }

        public String getEA_MetaTitle() {
            return EA_MetaTitle;
        }

        public void setEA_MetaTitle(String EA_MetaTitle) {
            this.EA_MetaTitle = EA_MetaTitle;
        }

        public String getEA_MetaKeyWords() {
            return EA_MetaKeyWords;
        }

        public void setEA_MetaKeyWords(String EA_MetaKeyWords) {
            this.EA_MetaKeyWords = EA_MetaKeyWords;
        }

        public String getEA_MetaDescription() {
            return EA_MetaDescription;
        }

        public void setEA_MetaDescription(String EA_MetaDescription) {
            this.EA_MetaDescription = EA_MetaDescription;
        }

        public int getEA_TrueClickNum() {
            return EA_TrueClickNum;
        }

        public void setEA_TrueClickNum(int EA_TrueClickNum) {
            this.EA_TrueClickNum = EA_TrueClickNum;
        }

        public int getEA_FalseClickNum() {
            return EA_FalseClickNum;
        }

        public void setEA_FalseClickNum(int EA_FalseClickNum) {
            this.EA_FalseClickNum = EA_FalseClickNum;
        }

        public boolean isEA_IsDraft() {
            return EA_IsDraft;
        }

        public void setEA_IsDraft(boolean EA_IsDraft) {
            this.EA_IsDraft = EA_IsDraft;
        }

        public Object getEA_AttachMent() {
            return EA_AttachMent;
        }

        public void setEA_AttachMent(Object EA_AttachMent) {
            this.EA_AttachMent = EA_AttachMent;
        }

        public Object getCreatePerson() {
            return CreatePerson;
        }

        public void setCreatePerson(Object CreatePerson) {
            this.CreatePerson = CreatePerson;
        }

        public int getCreatePersonId() {
            return CreatePersonId;
        }

        public void setCreatePersonId(int CreatePersonId) {
            this.CreatePersonId = CreatePersonId;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getModifyPerson() {
            return ModifyPerson;
        }

        public void setModifyPerson(String ModifyPerson) {
            this.ModifyPerson = ModifyPerson;
        }

        public String getModifyDate() {
            return ModifyDate;
        }

        public void setModifyDate(String ModifyDate) {
            this.ModifyDate = ModifyDate;
        }

        public int getThemeid() {
            return Themeid;
        }

        public void setThemeid(int Themeid) {
            this.Themeid = Themeid;
        }

        public Object getEA_Remark() {
            return EA_Remark;
        }

        public void setEA_Remark(Object EA_Remark) {
            this.EA_Remark = EA_Remark;
        }

        /**
         * Uses the same quoting rule as the outer toString: String fields are quoted, while
         * primitives and Object fields are not. EA_Content is printed in full, so the output can
         * be long. With EA_ID 7, EA_Title "News" and everything else unset, the output begins
         * JdataBean{EAT_ID=0, EA_ID=7, EA_Title='News', EA_Abstract='null', EA_Picture=null.
         */
        @Override
        public String toString() {
            return "JdataBean{" +
                    "EAT_ID=" + EAT_ID +
                    ", EA_ID=" + EA_ID +
                    ", EA_Title='" + EA_Title + '\'' +
                    ", EA_Abstract='" + EA_Abstract + '\'' +
                    ", EA_Picture=" + EA_Picture +
                    ", EA_Content='" + EA_Content + '\'' +
                    ", EA_Source='" + EA_Source + '\'' +
                    ", EA_Author=" + EA_Author +
                    ", EA_MetaTitle='" + EA_MetaTitle + '\'' +
                    ", EA_MetaKeyWords='" + EA_MetaKeyWords + '\'' +
                    ", EA_MetaDescription='" + EA_MetaDescription + '\'' +
                    ", EA_TrueClickNum=" + EA_TrueClickNum +
                    ", EA_FalseClickNum=" + EA_FalseClickNum +
                    ", EA_IsDraft=" + EA_IsDraft +
                    ", EA_AttachMent=" + EA_AttachMent +
                    ", CreatePerson=" + CreatePerson +
                    ", CreatePersonId=" + CreatePersonId +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", ModifyPerson='" + ModifyPerson + '\'' +
                    ", ModifyDate='" + ModifyDate + '\'' +
                    ", Themeid=" + Themeid +
                    ", EA_Remark=" + EA_Remark +
                    '}';
        }
    }
}
