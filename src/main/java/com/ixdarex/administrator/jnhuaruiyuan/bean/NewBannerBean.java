/*
 * Holds a response with the usual status fields, an untyped ext and a list of JdataBean entries.
 * Each entry has five Strings, an untyped AS_Title and three ints. Every member is a plain
 * accessor with no checks or derived values, so unset ints read 0 and unset references read null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class NewBannerBean implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    /**
     * listcount is not tied to jdata; a count and a list of different lengths are both kept as
     * set.
     */
    private int listcount;
    private Object ext;
    /**
     * The list is stored by reference, so changes made by the caller after setJdata show through
     * getJdata(). It stays null until set.
     */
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
     * One entry whose five String fields are stored as given, with no format checks, next to three
     * ints and an Object title.
     */
    public static class JdataBean {

        private String AS_URL;
        /**
         * RealLink is its own field; nothing here derives it from AS_URL or AS_MURL.
         */
        private String RealLink;
        private String AS_Picture;
        /**
         * AS_Picture and AS_Picture_s are independent, so setting one leaves the other unchanged.
         */
        private String AS_Picture_s;
        private String AS_MURL;
        /**
         * AS_Title is an Object, so callers must check its runtime type before treating it as
         * text, and it can be null.
         */
        private Object AS_Title;
        private int AS_Code;
        /**
         * AS_Width and AS_Height read 0 until set. A ratio computed in int arithmetic truncates,
         * since 300 / 1000 is 0, and throws ArithmeticException when the width is 0, so such a
         * ratio needs a cast to double and a zero check.
         */
        private int AS_Width;
        private int AS_Height;

        public String getAS_URL() {
            return AS_URL;
        }

        public void setAS_URL(String AS_URL) {
            this.AS_URL = AS_URL;
        }

        public String getRealLink() {
            return RealLink;
        }

        public void setRealLink(String RealLink) {
            this.RealLink = RealLink;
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

        public Object getAS_Title() {
            return AS_Title;
        }

        public void setAS_Title(Object AS_Title) {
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
