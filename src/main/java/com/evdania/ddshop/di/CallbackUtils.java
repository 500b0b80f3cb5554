package com.evdania.ddshop.di;

import com.evdania.ddshop.bean.ConfigBean;

/**
 * Result callbacks of the shared requests (GlobalRequest, MainIconUtils).
 */
public class CallbackUtils {

    public interface NormalCallback {
        void onSuccess(int code, String msg);

        void onFailed(int code, String msg);
    }

    /**
     * Receives the shop config loaded from common_config.
     */
    public interface ShopConfigCallback {
        void onSuccess(int code, ConfigBean config);

        void onFailed(int code, String msg);
    }
}
