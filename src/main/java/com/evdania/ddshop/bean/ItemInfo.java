/*
 * Pairs a URL with a file name; status is an int that starts at 0.
 */
package com.evdania.ddshop.bean;

/**
 * Item信息  URL、文件名称
 */
public class ItemInfo {
    public String url; //  item URL
    public String fileName; //  文件名
    public int status;

    public ItemInfo(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

}
