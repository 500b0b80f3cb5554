/*
 * Turns the reply to a push-token request into the outcome of callback. A zero status with a
 * PushTokenResult goes to setResult; any other case is logged and passed to setException.
 */
package push.task;

import android.util.Log;

import com.hihonor.push.sdk.ApiException;


public class GetPushTokenCall extends TaskApiCall<PushTokenResult> {
    public GetPushTokenCall(String uri, ApiClient apiClient) {
        super(uri, apiClient);
    }

    @Override // push.task.TaskApiCall
    public void handleResult(ApiException status, Object result) {
        ApiException error;
        // A missing status counts as an unknown error, so a null status never reaches the result
        // path.
        if (status == null) {
            status = StatusCode.ERROR_UNKNOWN.toStatus();
        }
        // Any nonzero error code is passed on unchanged as the error.
        if (status.getErrorCode() != 0) {
            error = status;
        } else if (result instanceof PushTokenResult) {
            this.callback.setResult((PushTokenResult) result);
            return;
        } else {
            // The status shows success but the payload is null or of another type.
            error = StatusCode.ERROR_INTERNAL_ERROR.toStatus();
        }
        Log.e("GetPushTokenTask", "task execute failed. error:" + error.getErrorCode());
        this.callback.setException(error);
    }
}
