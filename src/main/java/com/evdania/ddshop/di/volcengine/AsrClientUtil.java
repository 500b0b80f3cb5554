package com.evdania.ddshop.di.volcengine;

/**
 * Speech to text for the AI assistant's voice input, through Volcengine's speech recognition
 * service. That service and its app credentials are not part of this project, so no recording is
 * recognised here: callers get "" and tell the user that nothing was recognised.
 */
public class AsrClientUtil {

    /**
     * Returns the text recognised in the recording at audioPath, or "" when nothing was.
     */
    public static String voiceToText(String audioPath) {
        return "";
    }
}
