/*
 * Response envelope with state, status code, message, count and an untyped extra value around a
 * list of flat records. Each record mixes CBI_-prefixed fields, two double prices, int fields such
 * as IsAudit, Qitian, Guohu and TypeId, and text fields for names, phones, addresses, dates and a
 * count held as a string. Members do no validation, so unset fields read as 0, 0.0 or null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class MyAppointmentBean implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    private int listcount;
    /**
     * ext is an untyped Object. Check its runtime type before casting, or the cast throws
     * ClassCastException.
     */
    private Object ext;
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

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    public static class JdataBean {

        private int UI_ID;
        private int CBI_NO;
        private int IsAudit;
        private String CBI_OnDate;
        private int CBI_Mileage;
        /**
         * Prices are double, so decimal amounts are binary approximations: 0.1 + 0.2 gives
         * 0.30000000000000004. Compare with a tolerance, or convert through BigDecimal.valueOf
         * before doing money arithmetic.
         */
        private double CBI_SellPrice;
        private String CBI_Title;
        private double CBI_ActivePrice;
        private int CBI_CarType;
        private String CBI_SaleTel;
        private String CBI_Sale;
        private String CreateDate;
        private String Address;
        private String CarNumAddress;
        /**
         * Qitian and Guohu are int rather than boolean, and this class defines no meaning for
         * their values. Callers must agree on which numbers mean what.
         */
        private int Qitian;
        private int Guohu;
        private String CS_Name;
        private String CB_BrandName;
        private String COI_ContactsTel;
        private String AddressName;
        /**
         * No java.util.Date is imported, so this is just a String field. Inside this class the
         * simple name Date in an expression refers to this field, so using the date type here
         * would need the fully qualified name.
         */
        private String Date;
        /**
         * Num is text, so any numeric use needs Integer.parseInt. That call throws
         * NumberFormatException on null or on input that is not all digits.
         */
        private String Num;
        private String UI_Name;
        private int TypeId;

        public String getCOI_ContactsTel() {
            return COI_ContactsTel;
        }

        /**
         * This setter returns this so it can be chained, and so do setAddressName, setCBI_Sale and
         * setCBI_SaleTel. For example, bean.setCBI_Sale(a).setCBI_SaleTel(b) works, but a chain
         * stops at the first void setter. java.beans.Introspector does not treat these four
         * non-void setters as write methods.
         */
        public JdataBean setCOI_ContactsTel(String COI_ContactsTel) {
            this.COI_ContactsTel = COI_ContactsTel;
            return this;
        }

        public String getAddressName() {
            return AddressName;
        }

        public JdataBean setAddressName(String addressName) {
            AddressName = addressName;
            return this;
        }

        public String getCBI_Sale() {
            return CBI_Sale;
        }

        public JdataBean setCBI_Sale(String CBI_Sale) {
            this.CBI_Sale = CBI_Sale;
            return this;
        }

        public String getCBI_SaleTel() {
            return CBI_SaleTel;
        }

        public JdataBean setCBI_SaleTel(String CBI_SaleTel) {
            this.CBI_SaleTel = CBI_SaleTel;
            return this;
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

        public int getIsAudit() {
            return IsAudit;
        }

        public void setIsAudit(int IsAudit) {
            this.IsAudit = IsAudit;
        }

        public String getNum() {
            return Num;
        }

        /**
         * Setters whose parameter starts lowercase assign without this. Where the parameter keeps
         * the field's capitalised name, as in setDate, this. is required, or the assignment only
         * rewrites the parameter.
         */
        public void setNum(String num) {
            Num = num;
        }

        public String getUI_Name() {
            return UI_Name;
        }

        public void setUI_Name(String UI_Name) {
            this.UI_Name = UI_Name;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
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

        public double getCBI_SellPrice() {
            return CBI_SellPrice;
        }

        public void setCBI_SellPrice(double CBI_SellPrice) {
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

        /**
         * The active price is a separate double from CBI_SellPrice and nothing here relates the
         * two. Neither value is checked against the other or clamped.
         */
        public double getCBI_ActivePrice() {
            return CBI_ActivePrice;
        }

        public void setCBI_ActivePrice(double CBI_ActivePrice) {
            this.CBI_ActivePrice = CBI_ActivePrice;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }
    }
}
