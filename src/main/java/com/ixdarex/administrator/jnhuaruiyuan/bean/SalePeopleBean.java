/*
 * Wraps one list response: a status flag, a loosely typed status code, message and extra value, a
 * count, and a list of JdataBean records whose fields are mostly UI_-prefixed IDs, contact
 * details, flags and audit values. Both classes implement Serializable, so an instance can be
 * written with Java serialization, which also requires the stored list and every non-null Object
 * field to be serializable. The beans only store values; they compute nothing and keep no field
 * consistent with another.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field makes previously serialized bytes fail to load with the new class.
 */
public class SalePeopleBean implements Serializable{

    /**
     * state is a primitive boolean, so it reads false until setState(true) is called, and a caller
     * cannot tell an unset flag from one set to false.
     */
    private boolean state;
    /**
     * statecode, message and ext are typed Object, so they hold whatever value was assigned; a
     * caller must check the type and cast before use, and each is null until set.
     */
    private Object statecode;
    private Object message;
    /**
     * listcount is stored apart from jdata: setJdata does not update it and setListcount does not
     * resize the list, so the two can differ, for example listcount 40 with a list of 10 items.
     */
    private int listcount;
    private Object ext;
    /**
     * jdata stays null until setJdata is called, so code that iterates getJdata() must handle null
     * as well as an empty list.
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
     * Returns the same list object that was stored, not a copy, so adding or removing items
     * through the result changes this bean's list.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    /**
     * Keeps the given list reference as is; later changes the caller makes to that list show up
     * through getJdata.
     */
    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * JdataBean must be Serializable because serializing a SalePeopleBean also writes every
     * element of jdata, and a non-serializable element would throw NotSerializableException.
     */
    public static class JdataBean implements Serializable {

        /**
         * The ID fields are primitive ints, so an unset ID reads as 0 and cannot be told apart
         * from an ID explicitly set to 0.
         */
        private int UT_ID;
        private int D_ID;
        private int R_ID;
        private int S_ID;
        private int JI_ID;
        private int UI_ID;
        private String UI_Account;
        private String UI_PassWord;
        private String UI_Name;
        private String UI_Nick;
        /**
         * UI_Sex and UI_State are plain ints with no range check, and UI_StateName is a separate
         * String that setUI_State does not update.
         */
        private int UI_Sex;
        private int UI_State;
        private String UI_Avatar;
        private String UI_CompanyTel;
        /**
         * Object-typed fields such as UI_CompanyQQ, UI_ModifyPerson and D_Name hold any value
         * given and are null until set; when the bean is serialized, each non-null one must itself
         * be serializable.
         */
        private Object UI_CompanyQQ;
        private String UI_PersonTel;
        private String UI_EntryDate;
        private int UI_Score;
        /**
         * The boolean flags default to false; because the fields are named IsDelete, IsKnowExpert,
         * IsStatistic and IsInside, their getters come out as isIsDelete and so on.
         */
        private boolean IsDelete;
        private boolean IsKnowExpert;
        private boolean IsStatistic;
        private String UI_CreatePerson;
        private String UI_CreateDate;
        private Object UI_ModifyPerson;
        private Object UI_ModifyDate;
        private int UI_Experience;
        private String UI_LetterNum;
        private Object UI_Motto;
        private boolean IsInside;
        /**
         * BC_ID is an int here, while RegisterShopBean holds BC_ID as a String, so moving a value
         * between them needs a conversion such as Integer.parseInt, which throws
         * NumberFormatException on non-numeric text.
         */
        private int BC_ID;
        private Object D_Name;
        private Object R_Name;
        private Object UT_Name;
        private Object JI_Name;
        /**
         * ListRole is typed Object, so any list it holds comes back uncast and its element type is
         * never checked.
         */
        private Object ListRole;
        /**
         * UI_ID_Oper is an int kept apart from UI_ID; setting one leaves the other unchanged.
         */
        private int UI_ID_Oper;
        private String UI_StateName;
        private int RoleFlag;
        private Object UI_SafeCode;
        private Object UI_WxAccount;
        private Object UI_AliAccount;
        private String UI_Avatar_s;
        /**
         * UI_ID_D and S_ID_D are Strings kept apart from the int UI_ID and S_ID; nothing derives
         * one from the other, so both must be set if both are read.
         */
        private String UI_ID_D;
        private String S_ID_D;
        private Object CU_Description;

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

        public Object getUI_CompanyQQ() {
            return UI_CompanyQQ;
        }

        public void setUI_CompanyQQ(Object UI_CompanyQQ) {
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

        public Object getUI_ModifyPerson() {
            return UI_ModifyPerson;
        }

        public void setUI_ModifyPerson(Object UI_ModifyPerson) {
            this.UI_ModifyPerson = UI_ModifyPerson;
        }

        public Object getUI_ModifyDate() {
            return UI_ModifyDate;
        }

        public void setUI_ModifyDate(Object UI_ModifyDate) {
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

        public Object getUI_Motto() {
            return UI_Motto;
        }

        public void setUI_Motto(Object UI_Motto) {
            this.UI_Motto = UI_Motto;
        }

        public boolean isIsInside() {
            return IsInside;
        }

        public void setIsInside(boolean IsInside) {
            this.IsInside = IsInside;
        }

        public int getBC_ID() {
            return BC_ID;
        }

        public void setBC_ID(int BC_ID) {
            this.BC_ID = BC_ID;
        }

        public Object getD_Name() {
            return D_Name;
        }

        public void setD_Name(Object D_Name) {
            this.D_Name = D_Name;
        }

        public Object getR_Name() {
            return R_Name;
        }

        public void setR_Name(Object R_Name) {
            this.R_Name = R_Name;
        }

        public Object getUT_Name() {
            return UT_Name;
        }

        public void setUT_Name(Object UT_Name) {
            this.UT_Name = UT_Name;
        }

        public Object getJI_Name() {
            return JI_Name;
        }

        public void setJI_Name(Object JI_Name) {
            this.JI_Name = JI_Name;
        }

        public Object getListRole() {
            return ListRole;
        }

        public void setListRole(Object ListRole) {
            this.ListRole = ListRole;
        }

        public int getUI_ID_Oper() {
            return UI_ID_Oper;
        }

        public void setUI_ID_Oper(int UI_ID_Oper) {
            this.UI_ID_Oper = UI_ID_Oper;
        }

        /**
         * Returns whatever text was last set, with no link to the current UI_State value.
         */
        public String getUI_StateName() {
            return UI_StateName;
        }

        public void setUI_StateName(String UI_StateName) {
            this.UI_StateName = UI_StateName;
        }

        /**
         * RoleFlag is a plain int with no check and no link to R_ID or ListRole.
         */
        public int getRoleFlag() {
            return RoleFlag;
        }

        public void setRoleFlag(int RoleFlag) {
            this.RoleFlag = RoleFlag;
        }

        public Object getUI_SafeCode() {
            return UI_SafeCode;
        }

        public void setUI_SafeCode(Object UI_SafeCode) {
            this.UI_SafeCode = UI_SafeCode;
        }

        public Object getUI_WxAccount() {
            return UI_WxAccount;
        }

        public void setUI_WxAccount(Object UI_WxAccount) {
            this.UI_WxAccount = UI_WxAccount;
        }

        public Object getUI_AliAccount() {
            return UI_AliAccount;
        }

        public void setUI_AliAccount(Object UI_AliAccount) {
            this.UI_AliAccount = UI_AliAccount;
        }

        public String getUI_Avatar_s() {
            return UI_Avatar_s;
        }

        public void setUI_Avatar_s(String UI_Avatar_s) {
            this.UI_Avatar_s = UI_Avatar_s;
        }

        public String getUI_ID_D() {
            return UI_ID_D;
        }

        public void setUI_ID_D(String UI_ID_D) {
            this.UI_ID_D = UI_ID_D;
        }

        public String getS_ID_D() {
            return S_ID_D;
        }

        public void setS_ID_D(String S_ID_D) {
            this.S_ID_D = S_ID_D;
        }

        /**
         * Like the other Object fields, CU_Description returns null until set, and a caller must
         * cast it before use.
         */
        public Object getCU_Description() {
            return CU_Description;
        }

        public void setCU_Description(Object CU_Description) {
            this.CU_Description = CU_Description;
        }
    }
}
