package app.fastlogin;

import org.json.JSONObject;

/**
 * Gets the outcome of a one-click login: errorCode "1" with the token on success, "2" failure,
 * "3" another way of signing in chosen, "4" cancelled; msg tells why.
 */
public interface LoginCallback {
    void onSuccess(JSONObject result);
}
