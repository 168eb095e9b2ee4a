/*
 * Holds one record made of a status flag, a status code, a message, a count and a list of entry
 * objects, each entry carrying ids, text, date strings and counters. Neither class computes
 * anything: every method only reads or writes one field, so values go in through setters and come
 * back unchanged through getters. Both classes implement Serializable, so an instance and its
 * entries can be written and read back as long as the list object itself is serializable. Fields
 * have no initializers, so before any setter runs the numbers read 0, the flag false, and the
 * strings and list null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes copies serialized before the change fail to load.
 */
public class Promotion implements Serializable{

    /**
     * Stored apart from jdata; nothing here checks that it equals the list size, so a count of 5
     * can sit next to a null or empty list.
     */
    private int listcount;
    private String message;
    private boolean state;
    private String statecode;
    /**
     * Null until setJdata is called, so code that iterates it must check for null first.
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

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * Static, so an entry holds no reference to an enclosing Promotion and can be built, kept or
     * serialized on its own.
     */
    public static class JdataBean implements Serializable {

        private int SN_ID;
        private String SN_Title;
        private String SN_Abstract;
        /**
         * All date fields are plain strings with no parsing or format check, so whatever text is
         * set is returned as is.
         */
        private String SN_Date;
        private String SN_Content;
        private String SN_Author;
        private int SN_Kind;
        private String SN_NType;
        private int BrowserNumber;
        private String SN_CreatePerson;
        private String SN_ModfiyPerson;
        private String SN_CreateDate;
        private String SN_ModfiyDate;
        private String SN_AuditPerson;
        private String SN_AuditDate;
        /**
         * Kept as an int rather than a boolean, so any integer is accepted; no range is enforced
         * here.
         */
        private int SN_IsAudit;
        private int S_ID;

        public int getSN_ID() {
            return SN_ID;
        }

        public void setSN_ID(int SN_ID) {
            this.SN_ID = SN_ID;
        }

        public String getSN_Title() {
            return SN_Title;
        }

        public void setSN_Title(String SN_Title) {
            this.SN_Title = SN_Title;
        }

        public String getSN_Abstract() {
            return SN_Abstract;
        }

        public void setSN_Abstract(String SN_Abstract) {
            this.SN_Abstract = SN_Abstract;
        }

        public String getSN_Date() {
            return SN_Date;
        }

        public void setSN_Date(String SN_Date) {
            this.SN_Date = SN_Date;
        }

        public String getSN_Content() {
            return SN_Content;
        }

        public void setSN_Content(String SN_Content) {
            this.SN_Content = SN_Content;
        }

        public String getSN_Author() {
            return SN_Author;
        }

        public void setSN_Author(String SN_Author) {
            this.SN_Author = SN_Author;
        }

        public int getSN_Kind() {
            return SN_Kind;
        }

        public void setSN_Kind(int SN_Kind) {
            this.SN_Kind = SN_Kind;
        }

        public String getSN_NType() {
            return SN_NType;
        }

        public void setSN_NType(String SN_NType) {
            this.SN_NType = SN_NType;
        }

        public int getBrowserNumber() {
            return BrowserNumber;
        }

        public void setBrowserNumber(int BrowserNumber) {
            this.BrowserNumber = BrowserNumber;
        }

        public String getSN_CreatePerson() {
            return SN_CreatePerson;
        }

        public void setSN_CreatePerson(String SN_CreatePerson) {
            this.SN_CreatePerson = SN_CreatePerson;
        }

        public String getSN_ModfiyPerson() {
            return SN_ModfiyPerson;
        }

        public void setSN_ModfiyPerson(String SN_ModfiyPerson) {
            this.SN_ModfiyPerson = SN_ModfiyPerson;
        }

        public String getSN_CreateDate() {
            return SN_CreateDate;
        }

        public void setSN_CreateDate(String SN_CreateDate) {
            this.SN_CreateDate = SN_CreateDate;
        }

        public String getSN_ModfiyDate() {
            return SN_ModfiyDate;
        }

        public void setSN_ModfiyDate(String SN_ModfiyDate) {
            this.SN_ModfiyDate = SN_ModfiyDate;
        }

        public String getSN_AuditPerson() {
            return SN_AuditPerson;
        }

        public void setSN_AuditPerson(String SN_AuditPerson) {
            this.SN_AuditPerson = SN_AuditPerson;
        }

        public String getSN_AuditDate() {
            return SN_AuditDate;
        }

        public void setSN_AuditDate(String SN_AuditDate) {
            this.SN_AuditDate = SN_AuditDate;
        }

        public int getSN_IsAudit() {
            return SN_IsAudit;
        }

        public void setSN_IsAudit(int SN_IsAudit) {
            this.SN_IsAudit = SN_IsAudit;
        }

        public int getS_ID() {
            return S_ID;
        }

        public void setS_ID(int S_ID) {
            this.S_ID = S_ID;
        }
    }
}
