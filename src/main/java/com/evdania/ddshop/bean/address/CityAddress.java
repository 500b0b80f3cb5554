/*
 * Node of a self-nesting structure: each CityAddress has a name, a code, an int item type, a key,
 * a pinyin_first string and two lists, children and list, that hold more CityAddress objects, so
 * nodes can nest to any depth. The class only stores values through accessors.
 */
package com.evdania.ddshop.bean.address;

import java.io.Serializable;
import java.util.List;

public class CityAddress implements Serializable {
    private String name;
    /**
     * Defaults to 0, and nothing here interprets its values.
     */
    private int itemType;
    /**
     * Holds objects of this same class, as list does; nothing here fills or links the two lists,
     * and each is null until set.
     */
    private List<CityAddress> children;
    private String code;
    /**
     * Defaults to false; isShowFirstPinYin only reports what setShowFirstPinYin last stored.
     */
    private boolean showFirstPinYin;
    private String key;
    private List<CityAddress> list;
    private String pinyin_first;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<CityAddress> getChildren() {
        return children;
    }

    public void setChildren(List<CityAddress> children) {
        this.children = children;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isShowFirstPinYin() {
        return showFirstPinYin;
    }

    public void setShowFirstPinYin(boolean showFirstPinYin) {
        this.showFirstPinYin = showFirstPinYin;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<CityAddress> getList() {
        return list;
    }

    public void setList(List<CityAddress> list) {
        // Stores the caller's list reference as given, so later changes the caller makes to that
        // list are seen here.
        this.list = list;
    }

    public String getPinyin_first() {
        return pinyin_first;
    }

    public void setPinyin_first(String pinyin_first) {
        this.pinyin_first = pinyin_first;
    }
}
