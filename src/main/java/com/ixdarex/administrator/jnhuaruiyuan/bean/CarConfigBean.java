/*
 * One configuration name and its value, fixed at construction; there are no setters, so a change
 * means a new instance.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

/**
 * 车辆配置的一项：配置名和它的值。
 */
public class CarConfigBean {

    private String key;
    private String value;

    public CarConfigBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
