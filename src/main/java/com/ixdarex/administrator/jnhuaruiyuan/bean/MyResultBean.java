package com.ixdarex.administrator.jnhuaruiyuan.bean;

/**
 * A generic envelope with the same status fields as the other response beans. The payload jdata
 * takes the caller's type T, while ext stays an untyped Object.
 */
public class MyResultBean<T> {

    private boolean state;
    private String statecode;
    private String message;
    private int listcount;
    /**
     * T is erased at run time, so this class never checks what jdata holds. A wrong-typed value
     * stored through a raw reference fails with ClassCastException only when a caller assigns
     * getJdata() to a T-typed variable.
     */
    private T jdata;
    private Object ext;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getStatecode() {
        return statecode;
    }

    public void setStatecode(String statecode) {
        this.statecode = statecode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public T getJdata() {
        return jdata;
    }

    public void setJdata(T jdata) {
        this.jdata = jdata;
    }

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }
}
