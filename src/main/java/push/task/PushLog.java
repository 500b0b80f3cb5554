/*
 * Writes error-level Android log lines. logCaller builds the tag "HonorPush_" plus a class name
 * read from the current stack trace, then passes the message to logChunked, which sends long text
 * in several log calls.
 */
package push.task;

import android.util.Log;

public class PushLog {
    public static void logCaller(String message) {
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        int i = 2;
        String className;
        while (true) {
            if (i < stackTrace.length) {
                if (!stackTrace[i].getClass().equals(PushLog.class)) {
                    String fullName = stackTrace[i].getClassName();
                    // 46 is the char code of '.', so the tag keeps only the simple class name:
                    // "a.b.Foo" becomes "Foo". A name with no dot stays whole, because lastIndexOf
                    // returns -1.
                    className = fullName.substring(fullName.lastIndexOf(46) + 1);
                    break;
                }
                i++;
            } else {
                // A stack trace too short for the starting index gives an empty name, so the tag
                // is just "HonorPush_".
                className = "";
                break;
            }
        }
        logChunked("HonorPush_" + className, message, null);
    }

    public static void logChunked(String tag, String message, Throwable throwable) {
        // Long messages go out in 4000-character pieces: 9000 characters log as 4000, 4000 and
        // 1000. A null message throws here.
        if (message.length() > 4000) {
            for (int i = 0; i < message.length(); i += 4000) {
                Log.e(tag, message.length() > i + 4000 ? message.substring(i, i + 4000) : message.substring(i), throwable);
            }
            return;
        }
        Log.e(tag, message, throwable);
    }
}
