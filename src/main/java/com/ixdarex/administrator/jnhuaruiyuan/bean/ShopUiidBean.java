/*
 * Holds a response with a flag, status code, message, count and extra value, where jdata is a
 * single detail record rather than a list. The record gathers ids, names, contact and audit data,
 * several image path variants, counts, ranks and a few untyped Object fields. Each field is read
 * and written through plain accessors with no checks or conversions. Two of the record's setters
 * return the record itself for chaining; the rest return void. Both levels implement Serializable,
 * so the untyped fields must hold serializable values for the whole object to serialize.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

public class ShopUiidBean implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    /**
     * Kept separately from jdata. Because jdata holds one record, not a list, nothing here relates
     * this count to it.
     */
    private int listcount;

    /**
     * Null until set. Callers check it before reading any detail field, or they get a
     * NullPointerException.
     */
    private JdataBean jdata;
    /**
     * Declared Object, so any runtime type fits. Java serialization of the whole response fails
     * with NotSerializableException if the value here is not serializable.
     */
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
     * A distinct class from ShopTui.JdataBean even though many field names match. The two are not
     * assignable to each other, and some shared names carry different types, such as V_Value,
     * which is an Object here and an int there.
     */
    public static class JdataBean implements Serializable {
        private int ST_ID;
        private int UI_ID;
        private int S_ID;
        private int D_ID;
        private String S_Name;
        private boolean S_IsPhysical;
        private String S_Address;
        private String S_User;
        private String S_Telephone;
        private int S_Template;
        private String S_Description;
        private int S_ClickNum;
        private String S_EMail;
        /**
         * CreateDate and AuditDate are kept as raw strings with no parsing here, so any format
         * check or conversion happens in the caller.
         */
        private String CreateDate;
        /**
         * An int, unlike the boolean IsFine and IsAuth, so it can carry more than two values. This
         * class attaches no meaning to them.
         */
        private int IsAudit;
        private String AuditDate;
        private String AuditPerson;
        private boolean IsFine;
        private String S_Logo;
        private String S_LogoPreview;
        private String S_LogoMiddle;
        private String S_Logo_s;
        private String S_LogoPreview_s;
        private String S_LogoMiddle_s;
        /**
         * S_BusinessHours, S_Map, S_BusinessLicense, C_Name, CollDate and V_Value are typed
         * Object. Callers check the runtime type before casting, because a wrong cast throws
         * ClassCastException.
         */
        private Object S_BusinessHours;
        private String S_Image;
        private String S_ImagePreview;
        private String S_ImageMiddle;
        private String S_Image_s;
        private String S_ImagePreview_s;
        private String S_ImageMiddle_s;
        private boolean IsAuth;
        private Object S_Map;
        private Object S_BusinessLicense;
        private int CarCount;
        private int OnSaleCarCount;
        private int C_ID;
        private Object C_Name;
        private int P_ID;
        private int S_Notice_ID;
        private int SC_ID;
        private Object CollDate;
        private String S_Inviter;
        private String S_InviterTel;
        private String SN_Content;
        private int BC_ID;
        /**
         * Same double type as ShopTui's entry S_Weight, so the value copies across without
         * conversion.
         */
        private double S_Weight;
        /**
         * Ranks are plain ints that default to 0 when never set. This class alone cannot tell a
         * real 0 apart from a missing value.
         */
        private int RankNum;
        private int AreaRank;
        private int YesterdayAreaRank;
        private Object V_Value;

        public String getS_EMail() {
            return S_EMail;
        }
        //设置商家邮箱
        public JdataBean setS_EMail(String s_EMail) {
            S_EMail = s_EMail;
            // Returning this lets calls chain on one object, e.g. record.setS_EMail(e).setD_ID(3).
            return this;
        }

        public int getD_ID() {
            return D_ID;
        }

        /**
         * Also returns this, so setD_ID(3).setS_EMail(e) works in either order. Chaining through a
         * void setter such as setST_ID ends the chain.
         */
        public JdataBean setD_ID(int d_ID) {
            D_ID = d_ID;
            return this;
        }

        public int getST_ID() {
            return ST_ID;
        }

        public void setST_ID(int ST_ID) {
            this.ST_ID = ST_ID;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        /**
         * Reads UI_Account, which is declared further down. Java lets methods refer to fields
         * declared later in the class, so the field's position has no effect.
         */
        public String getUI_Account() {
            return UI_Account;
        }

        public void setUI_Account(String UI_Account) {
            this.UI_Account = UI_Account;
        }

        /**
         * Declared among the methods rather than with the other fields. Its position does not
         * change behaviour, and it takes part in serialization like every other non-transient
         * field.
         */
        private String UI_Account;

        public int getS_ID() {
            return S_ID;
        }

        public void setS_ID(int S_ID) {
            this.S_ID = S_ID;
        }

        public String getS_Name() {
            return S_Name;
        }

        public void setS_Name(String S_Name) {
            this.S_Name = S_Name;
        }

        public boolean isS_IsPhysical() {
            return S_IsPhysical;
        }

        public void setS_IsPhysical(boolean S_IsPhysical) {
            this.S_IsPhysical = S_IsPhysical;
        }

        public String getS_Address() {
            return S_Address;
        }

        public void setS_Address(String S_Address) {
            this.S_Address = S_Address;
        }

        public String getS_User() {
            return S_User;
        }

        public void setS_User(String S_User) {
            this.S_User = S_User;
        }

        public String getS_Telephone() {
            return S_Telephone;
        }

        public void setS_Telephone(String S_Telephone) {
            this.S_Telephone = S_Telephone;
        }

        public int getS_Template() {
            return S_Template;
        }

        public void setS_Template(int S_Template) {
            this.S_Template = S_Template;
        }

        public String getS_Description() {
            return S_Description;
        }

        public void setS_Description(String S_Description) {
            this.S_Description = S_Description;
        }

        public int getS_ClickNum() {
            return S_ClickNum;
        }

        public void setS_ClickNum(int S_ClickNum) {
            this.S_ClickNum = S_ClickNum;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public int getIsAudit() {
            return IsAudit;
        }

        public void setIsAudit(int IsAudit) {
            this.IsAudit = IsAudit;
        }

        public String getAuditDate() {
            return AuditDate;
        }

        public void setAuditDate(String AuditDate) {
            this.AuditDate = AuditDate;
        }

        public String getAuditPerson() {
            return AuditPerson;
        }

        public void setAuditPerson(String AuditPerson) {
            this.AuditPerson = AuditPerson;
        }

        /**
         * Boolean getters use the is-prefix form, so IsFine is read as isIsFine() and IsAuth as
         * isIsAuth().
         */
        public boolean isIsFine() {
            return IsFine;
        }

        public void setIsFine(boolean IsFine) {
            this.IsFine = IsFine;
        }

        public String getS_Logo() {
            return S_Logo;
        }

        public void setS_Logo(String S_Logo) {
            this.S_Logo = S_Logo;
        }

        public String getS_LogoPreview() {
            return S_LogoPreview;
        }

        public void setS_LogoPreview(String S_LogoPreview) {
            this.S_LogoPreview = S_LogoPreview;
        }

        public String getS_LogoMiddle() {
            return S_LogoMiddle;
        }

        public void setS_LogoMiddle(String S_LogoMiddle) {
            this.S_LogoMiddle = S_LogoMiddle;
        }

        public String getS_Logo_s() {
            return S_Logo_s;
        }

        public void setS_Logo_s(String S_Logo_s) {
            this.S_Logo_s = S_Logo_s;
        }

        public String getS_LogoPreview_s() {
            return S_LogoPreview_s;
        }

        public void setS_LogoPreview_s(String S_LogoPreview_s) {
            this.S_LogoPreview_s = S_LogoPreview_s;
        }

        public String getS_LogoMiddle_s() {
            return S_LogoMiddle_s;
        }

        public void setS_LogoMiddle_s(String S_LogoMiddle_s) {
            this.S_LogoMiddle_s = S_LogoMiddle_s;
        }

        /**
         * Returns the stored reference without copying, so if the value is mutable, changes made
         * by the caller show up in the record.
         */
        public Object getS_BusinessHours() {
            return S_BusinessHours;
        }

        public void setS_BusinessHours(Object S_BusinessHours) {
            this.S_BusinessHours = S_BusinessHours;
        }

        public String getS_Image() {
            return S_Image;
        }

        public void setS_Image(String S_Image) {
            this.S_Image = S_Image;
        }

        public String getS_ImagePreview() {
            return S_ImagePreview;
        }

        public void setS_ImagePreview(String S_ImagePreview) {
            this.S_ImagePreview = S_ImagePreview;
        }

        public String getS_ImageMiddle() {
            return S_ImageMiddle;
        }

        public void setS_ImageMiddle(String S_ImageMiddle) {
            this.S_ImageMiddle = S_ImageMiddle;
        }

        public String getS_Image_s() {
            return S_Image_s;
        }

        public void setS_Image_s(String S_Image_s) {
            this.S_Image_s = S_Image_s;
        }

        public String getS_ImagePreview_s() {
            return S_ImagePreview_s;
        }

        public void setS_ImagePreview_s(String S_ImagePreview_s) {
            this.S_ImagePreview_s = S_ImagePreview_s;
        }

        public String getS_ImageMiddle_s() {
            return S_ImageMiddle_s;
        }

        public void setS_ImageMiddle_s(String S_ImageMiddle_s) {
            this.S_ImageMiddle_s = S_ImageMiddle_s;
        }

        public boolean isIsAuth() {
            return IsAuth;
        }

        public void setIsAuth(boolean IsAuth) {
            this.IsAuth = IsAuth;
        }

        public Object getS_Map() {
            return S_Map;
        }

        public void setS_Map(Object S_Map) {
            this.S_Map = S_Map;
        }

        public Object getS_BusinessLicense() {
            return S_BusinessLicense;
        }

        public void setS_BusinessLicense(Object S_BusinessLicense) {
            this.S_BusinessLicense = S_BusinessLicense;
        }

        /**
         * CarCount and OnSaleCarCount are stored independently; nothing here keeps OnSaleCarCount
         * at or below CarCount.
         */
        public int getCarCount() {
            return CarCount;
        }

        public void setCarCount(int CarCount) {
            this.CarCount = CarCount;
        }

        public int getOnSaleCarCount() {
            return OnSaleCarCount;
        }

        public void setOnSaleCarCount(int OnSaleCarCount) {
            this.OnSaleCarCount = OnSaleCarCount;
        }

        public int getC_ID() {
            return C_ID;
        }

        public void setC_ID(int C_ID) {
            this.C_ID = C_ID;
        }

        public Object getC_Name() {
            return C_Name;
        }

        public void setC_Name(Object C_Name) {
            this.C_Name = C_Name;
        }

        public int getP_ID() {
            return P_ID;
        }

        public void setP_ID(int P_ID) {
            this.P_ID = P_ID;
        }

        public int getS_Notice_ID() {
            return S_Notice_ID;
        }

        public void setS_Notice_ID(int S_Notice_ID) {
            this.S_Notice_ID = S_Notice_ID;
        }

        public int getSC_ID() {
            return SC_ID;
        }

        public void setSC_ID(int SC_ID) {
            this.SC_ID = SC_ID;
        }

        public Object getCollDate() {
            return CollDate;
        }

        public void setCollDate(Object CollDate) {
            this.CollDate = CollDate;
        }

        public String getS_Inviter() {
            return S_Inviter;
        }

        public void setS_Inviter(String S_Inviter) {
            this.S_Inviter = S_Inviter;
        }

        public String getS_InviterTel() {
            return S_InviterTel;
        }

        public void setS_InviterTel(String S_InviterTel) {
            this.S_InviterTel = S_InviterTel;
        }

        public String getSN_Content() {
            return SN_Content;
        }

        public void setSN_Content(String SN_Content) {
            this.SN_Content = SN_Content;
        }

        /**
         * An int here but a String in Sign.JdataBean, so moving the value between the two needs
         * Integer.parseInt or String.valueOf.
         */
        public int getBC_ID() {
            return BC_ID;
        }

        public void setBC_ID(int BC_ID) {
            this.BC_ID = BC_ID;
        }

        public double getS_Weight() {
            return S_Weight;
        }

        public void setS_Weight(double S_Weight) {
            this.S_Weight = S_Weight;
        }

        public int getRankNum() {
            return RankNum;
        }

        public void setRankNum(int RankNum) {
            this.RankNum = RankNum;
        }

        public int getAreaRank() {
            return AreaRank;
        }

        public void setAreaRank(int AreaRank) {
            this.AreaRank = AreaRank;
        }

        /**
         * Stored next to AreaRank with no comparison done here. Any change has to be computed by
         * the caller, e.g. AreaRank 3 and YesterdayAreaRank 5 differ by 2.
         */
        public int getYesterdayAreaRank() {
            return YesterdayAreaRank;
        }

        public void setYesterdayAreaRank(int YesterdayAreaRank) {
            this.YesterdayAreaRank = YesterdayAreaRank;
        }

        public Object getV_Value() {
            return V_Value;
        }

        public void setV_Value(Object V_Value) {
            this.V_Value = V_Value;
        }
    }
}
