/*
 * Holds a list of answer categories: the envelope fields state, statecode, message, listcount and
 * ext, plus a jdata list of JdataBean entries. Each entry has an id, a title, a writer name and
 * meta title, keywords and description text, plus an isSelect flag. The two constructors fill only
 * the id, the title and optionally the flag, leaving the other strings null until their setters
 * run. setSelect returns the entry itself so a selection change can be chained with further calls.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 智能问答栏目类别
 */

public class AnswerTypeBean implements Serializable {

    /**
     * The primitive state reads false and listcount reads 0 until set.
     */
    private boolean state;
    private String statecode;
    private String message;
    private int listcount;
    /**
     * ext is typed Object and returned exactly as stored.
     */
    private Object ext;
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
     * Static nested entry type, created without an outer AnswerTypeBean.
     */
    public static class JdataBean {

        private int AT_ID;
        private String AT_Title;
        private String AT_WriteName;
        private String AT_MetaTitle;
        private String AT_MetaKeyWords;
        private String AT_MetaDescription;
        /**
         * isSelect is a boolean field beside the descriptive strings. The two-argument constructor
         * leaves it false, and only the three-argument constructor or setSelect change it.
         */
        private boolean isSelect;

        /**
         * No no-argument constructor is declared, so Java code must supply at least an id and a
         * title to create an entry.
         */
        public JdataBean(int AT_ID, String AT_Title) {
            this.AT_ID = AT_ID;
            this.AT_Title = AT_Title;
        }

        public JdataBean(int AT_ID, String AT_Title, boolean isSelect) {
            this.AT_ID = AT_ID;
            this.AT_Title = AT_Title;
            this.isSelect = isSelect;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Returning this lets calls chain, as in entry.setSelect(true).getAT_ID(). It is the only
         * setter in the class that does so; the others return void.
         */
        public JdataBean setSelect(boolean select) {
            isSelect = select;
            return this;
        }

        public int getAT_ID() {
            return AT_ID;
        }

        public void setAT_ID(int AT_ID) {
            this.AT_ID = AT_ID;
        }

        public String getAT_Title() {
            return AT_Title;
        }

        public void setAT_Title(String AT_Title) {
            this.AT_Title = AT_Title;
        }

        public String getAT_WriteName() {
            return AT_WriteName;
        }

        public void setAT_WriteName(String AT_WriteName) {
            this.AT_WriteName = AT_WriteName;
        }

        public String getAT_MetaTitle() {
            return AT_MetaTitle;
        }

        public void setAT_MetaTitle(String AT_MetaTitle) {
            this.AT_MetaTitle = AT_MetaTitle;
        }

        public String getAT_MetaKeyWords() {
            return AT_MetaKeyWords;
        }

        public void setAT_MetaKeyWords(String AT_MetaKeyWords) {
            this.AT_MetaKeyWords = AT_MetaKeyWords;
        }

        public String getAT_MetaDescription() {
            return AT_MetaDescription;
        }

        public void setAT_MetaDescription(String AT_MetaDescription) {
            this.AT_MetaDescription = AT_MetaDescription;
        }
    }
}
