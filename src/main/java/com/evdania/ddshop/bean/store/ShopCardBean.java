/*
 * Carries five text values (appi_id, id_tel, is_card, mini_code, path) through plain getters and
 * setters that store and return each value unchanged, null until set. Unlike the other beans in
 * this package it does not implement Serializable, so it cannot be written with Java
 * serialization.
 */
package com.evdania.ddshop.bean.store;

public class ShopCardBean {

    private String appi_id;
    private String id_tel;
    private String is_card;
    private String mini_code;
    private String path;

    public String getAppi_id() {
        return appi_id;
    }

    public String getId_tel() {
        return id_tel;
    }

    public String getIs_card() {
        return is_card;
    }

    public String getMini_code() {
        return mini_code;
    }

    public String getPath() {
        return path;
    }

    public void setAppi_id(String appi_id) {
        this.appi_id = appi_id;
    }

    public void setId_tel(String id_tel) {
        this.id_tel = id_tel;
    }

    public void setIs_card(String is_card) {
        this.is_card = is_card;
    }

    public void setMini_code(String mini_code) {
        this.mini_code = mini_code;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
