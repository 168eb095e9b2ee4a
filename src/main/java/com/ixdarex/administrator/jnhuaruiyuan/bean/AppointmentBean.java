/*
 * Holds a status-plus-payload record as a tree of mutable, Serializable data holders. The outer
 * class keeps a boolean flag, a status code string, a message, a count, one JdataBean and an
 * untyped extra value. JdataBean adds a flat set of record fields and one CarInfoModelBean, which
 * in turn holds scalars, string lists, six lists of small nested bean types and a single
 * UserInfoModelBean. Every method is a plain getter or setter that reads or writes one field
 * directly, with no validation, copying or derived values, so no call order is required and unset
 * fields keep their Java defaults. All nested types are static, so each level can be built, passed
 * around and serialized without its parent.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the compiler's public no-arg constructor is the only way to
 * create one, and every field starts at its default (false, 0 or null) until a setter runs. The
 * class implements Serializable without declaring serialVersionUID, so the runtime computes the
 * UID from the class's structure. Adding, removing or retyping a field therefore makes streams
 * written by the earlier shape fail to read back with InvalidClassException. The same rule applies
 * separately to each nested class below.
 */
public class AppointmentBean implements Serializable {

    /**
     * Plain boolean with no link to statecode or message. A freshly built bean reads false here,
     * exactly like one explicitly set to false, so isState cannot tell "unset" from "false".
     */
    private boolean state;
    /**
     * Kept as text rather than a number, so comparisons must use equals, not ==. It is null until
     * setStatecode runs, and nothing here checks it against state.
     */
    private String statecode;
    /**
     * Stored and returned exactly as given; null is accepted and nothing trims or checks the text.
     */
    private String message;
    /**
     * Stand-alone int that defaults to 0. jdata holds a single JdataBean rather than a list, so
     * nothing in this class ties this number to a collection size. A setter call with any int,
     * including a negative one, is kept unchanged.
     */
    private int listcount;
    /**
     * One nested record, null until setJdata runs. A chain such as
     * getJdata().getCarInfoModel().getUserInfoModel() throws NullPointerException at the first
     * level left unset, so each step needs its own null check.
     */
    private JdataBean jdata;
    /**
     * Declared as Object so it can hold any value, and reading it needs an instanceof check before
     * a cast. If it holds a value whose class is not Serializable, writing this bean with
     * ObjectOutputStream throws NotSerializableException.
     */
    private Object ext;

    /**
     * The "is" prefix is the JavaBeans form for reading a primitive boolean property, which is why
     * this accessor is not named getState.
     */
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

    /**
     * Returns the stored reference itself, not a copy, so setters called on the returned JdataBean
     * change the data this bean holds. Returns null when no record has been set.
     */
    public JdataBean getJdata() {
        return jdata;
    }

    /**
     * Replaces the whole nested record in one step. Passing null is accepted and makes later
     * getJdata calls return null. The previous JdataBean is left untouched and may still be
     * referenced elsewhere.
     */
    public void setJdata(JdataBean jdata) {
        this.jdata = jdata;
    }

    public Object getExt() {
        return ext;
    }

    /**
     * Accepts any object without a type check, so a wrong type only surfaces later, as a
     * ClassCastException where a reader casts it.
     */
    public void setExt(Object ext) {
        this.ext = ext;
    }

    /**
     * Static nested class, so it holds no hidden reference to an AppointmentBean and can be built
     * on its own with new AppointmentBean.JdataBean(). Serializing it writes only its own fields
     * and its CarInfoModel subtree, never the outer bean. Many of its field names also appear in
     * CarInfoModelBean; those are separate storage and this code never copies values between the
     * two levels.
     */
    public static class JdataBean implements Serializable {

        /**
         * Numeric id stored as int with a default of 0, so an unset id and an id of 0 look the
         * same to callers.
         */
        private int UI_ID;
        private int TypeId;
        private int IsAudit;
        private String Num;
        private String UI_Name;
        /**
         * Typed Object, so the value can be of any class or null. The field name Date does not
         * clash with a type name, because Java looks up field and type names separately and no
         * Date class is imported here.
         */
        private Object Date;
        private String AddressName;
        private String Address;
        /**
         * CB_BrandName, CS_Name, CBI_OnDate and most CBI_ fields at this level share name and type
         * with fields of CarInfoModelBean. They are independent: setting one leaves the other as
         * it was, so code that shows both must decide which level it reads.
         */
        private String CB_BrandName;
        private String CS_Name;
        private String CBI_OnDate;
        private String CarNumAddress;
        /**
         * Whole numbers only. The setter keeps any int, including negatives, and values above
         * 2147483647 cannot be stored, since int arithmetic past Integer.MAX_VALUE wraps to
         * -2147483648 before the result reaches the setter.
         */
        private int CBI_Mileage;
        private String CBI_Title;
        /**
         * CBI_NO appears here, in CarInfoModelBean, and in every element of KeyForRegs,
         * CarRemarksInfors, CarVisitorInfors, CarLogsInfors and CarEvaluateDetailList. Each copy
         * is stored separately, and no setter here keeps them equal.
         */
        private int CBI_NO;
        /**
         * CBI_SellPrice and CBI_ActivePrice are ints, so a fractional amount cannot be kept. A
         * caller converting 12.5 with an (int) cast stores 12, because the cast drops the fraction
         * toward zero.
         */
        private int CBI_SellPrice;
        private int CBI_CarType;
        /**
         * Guohu and Qitian start with capitals here, while CarInfoModelBean has lowercase guohu
         * and qitian. Java names are case-sensitive, so these are distinct fields with their own
         * accessors at each level.
         */
        private int Guohu;
        private int Qitian;
        private int CBI_ActivePrice;
        private String CBI_CoverPic;
        private String CBI_Sale;
        private String CBI_SaleTel;
        /**
         * Date-like values in this file, such as CreateDate and CBI_OnDate, are kept as String.
         * Sorting them compares characters, not times, so two values sort by time only if they
         * share one fixed-width format.
         */
        private String CreateDate;
        private String HryTel;
        /**
         * COI_Contacts and COI_ContactsTel also exist in CarInfoModelBean. The two levels are
         * separate, so a value read at one level says nothing about the other.
         */
        private String COI_Contacts;
        private String COI_ContactsTel;
        /**
         * The one child object of this record, null until set. It is declared last but its
         * accessors come first; no field here has an initializer, so declaration order has no
         * effect.
         */
        private CarInfoModelBean CarInfoModel;

        /**
         * Returns the live child object rather than a copy, so edits made through it are seen by
         * every holder of this JdataBean.
         */
        public CarInfoModelBean getCarInfoModel() {
            return CarInfoModel;
        }

        /**
         * Stores the given reference as is. If a caller passes one CarInfoModelBean to two
         * JdataBean instances, the object is shared and a change through either is visible in
         * both.
         */
        public void setCarInfoModel(CarInfoModelBean CarInfoModel) {
            this.CarInfoModel = CarInfoModel;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int TypeId) {
            this.TypeId = TypeId;
        }

        /**
         * An int despite the Is prefix, so its accessor is getIsAudit rather than isIsAudit.
         * Callers compare it as a number, and any int, not only 0 or 1, can be stored.
         */
        public int getIsAudit() {
            return IsAudit;
        }

        public void setIsAudit(int IsAudit) {
            this.IsAudit = IsAudit;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String Num) {
            this.Num = Num;
        }

        public String getUI_Name() {
            return UI_Name;
        }

        public void setUI_Name(String UI_Name) {
            this.UI_Name = UI_Name;
        }

        /**
         * Returns Object, so callers must test the runtime class before using the value. A null
         * return means either never set or set to null, and this class does not distinguish the
         * two.
         */
        public Object getDate() {
            return Date;
        }

        public void setDate(Object Date) {
            this.Date = Date;
        }

        public String getAddressName() {
            return AddressName;
        }

        public void setAddressName(String AddressName) {
            this.AddressName = AddressName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCB_BrandName() {
            return CB_BrandName;
        }

        public void setCB_BrandName(String CB_BrandName) {
            this.CB_BrandName = CB_BrandName;
        }

        public String getCS_Name() {
            return CS_Name;
        }

        public void setCS_Name(String CS_Name) {
            this.CS_Name = CS_Name;
        }

        public String getCBI_OnDate() {
            return CBI_OnDate;
        }

        /**
         * No format check: any text is stored, so code that later parses this value must handle
         * malformed input itself.
         */
        public void setCBI_OnDate(String CBI_OnDate) {
            this.CBI_OnDate = CBI_OnDate;
        }

        public String getCarNumAddress() {
            return CarNumAddress;
        }

        public void setCarNumAddress(String CarNumAddress) {
            this.CarNumAddress = CarNumAddress;
        }

        public int getCBI_Mileage() {
            return CBI_Mileage;
        }

        /**
         * No range check: setCBI_Mileage(-1) stores -1, and getCBI_Mileage then returns -1.
         */
        public void setCBI_Mileage(int CBI_Mileage) {
            this.CBI_Mileage = CBI_Mileage;
        }

        public String getCBI_Title() {
            return CBI_Title;
        }

        public void setCBI_Title(String CBI_Title) {
            this.CBI_Title = CBI_Title;
        }

        public int getCBI_NO() {
            return CBI_NO;
        }

        public void setCBI_NO(int CBI_NO) {
            this.CBI_NO = CBI_NO;
        }

        public int getCBI_SellPrice() {
            return CBI_SellPrice;
        }

        public void setCBI_SellPrice(int CBI_SellPrice) {
            this.CBI_SellPrice = CBI_SellPrice;
        }

        public int getCBI_CarType() {
            return CBI_CarType;
        }

        public void setCBI_CarType(int CBI_CarType) {
            this.CBI_CarType = CBI_CarType;
        }

        public int getGuohu() {
            return Guohu;
        }

        public void setGuohu(int Guohu) {
            this.Guohu = Guohu;
        }

        public int getQitian() {
            return Qitian;
        }

        public void setQitian(int Qitian) {
            this.Qitian = Qitian;
        }

        public int getCBI_ActivePrice() {
            return CBI_ActivePrice;
        }

        public void setCBI_ActivePrice(int CBI_ActivePrice) {
            this.CBI_ActivePrice = CBI_ActivePrice;
        }

        public String getCBI_CoverPic() {
            return CBI_CoverPic;
        }

        public void setCBI_CoverPic(String CBI_CoverPic) {
            this.CBI_CoverPic = CBI_CoverPic;
        }

        public String getCBI_Sale() {
            return CBI_Sale;
        }

        public void setCBI_Sale(String CBI_Sale) {
            this.CBI_Sale = CBI_Sale;
        }

        public String getCBI_SaleTel() {
            return CBI_SaleTel;
        }

        public void setCBI_SaleTel(String CBI_SaleTel) {
            this.CBI_SaleTel = CBI_SaleTel;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getHryTel() {
            return HryTel;
        }

        public void setHryTel(String HryTel) {
            this.HryTel = HryTel;
        }

        public String getCOI_Contacts() {
            return COI_Contacts;
        }

        public void setCOI_Contacts(String COI_Contacts) {
            this.COI_Contacts = COI_Contacts;
        }

        public String getCOI_ContactsTel() {
            return COI_ContactsTel;
        }

        public void setCOI_ContactsTel(String COI_ContactsTel) {
            this.COI_ContactsTel = COI_ContactsTel;
        }

        /**
         * Largest bean in the tree and, like its parent, static, so it can be created and
         * serialized without a JdataBean. Besides scalars it refers to seven nested bean types:
         * six through List fields and UserInfoModelBean through one direct reference. Every
         * accessor returns or stores its field as is, and no value is computed from another.
         * Fields that look related, such as a price and its _W partner or a pic string and its pic
         * array, must each be set by the caller.
         */
        public static class CarInfoModelBean implements Serializable {

            /**
             * C_ID, D_ID and P_ID are ints paired with the String names declared right after them.
             * Nothing keeps an id and its name consistent, so setting C_ID alone leaves C_Name
             * unchanged.
             */
            private int C_ID;
            private int D_ID;
            private int P_ID;
            private String P_Name;
            private String C_Name;
            private String D_Name;
            private int CB_ID;
            /**
             * CB_BrandName and CS_Name repeat fields of the enclosing JdataBean as separate
             * copies, each filled and read on its own.
             */
            private String CB_BrandName;
            private String CB_WriteName;
            private int CS_ID;
            private String CS_Name;
            private String CS_WriteName;
            private int CM_ID;
            /**
             * CM_Price and the CBI_ prices below are ints, so they hold whole units only and read
             * 0 when never set.
             */
            private int CM_Price;
            private int CBI_ID;
            private int CBI_NO;
            private String CBI_Title;
            private String CBI_TitleAnnotation;
            private int CBI_GuidePrice;
            private int CBI_SellPrice;
            private int CBI_ActivePrice;
            private String CBI_InsuranceDate;
            private int CG_ID;
            private String CBI_OnDate;
            private int CBI_Mileage;
            /**
             * The first double in this class. Binary floating point cannot hold most decimal
             * fractions exactly, so == can fail between values whose decimal text looks equal; 0.1
             * + 0.2, for example, gives 0.30000000000000004. Any unit text is held separately in
             * CBI_OutPutUnit, which nothing here applies to this number.
             */
            private double CBI_OutPut;
            private int CBI_TransferCount;
            private String CBI_GreenStand;
            private int CBI_CarStall;
            private int VC_ID;
            private String CBI_Color;
            private String CBI_OriginalCarUsed;
            private String CBI_AnnualDate;
            private String CBI_Fuel;
            private int CBI_Seats;
            /**
             * CBI_FuelType, CBI_InsuranceType and CBI_Engine are ints, each followed by a matching
             * ...Name String; CEI_Level and CEI_LevelName further down follow the same pattern. As
             * with the id-name pairs above, the number and its name are set independently and can
             * disagree.
             */
            private int CBI_FuelType;
            private String CBI_FuelTypeName;
            private int CBI_InsuranceType;
            private String CBI_InsuranceTypeName;
            private String CBI_InsuranceItd;
            private int CBI_Engine;
            private String CBI_EngineName;
            private int CBI_UserID;
            /**
             * CBI_CollectCarDate, CBI_FristPrice, CBI_Purchase, CBI_ExpireDate and CBI_RefreshDate
             * are typed Object, unlike the String dates around them, so each read needs a runtime
             * type test. The name CBI_FristPrice is spelled as it stands here and in its
             * accessors, and all of them must keep that spelling.
             */
            private Object CBI_CollectCarDate;
            private String CBI_CreateDate;
            private String CBI_KeyWord;
            private int CBI_DataStatusId;
            private String CBI_BasicConfig;
            private Object CBI_FristPrice;
            private Object CBI_Purchase;
            private int AI_ID;
            /**
             * IsShowCOI_OwnerTel and COI_OwnerTel are separate fields. getCOI_OwnerTel does not
             * consult the flag and returns the number whatever the flag holds, so any hiding must
             * be done by the code that displays it.
             */
            private boolean IsShowCOI_OwnerTel;
            private int S_ID;
            private String CBI_SaleTel;
            private String CBI_Sale;
            private int CBI_SaleID;
            private String CBI_CoverPic;
            private int CBI_ClickNum;
            private boolean CBI_IsTop;
            /**
             * CBI_State is an int while several nearby status-like members are booleans
             * (CBI_IsTop, CBI_IsShow, CBI_IsEffective, CBI_IsInternal). The int can carry more
             * than two values, and no constant in this class names them.
             */
            private int CBI_State;
            private Object CBI_ExpireDate;
            private boolean CBI_IsShow;
            private boolean CBI_IsEffective;
            private int CBI_Auth;
            private boolean CBI_IsInternal;
            private int CBI_ShowPriority;
            private String CBI_UpdateDate;
            private Object CBI_RefreshDate;
            private String CBI_SaleDate;
            private String CBI_CoverPic_S;
            private boolean IsHryCar;
            private boolean IsTuiJian;
            private String CEI_Date;
            private String CEI_Name;
            private String CEI_JOB;
            private String CEI_NAME_ALL;
            private int CEI_SourceType;
            /**
             * yikoujia through zhuanyejiance are eight ints in a lowercase naming style. Each
             * defaults to 0 and has its own getter and setter, with no range check of any kind.
             */
            private int yikoujia;
            private int guohu;
            private int zhibao;
            private int qitian;
            private int wuhuoshao;
            private int wupaoshui;
            private int wushigu;
            private int zhuanyejiance;
            /**
             * CPI_Pics_Middle is a single String, while CPI_PicArray_Middle further down is a
             * List<String>. Neither is derived from the other, so updating the string leaves the
             * list unchanged.
             */
            private String CPI_Pics_Middle;
            private Object CEI_InteriorCase;
            private Object CEI_PaintCase;
            private Object CEI_MaintainRecord;
            private Object CEI_IsReplaceParts;
            private String COPI_Pics;
            private int CEI_ID;
            private String Vin;
            private String S_Image_s;
            private String AppraiserPic_s;
            /**
             * Direct child reference, not a list. It is null until setUserInfoModel runs, so
             * reading through getUserInfoModel() needs a null check.
             */
            private UserInfoModelBean UserInfoModel;
            private String SalePic;
            private String showTel;
            /**
             * DisplayPrice is an int and DisplayPrice_W a double, and DownPayment and
             * DownPayment_W form the same kind of pair. Each member is stored separately, so a
             * setter on one leaves its partner as it was, and callers that change one must set the
             * other themselves.
             */
            private int DisplayPrice;
            private double DisplayPrice_W;
            private int DownPayment;
            private double DownPayment_W;
            private int YanBaoFee;
            /**
             * IsActive is a stored boolean and is never recomputed from ActiveEndDate, an Object
             * field further down, so the two can disagree.
             */
            private boolean IsActive;
            private String Cars_Address;
            private String S_Address;
            private String S_Image;
            /**
             * OnDateDiff, TopCount and SurplusDay (below) are plain ints. None is recomputed from
             * a date field here, so each keeps whatever the last setter gave, however much time
             * passes.
             */
            private int OnDateDiff;
            private int TopCount;
            private int RefinementPrice;
            /**
             * BasicConfigList is Object while CBI_BasicConfig is a String, and the two are
             * unrelated storage. A value placed in BasicConfigList must be Serializable for this
             * bean to serialize.
             */
            private Object BasicConfigList;
            private String CBI_OutPutUnit;
            private String CBI_OwnerIntro;
            private boolean IsFenQi;
            private boolean IsRefinement;
            private boolean IsZuiXin;
            private String COI_OwnerTel;
            private boolean Extension;
            private int COI_IsInspectAVehicle;
            private int ST_ID;
            private int S_UI_ID;
            private int DisId;
            /**
             * saled and onsale are lowercase ints. Names are case-sensitive, so their accessors
             * are getSaled/setSaled and getOnsale/setOnsale.
             */
            private int saled;
            private int onsale;
            private boolean IsFine;
            private String AppraiserPic;
            private String AI_Intro;
            private boolean IsTrim;
            private int SurplusDay;
            /**
             * Every List field starts as null, not empty, so iterating one that was never set
             * throws NullPointerException. Each setter stores the caller's list object itself, so
             * later changes the caller makes to that list show up here too.
             */
            private List<CarEvaluateDetailListBean> CarEvaluateDetailList;
            /**
             * Lacquer and MetalPlate hold strings only; nothing here limits their size or forbids
             * null elements.
             */
            private List<String> Lacquer;
            private List<String> MetalPlate;
            private List<KeyForRegsBean> KeyForRegs;
            private List<String> CPI_PicArray_Middle;
            private List<CarLogsInforsBean> CarLogsInfors;
            private List<CarVisitorInforsBean> CarVisitorInfors;
            private List<CarRemarksInforsBean> CarRemarksInfors;
            /**
             * TJWList and CarParams are Object, so either can hold a collection, a map, a scalar
             * or null, and readers must test the runtime type before casting.
             */
            private Object TJWList;
            private Object CarParams;
            private int COI_ID;
            /**
             * CPI_PicArray and CPI_Pics (a String further down) are independent, and so are the _s
             * list variants. No code here splits the string into the list or joins the list into
             * the string.
             */
            private List<String> CPI_PicArray;
            private int CEI_Level;
            private String CEI_LevelName;
            private Object ActiveEndDate;
            private int BC_ID;
            private int CBI_CarType;
            private String CBI_CoverPicMiddle;
            private String CBI_CoverPicSmall;
            private String CBI_EngineNumber;
            private String CBI_RefreshTime;
            private String CBI_SaleEex;
            private Object CEI_CarUsed;
            private String CEI_Desc;
            private Object CEI_MachineCase;
            private Object CEI_TireSize;
            private Object CEI_TireWear;
            private String CEI_UI_ID_ALL;
            private String COI_Agent;
            private int COI_AgentID;
            /**
             * COI_AgentSex is Object, COI_OwnerSex below is an int and COI_RecycleSex is a
             * List<String>. Because the three types differ, values cannot be copied between them
             * without a conversion.
             */
            private Object COI_AgentSex;
            private String COI_AgentTel;
            private Object COI_BedDate;
            private Object COI_BedExpireDate;
            private Object COI_BedValue;
            private String COI_BookDate;
            private int COI_BuyPrice;
            private String COI_BuyerTel;
            private String COI_CarNumber;
            private String COI_CollectAddress;
            private String COI_Contacts;
            private String COI_ContactsTel;
            private int COI_CostPrice;
            private int COI_DealID;
            private String COI_DealName;
            private int COI_DealPrice;
            private String COI_Deposit;
            private String COI_DepositDate;
            private int COI_DepositID;
            /**
             * COI_DownPayment is Object, the next field COI_DownPayment_W is an int, and the
             * class's own DownPayment_W is a double. The similar names carry three different
             * types, so assigning one to another needs an explicit conversion, and converting to
             * the int drops any fraction.
             */
            private Object COI_DownPayment;
            private int COI_DownPayment_W;
            private boolean COI_IsTrader;
            private String COI_KeyNumber;
            private int COI_MarketPrice;
            private int COI_NoSellReason;
            /**
             * COI_OneAuditMan is a String but COI_TwoAuditMan is Object, and both audit-man id
             * fields are Object. Code that treats the two audit steps alike must handle these type
             * differences.
             */
            private String COI_OneAuditDate;
            private String COI_OneAuditMan;
            private Object COI_OneAuditManID;
            private String COI_Owner;
            private String COI_OwnerQQ;
            private int COI_OwnerSex;
            private String COI_OwnerWeChat;
            private int COI_PersonSoldType;
            private String COI_Recycle;
            /**
             * COI_RecycleData, COI_RecycleSex and COI_RecycleTels are separate lists, and nothing
             * checks that they have the same size. Code that walks them in step must bound its
             * loop by the shortest one to avoid IndexOutOfBoundsException.
             */
            private List<String> COI_RecycleData;
            private String COI_RecycleDate;
            /**
             * COI_RecycleID is a String while most ids in this class are ints, so it must be
             * compared with equals and may hold non-numeric text.
             */
            private String COI_RecycleID;
            private int COI_RecyclePrice;
            private List<String> COI_RecycleSex;
            private List<String> COI_RecycleTels;
            private String COI_RemarkExpireDate;
            private int COI_RemarkValue;
            private String COI_SoldDate;
            private int COI_Source;
            private String COI_SourceDate;
            private String COI_SourceFrom;
            private int COI_SysSource;
            private String COI_TwoAuditDate;
            private Object COI_TwoAuditMan;
            private Object COI_TwoAuditManID;
            private List<String> CPI_PicArray_Middle_s;
            private List<String> CPI_PicArray_s;
            private String CPI_Pics;
            /**
             * Wildcard list: a reader gets elements only as Object, and the compiler rejects
             * adding anything but null through a List<?> reference. New elements must go into a
             * list of a concrete type before setChange is called.
             */
            private List<?> Change;
            /**
             * List of IsCarHighQualitiesBean elements. IsHighQuality below is a separate boolean
             * and is never computed from the elements' IsSatisfy flags.
             */
            private List<IsCarHighQualitiesBean> IsCarHighQualities;
            private boolean IsHighQuality;
            private String PublishType;
            private String S_Name;

            public int getC_ID() {
                return C_ID;
            }

            public void setC_ID(int C_ID) {
                this.C_ID = C_ID;
            }

            public int getD_ID() {
                return D_ID;
            }

            public void setD_ID(int D_ID) {
                this.D_ID = D_ID;
            }

            public int getP_ID() {
                return P_ID;
            }

            public void setP_ID(int P_ID) {
                this.P_ID = P_ID;
            }

            public String getP_Name() {
                return P_Name;
            }

            public void setP_Name(String P_Name) {
                this.P_Name = P_Name;
            }

            public String getC_Name() {
                return C_Name;
            }

            public void setC_Name(String C_Name) {
                this.C_Name = C_Name;
            }

            public String getD_Name() {
                return D_Name;
            }

            public void setD_Name(String D_Name) {
                this.D_Name = D_Name;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public String getCB_WriteName() {
                return CB_WriteName;
            }

            public void setCB_WriteName(String CB_WriteName) {
                this.CB_WriteName = CB_WriteName;
            }

            public int getCS_ID() {
                return CS_ID;
            }

            public void setCS_ID(int CS_ID) {
                this.CS_ID = CS_ID;
            }

            public String getCS_Name() {
                return CS_Name;
            }

            public void setCS_Name(String CS_Name) {
                this.CS_Name = CS_Name;
            }

            public String getCS_WriteName() {
                return CS_WriteName;
            }

            public void setCS_WriteName(String CS_WriteName) {
                this.CS_WriteName = CS_WriteName;
            }

            public int getCM_ID() {
                return CM_ID;
            }

            public void setCM_ID(int CM_ID) {
                this.CM_ID = CM_ID;
            }

            public int getCM_Price() {
                return CM_Price;
            }

            public void setCM_Price(int CM_Price) {
                this.CM_Price = CM_Price;
            }

            public int getCBI_ID() {
                return CBI_ID;
            }

            public void setCBI_ID(int CBI_ID) {
                this.CBI_ID = CBI_ID;
            }

            public int getCBI_NO() {
                return CBI_NO;
            }

            public void setCBI_NO(int CBI_NO) {
                this.CBI_NO = CBI_NO;
            }

            public String getCBI_Title() {
                return CBI_Title;
            }

            public void setCBI_Title(String CBI_Title) {
                this.CBI_Title = CBI_Title;
            }

            public String getCBI_TitleAnnotation() {
                return CBI_TitleAnnotation;
            }

            public void setCBI_TitleAnnotation(String CBI_TitleAnnotation) {
                this.CBI_TitleAnnotation = CBI_TitleAnnotation;
            }

            public int getCBI_GuidePrice() {
                return CBI_GuidePrice;
            }

            public void setCBI_GuidePrice(int CBI_GuidePrice) {
                this.CBI_GuidePrice = CBI_GuidePrice;
            }

            public int getCBI_SellPrice() {
                return CBI_SellPrice;
            }

            public void setCBI_SellPrice(int CBI_SellPrice) {
                this.CBI_SellPrice = CBI_SellPrice;
            }

            public int getCBI_ActivePrice() {
                return CBI_ActivePrice;
            }

            public void setCBI_ActivePrice(int CBI_ActivePrice) {
                this.CBI_ActivePrice = CBI_ActivePrice;
            }

            public String getCBI_InsuranceDate() {
                return CBI_InsuranceDate;
            }

            public void setCBI_InsuranceDate(String CBI_InsuranceDate) {
                this.CBI_InsuranceDate = CBI_InsuranceDate;
            }

            public int getCG_ID() {
                return CG_ID;
            }

            public void setCG_ID(int CG_ID) {
                this.CG_ID = CG_ID;
            }

            public String getCBI_OnDate() {
                return CBI_OnDate;
            }

            public void setCBI_OnDate(String CBI_OnDate) {
                this.CBI_OnDate = CBI_OnDate;
            }

            public int getCBI_Mileage() {
                return CBI_Mileage;
            }

            public void setCBI_Mileage(int CBI_Mileage) {
                this.CBI_Mileage = CBI_Mileage;
            }

            /**
             * Returns the double exactly as stored; rounding or formatting for display is left to
             * the caller.
             */
            public double getCBI_OutPut() {
                return CBI_OutPut;
            }

            public void setCBI_OutPut(double CBI_OutPut) {
                this.CBI_OutPut = CBI_OutPut;
            }

            public int getCBI_TransferCount() {
                return CBI_TransferCount;
            }

            public void setCBI_TransferCount(int CBI_TransferCount) {
                this.CBI_TransferCount = CBI_TransferCount;
            }

            public String getCBI_GreenStand() {
                return CBI_GreenStand;
            }

            public void setCBI_GreenStand(String CBI_GreenStand) {
                this.CBI_GreenStand = CBI_GreenStand;
            }

            public int getCBI_CarStall() {
                return CBI_CarStall;
            }

            public void setCBI_CarStall(int CBI_CarStall) {
                this.CBI_CarStall = CBI_CarStall;
            }

            public int getVC_ID() {
                return VC_ID;
            }

            public void setVC_ID(int VC_ID) {
                this.VC_ID = VC_ID;
            }

            public String getCBI_Color() {
                return CBI_Color;
            }

            public void setCBI_Color(String CBI_Color) {
                this.CBI_Color = CBI_Color;
            }

            public String getCBI_OriginalCarUsed() {
                return CBI_OriginalCarUsed;
            }

            public void setCBI_OriginalCarUsed(String CBI_OriginalCarUsed) {
                this.CBI_OriginalCarUsed = CBI_OriginalCarUsed;
            }

            public String getCBI_AnnualDate() {
                return CBI_AnnualDate;
            }

            public void setCBI_AnnualDate(String CBI_AnnualDate) {
                this.CBI_AnnualDate = CBI_AnnualDate;
            }

            public String getCBI_Fuel() {
                return CBI_Fuel;
            }

            public void setCBI_Fuel(String CBI_Fuel) {
                this.CBI_Fuel = CBI_Fuel;
            }

            public int getCBI_Seats() {
                return CBI_Seats;
            }

            public void setCBI_Seats(int CBI_Seats) {
                this.CBI_Seats = CBI_Seats;
            }

            public int getCBI_FuelType() {
                return CBI_FuelType;
            }

            public void setCBI_FuelType(int CBI_FuelType) {
                this.CBI_FuelType = CBI_FuelType;
            }

            public String getCBI_FuelTypeName() {
                return CBI_FuelTypeName;
            }

            public void setCBI_FuelTypeName(String CBI_FuelTypeName) {
                this.CBI_FuelTypeName = CBI_FuelTypeName;
            }

            public int getCBI_InsuranceType() {
                return CBI_InsuranceType;
            }

            public void setCBI_InsuranceType(int CBI_InsuranceType) {
                this.CBI_InsuranceType = CBI_InsuranceType;
            }

            public String getCBI_InsuranceTypeName() {
                return CBI_InsuranceTypeName;
            }

            public void setCBI_InsuranceTypeName(String CBI_InsuranceTypeName) {
                this.CBI_InsuranceTypeName = CBI_InsuranceTypeName;
            }

            public String getCBI_InsuranceItd() {
                return CBI_InsuranceItd;
            }

            public void setCBI_InsuranceItd(String CBI_InsuranceItd) {
                this.CBI_InsuranceItd = CBI_InsuranceItd;
            }

            public int getCBI_Engine() {
                return CBI_Engine;
            }

            public void setCBI_Engine(int CBI_Engine) {
                this.CBI_Engine = CBI_Engine;
            }

            public String getCBI_EngineName() {
                return CBI_EngineName;
            }

            public void setCBI_EngineName(String CBI_EngineName) {
                this.CBI_EngineName = CBI_EngineName;
            }

            public int getCBI_UserID() {
                return CBI_UserID;
            }

            public void setCBI_UserID(int CBI_UserID) {
                this.CBI_UserID = CBI_UserID;
            }

            public Object getCBI_CollectCarDate() {
                return CBI_CollectCarDate;
            }

            public void setCBI_CollectCarDate(Object CBI_CollectCarDate) {
                this.CBI_CollectCarDate = CBI_CollectCarDate;
            }

            public String getCBI_CreateDate() {
                return CBI_CreateDate;
            }

            public void setCBI_CreateDate(String CBI_CreateDate) {
                this.CBI_CreateDate = CBI_CreateDate;
            }

            public String getCBI_KeyWord() {
                return CBI_KeyWord;
            }

            public void setCBI_KeyWord(String CBI_KeyWord) {
                this.CBI_KeyWord = CBI_KeyWord;
            }

            public int getCBI_DataStatusId() {
                return CBI_DataStatusId;
            }

            public void setCBI_DataStatusId(int CBI_DataStatusId) {
                this.CBI_DataStatusId = CBI_DataStatusId;
            }

            public String getCBI_BasicConfig() {
                return CBI_BasicConfig;
            }

            public void setCBI_BasicConfig(String CBI_BasicConfig) {
                this.CBI_BasicConfig = CBI_BasicConfig;
            }

            public Object getCBI_FristPrice() {
                return CBI_FristPrice;
            }

            public void setCBI_FristPrice(Object CBI_FristPrice) {
                this.CBI_FristPrice = CBI_FristPrice;
            }

            public Object getCBI_Purchase() {
                return CBI_Purchase;
            }

            public void setCBI_Purchase(Object CBI_Purchase) {
                this.CBI_Purchase = CBI_Purchase;
            }

            public int getAI_ID() {
                return AI_ID;
            }

            public void setAI_ID(int AI_ID) {
                this.AI_ID = AI_ID;
            }

            /**
             * The getter name is "is" plus the full field name, so the field's own Is prefix
             * appears twice. Callers must use isIsShowCOI_OwnerTel, and every other Is-named
             * boolean in this file follows the same pattern.
             */
            public boolean isIsShowCOI_OwnerTel() {
                return IsShowCOI_OwnerTel;
            }

            public void setIsShowCOI_OwnerTel(boolean IsShowCOI_OwnerTel) {
                this.IsShowCOI_OwnerTel = IsShowCOI_OwnerTel;
            }

            public int getS_ID() {
                return S_ID;
            }

            public void setS_ID(int S_ID) {
                this.S_ID = S_ID;
            }

            public String getCBI_SaleTel() {
                return CBI_SaleTel;
            }

            public void setCBI_SaleTel(String CBI_SaleTel) {
                this.CBI_SaleTel = CBI_SaleTel;
            }

            public String getCBI_Sale() {
                return CBI_Sale;
            }

            public void setCBI_Sale(String CBI_Sale) {
                this.CBI_Sale = CBI_Sale;
            }

            public int getCBI_SaleID() {
                return CBI_SaleID;
            }

            public void setCBI_SaleID(int CBI_SaleID) {
                this.CBI_SaleID = CBI_SaleID;
            }

            public String getCBI_CoverPic() {
                return CBI_CoverPic;
            }

            public void setCBI_CoverPic(String CBI_CoverPic) {
                this.CBI_CoverPic = CBI_CoverPic;
            }

            public int getCBI_ClickNum() {
                return CBI_ClickNum;
            }

            public void setCBI_ClickNum(int CBI_ClickNum) {
                this.CBI_ClickNum = CBI_ClickNum;
            }

            public boolean isCBI_IsTop() {
                return CBI_IsTop;
            }

            public void setCBI_IsTop(boolean CBI_IsTop) {
                this.CBI_IsTop = CBI_IsTop;
            }

            public int getCBI_State() {
                return CBI_State;
            }

            public void setCBI_State(int CBI_State) {
                this.CBI_State = CBI_State;
            }

            public Object getCBI_ExpireDate() {
                return CBI_ExpireDate;
            }

            public void setCBI_ExpireDate(Object CBI_ExpireDate) {
                this.CBI_ExpireDate = CBI_ExpireDate;
            }

            public boolean isCBI_IsShow() {
                return CBI_IsShow;
            }

            public void setCBI_IsShow(boolean CBI_IsShow) {
                this.CBI_IsShow = CBI_IsShow;
            }

            public boolean isCBI_IsEffective() {
                return CBI_IsEffective;
            }

            public void setCBI_IsEffective(boolean CBI_IsEffective) {
                this.CBI_IsEffective = CBI_IsEffective;
            }

            public int getCBI_Auth() {
                return CBI_Auth;
            }

            public void setCBI_Auth(int CBI_Auth) {
                this.CBI_Auth = CBI_Auth;
            }

            public boolean isCBI_IsInternal() {
                return CBI_IsInternal;
            }

            public void setCBI_IsInternal(boolean CBI_IsInternal) {
                this.CBI_IsInternal = CBI_IsInternal;
            }

            public int getCBI_ShowPriority() {
                return CBI_ShowPriority;
            }

            public void setCBI_ShowPriority(int CBI_ShowPriority) {
                this.CBI_ShowPriority = CBI_ShowPriority;
            }

            public String getCBI_UpdateDate() {
                return CBI_UpdateDate;
            }

            public void setCBI_UpdateDate(String CBI_UpdateDate) {
                this.CBI_UpdateDate = CBI_UpdateDate;
            }

            public Object getCBI_RefreshDate() {
                return CBI_RefreshDate;
            }

            public void setCBI_RefreshDate(Object CBI_RefreshDate) {
                this.CBI_RefreshDate = CBI_RefreshDate;
            }

            public String getCBI_SaleDate() {
                return CBI_SaleDate;
            }

            public void setCBI_SaleDate(String CBI_SaleDate) {
                this.CBI_SaleDate = CBI_SaleDate;
            }

            public String getCBI_CoverPic_S() {
                return CBI_CoverPic_S;
            }

            public void setCBI_CoverPic_S(String CBI_CoverPic_S) {
                this.CBI_CoverPic_S = CBI_CoverPic_S;
            }

            public boolean isIsHryCar() {
                return IsHryCar;
            }

            public void setIsHryCar(boolean IsHryCar) {
                this.IsHryCar = IsHryCar;
            }

            public boolean isIsTuiJian() {
                return IsTuiJian;
            }

            public void setIsTuiJian(boolean IsTuiJian) {
                this.IsTuiJian = IsTuiJian;
            }

            public String getCEI_Date() {
                return CEI_Date;
            }

            public void setCEI_Date(String CEI_Date) {
                this.CEI_Date = CEI_Date;
            }

            public String getCEI_Name() {
                return CEI_Name;
            }

            public void setCEI_Name(String CEI_Name) {
                this.CEI_Name = CEI_Name;
            }

            public String getCEI_JOB() {
                return CEI_JOB;
            }

            public void setCEI_JOB(String CEI_JOB) {
                this.CEI_JOB = CEI_JOB;
            }

            public String getCEI_NAME_ALL() {
                return CEI_NAME_ALL;
            }

            public void setCEI_NAME_ALL(String CEI_NAME_ALL) {
                this.CEI_NAME_ALL = CEI_NAME_ALL;
            }

            public int getCEI_SourceType() {
                return CEI_SourceType;
            }

            public void setCEI_SourceType(int CEI_SourceType) {
                this.CEI_SourceType = CEI_SourceType;
            }

            /**
             * The accessor capitalizes only the first letter of the lowercase field, giving
             * getYikoujia; the other seven fields of this group are named the same way.
             */
            public int getYikoujia() {
                return yikoujia;
            }

            public void setYikoujia(int yikoujia) {
                this.yikoujia = yikoujia;
            }

            /**
             * Returns this level's lowercase guohu. JdataBean's getGuohu reads its own capitalized
             * Guohu, so the same method name on the two classes returns different fields.
             */
            public int getGuohu() {
                return guohu;
            }

            public void setGuohu(int guohu) {
                this.guohu = guohu;
            }

            public int getZhibao() {
                return zhibao;
            }

            public void setZhibao(int zhibao) {
                this.zhibao = zhibao;
            }

            public int getQitian() {
                return qitian;
            }

            public void setQitian(int qitian) {
                this.qitian = qitian;
            }

            public int getWuhuoshao() {
                return wuhuoshao;
            }

            public void setWuhuoshao(int wuhuoshao) {
                this.wuhuoshao = wuhuoshao;
            }

            public int getWupaoshui() {
                return wupaoshui;
            }

            public void setWupaoshui(int wupaoshui) {
                this.wupaoshui = wupaoshui;
            }

            public int getWushigu() {
                return wushigu;
            }

            public void setWushigu(int wushigu) {
                this.wushigu = wushigu;
            }

            public int getZhuanyejiance() {
                return zhuanyejiance;
            }

            public void setZhuanyejiance(int zhuanyejiance) {
                this.zhuanyejiance = zhuanyejiance;
            }

            public String getCPI_Pics_Middle() {
                return CPI_Pics_Middle;
            }

            public void setCPI_Pics_Middle(String CPI_Pics_Middle) {
                this.CPI_Pics_Middle = CPI_Pics_Middle;
            }

            public Object getCEI_InteriorCase() {
                return CEI_InteriorCase;
            }

            public void setCEI_InteriorCase(Object CEI_InteriorCase) {
                this.CEI_InteriorCase = CEI_InteriorCase;
            }

            public Object getCEI_PaintCase() {
                return CEI_PaintCase;
            }

            public void setCEI_PaintCase(Object CEI_PaintCase) {
                this.CEI_PaintCase = CEI_PaintCase;
            }

            public Object getCEI_MaintainRecord() {
                return CEI_MaintainRecord;
            }

            public void setCEI_MaintainRecord(Object CEI_MaintainRecord) {
                this.CEI_MaintainRecord = CEI_MaintainRecord;
            }

            public Object getCEI_IsReplaceParts() {
                return CEI_IsReplaceParts;
            }

            public void setCEI_IsReplaceParts(Object CEI_IsReplaceParts) {
                this.CEI_IsReplaceParts = CEI_IsReplaceParts;
            }

            public String getCOPI_Pics() {
                return COPI_Pics;
            }

            public void setCOPI_Pics(String COPI_Pics) {
                this.COPI_Pics = COPI_Pics;
            }

            public int getCEI_ID() {
                return CEI_ID;
            }

            public void setCEI_ID(int CEI_ID) {
                this.CEI_ID = CEI_ID;
            }

            public String getVin() {
                return Vin;
            }

            public void setVin(String Vin) {
                this.Vin = Vin;
            }

            public String getS_Image_s() {
                return S_Image_s;
            }

            public void setS_Image_s(String S_Image_s) {
                this.S_Image_s = S_Image_s;
            }

            public String getAppraiserPic_s() {
                return AppraiserPic_s;
            }

            public void setAppraiserPic_s(String AppraiserPic_s) {
                this.AppraiserPic_s = AppraiserPic_s;
            }

            /**
             * Returns the nested user object itself, so changes made through it alter this bean's
             * data.
             */
            public UserInfoModelBean getUserInfoModel() {
                return UserInfoModel;
            }

            public void setUserInfoModel(UserInfoModelBean UserInfoModel) {
                this.UserInfoModel = UserInfoModel;
            }

            public String getSalePic() {
                return SalePic;
            }

            public void setSalePic(String SalePic) {
                this.SalePic = SalePic;
            }

            public String getShowTel() {
                return showTel;
            }

            public void setShowTel(String showTel) {
                this.showTel = showTel;
            }

            public int getDisplayPrice() {
                return DisplayPrice;
            }

            public void setDisplayPrice(int DisplayPrice) {
                this.DisplayPrice = DisplayPrice;
            }

            /**
             * Returns the stored double with no rounding. A value set as 12.3 comes back as the
             * nearest double to 12.3, which prints as 12.3 but is not exactly that decimal.
             */
            public double getDisplayPrice_W() {
                return DisplayPrice_W;
            }

            public void setDisplayPrice_W(double DisplayPrice_W) {
                this.DisplayPrice_W = DisplayPrice_W;
            }

            public int getDownPayment() {
                return DownPayment;
            }

            public void setDownPayment(int DownPayment) {
                this.DownPayment = DownPayment;
            }

            public double getDownPayment_W() {
                return DownPayment_W;
            }

            public void setDownPayment_W(double DownPayment_W) {
                this.DownPayment_W = DownPayment_W;
            }

            public int getYanBaoFee() {
                return YanBaoFee;
            }

            public void setYanBaoFee(int YanBaoFee) {
                this.YanBaoFee = YanBaoFee;
            }

            public boolean isIsActive() {
                return IsActive;
            }

            public void setIsActive(boolean IsActive) {
                this.IsActive = IsActive;
            }

            public String getCars_Address() {
                return Cars_Address;
            }

            public void setCars_Address(String Cars_Address) {
                this.Cars_Address = Cars_Address;
            }

            public String getS_Address() {
                return S_Address;
            }

            public void setS_Address(String S_Address) {
                this.S_Address = S_Address;
            }

            public String getS_Image() {
                return S_Image;
            }

            public void setS_Image(String S_Image) {
                this.S_Image = S_Image;
            }

            public int getOnDateDiff() {
                return OnDateDiff;
            }

            public void setOnDateDiff(int OnDateDiff) {
                this.OnDateDiff = OnDateDiff;
            }

            public int getTopCount() {
                return TopCount;
            }

            public void setTopCount(int TopCount) {
                this.TopCount = TopCount;
            }

            public int getRefinementPrice() {
                return RefinementPrice;
            }

            public void setRefinementPrice(int RefinementPrice) {
                this.RefinementPrice = RefinementPrice;
            }

            /**
             * Returns Object, so the caller decides how to read it, and a wrong cast fails with
             * ClassCastException in the caller, not here.
             */
            public Object getBasicConfigList() {
                return BasicConfigList;
            }

            public void setBasicConfigList(Object BasicConfigList) {
                this.BasicConfigList = BasicConfigList;
            }

            public String getCBI_OutPutUnit() {
                return CBI_OutPutUnit;
            }

            public void setCBI_OutPutUnit(String CBI_OutPutUnit) {
                this.CBI_OutPutUnit = CBI_OutPutUnit;
            }

            public String getCBI_OwnerIntro() {
                return CBI_OwnerIntro;
            }

            public void setCBI_OwnerIntro(String CBI_OwnerIntro) {
                this.CBI_OwnerIntro = CBI_OwnerIntro;
            }

            public boolean isIsFenQi() {
                return IsFenQi;
            }

            public void setIsFenQi(boolean IsFenQi) {
                this.IsFenQi = IsFenQi;
            }

            public boolean isIsRefinement() {
                return IsRefinement;
            }

            public void setIsRefinement(boolean IsRefinement) {
                this.IsRefinement = IsRefinement;
            }

            public boolean isIsZuiXin() {
                return IsZuiXin;
            }

            public void setIsZuiXin(boolean IsZuiXin) {
                this.IsZuiXin = IsZuiXin;
            }

            public String getCOI_OwnerTel() {
                return COI_OwnerTel;
            }

            public void setCOI_OwnerTel(String COI_OwnerTel) {
                this.COI_OwnerTel = COI_OwnerTel;
            }

            public boolean isExtension() {
                return Extension;
            }

            public void setExtension(boolean Extension) {
                this.Extension = Extension;
            }

            /**
             * As with IsAudit in JdataBean, an Is-named int gets a get accessor, and any int value
             * is accepted.
             */
            public int getCOI_IsInspectAVehicle() {
                return COI_IsInspectAVehicle;
            }

            public void setCOI_IsInspectAVehicle(int COI_IsInspectAVehicle) {
                this.COI_IsInspectAVehicle = COI_IsInspectAVehicle;
            }

            public int getST_ID() {
                return ST_ID;
            }

            public void setST_ID(int ST_ID) {
                this.ST_ID = ST_ID;
            }

            public int getS_UI_ID() {
                return S_UI_ID;
            }

            public void setS_UI_ID(int S_UI_ID) {
                this.S_UI_ID = S_UI_ID;
            }

            public int getDisId() {
                return DisId;
            }

            public void setDisId(int DisId) {
                this.DisId = DisId;
            }

            public int getSaled() {
                return saled;
            }

            public void setSaled(int saled) {
                this.saled = saled;
            }

            public int getOnsale() {
                return onsale;
            }

            public void setOnsale(int onsale) {
                this.onsale = onsale;
            }

            public boolean isIsFine() {
                return IsFine;
            }

            public void setIsFine(boolean IsFine) {
                this.IsFine = IsFine;
            }

            public String getAppraiserPic() {
                return AppraiserPic;
            }

            public void setAppraiserPic(String AppraiserPic) {
                this.AppraiserPic = AppraiserPic;
            }

            public String getAI_Intro() {
                return AI_Intro;
            }

            public void setAI_Intro(String AI_Intro) {
                this.AI_Intro = AI_Intro;
            }

            public boolean isIsTrim() {
                return IsTrim;
            }

            public void setIsTrim(boolean IsTrim) {
                this.IsTrim = IsTrim;
            }

            public int getSurplusDay() {
                return SurplusDay;
            }

            public void setSurplusDay(int SurplusDay) {
                this.SurplusDay = SurplusDay;
            }

            /**
             * Hands out the live list, so adding or removing elements through the returned
             * reference changes this bean's contents without calling the setter.
             */
            public List<CarEvaluateDetailListBean> getCarEvaluateDetailList() {
                return CarEvaluateDetailList;
            }

            /**
             * Keeps the caller's list object rather than copying it. A null argument is stored,
             * and later reads then return null.
             */
            public void setCarEvaluateDetailList(List<CarEvaluateDetailListBean> CarEvaluateDetailList) {
                this.CarEvaluateDetailList = CarEvaluateDetailList;
            }

            public List<String> getLacquer() {
                return Lacquer;
            }

            public void setLacquer(List<String> Lacquer) {
                this.Lacquer = Lacquer;
            }

            public List<String> getMetalPlate() {
                return MetalPlate;
            }

            public void setMetalPlate(List<String> MetalPlate) {
                this.MetalPlate = MetalPlate;
            }

            public List<KeyForRegsBean> getKeyForRegs() {
                return KeyForRegs;
            }

            public void setKeyForRegs(List<KeyForRegsBean> KeyForRegs) {
                this.KeyForRegs = KeyForRegs;
            }

            public List<String> getCPI_PicArray_Middle() {
                return CPI_PicArray_Middle;
            }

            public void setCPI_PicArray_Middle(List<String> CPI_PicArray_Middle) {
                this.CPI_PicArray_Middle = CPI_PicArray_Middle;
            }

            public List<CarLogsInforsBean> getCarLogsInfors() {
                return CarLogsInfors;
            }

            public void setCarLogsInfors(List<CarLogsInforsBean> CarLogsInfors) {
                this.CarLogsInfors = CarLogsInfors;
            }

            public List<CarVisitorInforsBean> getCarVisitorInfors() {
                return CarVisitorInfors;
            }

            public void setCarVisitorInfors(List<CarVisitorInforsBean> CarVisitorInfors) {
                this.CarVisitorInfors = CarVisitorInfors;
            }

            public List<CarRemarksInforsBean> getCarRemarksInfors() {
                return CarRemarksInfors;
            }

            public void setCarRemarksInfors(List<CarRemarksInforsBean> CarRemarksInfors) {
                this.CarRemarksInfors = CarRemarksInfors;
            }

            public Object getTJWList() {
                return TJWList;
            }

            public void setTJWList(Object TJWList) {
                this.TJWList = TJWList;
            }

            public Object getCarParams() {
                return CarParams;
            }

            public void setCarParams(Object CarParams) {
                this.CarParams = CarParams;
            }

            public int getCOI_ID() {
                return COI_ID;
            }

            public void setCOI_ID(int COI_ID) {
                this.COI_ID = COI_ID;
            }

            public List<String> getCPI_PicArray() {
                return CPI_PicArray;
            }

            public void setCPI_PicArray(List<String> CPI_PicArray) {
                this.CPI_PicArray = CPI_PicArray;
            }

            public int getCEI_Level() {
                return CEI_Level;
            }

            public void setCEI_Level(int CEI_Level) {
                this.CEI_Level = CEI_Level;
            }

            public String getCEI_LevelName() {
                return CEI_LevelName;
            }

            public void setCEI_LevelName(String CEI_LevelName) {
                this.CEI_LevelName = CEI_LevelName;
            }

            public Object getActiveEndDate() {
                return ActiveEndDate;
            }

            public void setActiveEndDate(Object ActiveEndDate) {
                this.ActiveEndDate = ActiveEndDate;
            }

            public int getBC_ID() {
                return BC_ID;
            }

            public void setBC_ID(int BC_ID) {
                this.BC_ID = BC_ID;
            }

            public int getCBI_CarType() {
                return CBI_CarType;
            }

            public void setCBI_CarType(int CBI_CarType) {
                this.CBI_CarType = CBI_CarType;
            }

            public String getCBI_CoverPicMiddle() {
                return CBI_CoverPicMiddle;
            }

            public void setCBI_CoverPicMiddle(String CBI_CoverPicMiddle) {
                this.CBI_CoverPicMiddle = CBI_CoverPicMiddle;
            }

            public String getCBI_CoverPicSmall() {
                return CBI_CoverPicSmall;
            }

            public void setCBI_CoverPicSmall(String CBI_CoverPicSmall) {
                this.CBI_CoverPicSmall = CBI_CoverPicSmall;
            }

            public String getCBI_EngineNumber() {
                return CBI_EngineNumber;
            }

            public void setCBI_EngineNumber(String CBI_EngineNumber) {
                this.CBI_EngineNumber = CBI_EngineNumber;
            }

            public String getCBI_RefreshTime() {
                return CBI_RefreshTime;
            }

            public void setCBI_RefreshTime(String CBI_RefreshTime) {
                this.CBI_RefreshTime = CBI_RefreshTime;
            }

            public String getCBI_SaleEex() {
                return CBI_SaleEex;
            }

            public void setCBI_SaleEex(String CBI_SaleEex) {
                this.CBI_SaleEex = CBI_SaleEex;
            }

            public Object getCEI_CarUsed() {
                return CEI_CarUsed;
            }

            public void setCEI_CarUsed(Object CEI_CarUsed) {
                this.CEI_CarUsed = CEI_CarUsed;
            }

            public String getCEI_Desc() {
                return CEI_Desc;
            }

            public void setCEI_Desc(String CEI_Desc) {
                this.CEI_Desc = CEI_Desc;
            }

            public Object getCEI_MachineCase() {
                return CEI_MachineCase;
            }

            public void setCEI_MachineCase(Object CEI_MachineCase) {
                this.CEI_MachineCase = CEI_MachineCase;
            }

            public Object getCEI_TireSize() {
                return CEI_TireSize;
            }

            public void setCEI_TireSize(Object CEI_TireSize) {
                this.CEI_TireSize = CEI_TireSize;
            }

            public Object getCEI_TireWear() {
                return CEI_TireWear;
            }

            public void setCEI_TireWear(Object CEI_TireWear) {
                this.CEI_TireWear = CEI_TireWear;
            }

            public String getCEI_UI_ID_ALL() {
                return CEI_UI_ID_ALL;
            }

            public void setCEI_UI_ID_ALL(String CEI_UI_ID_ALL) {
                this.CEI_UI_ID_ALL = CEI_UI_ID_ALL;
            }

            public String getCOI_Agent() {
                return COI_Agent;
            }

            public void setCOI_Agent(String COI_Agent) {
                this.COI_Agent = COI_Agent;
            }

            public int getCOI_AgentID() {
                return COI_AgentID;
            }

            public void setCOI_AgentID(int COI_AgentID) {
                this.COI_AgentID = COI_AgentID;
            }

            public Object getCOI_AgentSex() {
                return COI_AgentSex;
            }

            public void setCOI_AgentSex(Object COI_AgentSex) {
                this.COI_AgentSex = COI_AgentSex;
            }

            public String getCOI_AgentTel() {
                return COI_AgentTel;
            }

            public void setCOI_AgentTel(String COI_AgentTel) {
                this.COI_AgentTel = COI_AgentTel;
            }

            public Object getCOI_BedDate() {
                return COI_BedDate;
            }

            public void setCOI_BedDate(Object COI_BedDate) {
                this.COI_BedDate = COI_BedDate;
            }

            public Object getCOI_BedExpireDate() {
                return COI_BedExpireDate;
            }

            public void setCOI_BedExpireDate(Object COI_BedExpireDate) {
                this.COI_BedExpireDate = COI_BedExpireDate;
            }

            public Object getCOI_BedValue() {
                return COI_BedValue;
            }

            public void setCOI_BedValue(Object COI_BedValue) {
                this.COI_BedValue = COI_BedValue;
            }

            public String getCOI_BookDate() {
                return COI_BookDate;
            }

            public void setCOI_BookDate(String COI_BookDate) {
                this.COI_BookDate = COI_BookDate;
            }

            public int getCOI_BuyPrice() {
                return COI_BuyPrice;
            }

            public void setCOI_BuyPrice(int COI_BuyPrice) {
                this.COI_BuyPrice = COI_BuyPrice;
            }

            public String getCOI_BuyerTel() {
                return COI_BuyerTel;
            }

            public void setCOI_BuyerTel(String COI_BuyerTel) {
                this.COI_BuyerTel = COI_BuyerTel;
            }

            public String getCOI_CarNumber() {
                return COI_CarNumber;
            }

            public void setCOI_CarNumber(String COI_CarNumber) {
                this.COI_CarNumber = COI_CarNumber;
            }

            public String getCOI_CollectAddress() {
                return COI_CollectAddress;
            }

            public void setCOI_CollectAddress(String COI_CollectAddress) {
                this.COI_CollectAddress = COI_CollectAddress;
            }

            public String getCOI_Contacts() {
                return COI_Contacts;
            }

            public void setCOI_Contacts(String COI_Contacts) {
                this.COI_Contacts = COI_Contacts;
            }

            public String getCOI_ContactsTel() {
                return COI_ContactsTel;
            }

            public void setCOI_ContactsTel(String COI_ContactsTel) {
                this.COI_ContactsTel = COI_ContactsTel;
            }

            public int getCOI_CostPrice() {
                return COI_CostPrice;
            }

            public void setCOI_CostPrice(int COI_CostPrice) {
                this.COI_CostPrice = COI_CostPrice;
            }

            public int getCOI_DealID() {
                return COI_DealID;
            }

            public void setCOI_DealID(int COI_DealID) {
                this.COI_DealID = COI_DealID;
            }

            public String getCOI_DealName() {
                return COI_DealName;
            }

            public void setCOI_DealName(String COI_DealName) {
                this.COI_DealName = COI_DealName;
            }

            public int getCOI_DealPrice() {
                return COI_DealPrice;
            }

            public void setCOI_DealPrice(int COI_DealPrice) {
                this.COI_DealPrice = COI_DealPrice;
            }

            public String getCOI_Deposit() {
                return COI_Deposit;
            }

            public void setCOI_Deposit(String COI_Deposit) {
                this.COI_Deposit = COI_Deposit;
            }

            public String getCOI_DepositDate() {
                return COI_DepositDate;
            }

            public void setCOI_DepositDate(String COI_DepositDate) {
                this.COI_DepositDate = COI_DepositDate;
            }

            public int getCOI_DepositID() {
                return COI_DepositID;
            }

            public void setCOI_DepositID(int COI_DepositID) {
                this.COI_DepositID = COI_DepositID;
            }

            public Object getCOI_DownPayment() {
                return COI_DownPayment;
            }

            public void setCOI_DownPayment(Object COI_DownPayment) {
                this.COI_DownPayment = COI_DownPayment;
            }

            public int getCOI_DownPayment_W() {
                return COI_DownPayment_W;
            }

            /**
             * Takes an int, so a value computed as a double must be converted by the caller; (int)
             * 3.9 gives 3, discarding the fraction.
             */
            public void setCOI_DownPayment_W(int COI_DownPayment_W) {
                this.COI_DownPayment_W = COI_DownPayment_W;
            }

            public boolean isCOI_IsTrader() {
                return COI_IsTrader;
            }

            public void setCOI_IsTrader(boolean COI_IsTrader) {
                this.COI_IsTrader = COI_IsTrader;
            }

            public String getCOI_KeyNumber() {
                return COI_KeyNumber;
            }

            public void setCOI_KeyNumber(String COI_KeyNumber) {
                this.COI_KeyNumber = COI_KeyNumber;
            }

            public int getCOI_MarketPrice() {
                return COI_MarketPrice;
            }

            public void setCOI_MarketPrice(int COI_MarketPrice) {
                this.COI_MarketPrice = COI_MarketPrice;
            }

            public int getCOI_NoSellReason() {
                return COI_NoSellReason;
            }

            public void setCOI_NoSellReason(int COI_NoSellReason) {
                this.COI_NoSellReason = COI_NoSellReason;
            }

            public String getCOI_OneAuditDate() {
                return COI_OneAuditDate;
            }

            public void setCOI_OneAuditDate(String COI_OneAuditDate) {
                this.COI_OneAuditDate = COI_OneAuditDate;
            }

            public String getCOI_OneAuditMan() {
                return COI_OneAuditMan;
            }

            public void setCOI_OneAuditMan(String COI_OneAuditMan) {
                this.COI_OneAuditMan = COI_OneAuditMan;
            }

            public Object getCOI_OneAuditManID() {
                return COI_OneAuditManID;
            }

            public void setCOI_OneAuditManID(Object COI_OneAuditManID) {
                this.COI_OneAuditManID = COI_OneAuditManID;
            }

            public String getCOI_Owner() {
                return COI_Owner;
            }

            public void setCOI_Owner(String COI_Owner) {
                this.COI_Owner = COI_Owner;
            }

            public String getCOI_OwnerQQ() {
                return COI_OwnerQQ;
            }

            public void setCOI_OwnerQQ(String COI_OwnerQQ) {
                this.COI_OwnerQQ = COI_OwnerQQ;
            }

            public int getCOI_OwnerSex() {
                return COI_OwnerSex;
            }

            public void setCOI_OwnerSex(int COI_OwnerSex) {
                this.COI_OwnerSex = COI_OwnerSex;
            }

            public String getCOI_OwnerWeChat() {
                return COI_OwnerWeChat;
            }

            public void setCOI_OwnerWeChat(String COI_OwnerWeChat) {
                this.COI_OwnerWeChat = COI_OwnerWeChat;
            }

            public int getCOI_PersonSoldType() {
                return COI_PersonSoldType;
            }

            public void setCOI_PersonSoldType(int COI_PersonSoldType) {
                this.COI_PersonSoldType = COI_PersonSoldType;
            }

            public String getCOI_Recycle() {
                return COI_Recycle;
            }

            public void setCOI_Recycle(String COI_Recycle) {
                this.COI_Recycle = COI_Recycle;
            }

            public List<String> getCOI_RecycleData() {
                return COI_RecycleData;
            }

            public void setCOI_RecycleData(List<String> COI_RecycleData) {
                this.COI_RecycleData = COI_RecycleData;
            }

            public String getCOI_RecycleDate() {
                return COI_RecycleDate;
            }

            public void setCOI_RecycleDate(String COI_RecycleDate) {
                this.COI_RecycleDate = COI_RecycleDate;
            }

            public String getCOI_RecycleID() {
                return COI_RecycleID;
            }

            public void setCOI_RecycleID(String COI_RecycleID) {
                this.COI_RecycleID = COI_RecycleID;
            }

            public int getCOI_RecyclePrice() {
                return COI_RecyclePrice;
            }

            public void setCOI_RecyclePrice(int COI_RecyclePrice) {
                this.COI_RecyclePrice = COI_RecyclePrice;
            }

            public List<String> getCOI_RecycleSex() {
                return COI_RecycleSex;
            }

            public void setCOI_RecycleSex(List<String> COI_RecycleSex) {
                this.COI_RecycleSex = COI_RecycleSex;
            }

            public List<String> getCOI_RecycleTels() {
                return COI_RecycleTels;
            }

            public void setCOI_RecycleTels(List<String> COI_RecycleTels) {
                this.COI_RecycleTels = COI_RecycleTels;
            }

            public String getCOI_RemarkExpireDate() {
                return COI_RemarkExpireDate;
            }

            public void setCOI_RemarkExpireDate(String COI_RemarkExpireDate) {
                this.COI_RemarkExpireDate = COI_RemarkExpireDate;
            }

            public int getCOI_RemarkValue() {
                return COI_RemarkValue;
            }

            public void setCOI_RemarkValue(int COI_RemarkValue) {
                this.COI_RemarkValue = COI_RemarkValue;
            }

            public String getCOI_SoldDate() {
                return COI_SoldDate;
            }

            public void setCOI_SoldDate(String COI_SoldDate) {
                this.COI_SoldDate = COI_SoldDate;
            }

            public int getCOI_Source() {
                return COI_Source;
            }

            public void setCOI_Source(int COI_Source) {
                this.COI_Source = COI_Source;
            }

            public String getCOI_SourceDate() {
                return COI_SourceDate;
            }

            public void setCOI_SourceDate(String COI_SourceDate) {
                this.COI_SourceDate = COI_SourceDate;
            }

            public String getCOI_SourceFrom() {
                return COI_SourceFrom;
            }

            public void setCOI_SourceFrom(String COI_SourceFrom) {
                this.COI_SourceFrom = COI_SourceFrom;
            }

            public int getCOI_SysSource() {
                return COI_SysSource;
            }

            public void setCOI_SysSource(int COI_SysSource) {
                this.COI_SysSource = COI_SysSource;
            }

            public String getCOI_TwoAuditDate() {
                return COI_TwoAuditDate;
            }

            public void setCOI_TwoAuditDate(String COI_TwoAuditDate) {
                this.COI_TwoAuditDate = COI_TwoAuditDate;
            }

            public Object getCOI_TwoAuditMan() {
                return COI_TwoAuditMan;
            }

            public void setCOI_TwoAuditMan(Object COI_TwoAuditMan) {
                this.COI_TwoAuditMan = COI_TwoAuditMan;
            }

            public Object getCOI_TwoAuditManID() {
                return COI_TwoAuditManID;
            }

            public void setCOI_TwoAuditManID(Object COI_TwoAuditManID) {
                this.COI_TwoAuditManID = COI_TwoAuditManID;
            }

            public List<String> getCPI_PicArray_Middle_s() {
                return CPI_PicArray_Middle_s;
            }

            public void setCPI_PicArray_Middle_s(List<String> CPI_PicArray_Middle_s) {
                this.CPI_PicArray_Middle_s = CPI_PicArray_Middle_s;
            }

            public List<String> getCPI_PicArray_s() {
                return CPI_PicArray_s;
            }

            public void setCPI_PicArray_s(List<String> CPI_PicArray_s) {
                this.CPI_PicArray_s = CPI_PicArray_s;
            }

            public String getCPI_Pics() {
                return CPI_Pics;
            }

            public void setCPI_Pics(String CPI_Pics) {
                this.CPI_Pics = CPI_Pics;
            }

            /**
             * The return type is List<?>, so elements come back as Object, and each needs a type
             * test before use.
             */
            public List<?> getChange() {
                return Change;
            }

            /**
             * Accepts a list of any element type, such as a List<String> or a List<Integer>,
             * because List<?> matches every parameterization.
             */
            public void setChange(List<?> Change) {
                this.Change = Change;
            }

            public List<IsCarHighQualitiesBean> getIsCarHighQualities() {
                return IsCarHighQualities;
            }

            public void setIsCarHighQualities(List<IsCarHighQualitiesBean> IsCarHighQualities) {
                this.IsCarHighQualities = IsCarHighQualities;
            }

            public boolean isIsHighQuality() {
                return IsHighQuality;
            }

            public void setIsHighQuality(boolean IsHighQuality) {
                this.IsHighQuality = IsHighQuality;
            }

            public String getPublishType() {
                return PublishType;
            }

            public void setPublishType(String PublishType) {
                this.PublishType = PublishType;
            }

            public String getS_Name() {
                return S_Name;
            }

            public void setS_Name(String S_Name) {
                this.S_Name = S_Name;
            }

            /**
             * Element type of IsCarHighQualities. Being static, its instances need no enclosing
             * CarInfoModelBean and can be created on their own to fill the list. It carries two
             * title strings, one boolean and an int TypeId.
             */
            public static class IsCarHighQualitiesBean implements Serializable {

                /**
                 * Title and DisplayTitle are separate strings, and neither is filled from the
                 * other, so a caller that sets only Title gets null from getDisplayTitle.
                 */
                private String Title;
                private String DisplayTitle;
                /**
                 * Defaults to false, so an element that is built but never given a value reads as
                 * not satisfied.
                 */
                private boolean IsSatisfy;
                /**
                 * Shares its name with JdataBean's TypeId and CarEvaluateDetailListBean's TypeId,
                 * but each is its own field with no link between them.
                 */
                private int TypeId;

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getDisplayTitle() {
                    return DisplayTitle;
                }

                public void setDisplayTitle(String DisplayTitle) {
                    this.DisplayTitle = DisplayTitle;
                }

                public boolean isIsSatisfy() {
                    return IsSatisfy;
                }

                public void setIsSatisfy(boolean IsSatisfy) {
                    this.IsSatisfy = IsSatisfy;
                }

                public int getTypeId() {
                    return TypeId;
                }

                public void setTypeId(int TypeId) {
                    this.TypeId = TypeId;
                }
            }

            /**
             * Element type of KeyForRegs. It repeats CBI_NO and COI_KeyNumber from
             * CarInfoModelBean as separate fields, so an element can carry values that differ from
             * its parent's unless the code filling both keeps them equal.
             */
            public static class KeyForRegsBean implements Serializable {

                private int CBI_NO;
                private String COI_KeyNumber;
                private int KFG_ID;
                private int KFG_Used;
                private String KFG_CollarPerson;
                private int KFG_CollarUID;
                private String KFG_CollarDate;
                /**
                 * KFG_CollarDesc is Object while KFG_FeedBackDesc is a String, so the two
                 * description fields need different handling when read.
                 */
                private Object KFG_CollarDesc;
                /**
                 * KFG_IsFeedBack and KFG_IsRead are booleans defaulting to false. KFG_ReplyCount
                 * is a separate int and is not derived from either.
                 */
                private boolean KFG_IsFeedBack;
                private String KFG_FeedBackDesc;
                private String KFG_FeedBackDate;
                private boolean KFG_IsRead;
                private int KFG_ReplyCount;
                /**
                 * KFG_title uses a lowercase t, and CBI_Title here is Object although
                 * CarInfoModelBean declares CBI_Title as String. Copying the parent title in
                 * works, since a String is an Object, but reading it back as a String needs a
                 * cast.
                 */
                private Object KFG_title;
                private Object CBI_Title;
                private int KNumber;
                /**
                 * Kept as text. A caller that needs it as a number must parse it and handle
                 * NumberFormatException for non-numeric text.
                 */
                private String KFG_IntentionalValue;
                private String KFG_Tel;
                private int S_ID;

                public int getCBI_NO() {
                    return CBI_NO;
                }

                public void setCBI_NO(int CBI_NO) {
                    this.CBI_NO = CBI_NO;
                }

                public String getCOI_KeyNumber() {
                    return COI_KeyNumber;
                }

                public void setCOI_KeyNumber(String COI_KeyNumber) {
                    this.COI_KeyNumber = COI_KeyNumber;
                }

                public int getKFG_ID() {
                    return KFG_ID;
                }

                public void setKFG_ID(int KFG_ID) {
                    this.KFG_ID = KFG_ID;
                }

                public int getKFG_Used() {
                    return KFG_Used;
                }

                public void setKFG_Used(int KFG_Used) {
                    this.KFG_Used = KFG_Used;
                }

                public String getKFG_CollarPerson() {
                    return KFG_CollarPerson;
                }

                public void setKFG_CollarPerson(String KFG_CollarPerson) {
                    this.KFG_CollarPerson = KFG_CollarPerson;
                }

                public int getKFG_CollarUID() {
                    return KFG_CollarUID;
                }

                public void setKFG_CollarUID(int KFG_CollarUID) {
                    this.KFG_CollarUID = KFG_CollarUID;
                }

                public String getKFG_CollarDate() {
                    return KFG_CollarDate;
                }

                public void setKFG_CollarDate(String KFG_CollarDate) {
                    this.KFG_CollarDate = KFG_CollarDate;
                }

                public Object getKFG_CollarDesc() {
                    return KFG_CollarDesc;
                }

                public void setKFG_CollarDesc(Object KFG_CollarDesc) {
                    this.KFG_CollarDesc = KFG_CollarDesc;
                }

                public boolean isKFG_IsFeedBack() {
                    return KFG_IsFeedBack;
                }

                public void setKFG_IsFeedBack(boolean KFG_IsFeedBack) {
                    this.KFG_IsFeedBack = KFG_IsFeedBack;
                }

                public String getKFG_FeedBackDesc() {
                    return KFG_FeedBackDesc;
                }

                public void setKFG_FeedBackDesc(String KFG_FeedBackDesc) {
                    this.KFG_FeedBackDesc = KFG_FeedBackDesc;
                }

                public String getKFG_FeedBackDate() {
                    return KFG_FeedBackDate;
                }

                public void setKFG_FeedBackDate(String KFG_FeedBackDate) {
                    this.KFG_FeedBackDate = KFG_FeedBackDate;
                }

                public boolean isKFG_IsRead() {
                    return KFG_IsRead;
                }

                public void setKFG_IsRead(boolean KFG_IsRead) {
                    this.KFG_IsRead = KFG_IsRead;
                }

                public int getKFG_ReplyCount() {
                    return KFG_ReplyCount;
                }

                public void setKFG_ReplyCount(int KFG_ReplyCount) {
                    this.KFG_ReplyCount = KFG_ReplyCount;
                }

                public Object getKFG_title() {
                    return KFG_title;
                }

                public void setKFG_title(Object KFG_title) {
                    this.KFG_title = KFG_title;
                }

                /**
                 * Returns Object even though the parent's getCBI_Title returns String, so code
                 * handling both levels must not assume one type.
                 */
                public Object getCBI_Title() {
                    return CBI_Title;
                }

                public void setCBI_Title(Object CBI_Title) {
                    this.CBI_Title = CBI_Title;
                }

                public int getKNumber() {
                    return KNumber;
                }

                public void setKNumber(int KNumber) {
                    this.KNumber = KNumber;
                }

                public String getKFG_IntentionalValue() {
                    return KFG_IntentionalValue;
                }

                public void setKFG_IntentionalValue(String KFG_IntentionalValue) {
                    this.KFG_IntentionalValue = KFG_IntentionalValue;
                }

                public String getKFG_Tel() {
                    return KFG_Tel;
                }

                public void setKFG_Tel(String KFG_Tel) {
                    this.KFG_Tel = KFG_Tel;
                }

                public int getS_ID() {
                    return S_ID;
                }

                public void setS_ID(int S_ID) {
                    this.S_ID = S_ID;
                }
            }

            /**
             * Element type of CarRemarksInfors: ints for state, ids, call state, remark value and
             * type, plus three strings, all stored without checks.
             */
            public static class CarRemarksInforsBean implements Serializable {

                /**
                 * State is an int here, whereas the outermost AppointmentBean's state is a
                 * boolean. Despite the similar name they are unrelated fields of different types.
                 */
                private int State;
                private int CBI_NO;
                private int UI_ID;
                private int CRI_ID;
                private String CRI_Content;
                private String CRI_Date;
                private String CRI_Name;
                private int CRI_CallState;
                /**
                 * This per-element RemarkValue and the parent's COI_RemarkValue are both ints but
                 * independent; nothing sums or copies one into the other.
                 */
                private int RemarkValue;
                private int S_ID;
                private int CRI_Type;

                public int getState() {
                    return State;
                }

                public void setState(int State) {
                    this.State = State;
                }

                public int getCBI_NO() {
                    return CBI_NO;
                }

                public void setCBI_NO(int CBI_NO) {
                    this.CBI_NO = CBI_NO;
                }

                public int getUI_ID() {
                    return UI_ID;
                }

                public void setUI_ID(int UI_ID) {
                    this.UI_ID = UI_ID;
                }

                public int getCRI_ID() {
                    return CRI_ID;
                }

                public void setCRI_ID(int CRI_ID) {
                    this.CRI_ID = CRI_ID;
                }

                public String getCRI_Content() {
                    return CRI_Content;
                }

                public void setCRI_Content(String CRI_Content) {
                    this.CRI_Content = CRI_Content;
                }

                public String getCRI_Date() {
                    return CRI_Date;
                }

                public void setCRI_Date(String CRI_Date) {
                    this.CRI_Date = CRI_Date;
                }

                public String getCRI_Name() {
                    return CRI_Name;
                }

                public void setCRI_Name(String CRI_Name) {
                    this.CRI_Name = CRI_Name;
                }

                public int getCRI_CallState() {
                    return CRI_CallState;
                }

                public void setCRI_CallState(int CRI_CallState) {
                    this.CRI_CallState = CRI_CallState;
                }

                public int getRemarkValue() {
                    return RemarkValue;
                }

                public void setRemarkValue(int RemarkValue) {
                    this.RemarkValue = RemarkValue;
                }

                public int getS_ID() {
                    return S_ID;
                }

                public void setS_ID(int S_ID) {
                    this.S_ID = S_ID;
                }

                public int getCRI_Type() {
                    return CRI_Type;
                }

                public void setCRI_Type(int CRI_Type) {
                    this.CRI_Type = CRI_Type;
                }
            }

            /**
             * Element type of CarVisitorInfors: two ints and three strings, with the date kept as
             * text like the rest of this file.
             */
            public static class CarVisitorInforsBean implements Serializable {

                private int CBI_NO;
                private int CVI_ID;
                private String CVI_Name;
                private String CVI_Date;
                private String CVI_Desc;

                public int getCBI_NO() {
                    return CBI_NO;
                }

                public void setCBI_NO(int CBI_NO) {
                    this.CBI_NO = CBI_NO;
                }

                public int getCVI_ID() {
                    return CVI_ID;
                }

                public void setCVI_ID(int CVI_ID) {
                    this.CVI_ID = CVI_ID;
                }

                public String getCVI_Name() {
                    return CVI_Name;
                }

                public void setCVI_Name(String CVI_Name) {
                    this.CVI_Name = CVI_Name;
                }

                public String getCVI_Date() {
                    return CVI_Date;
                }

                public void setCVI_Date(String CVI_Date) {
                    this.CVI_Date = CVI_Date;
                }

                public String getCVI_Desc() {
                    return CVI_Desc;
                }

                public void setCVI_Desc(String CVI_Desc) {
                    this.CVI_Desc = CVI_Desc;
                }
            }

            /**
             * Element type of CarLogsInfors. Like the visitor bean, it carries a CBI_NO per
             * element, a separate copy of the parent's number that this code never fills in
             * automatically.
             */
            public static class CarLogsInforsBean implements Serializable {

                private int CBI_NO;
                private int UI_ID;
                private int CLI_ID;
                private String CLI_Content;
                private String CLI_Date;

                public int getCBI_NO() {
                    return CBI_NO;
                }

                public void setCBI_NO(int CBI_NO) {
                    this.CBI_NO = CBI_NO;
                }

                public int getUI_ID() {
                    return UI_ID;
                }

                public void setUI_ID(int UI_ID) {
                    this.UI_ID = UI_ID;
                }

                public int getCLI_ID() {
                    return CLI_ID;
                }

                public void setCLI_ID(int CLI_ID) {
                    this.CLI_ID = CLI_ID;
                }

                public String getCLI_Content() {
                    return CLI_Content;
                }

                public void setCLI_Content(String CLI_Content) {
                    this.CLI_Content = CLI_Content;
                }

                public String getCLI_Date() {
                    return CLI_Date;
                }

                public void setCLI_Date(String CLI_Date) {
                    this.CLI_Date = CLI_Date;
                }
            }

            /**
             * Element type of CarEvaluateDetailList, pairing an int ParamID with a String
             * ParamName; nothing checks that the name matches the id.
             */
            public static class CarEvaluateDetailListBean implements Serializable {

                private int CBI_NO;
                private int TypeId;
                private int ParamID;
                private String ParamName;

                public int getCBI_NO() {
                    return CBI_NO;
                }

                public void setCBI_NO(int CBI_NO) {
                    this.CBI_NO = CBI_NO;
                }

                public int getTypeId() {
                    return TypeId;
                }

                public void setTypeId(int TypeId) {
                    this.TypeId = TypeId;
                }

                public int getParamID() {
                    return ParamID;
                }

                public void setParamID(int ParamID) {
                    this.ParamID = ParamID;
                }

                public String getParamName() {
                    return ParamName;
                }

                public void setParamName(String ParamName) {
                    this.ParamName = ParamName;
                }
            }

            /**
             * Type of CarInfoModelBean's single UserInfoModel reference. Its accessors are listed
             * in a different order from its fields, starting with UT_ID, D_ID, R_ID, S_ID and
             * JI_ID. That order has no effect on behavior or on default serialization, which works
             * from the fields.
             */
            public static class UserInfoModelBean implements Serializable {

                private int UI_ID;
                private String UI_Account;
                private String UI_PassWord;
                private String UI_Name;
                private String UI_Nick;
                /**
                 * UI_Sex and UI_State are ints with no range check. UI_StateName further down is a
                 * separate String and is not derived from UI_State.
                 */
                private int UI_Sex;
                private int UI_State;
                private String UI_Avatar;
                private String UI_CompanyTel;
                private String UI_CompanyQQ;
                private String UI_PersonTel;
                private String UI_EntryDate;
                private int UI_Score;
                /**
                 * IsDelete, IsKnowExpert, IsStatistic and IsInside are booleans defaulting to
                 * false, so a never-filled user reads false for all four.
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
                private boolean IsInside;
                private int BC_ID;
                private int D_ID;
                /**
                 * D_Name, R_Name, UT_Name and JI_Name are Object here, while CarInfoModelBean's
                 * D_Name is a String. Copying this D_Name into the parent needs a type test and a
                 * cast.
                 */
                private Object D_Name;
                private int R_ID;
                private Object R_Name;
                private int UT_ID;
                private Object UT_Name;
                private int S_ID;
                private Object JI_Name;
                /**
                 * ListRole is Object, so it may hold a list, a single value or null; a reader must
                 * test which before iterating.
                 */
                private Object ListRole;
                private int UI_ID_Oper;
                private String UI_StateName;
                private int RoleFlag;
                private Object UI_SafeCode;
                private String UI_WxAccount;
                private Object UI_AliAccount;
                private Object UI_AliRealName;
                private String UI_Avatar_s;
                /**
                 * UI_ID_D and S_ID_D are Strings alongside the int UI_ID and S_ID. They are
                 * independent fields, and neither pair is converted into the other here.
                 */
                private String UI_ID_D;
                private String S_ID_D;
                private Object CU_Description;
                private int JI_ID;
                /**
                 * UI_DateOfBirth is Object, unlike String dates such as UI_EntryDate, so its
                 * runtime type must be checked before it is formatted or compared.
                 */
                private Object UI_DateOfBirth;

                /**
                 * First accessor pair of this class. Like every setter here, it stores whatever
                 * int is passed, 0 included, which is also the value an unset field reads.
                 */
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

                /**
                 * Returns Object rather than String. String.valueOf on the result turns null into
                 * the text "null", while a cast to String fails with ClassCastException if another
                 * type was stored.
                 */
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

                /**
                 * UI_ID_Oper is its own int, separate from UI_ID; an object whose two ids differ
                 * is stored as is.
                 */
                public int getUI_ID_Oper() {
                    return UI_ID_Oper;
                }

                public void setUI_ID_Oper(int UI_ID_Oper) {
                    this.UI_ID_Oper = UI_ID_Oper;
                }

                public String getUI_StateName() {
                    return UI_StateName;
                }

                public void setUI_StateName(String UI_StateName) {
                    this.UI_StateName = UI_StateName;
                }

                /**
                 * RoleFlag is an int and ListRole an Object, and this class never derives one from
                 * the other.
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

                public String getUI_WxAccount() {
                    return UI_WxAccount;
                }

                public void setUI_WxAccount(String UI_WxAccount) {
                    this.UI_WxAccount = UI_WxAccount;
                }

                public Object getUI_AliAccount() {
                    return UI_AliAccount;
                }

                public void setUI_AliAccount(Object UI_AliAccount) {
                    this.UI_AliAccount = UI_AliAccount;
                }

                public Object getUI_AliRealName() {
                    return UI_AliRealName;
                }

                public void setUI_AliRealName(Object UI_AliRealName) {
                    this.UI_AliRealName = UI_AliRealName;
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

                public Object getCU_Description() {
                    return CU_Description;
                }

                public void setCU_Description(Object CU_Description) {
                    this.CU_Description = CU_Description;
                }

                public Object getUI_DateOfBirth() {
                    return UI_DateOfBirth;
                }

                /**
                 * Final setter in the tree. Like the others, it stores the reference as given with
                 * no copy or validation, and a non-Serializable value here makes writing the whole
                 * AppointmentBean fail with NotSerializableException.
                 */
                public void setUI_DateOfBirth(Object UI_DateOfBirth) {
                    this.UI_DateOfBirth = UI_DateOfBirth;
                }
            }
        }
    }
}
