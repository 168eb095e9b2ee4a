/*
 * Holds a response envelope and its list of nested JdataBean rows. Each row here is Serializable
 * and carries a mutable isselect flag alongside its ids, titles, sort value and url. Rows are
 * built through one all-argument constructor and then changed through setters. setIsselect returns
 * the row so it can start a chain.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class ZiXunTypeBean implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    private int listcount;
    private Object ext;
    private List<JdataBean> jdata;

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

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

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * Implementing Serializable lets rows travel with the outer object through Java serialization,
     * as long as the List implementation placed in jdata is serializable too.
     */
    public static class JdataBean implements Serializable {

        private int AT_ID;
        private int AT_ParentId;
        private String AT_Title;
        private String AT_WriteName;
        private int SortID;
        private int T_ID;
        private String Url;
        /**
         * There is no no-argument constructor, so the starting value of this flag always comes
         * from the constructor's last argument.
         */
        private boolean isselect;


        /**
         * Declaring this constructor removes Java's implicit no-argument one, so every row is
         * created by passing all eight values in this order.
         */
        public JdataBean(int AT_ID, int AT_ParentId, String AT_Title, String AT_WriteName, int sortID, int t_ID, String url, boolean isselect) {
            this.AT_ID = AT_ID;
            this.AT_ParentId = AT_ParentId;
            this.AT_Title = AT_Title;
            this.AT_WriteName = AT_WriteName;
            // These parameter names differ from the fields only in letter case, so the assignments
            // write the fields without this.
            SortID = sortID;
            T_ID = t_ID;
            Url = url;
            this.isselect = isselect;
        }

        public boolean isIsselect() {
            return isselect;
        }

        /**
         * Returns this so a toggle can be chained, as in row.setIsselect(true).getAT_ID(); the
         * other setters return void.
         */
        public JdataBean setIsselect(boolean isselect) {
            this.isselect = isselect;
            return this;
        }

        public int getAT_ID() {
            return AT_ID;
        }

        public void setAT_ID(int AT_ID) {
            this.AT_ID = AT_ID;
        }

        public int getAT_ParentId() {
            return AT_ParentId;
        }

        public void setAT_ParentId(int AT_ParentId) {
            this.AT_ParentId = AT_ParentId;
        }

        public String getAT_Title() {
            return AT_Title;
        }

        public void setAT_Title(String AT_Title) {
            this.AT_Title = AT_Title;
        }

        public String getAT_WriteName() {
            return AT_WriteName;
        }

        public void setAT_WriteName(String AT_WriteName) {
            this.AT_WriteName = AT_WriteName;
        }

        public int getSortID() {
            return SortID;
        }

        public void setSortID(int SortID) {
            this.SortID = SortID;
        }

        public int getT_ID() {
            return T_ID;
        }

        public void setT_ID(int T_ID) {
            this.T_ID = T_ID;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

    }
}
