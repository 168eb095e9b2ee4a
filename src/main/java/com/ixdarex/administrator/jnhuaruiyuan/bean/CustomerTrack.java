/*
 * Carries one response envelope whose jdata is a single JdataBean rather than a list. That
 * JdataBean holds two lists: an untyped Table and a typed main list of MainBean rows. Callers
 * reach a row through getJdata().getMain().get(i), and the jdata object or either of its lists may
 * still be null if it was never set. Every class here only stores and returns values; nothing is
 * derived or checked.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance succeeds only if every value
 * reachable from it is itself serializable, including the Object fields, each list and each list
 * element.
 */
public class CustomerTrack implements Serializable{

    private boolean state;
    /**
     * statecode, message and ext are all typed Object, so callers must check the runtime type
     * before casting; message is Object here, where CustomerPurchaseBean uses String.
     */
    private Object statecode;
    private Object message;
    /**
     * Reads 0 when unset and is not tied to the size of either list inside jdata.
     */
    private int listcount;
    /**
     * A single object, not a list; getJdata returns null until setJdata is called, so
     * getJdata().getMain() needs a null check first.
     */
    private JdataBean jdata;
    private Object ext;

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

    public static class JdataBean implements Serializable {
        /**
         * Has a wildcard element type, so getTable hands back List<?>: elements come out as
         * Object, and through that reference nothing but null can be added.
         */
        private List<?> Table;
        /**
         * Rows with a fixed shape; null until setMain is called.
         */
        private List<MainBean> main;

        public List<MainBean> getMain() {
            return main;
        }

        public void setMain(List<MainBean> main) {
            this.main = main;
        }

        public List<?> getTable() {
            return Table;
        }

        /**
         * Accepts a list of any element type; the list is stored by reference, not copied.
         */
        public void setTable(List<?> Table) {
            this.Table = Table;
        }

        /**
         * One row of main; only the implicit no-argument constructor exists, so int fields start
         * at 0 and String and Object fields start at null.
         */
        public static class MainBean implements Serializable {
            /**
             * cti_id and cti_idcurr are separate ints that this class never compares or keeps in
             * step.
             */
            private int cti_id;
            private int ci_id;
            private String ci_name;
            private int cd_id;
            private int cti_no;
            private int cti_type;
            private int cvi_value;
            /**
             * The date-like values here (cvi_shoulddate, cvi_realdate, cvi_realdate1, addtime and
             * updatetime) are stored as raw strings with no parsing or format check.
             */
            private String cvi_shoulddate;
            private String cvi_realdate1;
            private String cvi_realdate;
            private int cvi_shouldmethod;
            private int cvi_realmethod;
            private String cvi_remark;
            /**
             * businessstate and programstate are plain ints; this class attaches no meaning to
             * particular values.
             */
            private int businessstate;
            private int programstate;
            private String addusername;
            private String updateusername;
            private String addtime;
            private String updatetime;
            /**
             * An int rather than a boolean, so values other than 0 and 1 are stored as given.
             */
            private int isoverdue;
            /**
             * ci_mobile and ci_telephone are independent strings; this class sets neither, so
             * either may be null.
             */
            private String ci_mobile;
            private String ci_telephone;
            private int cti_idcurr;
            private String cd_remarks;
            private String cdcm_name;
            private String cvi_name;
            private String cvi_typename;
            /**
             * The two *_last fields are typed Object, unlike cvi_realdate and cvi_remark, which
             * are Strings, so their runtime type must be checked; for serialization they must also
             * hold serializable values.
             */
            private Object cvi_realdatelast;
            private Object cvi_remark_last;

            public int getCti_id() {
                return cti_id;
            }

            public void setCti_id(int cti_id) {
                this.cti_id = cti_id;
            }

            public int getCi_id() {
                return ci_id;
            }

            public void setCi_id(int ci_id) {
                this.ci_id = ci_id;
            }

            public String getCi_name() {
                return ci_name;
            }

            public void setCi_name(String ci_name) {
                this.ci_name = ci_name;
            }

            public int getCd_id() {
                return cd_id;
            }

            public void setCd_id(int cd_id) {
                this.cd_id = cd_id;
            }

            public int getCti_no() {
                return cti_no;
            }

            /**
             * Accepts any int; no range or sequence check is made.
             */
            public void setCti_no(int cti_no) {
                this.cti_no = cti_no;
            }

            public int getCti_type() {
                return cti_type;
            }

            public void setCti_type(int cti_type) {
                this.cti_type = cti_type;
            }

            public int getCvi_value() {
                return cvi_value;
            }

            public void setCvi_value(int cvi_value) {
                this.cvi_value = cvi_value;
            }

            public String getCvi_shoulddate() {
                return cvi_shoulddate;
            }

            public void setCvi_shoulddate(String cvi_shoulddate) {
                this.cvi_shoulddate = cvi_shoulddate;
            }

            public String getCvi_realdate1() {
                return cvi_realdate1;
            }

            public void setCvi_realdate1(String cvi_realdate1) {
                this.cvi_realdate1 = cvi_realdate1;
            }

            public String getCvi_realdate() {
                return cvi_realdate;
            }

            public void setCvi_realdate(String cvi_realdate) {
                this.cvi_realdate = cvi_realdate;
            }

            public int getCvi_shouldmethod() {
                return cvi_shouldmethod;
            }

            public void setCvi_shouldmethod(int cvi_shouldmethod) {
                this.cvi_shouldmethod = cvi_shouldmethod;
            }

            public int getCvi_realmethod() {
                return cvi_realmethod;
            }

            public void setCvi_realmethod(int cvi_realmethod) {
                this.cvi_realmethod = cvi_realmethod;
            }

            public String getCvi_remark() {
                return cvi_remark;
            }

            public void setCvi_remark(String cvi_remark) {
                this.cvi_remark = cvi_remark;
            }

            public int getBusinessstate() {
                return businessstate;
            }

            public void setBusinessstate(int businessstate) {
                this.businessstate = businessstate;
            }

            public int getProgramstate() {
                return programstate;
            }

            public void setProgramstate(int programstate) {
                this.programstate = programstate;
            }

            public String getAddusername() {
                return addusername;
            }

            public void setAddusername(String addusername) {
                this.addusername = addusername;
            }

            public String getUpdateusername() {
                return updateusername;
            }

            public void setUpdateusername(String updateusername) {
                this.updateusername = updateusername;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public int getIsoverdue() {
                return isoverdue;
            }

            public void setIsoverdue(int isoverdue) {
                this.isoverdue = isoverdue;
            }

            public String getCi_mobile() {
                return ci_mobile;
            }

            public void setCi_mobile(String ci_mobile) {
                this.ci_mobile = ci_mobile;
            }

            public String getCi_telephone() {
                return ci_telephone;
            }

            public void setCi_telephone(String ci_telephone) {
                this.ci_telephone = ci_telephone;
            }

            public int getCti_idcurr() {
                return cti_idcurr;
            }

            /**
             * Overwrites only cti_idcurr; cti_id keeps its value.
             */
            public void setCti_idcurr(int cti_idcurr) {
                this.cti_idcurr = cti_idcurr;
            }

            public String getCd_remarks() {
                return cd_remarks;
            }

            public void setCd_remarks(String cd_remarks) {
                this.cd_remarks = cd_remarks;
            }

            public String getCdcm_name() {
                return cdcm_name;
            }

            public void setCdcm_name(String cdcm_name) {
                this.cdcm_name = cdcm_name;
            }

            public String getCvi_name() {
                return cvi_name;
            }

            public void setCvi_name(String cvi_name) {
                this.cvi_name = cvi_name;
            }

            public String getCvi_typename() {
                return cvi_typename;
            }

            public void setCvi_typename(String cvi_typename) {
                this.cvi_typename = cvi_typename;
            }

            public Object getCvi_realdatelast() {
                return cvi_realdatelast;
            }

            /**
             * Accepts any object, including null.
             */
            public void setCvi_realdatelast(Object cvi_realdatelast) {
                this.cvi_realdatelast = cvi_realdatelast;
            }

            public Object getCvi_remark_last() {
                return cvi_remark_last;
            }

            /**
             * The last setter; like every setter in this file it returns void, so calls cannot be
             * chained, unlike the name setters in CustomerPurchaseBean.
             */
            public void setCvi_remark_last(Object cvi_remark_last) {
                this.cvi_remark_last = cvi_remark_last;
            }
        }
    }
}
