/*
 * Pairs a type string with text_content behind plain accessors; both read null until their setters
 * run.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

public class TextMessage implements Serializable{
    private String type;
    private String text_content;

    public String getText_content() {
        return text_content;
    }

    public String getType() {
        return type;
    }

    public void setText_content(String text_content) {
        this.text_content = text_content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
