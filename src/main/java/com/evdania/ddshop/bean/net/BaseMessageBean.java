package com.evdania.ddshop.bean.net;

import java.io.Serializable;

/**
 * The server's answer without data: its code (200 when the request succeeded) and message. It is
 * also the error bean that MyException carries for any other code.
 */
public class BaseMessageBean implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
