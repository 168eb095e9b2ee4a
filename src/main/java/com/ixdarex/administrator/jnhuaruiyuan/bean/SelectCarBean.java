/*
 * Holds one selectable entry as a title, a titleid and a type, all Strings, set together through
 * the only constructor; being Serializable, it can be written with Java serialization.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

public class SelectCarBean implements Serializable {

    private String title;
    private String titleid;
    private String type;

    public SelectCarBean(String title, String titleid, String type) {
        this.title = title;
        this.titleid = titleid;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter returns this, so calls chain, for example bean.setTitle(t).setType(k).
     */
    public SelectCarBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitleid() {
        return titleid;
    }

    public SelectCarBean setTitleid(String titleid) {
        this.titleid = titleid;
        return this;
    }

    public String getType() {
        return type;
    }

    public SelectCarBean setType(String type) {
        this.type = type;
        return this;
    }
}
