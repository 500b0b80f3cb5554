/*
 * Holds two package-private strings, shopName and shopId, with no accessors.
 */
package com.evdania.ddshop.bean;

public class ChatBean {
    String shopName;
    String shopId;
}
