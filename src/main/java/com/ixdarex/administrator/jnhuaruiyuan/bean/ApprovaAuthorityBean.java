/*
 * Holds a result envelope whose payload is a single string: state, listcount and ext as in the
 * other envelopes, Object statecode and message, and jdata as a String rather than a list of rows.
 * Only getters and setters are present, with no checks, so unset fields read false, 0 or null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

/**
 * 审核通过的商家权限的实体类
 */

public class ApprovaAuthorityBean implements Serializable {

    private boolean state;
    /**
     * statecode and message are Object, so callers must cast or call toString on what they
     * receive.
     */
    private Object statecode;
    private Object message;
    private int listcount;
    /**
     * jdata is a String here, so the payload is one text value that callers read directly, not a
     * list of entries.
     */
    private String jdata;
    private Object ext;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public Object getStatecode() {
        return statecode;
    }

    public void setStatecode(Object statecode) {
        this.statecode = statecode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public String getJdata() {
        return jdata;
    }

    public void setJdata(String jdata) {
        this.jdata = jdata;
    }

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }
}
