package com.evdania.ddshop.di;

/**
 * Receives the number of unread messages.
 */
public interface MessageUnReadListener {
    void onSuccess(int code, int count);

    void onFailed(int code, String message);
}
