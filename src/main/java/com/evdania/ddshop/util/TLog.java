package com.evdania.ddshop.util;

import android.util.Log;

/**
 * A simple wrapper for {@link android.util.Log}.
 * It's used  for print log to logcat with a given tag
 *
 */
public final class TLog {
	/**
	 * Whether to show or hide log
	 */
	private static boolean DEBUG;

	// Suppresses default constructor, ensuring non-instantiability.
	private TLog() {
	}

    /** the tag to be use in android log */
    private final static String LOG_TAG = "多多商城";

    /**
     * Send a {@link android.util.Log#DEBUG} log message on {@link #LOG_TAG} tag.
     *
     * @param msg The message to be log
     */
    public static void d(String msg) {
        // Every method checks DEBUG first; the field starts false, so nothing is written until it
        // is true. This form always uses the fixed LOG_TAG. A null or empty message is dropped
        // instead of being passed to Log.
        if (DEBUG && msg != null && !msg.isEmpty()) {
            Log.d(LOG_TAG, msg);
        }
    }

    /**
     * Send an {@link android.util.Log#ERROR} log message on {@link #LOG_TAG} tag.
     *
     * @param msg The message to be log
     */
    public static void e(String msg) {
        if (DEBUG && msg != null && !msg.isEmpty()) {
            Log.e(LOG_TAG, msg + "");
        }
    }

    /**
     * Send an {@link android.util.Log#INFO} log message on {@link #LOG_TAG} tag.
     *
     * @param msg The message to be log
     */
    public static void i(String msg) {
        if (DEBUG && msg != null && !msg.isEmpty()) {
            Log.i(LOG_TAG, msg + "");
        }
    }

    /**
     * Send a {@link android.util.Log#VERBOSE} log message on {@link #LOG_TAG} tag.
     *
     * @param msg The message to be log
     */
    public static void v(String msg) {
        if (DEBUG && msg != null && !msg.isEmpty()) {
            Log.v(LOG_TAG, msg);
        }
    }


    /**
     * Send a {@link android.util.Log#DEBUG} log message with a given tag.
     *
     * @param tag The tag to be set
     * @param msg The message to be log
     */
    public static void d(String tag, String msg) {
        // The tagged forms also drop the call when the tag is null or empty.
        if (DEBUG && tag != null && !tag.isEmpty() && msg != null && !msg.isEmpty()) {
            Log.d(tag, msg);
        }
    }

    /**
     * Send a {@link android.util.Log#ERROR} log message with a given tag.
     *
     * @param tag The tag to be set
     * @param msg The message to be log
     */
    public static void e(String tag, String msg) {
        if (DEBUG && tag != null && !tag.isEmpty() && msg != null && !msg.isEmpty()) {
            Log.e(tag, msg);
        }
    }

    /**
     * Send an {@link android.util.Log#INFO} log message with a given tag.
     *
     * @param tag The tag to be set
     * @param msg The message to be log
     */
    public static void i(String tag, String msg) {
        if (DEBUG && tag != null && !tag.isEmpty() && msg != null && !msg.isEmpty()) {
            Log.i(tag, msg);
        }
    }

    /**
     * Send a {@link android.util.Log#VERBOSE} log message with a given tag.
     *
     * @param tag The tag to be set
     * @param msg The message to be log
     */
    public static void v(String tag, String msg) {
        if (DEBUG && tag != null && !tag.isEmpty() && msg != null && !msg.isEmpty()) {
            Log.v(tag, msg);
        }
    }

    /**
     * Send a {@link android.util.Log#WARN} log message with a given tag.
     *
     * @param tag The tag to be set
     * @param msg The message to be log
     */
    public static void w(String tag, String msg) {
        if (DEBUG && tag != null && !tag.isEmpty() && msg != null && !msg.isEmpty()) {
            Log.w(tag, msg);
        }
    }

    /**
     * A utility log for Exception object
     *
     * @param tag The tag to be set
     * @param tr The exception object
     */
    public static void w(String tag, Throwable tr) {
        // This form has no message, so only the tag and the throwable must be present.
        if (DEBUG && tag != null && !tag.isEmpty() && tr != null) {
            Log.w(tag, tr);
        }
    }

    /**
     * A utility log for Exception object
     *
     * @param tag The tag to be set
     * @param msg The message to be log
     * @param tr The exception object
     */
    public static void w(String tag, String msg, Throwable tr) {
        // All three arguments are required. A null or empty message drops the throwable too,
        // rather than logging it alone.
        if (DEBUG && tag != null && !tag.isEmpty() && msg != null && !msg.isEmpty() && tr != null) {
            Log.w(tag, msg, tr);
        }
    }

    /**
     * A utility log for Exception object
     *
     * @param tag The tag to be set
     * @param msg The message to be log
     * @param tr The exception object
     */
    public static void e(String tag, String msg, Throwable tr) {
        // Same rule as the three-argument w: an empty message or a null throwable means nothing is
        // logged.
        if (DEBUG && tag != null && !tag.isEmpty() && msg != null && !msg.isEmpty() && tr != null) {
            Log.e(tag, msg, tr);
        }
    }
}
