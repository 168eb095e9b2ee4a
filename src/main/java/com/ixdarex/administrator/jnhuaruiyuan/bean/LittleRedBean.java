/*
 * Reply wrapper whose jdata pairs each BusinessType with its DataUpdate count; both are primitive
 * ints, so absent values read 0.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 小红点：每种业务（BusinessType）的未读更新数（DataUpdate）。
 */
public class LittleRedBean implements Serializable {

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
         * Rows are matched to a badge by this type; this class does no lookup itself.
         */
        private int BusinessType;
        private int DataUpdate;

        public int getBusinessType() {
            return BusinessType;
        }

        public int getDataUpdate() {
            return DataUpdate;
        }
    }
}
