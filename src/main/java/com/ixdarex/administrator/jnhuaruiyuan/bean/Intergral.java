/*
 * Envelope for rule records holding only a state flag, a count and the list. It has no status code
 * or message fields, so a failed result carries no text here. Each rule holds its id, key, score
 * and description, all as strings.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：获取积分规则的实体
 */
public class Intergral implements Serializable{

    private boolean state;
    private int listcount;
    private List<JdataBean> jdata;

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    public static class JdataBean {

        private String Id;
        private String RuleKey;
        /**
         * Score is a String, so arithmetic needs parsing first. Integer.parseInt("5") gives 5,
         * while null or text such as "5.0" throws NumberFormatException.
         */
        private String Score;
        private String RuleDescription;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getRuleKey() {
            return RuleKey;
        }

        public void setRuleKey(String RuleKey) {
            this.RuleKey = RuleKey;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public String getRuleDescription() {
            return RuleDescription;
        }

        public void setRuleDescription(String RuleDescription) {
            this.RuleDescription = RuleDescription;
        }
    }
}
