/*
 * Holds a response whose jdata is a single user-related record, with outer fields for a flag, an
 * untyped status code, a message, a count and an extra value. Both levels override toString to
 * build one line of text. The outer text embeds jdata through the record's own toString, so
 * logging a Sign prints the nested fields as well. Plain accessors move values in and out, and
 * only setBC_ID returns the record for chaining.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

public class Sign implements Serializable{

    private boolean state;
    /**
     * Typed Object here, unlike the String status code in ShopTui and ShopUiidBean. Comparing it
     * with a string therefore needs equals on a value that may be null.
     */
    private Object statecode;
    private String message;
    private int listcount;
    private JdataBean jdata;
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

    @Override
    public String toString() {
        // Concatenation turns null references into the text null. A fresh Sign prints state=false,
        // statecode=null, message='null', listcount=0, jdata=null, ext=null.
        return "Sign{" +
                "state=" + state +
                ", statecode=" + statecode +
                ", message='" + message + '\'' +
                ", listcount=" + listcount +
                ", jdata=" + jdata +
                ", ext=" + ext +
                '}';
    }

    public static class JdataBean implements Serializable {

        private int R_ID;
        /**
         * A String in this record, while R_ID, S_ID and the other ids are ints, so numeric
         * comparison needs parsing first.
         */
        private String BC_ID;
        private int JI_ID;
        private int S_ID;
        private int UI_ID;
        private int UT_ID;
        private String UI_ID_D;
        private String UI_Account;
        private String UI_Name;
        private String UI_Nick;
        private String UI_Avatar;
        /**
         * Reachable through two accessor pairs, isInside/setInside and getIsInside/setIsInside.
         * Both pairs read and write this same field, so a value set through one is seen by the
         * other.
         */
        private boolean IsInside;
        private int UI_Experience;
        private String UI_PersonTel;
        private String UI_CompanyQQ;
        /**
         * UI_CompanyTel and GUID are untyped. toString prints them through their own toString, or
         * as null when unset.
         */
        private Object UI_CompanyTel;
        private int UI_Sex;
        private Object GUID;

        public String getBC_ID() {
            return BC_ID;
        }

        /**
         * Returns this so calls can chain, e.g. record.setBC_ID("7").setUI_ID(2). The other
         * setters return void and end a chain.
         */
        public JdataBean setBC_ID(String BC_ID) {
            this.BC_ID = BC_ID;
            return this;
        }

        public String getUI_ID_D() {
            return UI_ID_D;
        }

        public void setUI_ID_D(String UI_ID_D) {
            this.UI_ID_D = UI_ID_D;
        }

        public boolean isInside() {
            return IsInside;
        }

        public void setInside(boolean inside) {
            IsInside = inside;
        }

        public int getR_ID() {
            return R_ID;
        }

        public void setR_ID(int r_ID) {
            R_ID = r_ID;
        }

        public int getJI_ID() {
            return JI_ID;
        }

        public void setJI_ID(int JI_ID) {
            this.JI_ID = JI_ID;
        }

        public int getS_ID() {
            return S_ID;
        }

        public void setS_ID(int S_ID) {
            this.S_ID = S_ID;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public int getUT_ID() {
            return UT_ID;
        }

        public void setUT_ID(int UT_ID) {
            this.UT_ID = UT_ID;
        }

        public String getUI_Account() {
            return UI_Account;
        }

        public void setUI_Account(String UI_Account) {
            this.UI_Account = UI_Account;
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

        public String getUI_Avatar() {
            return UI_Avatar;
        }

        public void setUI_Avatar(String UI_Avatar) {
            this.UI_Avatar = UI_Avatar;
        }

        public boolean getIsInside() {
            return IsInside;
        }

        public void setIsInside(boolean IsInside) {
            this.IsInside = IsInside;
        }

        public int getUI_Experience() {
            return UI_Experience;
        }

        public void setUI_Experience(int UI_Experience) {
            this.UI_Experience = UI_Experience;
        }

        public String getUI_PersonTel() {
            return UI_PersonTel;
        }

        public void setUI_PersonTel(String UI_PersonTel) {
            this.UI_PersonTel = UI_PersonTel;
        }

        public String getUI_CompanyQQ() {
            return UI_CompanyQQ;
        }

        public void setUI_CompanyQQ(String UI_CompanyQQ) {
            this.UI_CompanyQQ = UI_CompanyQQ;
        }

        public Object getUI_CompanyTel() {
            return UI_CompanyTel;
        }

        public void setUI_CompanyTel(Object UI_CompanyTel) {
            this.UI_CompanyTel = UI_CompanyTel;
        }

        public int getUI_Sex() {
            return UI_Sex;
        }

        public void setUI_Sex(int UI_Sex) {
            this.UI_Sex = UI_Sex;
        }

        public Object getGUID() {
            return GUID;
        }

        public void setGUID(Object GUID) {
            this.GUID = GUID;
        }

        @Override
        public String toString() {
            // The text lists R_ID through GUID but leaves out BC_ID, UT_ID, UI_ID_D and IsInside,
            // so those values do not appear in it.
            return "JdataBean{" +
                    "R_ID=" + R_ID +
                    ", JI_ID=" + JI_ID +
                    ", S_ID=" + S_ID +
                    ", UI_ID=" + UI_ID +
                    ", UI_Account='" + UI_Account + '\'' +
                    ", UI_Name='" + UI_Name + '\'' +
                    ", UI_Nick='" + UI_Nick + '\'' +
                    ", UI_Avatar='" + UI_Avatar + '\'' +
                    ", UI_Experience=" + UI_Experience +
                    ", UI_PersonTel='" + UI_PersonTel + '\'' +
                    ", UI_CompanyQQ='" + UI_CompanyQQ + '\'' +
                    ", UI_CompanyTel=" + UI_CompanyTel +
                    ", UI_Sex=" + UI_Sex +
                    ", GUID=" + GUID +
                    '}';
        }
    }
}
