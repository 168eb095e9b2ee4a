/*
 * Carries a response holding rows of a basic code table. It has the usual envelope fields, with
 * statecode and message typed Object here, plus a jdata list of JdataBean rows. Each row holds an
 * id, a name, an integer value and a string value, PT_ID, an Object memo, a status and a sort
 * number. Rows can only be built in Java through the eight-argument constructor, because no
 * no-argument constructor is declared.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/*描述：所有基础代码表*/
public class AllBaseBean implements Serializable {

    private boolean state;
    /**
     * statecode and message are Object rather than String, so their getters hand back whatever was
     * stored, and callers must cast or call toString.
     */
    private Object statecode;
    private Object message;
    private int listcount;
    private Object ext;
    /**
     * jdata stays null until setJdata is called. Code iterating getJdata() must handle null
     * separately from an empty list.
     */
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

    /**
     * Static nested row type, constructed without an outer AllBaseBean.
     */
    public static class JdataBean {

        private int P_ID;
        private String P_Name;
        /**
         * P_Value and P_ValueStr keep an int and a String side by side. Neither is derived from
         * the other, so each must be set on its own.
         */
        private int P_Value;
        private String P_ValueStr;
        private int PT_ID;
        /**
         * P_Memo is typed Object, so callers receive the stored value uncast.
         */
        private Object P_Memo;
        private int StatusId;
        private int P_Sorting;

        /**
         * Most parameters differ from their fields only in case, such as p_ID and P_ID, so plain
         * assignment reaches the field. PT_ID has exactly the same name as its parameter, which is
         * why it needs this. Without it the parameter would be assigned to itself and the field
         * would stay 0.
         */
        public JdataBean(int p_ID, String p_Name, int p_Value, String p_ValueStr, int PT_ID, Object p_Memo, int statusId, int p_Sorting) {
            P_ID = p_ID;
            P_Name = p_Name;
            P_Value = p_Value;
            P_ValueStr = p_ValueStr;
            this.PT_ID = PT_ID;
            P_Memo = p_Memo;
            StatusId = statusId;
            P_Sorting = p_Sorting;
        }

        public int getP_ID() {
            return P_ID;
        }

        /**
         * Like the other setters here, it assigns directly because the parameter name differs from
         * the field by letter case.
         */
        public void setP_ID(int p_ID) {
            P_ID = p_ID;
        }

        public String getP_Name() {
            return P_Name;
        }

        public void setP_Name(String p_Name) {
            P_Name = p_Name;
        }

        public int getP_Value() {
            return P_Value;
        }

        public void setP_Value(int p_Value) {
            P_Value = p_Value;
        }

        public String getP_ValueStr() {
            return P_ValueStr;
        }

        public void setP_ValueStr(String p_ValueStr) {
            P_ValueStr = p_ValueStr;
        }

        public int getPT_ID() {
            return PT_ID;
        }

        public void setPT_ID(int PT_ID) {
            this.PT_ID = PT_ID;
        }

        public Object getP_Memo() {
            return P_Memo;
        }

        public void setP_Memo(Object p_Memo) {
            P_Memo = p_Memo;
        }

        public int getStatusId() {
            return StatusId;
        }

        public void setStatusId(int statusId) {
            StatusId = statusId;
        }

        public int getP_Sorting() {
            return P_Sorting;
        }

        public void setP_Sorting(int p_Sorting) {
            P_Sorting = p_Sorting;
        }
    }

}
