/*
 * A process-wide level, ERROR by default, gates two writers: d prints only at DEBUG, e prints at
 * DEBUG or ERROR, and NONE silences both.
 */
package com.vhall.logmanager;

import android.util.Log;

/**
 * The live SDK's log: lines below the set level are dropped.
 */
public class VLog {

    public enum LogLevel {
        DEBUG, ERROR, NONE
    }

    public static LogLevel level = LogLevel.ERROR;

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    public static void d(String tag, String msg) {
        if (level == LogLevel.DEBUG) {
            // String.valueOf turns a null msg into the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (level != LogLevel.NONE) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
