/*
 * Holds one response record: a success flag, a status code, a message, a count, an extra value and
 * a list of nested message entries. Every member is a plain field with a getter and setter, so
 * nothing is computed or validated. Callers may fill and read the fields in any order. Unset
 * fields keep Java defaults: false for state, 0 for listcount and null for everything else,
 * including jdata.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class SystemMessageBean implements Serializable{

    private boolean state;
    /**
     * statecode is typed Object, so it keeps whatever value was assigned, text or number, and
     * readers must check its runtime type before casting; the sibling beans type the same field as
     * String.
     */
    private Object statecode;
    private String message;
    /**
     * listcount is stored apart from jdata and nothing here keeps it equal to jdata.size(), so a
     * count of 5 can sit beside an empty or null list.
     */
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
     * Returns the stored list reference itself rather than a copy, so adding to or clearing the
     * returned list changes this bean's contents.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * One entry of jdata; its fields keep their upper-case and underscore spellings and the
     * accessors follow them exactly, which matters to any tool that binds values by name.
     */
    public static class JdataBean {

        private String ExtRemarks;
        private int SN_ID;
        private String SN_Title;
        private String SN_Content;
        private String SN_Date;
        private String SN_SendUsers;
        private int UI_ID;
        private int SN_Grade;
        private int SN_Type;
        private int SNU_ID;
        private boolean SNU_IsRead;
        private String APPID;
        private String SN_TypeName;

        public String getExtRemarks() {
            return ExtRemarks;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the plain
         * assignment reaches the field without needing this.
         */
        public void setExtRemarks(String extRemarks) {
            ExtRemarks = extRemarks;
        }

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

        public String getSN_Content() {
            return SN_Content;
        }

        public void setSN_Content(String SN_Content) {
            this.SN_Content = SN_Content;
        }

        public String getSN_Date() {
            return SN_Date;
        }

        public void setSN_Date(String SN_Date) {
            this.SN_Date = SN_Date;
        }

        public String getSN_SendUsers() {
            return SN_SendUsers;
        }

        public void setSN_SendUsers(String SN_SendUsers) {
            this.SN_SendUsers = SN_SendUsers;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public int getSN_Grade() {
            return SN_Grade;
        }

        public void setSN_Grade(int SN_Grade) {
            this.SN_Grade = SN_Grade;
        }

        public int getSN_Type() {
            return SN_Type;
        }

        public void setSN_Type(int SN_Type) {
            this.SN_Type = SN_Type;
        }

        public int getSNU_ID() {
            return SNU_ID;
        }

        public void setSNU_ID(int SNU_ID) {
            this.SNU_ID = SNU_ID;
        }

        /**
         * The boolean uses the is prefix, so its getter is isSNU_IsRead rather than getSNU_IsRead,
         * and it reads false until set.
         */
        public boolean isSNU_IsRead() {
            return SNU_IsRead;
        }

        public void setSNU_IsRead(boolean SNU_IsRead) {
            this.SNU_IsRead = SNU_IsRead;
        }

        public String getAPPID() {
            return APPID;
        }

        public void setAPPID(String APPID) {
            this.APPID = APPID;
        }

        public String getSN_TypeName() {
            return SN_TypeName;
        }

        public void setSN_TypeName(String SN_TypeName) {
            this.SN_TypeName = SN_TypeName;
        }
    }
}
