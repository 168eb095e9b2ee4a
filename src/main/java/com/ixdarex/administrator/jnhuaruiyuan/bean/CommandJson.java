/*
 * Holds a response envelope whose jdata list carries entries with content and date text, deletion
 * fields, a numeric id, and the avatar, id and nick of a user. The envelope has the same fields as
 * the other envelopes here, with statecode and message typed String, though its accessors are
 * declared in a different order, which changes nothing at runtime. The nested JdataBean declares a
 * five-argument constructor and no no-arg one, so every record must be built with those five
 * values.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class CommandJson implements Serializable {
    private boolean state;
    private String statecode;
    private String message;
    private int listcount;
    /**
     * Untyped extra value; a reader must check its runtime type before casting.
     */
    private Object ext;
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

    /**
     * Returns the live list rather than a copy, so removals through the result alter this bean.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    public static class JdataBean implements Serializable {
        private String AC_Content;
        private String AC_ContentStr;
        private String AC_Date;
        private String AC_DateStr;
        /**
         * Deletion date and description are untyped Object and stay null unless a setter fills
         * them.
         */
        private Object AC_DeleteDate;
        private Object AC_DeleteDesc;
        private int AC_ID;
        private String UI_Avatar;
        /**
         * A String here, unlike the int or Long fields of the same name in other beans, so "7" and
         * 7 are not interchangeable without conversion.
         */
        private String UI_ID;
        private String UI_Nick;

        /**
         * Fills only AC_ContentStr, AC_Date and the three user fields; AC_Content, AC_DateStr and
         * both delete fields start null, and AC_ID starts 0. For example, new JdataBean("hi", "d",
         * "a", "7", "n") gives getAC_ContentStr() "hi" but getAC_Content() null. Because this
         * constructor is declared, Java supplies no no-arg constructor, so new JdataBean() does
         * not compile.
         */
        public JdataBean(String AC_ContentStr, String AC_Date, String UI_Avatar, String UI_ID, String UI_Nick) {
            this.AC_ContentStr = AC_ContentStr;
            this.AC_Date = AC_Date;
            this.UI_Avatar = UI_Avatar;
            this.UI_ID = UI_ID;
            this.UI_Nick = UI_Nick;
        }

        public String getAC_Content() {
            return AC_Content;
        }

        public void setAC_Content(String AC_Content) {
            this.AC_Content = AC_Content;
        }

        /**
         * The constructor fills this field, not AC_Content, so the two can hold different text.
         */
        public String getAC_ContentStr() {
            return AC_ContentStr;
        }

        public void setAC_ContentStr(String AC_ContentStr) {
            this.AC_ContentStr = AC_ContentStr;
        }

        public String getAC_Date() {
            return AC_Date;
        }

        public void setAC_Date(String AC_Date) {
            this.AC_Date = AC_Date;
        }

        /**
         * Not set by the constructor; it stays null until setAC_DateStr runs, even when AC_Date is
         * present.
         */
        public String getAC_DateStr() {
            return AC_DateStr;
        }

        public void setAC_DateStr(String AC_DateStr) {
            this.AC_DateStr = AC_DateStr;
        }

        public Object getAC_DeleteDate() {
            return AC_DeleteDate;
        }

        public void setAC_DeleteDate(Object AC_DeleteDate) {
            this.AC_DeleteDate = AC_DeleteDate;
        }

        public Object getAC_DeleteDesc() {
            return AC_DeleteDesc;
        }

        public void setAC_DeleteDesc(Object AC_DeleteDesc) {
            this.AC_DeleteDesc = AC_DeleteDesc;
        }

        public int getAC_ID() {
            return AC_ID;
        }

        public void setAC_ID(int AC_ID) {
            this.AC_ID = AC_ID;
        }

        public String getUI_Avatar() {
            return UI_Avatar;
        }

        public void setUI_Avatar(String UI_Avatar) {
            this.UI_Avatar = UI_Avatar;
        }

        public String getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(String UI_ID) {
            this.UI_ID = UI_ID;
        }

        public String getUI_Nick() {
            return UI_Nick;
        }

        public void setUI_Nick(String UI_Nick) {
            this.UI_Nick = UI_Nick;
        }
    }
}
