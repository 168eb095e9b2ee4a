/*
 * Holds one response envelope as plain mutable data: a boolean state, a status code and message, a
 * list count, an untyped ext value, and a list of nested JdataBean rows. The outer object and each
 * row are filled only through their setters and read through the matching getters. No method
 * checks, derives or links any field, so whatever produces an instance decides what the values
 * mean.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class WeiXiu implements Serializable  {

    /**
     * Primitive fields start as false or 0 and reference fields as null until a setter runs, so a
     * freshly built instance reads as state false with no rows.
     */
    private boolean state;
    private String statecode;
    private String message;
    /**
     * Kept apart from jdata: if listcount is set to 25 and jdata holds 10 rows, both values stay
     * as given, since nothing here compares them.
     */
    private int listcount;
    /**
     * Typed as Object, so it can carry a value of any type, and callers must check and cast it
     * before use.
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

    /**
     * Returns the stored list itself, not a copy, and null when setJdata was never called.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * Declared static, so rows can be created without an enclosing WeiXiu instance.
     */
    public static class JdataBean {

        private int AI_ID;
        private int AT_ID;
        private String AI_Title;
        private String AI_Pictures;
        private String AI_Summary;
        private String AI_SummaryReal;
        private String CreateDate;
        private String ArticleTypeName;
        private int AI_FalseClickNum;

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

        public String getAI_SummaryReal() {
            return AI_SummaryReal;
        }

        public void setAI_SummaryReal(String AI_SummaryReal) {
            this.AI_SummaryReal = AI_SummaryReal;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getArticleTypeName() {
            return ArticleTypeName;
        }

        /**
         * The parameter differs from the field only in letter case, so the plain assignment writes
         * the field without needing this.
         */
        public void setArticleTypeName(String articleTypeName) {
            ArticleTypeName = articleTypeName;
        }

        public int getAI_FalseClickNum() {
            return AI_FalseClickNum;
        }

        public void setAI_FalseClickNum(int AI_FalseClickNum) {
            this.AI_FalseClickNum = AI_FalseClickNum;
        }


    }
}
