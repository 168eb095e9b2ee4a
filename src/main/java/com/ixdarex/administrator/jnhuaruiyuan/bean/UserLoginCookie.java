/*
 * Holds a user name and a password as two plain strings in a Serializable object; nothing is
 * encoded or checked, and each method only reads or writes one field.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

public class UserLoginCookie implements Serializable{


    private String UserName;
    private String Password;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String value) {
        this.UserName = value;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String value) {
        this.Password = value;
    }
}
