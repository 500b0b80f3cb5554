/*
 * Holds eight String values (type, effect, effect_url, at_type, data_type, avatar, nick_name and
 * effect_img) behind plain getters and setters, with no logic between them. Only the implicit
 * no-argument constructor exists, so an instance starts empty and is filled field by field.
 * Implementing Serializable lets a filled object be written out and read back whole.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

public class ChatEffect implements Serializable {
    /**
     * Every field starts as null and stays null until its setter runs. No getter substitutes a
     * default, so callers must handle null themselves.
     */
    private String type;
    private String effect;
    private String effect_url;
    private String at_type;
    private String data_type;
    private String avatar;
    private String nick_name;
    private String effect_img;

    public String getAt_type() {
        return at_type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getData_type() {
        return data_type;
    }

    public String getEffect() {
        return effect;
    }

    public String getEffect_img() {
        return effect_img;
    }

    public String getEffect_url() {
        return effect_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getType() {
        return type;
    }

    public void setAt_type(String at_type) {
        this.at_type = at_type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setEffect_img(String effect_img) {
        this.effect_img = effect_img;
    }

    public void setEffect_url(String effect_url) {
        this.effect_url = effect_url;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
