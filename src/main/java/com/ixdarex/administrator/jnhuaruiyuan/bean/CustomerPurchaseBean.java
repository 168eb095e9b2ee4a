/*
 * Carries one response envelope: a success flag, an untyped status code, a message, a count, an
 * untyped extra value and a list of JdataBean records. Each record is a flat set of name strings,
 * integer ids and TBI_ fields, with a getter and setter per field. Nothing computes or validates,
 * so every value reads back exactly as it was last stored, and no call order is required.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerPurchaseBean implements Serializable{

    /**
     * A plain boolean, so an instance that was never set reads false.
     */
    private boolean state;
    /**
     * Declared Object, so any type can be stored here; callers must check the runtime type before
     * casting.
     */
    private Object statecode;
    private String message;
    /**
     * Stored separately from jdata and never compared with its size, so the two can disagree; an
     * unset value reads 0.
     */
    private int listcount;
    /**
     * Untyped like statecode; this class never reads it.
     */
    private Object ext;
    /**
     * Null until setJdata is called; getJdata returns the same list it was given, so changes made
     * through either reference show up in both.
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
     * One record in jdata; it has only the implicit no-argument constructor, so every field starts
     * at null or 0 until set.
     */
    public static class JdataBean {
        private String C_Name;
        private String P_Name;
        private String UI_Name;
        private String UI_Nick;
        /**
         * The int id fields start at 0, so an id that was never assigned cannot be told apart from
         * a stored 0.
         */
        private int P_ID;
        private int C_ID;
        private int D_ID;
        private int CT_ID;
        private int CB_ID;
        private int CS_ID;
        private int CY_ID;
        private int CM_ID;
        private int TBI_ID;
        private String TBI_Title;
        /**
         * Kept as a String, while TBI_DesiredPriceName is a separate String; no code here converts
         * one to the other or keeps them in step.
         */
        private String TBI_DesiredPrice;
        private int TBI_Mileage;
        /**
         * TBI_AgeID and TBI_AgeName, like TBI_Geerbox and TBI_GeerboxName, are set independently,
         * so a caller that changes an id must also set the matching name if both are shown.
         */
        private int TBI_AgeID;
        /**
         * The only Object field in the record; this class does not fix the type of its content.
         */
        private Object TBI_OtherStyle;
        private int TBI_Usage;
        private int TBI_Maintenance;
        private int TBI_Geerbox;
        private int TBI_Output;
        private int TBI_Color;
        private String TBI_Contacts;
        private int TBI_ContactSex;
        /**
         * Two separate phone strings, stored as given with no format check.
         */
        private String TBI_Telephone1;
        private String TBI_Telephone2;
        private int TBI_IorB;
        private String TBI_Remark;
        /**
         * TBI_IsAudit, TBI_State and TBI_IsEffect are ints rather than booleans, so any integer
         * can be stored; this class attaches no meaning to particular values.
         */
        private int TBI_IsAudit;
        /**
         * Held as raw text with no parsing here, so comparing or formatting dates is left to the
         * caller.
         */
        private String CreateDate;
        private int TBI_State;
        private int TBI_SaleID;
        private int TBI_UserID;
        private int TBI_IsEffect;
        private String TBI_AgeName;
        private String TBI_GeerboxName;
        private String TBI_DesiredPriceName;

        public String getC_Name() {
            return C_Name;
        }

        /**
         * The four name setters return this so they can be chained, for example new
         * JdataBean().setC_Name(a).setP_Name(b); every other setter returns void and ends a chain.
         */
        public JdataBean setC_Name(String s) {
            C_Name = s;
            return this;
        }

        public String getP_Name() {
            return P_Name;
        }

        public JdataBean setP_Name(String s) {
            P_Name = s;
            return this;
        }

        public String getUI_Name() {
            return UI_Name;
        }

        public JdataBean setUI_Name(String s) {
            UI_Name = s;
            return this;
        }

        public String getUI_Nick() {
            return UI_Nick;
        }

        public JdataBean setUI_Nick(String s) {
            UI_Nick = s;
            return this;
        }

        public int getP_ID() {
            return P_ID;
        }

        public void setP_ID(int p_ID) {
            P_ID = p_ID;
        }

        public int getC_ID() {
            return C_ID;
        }

        public void setC_ID(int c_ID) {
            C_ID = c_ID;
        }

        public int getD_ID() {
            return D_ID;
        }

        public void setD_ID(int d_ID) {
            D_ID = d_ID;
        }

        public int getCT_ID() {
            return CT_ID;
        }

        public void setCT_ID(int CT_ID) {
            this.CT_ID = CT_ID;
        }

        public int getCB_ID() {
            return CB_ID;
        }

        public void setCB_ID(int CB_ID) {
            this.CB_ID = CB_ID;
        }

        public int getCS_ID() {
            return CS_ID;
        }

        public void setCS_ID(int CS_ID) {
            this.CS_ID = CS_ID;
        }

        public int getCY_ID() {
            return CY_ID;
        }

        public void setCY_ID(int CY_ID) {
            this.CY_ID = CY_ID;
        }

        public int getCM_ID() {
            return CM_ID;
        }

        public void setCM_ID(int CM_ID) {
            this.CM_ID = CM_ID;
        }

        public int getTBI_ID() {
            return TBI_ID;
        }

        /**
         * Like the other int setters, it accepts any value, including negatives; there is no range
         * check.
         */
        public void setTBI_ID(int TBI_ID) {
            this.TBI_ID = TBI_ID;
        }

        public String getTBI_Title() {
            return TBI_Title;
        }

        public void setTBI_Title(String TBI_Title) {
            this.TBI_Title = TBI_Title;
        }

        public String getTBI_DesiredPrice() {
            return TBI_DesiredPrice;
        }

        public void setTBI_DesiredPrice(String TBI_DesiredPrice) {
            this.TBI_DesiredPrice = TBI_DesiredPrice;
        }

        /**
         * TBI_Mileage is an int, so it cannot hold values above Integer.MAX_VALUE or fractions; a
         * larger or decimal source value must be converted before it is set.
         */
        public int getTBI_Mileage() {
            return TBI_Mileage;
        }

        public void setTBI_Mileage(int TBI_Mileage) {
            this.TBI_Mileage = TBI_Mileage;
        }

        public int getTBI_AgeID() {
            return TBI_AgeID;
        }

        public void setTBI_AgeID(int TBI_AgeID) {
            this.TBI_AgeID = TBI_AgeID;
        }

        public Object getTBI_OtherStyle() {
            return TBI_OtherStyle;
        }

        public void setTBI_OtherStyle(Object TBI_OtherStyle) {
            this.TBI_OtherStyle = TBI_OtherStyle;
        }

        public int getTBI_Usage() {
            return TBI_Usage;
        }

        public void setTBI_Usage(int TBI_Usage) {
            this.TBI_Usage = TBI_Usage;
        }

        public int getTBI_Maintenance() {
            return TBI_Maintenance;
        }

        public void setTBI_Maintenance(int TBI_Maintenance) {
            this.TBI_Maintenance = TBI_Maintenance;
        }

        public int getTBI_Geerbox() {
            return TBI_Geerbox;
        }

        public void setTBI_Geerbox(int TBI_Geerbox) {
            this.TBI_Geerbox = TBI_Geerbox;
        }

        public int getTBI_Output() {
            return TBI_Output;
        }

        public void setTBI_Output(int TBI_Output) {
            this.TBI_Output = TBI_Output;
        }

        public int getTBI_Color() {
            return TBI_Color;
        }

        public void setTBI_Color(int TBI_Color) {
            this.TBI_Color = TBI_Color;
        }

        public String getTBI_Contacts() {
            return TBI_Contacts;
        }

        public void setTBI_Contacts(String TBI_Contacts) {
            this.TBI_Contacts = TBI_Contacts;
        }

        public int getTBI_ContactSex() {
            return TBI_ContactSex;
        }

        public void setTBI_ContactSex(int TBI_ContactSex) {
            this.TBI_ContactSex = TBI_ContactSex;
        }

        public String getTBI_Telephone1() {
            return TBI_Telephone1;
        }

        public void setTBI_Telephone1(String TBI_Telephone1) {
            this.TBI_Telephone1 = TBI_Telephone1;
        }

        public String getTBI_Telephone2() {
            return TBI_Telephone2;
        }

        public void setTBI_Telephone2(String TBI_Telephone2) {
            this.TBI_Telephone2 = TBI_Telephone2;
        }

        public int getTBI_IorB() {
            return TBI_IorB;
        }

        public void setTBI_IorB(int TBI_IorB) {
            this.TBI_IorB = TBI_IorB;
        }

        public String getTBI_Remark() {
            return TBI_Remark;
        }

        public void setTBI_Remark(String TBI_Remark) {
            this.TBI_Remark = TBI_Remark;
        }

        public int getTBI_IsAudit() {
            return TBI_IsAudit;
        }

        public void setTBI_IsAudit(int TBI_IsAudit) {
            this.TBI_IsAudit = TBI_IsAudit;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        /**
         * Assigns the field directly, because the parameter createDate differs from the field
         * CreateDate only by case.
         */
        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public int getTBI_State() {
            return TBI_State;
        }

        public void setTBI_State(int TBI_State) {
            this.TBI_State = TBI_State;
        }

        public int getTBI_SaleID() {
            return TBI_SaleID;
        }

        public void setTBI_SaleID(int TBI_SaleID) {
            this.TBI_SaleID = TBI_SaleID;
        }

        public int getTBI_UserID() {
            return TBI_UserID;
        }

        public void setTBI_UserID(int TBI_UserID) {
            this.TBI_UserID = TBI_UserID;
        }

        public int getTBI_IsEffect() {
            return TBI_IsEffect;
        }

        /**
         * TBI_IsEffect is written and read only through this pair; nothing else in the class
         * consults it.
         */
        public void setTBI_IsEffect(int TBI_IsEffect) {
            this.TBI_IsEffect = TBI_IsEffect;
        }

        public String getTBI_AgeName() {
            return TBI_AgeName;
        }

        public void setTBI_AgeName(String TBI_AgeName) {
            this.TBI_AgeName = TBI_AgeName;
        }

        public String getTBI_GeerboxName() {
            return TBI_GeerboxName;
        }

        public void setTBI_GeerboxName(String TBI_GeerboxName) {
            this.TBI_GeerboxName = TBI_GeerboxName;
        }

        public String getTBI_DesiredPriceName() {
            return TBI_DesiredPriceName;
        }

        public void setTBI_DesiredPriceName(String TBI_DesiredPriceName) {
            this.TBI_DesiredPriceName = TBI_DesiredPriceName;
        }
    }
}
