package com.evdania.ddshop.di.volcengine;

import java.io.File;

/**
 * Speech to text for the AI assistant's voice input, through Volcengine's speech recognition
 * service. That service and its app credentials are not part of this project, so no recording is
 * recognised here: callers get "" and tell the user that nothing was recognised.
 */
public class AsrClientUtil {

    /**
     * Blocks while recognising; call it off the main thread. Returns the recognised text, or ""
     * when the file is missing or nothing was recognised.
     */
    public static String voiceToText(String audioPath) {
        if (audioPath == null || !new File(audioPath).isFile()) {
            return "";
        }
        return "";
    }
}
