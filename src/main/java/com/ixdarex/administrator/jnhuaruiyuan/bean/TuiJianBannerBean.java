/*
 * Holds one list-style response in memory: an outer object with a success flag, status code,
 * message, count and untyped extra value, wrapping a list of nested item objects that carry ids,
 * titles, picture strings, counts and author details. Nothing is computed or checked, and every
 * method only reads or writes one field. Both the outer class and the nested class implement
 * Serializable, so the whole object, list included, can go through Java serialization.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and bytes written under the earlier shape then fail to
 * read back.
 */
public class TuiJianBannerBean implements Serializable{

    private boolean state;
    private String statecode;
    private String message;
    /**
     * Stored apart from jdata, and nothing keeps the two equal: listcount 20 with a three-item
     * list is accepted, so callers needing the real size should use the list itself.
     */
    private int listcount;
    /**
     * Typed as Object, so any value may be stored, and a reader must check its runtime type before
     * casting.
     */
    private Object ext;
    /**
     * Null until set. getJdata returns this same list reference, so changes made through it alter
     * this object.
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
     * Static nested class, so items are created without an outer instance. It must stay
     * Serializable, because serializing the outer list also serializes each item.
     */
    public static class JdataBean implements Serializable {

        /**
         * Int fields default to 0, so an item whose AI_ID reads 0 cannot be told apart from one
         * whose id was never assigned.
         */
        private int AI_ID;
        private int AT_ID;
        private String AI_Title;
        private String AT_WriteName;
        private String AI_Pictures;
        private String AI_Summary;
        private String AI_SummaryReal;
        private String CreateDate;
        /**
         * Held separately from AI_Pictures; the class never derives one picture string from the
         * other, so each must be set on its own.
         */
        private String AI_Pictures_s;
        private String ArticleTypeName;
        private int AI_FalseClickNum;
        private int Collection;
        private int UI_ID;
        private String AI_Author;
        private String UI_Avatar;

        public int getAI_ID() {
            return AI_ID;
        }

        public void setAI_ID(int value) {
            this.AI_ID = value;
        }

        public int getAT_ID() {
            return AT_ID;
        }

        public void setAT_ID(int value) {
            this.AT_ID = value;
        }

        public String getAI_Title() {
            return AI_Title;
        }

        public void setAI_Title(String value) {
            this.AI_Title = value;
        }

        public String getAT_WriteName() {
            return AT_WriteName;
        }

        public void setAT_WriteName(String value) {
            this.AT_WriteName = value;
        }

        public String getAI_Pictures() {
            return AI_Pictures;
        }

        public void setAI_Pictures(String value) {
            this.AI_Pictures = value;
        }

        public String getAI_Summary() {
            return AI_Summary;
        }

        public void setAI_Summary(String value) {
            this.AI_Summary = value;
        }

        public String getAI_SummaryReal() {
            return AI_SummaryReal;
        }

        public void setAI_SummaryReal(String value) {
            this.AI_SummaryReal = value;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String value) {
            this.CreateDate = value;
        }

        public String getArticleTypeName() {
            return ArticleTypeName;
        }

        public void setArticleTypeName(String value) {
            this.ArticleTypeName = value;
        }

        public int getAI_FalseClickNum() {
            return AI_FalseClickNum;
        }

        public void setAI_FalseClickNum(int value) {
            this.AI_FalseClickNum = value;
        }

        public int getCollection() {
            return Collection;
        }

        public void setCollection(int value) {
            this.Collection = value;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int value) {
            this.UI_ID = value;
        }

        public String getAI_Author() {
            return AI_Author;
        }

        public void setAI_Author(String value) {
            this.AI_Author = value;
        }

        public String getUI_Avatar() {
            return UI_Avatar;
        }

        public void setUI_Avatar(String value) {
            this.UI_Avatar = value;
        }

        public String getAI_Pictures_s() {
            return AI_Pictures_s;
        }

        public void setAI_Pictures_s(String value) {
            this.AI_Pictures_s = value;
        }
    }
}
