/*
 * Reply wrapper whose jdata rows pair a TypeId with a part name; sorting rows into the three kinds
 * is left to the code that reads TypeId.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车况：喷漆（TypeId 1）、钣金（2）、更换（3）的部位名称。
 */
public class PaintBean implements Serializable {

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
         * Primitive int, so a missing type reads 0, which matches none of the three kinds.
         */
        private int TypeId;
        private String ParamName;

        public int getTypeId() {
            return TypeId;
        }

        public String getParamName() {
            return ParamName;
        }
    }
}
