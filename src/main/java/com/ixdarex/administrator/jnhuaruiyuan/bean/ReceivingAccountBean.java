/*
 * Holds a status flag, an untyped status code, a message, a count, an untyped ext value and a list
 * of entries that each bundle bank and account names and numbers, a phone string, state and type
 * ints, creator and modifier values, and version and date fields. Every method reads or writes one
 * field; the only one that does more is setOut_Type, which also returns the entry for chaining.
 * Nothing is validated, so any values, including null strings, are kept as given. Unset int fields
 * read 0 and reference fields read null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class ReceivingAccountBean implements Serializable{

    private boolean state;
    /**
     * Object here rather than String as in the sibling beans, so comparisons must not assume a
     * String; equals against a string literal is false when an Integer was stored.
     */
    private Object statecode;
    private String message;
    private int listcount;
    private Object ext;
    /**
     * Shared by reference between setJdata and getJdata, and independent of listcount.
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
     * Static, so an entry needs no enclosing ReceivingAccountBean and serializes as an element of
     * the list.
     */
    public static class JdataBean implements Serializable {

        private int BNO_ID;
        private int Bank_ID;
        private String Bank_Name;
        /**
         * Kept as a String, so a value such as "0012" keeps its leading zeros, and long digit runs
         * do not overflow as an int would past 2147483647.
         */
        private String BNO_NO;
        private int UI_ID;
        private int BN_State;
        private Object BN_Remarks;
        private String BNO_Name;
        private int BN_Type;
        private String OpenBankName;
        private String BN_Tel;
        /**
         * Modifier, Creator and their name fields are untyped Object values, so each may hold any
         * type or null and must be type-checked before use.
         */
        private Object Modifier;
        private Object Creator;
        private Object ModifierName;
        private Object CreatorName;
        private String ModifyTime;
        /**
         * Data_Version is an int defaulting to 0, while ApData_Version is an Object; the two are
         * stored separately and never compared here.
         */
        private int Data_Version;
        private Object ApData_Version;
        private String ApData_Date;
        private int Out_Type;

        public int getOut_Type() {
            return Out_Type;
        }

        /**
         * Assigns without "this." because the parameter out_Type differs in case from the field
         * Out_Type; renaming the parameter to Out_Type would make this line assign the parameter
         * to itself and leave the field unchanged.
         */
        public JdataBean setOut_Type(int out_Type) {
            Out_Type = out_Type;
            // Returning the entry allows chaining such as entry.setOut_Type(1).getBNO_ID(); the
            // remaining setters return void.
            return this;
        }

        public int getBNO_ID() {
            return BNO_ID;
        }

        public void setBNO_ID(int BNO_ID) {
            this.BNO_ID = BNO_ID;
        }

        public int getBank_ID() {
            return Bank_ID;
        }

        public void setBank_ID(int Bank_ID) {
            this.Bank_ID = Bank_ID;
        }

        public String getBank_Name() {
            return Bank_Name;
        }

        public void setBank_Name(String Bank_Name) {
            this.Bank_Name = Bank_Name;
        }

        public String getBNO_NO() {
            return BNO_NO;
        }

        public void setBNO_NO(String BNO_NO) {
            this.BNO_NO = BNO_NO;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public int getBN_State() {
            return BN_State;
        }

        public void setBN_State(int BN_State) {
            this.BN_State = BN_State;
        }

        public Object getBN_Remarks() {
            return BN_Remarks;
        }

        public void setBN_Remarks(Object BN_Remarks) {
            this.BN_Remarks = BN_Remarks;
        }

        public String getBNO_Name() {
            return BNO_Name;
        }

        public void setBNO_Name(String BNO_Name) {
            this.BNO_Name = BNO_Name;
        }

        public int getBN_Type() {
            return BN_Type;
        }

        public void setBN_Type(int BN_Type) {
            this.BN_Type = BN_Type;
        }

        public String getOpenBankName() {
            return OpenBankName;
        }

        public void setOpenBankName(String OpenBankName) {
            this.OpenBankName = OpenBankName;
        }

        public String getBN_Tel() {
            return BN_Tel;
        }

        public void setBN_Tel(String BN_Tel) {
            this.BN_Tel = BN_Tel;
        }

        public Object getModifier() {
            return Modifier;
        }

        public void setModifier(Object Modifier) {
            this.Modifier = Modifier;
        }

        public Object getCreator() {
            return Creator;
        }

        public void setCreator(Object Creator) {
            this.Creator = Creator;
        }

        public Object getModifierName() {
            return ModifierName;
        }

        public void setModifierName(Object ModifierName) {
            this.ModifierName = ModifierName;
        }

        public Object getCreatorName() {
            return CreatorName;
        }

        public void setCreatorName(Object CreatorName) {
            this.CreatorName = CreatorName;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public int getData_Version() {
            return Data_Version;
        }

        public void setData_Version(int Data_Version) {
            this.Data_Version = Data_Version;
        }

        public Object getApData_Version() {
            return ApData_Version;
        }

        public void setApData_Version(Object ApData_Version) {
            this.ApData_Version = ApData_Version;
        }

        public String getApData_Date() {
            return ApData_Date;
        }

        public void setApData_Date(String ApData_Date) {
            this.ApData_Date = ApData_Date;
        }
    }
}
