/*
 * Reply wrapper for districts: state and message give the outcome and jdata the rows, each with a
 * district id and name plus market fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 区县列表；市场模式下同一回复带市场的 M_ID / M_Name。
 */
public class CountyBean implements Serializable {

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
        private int D_ID;
        private String D_Name;
        /**
         * M_ID is a primitive int, so a row without market data reads 0 while M_Name reads null.
         */
        private int M_ID;
        private String M_Name;

        public int getD_ID() {
            return D_ID;
        }

        public String getD_Name() {
            return D_Name;
        }

        public int getM_ID() {
            return M_ID;
        }

        public String getM_Name() {
            return M_Name;
        }
    }
}
