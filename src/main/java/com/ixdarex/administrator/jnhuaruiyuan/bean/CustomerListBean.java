package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Customer/SelectCustomerList reply: one page of the owner's customers in jdata, listcount the
 * total. A row has the customer fields of CustomerTrackDetails' CustomerInfoModel.
 */
public class CustomerListBean implements Serializable {

    private boolean state;
    private String message;
    private int listcount;
    private List<CustomerTrackDetails.JdataBean.CustomerInfoModelBean> jdata;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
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

    public List<CustomerTrackDetails.JdataBean.CustomerInfoModelBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<CustomerTrackDetails.JdataBean.CustomerInfoModelBean> jdata) {
        this.jdata = jdata;
    }
}
