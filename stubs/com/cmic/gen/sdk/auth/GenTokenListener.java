// Stand-in for China Mobile one-click login's GenTokenListener (com.cmic.gen.sdk, not served).
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject jsonObject);
}
