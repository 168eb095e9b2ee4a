/*
 * Holds the details of one car listing in two levels: an outer CarDetails envelope with a boolean
 * state, a string status code, a message, a count and an extra value, and a nested JdataBean whose
 * fields describe the car, its prices, seller, appraiser, owner and images. Neither class computes
 * or validates anything. Every getter returns the stored field and every setter overwrites it, so
 * any checks belong to callers. Both classes implement Serializable without declaring a
 * serialVersionUID, so their serialized form depends on the exact set of fields. Some JdataBean
 * setters return the bean for chaining while the rest return void, and each class's toString joins
 * field values into a debug string.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope around one JdataBean. Nothing ties state, statecode or message to whether jdata is
 * present, so callers should check jdata for null before reading car fields. No serialVersionUID
 * is declared, so the JVM computes one from the class structure; adding, removing or retyping a
 * field makes objects serialized before the change fail to deserialize with InvalidClassException.
 */
public class CarDetails implements Serializable {

    /**
     * Primitive, so it reads false both when explicitly set to false and when never set.
     */
    private boolean state;
    /**
     * Kept as a String rather than a number, so comparisons must use equals on the text, and it
     * stays null when never assigned.
     */
    private String statecode;
    private String message;
    /**
     * Defaults to 0 when never assigned. Nothing here compares it with jdata, which holds a single
     * record rather than a list.
     */
    private int listcount;
    /**
     * Null until setJdata is called; all car data lives in this one nested object.
     */
    private JdataBean jdata;
    /**
     * Typed as Object, so it can hold any value. A reader must check the runtime type with
     * instanceof before casting or a ClassCastException follows. Serializing the envelope throws
     * NotSerializableException if the stored value is not itself Serializable.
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

    /**
     * Returns the stored reference as is, which is null if setJdata was never called.
     */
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
     * Built by concatenation, so a null statecode prints as 'null' inside quotes and a null jdata
     * prints as null. Otherwise the nested JdataBean.toString output is embedded in place.
     */
    @Override
    public String toString() {
        return "CarDetails{" +
                "state=" + state +
                ", statecode='" + statecode + '\'' +
                ", message='" + message + '\'' +
                ", listcount=" + listcount +
                ", jdata=" + jdata +
                ", ext=" + ext +
                '}';
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing CarDetails instance.
     * writeObject succeeds only if the runtime values of its Object and List fields are themselves
     * Serializable.
     */
    public static class JdataBean implements Serializable {

        /**
         * Field names keep their exact mixed case and underscores, and the accessors are named to
         * match. Renaming a field means renaming its accessors too, and it changes the serialized
         * form.
         */
        private String CBI_NO;
        private String CPI_Pics;
        private String CBI_Title;
        /**
         * A plain int code with no constants or range checks here. 0 is both the default and a
         * possible value, so an unset field cannot be told apart from an explicit 0.
         */
        private int CBI_State;
        private int CG_ID;

        /**
         * These flags are ints, not booleans, so any int can be stored; a value never set reads as
         * 0.
         */
        private int qitian;//质检报告
        private int zhibao;//原厂质保
        /**
         * Unlike the other price fields this one is a String, so it can carry arbitrary text and
         * must be parsed before any arithmetic. toString prints it without quotes.
         */
        private String yikoujia;//一口价
        /**
         * The comment gives a meaning only to 1. The default 0 cannot be told apart from any other
         * explicit non-1 value.
         */
        private int guohu;//1为包过户
        /**
         * Prices are held as double, so decimal amounts are binary approximations. For example,
         * summing 0.1 and 0.2 gives 0.30000000000000004, so formatting is needed before display.
         */
        private double CBI_SellPrice;//全款
        private double COI_BuyPrice;//置换一口价
        /**
         * Unlike the neighbouring double prices this is an int, so it cannot hold a fraction.
         * Assigning from a double needs an explicit cast that truncates, so 2.9 becomes 2.
         */
        private int CBI_ActivePrice;//首付
        /**
         * Dates and times in this class are plain Strings. Nothing here parses them or checks
         * their format, so callers needing a date must parse it and handle a malformed or null
         * value themselves.
         */
        private String CBI_OnDate;//年审日期
        /**
         * Paired with CBI_OutPutUnit. The same labels appear again on CBI_Engine and
         * CBI_EngineName further down, where the value is an int rather than a double, and nothing
         * here keeps the two pairs in step.
         */
        private double CBI_OutPut;//排量
        private String CBI_OutPutUnit;//排量单位
        private int CBI_TransferCount;//过户次数
        private String CBI_InsuranceDate;//保险日期
        private String CBI_GreenStand;//环保标准
        /**
         * Per its comment, 0 means no mortgage, and 0 is also the int default. A bean whose value
         * was never set therefore reads as having no mortgage.
         */
        private int CBI_CarStall;//是否抵押 0=无抵押 1=有抵押
        /**
         * Stored as a double, so a value of 12345 prints through toString as 12345.0.
         */
        private double CBI_Mileage;//公里数
        private String CBI_BasicConfig;//车的介绍
        private int S_ID;//经销公司
        private String SalePic;//销售商Logo
        private int CBI_SaleID;//销售顾问ID
        private String CBI_Sale;//销售顾问
        private String CBI_SaleTel;//销售顾问电话
        private int COI_AgentID;//所属经销商ID
        private String COI_Agent;//所属经销商
        private String CEI_Name;//评估师
        private String CEI_JOB;//职称
        private String CEI_Desc;
        private int CEI_ID;
        private String AppraiserPic;
        private String C_Name;
        private String COI_OwnerTel;
        private String COI_Owner;
        private String COI_OwnerQQ;
        private String CBI_CreateDate;
        private String CBI_RefreshTime;
        private String CBI_OwnerIntro;//卖家介绍
        private int CBI_CarType;
        private String CEI_TireWear;//轮胎磨损状况
        private String CEI_InteriorCase;
        private String CEI_PaintCase;//车身漆面
        private String CEI_MaintainRecord;
        /**
         * A stored count only: nothing here increments it, so it changes only through
         * setCBI_ClickNum.
         */
        private int CBI_ClickNum;//点击量
        /**
         * The id fields from here to CM_ID are ints that default to 0 when never set, so 0 cannot
         * be distinguished from a missing id.
         */
        private int P_ID;
        private int C_ID;
        private int CB_ID;//品牌ID
        private int CS_ID;
        private int CM_ID;
        private String CBI_Color;//车辆颜色
        /**
         * Despite its yes/no label it is a String, not a boolean, so its allowed values are not
         * fixed by this class.
         */
        private String CBI_OriginalCarUsed;//是否二手车
        private String CBI_AnnualDate;//出厂时间
        private String CBI_Fuel;//燃油标号
        private int CBI_Seats;//座位数
        /**
         * Each int code and its name (CBI_FuelType with CBI_FuelTypeName, CBI_InsuranceType with
         * CBI_InsuranceTypeName) are set separately, and nothing derives one from the other.
         * CBI_Fuel carries the same label as CBI_FuelTypeName.
         */
        private int CBI_FuelType;
        private String CBI_FuelTypeName;//燃油标号
        private int CBI_InsuranceType;
        private String CBI_InsuranceTypeName;//保险类型
        private String CEI_MachineCase;//机器
        private String S_Name;
        private String S_Image;
        private String S_Address;
        private int CBI_Engine;//排量
        private String CBI_EngineName;//排量单位
        /**
         * Object-typed, so it accepts any value. Callers need an instanceof check before casting,
         * and toString shows it through its own toString.
         */
        private Object COI_CarNumber;//车牌
        /**
         * Like COI_CarNumber it is an Object, so its runtime value must be Serializable for the
         * bean to serialize.
         */
        private Object CBI_FristPrice;
        private String showTel;
        /**
         * A boolean without an Is prefix whose accessors are isExtension and setExtension; it
         * reads false when never set.
         */
        private boolean Extension;//是否可以查看车辆信息
        private int CBI_UserID;
        /**
         * The List fields are null until set. Their getters hand back the stored list itself, so
         * changes made through a returned list show up in the bean.
         */
        private List<String> CPI_PicArray;
        /**
         * Along with CEI_MachineCase, the fields from here to VideoUrl, except BasicConfigList,
         * are left out of toString, so debug output does not show them.
         */
        private List<String> CPI_PicArray_Middle_s;
        private String CBI_CoverPic_S;//车辆图片
        private String COPI_Pics;
        private String Vin;//车架号
        private int COI_IsInspectAVehicle;
        /**
         * Boolean fields named with an Is prefix get accessors without it, so this one uses
         * isFenQi and setFenQi. The three below follow the same pattern.
         */
        private boolean IsFenQi;
        private double CM_Price;
        private boolean IsZuiXin;
        private boolean IsRefinement;
        private boolean IsTuiJian;
        private List<String> BasicConfigList;
        /**
         * An id kept as a String while the other id fields are ints, so comparing it with them
         * needs a conversion.
         */
        private String ST_ID;
        /**
         * These three amounts are plain stored doubles. Nothing here relates DisplayPrice or
         * DownPayment to CBI_SellPrice or CBI_ActivePrice, so each must be set on its own.
         */
        private double DisplayPrice;
        private double DownPayment;
        private double YanBaoFee;
        private String VideoUrl;

        public boolean isZuiXin() {
            return IsZuiXin;
        }

        /**
         * Returns the same bean instead of void so calls can be chained, e.g.
         * bean.setZuiXin(true).setTuiJian(false). Because the return type is not void, the
         * standard java.beans Introspector does not report it as a property write method.
         */
        public JdataBean setZuiXin(boolean zuiXin) {
            IsZuiXin = zuiXin;
            return this;
        }

        public boolean isRefinement() {
            return IsRefinement;
        }

        public JdataBean setRefinement(boolean refinement) {
            IsRefinement = refinement;
            return this;
        }

        public boolean isTuiJian() {
            return IsTuiJian;
        }

        public JdataBean setTuiJian(boolean tuiJian) {
            IsTuiJian = tuiJian;
            return this;
        }

        public String getST_ID() {
            return ST_ID;
        }

        /**
         * The setters from setZuiXin through setVin return the bean, while
         * setCOI_IsInspectAVehicle and every setter after it return void. A chain must therefore
         * end with one of these or stop before any void setter.
         */
        public JdataBean setST_ID(String ST_ID) {
            this.ST_ID = ST_ID;
            return this;
        }

        public double getDisplayPrice() {
            return DisplayPrice;
        }

        public JdataBean setDisplayPrice(double displayPrice) {
            DisplayPrice = displayPrice;
            return this;
        }

        public double getDownPayment() {
            return DownPayment;
        }

        public JdataBean setDownPayment(double downPayment) {
            DownPayment = downPayment;
            return this;
        }

        public double getYanBaoFee() {
            return YanBaoFee;
        }

        public JdataBean setYanBaoFee(double yanBaoFee) {
            YanBaoFee = yanBaoFee;
            return this;
        }

        public String getCBI_CoverPic_S() {
            return CBI_CoverPic_S;
        }

        public JdataBean setCBI_CoverPic_S(String CBI_CoverPic_S) {
            this.CBI_CoverPic_S = CBI_CoverPic_S;
            return this;
        }

        public String getCOPI_Pics() {
            return COPI_Pics;
        }

        public JdataBean setCOPI_Pics(String COPI_Pics) {
            this.COPI_Pics = COPI_Pics;
            return this;
        }

        public String getVin() {
            return Vin;
        }

        /**
         * The last chaining setter in the class; it stores the value unchanged and returns this.
         */
        public JdataBean setVin(String vin) {
            Vin = vin;
            return this;
        }

        public int getCOI_IsInspectAVehicle() {
            return COI_IsInspectAVehicle;
        }

        /**
         * Returns void even though its field is declared among the fields with chaining setters.
         * The same holds for setFenQi and setCM_Price, so none of them can sit in the middle of a
         * chain.
         */
        public void setCOI_IsInspectAVehicle(int cOI_IsInspectAVehicle) {
            this.COI_IsInspectAVehicle = cOI_IsInspectAVehicle;
        }

        /**
         * The getter name drops the Is prefix of the IsFenQi field.
         */
        public boolean isFenQi() {
            return IsFenQi;
        }

        public void setFenQi(boolean fenQi) {
            IsFenQi = fenQi;
        }

        public double getCM_Price() {
            return CM_Price;
        }

        public void setCM_Price(double cM_Price) {
            this.CM_Price = cM_Price;
        }

        public String getCBI_NO() {
            return CBI_NO;
        }

        public void setCBI_NO(String CBI_NO) {
            this.CBI_NO = CBI_NO;
        }

        public String getCPI_Pics() {
            return CPI_Pics;
        }

        public void setCPI_Pics(String CPI_Pics) {
            this.CPI_Pics = CPI_Pics;
        }

        public String getCBI_Title() {
            return CBI_Title;
        }

        public void setCBI_Title(String CBI_Title) {
            this.CBI_Title = CBI_Title;
        }

        public int getCBI_State() {
            return CBI_State;
        }

        public void setCBI_State(int CBI_State) {
            this.CBI_State = CBI_State;
        }

        public int getCG_ID() {
            return CG_ID;
        }

        public void setCG_ID(int CG_ID) {
            this.CG_ID = CG_ID;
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

        public String getYikoujia() {
            return yikoujia;
        }

        /**
         * Stores the text as given; nothing checks that it holds a number.
         */
        public void setYikoujia(String yikoujia) {
            this.yikoujia = yikoujia;
        }

        public int getGuohu() {
            return guohu;
        }

        public void setGuohu(int guohu) {
            this.guohu = guohu;
        }

        public double getCBI_SellPrice() {
            return CBI_SellPrice;
        }

        public void setCBI_SellPrice(double CBI_SellPrice) {
            this.CBI_SellPrice = CBI_SellPrice;
        }

        public double getCOI_BuyPrice() {
            return COI_BuyPrice;
        }

        public void setCOI_BuyPrice(double COI_BuyPrice) {
            this.COI_BuyPrice = COI_BuyPrice;
        }

        public int getCBI_ActivePrice() {
            return CBI_ActivePrice;
        }

        public void setCBI_ActivePrice(int CBI_ActivePrice) {
            this.CBI_ActivePrice = CBI_ActivePrice;
        }

        public String getCBI_OnDate() {
            return CBI_OnDate;
        }

        public void setCBI_OnDate(String CBI_OnDate) {
            this.CBI_OnDate = CBI_OnDate;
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

        public int getCBI_TransferCount() {
            return CBI_TransferCount;
        }

        public void setCBI_TransferCount(int CBI_TransferCount) {
            this.CBI_TransferCount = CBI_TransferCount;
        }

        public String getCBI_InsuranceDate() {
            return CBI_InsuranceDate;
        }

        public void setCBI_InsuranceDate(String CBI_InsuranceDate) {
            this.CBI_InsuranceDate = CBI_InsuranceDate;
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

        /**
         * No range check is made, so values other than the documented 0 and 1 are stored
         * unchanged.
         */
        public void setCBI_CarStall(int CBI_CarStall) {
            this.CBI_CarStall = CBI_CarStall;
        }

        public double getCBI_Mileage() {
            return CBI_Mileage;
        }

        public void setCBI_Mileage(double CBI_Mileage) {
            this.CBI_Mileage = CBI_Mileage;
        }

        public String getCBI_BasicConfig() {
            return CBI_BasicConfig;
        }

        public void setCBI_BasicConfig(String CBI_BasicConfig) {
            this.CBI_BasicConfig = CBI_BasicConfig;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        /**
         * Returns void like the other later setters, even though VideoUrl is declared among the
         * chaining group's fields.
         */
        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }

        public int getS_ID() {
            return S_ID;
        }

        public void setS_ID(int S_ID) {
            this.S_ID = S_ID;
        }

        public String getSalePic() {
            return SalePic;
        }

        public void setSalePic(String SalePic) {
            this.SalePic = SalePic;
        }

        public int getCBI_SaleID() {
            return CBI_SaleID;
        }

        public void setCBI_SaleID(int CBI_SaleID) {
            this.CBI_SaleID = CBI_SaleID;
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

        public int getCOI_AgentID() {
            return COI_AgentID;
        }

        public void setCOI_AgentID(int COI_AgentID) {
            this.COI_AgentID = COI_AgentID;
        }

        public String getCOI_Agent() {
            return COI_Agent;
        }

        public void setCOI_Agent(String COI_Agent) {
            this.COI_Agent = COI_Agent;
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

        public String getCEI_Desc() {
            return CEI_Desc;
        }

        public void setCEI_Desc(String CEI_Desc) {
            this.CEI_Desc = CEI_Desc;
        }

        public int getCEI_ID() {
            return CEI_ID;
        }

        public void setCEI_ID(int CEI_ID) {
            this.CEI_ID = CEI_ID;
        }

        public String getAppraiserPic() {
            return AppraiserPic;
        }

        public void setAppraiserPic(String AppraiserPic) {
            this.AppraiserPic = AppraiserPic;
        }

        public String getC_Name() {
            return C_Name;
        }

        public void setC_Name(String C_Name) {
            this.C_Name = C_Name;
        }

        public String getCOI_OwnerTel() {
            return COI_OwnerTel;
        }

        public void setCOI_OwnerTel(String COI_OwnerTel) {
            this.COI_OwnerTel = COI_OwnerTel;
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

        public String getCBI_OwnerIntro() {
            return CBI_OwnerIntro;
        }

        public void setCBI_OwnerIntro(String CBI_OwnerIntro) {
            this.CBI_OwnerIntro = CBI_OwnerIntro;
        }

        public int getCBI_CarType() {
            return CBI_CarType;
        }

        public void setCBI_CarType(int CBI_CarType) {
            this.CBI_CarType = CBI_CarType;
        }

        public String getCEI_TireWear() {
            return CEI_TireWear;
        }

        public void setCEI_TireWear(String CEI_TireWear) {
            this.CEI_TireWear = CEI_TireWear;
        }

        public String getCEI_InteriorCase() {
            return CEI_InteriorCase;
        }

        public void setCEI_InteriorCase(String CEI_InteriorCase) {
            this.CEI_InteriorCase = CEI_InteriorCase;
        }

        public String getCEI_PaintCase() {
            return CEI_PaintCase;
        }

        public void setCEI_PaintCase(String CEI_PaintCase) {
            this.CEI_PaintCase = CEI_PaintCase;
        }

        public String getCEI_MaintainRecord() {
            return CEI_MaintainRecord;
        }

        public void setCEI_MaintainRecord(String CEI_MaintainRecord) {
            this.CEI_MaintainRecord = CEI_MaintainRecord;
        }

        public int getCBI_ClickNum() {
            return CBI_ClickNum;
        }

        public void setCBI_ClickNum(int CBI_ClickNum) {
            this.CBI_ClickNum = CBI_ClickNum;
        }

        public int getP_ID() {
            return P_ID;
        }

        public void setP_ID(int P_ID) {
            this.P_ID = P_ID;
        }

        public int getC_ID() {
            return C_ID;
        }

        public void setC_ID(int C_ID) {
            this.C_ID = C_ID;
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

        public int getCM_ID() {
            return CM_ID;
        }

        public void setCM_ID(int CM_ID) {
            this.CM_ID = CM_ID;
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

        public String getCEI_MachineCase() {
            return CEI_MachineCase;
        }

        public void setCEI_MachineCase(String CEI_MachineCase) {
            this.CEI_MachineCase = CEI_MachineCase;
        }

        public String getS_Name() {
            return S_Name;
        }

        public void setS_Name(String S_Name) {
            this.S_Name = S_Name;
        }

        public String getS_Image() {
            return S_Image;
        }

        public void setS_Image(String S_Image) {
            this.S_Image = S_Image;
        }

        public String getS_Address() {
            return S_Address;
        }

        public void setS_Address(String S_Address) {
            this.S_Address = S_Address;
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

        /**
         * Returns the stored object without conversion; its runtime type depends entirely on what
         * was passed to the setter.
         */
        public Object getCOI_CarNumber() {
            return COI_CarNumber;
        }

        public void setCOI_CarNumber(Object COI_CarNumber) {
            this.COI_CarNumber = COI_CarNumber;
        }

        public Object getCBI_FristPrice() {
            return CBI_FristPrice;
        }

        public void setCBI_FristPrice(Object CBI_FristPrice) {
            this.CBI_FristPrice = CBI_FristPrice;
        }

        public String getShowTel() {
            return showTel;
        }

        public void setShowTel(String showTel) {
            this.showTel = showTel;
        }

        public boolean isExtension() {
            return Extension;
        }

        public void setExtension(boolean extension) {
            Extension = extension;
        }

        public int getCBI_UserID() {
            return CBI_UserID;
        }

        public void setCBI_UserID(int CBI_UserID) {
            this.CBI_UserID = CBI_UserID;
        }

        /**
         * Returns the stored list reference, not a copy, so adding to the result changes this
         * bean. The result may be null.
         */
        public List<String> getCPI_PicArray() {
            return CPI_PicArray;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * visible through the bean.
         */
        public void setCPI_PicArray(List<String> CPI_PicArray) {
            this.CPI_PicArray = CPI_PicArray;
        }

        public List<String> getCPI_PicArray_Middle_s() {
            return CPI_PicArray_Middle_s;
        }

        public void setCPI_PicArray_Middle_s(List<String> CPI_PicArray_Middle_s) {
            this.CPI_PicArray_Middle_s = CPI_PicArray_Middle_s;
        }

        public List<String> getBasicConfigList() {
            return BasicConfigList;
        }

        public void setBasicConfigList(List<String> basicConfigList) {
            BasicConfigList = basicConfigList;
        }

        /**
         * Built by concatenation, so null strings print as null. They are quoted for most string
         * fields but unquoted for CBI_NO and yikoujia.
         */
        @Override
        public String toString() {
            // Doubles print in Java's default form, so a CBI_SellPrice of 50000 appears as
            // 50000.0. Lists print through their own toString, e.g. [a, b] for an ArrayList, and a
            // null list prints as null.
            return "JdataBean{" +
                    "CBI_NO=" + CBI_NO +
                    ", CPI_Pics='" + CPI_Pics + '\'' +
                    ", CBI_Title='" + CBI_Title + '\'' +
                    ", CBI_State=" + CBI_State +
                    ", CG_ID=" + CG_ID +
                    ", qitian=" + qitian +
                    ", zhibao=" + zhibao +
                    ", yikoujia=" + yikoujia +
                    ", guohu=" + guohu +
                    ", CBI_SellPrice=" + CBI_SellPrice +
                    ", COI_BuyPrice=" + COI_BuyPrice +
                    ", CBI_ActivePrice=" + CBI_ActivePrice +
                    ", CBI_OnDate='" + CBI_OnDate + '\'' +
                    ", CBI_OutPut=" + CBI_OutPut +
                    ", CBI_OutPutUnit='" + CBI_OutPutUnit + '\'' +
                    ", CBI_TransferCount=" + CBI_TransferCount +
                    ", CBI_InsuranceDate='" + CBI_InsuranceDate + '\'' +
                    ", CBI_GreenStand='" + CBI_GreenStand + '\'' +
                    ", CBI_CarStall=" + CBI_CarStall +
                    ", CBI_Mileage=" + CBI_Mileage +
                    ", CBI_BasicConfig='" + CBI_BasicConfig + '\'' +
                    ", S_ID=" + S_ID +
                    ", SalePic='" + SalePic + '\'' +
                    ", CBI_SaleID=" + CBI_SaleID +
                    ", CBI_Sale='" + CBI_Sale + '\'' +
                    ", CBI_SaleTel='" + CBI_SaleTel + '\'' +
                    ", COI_AgentID=" + COI_AgentID +
                    ", COI_Agent='" + COI_Agent + '\'' +
                    ", CEI_Name='" + CEI_Name + '\'' +
                    ", CEI_JOB='" + CEI_JOB + '\'' +
                    ", CEI_Desc='" + CEI_Desc + '\'' +
                    ", CEI_ID=" + CEI_ID +
                    ", AppraiserPic='" + AppraiserPic + '\'' +
                    ", C_Name='" + C_Name + '\'' +
                    ", COI_OwnerTel='" + COI_OwnerTel + '\'' +
                    ", COI_Owner='" + COI_Owner + '\'' +
                    ", COI_OwnerQQ='" + COI_OwnerQQ + '\'' +
                    ", CBI_CreateDate='" + CBI_CreateDate + '\'' +
                    ", CBI_RefreshTime='" + CBI_RefreshTime + '\'' +
                    ", CBI_OwnerIntro='" + CBI_OwnerIntro + '\'' +
                    ", CBI_CarType=" + CBI_CarType +
                    ", CEI_TireWear='" + CEI_TireWear + '\'' +
                    ", CEI_InteriorCase='" + CEI_InteriorCase + '\'' +
                    ", CEI_PaintCase='" + CEI_PaintCase + '\'' +
                    ", CEI_MaintainRecord='" + CEI_MaintainRecord + '\'' +
                    ", CBI_ClickNum=" + CBI_ClickNum +
                    ", P_ID=" + P_ID +
                    ", C_ID=" + C_ID +
                    ", CB_ID=" + CB_ID +
                    ", CS_ID=" + CS_ID +
                    ", CM_ID=" + CM_ID +
                    ", CBI_Color='" + CBI_Color + '\'' +
                    ", CBI_OriginalCarUsed='" + CBI_OriginalCarUsed + '\'' +
                    ", CBI_AnnualDate='" + CBI_AnnualDate + '\'' +
                    ", CBI_Fuel='" + CBI_Fuel + '\'' +
                    ", CBI_Seats=" + CBI_Seats +
                    ", CBI_FuelType=" + CBI_FuelType +
                    ", CBI_FuelTypeName='" + CBI_FuelTypeName + '\'' +
                    ", CBI_InsuranceType=" + CBI_InsuranceType +
                    ", CBI_InsuranceTypeName='" + CBI_InsuranceTypeName + '\'' +
                    ", S_Name='" + S_Name + '\'' +
                    ", S_Image='" + S_Image + '\'' +
                    ", S_Address='" + S_Address + '\'' +
                    ", CBI_Engine=" + CBI_Engine +
                    ", CBI_EngineName='" + CBI_EngineName + '\'' +
                    ", COI_CarNumber=" + COI_CarNumber +
                    ", CBI_FristPrice=" + CBI_FristPrice +
                    ", showTel='" + showTel + '\'' +
                    ", Extension=" + Extension +
                    ", CBI_UserID=" + CBI_UserID +
                    ", CPI_PicArray=" + CPI_PicArray +
                    ", BasicConfigList=" + BasicConfigList +
                    '}';
        }
    }
}
