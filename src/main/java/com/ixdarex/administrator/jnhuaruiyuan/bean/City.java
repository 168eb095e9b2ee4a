/*
 * Reply wrapper for cities: state and message describe the outcome and jdata lists C_ID/C_Name
 * pairs.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城市列表（某省下的城市）
 */
public class City implements Serializable {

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
        private int C_ID;
        private String C_Name;

        /**
         * Lets code build a city entry directly, apart from any parsed reply.
         */
        public JdataBean(int C_ID, String C_Name) {
            this.C_ID = C_ID;
            this.C_Name = C_Name;
        }

        public int getC_ID() {
            return C_ID;
        }

        public String getC_Name() {
            return C_Name;
        }
    }
}
