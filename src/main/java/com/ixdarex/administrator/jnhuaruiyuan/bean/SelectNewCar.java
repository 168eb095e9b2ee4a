/*
 * Holds a status-and-list response in which jdata is a List of JdataBean entries, each carrying
 * three int fields and five String fields with plain getters and setters. No method computes or
 * checks anything, and neither class overrides toString, so printing one shows Object's default
 * class-name@hash form.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/*
    用户选车广告界面信息的封装类
 */
public class SelectNewCar implements Serializable{

    /**
     * Stays 0 unless set; no code ties it to jdata.size().
     */
    private int listcount;
    private String message;
    private boolean state;
    private String statecode;
    /**
     * Unlike SelectCarBrand, jdata here is a list of entries; it is null until setJdata is called,
     * and it may also be empty.
     */
    private List<JdataBean> jdata;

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

    public String getStatecode() {
        return statecode;
    }

    public void setStatecode(String statecode) {
        this.statecode = statecode;
    }

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * One entry of jdata. It is static, so it needs no SelectNewCar instance, and like the outer
     * class it implements Serializable.
     */
    public static class JdataBean implements Serializable {

        private int AS_Code;
        /**
         * Height and width are ints, so an unset size reads as 0.
         */
        private int AS_Height;
        private String AS_Picture;
        private String AS_Title;
        private String AS_URL;
        /**
         * A second URL field independent of AS_URL; setting one never changes the other.
         */
        private String AS_MURL;
        private int AS_Width;
        /**
         * The only field without the AS_ prefix; its accessors are getRealLink and setRealLink.
         */
        private String RealLink;

        public int getAS_Code() {
            return AS_Code;
        }

        public void setAS_Code(int AS_Code) {
            this.AS_Code = AS_Code;
        }

        public int getAS_Height() {
            return AS_Height;
        }

        public void setAS_Height(int AS_Height) {
            this.AS_Height = AS_Height;
        }

        public String getAS_Picture() {
            return AS_Picture;
        }

        public void setAS_Picture(String AS_Picture) {
            this.AS_Picture = AS_Picture;
        }

        public String getAS_Title() {
            return AS_Title;
        }

        public void setAS_Title(String AS_Title) {
            this.AS_Title = AS_Title;
        }

        public String getAS_URL() {
            return AS_URL;
        }

        public void setAS_URL(String AS_URL) {
            this.AS_URL = AS_URL;
        }

        public String getAS_MURL() {
            return AS_MURL;
        }

        public void setAS_MURL(String AS_MURL) {
            this.AS_MURL = AS_MURL;
        }

        public int getAS_Width() {
            return AS_Width;
        }

        public void setAS_Width(int AS_Width) {
            this.AS_Width = AS_Width;
        }

        public String getRealLink() {
            return RealLink;
        }

        public void setRealLink(String RealLink) {
            this.RealLink = RealLink;
        }
    }
}
