/*
 * Holds one shop-detail response: the same status envelope shape as the other response beans, here
 * with a String message, wrapping a single JdataBean with the shop's ids, account, name, contact
 * details, audit state, flags, images and car counts. Nothing computes or checks values; each
 * getter returns what its setter last stored or the type default (null, 0 or false). Every setter
 * in both classes returns void, so values are assigned one statement at a time. Both classes are
 * Serializable so the envelope and its payload serialize together.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

/**
 * The nested JdataBean must also be Serializable for this class to serialize, and the Object field
 * ext must hold a serializable value at runtime.
 */
public class SelectShopInfor implements Serializable{

    private boolean state;
    private String statecode;
    /**
     * A String here, whereas the news response types its message as Object; code that handles both
     * must account for the difference.
     */
    private String message;
    private int listcount;
    /**
     * A single payload object, not a list, even though listcount is present; nothing links the
     * two.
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

    public static class JdataBean implements Serializable {

        /**
         * ST_ID, UI_ID and S_ID are separate int ids that default to 0 when unset, so 0 cannot be
         * told apart from a real id 0.
         */
        private int ST_ID;
        private int UI_ID;
        private String UI_Account;
        private int S_ID;
        private String S_Name;//销售名称
        private boolean S_IsPhysical;//是否实体店
        private String S_Address;//经营地址
        private String S_Telephone;//销售电话
        private int S_Template;//销售模板
        private String S_Description;//销售介绍
        private int S_ClickNum;//点击率
        /**
         * CreateDate and AuditDate are raw Strings with no parsing here; callers must parse them
         * in whatever format arrives.
         */
        private String CreateDate;//创建时间
        /**
         * An int rather than a boolean, so it can carry more than two states; no range is enforced
         * here.
         */
        private int IsAudit;//审核状态
        private String AuditDate;//审核日期
        private String AuditPerson;//审核人
        private boolean IsFine;//是否优异
        private String S_Logo;//销售Logo
        /**
         * S_BusinessHours, S_Map and S_BusinessLicense are untyped Objects; whatever fills them
         * decides the runtime type, so check with instanceof before casting, and they must be
         * serializable for this bean to serialize.
         */
        private Object S_BusinessHours;//营业时间
        private String S_Image;//门店形象图
        private boolean IsAuth;
        private Object S_Map;//锁定坐标
        private Object S_BusinessLicense;//工商许可
        /**
         * CarCount and OnSaleCarCount are stored independently; no code here keeps OnSaleCarCount
         * at or below CarCount.
         */
        private int CarCount;
        private int OnSaleCarCount;//在售车辆数量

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

        public String getUI_Account() {
            return UI_Account;
        }

        public void setUI_Account(String UI_Account) {
            this.UI_Account = UI_Account;
        }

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

        /**
         * Boolean getters take the is prefix, so S_IsPhysical becomes isS_IsPhysical; renaming the
         * field or accessor changes the name callers must use.
         */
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
         * Same prefix rule yields isIsFine and isIsAuth, because the field names already start
         * with Is.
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

        public int getCarCount() {
            return CarCount;
        }

        public void setCarCount(int CarCount) {
            this.CarCount = CarCount;
        }

        /**
         * Stored as-is; no value here is derived from CarCount.
         */
        public int getOnSaleCarCount() {
            return OnSaleCarCount;
        }

        public void setOnSaleCarCount(int OnSaleCarCount) {
            this.OnSaleCarCount = OnSaleCarCount;
        }
    }
}
