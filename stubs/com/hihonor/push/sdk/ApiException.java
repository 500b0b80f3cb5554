// Stand-in for the Honor push SDK's error type (com.hihonor.push.sdk), which no registry serves:
// an error code and its message, thrown and passed on as a call's status (code 0 is success).
package com.hihonor.push.sdk;

public class ApiException extends Exception {
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
