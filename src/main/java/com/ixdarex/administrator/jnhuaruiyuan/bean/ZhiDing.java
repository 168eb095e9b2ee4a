/*
 * Holds a response envelope and its list of nested JdataBean rows as mutable fields with getters
 * and setters. Here the status code and message are typed as Object rather than String, so they
 * can carry values of any type and readers must inspect them before use. Each row keeps several
 * integer values and string time values. Nothing in the file parses, checks or combines them.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class ZhiDing implements Serializable {

    private boolean state;
    /**
     * Because the type is Object, a caller comparing it with a string must use equals or toString;
     * an Integer stored here is not equal to its text form.
     */
    private Object statecode;
    private Object message;
    /**
     * Defaults to 0 and is never recomputed from jdata, so it only reflects the last value passed
     * to setListcount.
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

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    public static class JdataBean {

        private int c_id;
        private int extensionid;
        private int cbi_no;
        private int shopid;
        /**
         * Start and end times are held as raw strings with no parsing, so any ordering or range
         * check has to be done by the caller after converting them.
         */
        private String starttime;
        private String endtime;
        private String cbi_title;
        private String cbi_titleannotation;
        private String cbi_ondate;
        /**
         * Held as an int, so the value is a whole number and a fractional amount cannot be stored
         * in it.
         */
        private int cbi_sellprice;
        /**
         * Plain int with no allowed set of values enforced; setCbi_state stores whatever number it
         * is given.
         */
        private int cbi_state;
        private int cbi_mileage;
        private int cbi_cartype;
        private String s_createdate;

        public int getC_id() {
            return c_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public int getExtensionid() {
            return extensionid;
        }

        public void setExtensionid(int extensionid) {
            this.extensionid = extensionid;
        }

        public int getCbi_no() {
            return cbi_no;
        }

        public void setCbi_no(int cbi_no) {
            this.cbi_no = cbi_no;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getCbi_title() {
            return cbi_title;
        }

        public void setCbi_title(String cbi_title) {
            this.cbi_title = cbi_title;
        }

        public String getCbi_titleannotation() {
            return cbi_titleannotation;
        }

        public void setCbi_titleannotation(String cbi_titleannotation) {
            this.cbi_titleannotation = cbi_titleannotation;
        }

        public String getCbi_ondate() {
            return cbi_ondate;
        }

        public void setCbi_ondate(String cbi_ondate) {
            this.cbi_ondate = cbi_ondate;
        }

        public int getCbi_sellprice() {
            return cbi_sellprice;
        }

        public void setCbi_sellprice(int cbi_sellprice) {
            this.cbi_sellprice = cbi_sellprice;
        }

        public int getCbi_state() {
            return cbi_state;
        }

        public void setCbi_state(int cbi_state) {
            this.cbi_state = cbi_state;
        }

        public int getCbi_mileage() {
            return cbi_mileage;
        }

        public void setCbi_mileage(int cbi_mileage) {
            this.cbi_mileage = cbi_mileage;
        }

        public int getCbi_cartype() {
            return cbi_cartype;
        }

        public void setCbi_cartype(int cbi_cartype) {
            this.cbi_cartype = cbi_cartype;
        }

        public String getS_createdate() {
            return s_createdate;
        }

        public void setS_createdate(String s_createdate) {
            this.s_createdate = s_createdate;
        }





    }
}
