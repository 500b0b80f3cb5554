/*
 * Stand-in for OkGo's com.lzy.okgo.model.HttpHeaders (OkGo is not served by any registry):
 * an ordered set of request headers, with only the members the app calls.
 */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {

    final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    /** The headers in the order they were put; used by the requests of this stand-in. */
    public Map<String, String> entries() {
        return headersMap;
    }
}
