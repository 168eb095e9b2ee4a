/*
 * Reply wrapper for encyclopedia entries: state and message give the outcome and jdata the
 * entries, each with id, title, pic and sname.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 百科词条列表（详情见 EncyclopediasDetailsBean）
 */
public class EncyclopediasBean implements Serializable {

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
         * Primitive int, so an entry with no id reads 0, while the String fields read null.
         */
        private int id;
        private String title;
        private String pic;
        private String sname;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getSname() {
            return sname;
        }
    }
}
