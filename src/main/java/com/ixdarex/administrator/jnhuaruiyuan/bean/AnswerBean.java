/*
 * Holds a category list reply: state and message describe the outcome and jdata holds the
 * categories.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 百科分类列表；select 只在客户端标记选中的分类。
 */
public class AnswerBean implements Serializable {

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
        private int id;
        private String sname;
        /**
         * Starts false; setSelect is its only setter, used to mark the chosen category on the
         * client.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getSname() {
            return sname;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
