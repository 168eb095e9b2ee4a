/*
 * Holds a status flag, a status code, a message, a count and a list of nested JdataBean records.
 * Each record has three int fields and five string fields, all reached through plain getters and
 * setters. Readers get the records by calling getJdata() and reading each record's fields. No
 * method here validates or copies anything. No toString is overridden, so printing an instance
 * shows only the default class-name-and-hash form.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class NewCollo implements Serializable {

    /**
     * listcount is stored independently of jdata, so it need not match the list's size. The two
     * default to 0 and null.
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
     * Returns the stored list reference, so changes made through it alter this object. It is null
     * until setJdata runs.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * A static nested class, distinct from the same-named JdataBean types in sibling beans, so
     * outside code names it NewCollo.JdataBean. Unlike the outer class, it does not implement
     * Serializable.
     */
    public static class JdataBean {

        private int AI_FalseClickNum;
        private int AI_ID;
        private String AI_Pictures;
        private String AI_Summary;
        private String AI_Title;
        private int AT_ID;
        private String ArticleTypeName;
        /**
         * Kept as a plain string, with no parsing or format check.
         */
        private String CreateDate;

        public int getAI_FalseClickNum() {
            return AI_FalseClickNum;
        }

        public void setAI_FalseClickNum(int AI_FalseClickNum) {
            this.AI_FalseClickNum = AI_FalseClickNum;
        }

        public int getAI_ID() {
            return AI_ID;
        }

        public void setAI_ID(int AI_ID) {
            this.AI_ID = AI_ID;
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

        public String getAI_Title() {
            return AI_Title;
        }

        public void setAI_Title(String AI_Title) {
            this.AI_Title = AI_Title;
        }

        public int getAT_ID() {
            return AT_ID;
        }

        public void setAT_ID(int AT_ID) {
            this.AT_ID = AT_ID;
        }

        public String getArticleTypeName() {
            return ArticleTypeName;
        }

        public void setArticleTypeName(String ArticleTypeName) {
            this.ArticleTypeName = ArticleTypeName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }
    }
}
