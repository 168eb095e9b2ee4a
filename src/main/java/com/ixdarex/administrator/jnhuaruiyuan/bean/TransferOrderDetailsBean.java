/*
 * Holds a response envelope with a list of order rows. Each row pairs order fields, such as class,
 * business state, end time and VIN, with payment fields, such as fee, pay time, result and pay
 * type. Many values appear twice, once as a raw code or number and once as a Display string. The
 * class stores both and never derives one from the other, so they agree only if the caller sets
 * them together.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class TransferOrderDetailsBean implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    /**
     * The count is stored independently of jdata and is not checked against the list's size.
     */
    private int listcount;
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

    /**
     * Returns the list reference itself; it is null until setJdata is called, so callers iterate
     * only after a null check.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * One order row. CTB_ID and OrderNum are Strings while OrderId is an int, so the two kinds of
     * identifier cannot be compared directly without conversion.
     */
    public static class JdataBean {

        private String CTB_ID;
        private String CBI_Title;
        private String Vin;
        private int CTB_Class;
        private int CTB_SmallClass;
        private int CTB_BusinessState;
        private String CTB_EndTime;
        /**
         * IsPay is a separate flag from pay_Result and nothing here keeps the two in agreement;
         * for example, IsPay true with pay_Result still 0 can be stored.
         */
        private boolean IsPay;
        private String DisplayState;
        private String DisplayCTB_SmallClass;
        private int OrderId;
        private String OrderNum;
        private int PayTypeId;
        /**
         * pay_Fees is a double, so decimal amounts are kept in binary floating point; 0.1 + 0.2
         * gives 0.30000000000000004, which shows if fees are summed before being displayed.
         */
        private double pay_Fees;
        private String pay_PayTime;
        private int pay_Result;
        private String PayAccount;
        /**
         * PayCreatePerson is Object and is kept as assigned, beside the numeric
         * PayCreatePerson_ID.
         */
        private Object PayCreatePerson;
        private int PayCreatePerson_ID;
        private String PayCreateTime;
        private int TypeId;
        private String DisplayPayResult;
        private String DisplayPayType;
        private String DisplayPayUser;
        private String DisplayPayTime;
        private String DisplayPayFees;
        private String DisplayTypeId;

        public String getCTB_ID() {
            return CTB_ID;
        }

        /**
         * Unlike every other setter in this class, it returns this, so one more call can follow,
         * as in bean.setCTB_ID("A1").setCBI_Title("Title"). The chain ends at that next setter
         * because the others return void.
         */
        public JdataBean setCTB_ID(String CTB_ID) {
            this.CTB_ID = CTB_ID;
            return this;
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

        public void setVin(String vin) {
            Vin = vin;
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

        /**
         * The getter reads isIsPay because the boolean field name already starts with Is.
         */
        public boolean isIsPay() {
            return IsPay;
        }

        public void setIsPay(boolean IsPay) {
            this.IsPay = IsPay;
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

        public int getPay_Result() {
            return pay_Result;
        }

        public void setPay_Result(int pay_Result) {
            this.pay_Result = pay_Result;
        }

        public int getPayTypeId() {
            return PayTypeId;
        }

        public void setPayTypeId(int payTypeId) {
            PayTypeId = payTypeId;
        }

        /**
         * Returns the raw double; DisplayPayFees is a separately stored text form and is not
         * computed from this value.
         */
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

        /**
         * TypeId is an int and defaults to 0 when never set.
         */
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

        public void setDisplayPayUser(String displayPayUser) {
            DisplayPayUser = displayPayUser;
        }

        public String getDisplayPayTime() {
            return DisplayPayTime;
        }

        public void setDisplayPayTime(String displayPayTime) {
            DisplayPayTime = displayPayTime;
        }

        public String getDisplayPayFees() {
            return DisplayPayFees;
        }

        public void setDisplayPayFees(String displayPayFees) {
            DisplayPayFees = displayPayFees;
        }

        /**
         * Like the other Display strings it is only stored; setting TypeId to 2, for instance,
         * leaves DisplayTypeId unchanged.
         */
        public String getDisplayTypeId() {
            return DisplayTypeId;
        }

        public void setDisplayTypeId(String displayTypeId) {
            DisplayTypeId = displayTypeId;
        }
    }
}
