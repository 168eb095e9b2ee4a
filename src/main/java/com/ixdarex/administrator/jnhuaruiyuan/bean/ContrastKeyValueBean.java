/*
 * Holds a list of key/value entries, each of which may carry its own nested list of key/value
 * entries, forming a two-level tree. The outer object owns the jdata list. Each JdataBean pairs
 * pakey with pavalue and may hold a configBean list of ConfigBean pairs of the same shape. Setters
 * return the instance they changed, so several values can be set in one chained expression.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class ContrastKeyValueBean implements Serializable{

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public ContrastKeyValueBean setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
        return this;
    }

    private List<JdataBean> jdata;

    public static class JdataBean {
        /**
         * Stays null until setConfigBean is called; the constructor does not create it.
         */
        private List<ConfigBean> configBean;

        public List<ConfigBean> getConfigBean() {
            return configBean;
        }

        public JdataBean setConfigBean(List<ConfigBean> configBean) {
            this.configBean = configBean;
            return this;
        }

        private String pakey = "";
        private String pavalue = "";

        /**
         * The only constructor requires both strings and overwrites the empty-string initializers,
         * so the "" defaults never survive construction and passing null stores null.
         */
        public JdataBean(String pakey, String pavalue) {
            this.pakey = pakey;
            this.pavalue = pavalue;
        }

        public String getPakey() {
            return pakey;
        }

        public JdataBean setPakey(String pakey) {
            this.pakey = pakey;
            return this;
        }

        public String getPavalue() {
            return pavalue;
        }

        public JdataBean setPavalue(String pavalue) {
            this.pavalue = pavalue;
            return this;
        }

        public static class ConfigBean {
            private String pakey = "";

            public ConfigBean(String pakey, String pavalue) {
                this.pakey = pakey;
                this.pavalue = pavalue;
            }

            public String getPakey() {
                return pakey;
            }

            public ConfigBean setPakey(String pakey) {
                this.pakey = pakey;
                return this;
            }

            public String getPavalue() {
                return pavalue;
            }

            public ConfigBean setPavalue(String pavalue) {
                this.pavalue = pavalue;
                return this;
            }

            private String pavalue = "";
        }
    }
}
