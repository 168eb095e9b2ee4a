/*
 * Holds one response envelope whose payload is a list of priced records. Each record is a flat set
 * of ids, prices, dates and flags with plain accessors. A caller checks the status fields and
 * iterates getJdata, reading values straight from each JdataBean. No value is computed: paired
 * fields such as DisplayPrice and DisplayPrice_W, or DownPayment and COI_DownPayment, only reflect
 * what was set on each. Unset numbers read 0 or 0.0, unset flags read false and unset references
 * read null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Same envelope shape as ProblemSelection, with jdata a list rather than a single object as in
 * PersonCenter.
 */
public class PriceReductionBean implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    /**
     * Not derived from jdata: with three entries in jdata, this still reads 0 if setListcount was
     * never called.
     */
    private int listcount;
    private Object ext;
    /**
     * Null until setJdata runs, so iterating getJdata() on a fresh envelope throws
     * NullPointerException. The list is kept by reference, not copied.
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

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * Priced record. All setters return void, so none can be chained.
     */
    public static class JdataBean implements Serializable {

        private int CBI_NO;
        private String CBI_Title;
        private int CPR_ID;
        /**
         * Prices are doubles, so decimal amounts are binary approximations: 0.1 + 0.2 yields
         * 0.30000000000000004, and sums or equality checks on these fields carry that rounding.
         */
        private double CPR_SellPrice;
        /**
         * The flag and PriceRemind are separate fields: setIsPriceRemind(false) leaves a stored
         * PriceRemind of, say, 5.0 in place.
         */
        private boolean IsPriceRemind;
        private double PriceRemind;
        private int UI_ID;
        private String CPR_CreateDate;
        private double CBI_SellPrice;
        private double CBI_ActivePrice;
        private int CBI_CarType;
        /**
         * CBI_RefreshDate and TopCount are typed Object, so a reader must cast them, and their
         * values must be serializable for the envelope to serialize.
         */
        private Object CBI_RefreshDate;
        private int OnDateDiff;
        private Object TopCount;
        /**
         * DisplayPrice and DisplayPrice_W are independent: setDisplayPrice(100.0) on a fresh bean
         * leaves getDisplayPrice_W() at 0.0.
         */
        private double DisplayPrice;
        private double DisplayPrice_W;
        private double DownPayment;
        private double DownPayment_W;
        private double YanBaoFee;
        /**
         * These five flags default to false and do not exclude each other; any combination can be
         * stored.
         */
        private boolean IsActive;
        private boolean IsFenQi;
        private boolean IsTuiJian;
        private boolean IsZuiXin;
        private boolean IsHryCar;
        /**
         * Separate from DownPayment and DownPayment_W above; no code here copies a value between
         * the down payment fields.
         */
        private double COI_DownPayment;
        private double COI_DownPayment_W;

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

        public int getCPR_ID() {
            return CPR_ID;
        }

        public void setCPR_ID(int CPR_ID) {
            this.CPR_ID = CPR_ID;
        }

        public double getCPR_SellPrice() {
            return CPR_SellPrice;
        }

        public void setCPR_SellPrice(double CPR_SellPrice) {
            this.CPR_SellPrice = CPR_SellPrice;
        }

        public boolean isIsPriceRemind() {
            return IsPriceRemind;
        }

        public void setIsPriceRemind(boolean IsPriceRemind) {
            this.IsPriceRemind = IsPriceRemind;
        }

        public double getPriceRemind() {
            return PriceRemind;
        }

        public void setPriceRemind(double PriceRemind) {
            this.PriceRemind = PriceRemind;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public String getCPR_CreateDate() {
            return CPR_CreateDate;
        }

        public void setCPR_CreateDate(String CPR_CreateDate) {
            this.CPR_CreateDate = CPR_CreateDate;
        }

        public double getCBI_SellPrice() {
            return CBI_SellPrice;
        }

        public void setCBI_SellPrice(double CBI_SellPrice) {
            this.CBI_SellPrice = CBI_SellPrice;
        }

        public double getCBI_ActivePrice() {
            return CBI_ActivePrice;
        }

        public void setCBI_ActivePrice(double CBI_ActivePrice) {
            this.CBI_ActivePrice = CBI_ActivePrice;
        }

        public int getCBI_CarType() {
            return CBI_CarType;
        }

        public void setCBI_CarType(int CBI_CarType) {
            this.CBI_CarType = CBI_CarType;
        }

        public Object getCBI_RefreshDate() {
            return CBI_RefreshDate;
        }

        public void setCBI_RefreshDate(Object CBI_RefreshDate) {
            this.CBI_RefreshDate = CBI_RefreshDate;
        }

        public int getOnDateDiff() {
            return OnDateDiff;
        }

        public void setOnDateDiff(int OnDateDiff) {
            this.OnDateDiff = OnDateDiff;
        }

        public Object getTopCount() {
            return TopCount;
        }

        public void setTopCount(Object TopCount) {
            this.TopCount = TopCount;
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

        public double getCOI_DownPayment() {
            return COI_DownPayment;
        }

        public void setCOI_DownPayment(double COI_DownPayment) {
            this.COI_DownPayment = COI_DownPayment;
        }

        public double getCOI_DownPayment_W() {
            return COI_DownPayment_W;
        }

        public void setCOI_DownPayment_W(double COI_DownPayment_W) {
            this.COI_DownPayment_W = COI_DownPayment_W;
        }
    }
}
