/*
 * Holds one response envelope whose payload is a single user record, and that record carries a
 * list of role records. All of it is plain mutable fields with accessors and no logic. A caller
 * reads the status fields, then goes from getJdata to getListRole to each ListRoleBean. Nothing is
 * validated or computed: every getter returns what the last setter stored, or the Java default
 * (false, 0 or null) if no setter ran. All three classes implement Serializable, so serializing
 * the envelope also serializes the user record and every role in its list.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope: state, statecode, message, listcount and ext describe the reply, and jdata carries
 * the one user record. Serializing an instance walks into jdata and its ListRole, so every object
 * reachable at that moment must itself be serializable, or a NotSerializableException is thrown.
 */
public class PersonCenter implements Serializable {

    /**
     * A fresh or partly filled envelope reads false here, exactly like an explicit
     * setState(false); nothing in this class tells the two cases apart.
     */
    private boolean state;
    /**
     * Typed Object rather than String as in the other envelopes of this package, so any value is
     * accepted and returned unchanged. Readers need a cast or toString, and a non-serializable
     * value here makes serializing the envelope fail.
     */
    private Object statecode;
    private String message;
    /**
     * Stored on its own and never computed from jdata, which here is one record rather than a
     * list, so the count and the payload can disagree; an unset count reads 0.
     */
    private int listcount;
    /**
     * A single record, not a list, and null until setJdata runs, so getJdata().getUI_Name() on a
     * fresh envelope throws NullPointerException.
     */
    private JdataBean jdata;
    /**
     * Typed Object like statecode, with the same rule that its value must be serializable when the
     * envelope is serialized.
     */
    private Object ext;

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
     * User record, nested as a static class so it can be created without an outer instance. Most
     * setters return void, but setAllowChangeAccout and setUI_DateOfBirth return this, so only
     * those two can be chained, e.g. bean.setAllowChangeAccout(true).setUI_DateOfBirth(s).
     */
    public static class JdataBean implements Serializable {

        /**
         * The id fields are plain ints with no range check. An unset one reads 0, which code here
         * cannot tell apart from a stored id of 0.
         */
        private int UT_ID;
        private int D_ID;
        /**
         * Independent of the R_ID field inside each ListRoleBean; no code here links or syncs the
         * two values.
         */
        private int R_ID;
        private int S_ID;
        private int JI_ID;
        private int UI_ID;
        private String UI_Account;
        private String UI_PassWord;
        private String UI_Name;
        private String UI_Nick;
        private int UI_Sex;
        private int UI_State;
        private String UI_Avatar;
        private String UI_CompanyTel;
        private String UI_CompanyQQ;
        private String UI_PersonTel;
        /**
         * Dates in this record are kept as unparsed Strings; no format is checked on set or get.
         */
        private String UI_EntryDate;
        private int UI_Score;
        private boolean IsDelete;
        private boolean IsKnowExpert;
        private boolean IsStatistic;
        private String UI_CreatePerson;
        private String UI_CreateDate;
        /**
         * UI_ModifyPerson and UI_ModifyDate are typed Object while their create counterparts are
         * String, so they accept any value and need a cast on read.
         */
        private Object UI_ModifyPerson;
        private Object UI_ModifyDate;
        private int UI_Experience;
        private String UI_LetterNum;
        private String UI_Motto;
        private boolean IsInside;
        private int BC_ID;
        private String D_Name;
        private String UI_StateName;
        private String JI_Name;
        /**
         * Its accessors are isAllowChangeAccout and setAllowChangeAccout, dropping the Is prefix
         * that the other flags keep (for example isIsDelete). Code that matches accessor names by
         * pattern therefore sees a different property name for this flag.
         */
        private boolean IsAllowChangeAccout;
        /**
         * setListRole stores the given reference itself, so later changes to the caller's list
         * show through getListRole, and null stays null.
         */
        private List<ListRoleBean> ListRole;
        private String UI_DateOfBirth;

        public boolean isAllowChangeAccout() {
            return IsAllowChangeAccout;
        }

        /**
         * Returns this instead of void so the call can start or continue a chain.
         */
        public JdataBean setAllowChangeAccout(boolean allowChangeAccout) {
            IsAllowChangeAccout = allowChangeAccout;
            return this;
        }

        public String getUI_DateOfBirth() {
            return UI_DateOfBirth;
        }

        /**
         * Same chaining contract as setAllowChangeAccout; the value is stored as given.
         */
        public JdataBean setUI_DateOfBirth(String UI_DateOfBirth) {
            this.UI_DateOfBirth = UI_DateOfBirth;
            return this;
        }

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
         * Returns the raw flag only; nothing in this bean filters records or acts on the value.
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

        public String getUI_Motto() {
            return UI_Motto;
        }

        public void setUI_Motto(String UI_Motto) {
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

        public String getD_Name() {
            return D_Name;
        }

        public void setD_Name(String D_Name) {
            this.D_Name = D_Name;
        }

        public String getUI_StateName() {
            return UI_StateName;
        }

        public void setUI_StateName(String UI_StateName) {
            this.UI_StateName = UI_StateName;
        }

        public String getJI_Name() {
            return JI_Name;
        }

        public void setJI_Name(String JI_Name) {
            this.JI_Name = JI_Name;
        }

        public List<ListRoleBean> getListRole() {
            return ListRole;
        }

        public void setListRole(List<ListRoleBean> ListRole) {
            this.ListRole = ListRole;
        }

        /**
         * Role record held in ListRole. All of its setters return void, so unlike the two chaining
         * setters of its outer class none of them can be chained. Its create and modify fields
         * follow the same String and Object split as in JdataBean.
         */
        public static class ListRoleBean implements Serializable {

            /**
             * A separate field from JdataBean.R_ID; setting one never changes the other.
             */
            private int R_ID;
            private String R_Code;
            private String R_Name;
            /**
             * Read through isR_IsOpen; it reads false until setR_IsOpen(true) runs.
             */
            private boolean R_IsOpen;
            private String CreatePerson;
            private String CreateDate;
            /**
             * Object-typed like UI_ModifyPerson, so a reader must cast, and the value must be
             * serializable for the envelope to serialize.
             */
            private Object ModifyPerson;
            private Object ModifyDate;
            private int R_TypeId;
            private int R_StatusId;

            public int getR_ID() {
                return R_ID;
            }

            public void setR_ID(int R_ID) {
                this.R_ID = R_ID;
            }

            public String getR_Code() {
                return R_Code;
            }

            public void setR_Code(String R_Code) {
                this.R_Code = R_Code;
            }

            public String getR_Name() {
                return R_Name;
            }

            public void setR_Name(String R_Name) {
                this.R_Name = R_Name;
            }

            public boolean isR_IsOpen() {
                return R_IsOpen;
            }

            public void setR_IsOpen(boolean R_IsOpen) {
                this.R_IsOpen = R_IsOpen;
            }

            public String getCreatePerson() {
                return CreatePerson;
            }

            public void setCreatePerson(String CreatePerson) {
                this.CreatePerson = CreatePerson;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public Object getModifyPerson() {
                return ModifyPerson;
            }

            public void setModifyPerson(Object ModifyPerson) {
                this.ModifyPerson = ModifyPerson;
            }

            public Object getModifyDate() {
                return ModifyDate;
            }

            public void setModifyDate(Object ModifyDate) {
                this.ModifyDate = ModifyDate;
            }

            public int getR_TypeId() {
                return R_TypeId;
            }

            public void setR_TypeId(int R_TypeId) {
                this.R_TypeId = R_TypeId;
            }

            public int getR_StatusId() {
                return R_StatusId;
            }

            public void setR_StatusId(int R_StatusId) {
                this.R_StatusId = R_StatusId;
            }
        }
    }
}
