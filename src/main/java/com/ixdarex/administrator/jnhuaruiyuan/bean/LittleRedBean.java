package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 小红点：每种业务（businessType）的未读更新数（dataUpdate）。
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
        private int businessType;
        private int dataUpdate;

        public int getBusinessType() {
            return businessType;
        }

        public int getDataUpdate() {
            return dataUpdate;
        }
    }
}
