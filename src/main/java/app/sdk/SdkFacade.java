/*
 * Static shortcuts that forward setting consent, reading consent and page requests to the object
 * returned by k7.b_2.h(), passing each argument through unchanged.
 */
package app.sdk;

import android.content.Context;

import k7.b_2;

import org.json.JSONObject;

public class SdkFacade {

    public static void setConsent(Context context, boolean consent) {
        b_2.h().u(context, consent);
    }

    public static boolean hasConsent(Context context) {
        return b_2.h().w(context);
    }

    public static void requestWithExtras(Context context, String pageId, String location, JSONObject extras, s7.a_2 callback) {
        b_2.h().y(context, pageId, location, extras, callback);
    }

    /**
     * Same as requestWithExtras with extras set to null.
     */
    public static void request(Context context, String pageId, String location, s7.a_2 callback) {
        requestWithExtras(context, pageId, location, null, callback);
    }
}
