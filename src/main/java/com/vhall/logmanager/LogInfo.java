/*
 * One shared LogInfo holds four business fields that setBiz replaces together; every caller of
 * getInstance sees whatever the last setBiz stored, and all four start as null.
 */
package com.vhall.logmanager;

/**
 * The business fields the live SDK's log lines carry.
 */
public class LogInfo {
    private static final LogInfo INSTANCE = new LogInfo();

    public String client;
    public String bizCode;
    public String desp01;
    public String desp02;

    public static LogInfo getInstance() {
        return INSTANCE;
    }

    public void setBiz(String client, String bizCode, String desp01, String desp02) {
        this.client = client;
        this.bizCode = bizCode;
        this.desp01 = desp01;
        this.desp02 = desp02;
    }
}
