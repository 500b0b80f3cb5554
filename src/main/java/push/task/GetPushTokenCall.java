package push.task;

import android.util.Log;

import com.hihonor.push.sdk.h_2;

import model.PushTokenResult;

public class GetPushTokenCall extends TaskApiCall<PushTokenResult> {
    public GetPushTokenCall(String str, ApiClient apiClient) {
        super(str, apiClient);
    }

    /**
     * Maps a status and payload to exactly one of setResult or setException on the callback.
     */
    @Override // push.task.TaskApiCall
    public void handleResult(h_2 status, Object obj) {
        h_2 error;
        // A missing status is treated as an unknown error, not as success.
        if (status == null) {
            status = StatusCode.ERROR_UNKNOWN.toStatus();
        }
        // Any nonzero a is passed on unchanged as the error.
        if (status.a != 0) {
            error = status;
        } else if (obj instanceof PushTokenResult) {
            this.callback.setResult((PushTokenResult) obj);
            return;
        } else {
            error = StatusCode.ERROR_INTERNAL_ERROR.toStatus();
        }
        Log.e("GetPushTokenTask", "task execute failed. error:" + error.a);
        this.callback.setException(error);
    }
}
