/*
 * Holds a response with the usual status fields, an untyped ext and a list of JdataBean records
 * made of ids, Strings and one counter. Both the outer class and JdataBean override toString() to
 * print every field. The outer toString() embeds jdata, so printing a New also prints each record
 * through the list's toString(), which for the standard collections calls each element's
 * toString().
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class New implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    /**
     * listcount is kept apart from jdata, and nothing here checks it against the list size.
     */
    private int listcount;
    private Object ext;
    /**
     * The list is stored by reference and is null until setJdata is called.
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

    @Override
    public String toString() {
        // On a fresh bean this yields New{state=false, statecode='null', message='null',
        // listcount=0, ext=null, jdata=null}. Concatenation turns null into the text null, so a
        // null statecode prints the same as the four-letter string null.
        return "New{" +
                "state=" + state +
                ", statecode='" + statecode + '\'' +
                ", message='" + message + '\'' +
                ", listcount=" + listcount +
                ", ext=" + ext +
                ", jdata=" + jdata +
                '}';
    }

    /**
     * A flat record: AI_ID, AT_ID and AI_FalseClickNum are ints, and the rest are Strings, each 0
     * or null until set.
     */
    public static class JdataBean {

        private int AI_ID;
        private int AT_ID;
        private String AI_Title;
        /**
         * AI_Pictures is one String, not a list, and nothing here splits it.
         */
        private String AI_Pictures;
        private String AI_Summary;
        /**
         * CreateDate is a raw String, never parsed here.
         */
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

        @Override
        public String toString() {
            // Prints all eight fields in declaration order, quoting String fields but not ints.
            // AI_ID 7 with nothing else set prints as JdataBean{AI_ID=7, AT_ID=0, AI_Title='null',
            // and so on.
            return "JdataBean{" +
                    "AI_ID=" + AI_ID +
                    ", AT_ID=" + AT_ID +
                    ", AI_Title='" + AI_Title + '\'' +
                    ", AI_Pictures='" + AI_Pictures + '\'' +
                    ", AI_Summary='" + AI_Summary + '\'' +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", ArticleTypeName='" + ArticleTypeName + '\'' +
                    ", AI_FalseClickNum=" + AI_FalseClickNum +
                    '}';
        }
    }
}
