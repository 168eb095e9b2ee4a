/*
 * Holds one response made of status fields (state, statecode, message, listcount), a small ExtBean
 * of three int counters and a list of JdataBean records. Each JdataBean record is a flat set of
 * ints, doubles and Strings. Every member is a plain getter or setter with no checks or derived
 * values. On a fresh object the ints read 0, the boolean reads false, the doubles read 0.0 and
 * every reference, including ext and the list, reads null. The outer class is marked Serializable;
 * the two nested types are static, so each can be built on its own without an outer instance.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * getJdata() hands back the very list passed to setJdata(), not a copy, and returns null until it
 * is set, so a caller has to handle null before iterating.
 */
public class MyCarBean implements Serializable{

    private boolean state;
    /**
     * statecode and message are typed Object, unlike the String versions in the other response
     * beans, so a reader cannot assume their runtime type and has to check or cast.
     */
    private Object statecode;
    private Object message;
    /**
     * listcount is stored apart from jdata and nothing here keeps it equal to jdata.size(), so a
     * count of 5 can sit beside a list of 2 entries or a null list.
     */
    private int listcount;
    /**
     * ext stays null until setExt is called, so getExt().getState1() on a fresh bean throws
     * NullPointerException.
     */
    private ExtBean ext;
    private List<JdataBean> jdata;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public Object getStatecode() {
        return statecode;
    }

    public void setStatecode(Object statecode) {
        this.statecode = statecode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }



    /**
     * Three independent int counters, each 0 until set. The fields start with a capital letter,
     * while their accessors are getState1, setState1 and so on.
     */
    public static class ExtBean {

        private int State1;
        private int State2;
        private int State3;

        public int getState1() {
            return State1;
        }

        public void setState1(int State1) {
            this.State1 = State1;
        }

        public int getState2() {
            return State2;
        }

        public void setState2(int State2) {
            this.State2 = State2;
        }

        public int getState3() {
            return State3;
        }

        public void setState3(int State3) {
            this.State3 = State3;
        }
    }

    /**
     * One entry of the jdata list. Identifiers and codes are ints, amounts are doubles, and names,
     * dates and a link are Strings, each 0, 0.0 or null until set.
     */
    public static class JdataBean {

        /**
         * CR_ID, UI_ID, CR_State and C_ID are four separate ints, and setting one never changes
         * another.
         */
        private int CR_ID;
        private int UI_ID;
        private int CR_State;
        private int C_ID;
        private String C_ActivityName;
        private String C_Name;
        /**
         * C_Money and TotolMoney are separate doubles, and neither is computed from the other or
         * from C_Num. A record with C_Money 10.0 and C_Num 3 keeps whatever TotolMoney was set, or
         * 0.0 if none was.
         */
        private double C_Money;
        private double TotolMoney;
        /**
         * Each int code here (C_Type, C_DateType, C_ApplyType, C_Reuse, C_Restrict, C_Undertake
         * and later C_State) is paired with a String field of the same stem plus Name. The two are
         * set independently, and nothing keeps them in agreement.
         */
        private int C_Type;
        private String C_TypeName;
        private int C_DateType;
        private String C_DateTypeName;
        /**
         * The start and end dates are raw Strings. Nothing here parses them or checks that
         * C_StartDate comes before C_EndDate.
         */
        private String C_StartDate;
        private String C_EndDate;
        private int C_ApplyType;
        private String C_ApplyTypeName;
        private int C_Num;
        private int C_Reuse;
        private String C_ReuseName;
        private int C_Restrict;
        private String C_RestrictName;
        private int C_Undertake;
        private String C_UndertakeName;
        /**
         * C_Href is stored exactly as given, with no format check.
         */
        private String C_Href;
        /**
         * AddUserId and UpdateUserId read 0 both when unset and when set to 0, so the two cases
         * cannot be told apart from the value alone.
         */
        private int AddUserId;
        private int UpdateUserId;
        /**
         * AddTime and UpdateTime are raw Strings like the dates above.
         */
        private String AddTime;
        private String UpdateTime;
        private int C_State;
        private String C_StateName;

        public int getCR_ID() {
            return CR_ID;
        }

        public void setCR_ID(int CR_ID) {
            this.CR_ID = CR_ID;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public int getCR_State() {
            return CR_State;
        }

        public void setCR_State(int CR_State) {
            this.CR_State = CR_State;
        }

        public int getC_ID() {
            return C_ID;
        }

        public void setC_ID(int C_ID) {
            this.C_ID = C_ID;
        }

        public String getC_ActivityName() {
            return C_ActivityName;
        }

        public void setC_ActivityName(String C_ActivityName) {
            this.C_ActivityName = C_ActivityName;
        }

        public String getC_Name() {
            return C_Name;
        }

        public void setC_Name(String C_Name) {
            this.C_Name = C_Name;
        }

        public double getC_Money() {
            return C_Money;
        }

        public void setC_Money(double C_Money) {
            this.C_Money = C_Money;
        }

        /**
         * Returns only the stored value; no total over C_Money or C_Num is calculated here.
         */
        public double getTotolMoney() {
            return TotolMoney;
        }

        public void setTotolMoney(double TotolMoney) {
            this.TotolMoney = TotolMoney;
        }

        public int getC_Type() {
            return C_Type;
        }

        public void setC_Type(int C_Type) {
            this.C_Type = C_Type;
        }

        public String getC_TypeName() {
            return C_TypeName;
        }

        public void setC_TypeName(String C_TypeName) {
            this.C_TypeName = C_TypeName;
        }

        public int getC_DateType() {
            return C_DateType;
        }

        public void setC_DateType(int C_DateType) {
            this.C_DateType = C_DateType;
        }

        public String getC_DateTypeName() {
            return C_DateTypeName;
        }

        public void setC_DateTypeName(String C_DateTypeName) {
            this.C_DateTypeName = C_DateTypeName;
        }

        public String getC_StartDate() {
            return C_StartDate;
        }

        public void setC_StartDate(String C_StartDate) {
            this.C_StartDate = C_StartDate;
        }

        public String getC_EndDate() {
            return C_EndDate;
        }

        public void setC_EndDate(String C_EndDate) {
            this.C_EndDate = C_EndDate;
        }

        public int getC_ApplyType() {
            return C_ApplyType;
        }

        public void setC_ApplyType(int C_ApplyType) {
            this.C_ApplyType = C_ApplyType;
        }

        public String getC_ApplyTypeName() {
            return C_ApplyTypeName;
        }

        public void setC_ApplyTypeName(String C_ApplyTypeName) {
            this.C_ApplyTypeName = C_ApplyTypeName;
        }

        public int getC_Num() {
            return C_Num;
        }

        public void setC_Num(int C_Num) {
            this.C_Num = C_Num;
        }

        public int getC_Reuse() {
            return C_Reuse;
        }

        public void setC_Reuse(int C_Reuse) {
            this.C_Reuse = C_Reuse;
        }

        public String getC_ReuseName() {
            return C_ReuseName;
        }

        public void setC_ReuseName(String C_ReuseName) {
            this.C_ReuseName = C_ReuseName;
        }

        public int getC_Restrict() {
            return C_Restrict;
        }

        public void setC_Restrict(int C_Restrict) {
            this.C_Restrict = C_Restrict;
        }

        public String getC_RestrictName() {
            return C_RestrictName;
        }

        public void setC_RestrictName(String C_RestrictName) {
            this.C_RestrictName = C_RestrictName;
        }

        public int getC_Undertake() {
            return C_Undertake;
        }

        public void setC_Undertake(int C_Undertake) {
            this.C_Undertake = C_Undertake;
        }

        public String getC_UndertakeName() {
            return C_UndertakeName;
        }

        public void setC_UndertakeName(String C_UndertakeName) {
            this.C_UndertakeName = C_UndertakeName;
        }

        public String getC_Href() {
            return C_Href;
        }

        public void setC_Href(String C_Href) {
            this.C_Href = C_Href;
        }

        public int getAddUserId() {
            return AddUserId;
        }

        public void setAddUserId(int AddUserId) {
            this.AddUserId = AddUserId;
        }

        public int getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(int UpdateUserId) {
            this.UpdateUserId = UpdateUserId;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        /**
         * C_State is a different field from CR_State above, and each has its own accessor pair.
         */
        public int getC_State() {
            return C_State;
        }

        public void setC_State(int C_State) {
            this.C_State = C_State;
        }

        public String getC_StateName() {
            return C_StateName;
        }

        public void setC_StateName(String C_StateName) {
            this.C_StateName = C_StateName;
        }
    }
}
