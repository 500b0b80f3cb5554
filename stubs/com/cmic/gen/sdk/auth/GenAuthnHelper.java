// Stand-in for China Mobile one-click login's GenAuthnHelper (com.cmic.gen.sdk, not served): the
// operator's number check is not reached, so loginAuth answers not done (a result with no token); the
// network check reads the operator from the SIM.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    private static GenAuthnHelper sInstance;
    private GenAuthThemeConfig themeConfig;
    private GenLoginPageInListener pageInListener;

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GenAuthnHelper();
        }
        return sInstance;
    }

    public static void setDebugMode(boolean debug) {
    }

    public JSONObject getNetworkType(Context context) {
        JSONObject json = new JSONObject();
        String operator = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && tm.getSimOperator() != null) {
            operator = tm.getSimOperator();
        }
        String type = "0";
        if (operator.matches("4600[0247]|46008")) {
            type = "1";
        } else if (operator.matches("4600[169]")) {
            type = "2";
        } else if (operator.matches("4600[35]|46011")) {
            type = "3";
        }
        try {
            json.put("operatortype", type);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /**
     * appId and appKey are ignored and no operator check or auth page runs; unlike the SDK, this
     * stub always posts resultCode -1 with no token to the main thread.
     */
    public void loginAuth(String appId, String appKey, final GenTokenListener listener, final int requestCode) {
        final JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "-1");
            result.put("desc", "one-click login not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(requestCode, result));
    }

    public void setPageInListener(GenLoginPageInListener listener) {
        pageInListener = listener;
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        themeConfig = config;
    }

    public GenAuthThemeConfig getAuthThemeConfig() {
        return themeConfig;
    }

    /**
     * Does nothing here, as this stub never opens an auth page.
     */
    public void quitAuthActivity() {
    }
}
