/*
 * Holds three strings, a session id, a chat user id and a title, each with a getter and setter
 * that store values without checks.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;

public class AiAddSessionBean implements Serializable {
    /**
     * All three start null and stay so until their setter is called.
     */
    private String session_id;
    private String chat_user_id;
    private String title;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getChat_user_id() {
        return chat_user_id;
    }

    public void setChat_user_id(String chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
