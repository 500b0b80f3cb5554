/*
 * With getters only, the fields come from deserialization. data may be null or empty, and callers
 * must handle both.
 */
package com.evdania.ddshop.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * The server's answer whose data is a list.
 */
public class ResponseListBean<T> implements Serializable {
    private int code;
    private String message;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
