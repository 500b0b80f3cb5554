/*
 * Serializable holder for one chat_url string, read and written only through its getter and
 * setter.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ChatUrlBean implements Serializable {

    private String chat_url;

    public String getChat_url() {
        return chat_url;
    }

    public void setChat_url(String chat_url) {
        this.chat_url = chat_url;
    }
}
