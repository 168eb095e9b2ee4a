/*
 * Holds a status flag, a status code, a message, a count and a single nested entry. That entry
 * holds ids, money amounts as doubles, two flags, audit strings and a list of deeper entries with
 * their own prices, dates, flags and ids. The three levels are linked only by references: the top
 * object points to one JdataBean, which points to a list of ModelWYJBean elements. Every method is
 * a plain getter or setter, so no amount is computed, rounded or checked here. All three classes
 * are Serializable, which Java requires of every object reached through these fields when the top
 * object is serialized.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class RechargeBean implements Serializable {

    /**
     * A single object rather than a list as in the sibling beans, so listcount has no list here to
     * match; jdata stays null until setJdata runs.
     */
    private JdataBean jdata;
    private int listcount;
    private String message;
    private boolean state;
    private String statecode;


    public JdataBean getJdata() {
        return jdata;
    }

    public void setJdata(JdataBean jdata) {
        this.jdata = jdata;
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
     * Static, so it can be created without a RechargeBean and carries no hidden reference to one.
     */
    public static class JdataBean implements Serializable {

        private int ACR_ID;
        /**
         * Money values are binary doubles, so arithmetic on them can drift: 0.1 + 0.2 yields
         * 0.30000000000000004, so round or format sums before comparing or showing them.
         */
        private double MoneyWYJ;
        /**
         * Both flags default to false until set; their getters are isIsExistsWYJ and isIsCash,
         * with the prefix doubled.
         */
        private boolean IsExistsWYJ;
        private boolean IsCash;
        private double ACR_WYJ;
        private double VCA_Amount;
        private double VCA_Frozen;
        private String Creator;
        /**
         * ModifyTime and ApData_Date are strings kept exactly as set; no date type or format is
         * imposed.
         */
        private String ModifyTime;
        private String Modifier;
        private int Data_Version;
        private String ApData_Date;
        /**
         * Null until setModelWYJ is called; the getter returns this same list, so changes made
         * through it show up in this entry.
         */
        private List<ModelWYJBean> ModelWYJ;

        public int getACR_ID() {
            return ACR_ID;
        }

        public void setACR_ID(int ACR_ID) {
            this.ACR_ID = ACR_ID;
        }

        public double getMoneyWYJ() {
            return MoneyWYJ;
        }

        public void setMoneyWYJ(double MoneyWYJ) {
            this.MoneyWYJ = MoneyWYJ;
        }

        public boolean isIsExistsWYJ() {
            return IsExistsWYJ;
        }

        public void setIsExistsWYJ(boolean IsExistsWYJ) {
            this.IsExistsWYJ = IsExistsWYJ;
        }

        public boolean isIsCash() {
            return IsCash;
        }

        public void setIsCash(boolean IsCash) {
            this.IsCash = IsCash;
        }

        public double getACR_WYJ() {
            return ACR_WYJ;
        }

        public void setACR_WYJ(double ACR_WYJ) {
            this.ACR_WYJ = ACR_WYJ;
        }

        public double getVCA_Amount() {
            return VCA_Amount;
        }

        public void setVCA_Amount(double VCA_Amount) {
            this.VCA_Amount = VCA_Amount;
        }

        public double getVCA_Frozen() {
            return VCA_Frozen;
        }

        public void setVCA_Frozen(double VCA_Frozen) {
            this.VCA_Frozen = VCA_Frozen;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        public int getData_Version() {
            return Data_Version;
        }

        public void setData_Version(int Data_Version) {
            this.Data_Version = Data_Version;
        }

        public String getApData_Date() {
            return ApData_Date;
        }

        public void setApData_Date(String ApData_Date) {
            this.ApData_Date = ApData_Date;
        }

        public List<ModelWYJBean> getModelWYJ() {
            return ModelWYJ;
        }

        public void setModelWYJ(List<ModelWYJBean> ModelWYJ) {
            this.ModelWYJ = ModelWYJ;
        }

        /**
         * Static and nested inside JdataBean, so elements need neither a JdataBean nor a
         * RechargeBean instance to exist.
         */
        public static class ModelWYJBean implements Serializable {

            /**
             * Has the same name as JdataBean's ACR_ID, but nothing here sets one from the other or
             * checks that they match.
             */
            private int ACR_ID;
            private String AddTime;
            private int CBI_NO;
            /**
             * Sdate, Edate and the other time fields are strings with no parsing, so nothing here
             * checks that Edate comes after Sdate.
             */
            private String Sdate;
            private String Edate;
            /**
             * An int, unlike the boolean state flag on RechargeBean; an unset value reads 0.
             */
            private int State;
            /**
             * MinAuctionPrice, PriceUnit, FinalPrice and WY_Money are independent doubles;
             * FinalPrice is stored as given and is not derived from MinAuctionPrice or PriceUnit.
             */
            private double MinAuctionPrice;
            private double PriceUnit;
            private double FinalPrice;
            private double WY_Money;
            private String WY_Time;
            private boolean WY_NeedPay;
            private int SourceFrom;
            private String Win_Name;
            /**
             * Winner, Order_ID and WY_Order_ID are ints, so an unset id reads 0 rather than null
             * and cannot be told apart from a real 0.
             */
            private int Winner;
            private int Order_ID;
            private int WY_Order_ID;

            public int getACR_ID() {
                return ACR_ID;
            }

            public void setACR_ID(int ACR_ID) {
                this.ACR_ID = ACR_ID;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public int getCBI_NO() {
                return CBI_NO;
            }

            public void setCBI_NO(int CBI_NO) {
                this.CBI_NO = CBI_NO;
            }

            public String getSdate() {
                return Sdate;
            }

            public void setSdate(String Sdate) {
                this.Sdate = Sdate;
            }

            public String getEdate() {
                return Edate;
            }

            public void setEdate(String Edate) {
                this.Edate = Edate;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public double getMinAuctionPrice() {
                return MinAuctionPrice;
            }

            public void setMinAuctionPrice(double MinAuctionPrice) {
                this.MinAuctionPrice = MinAuctionPrice;
            }

            public double getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(double PriceUnit) {
                this.PriceUnit = PriceUnit;
            }

            public double getFinalPrice() {
                return FinalPrice;
            }

            public void setFinalPrice(double FinalPrice) {
                this.FinalPrice = FinalPrice;
            }

            public double getWY_Money() {
                return WY_Money;
            }

            public void setWY_Money(double WY_Money) {
                this.WY_Money = WY_Money;
            }

            public String getWY_Time() {
                return WY_Time;
            }

            public void setWY_Time(String WY_Time) {
                this.WY_Time = WY_Time;
            }

            public boolean isWY_NeedPay() {
                return WY_NeedPay;
            }

            public void setWY_NeedPay(boolean WY_NeedPay) {
                this.WY_NeedPay = WY_NeedPay;
            }

            public int getSourceFrom() {
                return SourceFrom;
            }

            public void setSourceFrom(int SourceFrom) {
                this.SourceFrom = SourceFrom;
            }

            public String getWin_Name() {
                return Win_Name;
            }

            public void setWin_Name(String Win_Name) {
                this.Win_Name = Win_Name;
            }

            public int getWinner() {
                return Winner;
            }

            public void setWinner(int Winner) {
                this.Winner = Winner;
            }

            public int getOrder_ID() {
                return Order_ID;
            }

            public void setOrder_ID(int Order_ID) {
                this.Order_ID = Order_ID;
            }

            public int getWY_Order_ID() {
                return WY_Order_ID;
            }

            public void setWY_Order_ID(int WY_Order_ID) {
                this.WY_Order_ID = WY_Order_ID;
            }
        }
    }
}
