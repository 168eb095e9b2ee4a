/*
 * Reply wrapper for provinces: state and message give the outcome and jdata lists P_ID/P_Name
 * pairs.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省份列表
 */
public class Province implements Serializable {

    private boolean state;
    private String message;
    private List<JdataBean> jdata;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public static class JdataBean {
        /**
         * Primitive int, so an unset id reads 0.
         */
        private int P_ID;
        private String P_Name;

        /**
         * Lets code build a province entry directly, apart from any parsed reply.
         */
        public JdataBean(int P_ID, String P_Name) {
            this.P_ID = P_ID;
            this.P_Name = P_Name;
        }

        public int getP_ID() {
            return P_ID;
        }

        public String getP_Name() {
            return P_Name;
        }
    }
}
