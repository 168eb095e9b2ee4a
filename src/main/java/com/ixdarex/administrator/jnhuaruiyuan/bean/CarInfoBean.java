/*
 * Holds the data of one car listing as a flat set of private fields, each reached only through its
 * own getter and setter, plus a nested static type for the entries of one list field. Values come
 * in only through the setters and go out only through the getters. No method reads, checks,
 * converts or combines any field, so the bean keeps no rule between related values, such as a
 * price and its _W counterpart. Primitive fields start at 0, 0.0 or false, and reference fields at
 * null, until a setter runs.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.util.List;

/**
 * A mutable holder with only the implicit no-argument constructor, so a new instance has every
 * field at its default. Nothing is synchronized, so a bean shared between threads needs outside
 * coordination while any of them writes.
 */
public class CarInfoBean {

    /**
     * The six identifier-style ints default to 0 and cannot hold null. An id that was never set
     * therefore reads back as 0, the same as a real value of 0.
     */
    private int CBI_NO;
    private int BC_ID;
    private int CT_ID;
    private int CS_ID;
    private int CM_ID;
    private int C_ID;
    /**
     * The output amount and its unit are stored side by side but never joined. For example, 1.6
     * and a unit string stay separate, and nothing here converts the number when the unit changes.
     */
    private double CBI_OutPut;
    private String CBI_OutPutUnit;
    /**
     * Mileage is an int, so its range ends at 2147483647. A caller holding a long or a fractional
     * distance must narrow it before calling the setter.
     */
    private int CBI_Mileage;
    private int CBI_State;
    private String CBI_Title;
    private String CBI_CoverPic;
    /**
     * Date and time values in this class are kept as String or Object, never as a date type. No
     * parsing happens here, so the text read back is exactly what was set, in whatever format the
     * setter received.
     */
    private String CBI_OnDate;
    /**
     * Fields typed Object accept a value of any class and hand it back unchanged. A reader has to
     * test with instanceof before casting, and gets null while the field was never set.
     */
    private Object CBI_TitleAnnotation;
    private String CBI_CreateDate;
    private String CBI_RefreshTime;
    /**
     * Booleans in this class cannot be null, so an unset flag reads as false. The getter uses the
     * is prefix, giving isCBI_IsShow.
     */
    private boolean CBI_IsShow;
    /**
     * The field is spelled CBI_FristPrice, and the getter and setter repeat the same spelling. A
     * rename has to touch all three names to keep them matching.
     */
    private double CBI_FristPrice;
    private Object CBI_Color;
    private Object CBI_CarStall;
    private Object CBI_Sale;
    private Object CBI_AnnualDate;
    private Object CBI_InsuranceDate;
    private int CBI_SaleID;
    private Object CBI_EngineNumber;
    private Object CBI_UpdateDate;
    /**
     * Another double price with no link to CBI_FristPrice, CBI_SellPrice, RefinementPrice or
     * DisplayPrice; each of these is set and read on its own.
     */
    private double CM_Price;
    private Object CreateDate;
    private Object CityName;
    /**
     * The name is a String while CBI_CarStall above is an Object. Setting one never fills or
     * clears the other.
     */
    private String CBI_CarStallName;
    /**
     * Kept as text, separate from the int OnDateDiff further down. The class does not derive one
     * from the other, so both must be set if both are read.
     */
    private String OnDateDiff_Year;
    /**
     * The cover picture comes in five further String variants beside CBI_CoverPic, each with its
     * own setter. Setting one size leaves the others at null until they are set too.
     */
    private String CBI_CoverPicMiddle;
    private String CBI_CoverPicSmall;
    private String CBI_CoverPic_s;
    private String CBI_CoverPic_Middle_s;
    private String CBI_CoverPic_Small_s;
    /**
     * The COI_ group mixes Object fields, which start at null, with COI_AgentID,
     * COI_IsInspectAVehicle and COI_RemarkValue, which are ints starting at 0.
     */
    private Object COI_RecycleDate;
    private Object COI_SoldDate;
    private Object COI_OwnerTel;
    private Object COI_Owner;
    private Object COI_CarNumber;
    private Object COI_Recycle;
    private Object COI_RecycleID;
    private Object COI_KeyNumber;
    private int COI_AgentID;
    private Object COI_Agent;
    private Object COI_BedValue;
    private Object COI_BedExpireDate;
    /**
     * Held as an int rather than a boolean, and the setter accepts any int, so values other than 0
     * and 1 are stored as given.
     */
    private int COI_IsInspectAVehicle;
    private int COI_RemarkValue;
    private Object COI_RemarkExpireDate;
    private Object COI_RemarkUpateTime;
    private Object COI_BookDate;
    private int ReturnVisitState;
    private int SurplusDay;
    private int DisId;
    /**
     * COI_RemarkValueName is a String stored apart from the int COI_RemarkValue, so changing the
     * number does not update the name.
     */
    private String COI_RemarkValueName;
    private int RemarkStatusId;
    private Object SetpEndTime;
    private String CEI_NAME;
    private Object CEI_ChanageTime;
    private int S_ID;
    private String S_Name;
    private int S_Master;
    /**
     * Lowercase field names produce the accessors getScount and getSbcount, and JavaBeans naming
     * decapitalises these back to the properties scount and sbcount. By contrast, getCBI_NO stays
     * CBI_NO because its first two letters are both uppercase.
     */
    private int scount;
    private int sbcount;
    private int ExistShop;
    /**
     * These four ints accept any value through their setters. The class neither limits them to a
     * set of codes nor ties them to each other.
     */
    private int qitian;
    private int zhibao;
    private int yikoujia;
    private int guohu;
    /**
     * getIPCount and getPVCount keep the uppercase start, so JavaBeans introspection reports the
     * properties as IPCount and PVCount, not iPCount.
     */
    private int IPCount;
    private int PVCount;
    /**
     * CBI_SellPrice is a double but CBI_ActivePrice is an int, so the latter holds whole numbers
     * only. A caller must round or cast a fractional price before passing it in.
     */
    private double CBI_SellPrice;
    private int CBI_ActivePrice;
    private int CBI_CarType;
    private String CBI_RefreshDate;
    private int OnDateDiff;
    private int TopCount;
    private double RefinementPrice;
    private Object CBI_OwnerIntro;
    /**
     * Each amount has a _W counterpart stored independently. Setting DisplayPrice to 100000 leaves
     * DisplayPrice_W at 0.0 until its own setter is called, and the same holds for DownPayment and
     * DownPayment_W.
     */
    private double DisplayPrice;
    private double DisplayPrice_W;
    private double DownPayment;
    private double DownPayment_W;
    private double YanBaoFee;
    /**
     * Boolean fields already named Is... get accessors such as isIsActive and setIsActive.
     * JavaBeans introspection strips the is prefix once and decapitalises the rest, so the
     * property is reported as isActive.
     */
    private boolean IsActive;
    private boolean IsFenQi;
    private boolean IsTuiJian;
    private boolean IsRefinement;
    private boolean IsZuiXin;
    private boolean IsHryCar;
    /**
     * COI_DownPayment is an int and COI_DownPayment_W a String, separate again from the double
     * DownPayment pair above. None of the four is computed from another.
     */
    private int COI_DownPayment;
    private String COI_DownPayment_W;
    private Object CEI_Desc;
    private Object CPI_Pics;
    private boolean IsHighQuality;
    /**
     * Null until setIsCarHighQualities runs, so callers must check for null before iterating. An
     * empty list and an unset one are different states here.
     */
    private List<IsCarHighQualitiesBean> IsCarHighQualities;

    /**
     * Every getter in this class returns its field directly, with no copying, formatting or
     * default substitution.
     */
    public int getCBI_NO() {
        return CBI_NO;
    }

    /**
     * Every setter stores its argument as given, with no null, range or format check. Setters
     * return nothing, so calls cannot be chained.
     */
    public void setCBI_NO(int CBI_NO) {
        this.CBI_NO = CBI_NO;
    }

    public int getBC_ID() {
        return BC_ID;
    }

    public void setBC_ID(int BC_ID) {
        this.BC_ID = BC_ID;
    }

    public int getCT_ID() {
        return CT_ID;
    }

    public void setCT_ID(int CT_ID) {
        this.CT_ID = CT_ID;
    }

    public int getCS_ID() {
        return CS_ID;
    }

    public void setCS_ID(int CS_ID) {
        this.CS_ID = CS_ID;
    }

    public int getCM_ID() {
        return CM_ID;
    }

    public void setCM_ID(int CM_ID) {
        this.CM_ID = CM_ID;
    }

    public int getC_ID() {
        return C_ID;
    }

    public void setC_ID(int C_ID) {
        this.C_ID = C_ID;
    }

    public double getCBI_OutPut() {
        return CBI_OutPut;
    }

    public void setCBI_OutPut(double CBI_OutPut) {
        this.CBI_OutPut = CBI_OutPut;
    }

    public String getCBI_OutPutUnit() {
        return CBI_OutPutUnit;
    }

    public void setCBI_OutPutUnit(String CBI_OutPutUnit) {
        this.CBI_OutPutUnit = CBI_OutPutUnit;
    }

    public int getCBI_Mileage() {
        return CBI_Mileage;
    }

    public void setCBI_Mileage(int CBI_Mileage) {
        this.CBI_Mileage = CBI_Mileage;
    }

    public int getCBI_State() {
        return CBI_State;
    }

    public void setCBI_State(int CBI_State) {
        this.CBI_State = CBI_State;
    }

    public String getCBI_Title() {
        return CBI_Title;
    }

    public void setCBI_Title(String CBI_Title) {
        this.CBI_Title = CBI_Title;
    }

    public String getCBI_CoverPic() {
        return CBI_CoverPic;
    }

    public void setCBI_CoverPic(String CBI_CoverPic) {
        this.CBI_CoverPic = CBI_CoverPic;
    }

    public String getCBI_OnDate() {
        return CBI_OnDate;
    }

    public void setCBI_OnDate(String CBI_OnDate) {
        this.CBI_OnDate = CBI_OnDate;
    }

    /**
     * Returns the stored Object as is. For example, if a String was set, the caller gets that
     * String back typed as Object and must cast it.
     */
    public Object getCBI_TitleAnnotation() {
        return CBI_TitleAnnotation;
    }

    public void setCBI_TitleAnnotation(Object CBI_TitleAnnotation) {
        this.CBI_TitleAnnotation = CBI_TitleAnnotation;
    }

    public String getCBI_CreateDate() {
        return CBI_CreateDate;
    }

    public void setCBI_CreateDate(String CBI_CreateDate) {
        this.CBI_CreateDate = CBI_CreateDate;
    }

    public String getCBI_RefreshTime() {
        return CBI_RefreshTime;
    }

    public void setCBI_RefreshTime(String CBI_RefreshTime) {
        this.CBI_RefreshTime = CBI_RefreshTime;
    }

    public boolean isCBI_IsShow() {
        return CBI_IsShow;
    }

    public void setCBI_IsShow(boolean CBI_IsShow) {
        this.CBI_IsShow = CBI_IsShow;
    }

    public double getCBI_FristPrice() {
        return CBI_FristPrice;
    }

    public void setCBI_FristPrice(double CBI_FristPrice) {
        this.CBI_FristPrice = CBI_FristPrice;
    }

    public Object getCBI_Color() {
        return CBI_Color;
    }

    public void setCBI_Color(Object CBI_Color) {
        this.CBI_Color = CBI_Color;
    }

    public Object getCBI_CarStall() {
        return CBI_CarStall;
    }

    public void setCBI_CarStall(Object CBI_CarStall) {
        this.CBI_CarStall = CBI_CarStall;
    }

    public Object getCBI_Sale() {
        return CBI_Sale;
    }

    public void setCBI_Sale(Object CBI_Sale) {
        this.CBI_Sale = CBI_Sale;
    }

    public Object getCBI_AnnualDate() {
        return CBI_AnnualDate;
    }

    public void setCBI_AnnualDate(Object CBI_AnnualDate) {
        this.CBI_AnnualDate = CBI_AnnualDate;
    }

    public Object getCBI_InsuranceDate() {
        return CBI_InsuranceDate;
    }

    public void setCBI_InsuranceDate(Object CBI_InsuranceDate) {
        this.CBI_InsuranceDate = CBI_InsuranceDate;
    }

    public int getCBI_SaleID() {
        return CBI_SaleID;
    }

    public void setCBI_SaleID(int CBI_SaleID) {
        this.CBI_SaleID = CBI_SaleID;
    }

    public Object getCBI_EngineNumber() {
        return CBI_EngineNumber;
    }

    public void setCBI_EngineNumber(Object CBI_EngineNumber) {
        this.CBI_EngineNumber = CBI_EngineNumber;
    }

    public Object getCBI_UpdateDate() {
        return CBI_UpdateDate;
    }

    public void setCBI_UpdateDate(Object CBI_UpdateDate) {
        this.CBI_UpdateDate = CBI_UpdateDate;
    }

    public double getCM_Price() {
        return CM_Price;
    }

    public void setCM_Price(double CM_Price) {
        this.CM_Price = CM_Price;
    }

    public Object getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(Object CreateDate) {
        this.CreateDate = CreateDate;
    }

    public Object getCityName() {
        return CityName;
    }

    public void setCityName(Object CityName) {
        this.CityName = CityName;
    }

    public String getCBI_CarStallName() {
        return CBI_CarStallName;
    }

    public void setCBI_CarStallName(String CBI_CarStallName) {
        this.CBI_CarStallName = CBI_CarStallName;
    }

    public String getOnDateDiff_Year() {
        return OnDateDiff_Year;
    }

    public void setOnDateDiff_Year(String OnDateDiff_Year) {
        this.OnDateDiff_Year = OnDateDiff_Year;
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

    public String getCBI_CoverPic_s() {
        return CBI_CoverPic_s;
    }

    public void setCBI_CoverPic_s(String CBI_CoverPic_s) {
        this.CBI_CoverPic_s = CBI_CoverPic_s;
    }

    public String getCBI_CoverPic_Middle_s() {
        return CBI_CoverPic_Middle_s;
    }

    public void setCBI_CoverPic_Middle_s(String CBI_CoverPic_Middle_s) {
        this.CBI_CoverPic_Middle_s = CBI_CoverPic_Middle_s;
    }

    public String getCBI_CoverPic_Small_s() {
        return CBI_CoverPic_Small_s;
    }

    public void setCBI_CoverPic_Small_s(String CBI_CoverPic_Small_s) {
        this.CBI_CoverPic_Small_s = CBI_CoverPic_Small_s;
    }

    public Object getCOI_RecycleDate() {
        return COI_RecycleDate;
    }

    public void setCOI_RecycleDate(Object COI_RecycleDate) {
        this.COI_RecycleDate = COI_RecycleDate;
    }

    public Object getCOI_SoldDate() {
        return COI_SoldDate;
    }

    public void setCOI_SoldDate(Object COI_SoldDate) {
        this.COI_SoldDate = COI_SoldDate;
    }

    public Object getCOI_OwnerTel() {
        return COI_OwnerTel;
    }

    public void setCOI_OwnerTel(Object COI_OwnerTel) {
        this.COI_OwnerTel = COI_OwnerTel;
    }

    public Object getCOI_Owner() {
        return COI_Owner;
    }

    public void setCOI_Owner(Object COI_Owner) {
        this.COI_Owner = COI_Owner;
    }

    public Object getCOI_CarNumber() {
        return COI_CarNumber;
    }

    public void setCOI_CarNumber(Object COI_CarNumber) {
        this.COI_CarNumber = COI_CarNumber;
    }

    public Object getCOI_Recycle() {
        return COI_Recycle;
    }

    public void setCOI_Recycle(Object COI_Recycle) {
        this.COI_Recycle = COI_Recycle;
    }

    public Object getCOI_RecycleID() {
        return COI_RecycleID;
    }

    public void setCOI_RecycleID(Object COI_RecycleID) {
        this.COI_RecycleID = COI_RecycleID;
    }

    public Object getCOI_KeyNumber() {
        return COI_KeyNumber;
    }

    public void setCOI_KeyNumber(Object COI_KeyNumber) {
        this.COI_KeyNumber = COI_KeyNumber;
    }

    public int getCOI_AgentID() {
        return COI_AgentID;
    }

    public void setCOI_AgentID(int COI_AgentID) {
        this.COI_AgentID = COI_AgentID;
    }

    public Object getCOI_Agent() {
        return COI_Agent;
    }

    public void setCOI_Agent(Object COI_Agent) {
        this.COI_Agent = COI_Agent;
    }

    public Object getCOI_BedValue() {
        return COI_BedValue;
    }

    public void setCOI_BedValue(Object COI_BedValue) {
        this.COI_BedValue = COI_BedValue;
    }

    public Object getCOI_BedExpireDate() {
        return COI_BedExpireDate;
    }

    public void setCOI_BedExpireDate(Object COI_BedExpireDate) {
        this.COI_BedExpireDate = COI_BedExpireDate;
    }

    public int getCOI_IsInspectAVehicle() {
        return COI_IsInspectAVehicle;
    }

    public void setCOI_IsInspectAVehicle(int COI_IsInspectAVehicle) {
        this.COI_IsInspectAVehicle = COI_IsInspectAVehicle;
    }

    public int getCOI_RemarkValue() {
        return COI_RemarkValue;
    }

    public void setCOI_RemarkValue(int COI_RemarkValue) {
        this.COI_RemarkValue = COI_RemarkValue;
    }

    public Object getCOI_RemarkExpireDate() {
        return COI_RemarkExpireDate;
    }

    public void setCOI_RemarkExpireDate(Object COI_RemarkExpireDate) {
        this.COI_RemarkExpireDate = COI_RemarkExpireDate;
    }

    public Object getCOI_RemarkUpateTime() {
        return COI_RemarkUpateTime;
    }

    public void setCOI_RemarkUpateTime(Object COI_RemarkUpateTime) {
        this.COI_RemarkUpateTime = COI_RemarkUpateTime;
    }

    public Object getCOI_BookDate() {
        return COI_BookDate;
    }

    public void setCOI_BookDate(Object COI_BookDate) {
        this.COI_BookDate = COI_BookDate;
    }

    public int getReturnVisitState() {
        return ReturnVisitState;
    }

    public void setReturnVisitState(int ReturnVisitState) {
        this.ReturnVisitState = ReturnVisitState;
    }

    public int getSurplusDay() {
        return SurplusDay;
    }

    public void setSurplusDay(int SurplusDay) {
        this.SurplusDay = SurplusDay;
    }

    public int getDisId() {
        return DisId;
    }

    public void setDisId(int DisId) {
        this.DisId = DisId;
    }

    public String getCOI_RemarkValueName() {
        return COI_RemarkValueName;
    }

    public void setCOI_RemarkValueName(String COI_RemarkValueName) {
        this.COI_RemarkValueName = COI_RemarkValueName;
    }

    public int getRemarkStatusId() {
        return RemarkStatusId;
    }

    public void setRemarkStatusId(int RemarkStatusId) {
        this.RemarkStatusId = RemarkStatusId;
    }

    public Object getSetpEndTime() {
        return SetpEndTime;
    }

    public void setSetpEndTime(Object SetpEndTime) {
        this.SetpEndTime = SetpEndTime;
    }

    public String getCEI_NAME() {
        return CEI_NAME;
    }

    public void setCEI_NAME(String CEI_NAME) {
        this.CEI_NAME = CEI_NAME;
    }

    public Object getCEI_ChanageTime() {
        return CEI_ChanageTime;
    }

    public void setCEI_ChanageTime(Object CEI_ChanageTime) {
        this.CEI_ChanageTime = CEI_ChanageTime;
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

    public int getS_Master() {
        return S_Master;
    }

    public void setS_Master(int S_Master) {
        this.S_Master = S_Master;
    }

    public int getScount() {
        return scount;
    }

    public void setScount(int scount) {
        this.scount = scount;
    }

    public int getSbcount() {
        return sbcount;
    }

    public void setSbcount(int sbcount) {
        this.sbcount = sbcount;
    }

    public int getExistShop() {
        return ExistShop;
    }

    public void setExistShop(int ExistShop) {
        this.ExistShop = ExistShop;
    }

    public int getQitian() {
        return qitian;
    }

    public void setQitian(int qitian) {
        this.qitian = qitian;
    }

    public int getZhibao() {
        return zhibao;
    }

    public void setZhibao(int zhibao) {
        this.zhibao = zhibao;
    }

    public int getYikoujia() {
        return yikoujia;
    }

    public void setYikoujia(int yikoujia) {
        this.yikoujia = yikoujia;
    }

    public int getGuohu() {
        return guohu;
    }

    public void setGuohu(int guohu) {
        this.guohu = guohu;
    }

    public int getIPCount() {
        return IPCount;
    }

    public void setIPCount(int IPCount) {
        this.IPCount = IPCount;
    }

    public int getPVCount() {
        return PVCount;
    }

    public void setPVCount(int PVCount) {
        this.PVCount = PVCount;
    }

    public double getCBI_SellPrice() {
        return CBI_SellPrice;
    }

    public void setCBI_SellPrice(double CBI_SellPrice) {
        this.CBI_SellPrice = CBI_SellPrice;
    }

    /**
     * Returns the whole-number active price. Combined with the double prices it widens to double,
     * so 5 becomes 5.0.
     */
    public int getCBI_ActivePrice() {
        return CBI_ActivePrice;
    }

    public void setCBI_ActivePrice(int CBI_ActivePrice) {
        this.CBI_ActivePrice = CBI_ActivePrice;
    }

    public int getCBI_CarType() {
        return CBI_CarType;
    }

    public void setCBI_CarType(int CBI_CarType) {
        this.CBI_CarType = CBI_CarType;
    }

    public String getCBI_RefreshDate() {
        return CBI_RefreshDate;
    }

    public void setCBI_RefreshDate(String CBI_RefreshDate) {
        this.CBI_RefreshDate = CBI_RefreshDate;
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

    public double getRefinementPrice() {
        return RefinementPrice;
    }

    public void setRefinementPrice(double RefinementPrice) {
        this.RefinementPrice = RefinementPrice;
    }

    public Object getCBI_OwnerIntro() {
        return CBI_OwnerIntro;
    }

    public void setCBI_OwnerIntro(Object CBI_OwnerIntro) {
        this.CBI_OwnerIntro = CBI_OwnerIntro;
    }

    public double getDisplayPrice() {
        return DisplayPrice;
    }

    public void setDisplayPrice(double DisplayPrice) {
        this.DisplayPrice = DisplayPrice;
    }

    public double getDisplayPrice_W() {
        return DisplayPrice_W;
    }

    public void setDisplayPrice_W(double DisplayPrice_W) {
        this.DisplayPrice_W = DisplayPrice_W;
    }

    public double getDownPayment() {
        return DownPayment;
    }

    public void setDownPayment(double DownPayment) {
        this.DownPayment = DownPayment;
    }

    public double getDownPayment_W() {
        return DownPayment_W;
    }

    public void setDownPayment_W(double DownPayment_W) {
        this.DownPayment_W = DownPayment_W;
    }

    public double getYanBaoFee() {
        return YanBaoFee;
    }

    public void setYanBaoFee(double YanBaoFee) {
        this.YanBaoFee = YanBaoFee;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public boolean isIsFenQi() {
        return IsFenQi;
    }

    public void setIsFenQi(boolean IsFenQi) {
        this.IsFenQi = IsFenQi;
    }

    public boolean isIsTuiJian() {
        return IsTuiJian;
    }

    public void setIsTuiJian(boolean IsTuiJian) {
        this.IsTuiJian = IsTuiJian;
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

    public boolean isIsHryCar() {
        return IsHryCar;
    }

    public void setIsHryCar(boolean IsHryCar) {
        this.IsHryCar = IsHryCar;
    }

    public int getCOI_DownPayment() {
        return COI_DownPayment;
    }

    public void setCOI_DownPayment(int COI_DownPayment) {
        this.COI_DownPayment = COI_DownPayment;
    }

    public String getCOI_DownPayment_W() {
        return COI_DownPayment_W;
    }

    public void setCOI_DownPayment_W(String COI_DownPayment_W) {
        this.COI_DownPayment_W = COI_DownPayment_W;
    }

    public Object getCEI_Desc() {
        return CEI_Desc;
    }

    public void setCEI_Desc(Object CEI_Desc) {
        this.CEI_Desc = CEI_Desc;
    }

    public Object getCPI_Pics() {
        return CPI_Pics;
    }

    public void setCPI_Pics(Object CPI_Pics) {
        this.CPI_Pics = CPI_Pics;
    }

    public boolean isIsHighQuality() {
        return IsHighQuality;
    }

    public void setIsHighQuality(boolean IsHighQuality) {
        this.IsHighQuality = IsHighQuality;
    }

    /**
     * Returns the list object this bean holds, not a copy, so adding or removing entries through
     * the result changes the bean's contents.
     */
    public List<IsCarHighQualitiesBean> getIsCarHighQualities() {
        return IsCarHighQualities;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up through getIsCarHighQualities. Passing null clears the field.
     */
    public void setIsCarHighQualities(List<IsCarHighQualitiesBean> IsCarHighQualities) {
        this.IsCarHighQualities = IsCarHighQualities;
    }

    /**
     * The static nested type for one entry of IsCarHighQualities. Being static, it needs no
     * enclosing CarInfoBean and can be created on its own with the default constructor, with all
     * fields starting at null, false or 0.
     */
    public static class IsCarHighQualitiesBean {

        /**
         * Title and DisplayTitle are two independent strings; neither is derived from the other.
         */
        private String Title;
        private String DisplayTitle;
        /**
         * An unset IsSatisfy reads as false. JavaBeans introspection reports its getter
         * isIsSatisfy as the property isSatisfy.
         */
        private boolean IsSatisfy;
        /**
         * TypeId is an int with no range check, so an entry created without setTypeId reports 0.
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
}
