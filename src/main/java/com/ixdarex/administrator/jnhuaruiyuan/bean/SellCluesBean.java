/*
 * Holds a list response of sales clues: the shared status envelope plus a List of JdataBean
 * entries, each pairing a QuickSellCarInfoBean with a CurrClueProgressBean and an untyped extra
 * value. QuickSellCarInfoBean carries a car-selling submission with its many ids, mileage,
 * registration year and month, price, seller contact, audit and check details;
 * CurrClueProgressBean carries a progress record with its state codes and timestamps. The beans
 * only store and return values, and ids that appear in both inner beans, such as QSI_ID and
 * VCI_IDCurr, are held separately with nothing keeping them equal. Every class is Serializable so
 * the whole tree serializes together.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * List is an interface, so serializing this bean succeeds only if the concrete list object and
 * every element are serializable; ArrayList is, and each JdataBean and its inner beans implement
 * Serializable for that reason.
 */
public class SellCluesBean implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    /**
     * Stored apart from jdata, so it need not equal jdata.size(); nothing here ties the two, and
     * code that pages through results must choose which one it relies on.
     */
    private int listcount;
    private Object ext;
    /**
     * Null until set, so check before iterating; null and an empty list are distinct states here.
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

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it are seen by
     * this bean.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    /**
     * Keeps the caller's list reference as-is, so later changes the caller makes to that list show
     * up here.
     */
    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * One clue entry; each of its three parts may independently be null when not set.
     */
    public static class JdataBean implements Serializable {

        private QuickSellCarInfoBean QuickSellCarInfo;
        private CurrClueProgressBean CurrClueProgress;
        /**
         * Object-typed, and CurrClueProgressBean has its own field of the same name; the two are
         * independent, so setting one does not change the other.
         */
        private Object CurrVirtualCurrencyIn;

        public QuickSellCarInfoBean getQuickSellCarInfo() {
            return QuickSellCarInfo;
        }

        public void setQuickSellCarInfo(QuickSellCarInfoBean QuickSellCarInfo) {
            this.QuickSellCarInfo = QuickSellCarInfo;
        }

        public CurrClueProgressBean getCurrClueProgress() {
            return CurrClueProgress;
        }

        public void setCurrClueProgress(CurrClueProgressBean CurrClueProgress) {
            this.CurrClueProgress = CurrClueProgress;
        }

        public Object getCurrVirtualCurrencyIn() {
            return CurrVirtualCurrencyIn;
        }

        public void setCurrVirtualCurrencyIn(Object CurrVirtualCurrencyIn) {
            this.CurrVirtualCurrencyIn = CurrVirtualCurrencyIn;
        }

        /**
         * Static nested inside the static JdataBean, so it can be created directly without any
         * outer instance.
         */
        public static class QuickSellCarInfoBean implements Serializable {

            /**
             * The many int id fields default to 0 when unset, so a 0 cannot be told apart from a
             * real id 0.
             */
            private int CBI_NO;
            private int P_ID;
            private int C_ID;
            private int D_ID;
            private int CT_ID;
            private int CB_ID;
            private int CS_ID;
            private int UI_ID;
            private int QSI_ID;
            /**
             * An int, so fractional values cannot be stored; no unit is fixed by this code.
             */
            private int QSI_Mileage;
            /**
             * The registration date is split into two ints that the caller must recombine; an
             * unset month reads 0, which lies outside 1 to 12, so check it before formatting.
             */
            private int QSI_OnCardYear;
            private int QSI_OnCardMonth;
            private String QSI_Pics;
            /**
             * Untyped while the similar QSI_ReplyIntro is a String, so check the runtime type
             * before casting.
             */
            private Object QSI_Intro;
            /**
             * A double, so decimal amounts can carry binary rounding, e.g. 0.1 + 0.2 gives
             * 0.30000000000000004; round before display or comparison.
             */
            private double QSI_Price;
            private boolean QSI_ContaintTransfer;
            private boolean QSI_DisPrice;
            private String QSI_Name;
            /**
             * An int code with no mapping to meanings defined here.
             */
            private int QSI_Sex;
            private String QSI_Phone;
            /**
             * QSI_Phone, QSI_Phone2 and QSI_OwnerTel are separate Strings; none is checked,
             * normalized or compared with the others here.
             */
            private String QSI_Phone2;
            private int QSI_Source;
            private String QSI_Date;
            /**
             * An int code while QSI_IsEffective is a boolean, so the two states are read
             * differently: compare the first against its code values and test the second directly.
             */
            private int QSI_IsAudit;
            private String QSI_AuditName;
            private String QSI_AuditDate;
            private boolean QSI_IsEffective;
            private String QSI_ReplyIntro;
            private int CY_ID;
            private int CM_ID;
            private int CG_ID;
            private int QSI_SysSource;
            /**
             * QSI_CheckTime and QSI_Date are raw Strings with no parsing here.
             */
            private String QSI_CheckTime;
            private String QSI_CheckAddress;
            private String QSI_CarTitle;
            private String QSI_CarNumber;
            private String QSI_OwnerTel;
            private int QSI_DataType;
            /**
             * CP_IDCurr and VCI_IDCurr share names with ids held in CurrClueProgressBean (CP_ID
             * and VCI_IDCurr); setting a value on one bean does not update the other.
             */
            private int CP_IDCurr;
            private int VCI_IDCurr;
            private int QSI_ShareUid;
            /**
             * Declared last, but its accessors come first in the class.
             */
            private String QSI_Num;

            public String getQSI_Num() {
                return QSI_Num;
            }

            /**
             * Returns this, so new QuickSellCarInfoBean().setQSI_Num("A1") yields the bean for
             * further calls; every other setter in this class returns void and ends a chain.
             */
            public QuickSellCarInfoBean setQSI_Num(String QSI_Num) {
                this.QSI_Num = QSI_Num;
                return this;
            }


            public int getCBI_NO() {
                return CBI_NO;
            }

            public void setCBI_NO(int CBI_NO) {
                this.CBI_NO = CBI_NO;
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

            public int getD_ID() {
                return D_ID;
            }

            public void setD_ID(int D_ID) {
                this.D_ID = D_ID;
            }

            public int getCT_ID() {
                return CT_ID;
            }

            public void setCT_ID(int CT_ID) {
                this.CT_ID = CT_ID;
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

            public int getUI_ID() {
                return UI_ID;
            }

            public void setUI_ID(int UI_ID) {
                this.UI_ID = UI_ID;
            }

            public int getQSI_ID() {
                return QSI_ID;
            }

            public void setQSI_ID(int QSI_ID) {
                this.QSI_ID = QSI_ID;
            }

            public int getQSI_Mileage() {
                return QSI_Mileage;
            }

            public void setQSI_Mileage(int QSI_Mileage) {
                this.QSI_Mileage = QSI_Mileage;
            }

            public int getQSI_OnCardYear() {
                return QSI_OnCardYear;
            }

            public void setQSI_OnCardYear(int QSI_OnCardYear) {
                this.QSI_OnCardYear = QSI_OnCardYear;
            }

            public int getQSI_OnCardMonth() {
                return QSI_OnCardMonth;
            }

            public void setQSI_OnCardMonth(int QSI_OnCardMonth) {
                this.QSI_OnCardMonth = QSI_OnCardMonth;
            }

            public String getQSI_Pics() {
                return QSI_Pics;
            }

            public void setQSI_Pics(String QSI_Pics) {
                this.QSI_Pics = QSI_Pics;
            }

            public Object getQSI_Intro() {
                return QSI_Intro;
            }

            public void setQSI_Intro(Object QSI_Intro) {
                this.QSI_Intro = QSI_Intro;
            }

            /**
             * Returns the raw double; any formatting or rounding for display is left to the
             * caller.
             */
            public double getQSI_Price() {
                return QSI_Price;
            }

            public void setQSI_Price(double QSI_Price) {
                this.QSI_Price = QSI_Price;
            }

            public boolean isQSI_ContaintTransfer() {
                return QSI_ContaintTransfer;
            }

            public void setQSI_ContaintTransfer(boolean QSI_ContaintTransfer) {
                this.QSI_ContaintTransfer = QSI_ContaintTransfer;
            }

            public boolean isQSI_DisPrice() {
                return QSI_DisPrice;
            }

            public void setQSI_DisPrice(boolean QSI_DisPrice) {
                this.QSI_DisPrice = QSI_DisPrice;
            }

            public String getQSI_Name() {
                return QSI_Name;
            }

            public void setQSI_Name(String QSI_Name) {
                this.QSI_Name = QSI_Name;
            }

            public int getQSI_Sex() {
                return QSI_Sex;
            }

            public void setQSI_Sex(int QSI_Sex) {
                this.QSI_Sex = QSI_Sex;
            }

            public String getQSI_Phone() {
                return QSI_Phone;
            }

            public void setQSI_Phone(String QSI_Phone) {
                this.QSI_Phone = QSI_Phone;
            }

            public String getQSI_Phone2() {
                return QSI_Phone2;
            }

            public void setQSI_Phone2(String QSI_Phone2) {
                this.QSI_Phone2 = QSI_Phone2;
            }

            public int getQSI_Source() {
                return QSI_Source;
            }

            public void setQSI_Source(int QSI_Source) {
                this.QSI_Source = QSI_Source;
            }

            public String getQSI_Date() {
                return QSI_Date;
            }

            public void setQSI_Date(String QSI_Date) {
                this.QSI_Date = QSI_Date;
            }

            public int getQSI_IsAudit() {
                return QSI_IsAudit;
            }

            public void setQSI_IsAudit(int QSI_IsAudit) {
                this.QSI_IsAudit = QSI_IsAudit;
            }

            public String getQSI_AuditName() {
                return QSI_AuditName;
            }

            public void setQSI_AuditName(String QSI_AuditName) {
                this.QSI_AuditName = QSI_AuditName;
            }

            public String getQSI_AuditDate() {
                return QSI_AuditDate;
            }

            public void setQSI_AuditDate(String QSI_AuditDate) {
                this.QSI_AuditDate = QSI_AuditDate;
            }

            public boolean isQSI_IsEffective() {
                return QSI_IsEffective;
            }

            public void setQSI_IsEffective(boolean QSI_IsEffective) {
                this.QSI_IsEffective = QSI_IsEffective;
            }

            public String getQSI_ReplyIntro() {
                return QSI_ReplyIntro;
            }

            public void setQSI_ReplyIntro(String QSI_ReplyIntro) {
                this.QSI_ReplyIntro = QSI_ReplyIntro;
            }

            public int getCY_ID() {
                return CY_ID;
            }

            public void setCY_ID(int CY_ID) {
                this.CY_ID = CY_ID;
            }

            public int getCM_ID() {
                return CM_ID;
            }

            public void setCM_ID(int CM_ID) {
                this.CM_ID = CM_ID;
            }

            public int getCG_ID() {
                return CG_ID;
            }

            public void setCG_ID(int CG_ID) {
                this.CG_ID = CG_ID;
            }

            public int getQSI_SysSource() {
                return QSI_SysSource;
            }

            public void setQSI_SysSource(int QSI_SysSource) {
                this.QSI_SysSource = QSI_SysSource;
            }

            public String getQSI_CheckTime() {
                return QSI_CheckTime;
            }

            public void setQSI_CheckTime(String QSI_CheckTime) {
                this.QSI_CheckTime = QSI_CheckTime;
            }

            public String getQSI_CheckAddress() {
                return QSI_CheckAddress;
            }

            public void setQSI_CheckAddress(String QSI_CheckAddress) {
                this.QSI_CheckAddress = QSI_CheckAddress;
            }

            public String getQSI_CarTitle() {
                return QSI_CarTitle;
            }

            public void setQSI_CarTitle(String QSI_CarTitle) {
                this.QSI_CarTitle = QSI_CarTitle;
            }

            public String getQSI_CarNumber() {
                return QSI_CarNumber;
            }

            public void setQSI_CarNumber(String QSI_CarNumber) {
                this.QSI_CarNumber = QSI_CarNumber;
            }

            public String getQSI_OwnerTel() {
                return QSI_OwnerTel;
            }

            public void setQSI_OwnerTel(String QSI_OwnerTel) {
                this.QSI_OwnerTel = QSI_OwnerTel;
            }

            public int getQSI_DataType() {
                return QSI_DataType;
            }

            public void setQSI_DataType(int QSI_DataType) {
                this.QSI_DataType = QSI_DataType;
            }

            public int getCP_IDCurr() {
                return CP_IDCurr;
            }

            public void setCP_IDCurr(int CP_IDCurr) {
                this.CP_IDCurr = CP_IDCurr;
            }

            public int getVCI_IDCurr() {
                return VCI_IDCurr;
            }

            public void setVCI_IDCurr(int VCI_IDCurr) {
                this.VCI_IDCurr = VCI_IDCurr;
            }

            public int getQSI_ShareUid() {
                return QSI_ShareUid;
            }

            public void setQSI_ShareUid(int QSI_ShareUid) {
                this.QSI_ShareUid = QSI_ShareUid;
            }
        }

        /**
         * Static nested progress record; every field starts as null, 0 or false until set.
         */
        public static class CurrClueProgressBean implements Serializable {

            private int CP_ID;
            /**
             * Should match the QSI_ID of the paired QuickSellCarInfoBean, but nothing here
             * enforces or checks that match.
             */
            private int QSI_ID;
            private String CP_Remarks;
            /**
             * CP_BusinessState and CP_State are separate int codes; no values or transitions
             * between them are defined in this class.
             */
            private int CP_BusinessState;
            private int CP_State;
            /**
             * Creator and Modifier are untyped Objects whose runtime type is set by whatever fills
             * them, while CreateTime and ModifyTime are raw Strings with no parsing here.
             */
            private Object Creator;
            private String CreateTime;
            private Object Modifier;
            private String ModifyTime;
            /**
             * Independent copy of the id that QuickSellCarInfoBean also stores as VCI_IDCurr;
             * changing one leaves the other as it was.
             */
            private int VCI_IDCurr;
            /**
             * Separate from the same-named field on the enclosing JdataBean; a value set on either
             * is not reflected in the other.
             */
            private Object CurrVirtualCurrencyIn;

            public int getCP_ID() {
                return CP_ID;
            }

            public void setCP_ID(int CP_ID) {
                this.CP_ID = CP_ID;
            }

            public int getQSI_ID() {
                return QSI_ID;
            }

            public void setQSI_ID(int QSI_ID) {
                this.QSI_ID = QSI_ID;
            }

            public String getCP_Remarks() {
                return CP_Remarks;
            }

            public void setCP_Remarks(String CP_Remarks) {
                this.CP_Remarks = CP_Remarks;
            }

            public int getCP_BusinessState() {
                return CP_BusinessState;
            }

            public void setCP_BusinessState(int CP_BusinessState) {
                this.CP_BusinessState = CP_BusinessState;
            }

            public int getCP_State() {
                return CP_State;
            }

            public void setCP_State(int CP_State) {
                this.CP_State = CP_State;
            }

            public Object getCreator() {
                return Creator;
            }

            public void setCreator(Object Creator) {
                this.Creator = Creator;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public Object getModifier() {
                return Modifier;
            }

            public void setModifier(Object Modifier) {
                this.Modifier = Modifier;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String ModifyTime) {
                this.ModifyTime = ModifyTime;
            }

            public int getVCI_IDCurr() {
                return VCI_IDCurr;
            }

            public void setVCI_IDCurr(int VCI_IDCurr) {
                this.VCI_IDCurr = VCI_IDCurr;
            }

            public Object getCurrVirtualCurrencyIn() {
                return CurrVirtualCurrencyIn;
            }

            /**
             * Stores any Object, so the value must be serializable at runtime for this bean to
             * serialize.
             */
            public void setCurrVirtualCurrencyIn(Object CurrVirtualCurrencyIn) {
                this.CurrVirtualCurrencyIn = CurrVirtualCurrencyIn;
            }
        }
    }
}
