/*
 * Holds a response envelope whose jdata list carries records with an int number, an on-date
 * string, a title, mileage and sell price as doubles, a cover picture string and a name. The
 * envelope follows the same layout as the others here, with statecode and message typed Object.
 * Each member is a plain field with a getter and setter, and none of them validates its value.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class ContrastBean implements Serializable {
    private boolean state;
    private Object statecode;
    private Object message;
    /**
     * Not recomputed from jdata; the two can disagree if either is set alone.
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

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    /**
     * Returns the live list, so changes through the result alter this bean; null until set.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    public static class JdataBean {
        /**
         * An int, so an unset value reads 0.
         */
        private int cbi_no;
        /**
         * A raw string; no parsing or format check happens here.
         */
        private String cbi_ondate;
        private String cbi_title;
        /**
         * Mileage and price are doubles, so most decimal fractions are stored approximately: 0.1 +
         * 0.2 yields 0.30000000000000004, and exact sums need BigDecimal or whole integer units.
         */
        private double cbi_mileage;
        private double cbi_sellprice;
        private String cbi_coverpic;
        private String c_name;

        public int getCbi_no() {
            return cbi_no;
        }

        public void setCbi_no(int cbi_no) {
            this.cbi_no = cbi_no;
        }

        public String getCbi_ondate() {
            return cbi_ondate;
        }

        public void setCbi_ondate(String cbi_ondate) {
            this.cbi_ondate = cbi_ondate;
        }

        public String getCbi_title() {
            return cbi_title;
        }

        public void setCbi_title(String cbi_title) {
            this.cbi_title = cbi_title;
        }

        public double getCbi_mileage() {
            return cbi_mileage;
        }

        public void setCbi_mileage(double cbi_mileage) {
            this.cbi_mileage = cbi_mileage;
        }

        public double getCbi_sellprice() {
            return cbi_sellprice;
        }

        public void setCbi_sellprice(double cbi_sellprice) {
            this.cbi_sellprice = cbi_sellprice;
        }

        public String getCbi_coverpic() {
            return cbi_coverpic;
        }

        public void setCbi_coverpic(String cbi_coverpic) {
            this.cbi_coverpic = cbi_coverpic;
        }

        public String getC_name() {
            return c_name;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
        }
    }
}
