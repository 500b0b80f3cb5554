/*
 * Holds one message as a content string and a role string; both are null until set, and nothing
 * checks which roles are allowed.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;

public class DSChatMessageBean implements Serializable {
    private String content;
    private String role;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
