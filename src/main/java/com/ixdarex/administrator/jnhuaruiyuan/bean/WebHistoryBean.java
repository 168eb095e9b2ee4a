/*
 * Holds one list-style response: a count, message, success flag and status code around a list of
 * nested records, each with a time string, two int ids, a message, a Vin string and a Url. Nothing
 * is computed, and every method reads or writes one field. setUrl alone also returns the record
 * for chaining. The outer class and the record both implement Serializable, so the list can be
 * serialized along with it.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class WebHistoryBean implements Serializable{


    /**
     * Kept apart from jdata: listcount 5 with an empty or null list is possible, so use the list
     * itself for the real size.
     */
    private int listcount;
    private String message;
    private boolean state;
    private String statecode;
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

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    public static class JdataBean implements Serializable {
        private String AddTime;
        private int CbsId;
        private int ResultId;
        private String ResultMsg;
        private String Vin;

        public String getUrl() {
            return Url;
        }

        /**
         * Returns this record, so r.setUrl(u).getUrl() yields u; the other setters return void.
         */
        public JdataBean setUrl(String Url) {
            this.Url = Url;
            return this;
        }

        private String Url;

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getCbsId() {
            return CbsId;
        }

        public void setCbsId(int CbsId) {
            this.CbsId = CbsId;
        }

        public int getResultId() {
            return ResultId;
        }

        public void setResultId(int ResultId) {
            this.ResultId = ResultId;
        }

        public String getResultMsg() {
            return ResultMsg;
        }

        public void setResultMsg(String ResultMsg) {
            this.ResultMsg = ResultMsg;
        }

        public String getVin() {
            return Vin;
        }

        public void setVin(String Vin) {
            this.Vin = Vin;
        }
    }
}
