/*
 * Holds one order-detail response as a tree of mutable, Serializable beans. The outer envelope
 * carries a success flag, a status code string, a message, a count and an untyped extra value, and
 * its jdata field holds a JdataBean with the order, payment and display fields. JdataBean owns an
 * optional CarDepositOrderBean, an optional CarInfoBean and a list of OrderInfoLogAllBean entries,
 * and CarInfoBean owns a list of CarEvaluateDetailListBean rows. No method computes, validates or
 * converts anything: each getter returns the stored field and each setter overwrites it, so state
 * is shared only by reference, when a caller keeps a returned object or list. Calls may come in
 * any order, and a bean that was never filled reports null for references, 0 or 0.0 for numbers
 * and false for booleans.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope. The state flag and the statecode string are separate fields, and nothing
 * here ties a true state to any particular code, so a caller that tests one cannot assume the
 * other agrees. No serialVersionUID is declared, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field or non-private method therefore changes that value, and
 * previously serialized copies then fail to deserialize with InvalidClassException. The same holds
 * for each nested class below.
 */
public class OrderDetailsBean implements Serializable{

    /**
     * Primitive, so an envelope that was never populated reads false rather than null, and a false
     * that was sent cannot be told apart from one that was never set.
     */
    private boolean state;
    /**
     * Kept as a String rather than a number, so comparisons must go through equals and a null
     * value has to be ruled out before any method is called on it.
     */
    private String statecode;
    /**
     * Free text stored as given; it may be null when the envelope was built without it.
     */
    private String message;
    /**
     * Primitive count carried next to jdata. Nothing here derives it from the size of any list, so
     * it can differ from getJdata().getOrderInfoLogAll().size(), and it reads 0 when unset.
     */
    private int listcount;
    /**
     * A single payload object, not a list. It stays null until setJdata runs, so a chained read
     * such as getJdata().getOA_ID() needs a null check on the first call.
     */
    private JdataBean jdata;
    /**
     * Declared as Object, so it accepts any value, and readers must test with instanceof before
     * casting. When the envelope is serialized, whatever this holds must itself be Serializable,
     * or writeObject throws NotSerializableException for the whole tree.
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

    /**
     * Returns the stored JdataBean instance itself, so changes made through the returned object
     * are changes to this envelope.
     */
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
     * Payload for one order. Being a static nested class, it keeps no hidden reference to an
     * OrderDetailsBean and can be serialized or handed around on its own. It mixes raw values
     * (ids, type codes, fees) with Display-prefixed strings that carry text for showing. Each pair
     * is stored separately: setting OA_TypeId leaves DisplayOA_TypeId as it was and the reverse,
     * so a caller changing one must change its partner too.
     */
    public static class JdataBean implements Serializable {

        /**
         * Primitive id that reads 0 when absent, so an unset order and one whose id is 0 look the
         * same. OrderInfoLogAllBean declares an int of the same name, and nothing here checks that
         * the two agree.
         */
        private int OA_ID;
        /**
         * OA_Num is typed String, while OA_OrderNum on the next line is Object. A reader of
         * OA_OrderNum must check its runtime type, for example with instanceof String, before
         * treating it as text.
         */
        private String OA_Num;
        private Object OA_OrderNum;
        /**
         * OA_TypeId holds the raw code and DisplayOA_TypeId its text form. Nothing in this class
         * maps one to the other, so both must be set.
         */
        private int OA_TypeId;
        private String DisplayOA_TypeId;
        private int AddUserId;
        private String AddUserName;
        /**
         * CBI_NO through COI_Recycle reuse names that CarInfoBean also declares, with different
         * types. Here CBI_Title and COI_Recycle are Object, and there they are String. Copying
         * from this bean into a CarInfoBean therefore needs an explicit conversion, such as
         * String.valueOf on a non-null value.
         */
        private int CBI_NO;
        private double CBI_SellPrice;
        private Object CBI_Title;
        private Object COI_Recycle;
        /**
         * Times in this class are plain Strings, or Object where the source type varies. No
         * parsing or time-zone handling happens here, so comparing AddTime with ServerDateTime
         * means parsing both first.
         */
        private String AddTime;
        private String OA_Address;
        /**
         * Object-typed date. It may hold null, a String or any other value the filler chose, so
         * readers must branch on its runtime type.
         */
        private Object OA_ReceiveDate;
        private int OA_SaleId;
        private String OA_Expire;
        private String OA_SaleName;
        /**
         * Raw flow code, paired with DisplayFlowType below. The int defaults to 0 and no range is
         * enforced.
         */
        private int OA_FlowType;
        private String DisplayFlowType;
        /**
         * Money fields are binary doubles. A sum such as 0.1 + 0.2 gives 0.30000000000000004, so
         * totals built from OA_TotalFee, OA_YanBaoFee or TailFee differ from exact decimal
         * arithmetic and need rounding before equality tests or display.
         */
        private double OA_TotalFee;
        private double OA_YanBaoFee;
        /**
         * Text name stored beside the OA_YanBaoFee amount; the two are set independently.
         */
        private String OA_YanBaoTypeName;
        private String YanBaoEndDate;
        /**
         * TailFee and TailFeeDate are separate fields: a non-zero fee can sit next to a null date,
         * and the reverse, because nothing here couples them.
         */
        private double TailFee;
        private String TailFeeDate;
        /**
         * Field named IsClose, so its boolean getter becomes isIsClose and its setter setIsClose.
         */
        private boolean IsClose;
        private String OA_Mobile;
        private Object OA_FinishDate;
        /**
         * This run of fields repeats the payment fields of CarDepositOrderBean with different
         * types. Here PayTypeId is Object and pay_Fees is double, while there both are int. A fee
         * of 12.5 fits pay_Fees here, but moving it into the deposit bean's int field needs a
         * cast, and (int) 12.5 yields 12.
         */
        private int OrderId;
        private Object OrderNum;
        /**
         * Raw payment result code whose text partner is DisplayPayResult; setting one does not
         * update the other.
         */
        private int pay_Result;
        private Object PayTypeId;
        private double pay_Fees;
        private Object pay_PayTime;
        private Object PayAccount;

        /**
         * Stores the caller's list reference as is and returns this, so calls can chain, as in
         * bean.setOrderInfoLogAll(logs).setSale_Avatar(url). Because it returns the bean instead
         * of void, java.beans.Introspector does not report it as a write method, so tools that
         * find setters that way see OrderInfoLogAll as read-only.
         */
        public JdataBean setOrderInfoLogAll(List<OrderInfoLogAllBean> value) {
            OrderInfoLogAll = value;
            return this;
        }

        /**
         * Hands back the live list, not a copy. Adding or removing entries through it changes this
         * bean, and the result is null when no list was ever set.
         */
        public List<OrderInfoLogAllBean> getOrderInfoLogAll() {
            return OrderInfoLogAll;
        }

        /**
         * Java lets methods use a field declared later in the class, so placing this field after
         * its accessors changes nothing. Readers iterating it must handle both null and empty.
         */
        private List<OrderInfoLogAllBean> OrderInfoLogAll;
        /**
         * Plain String with the same chaining setter style as OrderInfoLogAll; it is null until
         * set.
         */
        private String Sale_Avatar;

        public String getSale_Avatar() {
            return Sale_Avatar;
        }

        /**
         * Returns this for chaining. Like setOrderInfoLogAll, it is not recognised as a bean write
         * method by java.beans.Introspector because of the non-void return.
         */
        public JdataBean setSale_Avatar(String value) {
            Sale_Avatar = value;
            return this;
        }

        /**
         * PayCreatePerson is Object while PayCreatePerson_ID is int. The two are set separately,
         * so an id can be present while the Object is null.
         */
        private Object PayCreatePerson;
        private int PayCreatePerson_ID;
        private String PayCreateTime;
        private int TypeId;
        /**
         * Each Display-prefixed field holds text that stands beside a raw value (pay_Result,
         * PayTypeId, pay_Fees, TypeId). They are independent copies, and no method keeps them in
         * step.
         */
        private String DisplayPayResult;
        private String DisplayPayType;
        private String DisplayPayUser;
        private String DisplayPayTime;
        /**
         * Unlike the other Display fields, this one is a double, the same type as pay_Fees here.
         * The two can still hold different numbers, since each has its own setter.
         */
        private double DisplayPayFees;
        private String DisplayTypeId;


        /**
         * Raw String supplied with the response. Nothing here compares it with the device clock,
         * so any countdown against OA_Expire or TailFeeDate has to parse both values elsewhere.
         */
        private String ServerDateTime;
        public String getServerDateTime() {
            return ServerDateTime;
        }

        public void setServerDateTime(String serverDateTime) {
            // The assignment works without this. because Java names are case sensitive:
            // serverDateTime is the parameter and ServerDateTime the field. Renaming the parameter
            // to match the field exactly would turn this line into a self-assignment that leaves
            // the field unchanged.
            ServerDateTime = serverDateTime;
        }

        /**
         * Both nested objects are optional and null until set. Their accessors use names
         * (CarDepositOrder, CarInfo) that differ from these field names.
         */
        private CarDepositOrderBean DepositOrder;
        private CarInfoBean CarInfoModel;


        /**
         * The getter is named for carDepositOrder, but the field is DepositOrder. Accessor-based
         * tools see the first name, while anything that works on fields, including Java
         * serialization, which records field names in the stream, sees the second.
         */
        public CarDepositOrderBean getCarDepositOrder() {
            return DepositOrder;
        }

        /**
         * Stores the reference without copying, so later edits to the passed CarDepositOrderBean
         * show up here.
         */
        public void setCarDepositOrder(CarDepositOrderBean carDepositOrder) {
            DepositOrder = carDepositOrder;
        }

        /**
         * Returns CarInfoModel under the name getCarInfo; the same field-versus-accessor naming
         * split as DepositOrder applies.
         */
        public CarInfoBean getCarInfo() {
            return CarInfoModel;
        }

        /**
         * Stores the caller's CarInfoBean reference; passing null clears the nested record.
         */
        public void setCarInfo(CarInfoBean carInfo) {
            CarInfoModel = carInfo;
        }

        /**
         * OA_Result and OA_PayType are Object, unlike the typed payment fields above, so readers
         * must check the runtime type before use. UI_Avatar and UI_Avatar_s are two separate
         * strings with no link between them.
         */
        private Object OA_Result;
        private Object OA_PayType;
        private String UI_Avatar;
        private String UI_Avatar_s;

        public Object getOA_Result() {
            return OA_Result;
        }

        public void setOA_Result(Object OA_Result) {
            this.OA_Result = OA_Result;
        }

        public Object getOA_PayType() {
            return OA_PayType;
        }

        public void setOA_PayType(Object OA_PayType) {
            this.OA_PayType = OA_PayType;
        }

        public String getUI_Avatar() {
            return UI_Avatar;
        }

        public void setUI_Avatar(String UI_Avatar) {
            this.UI_Avatar = UI_Avatar;
        }

        public String getUI_Avatar_s() {
            return UI_Avatar_s;
        }

        public void setUI_Avatar_s(String UI_Avatar_s) {
            this.UI_Avatar_s = UI_Avatar_s;
        }

        /**
         * Accessor names SaleTel map onto the field Sale_Tel, declared below, so a field-level
         * rename must update both methods.
         */
        public String getSaleTel() {
            return Sale_Tel;
        }

        public void setSaleTel(String saleTel) {
            Sale_Tel = saleTel;
        }

        /**
         * Declared after the accessors that use it, which Java allows. It is separate from
         * CarInfoBean's CBI_SaleTel and showTel, and nothing copies between them.
         */
        private String Sale_Tel;
        /**
         * Stored separately from CBI_SellPrice and OA_TotalFee. Nothing here computes one from the
         * others, so any difference among them comes from whoever set them.
         */
        private double RealPrice;

        public double getRealPrice() {
            return RealPrice;
        }

        /**
         * Parameter realPrice and field RealPrice differ only in case, which is why the plain
         * assignment reaches the field.
         */
        public void setRealPrice(double realPrice) {
            RealPrice = realPrice;
        }

        public String getOA_Num() {
            return OA_Num;
        }

        public void setOA_Num(String OA_Num) {
            this.OA_Num = OA_Num;
        }

        /**
         * Returns the primitive, 0 when never set; callers cannot tell that apart from a real id
         * of 0.
         */
        public int getOA_ID() {
            return OA_ID;
        }

        public void setOA_ID(int OA_ID) {
            this.OA_ID = OA_ID;
        }

        /**
         * Returns Object; callers must cast after checking the runtime type.
         */
        public Object getOA_OrderNum() {
            return OA_OrderNum;
        }

        public void setOA_OrderNum(Object OA_OrderNum) {
            this.OA_OrderNum = OA_OrderNum;
        }

        public int getOA_TypeId() {
            return OA_TypeId;
        }

        public void setOA_TypeId(int OA_TypeId) {
            this.OA_TypeId = OA_TypeId;
        }

        public String getDisplayOA_TypeId() {
            return DisplayOA_TypeId;
        }

        public void setDisplayOA_TypeId(String DisplayOA_TypeId) {
            this.DisplayOA_TypeId = DisplayOA_TypeId;
        }

        public int getAddUserId() {
            return AddUserId;
        }

        public void setAddUserId(int AddUserId) {
            this.AddUserId = AddUserId;
        }

        public String getAddUserName() {
            return AddUserName;
        }

        public void setAddUserName(String AddUserName) {
            this.AddUserName = AddUserName;
        }

        public int getCBI_NO() {
            return CBI_NO;
        }

        public void setCBI_NO(int CBI_NO) {
            this.CBI_NO = CBI_NO;
        }

        /**
         * Object-typed here, unlike CarInfoBean.getCBI_Title, which returns String. Code that
         * reads both must convert, not cast blindly, since a cast to String throws
         * ClassCastException on any other runtime type.
         */
        public Object getCBI_Title() {
            return CBI_Title;
        }

        public void setCBI_Title(Object CBI_Title) {
            this.CBI_Title = CBI_Title;
        }

        /**
         * Double price on the order, separate from CarInfoBean.CBI_SellPrice. Changing one leaves
         * the other as it was.
         */
        public double getCBI_SellPrice() {
            return CBI_SellPrice;
        }

        public void setCBI_SellPrice(double CBI_SellPrice) {
            this.CBI_SellPrice = CBI_SellPrice;
        }

        /**
         * Object-typed; the like-named field in CarInfoBean is String, so the two are not
         * interchangeable without conversion.
         */
        public Object getCOI_Recycle() {
            return COI_Recycle;
        }

        public void setCOI_Recycle(Object COI_Recycle) {
            this.COI_Recycle = COI_Recycle;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getOA_Address() {
            return OA_Address;
        }

        public void setOA_Address(String OA_Address) {
            this.OA_Address = OA_Address;
        }

        public Object getOA_ReceiveDate() {
            return OA_ReceiveDate;
        }

        public void setOA_ReceiveDate(Object OA_ReceiveDate) {
            this.OA_ReceiveDate = OA_ReceiveDate;
        }

        public int getOA_SaleId() {
            return OA_SaleId;
        }

        public void setOA_SaleId(int OA_SaleId) {
            this.OA_SaleId = OA_SaleId;
        }

        /**
         * OA_Expire is a String; nothing here turns it into a time or checks it against
         * ServerDateTime.
         */
        public String getOA_Expire() {
            return OA_Expire;
        }

        public void setOA_Expire(String OA_Expire) {
            this.OA_Expire = OA_Expire;
        }

        public String getOA_SaleName() {
            return OA_SaleName;
        }

        public void setOA_SaleName(String OA_SaleName) {
            this.OA_SaleName = OA_SaleName;
        }

        /**
         * Raw int code; its text form lives in DisplayFlowType and is set separately.
         */
        public int getOA_FlowType() {
            return OA_FlowType;
        }

        public void setOA_FlowType(int OA_FlowType) {
            this.OA_FlowType = OA_FlowType;
        }

        public String getDisplayFlowType() {
            return DisplayFlowType;
        }

        public void setDisplayFlowType(String DisplayFlowType) {
            this.DisplayFlowType = DisplayFlowType;
        }

        /**
         * Returns the stored double as is. No other field is summed into it here, so it is not
         * guaranteed to equal any combination of the other fee fields.
         */
        public double getOA_TotalFee() {
            return OA_TotalFee;
        }

        public void setOA_TotalFee(double OA_TotalFee) {
            this.OA_TotalFee = OA_TotalFee;
        }

        public double getOA_YanBaoFee() {
            return OA_YanBaoFee;
        }

        public void setOA_YanBaoFee(double OA_YanBaoFee) {
            this.OA_YanBaoFee = OA_YanBaoFee;
        }

        public String getOA_YanBaoTypeName() {
            return OA_YanBaoTypeName;
        }

        public void setOA_YanBaoTypeName(String OA_YanBaoTypeName) {
            this.OA_YanBaoTypeName = OA_YanBaoTypeName;
        }

        public String getYanBaoEndDate() {
            return YanBaoEndDate;
        }

        public void setYanBaoEndDate(String YanBaoEndDate) {
            this.YanBaoEndDate = YanBaoEndDate;
        }

        /**
         * Read without rounding; for example, a stored 0.1 + 0.2 comes back as
         * 0.30000000000000004.
         */
        public double getTailFee() {
            return TailFee;
        }

        public void setTailFee(double TailFee) {
            this.TailFee = TailFee;
        }

        public String getTailFeeDate() {
            return TailFeeDate;
        }

        public void setTailFeeDate(String TailFeeDate) {
            this.TailFeeDate = TailFeeDate;
        }

        /**
         * The is prefix sits on top of a field already named IsClose, giving isIsClose.
         * java.beans.Introspector strips the leading is and decapitalizes what remains, so the
         * discovered property name is isClose, not close.
         */
        public boolean isIsClose() {
            return IsClose;
        }

        public void setIsClose(boolean IsClose) {
            this.IsClose = IsClose;
        }

        public String getOA_Mobile() {
            return OA_Mobile;
        }

        public void setOA_Mobile(String OA_Mobile) {
            this.OA_Mobile = OA_Mobile;
        }

        /**
         * Object-typed date; null is the value when unset.
         */
        public Object getOA_FinishDate() {
            return OA_FinishDate;
        }

        public void setOA_FinishDate(Object OA_FinishDate) {
            this.OA_FinishDate = OA_FinishDate;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public Object getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(Object OrderNum) {
            this.OrderNum = OrderNum;
        }

        /**
         * Primitive result code; 0 both when unset and when the source supplied 0.
         */
        public int getPay_Result() {
            return pay_Result;
        }

        public void setPay_Result(int pay_Result) {
            this.pay_Result = pay_Result;
        }

        /**
         * Returns Object, while CarDepositOrderBean.getPayTypeId returns int. Comparing the two
         * means checking instanceof Number and calling intValue first; a plain cast to Integer
         * throws ClassCastException when the stored value is some other type.
         */
        public Object getPayTypeId() {
            return PayTypeId;
        }

        public void setPayTypeId(Object PayTypeId) {
            this.PayTypeId = PayTypeId;
        }

        /**
         * Double here; the like-named getter in CarDepositOrderBean and CarInfoBean returns int.
         */
        public double getPay_Fees() {
            return pay_Fees;
        }

        public void setPay_Fees(double pay_Fees) {
            this.pay_Fees = pay_Fees;
        }

        public Object getPay_PayTime() {
            return pay_PayTime;
        }

        public void setPay_PayTime(Object pay_PayTime) {
            this.pay_PayTime = pay_PayTime;
        }

        public Object getPayAccount() {
            return PayAccount;
        }

        public void setPayAccount(Object PayAccount) {
            this.PayAccount = PayAccount;
        }

        public Object getPayCreatePerson() {
            return PayCreatePerson;
        }

        public void setPayCreatePerson(Object PayCreatePerson) {
            this.PayCreatePerson = PayCreatePerson;
        }

        /**
         * Primitive id kept apart from the Object-typed PayCreatePerson; either can be set without
         * the other.
         */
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

        /**
         * Double text-partner of the fee; it is not derived from pay_Fees.
         */
        public double getDisplayPayFees() {
            return DisplayPayFees;
        }

        public void setDisplayPayFees(double DisplayPayFees) {
            this.DisplayPayFees = DisplayPayFees;
        }

        public String getDisplayTypeId() {
            return DisplayTypeId;
        }

        public void setDisplayTypeId(String DisplayTypeId) {
            this.DisplayTypeId = DisplayTypeId;
        }


        /**
         * Payment record attached to an order through JdataBean.DepositOrder. Its fields share
         * names with JdataBean's payment fields and with the tail of CarInfoBean, but here
         * PayTypeId and pay_Fees are int and the time and account fields are String, and it adds
         * ID, payid and pay_QRCode. The three copies are separate objects, so updating one leaves
         * the others as they were.
         */
        public static class CarDepositOrderBean implements Serializable {
            /**
             * ID and payid are separate identifiers of different types, an int and a String.
             * Neither is derived from the other.
             */
            private int ID;
            private String payid;
            private int OrderId;
            private String OrderNum;
            private int pay_Result;
            private int PayTypeId;
            /**
             * Whole numbers only, while DisplayPayFees below is double. The two can therefore
             * differ, for example pay_Fees 12 next to DisplayPayFees 12.5.
             */
            private int pay_Fees;
            private String pay_PayTime;
            private String PayAccount;
            /**
             * The one Object field in this bean; a reader must check its runtime type, and a
             * non-Serializable value here makes serializing the whole tree fail.
             */
            private Object PayCreatePerson;
            private int PayCreatePerson_ID;
            private String PayCreateTime;
            private int TypeId;
            /**
             * Text stored as given; nothing in this bean encodes, decodes or renders it.
             */
            private String pay_QRCode;
            private String DisplayPayResult;
            private String DisplayPayType;
            private String DisplayPayUser;
            private String DisplayPayTime;
            private double DisplayPayFees;
            private String DisplayTypeId;

            /**
             * Primitive id; 0 when never set.
             */
            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getPayid() {
                return payid;
            }

            public void setPayid(String payid) {
                this.payid = payid;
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

            /**
             * Int here, Object in JdataBean, so values from the two beans cannot be compared with
             * == until the Object one is unwrapped.
             */
            public int getPayTypeId() {
                return PayTypeId;
            }

            public void setPayTypeId(int PayTypeId) {
                this.PayTypeId = PayTypeId;
            }

            /**
             * Returns the int as stored. Any fractional part was lost before it reached this
             * field, because int cannot hold one.
             */
            public int getPay_Fees() {
                return pay_Fees;
            }

            public void setPay_Fees(int pay_Fees) {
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

            /**
             * Returns the stored text unchanged, or null when it was never set.
             */
            public String getPay_QRCode() {
                return pay_QRCode;
            }

            public void setPay_QRCode(String pay_QRCode) {
                this.pay_QRCode = pay_QRCode;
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

            /**
             * Double, unlike pay_Fees in this same bean; the two are set independently.
             */
            public double getDisplayPayFees() {
                return DisplayPayFees;
            }

            public void setDisplayPayFees(double DisplayPayFees) {
                this.DisplayPayFees = DisplayPayFees;
            }

            public String getDisplayTypeId() {
                return DisplayTypeId;
            }

            public void setDisplayTypeId(String DisplayTypeId) {
                this.DisplayTypeId = DisplayTypeId;
            }
        }

        /**
         * Full vehicle record attached through JdataBean.CarInfoModel. It is the largest type
         * here, with fields grouped by name prefix (CBI_, COI_, CEI_, CPI_, S_), several lists,
         * and at its end a copy of the payment fields that CarDepositOrderBean declares. Every
         * member is a stored value, and no getter computes from another field. As a static nested
         * class it can be created and serialized without a JdataBean.
         */
        public static class CarInfoBean implements Serializable {


            /**
             * Int vehicle number. JdataBean and CarEvaluateDetailListBean each hold their own
             * CBI_NO, and nothing here checks that the three agree.
             */
            private int CBI_NO;
            /**
             * String-typed here but Object in JdataBean, so copying from JdataBean needs a
             * conversion.
             */
            private String CBI_Title;
            private int CBI_State;
            private int CG_ID;
            private String CBI_OnDate;
            /**
             * The numeric value and its unit string are kept apart. Formatting must join them, and
             * either can be present without the other.
             */
            private double CBI_OutPut;
            private String CBI_OutPutUnit;
            private int CBI_TransferCount;
            private String CBI_InsuranceDate;
            private String CBI_GreenStand;
            private int CBI_CarStall;
            private int CBI_Mileage;
            /**
             * Object-typed; like every Object field here, it must be Serializable if the tree is
             * serialized.
             */
            private Object CBI_BasicConfig;
            private int CBI_SaleID;
            private String CBI_Sale;
            private String CBI_SaleTel;
            /**
             * Four cover-picture strings set independently. Nothing here derives one from another,
             * so any of them may be null while the others are set.
             */
            private String CBI_CoverPic;
            private String CBI_CoverPic_S;
            private String CBI_CoverPicMiddle;
            private String CBI_CoverPicSmall;
            private String CBI_KeyWord;
            private double CBI_GuidePrice;
            private String CBI_CreateDate;
            private String CBI_RefreshTime;
            private String CBI_OwnerIntro;
            private int P_ID;
            private int C_ID;
            private int CB_ID;
            private int CS_ID;
            private int CM_ID;
            /**
             * Several fields come as code-and-name pairs (CBI_FuelType with CBI_FuelTypeName,
             * CBI_InsuranceType with CBI_InsuranceTypeName, CBI_Engine with CBI_EngineName). Each
             * pair is two independent fields, so changing the code does not change the name.
             */
            private String CBI_Color;
            private String CBI_OriginalCarUsed;
            private String CBI_AnnualDate;
            private Object CBI_Fuel;
            private int CBI_Seats;
            private int CBI_FuelType;
            private String CBI_FuelTypeName;
            private int CBI_InsuranceType;
            private String CBI_InsuranceTypeName;
            private int CBI_Engine;
            private String CBI_EngineName;
            private int CBI_UserID;
            private int CBI_ClickNum;
            /**
             * Name kept as written; a caller must use CBI_FristPrice exactly when calling its
             * accessors. It is Object-typed, unlike the double price fields.
             */
            private Object CBI_FristPrice;
            private int CBI_Purchase;
            private String CB_BrandName;
            private String CB_WriteName;
            private String CS_Name;
            private String CS_WriteName;
            private String P_Name;
            private String C_Name;
            private String D_Name;
            private double CM_Price;
            /**
             * VC_ID is int while D_ID below is Object, even though both sit among id fields, so
             * they need different handling when compared.
             */
            private int VC_ID;
            private Object D_ID;
            private int CBI_ID;
            private Object CBI_InsuranceItd;
            private Object CBI_CollectCarDate;
            private Object CBI_TitleAnnotation;
            private Object CBI_UpdateDate;
            private Object CBI_IsTop;
            private Object CBI_ExpireDate;
            /**
             * These booleans default to false, so a record built without them reports false for
             * each.
             */
            private boolean CBI_IsShow;
            private boolean CBI_IsEffective;
            private int CBI_Auth;
            private boolean CBI_IsInternal;
            private boolean IsTrim;
            private Object CBI_ShowPriority;
            private Object CBI_SaleDate;
            private int CBI_DataStatusId;
            private Object BC_ID;
            private Object CBI_EngineNumber;
            /**
             * COI_BuyPrice is a double, stored separately from the several other price fields in
             * this class.
             */
            private double COI_BuyPrice;
            private int COI_AgentID;
            private String COI_Agent;
            private Object COI_AgentTel;
            private Object COI_AgentSex;
            private String COI_OwnerTel;
            /**
             * The flag sits beside COI_OwnerTel, but nothing here consults it. getCOI_OwnerTel
             * returns the number whatever the flag says, so any hiding has to happen where the
             * value is shown.
             */
            private boolean IsShowCOI_OwnerTel;
            private String COI_Owner;
            private Object COI_OwnerQQ;
            private Object COI_SoldDate;
            private String COI_CarNumber;
            private String COI_SourceFrom;
            private int COI_DepositID;
            private Object COI_Deposit;
            /**
             * Double price, unrelated in code to COI_BuyPrice or COI_DealPrice.
             */
            private double COI_RecyclePrice;
            private int COI_OwnerSex;
            /**
             * COI_RecycleID is a String id, unlike the int ids around it, and COI_Recycle here is
             * String while JdataBean's is Object.
             */
            private String COI_RecycleID;
            private String COI_Recycle;
            private Object COI_RecycleTels;
            private Object COI_RecycleSex;
            private Object CBI_SaleEex;
            private Object COI_DealID;
            private Object COI_DealName;
            private int COI_ID;
            /**
             * Three independent double prices; none is computed from the others, and all read 0.0
             * when unset.
             */
            private double COI_MarketPrice;
            private double COI_CostPrice;
            private double COI_DealPrice;
            private int COI_Source;
            private Object COI_SourceDate;
            private Object COI_OneAuditMan;
            private Object COI_OneAuditManID;
            private Object COI_OneAuditDate;
            private Object COI_TwoAuditMan;
            private Object COI_TwoAuditManID;
            private Object COI_TwoAuditDate;
            private Object COI_OwnerWeChat;
            /**
             * Int value stored beside the Object-typed COI_RemarkExpireDate; the two are set
             * separately.
             */
            private int COI_RemarkValue;
            private Object COI_RemarkExpireDate;
            private Object COI_BedValue;
            private Object COI_BedExpireDate;
            private boolean COI_IsTrader;
            private Object COI_KeyNumber;
            private Object COI_RecycleDate;
            private Object COI_DepositDate;
            private int COI_PersonSoldType;
            private Object COI_BookDate;
            private int COI_NoSellReason;
            private Object COI_CollectAddress;
            private Object COI_BuyerTel;
            private Object COI_BedDate;
            private Object COI_SysSource;
            private Object COI_Contacts;
            private Object COI_ContactsTel;
            /**
             * Int with no enforced range; it can hold negative values as readily as positive ones.
             */
            private int SurplusDay;
            /**
             * CEI-prefixed fields mix String, int and Object types. Object ones such as
             * CEI_TireWear must be type-checked before use.
             */
            private String CEI_Date;
            private String CEI_Name;
            private String CEI_JOB;
            private String CEI_Desc;
            private int CEI_ID;
            private Object CEI_TireWear;
            private Object CEI_InteriorCase;
            private Object CEI_PaintCase;
            private Object CEI_MaintainRecord;
            private int CEI_Level;
            private String CEI_LevelName;
            private int CEI_CarUsed;
            private String CEI_TireSize;
            private int CEI_SourceType;
            private int CEI_IsReplaceParts;
            private Object CEI_MachineCase;
            /**
             * Each is a single String, not a list. Any splitting into parts is left to whoever
             * reads it.
             */
            private String CEI_UI_ID_ALL;
            private String CEI_NAME_ALL;
            /**
             * CPI_Pics and CPI_Pics_Middle are single strings, while the CPI_PicArray lists are
             * stored separately. Nothing here splits the strings into the lists or keeps the
             * counts equal.
             */
            private String CPI_Pics;
            private String CPI_Pics_Middle;
            /**
             * Eight int fields with lowercase names. Each defaults to 0 and accepts any int,
             * because nothing here limits them to particular values.
             */
            private int yikoujia;
            private int guohu;
            private int zhibao;
            private int qitian;
            private int wuhuoshao;
            private int wupaoshui;
            private int wushigu;
            private int zhuanyejiance;
            /**
             * A run of Object fields whose runtime type is whatever the filler put in; instanceof
             * checks are needed before casting.
             */
            private Object CarLogsInfors;
            private Object CarVisitorInfors;
            private Object CarRemarksInfors;
            private Object KeyForRegs;
            private Object COPI_Pics;
            private Object ActiveEndDate;
            private Object BasicConfigList;
            private String SalePic;
            private int AI_ID;
            private String AppraiserPic;
            private String AI_Intro;
            private int S_ID;
            private int S_UI_ID;
            private String S_Name;
            private String S_Image;
            /**
             * Double weight next to int and String shop fields, separate from ST_ID, which is a
             * String rather than an int.
             */
            private double S_Weight;
            private String ST_ID;
            private String S_Address;
            private Object Cars_Address;
            /**
             * Two int counters stored as given; nothing here updates one when the other changes.
             */
            private int onsale;
            private int saled;
            private boolean IsFine;
            /**
             * Another telephone-like string, separate from CBI_SaleTel, COI_OwnerTel and
             * JdataBean's Sale_Tel. Nothing chooses among them here.
             */
            private String showTel;
            private boolean Extension;
            private String Vin;
            private String S_Image_s;
            private String AppraiserPic_s;
            private String PublishType;
            private Object UserInfoModel;
            private int DisId;
            private int COI_IsInspectAVehicle;
            private Object TJWList;
            /**
             * CBI_SellPrice and CBI_ActivePrice are stored apart, and nothing selects which one is
             * shown.
             */
            private double CBI_SellPrice;
            private double CBI_ActivePrice;
            private int CBI_CarType;
            private Object CBI_RefreshDate;
            private int OnDateDiff;
            private Object TopCount;
            /**
             * Each value and its _W partner are set independently. Nothing here converts between
             * them, so a change to one must be mirrored by the caller.
             */
            private double DisplayPrice;
            private double DisplayPrice_W;
            private double DownPayment;
            private double DownPayment_W;
            /**
             * Separate from JdataBean's OA_YanBaoFee; the two can hold different amounts.
             */
            private double YanBaoFee;
            /**
             * Five independent booleans, each false by default.
             */
            private boolean IsActive;
            private boolean IsFenQi;
            private boolean IsTuiJian;
            private boolean IsZuiXin;
            private boolean IsHryCar;
            /**
             * COI_DownPayment and its _W partner are independent of DownPayment and DownPayment_W
             * above.
             */
            private double COI_DownPayment;
            private double COI_DownPayment_W;
            /**
             * The setters store the list that was passed, and the getters hand that same list
             * back. Adding to a returned list therefore changes this bean, and any of these may be
             * null when never set.
             */
            private List<String> COI_RecycleData;
            private List<String> Lacquer;
            /**
             * Wildcard element type: a reader can take elements only as Object, and nothing except
             * null can be added through a List<?> reference.
             */
            private List<?> MetalPlate;
            private List<?> Change;
            /**
             * Rows of the nested type below; the list may be null or empty.
             */
            private List<CarEvaluateDetailListBean> CarEvaluateDetailList;
            private List<String> CPI_PicArray;
            private List<String> CPI_PicArray_Middle;
            private List<String> CPI_PicArray_s;
            private List<String> CPI_PicArray_Middle_s;
            /**
             * Copy of the payment fields from CarDepositOrderBean, with the same names and types.
             * Values here are not linked to those in JdataBean.DepositOrder, so the two may
             * differ.
             */
            private int ID;
            private String payid;
            private int OrderId;
            private String OrderNum;
            private int pay_Result;
            private int PayTypeId;
            /**
             * Int, as in CarDepositOrderBean; the double version lives in JdataBean.
             */
            private int pay_Fees;
            private String pay_PayTime;
            private String PayAccount;
            private Object PayCreatePerson;
            private int PayCreatePerson_ID;
            private String PayCreateTime;
            private int TypeId;
            private String pay_QRCode;
            private String DisplayPayResult;
            private String DisplayPayType;
            private String DisplayPayUser;
            private String DisplayPayTime;
            private double DisplayPayFees;
            private String DisplayTypeId;

            public int getCBI_NO() {
                return CBI_NO;
            }

            public void setCBI_NO(int CBI_NO) {
                this.CBI_NO = CBI_NO;
            }

            /**
             * Returns String here; JdataBean's getter of the same name returns Object.
             */
            public String getCBI_Title() {
                return CBI_Title;
            }

            public void setCBI_Title(String CBI_Title) {
                this.CBI_Title = CBI_Title;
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

            public String getCBI_OnDate() {
                return CBI_OnDate;
            }

            public void setCBI_OnDate(String CBI_OnDate) {
                this.CBI_OnDate = CBI_OnDate;
            }

            /**
             * Returns the numeric part only; the unit is read separately through
             * getCBI_OutPutUnit.
             */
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

            public String getCBI_GreenStand() {
                return CBI_GreenStand;
            }

            public void setCBI_GreenStand(String CBI_GreenStand) {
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

            public int getCBI_SaleID() {
                return CBI_SaleID;
            }

            public void setCBI_SaleID(int CBI_SaleID) {
                this.CBI_SaleID = CBI_SaleID;
            }

            public String getCBI_Sale() {
                return CBI_Sale;
            }

            public void setCBI_Sale(String CBI_Sale) {
                this.CBI_Sale = CBI_Sale;
            }

            public String getCBI_SaleTel() {
                return CBI_SaleTel;
            }

            public void setCBI_SaleTel(String CBI_SaleTel) {
                this.CBI_SaleTel = CBI_SaleTel;
            }

            public String getCBI_CoverPic() {
                return CBI_CoverPic;
            }

            public void setCBI_CoverPic(String CBI_CoverPic) {
                this.CBI_CoverPic = CBI_CoverPic;
            }

            /**
             * Returns only the field with the _S suffix; it is not derived from CBI_CoverPic.
             */
            public String getCBI_CoverPic_S() {
                return CBI_CoverPic_S;
            }

            public void setCBI_CoverPic_S(String CBI_CoverPic_S) {
                this.CBI_CoverPic_S = CBI_CoverPic_S;
            }

            public String getCBI_CoverPicMiddle() {
                return CBI_CoverPicMiddle;
            }

            public void setCBI_CoverPicMiddle(String CBI_CoverPicMiddle) {
                this.CBI_CoverPicMiddle = CBI_CoverPicMiddle;
            }

            public String getCBI_CoverPicSmall() {
                return CBI_CoverPicSmall;
            }

            public void setCBI_CoverPicSmall(String CBI_CoverPicSmall) {
                this.CBI_CoverPicSmall = CBI_CoverPicSmall;
            }

            public String getCBI_KeyWord() {
                return CBI_KeyWord;
            }

            public void setCBI_KeyWord(String CBI_KeyWord) {
                this.CBI_KeyWord = CBI_KeyWord;
            }

            public double getCBI_GuidePrice() {
                return CBI_GuidePrice;
            }

            public void setCBI_GuidePrice(double CBI_GuidePrice) {
                this.CBI_GuidePrice = CBI_GuidePrice;
            }

            public String getCBI_CreateDate() {
                return CBI_CreateDate;
            }

            public void setCBI_CreateDate(String CBI_CreateDate) {
                this.CBI_CreateDate = CBI_CreateDate;
            }

            public String getCBI_RefreshTime() {
                return CBI_RefreshTime;
            }

            public void setCBI_RefreshTime(String CBI_RefreshTime) {
                this.CBI_RefreshTime = CBI_RefreshTime;
            }

            public String getCBI_OwnerIntro() {
                return CBI_OwnerIntro;
            }

            public void setCBI_OwnerIntro(String CBI_OwnerIntro) {
                this.CBI_OwnerIntro = CBI_OwnerIntro;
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

            public String getCBI_Color() {
                return CBI_Color;
            }

            public void setCBI_Color(String CBI_Color) {
                this.CBI_Color = CBI_Color;
            }

            public String getCBI_OriginalCarUsed() {
                return CBI_OriginalCarUsed;
            }

            public void setCBI_OriginalCarUsed(String CBI_OriginalCarUsed) {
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

            public int getCBI_Engine() {
                return CBI_Engine;
            }

            public void setCBI_Engine(int CBI_Engine) {
                this.CBI_Engine = CBI_Engine;
            }

            public String getCBI_EngineName() {
                return CBI_EngineName;
            }

            public void setCBI_EngineName(String CBI_EngineName) {
                this.CBI_EngineName = CBI_EngineName;
            }

            public int getCBI_UserID() {
                return CBI_UserID;
            }

            public void setCBI_UserID(int CBI_UserID) {
                this.CBI_UserID = CBI_UserID;
            }

            public int getCBI_ClickNum() {
                return CBI_ClickNum;
            }

            public void setCBI_ClickNum(int CBI_ClickNum) {
                this.CBI_ClickNum = CBI_ClickNum;
            }

            /**
             * Object-typed; callers must check the runtime type before reading a number out of it.
             */
            public Object getCBI_FristPrice() {
                return CBI_FristPrice;
            }

            public void setCBI_FristPrice(Object CBI_FristPrice) {
                this.CBI_FristPrice = CBI_FristPrice;
            }

            public int getCBI_Purchase() {
                return CBI_Purchase;
            }

            public void setCBI_Purchase(int CBI_Purchase) {
                this.CBI_Purchase = CBI_Purchase;
            }

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public String getCB_WriteName() {
                return CB_WriteName;
            }

            public void setCB_WriteName(String CB_WriteName) {
                this.CB_WriteName = CB_WriteName;
            }

            public String getCS_Name() {
                return CS_Name;
            }

            public void setCS_Name(String CS_Name) {
                this.CS_Name = CS_Name;
            }

            public String getCS_WriteName() {
                return CS_WriteName;
            }

            public void setCS_WriteName(String CS_WriteName) {
                this.CS_WriteName = CS_WriteName;
            }

            public String getP_Name() {
                return P_Name;
            }

            public void setP_Name(String P_Name) {
                this.P_Name = P_Name;
            }

            public String getC_Name() {
                return C_Name;
            }

            public void setC_Name(String C_Name) {
                this.C_Name = C_Name;
            }

            public String getD_Name() {
                return D_Name;
            }

            public void setD_Name(String D_Name) {
                this.D_Name = D_Name;
            }

            public double getCM_Price() {
                return CM_Price;
            }

            public void setCM_Price(double CM_Price) {
                this.CM_Price = CM_Price;
            }

            public int getVC_ID() {
                return VC_ID;
            }

            public void setVC_ID(int VC_ID) {
                this.VC_ID = VC_ID;
            }

            /**
             * Object-typed id, unlike the int ids beside it.
             */
            public Object getD_ID() {
                return D_ID;
            }

            public void setD_ID(Object D_ID) {
                this.D_ID = D_ID;
            }

            public int getCBI_ID() {
                return CBI_ID;
            }

            public void setCBI_ID(int CBI_ID) {
                this.CBI_ID = CBI_ID;
            }

            public Object getCBI_InsuranceItd() {
                return CBI_InsuranceItd;
            }

            public void setCBI_InsuranceItd(Object CBI_InsuranceItd) {
                this.CBI_InsuranceItd = CBI_InsuranceItd;
            }

            public Object getCBI_CollectCarDate() {
                return CBI_CollectCarDate;
            }

            public void setCBI_CollectCarDate(Object CBI_CollectCarDate) {
                this.CBI_CollectCarDate = CBI_CollectCarDate;
            }

            public Object getCBI_TitleAnnotation() {
                return CBI_TitleAnnotation;
            }

            public void setCBI_TitleAnnotation(Object CBI_TitleAnnotation) {
                this.CBI_TitleAnnotation = CBI_TitleAnnotation;
            }

            public Object getCBI_UpdateDate() {
                return CBI_UpdateDate;
            }

            public void setCBI_UpdateDate(Object CBI_UpdateDate) {
                this.CBI_UpdateDate = CBI_UpdateDate;
            }

            public Object getCBI_IsTop() {
                return CBI_IsTop;
            }

            public void setCBI_IsTop(Object CBI_IsTop) {
                this.CBI_IsTop = CBI_IsTop;
            }

            public Object getCBI_ExpireDate() {
                return CBI_ExpireDate;
            }

            public void setCBI_ExpireDate(Object CBI_ExpireDate) {
                this.CBI_ExpireDate = CBI_ExpireDate;
            }

            public boolean isCBI_IsShow() {
                return CBI_IsShow;
            }

            public void setCBI_IsShow(boolean CBI_IsShow) {
                this.CBI_IsShow = CBI_IsShow;
            }

            public boolean isCBI_IsEffective() {
                return CBI_IsEffective;
            }

            public void setCBI_IsEffective(boolean CBI_IsEffective) {
                this.CBI_IsEffective = CBI_IsEffective;
            }

            public int getCBI_Auth() {
                return CBI_Auth;
            }

            public void setCBI_Auth(int CBI_Auth) {
                this.CBI_Auth = CBI_Auth;
            }

            public boolean isCBI_IsInternal() {
                return CBI_IsInternal;
            }

            public void setCBI_IsInternal(boolean CBI_IsInternal) {
                this.CBI_IsInternal = CBI_IsInternal;
            }

            /**
             * The field is already named IsTrim, which gives the doubled prefix isIsTrim.
             */
            public boolean isIsTrim() {
                return IsTrim;
            }

            public void setIsTrim(boolean isTrim) {
                // The parameter isTrim and the field IsTrim differ only in case, so the
                // unqualified assignment targets the field. Renaming the parameter to IsTrim would
                // make it assign the parameter to itself.
                IsTrim = isTrim;
            }

            public Object getCBI_ShowPriority() {
                return CBI_ShowPriority;
            }

            public void setCBI_ShowPriority(Object CBI_ShowPriority) {
                this.CBI_ShowPriority = CBI_ShowPriority;
            }

            public Object getCBI_SaleDate() {
                return CBI_SaleDate;
            }

            public void setCBI_SaleDate(Object CBI_SaleDate) {
                this.CBI_SaleDate = CBI_SaleDate;
            }

            public int getCBI_DataStatusId() {
                return CBI_DataStatusId;
            }

            public void setCBI_DataStatusId(int CBI_DataStatusId) {
                this.CBI_DataStatusId = CBI_DataStatusId;
            }

            public Object getBC_ID() {
                return BC_ID;
            }

            public void setBC_ID(Object BC_ID) {
                this.BC_ID = BC_ID;
            }

            public Object getCBI_EngineNumber() {
                return CBI_EngineNumber;
            }

            public void setCBI_EngineNumber(Object CBI_EngineNumber) {
                this.CBI_EngineNumber = CBI_EngineNumber;
            }

            public double getCOI_BuyPrice() {
                return COI_BuyPrice;
            }

            public void setCOI_BuyPrice(double COI_BuyPrice) {
                this.COI_BuyPrice = COI_BuyPrice;
            }

            public int getCOI_AgentID() {
                return COI_AgentID;
            }

            public void setCOI_AgentID(int COI_AgentID) {
                this.COI_AgentID = COI_AgentID;
            }

            public String getCOI_Agent() {
                return COI_Agent;
            }

            public void setCOI_Agent(String COI_Agent) {
                this.COI_Agent = COI_Agent;
            }

            public Object getCOI_AgentTel() {
                return COI_AgentTel;
            }

            public void setCOI_AgentTel(Object COI_AgentTel) {
                this.COI_AgentTel = COI_AgentTel;
            }

            public Object getCOI_AgentSex() {
                return COI_AgentSex;
            }

            public void setCOI_AgentSex(Object COI_AgentSex) {
                this.COI_AgentSex = COI_AgentSex;
            }

            /**
             * Returns the number regardless of IsShowCOI_OwnerTel.
             */
            public String getCOI_OwnerTel() {
                return COI_OwnerTel;
            }

            public void setCOI_OwnerTel(String COI_OwnerTel) {
                this.COI_OwnerTel = COI_OwnerTel;
            }

            /**
             * Returns the stored flag only; no other getter in this class reads it.
             */
            public boolean isIsShowCOI_OwnerTel() {
                return IsShowCOI_OwnerTel;
            }

            public void setIsShowCOI_OwnerTel(boolean IsShowCOI_OwnerTel) {
                this.IsShowCOI_OwnerTel = IsShowCOI_OwnerTel;
            }

            public String getCOI_Owner() {
                return COI_Owner;
            }

            public void setCOI_Owner(String COI_Owner) {
                this.COI_Owner = COI_Owner;
            }

            public Object getCOI_OwnerQQ() {
                return COI_OwnerQQ;
            }

            public void setCOI_OwnerQQ(Object COI_OwnerQQ) {
                this.COI_OwnerQQ = COI_OwnerQQ;
            }

            public Object getCOI_SoldDate() {
                return COI_SoldDate;
            }

            public void setCOI_SoldDate(Object COI_SoldDate) {
                this.COI_SoldDate = COI_SoldDate;
            }

            public String getCOI_CarNumber() {
                return COI_CarNumber;
            }

            public void setCOI_CarNumber(String COI_CarNumber) {
                this.COI_CarNumber = COI_CarNumber;
            }

            public String getCOI_SourceFrom() {
                return COI_SourceFrom;
            }

            public void setCOI_SourceFrom(String COI_SourceFrom) {
                this.COI_SourceFrom = COI_SourceFrom;
            }

            public int getCOI_DepositID() {
                return COI_DepositID;
            }

            public void setCOI_DepositID(int COI_DepositID) {
                this.COI_DepositID = COI_DepositID;
            }

            public Object getCOI_Deposit() {
                return COI_Deposit;
            }

            public void setCOI_Deposit(Object COI_Deposit) {
                this.COI_Deposit = COI_Deposit;
            }

            public double getCOI_RecyclePrice() {
                return COI_RecyclePrice;
            }

            public void setCOI_RecyclePrice(double COI_RecyclePrice) {
                this.COI_RecyclePrice = COI_RecyclePrice;
            }

            public int getCOI_OwnerSex() {
                return COI_OwnerSex;
            }

            public void setCOI_OwnerSex(int COI_OwnerSex) {
                this.COI_OwnerSex = COI_OwnerSex;
            }

            public String getCOI_RecycleID() {
                return COI_RecycleID;
            }

            public void setCOI_RecycleID(String COI_RecycleID) {
                this.COI_RecycleID = COI_RecycleID;
            }

            /**
             * String here, Object in JdataBean.
             */
            public String getCOI_Recycle() {
                return COI_Recycle;
            }

            public void setCOI_Recycle(String COI_Recycle) {
                this.COI_Recycle = COI_Recycle;
            }

            public Object getCOI_RecycleTels() {
                return COI_RecycleTels;
            }

            public void setCOI_RecycleTels(Object COI_RecycleTels) {
                this.COI_RecycleTels = COI_RecycleTels;
            }

            public Object getCOI_RecycleSex() {
                return COI_RecycleSex;
            }

            public void setCOI_RecycleSex(Object COI_RecycleSex) {
                this.COI_RecycleSex = COI_RecycleSex;
            }

            public Object getCBI_SaleEex() {
                return CBI_SaleEex;
            }

            public void setCBI_SaleEex(Object CBI_SaleEex) {
                this.CBI_SaleEex = CBI_SaleEex;
            }

            public Object getCOI_DealID() {
                return COI_DealID;
            }

            public void setCOI_DealID(Object COI_DealID) {
                this.COI_DealID = COI_DealID;
            }

            public Object getCOI_DealName() {
                return COI_DealName;
            }

            public void setCOI_DealName(Object COI_DealName) {
                this.COI_DealName = COI_DealName;
            }

            public int getCOI_ID() {
                return COI_ID;
            }

            public void setCOI_ID(int COI_ID) {
                this.COI_ID = COI_ID;
            }

            public double getCOI_MarketPrice() {
                return COI_MarketPrice;
            }

            public void setCOI_MarketPrice(double COI_MarketPrice) {
                this.COI_MarketPrice = COI_MarketPrice;
            }

            public double getCOI_CostPrice() {
                return COI_CostPrice;
            }

            public void setCOI_CostPrice(double COI_CostPrice) {
                this.COI_CostPrice = COI_CostPrice;
            }

            public double getCOI_DealPrice() {
                return COI_DealPrice;
            }

            public void setCOI_DealPrice(double COI_DealPrice) {
                this.COI_DealPrice = COI_DealPrice;
            }

            public int getCOI_Source() {
                return COI_Source;
            }

            public void setCOI_Source(int COI_Source) {
                this.COI_Source = COI_Source;
            }

            public Object getCOI_SourceDate() {
                return COI_SourceDate;
            }

            public void setCOI_SourceDate(Object COI_SourceDate) {
                this.COI_SourceDate = COI_SourceDate;
            }

            public Object getCOI_OneAuditMan() {
                return COI_OneAuditMan;
            }

            public void setCOI_OneAuditMan(Object COI_OneAuditMan) {
                this.COI_OneAuditMan = COI_OneAuditMan;
            }

            public Object getCOI_OneAuditManID() {
                return COI_OneAuditManID;
            }

            public void setCOI_OneAuditManID(Object COI_OneAuditManID) {
                this.COI_OneAuditManID = COI_OneAuditManID;
            }

            public Object getCOI_OneAuditDate() {
                return COI_OneAuditDate;
            }

            public void setCOI_OneAuditDate(Object COI_OneAuditDate) {
                this.COI_OneAuditDate = COI_OneAuditDate;
            }

            public Object getCOI_TwoAuditMan() {
                return COI_TwoAuditMan;
            }

            public void setCOI_TwoAuditMan(Object COI_TwoAuditMan) {
                this.COI_TwoAuditMan = COI_TwoAuditMan;
            }

            public Object getCOI_TwoAuditManID() {
                return COI_TwoAuditManID;
            }

            public void setCOI_TwoAuditManID(Object COI_TwoAuditManID) {
                this.COI_TwoAuditManID = COI_TwoAuditManID;
            }

            public Object getCOI_TwoAuditDate() {
                return COI_TwoAuditDate;
            }

            public void setCOI_TwoAuditDate(Object COI_TwoAuditDate) {
                this.COI_TwoAuditDate = COI_TwoAuditDate;
            }

            public Object getCOI_OwnerWeChat() {
                return COI_OwnerWeChat;
            }

            public void setCOI_OwnerWeChat(Object COI_OwnerWeChat) {
                this.COI_OwnerWeChat = COI_OwnerWeChat;
            }

            public int getCOI_RemarkValue() {
                return COI_RemarkValue;
            }

            public void setCOI_RemarkValue(int COI_RemarkValue) {
                this.COI_RemarkValue = COI_RemarkValue;
            }

            public Object getCOI_RemarkExpireDate() {
                return COI_RemarkExpireDate;
            }

            public void setCOI_RemarkExpireDate(Object COI_RemarkExpireDate) {
                this.COI_RemarkExpireDate = COI_RemarkExpireDate;
            }

            public Object getCOI_BedValue() {
                return COI_BedValue;
            }

            public void setCOI_BedValue(Object COI_BedValue) {
                this.COI_BedValue = COI_BedValue;
            }

            public Object getCOI_BedExpireDate() {
                return COI_BedExpireDate;
            }

            public void setCOI_BedExpireDate(Object COI_BedExpireDate) {
                this.COI_BedExpireDate = COI_BedExpireDate;
            }

            public boolean isCOI_IsTrader() {
                return COI_IsTrader;
            }

            public void setCOI_IsTrader(boolean COI_IsTrader) {
                this.COI_IsTrader = COI_IsTrader;
            }

            public Object getCOI_KeyNumber() {
                return COI_KeyNumber;
            }

            public void setCOI_KeyNumber(Object COI_KeyNumber) {
                this.COI_KeyNumber = COI_KeyNumber;
            }

            public Object getCOI_RecycleDate() {
                return COI_RecycleDate;
            }

            public void setCOI_RecycleDate(Object COI_RecycleDate) {
                this.COI_RecycleDate = COI_RecycleDate;
            }

            public Object getCOI_DepositDate() {
                return COI_DepositDate;
            }

            public void setCOI_DepositDate(Object COI_DepositDate) {
                this.COI_DepositDate = COI_DepositDate;
            }

            public int getCOI_PersonSoldType() {
                return COI_PersonSoldType;
            }

            public void setCOI_PersonSoldType(int COI_PersonSoldType) {
                this.COI_PersonSoldType = COI_PersonSoldType;
            }

            public Object getCOI_BookDate() {
                return COI_BookDate;
            }

            public void setCOI_BookDate(Object COI_BookDate) {
                this.COI_BookDate = COI_BookDate;
            }

            public int getCOI_NoSellReason() {
                return COI_NoSellReason;
            }

            public void setCOI_NoSellReason(int COI_NoSellReason) {
                this.COI_NoSellReason = COI_NoSellReason;
            }

            public Object getCOI_CollectAddress() {
                return COI_CollectAddress;
            }

            public void setCOI_CollectAddress(Object COI_CollectAddress) {
                this.COI_CollectAddress = COI_CollectAddress;
            }

            public Object getCOI_BuyerTel() {
                return COI_BuyerTel;
            }

            public void setCOI_BuyerTel(Object COI_BuyerTel) {
                this.COI_BuyerTel = COI_BuyerTel;
            }

            public Object getCOI_BedDate() {
                return COI_BedDate;
            }

            public void setCOI_BedDate(Object COI_BedDate) {
                this.COI_BedDate = COI_BedDate;
            }

            public Object getCOI_SysSource() {
                return COI_SysSource;
            }

            public void setCOI_SysSource(Object COI_SysSource) {
                this.COI_SysSource = COI_SysSource;
            }

            public Object getCOI_Contacts() {
                return COI_Contacts;
            }

            public void setCOI_Contacts(Object COI_Contacts) {
                this.COI_Contacts = COI_Contacts;
            }

            public Object getCOI_ContactsTel() {
                return COI_ContactsTel;
            }

            public void setCOI_ContactsTel(Object COI_ContactsTel) {
                this.COI_ContactsTel = COI_ContactsTel;
            }

            /**
             * Primitive getter; 0 both when unset and when the source sent 0.
             */
            public int getSurplusDay() {
                return SurplusDay;
            }

            public void setSurplusDay(int SurplusDay) {
                this.SurplusDay = SurplusDay;
            }

            public String getCEI_Date() {
                return CEI_Date;
            }

            public void setCEI_Date(String CEI_Date) {
                this.CEI_Date = CEI_Date;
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

            public String getCEI_Desc() {
                return CEI_Desc;
            }

            public void setCEI_Desc(String CEI_Desc) {
                this.CEI_Desc = CEI_Desc;
            }

            public int getCEI_ID() {
                return CEI_ID;
            }

            public void setCEI_ID(int CEI_ID) {
                this.CEI_ID = CEI_ID;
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

            public int getCEI_Level() {
                return CEI_Level;
            }

            public void setCEI_Level(int CEI_Level) {
                this.CEI_Level = CEI_Level;
            }

            public String getCEI_LevelName() {
                return CEI_LevelName;
            }

            public void setCEI_LevelName(String CEI_LevelName) {
                this.CEI_LevelName = CEI_LevelName;
            }

            public int getCEI_CarUsed() {
                return CEI_CarUsed;
            }

            public void setCEI_CarUsed(int CEI_CarUsed) {
                this.CEI_CarUsed = CEI_CarUsed;
            }

            public String getCEI_TireSize() {
                return CEI_TireSize;
            }

            public void setCEI_TireSize(String CEI_TireSize) {
                this.CEI_TireSize = CEI_TireSize;
            }

            public int getCEI_SourceType() {
                return CEI_SourceType;
            }

            public void setCEI_SourceType(int CEI_SourceType) {
                this.CEI_SourceType = CEI_SourceType;
            }

            public int getCEI_IsReplaceParts() {
                return CEI_IsReplaceParts;
            }

            public void setCEI_IsReplaceParts(int CEI_IsReplaceParts) {
                this.CEI_IsReplaceParts = CEI_IsReplaceParts;
            }

            public Object getCEI_MachineCase() {
                return CEI_MachineCase;
            }

            public void setCEI_MachineCase(Object CEI_MachineCase) {
                this.CEI_MachineCase = CEI_MachineCase;
            }

            /**
             * Returns the raw String unsplit.
             */
            public String getCEI_UI_ID_ALL() {
                return CEI_UI_ID_ALL;
            }

            public void setCEI_UI_ID_ALL(String CEI_UI_ID_ALL) {
                this.CEI_UI_ID_ALL = CEI_UI_ID_ALL;
            }

            public String getCEI_NAME_ALL() {
                return CEI_NAME_ALL;
            }

            public void setCEI_NAME_ALL(String CEI_NAME_ALL) {
                this.CEI_NAME_ALL = CEI_NAME_ALL;
            }

            /**
             * Returns the single string; the list form comes from getCPI_PicArray and is not built
             * from this.
             */
            public String getCPI_Pics() {
                return CPI_Pics;
            }

            public void setCPI_Pics(String CPI_Pics) {
                this.CPI_Pics = CPI_Pics;
            }

            public String getCPI_Pics_Middle() {
                return CPI_Pics_Middle;
            }

            public void setCPI_Pics_Middle(String CPI_Pics_Middle) {
                this.CPI_Pics_Middle = CPI_Pics_Middle;
            }

            /**
             * Returns the stored int unchanged; no meaning is attached to particular values here.
             */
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

            public int getZhibao() {
                return zhibao;
            }

            public void setZhibao(int zhibao) {
                this.zhibao = zhibao;
            }

            public int getQitian() {
                return qitian;
            }

            public void setQitian(int qitian) {
                this.qitian = qitian;
            }

            public int getWuhuoshao() {
                return wuhuoshao;
            }

            public void setWuhuoshao(int wuhuoshao) {
                this.wuhuoshao = wuhuoshao;
            }

            public int getWupaoshui() {
                return wupaoshui;
            }

            public void setWupaoshui(int wupaoshui) {
                this.wupaoshui = wupaoshui;
            }

            public int getWushigu() {
                return wushigu;
            }

            public void setWushigu(int wushigu) {
                this.wushigu = wushigu;
            }

            /**
             * Like the seven before it, returns 0 when never set.
             */
            public int getZhuanyejiance() {
                return zhuanyejiance;
            }

            public void setZhuanyejiance(int zhuanyejiance) {
                this.zhuanyejiance = zhuanyejiance;
            }

            /**
             * Object-typed, like the other collections-by-name fields here; a caller expecting a
             * list must check instanceof List first.
             */
            public Object getCarLogsInfors() {
                return CarLogsInfors;
            }

            public void setCarLogsInfors(Object CarLogsInfors) {
                this.CarLogsInfors = CarLogsInfors;
            }

            public Object getCarVisitorInfors() {
                return CarVisitorInfors;
            }

            public void setCarVisitorInfors(Object CarVisitorInfors) {
                this.CarVisitorInfors = CarVisitorInfors;
            }

            public Object getCarRemarksInfors() {
                return CarRemarksInfors;
            }

            public void setCarRemarksInfors(Object CarRemarksInfors) {
                this.CarRemarksInfors = CarRemarksInfors;
            }

            public Object getKeyForRegs() {
                return KeyForRegs;
            }

            public void setKeyForRegs(Object KeyForRegs) {
                this.KeyForRegs = KeyForRegs;
            }

            public Object getCOPI_Pics() {
                return COPI_Pics;
            }

            public void setCOPI_Pics(Object COPI_Pics) {
                this.COPI_Pics = COPI_Pics;
            }

            public Object getActiveEndDate() {
                return ActiveEndDate;
            }

            public void setActiveEndDate(Object ActiveEndDate) {
                this.ActiveEndDate = ActiveEndDate;
            }

            public Object getBasicConfigList() {
                return BasicConfigList;
            }

            public void setBasicConfigList(Object BasicConfigList) {
                this.BasicConfigList = BasicConfigList;
            }

            public String getSalePic() {
                return SalePic;
            }

            public void setSalePic(String SalePic) {
                this.SalePic = SalePic;
            }

            public int getAI_ID() {
                return AI_ID;
            }

            public void setAI_ID(int AI_ID) {
                this.AI_ID = AI_ID;
            }

            public String getAppraiserPic() {
                return AppraiserPic;
            }

            public void setAppraiserPic(String AppraiserPic) {
                this.AppraiserPic = AppraiserPic;
            }

            public String getAI_Intro() {
                return AI_Intro;
            }

            public void setAI_Intro(String AI_Intro) {
                this.AI_Intro = AI_Intro;
            }

            public int getS_ID() {
                return S_ID;
            }

            public void setS_ID(int S_ID) {
                this.S_ID = S_ID;
            }

            public int getS_UI_ID() {
                return S_UI_ID;
            }

            public void setS_UI_ID(int S_UI_ID) {
                this.S_UI_ID = S_UI_ID;
            }

            public String getS_Name() {
                return S_Name;
            }

            public void setS_Name(String S_Name) {
                this.S_Name = S_Name;
            }

            /**
             * S_Image and S_Image_s are independent strings, each returned as stored.
             */
            public String getS_Image() {
                return S_Image;
            }

            public void setS_Image(String S_Image) {
                this.S_Image = S_Image;
            }

            public double getS_Weight() {
                return S_Weight;
            }

            public void setS_Weight(double S_Weight) {
                this.S_Weight = S_Weight;
            }

            /**
             * Returns a String, unlike the int-typed S_ID and S_UI_ID.
             */
            public String getST_ID() {
                return ST_ID;
            }

            public void setST_ID(String ST_ID) {
                this.ST_ID = ST_ID;
            }

            public String getS_Address() {
                return S_Address;
            }

            public void setS_Address(String S_Address) {
                this.S_Address = S_Address;
            }

            public Object getCars_Address() {
                return Cars_Address;
            }

            public void setCars_Address(Object Cars_Address) {
                this.Cars_Address = Cars_Address;
            }

            public int getOnsale() {
                return onsale;
            }

            public void setOnsale(int onsale) {
                this.onsale = onsale;
            }

            public int getSaled() {
                return saled;
            }

            public void setSaled(int saled) {
                this.saled = saled;
            }

            /**
             * Field IsFine gives the getter name isIsFine.
             */
            public boolean isIsFine() {
                return IsFine;
            }

            public void setIsFine(boolean isFine) {
                // Works because isFine and IsFine are different names in Java; a parameter spelled
                // exactly like the field would need this. to reach it.
                IsFine = isFine;
            }

            /**
             * Returns only showTel; it is not combined with the other telephone fields.
             */
            public String getShowTel() {
                return showTel;
            }

            public void setShowTel(String showTel) {
                this.showTel = showTel;
            }

            public boolean isExtension() {
                return Extension;
            }

            public void setExtension(boolean Extension) {
                this.Extension = Extension;
            }

            public String getVin() {
                return Vin;
            }

            public void setVin(String Vin) {
                this.Vin = Vin;
            }

            public String getS_Image_s() {
                return S_Image_s;
            }

            public void setS_Image_s(String S_Image_s) {
                this.S_Image_s = S_Image_s;
            }

            public String getAppraiserPic_s() {
                return AppraiserPic_s;
            }

            public void setAppraiserPic_s(String AppraiserPic_s) {
                this.AppraiserPic_s = AppraiserPic_s;
            }

            public String getPublishType() {
                return PublishType;
            }

            public void setPublishType(String PublishType) {
                this.PublishType = PublishType;
            }

            /**
             * Object-typed nested record; readers must check its type before use.
             */
            public Object getUserInfoModel() {
                return UserInfoModel;
            }

            public void setUserInfoModel(Object UserInfoModel) {
                this.UserInfoModel = UserInfoModel;
            }

            public int getDisId() {
                return DisId;
            }

            public void setDisId(int DisId) {
                this.DisId = DisId;
            }

            public int getCOI_IsInspectAVehicle() {
                return COI_IsInspectAVehicle;
            }

            public void setCOI_IsInspectAVehicle(int COI_IsInspectAVehicle) {
                this.COI_IsInspectAVehicle = COI_IsInspectAVehicle;
            }

            public Object getTJWList() {
                return TJWList;
            }

            public void setTJWList(Object TJWList) {
                this.TJWList = TJWList;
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

            /**
             * Returns the stored value; it is not computed from CBI_SellPrice or CBI_ActivePrice.
             */
            public double getDisplayPrice() {
                return DisplayPrice;
            }

            public void setDisplayPrice(double DisplayPrice) {
                this.DisplayPrice = DisplayPrice;
            }

            /**
             * Returned as stored, with no conversion from DisplayPrice.
             */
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

            /**
             * Stored boolean, false unless set.
             */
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

            /**
             * Live list reference, not a copy; may be null.
             */
            public List<String> getCOI_RecycleData() {
                return COI_RecycleData;
            }

            public void setCOI_RecycleData(List<String> COI_RecycleData) {
                this.COI_RecycleData = COI_RecycleData;
            }

            public List<String> getLacquer() {
                return Lacquer;
            }

            public void setLacquer(List<String> Lacquer) {
                this.Lacquer = Lacquer;
            }

            /**
             * Elements come back typed as Object because of the wildcard.
             */
            public List<?> getMetalPlate() {
                return MetalPlate;
            }

            public void setMetalPlate(List<?> MetalPlate) {
                this.MetalPlate = MetalPlate;
            }

            public List<?> getChange() {
                return Change;
            }

            public void setChange(List<?> Change) {
                this.Change = Change;
            }

            /**
             * Returns the live list of evaluation rows. Changing it changes this bean, and null
             * means none was set.
             */
            public List<CarEvaluateDetailListBean> getCarEvaluateDetailList() {
                return CarEvaluateDetailList;
            }

            public void setCarEvaluateDetailList(List<CarEvaluateDetailListBean> CarEvaluateDetailList) {
                this.CarEvaluateDetailList = CarEvaluateDetailList;
            }

            /**
             * Returns the same list given to setCPI_PicArray. Its size is not tied to the _Middle,
             * _s or _Middle_s lists, so indexing one list by another's positions can run past its
             * end.
             */
            public List<String> getCPI_PicArray() {
                return CPI_PicArray;
            }

            public void setCPI_PicArray(List<String> CPI_PicArray) {
                this.CPI_PicArray = CPI_PicArray;
            }

            public List<String> getCPI_PicArray_Middle() {
                return CPI_PicArray_Middle;
            }

            public void setCPI_PicArray_Middle(List<String> CPI_PicArray_Middle) {
                this.CPI_PicArray_Middle = CPI_PicArray_Middle;
            }

            /**
             * Independent of CPI_PicArray; equal lengths are not guaranteed.
             */
            public List<String> getCPI_PicArray_s() {
                return CPI_PicArray_s;
            }

            public void setCPI_PicArray_s(List<String> CPI_PicArray_s) {
                this.CPI_PicArray_s = CPI_PicArray_s;
            }

            public List<String> getCPI_PicArray_Middle_s() {
                return CPI_PicArray_Middle_s;
            }

            public void setCPI_PicArray_Middle_s(List<String> CPI_PicArray_Middle_s) {
                this.CPI_PicArray_Middle_s = CPI_PicArray_Middle_s;
            }

            /**
             * Primitive id of the embedded payment copy; 0 when unset.
             */
            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getPayid() {
                return payid;
            }

            public void setPayid(String payid) {
                this.payid = payid;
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

            /**
             * Int here; JdataBean.getPayTypeId returns Object.
             */
            public int getPayTypeId() {
                return PayTypeId;
            }

            public void setPayTypeId(int PayTypeId) {
                this.PayTypeId = PayTypeId;
            }

            /**
             * Int, so no fraction survives; DisplayPayFees holds the double form separately.
             */
            public int getPay_Fees() {
                return pay_Fees;
            }

            public void setPay_Fees(int pay_Fees) {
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

            /**
             * Returned as stored, or null.
             */
            public String getPay_QRCode() {
                return pay_QRCode;
            }

            public void setPay_QRCode(String pay_QRCode) {
                this.pay_QRCode = pay_QRCode;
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

            public double getDisplayPayFees() {
                return DisplayPayFees;
            }

            public void setDisplayPayFees(double DisplayPayFees) {
                this.DisplayPayFees = DisplayPayFees;
            }

            public String getDisplayTypeId() {
                return DisplayTypeId;
            }

            public void setDisplayTypeId(String DisplayTypeId) {
                this.DisplayTypeId = DisplayTypeId;
            }

            /**
             * One row of CarInfoBean's CarEvaluateDetailList: a vehicle number, a type code, a
             * parameter id and its name. All four are independent stored values. A row never
             * refers back to the CarInfoBean that holds it, so CBI_NO here is only an int that may
             * or may not equal the owner's CBI_NO.
             */
            public static class CarEvaluateDetailListBean implements Serializable {

                private int CBI_NO;
                private int TypeId;
                /**
                 * ParamID and ParamName are set separately, so nothing guarantees that a given id
                 * always comes with the same name.
                 */
                private int ParamID;
                private String ParamName;

                public int getCBI_NO() {
                    return CBI_NO;
                }

                public void setCBI_NO(int CBI_NO) {
                    this.CBI_NO = CBI_NO;
                }

                public int getTypeId() {
                    return TypeId;
                }

                public void setTypeId(int TypeId) {
                    this.TypeId = TypeId;
                }

                public int getParamID() {
                    return ParamID;
                }

                public void setParamID(int ParamID) {
                    this.ParamID = ParamID;
                }

                public String getParamName() {
                    return ParamName;
                }

                public void setParamName(String ParamName) {
                    this.ParamName = ParamName;
                }
            }
        }

        /**
         * One entry of JdataBean.OrderInfoLogAll. Unlike most beans here, every setter returns
         * this, so an entry can be built in one expression, for example new
         * OrderInfoLogAllBean().setOL_ID(1).setOA_ID(7).setOL_Content(text). These non-void
         * setters are not reported as write methods by java.beans.Introspector, so tools that
         * locate properties that way see every field here as read-only.
         */
        public static class OrderInfoLogAllBean implements Serializable {


            /**
             * Primitive id; 0 when unset.
             */
            private int OL_ID;
            private String OL_Sign;
            private String OL_Content;
            /**
             * Kept as a String; entries are not sorted by it anywhere here, so list order is
             * whatever order the list was built in.
             */
            private String OL_Date;
            /**
             * Same name and type as JdataBean.OA_ID. Nothing here checks that an entry's OA_ID
             * matches the order that holds it.
             */
            private int OA_ID;
            /**
             * UI_ID and UI_Name, declared further down, are set separately; either may be present
             * without the other.
             */
            private int UI_ID;
            private int OL_Type;

            public String getOL_Sign() {
                return OL_Sign;
            }

            /**
             * Stores the value and returns this so the next setter can be chained.
             */
            public OrderInfoLogAllBean setOL_Sign(String value) {
                OL_Sign = value;
                return this;
            }

            public String getUI_Name() {
                return UI_Name;
            }

            public OrderInfoLogAllBean setUI_Name(String value) {
                UI_Name = value;
                return this;
            }

            /**
             * Declared after the accessors that use it, which Java allows; null until setUI_Name
             * runs.
             */
            private String UI_Name;

            public int getOA_ID() {
                return OA_ID;
            }

            /**
             * Returns this; the value is not checked against any JdataBean.
             */
            public OrderInfoLogAllBean setOA_ID(int value) {
                OA_ID = value;
                return this;
            }

            public int getOL_ID() {
                return OL_ID;
            }

            /**
             * Chaining setter; no uniqueness among entries is enforced, so two entries may share
             * an OL_ID.
             */
            public OrderInfoLogAllBean setOL_ID(int value) {
                OL_ID = value;
                return this;
            }

            public int getOL_Type() {
                return OL_Type;
            }

            /**
             * Stores any int; no range is enforced.
             */
            public OrderInfoLogAllBean setOL_Type(int value) {
                OL_Type = value;
                return this;
            }


            public int getUI_ID() {
                return UI_ID;
            }

            /**
             * Chaining setter; it does not touch UI_Name.
             */
            public OrderInfoLogAllBean setUI_ID(int value) {
                UI_ID = value;
                return this;
            }

            public String getOL_Content() {
                return OL_Content;
            }

            /**
             * Stores the text as given, null included.
             */
            public OrderInfoLogAllBean setOL_Content(String value) {
                OL_Content = value;
                return this;
            }

            public String getOL_Date() {
                return OL_Date;
            }

            /**
             * Stores the string unchanged, and returns this so it can end a chain of setters.
             */
            public OrderInfoLogAllBean setOL_Date(String value) {
                OL_Date = value;
                return this;
            }
        }
    }
}
