/*
 * Callback reporting success or failure of a link conversion, each with a count.
 */
package com.evdania.ddshop.di;

/**
 * 链接转换回调
 */
public interface UrlToSchemeCallback {
    void onSuccess(int count, String taobao, String miniId);
    void onFailed(int count, String msg);
}
