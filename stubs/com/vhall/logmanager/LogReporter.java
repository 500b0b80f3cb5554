// Stand-in for the live SDK's log reporter (com.vhall.logmanager), which sends usage records to
// the vendor's log server: that server can't be reached, so records are kept here and sent nowhere.
package com.vhall.logmanager;

import android.content.Context;

public class LogReporter {
    private static final LogReporter INSTANCE = new LogReporter();

    public String version;
    public String appId;
    public String userId;
    public String lastCollection;

    public static LogReporter getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String host, String version, int platform, String appId, String userId) {
        this.version = version;
        this.appId = appId;
        this.userId = userId;
    }

    public void setUserid(String userId) {
        this.userId = userId;
    }

    public void onCollection(String key, String extra) {
        lastCollection = key;
    }
}
