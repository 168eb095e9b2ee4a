/*
 * Models an ad-position response: a result envelope of state, statecode, message, listcount and an
 * untyped ext, plus a jdata list with one JdataBean per ad slot. Each slot carries two link fields
 * typed Object, picture and mobile-link strings, a title, and integer code, width and height.
 * Every member is a plain getter or setter with no validation, so unset fields read false, 0 or
 * null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 广告位
 */

public class AdvertisingPositionBean implements Serializable {

    /**
     * A primitive boolean reads false until set, so an envelope that never had state assigned
     * looks like a failed result.
     */
    private boolean state;
    private String statecode;
    private String message;
    /**
     * listcount is kept separately from jdata and is never checked against jdata.size() in this
     * class.
     */
    private int listcount;
    /**
     * ext is typed Object, so whatever is stored comes back unconverted and callers must cast it
     * themselves.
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

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * The nested class is static, so entries can be created without an outer
     * AdvertisingPositionBean instance.
     */
    public static class JdataBean {

        /**
         * AS_URL and RealLink are Object, unlike the String picture and AS_MURL fields. Their
         * getters return whatever was stored, and callers must cast or call toString on it.
         */
        private Object AS_URL;
        private Object RealLink;
        private String AS_Picture;
        private String AS_Picture_s;
        private String AS_MURL;
        private String AS_Title;
        /**
         * AS_Code, AS_Width and AS_Height are ints that stay 0 when never set, so a width of 0
         * cannot be told apart from a missing one.
         */
        private int AS_Code;
        private int AS_Width;
        private int AS_Height;

        public Object getAS_URL() {
            return AS_URL;
        }

        public void setAS_URL(Object AS_URL) {
            this.AS_URL = AS_URL;
        }

        public Object getRealLink() {
            return RealLink;
        }

        /**
         * The parameter realLink differs from the field RealLink only in case, so the bare
         * assignment reaches the field without this.
         */
        public void setRealLink(Object realLink) {
            RealLink = realLink;
        }

        public String getAS_Picture() {
            return AS_Picture;
        }

        public void setAS_Picture(String AS_Picture) {
            this.AS_Picture = AS_Picture;
        }

        public String getAS_Picture_s() {
            return AS_Picture_s;
        }

        public void setAS_Picture_s(String AS_Picture_s) {
            this.AS_Picture_s = AS_Picture_s;
        }

        public String getAS_MURL() {
            return AS_MURL;
        }

        public void setAS_MURL(String AS_MURL) {
            this.AS_MURL = AS_MURL;
        }

        public String getAS_Title() {
            return AS_Title;
        }

        public void setAS_Title(String AS_Title) {
            this.AS_Title = AS_Title;
        }

        public int getAS_Code() {
            return AS_Code;
        }

        public void setAS_Code(int AS_Code) {
            this.AS_Code = AS_Code;
        }

        public int getAS_Width() {
            return AS_Width;
        }

        public void setAS_Width(int AS_Width) {
            this.AS_Width = AS_Width;
        }

        public int getAS_Height() {
            return AS_Height;
        }

        public void setAS_Height(int AS_Height) {
            this.AS_Height = AS_Height;
        }
    }
}
