/*
 * Holds an HTTP response code the download code cannot handle; the offset reached goes only into
 * the message, while the code stays readable through getResponseCode.
 */
package app.download;

import java.io.IOException;

/**
 * 报告HTTP响应异常,当前我们处理不了.
 */
public class ResponseCodeException extends IOException {

    private final int responseCode;

    public ResponseCodeException(int responseCode, long offset) {
        super("Response code can't handled on internal " + responseCode
                + " with current offset " + offset);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

}
