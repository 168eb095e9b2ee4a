/*
 * Holds one news-item response: a status envelope with a success flag, status code, message, list
 * count and extra value, wrapping a single JdataBean with the article's fields, its neighbour
 * links and an author profile. Neither class validates or computes anything, so each getter
 * returns whatever the matching setter last stored, or the type default. The nested bean mixes
 * setters that return the bean for chaining with plain void setters. Both levels implement
 * Serializable so the whole object can be serialized together.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

/**
 * Serializable requires every non-transient field to be serializable at runtime, which is why
 * JdataBean implements it too and why message and ext must hold serializable objects. No
 * serialVersionUID is declared, so the default one derived from the class structure applies, and
 * adding or renaming fields changes it.
 */
public class SelectNews implements Serializable{

    private boolean state;
    private String statecode;
    /**
     * Typed as Object here but as String in the shop response, so shared handling must check the
     * runtime type before casting; it is null when never set.
     */
    private Object message;
    /**
     * Stored apart from jdata and never derived from it here; it reads 0 when unset.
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
     * Static nested, so it is created without an outer instance; every field starts as null, 0 or
     * false until set.
     */
    public static class JdataBean implements Serializable {

        /**
         * Both click-style counts above the int AI_FalseClickNum are Strings, so combining them
         * needs parsing first, e.g. Integer.parseInt("12") + 3 gives 15.
         */
        private String ThumbsUpCount;
        private int AI_ID;//资讯Id
        private String AI_TrueClickNum;//真实点击数
        private String AI_Title;//资讯标题
        private String AI_Pictures;//资讯图集
        private String AI_Summary;//资讯摘要
        private String CreateDate;//创建时间
        private int AT_ID;//资讯类型
        private String AT_Title;//类型名称
        private String AI_Author;//作者
        private String AI_Source;//来源
        private int AI_FalseClickNum;//虚拟点击数
        private String AI_Content;//正文
        private int NextId;//下一篇资讯Id
        private String NextTitle;//下一篇资讯标题
        private int ProvId;//上一篇资讯Id
        private String ProvTitle;//上一篇资讯标题
        private String ArticleTypeName;//资讯类别

        public String getThumbsUpCount() {
            return ThumbsUpCount;
        }

        /**
         * Returns this so calls chain: setThumbsUpCount("5").setAI_TrueClickNum("9") sets both,
         * but a chain stops at the first void setter such as setAI_ID.
         */
        public JdataBean setThumbsUpCount(String thumbsUpCount) {
            ThumbsUpCount = thumbsUpCount;
            return this;
        }

        public String getAI_TrueClickNum() {
            return AI_TrueClickNum;
        }

        public JdataBean setAI_TrueClickNum(String AI_TrueClickNum) {
            this.AI_TrueClickNum = AI_TrueClickNum;
            return this;
        }

        /**
         * Reads UI_Avatar, declared further down; field order in a class body does not limit
         * access from methods.
         */
        public String getUI_Avatar() {
            return UI_Avatar;
        }

        public JdataBean setUI_Avatar(String UI_Avatar) {
            this.UI_Avatar = UI_Avatar;
            return this;
        }

        public String getUI_Motto() {
            return UI_Motto;
        }

        public JdataBean setUI_Motto(String UI_Motto) {
            this.UI_Motto = UI_Motto;
            return this;
        }


        private String UI_Nick;

        public String getUI_Nick() {
            return UI_Nick;
        }

        public JdataBean setUI_Nick(String UI_Nick) {
            this.UI_Nick = UI_Nick;
            return this;
        }

        private String UI_Avatar;//头像
        private String UI_Motto;//个人简介

        public String getAT_Title() {
            return AT_Title;
        }

        public JdataBean setAT_Title(String AT_Title) {
            this.AT_Title = AT_Title;
            return this;
        }

        public int getAI_ID() {
            return AI_ID;
        }

        /**
         * Void, unlike the profile setters above, so it cannot continue a chain.
         */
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

        /**
         * NextId and ProvId are ints, so a neighbour that was never set reads 0, which callers
         * cannot tell apart from a real id 0.
         */
        public int getNextId() {
            return NextId;
        }

        public void setNextId(int NextId) {
            this.NextId = NextId;
        }

        public String getNextTitle() {
            return NextTitle;
        }

        public void setNextTitle(String NextTitle) {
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
