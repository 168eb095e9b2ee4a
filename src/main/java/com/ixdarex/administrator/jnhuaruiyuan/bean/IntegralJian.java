/*
 * Wraps a server result with state, status code, message and count around a list of score records.
 * Each record has a user id and account, a state, a score, a description, a date string and a
 * record id, with exactly the fields of IntegralAdd's records. Members are bare getters and
 * setters, so unset ints read as 0 and unset strings as null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：积分减少的实体类
 */
public class IntegralJian implements Serializable {

    private boolean state;
    private String statecode;
    private String message;
    /**
     * listcount is not tied to jdata. A null or empty jdata can sit beside any count, so check the
     * list itself before reading entries.
     */
    private int listcount;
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

    public static class JdataBean {

        private int UI_ID;
        private String UI_Account;
        private int USL_State;
        /**
         * USL_Score is a plain int with no sign rule enforced here. Whatever value was set,
         * positive, negative or 0, is returned unchanged.
         */
        private int USL_Score;
        private String USL_Des;
        /**
         * The date stays as a string and nothing here parses it. Sorting by it as text follows
         * time order only when every value uses the same fixed-width layout.
         */
        private String USL_Date;
        private int USL_ID;


        public String getUI_Account() {
            return UI_Account;
        }

        public void setUI_Account(String UI_Account) {
            this.UI_Account = UI_Account;
        }

        public int getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(int UI_ID) {
            this.UI_ID = UI_ID;
        }

        public String getUSL_Date() {
            return USL_Date;
        }

        public void setUSL_Date(String USL_Date) {
            this.USL_Date = USL_Date;
        }

        public String getUSL_Des() {
            return USL_Des;
        }

        public void setUSL_Des(String USL_Des) {
            this.USL_Des = USL_Des;
        }

        public int getUSL_ID() {
            return USL_ID;
        }

        public void setUSL_ID(int USL_ID) {
            this.USL_ID = USL_ID;
        }

        public int getUSL_Score() {
            return USL_Score;
        }

        public void setUSL_Score(int USL_Score) {
            this.USL_Score = USL_Score;
        }

        public int getUSL_State() {
            return USL_State;
        }

        public void setUSL_State(int USL_State) {
            this.USL_State = USL_State;
        }
    }
}
