/*
 * Holds a status flag, a status code, a message, a count, an untyped extra value and a list of
 * JdataBean records, each record a flat set of typed fields with one getter and one setter apiece.
 * Nothing here computes, validates or links values: each setter stores its argument as given and
 * each getter returns what was stored, so any rule between fields has to be kept by the caller.
 * Both classes implement Serializable, so a whole instance with its list and records can be
 * written out through Java serialization, provided the list and whatever is placed in the Object
 * fields are serializable too. No call order is needed; a field never set reads as null, 0, 0.0 or
 * false.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a field changes it, and bytes written before such a change then
 * fail to read back.
 */
public class FollowShopBean implements Serializable{


    /**
     * A primitive boolean defaults to false, so an instance whose state was never set cannot be
     * told apart from one explicitly set to false.
     */
    private boolean state;
    /**
     * Kept as a String here, so any code value is stored as text and reads as null until set.
     */
    private String statecode;
    private String message;
    /**
     * Stands apart from jdata: nothing in this class keeps it equal to jdata.size(), so for
     * example listcount 20 alongside a ten-element list is stored as is.
     */
    private int listcount;
    /**
     * Typed Object, so any value can be assigned; a reader must check its runtime type before
     * casting, and it is null until set.
     */
    private Object ext;
    /**
     * Null until setJdata is called, so callers must check for null before iterating.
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

    /**
     * Returns the stored reference rather than a copy, so adding to or removing from the returned
     * list changes this bean's contents; it returns null if setJdata was never called.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show up through getJdata.
     */
    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * Declared static, so a record holds no reference to an enclosing FollowShopBean and can be
     * created, kept and serialized on its own.
     */
    public static class JdataBean implements Serializable {

        /**
         * Every int field in this record reads 0 until set, so an id of 0 may mean either an
         * explicit zero or a value that was never assigned.
         */
        private int ST_ID;
        private int UI_ID;
        private String UI_Account;
        private int S_ID;
        private String S_Name;
        /**
         * Like IsFine, IsAuth and the two S_Experience flags, this is a primitive boolean that
         * reads false until set.
         */
        private boolean S_IsPhysical;
        private String S_Address;
        private String S_User;
        private String S_Telephone;//店铺联系电话
        private int S_Template;
        private String S_Description;
        private int S_ClickNum;
        /**
         * Dates here, as with AuditDate and CollDate, are held as plain text with no parsing, so
         * any comparison or formatting must first parse the string at the caller.
         */
        private String CreateDate;
        /**
         * Typed int, unlike the boolean IsFine and IsAuth, so any integer is stored unchanged and
         * values other than 0 or 1 are not rejected.
         */
        private int IsAudit;
        private String AuditDate;
        private String AuditPerson;
        private boolean IsFine;
        /**
         * The six S_Logo strings and the six S_Image strings that follow are independent fields;
         * setting one never fills or clears another, so each variant must be assigned on its own.
         */
        private String S_Logo;
        private String S_LogoPreview;
        private String S_LogoMiddle;
        private String S_Logo_s;
        private String S_LogoPreview_s;
        private String S_LogoMiddle_s;
        /**
         * Typed Object, so whatever value is assigned is kept without conversion and has to be
         * type-checked before use.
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
        /**
         * CarCount and OnSaleCarCount are set separately and nothing ties them together, so
         * OnSaleCarCount 5 with CarCount 3 is stored without complaint.
         */
        private int CarCount;
        private int OnSaleCarCount;
        private int C_ID;
        /**
         * Typed Object although the C_ID next to it is an int, so the two are not linked and a
         * reader must type-check this value before casting.
         */
        private Object C_Name;
        private int P_ID;
        private int D_ID;
        private int S_Notice_ID;
        private int SC_ID;
        private String CollDate;
        private Object S_Inviter;
        private Object S_InviterTel;
        private Object SN_Content;
        private int BC_ID;
        /**
         * The only double field in the record; it reads 0.0 until set.
         */
        private double S_Weight;
        /**
         * RankNum, AreaRank and YesterdayAreaRank are stored independently and none is derived
         * from another; a change in rank, such as 5 minus 3 giving 2, must be computed by the
         * caller.
         */
        private int RankNum;
        private int AreaRank;
        private int YesterdayAreaRank;
        /**
         * This field and the Object-typed fields below accept any value and are null until set, so
         * each has to be checked for null and runtime type before a cast.
         */
        private Object V_Value;
        /**
         * The one field spelled in lower case; its accessors are getZgsm and setZgsm, so code that
         * looks up accessors from field names must use that capitalised form.
         */
        private Object zgsm;
        private Object S_UserSex;
        private Object S_EMail;
        private Object S_AgentID;
        private Object S_AgentName;
        private Object S_AgentTel;
        private Object S_AgentSaleID;
        private Object S_AgentSaleName;
        private Object S_AgentSaleTel;
        private Object S_OperateID;
        private Object S_OperateName;
        private Object S_OperateTel;
        /**
         * S_MaintainerId is an int, S_Maintainers a String and S_MaintainerTel an Object, so the
         * three have different defaults of 0, null and null and are set independently.
         */
        private int S_MaintainerId;
        private String S_Maintainers;
        private Object S_MaintainerTel;
        /**
         * ET_NOLast, ET_NO and ET_NONext are three separate Object fields; none is derived from
         * another and all read null until set.
         */
        private Object ET_NOLast;
        private Object ET_NO;
        private Object ET_NONext;
        /**
         * Unlike the ET_NO fields around it, this one is a primitive int and reads 0 rather than
         * null when unset.
         */
        private int ET_NO_Audit;
        private Object ET_NO_Datetime;
        private Object S_TitleName;
        private Object S_NewShop;
        private Object S_ExperienceCurrName;
        /**
         * S_ExperienceCurr, S_ExperienceLast and S_ExperienceNext are separate ints with no
         * ordering enforced, so values such as Curr 50, Last 80 and Next 20 are stored exactly as
         * given.
         */
        private int S_ExperienceCurr;
        private int S_ExperienceLast;
        private int S_ExperienceNext;
        private Object S_ExperienceNameNext;
        /**
         * S_ExperienceCanUp and S_ExperienceIsUp are separate flags; neither is computed from the
         * experience numbers above, so the caller must set them.
         */
        private boolean S_ExperienceCanUp;
        private boolean S_ExperienceIsUp;
        private Object S_ExperienceUpTips;
        /**
         * Stored apart from OnSaleCarCount, so the two can hold different numbers and neither is
         * updated when the other is set.
         */
        private int Onsale;

        /**
         * Plain accessor; it returns the stored int, or 0 if setST_ID was never called.
         */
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
         * Boolean getters use the is prefix on the full field name, which produces the doubled
         * form here and in isIsFine and isIsAuth.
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
         * Returns false both for an explicit false and for a record where setIsFine was never
         * called.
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
         * Returns the stored Object unchanged, or null if it was never set, so callers must check
         * the runtime type before casting.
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

        public int getD_ID() {
            return D_ID;
        }

        public void setD_ID(int D_ID) {
            this.D_ID = D_ID;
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

        public String getCollDate() {
            return CollDate;
        }

        public void setCollDate(String CollDate) {
            this.CollDate = CollDate;
        }

        public Object getS_Inviter() {
            return S_Inviter;
        }

        public void setS_Inviter(Object S_Inviter) {
            this.S_Inviter = S_Inviter;
        }

        public Object getS_InviterTel() {
            return S_InviterTel;
        }

        public void setS_InviterTel(Object S_InviterTel) {
            this.S_InviterTel = S_InviterTel;
        }

        public Object getSN_Content() {
            return SN_Content;
        }

        public void setSN_Content(Object SN_Content) {
            this.SN_Content = SN_Content;
        }

        public int getBC_ID() {
            return BC_ID;
        }

        public void setBC_ID(int BC_ID) {
            this.BC_ID = BC_ID;
        }

        /**
         * Returns the stored double, reading 0.0 when it was never set.
         */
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

        /**
         * Returns the stored Object unchanged; as with the other Object accessors, null means it
         * was never set or was set to null.
         */
        public Object getZgsm() {
            return zgsm;
        }

        public void setZgsm(Object zgsm) {
            this.zgsm = zgsm;
        }

        public Object getS_UserSex() {
            return S_UserSex;
        }

        public void setS_UserSex(Object S_UserSex) {
            this.S_UserSex = S_UserSex;
        }

        public Object getS_EMail() {
            return S_EMail;
        }

        public void setS_EMail(Object S_EMail) {
            this.S_EMail = S_EMail;
        }

        public Object getS_AgentID() {
            return S_AgentID;
        }

        public void setS_AgentID(Object S_AgentID) {
            this.S_AgentID = S_AgentID;
        }

        public Object getS_AgentName() {
            return S_AgentName;
        }

        public void setS_AgentName(Object S_AgentName) {
            this.S_AgentName = S_AgentName;
        }

        public Object getS_AgentTel() {
            return S_AgentTel;
        }

        public void setS_AgentTel(Object S_AgentTel) {
            this.S_AgentTel = S_AgentTel;
        }

        public Object getS_AgentSaleID() {
            return S_AgentSaleID;
        }

        public void setS_AgentSaleID(Object S_AgentSaleID) {
            this.S_AgentSaleID = S_AgentSaleID;
        }

        public Object getS_AgentSaleName() {
            return S_AgentSaleName;
        }

        public void setS_AgentSaleName(Object S_AgentSaleName) {
            this.S_AgentSaleName = S_AgentSaleName;
        }

        public Object getS_AgentSaleTel() {
            return S_AgentSaleTel;
        }

        public void setS_AgentSaleTel(Object S_AgentSaleTel) {
            this.S_AgentSaleTel = S_AgentSaleTel;
        }

        public Object getS_OperateID() {
            return S_OperateID;
        }

        public void setS_OperateID(Object S_OperateID) {
            this.S_OperateID = S_OperateID;
        }

        public Object getS_OperateName() {
            return S_OperateName;
        }

        public void setS_OperateName(Object S_OperateName) {
            this.S_OperateName = S_OperateName;
        }

        public Object getS_OperateTel() {
            return S_OperateTel;
        }

        public void setS_OperateTel(Object S_OperateTel) {
            this.S_OperateTel = S_OperateTel;
        }

        public int getS_MaintainerId() {
            return S_MaintainerId;
        }

        public void setS_MaintainerId(int S_MaintainerId) {
            this.S_MaintainerId = S_MaintainerId;
        }

        public String getS_Maintainers() {
            return S_Maintainers;
        }

        public void setS_Maintainers(String S_Maintainers) {
            this.S_Maintainers = S_Maintainers;
        }

        public Object getS_MaintainerTel() {
            return S_MaintainerTel;
        }

        public void setS_MaintainerTel(Object S_MaintainerTel) {
            this.S_MaintainerTel = S_MaintainerTel;
        }

        public Object getET_NOLast() {
            return ET_NOLast;
        }

        public void setET_NOLast(Object ET_NOLast) {
            this.ET_NOLast = ET_NOLast;
        }

        public Object getET_NO() {
            return ET_NO;
        }

        public void setET_NO(Object ET_NO) {
            this.ET_NO = ET_NO;
        }

        public Object getET_NONext() {
            return ET_NONext;
        }

        public void setET_NONext(Object ET_NONext) {
            this.ET_NONext = ET_NONext;
        }

        /**
         * Returns 0 when unset, unlike the neighbouring ET_NO accessors, which return null.
         */
        public int getET_NO_Audit() {
            return ET_NO_Audit;
        }

        public void setET_NO_Audit(int ET_NO_Audit) {
            this.ET_NO_Audit = ET_NO_Audit;
        }

        public Object getET_NO_Datetime() {
            return ET_NO_Datetime;
        }

        public void setET_NO_Datetime(Object ET_NO_Datetime) {
            this.ET_NO_Datetime = ET_NO_Datetime;
        }

        public Object getS_TitleName() {
            return S_TitleName;
        }

        public void setS_TitleName(Object S_TitleName) {
            this.S_TitleName = S_TitleName;
        }

        public Object getS_NewShop() {
            return S_NewShop;
        }

        public void setS_NewShop(Object S_NewShop) {
            this.S_NewShop = S_NewShop;
        }

        public Object getS_ExperienceCurrName() {
            return S_ExperienceCurrName;
        }

        public void setS_ExperienceCurrName(Object S_ExperienceCurrName) {
            this.S_ExperienceCurrName = S_ExperienceCurrName;
        }

        public int getS_ExperienceCurr() {
            return S_ExperienceCurr;
        }

        public void setS_ExperienceCurr(int S_ExperienceCurr) {
            this.S_ExperienceCurr = S_ExperienceCurr;
        }

        public int getS_ExperienceLast() {
            return S_ExperienceLast;
        }

        public void setS_ExperienceLast(int S_ExperienceLast) {
            this.S_ExperienceLast = S_ExperienceLast;
        }

        public int getS_ExperienceNext() {
            return S_ExperienceNext;
        }

        public void setS_ExperienceNext(int S_ExperienceNext) {
            this.S_ExperienceNext = S_ExperienceNext;
        }

        public Object getS_ExperienceNameNext() {
            return S_ExperienceNameNext;
        }

        public void setS_ExperienceNameNext(Object S_ExperienceNameNext) {
            this.S_ExperienceNameNext = S_ExperienceNameNext;
        }

        public boolean isS_ExperienceCanUp() {
            return S_ExperienceCanUp;
        }

        public void setS_ExperienceCanUp(boolean S_ExperienceCanUp) {
            this.S_ExperienceCanUp = S_ExperienceCanUp;
        }

        public boolean isS_ExperienceIsUp() {
            return S_ExperienceIsUp;
        }

        public void setS_ExperienceIsUp(boolean S_ExperienceIsUp) {
            this.S_ExperienceIsUp = S_ExperienceIsUp;
        }

        public Object getS_ExperienceUpTips() {
            return S_ExperienceUpTips;
        }

        public void setS_ExperienceUpTips(Object S_ExperienceUpTips) {
            this.S_ExperienceUpTips = S_ExperienceUpTips;
        }

        /**
         * Returns the stored int, or 0 if setOnsale was never called.
         */
        public int getOnsale() {
            return Onsale;
        }

        public void setOnsale(int Onsale) {
            this.Onsale = Onsale;
        }
    }
}
