package com.vhall.logmanager;

/**
 * The older name of the live SDK's log level setting; it sets VLog's level.
 */
public class L {

    public enum LogLevel {
        DEBUG, ERROR, NONE
    }

    public static void setLogLevel(LogLevel level) {
        VLog.setLogLevel(VLog.LogLevel.valueOf(level.name()));
    }
}
