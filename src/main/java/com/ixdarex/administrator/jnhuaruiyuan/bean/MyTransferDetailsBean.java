/*
 * Holds one response whose jdata is a single JdataBean rather than a list, alongside the usual
 * status fields and an untyped ext. JdataBean is a flat record of ints, doubles, Strings, a
 * boolean, an untyped PayCreatePerson and a list of Strings. Almost all of its setters return
 * void. setPay_QRCode alone returns the bean itself, so a call to it can be followed by another
 * call on the same object. Nothing here computes one field from another, so every value a reader
 * sees is exactly what was last set.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class MyTransferDetailsBean implements Serializable{

    private boolean state;
    private String statecode;
    private String message;
    /**
     * listcount is independent of jdata; with a single object in jdata, nothing here ties the
     * count to it.
     */
    private int listcount;
    /**
     * jdata is null until setJdata is called, so getJdata().getVin() on a fresh bean throws
     * NullPointerException.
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

    /**
     * A flat record of one item. Its field order and declaration place do not affect behaviour;
     * each field is reached only through its own accessor pair.
     */
    public static class JdataBean implements Serializable {
        /**
         * pay_QRCode is declared ahead of the other fields and is the only field whose setter
         * returns the bean.
         */
        private String pay_QRCode ;

        public String getPay_QRCode() {
            return pay_QRCode;
        }

        /**
         * Stores the value and then returns this, so bean.setPay_QRCode(code).setVin(v) compiles.
         * The chain ends there because setVin returns void.
         */
        public JdataBean setPay_QRCode(String pay_QRCode) {
            this.pay_QRCode = pay_QRCode;
            return this;
        }

        private int CTB_ID;
        private String CBI_Title;
        private String Vin;
        /**
         * CTB_Class, CTB_SmallClass and CTB_BusinessState are int codes. The Display... Strings
         * below are set separately, and nothing derives one from the other.
         */
        private int CTB_Class;
        private int CTB_SmallClass;
        private int CTB_BusinessState;
        /**
         * CTB_EndTime, PayCreateTime and pay_PayTime are raw Strings, never parsed here.
         */
        private String CTB_EndTime;
        private String CTB_Buyer_Tel;
        private String CTB_Seller_Tel;
        private String CTB_TicketName;
        /**
         * CTB_Amount, DiscountFee and pay_Fees are independent doubles. An amount of 100.0 with
         * DiscountFee 20.0 does not make pay_Fees 80.0 unless it is set so.
         */
        private double CTB_Amount;
        /**
         * IsPay is read by isIsPay() and written by setIsPay(), so the field name is kept after
         * the is prefix.
         */
        private boolean IsPay;
        private double DiscountFee;
        private String DisplayCTB_BusinessState;
        private String DisplayState;
        private String DisplayCTB_SmallClass;
        private int OrderId;
        private String OrderNum;
        private int PayTypeId;
        private String PayAccount;
        /**
         * PayCreatePerson is an untyped Object while PayCreatePerson_ID is an int. The two are
         * stored separately, and either can be set without the other.
         */
        private Object PayCreatePerson;
        private int PayCreatePerson_ID;
        private String PayCreateTime;
        private int TypeId;
        /**
         * pay_Result is an int code, and DisplayPayResult is its separately set String.
         */
        private int pay_Result;
        private String DisplayPayResult;
        private String DisplayPayType;
        private String DisplayPayUser;
        private String DisplayPayTime;
        /**
         * DisplayPayFees is a String kept apart from the double pay_Fees, so changing one never
         * updates the other.
         */
        private String DisplayPayFees;
        private String DisplayTypeId;
        private double pay_Fees;
        private String pay_PayTime;

        /**
         * Flowes is stored as the very list passed to setFlowes, so later changes made by the
         * caller show through getFlowes(). It stays null until set.
         */
        private List<String> Flowes;

        public int getCTB_ID() {
            return CTB_ID;
        }

        public void setCTB_ID(int CTB_ID) {
            this.CTB_ID = CTB_ID;
        }

        public String getCBI_Title() {
            return CBI_Title;
        }

        public void setCBI_Title(String CBI_Title) {
            this.CBI_Title = CBI_Title;
        }

        public String getVin() {
            return Vin;
        }

        public void setVin(String Vin) {
            this.Vin = Vin;
        }

        public int getCTB_Class() {
            return CTB_Class;
        }

        public void setCTB_Class(int CTB_Class) {
            this.CTB_Class = CTB_Class;
        }

        public int getCTB_SmallClass() {
            return CTB_SmallClass;
        }

        public void setCTB_SmallClass(int CTB_SmallClass) {
            this.CTB_SmallClass = CTB_SmallClass;
        }

        public int getCTB_BusinessState() {
            return CTB_BusinessState;
        }

        public void setCTB_BusinessState(int CTB_BusinessState) {
            this.CTB_BusinessState = CTB_BusinessState;
        }

        public String getCTB_EndTime() {
            return CTB_EndTime;
        }

        public void setCTB_EndTime(String CTB_EndTime) {
            this.CTB_EndTime = CTB_EndTime;
        }

        public String getCTB_Buyer_Tel() {
            return CTB_Buyer_Tel;
        }

        public void setCTB_Buyer_Tel(String CTB_Buyer_Tel) {
            this.CTB_Buyer_Tel = CTB_Buyer_Tel;
        }

        public String getCTB_Seller_Tel() {
            return CTB_Seller_Tel;
        }

        public void setCTB_Seller_Tel(String CTB_Seller_Tel) {
            this.CTB_Seller_Tel = CTB_Seller_Tel;
        }

        public String getCTB_TicketName() {
            return CTB_TicketName;
        }

        public void setCTB_TicketName(String CTB_TicketName) {
            this.CTB_TicketName = CTB_TicketName;
        }

        public double getCTB_Amount() {
            return CTB_Amount;
        }

        public void setCTB_Amount(double CTB_Amount) {
            this.CTB_Amount = CTB_Amount;
        }

        public boolean isIsPay() {
            return IsPay;
        }

        public void setIsPay(boolean IsPay) {
            this.IsPay = IsPay;
        }

        public double getDiscountFee() {
            return DiscountFee;
        }

        public void setDiscountFee(double DiscountFee) {
            this.DiscountFee = DiscountFee;
        }

        public String getDisplayCTB_BusinessState() {
            return DisplayCTB_BusinessState;
        }

        public void setDisplayCTB_BusinessState(String DisplayCTB_BusinessState) {
            this.DisplayCTB_BusinessState = DisplayCTB_BusinessState;
        }

        public String getDisplayState() {
            return DisplayState;
        }

        public void setDisplayState(String DisplayState) {
            this.DisplayState = DisplayState;
        }

        public String getDisplayCTB_SmallClass() {
            return DisplayCTB_SmallClass;
        }

        public void setDisplayCTB_SmallClass(String DisplayCTB_SmallClass) {
            this.DisplayCTB_SmallClass = DisplayCTB_SmallClass;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

        /**
         * The accessors for pay_Result, pay_Fees and pay_PayTime capitalise the first letter,
         * while the fields themselves start lower-case.
         */
        public int getPay_Result() {
            return pay_Result;
        }

        public void setPay_Result(int pay_Result) {
            this.pay_Result = pay_Result;
        }

        public int getPayTypeId() {
            return PayTypeId;
        }

        public void setPayTypeId(int PayTypeId) {
            this.PayTypeId = PayTypeId;
        }

        public double getPay_Fees() {
            return pay_Fees;
        }

        public void setPay_Fees(double pay_Fees) {
            this.pay_Fees = pay_Fees;
        }

        public String getPay_PayTime() {
            return pay_PayTime;
        }

        public void setPay_PayTime(String pay_PayTime) {
            this.pay_PayTime = pay_PayTime;
        }

        public String getPayAccount() {
            return PayAccount;
        }

        public void setPayAccount(String PayAccount) {
            this.PayAccount = PayAccount;
        }

        public Object getPayCreatePerson() {
            return PayCreatePerson;
        }

        public void setPayCreatePerson(Object PayCreatePerson) {
            this.PayCreatePerson = PayCreatePerson;
        }

        public int getPayCreatePerson_ID() {
            return PayCreatePerson_ID;
        }

        public void setPayCreatePerson_ID(int PayCreatePerson_ID) {
            this.PayCreatePerson_ID = PayCreatePerson_ID;
        }

        public String getPayCreateTime() {
            return PayCreateTime;
        }

        public void setPayCreateTime(String PayCreateTime) {
            this.PayCreateTime = PayCreateTime;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int TypeId) {
            this.TypeId = TypeId;
        }

        public String getDisplayPayResult() {
            return DisplayPayResult;
        }

        public void setDisplayPayResult(String DisplayPayResult) {
            this.DisplayPayResult = DisplayPayResult;
        }

        public String getDisplayPayType() {
            return DisplayPayType;
        }

        public void setDisplayPayType(String DisplayPayType) {
            this.DisplayPayType = DisplayPayType;
        }

        public String getDisplayPayUser() {
            return DisplayPayUser;
        }

        public void setDisplayPayUser(String DisplayPayUser) {
            this.DisplayPayUser = DisplayPayUser;
        }

        public String getDisplayPayTime() {
            return DisplayPayTime;
        }

        public void setDisplayPayTime(String DisplayPayTime) {
            this.DisplayPayTime = DisplayPayTime;
        }

        public String getDisplayPayFees() {
            return DisplayPayFees;
        }

        public void setDisplayPayFees(String DisplayPayFees) {
            this.DisplayPayFees = DisplayPayFees;
        }

        public String getDisplayTypeId() {
            return DisplayTypeId;
        }

        public void setDisplayTypeId(String DisplayTypeId) {
            this.DisplayTypeId = DisplayTypeId;
        }

        /**
         * Returns the stored list itself, so changes made through the returned reference alter
         * this bean's contents.
         */
        public List<String> getFlowes() {
            return Flowes;
        }

        public void setFlowes(List<String> Flowes) {
            this.Flowes = Flowes;
        }
    }
}
