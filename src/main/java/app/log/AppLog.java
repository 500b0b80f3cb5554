package app.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * Static logging wrapper that drops empty input and is off until enabled.
 */
public final class AppLog {

    /**
     * Off by default, so every method here prints nothing until this is set to true.
     */
    public static boolean enabled = false;


    /**
     * Print the debug information through the debug level.
     *
     * @param msg The log information.
     */
    public static void debug(String msg) {

        // Null or empty messages are dropped. Debug and info without a tag always log under the
        // same fixed tag.
        if (enabled && !TextUtils.isEmpty(msg)) {

            Log.d("多多主播端",  msg);

        }
    }

    /**
     * Print the debug information through the debug level.
     *
     * @param tag  the tag for log.
     * @param msg The log information.
     */
    public static void debugWithTag(String tag, String msg) {

        // Both tag and message must be non-empty, otherwise nothing is logged; the info and
        // verbose variants follow the same rule.
        if (enabled && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {

            Log.d(tag, msg);
        }
    }

    /**
     * Print the info level information.
     *
     * @param msg The log information.
     */
    public static void info(String msg) {

        if (enabled && !TextUtils.isEmpty(msg)) {

            Log.i("多多主播端", msg);

        }
    }

    /**
     * Print the info level information.
     *
     * @param tag the tag for log.
     * @param msg The log information.
     */
    public static void infoWithTag(String tag, String msg) {

        if (enabled && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {

            Log.i(tag, msg);

        }
    }

    /**
     * Print the verbose level information.
     *
     * @param tag  the tag for log.
     * @param msg The log information.
     */
    public static void verboseWithTag(String tag, String msg) {

        if (enabled && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {

            Log.v(tag, msg);
        }
    }

    /** The same as debugWithTag. */
    public static void log(String tag, String msg) {
        debugWithTag(tag, msg);
    }

    /** The same as verboseWithTag. */
    public static void verbose(String tag, String msg) {
        verboseWithTag(tag, msg);
    }

    /**
     * Print the error level information, under the same rule as the others.
     *
     * @param tag the tag for log.
     * @param msg The log information.
     */
    public static void error(String tag, String msg) {

        if (enabled && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)) {

            Log.e(tag, msg);
        }
    }

}
