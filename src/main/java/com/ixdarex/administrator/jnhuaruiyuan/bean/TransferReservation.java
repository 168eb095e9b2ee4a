/*
 * Holds a response envelope whose jdata is a list of article-like records. Each record carries
 * ids, titles, content, meta data, two click counters, a draft flag, and creation and modification
 * details. Unlike TransferDetail's nested record, each entry here implements Serializable itself,
 * and several fields are typed String instead of Object. Neither class overrides toString, so
 * printing one gives the default class-name-and-hash form.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class TransferReservation implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    private int listcount;
    private Object ext;
    /**
     * jdata is null until set, and the getter hands back this same list, so edits made through it
     * change this object.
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
     * Implements Serializable on its own, so a single entry can go through Java serialization
     * apart from the envelope, provided its Object fields hold values that are themselves
     * Serializable.
     */
    public static class JdataBean implements Serializable {

        private int EAT_ID;
        private int EA_ID;
        private String EA_Title;
        private String EA_Abstract;
        /**
         * EA_Picture, EA_Author and CreatePerson are String here, while TransferDetail.JdataBean
         * types them as Object, so values move between the two classes only with a cast or
         * conversion.
         */
        private String EA_Picture;
        private String EA_Content;
        private String EA_Source;
        private String EA_Author;
        /**
         * EA_MetaTitle and EA_MetaDescription are Object and keep whatever was assigned, so
         * readers must check the runtime type before casting.
         */
        private Object EA_MetaTitle;
        private String EA_MetaKeyWords;
        private Object EA_MetaDescription;
        /**
         * Two independent counters; neither is derived from the other, and both read 0 until set.
         */
        private int EA_TrueClickNum;
        private int EA_FalseClickNum;
        /**
         * Reads false until set, so an unset entry looks like a non-draft.
         */
        private boolean EA_IsDraft;
        private Object EA_AttachMent;
        private String CreatePerson;
        private int CreatePersonId;
        /**
         * Creation and modification dates are raw Strings; comparing them as text orders them only
         * if both use one fixed-width format.
         */
        private String CreateDate;
        private String ModifyPerson;
        private String ModifyDate;
        /**
         * Themeid defaults to 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int Themeid;
        private Object EA_Remark;

        public int getEAT_ID() {
            return EAT_ID;
        }

        public void setEAT_ID(int EAT_ID) {
            this.EAT_ID = EAT_ID;
        }

        public int getEA_ID() {
            return EA_ID;
        }

        public void setEA_ID(int EA_ID) {
            this.EA_ID = EA_ID;
        }

        public String getEA_Title() {
            return EA_Title;
        }

        public void setEA_Title(String EA_Title) {
            this.EA_Title = EA_Title;
        }

        public String getEA_Abstract() {
            return EA_Abstract;
        }

        public void setEA_Abstract(String EA_Abstract) {
            this.EA_Abstract = EA_Abstract;
        }

        public String getEA_Picture() {
            return EA_Picture;
        }

        public void setEA_Picture(String EA_Picture) {
            this.EA_Picture = EA_Picture;
        }

        public String getEA_Content() {
            return EA_Content;
        }

        public void setEA_Content(String EA_Content) {
            this.EA_Content = EA_Content;
        }

        public String getEA_Source() {
            return EA_Source;
        }

        public void setEA_Source(String EA_Source) {
            this.EA_Source = EA_Source;
        }

        public String getEA_Author() {
            return EA_Author;
        }

        public void setEA_Author(String EA_Author) {
            this.EA_Author = EA_Author;
        }

        public Object getEA_MetaTitle() {
            return EA_MetaTitle;
        }

        public void setEA_MetaTitle(Object EA_MetaTitle) {
            this.EA_MetaTitle = EA_MetaTitle;
        }

        public String getEA_MetaKeyWords() {
            return EA_MetaKeyWords;
        }

        public void setEA_MetaKeyWords(String EA_MetaKeyWords) {
            this.EA_MetaKeyWords = EA_MetaKeyWords;
        }

        public Object getEA_MetaDescription() {
            return EA_MetaDescription;
        }

        public void setEA_MetaDescription(Object EA_MetaDescription) {
            this.EA_MetaDescription = EA_MetaDescription;
        }

        public int getEA_TrueClickNum() {
            return EA_TrueClickNum;
        }

        public void setEA_TrueClickNum(int EA_TrueClickNum) {
            this.EA_TrueClickNum = EA_TrueClickNum;
        }

        public int getEA_FalseClickNum() {
            return EA_FalseClickNum;
        }

        public void setEA_FalseClickNum(int EA_FalseClickNum) {
            this.EA_FalseClickNum = EA_FalseClickNum;
        }

        public boolean isEA_IsDraft() {
            return EA_IsDraft;
        }

        public void setEA_IsDraft(boolean EA_IsDraft) {
            this.EA_IsDraft = EA_IsDraft;
        }

        public Object getEA_AttachMent() {
            return EA_AttachMent;
        }

        public void setEA_AttachMent(Object EA_AttachMent) {
            this.EA_AttachMent = EA_AttachMent;
        }

        public String getCreatePerson() {
            return CreatePerson;
        }

        public void setCreatePerson(String CreatePerson) {
            this.CreatePerson = CreatePerson;
        }

        public int getCreatePersonId() {
            return CreatePersonId;
        }

        public void setCreatePersonId(int CreatePersonId) {
            this.CreatePersonId = CreatePersonId;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getModifyPerson() {
            return ModifyPerson;
        }

        public void setModifyPerson(String ModifyPerson) {
            this.ModifyPerson = ModifyPerson;
        }

        public String getModifyDate() {
            return ModifyDate;
        }

        public void setModifyDate(String ModifyDate) {
            this.ModifyDate = ModifyDate;
        }

        public int getThemeid() {
            return Themeid;
        }

        public void setThemeid(int Themeid) {
            this.Themeid = Themeid;
        }

        /**
         * EA_Remark stays null unless set, and like the other Object fields it is returned exactly
         * as stored.
         */
        public Object getEA_Remark() {
            return EA_Remark;
        }

        public void setEA_Remark(Object EA_Remark) {
            this.EA_Remark = EA_Remark;
        }
    }
}
