/*
 * Holds a status flag, a status code, a message, a count, an untyped ext value and a list of
 * entries, each with two int ids, title, picture, summary and date strings, a type name and an int
 * counter. All methods are plain field accessors with no validation, so null or empty strings pass
 * through unchanged.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class ReDianNew implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    private int listcount;
    /**
     * Object-typed, so its runtime type depends on whatever was stored and must be checked before
     * a cast.
     */
    private Object ext;
    /**
     * Null until set; getJdata hands back this same list reference, and listcount is not derived
     * from its size.
     */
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
     * Static nested class, so entries are created without a ReDianNew instance; it must stay
     * Serializable for the enclosing object's list to serialize.
     */
    public static class JdataBean implements Serializable {

        private int AI_ID;
        private int AT_ID;
        private String AI_Title;
        /**
         * A single string; no splitting or parsing happens here, so any format stored in it is
         * returned verbatim.
         */
        private String AI_Pictures;
        private String AI_Summary;
        private String CreateDate;
        private String ArticleTypeName;
        /**
         * An int here, unlike the Object-typed counterpart in QuestionBean, so an unset value
         * reads 0 rather than null.
         */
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

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getArticleTypeName() {
            return ArticleTypeName;
        }

        public void setArticleTypeName(String ArticleTypeName) {
            this.ArticleTypeName = ArticleTypeName;
        }

        public int getAI_FalseClickNum() {
            return AI_FalseClickNum;
        }

        public void setAI_FalseClickNum(int AI_FalseClickNum) {
            this.AI_FalseClickNum = AI_FalseClickNum;
        }
    }
}
