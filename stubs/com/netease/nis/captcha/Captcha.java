// Stand-in for NetEase captcha's Captcha (not served): the check runs on NetEase's servers, which are
// not reached, so validate answers through the listener's onError on the main thread.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        if (configuration == null || configuration.listener == null) {
            return;
        }
        final CaptchaListener listener = configuration.listener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "captcha service not available"));
    }

    public void destroy() {
        configuration = null;
    }
}
