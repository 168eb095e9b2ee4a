/*
 * Holds a response envelope whose jdata list carries records with two image URL strings, a type
 * code, a state code, and creation and modification metadata. Here statecode and message are typed
 * Object rather than String, so a string, a number or null all fit, and a reader must check the
 * type before use. Both the envelope and its JdataBean implement Serializable. Every member is a
 * bare field with a getter and setter, with no validation.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class CertificatesBean implements Serializable {
    private boolean state;
    private Object statecode;
    private Object message;
    /**
     * Not derived from jdata; a listcount of 5 alongside an empty list is kept exactly as given.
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
     * Hands back the live list rather than a copy, so changes made through it show up in this
     * bean.
     */
    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    public static class JdataBean implements Serializable {
        private int UC_ID;
        /**
         * An int here, so an unset value reads 0 and cannot be told apart from a real 0.
         */
        private int UI_ID;
        private String UC_ImagePositiveUrl;
        private String UC_ImagebackUrl;
        private int UC_Type;
        private int ProgramState;
        /**
         * Creater, Modifier and ModifyTime are untyped Object while CreateTime is a String, so a
         * reader handles the two time fields differently.
         */
        private Object Creater;
        private String CreateTime;
        private Object Modifier;
        private Object ModifyTime;

        public int getUC_ID() {
            return UC_ID;
        }

        public void setUC_ID(int UC_ID) {
            this.UC_ID = UC_ID;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public String getUC_ImagePositiveUrl() {
            return UC_ImagePositiveUrl;
        }

        public void setUC_ImagePositiveUrl(String UC_ImagePositiveUrl) {
            this.UC_ImagePositiveUrl = UC_ImagePositiveUrl;
        }

        public String getUC_ImagebackUrl() {
            return UC_ImagebackUrl;
        }

        public void setUC_ImagebackUrl(String UC_ImagebackUrl) {
            this.UC_ImagebackUrl = UC_ImagebackUrl;
        }

        public int getUC_Type() {
            return UC_Type;
        }

        public void setUC_Type(int UC_Type) {
            this.UC_Type = UC_Type;
        }

        public int getProgramState() {
            return ProgramState;
        }

        public void setProgramState(int ProgramState) {
            this.ProgramState = ProgramState;
        }

        public Object getCreater() {
            return Creater;
        }

        public void setCreater(Object Creater) {
            this.Creater = Creater;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getModifier() {
            return Modifier;
        }

        public void setModifier(Object Modifier) {
            this.Modifier = Modifier;
        }

        public Object getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(Object ModifyTime) {
            this.ModifyTime = ModifyTime;
        }
    }
}
