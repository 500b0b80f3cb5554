package push.task;

import com.hihonor.push.sdk.ApiException;

/**
 * The push client's own error codes and messages.
 */
public enum StatusCode {
    SUCCESS(0, "success"),
    ERROR_UNKNOWN(8001000, "unknown error"),
    ERROR_NOT_INITIALIZED(8001001, "push sdk not initialized"),
    ERROR_SERVICE_MISSING(8001002, "push service not available"),
    ERROR_SERVICE_DISABLED(8001003, "push service disabled"),
    ERROR_BIND_SERVICE(8001004, "bind push service failed"),
    ERROR_INTERNAL_ERROR(8003003, "internal error");

    public final int code;
    public final String message;

    StatusCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** The status as a call reports it: code 0 is success, any other code an error. */
    public ApiException toStatus() {
        return new ApiException(code, message);
    }
}
