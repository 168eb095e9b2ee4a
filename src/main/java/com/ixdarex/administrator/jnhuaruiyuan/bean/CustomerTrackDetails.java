/*
 * Holds a nested, mutable object graph: a top-level record with a count, a message and a boolean
 * flag, plus one JdataBean that groups four sub-records, one of which nests a further record and
 * three untyped lists. Every class here only stores and returns values, with no validation,
 * conversion, copying or cross-linking, so any agreement between sub-records (for example equal
 * CI_ID values) is up to whoever fills them. Each class implements Serializable, so the whole
 * graph can go through Java serialization if every reachable object, list elements included, is
 * serializable as well. Instances start with Java defaults and can be filled through setters in
 * any order.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists. No serialVersionUID is declared here or in the
 * nested classes, so each class's serialization id is computed from its structure. Adding,
 * removing or retyping a field therefore makes bytes written before the change fail to deserialize
 * with an InvalidClassException wherever that class appears in the stream.
 */
public class CustomerTrackDetails implements Serializable {

    /**
     * This is the only path from this object to the nested records, and it stays null until
     * setJdata is called. A chained read such as getJdata().getTrackInfoModel() on an unfilled
     * instance throws a NullPointerException, so callers must check each level.
     */
    private JdataBean jdata;
    /**
     * This value is kept exactly as set. jdata is a single object, not a list, so nothing here can
     * check this count against a collection size. It defaults to 0, which cannot be told apart
     * from an explicit zero.
     */
    private int listcount;
    /**
     * This field stays null until it is set; no default text is put in its place.
     */
    private String message;
    /**
     * This flag defaults to false and is independent of jdata, so an instance can have state true
     * with a null jdata, or state false with a full one.
     */
    private boolean state;

    /**
     * The getter returns the stored reference itself, so changes made through the returned
     * JdataBean are seen by every other holder of this object.
     */
    public JdataBean getJdata() {
        return jdata;
    }

    /**
     * The setter stores the reference without copying and accepts null. Passing null drops all
     * four sub-records at once.
     */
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

    /**
     * This is a static nested class, so it can be built without an outer instance and holds no
     * hidden reference to one. Serializing a JdataBean on its own does not pull in the enclosing
     * CustomerTrackDetails.
     */
    public static class JdataBean implements Serializable {

        /**
         * Each of the four sub-record fields can be null on its own. Nothing requires them to be
         * set together, so readers must check each one separately.
         */
        private CustomerInfoModelBean CustomerInfoModel;
        private DemandDetailModelBean DemandDetailModel;
        private TrackInfoModelBean TrackInfoModel;
        /**
         * TrackInfoModelNext has its own class even though that class declares the same fields as
         * TrackInfoModelBean. A value of one type cannot be assigned to the other; moving data
         * between them means copying field by field.
         */
        private TrackInfoModelNextBean TrackInfoModelNext;

        /**
         * As in the outer class, getters here return the stored references and setters assign them
         * with no copy and no null check.
         */
        public CustomerInfoModelBean getCustomerInfoModel() {
            return CustomerInfoModel;
        }

        public void setCustomerInfoModel(CustomerInfoModelBean CustomerInfoModel) {
            this.CustomerInfoModel = CustomerInfoModel;
        }

        public DemandDetailModelBean getDemandDetailModel() {
            return DemandDetailModel;
        }

        public void setDemandDetailModel(DemandDetailModelBean DemandDetailModel) {
            this.DemandDetailModel = DemandDetailModel;
        }

        public TrackInfoModelBean getTrackInfoModel() {
            return TrackInfoModel;
        }

        public void setTrackInfoModel(TrackInfoModelBean TrackInfoModel) {
            this.TrackInfoModel = TrackInfoModel;
        }

        public TrackInfoModelNextBean getTrackInfoModelNext() {
            return TrackInfoModelNext;
        }

        public void setTrackInfoModelNext(TrackInfoModelNextBean TrackInfoModelNext) {
            this.TrackInfoModelNext = TrackInfoModelNext;
        }

        /**
         * This is a flat record of int and String fields. Ints default to 0 and Strings to null,
         * so an id such as CI_ID or C_ID reading 0 cannot be told apart from one that was never
         * set.
         */
        public static class CustomerInfoModelBean implements Serializable {

            /**
             * Time values are kept as raw Strings. No parsing or format check happens here, so
             * whatever text is set is returned unchanged, and comparing or sorting two times needs
             * parsing outside this class.
             */
            private String AddTime;
            /**
             * AddUserId and AddUserName are set separately, as are the Update pair below, so an id
             * and a name in the same record can disagree without any error.
             */
            private int AddUserId;
            private String AddUserName;
            private int BusinessState;
            private String CDCM_Name;
            private String CI_Addr;
            private int CI_ID;
            private String CI_Mobile;
            private String CI_Name;
            private int CI_OwnerID;
            /**
             * CI_Sex and the other int fields accept any int, including negatives. No range is
             * enforced here.
             */
            private int CI_Sex;
            private String CI_Telephone;
            /**
             * CTI_IDCurr and CTI_IDOld are two independent ints. Setting one never changes the
             * other, so any relation between them has to be kept by the caller.
             */
            private int CTI_IDCurr;
            private int CTI_IDOld;
            private int C_ID;
            private int D_ID;
            private int P_ID;
            private int ProgramState;
            private int S_ID;
            /**
             * UpdateTime is not refreshed automatically when a setter runs. It changes only when
             * setUpdateTime is called.
             */
            private String UpdateTime;
            private int UpdateUserId;
            private String UpdateUserName;

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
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

            public int getBusinessState() {
                return BusinessState;
            }

            public void setBusinessState(int BusinessState) {
                this.BusinessState = BusinessState;
            }

            public String getCDCM_Name() {
                return CDCM_Name;
            }

            public void setCDCM_Name(String CDCM_Name) {
                this.CDCM_Name = CDCM_Name;
            }

            public String getCI_Addr() {
                return CI_Addr;
            }

            public void setCI_Addr(String CI_Addr) {
                this.CI_Addr = CI_Addr;
            }

            /**
             * CI_ID also appears as a separate field in CustomerDemandBean, TrackInfoModelBean and
             * TrackInfoModelNextBean. Setting this one leaves the other three copies unchanged.
             */
            public int getCI_ID() {
                return CI_ID;
            }

            public void setCI_ID(int CI_ID) {
                this.CI_ID = CI_ID;
            }

            public String getCI_Mobile() {
                return CI_Mobile;
            }

            public void setCI_Mobile(String CI_Mobile) {
                this.CI_Mobile = CI_Mobile;
            }

            /**
             * The getter can return null; callers that display or compare CI_Name must handle
             * that.
             */
            public String getCI_Name() {
                return CI_Name;
            }

            public void setCI_Name(String CI_Name) {
                this.CI_Name = CI_Name;
            }

            public int getCI_OwnerID() {
                return CI_OwnerID;
            }

            public void setCI_OwnerID(int CI_OwnerID) {
                this.CI_OwnerID = CI_OwnerID;
            }

            public int getCI_Sex() {
                return CI_Sex;
            }

            public void setCI_Sex(int CI_Sex) {
                this.CI_Sex = CI_Sex;
            }

            public String getCI_Telephone() {
                return CI_Telephone;
            }

            public void setCI_Telephone(String CI_Telephone) {
                this.CI_Telephone = CI_Telephone;
            }

            public int getCTI_IDCurr() {
                return CTI_IDCurr;
            }

            public void setCTI_IDCurr(int CTI_IDCurr) {
                this.CTI_IDCurr = CTI_IDCurr;
            }

            public int getCTI_IDOld() {
                return CTI_IDOld;
            }

            public void setCTI_IDOld(int CTI_IDOld) {
                this.CTI_IDOld = CTI_IDOld;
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

            public int getP_ID() {
                return P_ID;
            }

            public void setP_ID(int P_ID) {
                this.P_ID = P_ID;
            }

            public int getProgramState() {
                return ProgramState;
            }

            public void setProgramState(int ProgramState) {
                this.ProgramState = ProgramState;
            }

            public int getS_ID() {
                return S_ID;
            }

            public void setS_ID(int S_ID) {
                this.S_ID = S_ID;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public int getUpdateUserId() {
                return UpdateUserId;
            }

            public void setUpdateUserId(int UpdateUserId) {
                this.UpdateUserId = UpdateUserId;
            }

            public String getUpdateUserName() {
                return UpdateUserName;
            }

            public void setUpdateUserName(String UpdateUserName) {
                this.UpdateUserName = UpdateUserName;
            }
        }

        /**
         * This class groups one CustomerDemandBean with three List<?> fields. Because of the
         * wildcard, callers can read elements only as Object and can add nothing but null through
         * these references, so consuming code must cast each element to the type the filler used.
         */
        public static class DemandDetailModelBean implements Serializable {

            private CustomerDemandBean CustomerDemand;
            /**
             * These lists can be null as well as empty. Serializing this class needs the list
             * implementation and every element to be Serializable, otherwise writeObject throws a
             * NotSerializableException.
             */
            private List<?> CustomerDemandCarColors;
            private List<?> CustomerDemandCarModels;
            private List<?> CustomerDemandCarTypes;

            public CustomerDemandBean getCustomerDemand() {
                return CustomerDemand;
            }

            public void setCustomerDemand(CustomerDemandBean CustomerDemand) {
                this.CustomerDemand = CustomerDemand;
            }

            /**
             * The getter returns the stored list itself, so clearing or removing elements through
             * it changes what this bean holds.
             */
            public List<?> getCustomerDemandCarColors() {
                return CustomerDemandCarColors;
            }

            /**
             * The setter keeps the caller's list reference, so later changes the caller makes to
             * that list also show up here.
             */
            public void setCustomerDemandCarColors(List<?> CustomerDemandCarColors) {
                this.CustomerDemandCarColors = CustomerDemandCarColors;
            }

            public List<?> getCustomerDemandCarModels() {
                return CustomerDemandCarModels;
            }

            public void setCustomerDemandCarModels(List<?> CustomerDemandCarModels) {
                this.CustomerDemandCarModels = CustomerDemandCarModels;
            }

            public List<?> getCustomerDemandCarTypes() {
                return CustomerDemandCarTypes;
            }

            public void setCustomerDemandCarTypes(List<?> CustomerDemandCarTypes) {
                this.CustomerDemandCarTypes = CustomerDemandCarTypes;
            }

            /**
             * This flat record holds the same audit fields as CustomerInfoModelBean, plus several
             * Start/End pairs, int fields and two free-text Strings, all stored as given.
             */
            public static class CustomerDemandBean implements Serializable {

                private String AddTime;
                private int AddUserId;
                private String AddUserName;
                private int BusinessState;
                /**
                 * Each Start/End pair is two independent values with no ordering check. Setting
                 * CD_BudgetStart to 50 and CD_BudgetEnd to 10 keeps both as they are, so any range
                 * test must handle a start greater than its end. The declaration order (End before
                 * Start) puts no order on the setter calls.
                 */
                private int CD_BudgetEnd;
                private int CD_BudgetStart;
                /**
                 * CD_BuyingNature and CD_CarStall are plain ints with no allowed set of values
                 * defined in this class.
                 */
                private int CD_BuyingNature;
                private int CD_CarStall;
                private String CD_Configuration;
                private int CD_ID;
                /**
                 * The mileage and CD_On pairs are ints like the budget pair, so a fractional input
                 * has to be rounded or truncated by the caller before it is set.
                 */
                private int CD_MileageEnd;
                private int CD_MileageStart;
                private int CD_OnEnd;
                private int CD_OnStart;
                /**
                 * Unlike the other pairs, the CD_OutPut bounds are doubles, and their unit is held
                 * separately as a String. A bound of 1.5 and its unit text are two unrelated
                 * fields: nothing converts between units or checks that a unit is present when a
                 * bound is set.
                 */
                private double CD_OutPutEnd;
                private double CD_OutPutStart;
                private String CD_OutPutUnit;
                /**
                 * CD_PaymentMethod, CD_Purpose and CD_Source accept any int. Default 0 is returned
                 * when they are unset.
                 */
                private int CD_PaymentMethod;
                private int CD_Purpose;
                /**
                 * CD_Remarks and CD_Configuration are free text with no length limit or trimming
                 * here.
                 */
                private String CD_Remarks;
                private int CD_Source;
                /**
                 * CI_ID here is set independently of CD_ID and of the CI_ID in
                 * CustomerInfoModelBean. No code here checks that they refer to the same customer
                 * record.
                 */
                private int CI_ID;
                private int ProgramState;
                private String UpdateTime;
                private int UpdateUserId;
                private String UpdateUserName;

                public String getAddTime() {
                    return AddTime;
                }

                public void setAddTime(String AddTime) {
                    this.AddTime = AddTime;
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

                public int getBusinessState() {
                    return BusinessState;
                }

                public void setBusinessState(int BusinessState) {
                    this.BusinessState = BusinessState;
                }

                /**
                 * This getter returns 0 when the field was never set, and 0 is also a
                 * valid-looking bound. An absent upper limit cannot be expressed through this int
                 * field.
                 */
                public int getCD_BudgetEnd() {
                    return CD_BudgetEnd;
                }

                public void setCD_BudgetEnd(int CD_BudgetEnd) {
                    this.CD_BudgetEnd = CD_BudgetEnd;
                }

                public int getCD_BudgetStart() {
                    return CD_BudgetStart;
                }

                public void setCD_BudgetStart(int CD_BudgetStart) {
                    this.CD_BudgetStart = CD_BudgetStart;
                }

                public int getCD_BuyingNature() {
                    return CD_BuyingNature;
                }

                public void setCD_BuyingNature(int CD_BuyingNature) {
                    this.CD_BuyingNature = CD_BuyingNature;
                }

                public int getCD_CarStall() {
                    return CD_CarStall;
                }

                public void setCD_CarStall(int CD_CarStall) {
                    this.CD_CarStall = CD_CarStall;
                }

                public String getCD_Configuration() {
                    return CD_Configuration;
                }

                public void setCD_Configuration(String CD_Configuration) {
                    this.CD_Configuration = CD_Configuration;
                }

                public int getCD_ID() {
                    return CD_ID;
                }

                public void setCD_ID(int CD_ID) {
                    this.CD_ID = CD_ID;
                }

                public int getCD_MileageEnd() {
                    return CD_MileageEnd;
                }

                public void setCD_MileageEnd(int CD_MileageEnd) {
                    this.CD_MileageEnd = CD_MileageEnd;
                }

                public int getCD_MileageStart() {
                    return CD_MileageStart;
                }

                public void setCD_MileageStart(int CD_MileageStart) {
                    this.CD_MileageStart = CD_MileageStart;
                }

                public int getCD_OnEnd() {
                    return CD_OnEnd;
                }

                public void setCD_OnEnd(int CD_OnEnd) {
                    this.CD_OnEnd = CD_OnEnd;
                }

                public int getCD_OnStart() {
                    return CD_OnStart;
                }

                public void setCD_OnStart(int CD_OnStart) {
                    this.CD_OnStart = CD_OnStart;
                }

                /**
                 * This getter returns 0.0 when unset. A bound produced by arithmetic may not
                 * compare exactly equal to a literal, so exact equality tests on these doubles can
                 * fail.
                 */
                public double getCD_OutPutEnd() {
                    return CD_OutPutEnd;
                }

                public void setCD_OutPutEnd(double CD_OutPutEnd) {
                    this.CD_OutPutEnd = CD_OutPutEnd;
                }

                public double getCD_OutPutStart() {
                    return CD_OutPutStart;
                }

                public void setCD_OutPutStart(double CD_OutPutStart) {
                    this.CD_OutPutStart = CD_OutPutStart;
                }

                public String getCD_OutPutUnit() {
                    return CD_OutPutUnit;
                }

                public void setCD_OutPutUnit(String CD_OutPutUnit) {
                    this.CD_OutPutUnit = CD_OutPutUnit;
                }

                public int getCD_PaymentMethod() {
                    return CD_PaymentMethod;
                }

                public void setCD_PaymentMethod(int CD_PaymentMethod) {
                    this.CD_PaymentMethod = CD_PaymentMethod;
                }

                public int getCD_Purpose() {
                    return CD_Purpose;
                }

                public void setCD_Purpose(int CD_Purpose) {
                    this.CD_Purpose = CD_Purpose;
                }

                public String getCD_Remarks() {
                    return CD_Remarks;
                }

                public void setCD_Remarks(String CD_Remarks) {
                    this.CD_Remarks = CD_Remarks;
                }

                public int getCD_Source() {
                    return CD_Source;
                }

                public void setCD_Source(int CD_Source) {
                    this.CD_Source = CD_Source;
                }

                public int getCI_ID() {
                    return CI_ID;
                }

                public void setCI_ID(int CI_ID) {
                    this.CI_ID = CI_ID;
                }

                public int getProgramState() {
                    return ProgramState;
                }

                public void setProgramState(int ProgramState) {
                    this.ProgramState = ProgramState;
                }

                public String getUpdateTime() {
                    return UpdateTime;
                }

                public void setUpdateTime(String UpdateTime) {
                    this.UpdateTime = UpdateTime;
                }

                public int getUpdateUserId() {
                    return UpdateUserId;
                }

                public void setUpdateUserId(int UpdateUserId) {
                    this.UpdateUserId = UpdateUserId;
                }

                public String getUpdateUserName() {
                    return UpdateUserName;
                }

                public void setUpdateUserName(String UpdateUserName) {
                    this.UpdateUserName = UpdateUserName;
                }
            }
        }

        /**
         * This flat record has the same field list as TrackInfoModelNextBean. Besides ids and
         * audit fields, it holds CVI_ShouldDate/CVI_ShouldMethod alongside
         * CVI_RealDate/CVI_RealMethod as four independent fields.
         */
        public static class TrackInfoModelBean implements Serializable {

            private String AddTime;
            private int AddUserId;
            private String AddUserName;
            private int BusinessState;
            /**
             * CD_BusinessState is stored apart from this record's BusinessState and from the
             * BusinessState in CustomerDemandBean. Nothing here keeps them in step.
             */
            private int CD_BusinessState;
            private int CD_ID;
            private int CI_ID;
            /**
             * CTI_ID and CTI_ID_Last are two unrelated ints to this class. It does not check that
             * CTI_ID_Last differs from CTI_ID or points to any other record.
             */
            private int CTI_ID;
            private int CTI_ID_Last;
            /**
             * CTI_NO and CTI_Type accept any int, and both default to 0.
             */
            private int CTI_NO;
            private int CTI_Type;
            /**
             * Both date fields are unparsed Strings. CVI_RealDate can stay null while
             * CVI_ShouldDate is set, so code comparing them must handle null on either side.
             */
            private String CVI_RealDate;
            private int CVI_RealMethod;
            private String CVI_Remark;
            private String CVI_ShouldDate;
            private int CVI_ShouldMethod;
            /**
             * CVI_Value is an int that defaults to 0 and has no range check.
             */
            private int CVI_Value;
            private int ProgramState;
            private String UpdateTime;
            private int UpdateUserId;
            private String UpdateUserName;

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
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

            public int getBusinessState() {
                return BusinessState;
            }

            public void setBusinessState(int BusinessState) {
                this.BusinessState = BusinessState;
            }

            public int getCD_BusinessState() {
                return CD_BusinessState;
            }

            public void setCD_BusinessState(int CD_BusinessState) {
                this.CD_BusinessState = CD_BusinessState;
            }

            public int getCD_ID() {
                return CD_ID;
            }

            public void setCD_ID(int CD_ID) {
                this.CD_ID = CD_ID;
            }

            public int getCI_ID() {
                return CI_ID;
            }

            public void setCI_ID(int CI_ID) {
                this.CI_ID = CI_ID;
            }

            /**
             * The getter returns 0 for an unset CTI_ID, the same value an explicit zero gives.
             */
            public int getCTI_ID() {
                return CTI_ID;
            }

            public void setCTI_ID(int CTI_ID) {
                this.CTI_ID = CTI_ID;
            }

            public int getCTI_ID_Last() {
                return CTI_ID_Last;
            }

            public void setCTI_ID_Last(int CTI_ID_Last) {
                this.CTI_ID_Last = CTI_ID_Last;
            }

            public int getCTI_NO() {
                return CTI_NO;
            }

            public void setCTI_NO(int CTI_NO) {
                this.CTI_NO = CTI_NO;
            }

            public int getCTI_Type() {
                return CTI_Type;
            }

            public void setCTI_Type(int CTI_Type) {
                this.CTI_Type = CTI_Type;
            }

            public String getCVI_RealDate() {
                return CVI_RealDate;
            }

            public void setCVI_RealDate(String CVI_RealDate) {
                this.CVI_RealDate = CVI_RealDate;
            }

            public int getCVI_RealMethod() {
                return CVI_RealMethod;
            }

            public void setCVI_RealMethod(int CVI_RealMethod) {
                this.CVI_RealMethod = CVI_RealMethod;
            }

            public String getCVI_Remark() {
                return CVI_Remark;
            }

            public void setCVI_Remark(String CVI_Remark) {
                this.CVI_Remark = CVI_Remark;
            }

            public String getCVI_ShouldDate() {
                return CVI_ShouldDate;
            }

            public void setCVI_ShouldDate(String CVI_ShouldDate) {
                this.CVI_ShouldDate = CVI_ShouldDate;
            }

            public int getCVI_ShouldMethod() {
                return CVI_ShouldMethod;
            }

            public void setCVI_ShouldMethod(int CVI_ShouldMethod) {
                this.CVI_ShouldMethod = CVI_ShouldMethod;
            }

            public int getCVI_Value() {
                return CVI_Value;
            }

            public void setCVI_Value(int CVI_Value) {
                this.CVI_Value = CVI_Value;
            }

            public int getProgramState() {
                return ProgramState;
            }

            public void setProgramState(int ProgramState) {
                this.ProgramState = ProgramState;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public int getUpdateUserId() {
                return UpdateUserId;
            }

            public void setUpdateUserId(int UpdateUserId) {
                this.UpdateUserId = UpdateUserId;
            }

            public String getUpdateUserName() {
                return UpdateUserName;
            }

            public void setUpdateUserName(String UpdateUserName) {
                this.UpdateUserName = UpdateUserName;
            }
        }

        /**
         * This class has the same shape as TrackInfoModelBean, field for field, but it is a
         * separate class with its own computed serialization id. A field change in one class does
         * not carry over to the other, so keeping them aligned means editing both.
         */
        public static class TrackInfoModelNextBean implements Serializable {

            /**
             * Defaults match TrackInfoModelBean: String fields start null and int fields start 0.
             */
            private String AddTime;
            private int AddUserId;
            private String AddUserName;
            private int BusinessState;
            private int CD_BusinessState;
            private int CD_ID;
            private int CI_ID;
            /**
             * CTI_ID here is independent of TrackInfoModel's CTI_ID and CTI_ID_Last. Nothing links
             * this record to the one held beside it in JdataBean.
             */
            private int CTI_ID;
            private int CTI_ID_Last;
            private int CTI_NO;
            private int CTI_Type;
            private String CVI_RealDate;
            private int CVI_RealMethod;
            private String CVI_Remark;
            private String CVI_ShouldDate;
            private int CVI_ShouldMethod;
            private int CVI_Value;
            private int ProgramState;
            private String UpdateTime;
            private int UpdateUserId;
            private String UpdateUserName;

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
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

            public int getBusinessState() {
                return BusinessState;
            }

            public void setBusinessState(int BusinessState) {
                this.BusinessState = BusinessState;
            }

            public int getCD_BusinessState() {
                return CD_BusinessState;
            }

            public void setCD_BusinessState(int CD_BusinessState) {
                this.CD_BusinessState = CD_BusinessState;
            }

            public int getCD_ID() {
                return CD_ID;
            }

            public void setCD_ID(int CD_ID) {
                this.CD_ID = CD_ID;
            }

            public int getCI_ID() {
                return CI_ID;
            }

            public void setCI_ID(int CI_ID) {
                this.CI_ID = CI_ID;
            }

            public int getCTI_ID() {
                return CTI_ID;
            }

            public void setCTI_ID(int CTI_ID) {
                this.CTI_ID = CTI_ID;
            }

            public int getCTI_ID_Last() {
                return CTI_ID_Last;
            }

            public void setCTI_ID_Last(int CTI_ID_Last) {
                this.CTI_ID_Last = CTI_ID_Last;
            }

            public int getCTI_NO() {
                return CTI_NO;
            }

            public void setCTI_NO(int CTI_NO) {
                this.CTI_NO = CTI_NO;
            }

            public int getCTI_Type() {
                return CTI_Type;
            }

            public void setCTI_Type(int CTI_Type) {
                this.CTI_Type = CTI_Type;
            }

            /**
             * The getter can return null when no date was set, independently of CVI_ShouldDate.
             */
            public String getCVI_RealDate() {
                return CVI_RealDate;
            }

            public void setCVI_RealDate(String CVI_RealDate) {
                this.CVI_RealDate = CVI_RealDate;
            }

            public int getCVI_RealMethod() {
                return CVI_RealMethod;
            }

            public void setCVI_RealMethod(int CVI_RealMethod) {
                this.CVI_RealMethod = CVI_RealMethod;
            }

            public String getCVI_Remark() {
                return CVI_Remark;
            }

            public void setCVI_Remark(String CVI_Remark) {
                this.CVI_Remark = CVI_Remark;
            }

            public String getCVI_ShouldDate() {
                return CVI_ShouldDate;
            }

            public void setCVI_ShouldDate(String CVI_ShouldDate) {
                this.CVI_ShouldDate = CVI_ShouldDate;
            }

            public int getCVI_ShouldMethod() {
                return CVI_ShouldMethod;
            }

            public void setCVI_ShouldMethod(int CVI_ShouldMethod) {
                this.CVI_ShouldMethod = CVI_ShouldMethod;
            }

            public int getCVI_Value() {
                return CVI_Value;
            }

            public void setCVI_Value(int CVI_Value) {
                this.CVI_Value = CVI_Value;
            }

            public int getProgramState() {
                return ProgramState;
            }

            public void setProgramState(int ProgramState) {
                this.ProgramState = ProgramState;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public int getUpdateUserId() {
                return UpdateUserId;
            }

            public void setUpdateUserId(int UpdateUserId) {
                this.UpdateUserId = UpdateUserId;
            }

            public String getUpdateUserName() {
                return UpdateUserName;
            }

            /**
             * As in every class in this file, the setter assigns directly with no validation, so
             * null and empty values are accepted.
             */
            public void setUpdateUserName(String UpdateUserName) {
                this.UpdateUserName = UpdateUserName;
            }
        }
    }
}
