/*
 * Holds a car listing response: an envelope of listcount, message, msg, state and statecode, plus
 * a jdata list of JdataBean entries, one per car. Each entry carries prices of mixed numeric
 * types, cover pictures in several variants, dates kept as raw strings, mileage, output with a
 * unit string, state and id numbers, shop fields and boolean flags. Both classes implement
 * Serializable, so a response or a single car can be put into an Intent extra or Bundle. Some
 * setters return this for chaining while the rest return void, so only the former can be strung
 * together. Neither toString covers every field.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class CarAll implements Serializable {

    /**
     * listcount is not derived from jdata and is never compared with its size here.
     */
    private int listcount;
    private String message;
    /**
     * msg is stored separately from message, and neither field is filled from the other.
     */
    private String msg;
    private boolean state;
    private String statecode;
    private List<JdataBean> jdata;

    public String getMsg() {
        return msg;
    }

    /**
     * Returning this allows a chain such as new CarAll().setMsg(text). The other setters of CarAll
     * return void.
     */
    public CarAll setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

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

    /**
     * Returns the stored list itself, or null when setJdata was never called.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * The text covers listcount, message, state, statecode and jdata, each entry of which appears
     * through its own toString. msg is left out, so it never shows up in this output.
     */
    @Override
    public String toString() {
        return "CarAll{" +
                "listcount=" + listcount +
                ", message='" + message + '\'' +
                ", state=" + state +
                ", statecode='" + statecode + '\'' +
                ", jdata=" + jdata +
                '}';
    }

    /**
     * Implements Serializable, unlike the entry types of the other beans here, so a whole CarAll
     * including its list can be serialized.
     */
    public static class JdataBean implements Serializable {

        /**
         * CBI_ActivePrice is an int, while CBI_SellPrice and CM_Price are doubles. Mixing them in
         * arithmetic promotes to double, and storing a fractional active price into the int would
         * need an explicit cast that drops the fraction, e.g. 12.8 to 12.
         */
        private int CBI_ActivePrice;
        private int CBI_CarType;
        /**
         * Four cover-picture strings are kept: CBI_CoverPic, CBI_CoverPicMiddle, CBI_CoverPicSmall
         * and CBI_CoverPic_s. They are independent fields; none is derived from another, so each
         * must be set on its own.
         */
        private String CBI_CoverPic;
        private String CBI_CoverPicMiddle;
        /**
         * DownPayment_W is a String, so it holds the text exactly as set with no numeric parsing
         * here. IsFenQi is a separate boolean that this class never ties to it.
         */
        private String DownPayment_W;
        private boolean IsFenQi;
        /**
         * CPR_CreateDate and CPR_ID use a different prefix from the CBI_ fields and are reached
         * through chaining setters.
         */
        private String CPR_CreateDate;
        /**
         * IsPriceRemind and PriceRemind are separate fields: a boolean flag and a boxed Double
         * amount. The flag can be true while the amount is still null.
         */
        private boolean IsPriceRemind;
        /**
         * PriceRemind is a boxed Double, so it may be null. Unboxing a null result of
         * getPriceRemind into a double throws NullPointerException.
         */
        private Double PriceRemind;
        private double CM_Price;
        private int CPR_ID;
        private String CBI_CoverPicSmall;
        private String CBI_CoverPic_s;
        private String C_Name;
        /**
         * The creation, on and refresh dates are kept as Strings exactly as set. No parsing or
         * format check happens in this class, and comparing them compares text, not time.
         */
        private String CBI_CreateDate;
        private int CBI_Mileage;
        private int CBI_NO;
        private String CBI_OnDate;
        /**
         * CBI_OutPut is a double with its unit held separately in CBI_OutPutUnit. The two are set
         * independently and never combined here.
         */
        private double CBI_OutPut;
        private String CBI_OutPutUnit;
        private String CBI_RefreshTime;
        private double CBI_SellPrice;
        private int CBI_State;
        private String CBI_Title;
        private String CEI_NAME;
        private int CS_ID;
        private int S_Master;
        /**
         * These lowercase int fields default to 0 when unset, and their getters only capitalise
         * the first letter, e.g. getGuohu and getSbcount.
         */
        private int guohu;
        private int qitian;
        private int sbcount;
        private int scount;
        private int yikoujia;
        private int zhibao;
        private String S_Name;
        /**
         * The three boolean flags have accessors that drop the Is prefix, so IsZuiXin is read
         * through isZuiXin() and set through setZuiXin(). The same pattern applies to IsTuiJian
         * and IsRefinement.
         */
        private boolean IsZuiXin;
        private boolean IsTuiJian;
        private boolean IsRefinement;
        private String VideoUrl;

        public String getVideoUrl() {
            return VideoUrl;
        }

        /**
         * This and the other chaining setters up to setC_Name return the entry, so several fields
         * can be set in one expression, e.g. bean.setVideoUrl(url).setCPR_ID(5).setTuiJian(true).
         */
        public JdataBean setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
            return this;
        }

        public boolean isZuiXin() {
            return IsZuiXin;
        }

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

        public String getCPR_CreateDate() {
            return CPR_CreateDate;
        }

        public JdataBean setCPR_CreateDate(String CPR_CreateDate) {
            this.CPR_CreateDate = CPR_CreateDate;
            return this;
        }

        public boolean isPriceRemind() {
            return IsPriceRemind;
        }

        /**
         * setPriceRemind is overloaded. A boolean argument such as true sets IsPriceRemind, while
         * a Double, or a double like 1.5 that autoboxes, sets PriceRemind. A bare null literal can
         * only match the Double version, so setPriceRemind(null) clears the amount.
         */
        public JdataBean setPriceRemind(boolean priceRemind) {
            IsPriceRemind = priceRemind;
            return this;
        }

        public Double getPriceRemind() {
            return PriceRemind;
        }

        /**
         * Both overloads return this, so the flag and the amount can be set in one chain, e.g.
         * setPriceRemind(true).setPriceRemind(99.0).
         */
        public JdataBean setPriceRemind(Double priceRemind) {
            PriceRemind = priceRemind;
            return this;
        }

        public int getCPR_ID() {
            return CPR_ID;
        }

        public JdataBean setCPR_ID(int CPR_ID) {
            this.CPR_ID = CPR_ID;
            return this;
        }

        public String getCBI_CoverPicSmall() {
            return CBI_CoverPicSmall;
        }

        public JdataBean setCBI_CoverPicSmall(String CBI_CoverPicSmall) {
            this.CBI_CoverPicSmall = CBI_CoverPicSmall;
            return this;
        }

        public String getCBI_CoverPic_s() {
            return CBI_CoverPic_s;
        }

        public JdataBean setCBI_CoverPic_s(String CBI_CoverPic_s) {
            this.CBI_CoverPic_s = CBI_CoverPic_s;
            return this;
        }

        public String getC_Name() {
            return C_Name;
        }

        public JdataBean setC_Name(String c_Name) {
            C_Name = c_Name;
            return this;
        }

        public String getDownPayment_W() {
            return DownPayment_W;
        }

        /**
         * From here on the setters return void, so they cannot follow a chained setter within the
         * same expression.
         */
        public void setDownPayment_W(String downPaymentW) {
            DownPayment_W = downPaymentW;
        }

        public boolean isFenQi() {
            return IsFenQi;
        }

        public void setFenQi(boolean fenQi) {
            IsFenQi = fenQi;
        }

        public double getCM_Price() {
            return CM_Price;
        }

        public void setCM_Price(double CM_Price) {
            this.CM_Price = CM_Price;
        }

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

        public String getCBI_CoverPic() {
            return CBI_CoverPic;
        }

        public void setCBI_CoverPic(String CBI_CoverPic) {
            this.CBI_CoverPic = CBI_CoverPic;
        }

        public String getCBI_CoverPicMiddle() {
            return CBI_CoverPicMiddle;
        }

        public void setCBI_CoverPicMiddle(String CBI_CoverPicMiddle) {
            this.CBI_CoverPicMiddle = CBI_CoverPicMiddle;
        }

        public String getCBI_CreateDate() {
            return CBI_CreateDate;
        }

        public void setCBI_CreateDate(String CBI_CreateDate) {
            this.CBI_CreateDate = CBI_CreateDate;
        }

        public int getCBI_Mileage() {
            return CBI_Mileage;
        }

        public void setCBI_Mileage(int CBI_Mileage) {
            this.CBI_Mileage = CBI_Mileage;
        }

        public int getCBI_NO() {
            return CBI_NO;
        }

        public void setCBI_NO(int CBI_NO) {
            this.CBI_NO = CBI_NO;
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

        public String getCBI_RefreshTime() {
            return CBI_RefreshTime;
        }

        public void setCBI_RefreshTime(String CBI_RefreshTime) {
            this.CBI_RefreshTime = CBI_RefreshTime;
        }

        public double getCBI_SellPrice() {
            return CBI_SellPrice;
        }

        public void setCBI_SellPrice(double CBI_SellPrice) {
            this.CBI_SellPrice = CBI_SellPrice;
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

        public String getCEI_NAME() {
            return CEI_NAME;
        }

        public void setCEI_NAME(String CEI_NAME) {
            this.CEI_NAME = CEI_NAME;
        }

        public int getCS_ID() {
            return CS_ID;
        }

        public void setCS_ID(int CS_ID) {
            this.CS_ID = CS_ID;
        }

        public int getS_Master() {
            return S_Master;
        }

        public void setS_Master(int S_Master) {
            this.S_Master = S_Master;
        }

        public int getGuohu() {
            return guohu;
        }

        public void setGuohu(int guohu) {
            this.guohu = guohu;
        }

        public int getQitian() {
            return qitian;
        }

        public void setQitian(int qitian) {
            this.qitian = qitian;
        }

        public int getSbcount() {
            return sbcount;
        }

        public void setSbcount(int sbcount) {
            this.sbcount = sbcount;
        }

        public int getScount() {
            return scount;
        }

        public void setScount(int scount) {
            this.scount = scount;
        }

        public int getYikoujia() {
            return yikoujia;
        }

        public void setYikoujia(int yikoujia) {
            this.yikoujia = yikoujia;
        }

        public int getZhibao() {
            return zhibao;
        }

        public void setZhibao(int zhibao) {
            this.zhibao = zhibao;
        }

        public String getS_Name() {
            return S_Name;
        }

        public void setS_Name(String S_Name) {
            this.S_Name = S_Name;
        }

        /**
         * The text lists the CBI_ fields except the middle, small and _s cover variants, plus
         * CEI_NAME, CS_ID, S_Master, the six lowercase counters and S_Name. It leaves out
         * DownPayment_W, IsFenQi, CM_Price, the CPR_ fields, the price-reminder pair, C_Name, the
         * three flags and VideoUrl, so log output never shows those values.
         */
        @Override
        public String toString() {
            return "JdataBean{" +
                    "CBI_ActivePrice=" + CBI_ActivePrice +
                    ", CBI_CarType=" + CBI_CarType +
                    ", CBI_CoverPic='" + CBI_CoverPic + '\'' +
                    ", CBI_CreateDate='" + CBI_CreateDate + '\'' +
                    ", CBI_Mileage=" + CBI_Mileage +
                    ", CBI_NO=" + CBI_NO +
                    ", CBI_OnDate='" + CBI_OnDate + '\'' +
                    ", CBI_OutPut=" + CBI_OutPut +
                    ", CBI_OutPutUnit='" + CBI_OutPutUnit + '\'' +
                    ", CBI_RefreshTime='" + CBI_RefreshTime + '\'' +
                    ", CBI_SellPrice=" + CBI_SellPrice +
                    ", CBI_State=" + CBI_State +
                    ", CBI_Title='" + CBI_Title + '\'' +
                    ", CEI_NAME='" + CEI_NAME + '\'' +
                    ", CS_ID=" + CS_ID +
                    ", S_Master=" + S_Master +
                    ", guohu=" + guohu +
                    ", qitian=" + qitian +
                    ", sbcount=" + sbcount +
                    ", scount=" + scount +
                    ", yikoujia=" + yikoujia +
                    ", zhibao=" + zhibao +
                    ", S_Name='" + S_Name + '\'' +
                    '}';
        }
    }
}
