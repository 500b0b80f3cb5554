package com.evdania.ddshop.bean.net;

import java.io.Serializable;

/**
 * The paged answer read through getMate(): the same meta.pagination as ResponseBean carries.
 */
public class ResponseBean1<T> implements Serializable {
    private int code;
    private String message;
    private T data;
    private ResponseBean.MetaBean meta;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public ResponseBean.MetaBean getMate() {
        return meta;
    }
}
