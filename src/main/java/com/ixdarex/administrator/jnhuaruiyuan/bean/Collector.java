/*
 * Holds a response envelope whose jdata list carries user records: several numeric ids, account,
 * name and nick strings, contact strings, sex and state codes, score and experience counters,
 * three boolean flags, and create and modify audit strings. The envelope uses the same state,
 * statecode, message, listcount and ext layout as the other envelopes here, with statecode and
 * message typed Object. All members are plain fields whose getters and setters store and return
 * values unchanged. Both classes use the implicit no-arg constructor.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class Collector implements Serializable {

    /**
     * Primitive, so an absent value leaves it false, the same as an explicit false.
     */
    private boolean state;
    private Object statecode;
    private Object message;
    private int listcount;
    private Object ext;
    /**
     * Null until set; nothing here initialises it to an empty list, so a caller iterating it
     * checks for null first.
     */
    private List<JdataBean> jdata;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public Object getStatecode() {
        return statecode;
    }

    public void setStatecode(Object statecode) {
        this.statecode = statecode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Kept apart from jdata; nothing recomputes it when the list changes, so the two can disagree.
     */
    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    /**
     * Untyped; whatever was set comes back as Object and must be type-checked before any cast.
     */
    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    /**
     * Returns the live list, so edits through the result change this bean.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * Static nested and Serializable, so a Collector holding these records can go through Java
     * serialization as a whole, provided the list implementation it holds is serializable too.
     */
    public static class JdataBean implements Serializable {
        private int UT_ID;
        private int D_ID;
        private int R_ID;
        private int S_ID;
        private int JI_ID;
        /**
         * Typed int here, while other beans in this document hold a field of the same name as Long
         * or String, so copying it between them needs an explicit conversion.
         */
        private int UI_ID;
        private String UI_Account;
        private String UI_PassWord;
        private String UI_Name;
        private String UI_Nick;
        /**
         * UI_Sex and UI_State are raw int codes; no constants or checks limit their values.
         */
        private int UI_Sex;
        private int UI_State;
        private String UI_Avatar;
        private String UI_CompanyTel;
        /**
         * Contact values are strings, so leading zeros and symbols survive unchanged, which an int
         * field could not keep.
         */
        private String UI_CompanyQQ;
        private String UI_PersonTel;
        /**
         * Entry, create and modify dates are all raw strings with no parsing or format check.
         */
        private String UI_EntryDate;
        /**
         * UI_Score and UI_Experience are ints, so they hold at most 2147483647; adding past that
         * wraps to a negative number.
         */
        private int UI_Score;
        /**
         * The three Is flags are primitive booleans, so an unset flag reads false. Their getters
         * are named isIsDelete, isIsKnowExpert and isIsStatistic because the field names already
         * start with Is, so a JavaBeans introspector reports the properties as isDelete,
         * isKnowExpert and isStatistic.
         */
        private boolean IsDelete;
        private boolean IsKnowExpert;
        private boolean IsStatistic;
        private String UI_CreatePerson;
        private String UI_CreateDate;
        private String UI_ModifyPerson;
        private String UI_ModifyDate;
        private int UI_Experience;
        private String UI_LetterNum;
        private String UI_Motto;

        public int getUT_ID() {
            return UT_ID;
        }

        public void setUT_ID(int UT_ID) {
            this.UT_ID = UT_ID;
        }

        public int getD_ID() {
            return D_ID;
        }

        public void setD_ID(int D_ID) {
            this.D_ID = D_ID;
        }

        public int getR_ID() {
            return R_ID;
        }

        public void setR_ID(int R_ID) {
            this.R_ID = R_ID;
        }

        public int getS_ID() {
            return S_ID;
        }

        public void setS_ID(int S_ID) {
            this.S_ID = S_ID;
        }

        public int getJI_ID() {
            return JI_ID;
        }

        public void setJI_ID(int JI_ID) {
            this.JI_ID = JI_ID;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public String getUI_Account() {
            return UI_Account;
        }

        public void setUI_Account(String UI_Account) {
            this.UI_Account = UI_Account;
        }

        public String getUI_PassWord() {
            return UI_PassWord;
        }

        public void setUI_PassWord(String UI_PassWord) {
            this.UI_PassWord = UI_PassWord;
        }

        public String getUI_Name() {
            return UI_Name;
        }

        public void setUI_Name(String UI_Name) {
            this.UI_Name = UI_Name;
        }

        public String getUI_Nick() {
            return UI_Nick;
        }

        public void setUI_Nick(String UI_Nick) {
            this.UI_Nick = UI_Nick;
        }

        public int getUI_Sex() {
            return UI_Sex;
        }

        public void setUI_Sex(int UI_Sex) {
            this.UI_Sex = UI_Sex;
        }

        public int getUI_State() {
            return UI_State;
        }

        public void setUI_State(int UI_State) {
            this.UI_State = UI_State;
        }

        public String getUI_Avatar() {
            return UI_Avatar;
        }

        public void setUI_Avatar(String UI_Avatar) {
            this.UI_Avatar = UI_Avatar;
        }

        public String getUI_CompanyTel() {
            return UI_CompanyTel;
        }

        public void setUI_CompanyTel(String UI_CompanyTel) {
            this.UI_CompanyTel = UI_CompanyTel;
        }

        public String getUI_CompanyQQ() {
            return UI_CompanyQQ;
        }

        public void setUI_CompanyQQ(String UI_CompanyQQ) {
            this.UI_CompanyQQ = UI_CompanyQQ;
        }

        public String getUI_PersonTel() {
            return UI_PersonTel;
        }

        public void setUI_PersonTel(String UI_PersonTel) {
            this.UI_PersonTel = UI_PersonTel;
        }

        public String getUI_EntryDate() {
            return UI_EntryDate;
        }

        public void setUI_EntryDate(String UI_EntryDate) {
            this.UI_EntryDate = UI_EntryDate;
        }

        public int getUI_Score() {
            return UI_Score;
        }

        public void setUI_Score(int UI_Score) {
            this.UI_Score = UI_Score;
        }

        /**
         * Reads the raw flag with no derived logic; a true here does not remove the record from
         * any list.
         */
        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public boolean isIsKnowExpert() {
            return IsKnowExpert;
        }

        public void setIsKnowExpert(boolean IsKnowExpert) {
            this.IsKnowExpert = IsKnowExpert;
        }

        public boolean isIsStatistic() {
            return IsStatistic;
        }

        public void setIsStatistic(boolean IsStatistic) {
            this.IsStatistic = IsStatistic;
        }

        public String getUI_CreatePerson() {
            return UI_CreatePerson;
        }

        public void setUI_CreatePerson(String UI_CreatePerson) {
            this.UI_CreatePerson = UI_CreatePerson;
        }

        public String getUI_CreateDate() {
            return UI_CreateDate;
        }

        public void setUI_CreateDate(String UI_CreateDate) {
            this.UI_CreateDate = UI_CreateDate;
        }

        public String getUI_ModifyPerson() {
            return UI_ModifyPerson;
        }

        public void setUI_ModifyPerson(String UI_ModifyPerson) {
            this.UI_ModifyPerson = UI_ModifyPerson;
        }

        public String getUI_ModifyDate() {
            return UI_ModifyDate;
        }

        public void setUI_ModifyDate(String UI_ModifyDate) {
            this.UI_ModifyDate = UI_ModifyDate;
        }

        public int getUI_Experience() {
            return UI_Experience;
        }

        public void setUI_Experience(int UI_Experience) {
            this.UI_Experience = UI_Experience;
        }

        public String getUI_LetterNum() {
            return UI_LetterNum;
        }

        public void setUI_LetterNum(String UI_LetterNum) {
            this.UI_LetterNum = UI_LetterNum;
        }

        public String getUI_Motto() {
            return UI_Motto;
        }

        public void setUI_Motto(String UI_Motto) {
            this.UI_Motto = UI_Motto;
        }
    }
}
