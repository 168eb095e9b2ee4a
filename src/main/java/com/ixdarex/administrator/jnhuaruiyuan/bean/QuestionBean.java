/*
 * Holds a status flag, a status code, a message, a count, an untyped ext value and a list of entry
 * objects with text, title, id, counter and date fields. Every method stores or returns a single
 * field, with no checks and no derived values. Two setters on the entry return the entry itself so
 * they can be chained, while all the others return void. Unset fields read 0, false or null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean  implements Serializable{

    private boolean state;
    private String statecode;
    private String message;
    private int listcount;
    /**
     * Typed as Object, so any value can be stored; code reading it has to test the runtime type
     * before casting.
     */
    private Object ext;
    /**
     * Stored by reference: the list passed to setJdata is the same list getJdata returns, with no
     * copy, and no check that its size matches listcount.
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
     * Static and Serializable, so each entry exists without an enclosing QuestionBean and can be
     * serialized as an element of the list.
     */
    public static class JdataBean implements Serializable {

        private String AA_Content;
        private String UI_Nick;
        private int AQ_ID;
        private int AT_ID;
        private String AT_Title;
        private String AQ_Title;
        private String AQ_DEFAULTPIC;
        /**
         * Declared as Object while the other counters are int, so a number, a string or null may
         * end up here; read it with an instanceof check rather than a direct cast to Integer.
         */
        private Object AQ_FalseClickNum;
        private int A_Count;
        /**
         * A_Count, AnswerCount and ThumbsUpCount are independent ints; nothing here keeps any of
         * them consistent with another.
         */
        private int AnswerCount;
        private int ThumbsUpCount;
        private String AQ_Date;
        private int AQ_IsAudit;

        public String getAA_Content() {
            return AA_Content;
        }

        /**
         * Returns this, so calls like entry.setAA_Content(a).setUI_Nick(b) chain; a chain ends at
         * any other setter, since those return void.
         */
        public JdataBean setAA_Content(String AA_Content) {
            this.AA_Content = AA_Content;
            return this;
        }

        public String getUI_Nick() {
            return UI_Nick;
        }

        public JdataBean setUI_Nick(String UI_Nick) {
            this.UI_Nick = UI_Nick;
            return this;
        }

        public int getAQ_ID() {
            return AQ_ID;
        }

        public void setAQ_ID(int AQ_ID) {
            this.AQ_ID = AQ_ID;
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

        public String getAQ_Title() {
            return AQ_Title;
        }

        public void setAQ_Title(String AQ_Title) {
            this.AQ_Title = AQ_Title;
        }

        public String getAQ_DEFAULTPIC() {
            return AQ_DEFAULTPIC;
        }

        public void setAQ_DEFAULTPIC(String AQ_DEFAULTPIC) {
            this.AQ_DEFAULTPIC = AQ_DEFAULTPIC;
        }

        public Object getAQ_FalseClickNum() {
            return AQ_FalseClickNum;
        }

        public void setAQ_FalseClickNum(Object AQ_FalseClickNum) {
            this.AQ_FalseClickNum = AQ_FalseClickNum;
        }

        public int getA_Count() {
            return A_Count;
        }

        public void setA_Count(int A_Count) {
            this.A_Count = A_Count;
        }

        public int getAnswerCount() {
            return AnswerCount;
        }

        public void setAnswerCount(int AnswerCount) {
            this.AnswerCount = AnswerCount;
        }

        public int getThumbsUpCount() {
            return ThumbsUpCount;
        }

        public void setThumbsUpCount(int ThumbsUpCount) {
            this.ThumbsUpCount = ThumbsUpCount;
        }

        public String getAQ_Date() {
            return AQ_Date;
        }

        public void setAQ_Date(String AQ_Date) {
            this.AQ_Date = AQ_Date;
        }

        public int getAQ_IsAudit() {
            return AQ_IsAudit;
        }

        public void setAQ_IsAudit(int AQ_IsAudit) {
            this.AQ_IsAudit = AQ_IsAudit;
        }
    }
}
