/*
 * Holds a single userSig string, null until setUserSig is called.
 */
package com.evdania.ddshop.bean;

public class ImLoginData {
    String userSig;

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
