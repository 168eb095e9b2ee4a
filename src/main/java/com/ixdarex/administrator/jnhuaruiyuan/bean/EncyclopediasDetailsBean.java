/*
 * Holds the response for one detail record: a status envelope with a state flag, a status code, a
 * message, a list count and an untyped extra value, wrapping one nested JdataBean that carries the
 * record's own fields. Both classes are plain holders with one getter and one setter per field and
 * no logic, so values go in through setters and come back unchanged through getters. An int field
 * that was never set reads as 0, the boolean reads as false, and any reference field reads as
 * null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

/**
 * jdata holds a single record object, not a list, even though listcount is also carried; nothing
 * in this class ties the two together or checks one against the other.
 */
public class EncyclopediasDetailsBean implements Serializable {

    private String statecode;
    private String message;
    private int listcount;
    private JdataBean jdata;
    /**
     * ext is typed Object, so whatever was stored comes back as Object, and callers must check or
     * cast it themselves.
     */
    private Object ext;
    /**
     * state is a primitive, so a response that never sets it reads as false rather than null; its
     * getter uses the JavaBeans is-prefix for booleans.
     */
    private boolean state;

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
     * Because JdataBean is static, it can be created on its own, without an enclosing
     * EncyclopediasDetailsBean instance.
     */
    public static class JdataBean {

        private int id;
        private String title;
        private int fid;
        private int btype;
        private String pic;
        private String mpcon;
        private String contents;
        /**
         * fwnum, dznum and scnum are plain ints with no range check, so negative values are
         * accepted as stored, and they default to 0.
         */
        private int fwnum;
        private int dznum;
        private int scnum;
        private int cjzid;
        private int xgzid;
        /**
         * The is-prefixed fields are stored as int rather than boolean, so any int value is
         * accepted and nothing here restricts them to 0 and 1.
         */
        private int isyes;
        private int ison;
        private int istuijian;
        private int isguanzhu;
        private int iswenti;
        private int iswanshan;
        /**
         * regtime is kept as a String, so any parsing into a date is left to the caller, and its
         * format is whatever was stored.
         */
        private String regtime;
        private int jifen;
        private String biaoqian;
        private int orders;
        /**
         * xgyy, wenti_chengdu, wenti_miaoshu and xgct are typed Object, unlike the other text
         * fields, so their getters return whatever was stored without a type check, and callers
         * must cast.
         */
        private Object xgyy;
        private Object wenti_chengdu;
        private Object wenti_miaoshu;
        private int stype;
        private Object xgct;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public int getBtype() {
            return btype;
        }

        public void setBtype(int btype) {
            this.btype = btype;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getMpcon() {
            return mpcon;
        }

        public void setMpcon(String mpcon) {
            this.mpcon = mpcon;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public int getFwnum() {
            return fwnum;
        }

        public void setFwnum(int fwnum) {
            this.fwnum = fwnum;
        }

        public int getDznum() {
            return dznum;
        }

        public void setDznum(int dznum) {
            this.dznum = dznum;
        }

        public int getScnum() {
            return scnum;
        }

        public void setScnum(int scnum) {
            this.scnum = scnum;
        }

        public int getCjzid() {
            return cjzid;
        }

        public void setCjzid(int cjzid) {
            this.cjzid = cjzid;
        }

        public int getXgzid() {
            return xgzid;
        }

        public void setXgzid(int xgzid) {
            this.xgzid = xgzid;
        }

        public int getIsyes() {
            return isyes;
        }

        public void setIsyes(int isyes) {
            this.isyes = isyes;
        }

        public int getIson() {
            return ison;
        }

        public void setIson(int ison) {
            this.ison = ison;
        }

        public int getIstuijian() {
            return istuijian;
        }

        public void setIstuijian(int istuijian) {
            this.istuijian = istuijian;
        }

        public int getIsguanzhu() {
            return isguanzhu;
        }

        public void setIsguanzhu(int isguanzhu) {
            this.isguanzhu = isguanzhu;
        }

        public int getIswenti() {
            return iswenti;
        }

        public void setIswenti(int iswenti) {
            this.iswenti = iswenti;
        }

        public int getIswanshan() {
            return iswanshan;
        }

        public void setIswanshan(int iswanshan) {
            this.iswanshan = iswanshan;
        }

        public String getRegtime() {
            return regtime;
        }

        public void setRegtime(String regtime) {
            this.regtime = regtime;
        }

        public int getJifen() {
            return jifen;
        }

        public void setJifen(int jifen) {
            this.jifen = jifen;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }

        public int getOrders() {
            return orders;
        }

        public void setOrders(int orders) {
            this.orders = orders;
        }

        public Object getXgyy() {
            return xgyy;
        }

        public void setXgyy(Object xgyy) {
            this.xgyy = xgyy;
        }

        public Object getWenti_chengdu() {
            return wenti_chengdu;
        }

        public void setWenti_chengdu(Object wenti_chengdu) {
            this.wenti_chengdu = wenti_chengdu;
        }

        public Object getWenti_miaoshu() {
            return wenti_miaoshu;
        }

        public void setWenti_miaoshu(Object wenti_miaoshu) {
            this.wenti_miaoshu = wenti_miaoshu;
        }

        public int getStype() {
            return stype;
        }

        public void setStype(int stype) {
            this.stype = stype;
        }

        public Object getXgct() {
            return xgct;
        }

        public void setXgct(Object xgct) {
            this.xgct = xgct;
        }
    }
}
