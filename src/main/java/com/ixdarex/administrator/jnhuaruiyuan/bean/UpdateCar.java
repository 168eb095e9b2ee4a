/*
 * Holds one detail-style response in memory: an outer object with a success flag, status code,
 * message, count and untyped extra value, wrapping a single nested object rather than a list. The
 * nested object carries many vehicle-record values as ints, doubles, strings, string lists, one
 * boolean and a large group of Object-typed slots. No method computes or validates anything. Apart
 * from setCPI_PicArray_s, which also returns the instance, each method reads or assigns one field.
 * Both classes implement Serializable, so the response and its nested values pass through Java
 * serialization together.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 车辆详情bean
 */

public class UpdateCar implements Serializable {


    /**
     * A fresh object has state false, listcount 0 and null references. There is no constructor
     * logic, so these defaults stand until a setter runs.
     */
    private boolean state;
    private String statecode;
    private String message;
    /**
     * A count field kept even though jdata holds one object rather than a list. Nothing in this
     * class ties the number to jdata, so 0 or 5 here is accepted alike.
     */
    private int listcount;
    /**
     * Single nested object, null until set. getJdata hands back this same instance, so edits made
     * through it change this response.
     */
    private JdataBean jdata;
    /**
     * Object-typed: any value may be stored, and a reader must test its runtime type before
     * casting, or a ClassCastException follows.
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
     * Static nested class, so it is created without an outer instance. Every value stored in its
     * fields, including whatever lands in the Object slots, must itself be Serializable, or
     * serializing the outer object throws NotSerializableException.
     */
    public static class JdataBean implements Serializable {


        private String CBI_Title;//车辆标题
        /**
         * Dates here are plain strings, not date types, so no format is enforced or parsed.
         * Ordering or arithmetic on them needs parsing by the caller.
         */
        private String CBI_AnnualDate;
        private String CBI_OnDate;
        /**
         * A double, unlike most numeric fields here, so a value such as 1.5 keeps its fraction.
         * The string in CBI_OutPutUnit is stored separately and is never combined with this number
         * by the class.
         */
        private double CBI_OutPut;
        private String CBI_CreateDate;
        private String CBI_InsuranceDate;
        private String CBI_FuelTypeName;
        /**
         * CBI_FuelType and CBI_FuelTypeName, like CBI_InsuranceType and CBI_InsuranceTypeName, are
         * independent fields. Setting one leaves the other unchanged, so they can disagree.
         */
        private int CBI_FuelType;
        private String CBI_InsuranceTypeName;
        private int CBI_Seats;
        private int CBI_InsuranceType;
        private int CBI_Engine;
        /**
         * This block is typed Object, so each field holds whatever is assigned (string, number,
         * any other object or null). The getters return Object, and callers must check the type
         * before use.
         */
        private Object CBI_EngineName;
        private Object CBI_FristPrice;
        private Object SalePic;
        private Object Vin;
        private Object BasicConfigList;
        private Object CBI_GreenStand;
        private Object CBI_OriginalCarUsed;
        private Object CBI_Color;
        private Object COI_CarNumber;
        private Object CBI_Fuel;
        private Object CBI_Sale;
        private Object CBI_SaleTel;
        private Object AppraiserPic;
        private Object CEI_Desc;
        private Object CEI_TireWear;
        private Object CEI_InteriorCase;
        private Object CEI_PaintCase;
        private Object CEI_MaintainRecord;
        private Object CEI_NAME_ALL;
        private Object CEI_UI_ID_ALL;
        private Object COI_Agent;
        private Object COI_Owner;
        private Object COI_OwnerQQ;
        private Object CBI_BasicConfig;

        /**
         * Unset ints read as 0, so a 0 from any id getter below cannot be told apart from an id
         * that was never assigned.
         */
        private int CG_ID;
        /**
         * These prices are ints while COI_RecyclePrice is a double. A fractional amount must be
         * narrowed by the caller before it fits, and (int) 99.5 gives 99, dropping the fraction.
         */
        private int CBI_SellPrice;
        private int COI_BuyPrice;

        private int CBI_ActivePrice;
        private String CBI_OutPutUnit;
        private int CBI_TransferCount;
        /**
         * A plain int with no range check. A larger long cast down to int wraps around, e.g. (int)
         * 3000000000L gives -1294967296.
         */
        private int CBI_Mileage;
        private int CBI_CarStall;
        private int S_ID;
        private int CBI_SaleID;
        private int COI_AgentID;
        private String CEI_Name;
        private String CEI_JOB;
        private int CEI_ID;
        private String C_Name;
        private String COI_OwnerTel;
        private String CBI_OwnerIntro;
        private int CBI_CarType;
        private int CBI_ClickNum;
        private int P_ID;
        private int C_ID;
        private int CB_ID;
        private int CS_ID;
        private int CM_ID;
        private int COI_OwnerSex;
        private String S_Name;
        private String S_Image;
        private String S_Address;

        /**
         * Null until set. The getter returns the stored list itself, so adding to it changes this
         * object.
         */
        private List<String> CPI_PicArray;

        /**
         * A double, so it can hold fractions the int price fields cannot. COI_Recycle,
         * COI_RecycleData and COI_RecycleID beside it are separate values that nothing here keeps
         * in step.
         */
        private double COI_RecyclePrice;
        private String COI_Recycle;

        private List<String> COI_RecycleData;

        private int CBI_NO;
        /**
         * CPI_Pics is one string, while CPI_PicArray and CPI_PicArray_s are lists. The class never
         * splits or joins between them, so each must be filled on its own.
         */
        private String CPI_Pics;

        private String COPI_Pics;
        private String COI_SourceFrom;

        private int CBI_UserID;
        /**
         * Defaults to false. Its getter uses the is prefix, and its setter assigns the capitalised
         * field directly.
         */
        private boolean Extension;
        private int CBI_State;

        /**
         * These four are ints, not booleans, so any int can be stored. The class gives no meaning
         * to particular values and leaves them at 0 until set.
         */
        private int qitian;//七天包退
        private int zhibao;//质保
        private int yikoujia;//一口价
        private int guohu;//过户
        private String showTel;

        public List<String> getCPI_PicArray_s() {
            return CPI_PicArray_s;
        }

        /**
         * Unlike the void setters, this returns the same JdataBean so calls can be chained:
         * bean.setCPI_PicArray_s(a).getCPI_PicArray_s() yields a.
         */
        public JdataBean setCPI_PicArray_s(List<String> CPI_PicArray_s) {
            this.CPI_PicArray_s = CPI_PicArray_s;
            return this;
        }

        /**
         * Declared after its accessors; field position in the class does not affect them.
         */
        private List<String> CPI_PicArray_s;

        /**
         * An int, so any difference held here has no fractional part. The class never computes it
         * from CBI_OnDate or any other field.
         */
        private int OnDateDiff;
        private String COI_RecycleID;

        public String getCOI_Recycle() {
            return COI_Recycle;
        }

        public void setCOI_Recycle(String COI_Recycle) {
            this.COI_Recycle = COI_Recycle;
        }

        public List<String> getCOI_RecycleData() {
            return COI_RecycleData;
        }

        /**
         * Keeps the caller's list reference with no copy and no null check, so passing null clears
         * the field.
         */
        public void setCOI_RecycleData(List<String> COI_RecycleData) {
            this.COI_RecycleData = COI_RecycleData;
        }

        public int getCBI_NO() {
            return CBI_NO;
        }

        public void setCBI_NO(int CBI_NO) {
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

        public String getCOPI_Pics() {
            return COPI_Pics;
        }

        public void setCOPI_Pics(String COPI_Pics) {
            this.COPI_Pics = COPI_Pics;
        }

        public String getCOI_SourceFrom() {
            return COI_SourceFrom;
        }

        public void setCOI_SourceFrom(String COI_SourceFrom) {
            this.COI_SourceFrom = COI_SourceFrom;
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

        public int getCBI_SellPrice() {
            return CBI_SellPrice;
        }

        /**
         * Accepts any int, including negatives and 0; no range check runs.
         */
        public void setCBI_SellPrice(int CBI_SellPrice) {
            this.CBI_SellPrice = CBI_SellPrice;
        }

        public int getCOI_BuyPrice() {
            return COI_BuyPrice;
        }

        public void setCOI_BuyPrice(int COI_BuyPrice) {
            this.COI_BuyPrice = COI_BuyPrice;
        }

        public double getCOI_RecyclePrice() {
            return COI_RecyclePrice;
        }

        public void setCOI_RecyclePrice(double COI_RecyclePrice) {
            this.COI_RecyclePrice = COI_RecyclePrice;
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

        public Object getCBI_GreenStand() {
            return CBI_GreenStand;
        }

        public void setCBI_GreenStand(Object CBI_GreenStand) {
            this.CBI_GreenStand = CBI_GreenStand;
        }

        public int getCBI_CarStall() {
            return CBI_CarStall;
        }

        public void setCBI_CarStall(int CBI_CarStall) {
            this.CBI_CarStall = CBI_CarStall;
        }

        public int getCBI_Mileage() {
            return CBI_Mileage;
        }

        public void setCBI_Mileage(int CBI_Mileage) {
            this.CBI_Mileage = CBI_Mileage;
        }

        public Object getCBI_BasicConfig() {
            return CBI_BasicConfig;
        }

        public void setCBI_BasicConfig(Object CBI_BasicConfig) {
            this.CBI_BasicConfig = CBI_BasicConfig;
        }

        public Object getBasicConfigList() {
            return BasicConfigList;
        }

        public void setBasicConfigList(Object BasicConfigList) {
            this.BasicConfigList = BasicConfigList;
        }

        public int getS_ID() {
            return S_ID;
        }

        public void setS_ID(int S_ID) {
            this.S_ID = S_ID;
        }

        public Object getSalePic() {
            return SalePic;
        }

        /**
         * The parameter is lower-case salePic, so the bare SalePic on the left resolves to the
         * field. Renaming the parameter to SalePic would make this assign the parameter to itself
         * and leave the field unchanged.
         */
        public void setSalePic(Object salePic) {
            SalePic = salePic;
        }

        public int getCBI_SaleID() {
            return CBI_SaleID;
        }

        public void setCBI_SaleID(int CBI_SaleID) {
            this.CBI_SaleID = CBI_SaleID;
        }

        public Object getCBI_Sale() {
            return CBI_Sale;
        }

        public void setCBI_Sale(Object CBI_Sale) {
            this.CBI_Sale = CBI_Sale;
        }

        public Object getCBI_SaleTel() {
            return CBI_SaleTel;
        }

        public void setCBI_SaleTel(Object CBI_SaleTel) {
            this.CBI_SaleTel = CBI_SaleTel;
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

        public Object getCEI_Desc() {
            return CEI_Desc;
        }

        public void setCEI_Desc(Object CEI_Desc) {
            this.CEI_Desc = CEI_Desc;
        }

        public int getCEI_ID() {
            return CEI_ID;
        }

        public void setCEI_ID(int CEI_ID) {
            this.CEI_ID = CEI_ID;
        }

        public Object getAppraiserPic() {
            return AppraiserPic;
        }

        public void setAppraiserPic(Object appraiserPic) {
            AppraiserPic = appraiserPic;
        }

        public String getC_Name() {
            return C_Name;
        }

        /**
         * The same holds here: only the differing case of c_Name lets the bare C_Name refer to the
         * field.
         */
        public void setC_Name(String c_Name) {
            C_Name = c_Name;
        }

        public String getCOI_OwnerTel() {
            return COI_OwnerTel;
        }

        public void setCOI_OwnerTel(String COI_OwnerTel) {
            this.COI_OwnerTel = COI_OwnerTel;
        }

        public Object getCOI_Owner() {
            return COI_Owner;
        }

        public void setCOI_Owner(Object COI_Owner) {
            this.COI_Owner = COI_Owner;
        }

        public Object getCOI_OwnerQQ() {
            return COI_OwnerQQ;
        }

        public void setCOI_OwnerQQ(Object COI_OwnerQQ) {
            this.COI_OwnerQQ = COI_OwnerQQ;
        }

        public String getCBI_CreateDate() {
            return CBI_CreateDate;
        }

        public void setCBI_CreateDate(String CBI_CreateDate) {
            this.CBI_CreateDate = CBI_CreateDate;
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

        public Object getCEI_TireWear() {
            return CEI_TireWear;
        }

        public void setCEI_TireWear(Object CEI_TireWear) {
            this.CEI_TireWear = CEI_TireWear;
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

        public int getCBI_ClickNum() {
            return CBI_ClickNum;
        }

        public void setCBI_ClickNum(int CBI_ClickNum) {
            this.CBI_ClickNum = CBI_ClickNum;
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

        public int getCOI_OwnerSex() {
            return COI_OwnerSex;
        }

        /**
         * This method is the only one in the class that writes COI_OwnerSex; it has no
         * set-prefixed name.
         */
        public void COI_OwnerSex(int COI_OwnerSex) {
            this.COI_OwnerSex = COI_OwnerSex;
        }

        public Object getCBI_Color() {
            return CBI_Color;
        }

        public void setCBI_Color(Object CBI_Color) {
            this.CBI_Color = CBI_Color;
        }

        public Object getCBI_OriginalCarUsed() {
            return CBI_OriginalCarUsed;
        }

        public void setCBI_OriginalCarUsed(Object CBI_OriginalCarUsed) {
            this.CBI_OriginalCarUsed = CBI_OriginalCarUsed;
        }

        public String getCBI_AnnualDate() {
            return CBI_AnnualDate;
        }

        public void setCBI_AnnualDate(String CBI_AnnualDate) {
            this.CBI_AnnualDate = CBI_AnnualDate;
        }

        public Object getCBI_Fuel() {
            return CBI_Fuel;
        }

        public void setCBI_Fuel(Object CBI_Fuel) {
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

        public String getS_Name() {
            return S_Name;
        }

        public void setS_Name(String s_Name) {
            S_Name = s_Name;
        }

        public String getS_Image() {
            return S_Image;
        }

        public void setS_Image(String s_Image) {
            S_Image = s_Image;
        }

        public String getS_Address() {
            return S_Address;
        }

        public void setS_Address(String s_Address) {
            S_Address = s_Address;
        }

        public int getCBI_Engine() {
            return CBI_Engine;
        }

        public void setCBI_Engine(int CBI_Engine) {
            this.CBI_Engine = CBI_Engine;
        }

        public Object getCBI_EngineName() {
            return CBI_EngineName;
        }

        public void setCBI_EngineName(Object CBI_EngineName) {
            this.CBI_EngineName = CBI_EngineName;
        }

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

        public Object getCEI_UI_ID_ALL() {
            return CEI_UI_ID_ALL;
        }

        public void setCEI_UI_ID_ALL(Object CEI_UI_ID_ALL) {
            this.CEI_UI_ID_ALL = CEI_UI_ID_ALL;
        }

        public Object getCEI_NAME_ALL() {
            return CEI_NAME_ALL;
        }

        public void setCEI_NAME_ALL(Object CEI_NAME_ALL) {
            this.CEI_NAME_ALL = CEI_NAME_ALL;
        }

        public Object getVin() {
            return Vin;
        }

        /**
         * Vin is Object-typed here, whereas WebHistoryBean.JdataBean stores Vin as a String, so
         * values cannot be moved between them without a cast or conversion.
         */
        public void setVin(Object vin) {
            Vin = vin;
        }

        public int getOnDateDiff() {
            return OnDateDiff;
        }

        /**
         * Stores whatever difference the caller passes; changing CBI_OnDate later does not update
         * it.
         */
        public void setOnDateDiff(int onDateDiff) {
            OnDateDiff = onDateDiff;
        }

        public String getCOI_RecycleID() {
            return COI_RecycleID;
        }

        public void setCOI_RecycleID(String COI_RecycleID) {
            this.COI_RecycleID = COI_RecycleID;
        }

        /**
         * Null if setCPI_PicArray was never called, so callers should null-check before iterating.
         */
        public List<String> getCPI_PicArray() {
            return CPI_PicArray;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to it show
         * through this bean.
         */
        public void setCPI_PicArray(List<String> CPI_PicArray) {
            this.CPI_PicArray = CPI_PicArray;
        }
    }

}
