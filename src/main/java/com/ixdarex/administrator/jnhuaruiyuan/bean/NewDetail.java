/*
 * Holds a status flag, a status code, an untyped message, a count, an untyped extra value and a
 * single nested JdataBean record rather than a list. The record bundles five int fields (AI_ID,
 * AI_FalseClickNum, NextId, ProvId, AT_ID), several string fields and one untyped field,
 * NextTitle. Callers set the outer fields and the record through setters, then read the record
 * back with getJdata(). Nothing is computed, checked or copied along the way, and neither class
 * overrides toString.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

public class NewDetail implements Serializable {

    private boolean state;
    private String statecode;
    /**
     * Typed Object here, unlike the String message in sibling beans, so callers must check the
     * runtime type before treating it as text.
     */
    private Object message;
    /**
     * Not derived from jdata, which holds one record rather than a list. The value is whatever was
     * set, 0 by default.
     */
    private int listcount;
    private JdataBean jdata;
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

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    /**
     * Null until setJdata runs, so callers must check it before reading record fields.
     */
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
     * A static nested class, referenced from outside as NewDetail.JdataBean and separate from the
     * same-named classes elsewhere. Its accessors are not in field order (getCreateDate and
     * getAT_ID come early), which has no effect at run time.
     */
    public static class JdataBean {

        private int AI_ID;
        private String AI_Title;
        private String AI_Pictures;
        private String AI_Summary;
        private String AI_Author;
        private String AI_Source;
        private int AI_FalseClickNum;
        /**
         * A plain string with no length limit or escaping applied here; whatever was set is
         * returned unchanged.
         */
        private String AI_Content;
        /**
         * NextId and ProvId are ints that default to 0, so an unset value cannot be told apart
         * from a stored 0. NextTitle is Object while ProvTitle is a String, so the paired fields
         * do not share types.
         */
        private int NextId;
        private String CreateDate;
        private Object NextTitle;
        private int ProvId;
        private String ProvTitle;
        private int AT_ID;
        private String ArticleTypeName;

        public int getAI_ID() {
            return AI_ID;
        }

        public void setAI_ID(int AI_ID) {
            this.AI_ID = AI_ID;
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

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public int getAT_ID() {
            return AT_ID;
        }

        public void setAT_ID(int AT_ID) {
            this.AT_ID = AT_ID;
        }

        public String getAI_Author() {
            return AI_Author;
        }

        public void setAI_Author(String AI_Author) {
            this.AI_Author = AI_Author;
        }

        public String getAI_Source() {
            return AI_Source;
        }

        public void setAI_Source(String AI_Source) {
            this.AI_Source = AI_Source;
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

        public int getNextId() {
            return NextId;
        }

        public void setNextId(int NextId) {
            this.NextId = NextId;
        }

        public Object getNextTitle() {
            return NextTitle;
        }

        public void setNextTitle(Object NextTitle) {
            this.NextTitle = NextTitle;
        }

        public int getProvId() {
            return ProvId;
        }

        public void setProvId(int ProvId) {
            this.ProvId = ProvId;
        }

        public String getProvTitle() {
            return ProvTitle;
        }

        public void setProvTitle(String ProvTitle) {
            this.ProvTitle = ProvTitle;
        }

        public String getArticleTypeName() {
            return ArticleTypeName;
        }

        public void setArticleTypeName(String ArticleTypeName) {
            this.ArticleTypeName = ArticleTypeName;
        }
    }
}
