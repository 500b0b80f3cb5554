// Stand-in for the speech recognition service (Volcengine's) that the AI assistant's voice input calls:
// that service and its app credentials can't be had here, so no recording is recognised.
package com.evdania.ddshop.di.volcengine;

/**
 * Speech to text for the AI assistant's voice input: callers get "" and tell the user that nothing
 * was recognised.
 */
public class AsrClientUtil {

    /**
     * Returns the text recognised in the recording at audioPath, or "" when nothing was.
     */
    public static String voiceToText(String audioPath) {
        return "";
    }
}
