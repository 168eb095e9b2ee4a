/*
 * Holds one response envelope: a success flag, a status code and message, a count, an untyped
 * extra value, and a list of JdataBean records. Each record carries ids, a picture string, an
 * address string, a number, three date strings and two int flags. Every member is a bare field
 * with a getter and setter, and nothing validates or derives values, so whatever a caller or
 * mapper sets is returned unchanged. Neither class declares a constructor, so both rely on Java's
 * implicit no-arg one.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class CarouseFigure implements Serializable {
    private boolean state;
    private String statecode;
    private String message;
    /**
     * Set independently of jdata: nothing here ties it to jdata.size(), so a count of 10 beside a
     * list of 3 elements stays as set.
     */
    private int listcount;
    /**
     * Typed Object, so it holds whatever the setter received; a reader must check the runtime type
     * before casting.
     */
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
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean; it is null until setJdata runs.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * Static nested, so a record can be created without a CarouseFigure instance.
     */
    public static class JdataBean {
        private int UP_ID;
        /**
         * The only wrapper-typed field in this record, so it reads null when unset while the int
         * fields read 0; unboxing a null result into a long throws NullPointerException.
         */
        private Long UI_ID;
        private int S_ID;
        private String UP_Picture;
        private String UP_Address;
        private int UP_Num;
        /**
         * The three dates are kept as raw strings with no parsing, so format checks and ordering
         * are left to the reader.
         */
        private String UP_CreateDate;
        private String UP_StartDate;
        private String UP_EndDate;
        /**
         * UP_Used and UP_Auditing are plain ints with no range check; any int, negatives included,
         * is stored as given.
         */
        private int UP_Used;
        private int UP_Auditing;
        public int getUP_ID() {
            return UP_ID;
        }

        public void setUP_ID(int UP_ID) {
            this.UP_ID = UP_ID;
        }
        public Long getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(Long UI_ID) {
            this.UI_ID = UI_ID;
        }

        public int getS_ID() {
            return S_ID;
        }

        public void setS_ID(int S_ID) {
            this.S_ID = S_ID;
        }

        public String getUP_Picture() {
            return UP_Picture;
        }

        public void setUP_Picture(String UP_Picture) {
            this.UP_Picture = UP_Picture;
        }

        public String getUP_Address() {
            return UP_Address;
        }

        public void setUP_Address(String UP_Address) {
            this.UP_Address = UP_Address;
        }

        public int getUP_Num() {
            return UP_Num;
        }

        public void setUP_Num(int UP_Num) {
            this.UP_Num = UP_Num;
        }

        public String getUP_CreateDate() {
            return UP_CreateDate;
        }

        public void setUP_CreateDate(String UP_CreateDate) {
            this.UP_CreateDate = UP_CreateDate;
        }

        public String getUP_StartDate() {
            return UP_StartDate;
        }

        public void setUP_StartDate(String UP_StartDate) {
            this.UP_StartDate = UP_StartDate;
        }

        public String getUP_EndDate() {
            return UP_EndDate;
        }

        public void setUP_EndDate(String UP_EndDate) {
            this.UP_EndDate = UP_EndDate;
        }

        public int getUP_Used() {
            return UP_Used;
        }

        public void setUP_Used(int UP_Used) {
            this.UP_Used = UP_Used;
        }

        public int getUP_Auditing() {
            return UP_Auditing;
        }

        public void setUP_Auditing(int UP_Auditing) {
            this.UP_Auditing = UP_Auditing;
        }
    }
}
