// Stand-in for China Mobile one-click login's GenLoginPageInListener (not served).
package com.cmic.gen.sdk.view;

import org.json.JSONObject;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject jsonObject);
}
