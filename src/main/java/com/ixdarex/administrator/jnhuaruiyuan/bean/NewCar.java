/*
 * Holds a status flag, a status code, a message, a count, an untyped extra value and a list of
 * nested JdataBean records. Each record is a flat set of numeric, text and untyped fields. Every
 * member is a plain field with a getter and setter that store and return values unchanged. Both
 * classes override toString to print their fields in declaration order. Code fills the outer
 * object through its setters, and readers reach each record by walking getJdata(). No method
 * checks, copies or derives a value, so any rule about the data must be kept by the code that
 * fills it.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the default no-argument constructor exists, so an instance starts with state false,
 * listcount 0 and every reference field null until a setter runs.
 */
public class NewCar implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    /**
     * Nothing here ties listcount to the size of jdata. The two are set separately and can
     * disagree, for instance listcount 10 alongside a list of three records.
     */
    private int listcount;
    /**
     * Typed Object, so a stored value keeps its runtime type, and toString prints it through that
     * type's own toString, or as null.
     */
    private Object ext;
    /**
     * Null until setJdata runs, so callers iterating it must check first.
     */
    private List<JdataBean> jdata;

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and null references print as the text null. With
        // state true, statecode "1", message unset, listcount 2, and ext and jdata unset, the
        // result is NewCar{state=true, statecode='1', message='null', listcount=2, ext=null,
        // jdata=null}. A non-null jdata prints through the list's toString, which calls
        // JdataBean.toString for each record.
        return "NewCar{" +
                "state=" + state +
                ", statecode='" + statecode + '\'' +
                ", message='" + message + '\'' +
                ", listcount=" + listcount +
                ", ext=" + ext +
                ", jdata=" + jdata +
                '}';
    }

    /**
     * The boolean getter uses the is- prefix rather than get-, so tools that map properties by
     * accessor name see this property as state.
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

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing records through it changes
     * this object.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * A static nested class, so records can be created without an outer NewCar. Its name is shared
     * with nested classes in sibling beans, so outside code must qualify it as NewCar.JdataBean.
     */
    public static class JdataBean {

        private int CBI_NO;
        /**
         * The only floating-point field here; CBI_OutPutUnit holds its unit as separate text.
         */
        private double CBI_OutPut;
        private String CBI_OutPutUnit;
        private int CBI_Mileage;
        /**
         * Int fields with no fractional part. An unset value reads as 0 and cannot be told apart
         * from a stored zero.
         */
        private int CBI_SellPrice;
        private int CBI_ActivePrice;
        private int CBI_State;
        private int CBI_CarType;
        private String CBI_Title;
        private String CBI_CoverPic;
        private String CBI_OnDate;
        /**
         * These four int fields, like the other primitives in this class, default to 0 when never
         * set.
         */
        private int qitian;
        private int zhibao;
        private int yikoujia;
        private int guohu;
        private String CEI_NAME;
        private String S_Name;
        private int CS_ID;
        /**
         * Typed Object, so a stored value keeps whatever runtime type was put in, and callers must
         * check that type before using it.
         */
        private Object COI_RecycleDate;
        private Object CBI_TitleAnnotation;
        /**
         * CBI_OnDate, CBI_CreateDate and CBI_RefreshTime are plain strings, and nothing here
         * parses them or checks their format.
         */
        private String CBI_CreateDate;
        private int scount;
        private int sbcount;
        private int S_Master;
        private String CBI_RefreshTime;

        @Override
        public String toString() {
            // Prints all 25 fields in declaration order. Strings are single-quoted, so a null
            // CBI_Title appears as CBI_Title='null', while an Object field holding null appears as
            // COI_RecycleDate=null.
            return "JdataBean{" +
                    "CBI_NO=" + CBI_NO +
                    ", CBI_OutPut=" + CBI_OutPut +
                    ", CBI_OutPutUnit='" + CBI_OutPutUnit + '\'' +
                    ", CBI_Mileage=" + CBI_Mileage +
                    ", CBI_SellPrice=" + CBI_SellPrice +
                    ", CBI_ActivePrice=" + CBI_ActivePrice +
                    ", CBI_State=" + CBI_State +
                    ", CBI_CarType=" + CBI_CarType +
                    ", CBI_Title='" + CBI_Title + '\'' +
                    ", CBI_CoverPic='" + CBI_CoverPic + '\'' +
                    ", CBI_OnDate='" + CBI_OnDate + '\'' +
                    ", qitian=" + qitian +
                    ", zhibao=" + zhibao +
                    ", yikoujia=" + yikoujia +
                    ", guohu=" + guohu +
                    ", CEI_NAME='" + CEI_NAME + '\'' +
                    ", S_Name='" + S_Name + '\'' +
                    ", CS_ID=" + CS_ID +
                    ", COI_RecycleDate=" + COI_RecycleDate +
                    ", CBI_TitleAnnotation=" + CBI_TitleAnnotation +
                    ", CBI_CreateDate='" + CBI_CreateDate + '\'' +
                    ", scount=" + scount +
                    ", sbcount=" + sbcount +
                    ", S_Master=" + S_Master +
                    ", CBI_RefreshTime='" + CBI_RefreshTime + '\'' +
                    '}';
        }

        public int getCBI_NO() {
            return CBI_NO;
        }

        public void setCBI_NO(int CBI_NO) {
            this.CBI_NO = CBI_NO;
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

        public int getCBI_State() {
            return CBI_State;
        }

        public void setCBI_State(int CBI_State) {
            this.CBI_State = CBI_State;
        }

        public int getCBI_CarType() {
            return CBI_CarType;
        }

        public void setCBI_CarType(int CBI_CarType) {
            this.CBI_CarType = CBI_CarType;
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

        public String getCEI_NAME() {
            return CEI_NAME;
        }

        public void setCEI_NAME(String CEI_NAME) {
            this.CEI_NAME = CEI_NAME;
        }

        public String getS_Name() {
            return S_Name;
        }

        public void setS_Name(String S_Name) {
            this.S_Name = S_Name;
        }

        public int getCS_ID() {
            return CS_ID;
        }

        public void setCS_ID(int CS_ID) {
            this.CS_ID = CS_ID;
        }

        public Object getCOI_RecycleDate() {
            return COI_RecycleDate;
        }

        public void setCOI_RecycleDate(Object COI_RecycleDate) {
            this.COI_RecycleDate = COI_RecycleDate;
        }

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

        public int getS_Master() {
            return S_Master;
        }

        public void setS_Master(int S_Master) {
            this.S_Master = S_Master;
        }

        public String getCBI_RefreshTime() {
            return CBI_RefreshTime;
        }

        public void setCBI_RefreshTime(String CBI_RefreshTime) {
            this.CBI_RefreshTime = CBI_RefreshTime;
        }
    }
}
