package com.evdania.ddshop.di;

/**
 * Tells whether the user is logged in once the check is done.
 */
public interface IsLoginCallback {
    void isLoginResult(boolean isLogin);
}
