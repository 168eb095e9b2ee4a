/*
 * Holds one response envelope whose payload is a single question record, and that record holds a
 * list of answer records. All of it is plain Serializable fields with accessors and no logic. A
 * caller reads the status fields, then goes from getJdata to getAnswerModels and iterates the
 * answers. Every getter returns the last stored value, or the Java default (false, 0 or null) if
 * nothing was set.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Same envelope fields as PersonCenter, but statecode is typed String here, so a value moved
 * between the two classes needs a conversion.
 */
public class PingLun implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    private int listcount;
    /**
     * One record, null until set. The envelope's listcount is stored separately and is not the
     * size of AnswerModels.
     */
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
     * Question record; all of its own setters return void.
     */
    public static class JdataBean implements Serializable {

        private int AT_ID;
        private String AT_Name;
        private String AQ_Title;
        private String AQ_Content;
        /**
         * Stored as given with no arithmetic; an unset count reads 0.
         */
        private int AQ_FalseClickNum;
        private String AQ_Date;
        private String Q_Account;
        private String Q_NickName;
        private boolean IsInside;
        /**
         * Separate from the UI_ID in PersonCenter.JdataBean; no code here connects the two.
         */
        private int UI_ID;
        /**
         * setAnswerModels keeps the caller's list reference, so both an empty list and null are
         * possible; getAnswerModels().size() throws on null and returns 0 on an empty list.
         */
        private List<AnswerModelsBean> AnswerModels;

        public int getAT_ID() {
            return AT_ID;
        }

        public void setAT_ID(int AT_ID) {
            this.AT_ID = AT_ID;
        }

        public String getAT_Name() {
            return AT_Name;
        }

        public void setAT_Name(String AT_Name) {
            this.AT_Name = AT_Name;
        }

        public String getAQ_Title() {
            return AQ_Title;
        }

        public void setAQ_Title(String AQ_Title) {
            this.AQ_Title = AQ_Title;
        }

        public String getAQ_Content() {
            return AQ_Content;
        }

        public void setAQ_Content(String AQ_Content) {
            this.AQ_Content = AQ_Content;
        }

        public int getAQ_FalseClickNum() {
            return AQ_FalseClickNum;
        }

        public void setAQ_FalseClickNum(int AQ_FalseClickNum) {
            this.AQ_FalseClickNum = AQ_FalseClickNum;
        }

        public String getAQ_Date() {
            return AQ_Date;
        }

        public void setAQ_Date(String AQ_Date) {
            this.AQ_Date = AQ_Date;
        }

        public String getQ_Account() {
            return Q_Account;
        }

        public void setQ_Account(String Q_Account) {
            this.Q_Account = Q_Account;
        }

        public String getQ_NickName() {
            return Q_NickName;
        }

        public void setQ_NickName(String Q_NickName) {
            this.Q_NickName = Q_NickName;
        }

        public boolean isIsInside() {
            return IsInside;
        }

        public void setIsInside(boolean IsInside) {
            this.IsInside = IsInside;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public List<AnswerModelsBean> getAnswerModels() {
            return AnswerModels;
        }

        public void setAnswerModels(List<AnswerModelsBean> AnswerModels) {
            this.AnswerModels = AnswerModels;
        }

        /**
         * Answer record. Three setters (setAA_ID, setSelectedAskThumbsUp and setAskThumbsUpCount)
         * return this and can be chained, while the rest return void. For example,
         * a.setAA_ID(5).setAskThumbsUpCount(3) compiles but a.setAA_Content(s).setA_Account(t)
         * does not.
         */
        public static class AnswerModelsBean implements Serializable {

            private String AA_AddDate;
            private String AA_Content;
            private boolean AA_Accepted;
            private String A_Account;
            private String A_NickName;
            private int AA_ID;
            /**
             * The flag and AskThumbsUpCount are stored independently. Setting the flag to true
             * leaves a count of 3 at 3 unless setAskThumbsUpCount is also called.
             */
            private boolean IsSelectedAskThumbsUp;
            private int AskThumbsUpCount;

            public int getAA_ID() {
                return AA_ID;
            }

            public AnswerModelsBean setAA_ID(int AA_ID) {
                this.AA_ID = AA_ID;
                return this;
            }

            /**
             * Named without the Is prefix of its field, unlike isIsInside in the outer class, so
             * accessor-name patterns differ between the two.
             */
            public boolean isSelectedAskThumbsUp() {
                return IsSelectedAskThumbsUp;
            }

            public AnswerModelsBean setSelectedAskThumbsUp(boolean selectedAskThumbsUp) {
                IsSelectedAskThumbsUp = selectedAskThumbsUp;
                return this;
            }

            public int getAskThumbsUpCount() {
                return AskThumbsUpCount;
            }

            public AnswerModelsBean setAskThumbsUpCount(int askThumbsUpCount) {
                AskThumbsUpCount = askThumbsUpCount;
                return this;
            }

            public String getAA_AddDate() {
                return AA_AddDate;
            }

            public void setAA_AddDate(String AA_AddDate) {
                this.AA_AddDate = AA_AddDate;
            }

            public String getAA_Content() {
                return AA_Content;
            }

            public void setAA_Content(String AA_Content) {
                this.AA_Content = AA_Content;
            }

            /**
             * Defaults to false; no code here limits how many answers in one list may hold true.
             */
            public boolean isAA_Accepted() {
                return AA_Accepted;
            }

            public void setAA_Accepted(boolean AA_Accepted) {
                this.AA_Accepted = AA_Accepted;
            }

            public String getA_Account() {
                return A_Account;
            }

            public void setA_Account(String A_Account) {
                this.A_Account = A_Account;
            }

            public String getA_NickName() {
                return A_NickName;
            }

            public void setA_NickName(String A_NickName) {
                this.A_NickName = A_NickName;
            }
        }
    }
}
